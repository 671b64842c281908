/*
 * Holds one subcategory's remarks and photo flag as plain strings. The id is fixed when the object
 * is built, while the remarks and the photo value can be replaced later through their setters.
 */
package com.cylaVan.modules.conditionSurvey.adapter;

/**
 * The remarks and the photo-taken flag entered for one checklist subcategory.
 */
public class photoremarksArraylist {
    /**
     * There is no setter for this field, so an entry stays tied to one subcategory; moving the
     * data to another subcategory means building a new object.
     */
    private String subcategory_id;
    private String remarks;
    private String photo;

    public photoremarksArraylist(String subcategory_id, String remarks, String photo) {
        this.subcategory_id = subcategory_id;
        this.remarks = remarks;
        this.photo = photo;
    }

    public String getSubcategory_id() {
        return subcategory_id;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    @Override
    public String toString() {
        return "list [subcategory_id=" + subcategory_id + ", remarks=" + remarks + ", photo=" + photo + "]";
    }
}
