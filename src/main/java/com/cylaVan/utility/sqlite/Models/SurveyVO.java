/*
 * Holds one survey record as public fields, with every String field defaulting to "" and id to 0,
 * and offers an empty constructor plus two filling constructors. One filling constructor copies
 * from an appointment-details response survey item; the other reads named keys from a JSONObject.
 * Each filling constructor runs all its assignments inside one try block. A failure midway keeps
 * the fields already assigned, leaves later ones at their defaults, reports the exception to
 * Crashlytics, logs it and still returns the object. The getters and setters read and write the
 * same public fields without checks, so callers may use either the accessors or the fields
 * directly.
 */
package com.cylaVan.utility.sqlite.Models;

import android.util.Log;

import com.cylaVan.services.Model.Response.LoadAppoinmentDetailsResponceModel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.json.JSONObject;

public class SurveyVO {
    /**
     * Both filling constructors set id first. It stays 0 after the empty constructor, when the
     * response item is null, or when the JSON Pkey cannot be parsed.
     */
    public int id ;
    /**
     * Each String field starts as "", so a getter returns "" rather than null unless a constructor
     * or setter stored null there.
     */
    public String surveyCode="" ;
    /**
     * Only the response-model constructor fills this, from getTechnicianName. The JSON constructor
     * reads no key for it, so it stays "" on that path.
     */
    public String Technician_Name="";
    /**
     * Like the technician name, only the response-model constructor fills this, from getRTOName.
     * It stays "" after the JSON constructor.
     */
    public String RTO_NAme="" ;
    /**
     * The response-model constructor writes "" here, so a real survey date arrives only through
     * the JSON constructor or the setter.
     */
    public String surveyDate="" ;
    public String projectName="" ;
    public String precinctId="" ;
    public String precinctName="" ;
    public String blockId="" ;
    public String blockNo="" ;
    public String floorNo="" ;
    public String unitId="" ;
    public String unitNo="" ;
    public String unitType="" ;
    /**
     * Filled only by the response-model constructor. The JSON constructor never assigns it, so it
     * remains "" there.
     */
    public String unitTypeID="" ;
    /**
     * Owner, lessee and other-person fields are written as "" by the response-model constructor
     * and get values only from JSON keys or setters.
     */
    public String ownerName="" ;
    public String ownerPhone="" ;
    public String lessee1="" ;
    public String lessee1Phone="" ;
    public String lessee2="" ;
    public String lessee2Phone="" ;
    public String otherPerson="" ;
    public String Ratings="" ;
    public String appointmentDate="" ;
    public String technicianAssigned="" ;
    public String rtoAssigned="" ;
    public String proName="" ;
    public String remarks="" ;
    public String surveyDoneBy="" ;
    public String createdDate="" ;
    public String status="" ;
    public String syncStatus="" ;
    public String floorPlan="" ;

    /**
     * Leaves every field at its declared default, ready to be filled through setters or the public
     * fields.
     */
    public SurveyVO() {
    }

    /**
     * Copies each value through the response item's getter, in order. A getter that returns null
     * replaces the "" default with null. A null argument makes getPkey throw NullPointerException,
     * which the catch absorbs, so every field keeps its default and id stays 0.
     */
    public SurveyVO(LoadAppoinmentDetailsResponceModel.MASurvey preconSurveyDetail) {
        try{
            this.id = preconSurveyDetail.getPkey() ;
            this.surveyCode=preconSurveyDetail.getSurveyCode() ;
            // The response item is not read for survey date, floor, owner, lessee or other person.
            // These are reset to "" explicitly rather than left unassigned.
            this.surveyDate="" ;
            this.projectName=preconSurveyDetail.getProjectName() ;
            this.precinctId=preconSurveyDetail.getPrecinctID() ;
            this.precinctName=preconSurveyDetail.getPrecinctName() ;
            this.blockId=preconSurveyDetail.getBlockID() ;
            this.blockNo=preconSurveyDetail.getBlockNo() ;
            this.floorNo="" ;
            this.unitId=preconSurveyDetail.getUnitID() ;
            this.unitNo=preconSurveyDetail.getUnitNo() ;
            this.unitType=preconSurveyDetail.getUnitTypeID();
            this.unitTypeID=preconSurveyDetail.getUnitTypeID() ;
            this.ownerName="" ;
            this.ownerPhone="" ;
            this.lessee1="" ;
            this.lessee1Phone="" ;
            this.lessee2="" ;
            this.lessee2Phone="" ;
            this.otherPerson="" ;
            this.Ratings=preconSurveyDetail.getRating() ;
            this.appointmentDate=preconSurveyDetail.getAppointmentDate() ;
            this.technicianAssigned=preconSurveyDetail.getTechnicianAssigned() ;
            this.rtoAssigned=preconSurveyDetail.getRTOAssigned() ;
            this.proName=preconSurveyDetail.getPROName() ;
            this.remarks=preconSurveyDetail.getRemarks() ;
            this.surveyDoneBy=preconSurveyDetail.getSurveyDoneBy() ;
            this.createdDate=preconSurveyDetail.getCreatedDate() ;
            this.status=preconSurveyDetail.getStatus() ;
            this.syncStatus=preconSurveyDetail.getSyncStatus() ;
            this.floorPlan=preconSurveyDetail.getFloorPlan() ;
            // Technician and RTO names are assigned last, so any exception in an earlier line
            // leaves both at "".
            this.Technician_Name=preconSurveyDetail.getTechnicianName();
            this.RTO_NAme=preconSurveyDetail.getRTOName();
        }catch (Exception e){
            // Copying stops at the failing line. The exception is sent to Crashlytics as a
            // non-fatal report, printed, and logged with its own message as the log tag. The
            // constructor then returns normally with a partly filled object.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            Log.e(e.getMessage(), e.toString());
        }


    }

    /**
     * Reads each value with getString, which throws JSONException when a key is absent and turns a
     * non-string value into text. Keys must match exactly, case included.
     */
    public SurveyVO(JSONObject jsonObject) {
        try{
            // parseInt runs before any other assignment. "Pkey": 42 as a JSON number becomes "42"
            // and then 42. A text such as "12a" throws NumberFormatException here, so nothing else
            // is set and the whole object keeps its defaults.
            this.id = Integer.parseInt(jsonObject.getString("Pkey")) ;
            this.surveyCode=jsonObject.getString("Survey_Code") ;
            this.surveyDate=jsonObject.getString("Survey_Date") ;
            this.projectName=jsonObject.getString("Project_Name") ;
            this.precinctId=jsonObject.getString("Precinct_ID") ;
            this.precinctName=jsonObject.getString("Precinct_Name") ;
            this.blockId=jsonObject.getString("Block_ID") ;
            this.blockNo=jsonObject.getString("Block_No") ;
            // Key order decides what survives a missing key. If "Floor_No" is absent, surveyCode
            // through blockNo are already filled, while floorNo and every later field stay "".
            this.floorNo=jsonObject.getString("Floor_No");
            this.unitId=jsonObject.getString("Unit_ID") ;
            this.unitNo=jsonObject.getString("Unit_No") ;
            this.unitType=jsonObject.getString("Unit_Type");
            this.ownerName=jsonObject.getString("Owner_Name") ;
            this.ownerPhone=jsonObject.getString("Owner_Phone") ;
            this.lessee1=jsonObject.getString("Lessee1") ;
            this.lessee1Phone=jsonObject.getString("Lessee1_Phone") ;
            this.lessee2=jsonObject.getString("Lessee2") ;
            this.lessee2Phone=jsonObject.getString("Lessee2_Phone") ;
            this.otherPerson=jsonObject.getString("Other_Person") ;
            this.Ratings=jsonObject.getString("Other_Phone") ;
            this.appointmentDate=jsonObject.getString("Appointment_Date") ;
            this.technicianAssigned=jsonObject.getString("Technician_Assigned") ;
            this.rtoAssigned=jsonObject.getString("RTO_Assigned") ;
            this.proName=jsonObject.getString("PRO_Name") ;
            this.remarks=jsonObject.getString("Remarks") ;
            this.surveyDoneBy=jsonObject.getString("SurveyDone_By") ;
            this.createdDate=jsonObject.getString("Created_Date") ;
            this.status=jsonObject.getString("Status") ;
            this.syncStatus=jsonObject.getString("SyncStatus") ;
            // This is the last key read. Technician name, RTO name and unit type ID have no key
            // here, so this constructor leaves them "".
            this.floorPlan=jsonObject.getString("FloorPlan") ;
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            Log.e(e.getMessage(), e.toString());
        }

    }

    /**
     * Returns the technician name, which can be null if the response item's getter returned null.
     */
    public String getTechnician_Name() {
        return Technician_Name;
    }

    /**
     * Like every setter in this class, stores the argument as given, null included, with no
     * trimming or validation.
     */
    public void setTechnician_Name(String technician_Name) {
        Technician_Name = technician_Name;
    }

    public String getRTO_NAme() {
        return RTO_NAme;
    }

    public void setRTO_NAme(String RTO_NAme) {
        this.RTO_NAme = RTO_NAme;
    }

    /**
     * Returns "" for objects built from JSON or the empty constructor, since only the
     * response-model constructor and the setter write this field.
     */
    public String getUnitTypeID() {
        return unitTypeID;
    }

    public void setUnitTypeID(String unitTypeID) {
        this.unitTypeID = unitTypeID;
    }

    /**
     * id is a primitive int and is never null. A value of 0 means no constructor set it or parsing
     * stopped at the first step.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSurveyCode() {
        return surveyCode;
    }

    public void setSurveyCode(String surveyCode) {
        this.surveyCode = surveyCode;
    }

    /**
     * Empty after the response-model constructor, which writes "" here.
     */
    public String getSurveyDate() {
        return surveyDate;
    }

    public void setSurveyDate(String surveyDate) {
        this.surveyDate = surveyDate;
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

    /**
     * Like surveyDate, this is "" after the response-model constructor and comes from the
     * "Floor_No" key on the JSON path.
     */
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

    /**
     * Owner, lessee and other-person getters below return "" for objects built from a response
     * item, since that constructor writes "" to all of them.
     */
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

    public String getLessee2() {
        return lessee2;
    }

    public void setLessee2(String lessee2) {
        this.lessee2 = lessee2;
    }

    public String getLessee2Phone() {
        return lessee2Phone;
    }

    public void setLessee2Phone(String lessee2Phone) {
        this.lessee2Phone = lessee2Phone;
    }

    public String getOtherPerson() {
        return otherPerson;
    }

    public void setOtherPerson(String otherPerson) {
        this.otherPerson = otherPerson;
    }

    public String getRatings() {
        return Ratings;
    }

    public void setRatings(String ratings) {
        Ratings = ratings;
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
     * Returns whatever text the source supplied under SyncStatus or getSyncStatus. This class
     * assigns no meaning to particular values.
     */
    public String getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public String getPrecinctId() {
        return precinctId;
    }

    public void setPrecinctId(String precinctId) {
        this.precinctId = precinctId;
    }

    public String getBlockId() {
        return blockId;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    /**
     * The floor plan is stored as plain text from the "FloorPlan" key or getFloorPlan. Nothing in
     * this class reads or checks its contents.
     */
    public String getFloorPlan() {
        return floorPlan;
    }

    public void setFloorPlan(String floorPlan) {
        this.floorPlan = floorPlan;
    }
}
