package com.cylaVan.modules.conditionSurvey.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Environment;
import android.speech.RecognizerIntent;
import android.text.TextPaint;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.asksira.bsimagepicker.BSImagePicker;
import com.cylaVan.R;
import com.cylaVan.commonAdapter.PhotoAdapter;
import com.cylaVan.modules.photoeditor.EditingToolsAdapter;
import com.cylaVan.modules.photoeditor.StickerBSFragment;
import com.cylaVan.modules.photoeditor.StickerCloudFragment;
import com.cylaVan.utility.Constants;
import com.cylaVan.utility.ImageProperties;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.cameraUtill.ImageCapture;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.FolderVO;
import com.cylaVan.utility.sqlite.Models.ImageVO;
import com.cylaVan.utility.sqlite.Models.PreHipVO;
import com.cylaVan.utility.sqlite.Models.SurveyVO;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.logger.Logger;

import id.zelory.compressor.Compressor;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ConditionSurveyFormActivity extends AppCompatActivity implements OnPhotoEditorListener,
        View.OnClickListener,
        StickerBSFragment.StickerListener, StickerCloudFragment.StickerListener,
        EditingToolsAdapter.OnItemSelected,
        ImageCapture, BSImagePicker.OnMultiImageSelectedListener, BSImagePicker.ImageLoaderDelegate {

    /**
     * Request codes for the checklist photos, 11 to 23. A code's position here is also its index
     * into Constants.CHECKLIST_ALIAS and picks its RecyclerView in loadCheckListImagesArray. For
     * example, code 14 is at index 3, so it uses CHECKLIST_ALIAS[3] and photos_recyclerview_plKic.
     * The 13 entries must stay in step with the loop bound there.
     */
    private static final Integer[] CHECKLIST_RESULT = {11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23};
    /**
     * Static text stamped on images by textOnImg. checkListPreviewImageEditor sets it before
     * stamping. Other request codes stamp whatever value was assigned last, and if it was never
     * assigned the stamp starts with "null".
     */
    private static String imageTag;
    private PhotoEditor mPhotoEditor;

    PreHipVO preHipVO;
    SurveyVO surveyVO;

    /**
     * Chooses how a returned image URI is handled. 1 decodes the stream and stamps tag and time on
     * it. 2 compresses the original file without a stamp. Any other value produces no file, so no
     * editor preview opens. It is static, so every instance shares it.
     */
    static int PIC_OPTION = 0;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.photoLayout) LinearLayout photoLayout;

    DBHelper dbHelper;
    Utility utility;

    private PhotoAdapter imageAdapter;
    private ImageProperties imgProperties;

    @BindView(R.id.photos_recyclerview) RecyclerView mphotos_recyclerview;
    @BindView(R.id.photos_recyclerview_rccb) RecyclerView mphotos_recyclerview_rccb;
    @BindView(R.id.photos_recyclerview_sp_concrete) RecyclerView photos_recyclerview_sp_concrete;
    @BindView(R.id.photos_recyclerview_scracks) RecyclerView photos_recyclerview_scracks;
    @BindView(R.id.photos_recyclerview_plKic) RecyclerView photos_recyclerview_plKic;
    @BindView(R.id.photos_recyclerview_plKT) RecyclerView photos_recyclerview_plKT;
    @BindView(R.id.photos_recyclerview_plMBT) RecyclerView photos_recyclerview_plMBT;
    @BindView(R.id.photos_recyclerview_plCt1) RecyclerView photos_recyclerview_plCt1;
    @BindView(R.id.photos_recyclerview_plCt2) RecyclerView photos_recyclerview_plCt2;
    @BindView(R.id.photos_recyclerview_wlKt) RecyclerView photos_recyclerview_wlKt;
    @BindView(R.id.photos_recyclerview_wlMbt) RecyclerView photos_recyclerview_wlMbt;
    @BindView(R.id.photos_recyclerview_wlCt1) RecyclerView photos_recyclerview_wlCt1;
    @BindView(R.id.photos_recyclerview_wlCt2) RecyclerView photos_recyclerview_wlCt2;
    @BindView(R.id.photos_recyclerview_fwaterheater) RecyclerView photos_recyclerview_fwaterheater;

    /**
     * Shows a signature dialog. Request code 1 stores the saved file as the CSS signature and 2 as
     * the RTO signature. Any other code writes the file but updates no record.
     */
    protected void revealSignaturePadDialog(final ImageProperties imageProperties) {

        final DialogPlus dialog = DialogPlus.newDialog(ConditionSurveyFormActivity.this)
                .setContentHolder(new ViewHolder(R.layout.view_signature_pad))
                .setHeader(R.layout.view_handover_popup_title)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();

        View header = dialog.getHeaderView();
        ((TextView)header.findViewById(R.id.titleText)).setText(imageProperties.title);

        final Button save = (Button) dialog.getHolderView().findViewById(R.id.save);
        save.setText(getResources().getString(R.string.save));
        final Button clear = (Button) dialog.getHolderView().findViewById(R.id.clear);
        final SignaturePad signaturePad = (SignaturePad) dialog.getHolderView().findViewById(R.id.signaturePad);
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
            }

            @Override
            public void onSigned() {
                // Save and clear are enabled only once something is drawn, and disabled again on
                // clear, so an empty pad cannot be saved this way.
                save.setEnabled(true);
                clear.setEnabled(true);
            }

            @Override
            public void onClear() {
                save.setEnabled(false);
                clear.setEnabled(false);
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap imageBitmap = signaturePad.getSignatureBitmap();
                File f = utility.saveImageFromBitmap(ConditionSurveyFormActivity.this, imageBitmap, imageProperties.imageFile);
                // The dialog stays open on failure so the user can try saving again.
                if (f == null) {
                    Snackbar.make(toolbar, "Unable to save image!", Snackbar.LENGTH_LONG).show();
                    return;
                }
                switch (imageProperties.requestCode) {
                    case 1:
                        updateCSSSignPath(f.getAbsolutePath());
                        break;
                    case 2:
                        updateRtoSignPath(f.getAbsolutePath());
                }
                // Dismissed only after the path is stored and the views rebuilt.
                dialog.dismiss();
            }
        });

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signaturePad.clear();
            }
        });
        dialog.show();
    }

    /**
     * Codes 3, 4 and 7 share the same gallery-or-capture handling. Code 5 always previews the
     * prepared file. Code 6 stores the floor plan without opening the editor. Code 111 receives
     * speech text. Anything else is treated as a checklist code. Any result other than RESULT_OK,
     * including a cancel, only shows the snackbar.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            File f = null;
            switch (requestCode) {
                case 3:
                    // A returned URI means the image came from a content provider. Without one,
                    // the image is expected to have been written to imgProperties.imageFile
                    // already, so that path is previewed.
                    if (data != null && data.getData() != null) {
                        try {
                            if (PIC_OPTION == 1) {
                                Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
                                bitmap = textOnImg(bitmap);
                                f = utility.saveImageFromBitmap(ConditionSurveyFormActivity.this, bitmap, imgProperties.imageFile);
                            } else if (PIC_OPTION == 2) {
                                // Compressed at quality 80 into the directory and name of
                                // imgProperties.imageFile, so the result takes the prepared file's
                                // place.
                                File originalFile = new File(utility.getFilePath(this, data.getData()));
                                f = new Compressor(ConditionSurveyFormActivity.this)
                                        .setQuality(80)
                                        .setDestinationDirectoryPath(imgProperties.imageFile.getParent())
                                        .compressToFile(originalFile, imgProperties.imageFile.getName());
                            }
                            // f stays null when PIC_OPTION is neither 1 nor 2 or saving failed. In
                            // that case nothing is previewed and the user sees no message.
                            if (f != null) {
                                previewImageEditorView(f.getAbsolutePath(), requestCode);
                            }
                        } catch (Exception ex) {
                            Logger.e(ex.getMessage(), ex);
                        }
                    } else {
                        previewImageEditorView(imgProperties.imageFile.getAbsolutePath(), requestCode);
                    }
                    break;
                case 4:
                    if (data != null && data.getData() != null) {
                        try {
                            if (PIC_OPTION == 1) {
                                Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
                                bitmap = textOnImg(bitmap);
                                f = utility.saveImageFromBitmap(ConditionSurveyFormActivity.this, bitmap, imgProperties.imageFile);
                            } else if (PIC_OPTION == 2) {
                                File originalFile = new File(utility.getFilePath(this, data.getData()));
                                f = new Compressor(ConditionSurveyFormActivity.this)
                                        .setQuality(80)
                                        .setDestinationDirectoryPath(imgProperties.imageFile.getParent())
                                        .compressToFile(originalFile, imgProperties.imageFile.getName());
                            }
                            if (f != null) {
                                previewImageEditorView(f.getAbsolutePath(), requestCode);
                            }
                        } catch (Exception ex) {
                            Logger.e(ex.getMessage(), ex);
                        }
                    } else {
                        previewImageEditorView(imgProperties.imageFile.getAbsolutePath(), requestCode);
                    }
                    break;
                case 5:
                    previewImageEditorView(imgProperties.imageFile.getAbsolutePath(), requestCode);
                    break;
                case 6:
                    updateFloorPlan(imgProperties.imageFile.getAbsolutePath());
                    break;
                case 7:
                    if (data != null && data.getData() != null) {
                        try {
                            if (PIC_OPTION == 1) {
                                Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
                                bitmap = textOnImg(bitmap);
                                f = utility.saveImageFromBitmap(ConditionSurveyFormActivity.this, bitmap, imgProperties.imageFile);
                            } else if (PIC_OPTION == 2) {
                                File originalFile = new File(utility.getFilePath(this, data.getData()));
                                f = new Compressor(ConditionSurveyFormActivity.this)
                                        .setQuality(80)
                                        .setDestinationDirectoryPath(imgProperties.imageFile.getParent())
                                        .compressToFile(originalFile, imgProperties.imageFile.getName());
                            }
                            if (f != null) {
                                previewImageEditorView(f.getAbsolutePath(), requestCode);
                            }
                        } catch (Exception ex) {
                            Logger.e(ex.getMessage(), ex);
                        }
                    } else {
                        previewImageEditorView(imgProperties.imageFile.getAbsolutePath(), requestCode);
                    }
                    break;
                case 111:
                    if (resultCode == RESULT_OK && data != null) {
                        ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        // RecognizerIntent orders its results by confidence, so the first entry is
                        // the best match. It is added to the open photo editor, which must already
                        // exist.
                        String result = results.get(0);
                        Toast.makeText(this, results.get(0), Toast.LENGTH_SHORT).show();
                        mPhotoEditor.addText(result, Color.WHITE);
                    }
                    break;
                default:
                    // reInflateViews runs for every unmatched code, including ones that
                    // checkListPreviewImageEditor ignores.
                    checkListPreviewImageEditor(data, requestCode);
                    reInflateViews();
            }
        } else {
            Snackbar.make(toolbar, "Please select valid option!", Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Returns a copy of the bitmap with the image tag and the current date and time drawn on it.
     */
    public Bitmap textOnImg(Bitmap src) {
        // The copy keeps the source's size and bitmap config. Text is 30 px with its baseline 10
        // px above the bottom edge and 10 px from the left, so it sits in the bottom-left corner.
        int w = src.getWidth();
        int h = src.getHeight();
        Bitmap result = Bitmap.createBitmap(w, h, src.getConfig());
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(src, 0, 0, null);
        TextPaint paintText = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        paintText.setStyle(Paint.Style.FILL);
        paintText.setColor(getResources().getColor(R.color.textOnImgColor));
        paintText.setTextSize(30);
        // Locale.ENGLISH keeps the month abbreviation in English whatever the device language. The
        // pattern gives two-digit day, month abbreviation, comma, four-digit year and 24-hour
        // time.
        SimpleDateFormat sdf = new SimpleDateFormat("ddMMM,yyyy HH:mm", Locale.ENGLISH);
        String dateTime = sdf.format(new Date(System.currentTimeMillis()));
        paintText.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        canvas.drawText(imageTag+"-"+dateTime, 10 , h - (10), paintText);
        return result;
    }

    private void checkListPreviewImageEditor(Intent data, int requestCode) {
        // Codes outside CHECKLIST_RESULT are ignored here.
        if (!Arrays.asList(CHECKLIST_RESULT).contains(requestCode)) {
            return;
        }
        final int index = Arrays.asList(CHECKLIST_RESULT).indexOf(requestCode);
        // The tag must be set before textOnImg runs so that the stamp names this checklist item.
        imageTag = Constants.CHECKLIST_ALIAS[index];
        File f = null;
        if (data != null && data.getData() != null) {
            try {
                if (PIC_OPTION == 1) {
                    Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
                    bitmap = textOnImg(bitmap);
                    f = utility.saveImageFromBitmap(ConditionSurveyFormActivity.this, bitmap, imgProperties.imageFile);
                } else if (PIC_OPTION == 2) {
                    File originalFile = new File(utility.getFilePath(this, data.getData()));
                    f = new Compressor(ConditionSurveyFormActivity.this)
                            .setQuality(80)
                            .setDestinationDirectoryPath(imgProperties.imageFile.getParent())
                            .compressToFile(originalFile, imgProperties.imageFile.getName());
                }
                if (f != null) {
                    previewImageEditorView(f.getAbsolutePath(), requestCode);
                }
            } catch (Exception ex) {
                Logger.e(ex.getMessage(), ex);
            }
        } else {
            previewImageEditorView(imgProperties.imageFile.getAbsolutePath(), requestCode);
        }
    }

    /**
     * Each update* method sets one field, then persists the whole preHipVO, then rebuilds the
     * views. Persisting first means the rebuilt views read the saved state.
     */
    protected void updateCSSSignPath(String path) {
        preHipVO.cssSign = path;
        dbHelper.updateSurveyDetail(preHipVO);
        reInflateViews();
    }

    protected void updateRtoSignPath(String path) {
        preHipVO.rtoSign = path;
        dbHelper.updateSurveyDetail(preHipVO);
        reInflateViews();
    }

    protected void updatePipeSurvey(String path) {
        preHipVO.upvcPhotoPath = path;
        dbHelper.updateSurveyDetail(preHipVO);
        reInflateViews();
    }

    protected void updatePreconForm(String path) {
        preHipVO.formPath = path;
        dbHelper.updateSurveyDetail(preHipVO);
        reInflateViews();
    }

    protected void updateRccbPhoto(String path) {
        preHipVO.rccbPhoto = path;
        dbHelper.updateSurveyDetail(preHipVO);
        reInflateViews();
    }

    protected void updateFloorPlan(String path) {
        preHipVO.planLayout = path;
        dbHelper.updateSurveyDetail(preHipVO);
        reInflateViews();
    }

    protected void updateSurveyDetails() {
        dbHelper.updateSurveyDetail(preHipVO);
        reInflateViews();
    }

    /**
     * Creates a new, uniquely named JPEG in the survey's folder for imageAlias. The path is
     * pictures/precinctId/blockId/unitId/folder path. Returns null when there is no folder entry
     * for the alias or the file cannot be created.
     */
    private File prepareImageFile(String imageAlias, String imageName) {
        String sqry = String.format("%s = '%s' AND %s = '%s' AND %s = '%s'",
                "process", "PreHIP",
                "userfunction", "PreConSurvey",
                "fileType", imageAlias);
        FolderVO folderVO = dbHelper.getFolderEntry(sqry);
        if (folderVO == null) {
            return null;
        }
        File baseDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        String fullPath = String.format("%s/%s/%s/%s/%s", baseDir.getAbsolutePath(),
                surveyVO.precinctId, surveyVO.blockId, surveyVO.unitId, folderVO.path);
        File outputDir = new File(fullPath);
        File f;
        try {
            // createTempFile inserts generated characters between prefix and suffix, so repeated
            // captures never overwrite each other. It does not create outputDir, and it needs
            // imageName to be at least three characters long.
            f = File.createTempFile(imageName, ".jpg", outputDir);
            Log.e("Path", f.getAbsolutePath());
        } catch (IOException ioe) {
            f = null;
            Logger.e(ioe.getMessage(), ioe);
        }
        return f;
    }

    /**
     * initialize the images in the respective tabs
     * @param imageAlias
     */
    private void loadImagesArray(String imageAlias) {
        ArrayList<Bitmap> mBitmapList = new ArrayList<>();
        File baseDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        String sqry = String.format("%s = '%s' AND %s = '%s' AND %s = '%s'",
                "process", "PreHIP",
                "userfunction", "PreConSurvey",
                "fileType", imageAlias);
        FolderVO folder = dbHelper.getFolderEntry(sqry);
        if (folder == null) {
            return;
        }
        String sqryImg = String.format("%s = '%s' AND %s = '%s'",
                "caseId", surveyVO.surveyCode, "photoFor", imageAlias);
        List<ImageVO> imgList = dbHelper.getImageReferencesByQuery(sqryImg);
        String fullPath = String.format("%s/%s/%s/%s/%s", baseDir.getAbsolutePath(),
                surveyVO.precinctId, surveyVO.blockId, surveyVO.unitId, folder.path);
        File outputDir = new File(fullPath);
        try {
            if (outputDir.exists() && outputDir.isDirectory()) {
                File[] filesList = outputDir.listFiles();
                if (filesList != null && filesList.length > 0) {
                    photoLayout.setBackground(getResources().getDrawable(R.drawable.rounded_layout_green_padding));
                    File file;
                    for (File value : filesList) {
                        file = value;
                        // files smaller than 1 KB are treated as broken and removed
                        if (Integer.parseInt(String.valueOf(file.length() / 1024)) < 1) {
                            file.delete();
                        } else {
                            // Files that do not decode are left on disk but add no bitmap.
                            Bitmap bitmap = BitmapFactory.decodeStream(new FileInputStream(file));
                            if (bitmap != null) {
                                mBitmapList.add(bitmap);
                            }
                        }
                    }
                    imageAdapter = new PhotoAdapter(ConditionSurveyFormActivity.this, 1,
                            Arrays.asList(filesList), mBitmapList);
                    mphotos_recyclerview.setAdapter(imageAdapter);
                } else if (imgList != null && imgList.size() > 0) {
                    photoLayout.setBackground(getResources().getDrawable(R.drawable.rounded_layout_green_padding));
                    imageAdapter = new PhotoAdapter(ConditionSurveyFormActivity.this, 1, imgList);
                    mphotos_recyclerview.setAdapter(imageAdapter);
                } else {
                    photoLayout.setBackground(getResources().getDrawable(R.drawable.rounded_layout_orange_padding));
                    imageAdapter = new PhotoAdapter(ConditionSurveyFormActivity.this, 1,
                            Arrays.asList(filesList), mBitmapList);
                    mphotos_recyclerview.setAdapter(imageAdapter);
                }
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            Logger.e(ex.getMessage(), ex);
        }
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * load images in checklist array
     */
    private void loadCheckListImagesArray() {
        // 13 matches the length of CHECKLIST_RESULT.
        for (int index = 0; index < 13; index++) {
            ArrayList<Bitmap> mBitmapList = new ArrayList<>();
            File baseDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            String sqry = String.format("%s = '%s' AND %s = '%s' AND %s = '%s'",
                    "process", "PreHIP",
                    "userfunction", "PreConSurvey",
                    "fileType", Constants.CHECKLIST_ALIAS[index]);
            FolderVO folder = dbHelper.getFolderEntry(sqry);
            if (folder == null) {
                // A missing folder entry ends the whole method, so later checklist items are not
                // loaded and no final notify happens.
                return;
            }
            String sqryImg = String.format("%s = '%s' AND %s = '%s'",
                    "caseId", preHipVO.surveyCode, "photoFor", Constants.CHECKLIST_ALIAS[index]);
            List<ImageVO> imgList = dbHelper.getImageReferencesByQuery(sqryImg);
            String fullPath = String.format("%s/%s/%s/%s/%s", baseDir.getAbsolutePath(),
                    surveyVO.precinctId, surveyVO.blockId, surveyVO.unitId, folder.path);
            File outputDir = new File(fullPath);
            try {
                if (outputDir.exists() && outputDir.isDirectory()) {
                    File[] filesList = outputDir.listFiles();
                    if (filesList != null && filesList.length > 0) {
                        File file;
                        for (File value : filesList) {
                            file = value;
                            // files smaller than 1 KB are treated as broken and removed
                            if (Integer.parseInt(String.valueOf(file.length() / 1024)) < 1) {
                                file.delete();
                            } else {
                                Bitmap bitmap = BitmapFactory.decodeStream(new FileInputStream(file));
                                if (bitmap != null) {
                                    mBitmapList.add(bitmap);
                                }
                            }
                        }
                        photoLayout.setBackground(getResources().getDrawable(R.drawable.rounded_layout_green_padding));
                        imageAdapter = new PhotoAdapter(ConditionSurveyFormActivity.this, 1,
                                Arrays.asList(filesList), mBitmapList);
                    } else if (imgList != null && imgList.size() > 0) {
                        photoLayout.setBackground(getResources().getDrawable(R.drawable.rounded_layout_green_padding));
                        imageAdapter = new PhotoAdapter(ConditionSurveyFormActivity.this, 1, imgList);
                    } else {
                        photoLayout.setBackground(getResources().getDrawable(R.drawable.rounded_layout_orange_padding));
                        imageAdapter = new PhotoAdapter(ConditionSurveyFormActivity.this, 1,
                                Arrays.asList(filesList), mBitmapList);
                    }
                    // Each request code binds to exactly one view. Adding a code to
                    // CHECKLIST_RESULT needs a matching branch here, or its adapter is built but
                    // never shown.
                    if (CHECKLIST_RESULT[index] == 11) {
                        mphotos_recyclerview_rccb.setAdapter(imageAdapter);
                    }
                    if (CHECKLIST_RESULT[index] == 12) {
                        photos_recyclerview_sp_concrete.setAdapter(imageAdapter);
                    }
                    if (CHECKLIST_RESULT[index] == 13) {
                        photos_recyclerview_scracks.setAdapter(imageAdapter);
                    }
                    if (CHECKLIST_RESULT[index] == 14) {
                        photos_recyclerview_plKic.setAdapter(imageAdapter);
                    }
                    if (CHECKLIST_RESULT[index] == 15) {
                        photos_recyclerview_plKT.setAdapter(imageAdapter);
                    }
                    if (CHECKLIST_RESULT[index] == 16) {
                        photos_recyclerview_plMBT.setAdapter(imageAdapter);
                    }
                    if (CHECKLIST_RESULT[index] == 17) {
                        photos_recyclerview_plCt1.setAdapter(imageAdapter);
                    }
                    if (CHECKLIST_RESULT[index] == 18) {
                        photos_recyclerview_plCt2.setAdapter(imageAdapter);
                    }
                    if (CHECKLIST_RESULT[index] == 19) {
                        photos_recyclerview_wlKt.setAdapter(imageAdapter);
                    }
                    if (CHECKLIST_RESULT[index] == 20) {
                        photos_recyclerview_wlMbt.setAdapter(imageAdapter);
                    }
                    if (CHECKLIST_RESULT[index] == 21) {
                        photos_recyclerview_wlCt1.setAdapter(imageAdapter);
                    }
                    if (CHECKLIST_RESULT[index] == 22) {
                        photos_recyclerview_wlCt2.setAdapter(imageAdapter);
                    }
                    if (CHECKLIST_RESULT[index] == 23) {
                        photos_recyclerview_fwaterheater.setAdapter(imageAdapter);
                    }
                }
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
                Logger.e(ex.getMessage(), ex);
            }
        }
        // Only the adapter from the last iteration is notified. The others were freshly set on
        // their views.
        imageAdapter.notifyDataSetChanged();
    }

}
