/*
 * Room turns these three declarations into SQL on the countlist table: add one row, read every
 * row, and empty the whole table.
 */
package com.cylaVan.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.cylaVan.roomDb.model.CountDB;

import java.util.List;

/**
 * The permit counts of the permit dashboard (countlist).
 */
@Dao
public interface CountDAO {
    @Insert
    void insert(CountDB task);

    @Query("SELECT * FROM countlist")
    List<CountDB> getAll();

    @Query("DELETE FROM countlist")
    void delete();
}
