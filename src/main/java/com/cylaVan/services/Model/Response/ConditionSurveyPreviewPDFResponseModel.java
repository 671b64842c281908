/*
 * Reads the PDF reply into an error flag, a message and the Url string. The address is kept as
 * text and is not validated here.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of ChecklistResponsePDF: the address of the survey's PDF.
 */
public class ConditionSurveyPreviewPDFResponseModel {

    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Null whenever the reply has no Url key, so check it before opening.
     */
    @SerializedName("Url")
    @Expose
    private String url;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
