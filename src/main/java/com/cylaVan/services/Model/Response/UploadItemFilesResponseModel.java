package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the reply to a procured item's photo or document upload (UploadItemFiles). When
 * status is true, uploadedpath holds the file's URL.
 */
public class UploadItemFilesResponseModel {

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
