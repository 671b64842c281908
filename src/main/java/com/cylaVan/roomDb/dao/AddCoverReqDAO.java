/*
 * Room generates the SQL behind these calls: insert one cover form, read every pending row, and
 * delete one row by id.
 */
package com.cylaVan.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.cylaVan.roomDb.model.AddCoverReqDB;

import java.util.List;

/**
 * Survey cover forms waiting to be sent (AddCoverReq).
 */
@Dao
public interface AddCoverReqDAO {
    @Insert
    void insert(AddCoverReqDB task);

    @Query("SELECT * FROM AddCoverReq")
    List<AddCoverReqDB> getAll();

    /**
     * An id with no matching row deletes nothing and raises no error.
     */
    @Query("DELETE FROM AddCoverReq WHERE id = :id")
    void deletebyId(int id);
}
