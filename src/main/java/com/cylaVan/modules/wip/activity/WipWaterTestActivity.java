/*
 * Shows and edits one water test record, identified by a work code from the Intent and a day key,
 * and keeps it in the local SQLite database and sends it to a server. onCreate loads the schedule
 * and detail rows and creates the photo folders. When online, pullWipWaterTest merges server rows
 * into the database before LoadData finds or creates the local record in detailVO and
 * reInflateViews binds it to the form. Check box, signature and most spinner changes store
 * detailVO through updateWaterTestDetail, which rebuilds the whole form, so listeners are detached
 * whenever states are restored. Photos come from a camera screen, the gallery or a multi-image
 * picker and go into a per-unit Photos folder, up to eight; camera and gallery results open in a
 * markup editor. Save and verify copy times and remarks into detailVO, store it and send it with
 * InsertWIP, whose success uploads signatures and unsent photos one request each.
 */
package com.cylaVan.modules.wip.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.CursorIndexOutOfBoundsException;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.speech.RecognizerIntent;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.asksira.bsimagepicker.BSImagePicker;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cylaVan.R;
import com.cylaVan.commonAdapter.PhotoAdapter;
import com.cylaVan.modules.Memory;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
import com.cylaVan.modules.photoeditor.EditingToolsAdapter;
import com.cylaVan.modules.photoeditor.StickerBSFragment;
import com.cylaVan.modules.photoeditor.TextEditorDialogFragment;
import com.cylaVan.modules.photoeditor.ToolType;
import com.cylaVan.modules.snapit.SnapItOptionsRecyclerActivity;
import com.cylaVan.modules.waterTest.activity.PreHipWaterTestListActivity;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Request.WIP_waterTestInsertUpdateRequest;
import com.cylaVan.services.Model.Response.DeleteAPIResponce;
import com.cylaVan.services.Model.Response.ImagePostResponseModel;
import com.cylaVan.services.Model.Response.SuccessResponce;
import com.cylaVan.services.Model.Response.Wip_WaterTestResponseModel;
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
import com.cylaVan.utility.sqlite.Models.ImageVO;
import com.cylaVan.utility.sqlite.Models.MenuVO;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.cylaVan.utility.sqlite.Models.WipDetailVO;
import com.cylaVan.utility.sqlite.Models.WipVO;
import com.cylaVan.utility.sqlite.Models.WipWaterTestDetailVO;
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
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the listener for the photo editor, the sticker sheet, the editing tool list, the
 * multi-image picker and its thumbnail loader, and the ImageCapture callback, so the editor
 * dialog, the picker and the capture path all report back into this screen. The editor callbacks
 * work on mPhotoEditor, mPhotoEditorView, mZoomView and mDialog, which previewImageEditorView sets
 * up, so they only make sense while its dialog exists.
 */
public class WipWaterTestActivity extends AppCompatActivity implements OnPhotoEditorListener, View.OnClickListener, StickerBSFragment.StickerListener, EditingToolsAdapter.OnItemSelected, BSImagePicker.OnMultiImageSelectedListener, BSImagePicker.ImageLoaderDelegate, ImageCapture {
    private static final String TAG = "PreHipWaterTestActivity";

    @BindView(R.id.menuTitle)
    TextView menuTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.home)
    ImageView mhome;
    @BindView(R.id.back)
    ImageView mback;
    @BindView(R.id.txt_unit)
    TextView mtxt_unit;
    @BindView(R.id.txt_date)
    TextView mtxt_date;
    @BindView(R.id.txt_case)
    TextView mtxt_case;
    @BindView(R.id.txt_time)
    TextView mtxt_time;
    @BindView(R.id.txt_name)
    TextView mtxt_name;
    @BindView(R.id.txt_unit_type)
    TextView mtxt_unit_type;
    @BindView(R.id.txt_status)
    TextView mtxt_status;

    /**
     * Each of the four areas, mbrt, kt, ct1 and ct2, has a pass, fail and NA box, which
     * reInflateViews maps to the codes 1, 2 and 3 in masterToilet, toiletBathroom, commonToilet
     * and commonToilet2. The three boxes of an area act as one choice: checking one stores its
     * code and the rebuild unchecks the others.
     */
    @BindView(R.id.mbrt_pass)
    AppCompatCheckBox mmbrt_pass;
    @BindView(R.id.mbrt_fail)
    AppCompatCheckBox mmbrt_fail;
    @BindView(R.id.mbrt_NA)
    AppCompatCheckBox mmbrt_NA;
    @BindView(R.id.kt_pass)
    AppCompatCheckBox mkt_pass;
    @BindView(R.id.kt_fail)
    AppCompatCheckBox mkt_fail;
    @BindView(R.id.kt_NA)
    AppCompatCheckBox mkt_NA;
    @BindView(R.id.ct1_pass)
    AppCompatCheckBox mct1_pass;
    @BindView(R.id.ct1_fail)
    AppCompatCheckBox mct1_fail;
    @BindView(R.id.ct1_NA)
    AppCompatCheckBox mct1_NA;
    @BindView(R.id.ct2_pass)
    AppCompatCheckBox mct2_pass;
    @BindView(R.id.ct2_fail)
    AppCompatCheckBox mct2_fail;
    @BindView(R.id.ct2_NA)
    AppCompatCheckBox mct2_NA;
    @BindView(R.id.txt_verified)
    TextView mtxt_verified;
    @BindView(R.id.txt_save)
    TextView mtxt_save;
    /**
     * Signature images; a click opens the pad only while the stored signature is empty, and the
     * role switch at the end of reInflateViews decides which of the two is enabled.
     */
    @BindView(R.id.img_css)
    ImageView mimg_css;
    @BindView(R.id.img_rto)
    ImageView mimg_rto;
    /**
     * A remark layout is shown when its area's code is 2 and hidden for 1 and 3; for an empty code
     * reInflateViews leaves the visibility untouched, so it keeps whatever the previous rebuild
     * set.
     */
    @BindView(R.id.ct1_remarks_layout)
    LinearLayout ct1_remarks_layout;
    @BindView(R.id.ct2_remarks_layout)
    LinearLayout ct2_remarks_layout;
    @BindView(R.id.kt_remarks_layout)
    LinearLayout kt_remarks_layout;
    @BindView(R.id.mbrt_remarks_layout)
    LinearLayout mbrt_remarks_layout;

    /**
     * Record being edited, found or created by prepareWaterTestDetails. reInflateViews, the
     * listeners it installs, the save and verify buttons and the upload code all dereference it,
     * so they depend on LoadData having run; it stays null if onCreate returned early or the pull
     * never reached LoadData.
     */
    private WipWaterTestDetailVO detailVO;
    /**
     * Obtained once from DBHelper.getInstance; the schedule, detail, folder, menu and image table
     * reads and writes on this screen go through it.
     */
    DBHelper dbHelper;
    /**
     * Schedule row for wipCode; its precinctId, blockId and unitId name the folders used for
     * folder creation and photo listing, and its assigned ids go into new records and the upload
     * request.
     */
    private WipVO wipVO;
    /**
     * Detail row for wipCode; it supplies the names, dates and day used when a record is created
     * and when uploaded files are tagged.
     */
    private WipDetailVO wipDetailVO;
    /**
     * Current user row; gName selects the spinner lists and which buttons are active, and name
     * appears in the header and becomes createdBy on new records.
     */
    private UserVO userVO;
    Utility utility;
    LinearLayoutManager mLayoutManager;
    /**
     * Path handed to the camera screen as the filePath extra when Take Photo is chosen.
     */
    private String imageFilePath;

    @BindView(R.id.photos_recyclerview)
    RecyclerView photoRecyclerView;
    @BindView(R.id.photoLayout)
    LinearLayout photoLayout;

    @BindView(R.id.img_add)
    ImageView addNewPhoto;
    @BindView(R.id.spinner_remarks_ct1)
    MaterialSpinner spinner_remarks_ct1;
    @BindView(R.id.spinner_remarks_ct2)
    MaterialSpinner spinner_remarks_ct2;
    @BindView(R.id.spinner_remarks_mbrt)
    MaterialSpinner spinner_remarks_mbrt;
    @BindView(R.id.spinner_remarks_kt)
    MaterialSpinner spinner_remarks_kt;
    @BindView(R.id.txt_conducted_time)
    TextView txt_conducted_time;
    @BindView(R.id.txt_inspected_time)
    TextView txt_inspected_time;

    /**
     * Target chosen by the latest revealCameraOptions call. onActivityResult reads its imageFile
     * for a RESULT_LIST_IMG result, so that dialog must have been shown first or the field is
     * still null.
     */
    private ImageProperties imgProperties;
    private String wipCode;
    /**
     * Request code for the speech recognizer started by the editor's AUDIO tool; onActivityResult
     * matches it to add the spoken text to the image.
     */
    protected final int txt_RequestCode = 111;
    JSONObject jsondata;
    /**
     * Codes 1, 2 and 3 are the request codes set for the CSS signature, the RTO signature and
     * photos.
     */
    protected final int RESULT_CSS_SIGN_IMG = 1;
    protected final int RESULT_RTO_SIGN_IMG = 2;
    protected final int RESULT_LIST_IMG = 3;
    private PhotoAdapter imageAdapter;
    /**
     * Full remark list offered to RTO users; CSS users get only its first two entries, in the same
     * order. Stored remarks are looked up by index in this full list for both roles, which agrees
     * for the shared entries: Droplets is index 1 in both lists.
     */
    private List<String> spinnerOptions = Arrays.asList("Wet stains/Dampness", "Droplets", "ReTest required by UFU",
            "ReTest required by LFU");

    private int spinnerIndex = 0;

    /**
     * Compact day key built in onCreate, such as Day10WT. It is the day column in the record
     * lookup and the process column in folder lookups.
     */
    private String day;

    /**
     * Static, so its value is shared by every instance of this activity. It is set to 1 when Take
     * Photo is chosen, and onActivityResult reads it to choose between decoding a returned image
     * (1) and compressing a gallery file (2).
     */
    static int PIC_OPTION;
    int RESULT_PHOTO_IMG = 1;
    int RESULT_GALLERY_IMG = 2;

    private PhotoEditorView mPhotoEditorView;
    /**
     * Free-text remark boxes for the four areas; save and verify copy them into OtherMTRemarks1,
     * OtherKTRemarks1, OtherCT1Remarks1 and OtherCT2Remarks1, and reInflateViews fills them back
     * when those fields are non-empty.
     */
    EditText mbrtRemarks,ktRemarks, ct1Remarks, ct2Remarks;

    /**
     * Each StartTime button opens showDatePickerDialog for one area; the RTO branch of
     * reInflateViews disables all eight buttons.
     */
    Button StartTime,EndTme,StartTime2,EndTme2,StartTime3,EndTme3,StartTime4,EndTme4;

    private PhotoEditor mPhotoEditor;
    /**
     * Time views filled by showDatePickerDialog. The first view of each pair passed to it receives
     * the picked time and is saved as the end time; the second receives the earlier, shifted time
     * and is saved as the start time. For example, StartTime fills Mt_ET_edit, saved as MTEndDate,
     * and MT_ST_edit, saved as MTStartDate.
     */
    TextView Mt_ET_edit,MT_ST_edit,STedit3,ENedit3,STedit4,ENedit4;
    TextView KT_ET_edit,KT_ST_edit;
    TextView SelectedDateTextview=null;
    private LoupeView mZoomView;
    private StickerBSFragment mStickerBSFragment;
    /**
     * File the open editor dialog works on: SAVE writes the edited image back to this path and the
     * cancel icon deletes it.
     */
    private String mPhotoPath;
    /**
     * Open editor dialog, dismissed by the SAVE callbacks and the cancel icon.
     */
    private DialogPlus mDialog;
    /**
     * Photo count from the latest loadImagesArray. The add button refuses a new photo once it
     * reaches 8, and the gallery picker allows at most 8 minus this value.
     */
    int photo_Count=0;
    NetworkClass networkClass=new NetworkClass();
    /**
     * Menu row with menuId 5; when its extra text contains "0" anywhere, onCreate disables the
     * form and previewImageViewurl hides the remove button.
     */
    MenuVO menuVO;

    /**
     * Loads and wires the screen in order: bottom navigation, the user header, the wipCode and day
     * extras, the schedule and detail rows, folders, permissions, and finally the pull that fills
     * the form. A missing extra or row shows a snackbar and returns early, leaving detailVO null
     * and the form unbound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wip_water_test);

        ButterKnife.bind(this);
        BottomNavigationView navigationView = findViewById(R.id.bottom_navigation);

        // Pages 1 to 3 open their screen on top of this one; page 4 opens the dashboard and also
        // finishes this activity. Returning true marks the item as selected; any other item id
        // returns false.
        navigationView.setOnNavigationItemSelectedListener
                (new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                        switch (item.getItemId()) {
                            case R.id.page_1:
                                Intent intent = new Intent(getApplicationContext(), PreHipWaterTestListActivity.class);
                                startActivity(intent);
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

        new SurfaceViewUtil(this);
        dbHelper = DBHelper.getInstance(this);
        utility = new Utility(this);
        userVO = dbHelper.getUserEntry();

        TextView username = findViewById(R.id.username);
        username.setText(userVO.name + " | " + utility.getCurrentDateWords());

        mtxt_time.setText(Memory.currentdate);

        wipCode = getIntent().getStringExtra("wipCode");
        // Without a code no row can be looked up, so nothing after this point runs: no pickers, no
        // folders and no pull.
        if (wipCode == null) {
            Snackbar.make(toolbar, "Wip details not found!", Snackbar.LENGTH_LONG).show();
            return;
        }
        String day_WT = getIntent().getStringExtra("day");
        day=day_WT;
        // Builds the day key from the day extra: "Day 10" becomes "Day 10WT" and then "Day10WT",
        // which selects the day 10 title. A value matching neither case keeps the layout's title,
        // and a missing extra gives "nullWT".
        String dayValue = (String.format("%sWT", day_WT)).replaceAll(" ","");
        day=dayValue;
        switch (dayValue) {
            case "Day10WT":
                menuTitle.setText(getResources().getString(R.string.day_10_water_test_title));
                break;
            case "Day5WT":
                menuTitle.setText(getResources().getString(R.string.day_5_water_test_title));
                break;
        }

        StartTime = (Button) findViewById(R.id.StartTime);
        EndTme = (Button) findViewById(R.id.EndTme);

        StartTime2 = (Button) findViewById(R.id.StartTime2);
        EndTme2 = (Button) findViewById(R.id.EndTme2);

        StartTime3 = (Button) findViewById(R.id.StartTime3);
        EndTme3 = (Button) findViewById(R.id.EndTme3);

        StartTime4 = (Button) findViewById(R.id.StartTime4);
        EndTme4 = (Button) findViewById(R.id.EndTme4);

        mbrtRemarks= (EditText) findViewById(R.id.mbrtRemarks);
        ktRemarks= (EditText) findViewById(R.id.ktRemarks);
        ct1Remarks= (EditText) findViewById(R.id.ct1Remarks);
        ct2Remarks= (EditText) findViewById(R.id.ct2Remarks);

        Mt_ET_edit = (TextView) findViewById(R.id.STedit);
        MT_ST_edit = (TextView) findViewById(R.id.ENedit);
        KT_ET_edit = (TextView) findViewById(R.id.STedit2);
        KT_ST_edit = (TextView) findViewById(R.id.ENedit2);

        STedit3 = (TextView) findViewById(R.id.STedit3);
        ENedit3 = (TextView) findViewById(R.id.ENedit3);

        STedit4 = (TextView) findViewById(R.id.STedit4);
        ENedit4 = (TextView) findViewById(R.id.ENedit4);

        // Each start button passes its own pair of time views, so one picker method serves all
        // four areas.
        StartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickerDialog(Mt_ET_edit,MT_ST_edit);
            }
        });
        StartTime2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickerDialog(KT_ET_edit,KT_ST_edit);
            }
        });
        StartTime3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickerDialog(STedit3,ENedit3);
            }
        });
        StartTime4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickerDialog(STedit4,ENedit4);
            }
        });

        // wipCode comes from the Intent, so it is quoted through sqlLiteral before going into the
        // where clause.
        wipVO = dbHelper.getWipSchedule(String.format("wipCode = %s", sqlLiteral(wipCode)));

        if (wipVO == null) {
            Snackbar.make(toolbar, "Wip Schedule details not found!", Snackbar.LENGTH_LONG).show();
            return;
        }

        // Creates the unit folder first, then prepareFolderStructures creates the Day and WIP
        // subfolders under it, which prepareImageFile needs because File.createTempFile cannot
        // create a file in a folder that does not exist.
        prepareFolderStructure(wipVO);

        prepareFolderStructures(wipVO);

        wipDetailVO = dbHelper.getWipDetailVO(String.format("%s = %s", "wipCode", sqlLiteral(wipCode)));
        if (wipDetailVO == null) {
            Snackbar.make(toolbar, "Wip details not found!", Snackbar.LENGTH_LONG).show();
            return;
        }

        // Request code 1 is the one onRequestPermissionsResult checks, and there only the first
        // result, storage reading, is reported.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA},
                1);

        // Photos are laid out three per row.
        photoRecyclerView.setHasFixedSize(true);
        photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        userVO = dbHelper.getUserEntry();

        // The pull is asynchronous: the form is bound later, from its callback or, offline, at
        // once through LoadData.
        pullWipWaterTest();

        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.parentlay);

        // When online this runs before the pull's callback binds the form; a "0" anywhere in the
        // extra text passes the parent layout to utility.disableAll.
        menuVO = dbHelper.getMenuByQuery(String.format("%s = '%s'", "menuId", "5"));

        if (!TextUtils.isEmpty(menuVO.getExtra()))
        {
            if (menuVO.getExtra().contains("0")) {
                utility.disableAll(constraintLayout);
            }
        }

    }

    /**
     * Rebinds every view from detailVO and reinstalls every listener. Because
     * updateWaterTestDetail calls it after each stored change, it runs many times and must be safe
     * to repeat: each checked state is set with its listeners detached, otherwise setChecked would
     * fire a listener that stores again and calls back into this method.
     */
    private void reInflateViews() {

        // The unit number gets a # prefix, so unitNo 12 shows as #12.
        mtxt_unit.setText(String .format("#%s", detailVO.getUnitNo()));

        // Only the text before the first space is shown, so a stored date followed by a time keeps
        // just the date; a null or empty value shows N/A.
        if (detailVO.wipDate != null && detailVO.wipDate.length() > 0) {
            String[] dateSplit = detailVO.wipDate.split(" ");
            mtxt_date.setText(String.format("Date %s", dateSplit[0]));
        } else {
            mtxt_date.setText(String.format("Date N/A"));
        }
        mtxt_case.setText(detailVO.getWipCode());
        mtxt_name.setText(detailVO.getPrecinctName());
        mtxt_unit_type.setText(detailVO.getBlockNo());
        mtxt_status.setText(detailVO.status);
        // Status 2 is written by save and shows as completed, 3 is written by verify and shows as
        // closed; any other value, including empty, shows pending on the red background.
        switch (detailVO.status) {
            case "2":
                mtxt_status.setText(getResources().getString(R.string.completed));
                mtxt_status.setBackground(getResources().getDrawable(R.drawable.status_green));
                break;
            case "3":
                mtxt_status.setText(getResources().getString(R.string.closed));
                mtxt_status.setBackground(getResources().getDrawable(R.drawable.status_green));
                break;
            default:
                mtxt_status.setText(getResources().getString(R.string.pending));
                mtxt_status.setBackground(getResources().getDrawable(R.drawable.status_red));
                break;
        }

        // Refreshes the photo grid and photo_Count on each rebuild, so added, edited or removed
        // photos appear after any stored change.
        loadImagesArray("Photos");

        // With a stored code, all three boxes are cleared silently and the switch below checks the
        // right one. Example: pass is checked and the user checks fail; the fail listener stores
        // 2, this rebuild clears the three boxes with listeners off and checks fail again, leaving
        // one box checked. With an empty code the boxes keep their current state.
        if (detailVO.masterToilet.length() > 0) {
            mmbrt_pass.setOnCheckedChangeListener(null);
            mmbrt_pass.setChecked(false);
            mmbrt_fail.setOnCheckedChangeListener(null);
            mmbrt_fail.setChecked(false);
            mmbrt_NA.setOnCheckedChangeListener(null);
            mmbrt_NA.setChecked(false);
        }
        switch (detailVO.masterToilet) {
            case "1":
                mmbrt_pass.setOnCheckedChangeListener(null);
                mmbrt_pass.setChecked(true);
                mbrt_remarks_layout.setVisibility(View.GONE);
                break;
            case "2":
                mmbrt_fail.setOnCheckedChangeListener(null);
                mmbrt_fail.setChecked(true);
                mbrt_remarks_layout.setVisibility(View.VISIBLE);
                break;
            case "3":
                mmbrt_NA.setOnCheckedChangeListener(null);
                mmbrt_NA.setChecked(true);
                mbrt_remarks_layout.setVisibility(View.GONE);
                break;
        }

        // Checking a box stores its code and rebuilds; unchecking it by hand stores an empty code.
        // Boxes cleared by the rebuild are cleared with listeners detached, so they never reach
        // this path.
        mmbrt_pass.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    detailVO.masterToilet = "1";
                    updateWaterTestDetail();
                } else {
                    detailVO.masterToilet = "";
                    updateWaterTestDetail();
                }
            }
        });
        mmbrt_fail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    detailVO.masterToilet = "2";
                    updateWaterTestDetail();
                } else {
                    detailVO.masterToilet = "";
                    updateWaterTestDetail();
                }
            }
        });
        mmbrt_NA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    detailVO.masterToilet = "3";
                    updateWaterTestDetail();
                } else {
                    detailVO.masterToilet = "";
                    updateWaterTestDetail();
                }
            }
        });

        // Style is reapplied on each rebuild, along with the item list for the user's role.
        spinner_remarks_mbrt.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        spinner_remarks_mbrt.setArrowColor(getResources().getColor(R.color.half_black));
        spinner_remarks_mbrt.setTextColor(getResources().getColor(R.color.app_color));
        spinner_remarks_mbrt.setTypeface(null, Typeface.BOLD);
        // RTO users get all four remarks, CSS users the first two; any other gName leaves the
        // spinner's items as they were.
        switch (userVO.gName) {
            case "RTO":
                spinner_remarks_mbrt.setItems(spinnerOptions);
                break;
            case "CSS":
                List<String> dataset = Arrays.asList(
                        "Wet stains/Dampness",
                        "Droplets"
                );
                spinner_remarks_mbrt.setItems(dataset);
                break;
        }

        spinner_remarks_mbrt.setRevealPopup(true);

        // Detached so restoring the stored remark with setSelectedIndex does not fire the
        // store-and-rebuild listener.
        spinner_remarks_mbrt.setOnItemSelectedListener(null);

        if (detailVO.remarks.length() > 0) {
            // The index is found in the full four-item list; for a CSS user the first two
            // positions agree with the shorter list.
            int selectedIndex = Utility.getSelectedIndex(new ArrayList<>(spinnerOptions), detailVO.remarks);
            spinner_remarks_mbrt.setSelectedIndex(selectedIndex);
        }
        // Spinners map to fields as the upload pairs them: mbrt to remarks, kt (toiletBathroom) to
        // remarks3, ct1 (commonToilet) to remarks1, ct2 (commonToilet2) to remarks2. A choice is
        // written to the database and rebuilds the form.
        spinner_remarks_mbrt.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                detailVO.remarks = item.toString();
                updateWaterTestDetail();
            }
        });

        // Same exclusive-choice pattern as the master toilet group, for toiletBathroom and the kt
        // boxes.
        if (detailVO.toiletBathroom.length() > 0) {
            mkt_pass.setOnCheckedChangeListener(null);
            mkt_pass.setChecked(false);
            mkt_fail.setOnCheckedChangeListener(null);
            mkt_fail.setChecked(false);
            mkt_NA.setOnCheckedChangeListener(null);
            mkt_NA.setChecked(false);
        }
        switch (detailVO.toiletBathroom) {
            case "1":
                mkt_pass.setOnCheckedChangeListener(null);
                mkt_pass.setChecked(true);
                kt_remarks_layout.setVisibility(View.GONE);
                break;
            case "2":
                mkt_fail.setOnCheckedChangeListener(null);
                mkt_fail.setChecked(true);
                kt_remarks_layout.setVisibility(View.VISIBLE);
                break;
            case "3":
                mkt_NA.setOnCheckedChangeListener(null);
                mkt_NA.setChecked(true);
                kt_remarks_layout.setVisibility(View.GONE);
                break;
        }

        mkt_pass.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    detailVO.toiletBathroom = "1";
                    updateWaterTestDetail();
                } else {
                    detailVO.toiletBathroom = "";
                    updateWaterTestDetail();
                }
            }
        });
        mkt_fail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    detailVO.toiletBathroom = "2";
                    updateWaterTestDetail();
                } else {
                    detailVO.toiletBathroom = "";
                    updateWaterTestDetail();
                }
            }
        });
        mkt_NA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    detailVO.toiletBathroom = "3";
                    updateWaterTestDetail();
                } else {
                    detailVO.toiletBathroom = "";
                    updateWaterTestDetail();
                }
            }
        });
        // Styled and filled like the mbrt spinner; its choice goes to remarks3.
        spinner_remarks_kt.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        spinner_remarks_kt.setArrowColor(getResources().getColor(R.color.half_black));
        spinner_remarks_kt.setTextColor(getResources().getColor(R.color.app_color));
        spinner_remarks_kt.setTypeface(null, Typeface.BOLD);
        switch (userVO.gName) {
            case "RTO":
                spinner_remarks_kt.setItems(spinnerOptions);
                break;
            case "CSS":
                List<String> dataset = Arrays.asList(
                        "Wet stains/Dampness",
                        "Droplets"
                );
                spinner_remarks_kt.setItems(dataset);
                break;
        }

        spinner_remarks_kt.setRevealPopup(true);

        // Detached before remarks3 is restored, for the same reason as the mbrt spinner.
        spinner_remarks_kt.setOnItemSelectedListener(null);

        if (detailVO.remarks3.length() > 0) {
            int selectedIndex = Utility.getSelectedIndex(new ArrayList<>(spinnerOptions), detailVO.remarks3);
            spinner_remarks_kt.setSelectedIndex(selectedIndex);
        }
        spinner_remarks_kt.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                detailVO.remarks3 = item.toString();
                updateWaterTestDetail();
            }
        });
        // Same exclusive-choice pattern for commonToilet and the ct1 boxes.
        if (detailVO.commonToilet.length() > 0) {
            mct1_pass.setOnCheckedChangeListener(null);
            mct1_pass.setChecked(false);
            mct1_fail.setOnCheckedChangeListener(null);
            mct1_fail.setChecked(false);
            mct1_NA.setOnCheckedChangeListener(null);
            mct1_NA.setChecked(false);
        }
        switch (detailVO.commonToilet) {
            case "1":
                mct1_pass.setOnCheckedChangeListener(null);
                mct1_pass.setChecked(true);
                ct1_remarks_layout.setVisibility(View.GONE);
                break;
            case "2":
                mct1_fail.setOnCheckedChangeListener(null);
                mct1_fail.setChecked(true);
                ct1_remarks_layout.setVisibility(View.VISIBLE);
                break;
            case "3":
                mct1_NA.setOnCheckedChangeListener(null);
                mct1_NA.setChecked(true);
                ct1_remarks_layout.setVisibility(View.GONE);
                break;
        }

        mct1_pass.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    detailVO.commonToilet = "1";
                    updateWaterTestDetail();
                } else {
                    detailVO.commonToilet = "";
                    updateWaterTestDetail();
                }
            }
        });
        mct1_fail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    detailVO.commonToilet = "2";
                    updateWaterTestDetail();
                } else {
                    detailVO.commonToilet = "";
                    updateWaterTestDetail();
                }
            }
        });
        mct1_NA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    detailVO.commonToilet = "3";
                    updateWaterTestDetail();
                } else {
                    detailVO.commonToilet = "";
                    updateWaterTestDetail();
                }
            }
        });

        // Styled and filled like the mbrt spinner; its choice goes to remarks1.
        spinner_remarks_ct1.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        spinner_remarks_ct1.setArrowColor(getResources().getColor(R.color.half_black));
        spinner_remarks_ct1.setTextColor(getResources().getColor(R.color.app_color));
        spinner_remarks_ct1.setTypeface(null, Typeface.BOLD);
        switch (userVO.gName) {
            case "RTO":
                spinner_remarks_ct1.setItems(spinnerOptions);
                break;
            case "CSS":
                List<String> dataset = Arrays.asList(
                        "Wet stains/Dampness",
                        "Droplets"
                );
                spinner_remarks_ct1.setItems(dataset);
                break;
        }

        spinner_remarks_ct1.setRevealPopup(true);

        spinner_remarks_ct1.setOnItemSelectedListener(null);

        if (detailVO.remarks1.length() > 0) {
            int selectedIndex = Utility.getSelectedIndex(new ArrayList<>(spinnerOptions), detailVO.remarks1);
            spinner_remarks_ct1.setSelectedIndex(selectedIndex);
        }
        spinner_remarks_ct1.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                detailVO.remarks1 = item.toString();
                updateWaterTestDetail();
            }
        });
        // Same pattern for commonToilet2 and the ct2 boxes; their listeners are installed after
        // the time and remark views are filled, which only set text and do not depend on them.
        if (detailVO.commonToilet2.length() > 0) {
            mct2_pass.setOnCheckedChangeListener(null);
            mct2_pass.setChecked(false);
            mct2_fail.setOnCheckedChangeListener(null);
            mct2_fail.setChecked(false);
            mct2_NA.setOnCheckedChangeListener(null);
            mct2_NA.setChecked(false);
        }
        switch (detailVO.commonToilet2) {
            case "1":
                mct2_pass.setOnCheckedChangeListener(null);
                mct2_pass.setChecked(true);
                ct2_remarks_layout.setVisibility(View.GONE);
                break;
            case "2":
                mct2_fail.setOnCheckedChangeListener(null);
                mct2_fail.setChecked(true);
                ct2_remarks_layout.setVisibility(View.VISIBLE);
                break;
            case "3":
                mct2_NA.setOnCheckedChangeListener(null);
                mct2_NA.setChecked(true);
                ct2_remarks_layout.setVisibility(View.GONE);
                break;
        }
        // Stored times are year first when pulled and day first (the view's text) when saved here,
        // so only year-first text is converted. An empty stored value leaves the view's current
        // text, so a time picked but not yet saved stays visible across refreshes.
        if(!detailVO.KTEndDate.isEmpty()){
            KT_ET_edit.setText(Utility.timeForView(detailVO.KTEndDate));
        }
        if(!detailVO.KTStartDate.isEmpty()){
            KT_ST_edit.setText(Utility.timeForView(detailVO.KTStartDate));
        }
        if(!detailVO.OtherKTRemarks1.isEmpty()){
            ktRemarks.setText(detailVO.OtherKTRemarks1);
        }

        if(!detailVO.MTEndDate.isEmpty()){
            Mt_ET_edit.setText(Utility.timeForView(detailVO.MTEndDate));
        }
        if(!detailVO.MTStartDate.isEmpty()){
            MT_ST_edit.setText(Utility.timeForView(detailVO.MTStartDate));
        }
        if(!detailVO.OtherMTRemarks1.isEmpty()){
            mbrtRemarks.setText(detailVO.OtherMTRemarks1);
        }

        if(!detailVO.CT1EndDate.isEmpty()){
            STedit3.setText(Utility.timeForView(detailVO.CT1EndDate));
        }
        if(!detailVO.CT1StartDate.isEmpty()){
            ENedit3.setText(Utility.timeForView(detailVO.CT1StartDate));
        }
        if(!detailVO.OtherCT1Remarks1.isEmpty()){
            ct1Remarks.setText(detailVO.OtherCT1Remarks1);
        }

        if(!detailVO.CT2EndDate.isEmpty()){
            STedit4.setText(Utility.timeForView(detailVO.CT2EndDate));
        }
        if(!detailVO.CT2StartDate.isEmpty()){
            ENedit4.setText(Utility.timeForView(detailVO.CT2StartDate));
        }
        if(!detailVO.OtherCT2Remarks1.isEmpty()){
            ct2Remarks.setText(detailVO.OtherCT2Remarks1);
        }

        mct2_pass.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    detailVO.commonToilet2 = "1";
                    updateWaterTestDetail();
                } else {
                    detailVO.commonToilet2 = "";
                    updateWaterTestDetail();
                }
            }
        });
        mct2_fail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    detailVO.commonToilet2 = "2";
                    updateWaterTestDetail();
                } else {
                    detailVO.commonToilet2 = "";
                    updateWaterTestDetail();
                }
            }
        });
        mct2_NA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    detailVO.commonToilet2 = "3";
                    updateWaterTestDetail();
                } else {
                    detailVO.commonToilet2 = "";
                    updateWaterTestDetail();
                }
            }
        });

        // Styled and filled like the other spinners; its choice goes to remarks2.
        spinner_remarks_ct2.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        spinner_remarks_ct2.setArrowColor(getResources().getColor(R.color.half_black));
        spinner_remarks_ct2.setTextColor(getResources().getColor(R.color.app_color));
        spinner_remarks_ct2.setTypeface(null, Typeface.BOLD);
        switch (userVO.gName) {
            case "RTO":
                spinner_remarks_ct2.setItems(spinnerOptions);
                break;
            case "CSS":
                List<String> dataset = Arrays.asList(
                        "Wet stains/Dampness",
                        "Droplets"
                );
                spinner_remarks_ct2.setItems(dataset);
                break;
        }

        spinner_remarks_ct2.setRevealPopup(true);

        spinner_remarks_ct2.setOnItemSelectedListener(null);

        if (detailVO.remarks2.length() > 0) {
            int selectedIndex = Utility.getSelectedIndex(new ArrayList<>(spinnerOptions), detailVO.remarks2);
            spinner_remarks_ct2.setSelectedIndex(selectedIndex);
        }
        spinner_remarks_ct2.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // This listener changes only the in-memory field; remarks2 reaches the database
                // with the next updateWaterTestDetail call, such as a box change, a signature or
                // save.
                detailVO.remarks2 = item.toString();
            }
        });

        //handle CSS sign
        if (detailVO != null) {
            // A stored signature containing "htt" is taken as a server address and loaded with
            // Glide; any other non-empty value is read as a local file path. In both cases the
            // image is locked so it cannot be signed again. A local path whose file no longer
            // exists leaves the image view and its click listener as the last rebuild set them.
            if (detailVO.cssSign.length() > 0) {
                if (detailVO.cssSign.contains("htt")) {
                    Glide.with(this)
                            .load(detailVO.cssSign)
                            .into(mimg_css);
                    mimg_css.setEnabled(false);
                    mimg_css.setOnClickListener(null);
                } else {
                    File mPriFile = new File(detailVO.cssSign);
                    if (mPriFile.exists()) {
                        mimg_css.setImageURI(Uri.fromFile(mPriFile));
                        mimg_css.setEnabled(false);
                        mimg_css.setOnClickListener(null);
                    }
                }
            } else {
                // With no signature yet, a click opens the pad; the role switch further down may
                // still disable the view for this user.
                mimg_css.setEnabled(true);
                mimg_css.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Builds the file name from the string resource with the work code and the
                        // CSS tag; prepareImageFile adds random digits before .jpg, so signing
                        // twice does not reuse a name.
                        String imageFileName = String.format(getResources().getString(R.string.wip_watertest_image_name), detailVO.wipCode, getResources().getString(R.string.CSS_SIGN));
                        // SSSign must match a folder row for the current day, with the same value
                        // in userfunction and fileType, or prepareImageFile returns null and the
                        // snackbar below is shown.
                        File signFile = prepareImageFile("SSSign", imageFileName);
                        if (signFile == null) {
                            Snackbar.make(toolbar, "Unable to find specific folder to save image!", Snackbar.LENGTH_LONG).show();
                            return;
                        }
                        ImageProperties imgProperties = new ImageProperties();
                        imgProperties.wipWaterTestId = detailVO.id;
                        imgProperties.wipCode = detailVO.wipCode;
                        imgProperties.title = getResources().getString(R.string.css_sign_title);
                        imgProperties.imageName = signFile.getAbsolutePath();
                        // Request code 1 tells the pad's save button to store the path as the CSS
                        // signature.
                        imgProperties.requestCode = RESULT_CSS_SIGN_IMG;
                        imgProperties.imageFile = signFile;
                        revealSignaturePadDialog(imgProperties);
                    }
                });

            }
            // handle RTO sign
            if (detailVO.rtoSign.length() > 0) {
                // The RTO signature follows the same rules as the CSS one, with the RTOSign folder
                // and request code 2.
                if (detailVO.rtoSign.contains("htt")) {
                    Glide.with(this)
                            .load(detailVO.rtoSign)
                            .into(mimg_rto);
                    mimg_rto.setEnabled(false);
                    mimg_rto.setOnClickListener(null);
                } else {
                    File mPriFile = new File(detailVO.rtoSign);
                    if (mPriFile.exists()) {
                        mimg_rto.setImageURI(Uri.fromFile(mPriFile));
                        mimg_rto.setEnabled(false);
                        mimg_rto.setOnClickListener(null);
                    }
                }
            } else {
                mimg_rto.setEnabled(true);
                mimg_rto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String imageFileName = String.format(getResources().getString(R.string.wip_watertest_image_name), detailVO.wipCode, getResources().getString(R.string.RTO_SIGN));
                        File signFile = prepareImageFile("RTOSign", imageFileName);
                        if (signFile == null) {
                            Snackbar.make(toolbar, "Unable to find specific folder to save image!", Snackbar.LENGTH_LONG).show();
                            return;
                        }
                        ImageProperties imgProperties = new ImageProperties();
                        imgProperties.wipWaterTestId = detailVO.id;
                        imgProperties.wipCode = detailVO.wipCode;
                        imgProperties.title = getResources().getString(R.string.rto_sign);
                        imgProperties.imageName = signFile.getAbsolutePath();
                        imgProperties.requestCode = RESULT_RTO_SIGN_IMG;
                        imgProperties.imageFile = signFile;
                        revealSignaturePadDialog(imgProperties);
                    }
                });

            }
        }

        // Add-photo flow: RTO users, judged here by the G_Code preference rather than userVO, get
        // a toast; others may add photos until photo_Count reaches 8.
        addNewPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String groupCode = PreferenceConnector.readString(WipWaterTestActivity.this, "G_Code", "");
                if (groupCode.equalsIgnoreCase("RTO"))
                {
                    Toast.makeText(WipWaterTestActivity.this, "Not able to add Images!", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // With 7 photos one more is allowed; with 8 the toast below is shown.
                    if(photo_Count<8) {
                        // Second-resolution timestamp in the name; two photos in the same second
                        // still get distinct files because prepareImageFile adds random digits.
                        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                        String imageFileName = String.format(getResources().getString(R.string.wip_watertest_image_name), detailVO.wipCode,
                                timeStamp);

                        File signFile = prepareImageFile("Photos", imageFileName);
                        if (signFile == null) {
                            Snackbar.make(toolbar, "Unable to find specific folder to save image!", Snackbar.LENGTH_LONG).show();
                            return;
                        }
                        ImageProperties imgProperties = new ImageProperties();
                        imgProperties.wipWaterTestId = detailVO.id;
                        imgProperties.wipCode = detailVO.wipCode;
                        imgProperties.title = getResources().getString(R.string.wip_water_test_title);
                        imgProperties.imageName = signFile.getAbsolutePath();
                        imgProperties.imageFile = signFile;
                        imgProperties.requestCode = RESULT_LIST_IMG;

                        // Opens the camera or gallery choice; a camera result is matched back
                        // through imgProperties and RESULT_LIST_IMG.
                        revealCameraOptions(imgProperties);
                    }
                    else
                    {
                        Toast.makeText(WipWaterTestActivity.this, "Added maximum no of Photos  ", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });

        // Role layout, applied after the listeners so it has the last word on enabled states. For
        // an RTO user the RTO signature and verify stay active, while the remark boxes, time
        // buttons, check boxes, spinners and save button are disabled and save is hidden. Any
        // other role can sign as CSS and save, while the RTO signature and verify are hidden.
        switch (userVO.gName) {
            case "RTO":
                mimg_css.setEnabled(false);
                mimg_rto.setEnabled(true);
                mtxt_verified.setEnabled(true);
                mtxt_verified.setBackground(getResources().getDrawable(R.drawable.button_green));
                StartTime.setEnabled(false);
                EndTme.setEnabled(false);
                StartTime2.setEnabled(false);
                EndTme2.setEnabled(false);
                StartTime3.setEnabled(false);
                EndTme3.setEnabled(false);
                StartTime4.setEnabled(false);
                EndTme4.setEnabled(false);
                mbrtRemarks.setEnabled(false);
                ktRemarks.setEnabled(false);
                ct1Remarks.setEnabled(false);
                ct2Remarks.setEnabled(false);
                mmbrt_pass.setEnabled(false);
                mmbrt_fail.setEnabled(false);
                mmbrt_NA.setEnabled(false);
                mkt_pass.setEnabled(false);
                mkt_fail.setEnabled(false);
                mkt_NA.setEnabled(false);
                mct1_pass.setEnabled(false);
                mct1_fail.setEnabled(false);
                mct1_NA.setEnabled(false);
                mct2_pass.setEnabled(false);
                mct2_fail.setEnabled(false);
                mct2_NA.setEnabled(false);
                spinner_remarks_mbrt.setEnabled(false);
                spinner_remarks_kt.setEnabled(false);
                spinner_remarks_ct1.setEnabled(false);
                spinner_remarks_ct2.setEnabled(false);
                mtxt_save.setEnabled(false);
                mtxt_save.setVisibility(View.GONE);
                mtxt_save.setBackground(getResources().getDrawable(R.drawable.button_grey));
                break;
            default:

                mimg_css.setEnabled(true);
                mimg_rto.setEnabled(false);
                mimg_rto.setVisibility(View.GONE);
                mtxt_verified.setEnabled(false);
                mtxt_verified.setVisibility(View.GONE);
                mtxt_verified.setBackground(getResources().getDrawable(R.drawable.button_grey));

                mtxt_save.setEnabled(true);
                mtxt_save.setBackground(getResources().getDrawable(R.drawable.button_indigo));
                break;
        }
        mtxt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Save requires all four area codes: values 1, 2, 3 and an empty fourth stop here
                // with a snackbar and nothing is stored. Remarks and times are optional.
                List<String> valies = new ArrayList<>();
                valies.add(detailVO.masterToilet);
                valies.add(detailVO.toiletBathroom);
                valies.add(detailVO.commonToilet);
                valies.add(detailVO.commonToilet2);
                if (valies.contains("")) {
                    Snackbar.make(toolbar, "Values are missing!", Snackbar.LENGTH_LONG).show();
                    return;
                }
                // Status 2 shows as completed. syncStatus Sync makes pullWipWaterTest keep this
                // local row instead of replacing it with the server copy.
                detailVO.status = "2";
                detailVO.syncStatus = "Sync";
                // Copies the time views' text, the day-first form they show, and the remark boxes
                // into detailVO; start fields come from the second view of each picker pair and
                // end fields from the first.
                detailVO.KTStartDate=KT_ST_edit.getText().toString();
                detailVO.KTEndDate=KT_ET_edit.getText().toString();
                detailVO.OtherKTRemarks1=ktRemarks.getText().toString();
                detailVO.MTStartDate=MT_ST_edit.getText().toString();
                detailVO.MTEndDate=Mt_ET_edit.getText().toString();
                detailVO.OtherMTRemarks1=mbrtRemarks.getText().toString();
                detailVO.CT1StartDate=ENedit3.getText().toString();
                detailVO.CT1EndDate=STedit3.getText().toString();
                detailVO.OtherCT1Remarks1=ct1Remarks.getText().toString();
                detailVO.CT2StartDate=ENedit4.getText().toString();
                detailVO.CT2EndDate=STedit4.getText().toString();
                detailVO.OtherCT2Remarks1=ct2Remarks.getText().toString();

                // Stores and rebuilds before InsertWIP reads detailVO, so the local row holds the
                // same values as the request even if the network call fails.
                updateWaterTestDetail();
                Snackbar.make(toolbar, "Water Test details updated!", Snackbar.LENGTH_LONG).show();

                InsertWIP();
            }
        });
        // Verify sets status 3, closed, without the completeness check that save makes, then
        // stores and sends the record the same way.
        mtxt_verified.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detailVO.status = "3";
                detailVO.syncStatus = "Sync";

                detailVO.KTStartDate=KT_ST_edit.getText().toString();
                detailVO.KTEndDate=KT_ET_edit.getText().toString();
                detailVO.OtherKTRemarks1=ktRemarks.getText().toString();
                detailVO.MTStartDate=MT_ST_edit.getText().toString();
                detailVO.MTEndDate=Mt_ET_edit.getText().toString();
                detailVO.OtherMTRemarks1=mbrtRemarks.getText().toString();
                detailVO.CT1StartDate=ENedit3.getText().toString();
                detailVO.CT1EndDate=STedit3.getText().toString();
                detailVO.OtherCT1Remarks1=ct1Remarks.getText().toString();
                detailVO.CT2StartDate=ENedit4.getText().toString();
                detailVO.CT2EndDate=STedit4.getText().toString();
                detailVO.OtherCT2Remarks1=ct2Remarks.getText().toString();

                updateWaterTestDetail();
                Snackbar.make(toolbar, "Water Test details updated!", Snackbar.LENGTH_LONG).show();
                InsertWIP();

            }
        });
    }

    /**
     * Finds the record for this work code and day; when none exists, builds one from the detail
     * row, the schedule row and the user, gives it a local id from
     * utility.nextWipWaterTestLocalId, stores it and creates the day's folders. After it returns,
     * detailVO refers to a stored row.
     */
    private void prepareWaterTestDetails() {
        String condition = String.format("%s = %s AND %s = %s", "wipCode", sqlLiteral(wipDetailVO.wipCode), "day", sqlLiteral(day));
        detailVO = dbHelper.getWipWaterTestDetail(condition);
        if (detailVO == null) {
            detailVO = new WipWaterTestDetailVO();
            detailVO.id = utility.nextWipWaterTestLocalId(this, dbHelper);
            detailVO.wipCode = wipDetailVO.wipCode;
            detailVO.wipDate = wipDetailVO.wipDate;
            detailVO.day = day;
            detailVO.projectId = wipVO.projectId;
            detailVO.precinctId = wipVO.precinctId;
            detailVO.blockId = wipVO.blockId;
            detailVO.unitId = wipVO.unitId;
            detailVO.projectName = wipDetailVO.projectName;
            detailVO.precinctName = wipDetailVO.precinctName;
            detailVO.blockNo = wipDetailVO.blockNo;
            detailVO.floorNo = wipDetailVO.floorNo;
            detailVO.unitNo = wipDetailVO.unitNo;
            detailVO.ownerName = wipDetailVO.ownerName;
            detailVO.createdBy = userVO.name;
            detailVO.createdDate = Constants.yyyyMMddHHmmss_php.format(new Date());
            // Assigned ids come from the schedule row, as do the location ids used for folder
            // paths.
            detailVO.technicianAssigned = wipVO.techAssignedId;
            detailVO.rtoAssigned = wipVO.rtoAssignedId;
            dbHelper.insertWipWaterTestDetail(detailVO);

            prepareFolderStructure();
        }
    }

    /**
     * The toolbar back icon behaves like the system back button.
     */
    @OnClick(R.id.back)
    public void onBackSelected(View view) {
        onBackPressed();
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP closes the screens above an existing dashboard in the task,
     * including this one; if none is there, a new dashboard is started on top.
     */
    @OnClick(R.id.home)
    public void onHomeSelected(View view) {
        Intent intent = new Intent(this, NewDashBoard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        Utility.slideLeftToRight(this);
    }

    /**
     * Replaces the default behaviour: it does not call super, so back opens SingleWIPActivity for
     * the same work code with FLAG_ACTIVITY_CLEAR_TOP, which closes this screen when that activity
     * is below it in the task. InsertWIP offline and prepareWipDetailImagesArray also call it to
     * leave the screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, SingleWIPActivity.class);
        intent.putExtra("wipCode", wipCode);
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
     * Turns any value into a quoted SQL literal: String.valueOf makes null the text null, and
     * sqlEscapeString wraps the result in single quotes and doubles inner quotes, so it's becomes
     * 'it''s'.
     */
    private static String sqlLiteral(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Creates, for each folder row whose process equals the day key, the folder
     * precinct/block/unit/path under the app's Pictures directory; mkdirs also creates missing
     * parents. It runs when a new record is created.
     */
    private void prepareFolderStructure() {
        String condition = String.format("%s = %s", "process", sqlLiteral(day));
        List<FolderVO> folderVOArray = dbHelper.getAllFolderStructures(condition);
        for (FolderVO folderVO : folderVOArray) {
            File rootDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File prPathName = new File(
                    String.format("%s/%s/%s/%s/%s",
                            rootDir.getAbsolutePath(),
                            wipVO.precinctId,
                            wipVO.blockId,
                            wipVO.unitId,
                            folderVO.path));
            if (!prPathName.exists())
                prPathName.mkdirs();
            Logger.d("Wip Water test root directory done!");
        }

    }

    /**
     * Remembers the target in imgProperties, then offers camera, gallery or cancel. Take Photo
     * starts the camera screen with startActivity, not for a result, passing the target path, the
     * class tag WipWater and the request code as text, 3 for photos; the gallery branch opens the
     * multi-image picker, whose picks arrive in onMultiImageSelected.
     */
    protected void revealCameraOptions(final ImageProperties img) {
        imgProperties = img;
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(img.title);
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals("Take Photo")) {
                    Intent intent = new Intent(WipWaterTestActivity.this, SurfaceViewUtil.class);

                    // Nothing starts if no activity resolves or the target file is missing; the
                    // list dialog closes either way once an item is picked.
                    if (intent.resolveActivity(getPackageManager()) != null && img.imageFile != null) {
                        imageFilePath = img.imageFile.getAbsolutePath();
                        intent.putExtra("filePath", imageFilePath);
                        intent.putExtra("class", "WipWater");
                        intent.putExtra("type", img.requestCode+"");
                        // Marks the camera path for onActivityResult.
                        PIC_OPTION = 1;
                        startActivity(intent);
                    }
                } else if (options[item].equals("Choose from Gallery")) {

                    // The picker allows between one image and the number of free slots. For
                    // example, with 5 photos already taken, at most 3 more can be picked. This is
                    // reached only when photo_Count is below 8, so the maximum is at least one.
                    // Integer.MAX_VALUE lifts the cap on thumbnails shown. "com.cylaVan.provider" is
                    // the file provider authority given to the picker.
                    new BSImagePicker.Builder("com.cylaVan.provider").setMaximumDisplayingImages(Integer.MAX_VALUE)
                            .isMultiSelect()
                            .setMinimumMultiSelectCount(1)
                            .setMaximumMultiSelectCount(8-photo_Count)
                            .build().show(getSupportFragmentManager(),"picker");
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Shows a signature pad for one target file. Signing enables save and clear, and clearing
     * disables them again; save stamps the drawing with the current time through textOnImg, writes
     * it to imageFile and stores the path as the CSS or RTO signature by request code. If the
     * write fails, a snackbar shows and the pad stays open.
     */
    protected void revealSignaturePadDialog(final ImageProperties imageProperties) {
        final DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.view_signature_pad))
                .setHeader(R.layout.view_handover_popup_title)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        TextView titleText = dialog.getHeaderView().findViewById(R.id.titleText);
        titleText.setText(imageProperties.title);
        final Button save = dialog.getHolderView().findViewById(R.id.save);
        save.setText(getResources().getString(R.string.save));
        final Button clear = dialog.getHolderView().findViewById(R.id.clear);
        final SignaturePad signaturePad = (SignaturePad) dialog.getHolderView().findViewById(R.id.signaturePad);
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
                Bitmap bitmap = signaturePad.getSignatureBitmap();

                File outputFile = utility.saveImageFromBitmap(WipWaterTestActivity.this, textOnImg(bitmap), imageProperties.imageFile);
                if (outputFile == null) {

                    Snackbar.make(toolbar, "Unable to save image!", Snackbar.LENGTH_LONG).show();
                    return;
                }
                // Request codes 1 and 2 choose the field; any other code writes the file but
                // stores no path.
                switch (imageProperties.requestCode) {
                    case RESULT_CSS_SIGN_IMG:
                        updateCSSSignPath(outputFile.getAbsolutePath());
                        break;
                    case RESULT_RTO_SIGN_IMG:
                        updateRtoSignPath(outputFile.getAbsolutePath());
                        break;
                }

                dialog.dismiss();
            }
        });

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the pad also fires onClear, which disables both buttons.
                signaturePad.clear();
            }
        });

        dialog.show();
    }

    /**
     * Only RESULT_OK is handled; any other result shows a snackbar, whichever request it belongs
     * to. A photo result (3) opens the editor on the target file, converting or compressing
     * returned data first; a speech result adds the first recognized text to the editor; any other
     * OK result just rebuilds the form.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case RESULT_LIST_IMG:

                    File outputFile = null;
                    // Without returned data, the editor opens the target file as it is on disk.
                    if (data == null || data.getData() == null) {

                        previewImageEditorView(imgProperties.imageFile.getAbsolutePath(), 3);

                    } else {
                        try {
                            // Camera data: the returned image is decoded, stamped with the time by
                            // textOnImg and written over the target file.
                            if (PIC_OPTION == 1) {
                                Bitmap bitmap;
                                // try-with-resources closes the stream whether or not decoding
                                // succeeds.
                                try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                                    bitmap = BitmapFactory.decodeStream(in);
                                }
                                outputFile = utility.saveImageFromBitmap(this, textOnImg(bitmap), imgProperties.imageFile);
                            } else if (PIC_OPTION == 2) {
                                //open gallery project folder
                                File gallery = new File(utility.getFilePath(this, data.getData()));
                                // Gallery data: the picked file is compressed at quality 80 into
                                // the target's folder under the target's name, replacing the empty
                                // file prepareImageFile created.
                                outputFile = new Compressor(WipWaterTestActivity.this)
                                        .setQuality(80)
                                        .setDestinationDirectoryPath(imgProperties.imageFile.getParent())
                                        .compressToFile(gallery, imgProperties.imageFile.getName());
                            }
                            if (outputFile != null)
                                previewImageEditorView(imgProperties.imageFile.getAbsolutePath(),3);
                        } catch (FileNotFoundException e) {
                            Logger.e(e.getMessage(), e);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    break;
                // Speech result: the first recognized phrase is shown and added as editor text;
                // the editor exists because only its AUDIO tool starts this request.
                case txt_RequestCode:
                    if (resultCode == RESULT_OK && null != data) {
                        ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        Toast.makeText(this, result.get(0), Toast.LENGTH_SHORT).show();
                        mPhotoEditor.addText(result.get(0), -1);
                    }
                    break;

                // Any other successful result, including codes 1 and 2, only rebuilds the form.
                default:
                    reInflateViews();
                    break;
            }

        } else {
            Snackbar.make(toolbar, "Please select valid option!", Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Stores the CSS signature path and rebuilds, which locks the CSS image.
     */
    protected void updateCSSSignPath(String imageName) {
        detailVO.cssSign = imageName;
        dbHelper.updateWipWaterTestDetail(detailVO);
        reInflateViews();
    }

    /**
     * Same as updateCSSSignPath, for the RTO signature.
     */
    protected void updateRtoSignPath(String imageName) {
        detailVO.rtoSign = imageName;
        dbHelper.updateWipWaterTestDetail(detailVO);
        reInflateViews();
    }

    /**
     * Stores the whole detailVO row, then rebuilds the form. The box listeners, most spinners,
     * signatures and photo removals all end here, which is why reInflateViews detaches listeners
     * before setting states.
     */
    protected void updateWaterTestDetail() {
        dbHelper.updateWipWaterTestDetail(detailVO);
        reInflateViews();
    }

    /**
     * Preview dialog for a local image: shows the file if it exists, otherwise the given bitmap.
     * Any click in the dialog closes it; the remove button also deletes the file and rebuilds, and
     * since loadImagesArray lists the folder, the photo leaves the grid.
     */
    public void previewImageView(final String pathName, Bitmap img) {
        final DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.view_snap_it_preview_image))
                .setHeader(R.layout.view_handover_popup_title)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                        switch (view.getId()) {
                            case R.id.remove:
                                File mPath = new File(pathName);
                                if (mPath.exists()) {
                                    mPath.delete();
                                }
                                updateWaterTestDetail();
                                break;
                        }
                    }
                })
                .create();
        TextView titleText = dialog.getHeaderView().findViewById(R.id.titleText);
        ImageView previewImage = dialog.getHolderView().findViewById(R.id.preview);

        titleText.setText(getResources().getString(R.string.precon_form_title));
        File mPath = new File(pathName);
        if (mPath.exists()) {
            previewImage.setImageURI(Uri.fromFile(mPath));
            previewImage.setEnabled(false);
            previewImage.setOnClickListener(null);
        } else if (img != null) {
            previewImage.setImageBitmap(img);
            previewImage.setEnabled(false);
            previewImage.setOnClickListener(null);
        }
        dialog.show();
    }

    /**
     * Preview for a server image; paths without http do nothing. The remove button is hidden for
     * RTO users and when the menu extra contains "0"; otherwise it asks the server to delete the
     * image through imagedelApi.
     */
    public void previewImageViewurl(final ImageVO imageVO) {
        if(imageVO.path.contains("http")) {
            final DialogPlus dialog = DialogPlus.newDialog(this)
                    .setContentHolder(new ViewHolder(R.layout.view_snap_it_preview_image))
                    .setHeader(R.layout.view_popup_title_with_cancel)
                    .setCancelable(true)
                    .setGravity(Gravity.CENTER)
                    .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            dialog.dismiss();
                            switch (view.getId()) {
                                case R.id.remove:
                                    imagedelApi(imageVO);
                                    break;
                            }
                            // Runs on any click, right after the delete request is queued, so the
                            // grid is rebuilt before the server answers; imagedelApi rebuilds
                            // again on success.
                            reInflateViews();
                        }
                    })
                    .create();
            if (userVO.gName.contains("RTO")) {
                Button button = dialog.getHolderView().findViewById(R.id.remove);
                button.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(menuVO.getExtra())) {
                if (menuVO.getExtra().contains("0")) {
                    Button button = dialog.getHolderView().findViewById(R.id.remove);
                    button.setVisibility(View.GONE);
                }
            }
            TextView titleText = dialog.getHeaderView().findViewById(R.id.titleText);
            ImageView previewImage = dialog.getHolderView().findViewById(R.id.preview);

            titleText.setText("Water Test");

            // DiskCacheStrategy.ALL keeps the image on disk so reopening it need not download it
            // again; the placeholder covers both loading and failure.
            Glide.with(this)
                    .load(imageVO.path)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .into(previewImage);

            // The cancel icon only closes the dialog; nothing is deleted or stored.
            ImageView imageView = (ImageView) dialog.getHeaderView().findViewById(R.id.cancelImage);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    Snackbar.make(toolbar, "Image changes not saved!", Snackbar.LENGTH_LONG).show();
                }
            });

            dialog.show();
        }
    }

    /**
     * Finds the folder row for the day key with spaces removed and the given key as both
     * userfunction and fileType, then creates an empty .jpg file there with File.createTempFile,
     * which puts random digits between name and suffix. Returns null when no row matches or the
     * file cannot be created, for example because the folder does not exist. A file created here
     * but never written stays empty and, in the Photos folder, is deleted by loadImagesArray's
     * size check at the next rebuild.
     */
    private File prepareImageFile(String folderKey, String imageFileName) {

        String condition = String.format("%s = %s AND %s = %s AND %s = %s",
                "process", sqlLiteral(day != null ? day.replaceAll(" ","") : ""),
                "userfunction", sqlLiteral(folderKey),
                "fileType", sqlLiteral(folderKey));
        FolderVO folderVO = dbHelper.getFolderEntry(condition);
        if (folderVO == null)
            return null;
        File rootDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The path uses detailVO's location ids; prepareWaterTestDetails and pullWipWaterTest both
        // copy them from the schedule, so this matches the folders created from wipVO.
        File prPathName = new File(
                String.format("%s/%s/%s/%s/%s",
                        rootDir.getAbsolutePath(),
                        detailVO.precinctId,
                        detailVO.blockId,
                        detailVO.unitId,
                        folderVO.path));

        File imageFile = null;
        try {
            imageFile = File.createTempFile(
                    imageFileName,
                    ".jpg",
                    prPathName
            );
        } catch (IOException ex) {
            Logger.e(ex.getMessage(), ex);
        }
        return imageFile;
    }

    /**
     * Fills the photo grid and photo_Count from one of three sources. When the day's folder holds
     * files, they are decoded, the frame turns green and the count comes from the folder. When the
     * folder is empty or missing but image references exist for this case, Photos and day, the
     * adapter shows and counts the references. With neither, and the folder present, an empty grid
     * shows in an orange frame. No folder row means nothing changes.
     */
    private void loadImagesArray(String id) {
        String day1 =day;
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        File rootDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        String condition = String.format("%s = %s AND %s = %s AND %s = %s",
                "process", sqlLiteral(day1 != null ? day1.replaceAll(" ","") : ""),
                "userfunction", sqlLiteral(id),
                "fileType", sqlLiteral(id));

        FolderVO folderVO = dbHelper.getFolderEntry(condition);
        if (folderVO == null)
            return;

        File prPathName = new File(
                String.format("%s/%s/%s/%s/%s",
                        rootDir.getAbsolutePath(),
                        wipVO.precinctId,
                        wipVO.blockId,
                        wipVO.unitId,
                        folderVO.path));

        // References are matched on work code, the Photos label and the record's day; they are
        // used only when no local files remain.
        String conditn = String.format("%s = %s AND %s = '%s' AND %s = %s", "caseId", sqlLiteral(wipCode), "photoFor", "Photos", "day", sqlLiteral(detailVO.day));
        List<ImageVO> imageVOList = dbHelper.getImageReferencesByQuery(conditn);

        try {
            if (prPathName.exists() && prPathName.isDirectory() ) {
                File[] photosArray = prPathName.listFiles();

                if(photosArray != null && photosArray.length>0) {
                    photoLayout.setBackground(getResources().getDrawable(R.drawable.rounded_layout_green_padding));

                    for (File photo : photosArray) {

                        // Size in whole kilobytes by integer division: an 800-byte file gives 0
                        // and is deleted, a 2048-byte file gives 2 and is decoded.
                        Long fileSize = photo.length() / (1024);
                        int file_Size = Integer.parseInt(String.valueOf(fileSize));

                        // files under 1 KB are treated as broken and removed
                        if (file_Size < 1) {
                            photo.delete();
                        } else {
                            // Each photo is decoded at full size, and its stream is closed in
                            // finally even if decoding throws.
                            FileInputStream in = new FileInputStream(photo);
                            try {
                                Bitmap bitmap = BitmapFactory.decodeStream(in);
                                bitmaps.add(bitmap);
                            } finally {
                                in.close();
                            }
                        }
                    }
                    // Counted by listing again, so files just deleted for being too small are not
                    // counted.
                    photo_Count = prPathName.listFiles().length;
                    imageAdapter = new PhotoAdapter(this, 4, Arrays.asList(photosArray), bitmaps);
                    photoRecyclerView.setAdapter(imageAdapter);
                }
                else if(imageVOList != null && imageVOList.size()>0) {
                    // Local files take precedence: references are shown only when the folder has
                    // no files.
                    photo_Count=imageVOList.size();
                    imageAdapter = new PhotoAdapter(this, 4, imageVOList);
                    photoRecyclerView.setAdapter(imageAdapter);
                }
                else{

                    photoLayout.setBackground(getResources().getDrawable(R.drawable.rounded_layout_orange_padding));

                    imageAdapter = new PhotoAdapter(this, 4, Arrays.asList(photosArray), bitmaps);
                    photoRecyclerView.setAdapter(imageAdapter);
                }
            }
            else {
                if(imageVOList != null && imageVOList.size()>0) {
                    photo_Count=imageVOList.size();
                    imageAdapter = new PhotoAdapter(this, 4, imageVOList);
                    photoRecyclerView.setAdapter(imageAdapter);}
            }
        }
        catch (Exception e) {
            // Any failure is recorded and logged, leaving the grid as the previous rebuild left
            // it.
            FirebaseCrashlytics.getInstance().recordException(e);
            Logger.e(e.getMessage(), e);
        }
    }

    /**
     * Shows the plain preview layout in a dialog that closes on any click.
     */
    protected void previewImageView(int pin) {
        final DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.view_snap_it_preview_image))
                .setHeader(R.layout.view_handover_popup_title)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .create();
        TextView titleText = dialog.getHeaderView().findViewById(R.id.titleText);
        ImageView previewImage = dialog.getHolderView().findViewById(R.id.preview);

        dialog.show();

    }

    /**
     * Opens the markup editor on an existing file: the editor view and the zoom view both load it,
     * brush drawing starts on in the red_dark colour at size 5, and the tool list drives
     * onToolSelected. The dialog is not cancelable; it closes through SAVE's callbacks or the
     * cancel icon, which deletes the file. A missing file shows a snackbar and opens nothing.
     */
    protected void previewImageEditorView(String imagePath, int pin) {
        File signFile = new File(imagePath);
        if (!signFile.exists()) {

            Snackbar.make(toolbar, "Image file not found!", Snackbar.LENGTH_LONG).show();
            return;
        }

        mDialog=DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.view_image_edit_preview_2))
                .setHeader(R.layout.view_popup_title_with_cancel)
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .create();

        // Kept for SAVE and cancel, which act on this path after the method returns.
        mPhotoPath = imagePath;
        // A new sticker sheet per dialog, reporting picks to onStickerClick.
        mStickerBSFragment = new StickerBSFragment();
        mStickerBSFragment.setStickerListener(WipWaterTestActivity.this);
        TextView titleText = mDialog.getHeaderView().findViewById(R.id.titleText);
        titleText.setText(getResources().getString(R.string.mark_image));

        RecyclerView mRvTools = mDialog.getHolderView().findViewById(R.id.rvConstraintTools);
        EditingToolsAdapter mEditingToolsAdapter = new EditingToolsAdapter(this);
        mRvTools.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvTools.setAdapter(mEditingToolsAdapter);

        mPhotoEditorView = mDialog.getHolderView().findViewById(R.id.photoEditorView);
        mPhotoEditorView.getSource().setImageURI(Uri.fromFile(signFile));

        mZoomView = mDialog.getHolderView().findViewById(R.id.zoomView);
        mZoomView.setImageURI(Uri.fromFile(signFile));
        mZoomView.setMFactor(2);
        mZoomView.setRadius(100);

        mPhotoEditor = new PhotoEditor.Builder(this, mPhotoEditorView)
                .setPinchTextScalable(true) // set flag to make text scalable when pinch
                .build(); // build photo editor sdk

        mPhotoEditor.setBrushColor(getResources().getColor(R.color.red_dark));
        mPhotoEditor.setBrushSize(5.0f);
        mPhotoEditor.setBrushDrawingMode(true);
        mPhotoEditor.setOnPhotoEditorListener(this);

        // cancelling discards the captured image
        ImageView imageView = (ImageView) mDialog.getHeaderView().findViewById(R.id.cancelImage);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                File file = new File(mPhotoPath);
                file.delete();
                mDialog.dismiss();
                Snackbar.make(toolbar, "Image changes not saved!", Snackbar.LENGTH_LONG).show();
            }
        });
        mDialog.show();

    }

    /**
     * Called when existing text in the editor is tapped: reopens the text dialog with that text
     * and colour, and replaces the same view's text when done.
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
    public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {

    }

    @Override
    public void onClick(View view) {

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

    /**
     * Switches tools in the open editor. ZOOM shows the loupe and hides the editor as INVISIBLE,
     * keeping its layout space; the other tools show the editor again. BRUSH turns drawing on;
     * TEXT, AUDIO, STICKER and SAVE turn it off first so a touch does not draw.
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

                // Free-form speech in the device language; the result returns to onActivityResult
                // under txt_RequestCode, and a device with no recognizer gets a toast.
                Intent i = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                i.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                i.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
                i.putExtra(RecognizerIntent.EXTRA_PROMPT, "Need to speak");

                try {
                    startActivityForResult(i, txt_RequestCode);
                } catch (ActivityNotFoundException a) {
                    Toast.makeText(getApplicationContext(),
                            "Sorry your device not supported",
                            Toast.LENGTH_SHORT).show();
                }

                break;

            case STICKER:
                mZoomView.setVisibility(View.INVISIBLE);
                mPhotoEditorView.setVisibility(View.VISIBLE);
                mPhotoEditor.setBrushDrawingMode(false);

                // Picked stickers come back through onStickerClick.
                mStickerBSFragment.show(getSupportFragmentManager(), mStickerBSFragment.getTag());
                break;

            case SAVE:
                mZoomView.setVisibility(View.INVISIBLE);
                mPhotoEditorView.setVisibility(View.VISIBLE);
                mPhotoEditor.setBrushDrawingMode(false);

                try {
                    // An empty path returns from the whole method without saving or closing the
                    // dialog.
                    if(mPhotoPath == null || mPhotoPath.length() == 0) return;
                    // Overwrites the original file with the edited image; on success the rebuild
                    // reloads the grid so it shows the marked photo, and on failure the dialog
                    // closes with the form unchanged.
                    mPhotoEditor.saveAsFile(mPhotoPath, new PhotoEditor.OnSaveListener() {
                        @Override
                        public void onSuccess(@NonNull String imagePath) {
                            mDialog.dismiss();
                            Snackbar.make(toolbar, "Image changes were saved!", Snackbar.LENGTH_LONG).show();
                            reInflateViews();
                        }

                        @Override
                        public void onFailure(@NonNull Exception exception) {
                            Snackbar.make(toolbar, "Image changes not saved!", Snackbar.LENGTH_LONG).show();
                            mDialog.dismiss();
                        }
                    });
                } catch (SecurityException ex) {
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
     * Sends the record to the server as a one-item list. Offline, the screen is left through
     * onBackPressed and the row stays stored locally as saved. Online, a Success message marks the
     * row synced by id and starts the file uploads, which end by leaving the screen; any other
     * message or an HTTP error only shows a message and keeps the screen open.
     */
    private void InsertWIP() {
        ApiInterface apiInterface = Utils.callRetrofit(this).create(ApiInterface.class);

        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Inserting WIP ...");

                WIP_waterTestInsertUpdateRequest request = new WIP_waterTestInsertUpdateRequest();
                ArrayList<WIP_waterTestInsertUpdateRequest.WIPWaterTestdetail> wipWaterTestdetails = new ArrayList<>();
                // Constructor arguments are positional and must stay in the request class's order.
                // Several date slots all receive wipDate, an id of zero or less is sent as 0, and
                // the eight stored times pass through Utility.formatDDMMtoyyddForDB1, since save
                // copied them from the views in their day-first form.
                WIP_waterTestInsertUpdateRequest.WIPWaterTestdetail wipWaterTestdetail = new WIP_waterTestInsertUpdateRequest.WIPWaterTestdetail(
                        detailVO.id > 0 ? detailVO.id : 0,
                        detailVO.wipCode,
                        detailVO.wipDate,
                        detailVO.projectName,
                        detailVO.precinctName,
                        detailVO.blockNo,
                        detailVO.floorNo,
                        detailVO.unitNo,
                        detailVO.ownerName,
                        detailVO.day,
                        detailVO.wipDate,
                        detailVO.wipDate,
                        detailVO.masterToilet,
                        detailVO.remarks,
                        detailVO.commonToilet,
                        detailVO.remarks1,
                        detailVO.commonToilet2,
                        detailVO.remarks2,
                        detailVO.toiletBathroom,
                        detailVO.remarks3,
                        detailVO.ownerSign,
                        detailVO.wipDate,
                        detailVO.contractorSign,
                        detailVO.wipDate,
                        detailVO.contractorName,
                        detailVO.consultantSign,
                        detailVO.wipDate,
                        detailVO.consultantName,
                        wipVO.techAssignedId,
                        wipVO.rtoAssignedId,
                        detailVO.createdBy,
                        detailVO.createdDate,
                        detailVO.status,
                        detailVO.extra1,
                        detailVO.extra2,
                        detailVO.wipDate,
                        detailVO.extra4,
                        "Synced",
                        Utility.formatDDMMtoyyddForDB1(detailVO.KTStartDate),
                        Utility.formatDDMMtoyyddForDB1(detailVO.KTEndDate),
                        detailVO.OtherKTRemarks1,
                        Utility.formatDDMMtoyyddForDB1(detailVO.MTStartDate),
                        Utility.formatDDMMtoyyddForDB1(detailVO.MTEndDate),
                        detailVO.OtherMTRemarks1,
                        Utility.formatDDMMtoyyddForDB1(detailVO.CT1StartDate),
                        Utility.formatDDMMtoyyddForDB1(detailVO.CT1EndDate),
                        detailVO.OtherCT1Remarks1,
                        Utility.formatDDMMtoyyddForDB1(detailVO.CT2StartDate),
                        Utility.formatDDMMtoyyddForDB1(detailVO.CT2EndDate),
                        detailVO.OtherCT2Remarks1
                );

                wipWaterTestdetails.add(wipWaterTestdetail);
                request.setWIPCode(detailVO.wipCode);
                request.setWIPWaterTestdetails(wipWaterTestdetails);
                // The user code comes from the U_Code preference, empty if unset.
                request.setUser_Code(PreferenceConnector.readString(this,"U_Code",""));

                Log.e("request_wip", new Gson().toJson(request));
                apiInterface.WIP_WaterTestInsertUpdate(request).enqueue(new Callback<SuccessResponce>() {
                    @Override
                    public void onResponse(Call<SuccessResponce> call, final Response<SuccessResponce> response) {
                        Log.e("success_WaterTest", new Gson().toJson(response.body()));

                        utility.dismissProgressBar();
                        if (response.isSuccessful()) {
                            // Only a body message equal to Success, ignoring case, counts as
                            // saved.
                            if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                // Marks the local row synced before any file upload starts, so the
                                // upload outcome does not affect it.
                                dbHelper.markWipWaterTestAsSyncedByID(String.valueOf(detailVO.id));
                                prepareWipDetailImagesArray();
                                Toast.makeText(WipWaterTestActivity.this, "Data saved & started to sync", Toast.LENGTH_SHORT).show();
                            } else {

                                Toast.makeText(WipWaterTestActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            Utility.showErrorMessage(WipWaterTestActivity.this, "Try Again Later");
                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessResponce> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", "" + t.getMessage());

                        Toast.makeText(WipWaterTestActivity.this,
                                "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                onBackPressed();
                Toast.makeText(this, "Data saved Locally", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            Log.e("SurveySynCatch", ex.toString());
            utility.dismissProgressBar();
            ex.printStackTrace();
        }
    }

    /**
     * Uploads the files that belong to the record: each signature whose value is a local path,
     * then each file in the day's Photos folder that has no image reference with the same work
     * code and file name. Every upload is its own request, and onBackPressed runs as soon as they
     * are queued, not when they finish, unless no Photos folder row is found.
     */
    private void prepareWipDetailImagesArray() {
        if(dbHelper.noOfWipDetailRows()<0){
            Logger.d("Skipping data syncing");
            return;
        }
        // Values containing htt are already on the server and are not sent again.
        if (detailVO.cssSign.length() > 0) {
            if (!detailVO.cssSign.contains("htt")) {
                File file = new File(detailVO.cssSign);
                uploadFile(file,
                        wipDetailVO.precinctName,
                        wipDetailVO.blockNo,
                        wipDetailVO.unitNo,
                        "SSSign",
                        wipDetailVO.projectName,
                        wipDetailVO.wipCode,
                        wipDetailVO.wipDate,
                        "0",
                        detailVO.day);
            }
        }

        if (detailVO.rtoSign.length() > 0) {
            if (!detailVO.rtoSign.contains("htt")) {
                File file = new File(detailVO.rtoSign);
                uploadFile(file,
                        wipDetailVO.precinctName,
                        wipDetailVO.blockNo,
                        wipDetailVO.unitNo,
                        "RTOSign",
                        wipDetailVO.projectName,
                        wipDetailVO.wipCode,
                        wipDetailVO.wipDate,
                        "0",
                        detailVO.day);
            }
        }

        // The schedule row is read again to build the folder path from its location ids.
        WipVO local = dbHelper.getWipSchedule(String.format("%s = %s", "wipCode", sqlLiteral(wipDetailVO.wipCode)));

        Integer.parseInt(wipDetailVO.day);
        File rootDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Matches process and userfunction only, unlike prepareImageFile, which also matches
        // fileType.
        String condition = String.format("%s = %s AND %s = '%s'",
                "process", sqlLiteral(detailVO.day),
                "userfunction", "Photos");
        FolderVO folderVO = dbHelper.getFolderEntry(condition);
        if (folderVO == null)
            return;
        File prPathName = new File(
                String.format("%s/%s/%s/%s/%s",
                        rootDir.getAbsolutePath(),
                        local.precinctId,
                        local.blockId,
                        local.unitId,
                        folderVO.path));

        try {
            if (prPathName.exists() && prPathName.isDirectory()) {
                for (File photo : prPathName.listFiles()) {
                    // A photo that already has a reference for this case is taken as uploaded and
                    // skipped; a failing upload call is logged and the loop goes on.
                    ImageVO edit = dbHelper.getImageReferenceByQuery(String.format("%s = %s AND %s = %s", "caseId", sqlLiteral(wipDetailVO.wipCode), "photoName", sqlLiteral(photo.getName())));
                    if (edit == null) {
                        if (photo.exists()) {
                            try {
                                uploadFile(photo, wipDetailVO.precinctName, wipDetailVO.blockNo, wipDetailVO.unitNo, "Photos", wipDetailVO.projectName, wipDetailVO.wipCode, wipDetailVO.wipDate, "0", detailVO.day);
                            } catch (Exception e) {
                                Logger.e(e.getMessage(), e);
                            }
                        }
                    }
                }
            }
        }
        catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
            Logger.e(e.getMessage(), e);}
        onBackPressed();
    }

    /**
     * Posts one file as multipart form data: the file under the part name FileName with a wildcard
     * type, plus plain-text parts for key, project, precinct, block, unit, tag, name, case, date,
     * day and user code, passed positionally to WipUserImage, so their order must match its
     * parameters. A body whose isError is false deletes the local file, so later syncs do not send
     * it again; otherwise the server message or the HTTP status text is shown.
     */
    private void uploadFile(final File file, String precient, String block, String unt, String tagName, String sProjectCode, String sCase_id, String sCase_date, String pkey, String dayPhoto) {
        ApiInterface uploadImage = new NetworkClass().callretrofit(this).create(ApiInterface.class);
        utility.previewProgressBar();
        utility.updateProgressBar("Sending Images...");

        RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), file);
        MultipartBody.Part multipartFileName = MultipartBody.Part.createFormData("FileName", file.getName(), requestFile);
        RequestBody uploadStatus = RequestBody.create(MediaType.parse("text/plain"), file.getName());
        RequestBody filePath = RequestBody.create(MediaType.parse("text/plain"), "/PREHIP/PreConSurvey/UpvcPipeSurvey");
        RequestBody precinct = RequestBody.create(MediaType.parse("text/plain"), precient);
        RequestBody block1 = RequestBody.create(MediaType.parse("text/plain"), block);
        RequestBody unit = RequestBody.create(MediaType.parse("text/plain"), unt);
        RequestBody tagName1 = RequestBody.create(MediaType.parse("text/plain"), tagName);
        RequestBody FileName = RequestBody.create(MediaType.parse("text/plain"), file.getName());
        RequestBody ProjectCode = RequestBody.create(MediaType.parse("text/plain"), sProjectCode);
        RequestBody CaseId = RequestBody.create(MediaType.parse("text/plain"), sCase_id);
        RequestBody Casedate = RequestBody.create(MediaType.parse("text/plain"), sCase_date);
        RequestBody Pkey = RequestBody.create(MediaType.parse("text/plain"), pkey);
        RequestBody DayPhoto = RequestBody.create(MediaType.parse("text/plain"), dayPhoto);
        RequestBody userCode = RequestBody.create(MediaType.parse("text/plain"), PreferenceConnector.readString(this, "U_Code", ""));
        Gson gson = new Gson();

        Call<ImagePostResponseModel> call = uploadImage.WipUserImage(multipartFileName,
                Pkey,
                ProjectCode,
                precinct,
                block1,
                unit,
                tagName1,
                FileName,
                CaseId,
                Casedate,
                DayPhoto,
                userCode);
        final String json = gson.toJson(multipartFileName);
        Log.e("multipart", json);

        call.enqueue(new Callback<ImagePostResponseModel>() {
            @Override
            public void onResponse(Call<ImagePostResponseModel> call, Response<ImagePostResponseModel> response) {
                ImagePostResponseModel imagePostResponseModel = response.body();
                Log.e("success", new Gson().toJson(response.body()));
                utility.dismissProgressBar();
                if (imagePostResponseModel != null && imagePostResponseModel.getIsError() == false) {
                    try {
                        file.delete();
                    } catch (Exception ex) {
                        FirebaseCrashlytics.getInstance().recordException(ex);
                        ex.printStackTrace();
                    }
                } else {
                    Toast.makeText(WipWaterTestActivity.this, "" + (imagePostResponseModel != null ? imagePostResponseModel.getMessage() : response.message()), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ImagePostResponseModel> call, Throwable t) {
                utility.dismissProgressBar();
                Log.e("error", "" + t.getMessage());
                Toast.makeText(WipWaterTestActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Handles only request 1 from onCreate and checks only its first result, the storage
     * permission; a denied camera permission shows nothing here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        switch (requestCode) {
            case 1: {
                if (grantResults.length <= 0
                        || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Permission denied to read your External storage", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    /**
     * Creates the unit folder precinct/block/unit under the app's Pictures directory.
     */
    private void prepareFolderStructure(WipVO local) {
        File rootDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File prPathName = new File(String.format("%s/%s/%s/%s", rootDir.getAbsolutePath(), local.precinctId, local.blockId, local.unitId));
        if (!prPathName.exists())
            prPathName.mkdirs();
        Logger.d("Project root directory done!");
    }

    /**
     * Creates the folder of each row whose process starts with Day, such as Day5WT and Day10WT,
     * then of each row whose process is WIP. The %% in the format yields the literal % of the LIKE
     * pattern.
     */
    private void prepareFolderStructures(WipVO local) {
        String condition = String.format("%s LIKE '%s%%'", "process", "Day");
        List<FolderVO> folderVOList = dbHelper.getAllFolderStructures(condition);

        for (FolderVO folder : folderVOList) {
            File rootDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);

            File prPathName = new File(
                    String.format("%s/%s/%s/%s/%s",
                            rootDir.getAbsolutePath(),
                            local.precinctId,
                            local.blockId,
                            local.unitId,
                            folder.path));
            if (!prPathName.exists())
                prPathName.mkdirs();
            Logger.d("Wip details day(s) root directory done!");
        }

        folderVOList.clear();
        condition = String.format("%s = '%s'", "process", "WIP");
        folderVOList = dbHelper.getAllFolderStructures(condition);

        for (FolderVO folder : folderVOList) {
            File rootDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);

            File prPathName = new File(
                    String.format("%s/%s/%s/%s/%s",
                            rootDir.getAbsolutePath(),
                            local.precinctId,
                            local.blockId,
                            local.unitId,
                            folder.path));
            if (!prPathName.exists())
                prPathName.mkdirs();
            Logger.d("Wip details root directory done!");
        }
    }

    /**
     * Dismisses the progress bar opened by the pull, save or upload calls, in case one is still
     * showing when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        utility.dismissProgressBar();
        super.onDestroy();
    }

    /**
     * Returns a copy of the bitmap, same size and config, with the current time drawn in bold
     * 30-pixel text 10 pixels from the left edge and its baseline 10 pixels above the bottom; for
     * a 600-pixel-tall image the baseline is at y 590. The text follows ddMMM,yyyy HH:mm with
     * English month abbreviations. The source bitmap is not changed.
     */
    public Bitmap textOnImg(Bitmap src) {

        int w = src.getWidth();
        int h = src.getHeight();
        Bitmap newBitmap = Bitmap.createBitmap(w, h, src.getConfig());
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawBitmap(src, 0, 0, null);

        TextPaint textPaint=new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(getResources().getColor(R.color.textOnImgColor));
        textPaint.setTextSize(30);
        String formattedDate=new SimpleDateFormat("ddMMM,yyyy HH:mm",Locale.ENGLISH).format(new Date(System.currentTimeMillis()));
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT,Typeface.BOLD));
        canvas.drawText(formattedDate,10,h-10,textPaint);

        return newBitmap;
    }

    // shifts the given time four hours back
    private String getCurrDateTimeForViewEndTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);
        // Example: a picked 14:30:00 gives 10:30:00 on the same day, while 02:00:00 gives 22:00:00
        // on the previous day; the text is dd-MM-yyyy HH:mm:ss for the view.
        long finalTime = time - 14400000L;
        return sdf.format(new Date(finalTime));
    }

    /**
     * Same shift, formatted year first; showDatePickerDialog stores it as the start view's tag.
     */
    private String getCurrDateTimeForDBEndTIme(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        long finalTime = time - 14400000L;
        return sdf.format(new Date(finalTime));
    }

    /**
     * Two-step picker: a date dialog preset to today, then a 12-hour time dialog preset to the
     * current time. On time set, the first view gets the picked moment as text and a year-first
     * tag, and the second view gets the moment shifted back by the helpers above. Cancelling
     * either dialog leaves both views unchanged.
     */
    protected void showDatePickerDialog(final TextView End, final TextView start) {
        // Use the current date as the default date in the date picker
        final Calendar calendar = Calendar.getInstance();
        int yy = calendar.get(Calendar.YEAR);
        int mm = calendar.get(Calendar.MONTH);
        int dd = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog ddpd = new DatePickerDialog(this,R.style.DateDialog,new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                final Calendar returnedDate = Calendar.getInstance();
                // The month is zero-based as DatePicker supplies it; the time fields keep the
                // current clock until the time picker replaces them.
                returnedDate.set(year, monthOfYear, dayOfMonth);
                final Calendar currentDate = Calendar.getInstance();
                int hour = currentDate.get(Calendar.HOUR_OF_DAY);
                int min = currentDate.get(Calendar.MINUTE);
                TimePickerDialog timePickerDialog = new TimePickerDialog(WipWaterTestActivity.this,R.style.DateDialog, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int HR, int MN) {
                        // Seconds are fixed at 0, so a pick of 14:30 becomes 14:30:00.
                        returnedDate.set(returnedDate.get(Calendar.YEAR), returnedDate.get(Calendar.MONTH), returnedDate.get(Calendar.DAY_OF_MONTH), HR, MN, 0);
                        String dayBasedDateUI = Constants.ddMMyyyyHHmmss.format(returnedDate.getTime());
                        String dateCall = Constants.yyyyMMddHHmmss_php.format(returnedDate.getTime());
                        End.setText(dayBasedDateUI);
                        End.setTag(dateCall);
                        start.setText(getCurrDateTimeForViewEndTime(returnedDate.getTimeInMillis()));
                        start.setTag(getCurrDateTimeForDBEndTIme(returnedDate.getTimeInMillis()));

                    }
                }, hour, min, false);
                timePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                    }
                });
                timePickerDialog.setTitle("Date");
                timePickerDialog.show();

            }
        }, yy, mm, dd);
        ddpd.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        ddpd.setTitle("Date");
        ddpd.show();
    }

    /**
     * Thumbnail loader for the image picker, done through Glide.
     */
    @Override
    public void loadImage(File imageFile, ImageView ivImage) {
        Glide.with(this).load(imageFile).into(ivImage);
    }

    /**
     * Copies each picked image into a new file in the Photos folder: the image is compressed at
     * quality 80 under the new file's name, then decoded and written again by saveImageFromBitmap,
     * without the time stamp the camera path adds, and the form is rebuilt after each one. If no
     * folder row matches, the snackbar shows and the remaining images are skipped.
     */
    @Override
    public void onMultiImageSelected(List<Uri> uriList, String tag) {
        for(int i=0; i<uriList.size(); i++){
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            String imageFileName = String.format(getResources().getString(R.string.wip_watertest_image_name), detailVO.wipCode,
                    timeStamp);

            File signFile = prepareImageFile("Photos", imageFileName);
            if (signFile == null) {
                Snackbar.make(toolbar, "Unable to find specific folder to save image!", Snackbar.LENGTH_LONG).show();
                return;
            }
            ImageProperties imgProperties = new ImageProperties();
            imgProperties.wipWaterTestId = detailVO.id;
            imgProperties.wipCode = detailVO.wipCode;
            imgProperties.title = getResources().getString(R.string.wip_water_test_title);
            imgProperties.imageName = signFile.getAbsolutePath();
            imgProperties.imageFile = signFile;
            imgProperties.requestCode = RESULT_LIST_IMG;

            // The URI's path is used directly as a file path.
            File gallery = new File(uriList.get(i).getPath());
            Bitmap bitmap = null;
            try {
                bitmap = BitmapFactory.decodeFile(new Compressor(this)
                        .setQuality(80)
                        .setDestinationDirectoryPath(imgProperties.imageFile.getParent())
                        .compressToFile(gallery, imgProperties.imageFile.getName()).getPath());
                utility.saveImageFromBitmap(this, bitmap, imgProperties.imageFile);

            } catch (IOException e) {
                e.printStackTrace();
            }
            reInflateViews();
        }
    }

    /**
     * runOnUiThread opens the editor on the main thread whichever thread delivers the path; it
     * runs at once when already there.
     */
    @Override
    public void ImageCapture2(final String path, final int type) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                previewImageEditorView(path,type);

            }
        });

    }

    /**
     * Asks the server for this work code's water tests, merges them into the database, then binds
     * the form with LoadData. Offline, LoadData runs at once with local data. A non-Success
     * message, an HTTP error or a network failure shows a message without calling LoadData.
     */
    private void pullWipWaterTest() {
        try {
            // The user code is sent under two key spellings, User_Code and user_code, with the
            // work code as WIP_Code.
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(this, "U_Code", ""))
                    .put("user_code", PreferenceConnector.readString(this, "U_Code", ""))
                    .put("WIP_Code",wipCode);

            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }

        ApiInterface Apiinterface = networkClass.callretrofit(this).create(ApiInterface.class);

        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Loading....");

                Apiinterface.WIP_WATER_TEST_RESPONSE_MODEL_CALL(jsondata.toString()).enqueue(new Callback<Wip_WaterTestResponseModel>() {
                    @Override
                    public void onResponse(Call<Wip_WaterTestResponseModel> call, final Response<Wip_WaterTestResponseModel> response) {
                        Log.e("success_wipWater", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                boolean loadStarted = false;
                                try {

                                    // A null list still binds the form from local data.
                                    if(response.body().getWIPWaterTest()==null){
                                        utility.dismissProgressBar();
                                        LoadData();
                                        return;
                                    }

                                    ArrayList<Wip_WaterTestResponseModel.WIPWaterTest> wipWaterTests = (ArrayList<Wip_WaterTestResponseModel.WIPWaterTest>) response.body().getWIPWaterTest();

                                    for (int i = 0; i < wipWaterTests.size(); i++) {

                                        WipWaterTestDetailVO wipWaterTestDetailVO = new WipWaterTestDetailVO(wipWaterTests.get(i));

                                        WipVO schedule=null;
                                        try {
                                            // A cursor error is logged and treated as no schedule,
                                            // so that row is skipped.
                                            schedule = dbHelper.getWipSchedule(String.format("%s = %s", "wipCode", sqlLiteral(wipWaterTestDetailVO.wipCode)));
                                        }
                                        catch (CursorIndexOutOfBoundsException cursorIndexOutOfBoundsException){
                                            Logger.e(cursorIndexOutOfBoundsException.getMessage(), cursorIndexOutOfBoundsException);
                                        }
                                        // Server rows without a local schedule are skipped.
                                        if(schedule != null) {
                                            WipWaterTestDetailVO daybased=dbHelper.getWipWaterTestDetail(String.format("%s = %s AND %s = %s",
                                                    "wipCode", sqlLiteral(wipWaterTestDetailVO.wipCode),
                                                    "day",sqlLiteral(wipWaterTestDetailVO.day)));
                                            // A local row marked Sync, as save and verify do, is
                                            // kept rather than overwritten by the server copy.
                                            if(daybased != null && daybased.syncStatus.equals("Sync")) {
                                                Logger.d("Skipping existing water test details update!");
                                            }
                                            else {

                                                // Otherwise the server copy replaces the stored row,
                                                // taking precinct, block and unit ids from the
                                                // schedule so folder paths built from detailVO match
                                                // those built from wipVO.
                                                dbHelper.deleteWipWaterTestDetail(wipWaterTestDetailVO);
                                                wipWaterTestDetailVO.precinctId = schedule.precinctId;
                                                wipWaterTestDetailVO.blockId = schedule.blockId;
                                                wipWaterTestDetailVO.unitId = schedule.unitId;

                                                dbHelper.insertWipWaterTestDetail(wipWaterTestDetailVO);
                                            }
                                        }
                                    }
                                    loadStarted = true;
                                    LoadData();
                                    utility.dismissProgressBar();
                                } catch (Exception e) {

                                    FirebaseCrashlytics.getInstance().recordException(e);
                                    e.printStackTrace();
                                    Log.e("WipWat_Wiperror", e.toString());
                                    // A failure while storing still fills the form from the
                                    // stored row; a failed fill is not run again.
                                    utility.dismissProgressBar();
                                    if (!loadStarted) {
                                        LoadData();
                                    }
                                }
                            } else {

                                utility.dismissProgressBar();
                                Utility.showErrorMessage(WipWaterTestActivity.this, "Unable to pull wip Water Test List");
                            }

                        } else {

                            utility.dismissProgressBar();
                            Utility.showErrorMessage(WipWaterTestActivity.this, "Unable to pull wip Water Test List");
                        }
                    }

                    @Override
                    public void onFailure(Call<Wip_WaterTestResponseModel> call, Throwable ex) {
                        utility.dismissProgressBar();
                        ex.printStackTrace();
                        System.out.println("============WipWat_failure=====" + ex.getMessage());
                        Log.e("WipWat_WaterTestFailure", ex.getMessage(), ex);

                        Toast.makeText(WipWaterTestActivity.this,
                                "Response Failure - " + ex.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }else {

                LoadData();

                Toast.makeText(this, "Offline", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            utility.dismissProgressBar();
            Log.e("WipWat_Catch", ex.toString(),ex);
            ex.printStackTrace();
        }
    }

    /**
     * Order matters: prepareWaterTestDetails must leave detailVO set before reInflateViews reads
     * it.
     */
    public void LoadData() {

        prepareWaterTestDetails();
        reInflateViews();
    }

    /**
     * Asks the server to delete one image reference, identified by its id as Pkey plus its name,
     * location and purpose, under the WIP tag. Offline nothing is sent and no message appears. On
     * an HTTP success the local reference is removed and the form rebuilt, so the grid drops it,
     * and the server's message is shown.
     */
    public void imagedelApi(ImageVO imageVO) {
        JSONObject jsondata = new JSONObject();
        NetworkClass nc = new NetworkClass();

        try {
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(this, "U_Code", ""))
                    .put("user_code", PreferenceConnector.readString(this, "U_Code", ""))
                    .put("TagName","WIP")
                    .put("Pkey",imageVO.id)
                    .put("UnitNo",imageVO.unitNo)
                    .put("BlockName",imageVO.blockName)
                    .put("PrecinctName",imageVO.precinctName)
                    .put("PhotoName",imageVO.photoName)
                    .put("PhotoFor",imageVO.photoFor);
            Log.e("PhotoName", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }

        if (NetworkClass.isNetworkAvailable(this)) {

            utility.previewProgressBar();
            utility.updateProgressBar("Pushing Details...");

            nc.callretrofit(this).create(ApiInterface.class)
                    .DELETE_API_RESPONCE_CALL(jsondata.toString()).enqueue(new Callback<DeleteAPIResponce>() {
                @Override
                public void onResponse(Call<DeleteAPIResponce> call, Response<DeleteAPIResponce> response) {

                    Log.e("DeleteAPISuccess", new Gson().toJson(response.body()));

                    utility.dismissProgressBar();
                    if(response.isSuccessful()) {

                        dbHelper.deleteImageReference(imageVO.id);
                        updateWaterTestDetail();
                        Toast.makeText(WipWaterTestActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                    } else  {

                        Toast.makeText(WipWaterTestActivity.this, "Something Went Wrong Try Again Later", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<DeleteAPIResponce> call, Throwable ex) {

                    Toast.makeText(WipWaterTestActivity.this, "Server Error Try Again Later", Toast.LENGTH_SHORT).show();
                    utility.dismissProgressBar();
                    Log.e("DeleteAPIFailure", ex.getMessage(), ex);
                }
            });

        }
    }

}
