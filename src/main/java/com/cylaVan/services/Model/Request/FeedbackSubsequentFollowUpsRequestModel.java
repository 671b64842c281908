/*
 * Holds one follow-up as four Gson-mapped values: the user code, the pkey of the case, the follow
 * date and the comments, each set through a setter with no checks.
 */
package com.cylaVan.services.Model.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of FeedbackSubsequentFollowUps: one follow-up on the feedback case pkey, in the keys of the
 * feedback appointment follow-ups.
 */
public class FeedbackSubsequentFollowUpsRequestModel {

    @SerializedName("User_Code")
    @Expose
    private String user_Code;
    @SerializedName("pkey")
    @Expose
    private Integer pkey;
    /**
     * The follow date travels as a plain string, so its format is whatever the caller supplies;
     * nothing here parses or validates it.
     */
    @SerializedName("FollowDate")
    @Expose
    private String followDate;
    @SerializedName("Comments")
    @Expose
    private String comments;

    public String getUser_Code() {
        return user_Code;
    }

    public void setUser_Code(String user_Code) {
        this.user_Code = user_Code;
    }

    public Integer getPkey() {
        return pkey;
    }

    public void setPkey(Integer pkey) {
        this.pkey = pkey;
    }

    public String getFollowDate() {
        return followDate;
    }

    public void setFollowDate(String followDate) {
        this.followDate = followDate;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }
}
