package com.cylaVan.modules.conditionSurvey.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.asksira.bsimagepicker.BSImagePicker;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cylaVan.R;
import com.cylaVan.modules.photoeditor.EditingToolsAdapter;
import com.cylaVan.modules.photoeditor.StickerBSFragment;
import com.cylaVan.modules.photoeditor.StickerCloudFragment;
import com.cylaVan.modules.photoeditor.TextEditorDialogFragment;
import com.cylaVan.modules.photoeditor.ToolType;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Request.PreconSurveyRequest;
import com.cylaVan.services.Model.Response.SuccessResponce;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.services.Utils;
import com.cylaVan.utility.Constants;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.cameraUtill.ImageCapture;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.ImageVO;
import com.cylaVan.utility.sqlite.Models.MenuVO;
import com.cylaVan.utility.sqlite.Models.PreHipVO;
import com.cylaVan.utility.sqlite.Models.SurveyVO;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.xenione.widget.loupe.LoupeView;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Form screen for one condition survey. It previews and removes survey photos and opens a marking
 * editor that can overwrite a local photo file. It also submits the survey record to the server.
 */
public class ConditionSurveyFormActivity extends AppCompatActivity implements OnPhotoEditorListener,
        View.OnClickListener,
        StickerBSFragment.StickerListener, StickerCloudFragment.StickerListener, EditingToolsAdapter.OnItemSelected, BSImagePicker.OnMultiImageSelectedListener, BSImagePicker.ImageLoaderDelegate, ImageCapture {

    Utility utility;

    DBHelper dbHelper;

    private UserVO userVO;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Photo category for the open editor session. The save callback reads it to pick the record
     * update: 3, 4, 5 and 6 are handled, and -1 or any other value only refreshes the views.
     */
    private int mPhotoType = -1;

    private String mPhotoPath;

    PreHipVO preHipVO;

    SurveyVO surveyVO;



    /**
     * The marking editor dialog currently open. The cancel button and both save outcomes dismiss
     * this instance, so it must be assigned before the editor tools can be used.
     */
    private DialogPlus mDialog;

    private LoupeView mZoomView;
    private PhotoEditorView mPhotoEditorView;
    private PhotoEditor mPhotoEditor;

    private StickerBSFragment mStickerBSFragment;
    private StickerCloudFragment mStickerCloudFragment;


    /**
     * choice 1 is the form photo and 2 the RCCB photo; any other value is the uPVC pipe photo.
     */
    protected void previewImageView(final int choice) {
        DialogPlus dialog = DialogPlus.newDialog(ConditionSurveyFormActivity.this)
                .setContentHolder(new ViewHolder(R.layout.view_snap_it_preview_image))
                .setHeader(R.layout.view_popup_title_with_cancel)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                        // Remove only blanks the stored path and persists the record. The image
                        // file stays on disk.
                        if (view.getId() == R.id.remove) {
                            switch (choice) {
                                case 1:
                                    preHipVO.formPath="";
                                    updateSurveyDetails();
                                    break;
                                case 2:
                                    preHipVO.rccbPhoto="";
                                    updateSurveyDetails();
                                    break;
                                default:
                                    preHipVO.upvcPhotoPath="";
                                    updateSurveyDetails();
                                    break;
                            }
                        }

                        // Runs for every click routed to this listener, not only remove, so the
                        // form refreshes even when nothing changed.
                        reInflateViews();
                    }
                }).create();

        TextView titleText = dialog.getHeaderView().findViewById(R.id.titleText);
        ImageView preview = (ImageView) dialog.getHolderView().findViewById(R.id.preview);
        switch (choice) {
            case 1:
                titleText.setText(getResources().getString(R.string.precon_form_title));
                // A null path throws NullPointerException here. If the file is absent, the preview
                // keeps whatever the layout shows.
                File file = new File(preHipVO.formPath);
                if (file.exists()) {
                    preview.setImageURI(Uri.fromFile(file));
                    preview.setEnabled(false);
                    preview.setOnClickListener(null);
                }
                break;
            case 2:
                titleText.setText(getResources().getString(R.string.rccb));
                File file1 = new File(preHipVO.rccbPhoto);
                if (file1.exists()) {
                    preview.setImageURI(Uri.fromFile(file1));
                    preview.setEnabled(false);
                    preview.setOnClickListener(null);
                }
                break;
            default:
                titleText.setText(getResources().getString(R.string.upvc_pipe_survey));
                File file2 = new File(preHipVO.upvcPhotoPath);
                if (file2.exists()) {
                    preview.setImageURI(Uri.fromFile(file2));
                    preview.setEnabled(false);
                    preview.setOnClickListener(null);
                }
                break;
        }

        ImageView cancelButton = (ImageView) dialog.getHeaderView().findViewById(R.id.cancelImage);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Closing with the header button does nothing to the record; the message only
                // tells the user.
                Snackbar.make(toolbar, "Image changes not saved!", Snackbar.LENGTH_LONG).show();
            }
        });

        dialog.show();
    }

    /**
     * Preview for a local image. The file at url wins over the bitmap, and the bitmap is shown
     * only when the file is absent.
     */
    public void previewImageView(final String url, Bitmap bitmap) {
        DialogPlus dialog = DialogPlus.newDialog(ConditionSurveyFormActivity.this)
                .setContentHolder(new ViewHolder(R.layout.view_snap_it_preview_image))
                .setHeader(R.layout.view_handover_popup_title)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                        if (view.getId() == R.id.remove) {
                            // Remove deletes the file itself, unlike the choice-based preview, and
                            // does not call reInflateViews.
                            File init = new File(url);
                            if (init.exists())
                                init.delete();
                            updateSurveyDetails();
                        }
                    }
                }).create();

        TextView titleText = dialog.getHeaderView().findViewById(R.id.titleText);
        ImageView preview = (ImageView) dialog.getHolderView().findViewById(R.id.preview);

        titleText.setText(getResources().getString(R.string.precon_form_title));
        File file = new File(url);
        if (file.exists()) {
            preview.setImageURI(Uri.fromFile(file));
            preview.setEnabled(false);
            preview.setOnClickListener(null);
        } else if (bitmap != null) {
            preview.setImageBitmap(bitmap);
            preview.setEnabled(false);
            preview.setOnClickListener(null);
        }
        dialog.show();
    }


    /**
     * Preview for a server-side image. Remove asks the server to delete it instead of touching
     * local files.
     */
    public void previewImageViewurl(final ImageVO imageVO) {

        DialogPlus dialog = DialogPlus.newDialog(ConditionSurveyFormActivity.this)
                .setContentHolder(new ViewHolder(R.layout.view_snap_it_preview_image))
                .setHeader(R.layout.view_handover_popup_title)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                        if (view.getId() == R.id.remove) {

                            // "CS" is passed as the first argument, and photoName is passed for
                            // both of the last two parameters.
                            imagedelApi("CS"
                                    ,String.valueOf(imageVO.id ), imageVO.unitNo,
                                    imageVO.blockName, imageVO.precinctName, imageVO.photoName,imageVO.photoName);
                        }
                    }
                }).create();

        TextView titleText = dialog.getHeaderView().findViewById(R.id.titleText);
        ImageView preview = (ImageView) dialog.getHolderView().findViewById(R.id.preview);
        Button remove = (Button) dialog.getHolderView().findViewById(R.id.remove);
        // Users whose group name is RTO cannot remove images. gName must not be null or this
        // throws.
        if (userVO.gName.equalsIgnoreCase("RTO")) {
            remove.setVisibility(View.GONE);
        }

        // A menu extra of exactly "0" also hides remove. menuVO must be set before this dialog is
        // shown.
        if (!TextUtils.isEmpty(menuVO.getExtra()) && menuVO.getExtra().equals("0")) {
            remove.setVisibility(View.GONE);
        }

        titleText.setText(getResources().getString(R.string.precon_form_title));

        // The placeholder is shown while loading and also on failure, so a broken link looks like
        // a pending load.
        Glide.with(this)
                .load(imageVO.path)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .into(preview);


        dialog.show();
    }

    MenuVO menuVO;


    /**
     * Request code 1 is the storage permission. On a grant nothing runs; the user has to repeat
     * the action.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] allPermissions, int[] grantResults) {

        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    Toast.makeText(this, "Permission denied to read your External storage", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }

    protected void previewImageEditorView(String fileUrl,int mPhotoType) {

        File file = new File(fileUrl);
        // Checked before any state changes, so a missing file leaves mPhotoPath and mPhotoType
        // from the previous session untouched.
        if (!file.exists()) {
            Snackbar.make(toolbar, "Image file not found!", Snackbar.LENGTH_LONG).show();
            return;
        }

        // Not cancelable by tapping outside, so the session ends only through the header cancel
        // button or a save outcome.
        mDialog = DialogPlus.newDialog(ConditionSurveyFormActivity.this)
                .setContentHolder(new ViewHolder(R.layout.view_image_edit_preview_2))
                .setHeader(R.layout.view_popup_title_with_cancel)
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .create();

        // The save step later writes the edited image back to this same path, replacing the
        // original.
        mPhotoPath = fileUrl;
        this.mPhotoType = mPhotoType;
        // Fresh sticker fragments per session, each with this activity as its listener.
        mStickerBSFragment = new StickerBSFragment();
        mStickerBSFragment.setStickerListener(this);


        mStickerCloudFragment = new StickerCloudFragment();
        mStickerCloudFragment.setStickerListener(this);

        TextView titleText = mDialog.getHeaderView().findViewById(R.id.titleText);
        titleText.setText(getResources().getString(R.string.mark_image));

        RecyclerView mRvConstraintTools = mDialog.getHolderView().findViewById(R.id.rvConstraintTools);
        EditingToolsAdapter mEditingToolsAdapter = new EditingToolsAdapter(this);

        mRvConstraintTools.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvConstraintTools.setAdapter(mEditingToolsAdapter);

        mPhotoEditorView = mDialog.getHolderView().findViewById(R.id.photoEditorView);
        mPhotoEditorView.getSource().setImageURI(Uri.fromFile(file));
        mZoomView = mDialog.getHolderView().findViewById(R.id.zoomView);
        // The zoom view is loaded from the file once. It shows the image as last saved, not the
        // marks made in this session.
        mZoomView.setImageURI(Uri.fromFile(file));

        //Configure zoom view
        mZoomView.setMFactor(2);
        mZoomView.setRadius(100);

        mPhotoEditor = new PhotoEditor.Builder(this, mPhotoEditorView)
                .setPinchTextScalable(true)
                .build();

        // setting the default color for brush
        mPhotoEditor.setBrushColor(getResources().getColor(R.color.red_dark));
        // Brush mode starts on, so drawing is the default tool when the dialog opens.
        mPhotoEditor.setBrushSize(5);
        mPhotoEditor.setBrushDrawingMode(true);
        mPhotoEditor.setOnPhotoEditorListener(this);

        ImageView cancelButton = (ImageView) mDialog.getHeaderView().findViewById(R.id.cancelImage);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                Snackbar.make(toolbar, "Image changes not saved!", Snackbar.LENGTH_LONG).show();
            }
        });

        mDialog.show();
    }

    /**
     * Fires when an existing text label is tapped. The editor reopens with that label's text and
     * colour, and editText replaces it in place.
     */
    @Override
    public void onEditTextChangeListener(final View rootView, String text, int colorCode) {
        TextEditorDialogFragment textEditorDialogFragment = TextEditorDialogFragment.show(this, text, colorCode);
        textEditorDialogFragment.setOnTextEditorListener(new TextEditorDialogFragment.TextEditor() {
            @Override
            public void onDone(String inputText, int colorCode) {
                mPhotoEditor.editText(rootView, inputText, colorCode);
            }
        });
    }

    @Override
    public void onToolSelected(ToolType toolType) {
        // Each tool shows either the zoom view or the editor view. Every tool except BRUSH turns
        // brush mode off, so touches move added items instead of drawing.
        switch (toolType) {
            case ZOOM:
                mZoomView.setVisibility(View.VISIBLE);
                mPhotoEditorView.setVisibility(View.INVISIBLE);
                break;
            case BRUSH:
                mZoomView.setVisibility(View.INVISIBLE);
                mPhotoEditorView.setVisibility(View.VISIBLE);
                mPhotoEditor.setBrushDrawingMode(true);
                break;
            case TEXT:
                mZoomView.setVisibility(View.INVISIBLE);
                mPhotoEditorView.setVisibility(View.VISIBLE);
                TextEditorDialogFragment textEditorDialogFragment = TextEditorDialogFragment.show(this);
                mPhotoEditor.setBrushDrawingMode(false);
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
                    // Request code 111 identifies the speech result. Devices without a speech
                    // recogniser raise ActivityNotFoundException and only get a toast.
                    startActivityForResult(intent, 111);
                } catch (ActivityNotFoundException a) {
                    Toast.makeText(getApplicationContext(), "Sorry your device not supported", Toast.LENGTH_SHORT).show();
                }
                break;
            case STICKER:
                mZoomView.setVisibility(View.INVISIBLE);
                mPhotoEditorView.setVisibility(View.VISIBLE);
                mPhotoEditor.setBrushDrawingMode(false);
                mStickerBSFragment.show(getSupportFragmentManager(), mStickerBSFragment.getTag());

                break;
            case CLOUD:
                mZoomView.setVisibility(View.INVISIBLE);
                mPhotoEditorView.setVisibility(View.VISIBLE);
                mPhotoEditor.setBrushDrawingMode(false);
                // Skips the cloud picker and passes the bundled cloud bitmap straight to the
                // fragment's listener.
                mStickerCloudFragment.mStickerListener.onStickerClick(BitmapFactory.decodeResource(getResources(), R.drawable.cloudtrans));
                break;
            case SAVE:
                mZoomView.setVisibility(View.INVISIBLE);
                mPhotoEditorView.setVisibility(View.VISIBLE);
                mPhotoEditor.setBrushDrawingMode(false);
                try {
                    // Remote (http) or empty paths cannot be overwritten. The return leaves the
                    // dialog open with no message.
                    if (mPhotoPath == null || mPhotoPath.length() == 0 || mPhotoPath.startsWith("http")) {
                        return;
                    }
                    // Overwrites the source file at mPhotoPath; the record updates below store
                    // that same path.
                    mPhotoEditor.saveAsFile(mPhotoPath, new PhotoEditor.OnSaveListener() {
                        @Override
                        public void onSuccess(@NonNull String imagePath) {
                            mDialog.dismiss();
                            Snackbar.make(toolbar, "Image changes were saved!", Snackbar.LENGTH_LONG).show();
                            switch (mPhotoType) {
                                case 3: {
                                    updatePipeSurvey(mPhotoPath);
                                    break;
                                }
                                case 4: {
                                    updatePreconForm(mPhotoPath);
                                    break;
                                }
                                case 5: {
                                    updateRccbPhoto(mPhotoPath);
                                    break;
                                }
                                case 6: {
                                    updateFloorPlan(mPhotoPath);
                                    break;
                                }
                                default:
                                    reInflateViews();
                            }
                            // Runs after every successful save. For an unknown photo type the
                            // default branch has already refreshed once.
                            reInflateViews();
                        }

                        @Override
                        public void onFailure(@NonNull Exception exception) {
                            Snackbar.make(toolbar, "Image changes not saved!", Snackbar.LENGTH_LONG).show();
                            mDialog.dismiss();
                        }
                    });

                } catch (SecurityException se) {
                    Snackbar.make(toolbar, "File permissions denied!", Snackbar.LENGTH_LONG).show();
                    mDialog.dismiss();
                }
                break;
        }
    }

    @Override
    public void onStickerClick(Bitmap bitmap) {
        mPhotoEditor.addImage(bitmap);
    }



    /**
     * Submits the current survey and, on success, removes it locally and returns to the list.
     */
    private void InsertDatasPrecon()
    {
        ApiInterface apiInterface = Utils.callRetrofit(this).create(ApiInterface.class);
        try {


            // Reloads the record from the database by surveyCode, so only changes already
            // persisted are sent, not unsaved screen state.
            preHipVO = dbHelper.getSurveyDetailByQuery(String.format("%s = '%s'", "surveyCode", surveyVO.surveyCode));

            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Pulling Condition Survey Details...");
                PreconSurveyRequest request =new PreconSurveyRequest();
                ArrayList<PreconSurveyRequest.PreconSurveyDetail> preconSurveyDetailArrayList = new ArrayList<>();

                // A local id of zero or below is sent as 0.
                int id = 0;
                if (this.preHipVO.id > 0) {
                    id = this.preHipVO.id;
                }

                String formatdate;
                // Timestamp format follows the server. Base URLs containing "ecms" or "Ngt100"
                // (case-sensitive) get the VB format, and all others get the php format.
                if (!(PreferenceConnector.readString(this, "BASEURLAPI", "").contains("ecms")) &&
                        !(PreferenceConnector.readString(this, "BASEURLAPI", "").contains("Ngt100"))) {
                    formatdate = Constants.yyyyMMddHHmmss_php.format(new Date());
                } else {
                    formatdate = Constants.yyyyMMddHHmmss_VB.format(new Date());
                }

                // Only a non-empty completion date is converted from day-month order; empty stays
                // empty. A null date throws and ends in the catch below.
                String completedDate = preHipVO.completedDate.length()>0?Utility.formatDDMMtoyyddForDB(preHipVO.completedDate):"";
                // Arguments are positional and must follow the PreconSurveyDetail constructor
                // order. The record is always sent with status "Synced".
                preconSurveyDetailArrayList.add(new PreconSurveyRequest.PreconSurveyDetail(id, preHipVO.surveyCode,
                        formatdate, "", "",
                        "", preHipVO.precinctName, "", preHipVO.blockNo, "",
                        preHipVO.unitNo, "", preHipVO.unitType,
                        preHipVO.appointmentDate, "",
                        preHipVO.technicianAssigned, "", preHipVO.rtoAssigned,
                        preHipVO.proName,
                        preHipVO.remarks, preHipVO.surveyDoneBy, preHipVO.technicianRemarks,
                        preHipVO.roomName, preHipVO.photoPath, "",
                        "", String.valueOf(preHipVO.Structural_Cracks),
                        String.valueOf(preHipVO.Spalling_Concrete),
                        preHipVO.lesseeSign, "", "",
                        completedDate,
                        preHipVO.surveyStatus, "Synced", "0", "",
                        String.valueOf(preHipVO.RCCB_fault), preHipVO.rccbPhoto, preHipVO.rccbComments,
                        String.valueOf(preHipVO.uPVCPipeLeakKitchen),
                        String.valueOf(preHipVO.uPVCPipeLeakKt),
                        String.valueOf(preHipVO.uPVCPipeLeakMBT),
                        String.valueOf(preHipVO.uPVCPipeLeakCT1),
                        String.valueOf(preHipVO.uPVCPipeLeakCT2),
                        String.valueOf(preHipVO.WaterLeakKT),
                        String.valueOf(preHipVO.WaterLeakMBT),
                        String.valueOf(preHipVO.WaterLeakCT1),
                        String.valueOf(preHipVO.WaterLeakCT2),
                        preHipVO.comments, String.valueOf(preHipVO.WaterHeater), "", ""));

                // Both user code fields carry the same stored U_Code.
                request.setUserCode(PreferenceConnector.readString(this,"U_Code",""));
                request.setUser_Code(PreferenceConnector.readString(this,"U_Code",""));
                request.setPreconSurveyDetails(preconSurveyDetailArrayList);
                Log.e("request",new Gson().toJson(request));


                Call<SuccessResponce> call = apiInterface.submitPreconDetails(request);
                call.enqueue(new Callback<SuccessResponce>() {
                    @Override
                    public void onResponse(Call<SuccessResponce> call, final Response<SuccessResponce> response) {
                        Log.e("success_survey", new Gson().toJson(response.body()));
                        // The progress bar is dismissed before the outcome is checked, so every
                        // response path hides it.
                        utility.dismissProgressBar();

                        if (response.isSuccessful()) {
                            // Only a message equal to "Success", ignoring case, counts as
                            // accepted. Any other message is shown to the user as-is.
                            if (response.body().getMessage().equalsIgnoreCase("Success")) {

                                // Marks the row synced by id, then deletes by unitNo. The record
                                // leaves the local store only after the server accepts it.
                                dbHelper.markSurveyDetailAsSyncedByID(String.valueOf(preHipVO.id));

                                dbHelper.DeleteSurveyDetailById(preHipVO.unitNo);

                                Intent intent = new Intent(ConditionSurveyFormActivity.this, ConditionSurveyListActivity.class);
                                // CLEAR_TOP returns to an existing list screen instead of stacking
                                // a new one, and "reload" tells it to refresh.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                Bundle bundle = new Bundle();
                                bundle.putString("reload", "yes");
                                intent.putExtras(bundle);
                                startActivity(intent);
                                finish();

                                Toast.makeText(ConditionSurveyFormActivity.this,"SucessFully Submitted",Toast.LENGTH_SHORT).show();

                            } else {

                                Toast.makeText(ConditionSurveyFormActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                            }
                        } else {
                            Utility.showErrorMessage(ConditionSurveyFormActivity.this, "Unable to load condition survey");

                        }

                    }

                    @Override
                    public void onFailure(Call<SuccessResponce> call, Throwable t) {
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
            Log.e("SurveySynCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }

    }




}
