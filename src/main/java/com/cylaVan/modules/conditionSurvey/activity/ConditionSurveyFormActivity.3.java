package com.cylaVan.modules.conditionSurvey.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.asksira.bsimagepicker.BSImagePicker;
import com.cylaVan.R;
import com.cylaVan.modules.photoeditor.EditingToolsAdapter;
import com.cylaVan.modules.photoeditor.StickerBSFragment;
import com.cylaVan.modules.photoeditor.StickerCloudFragment;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.Constants;
import com.cylaVan.utility.ImageProperties;
import com.cylaVan.utility.SurfaceViewUtil;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.cameraUtill.ImageCapture;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.BlockVO;
import com.cylaVan.utility.sqlite.Models.FolderVO;
import com.cylaVan.utility.sqlite.Models.PreHipVO;
import com.cylaVan.utility.sqlite.Models.SurveyVO;
import com.google.android.material.snackbar.Snackbar;
import com.orhanobut.logger.Logger;
import com.suke.widget.SwitchButton;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;

import java.io.File;
import java.util.Date;

/**
 * Condition survey form. Each checklist item is held as an int tag and stored on preHipVO as the
 * string "0" (off), "1" (on) or "2" (not applicable, switch disabled).
 */
public class ConditionSurveyFormActivity extends AppCompatActivity implements OnPhotoEditorListener,
        View.OnClickListener, StickerBSFragment.StickerListener,
        StickerCloudFragment.StickerListener, EditingToolsAdapter.OnItemSelected, BSImagePicker.OnMultiImageSelectedListener, BSImagePicker.ImageLoaderDelegate, ImageCapture {

    /**
     * Tag fields start at 0, so a brand-new record built in preparePrehipVO stores "0" for every
     * item unless a tag was set earlier.
     */
    int tagRccb, tagSconcrete, tagCracks, tagPlKitchen, tagKT,
            tagPLMBT, tagPLCT1, tagPLCT2, tagWLKT, tagWLMBT, tagWLCT1, tagWLCT2, tagSWaterHeater;

    DBHelper dbHelper;
    Utility utility;
    SurveyVO surveyVO;
    PreHipVO preHipVO;
    private ImageProperties imgProperties;
    private String imageFilePath;
    int fin_requestCode;
    /**
     * Static, so the last choice (1 camera, 2 gallery, 0 cancelled) is shared by every instance of
     * this activity in the process.
     */
    static int PIC_OPTION = 0;
    String fin_alais;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.sbtn_rccb)
    SwitchButton sbtn_rccb;

    @BindView(R.id.sbtn_sp_concrete)
    SwitchButton sbtn_sp_concrete;

    @BindView(R.id.sbtn_scracks)
    SwitchButton sbtn_scracks;

    @BindView(R.id.sbtn_plKic)
    SwitchButton sbtn_plKic;

    @BindView(R.id.sbtn_plKT)
    SwitchButton sbtn_plKT;

    @BindView(R.id.sbtn_plMBT)
    SwitchButton sbtn_plMBT;

    @BindView(R.id.sbtn_plCt1)
    SwitchButton sbtn_plCt1;

    @BindView(R.id.naCb_plCt1)
    AppCompatCheckBox naCb_plCt1;

    @BindView(R.id.sbtn_plCt2)
    SwitchButton sbtn_plCt2;

    @BindView(R.id.naCb_plCt2)
    AppCompatCheckBox naCb_plCt2;

    @BindView(R.id.sbtn_wlKt)
    SwitchButton sbtn_wlKt;

    @BindView(R.id.sbtn_wlMbt)
    SwitchButton sbtn_wlMbt;

    @BindView(R.id.sbtn_wlCt1)
    SwitchButton sbtn_wlCt1;
    @BindView(R.id.naCb_wlCt1)
    AppCompatCheckBox naCb_wlCt1;

    @BindView(R.id.sbtn_wlCt2)
    SwitchButton sbtn_wlCt2;
    @BindView(R.id.naCb_wlCt2)
    AppCompatCheckBox naCb_wlCt2;

    @BindView(R.id.sbtn_fwaterheater)
    SwitchButton sbtn_fwaterheater;
    @BindView(R.id.naCb_fwaterheater)
    AppCompatCheckBox naCb_fwaterheater;


    /**
     * Copies the switch states into the tag fields and then onto preHipVO. Items without a
     * not-applicable box are always rewritten as 0 or 1.
     */
    private void checkListTag() {

        if (sbtn_rccb.isChecked()) {
            tagRccb = 1;
        } else {
            tagRccb = 0;
        }
        if (sbtn_sp_concrete.isChecked()) {
            tagSconcrete = 1;
        } else {
            tagSconcrete = 0;
        }
        if (sbtn_scracks.isChecked()) {
            tagCracks = 1;
        } else {
            tagCracks = 0;
        }
        if (sbtn_plKic.isChecked()) {
            tagPlKitchen = 1;
        } else {
            tagPlKitchen = 0;
        }
        if (sbtn_plKT.isChecked()) {
            tagKT = 1;
        } else {
            tagKT = 0;
        }
        if (sbtn_plMBT.isChecked()) {
            tagPLMBT = 1;
        } else {
            tagPLMBT = 0;
        }
        // A tag of 2 is left alone, so a not-applicable item keeps "2" whatever its disabled
        // switch shows. The same guard is used for CT2, the CT1 and CT2 water leaks and the water
        // heater.
        if (tagPLCT1!=2) {
            if (sbtn_plCt1.isChecked()) {
                tagPLCT1 = 1;
            } else {
                tagPLCT1 = 0;
            }
        }
        if (tagPLCT2!=2) {
            if (sbtn_plCt2.isChecked()) {
                tagPLCT2 = 1;
            } else {
                tagPLCT2 = 0;
            }
        }

        if (sbtn_wlKt.isChecked()) {
            tagWLKT = 1;
        } else {
            tagWLKT = 0;
        }
        if (sbtn_wlMbt.isChecked()) {
            tagWLMBT = 1;
        } else {
            tagWLMBT = 0;
        }

        if (tagWLCT1!=2) {
            if (sbtn_wlCt1.isChecked()) {
                tagWLCT1 = 1;
            } else {
                tagWLCT1 = 0;
            }
        }
        if (tagWLCT2!=2) {
            if (sbtn_wlCt2.isChecked()) {
                tagWLCT2 = 1;
            } else {
                tagWLCT2 = 0;
            }
        }

        if (tagSWaterHeater!=2) {
            if (sbtn_fwaterheater.isChecked()) {
                tagSWaterHeater = 1;
            } else {
                tagSWaterHeater = 0;
            }
        }


        preHipVO.RCCB_fault = String.valueOf(tagRccb);
        preHipVO.Spalling_Concrete = String.valueOf(tagSconcrete);
        preHipVO.Structural_Cracks = String.valueOf(tagCracks);

        preHipVO.uPVCPipeLeakKitchen = String.valueOf(tagPlKitchen);
        preHipVO.uPVCPipeLeakKt = String.valueOf(tagKT);
        preHipVO.uPVCPipeLeakMBT = String.valueOf(tagPLMBT);
        preHipVO.uPVCPipeLeakCT1 = String.valueOf(tagPLCT1);
        preHipVO.uPVCPipeLeakCT2 = String.valueOf(tagPLCT2);

        preHipVO.WaterLeakKT = String.valueOf(tagWLKT);
        preHipVO.WaterLeakMBT = String.valueOf(tagWLMBT);
        preHipVO.WaterLeakCT1 = String.valueOf(tagWLCT1);
        preHipVO.WaterLeakCT2 = String.valueOf(tagWLCT2);

        preHipVO.WaterHeater = String.valueOf(tagSWaterHeater);

    }

    /**
     * Applies one stored tag to its switch. "2" only disables the switch and keeps whatever
     * checked state it had. Any other text leaves the switch unchanged, and a null tag throws
     * NullPointerException from the string switch.
     */
    private void setCheckListTagCommon(SwitchButton swithButton, String tag) {

        switch (tag) {
            case "0":
                swithButton.setChecked(false);
                swithButton.setEnabled(true);
                break;
            case "1":
                swithButton.setChecked(true);
                swithButton.setEnabled(true);
                break;
            case "2":
                swithButton.setEnabled(false);
                break;
        }

    }

    /**
     * Restores switch states from an existing record. The tag fields are not updated here.
     */
    private void setCheckListTag() {

        setCheckListTagCommon(sbtn_rccb, preHipVO.getRCCB_fault());
        setCheckListTagCommon(sbtn_sp_concrete, preHipVO.getSpalling_Concrete());
        setCheckListTagCommon(sbtn_scracks, preHipVO.getStructural_Cracks());

        setCheckListTagCommon(sbtn_plKic, preHipVO.getuPVCPipeLeakKitchen());
        setCheckListTagCommon(sbtn_plKT, preHipVO.getuPVCPipeLeakKt());
        setCheckListTagCommon(sbtn_plMBT, preHipVO.getuPVCPipeLeakMBT());
        setCheckListTagCommon(sbtn_plCt1, preHipVO.getuPVCPipeLeakCT1());
        setCheckListTagCommon(sbtn_plCt2, preHipVO.getuPVCPipeLeakCT2());

        setCheckListTagCommon(sbtn_wlKt, preHipVO.getWaterLeakKT());
        setCheckListTagCommon(sbtn_wlMbt, preHipVO.getWaterLeakMBT());
        setCheckListTagCommon(sbtn_wlCt1, preHipVO.getWaterLeakCT1());
        setCheckListTagCommon(sbtn_wlCt2, preHipVO.getWaterLeakCT2());

        setCheckListTagCommon(sbtn_fwaterheater, preHipVO.getWaterHeater());

        // contains("2") matches any tag holding the digit, not only "2" itself. Boxes are only
        // ever ticked here, never cleared.
        if (preHipVO.getuPVCPipeLeakCT1().contains("2")) {
            naCb_plCt1.setChecked(true);
        }
        if (preHipVO.getuPVCPipeLeakCT2().contains("2")) {
            naCb_plCt2.setChecked(true);
        }
        if (preHipVO.getWaterLeakCT1().contains("2")) {
            naCb_wlCt1.setChecked(true);
        }
        if (preHipVO.getWaterLeakCT2().contains("2")) {
            naCb_wlCt2.setChecked(true);
        }
        if (preHipVO.getWaterHeater().contains("2")) {
            naCb_fwaterheater.setChecked(true);
        }

    }


    /**
     * The file name comes from a string resource filled with the survey code and alias. fin_alais
     * is recorded before the null check, so it holds the alias even when no file could be
     * prepared.
     */
    private void takePicture(String alias, int requestCode) {
        File imageFile = prepareImageFile(alias, String.format(getResources().getString(R.string.pre_hip_condition_survey_detail_image_name), preHipVO.surveyCode, alias));
        fin_alais = alias;
        if (imageFile == null) {
            Snackbar.make(toolbar, "Unable to find specific folder to save image!", Snackbar.LENGTH_LONG).show();
            return;
        }

        ImageProperties properties = new ImageProperties();
        properties.feedbackId = preHipVO.id;
        properties.caseId = preHipVO.surveyCode;
        properties.title = alias;
        properties.imageName = imageFile.getAbsolutePath();
        properties.imageFile = imageFile;
        properties.requestCode = requestCode;
        revealCameraOptions(properties);
    }

    /**
     * Loads the detail record for this survey code or creates it. For example, an existing row
     * only restores the switches, while a missing row creates folders, a new local id, copied
     * fields and an optional floor plan image before it is inserted.
     */
    private void preparePrehipVO() {
        String query = whereEquals("surveyCode", surveyVO.surveyCode);
        preHipVO = dbHelper.getSurveyDetailByQuery(query);
        if (preHipVO == null) {
            prepareFolderStructure();
            preHipVO = new PreHipVO();
            preHipVO.id = utility.nextConditionSurveyLocalId(this, dbHelper);

            preHipVO.surveyCode = surveyVO.surveyCode;
            preHipVO.surveyDate = surveyVO.surveyDate;
            preHipVO.precinctName = surveyVO.precinctName;
            preHipVO.blockNo = surveyVO.blockNo;
            preHipVO.floorNo = surveyVO.floorNo;
            preHipVO.unitNo = surveyVO.unitNo;
            preHipVO.unitType = surveyVO.unitType;
            preHipVO.ownerName = surveyVO.ownerName;
            preHipVO.ownerPhone = surveyVO.ownerPhone;
            preHipVO.lessee1 = surveyVO.lessee1;
            preHipVO.lessee1Phone = surveyVO.lessee1Phone;
            preHipVO.appointmentDate = surveyVO.appointmentDate;
            preHipVO.technicianAssigned = surveyVO.technicianAssigned;
            preHipVO.rtoAssigned = surveyVO.rtoAssigned;
            preHipVO.proName = surveyVO.proName;
            preHipVO.remarks = surveyVO.remarks;
            preHipVO.surveyDoneBy = surveyVO.surveyDoneBy;
            preHipVO.planLayout = surveyVO.floorPlan;
            preHipVO.surveyStatus = surveyVO.status;
            preHipVO.syncStatus = "Sync";
            // Replaces the survey date copied from surveyVO, so a new record always carries its
            // creation time in the yyyyMMddHHmmss_php format.
            preHipVO.surveyDate = Constants.yyyyMMddHHmmss_php.format(new Date());
            preHipVO.createdAt = Constants.yyyyMMddHHmmss_php.format(new Date());
            preHipVO.updatedAt = Constants.yyyyMMddHHmmss_php.format(new Date());

            preHipVO.RCCB_fault = String.valueOf(tagRccb);
            preHipVO.Spalling_Concrete = String.valueOf(tagSconcrete);
            preHipVO.Structural_Cracks = String.valueOf(tagCracks);

            preHipVO.uPVCPipeLeakKitchen = String.valueOf(tagPlKitchen);
            preHipVO.uPVCPipeLeakKt = String.valueOf(tagKT);
            preHipVO.uPVCPipeLeakMBT = String.valueOf(tagPLMBT);
            preHipVO.uPVCPipeLeakCT1 = String.valueOf(tagPLCT1);
            preHipVO.uPVCPipeLeakCT2 = String.valueOf(tagPLCT2);

            preHipVO.WaterLeakKT = String.valueOf(tagWLKT);
            preHipVO.WaterLeakMBT = String.valueOf(tagWLMBT);
            preHipVO.WaterLeakCT1 = String.valueOf(tagWLCT1);
            preHipVO.WaterLeakCT2 = String.valueOf(tagWLCT2);

            preHipVO.WaterHeater = String.valueOf(tagSWaterHeater);

            String blockQuery = whereEquals("blockNo", surveyVO.blockNo);
            BlockVO blockVO = dbHelper.getBlockByQuery(blockQuery);
            // With no block layout, planLayout keeps the value copied from surveyVO.floorPlan.
            if (blockVO == null || blockVO.blockLayout == null || blockVO.blockLayout.length() <= 0) {
                //There is no block layout
            } else {
                //prepare bitmap image
                Bitmap bitmap = utility.convertStringToBitmapFromURL(blockVO.blockLayout);
                // A bitmap that fails to decode also leaves planLayout as copied from surveyVO.
                if (bitmap != null) {
                    File imageFile = prepareImageFile("FloorPlan", String.format(getResources().getString(R.string.pre_hip_condition_survey_detail_image_name), preHipVO.surveyCode, getResources().getString(R.string.plan_layout)));
                    if (imageFile == null) {
                        Snackbar.make(toolbar, "Unable to find specific folder to save image!", Snackbar.LENGTH_LONG).show();
                        // Returning here skips insertSurveyDetails, so no record is stored on this
                        // path.
                        return;
                    }
                    utility.saveImageFromBitmap(this, bitmap, imageFile);
                    preHipVO.planLayout = imageFile.getAbsolutePath();
                }
            }
            dbHelper.insertSurveyDetails(preHipVO);
            // Reads the row back, so later code works with the record as stored.
            query = whereEquals("surveyCode", surveyVO.surveyCode);
            preHipVO = dbHelper.getSurveyDetailByQuery(query);
            reInflateViews();
        } else {
            setCheckListTag();
        }
        // Runs whenever the device is offline. For a record just created offline, this means
        // reInflateViews runs twice.
        if (!NetworkClass.isNetworkAvailable(this)) {
            reInflateViews();
        }
    }


    /**
     * Back and home both just call onBackPressed.
     */
    @OnClick(R.id.backIv)
    public void onBackSelected(View view) {
        onBackPressed();
    }

    @OnClick(R.id.homeIv)
    public void onHomeSelected(View view) {
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Asks before overwriting the floor plan with the block layout. Only "Ok" reverts it.
     */
    private void previewHardResetDialog() {
        AlertDialog.Builder dialog = utility.dialogViewBuilder(this, getResources().getString(R.string.plan_layout), "Are you sure to reset the floor plan change?");
        dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                revertPlanLayout();
            }
        });

        dialog.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }

    /**
     * Rewrites the plan layout file under the same name pattern that takePicture uses, with the
     * plan_layout string as the alias. The survey details are saved whenever a block layout
     * exists, even if the bitmap fails to decode and planLayout is unchanged.
     */
    private void revertPlanLayout() {

        String blockQuery = whereEquals("blockNo", surveyVO.blockNo);
        BlockVO blockVO = dbHelper.getBlockByQuery(blockQuery);
        if (blockVO != null && blockVO.blockLayout != null && blockVO.blockLayout.length() > 0) {
            Bitmap bitmap = utility.convertStringToBitmap(blockVO.blockLayout);
            if (bitmap != null) {
                String imageName = String.format(getResources().getString(R.string.pre_hip_condition_survey_detail_image_name), preHipVO.surveyCode, getResources().getString(R.string.plan_layout));
                File imageFile = prepareImageFile(getResources().getString(R.string.plan_layout), imageName);
                if (imageFile == null) {
                    Snackbar.make(toolbar, "Unable to find specific folder to save image!", Snackbar.LENGTH_LONG).show();
                    return;
                }
                utility.saveImageFromBitmap(this, bitmap, imageFile);
                preHipVO.planLayout = imageFile.getAbsolutePath();
            }
            updateSurveyDetails();
        }
    }

    /**
     * sqlEscapeString quotes the value and doubles inner quotes, so O'Neil gives surveyCode =
     * 'O''Neil'. A null value becomes the text 'null'.
     */
    private static String whereEquals(String column, Object value) {
        return column + " = " + DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    private void prepareFolderStructure() {
        // Only folder rows for the PreHIP process and the PreConSurvey function are used.
        String query = String.format("%s = '%s' AND %s = '%s'", "process", "PreHIP", "userfunction", "PreConSurvey");
        for (FolderVO folder :
                dbHelper.getAllFolderStructures(query)) {
            File rootPictureDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // Layout is <app pictures dir>/precinctId/blockId/unitId/folder.path. mkdirs also
            // creates any missing parent levels.
            File folderRoot = new File(String.format("%s/%s/%s/%s/%s", rootPictureDir.getAbsolutePath(), surveyVO.precinctId, surveyVO.blockId, surveyVO.unitId, folder.path));
            if (!folderRoot.exists()) folderRoot.mkdirs();
            Logger.d("Conditions survey root directory done!");
        }
    }

    /**
     * Single-image variant. The gallery result comes back through onActivityResult with
     * properties.requestCode.
     */
    protected void revealCameraOptionsonly(final ImageProperties properties) {
        imgProperties = properties;
        final AlertDialog.Builder builder = new android.app.AlertDialog.Builder(ConditionSurveyFormActivity.this);
        builder.setTitle(properties.title);
        builder.setItems(Constants.cameraOptions, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Options are matched by label text. A label that matches none of these three
                // branches does nothing.
                if (Constants.cameraOptions[item].equals("Take Photo")) {
                    Intent takePictureIntent = new Intent(ConditionSurveyFormActivity.this, SurfaceViewUtil.class);
                    // The capture screen is only started when there is a file to write to. If it
                    // cannot be resolved or there is no file, selecting the option does nothing.
                    if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                        //Only when there is valid file to save value into
                        if (properties.imageFile != null) {
                            imageFilePath = properties.imageFile.getAbsolutePath();
                            takePictureIntent.putExtra("filePath", imageFilePath);
                            takePictureIntent.putExtra("class", "Condition");
                            // The request code is passed as a string extra because startActivity
                            // returns no result code here.
                            takePictureIntent.putExtra("type", properties.requestCode + "");
                            PIC_OPTION = 1;
                            startActivity(takePictureIntent);
                        }
                    }
                } else if (Constants.cameraOptions[item].equals("Choose from Gallery")) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    PIC_OPTION = 2;
                    startActivityForResult(intent, properties.requestCode);
                } else if (Constants.cameraOptions[item].equals("Cancel")) {
                    PIC_OPTION = 0;
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Multi-image variant used by takePicture. Gallery selection goes through BSImagePicker
     * instead of ACTION_PICK.
     */
    protected void revealCameraOptions(final ImageProperties properties) {
        imgProperties = properties;
        final AlertDialog.Builder builder = new android.app.AlertDialog.Builder(ConditionSurveyFormActivity.this);
        builder.setTitle(properties.title);
        builder.setItems(Constants.cameraOptions, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (Constants.cameraOptions[item].equals("Take Photo")) {
                    Intent takePictureIntent = new Intent(ConditionSurveyFormActivity.this, SurfaceViewUtil.class);
                    if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                        //Only when there is valid file to save value into
                        if (properties.imageFile != null) {
                            imageFilePath = properties.imageFile.getAbsolutePath();
                            takePictureIntent.putExtra("filePath", imageFilePath);
                            takePictureIntent.putExtra("class", "Condition");
                            takePictureIntent.putExtra("type", properties.requestCode + "");
                            PIC_OPTION = 1;
                            startActivity(takePictureIntent);
                        }
                    }
                } else if (Constants.cameraOptions[item].equals("Choose from Gallery")) {
                    // The picker is built without the request code, so it is kept in this field
                    // for when the images are selected.
                    fin_requestCode = properties.requestCode;
                    // multi-select picker, between 1 and 10 images
                    BSImagePicker pickerDialog1 = new BSImagePicker.Builder("com.cylaVan.provider")
                            .setMaximumDisplayingImages(Integer.MAX_VALUE)
                            .isMultiSelect()
                            .setMinimumMultiSelectCount(1)
                            .setMaximumMultiSelectCount(10)

                            .build();
                    pickerDialog1.show(getSupportFragmentManager(), "picker");
                } else if (Constants.cameraOptions[item].equals("Cancel")) {
                    PIC_OPTION = 0;
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }


}
