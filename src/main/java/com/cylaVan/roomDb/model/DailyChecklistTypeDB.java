/*
 * Maps one row of dailyChecktype through the empty constructor and setters. sid is a NOT NULL int
 * that reads as 0 when never set, kept apart from the generated id. daily_checklist and shortname
 * are nullable text columns named exactly like their fields.
 */
package com.cylaVan.roomDb.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One daily checklist type (dailyChecktype).
 */
@Entity(tableName = "dailyChecktype")
public class DailyChecklistTypeDB {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private int sid;
    private String daily_checklist;
    private String shortname;

    public DailyChecklistTypeDB() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public String getDaily_checklist() {
        return daily_checklist;
    }

    public void setDaily_checklist(String daily_checklist) {
        this.daily_checklist = daily_checklist;
    }

    public String getShortname() {
        return shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }
}
