/*
 * Holds the data Gson pulls out of a JSON object that has an error flag, a message and an array of
 * user records under "MA_UserCreation", with no paging fields. Each user record carries identity,
 * company and project values, a few loosely typed fields, and two nested objects ("permit" and
 * "otherchecklist") that each hold level, name, group and users strings. Gson fills the fields by
 * their @SerializedName keys at any nesting depth, and every key missing from the JSON leaves its
 * field null. Callers check getIsError, then read users from the list and their nested objects
 * through the getters.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginResponseModel {

    /**
     * A null Boolean when "IsError" is absent. Test it with Boolean.TRUE.equals rather than
     * unboxing it directly.
     */
    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Stays null when "MA_UserCreation" is absent or null, and is empty for []. The getter returns
     * this same list object, not a copy.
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

    public List<MAUserCreation> getMAUserCreation() {
        return mAUserCreation;
    }

    public void setMAUserCreation(List<MAUserCreation> mAUserCreation) {
        this.mAUserCreation = mAUserCreation;
    }

    /**
     * One element of the "MA_UserCreation" array. As a non-static inner class it needs an outer
     * LoginResponseModel instance when built by hand.
     */
    public class MAUserCreation {

        /**
         * Declared as Object, so Gson picks the runtime type from the JSON token. "P_key": 12
         * becomes a Double 12.0, "P_key": "12" becomes a String, and null stays null.
         */
        @SerializedName("P_key")
        @Expose
        private Object pKey;
        @SerializedName("userid")
        @Expose
        private String userid;
        @SerializedName("U_Code")
        @Expose
        private String uCode;
        @SerializedName("U_Name")
        @Expose
        private String uName;
        @SerializedName("U_UserID")
        @Expose
        private String uUserID;
        /**
         * companyId and projectid are Integers and stay null when missing. Unboxing them without a
         * check throws NullPointerException.
         */
        @SerializedName("companyId")
        @Expose
        private Integer companyId;
        @SerializedName("companyName")
        @Expose
        private String companyName;
        @SerializedName("projectid")
        @Expose
        private Integer projectid;
        @SerializedName("projectName")
        @Expose
        private String projectName;
        @SerializedName("U_MobileNo")
        @Expose
        private String uMobileNo;
        @SerializedName("U_Email")
        @Expose
        private String uEmail;
        @SerializedName("G_Code")
        @Expose
        private String gCode;
        @SerializedName("G_Name")
        @Expose
        private String gName;
        /**
         * uStatus is a boxed Boolean, so it has three states: true, false, or null when the key is
         * absent.
         */
        @SerializedName("U_Status")
        @Expose
        private Boolean uStatus;
        /**
         * DeviceId and IsAndroid are Object, so their runtime type follows the JSON token: a JSON
         * true becomes Boolean, a JSON number becomes Double and a JSON string becomes String.
         * Check the type with instanceof before casting either one.
         */
        @SerializedName("DeviceId")
        @Expose
        private Object deviceId;
        @SerializedName("IsAndroid")
        @Expose
        private Object isAndroid;


        /**
         * isMaterial is a String, not a Boolean, so a JSON value has to be compared as text, for
         * example with equals.
         */
        @SerializedName("isMaterial")
        @Expose
        private String isMaterial;

        public String getIsMaterial() {
            return isMaterial;
        }

        public void setIsMaterial(String isMaterial) {
            this.isMaterial = isMaterial;
        }

        /**
         * The field sits between methods, but that has no effect on parsing: Gson finds every
         * annotated field in the class wherever it is declared.
         */
        @SerializedName("permit")
        @Expose
        private Permit permit;

        /**
         * Permit is an inner class of the inner class MAUserCreation, so building one by hand
         * needs a MAUserCreation instance, as in user.new Permit(). Every one of its values is a
         * String and stays null when missing.
         */
        public class Permit {

            @SerializedName("level")
            @Expose
            private String level;
            @SerializedName("lname")
            @Expose
            private String lname;
            @SerializedName("lgroup")
            @Expose
            private String lgroup;
            @SerializedName("lusers")
            @Expose
            private String lusers;

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getLname() {
                return lname;
            }

            public void setLname(String lname) {
                this.lname = lname;
            }

            public String getLgroup() {
                return lgroup;
            }

            public void setLgroup(String lgroup) {
                this.lgroup = lgroup;
            }

            public String getLusers() {
                return lusers;
            }

            public void setLusers(String lusers) {
                this.lusers = lusers;
            }

        }

        /**
         * Holds the nested "otherchecklist" object and stays null when that key is absent. Callers
         * should check for null before calling its getters.
         */
        @SerializedName("otherchecklist")
        @Expose
        private Otherchecklist otherchecklist;

        /**
         * Otherchecklist has the same four string keys as Permit, plus "levelid" and "status". The
         * two are separate types, so one cannot be passed where the other is expected.
         */
        public class Otherchecklist {

            @SerializedName("level")
            @Expose
            private String level;
            @SerializedName("levelid")
            @Expose
            private String levelid;
            @SerializedName("status")
            @Expose
            private String status;
            @SerializedName("lname")
            @Expose
            private String lname;
            @SerializedName("lgroup")
            @Expose
            private String lgroup;
            @SerializedName("lusers")
            @Expose
            private String lusers;

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getLevelid() {
                return levelid;
            }

            public void setLevelid(String levelid) {
                this.levelid = levelid;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getLname() {
                return lname;
            }

            public void setLname(String lname) {
                this.lname = lname;
            }

            public String getLgroup() {
                return lgroup;
            }

            public void setLgroup(String lgroup) {
                this.lgroup = lgroup;
            }

            public String getLusers() {
                return lusers;
            }

            public void setLusers(String lusers) {
                this.lusers = lusers;
            }

        }

        public String getUCode() {
            return uCode;
        }

        public void setUCode(String uCode) {
            this.uCode = uCode;
        }

        public String getUName() {
            return uName;
        }

        public void setUName(String uName) {
            this.uName = uName;
        }

        public String getUUserID() {
            return uUserID;
        }

        public void setUUserID(String uUserID) {
            this.uUserID = uUserID;
        }

        /**
         * Returns the raw Object set during parsing. A caller needing an int can test instanceof
         * Number and call intValue(), which turns a Double 12.0 into 12, and must handle a String
         * or null separately.
         */
        public Object getPKey() {
            return pKey;
        }

        public void setPKey(Object pKey) {
            this.pKey = pKey;
        }

        public Integer getCompanyId() {
            return companyId;
        }

        public void setCompanyId(Integer companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public Integer getProjectid() {
            return projectid;
        }

        public void setProjectid(Integer projectid) {
            this.projectid = projectid;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getUMobileNo() {
            return uMobileNo;
        }

        public void setUMobileNo(String uMobileNo) {
            this.uMobileNo = uMobileNo;
        }

        public String getUEmail() {
            return uEmail;
        }

        public void setUEmail(String uEmail) {
            this.uEmail = uEmail;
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

        public Boolean getUStatus() {
            return uStatus;
        }

        public void setUStatus(Boolean uStatus) {
            this.uStatus = uStatus;
        }

        public Object getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(Object deviceId) {
            this.deviceId = deviceId;
        }

        /**
         * Returns whatever type parsing produced. A JSON true comes back as Boolean.TRUE, not as a
         * String, so comparing it with "true" is false.
         */
        public Object getIsAndroid() {
            return isAndroid;
        }

        public void setIsAndroid(Object isAndroid) {
            this.isAndroid = isAndroid;
        }

        public Permit getPermit() {
            return permit;
        }

        public void setPermit(Permit permit) {
            this.permit = permit;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public Otherchecklist getOtherchecklist() {
            return otherchecklist;
        }

        public void setOtherchecklist(Otherchecklist otherchecklist) {
            this.otherchecklist = otherchecklist;
        }


    }

}
