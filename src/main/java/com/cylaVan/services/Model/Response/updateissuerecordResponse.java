/*
 * Carries the status flag and message the server returns once issued quantities are recorded; Gson
 * fills both from their JSON keys.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the reply to recording issued quantities (updateissuerecord).
 */
public class updateissuerecordResponse {

    /**
     * Null, not false, when the reply has no status key.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;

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
}
