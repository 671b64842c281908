/*
 * Room entity for the SiteLayoutImages table, one row per layout picture of a site, with the
 * picture kept inline as text in base64image. Room fills it through the empty constructor and
 * setters.
 */
package com.cylaVan.roomDb.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One site layout picture (SiteLayoutImages).
 */
@Entity(tableName = "SiteLayoutImages")
public class SiteLayoutDB {

    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * sid links the row to a site, and site_name is stored beside it as a separate copy.
     */
    private int sid;
    private String site_name;
    private String layout;
    /**
     * Any query that selects whole rows also reads this image text along with the other columns.
     */
    private String base64image;
    private int status;

    public SiteLayoutDB() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public String getBase64image() {
        return base64image;
    }

    public void setBase64image(String base64image) {
        this.base64image = base64image;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
