/*
 * Maps the reply that lists photo references per feedback case and trade. Gson fills the error
 * flag, message and list from the named JSON keys, and each FeedBackMobileToWeb row carries one
 * case id, one trade id and the before and after references as plain strings. Absent keys leave
 * fields null.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of LoadFeedbackImgDetails: the photo addresses of feedback cases, one row per case and
 * trade.
 */
public class FeedBackImageVOresponse {

    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("FeedBack_MobileToWeb")
    @Expose
    private List<FeedBackMobileToWeb> feedBackMobileToWeb = null;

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

    public List<FeedBackMobileToWeb> getFeedBackMobileToWeb() {
        return feedBackMobileToWeb;
    }

    public void setFeedBackMobileToWeb(List<FeedBackMobileToWeb> feedBackMobileToWeb) {
        this.feedBackMobileToWeb = feedBackMobileToWeb;
    }

    public class FeedBackMobileToWeb {

        /**
         * The field is caseId but the key is CaseID; Gson reads the key, so the field name can
         * change without affecting parsing.
         */
        @SerializedName("CaseID")
        @Expose
        private String caseId;
        /**
         * The key TradeID ends in a capital D, unlike TradeId in FeedBackDetailVOresponse. Gson
         * matches case exactly.
         */
        @SerializedName("TradeID")
        @Expose
        private String tradeId;
        @SerializedName("BeforeUrl")
        @Expose
        private String beforeUrl;
        /**
         * AfterPhoto and AfterUrl are separate keys, and no link between them is made here.
         */
        @SerializedName("AfterPhoto")
        @Expose
        private String afterPhoto;
        @SerializedName("AfterUrl")
        @Expose
        private String afterUrl;

        public String getCaseId() {
            return caseId;
        }

        public void setCaseId(String caseId) {
            this.caseId = caseId;
        }

        public String getTradeId() {
            return tradeId;
        }

        public void setTradeId(String tradeId) {
            this.tradeId = tradeId;
        }

        public String getBeforeUrl() {
            return beforeUrl;
        }

        public void setBeforeUrl(String beforeUrl) {
            this.beforeUrl = beforeUrl;
        }

        public String getAfterPhoto() {
            return afterPhoto;
        }

        public void setAfterPhoto(String afterPhoto) {
            this.afterPhoto = afterPhoto;
        }

        public String getAfterUrl() {
            return afterUrl;
        }

        public void setAfterUrl(String afterUrl) {
            this.afterUrl = afterUrl;
        }
    }
}
