/*
 * Inserts rows into CondCheckSubReq, reads them all back, and deletes rows whose id matches; an
 * unknown id deletes nothing.
 */
package com.cylaVan.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.cylaVan.roomDb.model.CondCheckSubReqDB;

import java.util.List;

/**
 * Condition checklist submissions waiting to be sent (CondCheckSubReq).
 */
@Dao
public interface CondCheckSubReqDAO {
    @Insert
    void insert(CondCheckSubReqDB task);

    @Query("SELECT * FROM CondCheckSubReq")
    List<CondCheckSubReqDB> getAll();

    @Query("DELETE FROM CondCheckSubReq WHERE id = :id")
    void deletebyID(int id);
}
