/*
 * Holds the parsed JSON reply listing work-in-progress records, each with a fixed set of per-day
 * answer fields and a list of answered questions. Gson fills the nested classes by reflection from
 * the keys named in @SerializedName, going from the outer reply to each WIPDetail and then to each
 * Question. The accessors only read and write fields, with no checks or conversions, and every
 * value is a boxed type, String or List, so a missing key leaves null. Keys in the JSON that match
 * no field are skipped by Gson.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The day-by-day progress of the user's internal works (LoadWipDeatils), with each WIP's answered
 * questions.
 */
public class LoadWipDeatilsResponseModel {

    /**
     * No initializer, so the list is null, not empty, when the reply lacks "WIP_Details"; callers
     * must check before iterating.
     */
    @SerializedName("WIP_Details")
    @Expose
    private List<WIPDetail> wIPDetails;
    /**
     * Null when "IsError" is absent; unboxing it in a condition would then throw
     * NullPointerException, so compare against Boolean.TRUE instead.
     */
    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    @SerializedName("Message")
    @Expose
    private String message;

    /**
     * Hands out the field's own list, so edits by the caller change this model's data.
     */
    public List<WIPDetail> getWIPDetails() {
        return wIPDetails;
    }

    public void setWIPDetails(List<WIPDetail> wIPDetails) {
        this.wIPDetails = wIPDetails;
    }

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

    public class WIPDetail {

        /**
         * WIPDetail is an inner, not static, class, so creating one in code needs an enclosing
         * reply, as in reply.new WIPDetail(). Pkey is an Integer and is null when absent; check
         * before unboxing.
         */
        @SerializedName("Pkey")
        @Expose
        private Integer pkey;
        @SerializedName("WIP_code")
        @Expose
        private String wIPCode;
        /**
         * WIP_date is the raw string from the reply and is never parsed here.
         */
        @SerializedName("WIP_date")
        @Expose
        private String wIPDate;
        @SerializedName("Project_name")
        @Expose
        private String projectName;
        @SerializedName("Precinct_name")
        @Expose
        private String precinctName;
        @SerializedName("BlockNo")
        @Expose
        private String blockNo;
        @SerializedName("UnitNo")
        @Expose
        private String unitNo;
        @SerializedName("OwnerName")
        @Expose
        private String ownerName;
        /**
         * "Day" is its own key, separate from the DayN_M answer fields below; nothing in this
         * class links the two.
         */
        @SerializedName("Day")
        @Expose
        private String day;
        /**
         * Each key DayN_M maps to a field named dayNM with the underscore dropped, all kept as
         * strings. Day 1 has five such fields, Day1_1 to Day1_5; the other days follow with their
         * own counts.
         */
        @SerializedName("Day1_1")
        @Expose
        private String day11;
        @SerializedName("Day1_2")
        @Expose
        private String day12;
        @SerializedName("Day1_3")
        @Expose
        private String day13;
        @SerializedName("Day1_4")
        @Expose
        private String day14;
        @SerializedName("Day1_5")
        @Expose
        private String day15;
        /**
         * Day 2 has three fields; Gson skips a Day2_4 key if the reply sends one, because no field
         * is declared for it.
         */
        @SerializedName("Day2_1")
        @Expose
        private String day21;
        @SerializedName("Day2_2")
        @Expose
        private String day22;
        @SerializedName("Day2_3")
        @Expose
        private String day23;
        /**
         * Day 3 has four fields, Day3_1 to Day3_4.
         */
        @SerializedName("Day3_1")
        @Expose
        private String day31;
        @SerializedName("Day3_2")
        @Expose
        private String day32;
        @SerializedName("Day3_3")
        @Expose
        private String day33;
        @SerializedName("Day3_4")
        @Expose
        private String day34;
        /**
         * Day 4 has five fields, Day4_1 to Day4_5.
         */
        @SerializedName("Day4_1")
        @Expose
        private String day41;
        @SerializedName("Day4_2")
        @Expose
        private String day42;
        @SerializedName("Day4_3")
        @Expose
        private String day43;
        @SerializedName("Day4_4")
        @Expose
        private String day44;
        @SerializedName("Day4_5")
        @Expose
        private String day45;
        /**
         * Day 5 has four fields, Day5_1 to Day5_4.
         */
        @SerializedName("Day5_1")
        @Expose
        private String day51;
        @SerializedName("Day5_2")
        @Expose
        private String day52;
        @SerializedName("Day5_3")
        @Expose
        private String day53;
        @SerializedName("Day5_4")
        @Expose
        private String day54;
        /**
         * Days 6 and 8 have one field each and day 7 has two.
         */
        @SerializedName("Day6_1")
        @Expose
        private String day61;
        @SerializedName("Day7_1")
        @Expose
        private String day71;
        @SerializedName("Day7_2")
        @Expose
        private String day72;
        @SerializedName("Day8_1")
        @Expose
        private String day81;
        /**
         * Day 9 has eight fields, Day9_1 to Day9_8, the most of any day.
         */
        @SerializedName("Day9_1")
        @Expose
        private String day91;
        @SerializedName("Day9_2")
        @Expose
        private String day92;
        @SerializedName("Day9_3")
        @Expose
        private String day93;
        @SerializedName("Day9_4")
        @Expose
        private String day94;
        @SerializedName("Day9_5")
        @Expose
        private String day95;
        @SerializedName("Day9_6")
        @Expose
        private String day96;
        @SerializedName("Day9_7")
        @Expose
        private String day97;
        @SerializedName("Day9_8")
        @Expose
        private String day98;
        /**
         * Day 10 fields drop the underscore too, so day101 means key Day10_1, not Day1_01, and
         * day104 means Day10_4; read these names as day 10 plus one digit. With this group the
         * DayN_M fields total thirty-seven.
         */
        @SerializedName("Day10_1")
        @Expose
        private String day101;
        @SerializedName("Day10_2")
        @Expose
        private String day102;
        @SerializedName("Day10_3")
        @Expose
        private String day103;
        @SerializedName("Day10_4")
        @Expose
        private String day104;
        /**
         * StartDate and EndDate stay as raw strings; no ordering between them is checked.
         */
        @SerializedName("StartDate")
        @Expose
        private String startDate;
        @SerializedName("EndDate")
        @Expose
        private String endDate;
        @SerializedName("TradeType")
        @Expose
        private String tradeType;
        @SerializedName("TechAssigned")
        @Expose
        private String techAssigned;
        @SerializedName("RTOAssigned")
        @Expose
        private String rTOAssigned;
        @SerializedName("Remarks")
        @Expose
        private String remarks;
        @SerializedName("WIPStatus")
        @Expose
        private String wIPStatus;
        /**
         * Only Extra3 and Extra4 are declared, so any other Extra key in the reply is skipped.
         */
        @SerializedName("Extra3")
        @Expose
        private String extra3;
        @SerializedName("Extra4")
        @Expose
        private String extra4;
        /**
         * Mapped from the upper-case key "DEFAULTID"; the field name plays no part in matching.
         */
        @SerializedName("DEFAULTID")
        @Expose
        private String dEFAULTID;
        @SerializedName("SyncStatus")
        @Expose
        private String syncStatus;
        /**
         * Null, not empty, when the record has no "Questions" key; guard before looping.
         */
        @SerializedName("Questions")
        @Expose
        private List<Question> questions;

        public Integer getPkey() {
            return pkey;
        }

        public void setPkey(Integer pkey) {
            this.pkey = pkey;
        }

        public String getWIPCode() {
            return wIPCode;
        }

        public void setWIPCode(String wIPCode) {
            this.wIPCode = wIPCode;
        }

        public String getWIPDate() {
            return wIPDate;
        }

        public void setWIPDate(String wIPDate) {
            this.wIPDate = wIPDate;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getPrecinctName() {
            return precinctName;
        }

        public void setPrecinctName(String precinctName) {
            this.precinctName = precinctName;
        }

        public String getBlockNo() {
            return blockNo;
        }

        public void setBlockNo(String blockNo) {
            this.blockNo = blockNo;
        }

        public String getUnitNo() {
            return unitNo;
        }

        public void setUnitNo(String unitNo) {
            this.unitNo = unitNo;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        /**
         * Returns the value of key Day1_1.
         */
        public String getDay11() {
            return day11;
        }

        public void setDay11(String day11) {
            this.day11 = day11;
        }

        public String getDay12() {
            return day12;
        }

        public void setDay12(String day12) {
            this.day12 = day12;
        }

        public String getDay13() {
            return day13;
        }

        public void setDay13(String day13) {
            this.day13 = day13;
        }

        public String getDay14() {
            return day14;
        }

        public void setDay14(String day14) {
            this.day14 = day14;
        }

        public String getDay15() {
            return day15;
        }

        public void setDay15(String day15) {
            this.day15 = day15;
        }

        public String getDay21() {
            return day21;
        }

        public void setDay21(String day21) {
            this.day21 = day21;
        }

        public String getDay22() {
            return day22;
        }

        public void setDay22(String day22) {
            this.day22 = day22;
        }

        public String getDay23() {
            return day23;
        }

        public void setDay23(String day23) {
            this.day23 = day23;
        }

        public String getDay31() {
            return day31;
        }

        public void setDay31(String day31) {
            this.day31 = day31;
        }

        public String getDay32() {
            return day32;
        }

        public void setDay32(String day32) {
            this.day32 = day32;
        }

        public String getDay33() {
            return day33;
        }

        public void setDay33(String day33) {
            this.day33 = day33;
        }

        public String getDay34() {
            return day34;
        }

        public void setDay34(String day34) {
            this.day34 = day34;
        }

        public String getDay41() {
            return day41;
        }

        public void setDay41(String day41) {
            this.day41 = day41;
        }

        public String getDay42() {
            return day42;
        }

        public void setDay42(String day42) {
            this.day42 = day42;
        }

        public String getDay43() {
            return day43;
        }

        public void setDay43(String day43) {
            this.day43 = day43;
        }

        public String getDay44() {
            return day44;
        }

        public void setDay44(String day44) {
            this.day44 = day44;
        }

        public String getDay45() {
            return day45;
        }

        public void setDay45(String day45) {
            this.day45 = day45;
        }

        public String getDay51() {
            return day51;
        }

        public void setDay51(String day51) {
            this.day51 = day51;
        }

        public String getDay52() {
            return day52;
        }

        public void setDay52(String day52) {
            this.day52 = day52;
        }

        public String getDay53() {
            return day53;
        }

        public void setDay53(String day53) {
            this.day53 = day53;
        }

        public String getDay54() {
            return day54;
        }

        public void setDay54(String day54) {
            this.day54 = day54;
        }

        public String getDay61() {
            return day61;
        }

        public void setDay61(String day61) {
            this.day61 = day61;
        }

        public String getDay71() {
            return day71;
        }

        public void setDay71(String day71) {
            this.day71 = day71;
        }

        public String getDay72() {
            return day72;
        }

        public void setDay72(String day72) {
            this.day72 = day72;
        }

        public String getDay81() {
            return day81;
        }

        public void setDay81(String day81) {
            this.day81 = day81;
        }

        public String getDay91() {
            return day91;
        }

        public void setDay91(String day91) {
            this.day91 = day91;
        }

        public String getDay92() {
            return day92;
        }

        public void setDay92(String day92) {
            this.day92 = day92;
        }

        public String getDay93() {
            return day93;
        }

        public void setDay93(String day93) {
            this.day93 = day93;
        }

        public String getDay94() {
            return day94;
        }

        public void setDay94(String day94) {
            this.day94 = day94;
        }

        public String getDay95() {
            return day95;
        }

        public void setDay95(String day95) {
            this.day95 = day95;
        }

        public String getDay96() {
            return day96;
        }

        public void setDay96(String day96) {
            this.day96 = day96;
        }

        public String getDay97() {
            return day97;
        }

        public void setDay97(String day97) {
            this.day97 = day97;
        }

        public String getDay98() {
            return day98;
        }

        public void setDay98(String day98) {
            this.day98 = day98;
        }

        /**
         * Returns the value of key Day10_1, not of a day-1 key.
         */
        public String getDay101() {
            return day101;
        }

        public void setDay101(String day101) {
            this.day101 = day101;
        }

        public String getDay102() {
            return day102;
        }

        public void setDay102(String day102) {
            this.day102 = day102;
        }

        public String getDay103() {
            return day103;
        }

        public void setDay103(String day103) {
            this.day103 = day103;
        }

        public String getDay104() {
            return day104;
        }

        public void setDay104(String day104) {
            this.day104 = day104;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getTradeType() {
            return tradeType;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }

        public String getTechAssigned() {
            return techAssigned;
        }

        public void setTechAssigned(String techAssigned) {
            this.techAssigned = techAssigned;
        }

        public String getRTOAssigned() {
            return rTOAssigned;
        }

        public void setRTOAssigned(String rTOAssigned) {
            this.rTOAssigned = rTOAssigned;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getWIPStatus() {
            return wIPStatus;
        }

        public void setWIPStatus(String wIPStatus) {
            this.wIPStatus = wIPStatus;
        }

        public String getExtra3() {
            return extra3;
        }

        public void setExtra3(String extra3) {
            this.extra3 = extra3;
        }

        public String getExtra4() {
            return extra4;
        }

        public void setExtra4(String extra4) {
            this.extra4 = extra4;
        }

        public String getDEFAULTID() {
            return dEFAULTID;
        }

        public void setDEFAULTID(String dEFAULTID) {
            this.dEFAULTID = dEFAULTID;
        }

        public String getSyncStatus() {
            return syncStatus;
        }

        public void setSyncStatus(String syncStatus) {
            this.syncStatus = syncStatus;
        }

        /**
         * Returns the field's own list, so edits by the caller reach this record.
         */
        public List<Question> getQuestions() {
            return questions;
        }

        public void setQuestions(List<Question> questions) {
            this.questions = questions;
        }

        /**
         * One answered question of the WIP: its id, the day it belongs to and the answer.
         */
        public class Question {

            /**
             * Question is an inner class of WIPDetail, so building one in code needs a WIPDetail
             * instance, as in detail.new Question(). Its three fields have no setters, so only
             * Gson's reflective field access fills them, and other code can read them but not
             * change them.
             */
            @SerializedName("Qid")
            @Expose
            private Integer qid;
            /**
             * The question's Day is read from the question's own key and is not checked against
             * the enclosing WIPDetail's Day.
             */
            @SerializedName("Day")
            @Expose
            private String day;
            /**
             * Status is the answer as sent, kept as a string with no fixed set of values checked
             * here.
             */
            @SerializedName("Status")
            @Expose
            private String status;

            public Integer getQid() {
                return qid;
            }

            public String getDay() {
                return day;
            }

            /**
             * Returns the raw answer, which is null when the question had no "Status" key.
             */
            public String getStatus() {
                return status;
            }
        }
    }
}
