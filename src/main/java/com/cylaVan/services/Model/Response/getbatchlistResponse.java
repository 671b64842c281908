/*
 * Holds the decoded batch list reply: a Boolean status, a message and a batchlist array, each
 * element a Batchlist header that nests its own batch_details array of BatchDetail items. The keys
 * are lower-case with underscores, and the top-level flag is status rather than IsError. Ids,
 * quantities, categories and per-record statuses are Integers, while dates, names, codes and file
 * locations are Strings. Both nested classes are static with no-arg constructors, so Gson and
 * plain Java code can create them without an outer instance.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getbatchlist: procurement batches with their items, in the keys of the local batch
 * tables.
 */
public class getbatchlistResponse {

    /**
     * Boxed Boolean: a reply without status leaves null, so check for null before using it in a
     * condition.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Starts as null; a reply with no batchlist key leaves getBatchlist returning null rather than
     * an empty list.
     */
    @SerializedName("batchlist")
    @Expose
    private List<Batchlist> batchlist = null;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored list itself, so changes through it show in this model.
     */
    public List<Batchlist> getBatchlist() {
        return batchlist;
    }

    public void setBatchlist(List<Batchlist> batchlist) {
        this.batchlist = batchlist;
    }

    /**
     * Static nested class, so it can be built as new getbatchlistResponse.Batchlist() without an
     * enclosing response.
     */
    public static class Batchlist {

        /**
         * The header's numeric id; batch_code is the separate textual code below.
         */
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("batch_code")
        @Expose
        private String batchCode;
        /**
         * Precinct, block, CSS and RTO come as Integer ids, and their display values
         * (precinct_name, block_code, block_name, css_name, rto_name) arrive further down in the
         * same record.
         */
        @SerializedName("precinct")
        @Expose
        private Integer precinct;
        @SerializedName("block")
        @Expose
        private Integer block;
        @SerializedName("css")
        @Expose
        private Integer css;
        @SerializedName("rto")
        @Expose
        private Integer rto;
        /**
         * from_date and to_date are raw Strings; no date parsing or range check happens here.
         */
        @SerializedName("from_date")
        @Expose
        private String fromDate;
        @SerializedName("to_date")
        @Expose
        private String toDate;
        /**
         * created_by, procured_by and approved_by are Integer user ids; procured_user_name and
         * approved_user_name carry the matching names, while created_by has no name field.
         */
        @SerializedName("created_by")
        @Expose
        private Integer createdBy;
        @SerializedName("created_date")
        @Expose
        private String createdDate;
        @SerializedName("procured_by")
        @Expose
        private Integer procuredBy;
        @SerializedName("procured_date")
        @Expose
        private String procuredDate;
        /**
         * procured_sign and approved_sign are Strings whose content this class does not interpret.
         */
        @SerializedName("procured_sign")
        @Expose
        private String procuredSign;
        @SerializedName("approved_by")
        @Expose
        private Integer approvedBy;
        @SerializedName("approved_date")
        @Expose
        private String approvedDate;
        @SerializedName("approved_sign")
        @Expose
        private String approvedSign;
        /**
         * Kept as a String whatever the batch status; this class sets no link between the two.
         */
        @SerializedName("rejected_remarks")
        @Expose
        private String rejectedRemarks;
        /**
         * The same key status is a Boolean at the top level but an Integer here; Gson maps by
         * nesting level, so the two never clash. status_caption below carries the text form.
         */
        @SerializedName("status")
        @Expose
        private Integer status;
        /**
         * updated_at is a raw String, not parsed into a date.
         */
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;
        @SerializedName("precinct_name")
        @Expose
        private String precinctName;
        @SerializedName("block_code")
        @Expose
        private String blockCode;
        @SerializedName("block_name")
        @Expose
        private String blockName;
        @SerializedName("street_name")
        @Expose
        private String streetName;
        @SerializedName("css_name")
        @Expose
        private String cssName;
        @SerializedName("rto_name")
        @Expose
        private String rtoName;
        @SerializedName("procured_user_name")
        @Expose
        private String procuredUserName;
        @SerializedName("approved_user_name")
        @Expose
        private String approvedUserName;
        @SerializedName("status_caption")
        @Expose
        private String statusCaption;
        /**
         * unitids is one String, not a list; any separator inside it is left for the reader to
         * split.
         */
        @SerializedName("unitids")
        @Expose
        private String unitids;
        /**
         * supcode, supname and supmobile appear on both the header and each BatchDetail; they are
         * independent fields and nothing here copies one into the other.
         */
        @SerializedName("supcode")
        @Expose
        private String supcode;
        @SerializedName("supname")
        @Expose
        private String supname;
        @SerializedName("supmobile")
        @Expose
        private String supmobile;
        @SerializedName("brandname")
        @Expose
        private String brandname;
        /**
         * The Java name keeps the JSON underscore, so the accessors are getIssuance_notice and
         * setIssuance_notice.
         */
        @SerializedName("issuance_notice")
        @Expose
        private String issuance_notice;
        /**
         * Starts as null; a batch without batch_details returns null from getBatchDetails.
         */
        @SerializedName("batch_details")
        @Expose
        private List<BatchDetail> batchDetails = null;

        /**
         * Explicit public no-arg constructor, which Gson can use to create the object.
         */
        public Batchlist() {
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getBatchCode() {
            return batchCode;
        }

        public void setBatchCode(String batchCode) {
            this.batchCode = batchCode;
        }

        public Integer getPrecinct() {
            return precinct;
        }

        public void setPrecinct(Integer precinct) {
            this.precinct = precinct;
        }

        public Integer getBlock() {
            return block;
        }

        public void setBlock(Integer block) {
            this.block = block;
        }

        public Integer getCss() {
            return css;
        }

        public void setCss(Integer css) {
            this.css = css;
        }

        public Integer getRto() {
            return rto;
        }

        public void setRto(Integer rto) {
            this.rto = rto;
        }

        public String getFromDate() {
            return fromDate;
        }

        public void setFromDate(String fromDate) {
            this.fromDate = fromDate;
        }

        public String getToDate() {
            return toDate;
        }

        public void setToDate(String toDate) {
            this.toDate = toDate;
        }

        public Integer getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(Integer createdBy) {
            this.createdBy = createdBy;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public Integer getProcuredBy() {
            return procuredBy;
        }

        public void setProcuredBy(Integer procuredBy) {
            this.procuredBy = procuredBy;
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

        public Integer getApprovedBy() {
            return approvedBy;
        }

        public void setApprovedBy(Integer approvedBy) {
            this.approvedBy = approvedBy;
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

        public String getRejectedRemarks() {
            return rejectedRemarks;
        }

        public void setRejectedRemarks(String rejectedRemarks) {
            this.rejectedRemarks = rejectedRemarks;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public String getPrecinctName() {
            return precinctName;
        }

        public void setPrecinctName(String precinctName) {
            this.precinctName = precinctName;
        }

        public String getBlockCode() {
            return blockCode;
        }

        public void setBlockCode(String blockCode) {
            this.blockCode = blockCode;
        }

        public String getBlockName() {
            return blockName;
        }

        public void setBlockName(String blockName) {
            this.blockName = blockName;
        }

        public String getStreetName() {
            return streetName;
        }

        public void setStreetName(String streetName) {
            this.streetName = streetName;
        }

        public String getCssName() {
            return cssName;
        }

        public void setCssName(String cssName) {
            this.cssName = cssName;
        }

        public String getRtoName() {
            return rtoName;
        }

        public void setRtoName(String rtoName) {
            this.rtoName = rtoName;
        }

        public String getProcuredUserName() {
            return procuredUserName;
        }

        public void setProcuredUserName(String procuredUserName) {
            this.procuredUserName = procuredUserName;
        }

        public String getApprovedUserName() {
            return approvedUserName;
        }

        public void setApprovedUserName(String approvedUserName) {
            this.approvedUserName = approvedUserName;
        }

        public String getStatusCaption() {
            return statusCaption;
        }

        public void setStatusCaption(String statusCaption) {
            this.statusCaption = statusCaption;
        }

        public String getUnitids() {
            return unitids;
        }

        public void setUnitids(String unitids) {
            this.unitids = unitids;
        }

        public String getSupcode() {
            return supcode;
        }

        public void setSupcode(String supcode) {
            this.supcode = supcode;
        }

        public String getSupname() {
            return supname;
        }

        public void setSupname(String supname) {
            this.supname = supname;
        }

        public String getSupmobile() {
            return supmobile;
        }

        public void setSupmobile(String supmobile) {
            this.supmobile = supmobile;
        }

        public String getBrandname() {
            return brandname;
        }

        public void setBrandname(String brandname) {
            this.brandname = brandname;
        }

        public String getIssuance_notice() {
            return issuance_notice;
        }

        public void setIssuance_notice(String issuance_notice) {
            this.issuance_notice = issuance_notice;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<BatchDetail> getBatchDetails() {
            return batchDetails;
        }

        public void setBatchDetails(List<BatchDetail> batchDetails) {
            this.batchDetails = batchDetails;
        }

        /**
         * Also static, so an item can be built without a Batchlist instance.
         */
        public static class BatchDetail {

            /**
             * The item row's own id, separate from the header id and from item, the item reference
             * below.
             */
            @SerializedName("id")
            @Expose
            private Integer id;
            /**
             * branch_id and unit_id are Integer ids; unit_code later gives the unit's code as a
             * String.
             */
            @SerializedName("branch_id")
            @Expose
            private Integer branchId;
            @SerializedName("unit_id")
            @Expose
            private Integer unitId;
            /**
             * qty_pro, demand_qty and actual_qty are Integers, but previous_qty further down is a
             * String, so comparing it with them needs parsing first.
             */
            @SerializedName("qty_pro")
            @Expose
            private Integer qty_pro;
            /**
             * item is an Integer reference; item_code, item_name and the Integer item_category
             * describe it in the same record.
             */
            @SerializedName("item")
            @Expose
            private Integer item;
            @SerializedName("demand_qty")
            @Expose
            private Integer demandQty;
            @SerializedName("actual_qty")
            @Expose
            private Integer actualQty;
            /**
             * Integer status of the item row, separate from the header's status.
             */
            @SerializedName("status")
            @Expose
            private Integer status;
            @SerializedName("updated_at")
            @Expose
            private String updatedAt;
            @SerializedName("unit_code")
            @Expose
            private String unitCode;
            @SerializedName("item_code")
            @Expose
            private String itemCode;
            @SerializedName("item_name")
            @Expose
            private String itemName;
            @SerializedName("item_category")
            @Expose
            private Integer itemCategory;
            /**
             * File slots run from file_path (no suffix) to file_path5, and folder_path to
             * folder_path5 use the same suffixes, giving five slots.
             */
            @SerializedName("file_path")
            @Expose
            private String filePath;
            @SerializedName("file_path2")
            @Expose
            private String filePath2;
            @SerializedName("file_path3")
            @Expose
            private String filePath3;
            @SerializedName("file_path4")
            @Expose
            private String filePath4;
            @SerializedName("file_path5")
            @Expose
            private String filePath5;
            @SerializedName("folder_path")
            @Expose
            private String folderPath;
            @SerializedName("folder_path2")
            @Expose
            private String folderPath2;
            @SerializedName("folder_path3")
            @Expose
            private String folderPath3;
            @SerializedName("folder_path4")
            @Expose
            private String folderPath4;
            @SerializedName("folder_path5")
            @Expose
            private String folderPath5;
            /**
             * document and doc_folder_path form one more file and folder pair apart from the five
             * photo slots; file_docid is the last key of the record.
             */
            @SerializedName("document")
            @Expose
            private String document;
            @SerializedName("doc_folder_path")
            @Expose
            private String docFolderPath;
            @SerializedName("previous_qty")
            @Expose
            private String previous_qty;
            /**
             * remarks and rto_remarks are two independent text fields kept side by side.
             */
            @SerializedName("remarks")
            @Expose
            private String remarks;
            @SerializedName("rto_remarks")
            @Expose
            private String rtoRemarks;
            /**
             * item_img keeps its underscore in the Java name, so its accessors are getItem_img and
             * setItem_img.
             */
            @SerializedName("item_img")
            @Expose
            private String item_img;
            /**
             * Unit of measure as a free String; no conversion between units happens here.
             */
            @SerializedName("uom")
            @Expose
            private String uom;
            @SerializedName("supcode")
            @Expose
            private String supcode;
            @SerializedName("supname")
            @Expose
            private String supname;
            @SerializedName("supmobile")
            @Expose
            private String supmobile;
            @SerializedName("file_docid")
            @Expose
            private String file_docid;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public Integer getBranchId() {
                return branchId;
            }

            public void setBranchId(Integer branchId) {
                this.branchId = branchId;
            }

            public Integer getUnitId() {
                return unitId;
            }

            public void setUnitId(Integer unitId) {
                this.unitId = unitId;
            }

            /**
             * The accessor keeps the JSON spelling, getQty_pro, unlike the camel-case getDemandQty
             * and getActualQty.
             */
            public Integer getQty_pro() {
                return qty_pro;
            }

            public void setQty_pro(Integer qty_pro) {
                this.qty_pro = qty_pro;
            }

            public Integer getItem() {
                return item;
            }

            public void setItem(Integer item) {
                this.item = item;
            }

            public Integer getDemandQty() {
                return demandQty;
            }

            public void setDemandQty(Integer demandQty) {
                this.demandQty = demandQty;
            }

            public Integer getActualQty() {
                return actualQty;
            }

            public void setActualQty(Integer actualQty) {
                this.actualQty = actualQty;
            }

            public Integer getStatus() {
                return status;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public String getUpdatedAt() {
                return updatedAt;
            }

            public void setUpdatedAt(String updatedAt) {
                this.updatedAt = updatedAt;
            }

            public String getUnitCode() {
                return unitCode;
            }

            public void setUnitCode(String unitCode) {
                this.unitCode = unitCode;
            }

            public String getItemCode() {
                return itemCode;
            }

            public void setItemCode(String itemCode) {
                this.itemCode = itemCode;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public Integer getItemCategory() {
                return itemCategory;
            }

            public void setItemCategory(Integer itemCategory) {
                this.itemCategory = itemCategory;
            }

            public String getFilePath() {
                return filePath;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }

            public String getFilePath2() {
                return filePath2;
            }

            public void setFilePath2(String filePath2) {
                this.filePath2 = filePath2;
            }

            public String getFilePath3() {
                return filePath3;
            }

            public void setFilePath3(String filePath3) {
                this.filePath3 = filePath3;
            }

            public String getFilePath4() {
                return filePath4;
            }

            public void setFilePath4(String filePath4) {
                this.filePath4 = filePath4;
            }

            public String getFilePath5() {
                return filePath5;
            }

            public void setFilePath5(String filePath5) {
                this.filePath5 = filePath5;
            }

            public String getFolderPath() {
                return folderPath;
            }

            public void setFolderPath(String folderPath) {
                this.folderPath = folderPath;
            }

            public String getFolderPath2() {
                return folderPath2;
            }

            public void setFolderPath2(String folderPath2) {
                this.folderPath2 = folderPath2;
            }

            public String getFolderPath3() {
                return folderPath3;
            }

            public void setFolderPath3(String folderPath3) {
                this.folderPath3 = folderPath3;
            }

            public String getFolderPath4() {
                return folderPath4;
            }

            public void setFolderPath4(String folderPath4) {
                this.folderPath4 = folderPath4;
            }

            public String getFolderPath5() {
                return folderPath5;
            }

            public void setFolderPath5(String folderPath5) {
                this.folderPath5 = folderPath5;
            }

            public String getDocument() {
                return document;
            }

            public void setDocument(String document) {
                this.document = document;
            }

            public String getDocFolderPath() {
                return docFolderPath;
            }

            public void setDocFolderPath(String docFolderPath) {
                this.docFolderPath = docFolderPath;
            }

            /**
             * Returns previous_qty as a String; Integer.parseInt on it throws
             * NumberFormatException for empty or non-numeric text.
             */
            public String getPrevious_qty() {
                return previous_qty;
            }

            public void setPrevious_qty(String previous_qty) {
                this.previous_qty = previous_qty;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getRtoRemarks() {
                return rtoRemarks;
            }

            public void setRtoRemarks(String rtoRemarks) {
                this.rtoRemarks = rtoRemarks;
            }

            public String getItem_img() {
                return item_img;
            }

            public void setItem_img(String item_img) {
                this.item_img = item_img;
            }

            public String getUom() {
                return uom;
            }

            public void setUom(String uom) {
                this.uom = uom;
            }

            public String getSupcode() {
                return supcode;
            }

            public void setSupcode(String supcode) {
                this.supcode = supcode;
            }

            public String getSupname() {
                return supname;
            }

            public void setSupname(String supname) {
                this.supname = supname;
            }

            public String getSupmobile() {
                return supmobile;
            }

            public void setSupmobile(String supmobile) {
                this.supmobile = supmobile;
            }

            /**
             * Returns file_docid as received, possibly null when the key was absent.
             */
            public String getFile_docid() {
                return file_docid;
            }

            public void setFile_docid(String file_docid) {
                this.file_docid = file_docid;
            }
        }
    }
}
