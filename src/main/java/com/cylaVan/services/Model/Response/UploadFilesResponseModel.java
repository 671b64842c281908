package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the reply to a signature or photo upload (UploadFiles and the checklist uploads).
 * When status is true, uploadedpath holds the URL the server keeps the file under.
 */
public class UploadFilesResponseModel {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("uploadedpath")
    @Expose
    private String uploadedpath;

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

    public String getUploadedpath() {
        return uploadedpath;
    }

    public void setUploadedpath(String uploadedpath) {
        this.uploadedpath = uploadedpath;
    }
}
