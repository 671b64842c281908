/*
 * Holds the parsed reply of a feedback lookup. Gson fills a top-level error flag and message, then
 * a Details object that bundles a Priorities record, a list of FeedbackDetail rows and one
 * Feedback record. Each field is bound to its JSON key by @SerializedName, so Java names may
 * differ from the wire names, but the annotation strings must match the server keys exactly and
 * case-sensitively. No type here does any logic. Every getter returns the stored reference and
 * every setter replaces it, so callers share, and can mutate, the same objects and list.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root object for the whole JSON body. All fields are reference types with no default values, so
 * any key absent from the body leaves its field null.
 */
public class LoadFeedbackAppointmentInfoResponseModel {

    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Null when the body has no Details key, so check it before reaching priorities,
     * feedbackDetails or feedback.
     */
    @SerializedName("Details")
    @Expose
    private Details details;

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

    public Details getDetails() {
        return details;
    }

    public void setDetails(Details details) {
        this.details = details;
    }

    /**
     * Non-static inner class, so building one by hand needs an enclosing instance, as in outer.new
     * Details(). Its three children sit under separate JSON keys, and nothing in this code links
     * them to each other.
     */
    public class Details {

        @SerializedName("priorities")
        @Expose
        private Priorities priorities;
        @SerializedName("feedbackDetails")
        @Expose
        private List<FeedbackDetail> feedbackDetails = null;
        @SerializedName("feedback")
        @Expose
        private Feedback feedback;

        public Priorities getPriorities() {
            return priorities;
        }

        public void setPriorities(Priorities priorities) {
            this.priorities = priorities;
        }

        /**
         * Returns the live list, not a copy, so a caller that adds, removes or sorts items changes
         * this object.
         */
        public List<FeedbackDetail> getFeedbackDetails() {
            return feedbackDetails;
        }

        public void setFeedbackDetails(List<FeedbackDetail> feedbackDetails) {
            this.feedbackDetails = feedbackDetails;
        }

        public Feedback getFeedback() {
            return feedback;
        }

        public void setFeedback(Feedback feedback) {
            this.feedback = feedback;
        }

    }

    /**
     * Three labelled values read from the priorities key, each kept as a String with no
     * conversion. Gson's key match is case-sensitive, so Minor, Major and Critical must keep their
     * capitals in the annotations.
     */
    public class Priorities {

        @SerializedName("Minor")
        @Expose
        private String minor;
        @SerializedName("Major")
        @Expose
        private String major;
        @SerializedName("Critical")
        @Expose
        private String critical;

        public String getMinor() {
            return minor;
        }

        public void setMinor(String minor) {
            this.minor = minor;
        }

        public String getMajor() {
            return major;
        }

        public void setMajor(String major) {
            this.major = major;
        }

        public String getCritical() {
            return critical;
        }

        public void setCritical(String critical) {
            this.critical = critical;
        }

    }

    /**
     * One element of the feedbackDetails array. Its Trade_id maps to the Java name tradeId, as in
     * Feedback, but the two classes hold separate copies and nothing here keeps them in step.
     */
    public class FeedbackDetail {

        @SerializedName("pkey")
        @Expose
        private Integer pkey;
        @SerializedName("Trade_id")
        @Expose
        private String tradeId;
        @SerializedName("CatKey")
        @Expose
        private String catKey;
        @SerializedName("Sub_category")
        @Expose
        private String subCategory;
        @SerializedName("Short_Description")
        @Expose
        private String shortDescription;

        public Integer getPkey() {
            return pkey;
        }

        public void setPkey(Integer pkey) {
            this.pkey = pkey;
        }

        public String getTradeId() {
            return tradeId;
        }

        public void setTradeId(String tradeId) {
            this.tradeId = tradeId;
        }

        public String getCatKey() {
            return catKey;
        }

        public void setCatKey(String catKey) {
            this.catKey = catKey;
        }

        public String getSubCategory() {
            return subCategory;
        }

        public void setSubCategory(String subCategory) {
            this.subCategory = subCategory;
        }

        public String getShortDescription() {
            return shortDescription;
        }

        public void setShortDescription(String shortDescription) {
            this.shortDescription = shortDescription;
        }

    }

    /**
     * Single case record under the feedback key. Date-like fields such as CaseDate, Reply_Date,
     * Replay_Date, AppointmentDate and ClosedDate are plain Strings, so deserialization does no
     * date parsing or format check.
     */
    public class Feedback {

        @SerializedName("pkey")
        @Expose
        private Integer pkey;
        @SerializedName("PrecintValue")
        @Expose
        private String precintValue;
        @SerializedName("PrecintName")
        @Expose
        private String precintName;
        @SerializedName("CaseID")
        @Expose
        private String caseID;
        @SerializedName("BlockKey")
        @Expose
        private String blockKey;
        @SerializedName("Block")
        @Expose
        private String block;
        @SerializedName("UnitKey")
        @Expose
        private String unitKey;
        @SerializedName("UnitNo")
        @Expose
        private String unitNo;
        @SerializedName("ResidentName")
        @Expose
        private String residentName;
        @SerializedName("PhoneNumber")
        @Expose
        private String phoneNumber;
        /**
         * Gson reads and writes fields directly, not through getters. Renaming getRTOAssigned or
         * this field therefore leaves the JSON key unchanged; only the annotation string decides
         * it.
         */
        @SerializedName("RTOAssigned")
        @Expose
        private String rTOAssigned;
        @SerializedName("TechnicianCode")
        @Expose
        private String technicianCode;
        @SerializedName("Technician_Name")
        @Expose
        private String technicianName;
        @SerializedName("RTO_Name")
        @Expose
        private String rTOName;
        @SerializedName("Trade_id")
        @Expose
        private String tradeId;
        @SerializedName("Trades")
        @Expose
        private String trades;
        @SerializedName("CaseDate")
        @Expose
        private String caseDate;
        @SerializedName("CustomerFeedback")
        @Expose
        private String customerFeedback;
        @SerializedName("Reply_Date")
        @Expose
        private String replyDate;
        @SerializedName("Follow_UP")
        @Expose
        private String followUP;
        @SerializedName("Category")
        @Expose
        private String category;
        @SerializedName("SubCategory")
        @Expose
        private String subCategory;
        /**
         * Reply_Date and Replay_Date are distinct JSON keys held in separate fields, so a body
         * that fills one leaves the other null.
         */
        @SerializedName("Replay_Date")
        @Expose
        private String replayDate;
        @SerializedName("Orgin_of_Feedback")
        @Expose
        private String orginOfFeedback;
        @SerializedName("Priority")
        @Expose
        private String priority;
        @SerializedName("Remark")
        @Expose
        private String remark;
        @SerializedName("priority_check")
        @Expose
        private String priorityCheck;
        @SerializedName("AppointmentDate")
        @Expose
        private String appointmentDate;
        /**
         * PD, ReferedBy and RepeatedCase are, with pkey, the only Integer fields in this class. A
         * non-numeric value under any of these keys fails the whole parse instead of leaving the
         * field null.
         */
        @SerializedName("PD")
        @Expose
        private Integer pD;
        @SerializedName("ReferedBy")
        @Expose
        private Integer referedBy;
        @SerializedName("RepeatedCase")
        @Expose
        private Integer repeatedCase;
        @SerializedName("File_Name")
        @Expose
        private String fileName;
        @SerializedName("File_Path")
        @Expose
        private String filePath;
        @SerializedName("Closed")
        @Expose
        private String closed;
        @SerializedName("ClosedDate")
        @Expose
        private String closedDate;
        @SerializedName("ClosedBy")
        @Expose
        private String closedBy;
        @SerializedName("ClosedByRemarks")
        @Expose
        private String closedByRemarks;
        @SerializedName("Closed_by_user")
        @Expose
        private String closedByUser;
        @SerializedName("Close_by_group")
        @Expose
        private String closeByGroup;
        @SerializedName("AttendBy")
        @Expose
        private String AttendBy;

        public Integer getPkey() {
            return pkey;
        }

        public void setPkey(Integer pkey) {
            this.pkey = pkey;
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

        public String getCaseID() {
            return caseID;
        }

        public void setCaseID(String caseID) {
            this.caseID = caseID;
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

        public String getResidentName() {
            return residentName;
        }

        public void setResidentName(String residentName) {
            this.residentName = residentName;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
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

        public String getTechnicianName() {
            return technicianName;
        }

        public void setTechnicianName(String technicianName) {
            this.technicianName = technicianName;
        }

        public String getRTOName() {
            return rTOName;
        }

        public void setRTOName(String rTOName) {
            this.rTOName = rTOName;
        }

        public String getTradeId() {
            return tradeId;
        }

        public void setTradeId(String tradeId) {
            this.tradeId = tradeId;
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

        public String getCustomerFeedback() {
            return customerFeedback;
        }

        public void setCustomerFeedback(String customerFeedback) {
            this.customerFeedback = customerFeedback;
        }

        public String getReplyDate() {
            return replyDate;
        }

        public void setReplyDate(String replyDate) {
            this.replyDate = replyDate;
        }

        public String getFollowUP() {
            return followUP;
        }

        public void setFollowUP(String followUP) {
            this.followUP = followUP;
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

        public String getReplayDate() {
            return replayDate;
        }

        public void setReplayDate(String replayDate) {
            this.replayDate = replayDate;
        }

        public String getOrginOfFeedback() {
            return orginOfFeedback;
        }

        public void setOrginOfFeedback(String orginOfFeedback) {
            this.orginOfFeedback = orginOfFeedback;
        }

        public String getPriority() {
            return priority;
        }

        public void setPriority(String priority) {
            this.priority = priority;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getPriorityCheck() {
            return priorityCheck;
        }

        public void setPriorityCheck(String priorityCheck) {
            this.priorityCheck = priorityCheck;
        }

        public String getAppointmentDate() {
            return appointmentDate;
        }

        public void setAppointmentDate(String appointmentDate) {
            this.appointmentDate = appointmentDate;
        }

        /**
         * Returns the boxed value as stored. A missing PD key gives null here, so unboxing it into
         * an int needs a null check first.
         */
        public Integer getPD() {
            return pD;
        }

        public void setPD(Integer pD) {
            this.pD = pD;
        }

        public Integer getReferedBy() {
            return referedBy;
        }

        public void setReferedBy(Integer referedBy) {
            this.referedBy = referedBy;
        }

        public Integer getRepeatedCase() {
            return repeatedCase;
        }

        public void setRepeatedCase(Integer repeatedCase) {
            this.repeatedCase = repeatedCase;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getClosed() {
            return closed;
        }

        public void setClosed(String closed) {
            this.closed = closed;
        }

        public String getClosedDate() {
            return closedDate;
        }

        public void setClosedDate(String closedDate) {
            this.closedDate = closedDate;
        }

        public String getClosedBy() {
            return closedBy;
        }

        public void setClosedBy(String closedBy) {
            this.closedBy = closedBy;
        }

        public String getClosedByRemarks() {
            return closedByRemarks;
        }

        public void setClosedByRemarks(String closedByRemarks) {
            this.closedByRemarks = closedByRemarks;
        }

        public String getClosedByUser() {
            return closedByUser;
        }

        public void setClosedByUser(String closedByUser) {
            this.closedByUser = closedByUser;
        }

        public String getCloseByGroup() {
            return closeByGroup;
        }

        public void setCloseByGroup(String closeByGroup) {
            this.closeByGroup = closeByGroup;
        }
        public String getAttendBy() {
            return AttendBy;
        }

        /**
         * The parameter has the same name as the field, so the assignment depends on this. to
         * reach the field rather than the parameter.
         */
        public void setAttendBy(String AttendBy) {
            this.AttendBy = AttendBy;
        }

    }
}
