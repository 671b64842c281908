/*
 * Room builds SQL for the checkQuestion table: object-based insert, delete and update, a column
 * update matched on cid, a full clear and a read of all rows.
 */
package com.cylaVan.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.cylaVan.roomDb.model.CheckQuestionDB;

import java.util.List;

/**
 * Checklist questions of the permit types (checkQuestion).
 */
@Dao
public interface checkQuestionDAO {
    @Insert
    void insert(CheckQuestionDB task);

    @Delete
    void delete(CheckQuestionDB task);

    @Update
    void update(CheckQuestionDB task);

    /**
     * Overwrites the six listed columns on every row whose cid matches; a null title string is
     * stored as NULL.
     */
    @Query("UPDATE checkQuestion SET ptid = :ptid,english_title = :english_title,chinese_title = :chinese_title,default_value = :default_value, status = :status,filter = :filter WHERE cid = :cid")
    void update(int cid, int ptid, String english_title, String chinese_title, int default_value, int status, int filter);

    @Query("DELETE FROM checkQuestion ")
    void deleteAll();

    @Query("SELECT * FROM checkQuestion")
    List<CheckQuestionDB> getAll();
}
