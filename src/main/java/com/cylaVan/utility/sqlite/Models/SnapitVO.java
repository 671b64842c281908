/*
 * Holds one SnapIt case as public mutable fields, built empty and filled by setters, or built in
 * one step from a server SnapIt record. Strings default to empty and the two ints to 0, so any
 * field the copying constructor does not touch keeps its default. The case carries location,
 * defect, people, dates, photos, signatures and closure state; only ClosedBy has a getter, and the
 * rest are read as public fields.
 */
package com.cylaVan.utility.sqlite.Models;

import com.cylaVan.services.Model.Response.LoadSnapItDetailResponceModel;

/**
 * One SnapIt case, a row of table_snapits.
 */
public class SnapitVO {
    /**
     * Filled from the server record's pkey by the copying constructor; 0 when the record has none.
     */
    public int id = 0;
    public String caseId = "";
    public String caseDate = "";
    /**
     * The copying constructor never sets precinctId, blockId or unitId, so a case built from a
     * server record keeps them empty and holds only precinctName, block and unitNo.
     */
    public String precinctId = "";
    public String precinctName = "";
    public String blockId = "";
    public String block = "";
    public String unitId = "";
    public String unitNo = "";
    public String category = "";
    /**
     * The copying constructor fills this from the server's SnapitType, not from a value named
     * category option.
     */
    public String categoryOption = "";
    public String element = "";
    public String description = "";
    public String location = "";
    public String blockPlan = "";
    public String safetyOffComments = "";
    public String cssComments = "";
    public String priority = "";
    public String sendTo = "";
    public String raisedBy = "";
    public String inspectedBy = "";
    public String completeIn = "";
    public String completionDate = "";
    public String issueId = "";
    public String issueDate = "";
    public String issueStatus = "";
    /**
     * The copying constructor does not fill beforePhoto and afterPhoto, so they stay empty until
     * set.
     */
    public String beforePhoto = "";
    public String afterPhoto = "";
    public String caseStatus = "";
    public String syncStatus = "";
    /**
     * The copying constructor likewise leaves dueDate, startDate and residentSign at their empty
     * defaults.
     */
    public String dueDate = "";
    public String startDate = "";
    public String residentSign = "";
    public String cssSign = "";
    public String rtoSign = "";
    public String title = "";
    /**
     * Capitalised unlike the other fields; setClosedBy and getClosedBy are its accessors.
     */
    public String ClosedBy = "";
    /**
     * Held as an int, not a boolean; the copying constructor stores 0 when the server value is
     * null and otherwise the server's number, so 1 stays 1.
     */
    public int IsClosed = 0;

    public SnapitVO() {
    }

    /**
     * Copies the server record field by field, mapping differently named getters such as
     * getPrecintName, getCatagory and getSendTO onto this class's fields. Only pkey and IsClosed
     * are null-checked, because both are unboxed into int fields and a null would throw
     * NullPointerException; a null getPkey(), for example, gives id 0. Any other getter returning
     * null stores null, replacing the empty-string default.
     */
    public SnapitVO(LoadSnapItDetailResponceModel.SnapIT item) {
        this.id = item.getPkey() == null ? 0 : item.getPkey();
        this.caseId = item.getCaseID();
        this.caseDate = item.getCaseDate();
        this.precinctName = item.getPrecintName();
        this.block = item.getBlock();
        this.unitNo = item.getUnitNo();
        this.category = item.getCatagory();
        this.categoryOption = item.getSnapitType();
        this.element = item.getElement();
        this.description = item.getDescription();
        this.location = item.getLocation();
        this.blockPlan = item.getBlockPlan();
        this.safetyOffComments = item.getSafetyOffComments();
        this.cssComments = item.getCSSComments();
        this.priority = item.getPriority();
        this.sendTo = item.getSendTO();
        this.raisedBy = item.getRaisedBy();
        this.inspectedBy = item.getInspectedBy();
        this.completeIn = item.getCompleteIn();
        this.completionDate = item.getCompletionDate();
        this.issueId = item.getIssueId();
        this.issueDate = item.getIssueDate();
        this.issueStatus = item.getIssueStatus();
        this.caseStatus = item.getCaseStatus();
        this.syncStatus = item.getSyncStatus();
        this.cssSign = item.getCSSSign();
        this.rtoSign = item.getRTOSign();
        this.title = item.getTitle();
        this.ClosedBy = item.getClosedBy();
        this.IsClosed = item.getIsClosed() == null ? 0 : item.getIsClosed();
    }

    /**
     * Setters assign without checks; a null argument replaces the empty default.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setCaseDate(String caseDate) {
        this.caseDate = caseDate;
    }

    public void setPrecinctId(String precinctId) {
        this.precinctId = precinctId;
    }

    public void setPrecinctName(String precinctName) {
        this.precinctName = precinctName;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitNo(String unitNo) {
        this.unitNo = unitNo;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryOption(String categoryOption) {
        this.categoryOption = categoryOption;
    }

    public void setElement(String element) {
        this.element = element;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setBlockPlan(String blockPlan) {
        this.blockPlan = blockPlan;
    }

    public void setSafetyOffComments(String safetyOffComments) {
        this.safetyOffComments = safetyOffComments;
    }

    public void setCssComments(String cssComments) {
        this.cssComments = cssComments;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setSendTo(String sendTo) {
        this.sendTo = sendTo;
    }

    public void setRaisedBy(String raisedBy) {
        this.raisedBy = raisedBy;
    }

    public void setInspectedBy(String inspectedBy) {
        this.inspectedBy = inspectedBy;
    }

    public void setCompleteIn(String completeIn) {
        this.completeIn = completeIn;
    }

    public void setCompletionDate(String completionDate) {
        this.completionDate = completionDate;
    }

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setIssueStatus(String issueStatus) {
        this.issueStatus = issueStatus;
    }

    public void setBeforePhoto(String beforePhoto) {
        this.beforePhoto = beforePhoto;
    }

    public void setAfterPhoto(String afterPhoto) {
        this.afterPhoto = afterPhoto;
    }

    public void setCaseStatus(String caseStatus) {
        this.caseStatus = caseStatus;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setResidentSign(String residentSign) {
        this.residentSign = residentSign;
    }

    public void setCssSign(String cssSign) {
        this.cssSign = cssSign;
    }

    public void setRtoSign(String rtoSign) {
        this.rtoSign = rtoSign;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setClosedBy(String ClosedBy) {
        this.ClosedBy = ClosedBy;
    }

    /**
     * Accepts any int; nothing here limits it to 0 or 1.
     */
    public void setIsClosed(int IsClosed) {
        this.IsClosed = IsClosed;
    }

    public String getClosedBy() {
        return ClosedBy;
    }
}
