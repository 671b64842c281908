/*
 * Holds one reply page of water-test appointment records, parsed by Gson from the keys named in
 * each @SerializedName. The outer object carries the paging values, the error flag, the message
 * and the MA_WaterTest list; each MAWaterTest carries one record, all as text except the Integer
 * Id. Nothing here relates the paging values to the list or checks them against each other, and
 * any key missing from the reply leaves its field null.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one page of water-test appointments (loadWaterTestAppmt). Success is Message
 * "Success"; the paging values are text that callers parse with Integer.parseInt.
 */
public class LoadWaterTestAppmt {

    /**
     * Fields keep the key spelling, so the accessors are getTotal_Pages and setTotal_Pages; a JSON
     * number here is stored as its digits, for example 12 becomes "12", and a missing key leaves
     * null, which a numeric parse rejects.
     */
    @SerializedName("Total_Pages")
    @Expose
    private String Total_Pages;
    /**
     * Nothing here checks that Current_Page lies within Total_Pages; both are only the strings the
     * server sent.
     */
    @SerializedName("Current_Page")
    @Expose
    private String Current_Page;
    /**
     * This class does not tie Records_Limit to the size of the MA_WaterTest list, so the list can
     * hold any number of records regardless of this value.
     */
    @SerializedName("Records_Limit")
    @Expose
    private String Records_Limit;
    /**
     * Boxed, so null when "IsError" is absent; test it with Boolean.TRUE.equals or a null check
     * before unboxing.
     */
    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Stays null, not empty, when "MA_WaterTest" is absent or null.
     */
    @SerializedName("MA_WaterTest")
    @Expose
    private List<MAWaterTest> mAWaterTest = null;

    /**
     * Returns the raw text, or null when the key was absent.
     */
    public String getTotal_Pages() {
        return Total_Pages;
    }

    public void setTotal_Pages(String Total_Pages) {
        this.Total_Pages = Total_Pages;
    }

    public String getCurrent_Page() {
        return Current_Page;
    }

    public void setCurrent_Page(String Current_Page) {
        this.Current_Page = Current_Page;
    }

    public String getRecords_Limit() {
        return Records_Limit;
    }

    public void setRecords_Limit(String Records_Limit) {
        this.Records_Limit = Records_Limit;
    }

    /**
     * Returns the boxed value, which may be null.
     */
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

    /**
     * Returns the stored list itself, not a copy; changes made through it change this object.
     */
    public List<MAWaterTest> getMAWaterTest() {
        return mAWaterTest;
    }

    /**
     * Stores the caller's list reference without copying; null is accepted.
     */
    public void setMAWaterTest(List<MAWaterTest> mAWaterTest) {
        this.mAWaterTest = mAWaterTest;
    }

    /**
     * One water test. WaterTestVO takes these fields; it keeps cssName, rtoName, wdpkey,
     * wTDetailCode, toiletType and version in the ownerSign, ownerDate, contractorSign,
     * contractorName, consultantSign and consultantDate columns of table_water_tests. Version "0"
     * tests all four toilets; other versions test the toilet named by Toilet_Type under the detail
     * code WT_Detail_Code.
     */
    public class MAWaterTest {

        /**
         * Id is the only numeric field in MAWaterTest; a fractional or out-of-int-range number
         * here makes parsing fail.
         */
        @SerializedName("Id")
        @Expose
        private Integer id;
        @SerializedName("Test_Code")
        @Expose
        private String testCode;
        /**
         * Test_Date and Appointment_Date are raw text; no date parsing or ordering check happens
         * here.
         */
        @SerializedName("Test_Date")
        @Expose
        private String testDate;
        @SerializedName("Appointment_Date")
        @Expose
        private String appointmentDate;
        /**
         * Project_Id and the precinct, block and unit id keys are String, unlike Id, so a numeric
         * JSON value under them arrives as text.
         */
        @SerializedName("Project_Id")
        @Expose
        private String projectId;
        @SerializedName("Project_Name")
        @Expose
        private String projectName;
        @SerializedName("Precinct_Id")
        @Expose
        private String precinctId;
        @SerializedName("Precinct_Name")
        @Expose
        private String precinctName;
        /**
         * Block_Id and Block_No are separate keys; this class keeps both and does not derive one
         * from the other.
         */
        @SerializedName("Block_Id")
        @Expose
        private String blockId;
        @SerializedName("Block_No")
        @Expose
        private String blockNo;
        @SerializedName("Floor_No")
        @Expose
        private String floorNo;
        @SerializedName("Unit_Id")
        @Expose
        private String unitId;
        @SerializedName("Unit_No")
        @Expose
        private String unitNo;
        @SerializedName("Owner_Name")
        @Expose
        private String ownerName;
        /**
         * Test_Conducted_Time and Test_Inspected_Time are text; no time parsing or ordering check
         * between them happens here.
         */
        @SerializedName("Test_Conducted_Time")
        @Expose
        private String testConductedTime;
        @SerializedName("Test_Inspected_Time")
        @Expose
        private String testInspectedTime;
        /**
         * Each of the four toilet fields is declared just before one remarks key, in the order
         * Master_Toilet, Remarks, Common_Toilet, Remarks1, Common_Toilet2, Remarks2,
         * Toilet_Bathroom, Remarks3.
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
        @SerializedName("CSS_Name")
        @Expose
        private String cssName;
        @SerializedName("RTO_Name")
        @Expose
        private String rtoName;
        /**
         * The key "WD_Pkey" maps to wdpkey, a String; unlike Pkey in the unit model it is not read
         * as a number.
         */
        @SerializedName("WD_Pkey")
        @Expose
        private String wdpkey;
        /**
         * Contractor_Date is the only contractor key MAWaterTest maps; its value is kept as raw
         * text.
         */
        @SerializedName("Contractor_Date")
        @Expose
        private String contractorDate;
        /**
         * The key "WT_Detail_Code" maps to wTDetailCode, whose accessors are getWTDetailCode and
         * setWTDetailCode.
         */
        @SerializedName("WT_Detail_Code")
        @Expose
        private String wTDetailCode;
        @SerializedName("Toilet_Type")
        @Expose
        private String toiletType;
        /**
         * Version is text, so a JSON number 0 arrives as "0" and any test against it has to
         * compare strings, as in "0".equals(getVersion()).
         */
        @SerializedName("Version")
        @Expose
        private String version;
        @SerializedName("Consultant_Name")
        @Expose
        private String consultantName;
        /**
         * Consultant_Name and Technician_Name are free text copied as received.
         */
        @SerializedName("Technician_Name")
        @Expose
        private String technicianName;
        @SerializedName("Technician_Assigned")
        @Expose
        private String technicianAssigned;
        /**
         * Rto_Assigned and Technician_Assigned are held as plain text; nothing here links them to
         * RTO_Name or Technician_Name.
         */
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
         * Status is text; this class attaches no meaning to its values.
         */
        @SerializedName("Status")
        @Expose
        private String status;
        /**
         * Sync_Status, the last key, follows the same rule as the other text fields: a JSON
         * boolean or number is kept as its text form.
         */
        @SerializedName("Sync_Status")
        @Expose
        private String syncStatus;

        /**
         * Returns null when "Id" was missing; unboxing then throws NullPointerException.
         */
        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getTestCode() {
            return testCode;
        }

        public void setTestCode(String testCode) {
            this.testCode = testCode;
        }

        public String getTestDate() {
            return testDate;
        }

        public void setTestDate(String testDate) {
            // Stores the string as given; no format check, so any text or null is accepted.
            this.testDate = testDate;
        }

        public String getAppointmentDate() {
            return appointmentDate;
        }

        public void setAppointmentDate(String appointmentDate) {
            this.appointmentDate = appointmentDate;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getPrecinctId() {
            return precinctId;
        }

        public void setPrecinctId(String precinctId) {
            this.precinctId = precinctId;
        }

        public String getPrecinctName() {
            return precinctName;
        }

        public void setPrecinctName(String precinctName) {
            this.precinctName = precinctName;
        }

        public String getBlockId() {
            return blockId;
        }

        public void setBlockId(String blockId) {
            this.blockId = blockId;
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

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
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

        public String getTestConductedTime() {
            return testConductedTime;
        }

        /**
         * Stores the given time text without checking its format.
         */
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

        public String getCssName() {
            return cssName;
        }

        public void setCssName(String cssName) {
            this.cssName = cssName;
        }

        public String getRtoName() {
            return rtoName;
        }

        public void setRtoName(String rtoName) {
            this.rtoName = rtoName;
        }

        public String getWdpkey() {
            return wdpkey;
        }

        public void setWdpkey(String wdpkey) {
            this.wdpkey = wdpkey;
        }

        public String getContractorDate() {
            return contractorDate;
        }

        public void setContractorDate(String contractorDate) {
            this.contractorDate = contractorDate;
        }

        public String getWTDetailCode() {
            return wTDetailCode;
        }

        public void setWTDetailCode(String wTDetailCode) {
            this.wTDetailCode = wTDetailCode;
        }

        public String getToiletType() {
            return toiletType;
        }

        public void setToiletType(String toiletType) {
            this.toiletType = toiletType;
        }

        /**
         * Returns null when "Version" was absent, so calling equals on the result directly would
         * throw; comparing with the literal on the left avoids that.
         */
        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getConsultantName() {
            return consultantName;
        }

        public void setConsultantName(String consultantName) {
            this.consultantName = consultantName;
        }

        public String getTechnicianName() {
            return technicianName;
        }

        public void setTechnicianName(String technicianName) {
            this.technicianName = technicianName;
        }

        public String getTechnicianAssigned() {
            return technicianAssigned;
        }

        public void setTechnicianAssigned(String technicianAssigned) {
            this.technicianAssigned = technicianAssigned;
        }

        /**
         * Returns the "Rto_Assigned" text unchanged; may be null.
         */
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns the raw "Sync_Status" text; nothing in this class changes it after parsing other
         * than setSyncStatus.
         */
        public String getSyncStatus() {
            return syncStatus;
        }

        public void setSyncStatus(String syncStatus) {
            this.syncStatus = syncStatus;
        }
    }

}
