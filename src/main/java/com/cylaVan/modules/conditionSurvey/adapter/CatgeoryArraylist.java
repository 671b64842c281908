package com.cylaVan.modules.conditionSurvey.adapter;

/**
 * One checklist category of a condition survey: its id (kept as a string) and its name.
 */
public class CatgeoryArraylist {
    private String cat_id;
    private String cat_name;

    public CatgeoryArraylist(String cat_id, String cat_name) {
        this.cat_id = cat_id;
        this.cat_name = cat_name;
    }

    public String getCat_id() {
        return cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    @Override
    public String toString() {
        return "list [cat_id=" + cat_id + ", cat_name=" + cat_name + "]";
    }
}
