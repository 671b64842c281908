/*
 * Describes a JSON reply as Java objects that Gson fills by the @SerializedName keys: a status, a
 * message and a list of batches, each batch nesting two lists of item quantities, one flat
 * (AllDatum) and one grouped first by Unit and then by Item. Java field names may differ from
 * their JSON keys, as precinctName does from precinct_name, so renaming a field is harmless but
 * changing a key string breaks the mapping. The getters and setters only read and write fields;
 * nothing here computes, checks or converts a value, and a key missing from the JSON leaves its
 * field null.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of itemissuelist: the batches to issue material from, with each item's balance overall
 * (all_data) and per unit (unit).
 */
public class itemissuelistResponse {

    /**
     * A Boolean object rather than a boolean, so it is null when the key is absent, and writing if
     * (getStatus()) then throws NullPointerException on unboxing.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null when the key is missing or the JSON value is null, while an empty array yields an
     * empty list, so callers must handle both cases before iterating.
     */
    @SerializedName("batch")
    @Expose
    private List<Batch> batch = null;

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
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * response.
     */
    public List<Batch> getBatch() {
        return batch;
    }

    public void setBatch(List<Batch> batch) {
        this.batch = batch;
    }

    /**
     * Static nested class, so Gson and callers can create a Batch without an enclosing
     * itemissuelistResponse instance.
     */
    public static class Batch {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("batch_code")
        @Expose
        private String batch_code;
        @SerializedName("precinct_name")
        @Expose
        private String precinctName;
        @SerializedName("block_name")
        @Expose
        private String blockName;
        /**
         * Kept as the raw text the server sends; no date parsing happens here, so any format check
         * belongs to the caller.
         */
        @SerializedName("issued_date")
        @Expose
        private String issuedDate;
        /**
         * Text under the key "units", which is separate from the unit list below even though the
         * two keys differ by one letter.
         */
        @SerializedName("units")
        @Expose
        private String units;
        /**
         * The counts here are Integer objects and may be null, so an arithmetic use such as
         * getTotIssued() + 1 throws NullPointerException when the key was missing.
         */
        @SerializedName("proceed")
        @Expose
        private Integer proceed;
        @SerializedName("tot_issued")
        @Expose
        private Integer totIssued;
        @SerializedName("tot_item_count")
        @Expose
        private Integer totItemCount;
        /**
         * Held as text as received; it is not derived from totIssued or totItemCount anywhere in
         * this class.
         */
        @SerializedName("completion")
        @Expose
        private String completion;
        /**
         * The same item id can appear both here and inside the Item entries of unit; nothing links
         * or cross-checks the two lists, so any matching is up to the caller.
         */
        @SerializedName("all_data")
        @Expose
        private List<AllDatum> allData = null;
        @SerializedName("unit")
        @Expose
        private List<Unit> unit = null;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getBatch_code() {
            return batch_code;
        }

        public void setBatch_code(String batch_code) {
            this.batch_code = batch_code;
        }

        public String getPrecinctName() {
            return precinctName;
        }

        public void setPrecinctName(String precinctName) {
            this.precinctName = precinctName;
        }

        public String getBlockName() {
            return blockName;
        }

        public void setBlockName(String blockName) {
            this.blockName = blockName;
        }

        public String getIssuedDate() {
            return issuedDate;
        }

        public void setIssuedDate(String issuedDate) {
            this.issuedDate = issuedDate;
        }

        public String getUnits() {
            return units;
        }

        public void setUnits(String units) {
            this.units = units;
        }

        public Integer getProceed() {
            return proceed;
        }

        public void setProceed(Integer proceed) {
            this.proceed = proceed;
        }

        public Integer getTotIssued() {
            return totIssued;
        }

        public void setTotIssued(Integer totIssued) {
            this.totIssued = totIssued;
        }

        public Integer getTotItemCount() {
            return totItemCount;
        }

        public void setTotItemCount(Integer totItemCount) {
            this.totItemCount = totItemCount;
        }

        public String getCompletion() {
            return completion;
        }

        public void setCompletion(String completion) {
            this.completion = completion;
        }

        public List<AllDatum> getAllData() {
            return allData;
        }

        public void setAllData(List<AllDatum> allData) {
            this.allData = allData;
        }

        public List<Unit> getUnit() {
            return unit;
        }

        public void setUnit(List<Unit> unit) {
            this.unit = unit;
        }

        /**
         * Carries fields that Unit.Item lacks (item_img, supname, yettoissue), so the two classes
         * cannot be treated alike.
         */
        public static class AllDatum {

            @SerializedName("item")
            @Expose
            private Integer item;
            @SerializedName("itemname")
            @Expose
            private String itemname;
            @SerializedName("item_img")
            @Expose
            private String item_img;
            @SerializedName("supname")
            @Expose
            private String supname;
            /**
             * The field keeps the underscore, so the accessor here is getDemand_qty while
             * Unit.Item uses getDemandQty for the same JSON key.
             */
            @SerializedName("demand_qty")
            @Expose
            private Integer demand_qty;
            @SerializedName("actual_qty")
            @Expose
            private Integer actualQty;
            @SerializedName("issued_qty")
            @Expose
            private Integer issuedQty;
            /**
             * Both bal_qty and yettoissue are read straight from the JSON; neither is computed
             * from demand, actual or issued quantities here.
             */
            @SerializedName("bal_qty")
            @Expose
            private Integer balQty;
            @SerializedName("yettoissue")
            @Expose
            private Integer yettoissue;

            public Integer getItem() {
                return item;
            }

            public void setItem(Integer item) {
                this.item = item;
            }

            public String getItemname() {
                return itemname;
            }

            public void setItemname(String itemname) {
                this.itemname = itemname;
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

            public Integer getDemand_qty() {
                return demand_qty;
            }

            public void setDemand_qty(Integer demand_qty) {
                this.demand_qty = demand_qty;
            }

            public Integer getActualQty() {
                return actualQty;
            }

            public void setActualQty(Integer actualQty) {
                this.actualQty = actualQty;
            }

            public Integer getIssuedQty() {
                return issuedQty;
            }

            public void setIssuedQty(Integer issuedQty) {
                this.issuedQty = issuedQty;
            }

            public Integer getBalQty() {
                return balQty;
            }

            public void setBalQty(Integer balQty) {
                this.balQty = balQty;
            }

            public Integer getYettoissue() {
                return yettoissue;
            }

            public void setYettoissue(Integer yettoissue) {
                this.yettoissue = yettoissue;
            }
        }

        /**
         * One unit within a batch, holding the item quantities recorded for it.
         */
        public static class Unit {

            @SerializedName("unit_id")
            @Expose
            private Integer unitId;
            /**
             * Text, not a number, so values such as leading zeros are kept exactly as sent.
             */
            @SerializedName("unit_no")
            @Expose
            private String unitNo;
            @SerializedName("items")
            @Expose
            private List<Item> items = null;

            public Integer getUnitId() {
                return unitId;
            }

            public void setUnitId(Integer unitId) {
                this.unitId = unitId;
            }

            public String getUnitNo() {
                return unitNo;
            }

            public void setUnitNo(String unitNo) {
                this.unitNo = unitNo;
            }

            public List<Item> getItems() {
                return items;
            }

            public void setItems(List<Item> items) {
                this.items = items;
            }

            /**
             * Repeats unit_id from the enclosing Unit; nothing checks that the two values agree.
             */
            public static class Item {

                @SerializedName("unit_id")
                @Expose
                private Integer unitId;
                @SerializedName("item")
                @Expose
                private Integer item;
                @SerializedName("itemname")
                @Expose
                private String itemname;
                @SerializedName("demand_qty")
                @Expose
                private Integer demandQty;
                @SerializedName("actual_qty")
                @Expose
                private Integer actualQty;
                @SerializedName("issued_qty")
                @Expose
                private Integer issuedQty;
                @SerializedName("bal_qty")
                @Expose
                private Integer balQty;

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

                public String getItemname() {
                    return itemname;
                }

                public void setItemname(String itemname) {
                    this.itemname = itemname;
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

                public Integer getIssuedQty() {
                    return issuedQty;
                }

                public void setIssuedQty(Integer issuedQty) {
                    this.issuedQty = issuedQty;
                }

                public Integer getBalQty() {
                    return balQty;
                }

                public void setBalQty(Integer balQty) {
                    this.balQty = balQty;
                }
            }
        }
    }
}
