/*
 * Maps one row of the Room table CheckList, built through the empty constructor and filled through
 * the setters. cid and response are NOT NULL int columns that read as 0 when unset. The text
 * columns img_remarks, img, temp_id and sync_status may hold null.
 */
package com.cylaVan.roomDb.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One answered permit checklist question (CheckList).
 */
@Entity(tableName = "CheckList")
public class CheckListDB {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private int cid;
    private int response;
    private String img_remarks;
    private String img;
    private String temp_id;
    /**
     * This is stored as text, so a filter on it must compare strings. In SQL a null value matches
     * no equality test, so unset rows drop out of such queries.
     */
    private String sync_status;

    public CheckListDB() {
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

    public int getResponse() {
        return response;
    }

    public void setResponse(int response) {
        this.response = response;
    }

    public String getImg_remarks() {
        return img_remarks;
    }

    public void setImg_remarks(String img_remarks) {
        this.img_remarks = img_remarks;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTemp_id() {
        return temp_id;
    }

    public void setTemp_id(String temp_id) {
        this.temp_id = temp_id;
    }

    public String getSync_status() {
        return sync_status;
    }

    public void setSync_status(String sync_status) {
        this.sync_status = sync_status;
    }
}
