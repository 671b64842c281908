/*
 * Holds the worker list reply: status, message and the Worker rows, each with an nricid number, a
 * name and an nric string, all filled by Gson from the annotated keys.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the workers a permit request may name (loadWorkerlist).
 */
public class workerslistResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the reply has no workers key.
     */
    @SerializedName("workers")
    @Expose
    private List<Worker> workers = null;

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

    public List<Worker> getWorkers() {
        return workers;
    }

    public void setWorkers(List<Worker> workers) {
        this.workers = workers;
    }

    public class Worker {

        /**
         * An int, so that two workers are compared with == by value.
         */
        @SerializedName("nricid")
        @Expose
        private int nricid;
        /**
         * Read from u_name; its accessors are getUName and setUName.
         */
        @SerializedName("u_name")
        @Expose
        private String uName;
        @SerializedName("nric")
        @Expose
        private String nric;

        /**
         * Returns 0 when the reply had no nricid, since a primitive field keeps its default.
         */
        public int getNricid() {
            return nricid;
        }

        public void setNricid(int nricid) {
            this.nricid = nricid;
        }

        public String getUName() {
            return uName;
        }

        public void setUName(String uName) {
            this.uName = uName;
        }

        public String getNric() {
            return nric;
        }

        public void setNric(String nric) {
            this.nric = nric;
        }
    }
}
