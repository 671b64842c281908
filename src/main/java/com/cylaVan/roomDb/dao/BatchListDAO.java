/*
 * Covers BatchListTbl with entity insert, update and delete, a full clear, reads by batchid or of
 * all rows, and a status change by batchid.
 */
package com.cylaVan.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.cylaVan.roomDb.model.BatchListDB;

import java.util.List;

/**
 * Procurement batches (BatchListTbl).
 */
@Dao
public interface BatchListDAO {
    @Insert
    void insert(BatchListDB task);

    @Delete
    void delete(BatchListDB task);

    @Update
    void update(BatchListDB task);

    /**
     * Changes only status on rows with this batchid and leaves their other columns as they are; an
     * unknown batchid updates nothing.
     */
    @Query("UPDATE  BatchListTbl SET status =:status  WHERE batchid =:batchid")
    void updateStatus(int batchid, int status);

    @Query("DELETE FROM BatchListTbl")
    void delete();

    @Query("SELECT * FROM BatchListTbl")
    List<BatchListDB> getAll();

    @Query("SELECT * FROM BatchListTbl  WHERE batchid =:batchid")
    List<BatchListDB> getDataByBatchID(int batchid);

    @Query("SELECT * FROM BatchListTbl")
    List<BatchListDB> getAllData();
}
