/*
 * Gson request body shared by the four NCR load calls. It is built through its constructor from
 * precinct, block, a status-code type and the user code, all sent as strings under their
 * @SerializedName keys.
 */
package com.cylaVan.services.Model.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of LoadNCRFeedback, LoadNCRFeedbackOthers, LoadNCRExternal and LoadNCRInternal: precinct,
 * block, the status code type and the user.
 */
public class FeedBackRequestProjectMetrices {

    @SerializedName("precinct")
    @Expose
    private String precinct;
    @SerializedName("block")
    @Expose
    private String block;
    /**
     * type is free text here, and the codes it may hold are not checked.
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("User_Code")
    @Expose
    private String user_Code;

    /**
     * The four String parameters must come in the order precinct, block, type, user_Code. Any swap
     * still compiles and sends the values under the wrong keys.
     */
    public FeedBackRequestProjectMetrices(String precinct, String block, String type, String user_Code) {
        this.precinct = precinct;
        this.block = block;
        this.type = type;
        this.user_Code = user_Code;
    }

    public String getPrecinct() {
        return precinct;
    }

    public void setPrecinct(String precinct) {
        this.precinct = precinct;
    }

    public String getBlock() {
        return block;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUser_Code() {
        return user_Code;
    }

    public void setUser_Code(String user_Code) {
        this.user_Code = user_Code;
    }
}
