/*
 * Holds the data Gson pulls out of one JSON object: the same paging strings, error flag and
 * message as the other paged models, plus an array of work schedule entries under "WIP_Schedule".
 * Gson fills the fields directly by their @SerializedName keys, and every key missing from the
 * JSON leaves its field null. Each entry carries a unit's location as paired names and ids, its
 * dates, the people assigned to it and several status strings, all exposed through plain getters
 * and setters. Callers check getIsError, then read getWIPSchedule and parse the paging strings as
 * needed.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoadWipApppointment {





    /**
     * These paging values are strings, so a JSON 2 and a JSON "2" both give "2". Callers parse
     * them, for example with Integer.parseInt, after checking for null.
     */
    @SerializedName("Total_Pages")
    @Expose
    private String Total_Pages;
    @SerializedName("Current_Page")
    @Expose
    private String Current_Page;

    @SerializedName("Records_Limit")
    @Expose
    private String Records_Limit;

    /**
     * A boxed Boolean that stays null when "IsError" is absent. Use
     * Boolean.TRUE.equals(getIsError()) so that auto-unboxing a null does not throw.
     */
    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Stays null when "WIP_Schedule" is absent or null, and becomes an empty list for []. The
     * getter returns this same list object, so callers must check for null and must keep in mind
     * that changes to the list show through later calls.
     */
    @SerializedName("WIP_Schedule")
    @Expose
    private List<WIPSchedule> wIPSchedule = null;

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

    public List<WIPSchedule> getWIPSchedule() {
        return wIPSchedule;
    }

    public void setWIPSchedule(List<WIPSchedule> wIPSchedule) {
        this.wIPSchedule = wIPSchedule;
    }

    public String getTotal_Pages() {
        return Total_Pages;
    }

    public void setTotal_Pages(String total_Pages) {
        Total_Pages = total_Pages;
    }

    public String getCurrent_Page() {
        return Current_Page;
    }

    public void setCurrent_Page(String current_Page) {
        Current_Page = current_Page;
    }

    public String getRecords_Limit() {
        return Records_Limit;
    }

    public void setRecords_Limit(String records_Limit) {
        Records_Limit = records_Limit;
    }

    /**
     * One entry of the "WIP_Schedule" array. It is a non-static inner class, so code that builds
     * one itself needs an outer instance, as in response.new WIPSchedule().
     */
    public class WIPSchedule {

        /**
         * The key here is "PKey", with a capital K, and Gson matches keys case-sensitively. The
         * value fills an Integer and stays null when missing.
         */
        @SerializedName("PKey")
        @Expose
        private Integer pKey;
        @SerializedName("WIP_code")
        @Expose
        private String wIPCode;
        @SerializedName("WIP_date")
        @Expose
        private String wIPDate;
        /**
         * The name key is spelled "Precinct_name" and the id key "Precint_Id". Each must keep
         * exactly that spelling, or Gson leaves the field null.
         */
        @SerializedName("Precinct_name")
        @Expose
        private String precinctName;
        /**
         * Every id in this record (precinct, block, unit and the two assignee ids) is a String
         * even when it looks numeric. Compare ids with equals, and parse one before doing
         * arithmetic with it.
         */
        @SerializedName("Precint_Id")
        @Expose
        private String precintId;
        @SerializedName("BlockNo")
        @Expose
        private String blockNo;
        @SerializedName("Block_Id")
        @Expose
        private String blockId;
        @SerializedName("UnitNo")
        @Expose
        private String unitNo;
        @SerializedName("Unit_Id")
        @Expose
        private String unitId;
        /**
         * ProgramDays and Working_day are strings, so a count held here has to be parsed before it
         * is used as a number.
         */
        @SerializedName("ProgramDays")
        @Expose
        private String programDays;
        /**
         * The leading underscore is there because package is a reserved word in Java and cannot be
         * a field name. The JSON key "Package" reaches this field only through the annotation.
         */
        @SerializedName("Package")
        @Expose
        private String _package;
        /**
         * StartDate, EndDate, WIP_date and Last_Edit are kept as raw strings. Nothing here checks
         * their format or that a start comes before an end.
         */
        @SerializedName("StartDate")
        @Expose
        private String startDate;
        @SerializedName("EndDate")
        @Expose
        private String endDate;
        @SerializedName("TechAssigned")
        @Expose
        private String techAssigned;
        @SerializedName("TechAssigned_Id")
        @Expose
        private String techAssignedId;
        @SerializedName("RTOAssigned")
        @Expose
        private String rTOAssigned;
        @SerializedName("RTOAssigned_Id")
        @Expose
        private String rTOAssignedId;
        @SerializedName("Remarks")
        @Expose
        private String remarks;
        @SerializedName("RaisedBy")
        @Expose
        private String raisedBy;
        /**
         * WIPStatus and SyncStatus are free-form strings with no allowed set defined here. Compare
         * them with equals.
         */
        @SerializedName("WIPStatus")
        @Expose
        private String wIPStatus;
        @SerializedName("SyncStatus")
        @Expose
        private String syncStatus;
        @SerializedName("FloorPlan")
        @Expose
        private String floorPlan;
        @SerializedName("Last_Edit")
        @Expose
        private String lastEdit;
        @SerializedName("Working_day")
        @Expose
        private String Working_day;

        /**
         * isOld is an Integer and stays null when the key is missing, so unboxing it without a
         * null check throws NullPointerException.
         */
        @SerializedName("isOld")
        @Expose
        private Integer isOld;

        public Integer getPKey() {
            return pKey;
        }

        public void setPKey(Integer pKey) {
            this.pKey = pKey;
        }

        public String getWIPCode() {
            return wIPCode;
        }

        public void setWIPCode(String wIPCode) {
            this.wIPCode = wIPCode;
        }

        public String getWIPDate() {
            return wIPDate;
        }

        public void setWIPDate(String wIPDate) {
            this.wIPDate = wIPDate;
        }

        public String getPrecinctName() {
            return precinctName;
        }

        public void setPrecinctName(String precinctName) {
            this.precinctName = precinctName;
        }

        public String getPrecintId() {
            return precintId;
        }

        public void setPrecintId(String precintId) {
            this.precintId = precintId;
        }

        public String getBlockNo() {
            return blockNo;
        }

        public void setBlockNo(String blockNo) {
            this.blockNo = blockNo;
        }

        public String getBlockId() {
            return blockId;
        }

        public void setBlockId(String blockId) {
            this.blockId = blockId;
        }

        public String getUnitNo() {
            return unitNo;
        }

        public void setUnitNo(String unitNo) {
            this.unitNo = unitNo;
        }

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public String getProgramDays() {
            return programDays;
        }

        public void setProgramDays(String programDays) {
            this.programDays = programDays;
        }

        public String getPackage() {
            return _package;
        }

        public void setPackage(String _package) {
            this._package = _package;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getTechAssigned() {
            return techAssigned;
        }

        public void setTechAssigned(String techAssigned) {
            this.techAssigned = techAssigned;
        }

        public String getTechAssignedId() {
            return techAssignedId;
        }

        public void setTechAssignedId(String techAssignedId) {
            this.techAssignedId = techAssignedId;
        }

        public String getRTOAssigned() {
            return rTOAssigned;
        }

        public void setRTOAssigned(String rTOAssigned) {
            this.rTOAssigned = rTOAssigned;
        }

        public String getRTOAssignedId() {
            return rTOAssignedId;
        }

        public void setRTOAssignedId(String rTOAssignedId) {
            this.rTOAssignedId = rTOAssignedId;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getRaisedBy() {
            return raisedBy;
        }

        public void setRaisedBy(String raisedBy) {
            this.raisedBy = raisedBy;
        }

        public String getWIPStatus() {
            return wIPStatus;
        }

        public void setWIPStatus(String wIPStatus) {
            this.wIPStatus = wIPStatus;
        }

        public String getSyncStatus() {
            return syncStatus;
        }

        public void setSyncStatus(String syncStatus) {
            this.syncStatus = syncStatus;
        }

        public String getFloorPlan() {
            return floorPlan;
        }

        public void setFloorPlan(String floorPlan) {
            this.floorPlan = floorPlan;
        }

        public String getLastEdit() {
            return lastEdit;
        }

        public void setLastEdit(String lastEdit) {
            this.lastEdit = lastEdit;
        }

        public String getWorking_day() {
            return Working_day;
        }

        public void setWorking_day(String working_day) {
            // The parameter differs from the field Working_day only in case, which is why the
            // assignment works without this.
            Working_day = working_day;
        }

        public Integer getIsOld() {
            return isOld;
        }

        public void setIsOld(Integer isOld) {
            this.isOld = isOld;
        }
    }


}
