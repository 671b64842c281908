/*
 * Gson reads the reply into one Details object that groups every list of choices for the form.
 * Some choices arrive as bare strings: categories, origins, priority checks and causes. Precinct,
 * ClosedBy and Trade arrive as objects, and ClosedBy and Trade each carry a name and a code.
 * Subcategories pair a subcategory with a category string, so they are kept in one flat list
 * rather than nested under categories.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of LoadFeedbackMasters: the choices of the feedback appointment form.
 */
public class FedbackMasterResponse {

    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * A single object, not a list; it is null when the key is missing, so callers check it before
     * reading any of its lists.
     */
    @SerializedName("Details")
    @Expose
    private Details details;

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
     * An inner class like the others here, so only Gson or code holding a FedbackMasterResponse
     * can create one, as in reply.new Details().
     */
    public class Details {

        @SerializedName("Precincts")
        @Expose
        private List<Precinct> precincts = null;
        @SerializedName("ClosedBys")
        @Expose
        private List<ClosedBy> closedBys = null;
        @SerializedName("Trades")
        @Expose
        private List<Trade> trades = null;
        /**
         * categories, orginOfFeedbacks, priorityChecks and causeDefects are plain List<String>, so
         * each JSON array item must be a string, not an object with named fields, or Gson fails
         * the parse.
         */
        @SerializedName("Categories")
        @Expose
        private List<String> categories = null;
        /**
         * Holds the items of every category in one flat list; each item names its category, so
         * picking out those for one category means filtering on getCategory.
         */
        @SerializedName("Subcategories")
        @Expose
        private List<Subcategory> subcategories = null;
        /**
         * The key keeps the spelling OrginOfFeedbacks; the annotation, not the field name, decides
         * which JSON key is read.
         */
        @SerializedName("OrginOfFeedbacks")
        @Expose
        private List<String> orginOfFeedbacks = null;
        @SerializedName("PriorityChecks")
        @Expose
        private List<String> priorityChecks = null;
        @SerializedName("CauseDefects")
        @Expose
        private List<String> causeDefects = null;

        public List<Precinct> getPrecincts() {
            return precincts;
        }

        public void setPrecincts(List<Precinct> precincts) {
            this.precincts = precincts;
        }

        public List<ClosedBy> getClosedBys() {
            return closedBys;
        }

        public void setClosedBys(List<ClosedBy> closedBys) {
            this.closedBys = closedBys;
        }

        public List<Trade> getTrades() {
            return trades;
        }

        public void setTrades(List<Trade> trades) {
            this.trades = trades;
        }

        public List<String> getCategories() {
            return categories;
        }

        public void setCategories(List<String> categories) {
            this.categories = categories;
        }

        public List<Subcategory> getSubcategories() {
            return subcategories;
        }

        public void setSubcategories(List<Subcategory> subcategories) {
            this.subcategories = subcategories;
        }

        public List<String> getOrginOfFeedbacks() {
            return orginOfFeedbacks;
        }

        public void setOrginOfFeedbacks(List<String> orginOfFeedbacks) {
            this.orginOfFeedbacks = orginOfFeedbacks;
        }

        public List<String> getPriorityChecks() {
            return priorityChecks;
        }

        public void setPriorityChecks(List<String> priorityChecks) {
            this.priorityChecks = priorityChecks;
        }

        public List<String> getCauseDefects() {
            return causeDefects;
        }

        public void setCauseDefects(List<String> causeDefects) {
            this.causeDefects = causeDefects;
        }
    }

    /**
     * Carries only the P_Name string, with no code key, unlike ClosedBy and Trade.
     */
    public class Precinct {

        @SerializedName("P_Name")
        @Expose
        private String pName;

        public String getPName() {
            return pName;
        }

        public void setPName(String pName) {
            this.pName = pName;
        }
    }

    /**
     * Reads G_Name and G_Code as two strings; a missing key leaves that field null.
     */
    public class ClosedBy {

        @SerializedName("G_Name")
        @Expose
        private String gName;
        @SerializedName("G_Code")
        @Expose
        private String gCode;

        public String getGName() {
            return gName;
        }

        public void setGName(String gName) {
            this.gName = gName;
        }

        public String getGCode() {
            return gCode;
        }

        public void setGCode(String gCode) {
            this.gCode = gCode;
        }
    }

    /**
     * Same shape as ClosedBy, under T_Name and T_Code, but a separate type, so the two lists
     * cannot be swapped.
     */
    public class Trade {

        @SerializedName("T_Name")
        @Expose
        private String tName;
        @SerializedName("T_Code")
        @Expose
        private String tCode;

        public String getTName() {
            return tName;
        }

        public void setTName(String tName) {
            this.tName = tName;
        }

        public String getTCode() {
            return tCode;
        }

        public void setTCode(String tCode) {
            this.tCode = tCode;
        }
    }

    /**
     * Not the same type as ConditionsurveyChecklistSubcategoryResponceModel.Subcategory, though
     * both share the simple name; imports or qualified names decide which one a file gets.
     */
    public class Subcategory {

        @SerializedName("Category")
        @Expose
        private String category;
        @SerializedName("Subcategory")
        @Expose
        private String subcategory;

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getSubcategory() {
            return subcategory;
        }

        public void setSubcategory(String subcategory) {
            this.subcategory = subcategory;
        }
    }
}
