package com.cylaVan.modules.wip.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import com.cylaVan.R;
import com.cylaVan.modules.photoeditor.EditingToolsAdapter;
import com.cylaVan.modules.photoeditor.StickerBSFragment;
import com.cylaVan.modules.wip.activity.WipDetailFormActivity;
import com.cylaVan.utility.ImageProperties;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.FolderVO;
import com.cylaVan.utility.sqlite.Models.WipDetailVO;
import com.cylaVan.utility.sqlite.Models.WipVO;
import com.orhanobut.logger.Logger;

import id.zelory.compressor.Compressor;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class WorkInProgressFragment extends MaintenanceFragment implements OnPhotoEditorListener, View.OnClickListener,
        StickerBSFragment.StickerListener, EditingToolsAdapter.OnItemSelected {

    Utility utility;

    @BindView(R.id.checkbox01)      AppCompatCheckBox mcheckbox01;
    @BindView(R.id.checkbox02)      AppCompatCheckBox mcheckbox02;
    @BindView(R.id.checkbox03)      AppCompatCheckBox mcheckbox03;
    @BindView(R.id.checkbox04)      AppCompatCheckBox mcheckbox04;
    @BindView(R.id.checkbox05)      AppCompatCheckBox mcheckbox05;
    @BindView(R.id.checkbox06)      AppCompatCheckBox mcheckbox06;
    @BindView(R.id.checkbox07)      AppCompatCheckBox mcheckbox07;
    @BindView(R.id.checkbox08)      AppCompatCheckBox mcheckbox08;

    @BindView(R.id.checkbox1)       AppCompatCheckBox mcheckbox1;
    @BindView(R.id.checkbox2)       AppCompatCheckBox mcheckbox2;
    @BindView(R.id.checkbox3)       AppCompatCheckBox mcheckbox3;
    @BindView(R.id.checkbox4)       AppCompatCheckBox mcheckbox4;
    @BindView(R.id.checkbox5)       AppCompatCheckBox mcheckbox5;
    @BindView(R.id.checkbox6)       AppCompatCheckBox mcheckbox6;
    @BindView(R.id.checkbox7)       AppCompatCheckBox mcheckbox7;
    @BindView(R.id.checkbox8)       AppCompatCheckBox mcheckbox8;

    @BindView(R.id.checkbox11)      AppCompatCheckBox mcheckbox11;
    @BindView(R.id.checkbox21)      AppCompatCheckBox mcheckbox21;
    @BindView(R.id.checkbox31)      AppCompatCheckBox mcheckbox31;
    @BindView(R.id.checkbox41)      AppCompatCheckBox mcheckbox41;
    @BindView(R.id.checkbox51)      AppCompatCheckBox mcheckbox51;
    @BindView(R.id.checkbox61)      AppCompatCheckBox mcheckbox61;
    @BindView(R.id.checkbox71)      AppCompatCheckBox mcheckbox71;
    @BindView(R.id.checkbox81)      AppCompatCheckBox mcheckbox81;

    // Remarks
    @BindView(R.id.edt_remarks)     EditText edt_remarks;

    private DBHelper dbHelper;
    private Context context;

    private PhotoEditor mPhotoEditor;
    private ImageProperties imgProperties;

    public String workDay;
    private WipVO wipVO;
    private WipDetailVO wipDetailVO;

    public int RESULT_LIST_IMG;
    static int PIC_OPTION;

    private void saveCssSpecificChanges() {
        // Each day saves a fixed number of rows, and checkboxes past that count are ignored. The
        // counts are Day 1: 5, Day 2: 3, Day 3: 4, Day 4: 5, Day 5: 4, Day 6: 1, Day 7: 2, Day 8:
        // 1, Day 9: 8 and Day 10: 4. Keys must match exactly, with the space ("Day 1"). Any other
        // value saves nothing, and a null workDay throws NullPointerException at the switch.
        switch (workDay) {
            case "Day 1":
                dbHelper.updateScheduleDay1(
                        wipDetailVO.id,
                        markCssChecked(mcheckbox01, mcheckbox1, mcheckbox11),
                        markCssChecked(mcheckbox02, mcheckbox2, mcheckbox21),
                        markCssChecked(mcheckbox03, mcheckbox3, mcheckbox31),
                        markCssChecked(mcheckbox04, mcheckbox4, mcheckbox41),
                        markCssChecked(mcheckbox05, mcheckbox5, mcheckbox51),
                        edt_remarks.getText().toString()
                );
                break;
            case "Day 2":
                dbHelper.updateScheduleDay2(
                        wipDetailVO.id,
                        markCssChecked(mcheckbox01, mcheckbox1, mcheckbox11),
                        markCssChecked(mcheckbox02, mcheckbox2, mcheckbox21),
                        markCssChecked(mcheckbox03, mcheckbox3, mcheckbox31),
                        edt_remarks.getText().toString()
                );
                break;
            case "Day 3":
                dbHelper.updateScheduleDay3(
                        wipDetailVO.id,
                        markCssChecked(mcheckbox01, mcheckbox1, mcheckbox11),
                        markCssChecked(mcheckbox02, mcheckbox2, mcheckbox21),
                        markCssChecked(mcheckbox03, mcheckbox3, mcheckbox31),
                        markCssChecked(mcheckbox04, mcheckbox4, mcheckbox41),
                        edt_remarks.getText().toString()
                );
                break;
            case "Day 4":
                dbHelper.updateScheduleDay4(
                        wipDetailVO.id,
                        markCssChecked(mcheckbox01, mcheckbox1, mcheckbox11),
                        markCssChecked(mcheckbox02, mcheckbox2, mcheckbox21),
                        markCssChecked(mcheckbox03, mcheckbox3, mcheckbox31),
                        markCssChecked(mcheckbox04, mcheckbox4, mcheckbox41),
                        markCssChecked(mcheckbox05, mcheckbox5, mcheckbox51),
                        edt_remarks.getText().toString()
                );
                break;
            case "Day 5":
                dbHelper.updateScheduleDay5(
                        wipDetailVO.id,
                        markCssChecked(mcheckbox01, mcheckbox1, mcheckbox11),
                        markCssChecked(mcheckbox02, mcheckbox2, mcheckbox21),
                        markCssChecked(mcheckbox03, mcheckbox3, mcheckbox31),
                        markCssChecked(mcheckbox04, mcheckbox4, mcheckbox41),
                        edt_remarks.getText().toString()
                );
                break;
            case "Day 6":
                dbHelper.updateScheduleDay6(
                        wipDetailVO.id,
                        markCssChecked(mcheckbox01, mcheckbox1, mcheckbox11),
                        edt_remarks.getText().toString()
                );
                break;
            case "Day 7":
                dbHelper.updateScheduleDay7(
                        wipDetailVO.id,
                        markCssChecked(mcheckbox01, mcheckbox1, mcheckbox11),
                        markCssChecked(mcheckbox02, mcheckbox2, mcheckbox21),
                        edt_remarks.getText().toString()
                );
                break;
            case "Day 8":
                dbHelper.updateScheduleDay8(
                        wipDetailVO.id,
                        markCssChecked(mcheckbox01, mcheckbox1, mcheckbox11),
                        edt_remarks.getText().toString()
                );
                break;
            case "Day 9":
                dbHelper.updateScheduleDay9(
                        wipDetailVO.id,
                        markCssChecked(mcheckbox01, mcheckbox1, mcheckbox11),
                        markCssChecked(mcheckbox02, mcheckbox2, mcheckbox21),
                        markCssChecked(mcheckbox03, mcheckbox3, mcheckbox31),
                        markCssChecked(mcheckbox04, mcheckbox4, mcheckbox41),
                        markCssChecked(mcheckbox05, mcheckbox5, mcheckbox51),
                        markCssChecked(mcheckbox06, mcheckbox6, mcheckbox61),
                        markCssChecked(mcheckbox07, mcheckbox7, mcheckbox71),
                        markCssChecked(mcheckbox08, mcheckbox8, mcheckbox81),
                        edt_remarks.getText().toString()
                );
                break;
            case "Day 10":
                dbHelper.updateScheduleDay10(
                        wipDetailVO.id,
                        markCssChecked(mcheckbox01, mcheckbox1, mcheckbox11),
                        markCssChecked(mcheckbox02, mcheckbox2, mcheckbox21),
                        markCssChecked(mcheckbox03, mcheckbox3, mcheckbox31),
                        markCssChecked(mcheckbox04, mcheckbox4, mcheckbox41),
                        edt_remarks.getText().toString()
                );
                break;
            default:
                break;
        }
    }

    private void saveRtoSpecificChanges() {
        // The day-to-row-count mapping must stay identical to saveCssSpecificChanges, because both
        // write through the same updateScheduleDayN methods.
        switch (workDay) {
            case "Day 1":
                dbHelper.updateScheduleDay1(
                        wipDetailVO.id,
                        markRtoChecked(mcheckbox01, mcheckbox11, mcheckbox1),
                        markRtoChecked(mcheckbox02, mcheckbox21, mcheckbox2),
                        markRtoChecked(mcheckbox03, mcheckbox31, mcheckbox3),
                        markRtoChecked(mcheckbox04, mcheckbox41, mcheckbox4),
                        markRtoChecked(mcheckbox05, mcheckbox51, mcheckbox5),
                        edt_remarks.getText().toString()
                );
                break;
            case "Day 2":
                dbHelper.updateScheduleDay2(
                        wipDetailVO.id,
                        markRtoChecked(mcheckbox01, mcheckbox11, mcheckbox1),
                        markRtoChecked(mcheckbox02, mcheckbox21, mcheckbox2),
                        markRtoChecked(mcheckbox03, mcheckbox31, mcheckbox3),
                        edt_remarks.getText().toString()
                );
                break;
            case "Day 3":
                dbHelper.updateScheduleDay3(
                        wipDetailVO.id,
                        markRtoChecked(mcheckbox01, mcheckbox11, mcheckbox1),
                        markRtoChecked(mcheckbox02, mcheckbox21, mcheckbox2),
                        markRtoChecked(mcheckbox03, mcheckbox31, mcheckbox3),
                        markRtoChecked(mcheckbox04, mcheckbox41, mcheckbox4),
                        edt_remarks.getText().toString()
                );
                break;
            case "Day 4":
                dbHelper.updateScheduleDay4(
                        wipDetailVO.id,
                        markRtoChecked(mcheckbox01, mcheckbox11, mcheckbox1),
                        markRtoChecked(mcheckbox02, mcheckbox21, mcheckbox2),
                        markRtoChecked(mcheckbox03, mcheckbox31, mcheckbox3),
                        markRtoChecked(mcheckbox04, mcheckbox41, mcheckbox4),
                        markRtoChecked(mcheckbox05, mcheckbox51, mcheckbox5),
                        edt_remarks.getText().toString()
                );
                break;
            case "Day 5":
                dbHelper.updateScheduleDay5(
                        wipDetailVO.id,
                        markRtoChecked(mcheckbox01, mcheckbox11, mcheckbox1),
                        markRtoChecked(mcheckbox02, mcheckbox21, mcheckbox2),
                        markRtoChecked(mcheckbox03, mcheckbox31, mcheckbox3),
                        markRtoChecked(mcheckbox04, mcheckbox41, mcheckbox4),
                        edt_remarks.getText().toString()
                );
                break;
            case "Day 6":
                dbHelper.updateScheduleDay6(
                        wipDetailVO.id,
                        markRtoChecked(mcheckbox01, mcheckbox11, mcheckbox1),
                        edt_remarks.getText().toString()
                );
                break;
            case "Day 7":
                dbHelper.updateScheduleDay7(
                        wipDetailVO.id,
                        markRtoChecked(mcheckbox01, mcheckbox11, mcheckbox1),
                        markRtoChecked(mcheckbox02, mcheckbox21, mcheckbox2),
                        edt_remarks.getText().toString()
                );
                break;
            case "Day 8":
                dbHelper.updateScheduleDay8(
                        wipDetailVO.id,
                        markRtoChecked(mcheckbox01, mcheckbox11, mcheckbox1),
                        edt_remarks.getText().toString()
                );
                break;
            case "Day 9":
                dbHelper.updateScheduleDay9(
                        wipDetailVO.id,
                        markRtoChecked(mcheckbox01, mcheckbox11, mcheckbox1),
                        markRtoChecked(mcheckbox02, mcheckbox21, mcheckbox2),
                        markRtoChecked(mcheckbox03, mcheckbox31, mcheckbox3),
                        markRtoChecked(mcheckbox04, mcheckbox41, mcheckbox4),
                        markRtoChecked(mcheckbox05, mcheckbox51, mcheckbox5),
                        markRtoChecked(mcheckbox06, mcheckbox61, mcheckbox6),
                        markRtoChecked(mcheckbox07, mcheckbox71, mcheckbox7),
                        markRtoChecked(mcheckbox08, mcheckbox81, mcheckbox8),
                        edt_remarks.getText().toString()
                );
                break;
            case "Day 10":
                dbHelper.updateScheduleDay10(
                        wipDetailVO.id,
                        markRtoChecked(mcheckbox01, mcheckbox11, mcheckbox1),
                        markRtoChecked(mcheckbox02, mcheckbox21, mcheckbox2),
                        markRtoChecked(mcheckbox03, mcheckbox31, mcheckbox3),
                        markRtoChecked(mcheckbox04, mcheckbox41, mcheckbox4),
                        edt_remarks.getText().toString()
                );
                break;
            default:
                break;
        }
    }

    /**
     * Combine status for the N/A, primary and associated checkboxes (CSS)
     * into one status code: "3", "11", "10", "1" or "00".
     */
    private String markCssChecked(AppCompatCheckBox naCheckBox, AppCompatCheckBox primaryCheckBox, AppCompatCheckBox  associatedCheckBox) {
        // Whatever the other two boxes hold, a checked N/A box wins. Only "1" and "10" tell the
        // two boxes apart: the primary box alone gives "10", the associated box alone gives "1". A
        // checked mcheckbox1 alone therefore saves "10", and a checked mcheckbox11 alone saves
        // "1".
        if (naCheckBox.isChecked()) return "3";
        else if (primaryCheckBox.isChecked() && !associatedCheckBox.isChecked())  return "10";
        else if (primaryCheckBox.isChecked() && associatedCheckBox.isChecked()) return "11";
        else if (associatedCheckBox.isChecked()) return "1";
        else return "00";
    }

    /**
     * Combine status for the N/A, primary and associated checkboxes (RTO)
     * into one status code: "3", "11", "1", "10" or "00".
     */
    private String markRtoChecked(AppCompatCheckBox naCheckBox, AppCompatCheckBox primaryCheckBox, AppCompatCheckBox  associatedCheckBox) {
        // The caller passes the boxes in the swapped order (mcheckbox11 as primary, mcheckbox1 as
        // associated), and the "1"/"10" codes are swapped here too. As a result a given box state
        // saves the same code as markCssChecked: mcheckbox1 alone gives "10", mcheckbox11 alone
        // gives "1". If either the argument order or these codes change alone, the saved status
        // flips.
        if (naCheckBox.isChecked()) return "3";
        else if (primaryCheckBox.isChecked() && !associatedCheckBox.isChecked())  return "1";
        else if (primaryCheckBox.isChecked() && associatedCheckBox.isChecked()) return "11";
        else if (associatedCheckBox.isChecked()) return "10";
        else return "00";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 111 is speech input. Every other request code is treated as an image
        // result.
        if (requestCode == 111){ // speech input
            if(resultCode == Activity.RESULT_OK && data != null)
            {
                // The first entry is the recognizer's best match, and it is added to the editor as
                // white text.
                ArrayList<String> result =  data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                Toast.makeText(getActivity(), result.get(0), Toast.LENGTH_SHORT).show();
                mPhotoEditor.addText(result.get(0), Color.WHITE);
            }
        }else {
            // A result that is not RESULT_OK shows the "haven't picked" toast only for image
            // requests. A cancelled speech request is silent.
            if (resultCode == Activity.RESULT_OK) {
                File finalFile = null;
                // A result with no data URI falls through to previewing imgProperties.imageFile
                // unchanged.
                if (data != null && data.getData() != null)
                    try {
                        // PIC_OPTION is static, so the last value set by any instance of this
                        // fragment decides how the result is read.
                        if (PIC_OPTION == 1){ // photo via camera
                            Bitmap photo = BitmapFactory.decodeStream(context.getContentResolver().openInputStream(data.getData()));
                            // The decoded bitmap goes through textOnImg before it is saved into
                            // imgProperties.imageFile.
                            finalFile = ((WipDetailFormActivity)context).utility.saveImageFromBitmap(context, textOnImg(photo), imgProperties.imageFile);
                        } else if (PIC_OPTION == 2){ // photo via gallery
                            // The gallery image is compressed at quality 80 into the same
                            // directory and file name as imgProperties.imageFile. The prepared
                            // file is then replaced, and the edited image keeps the path that file
                            // had.
                            File compressedImageFile = new File(utility.getFilePath(context, data.getData()));
                            finalFile = new Compressor(context)
                                    .setQuality(80)
                                    .setDestinationDirectoryPath(imgProperties.imageFile.getParent())
                                    .compressToFile(compressedImageFile, imgProperties.imageFile.getName());
                        }

                        // A PIC_OPTION other than 1 or 2 leaves finalFile null, and nothing is
                        // previewed.
                        if (finalFile != null)
                            previewImageEditorView(finalFile.getAbsolutePath(), RESULT_LIST_IMG);
                    } catch (Exception e) {
                        // Any failure in reading, decoding or compressing is only logged, and the
                        // user gets no preview and no message.
                        Logger.e(e.getMessage(), e);
                    }
                else {
                    previewImageEditorView(imgProperties.imageFile.getAbsolutePath(), RESULT_LIST_IMG);
                }
            } else {
                Toast.makeText((WipDetailFormActivity)context, "You haven't picked Image",
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    public File prepareImageFile(String prefix) {

        // Spaces are stripped so "Day 1" matches a stored process value such as "Day1". The
        // example criteria is process = 'Day1' AND userfunction = 'Photo'. A null workDay searches
        // for process = ''.
        String folderCriteria = String.format("%s = '%s' AND %s = '%s'", "process", workDay != null ? workDay.replaceAll(" ", "") : "", "userfunction", "Photo");
        FolderVO folderVO = dbHelper.getFolderEntry(folderCriteria);

        // Without a matching folder row there is nowhere to put the photo, and callers get null.
        if (folderVO == null) return null;

        File photoDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The photo goes under <pictures>/<precinctId>/<blockId>/<unitId>/<folder path>. This
        // directory has to exist already, which prepareFolderStructures is there to ensure;
        // otherwise createTempFile throws IOException and null is returned.
        File folder = new File(String.format("%s/%s/%s/%s/%s", photoDir.getAbsolutePath(), wipVO.precinctId, wipVO.blockId, wipVO.unitId, folderVO.path));

        File image = null;
        try {
            // A unique number is inserted between the prefix and ".jpg", so repeated calls never
            // reuse a name. A prefix shorter than three characters throws
            // IllegalArgumentException, and only IOException is caught here.
            image = File.createTempFile(prefix, ".jpg", folder);
            return image;
        } catch (IOException e) {
            Logger.e(e.getMessage(), e);
            return null;
        }

    }

    /**
     * Creates only the unit-level root, <pictures>/<precinctId>/<blockId>/<unitId>. Per-process
     * subfolders come from prepareFolderStructures.
     */
    private void prepareFolderStructure(WipVO wipVO) {
        // Get app directory
        File photoDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // App root folder
        File folder = new File(String.format("%s/%s/%s/%s", photoDir.getAbsolutePath(), wipVO.precinctId, wipVO.blockId, wipVO.unitId));
        // Existing folders are left as they are, so calling this again is harmless. The result of
        // mkdirs is ignored, so a failure only shows up later when files are written.
        if (!folder.exists())
            //noinspection ResultOfMethodCallIgnored
            folder.mkdirs();
        Logger.d("Project root directory done!");
    }

    // Prepare folder structure to store photos
    private void prepareFolderStructures(WipVO wipVO) {

        // Days folder structure
        String folderCriteria = String.format("%s LIKE '%s%%'", "process", "Day");
        // The doubled %% produces a literal %, giving process LIKE 'Day%', which matches every day
        // row (Day1, Day10 and so on) in one query.
        List<FolderVO> folderVOS = dbHelper.getAllFolderStructures(folderCriteria);
        for (FolderVO folderVO: folderVOS) {
            // Get app directory
            File photoDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // App root folder
            File folder = new File(String.format("%s/%s/%s/%s/%s", photoDir.getAbsolutePath(), wipVO.precinctId, wipVO.blockId, wipVO.unitId, folderVO.path));
            // Because this is checked before creating, repeated runs create only the missing
            // folders. The mkdirs result is ignored, as in prepareFolderStructure.
            if (!folder.exists())
                //noinspection ResultOfMethodCallIgnored
                folder.mkdirs();
            Logger.d("Wip details day(s) root directory done!");
        }
        folderVOS.clear();

        // Wip folder structure
        folderCriteria = String.format("%s = '%s'", "process", "WIP");
        // WIP folders are a separate query with an exact match, since 'Day%' would not cover them.
        folderVOS = dbHelper.getAllFolderStructures(folderCriteria);
        for (FolderVO folderVO: folderVOS) {
            // Get app directory
            File photoDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // App root folder
            File folder = new File(String.format("%s/%s/%s/%s/%s", photoDir.getAbsolutePath(), wipVO.precinctId, wipVO.blockId, wipVO.unitId, folderVO.path));
            if (!folder.exists())
                //noinspection ResultOfMethodCallIgnored
                folder.mkdirs();
            Logger.d("Wip details root directory done!");
        }
    }

}
