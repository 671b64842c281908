package com.cylaVan.modules.dashBoard.activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import com.cylaVan.modules.dashBoard.fragment.HipFragment;
import com.cylaVan.modules.snapit.SnapitListRecyclerViewActivity;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Request.InsertSnapItDetailsRequestModel;
import com.cylaVan.services.Model.Response.ImagePostResponseModel;
import com.cylaVan.services.Model.Response.SuccessResponce;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.services.Utils;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.FolderVO;
import com.cylaVan.utility.sqlite.Models.ImageVO;
import com.cylaVan.utility.sqlite.Models.SnapitVO;
import com.cylaVan.utility.sqlite.Models.Snapit_image_VO;
import com.cylaVan.utility.sqlite.Models.WaterTestDetailVO;
import com.cylaVan.utility.sqlite.Models.WaterTestVO;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewPagerDashBoard extends AppCompatActivity {

    DBHelper dbHelper;
    Utility utility;
    HipFragment hipFragment;
    Intent intent;

    /**
     * Uploads the water-test photos one file per request. Each pass takes only the first file in
     * the folder. A successful upload deletes that file and calls this method again, so the folder
     * drains one file per round trip.
     */
    private void waterTestImageUploadIterator(WaterTestDetailVO currentObj) {

        WaterTestVO watertest = dbHelper.getWaterTest(String.format("%s = '%s'", "id", currentObj.id));

        File eBISBaseFolder = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        String folderQuerySpecPhoto = String.format(
                "%s = '%s' AND %s = '%s' AND %s = '%s'",
                "process", "PreHIP",
                "userfunction", "WaterTest",
                "fileType", "Photos"
        );

        FolderVO folderVO = dbHelper.getFolderEntry(folderQuerySpecPhoto);
        // Without a matching folder entry there is no path to scan, so nothing is uploaded.
        if (folderVO == null)
            return;

        File imageFolder;

        // A version of "0" means the photos sit directly under the folder entry's path. Any other
        // version adds a subfolder named after WT_Detail_Code.
        if (watertest.Version.equals("0")) {
            imageFolder = new File(
                    String.format("%s/%s/%s/%s/%s",
                            eBISBaseFolder.getAbsolutePath(),
                            watertest.precinctId,
                            watertest.blockId,
                            watertest.unitId,
                            folderVO.path
                    ));
        } else {
            imageFolder = new File(
                    String.format("%s/%s/%s/%s/%s/%s",
                            eBISBaseFolder.getAbsolutePath(),
                            watertest.precinctId,
                            watertest.blockId,
                            watertest.unitId,
                            folderVO.path,
                            watertest.WT_Detail_Code
                    ));
        }


        try {
            if (imageFolder.exists() && imageFolder.isDirectory()) {
                File[] imageFiles = imageFolder.listFiles();
                // Only index 0 is handled here. The rest of the files wait for the success
                // callback to re-enter this method.
                if (imageFiles.length > 0) {
                    File imageFile = imageFiles[0];

                    ImageVO imageVO = dbHelper.getImageReferenceByQuery(
                            String.format(
                                    "%s = '%s' AND %s = '%s'",
                                    "caseId", currentObj.testCode,
                                    "photoName", imageFile.getName()
                            )
                    );
                    // A file that already has an image reference for this case stops the whole
                    // chain. Files after it in the folder are not reached on this pass.
                    if (imageVO != null)
                        return;

                    // Integer division truncates to whole KB. For example, 1023 bytes gives 0 and
                    // is deleted, while 2048 bytes gives 2.
                    int file_size = Integer.parseInt(String.valueOf(imageFile.length() / 1024));
                    if (file_size < 1) {
                        imageFile.delete();
                    }
                    // After a delete, exists() is false, so an undersized file is skipped and this
                    // pass ends without an upload.
                    if (imageFile.exists()) {
                        try {
                            uploadFilePreHipWater(true, imageFile, currentObj.precinctName, currentObj.blockNo, currentObj.unitNo, "Photos",
                                    currentObj.projectName, currentObj.testCode, currentObj.appointmentDate, "0", currentObj.WT_Detail_Code, currentObj.Toilet_Type, currentObj);
                        } catch (Exception e) {
                            // A synchronous failure while building the request re-enters the scan,
                            // which picks the same first file again.
                            waterTestImageUploadIterator(currentObj);
                            Logger.e(e.getMessage(), e);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Write to Firebase
            FirebaseCrashlytics.getInstance().recordException(ex);
            Logger.e(ex.getMessage(), ex);
        }
    }

    /**
     * Sends the CSS and RTO signature files first, then starts the photo chain. All of these
     * requests are enqueued independently, so they can be in flight together.
     */
    private void preparePrehipWaterTestImageArray(WaterTestDetailVO currentObj) {
        int noOfWaterTest = dbHelper.numberOfWaterTestRows();
        // Only a negative count skips the sync. A count of zero still proceeds.
        if (noOfWaterTest < 0) {
            Logger.d("Skipping data syncing");
            return;
        }

        if (currentObj.cssSign.length() > 0) {
            ImageVO imageVO = dbHelper.getImageReferenceByQuery(
                    String.format("%s = '%s' AND %s = '%s'",
                            "caseId", currentObj.testCode,
                            "photoFor", "SSSign"
                    )
            );
            // Uploads when the signature has no reference yet, or when its reference is marked
            // "NO" for imageSaved.
            if (imageVO == null || imageVO.imageSaved.equals("NO")) {
                File file_path = new File(currentObj.cssSign);
                int file_size = Integer.parseInt(String.valueOf(file_path.length() / 1024));
                if (file_size < 1) {
                    file_path.delete();
                }
                if (file_path.exists()) {
                    try {
                        utility.prepareCompressedImage(ViewPagerDashBoard.this, file_path);
                        imageVO = new ImageVO(currentObj);
                        imageVO.projectCode = "PC00001";
                        imageVO.photoFor = "PMSign";
                        imageVO.photo = file_path.getAbsolutePath();
                        imageVO.photoName = file_path.getName();

                        // Passing false keeps the signature file on disk after upload and does not
                        // trigger the photo iterator.
                        uploadFilePreHipWater(false, file_path, currentObj.precinctName, currentObj.blockNo, currentObj.unitNo, "PMSign",
                                currentObj.projectName, currentObj.testCode, currentObj.appointmentDate, "0", currentObj.WT_Detail_Code, currentObj.Toilet_Type, currentObj);
                    } catch (IOException e) {
                        Logger.e(e.getMessage(), e);
                    }
                }
            }
        }

        if (currentObj.rtoSign.length() > 0) {
            ImageVO imageVO = dbHelper.getImageReferenceByQuery(
                    String.format("%s = '%s' AND %s = '%s'",
                            "caseId", currentObj.testCode,
                            "photoFor", "RTOSign"
                    )
            );

            if (imageVO == null || imageVO.imageSaved.equals("NO")) {
                File file_path = new File(currentObj.rtoSign);
                int file_size = Integer.parseInt(String.valueOf(file_path.length() / 1024));
                if (file_size < 1) {
                    file_path.delete();
                }
                if (file_path.exists()) {
                    try {
                        utility.prepareCompressedImage(ViewPagerDashBoard.this, file_path);
                        imageVO = new ImageVO(currentObj);
                        imageVO.projectCode = "PC00001";
                        imageVO.photoFor = "RTOSign";
                        imageVO.photo = file_path.getAbsolutePath();
                        imageVO.photoName = file_path.getName();
                        uploadFilePreHipWater(false, file_path, currentObj.precinctName, currentObj.blockNo, currentObj.unitNo, "RTOSign",
                                currentObj.projectName, currentObj.testCode, currentObj.appointmentDate, "0", currentObj.WT_Detail_Code, currentObj.Toilet_Type, currentObj);
                    } catch (IOException e) {
                        Logger.e(e.getMessage(), e);
                    }
                }
            }
        }

        // Runs without waiting for the signature uploads to finish.
        waterTestImageUploadIterator(currentObj);
    }

    /**
     * Sends one file plus its case metadata as a multipart request. The progress bar shown here is
     * dismissed in both callbacks.
     */
    private void uploadFilePreHipWater(final boolean isWaterTestImage, final File myFile, String sPrecient, String sBlock,
                                       String sUnit, String sTagName, String sProjectCode, String sCase_id, String sCase_date, String pkey, String WT_Detail_Code, String Toilet_Type, WaterTestDetailVO currentObj) {

        utility.previewProgressBar();
        utility.updateProgressBar("Sending Images...");
        // The generic media type leaves content detection to the server.
        RequestBody filePart = RequestBody.create(MediaType.parse("*/*"), myFile);
        MultipartBody.Part file = MultipartBody.Part.createFormData("FileName", myFile.getName(), filePart);

        RequestBody fileName = RequestBody.create(MediaType.parse("text/plain"),
                myFile.getName());
        RequestBody filePath = RequestBody.create(MediaType.parse("text/plain"),
                "/PREHIP/PreConSurvey/UpvcPipeSurvey");

        RequestBody sPrecient_body = RequestBody.create(MediaType.parse("text/plain"),
                sPrecient);
        RequestBody sUnit_body = RequestBody.create(MediaType.parse("text/plain"),
                sUnit);
        RequestBody sBlock_body = RequestBody.create(MediaType.parse("text/plain"),
                sBlock);
        RequestBody sTagName_body = RequestBody.create(MediaType.parse("text/plain"),
                sTagName);
        RequestBody sFileName_body = RequestBody.create(MediaType.parse("text/plain"),
                myFile.getName());
        RequestBody sProjectCode_body = RequestBody.create(MediaType.parse("text/plain"),
                sProjectCode);
        RequestBody sCase_id_body = RequestBody.create(MediaType.parse("text/plain"),
                sCase_id);
        RequestBody sCase_sDate_body = RequestBody.create(MediaType.parse("text/plain"),
                sCase_date);
        RequestBody pkey_body = RequestBody.create(MediaType.parse("text/plain"),
                pkey);

        RequestBody WT_Detail_Code_body = RequestBody.create(MediaType.parse("text/plain"),
                WT_Detail_Code);

        RequestBody Toilet_Type_body = RequestBody.create(MediaType.parse("text/plain"),
                Toilet_Type);


        // Falls back to an empty user code when none is stored in preferences.
        RequestBody U_Code_body = RequestBody.create(MediaType.parse("text/plain"),
                PreferenceConnector.readString(ViewPagerDashBoard.this, "U_Code", ""));

        ApiInterface retrofitService = new NetworkClass().callretrofit(ViewPagerDashBoard.this).create(ApiInterface.class);

        Log.e("multipart", new Gson().toJson(file));
        // Retrofit binds these arguments by position, so their order must match the
        // uploadFileWaterTest declaration.
        Call<ImagePostResponseModel> call = retrofitService.uploadFileWaterTest(file, sPrecient_body, sUnit_body, sBlock_body, sTagName_body, sFileName_body, sProjectCode_body, sCase_id_body,
                sCase_sDate_body, pkey_body, WT_Detail_Code_body, Toilet_Type_body, U_Code_body);

        call.enqueue(new Callback<ImagePostResponseModel>() {
            @Override
            public void onResponse(Call<ImagePostResponseModel> call, Response<ImagePostResponseModel> response) {

                ImagePostResponseModel imagePostResponseModel = response.body();
                Log.e("success", new Gson().toJson(response.body()));
                utility.dismissProgressBar();
                // When the body is null or isError is true, nothing is shown, the file stays on
                // disk and the photo chain stops.
                if (imagePostResponseModel != null) {
                    if (!imagePostResponseModel.getIsError()) {

                        // Only folder photos are deleted and chained. Signature files are left in
                        // place.
                        if (isWaterTestImage) {
                            try {
                                myFile.delete();
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                                e.printStackTrace();
                            }
                            waterTestImageUploadIterator(currentObj);
                        }

                        Toast.makeText(ViewPagerDashBoard.this.getApplicationContext(), "" + imagePostResponseModel.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                }
            }

            @Override
            public void onFailure(Call<ImagePostResponseModel> call, Throwable t) {
                utility.dismissProgressBar();
                Log.e("error", t.getMessage(), t);
                Toast.makeText(ViewPagerDashBoard.this.getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Locale.ENGLISH keeps the digits ASCII on any device. The pattern is 24-hour, so it looks
     * like "yyyy-MM-dd HH:mm:ss" with hours from 00 to 23.
     */
    private String getCurrDateTimeForCompleted() {
        String dateNow = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        return dateNow;
    }

    /**
     * Pushes one SnapIt record to the server. Before that, it enqueues the upload of any local
     * signature files. On success it marks the record synced and then uploads its before and after
     * photos.
     */
    private void InsertSnapitDatas(SnapitVO snapitVO) {
        ApiInterface Retrofitapi = Utils.callRetrofit(ViewPagerDashBoard.this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            // When offline, the method returns before the progress bar is shown, so there is no
            // spinner left to dismiss.
            if (!NetworkClass.isNetworkAvailable(this)) {
                Intent i = new Intent(ViewPagerDashBoard.this, SnapitListRecyclerViewActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Bundle bn = new Bundle();
                bn.putString("reload", "yes");
                i.putExtras(bn);
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
                return;
            }
            utility.previewProgressBar();
            utility.updateProgressBar("Pushing SnapIt Details...");

            InsertSnapItDetailsRequestModel insertDetailsRequestModel = new InsertSnapItDetailsRequestModel();
            ArrayList<InsertSnapItDetailsRequestModel.SnapIT> snapIT = new ArrayList<>();
            // The same stored user code is written to both user-code fields of the request.
            insertDetailsRequestModel.setUserCode(PreferenceConnector.readString(ViewPagerDashBoard.this, "U_Code", ""));
            insertDetailsRequestModel.setUser_Code(PreferenceConnector.readString(ViewPagerDashBoard.this, "U_Code", ""));

            // Non-positive ids are sent as 0
            Integer pkey = snapitVO.id > 0 ? snapitVO.id : 0;
            String caseId = snapitVO.caseId;
            String caseDate = Utility.formatDDMMtoyyddForDBSnapIT(snapitVO.caseDate);
            String precientName = snapitVO.precinctName;
            String blockNo = snapitVO.block;
            String unitNo = snapitVO.unitNo;
            String CategoryOption = snapitVO.categoryOption;
            String Category = snapitVO.category;
            String Element = snapitVO.element;
            String Description = snapitVO.description;
            String Location = snapitVO.location;
            String SafetyOffComments = snapitVO.safetyOffComments;
            String CSScomments = snapitVO.cssComments;
            String priority = snapitVO.priority;
            String SentTo = snapitVO.sendTo;
            String RaisedBy = snapitVO.raisedBy;
            String InspectedBy = snapitVO.inspectedBy;
            String CompleteIn = Utility.formatDDMMtoyyddForDBSnapIT(snapitVO.completeIn);
            String CompletionDate = Utility.formatDDMMtoyyddForDBSnapIT(snapitVO.completionDate);
            String IssueID = snapitVO.issueId;
            String IssueDate = Utility.formatDDMMtoyyddForDBSnapIT(snapitVO.issueDate);
            String IssueStatus = snapitVO.issueStatus;
            String CaseStatus = snapitVO.caseStatus;
            // The record is sent already labelled "Synced" with version "0". The local row is
            // marked synced only after the server replies "Success".
            String sync_status = "Synced";
            String title = snapitVO.title;
            String Version = "0";
            String ClosedBy = snapitVO.ClosedBy;
            Integer IsClosed = snapitVO.IsClosed;

            // The constructor takes its arguments by position. The empty string sits between
            // Location and SafetyOffComments, so keep the argument order aligned with SnapIT's
            // parameters.
            snapIT.add(new InsertSnapItDetailsRequestModel.SnapIT(pkey, caseId, caseDate, precientName, blockNo,
                    unitNo, CategoryOption, Category, Element, Description, Location, "", SafetyOffComments, CSScomments, priority, SentTo,
                    RaisedBy, InspectedBy, CompleteIn, CompletionDate, IssueID, IssueDate, IssueStatus,
                    CaseStatus, sync_status, title, Version, ClosedBy, IsClosed));

            insertDetailsRequestModel.setSnapIT(snapIT);

            // check for sign
            Log.e("SnapCaseID", snapitVO.caseId);
            Log.e("SnapCaseDate", Utility.formatDDMMtoyyddForDBSnapIT(snapitVO.caseDate));
            if (snapitVO.cssSign.length() > 0) {
                // A path containing "htt" is treated as already hosted and is not uploaded again.
                if (!snapitVO.cssSign.contains("htt")) {
                    String cssSignPath = snapitVO.cssSign;
                    // Signature uploads are started before the details request and do not depend
                    // on its outcome.
                    uploadFileSnapIT(new File(cssSignPath), String.valueOf(snapitVO.id),
                            snapitVO.precinctName, snapitVO.block, snapitVO.unitNo,
                            "CSSSign", snapitVO.caseId, Utility.formatDDMMtoyyddForDB(snapitVO.caseDate), "", snapitVO.issueId, Utility.formatDDMMtoyyddForDB(snapitVO.issueDate), snapitVO.categoryOption, snapitVO);
                }
            }
            if (snapitVO.rtoSign.length() > 0) {
                if (!snapitVO.rtoSign.contains("htt")) {
                    String rtoSignPath = snapitVO.rtoSign;
                    uploadFileSnapIT(new File(rtoSignPath), String.valueOf(snapitVO.id),
                            snapitVO.precinctName, snapitVO.block, snapitVO.unitNo,
                            "RTOSign", snapitVO.caseId, Utility.formatDDMMtoyyddForDB(snapitVO.caseDate), "", snapitVO.issueId, Utility.formatDDMMtoyyddForDB(snapitVO.issueDate), snapitVO.categoryOption, snapitVO);
                }
            }

            Log.e("succ_ins_snapreq", new Gson().toJson(insertDetailsRequestModel));
            Call<SuccessResponce> call = Retrofitapi.SnapITInsertUpdate(insertDetailsRequestModel);
            call.enqueue(new Callback<SuccessResponce>() {
                @Override
                public void onResponse(Call<SuccessResponce> call, final Response<SuccessResponce> response) {
                    Log.e("succ_ins_snap", new Gson().toJson(response.body()));

                    utility.dismissProgressBar();
                    if (response.isSuccessful()) {
                        // The match is case-insensitive: only a message equal to "Success" marks
                        // the row synced, refreshes the fragment's sync count and starts the photo
                        // uploads.
                        if (response.body().getMessage().equalsIgnoreCase("Success")) {
                            dbHelper.markSnapItAsSyncedById(String.valueOf(snapitVO.id));
                            hipFragment.prepareSyncCount();
                            prepareSnapItImageArray(snapitVO);
                        } else {
                            // Any other message is shown as is, and the record stays unsynced for
                            // a later attempt.
                            Toast.makeText(ViewPagerDashBoard.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    } else {
                        Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to SnapIT ");
                    }
                }

                @Override
                public void onFailure(Call<SuccessResponce> call, Throwable t) {
                    t.printStackTrace();
                    System.out.println("============failure=====" + t.getMessage());
                    Log.e("snapFail", t.getMessage());
                    Toast.makeText(ViewPagerDashBoard.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    utility.dismissProgressBar();
                }
            });

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("SnapSynCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }

    /**
     * Uploads the before and after photos of the first image row whose SyncStatus is "Sync" for
     * this issue id. Any further matching rows are not handled in this call.
     */
    private void prepareSnapItImageArray(SnapitVO snapitVO) {
        String queryString = String.format("%s = '%s' AND %s = '%s' ",
                "SyncStatus", "Sync", "issueid", snapitVO.issueId);
        List<Snapit_image_VO> snapit_image_VOList = dbHelper.getSnapItImageByQuery(queryString);
        if (snapit_image_VOList.size() == 0)
            return;

        if (!snapit_image_VOList.isEmpty()) {
            Snapit_image_VO snapit_image_vo = snapit_image_VOList.get(0);

            try {
                if (snapit_image_vo.beforePhoto.length() > 0) {
                    // As with signatures, a photo path containing "htt" is taken to be remote and
                    // is skipped.
                    if (!snapit_image_vo.beforePhoto.contains("htt")) {
                        String beforeImagePath = snapit_image_vo.beforePhoto;
                        // The image row's own pkey, case id and case date are used here, while the
                        // issue date and category option come from the parent SnapIt record.
                        uploadFileSnapIT(new File(beforeImagePath), snapit_image_vo.pkey,
                                snapit_image_vo.precintName, snapit_image_vo.block, snapit_image_vo.unitNo,
                                "BeforePhoto", snapit_image_vo.caseID, Utility.formatDDMMtoyyddForDB(snapit_image_vo.caseDate), snapit_image_vo.beforeRemark, snapit_image_vo.issueid, Utility.formatDDMMtoyyddForDB(snapitVO.issueDate), snapitVO.categoryOption, snapitVO);
                    }
                }

                if (snapit_image_vo.afterPhoto.length() > 0) {
                    if (!snapit_image_vo.afterPhoto.contains("htt")) {
                        String afterImagePath = snapit_image_vo.afterPhoto;
                        uploadFileSnapIT(new File(afterImagePath), snapit_image_vo.pkey,
                                snapit_image_vo.precintName, snapit_image_vo.block, snapit_image_vo.unitNo,
                                "AfterPhoto", snapit_image_vo.caseID, Utility.formatDDMMtoyyddForDB(snapit_image_vo.caseDate), snapit_image_vo.afterRemark, snapit_image_vo.issueid, Utility.formatDDMMtoyyddForDB(snapitVO.issueDate), snapitVO.categoryOption, snapitVO);
                    }
                }
                if (snapit_image_vo.beforePhoto.isEmpty())
                    snapit_image_vo.afterPhoto.isEmpty();
            } catch (Exception e) {
                Logger.e(e.getMessage(), e);
            }
        }
    }
}
