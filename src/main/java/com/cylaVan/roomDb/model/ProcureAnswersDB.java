package com.cylaVan.roomDb.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The CSS and RTO answers for one procured item of a batch (ProcureAnswersDB).
 */
@Entity(tableName = "ProcureAnswersDB")
public class ProcureAnswersDB {

    @PrimaryKey
    private int item_id;
    /**
     * id is an ordinary column here, not the key, so several rows may share the same id.
     */
    private int id;
    /**
     * Rows of one batch share batch_id. No foreign key is declared, so nothing here checks that
     * the batch exists.
     */
    private int batch_id;
    private int unit_id;
    private int qty;
    private String remarks;
    /**
     * The image paths come in five numbered slots, image_fullpath to image_fullpath5, each matched
     * by the image_folderpath slot of the same number. Slot 1 has no digit suffix, so code that
     * walks the slots must handle it separately.
     */
    private String image_fullpath;
    private String image_fullpath2;
    private String image_fullpath3;
    private String image_fullpath4;
    private String image_fullpath5;
    private String image_folderpath;
    private String image_folderpath2;
    private String image_folderpath3;
    private String image_folderpath4;
    private String image_folderpath5;
    /**
     * doc_fullpath and doc_folderpath are the single document's pair, kept apart from the image
     * slots.
     */
    private String doc_fullpath;
    private String doc_folderpath;
    /**
     * verified and rto_remarks live in the same row as the CSS answers, so one write stores both
     * sides for an item.
     */
    private int verified;
    private String rto_remarks;

    public ProcureAnswersDB() {
    }

    public int getItem_id() {
        return item_id;
    }

    public void setItem_id(int item_id) {
        this.item_id = item_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBatch_id() {
        return batch_id;
    }

    public void setBatch_id(int batch_id) {
        this.batch_id = batch_id;
    }

    public int getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(int unit_id) {
        this.unit_id = unit_id;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getImage_fullpath() {
        return image_fullpath;
    }

    public void setImage_fullpath(String image_fullpath) {
        this.image_fullpath = image_fullpath;
    }

    public String getImage_fullpath2() {
        return image_fullpath2;
    }

    public void setImage_fullpath2(String image_fullpath2) {
        this.image_fullpath2 = image_fullpath2;
    }

    public String getImage_fullpath3() {
        return image_fullpath3;
    }

    public void setImage_fullpath3(String image_fullpath3) {
        this.image_fullpath3 = image_fullpath3;
    }

    public String getImage_fullpath4() {
        return image_fullpath4;
    }

    public void setImage_fullpath4(String image_fullpath4) {
        this.image_fullpath4 = image_fullpath4;
    }

    public String getImage_fullpath5() {
        return image_fullpath5;
    }

    public void setImage_fullpath5(String image_fullpath5) {
        this.image_fullpath5 = image_fullpath5;
    }

    public String getImage_folderpath() {
        return image_folderpath;
    }

    public void setImage_folderpath(String image_folderpath) {
        this.image_folderpath = image_folderpath;
    }

    public String getImage_folderpath2() {
        return image_folderpath2;
    }

    public void setImage_folderpath2(String image_folderpath2) {
        this.image_folderpath2 = image_folderpath2;
    }

    public String getImage_folderpath3() {
        return image_folderpath3;
    }

    public void setImage_folderpath3(String image_folderpath3) {
        this.image_folderpath3 = image_folderpath3;
    }

    public String getImage_folderpath4() {
        return image_folderpath4;
    }

    public void setImage_folderpath4(String image_folderpath4) {
        this.image_folderpath4 = image_folderpath4;
    }

    public String getImage_folderpath5() {
        return image_folderpath5;
    }

    public void setImage_folderpath5(String image_folderpath5) {
        this.image_folderpath5 = image_folderpath5;
    }

    public String getDoc_fullpath() {
        return doc_fullpath;
    }

    public void setDoc_fullpath(String doc_fullpath) {
        this.doc_fullpath = doc_fullpath;
    }

    public String getDoc_folderpath() {
        return doc_folderpath;
    }

    public void setDoc_folderpath(String doc_folderpath) {
        this.doc_folderpath = doc_folderpath;
    }

    public int getVerified() {
        return verified;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }

    public String getRto_remarks() {
        return rto_remarks;
    }

    public void setRto_remarks(String rto_remarks) {
        this.rto_remarks = rto_remarks;
    }
}
