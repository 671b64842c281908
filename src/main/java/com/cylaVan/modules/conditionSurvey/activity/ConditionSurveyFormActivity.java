/*
 * Lets the user fill in one condition survey's comments, checklist, room photos, signatures and
 * attached forms. onCreate loads the SurveyVO named by the "surveyId" extra and creates the photo
 * folders. It then either pulls the detail row and image references from the server or, offline,
 * builds the form from the local PreHipVO through preparePrehipVO. reInflateViews re-reads that
 * row and rebinds every view, and each photo or signature change ends by calling it. Photos land
 * in per-alias folders, many through the editor dialog, whose save routes the file by request
 * code.
 */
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
import android.database.DatabaseUtils;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;
import androidx.recyclerview.widget.GridLayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cylaVan.utility.Constants;
import com.cylaVan.utility.sqlite.Models.ImageVO;
import com.cylaVan.utility.sqlite.Models.PrecinctVO;
import java.io.File;
import java.util.Date;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.provider.MediaStore;
import butterknife.OnClick;
import com.cylaVan.utility.sqlite.Models.BlockVO;
import com.cylaVan.utility.sqlite.Models.FolderVO;
import com.orhanobut.logger.Logger;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.speech.RecognizerIntent;
import android.text.TextPaint;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.orhanobut.dialogplus.ViewHolder;
import id.zelory.compressor.Compressor;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import android.content.ActivityNotFoundException;
import android.content.pm.PackageManager;
import androidx.annotation.NonNull;
import com.cylaVan.modules.photoeditor.TextEditorDialogFragment;
import com.cylaVan.modules.photoeditor.ToolType;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Request.PreconSurveyRequest;
import com.cylaVan.services.Model.Response.SuccessResponce;
import com.cylaVan.utility.PreferenceConnector;
import com.google.gson.Gson;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.cylaVan.services.Model.Response.ImagePostResponseModel;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import android.database.CursorIndexOutOfBoundsException;
import com.cylaVan.services.Model.Response.DeleteAPIResponce;
import com.cylaVan.services.Model.Response.LoadPreconMobileDetailsResponse;
import com.cylaVan.services.Model.Response.LoadPreconMobileImagesResponse;
import ja.burhanrashid52.photoeditor.ViewType;
import java.util.HashSet;
import java.util.Set;
import org.json.JSONException;

/**
 * The activity is also the listener for the photo editor (text taps and tool picks), both sticker
 * sources, the multi-image picker (selection and thumbnail loading) and ImageCapture, whose
 * ImageCapture2 receives a saved image path with its request code and opens the editor on it.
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

    /**
     * Request body for pullConditionSurveyDetails and pullSurverysImages; each rebuilds it from
     * the user-code preference and the survey code right before its call. imagedelApi builds a
     * local object of the same name and leaves this field alone.
     */
    JSONObject jsondata;
    Utility utility;
    /**
     * Set in onCreate before anything else uses it; all survey, detail, folder, block, menu and
     * image-reference reads and writes in this class go through it.
     */
    DBHelper dbHelper;
    /**
     * The menu row with menuId 2, read once in onCreate. If its extra contains "0", the whole
     * layout is disabled there, and an extra exactly equal to "0" hides the remove button in
     * previewImageViewurl; an extra such as "10" passes the first test but not the second.
     */
    MenuVO menuVO;
    /**
     * The signed-in user. Its gName decides roles: the save button tests contains "CSS" and then
     * contains "RTO", RTO signing tests contains "RTO", the field lock in reInflateViews needs
     * exactly "RTO", and previewImageViewurl compares with "RTO" ignoring case.
     */
    private UserVO userVO;
    /**
     * Loaded in onCreate from the "surveyId" extra. Its surveyCode keys every detail and
     * image-reference query, and its precinctId, blockId and unitId build every photo folder path,
     * <pictures dir>/<precinctId>/<blockId>/<unitId>/<folder path>, which prepareImageFile, the
     * image loaders and the uploaders all share.
     */
    SurveyVO surveyVO;

    // Zoomable image view
    private LoupeView mZoomView;
    // Photo editor
    private PhotoEditorView mPhotoEditorView; // For Displaying Image
    /**
     * Rebuilt by each previewImageEditorView call. The speech result, text edits and stickers all
     * act on whichever editor was built last, so they rely on an editor dialog having been opened
     * first.
     */
    private PhotoEditor mPhotoEditor; // To edit the images
    /**
     * Both sticker fragments are recreated with each editor dialog and point back at this
     * activity, whose onStickerClick adds the chosen bitmap to the current editor.
     */
    private StickerBSFragment mStickerBSFragment;
    private StickerCloudFragment mStickerCloudFragment;
    /**
     * Static, so it is shared by all instances of this activity: 1 after "Take Photo", 2 after
     * "Choose from Gallery", 0 after "Cancel". onActivityResult and checkListPreviewImageEditor
     * read it to choose between decoding and stamping the returned image (1) and compressing a
     * copy of the picked file (2). With 0 neither branch runs, and nothing is saved from a
     * returned URI.
     */
    static int PIC_OPTION = 0;
    /**
     * Request code of the image open in the editor, set by previewImageEditorView. The SAVE tool
     * switches on it to decide which detail field receives the saved path.
     */
    private int mPhotoType = -1;
    /**
     * The file the editor loads and overwrites on SAVE. A null, empty or "http" path makes SAVE
     * return without writing anything.
     */
    private String mPhotoPath;
    /**
     * The editor dialog. It is built non-cancelable, so only the header cancel button, a save
     * success or failure, or a file-permission error closes it.
     */
    private DialogPlus mDialog;

    /**
     * Request codes for the thirteen checklist items, parallel by index to
     * Constants.CHECKLIST_ALIAS: index 0 pairs CHECKLIST_ALIAS[0] with code 11 (the rccb grid),
     * and index 12 pairs CHECKLIST_ALIAS[12] with 23 (the fwaterheater grid). onActivityResult's
     * default branch and checkListPreviewImageEditor recover the index with indexOf, so these
     * codes must stay distinct from 1–7 and 111.
     */
    private static final Integer[] CHECKLIST_RESULT = {11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23};

    /**
     * Static text stamped on captured photos by textOnImg as "<tag>-<date time>". Click handlers
     * set it to "UPVC", "Pre-con" or the room alias, and checkListPreviewImageEditor sets it to
     * the checklist alias; whichever was set last is what gets stamped.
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

    /**
     * Request codes 1–7 serve three roles at once: the startActivityForResult code, the "type"
     * extra passed to the camera screen, and mPhotoType, which routes the editor's save. Changing
     * one value changes all three.
     */
    protected final int RESULT_CSS_SIGN_IMG = 1;
    protected final int RESULT_RTO_SIGN_IMG = 2;
    protected final int RESULT_PIPE_SURVEY_IMG = 3;
    protected final int RESULT_PRECON_FORM_IMG = 4;
    protected final int RESULT_RCCB_IMG = 5;
    protected final int RESULT_PLAN_LAYOUT_IMG = 6;
    protected final int RESULT_LIST_IMG = 7;

    public String ToolBarName = "";
    /**
     * Room labels for the spinner. A position in this list is what spinnerIndex stores, and
     * roomAlias turns the label into the folder fileType its photos are filed under, e.g. position
     * 7, "Master Bedroom", becomes "MBR".
     */
    public List<String> spinnerOptions = Arrays.asList("Main Entrance", "Balcony", "Living Room", "Store Room",
            "Kitchen", "Kitchen Toilet","Common Toilet", "Master Bedroom", "Master Bedroom Toilet", "Bedroom 2", "Bedroom 3",
            "Common Room", "Other Rooms", "Commercial Room");
    /**
     * Selected room position. It is 0 ("Main Entrance") until the user picks another, and it is
     * kept in this field so each reInflateViews reselects the same room and reloads its photos.
     */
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


    /**
     * The detail row for surveyVO.surveyCode that the whole form edits. reInflateViews,
     * preparePrehipVO and InsertDatasPrecon each replace it with a database read, so values held
     * only in memory, such as rccbFault, rccbComments and spallingConcrete, are lost at those
     * points unless they were written first.
     */
    PreHipVO preHipVO;


    /**
     * Request code of the speech recognizer started by the editor's AUDIO tool. onActivityResult
     * adds the first recognized phrase to the editor as white text.
     */
    protected final int txt_RequestCode = 111;



    /**
     * -1 means the launching intent carried no "surveyId" extra; onCreate stops early in that
     * case.
     */
    private int surveyId = -1;

    private String signname = "";


    /**
     * The ImageProperties given to the last camera-options dialog. onActivityResult and
     * checkListPreviewImageEditor write into its imageFile, so opening a second options dialog
     * before the first result returns sends that first result into the second file.
     */
    private ImageProperties imgProperties; //    Image Properties for storing images
    /**
     * Absolute path of the file last passed to the camera screen in the "filePath" extra.
     */
    private String imageFilePath;
    /**
     * The adapter most recently built by loadImagesArray or loadCheckListImagesArray; each of
     * those ends by calling notifyDataSetChanged on whatever this holds.
     */
    private PhotoAdapter imageAdapter;  //  Adapter for the photo lists

    //  Item states: 2 when marked not applicable, 0 otherwise
    int tagSconcrete;
    /**
     * checkListTag sets each of these to 1 when its switch is on, right before a save. Only
     * tagPLCT1, tagPLCT2, tagWLCT1, tagWLCT2 and tagSWaterHeater can hold 2, set by their
     * not-applicable checkboxes, and checkListTag leaves a 2 in place.
     */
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

    /**
     * Alias the multi-image picker files its images under. takePicture, the room add button and
     * the RCCB click handler set it before their options dialog opens.
     */
    String fin_alais;
    /**
     * Request code remembered when the multi-image picker opens, so onMultiImageSelected can tag
     * each saved file with it and recognise RCCB picks (code 5).
     */
    int fin_requestCode;

    List<Bitmap> ImagesArray = new ArrayList<>();

    /**
     * Base64 text of the compressed floor plan, written by prepareConditionSurveyImageArray while
     * it prepares uploads.
     */
    String planbase64 = "";
    /**
     * Retrofit source for the detail pull, the image pull and the delete call; uploadFile and
     * InsertDatasPrecon build their own clients.
     */
    NetworkClass networkClass = new NetworkClass();
    Utils utils = new Utils();

    /**
     * Ticking the plCt1 not-applicable box turns its switch off, disables it and records 2, which
     * checkListTag keeps and saves as "2". Unticking re-enables the switch and resets the tag to
     * 0, so checkListTag reads the switch again. setCheckListTag ticks this box when the stored
     * value contains "2", which runs this same handler.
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
     * Same rule as naCb_plCt1, applied to the plCt2 switch and tagPLCT2.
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
     * Same rule as naCb_plCt1, applied to the wlCt1 switch and tagWLCT1.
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
     * Same rule as naCb_plCt1, applied to the wlCt2 switch and tagWLCT2.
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
     * Same rule as naCb_plCt1, applied to the fwaterheater switch and tagSWaterHeater, the fifth
     * and last item with a not-applicable box.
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

    /**
     * Binds the views, wires navigation, checks the survey exists, prepares its folders, and then
     * starts either the server pull or the local build. Loading finishes in reInflateViews, which
     * fills the fields and attaches their listeners; when the survey is missing none of that
     * happens.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_condition_survey_form);
        ButterKnife.bind(this);

        //Setting bottom navigation
        BottomNavigationView bottomNavigationView = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        // Pages 1–3 open the water-test list, the WIP tiles and the snap-it options on top of this
        // screen; page 4 opens the dashboard and finishes this screen. Returning false for any
        // other item leaves it unselected.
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
                                finish();
                                return true;
                        }
                        return false;
                    }
                });


        // The helpers are created before the surveyId check, so onDestroy, which dismisses
        // utility's progress bar, still works when onCreate returns early.
        dbHelper = DBHelper.getInstance(this);
        utility = new Utility(this);
        new SurfaceViewUtil(this);
        menuTitle.setText(getResources().getString(R.string.pre_hip_condition_survey));
        // Asks for storage and camera permissions under request code 1. The request does not
        // block, so loading continues while the prompt is showing, and onRequestPermissionsResult
        // only reports a denial.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                1);

        // getIntExtra returns -1 when the extra is absent. This is treated like a missing row: a
        // snackbar and an early return, leaving every field empty and every listener unset.
        int surveyId = getIntent().getIntExtra("surveyId", -1);
        this.surveyId = surveyId;


        if (surveyId == -1 ) {
            Snackbar.make(toolbar, "Precon survey details not found!", Snackbar.LENGTH_LONG).show();
            return;
        }
        surveyVO = this.dbHelper.getSurveyData(surveyId);
        if (surveyVO == null) {
            Snackbar.make(toolbar, "Precon survey details not found!", Snackbar.LENGTH_LONG).show();
            return;
        }
        // Both folder helpers run before any capture, because prepareImageFile creates its file
        // directly inside the alias folder and returns null when that fails.
        prepareSurveyFolderStructure(surveyVO);
        prepareFolderStructure(surveyVO);
        // userVO is needed from here on: its name is shown in the header, and its gName is read by
        // the save and lock logic.
        userVO = dbHelper.getUserEntry();
        ((TextView) findViewById(R.id.username)).setText(userVO.name + " | " + utility.getCurrentDateWords());
        ConstraintLayout constlayout = (ConstraintLayout) findViewById(R.id.parentlay);

        // Looks up menuId = '2'. An extra containing "0" disables every view inside the parent
        // layout through utility.disableAll.
        menuVO = dbHelper.getMenuByQuery(String.format("%s = '%s'", "menuId", "2"));
        if (!TextUtils.isEmpty(menuVO.getExtra()) && menuVO.getExtra().contains("0")) {
            utility.disableAll(constlayout);
        }

        // Online, the server pull refreshes the local rows first and then builds the form.
        // Offline, preparePrehipVO builds it from the local database, creating the detail row when
        // none exists.
        if(NetworkClass.isNetworkAvailable(this)){
            pullConditionSurveyDetails();
        }
        else {
            preparePrehipVO();
        }

    }



    /**
     * The photo folder alias of a room label. Two long labels have fixed short aliases, and every
     * other label just loses its spaces, e.g. "Living Room" becomes "LivingRoom".
     */
    private static String roomAlias(String label) {
        switch (label) {
            case "Master Bedroom":
                return "MBR";
            case "Master Bedroom Toilet":
                return "MBRToilet";
            default:
                return label.replaceAll(" ", "");
        }
    }

    /**
     * Re-reads preHipVO by escaped surveyCode and rebinds the whole screen: the spinner, all
     * fourteen photo grids, header labels, plan layout, text fields, signatures, the UPVC, form
     * and RCCB images, the fault radios, the save and add buttons, the thirteen checklist
     * switches, and the role and status locks. Every update helper calls it, so this reload is
     * what makes a stored change visible.
     */
    private void reInflateViews() {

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
                loadImagesArray(roomAlias(item.toString()));
                spinnerIndex = position;
            }
        });
        spinner.setSelectedIndex(spinnerIndex);

        // Every photo list is a three-column grid; setHasFixedSize tells RecyclerView that adapter
        // changes do not alter the list's own size.
        mphotos_recyclerview.setHasFixedSize(true);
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
        // Checklist grids load first and the room grid second. Both set photoLayout's background,
        // so when the room's folder exists its result is the colour left showing.
        loadCheckListImagesArray();
        // setSelectedIndex does not call the listener, so the selected room's photos load here,
        // under the room's alias like every other load.
        loadImagesArray(roomAlias(spinnerOptions.get(spinnerIndex)));


        mtxt_unit.setText(String.format("#%s", preHipVO.unitNo));
        // A null or empty appointmentDate shows "Start Date : N/A" instead of a formatted date.
        if (preHipVO.appointmentDate != null && preHipVO.appointmentDate.length() > 0) {
            preHipVO.appointmentDate.split(" ");
            mtxt_date.setText(Utility.formatYYmmddToddMMyyForView(preHipVO.appointmentDate));
        } else {
            mtxt_date.setText(String.format("Start Date : N/A"));
        }
        mtxt_case.setText(preHipVO.surveyCode);
        // The precinct name comes from the precinct table by surveyVO.precinctId, with "N/A" when
        // no row matches.
        PrecinctVO precinctVO = dbHelper.getPrecinct(surveyVO.precinctId);
        if (precinctVO != null) {
            mtxt_name.setText(precinctVO.name);
        } else {
            mtxt_name.setText("N/A");
        }
        mtxt_unit_type.setText(preHipVO.blockNo);
        // Status "2" shows completed in green and "3" shows completed in grey. Every other value,
        // including the "1" a CSS save sets, shows pending in red. surveyStatus must not be null,
        // since a switch on a null string throws NullPointerException.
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
            if (preHipVO.planLayout.startsWith("http")) {
                Glide.with(ConditionSurveyFormActivity.this).load(preHipVO.planLayout).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(planLayoutImage);
            } else {
                File file = new File(preHipVO.planLayout);
                if (file.exists()) {
                    // Clearing the URI first forces a reload: setImageURI with the same URI as the
                    // current one does nothing, and an edited plan keeps its path.
                    planLayoutImage.setImageURI(null);
                    planLayoutImage.setImageURI(Uri.fromFile(file));
                    planLayoutImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            previewImageEditorView(preHipVO.planLayout, RESULT_PLAN_LAYOUT_IMG);
                        }
                    });
                    planLayoutImage.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            previewHardResetDialog();
                            // Returning false leaves the long press unconsumed, so Android also
                            // performs the click when the finger lifts.
                            return false;
                        }
                    });
                }
            }

        }
        // The comment box is filled only when a stored comment exists.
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

                // Each keystroke copies the whole text into preHipVO and rewrites the entire
                // detail row, so comments are kept without pressing save.
                preHipVO.comments = charSequence.toString();
                dbHelper.updateSurveyDetail(preHipVO);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        medt_remarks.setText(preHipVO.remarks);
        medt_remarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Remarks are written to the database on every keystroke in the same way.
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

                // Structural-crack notes are also written to the database on every keystroke.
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

                // Spalling-concrete text is only kept in memory here. It reaches the database when
                // the save button writes preHipVO, and a rebind before that reloads the stored
                // value.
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
                    // "SSSign" is both the folder fileType the signature file goes into and the
                    // photoFor it is later looked up and uploaded under.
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
                    imageProperties.requestCode = RESULT_CSS_SIGN_IMG;
                    imageProperties.imageFile = file;
                    // The pad's save writes into the file made above and, for request code 1,
                    // stores its path through updateCSSSignPath. That rebind puts the image into
                    // its locked state.
                    revealSignaturePadDialog(imageProperties);
                }
            });


        }
       /* RTO-SIGN */
        if (preHipVO != null && preHipVO.rtoSign.length() > 0) {
            // The RTO signature follows the same three cases as the CSS one, with "RTOSign" as its
            // folder alias and request code 2.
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
                    // Only a user whose group name contains "RTO" may open the pad. The status
                    // lock further down can still disable this image.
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
                        imageProperties.requestCode = RESULT_RTO_SIGN_IMG;
                        imageProperties.imageFile = file;
                        revealSignaturePadDialog(imageProperties);
                    } else {
                        Toast.makeText(ConditionSurveyFormActivity.this, "Not Allowed", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        // UPVC pipe survey image: a remote one opens the server-side preview, whose remove calls
        // the delete API; an existing local file opens previewImageView(0), whose remove only
        // clears the path; no path opens the camera-or-gallery dialog with request code 3.
        if (preHipVO.upvcPhotoPath != null && preHipVO.upvcPhotoPath.length() > 0) {
            if (preHipVO.upvcPhotoPath.startsWith("http")) {
                Glide.with(ConditionSurveyFormActivity.this).load(preHipVO.upvcPhotoPath).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(upvcPipeSurveyImg);

                upvcPipeSurveyImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The stored reference is found by escaped caseId and the literal photoFor
                        // "UpvcPipeSurvey", the same key under which pullSurverysImages stores it.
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
                    imageProperties.requestCode = RESULT_PIPE_SURVEY_IMG;
                    imageProperties.imageFile = file;
                    // This dialog's gallery choice uses the system picker, so the result comes
                    // back to onActivityResult under request code 3 with PIC_OPTION 2.
                    revealCameraOptionsonly(imageProperties);
                    // The tag is set when the dialog opens, before any picture exists, so
                    // textOnImg stamps "UPVC" on whatever this capture returns.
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
                    imageProperties.requestCode = RESULT_PRECON_FORM_IMG;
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
                    imageProperties.requestCode = RESULT_RCCB_IMG;
                    imageProperties.imageFile = file;
                    // The gallery picker names and files its images by fin_alais.
                    fin_alais = alias;
                    revealCameraOptions(imageProperties);
                }
            });
        }
        // Any stored value other than "Yes", including an empty string, selects No. rccbFault must
        // not be null, because the switch is on a string.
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
                // Any checked button other than radio_day2 counts as Yes. The choice stays in
                // memory until the save button writes the row.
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

                // RCCB comments also stay in memory until the save button writes the row.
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

                // checkListTag must run before the row is written, because it copies the switch
                // states into preHipVO's checklist fields.
                checkListTag();
                // pullConditionSurveyDetails leaves a local detail row with syncStatus "Sync" in
                // place, so the server copy does not overwrite this save.
                surveyVO.syncStatus = "Sync";
                dbHelper.updateSurvey(surveyVO, true);
                // Stored as Constants.ddMMyyyyHHmmss text; InsertDatasPrecon converts it with
                // Utility.formatDDMMtoyyddForDB before sending.
                preHipVO.completedDate = Constants.ddMMyyyyHHmmss.format(new Date());
                preHipVO.syncStatus = "Sync";
                preHipVO.comments = edt_comments.getText().toString();
                dbHelper.updateSurveyDetail(preHipVO);
                Snackbar.make(toolbar, "Survey details saved!", Snackbar.LENGTH_LONG).show();
                if (Utility.isNetworkAvailable(ConditionSurveyFormActivity.this)) {


                    // Both calls start network work. The detail submit is enqueued and returns at
                    // once, so the file uploads are enqueued before the submit's reply, and their
                    // callbacks can still arrive after a successful submit has finished this
                    // screen.
                    InsertDatasPrecon();
                    prepareConditionSurveyImageArray();
                } else {
                    // Offline, the screen closes first and the toast follows; the row stays saved
                    // locally.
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
                // The alias names the file and is the key the room's photos are loaded by.
                String alias = roomAlias(item);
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
                imageProperties.requestCode = RESULT_LIST_IMG;
                revealCameraOptions(imageProperties);
            }
        });

        // Only an exact "RTO" group name locks the CSS-side inputs while leaving the RTO signature
        // enabled. RadioGroup.setEnabled does not reach its child buttons, so each radio button is
        // disabled separately.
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
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    img_add_rccb.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            takePicture(Constants.CHECKLIST_ALIAS[0], CHECKLIST_RESULT[0]);

                        }
                    });

                } else {
                    img_add_rccb.setOnClickListener(null);
                }

            }
        });
        // sbtn_sp_concrete uses index 1 and request code 12; its photos fill
        // photos_recyclerview_sp_concrete.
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
        // sbtn_scracks uses index 2 and request code 13; its photos fill
        // photos_recyclerview_scracks.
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
        // sbtn_plKic uses index 3 and request code 14; its photos fill photos_recyclerview_plKic.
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
        // sbtn_plKT uses index 4 and request code 15; its photos fill photos_recyclerview_plKT.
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
        // sbtn_plMBT uses index 5 and request code 16; its photos fill photos_recyclerview_plMBT.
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
        // sbtn_plCt1 uses index 6 and request code 17. Its not-applicable box disables the switch,
        // so no photo can be added while the box is ticked.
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
        // sbtn_plCt2 uses index 7 and request code 18; its not-applicable box disables the switch
        // as well.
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
        // sbtn_wlKt uses index 8 and request code 19; its photos fill photos_recyclerview_wlKt.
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
        // sbtn_wlMbt uses index 9 and request code 20; its photos fill photos_recyclerview_wlMbt.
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

        // sbtn_wlCt1 uses index 10 and request code 21, with a not-applicable box like plCt1.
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

        // sbtn_wlCt2 uses index 11 and request code 22, with a not-applicable box like plCt1.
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

        // sbtn_fwaterheater uses the last pair, index 12 and request code 23, and has its own
        // not-applicable box.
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
        // A survey with status "2" is locked: the RTO and CSS signatures, plan layout, add button,
        // text fields, fault radios and all thirteen checklist switches are disabled.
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

    /**
     * Turns the switch states into the "0"/"1" strings stored on preHipVO, keeping "2" for any
     * item marked not applicable. Example: with plCt1's box ticked, tagPLCT1 is 2, the check below
     * leaves it, and uPVCPipeLeakCT1 is saved as "2"; with the box clear and the switch on, it
     * becomes "1".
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
        // A 2 set by the not-applicable box is kept; the switch is off and disabled in that state
        // anyway.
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


        // String.valueOf gives the "0", "1" or "2" strings that setCheckListTagCommon later reads
        // back.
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
     * Restores one switch from a stored tag: "0" means off and enabled, "1" means on and enabled,
     * and "2" disables it without touching its on/off state. Any other non-null value, such as "",
     * leaves the switch as it is, while a null tag throws NullPointerException from the string
     * switch.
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
     * Restores all thirteen switches from the stored row, then ticks each not-applicable box whose
     * value contains "2". Each box's handler turns the switch off, disables it and sets its tag
     * back to 2, so a later save keeps the item not applicable.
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
     * Creates a file in the alias folder, named from the survey code and alias, remembers the
     * alias for the gallery picker, and opens the full options dialog with the given request code.
     * When the alias has no folder row, a snackbar appears and nothing opens.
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
     * Loads the detail row for the survey, or builds and inserts one from the SurveyVO when none
     * exists. A new row takes every checklist tag as the fields currently hold it (0 on a fresh
     * screen), copies the block layout into the FloorPlan folder when it decodes, and is then
     * re-read and bound. An existing row only has its checklist switches restored here.
     */
    private void preparePrehipVO() {
        String query = whereEquals("surveyCode", surveyVO.surveyCode);
        preHipVO = dbHelper.getSurveyDetailByQuery(query);
        if (preHipVO == null) {
            prepareFolderStructure();
            preHipVO = new PreHipVO();
            // The id comes from utility.nextConditionSurveyLocalId; InsertDatasPrecon sends it, or
            // sends 0 when it is not positive.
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
            // Replaces the surveyDate copied from the survey above with the current time in the
            // PHP-style format.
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
            // A missing block row or a null or empty layout keeps the plan layout taken from
            // surveyVO.floorPlan.
            if (blockVO == null || blockVO.blockLayout == null || blockVO.blockLayout.length() <= 0) {
                //There is no block layout
            } else {
                //prepare bitmap image
                Bitmap bitmap = utility.convertStringToBitmapFromURL(blockVO.blockLayout);
                if (bitmap != null) {
                    File imageFile = prepareImageFile("FloorPlan", String.format(getResources().getString(R.string.pre_hip_condition_survey_detail_image_name), preHipVO.surveyCode, getResources().getString(R.string.plan_layout)));
                    if (imageFile == null) {
                        Snackbar.make(toolbar, "Unable to find specific folder to save image!", Snackbar.LENGTH_LONG).show();
                        // Returning here skips the insert, so preHipVO stays an unsaved object and
                        // no rebind happens.
                        return;
                    }
                    utility.saveImageFromBitmap(this, bitmap, imageFile);
                    preHipVO.planLayout = imageFile.getAbsolutePath();
                }
            }
            dbHelper.insertSurveyDetails(preHipVO);
            query = whereEquals("surveyCode", surveyVO.surveyCode);
            // Read back after the insert, so preHipVO is the stored row.
            preHipVO = dbHelper.getSurveyDetailByQuery(query);
            reInflateViews();
        } else {
            setCheckListTag();
        }
        // Offline, the screen is bound here, a second time for a new row. Online callers bind it
        // themselves after this returns.
        if (!NetworkClass.isNetworkAvailable(this)) {
            reInflateViews();
        }
    }


    @OnClick(R.id.backIv)
    public void onBackSelected(View view) {
        onBackPressed();
    }

    @OnClick(R.id.homeIv)
    public void onHomeSelected(View view) {
        // The home icon goes back exactly like the back icon.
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
     * Asks before rewriting the plan layout from the block layout; Ok runs revertPlanLayout, and
     * Cancel only closes the dialog.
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
     * Rewrites the plan layout from the block layout into the FloorPlan folder, as
     * preparePrehipVO first made it. The survey details are saved whenever a block layout exists,
     * even if the bitmap fails to decode and planLayout is unchanged.
     */
    private void revertPlanLayout() {

        String blockQuery = whereEquals("blockNo", surveyVO.blockNo);
        BlockVO blockVO = dbHelper.getBlockByQuery(blockQuery);
        if (blockVO != null && blockVO.blockLayout != null && blockVO.blockLayout.length() > 0) {
            Bitmap bitmap = utility.convertStringToBitmapFromURL(blockVO.blockLayout);
            if (bitmap != null) {
                String imageName = String.format(getResources().getString(R.string.pre_hip_condition_survey_detail_image_name), preHipVO.surveyCode, getResources().getString(R.string.plan_layout));
                File imageFile = prepareImageFile("FloorPlan", imageName);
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
     * Builds "column = <escaped value>". sqlEscapeString wraps the text in single quotes and
     * doubles any quote inside, e.g. whereEquals("blockNo", "A'1") gives blockNo = 'A''1'. A null
     * value becomes the text 'null'.
     */
    private static String whereEquals(String column, Object value) {
        return column + " = " + DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Creates every folder registered for PreHIP/PreConSurvey under the survey's
     * precinct/block/unit directory. These are the same folders prepareSurveyFolderStructure
     * makes; this version runs when a new detail row is built.
     */
    private void prepareFolderStructure() {
        String query = String.format("%s = '%s' AND %s = '%s'", "process", "PreHIP", "userfunction", "PreConSurvey");
        for (FolderVO folder :
                dbHelper.getAllFolderStructures(query)) {
            File rootPictureDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File folderRoot = new File(String.format("%s/%s/%s/%s/%s", rootPictureDir.getAbsolutePath(), surveyVO.precinctId, surveyVO.blockId, surveyVO.unitId, folder.path));
            if (!folderRoot.exists()) folderRoot.mkdirs();
            Logger.d("Conditions survey root directory done!");
        }
    }

    /**
     * Options dialog for single images. "Take Photo" starts the camera screen with the target
     * path, "Condition" as the class and the request code as the "type" string. Because it uses
     * startActivity, no result reaches onActivityResult; ImageCapture2 is where a path and type
     * come back. "Choose from Gallery" uses the system picker and returns to onActivityResult.
     * Choices are matched by their text in Constants.cameraOptions.
     */
    protected void revealCameraOptionsonly(final ImageProperties properties) {
        imgProperties = properties;
        final AlertDialog.Builder builder = new android.app.AlertDialog.Builder(ConditionSurveyFormActivity.this);
        builder.setTitle(properties.title);
        builder.setItems(Constants.cameraOptions, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (Constants.cameraOptions[item].equals("Take Photo")) {
                    Intent takePictureIntent = new Intent(ConditionSurveyFormActivity.this, SurfaceViewUtil.class);
                    // When nothing resolves the intent, or the file is null, choosing "Take Photo"
                    // does nothing.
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
     * The same dialog for items that take several photos. Its gallery choice opens the multi-image
     * picker instead, whose selections arrive in onMultiImageSelected together with fin_alais and
     * fin_requestCode.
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



    /**
     * Shows a signature pad for a CSS or RTO signature. Save and clear turn on when the pad
     * reports a signature and off when it is cleared. Save writes the drawn bitmap into the
     * prepared file and routes by request code: 1 to updateCSSSignPath, 2 to updateRtoSignPath. A
     * failed write keeps the dialog open and shows a snackbar.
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
                if (f == null) {
                    Snackbar.make(toolbar, "Unable to save image!", Snackbar.LENGTH_LONG).show();
                    return;
                }
                switch (imageProperties.requestCode) {
                    case RESULT_CSS_SIGN_IMG:
                        updateCSSSignPath(f.getAbsolutePath());
                        break;
                    case RESULT_RTO_SIGN_IMG:
                        updateRtoSignPath(f.getAbsolutePath());
                }
                // The dialog closes only after the path is stored and the screen rebound.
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
     * Anything other than RESULT_OK only shows a snackbar. For codes 3, 4 and 7, a returned URI is
     * decoded and stamped (PIC_OPTION 1) or compressed at quality 80 into the prepared file
     * (PIC_OPTION 2), then opened in the editor. With no URI, the prepared file is opened as it
     * is. Code 5 always opens the prepared file, 6 stores it as the plan layout, 111 adds spoken
     * text, and any other code goes to the checklist handler and a rebind.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            File f = null;
            switch (requestCode) {
                case RESULT_PIPE_SURVEY_IMG:
                    if (data != null && data.getData() != null) {
                        try {
                            if (PIC_OPTION == 1) {
                                Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
                                bitmap = textOnImg(bitmap);
                                f = utility.saveImageFromBitmap(ConditionSurveyFormActivity.this, bitmap, imgProperties.imageFile);
                            } else if (PIC_OPTION == 2) {
                                // utility.getFilePath turns the content URI into a file path so
                                // Compressor can read the original. The copy is written into the
                                // prepared file's folder under its name, replacing the empty file
                                // made earlier.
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
                case RESULT_PRECON_FORM_IMG:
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
                case RESULT_RCCB_IMG:
                    previewImageEditorView(imgProperties.imageFile.getAbsolutePath(), requestCode);
                    break;
                case RESULT_PLAN_LAYOUT_IMG:
                    // The plan layout path is taken from imgProperties, the file the last options
                    // dialog prepared.
                    updateFloorPlan(imgProperties.imageFile.getAbsolutePath());
                    break;
                case RESULT_LIST_IMG:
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
                case txt_RequestCode:
                    if (resultCode == RESULT_OK && data != null) {
                        ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        // EXTRA_RESULTS lists candidate phrases with the most confident first;
                        // only the first is shown and added.
                        String result = results.get(0);
                        Toast.makeText(this, results.get(0), Toast.LENGTH_SHORT).show();
                        mPhotoEditor.addText(result, Color.WHITE);
                    }
                    break;
                default:
                    // The checklist handler ignores codes outside 11–23, but the rebind below runs
                    // for every code that reaches this branch.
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
        int w = src.getWidth();
        int h = src.getHeight();
        // The copy has the source's size and config, and the source bitmap is only read. The text
        // is 30 px and bold, starting 10 px from the left with its baseline 10 px above the
        // bottom, so on a 1080×1920 photo the baseline sits at y = 1910.
        Bitmap result = Bitmap.createBitmap(w, h, src.getConfig());
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(src, 0, 0, null);
        TextPaint paintText = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        paintText.setStyle(Paint.Style.FILL);
        paintText.setColor(getResources().getColor(R.color.textOnImgColor));
        paintText.setTextSize(30);
        // The English pattern gives the day, short month name, a comma and the year, then 24-hour
        // time. imageTag is joined to it with "-", and a null tag prints "null".
        SimpleDateFormat sdf = new SimpleDateFormat("ddMMM,yyyy HH:mm", Locale.ENGLISH);
        String dateTime = sdf.format(new Date(System.currentTimeMillis()));
        paintText.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        canvas.drawText(imageTag+"-"+dateTime, 10 , h - (10), paintText);
        return result;
    }

    /**
     * For a checklist code, sets the stamp to that item's alias, then saves the returned image the
     * way onActivityResult does for codes 3, 4 and 7. Example: code 14 is at index 3 of
     * CHECKLIST_RESULT, so the stamp becomes CHECKLIST_ALIAS[3].
     */
    private void checkListPreviewImageEditor(Intent data, int requestCode) {
        // Arrays.asList over the Integer array lets contains and indexOf match the boxed request
        // code.
        if (!Arrays.asList(CHECKLIST_RESULT).contains(requestCode)) {
            return;
        }
        final int index = Arrays.asList(CHECKLIST_RESULT).indexOf(requestCode);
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
     * Each update helper sets one field (updateSurveyDetails sets none), writes the whole row and
     * rebinds, so the change is visible and survives the reload.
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
     * Creates an empty file for a new image in the folder registered for the alias, and returns
     * null when no folder row matches. File.createTempFile puts a random number between the name
     * and ".jpg", so repeated captures get distinct names, and an IOException, as from an absent
     * folder, also gives null. The file exists empty at once, so a capture that never writes it
     * leaves a 0-byte file, which the loaders then delete.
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
        // Lists the room's folder, deleting files under 1 KB and decoding the rest into the main
        // grid. When the folder has no files, stored server references for the alias fill the grid
        // instead. Green marks a room with photos, orange one without; an absent folder sets no
        // adapter.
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
                // listFiles returns null when the path cannot be listed, and an empty array for an
                // empty folder.
                File[] filesList = outputDir.listFiles();
                if (filesList != null && filesList.length > 0) {
                    photoLayout.setBackground(getResources().getDrawable(R.drawable.rounded_layout_green_padding));
                    File file;
                    for (File value : filesList) {
                        file = value;
                        // files smaller than 1 KB are treated as broken and removed
                        if (Integer.parseInt(String.valueOf(file.length() / 1024)) < 1) {
                            // Integer division makes this a size check: 900 bytes gives 900 / 1024
                            // = 0 and is deleted, while 1024 bytes gives 1 and is kept. It removes
                            // the empty files prepareImageFile leaves when a capture is abandoned.
                            file.delete();
                        } else {
                            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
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
        // Notifies whichever adapter imageAdapter holds, which is the one set above when the
        // folder exists.
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * load images in checklist array
     */
    private void loadCheckListImagesArray() {
        // Loads all thirteen checklist grids in CHECKLIST_RESULT order. Each item reads its alias
        // folder, drops files under 1 KB and falls back to stored references when the folder is
        // empty. An item without a folder row ends the whole loop, so the items after it get no
        // adapter and the final notify does not run.
        for (int index = 0; index < 13; index++) {
            ArrayList<Bitmap> mBitmapList = new ArrayList<>();
            File baseDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            String sqry = String.format("%s = '%s' AND %s = '%s' AND %s = '%s'",
                    "process", "PreHIP",
                    "userfunction", "PreConSurvey",
                    "fileType", Constants.CHECKLIST_ALIAS[index]);
            FolderVO folder = dbHelper.getFolderEntry(sqry);
            if (folder == null) {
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
                                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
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
                    // The request code at this index picks the grid, from 11 for
                    // mphotos_recyclerview_rccb through 23 for photos_recyclerview_fwaterheater,
                    // matching the switch wiring in reInflateViews.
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
        imageAdapter.notifyDataSetChanged();
    }


    /**
     * Local preview for choice 1 (form), 2 (RCCB) or any other value (UPVC pipe survey). Remove
     * clears the stored path without deleting the file and writes the row. Every click in the
     * dialog dismisses it and rebinds, so after a removal the image turns back into a capture
     * button.
     */
    protected void previewImageView(final int choice) {
        DialogPlus dialog = DialogPlus.newDialog(ConditionSurveyFormActivity.this)
                .setContentHolder(new ViewHolder(R.layout.view_snap_it_preview_image))
                .setHeader(R.layout.view_popup_title_with_cancel)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                        if (view.getId() == R.id.remove) {
                            switch (choice) {
                                case 1:
                                    preHipVO.formPath="";
                                    updateSurveyDetails();
                                    break;
                                case 2:
                                    preHipVO.rccbPhoto="";
                                    updateSurveyDetails();
                                    break;
                                default:
                                    preHipVO.upvcPhotoPath="";
                                    updateSurveyDetails();
                                    break;
                            }
                        }

                        // This rebind also runs when the dialog is dismissed by a click other than
                        // remove.
                        reInflateViews();
                    }
                }).create();

        TextView titleText = dialog.getHeaderView().findViewById(R.id.titleText);
        ImageView preview = (ImageView) dialog.getHolderView().findViewById(R.id.preview);
        switch (choice) {
            case 1:
                titleText.setText(getResources().getString(R.string.precon_form_title));
                File file = new File(preHipVO.formPath);
                if (file.exists()) {
                    preview.setImageURI(Uri.fromFile(file));
                    preview.setEnabled(false);
                    preview.setOnClickListener(null);
                }
                break;
            case 2:
                titleText.setText(getResources().getString(R.string.rccb));
                File file1 = new File(preHipVO.rccbPhoto);
                if (file1.exists()) {
                    preview.setImageURI(Uri.fromFile(file1));
                    preview.setEnabled(false);
                    preview.setOnClickListener(null);
                }
                break;
            default:
                titleText.setText(getResources().getString(R.string.upvc_pipe_survey));
                File file2 = new File(preHipVO.upvcPhotoPath);
                if (file2.exists()) {
                    preview.setImageURI(Uri.fromFile(file2));
                    preview.setEnabled(false);
                    preview.setOnClickListener(null);
                }
                break;
        }

        ImageView cancelButton = (ImageView) dialog.getHeaderView().findViewById(R.id.cancelImage);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Snackbar.make(toolbar, "Image changes not saved!", Snackbar.LENGTH_LONG).show();
            }
        });

        dialog.show();
    }

    /**
     * Preview for any file path, falling back to the given bitmap when the file is gone. Remove
     * deletes the file, rewrites the row as it is and rebinds.
     */
    public void previewImageView(final String url, Bitmap bitmap) {
        DialogPlus dialog = DialogPlus.newDialog(ConditionSurveyFormActivity.this)
                .setContentHolder(new ViewHolder(R.layout.view_snap_it_preview_image))
                .setHeader(R.layout.view_handover_popup_title)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                        if (view.getId() == R.id.remove) {
                            File init = new File(url);
                            if (init.exists())
                                init.delete();
                            updateSurveyDetails();
                        }
                    }
                }).create();

        TextView titleText = dialog.getHeaderView().findViewById(R.id.titleText);
        ImageView preview = (ImageView) dialog.getHolderView().findViewById(R.id.preview);

        titleText.setText(getResources().getString(R.string.precon_form_title));
        File file = new File(url);
        if (file.exists()) {
            preview.setImageURI(Uri.fromFile(file));
            preview.setEnabled(false);
            preview.setOnClickListener(null);
        } else if (bitmap != null) {
            preview.setImageBitmap(bitmap);
            preview.setEnabled(false);
            preview.setOnClickListener(null);
        }
        dialog.show();
    }


    /**
     * Preview for a server image reference. Remove calls the delete API with the tag "CS" and the
     * reference's id, location and name fields. The remove button is hidden for RTO users and when
     * the menu extra is exactly "0".
     */
    public void previewImageViewurl(final ImageVO imageVO) {

        DialogPlus dialog = DialogPlus.newDialog(ConditionSurveyFormActivity.this)
                .setContentHolder(new ViewHolder(R.layout.view_snap_it_preview_image))
                .setHeader(R.layout.view_handover_popup_title)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                        if (view.getId() == R.id.remove) {

                            // "CS" is passed as the first argument.
                            imagedelApi("CS"
                                    ,String.valueOf(imageVO.id ), imageVO.unitNo,
                                    imageVO.blockName, imageVO.precinctName, imageVO.photoName,imageVO.photoFor);
                        }
                    }
                }).create();

        TextView titleText = dialog.getHeaderView().findViewById(R.id.titleText);
        ImageView preview = (ImageView) dialog.getHolderView().findViewById(R.id.preview);
        Button remove = (Button) dialog.getHolderView().findViewById(R.id.remove);
        if (userVO.gName.equalsIgnoreCase("RTO")) {
            remove.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(menuVO.getExtra()) && menuVO.getExtra().equals("0")) {
            remove.setVisibility(View.GONE);
        }

        titleText.setText(getResources().getString(R.string.precon_form_title));

        Glide.with(this)
                .load(imageVO.path)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .into(preview);


        dialog.show();
    }


    /**
     * Only request code 1, from onCreate, is handled, and only the first entry of the results, the
     * read-storage permission, is checked; a denial just shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] allPermissions, int[] grantResults) {

        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    Toast.makeText(this, "Permission denied to read your External storage", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }

    /**
     * Opens the marking dialog on an existing file; a missing file gives a snackbar instead. The
     * path and request code are stored so SAVE can overwrite the same file and route it. Each new
     * editor starts with a red brush of size 5 in drawing mode, and the loupe magnifies by a
     * factor of 2 with radius 100 over the unedited file.
     */
    protected void previewImageEditorView(String fileUrl,int mPhotoType) {

        File file = new File(fileUrl);
        if (!file.exists()) {
            Snackbar.make(toolbar, "Image file not found!", Snackbar.LENGTH_LONG).show();
            return;
        }

        // Being non-cancelable, the dialog ignores back presses and outside taps, which leaves the
        // header's cancel button as the way out without saving.
        mDialog = DialogPlus.newDialog(ConditionSurveyFormActivity.this)
                .setContentHolder(new ViewHolder(R.layout.view_image_edit_preview_2))
                .setHeader(R.layout.view_popup_title_with_cancel)
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .create();

        mPhotoPath = fileUrl;
        this.mPhotoType = mPhotoType;
        mStickerBSFragment = new StickerBSFragment();
        mStickerBSFragment.setStickerListener(this);


        mStickerCloudFragment = new StickerCloudFragment();
        mStickerCloudFragment.setStickerListener(this);

        TextView titleText = mDialog.getHeaderView().findViewById(R.id.titleText);
        titleText.setText(getResources().getString(R.string.mark_image));

        RecyclerView mRvConstraintTools = mDialog.getHolderView().findViewById(R.id.rvConstraintTools);
        EditingToolsAdapter mEditingToolsAdapter = new EditingToolsAdapter(this);

        mRvConstraintTools.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvConstraintTools.setAdapter(mEditingToolsAdapter);

        mPhotoEditorView = mDialog.getHolderView().findViewById(R.id.photoEditorView);
        mPhotoEditorView.getSource().setImageURI(Uri.fromFile(file));
        mZoomView = mDialog.getHolderView().findViewById(R.id.zoomView);
        mZoomView.setImageURI(Uri.fromFile(file));

        //Configure zoom view
        mZoomView.setMFactor(2);
        mZoomView.setRadius(100);

        // setPinchTextScalable lets added text be resized with a pinch.
        mPhotoEditor = new PhotoEditor.Builder(this, mPhotoEditorView)
                .setPinchTextScalable(true)
                .build();

        // setting the default color for brush
        mPhotoEditor.setBrushColor(getResources().getColor(R.color.red_dark));
        mPhotoEditor.setBrushSize(5);
        mPhotoEditor.setBrushDrawingMode(true);
        mPhotoEditor.setOnPhotoEditorListener(this);

        ImageView cancelButton = (ImageView) mDialog.getHeaderView().findViewById(R.id.cancelImage);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                Snackbar.make(toolbar, "Image changes not saved!", Snackbar.LENGTH_LONG).show();
            }
        });

        mDialog.show();
    }

    /**
     * Tapping text already placed on the image reopens the text editor prefilled, and the result
     * replaces that text view.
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

    /**
     * ZOOM swaps the editor for the loupe, which shows the file as it was loaded, without new
     * marks; every other tool shows the editor again. BRUSH turns drawing on, and the other tools
     * turn it off.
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
                TextEditorDialogFragment textEditorDialogFragment = TextEditorDialogFragment.show(this);
                mPhotoEditor.setBrushDrawingMode(false);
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
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Need to speak");
                try {
                    startActivityForResult(intent, txt_RequestCode);
                } catch (ActivityNotFoundException a) {
                    Toast.makeText(getApplicationContext(), "Sorry your device not supported", Toast.LENGTH_SHORT).show();
                }
                break;
            case STICKER:
                mZoomView.setVisibility(View.INVISIBLE);
                mPhotoEditorView.setVisibility(View.VISIBLE);
                mPhotoEditor.setBrushDrawingMode(false);
                mStickerBSFragment.show(getSupportFragmentManager(), mStickerBSFragment.getTag());

                break;
            case CLOUD:
                mZoomView.setVisibility(View.INVISIBLE);
                mPhotoEditorView.setVisibility(View.VISIBLE);
                mPhotoEditor.setBrushDrawingMode(false);
                // The cloud fragment's listener is this activity, set in previewImageEditorView,
                // so this adds the cloud bitmap through onStickerClick without showing the
                // fragment.
                mStickerCloudFragment.mStickerListener.onStickerClick(BitmapFactory.decodeResource(getResources(), R.drawable.cloudtrans));
                break;
            case SAVE:
                mZoomView.setVisibility(View.INVISIBLE);
                mPhotoEditorView.setVisibility(View.VISIBLE);
                mPhotoEditor.setBrushDrawingMode(false);
                try {
                    // A remote or empty path cannot be saved over, so SAVE leaves the dialog open
                    // and does nothing.
                    if (mPhotoPath == null || mPhotoPath.length() == 0 || mPhotoPath.startsWith("http")) {
                        return;
                    }
                    // saveAsFile writes the marked image over the original file. On success the
                    // request code picks the field to store: 3 UPVC, 4 form, 5 RCCB, 6 plan
                    // layout. Checklist and room photos need no field, since their grids read the
                    // folders directly.
                    mPhotoEditor.saveAsFile(mPhotoPath, new PhotoEditor.OnSaveListener() {
                        @Override
                        public void onSuccess(@NonNull String imagePath) {
                            mDialog.dismiss();
                            Snackbar.make(toolbar, "Image changes were saved!", Snackbar.LENGTH_LONG).show();
                            switch (mPhotoType) {
                                case RESULT_PIPE_SURVEY_IMG: {
                                    updatePipeSurvey(mPhotoPath);
                                    break;
                                }
                                case RESULT_PRECON_FORM_IMG: {
                                    updatePreconForm(mPhotoPath);
                                    break;
                                }
                                case RESULT_RCCB_IMG: {
                                    updateRccbPhoto(mPhotoPath);
                                    break;
                                }
                                case RESULT_PLAN_LAYOUT_IMG: {
                                    updateFloorPlan(mPhotoPath);
                                    break;
                                }
                                default:
                                    reInflateViews();
                            }
                            // The routed update helper has already rebound, so this rebinds a
                            // second time; for checklist and room photos both the default branch
                            // and this line rebind.
                            reInflateViews();
                        }

                        @Override
                        public void onFailure(@NonNull Exception exception) {
                            Snackbar.make(toolbar, "Image changes not saved!", Snackbar.LENGTH_LONG).show();
                            mDialog.dismiss();
                        }
                    });

                } catch (SecurityException se) {
                    Snackbar.make(toolbar, "File permissions denied!", Snackbar.LENGTH_LONG).show();
                    mDialog.dismiss();
                }
                break;
        }
    }

    /**
     * Adds the chosen sticker bitmap to the current editor.
     */
    @Override
    public void onStickerClick(Bitmap bitmap) {
        mPhotoEditor.addImage(bitmap);
    }



    /**
     * Submits the saved detail row. It re-reads preHipVO and builds a one-item request with the
     * user code. A "Success" message marks the row synced, calls DeleteSurveyDetailById with the
     * unit number, and returns to the survey list with reload "yes", finishing this screen. Any
     * other message is shown as a toast, and an HTTP error shows a generic message.
     */
    private void InsertDatasPrecon()
    {
        // The client comes from Utils.callRetrofit; the call is enqueued, so this method returns
        // before the reply.
        ApiInterface apiInterface = Utils.callRetrofit(this).create(ApiInterface.class);
        try {


            preHipVO = dbHelper.getSurveyDetailByQuery(String.format("%s = '%s'", "surveyCode", surveyVO.surveyCode));

            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Pulling Condition Survey Details...");
                PreconSurveyRequest request =new PreconSurveyRequest();
                ArrayList<PreconSurveyRequest.PreconSurveyDetail> preconSurveyDetailArrayList = new ArrayList<>();

                int id = 0;
                // A non-positive local id is sent as 0.
                if (this.preHipVO.id > 0) {
                    id = this.preHipVO.id;
                }

                String formatdate;
                // When the saved base URL contains "ecms" or "Ngt100", the VB-style date format is
                // used; otherwise the PHP-style one.
                if (!(PreferenceConnector.readString(this, "BASEURLAPI", "").contains("ecms")) &&
                        !(PreferenceConnector.readString(this, "BASEURLAPI", "").contains("Ngt100"))) {
                    formatdate = Constants.yyyyMMddHHmmss_php.format(new Date());
                } else {
                    formatdate = Constants.yyyyMMddHHmmss_VB.format(new Date());
                }

                // An empty completedDate is sent as an empty string instead of going through the
                // date converter.
                String completedDate = preHipVO.completedDate.length()>0?Utility.formatDDMMtoyyddForDB(preHipVO.completedDate):"";
                preconSurveyDetailArrayList.add(new PreconSurveyRequest.PreconSurveyDetail(id, preHipVO.surveyCode,
                        formatdate, "", "",
                        "", preHipVO.precinctName, "", preHipVO.blockNo, "",
                        preHipVO.unitNo, "", preHipVO.unitType,
                        preHipVO.appointmentDate, "",
                        preHipVO.technicianAssigned, "", preHipVO.rtoAssigned,
                        preHipVO.proName,
                        preHipVO.remarks, preHipVO.surveyDoneBy, preHipVO.technicianRemarks,
                        preHipVO.roomName, preHipVO.photoPath, "",
                        "", String.valueOf(preHipVO.Structural_Cracks),
                        String.valueOf(preHipVO.Spalling_Concrete),
                        preHipVO.lesseeSign, "", "",
                        completedDate,
                        preHipVO.surveyStatus, "Synced", "0", "",
                        String.valueOf(preHipVO.RCCB_fault), preHipVO.rccbPhoto, preHipVO.rccbComments,
                        String.valueOf(preHipVO.uPVCPipeLeakKitchen),
                        String.valueOf(preHipVO.uPVCPipeLeakKt),
                        String.valueOf(preHipVO.uPVCPipeLeakMBT),
                        String.valueOf(preHipVO.uPVCPipeLeakCT1),
                        String.valueOf(preHipVO.uPVCPipeLeakCT2),
                        String.valueOf(preHipVO.WaterLeakKT),
                        String.valueOf(preHipVO.WaterLeakMBT),
                        String.valueOf(preHipVO.WaterLeakCT1),
                        String.valueOf(preHipVO.WaterLeakCT2),
                        preHipVO.comments, String.valueOf(preHipVO.WaterHeater), "", ""));

                // The user code is sent under two spellings of the same key.
                request.setUserCode(PreferenceConnector.readString(this,"U_Code",""));
                request.setUser_Code(PreferenceConnector.readString(this,"U_Code",""));
                request.setPreconSurveyDetails(preconSurveyDetailArrayList);
                Log.e("request",new Gson().toJson(request));


                Call<SuccessResponce> call = apiInterface.submitPreconDetails(request);
                call.enqueue(new Callback<SuccessResponce>() {
                    @Override
                    public void onResponse(Call<SuccessResponce> call, final Response<SuccessResponce> response) {
                        Log.e("success_survey", new Gson().toJson(response.body()));
                        utility.dismissProgressBar();

                        if (response.isSuccessful()) {
                            // A successful response is expected to carry a body; its message is
                            // compared ignoring case.
                            if (response.body().getMessage().equalsIgnoreCase("Success")) {

                                dbHelper.markSurveyDetailAsSyncedByID(String.valueOf(preHipVO.id));

                                dbHelper.DeleteSurveyDetailById(preHipVO.unitNo);

                                Intent intent = new Intent(ConditionSurveyFormActivity.this, ConditionSurveyListActivity.class);
                                // FLAG_ACTIVITY_CLEAR_TOP brings an existing list screen to the
                                // front, closing the screens above it.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                Bundle bundle = new Bundle();
                                bundle.putString("reload", "yes");
                                intent.putExtras(bundle);
                                startActivity(intent);
                                finish();

                                Toast.makeText(ConditionSurveyFormActivity.this,"SucessFully Submitted",Toast.LENGTH_SHORT).show();

                            } else {

                                Toast.makeText(ConditionSurveyFormActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                            }
                        } else {
                            Utility.showErrorMessage(ConditionSurveyFormActivity.this, "Unable to load condition survey");

                        }

                    }

                    @Override
                    public void onFailure(Call<SuccessResponce> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", String.valueOf(t.getMessage()));
                        Toast.makeText(ConditionSurveyFormActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();

                    }
                });
            } else {
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("SurveySynCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }

    }





    /**
     * The same escaping as whereEquals, without the column name.
     */
    private static String sqlLiteral(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Uploads every file for this survey that the server does not yet hold; an item is skipped
     * when its stored reference exists with imageSaved other than "NO". The order is the floor
     * plan, the Constants.Prehip.surveyPhotoPaths folders, UPVC, form, RCCB, CSS and RTO
     * signatures, then the checklist folders. Each upload runs on its own and deletes its file on
     * success.
     */
    private void prepareConditionSurveyImageArray() {
        int numberOfSurveyDetails = dbHelper.numberOfSurveyDetails();
        // Only a negative count skips; zero still runs the query below, which then yields an empty
        // loop.
        if (numberOfSurveyDetails < 0) {
            Logger.d("Skipping data syncing");
            return;
        }

        // Fetching all details
        String query = String.format("%s = %s", "surveyCode", sqlLiteral(preHipVO.surveyCode));

        List<PreHipVO> list = dbHelper.getSurveyDetailsByQuery(query);
        for (PreHipVO upload : list) {
            String surveyDataQuery = String.format("%s = %s", "surveyCode", sqlLiteral(upload.surveyCode));
            // This local surveyVO hides the field; its project name, precinct name and codes go
            // into each upload.
            SurveyVO surveyVO = dbHelper.getSurveyDataByQuery(surveyDataQuery);
            // uploading floor plan image
            if (!TextUtils.isEmpty(upload.planLayout)) {
                String photoForFloorPlan = "FloorPlan";
                String floorPlanImageQuery = String.format("%s = %s AND %s = '%s'", "caseId", sqlLiteral(upload.surveyCode), "photoFor", photoForFloorPlan);

                ImageVO imageVO = dbHelper.getImageReferenceByQuery(floorPlanImageQuery);
                if (imageVO == null || imageVO.imageSaved.equals("NO")) {
                    String floorPlanLayoutPath = upload.planLayout;
                    File floorPlanLayoutFile = new File(floorPlanLayoutPath);
                    if (floorPlanLayoutFile.exists()) {
                        try {
                            // The floor plan is compressed and base64-encoded into planbase64, but
                            // the upload sends the original file under the compressed file's name.
                            File compressed = utility.prepareCompressedImage(this, floorPlanLayoutFile);

                            String base64_Layout = utility.convertFileToBase64(this, compressed);
                            ImageVO imageVO1 = new ImageVO(upload);
                            if (surveyVO != null) {
                                imageVO1.projectCode = surveyVO.projectName;
                            }
                            imageVO1.photoFor = photoForFloorPlan;
                            imageVO1.photo = base64_Layout;
                            imageVO1.photoName = floorPlanLayoutFile.getName();
                            planbase64 = base64_Layout;

                            uploadFile(floorPlanLayoutFile.getAbsolutePath(), surveyVO.precinctName, surveyVO.blockNo, surveyVO.unitNo, photoForFloorPlan, compressed.getName(), surveyVO.projectName, surveyVO.surveyCode, surveyVO.appointmentDate);
                        } catch (IOException e) {
                            Logger.e(e.getMessage(), e);
                        }
                    }
                }
            }

            // Checking for folder structure
            String userFunction = "PreConSurvey";

            // Each registered survey-photo folder is uploaded in full, one request per file.
            for (String surveyPhoto : Constants.Prehip.surveyPhotoPaths) {

                // Fixing external folder path
                File prehipExternalFolder = getExternalFilesDir(Environment.DIRECTORY_PICTURES);

                // query for survey photo prepare
                query = String.format("%s = '%s' AND %s = '%s' AND %s = '%s'", "process", "PreHIP", "userfunction", userFunction, "fileType", surveyPhoto);

                FolderVO folderVO = dbHelper.getFolderEntry(query);
                if (folderVO == null) {
                    // skipping not existing entries
                    continue;
                }

                String caseIdImageQuery = String.format("%s = %s AND %s = '%s'", "caseId", sqlLiteral(upload.surveyCode), "photoFor", surveyPhoto);
                ImageVO imageVO = dbHelper.getImageReferenceByQuery(caseIdImageQuery);
                if (imageVO == null || imageVO.imageSaved.equals("NO")) {
                    String folderPath = String.format("%s/%s/%s/%s/%s",
                            prehipExternalFolder.getAbsolutePath(),
                            surveyVO.precinctId,
                            surveyVO.blockId,
                            surveyVO.unitId,
                            folderVO.path);

                    File preConSurveyPhotoFolder = new File(folderPath);

                    try {
                        if (!preConSurveyPhotoFolder.exists()) {
                            continue;
                        }
                        if (!preConSurveyPhotoFolder.isDirectory()) {
                            continue;
                        }

                        File[] files = preConSurveyPhotoFolder.listFiles();
                        for (File file : files) {
                            if (!file.exists()) {
                                continue;
                            }
                            try {
                                ImageVO imageVO1 = new ImageVO(upload);
                                if (surveyVO != null) {
                                    imageVO1.projectCode = surveyVO.projectName;
                                }
                                imageVO1.photoFor = surveyPhoto;
                                imageVO1.photo = file.getAbsolutePath();
                                imageVO1.photoName = file.getName();

                                String mediaPath=file.getAbsolutePath();
                                String sPrecient_Id=surveyVO.precinctName;
                                String sBlock=surveyVO.blockNo;
                                String sUnit=surveyVO.unitNo;
                                String sTag_name=surveyPhoto;
                                String sFileName=file.getName();

                                String sCase_id=surveyVO.surveyCode;
                                String sCase_date=surveyVO.appointmentDate;
                                String sProjectCode=surveyVO.projectName;
                                uploadFile(mediaPath,sPrecient_Id,sBlock,sUnit,sTag_name,sFileName,sProjectCode,sCase_id,sCase_date);


                            } catch (Exception e) {
                                Logger.e(e.getMessage(), e);
                            }
                        }
                    } catch (Exception exception) {
                        FirebaseCrashlytics.getInstance().recordException(exception);
                        Logger.e(exception.getMessage(), exception);
                    }
                }

            }
            // Uploading UPVC pipe survey
            if (upload.upvcPhotoPath.length() > 0) {
                String photoForFloorPlan = "UpvcPipeSurvey";
                String surveyFormImageQuery = String.format("%s = %s AND %s = '%s'", "caseId", sqlLiteral(upload.surveyCode), "photoFor", photoForFloorPlan);

                ImageVO imageVO = dbHelper.getImageReferenceByQuery(surveyFormImageQuery);
                if (imageVO == null || imageVO.imageSaved.equals("NO")) {
                    String floorPlanLayoutPath = upload.upvcPhotoPath;
                    File floorPlanLayoutFile = new File(floorPlanLayoutPath);
                    if (floorPlanLayoutFile.exists()) {
                        try {
                            ImageVO imageVO1 = new ImageVO(upload);
                            if (surveyVO != null) {
                                imageVO1.projectCode = surveyVO.projectName;
                            }
                            imageVO1.photoFor = photoForFloorPlan;
                            imageVO1.photo = floorPlanLayoutFile.getAbsolutePath();
                            imageVO1.photoName = floorPlanLayoutFile.getName();
                            String mediaPath=floorPlanLayoutFile.getAbsolutePath();
                            String sPrecient_Id=surveyVO.precinctName;
                            String sBlock=surveyVO.blockNo;
                            String sUnit=surveyVO.unitNo;
                            String sTag_name=photoForFloorPlan;
                            String sFileName=floorPlanLayoutFile.getName();

                            String sCase_id=surveyVO.surveyCode;
                            String sCase_date=surveyVO.appointmentDate;
                            String sProjectCode=surveyVO.projectName;

                            uploadFile(mediaPath,sPrecient_Id,sBlock,sUnit,sTag_name,sFileName,sProjectCode,sCase_id,sCase_date);

                        } catch (Exception e) {
                            Logger.e(e.getMessage(), e);
                        }
                    }
                }
            }

            // Uploading survey form
            if (upload.formPath.length() > 0) {
                String photoForFloorPlan = "SurveyForm";
                String surveyFormImageQuery = String.format("%s = %s AND %s = '%s'", "caseId", sqlLiteral(upload.surveyCode), "photoFor", photoForFloorPlan);

                ImageVO imageVO = dbHelper.getImageReferenceByQuery(surveyFormImageQuery);
                if (imageVO == null || imageVO.imageSaved.equals("NO")) {
                    String floorPlanLayoutPath = upload.formPath;
                    File floorPlanLayoutFile = new File(floorPlanLayoutPath);
                    if (floorPlanLayoutFile.exists()) {
                        try {
                            ImageVO imageVO1 = new ImageVO(upload);
                            if (surveyVO != null) {
                                imageVO1.projectCode = surveyVO.projectName;
                            }
                            imageVO1.photoFor = photoForFloorPlan;
                            imageVO1.photo = floorPlanLayoutFile.getAbsolutePath();
                            imageVO1.photoName = floorPlanLayoutFile.getName();

                            String mediaPath=floorPlanLayoutFile.getAbsolutePath();
                            String sPrecient_Id=surveyVO.precinctName;
                            String sBlock=surveyVO.blockNo;
                            String sUnit=surveyVO.unitNo;
                            String sTag_name=photoForFloorPlan;
                            String sFileName=floorPlanLayoutFile.getName();

                            String sCase_id=surveyVO.surveyCode;
                            String sCase_date=surveyVO.appointmentDate;
                            String sProjectCode=surveyVO.projectName;

                            uploadFile(mediaPath,sPrecient_Id,sBlock,sUnit,sTag_name,sFileName,sProjectCode,sCase_id,sCase_date);
                        } catch (Exception e) {
                            Logger.e(e.getMessage(), e);
                        }
                    }
                }
            }

            // Upload RCCB photo
            if (upload.rccbPhoto.length() > 0) {
                String photoForFloorPlan = "RCCB";
                String surveyFormImageQuery = String.format("%s = %s AND %s = '%s'", "caseId", sqlLiteral(upload.surveyCode), "photoFor", photoForFloorPlan);

                ImageVO imageVO = dbHelper.getImageReferenceByQuery(surveyFormImageQuery);
                if (imageVO == null || imageVO.imageSaved.equals("NO")) {
                    String floorPlanLayoutPath = upload.rccbPhoto;
                    File floorPlanLayoutFile = new File(floorPlanLayoutPath);
                    if (floorPlanLayoutFile.exists()) {
                        try {
                            ImageVO imageVO1 = new ImageVO(upload);
                            if (surveyVO != null) {
                                imageVO1.projectCode = surveyVO.projectName;
                            }
                            imageVO1.photoFor = photoForFloorPlan;
                            imageVO1.photo = floorPlanLayoutFile.getAbsolutePath();
                            imageVO1.photoName = floorPlanLayoutFile.getName();

                            String mediaPath=floorPlanLayoutFile.getAbsolutePath();
                            String sPrecient_Id=surveyVO.precinctName;
                            String sBlock=surveyVO.blockNo;
                            String sUnit=surveyVO.unitNo;
                            String sTag_name=photoForFloorPlan;
                            String sFileName=floorPlanLayoutFile.getName();

                            String sCase_id=surveyVO.surveyCode;
                            String sCase_date=surveyVO.appointmentDate;
                            String sProjectCode=surveyVO.projectName;

                            uploadFile(mediaPath,sPrecient_Id,sBlock,sUnit,sTag_name,sFileName,sProjectCode,sCase_id,sCase_date);

                        } catch (Exception e) {
                            Logger.e(e.getMessage(), e);
                        }
                    }
                }
            }

            // Upload CSS sign
            if (upload.cssSign.length() > 0) {
                // Looked up under "SSSign", the photoFor the signature is stored and sent under.
                String photoForFloorPlan = "SSSign";
                String surveyFormImageQuery = String.format("%s = %s AND %s = '%s'", "caseId", sqlLiteral(upload.surveyCode), "photoFor", photoForFloorPlan);

                ImageVO imageVO = dbHelper.getImageReferenceByQuery(surveyFormImageQuery);
                if (imageVO == null || imageVO.imageSaved.equals("NO")) {
                    String floorPlanLayoutPath = upload.cssSign;
                    File floorPlanLayoutFile = new File(floorPlanLayoutPath);
                    if (floorPlanLayoutFile.exists()) {
                        try {
                            ImageVO imageVO1 = new ImageVO(upload);
                            if (surveyVO != null) {
                                imageVO1.projectCode = surveyVO.projectName;
                            }
                            imageVO1.photoFor = "SSSign";// change name to SSSign
                            imageVO1.photo = floorPlanLayoutFile.getAbsolutePath();
                            imageVO1.photoName = floorPlanLayoutFile.getName();

                            String mediaPath=floorPlanLayoutFile.getAbsolutePath();
                            String sPrecient_Id=surveyVO.precinctName;
                            String sBlock=surveyVO.blockNo;
                            String sUnit=surveyVO.unitNo;
                            String sTag_name="SSSign";// change name to SSSign
                            String sFileName=floorPlanLayoutFile.getName();

                            String sCase_id=surveyVO.surveyCode;
                            String sCase_date=surveyVO.appointmentDate;
                            String sProjectCode=surveyVO.projectName;

                            uploadFile(mediaPath,sPrecient_Id,sBlock,sUnit,sTag_name,sFileName,sProjectCode,sCase_id,sCase_date);

                        } catch (Exception e) {
                            Logger.e(e.getMessage(), e);
                        }
                    }
                }
            }

            // Upload RTO Sign
            if (upload.rtoSign.length() > 0) {
                // Looked up under "RTOSign", the photoFor the signature is stored and sent under.
                String photoForFloorPlan = "RTOSign";
                String surveyFormImageQuery = String.format("%s = %s AND %s = '%s'", "caseId", sqlLiteral(upload.surveyCode), "photoFor", photoForFloorPlan);

                ImageVO imageVO = dbHelper.getImageReferenceByQuery(surveyFormImageQuery);
                if (imageVO == null || imageVO.imageSaved.equals("NO")) {
                    String floorPlanLayoutPath = upload.rtoSign;
                    File floorPlanLayoutFile = new File(floorPlanLayoutPath);
                    if (floorPlanLayoutFile.exists()) {
                        try {
                            ImageVO imageVO1 = new ImageVO(upload);
                            if (surveyVO != null) {
                                imageVO1.projectCode = surveyVO.projectName;
                            }
                            imageVO1.photoFor = "RTOSign";// change name to RTOSign
                            imageVO1.photo = floorPlanLayoutFile.getAbsolutePath();
                            imageVO1.photoName = floorPlanLayoutFile.getName();


                            String mediaPath=floorPlanLayoutFile.getAbsolutePath();
                            String sPrecient_Id=surveyVO.precinctName;
                            String sBlock=surveyVO.blockNo;
                            String sUnit=surveyVO.unitNo;
                            String sTag_name="RTOSign";// change name to RTOSign
                            String sFileName=floorPlanLayoutFile.getName();

                            String sCase_id=surveyVO.surveyCode;
                            String sCase_date=surveyVO.appointmentDate;
                            String sProjectCode=surveyVO.projectName;

                            uploadFile(mediaPath,sPrecient_Id,sBlock,sUnit,sTag_name,sFileName,sProjectCode,sCase_id,sCase_date);


                        } catch (Exception e) {
                            Logger.e(e.getMessage(), e);
                        }
                    }
                }
            }

            // Uploading checklist images
            for (String checkListItem : Constants.CHECKLIST_ALIAS) {
                // Fixing external folder path
                File prehipExternalFolder = getExternalFilesDir(Environment.DIRECTORY_PICTURES);

                // query for survey photo prepare
                query = String.format("%s = '%s' AND %s = '%s' AND %s = '%s'", "process", "PreHIP",
                        "userfunction", userFunction,
                        "fileType", checkListItem); // CHECKLIST_ALIAS

                FolderVO folderVO = dbHelper.getFolderEntry(query);
                if (folderVO == null) {
                    // skipping not existing entries
                    continue;
                }

                // Prevent double syncing by checking the stored image reference
                String caseIdImageQuery = String.format("%s = %s AND %s = '%s'", "caseId", sqlLiteral(upload.surveyCode), "photoFor", checkListItem);
                ImageVO imageVO = dbHelper.getImageReferenceByQuery(caseIdImageQuery);
                // A checklist folder counts as done only when its reference exists and imageSaved
                // is not "NO"; a missing reference means upload.
                if (imageVO != null && !imageVO.imageSaved.equals("NO")) {
                    continue;
                }

                String folderPath = String.format("%s/%s/%s/%s/%s",
                        prehipExternalFolder.getAbsolutePath(),
                        surveyVO.precinctId,
                        surveyVO.blockId,
                        surveyVO.unitId,
                        folderVO.path);

                File checkListFolder = new File(folderPath);

                try {
                    if (!checkListFolder.exists()) {
                        continue;
                    }

                    if (!checkListFolder.isDirectory()) {
                        continue;
                    }

                    File[] files = checkListFolder.listFiles();
                    for (File file : files) {
                        if (!file.exists()) {
                            continue;
                        }
                        try {
                            ImageVO imageVO1 = new ImageVO(upload);
                            if (surveyVO != null) {
                                imageVO1.projectCode = surveyVO.projectName;
                            }
                            imageVO1.photoFor = checkListItem;
                            imageVO1.photo = file.getAbsolutePath();
                            imageVO1.photoName = file.getName();


                            String mediaPath=file.getAbsolutePath();
                            String sPrecient_Id=surveyVO.precinctName;
                            String sBlock=surveyVO.blockNo;
                            String sUnit=surveyVO.unitNo;
                            String sTag_name=checkListItem;
                            String sFileName=file.getName();

                            String sCase_id=surveyVO.surveyCode;
                            String sCase_date=surveyVO.appointmentDate;
                            String sProjectCode=surveyVO.projectName;

                            uploadFile(mediaPath,sPrecient_Id,sBlock,sUnit,sTag_name,sFileName,sProjectCode,sCase_id,sCase_date);

                        } catch (Exception e) {
                            Logger.e(e.getMessage(), e);
                        }
                    }
                } catch (Exception exception) {
                    FirebaseCrashlytics.getInstance().recordException(exception);
                    Logger.e(exception.getMessage(), exception);
                }
            }
        }
    }

    /**
     * Sends one file as a multipart "FileName" part with text parts for precinct, unit, block,
     * tag, photo name, project, case id, case date and user code. The interface takes them in that
     * order, with unit before block. A reply without error deletes the local file, and every
     * outcome dismisses the shared progress bar, so with several uploads in flight the first reply
     * hides it.
     */
    private void uploadFile(String mediaPath,String precient,String block,String unit,String tagName,String Photoname,String sProjectCode,String sCase_id,String sCase_date) {
        File file = new File(mediaPath);
        utility.previewProgressBar();
        utility.updateProgressBar("Sending Images...");

        RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("FileName", file.getName(), requestFile);

        // For now unused
        RequestBody filename_body = RequestBody.create(MediaType.parse("text/plain"), file.getName());
        RequestBody case_type = RequestBody.create(MediaType.parse("text/plain"), "/PREHIP/PreConSurvey/UpvcPipeSurvey");

        RequestBody Precinct_Id = RequestBody.create(MediaType.parse("text/plain"), precient);
        RequestBody Block_Id = RequestBody.create(MediaType.parse("text/plain"), block);
        RequestBody Unit_Id = RequestBody.create(MediaType.parse("text/plain"), unit);

        // Maps to file type, tag name
        RequestBody tag_name = RequestBody.create(MediaType.parse("text/plain"), tagName); // Tag Name
        RequestBody photo_name = RequestBody.create(MediaType.parse("text/plain"), Photoname);

        RequestBody sProjectCode_name = RequestBody.create(MediaType.parse("text/plain"), sProjectCode);
        RequestBody sCase_id_name = RequestBody.create(MediaType.parse("text/plain"), sCase_id);
        RequestBody sCase_date_name = RequestBody.create(MediaType.parse("text/plain"), sCase_date);
        RequestBody U_Code = RequestBody.create(MediaType.parse("text/plain"), PreferenceConnector.readString(this, "U_Code", ""));

        ApiInterface ai = new NetworkClass().callretrofit(this).create(ApiInterface.class);
        Log.e("check_multipart_CS", new Gson().toJson(body));

        Call<ImagePostResponseModel> call = ai.uploadFileConditionSurvey(body, Precinct_Id, Unit_Id, Block_Id, tag_name, photo_name, sProjectCode_name, sCase_id_name, sCase_date_name, U_Code);
        call.enqueue(new Callback<ImagePostResponseModel>() {
            @Override
            public void onResponse(Call<ImagePostResponseModel> call, Response<ImagePostResponseModel> response) {
                ImagePostResponseModel data = response.body();
                Log.e("check_img_CS_responce", new Gson().toJson(response.body()));
                if (data != null) {
                    if (data.getIsError()) {
                        utility.dismissProgressBar();
                        Toast.makeText(getApplicationContext(), "" + data.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        // After this delete, a detail field such as upvcPhotoPath can still name a
                        // file that no longer exists locally.
                        file.delete();
                        utility.dismissProgressBar();

                        Toast.makeText(getApplicationContext(), "" + data.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    utility.dismissProgressBar();
                    Log.v("Response", "Empty response body, code " + response.code());
                }

            }

            @Override
            public void onFailure(Call<ImagePostResponseModel> call, Throwable t) {
                utility.dismissProgressBar();

                Log.e("error", String.valueOf(t.getMessage()));
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Creates every PreHIP/PreConSurvey folder for the given survey before any capture, so
     * prepareImageFile can create files inside them.
     */
    private void prepareSurveyFolderStructure(SurveyVO surveyVO) {
        final String userFunction = "PreConSurvey";

        // Fetching all folder details
        String query = String.format("%s = '%s' AND %s = '%s'", "process", "PreHIP", "userfunction", userFunction);
        ArrayList<FolderVO> folderPaths = dbHelper.getAllFolderStructures(query);

        // Preparing directory structure
        for (FolderVO folder : folderPaths) {
            File prehipExternalFolder = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File file = new File(String.format("%s/%s/%s/%s/%s",
                    prehipExternalFolder.getAbsolutePath(),
                    surveyVO.precinctId,
                    surveyVO.blockId,
                    surveyVO.unitId,
                    folder.path));

            if (!file.exists()) {
                file.mkdirs();
            }

            Logger.d("Conditions survey root directory done!");
        }
    }

    /**
     * Creates the survey's root directory <pictures>/<precinctId>/<blockId>/<unitId>. When at
     * least one folder row exists, prepareSurveyFolderStructure has already made it as a parent.
     */
    private void prepareFolderStructure(SurveyVO surveyVO) {
        File publicDirectory = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File rootDirectory = new File(String.format("%s/%s/%s/%s",
                publicDirectory.getAbsolutePath(),
                surveyVO.precinctId, surveyVO.blockId, surveyVO.unitId));
        if (!rootDirectory.exists()) {
            rootDirectory.mkdirs();
        }
        Logger.d("Project root directory done!");
    }


    /**
     * Thumbnail loader the multi-image picker calls; Glide loads each file into the picker's view.
     */
    @Override
    public void loadImage(File imageFile, ImageView ivImage) {
        Glide.with(ConditionSurveyFormActivity.this).load(imageFile).into(ivImage);
    }

    /**
     * Saves each picked image into a new file under fin_alais: Compressor writes a quality-80 copy
     * over that file, which is then decoded and saved again through utility. A failed compression
     * deletes that file and moves on; a missing folder row stops the whole batch. Example: three
     * picks make three files and three rebinds.
     */
    @Override
    public void onMultiImageSelected(List<Uri> uriList, String tag) {
        for (int index = 0; index < uriList.size(); index++) {
            String originalImageName = String.format(getResources().getString(R.string.pre_hip_condition_survey_detail_image_name),
                    preHipVO.surveyCode,
                    fin_alais
            );
            // Each picked image gets its own file, so the alias folder gains one file per pick.
            File imageOut = prepareImageFile(fin_alais, originalImageName);
            if (imageOut == null) {
                Snackbar.make(toolbar, "Unable to find specific folder to save image!", Snackbar.LENGTH_LONG).show();
                return;
            }

            ImageProperties imageProperties = new ImageProperties();
            imageProperties.feedbackId = preHipVO.id;
            imageProperties.caseId = preHipVO.surveyCode;
            imageProperties.title = fin_alais;
            imageProperties.imageName = imageOut.getAbsolutePath();
            imageProperties.imageFile = imageOut;
            imageProperties.requestCode = fin_requestCode;
            // Uri.getPath is used as a filesystem path, which needs file-scheme URIs from the
            // picker.
            File toCompress = new File(uriList.get(index).getPath());
            try {
                Bitmap bm = BitmapFactory.decodeFile(new Compressor(this)
                        .setQuality(80)
                        .setDestinationDirectoryPath(imageProperties.imageFile.getParent())
                        .compressToFile(toCompress, imageProperties.imageFile.getName()).getPath());
                utility.saveImageFromBitmap(this, bm, imageProperties.imageFile);
            } catch (IOException e) {
                e.printStackTrace();
                imageProperties.imageFile.delete();
                continue;
            }
            // Views are re-inflated once per selected image, not once per batch. A picked RCCB
            // photo (request code 5) also becomes the survey's RCCB photo, as a captured one does.
            if (fin_requestCode == RESULT_RCCB_IMG) {
                // updateRccbPhoto stores this file as the RCCB photo and rebinds; with several
                // RCCB picks the last one stays stored.
                updateRccbPhoto(imageProperties.imageFile.getAbsolutePath());
            } else {
                reInflateViews();
            }
        }

    }

    /**
     * Posts to the UI thread so the dialog is created there whatever thread calls this.
     */
    @Override
    public void ImageCapture2(String path, int type) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                previewImageEditorView(path,type);
            }
        });
    }

    /**
     * Asks the server to delete one image. The JSON body carries the user code twice, the tag,
     * key, unit, block, precinct, photo name and photoFor. On success the local reference with
     * that key is deleted and the screen rebound; offline nothing is sent and no message is shown.
     */
    public void imagedelApi(String tagname, String Pkey, String UnitNo, String BlockName, String PrecinctName, String PhotoName, String PhotoFor) {

        JSONObject jsondata = new JSONObject();
         NetworkClass networkClass = new NetworkClass();

        try {
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(this, "U_Code", ""))
                    .put("user_code", PreferenceConnector.readString(this, "U_Code", ""))
                    .put("TagName", tagname)
                    .put("Pkey", Pkey)
                    .put("UnitNo", UnitNo)
                    .put("BlockName", BlockName)
                    .put("PrecinctName", PrecinctName)
                    .put("PhotoName", PhotoName)
                    .put("PhotoFor", PhotoFor);
            Log.e("PhotoName", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }
        if (NetworkClass.isNetworkAvailable(this)) {
            utility.previewProgressBar();
            utility.updateProgressBar("Pushing Details...");
            // The request is built only when online, and a successful response is expected to
            // carry a body.
            networkClass.callretrofit(this).create(ApiInterface.class).DELETE_API_RESPONCE_CALL(jsondata.toString()).enqueue(new Callback<DeleteAPIResponce>() {
                @Override
                public void onResponse(Call<DeleteAPIResponce> call, Response<DeleteAPIResponce> response) {
                   Log.e("DeleteAPISuccess", new Gson().toJson(response.body()));
                    utility.dismissProgressBar();
                    if (response.isSuccessful()){
                        // Pkey is the reference id the caller turned into a string, so
                        // Integer.valueOf gets the number back.
                        dbHelper.deleteImageReference(Integer.valueOf(Pkey));
                        updateSurveyDetails();
                        Toast.makeText(ConditionSurveyFormActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(ConditionSurveyFormActivity.this, "Something Went Wrong Try Again Later", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<DeleteAPIResponce> call, Throwable t) {
                    Toast.makeText(ConditionSurveyFormActivity.this, "Server Error Try Again Later", Toast.LENGTH_SHORT).show();
                    utility.dismissProgressBar();
                    Log.e("DeleteAPIFailure", t.getMessage(), t);
                }
            });
        }

    }

    /**
     * Pulls server details for this survey. A "Success" message with a list writes each
     * not-yet-handled code locally when its survey exists and its local detail is absent or not
     * "Sync"; then image references are pulled. Any failure, other message or missing list falls
     * back to showLocalSurvey. The progress bar stays up into pullSurverysImages, which dismisses
     * it.
     */
    private void pullConditionSurveyDetails() {
        try {
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(this,
                            "U_Code", ""))
                    .put("surveyCode", surveyVO.surveyCode);
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }
        ApiInterface service = networkClass.callretrofit(this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Pulling Condition Survey Details...");
                service.loadPreconSurvey(jsondata.toString()).enqueue(new Callback<LoadPreconMobileDetailsResponse>() {
                    @Override
                    public void onResponse(Call<LoadPreconMobileDetailsResponse> call, final Response<LoadPreconMobileDetailsResponse> response) {
                        Log.e("success_survey", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    try {
                                        if (response.body().getPreconSurveyDetails() != null) {
                                            ArrayList<LoadPreconMobileDetailsResponse.PreconSurveyDetail> preconSurveyDetailList = (ArrayList<LoadPreconMobileDetailsResponse.PreconSurveyDetail>) response.body().getPreconSurveyDetails();
                                            Set<String> surveyCodeSet = new HashSet<>();
                                            for (int index = 0; index < preconSurveyDetailList.size(); index++) {
                                                PreHipVO preHipVO = new PreHipVO(preconSurveyDetailList.get(index));
                                                // surveyCodeSet holds codes already replaced, so a
                                                // later duplicate in the response is ignored; a code
                                                // that was skipped is checked again.
                                                if (!surveyCodeSet.contains(preHipVO.surveyCode)) {
                                                    // check for existing survey code
                                                    SurveyVO surveyVO = null;
                                                    try {
                                                        surveyVO = dbHelper.getSurveyDataByQuery(String.format("%s = %s",
                                                                "surveyCode",
                                                                DatabaseUtils.sqlEscapeString(preHipVO.surveyCode)));
                                                    } catch (CursorIndexOutOfBoundsException exception) {
                                                        Logger.e(exception.getMessage(), exception);
                                                    }
                                                    if (surveyVO != null) {
                                                        PreHipVO existingPreHipVO = dbHelper.getSurveyDetailByQuery(String.format("%s = %s",
                                                                "surveyCode",
                                                                DatabaseUtils.sqlEscapeString(surveyVO.surveyCode)));
                                                        // A row with syncStatus "Sync" holds a local save
                                                        // and is left as it is.
                                                        if (existingPreHipVO != null && existingPreHipVO.syncStatus.equals("Sync")) {
                                                            Logger.d("Skipping existing water test details update!");
                                                        } else {
                                                            // The old row is removed before the server copy is
                                                            // inserted.
                                                            dbHelper.deleteExistingPreHipVO(preHipVO);
                                                            dbHelper.insertSurveyDetails(preHipVO);
                                                            surveyCodeSet.add(preHipVO.surveyCode);
                                                        }
                                                    }
                                                }
                                            }
                                            // Images are pulled after the details, so their paths
                                            // land on the rows written above.
                                            pullSurverysImages();
                                        } else {
                                            // A success message without a detail list is treated
                                            // like no data.
                                            showLocalSurvey();
                                        }
                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                        Log.e("PrecientError", e.toString());
                                    }


                                } else {
                                    Utility.showErrorMessage(ConditionSurveyFormActivity.this, "Unable to load condition survey");
                                    showLocalSurvey();
                                }
                            } else {
                                Utility.showErrorMessage(ConditionSurveyFormActivity.this, "Unable to load condition survey");
                                showLocalSurvey();
                            }
                        } else {
                            Utility.showErrorMessage(ConditionSurveyFormActivity.this, "Unable to load condition survey");
                            showLocalSurvey();
                        }
                    }

                    @Override
                    public void onFailure(Call<LoadPreconMobileDetailsResponse> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", String.valueOf(t.getMessage()));
                        Toast.makeText(ConditionSurveyFormActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        showLocalSurvey();

                    }
                });
            } else {
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString(), e);
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }

    /**
     * Shows the locally stored survey when the detail or image pull gives nothing usable.
     */
    private void showLocalSurvey() {
        // Dismisses the progress bar before building the form; preparePrehipVO may already bind,
        // and reInflateViews binds again.
        utility.dismissProgressBar();
        preparePrehipVO();
        reInflateViews();
    }

    /**
     * Pulls server image references for this survey. Six photoFor values set a detail field to the
     * server path: SurveyForm to formPath, UpvcPipeSurvey to upvcPhotoPath, SSSign to cssSign,
     * RTOSign to rtoSign, RCCB to rccbPhoto, FloorPlan to planLayout. Other values, such as room
     * and checklist aliases, are only stored as references. Each reference is inserted or updated
     * by id, and then the form is built.
     */
    private void pullSurverysImages() {
        try {
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(this,
                            "U_Code", ""))
                    .put("surveyCode", surveyVO.surveyCode);
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }
        ApiInterface service = networkClass.callretrofit(this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Pulling Condition Survey Details...");
                service.loadPreconImagesSurvey(jsondata.toString()).enqueue(new Callback<LoadPreconMobileImagesResponse>() {
                    @Override
                    public void onResponse(Call<LoadPreconMobileImagesResponse> call, final Response<LoadPreconMobileImagesResponse> response) {
                        Log.e("success_survey_images", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    try {
                                        if (response.body().getPreconSyncMobileToWeb() != null) {
                                            ArrayList<LoadPreconMobileImagesResponse.PreconSyncMobileToWeb> preconSyncMobileToWebList = (ArrayList<LoadPreconMobileImagesResponse.PreconSyncMobileToWeb>) response.body().getPreconSyncMobileToWeb();

                                            for (int index = 0; index < preconSyncMobileToWebList.size(); index++) {
                                                // update the matching survey detail and store the image reference
                                                ImageVO imageVO = new ImageVO(preconSyncMobileToWebList.get(index));

                                                SurveyVO surveyVO = null;
                                                try {
                                                    surveyVO = dbHelper.getSurveyDataByQuery(String.format("%s = %s",
                                                            "surveyCode",
                                                            DatabaseUtils.sqlEscapeString(imageVO.caseId)));
                                                } catch (CursorIndexOutOfBoundsException exception) {
                                                    Logger.e(exception.getMessage(), exception);
                                                }

                                                // Entries for surveys not stored locally, or without
                                                // a photo name, are skipped entirely.
                                                if (surveyVO == null || imageVO.photoName == null) {
                                                    continue;
                                                }


                                                int photoType = -1; // 0 = form, 1 = UPVC, 2 = SS sign, 3 = RTO sign, 4 = RCCB, 5 = floor plan
                                                switch (imageVO.photoFor) {
                                                    case "SurveyForm":
                                                        photoType = 0;
                                                        break;
                                                    case "UpvcPipeSurvey":
                                                        photoType = 1;
                                                        break;
                                                    case "SSSign":
                                                        photoType = 2;
                                                        break;
                                                    case "RTOSign":
                                                        photoType = 3;
                                                        break;
                                                    case "RCCB":
                                                        photoType = 4;
                                                        break;
                                                    case "FloorPlan":
                                                        photoType = 5;
                                                        break;
                                                }

                                                // A path set here that starts with "http" is later
                                                // shown through Glide and opens previewImageViewurl,
                                                // while a local one is shown from disk.
                                                switch (photoType) {
                                                    case 0:
                                                        PreHipVO preHipVO = dbHelper.getSurveyDetailByQuery(String.format("%s = %s",
                                                                "surveyCode",
                                                                DatabaseUtils.sqlEscapeString(imageVO.caseId)));
                                                        if (preHipVO != null) {
                                                            preHipVO.formPath = imageVO.path;
                                                            dbHelper.updateSurveyDetail(preHipVO);
                                                        }
                                                        break;
                                                    case 1:
                                                        preHipVO = dbHelper.getSurveyDetailByQuery(String.format("%s = %s",
                                                                "surveyCode",
                                                                DatabaseUtils.sqlEscapeString(imageVO.caseId)));
                                                        if (preHipVO != null) {
                                                            preHipVO.upvcPhotoPath = imageVO.path;
                                                            dbHelper.updateSurveyDetail(preHipVO);
                                                        }
                                                        break;
                                                    case 2:
                                                        preHipVO = dbHelper.getSurveyDetailByQuery(String.format("%s = %s",
                                                                "surveyCode",
                                                                DatabaseUtils.sqlEscapeString(imageVO.caseId)));
                                                        if (preHipVO != null) {
                                                            preHipVO.cssSign = imageVO.path;
                                                            dbHelper.updateSurveyDetail(preHipVO);
                                                        }
                                                        break;
                                                    case 3:
                                                        preHipVO = dbHelper.getSurveyDetailByQuery(String.format("%s = %s",
                                                                "surveyCode",
                                                                DatabaseUtils.sqlEscapeString(imageVO.caseId)));
                                                        if (preHipVO != null) {
                                                            preHipVO.rtoSign = imageVO.path;
                                                            dbHelper.updateSurveyDetail(preHipVO);
                                                        }
                                                        break;
                                                    case 4:
                                                        preHipVO = dbHelper.getSurveyDetailByQuery(String.format("%s = %s",
                                                                "surveyCode",
                                                                DatabaseUtils.sqlEscapeString(imageVO.caseId)));
                                                        if (preHipVO != null) {
                                                            preHipVO.rccbPhoto = imageVO.path;
                                                            dbHelper.updateSurveyDetail(preHipVO);
                                                        }
                                                        break;
                                                    case 5:
                                                        preHipVO = dbHelper.getSurveyDetailByQuery(String.format("%s = %s",
                                                                "surveyCode",
                                                                DatabaseUtils.sqlEscapeString(imageVO.caseId)));
                                                        if (preHipVO != null) {
                                                            preHipVO.planLayout = imageVO.path;
                                                            dbHelper.updateSurveyDetail(preHipVO);
                                                        }
                                                        break;
                                                }

                                                // Upserting by id keeps a second pull from
                                                // duplicating references. These references are what
                                                // the image loaders fall back to and what
                                                // prepareConditionSurveyImageArray checks before
                                                // uploading.
                                                if (!dbHelper.isImageReferenceExist(imageVO.id)) {
                                                    dbHelper.insertImageReference(imageVO);
                                                } else {
                                                    dbHelper.updateImageReference(imageVO);
                                                }

                                            }

                                            // preparePrehipVO restores the checklist switches from
                                            // the refreshed row before reInflateViews rebinds, and
                                            // then the progress bar started by the detail pull
                                            // closes.
                                            preparePrehipVO();
                                            reInflateViews();
                                            utility.dismissProgressBar();
                                        } else {
                                              showLocalSurvey();
                                        }
                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                        Log.e("PrecientError", e.toString());
                                    }


                                } else {
                                    Utility.showErrorMessage(ConditionSurveyFormActivity.this, "Unable to load condition survey");
                                    showLocalSurvey();
                                }
                            } else {
                                Utility.showErrorMessage(ConditionSurveyFormActivity.this, "Unable to load condition survey");
                                showLocalSurvey();
                            }
                        } else {
                            Utility.showErrorMessage(ConditionSurveyFormActivity.this, "Unable to load condition survey");
                            showLocalSurvey();
                        }
                    }

                    @Override
                    public void onFailure(Call<LoadPreconMobileImagesResponse> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", String.valueOf(t.getMessage()));
                        Toast.makeText(ConditionSurveyFormActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        showLocalSurvey();

                    }
                });
            } else {
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString(), e);
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }





    @Override
    protected void onDestroy() {
        // Dismisses any progress bar still showing, so one left up by a pending call does not
        // outlive this screen.
        utility.dismissProgressBar();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {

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
    public void onRemoveViewListener(int numberOfAddedViews) {

    }
}
