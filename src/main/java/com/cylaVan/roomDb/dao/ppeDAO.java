/*
 * Room builds SQL for the PPENames table: object-based insert, delete and update, a column update
 * by sid, a full clear and a read of all rows.
 */
package com.cylaVan.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.cylaVan.roomDb.model.PPEDB;

import java.util.List;

/**
 * Protective equipment (PPENames).
 */
@Dao
public interface ppeDAO {
    @Insert
    void insert(PPEDB ppeDB);

    @Delete
    void delete(PPEDB ppeDB);

    @Update
    void update(PPEDB ppeDB);

    /**
     * Rewrites equipment, image, base64image and status of rows matching sid; a null argument
     * stores NULL.
     */
    @Query("UPDATE PPENames SET equipment = :equipment,image = :image,base64image = :base64image,status = :status WHERE sid =:sid")
    void update(int sid, String equipment, String image, String base64image, int status);

    @Query("DELETE FROM PPENames ")
    void deleteAll();

    @Query("SELECT * FROM PPENames")
    List<PPEDB> getAll();
}
