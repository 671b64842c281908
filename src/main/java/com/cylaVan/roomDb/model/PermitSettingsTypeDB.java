/*
 * Room entity for the PermitSettings table, one row per instance. Room builds each row through the
 * empty constructor and the setters, and every column takes its field's name because none is
 * renamed.
 */
package com.cylaVan.roomDb.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One feature setting of a permit type (PermitSettings).
 */
@Entity(tableName = "PermitSettings")
public class PermitSettingsTypeDB {

    /**
     * Leaving id at 0 on insert lets SQLite assign the next key. After a read, id holds that row's
     * number.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * ptid is a plain column with no foreign key declared, so nothing here stops a row from naming
     * a permit type that PermitSpinner does not hold.
     */
    private int ptid;
    private int fid;
    private String features;
    private String description;
    private int status;

    public PermitSettingsTypeDB() {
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

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public String getFeatures() {
        return features;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
