package com.cylaVan.modules.conditionSurvey.adapter;

/**
 * A category that already has saved answers, with the master checklist id its answers are saved
 * under. Answering the category again sends that id, so the saved checklist is updated.
 */
public class CompletedCustomArraylist {
    private String master_checklist_id;
    private String category_id;

    public CompletedCustomArraylist(String master_checklist_id, String category_id) {
        this.master_checklist_id = master_checklist_id;
        this.category_id = category_id;
    }

    public String getMaster_checklist_id() {
        return master_checklist_id;
    }

    public String getCategory_id() {
        return category_id;
    }
}
