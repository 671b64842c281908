/*
 * Plain holder for three string values: a checklist subcategory master id, a photo-taken value and
 * remarks. The class has no logic beyond getters, setters and a readable toString. Every value is
 * passed in through the constructor and can be replaced later through its setter. All three fields
 * are strings and nothing is checked, so any of them may be null or empty.
 */
package com.cylaVan.modules.conditionSurvey.adapter;

public class ViewCheckListArraylist {
    private String precon_checklist_subcategory_master_id;

    public ViewCheckListArraylist(String precon_checklist_subcategory_master_id, String precon_photo_taken, String precon_remarks) {
        this.precon_checklist_subcategory_master_id=precon_checklist_subcategory_master_id;
        this.precon_photo_taken=precon_photo_taken;
        this.precon_remarks=precon_remarks;
    }

    public String getPrecon_checklist_subcategory_master_id() {
        return precon_checklist_subcategory_master_id;
    }

    public void setPrecon_checklist_subcategory_master_id(String precon_checklist_subcategory_master_id) {
        this.precon_checklist_subcategory_master_id = precon_checklist_subcategory_master_id;
    }

    public String getPrecon_photo_taken() {
        return precon_photo_taken;
    }

    public void setPrecon_photo_taken(String precon_photo_taken) {
        this.precon_photo_taken = precon_photo_taken;
    }

    public String getPrecon_remarks() {
        return precon_remarks;
    }

    public void setPrecon_remarks(String precon_remarks) {
        this.precon_remarks = precon_remarks;
    }

    private String precon_photo_taken;

    private String precon_remarks;

    @Override
    public String toString() {
        // The subcategory master id is printed under the label "RId", not under its field name.
        return "list [RId=" + precon_checklist_subcategory_master_id + ", precon_photo_taken=" + precon_photo_taken + ", precon_remarks=" + precon_remarks + "]";
    }
}
