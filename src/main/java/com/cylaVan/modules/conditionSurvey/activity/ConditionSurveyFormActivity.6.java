package com.cylaVan.modules.conditionSurvey.activity;
import android.database.DatabaseUtils;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.asksira.bsimagepicker.BSImagePicker;
import com.cylaVan.modules.photoeditor.EditingToolsAdapter;
import com.cylaVan.modules.photoeditor.StickerBSFragment;
import com.cylaVan.modules.photoeditor.StickerCloudFragment;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.ImagePostResponseModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.Constants;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.cameraUtill.ImageCapture;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.FolderVO;
import com.cylaVan.utility.sqlite.Models.ImageVO;
import com.cylaVan.utility.sqlite.Models.PreHipVO;
import com.cylaVan.utility.sqlite.Models.SurveyVO;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConditionSurveyFormActivity extends AppCompatActivity implements OnPhotoEditorListener,
        View.OnClickListener, StickerBSFragment.StickerListener, StickerCloudFragment.StickerListener,
        EditingToolsAdapter.OnItemSelected, ImageCapture, BSImagePicker.OnMultiImageSelectedListener,
        BSImagePicker.ImageLoaderDelegate {

    PreHipVO preHipVO;
    Utility utility;
    DBHelper dbHelper;
    String planbase64;

    /**
     * String.valueOf turns a null code into the text "null" before quoting. sqlEscapeString wraps
     * the value in single quotes and doubles any inner quote, so O'Neil becomes 'O''Neil'. Only
     * fixed literals are written into these queries with bare quotes.
     */
    private static String sqlLiteral(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    private void prepareConditionSurveyImageArray() {
        int numberOfSurveyDetails = dbHelper.numberOfSurveyDetails();
        // Only a negative count returns early. A count of zero goes on to the query, and the loop
        // runs over whatever rows it returns.
        if (numberOfSurveyDetails < 0) {
            Logger.d("Skipping data syncing");
            return;
        }

        // Fetching all details
        String query = String.format("%s = %s", "surveyCode", sqlLiteral(preHipVO.surveyCode));

        ArrayList<PreHipVO> list = dbHelper.getSurveyDetailsByQuery(query);
        // Each survey detail row is matched to its SurveyVO by the same surveyCode. Precinct,
        // block and unit values for the upload come from that SurveyVO, not from the detail row.
        for (PreHipVO upload : list) {
            String surveyDataQuery = String.format("%s = %s", "surveyCode", sqlLiteral(upload.surveyCode));
            SurveyVO surveyVO = dbHelper.getSurveyDataByQuery(surveyDataQuery);
            // uploading floor plan image
            if (!TextUtils.isEmpty(upload.planLayout)) {
                String photoForFloorPlan = "FloorPlan";
                String floorPlanImageQuery = String.format("%s = %s AND %s = '%s'", "caseId", sqlLiteral(upload.surveyCode), "photoFor", photoForFloorPlan);

                ImageVO imageVO = dbHelper.getImageReferenceByQuery(floorPlanImageQuery);
                // An image is sent when no reference row exists or when its imageSaved flag reads
                // "NO". Any other flag value counts as already synced.
                if (imageVO == null || imageVO.imageSaved.equals("NO")) {
                    String floorPlanLayoutPath = upload.planLayout;
                    File floorPlanLayoutFile = new File(floorPlanLayoutPath);
                    if (floorPlanLayoutFile.exists()) {
                        try {
                            File compressed = utility.prepareCompressedImage(this, floorPlanLayoutFile);

                            String base64_Layout = utility.convertFileToBase64(this, compressed);
                            ImageVO imageVO1 = new ImageVO(upload);
                            if (surveyVO != null) {
                                imageVO1.projectCode = surveyVO.projectName;
                            }
                            imageVO1.photoFor = photoForFloorPlan;
                            imageVO1.photo = base64_Layout;
                            imageVO1.photoName = floorPlanLayoutFile.getName();
                            // Holds the base64 of the most recent floor plan processed. With
                            // several survey rows, the last one wins.
                            planbase64 = base64_Layout;

                            // The request body reads the original layout file. Only the photo name
                            // field comes from the compressed copy.
                            uploadFile(floorPlanLayoutFile.getAbsolutePath(), surveyVO.precinctName, surveyVO.blockNo, surveyVO.unitNo, photoForFloorPlan, compressed.getName(), surveyVO.projectName, surveyVO.surveyCode, surveyVO.appointmentDate);
                        } catch (IOException e) {
                            Logger.e(e.getMessage(), e);
                        }
                    }
                }
            }

            // Checking for folder structure
            String userFunction = "PreConSurvey";

            // A photo type is scanned only if a folder entry exists for process PreHIP, user
            // function PreConSurvey and that file type. Types without an entry are skipped
            // silently.
            for (String surveyPhoto : Constants.Prehip.surveyPhotoPaths) {

                // Fixing external folder path
                File prehipExternalFolder = getExternalFilesDir(Environment.DIRECTORY_PICTURES);

                // query for survey photo prepare
                query = String.format("%s = '%s' AND %s = '%s' AND %s = '%s'", "process", "PreHIP", "userfunction", userFunction, "fileType", surveyPhoto);

                FolderVO folderVO = dbHelper.getFolderEntry(query);
                if (folderVO == null) {
                    // skipping not existing entries
                    continue;
                }

                String caseIdImageQuery = String.format("%s = %s AND %s = '%s'", "caseId", sqlLiteral(upload.surveyCode), "photoFor", surveyPhoto);
                ImageVO imageVO = dbHelper.getImageReferenceByQuery(caseIdImageQuery);
                if (imageVO == null || imageVO.imageSaved.equals("NO")) {
                    // The layout is <external Pictures>/<precinctId>/<blockId>/<unitId>/<folder
                    // path>. This must match the layout prepareSurveyFolderStructure creates, or
                    // the scan looks in folders that never receive photos.
                    String folderPath = String.format("%s/%s/%s/%s/%s",
                            prehipExternalFolder.getAbsolutePath(),
                            surveyVO.precinctId,
                            surveyVO.blockId,
                            surveyVO.unitId,
                            folderVO.path);

                    File preConSurveyPhotoFolder = new File(folderPath);

                    try {
                        // These continue statements sit inside the try and move on to the next
                        // photo type. A missing folder or a plain file is not an error.
                        if (!preConSurveyPhotoFolder.exists()) {
                            continue;
                        }
                        if (!preConSurveyPhotoFolder.isDirectory()) {
                            continue;
                        }

                        File[] files = preConSurveyPhotoFolder.listFiles();
                        // Every file in the folder is sent as its own request. A failure while
                        // preparing one file is logged, and the remaining files are still tried.
                        for (File file : files) {
                            if (!file.exists()) {
                                continue;
                            }
                            try {
                                ImageVO imageVO1 = new ImageVO(upload);
                                if (surveyVO != null) {
                                    imageVO1.projectCode = surveyVO.projectName;
                                }
                                imageVO1.photoFor = surveyPhoto;
                                imageVO1.photo = file.getAbsolutePath();
                                imageVO1.photoName = file.getName();

                                String mediaPath=file.getAbsolutePath();
                                String sPrecient_Id=surveyVO.precinctName;
                                String sBlock=surveyVO.blockNo;
                                String sUnit=surveyVO.unitNo;
                                String sTag_name=surveyPhoto;
                                String sFileName=file.getName();

                                String sCase_id=surveyVO.surveyCode;
                                String sCase_date=surveyVO.appointmentDate;
                                String sProjectCode=surveyVO.projectName;
                                uploadFile(mediaPath,sPrecient_Id,sBlock,sUnit,sTag_name,sFileName,sProjectCode,sCase_id,sCase_date);


                            } catch (Exception e) {
                                Logger.e(e.getMessage(), e);
                            }
                        }
                    } catch (Exception exception) {
                        // Failures at folder level go to Crashlytics. Failures for a single file
                        // are only logged locally.
                        FirebaseCrashlytics.getInstance().recordException(exception);
                        Logger.e(exception.getMessage(), exception);
                    }
                }

            }
            // Uploading UPVC pipe survey
            if (upload.upvcPhotoPath.length() > 0) {
                String photoForFloorPlan = "UpvcPipeSurvey";
                String surveyFormImageQuery = String.format("%s = %s AND %s = '%s'", "caseId", sqlLiteral(upload.surveyCode), "photoFor", photoForFloorPlan);

                ImageVO imageVO = dbHelper.getImageReferenceByQuery(surveyFormImageQuery);
                if (imageVO == null || imageVO.imageSaved.equals("NO")) {
                    String floorPlanLayoutPath = upload.upvcPhotoPath;
                    File floorPlanLayoutFile = new File(floorPlanLayoutPath);
                    if (floorPlanLayoutFile.exists()) {
                        try {
                            ImageVO imageVO1 = new ImageVO(upload);
                            if (surveyVO != null) {
                                imageVO1.projectCode = surveyVO.projectName;
                            }
                            imageVO1.photoFor = photoForFloorPlan;
                            imageVO1.photo = floorPlanLayoutFile.getAbsolutePath();
                            imageVO1.photoName = floorPlanLayoutFile.getName();
                            String mediaPath=floorPlanLayoutFile.getAbsolutePath();
                            String sPrecient_Id=surveyVO.precinctName;
                            String sBlock=surveyVO.blockNo;
                            String sUnit=surveyVO.unitNo;
                            String sTag_name=photoForFloorPlan;
                            String sFileName=floorPlanLayoutFile.getName();

                            String sCase_id=surveyVO.surveyCode;
                            String sCase_date=surveyVO.appointmentDate;
                            String sProjectCode=surveyVO.projectName;

                            uploadFile(mediaPath,sPrecient_Id,sBlock,sUnit,sTag_name,sFileName,sProjectCode,sCase_id,sCase_date);

                        } catch (Exception e) {
                            Logger.e(e.getMessage(), e);
                        }
                    }
                }
            }

            // Uploading survey form
            if (upload.formPath.length() > 0) {
                String photoForFloorPlan = "SurveyForm";
                String surveyFormImageQuery = String.format("%s = %s AND %s = '%s'", "caseId", sqlLiteral(upload.surveyCode), "photoFor", photoForFloorPlan);

                ImageVO imageVO = dbHelper.getImageReferenceByQuery(surveyFormImageQuery);
                if (imageVO == null || imageVO.imageSaved.equals("NO")) {
                    String floorPlanLayoutPath = upload.formPath;
                    File floorPlanLayoutFile = new File(floorPlanLayoutPath);
                    if (floorPlanLayoutFile.exists()) {
                        try {
                            ImageVO imageVO1 = new ImageVO(upload);
                            if (surveyVO != null) {
                                imageVO1.projectCode = surveyVO.projectName;
                            }
                            imageVO1.photoFor = photoForFloorPlan;
                            imageVO1.photo = floorPlanLayoutFile.getAbsolutePath();
                            imageVO1.photoName = floorPlanLayoutFile.getName();

                            String mediaPath=floorPlanLayoutFile.getAbsolutePath();
                            String sPrecient_Id=surveyVO.precinctName;
                            String sBlock=surveyVO.blockNo;
                            String sUnit=surveyVO.unitNo;
                            String sTag_name=photoForFloorPlan;
                            String sFileName=floorPlanLayoutFile.getName();

                            String sCase_id=surveyVO.surveyCode;
                            String sCase_date=surveyVO.appointmentDate;
                            String sProjectCode=surveyVO.projectName;

                            uploadFile(mediaPath,sPrecient_Id,sBlock,sUnit,sTag_name,sFileName,sProjectCode,sCase_id,sCase_date);
                        } catch (Exception e) {
                            Logger.e(e.getMessage(), e);
                        }
                    }
                }
            }

            // Upload RCCB photo
            if (upload.rccbPhoto.length() > 0) {
                String photoForFloorPlan = "RCCB";
                String surveyFormImageQuery = String.format("%s = %s AND %s = '%s'", "caseId", sqlLiteral(upload.surveyCode), "photoFor", photoForFloorPlan);

                ImageVO imageVO = dbHelper.getImageReferenceByQuery(surveyFormImageQuery);
                if (imageVO == null || imageVO.imageSaved.equals("NO")) {
                    String floorPlanLayoutPath = upload.rccbPhoto;
                    File floorPlanLayoutFile = new File(floorPlanLayoutPath);
                    if (floorPlanLayoutFile.exists()) {
                        try {
                            ImageVO imageVO1 = new ImageVO(upload);
                            if (surveyVO != null) {
                                imageVO1.projectCode = surveyVO.projectName;
                            }
                            imageVO1.photoFor = photoForFloorPlan;
                            imageVO1.photo = floorPlanLayoutFile.getAbsolutePath();
                            imageVO1.photoName = floorPlanLayoutFile.getName();

                            String mediaPath=floorPlanLayoutFile.getAbsolutePath();
                            String sPrecient_Id=surveyVO.precinctName;
                            String sBlock=surveyVO.blockNo;
                            String sUnit=surveyVO.unitNo;
                            String sTag_name=photoForFloorPlan;
                            String sFileName=floorPlanLayoutFile.getName();

                            String sCase_id=surveyVO.surveyCode;
                            String sCase_date=surveyVO.appointmentDate;
                            String sProjectCode=surveyVO.projectName;

                            uploadFile(mediaPath,sPrecient_Id,sBlock,sUnit,sTag_name,sFileName,sProjectCode,sCase_id,sCase_date);

                        } catch (Exception e) {
                            Logger.e(e.getMessage(), e);
                        }
                    }
                }
            }

            // Upload CSS sign
            if (upload.cssSign.length() > 0) {
                // The lookup key here is "SSSig", while the photoFor and tag sent below are
                // "SSSign". Changing either one changes which stored reference decides whether
                // this signature is sent.
                String photoForFloorPlan = "SSSig";
                String surveyFormImageQuery = String.format("%s = %s AND %s = '%s'", "caseId", sqlLiteral(upload.surveyCode), "photoFor", photoForFloorPlan);

                ImageVO imageVO = dbHelper.getImageReferenceByQuery(surveyFormImageQuery);
                if (imageVO == null || imageVO.imageSaved.equals("NO")) {
                    String floorPlanLayoutPath = upload.cssSign;
                    File floorPlanLayoutFile = new File(floorPlanLayoutPath);
                    if (floorPlanLayoutFile.exists()) {
                        try {
                            ImageVO imageVO1 = new ImageVO(upload);
                            if (surveyVO != null) {
                                imageVO1.projectCode = surveyVO.projectName;
                            }
                            // The stored photoFor and the tag sent to the server use the same
                            // spelling.
                            imageVO1.photoFor = "SSSign";// change name to SSSign
                            imageVO1.photo = floorPlanLayoutFile.getAbsolutePath();
                            imageVO1.photoName = floorPlanLayoutFile.getName();

                            String mediaPath=floorPlanLayoutFile.getAbsolutePath();
                            String sPrecient_Id=surveyVO.precinctName;
                            String sBlock=surveyVO.blockNo;
                            String sUnit=surveyVO.unitNo;
                            String sTag_name="SSSign";// change name to SSSign
                            String sFileName=floorPlanLayoutFile.getName();

                            String sCase_id=surveyVO.surveyCode;
                            String sCase_date=surveyVO.appointmentDate;
                            String sProjectCode=surveyVO.projectName;

                            uploadFile(mediaPath,sPrecient_Id,sBlock,sUnit,sTag_name,sFileName,sProjectCode,sCase_id,sCase_date);

                        } catch (Exception e) {
                            Logger.e(e.getMessage(), e);
                        }
                    }
                }
            }

            // Upload RTO Sign
            if (upload.rtoSign.length() > 0) {
                // The lookup key is "RTOSig", while the tag sent below is "RTOSign". Both strings
                // take part in deciding what gets uploaded.
                String photoForFloorPlan = "RTOSig";
                String surveyFormImageQuery = String.format("%s = %s AND %s = '%s'", "caseId", sqlLiteral(upload.surveyCode), "photoFor", photoForFloorPlan);

                ImageVO imageVO = dbHelper.getImageReferenceByQuery(surveyFormImageQuery);
                if (imageVO == null || imageVO.imageSaved.equals("NO")) {
                    String floorPlanLayoutPath = upload.rtoSign;
                    File floorPlanLayoutFile = new File(floorPlanLayoutPath);
                    if (floorPlanLayoutFile.exists()) {
                        try {
                            ImageVO imageVO1 = new ImageVO(upload);
                            if (surveyVO != null) {
                                imageVO1.projectCode = surveyVO.projectName;
                            }
                            // The stored photoFor and the uploaded tag use the same spelling.
                            imageVO1.photoFor = "RTOSign";// change name to RTOSign
                            imageVO1.photo = floorPlanLayoutFile.getAbsolutePath();
                            imageVO1.photoName = floorPlanLayoutFile.getName();


                            String mediaPath=floorPlanLayoutFile.getAbsolutePath();
                            String sPrecient_Id=surveyVO.precinctName;
                            String sBlock=surveyVO.blockNo;
                            String sUnit=surveyVO.unitNo;
                            String sTag_name="RTOSign";// change name to RTOSign
                            String sFileName=floorPlanLayoutFile.getName();

                            String sCase_id=surveyVO.surveyCode;
                            String sCase_date=surveyVO.appointmentDate;
                            String sProjectCode=surveyVO.projectName;

                            uploadFile(mediaPath,sPrecient_Id,sBlock,sUnit,sTag_name,sFileName,sProjectCode,sCase_id,sCase_date);


                        } catch (Exception e) {
                            Logger.e(e.getMessage(), e);
                        }
                    }
                }
            }

            // Uploading checklist images
            for (String checkListItem : Constants.CHECKLIST_ALIAS) {
                // Fixing external folder path
                File prehipExternalFolder = getExternalFilesDir(Environment.DIRECTORY_PICTURES);

                // query for survey photo prepare
                query = String.format("%s = '%s' AND %s = '%s' AND %s = '%s'", "process", "PreHIP",
                        "userfunction", userFunction,
                        "fileType", checkListItem); // CHECKLIST_ALIAS

                FolderVO folderVO = dbHelper.getFolderEntry(query);
                if (folderVO == null) {
                    // skipping not existing entries
                    continue;
                }

                // Prevent double syncing by checking the stored image reference
                String caseIdImageQuery = String.format("%s = %s AND %s = '%s'", "caseId", sqlLiteral(upload.surveyCode), "photoFor", checkListItem);
                ImageVO imageVO = dbHelper.getImageReferenceByQuery(caseIdImageQuery);
                // Same rule as the survey photo loop, inverted. Here the reference is checked
                // before the folder path is built, so synced items skip the disk lookup.
                if (imageVO != null && !imageVO.imageSaved.equals("NO")) {
                    continue;
                }

                // Same folder layout as the survey photo scan and prepareSurveyFolderStructure.
                // Keep all three in step.
                String folderPath = String.format("%s/%s/%s/%s/%s",
                        prehipExternalFolder.getAbsolutePath(),
                        surveyVO.precinctId,
                        surveyVO.blockId,
                        surveyVO.unitId,
                        folderVO.path);

                File checkListFolder = new File(folderPath);

                try {
                    if (!checkListFolder.exists()) {
                        continue;
                    }

                    if (!checkListFolder.isDirectory()) {
                        continue;
                    }

                    File[] files = checkListFolder.listFiles();
                    for (File file : files) {
                        if (!file.exists()) {
                            continue;
                        }
                        try {
                            ImageVO imageVO1 = new ImageVO(upload);
                            if (surveyVO != null) {
                                imageVO1.projectCode = surveyVO.projectName;
                            }
                            imageVO1.photoFor = checkListItem;
                            imageVO1.photo = file.getAbsolutePath();
                            imageVO1.photoName = file.getName();


                            String mediaPath=file.getAbsolutePath();
                            String sPrecient_Id=surveyVO.precinctName;
                            String sBlock=surveyVO.blockNo;
                            String sUnit=surveyVO.unitNo;
                            String sTag_name=checkListItem;
                            String sFileName=file.getName();

                            String sCase_id=surveyVO.surveyCode;
                            String sCase_date=surveyVO.appointmentDate;
                            String sProjectCode=surveyVO.projectName;

                            uploadFile(mediaPath,sPrecient_Id,sBlock,sUnit,sTag_name,sFileName,sProjectCode,sCase_id,sCase_date);

                        } catch (Exception e) {
                            Logger.e(e.getMessage(), e);
                        }
                    }
                } catch (Exception exception) {
                    FirebaseCrashlytics.getInstance().recordException(exception);
                    Logger.e(exception.getMessage(), exception);
                }
            }
        }
    }

    /**
     * Each call shows the progress bar and sends one multipart request without waiting for it. A
     * sync pass therefore puts many requests in flight at once, and their callbacks may finish in
     * any order.
     */
    private void uploadFile(String mediaPath,String precient,String block,String unit,String tagName,String Photoname,String sProjectCode,String sCase_id,String sCase_date) {
        File file = new File(mediaPath);
        utility.previewProgressBar();
        utility.updateProgressBar("Sending Images...");

        // The file is sent under the part name "FileName" with its own name on disk. The wildcard
        // media type leaves content detection to the receiving side.
        RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("FileName", file.getName(), requestFile);

        // For now unused
        RequestBody filename_body = RequestBody.create(MediaType.parse("text/plain"), file.getName());
        RequestBody case_type = RequestBody.create(MediaType.parse("text/plain"), "/PREHIP/PreConSurvey/UpvcPipeSurvey");

        RequestBody Precinct_Id = RequestBody.create(MediaType.parse("text/plain"), precient);
        RequestBody Block_Id = RequestBody.create(MediaType.parse("text/plain"), block);
        RequestBody Unit_Id = RequestBody.create(MediaType.parse("text/plain"), unit);

        // Maps to file type, tag name
        RequestBody tag_name = RequestBody.create(MediaType.parse("text/plain"), tagName); // Tag Name
        RequestBody photo_name = RequestBody.create(MediaType.parse("text/plain"), Photoname);

        RequestBody sProjectCode_name = RequestBody.create(MediaType.parse("text/plain"), sProjectCode);
        RequestBody sCase_id_name = RequestBody.create(MediaType.parse("text/plain"), sCase_id);
        RequestBody sCase_date_name = RequestBody.create(MediaType.parse("text/plain"), sCase_date);
        // The user code comes from preferences, and an empty string is sent when none is stored.
        RequestBody U_Code = RequestBody.create(MediaType.parse("text/plain"), PreferenceConnector.readString(this, "U_Code", ""));

        ApiInterface ai = new NetworkClass().callretrofit(this).create(ApiInterface.class);
        Log.e("check_multipart_CS", new Gson().toJson(body));

        // Unit goes before block in this call. Keep the argument order matched to the parameter
        // order of uploadFileConditionSurvey, not to the order the bodies are built above.
        Call<ImagePostResponseModel> call = ai.uploadFileConditionSurvey(body, Precinct_Id, Unit_Id, Block_Id, tag_name, photo_name, sProjectCode_name, sCase_id_name, sCase_date_name, U_Code);
        call.enqueue(new Callback<ImagePostResponseModel>() {
            @Override
            public void onResponse(Call<ImagePostResponseModel> call, Response<ImagePostResponseModel> response) {
                // Retrofit returns a null body for non-success HTTP codes, and that case is only
                // logged here.
                ImagePostResponseModel data = response.body();
                Log.e("check_img_CS_responce", new Gson().toJson(response.body()));
                if (data != null) {
                    if (data.getIsError()) {
                        Toast.makeText(getApplicationContext(), "" + data.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        // The local file is deleted only when the server answers without an error
                        // flag. A failed or rejected upload leaves the file on disk, so the next
                        // folder scan sends it again.
                        file.delete();
                        utility.dismissProgressBar();

                        Toast.makeText(getApplicationContext(), "" + data.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Log.v("Response", "Empty response body, code " + response.code());
                }

            }

            @Override
            public void onFailure(Call<ImagePostResponseModel> call, Throwable t) {
                // The progress bar is cleared on transport failure. The local file is kept so a
                // later sync can resend it.
                utility.dismissProgressBar();

                Log.e("error", t.getMessage());
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Creates one directory per folder entry for this survey's precinct, block and unit, before
     * any photos are captured. The sync scan above expects exactly these paths.
     */
    private void prepareSurveyFolderStructure(SurveyVO surveyVO) {
        final String userFunction = "PreConSurvey";

        // Fetching all folder details
        String query = String.format("%s = '%s' AND %s = '%s'", "process", "PreHIP", "userfunction", userFunction);
        ArrayList<FolderVO> folderPaths = dbHelper.getAllFolderStructures(query);

        // Preparing directory structure
        for (FolderVO folder : folderPaths) {
            // Resolved inside the loop, so every entry is built under the app's external Pictures
            // directory at the time of the call.
            File prehipExternalFolder = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File file = new File(String.format("%s/%s/%s/%s/%s",
                    prehipExternalFolder.getAbsolutePath(),
                    surveyVO.precinctId,
                    surveyVO.blockId,
                    surveyVO.unitId,
                    folder.path));

            if (!file.exists()) {
                // mkdirs also creates any missing parent levels, such as the precinct or block
                // directories. Its boolean result is not checked.
                file.mkdirs();
            }

            Logger.d("Conditions survey root directory done!");
        }
    }
}
