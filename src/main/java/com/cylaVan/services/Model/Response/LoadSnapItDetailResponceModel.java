/*
 * Holds the data Gson pulls out of one JSON object: paging fields, an error flag with its message,
 * and an array of inspection records under the key "SnapIT". Gson fills the private fields by
 * reflection, matching each key in @SerializedName exactly and case for case, and never goes
 * through the setters, so the getters only hand back what parsing left there. The same field names
 * also drive serialization, and @Expose marks every field for a Gson built with
 * excludeFieldsWithoutExposeAnnotation. Any key missing from the JSON leaves its field null. A
 * caller reads getIsError and getMessage first, then the list and the paging strings.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoadSnapItDetailResponceModel {



    /**
     * The paging values are kept as strings, not numbers. Gson's String handling turns a JSON
     * number 3 or a JSON string "3" into the same "3", so callers must parse it themselves, for
     * example Integer.parseInt(getTotal_Pages()), and must be ready for null when the key is
     * absent.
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
     * This is a boxed Boolean, so it stays null when "IsError" is missing. Writing if
     * (model.getIsError()) then throws NullPointerException during unboxing, while
     * Boolean.TRUE.equals(model.getIsError()) treats a missing flag as false.
     */
    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * The explicit null means a response without "SnapIT", or with "SnapIT": null, gives a null
     * list, while "SnapIT": [] gives an empty list. Callers have to check for null before they
     * call size() or iterate.
     */
    @SerializedName("SnapIT")
    @Expose
    private List<SnapIT> snapIT = null;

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
     * Returns the same list object the model holds, not a copy. Adding or removing items through
     * the result changes what later calls to getSnapIT see.
     */
    public List<SnapIT> getSnapIT() {
        return snapIT;
    }

    public void setSnapIT(List<SnapIT> snapIT) {
        this.snapIT = snapIT;
    }

    /**
     * One element of the "SnapIT" array. It is a non-static inner class, so building one outside
     * Gson needs an enclosing instance, as in model.new SnapIT().
     */
    public class SnapIT {

        /**
         * The key is "Pkey" here, while the schedule model uses "PKey" and the login model uses
         * "P_key". Gson compares keys case-sensitively, so each model must keep the exact spelling
         * its JSON uses. The field is Integer and stays null when absent.
         */
        @SerializedName("Pkey")
        @Expose
        private Integer pkey;
        @SerializedName("CaseID")
        @Expose
        private String caseID;
        @SerializedName("CaseDate")
        @Expose
        private String caseDate;
        /**
         * The keys "PrecintName" here and "Catagory" below must match the JSON character for
         * character. Changing either spelling makes Gson skip that key and leave the field null,
         * and the field names can be changed freely only while the annotation stays the same.
         */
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
         * The field name starts with a lowercase c while its getter and setter are getCSSComments
         * and setCSSComments. That mismatch is harmless, because Gson reads and writes the field
         * itself and ignores the accessor names.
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
        /**
         * CompleteIn, CompletionDate, IssueDate and CaseDate are all plain strings. Nothing here
         * parses or checks a date format, so any comparison or arithmetic has to parse them first.
         */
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
        /**
         * The status fields (IssueStatus, CaseStatus, SyncStatus, NCRStatus, Notification_Status)
         * are free strings with no set of allowed values here. Compare them with equals, not ==.
         */
        @SerializedName("SyncStatus")
        @Expose
        private String syncStatus;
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
        @SerializedName("CSSSign")
        @Expose
        private String cSSSign;
        @SerializedName("RTOSign")
        @Expose
        private String rTOSign;
        /**
         * "title" is the one lowercase key in this record. Gson will not match "Title" to it, so a
         * payload that capitalizes it leaves this field null.
         */
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("ClosedBy")
        @Expose
        private String ClosedBy;
        /**
         * IsClosed is an Integer while most other fields are strings. When the key is absent it
         * stays null, and unboxing it with int x = getIsClosed() then throws NullPointerException.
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getClosedBy() {
            return ClosedBy;
        }

        /**
         * The parameter differs from the field ClosedBy only in its first letter, so the
         * assignment reaches the field without this. Renaming the parameter to match the field
         * exactly would make the line assign the parameter to itself.
         */
        public void setClosedBy(String closedBy) {
            ClosedBy = closedBy;
        }

        public Integer getIsClosed() {
            return IsClosed;
        }

        public void setIsClosed(Integer isClosed) {
            IsClosed = isClosed;
        }
    }

}
