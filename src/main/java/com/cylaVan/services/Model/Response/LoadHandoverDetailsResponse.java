/*
 * Carries a list of handover records as Gson decodes them. The reply's IsError and Message land in
 * the status fields, and each element of the "Handover" array becomes a Handover object. A
 * Handover holds the row's Integer key and, as text, the unit, owner, date, status, remarks,
 * rating, photo path and assignees. Only plain accessors follow, so the data is shaped only by
 * Gson's field writes and the callers' reads.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the handed-over and failed handovers a metrics screen lists (loadHandoverDetails,
 * TYP "HPY" or "FIL").
 */
public class LoadHandoverDetailsResponse {

    /**
     * Null when the reply lacks IsError; check for null before unboxing it into a boolean.
     */
    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * The key is singular though it holds an array. If the reply puts a JSON object here instead
     * of an array, Gson throws rather than wrapping it in a one-element list. An absent key leaves
     * null.
     */
    @SerializedName("Handover")
    @Expose
    private List<Handover> handover = null;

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

    public List<Handover> getHandover() {
        return handover;
    }

    public void setHandover(List<Handover> handover) {
        this.handover = handover;
    }

    /**
     * Non-static, so building one outside Gson needs an enclosing response, as in response.new
     * Handover().
     */
    public class Handover {

        /**
         * The row key is under "Pkey", not "Id" as in the other models here; it is an Integer, so
         * an absent key means null.
         */
        @SerializedName("Pkey")
        @Expose
        private Integer pkey;
        /**
         * "WIP_code", and "Precinct_name", "BlockNo" and "UnitNo" below, differ in case and
         * underscores from the appointment model's keys; each must match the reply exactly or the
         * field stays null.
         */
        @SerializedName("WIP_code")
        @Expose
        private String wIPCode;
        @SerializedName("Precinct_name")
        @Expose
        private String precinctName;
        @SerializedName("BlockNo")
        @Expose
        private String blockNo;
        @SerializedName("UnitNo")
        @Expose
        private String unitNo;
        @SerializedName("OwnerName")
        @Expose
        private String ownerName;
        @SerializedName("Handover_Date")
        @Expose
        private String handoverDate;
        @SerializedName("Handover_Status")
        @Expose
        private String handoverStatus;
        @SerializedName("Handover_Remarks")
        @Expose
        private String handoverRemarks;
        @SerializedName("Rating")
        @Expose
        private String rating;
        /**
         * Happy_Shots_Path is a path string as sent; nothing here loads it.
         */
        @SerializedName("Happy_Shots_Path")
        @Expose
        private String happyShotsPath;
        /**
         * Field and accessor use the capitalisation rTOAssigned and getRTOAssigned; only the
         * "RTOAssigned" key in the annotation matters to parsing.
         */
        @SerializedName("RTOAssigned")
        @Expose
        private String rTOAssigned;
        @SerializedName("TechAssigned")
        @Expose
        private String techAssigned;

        public Integer getPkey() {
            return pkey;
        }

        public void setPkey(Integer pkey) {
            this.pkey = pkey;
        }

        public String getWIPCode() {
            return wIPCode;
        }

        public void setWIPCode(String wIPCode) {
            this.wIPCode = wIPCode;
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

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getHandoverDate() {
            return handoverDate;
        }

        public void setHandoverDate(String handoverDate) {
            this.handoverDate = handoverDate;
        }

        public String getHandoverStatus() {
            return handoverStatus;
        }

        public void setHandoverStatus(String handoverStatus) {
            this.handoverStatus = handoverStatus;
        }

        public String getHandoverRemarks() {
            return handoverRemarks;
        }

        public void setHandoverRemarks(String handoverRemarks) {
            this.handoverRemarks = handoverRemarks;
        }

        /**
         * Text; parse it before comparing ratings numerically, since "10" precedes "9" as a
         * string.
         */
        public String getRating() {
            return rating;
        }

        public void setRating(String rating) {
            this.rating = rating;
        }

        public String getHappyShotsPath() {
            return happyShotsPath;
        }

        public void setHappyShotsPath(String happyShotsPath) {
            this.happyShotsPath = happyShotsPath;
        }

        public String getRTOAssigned() {
            return rTOAssigned;
        }

        public void setRTOAssigned(String rTOAssigned) {
            this.rTOAssigned = rTOAssigned;
        }

        public String getTechAssigned() {
            return techAssigned;
        }

        public void setTechAssigned(String techAssigned) {
            this.techAssigned = techAssigned;
        }
    }
}
