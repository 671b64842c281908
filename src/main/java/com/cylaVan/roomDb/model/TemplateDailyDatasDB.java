/*
 * Room entity for the TemplateDailyDatas table: one filled-in daily checklist with its ids, expiry
 * date, inspector, signature, area, inspector picture, acknowledgement, summary link, project,
 * checklist id, status and filter. Every column except the key is text, even the ids, so numeric
 * values are stored as strings. Room fills it through the empty constructor and setters.
 */
package com.cylaVan.roomDb.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One filled-in daily checklist (TemplateDailyDatas).
 */
@Entity(tableName = "TemplateDailyDatas")
public class TemplateDailyDatasDB {

    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * dcid, ptid, summaryId, projectid and checkList_id hold ids as text. Comparing them with int
     * columns such as SummaryDB.dcid or SubmittedCheckDB.ptid therefore needs a conversion. Text
     * order also differs from number order, so "10" sorts before "9".
     */
    private String dcid;
    private String ptid;
    /**
     * expiry_date is kept as text with no format enforced here, so sorting or comparing dates
     * depends on the format that writers use.
     */
    private String expiry_date;
    private String inspected_by;
    private String signature;
    private String area;
    private String inspectedby_pic;
    private String acknowledged;
    private String summaryId;
    private String projectid;
    private String checkList_id;
    private String status;
    private String filter;

    public TemplateDailyDatasDB() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDcid() {
        return dcid;
    }

    public void setDcid(String dcid) {
        this.dcid = dcid;
    }

    public String getPtid() {
        return ptid;
    }

    public void setPtid(String ptid) {
        this.ptid = ptid;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public void setExpiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
    }

    public String getInspected_by() {
        return inspected_by;
    }

    public void setInspected_by(String inspected_by) {
        this.inspected_by = inspected_by;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getInspectedby_pic() {
        return inspectedby_pic;
    }

    public void setInspectedby_pic(String inspectedby_pic) {
        this.inspectedby_pic = inspectedby_pic;
    }

    public String getAcknowledged() {
        return acknowledged;
    }

    public void setAcknowledged(String acknowledged) {
        this.acknowledged = acknowledged;
    }

    public String getSummaryId() {
        return summaryId;
    }

    public void setSummaryId(String summaryId) {
        this.summaryId = summaryId;
    }

    public String getProjectid() {
        return projectid;
    }

    public void setProjectid(String projectid) {
        this.projectid = projectid;
    }

    public String getCheckList_id() {
        return checkList_id;
    }

    public void setCheckList_id(String checkList_id) {
        this.checkList_id = checkList_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }
}
