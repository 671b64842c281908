/*
 * Room builds SQL for the TemplateDailyDatas table. Reads and deletes select rows by dcid, so all
 * rows sharing one dcid are handled as a group, while the column update targets a single id.
 */
package com.cylaVan.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.cylaVan.roomDb.model.TemplateDailyDatasDB;

import java.util.List;

/**
 * Filled-in daily checklists (TemplateDailyDatas).
 */
@Dao
public interface TemplateDailyCheckDAO {
    @Insert
    void insert(TemplateDailyDatasDB task);

    @Delete
    void delete(TemplateDailyDatasDB task);

    @Update
    void update(TemplateDailyDatasDB task);

    /**
     * Overwrites the seven listed columns of the row with this id; any null argument stores NULL
     * in its column.
     */
    @Query("UPDATE TemplateDailyDatas SET expiry_date = :expiry_date, inspected_by = :inspected_by,signature = :signature, area = :area,inspectedby_pic = :inspectedby_pic, acknowledged = :acknowledged,summaryId = :summaryId WHERE id =:id")
    void update(String expiry_date, String inspected_by, String signature, String area, String inspectedby_pic, String acknowledged, String summaryId, int id);

    /**
     * Removes every row with this dcid in one statement; getData reads back the same group.
     */
    @Query("DELETE FROM TemplateDailyDatas  WHERE dcid =:dcid")
    void deleteByID(int dcid);

    @Query("SELECT * FROM TemplateDailyDatas")
    List<TemplateDailyDatasDB> getAll();

    @Query("SELECT * FROM TemplateDailyDatas  WHERE dcid =:dcid")
    List<TemplateDailyDatasDB> getData(int dcid);
}
