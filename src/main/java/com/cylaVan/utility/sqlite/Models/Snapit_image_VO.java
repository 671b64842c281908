/*
 * Holds one before/after picture record of a SnapIt case as public mutable string fields plus an
 * int tid. It can be built empty, from fifteen separate strings, or from a server record, and then
 * adjusted with setters that assign without checks. Strings default to empty and tid to 0.
 */
package com.cylaVan.utility.sqlite.Models;

import com.cylaVan.services.Model.Response.LoadSnapItImagesResponceModel;

/**
 * One before/after picture pair of a SnapIt case, a row of table_image_references_snapit.
 */
public class Snapit_image_VO {
    /**
     * Stored as text; the server-record constructor converts the record's key object with
     * toString.
     */
    public String pkey = "";
    public String issueid = "";
    public String caseID = "";
    public String caseDate = "";
    public String precintName = "";
    public String block = "";
    public String unitNo = "";
    public String snapitType = "";
    public String beforeRemark = "";
    public String beforePhotoName = "";
    /**
     * beforePhoto and beforePhotoName are separate fields, and nothing here keeps a picture and
     * its name in step; the same holds for the after pair.
     */
    public String beforePhoto = "";
    public String afterRemark = "";
    public String afterPhotoName = "";
    public String afterPhoto = "";
    public String syncStatus = "";
    /**
     * Set only by the server-record constructor or setTid; the fifteen-string constructor leaves
     * it 0.
     */
    public int tid = 0;

    public Snapit_image_VO() {
    }

    /**
     * Parameters are not in field order: each photo comes before its name and remark, and issueid
     * and syncStatus come last, so positional callers must follow this exact sequence. Each value
     * is stored as given, nulls included.
     */
    public Snapit_image_VO(String pkey, String caseID, String caseDate, String precintName, String block, String unitNo, String snapitType, String beforePhoto, String beforePhotoName, String beforeRemark, String afterPhoto, String afterPhotoName, String afterRemark, String issueid, String syncStatus) {
        this.pkey = pkey;
        this.caseID = caseID;
        this.caseDate = caseDate;
        this.precintName = precintName;
        this.block = block;
        this.unitNo = unitNo;
        this.snapitType = snapitType;
        this.beforePhoto = beforePhoto;
        this.beforePhotoName = beforePhotoName;
        this.beforeRemark = beforeRemark;
        this.afterPhoto = afterPhoto;
        this.afterPhotoName = afterPhotoName;
        this.afterRemark = afterRemark;
        this.issueid = issueid;
        this.syncStatus = syncStatus;
    }

    /**
     * Copies the server record. pkey is turned into text with toString, and a null pkey becomes an
     * empty string instead of throwing. tid is unboxed into an int and so is null-checked too: a
     * null gives 0 and a 5 gives 5. Other getters that return null store null.
     */
    public Snapit_image_VO(LoadSnapItImagesResponceModel.SnapITMobileToWeb item) {
        this.pkey = item.getPkey() == null ? "" : item.getPkey().toString();
        this.issueid = item.getIssueid();
        this.caseID = item.getCaseID();
        this.caseDate = item.getCaseDate();
        this.precintName = item.getPrecintName();
        this.block = item.getBlock();
        this.unitNo = item.getUnitNo();
        this.snapitType = item.getSnapitType();
        this.beforeRemark = item.getBeforeRemark();
        this.beforePhotoName = item.getBeforePhotoName();
        this.beforePhoto = item.getBeforePhoto();
        this.afterRemark = item.getAfterRemark();
        this.afterPhotoName = item.getAfterPhotoName();
        this.afterPhoto = item.getAfterPhoto();
        this.syncStatus = item.getSyncStatus();
        this.tid = item.getTid() == null ? 0 : item.getTid();
    }

    public void setPkey(String pkey) {
        this.pkey = pkey;
    }

    public void setIssueid(String issueid) {
        this.issueid = issueid;
    }

    public void setCaseID(String caseID) {
        this.caseID = caseID;
    }

    public void setCaseDate(String caseDate) {
        this.caseDate = caseDate;
    }

    public void setPrecintName(String precintName) {
        this.precintName = precintName;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public void setUnitNo(String unitNo) {
        this.unitNo = unitNo;
    }

    public void setSnapitType(String snapitType) {
        this.snapitType = snapitType;
    }

    public void setBeforeRemark(String beforeRemark) {
        this.beforeRemark = beforeRemark;
    }

    public void setBeforePhotoName(String beforePhotoName) {
        this.beforePhotoName = beforePhotoName;
    }

    public void setBeforePhoto(String beforePhoto) {
        this.beforePhoto = beforePhoto;
    }

    public void setAfterRemark(String afterRemark) {
        this.afterRemark = afterRemark;
    }

    public void setAfterPhotoName(String afterPhotoName) {
        this.afterPhotoName = afterPhotoName;
    }

    public void setAfterPhoto(String afterPhoto) {
        this.afterPhoto = afterPhoto;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }
}
