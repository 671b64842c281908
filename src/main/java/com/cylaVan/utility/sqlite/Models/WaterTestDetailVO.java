/*
 * Holds one water test's full record as public String fields plus an int id. The record covers
 * location, appointment, per-toilet results, signatures, staged start and end dates, and sync
 * state. An instance is either built empty and filled by setters or direct assignment, or copied
 * in one step from a server reply item whose getters map one-to-one onto the fields. Every value
 * stays a String, so no date, time or code is parsed or checked here, and whatever format the
 * reply or caller used is kept. Only seven getters exist; all other fields are read directly.
 */
package com.cylaVan.utility.sqlite.Models;

import com.cylaVan.services.Model.Response.LoadWatertestMobileDetailsResponseModel;

/**
 * One water test's results and signatures, a row of table_water_test_details.
 */
public class WaterTestDetailVO {
    /**
     * id is the only int field. 0 is both its default and the value stored when the reply has no
     * id.
     */
    public int id = 0;
    public String testCode = "";
    /**
     * testDate, appointmentDate and the conducted and inspected times are text. Comparing or
     * sorting them compares strings, so the order is chronological only if their format happens to
     * sort that way.
     */
    public String testDate = "";
    /**
     * Location is kept as both an id and a name for project, precinct, block and unit, but floor
     * has floorNo only.
     */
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
    public String appointmentDate = "";
    public String testConductedTime = "";
    public String testInspectedTime = "";
    public String masterToilet = "";
    public String remarks = "";
    public String commonToilet = "";
    public String remarks1 = "";
    public String commonToilet2 = "";
    public String remarks2 = "";
    public String toiletBathroom = "";
    public String remarks3 = "";
    /**
     * The four sign fields are plain strings; nothing here checks or converts their contents.
     */
    public String ownerSign = "";
    public String ownerDate = "";
    public String contractorSign = "";
    public String contractorDate = "";
    /**
     * WT_Detail_Code, Toilet_Type and Version keep their capitalised or underscored names. Their
     * setters and getters repeat those names exactly (setWT_Detail_Code, getToilet_Type), unlike
     * the reply getters getWTDetailCode and getToiletType that feed them.
     */
    public String WT_Detail_Code = "";
    public String Toilet_Type = "";
    public String Version = "";
    public String consultantName = "";
    /**
     * technicianAssigned and rtoAssigned are single strings here. This record has no separate id
     * field for either, unlike the WIP schedule's techAssignedId and rtoAssignedId.
     */
    public String technicianAssigned = "";
    public String cssSign = "";
    public String rtoAssigned = "";
    public String rtoSign = "";
    public String createdBy = "";
    public String createdDate = "";
    public String status = "";
    /**
     * The KT, MT, CT1 and CT2 groups each hold a start date, an end date and one remarks string,
     * all copied unchanged from the reply.
     */
    public String KTStartDate = "";
    public String KTEndDate = "";
    public String OtherKTRemarks1 = "";
    public String MTStartDate = "";
    public String MTEndDate = "";
    public String OtherMTRemarks1 = "";
    public String CT1StartDate = "";
    public String CT1EndDate = "";
    public String OtherCT1Remarks1 = "";
    public String CT2StartDate = "";
    public String CT2EndDate = "";
    public String OtherCT2Remarks1 = "";
    /**
     * The extra fields start at extra2, and each is copied from the reply getter with the same
     * number.
     */
    public String extra2 = "";
    public String extra3 = "";
    public String extra4 = "";
    public String syncStatus = "";

    /**
     * Leaves every field at its default, 0 or "", so no field is null until a caller assigns one.
     */
    public WaterTestDetailVO() {
    }

    /**
     * Copies every field, syncStatus included, from the reply item, with each string unchanged. A
     * null string in the reply therefore replaces the "" default, and code reading these fields
     * must allow for null.
     */
    public WaterTestDetailVO(LoadWatertestMobileDetailsResponseModel.WaterTestDetail item) {
        // getId is boxed, so it is tested for null before unboxing into the int field; without the
        // test a reply with no id would throw NullPointerException here. For example, id 305 is
        // stored as 305 and a missing id as 0.
        this.id = item.getId() == null ? 0 : item.getId();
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
        // The remarks numbering follows declaration order. masterToilet precedes remarks,
        // commonToilet precedes remarks1, commonToilet2 precedes remarks2, and toiletBathroom
        // precedes remarks3.
        this.masterToilet = item.getMasterToilet();
        this.remarks = item.getRemarks();
        this.commonToilet = item.getCommonToilet();
        this.remarks1 = item.getRemarks1();
        this.commonToilet2 = item.getCommonToilet2();
        this.remarks2 = item.getRemarks2();
        this.toiletBathroom = item.getToiletBathroom();
        this.remarks3 = item.getRemarks3();
        this.ownerSign = item.getOwnerSign();
        this.ownerDate = item.getOwnerDate();
        this.contractorSign = item.getContractorSign();
        this.contractorDate = item.getContractorDate();
        // The reply getter names drop the underscores, so getWTDetailCode and getToiletType fill
        // WT_Detail_Code and Toilet_Type. Renaming either side means updating these lines.
        this.WT_Detail_Code = item.getWTDetailCode();
        this.Toilet_Type = item.getToiletType();
        this.Version = item.getVersion();
        this.consultantName = item.getConsultantName();
        this.technicianAssigned = item.getTechnicianAssigned();
        this.cssSign = item.getCssSign();
        this.rtoAssigned = item.getRtoAssigned();
        this.rtoSign = item.getRtoSign();
        this.createdBy = item.getCreatedBy();
        this.createdDate = item.getCreatedDate();
        this.status = item.getStatus();
        this.KTStartDate = item.getKTStartDate();
        this.KTEndDate = item.getKTEndDate();
        this.OtherKTRemarks1 = item.getOtherKTRemarks1();
        this.MTStartDate = item.getMTStartDate();
        this.MTEndDate = item.getMTEndDate();
        this.OtherMTRemarks1 = item.getOtherMTRemarks1();
        this.CT1StartDate = item.getCT1StartDate();
        this.CT1EndDate = item.getCT1EndDate();
        this.OtherCT1Remarks1 = item.getOtherCT1Remarks1();
        this.CT2StartDate = item.getCT2StartDate();
        this.CT2EndDate = item.getCT2EndDate();
        this.OtherCT2Remarks1 = item.getOtherCT2Remarks1();
        this.extra2 = item.getExtra2();
        this.extra3 = item.getExtra3();
        this.extra4 = item.getExtra4();
        // syncStatus is also taken from the reply, so a record built here carries the server's
        // value rather than "".
        this.syncStatus = item.getSyncStatus();
    }

    /**
     * Setters only assign. They do no trimming, null replacement or validation, so passing null
     * leaves that field null.
     */
    public void setId(int id) {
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

    public void setOwnerSign(String ownerSign) {
        this.ownerSign = ownerSign;
    }

    public void setOwnerDate(String ownerDate) {
        this.ownerDate = ownerDate;
    }

    public void setContractorSign(String contractorSign) {
        this.contractorSign = contractorSign;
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

    public void setTechnicianAssigned(String technicianAssigned) {
        this.technicianAssigned = technicianAssigned;
    }

    public void setCssSign(String cssSign) {
        this.cssSign = cssSign;
    }

    public void setRtoAssigned(String rtoAssigned) {
        this.rtoAssigned = rtoAssigned;
    }

    public void setRtoSign(String rtoSign) {
        this.rtoSign = rtoSign;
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

    public void setKTStartDate(String KTStartDate) {
        this.KTStartDate = KTStartDate;
    }

    public void setKTEndDate(String KTEndDate) {
        this.KTEndDate = KTEndDate;
    }

    public void setOtherKTRemarks1(String OtherKTRemarks1) {
        this.OtherKTRemarks1 = OtherKTRemarks1;
    }

    public void setMTStartDate(String MTStartDate) {
        this.MTStartDate = MTStartDate;
    }

    public void setMTEndDate(String MTEndDate) {
        this.MTEndDate = MTEndDate;
    }

    public void setOtherMTRemarks1(String OtherMTRemarks1) {
        this.OtherMTRemarks1 = OtherMTRemarks1;
    }

    public void setCT1StartDate(String CT1StartDate) {
        this.CT1StartDate = CT1StartDate;
    }

    public void setCT1EndDate(String CT1EndDate) {
        this.CT1EndDate = CT1EndDate;
    }

    public void setOtherCT1Remarks1(String OtherCT1Remarks1) {
        this.OtherCT1Remarks1 = OtherCT1Remarks1;
    }

    public void setCT2StartDate(String CT2StartDate) {
        this.CT2StartDate = CT2StartDate;
    }

    public void setCT2EndDate(String CT2EndDate) {
        this.CT2EndDate = CT2EndDate;
    }

    public void setOtherCT2Remarks1(String OtherCT2Remarks1) {
        this.OtherCT2Remarks1 = OtherCT2Remarks1;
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

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    /**
     * These getters return the stored string as is, which is null if the reply supplied null.
     */
    public String getBlockNo() {
        return blockNo;
    }

    public String getPrecinctName() {
        return precinctName;
    }

    public String getUnitNo() {
        return unitNo;
    }

    public String getToilet_Type() {
        return Toilet_Type;
    }

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public String getTestCode() {
        return testCode;
    }

    public String getWT_Detail_Code() {
        return WT_Detail_Code;
    }
}
