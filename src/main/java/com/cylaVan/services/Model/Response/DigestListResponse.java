/*
 * Gson reads the error flag, the message and the Digests list from the reply, turning each array
 * item into a Digest that holds a category name and its count.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of LoadDigest: one count per digest category.
 */
public class DigestListResponse {

    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Null when the reply has no Digests key; an empty array gives an empty list.
     */
    @SerializedName("Digests")
    @Expose
    private List<Digest> digests = null;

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

    public List<Digest> getDigests() {
        return digests;
    }

    public void setDigests(List<Digest> digests) {
        this.digests = digests;
    }

    public class Digest {

        @SerializedName("CATEGORY")
        @Expose
        private String cATEGORY;
        /**
         * CNT arrives as a String, so a caller that needs a number parses it, and Integer.parseInt
         * throws NumberFormatException for text that is not a whole number, such as 12.5.
         */
        @SerializedName("CNT")
        @Expose
        private String cNT;

        public String getCATEGORY() {
            return cATEGORY;
        }

        public void setCATEGORY(String cATEGORY) {
            this.cATEGORY = cATEGORY;
        }

        public String getCNT() {
            return cNT;
        }

        public void setCNT(String cNT) {
            this.cNT = cNT;
        }
    }
}
