/*
 * Carries one JSON response about appointment surveys for Gson to fill in: paging values, an error
 * flag and a message at the top, then a list of nested records, each describing one unit within a
 * project, precinct and block. Each record also holds its contacts, assigned staff and status
 * values. Gson binds fields through their SerializedName keys, so the getters and setters are
 * plain accessors with no checks, parsing or conversion. Any key the JSON omits leaves its field
 * null, and nothing here requires any particular order of calls.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Every field keeps its default until set, so a freshly built instance reports null for all
 * paging, error, message and list values.
 */
public class LoadAppoinmentDetailsResponceModel {

    /**
     * Paging values are kept as text exactly as sent, so a caller needing arithmetic must parse
     * them and handle null or non-numeric input itself; for example "3" must be turned into 3
     * before it can be compared with Current_Page.
     */
    @SerializedName("Total_Pages")
    @Expose
    private String Total_Pages;

    public String getTotal_Pages() {
        return Total_Pages;
    }

    public void setTotal_Pages(String total_Pages) {
        Total_Pages = total_Pages;
    }

    /**
     * Read together with Total_Pages, a value such as "2" of "5" shows that more pages remain; the
     * class itself never compares the two.
     */
    @SerializedName("Current_Page")
    @Expose
    private String Current_Page;

    public String getCurrent_Page() {
        return Current_Page;
    }

    public void setCurrent_Page(String current_Page) {
        Current_Page = current_Page;
    }

    /**
     * Kept as a String like the other paging values; the class does nothing with it, such as
     * checking the list length against it.
     */
    @SerializedName("Records_Limit")
    @Expose
    private String Records_Limit;

    public String getRecords_Limit() {
        return Records_Limit;
    }

    public void setRecords_Limit(String records_Limit) {
        Records_Limit = records_Limit;
    }

    /**
     * A Boolean wrapper rather than a primitive, so a response without the IsError key yields
     * null, and unboxing it in a condition such as if (getIsError()) then throws a
     * NullPointerException.
     */
    @SerializedName("IsError")
    @Expose
    private Boolean isError;

    public Boolean getIsError() {
        return isError;
    }

    public void setIsError(Boolean isError) {
        this.isError = isError;
    }
    /**
     * Gson matches the JSON key "Message" through this annotation, so renaming the Java field does
     * not change the wire format, but changing the annotation does.
     */
    @SerializedName("Message")
    @Expose
    private String message;


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
    /**
     * Initialised to null rather than an empty list, so a response with no MA_Survey key, or with
     * an explicit JSON null, hands callers null instead of an empty list to iterate.
     */
    @SerializedName("MA_Survey")
    @Expose
    private List<MASurvey> mASurvey = null;

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by every later
     * reader of this response.
     */
    public List<MASurvey> getMASurvey() {
        return mASurvey;
    }

    public void setMASurvey(List<MASurvey> mASurvey) {
        this.mASurvey = mASurvey;
    }

    /**
     * A non-static inner class, so any instance created with new from Java code must be qualified
     * by an enclosing LoadAppoinmentDetailsResponceModel instance, as in outer.new MASurvey().
     */
    public class MASurvey {
        /**
         * The only numeric field in the record; Gson needs a JSON number or a numeric string here,
         * and leaves it null when the key is missing.
         */
        @SerializedName("Pkey")
        @Expose
        private Integer pkey;
        @SerializedName("Appointment_Date")
        @Expose
        private String appointmentDate;
        @SerializedName("Survey_Code")
        @Expose
        private String surveyCode;
        /**
         * Declared as Object, so its runtime type follows the JSON: Gson gives a String for a
         * string, a Double for a number and a map for an object, and callers must check the type
         * before casting.
         */
        @SerializedName("Survey_Date")
        @Expose
        private Object surveyDate;
        @SerializedName("Project_Id")
        @Expose
        private String projectId;
        @SerializedName("Project_Name")
        @Expose
        private String projectName;
        @SerializedName("Precinct_ID")
        @Expose
        private String precinctID;
        @SerializedName("Precinct_Name")
        @Expose
        private String precinctName;
        @SerializedName("Block_ID")
        @Expose
        private String blockID;
        @SerializedName("Block_No")
        @Expose
        private String blockNo;
        /**
         * Also typed Object, so a floor sent as 3 arrives as a Double 3.0 while "3" arrives as a
         * String; code that formats it must handle both forms.
         */
        @SerializedName("Floor_No")
        @Expose
        private Object floorNo;
        @SerializedName("Unit_ID")
        @Expose
        private String unitID;
        @SerializedName("Unit_No")
        @Expose
        private String unitNo;
        @SerializedName("Unit_Type_ID")
        @Expose
        private String unitTypeID;
        @SerializedName("Unit_Type")
        @Expose
        private String unitType;
        /**
         * The owner, lessee and other-person fields and their phones are all Object for the same
         * reason, so any of them may come back as a String, a number, a map or null, depending on
         * the JSON.
         */
        @SerializedName("Owner_Name")
        @Expose
        private Object ownerName;
        @SerializedName("Owner_Phone")
        @Expose
        private Object ownerPhone;
        @SerializedName("Lessee1")
        @Expose
        private Object lessee1;
        @SerializedName("Lessee1_Phone")
        @Expose
        private Object lessee1Phone;
        @SerializedName("Lessee2")
        @Expose
        private Object lessee2;
        @SerializedName("Lessee2_Phone")
        @Expose
        private Object lessee2Phone;
        @SerializedName("Other_Person")
        @Expose
        private Object otherPerson;
        @SerializedName("Other_Phone")
        @Expose
        private Object otherPhone;
        @SerializedName("Technician_Name")
        @Expose
        private String technicianName;
        /**
         * Stored as text like the other identifier fields; nothing in this class links it to
         * technicianName, so the two can disagree if the server sends them that way.
         */
        @SerializedName("Technician_Assigned")
        @Expose
        private String technicianAssigned;
        /**
         * One field backs two accessor pairs, getrTOName/setrTOName and getRTOName/setRTOName, so
         * writing through either spelling changes what both getters return.
         */
        @SerializedName("RTO_Name")
        @Expose
        private String rTOName;
        @SerializedName("RTO_Assigned")
        @Expose
        private String rTOAssigned;
        @SerializedName("PRO_Name")
        @Expose
        private String pROName;
        @SerializedName("PRO_ID")
        @Expose
        private String pROID;
        @SerializedName("Remarks")
        @Expose
        private String remarks;
        @SerializedName("SurveyDone_By")
        @Expose
        private String surveyDoneBy;
        /**
         * Dates arrive as raw strings in whatever format the server uses; no parsing is done here,
         * so callers must parse them and handle malformed text themselves.
         */
        @SerializedName("Created_Date")
        @Expose
        private String createdDate;
        @SerializedName("Status")
        @Expose
        private String status;
        /**
         * A text value, not a flag, so callers compare it as a string; a missing key leaves it
         * null, which matches no string comparison.
         */
        @SerializedName("SyncStatus")
        @Expose
        private String syncStatus;
        @SerializedName("FloorPlan")
        @Expose
        private String floorPlan;
        /**
         * The capitalised Java name does not matter for JSON mapping, because the annotation fixes
         * the key as "Rating".
         */
        @SerializedName("Rating")
        @Expose
        private String Rating;

        /**
         * Reads the same field as getRTOName; the two methods always return identical values.
         */
        public String getrTOName() {
            return rTOName;
        }

        public void setrTOName(String rTOName) {
            this.rTOName = rTOName;
        }

        /**
         * Shares its field with getRTOAssigned and setRTOAssigned, so there is one stored value
         * behind both spellings.
         */
        public String getrTOAssigned() {
            return rTOAssigned;
        }

        public void setrTOAssigned(String rTOAssigned) {
            this.rTOAssigned = rTOAssigned;
        }

        /**
         * Returns the boxed value, so comparing two records' keys with == tests object identity
         * rather than numeric equality; use equals instead.
         */
        public Integer getPkey() {
            return pkey;
        }

        public void setPkey(Integer pkey) {
            this.pkey = pkey;
        }

        public String getAppointmentDate() {
            return appointmentDate;
        }

        public void setAppointmentDate(String appointmentDate) {
            this.appointmentDate = appointmentDate;
        }

        public String getSurveyCode() {
            return surveyCode;
        }

        public void setSurveyCode(String surveyCode) {
            this.surveyCode = surveyCode;
        }

        /**
         * Hands back whatever object Gson created, so callers must check the runtime type before
         * using it as a date string.
         */
        public Object getSurveyDate() {
            return surveyDate;
        }

        public void setSurveyDate(Object surveyDate) {
            this.surveyDate = surveyDate;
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

        public String getPrecinctID() {
            return precinctID;
        }

        public void setPrecinctID(String precinctID) {
            this.precinctID = precinctID;
        }

        public String getPrecinctName() {
            return precinctName;
        }

        public void setPrecinctName(String precinctName) {
            this.precinctName = precinctName;
        }

        public String getBlockID() {
            return blockID;
        }

        public void setBlockID(String blockID) {
            this.blockID = blockID;
        }

        public String getBlockNo() {
            return blockNo;
        }

        public void setBlockNo(String blockNo) {
            this.blockNo = blockNo;
        }

        /**
         * May return a String or a Double for the same logical floor, as described at the field.
         */
        public Object getFloorNo() {
            return floorNo;
        }

        public void setFloorNo(Object floorNo) {
            this.floorNo = floorNo;
        }

        public String getUnitID() {
            return unitID;
        }

        public void setUnitID(String unitID) {
            this.unitID = unitID;
        }

        public String getUnitNo() {
            return unitNo;
        }

        public void setUnitNo(String unitNo) {
            this.unitNo = unitNo;
        }

        public String getUnitTypeID() {
            return unitTypeID;
        }

        public void setUnitTypeID(String unitTypeID) {
            this.unitTypeID = unitTypeID;
        }

        public String getUnitType() {
            return unitType;
        }

        public void setUnitType(String unitType) {
            this.unitType = unitType;
        }

        public Object getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(Object ownerName) {
            this.ownerName = ownerName;
        }

        public Object getOwnerPhone() {
            return ownerPhone;
        }

        public void setOwnerPhone(Object ownerPhone) {
            this.ownerPhone = ownerPhone;
        }

        public Object getLessee1() {
            return lessee1;
        }

        public void setLessee1(Object lessee1) {
            this.lessee1 = lessee1;
        }

        public Object getLessee1Phone() {
            return lessee1Phone;
        }

        public void setLessee1Phone(Object lessee1Phone) {
            this.lessee1Phone = lessee1Phone;
        }

        public Object getLessee2() {
            return lessee2;
        }

        public void setLessee2(Object lessee2) {
            this.lessee2 = lessee2;
        }

        public Object getLessee2Phone() {
            return lessee2Phone;
        }

        public void setLessee2Phone(Object lessee2Phone) {
            this.lessee2Phone = lessee2Phone;
        }

        public Object getOtherPerson() {
            return otherPerson;
        }

        public void setOtherPerson(Object otherPerson) {
            this.otherPerson = otherPerson;
        }

        public Object getOtherPhone() {
            return otherPhone;
        }

        public void setOtherPhone(Object otherPhone) {
            this.otherPhone = otherPhone;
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

        /**
         * Same field as getrTOName; keep both accessor pairs pointing at rTOName if either is
         * changed.
         */
        public String getRTOName() {
            return rTOName;
        }

        public void setRTOName(String rTOName) {
            this.rTOName = rTOName;
        }

        public String getRTOAssigned() {
            return rTOAssigned;
        }

        public void setRTOAssigned(String rTOAssigned) {
            this.rTOAssigned = rTOAssigned;
        }

        public String getPROName() {
            return pROName;
        }

        public void setPROName(String pROName) {
            this.pROName = pROName;
        }

        public String getPROID() {
            return pROID;
        }

        public void setPROID(String pROID) {
            this.pROID = pROID;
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

        public String getSyncStatus() {
            return syncStatus;
        }

        public void setSyncStatus(String syncStatus) {
            this.syncStatus = syncStatus;
        }

        public String getFloorPlan() {
            return floorPlan;
        }

        public void setFloorPlan(String floorPlan) {
            this.floorPlan = floorPlan;
        }

        /**
         * Returns the text exactly as received, so a numeric score such as "4" must still be
         * parsed by the caller.
         */
        public String getRating() {
            return Rating;
        }

        /**
         * Assigns to the field Rating, not to the parameter; the parameter's lowercase name keeps
         * the two apart without this.
         */
        public void setRating(String rating) {
            Rating = rating;
        }
    }
}
