package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the photo uploads (PostUserImage, SnapItUserImage, FeedBackUserImage, WipUserImage,
 * HandOverUserImage, HandOverSurvey_UserImage, WatertestUserImage): IsError false when the file
 * was kept.
 */
public class ImagePostResponseModel {

    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    @SerializedName("Message")
    @Expose
    private String message;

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
