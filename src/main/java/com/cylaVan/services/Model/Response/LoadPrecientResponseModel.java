/*
 * Decodes the precinct master reply. Gson writes IsError, Message and the "Precinct_Master" array,
 * and each element becomes a PrecinctMaster with an Integer id and text for code, name and
 * description, the contract, pooling and E-option windows, an extended date, two counts, status,
 * audit fields and four extra values. The outer class and the inner one only get and set fields,
 * and the list is reached through getPrecinctMaster.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the precinct master pull (loadPrecient). Success is Message "Success"; each
 * PrecinctMaster becomes a PrecinctVO row. A missing "Precinct_Master" leaves the list null.
 */
public class LoadPrecientResponseModel {

    /**
     * Boxed Boolean; a reply without IsError leaves null, and unboxing null throws
     * NullPointerException.
     */
    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    /**
     * Message is not compared here; any test against a fixed word is case-sensitive under equals.
     */
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Absent or null "Precinct_Master" leaves this null, not empty, so check for null before
     * iterating.
     */
    @SerializedName("Precinct_Master")
    @Expose
    private List<PrecinctMaster> precinctMaster = null;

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
     * Returns the stored list itself, so callers that modify it alter this response.
     */
    public List<PrecinctMaster> getPrecinctMaster() {
        return precinctMaster;
    }

    public void setPrecinctMaster(List<PrecinctMaster> precinctMaster) {
        this.precinctMaster = precinctMaster;
    }

    /**
     * One precinct. The fields follow the table_precincts columns that PrecinctVO fills from it.
     */
    public class PrecinctMaster {

        /**
         * The only non-text field; a non-integer Id in the reply fails the whole parse.
         */
        @SerializedName("Id")
        @Expose
        private Integer id;
        /**
         * Code and Name are separate keys; nothing here ties one to the other or checks either for
         * blanks.
         */
        @SerializedName("Code")
        @Expose
        private String code;
        @SerializedName("Name")
        @Expose
        private String name;
        @SerializedName("Description")
        @Expose
        private String description;
        /**
         * Contract, pooling and E-option windows each arrive as a start and end pair of text.
         * Nothing here checks that a start precedes its end, or that any of them is a valid date.
         */
        @SerializedName("Contract_Start")
        @Expose
        private String contractStart;
        @SerializedName("Contract_End")
        @Expose
        private String contractEnd;
        @SerializedName("Pooling_Start")
        @Expose
        private String poolingStart;
        @SerializedName("Pooling_End")
        @Expose
        private String poolingEnd;
        /**
         * The field eOptionStart gets accessors getEOptionStart and setEOptionStart; Gson still
         * reads the key "E_Option_Start" from the annotation, whatever the accessors are called.
         */
        @SerializedName("E_Option_Start")
        @Expose
        private String eOptionStart;
        @SerializedName("E_Option_End")
        @Expose
        private String eOptionEnd;
        /**
         * A single date text with no paired start. It is null unless the reply carries
         * "Extended_Date".
         */
        @SerializedName("Extended_Date")
        @Expose
        private String extendedDate;
        /**
         * Counts arrive as text: Integer.parseInt("12") gives 12, while null or "" throws
         * NumberFormatException.
         */
        @SerializedName("No_Of_Dus")
        @Expose
        private String noOfDus;
        /**
         * Same text rule as No_Of_Dus; parse before adding, since "3" + "4" concatenates to "34".
         */
        @SerializedName("No_Of_Rm")
        @Expose
        private String noOfRm;
        /**
         * Status is stored as sent; every precinct stays in the list whatever its value.
         */
        @SerializedName("Status")
        @Expose
        private String status;
        /**
         * Created and modified fields are plain text; no order between the created and modified
         * dates is checked.
         */
        @SerializedName("Created_By")
        @Expose
        private String createdBy;
        @SerializedName("Created_Date")
        @Expose
        private String createdDate;
        @SerializedName("Modified_By")
        @Expose
        private String modifiedBy;
        @SerializedName("Modified_Date")
        @Expose
        private String modifiedDate;
        /**
         * Extra1 to Extra4 here, whereas the handover appointment rows map Extra2 to Extra5. Each
         * class reads only the keys it declares, and Gson drops the rest.
         */
        @SerializedName("Extra1")
        @Expose
        private String extra1;
        @SerializedName("Extra2")
        @Expose
        private String extra2;
        @SerializedName("Extra3")
        @Expose
        private String extra3;
        @SerializedName("Extra4")
        @Expose
        private String extra4;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getContractStart() {
            return contractStart;
        }

        public void setContractStart(String contractStart) {
            this.contractStart = contractStart;
        }

        public String getContractEnd() {
            return contractEnd;
        }

        public void setContractEnd(String contractEnd) {
            this.contractEnd = contractEnd;
        }

        public String getPoolingStart() {
            return poolingStart;
        }

        public void setPoolingStart(String poolingStart) {
            this.poolingStart = poolingStart;
        }

        public String getPoolingEnd() {
            return poolingEnd;
        }

        public void setPoolingEnd(String poolingEnd) {
            this.poolingEnd = poolingEnd;
        }

        public String getEOptionStart() {
            return eOptionStart;
        }

        public void setEOptionStart(String eOptionStart) {
            this.eOptionStart = eOptionStart;
        }

        public String getEOptionEnd() {
            return eOptionEnd;
        }

        public void setEOptionEnd(String eOptionEnd) {
            this.eOptionEnd = eOptionEnd;
        }

        public String getExtendedDate() {
            return extendedDate;
        }

        public void setExtendedDate(String extendedDate) {
            this.extendedDate = extendedDate;
        }

        public String getNoOfDus() {
            return noOfDus;
        }

        public void setNoOfDus(String noOfDus) {
            this.noOfDus = noOfDus;
        }

        public String getNoOfRm() {
            return noOfRm;
        }

        public void setNoOfRm(String noOfRm) {
            this.noOfRm = noOfRm;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public String getModifiedBy() {
            return modifiedBy;
        }

        public void setModifiedBy(String modifiedBy) {
            this.modifiedBy = modifiedBy;
        }

        public String getModifiedDate() {
            return modifiedDate;
        }

        public void setModifiedDate(String modifiedDate) {
            this.modifiedDate = modifiedDate;
        }

        public String getExtra1() {
            return extra1;
        }

        public void setExtra1(String extra1) {
            this.extra1 = extra1;
        }

        public String getExtra2() {
            return extra2;
        }

        public void setExtra2(String extra2) {
            this.extra2 = extra2;
        }

        public String getExtra3() {
            return extra3;
        }

        public void setExtra3(String extra3) {
            this.extra3 = extra3;
        }

        /**
         * Last accessor; like every field here, it returns null unless its key was in the reply.
         */
        public String getExtra4() {
            return extra4;
        }

        public void setExtra4(String extra4) {
            this.extra4 = extra4;
        }
    }

}
