/*
 * Holds the parsed JSON of a monthly bar-chart reply: a status flag, a message and a chart_data
 * object. Gson matches each @SerializedName key to its field, so the top-level object fills this
 * class, chart_data fills ChartData, and each of its four arrays fills a list of one row type.
 * Every row pairs a month string with three Integer counts. The classes only store and return
 * values and do no checks, sorting or totals. The nested classes are inner (non-static), so
 * building one in code needs an enclosing BarChartResponseModel instance.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BarChartResponseModel {

    /**
     * Boxed Boolean, so it can hold null. Code such as if (getStatus()) unboxes it and throws
     * NullPointerException when it is null.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Keyed chart_data in the JSON; maps to the ChartData inner class below, which carries the
     * four per-month series.
     */
    @SerializedName("chart_data")
    @Expose
    private ChartData chartData;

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

    public ChartData getChartData() {
        return chartData;
    }

    public void setChartData(ChartData chartData) {
        this.chartData = chartData;
    }

    /**
     * One row of the assess_chart series: a month label plus counts keyed needtoassess, assessed
     * and rejected. The month is kept as the String it arrives as and is not parsed or validated.
     */
    public class AssessChart {

        @SerializedName("month")
        @Expose
        private String month;
        /**
         * Integer rather than int, so a missing or null count can be told apart from zero. Callers
         * that unbox it must check for null first.
         */
        @SerializedName("needtoassess")
        @Expose
        private Integer needtoassess;
        @SerializedName("assessed")
        @Expose
        private Integer assessed;
        @SerializedName("rejected")
        @Expose
        private Integer rejected;

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public Integer getNeedtoassess() {
            return needtoassess;
        }

        public void setNeedtoassess(Integer needtoassess) {
            this.needtoassess = needtoassess;
        }

        public Integer getAssessed() {
            return assessed;
        }

        public void setAssessed(Integer assessed) {
            this.assessed = assessed;
        }

        public Integer getRejected() {
            return rejected;
        }

        public void setRejected(Integer rejected) {
            this.rejected = rejected;
        }

        /**
         * As an inner-class constructor, it is called from outside code as outer.new
         * AssessChart(...), because each instance holds a reference to a BarChartResponseModel.
         */
        public AssessChart(String month, Integer needtoassess, Integer assessed, Integer rejected) {
            this.month = month;
            this.needtoassess = needtoassess;
            this.assessed = assessed;
            this.rejected = rejected;
        }
    }

    /**
     * Same shape as AssessChart but for the endorse_chart series, with keys needtoendorse,
     * endorsed and rejected. The key rejected recurs in all four row types, but each class maps
     * its own copy.
     */
    public class EndorseChart {

        @SerializedName("month")
        @Expose
        private String month;
        @SerializedName("needtoendorse")
        @Expose
        private Integer needtoendorse;
        @SerializedName("endorsed")
        @Expose
        private Integer endorsed;
        @SerializedName("rejected")
        @Expose
        private Integer rejected;

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public Integer getNeedtoendorse() {
            return needtoendorse;
        }

        public void setNeedtoendorse(Integer needtoendorse) {
            this.needtoendorse = needtoendorse;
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

        public EndorseChart(String month, Integer needtoendorse, Integer endorsed, Integer rejected) {
            this.month = month;
            this.needtoendorse = needtoendorse;
            this.endorsed = endorsed;
            this.rejected = rejected;
        }
    }

    /**
     * Row of the approval_chart series with keys needtoapprove, approved and rejected; like the
     * other rows, it only stores what it is given.
     */
    public class ApprovalChart {

        @SerializedName("month")
        @Expose
        private String month;
        @SerializedName("needtoapprove")
        @Expose
        private Integer needtoapprove;
        @SerializedName("approved")
        @Expose
        private Integer approved;
        @SerializedName("rejected")
        @Expose
        private Integer rejected;

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public Integer getNeedtoapprove() {
            return needtoapprove;
        }

        public void setNeedtoapprove(Integer needtoapprove) {
            this.needtoapprove = needtoapprove;
        }

        public Integer getApproved() {
            return approved;
        }

        public void setApproved(Integer approved) {
            this.approved = approved;
        }

        public Integer getRejected() {
            return rejected;
        }

        public void setRejected(Integer rejected) {
            this.rejected = rejected;
        }

        public ApprovalChart(String month, Integer needtoapprove, Integer approved, Integer rejected) {
            this.month = month;
            this.needtoapprove = needtoapprove;
            this.approved = approved;
            this.rejected = rejected;
        }
    }

    /**
     * Row of the applicant_chart series. Unlike the three stage rows, its first count is keyed
     * applied rather than a needto... key, so its getters differ from theirs.
     */
    public class ApplicantChart {

        @SerializedName("month")
        @Expose
        private String month;
        @SerializedName("applied")
        @Expose
        private Integer applied;
        @SerializedName("approved")
        @Expose
        private Integer approved;
        @SerializedName("rejected")
        @Expose
        private Integer rejected;

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public Integer getApplied() {
            return applied;
        }

        public void setApplied(Integer applied) {
            this.applied = applied;
        }

        public Integer getApproved() {
            return approved;
        }

        public void setApproved(Integer approved) {
            this.approved = approved;
        }

        public Integer getRejected() {
            return rejected;
        }

        public void setRejected(Integer rejected) {
            this.rejected = rejected;
        }

        public ApplicantChart(String month, Integer applied, Integer approved, Integer rejected) {
            this.month = month;
            this.applied = applied;
            this.approved = approved;
            this.rejected = rejected;
        }
    }

    /**
     * Container for the four series, each a List of its own row type. The list order is the order
     * of the JSON arrays, since nothing here sorts by month.
     */
    public class ChartData {

        @SerializedName("applicant_chart")
        @Expose
        private List<ApplicantChart> applicantChart = null;
        @SerializedName("assess_chart")
        @Expose
        private List<AssessChart> assessChart = null;
        @SerializedName("endorse_chart")
        @Expose
        private List<EndorseChart> endorseChart = null;
        @SerializedName("approval_chart")
        @Expose
        private List<ApprovalChart> approvalChart = null;

        /**
         * Stores the four list references as given, without copying, so later changes to a passed
         * list show through the getters.
         */
        public ChartData(List<ApplicantChart> applicantChart, List<AssessChart> assessChart, List<EndorseChart> endorseChart, List<ApprovalChart> approvalChart) {
            this.applicantChart = applicantChart;
            this.assessChart = assessChart;
            this.endorseChart = endorseChart;
            this.approvalChart = approvalChart;

        }

        /**
         * Returns the stored list itself, not a copy, so a caller that modifies it changes this
         * ChartData too. It is null if the constructor or setter was given null.
         */
        public List<ApplicantChart> getApplicantChart() {
            return applicantChart;
        }

        public void setApplicantChart(List<ApplicantChart> applicantChart) {
            this.applicantChart = applicantChart;
        }

        public List<AssessChart> getAssessChart() {
            return assessChart;
        }

        public void setAssessChart(List<AssessChart> assessChart) {
            this.assessChart = assessChart;
        }

        public List<EndorseChart> getEndorseChart() {
            return endorseChart;
        }

        public void setEndorseChart(List<EndorseChart> endorseChart) {
            this.endorseChart = endorseChart;
        }

        public List<ApprovalChart> getApprovalChart() {
            return approvalChart;
        }

        public void setApprovalChart(List<ApprovalChart> approvalChart) {
            this.approvalChart = approvalChart;
        }

    }

}
