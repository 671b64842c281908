/*
 * Carries a case's id and string columns for location, people, category, dates, photos and status,
 * all starting empty. The second constructor copies a FeedbackVOresponse.TBLFeedBack item field by
 * field, and the setters fill a blank instance one column at a time. Only status, trades and
 * appointmentDate have getters; the other columns are read as public fields.
 */
package com.cylaVan.utility.sqlite.Models;

import com.cylaVan.services.Model.Response.FeedbackVOresponse;

/**
 * One feedback case, a row of table_feedbacks.
 */
public class FeedbackVO {
    /**
     * Stays 0 on a blank instance; the response constructor fills it from pkey.
     */
    public int id = 0;
    public String caseId = "";
    /**
     * Filled from getPrecintValue; precinctName below is filled from getPrecintName.
     */
    public String precinctValue = "";
    public String precinctName = "";
    public String blockKey = "";
    public String block = "";
    public String unitKey = "";
    public String unitNo = "";
    public String flatOwner = "";
    /**
     * Technician_Name and RTO_Name keep the response's capitalised names; technicianCode and
     * rtoAssigned are separate columns.
     */
    public String Technician_Name = "";
    public String RTO_Name = "";
    public String phoneNumber = "";
    public String categoryKey = "";
    public String category = "";
    public String subCategory = "";
    public String rtoAssigned = "";
    public String technicianCode = "";
    public String trades = "";
    /**
     * caseDate and the other dates below are plain strings as received; nothing here parses them
     * or checks their format.
     */
    public String caseDate = "";
    public String originOfFeedback = "";
    public String priority = "";
    public String residentType = "";
    public String comments = "";
    public String appointmentDate = "";
    public String jointInspectionRequest = "";
    public String joinedInspectionDate = "";
    public String workStartDate = "";
    public String workEndDate = "";
    public String verificationDate = "";
    public String completionDate = "";
    public String acknowledgementDate = "";
    public String customerFeedback = "";
    public String completedBy = "";
    public String photos = "";
    public String createdDate = "";
    /**
     * status and syncStatus are independent strings, each copied from its own response getter.
     */
    public String status = "";
    public String syncStatus = "";
    public String attendId = "";
    public String attendBy = "";
    /**
     * The response constructor leaves flatFile and ownerName at their empty defaults; only
     * setFlatFile and setOwnerName change them.
     */
    public String flatFile = "";
    public String ownerName = "";
    /**
     * location has no setter; the response constructor sets it, and other code must write the
     * public field.
     */
    public String location = "";

    /**
     * Every column stays at its default, 0 or an empty string, until something sets it.
     */
    public FeedbackVO() {
    }

    /**
     * Copies one response item column by column. Only the id has a fallback; a null from any other
     * getter replaces the empty default.
     */
    public FeedbackVO(FeedbackVOresponse.TBLFeedBack item) {
        // Unboxing a null pkey would throw, hence the check: null gives 0, 17 gives 17.
        this.id = item.getPkey() == null ? 0 : item.getPkey();
        this.caseId = item.getCaseID();
        this.precinctValue = item.getPrecintValue();
        this.precinctName = item.getPrecintName();
        this.blockKey = item.getBlockKey();
        this.block = item.getBlock();
        this.unitKey = item.getUnitKey();
        this.unitNo = item.getUnitNo();
        this.flatOwner = item.getFlatOwner();
        this.Technician_Name = item.getTechnician_Name();
        this.RTO_Name = item.getRTO_Name();
        this.phoneNumber = item.getPhoneNumber();
        this.categoryKey = item.getCategoryKey();
        this.category = item.getCategory();
        this.subCategory = item.getSubCategory();
        this.rtoAssigned = item.getRTOAssigned();
        this.technicianCode = item.getTechnicianCode();
        this.trades = item.getTrades();
        this.caseDate = item.getCaseDate();
        this.originOfFeedback = item.getOriginOfFeedback();
        this.priority = item.getPriority();
        this.residentType = item.getResidentType();
        this.comments = item.getComments();
        this.appointmentDate = item.getAppointmentDate();
        this.jointInspectionRequest = item.getJointInspectionRequest();
        this.joinedInspectionDate = item.getJoinedInspectionDate();
        this.workStartDate = item.getWorkStartDate();
        this.workEndDate = item.getWorkEndDate();
        this.verificationDate = item.getVerificationDate();
        this.completionDate = item.getCompletionDate();
        this.acknowledgementDate = item.getAcknowledgementDate();
        this.customerFeedback = item.getCustomerFeedback();
        this.completedBy = item.getCompletedBy();
        this.photos = item.getPhotos();
        this.createdDate = item.getCreatedDate();
        this.status = item.getStatus();
        this.syncStatus = item.getSyncStatus();
        // attendId reads getAttendID and attendBy reads getAttendedBy, names that differ from the
        // field names.
        this.attendId = item.getAttendID();
        this.attendBy = item.getAttendedBy();
        this.location = item.getLocation();
    }

    /**
     * The setters assign the value as given, with no checks; a null is stored as is.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setPrecinctValue(String precinctValue) {
        this.precinctValue = precinctValue;
    }

    public void setPrecinctName(String precinctName) {
        this.precinctName = precinctName;
    }

    public void setBlockKey(String blockKey) {
        this.blockKey = blockKey;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public void setUnitKey(String unitKey) {
        this.unitKey = unitKey;
    }

    public void setUnitNo(String unitNo) {
        this.unitNo = unitNo;
    }

    public void setFlatOwner(String flatOwner) {
        this.flatOwner = flatOwner;
    }

    /**
     * The parameter shares the field's name, so the this. prefix is what makes the assignment
     * reach the field.
     */
    public void setTechnician_Name(String Technician_Name) {
        this.Technician_Name = Technician_Name;
    }

    public void setRTO_Name(String RTO_Name) {
        this.RTO_Name = RTO_Name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setCategoryKey(String categoryKey) {
        this.categoryKey = categoryKey;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public void setRtoAssigned(String rtoAssigned) {
        this.rtoAssigned = rtoAssigned;
    }

    public void setTechnicianCode(String technicianCode) {
        this.technicianCode = technicianCode;
    }

    public void setTrades(String trades) {
        this.trades = trades;
    }

    public void setCaseDate(String caseDate) {
        this.caseDate = caseDate;
    }

    public void setOriginOfFeedback(String originOfFeedback) {
        this.originOfFeedback = originOfFeedback;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setResidentType(String residentType) {
        this.residentType = residentType;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public void setJointInspectionRequest(String jointInspectionRequest) {
        this.jointInspectionRequest = jointInspectionRequest;
    }

    public void setJoinedInspectionDate(String joinedInspectionDate) {
        this.joinedInspectionDate = joinedInspectionDate;
    }

    public void setWorkStartDate(String workStartDate) {
        this.workStartDate = workStartDate;
    }

    public void setWorkEndDate(String workEndDate) {
        this.workEndDate = workEndDate;
    }

    public void setVerificationDate(String verificationDate) {
        this.verificationDate = verificationDate;
    }

    public void setCompletionDate(String completionDate) {
        this.completionDate = completionDate;
    }

    public void setAcknowledgementDate(String acknowledgementDate) {
        this.acknowledgementDate = acknowledgementDate;
    }

    public void setCustomerFeedback(String customerFeedback) {
        this.customerFeedback = customerFeedback;
    }

    public void setCompletedBy(String completedBy) {
        this.completedBy = completedBy;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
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

    public void setAttendId(String attendId) {
        this.attendId = attendId;
    }

    public void setAttendBy(String attendBy) {
        this.attendBy = attendBy;
    }

    public void setFlatFile(String flatFile) {
        this.flatFile = flatFile;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    /**
     * Returns the stored value, which is null when the response item's getStatus returned null.
     */
    public String getStatus() {
        return status;
    }

    public String getTrades() {
        return trades;
    }

    /**
     * A string as copied or set; callers must parse it if they need a date.
     */
    public String getAppointmentDate() {
        return appointmentDate;
    }
}
