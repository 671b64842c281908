/*
 * Maps the saved-answers reply: IsError and Message describe the call, and SurveyChecklistDetails
 * becomes a list of SurveyChecklistDetail rows. Most Java field names in a row differ from their
 * JSON keys, so code must go by the @SerializedName key when matching this reply to other
 * payloads. Ids arrive with mixed types, some Integer and some String, exactly as each field
 * declares.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of LoadPreconChecklistDetails: the checklist answers saved for one survey, one row per
 * answered subcategory, in the keys PreconChecklistResponseInsertUpdate takes.
 */
public class ConditionSurveyChecklistviewResponseModel {

    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Null when the key is absent; an empty array in the JSON gives an empty list instead.
     */
    @SerializedName("SurveyChecklistDetails")
    @Expose
    private List<SurveyChecklistDetail> surveyChecklistDetails = null;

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

    public List<SurveyChecklistDetail> getSurveyChecklistDetails() {
        return surveyChecklistDetails;
    }

    public void setSurveyChecklistDetails(List<SurveyChecklistDetail> surveyChecklistDetails) {
        this.surveyChecklistDetails = surveyChecklistDetails;
    }

    /**
     * Non-static inner class with no declared constructor; Java code outside it must create one
     * through an instance of the outer reply.
     */
    public class SurveyChecklistDetail {

        /**
         * The only field named the same as its snake_case key, which is why its accessors are
         * getChecklist_master_id and setChecklist_master_id.
         */
        @SerializedName("checklist_master_id")
        @Expose
        private Integer checklist_master_id;
        /**
         * Category_Id, subcategory_id and response_master_id are read as String, while
         * response_detail_id and checklist_master_id are Integer. Comparing a String id with an
         * Integer one needs an explicit conversion, because equals between the two types is always
         * false.
         */
        @SerializedName("Category_Id")
        @Expose
        private String preconChecklistCategoryMasterId;
        @SerializedName("subcategory_id")
        @Expose
        private String preconChecklistSubcategoryMasterId;
        @SerializedName("response_master_id")
        @Expose
        private String preconChecklistResponseMasterId;
        /**
         * Boxed, so a missing response_detail_id stays null rather than 0.
         */
        @SerializedName("response_detail_id")
        @Expose
        private Integer preconChecklistResponseDetailsMasterId;
        /**
         * response_type is stored as text; this class does not restrict it to any set of values.
         */
        @SerializedName("response_type")
        @Expose
        private String preconChecklistResponseDetailsResponseType;
        /**
         * photo_taken is a String, not a Boolean, so whatever marker the server sends is kept as
         * text.
         */
        @SerializedName("photo_taken")
        @Expose
        private String preconPhotoTaken;
        @SerializedName("remarks")
        @Expose
        private String preconRemarks;

        public Integer getChecklist_master_id() {
            return checklist_master_id;
        }

        public void setChecklist_master_id(Integer checklist_master_id) {
            this.checklist_master_id = checklist_master_id;
        }

        public String getPreconChecklistCategoryMasterId() {
            return preconChecklistCategoryMasterId;
        }

        public void setPreconChecklistCategoryMasterId(String preconChecklistCategoryMasterId) {
            this.preconChecklistCategoryMasterId = preconChecklistCategoryMasterId;
        }

        public String getPreconChecklistSubcategoryMasterId() {
            return preconChecklistSubcategoryMasterId;
        }

        public void setPreconChecklistSubcategoryMasterId(String preconChecklistSubcategoryMasterId) {
            this.preconChecklistSubcategoryMasterId = preconChecklistSubcategoryMasterId;
        }

        public String getPreconChecklistResponseMasterId() {
            return preconChecklistResponseMasterId;
        }

        public void setPreconChecklistResponseMasterId(String preconChecklistResponseMasterId) {
            this.preconChecklistResponseMasterId = preconChecklistResponseMasterId;
        }

        public Integer getPreconChecklistResponseDetailsMasterId() {
            return preconChecklistResponseDetailsMasterId;
        }

        public void setPreconChecklistResponseDetailsMasterId(Integer preconChecklistResponseDetailsMasterId) {
            this.preconChecklistResponseDetailsMasterId = preconChecklistResponseDetailsMasterId;
        }

        public String getPreconChecklistResponseDetailsResponseType() {
            return preconChecklistResponseDetailsResponseType;
        }

        public void setPreconChecklistResponseDetailsResponseType(String preconChecklistResponseDetailsResponseType) {
            this.preconChecklistResponseDetailsResponseType = preconChecklistResponseDetailsResponseType;
        }

        public String getPreconPhotoTaken() {
            return preconPhotoTaken;
        }

        public void setPreconPhotoTaken(String preconPhotoTaken) {
            this.preconPhotoTaken = preconPhotoTaken;
        }

        public String getPreconRemarks() {
            return preconRemarks;
        }

        public void setPreconRemarks(String preconRemarks) {
            this.preconRemarks = preconRemarks;
        }
    }
}
