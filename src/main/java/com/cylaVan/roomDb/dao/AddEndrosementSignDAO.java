/*
 * Offers insert, read-all and delete-by-id on AddEndrosementSign; deletebyId removes rows with the
 * given id and does nothing if none has it.
 */
package com.cylaVan.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.cylaVan.roomDb.model.AddEndrosementSignDB;

import java.util.List;

/**
 * Survey endorsement signatures waiting to be sent (AddEndrosementSign).
 */
@Dao
public interface AddEndrosementSignDAO {
    @Insert
    void insert(AddEndrosementSignDB task);

    @Query("SELECT * FROM AddEndrosementSign")
    List<AddEndrosementSignDB> getAll();

    @Query("DELETE FROM AddEndrosementSign WHERE id = :id")
    void deletebyId(int id);
}
