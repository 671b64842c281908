/*
 * Holds the parsed projected material demand: top-level status and message plus a list array whose
 * elements Gson turns into the nested class named List. Inside this file the simple name List
 * means that nested class, so the outer field, its getter and its setter spell out java.util.List
 * for the collection. Writing a plain List there would mean the nested class instead. Each item
 * carries the keys p_name, block_no, unit_no, item, category and uom, plus three quantities that
 * are all kept as text.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the projected demand of materials (MATERIAL_PROJECTION_LIST_RESPONSE_MODEL_CALL).
 * The item class is named List, as its callers name it, so the list field is a java.util.List.
 */
public class MaterialProjectionListResponseModel {

    /**
     * Boxed, so a reply without a status key leaves null, which an if would unbox and fail on.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null until parsed, and still null when the list key is absent; an empty JSON array gives an
     * empty list.
     */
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

    /**
     * Hands back the same list object Gson built, so edits by one caller are visible to all
     * others.
     */
    public java.util.List<List> getList() {
        return list;
    }

    public void setList(java.util.List<List> list) {
        this.list = list;
    }

    /**
     * The demand of one material at a block, with what is in stock and what is still to procure.
     */
    public class List {

        @SerializedName("p_name")
        @Expose
        private String pName;
        @SerializedName("block_no")
        @Expose
        private String blockNo;
        @SerializedName("unit_no")
        @Expose
        private String unitNo;
        @SerializedName("item")
        @Expose
        private String item;
        @SerializedName("category")
        @Expose
        private String category;
        /**
         * The unit of measure is kept as sent; nothing here converts quantities between units.
         */
        @SerializedName("uom")
        @Expose
        private String uom;
        /**
         * Quantities are Strings: Gson keeps a JSON number as its text, so 12.50 stays "12.50".
         * Any sum or comparison therefore needs parsing, and a blank value makes
         * Double.parseDouble throw NumberFormatException.
         */
        @SerializedName("demand_qty")
        @Expose
        private String demandQty;
        @SerializedName("stock")
        @Expose
        private String stock;
        /**
         * Read straight from the balance key; nothing in this class derives it from demand_qty and
         * stock or checks that the three agree.
         */
        @SerializedName("balance")
        @Expose
        private String balance;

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

        public String getUnitNo() {
            return unitNo;
        }

        public void setUnitNo(String unitNo) {
            this.unitNo = unitNo;
        }

        public String getItem() {
            return item;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getUom() {
            return uom;
        }

        public void setUom(String uom) {
            this.uom = uom;
        }

        public String getDemandQty() {
            return demandQty;
        }

        public void setDemandQty(String demandQty) {
            this.demandQty = demandQty;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }
    }
}
