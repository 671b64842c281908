package com.cylaVan.modules.dashBoard.activity;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import com.cylaVan.modules.dashBoard.fragment.HipFragment;
import com.cylaVan.modules.waterTest.activity.PreHipWaterTestListActivity;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Request.WIP_waterTestInsertUpdateRequest;
import com.cylaVan.services.Model.Request.WaterTestInsertUpdateRequestModel;
import com.cylaVan.services.Model.Response.ImagePostResponseModel;
import com.cylaVan.services.Model.Response.SuccessResponce;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.services.Utils;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.FolderVO;
import com.cylaVan.utility.sqlite.Models.WaterTestDetailVO;
import com.cylaVan.utility.sqlite.Models.WaterTestVO;
import com.cylaVan.utility.sqlite.Models.WipVO;
import com.cylaVan.utility.sqlite.Models.WipWaterTestDetailVO;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pushes locally saved water-test records (WIP and pre-HIP) to the server and, once a record is
 * accepted, uploads its signature and photo files.
 */
public class ViewPagerDashBoard extends AppCompatActivity {
    HipFragment hipFragment;
    Intent intent;
    DBHelper dbHelper;
    Utility utility;

    /**
     * Sends one WIP water-test record. When offline it only shows a toast and returns, so the
     * record keeps its local state and is not marked synced.
     */
    private void InsertWIPWaterTest(final WipWaterTestDetailVO wipWaterTestDetialVO) {

        ApiInterface apiInterface = Utils.callRetrofit(this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");

            if (!NetworkClass.isNetworkAvailable(this)) {


                Toast.makeText(this, "Data saved Locally", Toast.LENGTH_SHORT).show();
                return;
            }


            utility.previewProgressBar();
            utility.updateProgressBar("Inserting WIP ...");
            WIP_waterTestInsertUpdateRequest wipQCRequest = new WIP_waterTestInsertUpdateRequest();
            ArrayList<WIP_waterTestInsertUpdateRequest.WIPWaterTestdetail> detailsList = new ArrayList<>();
            // sqlEscapeString quotes the wipCode, so it can be placed in the where clause as a
            // string literal. The schedule row supplies the technician and RTO assignee ids.
            WipVO wipVO = dbHelper.getWipSchedule(String.format("%s = %s", "wipCode", DatabaseUtils.sqlEscapeString(wipWaterTestDetialVO.wipCode)));
            // Ids of 0 or less are sent as 0. wipDate fills every date slot except the
            // KT/MT/CT1/CT2 start and end dates, which go through Utility.formatDDMMtoyyddForDB1.
            // The status field is sent as "Synced".
            detailsList.add(new WIP_waterTestInsertUpdateRequest.WIPWaterTestdetail(wipWaterTestDetialVO.id > 0 ? wipWaterTestDetialVO.id : 0, wipWaterTestDetialVO.wipCode,
                    wipWaterTestDetialVO.wipDate, wipWaterTestDetialVO.projectName, wipWaterTestDetialVO.precinctName, wipWaterTestDetialVO.blockNo,
                    wipWaterTestDetialVO.floorNo, wipWaterTestDetialVO.unitNo, wipWaterTestDetialVO.ownerName, wipWaterTestDetialVO.day,
                    wipWaterTestDetialVO.wipDate, wipWaterTestDetialVO.wipDate, wipWaterTestDetialVO.masterToilet,
                    wipWaterTestDetialVO.remarks, wipWaterTestDetialVO.commonToilet, wipWaterTestDetialVO.remarks1, wipWaterTestDetialVO.commonToilet2, wipWaterTestDetialVO.remarks2, wipWaterTestDetialVO.toiletBathroom,
                    wipWaterTestDetialVO.remarks3, wipWaterTestDetialVO.ownerSign, wipWaterTestDetialVO.wipDate, wipWaterTestDetialVO.contractorSign, wipWaterTestDetialVO.wipDate,
                    wipWaterTestDetialVO.contractorName, wipWaterTestDetialVO.consultantSign, wipWaterTestDetialVO.wipDate, wipWaterTestDetialVO.consultantName,
                    wipVO.techAssignedId,
                    wipVO.rtoAssignedId, wipWaterTestDetialVO.createdBy, wipWaterTestDetialVO.createdDate, wipWaterTestDetialVO.status, wipWaterTestDetialVO.extra1, wipWaterTestDetialVO.extra2,
                    wipWaterTestDetialVO.wipDate, wipWaterTestDetialVO.extra4, "Synced",
                    Utility.formatDDMMtoyyddForDB1(wipWaterTestDetialVO.KTStartDate), Utility.formatDDMMtoyyddForDB1(wipWaterTestDetialVO.KTEndDate),
                    wipWaterTestDetialVO.OtherKTRemarks1, Utility.formatDDMMtoyyddForDB1(wipWaterTestDetialVO.MTStartDate), Utility.formatDDMMtoyyddForDB1(wipWaterTestDetialVO.MTEndDate),
                    wipWaterTestDetialVO.OtherMTRemarks1, Utility.formatDDMMtoyyddForDB1(wipWaterTestDetialVO.CT1StartDate), Utility.formatDDMMtoyyddForDB1(wipWaterTestDetialVO.CT1EndDate),
                    wipWaterTestDetialVO.OtherCT1Remarks1, Utility.formatDDMMtoyyddForDB1(wipWaterTestDetialVO.CT2StartDate), Utility.formatDDMMtoyyddForDB1(wipWaterTestDetialVO.CT2EndDate),
                    wipWaterTestDetialVO.OtherCT2Remarks1

            ));
            wipQCRequest.setWIPCode(wipWaterTestDetialVO.wipCode);
            wipQCRequest.setWIPWaterTestdetails(detailsList);
            wipQCRequest.setUser_Code(PreferenceConnector.readString(ViewPagerDashBoard.this, "U_Code", ""));
            Log.e("request_wip", new Gson().toJson(wipQCRequest));
            apiInterface.WIP_WaterTestInsertUpdate(wipQCRequest).enqueue(new Callback<SuccessResponce>() {
                @Override
                public void onResponse(Call<SuccessResponce> call, final
                Response<SuccessResponce> response) {
                    Log.e("success_WaterTest", new Gson().toJson(response.body()));
                    // The progress bar is dismissed before any check, so every response path hides
                    // it.
                    utility.dismissProgressBar();
                    if (!response.isSuccessful()) {

                        Utility.showErrorMessage(ViewPagerDashBoard.this, "Try Again Later");

                        return;
                    }

                    // The message is compared case-insensitively, so "SUCCESS" also counts. Any
                    // other message leaves the record unsynced and shows that message.
                    if (response.body().getMessage().equalsIgnoreCase("Success")) {
                        // The record is marked synced before its images go out, so a later image
                        // failure does not resend the record itself.
                        dbHelper.markWipWaterTestAsSyncedByID(String.valueOf(wipWaterTestDetialVO.id));
                        prepareWaterTestWipDetailImagesArray(wipWaterTestDetialVO);
                        hipFragment.prepareSyncCount();
                        Toast.makeText(ViewPagerDashBoard.this, "Data saved & started to sync", Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(ViewPagerDashBoard.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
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
        } catch (Exception e) {
            // This only covers exceptions thrown while the request is built and queued. The
            // callbacks run later, outside this try.
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("SurveySynCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }

    }

    /**
     * Uploads the CSS signature, then the RTO signature, then every photo in the unit's photo
     * folder that has no image reference yet for this wipCode. Each file is sent as its own
     * request, so the uploads finish in any order.
     */
    private void prepareWaterTestWipDetailImagesArray(WipWaterTestDetailVO wipWaterTestDetailVO) {



        if (dbHelper.noOfWipDetailRows() < 0) {

            Logger.d("Skipping data syncing");
            return;
        }
        // A signature value that is empty or contains "htt" is skipped. Only values without it are
        // opened as local file paths and uploaded.
        if (wipWaterTestDetailVO.cssSign.length() > 0 && !wipWaterTestDetailVO.cssSign.contains("htt")) {
            File css = new File(wipWaterTestDetailVO.cssSign);
            uploadFileWaterTest(css, wipWaterTestDetailVO.precinctName, wipWaterTestDetailVO.blockNo, wipWaterTestDetailVO.unitNo, "SSSign",
                    wipWaterTestDetailVO.projectName, wipWaterTestDetailVO.wipCode,
                    wipWaterTestDetailVO.wipDate, "0", wipWaterTestDetailVO.day);
        }
        if (wipWaterTestDetailVO.rtoSign.length() > 0 && !wipWaterTestDetailVO.rtoSign.contains("htt")) {
            File rtoSign = new File(wipWaterTestDetailVO.rtoSign);
            uploadFileWaterTest(rtoSign, wipWaterTestDetailVO.precinctName, wipWaterTestDetailVO.blockNo, wipWaterTestDetailVO.unitNo, "RTOSign",
                    wipWaterTestDetailVO.projectName, wipWaterTestDetailVO.wipCode,
                    wipWaterTestDetailVO.wipDate, "0", wipWaterTestDetailVO.day);
        }
        WipVO wipVO = dbHelper.getWipSchedule(String.format("%s = %s", "wipCode", DatabaseUtils.sqlEscapeString(wipWaterTestDetailVO.wipCode)));
        // The result is unused, but a non-numeric day throws NumberFormatException here. That
        // happens outside the try below, after the signatures are already queued and before any
        // photo is sent.
        Integer.parseInt(wipWaterTestDetailVO.day);

        File rootFile = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The photo folder is looked up by process = day and userfunction = 'Photos'. With no
        // entry, no photos are uploaded, but the signature uploads above still run.
        FolderVO folderVO = dbHelper.getFolderEntry(String.format("%s = %s AND %s = '%s'", "process", DatabaseUtils.sqlEscapeString(wipWaterTestDetailVO.day), "userfunction", "Photos"));
        if (folderVO == null)
            return;
        // Folder layout is pictures root / precinctId / blockId / unitId / folder path. For
        // example, precinctId 7, blockId 2 and unitId 31 give "<pictures>/7/2/31/<path>".
        File file = new File(String.format("%s/%s/%s/%s/%s", rootFile.getAbsolutePath(), wipVO.precinctId, wipVO.blockId, wipVO.unitId, folderVO.path));
        try {

            if (file.exists() && file.isDirectory()) {
                // A file that already has an image reference for this caseId and photoName is not
                // sent again. This keeps a retry from duplicating photos.
                for (File f : file.listFiles()) {
                    // upload only photos that have no image reference yet
                    if (dbHelper.getImageReferenceByQuery(String.format("%s = %s AND %s = %s", "caseId",
                            DatabaseUtils.sqlEscapeString(wipWaterTestDetailVO.wipCode), "photoName", DatabaseUtils.sqlEscapeString(f.getName()))) == null && f.exists()) {
                        // A failure on one photo is logged and the loop goes on with the next
                        // file.
                        try {

                            uploadFileWaterTest(f, wipWaterTestDetailVO.precinctName, wipWaterTestDetailVO.blockNo, wipWaterTestDetailVO.unitNo, "Photos",
                                    wipWaterTestDetailVO.projectName,
                                    wipWaterTestDetailVO.wipCode, wipWaterTestDetailVO.wipDate, "0", wipWaterTestDetailVO.day);

                        } catch (Exception e) {
                            Logger.e(e.getMessage(), e);
                        }
                    }
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Logger.e(e.getMessage(), e);
        }

    }

    /**
     * Uploads one file as a multipart "FileName" part, with the location, tag, case and user
     * fields as text parts. Every caller passes "0" as pkey.
     */
    private void uploadFileWaterTest(final File files, String precient, String block, String unit, String field,
                                     String sProjectCode, String sCase_id, String sCase_date, String pkey, String day
    )  {
        utility.previewProgressBar();
        utility.updateProgressBar("Sending Images...");

        RequestBody requestBody = RequestBody.create(MediaType.parse("*/*"), files);
        MultipartBody.Part fileToUploads = MultipartBody.Part.createFormData("FileName", files.getName(), requestBody);
        RequestBody filename = RequestBody.create(MediaType.parse("text/plain"), files.getName());
        RequestBody field_Name = RequestBody.create(MediaType.parse("text/plain"), "/PREHIP/PreConSurvey/UpvcPipeSurvey");
        RequestBody S_Precient = RequestBody.create(MediaType.parse("text/plain"), precient);
        RequestBody S_Block = RequestBody.create(MediaType.parse("text/plain"), block);
        RequestBody S_Unit = RequestBody.create(MediaType.parse("text/plain"), unit);
        RequestBody Tag = RequestBody.create(MediaType.parse("text/plain"), field);
        RequestBody s_FileName = RequestBody.create(MediaType.parse("text/plain"), files.getName());
        RequestBody s_ProjectCode = RequestBody.create(MediaType.parse("text/plain"), sProjectCode);
        RequestBody Survey_Id = RequestBody.create(MediaType.parse("text/plain"), sCase_id);
        RequestBody s_Survey_Date = RequestBody.create(MediaType.parse("text/plain"), sCase_date);
        RequestBody p_Key = RequestBody.create(MediaType.parse("text/plain"), pkey);
        RequestBody sDay = RequestBody.create(MediaType.parse("text/plain"), day);
        RequestBody UserCode = RequestBody.create(MediaType.parse("text/plain"), PreferenceConnector.readString(this, "U_Code", ""));
        ApiInterface apiInterface = new NetworkClass().callretrofit(this).create(ApiInterface.class);
        Log.e("multipart", new Gson().toJson(fileToUploads));
        apiInterface.WipUserImage(fileToUploads, p_Key, s_ProjectCode, S_Precient, S_Block, S_Unit, Tag, s_FileName, Survey_Id, s_Survey_Date, sDay, UserCode).enqueue(new Callback<ImagePostResponseModel>() {
            @Override
            public void onResponse(Call<ImagePostResponseModel> call, Response<ImagePostResponseModel> response) {
                ImagePostResponseModel imagePostResponseModel = response.body();
                Log.e("success", new Gson().toJson(response.body()));
                utility.dismissProgressBar();
                // The local file is deleted only when a body arrives and reports no error. On an
                // error, or a null body, the file stays on disk, so a later run can send it again.
                if (imagePostResponseModel != null && !imagePostResponseModel.getIsError()) {
                    try {
                        files.delete();
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }

                } else {
                    // Shows the server's message when there is a body, otherwise the HTTP status
                    // message.
                    Toast.makeText(ViewPagerDashBoard.this, "" + (imagePostResponseModel != null ? imagePostResponseModel.getMessage() : response.message()), Toast.LENGTH_SHORT).show();
                }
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
     * Sends one pre-HIP water-test record. When offline it returns to the water-test list with
     * reload = "yes", clearing activities above it, finishes this screen and leaves the record
     * unsynced.
     */
    private void InsertDatasWaterTest(final WaterTestDetailVO waterTestDetailVO) {

        ApiInterface apiInterface = Utils.callRetrofit(this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");

            if (!NetworkClass.isNetworkAvailable(this)) {
                Intent intent = new Intent(this, PreHipWaterTestListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Bundle bundle = new Bundle();
                bundle.putString("reload", "yes");
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
                Toast.makeText(this, "Data saved locally", Toast.LENGTH_SHORT).show();
                return;
            }


            utility.previewProgressBar();
            utility.updateProgressBar("Pushing Datas...");
            WaterTestInsertUpdateRequestModel waterTestRequest = new WaterTestInsertUpdateRequestModel();
            ArrayList<WaterTestInsertUpdateRequestModel.WaterTestDetail> detailsList = new ArrayList<>();
            // The parent water-test row is read by id to supply the technician and RTO names that
            // go with the assigned ids.
            WaterTestVO waterTestVO = dbHelper.getWaterTest(String.format("%s = '%s'", "id", waterTestDetailVO.id));
            // The completion time is the moment of sending, not a stored value. Status is sent as
            // "Synced", and the last three extras are sent as "", "" and "0".
            detailsList.add(new WaterTestInsertUpdateRequestModel.WaterTestDetail(waterTestDetailVO.id > 0 ? waterTestDetailVO.id : 0, waterTestDetailVO.testCode,
                    waterTestDetailVO.projectId, waterTestDetailVO.projectName, waterTestDetailVO.precinctId, waterTestDetailVO.precinctName, waterTestDetailVO.blockId,
                    waterTestDetailVO.blockNo, waterTestDetailVO.floorNo, waterTestDetailVO.unitId, waterTestDetailVO.unitNo, waterTestDetailVO.ownerName,
                    waterTestDetailVO.appointmentDate, waterTestDetailVO.masterToilet, waterTestDetailVO.remarks, waterTestDetailVO.commonToilet, waterTestDetailVO.remarks1,
                    waterTestDetailVO.commonToilet2, waterTestDetailVO.remarks2, waterTestDetailVO.toiletBathroom, waterTestDetailVO.remarks3, waterTestVO.getTechnicianName(),
                    waterTestDetailVO.technicianAssigned, waterTestVO.rtoName, waterTestDetailVO.rtoAssigned, waterTestDetailVO.createdBy, getCurrDateTimeForCompleted(),
                    (waterTestDetailVO.status), "Synced", "", "", "0",
                    Utility.formatDDMMtoyyddForDB1(waterTestDetailVO.KTStartDate), Utility.formatDDMMtoyyddForDB1(waterTestDetailVO.KTEndDate),
                    waterTestDetailVO.OtherKTRemarks1, Utility.formatDDMMtoyyddForDB1(waterTestDetailVO.MTStartDate), Utility.formatDDMMtoyyddForDB1(waterTestDetailVO.MTEndDate),
                    waterTestDetailVO.OtherMTRemarks1, Utility.formatDDMMtoyyddForDB1(waterTestDetailVO.CT1StartDate), Utility.formatDDMMtoyyddForDB1(waterTestDetailVO.CT1EndDate),
                    waterTestDetailVO.OtherCT1Remarks1, Utility.formatDDMMtoyyddForDB1(waterTestDetailVO.CT2StartDate), Utility.formatDDMMtoyyddForDB1(waterTestDetailVO.CT2EndDate),
                    waterTestDetailVO.OtherCT2Remarks1, waterTestDetailVO.WT_Detail_Code, waterTestDetailVO.Toilet_Type
            ));
            waterTestRequest.setUserCode(PreferenceConnector.readString(this, "U_Code", ""));
            // The same user code is set through both setters.
            waterTestRequest.setUser_Code(PreferenceConnector.readString(this, "U_Code", ""));
            waterTestRequest.setWaterTestDetails(detailsList);
            Log.e("request", new Gson().toJson(waterTestRequest));
            apiInterface.WaterTestInsertUpdate(waterTestRequest).enqueue(new Callback<SuccessResponce>() {
                @Override
                public void onResponse(Call<SuccessResponce> call, final
                Response<SuccessResponce> response) {
                    Log.e("success_survey", new Gson().toJson(response.body()));
                    utility.dismissProgressBar();
                    if (!response.isSuccessful()) {

                        Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to load condition survey");
                        return;
                    }

                    // Only a "Success" message marks the record synced and starts its image
                    // uploads. Here the sync count is refreshed before the images are prepared.
                    if (response.body().getMessage().equalsIgnoreCase("Success")) {

                        dbHelper.markPrehipWaterTestDetailsAsSyncedByID(String.valueOf(waterTestDetailVO.id));
                        hipFragment.prepareSyncCount();
                        preparePrehipWaterTestImageArray(waterTestDetailVO);
                    } else {
                        Toast.makeText(ViewPagerDashBoard.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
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
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("SurveySynCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }

    }

}
