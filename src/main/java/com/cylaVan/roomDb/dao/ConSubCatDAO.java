/*
 * Adds sub-category rows one at a time, empties CondSubCatTbl in one call, and reads the rows
 * whose Cat equals the given string.
 */
package com.cylaVan.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.cylaVan.roomDb.model.CondSubCatDB;

import java.util.List;

/**
 * Condition-survey sub-categories by category (CondSubCatTbl).
 */
@Dao
public interface ConSubCatDAO {
    @Insert
    void insert(CondSubCatDB task);

    @Query("DELETE FROM CondSubCatTbl")
    void delete();

    @Query("SELECT * FROM CondSubCatTbl WHERE Cat = :cat")
    List<CondSubCatDB> getAllData(String cat);
}
