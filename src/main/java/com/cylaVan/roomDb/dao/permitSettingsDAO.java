/*
 * Room builds SQL for the PermitSettings table: object-based insert, delete and update, a column
 * update keyed by ptid, a full clear, and reads of all rows or of one ptid.
 */
package com.cylaVan.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.cylaVan.roomDb.model.PermitSettingsTypeDB;

import java.util.List;

/**
 * Feature settings of the permit types (PermitSettings).
 */
@Dao
public interface permitSettingsDAO {
    @Insert
    void insert(PermitSettingsTypeDB task);

    @Delete
    void delete(PermitSettingsTypeDB task);

    @Update
    void update(PermitSettingsTypeDB task);

    /**
     * Matches on ptid, so when several rows share one ptid they all receive the same fid,
     * features, description and status.
     */
    @Query("UPDATE PermitSettings SET fid = :fid,features = :features, description = :description ,status= :status WHERE ptid =:ptid")
    void update(int ptid, int fid, String features, String description, int status);

    @Query("DELETE FROM PermitSettings ")
    void deleteAll();

    @Query("SELECT * FROM PermitSettings")
    List<PermitSettingsTypeDB> getAll();

    /**
     * The ptype argument is compared with the ptid column; no match gives an empty list.
     */
    @Query("SELECT * FROM PermitSettings WHERE ptid =:ptype ")
    List<PermitSettingsTypeDB> getSetting(int ptype);
}
