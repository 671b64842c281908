/*
 * Holds the decoded user list reply: Gson fills isError and message from the top-level keys and
 * builds one MAUserCreation for each element of the MA_UserCreation array. Every field is a boxed
 * type or a String, so a key that is missing from the JSON reads back as null rather than false or
 * 0. Nothing here checks or converts values; each getter hands back exactly what was parsed.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the user master pull (loadUserCreation). Success is Message "Success"; each
 * MAUserCreation becomes a UserCreationVO row, the list of people screens offer as RTO, CSS or
 * technician.
 */
public class UserCreationResponseModel {

    /**
     * Boxed Boolean: when the reply has no IsError key this stays null, and unboxing it in a plain
     * if would throw NullPointerException.
     */
    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Starts as null, not as an empty list, so a reply without MA_UserCreation leaves
     * getMAUserCreation returning null and loops over it need a null check.
     */
    @SerializedName("MA_UserCreation")
    @Expose
    private List<MAUserCreation> mAUserCreation = null;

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
     * Returns the stored list itself, so changes made through it show in this model.
     */
    public List<MAUserCreation> getMAUserCreation() {
        return mAUserCreation;
    }

    public void setMAUserCreation(List<MAUserCreation> mAUserCreation) {
        this.mAUserCreation = mAUserCreation;
    }

    /**
     * One user. The fields follow the table_user_creations columns that UserCreationVO fills from
     * it: code/name of the user, c* the company, g* the group, t* the trade.
     */
    public class MAUserCreation {

        /**
         * Id is the only numeric field of a user; User_Id and the c, g and t codes are all
         * Strings, so codes are kept exactly as the server writes them.
         */
        @SerializedName("Id")
        @Expose
        private Integer id;
        @SerializedName("User_Id")
        @Expose
        private String userId;
        @SerializedName("Name")
        @Expose
        private String name;
        @SerializedName("Address")
        @Expose
        private String address;
        @SerializedName("Email")
        @Expose
        private String email;
        @SerializedName("Mobile_No")
        @Expose
        private String mobileNo;
        @SerializedName("Code")
        @Expose
        private String code;
        @SerializedName("C_Code")
        @Expose
        private String cCode;
        @SerializedName("C_Name")
        @Expose
        private String cName;
        @SerializedName("G_Code")
        @Expose
        private String gCode;
        @SerializedName("G_Name")
        @Expose
        private String gName;
        @SerializedName("T_Code")
        @Expose
        private String tCode;
        @SerializedName("T_Name")
        @Expose
        private String tName;
        /**
         * Status stays a raw String; nothing in this class compares it against fixed values.
         */
        @SerializedName("Status")
        @Expose
        private String status;
        @SerializedName("Created_By")
        @Expose
        private String createdBy;
        /**
         * Created_At and Modified_At are not parsed as dates here, so their format is whatever the
         * server sends.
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

        /**
         * MAUserCreation is a non-static inner class, so code that builds one by hand needs an
         * enclosing instance, as in response.new MAUserCreation().
         */
        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCCode() {
            return cCode;
        }

        public void setCCode(String cCode) {
            this.cCode = cCode;
        }

        public String getCName() {
            return cName;
        }

        public void setCName(String cName) {
            this.cName = cName;
        }

        public String getGCode() {
            return gCode;
        }

        public void setGCode(String gCode) {
            this.gCode = gCode;
        }

        public String getGName() {
            return gName;
        }

        public void setGName(String gName) {
            this.gName = gName;
        }

        public String getTCode() {
            return tCode;
        }

        public void setTCode(String tCode) {
            this.tCode = tCode;
        }

        public String getTName() {
            return tName;
        }

        public void setTName(String tName) {
            this.tName = tName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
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

        /**
         * Like every setter here, this only stores the value, with no trimming or validation.
         */
        public void setModifiedAt(String modifiedAt) {
            this.modifiedAt = modifiedAt;
        }
    }

}
