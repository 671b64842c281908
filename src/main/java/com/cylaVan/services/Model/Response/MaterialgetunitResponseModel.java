/*
 * Holds the parsed list of units: top-level status and message plus a units array, each element of
 * which Gson turns into a Unit carrying a numeric pkey and its display text.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the units of a block offered in the projection filter
 * (MATERIALGETUNIT_RESPONSE_MODEL_CALL).
 */
public class MaterialgetunitResponseModel {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null when the units key is absent, and an empty array gives an empty list, so callers
     * filling a picker must handle both cases.
     */
    @SerializedName("units")
    @Expose
    private List<Unit> units = null;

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

    public List<Unit> getUnits() {
        return units;
    }

    public void setUnits(List<Unit> units) {
        this.units = units;
    }

    public class Unit {

        /**
         * Boxed and must be a whole JSON number; a fractional one fails the parse with
         * JsonSyntaxException, and a missing key leaves null.
         */
        @SerializedName("pkey")
        @Expose
        private Integer pkey;
        /**
         * The text shown for the unit; it is separate from pkey, and nothing here keeps either one
         * unique.
         */
        @SerializedName("unit")
        @Expose
        private String unit;

        public Integer getPkey() {
            return pkey;
        }

        public void setPkey(Integer pkey) {
            this.pkey = pkey;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
