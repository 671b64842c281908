package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the per-module counts the dashboard tiles show (ModuleCount). Each entry names a
 * module (CSY, WT, WIP, FB, HO, HS, SNAP, PRO …, matched with contains()), a status ("1", "2", "3"
 * …) and the number of records in it.
 */
public class ModuleCountResponseModel {

    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("ModuleCounts")
    @Expose
    private List<ModuleCount> moduleCounts = null;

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

    public List<ModuleCount> getModuleCounts() {
        return moduleCounts;
    }

    public void setModuleCounts(List<ModuleCount> moduleCounts) {
        this.moduleCounts = moduleCounts;
    }

    public class ModuleCount {

        @SerializedName("Module")
        @Expose
        private String module;
        @SerializedName("Status")
        @Expose
        private String status;
        /**
         * The count; callers add it up and show it, so it is read as a number.
         */
        @SerializedName("CNT")
        @Expose
        private Integer cNT;

        public String getModule() {
            return module;
        }

        public void setModule(String module) {
            this.module = module;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Integer getCNT() {
            return cNT;
        }

        public void setCNT(Integer cNT) {
            this.cNT = cNT;
        }
    }
}
