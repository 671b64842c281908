/*
 * Holds one water-test appointment as public String fields, the id included. An instance is built
 * empty or copied in one step from a server appointment item. Compared with the detail record, it
 * carries names (css_Name, rto_Name, technicianName, rtoName) and wdpkey instead of most
 * signature, staged-date and extra fields. Values are stored as the reply gives them and never
 * parsed. getVersion and getTechnicianName are the only getters.
 */
package com.cylaVan.utility.sqlite.Models;

import com.cylaVan.services.Model.Response.LoadWaterTestAppmt;

/**
 * One water-test appointment, a row of table_water_tests.
 */
public class WaterTestVO {
    /**
     * id is a String here, unlike the int id of the other records in this package, so a missing id
     * is "" rather than 0.
     */
    public String id = "";
    public String testCode = "";
    public String testDate = "";
    public String projectId = "";
    public String projectName = "";
    public String precinctId = "";
    public String precinctName = "";
    public String blockId = "";
    public String blockNo = "";
    public String floorNo = "";
    public String unitId = "";
    public String unitNo = "";
    public String ownerName = "";
    /**
     * appointmentDate, testDate and the time fields are plain text. Nothing here parses or
     * compares them, so their format is whatever the reply or caller supplied.
     */
    public String appointmentDate = "";
    public String testConductedTime = "";
    public String testInspectedTime = "";
    /**
     * The four toilet result fields each come before a remarks field. masterToilet precedes
     * remarks, commonToilet precedes remarks1, commonToilet2 precedes remarks2, and toiletBathroom
     * precedes remarks3.
     */
    public String masterToilet = "";
    public String remarks = "";
    public String commonToilet = "";
    public String remarks1 = "";
    public String commonToilet2 = "";
    public String remarks2 = "";
    public String toiletBathroom = "";
    public String remarks3 = "";
    /**
     * css_Name and rto_Name use underscores, while technicianName and rtoName further down do not.
     * Both spellings are separate public fields, each with its own setter.
     */
    public String css_Name = "";
    public String rto_Name = "";
    /**
     * wdpkey is copied from getWdpkey unchanged and is never interpreted here.
     */
    public String wdpkey = "";
    public String contractorDate = "";
    public String WT_Detail_Code = "";
    public String Toilet_Type = "";
    public String Version = "";
    public String consultantName = "";
    public String technicianName = "";
    public String technicianAssigned = "";
    public String rtoName = "";
    public String rtoAssigned = "";
    public String createdBy = "";
    public String createdDate = "";
    public String status = "";
    public String syncStatus = "";

    /**
     * Leaves every field, id included, at "".
     */
    public WaterTestVO() {
    }

    /**
     * Copies each field, syncStatus included, from the appointment item with strings unchanged, so
     * a null in the reply replaces the "" default.
     */
    public WaterTestVO(LoadWaterTestAppmt.MAWaterTest item) {
        // getId is boxed and may be null. Null becomes "", and any other value is turned into text
        // with toString, so an id of 42 is stored as "42". Code that needs a number must parse it
        // back and handle "".
        this.id = item.getId() == null ? "" : item.getId().toString();
        this.testCode = item.getTestCode();
        this.testDate = item.getTestDate();
        this.projectId = item.getProjectId();
        this.projectName = item.getProjectName();
        this.precinctId = item.getPrecinctId();
        this.precinctName = item.getPrecinctName();
        this.blockId = item.getBlockId();
        this.blockNo = item.getBlockNo();
        this.floorNo = item.getFloorNo();
        this.unitId = item.getUnitId();
        this.unitNo = item.getUnitNo();
        this.ownerName = item.getOwnerName();
        this.appointmentDate = item.getAppointmentDate();
        this.testConductedTime = item.getTestConductedTime();
        this.testInspectedTime = item.getTestInspectedTime();
        this.masterToilet = item.getMasterToilet();
        this.remarks = item.getRemarks();
        this.commonToilet = item.getCommonToilet();
        this.remarks1 = item.getRemarks1();
        this.commonToilet2 = item.getCommonToilet2();
        this.remarks2 = item.getRemarks2();
        this.toiletBathroom = item.getToiletBathroom();
        this.remarks3 = item.getRemarks3();
        // The reply getters drop underscores: getCssName fills css_Name and getWTDetailCode fills
        // WT_Detail_Code.
        this.css_Name = item.getCssName();
        // rto_Name and rtoName, which is set again below, are both read from getRtoName. They hold
        // the same value after construction until a setter changes one of them.
        this.rto_Name = item.getRtoName();
        this.wdpkey = item.getWdpkey();
        this.contractorDate = item.getContractorDate();
        this.WT_Detail_Code = item.getWTDetailCode();
        this.Toilet_Type = item.getToiletType();
        this.Version = item.getVersion();
        this.consultantName = item.getConsultantName();
        this.technicianName = item.getTechnicianName();
        this.technicianAssigned = item.getTechnicianAssigned();
        this.rtoName = item.getRtoName();
        this.rtoAssigned = item.getRtoAssigned();
        this.createdBy = item.getCreatedBy();
        this.createdDate = item.getCreatedDate();
        this.status = item.getStatus();
        this.syncStatus = item.getSyncStatus();
    }

    /**
     * setId takes a String, matching the field, so a caller holding an int id must convert it
     * first, for example 42 to "42".
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setTestCode(String testCode) {
        this.testCode = testCode;
    }

    public void setTestDate(String testDate) {
        this.testDate = testDate;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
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

    public void setBlockNo(String blockNo) {
        this.blockNo = blockNo;
    }

    public void setFloorNo(String floorNo) {
        this.floorNo = floorNo;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitNo(String unitNo) {
        this.unitNo = unitNo;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public void setTestConductedTime(String testConductedTime) {
        this.testConductedTime = testConductedTime;
    }

    public void setTestInspectedTime(String testInspectedTime) {
        this.testInspectedTime = testInspectedTime;
    }

    public void setMasterToilet(String masterToilet) {
        this.masterToilet = masterToilet;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setCommonToilet(String commonToilet) {
        this.commonToilet = commonToilet;
    }

    public void setRemarks1(String remarks1) {
        this.remarks1 = remarks1;
    }

    public void setCommonToilet2(String commonToilet2) {
        this.commonToilet2 = commonToilet2;
    }

    public void setRemarks2(String remarks2) {
        this.remarks2 = remarks2;
    }

    public void setToiletBathroom(String toiletBathroom) {
        this.toiletBathroom = toiletBathroom;
    }

    public void setRemarks3(String remarks3) {
        this.remarks3 = remarks3;
    }

    /**
     * Setter names repeat the field spelling with underscores, so setRto_Name and setRtoName write
     * two different fields.
     */
    public void setCss_Name(String css_Name) {
        this.css_Name = css_Name;
    }

    public void setRto_Name(String rto_Name) {
        this.rto_Name = rto_Name;
    }

    public void setWdpkey(String wdpkey) {
        this.wdpkey = wdpkey;
    }

    public void setContractorDate(String contractorDate) {
        this.contractorDate = contractorDate;
    }

    public void setWT_Detail_Code(String WT_Detail_Code) {
        this.WT_Detail_Code = WT_Detail_Code;
    }

    public void setToilet_Type(String Toilet_Type) {
        this.Toilet_Type = Toilet_Type;
    }

    public void setVersion(String Version) {
        this.Version = Version;
    }

    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
    }

    public void setTechnicianName(String technicianName) {
        this.technicianName = technicianName;
    }

    public void setTechnicianAssigned(String technicianAssigned) {
        this.technicianAssigned = technicianAssigned;
    }

    public void setRtoName(String rtoName) {
        this.rtoName = rtoName;
    }

    public void setRtoAssigned(String rtoAssigned) {
        this.rtoAssigned = rtoAssigned;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    /**
     * Both getters return the stored value as is, which is null if the reply supplied null.
     */
    public String getVersion() {
        return Version;
    }

    public String getTechnicianName() {
        return technicianName;
    }
}
