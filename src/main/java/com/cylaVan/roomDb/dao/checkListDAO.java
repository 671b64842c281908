/*
 * Declares Room operations on the ChecklistDB table: insert and delete by entity, delete all rows,
 * update the sync fields of one row, and read all rows or the rows with a given id.
 */
package com.cylaVan.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.cylaVan.roomDb.model.CheckListDB;

import java.util.List;

@Dao
public interface checkListDAO {

    @Insert
    void insert(CheckListDB task);

    @Delete
    void delete(CheckListDB task);

    @Query("DELETE FROM ChecklistDB")
    void delete();

    /**
     * Changes only SyncStatus, keyURL, isvalid and ErrorMsg of the row whose id equals roomid;
     * other columns keep their values.
     */
    @Query("UPDATE ChecklistDB SET SyncStatus = :synStatus, keyURL = :url, isvalid = :isvalid , ErrorMsg = :err WHERE id = :roomid  ")
    void update(int roomid, String synStatus, String url, String isvalid, int err);

    @Query("SELECT * FROM ChecklistDB")
    List<CheckListDB> getAll();

    @Query("SELECT * FROM ChecklistDB WHERE id = :roomid")
    List<CheckListDB> getData(int roomid);
}
