/*
 * Holds one decoded page of handover appointments. Gson writes the three paging fields, the status
 * pair and the "WIP_Details" array straight into the fields named by each @SerializedName key, and
 * callers read them back through the getters. Each array element becomes a WIPDetail, whose fields
 * are all text except the Integer id. Every method only gets or sets one field, so no call order
 * is needed, and each instance shares nothing beyond the list reference its setter stores.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one page of handover appointments
 * (LOAD_HANDOVER_APPOINTMENT_RESPONCE_MODEL_CALL). Success is Message "Success"; the paging values
 * are text that callers parse with Integer.parseInt.
 */
public class LoadHandoverAppointmentResponceModel {

    /**
     * Kept as a String, so a value such as "4" arrives as text. Gson also turns a bare JSON number
     * into its string form, so either shape of reply decodes here. An absent key leaves null.
     */
    @SerializedName("Total_Pages")
    @Expose
    private String Total_Pages;
    /**
     * Text like Total_Pages, so comparing the two as strings goes character by character: "10"
     * sorts before "9". Convert both to int before deciding whether another page remains.
     */
    @SerializedName("Current_Page")
    @Expose
    private String Current_Page;
    /**
     * Also text. When the reply omits the key, it stays null rather than becoming a default
     * number.
     */
    @SerializedName("Records_Limit")
    @Expose
    private String Records_Limit;
    /**
     * A boxed Boolean, so a reply without IsError leaves null here. Unboxing that null in an if
     * condition throws NullPointerException, whereas Boolean.TRUE.equals(getIsError()) reads a
     * missing value as false.
     */
    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    /**
     * Free text from the server. String.equals against a fixed word is case-sensitive, so
     * "success" and "Success" differ.
     */
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Gson matches the key exactly, including capitals, so "WIP_Details" must stay as written. A
     * reply with no such key, or with null, leaves this list null rather than empty.
     */
    @SerializedName("WIP_Details")
    @Expose
    private List<WIPDetail> wIPDetails = null;

    /**
     * Gson writes the fields directly, not through these accessors, so renaming a getter or setter
     * changes nothing about what is parsed.
     */
    public String getTotal_Pages() {
        return Total_Pages;
    }

    public void setTotal_Pages(String Total_Pages) {
        this.Total_Pages = Total_Pages;
    }

    public String getCurrent_Page() {
        return Current_Page;
    }

    public void setCurrent_Page(String Current_Page) {
        this.Current_Page = Current_Page;
    }

    public String getRecords_Limit() {
        return Records_Limit;
    }

    public void setRecords_Limit(String Records_Limit) {
        this.Records_Limit = Records_Limit;
    }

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
     * The accessor is spelled WIPDetails while the field is wIPDetails. The JSON key comes only
     * from the annotation. It returns the stored list itself, so a caller's changes to it show in
     * this response.
     */
    public List<WIPDetail> getWIPDetails() {
        return wIPDetails;
    }

    /**
     * Stores the given reference as is, so later changes to that list are seen through
     * getWIPDetails.
     */
    public void setWIPDetails(List<WIPDetail> wIPDetails) {
        this.wIPDetails = wIPDetails;
    }

    /**
     * One unit to hand over after internal works. HandoverVO takes these fields; the list shows
     * cssName and rtoName, and fotoPath is the happy-shots photo.
     */
    public class WIPDetail {

        /**
         * The only numeric field of a row. A JSON Id that is not a whole number, such as 1.5,
         * makes the whole parse fail with JsonSyntaxException instead of leaving just this field
         * empty.
         */
        @SerializedName("Id")
        @Expose
        private Integer id;
        /**
         * Keys in this class use forms like "Wip_Code" and "Precinct_Name", while
         * LoadHandoverDetailsResponse uses "WIP_code" and "Precinct_name". Gson matching is
         * case-sensitive, so the two classes cannot swap mappings.
         */
        @SerializedName("Wip_Code")
        @Expose
        private String wipCode;
        /**
         * Every date in this class stays the server's text. Nothing checks a format on parse, so
         * converting to a date happens wherever the value is read.
         */
        @SerializedName("Wip_Date")
        @Expose
        private String wipDate;
        @SerializedName("CSS_Name")
        @Expose
        private String cssName;
        /**
         * RTO_Name and the later Rto_Assigned are separate keys, each decoded on its own into a
         * different field.
         */
        @SerializedName("RTO_Name")
        @Expose
        private String rtoName;
        @SerializedName("Project_Name")
        @Expose
        private String projectName;
        @SerializedName("Precinct_Name")
        @Expose
        private String precinctName;
        @SerializedName("Block_No")
        @Expose
        private String blockNo;
        @SerializedName("Floor_No")
        @Expose
        private String floorNo;
        @SerializedName("Unit_No")
        @Expose
        private String unitNo;
        @SerializedName("Owner_Name")
        @Expose
        private String ownerName;
        /**
         * Text, not a number: in Java "14" + 1 concatenates to "141", so parse it before doing
         * arithmetic.
         */
        @SerializedName("Program_Days")
        @Expose
        private String programDays;
        @SerializedName("Package_Name")
        @Expose
        private String packageName;
        @SerializedName("Start_Date")
        @Expose
        private String startDate;
        @SerializedName("End_Date")
        @Expose
        private String endDate;
        @SerializedName("Schedule_Date")
        @Expose
        private String scheduleDate;
        @SerializedName("Completion_Date")
        @Expose
        private String completionDate;
        /**
         * Tech_Assigned and Rto_Assigned are plain strings as sent; no lookup against other
         * records happens here.
         */
        @SerializedName("Tech_Assigned")
        @Expose
        private String techAssigned;
        @SerializedName("Rto_Assigned")
        @Expose
        private String rtoAssigned;
        @SerializedName("Remarks")
        @Expose
        private String remarks;
        /**
         * Compare status text with equals, not ==, since each parse creates new String objects.
         */
        @SerializedName("Handover_Status")
        @Expose
        private String handoverStatus;
        @SerializedName("Handover_By")
        @Expose
        private String handoverBy;
        @SerializedName("Handover_Date")
        @Expose
        private String handoverDate;
        @SerializedName("Handover_Remarks")
        @Expose
        private String handoverRemarks;
        /**
         * Rating is text; Integer.parseInt on null or "" throws NumberFormatException, so check it
         * before converting.
         */
        @SerializedName("Rating")
        @Expose
        private String rating;
        /**
         * A path string exactly as the reply gives it; nothing in this class fetches the photo or
         * checks the path.
         */
        @SerializedName("Foto_Path")
        @Expose
        private String fotoPath;
        /**
         * Sync_Status is decoded like any other text field and is never set by this class itself.
         */
        @SerializedName("Sync_Status")
        @Expose
        private String syncStatus;
        /**
         * Extras start at Extra2; no Extra1 key is declared, and Gson skips reply keys without a
         * matching field, so an Extra1 in the reply is dropped.
         */
        @SerializedName("Extra2")
        @Expose
        private String extra2;
        @SerializedName("Extra3")
        @Expose
        private String extra3;
        @SerializedName("Extra4")
        @Expose
        private String extra4;
        @SerializedName("Extra5")
        @Expose
        private String extra5;

        /**
         * Returns null when Id was absent; assigning that to an int unboxes it and throws
         * NullPointerException.
         */
        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getWipCode() {
            return wipCode;
        }

        public void setWipCode(String wipCode) {
            this.wipCode = wipCode;
        }

        public String getWipDate() {
            return wipDate;
        }

        public void setWipDate(String wipDate) {
            this.wipDate = wipDate;
        }

        public String getCssName() {
            return cssName;
        }

        public void setCssName(String cssName) {
            this.cssName = cssName;
        }

        public String getRtoName() {
            return rtoName;
        }

        public void setRtoName(String rtoName) {
            this.rtoName = rtoName;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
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

        public String getFloorNo() {
            return floorNo;
        }

        public void setFloorNo(String floorNo) {
            this.floorNo = floorNo;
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

        public String getProgramDays() {
            return programDays;
        }

        public void setProgramDays(String programDays) {
            this.programDays = programDays;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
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

        public String getScheduleDate() {
            return scheduleDate;
        }

        public void setScheduleDate(String scheduleDate) {
            this.scheduleDate = scheduleDate;
        }

        public String getCompletionDate() {
            return completionDate;
        }

        public void setCompletionDate(String completionDate) {
            this.completionDate = completionDate;
        }

        public String getTechAssigned() {
            return techAssigned;
        }

        public void setTechAssigned(String techAssigned) {
            this.techAssigned = techAssigned;
        }

        public String getRtoAssigned() {
            return rtoAssigned;
        }

        public void setRtoAssigned(String rtoAssigned) {
            this.rtoAssigned = rtoAssigned;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getHandoverStatus() {
            return handoverStatus;
        }

        public void setHandoverStatus(String handoverStatus) {
            this.handoverStatus = handoverStatus;
        }

        public String getHandoverBy() {
            return handoverBy;
        }

        public void setHandoverBy(String handoverBy) {
            this.handoverBy = handoverBy;
        }

        public String getHandoverDate() {
            return handoverDate;
        }

        public void setHandoverDate(String handoverDate) {
            this.handoverDate = handoverDate;
        }

        public String getHandoverRemarks() {
            return handoverRemarks;
        }

        public void setHandoverRemarks(String handoverRemarks) {
            this.handoverRemarks = handoverRemarks;
        }

        public String getRating() {
            return rating;
        }

        public void setRating(String rating) {
            this.rating = rating;
        }

        public String getFotoPath() {
            return fotoPath;
        }

        public void setFotoPath(String fotoPath) {
            this.fotoPath = fotoPath;
        }

        public String getSyncStatus() {
            return syncStatus;
        }

        public void setSyncStatus(String syncStatus) {
            this.syncStatus = syncStatus;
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

        public String getExtra4() {
            return extra4;
        }

        public void setExtra4(String extra4) {
            this.extra4 = extra4;
        }

        /**
         * Last of the extras; like the rest, it is null unless the reply carried "Extra5".
         */
        public String getExtra5() {
            return extra5;
        }

        public void setExtra5(String extra5) {
            this.extra5 = extra5;
        }
    }

}
