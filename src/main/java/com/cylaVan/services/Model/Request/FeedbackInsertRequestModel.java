/*
 * Gson request body for FeedbackInsertUpdate. The outer object carries two user code keys and a
 * FeedBack_details list, and each FeedBackDetail in the list becomes one JSON object of thirty
 * keys. A caller builds each detail in one call to its thirty-argument constructor, collects the
 * details in a list and sets it on the outer object. The getters and setters on FeedBackDetail let
 * single values change afterwards. Every detail value except pkey is a String, including the
 * dates, the rating and the status.
 */
package com.cylaVan.services.Model.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of FeedbackInsertUpdate: feedback details in the keys that LoadFeedbackMobileDetails
 * answers with.
 */
public class FeedbackInsertRequestModel {

    /**
     * user_code and User_Code are two distinct keys because JSON keys are case-sensitive. The
     * fields are independent, so setting one leaves the other null, and with Gson's default
     * settings the null one is left out.
     */
    @SerializedName("user_code")
    @Expose
    private String userCode;
    @SerializedName("User_Code")
    @Expose
    private String user_Code;
    /**
     * feedBackDetails starts null and, with default Gson, is not sent until setFeedBackDetails is
     * called. The list is kept by reference, so edits made to it after setting still appear in the
     * body.
     */
    @SerializedName("FeedBack_details")
    @Expose
    private List<FeedBackDetail> feedBackDetails = null;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUser_Code() {
        return user_Code;
    }

    public void setUser_Code(String user_Code) {
        this.user_Code = user_Code;
    }

    public List<FeedBackDetail> getFeedBackDetails() {
        return feedBackDetails;
    }

    public void setFeedBackDetails(List<FeedBackDetail> feedBackDetails) {
        this.feedBackDetails = feedBackDetails;
    }

    /**
     * One feedback record whose fields map to PascalCase keys. Most keys match the field name with
     * its first letter raised, for example caseID to CaseID. PrecintValue and PrecintName keep the
     * spelling Precint, residentSign goes out as Resident_sign, and pROComments and rTOAssigned go
     * out as PROComments and RTOAssigned.
     */
    public static class FeedBackDetail {

        /**
         * pkey is the only field that is not a String. As an Integer it can be null, and default
         * Gson leaves a null pkey out rather than sending 0.
         */
        @SerializedName("Pkey")
        @Expose
        private Integer pkey;
        /**
         * CaseID is a String, unlike the Integer pkey, so the two identifiers are not
         * interchangeable in code.
         */
        @SerializedName("CaseID")
        @Expose
        private String caseID;
        /**
         * PrecintValue and PrecintName, BlockKey and Block, UnitKey and UnitNo, and CategoryKey
         * and Category come in pairs, one named as a key or value and one as a name. Both halves
         * are sent, and nothing here checks that they agree.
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
        @SerializedName("UnitKey")
        @Expose
        private String unitKey;
        @SerializedName("UnitNo")
        @Expose
        private String unitNo;
        @SerializedName("FlatOwner")
        @Expose
        private String flatOwner;
        @SerializedName("FlatFile")
        @Expose
        private String flatFile;
        @SerializedName("OwnerName")
        @Expose
        private String ownerName;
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
        @SerializedName("PROComments")
        @Expose
        private String pROComments;
        @SerializedName("TechnicianComments")
        @Expose
        private String technicianComments;
        /**
         * CaseDate, CompletionDate and CreatedDate are sent exactly as given, and no date format
         * is applied or checked here.
         */
        @SerializedName("CaseDate")
        @Expose
        private String caseDate;
        @SerializedName("CompletionDate")
        @Expose
        private String completionDate;
        @SerializedName("CreatedDate")
        @Expose
        private String createdDate;
        @SerializedName("FeedStatus")
        @Expose
        private String feedStatus;
        @SerializedName("TradeType")
        @Expose
        private String tradeType;
        /**
         * StarRating is text, so the caller must convert a numeric rating, for example 4 as "4".
         */
        @SerializedName("StarRating")
        @Expose
        private String starRating;
        /**
         * Resident_sign is the only key in this record with an underscore, and it must be written
         * exactly so to match.
         */
        @SerializedName("Resident_sign")
        @Expose
        private String residentSign;
        /**
         * SyncStatus is sent as one of the record's keys, so whatever value the caller holds goes
         * out with the rest.
         */
        @SerializedName("SyncStatus")
        @Expose
        private String syncStatus;
        /**
         * AttendID and AttendedBy are both Strings and sit side by side in the constructor, so
         * they are an easy pair to swap unnoticed.
         */
        @SerializedName("AttendID")
        @Expose
        private String attendID;
        @SerializedName("AttendedBy")
        @Expose
        private String attendedBy;
        @SerializedName("ImageSaved")
        @Expose
        private String imageSaved;
        @SerializedName("RTOAssigned")
        @Expose
        private String rTOAssigned;

        /**
         * All thirty values are set by position in field order, and twenty-nine of them are
         * Strings, so two swapped arguments compile without error. For example, trading ownerName
         * and phoneNumber sends the phone under OwnerName. The constructor stores each argument as
         * given with no checks, so nulls and empty strings pass straight through.
         */
        public FeedBackDetail(Integer pkey, String caseID, String precintValue, String precintName, String blockKey, String block, String unitKey, String unitNo, String flatOwner, String flatFile, String ownerName, String phoneNumber, String categoryKey, String category, String subCategory, String location, String pROComments, String technicianComments, String caseDate, String completionDate, String createdDate, String feedStatus, String tradeType, String starRating, String residentSign, String syncStatus, String attendID, String attendedBy, String imageSaved, String rTOAssigned) {
            this.pkey = pkey;
            this.caseID = caseID;
            this.precintValue = precintValue;
            this.precintName = precintName;
            this.blockKey = blockKey;
            this.block = block;
            this.unitKey = unitKey;
            this.unitNo = unitNo;
            this.flatOwner = flatOwner;
            this.flatFile = flatFile;
            this.ownerName = ownerName;
            this.phoneNumber = phoneNumber;
            this.categoryKey = categoryKey;
            this.category = category;
            this.subCategory = subCategory;
            this.location = location;
            this.pROComments = pROComments;
            this.technicianComments = technicianComments;
            this.caseDate = caseDate;
            this.completionDate = completionDate;
            this.createdDate = createdDate;
            this.feedStatus = feedStatus;
            this.tradeType = tradeType;
            this.starRating = starRating;
            this.residentSign = residentSign;
            this.syncStatus = syncStatus;
            this.attendID = attendID;
            this.attendedBy = attendedBy;
            this.imageSaved = imageSaved;
            this.rTOAssigned = rTOAssigned;
        }

        /**
         * Getters return the stored value and setters replace it, and none of them validates or
         * converts. A detail can therefore be edited after construction, and the change shows in
         * the next serialization.
         */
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

        public String getFlatOwner() {
            return flatOwner;
        }

        public void setFlatOwner(String flatOwner) {
            this.flatOwner = flatOwner;
        }

        public String getFlatFile() {
            return flatFile;
        }

        public void setFlatFile(String flatFile) {
            this.flatFile = flatFile;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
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

        public String getPROComments() {
            return pROComments;
        }

        public void setPROComments(String pROComments) {
            this.pROComments = pROComments;
        }

        public String getTechnicianComments() {
            return technicianComments;
        }

        public void setTechnicianComments(String technicianComments) {
            this.technicianComments = technicianComments;
        }

        public String getCaseDate() {
            return caseDate;
        }

        public void setCaseDate(String caseDate) {
            this.caseDate = caseDate;
        }

        public String getCompletionDate() {
            return completionDate;
        }

        public void setCompletionDate(String completionDate) {
            this.completionDate = completionDate;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public String getFeedStatus() {
            return feedStatus;
        }

        public void setFeedStatus(String feedStatus) {
            this.feedStatus = feedStatus;
        }

        public String getTradeType() {
            return tradeType;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }

        public String getStarRating() {
            return starRating;
        }

        public void setStarRating(String starRating) {
            this.starRating = starRating;
        }

        public String getResidentSign() {
            return residentSign;
        }

        public void setResidentSign(String residentSign) {
            this.residentSign = residentSign;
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

        public String getAttendedBy() {
            return attendedBy;
        }

        public void setAttendedBy(String attendedBy) {
            this.attendedBy = attendedBy;
        }

        public String getImageSaved() {
            return imageSaved;
        }

        public void setImageSaved(String imageSaved) {
            this.imageSaved = imageSaved;
        }

        /**
         * The same holds for getRTOAssigned over rTOAssigned: renaming the accessors does not
         * change the RTOAssigned key.
         */
        public String getRTOAssigned() {
            return rTOAssigned;
        }

        public void setRTOAssigned(String rTOAssigned) {
            this.rTOAssigned = rTOAssigned;
        }
    }
}
