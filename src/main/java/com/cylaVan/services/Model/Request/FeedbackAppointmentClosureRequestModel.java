/*
 * Gson request body for FeedbackAppointmentClosure, filled through setters. It carries the case
 * key pkey plus who closed the case, when and with what remarks. The closure fields go out under
 * PascalCase keys, while User_Code and pkey keep their own forms.
 */
package com.cylaVan.services.Model.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of FeedbackAppointmentClosure: closes the feedback case pkey, in the keys of the feedback
 * appointment details.
 */
public class FeedbackAppointmentClosureRequestModel {

    @SerializedName("User_Code")
    @Expose
    private String user_Code;
    /**
     * The key here is lowercase pkey, while FeedbackInsertRequestModel.FeedBackDetail sends Pkey.
     * JSON keys are case-sensitive, so the two are not interchangeable.
     */
    @SerializedName("pkey")
    @Expose
    private Integer pkey;
    @SerializedName("ClosedBy")
    @Expose
    private String closedBy;
    /**
     * ClosedDate is sent as the string given, with no format check here.
     */
    @SerializedName("ClosedDate")
    @Expose
    private String closedDate;
    @SerializedName("ClosedByRemarks")
    @Expose
    private String closedByRemarks;

    public String getUser_Code() {
        return user_Code;
    }

    public void setUser_Code(String user_Code) {
        this.user_Code = user_Code;
    }

    public Integer getPkey() {
        return pkey;
    }

    public void setPkey(Integer pkey) {
        this.pkey = pkey;
    }

    public String getClosedBy() {
        return closedBy;
    }

    public void setClosedBy(String closedBy) {
        this.closedBy = closedBy;
    }

    public String getClosedDate() {
        return closedDate;
    }

    public void setClosedDate(String closedDate) {
        this.closedDate = closedDate;
    }

    public String getClosedByRemarks() {
        return closedByRemarks;
    }

    public void setClosedByRemarks(String closedByRemarks) {
        this.closedByRemarks = closedByRemarks;
    }
}
