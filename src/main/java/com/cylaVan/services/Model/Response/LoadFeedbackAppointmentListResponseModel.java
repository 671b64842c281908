package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one page of feedback appointments
 * (LOAD_FEEDBACK_APPOINTMENT_LIST_RESPONSE_MODEL_CALL). Each entry of "list" becomes a FeedbackVO
 * row; the paging values are text that callers parse with Integer.parseInt. The keys of Feedback
 * are those of LoadFeedbackAppointmentInfoResponseModel.Feedback.
 */
public class LoadFeedbackAppointmentListResponseModel {

    @SerializedName("Total_Pages")
    @Expose
    private String Total_Pages;
    @SerializedName("Current_Page")
    @Expose
    private String Current_Page;
    @SerializedName("Records_Limit")
    @Expose
    private String Records_Limit;
    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("list")
    @Expose
    private List<Feedback> list = null;

    public String getTotal_Pages() {
        return Total_Pages;
    }

    public void setTotal_Pages(String Total_Pages) {
        this.Total_Pages = Total_Pages;
    }

    public String getCurrent_Page() {
        return Current_Page;
    }

    public void setCurrent_Page(String Current_Page) {
        this.Current_Page = Current_Page;
    }

    public String getRecords_Limit() {
        return Records_Limit;
    }

    public void setRecords_Limit(String Records_Limit) {
        this.Records_Limit = Records_Limit;
    }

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

    public List<Feedback> getList() {
        return list;
    }

    public void setList(List<Feedback> list) {
        this.list = list;
    }

    /**
     * One feedback case with its appointment.
     */
    public class Feedback {

        @SerializedName("pkey")
        @Expose
        private Integer pkey;
        @SerializedName("CaseID")
        @Expose
        private String caseID;
        @SerializedName("PrecintValue")
        @Expose
        private String precintValue;
        @SerializedName("PrecintName")
        @Expose
        private String precintName;
        @SerializedName("BlockKey")
        @Expose
        private String blockKey;
        @SerializedName("Block")
        @Expose
        private String block;
        @SerializedName("UnitKey")
        @Expose
        private String unitKey;
        @SerializedName("UnitNo")
        @Expose
        private String unitNo;
        @SerializedName("ResidentName")
        @Expose
        private String residentName;
        @SerializedName("PhoneNumber")
        @Expose
        private String phoneNumber;
        @SerializedName("Category")
        @Expose
        private String category;
        @SerializedName("SubCategory")
        @Expose
        private String subCategory;
        @SerializedName("Orgin_of_Feedback")
        @Expose
        private String orginOfFeedback;
        @SerializedName("CustomerFeedback")
        @Expose
        private String customerFeedback;
        @SerializedName("Priority")
        @Expose
        private String priority;
        @SerializedName("Status")
        @Expose
        private String status;
        @SerializedName("Location")
        @Expose
        private String location;
        @SerializedName("RTOAssigned")
        @Expose
        private String rTOAssigned;
        @SerializedName("RTO_Name")
        @Expose
        private String rTOName;
        @SerializedName("TechnicianCode")
        @Expose
        private String technicianCode;
        @SerializedName("Technician_Name")
        @Expose
        private String technicianName;
        @SerializedName("AttendBy")
        @Expose
        private String attendBy;
        @SerializedName("Trade_id")
        @Expose
        private String tradeId;
        @SerializedName("Trades")
        @Expose
        private String trades;
        @SerializedName("CaseDate")
        @Expose
        private String caseDate;
        @SerializedName("CompletionDate")
        @Expose
        private String completionDate;
        @SerializedName("CreatedDate")
        @Expose
        private String createdDate;
        @SerializedName("AppointmentDate")
        @Expose
        private String appointmentDate;
        @SerializedName("WorkStartDate")
        @Expose
        private String workStartDate;
        @SerializedName("WorkEndDate")
        @Expose
        private String workEndDate;

        public Integer getPkey() {
            return pkey;
        }

        public void setPkey(Integer pkey) {
            this.pkey = pkey;
        }

        public String getCaseID() {
            return caseID;
        }

        public void setCaseID(String caseID) {
            this.caseID = caseID;
        }

        public String getPrecintValue() {
            return precintValue;
        }

        public void setPrecintValue(String precintValue) {
            this.precintValue = precintValue;
        }

        public String getPrecintName() {
            return precintName;
        }

        public void setPrecintName(String precintName) {
            this.precintName = precintName;
        }

        public String getBlockKey() {
            return blockKey;
        }

        public void setBlockKey(String blockKey) {
            this.blockKey = blockKey;
        }

        public String getBlock() {
            return block;
        }

        public void setBlock(String block) {
            this.block = block;
        }

        public String getUnitKey() {
            return unitKey;
        }

        public void setUnitKey(String unitKey) {
            this.unitKey = unitKey;
        }

        public String getUnitNo() {
            return unitNo;
        }

        public void setUnitNo(String unitNo) {
            this.unitNo = unitNo;
        }

        public String getResidentName() {
            return residentName;
        }

        public void setResidentName(String residentName) {
            this.residentName = residentName;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getSubCategory() {
            return subCategory;
        }

        public void setSubCategory(String subCategory) {
            this.subCategory = subCategory;
        }

        public String getOrginOfFeedback() {
            return orginOfFeedback;
        }

        public void setOrginOfFeedback(String orginOfFeedback) {
            this.orginOfFeedback = orginOfFeedback;
        }

        public String getCustomerFeedback() {
            return customerFeedback;
        }

        public void setCustomerFeedback(String customerFeedback) {
            this.customerFeedback = customerFeedback;
        }

        public String getPriority() {
            return priority;
        }

        public void setPriority(String priority) {
            this.priority = priority;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getRTOAssigned() {
            return rTOAssigned;
        }

        public void setRTOAssigned(String rTOAssigned) {
            this.rTOAssigned = rTOAssigned;
        }

        public String getRTOName() {
            return rTOName;
        }

        public void setRTOName(String rTOName) {
            this.rTOName = rTOName;
        }

        public String getTechnicianCode() {
            return technicianCode;
        }

        public void setTechnicianCode(String technicianCode) {
            this.technicianCode = technicianCode;
        }

        public String getTechnicianName() {
            return technicianName;
        }

        public void setTechnicianName(String technicianName) {
            this.technicianName = technicianName;
        }

        public String getAttendBy() {
            return attendBy;
        }

        public void setAttendBy(String attendBy) {
            this.attendBy = attendBy;
        }

        public String getTradeId() {
            return tradeId;
        }

        public void setTradeId(String tradeId) {
            this.tradeId = tradeId;
        }

        public String getTrades() {
            return trades;
        }

        public void setTrades(String trades) {
            this.trades = trades;
        }

        public String getCaseDate() {
            return caseDate;
        }

        public void setCaseDate(String caseDate) {
            this.caseDate = caseDate;
        }

        public String getCompletionDate() {
            return completionDate;
        }

        public void setCompletionDate(String completionDate) {
            this.completionDate = completionDate;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public String getAppointmentDate() {
            return appointmentDate;
        }

        public void setAppointmentDate(String appointmentDate) {
            this.appointmentDate = appointmentDate;
        }

        public String getWorkStartDate() {
            return workStartDate;
        }

        public void setWorkStartDate(String workStartDate) {
            this.workStartDate = workStartDate;
        }

        public String getWorkEndDate() {
            return workEndDate;
        }

        public void setWorkEndDate(String workEndDate) {
            this.workEndDate = workEndDate;
        }
    }
}
