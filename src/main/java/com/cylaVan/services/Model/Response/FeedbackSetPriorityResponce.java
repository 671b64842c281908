/*
 * Maps the reply to a priority change. It holds an error flag plus text under the JSON key Status
 * rather than Message, so code written for the Message-based replies cannot read it the same way.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of FeedbackSetPriority: the server's status text.
 */
public class FeedbackSetPriorityResponce {

    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    @SerializedName("Status")
    @Expose
    private String status;

    public Boolean getIsError() {
        return isError;
    }

    public void setIsError(Boolean isError) {
        this.isError = isError;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
