/*
 * Models a reply of internal defect records. Gson fills IsError, Message and the "WIP_Defect"
 * array, and each element becomes a WIPDefect. A WIPDefect names the unit, the day, the defective
 * element and its description, who raised it and when, its status, before and after photo paths,
 * and an NCR status. Every defect field except the Integer id is text, and the class only stores
 * and returns values, so any status logic lives with its readers.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the internal non-compliances (defects raised during internal works). The list
 * screen keeps WIPDefect items; LoadNCRInternal itself answers in LoadNCRExternalResponse.
 */
public class LoadNCRInternalResponse {

    /**
     * Null if IsError is missing; unbox only after a null check.
     */
    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * The key "WIP_Defect" is singular but must be a JSON array. An object there makes Gson throw,
     * and an absent key leaves null.
     */
    @SerializedName("WIP_Defect")
    @Expose
    private List<WIPDefect> wIPDefect = null;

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
     * Returns the stored list itself, not a copy, so edits through it change this response.
     */
    public List<WIPDefect> getWIPDefect() {
        return wIPDefect;
    }

    public void setWIPDefect(List<WIPDefect> wIPDefect) {
        this.wIPDefect = wIPDefect;
    }

    /**
     * Non-static inner class; code outside Gson creates one with response.new WIPDefect().
     */
    public class WIPDefect {

        /**
         * Two identifiers per row: the Integer Id and the text Defect_Id. Neither is checked for
         * uniqueness or agreement here.
         */
        @SerializedName("Id")
        @Expose
        private Integer id;
        @SerializedName("Defect_Id")
        @Expose
        private String defectId;
        /**
         * "WIP_code" and "Precinct_name" use lowercase endings; Gson will not match "WIP_Code" to
         * this field.
         */
        @SerializedName("WIP_code")
        @Expose
        private String wipCode;
        @SerializedName("Precinct_name")
        @Expose
        private String precinctName;
        @SerializedName("BlockNo")
        @Expose
        private String blockNo;
        @SerializedName("UnitNo")
        @Expose
        private String unitNo;
        /**
         * Day is text, so "2" + 1 gives "21"; parse it before arithmetic.
         */
        @SerializedName("Day")
        @Expose
        private String day;
        @SerializedName("Defect_Element")
        @Expose
        private String defectElement;
        @SerializedName("Defect_Description")
        @Expose
        private String defectDescription;
        @SerializedName("Defect_RaisedBy")
        @Expose
        private String defectRaisedBy;
        @SerializedName("Defect_RaisedDate")
        @Expose
        private String defectRaisedDate;
        /**
         * The key is plural "Defects_Status" while the field is singular. Renaming the field is
         * harmless, but the annotation string must stay as the reply spells it.
         */
        @SerializedName("Defects_Status")
        @Expose
        private String defectStatus;
        /**
         * Both photo fields hold path text from the keys ending in "_path", not image data; null
         * when absent.
         */
        @SerializedName("Defects_BeforePhoto_path")
        @Expose
        private String defectBeforePhoto;
        @SerializedName("Defects_AfterPhoto_path")
        @Expose
        private String defectAfterPhoto;
        /**
         * NCR_Status is decoded separately from Defects_Status, so the two can disagree; nothing
         * here reconciles them.
         */
        @SerializedName("NCR_Status")
        @Expose
        private String ncrStatus;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getDefectId() {
            return defectId;
        }

        public void setDefectId(String defectId) {
            this.defectId = defectId;
        }

        public String getWipCode() {
            return wipCode;
        }

        public void setWipCode(String wipCode) {
            this.wipCode = wipCode;
        }

        public String getPrecinctName() {
            return precinctName;
        }

        public void setPrecinctName(String precinctName) {
            this.precinctName = precinctName;
        }

        public String getBlockNo() {
            return blockNo;
        }

        public void setBlockNo(String blockNo) {
            this.blockNo = blockNo;
        }

        public String getUnitNo() {
            return unitNo;
        }

        public void setUnitNo(String unitNo) {
            this.unitNo = unitNo;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getDefectElement() {
            return defectElement;
        }

        public void setDefectElement(String defectElement) {
            this.defectElement = defectElement;
        }

        public String getDefectDescription() {
            return defectDescription;
        }

        public void setDefectDescription(String defectDescription) {
            this.defectDescription = defectDescription;
        }

        public String getDefectRaisedBy() {
            return defectRaisedBy;
        }

        public void setDefectRaisedBy(String defectRaisedBy) {
            this.defectRaisedBy = defectRaisedBy;
        }

        public String getDefectRaisedDate() {
            return defectRaisedDate;
        }

        public void setDefectRaisedDate(String defectRaisedDate) {
            this.defectRaisedDate = defectRaisedDate;
        }

        public String getDefectStatus() {
            return defectStatus;
        }

        public void setDefectStatus(String defectStatus) {
            this.defectStatus = defectStatus;
        }

        public String getDefectBeforePhoto() {
            return defectBeforePhoto;
        }

        public void setDefectBeforePhoto(String defectBeforePhoto) {
            this.defectBeforePhoto = defectBeforePhoto;
        }

        public String getDefectAfterPhoto() {
            return defectAfterPhoto;
        }

        public void setDefectAfterPhoto(String defectAfterPhoto) {
            this.defectAfterPhoto = defectAfterPhoto;
        }

        /**
         * Returns null when the reply omitted NCR_Status; call equals on a constant, not on this
         * value.
         */
        public String getNcrStatus() {
            return ncrStatus;
        }

        public void setNcrStatus(String ncrStatus) {
            this.ncrStatus = ncrStatus;
        }
    }
}
