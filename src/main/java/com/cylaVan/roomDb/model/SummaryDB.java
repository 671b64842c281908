/*
 * Room entity for the Summary table. It holds defects and remarks text tied to a daily checklist
 * through dcid and to a temporary id through temp_id. Room fills it through the empty constructor
 * and setters.
 */
package com.cylaVan.roomDb.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The defects and remarks summary of a daily checklist (Summary).
 */
@Entity(tableName = "Summary")
public class SummaryDB {

    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * dcid is an int here, while TemplateDailyDatasDB stores its dcid as a String, so lookups
     * between the two need a conversion.
     */
    private int dcid;
    private String temp_id;
    private String defects;
    private String remarks;

    public SummaryDB() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDcid() {
        return dcid;
    }

    public void setDcid(int dcid) {
        this.dcid = dcid;
    }

    public String getTemp_id() {
        return temp_id;
    }

    public void setTemp_id(String temp_id) {
        this.temp_id = temp_id;
    }

    public String getDefects() {
        return defects;
    }

    public void setDefects(String defects) {
        this.defects = defects;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
