/*
 * Room entity for the PermitSpinner table, one row per permit type. Room fills it through the
 * empty constructor and setters, and each column is named after its field.
 */
package com.cylaVan.roomDb.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One permit type offered when applying for a permit (PermitSpinner).
 */
@Entity(tableName = "PermitSpinner")
public class PermitTypeDB {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private int ptid;
    private String dcno;
    private String type;
    private String shortname;

    public PermitTypeDB() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPtid() {
        return ptid;
    }

    public void setPtid(int ptid) {
        this.ptid = ptid;
    }

    public String getDcno() {
        return dcno;
    }

    public void setDcno(String dcno) {
        this.dcno = dcno;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getShortname() {
        return shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }
}
