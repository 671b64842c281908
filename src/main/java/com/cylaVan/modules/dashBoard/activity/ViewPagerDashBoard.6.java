package com.cylaVan.modules.dashBoard.activity;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.ImagePostResponseModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.Constants;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.FolderVO;
import com.cylaVan.utility.sqlite.Models.ImageVO;
import com.cylaVan.utility.sqlite.Models.PreHipVO;
import com.cylaVan.utility.sqlite.Models.SurveyVO;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity that sends a survey's locally stored photos, forms and signatures to the server, using
 * dbHelper to decide what still needs sending.
 */
public class ViewPagerDashBoard extends AppCompatActivity {

    Utility utility;
    TextView name;
    DBHelper dbHelper;

    //    ---------------------------- uploadFile Image to server --------------------------------
    private void uploadFile(String mediaPath, String precient, String block, String unit, String tagName, String Photoname, String sProjectCode, String sCase_id, String sCase_date) {
        // Sends one file with its survey fields as a multipart request. The call is asynchronous,
        // so this returns before the upload finishes. On a successful reply the local file is
        // deleted.
        File file = new File(mediaPath);
        utility.previewProgressBar();
        utility.updateProgressBar("Sending Images...");
        // OkHttp reads a file body from disk only when the request is written, so the file must
        // stay in place until the call runs. This is why deletion happens only in the success
        // branch.
        RequestBody requestBody = RequestBody.create(MediaType.parse("*/*"), file);
        // "FileName" is the form field that carries the file; the file's own name goes in as the
        // part's filename.
        MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("FileName", file.getName(), requestBody);
        RequestBody filename = RequestBody.create(MediaType.parse("text/plain"), file.getName());
        RequestBody path = RequestBody.create(MediaType.parse("text/plain"), "/PREHIP/PreConSurvey/UpvcPipeSurvey");

        RequestBody pre_code = RequestBody.create(MediaType.parse("text/plain"), precient);
        RequestBody block_code = RequestBody.create(MediaType.parse("text/plain"), block);
        RequestBody unit_code = RequestBody.create(MediaType.parse("text/plain"), unit);
        RequestBody tage_code = RequestBody.create(MediaType.parse("text/plain"), tagName);
        RequestBody f_name = RequestBody.create(MediaType.parse("text/plain"), Photoname);
        RequestBody fprojectCode = RequestBody.create(MediaType.parse("text/plain"), sProjectCode);
        RequestBody fcase_id = RequestBody.create(MediaType.parse("text/plain"), sCase_id);
        RequestBody fcase_date = RequestBody.create(MediaType.parse("text/plain"), sCase_date);
        // An empty value is sent when no "U_Code" is stored in preferences.
        RequestBody fU_Code = RequestBody.create(MediaType.parse("text/plain"), PreferenceConnector.readString(ViewPagerDashBoard.this, "U_Code", ""));
        NetworkClass retro = new NetworkClass();
        // A new Retrofit client is created for every upload, so several uploads started together
        // each use their own client.
        ApiInterface apiInterface = retro.callretrofit(ViewPagerDashBoard.this).create(ApiInterface.class);

        Log.e("check_multipart_CS", new Gson().toJson( fileToUpload));
        //Executing the file upload request
        apiInterface.uploadFileConditionSurvey(fileToUpload, pre_code, unit_code, block_code, tage_code, f_name, fprojectCode, fcase_id, fcase_date, fU_Code)
                .enqueue(new retrofit2.Callback<ImagePostResponseModel>() {
                    @Override
                    public void onResponse(Call<ImagePostResponseModel> call, Response<ImagePostResponseModel> response) {
                        ImagePostResponseModel responseBody = response.body();
                        Log.e("check_img_CS_responce", new Gson().toJson( response.body ()));
                        // Retrofit calls onResponse for any HTTP status, and body() is null for
                        // non-2xx replies. In that case only the raw response is logged.
                        if (responseBody != null) {

                            // The server can report failure inside a successful HTTP reply through
                            // isError. The local file is then kept, and only the message is shown.
                            if (responseBody.getIsError()) {
                                Toast.makeText(getApplicationContext(), "" + responseBody.getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                // uploaded successfully, the local copy is no longer needed
                                file.delete();
                                utility.dismissProgressBar();
                                Toast.makeText(getApplicationContext(), "" + responseBody.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            Log.v("Response", response.toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<ImagePostResponseModel> call, Throwable t) {
                        // onFailure covers calls that produced no usable response, such as network
                        // or parsing errors.
                        utility.dismissProgressBar();
                        Log.e("error", t.getMessage());
                        Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    //    ----------------------------------------------------------------------------------------------
    private void prepareConditionSurveyImageArray(PreHipVO data) {
        // For each survey detail row with this survey code, starts an upload for every attachment
        // that has no image record yet or whose record is marked "NO". Each upload is a separate
        // asynchronous request, so they run side by side and finish after this method returns.
        int totalSurveyDetailsRegistered = dbHelper.numberOfSurveyDetails();
        // Returns early only on a negative count. A count of zero continues, and the loop below
        // then finds no rows.
        if (totalSurveyDetailsRegistered < 0) {
            Logger.d("Skipping data syncing");
            return;
        }
        String query = String.format("%s = '%s'", "surveyCode", data.surveyCode);
        for (PreHipVO obj :
                dbHelper.getSurveyDetailsByQuery(query)) {
            SurveyVO surveyVO = dbHelper.
                    getSurveyDataByQuery(String.format("%s = '%s'", "surveyCode", obj.surveyCode));
            if (!TextUtils.isEmpty(obj.planLayout)) {
                ImageVO imageVO = dbHelper.getImageReferenceByQuery(
                        String.format("%s = '%s' AND %s = '%s'",
                                "caseId", obj.surveyCode,
                                "photoFor", "FloorPlan"));
                // Any imageSaved value other than "NO" counts as already sent and is skipped.
                if (null == imageVO || imageVO.imageSaved.equals("NO")) {
                    File file = new File(obj.planLayout);
                    if (file.exists()) {
                        try {
                            // An IOException from compressing or encoding is caught below and
                            // skips only the floor plan. The other attachments of this row are
                            // still processed.
                            File upcFile = utility.prepareCompressedImage(this, file);
                            String upcBase64 = utility.convertFileToBase64(this, upcFile);
                            ImageVO image = new ImageVO(obj);
                            if (surveyVO != null) {
                                image.projectCode = surveyVO.projectName;
                            }
                            image.photoFor = "FloorPlan";
                            image.photo = upcBase64;
                            image.photoName = file.getName();
                            // The original file is the one uploaded, and deleted on success. The
                            // compressed copy only supplies the name sent with it.
                            uploadFile(file.getAbsolutePath(), surveyVO.precinctName, surveyVO.blockNo, surveyVO.unitNo, "FloorPlan", upcFile.getName(), surveyVO.projectName, surveyVO.surveyCode, surveyVO.appointmentDate);
                        } catch (IOException e) {
                            Logger.e(e.getMessage(), e);
                        }
                    }
                }
            }
            // Each tag's folder comes from the folder table, keyed by process "PreHIP",
            // userfunction "PreConSurvey" and the tag as fileType. Tags with no folder entry are
            // skipped.
            for (String photoTag : Constants.Prehip.surveyPhotoPaths) {
                File externalFilesDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                String folderQuery = String.format("%s = '%s' AND %s = '%s' AND %s = '%s'", "process", "PreHIP", "userfunction", "PreConSurvey", "fileType", photoTag);
                FolderVO folderVO = dbHelper.getFolderEntry(folderQuery);
                if (null == folderVO) {
                    continue;
                }
                // The saved check is made once per tag, not per file. A single non-"NO" record for
                // the tag skips its whole folder.
                ImageVO imageVO = dbHelper.getImageReferenceByQuery(String.format("%s = '%s' AND %s = '%s'", "caseId", obj.surveyCode, "photoFor", photoTag));
                if (null == imageVO || imageVO.imageSaved.equals("NO")) {
                    // For example, precinctId 3, blockId 7, unitId 12 and folder path "Front" give
                    // "<app Pictures dir>/3/7/12/Front".
                    String folderPath = String.format("%s/%s/%s/%s/%s", externalFilesDir.getAbsolutePath(), surveyVO.precinctId, surveyVO.blockId, surveyVO.unitId, folderVO.path);
                    try {
                        File file = new File(folderPath);
                        if (file.exists()) {
                            if (file.isDirectory()) {
                                // listFiles returns null if the folder cannot be read. Iterating
                                // over null then throws, and the outer catch records it to
                                // Crashlytics and moves to the next tag.
                                final File[] files = file.listFiles();
                                // Every file in the folder is sent as its own request, tagged with
                                // photoTag.
                                for (File imageFile : files) {
                                    try {
                                        if (imageFile.exists()) {

                                            ImageVO image = new ImageVO(obj);
                                            if (surveyVO != null) {
                                                image.projectCode = surveyVO.projectName;
                                            }
                                            image.photoFor = photoTag;
                                            image.photo = imageFile.getAbsolutePath();
                                            image.photoName = imageFile.getName();
                                            uploadFile(imageFile.getAbsolutePath(),
                                                    surveyVO.precinctName,
                                                    surveyVO.blockNo,
                                                    surveyVO.unitNo,
                                                    photoTag,
                                                    imageFile.getName(),
                                                    surveyVO.projectName,
                                                    surveyVO.surveyCode,
                                                    surveyVO.appointmentDate);
                                        }

                                    } catch (Exception e) {
                                        // A failure here is only logged, and the remaining files
                                        // in the folder are still tried.
                                        Logger.e(e.getMessage(), e);
                                    }
                                }
                            }
                        }
                    } catch (Exception ex) {
                        // Errors at folder level are also reported to Crashlytics, unlike the
                        // per-file errors above.
                        FirebaseCrashlytics.getInstance().recordException(ex);
                        Logger.e(ex.getMessage(), ex);
                    }

                }
            }
            // An empty path means nothing was captured for this attachment, so no lookup is made.
            if (obj.upvcPhotoPath.length() > 0) {
                ImageVO imageVO = dbHelper.getImageReferenceByQuery(
                        String.format("%s = '%s' AND %s = '%s'",
                                "caseId", obj.surveyCode,
                                "photoFor", "UpvcPipeSurvey"));
                if (null == imageVO || imageVO.imageSaved.equals("NO")) {
                    File file = new File(obj.upvcPhotoPath);
                    if (file.exists()) {
                        try {

                            ImageVO image = new ImageVO(obj);
                            if (surveyVO != null) {
                                image.projectCode = surveyVO.projectName;
                            }
                            image.photoFor = "UpvcPipeSurvey";
                            image.photo = file.getAbsolutePath();
                            image.photoName = file.getName();
                            // Unlike the floor plan, this file is sent as stored, with no
                            // compression.
                            uploadFile(file.getAbsolutePath(), surveyVO.precinctName, surveyVO.blockNo, surveyVO.unitNo, "UpvcPipeSurvey", file.getName(), surveyVO.projectName, surveyVO.surveyCode, surveyVO.appointmentDate);

                        } catch (Exception e) {
                            Logger.e(e.getMessage(), e);
                        }
                    }
                }
            }
            // The survey form follows the same rule: sent only when a path is set, the file exists
            // and no saved record is found.
            if (obj.formPath.length() > 0) {
                ImageVO imageVO = dbHelper.getImageReferenceByQuery(
                        String.format("%s = '%s' AND %s = '%s'",
                                "caseId", obj.surveyCode,
                                "photoFor", "SurveyForm"));
                if (null == imageVO || imageVO.imageSaved.equals("NO")) {
                    File file = new File(obj.formPath);
                    if (file.exists()) {
                        try {

                            ImageVO image = new ImageVO(obj);
                            if (surveyVO != null) {
                                image.projectCode = surveyVO.projectName;
                            }
                            image.photoFor = "SurveyForm";
                            image.photo = file.getAbsolutePath();
                            image.photoName = file.getName();
                            uploadFile(file.getAbsolutePath(), surveyVO.precinctName, surveyVO.blockNo, surveyVO.unitNo, "SurveyForm", file.getName(), surveyVO.projectName, surveyVO.surveyCode, surveyVO.appointmentDate);
                        } catch (Exception e) {
                            Logger.e(e.getMessage(), e);
                        }
                    }
                }
            }
            // --------   for RCCB Photo api implemented ------//
            if (obj.rccbPhoto.length() > 0) {
                // RCCB photos are looked up and uploaded under the same tag "RCCB".
                ImageVO imageVO = dbHelper.getImageReferenceByQuery(
                        String.format("%s = '%s' AND %s = '%s'",
                                "caseId", obj.surveyCode,
                                "photoFor", "RCCB"));
                if (null == imageVO || imageVO.imageSaved.equals("NO")) {
                    File file = new File(obj.rccbPhoto);
                    if (file.exists()) {
                        try {
                            ImageVO image = new ImageVO(obj);
                            if (surveyVO != null) {
                                image.projectCode = surveyVO.projectName;
                            }
                            image.photoFor = "RCCB";
                            image.photo = file.getAbsolutePath();
                            image.photoName = file.getName();
                            uploadFile(file.getAbsolutePath(), surveyVO.precinctName, surveyVO.blockNo, surveyVO.unitNo, "RCCB", file.getName(), surveyVO.projectName, surveyVO.surveyCode, surveyVO.appointmentDate);
                        } catch (Exception e) {
                            Logger.e(e.getMessage(), e);
                        }
                    }
                }
            }
            // --------   for RCCB Photo api implemented ------//
            //-------- for css sign api implemented ------//
            if (obj.cssSign.length() > 0) {
                // The saved check looks up photoFor "SSSig", while the upload is tagged "SSSign".
                ImageVO imageVO = dbHelper.getImageReferenceByQuery(
                        String.format("%s = '%s' AND %s = '%s'",
                                "caseId", obj.surveyCode,
                                "photoFor", "SSSig"));
                if (null == imageVO || imageVO.imageSaved.equals("NO")) {
                    File file = new File(obj.cssSign);
                    if (file.exists()) {
                        try {
                            ImageVO image = new ImageVO(obj);
                            if (surveyVO != null) {
                                image.projectCode = surveyVO.projectName;
                            }
                            image.photoFor = "SSSign";
                            image.photo = file.getAbsolutePath();
                            image.photoName = file.getName();
                            uploadFile(file.getAbsolutePath(), surveyVO.precinctName, surveyVO.blockNo, surveyVO.unitNo, "SSSign", file.getName(), surveyVO.projectName, surveyVO.surveyCode, surveyVO.appointmentDate);
                        } catch (Exception e) {
                            Logger.e(e.getMessage(), e);
                        }
                    }
                }
            }
            //-------- for css sign api implemented ------//
            //-------- for rto sign api implemented ------//
            if (obj.rtoSign.length() > 0) {
                // The saved check looks up photoFor "RTOSig", while the upload is tagged
                // "RTOSign".
                ImageVO imageVO = dbHelper.getImageReferenceByQuery(
                        String.format("%s = '%s' AND %s = '%s'",
                                "caseId", obj.surveyCode,
                                "photoFor", "RTOSig"));
                if (null == imageVO || imageVO.imageSaved.equals("NO")) {
                    File file = new File(obj.rtoSign);
                    if (file.exists()) {
                        try {
                            ImageVO image = new ImageVO(obj);
                            if (surveyVO != null) {
                                image.projectCode = surveyVO.projectName;
                            }
                            image.photoFor = "RTOSign";
                            image.photo = file.getAbsolutePath();
                            image.photoName = file.getName();
                            uploadFile(file.getAbsolutePath(), surveyVO.precinctName, surveyVO.blockNo, surveyVO.unitNo, "RTOSign", file.getName(), surveyVO.projectName, surveyVO.surveyCode, surveyVO.appointmentDate);
                        } catch (Exception e) {
                            Logger.e(e.getMessage(), e);
                        }
                    }
                }
            }
            //-------- for rto sign api implemented ------//
            for (String photoTag : Constants.CHECKLIST_ALIAS) {
                File externalFilesDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                String folderQuery = String.format("%s = '%s' AND %s = '%s' AND %s = '%s'", "process", "PreHIP", "userfunction", "PreConSurvey", "fileType", photoTag);
                FolderVO folderVO = dbHelper.getFolderEntry(folderQuery);
                if (null == folderVO) {
                    continue;
                }
                ImageVO imageVO = dbHelper.getImageReferenceByQuery(String.format("%s = '%s' AND %s = '%s'", "caseId", obj.surveyCode, "photoFor", photoTag));
                if (null == imageVO || imageVO.imageSaved.equals("NO")) {
                    // The path is built the same way as for the survey photos: Pictures dir, then
                    // precinct, block and unit ids, then the folder path.
                    String folderPath = String.format("%s/%s/%s/%s/%s", externalFilesDir.getAbsolutePath(), surveyVO.precinctId, surveyVO.blockId, surveyVO.unitId, folderVO.path);
                    try {
                        File file = new File(folderPath);
                        if (file.exists()) {
                            if (file.isDirectory()) {
                                final File[] files = file.listFiles();
                                // Each file in the folder becomes a separate request. The per-tag
                                // saved check above applies to all of them.
                                for (File f : files) {
                                    try {
                                        if (f.exists()) {
                                            ImageVO image = new ImageVO(obj);
                                            if (surveyVO != null) {
                                                image.projectCode = surveyVO.projectName;
                                            }
                                            image.photoFor = photoTag;
                                            image.photo = f.getAbsolutePath();
                                            image.photoName = f.getName();
                                            uploadFile(f.getAbsolutePath(), surveyVO.precinctName, surveyVO.blockNo, surveyVO.unitNo, photoTag, f.getName(), surveyVO.projectName, surveyVO.surveyCode, surveyVO.appointmentDate);
                                        }
                                    } catch (Exception e) {
                                        Logger.e(e.getMessage(), e);
                                    }
                                }
                            }
                        }
                    } catch (Exception ex) {
                        // As with the survey photo folders, folder-level errors go to Crashlytics
                        // and the loop continues with the next tag.
                        FirebaseCrashlytics.getInstance().recordException(ex);
                        Logger.e(ex.getMessage(), ex);
                    }

                }
            }
        }

    }

}
