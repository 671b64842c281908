/*
 * Maps the permit-request list reply from JSON. status and message describe the call, and
 * permit_request_list becomes a list of PermitRequestList rows. Gson fills rows from server JSON,
 * while offline code builds rows itself through the thirteen-argument constructor, which leaves
 * the status and closure fields unset. Readers should treat every field as possibly null, because
 * a key missing from the reply leaves its field null.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getPermitRequestList: the permit requests the user may act on.
 */
public class AssessResponseModel {

    /**
     * Boxed Boolean, so it stays null when the key is absent; testing it directly in an if then
     * throws NullPointerException on unboxing.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null, not empty, when the reply has no permit_request_list key, so callers must check before
     * iterating.
     */
    @SerializedName("permit_request_list")
    @Expose
    private List<PermitRequestList> permitRequestList = null;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<PermitRequestList> getPermitRequestList() {
        return permitRequestList;
    }

    public void setPermitRequestList(List<PermitRequestList> permitRequestList) {
        this.permitRequestList = permitRequestList;
    }

    /**
     * One permit request row. The 13-argument constructor builds an offline row from a stored
     * ApplyDB entry, carrying its saved request JSON.
     */
    public static class PermitRequestList {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("permit")
        @Expose
        private Integer permit;
        /**
         * The reply carries two keys here: pricinct, a number, and precinct, a string. They map to
         * different fields of different types, so each must be kept to read both values.
         */
        @SerializedName("pricinct")
        @Expose
        private Integer pricinct;
        @SerializedName("location")
        @Expose
        private String location;
        /**
         * Dates stay as the raw strings from the JSON; no parsing happens here.
         */
        @SerializedName("from_date")
        @Expose
        private String fromDate;
        @SerializedName("to_date")
        @Expose
        private String toDate;
        @SerializedName("permit_no")
        @Expose
        private String permitNo;
        @SerializedName("precinct")
        @Expose
        private String precinct;
        @SerializedName("permit_type")
        @Expose
        private String permitType;
        @SerializedName("applicant")
        @Expose
        private String applicant;
        /**
         * lifing_data is stored as an opaque string and not parsed here.
         */
        @SerializedName("lifing_data")
        @Expose
        private String lifingData;
        /**
         * status and statuscaption come only from server JSON. The offline constructor does not
         * set them, so rows built that way report null for both.
         */
        @SerializedName("status")
        @Expose
        private Integer status;
        @SerializedName("statuscaption")
        @Expose
        private String statuscaption;
        /**
         * The closure flags are Integer, not Boolean, so they hold whatever number the server
         * sends. Like status, they stay null on rows built offline.
         */
        @SerializedName("is_closure_assessor")
        @Expose
        private Integer isClosureAssessor;
        @SerializedName("is_closure_approval_pm")
        @Expose
        private Integer isClosureApprovalPm;
        /**
         * safety_json and save_json hold JSON text as strings; Gson writes them as quoted strings
         * and does not parse their content.
         */
        @SerializedName("safety_json")
        @Expose
        private String safetyJson;
        @SerializedName("save_json")
        @Expose
        private String saveJson;

        /**
         * Argument order differs from field order: safetyJson and saveJson come last, right after
         * lifingData, and status, statuscaption and both closure flags are skipped. Ten of the
         * thirteen arguments are String, so swapping two of them, such as location and precinct,
         * compiles and stores each value in the other's field. Since the class has no no-argument
         * constructor, Gson does not call this one when reading JSON.
         */
        public PermitRequestList(Integer id, Integer permit, Integer pricinct, String location, String fromDate, String toDate, String permitNo, String precinct, String permitType, String applicant, String lifingData, String safetyJson, String saveJson) {
            this.id = id;
            this.permit = permit;
            this.pricinct = pricinct;
            this.location = location;
            this.fromDate = fromDate;
            this.toDate = toDate;
            this.permitNo = permitNo;
            this.precinct = precinct;
            this.permitType = permitType;
            this.applicant = applicant;
            this.lifingData = lifingData;
            this.safetyJson = safetyJson;
            this.saveJson = saveJson;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getPermit() {
            return permit;
        }

        public void setPermit(Integer permit) {
            this.permit = permit;
        }

        public Integer getPricinct() {
            return pricinct;
        }

        public void setPricinct(Integer pricinct) {
            this.pricinct = pricinct;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getFromDate() {
            return fromDate;
        }

        public void setFromDate(String fromDate) {
            this.fromDate = fromDate;
        }

        public String getToDate() {
            return toDate;
        }

        public void setToDate(String toDate) {
            this.toDate = toDate;
        }

        public String getPermitNo() {
            return permitNo;
        }

        public void setPermitNo(String permitNo) {
            this.permitNo = permitNo;
        }

        public String getPrecinct() {
            return precinct;
        }

        public void setPrecinct(String precinct) {
            this.precinct = precinct;
        }

        public String getPermitType() {
            return permitType;
        }

        public void setPermitType(String permitType) {
            this.permitType = permitType;
        }

        public String getApplicant() {
            return applicant;
        }

        public void setApplicant(String applicant) {
            this.applicant = applicant;
        }

        public String getLifingData() {
            return lifingData;
        }

        public void setLifingData(String lifingData) {
            this.lifingData = lifingData;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getStatuscaption() {
            return statuscaption;
        }

        public void setStatuscaption(String statuscaption) {
            this.statuscaption = statuscaption;
        }

        public Integer getIsClosureAssessor() {
            return isClosureAssessor;
        }

        public void setIsClosureAssessor(Integer isClosureAssessor) {
            this.isClosureAssessor = isClosureAssessor;
        }

        public Integer getIsClosureApprovalPm() {
            return isClosureApprovalPm;
        }

        public void setIsClosureApprovalPm(Integer isClosureApprovalPm) {
            this.isClosureApprovalPm = isClosureApprovalPm;
        }

        public String getSafetyJson() {
            return safetyJson;
        }

        public void setSafetyJson(String safetyJson) {
            this.safetyJson = safetyJson;
        }

        public String getSaveJson() {
            return saveJson;
        }

        public void setSaveJson(String saveJson) {
            this.saveJson = saveJson;
        }
    }
}
