/*
 * Gson request body for LoadDigest, built in one step through the eight-argument constructor.
 * Every value is a String, including days and the dates, and each field goes out under the key in
 * its @SerializedName.
 */
package com.cylaVan.services.Model.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of LoadDigest: the digest counts for a precinct, block, module (Handover or Feedback),
 * period and feedback category.
 */
public class DigestRequestModel {

    @SerializedName("precinct")
    @Expose
    private String precinct;
    @SerializedName("block")
    @Expose
    private String block;
    @SerializedName("module")
    @Expose
    private String module;
    /**
     * days is sent as text, so the caller must turn a count into a String, for example 7 as "7".
     */
    @SerializedName("days")
    @Expose
    private String days;
    @SerializedName("category")
    @Expose
    private String category;
    /**
     * from_date and to_date go out exactly as given, and their format is not checked here.
     */
    @SerializedName("from_date")
    @Expose
    private String fromDate;
    @SerializedName("to_date")
    @Expose
    private String toDate;
    @SerializedName("User_Code")
    @Expose
    private String user_Code;

    /**
     * All eight parameters are Strings, so the compiler cannot catch a swapped pair. The order is
     * precinct, block, module, days, category, fromDate, toDate, user_Code. For example, passing a
     * date where days belongs still compiles and sends the date under days.
     */
    public DigestRequestModel(String precinct, String block, String module, String days, String category, String fromDate, String toDate, String user_Code) {
        this.precinct = precinct;
        this.block = block;
        this.module = module;
        this.days = days;
        this.category = category;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.user_Code = user_Code;
    }

    public String getPrecinct() {
        return precinct;
    }

    public void setPrecinct(String precinct) {
        this.precinct = precinct;
    }

    public String getBlock() {
        return block;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getUser_Code() {
        return user_Code;
    }

    public void setUser_Code(String user_Code) {
        this.user_Code = user_Code;
    }
}
