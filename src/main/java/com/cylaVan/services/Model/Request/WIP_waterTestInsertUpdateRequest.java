/*
 * Carries water-test records for one WIP code and user, so Gson can turn them into or out of JSON.
 * The outer class holds the code, the user code and a list of WIPWaterTestdetail records. Each
 * record has fifty fields, all Strings except the Integer Id. They cover the unit's location,
 * per-toilet results each paired with a remarks field, signatures and dates for three parties, and
 * four start, end and remarks groups. A key missing from the JSON leaves its field null, and
 * nothing here checks values.
 */
package com.cylaVan.services.Model.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of WIP_WaterTestInsertUpdate: WIP water tests in the keys that Wip_WaterTest answers with.
 */
public class WIP_waterTestInsertUpdateRequest {

    /**
     * The outer key is "WIP_Code", while each record uses "Wip_Code". Gson matches keys
     * case-sensitively, so the two are separate, and nothing here keeps them equal.
     */
    @SerializedName("WIP_Code")
    @Expose
    private String wIPCode;
    /**
     * Filled only from "User_Code". A lower-case "user_code" key is ignored by this class.
     */
    @SerializedName("User_Code")
    @Expose
    private String user_Code;
    /**
     * The key "WIP_WaterTest" is singular but holds a JSON array. The list is null, not empty,
     * when the key is absent.
     */
    @SerializedName("WIP_WaterTest")
    @Expose
    private List<WIPWaterTestdetail> wIPWaterTestdetails = null;

    public String getWIPCode() {
        return wIPCode;
    }

    public void setWIPCode(String wIPCode) {
        this.wIPCode = wIPCode;
    }

    public String getUser_Code() {
        return user_Code;
    }

    public void setUser_Code(String user_Code) {
        this.user_Code = user_Code;
    }

    /**
     * Returns the stored list itself, so edits through it change this request.
     */
    public List<WIPWaterTestdetail> getWIPWaterTestdetails() {
        return wIPWaterTestdetails;
    }

    /**
     * Keeps the caller's reference, so the request and the caller share one list.
     */
    public void setWIPWaterTestdetails(List<WIPWaterTestdetail> wIPWaterTestdetails) {
        this.wIPWaterTestdetails = wIPWaterTestdetails;
    }

    /**
     * There is no no-argument constructor. When Gson reads JSON into this class it builds the
     * object without running the constructor below, so fields for absent keys stay null.
     */
    public static class WIPWaterTestdetail {

        /**
         * An Integer, so a missing "Id" key gives null rather than 0.
         */
        @SerializedName("Id")
        @Expose
        private Integer id;
        /**
         * The key is "Wip_Code", mixed case, unlike "WIP_code" in the WIP insert request.
         */
        @SerializedName("Wip_Code")
        @Expose
        private String wipCode;
        @SerializedName("Wip_Date")
        @Expose
        private String wipDate;
        @SerializedName("Project_Name")
        @Expose
        private String projectName;
        @SerializedName("Precinct_Name")
        @Expose
        private String precinctName;
        @SerializedName("Block_No")
        @Expose
        private String blockNo;
        /**
         * "Floor_No" exists only in this record. The WIP insert record has no floor field.
         */
        @SerializedName("Floor_No")
        @Expose
        private String floorNo;
        @SerializedName("Unit_No")
        @Expose
        private String unitNo;
        @SerializedName("Owner_Name")
        @Expose
        private String ownerName;
        @SerializedName("Day")
        @Expose
        private String day;
        /**
         * Both times are plain strings, so Gson copies them without parsing or format checks.
         */
        @SerializedName("Test_Conducted_Time")
        @Expose
        private String testConductedTime;
        @SerializedName("Test_Inspected_Time")
        @Expose
        private String testInspectedTime;
        /**
         * Each toilet field is followed by its own remarks field: Master_Toilet with Remarks,
         * Common_Toilet with Remarks1, Common_Toilet2 with Remarks2, and Toilet_Bathroom with
         * Remarks3.
         */
        @SerializedName("Master_Toilet")
        @Expose
        private String masterToilet;
        @SerializedName("Remarks")
        @Expose
        private String remarks;
        @SerializedName("Common_Toilet")
        @Expose
        private String commonToilet;
        @SerializedName("Remarks1")
        @Expose
        private String remarks1;
        @SerializedName("Common_Toilet2")
        @Expose
        private String commonToilet2;
        @SerializedName("Remarks2")
        @Expose
        private String remarks2;
        @SerializedName("Toilet_Bathroom")
        @Expose
        private String toiletBathroom;
        @SerializedName("Remarks3")
        @Expose
        private String remarks3;
        /**
         * Each of the three parties (owner, contractor, consultant) has a sign field and a date
         * field, and the contractor and consultant also have a name. The sign values are plain
         * strings and are passed on unread.
         */
        @SerializedName("Owner_Sign")
        @Expose
        private String ownerSign;
        @SerializedName("Owner_Date")
        @Expose
        private String ownerDate;
        @SerializedName("Contractor_Sign")
        @Expose
        private String contractorSign;
        @SerializedName("Contractor_Date")
        @Expose
        private String contractorDate;
        @SerializedName("Contractor_Name")
        @Expose
        private String contractorName;
        @SerializedName("Consultant_Sign")
        @Expose
        private String consultantSign;
        @SerializedName("Consultant_Date")
        @Expose
        private String consultantDate;
        @SerializedName("Consultant_Name")
        @Expose
        private String consultantName;
        /**
         * The key is "Technician_Assigned", while the WIP insert record uses "TechAssigned", so
         * one JSON body cannot fill both classes.
         */
        @SerializedName("Technician_Assigned")
        @Expose
        private String technicianAssigned;
        @SerializedName("Rto_Assigned")
        @Expose
        private String rtoAssigned;
        @SerializedName("Created_By")
        @Expose
        private String createdBy;
        @SerializedName("Created_Date")
        @Expose
        private String createdDate;
        /**
         * Here "Status" is the record's own status. In WIPInsertUpdateRequest.Question the same
         * key holds an answer, so the key means something different in each class.
         */
        @SerializedName("Status")
        @Expose
        private String status;
        /**
         * This record has four Extra fields, Extra1 to Extra4. Only Extra4 also appears in the WIP
         * insert record.
         */
        @SerializedName("Extra1")
        @Expose
        private String extra1;
        @SerializedName("Extra2")
        @Expose
        private String extra2;
        @SerializedName("Extra3")
        @Expose
        private String extra3;
        @SerializedName("Extra4")
        @Expose
        private String extra4;
        /**
         * The key is "Sync_Status" with an underscore, unlike "SyncStatus" in the WIP insert
         * record.
         */
        @SerializedName("Sync_Status")
        @Expose
        private String syncStatus;
        /**
         * There are four groups, KT, MT, CT1 and CT2, and each has a start date, an end date and
         * an "Other_..._Remarks1" field. All twelve are Strings.
         */
        @SerializedName("KT_Start_Date")
        @Expose
        private String kTStartDate;
        @SerializedName("KT_End_Date")
        @Expose
        private String kTEndDate;
        @SerializedName("Other_KT_Remarks1")
        @Expose
        private String otherKTRemarks1;
        @SerializedName("MT_Start_Date")
        @Expose
        private String mTStartDate;
        @SerializedName("MT_End_Date")
        @Expose
        private String mTEndDate;
        @SerializedName("Other_MT_Remarks1")
        @Expose
        private String otherMTRemarks1;
        @SerializedName("CT1_Start_Date")
        @Expose
        private String cT1StartDate;
        @SerializedName("CT1_End_Date")
        @Expose
        private String cT1EndDate;
        @SerializedName("Other_CT1_Remarks1")
        @Expose
        private String otherCT1Remarks1;
        @SerializedName("CT2_Start_Date")
        @Expose
        private String cT2StartDate;
        @SerializedName("CT2_End_Date")
        @Expose
        private String cT2EndDate;
        @SerializedName("Other_CT2_Remarks1")
        @Expose
        private String otherCT2Remarks1;

        /**
         * Takes all 50 fields by position, in declaration order. All but the first are Strings, so
         * a wrong argument order compiles and writes values under the wrong keys.
         */
        public WIPWaterTestdetail(Integer id, String wipCode, String wipDate, String projectName, String precinctName, String blockNo, String floorNo, String unitNo, String ownerName, String day, String testConductedTime, String testInspectedTime, String masterToilet, String remarks, String commonToilet, String remarks1, String commonToilet2, String remarks2, String toiletBathroom, String remarks3, String ownerSign, String ownerDate, String contractorSign, String contractorDate, String contractorName, String consultantSign, String consultantDate, String consultantName, String technicianAssigned, String rtoAssigned, String createdBy, String createdDate, String status, String extra1, String extra2, String extra3, String extra4, String syncStatus, String kTStartDate, String kTEndDate, String otherKTRemarks1, String mTStartDate, String mTEndDate, String otherMTRemarks1, String cT1StartDate, String cT1EndDate, String otherCT1Remarks1, String cT2StartDate, String cT2EndDate, String otherCT2Remarks1) {
            this.id = id;
            this.wipCode = wipCode;
            this.wipDate = wipDate;
            this.projectName = projectName;
            this.precinctName = precinctName;
            this.blockNo = blockNo;
            this.floorNo = floorNo;
            this.unitNo = unitNo;
            this.ownerName = ownerName;
            this.day = day;
            this.testConductedTime = testConductedTime;
            this.testInspectedTime = testInspectedTime;
            this.masterToilet = masterToilet;
            this.remarks = remarks;
            this.commonToilet = commonToilet;
            this.remarks1 = remarks1;
            this.commonToilet2 = commonToilet2;
            this.remarks2 = remarks2;
            this.toiletBathroom = toiletBathroom;
            this.remarks3 = remarks3;
            this.ownerSign = ownerSign;
            this.ownerDate = ownerDate;
            this.contractorSign = contractorSign;
            this.contractorDate = contractorDate;
            this.contractorName = contractorName;
            this.consultantSign = consultantSign;
            this.consultantDate = consultantDate;
            this.consultantName = consultantName;
            this.technicianAssigned = technicianAssigned;
            this.rtoAssigned = rtoAssigned;
            this.createdBy = createdBy;
            this.createdDate = createdDate;
            this.status = status;
            this.extra1 = extra1;
            this.extra2 = extra2;
            this.extra3 = extra3;
            this.extra4 = extra4;
            this.syncStatus = syncStatus;
            this.kTStartDate = kTStartDate;
            this.kTEndDate = kTEndDate;
            this.otherKTRemarks1 = otherKTRemarks1;
            this.mTStartDate = mTStartDate;
            this.mTEndDate = mTEndDate;
            this.otherMTRemarks1 = otherMTRemarks1;
            this.cT1StartDate = cT1StartDate;
            this.cT1EndDate = cT1EndDate;
            this.otherCT1Remarks1 = otherCT1Remarks1;
            this.cT2StartDate = cT2StartDate;
            this.cT2EndDate = cT2EndDate;
            // Sets the last field. Every field gets its parameter's value, with no defaults or
            // checks, so a null argument stays null.
            this.otherCT2Remarks1 = otherCT2Remarks1;
        }

        /**
         * May return null when "Id" was absent, so unboxing it needs a check.
         */
        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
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

        public String getTestConductedTime() {
            return testConductedTime;
        }

        public void setTestConductedTime(String testConductedTime) {
            this.testConductedTime = testConductedTime;
        }

        public String getTestInspectedTime() {
            return testInspectedTime;
        }

        public void setTestInspectedTime(String testInspectedTime) {
            this.testInspectedTime = testInspectedTime;
        }

        public String getMasterToilet() {
            return masterToilet;
        }

        public void setMasterToilet(String masterToilet) {
            this.masterToilet = masterToilet;
        }

        /**
         * Returns the remarks paired with the master toilet result, not with any other toilet.
         */
        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getCommonToilet() {
            return commonToilet;
        }

        public void setCommonToilet(String commonToilet) {
            this.commonToilet = commonToilet;
        }

        public String getRemarks1() {
            return remarks1;
        }

        public void setRemarks1(String remarks1) {
            this.remarks1 = remarks1;
        }

        public String getCommonToilet2() {
            return commonToilet2;
        }

        public void setCommonToilet2(String commonToilet2) {
            this.commonToilet2 = commonToilet2;
        }

        public String getRemarks2() {
            return remarks2;
        }

        public void setRemarks2(String remarks2) {
            this.remarks2 = remarks2;
        }

        public String getToiletBathroom() {
            return toiletBathroom;
        }

        public void setToiletBathroom(String toiletBathroom) {
            this.toiletBathroom = toiletBathroom;
        }

        public String getRemarks3() {
            return remarks3;
        }

        public void setRemarks3(String remarks3) {
            this.remarks3 = remarks3;
        }

        public String getOwnerSign() {
            return ownerSign;
        }

        public void setOwnerSign(String ownerSign) {
            this.ownerSign = ownerSign;
        }

        public String getOwnerDate() {
            return ownerDate;
        }

        public void setOwnerDate(String ownerDate) {
            this.ownerDate = ownerDate;
        }

        public String getContractorSign() {
            return contractorSign;
        }

        public void setContractorSign(String contractorSign) {
            this.contractorSign = contractorSign;
        }

        public String getContractorDate() {
            return contractorDate;
        }

        public void setContractorDate(String contractorDate) {
            this.contractorDate = contractorDate;
        }

        public String getContractorName() {
            return contractorName;
        }

        public void setContractorName(String contractorName) {
            this.contractorName = contractorName;
        }

        public String getConsultantSign() {
            return consultantSign;
        }

        public void setConsultantSign(String consultantSign) {
            this.consultantSign = consultantSign;
        }

        public String getConsultantDate() {
            return consultantDate;
        }

        public void setConsultantDate(String consultantDate) {
            this.consultantDate = consultantDate;
        }

        public String getConsultantName() {
            return consultantName;
        }

        public void setConsultantName(String consultantName) {
            this.consultantName = consultantName;
        }

        public String getTechnicianAssigned() {
            return technicianAssigned;
        }

        public void setTechnicianAssigned(String technicianAssigned) {
            this.technicianAssigned = technicianAssigned;
        }

        public String getRtoAssigned() {
            return rtoAssigned;
        }

        public void setRtoAssigned(String rtoAssigned) {
            this.rtoAssigned = rtoAssigned;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        /**
         * Returns the record-level "Status" string exactly as received.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getExtra1() {
            return extra1;
        }

        public void setExtra1(String extra1) {
            this.extra1 = extra1;
        }

        public String getExtra2() {
            return extra2;
        }

        public void setExtra2(String extra2) {
            this.extra2 = extra2;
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

        /**
         * Returns the "Sync_Status" value. Nothing in this class sets it except the constructor,
         * the setter and Gson.
         */
        public String getSyncStatus() {
            return syncStatus;
        }

        public void setSyncStatus(String syncStatus) {
            this.syncStatus = syncStatus;
        }

        /**
         * Each group getter returns only its own key's string. Start and end values are not
         * compared or checked anywhere in this class.
         */
        public String getKTStartDate() {
            return kTStartDate;
        }

        public void setKTStartDate(String kTStartDate) {
            this.kTStartDate = kTStartDate;
        }

        public String getKTEndDate() {
            return kTEndDate;
        }

        public void setKTEndDate(String kTEndDate) {
            this.kTEndDate = kTEndDate;
        }

        public String getOtherKTRemarks1() {
            return otherKTRemarks1;
        }

        public void setOtherKTRemarks1(String otherKTRemarks1) {
            this.otherKTRemarks1 = otherKTRemarks1;
        }

        public String getMTStartDate() {
            return mTStartDate;
        }

        public void setMTStartDate(String mTStartDate) {
            this.mTStartDate = mTStartDate;
        }

        public String getMTEndDate() {
            return mTEndDate;
        }

        public void setMTEndDate(String mTEndDate) {
            this.mTEndDate = mTEndDate;
        }

        public String getOtherMTRemarks1() {
            return otherMTRemarks1;
        }

        public void setOtherMTRemarks1(String otherMTRemarks1) {
            this.otherMTRemarks1 = otherMTRemarks1;
        }

        public String getCT1StartDate() {
            return cT1StartDate;
        }

        public void setCT1StartDate(String cT1StartDate) {
            this.cT1StartDate = cT1StartDate;
        }

        public String getCT1EndDate() {
            return cT1EndDate;
        }

        public void setCT1EndDate(String cT1EndDate) {
            this.cT1EndDate = cT1EndDate;
        }

        public String getOtherCT1Remarks1() {
            return otherCT1Remarks1;
        }

        public void setOtherCT1Remarks1(String otherCT1Remarks1) {
            this.otherCT1Remarks1 = otherCT1Remarks1;
        }

        public String getCT2StartDate() {
            return cT2StartDate;
        }

        public void setCT2StartDate(String cT2StartDate) {
            this.cT2StartDate = cT2StartDate;
        }

        public String getCT2EndDate() {
            return cT2EndDate;
        }

        public void setCT2EndDate(String cT2EndDate) {
            this.cT2EndDate = cT2EndDate;
        }

        /**
         * Returns the remarks value from the CT2 group, read from the "Other_CT2_Remarks1" key.
         */
        public String getOtherCT2Remarks1() {
            return otherCT2Remarks1;
        }

        public void setOtherCT2Remarks1(String otherCT2Remarks1) {
            this.otherCT2Remarks1 = otherCT2Remarks1;
        }
    }
}
