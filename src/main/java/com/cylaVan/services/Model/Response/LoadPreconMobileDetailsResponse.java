/*
 * Holds the parsed reply of the condition-survey load call. Gson fills IsError, Message and the
 * PreconSurvey_Details array, and builds one PreconSurveyDetail for each array element. It matches
 * each JSON key to the field whose @SerializedName names that key. No value is validated or
 * converted beyond Gson's own reading of numbers and text, and any key that is absent or null
 * leaves its field null. The setters store references as given, so code that builds a reply by
 * hand shares its list with this object.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the stored condition-survey forms (LoadPreconMobileDetails). Success is Message
 * "Success"; each PreconSurveyDetail becomes a PreHipVO row.
 */
public class LoadPreconMobileDetailsResponse {

    /**
     * Wrapper Boolean, not boolean, so a missing IsError stays null, and unboxing it in an if
     * throws NullPointerException. Gson also accepts a quoted value here and reads it with
     * Boolean.parseBoolean: "true" gives true, and "yes" gives false.
     */
    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    /**
     * Kept exactly as sent, with no trimming or case change, so any comparison against it must
     * match the server's text character for character.
     */
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Stays null when the reply has no PreconSurvey_Details key or sends null, and is an empty
     * list for []; check for null before iterating. The explicit null initializer changes nothing,
     * because null is already the field's default.
     */
    @SerializedName("PreconSurvey_Details")
    @Expose
    private List<PreconSurveyDetail> preconSurveyDetails = null;

    /**
     * Returns the field itself, so null means the key was absent, not that it was false.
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
     * Returns the live list, not a copy, so adding or removing through it changes this response.
     */
    public List<PreconSurveyDetail> getPreconSurveyDetails() {
        return preconSurveyDetails;
    }

    /**
     * Stores the caller's reference, so later changes to that list show here too.
     */
    public void setPreconSurveyDetails(List<PreconSurveyDetail> preconSurveyDetails) {
        this.preconSurveyDetails = preconSurveyDetails;
    }

    /**
     * One survey form, in the table_precon_survey_details columns. RCCB_fault, Spalling_Concrete
     * and Structural_Cracks hold the checklist tags; rccbFault holds "Yes"/"No" and
     * spallingConcrete/structuralCracks the written remarks.
     */
    public class PreconSurveyDetail {

        /**
         * Integer so that an absent Id stays null. A value Gson cannot read as an int fails the
         * whole parse, not just this row. Because the class is a non-static inner class, creating
         * a row outside Gson needs an enclosing response, as in response.new PreconSurveyDetail().
         */
        @SerializedName("Id")
        @Expose
        private Integer id;
        /**
         * Survey_Code is kept as text, so codes with letters or leading zeros survive unchanged,
         * and a bare JSON number arrives as its digits, e.g. 42 becomes "42".
         */
        @SerializedName("Survey_Code")
        @Expose
        private String surveyCode;
        /**
         * This date and Appointment_Date, Completed_Date, Created_At and Updated_At all stay
         * strings in whatever format the server sends. Nothing parses them, so comparing or
         * sorting them orders by characters, not by time.
         */
        @SerializedName("Survey_Date")
        @Expose
        private String surveyDate;
        @SerializedName("Precinct_Name")
        @Expose
        private String precinctName;
        /**
         * Block, floor and unit numbers are strings, so a value such as "03" keeps its leading
         * zero.
         */
        @SerializedName("Block_No")
        @Expose
        private String blockNo;
        @SerializedName("Floor_No")
        @Expose
        private String floorNo;
        @SerializedName("Unit_No")
        @Expose
        private String unitNo;
        @SerializedName("Unit_Type")
        @Expose
        private String unitType;
        @SerializedName("Owner_Name")
        @Expose
        private String ownerName;
        /**
         * Phone numbers are strings, and Gson still reads a bare JSON number here as text, so 123
         * becomes "123".
         */
        @SerializedName("Owner_Phone")
        @Expose
        private String ownerPhone;
        @SerializedName("Lessee1")
        @Expose
        private String lessee1;
        @SerializedName("Lessee1_Phone")
        @Expose
        private String lessee1Phone;
        @SerializedName("Appointment_Date")
        @Expose
        private String appointmentDate;
        @SerializedName("Technician_Assigned")
        @Expose
        private String technicianAssigned;
        @SerializedName("Rto_Assigned")
        @Expose
        private String rtoAssigned;
        @SerializedName("Pro_Name")
        @Expose
        private String proName;
        /**
         * Remarks, Technician_Remarks, Rccb_Comments and Comments are four distinct keys. Each
         * lands only in its own field, and nothing merges them.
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
         * Photo_Path, Upvc_Photo_Path, Form_Path, Plan_Layout and Rccb_Photo are held as plain
         * strings, and this class does no file or network access with them.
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
         * Filled from Structural_Cracks_Remarks, not from Structural_Cracks. The key in the
         * annotation, not the field name, decides which value arrives, so renaming this field is
         * harmless, but editing the annotation silently leaves it null.
         */
        @SerializedName("Structural_Cracks_Remarks")
        @Expose
        private String structuralCracks;
        /**
         * Filled from Spalling_Concrete_Remarks. The Spalling_Concrete key goes to the capitalised
         * field further down.
         */
        @SerializedName("Spalling_Concrete_Remarks")
        @Expose
        private String spallingConcrete;
        /**
         * Each sign field holds whatever string the server stores for that signature; this class
         * neither decodes nor checks it.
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
        @SerializedName("Survey_Status")
        @Expose
        private String surveyStatus;
        /**
         * Sync_Status is copied as sent, and nothing in this model changes it.
         */
        @SerializedName("Sync_Status")
        @Expose
        private String syncStatus;
        /**
         * Extra1 to Extra4 are mapped like every other key, and their content is not interpreted
         * here.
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
        @SerializedName("Plan_Layout")
        @Expose
        private String planLayout;
        @SerializedName("Rccb_Photo")
        @Expose
        private String rccbPhoto;
        /**
         * Filled from RCCB_Fault_Answer. The similarly named RCCB_fault field reads the RCCB_Fault
         * key, so the two fields can hold different values for the same form.
         */
        @SerializedName("RCCB_Fault_Answer")
        @Expose
        private String rccbFault;
        @SerializedName("Rccb_Comments")
        @Expose
        private String rccbComments;
        @SerializedName("Created_At")
        @Expose
        private String createdAt;
        @SerializedName("Updated_At")
        @Expose
        private String updatedAt;
        /**
         * The field name mixes capitals and an underscore, but Gson matches by the annotation, so
         * the JSON key RCCB_Fault is what fills it.
         */
        @SerializedName("RCCB_Fault")
        @Expose
        private String RCCB_fault;
        @SerializedName("Spalling_Concrete")
        @Expose
        private String Spalling_Concrete;
        @SerializedName("Structural_Cracks")
        @Expose
        private String Structural_Cracks;
        /**
         * The five UPVC_Pipe_Leak_* keys each fill their own field. The getter names keep the
         * field casing, e.g. getUPVCPipeLeakKt for UPVC_Pipe_Leak_KT.
         */
        @SerializedName("UPVC_Pipe_Leak_Kitchen")
        @Expose
        private String uPVCPipeLeakKitchen;
        @SerializedName("UPVC_Pipe_Leak_KT")
        @Expose
        private String uPVCPipeLeakKt;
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
        private String WaterLeakKT;
        @SerializedName("Water_Leak_MBT")
        @Expose
        private String WaterLeakMBT;
        @SerializedName("Water_Leak_CT1")
        @Expose
        private String WaterLeakCT1;
        @SerializedName("Water_Leak_CT2")
        @Expose
        private String WaterLeakCT2;
        @SerializedName("Water_Heater")
        @Expose
        private String WaterHeater;
        @SerializedName("Comments")
        @Expose
        private String comments;

        /**
         * May return null; assigning the result to an int unboxes it and throws
         * NullPointerException.
         */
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

        public String getUnitType() {
            return unitType;
        }

        public void setUnitType(String unitType) {
            this.unitType = unitType;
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

        public String getLessee1() {
            return lessee1;
        }

        public void setLessee1(String lessee1) {
            this.lessee1 = lessee1;
        }

        public String getLessee1Phone() {
            return lessee1Phone;
        }

        public void setLessee1Phone(String lessee1Phone) {
            this.lessee1Phone = lessee1Phone;
        }

        public String getAppointmentDate() {
            return appointmentDate;
        }

        public void setAppointmentDate(String appointmentDate) {
            this.appointmentDate = appointmentDate;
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

        /**
         * Returns the Structural_Cracks_Remarks text; the Structural_Cracks value comes from
         * getStructural_Cracks.
         */
        public String getStructuralCracks() {
            return structuralCracks;
        }

        public void setStructuralCracks(String structuralCracks) {
            this.structuralCracks = structuralCracks;
        }

        /**
         * Returns the Spalling_Concrete_Remarks text; getSpalling_Concrete returns the
         * Spalling_Concrete key.
         */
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

        public String getPlanLayout() {
            return planLayout;
        }

        public void setPlanLayout(String planLayout) {
            this.planLayout = planLayout;
        }

        public String getRccbPhoto() {
            return rccbPhoto;
        }

        public void setRccbPhoto(String rccbPhoto) {
            this.rccbPhoto = rccbPhoto;
        }

        /**
         * Returns the RCCB_Fault_Answer value, not RCCB_Fault; getRCCB_fault returns that key.
         */
        public String getRccbFault() {
            return rccbFault;
        }

        public void setRccbFault(String rccbFault) {
            this.rccbFault = rccbFault;
        }

        public String getRccbComments() {
            return rccbComments;
        }

        public void setRccbComments(String rccbComments) {
            this.rccbComments = rccbComments;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        /**
         * Returns what the RCCB_Fault key carried, or null if the reply lacked it.
         */
        public String getRCCB_fault() {
            return RCCB_fault;
        }

        public void setRCCB_fault(String RCCB_fault) {
            this.RCCB_fault = RCCB_fault;
        }

        public String getSpalling_Concrete() {
            return Spalling_Concrete;
        }

        public void setSpalling_Concrete(String Spalling_Concrete) {
            this.Spalling_Concrete = Spalling_Concrete;
        }

        public String getStructural_Cracks() {
            return Structural_Cracks;
        }

        public void setStructural_Cracks(String Structural_Cracks) {
            this.Structural_Cracks = Structural_Cracks;
        }

        public String getUPVCPipeLeakKitchen() {
            return uPVCPipeLeakKitchen;
        }

        public void setUPVCPipeLeakKitchen(String uPVCPipeLeakKitchen) {
            this.uPVCPipeLeakKitchen = uPVCPipeLeakKitchen;
        }

        public String getUPVCPipeLeakKt() {
            return uPVCPipeLeakKt;
        }

        public void setUPVCPipeLeakKt(String uPVCPipeLeakKt) {
            this.uPVCPipeLeakKt = uPVCPipeLeakKt;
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
            return WaterLeakKT;
        }

        public void setWaterLeakKT(String WaterLeakKT) {
            this.WaterLeakKT = WaterLeakKT;
        }

        public String getWaterLeakMBT() {
            return WaterLeakMBT;
        }

        public void setWaterLeakMBT(String WaterLeakMBT) {
            this.WaterLeakMBT = WaterLeakMBT;
        }

        public String getWaterLeakCT1() {
            return WaterLeakCT1;
        }

        public void setWaterLeakCT1(String WaterLeakCT1) {
            this.WaterLeakCT1 = WaterLeakCT1;
        }

        public String getWaterLeakCT2() {
            return WaterLeakCT2;
        }

        public void setWaterLeakCT2(String WaterLeakCT2) {
            this.WaterLeakCT2 = WaterLeakCT2;
        }

        public String getWaterHeater() {
            return WaterHeater;
        }

        public void setWaterHeater(String WaterHeater) {
            this.WaterHeater = WaterHeater;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }
    }

}
