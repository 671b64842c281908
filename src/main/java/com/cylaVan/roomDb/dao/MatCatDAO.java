/*
 * Room supplies the two MatCatTbl operations declared here: insert one material category row and
 * delete every row of the table.
 */
package com.cylaVan.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.cylaVan.roomDb.model.MaterialCatDB;

/**
 * Material categories (MatCatTbl).
 */
@Dao
public interface MatCatDAO {
    @Insert
    void insert(MaterialCatDB task);

    @Query("DELETE FROM MatCatTbl")
    void delete();
}
