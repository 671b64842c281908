/*
 * Holds one precinct as public mutable fields, filled either field by field through the setters or
 * in one step from a server precinct record. Strings default to empty and id to 0, so an object
 * built with the no-arg constructor has no null fields. The setters and the public fields write
 * the same storage with no checks, and only id and name have getters.
 */
package com.cylaVan.utility.sqlite.Models;

import com.cylaVan.services.Model.Response.LoadPrecientResponseModel;

/**
 * One precinct, a row of table_precincts.
 */
public class PrecinctVO {
    /**
     * 0 by default, and also 0 after the copying constructor when the server record has no id.
     */
    public int id = 0;
    public String code = "";
    public String name = "";
    public String description = "";
    /**
     * Dates and counts are kept as text; nothing here parses them or checks their format.
     */
    public String contractStart = "";
    public String contractEnd = "";
    public String poolingStart = "";
    public String poolingEnd = "";
    public String eOptionStart = "";
    public String eOptionEnd = "";
    public String extendedDate = "";
    public String noOfDus = "";
    public String noOfRm = "";
    public String status = "";
    public String createdBy = "";
    public String createdDate = "";
    public String modifiedBy = "";
    public String modifiedDate = "";
    public String extra1 = "";
    public String extra2 = "";
    public String extra3 = "";
    public String extra4 = "";

    public PrecinctVO() {
    }

    /**
     * Copies every field from the server record. Only the id is null-checked, because getId() is
     * compared to null and then unboxed into an int: a missing id becomes 0, while getId() of 12
     * gives 12. Any other getter that returns null stores null, replacing the empty-string
     * default.
     */
    public PrecinctVO(LoadPrecientResponseModel.PrecinctMaster item) {
        this.id = item.getId() == null ? 0 : item.getId();
        this.code = item.getCode();
        this.name = item.getName();
        this.description = item.getDescription();
        this.contractStart = item.getContractStart();
        this.contractEnd = item.getContractEnd();
        this.poolingStart = item.getPoolingStart();
        this.poolingEnd = item.getPoolingEnd();
        this.eOptionStart = item.getEOptionStart();
        this.eOptionEnd = item.getEOptionEnd();
        this.extendedDate = item.getExtendedDate();
        this.noOfDus = item.getNoOfDus();
        this.noOfRm = item.getNoOfRm();
        this.status = item.getStatus();
        this.createdBy = item.getCreatedBy();
        this.createdDate = item.getCreatedDate();
        this.modifiedBy = item.getModifiedBy();
        this.modifiedDate = item.getModifiedDate();
        this.extra1 = item.getExtra1();
        this.extra2 = item.getExtra2();
        this.extra3 = item.getExtra3();
        this.extra4 = item.getExtra4();
    }

    /**
     * Like the other setters, assigns without validation; the field is also public, so a direct
     * write skips this method.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setContractStart(String contractStart) {
        this.contractStart = contractStart;
    }

    public void setContractEnd(String contractEnd) {
        this.contractEnd = contractEnd;
    }

    public void setPoolingStart(String poolingStart) {
        this.poolingStart = poolingStart;
    }

    public void setPoolingEnd(String poolingEnd) {
        this.poolingEnd = poolingEnd;
    }

    /**
     * Named with a lowercase e after set, matching the eOption field name; callers must use this
     * exact spelling.
     */
    public void seteOptionStart(String eOptionStart) {
        this.eOptionStart = eOptionStart;
    }

    public void seteOptionEnd(String eOptionEnd) {
        this.eOptionEnd = eOptionEnd;
    }

    public void setExtendedDate(String extendedDate) {
        this.extendedDate = extendedDate;
    }

    public void setNoOfDus(String noOfDus) {
        this.noOfDus = noOfDus;
    }

    public void setNoOfRm(String noOfRm) {
        this.noOfRm = noOfRm;
    }

    public void setStatus(String status) {
        this.status = status;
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

    /**
     * Only id and name have getters; the other fields are reached only as public fields.
     */
    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
