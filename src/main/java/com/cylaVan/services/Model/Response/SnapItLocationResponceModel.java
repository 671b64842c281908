/*
 * Gson binds a reply with the capitalised keys "IsError", "Message" and "Snapit_location" to this
 * class, and turns each array element into one inner Snapitlocation holding the single name read
 * from "Sn_Locname". Key matching is exact, including case, so a key sent in another case leaves
 * its field null.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the locations offered when a SnapIt case is entered by hand (SnapItLocation).
 * Success is Message "Success".
 */
public class SnapItLocationResponceModel {

    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Null when the key is missing; getSnapitlocation returns this same list object, not a copy.
     */
    @SerializedName("Snapit_location")
    @Expose
    private List<Snapitlocation> snapitlocation = null;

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

    public List<Snapitlocation> getSnapitlocation() {
        return snapitlocation;
    }

    public void setSnapitlocation(List<Snapitlocation> snapitlocation) {
        this.snapitlocation = snapitlocation;
    }

    public class Snapitlocation {

        @SerializedName("Sn_Locname")
        @Expose
        private String snLocname;

        public String getSnLocname() {
            return snLocname;
        }

        public void setSnLocname(String snLocname) {
            this.snLocname = snLocname;
        }
    }
}
