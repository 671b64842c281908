/*
 * Gson writes this object as the request body, naming each JSON key by its @SerializedName rather
 * than by the Java field, so a field can be renamed without changing what is sent. The top-level
 * fields describe the inspection as a whole. checklist holds one answer per question, identified
 * by cid, and summary holds free-text defects and remarks. With Gson's default settings a field
 * left null is omitted from the JSON, so a caller that never sets a field sends no key for it.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of saveDailyChecklist, nsaveDailyChecklist, saveOtherChecklist and nsavePermitChecklist:
 * one filled checklist of template templateid, in the keys that getdailychecklist answers with.
 */
public class DailytSaveDataRequestModel {

    /**
     * user_Code is text while userid is a number; each is sent under its own key.
     */
    @SerializedName("User_Code")
    @Expose
    private String user_Code;
    /**
     * The key keeps the spelling projetId, and changing it in the annotation changes what the
     * server receives.
     */
    @SerializedName("projetId")
    @Expose
    private Integer projetId;
    @SerializedName("templateid")
    @Expose
    private Integer templateid;
    @SerializedName("userid")
    @Expose
    private Integer userid;
    @SerializedName("area")
    @Expose
    private Integer area;
    /**
     * Sent as whatever text the caller puts here; this class does no date formatting or checking.
     */
    @SerializedName("expiry_date")
    @Expose
    private String expiryDate;
    @SerializedName("modalno")
    @Expose
    private String modalno;
    @SerializedName("operatorname")
    @Expose
    private String operatorname;
    @SerializedName("eq_checklist")
    @Expose
    private Integer eqChecklist;
    @SerializedName("inspectedby")
    @Expose
    private String inspectedby;
    /**
     * inspectedbyPic, signature and image hold whatever text the caller sets; this class reads no
     * files and encodes nothing.
     */
    @SerializedName("inspectedby_pic")
    @Expose
    private String inspectedbyPic;
    @SerializedName("signature")
    @Expose
    private String signature;
    /**
     * Integer rather than Boolean, so Gson sends a JSON number, not true or false.
     */
    @SerializedName("acknowledged")
    @Expose
    private Integer acknowledged;
    /**
     * One Checklist per answered question; the list order is kept in the JSON array.
     */
    @SerializedName("checklist")
    @Expose
    private List<Checklist> checklist = null;
    @SerializedName("summary")
    @Expose
    private List<Summary> summary = null;

    public String getUser_Code() {
        return user_Code;
    }

    public void setUser_Code(String user_Code) {
        this.user_Code = user_Code;
    }

    public Integer getProjetId() {
        return projetId;
    }

    public void setProjetId(Integer projetId) {
        this.projetId = projetId;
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

    public Integer getArea() {
        return area;
    }

    public void setArea(Integer area) {
        this.area = area;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getModalno() {
        return modalno;
    }

    public void setModalno(String modalno) {
        this.modalno = modalno;
    }

    public String getOperatorname() {
        return operatorname;
    }

    public void setOperatorname(String operatorname) {
        this.operatorname = operatorname;
    }

    public Integer getEqChecklist() {
        return eqChecklist;
    }

    public void setEqChecklist(Integer eqChecklist) {
        this.eqChecklist = eqChecklist;
    }

    public String getInspectedby() {
        return inspectedby;
    }

    public void setInspectedby(String inspectedby) {
        this.inspectedby = inspectedby;
    }

    public String getInspectedbyPic() {
        return inspectedbyPic;
    }

    public void setInspectedbyPic(String inspectedbyPic) {
        this.inspectedbyPic = inspectedbyPic;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public Integer getAcknowledged() {
        return acknowledged;
    }

    public void setAcknowledged(Integer acknowledged) {
        this.acknowledged = acknowledged;
    }

    public List<Checklist> getChecklist() {
        return checklist;
    }

    public void setChecklist(List<Checklist> checklist) {
        this.checklist = checklist;
    }

    public List<Summary> getSummary() {
        return summary;
    }

    public void setSummary(List<Summary> summary) {
        this.summary = summary;
    }

    /**
     * Static, so callers create entries with new DailytSaveDataRequestModel.Checklist() and fill
     * them through the setters before adding them to the list.
     */
    public static class Checklist {

        @SerializedName("cid")
        @Expose
        private Integer cid;
        /**
         * An Integer, so the answer goes out as a JSON number.
         */
        @SerializedName("response")
        @Expose
        private Integer response;
        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("remark")
        @Expose
        private String remark;

        public Integer getCid() {
            return cid;
        }

        public void setCid(Integer cid) {
            this.cid = cid;
        }

        public Integer getResponse() {
            return response;
        }

        public void setResponse(Integer response) {
            this.response = response;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /**
     * One entry of free text; defects and remarks are sent as given.
     */
    public static class Summary {

        @SerializedName("defects")
        @Expose
        private String defects;
        @SerializedName("remarks")
        @Expose
        private String remarks;

        public String getDefects() {
            return defects;
        }

        public void setDefects(String defects) {
            this.defects = defects;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }
}
