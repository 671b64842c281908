/*
 * Room entity for the submittedCheck table, one row per submitted checklist. Each row holds its
 * permit type id, status, permit name and type, and a filter text. Room fills it through the empty
 * constructor and setters.
 */
package com.cylaVan.roomDb.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One submitted checklist (submittedCheck).
 */
@Entity(tableName = "submittedCheck")
public class SubmittedCheckDB {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private int ptid;
    private int status;
    private String permitName;
    private String permitType;
    /**
     * filter is text here, while SatetyQuestDB keeps filter as an int, so values cannot be
     * compared across the two without conversion.
     */
    private String filter;

    public SubmittedCheckDB() {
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPermitName() {
        return permitName;
    }

    public void setPermitName(String permitName) {
        this.permitName = permitName;
    }

    public String getPermitType() {
        return permitType;
    }

    public void setPermitType(String permitType) {
        this.permitType = permitType;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }
}
