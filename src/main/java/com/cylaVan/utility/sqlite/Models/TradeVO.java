/*
 * Holds one trade type as public mutable fields, built empty, from seventeen values in one call,
 * or field by field through setters. Strings default to empty and id to 0; neither the constructor
 * nor the setters check anything, and there are no getters.
 */
package com.cylaVan.utility.sqlite.Models;

/**
 * One trade type, a row of table_trade_types.
 */
public class TradeVO {
    public int id = 0;
    /**
     * code and tCode are separate fields; nothing here derives one from the other.
     */
    public String code = "";
    public String companyCode = "";
    public String tCode = "";
    public String tName = "";
    public String tDescription = "";
    public String tStatus = "";
    public String createdBy = "";
    public String createdDate = "";
    public String modifiedBy = "";
    public String modifiedDate = "";
    /**
     * Five spare text fields, extra and extra1 to extra4, that this class stores without giving
     * them any meaning.
     */
    public String extra = "";
    public String extra1 = "";
    public String extra2 = "";
    public String extra3 = "";
    public String extra4 = "";
    public String syncStatus = "";

    public TradeVO() {
    }

    /**
     * Arguments must come in field order, id first and syncStatus last; since all but id are
     * strings, the compiler does not catch two swapped arguments. Each value is stored as given,
     * so a null replaces the empty default.
     */
    public TradeVO(int id, String code, String companyCode, String tCode, String tName, String tDescription, String tStatus, String createdBy, String createdDate, String modifiedBy, String modifiedDate, String extra, String extra1, String extra2, String extra3, String extra4, String syncStatus) {
        this.id = id;
        this.code = code;
        this.companyCode = companyCode;
        this.tCode = tCode;
        this.tName = tName;
        this.tDescription = tDescription;
        this.tStatus = tStatus;
        this.createdBy = createdBy;
        this.createdDate = createdDate;
        this.modifiedBy = modifiedBy;
        this.modifiedDate = modifiedDate;
        this.extra = extra;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
        this.extra4 = extra4;
        this.syncStatus = syncStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    /**
     * The lowercase t after set matches the t-prefixed field names, as in settName and settStatus.
     */
    public void settCode(String tCode) {
        this.tCode = tCode;
    }

    public void settName(String tName) {
        this.tName = tName;
    }

    public void settDescription(String tDescription) {
        this.tDescription = tDescription;
    }

    public void settStatus(String tStatus) {
        this.tStatus = tStatus;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setExtra(String extra) {
        this.extra = extra;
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

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }
}
