/*
 * Holds one block row: an int id and string columns that all start empty. The second constructor
 * copies a LoadBlockResponseModel.BlockMaster field by field, and the setters fill a blank
 * instance one column at a time. getId is the only getter; the other columns are read as public
 * fields.
 */
package com.cylaVan.utility.sqlite.Models;

import com.cylaVan.services.Model.Response.LoadBlockResponseModel;

/**
 * One block of a precinct, a row of table_blocks.
 */
public class BlockVO {
    /**
     * 0 marks an instance with no id; the response constructor also uses 0 when getId() is null.
     */
    public int id = 0;
    public String blockCode = "";
    public String blockNo = "";
    public String precinctName = "";
    public String proName = "";
    public String streetName = "";
    public String noOfHouse = "";
    public String blockStatus = "";
    public String createdBy = "";
    public String createdAt = "";
    public String modifiedBy = "";
    public String modifiedAt = "";
    public String extra1 = "";
    public String extra2 = "";
    public String blockLayout = "";

    public BlockVO() {
    }

    /**
     * Only id gets a fallback. Every other getter's value, null included, replaces the empty
     * default, so a block with no street name reads null rather than empty.
     */
    public BlockVO(LoadBlockResponseModel.BlockMaster item) {
        // Unboxing a null Integer would throw, hence the check: null gives 0, 42 gives 42.
        this.id = item.getId() == null ? 0 : item.getId();
        this.blockCode = item.getBlockCode();
        this.blockNo = item.getBlockNo();
        this.precinctName = item.getPrecinctName();
        this.proName = item.getProName();
        this.streetName = item.getStreetName();
        this.noOfHouse = item.getNoOfHouse();
        this.blockStatus = item.getBlockStatus();
        this.createdBy = item.getCreatedBy();
        this.createdAt = item.getCreatedAt();
        this.modifiedBy = item.getModifiedBy();
        this.modifiedAt = item.getModifiedAt();
        this.extra1 = item.getExtra1();
        this.extra2 = item.getExtra2();
        this.blockLayout = item.getBlockLayout();
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setBlockCode(String blockCode) {
        this.blockCode = blockCode;
    }

    public void setBlockNo(String blockNo) {
        this.blockNo = blockNo;
    }

    public void setPrecinctName(String precinctName) {
        this.precinctName = precinctName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setNoOfHouse(String noOfHouse) {
        this.noOfHouse = noOfHouse;
    }

    public void setBlockStatus(String blockStatus) {
        this.blockStatus = blockStatus;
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

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public void setBlockLayout(String blockLayout) {
        this.blockLayout = blockLayout;
    }

    public int getId() {
        return id;
    }
}
