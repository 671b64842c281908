package com.cylaVan.modules.conditionSurvey.adapter;

/**
 * One response of a checklist subcategory, as loaded for viewing: the subcategory id, its name and
 * the response detail id (RD_id). All values are strings and are stored exactly as passed.
 */
public class gettingsubcategoryArraylist {
    private String subcategory_id;
    private String subcategory_name;
    private String RD_id;

    public gettingsubcategoryArraylist(String subcategory_id, String subcategory_name, String RD_id) {
        this.subcategory_id = subcategory_id;
        this.subcategory_name = subcategory_name;
        this.RD_id = RD_id;
    }

    public String getSubcategory_id() {
        return subcategory_id;
    }

    public String getSubcategory_name() {
        return subcategory_name;
    }

    public String getRD_id() {
        return RD_id;
    }

    @Override
    public String toString() {
        return "list [subcategory_id=" + subcategory_id + ", subcategory_name=" + subcategory_name + ", RD_id=" + RD_id + "]";
    }
}
