/*
 * Room builds SQL for the PermitSpinner table: object-based insert, delete and update, a type
 * update by ptid, a full clear, and reads of all rows or by type.
 */
package com.cylaVan.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.cylaVan.roomDb.model.PermitTypeDB;

import java.util.List;

/**
 * Permit types (PermitSpinner).
 */
@Dao
public interface permitTypeDAO {
    @Insert
    void insert(PermitTypeDB task);

    @Delete
    void delete(PermitTypeDB task);

    @Update
    void update(PermitTypeDB task);

    /**
     * The new type comes first in the argument list and the ptid key second.
     */
    @Query("UPDATE PermitSpinner SET type = :perType WHERE ptid =:ptid")
    void update(String perType, int ptid);

    @Query("DELETE FROM PermitSpinner")
    void deleteAll();

    @Query("SELECT * FROM PermitSpinner")
    List<PermitTypeDB> getAll();

    /**
     * Matches type by equality, not by pattern, and returns every row with that type.
     */
    @Query("SELECT * FROM PermitSpinner where type =:name ")
    List<PermitTypeDB> getPermitByName(String name);
}
