package com.cylaVan.modules.conditionSurvey.activity;
import android.database.CursorIndexOutOfBoundsException;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.asksira.bsimagepicker.BSImagePicker;
import com.bumptech.glide.Glide;
import com.cylaVan.R;
import com.cylaVan.modules.photoeditor.EditingToolsAdapter;
import com.cylaVan.modules.photoeditor.StickerBSFragment;
import com.cylaVan.modules.photoeditor.StickerCloudFragment;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.DeleteAPIResponce;
import com.cylaVan.services.Model.Response.LoadPreconMobileDetailsResponse;
import com.cylaVan.services.Model.Response.LoadPreconMobileImagesResponse;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.ImageProperties;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.cameraUtill.ImageCapture;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.ImageVO;
import com.cylaVan.utility.sqlite.Models.PreHipVO;
import com.cylaVan.utility.sqlite.Models.SurveyVO;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import id.zelory.compressor.Compressor;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.ViewType;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for a condition survey. It pulls survey details and their image references from the
 * server into the local database, accepts picked or captured photos, and deletes server images. It
 * also implements the photo-editor callbacks, most of which do nothing here.
 */
public class ConditionSurveyFormActivity extends AppCompatActivity implements OnPhotoEditorListener,
        View.OnClickListener,
        StickerBSFragment.StickerListener , StickerCloudFragment.StickerListener, EditingToolsAdapter.OnItemSelected,
        BSImagePicker.OnMultiImageSelectedListener,
        BSImagePicker.ImageLoaderDelegate, ImageCapture {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    Utility utility;
    DBHelper dbHelper;
    PreHipVO preHipVO;
    NetworkClass networkClass;
    SurveyVO surveyVO;
    /**
     * fin_alais and fin_requestCode must be set before the image picker returns.
     * onMultiImageSelected uses them for the image name, its title and its request code.
     */
    String fin_alais;
    int fin_requestCode;


    /**
     * Builds a per-unit folder under the app's external Pictures directory, for example
     * ".../Pictures/P1/B2/U3" for precinct P1, block B2 and unit U3.
     */
    private void prepareFolderStructure(SurveyVO surveyVO) {
        File publicDirectory = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File rootDirectory = new File(String.format("%s/%s/%s/%s",
                publicDirectory.getAbsolutePath(),
                surveyVO.precinctId, surveyVO.blockId, surveyVO.unitId));
        // mkdirs also creates any missing precinct and block folders. An existing folder is left
        // untouched.
        if (!rootDirectory.exists()) {
            rootDirectory.mkdirs();
        }
        Logger.d("Project root directory done!");
    }


    @Override
    public void loadImage(File imageFile, ImageView ivImage) {
        Glide.with(ConditionSurveyFormActivity.this).load(imageFile).into(ivImage);
    }

    @Override
    public void onMultiImageSelected(List<Uri> uriList, String tag) {
        for (int index = 0; index < uriList.size(); index++) {
            // The name depends only on surveyCode and fin_alais, not on index. Every URI in one
            // selection therefore gets the same target name.
            String originalImageName = String.format(getResources().getString(R.string.pre_hip_condition_survey_detail_image_name),
                    preHipVO.surveyCode,
                    fin_alais
            );
            File imageOut = prepareImageFile(fin_alais, originalImageName);
            // Returning here ends the whole loop, so the remaining selected URIs are not
            // processed.
            if (imageOut == null) {
                Snackbar.make(toolbar, "Unable to find specific folder to save image!", Snackbar.LENGTH_LONG).show();
                return;
            }

            ImageProperties imageProperties = new ImageProperties();
            imageProperties.feedbackId = preHipVO.id;
            imageProperties.caseId = preHipVO.surveyCode;
            imageProperties.title = fin_alais;
            imageProperties.imageName = imageOut.getAbsolutePath();
            imageProperties.imageFile = imageOut;
            imageProperties.requestCode = fin_requestCode;
            // Uri.getPath is used as a file path, so only file-backed URIs resolve to a readable
            // file.
            File toCompress = new File(uriList.get(index).getPath());
            try {
                // Compresses at quality 80 into the target folder under the target file name. It
                // then decodes that file back into a bitmap, which saveImageFromBitmap writes over
                // the same file.
                Bitmap bm = BitmapFactory.decodeFile(new Compressor(this)
                        .setQuality(80)
                        .setDestinationDirectoryPath(imageProperties.imageFile.getParent())
                        .compressToFile(toCompress, imageProperties.imageFile.getName()).getPath());
                utility.saveImageFromBitmap(this, bm, imageProperties.imageFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Views are re-inflated once per selected image, not once per batch.
            reInflateViews();
        }

    }

    @Override
    public void ImageCapture2(String path, int type) {
        // The capture callback may arrive off the main thread. The preview touches views, so it is
        // posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                previewImageEditorView(path,type);
            }
        });
    }

    /**
     * Deletes one image on the server. The local reference for Pkey is removed only after the
     * server answers successfully. Pkey must parse as an int, or Integer.valueOf throws.
     */
    public void imagedelApi(String tagname, String Pkey, String UnitNo, String BlockName, String PrecinctName, String PhotoName, String PhotoFor) {

        JSONObject jsondata = new JSONObject();
         // This local NetworkClass shadows the field of the same name for this call.
         NetworkClass networkClass = new NetworkClass();

        try {
            // User_Code and user_code carry the same stored user code. If building the JSON fails,
            // the empty object created above is sent instead.
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(this, "U_Code", ""))
                    .put("user_code", PreferenceConnector.readString(this, "U_Code", ""))
                    .put("TagName", tagname)
                    .put("Pkey", Pkey)
                    .put("UnitNo", UnitNo)
                    .put("BlockName", BlockName)
                    .put("PrecinctName", PrecinctName)
                    .put("PhotoName", PhotoName)
                    .put("PhotoFor", PhotoFor);
            Log.e("PhotoName", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }
        // When offline nothing is sent and no message is shown.
        if (NetworkClass.isNetworkAvailable(this)) {
            utility.previewProgressBar();
            utility.updateProgressBar("Pushing Details...");
            networkClass.callretrofit(this).create(ApiInterface.class).DELETE_API_RESPONCE_CALL(jsondata.toString()).enqueue(new Callback<DeleteAPIResponce>() {
                @Override
                public void onResponse(Call<DeleteAPIResponce> call, Response<DeleteAPIResponce> response) {
                   Log.e("DeleteAPISuccess", new Gson().toJson(response.body()));
                    utility.dismissProgressBar();
                    if (response.isSuccessful()){
                        // Local state changes only on an HTTP success. On an error code or a
                        // failure the local reference is kept.
                        dbHelper.deleteImageReference(Integer.valueOf(Pkey));
                        updateSurveyDetails();
                        Toast.makeText(ConditionSurveyFormActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(ConditionSurveyFormActivity.this, "Something Went Wrong Try Again Later", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<DeleteAPIResponce> call, Throwable t) {
                    Toast.makeText(ConditionSurveyFormActivity.this, "Server Error Try Again Later", Toast.LENGTH_SHORT).show();
                    utility.dismissProgressBar();
                    Log.e("DeleteAPIFailure", t.getMessage(), t);
                }
            });
        }

    }

    /**
     * Shared by both pull methods. Reusing it is harmless because toString() is evaluated before
     * enqueue, so each request body is fixed at send time.
     */
    JSONObject jsondata;
    /**
     * First step of a two-step pull: details first, then pullSurverysImages. Images are pulled
     * second so their paths land on detail rows that have already been written.
     */
    private void pullConditionSurveyDetails() {
        try {
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(this,
                            "U_Code", ""))
                    .put("surveyCode", surveyVO.surveyCode);
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }
        ApiInterface service = networkClass.callretrofit(this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Pulling Condition Survey Details...");
                service.loadPreconSurvey(jsondata.toString()).enqueue(new Callback<LoadPreconMobileDetailsResponse>() {
                    @Override
                    public void onResponse(Call<LoadPreconMobileDetailsResponse> call, final Response<LoadPreconMobileDetailsResponse> response) {
                        Log.e("success_survey", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                // The body's message is compared with "Success" ignoring case. Any
                                // other value counts as a failed load.
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    try {
                                        if (response.body().getPreconSurveyDetails() != null) {
                                            ArrayList<LoadPreconMobileDetailsResponse.PreconSurveyDetail> preconSurveyDetailList = (ArrayList<LoadPreconMobileDetailsResponse.PreconSurveyDetail>) response.body().getPreconSurveyDetails();
                                            // Holds the codes already rewritten from this
                                            // response. A later record with the same code is
                                            // ignored, so the first record written per code wins.
                                            Set<String> surveyCodeSet = new HashSet<>();
                                            for (int index = 0; index < preconSurveyDetailList.size(); index++) {
                                                PreHipVO preHipVO = new PreHipVO(preconSurveyDetailList.get(index));
                                                if (!surveyCodeSet.contains(preHipVO.surveyCode)) {
                                                    // check for existing survey code
                                                    SurveyVO surveyVO = null;
                                                    // No matching row surfaces as
                                                    // CursorIndexOutOfBoundsException. It is logged and
                                                    // treated the same as a null result.
                                                    try {
                                                        // sqlEscapeString wraps the code in single quotes
                                                        // and doubles inner quotes. For example, AB'1
                                                        // becomes 'AB''1', which keeps the WHERE clause well
                                                        // formed.
                                                        surveyVO = dbHelper.getSurveyDataByQuery(String.format("%s = %s",
                                                                "surveyCode",
                                                                DatabaseUtils.sqlEscapeString(preHipVO.surveyCode)));
                                                    } catch (CursorIndexOutOfBoundsException exception) {
                                                        Logger.e(exception.getMessage(), exception);
                                                    }
                                                    // A detail is only stored when its survey already
                                                    // exists locally. Details for unknown surveys are
                                                    // dropped.
                                                    if (surveyVO != null) {
                                                        PreHipVO existingPreHipVO = dbHelper.getSurveyDetailByQuery(String.format("%s = %s",
                                                                "surveyCode",
                                                                DatabaseUtils.sqlEscapeString(surveyVO.surveyCode)));
                                                        // Local rows already marked "Sync" are never
                                                        // overwritten. Their code is not added to the set,
                                                        // so later duplicates of that code are checked
                                                        // again.
                                                        if (existingPreHipVO != null && existingPreHipVO.syncStatus.equals("Sync")) {
                                                            Logger.d("Skipping existing water test details update!");
                                                        } else {
                                                            // Delete before insert, so each code keeps a single
                                                            // detail row.
                                                            dbHelper.deleteExistingPreHipVO(preHipVO);
                                                            dbHelper.insertSurveyDetails(preHipVO);
                                                            surveyCodeSet.add(preHipVO.surveyCode);
                                                        }
                                                    }
                                                }
                                            }
                                            // Runs only when the detail list is non-null. The
                                            // progress bar shown above stays up until the image
                                            // pull dismisses it.
                                            pullSurverysImages();
                                        }
                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                        Log.e("PrecientError", e.toString());
                                    }


                                } else {
                                    Utility.showErrorMessage(ConditionSurveyFormActivity.this, "Unable to load condition survey");
                                }
                            } else {
                                Utility.showErrorMessage(ConditionSurveyFormActivity.this, "Unable to load condition survey");
                            }
                        } else {
                            Utility.showErrorMessage(ConditionSurveyFormActivity.this, "Unable to load condition survey");
                        }
                    }

                    @Override
                    public void onFailure(Call<LoadPreconMobileDetailsResponse> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", t.getMessage());
                        Toast.makeText(ConditionSurveyFormActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();

                    }
                });
            } else {
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString(), e);
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }

    /**
     * Second step of the pull. It writes each server image path into the matching detail field and
     * upserts the image reference.
     */
    private void pullSurverysImages() {
        try {
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(this,
                            "U_Code", ""))
                    .put("surveyCode", surveyVO.surveyCode);
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }
        ApiInterface service = networkClass.callretrofit(this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Pulling Condition Survey Details...");
                // The progress bar is shown again here, while the one from the detail pull is
                // still up.
                service.loadPreconImagesSurvey(jsondata.toString()).enqueue(new Callback<LoadPreconMobileImagesResponse>() {
                    @Override
                    public void onResponse(Call<LoadPreconMobileImagesResponse> call, final Response<LoadPreconMobileImagesResponse> response) {
                        Log.e("success_survey_images", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    try {
                                        if (response.body().getPreconSyncMobileToWeb() != null) {
                                            ArrayList<LoadPreconMobileImagesResponse.PreconSyncMobileToWeb> preconSyncMobileToWebList = (ArrayList<LoadPreconMobileImagesResponse.PreconSyncMobileToWeb>) response.body().getPreconSyncMobileToWeb();

                                            for (int index = 0; index < preconSyncMobileToWebList.size(); index++) {
                                                // update the matching survey detail and store the image reference
                                                ImageVO imageVO = new ImageVO(preconSyncMobileToWebList.get(index));

                                                SurveyVO surveyVO = null;
                                                try {
                                                    surveyVO = dbHelper.getSurveyDataByQuery(String.format("%s = %s",
                                                            "surveyCode",
                                                            DatabaseUtils.sqlEscapeString(imageVO.caseId)));
                                                } catch (CursorIndexOutOfBoundsException exception) {
                                                    Logger.e(exception.getMessage(), exception);
                                                }

                                                // Images with no local survey or no photo name are
                                                // skipped entirely. Neither a detail field nor an
                                                // image reference is written for them.
                                                if (surveyVO == null || imageVO.photoName == null) {
                                                    continue;
                                                }


                                                int photoType = -1; // 0 = form, 1 = UPVC, 2 = SS sign, 3 = RTO sign, 4 = RCCB, 5 = floor plan
                                                // Any photoFor value not listed leaves photoType at
                                                // -1. No detail field changes, but the image
                                                // reference below is still stored.
                                                switch (imageVO.photoFor) {
                                                    case "SurveyForm":
                                                        photoType = 0;
                                                        break;
                                                    case "UpvcPipeSurvey":
                                                        photoType = 1;
                                                        break;
                                                    case "SSSign":
                                                        photoType = 2;
                                                        break;
                                                    case "RTOSign":
                                                        photoType = 3;
                                                        break;
                                                    case "RCCB":
                                                        photoType = 4;
                                                        break;
                                                    case "FloorPlan":
                                                        photoType = 5;
                                                        break;
                                                }

                                                switch (photoType) {
                                                    case 0:
                                                        // Each case reloads the detail row, because an
                                                        // earlier iteration may have updated it. Only the
                                                        // one field for this photo type is changed before
                                                        // saving.
                                                        PreHipVO preHipVO = dbHelper.getSurveyDetailByQuery(String.format("%s = %s",
                                                                "surveyCode",
                                                                DatabaseUtils.sqlEscapeString(imageVO.caseId)));
                                                        if (preHipVO != null) {
                                                            preHipVO.formPath = imageVO.path;
                                                            dbHelper.updateSurveyDetail(preHipVO);
                                                        }
                                                        break;
                                                    case 1:
                                                        preHipVO = dbHelper.getSurveyDetailByQuery(String.format("%s = %s",
                                                                "surveyCode",
                                                                DatabaseUtils.sqlEscapeString(imageVO.caseId)));
                                                        if (preHipVO != null) {
                                                            preHipVO.upvcPhotoPath = imageVO.path;
                                                            dbHelper.updateSurveyDetail(preHipVO);
                                                        }
                                                        break;
                                                    case 2:
                                                        preHipVO = dbHelper.getSurveyDetailByQuery(String.format("%s = %s",
                                                                "surveyCode",
                                                                DatabaseUtils.sqlEscapeString(imageVO.caseId)));
                                                        if (preHipVO != null) {
                                                            preHipVO.cssSign = imageVO.path;
                                                            dbHelper.updateSurveyDetail(preHipVO);
                                                        }
                                                        break;
                                                    case 3:
                                                        preHipVO = dbHelper.getSurveyDetailByQuery(String.format("%s = %s",
                                                                "surveyCode",
                                                                DatabaseUtils.sqlEscapeString(imageVO.caseId)));
                                                        if (preHipVO != null) {
                                                            preHipVO.rtoSign = imageVO.path;
                                                            dbHelper.updateSurveyDetail(preHipVO);
                                                        }
                                                        break;
                                                    case 4:
                                                        preHipVO = dbHelper.getSurveyDetailByQuery(String.format("%s = %s",
                                                                "surveyCode",
                                                                DatabaseUtils.sqlEscapeString(imageVO.caseId)));
                                                        if (preHipVO != null) {
                                                            preHipVO.rccbPhoto = imageVO.path;
                                                            dbHelper.updateSurveyDetail(preHipVO);
                                                        }
                                                        break;
                                                    case 5:
                                                        preHipVO = dbHelper.getSurveyDetailByQuery(String.format("%s = %s",
                                                                "surveyCode",
                                                                DatabaseUtils.sqlEscapeString(imageVO.caseId)));
                                                        if (preHipVO != null) {
                                                            preHipVO.planLayout = imageVO.path;
                                                            dbHelper.updateSurveyDetail(preHipVO);
                                                        }
                                                        break;
                                                }

                                                // Upsert keyed by the image id, so pulling again
                                                // refreshes existing references instead of
                                                // duplicating them.
                                                if (!dbHelper.isImageReferenceExist(imageVO.id)) {
                                                    dbHelper.insertImageReference(imageVO);
                                                } else {
                                                    dbHelper.updateImageReference(imageVO);
                                                }

                                            }

                                            // The screen is rebuilt once, after all rows are
                                            // written, so it reads the updated paths.
                                            preparePrehipVO();
                                            reInflateViews();
                                            // The progress bar is dismissed only on the paths that
                                            // reach the end of the list handling or a null list.
                                            // The error-message branches leave it to
                                            // Utility.showErrorMessage and the caller.
                                            utility.dismissProgressBar();
                                        } else {
                                              utility.dismissProgressBar();
                                        }
                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                        Log.e("PrecientError", e.toString());
                                    }


                                } else {
                                    Utility.showErrorMessage(ConditionSurveyFormActivity.this, "Unable to load condition survey");
                                }
                            } else {
                                Utility.showErrorMessage(ConditionSurveyFormActivity.this, "Unable to load condition survey");
                            }
                        } else {
                            Utility.showErrorMessage(ConditionSurveyFormActivity.this, "Unable to load condition survey");
                        }
                    }

                    @Override
                    public void onFailure(Call<LoadPreconMobileImagesResponse> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", t.getMessage());
                        Toast.makeText(ConditionSurveyFormActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();

                    }
                });
            } else {
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString(), e);
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }





    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the progress dialog is not left attached to a
        // finished activity.
        utility.dismissProgressBar();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {

    }

    @Override
    public void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {

    }

    @Override
    public void onStartViewChangeListener(ViewType viewType) {

    }

    @Override
    public void onStopViewChangeListener(ViewType viewType) {

    }

    @Override
    public void onRemoveViewListener(int numberOfAddedViews) {

    }
}
