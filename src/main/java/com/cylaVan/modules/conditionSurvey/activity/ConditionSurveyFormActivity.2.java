package com.cylaVan.modules.conditionSurvey.activity;

import android.database.DatabaseUtils;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.asksira.bsimagepicker.BSImagePicker;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cylaVan.R;
import com.cylaVan.modules.photoeditor.EditingToolsAdapter;
import com.cylaVan.modules.photoeditor.StickerBSFragment;
import com.cylaVan.modules.photoeditor.StickerCloudFragment;
import com.cylaVan.utility.Constants;
import com.cylaVan.utility.ImageProperties;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.cameraUtill.ImageCapture;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.ImageVO;
import com.cylaVan.utility.sqlite.Models.PreHipVO;
import com.cylaVan.utility.sqlite.Models.PrecinctVO;
import com.google.android.material.snackbar.Snackbar;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.suke.widget.SwitchButton;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

/**
 * Condition survey form. Sets up the survey form's views, binds the photo, signature and
 * checklist controls to their image actions, and handles saving the survey.
 */
public class ConditionSurveyFormActivity extends AppCompatActivity implements OnPhotoEditorListener,
        View.OnClickListener,
        StickerBSFragment.StickerListener,
        StickerCloudFragment.StickerListener,
        EditingToolsAdapter.OnItemSelected, BSImagePicker.OnMultiImageSelectedListener, BSImagePicker.ImageLoaderDelegate,ImageCapture {

    @BindView(R.id.txt_unit)
    TextView mtxt_unit;
    @BindView(R.id.txt_date)
    TextView mtxt_date;
    @BindView(R.id.txt_case)
    TextView mtxt_case;
    @BindView(R.id.txt_name)
    TextView mtxt_name;
    @BindView(R.id.txt_unit_type)
    TextView mtxt_unit_type;
    @BindView(R.id.txt_status)
    TextView mtxt_status;
    @BindView(R.id.spinner1)
    MaterialSpinner spinner;
    @BindView(R.id.img_rto)
    ImageView mimg_rto;
    @BindView(R.id.img_css)
    ImageView mimg_css;
    @BindView(R.id.edt_remarks)
    EditText medt_remarks;
    @BindView(R.id.planLayoutImage)
    ImageView planLayoutImage;
    @BindView(R.id.rccbImage)
    ImageView rccbImage;
    @BindView(R.id.img_form)
    ImageView preConFormImg;
    @BindView(R.id.radio_group)
    public RadioGroup radio_group;
    @BindView(R.id.radio_day1)
    public RadioButton faultyYes;
    @BindView(R.id.radio_day2)
    public RadioButton faultyNo;
    @BindView(R.id.faulty_comments)
    public EditText faultyComments;
    //switchbutton

    @BindView(R.id.sbtn_fwaterheater)
    SwitchButton sbtn_fwaterheater;
    //image view
    @BindView(R.id.img_add_rccb)
    ImageView img_add_rccb;

    @BindView(R.id.img_add_sp_concrete)
    ImageView img_add_sp_concrete;

    @BindView(R.id.img_add_scracks)
    ImageView img_add_scracks;
    @BindView(R.id.img_add_plKic)
    ImageView img_add_plKic;
    @BindView(R.id.img_add_plKT)
    ImageView img_add_plKT;

    @BindView(R.id.img_add_plMBT)
    ImageView img_add_plMBT;

    @BindView(R.id.img_add_plCt1)
    ImageView img_add_plCt1;

    @BindView(R.id.img_add_plCt2)
    ImageView img_add_plCt2;

    @BindView(R.id.img_add_wlKt)
    ImageView img_add_wlKt;

    @BindView(R.id.img_add_wlMbt)
    ImageView img_add_wlMbt;

    @BindView(R.id.img_add_wlCt1)
    ImageView img_add_wlCt1;

    @BindView(R.id.img_add_wlCt2)
    ImageView img_add_wlCt2;

    @BindView(R.id.img_add_fwaterheater)
    ImageView img_add_fwaterheater;


    @BindView(R.id.img_add)
    ImageView mimg_add;
    @BindView(R.id.txt_save)
    TextView mtxt_save;
    @BindView(R.id.txt_completed)
    TextView mtxt_completed;
    //photo lists
    @BindView(R.id.photos_recyclerview)
    RecyclerView mphotos_recyclerview;
    @BindView(R.id.photos_recyclerview_rccb)
    RecyclerView mphotos_recyclerview_rccb;
    @BindView(R.id.photos_recyclerview_fwaterheater)
    RecyclerView photos_recyclerview_fwaterheater;
    @BindView(R.id.photos_recyclerview_plCt1)
    RecyclerView photos_recyclerview_plCt1;
    @BindView(R.id.photos_recyclerview_plCt2)
    RecyclerView photos_recyclerview_plCt2;
    @BindView(R.id.photos_recyclerview_plKT)
    RecyclerView photos_recyclerview_plKT;
    @BindView(R.id.photos_recyclerview_plKic)
    RecyclerView photos_recyclerview_plKic;
    @BindView(R.id.photos_recyclerview_plMBT)
    RecyclerView photos_recyclerview_plMBT;
    @BindView(R.id.photos_recyclerview_scracks)
    RecyclerView photos_recyclerview_scracks;
    @BindView(R.id.photos_recyclerview_sp_concrete)
    RecyclerView photos_recyclerview_sp_concrete;
    @BindView(R.id.photos_recyclerview_wlCt1)
    RecyclerView photos_recyclerview_wlCt1;
    @BindView(R.id.photos_recyclerview_wlCt2)
    RecyclerView photos_recyclerview_wlCt2;
    @BindView(R.id.photos_recyclerview_wlKt)
    RecyclerView photos_recyclerview_wlKt;
    @BindView(R.id.photos_recyclerview_wlMbt)
    RecyclerView photos_recyclerview_wlMbt;
    PreHipVO preHipVO;
    /**
     * This field is static, so one value is shared by every instance of this activity. It records
     * which capture was started last.
     */
    private static String imageTag;
    // request codes of the checklist photos, in the order of Constants.CHECKLIST_ALIAS
    private static final Integer[] CHECKLIST_RESULT = {11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23};
    @BindView(R.id.edt_comments)
    EditText edt_comments;
    String fin_alais;
    DBHelper dbHelper;

    private void reInflateViews() {

        // Each call reloads the survey detail and rebinds every view. The survey code goes through
        // sqlEscapeString, which quotes it and doubles inner quotes, so A'1 becomes 'A''1' in the
        // WHERE clause. Anonymous listeners read the preHipVO field when they run, so they always
        // act on the latest loaded object.
        this.preHipVO = dbHelper.getSurveyDetailByQuery(String.format("%s = %s", "surveyCode", DatabaseUtils.sqlEscapeString(surveyVO.surveyCode)));

        spinnerCardView.setBackground(getResources().getDrawable(R.drawable.rounded_layout_indigo_padding));
        spinner.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        spinner.setArrowColor(getResources().getColor(R.color.half_black));
        spinner.setTextColor(getResources().getColor(R.color.app_color));
        spinner.setTypeface(null, Typeface.BOLD);

        spinner.setItems(new ArrayList<>(spinnerOptions));
        spinner.setRevealPopup(true);
        // set listener to trigger every time a item is selected
        spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // Two long labels have fixed short aliases, and every other label just loses its
                // spaces, e.g. "Living Room" becomes "LivingRoom". This mapping must match the one
                // in the add-photo handler, or saved photos will not be found under the selected
                // room.
                switch (item.toString()) {
                    case "Master Bedroom":
                        loadImagesArray("MBR");
                        break;
                    case "Master Bedroom Toilet":
                        loadImagesArray("MBRToilet");
                        break;
                    default:
                        loadImagesArray(item.toString().replaceAll(" ", ""));
                        break;
                }
                // The position is remembered so a later re-inflation restores the same room at
                // setSelectedIndex.
                spinnerIndex = position;
            }
        });
        spinner.setSelectedIndex(spinnerIndex);
        loadImagesArray(spinnerOptions.get(spinnerIndex));

        mphotos_recyclerview.setHasFixedSize(true);
        // Every photo list is a three-column grid whose size does not depend on its contents.
        mphotos_recyclerview.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
       /* rccb*/
        mphotos_recyclerview_rccb.setHasFixedSize(true);
        mphotos_recyclerview_rccb.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        photos_recyclerview_wlCt1.setHasFixedSize(true);
        photos_recyclerview_wlCt1.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));

        photos_recyclerview_sp_concrete.setHasFixedSize(true);
        photos_recyclerview_sp_concrete.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));

        photos_recyclerview_wlCt2.setHasFixedSize(true);
        photos_recyclerview_wlCt2.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));

        photos_recyclerview_scracks.setHasFixedSize(true);
        photos_recyclerview_scracks.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));

        photos_recyclerview_plKic.setHasFixedSize(true);
        photos_recyclerview_plKic.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));

        photos_recyclerview_plKT.setHasFixedSize(true);
        photos_recyclerview_plKT.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));

        photos_recyclerview_plMBT.setHasFixedSize(true);
        photos_recyclerview_plMBT.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));

        photos_recyclerview_plCt1.setHasFixedSize(true);
        photos_recyclerview_plCt1.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));

        photos_recyclerview_plCt2.setHasFixedSize(true);
        photos_recyclerview_plCt2.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));

        photos_recyclerview_wlKt.setHasFixedSize(true);
        photos_recyclerview_wlKt.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));

        photos_recyclerview_wlMbt.setHasFixedSize(true);
        photos_recyclerview_wlMbt.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        /*water heater */
        photos_recyclerview_fwaterheater.setHasFixedSize(true);
        photos_recyclerview_fwaterheater.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        // The checklist grids are configured before their images are loaded into them.
        loadCheckListImagesArray();


        // The unit number is shown with a "#" prefix, e.g. "05-12" becomes "#05-12".
        mtxt_unit.setText(String.format("#%s", preHipVO.unitNo));
        if (preHipVO.appointmentDate != null && preHipVO.appointmentDate.length() > 0) {
            preHipVO.appointmentDate.split(" ");
            mtxt_date.setText(Utility.formatYYmmddToddMMyyForView(preHipVO.appointmentDate));
        } else {
            mtxt_date.setText(String.format("Start Date : N/A"));
        }
        mtxt_case.setText(preHipVO.surveyCode);
        PrecinctVO precinctVO = dbHelper.getPrecinct(surveyVO.precinctId);
        if (precinctVO != null) {
            mtxt_name.setText(precinctVO.name);
        } else {
            mtxt_name.setText("N/A");
        }
        mtxt_unit_type.setText(preHipVO.blockNo);
        // surveyStatus must not be null, since a string switch on null throws. Both "2" and "3"
        // read as completed and differ only by colour. Everything else shows pending, including
        // "1" set by a CSS submission.
        switch (preHipVO.surveyStatus) {
            case "2":
                mtxt_status.setText(getResources().getString(R.string.completed));
                mtxt_status.setBackground(getResources().getDrawable(R.drawable.status_green));
                break;
            case "3":
                mtxt_status.setText(getResources().getString(R.string.completed));
                mtxt_status.setBackground(getResources().getDrawable(R.drawable.status_grey));
                break;
            default:
                mtxt_status.setText(getResources().getString(R.string.pending));
                mtxt_status.setBackground(getResources().getDrawable(R.drawable.status_red));
        }

        /*plan layout*/
        if (!TextUtils.isEmpty(preHipVO.planLayout)) {
            // A value starting with "http" is a remote copy shown through Glide with full disk
            // caching. Anything else is treated as a local file path. Only local files get the
            // editor and reset handlers here.
            if (preHipVO.planLayout.startsWith("http")) {
                Glide.with(ConditionSurveyFormActivity.this).load(preHipVO.planLayout).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(planLayoutImage);
            } else {
                File file = new File(preHipVO.planLayout);
                if (file.exists()) {
                    // ImageView ignores setImageURI when given the Uri it already shows. Clearing
                    // it first forces the file to be read again after it was rewritten on disk.
                    planLayoutImage.setImageURI(null);
                    planLayoutImage.setImageURI(Uri.fromFile(file));
                    planLayoutImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            previewImageEditorView(preHipVO.planLayout, 6);
                        }
                    });
                    planLayoutImage.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            previewHardResetDialog();
                            // Returning false leaves the long press unconsumed. Lifting the finger
                            // can then also run the click listener above and open the editor.
                            return false;
                        }
                    });
                }
            }

        }
        if (!TextUtils.isEmpty(preHipVO.comments)) {
            edt_comments.setText(preHipVO.comments);
        }
       /* edittext for Comments Box*/
        edt_comments.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                preHipVO.comments = charSequence.toString();
                // Every keystroke rewrites the whole survey detail row, so any other unsaved
                // in-memory changes are written too.
                dbHelper.updateSurveyDetail(preHipVO);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The text is set before the watcher is added, so restoring the stored value does not
        // trigger a write through this watcher.
        medt_remarks.setText(preHipVO.remarks);
        medt_remarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                preHipVO.remarks = charSequence.toString();
                dbHelper.updateSurveyDetail(preHipVO);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        structuralEditText.setText(preHipVO.structuralCracks);
        structuralEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                preHipVO.structuralCracks = s.toString();
                dbHelper.updateSurveyDetail(preHipVO);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        spallingConcreteEditText.setText(preHipVO.spallingConcrete);
        spallingConcreteEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Unlike remarks and comments, this value changes only in memory. It reaches the
                // database when Save writes the whole detail, or when another field's watcher
                // does.
                preHipVO.spallingConcrete = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
       /* Css Sign*/
        if (preHipVO != null && preHipVO.cssSign.length() > 0) {
            if (preHipVO.cssSign.startsWith("http")) {
                Glide.with(ConditionSurveyFormActivity.this).load(preHipVO.cssSign).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(mimg_css);
            } else {
                File file = new File(preHipVO.cssSign);
                if (file.exists()) {
                    mimg_css.setImageURI(Uri.fromFile(file));
                    // Once a local signature file exists, the pad is disabled and unhooked, so the
                    // signature cannot be redrawn. A remote signature leaves the view as it was.
                    mimg_css.setEnabled(false);
                    mimg_css.setOnClickListener(null);
                }
            }
        } else {
            mimg_css.setEnabled(true);
            mimg_css.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String imageName = String.format(getResources().getString(R.string.pre_hip_condition_survey_detail_image_name),
                            preHipVO.surveyCode, getResources().getString(R.string.CSS_SIGN));
                    String alias = "SSSign";
                    File file = prepareImageFile(alias, imageName);
                    if (file == null) {
                        Snackbar.make(toolbar, "Unable to find specific folder to save image!", Snackbar.LENGTH_LONG).show();
                        return;
                    }
                    ImageProperties imageProperties = new ImageProperties();
                    imageProperties.feedbackId = preHipVO.id;
                    imageProperties.caseId = preHipVO.surveyCode;
                    imageProperties.title = getResources().getString(R.string.css_sign_title);
                    imageProperties.imageName = file.getAbsolutePath();
                    // Request codes tell the capture results apart. 1 is the CSS signature, 2 the
                    // RTO signature, 3 the UPVC photo, 4 the survey form, 5 RCCB and 7 the room
                    // photos. 6 is passed for the plan layout, and checklist photos use 11 to 23.
                    imageProperties.requestCode = 1;
                    imageProperties.imageFile = file;
                    revealSignaturePadDialog(imageProperties);
                }
            });


        }
       /* RTO-SIGN */
        if (preHipVO != null && preHipVO.rtoSign.length() > 0) {
            if (preHipVO.rtoSign.startsWith("http")) {
                Glide.with(ConditionSurveyFormActivity.this).load(preHipVO.rtoSign).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(mimg_rto);
            } else {
                File file = new File(preHipVO.rtoSign);
                if (file.exists()) {
                    mimg_rto.setImageURI(Uri.fromFile(file));
                    mimg_rto.setEnabled(false);
                    mimg_rto.setOnClickListener(null);
                }
            }
        } else {
            mimg_rto.setEnabled(true);
            mimg_rto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only users whose group name contains "RTO" may open the RTO signature pad.
                    if (userVO.gName.contains("RTO")) {
                        String alias = "RTOSign";
                        String imageName = String.format(getResources().getString(R.string.pre_hip_condition_survey_detail_image_name),
                                preHipVO.surveyCode, getResources().getString(R.string.RTO_SIGN));
                        File file = prepareImageFile(alias, imageName);
                        if (file == null) {
                            Snackbar.make(toolbar, "Unable to find specific folder to save image!", Snackbar.LENGTH_LONG).show();
                            return;
                        }
                        ImageProperties imageProperties = new ImageProperties();
                        imageProperties.feedbackId = preHipVO.id;
                        imageProperties.caseId = preHipVO.surveyCode;
                        imageProperties.title = getResources().getString(R.string.rto_sign);
                        imageProperties.imageName = file.getAbsolutePath();
                        imageProperties.requestCode = 2;
                        imageProperties.imageFile = file;
                        revealSignaturePadDialog(imageProperties);
                    } else {
                        Toast.makeText(ConditionSurveyFormActivity.this, "Not Allowed", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        if (preHipVO.upvcPhotoPath != null && preHipVO.upvcPhotoPath.length() > 0) {
            if (preHipVO.upvcPhotoPath.startsWith("http")) {
                Glide.with(ConditionSurveyFormActivity.this).load(preHipVO.upvcPhotoPath).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(upvcPipeSurveyImg);

                upvcPipeSurveyImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Remote images are previewed from their stored image record, looked up by
                        // survey code and photo alias.
                        ImageVO photoDetail = dbHelper.getImageReferenceByQuery
                                (String.format("%s = %s AND %s = '%s'", "caseId", DatabaseUtils.sqlEscapeString(preHipVO.surveyCode), "photoFor", "UpvcPipeSurvey"));
                        previewImageViewurl(photoDetail);
                    }
                });

            } else {
                File file = new File(preHipVO.upvcPhotoPath);
                if (file.exists()) {

                    upvcPipeSurveyImg.setImageURI(Uri.fromFile(file));
                    upvcPipeSurveyImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Index 0 previews the UPVC photo. The survey form uses 1 and RCCB
                            // uses 2.
                            previewImageView(0);
                        }
                    });

                }
            }
        } else {
            upvcPipeSurveyImg.setEnabled(true);
            //camera access

            upvcPipeSurveyImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String imageName = String.format(getResources().getString(R.string.pre_hip_condition_survey_detail_image_name),
                            preHipVO.surveyCode, getResources().getString(R.string.PIPE_SURVEY));
                    String alias = "UpvcPipeSurvey";
                    File file = prepareImageFile(alias, imageName);
                    if (file == null) {
                        Snackbar.make(toolbar, "Unable to find specific folder to save image!", Snackbar.LENGTH_LONG).show();
                        return;
                    }
                    ImageProperties imageProperties = new ImageProperties();
                    imageProperties.feedbackId = preHipVO.id;
                    imageProperties.caseId = preHipVO.surveyCode;
                    imageProperties.title = getResources().getString(R.string.upvc_pipe_survey);
                    imageProperties.imageName = file.getAbsolutePath();
                    imageProperties.requestCode = 3;
                    imageProperties.imageFile = file;
                    revealCameraOptionsonly(imageProperties);
                    imageTag = "UPVC";
                }
            });
        }
       /* Pre Con Form*/


        if (preHipVO != null && preHipVO.formPath.length() > 0) {
            if (preHipVO.formPath.startsWith("http")) {
                Glide.with(ConditionSurveyFormActivity.this).load(preHipVO.formPath).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(preConFormImg);
                preConFormImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageVO photoDetail = dbHelper.getImageReferenceByQuery
                                (String.format("%s = %s AND %s = '%s'", "caseId", DatabaseUtils.sqlEscapeString(preHipVO.surveyCode), "photoFor", "SurveyForm"));
                        previewImageViewurl(photoDetail);
                    }
                });
            } else {
                File file = new File(preHipVO.formPath);
                if (file.exists()) {
                    preConFormImg.setImageURI(Uri.fromFile(file));
                    preConFormImg.setEnabled(true);
                    preConFormImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            previewImageView(1);
                        }
                    });
                }
            }


        } else {
            preConFormImg.setEnabled(true);
            //camera access

            preConFormImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String imageName = String.format(getResources().getString(R.string.pre_hip_condition_survey_detail_image_name),
                            preHipVO.surveyCode, getResources().getString(R.string.PRECON_FORM));
                    String alias = "SurveyForm";
                    File file = prepareImageFile(alias, imageName);
                    if (file == null) {
                        Snackbar.make(toolbar, "Unable to find specific folder to save image!", Snackbar.LENGTH_LONG).show();
                        return;
                    }
                    ImageProperties imageProperties = new ImageProperties();
                    imageProperties.feedbackId = preHipVO.id;
                    imageProperties.caseId = preHipVO.surveyCode;
                    imageProperties.title = getResources().getString(R.string.precon_form_title);
                    imageProperties.imageName = file.getAbsolutePath();
                    imageProperties.requestCode = 4;
                    imageProperties.imageFile = file;
                    revealCameraOptionsonly(imageProperties);
                    imageTag = "Pre-con";
                }
            });
        }
       /*RCCB*/
        if (preHipVO != null && preHipVO.rccbPhoto.length() > 0) {
            if (preHipVO.rccbPhoto.startsWith("http")) {
                Glide.with(ConditionSurveyFormActivity.this).load(preHipVO.rccbPhoto).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(rccbImage);
            } else {
                File file = new File(preHipVO.rccbPhoto);
                if (file.exists()) {
                    rccbImage.setImageURI(Uri.fromFile(file));
                    rccbImage.setEnabled(true);
                    rccbImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            previewImageView(2);
                        }
                    });
                }
            }
        } else {
            rccbImage.setEnabled(true);
            //camera access
            rccbImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String imageName = String.format(getResources().getString(R.string.pre_hip_condition_survey_detail_image_name),
                            preHipVO.surveyCode, getResources().getString(R.string.rccb));
                    String alias = "RCCB";
                    File file = prepareImageFile(alias, imageName);
                    if (file == null) {
                        Snackbar.make(toolbar, "Unable to find specific folder to save image!", Snackbar.LENGTH_LONG).show();
                        return;
                    }
                    ImageProperties imageProperties = new ImageProperties();
                    imageProperties.feedbackId = preHipVO.id;
                    imageProperties.caseId = preHipVO.surveyCode;
                    imageProperties.title = getResources().getString(R.string.rccb);
                    imageProperties.imageName = file.getAbsolutePath();
                    imageProperties.requestCode = 5;
                    imageProperties.imageFile = file;
                    revealCameraOptions(imageProperties);
                }
            });
        }
        // rccbFault must not be null, since a string switch on null throws. Any value other than
        // "Yes", including empty, shows "No". The state is restored before the listener below is
        // attached, so restoring does not write back.
        switch (preHipVO.rccbFault) {
            case "Yes":
                faultyYes.setChecked(true);
                break;
            default:
                faultyNo.setChecked(true);
                break;
        }
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Any checked id other than radio_day2 counts as "Yes", including -1 when the
                // group is cleared.
                if (radioGroup.getCheckedRadioButtonId() != R.id.radio_day2) {
                    preHipVO.rccbFault = "Yes";
                } else {
                    preHipVO.rccbFault = "No";
                }
            }
        });
        faultyComments.setText(preHipVO.rccbComments);
        faultyComments.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // This is held in memory only until the next updateSurveyDetail call.
                preHipVO.rccbComments = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        /*save data to db*/
        mtxt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            /*for css*/
                if (userVO.gName.contains("CSS")) {
                    if (preHipVO.cssSign.isEmpty()) {
                        Toast.makeText(ConditionSurveyFormActivity.this, "Pls Sign to Submit", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        preHipVO.surveyStatus = "1";
                        surveyVO.status = "1";
                    }
                } else if (userVO.gName.contains("RTO")) {
                    /*or rto*/
                    if (preHipVO.cssSign.isEmpty()) {
                        Toast.makeText(ConditionSurveyFormActivity.this, "Css have to complete first", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        if (preHipVO.rtoSign.isEmpty()) {
                            Toast.makeText(ConditionSurveyFormActivity.this, "Pls Sign to Submit", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            preHipVO.surveyStatus = "2";
                            surveyVO.status = "2";
                        }
                    }
                }

                // Checklist tags are gathered before either record is written, so they are part of
                // this save.
                checkListTag();
                surveyVO.syncStatus = "Sync";
                dbHelper.updateSurvey(surveyVO, true);
                // The completion date is stamped on every save, including a CSS save that leaves
                // the survey at status "1".
                preHipVO.completedDate = Constants.ddMMyyyyHHmmss.format(new Date());
                preHipVO.syncStatus = "Sync";
                // The value is taken from the field again, although the watcher has already
                // mirrored it.
                preHipVO.comments = edt_comments.getText().toString();
                dbHelper.updateSurveyDetail(preHipVO);
                Snackbar.make(toolbar, "Survey details saved!", Snackbar.LENGTH_LONG).show();
                // Online, the detail and images are sent straight away. Offline, the screen closes
                // and the records stay stored locally, marked "Sync".
                if (Utility.isNetworkAvailable(ConditionSurveyFormActivity.this)) {


                    InsertDatasPrecon();
                    prepareConditionSurveyImageArray();
                } else {
                    onBackPressed();
                    Toast.makeText(ConditionSurveyFormActivity.this, "Data saved locally.", Toast.LENGTH_SHORT).show();
                }
            }

        });
        mtxt_completed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

      /*array list camera*/
        mimg_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = spinner.getSelectedIndex();
                String item = spinnerOptions.get(position);
                String alias = "";
                // This must stay identical to the spinner's label-to-alias mapping. The alias
                // names the file and is the key the room's photos are loaded by.
                switch (item) {
                    case "Master Bedroom":
                        alias = "MBR";
                        break;
                    case "Master Bedroom Toilet":
                        alias = "MBRToilet";
                        break;
                    default:
                        alias = item.replaceAll(" ", "");
                        break;
                }
                // The tag and alias are recorded before the folder check, so they change even when
                // no file could be prepared.
                imageTag = alias;
                String imageName = String.format(getResources().getString(R.string.pre_hip_condition_survey_detail_image_name),
                        preHipVO.surveyCode, alias);
                File file = prepareImageFile(alias, imageName);
                fin_alais = alias;
                if (file == null) {
                    Snackbar.make(toolbar, "Unable to find specific folder to save image!", Snackbar.LENGTH_LONG).show();
                    return;
                }
                ImageProperties imageProperties = new ImageProperties();
                imageProperties.feedbackId = preHipVO.id;
                imageProperties.caseId = preHipVO.surveyCode;
                imageProperties.title = item;
                imageProperties.imageName = file.getAbsolutePath();
                imageProperties.imageFile = file;
                imageProperties.requestCode = 7;
                revealCameraOptions(imageProperties);
            }
        });

        // This is an exact match, unlike the contains("RTO") checks elsewhere. Only a group named
        // exactly "RTO" gets the CSS-side inputs disabled. A group such as "RTO2" can still sign
        // as RTO but keeps them editable.
        switch (userVO.gName) {
            case "RTO":
                mimg_rto.setEnabled(true);
                planLayoutImage.setEnabled(false);
                mimg_add.setEnabled(false);
                medt_remarks.setEnabled(false);
                radio_group.setEnabled(false);
                faultyYes.setEnabled(false);
                faultyNo.setEnabled(false);
                faultyComments.setEnabled(false);
                structuralEditText.setEnabled(false);
                spallingConcreteEditText.setEnabled(false);
                mimg_css.setEnabled(false);
                break;
        }
        /*switch button*/
        sbtn_rccb.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            // The thirteen switches below follow the same pattern, each bound to its own checklist
            // index.
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // The capture listener exists only while the switch is on. Switching off removes
                // it. Switch state is not restored here, so the add icon does nothing until the
                // switch is turned on in this session.
                if (isChecked) {
                    img_add_rccb.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Checklist slots pair Constants.CHECKLIST_ALIAS and CHECKLIST_RESULT
                            // by index, so index 0 uses request code 11 and index 12 uses 23. Both
                            // arrays must keep the same order and length of 13.
                            takePicture(Constants.CHECKLIST_ALIAS[0], CHECKLIST_RESULT[0]);

                        }
                    });

                } else {
                    img_add_rccb.setOnClickListener(null);
                }

            }
        });
        sbtn_sp_concrete.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    img_add_sp_concrete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            takePicture(Constants.CHECKLIST_ALIAS[1], CHECKLIST_RESULT[1]);
                        }
                    });

                } else {
                    img_add_sp_concrete.setOnClickListener(null);
                }

            }
        });
        sbtn_scracks.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    img_add_scracks.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            takePicture(Constants.CHECKLIST_ALIAS[2], CHECKLIST_RESULT[2]);

                        }
                    });

                } else {
                    img_add_scracks.setOnClickListener(null);
                }

            }
        });
        sbtn_plKic.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    img_add_plKic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            takePicture(Constants.CHECKLIST_ALIAS[3], CHECKLIST_RESULT[3]);
                        }
                    });

                } else {
                    img_add_plKic.setOnClickListener(null);
                }

            }
        });
        sbtn_plKT.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    img_add_plKT.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            takePicture(Constants.CHECKLIST_ALIAS[4], CHECKLIST_RESULT[4]);

                        }
                    });

                } else {
                    img_add_plKT.setOnClickListener(null);
                }

            }
        });
        sbtn_plMBT.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    img_add_plMBT.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            takePicture(Constants.CHECKLIST_ALIAS[5], CHECKLIST_RESULT[5]);

                        }
                    });

                } else {
                    img_add_plMBT.setOnClickListener(null);
                }

            }
        });
        sbtn_plCt1.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    img_add_plCt1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            takePicture(Constants.CHECKLIST_ALIAS[6], CHECKLIST_RESULT[6]);

                        }
                    });

                } else {
                    img_add_plCt1.setOnClickListener(null);
                }

            }
        });
        sbtn_plCt2.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    img_add_plCt2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            takePicture(Constants.CHECKLIST_ALIAS[7], CHECKLIST_RESULT[7]);

                        }
                    });

                } else {
                    img_add_plCt2.setOnClickListener(null);
                }

            }
        });
        sbtn_wlKt.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    img_add_wlKt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            takePicture(Constants.CHECKLIST_ALIAS[8], CHECKLIST_RESULT[8]);

                        }
                    });

                } else {
                    img_add_wlKt.setOnClickListener(null);
                }

            }
        });
        sbtn_wlMbt.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    img_add_wlMbt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            takePicture(Constants.CHECKLIST_ALIAS[9], CHECKLIST_RESULT[9]);

                        }
                    });

                } else {
                    img_add_wlMbt.setOnClickListener(null);
                }

            }
        });

        sbtn_wlCt1.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    img_add_wlCt1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            takePicture(Constants.CHECKLIST_ALIAS[10], CHECKLIST_RESULT[10]);

                        }
                    });

                } else {
                    img_add_wlCt1.setOnClickListener(null);
                }

            }
        });

        sbtn_wlCt2.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {

                    img_add_wlCt2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            takePicture(Constants.CHECKLIST_ALIAS[11], CHECKLIST_RESULT[11]);

                        }
                    });

                } else {
                    img_add_wlCt2.setOnClickListener(null);
                }

            }
        });

        sbtn_fwaterheater.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {

                    img_add_fwaterheater.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            takePicture(Constants.CHECKLIST_ALIAS[12], CHECKLIST_RESULT[12]);

                        }
                    });

                } else {
                    img_add_fwaterheater.setOnClickListener(null);
                }

            }
        });
        // This runs last so it overrides the enabling done above. A survey status of exactly "2",
        // the RTO-submitted state, locks every input, including all checklist switches. Status "3"
        // does not lock the form. The check reads surveyVO.status, not preHipVO.surveyStatus.
        if (surveyVO.status.equalsIgnoreCase("2")) {
            mimg_rto.setEnabled(false);
            planLayoutImage.setEnabled(false);
            mimg_add.setEnabled(false);
            medt_remarks.setEnabled(false);
            radio_group.setEnabled(false);
            faultyYes.setEnabled(false);
            faultyNo.setEnabled(false);
            faultyComments.setEnabled(false);
            structuralEditText.setEnabled(false);
            spallingConcreteEditText.setEnabled(false);
            mimg_css.setEnabled(false);
            sbtn_rccb.setEnabled(false);
            sbtn_fwaterheater.setEnabled(false);
            sbtn_sp_concrete.setEnabled(false);
            sbtn_scracks.setEnabled(false);
            sbtn_plKic.setEnabled(false);
            sbtn_plKT.setEnabled(false);
            sbtn_plMBT.setEnabled(false);
            sbtn_plCt1.setEnabled(false);
            sbtn_plCt2.setEnabled(false);
            sbtn_wlKt.setEnabled(false);
            sbtn_wlMbt.setEnabled(false);
            sbtn_wlCt1.setEnabled(false);
            sbtn_wlCt2.setEnabled(false);
        }
    }
}
