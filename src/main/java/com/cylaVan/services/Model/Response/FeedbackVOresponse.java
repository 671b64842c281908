/*
 * Maps one page of feedback cases together with paging values, an error flag and a message. Gson
 * can fill either of two lists with the same TBLFeedBack row type, keyed TBL_FeedBack and list,
 * and whichever key the reply omits leaves its list null. Total_Pages, Current_Page and
 * Records_Limit come as strings and are not parsed here. Every case field, including dates,
 * priority and flags, is kept as the server's text.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of feedback cases (LoadFeedbackDetails). The first page of the user's cases comes in
 * TBL_FeedBack; a search answers in list. Both hold the same items.
 */
public class FeedbackVOresponse {

    /**
     * When the reply carries its rows under list, this field stays null, so code that reads only
     * this getter sees no rows. Check both, or pick whichever is non-null.
     */
    @SerializedName("TBL_FeedBack")
    @Expose
    private List<TBLFeedBack> tBLFeedBack;
    /**
     * The lowercase key list is matched case-sensitively. Its items share the TBL_FeedBack row
     * type, so one method taking List<TBLFeedBack> can handle either list.
     */
    @SerializedName("list")
    @Expose
    private List<TBLFeedBack> list;
    /**
     * Paging values are strings, so paging arithmetic needs parsing: Integer.parseInt("3") gives
     * 3, while null, empty text or "3.0" throws NumberFormatException. An absent key leaves the
     * value null.
     */
    @SerializedName("Total_Pages")
    @Expose
    private String total_Pages;
    @SerializedName("Current_Page")
    @Expose
    private String current_Page;
    @SerializedName("Records_Limit")
    @Expose
    private String records_Limit;
    /**
     * Boxed, so an absent IsError is null, and a plain if on getIsError() then throws
     * NullPointerException.
     */
    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    @SerializedName("Message")
    @Expose
    private String message;

    public List<TBLFeedBack> getTBLFeedBack() {
        return tBLFeedBack;
    }

    public void setTBLFeedBack(List<TBLFeedBack> tBLFeedBack) {
        this.tBLFeedBack = tBLFeedBack;
    }

    public List<TBLFeedBack> getList() {
        return list;
    }

    public void setList(List<TBLFeedBack> list) {
        this.list = list;
    }

    public String getTotal_Pages() {
        return total_Pages;
    }

    public void setTotal_Pages(String total_Pages) {
        this.total_Pages = total_Pages;
    }

    public String getCurrent_Page() {
        return current_Page;
    }

    public void setCurrent_Page(String current_Page) {
        this.current_Page = current_Page;
    }

    public String getRecords_Limit() {
        return records_Limit;
    }

    public void setRecords_Limit(String records_Limit) {
        this.records_Limit = records_Limit;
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
     * One case row. As a non-static inner class, it needs response.new TBLFeedBack() outside a
     * response instance. It is a different type from FeedbackTradeResponse.TBLFeedBack despite the
     * shared name, so references must name the outer class.
     */
    public class TBLFeedBack {

        /**
         * Boxed Integer, null when absent. Compare two keys with equals, since == fails for values
         * such as 1000 outside the cached range.
         */
        @SerializedName("Pkey")
        @Expose
        private Integer pkey;
        @SerializedName("CaseID")
        @Expose
        private String caseID;
        /**
         * The keys spell Precint exactly as the reply does; only the annotation string matters to
         * Gson.
         */
        @SerializedName("PrecintValue")
        @Expose
        private String precintValue;
        @SerializedName("PrecintName")
        @Expose
        private String precintName;
        @SerializedName("BlockKey")
        @Expose
        private String blockKey;
        @SerializedName("Block")
        @Expose
        private String block;
        /**
         * UnitKey and UnitNo, like BlockKey and Block, are separate values from the reply; setting
         * one leaves the other as it was.
         */
        @SerializedName("UnitKey")
        @Expose
        private String unitKey;
        @SerializedName("UnitNo")
        @Expose
        private String unitNo;
        /**
         * A String here but a Boolean in FeedBackDetailVOresponse, so the two cannot be assigned
         * to each other without a conversion.
         */
        @SerializedName("FlatOwner")
        @Expose
        private String flatOwner;
        /**
         * Technician_Name and RTO_Name contain underscores, while TechnicianCode and RTOAssigned
         * do not. Each annotation string must match the reply exactly.
         */
        @SerializedName("Technician_Name")
        @Expose
        private String technician_Name;
        @SerializedName("RTO_Name")
        @Expose
        private String rTO_Name;
        @SerializedName("PhoneNumber")
        @Expose
        private String phoneNumber;
        @SerializedName("CategoryKey")
        @Expose
        private String categoryKey;
        @SerializedName("Category")
        @Expose
        private String category;
        @SerializedName("SubCategory")
        @Expose
        private String subCategory;
        @SerializedName("Location")
        @Expose
        private String location;
        /**
         * RTOAssigned is a String here and in FeedBackDetailVOresponse, so it can be copied across
         * directly; nothing turns it into a flag.
         */
        @SerializedName("RTOAssigned")
        @Expose
        private String rTOAssigned;
        /**
         * TechnicianCode comes beside Technician_Name, and neither is looked up from the other
         * here.
         */
        @SerializedName("TechnicianCode")
        @Expose
        private String technicianCode;
        /**
         * Trades is one string per row, not a list. If it holds several trades, splitting them is
         * left to the reader.
         */
        @SerializedName("Trades")
        @Expose
        private String trades;
        /**
         * CaseDate and the later date keys through AcknowledgementDate are raw strings. Ordering
         * or comparing them requires parsing with the reply's format first, unless that format
         * sorts lexically.
         */
        @SerializedName("CaseDate")
        @Expose
        private String caseDate;
        @SerializedName("OriginOfFeedback")
        @Expose
        private String originOfFeedback;
        /**
         * Priority stays text, so sorting rows by it compares characters: "10" sorts before "9"
         * unless both are parsed first.
         */
        @SerializedName("Priority")
        @Expose
        private String priority;
        @SerializedName("ResidentType")
        @Expose
        private String residentType;
        /**
         * Comments and CustomerFeedback are separate free-text keys, each null when absent.
         */
        @SerializedName("Comments")
        @Expose
        private String comments;
        @SerializedName("AppointmentDate")
        @Expose
        private String appointmentDate;
        /**
         * JointInspectionRequest and JoinedInspectionDate use different stems, Joint and Joined.
         * The annotation strings must be kept as written.
         */
        @SerializedName("JointInspectionRequest")
        @Expose
        private String jointInspectionRequest;
        @SerializedName("JoinedInspectionDate")
        @Expose
        private String joinedInspectionDate;
        @SerializedName("WorkStartDate")
        @Expose
        private String workStartDate;
        @SerializedName("WorkEndDate")
        @Expose
        private String workEndDate;
        @SerializedName("VerificationDate")
        @Expose
        private String verificationDate;
        @SerializedName("CompletionDate")
        @Expose
        private String completionDate;
        @SerializedName("AcknowledgementDate")
        @Expose
        private String acknowledgementDate;
        @SerializedName("CustomerFeedback")
        @Expose
        private String customerFeedback;
        @SerializedName("CompletedBy")
        @Expose
        private String completedBy;
        /**
         * Photos is a single string per row, unlike the separate BeforePhoto and AfterPhoto keys
         * of the detail reply.
         */
        @SerializedName("Photos")
        @Expose
        private String photos;
        @SerializedName("CreatedDate")
        @Expose
        private String createdDate;
        /**
         * Status and SyncStatus are separate keys, and this class does not relate them.
         */
        @SerializedName("Status")
        @Expose
        private String status;
        @SerializedName("SyncStatus")
        @Expose
        private String syncStatus;
        /**
         * AttendID and AttendedBy use the same keys and String type as in FeedBackDetailVOresponse
         * rows, so they copy across directly.
         */
        @SerializedName("AttendID")
        @Expose
        private String attendID;
        @SerializedName("AttendedBy")
        @Expose
        private String attendedBy;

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

        public String getPrecintValue() {
            return precintValue;
        }

        public void setPrecintValue(String precintValue) {
            this.precintValue = precintValue;
        }

        public String getPrecintName() {
            return precintName;
        }

        public void setPrecintName(String precintName) {
            this.precintName = precintName;
        }

        public String getBlockKey() {
            return blockKey;
        }

        public void setBlockKey(String blockKey) {
            this.blockKey = blockKey;
        }

        public String getBlock() {
            return block;
        }

        public void setBlock(String block) {
            this.block = block;
        }

        public String getUnitKey() {
            return unitKey;
        }

        public void setUnitKey(String unitKey) {
            this.unitKey = unitKey;
        }

        public String getUnitNo() {
            return unitNo;
        }

        public void setUnitNo(String unitNo) {
            this.unitNo = unitNo;
        }

        /**
         * Returns text, not Boolean. Boolean.parseBoolean gives true only for "true" in any letter
         * case, and false for null or any other text such as "1" or "yes".
         */
        public String getFlatOwner() {
            return flatOwner;
        }

        public void setFlatOwner(String flatOwner) {
            this.flatOwner = flatOwner;
        }

        public String getTechnician_Name() {
            return technician_Name;
        }

        public void setTechnician_Name(String technician_Name) {
            this.technician_Name = technician_Name;
        }

        public String getRTO_Name() {
            return rTO_Name;
        }

        public void setRTO_Name(String rTO_Name) {
            this.rTO_Name = rTO_Name;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getCategoryKey() {
            return categoryKey;
        }

        public void setCategoryKey(String categoryKey) {
            this.categoryKey = categoryKey;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getSubCategory() {
            return subCategory;
        }

        public void setSubCategory(String subCategory) {
            this.subCategory = subCategory;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getRTOAssigned() {
            return rTOAssigned;
        }

        public void setRTOAssigned(String rTOAssigned) {
            this.rTOAssigned = rTOAssigned;
        }

        public String getTechnicianCode() {
            return technicianCode;
        }

        public void setTechnicianCode(String technicianCode) {
            this.technicianCode = technicianCode;
        }

        public String getTrades() {
            return trades;
        }

        public void setTrades(String trades) {
            this.trades = trades;
        }

        public String getCaseDate() {
            return caseDate;
        }

        public void setCaseDate(String caseDate) {
            this.caseDate = caseDate;
        }

        public String getOriginOfFeedback() {
            return originOfFeedback;
        }

        public void setOriginOfFeedback(String originOfFeedback) {
            this.originOfFeedback = originOfFeedback;
        }

        public String getPriority() {
            return priority;
        }

        public void setPriority(String priority) {
            this.priority = priority;
        }

        public String getResidentType() {
            return residentType;
        }

        public void setResidentType(String residentType) {
            this.residentType = residentType;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public String getAppointmentDate() {
            return appointmentDate;
        }

        public void setAppointmentDate(String appointmentDate) {
            this.appointmentDate = appointmentDate;
        }

        public String getJointInspectionRequest() {
            return jointInspectionRequest;
        }

        public void setJointInspectionRequest(String jointInspectionRequest) {
            this.jointInspectionRequest = jointInspectionRequest;
        }

        public String getJoinedInspectionDate() {
            return joinedInspectionDate;
        }

        public void setJoinedInspectionDate(String joinedInspectionDate) {
            this.joinedInspectionDate = joinedInspectionDate;
        }

        public String getWorkStartDate() {
            return workStartDate;
        }

        public void setWorkStartDate(String workStartDate) {
            this.workStartDate = workStartDate;
        }

        public String getWorkEndDate() {
            return workEndDate;
        }

        public void setWorkEndDate(String workEndDate) {
            this.workEndDate = workEndDate;
        }

        public String getVerificationDate() {
            return verificationDate;
        }

        public void setVerificationDate(String verificationDate) {
            this.verificationDate = verificationDate;
        }

        public String getCompletionDate() {
            return completionDate;
        }

        public void setCompletionDate(String completionDate) {
            this.completionDate = completionDate;
        }

        public String getAcknowledgementDate() {
            return acknowledgementDate;
        }

        public void setAcknowledgementDate(String acknowledgementDate) {
            this.acknowledgementDate = acknowledgementDate;
        }

        public String getCustomerFeedback() {
            return customerFeedback;
        }

        public void setCustomerFeedback(String customerFeedback) {
            this.customerFeedback = customerFeedback;
        }

        public String getCompletedBy() {
            return completedBy;
        }

        public void setCompletedBy(String completedBy) {
            this.completedBy = completedBy;
        }

        public String getPhotos() {
            return photos;
        }

        public void setPhotos(String photos) {
            this.photos = photos;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSyncStatus() {
            return syncStatus;
        }

        public void setSyncStatus(String syncStatus) {
            this.syncStatus = syncStatus;
        }

        public String getAttendID() {
            return attendID;
        }

        public void setAttendID(String attendID) {
            this.attendID = attendID;
        }

        /**
         * Returns the stored text or null; no fallback to AttendID is made.
         */
        public String getAttendedBy() {
            return attendedBy;
        }

        public void setAttendedBy(String attendedBy) {
            this.attendedBy = attendedBy;
        }
    }
}
