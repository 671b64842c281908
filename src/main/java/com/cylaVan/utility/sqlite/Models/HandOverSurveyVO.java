/*
 * Carries one survey's answers as plain public strings: owner and unit location, answer fields q1,
 * q2 and q3 with q2A to q2D after q2, a Reason field beside each answer, then pDPDAName, a spare
 * field and a sync marker. Values go in through the full constructor or through one setter per
 * field, and are read straight from the public fields because there are no getters. Every field
 * starts as an empty string.
 */
package com.cylaVan.utility.sqlite.Models;

/**
 * One handover survey, a row of HandOverSurvey.
 */
public class HandOverSurveyVO {
    /**
     * pkey is a string like every other field here, not a number; it defaults to empty and this
     * class never generates one.
     */
    public String pkey = "";
    public String surveyID = "";
    public String surveyDate = "";
    public String ownerName = "";
    public String blockNo = "";
    public String unitNo = "";
    /**
     * Each answer field has its own Reason field; setting one leaves the other untouched, so both
     * must be set to keep them in step.
     */
    public String q1 = "";
    public String q1Reason = "";
    public String q2 = "";
    public String q2Reason = "";
    public String q2A = "";
    public String q2AReason = "";
    public String q2B = "";
    public String q2BReason = "";
    public String q2C = "";
    public String q2CReason = "";
    public String q2D = "";
    public String q2DReason = "";
    public String q3 = "";
    public String q3Reason = "";
    public String pDPDAName = "";
    public String extra = "";
    public String syncStatus = "";

    public HandOverSurveyVO() {
    }

    /**
     * Takes all 23 values in field order, from pkey to syncStatus. Every parameter is a String, so
     * two swapped arguments still compile and land in the wrong fields. A null argument replaces
     * the empty default with null.
     */
    public HandOverSurveyVO(String pkey, String surveyID, String surveyDate, String ownerName, String blockNo, String unitNo, String q1, String q1Reason, String q2, String q2Reason, String q2A, String q2AReason, String q2B, String q2BReason, String q2C, String q2CReason, String q2D, String q2DReason, String q3, String q3Reason, String pDPDAName, String extra, String syncStatus) {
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
        this.syncStatus = syncStatus;
    }

    /**
     * Each setter assigns its value as given, with no checks; passing null stores null.
     */
    public void setPkey(String pkey) {
        this.pkey = pkey;
    }

    public void setSurveyID(String surveyID) {
        this.surveyID = surveyID;
    }

    public void setSurveyDate(String surveyDate) {
        this.surveyDate = surveyDate;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setBlockNo(String blockNo) {
        this.blockNo = blockNo;
    }

    public void setUnitNo(String unitNo) {
        this.unitNo = unitNo;
    }

    public void setQ1(String q1) {
        this.q1 = q1;
    }

    public void setQ1Reason(String q1Reason) {
        this.q1Reason = q1Reason;
    }

    public void setQ2(String q2) {
        this.q2 = q2;
    }

    public void setQ2Reason(String q2Reason) {
        this.q2Reason = q2Reason;
    }

    public void setQ2A(String q2A) {
        this.q2A = q2A;
    }

    public void setQ2AReason(String q2AReason) {
        this.q2AReason = q2AReason;
    }

    public void setQ2B(String q2B) {
        this.q2B = q2B;
    }

    public void setQ2BReason(String q2BReason) {
        this.q2BReason = q2BReason;
    }

    public void setQ2C(String q2C) {
        this.q2C = q2C;
    }

    public void setQ2CReason(String q2CReason) {
        this.q2CReason = q2CReason;
    }

    public void setQ2D(String q2D) {
        this.q2D = q2D;
    }

    public void setQ2DReason(String q2DReason) {
        this.q2DReason = q2DReason;
    }

    public void setQ3(String q3) {
        this.q3 = q3;
    }

    public void setQ3Reason(String q3Reason) {
        this.q3Reason = q3Reason;
    }

    public void setPDPDAName(String pDPDAName) {
        this.pDPDAName = pDPDAName;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }
}
