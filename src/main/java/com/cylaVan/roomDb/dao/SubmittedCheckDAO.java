/*
 * Room builds SQL for the submittedCheck table: object-based insert, delete and update, a column
 * update matched on id, a full clear and two reads.
 */
package com.cylaVan.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.cylaVan.roomDb.model.SubmittedCheckDB;

import java.util.List;

/**
 * Submitted checklists (submittedCheck).
 */
@Dao
public interface SubmittedCheckDAO {
    @Insert
    void insert(SubmittedCheckDB task);

    @Delete
    void delete(SubmittedCheckDB task);

    @Update
    void update(SubmittedCheckDB task);

    /**
     * Overwrites ptid, status, permitName and filter on the row with this id; a null string
     * argument writes NULL.
     */
    @Query("UPDATE submittedCheck SET ptid = :ptid,status = :status,permitName = :permitName,filter = :filter WHERE id =:id")
    void update(int ptid, int status, String permitName, String filter, int id);

    @Query("DELETE FROM submittedCheck ")
    void deleteAll();

    @Query("SELECT * FROM submittedCheck")
    List<SubmittedCheckDB> getAll();

    /**
     * No matching row gives an empty list.
     */
    @Query("SELECT * FROM submittedCheck  WHERE filter=:filter")
    List<SubmittedCheckDB> getCheckList(int filter);
}
