/*
 * Holds the supplier list reply: status, message and a list of Item rows, one per supplier entry
 * of a material. Gson matches each field to the key in its @SerializedName, so the Java names can
 * change while the annotations keep the wire names. A key that the reply omits leaves null.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the suppliers of each material (vendorsdetails).
 */
public class vendorsdetailsResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null, not empty, when the reply has no items key; check it before iterating.
     */
    @SerializedName("items")
    @Expose
    private List<Item> items = null;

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

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    /**
     * One supplier entry; its fields are objects, so each one may be null.
     */
    public class Item {

        /**
         * id and supplier are two separate numbers, read from the keys id and supplier; keep them
         * apart when filling or reading.
         */
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("supplier")
        @Expose
        private Integer supplier;
        @SerializedName("item")
        @Expose
        private String item;
        @SerializedName("name")
        @Expose
        private String name;
        /**
         * Read from sup_code; the Java name drops the underscore, so any raw JSON lookup must use
         * the annotated key.
         */
        @SerializedName("sup_code")
        @Expose
        private String supCode;
        @SerializedName("brand")
        @Expose
        private String brand;
        @SerializedName("country")
        @Expose
        private String country;
        @SerializedName("address")
        @Expose
        private String address;
        /**
         * Kept as a String, so leading zeros and a plus sign survive as sent.
         */
        @SerializedName("mobile")
        @Expose
        private String mobile;
        /**
         * Mapped from item_img; in procurereportsResponse the same key lands in a field that is
         * itself named item_img.
         */
        @SerializedName("item_img")
        @Expose
        private String itemImg;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getSupplier() {
            return supplier;
        }

        public void setSupplier(Integer supplier) {
            this.supplier = supplier;
        }

        public String getItem() {
            return item;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSupCode() {
            return supCode;
        }

        public void setSupCode(String supCode) {
            this.supCode = supCode;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getItemImg() {
            return itemImg;
        }

        public void setItemImg(String itemImg) {
            this.itemImg = itemImg;
        }
    }
}
