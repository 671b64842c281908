/*
 * Gson request body for requestforapproval. Each field maps to the JSON key in its
 * @SerializedName, so the Java name can change freely but the key text decides what is sent. All
 * fields are boxed types or Strings, so any left unset stays null, and with Gson's default
 * settings those fields are left out of the JSON.
 */
package com.cylaVan.services.Model.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of requestforapproval: the approval of a submitted other (covid) checklist, in the snake-
 * case keys of the permit calls.
 */
public class CovidRequestApprovalModel {

    @SerializedName("User_Code")
    @Expose
    private String user_Code;
    /**
     * The key is spelled projetId while the field is projectId. The key text, not the field name,
     * is what goes into the JSON.
     */
    @SerializedName("projetId")
    @Expose
    private Integer projectId;
    @SerializedName("templateid")
    @Expose
    private Integer templateid;
    @SerializedName("userid")
    @Expose
    private Integer userid;
    @SerializedName("appr_by")
    @Expose
    private Integer apprBy;
    @SerializedName("appr_date")
    @Expose
    private String apprDate;
    @SerializedName("appr_sign")
    @Expose
    private String apprSign;
    @SerializedName("status")
    @Expose
    private Integer status;

    public String getUser_Code() {
        return user_Code;
    }

    public void setUser_Code(String user_Code) {
        this.user_Code = user_Code;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public Integer getTemplateid() {
        return templateid;
    }

    public void setTemplateid(Integer templateid) {
        this.templateid = templateid;
    }

    public Integer getUserid() {
        return userid;
    }

    public void setUserid(Integer userid) {
        this.userid = userid;
    }

    public Integer getApprBy() {
        return apprBy;
    }

    public void setApprBy(Integer apprBy) {
        this.apprBy = apprBy;
    }

    public String getApprDate() {
        return apprDate;
    }

    public void setApprDate(String apprDate) {
        this.apprDate = apprDate;
    }

    public String getApprSign() {
        return apprSign;
    }

    public void setApprSign(String apprSign) {
        this.apprSign = apprSign;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
