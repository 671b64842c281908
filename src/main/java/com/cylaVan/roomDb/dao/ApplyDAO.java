/*
 * Gives access to the applylist table: it inserts and deletes single entities, overwrites a stored
 * row's fields by id, clears the table, and reads all rows or those with one id.
 */
package com.cylaVan.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.cylaVan.roomDb.model.ApplyDB;

import java.util.List;

/**
 * Permit applications kept on the device (applylist).
 */
@Dao
public interface ApplyDAO {
    @Insert
    void insert(ApplyDB task);

    @Delete
    void delete(ApplyDB task);

    /**
     * Sets 28 columns on rows whose id equals the last argument. Room binds each argument by its
     * name, so parameter order need not follow the SQL. When no row matches, nothing changes.
     */
    @Query("UPDATE applylist SET projetId = :projetId, permit = :permit, pricinct = :pricinct,location= :location ,fromdate= :fromdate,todate= :todate,description= :description,siteLayout= :siteLayout,generalRemark= :generalRemark,safetyChecklist= :safetyChecklist,addDocs= :addDocs,sitePhotos= :sitePhotos ,permitRemarks= :permitRemarks ,permitChecklist= :permitChecklist ,prermitNewset= :prermitNewset ,dailyNewset= :dailyNewset ,dailyChecklist=:dailyChecklist ,checklistRemarks= :checklistRemarks ,ppe= :ppe ,setPpeRemarks= :setPpeRemarks , requestedFrom= :requestedFrom ,workforce= :workforce ,requestedFromPic= :requestedFromPic,requestedFromSign= :requestedFromSign,declarationRemarks= :declarationRemarks,requestedDate= :requestedDate,agreed= :agreed,lifingData= :lifingData WHERE id =:id")
    void update(int projetId, int permit, int pricinct, String location, String fromdate, String todate, String description, String siteLayout, String generalRemark, String safetyChecklist, String addDocs, String sitePhotos, String permitRemarks, String permitChecklist, String prermitNewset, String dailyNewset, String dailyChecklist, String checklistRemarks, String ppe, String setPpeRemarks, int requestedFrom, String workforce, String requestedFromPic, String requestedFromSign, String declarationRemarks, String requestedDate, int agreed, String lifingData, int id);

    /**
     * Removes every row, unlike delete(task), which removes the one entity matched by its primary
     * key.
     */
    @Query("DELETE FROM applylist ")
    void delete();

    @Query("SELECT * FROM applylist")
    List<ApplyDB> getAll();

    /**
     * Returns a list rather than one object; the list is empty when no row has that id.
     */
    @Query("SELECT * FROM applylist  WHERE id =:id")
    List<ApplyDB> getData(int id);
}
