package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the reply of loadProjectMetrics: the number of open items of each non-compliance
 * list (CATEGORY is the list's Type: Internal, External, Safety, Others, Handover).
 */
public class LoadProjectMetricsResponse {

    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Metrics")
    @Expose
    private List<Metric> metrics = null;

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

    public List<Metric> getMetrics() {
        return metrics;
    }

    public class Metric {

        @SerializedName("CATEGORY")
        @Expose
        private String cATEGORY;
        @SerializedName("CNT")
        @Expose
        private String cNT;

        public String getCATEGORY() {
            return cATEGORY;
        }

        public String getCNT() {
            return cNT;
        }
    }
}
