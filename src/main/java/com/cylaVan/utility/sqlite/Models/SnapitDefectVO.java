/*
 * Holds one defect choice as four text levels (type, category, element, description) plus an id,
 * all public and settable without checks.
 */
package com.cylaVan.utility.sqlite.Models;

/**
 * One SnapIt defect choice, a row of table_snapit_defects.
 */
public class SnapitDefectVO {
    public int id = 0;
    public String type = "";
    public String category = "";
    public String element = "";
    public String description = "";

    public SnapitDefectVO() {
    }

    /**
     * Setters store values as given; a null replaces the empty default.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setElement(String element) {
        this.element = element;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
