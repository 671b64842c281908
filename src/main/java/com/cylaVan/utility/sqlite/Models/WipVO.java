/*
 * Holds one internal-works appointment as public fields, built empty or from a server schedule
 * item through the second constructor. That constructor fills only the fields the item supplies.
 * It leaves project, floor, owner, toilet count, schedule and completion dates, subContractor and
 * extra4 to extra6 at "" for setters or direct assignment to fill. The key and isOld come from
 * boxed getters and are null-checked before unboxing; the other values are copied as returned.
 * There are four getters, and other fields are read directly.
 */
package com.cylaVan.utility.sqlite.Models;

import com.cylaVan.services.Model.Response.LoadWipApppointment;

/**
 * One internal-works (WIP) appointment, a row of table_wip_schedules.
 */
public class WipVO {
    /**
     * id comes from the item's getPKey, and it is 0 when that key is missing.
     */
    public int id = 0;
    public String wipCode = "";
    public String wipDate = "";
    public String projectName = "";
    public String projectId = "";
    public String precinctName = "";
    public String precinctId = "";
    public String blockNo = "";
    public String blockId = "";
    public String floorNo = "";
    public String unitNo = "";
    public String unitId = "";
    public String ownerName = "";
    /**
     * programDays and Working_day are Strings, so a day count is kept as text, for example "5"
     * rather than 5. getProgramDays and getWorking_day return that text.
     */
    public String programDays = "";
    public String wipPackage = "";
    public String noOfToilets = "";
    public String startDate = "";
    public String endDate = "";
    public String scheduleDate = "";
    public String completionDate = "";
    /**
     * Technician and RTO each have two strings: techAssigned with techAssignedId, and rtoAssigned
     * with rtoAssignedId. They are filled from four separate item getters, so setting one does not
     * update its partner.
     */
    public String techAssigned = "";
    public String techAssignedId = "";
    public String rtoAssigned = "";
    public String rtoAssignedId = "";
    public String remarks = "";
    public String raisedBy = "";
    public String wipStatus = "";
    public String syncStatus = "";
    public String subContractor = "";
    public String Working_day = "";
    /**
     * isOld is an int. It is 0 by default and also when the item's value is null; otherwise the
     * item constructor copies the item's number as is.
     */
    public int isOld = 0;
    public String extra4 = "";
    public String extra5 = "";
    public String extra6 = "";
    public String floorPlan = "";

    public WipVO() {
    }

    public WipVO(LoadWipApppointment.WIPSchedule item) {
        // getPKey is boxed, so the null test prevents a NullPointerException on unboxing. A key of
        // 1024 is stored as 1024, and a missing key as 0.
        this.id = item.getPKey() == null ? 0 : item.getPKey();
        this.wipCode = item.getWIPCode();
        this.wipDate = item.getWIPDate();
        this.precinctName = item.getPrecinctName();
        // The item getter is spelled getPrecintId, and its value is stored in precinctId.
        this.precinctId = item.getPrecintId();
        this.blockNo = item.getBlockNo();
        this.blockId = item.getBlockId();
        this.unitNo = item.getUnitNo();
        this.unitId = item.getUnitId();
        this.programDays = item.getProgramDays();
        this.wipPackage = item.getPackage();
        this.startDate = item.getStartDate();
        this.endDate = item.getEndDate();
        this.techAssigned = item.getTechAssigned();
        this.techAssignedId = item.getTechAssignedId();
        this.rtoAssigned = item.getRTOAssigned();
        this.rtoAssignedId = item.getRTOAssignedId();
        this.remarks = item.getRemarks();
        this.raisedBy = item.getRaisedBy();
        this.wipStatus = item.getWIPStatus();
        this.syncStatus = item.getSyncStatus();
        this.Working_day = item.getWorking_day();
        // isOld gets the same null guard as the key: a null becomes 0, and otherwise the item's
        // value is kept, so 1 stays 1.
        this.isOld = item.getIsOld() == null ? 0 : item.getIsOld();
        // floorPlan is copied as returned; nothing here reads what it refers to.
        this.floorPlan = item.getFloorPlan();
    }

    /**
     * Setters only assign and do no null replacement. For the fields the item constructor skips,
     * they and direct assignment are the only ways to fill them.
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

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setPrecinctName(String precinctName) {
        this.precinctName = precinctName;
    }

    public void setPrecinctId(String precinctId) {
        this.precinctId = precinctId;
    }

    public void setBlockNo(String blockNo) {
        this.blockNo = blockNo;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void setFloorNo(String floorNo) {
        this.floorNo = floorNo;
    }

    public void setUnitNo(String unitNo) {
        this.unitNo = unitNo;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setProgramDays(String programDays) {
        this.programDays = programDays;
    }

    public void setWipPackage(String wipPackage) {
        this.wipPackage = wipPackage;
    }

    public void setNoOfToilets(String noOfToilets) {
        this.noOfToilets = noOfToilets;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public void setCompletionDate(String completionDate) {
        this.completionDate = completionDate;
    }

    public void setTechAssigned(String techAssigned) {
        this.techAssigned = techAssigned;
    }

    public void setTechAssignedId(String techAssignedId) {
        this.techAssignedId = techAssignedId;
    }

    public void setRtoAssigned(String rtoAssigned) {
        this.rtoAssigned = rtoAssigned;
    }

    public void setRtoAssignedId(String rtoAssignedId) {
        this.rtoAssignedId = rtoAssignedId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRaisedBy(String raisedBy) {
        this.raisedBy = raisedBy;
    }

    public void setWipStatus(String wipStatus) {
        this.wipStatus = wipStatus;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public void setSubContractor(String subContractor) {
        this.subContractor = subContractor;
    }

    public void setWorking_day(String Working_day) {
        this.Working_day = Working_day;
    }

    /**
     * setIsOld accepts any int; nothing here limits it to 0 or 1.
     */
    public void setIsOld(int isOld) {
        this.isOld = isOld;
    }

    public void setExtra4(String extra4) {
        this.extra4 = extra4;
    }

    public void setExtra5(String extra5) {
        this.extra5 = extra5;
    }

    public void setExtra6(String extra6) {
        this.extra6 = extra6;
    }

    public void setFloorPlan(String floorPlan) {
        this.floorPlan = floorPlan;
    }

    /**
     * The getters return the stored strings unchanged. getPrecinctId returns the value the item
     * constructor read from getPrecintId.
     */
    public String getBlockId() {
        return blockId;
    }

    public String getPrecinctId() {
        return precinctId;
    }

    public String getProgramDays() {
        return programDays;
    }

    public String getWorking_day() {
        return Working_day;
    }
}
