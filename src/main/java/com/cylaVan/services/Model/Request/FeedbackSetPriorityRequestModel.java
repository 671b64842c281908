/*
 * Gson maps this holder to a JSON body with two parts: a user code sent under two keys that differ
 * only in case, and a list of Detail entries, each naming a case by pkey with its priority and
 * priority_check strings. Callers fill it through setters, and nothing here checks the values.
 */
package com.cylaVan.services.Model.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of FeedbackSetPriority: the priority a consultant PM sets on feedback cases.
 */
public class FeedbackSetPriorityRequestModel {

    /**
     * Gson keys are case-sensitive, so user_code and User_Code are separate properties. With
     * default Gson settings a null field is left out of the JSON, so only the key whose setter was
     * called appears in the body.
     */
    @SerializedName("user_code")
    @Expose
    private String userCode;
    @SerializedName("User_Code")
    @Expose
    private String user_Code;
    @SerializedName("Details")
    @Expose
    private List<Detail> details = null;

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

    public List<Detail> getDetails() {
        return details;
    }

    public void setDetails(List<Detail> details) {
        this.details = details;
    }

    public static class Detail {

        @SerializedName("pkey")
        @Expose
        private Integer pkey;
        @SerializedName("Priority")
        @Expose
        private String priority;
        @SerializedName("priority_check")
        @Expose
        private String priorityCheck;

        public Detail() {
        }

        public Integer getPkey() {
            return pkey;
        }

        public void setPkey(Integer pkey) {
            this.pkey = pkey;
        }

        public String getPriority() {
            return priority;
        }

        public void setPriority(String priority) {
            this.priority = priority;
        }

        public String getPriorityCheck() {
            return priorityCheck;
        }

        public void setPriorityCheck(String priorityCheck) {
            this.priorityCheck = priorityCheck;
        }
    }
}
