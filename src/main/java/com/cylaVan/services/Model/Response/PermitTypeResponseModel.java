/*
 * Holds the parsed permit types: top-level status and message plus a permitlist array. Each
 * Permitlist element carries an id, a type, dcno, a shortname and its own permit_settings array of
 * PermitSetting items. Together these form a two-level tree that callers walk type by type, then
 * setting by setting.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the permit types and the form features each enables (PermitTypesResponse). Each
 * Permitlist is kept as a PermitTypeDB row and each of its PermitSetting as a PermitSettingsTypeDB
 * row.
 */
public class PermitTypeResponseModel {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when permitlist is absent; each Permitlist below can again carry a null permitSettings,
     * so the walk needs a check at both levels.
     */
    @SerializedName("permitlist")
    @Expose
    private List<Permitlist> permitlist = null;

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

    public List<Permitlist> getPermitlist() {
        return permitlist;
    }

    public void setPermitlist(List<Permitlist> permitlist) {
        this.permitlist = permitlist;
    }

    public class Permitlist {

        @SerializedName("ptid")
        @Expose
        private Integer ptid;
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("dcno")
        @Expose
        private String dcno;
        /**
         * Has a getter but no setter, so outside this file only Gson can fill it, since Gson
         * writes fields directly through reflection.
         */
        @SerializedName("shortname")
        @Expose
        private String shortname;
        /**
         * Stays null for a type whose reply omits permit_settings, distinct from an empty array,
         * which gives an empty list.
         */
        @SerializedName("permit_settings")
        @Expose
        private List<PermitSetting> permitSettings = null;

        public String getShortname() {
            return shortname;
        }

        public Integer getPtid() {
            return ptid;
        }

        public void setPtid(Integer ptid) {
            this.ptid = ptid;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDcno() {
            return dcno;
        }

        public void setDcno(String dcno) {
            this.dcno = dcno;
        }

        public List<PermitSetting> getPermitSettings() {
            return permitSettings;
        }

        public void setPermitSettings(List<PermitSetting> permitSettings) {
            this.permitSettings = permitSettings;
        }
    }

    /**
     * Declared directly in the response class rather than inside Permitlist, so both Gson and
     * callers refer to it as PermitTypeResponseModel.PermitSetting.
     */
    public class PermitSetting {

        @SerializedName("fid")
        @Expose
        private Integer fid;
        @SerializedName("features")
        @Expose
        private String features;
        @SerializedName("description")
        @Expose
        private String description;
        /**
         * Shares the key name status with the top-level Boolean, but Gson maps each field by the
         * class it sits in, so this one must be a whole number while the outer one must be a
         * boolean.
         */
        @SerializedName("status")
        @Expose
        private Integer status;

        public Integer getFid() {
            return fid;
        }

        public void setFid(Integer fid) {
            this.fid = fid;
        }

        public String getFeatures() {
            return features;
        }

        public void setFeatures(String features) {
            this.features = features;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }
}
