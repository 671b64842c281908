/*
 * Room builds SQL for the safetyQuestion table from these declarations. The object-based insert,
 * delete and update act on one entity by its primary key. The second update rewrites the listed
 * columns of every row whose cid matches.
 */
package com.cylaVan.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.cylaVan.roomDb.model.SatetyQuestDB;

import java.util.List;

/**
 * Safety questions of the permit types (safetyQuestion).
 */
@Dao
public interface SafetyQuestDAO {
    @Insert
    void insert(SatetyQuestDB task);

    @Delete
    void delete(SatetyQuestDB task);

    @Update
    void update(SatetyQuestDB task);

    /**
     * All six columns are overwritten on each matching row; a null title argument stores NULL.
     */
    @Query("UPDATE safetyQuestion SET ptid = :ptid,english_title = :english_title,chinese_title = :chinese_title,default_value = :default_value, status = :status,filter = :filter WHERE cid = :cid")
    void update(int cid, int ptid, String english_title, String chinese_title, int default_value, int status, int filter);

    @Query("DELETE FROM safetyQuestion ")
    void deleteAll();

    @Query("SELECT * FROM safetyQuestion")
    List<SatetyQuestDB> getAll();

    /**
     * Both conditions must hold; getSafetyDataByFIlter drops the ptid condition and matches on
     * filter alone.
     */
    @Query("SELECT * FROM safetyQuestion  WHERE ptid =:ptid and filter=:filter")
    List<SatetyQuestDB> getSafetyData(int ptid, int filter);

    @Query("SELECT * FROM safetyQuestion  WHERE filter=:filter")
    List<SatetyQuestDB> getSafetyDataByFIlter(int filter);
}
