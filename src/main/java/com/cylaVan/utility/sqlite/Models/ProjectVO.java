/*
 * Holds one project record as public mutable fields, set one at a time through plain setters that
 * do no checking. Every string starts empty and id starts at 0, so a freshly built object has no
 * nulls until a setter or a direct assignment stores one. There is no constructor that copies a
 * server record and there are no getters, so any code reading a project reads the public fields
 * directly.
 */
package com.cylaVan.utility.sqlite.Models;

/**
 * One project, a row of table_projects.
 */
public class ProjectVO {
    /**
     * Text identifiers; nothing in this class ties projectCode or companyCode to another record or
     * checks that they are unique.
     */
    public String projectCode = "";
    public String companyCode = "";
    public String projectName = "";
    public String projectDescription = "";
    public String contractorPM = "";
    public String emailId = "";
    public String phoneNo = "";
    /**
     * Start, end and extended dates are plain strings with no format enforced here, so ordering or
     * comparing them depends on whatever format the writer used.
     */
    public String startDate = "";
    public String endDate = "";
    public String fileName = "";
    public String filePath = "";
    /**
     * A count held as text; it is never parsed here, so a non-numeric value is accepted.
     */
    public String noOfPrecinct = "";
    public String contractNo = "";
    public String extendedDate = "";
    public String projectStatus = "";
    public String createdBy = "";
    public String createdAt = "";
    public String modifiedBy = "";
    public String modifiedAt = "";
    public String syncStatus = "";
    public String batch = "";
    public String precinct = "";
    public String contractor = "";
    public String consultant = "";
    public String consultantQP = "";
    public String consultantPM = "";
    public String pd = "";
    public String pda = "";
    /**
     * Declared last but set on its own; it stays 0 unless setId is called or the field is
     * assigned.
     */
    public int id = 0;

    public ProjectVO() {
    }

    /**
     * Each setter stores its argument as given, including null, which replaces the empty-string
     * default.
     */
    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectDescription(String projectDescription) {
        this.projectDescription = projectDescription;
    }

    public void setContractorPM(String contractorPM) {
        this.contractorPM = contractorPM;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setNoOfPrecinct(String noOfPrecinct) {
        this.noOfPrecinct = noOfPrecinct;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setExtendedDate(String extendedDate) {
        this.extendedDate = extendedDate;
    }

    public void setProjectStatus(String projectStatus) {
        this.projectStatus = projectStatus;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setModifiedAt(String modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public void setPrecinct(String precinct) {
        this.precinct = precinct;
    }

    public void setContractor(String contractor) {
        this.contractor = contractor;
    }

    public void setConsultant(String consultant) {
        this.consultant = consultant;
    }

    public void setConsultantQP(String consultantQP) {
        this.consultantQP = consultantQP;
    }

    public void setConsultantPM(String consultantPM) {
        this.consultantPM = consultantPM;
    }

    public void setPd(String pd) {
        this.pd = pd;
    }

    public void setPda(String pda) {
        this.pda = pda;
    }

    public void setId(int id) {
        this.id = id;
    }
}
