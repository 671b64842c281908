/*
 * Holds one pre-HIP water test as public mutable fields, whose strings start empty and whose id
 * starts at 0.
 */
package com.cylaVan.utility.sqlite.Models;

/**
 * One pre-HIP water test, a row of table_prehip_watertest.
 */
public class PreHipWaterTestVO {
    public int id = 0;
    public String floor = "";
    public String unit = "";
    public String case_no = "";
    public String date = "";
    public String status = "";

    public PreHipWaterTestVO() {
    }

    /**
     * Stores each argument as given, so a null argument replaces the empty default.
     */
    public PreHipWaterTestVO(int id, String floor, String unit, String case_no, String date, String status) {
        this.id = id;
        this.floor = floor;
        this.unit = unit;
        this.case_no = case_no;
        this.date = date;
        this.status = status;
    }
}
