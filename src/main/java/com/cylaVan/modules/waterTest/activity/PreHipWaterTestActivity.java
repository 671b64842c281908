/*
 * Shows, edits and syncs one water test for a unit. It loads the test row and its detail row from
 * the local database and binds up to four toilet sections (result boxes, remark spinners, start
 * and end times), two signatures and a photo grid. Result, remark and signature changes are
 * written straight back to the detail row, while times and free-text remarks are copied in on Save
 * or Verify. If the device is online at start, server detail rows and image references are merged
 * into the database before the screen is bound. Save posts the row and then uploads signatures and
 * photos one file at a time.
 */
package com.cylaVan.modules.waterTest.activity;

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
import android.graphics.Color;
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
import com.cylaVan.modules.wip.activity.WipTileActivity;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Request.WaterTestInsertUpdateRequestModel;
import com.cylaVan.services.Model.Response.DeleteAPIResponce;
import com.cylaVan.services.Model.Response.ImagePostResponseModel;
import com.cylaVan.services.Model.Response.LoadWatertestMobileDetailsResponseModel;
import com.cylaVan.services.Model.Response.LoadWatertestMobileImageResponseModel;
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
import com.cylaVan.utility.sqlite.Models.ImageVO;
import com.cylaVan.utility.sqlite.Models.MenuVO;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.cylaVan.utility.sqlite.Models.WaterTestDetailVO;
import com.cylaVan.utility.sqlite.Models.WaterTestVO;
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

import io.reactivex.subjects.BehaviorSubject;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.ViewType;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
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
 * Implements the photo-editor, sticker, editing-tool, multi-image-picker and image-capture
 * callbacks itself. The annotation dialog, the gallery picker and the camera screen therefore all
 * report back into this one instance and share its fields, such as mPhotoEditor, mPhotoPath and
 * imgProperties.
 */
public class PreHipWaterTestActivity extends AppCompatActivity implements OnPhotoEditorListener, View.OnClickListener,
        StickerBSFragment.StickerListener, EditingToolsAdapter.OnItemSelected,
        BSImagePicker.OnMultiImageSelectedListener,
        BSImagePicker.ImageLoaderDelegate, ImageCapture {
    private static final String TAG = "PreHipWaterTestActivity";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.menuTitle)
    TextView menuTitle;
    @BindView(R.id.txt_unit)
    TextView mtxt_unit;
    @BindView(R.id.txt_case)
    TextView mtxt_case;
    @BindView(R.id.txt_unit_type)
    TextView mtxt_unit_type;
    @BindView(R.id.txt_date)
    TextView mtxt_date;
    @BindView(R.id.txt_time)
    TextView mtxt_time;
    @BindView(R.id.txt_status)
    TextView mtxt_status;
    @BindView(R.id.txt_name)
    TextView mtxt_name;
    @BindView(R.id.back)
    ImageView mback;
    @BindView(R.id.home)
    ImageView mhome;
    @BindView(R.id.img_css)
    ImageView mimg_css;
    @BindView(R.id.img_rto)
    ImageView mimg_rto;
    @BindView(R.id.photoLayout)
    LinearLayout photoLayout;
    @BindView(R.id.photos_recyclerview)
    RecyclerView photoRecyclerView;
    @BindView(R.id.txt_save)
    TextView mtxt_save;
    @BindView(R.id.txt_verified)
    TextView mtxt_verified;
    @BindView(R.id.rtosigntitle)
    TextView rtosigntitle;
    @BindView(R.id.ktlay)
    LinearLayout ktlay;
    @BindView(R.id.mbtlay)
    LinearLayout mbtlay;
    @BindView(R.id.ct1lay)
    LinearLayout ct1lay;
    @BindView(R.id.ct2lay)
    LinearLayout ct2lay;
    @BindView(R.id.ct1_remarks_layout)
    LinearLayout ct1_remarks_layout;
    @BindView(R.id.txt_inspected_time)
    TextView txt_inspected_time;
    @BindView(R.id.txt_conducted_time)
    TextView txt_conducted_time;
    @BindView(R.id.spinner_remarks_mbrt)
    MaterialSpinner spinner_remarks_mbrt;
    @BindView(R.id.spinner_remarks_kt)
    MaterialSpinner spinner_remarks_kt;
    @BindView(R.id.spinner_remarks_ct1)
    MaterialSpinner spinner_remarks_ct1;
    @BindView(R.id.spinner_remarks_ct2)
    MaterialSpinner spinner_remarks_ct2;
    @BindView(R.id.kt_remarks_layout)
    LinearLayout kt_remarks_layout;
    @BindView(R.id.ct2_remarks_layout)
    LinearLayout ct2_remarks_layout;
    @BindView(R.id.mbrt_remarks_layout)
    LinearLayout mbrt_remarks_layout;
    /**
     * Header row for the test, loaded by id in onCreate. Its Version field decides which of the
     * two folder layouts and which of the two detail lookups are used everywhere below.
     */
    private WaterTestVO waterTestVO;
    /**
     * Editable detail row bound to the screen. Every result box, spinner and signature handler
     * changes it and persists it through updateWaterTestDetail. It stays null until
     * prepareWaterTestDetails runs, which on an online start happens only after both server pulls
     * have finished.
     */
    private WaterTestDetailVO detailVO;
    DBHelper dbHelper;
    Utility utility;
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

    @BindView(R.id.img_add)
    ImageView addNewPhoto;
    @BindView(R.id.text)
    TextView text;
    /**
     * Request codes carried in ImageProperties.requestCode to tell the signature pad and the image
     * handlers which target an image belongs to. They are final fields with constant initialisers,
     * so they count as constant expressions and can serve as case labels in the switches below.
     */
    final protected int RESULT_CSS_SIGN_IMG = 1;
    final protected int RESULT_RTO_SIGN_IMG = 2;
    final protected int RESULT_LIST_IMG = 3;
    int RESULT_PHOTO_IMG = 1;
    Button StartTime, StartTime2, EndTme, EndTme2, StartTime3, EndTme3, StartTime4, EndTme4;
    int RESULT_GALLERY_IMG = 2;
    /**
     * The names and layout ids of these time views cross over. Mt_ET_edit is bound to R.id.STedit
     * and MT_ST_edit to R.id.ENedit, and the KT pair, STedit3/ENedit3 and STedit4/ENedit4 follow
     * the same pattern. In each pair the ST view holds the section's end time and the EN view
     * holds its start time, and the save handlers depend on exactly this mapping.
     */
    TextView Mt_ET_edit, MT_ST_edit, KT_ET_edit, KT_ST_edit, STedit3, ENedit3, STedit4, ENedit4;
    EditText mbrtRemarks, ktRemarks, ct1Remarks, ct2Remarks;
    TextView SelectedDateTextview = null;
    private int spinnerIndex = 0;
    private String imageFilePath;
    /**
     * Target of the most recent camera or gallery request, set by revealCameraOptions.
     * onActivityResult writes the returned list photo into its imageFile.
     */
    private ImageProperties imgProperties;
    /**
     * Id of the test to show. The launching intent replaces this default in onCreate, and any
     * value containing -1 makes onCreate stop before loading anything.
     */
    private String waterTestId = "-1";
    /**
     * Section selector taken from the TTP intent extra. The values "1" to "4" show only the mbrt,
     * kt, ct1 or ct2 section. Any other value shows all four sections and raises the photo cap to
     * 8.
     */
    private String TTP = "0";
    private PhotoAdapter imageAdapter;
    /**
     * Full remark list offered to RTO users; CSS users get only its first two entries. Each
     * spinner turns its stored remark back into an index against this full list when it is
     * rebound. A stored remark equal to either of the last two entries blocks Save.
     */
    private List<String> spinnerOptions = Arrays.asList("Wet stains/Dampness", "Droplets", "ReTest required by UFU", "ReTest required by LFU");
    private BehaviorSubject<Exception> rx_onError;
    private UserVO userVO;
    MenuVO menuVO;
    /**
     * Number of photos currently counted for the test. loadImagesArray sets it from the folder
     * contents or from the server image references. The add button compares it with
     * max_photo_count, and the gallery picker uses the difference to size how many images may
     * still be picked.
     */
    int photo_Count = 0;
    /**
     * Photo cap: 4 when a single section is shown, 8 when TTP selects all sections.
     */
    int max_photo_count = 4;
    JSONObject jsondata;
    /**
     * Request code for the speech recogniser started by the AUDIO tool. The recognised text comes
     * back through onActivityResult and is added to the photo being edited.
     */
    final protected int txt_RequestCode = 111;
    /**
     * Static, so it is shared by every instance of the class. revealCameraOptions sets it to 1 for
     * the camera route and to 0 on cancel. onActivityResult reads it to choose between decoding
     * and date-stamping a returned photo (1) and compressing a gallery file (2).
     */
    static int PIC_OPTION;
    /**
     * Shared client builder used by the two server pulls; uploads and deletes create their own
     * NetworkClass.
     */
    NetworkClass networkClass = new NetworkClass();

    LinearLayoutManager mLayoutManager;

    /**
     * State of the open annotation dialog. previewImageEditorView fills these fields, and the
     * editor callbacks (tool selection, stickers, text edits, speech results) act on them. Opening
     * a second editor dialog overwrites all of them.
     */
    private DialogPlus mDialog;
    private PhotoEditor mPhotoEditor;
    private PhotoEditorView mPhotoEditorView;
    private String mPhotoPath;
    private int mPhotoType;
    private StickerBSFragment mStickerBSFragment;
    private LoupeView mZoomView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_hip_water_test);
        // Binds the @BindView fields and @OnClick methods. It must run after setContentView and
        // before any bound field is touched.
        ButterKnife.bind(this);
        // Constructs SurfaceViewUtil with this activity. The camera screen that
        // revealCameraOptions opens is SurfaceViewUtil, and it is started with startActivity, not
        // for a result.
        new SurfaceViewUtil(this);

        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navigation);
        // Each tab opens another screen with a slide animation and leaves this screen on the back
        // stack. The exception is page_4, which opens the dashboard and finishes this screen.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.page_1:
                        // Respond to navigation item 1 click
                        Intent intent = new Intent(getApplicationContext(), PreHipWaterTestListActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        return true;
                    case R.id.page_2:
                        // Respond to navigation item 2 click
                        intent = new Intent(getApplicationContext(), WipTileActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        return true;
                    case R.id.page_3:
                        // Respond to navigation item 3 click
                        intent = new Intent(getApplicationContext(), SnapItOptionsRecyclerActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        return true;
                    case R.id.page_4:
                        intent = new Intent(getApplicationContext(), NewDashBoard.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        finish();
                        return true;
                    default:
                        return false;
                }
            }
        });

        // userVO supplies the group name (CSS or RTO). That name later decides the spinner items,
        // which controls stay enabled, and which signature Save demands.
        dbHelper = DBHelper.getInstance(this);
        utility = new Utility(PreHipWaterTestActivity.this);
        userVO = dbHelper.getUserEntry();
        TextView mTitle = findViewById(R.id.username);
        mTitle.setText(userVO.name + " | " + utility.getCurrentDateWords());
        menuTitle.setText(getResources().getString(R.string.water_test_title));

        mtxt_time.setText(Memory.currentdate);

        StartTime = (Button) findViewById(R.id.StartTime);
        EndTme = (Button) findViewById(R.id.EndTme);
        StartTime2 = (Button) findViewById(R.id.StartTime2);
        EndTme2 = (Button) findViewById(R.id.EndTme2);
        StartTime3 = (Button) findViewById(R.id.StartTime3);
        EndTme3 = (Button) findViewById(R.id.EndTme3);
        StartTime4 = (Button) findViewById(R.id.StartTime4);
        EndTme4 = (Button) findViewById(R.id.EndTme4);

        mbrtRemarks = (EditText) findViewById(R.id.mbrtRemarks);
        ktRemarks = (EditText) findViewById(R.id.ktRemarks);
        ct1Remarks = (EditText) findViewById(R.id.ct1Remarks);
        ct2Remarks = (EditText) findViewById(R.id.ct2Remarks);


        Mt_ET_edit = (TextView) findViewById(R.id.STedit);
        MT_ST_edit = (TextView) findViewById(R.id.ENedit);
        KT_ET_edit = (TextView) findViewById(R.id.STedit2);
        KT_ST_edit = (TextView) findViewById(R.id.ENedit2);
        STedit3 = (TextView) findViewById(R.id.STedit3);
        ENedit3 = (TextView) findViewById(R.id.ENedit3);
        STedit4 = (TextView) findViewById(R.id.STedit4);
        ENedit4 = (TextView) findViewById(R.id.ENedit4);

        // Each Start button fills its section's pair of time views. The first argument receives
        // the picked date and time, and the second receives the same moment minus four hours.
        StartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog(Mt_ET_edit, MT_ST_edit);
            }
        });
        StartTime2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog(KT_ET_edit, KT_ST_edit);
            }
        });
        StartTime3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog(STedit3, ENedit3);
            }
        });
        StartTime4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog(STedit4, ENedit4);
            }
        });

        // Requests storage and camera access together under request code 1.
        // onRequestPermissionsResult looks only at the first grant result, so only a storage
        // refusal produces a message.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                1);


        // Photos appear in a three-column grid. A fixed size lets the RecyclerView skip
        // re-measuring itself when loadImagesArray swaps the adapter.
        photoRecyclerView.setHasFixedSize(true);
        photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        // Both extras are read here, and TTP is used immediately. For example, TTP "2" shows just
        // the kt section with a cap of 4 photos, while TTP "0" shows all four sections and allows
        // 8.
        waterTestId = getIntent().getStringExtra("waterTestId");
        TTP = getIntent().getStringExtra("TTP");
        if (TTP.equalsIgnoreCase("1")) {
            mbtlay.setVisibility(View.VISIBLE);
        } else if (TTP.equalsIgnoreCase("2")) {
            ktlay.setVisibility(View.VISIBLE);
        } else if (TTP.equalsIgnoreCase("3")) {
            ct1lay.setVisibility(View.VISIBLE);
        } else if (TTP.equalsIgnoreCase("4")) {
            ct2lay.setVisibility(View.VISIBLE);
        } else {

            text.setText("* Max. 8 photos");
            max_photo_count = 8;
            // all visible
            mbtlay.setVisibility(View.VISIBLE);
            ktlay.setVisibility(View.VISIBLE);
            ct1lay.setVisibility(View.VISIBLE);
            ct2lay.setVisibility(View.VISIBLE);
        }


        // The check uses contains, so any id that includes the text -1 stops here, not only "-1"
        // itself. When it stops, the screen stays unbound and detailVO stays null.
        if (waterTestId.contains("-1")) {
            Snackbar.make(toolbar, "Water Test details not found!", Snackbar.LENGTH_LONG).show();
            return;
        }
        // quoteSql escapes the id before it is pasted into the where clause; for example 42
        // becomes '42'.
        waterTestVO = dbHelper.getWaterTest(String.format("%s = %s", "id", quoteSql(waterTestId)));
        if (waterTestVO == null) {
            Snackbar.make(toolbar, "Water Test details not found!", Snackbar.LENGTH_LONG).show();
            return;
        }
        // Both folder trees are created before any photo or signature file is made.
        // File.createTempFile in prepareImageFile throws an IOException when the target directory
        // does not exist.
        prepareFolderStructure(waterTestVO);
        prepareWaterTestFolderStructure(waterTestVO);

        userVO = dbHelper.getUserEntry();
        ConstraintLayout parentLay = (ConstraintLayout) findViewById(R.id.parentlay);

        // Permission flags for menu entry 17. When its extra text contains a 0, utility.disableAll
        // disables every control under the parent layout, and the image preview dialogs also hide
        // their remove button.
        menuVO = dbHelper.getMenuByQuery(String.format("%s = '%s'", "menuId", "17"));

        if (!TextUtils.isEmpty(menuVO.getExtra()) && menuVO.getExtra().contains("0"))
            utility.disableAll(parentLay);


        // When online, binding waits for the two chained server pulls (details first, then
        // images), which end by calling prepareWaterTestDetails and reInflateViews. When offline,
        // the local detail row is prepared and bound immediately.
        if (NetworkClass.isNetworkAvailable(this)) {
            pullWaterTestsDeatils();
        } else {
            prepareWaterTestDetails();
            reInflateViews();
        }
    }

    /**
     * Rebinds the whole screen from detailVO and reattaches every listener. It runs after every
     * stored change, because updateWaterTestDetail calls it. Listeners must therefore be detached
     * before a box is set in code; otherwise setChecked would fire a listener, save again and
     * re-enter this method.
     */
    private void reInflateViews() {
        mtxt_unit.setText(String.format("#%s", detailVO.getUnitNo()));
        if (detailVO.getAppointmentDate() != null && detailVO.getAppointmentDate().length() > 0) {
            detailVO.getAppointmentDate().split(" ");
            mtxt_date.setText(Utility.formatYYmmddToddMMyyForView((detailVO.getAppointmentDate())));
        } else
            mtxt_date.setText(String.format("Date N/A"));
        mtxt_case.setText(detailVO.getTestCode());
        mtxt_name.setText(detailVO.getPrecinctName());
        mtxt_unit_type.setText(detailVO.getBlockNo());
        mtxt_status.setText(detailVO.status);
        // Status "2" shows as completed in green, "3" as closed in grey, and anything else,
        // including an empty status, as pending in red. The raw status text set on the line before
        // is replaced in every case.
        switch (detailVO.status) {
            case "2":
                mtxt_status.setText(getResources().getString(R.string.completed));
                mtxt_status.setBackground(getResources().getDrawable(R.drawable.status_green));
                break;
            case "3":
                mtxt_status.setText(getResources().getString(R.string.closed));
                mtxt_status.setBackground(getResources().getDrawable(R.drawable.status_grey));
                break;
            default:
                mtxt_status.setText(getResources().getString(R.string.pending));
                mtxt_status.setBackground(getResources().getDrawable(R.drawable.status_red));
                break;
        }

        // Refreshes the photo grid and photo_Count on every rebind, so added and removed photos
        // show up immediately.
        loadImagesArray("Photos");


        // When a result is stored, all three boxes are first cleared with their listeners
        // detached, and the switch below then ticks the matching one. This makes the three boxes
        // act as a single choice. If masterToilet is "1" and the user ticks fail, the listener
        // stores "2", and the rebind clears pass and ticks only fail. An empty value skips the
        // clearing, so an unticked box simply stays unticked.
        if (detailVO.masterToilet.length() > 0) {
            mmbrt_pass.setOnCheckedChangeListener(null);
            mmbrt_pass.setChecked(false);
            mmbrt_fail.setOnCheckedChangeListener(null);
            mmbrt_fail.setChecked(false);
            mmbrt_NA.setOnCheckedChangeListener(null);
            mmbrt_NA.setChecked(false);

        }

        // Only a fail result ("2") shows this section's remarks area; pass, N/A and no result all
        // hide it.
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
            default:
                mbrt_remarks_layout.setVisibility(View.GONE);
                break;

        }
        // Unticking any of the three boxes stores an empty result, and the Save check reports an
        // empty result as a missing value.
        mmbrt_pass.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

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
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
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
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    detailVO.masterToilet = "3";
                    updateWaterTestDetail();
                } else {
                    detailVO.masterToilet = "";
                    updateWaterTestDetail();
                }
            }
        });


        spinner_remarks_mbrt.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        spinner_remarks_mbrt.setArrowColor(getResources().getColor(R.color.half_black));
        spinner_remarks_mbrt.setTextColor(getResources().getColor(R.color.app_color));
        spinner_remarks_mbrt.setTypeface(null, Typeface.BOLD);


        // CSS users get only the first two remarks, and RTO users get all four. Any other group
        // name leaves the spinner without items.
        switch (userVO.gName) {
            case "CSS":
                List<String> dataset = Arrays.asList("Wet stains/Dampness", "Droplets");
                spinner_remarks_mbrt.setItems(dataset);
                break;
            case "RTO":
                spinner_remarks_mbrt.setItems(spinnerOptions);
                break;
        }

        spinner_remarks_mbrt.setRevealPopup(true);

        // The listener is removed before the stored selection is restored. Otherwise restoring it
        // would write the remark back and trigger another rebind.
        spinner_remarks_mbrt.setOnItemSelectedListener(null);


        // The stored remark is mapped to an index in the full four-item list, even for CSS users.
        // The first two positions are the same in both lists; for example "Droplets" is index 1
        // either way.
        if (detailVO.remarks.length() > 0) {

            spinner_remarks_mbrt.setSelectedIndex(Utility.getSelectedIndex(new ArrayList<>(spinnerOptions), detailVO.remarks));

        }
        // Every selection saves the remark text, not its index, and then rebinds the screen.
        spinner_remarks_mbrt.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                detailVO.remarks = item.toString();
                updateWaterTestDetail();
            }
        });

        if (detailVO.toiletBathroom.length() > 0) {
            mkt_pass.setOnCheckedChangeListener(null);
            mkt_pass.setChecked(false);
            mkt_fail.setOnCheckedChangeListener(null);
            mkt_fail.setChecked(false);
            mkt_NA.setOnCheckedChangeListener(null);
            mkt_NA.setChecked(false);
        }

        switch (detailVO.toiletBathroom){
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
            default:
                kt_remarks_layout.setVisibility(View.GONE);
                break;

        }
        mkt_pass.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){

                    detailVO.toiletBathroom = "1";
                    updateWaterTestDetail();
                }
                else{
                    detailVO.toiletBathroom = "";
                    updateWaterTestDetail();
                }
            }
        });
         // Stored section times are shown through Utility.timeForView, and an empty value leaves
         // the view's current text unchanged. Save and Verify read these views back, so a time is
         // kept only if it is still displayed when one of those buttons is pressed.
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



        mkt_fail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){

                    detailVO.toiletBathroom = "2";
                    updateWaterTestDetail();
                }
                else{
                    detailVO.toiletBathroom = "";
                    updateWaterTestDetail();
                }
            }
        });

        mkt_NA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){

                    detailVO.toiletBathroom = "3";
                    updateWaterTestDetail();
                }
                else{
                    detailVO.toiletBathroom = "";
                    updateWaterTestDetail();
                }
            }
        });

        spinner_remarks_kt.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        spinner_remarks_kt.setArrowColor(getResources().getColor(R.color.half_black));
        spinner_remarks_kt.setTextColor(getResources().getColor(R.color.app_color));
        spinner_remarks_kt.setTypeface(null, Typeface.BOLD);

        switch (userVO.gName) {
            case "CSS":
                List<String> dataset = Arrays.asList("Wet stains/Dampness", "Droplets");
                spinner_remarks_kt.setItems(dataset);
                break;
            case "RTO":
                spinner_remarks_kt.setItems(spinnerOptions);
                break;
        }

        spinner_remarks_kt.setRevealPopup(true);
        spinner_remarks_kt.setOnItemSelectedListener(null);

       // kt remarks are stored in remarks3, while ct1 and ct2 use remarks1 and remarks2; the field
       // numbers do not follow section order.
       if(detailVO.remarks3.length() > 0){

            spinner_remarks_kt.setSelectedIndex(Utility.getSelectedIndex(new ArrayList<>(spinnerOptions),
                    detailVO.remarks3));
        }

        spinner_remarks_kt.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                detailVO.remarks3 = item.toString();
                updateWaterTestDetail();
            }
        });
        // The ct1 and ct2 sections follow the same clear-then-tick pattern, storing their results
        // in commonToilet and commonToilet2.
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
            default:
                ct1_remarks_layout.setVisibility(View.GONE);
                break;

        }
        mct1_pass.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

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
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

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
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    detailVO.commonToilet = "3";
                    updateWaterTestDetail();
                } else {
                    detailVO.commonToilet = "";
                    updateWaterTestDetail();
                }
            }
        });


        spinner_remarks_ct1.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        spinner_remarks_ct1.setArrowColor(getResources().getColor(R.color.half_black));
        spinner_remarks_ct1.setTextColor(getResources().getColor(R.color.app_color));
        spinner_remarks_ct1.setTypeface(null, Typeface.BOLD);

        switch (userVO.gName) {
            case "CSS":
                List<String> dataset = Arrays.asList("Wet stains/Dampness", "Droplets");
                spinner_remarks_ct1.setItems(dataset);
                break;
            case "RTO":
                spinner_remarks_ct1.setItems(spinnerOptions);
                break;
        }

        spinner_remarks_ct1.setRevealPopup(true);

        spinner_remarks_ct1.setOnItemSelectedListener(null);


        if (detailVO.remarks1.length() > 0) {

            spinner_remarks_ct1.setSelectedIndex(Utility.getSelectedIndex(new ArrayList<>(spinnerOptions), detailVO.remarks1));

        }
        spinner_remarks_ct1.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                detailVO.remarks1 = item.toString();
                updateWaterTestDetail();
            }
        });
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
            default:
                ct2_remarks_layout.setVisibility(View.GONE);
                break;
        }
        mct2_pass.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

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
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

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
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    detailVO.commonToilet2 = "3";
                    updateWaterTestDetail();
                } else {
                    detailVO.commonToilet2 = "";
                    updateWaterTestDetail();
                }
            }
        });
        switch (detailVO.commonToilet2) {
            case "2":
                ct2_remarks_layout.setVisibility(View.VISIBLE);
                break;
            default:
                ct2_remarks_layout.setVisibility(View.GONE);
                break;
        }

        spinner_remarks_ct2.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        spinner_remarks_ct2.setArrowColor(getResources().getColor(R.color.half_black));
        spinner_remarks_ct2.setTextColor(getResources().getColor(R.color.app_color));
        spinner_remarks_ct2.setTypeface(null, Typeface.BOLD);

        switch (userVO.gName) {
            case "CSS":
                List<String> dataset = Arrays.asList("Wet stains/Dampness", "Droplets");
                spinner_remarks_ct2.setItems(dataset);
                break;
            case "RTO":
                spinner_remarks_ct2.setItems(spinnerOptions);
                break;
        }

        spinner_remarks_ct2.setRevealPopup(true);

        spinner_remarks_ct2.setOnItemSelectedListener(null);


        if (detailVO.remarks2.length() > 0) {

            spinner_remarks_ct2.setSelectedIndex(Utility.getSelectedIndex(new ArrayList<>(spinnerOptions), detailVO.remarks2));

        }
        spinner_remarks_ct2.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                detailVO.remarks2 = item.toString();
                updateWaterTestDetail();
            }
        });


        // A stored signature path is shown as a local file when that file exists, and the
        // signature box is then locked. Otherwise the path is treated as a remote address, such as
        // one written by the image pull, and loaded with Glide. With no signature yet, a tap
        // creates a temp file in the PMSign folder and opens the signature pad.
        if (detailVO != null && detailVO.cssSign.length() > 0) {
            File imageFile = new File(detailVO.cssSign);
            if (imageFile.exists()) {
                mimg_css.setImageURI(Uri.fromFile(imageFile));
                mimg_css.setEnabled(false);
                mimg_css.setOnClickListener(null);
            } else {
                // DiskCacheStrategy.ALL caches both the downloaded image and the resized one, so a
                // synced signature can be shown again without fetching it anew.
                Glide.with(this)
                        .load(detailVO.cssSign)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .into(mimg_css);
            }
        } else {
            mimg_css.setEnabled(true);
            mimg_css.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The file name comes from the pre_hip_water_test_image_name pattern, filled
                    // with the test code and the CSS_SIGN label. prepareImageFile then appends
                    // random digits and .jpg.
                    String fileName = String.format(getResources().getString(R.string.pre_hip_water_test_image_name), detailVO.testCode, getResources().getString(R.string.CSS_SIGN));
                    File imageFile = prepareImageFile("PMSign", fileName);
                    if (imageFile == null) {
                        Snackbar.make(toolbar, "Unable to find specific folder to save image!", Snackbar.LENGTH_LONG).show();
                        return;
                    }
                    ImageProperties imageProperties = new ImageProperties();
                    imageProperties.waterTestId = String.valueOf(detailVO.id);
                    imageProperties.testCode = detailVO.testCode;
                    imageProperties.title = getResources().getString(R.string.css_sign_title);
                    imageProperties.imageName = imageFile.getAbsolutePath();
                    imageProperties.requestCode = RESULT_CSS_SIGN_IMG;
                    imageProperties.imageFile = imageFile;
                    revealSignaturePadDialog(imageProperties);
                }
            });
        }
        // The RTO signature follows the same rules, saving into the RTOSign folder with request
        // code RESULT_RTO_SIGN_IMG.
        if (detailVO != null && detailVO.rtoSign.length() > 0) {
            File imageFile = new File(detailVO.rtoSign);
            if (imageFile.exists()) {
                mimg_rto.setImageURI(Uri.fromFile(imageFile));
                mimg_rto.setEnabled(false);
                mimg_rto.setOnClickListener(null);
            } else {
                Glide.with(this)
                        .load(detailVO.rtoSign)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .into(mimg_rto);
            }
        } else {
            mimg_rto.setEnabled(true);
            mimg_rto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String fileName = String.format(getResources().getString(R.string.pre_hip_water_test_image_name), detailVO.testCode, getResources().getString(R.string.RTO_SIGN));
                    File imageFile = prepareImageFile("RTOSign", fileName);
                    if (imageFile == null) {
                        Snackbar.make(toolbar, "Unable to find specific folder to save image!", Snackbar.LENGTH_LONG).show();
                        return;
                    }
                    ImageProperties imageProperties = new ImageProperties();
                    imageProperties.waterTestId = String.valueOf(detailVO.id);
                    imageProperties.testCode = detailVO.testCode;
                    imageProperties.title = getResources().getString(R.string.rto_sign);
                    imageProperties.imageName = imageFile.getAbsolutePath();
                    imageProperties.requestCode = RESULT_RTO_SIGN_IMG;
                    imageProperties.imageFile = imageFile;
                    revealSignaturePadDialog(imageProperties);
                }
            });
        }

        // The RTO check here reads the G_Code preference, not the userVO.gName used elsewhere. For
        // other roles, a photo may be added while photo_Count is below the cap. With 3 photos and
        // a cap of 4, one more is allowed; at 4, the toast appears instead.
        addNewPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String roleCode = PreferenceConnector.readString(PreHipWaterTestActivity.this, "G_Code", "");
                if (roleCode.equalsIgnoreCase("RTO")) {
                    Toast.makeText(PreHipWaterTestActivity.this, "Not able to add Images!", Toast.LENGTH_SHORT).show();
                } else {
                    if (photo_Count < max_photo_count) {
                        // A timestamp with one-second resolution forms the name prefix.
                        // File.createTempFile adds random digits, so two photos taken in the same
                        // second still get different files.
                        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                        String fileName = String.format(getResources().getString(R.string.pre_hip_water_test_image_name), detailVO.testCode, timeStamp);
                        File imageFile = prepareImageFile("Photos", fileName);
                        if (imageFile == null) {
                            Snackbar.make(toolbar, "Unable to find specific folder to save image!", Snackbar.LENGTH_LONG).show();
                            return;
                        }
                        ImageProperties imageProperties = new ImageProperties();
                        // Photo targets carry the header row's id and code, while signature
                        // targets carry detailVO's.
                        imageProperties.waterTestId = waterTestVO.id;
                        imageProperties.testCode = waterTestVO.testCode;
                        imageProperties.title = getResources().getString(R.string.water_test_title);
                        imageProperties.imageName = imageFile.getAbsolutePath();
                        imageProperties.imageFile = imageFile;
                        imageProperties.requestCode = RESULT_LIST_IMG;
                        revealCameraOptions(imageProperties);
                    } else {
                        Toast.makeText(PreHipWaterTestActivity.this, "Added maximum no of Photos  ", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // The role settings here override everything set above. RTO users can only sign in the RTO
        // box and press Verify: every result box, time button, remark field and spinner is
        // disabled, and Save is hidden. Any other group hides the RTO signature and Verify and
        // keeps Save active. Re-enabling the CSS image does not reopen the pad when a local
        // signature is shown, because its click listener was cleared above.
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
                rtosigntitle.setVisibility(View.GONE);
                mtxt_verified.setVisibility(View.GONE);
                mtxt_verified.setBackground(getResources().getDrawable(R.drawable.button_grey));
                mtxt_save.setEnabled(true);
                mtxt_save.setBackground(getResources().getDrawable(R.drawable.button_indigo));
                break;
        }
        // Save runs its checks in order and stops at the first failure: first the signature of the
        // user's own group, then the results, then the remarks. Only when all of them pass is
        // status "2" written to both rows and the section times and free-text remarks copied from
        // the views into detailVO.
        mtxt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The check uses contains, so any group name that includes RTO or CSS matches. A
                // group name containing neither skips the signature check entirely.
                if (userVO.gName.contains("RTO")) {
                    if (detailVO.rtoSign.isEmpty()) {
                        Toast.makeText(PreHipWaterTestActivity.this, "Put RTO signature", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else if (userVO.gName.contains("CSS")) {
                    if (detailVO.cssSign.isEmpty()) {
                        Toast.makeText(PreHipWaterTestActivity.this, "Put CSS signature", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // Version "0" requires all four results. Other versions require only the section
                // named by Toilet_Type; for example, with Toilet_Type "3" only commonToilet must
                // be non-empty. An unknown Toilet_Type leaves the list empty, so nothing is
                // checked.
                if (waterTestVO.getVersion().equals("0")) {
                    List<String> valuesToCheck = new ArrayList<>();
                    valuesToCheck.add(detailVO.masterToilet);
                    valuesToCheck.add(detailVO.toiletBathroom);
                    valuesToCheck.add(detailVO.commonToilet);
                    valuesToCheck.add(detailVO.commonToilet2);
                    if (valuesToCheck.contains("")) {
                        Snackbar.make(toolbar, "Values are missing!", Snackbar.LENGTH_LONG).show();
                        return;
                    }
                } else {
                    List<String> valuesToCheck = new ArrayList<>();
                    if (detailVO.Toilet_Type.equals("1")) {
                        valuesToCheck.add(detailVO.masterToilet);
                    } else if (detailVO.Toilet_Type.equals("2")) {
                        valuesToCheck.add(detailVO.toiletBathroom);
                    } else if (detailVO.Toilet_Type.equals("3")) {
                        valuesToCheck.add(detailVO.commonToilet);
                    } else if (detailVO.Toilet_Type.equals("4")) {
                        valuesToCheck.add(detailVO.commonToilet2);
                    }
                    if (valuesToCheck.contains("")) {
                        Snackbar.make(toolbar, "Values are missing!", Snackbar.LENGTH_LONG).show();
                        return;
                    }
                }

                // Either ReTest remark in any section blocks saving. The remark stays stored, but
                // the status is not changed.
                List<String> remarksValuesToCheck = new ArrayList<>();
                remarksValuesToCheck.add(detailVO.remarks);
                remarksValuesToCheck.add(detailVO.remarks1);
                remarksValuesToCheck.add(detailVO.remarks2);
                remarksValuesToCheck.add(detailVO.remarks3);

                if (remarksValuesToCheck.contains("ReTest required by UFU") || remarksValuesToCheck.contains("ReTest required by LFU")) {
                    Snackbar.make(toolbar, "Invalid remarks marked!", Snackbar.LENGTH_LONG).show();
                } else {
                    // updateWaterTest receives true for the header row. The detail row is marked
                    // "Sync", which makes pullWaterTestsDeatils keep this local copy instead of
                    // overwriting it with server data.
                    waterTestVO.status = "2";
                    dbHelper.updateWaterTest(waterTestVO, true);
                    detailVO.syncStatus = "Sync";
                    detailVO.status = "2";
                    detailVO.KTStartDate = KT_ST_edit.getText().toString();
                    detailVO.KTEndDate = KT_ET_edit.getText().toString();
                    detailVO.OtherKTRemarks1 = ktRemarks.getText().toString();
                    detailVO.MTStartDate = MT_ST_edit.getText().toString();
                    detailVO.MTEndDate = Mt_ET_edit.getText().toString();
                    detailVO.OtherMTRemarks1 = mbrtRemarks.getText().toString();
                    detailVO.CT1StartDate = ENedit3.getText().toString();
                    detailVO.CT1EndDate = STedit3.getText().toString();
                    detailVO.OtherCT1Remarks1 = ct1Remarks.getText().toString();
                    detailVO.CT2StartDate = ENedit4.getText().toString();
                    detailVO.CT2EndDate = STedit4.getText().toString();
                    detailVO.OtherCT2Remarks1 = ct2Remarks.getText().toString();

                    // This save also rebinds the screen, which redraws the times from detailVO
                    // through Utility.timeForView.
                    updateWaterTestDetail();
                    Snackbar.make(toolbar, "Water Test details updated!", Snackbar.LENGTH_LONG).show();
                    // When online, the button is locked and shows a wait text while
                    // InsertDatasWaterTest posts the row. When offline, the data stays local and
                    // onBackPressed returns to the list.
                    if (Utility.isNetworkAvailable(PreHipWaterTestActivity.this)) {
                        mtxt_save.setEnabled(false);
                        mtxt_save.setClickable(false);
                        mtxt_save.setText("Please Wait.....");
                        InsertDatasWaterTest();
                        Toast.makeText(PreHipWaterTestActivity.this, "Data saved & started to sync", Toast.LENGTH_SHORT).show();
                    } else {
                        onBackPressed();
                        Toast.makeText(PreHipWaterTestActivity.this, "Data saved locally.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Verify mirrors Save but sets status "3". It skips the result and remark checks, so only
        // the signature check applies.
        mtxt_verified.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (userVO.gName.contains("RTO")) {
                    if (detailVO.rtoSign.isEmpty()) {
                        Toast.makeText(PreHipWaterTestActivity.this, "Put RTO signature", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else if (userVO.gName.contains("CSS")) {
                    if (detailVO.cssSign.isEmpty()) {
                        Toast.makeText(PreHipWaterTestActivity.this, "Put CSS signature", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                waterTestVO.status = "3";
                dbHelper.updateWaterTest(waterTestVO, true);
                detailVO.syncStatus = "Sync";
                detailVO.status = "3";
                detailVO.KTStartDate = KT_ST_edit.getText().toString();
                detailVO.KTEndDate = KT_ET_edit.getText().toString();
                detailVO.OtherKTRemarks1 = ktRemarks.getText().toString();
                detailVO.MTStartDate = MT_ST_edit.getText().toString();
                detailVO.MTEndDate = Mt_ET_edit.getText().toString();
                detailVO.OtherMTRemarks1 = mbrtRemarks.getText().toString();
                detailVO.CT1StartDate = ENedit3.getText().toString();
                detailVO.CT1EndDate = STedit3.getText().toString();
                detailVO.OtherCT1Remarks1 = ct1Remarks.getText().toString();
                detailVO.CT2StartDate = ENedit4.getText().toString();
                detailVO.CT2EndDate = STedit4.getText().toString();
                detailVO.OtherCT2Remarks1 = ct2Remarks.getText().toString();
                updateWaterTestDetail();
                Snackbar.make(toolbar, "Water Test details updated!", Snackbar.LENGTH_LONG).show();
                if (Utility.isNetworkAvailable(PreHipWaterTestActivity.this)) {
                    InsertDatasWaterTest();
                    Toast.makeText(PreHipWaterTestActivity.this, "Data saved & started to sync", Toast.LENGTH_SHORT).show();
                } else {
                    onBackPressed();
                    Toast.makeText(PreHipWaterTestActivity.this, "Data saved locally.", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Finds the detail row for this test. For Version "0" it matches by testCode alone; otherwise
     * it matches by testCode plus the contractorName column, which holds the WT_Detail_Code for
     * versioned tests. When no row exists, it seeds one from the header row, stores it and creates
     * the photo folders, so detailVO is non-null whenever this method returns normally.
     */
    private void prepareWaterTestDetails() {
        if (waterTestVO.Version.equals("0")) {
            detailVO = dbHelper.getWaterTestDetail(String.format("%s = %s", "testCode", quoteSql(waterTestVO.testCode)));
        } else {
            detailVO = dbHelper.getWaterTestDetail(String.format("%s = %s AND %s = %s", "testCode", quoteSql(waterTestVO.testCode), "contractorName", quoteSql(waterTestVO.WT_Detail_Code)));
        }
        if (detailVO == null) {
            detailVO = new WaterTestDetailVO();
            // The local id comes from utility.nextWaterTestLocalId. InsertDatasWaterTest later
            // sends this id only when it is positive, and sends 0 otherwise.
            detailVO.id = utility.nextWaterTestLocalId(this, dbHelper);
            detailVO.testCode = waterTestVO.testCode;
            detailVO.testDate = waterTestVO.testDate;
            detailVO.projectId = waterTestVO.projectId;
            detailVO.projectName = waterTestVO.projectName;
            detailVO.precinctId = waterTestVO.precinctId;
            detailVO.precinctName = waterTestVO.precinctName;
            detailVO.blockId = waterTestVO.blockId;
            detailVO.blockNo = waterTestVO.blockNo;
            detailVO.floorNo = waterTestVO.floorNo;
            detailVO.unitId = waterTestVO.unitId;
            detailVO.unitNo = waterTestVO.unitNo;
            detailVO.ownerName = waterTestVO.ownerName;
            detailVO.appointmentDate = waterTestVO.appointmentDate;
            detailVO.testConductedTime = waterTestVO.testConductedTime;
            detailVO.testInspectedTime = waterTestVO.testInspectedTime;
            detailVO.masterToilet = waterTestVO.masterToilet;
            detailVO.remarks = waterTestVO.remarks;
            detailVO.commonToilet = waterTestVO.commonToilet;
            detailVO.remarks1 = waterTestVO.remarks1;
            detailVO.commonToilet2 = waterTestVO.commonToilet2;
            detailVO.remarks2 = waterTestVO.remarks2;
            detailVO.toiletBathroom = waterTestVO.toiletBathroom;
            detailVO.remarks3 = waterTestVO.remarks3;
            // Some header values go into detail fields with different names: css_Name into
            // ownerSign, rto_Name into ownerDate and wdpkey into contractorSign.
            detailVO.ownerSign = waterTestVO.css_Name;
            detailVO.ownerDate = waterTestVO.rto_Name;
            detailVO.contractorSign = waterTestVO.wdpkey;
            detailVO.contractorDate = waterTestVO.contractorDate;
            detailVO.WT_Detail_Code = waterTestVO.WT_Detail_Code;
            detailVO.Toilet_Type = waterTestVO.Toilet_Type;
            detailVO.Version = waterTestVO.Version;
            detailVO.consultantName = waterTestVO.consultantName;
            detailVO.technicianAssigned = waterTestVO.technicianAssigned;
            detailVO.rtoAssigned = waterTestVO.rtoAssigned;
            detailVO.createdBy = waterTestVO.createdBy;
            detailVO.createdDate = waterTestVO.createdDate;


            dbHelper.insertWaterTestDetail(detailVO);
            prepareFolderStructure();
        }
    }

    @OnClick(R.id.back)
    public void onBackSelected(View view) {
        onBackPressed();
    }

    /**
     * CLEAR_TOP returns to an existing dashboard instance and closes the screens above it, instead
     * of stacking a new dashboard.
     */
    @OnClick(R.id.home)
    public void onHomeSelected(View view) {
        Intent intent = new Intent(this, NewDashBoard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        Utility.slideLeftToRight(PreHipWaterTestActivity.this);
    }

    /**
     * Back goes to the list screen with CLEAR_TOP and allow.reload set to false, instead of simply
     * finishing. super is not called, so this activity is closed only by the CLEAR_TOP navigation.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, PreHipWaterTestListActivity.class);
        intent.putExtra("allow.reload", false);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        Utility.slideLeftToRight(PreHipWaterTestActivity.this);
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
     * Creates one directory for each folder entry registered for the PreHIP/WaterTest process, at
     * Pictures/precinct/block/unit/folderPath, with WT_Detail_Code added as a last level when
     * Version is not "0". It is called when prepareWaterTestDetails seeds a new detail row.
     */
    private void prepareFolderStructure() {
        String query = String.format("%s = '%s' AND %s = '%s'",
                "process", "PreHIP", "userfunction", "WaterTest");

        List<FolderVO> folderVOS = dbHelper.getAllFolderStructures(query);
        for (FolderVO folderVO : folderVOS) {
            File rootDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File projectRootDir;
            if (waterTestVO.Version.equals("0")) {
                projectRootDir = new File(String.format("%s/%s/%s/%s/%s",
                        rootDir.getAbsolutePath(),
                        waterTestVO.precinctId,
                        waterTestVO.blockId,
                        waterTestVO.unitId,
                        folderVO.path));
            } else {
                projectRootDir = new File(String.format("%s/%s/%s/%s/%s/%s",
                        rootDir.getAbsolutePath(),
                        waterTestVO.precinctId,
                        waterTestVO.blockId,
                        waterTestVO.unitId,
                        folderVO.path,
                        waterTestVO.WT_Detail_Code));
            }

            // mkdirs also creates any missing parent directories along the path.
            if (!projectRootDir.exists()) {
                projectRootDir.mkdirs();
            }
            Logger.d("Conditions survey root directory done!");
        }
    }

    /**
     * Saves the target in imgProperties for onActivityResult, then offers camera, gallery or
     * cancel. The camera route starts the SurfaceViewUtil screen with the target file path, the
     * class tag "Water" and the request code as text, for example "3" for a list photo.
     */
    protected void revealCameraOptions(final ImageProperties imageProperties) {
        imgProperties = imageProperties;
        // setup the alert builder
        final CharSequence[] options = {
                "Take Photo", "Choose from Gallery", "Cancel"
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(imageProperties.title);
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (options[i].equals("Take Photo")) {
                    Intent takePictureIntent = new Intent(PreHipWaterTestActivity.this, SurfaceViewUtil.class);
                    // resolveActivity returns null when no activity can handle the intent; in that
                    // case nothing is launched and no message is shown.
                    if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                        if (imageProperties.imageFile != null) {
                            imageFilePath = imageProperties.imageFile.getAbsolutePath();
                            takePictureIntent.putExtra("filePath", imageFilePath);
                            takePictureIntent.putExtra("class", "Water");
                            takePictureIntent.putExtra("type", "" + imageProperties.requestCode);
                            // PIC_OPTION 1 marks the camera route for onActivityResult.
                            PIC_OPTION = 1;
                            startActivity(takePictureIntent);
                        }
                    }
                } else if (options[i].equals("Choose from Gallery")) {
                    // The gallery picker allows as many images as remain under the cap; with a cap
                    // of 8 and 5 photos, up to 3 can be picked. The picked URIs arrive in
                    // onMultiImageSelected.
                    BSImagePicker singleSelectionPicker = new BSImagePicker.Builder("com.cylaVan.provider")
                            .setMaximumDisplayingImages(Integer.MAX_VALUE)
                            .isMultiSelect()
                            .setMinimumMultiSelectCount(1)
                            .setMaximumMultiSelectCount(max_photo_count - photo_Count)
                            .build();
                    singleSelectionPicker.show(getSupportFragmentManager(), "picker");
                } else if (options[i].equals("Cancel")) {
                    PIC_OPTION = 0;
                    dialogInterface.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Opens a signature pad in a dialog. Save and Clear become enabled once something is drawn and
     * are disabled again when the pad is cleared. Save writes the bitmap into the prepared file
     * and stores its path in the CSS or RTO signature field according to the request code, which
     * also rebinds the screen.
     */
    protected void revealSignaturePadDialog(final ImageProperties imageProperties) {
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.view_signature_pad))
                .setHeader(R.layout.view_handover_popup_title)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();

        TextView title = (TextView) dialog.getHeaderView().findViewById(R.id.titleText);
        title.setText(imageProperties.title);
        final Button save = (Button) dialog.getHolderView().findViewById(R.id.save);
        save.setText(getResources().getString(R.string.save));

        final Button clear = (Button) dialog.getHolderView().findViewById(R.id.clear);

        SignaturePad signaturePad = (SignaturePad) dialog.getHolderView().findViewById(R.id.signaturePad);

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
                Bitmap signatureBitmap = signaturePad.getSignatureBitmap();
                File outFile = utility.saveImageFromBitmap(PreHipWaterTestActivity.this, signatureBitmap, imageProperties.imageFile);
                // A null file means utility.saveImageFromBitmap could not write the image. The
                // dialog stays open, so the user can try again.
                if (outFile == null) {
                    Snackbar.make(toolbar, "Unable to save image!", Snackbar.LENGTH_LONG).show();
                    return;
                }
                // Only the two signature codes are handled; any other code writes the file without
                // recording its path.
                switch (imageProperties.requestCode) {
                    case RESULT_CSS_SIGN_IMG:
                        updateCSSSignPath(outFile.getAbsolutePath());
                        break;
                    case RESULT_RTO_SIGN_IMG:
                        updateRtoSignPath(outFile.getAbsolutePath());
                        break;
                }
                dialog.dismiss();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signaturePad.clear();
            }
        });
        dialog.show();
    }

    /**
     * Only successful results are handled; any other result code shows a snackbar. A speech result
     * adds the first recognised phrase to the open photo in white. A list-photo result is either
     * decoded, date-stamped and saved, or, for a gallery file, compressed at quality 80; the
     * annotation dialog then opens on it. Any other request code just rebinds the screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case txt_RequestCode:
                    if (resultCode == RESULT_OK && data != null) {
                        ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        Toast.makeText(this, result.get(0), Toast.LENGTH_SHORT).show();
                        mPhotoEditor.addText(result.get(0), Color.WHITE);
                    }
                    break;
                case RESULT_LIST_IMG:
                    File outFile = null;
                    // Without returned data, the editor opens the prepared target path directly,
                    // and previewImageEditorView reports the case where that file does not exist.
                    if (data != null && data.getData() != null) {
                        try {
                            if (PIC_OPTION == 1) {
                                Bitmap photo;
                                // try-with-resources closes the stream even if decoding throws.
                                // Any exception in this block is only logged, and no editor opens.
                                try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                                    photo = BitmapFactory.decodeStream(in);
                                }
                                // Camera photos receive the date stamp from textOnImg before being
                                // written into the target file.
                                outFile = utility.saveImageFromBitmap(PreHipWaterTestActivity.this, textOnImg(photo), imgProperties.imageFile);
                            } else if (PIC_OPTION == 2) {
                                // Gallery files are resolved to a file path by utility.getFilePath
                                // and compressed into the target folder under the target file's
                                // own name.
                                File sourceFile = new File(utility.getFilePath(PreHipWaterTestActivity.this, data.getData()));
                                Compressor compressor = new Compressor(this);
                                outFile = compressor
                                        .setQuality(80)
                                        .setDestinationDirectoryPath(imgProperties.imageFile.getParent())
                                        .compressToFile(sourceFile, imgProperties.imageFile.getName());
                            }

                            if (outFile != null) {
                                previewImageEditorView(outFile.getAbsolutePath(), RESULT_LIST_IMG);
                            }
                        } catch (Exception ex) {
                            Logger.e(ex.getMessage(), ex);
                        }
                    } else {
                        previewImageEditorView(imgProperties.imageFile.getAbsolutePath(), RESULT_LIST_IMG);
                    }
                    break;

                default:
                    reInflateViews();
                    break;
            }


        } else
            Snackbar.make(toolbar, "Please select valid option!", Snackbar.LENGTH_LONG).show();
    }

    /**
     * Stores the signature path, persists the row and rebinds the screen, which then shows the
     * file and locks that signature box.
     */
    protected void updateCSSSignPath(String imagePath) {
        detailVO.cssSign = imagePath;
        dbHelper.updateWaterTestDetail(detailVO);
        reInflateViews();
    }

    protected void updateRtoSignPath(String imagePath) {
        detailVO.rtoSign = imagePath;
        dbHelper.updateWaterTestDetail(detailVO);
        reInflateViews();
    }

    /**
     * Shared write path for result, remark, signature and photo-removal changes: it persists
     * detailVO and rebinds the whole screen.
     */
    protected void updateWaterTestDetail() {
        dbHelper.updateWaterTestDetail(detailVO);
        reInflateViews();
    }

    /**
     * Creates an empty .jpg in the folder registered for imageType (Photos, PMSign or RTOSign)
     * under this unit's tree, adding WT_Detail_Code when Version is not "0". It returns null when
     * the folder type is not registered or the file cannot be created. Unlike the folder builders,
     * it takes the path parts from detailVO, so detailVO must already be loaded.
     */
    private File prepareImageFile(String imageType, String fileNameWithoutExtension) {
        String query = String.format("%s = '%s' AND %s = '%s' AND %s = '%s'",
                "process", "PreHIP", "userfunction", "WaterTest", "fileType", imageType);
        FolderVO folderVO = dbHelper.getFolderEntry(query);
        if (folderVO == null)
            return null;

        File rootDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File projectRootDir;
        if (waterTestVO.Version.equals("0")) {
            projectRootDir = new File(String.format("%s/%s/%s/%s/%s",
                    rootDir.getAbsolutePath(),
                    detailVO.precinctId,
                    detailVO.blockId,
                    detailVO.unitId,
                    folderVO.path));
        } else {
            projectRootDir = new File(String.format("%s/%s/%s/%s/%s/%s",
                    rootDir.getAbsolutePath(),
                    detailVO.precinctId,
                    detailVO.blockId,
                    detailVO.unitId,
                    folderVO.path,
                    detailVO.WT_Detail_Code));
        }
        try {
            // createTempFile places random digits between the prefix and the .jpg suffix. The
            // prefix must be at least three characters long.
            return File.createTempFile(
                    fileNameWithoutExtension,  /* prefix */
                    ".jpg",         /* suffix */
                    projectRootDir      /* directory */
            );
        } catch (IOException ex) {
            Logger.e(ex.getMessage(), ex);
        }
        return null;
    }


    /**
     * Chooses the grid's source. Local files in the photo folder come first when there are any
     * (green frame); otherwise the server image references for the test are used (orange frame).
     * For versioned tests the references are also filtered by day = WT_Detail_Code. The reference
     * query always uses photoFor "Photos", whatever value photofor has.
     */
    private void loadImagesArray(String photofor) {
        File rootDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        String query = String.format("%s = '%s' AND %s = '%s' AND %s = '%s'",
                "process", "PreHIP", "userfunction", "WaterTest", "fileType", photofor);
        FolderVO folderVO = dbHelper.getFolderEntry(query);
        if (folderVO == null)
            return;

        List<ImageVO> imageVOS;

        if (waterTestVO.Version.equals("0")) {
            imageVOS = dbHelper.getImageReferencesByQuery(String.format("%s = %s AND %s = '%s'", "caseId", quoteSql(waterTestVO.testCode), "photoFor", "Photos"));
        } else {
            imageVOS = dbHelper.getImageReferencesByQuery(String.format("%s = %s AND %s = '%s' AND %s = %s", "caseId", quoteSql(waterTestVO.testCode), "photoFor", "Photos", "day", quoteSql(detailVO.getWT_Detail_Code())));
        }
        File rootDirProject;
        if (waterTestVO.Version.equals("0")) {
            rootDirProject = new File(String.format("%s/%s/%s/%s/%s",
                    rootDir.getAbsolutePath(),
                    waterTestVO.precinctId,
                    waterTestVO.blockId,
                    waterTestVO.unitId,
                    folderVO.path));
        } else {
            rootDirProject = new File(String.format("%s/%s/%s/%s/%s/%s",
                    rootDir.getAbsolutePath(),
                    waterTestVO.precinctId,
                    waterTestVO.blockId,
                    waterTestVO.unitId,
                    folderVO.path,
                    waterTestVO.WT_Detail_Code));
        }
        try {
            if (rootDirProject.exists() && rootDirProject.isDirectory()) {
                List<Bitmap> bitmaps = new ArrayList<>();
                List<File> shownFiles = new ArrayList<>();
                File[] files = rootDirProject.listFiles();

                // Each remaining local file is decoded in full for the grid. photo_Count is then
                // taken from a fresh listing, so it excludes deleted files; for example, 5 files
                // with one under 1 KB give a count of 4.
                if (files != null && files.length > 0) {
                    photoLayout.setBackground(getResources().getDrawable(R.drawable.rounded_layout_green_padding));
                    for (File file : files) {
                        // Sizes are whole kilobytes from integer division, so a 900-byte file
                        // counts as 0 and is deleted.
                        long fileSizeInKB = Integer.parseInt(String.valueOf(file.length() / 1024));
                        if (fileSizeInKB < 1) {
                            file.delete();
                        } else {
                            bitmaps.add(BitmapFactory.decodeFile(file.getAbsolutePath()));
                            shownFiles.add(file);
                        }
                    }
                    photo_Count = rootDirProject.listFiles().length;
                    imageAdapter = new PhotoAdapter(this, 2, shownFiles, bitmaps);
                    photoRecyclerView.setAdapter(imageAdapter);
                } else if (imageVOS != null && imageVOS.size() > 0) {
                    photo_Count = imageVOS.size();
                    photoLayout.setBackground(getResources().getDrawable(R.drawable.rounded_layout_orange_padding));
                    imageAdapter = new PhotoAdapter(this, 2, imageVOS);
                    photoRecyclerView.setAdapter(imageAdapter);
                } else {
                    // An existing but empty folder with no server references produces an empty
                    // grid.
                    photo_Count = imageVOS.size();
                    photoLayout.setBackground(getResources().getDrawable(R.drawable.rounded_layout_orange_padding));
                    imageAdapter = new PhotoAdapter(this, 2, Arrays.asList(files), bitmaps);
                    photoRecyclerView.setAdapter(imageAdapter);
                }
            } else if (imageVOS != null && imageVOS.size() > 0) {
                photo_Count = imageVOS.size();
                photoLayout.setBackground(getResources().getDrawable(R.drawable.rounded_layout_orange_padding));
                imageAdapter = new PhotoAdapter(this, 2, imageVOS);
                photoRecyclerView.setAdapter(imageAdapter);
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            Logger.e(ex.getMessage(), ex);
        }
    }


    /**
     * Previews one photo. A path containing http is a server image: remove only reports that it is
     * already synced, and the remove button is hidden for RTO users and when the menu extra
     * contains 0. A local path shows the file, or the given bitmap when the file is gone, and
     * remove deletes the file.
     */
    public void previewImageView(final String imageFilePath, Bitmap photo) {
        if (imageFilePath.contains("http")) {
            DialogPlus dialog = DialogPlus.newDialog(this)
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
                                    Toast.makeText(PreHipWaterTestActivity.this, "Data already Synced", Toast.LENGTH_SHORT).show();
                                    break;
                            }
                            reInflateViews();
                        }
                    })
                    .create();
            if (userVO.gName.contains("RTO")) {
                Button buttonRemove = (Button) dialog.getHolderView().findViewById(R.id.remove);
                buttonRemove.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(menuVO.getExtra()) && menuVO.getExtra().contains("0")) {
                Button buttonRemove = (Button) dialog.getHolderView().findViewById(R.id.remove);
                buttonRemove.setVisibility(View.GONE);
            }

            TextView title = (TextView) dialog.getHeaderView().findViewById(R.id.titleText);
            ImageView imgPreview = (ImageView) dialog.getHolderView().findViewById(R.id.preview);
            title.setText("Water Test");

            Glide.with(this)
                    .load(imageFilePath)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .into(imgPreview);

            ImageView cancel = (ImageView) dialog.getHeaderView().findViewById(R.id.cancelImage);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Snackbar.make(toolbar, "Image changes not saved!", Snackbar.LENGTH_LONG).show();
                }
            });
            dialog.show();
        } else {

            DialogPlus dialog = DialogPlus.newDialog(this)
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
                                    File file = new File(imageFilePath);
                                    if (file.exists())
                                        file.delete();
                                    // updateWaterTestDetail already rebinds the screen. The rebind
                                    // after the switch runs again for every button, so the grid
                                    // and photo_Count reflect the deletion.
                                    updateWaterTestDetail();
                                    break;

                            }
                            reInflateViews();
                        }
                    })
                    .create();

            TextView title = (TextView) dialog.getHeaderView().findViewById(R.id.titleText);
            ImageView imgPreview = (ImageView) dialog.getHolderView().findViewById(R.id.preview);
            title.setText(getResources().getString(R.string.water_test_title));
            File file = new File(imageFilePath);
            if (file.exists()) {
                imgPreview.setImageURI(Uri.fromFile(file));
                imgPreview.setEnabled(false);
                imgPreview.setOnClickListener(null);
            } else if (photo != null) {
                imgPreview.setImageBitmap(photo);
                imgPreview.setEnabled(false);
                imgPreview.setOnClickListener(null);
            }
            ImageView cancel = (ImageView) dialog.getHeaderView().findViewById(R.id.cancelImage);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Snackbar.make(toolbar, "Image changes not saved!", Snackbar.LENGTH_LONG).show();
                }
            });
            dialog.show();
        }

    }

    /**
     * Preview for a server image reference; remove calls imagedelApi, which deletes the image on
     * the server and then locally. Only paths containing http open a dialog, and any other path
     * does nothing.
     */
    public void previewImageViewurl(final ImageVO imageVO) {
        if (imageVO.path.contains("http")) {
            DialogPlus dialog = DialogPlus.newDialog(this)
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
                            reInflateViews();
                        }
                    })
                    .create();
            if (userVO.gName.contains("RTO")) {
                Button buttonRemove = (Button) dialog.getHolderView().findViewById(R.id.remove);
                buttonRemove.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(menuVO.getExtra()) && menuVO.getExtra().contains("0")) {
                Button buttonRemove = (Button) dialog.getHolderView().findViewById(R.id.remove);
                buttonRemove.setVisibility(View.GONE);
            }

            TextView title = (TextView) dialog.getHeaderView().findViewById(R.id.titleText);
            ImageView imgPreview = (ImageView) dialog.getHolderView().findViewById(R.id.preview);
            title.setText("Water Test");

            Glide.with(this)
                    .load(imageVO.path)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .into(imgPreview);

            ImageView cancel = (ImageView) dialog.getHeaderView().findViewById(R.id.cancelImage);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Snackbar.make(toolbar, "Image changes not saved!", Snackbar.LENGTH_LONG).show();
                }
            });
            dialog.show();
        }
    }

    /**
     * Only request code 1 is handled, and only its first result (storage) decides whether the
     * denial toast appears. The screen carries on either way.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:

            {
                if (grantResults.length > 0
                        && grantResults[0]
                        == PackageManager.PERMISSION_GRANTED) {

                } else {
                    // permission denied, boo! Disable the
                    // functionality that depends on this permission.
                    Toast.makeText(this, "Permission denied to read your External storage", Toast.LENGTH_SHORT).show();
                }

                return;
            }
        }
    }

    /**
     * Opens the annotation dialog on an image file with brush mode on, using a red brush of size
     * 5. It stores the path and type in fields that the SAVE tool uses to overwrite the same file.
     * Cancel deletes the file, so a photo discarded here is removed from the folder as well. The
     * dialog cannot be dismissed by tapping outside it.
     */
    protected void previewImageEditorView(String imageFilePath, int type) {
        File imgFile = new File(imageFilePath);
        if (!imgFile.exists()) {
            Snackbar.make(toolbar, "Image file not found!", Snackbar.LENGTH_LONG).show();
            return;
        }
        mDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.view_image_edit_preview_2))
                .setHeader(R.layout.view_popup_title_with_cancel)
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .create();
        mPhotoPath = imageFilePath;
        mPhotoType = type;
        mStickerBSFragment = new StickerBSFragment();
        mStickerBSFragment.setStickerListener(this);
        TextView title = (TextView) mDialog.getHeaderView().findViewById(R.id.titleText);
        title.setText(getResources().getString(R.string.mark_image));
        final RecyclerView rvTools = (RecyclerView) mDialog.getHolderView().findViewById(R.id.rvConstraintTools);
        EditingToolsAdapter mEditingToolsAdapter = new EditingToolsAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvTools.setLayoutManager(layoutManager);
        rvTools.setAdapter(mEditingToolsAdapter);

        mPhotoEditorView = (PhotoEditorView) mDialog.getHolderView().findViewById(R.id.photoEditorView);
        mPhotoEditorView.getSource().setImageURI(Uri.fromFile(imgFile));
        mZoomView = (LoupeView) mDialog.getHolderView().findViewById(R.id.zoomView);
        mZoomView.setImageURI(Uri.fromFile(imgFile));
        // The loupe magnifies by a factor of 2 within a radius of 100, and it replaces the editor
        // view only while the ZOOM tool is selected.
        mZoomView.setMFactor(2);
        mZoomView.setRadius(100);
        // setPinchTextScalable lets added text be resized with a pinch gesture.
        mPhotoEditor = new PhotoEditor.Builder(this, mPhotoEditorView)
                .setPinchTextScalable(true)
                .build(); // build photo editor sdk
        mPhotoEditor.setBrushColor(getResources().getColor(R.color.red_dark));
        mPhotoEditor.setBrushSize(5);
        mPhotoEditor.setBrushDrawingMode(true);
        mPhotoEditor.setOnPhotoEditorListener(this);
        ImageView cancel = (ImageView) mDialog.getHeaderView().findViewById(R.id.cancelImage);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new File(mPhotoPath).delete();
                mDialog.dismiss();
                Snackbar.make(toolbar, "Image changes not saved!", Snackbar.LENGTH_LONG).show();
            }
        });
        mDialog.show();
    }

    /**
     * Tapping an existing text item reopens the text editor with that item's text and colour, and
     * the item is replaced when editing is done.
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
     * Every tool except ZOOM hides the loupe and shows the editor. Every tool except BRUSH turns
     * brush drawing off, so drawing resumes only after BRUSH is selected again.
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
                TextEditorDialogFragment.show(this)
                        .setOnTextEditorListener(new TextEditorDialogFragment.TextEditor() {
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
                // Free-form speech recognition in the device language. The text returns through
                // onActivityResult under txt_RequestCode, and devices without a recogniser show a
                // toast instead.
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Need to speak");
                try {
                    startActivityForResult(intent, txt_RequestCode);
                } catch (ActivityNotFoundException a) {
                    Toast.makeText(getApplicationContext(), "Sorry your device not supported",
                            Toast.LENGTH_SHORT).show();
                }
                break;
            case STICKER:
                mZoomView.setVisibility(View.INVISIBLE);
                mPhotoEditorView.setVisibility(View.VISIBLE);
                mPhotoEditor.setBrushDrawingMode(false);
                mStickerBSFragment.show(getSupportFragmentManager(), mStickerBSFragment.getTag());
                break;
            case SAVE:
                mZoomView.setVisibility(View.INVISIBLE);
                mPhotoEditorView.setVisibility(View.VISIBLE);
                mPhotoEditor.setBrushDrawingMode(false);
                try {
                    // An empty photo path returns here without closing the dialog. Otherwise
                    // saveAsFile overwrites the same file, and on success the rebind picks up the
                    // edited image.
                    if (mPhotoPath == null || mPhotoPath.length() == 0)
                        return;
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

    /**
     * Completion time sent with the detail row. When the stored API base address contains either
     * of two markers, the time is shifted forward by 28,800,000 ms (8 hours) and formatted with a
     * T separator; for example, a device time of 09:15:00 becomes 17:15:00. Otherwise the plain
     * device time is used, in yyyy-MM-dd HH:mm:ss format.
     */
    private String getCurrDateTimeForCompleted() {
        if (PreferenceConnector.readString(PreHipWaterTestActivity.this, "BASEURLAPI", "").contains("ecms") || PreferenceConnector.readString(PreHipWaterTestActivity.this, "BASEURLAPI", "").contains("Ngt100"))
            return (new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)).format(new Date(System.currentTimeMillis() + 28800000));
        else
            return (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).format(new Date());
    }

    /**
     * Subtracts four hours (14,400,000 ms) from the picked moment. Picking 14:30 gives 10:30:00,
     * and picking 02:00 gives 22:00:00 on the previous day. The result becomes the section's start
     * time shown to the user.
     */
    private String getCurrDateTimeForViewEndTime(long endTime) {
        return (new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH)).format(new Date(endTime - 4 * 60 * 60 * 1000L));
    }

    /**
     * Applies the same four-hour shift as the view version but uses the database format; the
     * result is stored as the view's tag.
     */
    private String getCurrDateTimeForDBEndTIme(long endTime) {
        return (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).format(new Date(endTime - 4 * 60 * 60 * 1000L));
    }

    /**
     * Escapes a value for SQLite and wraps it in single quotes, so O'Neil becomes 'O''Neil'.
     * String.valueOf turns null into the text null, so a null value becomes 'null' rather than SQL
     * NULL.
     */
    private static String quoteSql(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * A sticker chosen in the bottom sheet is added to the open photo.
     */
    @Override
    public void onStickerClick(Bitmap bitmap) {
        mPhotoEditor.addImage(bitmap);
    }

    /**
     * Posts detailVO as a one-item list with the user's code while a progress bar is shown. A
     * reply whose message is Success marks the detail row as synced by id and starts the signature
     * and photo uploads. Any other message is shown as a toast. When offline, it returns to the
     * list with reload=yes and finishes this screen.
     */
    private void InsertDatasWaterTest() {

        ApiInterface apiService = Utils.callRetrofit(this).create(ApiInterface.class);
        try {

            System.out.println("==============Login=========");

            if (NetworkClass.isNetworkAvailable(this)) {

                utility.previewProgressBar();
                utility.updateProgressBar("Pushing Datas...");
                WaterTestInsertUpdateRequestModel requestModel = new WaterTestInsertUpdateRequestModel();
                ArrayList<WaterTestInsertUpdateRequestModel.WaterTestDetail> surveyDetail = new ArrayList<>();

                // The section times are converted with Utility.formatDDMMtoyyddForDB1 from the
                // texts copied off the views, and the four literal values in the middle are sent
                // as written.
                WaterTestInsertUpdateRequestModel.WaterTestDetail waterModel = new WaterTestInsertUpdateRequestModel.WaterTestDetail(
                        detailVO.id > 0 ? detailVO.id : 0,
                        detailVO.testCode,
                        detailVO.projectId,
                        detailVO.projectName,
                        detailVO.precinctId,
                        detailVO.precinctName,
                        detailVO.blockId,
                        detailVO.blockNo,
                        detailVO.floorNo,
                        detailVO.unitId,
                        detailVO.unitNo,
                        detailVO.ownerName,
                        detailVO.appointmentDate,
                        detailVO.masterToilet,
                        detailVO.remarks,
                        detailVO.commonToilet,
                        detailVO.remarks1,
                        detailVO.commonToilet2,
                        detailVO.remarks2,
                        detailVO.toiletBathroom,
                        detailVO.remarks3,
                        waterTestVO.getTechnicianName(),
                        detailVO.technicianAssigned,
                        waterTestVO.rtoName,
                        detailVO.rtoAssigned,
                        detailVO.createdBy,
                        getCurrDateTimeForCompleted(),
                        detailVO.status,
                        "Synced",
                        "",
                        "",
                        "0",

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
                        detailVO.OtherCT2Remarks1,

                        detailVO.WT_Detail_Code,
                        detailVO.Toilet_Type);

                surveyDetail.add(waterModel);
                // The same user code is sent under both casings of the field name.
                requestModel.setUserCode(PreferenceConnector.readString(PreHipWaterTestActivity.this, "U_Code", ""));
                requestModel.setUser_Code(PreferenceConnector.readString(PreHipWaterTestActivity.this, "U_Code", ""));
                requestModel.setWaterTestDetails(surveyDetail);
                Log.e("request", new Gson().toJson(requestModel));
                Call<SuccessResponce> call = apiService.WaterTestInsertUpdate(requestModel);
                call.enqueue(new Callback<SuccessResponce>() {
                    @Override
                    public void onResponse(Call<SuccessResponce> call, final Response<SuccessResponce> response) {
                        Log.e("success_survey", new Gson().toJson(response.body()));

                        utility.dismissProgressBar();
                        if (response.isSuccessful()) {
                            if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                // Marks only this detail row, by its local id, as synced.
                                dbHelper.markPrehipWaterTestDetailsAsSyncedByID(String.valueOf(detailVO.id));
                                preparePrehipWaterTestImageArray();
                            } else {
                                Toast.makeText(PreHipWaterTestActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Utility.showErrorMessage(PreHipWaterTestActivity.this, "Unable to save Water Test");
                        }


                    }

                    @Override
                    public void onFailure(Call<SuccessResponce> call, Throwable t) {

                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", "" + t.getMessage());

                        Toast.makeText(PreHipWaterTestActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();

                    }
                });
            } else {


                Intent i = new Intent(PreHipWaterTestActivity.this, PreHipWaterTestListActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Bundle b = new Bundle();
                b.putString("reload", "yes");

                i.putExtras(b);
                startActivity(i);

                finish();


                Toast.makeText(PreHipWaterTestActivity.this, "Data saved locally", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("SurveySynCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }

    /**
     * Uploads photos one at a time. It takes the first file in the photo folder, and after a
     * successful reply uploadFile deletes that file and calls this method again. When the folder
     * is empty, it returns to the list screen with reload=yes and finishes. If the first file
     * already has an image reference for this test, or is under 1 KB and gets deleted, the chain
     * stops there.
     */
    private void waterTestImageUploadIterator() {
        File rootDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        String query = String.format("%s = '%s' AND %s = '%s' AND %s = '%s'",
                "process", "PreHIP", "userfunction", "WaterTest", "fileType", "Photos");
        FolderVO folderVO = dbHelper.getFolderEntry(query);
        if (folderVO == null)
            return;

        File rootDirProject;
        if (waterTestVO.Version.equals("0")) {
            rootDirProject = new File(String.format("%s/%s/%s/%s/%s",
                    rootDir.getAbsolutePath(),
                    waterTestVO.precinctId,
                    waterTestVO.blockId,
                    waterTestVO.unitId,
                    folderVO.path));
        } else {
            rootDirProject = new File(String.format("%s/%s/%s/%s/%s/%s",
                    rootDir.getAbsolutePath(),
                    waterTestVO.precinctId,
                    waterTestVO.blockId,
                    waterTestVO.unitId,
                    folderVO.path,
                    waterTestVO.WT_Detail_Code));
        }
        try {
            if (rootDirProject.exists() && rootDirProject.isDirectory()) {
                File[] scannedFiles = rootDirProject.listFiles();
                // listFiles gives no guaranteed order, so the file system decides which photo is
                // uploaded first.
                if (scannedFiles.length > 0) {
                    File file = scannedFiles[0];

                    //Verify if image already exists
                    ImageVO imageVO = dbHelper.getImageReferenceByQuery(String.format("%s = %s AND %s = %s",
                            "caseId", quoteSql(detailVO.testCode), "photoName", quoteSql(file.getName())));

                    if (imageVO != null)
                        return;
                    long fileSizeInKB = Integer.parseInt(String.valueOf(file.length() / 1024));
                    if (fileSizeInKB < 1) {
                        file.delete();
                    }
                    if (file.exists()) {
                        try {
                            uploadFile(true,
                                    file,
                                    detailVO.precinctName,
                                    detailVO.blockNo,
                                    detailVO.unitNo,
                                    "Photos",
                                    detailVO.projectName,
                                    detailVO.testCode,
                                    detailVO.appointmentDate,
                                    "0",
                                    detailVO.WT_Detail_Code,
                                    detailVO.Toilet_Type);
                        } catch (Exception ex) {
                            utility.dismissProgressBar();
                            Logger.e(ex.getMessage(), ex);
                            Snackbar.make(toolbar, "Unable to upload image!", Snackbar.LENGTH_LONG).show();
                        }
                    }
                } else {
                    Intent i = new Intent(PreHipWaterTestActivity.this, PreHipWaterTestListActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Bundle b = new Bundle();
                    b.putString("reload", "yes");

                    i.putExtras(b);
                    startActivity(i);

                    finish();

                }
            }
        } catch (Exception exImage) {
            FirebaseCrashlytics.getInstance().recordException(exImage);
            Logger.e(exImage.getMessage(), exImage);
        }
    }

    /**
     * Uploads the CSS signature and then the RTO signature, each only when it has a path and no
     * saved reference yet (either no reference, or imageSaved "NO"). Each file first goes through
     * utility.prepareCompressedImage, and a file under 1 KB is deleted instead of uploaded. The
     * photo chain then starts without waiting for the signature replies.
     */
    private void preparePrehipWaterTestImageArray() {
        // A row count below zero skips every upload.
        int waterTestCount = dbHelper.numberOfWaterTestRows();
        if (waterTestCount < 0) {
            Logger.d("Skipping data syncing");
            return;
        }

        if (detailVO.cssSign.length() > 0) {
            ImageVO imageVO = dbHelper.getImageReferenceByQuery(String.format("%s = %s AND %s = '%s'",
                    "caseId", quoteSql(detailVO.testCode), "photoFor", "PMSign"));
            if (imageVO == null || imageVO.imageSaved.equals("NO")) {
                File file = new File(detailVO.cssSign);
                long fileSizeInKB = Integer.parseInt(String.valueOf(file.length() / 1024));
                if (fileSizeInKB < 1) {
                    file.delete();
                }
                if (file.exists()) {
                    try {
                        utility.prepareCompressedImage(PreHipWaterTestActivity.this, file);
                        imageVO = new ImageVO(detailVO);
                        imageVO.projectCode = "PC00001";
                        imageVO.photoFor = "PMSign";
                        imageVO.photo = file.getAbsolutePath();
                        imageVO.photoName = file.getName();
                        uploadFile(false,
                                file, detailVO.precinctName, detailVO.blockNo, detailVO.unitNo, "PMSign", detailVO.projectName, detailVO.testCode, detailVO.appointmentDate,"0",detailVO.WT_Detail_Code,detailVO.Toilet_Type);
                    } catch (IOException ex) {
                        Logger.e(ex.getMessage(), ex);
                    }
                }
            }
        }

        if (detailVO.rtoSign.length() > 0) {
            ImageVO imageVO = dbHelper.getImageReferenceByQuery(String.format("%s = %s AND %s = '%s'",
                    "caseId", quoteSql(detailVO.testCode), "photoFor", "RTOSign"));
            if (imageVO == null || imageVO.imageSaved.equals("NO")) {
                File file = new File(detailVO.rtoSign);
                long fileSizeInKB = Integer.parseInt(String.valueOf(file.length() / 1024));
                if (fileSizeInKB < 1) {
                    file.delete();
                }
                if (file.exists()) {
                    try {
                        utility.prepareCompressedImage(PreHipWaterTestActivity.this, file);
                        imageVO = new ImageVO(detailVO);
                        imageVO.projectCode = "PC00001";
                        imageVO.photoFor = "RTOSign";
                        imageVO.photo = file.getAbsolutePath();
                        imageVO.photoName = file.getName();
                        uploadFile(false,
                                file, detailVO.precinctName, detailVO.blockNo, detailVO.unitNo, "RTOSign", detailVO.projectName, detailVO.testCode, detailVO.appointmentDate,"0",detailVO.WT_Detail_Code,detailVO.Toilet_Type);
                    } catch (IOException ex) {
                        Logger.e(ex.getMessage(), ex);
                    }
                }
            }
        }
        waterTestImageUploadIterator();
    }

    /**
     * Sends one file as the multipart part FileName, along with text parts for location, folder
     * type, project name, test code, appointment date, key, WT_Detail_Code, toilet type and user
     * code. Callers pass the precinct name as area, the block number as block, the unit number as
     * zone and the folder type as level; the interface receives them in the order area, zone,
     * block, level. A progress bar is shown for each upload.
     */
    private void uploadFile(final boolean isWaterTestImage,
                            final File file,
                            String sArea,
                            String sBlock,
                            String sZone,
                            String sLevel,
                            String sProjectCode,
                            String sCase_id, String sCase_date, String pkey, String WT_Detail_Code, String Toilet_Type) {
        utility.previewProgressBar();
        utility.updateProgressBar("Sending Images...");
        // The file part uses a wildcard media type and keeps the original file name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("FileName", file.getName(), requestFile);

        RequestBody.create(MediaType.parse("text/plain"), file.getName());
        RequestBody.create(MediaType.parse("text/plain"), "/PREHIP/PreConSurvey/UpvcPipeSurvey");
        RequestBody area = RequestBody.create(MediaType.parse("text/plain"), sArea);
        RequestBody block = RequestBody.create(MediaType.parse("text/plain"), sBlock);
        RequestBody zone = RequestBody.create(MediaType.parse("text/plain"), sZone);
        RequestBody level = RequestBody.create(MediaType.parse("text/plain"), sLevel);

        RequestBody fileName = RequestBody.create(MediaType.parse("text/plain"), file.getName());
        RequestBody projectCode = RequestBody.create(MediaType.parse("text/plain"), sProjectCode);
        RequestBody case_id = RequestBody.create(MediaType.parse("text/plain"), sCase_id);
        RequestBody case_date = RequestBody.create(MediaType.parse("text/plain"), sCase_date);
        RequestBody pkey_type = RequestBody.create(MediaType.parse("text/plain"), pkey);
        RequestBody WT_code = RequestBody.create(MediaType.parse("text/plain"), WT_Detail_Code);
        RequestBody ttype = RequestBody.create(MediaType.parse("text/plain"), Toilet_Type);
        RequestBody user_code = RequestBody.create(MediaType.parse("text/plain"), PreferenceConnector.readString(PreHipWaterTestActivity.this, "U_Code", ""));


        // Create a service to send the file to the server
        NetworkClass networkClass = new NetworkClass();
        ApiInterface apiService = networkClass.callretrofit(this).create(ApiInterface.class);
        Log.e("multipart", new Gson().toJson(body));
        Call<ImagePostResponseModel> response = apiService.uploadFileWaterTest(body, area, zone, block, level, fileName, projectCode, case_id, case_date, pkey_type, WT_code, ttype, user_code);
        response.enqueue(new Callback<ImagePostResponseModel>() {
            @Override
            public void onResponse(Call<ImagePostResponseModel> call, Response<ImagePostResponseModel> response) {
                ImagePostResponseModel imagePostResponse = response.body();
                Log.e("success", new Gson().toJson(response.body()));
                utility.dismissProgressBar();
                // A null body or a reply with the error flag set leaves the file in place and ends
                // the photo chain without a message.
                if (imagePostResponse != null && !imagePostResponse.getIsError()) {
                    if (isWaterTestImage) {
                        try {
                            // Deleting the uploaded file is what moves the chain forward, because
                            // waterTestImageUploadIterator always takes the first remaining file.
                            // Signature uploads skip this and only show the server message.
                            file.delete();
                        } catch (Exception ex) {
                            FirebaseCrashlytics.getInstance().recordException(ex);
                            ex.printStackTrace();
                        }
                        waterTestImageUploadIterator();
                    }
                    Toast.makeText(getApplicationContext(), "" + imagePostResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ImagePostResponseModel> call, Throwable t) {
                utility.dismissProgressBar();
                Log.e("error", t.getMessage(), t);
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });

    }

    /**
     * Returns a copy of the photo with the current time, formatted as ddMMM,yyyy HH:mm, drawn in
     * bold text of size 30, 10 px in from the left and 10 px above the bottom edge. The source
     * bitmap is only read and is not drawn on.
     */
    public Bitmap textOnImg(Bitmap src) {

        int w = src.getWidth();
        int h = src.getHeight();
        Bitmap result = Bitmap.createBitmap(w, h, src.getConfig());
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(src, 0, 0, null);
        TextPaint paintText = new TextPaint(TextPaint.ANTI_ALIAS_FLAG | TextPaint.LINEAR_TEXT_FLAG);

        paintText.setStyle(Paint.Style.FILL);
        paintText.setColor(getResources().getColor(R.color.textOnImgColor));
        paintText.setTextSize(30);
        String currentDateandTime = new SimpleDateFormat("ddMMM,yyyy HH:mm", Locale.ENGLISH).format(new Date(System.currentTimeMillis()));
        paintText.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        canvas.drawText(currentDateandTime, 10, h - 10, paintText);

        return result;
    }

    /**
     * Dismisses any progress bar still showing before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        utility.dismissProgressBar();
        super.onDestroy();
    }

    /**
     * Creates the unit-level directory Pictures/precinct/block/unit, with WT_Detail_Code added for
     * versioned tests. For example, precinct 3, block 12, unit 405 and code A give .../3/12/405/A.
     */
    private void prepareFolderStructure(WaterTestVO waterTestVO) {
        File rootDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File projectRootDir;
        if (waterTestVO.Version.equals("0")) {
            projectRootDir = new File(String.format("%s/%s/%s/%s",
                    rootDir.getAbsolutePath(),
                    waterTestVO.precinctId,
                    waterTestVO.blockId,
                    waterTestVO.unitId));
        } else {
            projectRootDir = new File(String.format("%s/%s/%s/%s/%s",
                    rootDir.getAbsolutePath(),
                    waterTestVO.precinctId,
                    waterTestVO.blockId,
                    waterTestVO.unitId,
                    waterTestVO.WT_Detail_Code));
        }
        if (!projectRootDir.exists()) {
            projectRootDir.mkdirs();
        }
        Logger.d("Project root directory done!");
    }

    /**
     * For versioned tests, the per-type folders sit at .../unit/folderPath/WT_Detail_Code. Here
     * the code comes after the folder path, whereas in prepareFolderStructure(WaterTestVO) it sits
     * directly under the unit.
     */
    private void prepareWaterTestFolderStructure(WaterTestVO waterTestVO) {
        String query = String.format("%s = '%s' AND %s = '%s'",
                "process", "PreHIP", "userfunction", "WaterTest");

        List<FolderVO> folderVOS = dbHelper.getAllFolderStructures(query);
        for (FolderVO folderVO : folderVOS) {
            File rootDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File projectRootDir;
            if (waterTestVO.Version.equals("0")) {
                projectRootDir = new File(String.format("%s/%s/%s/%s/%s",
                        rootDir.getAbsolutePath(),
                        waterTestVO.precinctId,
                        waterTestVO.blockId,
                        waterTestVO.unitId,
                        folderVO.path));
            } else {
                projectRootDir = new File(String.format("%s/%s/%s/%s/%s/%s",
                        rootDir.getAbsolutePath(),
                        waterTestVO.precinctId,
                        waterTestVO.blockId,
                        waterTestVO.unitId,
                        folderVO.path,
                        waterTestVO.WT_Detail_Code));
            }

            if (!projectRootDir.exists()) {
                projectRootDir.mkdirs();
            }
            Logger.d("Conditions survey root directory done!");
        }
    }

    /**
     * Picks a date and then a time on a 12-hour clock, both starting at the current moment. TV
     * receives the chosen moment formatted with Constants.ddMMyyyyHHmmss as text and
     * Constants.yyyyMMddHHmmss_php as tag, and TV1 receives the moment four hours earlier.
     * Cancelling either dialog leaves both views unchanged.
     */
    protected void showDatePickerDialog(TextView TV, TextView TV1) {
        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog dpd = new DatePickerDialog(this, R.style.DateDialog,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // The picked date is held in its own Calendar and completed with the time
                        // when the second dialog returns.
                        final Calendar c = Calendar.getInstance();
                        c.set(year, monthOfYear, dayOfMonth);
                        Calendar mcurrentTime1 = Calendar.getInstance();
                        int hour = mcurrentTime1.get(Calendar.HOUR_OF_DAY);
                        int minute = mcurrentTime1.get(Calendar.MINUTE);
                        TimePickerDialog mTimePicker1;
                        mTimePicker1 = new TimePickerDialog(PreHipWaterTestActivity.this, R.style.DateDialog, new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                                // Seconds are set to zero, so the stored times are whole minutes.
                                c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE),
                                        selectedHour, selectedMinute, 0);
                                String s = Constants.ddMMyyyyHHmmss.format(c.getTime());
                                String Datetime = Constants.yyyyMMddHHmmss_php.format(c.getTime());
                                TV.setText(s);
                                // The tag holds the machine-readable form, while Save and Verify
                                // read only the displayed text.
                                TV.setTag(Datetime);
                                TV1.setText(getCurrDateTimeForViewEndTime(c.getTimeInMillis()));
                                TV1.setTag(getCurrDateTimeForDBEndTIme(c.getTimeInMillis()));

                            }
                        }, hour, minute, false);
                        mTimePicker1.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                            }
                        });
                        mTimePicker1.setTitle("Date");
                        mTimePicker1.show();
                    }
                }, year, month, day);
        dpd.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        dpd.setTitle("Date");
        dpd.show();
    }

    @Override
    public void loadImage(File imageFile, ImageView ivImage) {
        Glide.with(PreHipWaterTestActivity.this).load(imageFile).into(ivImage);
    }

    /**
     * For each picked URI, a new temp file is prepared, and the source is compressed at quality 80
     * into that file's folder under the same name. The result is then decoded and written again
     * through utility.saveImageFromBitmap. A failure deletes the prepared file, and a missing
     * folder stops the loop. The screen is rebound after each image, so photo_Count grows along
     * the way. Unlike camera photos, these images are not date-stamped or opened in the editor.
     */
    @Override
    public void onMultiImageSelected(List<Uri> uriList, String tag) {
        for (int i = 0; i < uriList.size(); i++) {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            String fileName = String.format(getResources().getString(R.string.pre_hip_water_test_image_name), detailVO.testCode, timeStamp);
            File imageFile = prepareImageFile("Photos", fileName);
            if (imageFile == null) {
                Snackbar.make(toolbar, "Unable to find specific folder to save image!", Snackbar.LENGTH_LONG).show();
                return;
            }
            ImageProperties imageProperties = new ImageProperties();
            imageProperties.waterTestId = waterTestVO.id;
            imageProperties.testCode = waterTestVO.testCode;
            imageProperties.title = getResources().getString(R.string.water_test_title);
            imageProperties.imageName = imageFile.getAbsolutePath();
            imageProperties.imageFile = imageFile;
            imageProperties.requestCode = RESULT_LIST_IMG;


            File imgFile = new File(uriList.get(i).getPath());
            try {
                Compressor compressor = new Compressor(this);
                File outFile = compressor
                        .setQuality(80)
                        .setDestinationDirectoryPath(imageProperties.imageFile.getParent())
                        .compressToFile(imgFile, imageProperties.imageFile.getName());

                // The compressed file is decoded and written again into the prepared file through
                // utility.saveImageFromBitmap.
                Bitmap resizedBitmap = BitmapFactory.decodeFile(outFile.getPath());
                utility.saveImageFromBitmap(this, resizedBitmap, imageProperties.imageFile);
            } catch (IOException e) {
                e.printStackTrace();
                imageFile.delete();
                Snackbar.make(toolbar, "Unable to save image!", Snackbar.LENGTH_LONG).show();
            }
            reInflateViews();


        }

    }

    /**
     * Receives a captured file path and its request code. Opening the editor is posted to the UI
     * thread because it creates dialogs and views.
     */
    @Override
    public void ImageCapture2(final String path, final int type) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                previewImageEditorView(path, type);
            }
        });
    }

    /**
     * Asks the server to delete one image, identified by its reference id together with unit,
     * block, precinct, photo name and photoFor, and tagged WT. On a successful HTTP reply, the
     * local reference is removed and the screen rebound. When offline, nothing happens and no
     * message is shown.
     */
    public  void imagedelApi(final ImageVO ivo){
        JSONObject jsondata = new JSONObject();
        NetworkClass nc = new NetworkClass();

        try {
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(this, "U_Code", ""))
                    .put("user_code", PreferenceConnector.readString(this, "U_Code", ""))
                    .put("TagName",  "WT")
                    .put("Pkey",ivo.id)
                    .put("UnitNo",ivo.unitNo)
                    .put("BlockName",ivo.blockName)
                    .put("PrecinctName",ivo.precinctName)
                    .put("PhotoName", ivo.photoName)
                    .put("PhotoFor",ivo.photoFor);

            Log.e("PhotoName", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }
        if (NetworkClass.isNetworkAvailable(this)) {
            utility.previewProgressBar();
            utility.updateProgressBar("Pushing Details...");
            ApiInterface apiService = nc.callretrofit(this).create(ApiInterface.class);
            Call<DeleteAPIResponce> call = apiService.DELETE_API_RESPONCE_CALL(jsondata.toString());
            call.enqueue(new Callback<DeleteAPIResponce>() {
                @Override
                public void onResponse(Call<DeleteAPIResponce> call, Response<DeleteAPIResponce> response) {
                    Log.e("DeleteAPISuccess", new Gson().toJson(response.body()));
                    utility.dismissProgressBar();
                    if (response.isSuccessful()) {
                        dbHelper.deleteImageReference(ivo.id);
                        updateWaterTestDetail();
                        Toast.makeText(PreHipWaterTestActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(PreHipWaterTestActivity.this, "Something Went Wrong Try Again Later", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<DeleteAPIResponce> call, Throwable t) {
                    Toast.makeText(PreHipWaterTestActivity.this, "Server Error Try Again Later", Toast.LENGTH_SHORT).show();
                    utility.dismissProgressBar();
                    Log.e("DeleteAPIFailure", t.getMessage(), t);
                }
            });
        }
    }


    /**
     * First server pull. Each returned detail row is matched to a local header by testCode and
     * skipped if no header exists; its precinct, block and unit ids are taken from that header. A
     * local detail row marked Sync holds unsent edits and is kept, while any other row is replaced
     * by a delete followed by an insert. After a complete reply or a network failure, the image
     * pull follows.
     */
    private void pullWaterTestsDeatils() {


        try {
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(this, "U_Code", ""))
                    .put("WaterTest_code", waterTestVO.testCode);

            Log.e("JSON", "" + jsondata.toString());

        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }
        ApiInterface apiService = networkClass.callretrofit(this).create(ApiInterface.class);
        try {

            System.out.println("==============Login=========");


            if (NetworkClass.isNetworkAvailable(this)) {

                // The request body is the JSON text holding the user code and this test's code.
                Call<LoadWatertestMobileDetailsResponseModel> call = apiService.LoadWatertestMobileDetails(jsondata.toString());
                call.enqueue(new Callback<LoadWatertestMobileDetailsResponseModel>() {
                    @Override
                    public void onResponse(Call<LoadWatertestMobileDetailsResponseModel> call, final Response<LoadWatertestMobileDetailsResponseModel> response) {
                        Log.e("success_WaterTestdetail", new Gson().toJson(response.body()));


                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    try {
                                        List<LoadWatertestMobileDetailsResponseModel.WaterTestDetail> watLists;

                                        watLists = response.body().getWaterTestDetails();
                                        // A null list returns at once, and the image pull below is
                                        // then not started.
                                        if (watLists == null) {
                                            return;
                                        }
                                        for (int i = 0; i < watLists.size(); i++) {

                                            LoadWatertestMobileDetailsResponseModel.WaterTestDetail serverDetail = watLists.get(i);
                                            WaterTestDetailVO watamodel = new WaterTestDetailVO(serverDetail);

                                            WaterTestVO testVo = null;

                                            // A cursor error and any other exception both leave
                                            // testVo null, so that row is skipped.
                                            try {
                                                testVo = dbHelper.getWaterTest(String.format("%s = %s", "testCode", quoteSql(watamodel.testCode)));
                                            } catch (CursorIndexOutOfBoundsException cioobe) {
                                                Logger.e(cioobe.getMessage(), cioobe);
                                            } catch (Exception ex) {
                                                FirebaseCrashlytics.getInstance().recordException(ex);
                                                Log.e("list_error", ex.toString(), ex);
                                            }
                                            if (testVo == null)
                                                continue;

                                            watamodel.precinctId = testVo.precinctId;
                                            watamodel.blockId = testVo.blockId;
                                            watamodel.unitId = testVo.unitId;

                                            // The existing-row lookup uses testCode only, even for
                                            // versioned tests.
                                            WaterTestDetailVO watvo = dbHelper.getWaterTestDetail(String.format("%s = %s", "testCode", quoteSql(watamodel.testCode)));
                                            if (watvo != null && watvo.syncStatus.equals("Sync")) {
                                                Logger.d("Skipping existing water test details update!");
                                            }
                                            else {
                                                dbHelper.deleteExistingWaterTestDetail(watamodel);
                                                dbHelper.insertWaterTestDetail(watamodel);
                                            }

                                        }
                                    } catch (Exception ex) {
                                        FirebaseCrashlytics.getInstance().recordException(ex);
                                        ex.printStackTrace();
                                        Log.e("WaterTestDetaierror", ex.toString());
                                    }
                                } else {

                                    Utility.showErrorMessage(PreHipWaterTestActivity.this, "Unable to Water Test List");


                                }
                            } else {
                                Utility.showErrorMessage(PreHipWaterTestActivity.this, "Unable to Water Test List");

                            }
                            pullWaterTestsDeatilsImages();
                        } else {
                            Utility.showErrorMessage(PreHipWaterTestActivity.this, "Unable to Water Test List");
                            pullWaterTestsDeatilsImages();

                        }

                    }

                    @Override
                    public void onFailure(Call<LoadWatertestMobileDetailsResponseModel> call, Throwable t) {


                        pullWaterTestsDeatilsImages();

                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("WaterTestFailure", t.getMessage(), t);

                        Toast.makeText(PreHipWaterTestActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                });

            } else {
                utility.dismissProgressBar();
                Toast.makeText(PreHipWaterTestActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            pullWaterTestsDeatilsImages();
            Log.e("loginCatch", e.toString());

            e.printStackTrace();
        }
    }

    /**
     * Second server pull. Each image reference whose test exists locally and has a photo name is
     * inserted or updated by id. A signature image with a non-empty path also writes its address
     * into cssSign or rtoSign of the matching detail row, found by testCode for Version "0" and by
     * contractorName = day otherwise. The normal paths end by preparing detailVO and rebinding,
     * which is when an online start first shows data.
     */
    private void pullWaterTestsDeatilsImages() {


        try {
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(this, "U_Code", ""))
                    .put("WaterTest_code", waterTestVO.testCode);

            Log.e("JSON", "" + jsondata.toString());

        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }
        ApiInterface apiService = networkClass.callretrofit(this).create(ApiInterface.class);
        try {

            System.out.println("==============Login=========");


            if (NetworkClass.isNetworkAvailable(this)) {

                Call<LoadWatertestMobileImageResponseModel> call = apiService.LoadWatertestMobileImage(jsondata.toString());
                call.enqueue(new Callback<LoadWatertestMobileImageResponseModel>() {
                    @Override
                    public void onResponse(Call<LoadWatertestMobileImageResponseModel> call, final Response<LoadWatertestMobileImageResponseModel> response) {
                        Log.e("success_WatImages", new Gson().toJson(response.body()));

                        // The progress bar is dismissed here, at the end of the two-step pull.
                        utility.dismissProgressBar();
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    try {
                                        List<LoadWatertestMobileImageResponseModel.WatertestMobileToWeb> watLists;

                                        watLists = response.body().getWatertestMobileToWeb();
                                        if (watLists == null) {
                                            return;
                                        }
                                        for (int i = 0; i < watLists.size(); i++) {

                                            LoadWatertestMobileImageResponseModel.WatertestMobileToWeb serverImage = watLists.get(i);
                                            ImageVO imagemodel = new ImageVO(serverImage);

                                            WaterTestVO testVo = null;
                                            try {
                                                testVo = dbHelper.getWaterTest(String.format("%s = %s", "testCode", quoteSql(imagemodel.caseId)));
                                            } catch (CursorIndexOutOfBoundsException cioobe) {
                                                Logger.e(cioobe.getMessage(), cioobe);
                                            }
                                            if (testVo != null) {
                                                if(imagemodel.photoName != null) {
                                                    // Only a non-empty path can set a signature; the
                                                    // reference itself is stored either way.
                                                    if (imagemodel.path.length() > 0) {
                                                        switch (imagemodel.photoFor) {
                                                            case "PMSign":
                                                            // Both PMSign and PMSig are treated as a CSS
                                                            // signature.
                                                            case "PMSig":
                                                                if (testVo.Version.equals("0")) {
                                                                    WaterTestDetailVO watvo = dbHelper.getWaterTestDetail(String.format("%s = %s", "testCode", quoteSql(imagemodel.caseId)));
                                                                    if (watvo != null) {
                                                                        watvo.cssSign = imagemodel.path;
                                                                        dbHelper.updateWaterTestDetail(watvo);
                                                                    }
                                                                } else {
                                                                    WaterTestDetailVO watvo = dbHelper.getWaterTestDetail(String.format("%s = %s", "contractorName", quoteSql(imagemodel.day)));
                                                                    if (watvo != null) {
                                                                        watvo.cssSign = imagemodel.path;
                                                                        dbHelper.updateWaterTestDetail(watvo);
                                                                    }
                                                                }
                                                                break;
                                                            case "RTOSign":
                                                                if (testVo.Version.equals("0")) {
                                                                    WaterTestDetailVO watvo = dbHelper.getWaterTestDetail(String.format("%s = %s", "testCode", quoteSql(imagemodel.caseId)));
                                                                    if (watvo != null) {
                                                                        watvo.rtoSign = imagemodel.path;
                                                                        dbHelper.updateWaterTestDetail(watvo);
                                                                    }
                                                                } else {
                                                                    WaterTestDetailVO watvo = dbHelper.getWaterTestDetail(String.format("%s = %s", "contractorName", quoteSql(imagemodel.day)));
                                                                    if (watvo != null) {
                                                                        watvo.rtoSign = imagemodel.path;
                                                                        dbHelper.updateWaterTestDetail(watvo);
                                                                    }
                                                                }
                                                                break;
                                                        }
                                                    }
                                                    // The server id is the key for insert-or-update, so
                                                    // repeated pulls update references rather than
                                                    // duplicate them.
                                                    if (!dbHelper.isImageReferenceExist(imagemodel.id)) {
                                                        dbHelper.insertImageReference(imagemodel);
                                                    } else
                                                        dbHelper.updateImageReference(imagemodel);
                                                }
                                            }
                                        }

                                        // detailVO is prepared only now, after merging, so the
                                        // screen reflects the pulled rows and the signature
                                        // addresses.
                                        prepareWaterTestDetails();
                                        reInflateViews();
                                    } catch (Exception ex) {
                                        FirebaseCrashlytics.getInstance().recordException(ex);
                                        ex.printStackTrace();
                                        Log.e("WaterTestImageerror", ex.toString());
                                    }
                                } else {

                                    Utility.showErrorMessage(PreHipWaterTestActivity.this, "Unable to Water Test List");
                                    prepareWaterTestDetails();
                                    reInflateViews();


                                }
                            } else {
                                Utility.showErrorMessage(PreHipWaterTestActivity.this, "Unable to Water Test List");
                                prepareWaterTestDetails();
                                reInflateViews();

                            }
                        } else {
                            Utility.showErrorMessage(PreHipWaterTestActivity.this, "Unable to Water Test List");
                            prepareWaterTestDetails();
                            reInflateViews();

                        }

                    }

                    @Override
                    public void onFailure(Call<LoadWatertestMobileImageResponseModel> call, Throwable t) {


                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("WaterTestFailure", t.getMessage(), t);

                        Toast.makeText(PreHipWaterTestActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                        prepareWaterTestDetails();
                        reInflateViews();
                    }
                });

            } else {
                utility.dismissProgressBar();
                Toast.makeText(PreHipWaterTestActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }


}
