/*
 * Room builds SQL for the dailyChecktype table: object-based insert, delete and update, a
 * one-column update by sid, a full clear and a read of all rows.
 */
package com.cylaVan.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.cylaVan.roomDb.model.DailyChecklistTypeDB;

import java.util.List;

/**
 * Daily checklist types (dailyChecktype).
 */
@Dao
public interface dailyChecklistTypeDAO {
    @Insert
    void insert(DailyChecklistTypeDB task);

    @Delete
    void delete(DailyChecklistTypeDB task);

    @Update
    void update(DailyChecklistTypeDB task);

    /**
     * Changes only daily_checklist on rows whose sid matches; the other columns keep their values.
     */
    @Query("UPDATE dailyChecktype SET daily_checklist = :daily_checklist WHERE sid =:sid")
    void update(int sid, String daily_checklist);

    @Query("DELETE FROM dailyChecktype ")
    void deleteAll();

    @Query("SELECT * FROM dailyChecktype")
    List<DailyChecklistTypeDB> getAll();
}
