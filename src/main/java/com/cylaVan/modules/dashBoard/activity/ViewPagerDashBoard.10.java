package com.cylaVan.modules.dashBoard.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cylaVan.modules.dashBoard.fragment.HipFragment;
import com.cylaVan.roomDb.DatabaseClient;
import com.cylaVan.roomDb.model.CondCheckSubReqDB;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Request.FeedbackInsertRequestModel;
import com.cylaVan.services.Model.Response.ImagePostResponseModel;
import com.cylaVan.services.Model.Response.SuccessResponce;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.services.Utils;
import com.cylaVan.utility.Constants;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.FeedbackDetailVO;
import com.cylaVan.utility.sqlite.Models.SnapitVO;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends locally stored feedback, SnapIT images and handover records to the server. The methods use
 * dbHelper, hipFragment and utility without checks, so those must be assigned before any of them
 * runs.
 */
public class ViewPagerDashBoard extends AppCompatActivity
{

    DBHelper dbHelper;
    HipFragment hipFragment;
    Intent intent;
    Utility utility;

    /**
     * Posts one feedback record. If that succeeds, it uploads the record's local photos. Nothing
     * is sent and no progress bar is shown when the network is unavailable.
     */
    public void InsertDatasFeedback(FeedbackDetailVO feedbackDetailVO) {

        ApiInterface apiInterface = Utils.callRetrofit(ViewPagerDashBoard.this).create(ApiInterface.class);

        try {
            System.out.println("==============Login=========");

            if (NetworkClass.isNetworkAvailable(ViewPagerDashBoard.this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Pushing Details...");

                FeedbackInsertRequestModel feedbackInsertRequestModel = new FeedbackInsertRequestModel();
                ArrayList<FeedbackInsertRequestModel.FeedBackDetail> arraylist = new ArrayList<>();
                // Ids of zero or below are sent as 0, so -1 becomes 0 and 12 stays 12. The local
                // row is still marked synced by its own id.
                Integer fId = 0;
                if (feedbackDetailVO.id > 0) {
                    fId = feedbackDetailVO.id;
                }else{
                    fId = 0;
                }
                // The record is always sent with status "Synced", whatever its local status is.
                arraylist.add(new FeedbackInsertRequestModel.FeedBackDetail(fId, feedbackDetailVO.caseId, feedbackDetailVO.precinctValue,
                        feedbackDetailVO.precinctName, feedbackDetailVO.blockKey, feedbackDetailVO.block, feedbackDetailVO.unitKey,
                        feedbackDetailVO.unitNo, feedbackDetailVO.flatOwner, feedbackDetailVO.flatFile, feedbackDetailVO.ownerName,
                        feedbackDetailVO.phoneNumber, feedbackDetailVO.categoryKey, feedbackDetailVO.category, feedbackDetailVO.subCategory,
                        feedbackDetailVO.location, feedbackDetailVO.proComments, feedbackDetailVO.technicianComments, feedbackDetailVO.caseDate,
                        feedbackDetailVO.completionDate, feedbackDetailVO.createdDate, feedbackDetailVO.feedStatus, feedbackDetailVO.tradeType,
                        feedbackDetailVO.rating, feedbackDetailVO.residentSign,"Synced", feedbackDetailVO.attendId, feedbackDetailVO.attendBy, "", feedbackDetailVO.rtoAssigned));

                feedbackInsertRequestModel.setFeedBackDetails(arraylist);
                // The same stored user code is set through both setters. It is read from the
                // "U_Code" preference and defaults to an empty string.
                feedbackInsertRequestModel.setUserCode(PreferenceConnector.readString(ViewPagerDashBoard.this, "U_Code",""));
                feedbackInsertRequestModel.setUser_Code(PreferenceConnector.readString(ViewPagerDashBoard.this, "U_Code",""));

                Log.e("request", new Gson().toJson(feedbackInsertRequestModel));

                // The call is asynchronous. Retrofit delivers the callbacks on the main thread, so
                // each path below must dismiss the progress bar itself.
                Call<SuccessResponce> call = apiInterface.FeedbackInsertUpdate(feedbackInsertRequestModel);
                call.enqueue(new Callback<SuccessResponce>() {
                    @Override
                    public void onResponse(Call<SuccessResponce> call, final Response<SuccessResponce> responses) {

                        Log.e("success_survey", new Gson().toJson(responses.body()));
                        utility.dismissProgressBar();

                        if (responses.isSuccessful()) {

                            if (responses.body().getMessage().equalsIgnoreCase("Success")) {
                                // The local row is marked synced only when the body message equals
                                // "Success", ignoring case. The sync count is refreshed after the
                                // mark so that it includes this row.
                                dbHelper.markFeedbacksAsSyncedById(String.valueOf(feedbackDetailVO.id));
                                hipFragment.prepareSyncCount();

                                // Only one photo upload starts here. A local before-photo takes
                                // priority, and the after-photo then follows from
                                // uploadFileFeedback's success callback. The else branch runs only
                                // when the before-photo path is empty or contains "http". Paths
                                // containing "http" are never sent again; only local paths are
                                // uploaded.
                                if (feedbackDetailVO.beforePhoto.length() > 0 && !feedbackDetailVO.beforePhoto.contains("http")) {
                                    File file = new File(feedbackDetailVO.beforePhoto);
                                    if (file.exists()) {
                                        try {
                                            uploadFileFeedback(file, "0", "PC1001", feedbackDetailVO.precinctName,
                                                    feedbackDetailVO.block, feedbackDetailVO.unitNo, "BeforePhoto", feedbackDetailVO.caseId,
                                                    feedbackDetailVO.caseDate, feedbackDetailVO.tradeType,
                                                    feedbackDetailVO.TradeId,feedbackDetailVO);
                                        } catch (Exception e) {
                                            Logger.e(e.getMessage(),e);
                                        }
                                    }
                                } else if (feedbackDetailVO.afterPhoto.length() > 0 && !feedbackDetailVO.afterPhoto.contains("http")) {
                                    File file = new File(feedbackDetailVO.afterPhoto);
                                    if (file.exists()) {
                                        try {

                                            // The after-photo is compressed before this upload.
                                            // The before-photo, and the after-photo sent later
                                            // from the chained upload, go out as the original
                                            // files.
                                            File compressedImageFile = utility.prepareCompressedImage(ViewPagerDashBoard.this,file);
                                            uploadFileFeedback(compressedImageFile, "0", "PC1001", feedbackDetailVO.precinctName,
                                                    feedbackDetailVO.block, feedbackDetailVO.unitNo, "AfterPhoto", feedbackDetailVO.caseId,
                                                    feedbackDetailVO.caseDate, feedbackDetailVO.tradeType,
                                                    feedbackDetailVO.TradeId,feedbackDetailVO);
                                        } catch (IOException e) {
                                            Logger.e(e.getMessage(),e);
                                        }
                                    }
                                }

                            } else {
                                // Any other message leaves the row unsynced, so a later sync can
                                // send it again.
                                Toast.makeText(ViewPagerDashBoard.this, responses.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to load condition survey");
                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessResponce> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", t.getMessage());
                        Toast.makeText(ViewPagerDashBoard.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            // An exception while building or queuing the request is reported to Crashlytics. The
            // row stays unsynced.
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("SurveySynCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }

    }


    /**
     * Uploads one SnapIT image together with its details as multipart text fields. The file goes
     * in the "FileName" part with a wildcard media type.
     */
    private void uploadFileSnapIT(final File files,String pkey,String precient, String block,
                                 String unit,String tagName,String sCase_id,String sCase_date,String sRemark,
                                 String sIssueId,String sIssueDate, String sCategory,SnapitVO snapitVO) {

        utility.previewProgressBar();

        utility.updateProgressBar("Sending Images...");


        RequestBody requestBody = RequestBody.create(MediaType.parse("*/*"), files);

        MultipartBody.Part multipartName = MultipartBody.Part.createFormData("FileName", files.getName(), requestBody);

        RequestBody category = RequestBody.create(MediaType.parse("text/plain"), files.getName());
        RequestBody module = RequestBody.create(MediaType.parse("text/plain"), "/PREHIP/PreConSurvey/UpvcPipeSurvey");

        String pKey = "0";
        // A pkey of zero or below is sent as "0", so "-3" becomes "0" and "15" stays "15". A
        // non-numeric pkey throws NumberFormatException before any request is made. The local
        // delete after success still uses the original pkey.
        if(Integer.parseInt(pkey) > 0){
            pKey=pkey;
        }

        RequestBody pKey1 = RequestBody.create(MediaType.parse("text/plain"), pKey);
        RequestBody precient1 = RequestBody.create(MediaType.parse("text/plain"), precient);
        RequestBody block1 = RequestBody.create(MediaType.parse("text/plain"), block);
        RequestBody unit1 = RequestBody.create(MediaType.parse("text/plain"), unit);
        RequestBody tagName1 = RequestBody.create(MediaType.parse("text/plain"), tagName);
        RequestBody multipartName1 = RequestBody.create(MediaType.parse("text/plain"), files.getName());
        RequestBody sCase_id1 = RequestBody.create(MediaType.parse("text/plain"), sCase_id);
        RequestBody sCase_date1 = RequestBody.create(MediaType.parse("text/plain"), sCase_date);
        RequestBody sRemark1 = RequestBody.create(MediaType.parse("text/plain"), sRemark);
        RequestBody sIssueId1 = RequestBody.create(MediaType.parse("text/plain"), sIssueId);
        RequestBody sIssueDate1 = RequestBody.create(MediaType.parse("text/plain"), sIssueDate);
        RequestBody sCategory1 = RequestBody.create(MediaType.parse("text/plain"), sCategory);

        RequestBody user_code = RequestBody.create(MediaType.parse("text/plain"), PreferenceConnector.readString(this,"U_Code", ""));

        ApiInterface getResponse = new NetworkClass().callretrofit(this).create(ApiInterface.class);

        Log.e("Snap_pkey",pKey);
        Log.e("Snap_precient",precient);
        Log.e("Snap_block",block);
        Log.e("Snap_unit",unit);

        Log.e("Snap_Case_id",sCase_id);
        Log.e("Snap_sCase_date",sCase_date);
        Log.e("Snap_ sRemark",sRemark);
        Log.e("Snap_ sIssueId",sIssueId);
        Log.e("Snap_ sIssueDate",sIssueDate);
        Log.e("Snap_ sCategory",sCategory);
        Log.e("Snap_multipartName",files.getName());
        Log.e("Snap_TagName",tagName);

        // Integer division rounds the size down, so 1536 bytes is logged as 1KB.
        Log.e("Snap_fileSize",Integer.parseInt(String.valueOf(files.length() / 1024))+"KB");

        // Parts are passed by position, and here unit1 comes before block1. The order must follow
        // the ApiInterface method's parameter order, not this method's parameter list.
        Call<ImagePostResponseModel> call =getResponse.uploadFileSnapIT(multipartName,pKey1,
                precient1,unit1,block1,tagName1,multipartName1,
                sCase_id1,sCase_date1,sRemark1,sIssueId1,sIssueDate1,sCategory1,user_code);

        call.enqueue(new Callback<ImagePostResponseModel>() {
            @Override
            public void onResponse(Call<ImagePostResponseModel> call, Response<ImagePostResponseModel> response) {

                ImagePostResponseModel post_msg = response.body();
                Log.e("Snap_ResSnap_snap_msg", new Gson().toJson(response.body()));
                utility.dismissProgressBar();

                if (post_msg != null && !post_msg.getIsError()) {

                    // Delete the local row and file only after a successful upload,
                    // except for CSSSign, RTOSign and BlockPlan uploads.
                    if(!tagName.equalsIgnoreCase("CSSSign")
                            && !tagName.equalsIgnoreCase("RTOSign")
                            && !tagName.equalsIgnoreCase("BlockPlan")){
                        dbHelper.deleteSnapit_image_rowbyId(pkey);
                        files.delete();
                    }

                } else {
                    // On a server error the local row and file are kept.
                    Toast.makeText(getApplicationContext(), ""+ (post_msg != null ? post_msg.getMessage() : response.message()), Toast.LENGTH_SHORT).show();
                }

                // The SnapIT list is rebuilt after every response, success or error, except for
                // CSSSign, RTOSign and BlockPlan uploads. A network failure (onFailure) does not
                // rebuild it.
                if(!tagName.equalsIgnoreCase("CSSSign") &&
                        !tagName.equalsIgnoreCase("RTOSign") &&
                        !tagName.equalsIgnoreCase("BlockPlan")){
                    prepareSnapItImageArray(snapitVO);
                }
            }

            @Override
            public void onFailure(Call<ImagePostResponseModel> call, Throwable t) {

                call.clone();
                utility.dismissProgressBar();

                Log.e("Snap_Image_error", new Gson().toJson(t));
                Toast.makeText(getApplicationContext(),t.getMessage(),Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Uploads one handover image with its handover details. The stored user code is sent in the
     * ImageUrl part.
     */
    private void uploadFileHandover(final File files, String Pkey, String WIP_code, String WIP_date, String Project_name, String Precinct, String Block,
                                    String Unit, String StartDate, String EndDate, String CompletionDate, String TechAssigned,
                                    String RTOAssigned, String Handover_Status, String Handover_Date, String Handover_Remarks, String Rating) {

        if (NetworkClass.isNetworkAvailable(ViewPagerDashBoard.this)) {

        } else {
            Toast.makeText(this, "Data Stored in Offline", Toast.LENGTH_SHORT).show();
        }

        utility.previewProgressBar();

        utility.updateProgressBar("Sending Images...");

        RequestBody requestBody = RequestBody.create(MediaType.parse("*/*"), files);

        MultipartBody.Part multipartName = MultipartBody.Part.createFormData("FileName", files.getName(), requestBody);

        RequestBody Pkey1 = RequestBody.create(MediaType.parse("text/plain"), Pkey);
        RequestBody WIP_code1 = RequestBody.create(MediaType.parse("text/plain"), WIP_code);
        RequestBody WIP_date1 = RequestBody.create(MediaType.parse("text/plain"), WIP_date);
        RequestBody Project_name1 = RequestBody.create(MediaType.parse("text/plain"), Project_name);
        RequestBody Precinct1 = RequestBody.create(MediaType.parse("text/plain"), Precinct);
        RequestBody Block1 = RequestBody.create(MediaType.parse("text/plain"), Block);
        RequestBody Unit1 = RequestBody.create(MediaType.parse("text/plain"), Unit);
        RequestBody StartDate1 = RequestBody.create(MediaType.parse("text/plain"), StartDate);
        RequestBody EndDate1 = RequestBody.create(MediaType.parse("text/plain"), EndDate);
        RequestBody CompletionDate1 = RequestBody.create(MediaType.parse("text/plain"), CompletionDate);
        RequestBody TechAssigned1 = RequestBody.create(MediaType.parse("text/plain"), TechAssigned);
        RequestBody RTOAssigned1 = RequestBody.create(MediaType.parse("text/plain"), RTOAssigned);
        RequestBody Handover_Status1 = RequestBody.create(MediaType.parse("text/plain"), Handover_Status);
        // The date sent is the current time at upload, formatted with
        // Constants.yyyyMMddHHmmss_php.
        RequestBody Handover_Date1 = RequestBody.create(MediaType.parse("text/plain"), Constants.yyyyMMddHHmmss_php.format(new Date()));

        RequestBody Handover_Remarks1 = RequestBody.create(MediaType.parse("text/plain"), Handover_Remarks);
        RequestBody Rating1 = RequestBody.create(MediaType.parse("text/plain"), Rating);
        RequestBody ImageUrl1 = RequestBody.create(MediaType.parse("text/plain"), PreferenceConnector.readString(this,"U_Code", ""));


        RequestBody ImageName1;

        // Status "1" or "2" sends "NoImage" as the image name. The file part is still attached
        // either way.
        if (Handover_Status.equalsIgnoreCase("1") || Handover_Status.equalsIgnoreCase("2")) {
            ImageName1 = RequestBody.create(MediaType.parse("text/plain"), "NoImage");
        } else {
            ImageName1 = RequestBody.create(MediaType.parse("text/plain"), files.getName());
        }

        ApiInterface apiInterface = new NetworkClass().callretrofit(ViewPagerDashBoard.this).create(ApiInterface.class);

        Log.e("multipart", new Gson().toJson(multipartName));

        Call<ImagePostResponseModel> call = apiInterface.HandoverUserImage(multipartName, Pkey1, WIP_code1, WIP_date1, Project_name1, Precinct1,
                Block1, Unit1, StartDate1, EndDate1, CompletionDate1, TechAssigned1, RTOAssigned1, Handover_Status1, Handover_Date1,
                Handover_Remarks1, Rating1, ImageName1, ImageUrl1);

        call.enqueue(new Callback<ImagePostResponseModel>() {
            @Override
            public void onResponse(Call<ImagePostResponseModel> call, Response<ImagePostResponseModel> response) {
                ImagePostResponseModel postResponse = response.body();

                Log.e("success", new Gson().toJson(response.body()));

                utility.dismissProgressBar();

               // On success, the handover rows for this WIP code are marked synced and the user is
               // returned to NewDashBoard with the activities above it cleared. The toast below is
               // shown in every response case.
               if(postResponse != null && !postResponse.getIsError()){
                   dbHelper.markHandoverAsSyncedByWipCode(WIP_code);
                    Intent intent = new Intent(ViewPagerDashBoard.this, NewDashBoard.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    /* Above flag is used to clear all previous activity if it is available till home activity */
                    startActivity(intent);
                }

                Toast.makeText(ViewPagerDashBoard.this, "" + (postResponse != null ? postResponse.getMessage() : response.message()), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<ImagePostResponseModel> call, Throwable t) {
                utility.dismissProgressBar();
                Log.e("error", t.getMessage(),t);
                Toast.makeText(ViewPagerDashBoard.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Uploads one feedback photo. On success, the sent file is removed, and for a before-photo any
     * pending local after-photo is uploaded next.
     */
    private void uploadFileFeedback(final File files, String Pkey, String ProjectCode, String Precinct, String Block,
                                    String Unit, String Tagname, String CaseID, String CaseDate, String Trade,
                                    String TradeID, FeedbackDetailVO feedbackDetailVO) {

        utility.previewProgressBar();

        utility.updateProgressBar("Sending Images...");

        RequestBody requestBody = RequestBody.create(MediaType.parse("*/*"), files);


        MultipartBody.Part multipartName = MultipartBody.Part.createFormData("FileName", files.getName(), requestBody);


        RequestBody Pkey1 = RequestBody.create(MediaType.parse("text/plain"), Pkey);
        RequestBody ProjectCode1 = RequestBody.create(MediaType.parse("text/plain"), ProjectCode);
        RequestBody Precinct1 = RequestBody.create(MediaType.parse("text/plain"), Precinct);
        RequestBody Block1 = RequestBody.create(MediaType.parse("text/plain"), Block);
        RequestBody Unit1 = RequestBody.create(MediaType.parse("text/plain"), Unit);
        RequestBody Tagname1 = RequestBody.create(MediaType.parse("text/plain"), Tagname);
        RequestBody FileName1 = RequestBody.create(MediaType.parse("text/plain"), files.getName());
        RequestBody CaseID1 = RequestBody.create(MediaType.parse("text/plain"), CaseID);
        RequestBody CaseDate1 = RequestBody.create(MediaType.parse("text/plain"), CaseDate);
        RequestBody Trade1 = RequestBody.create(MediaType.parse("text/plain"), Trade);
        RequestBody TradeID1 = RequestBody.create(MediaType.parse("text/plain"), TradeID);
        RequestBody ImageUrl1 = RequestBody.create(MediaType.parse("text/plain"), PreferenceConnector.readString(this,"U_Code", ""));


        ApiInterface apiInterface = new NetworkClass().callretrofit(ViewPagerDashBoard.this).create(ApiInterface.class);

        Log.e("multipart", new Gson().toJson(multipartName));

        Call<ImagePostResponseModel> call = apiInterface.FeedBackUserImage(multipartName, Pkey1, ProjectCode1, Precinct1, Block1, Unit1, Tagname1, FileName1, CaseID1,
                CaseDate1, Trade1, TradeID1, ImageUrl1);

        call.enqueue(new Callback<ImagePostResponseModel>() {
            @Override
            public void onResponse(Call<ImagePostResponseModel> call, Response<ImagePostResponseModel> response) {
                ImagePostResponseModel postResponse = response.body();
                Log.e("success_img", new Gson().toJson(response.body()));
                utility.dismissProgressBar();

                if(postResponse != null && !postResponse.getIsError()){

                    // This removes the file that was just sent. For the after-photo branch above,
                    // that is the compressed copy, not the original. For the before-photo, it is
                    // the local original.
                    files.delete();
                    // After the before-photo is sent, upload a pending local after-photo as well.
                    if(!Tagname.equalsIgnoreCase("AfterPhoto") && feedbackDetailVO.afterPhoto.length() > 0 && !feedbackDetailVO.afterPhoto.contains("http")){
                        File file = new File(feedbackDetailVO.afterPhoto);
                        if (file.exists()) {
                            try {
                                uploadFileFeedback(file, "0", "PC1001", feedbackDetailVO.precinctName,
                                        feedbackDetailVO.block, feedbackDetailVO.unitNo, "AfterPhoto", feedbackDetailVO.caseId,
                                        feedbackDetailVO.caseDate, feedbackDetailVO.tradeType,
                                        feedbackDetailVO.TradeId,feedbackDetailVO);
                            } catch (Exception e) {
                                Logger.e(e.getMessage(),e);
                            }
                        }
                    }

                }

                // The server message is shown when there is a body; otherwise the HTTP status
                // message is shown.
                Toast.makeText(ViewPagerDashBoard.this, "" + (postResponse != null ? postResponse.getMessage() : response.message()), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<ImagePostResponseModel> call, Throwable t) {
                utility.dismissProgressBar();
                Log.e("error", t.getMessage());
                Toast.makeText(ViewPagerDashBoard.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Reads all CondCheckSubReqDB rows off the main thread. Room rejects main-thread queries
     * unless it is configured to allow them.
     */
    private void getconsubreq() {

        class GetTasks extends AsyncTask<Void, Void, List<CondCheckSubReqDB>> {

            @Override
            protected List<CondCheckSubReqDB> doInBackground(Void... voids) {


                List<CondCheckSubReqDB> taskList = DatabaseClient
                        .getInstance(ViewPagerDashBoard.this)
                        .getAppDatabase()
                        .condCheckSubReqDAO()
                        .getAll();

                return taskList;
            }

            @Override
            protected void onPostExecute(List<CondCheckSubReqDB> tasks) {
                super.onPostExecute(tasks);

                Log.e("sizeAns", "" + tasks.size());

                if (tasks.size() != 0) {
                    for (int i = 0; i < tasks.size(); i++) {
                        Add_Checklist(tasks.get(i).getId(), tasks.get(i).getName());
                    }
                }
                getCoverreq();
            }
        }

        GetTasks gt = new GetTasks();
        gt.execute();
    }

}
