/*
 * Links one safety officer, by code and name, to one precinct, by number and name, as public
 * mutable fields. Strings default to empty and id to 0; the setters assign without checks, and
 * there are no getters or copying constructors.
 */
package com.cylaVan.utility.sqlite.Models;

/**
 * One safety officer's precinct, a row of table_safety_zone_map.
 */
public class SafetyZoneMapVO {
    public int id = 0;
    /**
     * Officer code and precinct number are the two ends of the link; the name fields beside them
     * are stored separately and not kept in step.
     */
    public String soCode = "";
    public String groupName = "";
    public String soName = "";
    public String description = "";
    public String precinctNo = "";
    public String precinctName = "";
    public String status = "";
    public String extra1 = "";
    public String extra2 = "";
    public String extra3 = "";
    public String extra4 = "";

    public SafetyZoneMapVO() {
    }

    /**
     * Like every setter here, stores the argument as given, including null.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setSoCode(String soCode) {
        this.soCode = soCode;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setSoName(String soName) {
        this.soName = soName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPrecinctNo(String precinctNo) {
        this.precinctNo = precinctNo;
    }

    public void setPrecinctName(String precinctName) {
        this.precinctName = precinctName;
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
