/*
 * Holds the parsed reply of a list request. Gson fills an error flag, a message and an array of
 * SnapIT records, each a flat set of String fields plus an Integer key. Fields bind to JSON keys
 * through @SerializedName, matched case-sensitively, so this model reads Pkey with a capital while
 * the feedback model in the same package reads pkey. Getters and setters only return and replace
 * references; nothing here validates, converts or reorders data.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoadNCRExternalResponse {

    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Null when the SnapIT key is absent and empty when it is an empty array. Gson fills a List in
     * array order, so elements keep the server's sequence.
     */
    @SerializedName("SnapIT")
    @Expose
    private List<SnapIT> snapIT = null;

    /**
     * May return null when IsError is missing, so unbox it only after a null check.
     */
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
     * Returns the live list, so callers that sort or remove items change this response object
     * itself.
     */
    public List<SnapIT> getSnapIT() {
        return snapIT;
    }

    public void setSnapIT(List<SnapIT> snapIT) {
        this.snapIT = snapIT;
    }
    /**
     * Non-static inner class, so creating one in code needs an enclosing instance, as in
     * response.new SnapIT().
     */
    public class SnapIT {

        /**
         * Integer key, read from Pkey with a capital P. An absent key leaves null, and a
         * non-numeric or fractional value makes Gson reject the whole response.
         */
        @SerializedName("Pkey")
        @Expose
        private Integer pkey;
        @SerializedName("CaseID")
        @Expose
        private String caseID;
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
         * The annotation string must match the server's key character for character. Changing it
         * to any other spelling leaves this field null on every parse.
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
        /**
         * CompletionDate, IssueDate and CaseDate are kept as the raw strings received, so any date
         * comparison or formatting must parse them first.
         */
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
        /**
         * BeforePhoto, AfterPhoto, CSSSign and RTOSign are plain Strings whose content passes
         * through unchanged; nothing in this class decodes or checks it.
         */
        @SerializedName("BeforePhoto")
        @Expose
        private String beforePhoto;
        @SerializedName("AfterPhoto")
        @Expose
        private String afterPhoto;
        @SerializedName("CaseStatus")
        @Expose
        private String caseStatus;
        @SerializedName("SyncStatus")
        @Expose
        private String syncStatus;
        @SerializedName("CSSSign")
        @Expose
        private String cSSSign;
        @SerializedName("RTOSign")
        @Expose
        private String rTOSign;
        /**
         * Status values such as CaseStatus, SyncStatus, NCRStatus, IssueStatus and
         * Notification_Status are free Strings, and no set of allowed values is enforced here.
         */
        @SerializedName("NCRStatus")
        @Expose
        private String nCRStatus;
        @SerializedName("PhotoName")
        @Expose
        private String photoName;
        @SerializedName("ImageSaved")
        @Expose
        private String imageSaved;
        @SerializedName("Notification_Status")
        @Expose
        private String notificationStatus;

        /**
         * Declared after the other fields, with its accessors placed beside caseID. Gson maps by
         * key, not by position, so this order has no effect on parsing.
         */
        @SerializedName("CaseDate")
        @Expose
        private String caseDate;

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

        public String getBeforePhoto() {
            return beforePhoto;
        }

        public void setBeforePhoto(String beforePhoto) {
            this.beforePhoto = beforePhoto;
        }

        public String getAfterPhoto() {
            return afterPhoto;
        }

        public void setAfterPhoto(String afterPhoto) {
            this.afterPhoto = afterPhoto;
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

        public String getCSSSign() {
            return cSSSign;
        }

        public void setCSSSign(String cSSSign) {
            this.cSSSign = cSSSign;
        }

        public String getRTOSign() {
            return rTOSign;
        }

        public void setRTOSign(String rTOSign) {
            this.rTOSign = rTOSign;
        }

        public String getNCRStatus() {
            return nCRStatus;
        }

        public void setNCRStatus(String nCRStatus) {
            this.nCRStatus = nCRStatus;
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

        public String getNotificationStatus() {
            return notificationStatus;
        }

        public void setNotificationStatus(String notificationStatus) {
            this.notificationStatus = notificationStatus;
        }


    }

}
