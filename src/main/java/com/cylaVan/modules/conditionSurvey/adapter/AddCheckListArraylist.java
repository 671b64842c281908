/*
 * Holds one chosen checklist answer as nine strings. They are set once in the constructor and read
 * back through getters, and the class has no setters. Extra and Response_master_id have no
 * getters, so no code outside the class can read them.
 */
package com.cylaVan.modules.conditionSurvey.adapter;

/**
 * One selected checklist answer, held in MyApplication while a condition survey is filled in.
 * Response_Id is the response detail id (RDId) that removeitem matches on. All values are strings
 * and are stored exactly as passed.
 */
public class AddCheckListArraylist {
    /**
     * ChecklistAdapter passes the answer's RId here, and saveCategory sends it back as the first
     * value of each response detail.
     */
    private String RId;
    private String Response_Id;
    private String Response_type;
    private String Response;
    private String Extra;
    private String Response_master_id;
    private String Subcategory_id;
    private String Photo_taken;
    private String Remarks;

    public AddCheckListArraylist(String RId, String Response_Id, String Response_type, String Response, String Extra,
                                 String Response_master_id, String Subcategory_id, String Photo_taken, String Remarks) {
        this.RId = RId;
        this.Response_Id = Response_Id;
        this.Response_type = Response_type;
        this.Response = Response;
        this.Extra = Extra;
        this.Response_master_id = Response_master_id;
        this.Subcategory_id = Subcategory_id;
        this.Photo_taken = Photo_taken;
        this.Remarks = Remarks;
    }

    public String getRId() {
        return RId;
    }

    public String getResponse_Id() {
        return Response_Id;
    }

    public String getResponse_type() {
        return Response_type;
    }

    public String getResponse() {
        return Response;
    }

    public String getSubcategory_id() {
        return Subcategory_id;
    }

    public String getPhoto_taken() {
        return Photo_taken;
    }

    public String getRemarks() {
        return Remarks;
    }

    @Override
    public String toString() {
        // Extra and Response_master_id are left out, so two items that differ only in those values
        // print the same.
        return "list [RId=" + RId + ", Response_Id=" + Response_Id + ", Response_type=" + Response_type + ", Response=" + Response
                + ", Subcategory_id=" + Subcategory_id + ", Photo_taken=" + Photo_taken + ", Remarks=" + Remarks + "]";
    }
}
