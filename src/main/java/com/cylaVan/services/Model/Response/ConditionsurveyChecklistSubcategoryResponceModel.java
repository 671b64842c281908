/*
 * Gson fills these classes from the JSON reply by the keys named in each @SerializedName, so a
 * Java field can be renamed without changing which key is read. The top object holds the error
 * flag and message beside a list of Checklist. Each Checklist holds Subcategory items, and each
 * Subcategory carries two parallel answer lists, ResponsesA and ResponsesB, that use identical
 * keys. All nested classes are inner, not static, so code outside Gson needs an outer instance to
 * create one, as in reply.new Subcategory().
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of LoadChecklistResponses: the subcategories of one checklist category, each with its two
 * lists of possible answers. The keys "Checklist" and "subcategory" are also read by name from the
 * JSON.
 */
public class ConditionsurveyChecklistSubcategoryResponceModel {

    /**
     * Boxed, so it is null when the reply lacks IsError; unboxing it directly in an if then throws
     * NullPointerException, while Boolean.TRUE.equals(getIsError()) reads a missing flag as false.
     */
    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Stays null when the key is missing or null in the JSON, so readers check for null before
     * looping over it.
     */
    @SerializedName("Checklist")
    @Expose
    private List<Checklist> checklist = null;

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

    public List<Checklist> getChecklist() {
        return checklist;
    }

    public void setChecklist(List<Checklist> checklist) {
        this.checklist = checklist;
    }

    public class Checklist {

        /**
         * A list that has the same Java name Subcategory uses for a single String; here it holds
         * the subcategory items themselves.
         */
        @SerializedName("subcategory")
        @Expose
        private List<Subcategory> subcategory = null;

        public List<Subcategory> getSubcategory() {
            return subcategory;
        }

        public void setSubcategory(List<Subcategory> subcategory) {
            this.subcategory = subcategory;
        }
    }

    public class Subcategory {

        @SerializedName("subcategory_id")
        @Expose
        private Integer subcategoryId;
        /**
         * Filled from subcategory_name, so getSubcategory returns that name string, not a nested
         * list.
         */
        @SerializedName("subcategory_name")
        @Expose
        private String subcategory;
        /**
         * responsesA and responsesB are read independently; either may be null or empty while the
         * other has items.
         */
        @SerializedName("responsesA")
        @Expose
        private List<ResponsesA> responsesA = null;
        @SerializedName("responsesB")
        @Expose
        private List<ResponsesB> responsesB = null;

        public Integer getSubcategoryId() {
            return subcategoryId;
        }

        public void setSubcategoryId(Integer subcategoryId) {
            this.subcategoryId = subcategoryId;
        }

        public String getSubcategory() {
            return subcategory;
        }

        public void setSubcategory(String subcategory) {
            this.subcategory = subcategory;
        }

        public List<ResponsesA> getResponsesA() {
            return responsesA;
        }

        public void setResponsesA(List<ResponsesA> responsesA) {
            this.responsesA = responsesA;
        }

        public List<ResponsesB> getResponsesB() {
            return responsesB;
        }

        public void setResponsesB(List<ResponsesB> responsesB) {
            this.responsesB = responsesB;
        }
    }

    public class ResponsesA {

        @SerializedName("R_Id")
        @Expose
        private Integer rId;
        @SerializedName("RD_Id")
        @Expose
        private Integer rDId;
        @SerializedName("Response_Type")
        @Expose
        private String responseType;
        @SerializedName("Response")
        @Expose
        private String response;

        public Integer getRId() {
            return rId;
        }

        public void setRId(Integer rId) {
            this.rId = rId;
        }

        public Integer getRDId() {
            return rDId;
        }

        public void setRDId(Integer rDId) {
            this.rDId = rDId;
        }

        public String getResponseType() {
            return responseType;
        }

        public void setResponseType(String responseType) {
            this.responseType = responseType;
        }

        public String getResponse() {
            return response;
        }

        public void setResponse(String response) {
            this.response = response;
        }
    }

    /**
     * Carries the same four keys as ResponsesA, but as a separate type a List<ResponsesA> cannot
     * be assigned to responsesB or passed where a List<ResponsesB> is expected.
     */
    public class ResponsesB {

        @SerializedName("R_Id")
        @Expose
        private Integer rId;
        @SerializedName("RD_Id")
        @Expose
        private Integer rDId;
        @SerializedName("Response_Type")
        @Expose
        private String responseType;
        @SerializedName("Response")
        @Expose
        private String response;

        public Integer getRId() {
            return rId;
        }

        public void setRId(Integer rId) {
            this.rId = rId;
        }

        public Integer getRDId() {
            return rDId;
        }

        public void setRDId(Integer rDId) {
            this.rDId = rDId;
        }

        public String getResponseType() {
            return responseType;
        }

        public void setResponseType(String responseType) {
            this.responseType = responseType;
        }

        public String getResponse() {
            return response;
        }

        public void setResponse(String response) {
            this.response = response;
        }
    }
}
