/*
 * Adds cover rows, clears CondViewCoverTBL entirely, and fetches the rows for one Survey_Code; a
 * code with no rows gives an empty list.
 */
package com.cylaVan.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.cylaVan.roomDb.model.CondViewCoverDB;

import java.util.List;

/**
 * Survey cover forms by survey (CondViewCoverTBL).
 */
@Dao
public interface CondViewCoverDAO {
    @Insert
    void insert(CondViewCoverDB task);

    @Query("DELETE FROM CondViewCoverTBL")
    void delete();

    @Query("SELECT * FROM CondViewCoverTBL WHERE Survey_Code = :surveyCode")
    List<CondViewCoverDB> getAllData(String surveyCode);
}
