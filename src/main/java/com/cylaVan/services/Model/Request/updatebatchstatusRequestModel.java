/*
 * Defines the JSON body for updating a batch's status as a Gson-mapped object. It carries the user
 * and batch ids, approval date and signature, a status code, rejection remarks, a user code, a
 * notify flag and a list of per-item verification entries. Top-level values are set through
 * setters, while each Itemverify entry is built with its nine-argument constructor. JSON keys come
 * from @SerializedName, and null fields are left out unless the Gson instance serializes nulls.
 */
package com.cylaVan.services.Model.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Declares no constructor, so it is created empty and every top-level value comes from a setter.
 */
public class updatebatchstatusRequestModel {

    @SerializedName("userid")
    @Expose
    private Integer userid;
    public Integer getUserid() {
        return userid;
    }

    public void setUserid(Integer userid) {
        this.userid = userid;
    }
    @SerializedName("batchid")
    @Expose
    private Integer batchid;
    @SerializedName("approved_date")
    @Expose
    private String approvedDate;
    @SerializedName("approved_sign")
    @Expose
    private String approvedSign;
    /**
     * Boxed Integer, so an unset status is omitted from the JSON rather than sent as 0.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
public Integer getBatchid() {
        return batchid;
    }

    public void setBatchid(Integer batchid) {
        this.batchid = batchid;
    }

    public String getApprovedDate() {
        return approvedDate;
    }

    public void setApprovedDate(String approvedDate) {
        this.approvedDate = approvedDate;
    }

    public String getApprovedSign() {
        return approvedSign;
    }

    public void setApprovedSign(String approvedSign) {
        this.approvedSign = approvedSign;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getRejectedRemarks() {
        return rejectedRemarks;
    }

    public void setRejectedRemarks(String rejectedRemarks) {
        this.rejectedRemarks = rejectedRemarks;
    }

    /**
     * Declared after its accessors, which Java allows; rejection remarks go out under
     * "rejected_remarks" only when non-null.
     */
    @SerializedName("rejected_remarks")
    @Expose
    private String rejectedRemarks;
    /**
     * Starts null, so the "itemverify" key is absent until a list is set.
     */
    @SerializedName("itemverify")
    @Expose
    private List<Itemverify> itemverify = null;

    public List<Itemverify> getItemverify() {
        return itemverify;
    }

    public void setItemverify(List<Itemverify> itemverify) {
        this.itemverify = itemverify;
    }


        /**
         * Despite the deeper indentation, this field and notify belong to
         * updatebatchstatusRequestModel itself, not to Itemverify, so they serialize at the top
         * level of the request.
         */
        @SerializedName("User_Code")
        @Expose
        private String userCode;
        @SerializedName("notify")
        @Expose
        private Integer notify;

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public Integer getNotify() {
            return notify;
        }

        public void setNotify(Integer notify) {
            this.notify = notify;
        }


        /**
         * A static nested class of the request, so entries can be created without an enclosing
         * request instance.
         */
        public static class Itemverify {

            @SerializedName("id")
            @Expose
            private Integer id;
            @SerializedName("unit_id")
            @Expose
            private Integer unitId;
            @SerializedName("item_id")
            @Expose
            private Integer itemId;
            @SerializedName("verified")
            @Expose
            private Integer verified;
            /**
             * The empty-string default is replaced by whatever the constructor receives, including
             * null, so it holds only for instances built without running the constructor.
             */
            @SerializedName("remarks")
            @Expose
            private String remarks="";

            /**
             * Takes nine arguments in a fixed order: id, unitId, itemId, verified, remarks, then
             * imageFullpath, imageFolderpath, docFullpath and docFolderpath. The four Integers and
             * the five Strings are each interchangeable at compile time, so a misordered call
             * still builds and sends values under the wrong keys.
             */
            public Itemverify(Integer id, Integer unitId, Integer itemId, Integer verified, String remarks,String imageFullpath,String imageFolderpath,String docFullpath,String docFolderpath) {
                this.id = id;
                this.unitId = unitId;
                this.itemId = itemId;
                this.verified = verified;
                this.remarks = remarks;
                this.imageFullpath = imageFullpath;
                this.imageFolderpath = imageFolderpath;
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
                this.unitId= unitId;
            }


            public Integer getItemId() {
                return itemId;
            }

            public void setItemId(Integer itemId) {
                this.itemId = itemId;
            }

            public Integer getVerified() {
                return verified;
            }

            public void setVerified(Integer verified) {
                this.verified = verified;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }
            /**
             * The four path strings are declared apart from the other fields but are serialized
             * the same way, each under its own snake_case key.
             */
            @SerializedName("image_fullpath")
            @Expose
            private String imageFullpath;

            public String getImageFullpath() {
                return imageFullpath;
            }

            public void setImageFullpath(String imageFullpath) {
                this.imageFullpath = imageFullpath;
            }

            public String getImageFolderpath() {
                return imageFolderpath;
            }

            public void setImageFolderpath(String imageFolderpath) {
                this.imageFolderpath = imageFolderpath;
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

            @SerializedName("image_folderpath")
            @Expose
            private String imageFolderpath;
            @SerializedName("doc_fullpath")
            @Expose
            private String docFullpath;
            @SerializedName("doc_folderpath")
            @Expose
            private String docFolderpath;
        }


    }
