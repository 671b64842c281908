/*
 * Holds a user's work-in-progress records for Gson to turn into or out of JSON, each record with
 * its own list of question answers. The outer class carries two user-code fields and the list of
 * WIPDetail records. Each WIPDetail holds a fixed set of numbered day slots and a list of Question
 * items, so a caller builds the Question list first and passes it into the WIPDetail constructor.
 * Every field is a plain holder with no checks, and a JSON key missing from the input leaves its
 * field null.
 */
package com.cylaVan.services.Model.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of WIPInsertUpdate: work-in-progress details with their question answers, in the keys that
 * LoadWIPMobile answers with.
 */
public class WIPInsertUpdateRequest {

    /**
     * The key is lower-case "user_code". Gson matches keys case-sensitively, so it is a different
     * key from "User_Code" below and fills only this field.
     */
    @SerializedName("user_code")
    @Expose
    private String userCode;
    /**
     * Filled only from "User_Code". When both code fields are set, both keys are written, and
     * nothing here keeps them equal.
     */
    @SerializedName("User_Code")
    @Expose
    private String user_Code;
    /**
     * Starts as null, not as an empty list, so a body with no "WIP_Details" key gives null here
     * and callers must check before iterating.
     */
    @SerializedName("WIP_Details")
    @Expose
    private List<WIPDetail> wIPDetails = null;

    /**
     * Returns the value of the lower-case "user_code" key, not the one returned by getUser_Code.
     */
    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    /**
     * Returns the value of the capitalised "User_Code" key, which is kept apart from getUserCode.
     */
    public String getUser_Code() {
        return user_Code;
    }

    public void setUser_Code(String user_Code) {
        this.user_Code = user_Code;
    }

    /**
     * Hands back the stored list itself, so adding or removing records through it changes this
     * request.
     */
    public List<WIPDetail> getWIPDetails() {
        return wIPDetails;
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list show up in this
     * request too.
     */
    public void setWIPDetails(List<WIPDetail> wIPDetails) {
        this.wIPDetails = wIPDetails;
    }

    /**
     * There is no no-argument constructor. When Gson reads JSON into this class it builds the
     * object without calling the constructor below, so any field whose key is absent stays null.
     */
    public static class WIPDetail {

        /**
         * An Integer rather than an int, so a missing "Pkey" key gives null. Calling code that
         * unboxes it to int would then throw a NullPointerException.
         */
        @SerializedName("Pkey")
        @Expose
        private Integer pkey;
        /**
         * The key is "WIP_code" with a lower-case "code", which differs from the "WIP_Code" and
         * "Wip_Code" keys used in the water-test request. Each class only reads its own spelling.
         */
        @SerializedName("WIP_code")
        @Expose
        private String wIPCode;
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
         * A single "Day" value kept apart from the numbered "DayN_M" slots below. The code does
         * not tie it to any of those slots.
         */
        @SerializedName("Day")
        @Expose
        private String day;
        /**
         * The slots are named DayN_M, where N runs from 1 to 10 and M numbers the slots within
         * that day. The count of slots per day differs: day 1 has five and day 9 has eight. Across
         * all ten days there are 37 slots.
         */
        @SerializedName("Day1_1")
        @Expose
        private String day1_1;
        @SerializedName("Day1_2")
        @Expose
        private String day1_2;
        @SerializedName("Day1_3")
        @Expose
        private String day1_3;
        @SerializedName("Day1_4")
        @Expose
        private String day1_4;
        @SerializedName("Day1_5")
        @Expose
        private String day1_5;
        /**
         * Day 2 has three slots, Day2_1 to Day2_3.
         */
        @SerializedName("Day2_1")
        @Expose
        private String day2_1;
        @SerializedName("Day2_2")
        @Expose
        private String day2_2;
        @SerializedName("Day2_3")
        @Expose
        private String day2_3;
        /**
         * Day 3 has four slots, Day3_1 to Day3_4.
         */
        @SerializedName("Day3_1")
        @Expose
        private String day3_1;
        @SerializedName("Day3_2")
        @Expose
        private String day3_2;
        @SerializedName("Day3_3")
        @Expose
        private String day3_3;
        @SerializedName("Day3_4")
        @Expose
        private String day3_4;
        /**
         * Day 4 has five slots, Day4_1 to Day4_5.
         */
        @SerializedName("Day4_1")
        @Expose
        private String day4_1;
        @SerializedName("Day4_2")
        @Expose
        private String day4_2;
        @SerializedName("Day4_3")
        @Expose
        private String day4_3;
        @SerializedName("Day4_4")
        @Expose
        private String day4_4;
        @SerializedName("Day4_5")
        @Expose
        private String day4_5;
        /**
         * Day 5 has four slots, Day5_1 to Day5_4.
         */
        @SerializedName("Day5_1")
        @Expose
        private String day5_1;
        @SerializedName("Day5_2")
        @Expose
        private String day5_2;
        @SerializedName("Day5_3")
        @Expose
        private String day5_3;
        @SerializedName("Day5_4")
        @Expose
        private String day5_4;
        /**
         * Days 6 and 8 have one slot each and day 7 has two, so these three days have four slots
         * between them.
         */
        @SerializedName("Day6_1")
        @Expose
        private String day6_1;
        @SerializedName("Day7_1")
        @Expose
        private String day7_1;
        @SerializedName("Day7_2")
        @Expose
        private String day7_2;
        @SerializedName("Day8_1")
        @Expose
        private String day8_1;
        /**
         * Day 9 has the most slots, eight, Day9_1 to Day9_8.
         */
        @SerializedName("Day9_1")
        @Expose
        private String day9_1;
        @SerializedName("Day9_2")
        @Expose
        private String day9_2;
        @SerializedName("Day9_3")
        @Expose
        private String day9_3;
        @SerializedName("Day9_4")
        @Expose
        private String day9_4;
        @SerializedName("Day9_5")
        @Expose
        private String day9_5;
        @SerializedName("Day9_6")
        @Expose
        private String day9_6;
        @SerializedName("Day9_7")
        @Expose
        private String day9_7;
        @SerializedName("Day9_8")
        @Expose
        private String day9_8;
        /**
         * Day 10 closes the numbered slots with four, Day10_1 to Day10_4. A new slot needs a
         * field, a constructor parameter and an accessor pair.
         */
        @SerializedName("Day10_1")
        @Expose
        private String day10_1;
        @SerializedName("Day10_2")
        @Expose
        private String day10_2;
        @SerializedName("Day10_3")
        @Expose
        private String day10_3;
        @SerializedName("Day10_4")
        @Expose
        private String day10_4;
        /**
         * Dates are kept as plain strings. Gson copies them without parsing, so no date format is
         * checked here.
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
        /**
         * The key is "RTOAssigned". The water-test request spells the same kind of field
         * "Rto_Assigned", so the two bodies cannot share keys.
         */
        @SerializedName("RTOAssigned")
        @Expose
        private String rTOAssigned;
        @SerializedName("Remarks")
        @Expose
        private String remarks;
        /**
         * A String, not a boolean, so whatever text the JSON holds under "DonotShow" passes
         * through as-is.
         */
        @SerializedName("DonotShow")
        @Expose
        private String donotShow;
        @SerializedName("WIPStatus")
        @Expose
        private String wIPStatus;
        @SerializedName("CompletionDate")
        @Expose
        private String completionDate;
        /**
         * "Extra4" is the only Extra key in this record. The water-test record has Extra1 to
         * Extra4.
         */
        @SerializedName("Extra4")
        @Expose
        private String extra4;
        @SerializedName("DEFAULTID")
        @Expose
        private String dEFAULTID;
        /**
         * The key is "SyncStatus" with no underscore, unlike "Sync_Status" in the water-test
         * record.
         */
        @SerializedName("SyncStatus")
        @Expose
        private String syncStatus;
        /**
         * Defaults to null like the outer list. An empty "Questions" array in the JSON gives an
         * empty list, while a missing key gives null.
         */
        @SerializedName("Questions")
        @Expose
        private List<Question> questions = null;

        /**
         * Takes all 59 fields by position, in their declaration order. Nearly every parameter is a
         * String, so swapping two arguments still compiles and quietly stores values under the
         * wrong keys.
         */
        public WIPDetail(Integer pkey, String wIPCode, String wIPDate, String projectName, String precinctName, String blockNo, String unitNo, String ownerName, String day, String day1_1, String day1_2, String day1_3, String day1_4, String day1_5, String day2_1, String day2_2, String day2_3, String day3_1, String day3_2, String day3_3, String day3_4, String day4_1, String day4_2, String day4_3, String day4_4, String day4_5, String day5_1, String day5_2, String day5_3, String day5_4, String day6_1, String day7_1, String day7_2, String day8_1, String day9_1, String day9_2, String day9_3, String day9_4, String day9_5, String day9_6, String day9_7, String day9_8, String day10_1, String day10_2, String day10_3, String day10_4, String startDate, String endDate, String tradeType, String techAssigned, String rTOAssigned, String remarks, String donotShow, String wIPStatus, String completionDate, String extra4, String dEFAULTID, String syncStatus, List<Question> questions) {
            this.pkey = pkey;
            this.wIPCode = wIPCode;
            this.wIPDate = wIPDate;
            this.projectName = projectName;
            this.precinctName = precinctName;
            this.blockNo = blockNo;
            this.unitNo = unitNo;
            this.ownerName = ownerName;
            this.day = day;
            this.day1_1 = day1_1;
            this.day1_2 = day1_2;
            this.day1_3 = day1_3;
            this.day1_4 = day1_4;
            this.day1_5 = day1_5;
            this.day2_1 = day2_1;
            this.day2_2 = day2_2;
            this.day2_3 = day2_3;
            this.day3_1 = day3_1;
            this.day3_2 = day3_2;
            this.day3_3 = day3_3;
            this.day3_4 = day3_4;
            this.day4_1 = day4_1;
            this.day4_2 = day4_2;
            this.day4_3 = day4_3;
            this.day4_4 = day4_4;
            this.day4_5 = day4_5;
            this.day5_1 = day5_1;
            this.day5_2 = day5_2;
            this.day5_3 = day5_3;
            this.day5_4 = day5_4;
            this.day6_1 = day6_1;
            this.day7_1 = day7_1;
            this.day7_2 = day7_2;
            this.day8_1 = day8_1;
            this.day9_1 = day9_1;
            this.day9_2 = day9_2;
            this.day9_3 = day9_3;
            this.day9_4 = day9_4;
            this.day9_5 = day9_5;
            this.day9_6 = day9_6;
            this.day9_7 = day9_7;
            this.day9_8 = day9_8;
            this.day10_1 = day10_1;
            this.day10_2 = day10_2;
            this.day10_3 = day10_3;
            this.day10_4 = day10_4;
            this.startDate = startDate;
            this.endDate = endDate;
            this.tradeType = tradeType;
            this.techAssigned = techAssigned;
            this.rTOAssigned = rTOAssigned;
            this.remarks = remarks;
            this.donotShow = donotShow;
            this.wIPStatus = wIPStatus;
            this.completionDate = completionDate;
            this.extra4 = extra4;
            this.dEFAULTID = dEFAULTID;
            this.syncStatus = syncStatus;
            // Stores the list reference as passed, not a copy, so later changes to the caller's
            // list show up in this record.
            this.questions = questions;
        }

        /**
         * May return null when "Pkey" was absent from the JSON, so unboxing the result needs a
         * null check.
         */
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

        /**
         * Returns the lone "Day" value, not one of the numbered day slots.
         */
        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        /**
         * Each DayN_M getter and setter pair reads or writes only its own slot, with no range or
         * format check.
         */
        public String getDay1_1() {
            return day1_1;
        }

        public void setDay1_1(String day1_1) {
            this.day1_1 = day1_1;
        }

        public String getDay1_2() {
            return day1_2;
        }

        public void setDay1_2(String day1_2) {
            this.day1_2 = day1_2;
        }

        public String getDay1_3() {
            return day1_3;
        }

        public void setDay1_3(String day1_3) {
            this.day1_3 = day1_3;
        }

        public String getDay1_4() {
            return day1_4;
        }

        public void setDay1_4(String day1_4) {
            this.day1_4 = day1_4;
        }

        public String getDay1_5() {
            return day1_5;
        }

        public void setDay1_5(String day1_5) {
            this.day1_5 = day1_5;
        }

        public String getDay2_1() {
            return day2_1;
        }

        public void setDay2_1(String day2_1) {
            this.day2_1 = day2_1;
        }

        public String getDay2_2() {
            return day2_2;
        }

        public void setDay2_2(String day2_2) {
            this.day2_2 = day2_2;
        }

        public String getDay2_3() {
            return day2_3;
        }

        public void setDay2_3(String day2_3) {
            this.day2_3 = day2_3;
        }

        public String getDay3_1() {
            return day3_1;
        }

        public void setDay3_1(String day3_1) {
            this.day3_1 = day3_1;
        }

        public String getDay3_2() {
            return day3_2;
        }

        public void setDay3_2(String day3_2) {
            this.day3_2 = day3_2;
        }

        public String getDay3_3() {
            return day3_3;
        }

        public void setDay3_3(String day3_3) {
            this.day3_3 = day3_3;
        }

        public String getDay3_4() {
            return day3_4;
        }

        public void setDay3_4(String day3_4) {
            this.day3_4 = day3_4;
        }

        public String getDay4_1() {
            return day4_1;
        }

        public void setDay4_1(String day4_1) {
            this.day4_1 = day4_1;
        }

        public String getDay4_2() {
            return day4_2;
        }

        public void setDay4_2(String day4_2) {
            this.day4_2 = day4_2;
        }

        public String getDay4_3() {
            return day4_3;
        }

        public void setDay4_3(String day4_3) {
            this.day4_3 = day4_3;
        }

        public String getDay4_4() {
            return day4_4;
        }

        public void setDay4_4(String day4_4) {
            this.day4_4 = day4_4;
        }

        public String getDay4_5() {
            return day4_5;
        }

        public void setDay4_5(String day4_5) {
            this.day4_5 = day4_5;
        }

        public String getDay5_1() {
            return day5_1;
        }

        public void setDay5_1(String day5_1) {
            this.day5_1 = day5_1;
        }

        public String getDay5_2() {
            return day5_2;
        }

        public void setDay5_2(String day5_2) {
            this.day5_2 = day5_2;
        }

        public String getDay5_3() {
            return day5_3;
        }

        public void setDay5_3(String day5_3) {
            this.day5_3 = day5_3;
        }

        public String getDay5_4() {
            return day5_4;
        }

        public void setDay5_4(String day5_4) {
            this.day5_4 = day5_4;
        }

        public String getDay6_1() {
            return day6_1;
        }

        public void setDay6_1(String day6_1) {
            this.day6_1 = day6_1;
        }

        public String getDay7_1() {
            return day7_1;
        }

        public void setDay7_1(String day7_1) {
            this.day7_1 = day7_1;
        }

        public String getDay7_2() {
            return day7_2;
        }

        public void setDay7_2(String day7_2) {
            this.day7_2 = day7_2;
        }

        public String getDay8_1() {
            return day8_1;
        }

        public void setDay8_1(String day8_1) {
            this.day8_1 = day8_1;
        }

        public String getDay9_1() {
            return day9_1;
        }

        public void setDay9_1(String day9_1) {
            this.day9_1 = day9_1;
        }

        public String getDay9_2() {
            return day9_2;
        }

        public void setDay9_2(String day9_2) {
            this.day9_2 = day9_2;
        }

        public String getDay9_3() {
            return day9_3;
        }

        public void setDay9_3(String day9_3) {
            this.day9_3 = day9_3;
        }

        public String getDay9_4() {
            return day9_4;
        }

        public void setDay9_4(String day9_4) {
            this.day9_4 = day9_4;
        }

        public String getDay9_5() {
            return day9_5;
        }

        public void setDay9_5(String day9_5) {
            this.day9_5 = day9_5;
        }

        public String getDay9_6() {
            return day9_6;
        }

        public void setDay9_6(String day9_6) {
            this.day9_6 = day9_6;
        }

        public String getDay9_7() {
            return day9_7;
        }

        public void setDay9_7(String day9_7) {
            this.day9_7 = day9_7;
        }

        public String getDay9_8() {
            return day9_8;
        }

        public void setDay9_8(String day9_8) {
            this.day9_8 = day9_8;
        }

        public String getDay10_1() {
            return day10_1;
        }

        public void setDay10_1(String day10_1) {
            this.day10_1 = day10_1;
        }

        public String getDay10_2() {
            return day10_2;
        }

        public void setDay10_2(String day10_2) {
            this.day10_2 = day10_2;
        }

        public String getDay10_3() {
            return day10_3;
        }

        public void setDay10_3(String day10_3) {
            this.day10_3 = day10_3;
        }

        public String getDay10_4() {
            return day10_4;
        }

        public void setDay10_4(String day10_4) {
            this.day10_4 = day10_4;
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

        public String getDonotShow() {
            return donotShow;
        }

        public void setDonotShow(String donotShow) {
            this.donotShow = donotShow;
        }

        public String getWIPStatus() {
            return wIPStatus;
        }

        public void setWIPStatus(String wIPStatus) {
            this.wIPStatus = wIPStatus;
        }

        public String getCompletionDate() {
            return completionDate;
        }

        public void setCompletionDate(String completionDate) {
            this.completionDate = completionDate;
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

        /**
         * Returns the "SyncStatus" string exactly as received. Nothing in this class reads or
         * changes it.
         */
        public String getSyncStatus() {
            return syncStatus;
        }

        public void setSyncStatus(String syncStatus) {
            this.syncStatus = syncStatus;
        }

        /**
         * Returns the live list, so changes made through it alter this record's questions.
         */
        public List<Question> getQuestions() {
            return questions;
        }

        /**
         * Replaces the whole list reference. Passing null removes the "Questions" key from output
         * under Gson's default null handling.
         */
        public void setQuestions(List<Question> questions) {
            this.questions = questions;
        }
    }

    /**
     * One answer: the day number, the question id and the answer.
     */
    public static class Question {

        /**
         * Uses the same "Day" key as WIPDetail, but this is a separate field on each answer. It is
         * a String, so any day text is accepted.
         */
        @SerializedName("Day")
        @Expose
        private String day;
        /**
         * The question id is kept as a String, so no number check happens when reading the JSON.
         */
        @SerializedName("Qid")
        @Expose
        private String qid;
        /**
         * The Java field is named answer, but its JSON key is "Status". A body sending an "answer"
         * key leaves this field null.
         */
        @SerializedName("Status")
        @Expose
        private String answer;

        /**
         * The parameters run day, qid, answer. All three are Strings, so the compiler cannot catch
         * them being passed in the wrong order.
         */
        public Question(String day, String qid, String answer) {
            this.day = day;
            this.qid = qid;
            this.answer = answer;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getQid() {
            return qid;
        }

        public void setQid(String qid) {
            this.qid = qid;
        }

        /**
         * Returns the value carried under the JSON key "Status".
         */
        public String getAnswer() {
            return answer;
        }

        /**
         * Sets the value that Gson writes under the "Status" key.
         */
        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}
