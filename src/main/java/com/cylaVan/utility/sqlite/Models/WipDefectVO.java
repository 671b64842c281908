/*
 * Holds one defect found during internal works as public String fields plus an int id. It is built
 * only through the no-arg constructor and then filled by the setters or by direct assignment.
 * Unlike the appointment records, it has no constructor from a server reply and no getters, so
 * every read goes straight to a field. Each field starts as 0 or "", and the setters store
 * whatever they are given, null included.
 */
package com.cylaVan.utility.sqlite.Models;

/**
 * One defect raised during internal works, a row of table_wip_defects.
 */
public class WipDefectVO {
    /**
     * id stays 0 until setId or a direct assignment sets it, since no constructor here assigns it.
     */
    public int id = 0;
    public String wipCode = "";
    public String wipDate = "";
    public String projectName = "";
    public String precinctName = "";
    public String blockNo = "";
    public String floorNo = "";
    public String unitNo = "";
    public String ownerName = "";
    /**
     * day is a String, so a day number is kept as text, for example "3" rather than 3.
     */
    public String day = "";
    public String defectId = "";
    public String defectRaisedDate = "";
    /**
     * completeInDays and completionDate are independent strings. Nothing in this class derives the
     * date from the day count, so the caller must set both and keep them consistent.
     */
    public String completeInDays = "";
    public String completionDate = "";
    /**
     * ncrStatus, defectApprovalStatus, defectStatus and wipStatus are four separate status strings
     * with no checked set of values. Each holds whatever its setter last received.
     */
    public String ncrStatus = "";
    public String tradeType = "";
    public String techAssigned = "";
    public String rtoAssigned = "";
    public String remarks = "";
    public String defectRaisedBy = "";
    /**
     * The three photo fields and the three sign path fields are only strings; no file is read,
     * created or checked here.
     */
    public String defectBeforePhoto = "";
    public String defectAfterPhoto = "";
    public String defectLocPhoto = "";
    public String defectElement = "";
    public String defectDescription = "";
    public String rtoRemarks = "";
    public String technicianRemarks = "";
    public String defectApprovalStatus = "";
    /**
     * doNotShow is a String, not a boolean, so any flag value is stored as text and this class
     * gives it no meaning.
     */
    public String doNotShow = "";
    public String defectStatus = "";
    public String ownerSignPath = "";
    public String rtoSignPath = "";
    public String techSignPath = "";
    public String wipStatus = "";
    /**
     * extra1 to extra5 are untyped String slots with no meaning assigned in this class.
     */
    public String extra1 = "";
    public String extra2 = "";
    public String extra3 = "";
    public String extra4 = "";
    public String extra5 = "";
    /**
     * planLayout is stored exactly as given; like the photo paths, nothing here reads what it
     * refers to.
     */
    public String planLayout = "";
    public String syncStatus = "";

    public WipDefectVO() {
    }

    /**
     * Setters only assign the argument; none of them trims, validates or replaces null.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setWipCode(String wipCode) {
        this.wipCode = wipCode;
    }

    public void setWipDate(String wipDate) {
        this.wipDate = wipDate;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setPrecinctName(String precinctName) {
        this.precinctName = precinctName;
    }

    public void setBlockNo(String blockNo) {
        this.blockNo = blockNo;
    }

    public void setFloorNo(String floorNo) {
        this.floorNo = floorNo;
    }

    public void setUnitNo(String unitNo) {
        this.unitNo = unitNo;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDefectId(String defectId) {
        this.defectId = defectId;
    }

    public void setDefectRaisedDate(String defectRaisedDate) {
        this.defectRaisedDate = defectRaisedDate;
    }

    public void setCompleteInDays(String completeInDays) {
        this.completeInDays = completeInDays;
    }

    public void setCompletionDate(String completionDate) {
        this.completionDate = completionDate;
    }

    public void setNcrStatus(String ncrStatus) {
        this.ncrStatus = ncrStatus;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setTechAssigned(String techAssigned) {
        this.techAssigned = techAssigned;
    }

    public void setRtoAssigned(String rtoAssigned) {
        this.rtoAssigned = rtoAssigned;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setDefectRaisedBy(String defectRaisedBy) {
        this.defectRaisedBy = defectRaisedBy;
    }

    public void setDefectBeforePhoto(String defectBeforePhoto) {
        this.defectBeforePhoto = defectBeforePhoto;
    }

    public void setDefectAfterPhoto(String defectAfterPhoto) {
        this.defectAfterPhoto = defectAfterPhoto;
    }

    public void setDefectLocPhoto(String defectLocPhoto) {
        this.defectLocPhoto = defectLocPhoto;
    }

    public void setDefectElement(String defectElement) {
        this.defectElement = defectElement;
    }

    public void setDefectDescription(String defectDescription) {
        this.defectDescription = defectDescription;
    }

    public void setRtoRemarks(String rtoRemarks) {
        this.rtoRemarks = rtoRemarks;
    }

    public void setTechnicianRemarks(String technicianRemarks) {
        this.technicianRemarks = technicianRemarks;
    }

    public void setDefectApprovalStatus(String defectApprovalStatus) {
        this.defectApprovalStatus = defectApprovalStatus;
    }

    public void setDoNotShow(String doNotShow) {
        this.doNotShow = doNotShow;
    }

    public void setDefectStatus(String defectStatus) {
        this.defectStatus = defectStatus;
    }

    public void setOwnerSignPath(String ownerSignPath) {
        this.ownerSignPath = ownerSignPath;
    }

    public void setRtoSignPath(String rtoSignPath) {
        this.rtoSignPath = rtoSignPath;
    }

    public void setTechSignPath(String techSignPath) {
        this.techSignPath = techSignPath;
    }

    public void setWipStatus(String wipStatus) {
        this.wipStatus = wipStatus;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public void setExtra3(String extra3) {
        this.extra3 = extra3;
    }

    public void setExtra4(String extra4) {
        this.extra4 = extra4;
    }

    public void setExtra5(String extra5) {
        this.extra5 = extra5;
    }

    public void setPlanLayout(String planLayout) {
        this.planLayout = planLayout;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }
}
