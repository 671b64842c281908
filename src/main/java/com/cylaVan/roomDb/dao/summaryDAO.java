/*
 * Room builds SQL for the summary table: object-based insert, delete and update, plus an update, a
 * delete and a read that each select rows by dcid.
 */
package com.cylaVan.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.cylaVan.roomDb.model.SummaryDB;

import java.util.List;

/**
 * Daily checklist summaries (Summary).
 */
@Dao
public interface summaryDAO {
    @Insert
    void insert(SummaryDB summaryDB);

    @Delete
    void delete(SummaryDB summaryDB);

    @Update
    void update(SummaryDB summaryDB);

    /**
     * Changes defects and remarks on every row with this dcid and leaves the other columns as they
     * are.
     */
    @Query("UPDATE summary SET defects = :defects, remarks = :remarks WHERE dcid =:dcid")
    void update(String defects, String remarks, int dcid);

    /**
     * Removes all rows with this dcid, not just one.
     */
    @Query("DELETE FROM summary  WHERE dcid =:dcid")
    void deleteByID(int dcid);

    @Query("SELECT * FROM summary")
    List<SummaryDB> getAll();

    @Query("SELECT * FROM summary  WHERE dcid =:dcid")
    List<SummaryDB> getData(int dcid);
}
