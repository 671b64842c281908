/*
 * Holds the parsed JSON of a dashboard-count reply: a status flag, a message and a dashboard_count
 * object with ten Integer totals. Gson matches each @SerializedName key to its field, filling this
 * class and then DashboardCount. Nothing here adds, checks or derives the totals from one another.
 * DashboardCount is an inner class, so code that builds one directly needs an enclosing instance.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboardcountResponseModel {

    /**
     * Boxed Boolean that may be null; unboxing a null value in a condition throws
     * NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Keyed dashboard_count; maps to the DashboardCount inner class, which holds the ten totals.
     */
    @SerializedName("dashboard_count")
    @Expose
    private DashboardCount dashboardCount;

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

    public DashboardCount getDashboardCount() {
        return dashboardCount;
    }

    public void setDashboardCount(DashboardCount dashboardCount) {
        this.dashboardCount = dashboardCount;
    }

    /**
     * Ten Integer counters, each filled from the JSON key on its field. Any of them can be null,
     * and unboxing a null one to int throws NullPointerException.
     */
    public class DashboardCount {

        @SerializedName("applied")
        @Expose
        private Integer applied;
        @SerializedName("needtoassess")
        @Expose
        private Integer needtoassess;
        @SerializedName("needtoendorse")
        @Expose
        private Integer needtoendorse;
        @SerializedName("needtoapprove")
        @Expose
        private Integer needtoapprove;
        /**
         * completed is read from its own key and is not computed from approved, rejected or
         * revoked. The class never checks that the counts agree with one another.
         */
        @SerializedName("completed")
        @Expose
        private Integer completed;
        @SerializedName("approved")
        @Expose
        private Integer approved;
        @SerializedName("assessed")
        @Expose
        private Integer assessed;
        @SerializedName("endorsed")
        @Expose
        private Integer endorsed;

        @SerializedName("rejected")
        @Expose
        private Integer rejected;
        @SerializedName("revoked")
        @Expose
        private Integer revoked;

        public Integer getAssessed() {
            return assessed;
        }

        public void setAssessed(Integer assessed) {
            this.assessed = assessed;
        }

        public Integer getEndorsed() {
            return endorsed;
        }

        public void setEndorsed(Integer endorsed) {
            this.endorsed = endorsed;
        }

        public Integer getRejected() {
            return rejected;
        }

        public void setRejected(Integer rejected) {
            this.rejected = rejected;
        }

        public Integer getRevoked() {
            return revoked;
        }

        public void setRevoked(Integer revoked) {
            this.revoked = revoked;
        }


        public Integer getApproved() {
            return approved;
        }

        public void setApproved(Integer approved) {
            this.approved = approved;
        }

        public Integer getApplied() {
            return applied;
        }

        /**
         * The parameter is named pending, but the value is stored in applied and read back by
         * getApplied.
         */
        public void setApplied(Integer pending) {
            this.applied = pending;
        }

        public Integer getNeedtoassess() {
            return needtoassess;
        }

        public void setNeedtoassess(Integer needtoassess) {
            this.needtoassess = needtoassess;
        }

        public Integer getNeedtoendorse() {
            return needtoendorse;
        }

        public void setNeedtoendorse(Integer needtoendorse) {
            this.needtoendorse = needtoendorse;
        }

        public Integer getNeedtoapprove() {
            return needtoapprove;
        }

        public void setNeedtoapprove(Integer needtoapprove) {
            this.needtoapprove = needtoapprove;
        }

        public Integer getCompleted() {
            return completed;
        }

        public void setCompleted(Integer completed) {
            this.completed = completed;
        }

        /**
         * Takes the ten counts in the order applied, needtoassess, needtoendorse, needtoapprove,
         * completed, approved, assessed, endorsed, rejected, revoked, which differs from the
         * getter order. Every parameter is Integer, so swapping two arguments still compiles;
         * check the positions when calling it.
         */
        public DashboardCount(Integer applied, Integer needtoassess,
                              Integer needtoendorse, Integer needtoapprove, Integer completed, Integer approved, Integer assessed
                , Integer endorsed, Integer rejected, Integer revoked) {
            this.applied = applied;
            this.needtoassess = needtoassess;
            this.needtoendorse = needtoendorse;
            this.needtoapprove = needtoapprove;
            this.completed = completed;
            this.approved = approved;
            this.assessed = assessed;
            this.endorsed = endorsed;
            this.rejected = rejected;
            this.revoked = revoked;
        }
    }

}
