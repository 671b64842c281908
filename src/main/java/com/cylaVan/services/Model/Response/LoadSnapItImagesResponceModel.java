/*
 * Holds the parsed reply of the SnapIt photo load call. Gson fills IsError, Message and the
 * SnapIT_MobileToWeb array, and makes one SnapITMobileToWeb per element by matching each JSON key
 * to its field's @SerializedName. Any key that is absent or null leaves its field null. Values
 * keep Gson's plain reading of numbers and text, and nothing here checks that a row is complete.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the before/after photos stored with SnapIt cases (LoadSnapItImages). Success is
 * Message "Success"; each SnapITMobileToWeb becomes a Snapit_image_VO row. The keys are those of
 * table_snapit_images.
 */
public class LoadSnapItImagesResponceModel {

    /**
     * Wrapper Boolean, so it is null when IsError is absent, and unboxing it unchecked throws
     * NullPointerException.
     */
    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Null when SnapIT_MobileToWeb is missing or null, and empty for []; guard before iterating.
     */
    @SerializedName("SnapIT_MobileToWeb")
    @Expose
    private List<SnapITMobileToWeb> snapITMobileToWeb = null;

    public Boolean getIsError() {
        return isError;
    }

    public void setIsError(Boolean isError) {
        this.isError = isError;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<SnapITMobileToWeb> getSnapITMobileToWeb() {
        return snapITMobileToWeb;
    }

    /**
     * Stores the given reference, so the caller's later edits to the list show here.
     */
    public void setSnapITMobileToWeb(List<SnapITMobileToWeb> snapITMobileToWeb) {
        this.snapITMobileToWeb = snapITMobileToWeb;
    }

    /**
     * One SnapIt photo pair of a case (CaseID) and issue (issueid).
     */
    public class SnapITMobileToWeb {

        /**
         * tid and Pkey are two separate integer keys. Both stay null when absent, so unboxing
         * either needs a null check, and a value Gson cannot read as an int fails the whole parse.
         * Rows built outside Gson need an enclosing response, as in response.new
         * SnapITMobileToWeb().
         */
        @SerializedName("tid")
        @Expose
        private Integer tid;
        @SerializedName("Pkey")
        @Expose
        private Integer pkey;
        /**
         * CaseID is text, so a bare JSON number arrives as its digits.
         */
        @SerializedName("CaseID")
        @Expose
        private String caseID;
        @SerializedName("CaseDate")
        @Expose
        private String caseDate;
        /**
         * The JSON key is spelled PrecintName. Gson matches keys case-sensitively and exactly, so
         * changing the annotation to another spelling leaves this field null.
         */
        @SerializedName("PrecintName")
        @Expose
        private String precintName;
        @SerializedName("Block")
        @Expose
        private String block;
        @SerializedName("UnitNo")
        @Expose
        private String unitNo;
        @SerializedName("Snapit_Type")
        @Expose
        private String snapitType;
        /**
         * Before and after data come from six separate keys. Nothing requires both sides, so the
         * after fields can be null while the before fields are set.
         */
        @SerializedName("BeforeRemark")
        @Expose
        private String beforeRemark;
        @SerializedName("BeforePhotoName")
        @Expose
        private String beforePhotoName;
        @SerializedName("BeforePhoto")
        @Expose
        private String beforePhoto;
        @SerializedName("AfterRemark")
        @Expose
        private String afterRemark;
        @SerializedName("AfterPhotoName")
        @Expose
        private String afterPhotoName;
        @SerializedName("AfterPhoto")
        @Expose
        private String afterPhoto;
        /**
         * The key issueid is all lowercase, unlike CaseID, and the annotation must keep that exact
         * case to match.
         */
        @SerializedName("issueid")
        @Expose
        private String issueid;
        /**
         * SyncStatus here has no underscore, unlike Sync_Status in LoadPreconMobileImagesResponse.
         * Copying annotations between the two models would leave this field null.
         */
        @SerializedName("SyncStatus")
        @Expose
        private String syncStatus;

        public Integer getTid() {
            return tid;
        }

        public void setTid(Integer tid) {
            this.tid = tid;
        }

        public Integer getPkey() {
            return pkey;
        }

        public void setPkey(Integer pkey) {
            this.pkey = pkey;
        }

        public String getCaseID() {
            return caseID;
        }

        public void setCaseID(String caseID) {
            this.caseID = caseID;
        }

        public String getCaseDate() {
            return caseDate;
        }

        public void setCaseDate(String caseDate) {
            this.caseDate = caseDate;
        }

        public String getPrecintName() {
            return precintName;
        }

        public void setPrecintName(String precintName) {
            this.precintName = precintName;
        }

        public String getBlock() {
            return block;
        }

        public void setBlock(String block) {
            this.block = block;
        }

        public String getUnitNo() {
            return unitNo;
        }

        public void setUnitNo(String unitNo) {
            this.unitNo = unitNo;
        }

        public String getSnapitType() {
            return snapitType;
        }

        public void setSnapitType(String snapitType) {
            this.snapitType = snapitType;
        }

        public String getBeforeRemark() {
            return beforeRemark;
        }

        public void setBeforeRemark(String beforeRemark) {
            this.beforeRemark = beforeRemark;
        }

        public String getBeforePhotoName() {
            return beforePhotoName;
        }

        public void setBeforePhotoName(String beforePhotoName) {
            this.beforePhotoName = beforePhotoName;
        }

        public String getBeforePhoto() {
            return beforePhoto;
        }

        public void setBeforePhoto(String beforePhoto) {
            this.beforePhoto = beforePhoto;
        }

        public String getAfterRemark() {
            return afterRemark;
        }

        public void setAfterRemark(String afterRemark) {
            this.afterRemark = afterRemark;
        }

        public String getAfterPhotoName() {
            return afterPhotoName;
        }

        public void setAfterPhotoName(String afterPhotoName) {
            this.afterPhotoName = afterPhotoName;
        }

        public String getAfterPhoto() {
            return afterPhoto;
        }

        public void setAfterPhoto(String afterPhoto) {
            this.afterPhoto = afterPhoto;
        }

        public String getIssueid() {
            return issueid;
        }

        public void setIssueid(String issueid) {
            this.issueid = issueid;
        }

        public String getSyncStatus() {
            return syncStatus;
        }

        public void setSyncStatus(String syncStatus) {
            this.syncStatus = syncStatus;
        }
    }

}
