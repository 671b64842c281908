/*
 * Holds a server reply of stored water-test detail records, parsed by Gson from the key in each
 * @SerializedName. The outer object carries the error flag, the message and the WaterTest_Details
 * list; each WaterTestDetail carries one record as flat fields, all text except the Integer Id,
 * covering names, signatures, dates, per-toilet results and remarks. Gson fills fields only for
 * keys it finds, leaving the rest null, and skips keys the class does not name. The accessors just
 * read or store fields, with no checks and no required call order.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the stored water-test results (LoadWatertestMobileDetails). Success is Message
 * "Success"; each WaterTestDetail becomes a WaterTestDetailVO row.
 */
public class LoadWatertestMobileDetailsResponseModel {

    /**
     * Boxed Boolean: null when "IsError" is absent, so unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Stays null rather than empty when "WaterTest_Details" is missing or null; callers check
     * before looping.
     */
    @SerializedName("WaterTest_Details")
    @Expose
    private List<WaterTestDetail> waterTestDetails = null;

    public Boolean getIsError() {
        return isError;
    }

    public void setIsError(Boolean isError) {
        this.isError = isError;
    }

    /**
     * Returns the "Message" text unchanged; nothing here compares it to any expected value.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored list itself, not a copy; edits through the result change this object.
     */
    public List<WaterTestDetail> getWaterTestDetails() {
        return waterTestDetails;
    }

    /**
     * Keeps the caller's reference as is; null is accepted.
     */
    public void setWaterTestDetails(List<WaterTestDetail> waterTestDetails) {
        this.waterTestDetails = waterTestDetails;
    }

    /**
     * One water-test result, in the table_water_test_details columns. WT_Detail_Code and
     * Toilet_Type name the toilet a version other than "0" tests.
     */
    public class WaterTestDetail {

        /**
         * Id is the only numeric field in WaterTestDetail; a missing key leaves null and a
         * fractional or out-of-int-range value makes parsing fail.
         */
        @SerializedName("Id")
        @Expose
        private Integer id;
        @SerializedName("Test_Code")
        @Expose
        private String testCode;
        /**
         * Test_Date and Appointment_Date are raw text; nothing here parses them or checks one
         * against the other.
         */
        @SerializedName("Test_Date")
        @Expose
        private String testDate;
        @SerializedName("Appointment_Date")
        @Expose
        private String appointmentDate;
        /**
         * The id keys Project_Id, Precinct_Id, Block_Id and Unit_Id are Strings unlike Id, so a
         * numeric JSON value under them is stored as its digits.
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
         * Owner_Sign and the other sign keys are plain strings stored as received; this class
         * neither checks nor transforms their contents, whatever their length.
         */
        @SerializedName("Owner_Sign")
        @Expose
        private String ownerSign;
        @SerializedName("Owner_Date")
        @Expose
        private String ownerDate;
        /**
         * Owner, consultant and contractor each get a name, sign and date key; all these values
         * are independent strings and may be null separately.
         */
        @SerializedName("Consultant_Name")
        @Expose
        private String consultantName;
        @SerializedName("Consultant_Sign")
        @Expose
        private String consultantSign;
        /**
         * Consultant_Date, like every date key here, is text; Gson does no date conversion on
         * String fields.
         */
        @SerializedName("Consultant_Date")
        @Expose
        private String consultantDate;
        @SerializedName("Contractor_Name")
        @Expose
        private String contractorName;
        @SerializedName("Contractor_Sign")
        @Expose
        private String contractorSign;
        @SerializedName("Contractor_Date")
        @Expose
        private String contractorDate;
        /**
         * Rto_Assigned is followed by Rto_Sign, and Technician_Assigned by Css_Sign; these are
         * separate keys and nothing here ties one to the other.
         */
        @SerializedName("Rto_Assigned")
        @Expose
        private String rtoAssigned;
        @SerializedName("Rto_Sign")
        @Expose
        private String rtoSign;
        @SerializedName("Technician_Assigned")
        @Expose
        private String technicianAssigned;
        @SerializedName("Css_Sign")
        @Expose
        private String cssSign;
        /**
         * The four toilet keys are declared together here, with the remarks further down as
         * Remarks to Remarks3; each is plain text.
         */
        @SerializedName("Master_Toilet")
        @Expose
        private String masterToilet;
        @SerializedName("Common_Toilet")
        @Expose
        private String commonToilet;
        @SerializedName("Common_Toilet2")
        @Expose
        private String commonToilet2;
        @SerializedName("Toilet_Bathroom")
        @Expose
        private String toiletBathroom;
        /**
         * Test_Conducted_Time and Test_Inspected_Time are raw text with no time parsing or
         * ordering check.
         */
        @SerializedName("Test_Conducted_Time")
        @Expose
        private String testConductedTime;
        @SerializedName("Test_Inspected_Time")
        @Expose
        private String testInspectedTime;
        /**
         * The start and end dates for the KT, MT, CT1 and CT2 prefixes are plain text; nothing
         * here checks that an end date follows its start, and the fields keep upper-case Java
         * names such as KTStartDate.
         */
        @SerializedName("KT_Start_Date")
        @Expose
        private String KTStartDate;
        @SerializedName("KT_End_Date")
        @Expose
        private String KTEndDate;
        @SerializedName("MT_Start_Date")
        @Expose
        private String MTStartDate;
        @SerializedName("MT_End_Date")
        @Expose
        private String MTEndDate;
        @SerializedName("CT1_Start_Date")
        @Expose
        private String CT1StartDate;
        @SerializedName("CT1_End_Date")
        @Expose
        private String CT1EndDate;
        @SerializedName("CT2_Start_Date")
        @Expose
        private String CT2StartDate;
        @SerializedName("CT2_End_Date")
        @Expose
        private String CT2EndDate;
        /**
         * There is one remarks key of the form Other_prefix_Remarks1 for each of the same four
         * prefixes, KT, MT, CT1 and CT2.
         */
        @SerializedName("Other_KT_Remarks1")
        @Expose
        private String OtherKTRemarks1;
        @SerializedName("Other_MT_Remarks1")
        @Expose
        private String OtherMTRemarks1;
        @SerializedName("Other_CT1_Remarks1")
        @Expose
        private String OtherCT1Remarks1;
        @SerializedName("Other_CT2_Remarks1")
        @Expose
        private String OtherCT2Remarks1;
        /**
         * Remarks, Remarks1, Remarks2 and Remarks3 are distinct keys; the class attaches no toilet
         * to any of them.
         */
        @SerializedName("Remarks")
        @Expose
        private String remarks;
        @SerializedName("Remarks1")
        @Expose
        private String remarks1;
        @SerializedName("Remarks2")
        @Expose
        private String remarks2;
        @SerializedName("Remarks3")
        @Expose
        private String remarks3;
        /**
         * Status and Sync_Status are free text; this class gives their values no meaning.
         */
        @SerializedName("Status")
        @Expose
        private String status;
        @SerializedName("Sync_Status")
        @Expose
        private String syncStatus;
        /**
         * Created_By and Created_Date are copied from the reply as text; this class does not fill
         * them itself.
         */
        @SerializedName("Created_By")
        @Expose
        private String createdBy;
        @SerializedName("Created_Date")
        @Expose
        private String createdDate;
        /**
         * WT_Detail_Code, Toilet_Type and Version use the same keys and Java names as in
         * LoadWaterTestAppmt.MAWaterTest, but the classes are separate, so a key change in one
         * does not reach the other.
         */
        @SerializedName("WT_Detail_Code")
        @Expose
        private String wTDetailCode;
        @SerializedName("Toilet_Type")
        @Expose
        private String toiletType;
        /**
         * Version is text: a JSON number 0 arrives as "0", so tests against it compare strings.
         */
        @SerializedName("Version")
        @Expose
        private String version;
        /**
         * Only Extra2, Extra3 and Extra4 are mapped; an "Extra1" key in the reply is skipped by
         * Gson, as any unnamed key is.
         */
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
         * Returns null when "Id" was absent; assigning it to an int would then throw.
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

        /**
         * Stores the string as given; any text or null is accepted with no format check.
         */
        public void setTestDate(String testDate) {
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

        /**
         * Returns the signature text exactly as parsed, or null when the key was absent.
         */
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

        public String getConsultantName() {
            return consultantName;
        }

        public void setConsultantName(String consultantName) {
            this.consultantName = consultantName;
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

        public String getContractorName() {
            return contractorName;
        }

        public void setContractorName(String contractorName) {
            this.contractorName = contractorName;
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

        /**
         * Returns the "Rto_Assigned" text unchanged, or null when absent.
         */
        public String getRtoAssigned() {
            return rtoAssigned;
        }

        public void setRtoAssigned(String rtoAssigned) {
            this.rtoAssigned = rtoAssigned;
        }

        public String getRtoSign() {
            return rtoSign;
        }

        public void setRtoSign(String rtoSign) {
            this.rtoSign = rtoSign;
        }

        public String getTechnicianAssigned() {
            return technicianAssigned;
        }

        public void setTechnicianAssigned(String technicianAssigned) {
            this.technicianAssigned = technicianAssigned;
        }

        /**
         * Returns the "Css_Sign" text; although it sits next to Technician_Assigned in the class,
         * it is read from its own key.
         */
        public String getCssSign() {
            return cssSign;
        }

        public void setCssSign(String cssSign) {
            this.cssSign = cssSign;
        }

        /**
         * Returns the "Master_Toilet" value as text; any number or boolean in the JSON was turned
         * into its text form during parsing.
         */
        public String getMasterToilet() {
            return masterToilet;
        }

        public void setMasterToilet(String masterToilet) {
            this.masterToilet = masterToilet;
        }

        public String getCommonToilet() {
            return commonToilet;
        }

        public void setCommonToilet(String commonToilet) {
            this.commonToilet = commonToilet;
        }

        public String getCommonToilet2() {
            return commonToilet2;
        }

        public void setCommonToilet2(String commonToilet2) {
            this.commonToilet2 = commonToilet2;
        }

        public String getToiletBathroom() {
            return toiletBathroom;
        }

        public void setToiletBathroom(String toiletBathroom) {
            this.toiletBathroom = toiletBathroom;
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

        /**
         * Returns the "KT_Start_Date" text as received; converting it to a date is left to the
         * caller.
         */
        public String getKTStartDate() {
            return KTStartDate;
        }

        public void setKTStartDate(String KTStartDate) {
            this.KTStartDate = KTStartDate;
        }

        public String getKTEndDate() {
            return KTEndDate;
        }

        public void setKTEndDate(String KTEndDate) {
            this.KTEndDate = KTEndDate;
        }

        public String getMTStartDate() {
            return MTStartDate;
        }

        public void setMTStartDate(String MTStartDate) {
            this.MTStartDate = MTStartDate;
        }

        public String getMTEndDate() {
            return MTEndDate;
        }

        public void setMTEndDate(String MTEndDate) {
            this.MTEndDate = MTEndDate;
        }

        /**
         * The CT1 accessors read and write CT1StartDate and CT1EndDate independently; setting one
         * leaves the other unchanged.
         */
        public String getCT1StartDate() {
            return CT1StartDate;
        }

        public void setCT1StartDate(String CT1StartDate) {
            this.CT1StartDate = CT1StartDate;
        }

        public String getCT1EndDate() {
            return CT1EndDate;
        }

        public void setCT1EndDate(String CT1EndDate) {
            this.CT1EndDate = CT1EndDate;
        }

        public String getCT2StartDate() {
            return CT2StartDate;
        }

        public void setCT2StartDate(String CT2StartDate) {
            this.CT2StartDate = CT2StartDate;
        }

        public String getCT2EndDate() {
            return CT2EndDate;
        }

        public void setCT2EndDate(String CT2EndDate) {
            this.CT2EndDate = CT2EndDate;
        }

        /**
         * The accessor name keeps the upper-case field name, so it is getOtherKTRemarks1 rather
         * than a lower-camel form.
         */
        public String getOtherKTRemarks1() {
            return OtherKTRemarks1;
        }

        public void setOtherKTRemarks1(String OtherKTRemarks1) {
            this.OtherKTRemarks1 = OtherKTRemarks1;
        }

        public String getOtherMTRemarks1() {
            return OtherMTRemarks1;
        }

        public void setOtherMTRemarks1(String OtherMTRemarks1) {
            this.OtherMTRemarks1 = OtherMTRemarks1;
        }

        public String getOtherCT1Remarks1() {
            return OtherCT1Remarks1;
        }

        public void setOtherCT1Remarks1(String OtherCT1Remarks1) {
            this.OtherCT1Remarks1 = OtherCT1Remarks1;
        }

        public String getOtherCT2Remarks1() {
            return OtherCT2Remarks1;
        }

        public void setOtherCT2Remarks1(String OtherCT2Remarks1) {
            this.OtherCT2Remarks1 = OtherCT2Remarks1;
        }

        /**
         * Returns the "Remarks" text, a field separate from Other_KT_Remarks1 and the other
         * prefixed remarks values.
         */
        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getRemarks1() {
            return remarks1;
        }

        public void setRemarks1(String remarks1) {
            this.remarks1 = remarks1;
        }

        public String getRemarks2() {
            return remarks2;
        }

        public void setRemarks2(String remarks2) {
            this.remarks2 = remarks2;
        }

        public String getRemarks3() {
            return remarks3;
        }

        public void setRemarks3(String remarks3) {
            this.remarks3 = remarks3;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns the raw "Sync_Status" text; only setSyncStatus changes it after parsing.
         */
        public String getSyncStatus() {
            return syncStatus;
        }

        public void setSyncStatus(String syncStatus) {
            this.syncStatus = syncStatus;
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
         * Returns the "WT_Detail_Code" text, or null when the key was missing.
         */
        public String getWTDetailCode() {
            return wTDetailCode;
        }

        public void setWTDetailCode(String wTDetailCode) {
            this.wTDetailCode = wTDetailCode;
        }

        /**
         * Returns the "Toilet_Type" text as sent; nothing here restricts it to a fixed set of
         * values.
         */
        public String getToiletType() {
            return toiletType;
        }

        public void setToiletType(String toiletType) {
            this.toiletType = toiletType;
        }

        /**
         * Null when "Version" was absent, so call equals on a literal, as in
         * "0".equals(getVersion()), instead of on the result.
         */
        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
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

        /**
         * Returns the "Extra4" text, the last mapped key, or null when the reply lacked it.
         */
        public String getExtra4() {
            return extra4;
        }

        public void setExtra4(String extra4) {
            this.extra4 = extra4;
        }
    }

}
