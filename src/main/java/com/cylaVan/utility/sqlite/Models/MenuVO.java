/*
 * Holds one menu mapping as an int id and nine strings, filled from a server ScreenMappingMobile
 * item or through the setters. The copying constructor sets every field except syncStatus, which
 * keeps its empty default until setSyncStatus is called.
 */
package com.cylaVan.utility.sqlite.Models;

import com.cylaVan.services.Model.Response.LoadMenuDetailsDashBoardResponce;

/**
 * One dashboard menu entry of the user's group, a row of table_menus.
 */
public class MenuVO {
    public int id = 0;
    public String groupId = "";
    public String feature = "";
    public String menuId = "";
    public String createdBy = "";
    public String createdDate = "";
    public String extra = "";
    public String status = "";
    public String serialNo = "";
    public String syncStatus = "";

    public MenuVO() {
    }

    public MenuVO(LoadMenuDetailsDashBoardResponce.ScreenMappingMobile item) {
        // A null id from the server becomes 0: null gives 0, and 3 gives 3. The other values are
        // copied unchanged, so a null getter result replaces the empty default.
        this.id = item.getId() == null ? 0 : item.getId();
        this.groupId = item.getGroupId();
        this.feature = item.getFeature();
        this.menuId = item.getMenuId();
        this.createdBy = item.getCreatedBy();
        this.createdDate = item.getCreatedDate();
        this.extra = item.getExtra();
        this.status = item.getStatus();
        this.serialNo = item.getSerialNo();
    }

    /**
     * Setters assign as given; null is accepted and stored.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    /**
     * Returns extra as stored, which may be null after the copying constructor.
     */
    public String getExtra() {
        return extra;
    }
}
