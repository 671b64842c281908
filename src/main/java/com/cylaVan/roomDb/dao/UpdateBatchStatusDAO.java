/*
 * Room builds SQL for UpdateBatchStatusTbl: object-based insert, delete and update, removal of all
 * rows or of those with one batchid, and matching reads.
 */
package com.cylaVan.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.cylaVan.roomDb.model.UpdateBatchStatusDB;

import java.util.List;

/**
 * Batch status changes waiting to be sent (UpdateBatchStatusTbl).
 */
@Dao
public interface UpdateBatchStatusDAO {
    @Insert
    void insert(UpdateBatchStatusDB task);

    @Delete
    void delete(UpdateBatchStatusDB task);

    @Update
    void update(UpdateBatchStatusDB task);

    @Query("DELETE FROM UpdateBatchStatusTbl")
    void delete();

    /**
     * Removes every row carrying this batchid; a batchid with no rows changes nothing.
     */
    @Query("DELETE FROM UpdateBatchStatusTbl WHERE batchid =:batchid")
    void deletebyID(int batchid);

    @Query("SELECT * FROM UpdateBatchStatusTbl")
    List<UpdateBatchStatusDB> getAll();

    @Query("SELECT * FROM UpdateBatchStatusTbl  WHERE batchid =:batchid")
    List<UpdateBatchStatusDB> getData(int batchid);

    /**
     * Runs the same query as getAll, so either can be used to read the whole table.
     */
    @Query("SELECT * FROM UpdateBatchStatusTbl")
    List<UpdateBatchStatusDB> getAllData();
}
