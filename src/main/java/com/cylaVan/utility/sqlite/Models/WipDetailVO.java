/*
 * Holds one WIP record as public text fields plus an int key, and moves it between three input
 * shapes and an outgoing JSONObject. A record can be built empty, from positional values, from a
 * JSONObject using the same keys that toJSON writes, or from a
 * LoadWipDeatilsResponseModel.WIPDetail. Each constructor fills its own subset of fields and
 * leaves the rest at their declared defaults: "0" for the day fields and "" for the other strings.
 * toJSON writes the fields back out. It forces SyncStatus to "Synced", sends a negative id as Pkey
 * 0, and passes each non-empty date through dateForJSON. The JSON and WIPDetail constructors log
 * the exceptions they catch and carry on, so a caller can receive a partly filled record without
 * being told.
 */
package com.cylaVan.utility.sqlite.Models;

import android.util.Log;

import com.cylaVan.services.Model.Response.LoadWipDeatilsResponseModel;
import com.cylaVan.utility.Constants;

import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field is public and also has a getter and setter, so both routes read and write the same
 * state, and neither checks or converts anything.
 */
public class WipDetailVO {
    /**
     * This is the only int field. Its default 0 is also the Pkey that toJSON sends for any
     * negative id.
     */
    public int id = 0;
    public String wipCode = "";
    /**
     * toJSON always emits WIP_date when it finishes. It sends this value through dateForJSON when
     * it is non-empty, and the current time when it is empty.
     */
    public String wipDate = "";
    public String projectName = "";
    public String precinctName = "";
    public String blockNo = "";
    public String floorNo = "";
    public String unitNo = "";
    public String ownerName = "";
    /**
     * The day fields default to "0", not "". Neither the no-arg nor the positional constructor
     * touches them, so such a record still sends "0" under every Day key.
     */
    public String day = "0";
    public String day1_1 = "0";
    public String day1_2 = "0";
    public String day1_3 = "0";
    public String day1_4 = "0";
    public String day1_5 = "0";
    public String day2_1 = "0";
    public String day2_2 = "0";
    public String day2_3 = "0";
    public String day3_1 = "0";
    public String day3_2 = "0";
    public String day3_3 = "0";
    public String day3_4 = "0";
    public String day4_1 = "0";
    public String day4_2 = "0";
    public String day4_3 = "0";
    public String day4_4 = "0";
    public String day4_5 = "0";
    public String day5_1 = "0";
    public String day5_2 = "0";
    public String day5_3 = "0";
    public String day5_4 = "0";
    public String day6_1 = "0";
    public String day7_1 = "0";
    public String day7_2 = "0";
    public String day8_1 = "0";
    public String day9_1 = "0";
    public String day9_2 = "0";
    public String day9_3 = "0";
    public String day9_4 = "0";
    public String day9_5 = "0";
    public String day9_6 = "0";
    public String day9_7 = "0";
    public String day9_8 = "0";
    public String day10_1 = "0";
    public String day10_2 = "0";
    public String day10_3 = "0";
    public String day10_4 = "0";
    public String startDate = "";
    public String endDate = "";
    /**
     * The WIPDetail constructor blanks scheduleDate and completionDate, so a record built from it
     * sends neither ScheduleDate nor CompletionDate.
     */
    public String scheduleDate = "";
    public String completionDate = "";
    /**
     * The positional constructor has no parameters for these three fields, so it sets them to "".
     * The JSON and WIPDetail constructors fill them.
     */
    public String tradeType = "";
    public String techAssigned = "";
    public String rtoAssigned = "";
    public String remarks = "";
    public String defectRaisedBy = "";
    /**
     * The photo and signature path fields are filled only by the JSON constructor. The positional
     * constructor leaves them at "" and the WIPDetail constructor sets them to "", so records
     * built either way send empty paths.
     */
    public String wipPhotoPath = "";
    public String defectBeforePhotoPath = "";
    public String defectAfterPhotoPath = "";
    public String defectLocPhotoPath = "";
    public String defectElement = "";
    public String defectDescription = "";
    public String rtoRemarks = "";
    public String technicianRemarks = "";
    public String defectApprovalStatus = "";
    public String doNotShow = "";
    public String defectStatus = "";
    public String ownerSignPath = "";
    public String rtoSignPath = "";
    public String techSignPath = "";
    public String wipStatus = "";
    /**
     * extra1 is filled by the JSON and positional constructors and blanked by the WIPDetail
     * constructor.
     */
    public String extra1 = "";
    // Stored in the "Extra2" column
    public String Working_day = "";
    // Stored in the "Extra3" column
    public String isOld = "";
    /**
     * The WIPDetail constructor fills extra4 through String.valueOf, which never returns null, so
     * a record built that way always has text here.
     */
    public String extra4 = "";
    public String extra5 = "";
    /**
     * defaultId is read from "DEFAULTID" by the JSON and WIPDetail constructors and written back
     * under that key. The positional constructor leaves it "".
     */
    public String defaultId = "";
    /**
     * No constructor and not toJSON touch planLayout. It changes only through its setter or by
     * direct assignment, and it is never written to the outgoing JSON.
     */
    public String planLayout = "" ;
    /**
     * Every constructor except the no-arg one sets syncStatus, but toJSON does not read it.
     */
    public String syncStatus = "";


    /**
     * Leaves every field at its declared default: id 0, the day fields "0", and all other strings
     * "".
     */
    public WipDetailVO(){
    }

    /**
     * Assigns values in parameter-list order, not field order. The day, defect, photo, signature,
     * defaultId and planLayout fields keep their defaults. Nothing is checked, so a null argument
     * is stored as null.
     */
    public WipDetailVO(int id,String wip_code, String wip_date, String project_name, String precinct_name, String block_no,
                       String floor_no, String unit_no, String owner_name,String startDate,
                       String endDate, String scheduleDate, String completionDate, String remarks, String wipStatus,
                       String extra1, String extra2, String extra3, String extra4, String extra5, String syncStatus) {

        this.id = id;
        this.wipCode = wip_code;
        this.wipDate = wip_date;
        this.projectName = project_name;
        this.precinctName = precinct_name;
        this.blockNo = block_no;
        this.floorNo = floor_no;
        this.unitNo = unit_no;
        this.ownerName = owner_name;
        this.startDate = startDate;
        this.endDate = endDate;
        this.scheduleDate = scheduleDate;
        this.completionDate = completionDate;
        this.techAssigned = "";
        this.rtoAssigned = "";
        this.remarks = remarks;
        this.tradeType = "";
        this.wipStatus = wipStatus;
        this.extra1 = extra1;
        // The extra2 and extra3 arguments land in Working_day and isOld, which toJSON writes back
        // under the Extra2 and Extra3 keys.
        this.Working_day = extra2;
        this.isOld = extra3;
        this.extra4 = extra4;
        this.extra5 = extra5;
        this.syncStatus = syncStatus;
    }


    /**
     * Reads each field with getString in declaration order, and getString throws JSONException
     * when a key is missing. A single catch surrounds all the reads, so every field after the
     * missing key keeps its default. For example, if "Day5_1" is absent, the fields before day5_1
     * are filled while day5_1 through syncStatus stay "0" or "". planLayout is never read.
     */
    public WipDetailVO(JSONObject object){

        try {
            // Pkey must hold integer text: "12" gives 12, but " 12" or "12a" makes
            // Integer.parseInt throw NumberFormatException. The JSONException catch does not
            // handle that, so it leaves the constructor and no record is produced.
            this.id = Integer.parseInt(object.getString("Pkey"));
            this.wipCode = object.getString("WIP_code");
            this.wipDate = object.getString("WIP_date");
            this.projectName = object.getString("Project_name");
            this.precinctName = object.getString("Precinct_name");
            this.blockNo = object.getString("BlockNo");
            this.floorNo = object.getString("FloorNo");
            this.unitNo = object.getString("UnitNo");
            this.ownerName = object.getString("OwnerName");
            this.day = object.getString("Day");
            this.day1_1 = object.getString("Day1_1");
            this.day1_2 = object.getString("Day1_2");
            this.day1_3 = object.getString("Day1_3");
            this.day1_4 = object.getString("Day1_4");
            this.day1_5 = object.getString("Day1_5");
            this.day2_1 = object.getString("Day2_1");
            this.day2_2 = object.getString("Day2_2");
            this.day2_3 = object.getString("Day2_3");
            this.day3_1 = object.getString("Day3_1");
            this.day3_2 = object.getString("Day3_2");
            this.day3_3 = object.getString("Day3_3");
            this.day3_4 = object.getString("Day3_4");
            this.day4_1 = object.getString("Day4_1");
            this.day4_2 = object.getString("Day4_2");
            this.day4_3 = object.getString("Day4_3");
            this.day4_4 = object.getString("Day4_4");
            this.day4_5 = object.getString("Day4_5");
            this.day5_1 = object.getString("Day5_1");
            this.day5_2 = object.getString("Day5_2");
            this.day5_3 = object.getString("Day5_3");
            this.day5_4 = object.getString("Day5_4");
            this.day6_1 = object.getString("Day6_1");
            this.day7_1 = object.getString("Day7_1");
            this.day7_2 = object.getString("Day7_2");
            this.day8_1 = object.getString("Day8_1");
            this.day9_1 = object.getString("Day9_1");
            this.day9_2 = object.getString("Day9_2");
            this.day9_3 = object.getString("Day9_3");
            this.day9_4 = object.getString("Day9_4");
            this.day9_5 = object.getString("Day9_5");
            this.day9_6 = object.getString("Day9_6");
            this.day9_7 = object.getString("Day9_7");
            this.day9_8 = object.getString("Day9_8");
            this.day10_1 = object.getString("Day10_1");
            this.day10_2 = object.getString("Day10_2");
            this.day10_3 = object.getString("Day10_3");
            this.day10_4 = object.getString("Day10_4");
            this.startDate = object.getString("StartDate");
            this.endDate = object.getString("EndDate");
            this.scheduleDate = object.getString("ScheduleDate");
            this.completionDate = object.getString("CompletionDate");
            this.tradeType = object.getString("TradeType");
            this.techAssigned = object.getString("TechAssigned");
            this.rtoAssigned = object.getString("RTOAssigned");
            this.remarks = object.getString("Remarks");
            this.defectRaisedBy = object.getString("Defect_RaisedBy");
            this.wipPhotoPath = object.getString("WIP_Photo_path");
            this.defectBeforePhotoPath = object.getString("Defects_BeforePhoto_path");
            this.defectAfterPhotoPath = object.getString("Defects_AfterPhoto_path");
            this.defectLocPhotoPath = object.getString("Defects_LocPhoto_path");
            this.defectElement = object.getString("Defect_Element");
            this.defectDescription = object.getString("Defect_Description");
            this.rtoRemarks = object.getString("RTORemarks");
            this.technicianRemarks = object.getString("Technician_Remarks");
            this.defectApprovalStatus = object.getString("Defect_Approval_Status");
            this.doNotShow = object.getString("DonotShow");
            this.defectStatus = object.getString("Defects_Status");
            this.ownerSignPath = object.getString("Owner_Sign_path");
            this.rtoSignPath = object.getString("RTO_Sign_path");
            this.techSignPath = object.getString("Tech_Sign_path");
            this.wipStatus = object.getString("WIPStatus");
            this.extra1 = object.getString("Extra1");
            // The Extra2 and Extra3 keys fill Working_day and isOld, which is the reverse of the
            // mapping toJSON writes.
            this.Working_day = object.getString("Extra2");
            this.isOld = object.getString("Extra3");
            this.extra4 = object.getString("Extra4");
            this.extra5 = object.getString("Extra5");
            this.defaultId = object.getString("DEFAULTID");
            this.syncStatus = object.getString("SyncStatus");

        }catch (JSONException e) {
            // The exception message becomes the log tag and toString becomes the log text. Nothing
            // is rethrown, so the caller cannot tell a partial record from a complete one.
            e.printStackTrace();
            Log.e(e.getMessage(),e.toString());
        }

    }

    /**
     * Copies the response model's values and blanks the fields this path does not supply: floorNo,
     * scheduleDate, completionDate, every defect, photo and signature field, extra1, Working_day
     * and extra5. The catch covers any Exception. A null object therefore fails at the first
     * getter and leaves every field at its default, and a failure partway through leaves the later
     * fields at their defaults.
     */
    public WipDetailVO(LoadWipDeatilsResponseModel.WIPDetail object){

            try {

                    // id takes getPkey as it is, with no range check here. A negative value is
                    // sent as 0 only when toJSON runs.
                    this.id = object.getPkey();
                    this.wipCode = object.getWIPCode();
                    this.wipDate = object.getWIPDate();
                    this.projectName = object.getProjectName();
                    this.precinctName = object.getPrecinctName();
                    this.blockNo = object.getBlockNo();
                    this.floorNo = "";
                    this.unitNo = object.getUnitNo();
                    this.ownerName = object.getOwnerName();
                    // day is copied exactly as the getter returns it. The numbered day values
                    // instead pass through String.valueOf, which turns a number such as 3 into "3"
                    // and a null object reference into the text "null".
                    this.day = object.getDay();
                    this.day1_1 = String.valueOf(object.getDay11());
                    this.day1_2 = String.valueOf(object.getDay12());
                    this.day1_3 = String.valueOf(object.getDay13());
                    this.day1_4 = String.valueOf(object.getDay14());
                    this.day1_5 = String.valueOf(object.getDay15());
                    this.day2_1 = String.valueOf(object.getDay21());
                    this.day2_2 = String.valueOf(object.getDay22());
                    this.day2_3 = String.valueOf(object.getDay23());
                    this.day3_1 = String.valueOf(object.getDay31());
                    this.day3_2 = String.valueOf(object.getDay32());
                    this.day3_3 = String.valueOf(object.getDay33());
                    this.day3_4 = String.valueOf(object.getDay34());
                    this.day4_1 = String.valueOf(object.getDay41());
                    this.day4_2 = String.valueOf(object.getDay42());
                    this.day4_3 = String.valueOf(object.getDay43());
                    this.day4_4 = String.valueOf(object.getDay44());
                    this.day4_5 = String.valueOf(object.getDay45());
                    this.day5_1 = String.valueOf(object.getDay51());
                    this.day5_2 = String.valueOf(object.getDay52());
                    this.day5_3 = String.valueOf(object.getDay53());
                    this.day5_4 = String.valueOf(object.getDay54());
                    this.day6_1 = String.valueOf(object.getDay61());
                    this.day7_1 = String.valueOf(object.getDay71());
                    this.day7_2 = String.valueOf(object.getDay72());
                    this.day8_1 = String.valueOf(object.getDay81());
                    this.day9_1 = String.valueOf(object.getDay91());
                    this.day9_2 = String.valueOf(object.getDay92());
                    this.day9_3 = String.valueOf(object.getDay93());
                    this.day9_4 = String.valueOf(object.getDay94());
                    this.day9_5 = String.valueOf(object.getDay95());
                    this.day9_6 = String.valueOf(object.getDay96());
                    this.day9_7 = String.valueOf(object.getDay97());
                    this.day9_8 = String.valueOf(object.getDay98());
                    this.day10_1 = String.valueOf(object.getDay101());
                    this.day10_2 = String.valueOf(object.getDay102());
                    this.day10_3 = String.valueOf(object.getDay103());
                    this.day10_4 = String.valueOf(object.getDay104());
                    this.startDate = object.getStartDate();
                    this.endDate = object.getEndDate();
                    this.scheduleDate = "";
                    this.completionDate = "";
                    this.tradeType = object.getTradeType();
                    this.techAssigned = object.getTechAssigned();
                    this.rtoAssigned = object.getRTOAssigned();
                    this.remarks = object.getRemarks();
                    this.defectRaisedBy = "";
                    this.wipPhotoPath = "";
                    this.defectBeforePhotoPath = "";
                    this.defectAfterPhotoPath = "";
                    this.defectLocPhotoPath = "";
                    this.defectElement = "";
                    this.defectDescription = "";
                    this.rtoRemarks = "";
                    this.technicianRemarks = "";
                    this.defectApprovalStatus = "";
                    this.doNotShow = "";
                    this.defectStatus = "";
                    this.ownerSignPath = "";
                    this.rtoSignPath = "";
                    this.techSignPath = "";
                    this.wipStatus = object.getWIPStatus();
                    this.extra1 = "";
                    this.Working_day = "";
                    // Extra3 from the model goes to isOld. Extra4 becomes text through
                    // String.valueOf. Working_day was blanked above rather than copied.
                    this.isOld = object.getExtra3();
                    this.extra4 = String.valueOf(object.getExtra4());
                    this.extra5 = "";
                    this.defaultId = object.getDEFAULTID();
                    this.syncStatus = object.getSyncStatus();

            }catch (Exception e) {
                e.printStackTrace();
                Log.e(e.getMessage(),e.toString());
            }

    }


    /**
     * The accessors below each read or write their matching public field directly. Assigning a
     * field directly has exactly the same effect as calling its setter.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWipCode() {
        return wipCode;
    }

    public void setWipCode(String wipCode) {
        this.wipCode = wipCode;
    }

    public String getWipDate() {
        return wipDate;
    }

    public void setWipDate(String wipDate) {
        this.wipDate = wipDate;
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

    public String getFloorNo() {
        return floorNo;
    }

    public void setFloorNo(String floorNo) {
        this.floorNo = floorNo;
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

    public String getScheduleDate() {
        return scheduleDate;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public String getCompletionDate() {
        return completionDate;
    }

    public void setCompletionDate(String completionDate) {
        this.completionDate = completionDate;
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

    public String getRtoAssigned() {
        return rtoAssigned;
    }

    public void setRtoAssigned(String rtoAssigned) {
        this.rtoAssigned = rtoAssigned;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getDefectRaisedBy() {
        return defectRaisedBy;
    }

    public void setDefectRaisedBy(String defectRaisedBy) {
        this.defectRaisedBy = defectRaisedBy;
    }

    public String getWipPhotoPath() {
        return wipPhotoPath;
    }

    public void setWipPhotoPath(String wipPhotoPath) {
        this.wipPhotoPath = wipPhotoPath;
    }

    public String getDefectBeforePhotoPath() {
        return defectBeforePhotoPath;
    }

    public void setDefectBeforePhotoPath(String defectBeforePhotoPath) {
        this.defectBeforePhotoPath = defectBeforePhotoPath;
    }

    public String getDefectAfterPhotoPath() {
        return defectAfterPhotoPath;
    }

    public void setDefectAfterPhotoPath(String defectAfterPhotoPath) {
        this.defectAfterPhotoPath = defectAfterPhotoPath;
    }

    public String getDefectLocPhotoPath() {
        return defectLocPhotoPath;
    }

    public void setDefectLocPhotoPath(String defectLocPhotoPath) {
        this.defectLocPhotoPath = defectLocPhotoPath;
    }

    public String getDefectElement() {
        return defectElement;
    }

    public void setDefectElement(String defectElement) {
        this.defectElement = defectElement;
    }

    public String getDefectDescription() {
        return defectDescription;
    }

    public void setDefectDescription(String defectDescription) {
        this.defectDescription = defectDescription;
    }

    public String getRtoRemarks() {
        return rtoRemarks;
    }

    public void setRtoRemarks(String rtoRemarks) {
        this.rtoRemarks = rtoRemarks;
    }

    public String getTechnicianRemarks() {
        return technicianRemarks;
    }

    public void setTechnicianRemarks(String technicianRemarks) {
        this.technicianRemarks = technicianRemarks;
    }

    public String getDefectApprovalStatus() {
        return defectApprovalStatus;
    }

    public void setDefectApprovalStatus(String defectApprovalStatus) {
        this.defectApprovalStatus = defectApprovalStatus;
    }

    public String getDoNotShow() {
        return doNotShow;
    }

    public void setDoNotShow(String doNotShow) {
        this.doNotShow = doNotShow;
    }

    public String getDefectStatus() {
        return defectStatus;
    }

    public void setDefectStatus(String defectStatus) {
        this.defectStatus = defectStatus;
    }

    public String getOwnerSignPath() {
        return ownerSignPath;
    }

    public void setOwnerSignPath(String ownerSignPath) {
        this.ownerSignPath = ownerSignPath;
    }

    public String getRtoSignPath() {
        return rtoSignPath;
    }

    public void setRtoSignPath(String rtoSignPath) {
        this.rtoSignPath = rtoSignPath;
    }

    public String getTechSignPath() {
        return techSignPath;
    }

    public void setTechSignPath(String techSignPath) {
        this.techSignPath = techSignPath;
    }

    public String getWipStatus() {
        return wipStatus;
    }

    public void setWipStatus(String wipStatus) {
        this.wipStatus = wipStatus;
    }

    public String getExtra1() {
        return extra1;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public String getWorking_day() {
        return Working_day;
    }

    public void setWorking_day(String working_day) {
        // The assignment needs no "this." because the parameter's lower-case name differs from the
        // field's, so the field is not shadowed.
        Working_day = working_day;
    }

    /**
     * isOld holds whatever text arrived under Extra3. Nothing here interprets it as a boolean.
     */
    public String getIsOld() {
        return isOld;
    }

    public void setIsOld(String isOld) {
        this.isOld = isOld;
    }

    public String getExtra4() {
        return extra4;
    }

    public void setExtra4(String extra4) {
        this.extra4 = extra4;
    }

    public String getExtra5() {
        return extra5;
    }

    public void setExtra5(String extra5) {
        this.extra5 = extra5;
    }

    public String getDefaultId() {
        return defaultId;
    }

    public void setDefaultId(String defaultId) {
        this.defaultId = defaultId;
    }

    /**
     * The accessors for day2_3, day3_4, day4_4 and day4_5 sit here, apart from the other day
     * accessors. They work the same way.
     */
    public String getDay2_3() {
        return day2_3;
    }

    public void setDay2_3(String day2_3) {
        this.day2_3 = day2_3;
    }

    public String getDay3_4() {
        return day3_4;
    }

    public void setDay3_4(String day3_4) {
        this.day3_4 = day3_4;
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

    /**
     * planLayout is reachable only through this accessor pair or the public field. No constructor
     * fills it and toJSON leaves it out.
     */
    public String getPlanLayout() {
        return planLayout;
    }

    public void setPlanLayout(String planLayout) {
        this.planLayout = planLayout;
    }

    public String getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    /**
     * Re-formats a stored date in Constants.ddMMyyyyHHmmss's layout when it matches that pattern
     * strictly, so text in another layout such as "2026-12-01 08:00:00" is not misread; a date that
     * does not match is returned as stored.
     */
    private static String dateForJSON(String stored) {
        // The shared format is cloned so that turning off leniency does not change
        // Constants.ddMMyyyyHHmmss for other callers. The cast is needed because clone() returns
        // Object.
        DateFormat pattern = (DateFormat) Constants.ddMMyyyyHHmmss.clone();
        // With leniency off, out-of-range values such as month 13 or day 32 fail to parse instead
        // of rolling over into the next year or month.
        pattern.setLenient(false);
        // Parsing with a ParsePosition returns null on failure instead of throwing ParseException.
        // It does not require the whole text to be consumed, so any characters after a matching
        // date are dropped from the result.
        Date date = pattern.parse(stored, new ParsePosition(0));
        // The shared instance does the formatting. The clone carries the same time zone, so a
        // matching date is written out in the zone it was read in.
        return date != null ? Constants.ddMMyyyyHHmmss.format(date) : stored;
    }

    /**
     * Builds the JSON sent from this record. Keys are added in order. A date that does not match
     * the pattern is sent as stored, and the keys after it are still added. wipDate, startDate,
     * endDate, scheduleDate and completionDate must not be null, because length() is called on
     * each of them.
     */
    public JSONObject toJSON(){
        // Each put below adds a key. Putting a null value removes the key instead, so any field
        // holding null is left out of the result.
        JSONObject object = new JSONObject();

        try {

            // Negative ids are replaced by 0, while zero and positive ids pass unchanged: -5 goes
            // out as 0, 0 as 0, and 17 as 17.
            if (this.id < 0) {
                object.put("Pkey", 0);
            } else {
                object.put("Pkey", this.id);
            }
            object.put("WIP_code", this.wipCode);

            // WIP_date is parsed and re-formatted with the same pattern, which rewrites it in that
            // pattern's layout. Text that does not match is sent as stored.
            if (this.wipDate.length() > 0) {
                object.put("WIP_date", dateForJSON(this.wipDate));
            }

            object.put("Project_name", this.projectName);
            object.put("Precinct_name", this.precinctName);
            object.put("BlockNo", this.blockNo);
            object.put("FloorNo", this.floorNo);
            object.put("UnitNo", this.unitNo);
            object.put("OwnerName", this.ownerName);
            object.put("Day", this.day);
            object.put("Day1_1", this.day1_1);
            object.put("Day1_2", this.day1_2);
            object.put("Day1_3", this.day1_3);
            object.put("Day1_4", this.day1_4);
            object.put("Day1_5", this.day1_5);
            object.put("Day2_1", this.day2_1);
            object.put("Day2_2", this.day2_2);
            object.put("Day2_3", this.day2_3);
            object.put("Day3_1", this.day3_1);
            object.put("Day3_2", this.day3_2);
            object.put("Day3_3", this.day3_3);
            object.put("Day3_4", this.day3_4);
            object.put("Day4_1", this.day4_1);
            object.put("Day4_2", this.day4_2);
            object.put("Day4_3", this.day4_3);
            object.put("Day4_4", this.day4_4);
            object.put("Day4_5", this.day4_5);
            object.put("Day5_1", this.day5_1);
            object.put("Day5_2", this.day5_2);
            object.put("Day5_3", this.day5_3);
            object.put("Day5_4", this.day5_4);
            object.put("Day6_1", this.day6_1);
            object.put("Day7_1", this.day7_1);
            object.put("Day7_2", this.day7_2);
            object.put("Day8_1", this.day8_1);
            object.put("Day9_1", this.day9_1);
            object.put("Day9_2", this.day9_2);
            object.put("Day9_3", this.day9_3);
            object.put("Day9_4", this.day9_4);
            object.put("Day9_5", this.day9_5);
            object.put("Day9_6", this.day9_6);
            object.put("Day9_7", this.day9_7);
            object.put("Day9_8", this.day9_8);
            object.put("Day10_1", this.day10_1);
            object.put("Day10_2", this.day10_2);
            object.put("Day10_3", this.day10_3);
            object.put("Day10_4", this.day10_4);
            // StartDate, EndDate, ScheduleDate and CompletionDate are not put in this run of keys.
            // They are added after WIP_date so that each can be skipped when empty.
            object.put("TradeType", this.tradeType);
            object.put("TechAssigned", this.techAssigned);
            object.put("RTOAssigned", this.rtoAssigned);
            object.put("Remarks", this.remarks);
            object.put("Defect_RaisedBy", this.defectRaisedBy);
            object.put("WIP_Photo_path", this.wipPhotoPath);
            object.put("Defects_BeforePhoto_path", this.defectBeforePhotoPath);
            object.put("Defects_AfterPhoto_path", this.defectAfterPhotoPath);
            object.put("Defects_LocPhoto_path", this.defectLocPhotoPath);
            object.put("Defect_Element", this.defectElement);
            object.put("Defect_Description", this.defectDescription);
            object.put("RTORemarks", this.rtoRemarks);
            object.put("Technician_Remarks", this.technicianRemarks);
            object.put("Defect_Approval_Status", this.defectApprovalStatus);
            object.put("DonotShow", this.doNotShow);
            object.put("Defects_Status", this.defectStatus);
            object.put("Owner_Sign_path", this.ownerSignPath);
            object.put("RTO_Sign_path", this.rtoSignPath);
            object.put("Tech_Sign_path", this.techSignPath);
            object.put("WIPStatus", this.wipStatus);
            object.put("Extra1", this.extra1);
            object.put("Extra2", this.Working_day);
            object.put("Extra3", this.isOld);
            object.put("Extra4", this.extra4);
            object.put("Extra5", this.extra5);
            object.put("DEFAULTID", this.defaultId);
            // The stored syncStatus is ignored, and every outgoing object carries "Synced".
            object.put("SyncStatus", "Synced");

            // WIP_date is put a second time here. put replaces the value written earlier under the
            // same key, so this branch decides what is sent.
            if (this.wipDate.length() > 0) {
                object.put("WIP_date", dateForJSON(this.wipDate));
            }else {
                // An empty WIP_date is replaced by the current time, formatted in the device's
                // default time zone and locale. HH is the 24-hour hour and "a" appends an AM/PM
                // marker, so an afternoon time shows an hour such as 14 followed by PM.
                SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss a");
                String currentDate = dateFormat.format(new Date(System.currentTimeMillis()));
                object.put("WIP_date", currentDate);
            }

            // An empty date is left out of the JSON, not sent as "". Each non-empty date goes
            // through the same parse-and-format step, and one that does not match is sent as
            // stored.
            if (this.startDate.length() > 0) {
                object.put("StartDate", dateForJSON(this.startDate));
            }

            if (this.endDate.length() > 0) {
                object.put("EndDate", dateForJSON(this.endDate));
            }


            if (this.scheduleDate.length() > 0) {
                object.put("ScheduleDate", dateForJSON(this.scheduleDate));
            }

            if (this.completionDate.length() > 0) {
                object.put("CompletionDate", dateForJSON(this.completionDate));
            }


        }catch (JSONException e) {
            // Only JSONException is caught here, and the object built so far is still returned,
            // missing the keys after the failure. A NullPointerException from a null field passed
            // to length() is not caught and reaches the caller.
            e.printStackTrace();
            Log.e(e.getMessage(),e.toString());
        }

        return object;
    }

}
