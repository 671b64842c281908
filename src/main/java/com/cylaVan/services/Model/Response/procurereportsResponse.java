/*
 * Holds the procurement report reply: a status and message, the as-on date string and a list of
 * per-material rows. Gson fills each field from the key in its @SerializedName. The nested
 * Procuredreport rows carry the quantities and labels that a chart draws. A key missing from the
 * reply leaves its field null.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the procurement report (procurereports): per material the demanded, procured and
 * outstanding quantities, as on a date. Quantities are numbers; the chart cuts them with
 * intValue().
 */
public class procurereportsResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Kept as the string the server sends; nothing here parses it as a date.
     */
    @SerializedName("asondate")
    @Expose
    private String asondate;
    /**
     * Starts null and stays null when the reply has no procuredreport key, so callers check before
     * looping; an empty JSON array gives an empty list.
     */
    @SerializedName("procuredreport")
    @Expose
    private List<Procuredreport> procuredreport = null;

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

    public String getAsondate() {
        return asondate;
    }

    public void setAsondate(String asondate) {
        this.asondate = asondate;
    }

    public List<Procuredreport> getProcuredreport() {
        return procuredreport;
    }

    public void setProcuredreport(List<Procuredreport> procuredreport) {
        this.procuredreport = procuredreport;
    }

    /**
     * One material's row; every field is a wrapper type or a String, so any missing key reads back
     * as null.
     */
    public class Procuredreport {

        @SerializedName("itemname")
        @Expose
        private String itemname;
        /**
         * The short label of the chart's bar.
         */
        @SerializedName("sname")
        @Expose
        private String sname;
        /**
         * A Double, so intValue() on a missing demand_qty throws NullPointerException; a present
         * 12.7 cuts to 12.
         */
        @SerializedName("demand_qty")
        @Expose
        private Double demandQty;
        @SerializedName("actual_qty")
        @Expose
        private Double actualQty;
        /**
         * bal_qty comes from the server as is; nothing here derives it from demandQty and
         * actualQty.
         */
        @SerializedName("bal_qty")
        @Expose
        private Double balQty;
        /**
         * A String, not a number, so it is shown as sent and must be parsed before any arithmetic.
         */
        @SerializedName("bal_in_percentage")
        @Expose
        private String balInPercentage;
        /**
         * The field and its accessors keep the JSON spelling item_img, unlike the camel-case names
         * beside it.
         */
        @SerializedName("item_img")
        @Expose
        private String item_img;
        @SerializedName("supname")
        @Expose
        private String supname;

        public String getItemname() {
            return itemname;
        }

        public void setItemname(String itemname) {
            this.itemname = itemname;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public Double getDemandQty() {
            return demandQty;
        }

        public void setDemandQty(Double demandQty) {
            this.demandQty = demandQty;
        }

        public Double getActualQty() {
            return actualQty;
        }

        public void setActualQty(Double actualQty) {
            this.actualQty = actualQty;
        }

        public Double getBalQty() {
            return balQty;
        }

        public void setBalQty(Double balQty) {
            this.balQty = balQty;
        }

        public String getBalInPercentage() {
            return balInPercentage;
        }

        public void setBalInPercentage(String balInPercentage) {
            this.balInPercentage = balInPercentage;
        }

        public String getItem_img() {
            return item_img;
        }

        public void setItem_img(String item_img) {
            this.item_img = item_img;
        }

        public String getSupname() {
            return supname;
        }

        public void setSupname(String supname) {
            this.supname = supname;
        }
    }
}
