package com.cylaVan.modules.dashBoard.activity;
import android.database.DatabaseUtils;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import com.cylaVan.modules.dashBoard.fragment.HipFragment;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Request.WIPInsertUpdateRequest;
import com.cylaVan.services.Model.Response.ImagePostResponseModel;
import com.cylaVan.services.Model.Response.SuccessResponce;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.services.Utils;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.FolderVO;
import com.cylaVan.utility.sqlite.Models.WipAnsVO;
import com.cylaVan.utility.sqlite.Models.WipDetailVO;
import com.cylaVan.utility.sqlite.Models.WipVO;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 * This file is one section of the ViewPagerDashBoard activity. It covers sending a work-in-progress
 * record to the server with its answers, marking it as synced, and uploading the stored photos
 * for each day of that record.
 */
public class ViewPagerDashBoard extends AppCompatActivity {

    HipFragment hipFragment;
    DBHelper dbHelper;
    Utility utility;

    /**
     * Sends one WIP detail, with every stored answer for its WIP code, as a single-item request.
     * If there is no network, it shows a toast and sends nothing. Only a "Success" message marks
     * the row synced and starts the photo uploads. Exceptions while building the request are sent
     * to Crashlytics, and the progress bar is dismissed.
     */
    private void InsertWIP(WipDetailVO wipDetailVO, WipVO wipVO) {
        ApiInterface apiInterface = Utils.callRetrofit(ViewPagerDashBoard.this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(ViewPagerDashBoard.this)) {

                utility.previewProgressBar();
                utility.updateProgressBar("Inserting WIP ...");

                WIPInsertUpdateRequest modelRequest = new WIPInsertUpdateRequest();

                ArrayList<WIPInsertUpdateRequest.WIPDetail> wipDetailModelArrayList = new ArrayList<>();
                // A zero or negative local id is sent as 0. A positive id is sent as it is.
                int id = 0;
                if (wipDetailVO.id > 0) {
                    id = wipDetailVO.id;
                }
                // sqlEscapeString quotes the code and doubles any single quotes, so a code that
                // contains a quote still forms a valid WHERE clause.
                List<WipAnsVO> wipAnsVOList = dbHelper.getWipAnswerByQuery(String.format("%s = %s", "WipCode", DatabaseUtils.sqlEscapeString(String.valueOf(wipVO.wipCode))));
                ArrayList<WIPInsertUpdateRequest.Question> questionArrayList = new ArrayList<>();
                questionArrayList.clear();
                for (int i = 0; i < wipAnsVOList.size(); i++) {
                    // The "Day " prefix is removed, so "Day 3" is sent as "3". A label without
                    // that prefix is sent unchanged.
                    WIPInsertUpdateRequest.Question question = new WIPInsertUpdateRequest.Question(wipAnsVOList.get(i).getDay().replace("Day ", ""), String.valueOf(wipAnsVOList.get(i).getQid()), wipAnsVOList.get(i).getAnswer());
                    questionArrayList.add(question);
                }

                WIPInsertUpdateRequest.WIPDetail wipDetailModel = new WIPInsertUpdateRequest.WIPDetail(id, wipDetailVO.wipCode, wipDetailVO.wipDate, wipDetailVO.projectName, wipDetailVO.precinctName, wipDetailVO.blockNo, wipDetailVO.unitNo, wipDetailVO.ownerName, wipDetailVO.day, wipDetailVO.day1_1, wipDetailVO.day1_2, wipDetailVO.day1_3, wipDetailVO.day1_4, wipDetailVO.day1_5, wipDetailVO.day2_1, wipDetailVO.day2_2, wipDetailVO.day2_3, wipDetailVO.day3_1, wipDetailVO.day3_2, wipDetailVO.day3_3, wipDetailVO.day3_4, wipDetailVO.day4_1, wipDetailVO.day4_2, wipDetailVO.day4_3, wipDetailVO.day4_4, wipDetailVO.day4_5, wipDetailVO.day5_1, wipDetailVO.day5_2, wipDetailVO.day5_3, wipDetailVO.day5_4, wipDetailVO.day6_1, wipDetailVO.day7_1, wipDetailVO.day7_2, wipDetailVO.day8_1, wipDetailVO.day9_1, wipDetailVO.day9_2, wipDetailVO.day9_3, wipDetailVO.day9_4, wipDetailVO.day9_5, wipDetailVO.day9_6, wipDetailVO.day9_7, wipDetailVO.day9_8, wipDetailVO.day10_1, wipDetailVO.day10_2, wipDetailVO.day10_3, wipDetailVO.day10_4, wipDetailVO.startDate, wipDetailVO.endDate, wipDetailVO.tradeType, wipVO.techAssignedId, wipVO.rtoAssignedId, wipDetailVO.remarks, wipDetailVO.doNotShow, wipDetailVO.wipStatus, wipDetailVO.endDate, wipDetailVO.extra4, wipDetailVO.defaultId, "Synced", questionArrayList);

                wipDetailModelArrayList.add(wipDetailModel);

                // The same stored user code fills both user fields. It is an empty string if the
                // preference is unset.
                modelRequest.setUserCode(PreferenceConnector.readString(ViewPagerDashBoard.this, "U_Code", ""));
                modelRequest.setUser_Code(PreferenceConnector.readString(ViewPagerDashBoard.this, "U_Code", ""));

                modelRequest.setWIPDetails(wipDetailModelArrayList);

                Log.e("request_wip", new Gson().toJson(modelRequest));

                apiInterface.WIPInsertUpdate(modelRequest).enqueue(new Callback<SuccessResponce>() {
                    @Override
                    public void onResponse(Call<SuccessResponce> call, final Response<SuccessResponce> response) {

                        Log.e("success_survey", new Gson().toJson(response.body()));

                        // The progress bar is dismissed before any check, so it closes on every
                        // server response.
                        utility.dismissProgressBar();

                        if (response.isSuccessful()) {

                            if (response.body().getMessage().equalsIgnoreCase("Success")) {

                                // The row is marked synced before the photos are sent. The photo
                                // uploads run on their own and never change this flag.
                                dbHelper.markWipDetailsAsSyncedByID(String.valueOf(wipDetailVO.id));

                                prepareWipDetailImagesArray(wipDetailVO);
                                hipFragment.prepareSyncCount();
                                Toast.makeText(ViewPagerDashBoard.this, "Data saved & started to sync", Toast.LENGTH_SHORT).show();

                            } else {
                                Toast.makeText(ViewPagerDashBoard.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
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
                Toast.makeText(ViewPagerDashBoard.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("SurveySynCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }

    /**
     * For each day from 1 to the detail's day count, this finds the Photo folder entry for that
     * day. It then uploads every file there that has no image reference yet for this WIP code. The
     * day count must parse as an integer, and that parse happens outside any try block here.
     */
    private void prepareWipDetailImagesArray(WipDetailVO wipDetails) {
        if (dbHelper.noOfWipDetailRows() < 0) {
            Logger.d("Skipping data syncing");
            return;
        }

        WipVO wipVO = dbHelper.getWipSchedule(String.format("%s = %s", "wipCode", DatabaseUtils.sqlEscapeString(String.valueOf(wipDetails.wipCode))));
        int days = Integer.parseInt(wipDetails.day);
        for (int di = 1; di <= days; di++) {
            String.format("Day %d", di);
            // There is no space in this name, so day 3 gives "Day3". This matches the folder's
            // process value and is also sent as the upload's day field.
            String dayName = String.format("Day%d", di);

            File root = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            FolderVO folderVO = dbHelper.getFolderEntry
                    (String.format("%s = '%s' AND %s = '%s'",
                            "process", dayName, "userfunction", "Photo"));

            if (folderVO != null) {

                // The folder is pictures root / precinctId / blockId / unitId / folder path, for
                // example root/P1/B2/U3/<path>.
                File imageFolder = new File(String.format("%s/%s/%s/%s/%s",
                        root.getAbsolutePath(),
                        wipVO.precinctId, wipVO.blockId, wipVO.unitId,
                        folderVO.path));

                try {
                    if (imageFolder.exists() && imageFolder.isDirectory()) {
                        // If the listing comes back null, the loop throws into the catch below,
                        // and the rest of this day's files are skipped.
                        File[] folderFiles = imageFolder.listFiles();
                        for (final File localFile : folderFiles) {

                            // Only files that have no image reference yet are uploaded
                            if (dbHelper.getImageReferenceByQuery(String.format("%s = %s AND %s = %s",
                                    "caseId", DatabaseUtils.sqlEscapeString(String.valueOf(wipDetails.wipCode)),
                                    "photoName", DatabaseUtils.sqlEscapeString(localFile.getName()))) == null) {

                                // The size is whole kilobytes, rounded down. A 1023-byte file
                                // gives 0 and is deleted without being sent. A 1024-byte file
                                // gives 1 and is uploaded.
                                int filesize = Integer.parseInt(String.valueOf(localFile.length() / 1024));

                                if (filesize < 1) {
                                    localFile.delete();
                                } else {
                                    if (localFile.exists()) {
                                        final String Tagname = "Photo";
                                        final String fileCode = wipDetails.wipCode;

                                        try {
                                            // Each file goes out as its own asynchronous request,
                                            // with pkey fixed at "0". An exception for one file is
                                            // logged, and the loop moves on to the next file.
                                            uploadFile(localFile, wipDetails.precinctName, wipDetails.blockNo,
                                                    wipDetails.unitNo, Tagname, wipDetails.projectName,
                                                    fileCode, wipDetails.wipDate, "0", dayName);

                                        } catch (Exception e) {
                                            Logger.e(e.getMessage(), e);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    Logger.e(e.getMessage(), e);
                }
            }
        }
    }

    /**
     * Uploads one file as the multipart part "FileName", together with plain-text fields for
     * location, tag, case, day and user code. The local file is deleted only when the server
     * reports no error. Otherwise it stays on disk for a later pass. Every call opens the shared
     * progress bar, and the first response to arrive dismissed it.
     */
    private void uploadFile(final File file, String precient, String block, String unit, String tagName,
                            String sProjectCode, String sCase_id, String sCase_date, String pkey, String day) {

        utility.previewProgressBar();
        utility.updateProgressBar("Sending Images...");
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("*/*"),
                        file
                );

        MultipartBody.Part body =
                MultipartBody.Part.createFormData("FileName", file.getName(), requestFile);
        RequestBody precient1 =
                RequestBody.create(
                        MediaType.parse("text/plain"),
                        precient
                );

        RequestBody block1 =
                RequestBody.create(
                        MediaType.parse("text/plain"),
                        block
                );

        RequestBody unit1 =
                RequestBody.create(
                        MediaType.parse("text/plain"),
                        unit
                );
        RequestBody tagname =
                RequestBody.create(
                        MediaType.parse("text/plain"),
                        tagName
                );

        RequestBody filename =
                RequestBody.create(
                        MediaType.parse("text/plain"),
                        file.getName()
                );

        RequestBody sProjectCode1 =
                RequestBody.create(
                        MediaType.parse("text/plain"),
                        sProjectCode
                );

        RequestBody sCase_id1 =
                RequestBody.create(
                        MediaType.parse("text/plain"),
                        sCase_id
                );

        RequestBody sCase_date1 =
                RequestBody.create(
                        MediaType.parse("text/plain"),
                        sCase_date
                );
        RequestBody pkey1 =
                RequestBody.create(
                        MediaType.parse("text/plain"),
                        pkey
                );

        RequestBody day1 =
                RequestBody.create(
                        MediaType.parse("text/plain"),
                        day
                );

        RequestBody usercode1 =
                RequestBody.create(
                        MediaType.parse("text/plain"),
                        PreferenceConnector.readString(ViewPagerDashBoard.this, "U_Code", "")
                );

        // This client comes from NetworkClass.callretrofit, not from Utils.callRetrofit, which is
        // used for the WIP insert.
        ApiInterface api = new NetworkClass().callretrofit(ViewPagerDashBoard.this).create(ApiInterface.class);
        Log.e("multipart", new Gson().toJson(body));
        // The parts are passed by position, so this order must match the WipUserImage parameter
        // list.
        Call<ImagePostResponseModel> call = api.WipUserImage(body, pkey1, sProjectCode1, precient1, block1, unit1,
                tagname, filename, sCase_id1, sCase_date1, day1, usercode1);
        call.enqueue(new Callback<ImagePostResponseModel>() {
            @Override
            public void onResponse(Call<ImagePostResponseModel> call, Response<ImagePostResponseModel> response) {
                ImagePostResponseModel resp = response.body();
                Log.e("success", new Gson().toJson(response.body()));
                utility.dismissProgressBar();
                // A null body, as with a non-2xx reply, keeps the file and shows the HTTP status
                // message in place of a server message.
                if (resp != null && !resp.getIsError()) {
                    try {
                        file.delete();
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(ViewPagerDashBoard.this, "" + (resp != null ? resp.getMessage() : response.message()), Toast.LENGTH_SHORT).show();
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
}
