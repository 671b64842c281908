/*
 * Covers BatchDetTbl with entity insert, update and delete, a full clear, and reads of all rows,
 * of rows with one detid, or of rows filtered by branch and category.
 */
package com.cylaVan.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.cylaVan.roomDb.model.BatchDetailsDB;

import java.util.List;

/**
 * The items of procurement batches (BatchDetTbl).
 */
@Dao
public interface BatchDetailsDAO {
    @Insert
    void insert(BatchDetailsDB task);

    @Delete
    void delete(BatchDetailsDB task);

    @Update
    void update(BatchDetailsDB task);

    @Query("DELETE FROM BatchDetTbl")
    void delete();

    @Query("SELECT * FROM BatchDetTbl")
    List<BatchDetailsDB> getAll();

    @Query("SELECT * FROM BatchDetTbl  WHERE detid =:detid")
    List<BatchDetailsDB> getDataBydetid(int detid);

    /**
     * Matches the first argument against branch_id and the second against item_category; a row
     * must satisfy both.
     */
    @Query("SELECT * FROM BatchDetTbl  WHERE branch_id =:branch_id AND item_category =:item_category")
    List<BatchDetailsDB> getDataByCatAndBatchId(int branch_id, int item_category);

    /**
     * Runs the same query as getAll and returns the same rows.
     */
    @Query("SELECT * FROM BatchDetTbl")
    List<BatchDetailsDB> getAllData();
}
