/*
 * Packs condition survey forms for Gson alongside a user code sent under two case-variant keys.
 * Each PreconSurveyDetail holds 52 values: the unit's identity and location, the appointment and
 * assigned staff, remarks and file paths, three signatures, status fields, RCCB, UPVC pipe and
 * water leak answers, the water heater answer, and spare extra fields. Forms are built through one
 * positional constructor that takes every field and are read through getters. The class only
 * carries values and validates none of them.
 */
package com.cylaVan.services.Model.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of PreConInsertUpdate: condition survey forms in the keys that LoadPreconMobileDetails
 * answers with.
 */
public class PreconSurveyRequest {

    /**
     * As in the feedback priority body, user_code and User_Code are distinct keys under Gson. Only
     * the ones set to non-null values appear in the JSON with default settings.
     */
    @SerializedName("user_code")
    @Expose
    private String userCode;
    @SerializedName("User_Code")
    @Expose
    private String user_Code;
    /**
     * Stays null unless set, and default Gson then drops the PreconSurvey_Details key entirely. An
     * empty list is sent as an empty array instead.
     */
    @SerializedName("PreconSurvey_Details")
    @Expose
    private List<PreconSurveyDetail> preconSurveyDetails = null;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUser_Code() {
        return user_Code;
    }

    public void setUser_Code(String user_Code) {
        this.user_Code = user_Code;
    }

    public List<PreconSurveyDetail> getPreconSurveyDetails() {
        return preconSurveyDetails;
    }

    public void setPreconSurveyDetails(List<PreconSurveyDetail> preconSurveyDetails) {
        this.preconSurveyDetails = preconSurveyDetails;
    }

    /**
     * One survey form; RCCB_Fault, Spalling_Concrete and Structural_Cracks carry the checklist
     * tags.
     */
    public static class PreconSurveyDetail {

        /**
         * Id is an Integer rather than an int, so it can be null. Default Gson then leaves the Id
         * key out of the JSON.
         */
        @SerializedName("Id")
        @Expose
        private Integer id;
        /**
         * Survey code, date and owner details are free strings; nothing here checks the date
         * format or the phone number.
         */
        @SerializedName("Survey_Code")
        @Expose
        private String surveyCode;
        @SerializedName("Survey_Date")
        @Expose
        private String surveyDate;
        @SerializedName("Owner_Name")
        @Expose
        private String ownerName;
        @SerializedName("Owner_Phone")
        @Expose
        private String ownerPhone;
        /**
         * Precinct, block and unit are each sent as an id plus a name or number, all as strings.
         * Nothing ties the two halves together, so a mismatched pair is passed on unchanged.
         */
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
        @SerializedName("Unit_Id")
        @Expose
        private String unitId;
        @SerializedName("Unit_No")
        @Expose
        private String unitNo;
        /**
         * Floor number and unit type are strings, so a value such as a leading-zero floor keeps
         * its text form when serialised.
         */
        @SerializedName("Floor_No")
        @Expose
        private String floorNo;
        @SerializedName("Unit_Type")
        @Expose
        private String unitType;
        /**
         * The appointment date is an unparsed string, like every other date in this form.
         */
        @SerializedName("Appointment_Date")
        @Expose
        private String appointmentDate;
        /**
         * In field and constructor order, technicianAssigned sits between lessee1 and
         * lessee1Phone. A positional call must therefore pass the lessee's phone after the
         * technician, not straight after the lessee name.
         */
        @SerializedName("Lessee1")
        @Expose
        private String lessee1;
        @SerializedName("Technician_Assigned")
        @Expose
        private String technicianAssigned;
        @SerializedName("Lessee1_Phone")
        @Expose
        private String lessee1Phone;
        @SerializedName("Rto_Assigned")
        @Expose
        private String rtoAssigned;
        @SerializedName("Pro_Name")
        @Expose
        private String proName;
        /**
         * Remarks, Survey_Done_By and Technician_Remarks are three separate keys, each filled
         * independently.
         */
        @SerializedName("Remarks")
        @Expose
        private String remarks;
        @SerializedName("Survey_Done_By")
        @Expose
        private String surveyDoneBy;
        @SerializedName("Technician_Remarks")
        @Expose
        private String technicianRemarks;
        @SerializedName("Room_Name")
        @Expose
        private String roomName;
        /**
         * Photo, UPVC photo and form paths are stored as strings only; no file is opened or
         * checked here.
         */
        @SerializedName("Photo_Path")
        @Expose
        private String photoPath;
        @SerializedName("Upvc_Photo_Path")
        @Expose
        private String upvcPhotoPath;
        @SerializedName("Form_Path")
        @Expose
        private String formPath;
        /**
         * These two fields sit between formPath and lesseeSign in the constructor. Their order
         * there, not their key names, decides which argument lands in which field.
         */
        @SerializedName("Structural_Cracks")
        @Expose
        private String structuralCracks;
        @SerializedName("Spalling_Concrete")
        @Expose
        private String spallingConcrete;
        /**
         * The three signatures are plain strings whose content is whatever the caller supplies.
         */
        @SerializedName("Lessee_Sign")
        @Expose
        private String lesseeSign;
        @SerializedName("Css_Sign")
        @Expose
        private String cssSign;
        @SerializedName("Rto_Sign")
        @Expose
        private String rtoSign;
        @SerializedName("Completed_Date")
        @Expose
        private String completedDate;
        /**
         * Survey status and sync status are free strings with no allowed set enforced here. Any
         * value the caller sets is serialised as is.
         */
        @SerializedName("Survey_Status")
        @Expose
        private String surveyStatus;
        @SerializedName("Sync_Status")
        @Expose
        private String syncStatus;
        /**
         * Extra1 comes between syncStatus and planLayout, while extra2 and extra3 come last. Their
         * positions in the constructor are far apart despite the similar names.
         */
        @SerializedName("Extra1")
        @Expose
        private String extra1;
        @SerializedName("Plan_Layout")
        @Expose
        private String planLayout;
        /**
         * The RCCB group keeps the fault answer, a photo and comments in three adjacent fields and
         * adjacent constructor parameters.
         */
        @SerializedName("RCCB_Fault")
        @Expose
        private String rCCBFault;
        @SerializedName("Rccb_Photo")
        @Expose
        private String rccbPhoto;
        @SerializedName("Rccb_Comments")
        @Expose
        private String rccbComments;
        /**
         * Five UPVC pipe leak keys cover Kitchen, KT, MBT, CT1 and CT2. The four water leak keys
         * that follow have no Kitchen entry, so the two groups are not parallel.
         */
        @SerializedName("UPVC_Pipe_Leak_Kitchen")
        @Expose
        private String uPVCPipeLeakKitchen;
        @SerializedName("UPVC_Pipe_Leak_KT")
        @Expose
        private String uPVCPipeLeakKT;
        @SerializedName("UPVC_Pipe_Leak_MBT")
        @Expose
        private String uPVCPipeLeakMBT;
        @SerializedName("UPVC_Pipe_Leak_CT1")
        @Expose
        private String uPVCPipeLeakCT1;
        @SerializedName("UPVC_Pipe_Leak_CT2")
        @Expose
        private String uPVCPipeLeakCT2;
        @SerializedName("Water_Leak_KT")
        @Expose
        private String waterLeakKT;
        @SerializedName("Water_Leak_MBT")
        @Expose
        private String waterLeakMBT;
        @SerializedName("Water_Leak_CT1")
        @Expose
        private String waterLeakCT1;
        @SerializedName("Water_Leak_CT2")
        @Expose
        private String waterLeakCT2;
        /**
         * Comments is its own key, separate from Remarks, Technician_Remarks and Rccb_Comments.
         */
        @SerializedName("Comments")
        @Expose
        private String comments;
        @SerializedName("Water_Heater")
        @Expose
        private String waterHeater;
        @SerializedName("Extra2")
        @Expose
        private String extra2;
        @SerializedName("Extra3")
        @Expose
        private String extra3;

        /**
         * Takes all 52 fields by position, one Integer id and then 51 Strings in declared order.
         * With so many same-typed arguments, passing ownerPhone where ownerName is expected still
         * compiles and sends the values under swapped keys. Adding a field means updating this
         * signature and every call in step, and there is no no-arg constructor, so Gson creates
         * instances on parsing without calling it.
         */
        public PreconSurveyDetail(Integer id, String surveyCode, String surveyDate, String ownerName, String ownerPhone, String precinctId, String precinctName, String blockId, String blockNo, String unitId, String unitNo, String floorNo, String unitType, String appointmentDate, String lessee1, String technicianAssigned, String lessee1Phone, String rtoAssigned, String proName, String remarks, String surveyDoneBy, String technicianRemarks, String roomName, String photoPath, String upvcPhotoPath, String formPath, String structuralCracks, String spallingConcrete, String lesseeSign, String cssSign, String rtoSign, String completedDate, String surveyStatus, String syncStatus, String extra1, String planLayout, String rCCBFault, String rccbPhoto, String rccbComments, String uPVCPipeLeakKitchen, String uPVCPipeLeakKT, String uPVCPipeLeakMBT, String uPVCPipeLeakCT1, String uPVCPipeLeakCT2, String waterLeakKT, String waterLeakMBT, String waterLeakCT1, String waterLeakCT2, String comments, String waterHeater, String extra2, String extra3) {
            this.id = id;
            this.surveyCode = surveyCode;
            this.surveyDate = surveyDate;
            this.ownerName = ownerName;
            this.ownerPhone = ownerPhone;
            this.precinctId = precinctId;
            this.precinctName = precinctName;
            this.blockId = blockId;
            this.blockNo = blockNo;
            this.unitId = unitId;
            this.unitNo = unitNo;
            this.floorNo = floorNo;
            this.unitType = unitType;
            this.appointmentDate = appointmentDate;
            this.lessee1 = lessee1;
            this.technicianAssigned = technicianAssigned;
            this.lessee1Phone = lessee1Phone;
            this.rtoAssigned = rtoAssigned;
            this.proName = proName;
            this.remarks = remarks;
            this.surveyDoneBy = surveyDoneBy;
            this.technicianRemarks = technicianRemarks;
            this.roomName = roomName;
            this.photoPath = photoPath;
            this.upvcPhotoPath = upvcPhotoPath;
            this.formPath = formPath;
            this.structuralCracks = structuralCracks;
            this.spallingConcrete = spallingConcrete;
            this.lesseeSign = lesseeSign;
            this.cssSign = cssSign;
            this.rtoSign = rtoSign;
            this.completedDate = completedDate;
            this.surveyStatus = surveyStatus;
            this.syncStatus = syncStatus;
            this.extra1 = extra1;
            this.planLayout = planLayout;
            this.rCCBFault = rCCBFault;
            this.rccbPhoto = rccbPhoto;
            this.rccbComments = rccbComments;
            this.uPVCPipeLeakKitchen = uPVCPipeLeakKitchen;
            this.uPVCPipeLeakKT = uPVCPipeLeakKT;
            this.uPVCPipeLeakMBT = uPVCPipeLeakMBT;
            this.uPVCPipeLeakCT1 = uPVCPipeLeakCT1;
            this.uPVCPipeLeakCT2 = uPVCPipeLeakCT2;
            this.waterLeakKT = waterLeakKT;
            this.waterLeakMBT = waterLeakMBT;
            this.waterLeakCT1 = waterLeakCT1;
            this.waterLeakCT2 = waterLeakCT2;
            this.comments = comments;
            this.waterHeater = waterHeater;
            this.extra2 = extra2;
            this.extra3 = extra3;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getSurveyCode() {
            return surveyCode;
        }

        public void setSurveyCode(String surveyCode) {
            this.surveyCode = surveyCode;
        }

        public String getSurveyDate() {
            return surveyDate;
        }

        public void setSurveyDate(String surveyDate) {
            this.surveyDate = surveyDate;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getOwnerPhone() {
            return ownerPhone;
        }

        public void setOwnerPhone(String ownerPhone) {
            this.ownerPhone = ownerPhone;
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

        public String getFloorNo() {
            return floorNo;
        }

        public void setFloorNo(String floorNo) {
            this.floorNo = floorNo;
        }

        public String getUnitType() {
            return unitType;
        }

        public void setUnitType(String unitType) {
            this.unitType = unitType;
        }

        public String getAppointmentDate() {
            return appointmentDate;
        }

        public void setAppointmentDate(String appointmentDate) {
            this.appointmentDate = appointmentDate;
        }

        public String getLessee1() {
            return lessee1;
        }

        public void setLessee1(String lessee1) {
            this.lessee1 = lessee1;
        }

        public String getTechnicianAssigned() {
            return technicianAssigned;
        }

        public void setTechnicianAssigned(String technicianAssigned) {
            this.technicianAssigned = technicianAssigned;
        }

        public String getLessee1Phone() {
            return lessee1Phone;
        }

        public void setLessee1Phone(String lessee1Phone) {
            this.lessee1Phone = lessee1Phone;
        }

        public String getRtoAssigned() {
            return rtoAssigned;
        }

        public void setRtoAssigned(String rtoAssigned) {
            this.rtoAssigned = rtoAssigned;
        }

        public String getProName() {
            return proName;
        }

        public void setProName(String proName) {
            this.proName = proName;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getSurveyDoneBy() {
            return surveyDoneBy;
        }

        public void setSurveyDoneBy(String surveyDoneBy) {
            this.surveyDoneBy = surveyDoneBy;
        }

        public String getTechnicianRemarks() {
            return technicianRemarks;
        }

        public void setTechnicianRemarks(String technicianRemarks) {
            this.technicianRemarks = technicianRemarks;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getPhotoPath() {
            return photoPath;
        }

        public void setPhotoPath(String photoPath) {
            this.photoPath = photoPath;
        }

        public String getUpvcPhotoPath() {
            return upvcPhotoPath;
        }

        public void setUpvcPhotoPath(String upvcPhotoPath) {
            this.upvcPhotoPath = upvcPhotoPath;
        }

        public String getFormPath() {
            return formPath;
        }

        public void setFormPath(String formPath) {
            this.formPath = formPath;
        }

        public String getStructuralCracks() {
            return structuralCracks;
        }

        public void setStructuralCracks(String structuralCracks) {
            this.structuralCracks = structuralCracks;
        }

        public String getSpallingConcrete() {
            return spallingConcrete;
        }

        public void setSpallingConcrete(String spallingConcrete) {
            this.spallingConcrete = spallingConcrete;
        }

        public String getLesseeSign() {
            return lesseeSign;
        }

        public void setLesseeSign(String lesseeSign) {
            this.lesseeSign = lesseeSign;
        }

        public String getCssSign() {
            return cssSign;
        }

        public void setCssSign(String cssSign) {
            this.cssSign = cssSign;
        }

        public String getRtoSign() {
            return rtoSign;
        }

        public void setRtoSign(String rtoSign) {
            this.rtoSign = rtoSign;
        }

        public String getCompletedDate() {
            return completedDate;
        }

        public void setCompletedDate(String completedDate) {
            this.completedDate = completedDate;
        }

        public String getSurveyStatus() {
            return surveyStatus;
        }

        public void setSurveyStatus(String surveyStatus) {
            this.surveyStatus = surveyStatus;
        }

        public String getSyncStatus() {
            return syncStatus;
        }

        public void setSyncStatus(String syncStatus) {
            this.syncStatus = syncStatus;
        }

        public String getExtra1() {
            return extra1;
        }

        public void setExtra1(String extra1) {
            this.extra1 = extra1;
        }

        public String getPlanLayout() {
            return planLayout;
        }

        public void setPlanLayout(String planLayout) {
            this.planLayout = planLayout;
        }

        /**
         * The accessors spell RCCB in capitals while the field starts with a lower-case r. Gson
         * ignores accessors, so the JSON key stays RCCB_Fault.
         */
        public String getRCCBFault() {
            return rCCBFault;
        }

        public void setRCCBFault(String rCCBFault) {
            this.rCCBFault = rCCBFault;
        }

        public String getRccbPhoto() {
            return rccbPhoto;
        }

        public void setRccbPhoto(String rccbPhoto) {
            this.rccbPhoto = rccbPhoto;
        }

        public String getRccbComments() {
            return rccbComments;
        }

        public void setRccbComments(String rccbComments) {
            this.rccbComments = rccbComments;
        }

        /**
         * The UPVC accessors are capitalised differently from their fields; as with the other
         * accessors, they have no effect on the serialised keys.
         */
        public String getUPVCPipeLeakKitchen() {
            return uPVCPipeLeakKitchen;
        }

        public void setUPVCPipeLeakKitchen(String uPVCPipeLeakKitchen) {
            this.uPVCPipeLeakKitchen = uPVCPipeLeakKitchen;
        }

        public String getUPVCPipeLeakKT() {
            return uPVCPipeLeakKT;
        }

        public void setUPVCPipeLeakKT(String uPVCPipeLeakKT) {
            this.uPVCPipeLeakKT = uPVCPipeLeakKT;
        }

        public String getUPVCPipeLeakMBT() {
            return uPVCPipeLeakMBT;
        }

        public void setUPVCPipeLeakMBT(String uPVCPipeLeakMBT) {
            this.uPVCPipeLeakMBT = uPVCPipeLeakMBT;
        }

        public String getUPVCPipeLeakCT1() {
            return uPVCPipeLeakCT1;
        }

        public void setUPVCPipeLeakCT1(String uPVCPipeLeakCT1) {
            this.uPVCPipeLeakCT1 = uPVCPipeLeakCT1;
        }

        public String getUPVCPipeLeakCT2() {
            return uPVCPipeLeakCT2;
        }

        public void setUPVCPipeLeakCT2(String uPVCPipeLeakCT2) {
            this.uPVCPipeLeakCT2 = uPVCPipeLeakCT2;
        }

        public String getWaterLeakKT() {
            return waterLeakKT;
        }

        public void setWaterLeakKT(String waterLeakKT) {
            this.waterLeakKT = waterLeakKT;
        }

        public String getWaterLeakMBT() {
            return waterLeakMBT;
        }

        public void setWaterLeakMBT(String waterLeakMBT) {
            this.waterLeakMBT = waterLeakMBT;
        }

        public String getWaterLeakCT1() {
            return waterLeakCT1;
        }

        public void setWaterLeakCT1(String waterLeakCT1) {
            this.waterLeakCT1 = waterLeakCT1;
        }

        public String getWaterLeakCT2() {
            return waterLeakCT2;
        }

        public void setWaterLeakCT2(String waterLeakCT2) {
            this.waterLeakCT2 = waterLeakCT2;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public String getWaterHeater() {
            return waterHeater;
        }

        public void setWaterHeater(String waterHeater) {
            this.waterHeater = waterHeater;
        }

        public String getExtra2() {
            return extra2;
        }

        public void setExtra2(String extra2) {
            this.extra2 = extra2;
        }

        /**
         * Extra3 is the last field and the last constructor argument, so it is the value that
         * follows extra2 in any positional call.
         */
        public String getExtra3() {
            return extra3;
        }

        public void setExtra3(String extra3) {
            this.extra3 = extra3;
        }
    }
}
