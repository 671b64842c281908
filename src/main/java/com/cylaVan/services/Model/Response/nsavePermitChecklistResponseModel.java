package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the reply to a saved permit or safety checklist (nsavePermitChecklist,
 * nsaveSafetyChecklist).
 */
public class nsavePermitChecklistResponseModel {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /** The saved checklist's id; a permit request names its safety checklist by it. */
    @SerializedName("id")
    @Expose
    private Integer id;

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

    public Integer getId() {
        return id;
    }
}
