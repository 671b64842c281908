/*
 * Holds a handover appointment as an int id and 28 text fields, built from 29 positional values
 * through the long constructor or from a server WIPDetail item through the copying constructor.
 * Both constructors assign every field, so the empty-string defaults survive only on the
 * no-argument path. The class has no setters, and only extra4 and handoverRemarks have getters;
 * everything else is read and written through the public fields.
 */
package com.cylaVan.utility.sqlite.Models;

import com.cylaVan.services.Model.Response.LoadHandoverAppointmentResponceModel;

/**
 * One handover appointment, a row of table_handovers.
 */
public class HandoverVO {
    /**
     * id is 0 unless a constructor supplies one; the server-item constructor also maps a missing
     * id to 0.
     */
    public int id = 0;
    public String wipCode = "";
    public String wipDate = "";
    public String css_Name = "";
    public String precinctName = "";
    public String blockNo = "";
    public String floorNo = "";
    public String unitNo = "";
    /**
     * RTOName and rtoAssigned are separate fields: the server item's getRtoName feeds the first
     * and getRtoAssigned the second.
     */
    public String RTOName = "";
    public String programDays = "";
    public String packageName = "";
    public String startDate = "";
    public String endDate = "";
    public String scheduleDate = "";
    public String completionDate = "";
    public String techAssigned = "";
    public String rtoAssigned = "";
    public String remarks = "";
    public String handoverStatus = "";
    public String handoverBy = "";
    public String handoverDate = "";
    public String handoverRemarks = "";
    public String rating = "";
    public String fotoPath = "";
    public String syncStatus = "";
    /**
     * The spare fields begin at extra2; this class has no extra1.
     */
    public String extra2 = "";
    public String extra3 = "";
    public String extra4 = "";
    public String extra5 = "";

    public HandoverVO() {
    }

    /**
     * Builds a handover from a table_handovers row in column order. The project_name column
     * holds css_Name and owner_name holds RTOName (see insertHandover).
     */
    public HandoverVO(int id, String wipCode, String wipDate, String css_Name, String precinctName, String blockNo, String floorNo, String unitNo, String RTOName, String programDays, String packageName, String startDate, String endDate, String scheduleDate, String completionDate, String techAssigned, String rtoAssigned, String remarks, String handoverStatus, String handoverBy, String handoverDate, String handoverRemarks, String rating, String fotoPath, String syncStatus, String extra2, String extra3, String extra4, String extra5) {
        // Assigns all 29 arguments as given, nulls included. Every String parameter shares one
        // type, so a swapped argument compiles and ends up in the wrong field.
        this.id = id;
        this.wipCode = wipCode;
        this.wipDate = wipDate;
        this.css_Name = css_Name;
        this.precinctName = precinctName;
        this.blockNo = blockNo;
        this.floorNo = floorNo;
        this.unitNo = unitNo;
        this.RTOName = RTOName;
        this.programDays = programDays;
        this.packageName = packageName;
        this.startDate = startDate;
        this.endDate = endDate;
        this.scheduleDate = scheduleDate;
        this.completionDate = completionDate;
        this.techAssigned = techAssigned;
        this.rtoAssigned = rtoAssigned;
        this.remarks = remarks;
        this.handoverStatus = handoverStatus;
        this.handoverBy = handoverBy;
        this.handoverDate = handoverDate;
        this.handoverRemarks = handoverRemarks;
        this.rating = rating;
        this.fotoPath = fotoPath;
        this.syncStatus = syncStatus;
        this.extra2 = extra2;
        this.extra3 = extra3;
        this.extra4 = extra4;
        this.extra5 = extra5;
    }

    /**
     * Copies a server item field by field. getId is tested for null before it is unboxed, so a
     * missing id becomes 0: null gives 0, and 42 gives 42. Every other getter's result is stored
     * unchanged, so a null from the item replaces the empty default with null.
     */
    public HandoverVO(LoadHandoverAppointmentResponceModel.WIPDetail item) {
        this.id = item.getId() == null ? 0 : item.getId();
        this.wipCode = item.getWipCode();
        this.wipDate = item.getWipDate();
        this.css_Name = item.getCssName();
        this.precinctName = item.getPrecinctName();
        this.blockNo = item.getBlockNo();
        this.floorNo = item.getFloorNo();
        this.unitNo = item.getUnitNo();
        this.RTOName = item.getRtoName();
        this.programDays = item.getProgramDays();
        this.packageName = item.getPackageName();
        this.startDate = item.getStartDate();
        this.endDate = item.getEndDate();
        this.scheduleDate = item.getScheduleDate();
        this.completionDate = item.getCompletionDate();
        this.techAssigned = item.getTechAssigned();
        this.rtoAssigned = item.getRtoAssigned();
        this.remarks = item.getRemarks();
        this.handoverStatus = item.getHandoverStatus();
        this.handoverBy = item.getHandoverBy();
        this.handoverDate = item.getHandoverDate();
        this.handoverRemarks = item.getHandoverRemarks();
        this.rating = item.getRating();
        this.fotoPath = item.getFotoPath();
        this.syncStatus = item.getSyncStatus();
        this.extra2 = item.getExtra2();
        this.extra3 = item.getExtra3();
        this.extra4 = item.getExtra4();
        this.extra5 = item.getExtra5();
    }

    /**
     * Returns the field as stored, which may be null after the server-item constructor.
     */
    public String getExtra4() {
        return extra4;
    }

    /**
     * Returns the field as stored; like every other field here it is set by a constructor or by
     * direct assignment.
     */
    public String getHandoverRemarks() {
        return handoverRemarks;
    }
}
