/*
 * Adds checklist rows one at a time, clears the whole table at once, and returns the rows whose
 * Survey_Code equals the given code, or an empty list if none do.
 */
package com.cylaVan.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.cylaVan.roomDb.model.ConditionChecklistDetailsDB;

import java.util.List;

/**
 * Condition checklists by survey (ConditionChecklistDetailsTBL).
 */
@Dao
public interface CondCheckDetDAO {
    @Insert
    void insert(ConditionChecklistDetailsDB task);

    @Query("DELETE FROM ConditionChecklistDetailsTBL")
    void delete();

    @Query("SELECT * FROM ConditionChecklistDetailsTBL WHERE Survey_Code = :surveyCode")
    List<ConditionChecklistDetailsDB> getAllData(String surveyCode);
}
