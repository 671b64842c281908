/*
 * Maps one row of ConCatTbl with text columns Name and roomtype, created through the two-argument
 * constructor. roomtype has no index, so SQLite scans the whole table for lookups by it. The
 * Integer id stays null until insert generates it.
 */
package com.cylaVan.roomDb.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The condition-survey categories of a room type, as the JSON the server sent (ConCatTbl).
 */
@Entity(tableName = "ConCatTbl")
public class ConditionCatDB {

    @PrimaryKey(autoGenerate = true)
    private Integer id;
    private String Name;
    private String roomtype;

    public ConditionCatDB(String Name, String roomtype) {
        this.Name = Name;
        this.roomtype = roomtype;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getRoomtype() {
        return roomtype;
    }

    public void setRoomtype(String roomtype) {
        this.roomtype = roomtype;
    }
}
