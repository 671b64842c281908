/*
 * Maps the reply listing the trades of feedback cases: Gson turns each element under TBL_FeedBack
 * into one TBLFeedBack row, alongside the error flag and message. Each row ties one CaseID to one
 * TradeID with category text, so a case with several trades appears as several rows. Nothing here
 * groups, sorts or checks the rows, and an absent list key leaves the list null.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The trades of the user's feedback cases (LoadFeedbackTrade).
 */
public class FeedbackTradeResponse {

    /**
     * Same JSON key and same inner class name as in FeedbackVOresponse, but the row fields differ.
     * The two TBLFeedBack types are distinct and cannot be assigned to each other.
     */
    @SerializedName("TBL_FeedBack")
    @Expose
    private List<TBLFeedBack> tBLFeedBack;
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
     * Non-static inner class: outside an enclosing response instance, it is created as
     * response.new TBLFeedBack().
     */
    public class TBLFeedBack {

        /**
         * Boxed Integer, null when absent. Values outside -128 to 127, such as 1000, are distinct
         * objects, so compare them with equals rather than ==.
         */
        @SerializedName("Pkey")
        @Expose
        private Integer pkey;
        @SerializedName("CaseID")
        @Expose
        private String caseID;
        /**
         * The key here is CatKey, while the detail and list replies use CategoryKey. Code moving
         * values between these classes must map the names by hand.
         */
        @SerializedName("CatKey")
        @Expose
        private String catKey;
        @SerializedName("Category")
        @Expose
        private String category;
        @SerializedName("SubCategory")
        @Expose
        private String subCategory;
        @SerializedName("Trade")
        @Expose
        private String trade;
        @SerializedName("TradeID")
        @Expose
        private String tradeID;
        @SerializedName("ShortDescription")
        @Expose
        private String shortDescription;
        /**
         * Extra1 and Extra2 are passed through as strings, and this class gives them no meaning.
         */
        @SerializedName("Extra1")
        @Expose
        private String extra1;
        @SerializedName("Extra2")
        @Expose
        private String extra2;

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

        public String getCatKey() {
            return catKey;
        }

        public void setCatKey(String catKey) {
            this.catKey = catKey;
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

        public String getTrade() {
            return trade;
        }

        public void setTrade(String trade) {
            this.trade = trade;
        }

        public String getTradeID() {
            return tradeID;
        }

        public void setTradeID(String tradeID) {
            this.tradeID = tradeID;
        }

        public String getShortDescription() {
            return shortDescription;
        }

        public void setShortDescription(String shortDescription) {
            this.shortDescription = shortDescription;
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
    }
}
