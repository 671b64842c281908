package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one page of feedback appointments (LOAD_FEEDBACK_APPOINTMENT_LIST_RESPONSE_MODEL_CALL).
 * The entries of "list" are feedback cases in the shape of FeedbackVOresponse.TBLFeedBack, so each
 * becomes a FeedbackVO row the same way. The paging values are text that callers parse with
 * Integer.parseInt.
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
    private List<FeedbackVOresponse.TBLFeedBack> list = null;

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

    public List<FeedbackVOresponse.TBLFeedBack> getList() {
        return list;
    }

    public void setList(List<FeedbackVOresponse.TBLFeedBack> list) {
        this.list = list;
    }
}
