/*
 * Maps one row of MatCatTbl, built through the three-argument constructor that sets cid, category
 * and status; Room then sets the generated id through setId. cid and status are boxed Integer, so
 * their columns allow null. The primitive id, by contrast, stays 0 until insert generates it.
 */
package com.cylaVan.roomDb.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One material category (MatCatTbl).
 */
@Entity(tableName = "MatCatTbl")
public class MaterialCatDB {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private Integer cid;
    private String category;
    private Integer status;

    public MaterialCatDB(Integer cid, String category, Integer status) {
        this.cid = cid;
        this.category = category;
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getCid() {
        return cid;
    }

    public void setCid(Integer cid) {
        this.cid = cid;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
