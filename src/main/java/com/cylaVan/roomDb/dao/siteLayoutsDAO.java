/*
 * Room builds SQL for the SiteLayoutImages table: object-based insert, delete and update, a column
 * update by sid, a full clear and a read of all rows.
 */
package com.cylaVan.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.cylaVan.roomDb.model.SiteLayoutDB;

import java.util.List;

/**
 * Site layout pictures (SiteLayoutImages).
 */
@Dao
public interface siteLayoutsDAO {
    @Insert
    void insert(SiteLayoutDB siteLayoutDB);

    @Delete
    void delete(SiteLayoutDB siteLayoutDB);

    @Update
    void update(SiteLayoutDB siteLayoutDB);

    /**
     * Rewrites site_name, layout, base64image and status on rows matching sid; a null argument
     * stores NULL.
     */
    @Query("UPDATE SiteLayoutImages SET site_name = :site_name,layout = :layout,base64image = :base64image,status = :status WHERE sid =:sid")
    void update(int sid, String site_name, String layout, String base64image, int status);

    @Query("DELETE FROM SiteLayoutImages ")
    void deleteAll();

    @Query("SELECT * FROM SiteLayoutImages")
    List<SiteLayoutDB> getAll();
}
