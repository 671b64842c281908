/*
 * Room generates SQL for the ProcureAnswersDB table from these declarations: whole-row insert and
 * delete, two column updates keyed by item_id, a full clear, and reads of all rows, by item_id or
 * by batch_id. updateCss and updateRto write separate sets of columns and leave every other column
 * as it is, so the two can be applied to the same row at different times without overwriting each
 * other.
 */
package com.cylaVan.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.cylaVan.roomDb.model.ProcureAnswersDB;

import java.util.List;

/**
 * The CSS and RTO answers for procured items (ProcureAnswersDB).
 */
@Dao
public interface ProAnsDAO {
    @Insert
    void insert(ProcureAnswersDB task);

    @Delete
    void delete(ProcureAnswersDB task);

    /**
     * Parameters bind by name, not position. Every row whose item_id matches is updated, and a
     * null string argument writes NULL to its column.
     */
    @Query("UPDATE ProcureAnswersDB SET qty = :qty,remarks = :remarks, image_fullpath = :image_fullpath,image_fullpath2 = :image_fullpath2,image_fullpath3 = :image_fullpath3,image_fullpath4 = :image_fullpath4,image_fullpath5 = :image_fullpath5, image_folderpath = :image_folderpath,image_folderpath2 = :image_folderpath2,image_folderpath3 = :image_folderpath3,image_folderpath4 = :image_folderpath4, image_folderpath5 = :image_folderpath5,doc_fullpath = :doc_fullpath, doc_folderpath = :doc_folderpath WHERE item_id =:item_id")
    void updateCss(int qty, String remarks, String image_fullpath, String image_fullpath2, String image_fullpath3, String image_fullpath4, String image_fullpath5, String image_folderpath, String image_folderpath2, String image_folderpath3, String image_folderpath4, String image_folderpath5, String doc_fullpath, String doc_folderpath, int item_id);

    @Query("UPDATE ProcureAnswersDB SET rto_remarks = :rto_remarks, verified = :verified WHERE item_id =:item_id")
    void updateRto(String rto_remarks, int verified, int item_id);

    @Query("DELETE FROM ProcureAnswersDB ")
    void delete();

    @Query("SELECT * FROM ProcureAnswersDB")
    List<ProcureAnswersDB> getAll();

    /**
     * Returns a list, so all rows sharing one item_id come back; no match gives an empty list.
     */
    @Query("SELECT * FROM ProcureAnswersDB  WHERE item_id =:item_id")
    List<ProcureAnswersDB> getData(int item_id);

    @Query("SELECT * FROM ProcureAnswersDB  WHERE  batch_id=:batch_id")
    List<ProcureAnswersDB> getDatabyBatch(int batch_id);
}
