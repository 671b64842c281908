/*
 * Plain holder for one UPVC activity: nine public fields with no getters or setters, read and
 * written directly, each starting as 0 or "".
 */
package com.cylaVan.utility.sqlite.Models;

/**
 * One UPVC activity, a row of table_upvc.
 */
public class UPVCVO {
    public int id = 0;
    public String activity_id = "";
    public String type = "";
    public String precinct = "";
    public String blockno = "";
    public String unitno = "";
    public String name = "";
    public String date = "";
    public String remarks = "";

    public UPVCVO() {
    }

    /**
     * Copies every argument unchanged, so a null passed in stays null instead of taking the ""
     * default.
     */
    public UPVCVO(int id, String activity_id, String type, String precinct, String blockno, String unitno, String name, String date, String remarks) {
        this.id = id;
        this.activity_id = activity_id;
        this.type = type;
        this.precinct = precinct;
        this.blockno = blockno;
        this.unitno = unitno;
        this.name = name;
        this.date = date;
        this.remarks = remarks;
    }
}
