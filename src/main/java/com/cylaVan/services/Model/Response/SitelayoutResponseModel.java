/*
 * Gson fills this class from a reply holding a Boolean status, a message and an array of site
 * layouts, turning each array element into one inner Sitelayout. Every field is bound to its JSON
 * key by @SerializedName, and nothing here checks or converts the values. Getters return the
 * stored references, so a caller that changes the returned list changes this model's list too.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the site layouts a permit may attach (SitelayoutResponse); kept as SiteLayoutDB
 * rows.
 */
public class SitelayoutResponseModel {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null, not empty, when the reply has no "sitelayouts" key, so iterate only after a null
     * check.
     */
    @SerializedName("sitelayouts")
    @Expose
    private List<Sitelayout> sitelayouts = null;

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

    public List<Sitelayout> getSitelayouts() {
        return sitelayouts;
    }

    public void setSitelayouts(List<Sitelayout> sitelayouts) {
        this.sitelayouts = sitelayouts;
    }

    /**
     * An inner (non-static) class, so Java code that builds one directly needs an enclosing
     * instance, as in model.new Sitelayout().
     */
    public class Sitelayout {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("site_name")
        @Expose
        private String siteName;
        @SerializedName("layout")
        @Expose
        private String layout;
        /**
         * The layout image, as a URL or data that Glide loads.
         */
        @SerializedName("base64_layout")
        @Expose
        private String base64layout;
        /**
         * An Integer under the same "status" key name as the enclosing Boolean status; the two are
         * mapped at different nesting levels and do not share a type.
         */
        @SerializedName("status")
        @Expose
        private Integer status;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getSiteName() {
            return siteName;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        public String getLayout() {
            return layout;
        }

        public void setLayout(String layout) {
            this.layout = layout;
        }

        public String getBase64layout() {
            return base64layout;
        }

        public void setBase64layout(String base64layout) {
            this.base64layout = base64layout;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }
}
