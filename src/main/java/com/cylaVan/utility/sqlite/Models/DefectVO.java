/*
 * Holds one defect row: an int id and seven string columns that start empty.
 */
package com.cylaVan.utility.sqlite.Models;

/**
 * One defect of a survey, a row of table_defects.
 */
public class DefectVO {
    public int id = 0;
    public String element = "";
    public String description = "";
    public String trade_type = "";
    public String comment = "";
    public String rtocomment = "";
    public String type = "";
    public String raised_by = "";

    public DefectVO() {
    }

    /**
     * Seven String parameters in a row: the compiler can't catch two that are swapped, so pass
     * them in field order.
     */
    public DefectVO(int id, String element, String description, String trade_type, String comment, String rtocomment, String type, String raised_by) {
        this.id = id;
        this.element = element;
        this.description = description;
        this.trade_type = trade_type;
        this.comment = comment;
        this.rtocomment = rtocomment;
        this.type = type;
        this.raised_by = raised_by;
    }
}
