package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the stock of materials on site per precinct and block
 * (MATERIAL_ONSITE_RESPONSE_MODEL_CALL). The item class is named List, as its callers name it, so
 * the list field is a java.util.List.
 */
public class MaterialOnsiteResponseModel {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("list")
    @Expose
    private java.util.List<List> list = null;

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

    public java.util.List<List> getList() {
        return list;
    }

    public void setList(java.util.List<List> list) {
        this.list = list;
    }

    /**
     * One material in stock at a block; every value is shown as text.
     */
    public class List {

        @SerializedName("p_name")
        @Expose
        private String pName;
        @SerializedName("block_no")
        @Expose
        private String blockNo;
        @SerializedName("item")
        @Expose
        private String item;
        /**
         * Shown as it is, so it is text.
         */
        @SerializedName("stock")
        @Expose
        private String stock;

        public String getPName() {
            return pName;
        }

        public void setPName(String pName) {
            this.pName = pName;
        }

        public String getBlockNo() {
            return blockNo;
        }

        public void setBlockNo(String blockNo) {
            this.blockNo = blockNo;
        }

        public String getItem() {
            return item;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }
    }
}
