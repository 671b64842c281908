/*
 * Gson binds a reply keyed "IsError", "Message" and "Snapit_title" to this class, and turns each
 * array element into one inner Snapittitle whose only field comes from the upper-case key "NAME".
 * The shape matches SnapItLocationResponceModel except for the list key and the element's field.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the titles offered when a SnapIt case is entered by hand (SnapItTiltle). Success
 * is Message "Success".
 */
public class SnapItTiltleResponceModel {

    /**
     * A boxed Boolean that is null when the key is absent, so unboxing it in a condition such as
     * if (getIsError()) then throws NullPointerException.
     */
    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Snapit_title")
    @Expose
    private List<Snapittitle> snapittitle = null;

    public Boolean getIsError() {
        return isError;
    }

    public void setIsError(Boolean isError) {
        this.isError = isError;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Snapittitle> getSnapittitle() {
        return snapittitle;
    }

    public void setSnapittitle(List<Snapittitle> snapittitle) {
        this.snapittitle = snapittitle;
    }

    public class Snapittitle {

        @SerializedName("NAME")
        @Expose
        private String nAME;

        public String getNAME() {
            return nAME;
        }

        public void setNAME(String nAME) {
            this.nAME = nAME;
        }
    }
}
