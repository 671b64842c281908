/*
 * Holds the filter for a materials projection as plain values for Gson. Precinct, block, category
 * and material are single strings next to the user code, and unit is a list. Setters fill it, and
 * no value is checked.
 */
package com.cylaVan.services.Model.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of getMaterialsProjection: the projection for a precinct, block, category and material,
 * over the chosen units (empty for all).
 */
public class MaterialSpinnerprojectionRequestModel {

    @SerializedName("User_Code")
    @Expose
    private String userCode;
    @SerializedName("precinct")
    @Expose
    private String precinct;
    @SerializedName("block")
    @Expose
    private String block;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("material")
    @Expose
    private String material;
    /**
     * Typed as List<Object>, so Gson writes each element by its runtime type: Strings become JSON
     * strings and Integers become numbers. When JSON is read into Object, numbers come back as
     * Double. The field starts as null, which default Gson omits, while an empty list is sent as
     * an empty array.
     */
    @SerializedName("unit")
    @Expose
    private List<Object> unit = null;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getPrecinct() {
        return precinct;
    }

    public void setPrecinct(String precinct) {
        this.precinct = precinct;
    }

    public String getBlock() {
        return block;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public List<Object> getUnit() {
        return unit;
    }

    public void setUnit(List<Object> unit) {
        this.unit = unit;
    }
}
