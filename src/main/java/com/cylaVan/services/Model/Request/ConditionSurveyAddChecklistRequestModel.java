/*
 * Carries one checklist submission as a body for Gson. The outer object holds the user, survey,
 * category and checklist master identifiers, plus a list of nested Responsedetail entries. Callers
 * build each Responsedetail through its six-argument constructor, collect the entries in a list,
 * pass that list to setResponsedetails, and hand the outer object to Gson. Gson writes each field
 * under its @SerializedName key. Nothing here validates or defaults a value, so whatever the
 * caller leaves unset stays null.
 */
package com.cylaVan.services.Model.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConditionSurveyAddChecklistRequestModel {

    @SerializedName("User_Code")
    @Expose
    private String userCode;
    @SerializedName("Survey_Code")
    @Expose
    private String surveyCode;
    @SerializedName("Category_Id")
    @Expose
    private Integer categoryId;
    @SerializedName("checklist_master_id")
    @Expose
    private String checklistMasterId;
    @SerializedName("responsedetails")
    @Expose
    private List<Responsedetail> responsedetails = null;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getSurveyCode() {
        return surveyCode;
    }

    public void setSurveyCode(String surveyCode) {
        this.surveyCode = surveyCode;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getChecklistMasterId() {
        return checklistMasterId;
    }

    public void setChecklistMasterId(String checklistMasterId) {
        this.checklistMasterId = checklistMasterId;
    }

    public List<Responsedetail> getResponsedetails() {
        return responsedetails;
    }

    public void setResponsedetails(List<Responsedetail> responsedetails) {
        this.responsedetails = responsedetails;
    }


    public static class Responsedetail {

        @SerializedName("response_master_id")
        @Expose
        private String responseMasterId;
        @SerializedName("response_detail_id")
        @Expose
        private String responseDetailId;
        @SerializedName("subcategory_id")
        @Expose
        private String subcategoryId;
        @SerializedName("response_type")
        @Expose
        private String responseType;
        @SerializedName("photo_taken")
        @Expose
        private String photoTaken;
        @SerializedName("remarks")
        @Expose
        private String remarks;

        /**
         * This is the only constructor, so every entry is built with all six values at once, and
         * any of them may be null. All six are Strings, so arguments passed in the wrong order
         * still compile and end up under each other's keys.
         */
        public Responsedetail(String responseMasterId, String responseDetailId, String subcategoryId, String responseType, String photoTaken, String remarks) {
            this.responseMasterId = responseMasterId;
            this.responseDetailId = responseDetailId;
            this.subcategoryId = subcategoryId;
            this.responseType = responseType;
            this.photoTaken = photoTaken;
            this.remarks = remarks;



        }

        @Override
        public String toString() {
            // Prints all six fields in declaration order after a fixed list prefix, with null for
            // unset ones, for example list [responseMasterId=1, responseDetailId=null, ...].
            return "list [responseMasterId=" + responseMasterId + ", responseDetailId=" + responseDetailId + ", subcategoryId="
                    + subcategoryId + ", responseType=" + responseType + ", photoTaken=" + photoTaken + ", remarks=" + remarks + "]";
        }

        public String getResponseMasterId() {
            return responseMasterId;
        }

        public void setResponseMasterId(String responseMasterId) {
            this.responseMasterId = responseMasterId;
        }

        public String getResponseDetailId() {
            return responseDetailId;
        }

        public void setResponseDetailId(String responseDetailId) {
            this.responseDetailId = responseDetailId;
        }

        public String getSubcategoryId() {
            return subcategoryId;
        }

        public void setSubcategoryId(String subcategoryId) {
            this.subcategoryId = subcategoryId;
        }

        public String getResponseType() {
            return responseType;
        }

        public void setResponseType(String responseType) {
            this.responseType = responseType;
        }

        public String getPhotoTaken() {
            return photoTaken;
        }

        public void setPhotoTaken(String photoTaken) {
            this.photoTaken = photoTaken;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

    }
}
