/*
 * Lists the WIP defects for one WIP code and work day, creates new defect records from the WIP
 * detail row, and runs a camera-then-markup flow that stores edited photo paths on a defect.
 * onCreateView loads the user, schedule and detail rows from DBHelper, and reloadAdapterData
 * queries the defects and hands them to the adapter; every change to a defect is followed by
 * updateWipDefect or insertWipDefect and then a reload. The photo flow runs in a fixed order.
 * revealCameraOptions keeps the ImageProperties and starts the camera on the prepared file, and
 * onActivityResult opens previewImageEditorView on that path. The SAVE tool in onToolSelected then
 * overwrites the file and writes its path into the defect field chosen by the request code. The
 * shared fields imageFilePath, mPhotoPath, mPhotoType, imgProperties, mDialog and the editor views
 * carry state between these steps.
 */
package com.cylaVan.modules.wip.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.desmond.squarecamera.CameraActivity;
import com.cylaVan.R;
import com.cylaVan.modules.photoeditor.EditingToolsAdapter;
import com.cylaVan.modules.photoeditor.StickerBSFragment;
import com.cylaVan.modules.photoeditor.TextEditorDialogFragment;
import com.cylaVan.modules.photoeditor.ToolType;
import com.cylaVan.modules.wip.activity.WipDetailFormActivity;
import com.cylaVan.modules.wip.activity.WipObservationRecyclerActivity;
import com.cylaVan.modules.wip.adapter.WipObservationRecyclerAdapter;
import com.cylaVan.utility.Constants;
import com.cylaVan.utility.Fab;
import com.cylaVan.utility.ImageProperties;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.FolderVO;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.cylaVan.utility.sqlite.Models.WipDefectVO;
import com.cylaVan.utility.sqlite.Models.WipDetailVO;
import com.cylaVan.utility.sqlite.Models.WipVO;
import com.google.android.material.snackbar.Snackbar;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.logger.Logger;
import com.xenione.widget.loupe.LoupeView;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.ViewType;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * Acts as the listener for the photo editor, the sticker sheet and the editing tool bar, so every
 * callback from the markup dialog opened by previewImageEditorView arrives in this class.
 */
public class DefectsFragment extends MaintenanceFragment implements OnPhotoEditorListener,
        View.OnClickListener, StickerBSFragment.StickerListener, EditingToolsAdapter
        .OnItemSelected {

    /**
     * Bound from R.id.fab. It is also the anchor view for every Snackbar this class shows, so
     * messages can only appear after ButterKnife has bound it.
     */
    @BindView(R.id.fab)
    Fab addNewDefect;
    /**
     * Its click toggles the adapter's expanded state; there is no other filtering here.
     */
    @BindView(R.id.expand)
    Fab expand;
    /**
     * The user row read in onCreateView. Its gName selects the defect query in reloadAdapterData,
     * and its name is recorded as the raiser of each new defect.
     */
    UserVO userVO;

    /**
     * Schedule row for the WIP code; prepareImageFile builds the photo folder path from its
     * precinctId, blockId and unitId.
     */
    WipVO wipVO;
    /**
     * Detail row whose fields are copied into each new defect and whose encoded planLayout string
     * is turned into an image file.
     */
    WipDetailVO wipDetailVO;


    @BindView(R.id.defect_recyclerview)
    RecyclerView recyclerView;

    /**
     * Key that all defect, schedule and detail queries filter on.
     */
    String wipCode;
    DBHelper dbHelper;
    Context context;
    WipObservationRecyclerAdapter mAdapter;
    Utility utility;
    /**
     * Work day as passed in; it goes unchanged to the adapter and to the observation screen.
     */
    String workDay;
    /**
     * Work day without spaces; it is the value compared with the defect table's day column.
     */
    String modifiedWorkDay;
    /**
     * reloadAdapterData replaces this with the list DBHelper returns, so the object given to the
     * adapter can change on every reload.
     */
    private List<WipDefectVO> defectVOList = new ArrayList<>();
    private View mDefectFragmentView;

    //photofilters
    private DialogPlus mDialog;
    /**
     * Editor view and editor are created in previewImageEditorView and used by the tool callbacks,
     * so no tool may be handled before that dialog has been built.
     */
    private PhotoEditorView mPhotoEditorView;
    private PhotoEditor mPhotoEditor;
    /**
     * Set by revealCameraOptions or setImageProperties; the SAVE tool reads its wipDefectVO to
     * know which record to update.
     */
    private ImageProperties imgProperties;

    /**
     * Absolute path of the file handed to the camera; onActivityResult reads it back because the
     * camera result intent is not read for these codes.
     */
    private String imageFilePath;
    private StickerBSFragment mStickerBSFragment;
    private LoupeView mZoomView;
    /**
     * Path and request code of the image open in the editor; SAVE overwrites the file at
     * mPhotoPath and uses mPhotoType to pick the defect field.
     */
    private String mPhotoPath;
    private int mPhotoType;

    /**
     * Request codes 1 to 3 come from ImageProperties.requestCode, return through onActivityResult
     * and then serve as mPhotoType; 11 is the request code for a gallery pick.
     */
    public final int RESULT_BEFORE_PHOTO_IMG = 1;
    public final int RESULT_AFTER_PHOTO_IMG = 2;
    public final int RESULT_LOCATION_PHOTO_IMG = 3;
    public final int RESULT_GALLERY_IMG = 11;

    /**
     * The work day is stored twice: as given, and with every space removed for database matching.
     * For example, "Day 1" becomes "Day1". workDay must not be null, or replaceAll throws a
     * NullPointerException. The WIP code and day are kept in the arguments too, so a fragment the
     * system recreates gets them back.
     */
    public static DefectsFragment newInstance(Context context, String wipCode, DBHelper dbHelper, Utility utility, String workDay) {
        DefectsFragment fragment = new DefectsFragment();
        fragment.context = context;
        fragment.wipCode = wipCode;
        fragment.dbHelper = dbHelper;
        fragment.workDay=workDay;
        fragment.utility=utility;
        fragment.modifiedWorkDay=workDay.replaceAll(" ","");
        Bundle args = new Bundle();
        args.putString("wipCode", wipCode);
        args.putString("workDay", workDay);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Every missing row (no code, no schedule, no detail) ends the method early with a Snackbar.
     * In those cases no adapter is set, mAdapter stays null and the buttons get no click
     * listeners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // A fragment the system recreates has only its arguments; the rest comes from the host.
        if (getArguments() != null) {
            wipCode = getArguments().getString("wipCode");
            workDay = getArguments().getString("workDay");
            modifiedWorkDay = workDay.replaceAll(" ", "");
        }
        if (context == null) context = getActivity();
        if (dbHelper == null) dbHelper = DBHelper.getInstance(getActivity());
        // The host must be a WipDetailFormActivity; any other activity makes this cast throw
        // ClassCastException.
        if (utility == null) utility = ((WipDetailFormActivity) getActivity()).utility;

        mDefectFragmentView = inflater.inflate(R.layout.fragment_defects, container, false);

        ButterKnife.bind(this, mDefectFragmentView);
        // Read before the null checks so the user row is available to reloadAdapterData and
        // prepareNewDefect.
        userVO = dbHelper.getUserEntry();

        if (wipCode == null) {
            Snackbar.make(addNewDefect, "Wip details not found!", Snackbar.LENGTH_LONG).show();
            return mDefectFragmentView;
        }

        // query the wipSchedule by passing key
        wipVO = dbHelper.getWipSchedule(String.format("wipCode = '%s'", wipCode));

        if (wipVO == null) {
            Snackbar.make(addNewDefect, "Wip Schedule not found!", Snackbar.LENGTH_LONG).show();
            return mDefectFragmentView;
        }

        // The filter is built as text; for example, wipCode W01 gives "wipCode = 'W01'".
        wipDetailVO = dbHelper.getWipDetailVO(String.format("%s = '%s'", "wipCode", wipCode));

        if (wipDetailVO == null) {
            Snackbar.make(addNewDefect, "Wip details not found!", Snackbar.LENGTH_LONG).show();
            return mDefectFragmentView;
        }


        // use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Tells RecyclerView that changes in the adapter's content do not change the list view's
        // own size.
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);


        // specify an adapter
        mAdapter = new WipObservationRecyclerAdapter(context, dbHelper, wipCode,workDay);
        // The adapter receives the day with its spaces, while the queries in this class use the
        // stripped form.
        recyclerView.setAdapter(mAdapter);


        addNewDefect.setImageDrawable(getResources().getDrawable(R.drawable.ic_add));
        addNewDefect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The progress bar shown here is dismissed by reloadAdapterData at the end of
               // prepareNewDefect, or directly on its missing-folder path.
               utility.previewProgressBar();
                prepareNewDefect();
            }
        });
        expand.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter));
        expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls the adapter with the mAdapter set above; no other state in this fragment
                // changes on this click.
                mAdapter.toggleExpanded();
            }
        });


        // The detail row is read again just before the first load, and the list is only filled
        // when it is present.
        wipDetailVO = dbHelper.getWipDetailVO(String.format("%s = '%s'", "wipCode", wipCode));

        if (wipDetailVO == null) return mDefectFragmentView;

        reloadAdapterData();

        return mDefectFragmentView;
    }

    /**
     * Opens the observation screen with the WIP code, the unstripped day and -1 as the defect id.
     * FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing instance of that screen and
     * delivers the intent to it, instead of stacking a new copy.
     */
    @OnClick({R.id.fab})
    public void OnAddDefect(View view) {
        Intent intent = new Intent(getActivity(), WipObservationRecyclerActivity.class);
        intent.putExtra("wipCode", wipCode);
        intent.putExtra("day", workDay);
        intent.putExtra("wipDefectId", -1);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Applies the right-to-left slide transition to the activity that started the screen.
        Utility.slideRightToLeft(getActivity());
    }


    /**
     * Dismisses the progress bar before anything else, so every path, including the early return,
     * hides it. Both user groups run the same filter; for wipCode W01 and day "Day1" it reads "id
     * != -1 AND wipCode = 'W01' AND day = 'Day1'". For any other gName the list stays empty after
     * clear, and a null gName makes the string switch throw NullPointerException.
     */
    public void reloadAdapterData() {
        utility.dismissProgressBar();
        if (dbHelper.numberOfWipDefectRows() < 0) {
            Snackbar.make(addNewDefect, "No valid Wip defect details found!", Snackbar.LENGTH_LONG).show();
            return;
        }
        // Emptied before the query, so a group without a case still pushes an empty list to the
        // adapter.
        defectVOList.clear();
        switch (userVO.gName) {
            case "RTO":
                defectVOList = dbHelper.getWipDefects(String.format("%s != %d AND %s = '%s' AND %s = '%s'", "id", -1, "wipCode", wipCode,"day",modifiedWorkDay));
                break;
            case "CSS":
                defectVOList = dbHelper.getWipDefects(String.format("%s != %d AND %s = '%s' AND %s = '%s'", "id", -1, "wipCode", wipCode,"day",modifiedWorkDay));
                break;
        }
        mAdapter.reloadAdapter(defectVOList);
    }

    // Preview the photo of a defect with an option to remove it; choice 1 is the after photo, 2 the plan layout, anything else the before photo
    public void previewImageView(final WipDefectVO wipDefectVO, final int choice) {

        // Remove only blanks the chosen path field, saves the record and reloads; the image file
        // stays on disk. The path-only overload below deletes the file instead.
        DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.view_snap_it_preview_image))
                .setHeader(R.layout.view_handover_popup_title)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(WRAP_CONTENT)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        // The dialog closes on any click it reports, whichever view was tapped.
                        dialog.dismiss();
                        if (view.getId() == R.id.remove) {
                            switch (choice) {
                                case 1:
                                    wipDefectVO.defectAfterPhoto = "";
                                    updateDefectDetails(wipDefectVO);
                                    reloadAdapterData();
                                    break;
                                case 2:
                                    wipDefectVO.planLayout = "";
                                    updateDefectDetails(wipDefectVO);
                                    reloadAdapterData();
                                    break;
                                default:
                                    wipDefectVO.defectBeforePhoto = "";
                                    updateDefectDetails(wipDefectVO);
                                    reloadAdapterData();
                                    break;
                            }
                        }
                    }
                })
                .create();

        View dialogHeader = dialog.getHeaderView();
        TextView titleView = (TextView) dialogHeader.findViewById(R.id.titleText);

        View dialogContentHolder = dialog.getHolderView();
        ImageView previewImg = (ImageView) dialogContentHolder.findViewById(R.id.preview);
        File imgFile = null;

        // The title is always set, but the image only loads when the file exists, so an empty path
        // leaves the preview blank. A null path makes the File constructor throw
        // NullPointerException.
        switch (choice) {
            case 1:
                titleView.setText(getResources().getString(R.string.after_text));
                imgFile = new File(wipDefectVO.defectAfterPhoto);
                if (imgFile.exists()) {
                    previewImg.setImageURI(Uri.fromFile(imgFile));
                    // The preview image is disabled and has no listener, so tapping the picture
                    // does nothing while the dialog is open.
                    previewImg.setEnabled(false);
                    previewImg.setOnClickListener(null);
                }
                break;
            case 2:
                titleView.setText(getResources().getString(R.string.location_text));
                imgFile = new File(wipDefectVO.planLayout);

                if (imgFile.exists()) {
                    previewImg.setImageURI(Uri.fromFile(imgFile));
                    previewImg.setEnabled(false);
                    previewImg.setOnClickListener(null);
                }
                break;
            default:
                titleView.setText(getResources().getString(R.string.before_text));
                imgFile = new File(wipDefectVO.defectBeforePhoto);
                if (imgFile.exists()) {
                    previewImg.setImageURI(Uri.fromFile(imgFile));
                    previewImg.setEnabled(false);
                    previewImg.setOnClickListener(null);
                }
        }
        dialog.show();

    }

    /**
     * Shows a single image under a fixed title. Remove deletes the file at the path, ignores the
     * result of the delete and updates no record, so callers must refresh any list that shows it.
     */
    public void previewImageView(final String path) {

        DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.view_snap_it_preview_image))
                .setHeader(R.layout.view_handover_popup_title)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(WRAP_CONTENT)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                        if (view.getId() == R.id.remove) {
                            File imageFile = new File(path);
                            if (imageFile.exists()) {
                                imageFile.delete();
                            }
                        }
                    }
                })
                .create();

        View dialogHeader = dialog.getHeaderView();
        TextView titleView = (TextView) dialogHeader.findViewById(R.id.titleText);

        View dialogContentHolder = dialog.getHolderView();
        ImageView previewImg = (ImageView) dialogContentHolder.findViewById(R.id.preview);
        File imgFile = null;

        titleView.setText(getResources().getString(R.string.precon_form_title));
        imgFile = new File(path);
        if (imgFile.exists()) {
            previewImg.setImageURI(Uri.fromFile(imgFile));
            previewImg.setEnabled(false);
            previewImg.setOnClickListener(null);
        }

        dialog.show();

    }

    /**
     * Builds a new defect from the detail row and copies its location, owner, staff, remark,
     * status and signature fields. extra2 takes the detail's Working_day and extra3 its isOld
     * value, not the detail's own extra2 and extra3. The defect id and the local row id both come
     * from the activity's utility.
     */
    private void prepareNewDefect() {

        // Context must be a WipDetailFormActivity; a plain Context passed to newInstance would
        // make each of these casts throw ClassCastException.
        String defectId = ((WipDetailFormActivity) context).utility.nextDefectId(context, dbHelper);
        WipDefectVO wipDefectVO = new WipDefectVO();

        wipDefectVO.id = ((WipDetailFormActivity) context).utility.nextWipDefectLocalId(context, dbHelper);
        wipDefectVO.wipCode = wipDetailVO.wipCode;
        wipDefectVO.wipDate = wipDetailVO.wipDate;
        wipDefectVO.projectName = wipDetailVO.projectName;
        wipDefectVO.precinctName = wipDetailVO.precinctName;
        wipDefectVO.blockNo = wipDetailVO.blockNo;
        wipDefectVO.floorNo = wipDetailVO.floorNo;
        wipDefectVO.unitNo = wipDetailVO.unitNo;
        wipDefectVO.ownerName = wipDetailVO.ownerName;
        wipDefectVO.defectId = defectId;
        wipDefectVO.completionDate = wipDetailVO.completionDate;
        wipDefectVO.techAssigned = wipDetailVO.techAssigned;
        wipDefectVO.rtoAssigned = wipDetailVO.rtoAssigned;
        wipDefectVO.remarks = wipDetailVO.remarks;
        wipDefectVO.rtoRemarks = wipDetailVO.rtoRemarks;
        wipDefectVO.technicianRemarks = wipDetailVO.technicianRemarks;
        wipDefectVO.defectApprovalStatus = wipDetailVO.defectApprovalStatus;
        wipDefectVO.doNotShow = wipDetailVO.doNotShow;
        wipDefectVO.defectStatus = wipDetailVO.defectStatus;
        wipDefectVO.ownerSignPath = wipDetailVO.ownerSignPath;
        wipDefectVO.rtoSignPath = wipDetailVO.rtoSignPath;
        wipDefectVO.techSignPath = wipDetailVO.techSignPath;
        wipDefectVO.wipStatus = wipDetailVO.wipStatus;
        wipDefectVO.extra1 = wipDetailVO.extra1;
        wipDefectVO.extra2 = wipDetailVO.Working_day;
        wipDefectVO.extra3 = wipDetailVO.isOld;
        wipDefectVO.extra4 = wipDetailVO.extra4;
        wipDefectVO.extra5 = wipDetailVO.extra5;

        //extract the planlayout from defect and store it in local storage and call the path if any changes required.

        if (wipDetailVO.planLayout!= null && wipDetailVO.planLayout.length()>0) {
            Bitmap locationBitmap = ((WipDetailFormActivity) context).utility.convertStringToBitmap(wipDetailVO.planLayout);
            if (locationBitmap != null) {
                // The formatted name becomes the prefix of a temp file, so the stored name gets a
                // random part and ".jpg" added. The prefix must be at least three characters long.
                String filename = String.format(getResources().getString(R.string.wip_defect_image_name), wipDetailVO.wipCode, getResources().getString(R.string.plan_layout));
                File fullImgPath = prepareImageFile("Defects", getResources().getString(R.string.wip_plan_layout), filename);
                if (fullImgPath == null) {
                    utility.dismissProgressBar();
                    Snackbar.make(addNewDefect, "Unable to find specific folder to save image!", Snackbar.LENGTH_LONG).show();
                    return;
                }
                ((WipDetailFormActivity) context).utility.saveImageFromBitmap(context, locationBitmap, fullImgPath);
                wipDefectVO.planLayout = fullImgPath.getAbsolutePath();
            }
        }

        // Stored without spaces so reloadAdapterData finds it; "Day 1" is saved as "Day1" and
        // matched by day = 'Day1'.
        wipDefectVO.day = workDay.replaceAll(" ","");
        wipDefectVO.defectRaisedBy = userVO.name;
        // Raised date is the current time formatted with the shared Constants pattern.
        wipDefectVO.defectRaisedDate = Constants.ddMMyyyyHHmmss.format(new Date());

        // Insert comes before reload so the new row appears, and the reload also dismisses the
        // progress bar shown by the click.
        dbHelper.insertWipDefect(wipDefectVO);
        reloadAdapterData();
    }

    /**
     * Finds the folder row matching the stripped day, the parent folder and the child folder. For
     * workDay "Day 1" and parent "Defects" the filter starts "process = 'Day1' AND userfunction =
     * 'Defects'". The file goes under the app's external Pictures directory, then precinct, block
     * and unit ids, then the folder row's path. The result is null when no folder row matches or
     * when file creation throws IOException, which happens if that directory does not exist,
     * because createTempFile does not create directories. wipVO must already be loaded.
     */
    public File prepareImageFile(String parentFolder, String childFolder, String imgName) {

        // With no work day the process value is empty, so only folder rows with an empty process
        // can match.
        String imagetype = workDay != null ? workDay.replaceAll(" ","") : "";
        // Find the folder where the user wants to store the photo
        String query = String.format("%s = '%s' AND %s = '%s' AND %s = '%s'", "process", imagetype, "userfunction", parentFolder, "fileType", childFolder);
        FolderVO folderVO = dbHelper.getFolderEntry(query);

        if (folderVO == null) {
            return null;
        }
        File parentFile = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File userFolderFile = null;
        userFolderFile = new File(String.format("%s/%s/%s/%s/%s",
                parentFile.getAbsolutePath(), wipVO.precinctId, wipVO.blockId, wipVO.unitId, folderVO.path));

        File imgFile = null;
        try {
            // Creates an empty file on disk immediately with a unique name. A prefix shorter than
            // three characters throws IllegalArgumentException, which this catch does not handle.
            imgFile = File.createTempFile(imgName, ".jpg", userFolderFile);
        } catch (IOException e) {
            Logger.e(e.getMessage(), e);
        }
        return imgFile;
    }

    /**
     * Lets a caller supply the target defect without showing the camera dialog; SAVE later reads
     * imgProperties.wipDefectVO.
     */
    public void setImageProperties(ImageProperties imgProperties) {
        this.imgProperties = imgProperties;
    }


    /**
     * Saves only; each caller reloads the list itself when needed.
     */
    public void updateDefectDetails(WipDefectVO wipDefectVO) {
        dbHelper.updateWipDefect(wipDefectVO);
    }

    /**
     * Asks for confirmation; Ok runs revertPlanLayout and Cancel just closes the dialog.
     */
    public void previewHardResetDialog(final WipDefectVO wipDefectVO){
        AlertDialog.Builder alertDialog = ((WipDetailFormActivity) context).utility.dialogViewBuilder(context,getResources().getString(R.string.plan_layout),"Are you sure to reset the floor plan change?");
        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                revertPlanLayout(wipDefectVO);
            }
        });
        alertDialog.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    /**
     * Writes the detail row's plan layout to a fresh file and points the defect at it; any earlier
     * edited file stays on disk. If the detail has no plan layout or it does not decode, the
     * defect is saved unchanged and the list reloads. A missing folder returns before saving.
     */
    private void revertPlanLayout(final WipDefectVO wipDefectVO) {
        if (wipDetailVO.planLayout!= null && wipDetailVO.planLayout.length()>0) {
            Bitmap locationBitmap = ((WipDetailFormActivity) context).utility.convertStringToBitmap(wipDetailVO.planLayout);
            if (locationBitmap != null) {
                String filename = String.format(getResources().getString(R.string.wip_defect_image_name), wipDetailVO.wipCode, getResources().getString(R.string.plan_layout));
                File fullImgPath = prepareImageFile("Defects", getResources().getString(R.string.wip_plan_layout), filename);
                if (fullImgPath == null) {
                    Snackbar.make(addNewDefect, "Unable to find specific folder to save image!", Snackbar.LENGTH_LONG).show();
                    return;
                }
                ((WipDetailFormActivity) context).utility.saveImageFromBitmap(context, locationBitmap, fullImgPath);
                wipDefectVO.planLayout = fullImgPath.getAbsolutePath();
            }
        }
        dbHelper.updateWipDefect(wipDefectVO);
        reloadAdapterData();
    }

    /**
     * Stores the properties first so a later SAVE knows which defect to update. The camera starts
     * only when CameraActivity resolves and imageFile is set; otherwise the choice does nothing.
     * The request code from the properties decides which defect field the edited photo fills.
     */
    public void revealCameraOptions(final ImageProperties imgProperties) {
        this.imgProperties = imgProperties;

        final CharSequence[] options = {"Take Photo", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(imgProperties.title);
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals("Take Photo")) {
                    Intent takePictureIntent = new Intent(context, CameraActivity.class);
                    // Ensure that there's a camera activity to handle the intent
                    if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
                        // Use the prepared image file for the camera
                        if (imgProperties.imageFile != null) {
                            // Kept in a field because onActivityResult reopens this path rather
                            // than reading the result intent.
                            imageFilePath = imgProperties.imageFile.getAbsolutePath();
                            takePictureIntent.putExtra("filePath", imageFilePath);
                            startActivityForResult(takePictureIntent, imgProperties.requestCode);
                        }
                    }
                } else if (options[item].equals("Choose from Gallery")) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, RESULT_GALLERY_IMG);

                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Requires an existing file. It records the path and request code for SAVE, builds the tool
     * bar with this class as listener, and loads the same image into both the editor and the loupe
     * view, so switching between zoom and drawing shows one picture. Closing with the cancel icon
     * leaves the file and the defect record unchanged.
     */
    public void previewImageEditorView(final String path, int choice) {

        File file = new File(path);
        if (!file.exists()) {
            Snackbar.make(addNewDefect, "Image file not found!", Snackbar.LENGTH_LONG).show();
            return;
        }


        // Not cancelable, so only the header's cancel icon, a SAVE result or a save error closes
        // the editor.
        mDialog = DialogPlus.newDialog((WipDetailFormActivity) context)
                .setContentHolder(new ViewHolder(R.layout.view_image_edit_preview_2))
                .setHeader(R.layout.view_popup_title_with_cancel)
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentHeight(WRAP_CONTENT)
                .setContentWidth(MATCH_PARENT)
                .create();

        this.mPhotoPath = path;
        this.mPhotoType = choice;

        // A new sticker sheet for each editing session; picking a sticker calls onStickerClick on
        // this fragment.
        mStickerBSFragment = new StickerBSFragment();
        mStickerBSFragment.setStickerListener(this);

        View dialogHeader = mDialog.getHeaderView();
        TextView titleView = (TextView) dialogHeader.findViewById(R.id.titleText);
        titleView.setText(getResources().getString(R.string.mark_image));


        View dialogHolderView = mDialog.getHolderView();
        RecyclerView actionBar = (RecyclerView) dialogHolderView.findViewById(R.id.rvConstraintTools);
        EditingToolsAdapter editingToolsAdapter = new EditingToolsAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager((WipDetailFormActivity) context, LinearLayoutManager.HORIZONTAL, false);
        actionBar.setLayoutManager(layoutManager);
        actionBar.setAdapter(editingToolsAdapter);

        mPhotoEditorView = (PhotoEditorView) dialogHolderView.findViewById(R.id.photoEditorView);
        mPhotoEditorView.getSource().setImageURI(Uri.fromFile(file));
        mZoomView = (LoupeView) dialogHolderView.findViewById(R.id.zoomView);
        mZoomView.setImageURI(Uri.fromFile(file));
        mZoomView.setMFactor(2);
        mZoomView.setRadius(100);

        PhotoEditor.Builder builder = new PhotoEditor.Builder((WipDetailFormActivity) context, mPhotoEditorView);
        builder.setPinchTextScalable(true);
        mPhotoEditor = builder.build();

        // The brush starts on in the dark red color at size 5, so drawing works without picking a
        // tool first.
        mPhotoEditor.setBrushColor(getResources().getColor(R.color.red_dark));
        mPhotoEditor.setBrushSize(5f);
        mPhotoEditor.setBrushDrawingMode(true);
        mPhotoEditor.setOnPhotoEditorListener(this);

        ImageView dialogCancelView = (ImageView) dialogHeader.findViewById(R.id.cancelImage);
        dialogCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                Snackbar.make(addNewDefect, "Image changes not saved!", Snackbar.LENGTH_LONG).show();
            }
        });

        mDialog.show();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case RESULT_BEFORE_PHOTO_IMG:
                    previewImageEditorView(imageFilePath, RESULT_BEFORE_PHOTO_IMG);
                    break;

                case RESULT_AFTER_PHOTO_IMG:
                    previewImageEditorView(imageFilePath, RESULT_AFTER_PHOTO_IMG);
                    break;

                case RESULT_LOCATION_PHOTO_IMG:
                    previewImageEditorView(imageFilePath, RESULT_LOCATION_PHOTO_IMG);
                    break;

                case RESULT_GALLERY_IMG:
                    try {
                        Uri imageUri = data.getData();
                        InputStream imageStream = context.getContentResolver().openInputStream(imageUri);
                        BitmapFactory.decodeStream(imageStream);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        Snackbar.make(addNewDefect, "Unable to save the image!", Snackbar.LENGTH_LONG).show();
                    }
                    break;

                default:

                    break;

            }
        } else {
            Snackbar.make(addNewDefect, "Please select valid option!", Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onEditTextChangeListener(final View rootView, String text, int colorCode) {
        TextEditorDialogFragment textEditorDialogFragment =
                TextEditorDialogFragment.show((WipDetailFormActivity) context, text, colorCode);
        textEditorDialogFragment.setOnTextEditorListener(new TextEditorDialogFragment.TextEditor() {
            @Override
            public void onDone(String inputText, int colorCode) {
                mPhotoEditor.editText(rootView, inputText, colorCode);

            }
        });
    }

    @Override
    public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {

    }

    @Override
    public void onRemoveViewListener(int numberOfAddedViews) {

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
    public void onClick(View view) {



    }

    @Override
    public void initialize(Activity activity) {



    }

    /**
     * ZOOM shows the loupe view; every other handled tool shows the editor and sets brush mode to
     * suit the tool. INVISIBLE keeps the hidden view's layout space, so swapping tools does not
     * resize the dialog. All branches rely on fields set by previewImageEditorView.
     */
    @Override
    public void onToolSelected(ToolType toolType) {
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
                mPhotoEditor.setBrushDrawingMode(false);
                // New text from this dialog is added as a new text view on the photo, unlike
                // onEditTextChangeListener, which edits an existing one.
                TextEditorDialogFragment textEditorDialogFragment =
                        TextEditorDialogFragment.show((WipDetailFormActivity) context);
                textEditorDialogFragment.setOnTextEditorListener(new TextEditorDialogFragment.TextEditor() {
                    @Override
                    public void onDone(String inputText, int colorCode) {
                        mPhotoEditor.addText(inputText, colorCode);
                    }
                });
                break;
            case STICKER:
                mZoomView.setVisibility(View.INVISIBLE);
                mPhotoEditorView.setVisibility(View.VISIBLE);
                mPhotoEditor.setBrushDrawingMode(false);
                // The sticker sheet is shown through the activity's fragment manager, since the
                // editor lives in a dialog owned by the activity.
                mStickerBSFragment.show(((WipDetailFormActivity) context).getSupportFragmentManager(), mStickerBSFragment.getTag());
                break;
            case SAVE:
                mZoomView.setVisibility(View.INVISIBLE);
                mPhotoEditorView.setVisibility(View.VISIBLE);
                mPhotoEditor.setBrushDrawingMode(false);
                try {
                    // With no recorded path the method returns and the editor stays open.
                    if (mPhotoPath == null || mPhotoPath.length() == 0) {
                        return;
                    }
                    // Overwrites the file at mPhotoPath with the edited image. Here 1 means before
                    // photo, 2 after photo and 3 plan layout, while previewImageView(WipDefectVO,
                    // int) uses 1 for after and 2 for plan layout.
                    mPhotoEditor.saveAsFile(mPhotoPath, new PhotoEditor.OnSaveListener() {
                        @Override
                        public void onSuccess(@NonNull String imagePath) {
                            mDialog.dismiss();
                            Snackbar.make(addNewDefect, "Image changes were saved!", Snackbar.LENGTH_LONG).show();
                            switch (mPhotoType) {
                                case RESULT_BEFORE_PHOTO_IMG:
                                    // imgProperties and its wipDefectVO must have been set by
                                    // revealCameraOptions or setImageProperties before the save
                                    // completes.
                                    imgProperties.wipDefectVO.defectBeforePhoto = mPhotoPath;
                                    updateDefectDetails(imgProperties.wipDefectVO);
                                    reloadAdapterData();
                                    break;
                                case RESULT_AFTER_PHOTO_IMG:
                                    imgProperties.wipDefectVO.defectAfterPhoto = mPhotoPath;
                                    updateDefectDetails(imgProperties.wipDefectVO);
                                    reloadAdapterData();
                                    break;
                                case RESULT_LOCATION_PHOTO_IMG:
                                    imgProperties.wipDefectVO.planLayout = mPhotoPath;
                                    updateDefectDetails(imgProperties.wipDefectVO);
                                    reloadAdapterData();
                                    break;
                                // Any other photo type updates no field and only reloads the list.
                                default:
                                    reloadAdapterData();
                                    break;
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Snackbar.make(addNewDefect, "Image changes not saved!", Snackbar.LENGTH_LONG).show();
                            mDialog.dismiss();
                        }
                    });
                } catch (SecurityException e) {
                    Snackbar.make(addNewDefect, "File permissions denied!", Snackbar.LENGTH_LONG).show();
                    mDialog.dismiss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onStickerClick(Bitmap bitmap) {
        mPhotoEditor.addImage(bitmap);
    }
}
