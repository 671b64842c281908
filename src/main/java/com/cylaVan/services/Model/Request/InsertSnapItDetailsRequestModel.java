/*
 * Carries a batch of SnapIT records plus the submitting user's code as one body for Gson. As in
 * the feedback request, the user code lives in two separate fields that are written under the keys
 * User_Code and user_code, which differ only in case, and each field has its own accessor pair.
 * Each SnapIT entry is built in one call to its 29-argument constructor, gathered into a list and
 * attached with setSnapIT before the outer object is serialized. The @SerializedName value, not
 * the Java field name, decides each JSON key.
 */
package com.cylaVan.services.Model.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InsertSnapItDetailsRequestModel {

    /**
     * This is separate from userCode below: the two keys differ only in case, so they are distinct
     * properties, and setting one leaves the other unchanged.
     */
    @SerializedName("User_Code")
    @Expose
    private String User_Code;
    @SerializedName("user_code")
    @Expose
    private String userCode;
    @SerializedName("SnapIT")
    @Expose
    private List<SnapIT> snapIT = null;

    public String getUser_Code() {
        return User_Code;
    }

    public void setUser_Code(String user_Code) {
        User_Code = user_Code;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public List<SnapIT> getSnapIT() {
        return snapIT;
    }

    public void setSnapIT(List<SnapIT> snapIT) {
        this.snapIT = snapIT;
    }


    /**
     * Each instance becomes one element of the SnapIT array. Every value except pkey and IsClosed
     * is a String.
     */
    public static class SnapIT {

        @SerializedName("Pkey")
        @Expose
        private Integer pkey;
        @SerializedName("CaseID")
        @Expose
        private String caseID;
        /**
         * Dates such as CaseDate, CompletionDate and IssueDate are plain Strings. They are sent
         * exactly as the caller supplies them, with no parsing or formatting here.
         */
        @SerializedName("CaseDate")
        @Expose
        private String caseDate;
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
         * The annotation value sets the JSON key, so renaming the field alone leaves the body
         * unchanged, while editing the annotation changes the key that is sent.
         */
        @SerializedName("Catagory")
        @Expose
        private String catagory;
        @SerializedName("Element")
        @Expose
        private String element;
        @SerializedName("Description")
        @Expose
        private String description;
        @SerializedName("Location")
        @Expose
        private String location;
        @SerializedName("BlockPlan")
        @Expose
        private String blockPlan;
        @SerializedName("SafetyOffComments")
        @Expose
        private String safetyOffComments;
        /**
         * The field starts with a lowercase c, so its accessors are getCSSComments and
         * setCSSComments, while the JSON key stays CSSComments.
         */
        @SerializedName("CSSComments")
        @Expose
        private String cSSComments;
        @SerializedName("Priority")
        @Expose
        private String priority;
        @SerializedName("SendTO")
        @Expose
        private String sendTO;
        @SerializedName("RaisedBy")
        @Expose
        private String raisedBy;
        @SerializedName("InspectedBy")
        @Expose
        private String inspectedBy;
        @SerializedName("CompleteIn")
        @Expose
        private String completeIn;
        @SerializedName("CompletionDate")
        @Expose
        private String completionDate;
        @SerializedName("IssueId")
        @Expose
        private String issueId;
        @SerializedName("IssueDate")
        @Expose
        private String issueDate;
        @SerializedName("IssueStatus")
        @Expose
        private String issueStatus;
        @SerializedName("CaseStatus")
        @Expose
        private String caseStatus;
        @SerializedName("SyncStatus")
        @Expose
        private String syncStatus;
        @SerializedName("ImageSaved")
        @Expose
        private String imageSaved;
        @SerializedName("Notification_Status")
        @Expose
        private String notificationStatus;

        /**
         * Unlike the other fields, these two are capitalized like their keys. The setters below
         * assign them without this because their lowercase parameters do not shadow them.
         */
        @SerializedName("ClosedBy")
        @Expose
        private String ClosedBy;
        /**
         * This is the only Integer besides pkey, and a null value is left out of the body rather
         * than sent as 0.
         */
        @SerializedName("IsClosed")
        @Expose
        private Integer IsClosed;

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

        public String getCatagory() {
            return catagory;
        }

        public void setCatagory(String catagory) {
            this.catagory = catagory;
        }

        public String getElement() {
            return element;
        }

        public void setElement(String element) {
            this.element = element;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getBlockPlan() {
            return blockPlan;
        }

        public void setBlockPlan(String blockPlan) {
            this.blockPlan = blockPlan;
        }

        public String getSafetyOffComments() {
            return safetyOffComments;
        }

        public void setSafetyOffComments(String safetyOffComments) {
            this.safetyOffComments = safetyOffComments;
        }

        public String getCSSComments() {
            return cSSComments;
        }

        public void setCSSComments(String cSSComments) {
            this.cSSComments = cSSComments;
        }

        public String getPriority() {
            return priority;
        }

        public void setPriority(String priority) {
            this.priority = priority;
        }

        public String getSendTO() {
            return sendTO;
        }

        public void setSendTO(String sendTO) {
            this.sendTO = sendTO;
        }

        public String getRaisedBy() {
            return raisedBy;
        }

        public void setRaisedBy(String raisedBy) {
            this.raisedBy = raisedBy;
        }

        public String getInspectedBy() {
            return inspectedBy;
        }

        public void setInspectedBy(String inspectedBy) {
            this.inspectedBy = inspectedBy;
        }

        public String getCompleteIn() {
            return completeIn;
        }

        public void setCompleteIn(String completeIn) {
            this.completeIn = completeIn;
        }

        public String getCompletionDate() {
            return completionDate;
        }

        public void setCompletionDate(String completionDate) {
            this.completionDate = completionDate;
        }

        public String getIssueId() {
            return issueId;
        }

        public void setIssueId(String issueId) {
            this.issueId = issueId;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public String getIssueStatus() {
            return issueStatus;
        }

        public void setIssueStatus(String issueStatus) {
            this.issueStatus = issueStatus;
        }

        public String getCaseStatus() {
            return caseStatus;
        }

        public void setCaseStatus(String caseStatus) {
            this.caseStatus = caseStatus;
        }

        public String getSyncStatus() {
            return syncStatus;
        }

        public void setSyncStatus(String syncStatus) {
            this.syncStatus = syncStatus;
        }

        public String getImageSaved() {
            return imageSaved;
        }

        public void setImageSaved(String imageSaved) {
            this.imageSaved = imageSaved;
        }

        public String getNotificationStatus() {
            return notificationStatus;
        }

        public void setNotificationStatus(String notificationStatus) {
            this.notificationStatus = notificationStatus;
        }

        /**
         * This is the only constructor, and it takes all 29 values in field declaration order,
         * with ClosedBy and IsClosed last. Because 27 of the parameters are Strings, two swapped
         * arguments still compile and are sent under each other's keys. When a field is added or
         * moved, check every call's argument positions against this list.
         */
        public SnapIT(Integer pkey, String caseID, String caseDate, String precintName, String block, String unitNo, String snapitType, String catagory, String element, String description, String location, String blockPlan, String safetyOffComments, String cSSComments, String priority, String sendTO, String raisedBy, String inspectedBy, String completeIn, String completionDate, String issueId, String issueDate, String issueStatus, String caseStatus, String syncStatus, String imageSaved, String notificationStatus,String ClosedBy, Integer IsClosed) {

            this.pkey = pkey;
            this.caseID = caseID;
            this.caseDate = caseDate;
            this.precintName = precintName;
            this.block = block;
            this.unitNo = unitNo;
            this.snapitType = snapitType;
            this.catagory = catagory;
            this.element = element;
            this.description = description;
            this.location = location;
            this.blockPlan = blockPlan;
            this.safetyOffComments = safetyOffComments;
            this.cSSComments = cSSComments;
            this.priority = priority;
            this.sendTO = sendTO;
            this.raisedBy = raisedBy;
            this.inspectedBy = inspectedBy;
            this.completeIn = completeIn;
            this.completionDate = completionDate;
            this.issueId = issueId;
            this.issueDate = issueDate;
            this.issueStatus = issueStatus;
            this.caseStatus = caseStatus;
            this.syncStatus = syncStatus;
            this.imageSaved = imageSaved;
            this.notificationStatus = notificationStatus;
            // Here the parameter names match the field names exactly, so the this prefix is what
            // makes these two assignments target the fields rather than the parameters.
            this.ClosedBy = ClosedBy;
            this.IsClosed = IsClosed;

        }


        public String getClosedBy() {
            return ClosedBy;
        }

        public void setClosedBy(String closedBy) {
            ClosedBy = closedBy;
        }

        /**
         * This returns the boxed value as it was set, so a caller unboxing it into an int must
         * first handle null.
         */
        public Integer getIsClosed() {
            return IsClosed;
        }

        public void setIsClosed(Integer isClosed) {
            IsClosed = isClosed;
        }
    }



}
