/*
 * Holds one user record as public fields. The fields are filled either one by one through the
 * setters or in one step from a server reply item through the second constructor. Each field
 * starts as 0 or "", so an instance built by the no-arg constructor has no nulls until a caller
 * sets one. getgName is the only getter, and every other value is read straight from its field.
 */
package com.cylaVan.utility.sqlite.Models;

import com.cylaVan.services.Model.Response.UserCreationResponseModel;

/**
 * One user of the project (technician, RTO, CSS ...), a row of table_user_creations.
 */
public class UserCreationVO {
    public int id = 0;
    public String code = "";
    public String name = "";
    public String userId = "";
    public String mobileNo = "";
    public String cCode = "";
    public String cName = "";
    public String tCode = "";
    public String tName = "";
    public String address = "";
    public String email = "";
    public String gCode = "";
    public String gName = "";
    public String status = "";
    public String createdBy = "";
    public String createdAt = "";
    public String modifiedBy = "";
    public String modifiedAt = "";
    /**
     * The reply constructor never copies syncStatus, so it stays "" until setSyncStatus or a
     * direct assignment changes it.
     */
    public String syncStatus = "";

    public UserCreationVO() {
    }

    /**
     * Copies each reply field one-to-one except syncStatus. Strings are taken exactly as the
     * getters return them, so a null in the reply replaces the "" default.
     */
    public UserCreationVO(UserCreationResponseModel.MAUserCreation item) {
        // getId returns a boxed value, so it is tested for null before being unboxed into the int
        // field. Without the test a missing id would throw NullPointerException. A missing id
        // becomes 0, and an id of 17 is stored as 17.
        this.id = item.getId() == null ? 0 : item.getId();
        this.code = item.getCode();
        this.name = item.getName();
        this.userId = item.getUserId();
        this.mobileNo = item.getMobileNo();
        this.cCode = item.getCCode();
        this.cName = item.getCName();
        this.tCode = item.getTCode();
        this.tName = item.getTName();
        this.address = item.getAddress();
        this.email = item.getEmail();
        this.gCode = item.getGCode();
        this.gName = item.getGName();
        this.status = item.getStatus();
        this.createdBy = item.getCreatedBy();
        this.createdAt = item.getCreatedAt();
        this.modifiedBy = item.getModifiedBy();
        this.modifiedAt = item.getModifiedAt();
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    /**
     * Setter names keep the field's lowercase letter after set (setcCode, settName, setgCode).
     * They match the field names, not the reply getters such as getCCode.
     */
    public void setcCode(String cCode) {
        this.cCode = cCode;
    }

    public void setcName(String cName) {
        this.cName = cName;
    }

    public void settCode(String tCode) {
        this.tCode = tCode;
    }

    public void settName(String tName) {
        this.tName = tName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setgCode(String gCode) {
        this.gCode = gCode;
    }

    public void setgName(String gName) {
        this.gName = gName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setModifiedAt(String modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public String getgName() {
        return gName;
    }
}
