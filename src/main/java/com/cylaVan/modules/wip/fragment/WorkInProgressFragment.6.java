package com.cylaVan.modules.wip.fragment;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Environment;
import android.speech.RecognizerIntent;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import com.cylaVan.R;
import com.cylaVan.modules.photoeditor.EditingToolsAdapter;
import com.cylaVan.modules.photoeditor.StickerBSFragment;
import com.cylaVan.modules.photoeditor.TextEditorDialogFragment;
import com.cylaVan.modules.photoeditor.ToolType;
import com.cylaVan.modules.wip.activity.WipDetailFormActivity;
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
import com.cylaVan.utility.sqlite.Models.WipDetailVO;
import com.cylaVan.utility.sqlite.Models.WipVO;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.logger.Logger;
import com.xenione.widget.loupe.LoupeView;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.io.File;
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

public class WorkInProgressFragment extends MaintenanceFragment implements OnPhotoEditorListener, View.OnClickListener, StickerBSFragment.StickerListener, EditingToolsAdapter.OnItemSelected {
    private PhotoEditor mPhotoEditor;
    private PhotoEditorView mPhotoEditorView;
    private StickerBSFragment mStickerBSFragment;
    private DialogPlus mDialog;
    private String mPhotoPath;
    @BindView(R.id.txt_save_complete)
    TextView mtxt_save_complete;
    private Context context;

    private LoupeView mZoomView;

    private WipDetailVO wipDetailVO;
    private WipVO wipVO;
    private DBHelper dbHelper;
    private String wipCode;
    Utility utility;

    List<WIPInsertUpdateRequest.Question> questions;

    @Override
    public void onEditTextChangeListener(View rootView, String text, int colorCode) {
        // Requires the context to be a WipDetailFormActivity; any other host throws
        // ClassCastException.
        final TextEditorDialogFragment textEditorDialogFragment = TextEditorDialogFragment.show((WipDetailFormActivity) context, text, colorCode);
        textEditorDialogFragment.setOnTextEditorListener(new TextEditorDialogFragment.TextEditor() {
            @Override
            public void onDone(String inputText, int colorCode) {
                // Updates the tapped text view in place instead of adding a new one.
                mPhotoEditor.editText(rootView, inputText, colorCode);
            }
        });
    }

    @Override
    public void onToolSelected(ToolType toolType) {

        // Every tool except ZOOM hides the loupe and shows the editor. ZOOM does the reverse.
        // Brush drawing is switched on only for BRUSH, so choosing any other editing tool leaves
        // drawing mode.
        switch (toolType) {
            case BRUSH:
                mZoomView.setVisibility(View.INVISIBLE);
                mPhotoEditorView.setVisibility(View.VISIBLE);
                mPhotoEditor.setBrushDrawingMode(true);
                break;
            case TEXT:
                mZoomView.setVisibility(View.INVISIBLE);
                mPhotoEditorView.setVisibility(View.VISIBLE);
                mPhotoEditor.setBrushDrawingMode(false);
                final TextEditorDialogFragment textEditorDialogFragment = TextEditorDialogFragment.show((WipDetailFormActivity) context);
                textEditorDialogFragment.setOnTextEditorListener(new TextEditorDialogFragment.TextEditor() {
                    @Override
                    public void onDone(String inputText, int colorCode) {
                        mPhotoEditor.addText(inputText, colorCode);
                    }
                });
                break;
            case AUDIO:
                mZoomView.setVisibility(View.INVISIBLE);
                mPhotoEditorView.setVisibility(View.VISIBLE);
                mPhotoEditor.setBrushDrawingMode(false);
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Need to speak");
                try {
                    // The recognizer result comes back with request code 111, so the result
                    // handler must check that same value.
                    startActivityForResult(intent, 111);
                } catch (ActivityNotFoundException a) {
                    Toast.makeText(getActivity(), "Sorry your device not supported", Toast.LENGTH_SHORT).show();
                }

                break;
            case STICKER:
                mZoomView.setVisibility(View.INVISIBLE);
                mPhotoEditorView.setVisibility(View.VISIBLE);
                mPhotoEditor.setBrushDrawingMode(false);
                // The sticker sheet needs the host activity's fragment manager, hence the cast.
                mStickerBSFragment.show(((WipDetailFormActivity) context).getSupportFragmentManager(), mStickerBSFragment.getTag());
                break;
            case SAVE:
                mZoomView.setVisibility(View.INVISIBLE);
                mPhotoEditorView.setVisibility(View.VISIBLE);
                mPhotoEditor.setBrushDrawingMode(false);
                try {
                    // Saving happens only with a non-empty photo path. Otherwise nothing is
                    // written and the dialog stays open.
                    if (mPhotoPath != null && mPhotoPath.length() != 0) {
                        // The edits are written over the file at mPhotoPath. The image list is
                        // reloaded only after a successful write.
                        mPhotoEditor.saveAsFile(mPhotoPath, new PhotoEditor.OnSaveListener() {
                            @Override
                            public void onSuccess(@NonNull String imagePath) {

                                mDialog.dismiss();

                                Snackbar.make(mtxt_save_complete, "Image changes were saved!", Snackbar.LENGTH_LONG)
                                        .show();
                                loadImagesArray();
                            }

                            @Override
                            public void onFailure(@NonNull Exception exception) {
                                Snackbar.make(mtxt_save_complete, "Image changes not saved!", Snackbar.LENGTH_LONG)
                                        .show();
                                mDialog.dismiss();
                            }
                        });
                    }

                } catch (SecurityException e) {
                    Snackbar.make(mtxt_save_complete, "File permissions denied!", Snackbar.LENGTH_LONG)
                            .show();
                    mDialog.dismiss();
                }
                break;
            case ZOOM:
                mZoomView.setVisibility(View.VISIBLE);
                mPhotoEditorView.setVisibility(View.INVISIBLE);
                break;

        }

    }


    @Override
    public void onStickerClick(Bitmap bitmap) {
        mPhotoEditor.addImage(bitmap);
    }

    private void InsertWIP() {


        ApiInterface apiInterface = Utils.callRetrofit((WipDetailFormActivity) context).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            // Offline, nothing is sent and the progress bar is never shown, so there is nothing to
            // dismiss.
            if (NetworkClass.isNetworkAvailable(((WipDetailFormActivity) context))) {

                utility.previewProgressBar();
                utility.updateProgressBar("Inserting WIP ...");

                WIPInsertUpdateRequest surveyInsertUpdateRequest = new WIPInsertUpdateRequest();
                WIPInsertUpdateRequest.WIPDetail surveyDetail;

                ArrayList<WIPInsertUpdateRequest.WIPDetail> surveyDetailArrayList = new ArrayList<>();
                 Integer id = 0;

                // A positive local id is sent to the server. Otherwise id stays 0, and both
                // branches send the same fields apart from that.
                if (wipDetailVO.id > 0) {

                    id = wipDetailVO.id;
                    surveyDetail = new WIPInsertUpdateRequest.WIPDetail(id,
                            wipDetailVO.wipCode,
                            wipDetailVO.wipDate,
                            wipDetailVO.projectName,
                            wipDetailVO.precinctName,
                            wipDetailVO.blockNo,
                            wipDetailVO.unitNo,
                            wipDetailVO.ownerName,

                            wipDetailVO.day,

                            wipDetailVO.day1_1,
                            wipDetailVO.day1_2,
                            wipDetailVO.day1_3,
                            wipDetailVO.day1_4,
                            wipDetailVO.day1_5,

                            wipDetailVO.day2_1,
                            wipDetailVO.day2_2,
                            wipDetailVO.day2_3,

                            wipDetailVO.day3_1,
                            wipDetailVO.day3_2,
                            wipDetailVO.day3_3,
                            wipDetailVO.day3_4,

                            wipDetailVO.day4_1,
                            wipDetailVO.day4_2,
                            wipDetailVO.day4_3,
                            wipDetailVO.day4_4,
                            wipDetailVO.day4_5,

                            wipDetailVO.day5_1,
                            wipDetailVO.day5_2,
                            wipDetailVO.day5_3,
                            wipDetailVO.day5_4,

                            wipDetailVO.day6_1,

                            wipDetailVO.day7_1,
                            wipDetailVO.day7_2,

                            wipDetailVO.day8_1,

                            wipDetailVO.day9_1,
                            wipDetailVO.day9_2,
                            wipDetailVO.day9_3,
                            wipDetailVO.day9_4,
                            wipDetailVO.day9_5,
                            wipDetailVO.day9_6,
                            wipDetailVO.day9_7,
                            wipDetailVO.day9_8,

                            wipDetailVO.day10_1,
                            wipDetailVO.day10_2,
                            wipDetailVO.day10_3,
                            wipDetailVO.day10_4,

                            wipDetailVO.startDate,
                            wipDetailVO.endDate,
                            wipDetailVO.tradeType,

                            wipVO.techAssignedId,
                            wipVO.rtoAssignedId,
                            wipDetailVO.remarks,
                            wipDetailVO.doNotShow,
                            wipDetailVO.wipStatus,
                            wipDetailVO.endDate,

                            wipDetailVO.extra4,
                            wipDetailVO.defaultId,
                            "Synced",
                            questions
                    );

                } else {
                    surveyDetail = new WIPInsertUpdateRequest.WIPDetail(id,
                            wipDetailVO.wipCode,
                            wipDetailVO.wipDate,
                            wipDetailVO.projectName,
                            wipDetailVO.precinctName,
                            wipDetailVO.blockNo,
                            wipDetailVO.unitNo,
                            wipDetailVO.ownerName,

                            wipDetailVO.day,

                            wipDetailVO.day1_1,
                            wipDetailVO.day1_2,
                            wipDetailVO.day1_3,
                            wipDetailVO.day1_4,
                            wipDetailVO.day1_5,

                            wipDetailVO.day2_1,
                            wipDetailVO.day2_2,
                            wipDetailVO.day2_3,

                            wipDetailVO.day3_1,
                            wipDetailVO.day3_2,
                            wipDetailVO.day3_3,
                            wipDetailVO.day3_4,

                            wipDetailVO.day4_1,
                            wipDetailVO.day4_2,
                            wipDetailVO.day4_3,
                            wipDetailVO.day4_4,
                            wipDetailVO.day4_5,

                            wipDetailVO.day5_1,
                            wipDetailVO.day5_2,
                            wipDetailVO.day5_3,
                            wipDetailVO.day5_4,

                            wipDetailVO.day6_1,

                            wipDetailVO.day7_1,
                            wipDetailVO.day7_2,

                            wipDetailVO.day8_1,

                            wipDetailVO.day9_1,
                            wipDetailVO.day9_2,
                            wipDetailVO.day9_3,
                            wipDetailVO.day9_4,
                            wipDetailVO.day9_5,
                            wipDetailVO.day9_6,
                            wipDetailVO.day9_7,
                            wipDetailVO.day9_8,

                            wipDetailVO.day10_1,
                            wipDetailVO.day10_2,
                            wipDetailVO.day10_3,
                            wipDetailVO.day10_4,

                            wipDetailVO.startDate,
                            wipDetailVO.endDate,
                            wipDetailVO.tradeType,

                            wipVO.techAssignedId,
                            wipVO.rtoAssignedId,
                            wipDetailVO.remarks,
                            wipDetailVO.doNotShow,
                            wipDetailVO.wipStatus,
                            wipDetailVO.endDate,

                            wipDetailVO.extra4,
                            wipDetailVO.defaultId,
                            "Synced",
                            questions
                    );
                }

                surveyDetailArrayList.add(surveyDetail);

                // Both user-code fields carry the same stored value, or an empty string when none
                // is stored.
                surveyInsertUpdateRequest.setUserCode(PreferenceConnector.readString((WipDetailFormActivity) context, "U_Code", ""));
                surveyInsertUpdateRequest.setUser_Code(PreferenceConnector.readString((WipDetailFormActivity) context, "U_Code", ""));

                surveyInsertUpdateRequest.setWIPDetails(surveyDetailArrayList);

                Log.e("request_wip", new Gson().toJson(surveyInsertUpdateRequest));
                apiInterface.WIPInsertUpdate(surveyInsertUpdateRequest).enqueue(new Callback<SuccessResponce>() {
                    @Override
                    public void onResponse(Call<SuccessResponce> call, final Response<SuccessResponce> response) {

                        Log.e("success_survey", new Gson().toJson(response.body()));
                        utility.dismissProgressBar();
                        if (response.isSuccessful()) {
                            // Only a body message equal to "Success", ignoring case, counts as
                            // saved. Any other message is shown to the user as is, and images are
                            // not sent.
                            if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                // The row is marked synced before any photo upload finishes. A
                                // later image failure does not undo this.
                                dbHelper.markWipDetailsAsSyncedByID(String.valueOf(wipDetailVO.id));
                                prepareWipDetailImagesArray();

                                Toast.makeText(((WipDetailFormActivity) context), "Data saved & started to sync", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(((WipDetailFormActivity) context), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Utility.showErrorMessage(((WipDetailFormActivity) context), "Unable to load condition survey");
                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessResponce> call, Throwable t) {

                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", t.getMessage());
                        Toast.makeText(((WipDetailFormActivity) context), "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }

                });


            } else {
                Toast.makeText(((WipDetailFormActivity) context), "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);

            Log.e("SurveySynCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }

    /**
     * Uploads every not-yet-referenced photo in each day folder, then closes the screen. Each
     * upload is queued asynchronously, so the activity is left before any response arrives, and
     * the callbacks still use the stored context.
     */
    private void prepareWipDetailImagesArray() {
        int wipDetailsCount = dbHelper.noOfWipDetailRows();
        if (wipDetailsCount < 0) {
            Logger.d("Skipping data syncing");
            return;
        }

        // This local lookup shadows the wipVO field. Its precinct, block and unit ids build the
        // folder path below, while the upload form fields use the names from wipDetailVO.
        WipVO wipVO = dbHelper.getWipSchedule(String.format("%s = %s", "wipCode", sqlLiteral(wipDetailVO.wipCode)));
        // Day count drives the folder loop. Zero or a negative value uploads nothing and goes
        // straight to closing the screen. A non-numeric value throws NumberFormatException, which
        // this method does not catch.
        int ttlDays = Integer.parseInt(wipDetailVO.day);
        File[] files;

        for (int i = 1; i <= ttlDays; i++) {
            String dayName = String.format("Day %d", i);
            dayName = String.format("Day%d", i);
            File extFile = ((WipDetailFormActivity) context).getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // dayName is always "Day" plus a number, so plain quoting holds here. For day 3 this
            // yields process = 'Day3' AND userfunction = 'Photo'.
            String where = String.format("%s = '%s' AND %s = '%s'", "process", dayName, "userfunction", "Photo");
            FolderVO folderVO = dbHelper.getFolderEntry(where);
            if (folderVO != null) {

                // Builds the path as pictures directory / precinctId / blockId / unitId / folder
                // path from the folder entry. It must match the layout the photos were saved
                // under, or the folder is treated as absent.
                File dayWiseFile = new File(String.format("%s/%s/%s/%s/%s", extFile.getAbsolutePath(), wipVO.precinctId, wipVO.blockId, wipVO.unitId, folderVO.path));

                try {
                    if (dayWiseFile.exists() && dayWiseFile.isDirectory()) {
                        // listFiles() can return null on an I/O error. The exception that follows
                        // is caught below, and only that day is skipped.
                        files = dayWiseFile.listFiles();
                        for (File file : files) {

                            // skip photos that already have an image reference
                            if (dbHelper.getImageReferenceByQuery(String.format("%s = %s AND %s = %s",
                                    "caseId", sqlLiteral(wipDetailVO.wipCode),
                                    "photoName", sqlLiteral(file.getName()))
                            ) != null) {
                                continue;
                            }
                            // Integer division by 1024 truncates, so any file under 1024 bytes
                            // gives 0 and is deleted instead of uploaded. For example, 900 bytes
                            // gives 0 and is deleted, while 2048 bytes gives 2 and is kept. A size
                            // in KB beyond int range throws, which the outer catch turns into
                            // skipping the rest of that day.
                            int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));
                            if (file_size < 1) {
                                file.delete();
                                continue;

                            }

                            if (file.exists()) {
                                try {
                                    uploadFile(file, wipDetailVO.precinctName, wipDetailVO.blockNo, wipDetailVO.unitNo, "Photo", wipDetailVO.projectName, wipDetailVO.wipCode, wipDetailVO.wipDate, "0", dayName);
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
        }

        ((WipDetailFormActivity) context).onBackPressed();
    }

    /**
     * sqlEscapeString wraps the value in single quotes and doubles inner quotes, so O'Neil becomes
     * 'O''Neil'. A null value becomes the literal string 'null', not SQL NULL.
     */
    private static String sqlLiteral(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Every argument becomes a separate text/plain multipart field, and the file goes under the
     * part name "FileName". The part names and the order in the WipUserImage call must match that
     * interface method.
     */
    private void uploadFile(final File file, String Precinct, String Block, String Unit, String tags, String sProjectCode, String sCase_id, String sCase_date, String pkey, String day_photo) {

        utility.previewProgressBar();
        utility.updateProgressBar("Sending Images...");

        RequestBody FileName = RequestBody.create(MediaType.parse("*/*"), file);
        MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("FileName", file.getName(), FileName);
        RequestBody Precinct_ID = RequestBody.create(MediaType.parse("text/plain"), Precinct);
        RequestBody Block_ID = RequestBody.create(MediaType.parse("text/plain"), Block);
        RequestBody Unit_ID = RequestBody.create(MediaType.parse("text/plain"), Unit);
        RequestBody tag = RequestBody.create(MediaType.parse("text/plain"), tags);
        RequestBody Caption = RequestBody.create(MediaType.parse("text/plain"), file.getName());
        RequestBody sProjectCodes = RequestBody.create(MediaType.parse("text/plain"), sProjectCode);
        RequestBody case_id = RequestBody.create(MediaType.parse("text/plain"), sCase_id);
        RequestBody case_date = RequestBody.create(MediaType.parse("text/plain"), sCase_date);
        RequestBody pkeys = RequestBody.create(MediaType.parse("text/plain"), pkey);
        RequestBody day_photos = RequestBody.create(MediaType.parse("text/plain"), day_photo);

        // The user code is read here on every upload, not passed in, and is empty when none is
        // stored.
        RequestBody userCode = RequestBody.create(MediaType.parse("text/plain"), PreferenceConnector.readString(getActivity(), "U_Code", ""));

        ApiInterface apiInterface = new NetworkClass().callretrofit(((WipDetailFormActivity) context)).create(ApiInterface.class);
        Log.e("multipart", new Gson().toJson(fileToUpload));
        apiInterface.WipUserImage(
                fileToUpload,
                pkeys,
                sProjectCodes,
                Precinct_ID,
                Block_ID,
                Unit_ID,
                tag,
                Caption,
                case_id,
                case_date,
                day_photos,
                userCode)
                .enqueue(new Callback<ImagePostResponseModel>() {
                    @Override
                    public void onResponse(Call<ImagePostResponseModel> call, Response<ImagePostResponseModel> response) {
                        ImagePostResponseModel res = response.body();
                        Log.e("success", new Gson().toJson(response.body()));
                        utility.dismissProgressBar();

                        // The local file is deleted only when the server reports no error. On
                        // failure it stays on disk, so a later sync can pick it up again.
                        if (res != null && !res.getIsError()) {

                            try {
                                file.delete();
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);

                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText((WipDetailFormActivity) context, "" + (res != null ? res.getMessage() : response.message()), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ImagePostResponseModel> call, Throwable t) {
                        utility.dismissProgressBar();
                        Log.e("error", t.getMessage());
                        Toast.makeText((WipDetailFormActivity) context, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Dismisses the progress bar so it does not outlive the fragment while uploads are still
        // pending.
        utility.dismissProgressBar();
        super.onDestroy();
    }

    /**
     * Returns a copy of the bitmap with the current date and time stamped in the bottom-left
     * corner. The source bitmap is only read.
     */
    public Bitmap textOnImg(Bitmap bitmap) {

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        // Same width, height and pixel config as the source, so the copy lines up pixel for pixel.
        Bitmap dstBmp = Bitmap.createBitmap(w, h, config); // creating bitmap with same width and height of src bitmap
        Canvas canvas = new Canvas(dstBmp); // creating canvas object

        canvas.drawBitmap(bitmap, 0, 0, null); // first draw the bitmap;

        // set text -> date and time
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG); // anti-aliased, linear text

        textPaint.setStyle(Paint.Style.FILL); // set style to Fill
        textPaint.setColor(getResources().getColor(R.color.textOnImgColor));
        // Text size is in pixels and fixed, so the stamp looks smaller on larger images.
        textPaint.setTextSize(30f);
        String dateForm = "ddMMM,yyyy HH:mm";
        // Locale.ENGLISH keeps the three-letter month name the same whatever the device language.
        // The output is day, month, comma, year, then 24-hour time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateForm, Locale.ENGLISH);
        Date date = new Date(System.currentTimeMillis());  // Here We are getting the Current date and time
        String datetime = simpleDateFormat.format(date).toString();

        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        // set font  BOLD

        canvas.drawText((datetime), 10, h - 10, textPaint); // drawing the dateAndTime text

        return dstBmp; //return the changed bitmap

    }


}
