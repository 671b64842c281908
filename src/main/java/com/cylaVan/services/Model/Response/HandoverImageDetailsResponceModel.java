/*
 * Maps a reply with "IsError" and "Message" keys onto two fields through Gson, with plain
 * accessors only.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of LoadHandOverImage.
 */
public class HandoverImageDetailsResponceModel {

    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    @SerializedName("Message")
    @Expose
    private String message;

    /**
     * Returns null rather than false when the reply omits "IsError", so check for null first.
     */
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
}
