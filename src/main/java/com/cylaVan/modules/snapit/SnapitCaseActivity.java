/*
 * Shows one observation case, loaded from the local database by the issue id in the intent extras,
 * and lets the user edit, sign, photograph and upload it. onCreate derives a role string, rto or
 * css, from the groups of the current user and of the case's raiser, and that role decides which
 * fields, buttons and photo slots each row allows. Every edit writes the whole case back through
 * updateDetails, so the database holds the current state. InsertSnapitDatas sends signatures, an
 * edited block plan and the details; on success prepareSnapItImageArray and uploadFile upload
 * photo rows one per round trip, then open the list screen.
 */
package com.cylaVan.modules.snapit;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cylaVan.R;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
import com.cylaVan.modules.photoeditor.EditingToolsAdapter;
import com.cylaVan.modules.photoeditor.StickerBSFragment;
import com.cylaVan.modules.photoeditor.TextEditorDialogFragment;
import com.cylaVan.modules.photoeditor.ToolType;
import com.cylaVan.modules.waterTest.activity.PreHipWaterTestListActivity;
import com.cylaVan.modules.wip.activity.WipTileActivity;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Request.InsertSnapItDetailsRequestModel;
import com.cylaVan.services.Model.Response.DeleteAPIResponce;
import com.cylaVan.services.Model.Response.ImagePostResponseModel;
import com.cylaVan.services.Model.Response.InspectedBySnapItResponce;
import com.cylaVan.services.Model.Response.SuccessResponce;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.services.Utils;
import com.cylaVan.utility.Constants;
import com.cylaVan.utility.ImageProperties;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.SurfaceViewUtil;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.cameraUtill.ImageCapture;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.FolderVO;
import com.cylaVan.utility.sqlite.Models.MenuVO;
import com.cylaVan.utility.sqlite.Models.SnapitDefectVO;
import com.cylaVan.utility.sqlite.Models.SnapitVO;
import com.cylaVan.utility.sqlite.Models.Snapit_image_VO;
import com.cylaVan.utility.sqlite.Models.UserCreationVO;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.cylaVan.utility.sqlite.Models.dyn_bef_after_img_snap_model;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.logger.Logger;
import com.xenione.widget.loupe.LoupeView;

import id.zelory.compressor.Compressor;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.ViewType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * Implements the photo editor, sticker and editing tool callbacks so the markup dialog can report
 * back to this activity, and ImageCapture, whose ImageCapture2 opens that markup dialog for a
 * given file path and type.
 */
public class SnapitCaseActivity extends AppCompatActivity implements OnPhotoEditorListener, View.OnClickListener,
        StickerBSFragment.StickerListener, EditingToolsAdapter.OnItemSelected, ImageCapture {
    /**
     * Holds one inflated before/after row per image record. New rows are always appended at the
     * end, and a row's delete button removes its view from here.
     */
    public LinearLayout dyn_lay_con;
    /**
     * Image records of this issue as read in onCreate. add_image_view_for_view reads entries from
     * it by position, so it must be filled before those calls are made.
     */
    ArrayList<Snapit_image_VO> snapit_image_vo_list;
    TextView dateText;
    /**
     * Request code for the speech recognizer started by the AUDIO tool; onActivityResult turns its
     * first result into white text placed on the photo being edited.
     */
    protected final int txt_RequestCode = 111;
    Utility utility;
    /**
     * The case shown on screen. onCreate replaces this placeholder with the row read by issue id,
     * and every listener mutates this one object and saves it through updateDetails.
     */
    SnapitVO snapitVO = new SnapitVO();
    /**
     * Describes the capture in progress: target file, request code, title and case. It is set
     * before the camera, gallery or signature pad opens, and read again in onActivityResult and
     * the signature save handler.
     */
    ImageProperties properties;
    /**
     * Path of the file the camera screen is asked to write, set only when Take Photo is chosen.
     */
    private String imageFilePath;
    @BindView(R.id.spinner_closed_by)
    MaterialSpinner spinnerClosedBy;
    /**
     * Every before and after ImageView ever added, in row order. The markup save and remove
     * handlers find the view to change by comparing its tag with clicked_view_tag; views of
     * deleted rows stay in these lists.
     */
    ArrayList<ImageView> befImgViewArray = new ArrayList<>();
    ArrayList<ImageView> aftImgViewArray = new ArrayList<>();
    ArrayList<dyn_bef_after_img_snap_model> dyn_bef_after_img_snap_model = new ArrayList<>();
    DBHelper dbHelper;
    Toolbar toolbar;
    TextView menuTitle;
    ImageView mback;
    MenuVO menuVO;
    @BindView(R.id.ClosedByText)
    TextView ClosedByText;
    /**
     * Request codes that tell the signature pad's save handler whether the drawn bitmap is the CSS
     * or the RTO signature, and so which case field and slot receive it.
     */
    protected final int RESULT_CSS_SIGN_IMG = 1;
    protected final int RESULT_RTO_SIGN_IMG = 2;
    String issueid;
    /**
     * Names for the Inspected by spinner, filled by LoadInspectedBy from the server reply or, when
     * offline, from the stored user name.
     */
    ArrayList<String> insList = new ArrayList<>();
    EditText edt_comments, edt_rto_comments;
    /**
     * role is set to rto or css by the group switches in onCreate and stays empty for groups they
     * do not list; rows, the raised-by list and the sent-to list all branch on it. editBlockplan
     * holds the path of a marked-up block plan, which InsertSnapitDatas uploads when it is not
     * empty.
     */
    String role = "", editBlockplan = "";
    MaterialSpinner spinner_element, spinner_description, spinner_category;
    MaterialSpinner spinner_raised_by, spinner_assigned_to, spinner_inspected_by;
    MaterialSpinner spinner_priority;
    TextView txt_mark_as_complete, txt_raise_defect, txt_mark_as_reject;
    private UserVO userVO;
    ImageView add_img, img_location, img_rto, img_css;

    /**
     * Which source the current capture uses: 1 camera, 2 gallery, 0 cancelled. Being static, it
     * keeps its value across instances of this activity in the same process; onActivityResult
     * reads it to choose between decoding a stream and compressing a picked file.
     */
    static int PIC_OPTION;

    /**
     * Primary key of the row whose photo was last tapped. Static like PIC_OPTION; the markup save
     * and the preview remove handlers use it to pick both the database record and the image view
     * to change.
     */
    static String clicked_view_tag = "";
    private DialogPlus mDialog;
    private PhotoEditorView mPhotoEditorView;
    private PhotoEditor mPhotoEditor;
    private StickerBSFragment mStickerBSFragment;
    private LoupeView mZoomView;
    /**
     * mPhotoPath is the file being marked up and mPhotoType the request code that opened the
     * editor. The SAVE tool writes back to mPhotoPath and uses mPhotoType to decide which column
     * and view to update.
     */
    private String mPhotoPath;
    private int mPhotoType;
    /**
     * Request codes for dynamic row photos. They also serve as mPhotoType values; any other type,
     * such as the 3 passed for the block plan, falls to the default branch of the SAVE handler.
     */
    protected final int RESULT_BEFORE_PHOTO_IMG_dyn = 101;
    protected final int RESULT_AFTER_PHOTO_IMG_dyn = 102;
    private Snapit_image_VO snapit_image_vo_main;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycler_snap_it_observation_view);
        // Binds spinnerClosedBy and ClosedByText from the layout just set; it must follow
        // setContentView, and the role switch below already uses both fields.
        ButterKnife.bind(this);
        BottomNavigationView navigation = findViewById(R.id.bottom_navigation);
        // The bottom bar opens the other modules. Only the dashboard item also finishes this
        // screen, so the other three leave it on the back stack and return here on back.
        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.page_1:
                        Intent intent1 = new Intent(getApplicationContext(), PreHipWaterTestListActivity.class);
                        startActivity(intent1);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        return true;

                    case R.id.page_2:
                        Intent intent2 = new Intent(getApplicationContext(), WipTileActivity.class);
                        startActivity(intent2);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        return true;

                    case R.id.page_3:
                        Intent intent3 = new Intent(getApplicationContext(), SnapItOptionsRecyclerActivity.class);
                        startActivity(intent3);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        return true;
                    case R.id.page_4:
                        Intent intent4 = new Intent(getApplicationContext(), NewDashBoard.class);
                        startActivity(intent4);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        finish();
                        return true;
                }
                return false;
            }
        });
        // utility, dbHelper and userVO are read by nearly every step below, so they are set before
        // anything touches the case; userVO is the signed-in user whose group drives the role.
        utility = new Utility(this);
        dbHelper = DBHelper.getInstance(this);
        userVO = dbHelper.getUserEntry();
        new SurfaceViewUtil(this);
        TextView txt_username = findViewById(R.id.username);
        txt_username.setText(userVO.name + " | " + utility.getCurrentDateWords());
        toolbar = findViewById(R.id.toolbar);
        mback = toolbar.findViewById(R.id.back);
        menuTitle = toolbar.findViewById(R.id.menuTitle);

        Bundle extras = getIntent().getExtras();
        // A missing extra is recorded and leaves issueid null; the where clause below then
        // compares issueId with the quoted word null, because String.valueOf turns a null
        // reference into that text.
        try {
            issueid = extras.getString("issueid");
            menuTitle.setText(issueid);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("issue id error", e.toString());
        }

        mback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        spinner_category = findViewById(R.id.spinner_category);
        spinner_priority = findViewById(R.id.spinner_priority);
        spinner_element = findViewById(R.id.spinner_element);
        spinner_description = findViewById(R.id.spinner_description);
        spinner_raised_by = findViewById(R.id.spinner_raised_by);
        spinner_assigned_to = findViewById(R.id.spinner_assigned_to);
        spinner_inspected_by = findViewById(R.id.spinner_inspected_by);
        add_img = findViewById(R.id.add_img);
        img_location = findViewById(R.id.img_location);
        img_css = findViewById(R.id.img_css);
        img_rto = findViewById(R.id.img_rto);
        dateText = findViewById(R.id.dateText);
        txt_raise_defect = findViewById(R.id.txt_raise_defect);
        txt_mark_as_reject = findViewById(R.id.txt_mark_as_reject);
        txt_mark_as_complete = findViewById(R.id.txt_mark_as_complete);
        edt_rto_comments = findViewById(R.id.edt_rto_comments);
        edt_comments = findViewById(R.id.edt_comments);
        dyn_lay_con = (LinearLayout) findViewById(R.id.dyn_lay_con);

        List<String> category = new ArrayList<>();
        // sqlEscapeString wraps the id in single quotes and doubles any quote inside it, so an id
        // A'1 gives the clause issueId = 'A''1'.
        String whereToCall = String.format("%s = %s", "issueId", DatabaseUtils.sqlEscapeString(String.valueOf(issueid)));
        snapitVO = dbHelper.getSnapIt(whereToCall);
        // Creates the case's picture folders twice, once under the precinct, block and unit ids
        // and once under their names. prepareImageFile later writes only into the id-based tree,
        // so this must run before any capture or signature.
        prepareFolderStructure(snapitVO);
        prepareFolderStructuresnapitImages(snapitVO);
        Toast.makeText(this, snapitVO.issueId, Toast.LENGTH_SHORT).show();

        // Looks up the group of whoever raised the case, or of the current user when no raiser is
        // stored yet; that group chooses which of the two role switches below applies.
        String raised_when = "";
        if (snapitVO.raisedBy.isEmpty())
            raised_when = String.format("%s %s %s", "code", "==", DatabaseUtils.sqlEscapeString(String.valueOf(userVO.code)));
        else
            raised_when = String.format("%s %s %s", "code", "==", DatabaseUtils.sqlEscapeString(snapitVO.raisedBy));
        List<UserCreationVO> user_creation = dbHelper.getUserCreationsByQuery(raised_when);
        // With no matching user record neither switch runs and role stays empty. Raisers outside
        // the three director groups lead to the first switch; cases raised by a director group use
        // the second.
        if (user_creation.size() > 0) {
            if (!(user_creation.get(0).getgName().equals("HDB Project Director") || user_creation.get(0).getgName().equals("HDB PDA") ||
                    user_creation.get(0).getgName().equals("HDB Project Director Assistant"))) {
                // An rto outcome can raise and close: the RTO comment and signature are enabled,
                // the CSS ones disabled, and the case's raiser is overwritten with the current
                // user and saved at once. A css outcome locks every spinner and the date, hides
                // the add-row button, and leaves only the CSS comment and signature editable.
                // Groups not listed keep every control as the layout defines it.
                switch (userVO.gName) {
                    case "Consultant PM":
                        //RTO
                        txt_raise_defect.setEnabled(true);
                        txt_raise_defect.setText(getResources().getString(R.string.raise_Observation));
                        role = "rto";
                        txt_mark_as_complete.setEnabled(true);
                        txt_mark_as_reject.setEnabled(true);
                        edt_rto_comments.setEnabled(true);
                        img_rto.setEnabled(true);
                        edt_comments.setEnabled(false);
                        img_css.setEnabled(false);
                        txt_mark_as_reject.setVisibility(View.VISIBLE);
                        txt_mark_as_complete.setEnabled(true);
                        txt_mark_as_complete.setBackground(getDrawable(R.drawable.button_green));
                        snapitVO.raisedBy = userVO.code;
                        updateDetails(snapitVO);
                        spinner_raised_by.setEnabled(false);
                        spinner_assigned_to.setEnabled(true);
                        spinner_inspected_by.setEnabled(true);
                        // Closing depends on this label: the mark-as-complete handler takes its
                        // close path whenever the button text contains Closed, without checking
                        // the pickers.
                        txt_mark_as_complete.setText("Mark As Closed");
                        // Only the Consultant PM and RTO cases of this switch show the Closed by
                        // picker and leave it enabled; the director read-only branches show it
                        // locked.
                        spinnerClosedBy.setVisibility(View.VISIBLE);
                        ClosedByText.setVisibility(View.VISIBLE);
                        break;
                    case "Contractor PM":
                        //RTO
                        txt_raise_defect.setEnabled(true);
                        txt_raise_defect.setText(getResources().getString(R.string.raise_Observation));
                        role = "rto";
                        txt_mark_as_complete.setEnabled(true);
                        txt_mark_as_reject.setEnabled(true);
                        edt_rto_comments.setEnabled(true);
                        img_rto.setEnabled(true);
                        edt_comments.setEnabled(false);
                        img_css.setEnabled(false);
                        txt_mark_as_reject.setVisibility(View.VISIBLE);
                        txt_mark_as_complete.setEnabled(true);
                        txt_mark_as_complete.setBackground(getDrawable(R.drawable.button_green));
                        txt_mark_as_complete.setText("Mark As Closed");
                        snapitVO.raisedBy = userVO.code;
                        updateDetails(snapitVO);
                        spinner_raised_by.setEnabled(false);
                        spinner_assigned_to.setEnabled(true);
                        spinner_inspected_by.setEnabled(true);
                        break;
                    case "ECO":
                        //RTO
                        txt_raise_defect.setEnabled(true);
                        txt_raise_defect.setText(getResources().getString(R.string.raise_Observation));
                        role = "rto";
                        txt_mark_as_complete.setEnabled(true);
                        txt_mark_as_reject.setEnabled(true);
                        edt_rto_comments.setEnabled(true);
                        img_rto.setEnabled(true);
                        edt_comments.setEnabled(false);
                        img_css.setEnabled(false);
                        txt_mark_as_reject.setVisibility(View.VISIBLE);
                        txt_mark_as_complete.setEnabled(true);
                        txt_mark_as_complete.setBackground(getDrawable(R.drawable.button_green));
                        snapitVO.raisedBy = userVO.code;
                        updateDetails(snapitVO);
                        spinner_raised_by.setEnabled(false);
                        spinner_assigned_to.setEnabled(true);
                        spinner_inspected_by.setEnabled(true);
                        break;
                    case "Safety Coordinator":
                        //RTO
                        txt_raise_defect.setEnabled(true);
                        txt_raise_defect.setText(getResources().getString(R.string.raise_Observation));
                        role = "rto";
                        txt_mark_as_complete.setEnabled(true);
                        txt_mark_as_reject.setEnabled(true);
                        edt_rto_comments.setEnabled(true);
                        img_rto.setEnabled(true);
                        edt_comments.setEnabled(false);
                        img_css.setEnabled(false);
                        txt_mark_as_reject.setVisibility(View.VISIBLE);
                        txt_mark_as_complete.setEnabled(true);
                        txt_mark_as_complete.setBackground(getDrawable(R.drawable.button_green));
                        snapitVO.raisedBy = userVO.code;
                        updateDetails(snapitVO);
                        spinner_raised_by.setEnabled(false);
                        spinner_assigned_to.setEnabled(true);
                        spinner_inspected_by.setEnabled(true);
                        break;
                    case "RTO":
                        //RTO
                        txt_raise_defect.setEnabled(true);
                        txt_raise_defect.setText(getResources().getString(R.string.raise_Observation));
                        role = "rto";
                        txt_mark_as_complete.setEnabled(true);
                        txt_mark_as_complete.setText("Mark As Closed");
                        txt_mark_as_reject.setEnabled(true);
                        edt_rto_comments.setEnabled(true);
                        img_rto.setEnabled(true);
                        edt_comments.setEnabled(false);
                        img_css.setEnabled(false);
                        txt_mark_as_reject.setVisibility(View.VISIBLE);
                        txt_mark_as_complete.setEnabled(true);
                        txt_mark_as_complete.setBackground(getDrawable(R.drawable.button_green));
                        snapitVO.raisedBy = userVO.code;
                        updateDetails(snapitVO);
                        spinner_raised_by.setEnabled(false);
                        spinner_assigned_to.setEnabled(true);
                        spinner_inspected_by.setEnabled(true);
                        spinnerClosedBy.setVisibility(View.VISIBLE);
                        ClosedByText.setVisibility(View.VISIBLE);
                        break;
                    case "CSS":
                        //CSS
                        txt_raise_defect.setEnabled(true);
                        txt_raise_defect.setText(getResources().getString(R.string.update_Observation));
                        role = "css";
                        txt_mark_as_complete.setEnabled(false);
                        txt_mark_as_reject.setEnabled(false);
                        edt_rto_comments.setEnabled(false);
                        img_rto.setEnabled(false);
                        edt_comments.setEnabled(true);
                        img_css.setEnabled(true);
                        txt_mark_as_reject.setVisibility(View.GONE);
                        txt_mark_as_complete.setEnabled(false);
                        txt_mark_as_complete.setBackground(getDrawable(R.drawable.button_grey));
                        spinner_description.setEnabled(false);
                        spinner_element.setEnabled(false);
                        spinner_category.setEnabled(false);
                        spinner_raised_by.setEnabled(false);
                        spinner_assigned_to.setEnabled(false);
                        spinner_inspected_by.setEnabled(false);
                        spinner_priority.setEnabled(false);
                        dateText.setEnabled(false);
                        add_img.setVisibility(View.GONE);
                        break;
                    // Director groups get full rto rights only while no closer is stored. Once a
                    // closer exists they get a read-only view where only complete and reject stay
                    // enabled and the raise button is disabled.
                    case "HDB Project Director":
                        if (snapitVO.getClosedBy().isEmpty()) {
                            //RTO
                            txt_raise_defect.setEnabled(true);
                            txt_raise_defect.setText(getResources().getString(R.string.raise_Observation));
                            role = "rto";
                            txt_mark_as_complete.setEnabled(true);
                            txt_mark_as_reject.setEnabled(true);
                            edt_rto_comments.setEnabled(true);
                            img_rto.setEnabled(true);
                            edt_comments.setEnabled(false);
                            img_css.setEnabled(false);
                            txt_mark_as_reject.setVisibility(View.VISIBLE);
                            txt_mark_as_complete.setEnabled(true);
                            txt_mark_as_complete.setBackground(getDrawable(R.drawable.button_green));
                            snapitVO.raisedBy = userVO.code;
                            updateDetails(snapitVO);
                            spinner_raised_by.setEnabled(false);
                            spinner_assigned_to.setEnabled(true);
                            spinner_inspected_by.setEnabled(true);
                        } else {
                            //CSS
                            txt_raise_defect.setEnabled(false);
                            txt_raise_defect.setText(getResources().getString(R.string.update_Observation));
                            role = "css";
                            txt_mark_as_complete.setEnabled(true);
                            txt_mark_as_reject.setEnabled(true);
                            edt_rto_comments.setEnabled(false);
                            img_rto.setEnabled(false);
                            edt_comments.setEnabled(false);
                            img_css.setEnabled(false);
                            txt_mark_as_reject.setVisibility(View.VISIBLE);
                            txt_mark_as_complete.setEnabled(true);
                            spinner_description.setEnabled(false);
                            spinner_element.setEnabled(false);
                            spinner_category.setEnabled(false);
                            spinner_raised_by.setEnabled(false);
                            spinner_assigned_to.setEnabled(false);
                            spinner_inspected_by.setEnabled(false);
                            spinner_priority.setEnabled(false);
                            dateText.setEnabled(false);
                            add_img.setVisibility(View.GONE);
                            spinnerClosedBy.setVisibility(View.VISIBLE);
                            spinnerClosedBy.setEnabled(false);
                            ClosedByText.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "HDB PDA":
                        if (snapitVO.getClosedBy().isEmpty()) {
                            //RTO
                            txt_raise_defect.setEnabled(true);
                            txt_raise_defect.setText(getResources().getString(R.string.raise_Observation));
                            role = "rto";
                            txt_mark_as_complete.setEnabled(true);
                            txt_mark_as_reject.setEnabled(true);
                            edt_rto_comments.setEnabled(true);
                            img_rto.setEnabled(true);
                            edt_comments.setEnabled(false);
                            img_css.setEnabled(false);
                            txt_mark_as_reject.setVisibility(View.VISIBLE);
                            txt_mark_as_complete.setEnabled(true);
                            txt_mark_as_complete.setBackground(getDrawable(R.drawable.button_green));
                            snapitVO.raisedBy = userVO.code;
                            updateDetails(snapitVO);
                            spinner_raised_by.setEnabled(false);
                            spinner_assigned_to.setEnabled(true);
                            spinner_inspected_by.setEnabled(true);
                        } else {
                            //CSS
                            txt_raise_defect.setEnabled(false);
                            txt_raise_defect.setText(getResources().getString(R.string.update_Observation));
                            role = "css";
                            txt_mark_as_complete.setEnabled(true);
                            txt_mark_as_reject.setEnabled(true);
                            edt_rto_comments.setEnabled(false);
                            img_rto.setEnabled(false);
                            edt_comments.setEnabled(false);
                            img_css.setEnabled(false);
                            txt_mark_as_reject.setVisibility(View.VISIBLE);
                            txt_mark_as_complete.setEnabled(true);
                            spinner_description.setEnabled(false);
                            spinner_element.setEnabled(false);
                            spinner_category.setEnabled(false);
                            spinner_raised_by.setEnabled(false);
                            spinner_assigned_to.setEnabled(false);
                            spinner_inspected_by.setEnabled(false);
                            spinner_priority.setEnabled(false);
                            dateText.setEnabled(false);
                            add_img.setVisibility(View.GONE);
                            spinnerClosedBy.setVisibility(View.VISIBLE);
                            spinnerClosedBy.setEnabled(false);
                            ClosedByText.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "HDB Project Director Assistant":
                        if (snapitVO.getClosedBy().isEmpty()) {
                            //RTO
                            txt_raise_defect.setEnabled(true);
                            txt_raise_defect.setText(getResources().getString(R.string.raise_Observation));
                            role = "rto";
                            txt_mark_as_complete.setEnabled(true);
                            txt_mark_as_reject.setEnabled(true);
                            edt_rto_comments.setEnabled(true);
                            img_rto.setEnabled(true);
                            edt_comments.setEnabled(false);
                            img_css.setEnabled(false);
                            txt_mark_as_reject.setVisibility(View.VISIBLE);
                            txt_mark_as_complete.setEnabled(true);
                            txt_mark_as_complete.setBackground(getDrawable(R.drawable.button_green));
                            snapitVO.raisedBy = userVO.code;
                            updateDetails(snapitVO);
                            spinner_raised_by.setEnabled(false);
                            spinner_assigned_to.setEnabled(true);
                            spinner_inspected_by.setEnabled(true);
                        } else {
                            //CSS
                            txt_raise_defect.setEnabled(false);
                            txt_raise_defect.setText(getResources().getString(R.string.update_Observation));
                            role = "css";
                            txt_mark_as_complete.setEnabled(true);
                            txt_mark_as_reject.setEnabled(true);
                            edt_rto_comments.setEnabled(false);
                            img_rto.setEnabled(false);
                            edt_comments.setEnabled(false);
                            img_css.setEnabled(false);
                            txt_mark_as_reject.setVisibility(View.VISIBLE);
                            txt_mark_as_complete.setEnabled(true);
                            spinner_description.setEnabled(false);
                            spinner_element.setEnabled(false);
                            spinner_category.setEnabled(false);
                            spinner_raised_by.setEnabled(false);
                            spinner_assigned_to.setEnabled(false);
                            spinner_inspected_by.setEnabled(false);
                            spinner_priority.setEnabled(false);
                            dateText.setEnabled(false);
                            add_img.setVisibility(View.GONE);
                            spinnerClosedBy.setVisibility(View.VISIBLE);
                            spinnerClosedBy.setEnabled(false);
                            ClosedByText.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            } else {
                // Here the raiser belongs to a director group. CSS, both PM groups and RTO get the
                // css layout, while ECO, Safety Coordinator and the three director groups get rto
                // and are stored as raiser. The RTO case still sets the Mark As Closed label on
                // its disabled complete button.
                switch (userVO.gName) {
                    case "CSS":
                        //CSS
                        txt_raise_defect.setEnabled(true);
                        txt_raise_defect.setText(getResources().getString(R.string.update_Observation));
                        role = "css";
                        txt_mark_as_complete.setEnabled(false);
                        txt_mark_as_reject.setEnabled(false);
                        edt_rto_comments.setEnabled(false);
                        img_rto.setEnabled(false);
                        edt_comments.setEnabled(true);
                        img_css.setEnabled(true);
                        txt_mark_as_reject.setVisibility(View.GONE);
                        txt_mark_as_complete.setEnabled(false);
                        txt_mark_as_complete.setBackground(getDrawable(R.drawable.button_grey));
                        spinner_description.setEnabled(false);
                        spinner_element.setEnabled(false);
                        spinner_category.setEnabled(false);
                        spinner_raised_by.setEnabled(false);
                        spinner_assigned_to.setEnabled(false);
                        spinner_inspected_by.setEnabled(false);
                        spinner_priority.setEnabled(false);
                        dateText.setEnabled(false);
                        add_img.setVisibility(View.GONE);
                        break;
                    case "Consultant PM":
                        //CSS
                        txt_raise_defect.setEnabled(true);
                        txt_raise_defect.setText(getResources().getString(R.string.update_Observation));
                        role = "css";
                        txt_mark_as_complete.setEnabled(false);
                        txt_mark_as_reject.setEnabled(false);
                        edt_rto_comments.setEnabled(false);
                        img_rto.setEnabled(false);
                        edt_comments.setEnabled(true);
                        img_css.setEnabled(true);
                        txt_mark_as_reject.setVisibility(View.GONE);
                        txt_mark_as_complete.setEnabled(false);
                        txt_mark_as_complete.setBackground(getDrawable(R.drawable.button_grey));
                        spinner_description.setEnabled(false);
                        spinner_element.setEnabled(false);
                        spinner_category.setEnabled(false);
                        spinner_raised_by.setEnabled(false);
                        spinner_assigned_to.setEnabled(false);
                        spinner_inspected_by.setEnabled(false);
                        spinner_priority.setEnabled(false);
                        dateText.setEnabled(false);
                        add_img.setVisibility(View.GONE);
                        break;
                    case "Contractor PM":
                        //CSS
                        txt_raise_defect.setEnabled(true);
                        txt_raise_defect.setText(getResources().getString(R.string.update_Observation));
                        role = "css";
                        txt_mark_as_complete.setEnabled(false);
                        txt_mark_as_reject.setEnabled(false);
                        edt_rto_comments.setEnabled(false);
                        img_rto.setEnabled(false);
                        edt_comments.setEnabled(true);
                        img_css.setEnabled(true);
                        txt_mark_as_reject.setVisibility(View.GONE);
                        txt_mark_as_complete.setEnabled(false);
                        txt_mark_as_complete.setBackground(getDrawable(R.drawable.button_grey));
                        spinner_description.setEnabled(false);
                        spinner_element.setEnabled(false);
                        spinner_category.setEnabled(false);
                        spinner_raised_by.setEnabled(false);
                        spinner_assigned_to.setEnabled(false);
                        spinner_inspected_by.setEnabled(false);
                        spinner_priority.setEnabled(false);
                        dateText.setEnabled(false);
                        add_img.setVisibility(View.GONE);
                        break;
                    case "ECO":
                        //RTO
                        txt_raise_defect.setEnabled(true);
                        txt_raise_defect.setText(getResources().getString(R.string.raise_Observation));
                        role = "rto";
                        txt_mark_as_complete.setEnabled(true);
                        txt_mark_as_reject.setEnabled(true);
                        edt_rto_comments.setEnabled(true);
                        img_rto.setEnabled(true);
                        edt_comments.setEnabled(false);
                        img_css.setEnabled(false);
                        txt_mark_as_reject.setVisibility(View.VISIBLE);
                        txt_mark_as_complete.setEnabled(true);
                        txt_mark_as_complete.setBackground(getDrawable(R.drawable.button_green));
                        snapitVO.raisedBy = userVO.code;
                        updateDetails(snapitVO);
                        spinner_raised_by.setEnabled(false);
                        spinner_assigned_to.setEnabled(true);
                        spinner_inspected_by.setEnabled(true);
                        break;
                    case "Safety Coordinator":
                        //RTO
                        txt_raise_defect.setEnabled(true);
                        txt_raise_defect.setText(getResources().getString(R.string.raise_Observation));
                        role = "rto";
                        txt_mark_as_complete.setEnabled(true);
                        txt_mark_as_reject.setEnabled(true);
                        edt_rto_comments.setEnabled(true);
                        img_rto.setEnabled(true);
                        edt_comments.setEnabled(false);
                        img_css.setEnabled(false);
                        txt_mark_as_reject.setVisibility(View.VISIBLE);
                        txt_mark_as_complete.setEnabled(true);
                        txt_mark_as_complete.setBackground(getDrawable(R.drawable.button_green));
                        snapitVO.raisedBy = userVO.code;
                        updateDetails(snapitVO);
                        spinner_raised_by.setEnabled(false);
                        spinner_assigned_to.setEnabled(true);
                        spinner_inspected_by.setEnabled(true);
                        break;
                    case "RTO":
                        //CSS
                        txt_raise_defect.setEnabled(true);
                        txt_raise_defect.setText(getResources().getString(R.string.update_Observation));
                        role = "css";
                        txt_mark_as_complete.setEnabled(false);
                        txt_mark_as_reject.setEnabled(false);
                        edt_rto_comments.setEnabled(false);
                        img_rto.setEnabled(false);
                        edt_comments.setEnabled(true);
                        img_css.setEnabled(true);
                        txt_mark_as_reject.setVisibility(View.GONE);
                        txt_mark_as_complete.setEnabled(false);
                        txt_mark_as_complete.setBackground(getDrawable(R.drawable.button_grey));
                        txt_mark_as_complete.setText("Mark As Closed");
                        spinner_description.setEnabled(false);
                        spinner_element.setEnabled(false);
                        spinner_category.setEnabled(false);
                        spinner_raised_by.setEnabled(false);
                        spinner_assigned_to.setEnabled(false);
                        spinner_inspected_by.setEnabled(false);
                        spinner_priority.setEnabled(false);
                        dateText.setEnabled(false);
                        add_img.setVisibility(View.GONE);
                        break;
                    case "HDB Project Director":
                        //RTO
                        txt_raise_defect.setEnabled(true);
                        txt_raise_defect.setText(getResources().getString(R.string.raise_Observation));
                        role = "rto";
                        txt_mark_as_complete.setEnabled(true);
                        txt_mark_as_reject.setEnabled(true);
                        edt_rto_comments.setEnabled(true);
                        img_rto.setEnabled(true);
                        edt_comments.setEnabled(false);
                        img_css.setEnabled(false);
                        txt_mark_as_reject.setVisibility(View.VISIBLE);
                        txt_mark_as_complete.setEnabled(true);
                        txt_mark_as_complete.setBackground(getDrawable(R.drawable.button_green));
                        snapitVO.raisedBy = userVO.code;
                        updateDetails(snapitVO);
                        spinner_raised_by.setEnabled(false);
                        spinner_assigned_to.setEnabled(true);
                        spinner_inspected_by.setEnabled(true);
                        break;
                    case "HDB PDA":
                        //RTO
                        txt_raise_defect.setEnabled(true);
                        txt_raise_defect.setText(getResources().getString(R.string.raise_Observation));
                        role = "rto";
                        txt_mark_as_complete.setEnabled(true);
                        txt_mark_as_reject.setEnabled(true);
                        edt_rto_comments.setEnabled(true);
                        img_rto.setEnabled(true);
                        edt_comments.setEnabled(false);
                        img_css.setEnabled(false);
                        txt_mark_as_reject.setVisibility(View.VISIBLE);
                        txt_mark_as_complete.setEnabled(true);
                        txt_mark_as_complete.setBackground(getDrawable(R.drawable.button_green));
                        snapitVO.raisedBy = userVO.code;
                        updateDetails(snapitVO);
                        spinner_raised_by.setEnabled(false);
                        spinner_assigned_to.setEnabled(true);
                        spinner_inspected_by.setEnabled(true);
                        break;
                    case "HDB Project Director Assistant":
                        //RTO
                        txt_raise_defect.setEnabled(true);
                        txt_raise_defect.setText(getResources().getString(R.string.raise_Observation));
                        role = "rto";
                        txt_mark_as_complete.setEnabled(true);
                        txt_mark_as_reject.setEnabled(true);
                        edt_rto_comments.setEnabled(true);
                        img_rto.setEnabled(true);
                        edt_comments.setEnabled(false);
                        img_css.setEnabled(false);
                        txt_mark_as_reject.setVisibility(View.VISIBLE);
                        txt_mark_as_complete.setEnabled(true);
                        txt_mark_as_complete.setBackground(getDrawable(R.drawable.button_green));
                        snapitVO.raisedBy = userVO.code;
                        updateDetails(snapitVO);
                        spinner_raised_by.setEnabled(false);
                        spinner_assigned_to.setEnabled(true);
                        spinner_inspected_by.setEnabled(true);
                        break;
                }
            }
        }

        //Category
        switch (snapitVO.categoryOption) {
            case "Quality":
                category.add("Observation");
                category.add("NCR");
                break;
            case "Safety":
                category.add("Observation");
                category.add("NCR");
                category.add("Near miss");
                category.add("Incident");
                category.add("Positive Observation");
                break;
            case "Environment":
                category.add("Observation");
                category.add("NCR");
                category.add("Incident");
                category.add("Positive Observation");
                break;
        }
        spinner_category.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        spinner_category.setArrowColor(getResources().getColor(R.color.half_black));
        spinner_category.setItems(new ArrayList(category));
        spinner_category.setTextColor(getResources().getColor(R.color.darkblue));
        spinner_category.setBackground(getResources().getDrawable(R.drawable.rounded_layout_indigo_padding));
        spinner_category.setRevealPopup(true);
        // Only a non-empty stored category is looked up in the same list to restore the selection;
        // with none, nothing is written to the case until the user picks one.
        if (snapitVO.category.length() > 0) {
            spinner_category.setSelectedIndex(Utility.getSelectedIndex(new ArrayList<String>(category), snapitVO.category));
        }
        // Each pick writes the case at once, so leaving the screen without pressing any button
        // still keeps the choice.
        spinner_category.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                snapitVO.category = String.valueOf(item);
                updateDetails(snapitVO);
            }
        });

        //Priority
        List<String> priority_list = Arrays.asList(new String[]{"Minor", "Major", "Critical"});
        spinner_priority.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        spinner_priority.setArrowColor(getResources().getColor(R.color.half_black));
        spinner_priority.setItems(priority_list);
        spinner_priority.setTextColor(getResources().getColor(R.color.darkblue));
        spinner_priority.setBackground(getResources().getDrawable(R.drawable.rounded_layout_indigo_padding));
        spinner_priority.setRevealPopup(true);
        // The case is saved before the null check, so when priority is missing the Minor default
        // lives only in memory until the next updateDetails call, such as any spinner pick or
        // button press.
        updateDetails(snapitVO);
        if (snapitVO.priority != null) {
            spinner_priority.setSelectedIndex(Utility.getSelectedIndex(priority_list, snapitVO.priority));
        } else {
            snapitVO.priority = "Minor";
        }
        spinner_priority.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                snapitVO.priority = String.valueOf(item);
                updateDetails(snapitVO);
            }
        });

        //Element
        String query1 = String.format(getString(R.string.snap_it_defect_category_query), "SnapIt", snapitVO.categoryOption);
        List<SnapitDefectVO> defect_list = dbHelper.getSnapitDefects(query1);
        // Without any defect rows for the category, the element and description spinners get no
        // items, no selection and no listeners.
        if (defect_list != null && defect_list.size() > 0) {
            Set<String> elements = new HashSet<>();
            for (int i = 0; i < defect_list.size(); i++) {
                elements.add(defect_list.get(i).element);
            }
            // The location joins the element choices unless it contains the text Toilet; it is
            // still used as the default element below in either case.
            if (!snapitVO.location.contains("Toilet"))
                elements.add(snapitVO.location);
            // N/A is added after copying, so the set copies used for index lookups below list the
            // same items in the same order, minus the last one; their indices therefore match the
            // spinner's items.
            ArrayList<String> elementList = new ArrayList<>(elements);
            elementList.add("N/A");
            spinner_element.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            spinner_element.setArrowColor(getResources().getColor(R.color.half_black));
            spinner_element.setItems(elementList);
            spinner_element.setTextColor(getResources().getColor(R.color.darkblue));
            spinner_element.setBackground(getResources().getDrawable(R.drawable.rounded_layout_indigo_padding));
            spinner_element.setRevealPopup(true);
            if (snapitVO.element != null && !snapitVO.element.isEmpty()) {
                spinner_element.setSelectedIndex(Utility.getSelectedIndex(new ArrayList<String>(elements), snapitVO.element));
            } else {
                spinner_element.setSelectedIndex(Utility.getSelectedIndex(new ArrayList<String>(elements), snapitVO.location));
                snapitVO.element = snapitVO.location;
                updateDetails(snapitVO);
            }

            // Changing the element reloads the descriptions for that element but leaves the stored
            // description as it was until the user picks a new one.
            spinner_element.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
                @Override
                public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                    snapitVO.element = String.valueOf(item);
                    String query = String.format(getString(R.string.snap_it_defect_element_query),
                            "SnapIt",
                            snapitVO.categoryOption, item.toString());
                    List<SnapitDefectVO> defect_list = dbHelper.getSnapitDefects(query);
                    Set<String> description = new HashSet<>();
                    for (int i = 0; i < defect_list.size(); i++) {
                        description.add(defect_list.get(i).description);
                    }
                    // The spinner is refilled here, but no description is selected or saved by
                    // this step.
                    spinner_description.setItems(new ArrayList(description));
                    spinner_description.setRevealPopup(true);
                    updateDetails(snapitVO);
                }
            });

            //Description
            spinner_description.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            spinner_description.setArrowColor(getResources().getColor(R.color.half_black));
            spinner_description.setTextColor(getResources().getColor(R.color.darkblue));
            spinner_description.setBackground(getResources().getDrawable(R.drawable.rounded_layout_indigo_padding));
            // Descriptions for the stored element are loaded at start. When none exist, or the
            // case has no description yet, the list becomes just Others and Others is stored; a
            // stored description is also replaced by Others when its element has no defect
            // descriptions.
            if (snapitVO.element.length() > 0) {
                String query = String.format(getString(R.string.snap_it_defect_element_query),
                        "SnapIt",
                        snapitVO.categoryOption, snapitVO.element);
                List<SnapitDefectVO> descriptlist = dbHelper.getSnapitDefects(query);
                Set<String> description = new HashSet<>();
                for (int i = 0; i < descriptlist.size(); i++) {
                    description.add(descriptlist.get(i).description);
                }
                spinner_description.setItems(new ArrayList(description));
                if (description.size() > 0 && snapitVO.description != null && !snapitVO.description.isEmpty()) {
                    spinner_description.setSelectedIndex(Utility.getSelectedIndex(new ArrayList<String>(description), snapitVO.description));
                } else {
                    spinner_description.setItems(new String[]{"Others"});
                    spinner_description.setSelectedIndex(Utility.getSelectedIndex(new ArrayList<String>(description), "Others"));
                    snapitVO.description = "Others";
                    updateDetails(snapitVO);
                }
            }
            spinner_description.setRevealPopup(true);
            spinner_description.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
                @Override
                public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                    snapitVO.description = String.valueOf(item);
                    updateDetails(snapitVO);
                }
            });
        }

        // Replaces whatever label the role switch set, so the raise button reads Update Case for
        // every role.
        txt_raise_defect.setText("Update Case");

        //Date
        if (snapitVO.completeIn.length() > 0) {
            dateText.setText(Utility.formatYYmmddToddMMyyForView(snapitVO.completeIn));
        } else {
            dateText.setText("Select Date");
        }

        dateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickerDialog(snapitVO);
            }
        });

        // Comment edits change only the in-memory case; they reach the database with the next
        // updateDetails, for example a spinner pick, a date choice or one of the three action
        // buttons.
        edt_comments.setText(snapitVO.cssComments);

        edt_comments.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                snapitVO.cssComments = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        edt_rto_comments.setText(snapitVO.safetyOffComments);

        edt_rto_comments.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                snapitVO.safetyOffComments = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //Raised By
        String user_query = "";
        // Candidate raisers are the users of the eight groups that can receive the rto role in the
        // switches above.
        user_query = String.format("%s in ('%s', '%s', '%s', '%s', '%s', '%s', '%s', '%s')",
                "gName", "RTO", "Contractor PM", "Consultant PM", "ECO", "Safety Coordinator",
                "HDB Project Director", "HDB PDA", "HDB Project Director Assistant");
        List<UserCreationVO> user_creations = dbHelper.getUserCreationsByQuery(user_query);
        ArrayList<String> nameList = new ArrayList<>();
        for (UserCreationVO userCreationVO : user_creations) {
            nameList.add(userCreationVO.name);
        }

        // A css viewer sees every candidate with the stored raiser selected, and inspectors are
        // loaded for that raiser. Any other role, including an empty one, sees only its own name,
        // and inspectors are loaded for the stored login code.
        if (role.contains("css")) {
            spinner_raised_by.setItems(nameList);
            if (snapitVO.raisedBy.length() > 0) {
                LoadInspectedBy(snapitVO.raisedBy);
                spinner_raised_by.setSelectedIndex(Utility.getSelectedUser(new ArrayList<>(user_creations), snapitVO.raisedBy));
            }
        } else {
            LoadInspectedBy(PreferenceConnector.readString(this, "U_Code", ""));
            spinner_raised_by.setItems(new String[]{userVO.name});
            spinner_raised_by.setSelectedIndex(0);
        }

        spinner_raised_by.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        spinner_raised_by.setArrowColor(getResources().getColor(R.color.half_black));
        spinner_raised_by.setTextColor(getResources().getColor(R.color.darkblue));
        spinner_raised_by.setBackground(getResources().getDrawable(R.drawable.rounded_layout_indigo_padding));
        spinner_raised_by.setRevealPopup(true);

        // A pick maps the shown name back to a user code through a name lookup; when the lookup
        // finds nobody, the stored raiser stays unchanged.
        spinner_raised_by.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                String whereToCall = String.format("%s = %s", "name", DatabaseUtils.sqlEscapeString(item.toString()));
                UserCreationVO userCreationVO = dbHelper.getUserCreationEntry(whereToCall);
                if (userCreationVO != null) {
                    snapitVO.raisedBy = userCreationVO.code;
                    updateDetails(snapitVO);
                }
            }
        });

        //Sent To
        String sendto_staff_query = "";
        // Who a case can be sent to depends on the current user's group: the director groups send
        // to both PM groups and RTO, the PM groups to CSS, Safety Coordinator and RTO, and
        // everyone else to CSS and Safety Coordinator. A css viewer, whose spinner is locked, gets
        // all users so any stored recipient can be found.
        if (userVO.gName.equals("HDB Project Director") || userVO.gName.equals("HDB PDA") || userVO.gName.equals("HDB Project Director Assistant")) {
            sendto_staff_query = String.format("%s in('%s', '%s', '%s')", "gName", "Contractor PM", "Consultant PM", "RTO");
        } else if (userVO.gName.equals("Consultant PM") || userVO.gName.equals("Contractor PM")) {
            sendto_staff_query = String.format("%s in('%s', '%s', '%s')", "gName", "CSS", "Safety Coordinator", "RTO");
        } else {
            sendto_staff_query = String.format("%s in('%s', '%s')", "gName", "CSS", "Safety Coordinator");
        }
        List<UserCreationVO> sendto_staffs = null;
        if (role.contains("css")) {
            sendto_staffs = dbHelper.getUserCreations();
        } else {
            sendto_staffs = dbHelper.getUserCreationsByQuery(sendto_staff_query);
        }
        ArrayList<String> sendto_nameList = new ArrayList<>();
        for (UserCreationVO userCreationVO : sendto_staffs) {
            sendto_nameList.add(userCreationVO.name);
        }
        spinner_assigned_to.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        spinner_assigned_to.setTextColor(getResources().getColor(R.color.darkblue));
        spinner_assigned_to.setBackground(getResources().getDrawable(R.drawable.rounded_layout_indigo_padding));
        spinner_assigned_to.setItems(sendto_nameList);
        spinner_assigned_to.setRevealPopup(true);

        // Only a stored recipient is preselected, matched by its user code among the listed users.
        if (snapitVO.sendTo.length() > 0) {
            spinner_assigned_to.setSelectedIndex(Utility.getSelectedUser(new ArrayList<>(sendto_staffs), snapitVO.sendTo));
        }

        spinner_assigned_to.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                String whereToCall = String.format("%s = %s", "name", DatabaseUtils.sqlEscapeString(item.toString()));
                UserCreationVO userCreationVO = dbHelper.getUserCreationEntry(whereToCall);
                if (userCreationVO != null) {
                    snapitVO.sendTo = userCreationVO.code;
                    updateDetails(snapitVO);
                }
            }
        });

        //Inspected by
        spinner_inspected_by.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        spinner_inspected_by.setTextColor(getResources().getColor(R.color.darkblue));
        spinner_inspected_by.setBackground(getResources().getDrawable(R.drawable.rounded_layout_indigo_padding));
        spinner_inspected_by.setRevealPopup(true);

        spinner_inspected_by.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                String whereToCall = String.format("%s = %s", "name", DatabaseUtils.sqlEscapeString(item.toString()));
                UserCreationVO userCreationVO = dbHelper.getUserCreationEntry(whereToCall);
                if (userCreationVO != null) {
                    snapitVO.inspectedBy = userCreationVO.code;
                    updateDetails(snapitVO);
                }
            }
        });
        //closed By
        List<String> closedByNames = new ArrayList<>();
        String user_query1 = String.format("%s in('%s', '%s', '%s')",
                "gName", "HDB Project Director", "HDB PDA", "HDB Project Director Assistant");
        List<UserCreationVO> user_creations2 = dbHelper.getUserCreationsByQuery(user_query1);
        for (UserCreationVO userCreationVO1 : user_creations2) {
            closedByNames.add(userCreationVO1.name);
        }
        spinnerClosedBy.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        spinnerClosedBy.setTextColor(getResources().getColor(R.color.darkblue));
        spinnerClosedBy.setBackground(getResources().getDrawable(R.drawable.rounded_layout_indigo_padding));
        spinnerClosedBy.setItems(closedByNames);
        spinnerClosedBy.setRevealPopup(true);
        if (snapitVO.ClosedBy.length() > 0) {
            spinnerClosedBy.setSelectedIndex(Utility.getSelectedUser(new ArrayList<>(user_creations2), snapitVO.ClosedBy));
        }
        spinnerClosedBy.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                String whereToCall = String.format("%s = %s", "name", DatabaseUtils.sqlEscapeString(item.toString()));
                UserCreationVO userCreationVO = dbHelper.getUserCreationEntry(whereToCall);
                if (userCreationVO != null) {
                    snapitVO.ClosedBy = userCreationVO.code;
                    updateDetails(snapitVO);
                }
            }
        });
        //ADD_image_dynamic
        String query = String.format("%s = %s", "issueid", DatabaseUtils.sqlEscapeString(String.valueOf(snapitVO.issueId)));
        List<Snapit_image_VO> snapit_image_vo_list_temp = dbHelper.getSnapItImageByQuery(query);
        if (snapit_image_vo_list_temp.size() > 0) {
            snapit_image_vo_list = new ArrayList<>();
            snapit_image_vo_list = (ArrayList<Snapit_image_VO>) dbHelper.getSnapItImageByQuery(query);
            for (int i = 0; snapit_image_vo_list.size() > i; i++) {
                add_image_view_for_view(snapitVO, i);
            }
        } else {
            add_image_view_with_insertrowsInDB(snapitVO);
        }

        //ADD_image
        add_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                add_image_view_with_insertrowsInDB(snapitVO);
            }
        });
        // The block plan is shown only when its file exists locally. Tapping it opens the markup
        // editor with type 3, which the SAVE tool treats as a block plan and records in
        // editBlockplan for the next upload.
        if (snapitVO != null && snapitVO.blockPlan.length() > 0) {

            File imgFile = new File(snapitVO.blockPlan);
            if (imgFile.exists()) {
                img_location.setImageURI(null);
                img_location.setImageURI(Uri.fromFile(imgFile));
                img_location.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        properties = new ImageProperties();
                        properties.snapItId = snapitVO.id;
                        properties.snapItCaseId = snapitVO.caseId;
                        properties.snapitVO = snapitVO;
                        previewImageEditorView(snapitVO.blockPlan, 3);
                    }
                });
                // Returning false leaves the long press unconsumed, so it falls through to the
                // default handling.
                img_location.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        return false;
                    }
                });
            }

        }
        // A stored CSS signature locks the slot when its file is on the device. Otherwise the
        // stored value goes to Glide, which can also load a remote address, and the slot keeps the
        // enabled state the role switch gave it, with no click handler. With no signature yet, a
        // tap opens the signature pad on a new file in the CSSSign folder.
        if (snapitVO != null && snapitVO.cssSign.length() > 0) {
            File imgFile = new File(snapitVO.cssSign);
            if (imgFile.exists()) {
                img_css.setImageURI(Uri.fromFile(imgFile));
                img_css.setEnabled(false);
                img_css.setOnClickListener(null);
            } else {
                Glide.with(this).load(snapitVO.cssSign)
                        .placeholder((R.drawable.placeholder))
                        .error(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .into(img_css);
            }
        } else {
            img_css.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    properties = new ImageProperties();
                    properties.snapItId = snapitVO.id;
                    properties.snapItCaseId = snapitVO.caseId;
                    properties.snapitVO = snapitVO;
                    properties.title = "CSS Sign";
                    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                    // The file name is a string resource filled with the case id and a
                    // yyyyMMdd_HHmmss stamp; createTempFile then adds its own random digits before
                    // .jpg.
                    String fileName = String.format(getString(R.string.snap_it_defect_photos), snapitVO.caseId, timeStamp);
                    File imageFile = prepareImageFile(snapitVO, "Snapit", "CSSSign", fileName);
                    if (imageFile == null) {
                        Toast.makeText(SnapitCaseActivity.this, "Unable to find specific folder to save image!", Toast.LENGTH_LONG).show();
                        return;
                    }
                    properties.requestCode = RESULT_CSS_SIGN_IMG;
                    properties.imageName = imageFile.getAbsolutePath();
                    properties.imageFile = imageFile;
                    revealSignaturePadDialog(properties, properties.title);
                }
            });
        }

        // The RTO signature follows the same rules, except that with no signature stored the slot
        // is also re-enabled, overriding a role switch that disabled it.
        if (snapitVO != null && snapitVO.rtoSign.length() > 0) {
            Log.e("rto sign", snapitVO.rtoSign);
            File imgFile = new File(snapitVO.rtoSign);
            if (imgFile.exists()) {
                img_rto.setImageURI(Uri.fromFile(imgFile));
                img_rto.setEnabled(false);
                img_rto.setOnClickListener(null);
            } else {
                Glide.with(this).load(snapitVO.rtoSign)
                        .placeholder((R.drawable.placeholder))
                        .error(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .into(img_rto);
            }
        } else {
            Log.e("rto sign else", snapitVO.rtoSign);
            img_rto.setEnabled(true);
            img_rto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    properties = new ImageProperties();
                    properties.snapItId = snapitVO.id;
                    properties.snapItCaseId = snapitVO.caseId;
                    properties.snapitVO = snapitVO;
                    properties.title = getString(R.string.rto_sign);
                    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                    String fileName = String.format(getString(R.string.snap_it_defect_photos), snapitVO.caseId, timeStamp);
                    File imageFile = prepareImageFile(snapitVO, "Snapit", "RTOSign", fileName);
                    if (imageFile == null) {
                        Toast.makeText(SnapitCaseActivity.this, "Unable to find specific folder to save image!", Toast.LENGTH_LONG).show();
                        return;
                    }
                    properties.requestCode = RESULT_RTO_SIGN_IMG;
                    properties.imageName = imageFile.getAbsolutePath();
                    properties.imageFile = imageFile;
                    revealSignaturePadDialog(properties, properties.title);
                }
            });
        }

        txt_raise_defect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three person pickers must have a selection, checked in this order; the first
                // empty one is reported and nothing is saved.
                if (spinner_raised_by.getSelectedIndex() == -1) {
                    Toast.makeText(SnapitCaseActivity.this, "Select valid Raised by member!", Toast.LENGTH_LONG).show();
                } else if (spinner_assigned_to.getSelectedIndex() == -1) {
                    Toast.makeText(SnapitCaseActivity.this, "Select valid Assigned to member!", Toast.LENGTH_LONG).show();
                } else if (spinner_inspected_by.getSelectedIndex() == -1) {
                    Toast.makeText(SnapitCaseActivity.this, "Select valid Inspected by member!", Toast.LENGTH_LONG).show();
                } else {
                    // A case whose status already contains 2 keeps status 2 without a signature
                    // check. Otherwise css needs a CSS signature and sets 2, and any other role
                    // needs an RTO signature and sets 1.
                    if (snapitVO.issueStatus.contains("2")) {
                        snapitVO.issueStatus = "2";
                        snapitVO.syncStatus = "Sync";
                    } else if (role.contains("css")) {
                        if (snapitVO.cssSign.isEmpty()) {
                            Toast.makeText(SnapitCaseActivity.this, "Pls Put signature", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        snapitVO.issueStatus = "2";
                        snapitVO.syncStatus = "Sync";
                    } else {
                        if (snapitVO.rtoSign.isEmpty()) {
                            Toast.makeText(SnapitCaseActivity.this, "Pls Put signature", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        snapitVO.issueStatus = "1";
                        snapitVO.syncStatus = "Sync";
                    }
                    // Saved before the network check, so the local row keeps the new status and
                    // syncStatus Sync whether or not the push happens.
                    updateDetails(snapitVO);
                    Toast.makeText(SnapitCaseActivity.this, "Defect details updated!", Toast.LENGTH_LONG).show();
                    if (Utility.isNetworkAvailable(SnapitCaseActivity.this)) {
                        InsertSnapitDatas("Raise");
                    } else {
                        Toast.makeText(SnapitCaseActivity.this, "Data saved locally.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });


        txt_mark_as_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Takes the close path when the stored closer contains the login code or the
                // button label contains Closed: both statuses 3, IsClosed 1 and the completion
                // time now, with no picker check. Otherwise it validates the pickers and sets both
                // statuses to 2.
                if (snapitVO.ClosedBy.contains(PreferenceConnector.readString(SnapitCaseActivity.this, "U_Code", "")) || txt_mark_as_complete.getText().toString().contains("Closed")) {
                    // completionDate uses the same php pattern as completeIn and records the
                    // moment the button was pressed.
                    snapitVO.completionDate = Constants.yyyyMMddHHmmss_php.format(new Date());
                    snapitVO.issueStatus = "3";
                    snapitVO.caseStatus = "3";
                    snapitVO.syncStatus = "Sync";
                    snapitVO.IsClosed = 1;
                    updateDetails(snapitVO);
                    Toast.makeText(SnapitCaseActivity.this, "Defect details updated!", Toast.LENGTH_LONG).show();
                    if (Utility.isNetworkAvailable(SnapitCaseActivity.this)) {
                        InsertSnapitDatas("close");
                    } else {
                        Toast.makeText(SnapitCaseActivity.this, "Data saved locally.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (spinner_raised_by.getSelectedIndex() == -1) {
                        Toast.makeText(SnapitCaseActivity.this, "Select valid Raised by member!", Toast.LENGTH_LONG).show();
                    } else if (spinner_assigned_to.getSelectedIndex() == -1) {
                        Toast.makeText(SnapitCaseActivity.this, "Select valid Assigned to member!", Toast.LENGTH_LONG).show();
                    } else if (spinner_inspected_by.getSelectedIndex() == -1) {
                        Toast.makeText(SnapitCaseActivity.this, "Select valid Inspected by member!", Toast.LENGTH_LONG).show();
                    } else {
                        snapitVO.completionDate = Constants.yyyyMMddHHmmss_php.format(new Date());
                        snapitVO.issueStatus = "2";
                        snapitVO.caseStatus = "2";
                        snapitVO.syncStatus = "Sync";
                        updateDetails(snapitVO);
                        Toast.makeText(SnapitCaseActivity.this, "Defect details updated!", Toast.LENGTH_LONG).show();
                        if (Utility.isNetworkAvailable(SnapitCaseActivity.this)) {
                            InsertSnapitDatas("Comp");
                        } else {
                            Toast.makeText(SnapitCaseActivity.this, "Data saved locally.", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });

        // Rejecting sets issue and case status to 1 and stamps a completion time, after the same
        // three picker checks as raising.
        txt_mark_as_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (spinner_raised_by.getSelectedIndex() == -1) {
                    Toast.makeText(SnapitCaseActivity.this, "Select valid Raised by member!", Toast.LENGTH_LONG).show();
                } else if (spinner_assigned_to.getSelectedIndex() == -1) {
                    Toast.makeText(SnapitCaseActivity.this, "Select valid Assigned to member!", Toast.LENGTH_LONG).show();
                } else if (spinner_inspected_by.getSelectedIndex() == -1) {
                    Toast.makeText(SnapitCaseActivity.this, "Select valid Inspected by member!", Toast.LENGTH_LONG).show();
                } else {
                    snapitVO.completionDate = Constants.yyyyMMddHHmmss_php.format(new Date());
                    snapitVO.issueStatus = "1";
                    snapitVO.caseStatus = "1";
                    snapitVO.syncStatus = "Sync";
                    updateDetails(snapitVO);
                    Toast.makeText(SnapitCaseActivity.this, "Defect details updated!", Toast.LENGTH_LONG).show();

                    if (Utility.isNetworkAvailable(SnapitCaseActivity.this)) {
                        InsertSnapitDatas("Rej");
                    } else {
                        Toast.makeText(SnapitCaseActivity.this, "Data saved locally.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // A case not yet sent to anyone cannot be completed or rejected, so both buttons are
        // hidden whatever the role.
        if (snapitVO.sendTo.isEmpty()) {
            txt_mark_as_reject.setVisibility(View.GONE);
            txt_mark_as_complete.setVisibility(View.GONE);
        }
        //Security
        ConstraintLayout parentLayout = findViewById(R.id.parentlay);
        menuVO = dbHelper.getMenuByQuery(String.format("%s = '%s'", "menuId", "16"));
        if (!TextUtils.isEmpty(menuVO.getExtra()) && menuVO.getExtra().contains("0")) {
            utility.disableAll(parentLayout);
        }
    }

    /**
     * Every change funnels through here and rewrites the whole case row, so fields set only in
     * memory, such as the comments, are saved along with it.
     */
    protected void updateDetails(SnapitVO snapitVO) {
        dbHelper.updateSnapIt(snapitVO);
    }

    /**
     * Asks for a date, then a time, and stores the combination in completeIn. Both pickers start
     * at the current moment, not at the stored value, and cancelling either dialog stores nothing.
     */
    protected void showDatePickerDialog(SnapitVO snapitVO) {
        int spinnerDayNumber;
        int spinnerMonthNumber;
        int spinnerYearNumber;
        Calendar calendar = Calendar.getInstance();
        // These hold year, month and day, in the order DatePickerDialog takes them.
        spinnerYearNumber = calendar.get(Calendar.YEAR);
        spinnerMonthNumber = calendar.get(Calendar.MONTH);
        spinnerDayNumber = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog pickerDialog = new DatePickerDialog(SnapitCaseActivity.this, R.style.DateDialog, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                Calendar returnedDate = Calendar.getInstance();
                // Months stay zero-based as DatePicker reports them, so picking March passes 2 and
                // Calendar keeps it as March.
                returnedDate.set(year, monthOfYear, dayOfMonth);
                Calendar time = Calendar.getInstance();
                int hour = time.get(Calendar.HOUR_OF_DAY);
                int minute = time.get(Calendar.MINUTE);
                TimePickerDialog timePickerDialog = new TimePickerDialog(SnapitCaseActivity.this, R.style.DateDialog, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                        // Seconds are forced to 0: picking 14:30 on the chosen day stores that day
                        // at 14:30:00 in the php pattern, then refreshes the label and saves.
                        returnedDate.set(returnedDate.get(Calendar.YEAR),
                                returnedDate.get(Calendar.MONTH),
                                returnedDate.get(Calendar.DAY_OF_MONTH),
                                hourOfDay, minute, 0);
                        snapitVO.completeIn = Constants.yyyyMMddHHmmss_php.format(returnedDate.getTime());
                        dateText.setText(Utility.formatYYmmddToddMMyyForView(snapitVO.completeIn));
                        updateDetails(snapitVO);
                    }
                }, hour, minute, false);
                timePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {

                    }
                });
                timePickerDialog.setTitle("Completion Date");
                timePickerDialog.show();
            }
        }, spinnerYearNumber, spinnerMonthNumber, spinnerDayNumber);
        pickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });
        pickerDialog.setTitle("Completion Date");
        pickerDialog.show();
    }

    /**
     * Appends a blank before/after row and inserts its record right away with a fresh local id,
     * the case's location fields, empty photos and remarks, and syncStatus Sync. css captures
     * after photos and only views before photos, rto the reverse; with an empty role neither photo
     * reacts to taps.
     */
    public void add_image_view_with_insertrowsInDB(SnapitVO snapitVO) {
        // Inflated without a parent and then added at the current child count, so the row lands
        // below all existing rows with LinearLayout's default layout params.
        @SuppressLint("ResourceType") View rowView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dynamic_before_after, null);
        dyn_lay_con.addView(rowView, dyn_lay_con.getChildCount());
        // nextSnapit_imageLocalId supplies the key; it becomes the row's tag and the key every
        // later description update, photo update and delete uses.
        Snapit_image_VO listObject = new Snapit_image_VO(String.valueOf(utility.nextSnapit_imageLocalId(this, dbHelper)), snapitVO.caseId, snapitVO.caseDate, snapitVO.precinctName, snapitVO.block, snapitVO.unitNo, snapitVO.categoryOption, "", "", "", "", "", "", issueid, "Sync");
        snapit_image_vo_main = new Snapit_image_VO();
        snapit_image_vo_main = listObject;
        dbHelper.insertSnapItImages(listObject);
        ImageView delete = (ImageView) rowView.findViewById(R.id.delete);
        ImageView img_after = (ImageView) rowView.findViewById(R.id.img_after);
        ImageView img_before = (ImageView) rowView.findViewById(R.id.img_before);
        EditText bef_des = (EditText) rowView.findViewById(R.id.bef_des);
        EditText aft_des = (EditText) rowView.findViewById(R.id.aft_des);
        // For css the delete button is hidden and disabled, and the before remark is read-only.
        if (role.contains("css")) {
            delete.setEnabled(false);
            delete.setVisibility(View.GONE);
            img_before.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap copies the row's key into clicked_view_tag and onto the image view,
                    // which is how the save and remove handlers later find this view in
                    // befImgViewArray or aftImgViewArray.
                    clicked_view_tag = rowView.getTag().toString();
                    img_before.setTag(clicked_view_tag);
                    previewImageViewOnly(img_before.getDrawable(), 2);
                }
            });
            img_after.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clicked_view_tag = rowView.getTag().toString();
                    img_after.setTag(clicked_view_tag);
                    // A slot still showing the add_photo_slim drawable counts as empty, detected
                    // by comparing constant states. An empty slot starts a capture into the
                    // AfterPhoto folder; a filled one opens the preview with its remove button.
                    if (img_after.getDrawable().getConstantState() == getResources().getDrawable(R.drawable.add_photo_slim).getConstantState()) {
                        properties = new ImageProperties();
                        properties.snapItId = snapitVO.id;
                        properties.snapItCaseId = snapitVO.caseId;
                        properties.snapitVO = snapitVO;
                        properties.title = getString(R.string.after_text);
                        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                        String fileName = String.format(getString(R.string.snap_it_defect_photos), snapitVO.caseId, timeStamp);
                        File imageFile = prepareImageFile(snapitVO, "Snapit", "AfterPhoto", fileName);
                        if (imageFile == null) {
                            Toast.makeText(SnapitCaseActivity.this, "Unable to find specific folder to save image!", Toast.LENGTH_LONG).show();
                            return;
                        }
                        properties.requestCode = RESULT_AFTER_PHOTO_IMG_dyn;
                        properties.imageName = imageFile.getAbsolutePath();
                        properties.imageFile = imageFile;
                        revealCameraOptions(properties);
                    } else {
                        // A filled after slot opens the removable preview; packet 1 marks it as
                        // the after side.
                        previewImageView(img_after.getDrawable(), 1);
                    }
                }
            });
            bef_des.setEnabled(false);

        } else if (role.contains("rto")) {
            img_after.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clicked_view_tag = rowView.getTag().toString();
                    img_after.setTag(clicked_view_tag);
                    previewImageViewOnly(img_after.getDrawable(), 1);
                }
            });
            aft_des.setEnabled(false);
            img_before.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clicked_view_tag = rowView.getTag().toString();
                    img_before.setTag(clicked_view_tag);
                    // Mirror of the css after-photo handler: an empty before slot starts a capture
                    // into the BeforePhoto folder, a filled one opens the removable preview as the
                    // before side.
                    if (img_before.getDrawable().getConstantState() == getResources().getDrawable(R.drawable.add_photo_slim).getConstantState()) {
                        properties = new ImageProperties();
                        properties.snapItId = snapitVO.id;
                        properties.snapItCaseId = snapitVO.caseId;
                        properties.snapitVO = snapitVO;
                        properties.title = getString(R.string.before_text);
                        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                        String fileName = String.format(getString(R.string.snap_it_defect_photos), snapitVO.caseId, timeStamp);
                        File imageFile = prepareImageFile(snapitVO, "Snapit", "BeforePhoto", fileName);
                        if (imageFile == null) {
                            Toast.makeText(SnapitCaseActivity.this, "Unable to find specific folder to save image!", Toast.LENGTH_LONG).show();
                            return;
                        }
                        properties.requestCode = RESULT_BEFORE_PHOTO_IMG_dyn;
                        properties.imageName = imageFile.getAbsolutePath();
                        properties.imageFile = imageFile;
                        revealCameraOptions(properties);
                    } else {
                        previewImageView(img_before.getDrawable(), 2);
                    }
                }
            });
        }
        // The row, its delete button and both remark fields carry the record key; the two image
        // views get it only when tapped, so a view never tapped has no tag.
        delete.setTag(listObject.pkey);
        rowView.setTag(listObject.pkey);
        bef_des.setTag(listObject.pkey);
        aft_des.setTag(listObject.pkey);
        befImgViewArray.add(img_before);
        aftImgViewArray.add(img_after);
        // Removes the record and the view; the row's image views remain in the two view lists.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dbHelper.deleteSnapit_image_row(delete.getTag().toString());
                dyn_lay_con.removeView(rowView);
            }
        });
        // Each remark change rewrites both remarks of the record, reading the other field's
        // current text, so the two columns stay in step without a separate save.
        bef_des.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                dbHelper.updateSnapIt_image_table_description(bef_des.getTag().toString(),
                        bef_des.getText().toString(), aft_des.getText().toString());
            }
        });
        aft_des.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                dbHelper.updateSnapIt_image_table_description(aft_des.getTag().toString(),
                        bef_des.getText().toString(), aft_des.getText().toString());
            }
        });
    }

    /**
     * Builds a row for the stored record at this position in snapit_image_vo_list, with the same
     * role rules as a new row; the rto branch also hides delete. Stored photos are shown from the
     * local file when it exists, else handed to Glide, and remarks are set before the watchers are
     * attached, so filling them in writes nothing back.
     */
    public void add_image_view_for_view(SnapitVO snapitVO, int position) {
        @SuppressLint("ResourceType") View rowView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dynamic_before_after, null);
        dyn_lay_con.addView(rowView, dyn_lay_con.getChildCount());
        // The copy is marked Sync, and only its pkey is read below, for the tags.
        Snapit_image_VO listObject = new Snapit_image_VO(snapit_image_vo_list.get(position).pkey,
                snapit_image_vo_list.get(position).caseID, snapit_image_vo_list.get(position).caseDate,
                snapit_image_vo_list.get(position).precintName, snapit_image_vo_list.get(position).block,
                snapit_image_vo_list.get(position).unitNo, snapit_image_vo_list.get(position).snapitType,
                snapit_image_vo_list.get(position).beforeRemark, snapit_image_vo_list.get(position).beforePhotoName,
                snapit_image_vo_list.get(position).beforePhoto, snapit_image_vo_list.get(position).afterRemark,
                snapit_image_vo_list.get(position).afterPhotoName, snapit_image_vo_list.get(position).afterPhoto,
                snapit_image_vo_list.get(position).issueid, "Sync");
        snapit_image_vo_main = new Snapit_image_VO();
        snapit_image_vo_main = listObject;
        ImageView delete = (ImageView) rowView.findViewById(R.id.delete);
        ImageView img_before = (ImageView) rowView.findViewById(R.id.img_before);
        ImageView img_after = (ImageView) rowView.findViewById(R.id.img_after);
        EditText bef_des = (EditText) rowView.findViewById(R.id.bef_des);
        EditText aft_des = (EditText) rowView.findViewById(R.id.aft_des);
        if (role.contains("css")) {
            bef_des.setEnabled(false);
            delete.setEnabled(false);
            delete.setVisibility(View.GONE);
            img_after.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(SnapitCaseActivity.this, rowView.getTag().toString(), Toast.LENGTH_SHORT).show();
                    clicked_view_tag = rowView.getTag().toString();
                    img_after.setTag(clicked_view_tag);
                    if (img_after.getDrawable().getConstantState() == getResources().getDrawable(R.drawable.add_photo_slim).getConstantState()) {
                        properties = new ImageProperties();
                        properties.snapItId = snapitVO.id;
                        properties.snapItCaseId = snapitVO.caseId;
                        properties.snapitVO = snapitVO;
                        properties.title = getString(R.string.after_text);
                        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                        String fileName = String.format(getString(R.string.snap_it_defect_photos), snapitVO.caseId, timeStamp);
                        File imageFile = prepareImageFile(snapitVO, "Snapit", "AfterPhoto", fileName);
                        if (imageFile == null) {
                            Toast.makeText(SnapitCaseActivity.this, "Unable to find specific folder to save image!", Toast.LENGTH_LONG).show();
                            return;
                        }
                        properties.requestCode = RESULT_AFTER_PHOTO_IMG_dyn;
                        properties.imageName = imageFile.getAbsolutePath();
                        properties.imageFile = imageFile;
                        revealCameraOptions(properties);
                    } else {
                        previewImageView(img_after.getDrawable(), 1);
                    }
                }
            });
            img_before.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(SnapitCaseActivity.this, rowView.getTag().toString(), Toast.LENGTH_SHORT).show();
                    clicked_view_tag = rowView.getTag().toString();
                    img_before.setTag(clicked_view_tag);
                    previewImageViewOnly(img_before.getDrawable(), 2);
                }
            });
        } else if (role.contains("rto")) {
            img_after.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clicked_view_tag = rowView.getTag().toString();
                    img_after.setTag(clicked_view_tag);
                    previewImageViewOnly(img_after.getDrawable(), 1);
                }
            });
            aft_des.setEnabled(false);
            delete.setVisibility(View.GONE);
            img_before.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(SnapitCaseActivity.this, rowView.getTag().toString(), Toast.LENGTH_SHORT).show();
                    clicked_view_tag = rowView.getTag().toString();
                    img_before.setTag(clicked_view_tag);
                    if (img_before.getDrawable().getConstantState() == getResources().getDrawable(R.drawable.add_photo_slim).getConstantState()) {
                        properties = new ImageProperties();
                        properties.snapItId = snapitVO.id;
                        properties.snapItCaseId = snapitVO.caseId;
                        properties.snapitVO = snapitVO;
                        properties.title = getString(R.string.before_text);
                        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                        String fileName = String.format(getString(R.string.snap_it_defect_photos), snapitVO.caseId, timeStamp);
                        File imageFile = prepareImageFile(snapitVO, "Snapit", "BeforePhoto", fileName);
                        if (imageFile == null) {
                            Toast.makeText(SnapitCaseActivity.this, "Unable to find specific folder to save image!", Toast.LENGTH_LONG).show();
                            return;
                        }
                        properties.requestCode = RESULT_BEFORE_PHOTO_IMG_dyn;
                        properties.imageName = imageFile.getAbsolutePath();
                        properties.imageFile = imageFile;
                        revealCameraOptions(properties);
                    } else {
                        previewImageView(img_before.getDrawable(), 2);
                    }
                }
            });
        }
        delete.setTag(listObject.pkey);
        bef_des.setTag(listObject.pkey);
        aft_des.setTag(listObject.pkey);
        rowView.setTag(listObject.pkey);
        aftImgViewArray.add(img_after);
        befImgViewArray.add(img_before);
        if (snapit_image_vo_list.get(position).beforePhoto.length() > 0) {
            File imgFile1 = new File(snapit_image_vo_list.get(position).beforePhoto);
            if (imgFile1.exists()) {
                // A local file is shown directly and the slot enabled; any other non-empty path,
                // such as a server address, goes through Glide with placeholder images for loading
                // and errors.
                img_before.setImageURI(Uri.fromFile(imgFile1));
                img_before.setEnabled(true);
            } else {
                Glide.with(this).load(snapit_image_vo_list.get(position).beforePhoto)
                        .placeholder((R.drawable.placeholder))
                        .error(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .into(img_before);
            }
        }
        if (snapit_image_vo_list.get(position).afterPhoto.length() > 0) {
            File imgFile1 = new File(snapit_image_vo_list.get(position).afterPhoto);
            if (imgFile1.exists()) {
                img_after.setImageURI(Uri.fromFile(imgFile1));
                img_after.setEnabled(true);
            } else {
                Glide.with(this).load(snapit_image_vo_list.get(position).afterPhoto)
                        .placeholder((R.drawable.placeholder))
                        .error(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .into(img_after);
            }
        }
        bef_des.setText(snapit_image_vo_list.get(position).beforeRemark);
        aft_des.setText(snapit_image_vo_list.get(position).afterRemark);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dbHelper.deleteSnapit_image_row(delete.getTag().toString());
                dyn_lay_con.removeView(rowView);
            }
        });
        bef_des.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                dbHelper.updateSnapIt_image_table_description(bef_des.getTag().toString(),
                        bef_des.getText().toString(), aft_des.getText().toString());
            }
        });
        aft_des.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                dbHelper.updateSnapIt_image_table_description(aft_des.getTag().toString(),
                        bef_des.getText().toString(), aft_des.getText().toString());
            }
        });
    }

    @Override
    public void ImageCapture2(String path, int packet) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                previewImageEditorView(path, packet);
            }
        });
    }

    /**
     * Opens the markup dialog on the file at path: a photo editor view for drawing, text and
     * stickers, and a loupe view for zoom, stacked so the picked tool decides which one is
     * visible. It closes through the header's cancel, which discards the edits, or through the
     * SAVE tool. A missing file stops here with a toast.
     */
    public void previewImageEditorView(String path, int packet) {
        Log.e("funCnt", "2");
        File imgFile = new File(path);
        if (!imgFile.exists()) {
            Toast.makeText(this, "Image file not found!", Toast.LENGTH_LONG).show();
            return;
        }
        // Built not cancelable, so a stray tap outside the dialog cannot throw away the markup.
        mDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.view_image_edit_preview_2))
                .setHeader(R.layout.view_popup_title_with_cancel)
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentHeight(WRAP_CONTENT)
                .setContentWidth(MATCH_PARENT)
                .create();

        // These two fields are what the SAVE tool reads later, so opening another editor before
        // saving replaces the target of the pending save.
        mPhotoPath = path;
        mPhotoType = packet;
        // A fresh sticker sheet is created for each dialog and reports picks to onStickerClick.
        mStickerBSFragment = new StickerBSFragment();
        mStickerBSFragment.setStickerListener(this);
        TextView titleText = mDialog.getHeaderView().findViewById(R.id.titleText);
        titleText.setText(getResources().getString(R.string.mark_image));

        RecyclerView rvConstraintTools = mDialog.getHolderView().findViewById(R.id.rvConstraintTools);
        // The horizontal tool strip reports picks to onToolSelected through this activity.
        EditingToolsAdapter mEditingToolsAdapter = new EditingToolsAdapter(this);
        rvConstraintTools.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvConstraintTools.setAdapter(mEditingToolsAdapter);

        mPhotoEditorView = mDialog.getHolderView().findViewById(R.id.photoEditorView);
        // Both views show the same file, but only the photo editor view receives the edits that
        // SAVE writes.
        mPhotoEditorView.getSource().setImageURI(Uri.fromFile(new File(path)));

        mZoomView = mDialog.getHolderView().findViewById(R.id.zoomView);
        mZoomView.setImageURI(Uri.fromFile(new File(path)));
        // The loupe magnifies by a factor of 2 within a radius of 100.
        mZoomView.setMFactor(2);
        mZoomView.setRadius(100);
        mPhotoEditor = new PhotoEditor.Builder(this, mPhotoEditorView)
                .setPinchTextScalable(true) // set flag to make text scalable when pinch
                .build(); // build photo editor sdk
        // Brush mode is on from the start, so the user can draw dark red strokes of size 5 without
        // choosing a tool first.
        mPhotoEditor.setBrushColor(getResources().getColor(R.color.red_dark));
        mPhotoEditor.setBrushSize(5f);
        mPhotoEditor.setBrushDrawingMode(true);
        mPhotoEditor.setOnPhotoEditorListener(SnapitCaseActivity.this);

        ImageView cancelImage = mDialog.getHeaderView().findViewById(R.id.cancelImage);
        cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                Toast.makeText(SnapitCaseActivity.this, "Image changes not saved!", Toast.LENGTH_LONG).show();
            }
        });
        mDialog.show();
    }

    @Override
    public void onEditTextChangeListener(final View rootView, String text, int colorCode) {
        TextEditorDialogFragment textEditorDialogFragment = TextEditorDialogFragment.show(this,
                text,
                colorCode);
        textEditorDialogFragment.setOnTextEditorListener(new TextEditorDialogFragment.TextEditor() {
            @Override
            public void onDone(String inputText, int colorCode) {
                mPhotoEditor.editText(rootView, inputText, colorCode);
            }
        });
    }

    /**
     * The remaining editor callbacks are required by OnPhotoEditorListener and need no action
     * here.
     */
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
                // New text comes from a text dialog and is added with the color chosen there.
                TextEditorDialogFragment textEditorDialogFragment = TextEditorDialogFragment.show(this);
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
                // Starts free-form speech recognition in the device language; the recognized text
                // is added in onActivityResult. Devices without a recognizer get a toast instead.
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Need to speak");
                try {
                    startActivityForResult(intent, txt_RequestCode);
                } catch (ActivityNotFoundException a) {
                    Toast.makeText(getApplicationContext(),
                            "Sorry your device not supported", Toast.LENGTH_SHORT).show();
                }
                break;
            case STICKER:
                mZoomView.setVisibility(View.INVISIBLE);
                mPhotoEditorView.setVisibility(View.VISIBLE);
                mPhotoEditor.setBrushDrawingMode(false);
                // Stickers are picked from the bottom sheet and arrive in onStickerClick.
                mStickerBSFragment.show(getSupportFragmentManager(), mStickerBSFragment.getTag());
                break;
            case SAVE:
                mZoomView.setVisibility(View.INVISIBLE);
                mPhotoEditorView.setVisibility(View.VISIBLE);
                mPhotoEditor.setBrushDrawingMode(false);
                try {
                    // Writes the edited image over the original file, so the path already stored
                    // for the row or block plan does not change. The dialog is closed before the
                    // asynchronous save finishes.
                    if (mPhotoPath == null || mPhotoPath.length() == 0) {
                        return;
                    }
                    mDialog.dismiss();
                    mPhotoEditor.saveAsFile(mPhotoPath, new PhotoEditor.OnSaveListener() {
                        @Override
                        public void onSuccess(@NonNull String imagePath) {
                            Toast.makeText(SnapitCaseActivity.this, "Image changes were saved!", Toast.LENGTH_LONG).show();
                            // mPhotoType picks the target: the before or after photo of the record
                            // keyed by clicked_view_tag, in both the database and the matching
                            // view; any other type is the block plan.
                            switch (mPhotoType) {
                                case RESULT_BEFORE_PHOTO_IMG_dyn:
                                    for (int i = 0; i < befImgViewArray.size(); i++) {
                                        // Each view gets its own try because views never tapped
                                        // have no tag and getTag().toString() throws for them; the
                                        // loop then moves on to the next view.
                                        try {
                                            if (befImgViewArray.get(i).getTag().toString().trim().equalsIgnoreCase(clicked_view_tag)) {
                                                dbHelper.updateSnapIt_image_table_befImage(clicked_view_tag, mPhotoPath);
                                                befImgViewArray.get(i).setImageURI(Uri.fromFile(new File(mPhotoPath)));
                                            }
                                        } catch (Exception e) {
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                            Log.e("error =" + i, e.toString());
                                        }
                                    }
                                    break;
                                case RESULT_AFTER_PHOTO_IMG_dyn:
                                    for (int i = 0; i < aftImgViewArray.size(); i++) {
                                        try {
                                            if (aftImgViewArray.get(i).getTag().toString().trim().equalsIgnoreCase(clicked_view_tag)) {
                                                dbHelper.updateSnapIt_image_table_aftImage(clicked_view_tag, mPhotoPath);
                                                aftImgViewArray.get(i).setImageURI(Uri.fromFile(new File(mPhotoPath)));
                                            }
                                        } catch (Exception e) {
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                            Log.e("error =" + i, e.toString());
                                        }
                                    }
                                    break;
                                default:
                                    // Block plan edited: shown here and uploaded on the next sync
                                    img_location.setImageURI(Uri.fromFile(new File(mPhotoPath)));
                                    editBlockplan = mPhotoPath;
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Exception e) {
                            // A failed save only reports the error; no database field or view is
                            // changed.
                            Log.e("error", e.toString(), e);
                            Toast.makeText(SnapitCaseActivity.this, "Image changes not saved!", Toast.LENGTH_LONG).show();
                            mDialog.dismiss();
                        }
                    });
                } catch (SecurityException e) {
                    // Only a SecurityException from the save is caught here; it closes the dialog
                    // with a toast.
                    Toast.makeText(this, "File permissions denied!", Toast.LENGTH_LONG).show();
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
     * Finds the folder record for the Snapit process, the given function and file type, and
     * creates a new empty .jpg in the id-based tree that prepareFolderStructure made. It returns
     * null when no folder record exists or the file cannot be created, and each caller then shows
     * a toast and stops.
     */
    public File prepareImageFile(SnapitVO object, String function, String fileType, String fileName) {
        String folderQuery = String.format("%s = '%s' AND %s = '%s' AND %s = '%s'", "process", "Snapit", "userfunction", function, "fileType", fileType);
        FolderVO folderVO = dbHelper.getFolderEntry(folderQuery);
        if (folderVO == null) {
            return null;
        }
        // Files live in the app's own external pictures directory, under precinct, block and unit
        // ids and then the folder record's path.
        File root = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File directory = new File(String.format("%s/%s/%s/%s/%s", root.getAbsolutePath(), object.precinctId, object.blockId, object.unitId, folderVO.path));
        File file = null;
        try {
            // createTempFile needs a prefix of at least three characters and appends random
            // digits, so two captures in the same second still get distinct files.
            file = File.createTempFile(fileName, ".jpg", directory);
        } catch (IOException e) {
            Log.e("fileError", e.getMessage());
            return null;
        }
        return file;
    }

    /**
     * Shows a stored photo with a remove button; packet 1 means the after photo, anything else the
     * before photo. Remove clears the path in the record, restores the add_photo_slim placeholder
     * on the view matching clicked_view_tag, and asks the server to delete that photo; the local
     * file itself is not deleted.
     */
    protected void previewImageView(Drawable drawable, int packet) {
        Log.e("pkey_clicked_id", clicked_view_tag);
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.view_snap_it_preview_image))
                .setHeader(R.layout.view_popup_title_with_cancel)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(WRAP_CONTENT)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                        // Only the remove button acts; any other click inside the dialog just
                        // closes it.
                        if (view.getId() == R.id.remove) {
                            if (packet != 1) {
                                dbHelper.updateSnapIt_image_table_befImage(clicked_view_tag, "");
                                for (int i = 0; i < befImgViewArray.size(); i++) {
                                    try {
                                        if (befImgViewArray.get(i).getTag().toString().trim().equalsIgnoreCase(clicked_view_tag)) {
                                            befImgViewArray.get(i).setImageDrawable(getDrawable(R.drawable.add_photo_slim));
                                            // The record is read back by key so its pkey can be
                                            // sent to imagedelApi.
                                            String Contidion_summary = String.format("%s = '%s'", "Pkey", clicked_view_tag);
                                            Snapit_image_VO snapit_image_vo = dbHelper.getSnapItImage(Contidion_summary);
                                            imagedelApi("Snapit", snapit_image_vo.pkey, "", "BeforePhoto");
                                        }
                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        Log.e("error =" + i, e.toString());
                                    }
                                }
                            } else {
                                dbHelper.updateSnapIt_image_table_aftImage(clicked_view_tag, "");
                                for (int i = 0; i < aftImgViewArray.size(); i++) {
                                    try {
                                        if (aftImgViewArray.get(i).getTag().toString().trim().equalsIgnoreCase(clicked_view_tag)) {
                                            aftImgViewArray.get(i).setImageDrawable(getDrawable(R.drawable.add_photo_slim));
                                            String Contidion_summary = String.format("%s = '%s'", "Pkey", clicked_view_tag);
                                            Snapit_image_VO snapit_image_vo = dbHelper.getSnapItImage(Contidion_summary);
                                            imagedelApi("Snapit", snapit_image_vo.pkey, "", "AfterPhoto");
                                        }
                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        Log.e("error =" + i, e.toString());
                                    }
                                }

                            }
                        }
                    }
                })
                .create();
        Button btn_remove = dialog.getHolderView().findViewById(R.id.remove);
        TextView txt = dialog.getHeaderView().findViewById(R.id.titleText);
        PhotoView previewImage = dialog.getHolderView().findViewById(R.id.preview);
        // The title says After for packet 1 and Before otherwise; both show the drawable the slot
        // currently holds, so no file is read.
        if (packet != 1) {
            txt.setText(getResources().getString(R.string.before_text));
            previewImage.setImageDrawable(drawable);
        } else {
            txt.setText(getResources().getString(R.string.after_text));
            previewImage.setImageDrawable(drawable);
        }
        ImageView cancelImage = dialog.getHeaderView().findViewById(R.id.cancelImage);
        cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Snackbar.make(toolbar, "Image changes not saved!", Snackbar.LENGTH_LONG).show();
            }
        });
        dialog.show();
    }

    /**
     * Read-only variant for the photo side the current role may not change: the remove button is
     * hidden, and a click on it would only show Not Allowed.
     */
    protected void previewImageViewOnly(Drawable drawable, int packet) {
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.view_snap_it_preview_image))
                .setHeader(R.layout.view_popup_title_with_cancel)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(WRAP_CONTENT)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                        if (view.getId() == R.id.remove) {
                            Toast.makeText(SnapitCaseActivity.this, "Not Allowed", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .create();
        Button btn_remove = dialog.getHolderView().findViewById(R.id.remove);
        btn_remove.setVisibility(View.GONE);

        TextView txt = dialog.getHeaderView().findViewById(R.id.titleText);
        PhotoView previewImage = dialog.getHolderView().findViewById(R.id.preview);
        if (packet != 1) {
            txt.setText(getResources().getString(R.string.before_text));
            previewImage.setImageDrawable(drawable);
        } else {
            txt.setText(getResources().getString(R.string.after_text));
            previewImage.setImageDrawable(drawable);
        }
        ImageView cancelImage = dialog.getHeaderView().findViewById(R.id.cancelImage);
        cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Snackbar.make(toolbar, "Image changes not saved!", Snackbar.LENGTH_LONG).show();
            }
        });
        dialog.show();
    }

    /**
     * Save and clear are enabled only after something is drawn and disabled again after clearing.
     * Save writes the bitmap into imageProperties.imageFile, then by request code stores the path
     * in cssSign or rtoSign, saves the case and shows the image; an unknown code saves the file
     * and changes nothing else.
     */
    protected void revealSignaturePadDialog(final ImageProperties imageProperties, String title) {
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.view_signature_pad))
                .setHeader(R.layout.view_handover_popup_title)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(WRAP_CONTENT)
                .create();

        TextView txt = dialog.getHeaderView().findViewById(R.id.titleText);
        txt.setText(title);
        final Button save = dialog.getHolderView().findViewById(R.id.save);
        save.setText(getResources().getString(R.string.save));
        final Button clear = dialog.getHolderView().findViewById(R.id.clear);

        final SignaturePad signaturePad = dialog.getHolderView().findViewById(R.id.signaturePad);
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
            }

            @Override
            public void onSigned() {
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
                // saveImageFromBitmapSnapIT writes the drawn bitmap into the file chosen when the
                // slot was tapped; if it returns null the dialog stays open so the user can try
                // again.
                Bitmap signatureBitmap = signaturePad.getSignatureBitmap();
                File file = utility.saveImageFromBitmapSnapIT(SnapitCaseActivity.this, signatureBitmap, imageProperties.imageFile);
                if (file == null) {
                    Toast.makeText(SnapitCaseActivity.this, "Unable to save image!", Toast.LENGTH_LONG).show();
                    return;
                }
                switch (imageProperties.requestCode) {
                    case RESULT_CSS_SIGN_IMG:
                        updateCSSSignPath(imageProperties.snapitVO, file.getAbsolutePath());
                        img_css.setImageURI(Uri.fromFile(file));
                        break;
                    case RESULT_RTO_SIGN_IMG:
                        updateRtoSignPath(imageProperties.snapitVO, file.getAbsolutePath());
                        img_rto.setImageURI(Uri.fromFile(file));
                        break;
                }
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
     * Both sign updates write the path into the given case and save the whole row. The slot is not
     * locked here; it stays clickable until onCreate next finds the signature file.
     */
    protected void updateCSSSignPath(SnapitVO object, String path) {
        object.cssSign = path;
        dbHelper.updateSnapIt(object);
    }

    protected void updateRtoSignPath(SnapitVO object, String path) {
        object.rtoSign = path;
        dbHelper.updateSnapIt(object);
    }

    /**
     * Stores the capture description for onActivityResult and offers camera, gallery or cancel.
     * The camera screen is started with startActivity and gets the target path, this class name
     * and the request code as extras, so its result does not come through onActivityResult; the
     * gallery picker returns there under the request code.
     */
    protected void revealCameraOptions(final ImageProperties object) {
        properties = object;
        snapitVO = object.snapitVO;
        // Options are matched by their text, so renaming a label means renaming the matching
        // branch as well.
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(object.title);
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals("Take Photo")) {
                    Intent cameraIntent = new Intent(SnapitCaseActivity.this, SurfaceViewUtil.class);
                    // resolveActivity checks that the camera screen can be started; without it, or
                    // without a target file, the choice does nothing.
                    if (cameraIntent.resolveActivity(getPackageManager()) != null && object.imageFile != null) {
                        imageFilePath = object.imageFile.getAbsolutePath();
                        cameraIntent.putExtra("filePath", imageFilePath);
                        cameraIntent.putExtra("class", "SnapitCaseActivity");
                        cameraIntent.putExtra("type", object.requestCode + "");
                        PIC_OPTION = 1;
                        startActivity(cameraIntent);
                        Log.e("funCnt", "1");
                    }
                } else if (options[item].equals("Choose from Gallery")) {
                    // ACTION_PICK on the external images store lets the user choose an existing
                    // picture, whose URI comes back in data.
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    PIC_OPTION = 2;
                    startActivityForResult(intent, object.requestCode);
                } else if (options[item].equals("Cancel")) {
                    PIC_OPTION = 0;
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK, including a cancelled gallery pick or speech prompt, only
        // shows a toast.
        if (resultCode == RESULT_OK) {
            File smallImgFile = null;
            switch (requestCode) {
                // With image data, PIC_OPTION picks the handling: 1 decodes the stream, stamps the
                // time on it and writes it to the target file; 2 compresses the picked file at
                // quality 80. Without data, the target file is taken as already written and goes
                // straight to the editor.
                case RESULT_BEFORE_PHOTO_IMG_dyn:
                    if (data != null && data.getData() != null) {
                        try {
                            if (PIC_OPTION == 1) {
                                Bitmap imageBit;
                                InputStream inputStream = getContentResolver().openInputStream(data.getData());
                                imageBit = BitmapFactory.decodeStream(inputStream);
                                imageBit = textOnImg(imageBit);
                                smallImgFile = utility.saveImageFromBitmapSnapIT(SnapitCaseActivity.this, imageBit, properties.imageFile);
                            } else if (PIC_OPTION == 2) {
                                // getFilePath turns the gallery URI into a path; compressToFile
                                // writes into the target file's folder under its name, so the
                                // compressed copy takes the temp file's place.
                                File originalImgFile = new File(utility.getFilePath(this, data.getData()));
                                smallImgFile = new Compressor(this)
                                        .setQuality(80)
                                        .setDestinationDirectoryPath(properties.imageFile.getParent())
                                        .compressToFile(originalImgFile, properties.imageFile.getName());
                            }

                            // Only a produced file goes to the editor; read or compression errors
                            // are logged and no editor opens.
                            if (smallImgFile != null) {
                                previewImageEditorView(smallImgFile.getAbsolutePath(), RESULT_BEFORE_PHOTO_IMG_dyn);
                            }
                        } catch (Exception e) {
                            Logger.e(e.getMessage(), e);
                        }
                    } else {
                        previewImageEditorView(properties.imageFile.getAbsolutePath(), RESULT_BEFORE_PHOTO_IMG_dyn);
                    }
                    break;
                // Same handling as the before photo, ending in the editor with the after-photo
                // type.
                case RESULT_AFTER_PHOTO_IMG_dyn:
                    if (data != null && data.getData() != null) {
                        try {
                            if (PIC_OPTION == 1) {
                                Bitmap imageBit;
                                InputStream inputStream = getContentResolver().openInputStream(data.getData());
                                imageBit = BitmapFactory.decodeStream(inputStream);
                                imageBit = textOnImg(imageBit);
                                smallImgFile = utility.saveImageFromBitmapSnapIT(SnapitCaseActivity.this, imageBit, properties.imageFile);
                            } else if (PIC_OPTION == 2) {
                                File originalImgFile = new File(utility.getFilePath(this, data.getData()));
                                smallImgFile = new Compressor(this)
                                        .setQuality(80)
                                        .setDestinationDirectoryPath(properties.imageFile.getParent())
                                        .compressToFile(originalImgFile, properties.imageFile.getName());
                            }
                            if (smallImgFile != null) {
                                previewImageEditorView(smallImgFile.getAbsolutePath(), RESULT_AFTER_PHOTO_IMG_dyn);
                            }
                        } catch (Exception e) {
                            Logger.e(e.getMessage(), e);
                        }
                    } else {
                        previewImageEditorView(properties.imageFile.getAbsolutePath(), RESULT_AFTER_PHOTO_IMG_dyn);
                    }
                    break;
                // Only the first recognition result is used, shown as a toast and added to the
                // photo as white text.
                case txt_RequestCode:
                    if (resultCode == RESULT_OK && null != data) {
                        ArrayList<String> result = data
                                .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        Toast.makeText(SnapitCaseActivity.this, result.get(0), Toast.LENGTH_SHORT).show();
                        mPhotoEditor.addText(result.get(0), Color.WHITE);
                    }
                    break;
            }
        } else {
            Toast.makeText(this, "Please select valid option!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Pushes the case in one request after starting uploads of any local signatures and an edited
     * block plan; all run in parallel. stat only picks the success message, for Rej, close or
     * anything else. A success reply marks the case synced and starts the photo chain.
     */
    private void InsertSnapitDatas(String stat) {
        ApiInterface apiInterface = Utils.callRetrofit(SnapitCaseActivity.this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            // Offline, nothing is sent and a toast asks for a connection; the callers have already
            // saved the case locally.
            if (NetworkClass.isNetworkAvailable(SnapitCaseActivity.this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Pushing SnapIt Details...");
                // The request carries a list, but only this one case is added to it.
                InsertSnapItDetailsRequestModel snapItDetailsRequestModel = new InsertSnapItDetailsRequestModel();
                ArrayList<InsertSnapItDetailsRequestModel.SnapIT> snapITList = new ArrayList<>();

                // The login code is sent under both spellings the request model offers.
                snapItDetailsRequestModel.setUserCode(PreferenceConnector.readString(SnapitCaseActivity.this, "U_Code", ""));
                snapItDetailsRequestModel.setUser_Code(PreferenceConnector.readString(SnapitCaseActivity.this, "U_Code", ""));

                int sentId = 0;
                int localId = 0;
                // sentId is the local id only when it is positive, else 0. localId keeps the raw id
                // and goes to uploadFile, which itself maps non-positive values to "0".
                localId = Integer.valueOf(snapitVO.id);
                if (localId > 0)
                    sentId = snapitVO.id;

                // Dates are converted with formatDDMMtoyyddForDBSnapIT, while the upload calls
                // below use formatDDMMtoyyddForDB; the sync field is sent as Synced whatever the
                // local value.
                snapITList.add(new InsertSnapItDetailsRequestModel.SnapIT(
                        sentId, snapitVO.caseId, Utility.formatDDMMtoyyddForDBSnapIT(snapitVO.caseDate), snapitVO.precinctName
                        , snapitVO.block, snapitVO.unitNo, snapitVO.categoryOption, snapitVO.category
                        , snapitVO.element, snapitVO.description, snapitVO.location,
                        "", snapitVO.safetyOffComments, snapitVO.cssComments, snapitVO.priority, snapitVO.sendTo
                        , snapitVO.raisedBy, snapitVO.inspectedBy, Utility.formatDDMMtoyyddForDBSnapIT(snapitVO.completeIn)
                        , Utility.formatDDMMtoyyddForDBSnapIT(snapitVO.completionDate), snapitVO.issueId, Utility.formatDDMMtoyyddForDBSnapIT(snapitVO.issueDate)
                        , snapitVO.issueStatus, snapitVO.caseStatus, "Synced", snapitVO.title, "0"
                        , snapitVO.ClosedBy, snapitVO.IsClosed));

                snapItDetailsRequestModel.setSnapIT(snapITList);
                Log.e("SnapCaseID", snapitVO.caseId);
                Log.e("SnapCaseDate", Utility.formatDDMMtoyyddForDBSnapIT(snapitVO.caseDate));
                //upload signature image
                if (snapitVO.cssSign.length() > 0 && !snapitVO.cssSign.contains("htt")) {
                    uploadFile(new File(snapitVO.cssSign), String.valueOf(localId), snapitVO.precinctName, snapitVO.block, snapitVO.unitNo, "CSSSign", snapitVO.caseId, Utility.formatDDMMtoyyddForDB(snapitVO.caseDate), "", snapitVO.issueId, Utility.formatDDMMtoyyddForDB(snapitVO.issueDate), snapitVO.categoryOption);
                }
                if (snapitVO.rtoSign.length() > 0 && !snapitVO.rtoSign.contains("htt")) {
                    uploadFile(new File(snapitVO.rtoSign), String.valueOf(localId), snapitVO.precinctName, snapitVO.block, snapitVO.unitNo, "RTOSign", snapitVO.caseId, Utility.formatDDMMtoyyddForDB(snapitVO.caseDate), "", snapitVO.issueId, Utility.formatDDMMtoyyddForDB(snapitVO.issueDate), snapitVO.categoryOption);
                }
                // The block plan is uploaded only when it was marked up during this visit, since
                // editBlockplan lives only in this activity.
                if (!editBlockplan.isEmpty())
                    uploadFile(new File(editBlockplan), String.valueOf(localId), snapitVO.precinctName, snapitVO.block, snapitVO.unitNo, "BlockPlan", snapitVO.caseId, Utility.formatDDMMtoyyddForDB(snapitVO.caseDate), "", snapitVO.issueId, Utility.formatDDMMtoyyddForDB(snapitVO.issueDate), snapitVO.categoryOption);
                Gson gson1 = new Gson();
                String json1 = gson1.toJson(snapItDetailsRequestModel);
                Log.e("succ_ins_snapreq", json1);
                Call<SuccessResponce> call = apiInterface.SnapITInsertUpdate(snapItDetailsRequestModel);
                call.enqueue(new Callback<SuccessResponce>() {
                    @Override
                    public void onResponse(Call<SuccessResponce> call, Response<SuccessResponce> response) {
                        Log.e("succ_ins_snap", new Gson().toJson(response.body()));
                        utility.dismissProgressBar();
                        // Only an HTTP success whose message equals Success, ignoring case,
                        // counts; any other message is shown as a toast and the case is not marked
                        // synced.
                        if (response.isSuccessful()) {
                            if (response.body().getMessage().equalsIgnoreCase("Success")) {

                                // Marks the case synced by id, then starts the photo chain, which
                                // ends by opening the list screen.
                                dbHelper.markSnapItAsSyncedById(String.valueOf(snapitVO.id));
                                prepareSnapItImageArray();

                                if (stat.contains("Rej")) {
                                    utility.previewErrorMessage(SnapitCaseActivity.this, "This SnapIt Rejected Successfully");
                                } else if (stat.contains("close")) {
                                    utility.previewErrorMessage(SnapitCaseActivity.this, "This SnapIt Closed Successfully");
                                } else {
                                    utility.previewSuccessMessage(SnapitCaseActivity.this, "SuccessFully Submitted");
                                }

                            } else {
                                Toast.makeText(SnapitCaseActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            Utility.showErrorMessage(SnapitCaseActivity.this, "Unable to SnapIT ");
                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessResponce> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("snapFail", "" + t.getMessage());
                        Toast.makeText(SnapitCaseActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                Intent ij = new Intent(this, SnapitListRecyclerViewActivity.class);
                ij.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Bundle b = new Bundle();
                b.putString("reload", "yes");
                ij.putExtras(b);
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            Log.e("SnapSynCatch", ex.toString());
            utility.dismissProgressBar();
            ex.printStackTrace();
        }
    }

    /**
     * Uploads at most one photo per call, from the first row of this issue still marked Sync. Each
     * successful photo upload clears that photo, deleting the row once no photo is left, and calls
     * back here. Photos are worked off one per round trip until none are left, and then the list
     * screen opens.
     */
    private void prepareSnapItImageArray() {
        // Picks the records of this issue whose SyncStatus is Sync. With none, the list screen
        // opens with reload yes and a category extra of 0 for Quality, 1 for Safety, 2 for
        // Environment and 0 otherwise, and this screen finishes.
        String conditionQuery = String.format("%s = '%s' AND %s = %s ", "SyncStatus", "Sync", "issueid", DatabaseUtils.sqlEscapeString(String.valueOf(snapitVO.issueId)));
        List<Snapit_image_VO> img_list = dbHelper.getSnapItImageByQuery(conditionQuery);
        if (img_list.size() == 0) {
            Logger.d("Skipping data syncing");
            Intent ij = new Intent(this, SnapitListRecyclerViewActivity.class);
            Bundle b = new Bundle();
            b.putString("reload", "yes");
            ij.putExtras(b);
            ij.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            switch (snapitVO.categoryOption) {
                case "Quality":
                    ij.putExtra("category", 0);
                    break;
                case "Safety":
                    ij.putExtra("category", 1);
                    break;
                case "Environment":
                    ij.putExtra("category", 2);
                    break;
                default:
                    ij.putExtra("category", 0);
            }
            startActivity(ij);
            finish();
            return;
        }
        if (img_list.isEmpty()) {
            Intent ij = new Intent(this, SnapitListRecyclerViewActivity.class);
            ij.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Bundle b = new Bundle();
            b.putString("reload", "yes");
            ij.putExtras(b);
            switch (snapitVO.categoryOption) {
                case "Quality":
                    ij.putExtra("category", 0);
                    break;
                case "Safety":
                    ij.putExtra("category", 1);
                    break;
                case "Environment":
                    ij.putExtra("category", 2);
                    break;
                default:
                    ij.putExtra("category", 0);

            }
            startActivity(ij);
            finish();
        } else {
            // Example: a record with local before and after photos. The first pass uploads the
            // before photo; its success clears the before path because a local after photo
            // remains, and calls back. The second pass uploads the after photo; its success
            // deletes the record. The third pass finds no records and opens the list.
            Snapit_image_VO dadta = img_list.get(0);
            try {
                // Paths containing "htt" are already remote and are not uploaded again. The before
                // and after photos of one row go out one after the other as separate requests.
                if (dadta.beforePhoto.length() > 0 && !dadta.beforePhoto.contains("htt")) {
                    uploadFile(new File(dadta.beforePhoto), dadta.pkey, dadta.precintName, dadta.block, dadta.unitNo, "BeforePhoto", dadta.caseID, Utility.formatDDMMtoyyddForDB(dadta.caseDate), dadta.beforeRemark, dadta.issueid, Utility.formatDDMMtoyyddForDB(snapitVO.issueDate), snapitVO.categoryOption);
                } else if (dadta.afterPhoto.length() > 0 && !dadta.afterPhoto.contains("htt")) {
                    uploadFile(new File(dadta.afterPhoto), dadta.pkey, dadta.precintName, dadta.block, dadta.unitNo, "AfterPhoto", dadta.caseID, Utility.formatDDMMtoyyddForDB(dadta.caseDate), dadta.afterRemark, dadta.issueid, Utility.formatDDMMtoyyddForDB(snapitVO.issueDate), snapitVO.categoryOption);
                }
                // A record with no photo paths at all ends the chain here by opening the list
                // screen.
                if (dadta.beforePhoto.isEmpty() && dadta.afterPhoto.isEmpty()) {
                    Intent ij = new Intent(this, SnapitListRecyclerViewActivity.class);
                    Bundle b = new Bundle();
                    b.putString("reload", "yes");
                    ij.putExtras(b);
                    ij.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    switch (snapitVO.categoryOption) {
                        case "Quality":
                            ij.putExtra("category", 0);
                            break;
                        case "Safety":
                            ij.putExtra("category", 1);
                            break;
                        case "Environment":
                            ij.putExtra("category", 2);
                            break;
                        default:
                            ij.putExtra("category", 0);

                    }
                    startActivity(ij);
                    finish();
                }
            } catch (Exception e) {
                Logger.e(e.getMessage(), e);
            }
        }
    }

    /**
     * Sends one file as a multipart form, with the case's location, ids, dates, remark, category,
     * tag and login code as plain-text parts. pkey must parse as an int: a positive value is sent
     * as is, zero or negative as 0, and a non-numeric one throws before any request, into the
     * caller's catch.
     */
    private void uploadFile(final File imageFile, String pkey, String precient, String block, String unit, String Tagname, String scaseid, String scasedate, String sremark, String sissueid, String sissuedate, String scategory) {
        utility.previewProgressBar();
        utility.updateProgressBar("Sending Images...");
        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("*/*"), imageFile);
        // The file goes under the form field FileName with its own name, and the same name is sent
        // again as a text part.
        MultipartBody.Part body = MultipartBody.Part.createFormData("FileName", imageFile.getName(), requestFile);
        RequestBody fileName = RequestBody.create(MediaType.parse("text/plain"), imageFile.getName());
        RequestBody typeoffile = RequestBody.create(MediaType.parse("text/plain"), "/PREHIP/PreConSurvey/UpvcPipeSurvey");
        String pkeyValue = "0";
        if (Integer.parseInt(pkey) > 0) {
            pkeyValue = pkey;
        }
        RequestBody _pkey = RequestBody.create(MediaType.parse("text/plain"), pkeyValue);
        RequestBody _precient = RequestBody.create(MediaType.parse("text/plain"), precient);
        RequestBody _block = RequestBody.create(MediaType.parse("text/plain"), block);
        RequestBody _unit = RequestBody.create(MediaType.parse("text/plain"), unit);
        RequestBody _Tagname = RequestBody.create(MediaType.parse("text/plain"), Tagname);
        RequestBody _multiname = RequestBody.create(MediaType.parse("text/plain"), imageFile.getName());
        RequestBody _scaseid = RequestBody.create(MediaType.parse("text/plain"), scaseid);
        RequestBody _sCase_date = RequestBody.create(MediaType.parse("text/plain"), scasedate);
        RequestBody _sremark = RequestBody.create(MediaType.parse("text/plain"), sremark);
        RequestBody _sissueid = RequestBody.create(MediaType.parse("text/plain"), sissueid);
        RequestBody _sissuedate = RequestBody.create(MediaType.parse("text/plain"), sissuedate);
        RequestBody _scategory = RequestBody.create(MediaType.parse("text/plain"), scategory);
        RequestBody _User_Code = RequestBody.create(MediaType.parse("text/plain"), PreferenceConnector.readString(this, "U_Code", ""));
        NetworkClass networkClass = new NetworkClass();
        ApiInterface apiInterface = networkClass.callretrofit(SnapitCaseActivity.this)
                .create(ApiInterface.class);
        Log.e("Snap_pkey", pkeyValue);
        Log.e("Snap_precient", precient);
        Log.e("Snap_block", block);
        Log.e("Snap_unit", unit);
        Log.e("Snap_Case_id", scaseid);
        Log.e("Snap_sCase_date", scasedate);
        Log.e("Snap_ sRemark", sremark);
        Log.e("Snap_ sIssueId", sissueid);
        Log.e("Snap_ sIssueDate", sissuedate);
        Log.e("Snap_ sCategory", scategory);
        Log.e("Snap_multipartName", imageFile.getName());
        Log.e("Snap_TagName", Tagname);
        // Size is logged in whole kilobytes: 2,560,000 bytes gives 2500KB.
        Log.e("Snap_fileSize", Integer.parseInt(String.valueOf(imageFile.length() / 1024)) + "KB");
        // Parts are passed in the interface's order, which puts unit before block.
        Call<ImagePostResponseModel> cal = apiInterface.uploadFileSnapIT(body, _pkey, _precient, _unit, _block, _Tagname, _multiname, _scaseid, _sCase_date, _sremark, _sissueid, _sissuedate, _scategory, _User_Code);
        cal.enqueue(new Callback<ImagePostResponseModel>() {
            @Override
            public void onResponse(Call<ImagePostResponseModel> call, Response<ImagePostResponseModel> response) {
                // A missing body counts as an error, and the HTTP message is shown in its place.
                ImagePostResponseModel status = response.body();
                Log.e("Snap_ResSnap_snap_msg", new Gson().toJson(response.body()));
                utility.dismissProgressBar();
                if (status != null && !status.getIsError()) {
                    // Only before and after photos delete their local file after a successful
                    // upload; the row is deleted once no after photo is still pending. Signature
                    // and block plan files stay, because the case still stores their paths.
                    if (!Tagname.equalsIgnoreCase("CSSSign") && !Tagname.equalsIgnoreCase("RTOSign") && !Tagname.equalsIgnoreCase("BlockPlan")) {
                        Snapit_image_VO row = dbHelper.getSnapItImage(String.format("%s = %s", "Pkey", DatabaseUtils.sqlEscapeString(pkey)));
                        if (Tagname.equalsIgnoreCase("BeforePhoto") && row != null && row.afterPhoto.length() > 0 && !row.afterPhoto.contains("htt")) {
                            dbHelper.updateSnapIt_image_table_befImage(pkey, "");
                        } else {
                            dbHelper.deleteSnapit_image_rowbyId(pkey);
                        }
                        imageFile.delete();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), (status != null ? status.getMessage() : response.message()) + "", Toast.LENGTH_SHORT).show();
                }
                // Photo uploads continue the chain only after a successful reply. Signatures and
                // the block plan never trigger it.
                if (status != null && !status.getIsError() && !Tagname.equalsIgnoreCase("CSSSign") && !Tagname.equalsIgnoreCase("RTOSign") && !Tagname.equalsIgnoreCase("BlockPlan")) {
                    prepareSnapItImageArray();
                }
            }

            @Override
            public void onFailure(Call<ImagePostResponseModel> call, Throwable t) {
                // A failed upload only reports the error; the record keeps its paths, so the next
                // successful details push starts the chain again from this record.
                call.clone();
                utility.dismissProgressBar();
                Log.e("Snap_Image_error", new Gson().toJson(t));
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns a copy of the bitmap with the current time drawn in bold at its lower left: size 30
     * text whose baseline sits 10 pixels above the bottom, so on a 1000 pixel tall photo it is
     * drawn at y 990. The English locale keeps the month abbreviation independent of the device
     * language.
     */
    public Bitmap textOnImg(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        Bitmap result = Bitmap.createBitmap(w, h, bitmap.getConfig());
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(bitmap, 0, 0, null);
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.textOnImgColor));
        paint.setTextSize(30);
        String timeStamp = new SimpleDateFormat("ddMMM,yyyy HH:mm", Locale.ENGLISH).format(new Date(System.currentTimeMillis()));
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        canvas.drawText(timeStamp, 10, h - 10, paint);
        return result;
    }

    @Override
    protected void onDestroy() {
        try {
            utility.dismissProgressBar();
            super.onDestroy();
        } catch (Exception error) {
            FirebaseCrashlytics.getInstance().recordException(error);
            Log.e("DestCatch", error.getMessage(), error);
        }
    }

    /**
     * Creates, for every Snapit folder record, the directory under the precinct, block and unit
     * ids; prepareImageFile builds the same path, so captures fail without it.
     */
    public void prepareFolderStructure(SnapitVO object) {
        String query = String.format("%s = '%s' AND %s = '%s'", "process", "Snapit", "userfunction", "Snapit");
        List<FolderVO> folderVOList = dbHelper.getAllFolderStructures(query);
        for (int i = 0; folderVOList.size() > i; i++) {
            FolderVO folderVO = folderVOList.get(i);
            File root = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File directory = new File(String.format("%s/%s/%s/%s/%s", root.getAbsolutePath(), object.precinctId, object.blockId, object.unitId, folderVO.path));
            if (!directory.exists())
                directory.mkdirs();
            Logger.d("Conditions survey root directory done!");
        }
    }

    /**
     * Same folders as prepareFolderStructure, but under the precinct, block and unit names instead
     * of their ids.
     */
    public void prepareFolderStructuresnapitImages(SnapitVO object) {
        String query = String.format("%s = '%s' AND %s = '%s'", "process", "Snapit", "userfunction", "Snapit");
        List<FolderVO> folderVOList = dbHelper.getAllFolderStructures(query);
        for (int i = 0; folderVOList.size() > i; i++) {
            FolderVO folderVO = folderVOList.get(i);
            File root = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File directory = new File(String.format("%s/%s/%s/%s/%s", root.getAbsolutePath(), object.precinctName, object.block, object.unitNo, folderVO.path));
            if (!directory.exists())
                directory.mkdirs();
            Logger.d("Conditions survey root directory done!");
        }
    }

    /**
     * Asks the server which users can inspect for rc_id and adds their names to insList, then
     * reselects the stored inspector by turning its code into a name through the local user table.
     * Offline, the stored login name is the only choice offered.
     */
    private void LoadInspectedBy(String rc_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The request body is the JSON text holding only User_Code; a JSON failure leaves an
            // empty object, which is still sent.
            jsonObject = new JSONObject()
                    .put("User_Code", rc_id);
            Log.e("JSON", "" + jsonObject.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }
        NetworkClass networkClass = new NetworkClass();
        ApiInterface apiInterface = networkClass.callretrofit(SnapitCaseActivity.this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(SnapitCaseActivity.this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Pushing SnapIt Details...");
                Call<InspectedBySnapItResponce> call = apiInterface.INSPECTED_BY_SNAP_IT_RESPONCE_CALL(jsonObject.toString());
                call.enqueue(new Callback<InspectedBySnapItResponce>() {
                    @Override
                    public void onResponse(Call<InspectedBySnapItResponce> call, final Response<InspectedBySnapItResponce> response) {
                        Log.e("succ_ins_snap", new Gson().toJson(response.body()));
                        utility.dismissProgressBar();
                        if (response.isSuccessful()) {
                            if (response.body().getMessage().equalsIgnoreCase("Success")) {


                                for (int i = 0; i < response.body().getINSPECTDBY().size(); i++) {
                                    insList.add(response.body().getINSPECTDBY().get(i).getUName());
                                }
                                spinner_inspected_by.setItems(insList);
                                // The stored inspector code is looked up locally to get a name,
                                // which is then matched against the names just received.
                                if (snapitVO.inspectedBy.length() > 0) {
                                    String whereToCall = String.format("%s = %s", "code", DatabaseUtils.sqlEscapeString(snapitVO.inspectedBy));
                                    UserCreationVO userCreationVO = dbHelper.getUserCreationEntry(whereToCall);
                                    spinner_inspected_by.setSelectedIndex(Utility.getSelectedIndex(insList, userCreationVO.name));

                                }
                            } else {
                                Toast.makeText(SnapitCaseActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Utility.showErrorMessage(SnapitCaseActivity.this, response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<InspectedBySnapItResponce> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("snapFail", "" + t.getMessage());
                        Toast.makeText(SnapitCaseActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                insList.add(PreferenceConnector.readString(this, "UserName", ""));
                spinner_inspected_by.setItems(insList);
                if (snapitVO.inspectedBy.length() > 0) {
                    String whereToCall = String.format("%s = %s", "code", DatabaseUtils.sqlEscapeString(snapitVO.inspectedBy));
                    UserCreationVO userCreationVO = dbHelper.getUserCreationEntry(whereToCall);
                    spinner_inspected_by.setSelectedIndex(Utility.getSelectedIndex(insList, userCreationVO.name));

                }
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            Log.e("SnapSynCatch", ex.toString());
            utility.dismissProgressBar();
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Asks the server to delete one photo, identified by tag, record key and whether it is the
     * before or after photo; the login code goes under both key spellings. The request is sent
     * only when a network is available, and the local path has already been cleared by the caller
     * either way.
     */
    public void imagedelApi(String TagName, String Pkey, String DaynPhoto, String PhotoFor) {
        JSONObject jsonObject = new JSONObject();
        NetworkClass networkClass = new NetworkClass();
        try {
            jsonObject = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(this, "U_Code", ""))
                    .put("user_code", PreferenceConnector.readString(this, "U_Code", ""))

                    .put("TagName", TagName)
                    .put("Pkey", Pkey)
                    .put("PhotoFor", PhotoFor);
            Log.e("PhotoName", "" + jsonObject.toString());

        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);

        }
        if (NetworkClass.isNetworkAvailable(SnapitCaseActivity.this)) {
            utility.previewProgressBar();
            utility.updateProgressBar("Pushing Details...");
            ApiInterface apiInterface = networkClass.callretrofit(this).create(ApiInterface.class);
            Call<DeleteAPIResponce> call = apiInterface.DELETE_API_RESPONCE_CALL(jsonObject.toString());
            call.enqueue(new Callback<DeleteAPIResponce>() {
                @Override
                public void onResponse(Call<DeleteAPIResponce> call, Response<DeleteAPIResponce> response) {
                    Log.e("DeleteAPISuccess", new Gson().toJson(response.body()));
                    utility.dismissProgressBar();

                    if (response.isSuccessful()) {
                        // Any HTTP success shows the server's own message; other responses and
                        // failures show a generic toast.
                        Toast.makeText(SnapitCaseActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(SnapitCaseActivity.this, "Something Went Wrong Try Again Later", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<DeleteAPIResponce> call, Throwable t) {
                    Toast.makeText(SnapitCaseActivity.this, "Server Error Try Again Later", Toast.LENGTH_SHORT).show();
                    utility.dismissProgressBar();
                    Log.e("DeleteAPIFailure", t.getMessage(), t);
                }
            });
        }
    }
}
