/*
 * Maps one row of PPENames through the empty constructor and setters, with sid and status as NOT
 * NULL int columns that default to 0.
 */
package com.cylaVan.roomDb.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One piece of protective equipment that a permit can require (PPENames).
 */
@Entity(tableName = "PPENames")
public class PPEDB {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private int sid;
    private String equipment;
    private String image;
    /**
     * This is its own text column beside image, so a row can hold both. The entity does no
     * encoding, and any long text stored here is loaded whenever a query selects the whole row.
     */
    private String base64image;
    private int status;

    public PPEDB() {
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

    public String getEquipment() {
        return equipment;
    }

    public void setEquipment(String equipment) {
        this.equipment = equipment;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getBase64image() {
        return base64image;
    }

    public void setBase64image(String base64image) {
        this.base64image = base64image;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
