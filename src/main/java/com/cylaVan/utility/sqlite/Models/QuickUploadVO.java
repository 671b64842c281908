/*
 * Holds one uploaded document's details as public mutable fields: where it belongs (precinct,
 * block and unit, each as a name or number and as a code), what kind of document and file it is,
 * and where the file sits. Strings default to empty and id to 0; the setters assign without
 * checks, and there are no getters, so readers use the fields directly.
 */
package com.cylaVan.utility.sqlite.Models;

/**
 * One quick upload (a document filed against a unit), a row of table_quick_uploads.
 */
public class QuickUploadVO {
    public String quickCode = "";
    /**
     * Precinct, block and unit each carry a display value and a code side by side; nothing here
     * keeps each pair consistent, so setting one leaves the other unchanged.
     */
    public String precinctName = "";
    public String precinctCode = "";
    public String blockNo = "";
    public String blockCode = "";
    public String unitNo = "";
    public String unitCode = "";
    public String processType = "";
    public String documentType = "";
    public String fileType = "";
    /**
     * Path and name are stored separately and never joined here.
     */
    public String filePath = "";
    public String fileName = "";
    public String uploadDate = "";
    public String status = "";
    public String createdBy = "";
    public String createdAt = "";
    public String modifiedBy = "";
    public String modifiedAt = "";
    public String location = "";
    public String extra2 = "";
    /**
     * Stays 0 until setId or a direct assignment changes it.
     */
    public int id = 0;

    public QuickUploadVO() {
    }

    /**
     * Stores the argument as given; a null replaces the empty default.
     */
    public void setQuickCode(String quickCode) {
        this.quickCode = quickCode;
    }

    public void setPrecinctName(String precinctName) {
        this.precinctName = precinctName;
    }

    public void setPrecinctCode(String precinctCode) {
        this.precinctCode = precinctCode;
    }

    public void setBlockNo(String blockNo) {
        this.blockNo = blockNo;
    }

    public void setBlockCode(String blockCode) {
        this.blockCode = blockCode;
    }

    public void setUnitNo(String unitNo) {
        this.unitNo = unitNo;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public void setProcessType(String processType) {
        this.processType = processType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setUploadDate(String uploadDate) {
        this.uploadDate = uploadDate;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public void setLocation(String location) {
        this.location = location;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public void setId(int id) {
        this.id = id;
    }
}
