/*
 * Holds the parsed reply to a request for one feedback case's appointment details, built by Gson
 * from JSON keys given in each @SerializedName. The outer object carries an error flag and message
 * plus one Details payload, and Details gathers the case record (Feedback), a Priorities block and
 * lists of FeedbackDetail, Photo, Followup and untyped history entries. The classes hold no logic:
 * data flows in only through Gson's field reflection or the setters and out through the getters.
 * All nested types are non-static inner classes, so creating one in Java code needs an enclosing
 * instance, e.g. response.new Photo().
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level envelope. Callers normally check getIsError() and getMessage() before reading
 * getDetails().
 */
public class LoadFeedbackAppointmentDetailsResponseModel {

    /**
     * A Boolean wrapper rather than boolean, so a reply with no "IsError" key leaves this null
     * instead of false.
     */
    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    /**
     * Text bound to the "Message" key. Gson reads fields by reflection, so only the annotation
     * value, not the field or getter name, decides which JSON key fills it.
     */
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Left null when the reply has no "Details" object or sends it as JSON null. Callers must
     * check it before walking the nested lists.
     */
    @SerializedName("Details")
    @Expose
    private Details details;

    /**
     * Returns the wrapper as is. Code such as if (getIsError()) unboxes it and throws
     * NullPointerException when the key was absent, so compare with Boolean.TRUE.equals(...) where
     * absence is possible.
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

    public Details getDetails() {
        return details;
    }

    public void setDetails(Details details) {
        this.details = details;
    }

    /**
     * Payload container. Each list field starts as null and stays null unless the JSON carries the
     * matching key with an array, so an empty array yields an empty list but a missing key yields
     * null.
     */
    public class Details {

        @SerializedName("feedback")
        @Expose
        private Feedback feedback;
        @SerializedName("priorities")
        @Expose
        private LoadFeedbackAppointmentDetailsResponseModel.Priorities priorities;
        /**
         * Callers iterating this list must guard against null as well as emptiness, since the
         * initializer gives null, not an empty list.
         */
        @SerializedName("feedbackDetails")
        @Expose
        private List<LoadFeedbackAppointmentDetailsResponseModel.FeedbackDetail> feedbackDetails = null;
        @SerializedName("photos")
        @Expose
        private List<LoadFeedbackAppointmentDetailsResponseModel.Photo> photos = null;
        @SerializedName("followups")
        @Expose
        private List<LoadFeedbackAppointmentDetailsResponseModel.Followup> followups = null;
        /**
         * Elements are untyped, so Gson builds them from the JSON shape: objects become maps with
         * string keys, numbers become Double, strings stay String. For example, [{"n":1}] yields
         * one map whose "n" value is 1.0.
         */
        @SerializedName("histories")
        @Expose
        private List<Object> histories = null;

        public LoadFeedbackAppointmentDetailsResponseModel.Priorities getPriorities() {
            return priorities;
        }

        public void setPriorities(LoadFeedbackAppointmentDetailsResponseModel.Priorities priorities) {
            this.priorities = priorities;
        }

        public List<LoadFeedbackAppointmentDetailsResponseModel.FeedbackDetail> getFeedbackDetails() {
            return feedbackDetails;
        }

        public void setFeedbackDetails(List<LoadFeedbackAppointmentDetailsResponseModel.FeedbackDetail> feedbackDetails) {
            this.feedbackDetails = feedbackDetails;
        }

        public List<LoadFeedbackAppointmentDetailsResponseModel.Photo> getPhotos() {
            return photos;
        }

        public void setPhotos(List<LoadFeedbackAppointmentDetailsResponseModel.Photo> photos) {
            this.photos = photos;
        }

        public List<LoadFeedbackAppointmentDetailsResponseModel.Followup> getFollowups() {
            return followups;
        }

        public void setFollowups(List<LoadFeedbackAppointmentDetailsResponseModel.Followup> followups) {
            this.followups = followups;
        }

        public List<Object> getHistories() {
            return histories;
        }

        public void setHistories(List<Object> histories) {
            this.histories = histories;
        }

        public LoadFeedbackAppointmentDetailsResponseModel.Feedback getFeedback() {
            return feedback;
        }

        public void setFeedback(LoadFeedbackAppointmentDetailsResponseModel.Feedback feedback) {
            this.feedback = feedback;
        }
    }

    /**
     * Main case record. Nearly every value is kept as a String, including dates, so no date
     * parsing happens here and any formatting or comparison is up to the caller.
     */
    public class Feedback {

        /**
         * An Integer wrapper, null when absent. Gson accepts 12 or "12" here, but a fractional
         * value such as 12.5 makes the whole parse fail with a syntax exception.
         */
        @SerializedName("pkey")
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
        @SerializedName("ClosedBy")
        @Expose
        private String closedBy;
        @SerializedName("ResidentName")
        @Expose
        private String residentName;
        @SerializedName("PhoneNumber")
        @Expose
        private String phoneNumber;
        @SerializedName("RTOAssigned")
        @Expose
        private String rTOAssigned;
        /**
         * Typed as Object, so its runtime class follows the JSON. A number such as 7 arrives as
         * Double 7.0, a string stays a String, and null stays null. Cast only after an instanceof
         * check.
         */
        @SerializedName("TechnicianCode")
        @Expose
        private Object technicianCode;
        @SerializedName("Technician_Name")
        @Expose
        private String technicianName;
        @SerializedName("RTO_Name")
        @Expose
        private String rTOName;
        @SerializedName("Trades")
        @Expose
        private String trades;
        @SerializedName("CaseDate")
        @Expose
        private String caseDate;
        @SerializedName("CustomerFeedback")
        @Expose
        private String customerFeedback;
        /**
         * "Reply_Date" and "Replay_Date" below are two distinct keys bound to two separate fields.
         * Renaming either annotation would silently stop that field from being filled.
         */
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
        @SerializedName("Replay_Date")
        @Expose
        private String replayDate;
        @SerializedName("Orgin_of_Feedback")
        @Expose
        private String orginOfFeedback;
        @SerializedName("Remark")
        @Expose
        private String remark;
        /**
         * An Integer wrapper bound to "PD". It is null when the key is missing, so unboxing it
         * into an int needs a null check first.
         */
        @SerializedName("PD")
        @Expose
        private Integer pD;
        /**
         * Also an Integer wrapper. The same rules apply: a missing key gives null, and a
         * non-integral number fails the parse.
         */
        @SerializedName("RepeatedCase")
        @Expose
        private Integer repeatedCase;
        @SerializedName("File_Name")
        @Expose
        private String fileName;
        @SerializedName("File_Path")
        @Expose
        private String filePath;

        public Integer getPkey() {
            return pkey;
        }

        public void setPkey(Integer pkey) {
            this.pkey = pkey;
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

        public String getClosedBy() {
            return closedBy;
        }

        public void setClosedBy(String closedBy) {
            this.closedBy = closedBy;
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

        /**
         * The getter's capitalisation differs from the field name rTOAssigned. Gson ignores
         * getters, so the JSON binding depends only on the field's annotation.
         */
        public String getRTOAssigned() {
            return rTOAssigned;
        }

        public void setRTOAssigned(String rTOAssigned) {
            this.rTOAssigned = rTOAssigned;
        }

        public Object getTechnicianCode() {
            return technicianCode;
        }

        public void setTechnicianCode(Object technicianCode) {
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Integer getPD() {
            return pD;
        }

        public void setPD(Integer pD) {
            this.pD = pD;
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

    }

    /**
     * Each field is typed Object, so every value keeps whatever JSON type the server sent. Code
     * reading these must inspect the runtime type rather than assume String or Integer.
     */
    public class FeedbackDetail {

        /**
         * A JSON value of 5 is stored as Double 5.0, so String.valueOf(getCatKey()) gives "5.0",
         * not "5". Convert through Number.intValue() when an integer is needed.
         */
        @SerializedName("CatKey")
        @Expose
        private Object catKey;
        /**
         * Unlike Photo.tradeId, which is a String, this Object field keeps numeric input as
         * Double. The same key shape can therefore yield different Java types in the two classes.
         */
        @SerializedName("Trade_id")
        @Expose
        private Object tradeId;
        @SerializedName("Sub_category")
        @Expose
        private Object subCategory;
        @SerializedName("Short_Description")
        @Expose
        private Object shortDescription;

        public Object getTradeId() {
            return tradeId;
        }

        public void setTradeId(Object tradeId) {
            this.tradeId = tradeId;
        }
        public Object getCatKey() {
            return catKey;
        }

        public void setCatKey(Object catKey) {
            this.catKey = catKey;
        }

        public Object getSubCategory() {
            return subCategory;
        }

        public void setSubCategory(Object subCategory) {
            this.subCategory = subCategory;
        }

        public Object getShortDescription() {
            return shortDescription;
        }

        public void setShortDescription(Object shortDescription) {
            this.shortDescription = shortDescription;
        }

    }

    /**
     * One follow-up entry. All three values are plain strings, and the list order is the order of
     * the JSON array.
     */
    public class Followup {

        @SerializedName("FollowDate")
        @Expose
        private String followDate;
        @SerializedName("FlCode")
        @Expose
        private String flCode;
        @SerializedName("Comments")
        @Expose
        private String comments;

        public String getFlCode() {
            return flCode;
        }

        public void setFlCode(String flCode) {
            this.flCode = flCode;
        }

        public String getFollowDate() {
            return followDate;
        }

        public void setFollowDate(String followDate) {
            this.followDate = followDate;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

    }

    /**
     * One photo record for a case. It stores both "BeforePhoto"/"AfterPhoto" and
     * "BeforeUrl"/"AfterUrl" as separate string fields, and nothing here links or derives one pair
     * from the other.
     */
    public class Photo {

        /**
         * An Integer wrapper bound to the upper-case "ID" key. It is null if absent, and a
         * fractional number fails the parse.
         */
        @SerializedName("ID")
        @Expose
        private Integer iD;
        @SerializedName("Case_id")
        @Expose
        private String caseId;
        @SerializedName("Case_date")
        @Expose
        private String caseDate;
        /**
         * Kept as raw strings with no decoding or URL handling in this class, so any loading of
         * image content happens in the caller.
         */
        @SerializedName("BeforePhoto")
        @Expose
        private String beforePhoto;
        @SerializedName("AfterPhoto")
        @Expose
        private String afterPhoto;
        /**
         * A string, so any status value the server sends, including numbers, is kept as text. Gson
         * turns 1 into "1".
         */
        @SerializedName("SyncStatus")
        @Expose
        private String syncStatus;
        @SerializedName("ProjectCode")
        @Expose
        private String projectCode;
        @SerializedName("PrecintName")
        @Expose
        private String precintName;
        @SerializedName("BlockName")
        @Expose
        private String blockName;
        @SerializedName("UnitNo")
        @Expose
        private String unitNo;

        /**
         * Object typed. A string, number, object or null from the JSON is each kept in its Gson
         * default Java form.
         */
        @SerializedName("PhotoFor")
        @Expose
        private Object photoFor;

        @SerializedName("PhotoName")
        @Expose
        private Object photoName;
        @SerializedName("ImageSaved")
        @Expose
        private String imageSaved;
        @SerializedName("Trade")
        @Expose
        private String trade;
        /**
         * Object typed. A numeric issue value arrives as Double, so 42 becomes 42.0.
         */
        @SerializedName("Issue_Id")
        @Expose
        private Object issueId;
        /**
         * "Extra" and "Extra1" are untyped holders bound as they stand. Their runtime type follows
         * the JSON value, as with the other Object fields.
         */
        @SerializedName("Extra")
        @Expose
        private Object extra;
        @SerializedName("Extra1")
        @Expose
        private Object extra1;

        @SerializedName("BeforeUrl")
        @Expose
        private String beforeUrl;
        @SerializedName("AfterUrl")
        @Expose
        private String afterUrl;
        /**
         * Because this is a String, Gson converts a numeric JSON value to text, so "TradeId": 7 is
         * read as "7", not 7.0.
         */
        @SerializedName("TradeId")
        @Expose
        private String tradeId;


        public Integer getID() {
            return iD;
        }

        public void setID(Integer iD) {
            this.iD = iD;
        }

        public String getProjectCode() {
            return projectCode;
        }

        public void setProjectCode(String projectCode) {
            this.projectCode = projectCode;
        }

        public String getPrecintName() {
            return precintName;
        }

        public void setPrecintName(String precintName) {
            this.precintName = precintName;
        }

        public String getBlockName() {
            return blockName;
        }

        public void setBlockName(String blockName) {
            this.blockName = blockName;
        }

        public String getUnitNo() {
            return unitNo;
        }

        public void setUnitNo(String unitNo) {
            this.unitNo = unitNo;
        }


        public String getCaseId() {
            return caseId;
        }

        public void setCaseId(String caseId) {
            this.caseId = caseId;
        }

        public String getCaseDate() {
            return caseDate;
        }

        public void setCaseDate(String caseDate) {
            this.caseDate = caseDate;
        }

        public Object getPhotoFor() {
            return photoFor;
        }

        public void setPhotoFor(Object photoFor) {
            this.photoFor = photoFor;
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

        public String getSyncStatus() {
            return syncStatus;
        }

        public void setSyncStatus(String syncStatus) {
            this.syncStatus = syncStatus;
        }

        public Object getPhotoName() {
            return photoName;
        }

        public void setPhotoName(Object photoName) {
            this.photoName = photoName;
        }

        public String getImageSaved() {
            return imageSaved;
        }

        public void setImageSaved(String imageSaved) {
            this.imageSaved = imageSaved;
        }

        public String getTrade() {
            return trade;
        }

        public void setTrade(String trade) {
            this.trade = trade;
        }

        public Object getIssueId() {
            return issueId;
        }

        public void setIssueId(Object issueId) {
            this.issueId = issueId;
        }

        public Object getExtra() {
            return extra;
        }

        public void setExtra(Object extra) {
            this.extra = extra;
        }

        public Object getExtra1() {
            return extra1;
        }

        public void setExtra1(Object extra1) {
            this.extra1 = extra1;
        }

        public String getBeforeUrl() {
            return beforeUrl;
        }

        public void setBeforeUrl(String beforeUrl) {
            this.beforeUrl = beforeUrl;
        }

        public String getAfterUrl() {
            return afterUrl;
        }

        public void setAfterUrl(String afterUrl) {
            this.afterUrl = afterUrl;
        }

        public String getTradeId() {
            return tradeId;
        }

        public void setTradeId(String tradeId) {
            this.tradeId = tradeId;
        }

    }

    /**
     * Priority block with three string fields, each bound to its own capitalised key. A missing
     * key leaves that field null.
     */
    public class Priorities {

        /**
         * Kept as text even when the JSON holds a number. For example, "Minor": 3 is read as "3",
         * so numeric use needs Integer.parseInt with handling for null or non-numeric text.
         */
        @SerializedName("Minor")
        @Expose
        private String minor;
        @SerializedName("Major")
        @Expose
        private String major;
        /**
         * Same handling as Minor and Major: a number is stored as its string form and an absent
         * key gives null.
         */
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

}
