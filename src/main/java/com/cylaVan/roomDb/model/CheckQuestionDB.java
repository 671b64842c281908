/*
 * Maps one row of the Room table checkQuestion through an empty constructor and setters. Every
 * numeric field is a primitive int, so cid, ptid, default_value, status and filter are NOT NULL
 * and default to 0. english_title and chinese_title are separate nullable text columns stored side
 * by side.
 */
package com.cylaVan.roomDb.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One checklist question of a permit type (checkQuestion).
 */
@Entity(tableName = "checkQuestion")
public class CheckQuestionDB {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private int cid;
    /**
     * This is a plain int with no foreign key declared, so Room neither checks nor cascades it
     * when rows elsewhere holding the same value change or disappear.
     */
    private int ptid;
    private String english_title;
    private String chinese_title;
    /**
     * An unset int is also 0, so a question saved without calling setDefault_value gets a
     * default_value of 0.
     */
    private int default_value;
    private int status;
    private int filter;

    public CheckQuestionDB() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getPtid() {
        return ptid;
    }

    public void setPtid(int ptid) {
        this.ptid = ptid;
    }

    public String getEnglish_title() {
        return english_title;
    }

    public void setEnglish_title(String english_title) {
        this.english_title = english_title;
    }

    public String getChinese_title() {
        return chinese_title;
    }

    public void setChinese_title(String chinese_title) {
        this.chinese_title = chinese_title;
    }

    public int getDefault_value() {
        return default_value;
    }

    public void setDefault_value(int default_value) {
        this.default_value = default_value;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getFilter() {
        return filter;
    }

    public void setFilter(int filter) {
        this.filter = filter;
    }
}
