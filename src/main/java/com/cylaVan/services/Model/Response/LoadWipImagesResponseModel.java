/*
 * Holds the parsed reply to a request for stored work-in-progress photos. Gson fills isError and
 * message from the top-level keys and builds one WIPMobileToWeb for each element of the
 * WIP_MobileToWeb array. Every field carries @SerializedName, so the JSON key strings, not the
 * Java names, decide the mapping. A key string that no longer matches the reply is skipped by Gson
 * without error, and its field simply stays null. Callers get the list through getWIPMobileToWeb
 * and read each item through its getters; no method here checks or changes a value.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the photos stored with internal works (LOAD_WIP_IMAGES_RESPONSE_MODEL_CALL).
 * Success is Message "Success"; each WIPMobileToWeb becomes an ImageVO row.
 */
public class LoadWipImagesResponseModel {

    /**
     * Boxed, so a reply without an IsError key leaves this null rather than false, and unboxing it
     * in an if throws NullPointerException; a caller has to handle null before treating it as a
     * boolean.
     */
    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("WIP_MobileToWeb")
    @Expose
    private List<WIPMobileToWeb> wIPMobileToWeb = null;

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
     * Returns the list Gson built, not a copy, so any change a caller makes to it is seen by every
     * later reader of this model.
     */
    public List<WIPMobileToWeb> getWIPMobileToWeb() {
        return wIPMobileToWeb;
    }

    public void setWIPMobileToWeb(List<WIPMobileToWeb> wIPMobileToWeb) {
        this.wIPMobileToWeb = wIPMobileToWeb;
    }

    /**
     * One stored photo: caseId is the WIP code, day the work day, photoFor what the photo shows,
     * path its URL.
     */
    public class WIPMobileToWeb {

        /**
         * A boxed Integer, so the JSON value must be a whole number; a fractional value such as
         * 3.5 makes Gson fail the whole parse with JsonSyntaxException, and a missing key leaves
         * null.
         */
        @SerializedName("Id")
        @Expose
        private Integer id;
        @SerializedName("Type")
        @Expose
        private String type;
        @SerializedName("Project_Code")
        @Expose
        private String projectCode;
        @SerializedName("Precinct_Name")
        @Expose
        private String precinctName;
        @SerializedName("Block_Name")
        @Expose
        private String blockName;
        @SerializedName("Unit_No")
        @Expose
        private String unitNo;
        /**
         * String fields also accept JSON numbers, which Gson keeps as their text, so a Case_Id
         * sent as 1024 reads back as "1024" and is compared as text.
         */
        @SerializedName("Case_Id")
        @Expose
        private String caseId;
        @SerializedName("Case_Date")
        @Expose
        private String caseDate;
        /**
         * Kept exactly as sent; nothing here parses it as a number or a date, so ordering photos
         * by day needs the caller to convert it first.
         */
        @SerializedName("Day")
        @Expose
        private String day;
        @SerializedName("Defect_Id")
        @Expose
        private String defectId;
        @SerializedName("Photo_For")
        @Expose
        private String photoFor;
        /**
         * Photo, Photo_Name and Path are three separate keys; nothing in this class links one to
         * another or fills one from the others, so a caller must choose which it loads.
         */
        @SerializedName("Photo")
        @Expose
        private String photo;
        @SerializedName("Photo_Name")
        @Expose
        private String photoName;
        @SerializedName("Image_Saved")
        @Expose
        private String imageSaved;
        @SerializedName("Path")
        @Expose
        private String path;
        /**
         * Free text as sent; no set of allowed values is checked here, and a missing key leaves
         * null.
         */
        @SerializedName("Sync_Status")
        @Expose
        private String syncStatus;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getProjectCode() {
            return projectCode;
        }

        public void setProjectCode(String projectCode) {
            this.projectCode = projectCode;
        }

        public String getPrecinctName() {
            return precinctName;
        }

        public void setPrecinctName(String precinctName) {
            this.precinctName = precinctName;
        }

        public String getBlockName() {
            return blockName;
        }

        public void setBlockName(String blockName) {
            this.blockName = blockName;
        }

        public String getUnitNo() {
            return unitNo;
        }

        public void setUnitNo(String unitNo) {
            this.unitNo = unitNo;
        }

        public String getCaseId() {
            return caseId;
        }

        public void setCaseId(String caseId) {
            this.caseId = caseId;
        }

        public String getCaseDate() {
            return caseDate;
        }

        public void setCaseDate(String caseDate) {
            this.caseDate = caseDate;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getDefectId() {
            return defectId;
        }

        public void setDefectId(String defectId) {
            this.defectId = defectId;
        }

        public String getPhotoFor() {
            return photoFor;
        }

        public void setPhotoFor(String photoFor) {
            this.photoFor = photoFor;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getPhotoName() {
            return photoName;
        }

        public void setPhotoName(String photoName) {
            this.photoName = photoName;
        }

        public String getImageSaved() {
            return imageSaved;
        }

        public void setImageSaved(String imageSaved) {
            this.imageSaved = imageSaved;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getSyncStatus() {
            return syncStatus;
        }

        public void setSyncStatus(String syncStatus) {
            this.syncStatus = syncStatus;
        }
    }

}
