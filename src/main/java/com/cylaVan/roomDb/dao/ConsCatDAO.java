/*
 * Adds category rows, empties ConCatTbl in one call, and reads the rows whose roomtype equals the
 * given string exactly.
 */
package com.cylaVan.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.cylaVan.roomDb.model.ConditionCatDB;

import java.util.List;

/**
 * Condition-survey categories by room type (ConCatTbl).
 */
@Dao
public interface ConsCatDAO {
    @Insert
    void insert(ConditionCatDB task);

    @Query("DELETE FROM ConCatTbl")
    void delete();

    @Query("SELECT * FROM ConCatTbl WHERE roomtype = :roomtype")
    List<ConditionCatDB> getAllData(String roomtype);
}
