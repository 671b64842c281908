/*
 * Maps one row of permitChecktype through the empty constructor and setters. It holds a generated
 * id, an int ptid that is NOT NULL and reads as 0 when unset, and text columns dcno and type, both
 * named exactly like the fields.
 */
package com.cylaVan.roomDb.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One permit checklist type (permitChecktype).
 */
@Entity(tableName = "permitChecktype")
public class PermitChecklistTypeDB {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private int ptid;
    private String dcno;
    private String type;

    public PermitChecklistTypeDB() {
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
}
