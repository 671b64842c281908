/*
 * Holds two pick lists from one reply. Gson turns the RTO array into RTO items and the CSS array
 * into CSS items, each pairing a code with a name, alongside IsError and Message. The two lists
 * are independent of each other. Nothing here links an RTO entry to a CSS entry or keeps the two
 * lists the same length.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the RTOs and CSSs a feedback case may be assigned to (RTO_CSS_RESPONCE_CALL).
 * Names are shown, codes are sent.
 */
public class RtoCssResponce {

    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Each list is null on its own when its key is missing, so having RTO entries says nothing
     * about CSS.
     */
    @SerializedName("RTO")
    @Expose
    private List<RTO> rTO = null;
    @SerializedName("CSS")
    @Expose
    private List<CSS> cSS = null;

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

    /**
     * Returns the list Gson built, not a copy.
     */
    public List<RTO> getRTO() {
        return rTO;
    }

    public void setRTO(List<RTO> rTO) {
        this.rTO = rTO;
    }

    public List<CSS> getCSS() {
        return cSS;
    }

    public void setCSS(List<CSS> cSS) {
        this.cSS = cSS;
    }

    public class RTO {

        /**
         * Code and name come in the same element, so the position a user picks in a list of names
         * maps straight back to the code in that same item.
         */
        @SerializedName("RTO_Code")
        @Expose
        private String rtoCode;
        @SerializedName("RTO_Name")
        @Expose
        private String rtoName;

        public String getRtoCode() {
            return rtoCode;
        }

        public void setRtoCode(String rtoCode) {
            this.rtoCode = rtoCode;
        }

        public String getRtoName() {
            return rtoName;
        }

        public void setRtoName(String rtoName) {
            this.rtoName = rtoName;
        }
    }

    public class CSS {

        /**
         * Both CSS keys are plain text; nothing here checks that a code is unique or that a name
         * is present.
         */
        @SerializedName("CSS_Code")
        @Expose
        private String cssCode;
        @SerializedName("CSS_Name")
        @Expose
        private String cssName;

        public String getCssCode() {
            return cssCode;
        }

        public void setCssCode(String cssCode) {
            this.cssCode = cssCode;
        }

        public String getCssName() {
            return cssName;
        }

        public void setCssName(String cssName) {
            this.cssName = cssName;
        }
    }
}
