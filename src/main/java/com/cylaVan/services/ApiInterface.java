/*
 * Declares the app's HTTP API as one Retrofit interface. Each method names a path relative to the
 * base URL set on the Retrofit instance. A call to a method builds a Call object, and nothing is
 * sent until execute or enqueue runs on it. Most methods POST a JSON body, either a String the
 * caller has already built or a request model turned into JSON by the registered converter; three
 * methods GET with no body. Multipart methods send one file part plus named text parts, and the
 * argument's position picks which name each value is sent under. The interface holds no fields, so
 * methods share no state.
 */
package com.cylaVan.services;

import com.cylaVan.services.Model.Request.ConditionSurveyAddChecklistRequestModel;
import com.cylaVan.services.Model.Request.CovidRequestApprovalModel;
import com.cylaVan.services.Model.Request.CssSaveDataRequestModel;
import com.cylaVan.services.Model.Request.DigestRequestModel;
import com.cylaVan.services.Model.Request.FeedBackRequestProjectMetrices;
import com.cylaVan.services.Model.Request.FeedbackAppointmentClosureRequestModel;
import com.cylaVan.services.Model.Request.FeedbackInsertRequestModel;
import com.cylaVan.services.Model.Request.FeedbackRequestModel;
import com.cylaVan.services.Model.Request.FeedbackSetPriorityRequestModel;
import com.cylaVan.services.Model.Request.FeedbackSubsequentFollowUpsRequestModel;
import com.cylaVan.services.Model.Request.HandoverInsertRequestModel;
import com.cylaVan.services.Model.Request.InsertSnapItDetailsRequestModel;
import com.cylaVan.services.Model.Request.MaterialSpinnerprojectionRequestModel;
import com.cylaVan.services.Model.Request.PreconSurveyRequest;
import com.cylaVan.services.Model.Request.ProjectMetricsRequest;
import com.cylaVan.services.Model.Request.SavePermitRequestModel;
import com.cylaVan.services.Model.Request.WIPInsertUpdateRequest;
import com.cylaVan.services.Model.Request.WIP_waterTestInsertUpdateRequest;
import com.cylaVan.services.Model.Request.WaterTestInsertUpdateRequestModel;
import com.cylaVan.services.Model.Request.updatebatchDetailsRequestModel;
import com.cylaVan.services.Model.Request.updatebatchstatusRequestModel;
import com.cylaVan.services.Model.Request.updateissuerecordRequestModel;
import com.cylaVan.services.Model.Response.AssessResponseModel;
import com.cylaVan.services.Model.Response.BarChartResponseModel;
import com.cylaVan.services.Model.Response.ChooseTypeDailyResponseModel;
import com.cylaVan.services.Model.Response.ConditionSurveyAddCoverFormResponseModel;
import com.cylaVan.services.Model.Response.ConditionSurveyCategoryListResponseModel;
import com.cylaVan.services.Model.Response.ConditionSurveyChecklistResponseModel;
import com.cylaVan.services.Model.Response.ConditionSurveyChecklistviewResponseModel;
import com.cylaVan.services.Model.Response.ConditionSurveyPreviewPDFResponseModel;
import com.cylaVan.services.Model.Response.ConditionSurveyViewCoverFormResponceModel;
import com.cylaVan.services.Model.Response.ConditionsurveyChecklistSubcategoryResponceModel;
import com.cylaVan.services.Model.Response.CssActivityResponseModel;
import com.cylaVan.services.Model.Response.DailyCheckListDataResponseModel;
import com.cylaVan.services.Model.Response.DailySaveResponseModel;
import com.cylaVan.services.Model.Response.DailytSaveDataRequestModel;
import com.cylaVan.services.Model.Response.DashboardcountResponseModel;
import com.cylaVan.services.Model.Response.DeleteAPIResponce;
import com.cylaVan.services.Model.Response.DigestListResponse;
import com.cylaVan.services.Model.Response.FedbackCategoryResponse;
import com.cylaVan.services.Model.Response.FedbackMasterResponse;
import com.cylaVan.services.Model.Response.FeedBackDetailVOOthersResponse;
import com.cylaVan.services.Model.Response.FeedBackDetailVOresponse;
import com.cylaVan.services.Model.Response.FeedBackImageVOresponse;
import com.cylaVan.services.Model.Response.FeedBackInsertUpdate;
import com.cylaVan.services.Model.Response.FeedbackAppointmentClosureResponce;
import com.cylaVan.services.Model.Response.FeedbackSetPriorityResponce;
import com.cylaVan.services.Model.Response.FeedbackTradeResponse;
import com.cylaVan.services.Model.Response.FeedbackVOresponse;
import com.cylaVan.services.Model.Response.GetDynamicTemplateResponseModel;
import com.cylaVan.services.Model.Response.GetPPElistResponseModel;
import com.cylaVan.services.Model.Response.GetSubmittedDaily;
import com.cylaVan.services.Model.Response.HandOver_SurveyAppointmentResponceModel;
import com.cylaVan.services.Model.Response.HandoverDetailsResponceModel;
import com.cylaVan.services.Model.Response.HandoverImageDetailsResponceModel;
import com.cylaVan.services.Model.Response.ImagePostResponseModel;
import com.cylaVan.services.Model.Response.InspectedBySnapItResponce;
import com.cylaVan.services.Model.Response.LoadAppoinmentDetailsResponceModel;
import com.cylaVan.services.Model.Response.LoadBlockResponseModel;
import com.cylaVan.services.Model.Response.LoadFeedbackAppointmentDetailsResponseModel;
import com.cylaVan.services.Model.Response.LoadFeedbackAppointmentFollowUpsResponce;
import com.cylaVan.services.Model.Response.LoadFeedbackAppointmentHistoryResponce;
import com.cylaVan.services.Model.Response.LoadFeedbackAppointmentInfoResponseModel;
import com.cylaVan.services.Model.Response.LoadFeedbackAppointmentListResponseModel;
import com.cylaVan.services.Model.Response.LoadFeedbackAppointmentPhotosResponce;
import com.cylaVan.services.Model.Response.LoadHandoverAppointmentResponceModel;
import com.cylaVan.services.Model.Response.LoadHandoverDetailsResponse;
import com.cylaVan.services.Model.Response.LoadMenuDetailsDashBoardResponce;
import com.cylaVan.services.Model.Response.LoadNCRExternalResponse;
import com.cylaVan.services.Model.Response.LoadPrecientResponseModel;
import com.cylaVan.services.Model.Response.LoadPreconMobileDetailsResponse;
import com.cylaVan.services.Model.Response.LoadPreconMobileImagesResponse;
import com.cylaVan.services.Model.Response.LoadProjectMetricsResponse;
import com.cylaVan.services.Model.Response.LoadSnapItDetailResponceModel;
import com.cylaVan.services.Model.Response.LoadSnapItImagesResponceModel;
import com.cylaVan.services.Model.Response.LoadUnitResponseModel;
import com.cylaVan.services.Model.Response.LoadWIPQuestionsResponseModel;
import com.cylaVan.services.Model.Response.LoadWaterTestAppmt;
import com.cylaVan.services.Model.Response.LoadWatertestMobileDetailsResponseModel;
import com.cylaVan.services.Model.Response.LoadWatertestMobileImageResponseModel;
import com.cylaVan.services.Model.Response.LoadWipApppointment;
import com.cylaVan.services.Model.Response.LoadWipDeatilsResponseModel;
import com.cylaVan.services.Model.Response.LoadWipImagesResponseModel;
import com.cylaVan.services.Model.Response.LoadWorkScheduleDetailsCountResponseModel;
import com.cylaVan.services.Model.Response.LoginResponseModel;
import com.cylaVan.services.Model.Response.MaterialOnsiteResponseModel;
import com.cylaVan.services.Model.Response.MaterialProjectionListResponseModel;
import com.cylaVan.services.Model.Response.MaterialgetunitResponseModel;
import com.cylaVan.services.Model.Response.ModuleCountResponseModel;
import com.cylaVan.services.Model.Response.NotificationlistResponse;
import com.cylaVan.services.Model.Response.PermitTypeResponseModel;
import com.cylaVan.services.Model.Response.PreConRatingUpdateResponseModel;
import com.cylaVan.services.Model.Response.RemoveItemFilesResponse;
import com.cylaVan.services.Model.Response.RtoCssResponce;
import com.cylaVan.services.Model.Response.SafetyCheckListResponseModel;
import com.cylaVan.services.Model.Response.SavepermitResponseModel;
import com.cylaVan.services.Model.Response.SitelayoutResponseModel;
import com.cylaVan.services.Model.Response.SnapItLocationResponceModel;
import com.cylaVan.services.Model.Response.SnapItTiltleResponceModel;
import com.cylaVan.services.Model.Response.SubmittedFullResponseModel;
import com.cylaVan.services.Model.Response.SuccessResponce;
import com.cylaVan.services.Model.Response.UploadFilesResponseModel;
import com.cylaVan.services.Model.Response.UploadItemFilesResponseModel;
import com.cylaVan.services.Model.Response.UserCreationResponseModel;
import com.cylaVan.services.Model.Response.Wip_WaterTestResponseModel;
import com.cylaVan.services.Model.Response.forgotpasswordResponseModel;
import com.cylaVan.services.Model.Response.getbatchlistResponse;
import com.cylaVan.services.Model.Response.itemissuelistResponse;
import com.cylaVan.services.Model.Response.itemlistResponse;
import com.cylaVan.services.Model.Response.nsaveChecklistResultResponseModel;
import com.cylaVan.services.Model.Response.nsavePermitChecklistResponseModel;
import com.cylaVan.services.Model.Response.procurereportsResponse;
import com.cylaVan.services.Model.Response.updateNotificationResponse;
import com.cylaVan.services.Model.Response.updatebatchDetailsResponseModel;
import com.cylaVan.services.Model.Response.updateissuerecordResponse;
import com.cylaVan.services.Model.Response.validateProcuredQtyResponse;
import com.cylaVan.services.Model.Response.vendorsdetailsResponse;
import com.cylaVan.services.Model.Response.workerslistResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit.create supplies the implementation, so none of these methods is written by hand. Each
 * returned Call can be executed or enqueued once; a second attempt throws, so a retry needs
 * clone(). Turning the response into the model type is left to the converters registered on the
 * Retrofit instance. So is turning a String body into bytes: a scalars converter sends the String
 * as is, while a JSON converter would wrap it in quotes.
 */
public interface ApiInterface {



    /*

    Dashboard

     */

    @Headers("Content-Type: application/json")
    @POST("Dashboardcount")
    Call<DashboardcountResponseModel> DashboardcountResponse(@Body String params);


    /**
     * Takes no argument, so the caller cannot narrow the result by user or project. The
     * Content-Type header is still attached even though there is no body to describe.
     */
    @GET("npermitTypes")
    @Headers("Content-Type: application/json")
    Call<PermitTypeResponseModel> PermitTypesResponse();

    /**
     * The credentials arrive as one String the caller has already serialized. Nothing here checks
     * its keys, so a mistyped field name compiles and is caught only by the server.
     */
    @Headers("Content-Type: application/json")
    @POST("login")
    Call<LoginResponseModel> getLoginDetails(@Body String reqModel);

    /**
     * Same pattern as most lookups in this interface: a caller-built JSON String goes out, and the
     * reply is parsed into itemissuelistResponse by the converter, with no client-side validation
     * in between.
     */
    @Headers("Content-Type: application/json")
    @POST("itemissuelist")
    Call<itemissuelistResponse> itemissuelist(@Body String reqModel);

    /**
     * Posts to LoadHandoverDetails and returns LoadHandoverDetailsResponse. The handover screens
     * further down use LoadHandOver, LoadHandOverImage and LoadHandOverMobileDetails, which are
     * separate paths with their own response models.
     */
    @Headers("Content-Type: application/json")
    @POST("LoadHandoverDetails")
    Call<LoadHandoverDetailsResponse> loadHandoverDetails(@Body String reqModel);

    /**
     * Returns the unit list for materials. The request is a raw String, unlike
     * getMaterialsProjection, which takes the typed MaterialSpinnerprojectionRequestModel.
     */
    @Headers("Content-Type: application/json")
    @POST("getMaterialsUnitList")
    Call<MaterialgetunitResponseModel> MATERIALGETUNIT_RESPONSE_MODEL_CALL(@Body String reqModel);

    /**
     * Takes a typed updatebatchstatusRequestModel, but the reply is parsed into
     * updatebatchDetailsResponseModel, the same type updatebatchDetails returns. Both callers can
     * therefore share one response handler.
     */
    @Headers("Content-Type: application/json")
    @POST("updatebatchstatus")
    Call<updatebatchDetailsResponseModel> updatebatchstatus(@Body updatebatchstatusRequestModel reqModel);

    /**
     * Sends the caller's JSON String unchanged and returns the worker list. Any filtering depends
     * entirely on the keys the caller puts into that String.
     */
    @Headers("Content-Type: application/json")
    @POST("workerslist")
    Call<workerslistResponse> loadWorkerlist(@Body String reqModel);

    /**
     * Shares its response type with updatebatchstatus; only the request model and the path differ
     * between the two batch updates.
     */
    @Headers("Content-Type: application/json")
    @POST("updatebatchDetails")
    Call<updatebatchDetailsResponseModel> updatebatchDetails(@Body updatebatchDetailsRequestModel reqModel);

    /**
     * Reads submitted permit checklists. This path, getdailychecklist and getotherchecklist all
     * parse into GetSubmittedDaily, so one adapter can show any of the three.
     */
    @Headers("Content-Type: application/json")
    @POST("getpermitchecklist")
    Call<GetSubmittedDaily> getsubmittedCheckList(@Body String reqModel);


    /**
     * Second of the three readers that return GetSubmittedDaily. Only the path separates daily
     * checklists from permit and other checklists.
     */
    @Headers("Content-Type: application/json")
    @POST("getdailychecklist")
    Call<GetSubmittedDaily> getsubmittedDaily(@Body String reqModel);

    /**
     * Third reader parsed into GetSubmittedDaily. Its method name speaks of covid while the path
     * speaks of other checklists; the path string is what the server sees.
     */
    @Headers("Content-Type: application/json")
    @POST("getotherchecklist ")
    Call<GetSubmittedDaily> getsubmittedCovid(@Body String reqModel);


    /**
     * Second of the three GET methods in this interface. Like npermitTypes and itemlist, it sends
     * no body and takes no argument.
     */
    @GET("getppelist")
    @Headers("Content-Type: application/json")
    Call<GetPPElistResponseModel> GetPpeListResponse();

    //SnapIT

    @Headers("Content-Type: application/json")
    @POST("SNAPIT_TITLE")
    Call<SnapItTiltleResponceModel> SNAP_IT_TILTLE_CALL(@Body String reqmodel);


    /**
     * Each of the SnapIt lookups takes a caller-built String and returns its own response model,
     * so changing one lookup's reply shape does not affect the others.
     */
    @Headers("Content-Type: application/json")
    @POST("SNAPIT_lOC")
    Call<SnapItLocationResponceModel> SNAP_IT_LOCATION_RESPONCE_MODEL_CALL(@Body String reqmodel);

    /**
     * Lists the people who can be chosen as the inspector of a SnapIt record. The request body is
     * a free-form JSON String.
     */
    @Headers("Content-Type: application/json")
    @POST("INSPECTEDBY")
    Call<InspectedBySnapItResponce> INSPECTED_BY_SNAP_IT_RESPONCE_CALL(@Body String reqmodel);

    /**
     * Loads the images attached to a SnapIt record. The record details come from
     * LoadSnapItMobileDetails, a separate call, so a screen that needs both issues two requests.
     */
    @Headers("Content-Type: application/json")
    @POST("LoadSnapItImageDetails")
    Call<LoadSnapItImagesResponceModel> LoadSnapItImageDetails(@Body String reqmodel);

    /**
     * Companion of LoadSnapItImageDetails: this call returns the record fields, while that one
     * returns the images.
     */
    @Headers("Content-Type: application/json")
    @POST("LoadSnapItMobileDetails")
    Call<LoadSnapItDetailResponceModel> LoadSnapITDetails(@Body String reqmodel);

    /**
     * Saves a SnapIt record from the typed InsertSnapItDetailsRequestModel. Images travel
     * separately through SnapItUserImage, so saving the record and uploading its photos are two
     * independent calls.
     */
    @Headers("Content-Type: application/json")
    @POST("SnapitInsertUpdate")
    Call<SuccessResponce> SnapITInsertUpdate(@Body InsertSnapItDetailsRequestModel reqmodel);


    /*
   Daily
    */
    @Headers("Content-Type: application/json")
    @POST("dailyTypes")
    Call<ChooseTypeDailyResponseModel> ChooseTypeResponse(@Body String ProjectId);

    /**
     * Loads a permit checklist into DailyCheckListDataResponseModel, the same type used by
     * otherChecklist and dailyChecklist. The three differ only in path.
     */
    @Headers("Content-Type: application/json")
    @POST("permitChecklist")
    Call<DailyCheckListDataResponseModel> permitChecklist(@Body String userrequestModel);

    /**
     * Shares DailyCheckListDataResponseModel with permitChecklist and dailyChecklist, so a
     * checklist screen can switch source by changing the call alone.
     */
    @Headers("Content-Type: application/json")
    @POST("otherChecklist")
    Call<DailyCheckListDataResponseModel> otherChecklistResponse(@Body String userrequestModel);

    /**
     * Third loader returning DailyCheckListDataResponseModel. The body is a String the caller
     * builds, usually holding project and user keys.
     */
    @Headers("Content-Type: application/json")
    @POST("dailyChecklist")
    Call<DailyCheckListDataResponseModel> DailyListResponse(@Body String userrequestModel);

    /**
     * The safety checklist has its own response model, SafetyCheckListResponseModel, unlike the
     * three other checklist loaders above.
     */
    @Headers("Content-Type: application/json")
    @POST("safetychecklist")
    Call<SafetyCheckListResponseModel> SafetyCheckListResponse(@Body String userrequestModel);





    /**
     * Four save calls (this one, nsaveDailyChecklist, saveOtherChecklist and nsavePermitChecklist)
     * all take DailytSaveDataRequestModel. A field added to that model is therefore sent to all
     * four paths.
     */
    @Headers("Content-Type: application/json")
    @POST("saveDailyChecklist")
    Call<DailySaveResponseModel> DailyListSaveResponse(@Body DailytSaveDataRequestModel saveRequest);


    /**
     * Same body as saveDailyChecklist, but the reply is parsed into
     * nsavePermitChecklistResponseModel rather than DailySaveResponseModel, so the two daily saves
     * need different handlers.
     */
    @Headers("Content-Type: application/json")
    @POST("nsaveDailyChecklist")
    Call<nsavePermitChecklistResponseModel> DailyCheckListSaveResponse(@Body DailytSaveDataRequestModel saveRequest);

    /**
     * Shares both its body type and its nsavePermitChecklistResponseModel reply with
     * nsaveDailyChecklist and nsavePermitChecklist.
     */
    @Headers("Content-Type: application/json")
    @POST("saveOtherChecklist")
    Call<nsavePermitChecklistResponseModel> saveOtherChecklistResponse(@Body DailytSaveDataRequestModel saveRequest);

    /**
     * The body is the nested type SavePermitRequestModel.SafetyChecklist, not
     * DailytSaveDataRequestModel. The reply type is still the shared
     * nsavePermitChecklistResponseModel.
     */
    @Headers("Content-Type: application/json")
    @POST("nsaveSafetyChecklist")
    Call<nsavePermitChecklistResponseModel> SafetyListSaveResponse(@Body SavePermitRequestModel.SafetyChecklist saveRequest);

    /**
     * Fetches site layouts. The parameter name says ProjectId, but whatever JSON String the caller
     * passes goes out unchanged.
     */
    @Headers("Content-Type: application/json")
    @POST("getsitelayouts")
    Call<SitelayoutResponseModel> SitelayoutResponse(@Body String ProjectId);

    /**
     * Fetches a dynamic template. Like getsitelayouts, it takes one caller-built String, named for
     * a project id.
     */
    @Headers("Content-Type: application/json")
    @POST("getdynamictemplate")
    Call<GetDynamicTemplateResponseModel> GetDynamicTemplateResponse(@Body String ProjectId);


    //without image
    @Multipart
    @POST("nsaveChecklistResult")
    Call<nsaveChecklistResultResponseModel> CheckListImageSaveResponse(@Part("projetId") RequestBody projetId, @Part("template_id") RequestBody dailyActivityId, @Part("cid") RequestBody id, @Part("response") RequestBody button, @Part("remark") RequestBody ResMsg, @Part("type") RequestBody spinner, @Part("User_Code") RequestBody uesrid, @Part("inspectedby") RequestBody inspectedby);



    //with image
    @Multipart
    @POST("nsaveChecklistResult")
    Call<nsaveChecklistResultResponseModel> CheckListImageSaveResponse(@Part("projetId") RequestBody projetId,
                                                                       @Part("template_id") RequestBody dailyActivityId,
                                                                       @Part("cid") RequestBody id,
                                                                       @Part("response") RequestBody button,
                                                                       @Part("remark") RequestBody ResMsg,
                                                                       @Part("type") RequestBody spinner,
                                                                       @Part("inspectedby") RequestBody inspectedby,
                                                                       @Part("User_Code") RequestBody userCode,
                                                                       @Part MultipartBody.Part file
    );

    /**
     * Fourth save that takes DailytSaveDataRequestModel. Before the multipart overloads of
     * nsaveChecklistResult above, the two overloads put inspectedby and User_Code in opposite
     * orders: without a file, User_Code comes before inspectedby; with a file, inspectedby comes
     * first. Both are RequestBody, so a swap compiles silently.
     */
    @Headers("Content-Type: application/json")
    @POST("nsavePermitChecklist")
    Call<nsavePermitChecklistResponseModel> CheckListSaveResponse(@Body DailytSaveDataRequestModel saveRequest);




    /**
     * nupdateRequestStatus and updateRequestStatus take the same CssSaveDataRequestModel and
     * return the same CssActivityResponseModel. Only the path picks which server handler runs.
     */
    @Headers("Content-Type: application/json")
    @POST("nupdateRequestStatus")
    Call<CssActivityResponseModel> CssActivitySaveResponsenew(@Body CssSaveDataRequestModel saveRequest);

    /**
     * Older-path twin of nupdateRequestStatus, with identical body and response types.
     */
    @Headers("Content-Type: application/json")
    @POST("updateRequestStatus")
    Call<CssActivityResponseModel> CssActivitySaveResponse(@Body CssSaveDataRequestModel saveRequest);

    /**
     * Takes CovidRequestApprovalModel but returns CssActivityResponseModel, the same reply type as
     * the two status updates above.
     */
    @Headers("Content-Type: application/json")
    @POST("requestforapproval")
    Call<CssActivityResponseModel> requestforapprovalSaveResponse(@Body CovidRequestApprovalModel saveRequest);

    /**
     * Returns chart data in BarChartResponseModel. The parameter is named ProjectId, but it is the
     * full JSON String body.
     */
    @Headers("Content-Type: application/json")
    @POST("Chartdata")
    Call<BarChartResponseModel> BarchartResponse(@Body String ProjectId);

    /**
     * Lists permit requests into AssessResponseModel. Full details for one request come from
     * nPermitRequestdetails.
     */
    @Headers("Content-Type: application/json")
    @POST("getPermitRequestList")
    Call<AssessResponseModel> AssessResponseData(@Body String userrequestModel);

    /**
     * Detail view for a single permit request. The caller's String must carry whatever key
     * identifies the request, because nothing here adds it.
     */
    @Headers("Content-Type: application/json")
    @POST("nPermitRequestdetails")
    Call<SubmittedFullResponseModel> SubmittedFullResponse(@Body String userrequestModel);

    /**
     * Reads notifications; marking them as read is the separate updateNotification call.
     */
    @Headers("Content-Type: application/json")
    @POST("getNotification")
    Call<NotificationlistResponse> loadNotilist(@Body String requestDataCurrent);

    /**
     * Sends the caller's String, which would carry what is being marked, and returns
     * updateNotificationResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("updateNotification")
    Call<updateNotificationResponse> UpdateNoti(@Body String requestDateupdate);

    /**
     * The parameter is named email_id but holds the whole JSON body. The reply is the generic
     * SuccessResponce.
     */
    @Headers("Content-Type: application/json")
    @POST("sendMail")
    Call<SuccessResponce> sendMail(@Body String email_id);

    /**
     * Loads precon survey details. LoadPreconDetails, below, returns appointment data in a
     * different model.
     */
    @Headers("Content-Type: application/json")
    @POST("LoadPreconMobileDetails")
    Call<LoadPreconMobileDetailsResponse> loadPreconSurvey(@Body String userrequestModel);

    /**
     * Returns LoadAppoinmentDetailsResponceModel, not a survey model; the method name
     * loadPreconSurveyApp is the only link to the precon survey flow.
     */
    @Headers("Content-Type: application/json")
    @POST("LoadPreconDetails")
    Call<LoadAppoinmentDetailsResponceModel> loadPreconSurveyApp(@Body String userrequestModel);

    /*Condition survey checklist*/
    @Headers("Content-Type: application/json")
    @POST("LoadChecklistCategoryList")
    Call<ConditionSurveyCategoryListResponseModel> CONDITION_SURVEY_CATEGORY_LIST_RESPONSE_MODEL_CALL(@Body String requestModel);

    /**
     * Loads questions for a condition survey checklist category. LoadChecklistCategoryList, above,
     * supplies the categories, so a screen needs a category before it can ask for its questions.
     */
    @Headers("Content-Type: application/json")
    @POST("LoadChecklistQuestions")
    Call<ConditionSurveyChecklistResponseModel> CONDITION_SURVEY_CHECKLIST_RESPONSE_MODEL_CALL(@Body String requestModel);

    /**
     * Loads saved answers; the model name refers to a subcategory. Like the other condition survey
     * reads, it takes a caller-built String.
     */
    @Headers("Content-Type: application/json")
    @POST("LoadChecklistResponses")
    Call<ConditionsurveyChecklistSubcategoryResponceModel> CONDITIONSURVEY_CHECKLIST_SUBCATEGORY_RESPONCE_MODEL_CALL(@Body String requestModel);

    /**
     * The only condition survey write with a typed body, ConditionSurveyAddChecklistRequestModel.
     * Its reply type is shared with the cover details and endorsement updates.
     */
    @Headers("Content-Type: application/json")
    @POST("PreconChecklistResponseInsertUpdate")
    Call<ConditionSurveyAddCoverFormResponseModel> CONDITION_SURVEY_ADD_CHECKLIST_REQUEST_MODEL_CALL(@Body ConditionSurveyAddChecklistRequestModel requestModel);

    /**
     * Cover details are sent as a raw String, yet the reply type is the same
     * ConditionSurveyAddCoverFormResponseModel as the checklist insert.
     */
    @Headers("Content-Type: application/json")
    @POST("PreconChecklistCoverDetailsUpdate")
    Call<ConditionSurveyAddCoverFormResponseModel> CONDITION_SURVEY_ADD_COVER_FORM_RESPONSE_MODEL_CALL(@Body String requestModel);

    /**
     * Third write returning ConditionSurveyAddCoverFormResponseModel. Only the path separates an
     * endorsement update from a cover update.
     */
    @Headers("Content-Type: application/json")
    @POST("PreconChecklistCoverEndorsementsUpdate")
    Call<ConditionSurveyAddCoverFormResponseModel> CONDITION_SURVEY_ADD_ENDORSEMENT_RESPONSE_MODEL_CALL(@Body String requestModel);

    /**
     * Reads checklist details back in ConditionSurveyChecklistviewResponseModel, a type distinct
     * from the question list loaded by LoadChecklistQuestions.
     */
    @Headers("Content-Type: application/json")
    @POST("LoadPreconChecklistDetails")
    Call<ConditionSurveyChecklistviewResponseModel> CONDITION_SURVEY_CHECKLISTVIEW_RESPONSE_MODEL_CALL(@Body String requestModel);

    /**
     * Reads the cover form saved through PreconChecklistCoverDetailsUpdate and returns it in its
     * own view model.
     */
    @Headers("Content-Type: application/json")
    @POST("LoadChecklistCoverDetails")
    Call<ConditionSurveyViewCoverFormResponceModel> CONDITION_SURVEY_VIEW_COVER_FORM_RESPONCE_MODEL_CALL(@Body String requestModel);

    /**
     * Asks the server for a PDF of checklist responses. The reply is parsed as a model by the
     * converter, so it comes back as structured data, not raw bytes.
     */
    @Headers("Content-Type: application/json")
    @POST("ChecklistResponsePDF")
    Call<ConditionSurveyPreviewPDFResponseModel> CONDITION_SURVEY_PREVIEW_PDF_RESPONSE_MODEL_CALL(@Body String requestModel);

    /**
     * Deletes an image. The String body must identify the image; no typed request guards its
     * shape.
     */
    @Headers("Content-Type: application/json")
    @POST("DeleteImage")
    Call<DeleteAPIResponce> DELETE_API_RESPONCE_CALL(@Body String requestModel);






    /**
     * Part order is file, Precinct, Unit, Block, TagName, PhotoName, ProjectCode, Case_id,
     * Case_date, User_Code. Unit comes before Block here, while FeedBackUserImage and WipUserImage
     * put Block first. The file part needs no name, because the MultipartBody.Part carries its own
     * form name and file name.
     */
    @Multipart
     @POST("PostUserImage")
    Call<ImagePostResponseModel> uploadFileConditionSurvey(@Part MultipartBody.Part file,
                                                           @Part("Precinct") RequestBody Precinct,
                                                           @Part("Unit") RequestBody Unit,
                                                           @Part("Block") RequestBody Block,
                                                           @Part("TagName") RequestBody TagName,
                                                           @Part("PhotoName") RequestBody PhotoName,
                                                           @Part("ProjectCode") RequestBody ProjectCode,
                                                           @Part("Case_id") RequestBody Case_id,
                                                           @Part("Case_date") RequestBody Case_date,
                                                           @Part("User_Code") RequestBody userId);


    /**
     * Parts go by position: file, Pkey, Precinct, Unit,
     * Block, TagName, PhotoName, CaseID, CaseDate, Remark, IssueId, IssueDate, Category,
     * User_Code. This endpoint spells the case fields CaseID/CaseDate, not Case_id/Case_date as
     * PostUserImage does, so do not copy part names between upload methods.
     */
    @Multipart
    @POST("SnapItUserImage")
    Call<ImagePostResponseModel> uploadFileSnapIT(@Part MultipartBody.Part file,
                                                           @Part("Pkey") RequestBody Pkey,
                                                           @Part("Precinct") RequestBody Precinct,
                                                           @Part("Unit") RequestBody Unit,
                                                           @Part("Block") RequestBody Block,
                                                           @Part("TagName") RequestBody TagName,
                                                           @Part("PhotoName") RequestBody PhotoName,
                                                           @Part("CaseID") RequestBody CaseID,
                                                           @Part("CaseDate") RequestBody CaseDate,
                                                           @Part("Remark") RequestBody Remark,
                                                           @Part("IssueId") RequestBody IssueId,
                                                           @Part("IssueDate") RequestBody IssueDate,
                                                           @Part("Category") RequestBody Category,
                                                           @Part("User_Code") RequestBody userId);

    /**
     * Takes WIPInsertUpdateRequest. WIP photos go through WipUserImage, a separate call, so saving
     * the record does not upload images.
     */
    @Headers("Content-Type: application/json")
    @POST("WIPInsertUpdate")
    Call<SuccessResponce> WIPInsertUpdate(@Body WIPInsertUpdateRequest wipRequest);

    //insertupdate
    @Headers("Content-Type: application/json")
    @POST("PreConInsertUpdate")
    Call<SuccessResponce> submitPreconDetails(@Body PreconSurveyRequest surveyRequest);

    /**
     * Unlike PreConInsertUpdate just above, this rating update takes a raw String and returns its
     * own model, not SuccessResponce.
     */
    @Headers("Content-Type: application/json")
    @POST("PreConRatingUpdate")
    Call<PreConRatingUpdateResponseModel> PreConRatingUpdate(@Body String userrequestModel);
    /*Get Precon Survey*/

    @Headers("Content-Type: application/json")
    @POST("LoadPreconMobileImages")
    Call<LoadPreconMobileImagesResponse> loadPreconImagesSurvey(@Body String surveyCode);

    /*Getting WIP list*/
    @Headers("Content-Type: application/json")
    @POST("LoadWorkScheduleDetails")
    Call<LoadWipApppointment> LOAD_WIP_APPPOINTMENT_CALL(@Body String userId);

    /**
     * Returns a count in LoadWorkScheduleDetailsCountResponseModel, while LoadWorkScheduleDetails
     * returns the list itself. The two are separate requests, so the count and the list can come
     * from different moments.
     */
    @Headers("Content-Type: application/json")
    @POST("LoadWorkScheduleDetailsCount")
    Call<LoadWorkScheduleDetailsCountResponseModel> LOAD_WORK_SCHEDULE_DETAILS_COUNT_RESPONSE_MODEL_CALL(@Body String userId);


    /*Load Feedback list*/

    @Headers("Content-Type: application/json")
    @POST("LoadFeedbackDetails")
    Call<FeedbackVOresponse> loadFeedBackList(@Body String userId);

    /**
     * An overload of loadFeedBackList on the same LoadFeedbackDetails path. One version posts a
     * raw String, this one a FeedbackRequestModel serialized by the converter. Java picks the
     * overload by argument type.
     */
    @Headers("Content-Type: application/json")
    @POST("LoadFeedbackDetails")
    Call<FeedbackVOresponse> loadFeedBackList(@Body FeedbackRequestModel reqModel);

    //Feed BackImages
    @Headers("Content-Type: application/json")
    @POST("LoadFeedbackImgDetails")
    Call<FeedBackImageVOresponse> loadFeedBackImageDetails(@Body FeedbackRequestModel reqModel);


    //FeedBack Insert
    @Headers("Content-Type: application/json")
    @POST("FeedbackInsertUpdate")
    Call<SuccessResponce> FeedbackInsertUpdate(@Body FeedbackInsertRequestModel surveyRequest);

    //image upload
    @Multipart
    @POST("FeedBackUserImage")
    Call<ImagePostResponseModel> FeedBackUserImage(@Part MultipartBody.Part file,
                                                   @Part("Pkey") RequestBody Pkey,
                                                   @Part("ProjectCode") RequestBody ProjectCode,
                                                   @Part("Precinct") RequestBody Precinct,
                                                   @Part("Block") RequestBody Block,
                                                   @Part("Unit") RequestBody Unit,
                                                   @Part("TagName") RequestBody TagName,
                                                   @Part("PhotoName") RequestBody PhotoName,
                                                   @Part("CaseID") RequestBody CaseID,
                                                   @Part("CaseDate") RequestBody CaseDate,
                                                   @Part("Trade") RequestBody Trade,
                                                   @Part("TradeID") RequestBody TradeID,
                                                   @Part("User_Code") RequestBody User_Code
    );

    //Feeddetails get
    @Headers("Content-Type: application/json")
    @POST("LoadFeedbackMobileDetails")
    Call<FeedBackDetailVOresponse> loadFeedBackMobileDetails(@Body FeedbackRequestModel reqModel);

    //Feedback Masters

    @Headers("Content-Type: application/json")
    @POST("LoadFeedbackTrade")
    Call<FeedbackTradeResponse> loadFeedbackTrade(@Body String userId);

    /**
     * Loads feedback master data. Like the trade and category loaders beside it, it takes a String
     * named userId that is in fact the whole body.
     */
    @Headers("Content-Type: application/json")
    @POST("LoadFeedbackMasters")
    Call<FedbackMasterResponse> loadFeedbackAppMaster(@Body String userId);

    /**
     * The method name loadFeedback hides that the path loads feedback categories into
     * FedbackCategoryResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("LoadFeedbackCategory")
    Call<FedbackCategoryResponse> loadFeedback(@Body String userId);

    //Get Wip DETAILS
    @Headers("Content-Type: application/json")
    @POST("LoadWIPMobile")
    Call<LoadWipDeatilsResponseModel> LOAD_WIP_DEATILS_RESPONSE_MODEL_CALL(@Body String requestModel);

    /**
     * Loads WIP images separately from LoadWIPMobile, which returns the WIP details, so a screen
     * that needs both makes two calls.
     */
    @Headers("Content-Type: application/json")
    @POST("LoadWIPMobileImage")
    Call<LoadWipImagesResponseModel> LOAD_WIP_IMAGES_RESPONSE_MODEL_CALL(@Body String requestModel);

    /**
     * Returns the WIP questions in LoadWIPQuestionsResponseModel. The request is a free-form
     * String.
     */
    @Headers("Content-Type: application/json")
    @POST("LoadWIPQuestions")
    Call<LoadWIPQuestionsResponseModel> LOAD_WIP_QUESTIONS_RESPONSE_MODEL_CALL(@Body String requestModel);

    /**
     * Posts the user-creation payload as a String the caller has built. The reply is
     * UserCreationResponseModel.
     */
    @Headers("Content-Type: application/json")
    @POST("UserCreation")
    Call<UserCreationResponseModel> loadUserCreation(@Body String requestModel);


    /**
     * Lists handover appointments. Details and images for one handover come from
     * LoadHandOverMobileDetails and LoadHandOverImage.
     */
    @Headers("Content-Type: application/json")
    @POST("LoadHandOver")
    Call<LoadHandoverAppointmentResponceModel> LOAD_HANDOVER_APPOINTMENT_RESPONCE_MODEL_CALL(@Body String requestModel);

    /**
     * The typed HandoverInsertRequestModel parameter is named loginModel; only its type matters to
     * Retrofit. Handover photos go through HandOverUserImage or HandOverSurvey_UserImage.
     */
    @Headers("Content-Type: application/json")
    @POST("HandoverInsertUpdate")
    Call<SuccessResponce> HandoverInsertCall(@Body HandoverInsertRequestModel loginModel);

    /**
     * Returns survey appointments for handover in their own response model. The request is a
     * caller-built String.
     */
    @Headers("Content-Type: application/json")
    @POST("HandOver_SurveyAppointment")
    Call<HandOver_SurveyAppointmentResponceModel> HandoverInsertAppSurvey(@Body String requestModel);


    /**
     * Nineteen arguments. Go by position: file,
     * Pkey, WIP_code, WIP_date, Project_name, Precinct, Block, Unit, StartDate, EndDate,
     * CompletionDate, TechAssigned, RTOAssigned, Handover_Status, Handover_Date, Handover_Remarks,
     * Rating, ImageName, User_Code. Every text part is a RequestBody, so a shifted argument
     * compiles and is sent under the wrong field.
     */
    @Multipart
    @POST("HandOverUserImage")
    Call<ImagePostResponseModel> HandoverUserImage(@Part MultipartBody.Part file,
                                                   @Part("Pkey") RequestBody Pkey,
                                                   @Part("WIP_code") RequestBody WIP_code,
                                                   @Part("WIP_date") RequestBody WIP_date,
                                                   @Part("Project_name") RequestBody Project_name,
                                                   @Part("Precinct") RequestBody Precinct,
                                                   @Part("Block") RequestBody Block,
                                                   @Part("Unit") RequestBody Unit,
                                                   @Part("StartDate") RequestBody StartDate,
                                                   @Part("EndDate") RequestBody EndDate,
                                                   @Part("CompletionDate") RequestBody CompletionDate,
                                                   @Part("TechAssigned") RequestBody techAssigned,
                                                   @Part("RTOAssigned") RequestBody rtoAssigned,
                                                   @Part("Handover_Status") RequestBody Status,
                                                   @Part("Handover_Date") RequestBody Handover_Date,
                                                   @Part("Handover_Remarks") RequestBody Remark,
                                                   @Part("Rating") RequestBody rating,
                                                   @Part("ImageName") RequestBody ImageName,
                                                   @Part("User_Code") RequestBody userId);

    /**
     * Eight parts in this order: file, Pkey, Precinct, Unit, Block, WipCode, TagName, User_Code.
     * This is shorter than HandoverUserImage and uses the name WipCode where that method uses
     * WIP_code.
     */
    @Multipart
    @POST("HandOverSurvey_UserImage")
    Call<ImagePostResponseModel> uploadFileHandoverSurvey(@Part MultipartBody.Part file,
                                                          @Part("Pkey") RequestBody Pkey,
                                                          @Part("Precinct") RequestBody Precinct,
                                                          @Part("Unit") RequestBody Unit,
                                                          @Part("Block") RequestBody Block,
                                                          @Part("WipCode") RequestBody WipCode,
                                                          @Part("TagName") RequestBody TagName,
                                                          @Part("User_Code") RequestBody User_Code);

    //image Load
    @Headers("Content-Type: application/json")
    @POST("LoadHandOverImage")
    Call<HandoverImageDetailsResponceModel> HANDOVER_IMAGE_DETAILS_RESPONCE_MODEL_CALL(@Body String requestModel);

    /**
     * Pairs with LoadHandOverImage: this call returns the handover fields, that one returns the
     * images. Both take a caller-built String.
     */
    @Headers("Content-Type: application/json")
    @POST("LoadHandOverMobileDetails")
    Call<HandoverDetailsResponceModel> HANDOVER_DETAILS_RESPONCE_MODEL_CALL(@Body String requestModel);


    //WIP Water Test
    @Headers("Content-Type: application/json")
    @POST("Wip_WaterTest")
    Call<Wip_WaterTestResponseModel> WIP_WATER_TEST_RESPONSE_MODEL_CALL(@Body String requestModel);

    /**
     * Takes the typed WIP_waterTestInsertUpdateRequest. It is distinct from WaterTestInsertUpdate
     * further down, which takes WaterTestInsertUpdateRequestModel.
     */
    @Headers("Content-Type: application/json")
    @POST("WIP_WaterTestInsertUpdate")
    Call<SuccessResponce> WIP_WaterTestInsertUpdate(@Body WIP_waterTestInsertUpdateRequest requestModel);

    //MaterialProjectionListResponseModel
    @Headers("Content-Type: application/json")
    @POST("getMaterialsProjection")
    Call<MaterialProjectionListResponseModel> MATERIAL_PROJECTION_LIST_RESPONSE_MODEL_CALL(@Body MaterialSpinnerprojectionRequestModel requestModel);

    //MaterialOnsiteResponseModel
    @Headers("Content-Type: application/json")
    @POST("getMaterialsonsite")
    Call<MaterialOnsiteResponseModel> MATERIAL_ONSITE_RESPONSE_MODEL_CALL(@Body String requestModel);

    // MODULE_COUNT_RESPONSE_MODEL_CALL
    @Headers("Content-Type: application/json")
    @POST("ModuleCount")
    Call<ModuleCountResponseModel> MODULE_COUNT_RESPONSE_MODEL_CALL(@Body String userId);

    // Load_wate test All
    @Headers("Content-Type: application/json")
    @POST("LoadWaterTestDetails")
    Call<LoadWaterTestAppmt> loadWaterTestAppmt(@Body String userId);

    //load Precinct
    @Headers("Content-Type: application/json")
    @POST("LoadPrecinct")
    Call<LoadPrecientResponseModel> loadPrecient(@Body String userId);

    // Load Block
    @Headers("Content-Type: application/json")
    @POST("LoadBlock")
    Call<LoadBlockResponseModel> loadBlock(@Body String userId);

    // Load Unit
    @Headers("Content-Type: application/json")
    @POST("LoadUnit")
    Call<LoadUnitResponseModel> loadUnit(@Body String userId);

    //WatterTEst Image Mobile Details
    @Headers("Content-Type: application/json")
    @POST("LoadWatertestMobileImage")
    Call<LoadWatertestMobileImageResponseModel> LoadWatertestMobileImage(@Body String userId);
//LoadWatertestMobileDetails

    @Headers("Content-Type: application/json")
    @POST("LoadWatertestMobileDetails")
    Call<LoadWatertestMobileDetailsResponseModel> LoadWatertestMobileDetails(@Body String userId);

    //WaterTest Insert
    @Headers("Content-Type: application/json")
    @POST("WaterTestInsertUpdate")
    Call<SuccessResponce> WaterTestInsertUpdate(@Body WaterTestInsertUpdateRequestModel userId);

    /**
     * Fetches procurement reports. The String body carries any report filters the caller chooses.
     */
    @Headers("Content-Type: application/json")
    @POST("procurereports")
    Call<procurereportsResponse> procurereports(@Body String requestModel);

    /**
     * One of the few stock writes with a typed body, updateissuerecordRequestModel; the reply is
     * updateissuerecordResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("updateissuerecord")
    Call<updateissuerecordResponse> updateissuerecord(@Body updateissuerecordRequestModel requestModel );


    /**
     * Returns which mobile menus to show. The parameter is named uri, but it is sent as the JSON
     * body.
     */
    @Headers("Content-Type: application/json")
    @POST("Mobile_Menu_Visible")
    Call<LoadMenuDetailsDashBoardResponce> LoadMenuDetails(@Body String uri);

    //    FEEDBACK_APPOINTMENT_HISTORY_RESPONCE_CALL
    @Headers("Content-Type: application/json")
    @POST("LoadFeedbackAppointmentHistory")
    Call<LoadFeedbackAppointmentHistoryResponce> FEEDBACK_APPOINTMENT_HISTORY_RESPONCE_CALL(@Body String jsonReq );

    /**
     * Loads follow-ups for a feedback appointment. Adding a follow-up is
     * FeedbackSubsequentFollowUps, below.
     */
    @Headers("Content-Type: application/json")
    @POST("LoadFeedbackAppointmentFollowUps")
    Call<LoadFeedbackAppointmentFollowUpsResponce> LOAD_FEEDBACK_APPOINTMENT_FOLLOW_UPS_RESPONCE_CALL(@Body String jsonReq );

    /**
     * Posts a typed follow-up model, but the reply is parsed into
     * FeedbackAppointmentClosureResponce, the same type the closure and photo-upload calls return.
     */
    @Headers("Content-Type: application/json")
    @POST("FeedbackSubsequentFollowUps")
    Call<FeedbackAppointmentClosureResponce> FeedbackSubsequentFollowUpsRESPONCE_CALL(@Body FeedbackSubsequentFollowUpsRequestModel jsonReq );

    /**
     * Lists feedback appointment photos. Uploads go through FeedbackAppointmentPhotoUpload, which
     * sends PhotoFor and PhotoUrl parts.
     */
    @Headers("Content-Type: application/json")
    @POST("LoadFeedbackAppointmentPhotos")
    Call<LoadFeedbackAppointmentPhotosResponce> LOAD_FEEDBACK_APPOINTMENT_PHOTOS_RESPONCE_CALL(@Body String jsonReq );

    //    LOAD_FEEDBACK_APPOINTMENT_INFO_RESPONSE_MODEL_CALL
    @Headers("Content-Type: application/json")
    @POST("LoadFeedbackAppointmentInfo")
    Call<LoadFeedbackAppointmentInfoResponseModel> LOAD_FEEDBACK_APPOINTMENT_INFO_RESPONSE_MODEL_CALL(@Body String jsonReq );
    //    LOAD_FEEDBACK_APPOINTMENT_DETAILS_RESPONSE_MODEL_CALL
    @Headers("Content-Type: application/json")
    @POST("LoadFeedbackAppointmentDetails")
    Call<LoadFeedbackAppointmentDetailsResponseModel> LOAD_FEEDBACK_APPOINTMENT_DETAILS_RESPONSE_MODEL_CALL(@Body String jsonReq );

    //    LOAD_FEEDBACK_APPOINTMENT_LIST_RESPONSE_MODEL_CALL

    @Headers("Content-Type: application/json")
    @POST("LoadFeedbackAppointmentList")
    Call<LoadFeedbackAppointmentListResponseModel> LOAD_FEEDBACK_APPOINTMENT_LIST_RESPONSE_MODEL_CALL(@Body String jsonReq );
    //  FEEDBACK_APPOINTMENT_CLOSURE_RESPONCE_CALL
    @Headers("Content-Type: application/json")
    @POST("FeedbackAppointmentClosure")
    Call<FeedbackAppointmentClosureResponce> FEEDBACK_APPOINTMENT_CLOSURE_RESPONCE_CALL(@Body FeedbackAppointmentClosureRequestModel jsonReq );

    /**
     * Takes FeedbackSetPriorityRequestModel. The insert calls below send a priority_check part of
     * their own, so priority can also travel with the appointment record.
     */
    @Headers("Content-Type: application/json")
    @POST("FeedbackSetPriority")
    Call<FeedbackSetPriorityResponce> FEEDBACK_SET_PRIORITY_RESPONCE_CALL(@Body FeedbackSetPriorityRequestModel jsonReq );

    //RTO_CSS_RESPONCE_CALL
    @Headers("Content-Type: application/json")
    @POST("getCSSRTO")
    Call<RtoCssResponce> RTO_CSS_RESPONCE_CALL(@Body String jsonReq );


    //FeedBack Activity
    @Multipart
    @POST("FeedbackAppointmentInsertUpdate")
    Call<FeedBackInsertUpdate> FEED_BACK_INSERT_UPDATE_CALL(@Part MultipartBody.Part file,
                                                            @Part("action") RequestBody action,
                                                            @Part("pkey") RequestBody pkey,
                                                            @Part("PrecintValue") RequestBody PrecintValue,
                                                            @Part("BlockKey") RequestBody BlockKey,
                                                            @Part("UnitKey") RequestBody UnitKey,
                                                            @Part("ClosedBy") RequestBody ClosedBy,
                                                            @Part("ResidentName") RequestBody ResidentName,
                                                            @Part("PhoneNumber") RequestBody PhoneNumber,
                                                            @Part("TechnicianCode") RequestBody TechnicianCode,
                                                            @Part("RTOAssigned") RequestBody RTOAssigned,
                                                            @Part("Trades") RequestBody Trades,
                                                            @Part("PD") RequestBody PD,
                                                            @Part("RepeatedCase") RequestBody RepeatedCase,
                                                            @Part("CaseDate") RequestBody CaseDate,
                                                            @Part("CustomerFeedback") RequestBody CustomerFeedback,
                                                            @Part("Reply_Date") RequestBody Reply_Date,
                                                            @Part("Follow_UP") RequestBody Follow_UP,
                                                            @Part("Category") RequestBody Category,
                                                            @Part("CauseDefects") RequestBody CauseDefects,
                                                            @Part("SubCategory") RequestBody SubCategory,
                                                            @Part("Replay_Date") RequestBody Replay_Date,
                                                            @Part("Orgin_of_Feedback") RequestBody Orgin_of_Feedback,
                                                            @Part("Remark") RequestBody Remark,
                                                            @Part("priority_check") RequestBody priority_check,
                                                            @Part("AppointmentDate") RequestBody AppointmentDate,
                                                            @Part("AttendBy") RequestBody AttendBy,
                                                            @Part("User_Code") RequestBody User_Code
    );

    //FeedBack Activity
    @Multipart
    @POST("FeedbackAppointmentInsertUpdate")
    Call<FeedBackInsertUpdate> FEED_BACK_INSERT_UPDATE_CALL_NoFIle(@Part("action") RequestBody action,
                                                                   @Part("pkey") RequestBody pkey,
                                                                   @Part("PrecintValue") RequestBody PrecintValue,
                                                                   @Part("BlockKey") RequestBody BlockKey,
                                                                   @Part("UnitKey") RequestBody UnitKey,
                                                                   @Part("ClosedBy") RequestBody ClosedBy,
                                                                   @Part("ResidentName") RequestBody ResidentName,
                                                                   @Part("PhoneNumber") RequestBody PhoneNumber,
                                                                   @Part("TechnicianCode") RequestBody TechnicianCode,
                                                                   @Part("RTOAssigned") RequestBody RTOAssigned,
                                                                   @Part("Trades") RequestBody Trades,
                                                                   @Part("PD") RequestBody PD,
                                                                   @Part("RepeatedCase") RequestBody RepeatedCase,
                                                                   @Part("CaseDate") RequestBody CaseDate,
                                                                   @Part("CustomerFeedback") RequestBody CustomerFeedback,
                                                                   @Part("Reply_Date") RequestBody Reply_Date,
                                                                   @Part("Follow_UP") RequestBody Follow_UP,
                                                                   @Part("Category") RequestBody Category,
                                                                   @Part("CauseDefects") RequestBody CauseDefects,
                                                                   @Part("SubCategory") RequestBody SubCategory,
                                                                   @Part("Replay_Date") RequestBody Replay_Date,
                                                                   @Part("Orgin_of_Feedback") RequestBody Orgin_of_Feedback,
                                                                   @Part("Remark") RequestBody Remark,
                                                                   @Part("priority_check") RequestBody priority_check,
                                                                   @Part("AppointmentDate") RequestBody AppointmentDate,
                                                                   @Part("AttendBy") RequestBody AttendBy,
                                                                   @Part("User_Code") RequestBody User_Code
    );

    @Multipart
    @POST("FeedbackAppointmentPhotoUpload")
    Call<FeedbackAppointmentClosureResponce> FeedbackAppointmentPhotoUploadCALL(@Part MultipartBody.Part filebody ,
                                                                                @Part("pkey") RequestBody pkey,
                                                                                @Part("user_code") RequestBody User_Code,
                                                                                @Part("User_Code") RequestBody user_code,
                                                                                @Part("CaseID") RequestBody CaseID,
                                                                                @Part("CaseDate") RequestBody CaseDate,
                                                                                @Part("Precinct") RequestBody Precinct,
                                                                                @Part("Block") RequestBody Block,
                                                                                @Part("Unit") RequestBody Unit,
                                                                                @Part("Trades") RequestBody Trades,
                                                                                @Part("PhotoFor") RequestBody PhotoFor,
                                                                                @Part("PhotoUrl") RequestBody PhotoUrl
                                                                                );

    /*NCR and project metrics*/
    @Headers("Content-Type: application/json")
    @POST("LoadNCRFeedback")
    Call<FeedBackDetailVOresponse> loadNCRfeedBack(@Body FeedBackRequestProjectMetrices jsonReq );

    /**
     * Loads other NCR feedback into FeedBackDetailVOOthersResponse. The plain LoadNCRFeedback call
     * reuses FeedBackDetailVOresponse from the feedback detail screen.
     */
    @Headers("Content-Type: application/json")
    @POST("LoadNCRFeedbackOthers")
    Call<FeedBackDetailVOOthersResponse> LoadNCRFeedbackOthers(@Body FeedBackRequestProjectMetrices jsonReq );

    /**
     * LoadNCRExternal and LoadNCRInternal take the same FeedBackRequestProjectMetrices body and
     * return the same LoadNCRExternalResponse. Only the path decides which set the server returns.
     */
    @Headers("Content-Type: application/json")
    @POST("LoadNCRExternal")
    Call<LoadNCRExternalResponse> loadNCRExternal(@Body FeedBackRequestProjectMetrices jsonReq );

    /**
     * The response type is named for external NCRs but is also used here for internal ones.
     */
    @Headers("Content-Type: application/json")
    @POST("LoadNCRInternal")
    Call<LoadNCRExternalResponse> LoadNCRInternal(@Body FeedBackRequestProjectMetrices jsonReq );

    /**
     * Takes the typed ProjectMetricsRequest, not the FeedBackRequestProjectMetrices type used by
     * the NCR loaders above.
     */
    @Headers("Content-Type: application/json")
    @POST("LoadProjectMetrics")
    Call<LoadProjectMetricsResponse> loadProjectMetrics(@Body ProjectMetricsRequest jsonReq );

    /**
     * Loads the digest list from a typed DigestRequestModel into DigestListResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("LoadDigest")
    Call<DigestListResponse> LoadDigest(@Body DigestRequestModel jsonReq );

    /**
     * Vendor details are fetched with a raw String body. The reply is vendorsdetailsResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("vendorsdetails")
    Call<vendorsdetailsResponse> vendorsdetails(@Body String jsonReq );

    /**
     * Part order: file, Pkey, ProjectCode, Precinct, Block, Unit, TagName, PhotoName, CaseID,
     * CaseDate, DayPhoto, User_Code. This matches FeedBackUserImage up to CaseDate, then sends
     * DayPhoto where that method sends Trade and TradeID.
     */
    @Multipart
    @POST("WipUserImage")
    Call<ImagePostResponseModel> WipUserImage(@Part MultipartBody.Part file,
                                              @Part("Pkey") RequestBody Pkey,
                                              @Part("ProjectCode") RequestBody ProjectCode,
                                              @Part("Precinct") RequestBody Precinct,
                                              @Part("Block") RequestBody Block,
                                              @Part("Unit") RequestBody Unit,
                                              @Part("TagName") RequestBody TagName,
                                              @Part("PhotoName") RequestBody PhotoName,
                                              @Part("CaseID") RequestBody CaseID,
                                              @Part("CaseDate") RequestBody CaseDate,
                                              @Part("DayPhoto") RequestBody DayPhoto,
                                              @Part("User_Code") RequestBody User_Code
    );

    /*
     * validate_procuredqty
     * */
    @Headers("Content-Type: application/json")
    @POST("validateProcuredQty")
    Call<validateProcuredQtyResponse> validateProcuredQty( @Body String jsonReq );

    /**
     * Removes item files. The String parameter is named projectid but is the full JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("RemoveItemFiles")
    Call<RemoveItemFilesResponse> RemoveItemFiles(@Body String projectid);


    //SavePermit
    @Headers("Content-Type: application/json")
    @POST("nsavePermitRequest ")
    Call<SavepermitResponseModel> savePermit(@Body SavePermitRequestModel datamodel);

    /**
     * Sends userid and User_Code as two separate parts, then the file last, so a caller must fill
     * both text parts.
     */
    @Multipart
    @POST("UploadItemFiles")
    Call<UploadItemFilesResponseModel> UploadItemFiles(@Part("userid") RequestBody userid,
                                                       @Part("User_Code") RequestBody User_Code,
                                                       @Part MultipartBody.Part file);


    /**
     * Position decides the field: projetId, then permit, then userid, then User_Code, then the
     * file. The part name projetId is spelled as the server expects and is shared with
     * nsaveChecklistResult.
     */
    @Multipart
    @POST("UploadFiles")
    Call<UploadFilesResponseModel> UploadFilesSaveResponse(@Part("projetId") RequestBody projetId, @Part("permit") RequestBody permit, @Part("userid") RequestBody userid, @Part("User_Code") RequestBody User_Code, @Part MultipartBody.Part file);


    /**
     * Third GET: it takes no argument and returns the full item list.
     */
    @GET("itemlist")
    @Headers("Content-Type: application/json")
    Call<itemlistResponse> itemlist();

    /**
     * The path uses a hyphen, unlike the camel-case paths elsewhere. The email_id parameter is the
     * whole JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("forgot-password")
    Call<forgotpasswordResponseModel> forgotpassword(@Body String email_id);


    /**
     * The parameter is named pkey but is posted as the raw JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("getbatchlist")
    Call<getbatchlistResponse> getbatchlist( @Body String pkey );

    /**
     * Thirteen arguments in this order: file, Precinct, Unit, Block, TagName, PhotoName,
     * ProjectCode, Case_id, Case_date, Pkey, WT_Detail_Code, Toilet_Type, User_Code. Pkey comes
     * after the case fields here, while the other uploads put it right after the file. Every text
     * part is a RequestBody, so a shifted argument compiles and is sent under the wrong part name.
     */
    @Multipart
    @POST("WatertestUserImage")
    Call<ImagePostResponseModel> uploadFileWaterTest(@Part MultipartBody.Part file,
                                                     @Part("Precinct") RequestBody Precinct,
                                                     @Part("Unit") RequestBody Unit,
                                                     @Part("Block") RequestBody Block,
                                                     @Part("TagName") RequestBody TagName,
                                                     @Part("PhotoName") RequestBody PhotoName,
                                                     @Part("ProjectCode") RequestBody ProjectCode,
                                                     @Part("Case_id") RequestBody Case_id,
                                                     @Part("Case_date") RequestBody Case_date,
                                                     @Part("Pkey") RequestBody Pkey,
                                                     @Part("WT_Detail_Code") RequestBody WT_Detail_Code,
                                                     @Part("Toilet_Type") RequestBody Toilet_Type,
                                                     @Part("User_Code") RequestBody User_Code
    );
}
