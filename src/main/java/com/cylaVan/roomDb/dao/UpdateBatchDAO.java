/*
 * Room builds SQL for UpdateBatchTbl: object-based insert, delete and update, removal of all rows
 * or of one batchid, and reads of all rows or of one batchid.
 */
package com.cylaVan.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.cylaVan.roomDb.model.UpdateBatchDB;

import java.util.List;

/**
 * Batch update requests waiting to be sent (UpdateBatchTbl).
 */
@Dao
public interface UpdateBatchDAO {
    @Insert
    void insert(UpdateBatchDB task);

    @Delete
    void delete(UpdateBatchDB task);

    @Update
    void update(UpdateBatchDB task);

    @Query("DELETE FROM UpdateBatchTbl")
    void delete();

    /**
     * Removes every row carrying this batchid, however many there are.
     */
    @Query("DELETE FROM UpdateBatchTbl WHERE batchid =:batchid")
    void deletebyID(int batchid);

    @Query("SELECT * FROM UpdateBatchTbl")
    List<UpdateBatchDB> getAll();

    @Query("SELECT * FROM UpdateBatchTbl  WHERE batchid =:batchid")
    List<UpdateBatchDB> getData(int batchid);

    /**
     * Runs the same query as getAll, so the two return the same rows.
     */
    @Query("SELECT * FROM UpdateBatchTbl")
    List<UpdateBatchDB> getAllData();
}
