/*
 * Carries the precinct, block and user code that pick one set of project metrics, read from or
 * written to JSON by Gson through the three keys named on the fields. With Gson's default settings
 * any field left null is dropped from the output.
 */
package com.cylaVan.services.Model.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of LoadProjectMetrics: the metrics of a precinct and block for the user.
 */
public class ProjectMetricsRequest {

    @SerializedName("precinct")
    @Expose
    private String precinct;
    @SerializedName("block")
    @Expose
    private String block;
    /**
     * The JSON key is "User_Code" with a capital U and C, so a body sending "user_code" leaves
     * this field null.
     */
    @SerializedName("User_Code")
    @Expose
    private String user_Code;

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

    public String getUser_Code() {
        return user_Code;
    }

    public void setUser_Code(String user_Code) {
        this.user_Code = user_Code;
    }
}
