/*
 * Gson request body for a stage decision on a permit request. Flat fields carry the user code,
 * project, request id, approval level, user, status, approval date and a rejection comment.
 * appr_details carries a list of ApprDetail entries, each serialized as a nested JSON object. The
 * caller fills the outer object through setters and builds each ApprDetail with its four-argument
 * constructor.
 */
package com.cylaVan.services.Model.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of nupdateRequestStatus and updateRequestStatus: one stage decision (status) on a permit
 * request, with the comment and signature of that stage in appr_details.
 */
public class CssSaveDataRequestModel {

    @SerializedName("User_Code")
    @Expose
    private String user_Code;
    /**
     * The JSON key is projetId, not projectId, and changing the annotation changes the key sent.
     */
    @SerializedName("projetId")
    @Expose
    private Integer projectId;
    @SerializedName("requestid")
    @Expose
    private Integer requestid;
    @SerializedName("approvallevel")
    @Expose
    private Integer approvallevel;
    @SerializedName("userid")
    @Expose
    private Integer userid;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("approved_date")
    @Expose
    private String approvedDate;
    /**
     * rejectedcomment is a separate key from the per-stage comment inside appr_details, so setting
     * one does not fill the other.
     */
    @SerializedName("rejectedcomment")
    @Expose
    private String rejectedcomment;
    /**
     * apprDetails starts null, so getApprDetails returns null until a list is set. With Gson's
     * default settings a null list is left out of the JSON, while an empty list is sent as [].
     */
    @SerializedName("appr_details")
    @Expose
    private List<ApprDetail> apprDetails = null;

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

    public Integer getRequestid() {
        return requestid;
    }

    public void setRequestid(Integer requestid) {
        this.requestid = requestid;
    }

    public Integer getApprovallevel() {
        return approvallevel;
    }

    public void setApprovallevel(Integer approvallevel) {
        this.approvallevel = approvallevel;
    }

    public Integer getUserid() {
        return userid;
    }

    public void setUserid(Integer userid) {
        this.userid = userid;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getApprovedDate() {
        return approvedDate;
    }

    public void setApprovedDate(String approvedDate) {
        this.approvedDate = approvedDate;
    }

    public String getRejectedcomment() {
        return rejectedcomment;
    }

    public void setRejectedcomment(String rejectedcomment) {
        this.rejectedcomment = rejectedcomment;
    }

    public List<ApprDetail> getApprDetails() {
        return apprDetails;
    }

    /**
     * The list is stored as passed, so later changes to the caller's list show up in this body.
     */
    public void setApprDetails(List<ApprDetail> apprDetails) {
        this.apprDetails = apprDetails;
    }

    /**
     * One stage entry: comment, signature path, and the two yes(1)/no(2)/not-applicable(0) answers
     * of that stage.
     */
    public static class ApprDetail {

        /**
         * Each entry is sent as an object with the keys comment, signature, att_doc_verified and
         * checklist_verified. The two verified values are Integers, so null can be passed, and
         * default Gson leaves it out instead of sending 0.
         */
        @SerializedName("comment")
        @Expose
        private String comment;
        @SerializedName("signature")
        @Expose
        private String signature;
        @SerializedName("att_doc_verified")
        @Expose
        private Integer attDocVerified;
        @SerializedName("checklist_verified")
        @Expose
        private Integer checklistVerified;

        /**
         * The only constructor takes all four values in the order comment, signature,
         * attDocVerified, checklistVerified. The two Strings can be swapped without a compile
         * error, and so can the two Integers. For example, passing (1, 2) where (2, 1) was meant
         * flips the attachment and checklist answers.
         */
        public ApprDetail(String comment, String signature, Integer attDocVerified, Integer checklistVerified) {
            this.comment = comment;
            this.signature = signature;
            this.attDocVerified = attDocVerified;
            this.checklistVerified = checklistVerified;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public Integer getAttDocVerified() {
            return attDocVerified;
        }

        public void setAttDocVerified(Integer attDocVerified) {
            this.attDocVerified = attDocVerified;
        }

        public Integer getChecklistVerified() {
            return checklistVerified;
        }

        public void setChecklistVerified(Integer checklistVerified) {
            this.checklistVerified = checklistVerified;
        }
    }
}
