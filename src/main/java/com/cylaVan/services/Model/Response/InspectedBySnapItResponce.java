/*
 * Maps a reply holding an error flag, a message and a list of user entries, each a code and a
 * name. Gson fills the list from the "INSPECTDBY" array, building one inner object per element.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of INSPECTEDBY: the users a SnapIt case can be inspected by. Success is Message "Success".
 */
public class InspectedBySnapItResponce {

    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * The JSON key is spelled "INSPECTDBY" and must stay so; null when the key is absent.
     */
    @SerializedName("INSPECTDBY")
    @Expose
    private List<INSPECTDBY> iNSPECTDBY = null;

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

    public List<INSPECTDBY> getINSPECTDBY() {
        return iNSPECTDBY;
    }

    public void setINSPECTDBY(List<INSPECTDBY> iNSPECTDBY) {
        this.iNSPECTDBY = iNSPECTDBY;
    }

    /**
     * Non-static inner class, so building one in code needs an enclosing instance, as in reply.new
     * INSPECTDBY().
     */
    public class INSPECTDBY {

        @SerializedName("U_Code")
        @Expose
        private String uCode;
        @SerializedName("U_Name")
        @Expose
        private String uName;

        public String getUCode() {
            return uCode;
        }

        public void setUCode(String uCode) {
            this.uCode = uCode;
        }

        public String getUName() {
            return uName;
        }

        public void setUName(String uName) {
            this.uName = uName;
        }
    }
}
