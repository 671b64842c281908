/*
 * Builds the issue-record body for Gson. The outer object names the user and the batch, and items
 * holds one Item per item and unit with the quantity issued. Items are created through the
 * three-argument constructor and attached with setItems before serialization.
 */
package com.cylaVan.services.Model.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of updateissuerecord: the quantities issued from a batch, per item and unit.
 */
public class updateissuerecordRequestModel {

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
     * Null until setItems is called, and default Gson then leaves the items key out entirely
     * instead of sending an empty array.
     */
    @SerializedName("items")
    @Expose
    private List<Item> items = null;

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

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public static class Item {

        @SerializedName("item")
        @Expose
        private Integer item;
        @SerializedName("unit_id")
        @Expose
        private Integer unitId;
        @SerializedName("issued_qty")
        @Expose
        private Integer issuedQty;

        /**
         * Arguments are item, unit and quantity in that order, all Integer, so a swapped pair
         * compiles without warning and is sent under the wrong keys.
         */
        public Item(Integer item, Integer unitId, Integer issuedQty) {
            this.item = item;
            this.unitId = unitId;
            this.issuedQty = issuedQty;
        }

        public Integer getItem() {
            return item;
        }

        public void setItem(Integer item) {
            this.item = item;
        }

        public Integer getUnitId() {
            return unitId;
        }

        public void setUnitId(Integer unitId) {
            this.unitId = unitId;
        }

        public Integer getIssuedQty() {
            return issuedQty;
        }

        public void setIssuedQty(Integer issuedQty) {
            this.issuedQty = issuedQty;
        }
    }
}
