/*
 * Carries a user code in two separate fields that Gson writes under the distinct keys user_code
 * and User_Code, so one body can hold both. Each getter and setter pair touches only its own
 * field, and the constructor fills both fields.
 */
package com.cylaVan.services.Model.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedbackRequestModel {

    @SerializedName("user_code")
    @Expose
    private String userCode;

    public String getUser_Code() {
        return User_Code;
    }

    public void setUser_Code(String user_Code) {
        User_Code = user_Code;
    }

    @SerializedName("User_Code")
    @Expose
    private String User_Code;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public FeedbackRequestModel(String userCode, String user_Code) {
        this.userCode = userCode;
        User_Code = user_Code;
    }
}
