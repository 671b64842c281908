/*
 * Holds a server reply listing unit records, parsed by Gson, which fills each field through
 * reflection from the JSON key named in its @SerializedName rather than from the Java name. The
 * outer object carries the error flag, the message and the list; each UniteMaster carries one
 * unit's values as flat fields, all text except the Integer Pkey. Keys absent from the reply leave
 * their fields null, and keys the class does not name are skipped. The accessors only read or
 * store fields, so they can be called in any order and perform no checks.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The units of the user's blocks (LoadUnit).
 */
public class LoadUnitResponseModel {

    /**
     * Filled from the "Unite_Master" array; when that key is missing or null, this stays null
     * instead of becoming an empty list, so callers must check it before looping.
     */
    @SerializedName("Unite_Master")
    @Expose
    private List<UniteMaster> uniteMaster;
    /**
     * A boxed Boolean with three states: true, false, or null when "IsError" is absent; using it
     * directly in an if unboxes it and throws NullPointerException on null.
     */
    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    /**
     * Free text copied as received; nothing in this class compares or checks it.
     */
    @SerializedName("Message")
    @Expose
    private String message;

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this object's contents.
     */
    public List<UniteMaster> getUniteMaster() {
        return uniteMaster;
    }

    /**
     * Keeps the given reference as is, null included; later changes the caller makes to that list
     * show up here.
     */
    public void setUniteMaster(List<UniteMaster> uniteMaster) {
        this.uniteMaster = uniteMaster;
    }

    /**
     * Gson reads and writes the field directly, so renaming this getter leaves parsing unchanged
     * but breaks any code that calls it.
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
     * A non-static inner class: outside Gson, an instance needs an enclosing
     * LoadUnitResponseModel, as in outer.new UniteMaster().
     */
    public class UniteMaster {

        /**
         * The only numeric field in UniteMaster: a JSON number fills it, a fractional or
         * out-of-int-range value makes parsing fail, and a missing key leaves it null.
         */
        @SerializedName("Pkey")
        @Expose
        private Integer pkey;
        @SerializedName("UniteCode")
        @Expose
        private String uniteCode;
        @SerializedName("UnitType")
        @Expose
        private String unitType;
        @SerializedName("UnitNo")
        @Expose
        private String unitNo;
        /**
         * Keys such as "Flore_No", "Leese_NO" and "Rubish_Chute" are matched exactly and
         * case-sensitively, so altering the spelling on either side leaves the field null without
         * any error.
         */
        @SerializedName("Flore_No")
        @Expose
        private String floreNo;
        @SerializedName("Precinct_name")
        @Expose
        private String precinctName;
        @SerializedName("Block_No")
        @Expose
        private String blockNo;
        @SerializedName("Owner_Name")
        @Expose
        private String ownerName;
        @SerializedName("Nric_No")
        @Expose
        private String nricNo;
        @SerializedName("Leese_NO")
        @Expose
        private String leeseNO;
        @SerializedName("Mobile_No")
        @Expose
        private String mobileNo;
        @SerializedName("EmailID")
        @Expose
        private String emailID;
        @SerializedName("Opted")
        @Expose
        private String opted;
        @SerializedName("Remark")
        @Expose
        private String remark;
        @SerializedName("Leese_Mobile")
        @Expose
        private String leeseMobile;
        @SerializedName("Unit_Option")
        @Expose
        private String unitOption;
        @SerializedName("Rubish_Chute")
        @Expose
        private String rubishChute;
        /**
         * The Java name cDR differs in case from the key "CDR"; only the annotation decides the
         * mapping, and the accessors are getCDR and setCDR.
         */
        @SerializedName("CDR")
        @Expose
        private String cDR;
        @SerializedName("Unit_Status")
        @Expose
        private String unitStatus;
        @SerializedName("Created_By")
        @Expose
        private String createdBy;
        /**
         * Created_At and Modified_At are stored as raw text; no date parsing happens here, so
         * their format is whatever the server sends.
         */
        @SerializedName("Created_At")
        @Expose
        private String createdAt;
        @SerializedName("Modified_By")
        @Expose
        private String modifiedBy;
        @SerializedName("Modified_At")
        @Expose
        private String modifiedAt;
        @SerializedName("Extra1")
        @Expose
        private String extra1;
        @SerializedName("Extra2")
        @Expose
        private String extra2;
        /**
         * "QrCode_Path" and "QRCode_Name" capitalise their letters differently, and each
         * annotation has to keep its own form for the value to arrive.
         */
        @SerializedName("QrCode_Path")
        @Expose
        private String qrCodePath;
        @SerializedName("QRCode_Name")
        @Expose
        private String qRCodeName;
        @SerializedName("File_Directory")
        @Expose
        private String fileDirectory;
        /**
         * Like every String field here, a JSON number or boolean under "SyncStatus" is stored as
         * its text, for example 1 becomes "1".
         */
        @SerializedName("SyncStatus")
        @Expose
        private String syncStatus;

        /**
         * Returns null when "Pkey" was absent; assigning the result to an int would then throw
         * NullPointerException.
         */
        public Integer getPkey() {
            return pkey;
        }

        public void setPkey(Integer pkey) {
            this.pkey = pkey;
        }

        public String getUniteCode() {
            return uniteCode;
        }

        public void setUniteCode(String uniteCode) {
            this.uniteCode = uniteCode;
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

        public String getFloreNo() {
            return floreNo;
        }

        public void setFloreNo(String floreNo) {
            this.floreNo = floreNo;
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

        public String getLeeseNO() {
            return leeseNO;
        }

        public void setLeeseNO(String leeseNO) {
            this.leeseNO = leeseNO;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public String getEmailID() {
            return emailID;
        }

        public void setEmailID(String emailID) {
            this.emailID = emailID;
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

        public String getLeeseMobile() {
            return leeseMobile;
        }

        public void setLeeseMobile(String leeseMobile) {
            this.leeseMobile = leeseMobile;
        }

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

        public String getCDR() {
            return cDR;
        }

        public void setCDR(String cDR) {
            this.cDR = cDR;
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

        public String getQrCodePath() {
            return qrCodePath;
        }

        public void setQrCodePath(String qrCodePath) {
            this.qrCodePath = qrCodePath;
        }

        public String getQRCodeName() {
            return qRCodeName;
        }

        public void setQRCodeName(String qRCodeName) {
            this.qRCodeName = qRCodeName;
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

        /**
         * Stores the value as given; null is accepted and no format is enforced.
         */
        public void setSyncStatus(String syncStatus) {
            this.syncStatus = syncStatus;
        }
    }
}
