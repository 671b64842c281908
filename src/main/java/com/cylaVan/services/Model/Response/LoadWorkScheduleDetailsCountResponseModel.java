/*
 * Holds the parsed WIP counts per working day: the top-level IsError and Message keys plus a
 * WIP_Count array, each element of which Gson turns into a WIPCount pairing a day label with its
 * count.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the WIP tile counts per working day (LoadWorkScheduleDetailsCount). Success is
 * Message "Success".
 */
public class LoadWorkScheduleDetailsCountResponseModel {

    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("WIP_Count")
    @Expose
    private List<WIPCount> wIPCount = null;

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

    public List<WIPCount> getWIPCount() {
        return wIPCount;
    }

    public void setWIPCount(List<WIPCount> wIPCount) {
        this.wIPCount = wIPCount;
    }

    /**
     * The number of WIP appointments (CNT) on one working day (Working_Day: "1" to "20", "-1", "-2"
     * or "").
     */
    public class WIPCount {

        /**
         * Kept as text, so day labels compare as strings: "10" sorts before "2" unless the caller
         * parses them first, and a blank label makes Integer.parseInt throw NumberFormatException.
         */
        @SerializedName("Working_Day")
        @Expose
        private String workingDay;
        /**
         * Boxed, so a missing CNT is null, not 0, and adding counts needs a null check first.
         */
        @SerializedName("CNT")
        @Expose
        private Integer cNT;

        public String getWorkingDay() {
            return workingDay;
        }

        public void setWorkingDay(String workingDay) {
            this.workingDay = workingDay;
        }

        public Integer getCNT() {
            return cNT;
        }

        public void setCNT(Integer cNT) {
            this.cNT = cNT;
        }
    }
}
