package com.cylaVan.modules.conditionSurvey.activity;
import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.asksira.bsimagepicker.BSImagePicker;
import com.cylaVan.R;
import com.cylaVan.commonAdapter.PhotoAdapter;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
import com.cylaVan.modules.photoeditor.EditingToolsAdapter;
import com.cylaVan.modules.photoeditor.StickerBSFragment;
import com.cylaVan.modules.photoeditor.StickerCloudFragment;
import com.cylaVan.modules.snapit.SnapItOptionsRecyclerActivity;
import com.cylaVan.modules.waterTest.activity.PreHipWaterTestListActivity;
import com.cylaVan.modules.wip.activity.WipTileActivity;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.services.Utils;
import com.cylaVan.utility.ImageProperties;
import com.cylaVan.utility.SurfaceViewUtil;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.cameraUtill.ImageCapture;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.MenuVO;
import com.cylaVan.utility.sqlite.Models.PreHipVO;
import com.cylaVan.utility.sqlite.Models.SurveyVO;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.suke.widget.SwitchButton;
import com.xenione.widget.loupe.LoupeView;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONObject;

/**
 * Screen for the pre-hip condition survey form. It loads the survey named by the "surveyId" intent
 * extra and handles photo editing, sticker, image picker and capture callbacks through the
 * interfaces it implements.
 */
public class ConditionSurveyFormActivity extends AppCompatActivity implements
        OnPhotoEditorListener, View.OnClickListener,
        StickerBSFragment.StickerListener, StickerCloudFragment.StickerListener,
        EditingToolsAdapter.OnItemSelected, BSImagePicker.OnMultiImageSelectedListener,
        BSImagePicker.ImageLoaderDelegate, ImageCapture {

    private static final String TAG = "FormActivity";
    private static final int MY_CAMERA_REQUEST_CODE = 100;

    @BindView(R.id.txt_save)
    TextView mtxt_save;
    @BindView(R.id.menuTitle)
    TextView menuTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_name)
    TextView mtxt_name;
    @BindView(R.id.txt_date)
    TextView mtxt_date;
    @BindView(R.id.img_css)
    ImageView mimg_css;
    @BindView(R.id.img_rto)
    ImageView mimg_rto;

    @BindView(R.id.preconFormDate)
    TextView preconFormDate;

    @BindView(R.id.pipeSurveyDate)
    TextView pipeSurveyDate;

    @BindView(R.id.txt_unit)
    TextView mtxt_unit;
    @BindView(R.id.txt_status)
    TextView mtxt_status;
    @BindView(R.id.txt_unit_type)
    TextView mtxt_unit_type;
    @BindView(R.id.txt_case)
    TextView mtxt_case;
    @BindView(R.id.txt_completed)
    TextView mtxt_completed;
    @BindView(R.id.sbtn_scracks)
    SwitchButton sbtn_scracks;
    @BindView(R.id.img_add_scracks)
    ImageView img_add_scracks;

    @BindView(R.id.cardView2)
    CardView spinnerCardView;
    @BindView(R.id.spinner1)
    MaterialSpinner spinner;

    @BindView(R.id.radio_group)
    public RadioGroup radio_group;

    @BindView(R.id.faulty_comments)
    public EditText faultyComments;

    @BindView(R.id.photos_recyclerview_scracks)
    RecyclerView photos_recyclerview_scracks;

    @BindView(R.id.radio_day1)
    public RadioButton faultyYes;

    @BindView(R.id.radio_day2)
    public RadioButton faultyNo;

    @BindView(R.id.img_add_rccb)
    ImageView img_add_rccb;
    @BindView(R.id.sbtn_rccb)
    SwitchButton sbtn_rccb;

    @BindView(R.id.photos_recyclerview_rccb)
    RecyclerView mphotos_recyclerview_rccb;

    @BindView(R.id.photos_recyclerview)
    RecyclerView mphotos_recyclerview;

    @BindView(R.id.sbtn_plKic)
    SwitchButton sbtn_plKic;
    @BindView(R.id.img_add_plKic)
    ImageView img_add_plKic;
    @BindView(R.id.photos_recyclerview_plKic)
    RecyclerView photos_recyclerview_plKic;
    @BindView(R.id.naCb_fwaterheater)
    AppCompatCheckBox naCb_fwaterheater;
    @BindView(R.id.sbtn_fwaterheater)
    SwitchButton sbtn_fwaterheater;
    @BindView(R.id.img_add_fwaterheater)
    ImageView img_add_fwaterheater;
    @BindView(R.id.photos_recyclerview_fwaterheater)
    RecyclerView photos_recyclerview_fwaterheater;
    @BindView(R.id.sbtn_plKT)
    SwitchButton sbtn_plKT;
    @BindView(R.id.img_add_plKT)
    ImageView img_add_plKT;
    @BindView(R.id.photos_recyclerview_plKT)
    RecyclerView photos_recyclerview_plKT;
    @BindView(R.id.sbtn_plMBT)
    SwitchButton sbtn_plMBT;
    @BindView(R.id.img_add_plMBT)
    ImageView img_add_plMBT;
    @BindView(R.id.photos_recyclerview_plMBT)
    RecyclerView photos_recyclerview_plMBT;
    @BindView(R.id.naCb_plCt1)
    AppCompatCheckBox naCb_plCt1;
    @BindView(R.id.sbtn_plCt1)
    SwitchButton sbtn_plCt1;
    @BindView(R.id.img_add_plCt1)
    ImageView img_add_plCt1;
    @BindView(R.id.photos_recyclerview_plCt1)
    RecyclerView photos_recyclerview_plCt1;
    @BindView(R.id.naCb_plCt2)
    AppCompatCheckBox naCb_plCt2;
    @BindView(R.id.sbtn_plCt2)
    SwitchButton sbtn_plCt2;
    @BindView(R.id.img_add_plCt2)
    ImageView img_add_plCt2;
    @BindView(R.id.photos_recyclerview_plCt2)
    RecyclerView photos_recyclerview_plCt2;

    @BindView(R.id.sbtn_wlKt)
    SwitchButton sbtn_wlKt;
    @BindView(R.id.img_add_wlKt)
    ImageView img_add_wlKt;
    @BindView(R.id.photos_recyclerview_wlKt)
    RecyclerView photos_recyclerview_wlKt;
    @BindView(R.id.sbtn_wlMbt)
    SwitchButton sbtn_wlMbt;
    @BindView(R.id.img_add_wlMbt)
    ImageView img_add_wlMbt;
    @BindView(R.id.photos_recyclerview_wlMbt)
    RecyclerView photos_recyclerview_wlMbt;
    @BindView(R.id.naCb_wlCt1)
    AppCompatCheckBox naCb_wlCt1;
    @BindView(R.id.sbtn_wlCt1)
    SwitchButton sbtn_wlCt1;
    @BindView(R.id.img_add_wlCt1)
    ImageView img_add_wlCt1;
    @BindView(R.id.photos_recyclerview_wlCt1)
    RecyclerView photos_recyclerview_wlCt1;
    @BindView(R.id.naCb_wlCt2)
    AppCompatCheckBox naCb_wlCt2;
    @BindView(R.id.sbtn_wlCt2)
    SwitchButton sbtn_wlCt2;
    @BindView(R.id.img_add_wlCt2)
    ImageView img_add_wlCt2;
    @BindView(R.id.photos_recyclerview_wlCt2)
    RecyclerView photos_recyclerview_wlCt2;

    @BindView(R.id.edt_structural_block)
    EditText structuralEditText;
    @BindView(R.id.edt_spalling_concrete)
    EditText spallingConcreteEditText;
    @BindView(R.id.edt_comments)
    EditText edt_comments;
    @BindView(R.id.edt_remarks)
    EditText medt_remarks;
    @BindView(R.id.back)
    ImageView mback;
    @BindView(R.id.home)
    ImageView mhome;

    @BindView(R.id.tvCssSign)
    TextView tvCssSign;
    @BindView(R.id.tvRtoSignDate)
    TextView tvRtoSignDate;

    JSONObject jsondata;
    Utility utility;
    DBHelper dbHelper;
    MenuVO menuVO;
    private UserVO userVO;
    SurveyVO surveyVO;

    // Zoomable image view
    private LoupeView mZoomView;
    // Photo editor
    private PhotoEditorView mPhotoEditorView; // For Displaying Image
    private PhotoEditor mPhotoEditor; // To edit the images
    private StickerBSFragment mStickerBSFragment;
    private StickerCloudFragment mStickerCloudFragment;
    /**
     * Static, so one value is shared by every instance of this activity and outlives a recreated
     * instance within the same process.
     */
    static int PIC_OPTION = 0;
    private int mPhotoType;
    private String mPhotoPath;
    private DialogPlus mDialog;

    private static final Integer[] CHECKLIST_RESULT = {11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23};

    /**
     * Static as well, so one value is shared across all instances.
     */
    private static String imageTag;

    @BindView(R.id.photoLayout)
    LinearLayout photoLayout;

    @BindView(R.id.img_add)
    ImageView mimg_add;

    @BindView(R.id.img_upvc_survey)
    ImageView upvcPipeSurveyImg;

    @BindView(R.id.img_form)
    ImageView preConFormImg;

    @BindView(R.id.rccbImage)
    ImageView rccbImage;

    @BindView(R.id.planLayoutImage)
    ImageView planLayoutImage;

    protected final int RESULT_CSS_SIGN_IMG = 1;
    protected final int RESULT_RTO_SIGN_IMG = 2;
    protected final int RESULT_PIPE_SURVEY_IMG = 3;
    protected final int RESULT_PRECON_FORM_IMG = 4;
    protected final int RESULT_RCCB_IMG = 5;
    protected final int RESULT_PLAN_LAYOUT_IMG = 6;
    protected final int RESULT_LIST_IMG = 7;

    public String ToolBarName = "";
    /**
     * Arrays.asList returns a fixed-size list. set works, but add or remove throw
     * UnsupportedOperationException. There are 14 entries, indices 0 to 13.
     */
    public List<String> spinnerOptions = Arrays.asList("Main Entrance", "Balcony", "Living Room", "Store Room",
            "Kitchen", "Kitchen Toilet","Common Toilet", "Master Bedroom", "Master Bedroom Toilet", "Bedroom 2", "Bedroom 3",
            "Common Room", "Other Rooms", "Commercial Room");
    private int spinnerIndex;

    int RESULT_PHOTO_IMG = 1;
    int RESULT_GALLERY_IMG = 2;

    ImageView SelectedImageView = null;
    Boolean isPreConForm = false;
    LinearLayoutManager mLayoutManager;

    @BindView(R.id.img_add_sp_concrete)
    ImageView img_add_sp_concrete;
    @BindView(R.id.sbtn_sp_concrete)
    SwitchButton sbtn_sp_concrete;

    @BindView(R.id.photos_recyclerview_sp_concrete)
    RecyclerView photos_recyclerview_sp_concrete;


    PreHipVO preHipVO;


    protected final int txt_RequestCode = 111;



    /**
     * -1 means no survey id was passed in.
     */
    private int surveyId = -1;

    private String signname = "";


    private ImageProperties imgProperties; //    Image Properties for storing images
    private String imageFilePath;
    private PhotoAdapter imageAdapter;  //  Adapter for the photo lists

    //  Item states: 2 when marked not applicable, 0 otherwise
    int tagSconcrete;
    int tagCracks;
    int tagRccb;
    int tagPlKitchen;
    int tagPLCT1,tagPLCT2;
    int tagSWaterHeater;
    int tagPLMBT;
    int tagKT;
    int tagWLCT1,tagWLCT2;
    int tagWLMBT;
    int tagWLKT;

    String fin_alais;
    int fin_requestCode;

    List<Bitmap> ImagesArray = new ArrayList<>();

    String planbase64 = "";
    NetworkClass networkClass = new NetworkClass();
    Utils utils = new Utils();

    /**
     * Marking plCt1 as not applicable forces its switch off, locks it and sets tagPLCT1 to 2.
     * Unchecking only unlocks the switch. It stays off until the user turns it on again, and the
     * tag goes back to 0.
     */
    @OnCheckedChanged(R.id.naCb_plCt1)
    void naCb_plCt1(CompoundButton compoundButton, boolean checked) {
        if (checked) {
            sbtn_plCt1.setChecked(false);
            sbtn_plCt1.setEnabled(false);
            tagPLCT1 = 2;
        } else {
            sbtn_plCt1.setEnabled(true);
            tagPLCT1 = 0;
        }

    }

    /**
     * Same rule as naCb_plCt1, applied to sbtn_plCt2 and tagPLCT2.
     */
    @OnCheckedChanged(R.id.naCb_plCt2)
    void naCb_plCt2(CompoundButton compoundButton, boolean checked) {
        if (checked) {
            sbtn_plCt2.setChecked(false);
            sbtn_plCt2.setEnabled(false);
            tagPLCT2 = 2;
        } else {
            sbtn_plCt2.setEnabled(true);
            tagPLCT2 = 0;
        }

    }

    /**
     * Same rule as naCb_plCt1, applied to sbtn_wlCt1 and tagWLCT1.
     */
    @OnCheckedChanged(R.id.naCb_wlCt1)
    void naCb_wlCt1(CompoundButton compoundButton, boolean checked) {
        if (checked) {
            sbtn_wlCt1.setChecked(false);
            sbtn_wlCt1.setEnabled(false);
            tagWLCT1 = 2;
        } else {
            sbtn_wlCt1.setEnabled(true);
            tagWLCT1 = 0;
        }

    }

    /**
     * Same rule as naCb_plCt1, applied to sbtn_wlCt2 and tagWLCT2.
     */
    @OnCheckedChanged(R.id.naCb_wlCt2)
    void naCb_wlCt2(CompoundButton compoundButton, boolean checked) {
        if (checked) {
            sbtn_wlCt2.setChecked(false);
            sbtn_wlCt2.setEnabled(false);
            tagWLCT2 = 2;
        } else {
            sbtn_wlCt2.setEnabled(true);
            tagWLCT2 = 0;
        }

    }

    /**
     * Same rule as naCb_plCt1, applied to sbtn_fwaterheater and tagSWaterHeater.
     */
    @OnCheckedChanged(R.id.naCb_fwaterheater)
    void naCb_fwaterheater(CompoundButton compoundButton, boolean checked) {
        if (checked) {
            sbtn_fwaterheater.setChecked(false);
            sbtn_fwaterheater.setEnabled(false);
            tagSWaterHeater = 2;
        } else {
            sbtn_fwaterheater.setEnabled(true);
            tagSWaterHeater = 0;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_condition_survey_form);
        // Binding must come after setContentView and before any use of the annotated fields. Until
        // then they are null.
        ButterKnife.bind(this);

        //Setting bottom navigation
        BottomNavigationView bottomNavigationView = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener
                (new BottomNavigationView.OnNavigationItemSelectedListener() {

                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {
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
                                // Only the dashboard tab closes this screen. The other three tabs
                                // leave it on the back stack.
                                finish();
                                return true;
                        }
                        // Returning false for any other id keeps that item from being shown as
                        // selected.
                        return false;
                    }
                });


        dbHelper = DBHelper.getInstance(this);
        utility = new Utility(this);
        new SurfaceViewUtil(this);
        menuTitle.setText(getResources().getString(R.string.pre_hip_condition_survey));
        // The request is asynchronous and uses request code 1. onCreate carries on without waiting
        // for the answer, so nothing below can rely on storage or camera access being granted.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                1);

        // This local shadows the field. The field is assigned before the check, so it holds -1
        // when no extra was passed.
        int surveyId = getIntent().getIntExtra("surveyId", -1);
        this.surveyId = surveyId;


        // A missing extra or unknown id returns early with only a message. The title and bottom
        // navigation are already set, but surveyVO stays null when the id is -1, and userVO and
        // menuVO stay null in both cases, so nothing below this point runs.
        if (surveyId == -1 ) {
            Snackbar.make(toolbar, "Precon survey details not found!", Snackbar.LENGTH_LONG).show();
            return;
        }
        surveyVO = this.dbHelper.getSurveyData(surveyId);
        if (surveyVO == null) {
            Snackbar.make(toolbar, "Precon survey details not found!", Snackbar.LENGTH_LONG).show();
            return;
        }
        // Both folder calls run only once surveyVO is known to be non-null.
        prepareSurveyFolderStructure(surveyVO);
        prepareFolderStructure(surveyVO);
        userVO = dbHelper.getUserEntry();
        ((TextView) findViewById(R.id.username)).setText(userVO.name + " | " + utility.getCurrentDateWords());
        ConstraintLayout constlayout = (ConstraintLayout) findViewById(R.id.parentlay);

        // Builds the selection menuId = '2'.
        menuVO = dbHelper.getMenuByQuery(String.format("%s = '%s'", "menuId", "2"));
        // contains("0") matches the character anywhere, so an extra such as "10" also makes the
        // whole form read-only. A null or empty extra leaves it editable.
        if (!TextUtils.isEmpty(menuVO.getExtra()) && menuVO.getExtra().contains("0")) {
            utility.disableAll(constlayout);
        }

        // With a network, pullConditionSurveyDetails runs instead of preparePrehipVO. Offline,
        // only the local path runs.
        if(NetworkClass.isNetworkAvailable(this)){
            pullConditionSurveyDetails();
        }
        else {
            preparePrehipVO();
        }

    }


}
