/*
 * Maps the daily-type reply. status and message describe the call, and dailytypes becomes a list
 * of Dailytype entries, each an id with its checklist name and short name.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of dailyTypes: the daily checklist types.
 */
public class ChooseTypeDailyResponseModel {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null when the reply lacks the dailytypes key, so check it before iterating.
     */
    @SerializedName("dailytypes")
    @Expose
    private List<Dailytype> dailytypes = null;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Dailytype> getDailytypes() {
        return dailytypes;
    }

    public void setDailytypes(List<Dailytype> dailytypes) {
        this.dailytypes = dailytypes;
    }

    public static class Dailytype {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("daily_checklist")
        @Expose
        private String dailyChecklist;
        /**
         * The Java field is shortName, but the JSON key is shortname in lower case; the key, not
         * the field name, must match the server.
         */
        @SerializedName("shortname")
        @Expose
        private String shortName;

        /**
         * Lets code build entries without JSON, with arguments in id, checklist name, short name
         * order. The two strings share a type, so swapping them still compiles.
         */
        public Dailytype(Integer id, String dailyChecklist, String shortName) {
            this.id = id;
            this.dailyChecklist = dailyChecklist;
            this.shortName = shortName;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getDailyChecklist() {
            return dailyChecklist;
        }

        public void setDailyChecklist(String dailyChecklist) {
            this.dailyChecklist = dailyChecklist;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }
    }
}
