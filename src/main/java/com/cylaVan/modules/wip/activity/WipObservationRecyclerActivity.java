/*
 * Lists the defects raised for one work-in-progress code and day, adds new defects copied from
 * that wip's detail record, and attaches before, after and plan-layout photos to them. onCreate
 * reads the wip code and day from the launching intent and loads the schedule and detail rows that
 * later steps rely on. Photo capture runs revealCameraOptions → camera activity → onActivityResult
 * → previewImageEditorView, where the marked-up image is saved over its own path, written to the
 * defect row, and the list reloaded. The fields imageFilePath and imgProperties carry state across
 * these steps, so a capture must begin in revealCameraOptions before its result arrives.
 */
package com.cylaVan.modules.wip.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.desmond.squarecamera.CameraActivity;
import com.cylaVan.R;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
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

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WipObservationRecyclerActivity extends AppCompatActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.menuTitle)
    TextView menuTitle;
    @BindView(R.id.back)
    ImageView mback;
    @BindView(R.id.fab)
    Fab fab;
    /**
     * Both come from the launching intent; every defect query, the new defect's day and the back
     * navigation reuse them.
     */
    String wipCode;
    String workDay;
    WipVO wipVO;
    WipDetailVO wipDetailVO;
    DBHelper dbHelper;
    private static final String TAG = "WipObservationRecyclerA";
    /**
     * Request codes passed to startActivityForResult through ImageProperties.requestCode and
     * matched again in onActivityResult and in the save callback.
     */
    final int RESULT_BEFORE_PHOTO_IMG = 1;
    final int RESULT_AFTER_PHOTO_IMG = 2;
    final int RESULT_LOCATION_PHOTO_IMG = 3;
    final int RESULT_GALLERY_IMG = 11;
    Utility utility;
    UserVO userVO;
    /**
     * Replaced by each reloadAdapterData call and handed to the adapter.
     */
    private List<WipDefectVO> defectVOList = new ArrayList<>();
    WipObservationRecyclerAdapter mAdapter;
    LinearLayoutManager mLayoutManager;
    /**
     * Remembered when the camera is launched because the camera result does not carry the path
     * back; onActivityResult reads it for all three photo codes.
     */
    private String imageFilePath;
    /**
     * Holds the defect being photographed so the editor's save callback knows which row to update;
     * set in revealCameraOptions or setImageProperties.
     */
    private ImageProperties imgProperties;
    WipDefectVO wipDefectVO;

    /**
     * Escapes single quotes so a value can be placed inside a quoted SQL literal.
     */
    private static String sqlEscape(String value) {
        // Doubles each quote, e.g. O'Neil becomes O''Neil; null is passed through, which
        // String.format later prints as the text null.
        return value == null ? null : value.replace("'", "''");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wip_observation_list);
        ButterKnife.bind(this);
        // Shared database helper used by this activity and handed to the adapter.
        dbHelper = DBHelper.getInstance(this);
        utility = new Utility(this);

        // The current user's name and group name decide which defects are listed and who a new
        // defect is raised by.
        userVO = dbHelper.getUserEntry();

        wipCode = getIntent().getStringExtra("wipCode");
        // Each early return below leaves the list, title and add button unset, so the screen only
        // shows the message.
        if (wipCode == null) {
            Snackbar.make(toolbar, "Wip details not found!", Snackbar.LENGTH_LONG).show();
            return;
        }
        workDay = getIntent().getStringExtra("day");

        // The wip code is escaped because it is placed inside a quoted SQL literal.
        wipVO = dbHelper.getWipSchedule(String.format("wipCode = '%s'", sqlEscape(this.wipCode)));
        if (wipVO == null) {
            Snackbar.make(toolbar, "Wip Schedule not found!", Snackbar.LENGTH_LONG).show();
            return;
        }

        // The detail row is the template that prepareNewDefect copies into every new defect.
        wipDetailVO = dbHelper.getWipDetailVO(String.format("%s = '%s'", "wipCode", sqlEscape(this.wipCode)));
        if (wipDetailVO == null) {
            Snackbar.make(toolbar, "Wip details not found!", Snackbar.LENGTH_LONG).show();
            return;
        }


        menuTitle.setText(getResources().getString(R.string.add_defect));

        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);

        // The adapter gets the same code and day so its own database work stays scoped to this
        // wip.
        mAdapter = new WipObservationRecyclerAdapter(this, dbHelper, wipCode,workDay);
        recyclerView.setAdapter(mAdapter);

        fab.setImageDrawable(getResources().getDrawable(R.drawable.ic_add));
        // Each tap inserts a fresh defect row straight away and refreshes the list.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareNewDefect();

            }
        });

    }

    /**
     * Reloading the data to the adapter.
     */
    void reloadAdapterData() {
        // Stops only on a negative count; zero rows still continue to the query and give an empty
        // list.
        int rowsSize = dbHelper.numberOfWipDefectRows();
        if (rowsSize < 0) {
            Snackbar.make(toolbar, "No valid Wip defect details found!", Snackbar.LENGTH_LONG).show();
            return;
        }
        // For a group name other than CSS or RTO neither case runs, so the cleared list is what
        // the adapter receives.
        defectVOList.clear();
        switch (userVO.gName) {
            case "CSS":
                // For user Ann on day Day 1 the selection reads id != -1 AND defectRaisedBy =
                // 'Ann' AND day = 'Day 1', so users see only the defects they raised for that day.
                defectVOList = dbHelper.getWipDefects(String.format("%s != %d AND %s = '%s' AND %s = '%s'", "id", -1, "defectRaisedBy", sqlEscape(userVO.name), "day", sqlEscape(workDay)));

                break;
            case "RTO":
                defectVOList = dbHelper.getWipDefects(String.format("%s != %d AND %s = '%s' AND %s = '%s'", "id", -1, "defectRaisedBy", sqlEscape(userVO.name), "day", sqlEscape(workDay)));

                break;
        }


        // The adapter redraws from the list just built.
        mAdapter.reloadAdapter(defectVOList);
    }

    /**
     * To preview the captured image view and remove the selected view if any.
     *
     * @param wipDefectVO    (WIPDefectVO)   WipDefectVO object
     * @param methodByChoice (int)           To identify the view to be updated.
     */
    protected void previewImageView(final WipDefectVO wipDefectVO, final int methodByChoice) {
        // The choice codes here differ from the request codes: 1 is the after photo, 2 the plan
        // layout and anything else the before photo.
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.view_snap_it_preview_image))
                .setHeader(R.layout.view_handover_popup_title)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        // Any click inside the dialog closes it; only the remove button also
                        // clears a path.
                        dialog.dismiss();
                        if (view.getId() == R.id.remove) {
                            // Removing stores an empty path in the row; the list is not reloaded
                            // here.
                            switch (methodByChoice) {
                                case 1:
                                    wipDefectVO.defectAfterPhoto = "";
                                    updateDefectDetails(wipDefectVO);
                                    break;
                                case 2:
                                    wipDefectVO.planLayout = "";
                                    updateDefectDetails(wipDefectVO);
                                    break;
                                default:
                                    wipDefectVO.defectBeforePhoto = "";
                                    updateDefectDetails(wipDefectVO);
                                    break;
                            }
                        }
                    }
                })
                .create();

        TextView view = (TextView) dialog.getHeaderView().findViewById(R.id.titleText);
        ImageView preview = (ImageView) dialog.getHolderView().findViewById(R.id.preview);
        // When the stored path is empty or the file is gone, the dialog still opens with the title
        // but no image.
        switch (methodByChoice) {
            case 1:
                view.setText(getResources().getString(R.string.after_text));
                File afterPhotoFile = new File(wipDefectVO.defectAfterPhoto);
                if(afterPhotoFile.exists()) {
                    preview.setImageURI(Uri.fromFile(afterPhotoFile));
                    // The preview is disabled and its click handler cleared, so tapping the image
                    // does nothing.
                    preview.setEnabled(false);
                    preview.setOnClickListener(null);
                }
                break;
            case 2:
                view.setText(getResources().getString(R.string.location_text));
                File locationPhotoFile = new File(wipDefectVO.planLayout);
                if(locationPhotoFile.exists()) {
                    preview.setImageURI(Uri.fromFile(locationPhotoFile));
                    preview.setEnabled(false);
                    preview.setOnClickListener(null);
                }
                break;
            default:
                view.setText(getResources().getString(R.string.before_text));
                File beforePhotoFile = new File(wipDefectVO.defectBeforePhoto);
                if(beforePhotoFile.exists()) {
                    preview.setImageURI(Uri.fromFile(beforePhotoFile));
                    preview.setEnabled(false);
                    preview.setOnClickListener(null);
                }
                break;
        }

        dialog.show();
    }

    /**
     * To show the options to capture the image.
     *
     * @param props (ImageProperties)   ImageProperties object
     */
    protected void revealCameraOptions(final ImageProperties props) {
        // Stored before the camera starts, because the editor's save callback later reads the
        // defect from this field.
        imgProperties = props;
        final CharSequence[] options = {"Take Photo", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(WipObservationRecyclerActivity.this);
        builder.setTitle(props.title);
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Choices are matched by their label text, so the option labels and these strings
                // must stay identical.
                if (options[item].equals("Take Photo")) {

                    Intent intent = new Intent(WipObservationRecyclerActivity.this, CameraActivity.class);

                    // If no activity can handle the camera intent, or the props carry no file, the
                    // choice does nothing and no message is shown.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        if (props.imageFile != null) {
                            // The target path goes to the camera as the filePath extra and is kept
                            // in imageFilePath for onActivityResult.
                            imageFilePath = props.imageFile.getAbsolutePath();
                            intent.putExtra("filePath", imageFilePath);
                            startActivityForResult(intent, props.requestCode);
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


    @Override
    protected void onActivityResult(final int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed capture lands in the else branch and only shows a message.
        if (resultCode == RESULT_OK) {
            try {
                switch (requestCode) {
                    // The three photo results all open the editor on the path saved in
                    // revealCameraOptions; only the request code tells it which defect field to
                    // update.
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
                        // The picked image is decoded and the bitmap is not kept.
                        Uri imageUri = data.getData();
                        BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri));
                        break;
                    default:
                        break;
                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Snackbar.make(toolbar, "Unable to save the image!", Snackbar.LENGTH_LONG).show();
            }
        } else {
            Snackbar.make(toolbar, "Please select valid option!", Snackbar.LENGTH_LONG).show();
        }

    }

    /**
     * To set the ImageProperties
     *
     * @param imageProperties (ImageProperties)
     */
    protected void setImageProperties(final ImageProperties imageProperties) {
        // Lets a caller set the target defect without going through revealCameraOptions;
        // imageFilePath is left unchanged.
        imgProperties = imageProperties;
    }

    /**
     * To preview the saved image in the path and change the image properties.
     *
     * @param imagePath       (String)    Path of the image.
     * @param methodOfRequest (int)       Method call request
     */
    protected void previewImageEditorView(final String imagePath, final int methodOfRequest) {
        // Guards against the camera returning without writing the file.
        final File imageFile = new File(imagePath);
        if (!imageFile.exists()) {
            Snackbar.make(toolbar, "Image file not found!", Snackbar.LENGTH_LONG).show();
            return;
        }

        final DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.view_image_edit_preview))
                .setHeader(R.layout.view_popup_title_with_cancel)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        // Clicks in the content area just close the dialog; save and cancel have
                        // their own listeners below.
                        dialog.dismiss();
                    }
                })
                .create();

        TextView view = (TextView) dialog.getHeaderView().findViewById(R.id.titleText);
        view.setText(getResources().getString(R.string.mark_image));

        PhotoEditorView photoEditorView = (PhotoEditorView) dialog.getHolderView().findViewById(R.id.photoEditorView);
        // The editor shows the captured file as its source, and brush drawing is turned on so the
        // user can mark the image right away.
        photoEditorView.getSource().setImageURI(Uri.fromFile(imageFile));

        final PhotoEditor photoEditor = new PhotoEditor.Builder(this, photoEditorView)
                .setPinchTextScalable(true)
                .build();
        photoEditor.setBrushColor(getResources().getColor(R.color.red_dark));
        photoEditor.setBrushSize(5);
        photoEditor.setBrushDrawingMode(true);

        Button save = (Button) dialog.getHolderView().findViewById(R.id.saveImage);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Saving writes over the same path, so the defect row points at the edited
                    // image and no second file is created.
                    photoEditor.saveAsFile(imagePath, new PhotoEditor.OnSaveListener() {
                        @Override
                        public void onSuccess(@NonNull String savedImagePath) {
                            dialog.dismiss();
                            Snackbar.make(toolbar, "Image changes were saved!", Snackbar.LENGTH_LONG).show();
                            // The request code picks which defect field gets the path; the row is
                            // written before the reload so the list shows the change.
                            switch (methodOfRequest) {
                                case RESULT_BEFORE_PHOTO_IMG:
                                    imgProperties.wipDefectVO.defectBeforePhoto = imagePath;
                                    updateDefectDetails(imgProperties.wipDefectVO);
                                    reloadAdapterData();
                                    break;
                                case RESULT_LOCATION_PHOTO_IMG:
                                    imgProperties.wipDefectVO.planLayout = imagePath;
                                    updateDefectDetails(imgProperties.wipDefectVO);
                                    reloadAdapterData();
                                    break;
                                case RESULT_AFTER_PHOTO_IMG:
                                    imgProperties.wipDefectVO.defectAfterPhoto = imagePath;
                                    updateDefectDetails(imgProperties.wipDefectVO);
                                    reloadAdapterData();
                                    break;
                                default:
                                    reloadAdapterData();
                                    break;
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Exception exception) {
                            dialog.dismiss();
                            Snackbar.make(toolbar, "Image changes not saved!", Snackbar.LENGTH_LONG).show();
                        }
                    });
                } catch (SecurityException e) {
                    Snackbar.make(toolbar, "File permissions denied!", Snackbar.LENGTH_LONG).show();
                }
            }
        });

        ImageView cancelImage = (ImageView) dialog.getHeaderView().findViewById(R.id.cancelImage);
        // Closing from the header keeps the unedited capture on disk but leaves the defect row
        // unchanged.
        cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Snackbar.make(toolbar, "Image changes not saved!", Snackbar.LENGTH_LONG).show();
            }
        });

        dialog.show();
    }

    /**
     * @param wipDefectVO (WIPDefectVO (Class))     WipDefectVO Class type object.
     */
    protected void updateDefectDetails(final WipDefectVO wipDefectVO) {
        // Single place where edited defects are written; callers reload the list themselves when
        // they need to.
        dbHelper.updateWipDefect(wipDefectVO);
    }

    /**
     * To create the folder for image and to return the image file.
     *
     * @param moduleType (String)   Module type.
     * @param widget     (String)   Widget name
     * @param fileNamePrefix (String)   Image file name prefix.
     * @return (File)
     */
    protected File prepareImageFile(final String moduleType, final String widget, final String fileNamePrefix) {
        String selection;
        // Spaces are removed from the day before matching the folder's process column; for day Day
        // 2, module Defects and widget PlanLayout the selection is process = 'Day2' AND
        // userfunction = 'Defects' AND fileType = 'PlanLayout'.
        selection = String.format("%s = '%s' AND %s = '%s' AND %s = '%s'", "process",
                workDay != null ? sqlEscape(workDay.replaceAll(" ", "")) : "",
                "userfunction", sqlEscape(moduleType), "fileType", sqlEscape(widget));
        FolderVO folderVO = dbHelper.getFolderEntry(selection);
        // No folder row means no file, and callers treat null as nowhere to save.
        if (folderVO == null) {
            return null;
        }

        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The folder path nests precinct, block and unit ids from the wip schedule under the app's
        // external pictures directory, ending in the folder row's path.
        File wipFolder = new File(String.format("%s/%s/%s/%s/%s", storageDir.getAbsolutePath(), wipVO.precinctId, wipVO.blockId, wipVO.unitId, folderVO.path));

        try {
            // createTempFile adds a unique number between the prefix and .jpg; it throws
            // IOException when wipFolder does not exist, which is logged and becomes null.
            return File.createTempFile(fileNamePrefix, ".jpg", wipFolder);
        } catch (IOException ioe) {
            Logger.e(ioe.getMessage(), ioe);
        }

        return null;
    }

    @OnClick(R.id.back)
    public void onBackSelected(View v) {
        onBackPressed();
    }

    @OnClick(R.id.home)
    public void onHomeSelected(View v) {
        // CLEAR_TOP returns to an existing dashboard instance in the task instead of stacking
        // another.
        Intent intent = new Intent(WipObservationRecyclerActivity.this, NewDashBoard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        Utility.slideLeftToRight(this);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(WipObservationRecyclerActivity.this, WipDetailFormActivity.class);
        intent.putExtra("wipCode", wipCode);
        intent.putExtra("day", workDay);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        Utility.slideLeftToRight(this);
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
     * To prepare the WipDefect record to insert into database
     */
    private void prepareNewDefect() {
        // The new defect takes its next id from Utility and copies most of its fields from the wip
        // detail row loaded in onCreate.
        String defectId = utility.nextDefectId(this, dbHelper);
        WipDefectVO wipDefectVO = new WipDefectVO();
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

        wipDefectVO.defectElement = wipDetailVO.defectElement;
        wipDefectVO.defectDescription = wipDetailVO.defectDescription;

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
        // extra2 and extra3 take the detail's Working_day and isOld values rather than its own
        // extra2 and extra3.
        wipDefectVO.extra2 = wipDetailVO.Working_day;
        wipDefectVO.extra3 = wipDetailVO.isOld;
        wipDefectVO.extra4 = wipDetailVO.extra4;
        wipDefectVO.extra5 = wipDetailVO.extra5;

        // Overwrites the element and description copied just above, so every new defect starts as
        // Others.
        wipDefectVO.defectElement = "Others";
        wipDefectVO.defectDescription = "Others";

        // The plan layout is stored in the detail as a string; it is converted to a bitmap and
        // written to a new file, so each defect gets its own copy it can mark up.
        if (wipDetailVO.planLayout != null && wipDetailVO.planLayout.length() > 0) {
            Bitmap planLayoutImg = utility.convertStringToBitmap(wipDetailVO.planLayout);
            if (planLayoutImg != null) {
                String wipFileName = String.format(getResources().getString(R.string.wip_defect_image_name),
                        wipDetailVO.wipCode, getResources().getString(R.string.plan_layout));
                File imageFile = prepareImageFile("Defects", getResources().getString(R.string.wip_plan_layout), wipFileName);
                // With no matching folder the method returns before inserting, so no defect is
                // created.
                if (imageFile == null) {
                    Snackbar.make(toolbar, "Unable to find specific folder to save image!", Snackbar.LENGTH_LONG).show();
                    return;
                }

                utility.saveImageFromBitmap(this, planLayoutImg, imageFile);
                wipDefectVO.planLayout = imageFile.getAbsolutePath();
            }
        }

        // Day and raiser are the values reloadAdapterData filters on, so the new row shows up in
        // this user's list.
        wipDefectVO.day=workDay;
        wipDefectVO.defectRaisedBy = userVO.name;
        wipDefectVO.defectRaisedDate = Constants.ddMMyyyyHHmmss.format(new Date());

        // Inserted first so the reload that follows reads the new row back from the database.
        dbHelper.insertWipDefect(wipDefectVO);
        reloadAdapterData();

    }

    /**
     * To preview the dialog before resetting the plan layout
     *
     * @param wipDefectVO (WipDefectVO (Class))   WipDefectVO class object
     */
    protected void previewHardResetDialog(final WipDefectVO wipDefectVO) {
        // Asks before replacing the defect's plan layout with a fresh copy of the wip's original.
        AlertDialog.Builder confirmLayout = utility.dialogViewBuilder(this, getResources().getString(R.string.plan_layout), "Are you sure to reset the floor plan change?");
        confirmLayout.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                revertPlanLayout(wipDefectVO);
            }
        });
        confirmLayout.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = confirmLayout.create();
        alertDialog.show();
    }

    /**
     * To refresh the plan layout to the original
     *
     * @param wipDefectVO (WipDefectVO (Class))   WipDefectVO class object
     */
    private void revertPlanLayout(final WipDefectVO wipDefectVO) {
        // Same conversion as prepareNewDefect; the marked-up file stays on disk and only the
        // defect's path moves to a new copy.
        if (wipDetailVO.planLayout != null && wipDetailVO.planLayout.length() > 0) {
            Bitmap planLayoutImg = utility.convertStringToBitmap(wipDetailVO.planLayout);
            if (planLayoutImg != null) {
                String wipFileName = String.format(getResources().getString(R.string.wip_defect_image_name),
                        wipDetailVO.wipCode, getResources().getString(R.string.plan_layout));
                File imageFile = prepareImageFile("Defects", getResources().getString(R.string.wip_plan_layout), wipFileName);
                // With no folder the defect is not updated at all.
                if (imageFile == null) {
                    Snackbar.make(toolbar, "Unable to find specific folder to save image!", Snackbar.LENGTH_LONG).show();
                    return;
                }

                utility.saveImageFromBitmap(this, planLayoutImg, imageFile);
                wipDefectVO.planLayout = imageFile.getAbsolutePath();
            }
        }

        // Runs even when there is no plan layout or it cannot be decoded, writing the defect back
        // unchanged; the list is not reloaded here.
        dbHelper.updateWipDefect(wipDefectVO);
    }
}
