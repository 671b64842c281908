/*
 * Holds the batch-update body that Gson turns into JSON. The outer fields name the user, the
 * batch, the procured date and sign, and a status. Its itemqty list carries one Itemqty per item
 * line, with that line's quantity, remarks and attachment paths. Each field is written under the
 * key in its @SerializedName, so a Java field can be renamed freely, but changing a key changes
 * what the server receives. Callers fill the outer object through its setters and build each
 * Itemqty with its all-arguments constructor before serializing.
 */
package com.cylaVan.services.Model.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of updatebatchDetails: the procured quantities, remarks and files of a batch, entered by
 * the CSS.
 */
public class updatebatchDetailsRequestModel {

    /**
     * Both the numeric userid and the text User_Code are sent. They are separate keys, and neither
     * is derived from the other here.
     */
    @SerializedName("userid")
    @Expose
    private Integer userid;
    @SerializedName("User_Code")
    @Expose
    private String userCode;
    @SerializedName("batchid")
    @Expose
    private Integer batchid;
    /**
     * The date and the sign travel as plain strings, and this class applies no parsing or format
     * check, so whatever string the caller sets is sent as is.
     */
    @SerializedName("procured_date")
    @Expose
    private String procuredDate;
    @SerializedName("procured_sign")
    @Expose
    private String procuredSign;
    /**
     * Boxed Integer, so it stays null until set. With default settings, Gson leaves null fields
     * out of the JSON rather than writing null.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Starts as null, not as an empty list. With default Gson settings an unset list is omitted
     * from the body, while an empty list is written as [].
     */
    @SerializedName("itemqty")
    @Expose
    private List<Itemqty> itemqty = null;

    public Integer getUserid() {
        return userid;
    }

    public void setUserid(Integer userid) {
        this.userid = userid;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public Integer getBatchid() {
        return batchid;
    }

    public void setBatchid(Integer batchid) {
        this.batchid = batchid;
    }

    public String getProcuredDate() {
        return procuredDate;
    }

    public void setProcuredDate(String procuredDate) {
        this.procuredDate = procuredDate;
    }

    public String getProcuredSign() {
        return procuredSign;
    }

    public void setProcuredSign(String procuredSign) {
        this.procuredSign = procuredSign;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<Itemqty> getItemqty() {
        return itemqty;
    }

    /**
     * Keeps the caller's list object itself, so items added to that list afterwards are still part
     * of the body when it is serialized.
     */
    public void setItemqty(List<Itemqty> itemqty) {
        this.itemqty = itemqty;
    }

    /**
     * One item of the batch: quantity, remarks, up to five photos and one document, each as a
     * server path and a folder path.
     */
    public static class Itemqty {

        /**
         * id, unit_id and item are three separate numeric keys; this class does not check them
         * against each other or against the batch.
         */
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("unit_id")
        @Expose
        private Integer unitId;
        @SerializedName("item")
        @Expose
        private Integer item;
        /**
         * Boxed, so a missing quantity stays null; reading it into an int without a null check
         * throws NullPointerException.
         */
        @SerializedName("qty")
        @Expose
        private Integer qty;
        @SerializedName("remarks")
        @Expose
        private String remarks;
        /**
         * Only the first photo's field and accessors use camelCase. Photos 2 to 5 keep underscores
         * in their Java names, so their getters read getImage_fullpath2 and so on, while the JSON
         * keys run image_fullpath, then image_fullpath2 to image_fullpath5.
         */
        @SerializedName("image_fullpath")
        @Expose
        private String imageFullpath;
        @SerializedName("image_fullpath2")
        @Expose
        private String image_fullpath2;
        @SerializedName("image_fullpath3")
        @Expose
        private String image_fullpath3;
        @SerializedName("image_fullpath4")
        @Expose
        private String image_fullpath4;
        @SerializedName("image_fullpath5")
        @Expose
        private String image_fullpath5;
        /**
         * Each folder path pairs with the full path of the same number: imageFolderpath with
         * imageFullpath, imageFolderpath2 with image_fullpath2, and so on up to 5.
         */
        @SerializedName("image_folderpath")
        @Expose
        private String imageFolderpath;
        @SerializedName("image_folderpath2")
        @Expose
        private String imageFolderpath2;
        @SerializedName("image_folderpath3")
        @Expose
        private String imageFolderpath3;
        @SerializedName("image_folderpath4")
        @Expose
        private String imageFolderpath4;
        @SerializedName("image_folderpath5")
        @Expose
        private String imageFolderpath5;
        /**
         * The single document attachment uses the same full-path and folder-path pair as the
         * photos.
         */
        @SerializedName("doc_fullpath")
        @Expose
        private String docFullpath;
        @SerializedName("doc_folderpath")
        @Expose
        private String docFolderpath;

        /**
         * Takes all seventeen values by position: id, unit, item, qty, remarks, then the five
         * photo full paths, the five photo folder paths, and finally the doc full path and the doc
         * folder path. The thirteen arguments after qty are all String, so swapping a full path
         * with a folder path still compiles; for example, a folder path passed sixth ends up under
         * image_fullpath. Unused photo slots can be passed as null, and default Gson then leaves
         * them out of the JSON.
         */
        public Itemqty(Integer id, Integer unitId, Integer item, Integer qty, String remarks, String imageFullpath, String image_fullpath2, String image_fullpath3, String image_fullpath4, String image_fullpath5, String imageFolderpath, String imageFolderpath2, String imageFolderpath3, String imageFolderpath4, String imageFolderpath5, String docFullpath, String docFolderpath) {
            this.id = id;
            this.unitId = unitId;
            this.item = item;
            this.qty = qty;
            this.remarks = remarks;
            this.imageFullpath = imageFullpath;
            this.image_fullpath2 = image_fullpath2;
            this.image_fullpath3 = image_fullpath3;
            this.image_fullpath4 = image_fullpath4;
            this.image_fullpath5 = image_fullpath5;
            this.imageFolderpath = imageFolderpath;
            this.imageFolderpath2 = imageFolderpath2;
            this.imageFolderpath3 = imageFolderpath3;
            this.imageFolderpath4 = imageFolderpath4;
            this.imageFolderpath5 = imageFolderpath5;
            this.docFullpath = docFullpath;
            this.docFolderpath = docFolderpath;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getUnitId() {
            return unitId;
        }

        public void setUnitId(Integer unitId) {
            this.unitId = unitId;
        }

        public Integer getItem() {
            return item;
        }

        public void setItem(Integer item) {
            this.item = item;
        }

        public Integer getQty() {
            return qty;
        }

        public void setQty(Integer qty) {
            this.qty = qty;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getImageFullpath() {
            return imageFullpath;
        }

        public void setImageFullpath(String imageFullpath) {
            this.imageFullpath = imageFullpath;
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

        public String getImageFolderpath() {
            return imageFolderpath;
        }

        public void setImageFolderpath(String imageFolderpath) {
            this.imageFolderpath = imageFolderpath;
        }

        public String getImageFolderpath2() {
            return imageFolderpath2;
        }

        public void setImageFolderpath2(String imageFolderpath2) {
            this.imageFolderpath2 = imageFolderpath2;
        }

        public String getImageFolderpath3() {
            return imageFolderpath3;
        }

        public void setImageFolderpath3(String imageFolderpath3) {
            this.imageFolderpath3 = imageFolderpath3;
        }

        public String getImageFolderpath4() {
            return imageFolderpath4;
        }

        public void setImageFolderpath4(String imageFolderpath4) {
            this.imageFolderpath4 = imageFolderpath4;
        }

        public String getImageFolderpath5() {
            return imageFolderpath5;
        }

        public void setImageFolderpath5(String imageFolderpath5) {
            this.imageFolderpath5 = imageFolderpath5;
        }

        public String getDocFullpath() {
            return docFullpath;
        }

        public void setDocFullpath(String docFullpath) {
            this.docFullpath = docFullpath;
        }

        public String getDocFolderpath() {
            return docFolderpath;
        }

        public void setDocFolderpath(String docFolderpath) {
            this.docFolderpath = docFolderpath;
        }
    }
}
