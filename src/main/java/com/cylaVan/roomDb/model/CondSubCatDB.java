/*
 * Maps one row of CondSubCatTbl with two text columns, Name and Cat, whose column names keep the
 * capitalised field spelling. Rows come from the two-argument constructor, and the Integer id
 * starts null until insert generates it.
 */
package com.cylaVan.roomDb.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The sub-categories of a condition-survey category, as the JSON the server sent (CondSubCatTbl).
 */
@Entity(tableName = "CondSubCatTbl")
public class CondSubCatDB {

    @PrimaryKey(autoGenerate = true)
    private Integer id;
    private String Name;
    private String Cat;

    public CondSubCatDB(String Name, String Cat) {
        this.Name = Name;
        this.Cat = Cat;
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

    public String getCat() {
        return Cat;
    }

    public void setCat(String Cat) {
        this.Cat = Cat;
    }
}
