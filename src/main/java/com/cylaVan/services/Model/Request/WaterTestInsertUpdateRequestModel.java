/*
 * Holds the JSON body for a water-test insert or update: a user code and a list of water-test
 * records, one per unit. Each field has @SerializedName, so the annotation alone fixes the JSON
 * key whatever the Java field is called. Each also has @Expose, so it still takes part when Gson
 * is built to skip unexposed fields. Records are made with the all-arguments constructor or with
 * setters, collected into a list and stored through setWaterTestDetails, which must happen before
 * serialization because the list starts null. Nothing here validates or converts values: dates,
 * identifiers and statuses travel as the strings the caller supplies.
 */
package com.cylaVan.services.Model.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of WaterTestInsertUpdate: water-test details in the keys that LoadWatertestMobileDetails
 * answers with.
 */
public class WaterTestInsertUpdateRequestModel {

    /**
     * Sent under the lower-case key user_code. Gson matches keys case-sensitively, so this field
     * and user_Code below are two separate JSON entries. A caller that fills only one leaves the
     * other null, and with Gson's default settings that key is then left out of the output.
     */
    @SerializedName("user_code")
    @Expose
    private String userCode;
    /**
     * Carries a user code under the capitalised key User_Code. The two user-code fields are set
     * independently and nothing here copies one into the other, so the caller must set whichever
     * key the receiving side reads, or both.
     */
    @SerializedName("User_Code")
    @Expose
    private String user_Code;
    /**
     * Starts null, so until setWaterTestDetails runs, default Gson leaves the WaterTest_Details
     * key out rather than sending an empty array. An empty list, by contrast, is written as [].
     */
    @SerializedName("WaterTest_Details")
    @Expose
    private List<WaterTestDetail> waterTestDetails = null;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    /**
     * The accessors follow the field names, so getUserCode and getUser_Code read different fields
     * that serialize under different keys.
     */
    public String getUser_Code() {
        return user_Code;
    }

    public void setUser_Code(String user_Code) {
        this.user_Code = user_Code;
    }

    /**
     * Returns the stored list itself, not a copy, so any change made through the result alters
     * what this request will serialize.
     */
    public List<WaterTestDetail> getWaterTestDetails() {
        return waterTestDetails;
    }

    /**
     * Keeps the caller's list by reference, with no copy. Records added to that list afterwards
     * still appear in the request. Passing null takes the key back out of the default output.
     */
    public void setWaterTestDetails(List<WaterTestDetail> waterTestDetails) {
        this.waterTestDetails = waterTestDetails;
    }

    /**
     * Static nested, so Gson can create and fill it without an enclosing request object. Each
     * instance is one element of the WaterTest_Details array, keyed by the names in its own
     * annotations.
     */
    public static class WaterTestDetail {

        /**
         * A boxed Integer, so a missing id can stay null and be left out of the JSON, which a
         * primitive int could not do. Every other field in the record is a String.
         */
        @SerializedName("Id")
        @Expose
        private Integer id;
        @SerializedName("Test_Code")
        @Expose
        private String testCode;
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
         * Kept as free text: no date format is enforced or parsed, so the string is sent exactly
         * as given. The same holds for Created_Date and for every start and end date below.
         */
        @SerializedName("Appointment_Date")
        @Expose
        private String appointmentDate;
        /**
         * Each toilet field is declared just before one remarks field: Master_Toilet with Remarks,
         * Common_Toilet with Remarks1, Common_Toilet2 with Remarks2 and Toilet_Bathroom with
         * Remarks3. The numeric suffixes do not line up one-to-one with the toilet names, so check
         * the exact keys when editing a pair.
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
        @SerializedName("Technician_Name")
        @Expose
        private String technicianName;
        @SerializedName("Technician_Assigned")
        @Expose
        private String technicianAssigned;
        @SerializedName("Rto_Name")
        @Expose
        private String rtoName;
        @SerializedName("Rto_Assigned")
        @Expose
        private String rtoAssigned;
        @SerializedName("Created_By")
        @Expose
        private String createdBy;
        @SerializedName("Created_Date")
        @Expose
        private String createdDate;
        @SerializedName("Status")
        @Expose
        private String status;
        @SerializedName("Sync_Status")
        @Expose
        private String syncStatus;
        /**
         * The extra fields go out under Extra2, Extra3 and Extra4, and this class gives them no
         * meaning beyond their plain accessors.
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
         * The KT, MT, CT1 and CT2 groups each repeat the same three keys: a start date, an end
         * date and an Other_..._Remarks1 remark. The JSON keys begin with upper-case prefixes, but
         * the Java fields begin with a lower-case letter (kTStartDate); only the annotation
         * decides the key.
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
         * WT_Detail_Code and Toilet_Type end the record, and they are also the last two
         * constructor arguments.
         */
        @SerializedName("WT_Detail_Code")
        @Expose
        private String wTDetailCode;
        @SerializedName("Toilet_Type")
        @Expose
        private String toiletType;

        /**
         * Takes all 46 fields by position, in declaration order: the Integer id first, then 45
         * Strings. Because neighbouring parameters share a type, swapping two arguments still
         * compiles but silently puts a value under the wrong JSON key, so match each argument
         * against the field list when calling. There is no no-argument constructor, and Gson does
         * not call this one when it deserializes a record, so fields missing from the JSON stay
         * null.
         */
        public WaterTestDetail(Integer id, String testCode, String projectId, String projectName, String precinctId, String precinctName, String blockId, String blockNo, String floorNo, String unitId, String unitNo, String ownerName, String appointmentDate, String masterToilet, String remarks, String commonToilet, String remarks1, String commonToilet2, String remarks2, String toiletBathroom, String remarks3, String technicianName, String technicianAssigned, String rtoName, String rtoAssigned, String createdBy, String createdDate, String status, String syncStatus, String extra2, String extra3, String extra4, String kTStartDate, String kTEndDate, String otherKTRemarks1, String mTStartDate, String mTEndDate, String otherMTRemarks1, String cT1StartDate, String cT1EndDate, String otherCT1Remarks1, String cT2StartDate, String cT2EndDate, String otherCT2Remarks1, String wTDetailCode, String toiletType) {
            // Plain assignments with no null checks, trimming or defaults. Any null argument
            // leaves its key out of default Gson output.
            this.id = id;
            this.testCode = testCode;
            this.projectId = projectId;
            this.projectName = projectName;
            this.precinctId = precinctId;
            this.precinctName = precinctName;
            this.blockId = blockId;
            this.blockNo = blockNo;
            this.floorNo = floorNo;
            this.unitId = unitId;
            this.unitNo = unitNo;
            this.ownerName = ownerName;
            this.appointmentDate = appointmentDate;
            this.masterToilet = masterToilet;
            this.remarks = remarks;
            this.commonToilet = commonToilet;
            this.remarks1 = remarks1;
            this.commonToilet2 = commonToilet2;
            this.remarks2 = remarks2;
            this.toiletBathroom = toiletBathroom;
            this.remarks3 = remarks3;
            this.technicianName = technicianName;
            this.technicianAssigned = technicianAssigned;
            this.rtoName = rtoName;
            this.rtoAssigned = rtoAssigned;
            this.createdBy = createdBy;
            this.createdDate = createdDate;
            this.status = status;
            this.syncStatus = syncStatus;
            this.extra2 = extra2;
            this.extra3 = extra3;
            this.extra4 = extra4;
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
            this.otherCT2Remarks1 = otherCT2Remarks1;
            this.wTDetailCode = wTDetailCode;
            this.toiletType = toiletType;
        }

        public Integer getId() {
            return id;
        }

        /**
         * Passing null clears the id, and with default Gson settings the Id key is then not
         * written.
         */
        public void setId(Integer id) {
            this.id = id;
        }

        public String getTestCode() {
            return testCode;
        }

        public void setTestCode(String testCode) {
            this.testCode = testCode;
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

        public String getAppointmentDate() {
            return appointmentDate;
        }

        public void setAppointmentDate(String appointmentDate) {
            this.appointmentDate = appointmentDate;
        }

        public String getMasterToilet() {
            return masterToilet;
        }

        public void setMasterToilet(String masterToilet) {
            this.masterToilet = masterToilet;
        }

        /**
         * Remarks has no number, unlike the three remark fields that follow it. Keep the getter
         * and setter names in step with the field if either is renamed, because the JSON key comes
         * only from the annotation.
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

        public String getRtoName() {
            return rtoName;
        }

        public void setRtoName(String rtoName) {
            this.rtoName = rtoName;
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Sync_Status, like Status, is an unchecked string. Any value the caller sets is
         * serialized unchanged.
         */
        public String getSyncStatus() {
            return syncStatus;
        }

        public void setSyncStatus(String syncStatus) {
            this.syncStatus = syncStatus;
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
         * Accessor names capitalise the field's first letter (getKTStartDate for kTStartDate).
         * Gson serializes fields directly, so renaming these methods does not change the JSON,
         * while changing an annotation does.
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

        /**
         * The CT1 accessors read and write the fields sent as CT1_Start_Date and CT1_End_Date. The
         * CT2 accessors below do the same for the CT2 keys.
         */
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

        public String getOtherCT2Remarks1() {
            return otherCT2Remarks1;
        }

        public void setOtherCT2Remarks1(String otherCT2Remarks1) {
            this.otherCT2Remarks1 = otherCT2Remarks1;
        }

        /**
         * Returns the value sent under WT_Detail_Code, which is stored and returned unchanged like
         * every other field in the record.
         */
        public String getWTDetailCode() {
            return wTDetailCode;
        }

        public void setWTDetailCode(String wTDetailCode) {
            this.wTDetailCode = wTDetailCode;
        }

        public String getToiletType() {
            return toiletType;
        }

        /**
         * Like every setter in this record, stores the value as given with no check or conversion.
         * Setting null drops the Toilet_Type key from default Gson output.
         */
        public void setToiletType(String toiletType) {
            this.toiletType = toiletType;
        }
    }
}
