/*
 * Holds one survey record as an int id and 54 text fields, built from a server PreconSurveyDetail
 * item that supplies every field, or through the setters, one per field. Each text field starts
 * empty and id starts at 0. Getters exist just for the thirteen fields from RCCB_fault to
 * WaterHeater, and everything else is read through the public fields. ImageVO's survey constructor
 * reads surveyCode, surveyDate, precinctName, blockNo and unitNo from an instance, so those should
 * be set before that call.
 */
package com.cylaVan.utility.sqlite.Models;

import com.cylaVan.services.Model.Response.LoadPreconMobileDetailsResponse;

/**
 * One condition (pre-HIP) survey detail, a row of table_precon_survey_details.
 */
public class PreHipVO {
    /**
     * id is the one non-text field. The server constructor turns a null getId into 0, so 12 stays
     * 12 and null becomes 0.
     */
    public int id = 0;
    /**
     * surveyCode becomes ImageVO.caseId and surveyDate becomes its caseDate, so images built from
     * this survey carry whatever these hold at that moment, empty strings included.
     */
    public String surveyCode = "";
    public String surveyDate = "";
    public String precinctName = "";
    /**
     * blockNo is copied into ImageVO.blockName; floorNo is not used there.
     */
    public String blockNo = "";
    public String floorNo = "";
    public String unitNo = "";
    public String unitType = "";
    public String ownerName = "";
    public String ownerPhone = "";
    /**
     * Contact names and phone numbers are plain text, and nothing here checks their format.
     */
    public String lessee1 = "";
    public String lessee1Phone = "";
    public String appointmentDate = "";
    public String technicianAssigned = "";
    public String rtoAssigned = "";
    public String proName = "";
    public String remarks = "";
    public String surveyDoneBy = "";
    public String technicianRemarks = "";
    public String roomName = "";
    /**
     * photoPath, upvcPhotoPath and formPath are separate fields, each set on its own; nothing in
     * this class links them to ImageVO.path.
     */
    public String photoPath = "";
    public String upvcPhotoPath = "";
    public String formPath = "";
    /**
     * structuralCracks and spallingConcrete are distinct from Structural_Cracks and
     * Spalling_Concrete further down. Each pair is fed by different item getters and has its own
     * setters, so writing one leaves the other unchanged.
     */
    public String structuralCracks = "";
    public String spallingConcrete = "";
    /**
     * lesseeSign, cssSign and rtoSign have no getters and are read through the public fields.
     */
    public String lesseeSign = "";
    public String cssSign = "";
    public String rtoSign = "";
    public String completedDate = "";
    /**
     * surveyStatus and syncStatus are free text that the class neither restricts nor updates; they
     * change only through their setters or the server constructor.
     */
    public String surveyStatus = "";
    public String syncStatus = "";
    /**
     * extra1 to extra4 are filled from the item getters with the same numbers.
     */
    public String extra1 = "";
    public String extra2 = "";
    public String extra3 = "";
    public String extra4 = "";
    public String planLayout = "";
    public String rccbPhoto = "";
    /**
     * rccbFault is independent of RCCB_fault, which also has a getter; the server constructor
     * fills each from its own getter.
     */
    public String rccbFault = "";
    public String rccbComments = "";
    /**
     * createdAt and updatedAt are kept as text exactly as received, not parsed into dates.
     */
    public String createdAt = "";
    public String updatedAt = "";
    /**
     * The thirteen fields from here to WaterHeater are the ones with getters.
     */
    public String RCCB_fault = "";
    public String Spalling_Concrete = "";
    public String Structural_Cracks = "";
    /**
     * The five uPVCPipeLeak fields and the four WaterLeak fields each hold one location's value
     * independently.
     */
    public String uPVCPipeLeakKitchen = "";
    public String uPVCPipeLeakKt = "";
    public String uPVCPipeLeakMBT = "";
    public String uPVCPipeLeakCT1 = "";
    public String uPVCPipeLeakCT2 = "";
    public String WaterLeakKT = "";
    public String WaterLeakMBT = "";
    public String WaterLeakCT1 = "";
    public String WaterLeakCT2 = "";
    public String WaterHeater = "";
    public String comments = "";

    public PreHipVO() {
    }

    /**
     * Copies a server item field by field in declaration order. Apart from id, each getter's
     * result is stored as it comes, so a null from the item replaces the empty default with null.
     */
    public PreHipVO(LoadPreconMobileDetailsResponse.PreconSurveyDetail item) {
        this.id = item.getId() == null ? 0 : item.getId();
        this.surveyCode = item.getSurveyCode();
        this.surveyDate = item.getSurveyDate();
        this.precinctName = item.getPrecinctName();
        this.blockNo = item.getBlockNo();
        this.floorNo = item.getFloorNo();
        this.unitNo = item.getUnitNo();
        this.unitType = item.getUnitType();
        this.ownerName = item.getOwnerName();
        this.ownerPhone = item.getOwnerPhone();
        this.lessee1 = item.getLessee1();
        this.lessee1Phone = item.getLessee1Phone();
        this.appointmentDate = item.getAppointmentDate();
        this.technicianAssigned = item.getTechnicianAssigned();
        this.rtoAssigned = item.getRtoAssigned();
        this.proName = item.getProName();
        this.remarks = item.getRemarks();
        this.surveyDoneBy = item.getSurveyDoneBy();
        this.technicianRemarks = item.getTechnicianRemarks();
        this.roomName = item.getRoomName();
        this.photoPath = item.getPhotoPath();
        this.upvcPhotoPath = item.getUpvcPhotoPath();
        this.formPath = item.getFormPath();
        this.structuralCracks = item.getStructuralCracks();
        this.spallingConcrete = item.getSpallingConcrete();
        this.lesseeSign = item.getLesseeSign();
        this.cssSign = item.getCssSign();
        this.rtoSign = item.getRtoSign();
        this.completedDate = item.getCompletedDate();
        this.surveyStatus = item.getSurveyStatus();
        this.syncStatus = item.getSyncStatus();
        this.extra1 = item.getExtra1();
        this.extra2 = item.getExtra2();
        this.extra3 = item.getExtra3();
        this.extra4 = item.getExtra4();
        this.planLayout = item.getPlanLayout();
        this.rccbPhoto = item.getRccbPhoto();
        this.rccbFault = item.getRccbFault();
        this.rccbComments = item.getRccbComments();
        this.createdAt = item.getCreatedAt();
        this.updatedAt = item.getUpdatedAt();
        this.RCCB_fault = item.getRCCB_fault();
        this.Spalling_Concrete = item.getSpalling_Concrete();
        this.Structural_Cracks = item.getStructural_Cracks();
        this.uPVCPipeLeakKitchen = item.getUPVCPipeLeakKitchen();
        this.uPVCPipeLeakKt = item.getUPVCPipeLeakKt();
        this.uPVCPipeLeakMBT = item.getUPVCPipeLeakMBT();
        this.uPVCPipeLeakCT1 = item.getUPVCPipeLeakCT1();
        this.uPVCPipeLeakCT2 = item.getUPVCPipeLeakCT2();
        this.WaterLeakKT = item.getWaterLeakKT();
        this.WaterLeakMBT = item.getWaterLeakMBT();
        this.WaterLeakCT1 = item.getWaterLeakCT1();
        this.WaterLeakCT2 = item.getWaterLeakCT2();
        this.WaterHeater = item.getWaterHeater();
        this.comments = item.getComments();
    }

    /**
     * Each setter stores its argument as given, null included, with no checks and no effect on any
     * other field.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setSurveyCode(String surveyCode) {
        this.surveyCode = surveyCode;
    }

    public void setSurveyDate(String surveyDate) {
        this.surveyDate = surveyDate;
    }

    public void setPrecinctName(String precinctName) {
        this.precinctName = precinctName;
    }

    public void setBlockNo(String blockNo) {
        this.blockNo = blockNo;
    }

    public void setFloorNo(String floorNo) {
        this.floorNo = floorNo;
    }

    public void setUnitNo(String unitNo) {
        this.unitNo = unitNo;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public void setLessee1(String lessee1) {
        this.lessee1 = lessee1;
    }

    public void setLessee1Phone(String lessee1Phone) {
        this.lessee1Phone = lessee1Phone;
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public void setTechnicianAssigned(String technicianAssigned) {
        this.technicianAssigned = technicianAssigned;
    }

    public void setRtoAssigned(String rtoAssigned) {
        this.rtoAssigned = rtoAssigned;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSurveyDoneBy(String surveyDoneBy) {
        this.surveyDoneBy = surveyDoneBy;
    }

    public void setTechnicianRemarks(String technicianRemarks) {
        this.technicianRemarks = technicianRemarks;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setUpvcPhotoPath(String upvcPhotoPath) {
        this.upvcPhotoPath = upvcPhotoPath;
    }

    public void setFormPath(String formPath) {
        this.formPath = formPath;
    }

    public void setStructuralCracks(String structuralCracks) {
        this.structuralCracks = structuralCracks;
    }

    public void setSpallingConcrete(String spallingConcrete) {
        this.spallingConcrete = spallingConcrete;
    }

    public void setLesseeSign(String lesseeSign) {
        this.lesseeSign = lesseeSign;
    }

    public void setCssSign(String cssSign) {
        this.cssSign = cssSign;
    }

    public void setRtoSign(String rtoSign) {
        this.rtoSign = rtoSign;
    }

    public void setCompletedDate(String completedDate) {
        this.completedDate = completedDate;
    }

    public void setSurveyStatus(String surveyStatus) {
        this.surveyStatus = surveyStatus;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public void setExtra3(String extra3) {
        this.extra3 = extra3;
    }

    public void setExtra4(String extra4) {
        this.extra4 = extra4;
    }

    public void setPlanLayout(String planLayout) {
        this.planLayout = planLayout;
    }

    public void setRccbPhoto(String rccbPhoto) {
        this.rccbPhoto = rccbPhoto;
    }

    public void setRccbFault(String rccbFault) {
        this.rccbFault = rccbFault;
    }

    public void setRccbComments(String rccbComments) {
        this.rccbComments = rccbComments;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Writes RCCB_fault only; rccbFault keeps its own value and needs setRccbFault.
     */
    public void setRCCB_fault(String RCCB_fault) {
        this.RCCB_fault = RCCB_fault;
    }

    public void setSpalling_Concrete(String Spalling_Concrete) {
        this.Spalling_Concrete = Spalling_Concrete;
    }

    public void setStructural_Cracks(String Structural_Cracks) {
        this.Structural_Cracks = Structural_Cracks;
    }

    /**
     * These five setters use a lowercase u after set, matching the getters below rather than the
     * item's getUPVC form, so code that derives accessor names from the item will not find them.
     */
    public void setuPVCPipeLeakKitchen(String uPVCPipeLeakKitchen) {
        this.uPVCPipeLeakKitchen = uPVCPipeLeakKitchen;
    }

    public void setuPVCPipeLeakKt(String uPVCPipeLeakKt) {
        this.uPVCPipeLeakKt = uPVCPipeLeakKt;
    }

    public void setuPVCPipeLeakMBT(String uPVCPipeLeakMBT) {
        this.uPVCPipeLeakMBT = uPVCPipeLeakMBT;
    }

    public void setuPVCPipeLeakCT1(String uPVCPipeLeakCT1) {
        this.uPVCPipeLeakCT1 = uPVCPipeLeakCT1;
    }

    public void setuPVCPipeLeakCT2(String uPVCPipeLeakCT2) {
        this.uPVCPipeLeakCT2 = uPVCPipeLeakCT2;
    }

    public void setWaterLeakKT(String WaterLeakKT) {
        this.WaterLeakKT = WaterLeakKT;
    }

    public void setWaterLeakMBT(String WaterLeakMBT) {
        this.WaterLeakMBT = WaterLeakMBT;
    }

    public void setWaterLeakCT1(String WaterLeakCT1) {
        this.WaterLeakCT1 = WaterLeakCT1;
    }

    public void setWaterLeakCT2(String WaterLeakCT2) {
        this.WaterLeakCT2 = WaterLeakCT2;
    }

    public void setWaterHeater(String WaterHeater) {
        this.WaterHeater = WaterHeater;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    /**
     * Returns the field as stored; after the server constructor it may be null even though the
     * default is an empty string.
     */
    public String getRCCB_fault() {
        return RCCB_fault;
    }

    public String getSpalling_Concrete() {
        return Spalling_Concrete;
    }

    public String getStructural_Cracks() {
        return Structural_Cracks;
    }

    /**
     * The uPVC getters begin with getu, not getU as on the server item.
     */
    public String getuPVCPipeLeakKitchen() {
        return uPVCPipeLeakKitchen;
    }

    public String getuPVCPipeLeakKt() {
        return uPVCPipeLeakKt;
    }

    public String getuPVCPipeLeakMBT() {
        return uPVCPipeLeakMBT;
    }

    public String getuPVCPipeLeakCT1() {
        return uPVCPipeLeakCT1;
    }

    public String getuPVCPipeLeakCT2() {
        return uPVCPipeLeakCT2;
    }

    public String getWaterLeakKT() {
        return WaterLeakKT;
    }

    public String getWaterLeakMBT() {
        return WaterLeakMBT;
    }

    public String getWaterLeakCT1() {
        return WaterLeakCT1;
    }

    public String getWaterLeakCT2() {
        return WaterLeakCT2;
    }

    /**
     * comments, the last field, has a setter but no getter.
     */
    public String getWaterHeater() {
        return WaterHeater;
    }
}
