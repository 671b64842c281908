/*
 * Room builds SQL for the permitChecktype table: object-based insert, delete and update, an update
 * of dcno and type by ptid, a full clear and a read of all rows.
 */
package com.cylaVan.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.cylaVan.roomDb.model.PermitChecklistTypeDB;

import java.util.List;

/**
 * Permit checklist types (permitChecktype).
 */
@Dao
public interface permitChecklistTypeDAO {
    @Insert
    void insert(PermitChecklistTypeDB task);

    @Delete
    void delete(PermitChecklistTypeDB task);

    @Update
    void update(PermitChecklistTypeDB task);

    /**
     * Sets dcno and type on rows matching ptid; when no row matches, nothing changes and nothing
     * is thrown.
     */
    @Query("UPDATE permitChecktype SET dcno = :dcno,type = :type WHERE ptid = :ptid")
    void update(int ptid, String dcno, String type);

    @Query("DELETE FROM permitChecktype ")
    void deleteAll();

    @Query("SELECT * FROM permitChecktype")
    List<PermitChecklistTypeDB> getAll();
}
