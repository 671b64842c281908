/*
 * Holds one unit record as public fields with "" defaults and id 0, and can be built four ways:
 * empty, from a unit-master response item, from 28 positional strings, or from a JSONObject. The
 * response and JSON constructors wrap all assignments in one try block. A failure keeps earlier
 * values, leaves later fields at their defaults, reports the exception to Crashlytics, logs it and
 * still returns the object. The response constructor guards ten fields against null by storing ""
 * in their place, while the rest take the getter's value as is. Getters and setters access the
 * same public fields without checks.
 */
package com.cylaVan.utility.sqlite.Models;

import android.util.Log;

import com.cylaVan.services.Model.Response.LoadUnitResponseModel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.json.JSONObject;

public class UnitVO {
    /**
     * Only the response and JSON constructors set id. The 28-argument and empty constructors leave
     * it 0, so those objects need setId if an id matters.
     */
    public int id = 0;
    /**
     * Every String field defaults to "", so getters return "" rather than null unless a
     * constructor or setter stored null.
     */
    public String unitCode = "";
    public String unitType="" ;
    public String unitNo="" ;
    public String qrCodePath="" ;
    public String qrCodeName="" ;
    public String fileDirectory="" ;
    public String syncStatus="" ;
    public String floorNo="" ;
    public String precinctName="" ;
    public String blockNo="" ;
    public String ownerName="" ;
    public String nricNo="" ;
    public String lesseeNo = "";
    public String mobileNo="" ;
    public String emailId="" ;
    public String opted="" ;
    public String remark="" ;
    public String lesseeMobile = "";
    public String unitOption="" ;
    public String rubishChute="" ;
    public String cdr="" ;
    public String unitStatus="" ;
    public String createdBy="" ;
    public String createdAt = "";
    public String modifiedBy="" ;
    public String modifiedAt="" ;
    public String extra1="" ;
    public String extra2="" ;

    /**
     * Leaves every field at its default, to be filled through setters or the public fields.
     */
    public UnitVO() {
    }
    /**
     * A null argument makes getPkey throw NullPointerException, which the catch absorbs, leaving
     * every field at its default and id at 0.
     */
    public UnitVO(LoadUnitResponseModel.UniteMaster unitFromAPI) {

        try{
            // Fields from id to lesseeMobile are copied straight from their getters, with no null
            // check. A null from the response item replaces the "" default with null.
            this.id = unitFromAPI.getPkey();
            this.unitCode = unitFromAPI.getUniteCode();
            this.unitType =unitFromAPI.getUnitType() ;
            this.unitNo =unitFromAPI.getUnitNo() ;
            this.floorNo = unitFromAPI.getFloreNo();
            this.precinctName = unitFromAPI.getPrecinctName();
            this.blockNo = unitFromAPI.getBlockNo();
            this.ownerName = unitFromAPI.getOwnerName();
            this.nricNo = unitFromAPI.getNricNo();
            this.lesseeNo = unitFromAPI.getLeeseNO();
            this.mobileNo = unitFromAPI.getMobileNo();
            this.emailId = unitFromAPI.getEmailID();
            this.opted = unitFromAPI.getOpted();
            this.remark = unitFromAPI.getRemark();
            this.lesseeMobile = unitFromAPI.getLeeseMobile();
            // Each guarded getter is called twice, once for the null test and once for toString.
            // Null becomes "", and anything else is stored as its toString text, so a boxed
            // Integer 1 becomes "1" and a Double 1.0 becomes "1.0".
            this.unitOption = (unitFromAPI.getUnitOption()==null)?"":unitFromAPI.getUnitOption().toString();
            this.rubishChute = (unitFromAPI.getRubishChute()==null)?"":unitFromAPI.getRubishChute().toString();
            this.cdr = (unitFromAPI.getCDR()==null)?"":unitFromAPI.getCDR().toString();
            this.unitStatus = (unitFromAPI.getUnitStatus()==null)?"":unitFromAPI.getUnitStatus().toString();
            this.createdBy = (unitFromAPI.getCreatedBy()==null)?"":unitFromAPI.getCreatedBy().toString();
            this.createdAt = (unitFromAPI.getCreatedAt()==null)?"":unitFromAPI.getCreatedAt().toString();
            this.modifiedBy = (unitFromAPI.getModifiedBy()==null)?"":unitFromAPI.getModifiedBy().toString();
            this.modifiedAt = (unitFromAPI.getModifiedAt()==null)?"":unitFromAPI.getModifiedAt().toString();
            this.extra1 = (unitFromAPI.getExtra1()==null)?"":unitFromAPI.getExtra1().toString();
            this.extra2 = (unitFromAPI.getExtra2()==null)?"":unitFromAPI.getExtra2().toString();
            // These four are unguarded and run after the guarded block. A getter returning null
            // stores null, and an exception in any earlier line leaves QR path, QR name, file
            // directory and sync status at "".
            this.qrCodePath=unitFromAPI.getQrCodePath() ;
            this.qrCodeName =unitFromAPI.getQRCodeName() ;
            this.fileDirectory =unitFromAPI.getFileDirectory() ;
            this.syncStatus =unitFromAPI.getSyncStatus() ;
        }catch (Exception e){
            // Copying stops at the failing line. The exception is sent to Crashlytics as a
            // non-fatal report, printed, and logged with its message as the tag. The constructor
            // still returns normally with a partly filled object.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            Log.e(e.getMessage(), e.toString());
        }


    }

    /**
     * Stores all 28 arguments by position. Every parameter is a String, so two swapped arguments
     * compile without error and land in the wrong fields. After extra2 come qrCodePath,
     * qrCodeName, fileDirectory and syncStatus, which is not the field declaration order. There is
     * no try block and no null guard, so null arguments are stored as null, and id stays 0.
     */
    public UnitVO(String unitCode, String unitType, String unitNo, String floorNo, String precinctName, String blockNo, String ownerName, String nricNo, String lesseeNo, String mobileNo, String emailId, String opted, String remark, String lesseeMobile, String unitOption, String rubishChute, String cdr, String unitStatus, String createdBy, String createdAt, String modifiedBy, String modifiedAt, String extra1, String extra2, String qrCodePath, String qrCodeName, String fileDirectory, String syncStatus) {
        this.unitCode = unitCode;
        this.unitType = unitType;
        this.unitNo = unitNo;
        this.floorNo = floorNo;
        this.precinctName = precinctName;
        this.blockNo = blockNo;
        this.ownerName = ownerName;
        this.nricNo = nricNo;
        this.lesseeNo = lesseeNo;
        this.mobileNo = mobileNo;
        this.emailId = emailId;
        this.opted = opted;
        this.remark = remark;
        this.lesseeMobile = lesseeMobile;
        this.unitOption = unitOption;
        this.rubishChute = rubishChute;
        this.cdr = cdr;
        this.unitStatus = unitStatus;
        this.createdBy = createdBy;
        this.createdAt = createdAt;
        this.modifiedBy = modifiedBy;
        this.modifiedAt = modifiedAt;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.qrCodePath = qrCodePath;
        this.qrCodeName = qrCodeName;
        this.fileDirectory = fileDirectory;
        this.syncStatus = syncStatus;
    }
    /**
     * Reads each key with getString, which throws JSONException for a missing key and turns
     * non-string values into text. Keys must match exactly, case included.
     */
    public UnitVO(JSONObject jsonObject) {
        try {
            // parseInt runs first. "Pkey": 7 as a JSON number becomes "7" and then 7. A text such
            // as "7b" throws NumberFormatException before any field is set, leaving all defaults.
            this.id = Integer.parseInt(jsonObject.getString("Pkey"));
            this.unitCode = jsonObject.getString("UniteCode");
            this.unitType = jsonObject.getString("UnitType");
            this.unitNo = jsonObject.getString("UnitNo");
            this.floorNo = jsonObject.getString("Flore_No");
            this.precinctName = jsonObject.getString("Precinct_name");
            this.blockNo = jsonObject.getString("Block_No");
            this.ownerName = jsonObject.getString("Owner_Name");
            this.nricNo = jsonObject.getString("Nric_No");
            this.lesseeNo = jsonObject.getString("Leese_NO");
            this.mobileNo = jsonObject.getString("Mobile_No");
            this.emailId = jsonObject.getString("EmailID");
            this.opted = jsonObject.getString("Opted");
            this.remark = jsonObject.getString("Remark");
            this.lesseeMobile = jsonObject.getString("Leese_Mobile");
            // If "Unit_Option" is missing, unitCode through lesseeMobile are already filled, and
            // unitOption and every later field keep "" because the throw skips the remaining
            // lines.
            this.unitOption = jsonObject.getString("Unit_Option");
            this.rubishChute = jsonObject.getString("Rubish_Chute");
            this.cdr = jsonObject.getString("CDR");
            this.unitStatus = jsonObject.getString("Unit_Status");
            this.createdBy = jsonObject.getString("Created_By");
            this.createdAt = jsonObject.getString("Created_At");
            this.modifiedBy = jsonObject.getString("Modified_By");
            this.modifiedAt = jsonObject.getString("Modified_At");
            this.extra1 = jsonObject.getString("Extra1");
            this.extra2 = jsonObject.getString("Extra2");
            // On this path the QR, file directory and sync fields are also read last, so any
            // earlier missing key leaves them "".
            this.qrCodePath = jsonObject.getString("QrCode_Path");
            this.qrCodeName = jsonObject.getString("QRCode_Name");
            this.fileDirectory = jsonObject.getString("File_Directory");
            this.syncStatus = jsonObject.getString("SyncStatus");
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            Log.e(e.getMessage(), e.toString());
        }

    }

    /**
     * id is a primitive int and is never null. A value of 0 means no constructor set it or JSON
     * parsing stopped at its first step.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUnitCode() {
        return unitCode;
    }

    /**
     * Setters in this class store the value as given, null included, with no validation. The
     * public fields can also be written directly, bypassing them.
     */
    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public String getUnitNo() {
        return unitNo;
    }

    public void setUnitNo(String unitNo) {
        this.unitNo = unitNo;
    }

    /**
     * The QR path, QR name and file directory are kept as given. This class neither builds nor
     * checks any path from them.
     */
    public String getQrCodePath() {
        return qrCodePath;
    }

    public void setQrCodePath(String qrCodePath) {
        this.qrCodePath = qrCodePath;
    }

    public String getQrCodeName() {
        return qrCodeName;
    }

    public void setQrCodeName(String qrCodeName) {
        this.qrCodeName = qrCodeName;
    }

    public String getFileDirectory() {
        return fileDirectory;
    }

    public void setFileDirectory(String fileDirectory) {
        this.fileDirectory = fileDirectory;
    }

    public String getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public String getFloorNo() {
        return floorNo;
    }

    public void setFloorNo(String floorNo) {
        this.floorNo = floorNo;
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

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getNricNo() {
        return nricNo;
    }

    public void setNricNo(String nricNo) {
        this.nricNo = nricNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getOpted() {
        return opted;
    }

    public void setOpted(String opted) {
        this.opted = opted;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * After the response constructor this field and the other nine guarded fields are never null,
     * since null maps to "" or an early failure leaves the "" default. Setters and the other
     * constructors can still store null here.
     */
    public String getUnitOption() {
        return unitOption;
    }

    public void setUnitOption(String unitOption) {
        this.unitOption = unitOption;
    }

    public String getRubishChute() {
        return rubishChute;
    }

    public void setRubishChute(String rubishChute) {
        this.rubishChute = rubishChute;
    }

    public String getCdr() {
        return cdr;
    }

    public void setCdr(String cdr) {
        this.cdr = cdr;
    }

    public String getUnitStatus() {
        return unitStatus;
    }

    public void setUnitStatus(String unitStatus) {
        this.unitStatus = unitStatus;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }

    public void setModifiedAt(String modifiedAt) {
        this.modifiedAt = modifiedAt;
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

    /**
     * Filled from getLeeseNO or the "Leese_NO" key. The source names differ from this field's
     * name, so searches by source name will not find it.
     */
    public String getLesseeNo() {
        return lesseeNo;
    }

    public void setLesseeNo(String lesseeNo) {
        this.lesseeNo = lesseeNo;
    }

    /**
     * Filled from getLeeseMobile or the "Leese_Mobile" key, and unguarded on the response path, so
     * it may be null.
     */
    public String getLesseeMobile() {
        return lesseeMobile;
    }

    public void setLesseeMobile(String lesseeMobile) {
        this.lesseeMobile = lesseeMobile;
    }
}
