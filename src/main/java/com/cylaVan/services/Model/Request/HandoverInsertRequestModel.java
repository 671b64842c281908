/*
 * Wraps a user code and a list of HandOverSurvey rows for Gson. Each row carries the unit's
 * identity (Pkey, survey id and date, owner, block and unit), then answer and reason strings for
 * Q1, Q2, Q2A to Q2D and Q3, then a PDPDA name and an extra field. Rows are built through one
 * constructor that takes every field in declared order and are read back through getters.
 */
package com.cylaVan.services.Model.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of HandoverInsertUpdate: the handover survey answers of one unit, in the fields of the
 * local handover survey row.
 */
public class HandoverInsertRequestModel {

    @SerializedName("User_Code")
    @Expose
    private String user_Code;
    /**
     * Starts as null, and default Gson omits a null list from the JSON. An empty list is sent
     * instead as an empty array, so callers that need the key present must set a list.
     */
    @SerializedName("HandOver_Survey")
    @Expose
    private List<HandOverSurvey> handOverSurvey = null;

    public String getUser_Code() {
        return user_Code;
    }

    public void setUser_Code(String user_Code) {
        this.user_Code = user_Code;
    }

    public List<HandOverSurvey> getHandOverSurvey() {
        return handOverSurvey;
    }

    public void setHandOverSurvey(List<HandOverSurvey> handOverSurvey) {
        this.handOverSurvey = handOverSurvey;
    }

    /**
     * No no-arg constructor is declared, so code must pass all 22 values to build a row. When Gson
     * parses JSON into this type it creates the instance without running that constructor, so any
     * key missing from the JSON leaves its field null.
     */
    public static class HandOverSurvey {

        /**
         * The key is Pkey with a capital P, unlike the pkey keys of the feedback bodies. Gson
         * matches keys exactly, so JSON that carries pkey would leave this field null.
         */
        @SerializedName("Pkey")
        @Expose
        private Integer pkey;
        /**
         * Survey id, date, owner, block and unit are all strings. Nothing checks their format, and
         * Gson passes them through unchanged.
         */
        @SerializedName("Survey_ID")
        @Expose
        private String surveyID;
        @SerializedName("Survey_Date")
        @Expose
        private String surveyDate;
        @SerializedName("Owner_Name")
        @Expose
        private String ownerName;
        @SerializedName("Block_No")
        @Expose
        private String blockNo;
        @SerializedName("Unit_No")
        @Expose
        private String unitNo;
        /**
         * Each question is stored as an answer string plus a reason string whose key is the
         * question key with _Reason added. The two are independent fields, so either can be sent
         * without the other.
         */
        @SerializedName("Q1")
        @Expose
        private String q1;
        @SerializedName("Q1_Reason")
        @Expose
        private String q1Reason;
        @SerializedName("Q2")
        @Expose
        private String q2;
        @SerializedName("Q2_Reason")
        @Expose
        private String q2Reason;
        /**
         * Q2A to Q2D repeat the answer and reason pairing, each under its own pair of keys. Every
         * one of these is a separate String parameter in the constructor.
         */
        @SerializedName("Q2A")
        @Expose
        private String q2A;
        @SerializedName("Q2A_Reason")
        @Expose
        private String q2AReason;
        @SerializedName("Q2B")
        @Expose
        private String q2B;
        @SerializedName("Q2B_Reason")
        @Expose
        private String q2BReason;
        @SerializedName("Q2C")
        @Expose
        private String q2C;
        @SerializedName("Q2C_Reason")
        @Expose
        private String q2CReason;
        @SerializedName("Q2D")
        @Expose
        private String q2D;
        @SerializedName("Q2D_Reason")
        @Expose
        private String q2DReason;
        @SerializedName("Q3")
        @Expose
        private String q3;
        @SerializedName("Q3_Reason")
        @Expose
        private String q3Reason;
        /**
         * The key is PDPDA_Name, while the accessors are named getPDPDAName and setPDPDAName. Gson
         * reads and writes the field itself, so renaming an accessor does not change the JSON key.
         */
        @SerializedName("PDPDA_Name")
        @Expose
        private String pDPDAName;
        @SerializedName("Extra")
        @Expose
        private String extra;

        /**
         * Assigns the arguments by position: one Integer pkey followed by 21 Strings, in the same
         * order as the fields. Because 21 arguments share a type, swapping two of them (for
         * example q1 and q1Reason) still compiles and sends the answer under Q1_Reason. A null
         * pkey stays null and is omitted by default Gson.
         */
        public HandOverSurvey(Integer pkey, String surveyID, String surveyDate, String ownerName, String blockNo, String unitNo, String q1, String q1Reason, String q2, String q2Reason, String q2A, String q2AReason, String q2B, String q2BReason, String q2C, String q2CReason, String q2D, String q2DReason, String q3, String q3Reason, String pDPDAName, String extra) {
            this.pkey = pkey;
            this.surveyID = surveyID;
            this.surveyDate = surveyDate;
            this.ownerName = ownerName;
            this.blockNo = blockNo;
            this.unitNo = unitNo;
            this.q1 = q1;
            this.q1Reason = q1Reason;
            this.q2 = q2;
            this.q2Reason = q2Reason;
            this.q2A = q2A;
            this.q2AReason = q2AReason;
            this.q2B = q2B;
            this.q2BReason = q2BReason;
            this.q2C = q2C;
            this.q2CReason = q2CReason;
            this.q2D = q2D;
            this.q2DReason = q2DReason;
            this.q3 = q3;
            this.q3Reason = q3Reason;
            this.pDPDAName = pDPDAName;
            this.extra = extra;
        }

        public Integer getPkey() {
            return pkey;
        }

        public void setPkey(Integer pkey) {
            this.pkey = pkey;
        }

        public String getSurveyID() {
            return surveyID;
        }

        public void setSurveyID(String surveyID) {
            this.surveyID = surveyID;
        }

        public String getSurveyDate() {
            return surveyDate;
        }

        public void setSurveyDate(String surveyDate) {
            this.surveyDate = surveyDate;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getBlockNo() {
            return blockNo;
        }

        public void setBlockNo(String blockNo) {
            this.blockNo = blockNo;
        }

        public String getUnitNo() {
            return unitNo;
        }

        public void setUnitNo(String unitNo) {
            this.unitNo = unitNo;
        }

        public String getQ1() {
            return q1;
        }

        public void setQ1(String q1) {
            this.q1 = q1;
        }

        public String getQ1Reason() {
            return q1Reason;
        }

        public void setQ1Reason(String q1Reason) {
            this.q1Reason = q1Reason;
        }

        public String getQ2() {
            return q2;
        }

        public void setQ2(String q2) {
            this.q2 = q2;
        }

        public String getQ2Reason() {
            return q2Reason;
        }

        public void setQ2Reason(String q2Reason) {
            this.q2Reason = q2Reason;
        }

        public String getQ2A() {
            return q2A;
        }

        public void setQ2A(String q2A) {
            this.q2A = q2A;
        }

        public String getQ2AReason() {
            return q2AReason;
        }

        public void setQ2AReason(String q2AReason) {
            this.q2AReason = q2AReason;
        }

        public String getQ2B() {
            return q2B;
        }

        public void setQ2B(String q2B) {
            this.q2B = q2B;
        }

        public String getQ2BReason() {
            return q2BReason;
        }

        public void setQ2BReason(String q2BReason) {
            this.q2BReason = q2BReason;
        }

        public String getQ2C() {
            return q2C;
        }

        public void setQ2C(String q2C) {
            this.q2C = q2C;
        }

        public String getQ2CReason() {
            return q2CReason;
        }

        public void setQ2CReason(String q2CReason) {
            this.q2CReason = q2CReason;
        }

        public String getQ2D() {
            return q2D;
        }

        public void setQ2D(String q2D) {
            this.q2D = q2D;
        }

        public String getQ2DReason() {
            return q2DReason;
        }

        public void setQ2DReason(String q2DReason) {
            this.q2DReason = q2DReason;
        }

        public String getQ3() {
            return q3;
        }

        public void setQ3(String q3) {
            this.q3 = q3;
        }

        public String getQ3Reason() {
            return q3Reason;
        }

        public void setQ3Reason(String q3Reason) {
            this.q3Reason = q3Reason;
        }

        /**
         * The accessors use an upper-case P even though the field begins with a lower-case p; only
         * the field name and its SerializedName affect serialisation.
         */
        public String getPDPDAName() {
            return pDPDAName;
        }

        public void setPDPDAName(String pDPDAName) {
            this.pDPDAName = pDPDAName;
        }

        public String getExtra() {
            return extra;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }
    }
}
