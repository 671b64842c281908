/*
 * Links one supervisor, by eco code and name, to one block, by number and name, as public mutable
 * fields. Strings default to empty and id to 0; setters assign without checks and there are no
 * getters.
 */
package com.cylaVan.utility.sqlite.Models;

/**
 * One supervisor's block, a row of table_supervisor_block_map.
 */
public class SupervisorBlockMapVO {
    public int id = 0;
    /**
     * ecoCode and blockNo are the two ends of the link; the name fields beside them are separate
     * and not kept in step.
     */
    public String ecoCode = "";
    public String groupName = "";
    public String ecoName = "";
    public String description = "";
    public String blockNo = "";
    public String blockName = "";
    public String status = "";
    public String extra1 = "";
    public String extra2 = "";
    public String extra3 = "";
    public String extra4 = "";

    public SupervisorBlockMapVO() {
    }

    /**
     * Every setter here stores its argument as given, including null.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setEcoCode(String ecoCode) {
        this.ecoCode = ecoCode;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setEcoName(String ecoName) {
        this.ecoName = ecoName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setBlockNo(String blockNo) {
        this.blockNo = blockNo;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public void setStatus(String status) {
        this.status = status;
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
}
