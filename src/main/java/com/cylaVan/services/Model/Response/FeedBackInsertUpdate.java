/*
 * Maps the reply to an insert or update: an error flag, the server's message and a case id, each
 * filled by Gson from its key and left null when absent.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of FeedbackAppointmentInsertUpdate: IsError false with the case id of the saved
 * appointment.
 */
public class FeedBackInsertUpdate {

    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Kept as a String, so compare case ids with equals. It is null when the reply carries no
     * CaseID.
     */
    @SerializedName("CaseID")
    @Expose
    private String caseID;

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

    public String getCaseID() {
        return caseID;
    }

    public void setCaseID(String caseID) {
        this.caseID = caseID;
    }
}
