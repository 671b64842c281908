/*
 * Shows one work-in-progress record for one work day and lets the user tick its checklist, attach
 * and mark up photos, and send it all to the server. onCreateView loads the detail row
 * (wipDetailVO) and the schedule row (wipVO) for wipCode from the local database and creates the
 * photo folders. It then fills either the fixed four-day or ten-day checklist or, when wipVO.isOld
 * is 0, question rows built from the database. Photos go from the add icons through
 * revealCameraOptions and onActivityResult into an editor dialog, are saved under the unit's
 * picture folder and are listed by loadImagesArray. Saving runs insert() or pullWipDetails(), both
 * ending in mtxt_save_complete_Fun, which writes the codes locally and, when online, calls
 * InsertWIP; its success uploads the day photos and leaves the screen.
 */
package com.cylaVan.modules.wip.fragment;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import com.cylaVan.R;
import com.cylaVan.commonAdapter.PhotoAdapter;
import com.cylaVan.modules.photoeditor.EditingToolsAdapter;
import com.cylaVan.modules.photoeditor.StickerBSFragment;
import com.cylaVan.modules.wip.activity.WipDetailFormActivity;
import com.cylaVan.services.Model.Request.WIPInsertUpdateRequest;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.ImageProperties;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.SurfaceViewUtil;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.MenuVO;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.cylaVan.utility.sqlite.Models.WipAnsVO;
import com.cylaVan.utility.sqlite.Models.WipDetailVO;
import com.cylaVan.utility.sqlite.Models.WipVO;
import com.google.android.material.snackbar.Snackbar;
import com.orhanobut.dialogplus.DialogPlus;
import com.xenione.widget.loupe.LoupeView;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import org.json.JSONObject;
import com.orhanobut.dialogplus.OnClickListener;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.speech.RecognizerIntent;
import com.cylaVan.utility.sqlite.Models.FolderVO;
import com.orhanobut.logger.Logger;
import id.zelory.compressor.Compressor;
import java.io.IOException;
import java.io.InputStream;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.asksira.bsimagepicker.BSImagePicker;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.DeleteAPIResponce;
import com.cylaVan.utility.sqlite.Models.ImageVO;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.orhanobut.dialogplus.ViewHolder;
import java.io.FileInputStream;
import org.json.JSONException;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.content.ActivityNotFoundException;
import android.database.DatabaseUtils;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import androidx.annotation.NonNull;
import com.cylaVan.modules.photoeditor.TextEditorDialogFragment;
import com.cylaVan.modules.photoeditor.ToolType;
import com.cylaVan.services.Model.Response.ImagePostResponseModel;
import com.cylaVan.services.Model.Response.SuccessResponce;
import com.cylaVan.services.Utils;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import android.annotation.SuppressLint;
import android.database.CursorIndexOutOfBoundsException;
import com.cylaVan.services.Model.Response.LoadWipDeatilsResponseModel;
import com.cylaVan.utility.sqlite.Models.WipQuesVO;
import ja.burhanrashid52.photoeditor.ViewType;

/**
 * The host must be a WipDetailFormActivity, because most handlers cast context or getActivity() to
 * it and any other host fails with a ClassCastException. The fragment acts as its own listener for
 * the photo editor, the sticker sheet and the editing-tool strip. Those callbacks (onToolSelected,
 * onStickerClick, onEditTextChangeListener) use mPhotoEditor, mPhotoEditorView and mZoomView,
 * which exist only after previewImageEditorView has built the editor dialog.
 */
public class WorkInProgressFragment extends MaintenanceFragment implements OnPhotoEditorListener,
        View.OnClickListener,
        StickerBSFragment.StickerListener, EditingToolsAdapter.OnItemSelected {

    /**
     * Grid for photos whose names don't contain "RTO". loadImagesArray splits names on that
     * substring, and the add icons give files a "CSS_" or "RTO_" prefix so that each one lands in
     * the grid of the group that took it.
     */
    @BindView(R.id.photos_recyclerview)
    RecyclerView mphotos_recyclerview;
    /**
     * Grid for photos whose names contain "RTO". When the day folder holds local files,
     * loadImagesArray fills only the grid of the current "G_Code" group. When it falls back to
     * database references, it fills both grids.
     */
    @BindView(R.id.photos_recyclerview_rto)
    RecyclerView mphotos_recyclerview_rto;

    /**
     * First box of each fixed checklist row (mcheckbox0N). A saved code of "3" restores it as
     * ticked. When saving, a ticked 0N box gives "3" whatever the other two boxes hold, because
     * markCssChecked and markRtoChecked test it first. For CSS users, the handlers below untick
     * and lock box N whenever 0N is ticked.
     */
    @BindView(R.id.checkbox01)
    AppCompatCheckBox mcheckbox01;
    @BindView(R.id.checkbox02)
    AppCompatCheckBox mcheckbox02;
    @BindView(R.id.checkbox03)
    AppCompatCheckBox mcheckbox03;
    @BindView(R.id.checkbox04)
    AppCompatCheckBox mcheckbox04;
    @BindView(R.id.checkbox05)
    AppCompatCheckBox mcheckbox05;
    @BindView(R.id.checkbox06)
    AppCompatCheckBox mcheckbox06;
    @BindView(R.id.checkbox07)
    AppCompatCheckBox mcheckbox07;
    @BindView(R.id.checkbox08)
    AppCompatCheckBox mcheckbox08;

    /**
     * Each row pairs mcheckboxN with mcheckboxN1. The CSS group may edit only N and the RTO group
     * only N1. The stored code describes both boxes: "11" means both are ticked, "10" means N
     * only, "1" means N1 only and "0" means neither. The preparers decode these codes, and the two
     * mark methods produce them for either group.
     */
    @BindView(R.id.checkbox1)
    AppCompatCheckBox mcheckbox1;
    @BindView(R.id.checkbox11)
    AppCompatCheckBox mcheckbox11;
    @BindView(R.id.checkbox2)
    AppCompatCheckBox mcheckbox2;
    @BindView(R.id.checkbox21)
    AppCompatCheckBox mcheckbox21;
    @BindView(R.id.checkbox3)
    AppCompatCheckBox mcheckbox3;
    @BindView(R.id.checkbox31)
    AppCompatCheckBox mcheckbox31;
    @BindView(R.id.checkbox4)
    AppCompatCheckBox mcheckbox4;
    @BindView(R.id.checkbox41)
    AppCompatCheckBox mcheckbox41;
    @BindView(R.id.checkbox5)
    AppCompatCheckBox mcheckbox5;
    @BindView(R.id.checkbox51)
    AppCompatCheckBox mcheckbox51;
    @BindView(R.id.checkbox6)
    AppCompatCheckBox mcheckbox6;
    @BindView(R.id.checkbox61)
    AppCompatCheckBox mcheckbox61;
    @BindView(R.id.checkbox7)
    AppCompatCheckBox mcheckbox7;
    @BindView(R.id.checkbox71)
    AppCompatCheckBox mcheckbox71;
    @BindView(R.id.checkbox8)
    AppCompatCheckBox mcheckbox8;
    @BindView(R.id.checkbox81)
    AppCompatCheckBox mcheckbox81;
    /**
     * Add-photo icon for every group code except "RTO". An "RTO" tap only shows "Not Allowed", and
     * those users use img_add_rto instead.
     */
    @BindView(R.id.img_add)
    ImageView mimg_add;

    /**
     * Labels for checklist rows 1 to 8. The preparers set them from string resources chosen by
     * program and day, so the same view reads differently on Day 1 and Day 2.
     */
    @BindView(R.id.txt1)
    TextView txt1;
    @BindView(R.id.txt2)
    TextView txt2;
    @BindView(R.id.txt3)
    TextView txt3;
    @BindView(R.id.txt4)
    TextView txt4;
    @BindView(R.id.txt5)
    TextView txt5;
    @BindView(R.id.txt6)
    TextView txt6;
    @BindView(R.id.txt7)
    TextView txt7;
    @BindView(R.id.txt8)
    TextView txt8;
    /**
     * Save button, which also serves as the anchor view for most snackbars here. Its click
     * listener in onCreateView picks insert() or pullWipDetails() according to wipVO.isOld.
     */
    @BindView(R.id.txt_save_complete)
    TextView mtxt_save_complete;
    /**
     * The save methods read the remarks text and pass it to every updateScheduleDayN call exactly
     * as typed, so an empty field goes in as an empty string.
     */
    @BindView(R.id.edt_remarks)
    EditText edt_remarks;
    @BindView(R.id.title1)
    TextView titleText;

    /**
     * Add-photo icon for the "RTO" group code. It allows up to 10 counted photos, and files made
     * through it carry the "RTO_" prefix.
     */
    @BindView(R.id.img_add_rto)
    ImageView img_add_rto;

    /**
     * Containers for rows 1 to 8. Each day case makes the rows it uses visible and sets the rest
     * to GONE, so hidden rows can't be ticked. The save methods still read the boxes of some
     * hidden rows and store codes for them.
     */
    @BindView(R.id.list1_layout)
    RelativeLayout list1_layout;

    @BindView(R.id.list2_layout)
    RelativeLayout list2_layout;

    @BindView(R.id.list3_layout)
    RelativeLayout list3_layout;

    @BindView(R.id.list4_layout)
    RelativeLayout list4_layout;

    @BindView(R.id.list5_layout)
    RelativeLayout list5_layout;

    @BindView(R.id.list6_layout)
    RelativeLayout list6_layout;

    @BindView(R.id.list7_layout)
    RelativeLayout list7_layout;

    @BindView(R.id.list8_layout)
    RelativeLayout list8_layout;

    /**
     * Key of the record. Every database lookup in this fragment builds a where-clause from it, and
     * onCreateView restores it from the arguments when the system recreates the fragment.
     */
    private String wipCode;
    /**
     * Schedule row for wipCode. It supplies the precinct, block and unit ids that make up every
     * photo folder path, the isOld flag that chooses between fixed rows and database questions,
     * and the two assigned ids that InsertWIP sends.
     */
    private WipVO wipVO;
    /**
     * Detail row being edited. Its id selects the row for the updateScheduleDayN writes, and its
     * dayX_Y fields hold the codes the preparers restore. The row is read again after each group
     * save and after a pull, so the object matches what the database holds before anything is
     * sent.
     */
    private WipDetailVO wipDetailVO;
    /**
     * Editor dialog built by previewImageEditorView. The cancel icon and both outcomes of SAVE
     * close it.
     */
    private DialogPlus mDialog;
    /**
     * Day label such as "Day 3". Removing the space ("Day3") gives the folder and image-reference
     * key, and removing "Day " ("3") gives the question day. The day cases match the label
     * exactly, so "day 3" or "Day3" selects no case.
     */
    public String workDay;
    /**
     * Local user row. Its gName chooses which boxes are enabled, which save method runs and which
     * answers insert() writes.
     */
    private UserVO userVO;
    private View mInfoFragmentView;
    /**
     * Parallel lists filled by dynQuestion: index i of all three lists holds the boxes of the same
     * question. insert() relies on this when it reads checkboxrto11arr.get(i) next to
     * checkboxcss10arr.get(i). Adding a box to one list without the others would pair answers with
     * the wrong question.
     */
    ArrayList<AppCompatCheckBox> checkboxna3arr;
    ArrayList<AppCompatCheckBox> checkboxcss10arr;
    ArrayList<AppCompatCheckBox> checkboxrto11arr;

    /**
     * Editor state set by previewImageEditorView. The tool, sticker, text and speech callbacks use
     * these fields, so they are usable only while the editor dialog is open.
     */
    private LoupeView mZoomView;
    private PhotoEditor mPhotoEditor;
    /**
     * Path of the file shown in the editor. The cancel icon deletes this file, and SAVE overwrites
     * it with the marked-up image.
     */
    private String mPhotoPath;
    private int mPhotoType;
    /**
     * Set by revealCameraOptions before the choice dialog appears. onActivityResult writes the
     * picked or taken image into imgProperties.imageFile, so an image result that arrives before
     * any add tap finds this field null.
     */
    private ImageProperties imgProperties;
    /**
     * Most recent PhotoAdapter. loadImagesArray may assign it twice in a row, so it ends up
     * pointing at the RTO grid's adapter in those cases.
     */
    private PhotoAdapter imageAdapter;
    private StickerBSFragment mStickerBSFragment;
    private PhotoEditorView mPhotoEditorView;

    LinearLayout dyn_ques_lay;
    JSONObject jsondata;
    MenuVO menuVO;

    /**
     * Request code for the speech prompt started from the AUDIO tool. onActivityResult treats 111
     * as dictated text and any other request code as an image result.
     */
    protected final int txt_RequestCode = 111;


    /**
     * Sent as the request code of image properties and passed to previewImageEditorView as its
     * position. The camera intent also carries it as the text "1".
     */
    public int RESULT_LIST_IMG = 1;
    private Context context;
    private String imageFilePath;
    ImageView SelectedImageView = null;
    int RESULT_PHOTO_IMG = 1;
    int RESULT_GALLERY_IMG = 2;
    private DBHelper dbHelper;
    /**
     * This field is static, so every instance of the fragment shares one value. Take Photo sets it
     * to 1 and Cancel sets it to 0. onActivityResult decodes camera data when it is 1 and
     * compresses a gallery pick when it is 2, and it opens no editor for any other value.
     */
    static int PIC_OPTION;
    Utility utility;
    /**
     * Count of the current group's photos, set by loadImagesArray and 0 until then. The add icons
     * stop at 5 for non-RTO codes and 10 for "RTO". The gallery picker allows the remainder, so 3
     * CSS photos leave 5 - 3 = 2 picks.
     */
    int photo_Count ;
    int isOld = -1;
    NetworkClass networkClass = new NetworkClass();
    /**
     * Answers sent with InsertWIP. insert() rebuilds this list from every stored answer of the
     * record. The pull path doesn't touch it, so that path sends whatever the list held before.
     */
    List<WIPInsertUpdateRequest.Question> questions = new ArrayList<>();
    /**
     * Result of the latest answer query. dynQuestion overwrites it for each question, and insert()
     * clears it and reloads every answer of the record before building questions.
     */
    List<WipAnsVO> wipAnsVOS = new ArrayList<>();

    /**
     * The values are set on the fields, and the plain ones kept in the arguments too, so a
     * fragment the system recreates gets them back. mContext must be a WipDetailFormActivity,
     * because the cast here and the casts in the click handlers throw otherwise.
     */
    public static WorkInProgressFragment newInstance(Context mContext, String wipCode, DBHelper dbHelper, Utility utility,String workDay, int isOld) {
        WorkInProgressFragment frag = new WorkInProgressFragment();
        frag.context = mContext;
        frag.wipCode = wipCode;
        frag.dbHelper = dbHelper;
        frag.utility = utility;
        frag.workDay = workDay;
        SurfaceViewUtil surfaceViewUtil = new SurfaceViewUtil((WipDetailFormActivity) mContext);
        frag.isOld = isOld;
        // A Bundle can hold only the plain values. The context, DBHelper and Utility stay on
        // fields set above, and onCreateView fetches them again when a recreated fragment finds
        // them null.
        Bundle args = new Bundle();
        args.putString("wipCode", wipCode);
        args.putString("workDay", workDay);
        args.putInt("isOld", isOld);
        frag.setArguments(args);
        return frag;
    }

    /**
     * Builds the screen in a fixed order: restore the arguments, inflate and bind, load the rows,
     * make the folders, wire the add icons, fill the checklist, list the photos, wire save, then
     * apply the menu lock. The rows must load first, because the folders, the file names and the
     * checklist all read wipVO and wipDetailVO.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // A fragment the system recreates has only its arguments; the rest comes from the host.
        if (getArguments() != null) {
            // The arguments win over the fields set by newInstance. They hold the same values for
            // a new fragment, and they are the only source after the system recreates it.
            wipCode = getArguments().getString("wipCode");
            workDay = getArguments().getString("workDay");
            isOld = getArguments().getInt("isOld", -1);
        }
        // After recreation newInstance doesn't run, so the database helper and the progress-bar
        // utility are taken from the host activity instead.
        if (context == null) context = getActivity();
        if (dbHelper == null) dbHelper = DBHelper.getInstance(getActivity());
        if (utility == null) utility = ((WipDetailFormActivity) getActivity()).utility;

        mInfoFragmentView = inflater.inflate(R.layout.fragment_work_in_progress, container, false);

        // Binding must come before any view field is used. It also attaches the @OnCheckedChanged
        // handlers, so the setChecked calls made later by the preparers already trigger those
        // handlers.
        ButterKnife.bind(this, mInfoFragmentView);

        // Container for the database question rows. It is empty after each inflate, so the rows
        // dynQuestion adds line up with the three fresh lists below.
        dyn_ques_lay=(LinearLayout) mInfoFragmentView.findViewById(R.id.dyn_ques_lay);

        // The lists are new for each created view. This keeps index i tied to the i-th question
        // row of the current layout and not to rows of an earlier view.
        checkboxna3arr = new ArrayList<AppCompatCheckBox>();
        checkboxcss10arr = new ArrayList<AppCompatCheckBox>();
        checkboxrto11arr = new ArrayList<AppCompatCheckBox>();

        // Without a detail row the bare layout is returned. No click listeners, checklist or photo
        // grids are set up in that case.
        wipDetailVO = dbHelper.getWipDetailVO(String.format("%s = '%s'", "wipCode", wipCode));
        if (wipDetailVO == null)
            return mInfoFragmentView;

        // wipVO isn't checked for null. The folder methods and the isOld test below read it
        // directly.
        wipVO = dbHelper.getWipSchedule(String.format("%s = '%s'", "wipCode", wipCode));
        // userVO.gName drives the string switches in the preparers, mtxt_save_complete_Fun and
        // dynQuestion. A null gName makes those switches throw NullPointerException, while the
        // checkbox handlers treat it as not CSS.
        userVO = dbHelper.getUserEntry();

        // The folders are made here, before an add icon can be tapped. prepareImageFile creates
        // its file inside the day folder and returns null if that folder is missing.
        prepareFolderStructure(wipVO);
        prepareFolderStructures(wipVO);

        // Click handler for the non-RTO add icon. It builds a target file and its ImageProperties,
        // then lets revealCameraOptions ask for camera or gallery.
        mimg_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The group here comes from the "G_Code" preference, while the checklist rules use
                // userVO.gName from the database. The two are read separately.
                if(PreferenceConnector.readString((WipDetailFormActivity) context, "G_Code", "").equalsIgnoreCase("RTO")){

                    Toast.makeText(getActivity(), "Not Allowed", Toast.LENGTH_SHORT).show();
                }else {
                    // At 5 or more counted photos the icon shows only a toast. photo_Count comes
                    // from the last loadImagesArray run.
                    if (photo_Count < 5) {
                        // The timestamp is a four-digit year, month and day, an underscore, then
                        // hours, minutes and seconds. It keeps names apart between seconds, and
                        // createTempFile adds its own random part as well.
                        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                        String filename = String.format(getResources().getString(R.string.work_in_progress_day_photos), wipDetailVO.wipCode, timeStamp);

                        // The "CSS_" prefix leaves "RTO" out of the start of the name, so
                        // loadImagesArray files the photo under the non-RTO grid.
                        File imageFile = prepareImageFile("CSS_" + filename);
                        if (imageFile == null) {
                            Snackbar.make(mtxt_save_complete, "Unable to find specific folder to save image!", Snackbar.LENGTH_LONG).show();
                            return;
                        }


                        ImageProperties mProperties = new ImageProperties();
                        mProperties.wipDetailId = wipDetailVO.id;
                        mProperties.wipCode = wipDetailVO.wipCode;
                        mProperties.workDay = workDay;
                        mProperties.title = getResources().getString(R.string.work_in_progress_items_title);
                        // imageName is the prefix joined to the full absolute path, not a bare
                        // file name.
                        mProperties.imageName ="CSS_"+ imageFile.getAbsolutePath();
                        mProperties.requestCode = RESULT_LIST_IMG;
                        mProperties.imageFile = imageFile;

                        // revealCameraOptions stores these properties in imgProperties before it
                        // shows the choice, and that is how the later result finds its target
                        // file.
                        revealCameraOptions(mProperties);
                    }else  {
                            Toast.makeText((WipDetailFormActivity) context, "Added maximum no of Photos  ", Toast.LENGTH_SHORT).show();
                        }

                }
                }
        });
        // Mirror of the handler above for the "RTO" code. It allows 10 photos and uses the "RTO_"
        // prefix so the file lands in the RTO grid. Any other code gets "Not Allowed".
        img_add_rto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(PreferenceConnector.readString((WipDetailFormActivity) context, "G_Code", "").equalsIgnoreCase("RTO")){
                    if(photo_Count < 10) {
                        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                        String filename = String.format(getResources().getString(R.string.work_in_progress_day_photos), wipDetailVO.wipCode, timeStamp);

                        File imageFile = prepareImageFile("RTO_" + filename);
                        if (imageFile == null) {
                            Snackbar.make(mtxt_save_complete, "Unable to find specific folder to save image!", Snackbar.LENGTH_LONG).show();
                            return;
                        }


                        ImageProperties mProperties = new ImageProperties();
                        mProperties.wipDetailId = wipDetailVO.id;
                        mProperties.wipCode = wipDetailVO.wipCode;
                        mProperties.workDay = workDay;
                        mProperties.title = getResources().getString(R.string.work_in_progress_items_title);
                        mProperties.imageName = "RTO_" + imageFile.getAbsolutePath();
                        mProperties.requestCode = RESULT_LIST_IMG;
                        mProperties.imageFile = imageFile;

                        revealCameraOptions(mProperties);
                    }else
                        Toast.makeText((WipDetailFormActivity) context, "Added maximum no of Photos  ", Toast.LENGTH_SHORT).show();
                }else{

                    Toast.makeText(getActivity(), "Not Allowed", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Records with isOld 0 use database questions: list1_layout is hidden and pullWipQuestions
        // adds rows to dyn_ques_lay. Other records use the fixed program that wipDetailVO.day
        // names, "4" or "10". Any other day value leaves the fixed rows as laid out, with no
        // labels or restored states.
        if (wipVO.isOld==0){
            list1_layout.setVisibility(View.GONE);
            pullWipQuestions();

        }else {
            switch (wipDetailVO.day) {
                case "4":
                    prepareFourDayProgramOptions();
                    break;

                case "10":
                    prepareTenDayProgramOptions();
                    break;
            }

        }




        // This runs before the grids get layout managers. The adapters it sets are laid out once
        // the managers below are attached.
        loadImagesArray();

        mphotos_recyclerview.setHasFixedSize(true);
        // Both grids show three columns, matching the 3 passed to every PhotoAdapter.
        mphotos_recyclerview.setLayoutManager(new GridLayoutManager(context, 3));

        mphotos_recyclerview_rto.setHasFixedSize(true);
        mphotos_recyclerview_rto.setLayoutManager(new GridLayoutManager(context, 3));

        // Question records store their answers locally first (insert). Other records first pull
        // the server copy (pullWipDetails). Both paths end in mtxt_save_complete_Fun.
        mtxt_save_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wipVO.isOld==0) {
                    insert();
                }else {
                    pullWipDetails();
                }
            }
        });

        LinearLayout parentlay = (LinearLayout) mInfoFragmentView.findViewById(R.id.parentlay);
        // Menu row "5" controls editing. An extra containing "0" anywhere, such as "0" or "10",
        // disables everything under parentlay. The photo previews hide Remove only when the extra
        // equals "0" exactly.
        menuVO = dbHelper.getMenuByQuery(String.format("%s = '%s'", "menuId", "5"));
        if (!TextUtils.isEmpty(menuVO.getExtra()) && menuVO.getExtra().contains("0")) {
            utility.disableAll(parentlay);
        }


        return mInfoFragmentView;
    }

    /**
     * Runs for user taps and for setChecked calls from the preparers. For CSS users, ticking 01
     * unticks and locks box 1, so a row can't be saved as both "3" and ticked, and unticking 01
     * unlocks box 1. Other groups are left unchanged.
     */
    @OnCheckedChanged(R.id.checkbox01)
    void checkbox01(CompoundButton buttonView, boolean isChecked) {
        // TextUtils.equals accepts null, so a null gName counts as not CSS and the handler does
        // nothing.
        if (TextUtils.equals(userVO.gName, "CSS")) {
            if (isChecked) {
                mcheckbox1.setChecked(false);
                mcheckbox1.setEnabled(false);

            } else {
                mcheckbox1.setEnabled(true);
            }
        }
    }


    /**
     * Same rule for row 2: ticking 02 unticks and locks box 2 for CSS users, and unticking 02
     * unlocks it.
     */
    @OnCheckedChanged(R.id.checkbox02)
    void checkbox02(CompoundButton buttonView, boolean isChecked) {
        if (TextUtils.equals(userVO.gName, "CSS")) {
            if (isChecked) {
                mcheckbox2.setChecked(false);
                mcheckbox2.setEnabled(false);

            } else {
                mcheckbox2.setEnabled(true);
            }
        }
    }

    /**
     * Same rule for row 3, linking box 03 to box 3.
     */
    @OnCheckedChanged(R.id.checkbox03)
    void checkbox03(CompoundButton buttonView, boolean isChecked) {
        if (TextUtils.equals(userVO.gName, "CSS")) {
            if (isChecked) {
                mcheckbox3.setChecked(false);
                mcheckbox3.setEnabled(false);

            } else {
                mcheckbox3.setEnabled(true);
            }
        }
    }

    /**
     * Same rule for row 4, linking box 04 to box 4.
     */
    @OnCheckedChanged(R.id.checkbox04)
    void checkbox04(CompoundButton buttonView, boolean isChecked) {
        if (TextUtils.equals(userVO.gName, "CSS")) {
            if (isChecked) {
                mcheckbox4.setChecked(false);
                mcheckbox4.setEnabled(false);

            } else {
                mcheckbox4.setEnabled(true);
            }
        }
    }


    /**
     * Same rule for row 5, linking box 05 to box 5.
     */
    @OnCheckedChanged(R.id.checkbox05)
    void checkbox05(CompoundButton buttonView, boolean isChecked) {
        if (TextUtils.equals(userVO.gName, "CSS")) {
            if (isChecked) {
                mcheckbox5.setChecked(false);
                mcheckbox5.setEnabled(false);

            } else {
                mcheckbox5.setEnabled(true);
            }
        }
    }


    /**
     * Same rule for row 6, which only Day 9 of the ten-day program shows.
     */
    @OnCheckedChanged(R.id.checkbox06)
    void checkbox06(CompoundButton buttonView, boolean isChecked) {
        if (TextUtils.equals(userVO.gName, "CSS")) {
            if (isChecked) {
                mcheckbox6.setChecked(false);
                mcheckbox6.setEnabled(false);

            } else {
                mcheckbox6.setEnabled(true);
            }
        }
    }

    /**
     * Same rule for row 7, which only Day 9 of the ten-day program shows.
     */
    @OnCheckedChanged(R.id.checkbox07)
    void checkbox07(CompoundButton buttonView, boolean isChecked) {
        if (TextUtils.equals(userVO.gName, "CSS")) {
            if (isChecked) {
                mcheckbox7.setChecked(false);
                mcheckbox7.setEnabled(false);

            } else {
                mcheckbox7.setEnabled(true);
            }
        }
    }


    /**
     * Same rule for row 8, which only Day 9 of the ten-day program shows.
     */
    @OnCheckedChanged(R.id.checkbox08)
    void checkbox08(CompoundButton buttonView, boolean isChecked) {
        if (TextUtils.equals(userVO.gName, "CSS")) {
            if (isChecked) {
                mcheckbox8.setChecked(false);
                mcheckbox8.setEnabled(false);

            } else {
                mcheckbox8.setEnabled(true);
            }
        }
    }
/**
 * Final step of every save. CSS and RTO users get the day's codes written by their save method,
 * and any other group gets a message with nothing written or sent. The row is then marked "Sync".
 * Online it goes to InsertWIP; offline the activity goes back.
 */
private void mtxt_save_complete_Fun(){
    // A null gName makes this string switch throw NullPointerException before anything is saved.
    switch (userVO.gName) {
        case "CSS":
            saveCssSpecificChanges();
            break;

        case "RTO":
            saveRtoSpecificChanges();
            break;

        // Groups other than CSS and RTO stop here, so the row is neither marked nor sent.
        default:
            Snackbar.make(edt_remarks, "Unable to save details now!", Snackbar.LENGTH_LONG).show();
            return;
    }
    // The row is read again so the group-specific save above is kept, and a stale copy doesn't
    // overwrite it. The lines from here run after the CSS and RTO branches only.
    wipDetailVO = dbHelper.getWipDetailVO(String.format("%s = '%s'", "wipCode", wipCode));
    // pullWipDetails skips any server row whose local copy holds "Sync". This mark therefore keeps
    // the local edits from being replaced for as long as the status stays "Sync".
    wipDetailVO.syncStatus = "Sync";
    dbHelper.updateWipDetail(wipDetailVO);

    // The snackbar appears before the network step, so it also shows when InsertWIP fails
    // afterwards.
    Snackbar.make(edt_remarks, "Changes are saved!", Snackbar.LENGTH_LONG).show();
    // Offline, the change stays local with its "Sync" mark and the screen closes. This screen
    // doesn't retry later.
    if (NetworkClass.isNetworkAvailable((WipDetailFormActivity) context)){
        InsertWIP();
    }else {
        ((WipDetailFormActivity) context).onBackPressed();
    }

}

    // Shows the rows for the selected day and restores their check states.
    // Stored status: "11" both boxes, "10" first only, "1" second only, "3" the separate "0" box.
    private void prepareFourDayProgramOptions() {
        // workDay must be "Day 1" to "Day 4". Any other value changes nothing, so labels,
        // visibility and states keep their layout defaults.
        switch (workDay) {
            case "Day 1":
                {
                    titleText.setVisibility(View.VISIBLE);

                    list1_layout.setVisibility(View.VISIBLE);
                    txt1.setText(getResources().getText(R.string.four_day_1_1));

                    list2_layout.setVisibility(View.VISIBLE);
                    txt2.setText(getResources().getText(R.string.four_day_1_2));

                    // CSS users may edit box N, and RTO users box N1 with the 0N boxes locked.
                    // Other groups get every shown box locked. The CSS case leaves the 0N boxes in
                    // their current enabled state.
                    switch (userVO.gName) {
                        case "CSS":
                            mcheckbox1.setEnabled(true);
                            mcheckbox2.setEnabled(true);

                            mcheckbox11.setEnabled(false);
                            mcheckbox21.setEnabled(false);

                            break;

                        case "RTO":
                            mcheckbox1.setEnabled(false);
                            mcheckbox2.setEnabled(false);

                            mcheckbox01.setEnabled(false);
                            mcheckbox02.setEnabled(false);

                            mcheckbox11.setEnabled(true);
                            mcheckbox21.setEnabled(true);

                            break;

                        default:
                            mcheckbox1.setEnabled(false);
                            mcheckbox2.setEnabled(false);

                            mcheckbox01.setEnabled(false);
                            mcheckbox02.setEnabled(false);

                            mcheckbox11.setEnabled(false);
                            mcheckbox21.setEnabled(false);

                            break;
                    }

                    // Decodes the stored code; for example "10" ticks box 1 and leaves box 11
                    // clear. Every dayX_Y field read here must be non-null, because equals is
                    // called on it.
                    if (wipDetailVO.day1_1.equals("11")) {
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(true);
                    } else if (wipDetailVO.day1_1.equals("10")) {
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(false);
                    } else if (wipDetailVO.day1_1.equals("1")) {
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(true);
                    } else if (wipDetailVO.day1_1.equals("3")) {
                        mcheckbox01.setChecked(true);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(false);

                        mcheckbox11.setEnabled(false);
                    } else {
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(false);
                    }

                    if (wipDetailVO.day1_2.equals("11")) {
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(true);
                    } else if (wipDetailVO.day1_2.equals("10")) {
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(false);
                    } else if (wipDetailVO.day1_2.equals("1")) {
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(true);
                    } else if (wipDetailVO.day1_2.equals("3")) {
                        mcheckbox02.setChecked(true);
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(false);

                        mcheckbox21.setEnabled(false);
                    } else {
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(false);
                    }

                    // Rows beyond the two used on Day 1 are hidden so their boxes can't be ticked.
                    list3_layout.setVisibility(View.GONE);
                    list4_layout.setVisibility(View.GONE);
                    list5_layout.setVisibility(View.GONE);
                    list6_layout.setVisibility(View.GONE);
                    list7_layout.setVisibility(View.GONE);
                    list8_layout.setVisibility(View.GONE);
                }
                break;

            // Day 2 uses rows 1 to 3 with fields day2_1 to day2_3. Both programs share the dayX_Y
            // fields, and wipDetailVO.day only decides which labels and how many rows appear.
            case "Day 2":
                {
                    titleText.setVisibility(View.VISIBLE);

                    list1_layout.setVisibility(View.VISIBLE);
                    txt1.setText(getResources().getText(R.string.four_day_2_1));

                    list2_layout.setVisibility(View.VISIBLE);
                    txt2.setText(getResources().getText(R.string.four_day_2_2));

                    list3_layout.setVisibility(View.VISIBLE);
                    txt3.setText(getResources().getText(R.string.four_day_2_3));

                    switch (userVO.gName) {
                        case "CSS":
                            mcheckbox1.setEnabled(true);
                            mcheckbox2.setEnabled(true);
                            mcheckbox3.setEnabled(true);

                            mcheckbox11.setEnabled(false);
                            mcheckbox21.setEnabled(false);
                            mcheckbox31.setEnabled(false);

                            break;

                        case "RTO":
                            mcheckbox1.setEnabled(false);
                            mcheckbox2.setEnabled(false);
                            mcheckbox3.setEnabled(false);

                            mcheckbox01.setEnabled(false);
                            mcheckbox02.setEnabled(false);
                            mcheckbox03.setEnabled(false);

                            mcheckbox11.setEnabled(true);
                            mcheckbox21.setEnabled(true);
                            mcheckbox31.setEnabled(true);

                            break;

                        default:
                            mcheckbox1.setEnabled(false);
                            mcheckbox2.setEnabled(false);
                            mcheckbox3.setEnabled(false);

                            mcheckbox01.setEnabled(false);
                            mcheckbox02.setEnabled(false);
                            mcheckbox03.setEnabled(false);

                            mcheckbox11.setEnabled(false);
                            mcheckbox21.setEnabled(false);
                            mcheckbox31.setEnabled(false);

                            break;
                    }

                    if (wipDetailVO.day2_1.equals("11")) {
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(true);
                    } else if (wipDetailVO.day2_1.equals("10")) {
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(false);
                    } else if (wipDetailVO.day2_1.equals("1")) {
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(true);
                    } else if (wipDetailVO.day2_1.equals("3")) {
                        mcheckbox01.setChecked(true);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(false);

                        mcheckbox11.setEnabled(false);
                    } else {
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(false);
                    }

                    if (wipDetailVO.day2_2.equals("11")) {
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(true);
                    } else if (wipDetailVO.day2_2.equals("10")) {
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(false);
                    } else if (wipDetailVO.day2_2.equals("1")) {
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(true);
                    } else if (wipDetailVO.day2_2.equals("3")) {
                        mcheckbox02.setChecked(true);
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(false);

                        mcheckbox21.setEnabled(false);
                    } else {
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(false);
                    }

                    if (wipDetailVO.day2_3.equals("11")) {
                        mcheckbox3.setChecked(true);
                        mcheckbox31.setChecked(true);
                    } else if (wipDetailVO.day2_3.equals("10")) {
                        mcheckbox3.setChecked(true);
                        mcheckbox31.setChecked(false);
                    } else if (wipDetailVO.day2_3.equals("1")) {
                        mcheckbox3.setChecked(false);
                        mcheckbox31.setChecked(true);
                    } else if (wipDetailVO.day2_3.equals("3")) {
                        mcheckbox03.setChecked(true);
                        mcheckbox3.setChecked(false);
                        mcheckbox31.setChecked(false);

                        mcheckbox31.setEnabled(false);
                    } else {
                        mcheckbox3.setChecked(false);
                        mcheckbox31.setChecked(false);
                    }

                    list4_layout.setVisibility(View.GONE);
                    list5_layout.setVisibility(View.GONE);
                    list6_layout.setVisibility(View.GONE);
                    list7_layout.setVisibility(View.GONE);
                    list8_layout.setVisibility(View.GONE);
                }
                break;

            // Day 3 uses rows 1 to 4 with fields day3_1 to day3_4, decoded the same way as the
            // earlier days.
            case "Day 3":
                {
                    titleText.setVisibility(View.VISIBLE);

                    list1_layout.setVisibility(View.VISIBLE);
                    txt1.setText(getResources().getText(R.string.four_day_3_1));

                    list2_layout.setVisibility(View.VISIBLE);
                    txt2.setText(getResources().getText(R.string.four_day_3_2));

                    list3_layout.setVisibility(View.VISIBLE);
                    txt3.setText(getResources().getText(R.string.four_day_3_3));

                    list4_layout.setVisibility(View.VISIBLE);
                    txt4.setText(getResources().getText(R.string.four_day_3_4));

                    switch (userVO.gName) {
                        case "CSS":
                            mcheckbox1.setEnabled(true);
                            mcheckbox2.setEnabled(true);
                            mcheckbox3.setEnabled(true);
                            mcheckbox4.setEnabled(true);

                            mcheckbox11.setEnabled(false);
                            mcheckbox21.setEnabled(false);
                            mcheckbox31.setEnabled(false);
                            mcheckbox41.setEnabled(false);

                            break;

                        case "RTO":
                            mcheckbox1.setEnabled(false);
                            mcheckbox2.setEnabled(false);
                            mcheckbox3.setEnabled(false);
                            mcheckbox4.setEnabled(false);

                            mcheckbox01.setEnabled(false);
                            mcheckbox02.setEnabled(false);
                            mcheckbox03.setEnabled(false);
                            mcheckbox04.setEnabled(false);

                            mcheckbox11.setEnabled(true);
                            mcheckbox21.setEnabled(true);
                            mcheckbox31.setEnabled(true);
                            mcheckbox41.setEnabled(true);

                            break;

                        default:
                            mcheckbox1.setEnabled(false);
                            mcheckbox2.setEnabled(false);
                            mcheckbox3.setEnabled(false);
                            mcheckbox4.setEnabled(false);

                            mcheckbox01.setEnabled(false);
                            mcheckbox02.setEnabled(false);
                            mcheckbox03.setEnabled(false);
                            mcheckbox04.setEnabled(false);

                            mcheckbox11.setEnabled(false);
                            mcheckbox21.setEnabled(false);
                            mcheckbox31.setEnabled(false);
                            mcheckbox41.setEnabled(false);

                            break;
                    }

                    if (wipDetailVO.day3_1.equals("11")) {
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(true);
                    } else if (wipDetailVO.day3_1.equals("10")) {
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(false);
                    } else if (wipDetailVO.day3_1.equals("1")) {
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(true);
                    } else if (wipDetailVO.day3_1.equals("3")) {
                        mcheckbox01.setChecked(true);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(false);

                        mcheckbox11.setEnabled(false);
                    } else {
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(false);
                    }

                    if (wipDetailVO.day3_2.equals("11")) {
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(true);
                    } else if (wipDetailVO.day3_2.equals("10")) {
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(false);
                    } else if (wipDetailVO.day3_2.equals("1")) {
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(true);
                    } else if (wipDetailVO.day3_2.equals("3")) {
                        mcheckbox02.setChecked(true);
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(false);

                        mcheckbox21.setEnabled(false);
                    } else {
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(false);
                    }

                    if (wipDetailVO.day3_3.equals("11")) {
                        mcheckbox3.setChecked(true);
                        mcheckbox31.setChecked(true);
                    } else if (wipDetailVO.day3_3.equals("10")) {
                        mcheckbox3.setChecked(true);
                        mcheckbox31.setChecked(false);
                    } else if (wipDetailVO.day3_3.equals("1")) {
                        mcheckbox3.setChecked(false);
                        mcheckbox31.setChecked(true);
                    } else if (wipDetailVO.day3_3.equals("3")) {
                        mcheckbox03.setChecked(true);
                        mcheckbox3.setChecked(false);
                        mcheckbox31.setChecked(false);

                        mcheckbox31.setEnabled(false);
                    } else {
                        mcheckbox3.setChecked(false);
                        mcheckbox31.setChecked(false);
                    }

                    if (wipDetailVO.day3_4.equals("11")) {
                        mcheckbox4.setChecked(true);
                        mcheckbox41.setChecked(true);
                    } else if (wipDetailVO.day3_4.equals("10")) {
                        mcheckbox4.setChecked(true);
                        mcheckbox41.setChecked(false);
                    } else if (wipDetailVO.day3_4.equals("1")) {
                        mcheckbox4.setChecked(false);
                        mcheckbox41.setChecked(true);
                    } else if (wipDetailVO.day3_4.equals("3")) {
                        mcheckbox04.setChecked(true);
                        mcheckbox4.setChecked(false);
                        mcheckbox41.setChecked(false);

                        mcheckbox41.setEnabled(false);
                    } else {
                        mcheckbox4.setChecked(false);
                        mcheckbox41.setChecked(false);
                    }

                    list5_layout.setVisibility(View.GONE);
                    list6_layout.setVisibility(View.GONE);
                    list7_layout.setVisibility(View.GONE);
                    list8_layout.setVisibility(View.GONE);
                }
                break;

            // Day 4 of this program uses all five day4 fields. The ten-day program's Day 4 shows
            // only the first three of them.
            case "Day 4":
                {
                    titleText.setVisibility(View.VISIBLE);

                    list1_layout.setVisibility(View.VISIBLE);
                    txt1.setText(getResources().getText(R.string.four_day_4_1));

                    list2_layout.setVisibility(View.VISIBLE);
                    txt2.setText(getResources().getText(R.string.four_day_4_2));

                    list3_layout.setVisibility(View.VISIBLE);
                    txt3.setText(getResources().getText(R.string.four_day_4_3));

                    list4_layout.setVisibility(View.VISIBLE);
                    txt4.setText(getResources().getText(R.string.four_day_4_4));

                    list5_layout.setVisibility(View.VISIBLE);
                    txt5.setText(getResources().getText(R.string.four_day_4_5));

                    switch (userVO.gName) {
                        case "CSS":
                            mcheckbox1.setEnabled(true);
                            mcheckbox2.setEnabled(true);
                            mcheckbox3.setEnabled(true);
                            mcheckbox4.setEnabled(true);
                            mcheckbox5.setEnabled(true);

                            mcheckbox11.setEnabled(false);
                            mcheckbox21.setEnabled(false);
                            mcheckbox31.setEnabled(false);
                            mcheckbox41.setEnabled(false);
                            mcheckbox51.setEnabled(false);

                            break;

                        case "RTO":
                            mcheckbox1.setEnabled(false);
                            mcheckbox2.setEnabled(false);
                            mcheckbox3.setEnabled(false);
                            mcheckbox4.setEnabled(false);
                            mcheckbox5.setEnabled(false);

                            mcheckbox01.setEnabled(false);
                            mcheckbox02.setEnabled(false);
                            mcheckbox03.setEnabled(false);
                            mcheckbox04.setEnabled(false);
                            mcheckbox05.setEnabled(false);

                            mcheckbox11.setEnabled(true);
                            mcheckbox21.setEnabled(true);
                            mcheckbox31.setEnabled(true);
                            mcheckbox41.setEnabled(true);
                            mcheckbox51.setEnabled(true);

                            break;

                        default:
                            mcheckbox1.setEnabled(false);
                            mcheckbox2.setEnabled(false);
                            mcheckbox3.setEnabled(false);
                            mcheckbox4.setEnabled(false);
                            mcheckbox5.setEnabled(false);

                            mcheckbox01.setEnabled(false);
                            mcheckbox02.setEnabled(false);
                            mcheckbox03.setEnabled(false);
                            mcheckbox04.setEnabled(false);
                            mcheckbox05.setEnabled(false);

                            mcheckbox11.setEnabled(false);
                            mcheckbox21.setEnabled(false);
                            mcheckbox31.setEnabled(false);
                            mcheckbox41.setEnabled(false);
                            mcheckbox51.setEnabled(false);

                            break;
                    }

                    if (wipDetailVO.day4_1.equals("11")) {
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(true);
                    } else if (wipDetailVO.day4_1.equals("10")) {
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(false);
                    } else if (wipDetailVO.day4_1.equals("1")) {
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(true);
                    } else if (wipDetailVO.day4_1.equals("3")) {
                        mcheckbox01.setChecked(true);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(false);

                        mcheckbox11.setEnabled(false);
                    } else {
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(false);
                    }

                    if (wipDetailVO.day4_2.equals("11")) {
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(true);
                    } else if (wipDetailVO.day4_2.equals("10")) {
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(false);
                    } else if (wipDetailVO.day4_2.equals("1")) {
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(true);
                    } else if (wipDetailVO.day4_2.equals("3")) {
                        mcheckbox02.setChecked(true);
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(false);

                        mcheckbox21.setEnabled(false);
                    } else {
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(false);
                    }

                    if (wipDetailVO.day4_3.equals("11")) {
                        mcheckbox3.setChecked(true);
                        mcheckbox31.setChecked(true);
                    } else if (wipDetailVO.day4_3.equals("10")) {
                        mcheckbox3.setChecked(true);
                        mcheckbox31.setChecked(false);
                    } else if (wipDetailVO.day4_3.equals("1")) {
                        mcheckbox3.setChecked(false);
                        mcheckbox31.setChecked(true);
                    } else if (wipDetailVO.day4_3.equals("3")) {
                        mcheckbox03.setChecked(true);
                        mcheckbox3.setChecked(false);
                        mcheckbox31.setChecked(false);

                        mcheckbox31.setEnabled(false);
                    } else {
                        mcheckbox3.setChecked(false);
                        mcheckbox31.setChecked(false);
                    }

                    if (wipDetailVO.day4_4.equals("11")) {
                        mcheckbox4.setChecked(true);
                        mcheckbox41.setChecked(true);
                    } else if (wipDetailVO.day4_4.equals("10")) {
                        mcheckbox4.setChecked(true);
                        mcheckbox41.setChecked(false);
                    } else if (wipDetailVO.day4_4.equals("1")) {
                        mcheckbox4.setChecked(false);
                        mcheckbox41.setChecked(true);
                    } else if (wipDetailVO.day4_4.equals("3")) {
                        mcheckbox04.setChecked(true);
                        mcheckbox4.setChecked(false);
                        mcheckbox41.setChecked(false);

                        mcheckbox41.setEnabled(false);
                    } else {
                        mcheckbox4.setChecked(false);
                        mcheckbox41.setChecked(false);
                    }

                    if (wipDetailVO.day4_5.equals("11")) {
                        mcheckbox5.setChecked(true);
                        mcheckbox51.setChecked(true);
                    } else if (wipDetailVO.day4_5.equals("10")) {
                        mcheckbox5.setChecked(true);
                        mcheckbox51.setChecked(false);
                    } else if (wipDetailVO.day4_5.equals("1")) {
                        mcheckbox5.setChecked(false);
                        mcheckbox51.setChecked(true);
                    } else if (wipDetailVO.day4_5.equals("3")) {
                        mcheckbox05.setChecked(true);
                        mcheckbox5.setChecked(false);
                        mcheckbox51.setChecked(false);

                        mcheckbox51.setEnabled(false);
                    } else {
                        mcheckbox5.setChecked(false);
                        mcheckbox51.setChecked(false);
                    }

                    // Rows 6 to 8 are never used by the four-day program.
                    list6_layout.setVisibility(View.GONE);
                    list7_layout.setVisibility(View.GONE);
                    list8_layout.setVisibility(View.GONE);
                }
                break;
        }
    }

    // Sets the visibility, enabled state and checked state of the list rows and checkboxes
    // for the ten-day programme, based on the work day and the user's group.
    private void prepareTenDayProgramOptions() {

        // Accepts "Day 1" to "Day 10", and other values change nothing. Unlike the four-day
        // version, each row here also sets box 0N explicitly, so any code other than "3" unticks
        // it.
        switch (workDay) {
            case "Day 1":
                titleText.setVisibility(View.VISIBLE);
                list1_layout.setVisibility(View.VISIBLE);
                txt1.setText(getResources().getText(R.string.list1_1));

                list2_layout.setVisibility(View.VISIBLE);
                txt2.setText(getResources().getText(R.string.list1_2));

                list3_layout.setVisibility(View.VISIBLE);
                txt3.setText(getResources().getText(R.string.list1_3));

                list4_layout.setVisibility(View.VISIBLE);
                txt4.setText(getResources().getText(R.string.list1_4));

                list5_layout.setVisibility(View.VISIBLE);
                txt5.setText(getResources().getText(R.string.list1_5));

                // CSS users may edit box N and RTO users box N1, with the 0N boxes locked for RTO.
                // The CSS case leaves 0N as it is, and a tick there locks N through its handler.
                switch (userVO.gName) {
                    case "CSS":
                        mcheckbox1.setEnabled(true);
                        mcheckbox2.setEnabled(true);
                        mcheckbox3.setEnabled(true);
                        mcheckbox4.setEnabled(true);
                        mcheckbox5.setEnabled(true);
                        mcheckbox11.setEnabled(false);
                        mcheckbox21.setEnabled(false);
                        mcheckbox31.setEnabled(false);
                        mcheckbox41.setEnabled(false);
                        mcheckbox51.setEnabled(false);
                        break;

                    case "RTO":
                        mcheckbox1.setEnabled(false);
                        mcheckbox2.setEnabled(false);
                        mcheckbox3.setEnabled(false);
                        mcheckbox4.setEnabled(false);
                        mcheckbox5.setEnabled(false);
                        mcheckbox01.setEnabled(false);
                        mcheckbox02.setEnabled(false);
                        mcheckbox03.setEnabled(false);
                        mcheckbox04.setEnabled(false);
                        mcheckbox05.setEnabled(false);

                        mcheckbox11.setEnabled(true);
                        mcheckbox21.setEnabled(true);
                        mcheckbox31.setEnabled(true);
                        mcheckbox41.setEnabled(true);
                        mcheckbox51.setEnabled(true);
                        break;
                    default:
                        mcheckbox1.setEnabled(false);
                        mcheckbox2.setEnabled(false);
                        mcheckbox3.setEnabled(false);
                        mcheckbox4.setEnabled(false);
                        mcheckbox5.setEnabled(false);
                        mcheckbox01.setEnabled(false);
                        mcheckbox02.setEnabled(false);
                        mcheckbox03.setEnabled(false);
                        mcheckbox04.setEnabled(false);
                        mcheckbox05.setEnabled(false);

                        mcheckbox11.setEnabled(false);
                        mcheckbox21.setEnabled(false);
                        mcheckbox31.setEnabled(false);
                        mcheckbox41.setEnabled(false);
                        mcheckbox51.setEnabled(false);
                        break;
                }
                // For example, day1_1 "3" ticks 01, clears 1 and 11 and locks 11, while "1" ticks
                // only 11. Unticking 01 here also triggers its handler, which unlocks box 1 for
                // CSS users.
                if (wipDetailVO.day1_1.equals("3")) {
                    mcheckbox01.setChecked(true);
                    mcheckbox11.setChecked(false);
                    mcheckbox1.setChecked(false);
                    mcheckbox11.setEnabled(false);
                } else {
                    if (wipDetailVO.day1_1.equals("11")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(true);
                    } else if (wipDetailVO.day1_1.equals("10")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(false);
                    } else if (wipDetailVO.day1_1.equals("1")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(true);
                    } else {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(false);
                    }
                }

                if (wipDetailVO.day1_2.equals("3")) {
                    mcheckbox02.setChecked(true);
                    mcheckbox2.setChecked(false);
                    mcheckbox21.setChecked(false);
                    mcheckbox21.setEnabled(false);
                } else {
                    if (wipDetailVO.day1_2.equals("11")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(true);
                    } else if (wipDetailVO.day1_2.equals("10")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(false);
                    } else if (wipDetailVO.day1_2.equals("1")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(true);
                    } else {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(false);
                    }
                }

                if (wipDetailVO.day1_3.equals("3")) {
                    mcheckbox03.setChecked(true);
                    mcheckbox3.setChecked(false);
                    mcheckbox31.setChecked(false);
                    mcheckbox31.setEnabled(false);
                } else {
                    if (wipDetailVO.day1_3.equals("11")) {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(true);
                        mcheckbox31.setChecked(true);
                    } else if (wipDetailVO.day1_3.equals("10")) {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(true);
                        mcheckbox31.setChecked(false);
                    } else if (wipDetailVO.day1_3.equals("1")) {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(false);
                        mcheckbox31.setChecked(true);
                    } else {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(false);
                        mcheckbox31.setChecked(false);
                    }
                }

                if (wipDetailVO.day1_4.equals("3")) {
                    mcheckbox04.setChecked(true);
                    mcheckbox4.setChecked(false);
                    mcheckbox41.setChecked(false);
                    mcheckbox41.setEnabled(false);
                } else {
                    if (wipDetailVO.day1_4.equals("11")) {
                        mcheckbox04.setChecked(false);
                        mcheckbox4.setChecked(true);
                        mcheckbox41.setChecked(true);
                    } else if (wipDetailVO.day1_4.equals("10")) {
                        mcheckbox04.setChecked(false);
                        mcheckbox4.setChecked(true);
                        mcheckbox41.setChecked(false);
                    } else if (wipDetailVO.day1_4.equals("1")) {
                        mcheckbox04.setChecked(false);
                        mcheckbox4.setChecked(false);
                        mcheckbox41.setChecked(true);
                    } else {
                        mcheckbox04.setChecked(false);
                        mcheckbox4.setChecked(false);
                        mcheckbox41.setChecked(false);
                    }
                }

                if (wipDetailVO.day1_5.equals("3")) {
                    mcheckbox05.setChecked(true);
                    mcheckbox5.setChecked(false);
                    mcheckbox51.setChecked(false);
                    mcheckbox51.setEnabled(false);
                } else {
                    if (wipDetailVO.day1_5.equals("11")) {
                        mcheckbox05.setChecked(false);
                        mcheckbox5.setChecked(true);
                        mcheckbox51.setChecked(true);
                    } else if (wipDetailVO.day1_5.equals("10")) {
                        mcheckbox05.setChecked(false);
                        mcheckbox5.setChecked(true);
                        mcheckbox51.setChecked(false);
                    } else if (wipDetailVO.day1_5.equals("1")) {
                        mcheckbox05.setChecked(false);
                        mcheckbox5.setChecked(false);
                        mcheckbox51.setChecked(true);
                    } else {
                        mcheckbox05.setChecked(false);
                        mcheckbox5.setChecked(false);
                        mcheckbox51.setChecked(false);
                    }
                }

                // Rows 6 to 8 hide on Day 1. saveCssSpecificChanges and saveRtoSpecificChanges
                // write only rows 1 to 5 for this day.
                list6_layout.setVisibility(View.GONE);
                list7_layout.setVisibility(View.GONE);
                list8_layout.setVisibility(View.GONE);

                break;

            // Day 2 of this program shows two rows, while the Day 2 saves write three codes. Row 3
            // is therefore saved from a hidden box, as "0" unless it is ticked.
            case "Day 2":
                titleText.setVisibility(View.VISIBLE);
                list1_layout.setVisibility(View.VISIBLE);
                txt1.setText(getResources().getText(R.string.list2_1));
                list2_layout.setVisibility(View.VISIBLE);
                txt2.setText(getResources().getText(R.string.list2_2));

                switch (userVO.gName) {
                    case "CSS":
                        mcheckbox1.setEnabled(true);
                        mcheckbox2.setEnabled(true);
                        mcheckbox11.setEnabled(false);
                        mcheckbox21.setEnabled(false);
                        break;
                    case "RTO":
                        mcheckbox1.setEnabled(false);
                        mcheckbox2.setEnabled(false);
                        mcheckbox01.setEnabled(false);
                        mcheckbox02.setEnabled(false);
                        mcheckbox11.setEnabled(true);
                        mcheckbox21.setEnabled(true);
                        break;
                    default:
                        mcheckbox1.setEnabled(false);
                        mcheckbox2.setEnabled(false);
                        mcheckbox01.setEnabled(false);
                        mcheckbox02.setEnabled(false);
                        mcheckbox11.setEnabled(false);
                        mcheckbox21.setEnabled(false);
                        break;
                }

                if (wipDetailVO.day2_1.equals("3")) {
                    mcheckbox01.setChecked(true);
                    mcheckbox1.setChecked(false);
                    mcheckbox11.setChecked(false);
                    mcheckbox11.setEnabled(false);
                } else {
                    if (wipDetailVO.day2_1.equals("11")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(true);
                    } else if (wipDetailVO.day2_1.equals("10")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(false);
                    } else if (wipDetailVO.day2_1.equals("1")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(true);
                    } else {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(false);
                    }
                }

                if (wipDetailVO.day2_2.equals("3")) {
                    mcheckbox02.setChecked(true);
                    mcheckbox2.setChecked(false);
                    mcheckbox21.setChecked(false);
                    mcheckbox21.setEnabled(false);
                } else {
                    if (wipDetailVO.day2_2.equals("11")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(true);
                    } else if (wipDetailVO.day2_2.equals("10")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(false);
                    } else if (wipDetailVO.day2_2.equals("1")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(true);
                    } else {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(false);
                    }
                }
                list3_layout.setVisibility(View.GONE);

                list4_layout.setVisibility(View.GONE);
                list5_layout.setVisibility(View.GONE);
                list6_layout.setVisibility(View.GONE);
                list7_layout.setVisibility(View.GONE);
                list8_layout.setVisibility(View.GONE);


                break;

            // Day 3 shows three rows here. The Day 3 saves write four codes, so row 4 comes from a
            // hidden, unrestored box.
            case "Day 3":
                titleText.setVisibility(View.VISIBLE);
                list1_layout.setVisibility(View.VISIBLE);
                txt1.setText(getResources().getText(R.string.list3_1));
                list2_layout.setVisibility(View.VISIBLE);
                txt2.setText(getResources().getText(R.string.list3_2));
                list3_layout.setVisibility(View.VISIBLE);
                txt3.setText(getResources().getText(R.string.list3_3));

                switch (userVO.gName) {
                    case "CSS":
                        mcheckbox1.setEnabled(true);
                        mcheckbox2.setEnabled(true);
                        mcheckbox3.setEnabled(true);
                        mcheckbox11.setEnabled(false);
                        mcheckbox21.setEnabled(false);
                        mcheckbox31.setEnabled(false);
                        break;
                    case "RTO":
                        mcheckbox1.setEnabled(false);
                        mcheckbox2.setEnabled(false);
                        mcheckbox3.setEnabled(false);
                        mcheckbox01.setEnabled(false);
                        mcheckbox02.setEnabled(false);
                        mcheckbox03.setEnabled(false);
                        mcheckbox11.setEnabled(true);
                        mcheckbox21.setEnabled(true);
                        mcheckbox31.setEnabled(true);
                        break;
                    default:
                        mcheckbox1.setEnabled(false);
                        mcheckbox2.setEnabled(false);
                        mcheckbox3.setEnabled(false);
                        mcheckbox01.setEnabled(false);
                        mcheckbox02.setEnabled(false);
                        mcheckbox03.setEnabled(false);
                        mcheckbox11.setEnabled(false);
                        mcheckbox21.setEnabled(false);
                        mcheckbox31.setEnabled(false);
                        break;
                }

                if (wipDetailVO.day3_1.equals("3")) {
                    mcheckbox01.setChecked(true);
                    mcheckbox1.setChecked(false);
                    mcheckbox11.setChecked(false);
                    mcheckbox11.setEnabled(false);
                } else {
                    if (wipDetailVO.day3_1.equals("11")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(true);
                    } else if (wipDetailVO.day3_1.equals("10")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(false);
                    } else if (wipDetailVO.day3_1.equals("1")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(true);
                    } else {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(false);
                    }
                }

                if (wipDetailVO.day3_2.equals("3")) {
                    mcheckbox02.setChecked(true);
                    mcheckbox2.setChecked(false);
                    mcheckbox21.setChecked(false);
                    mcheckbox21.setEnabled(false);
                } else {
                    if (wipDetailVO.day3_2.equals("11")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(true);
                    } else if (wipDetailVO.day3_2.equals("10")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(false);
                    } else if (wipDetailVO.day3_2.equals("1")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(true);
                    } else {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(false);
                    }
                }
                if (wipDetailVO.day3_3.equals("3")) {
                    mcheckbox03.setChecked(true);
                    mcheckbox3.setChecked(false);
                    mcheckbox31.setChecked(false);
                    mcheckbox31.setEnabled(false);
                } else {
                    if (wipDetailVO.day3_3.equals("11")) {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(true);
                        mcheckbox31.setChecked(true);
                    } else if (wipDetailVO.day3_3.equals("10")) {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(true);
                        mcheckbox31.setChecked(false);
                    } else if (wipDetailVO.day3_3.equals("1")) {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(false);
                        mcheckbox31.setChecked(true);
                    } else {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(false);
                        mcheckbox31.setChecked(false);
                    }
                }
                list4_layout.setVisibility(View.GONE);
                list5_layout.setVisibility(View.GONE);
                list6_layout.setVisibility(View.GONE);
                list7_layout.setVisibility(View.GONE);
                list8_layout.setVisibility(View.GONE);

                break;

            // Day 4 shows three rows, and day4_4 and day4_5 are neither shown nor restored. The
            // Day 4 saves still write all five codes, taking rows 4 and 5 from whatever state
            // those boxes hold.
            case "Day 4":
                titleText.setVisibility(View.VISIBLE);
                list1_layout.setVisibility(View.VISIBLE);
                txt1.setText(getResources().getText(R.string.list4_1));
                list2_layout.setVisibility(View.VISIBLE);
                txt2.setText(getResources().getText(R.string.list4_2));
                list3_layout.setVisibility(View.VISIBLE);
                txt3.setText(getResources().getText(R.string.list4_3));

                switch (userVO.gName) {
                    case "CSS":
                        mcheckbox1.setEnabled(true);
                        mcheckbox2.setEnabled(true);
                        mcheckbox3.setEnabled(true);
                        mcheckbox11.setEnabled(false);
                        mcheckbox21.setEnabled(false);
                        mcheckbox31.setEnabled(false);
                        break;
                    case "RTO":
                        mcheckbox1.setEnabled(false);
                        mcheckbox2.setEnabled(false);
                        mcheckbox3.setEnabled(false);
                        mcheckbox01.setEnabled(false);
                        mcheckbox02.setEnabled(false);
                        mcheckbox03.setEnabled(false);
                        mcheckbox11.setEnabled(true);
                        mcheckbox21.setEnabled(true);
                        mcheckbox31.setEnabled(true);
                        break;
                    default:
                        mcheckbox1.setEnabled(false);
                        mcheckbox2.setEnabled(false);
                        mcheckbox3.setEnabled(false);
                        mcheckbox01.setEnabled(false);
                        mcheckbox02.setEnabled(false);
                        mcheckbox03.setEnabled(false);
                        mcheckbox11.setEnabled(false);
                        mcheckbox21.setEnabled(false);
                        mcheckbox31.setEnabled(false);
                        break;
                }

                if (wipDetailVO.day4_1.equals("3")) {
                    mcheckbox01.setChecked(true);
                    mcheckbox1.setChecked(false);
                    mcheckbox11.setChecked(false);
                    mcheckbox11.setEnabled(false);
                } else {
                    if (wipDetailVO.day4_1.equals("11")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(true);
                    } else if (wipDetailVO.day4_1.equals("10")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(false);
                    } else if (wipDetailVO.day4_1.equals("1")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(true);
                    } else {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(false);
                    }
                }

                if (wipDetailVO.day4_2.equals("3")) {
                    mcheckbox02.setChecked(true);
                    mcheckbox2.setChecked(false);
                    mcheckbox21.setChecked(false);
                    mcheckbox21.setEnabled(false);
                } else {
                    if (wipDetailVO.day4_2.equals("11")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(true);
                    } else if (wipDetailVO.day4_2.equals("10")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(false);
                    } else if (wipDetailVO.day4_2.equals("1")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(true);
                    } else {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(false);
                    }
                }

                if (wipDetailVO.day4_3.equals("3")) {
                    mcheckbox03.setChecked(true);
                    mcheckbox3.setChecked(false);
                    mcheckbox31.setChecked(false);
                    mcheckbox31.setEnabled(false);
                } else {
                    if (wipDetailVO.day4_3.equals("11")) {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(true);
                        mcheckbox31.setChecked(true);
                    } else if (wipDetailVO.day4_3.equals("10")) {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(true);
                        mcheckbox31.setChecked(false);
                    } else if (wipDetailVO.day4_3.equals("1")) {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(false);
                        mcheckbox31.setChecked(true);
                    } else {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(false);
                        mcheckbox31.setChecked(false);
                    }
                }

                list4_layout.setVisibility(View.GONE);
                list5_layout.setVisibility(View.GONE);
                list6_layout.setVisibility(View.GONE);
                list7_layout.setVisibility(View.GONE);
                list8_layout.setVisibility(View.GONE);

                break;

            // Day 5 uses rows 1 to 4 and day5_1 to day5_4, matching the four codes the Day 5 saves
            // write.
            case "Day 5":
                titleText.setVisibility(View.VISIBLE);
                list1_layout.setVisibility(View.VISIBLE);
                txt1.setText(getResources().getText(R.string.list5_1));
                list2_layout.setVisibility(View.VISIBLE);
                txt2.setText(getResources().getText(R.string.list5_2));
                list3_layout.setVisibility(View.VISIBLE);
                txt3.setText(getResources().getText(R.string.list5_3));
                list4_layout.setVisibility(View.VISIBLE);
                txt4.setText(getResources().getText(R.string.list5_4));

                switch (userVO.gName) {
                    case "CSS":
                        mcheckbox1.setEnabled(true);
                        mcheckbox2.setEnabled(true);
                        mcheckbox3.setEnabled(true);
                        mcheckbox4.setEnabled(true);
                        mcheckbox11.setEnabled(false);
                        mcheckbox21.setEnabled(false);
                        mcheckbox31.setEnabled(false);
                        mcheckbox41.setEnabled(false);
                        break;
                    case "RTO":
                        mcheckbox1.setEnabled(false);
                        mcheckbox2.setEnabled(false);
                        mcheckbox3.setEnabled(false);
                        mcheckbox4.setEnabled(false);
                        mcheckbox01.setEnabled(false);
                        mcheckbox02.setEnabled(false);
                        mcheckbox03.setEnabled(false);
                        mcheckbox04.setEnabled(false);
                        mcheckbox11.setEnabled(true);
                        mcheckbox21.setEnabled(true);
                        mcheckbox31.setEnabled(true);
                        mcheckbox41.setEnabled(true);
                        break;
                    default:
                        mcheckbox1.setEnabled(false);
                        mcheckbox2.setEnabled(false);
                        mcheckbox3.setEnabled(false);
                        mcheckbox4.setEnabled(false);
                        mcheckbox01.setEnabled(false);
                        mcheckbox02.setEnabled(false);
                        mcheckbox03.setEnabled(false);
                        mcheckbox04.setEnabled(false);
                        mcheckbox11.setEnabled(false);
                        mcheckbox21.setEnabled(false);
                        mcheckbox31.setEnabled(false);
                        mcheckbox41.setEnabled(false);
                        break;
                }
                if (wipDetailVO.day5_1.equals("3")) {
                    mcheckbox01.setChecked(true);
                    mcheckbox1.setChecked(false);
                    mcheckbox11.setChecked(false);
                    mcheckbox11.setEnabled(false);
                } else {
                    if (wipDetailVO.day5_1.equals("11")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(true);
                    } else if (wipDetailVO.day5_1.equals("10")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(false);
                    } else if (wipDetailVO.day5_1.equals("1")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(true);
                    } else {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(false);
                    }
                }

                if (wipDetailVO.day5_2.equals("3")) {
                    mcheckbox02.setChecked(true);
                    mcheckbox2.setChecked(false);
                    mcheckbox21.setChecked(false);
                    mcheckbox21.setEnabled(false);
                } else {
                    if (wipDetailVO.day5_2.equals("11")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(true);
                    } else if (wipDetailVO.day5_2.equals("10")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(false);
                    } else if (wipDetailVO.day5_2.equals("1")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(true);
                    } else {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(false);
                    }
                }

                if (wipDetailVO.day5_3.equals("3")) {
                    mcheckbox03.setChecked(true);
                    mcheckbox3.setChecked(false);
                    mcheckbox31.setChecked(false);
                    mcheckbox31.setEnabled(false);
                } else {
                    if (wipDetailVO.day5_3.equals("11")) {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(true);
                        mcheckbox31.setChecked(true);
                    } else if (wipDetailVO.day5_3.equals("10")) {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(true);
                        mcheckbox31.setChecked(false);
                    } else if (wipDetailVO.day5_3.equals("1")) {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(false);
                        mcheckbox31.setChecked(true);
                    } else {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(false);
                        mcheckbox31.setChecked(false);
                    }
                }

                if (wipDetailVO.day5_4.equals("3")) {
                    mcheckbox04.setChecked(true);
                    mcheckbox4.setChecked(false);
                    mcheckbox41.setChecked(false);
                    mcheckbox41.setEnabled(false);
                } else {
                    if (wipDetailVO.day5_4.equals("11")) {
                        mcheckbox04.setChecked(false);
                        mcheckbox4.setChecked(true);
                        mcheckbox41.setChecked(true);
                    } else if (wipDetailVO.day5_4.equals("10")) {
                        mcheckbox04.setChecked(false);
                        mcheckbox4.setChecked(true);
                        mcheckbox41.setChecked(false);
                    } else if (wipDetailVO.day5_4.equals("1")) {
                        mcheckbox04.setChecked(false);
                        mcheckbox4.setChecked(false);
                        mcheckbox41.setChecked(true);
                    } else {
                        mcheckbox04.setChecked(false);
                        mcheckbox4.setChecked(false);
                        mcheckbox41.setChecked(false);
                    }
                }

                list5_layout.setVisibility(View.GONE);
                list6_layout.setVisibility(View.GONE);
                list7_layout.setVisibility(View.GONE);
                list8_layout.setVisibility(View.GONE);

                break;

            // Day 6 has a single row with field day6_1, and rows 2 to 8 are hidden.
            case "Day 6":
                titleText.setVisibility(View.VISIBLE);
                list1_layout.setVisibility(View.VISIBLE);
                txt1.setText(getResources().getText(R.string.list6_1));

                switch (userVO.gName) {
                    case "CSS":
                        mcheckbox1.setEnabled(true);
                        mcheckbox11.setEnabled(false);
                        break;
                    case "RTO":
                        mcheckbox1.setEnabled(false);
                        mcheckbox01.setEnabled(false);
                        mcheckbox11.setEnabled(true);
                        break;
                    default:
                        mcheckbox1.setEnabled(false);
                        mcheckbox01.setEnabled(false);
                        mcheckbox11.setEnabled(false);
                        break;
                }

                if (wipDetailVO.day6_1.equals("3")) {
                    mcheckbox01.setChecked(true);
                    mcheckbox1.setChecked(false);
                    mcheckbox11.setChecked(false);
                    mcheckbox11.setEnabled(false);
                } else {
                    if (wipDetailVO.day6_1.equals("11")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(true);
                    } else if (wipDetailVO.day6_1.equals("10")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(false);
                    } else if (wipDetailVO.day6_1.equals("1")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(true);
                    } else {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(false);
                    }
                }

                list2_layout.setVisibility(View.GONE);
                list3_layout.setVisibility(View.GONE);
                list4_layout.setVisibility(View.GONE);
                list5_layout.setVisibility(View.GONE);
                list6_layout.setVisibility(View.GONE);
                list7_layout.setVisibility(View.GONE);
                list8_layout.setVisibility(View.GONE);
                break;

            // Day 7 uses two rows with fields day7_1 and day7_2.
            case "Day 7":
                titleText.setVisibility(View.VISIBLE);
                list1_layout.setVisibility(View.VISIBLE);
                txt1.setText(getResources().getText(R.string.list7_1));
                list2_layout.setVisibility(View.VISIBLE);
                txt2.setText(getResources().getText(R.string.list7_2));

                switch (userVO.gName) {
                    case "CSS":
                        mcheckbox1.setEnabled(true);
                        mcheckbox2.setEnabled(true);
                        mcheckbox11.setEnabled(false);
                        mcheckbox21.setEnabled(false);
                        break;
                    // For RTO users this day locks all eight 0N boxes, including those of hidden
                    // rows.
                    case "RTO":
                        mcheckbox1.setEnabled(false);
                        mcheckbox2.setEnabled(false);
                        mcheckbox11.setEnabled(true);
                        mcheckbox21.setEnabled(true);

                        mcheckbox01.setEnabled(false);
                        mcheckbox02.setEnabled(false);
                        mcheckbox03.setEnabled(false);
                        mcheckbox04.setEnabled(false);
                        mcheckbox05.setEnabled(false);
                        mcheckbox06.setEnabled(false);
                        mcheckbox07.setEnabled(false);
                        mcheckbox08.setEnabled(false);
                        break;
                    default:
                        mcheckbox1.setEnabled(false);
                        mcheckbox01.setEnabled(false);
                        mcheckbox2.setEnabled(false);
                        mcheckbox11.setEnabled(false);
                        mcheckbox21.setEnabled(false);
                        break;
                }

                if (wipDetailVO.day7_1.equals("3")) {
                    mcheckbox01.setChecked(true);
                    mcheckbox1.setChecked(false);
                    mcheckbox11.setChecked(false);
                    mcheckbox11.setEnabled(false);
                } else {
                    if (wipDetailVO.day7_1.equals("11")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(true);
                    } else if (wipDetailVO.day7_1.equals("10")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(false);
                    } else if (wipDetailVO.day7_1.equals("1")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(true);
                    } else {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(false);
                    }

                }

                if (wipDetailVO.day7_2.equals("3")) {
                    mcheckbox02.setChecked(true);
                    mcheckbox2.setChecked(false);
                    mcheckbox21.setChecked(false);
                    mcheckbox21.setEnabled(false);
                } else {
                    if (wipDetailVO.day7_2.equals("11")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(true);
                    } else if (wipDetailVO.day7_2.equals("10")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(false);
                    } else if (wipDetailVO.day7_2.equals("1")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(true);
                    } else {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(false);
                    }
                }

                list3_layout.setVisibility(View.GONE);
                list4_layout.setVisibility(View.GONE);
                list5_layout.setVisibility(View.GONE);
                list6_layout.setVisibility(View.GONE);
                list7_layout.setVisibility(View.GONE);
                list8_layout.setVisibility(View.GONE);

                break;

            // Day 8 has a single row with field day8_1.
            case "Day 8":
                titleText.setVisibility(View.VISIBLE);
                list1_layout.setVisibility(View.VISIBLE);
                txt1.setText(getResources().getText(R.string.list8_1));

                switch (userVO.gName) {
                    case "CSS":
                        mcheckbox1.setEnabled(true);
                        mcheckbox11.setEnabled(false);
                        break;
                    case "RTO":
                        mcheckbox1.setEnabled(false);
                        mcheckbox01.setEnabled(false);
                        mcheckbox11.setEnabled(true);
                        break;
                    default:
                        mcheckbox1.setEnabled(false);
                        mcheckbox01.setEnabled(false);
                        mcheckbox11.setEnabled(false);
                        break;
                }

                if (wipDetailVO.day8_1.equals("3")) {
                    mcheckbox01.setChecked(true);
                    mcheckbox1.setChecked(false);
                    mcheckbox11.setChecked(false);
                    mcheckbox11.setEnabled(false);
                } else {
                    if (wipDetailVO.day8_1.equals("11")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(true);
                    } else if (wipDetailVO.day8_1.equals("10")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(false);
                    } else if (wipDetailVO.day8_1.equals("1")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(true);
                    } else {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(false);
                    }
                }

                list2_layout.setVisibility(View.GONE);
                list3_layout.setVisibility(View.GONE);
                list4_layout.setVisibility(View.GONE);
                list5_layout.setVisibility(View.GONE);
                list6_layout.setVisibility(View.GONE);
                list7_layout.setVisibility(View.GONE);
                list8_layout.setVisibility(View.GONE);

                break;

            // Day 9 is the only day that shows all eight rows, and the only one that uses boxes 6
            // to 8 and their handlers.
            case "Day 9":
                titleText.setVisibility(View.VISIBLE);
                list1_layout.setVisibility(View.VISIBLE);
                txt1.setText(getResources().getText(R.string.list9_1));
                list2_layout.setVisibility(View.VISIBLE);
                txt2.setText(getResources().getText(R.string.list9_2));
                list3_layout.setVisibility(View.VISIBLE);
                txt3.setText(getResources().getText(R.string.list9_3));
                list4_layout.setVisibility(View.VISIBLE);
                txt4.setText(getResources().getText(R.string.list9_4));
                list5_layout.setVisibility(View.VISIBLE);
                txt5.setText(getResources().getText(R.string.list9_5));
                list6_layout.setVisibility(View.VISIBLE);
                txt6.setText(getResources().getText(R.string.list9_6));
                list7_layout.setVisibility(View.VISIBLE);
                txt7.setText(getResources().getText(R.string.list9_7));
                list8_layout.setVisibility(View.VISIBLE);
                txt8.setText(getResources().getText(R.string.list9_8));

                switch (userVO.gName) {
                    case "CSS":
                        mcheckbox1.setEnabled(true);
                        mcheckbox2.setEnabled(true);
                        mcheckbox3.setEnabled(true);
                        mcheckbox4.setEnabled(true);
                        mcheckbox5.setEnabled(true);
                        mcheckbox6.setEnabled(true);
                        mcheckbox7.setEnabled(true);
                        mcheckbox8.setEnabled(true);

                        mcheckbox11.setEnabled(false);
                        mcheckbox21.setEnabled(false);
                        mcheckbox31.setEnabled(false);
                        mcheckbox41.setEnabled(false);
                        mcheckbox51.setEnabled(false);
                        mcheckbox61.setEnabled(false);
                        mcheckbox71.setEnabled(false);
                        mcheckbox81.setEnabled(false);
                        break;
                    case "RTO":
                        mcheckbox1.setEnabled(false);
                        mcheckbox2.setEnabled(false);
                        mcheckbox3.setEnabled(false);
                        mcheckbox4.setEnabled(false);
                        mcheckbox5.setEnabled(false);
                        mcheckbox6.setEnabled(false);
                        mcheckbox7.setEnabled(false);
                        mcheckbox8.setEnabled(false);
                        mcheckbox01.setEnabled(false);
                        mcheckbox02.setEnabled(false);
                        mcheckbox03.setEnabled(false);
                        mcheckbox04.setEnabled(false);
                        mcheckbox05.setEnabled(false);
                        mcheckbox06.setEnabled(false);
                        mcheckbox07.setEnabled(false);
                        mcheckbox08.setEnabled(false);

                        mcheckbox11.setEnabled(true);
                        mcheckbox21.setEnabled(true);
                        mcheckbox31.setEnabled(true);
                        mcheckbox41.setEnabled(true);
                        mcheckbox51.setEnabled(true);
                        mcheckbox61.setEnabled(true);
                        mcheckbox71.setEnabled(true);
                        mcheckbox81.setEnabled(true);
                        break;
                    default:
                        mcheckbox1.setEnabled(false);
                        mcheckbox2.setEnabled(false);
                        mcheckbox3.setEnabled(false);
                        mcheckbox4.setEnabled(false);
                        mcheckbox5.setEnabled(false);
                        mcheckbox6.setEnabled(false);
                        mcheckbox7.setEnabled(false);
                        mcheckbox8.setEnabled(false);
                        mcheckbox01.setEnabled(false);
                        mcheckbox02.setEnabled(false);
                        mcheckbox03.setEnabled(false);
                        mcheckbox04.setEnabled(false);
                        mcheckbox05.setEnabled(false);
                        mcheckbox06.setEnabled(false);
                        mcheckbox07.setEnabled(false);
                        mcheckbox08.setEnabled(false);

                        mcheckbox11.setEnabled(false);
                        mcheckbox21.setEnabled(false);
                        mcheckbox31.setEnabled(false);
                        mcheckbox41.setEnabled(false);
                        mcheckbox51.setEnabled(false);
                        mcheckbox61.setEnabled(false);
                        mcheckbox71.setEnabled(false);
                        mcheckbox81.setEnabled(false);
                        break;
                }

                if (wipDetailVO.day9_1.equals("3")) {
                    mcheckbox01.setChecked(true);
                    mcheckbox1.setChecked(false);
                    mcheckbox11.setChecked(false);
                    mcheckbox11.setEnabled(false);
                } else {
                    if (wipDetailVO.day9_1.equals("11")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(true);
                    } else if (wipDetailVO.day9_1.equals("10")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(false);
                    } else if (wipDetailVO.day9_1.equals("1")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(true);
                    } else {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(false);
                    }
                }

                if (wipDetailVO.day9_2.equals("3")) {
                    mcheckbox02.setChecked(true);
                    mcheckbox2.setChecked(false);
                    mcheckbox21.setChecked(false);
                    mcheckbox21.setEnabled(false);
                } else {
                    if (wipDetailVO.day9_2.equals("11")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(true);
                    } else if (wipDetailVO.day9_2.equals("10")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(false);
                    } else if (wipDetailVO.day9_2.equals("1")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(true);
                    } else {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(false);
                    }
                }

                if (wipDetailVO.day9_3.equals("3")) {
                    mcheckbox03.setChecked(true);
                    mcheckbox3.setChecked(false);
                    mcheckbox31.setChecked(false);
                    mcheckbox31.setEnabled(false);
                } else {
                    if (wipDetailVO.day9_3.equals("11")) {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(true);
                        mcheckbox31.setChecked(true);
                    } else if (wipDetailVO.day9_3.equals("10")) {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(true);
                        mcheckbox31.setChecked(false);
                    } else if (wipDetailVO.day9_3.equals("1")) {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(false);
                        mcheckbox31.setChecked(true);
                    } else {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(false);
                        mcheckbox31.setChecked(false);
                    }
                }

                if (wipDetailVO.day9_4.equals("3")) {
                    mcheckbox04.setChecked(true);
                    mcheckbox4.setChecked(false);
                    mcheckbox41.setChecked(false);
                    mcheckbox41.setEnabled(false);
                } else {
                    if (wipDetailVO.day9_4.equals("11")) {
                        mcheckbox04.setChecked(false);
                        mcheckbox4.setChecked(true);
                        mcheckbox41.setChecked(true);
                    } else if (wipDetailVO.day9_4.equals("10")) {
                        mcheckbox04.setChecked(false);
                        mcheckbox4.setChecked(true);
                        mcheckbox41.setChecked(false);
                    } else if (wipDetailVO.day9_4.equals("1")) {
                        mcheckbox04.setChecked(false);
                        mcheckbox4.setChecked(false);
                        mcheckbox41.setChecked(true);
                    } else {
                        mcheckbox04.setChecked(false);
                        mcheckbox4.setChecked(false);
                        mcheckbox41.setChecked(false);
                    }
                }

                if (wipDetailVO.day9_5.equals("3")) {
                    mcheckbox05.setChecked(true);
                    mcheckbox5.setChecked(false);
                    mcheckbox51.setChecked(false);
                    mcheckbox51.setEnabled(false);
                } else {
                    if (wipDetailVO.day9_5.equals("11")) {
                        mcheckbox05.setChecked(false);
                        mcheckbox5.setChecked(true);
                        mcheckbox51.setChecked(true);
                    } else if (wipDetailVO.day9_5.equals("10")) {
                        mcheckbox05.setChecked(false);
                        mcheckbox5.setChecked(true);
                        mcheckbox51.setChecked(false);
                    } else if (wipDetailVO.day9_5.equals("1")) {
                        mcheckbox05.setChecked(false);
                        mcheckbox5.setChecked(false);
                        mcheckbox51.setChecked(true);
                    } else {
                        mcheckbox05.setChecked(false);
                        mcheckbox5.setChecked(false);
                        mcheckbox51.setChecked(false);
                    }
                }

                if (wipDetailVO.day9_6.equals("3")) {
                    mcheckbox06.setChecked(true);
                    mcheckbox6.setChecked(false);
                    mcheckbox61.setChecked(false);
                    mcheckbox61.setEnabled(false);
                } else {
                    if (wipDetailVO.day9_6.equals("11")) {
                        mcheckbox06.setChecked(false);
                        mcheckbox6.setChecked(true);
                        mcheckbox61.setChecked(true);
                    } else if (wipDetailVO.day9_6.equals("10")) {
                        mcheckbox06.setChecked(false);
                        mcheckbox6.setChecked(true);
                        mcheckbox61.setChecked(false);
                    } else if (wipDetailVO.day9_6.equals("1")) {
                        mcheckbox06.setChecked(false);
                        mcheckbox6.setChecked(false);
                        mcheckbox61.setChecked(true);
                    } else {
                        mcheckbox06.setChecked(false);
                        mcheckbox6.setChecked(false);
                        mcheckbox61.setChecked(false);
                    }
                }

                if (wipDetailVO.day9_7.equals("3")) {
                    mcheckbox07.setChecked(true);
                    mcheckbox7.setChecked(false);
                    mcheckbox71.setChecked(false);
                    mcheckbox71.setEnabled(false);
                } else {
                    if (wipDetailVO.day9_7.equals("11")) {
                        mcheckbox07.setChecked(false);
                        mcheckbox7.setChecked(true);
                        mcheckbox71.setChecked(true);
                    } else if (wipDetailVO.day9_7.equals("10")) {
                        mcheckbox07.setChecked(false);
                        mcheckbox7.setChecked(true);
                        mcheckbox71.setChecked(false);
                    } else if (wipDetailVO.day9_7.equals("1")) {
                        mcheckbox07.setChecked(false);
                        mcheckbox7.setChecked(false);
                        mcheckbox71.setChecked(true);
                    } else {
                        mcheckbox07.setChecked(false);
                        mcheckbox7.setChecked(false);
                        mcheckbox71.setChecked(false);
                    }
                }

                // Row 8 uses one flat chain of conditions, which gives the same result as the
                // nested form used for rows 1 to 7.
                if (wipDetailVO.day9_8.equals("3")) {
                    mcheckbox08.setChecked(true);
                    mcheckbox8.setChecked(false);
                    mcheckbox81.setChecked(false);
                    mcheckbox81.setEnabled(false);
                } else if (wipDetailVO.day9_8.equals("11")) {
                    mcheckbox08.setChecked(false);
                    mcheckbox8.setChecked(true);
                    mcheckbox81.setChecked(true);
                } else if (wipDetailVO.day9_8.equals("10")) {
                    mcheckbox08.setChecked(false);
                    mcheckbox8.setChecked(true);
                    mcheckbox81.setChecked(false);
                } else if (wipDetailVO.day9_8.equals("1")) {
                    mcheckbox08.setChecked(false);
                    mcheckbox8.setChecked(false);
                    mcheckbox81.setChecked(true);
                } else {
                    mcheckbox08.setChecked(false);
                    mcheckbox8.setChecked(false);
                    mcheckbox81.setChecked(false);
                }
                break;

            // Day 10 hides row 4 but still sets its label and restores its state. The Day 10 saves
            // write day10_4 from these hidden boxes.
            case "Day 10":
                titleText.setVisibility(View.VISIBLE);
                list1_layout.setVisibility(View.VISIBLE);
                txt1.setText(getResources().getText(R.string.list10_1));
                list2_layout.setVisibility(View.VISIBLE);
                txt2.setText(getResources().getText(R.string.list10_2));
                list3_layout.setVisibility(View.VISIBLE);
                txt3.setText(getResources().getText(R.string.list10_3));
                list4_layout.setVisibility(View.GONE);
                txt4.setText(getResources().getText(R.string.list10_4));

                switch (userVO.gName) {
                    case "CSS":
                        mcheckbox1.setEnabled(true);
                        mcheckbox2.setEnabled(true);
                        mcheckbox3.setEnabled(true);
                        mcheckbox4.setEnabled(true);
                        mcheckbox11.setEnabled(false);
                        mcheckbox21.setEnabled(false);
                        mcheckbox31.setEnabled(false);
                        mcheckbox41.setEnabled(false);

                        break;
                    case "RTO":
                        mcheckbox1.setEnabled(false);
                        mcheckbox2.setEnabled(false);
                        mcheckbox3.setEnabled(false);
                        mcheckbox4.setEnabled(false);

                        mcheckbox11.setEnabled(true);
                        mcheckbox21.setEnabled(true);
                        mcheckbox31.setEnabled(true);
                        mcheckbox41.setEnabled(true);

                        mcheckbox01.setEnabled(false);
                        mcheckbox02.setEnabled(false);
                        mcheckbox03.setEnabled(false);
                        mcheckbox04.setEnabled(false);
                        mcheckbox05.setEnabled(false);
                        mcheckbox06.setEnabled(false);
                        mcheckbox07.setEnabled(false);
                        mcheckbox08.setEnabled(false);
                        break;
                    default:
                        mcheckbox1.setEnabled(false);
                        mcheckbox2.setEnabled(false);
                        mcheckbox3.setEnabled(false);
                        mcheckbox4.setEnabled(false);
                        mcheckbox01.setEnabled(false);
                        mcheckbox02.setEnabled(false);
                        mcheckbox03.setEnabled(false);
                        mcheckbox04.setEnabled(false);

                        mcheckbox11.setEnabled(false);
                        mcheckbox21.setEnabled(false);
                        mcheckbox31.setEnabled(false);
                        mcheckbox41.setEnabled(false);
                        break;
                }

                if (wipDetailVO.day10_1.equals("3")) {
                    mcheckbox01.setChecked(true);
                    mcheckbox1.setChecked(false);
                    mcheckbox11.setChecked(false);
                    mcheckbox11.setEnabled(false);
                } else {
                    if (wipDetailVO.day10_1.equals("11")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(true);
                    } else if (wipDetailVO.day10_1.equals("10")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(false);
                    } else if (wipDetailVO.day10_1.equals("1")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(true);
                    } else {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(false);
                    }
                }

                if (wipDetailVO.day10_2.equals("3")) {
                    mcheckbox02.setChecked(true);
                    mcheckbox2.setChecked(false);
                    mcheckbox21.setChecked(false);
                    mcheckbox21.setEnabled(false);
                } else {
                    if (wipDetailVO.day10_2.equals("11")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(true);
                    } else if (wipDetailVO.day10_2.equals("10")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(false);
                    } else if (wipDetailVO.day10_2.equals("1")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(true);
                    } else {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(false);
                    }
                }

                if (wipDetailVO.day10_3.equals("3")) {
                    mcheckbox03.setChecked(true);
                    mcheckbox3.setChecked(false);
                    mcheckbox31.setChecked(false);
                    mcheckbox31.setEnabled(false);
                } else {
                    if (wipDetailVO.day10_3.equals("11")) {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(true);
                        mcheckbox31.setChecked(true);
                    } else if (wipDetailVO.day10_3.equals("10")) {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(true);
                        mcheckbox31.setChecked(false);
                    } else if (wipDetailVO.day10_3.equals("1")) {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(false);
                        mcheckbox31.setChecked(true);
                    } else {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(false);
                        mcheckbox31.setChecked(false);
                    }
                }

                if (wipDetailVO.day10_4.equals("3")) {
                    mcheckbox04.setChecked(true);
                    mcheckbox4.setChecked(false);
                    mcheckbox41.setChecked(false);
                    mcheckbox41.setEnabled(false);
                } else {
                    if (wipDetailVO.day10_4.equals("11")) {
                        mcheckbox04.setChecked(false);
                        mcheckbox4.setChecked(true);
                        mcheckbox41.setChecked(true);
                    } else if (wipDetailVO.day10_4.equals("10")) {
                        mcheckbox04.setChecked(false);
                        mcheckbox4.setChecked(true);
                        mcheckbox41.setChecked(false);
                    } else if (wipDetailVO.day10_4.equals("1")) {
                        mcheckbox04.setChecked(false);
                        mcheckbox4.setChecked(false);
                        mcheckbox41.setChecked(true);
                    } else {
                        mcheckbox04.setChecked(false);
                        mcheckbox4.setChecked(false);
                        mcheckbox41.setChecked(false);
                    }
                }

                list5_layout.setVisibility(View.GONE);
                list6_layout.setVisibility(View.GONE);
                list7_layout.setVisibility(View.GONE);
                list8_layout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Writes the current day's codes in row order, with the remarks, to the matching
     * updateScheduleDayN. Each call takes the larger of the two programs' row counts for that day;
     * Day 2, for instance, writes three codes though the ten-day program shows two rows. An
     * unknown day writes nothing, and the caller still marks the row "Sync".
     */
    private void saveCssSpecificChanges() {
        switch (workDay) {
            // The arguments are the row id, one code per row from row 1 upward, then the remarks.
            // Each code comes from that row's 0N, N and N1 boxes.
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
            // No case matches a workDay outside "Day 1" to "Day 10", so nothing is written for
            // such a day.
            default:
                break;
        }
    }

    /**
     * RTO counterpart of the method above, with the same days and row counts. It passes each row's
     * boxes in the order 0N, N1, N.
     */
    private void saveRtoSpecificChanges() {
        switch (workDay) {
            // For example, on Day 1 an RTO user who ticks box 11 while box 1 is clear stores "1"
            // for day1_1. That is the same code a CSS save produces for that state.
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
            // An unknown day writes nothing here either.
            default:
                break;
        }
    }

    /**
     * Combine status for the N/A, primary and associated checkboxes (CSS)
     * into one status code: "3", "11", "10", "1" or "0" (nothing ticked, as a new row holds).
     */
    private String markCssChecked(AppCompatCheckBox naCheckBox, AppCompatCheckBox primaryCheckBox, AppCompatCheckBox  associatedCheckBox) {
        // The checks run in order, so naCheckBox wins over the others. With primary and associated
        // both ticked the result is "11", with only associated ticked it is "1", and with nothing
        // ticked it is "0". These are exactly the codes the preparers decode.
        if (naCheckBox.isChecked()) return "3";
        else if (primaryCheckBox.isChecked() && !associatedCheckBox.isChecked())  return "10";
        else if (primaryCheckBox.isChecked() && associatedCheckBox.isChecked()) return "11";
        else if (associatedCheckBox.isChecked()) return "1";
        else return "0";
    }

    /**
     * Combine status for the N/A, primary and associated checkboxes (RTO)
     * into one status code: "3", "11", "1", "10" or "0" (nothing ticked, as a new row holds).
     */
    private String markRtoChecked(AppCompatCheckBox naCheckBox, AppCompatCheckBox primaryCheckBox, AppCompatCheckBox  associatedCheckBox) {
        // Called with the RTO box (N1) as primaryCheckBox and the CSS box (N) as
        // associatedCheckBox. With N1 ticked and N clear the result is "1", and with N ticked
        // alone it is "10". Both match markCssChecked for the same boxes, so the stored meaning
        // doesn't depend on which group saved.
        if (naCheckBox.isChecked()) return "3";
        else if (primaryCheckBox.isChecked() && !associatedCheckBox.isChecked())  return "1";
        else if (primaryCheckBox.isChecked() && associatedCheckBox.isChecked()) return "11";
        else if (associatedCheckBox.isChecked()) return "10";
        else return "0";
    }

    /**
     * Handles two kinds of result. Code 111 carries dictated text for the open editor. Any other
     * code is treated as an image for imgProperties.imageFile: camera data is decoded and stamped
     * with the time, a gallery pick is compressed into that file, and a result without data means
     * the file is already written. Each image branch ends in the editor dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Speech results are used only when they come back OK with data, and a cancelled prompt is
        // ignored.
        if (requestCode == txt_RequestCode){ // speech input
            if(resultCode == Activity.RESULT_OK && data != null)
            {
                // The recognizer returns its matches with the most likely one first. mPhotoEditor
                // exists only while the editor dialog that started the prompt is open.
                ArrayList<String> result =  data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                Toast.makeText(getActivity(), result.get(0), Toast.LENGTH_SHORT).show();
                mPhotoEditor.addText(result.get(0), Color.WHITE);
            }
        }else {
            // Image results are used only when the result is OK. A cancelled camera or picker ends
            // in the toast below.
            if (resultCode == Activity.RESULT_OK) {
                File finalFile = null;
                // Data with a URI means a picked or returned image; without one, the file at
                // imgProperties.imageFile is shown as is.
                if (data != null && data.getData() != null)
                    try {
                        // Camera branch: the returned image is decoded, closed by
                        // try-with-resources, stamped by textOnImg and saved to the target file.
                        // The saved file is then opened in the editor.
                        if (PIC_OPTION == 1){ // photo via camera
                            Bitmap photo;
                            try (InputStream photoStream = context.getContentResolver().openInputStream(data.getData())) {
                                photo = BitmapFactory.decodeStream(photoStream);
                            }
                            // utility.saveImageFromBitmap returns the written file. The stamped
                            // bitmap goes to the path prepared when the add icon was tapped.
                            finalFile = ((WipDetailFormActivity)context).utility.saveImageFromBitmap(context, textOnImg(photo), imgProperties.imageFile);
                        } else if (PIC_OPTION == 2){ // photo via gallery
                            File compressedImageFile = new File(utility.getFilePath(context, data.getData()));
                            finalFile = new Compressor(context)
                                    .setQuality(80)
                                    .setDestinationDirectoryPath(imgProperties.imageFile.getParent())
                                    .compressToFile(compressedImageFile, imgProperties.imageFile.getName());
                        }

                        // finalFile stays null when PIC_OPTION is neither 1 nor 2, and then no
                        // editor opens.
                        if (finalFile != null)
                            previewImageEditorView(finalFile.getAbsolutePath(), RESULT_LIST_IMG);
                    } catch (Exception e) {
                        // Any failure in reading, decoding or compressing is logged, and the user
                        // is told the image could not be loaded.
                        Logger.e(e.getMessage(), e);
                        Toast.makeText((WipDetailFormActivity)context, "Unable to load the picked image",
                                Toast.LENGTH_LONG).show();
                    }
                else {
                    // Without returned data the target file is taken as already written.
                    // previewImageEditorView shows "Image file not found!" if it isn't there.
                    previewImageEditorView(imgProperties.imageFile.getAbsolutePath(), RESULT_LIST_IMG);
                }
            } else {
                // This toast also appears when the user backs out of the camera or the picker.
                Toast.makeText((WipDetailFormActivity)context, "You haven't picked Image",
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Creates an empty .jpg in the current day's photo folder and returns it, or returns null. For
     * "Day 2" it looks up the folder row with process 'Day2' and userfunction 'Photo'. The file
     * goes to pictures/precinctId/blockId/unitId/folder path. createTempFile puts a random number
     * between the prefix and ".jpg".
     */
    public File prepareImageFile(String prefix) {

        String folderCriteria = String.format("%s = '%s' AND %s = '%s'", "process", workDay != null ? workDay.replaceAll(" ", "") : "", "userfunction", "Photo");
        FolderVO folderVO = dbHelper.getFolderEntry(folderCriteria);

        // Without a folder row there is no target, and the caller shows "Unable to find specific
        // folder".
        if (folderVO == null) return null;

        File photoDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File folder = new File(String.format("%s/%s/%s/%s/%s", photoDir.getAbsolutePath(), wipVO.precinctId, wipVO.blockId, wipVO.unitId, folderVO.path));

        // createTempFile throws IOException when the folder is missing, which is why
        // prepareFolderStructures must have run first. The error is logged and null returned.
        try {
            return File.createTempFile(prefix, ".jpg", folder);
        } catch (IOException e) {
            Logger.e(e.getMessage(), e);
            return null;
        }

    }

    /**
     * Makes the unit folder pictures/precinctId/blockId/unitId, creating missing parents along the
     * way. The result of mkdirs isn't checked; a missing folder only shows up later as
     * prepareImageFile returning null.
     */
    private void prepareFolderStructure(WipVO wipVO) {
        // Get app directory
        File photoDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // App root folder
        File folder = new File(String.format("%s/%s/%s/%s", photoDir.getAbsolutePath(), wipVO.precinctId, wipVO.blockId, wipVO.unitId));
        if (!folder.exists())
            //noinspection ResultOfMethodCallIgnored
            folder.mkdirs();
        Logger.d("Project root directory done!");
    }

    // Prepare folder structure to store photos
    private void prepareFolderStructures(WipVO wipVO) {

        // Days folder structure
        String folderCriteria = String.format("%s LIKE '%s%%'", "process", "Day");
        // LIKE 'Day%' matches every folder row whose process starts with "Day", from Day1 to
        // Day10. All day folders therefore exist whatever the current day is.
        List<FolderVO> folderVOS = dbHelper.getAllFolderStructures(folderCriteria);
        for (FolderVO folderVO: folderVOS) {
            // Get app directory
            File photoDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // App root folder
            File folder = new File(String.format("%s/%s/%s/%s/%s", photoDir.getAbsolutePath(), wipVO.precinctId, wipVO.blockId, wipVO.unitId, folderVO.path));
            if (!folder.exists())
                //noinspection ResultOfMethodCallIgnored
                folder.mkdirs();
            Logger.d("Wip details day(s) root directory done!");
        }
        // clear() empties the list dbHelper returned before the variable is pointed at the second
        // query's result.
        folderVOS.clear();

        // Wip folder structure
        folderCriteria = String.format("%s = '%s'", "process", "WIP");
        // The second pass makes the folders of rows whose process is exactly 'WIP', under the same
        // unit path.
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

    /**
     * Shows a three-choice dialog for one photo slot. Take Photo opens the SurfaceViewUtil
     * activity with the target path, Choose from Gallery opens a multi-select picker limited by
     * photo_Count, and Cancel resets PIC_OPTION. The properties are stored first so that later
     * result handling knows the target.
     */
    protected void revealCameraOptions(final ImageProperties properties) {

        imgProperties=properties;
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(properties.title);
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Choices are compared by their text, so changing a label in the options array
                // means changing it here as well.
                if (options[item].equals("Take Photo")) {

                    Intent takePictureIntent = new Intent(context, SurfaceViewUtil.class);
                    // The tap does nothing unless some activity can handle the SurfaceViewUtil
                    // intent and a target file exists. The intent carries the path as "filePath",
                    // "Wip" as "class" and the request code as text, "1", as "type".
                    if (takePictureIntent.resolveActivity(context.getPackageManager()) != null && properties.imageFile != null) {
                        imageFilePath = properties.imageFile.getAbsolutePath();
                        takePictureIntent.putExtra("filePath",imageFilePath);
                        takePictureIntent.putExtra("class","Wip");
                        takePictureIntent.putExtra("type", "" + properties.requestCode);
                        // PIC_OPTION 1 selects the camera branch in onActivityResult.
                        PIC_OPTION = 1;
                        startActivity(takePictureIntent);
                    }

                } else if (options[item].equals("Choose from Gallery")) {

                    // The picker's maximum is what is left of the group's limit: 10 - photo_Count
                    // for "RTO" and 5 - photo_Count otherwise, so 4 RTO photos allow 6 more. The
                    // minimum is one image.
                    if(PreferenceConnector.readString((WipDetailFormActivity)context,"G_Code", "").equalsIgnoreCase("RTO")){
                        BSImagePicker singleSelectionPicker =
                                new BSImagePicker.Builder("com.cylaVan.provider")
                                        .setMaximumDisplayingImages(Integer.MAX_VALUE)
                                        .isMultiSelect()
                                        .setMinimumMultiSelectCount(1)
                                        .setMaximumMultiSelectCount(10-photo_Count)
                                        .build();

                        // The picker is shown through the host activity's fragment manager under
                        // the tag "picker".
                        singleSelectionPicker.show(((WipDetailFormActivity)context).getSupportFragmentManager(),"picker");
                    }else {
                        BSImagePicker singleSelectionPicker =
                                new BSImagePicker.Builder("com.cylaVan.provider")
                                        .setMaximumDisplayingImages(Integer.MAX_VALUE)
                                        .isMultiSelect()
                                        .setMinimumMultiSelectCount(1)
                                        .setMaximumMultiSelectCount(5-photo_Count)
                                        .build();

                        singleSelectionPicker.show(((WipDetailFormActivity)context).getSupportFragmentManager(),"picker");
                    }

                } else if (options[item].equals("Cancel")) {
                    // Cancel clears PIC_OPTION, so a late image result takes no decode or compress
                    // path.
                    PIC_OPTION = 0;
                    dialog.dismiss();
                }
            }
        });

        builder.show();
    }

    /**
     * Fills the photo grids for the current day and sets photo_Count. When the day folder holds
     * files, only the current group's grid is rebuilt from them. When the folder is missing or
     * empty, both grids show the database references. If there are neither files nor references,
     * an existing folder gives empty grids and a missing one leaves the grids as they were.
     */
    public void loadImagesArray() {
        final List<Bitmap> rtoImages = new ArrayList<>();
        final List<Bitmap> cssImages = new ArrayList<>();
        final List<Bitmap> allImage = new ArrayList<>();
        // "Day 3" becomes "Day3", the key that folder rows and image references use. A null
        // workDay gives an empty key.
        String formattedTag=workDay!=null? workDay.replaceAll(" ","") :"";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        final String folderQuery = String.format("%s = '%s' AND %s = '%s'", "process",formattedTag , "userfunction", "Photo");
        FolderVO folderVO = dbHelper.getFolderEntry(folderQuery);
        // Without a folder row the method returns before touching the grids or photo_Count.
        if (folderVO == null) {
            return;
        }
        // References are selected by case, photo type and day. For "Day 3" the day value is
        // 'Day3'.
        final List<ImageVO> imageVOS = dbHelper.getImageReferencesByQuery(String.format("%s = '%s' AND %s = '%s' AND %s = '%s'", "caseId", wipCode, "photoFor", "Photo", "day", formattedTag));
        List<ImageVO> cssImageVOs = new ArrayList<>();
        List<ImageVO> rtoImageVOs = new ArrayList<>();
        // References are split on whether the photo name contains "RTO", the same rule used for
        // local files.
        for (ImageVO imageVO : imageVOS) {

            if(imageVO.getPhotoName().contains("RTO")){
                rtoImageVOs.add(imageVO);
            }else {
                cssImageVOs.add(imageVO);
            }
        }

        File file = new File(String.format("%s/%s/%s/%s/%s",storageDir.getAbsolutePath(),wipVO.precinctId,wipVO.blockId,wipVO.unitId,folderVO.path));
        // The group is read once from the "G_Code" preference and decides which list photo_Count
        // counts.
        final boolean isRtoGroup = PreferenceConnector.readString((WipDetailFormActivity)context,"G_Code", "").equalsIgnoreCase("RTO");
        try {
            // When the day folder is missing, only database references can be shown. Both grids
            // get them, and photo_Count becomes the current group's reference count.
            if (!file.exists() || !file.isDirectory()) {
                if(imageVOS!=null){
                    if(imageVOS.size()>0){
                        photo_Count = isRtoGroup ? rtoImageVOs.size() : cssImageVOs.size();
                        imageAdapter = new PhotoAdapter((WipDetailFormActivity) context, 3,cssImageVOs);
                        mphotos_recyclerview.setAdapter(imageAdapter);
                        imageAdapter = new PhotoAdapter((WipDetailFormActivity) context, 3,rtoImageVOs);
                        mphotos_recyclerview_rto.setAdapter(imageAdapter);
                    }
                }
                // Leaves the method whether or not references were found, so a missing folder with
                // no references changes nothing.
                return;
            }
            // listFiles can return null or an empty array, and both go to the reference fallback
            // below.
            File[] files = file.listFiles();
            ArrayList<File> rtoFiles = new ArrayList<>();
            ArrayList<File> cssFiles = new ArrayList<>();
            if (files != null && files.length > 0) {
                // f.length()/1024 counts whole kilobytes, so a 900-byte file gives 0 and is
                // deleted, while a 1500-byte file gives 1 and stays.
                for (File f : files) {
                    // files under 1 KB are treated as broken and removed
                    if (Integer.parseInt(String.valueOf(f.length() / 1024)) < 1) {
                        f.delete();
                    } else {
                        // Each kept file is decoded twice, once for its group's list and once for
                        // allImage. A file that doesn't decode still enters the file list without
                        // a bitmap, so the file and bitmap lists given to PhotoAdapter can differ
                        // in length. An IOException from decoding ends the whole listing through
                        // the catch below.
                        if (f.getName().contains("RTO")) {
                            rtoFiles.add(f);

                            Bitmap rtoBitmap = decodeImageFile(f);
                            if (rtoBitmap != null) {
                                rtoImages.add(rtoBitmap);
                            }
                        } else {
                            cssFiles.add(f);

                            Bitmap cssBitmap = decodeImageFile(f);
                            if (cssBitmap != null) {
                                cssImages.add(cssBitmap);
                            }
                        }

                        // photo_Count is updated after each decoded file and ends up as the count
                        // of decoded photos for the current group.
                        Bitmap myBitmap = decodeImageFile(f);
                        if (myBitmap != null) {
                            allImage.add(myBitmap);
                            // This counts only the decoded photos of the current group.
                            photo_Count = isRtoGroup ? rtoImages.size() : cssImages.size();
                        }
                    }
                }
                // With local files, only the current group's grid gets a new adapter. The other
                // grid keeps its earlier adapter, and database references aren't shown.
                if (PreferenceConnector.readString((WipDetailFormActivity)context,"G_Code", "").equalsIgnoreCase("RTO")) {
                    imageAdapter = new PhotoAdapter((WipDetailFormActivity) context, 3, rtoFiles, rtoImages);
                    mphotos_recyclerview_rto.setAdapter(imageAdapter);
                } else {
                    imageAdapter = new PhotoAdapter((WipDetailFormActivity) context, 3, cssFiles, cssImages);
                    mphotos_recyclerview.setAdapter(imageAdapter);
                }
            }else{
                // An existing but empty folder falls back to the references, and with none both
                // grids get empty file adapters. photo_Count isn't changed in that last case.
                if(imageVOS!=null && imageVOS.size()>0){
                    photo_Count = isRtoGroup ? rtoImageVOs.size() : cssImageVOs.size();
                    imageAdapter = new PhotoAdapter((WipDetailFormActivity) context, 3,cssImageVOs);
                    mphotos_recyclerview.setAdapter(imageAdapter);
                    imageAdapter = new PhotoAdapter((WipDetailFormActivity) context, 3,rtoImageVOs);
                    mphotos_recyclerview_rto.setAdapter(imageAdapter);
                }else{
                    imageAdapter = new PhotoAdapter((WipDetailFormActivity) context, 3, cssFiles, cssImages);
                    mphotos_recyclerview.setAdapter(imageAdapter);
                    imageAdapter = new PhotoAdapter((WipDetailFormActivity) context, 3, rtoFiles, rtoImages);
                    mphotos_recyclerview_rto.setAdapter(imageAdapter);
                }
            }

        } catch (Exception ex) {
            // Any failure is reported to Crashlytics and logged, and the grids keep whatever
            // adapters were already set.
            FirebaseCrashlytics.getInstance().recordException(ex);
            Logger.e(ex.getMessage(), ex);

        }

    }

    /**
     * Shows a local photo in a dialog whose Remove button deletes the file and reloads the grids.
     * Remove is hidden for the "RTO" group code and when the menu extra is exactly "0".
     */
    public void previewImageView(String filePath, Bitmap bitmap) {

        DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.view_snap_it_preview_image))
                .setHeader(R.layout.view_handover_popup_title)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        // Every click inside the dialog closes it first, and only a click on
                        // Remove deletes anything.
                        dialog.dismiss();
                        if (view.getId() == R.id.remove) {
                            File filePhotoTemp = new File(filePath);
                            if(filePhotoTemp.exists()){
                                filePhotoTemp.delete();
                            }
                            loadImagesArray();
                        }
                    }
                })
                .create();

        // Both visibility checks below run, so a menu extra of "0" hides Remove even for users the
        // first check allowed.
        Button remove = (Button) dialog.findViewById(R.id.remove);
        if (PreferenceConnector.readString((WipDetailFormActivity) context,"G_Code", "").equalsIgnoreCase("RTO")) {
            remove.setVisibility(View.GONE);
        } else {
            remove.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(menuVO.getExtra()) && menuVO.getExtra().equals("0")) {
            remove.setVisibility(View.GONE);

        }
        TextView textView = (TextView) dialog.getHeaderView().findViewById(R.id.titleText);
        ImageView imageView = (ImageView) dialog.getHolderView().findViewById(R.id.preview);
        textView.setText("Items");
        File filePhoto = new File(filePath);
        // The file on disk is shown first and the passed bitmap only when the file is gone. With
        // neither, the preview stays empty.
        if (filePhoto.exists()) {
            imageView.setImageURI(Uri.fromFile(filePhoto));
            imageView.setEnabled(false);
            imageView.setOnClickListener(null);
        } else if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            imageView.setEnabled(false);
            imageView.setOnClickListener(null);
        }
        dialog.show();
    }

    /**
     * Shows a photo known by its database reference. Remove asks the server to delete it through
     * imagedelApi. "RTO" users see Remove only for names containing "RTO", other users always, and
     * a menu extra of "0" hides it for everyone.
     */
    public void previewImageViewurl(ImageVO imageVO) {

        DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.view_snap_it_preview_image))
                .setHeader(R.layout.view_handover_popup_title)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                        if (view.getId() == R.id.remove) {
                            // The reference is passed on unchanged; the local record is dropped
                            // only after the server replies successfully.
                            imagedelApi(imageVO);
                        }
                    }
                })
                .create();

        Button remove = (Button) dialog.findViewById(R.id.remove);
        if (PreferenceConnector.readString((WipDetailFormActivity) context,"G_Code", "").equalsIgnoreCase("RTO")) {
            if(imageVO.getPhotoName().contains("RTO")){
                remove.setVisibility(View.VISIBLE);
            }else {
                remove.setVisibility(View.GONE);
            }
        } else {
            remove.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(menuVO.getExtra()) && menuVO.getExtra().equals("0")) {
            remove.setVisibility(View.GONE);

        }
        TextView textView = (TextView) dialog.getHeaderView().findViewById(R.id.titleText);
        ImageView imageView = (ImageView) dialog.getHolderView().findViewById(R.id.preview);
        textView.setText("Items");
        // Only paths containing "htt" are loaded, through Glide with full disk caching and a
        // placeholder on error. Any other path leaves the preview empty.
        if(imageVO.path.contains("htt")){
            Glide.with(context)
                    .load(imageVO.path)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .into(imageView);
        }

        dialog.show();
    }

    /**
     * Asks the server to delete one photo. On a successful reply it drops the local reference and
     * reloads the grids. The body carries the "U_Code" preference under both "User_Code" and
     * "user_code", "WIP" as TagName, and the reference's key, location, name and type.
     */
    public void imagedelApi(ImageVO imageVO) {
        JSONObject obj = new JSONObject();
        NetworkClass networkClass = new NetworkClass();
        try {
            obj = new JSONObject().put("User_Code",
                    PreferenceConnector.readString(getActivity(), "U_Code", ""))
                            .put("user_code", PreferenceConnector.readString(getActivity(),
                                    "U_Code", ""))
                            .put("TagName", "WIP")
                            .put("Pkey", imageVO.id)
                            .put("UnitNo", imageVO.unitNo)
                            .put("BlockName", imageVO.blockName)
                            .put("PrecinctName", imageVO.precinctName)
                            .put("PhotoName", imageVO.photoName)
                            .put("PhotoFor", imageVO.photoFor);
            Log.e("PhotoName", "" + obj.toString());

        } catch (JSONException je) {
            // If put throws, obj keeps the empty object made at the start, and that empty object
            // is what gets sent.
            Log.e("Json Format Exception :", "" + je);
        }
        // Offline, nothing is sent and no message appears.
        if (NetworkClass.isNetworkAvailable(getActivity())) {
            utility.previewProgressBar();
            utility.updateProgressBar("Pushing Details...");
            networkClass.callretrofit(getActivity()).create(ApiInterface.class).DELETE_API_RESPONCE_CALL(obj.toString()).enqueue(new Callback<DeleteAPIResponce>() {
                @Override
                public void onResponse(Call<DeleteAPIResponce> call, Response<DeleteAPIResponce> response) {
                    Log.e("DeleteAPISuccess", new Gson().toJson(response.body()));
                    utility.dismissProgressBar();
                    // isSuccessful covers HTTP 2xx replies only. The reply's message isn't checked
                    // before the local reference is deleted.
                    if (response.isSuccessful()) {
                        dbHelper.deleteImageReference(imageVO.id);
                        loadImagesArray();
                        Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), "Something Went Wrong Try Again Later", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<DeleteAPIResponce> call, Throwable t) {
                    // On failure the local reference stays, so the photo remains listed.
                    Toast.makeText(getActivity(), "Server Error Try Again Later", Toast.LENGTH_SHORT).show();
                    utility.dismissProgressBar();
                    Log.e("DeleteAPIFailure", t.getMessage(), t);
                }
            });
        }
    }

    /**
     * Opens the mark-up dialog for filePath. The dialog doesn't close on an outside tap; only the
     * cancel icon and SAVE close it. The editor view and a loupe view both show the same file, and
     * onToolSelected switches between them.
     */
    public void previewImageEditorView(String filePath, int position) {

        File filePhoto = new File(filePath);
        // A missing file stops here with a snackbar, before any editor state changes.
        if (!filePhoto.exists()) {
            Snackbar.make(mtxt_save_complete, "Image file not found!", Snackbar.LENGTH_LONG).show();
            return;
        }
        mDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.view_image_edit_preview_2))
                .setHeader(R.layout.view_popup_title_with_cancel)
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .create();

        // The path is kept for the cancel icon and for SAVE, which overwrites the same file.
        mPhotoPath = filePath;
        mPhotoType = position;

        // A new sticker sheet is made for each dialog. This fragment listens to it, so chosen
        // stickers arrive in onStickerClick.
        mStickerBSFragment = new StickerBSFragment();
        mStickerBSFragment.setStickerListener(this);

        TextView textView = (TextView) mDialog.getHeaderView().findViewById(R.id.titleText);
        textView.setText(getResources().getString(R.string.mark_image));
        RecyclerView mRvTools = (RecyclerView) mDialog.getHolderView().findViewById(R.id.rvConstraintTools);
        // The tool strip reports taps to this fragment, so they arrive in onToolSelected.
        EditingToolsAdapter mEditingToolsAdapter = new EditingToolsAdapter(this);

        mRvTools.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mRvTools.setAdapter(mEditingToolsAdapter);

        mPhotoEditorView = (PhotoEditorView) mDialog.getHolderView().findViewById(R.id.photoEditorView);
        mPhotoEditorView.getSource().setImageURI(Uri.fromFile(filePhoto));

        mZoomView = (LoupeView) mDialog.getHolderView().findViewById(R.id.zoomView);
        mZoomView.setImageURI(Uri.fromFile(filePhoto));
        // The loupe magnifies by a factor of 2 within a radius of 100.
        mZoomView.setMFactor(2);
        mZoomView.setRadius(100);

        mPhotoEditor = new PhotoEditor.Builder(context, mPhotoEditorView)
                .setPinchTextScalable(true)
                .build();

        // The brush defaults to red_dark at size 5 with drawing mode on, so touches draw as soon
        // as the dialog opens.
        mPhotoEditor.setBrushColor(getResources().getColor(R.color.red_dark));
        mPhotoEditor.setBrushSize(5.0f);
        mPhotoEditor.setBrushDrawingMode(true);
        mPhotoEditor.setOnPhotoEditorListener(this);

        ImageView cancelImage = (ImageView) mDialog.getHeaderView().findViewById(R.id.cancelImage);
        cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cancelling deletes the file itself, so a newly taken or picked photo is
                // discarded rather than kept unmarked. The grids aren't reloaded here.
                new File(mPhotoPath).delete();
                mDialog.dismiss();
                Snackbar.make(mtxt_save_complete, "Image changes not saved!", Snackbar.LENGTH_LONG).show();

            }
        });
        mDialog.show();
    }

    /**
     * Called by the editor when an added text is tapped. The text entered in the dialog replaces
     * that text in place on rootView.
     */
    @Override
    public void onEditTextChangeListener(View rootView, String text, int colorCode) {
        final TextEditorDialogFragment textEditorDialogFragment = TextEditorDialogFragment.show((WipDetailFormActivity) context, text, colorCode);
        textEditorDialogFragment.setOnTextEditorListener(new TextEditorDialogFragment.TextEditor() {
            @Override
            public void onDone(String inputText, int colorCode) {
                mPhotoEditor.editText(rootView, inputText, colorCode);
            }
        });
    }

    /**
     * Every tool except ZOOM shows the editor and hides the loupe. Only BRUSH leaves drawing on,
     * so taps with other tools don't draw.
     */
    @Override
    public void onToolSelected(ToolType toolType) {

        switch (toolType) {
            case BRUSH:
                mZoomView.setVisibility(View.INVISIBLE);
                mPhotoEditorView.setVisibility(View.VISIBLE);
                mPhotoEditor.setBrushDrawingMode(true);
                break;
            // The text dialog adds a new text item with the chosen colour when it is done.
            case TEXT:
                mZoomView.setVisibility(View.INVISIBLE);
                mPhotoEditorView.setVisibility(View.VISIBLE);
                mPhotoEditor.setBrushDrawingMode(false);
                final TextEditorDialogFragment textEditorDialogFragment = TextEditorDialogFragment.show((WipDetailFormActivity) context);
                textEditorDialogFragment.setOnTextEditorListener(new TextEditorDialogFragment.TextEditor() {
                    @Override
                    public void onDone(String inputText, int colorCode) {
                        mPhotoEditor.addText(inputText, colorCode);
                    }
                });
                break;
            // Starts a free-form speech prompt in the device language. The result returns to
            // onActivityResult under code 111 and is added as white text. Without a recognizer a
            // toast explains this.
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
                    Toast.makeText(getActivity(), "Sorry your device not supported", Toast.LENGTH_SHORT).show();
                }

                break;
            // Stickers come back through onStickerClick.
            case STICKER:
                mZoomView.setVisibility(View.INVISIBLE);
                mPhotoEditorView.setVisibility(View.VISIBLE);
                mPhotoEditor.setBrushDrawingMode(false);
                mStickerBSFragment.show(((WipDetailFormActivity) context).getSupportFragmentManager(), mStickerBSFragment.getTag());
                break;
            // Overwrites mPhotoPath with the marked-up image. With an empty or null path nothing
            // is saved and the dialog stays open. On success the dialog closes and the grids
            // reload so the new photo appears.
            case SAVE:
                mZoomView.setVisibility(View.INVISIBLE);
                mPhotoEditorView.setVisibility(View.VISIBLE);
                mPhotoEditor.setBrushDrawingMode(false);
                try {
                    if (mPhotoPath != null && mPhotoPath.length() != 0) {
                        mPhotoEditor.saveAsFile(mPhotoPath, new PhotoEditor.OnSaveListener() {
                            @Override
                            public void onSuccess(@NonNull String imagePath) {

                                mDialog.dismiss();

                                Snackbar.make(mtxt_save_complete, "Image changes were saved!", Snackbar.LENGTH_LONG)
                                        .show();
                                loadImagesArray();
                            }

                            @Override
                            public void onFailure(@NonNull Exception exception) {
                                Snackbar.make(mtxt_save_complete, "Image changes not saved!", Snackbar.LENGTH_LONG)
                                        .show();
                                mDialog.dismiss();
                            }
                        });
                    }

                } catch (SecurityException e) {
                    // A SecurityException from the save also closes the dialog, and the file keeps
                    // its unedited content.
                    Snackbar.make(mtxt_save_complete, "File permissions denied!", Snackbar.LENGTH_LONG)
                            .show();
                    mDialog.dismiss();
                }
                break;
            // ZOOM only swaps the views. Drawing mode keeps its last setting for when another tool
            // brings the editor back.
            case ZOOM:
                mZoomView.setVisibility(View.VISIBLE);
                mPhotoEditorView.setVisibility(View.INVISIBLE);
                break;

        }

    }


    /**
     * The sticker is added as an image the user can move on the photo.
     */
    @Override
    public void onStickerClick(Bitmap bitmap) {
        mPhotoEditor.addImage(bitmap);
    }

    /**
     * Sends the current detail row, with all its day codes, the two assigned ids from wipVO and
     * the questions list, as a single-item WIPInsertUpdateRequest. A reply message of "Success" in
     * any letter case marks the row synced and starts the photo upload, which also closes the
     * screen. Any other outcome leaves the row with its "Sync" mark.
     */
    private void InsertWIP() {


        ApiInterface apiInterface = Utils.callRetrofit((WipDetailFormActivity) context).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            // The network is checked again here because the method could run after connectivity
            // changed.
            if (NetworkClass.isNetworkAvailable(((WipDetailFormActivity) context))) {

                utility.previewProgressBar();
                utility.updateProgressBar("Inserting WIP ...");

                WIPInsertUpdateRequest surveyInsertUpdateRequest = new WIPInsertUpdateRequest();
                WIPInsertUpdateRequest.WIPDetail surveyDetail;

                ArrayList<WIPInsertUpdateRequest.WIPDetail> surveyDetailArrayList = new ArrayList<>();
                 Integer id = 0;

                // A row with an id above 0 sends that id, and any other row sends 0. The two
                // constructor calls are otherwise identical, including the fixed "Synced" status
                // and the questions list.
                if (wipDetailVO.id > 0) {

                    id = wipDetailVO.id;
                    surveyDetail = new WIPInsertUpdateRequest.WIPDetail(id,
                            wipDetailVO.wipCode,
                            wipDetailVO.wipDate,
                            wipDetailVO.projectName,
                            wipDetailVO.precinctName,
                            wipDetailVO.blockNo,
                            wipDetailVO.unitNo,
                            wipDetailVO.ownerName,

                            wipDetailVO.day,

                            wipDetailVO.day1_1,
                            wipDetailVO.day1_2,
                            wipDetailVO.day1_3,
                            wipDetailVO.day1_4,
                            wipDetailVO.day1_5,

                            wipDetailVO.day2_1,
                            wipDetailVO.day2_2,
                            wipDetailVO.day2_3,

                            wipDetailVO.day3_1,
                            wipDetailVO.day3_2,
                            wipDetailVO.day3_3,
                            wipDetailVO.day3_4,

                            wipDetailVO.day4_1,
                            wipDetailVO.day4_2,
                            wipDetailVO.day4_3,
                            wipDetailVO.day4_4,
                            wipDetailVO.day4_5,

                            wipDetailVO.day5_1,
                            wipDetailVO.day5_2,
                            wipDetailVO.day5_3,
                            wipDetailVO.day5_4,

                            wipDetailVO.day6_1,

                            wipDetailVO.day7_1,
                            wipDetailVO.day7_2,

                            wipDetailVO.day8_1,

                            wipDetailVO.day9_1,
                            wipDetailVO.day9_2,
                            wipDetailVO.day9_3,
                            wipDetailVO.day9_4,
                            wipDetailVO.day9_5,
                            wipDetailVO.day9_6,
                            wipDetailVO.day9_7,
                            wipDetailVO.day9_8,

                            wipDetailVO.day10_1,
                            wipDetailVO.day10_2,
                            wipDetailVO.day10_3,
                            wipDetailVO.day10_4,

                            wipDetailVO.startDate,
                            wipDetailVO.endDate,
                            wipDetailVO.tradeType,

                            wipVO.techAssignedId,
                            wipVO.rtoAssignedId,
                            wipDetailVO.remarks,
                            wipDetailVO.doNotShow,
                            wipDetailVO.wipStatus,
                            wipDetailVO.endDate,

                            wipDetailVO.extra4,
                            wipDetailVO.defaultId,
                            "Synced",
                            questions
                    );

                } else {
                    surveyDetail = new WIPInsertUpdateRequest.WIPDetail(id,
                            wipDetailVO.wipCode,
                            wipDetailVO.wipDate,
                            wipDetailVO.projectName,
                            wipDetailVO.precinctName,
                            wipDetailVO.blockNo,
                            wipDetailVO.unitNo,
                            wipDetailVO.ownerName,

                            wipDetailVO.day,

                            wipDetailVO.day1_1,
                            wipDetailVO.day1_2,
                            wipDetailVO.day1_3,
                            wipDetailVO.day1_4,
                            wipDetailVO.day1_5,

                            wipDetailVO.day2_1,
                            wipDetailVO.day2_2,
                            wipDetailVO.day2_3,

                            wipDetailVO.day3_1,
                            wipDetailVO.day3_2,
                            wipDetailVO.day3_3,
                            wipDetailVO.day3_4,

                            wipDetailVO.day4_1,
                            wipDetailVO.day4_2,
                            wipDetailVO.day4_3,
                            wipDetailVO.day4_4,
                            wipDetailVO.day4_5,

                            wipDetailVO.day5_1,
                            wipDetailVO.day5_2,
                            wipDetailVO.day5_3,
                            wipDetailVO.day5_4,

                            wipDetailVO.day6_1,

                            wipDetailVO.day7_1,
                            wipDetailVO.day7_2,

                            wipDetailVO.day8_1,

                            wipDetailVO.day9_1,
                            wipDetailVO.day9_2,
                            wipDetailVO.day9_3,
                            wipDetailVO.day9_4,
                            wipDetailVO.day9_5,
                            wipDetailVO.day9_6,
                            wipDetailVO.day9_7,
                            wipDetailVO.day9_8,

                            wipDetailVO.day10_1,
                            wipDetailVO.day10_2,
                            wipDetailVO.day10_3,
                            wipDetailVO.day10_4,

                            wipDetailVO.startDate,
                            wipDetailVO.endDate,
                            wipDetailVO.tradeType,

                            wipVO.techAssignedId,
                            wipVO.rtoAssignedId,
                            wipDetailVO.remarks,
                            wipDetailVO.doNotShow,
                            wipDetailVO.wipStatus,
                            wipDetailVO.endDate,

                            wipDetailVO.extra4,
                            wipDetailVO.defaultId,
                            "Synced",
                            questions
                    );
                }

                // The request always carries exactly one detail.
                surveyDetailArrayList.add(surveyDetail);

                // Both user-code setters receive the same "U_Code" preference.
                surveyInsertUpdateRequest.setUserCode(PreferenceConnector.readString((WipDetailFormActivity) context, "U_Code", ""));
                surveyInsertUpdateRequest.setUser_Code(PreferenceConnector.readString((WipDetailFormActivity) context, "U_Code", ""));

                surveyInsertUpdateRequest.setWIPDetails(surveyDetailArrayList);

                Log.e("request_wip", new Gson().toJson(surveyInsertUpdateRequest));
                apiInterface.WIPInsertUpdate(surveyInsertUpdateRequest).enqueue(new Callback<SuccessResponce>() {
                    @Override
                    public void onResponse(Call<SuccessResponce> call, final Response<SuccessResponce> response) {

                        Log.e("success_survey", new Gson().toJson(response.body()));
                        utility.dismissProgressBar();
                        if (response.isSuccessful()) {
                            // The body's message must be "Success", ignoring case; an HTTP success
                            // with another message only shows that message.
                            if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                // Marks the row as synced before the upload starts.
                                // prepareWipDetailImagesArray then sends the photos and closes the
                                // screen.
                                dbHelper.markWipDetailsAsSyncedByID(String.valueOf(wipDetailVO.id));
                                prepareWipDetailImagesArray();

                                Toast.makeText(((WipDetailFormActivity) context), "Data saved & started to sync", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(((WipDetailFormActivity) context), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Non-2xx replies leave the row marked "Sync" and the screen open.
                            Utility.showErrorMessage(((WipDetailFormActivity) context), "Unable to save WIP details");
                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessResponce> call, Throwable t) {

                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", "" + t.getMessage());
                        Toast.makeText(((WipDetailFormActivity) context), "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }

                });


            } else {
                // Offline, only a toast appears and the row keeps its "Sync" mark.
                Toast.makeText(((WipDetailFormActivity) context), "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any exception while building or sending is reported to Crashlytics, and the progress
            // bar is closed.
            FirebaseCrashlytics.getInstance().recordException(e);

            Log.e("SurveySynCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }

    /**
     * Uploads every photo of each program day that has no reference yet, then leaves the screen.
     * Days run from 1 to wipDetailVO.day, so "10" covers Day1 to Day10. A non-numeric day throws
     * NumberFormatException before any upload.
     */
    private void prepareWipDetailImagesArray() {
        int wipDetailsCount = dbHelper.noOfWipDetailRows();
        // A negative row count stops here without uploading, and the screen stays open.
        if (wipDetailsCount < 0) {
            Logger.d("Skipping data syncing");
            return;
        }

        // This local wipVO is looked up by the detail's own code and hides the field, which
        // supplies the same folder ids.
        WipVO wipVO = dbHelper.getWipSchedule(String.format("%s = %s", "wipCode", sqlLiteral(wipDetailVO.wipCode)));
        int ttlDays = Integer.parseInt(wipDetailVO.day);
        File[] files;

        // onBackPressed runs after the loop has queued the uploads, not when they finish. Replies
        // arrive later and each dismisses the progress bar.
        for (int i = 1; i <= ttlDays; i++) {
            String dayName = String.format("Day %d", i);
            // The space-free form such as "Day3" is what folder rows use and what is sent as the
            // photo's day.
            dayName = String.format("Day%d", i);
            File extFile = ((WipDetailFormActivity) context).getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            String where = String.format("%s = '%s' AND %s = '%s'", "process", dayName, "userfunction", "Photo");
            FolderVO folderVO = dbHelper.getFolderEntry(where);
            if (folderVO != null) {

                File dayWiseFile = new File(String.format("%s/%s/%s/%s/%s", extFile.getAbsolutePath(), wipVO.precinctId, wipVO.blockId, wipVO.unitId, folderVO.path));

                try {
                    // Only an existing directory is listed, so a missing day folder is skipped
                    // quietly.
                    if (dayWiseFile.exists() && dayWiseFile.isDirectory()) {
                        files = dayWiseFile.listFiles();
                        for (File file : files) {

                            // skip photos that already have an image reference
                            if (dbHelper.getImageReferenceByQuery(String.format("%s = %s AND %s = %s",
                                    "caseId", sqlLiteral(wipDetailVO.wipCode),
                                    "photoName", sqlLiteral(file.getName()))
                            ) != null) {
                                continue;
                            }
                            // Whole kilobytes again: files under 1024 bytes are deleted and not
                            // uploaded.
                            int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));
                            if (file_size < 1) {
                                file.delete();
                                continue;

                            }

                            if (file.exists()) {
                                try {
                                    // Each photo goes with the detail's location, the "Photo" tag,
                                    // the case code and date, a pkey of "0" and the day name. An
                                    // error while queuing one file is logged, and the loop moves
                                    // on.
                                    uploadFile(file, wipDetailVO.precinctName, wipDetailVO.blockNo, wipDetailVO.unitNo, "Photo", wipDetailVO.projectName, wipDetailVO.wipCode, wipDetailVO.wipDate, "0", dayName);
                                } catch (Exception e) {
                                    Logger.e(e.getMessage(), e);
                                }
                            }
                        }

                    }
                } catch (Exception e) {
                    // A failure for one day is reported and logged, and the remaining days are
                    // still processed.
                    FirebaseCrashlytics.getInstance().recordException(e);
                    Logger.e(e.getMessage(), e);
                }
            }
        }

        ((WipDetailFormActivity) context).onBackPressed();
    }

    /**
     * Posts one photo as multipart form data. The file part is named "FileName" and carries the
     * file's name. Text parts hold the location ids, tag, caption (the file name again), project,
     * case id and date, pkey, day and the "U_Code" user code. Each call shows the shared progress
     * bar and each reply dismisses it, so with several uploads the first reply hides it.
     */
    private void uploadFile(final File file, String Precinct, String Block, String Unit, String tags, String sProjectCode, String sCase_id, String sCase_date, String pkey, String day_photo) {

        utility.previewProgressBar();
        utility.updateProgressBar("Sending Images...");

        RequestBody FileName = RequestBody.create(MediaType.parse("*/*"), file);
        MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("FileName", file.getName(), FileName);
        RequestBody Precinct_ID = RequestBody.create(MediaType.parse("text/plain"), Precinct);
        RequestBody Block_ID = RequestBody.create(MediaType.parse("text/plain"), Block);
        RequestBody Unit_ID = RequestBody.create(MediaType.parse("text/plain"), Unit);
        RequestBody tag = RequestBody.create(MediaType.parse("text/plain"), tags);
        RequestBody Caption = RequestBody.create(MediaType.parse("text/plain"), file.getName());
        RequestBody sProjectCodes = RequestBody.create(MediaType.parse("text/plain"), sProjectCode);
        RequestBody case_id = RequestBody.create(MediaType.parse("text/plain"), sCase_id);
        RequestBody case_date = RequestBody.create(MediaType.parse("text/plain"), sCase_date);
        RequestBody pkeys = RequestBody.create(MediaType.parse("text/plain"), pkey);
        RequestBody day_photos = RequestBody.create(MediaType.parse("text/plain"), day_photo);

        RequestBody userCode = RequestBody.create(MediaType.parse("text/plain"), PreferenceConnector.readString(getActivity(), "U_Code", ""));

        ApiInterface apiInterface = new NetworkClass().callretrofit(((WipDetailFormActivity) context)).create(ApiInterface.class);
        Log.e("multipart", new Gson().toJson(fileToUpload));
        apiInterface.WipUserImage(
                fileToUpload,
                pkeys,
                sProjectCodes,
                Precinct_ID,
                Block_ID,
                Unit_ID,
                tag,
                Caption,
                case_id,
                case_date,
                day_photos,
                userCode)
                .enqueue(new Callback<ImagePostResponseModel>() {
                    @Override
                    public void onResponse(Call<ImagePostResponseModel> call, Response<ImagePostResponseModel> response) {
                        ImagePostResponseModel res = response.body();
                        Log.e("success", new Gson().toJson(response.body()));
                        utility.dismissProgressBar();

                        // A reply without a body or with its error flag set keeps the file. The
                        // toast then shows the server's message, or the HTTP message when there is
                        // no body.
                        if (res != null && !res.getIsError()) {

                            try {
                                // Deleting the uploaded file means a later sync won't find and
                                // send it again.
                                file.delete();
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);

                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText((WipDetailFormActivity) context, "" + (res != null ? res.getMessage() : response.message()), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ImagePostResponseModel> call, Throwable t) {
                        // On network failure the file stays on disk, so the next sync that lists
                        // the folder tries it again.
                        utility.dismissProgressBar();
                        Log.e("error", "" + t.getMessage());
                        Toast.makeText((WipDetailFormActivity) context, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Dismisses the progress bar so it does not outlive the fragment while uploads are still
        // pending. A recreated fragment removed before its view was made takes the host's.
        if (utility == null) utility = ((WipDetailFormActivity) getActivity()).utility;
        utility.dismissProgressBar();
        super.onDestroy();
    }

    /**
     * Returns a copy of the bitmap with the current date and time drawn in its lower-left corner,
     * leaving the source unchanged. The time is taken when the stamp is drawn, not when the photo
     * was taken.
     */
    public Bitmap textOnImg(Bitmap bitmap) {

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        // The copy has the same size and pixel configuration as the source, and the source is
        // drawn first so the text sits on top.
        Bitmap dstBmp = Bitmap.createBitmap(w, h, config); // creating bitmap with same width and height of src bitmap
        Canvas canvas = new Canvas(dstBmp); // creating canvas object

        canvas.drawBitmap(bitmap, 0, 0, null); // first draw the bitmap;

        // set text -> date and time
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG); // anti-aliased, linear text

        textPaint.setStyle(Paint.Style.FILL); // set style to Fill
        textPaint.setColor(getResources().getColor(R.color.textOnImgColor));
        // Text size 30 is in pixels of the bitmap, so the stamp looks smaller on high-resolution
        // photos.
        textPaint.setTextSize(30f);
        String dateForm = "ddMMM,yyyy HH:mm";
        // The pattern gives a two-digit day, a three-letter month, a comma, a four-digit year and
        // 24-hour time. Locale.ENGLISH keeps the month name the same whatever the device language.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateForm, Locale.ENGLISH);
        Date date = new Date(System.currentTimeMillis());  // Here We are getting the Current date and time
        String datetime = simpleDateFormat.format(date).toString();

        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        // set font  BOLD

        canvas.drawText((datetime), 10, h - 10, textPaint); // drawing the dateAndTime text

        // The text starts 10 px from the left with its baseline 10 px above the bottom, which is y
        // 1910 on a 1920-pixel-high photo.
        return dstBmp; //return the changed bitmap

    }

    /**
     * Refreshes the local copy from the server before saving. Online, a "Success" reply replaces
     * each detail row that isn't marked "Sync" locally and upserts its answers, then
     * mtxt_save_complete_Fun writes the screen's state on top. Offline it saves right away. An
     * error reply or a failure shows a message and saves nothing.
     */
    private void pullWipDetails() {
        try {
            // The request names the user by the "U_Code" preference and the record by wipCode.
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(getActivity(), "U_Code", ""))
                    .put("WIP_Code", wipCode);
            Log.e("JSON", jsondata.toString() + "");
        } catch (JSONException e) {
            Log.e("Json Format Exception :", e + "");

        }
        ApiInterface intr = networkClass.callretrofit(getActivity()).create(ApiInterface.class);


        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(getActivity())) {
                utility.previewProgressBar();
                utility.updateProgressBar("Loading....");
                // The progress bar shown above is closed on every reply path, success or not.
                intr.LOAD_WIP_DEATILS_RESPONSE_MODEL_CALL(jsondata.toString()).enqueue(new Callback<LoadWipDeatilsResponseModel>() {
                    @Override
                    public void onResponse(Call<LoadWipDeatilsResponseModel> call, final Response<LoadWipDeatilsResponseModel> response) {
                        Log.e("success_wipDetail", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                boolean saveStarted = false;
                                try {
                                    // A successful reply without details goes straight to the
                                    // local save.
                                    if(response.body().getWIPDetails() == null){
                                        saveStarted = true;
                                        mtxt_save_complete_Fun();
                                        return;
                                    }
                                    ArrayList<LoadWipDeatilsResponseModel.WIPDetail> wipDetails = (ArrayList<LoadWipDeatilsResponseModel.WIPDetail>) response.body().getWIPDetails();
                                    for (int i = 0; i < wipDetails.size(); i++) {
                                        WipDetailVO wipDetailvo = new WipDetailVO(wipDetails.get(i));
                                        // A detail whose schedule isn't stored locally is skipped.
                                        // An empty cursor is logged and treated the same way.
                                        WipVO retWipVO = null;
                                        try {
                                            retWipVO = dbHelper.getWipSchedule(String.format("%s = %s", "wipCode", sqlLiteral(wipDetailvo.wipCode)));
                                        } catch (CursorIndexOutOfBoundsException ex) {
                                            Logger.e(ex.getMessage(), ex);
                                        }
                                        if (retWipVO == null) {
                                            continue;
                                        }
                                        WipDetailVO existingWipDetail = dbHelper.getWipDetailVO(String.format("%s = %s", "wipCode", sqlLiteral(wipDetailvo.wipCode)));
                                        // A local row marked "Sync" holds changes not yet sent, so
                                        // the server copy doesn't replace it.
                                        if (existingWipDetail != null && existingWipDetail.syncStatus != null && existingWipDetail.syncStatus.equals("Sync")) {
                                            Logger.d("Skipping existing water test details update!");
                                            continue;
                                        }
                                        // The old local row is deleted and the server copy
                                        // inserted.
                                        dbHelper.deleteExistingWipDetail(wipDetailvo);
                                        dbHelper.insertWipDetail(wipDetailvo);

                                        // The questions of detail i are upserted as answers, with
                                        // the server's status becoming the answer code.
                                        ArrayList<LoadWipDeatilsResponseModel.WIPDetail.Question> questions = (ArrayList<LoadWipDeatilsResponseModel.WIPDetail.Question>) response.body().getWIPDetails().get(i).getQuestions();

                                        for (int j = 0; j < questions.size(); j++) {
                                            WipAnsVO wipAnsVO = new WipAnsVO(questions.get(j).getQid(), "", String.valueOf(questions.get(j).getDay()), retWipVO.precinctName, retWipVO.blockId, retWipVO.wipCode, String.valueOf(questions.get(j).getStatus()));

                                            List<WipAnsVO> wipAnsVOsData = dbHelper.getWipAnswerByQuery(String.format("%s = %s" + "AND %s = %s ", "WipCode", sqlLiteral(wipCode), "qid",
                                                    sqlLiteral(questions.get(j).getQid())));
                                            // No stored answer for this qid inserts a new one,
                                            // while an existing answer is updated with the
                                            // server's code.
                                            if (wipAnsVOsData.size() == 0) {
                                                dbHelper.insertWipAnswerDyn(wipAnsVO);
                                            } else {
                                                dbHelper.updateWipAnswerDyn(wipAnsVO);
                                            }
                                        }
                                    }
                                    // Read again so wipDetailVO is the row now stored. The group
                                    // save then updates that row's id, not the one just deleted.
                                    wipDetailVO = dbHelper.getWipDetailVO(String.format("%s = %s", "wipCode", sqlLiteral(wipCode)));
                                    // The flag is set before saving, so an exception thrown by the
                                    // save itself doesn't trigger a second save in the catch
                                    // below.
                                    saveStarted = true;
                                    mtxt_save_complete_Fun();
                                    utility.dismissProgressBar();
                                } catch (Exception ex) {
                                    FirebaseCrashlytics.getInstance().recordException(ex);
                                    ex.printStackTrace();
                                    Log.e("WipDetailserror", ex.toString(), ex);
                                    utility.dismissProgressBar();
                                    // An exception during the merge still saves the screen's
                                    // state, unless the save had already started.
                                    if (!saveStarted) {
                                        mtxt_save_complete_Fun();
                                    }
                                }
                            } else {
                                // A reply message other than "Success" shows an error, and nothing
                                // is saved.
                                utility.dismissProgressBar();
                                Utility.showErrorMessage(getActivity(), "Unable to pull WIP Details");
                            }
                        } else {
                            utility.dismissProgressBar();
                            Utility.showErrorMessage(getActivity(), "Unable to pull WIP Details");
                        }
                    }

                    @Override
                    public void onFailure(Call<LoadWipDeatilsResponseModel> call, Throwable t) {
                        utility.dismissProgressBar();
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("WipDataFailure", t.getMessage(), t);
                        Toast.makeText(getActivity(), "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // Offline, the screen's state is saved without a pull, and a toast notes that the
                // device is offline.
                mtxt_save_complete_Fun();
                Toast.makeText(getActivity(), "Offline", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            utility.dismissProgressBar();

            Log.e("loginCatch", e.toString());
            e.printStackTrace();

        }

    }

    /**
     * Adds one row per question stored for this record and day, in query order. "Day 3" becomes
     * "3", so the query is Extra1 equal to the quoted wipCode and Day equal to '3'.
     */
    private void pullWipQuestions() {
        String day = workDay.replace("Day ", "");

        List<WipQuesVO> wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = %s " +
                        "AND %s = %s ", "Extra1", sqlLiteral(wipCode),
                "Day",
                sqlLiteral(day)));

        for (int i = 0; i < wipQuesVOS.size(); i++) {
            dynQuestion(wipQuesVOS.get(i).getQuestion(), wipQuesVOS.get(i).getQid());
        }
    }

    /**
     * Builds one question row, registers its three boxes at the same index in the parallel lists
     * and makes na3 and css10 exclude each other. It then enables boxes by group, restores the
     * saved answer and appends the row. The listeners are attached before restoring, so the
     * restore applies the exclusions too.
     */
    public void dynQuestion(String question, int qid) {

        LayoutInflater layout = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View inflatedLayout = layout.inflate(R.layout.dynamic_question, null);
        TextView txt = inflatedLayout.findViewById(R.id.txt);
        AppCompatCheckBox checkboxna3 = inflatedLayout.findViewById(R.id.checkboxna3);
        AppCompatCheckBox checkboxcss10 = inflatedLayout.findViewById(R.id.checkboxcss10);
        AppCompatCheckBox checkboxrto11 = inflatedLayout.findViewById(R.id.checkboxrto11);

        // The qid is stored as an Integer tag on every box, and insert() casts it back to int.
        checkboxna3.setTag(qid);
        checkboxcss10.setTag(qid);
        checkboxrto11.setTag(qid);
        txt.setText(question);
        txt.setTag(qid);

        // All three lists grow together, which keeps index i of each pointing at this question.
        checkboxna3arr.add(checkboxna3);
        checkboxcss10arr.add(checkboxcss10);
        checkboxrto11arr.add(checkboxrto11);

        // Ticking na3 unticks and locks css10, so one question can't be saved as both "3" and
        // "10".
        checkboxna3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkboxcss10.setChecked(false);
                    checkboxcss10.setEnabled(false);
                } else {
                    checkboxcss10.setEnabled(true);
                }
            }
        });
        // The reverse rule: ticking css10 unticks and locks na3. rto11 has no listener and is
        // independent of both.
        checkboxcss10.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkboxna3.setChecked(false);
                    checkboxna3.setEnabled(false);
                } else {
                    checkboxna3.setEnabled(true);

                }

            }
        });
        // CSS users edit na3 and css10, and RTO users edit only rto11. Other groups get every box
        // locked, and a null gName throws here.
        switch (userVO.gName) {
            case "CSS": {
                checkboxna3.setEnabled(true);
                checkboxcss10.setEnabled(true);
                checkboxrto11.setEnabled(false);
                break;
            }
            case "RTO": {
                checkboxna3.setEnabled(false);
                checkboxcss10.setEnabled(false);
                checkboxrto11.setEnabled(true);
                break;
            }
            default: {
                checkboxna3.setEnabled(false);
                checkboxcss10.setEnabled(false);
                checkboxrto11.setEnabled(false);
                break;
            }
        }

        // Looks up this question's stored answer, and only the first match is used.
        wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = %s" + "AND %s = %s ", "WipCode", sqlLiteral(wipCode),
                "qid",
                sqlLiteral(qid)));
        if (wipAnsVOS.size() > 0) {
            // "10" ticks css10, and its listener then locks na3.
            switch (wipAnsVOS.get(0).getAnswer()) {
                case "10" -> {
                    checkboxcss10.setChecked(true);
                }
                // "3" ticks na3, which locks css10, and rto11 is locked too, so RTO users can't
                // mark this question.
                case "3" -> {
                    checkboxna3.setChecked(true);
                    checkboxcss10.setEnabled(false);
                    checkboxrto11.setEnabled(false);
                }
                // "11" ticks both css10 and rto11.
                case "11" -> {
                    checkboxcss10.setChecked(true);
                    checkboxrto11.setChecked(true);
                }
                // Any other code clears all three boxes, including "1", which insert() never
                // writes.
                default -> {
                    checkboxna3.setChecked(false);
                    checkboxcss10.setChecked(false);
                    checkboxrto11.setChecked(false);
                }

            }
        }

        // Append the question row at the end of the layout
        dyn_ques_lay.addView(inflatedLayout, -1);
    }

    /**
     * Saves the ticked boxes for the current user's group as answer codes (a CSS question left
     * unticked drops its saved answer), then rebuilds the question list from the local answers
     * before saving.
     */
    public void insert() {

        // Only CSS and RTO users write answers. Any other group skips straight to rebuilding the
        // question list and saving.
        switch (userVO.gName) {
            case "CSS": {

                // Because of the exclusion listeners, at most one of css10 and na3 is checked per
                // question, so each qid gets a single CSS answer here. A question the RTO has
                // verified keeps its "11".
                for (int i = 0; i < checkboxcss10arr.size(); i++) {

                    if (checkboxcss10arr.get(i).isChecked()) {

                        // "Day 3" becomes "3", the day format that question rows use.
                        String day = workDay.replace("Day ", "");

                        // The answer becomes "11" when the same question's rto11 is also ticked
                        // and "10" otherwise. The qid comes from the box tag set by dynQuestion.
                        WipAnsVO wipAnsVO = new WipAnsVO((int) checkboxcss10arr.get(i).getTag(),
                                "", day, wipVO.precinctName, wipVO.blockId, wipVO.wipCode, checkboxrto11arr.get(i).isChecked() ? "11" : "10");

                        List<WipAnsVO> wipAnsVOsData = dbHelper.getWipAnswerByQuery(String.format("%s = %s" + "AND %s = %s ",
                                "WipCode", sqlLiteral(wipCode),
                                "qid",
                                sqlLiteral(checkboxcss10arr.get(i).getTag().toString())));
                        // No stored answer for this qid inserts a new one, while an existing
                        // answer is overwritten.
                        if (wipAnsVOsData.size() == 0) {
                            dbHelper.insertWipAnswerDyn(wipAnsVO);
                        } else {
                            dbHelper.updateWipAnswerDyn(wipAnsVO);
                        }


                    } else if (!checkboxna3arr.get(i).isChecked()) {
                        // Neither box is ticked: an answer saved before for this question goes,
                        // so it is neither shown nor sent again.
                        dbHelper.deletewipAnswer(wipCode, (int) checkboxcss10arr.get(i).getTag());
                    }

                }

                // na3 and css10 exclude each other, so a question with na3 ticked was neither
                // written nor deleted in the loop above. Here it gets exactly one write, "3".
                for (int j = 0; j < checkboxna3arr.size(); j++) {
                    if (checkboxna3arr.get(j).isChecked()) {

                        String day = workDay.replace("Day ", "");

                        WipAnsVO wipAnsVO = new WipAnsVO((int) checkboxna3arr.get(j).getTag(),
                                "", day, wipVO.precinctName, wipVO.blockId, wipVO.wipCode, "3");

                        List<WipAnsVO> wipAnsVOsData = dbHelper.getWipAnswerByQuery(String.format("%s = %s" + "AND %s = %s ",
                                "WipCode", sqlLiteral(wipCode),
                                "qid",
                                sqlLiteral(checkboxna3arr.get(j).getTag().toString())));

                        if (wipAnsVOsData.size() == 0) {
                            dbHelper.insertWipAnswerDyn(wipAnsVO);
                        } else {
                            dbHelper.updateWipAnswerDyn(wipAnsVO);
                        }
                    }


                }
                break;
            }

            case "RTO": {
                // Checked boxes are written as "11"; an unticked box on a question the CSS has
                // done takes it back to "10". Other groups write nothing.
                for (int j = 0; j < checkboxrto11arr.size(); j++) {

                    // A question with neither box ticked keeps its stored answer, such as a "3"
                    // set by CSS.
                    if (checkboxrto11arr.get(j).isChecked() || checkboxcss10arr.get(j).isChecked()) {

                        String day = workDay.replace("Day ", "");

                        // rto11 decides the code: ticked gives "11", and with only css10 ticked
                        // the answer is "10".
                        WipAnsVO wipAnsVO = new WipAnsVO((int) checkboxrto11arr.get(j).getTag(),
                                "", day, wipVO.precinctName, wipVO.blockId, wipVO.wipCode, checkboxrto11arr.get(j).isChecked() ? "11" : "10");

                        List<WipAnsVO> wipAnsVOsData = dbHelper.getWipAnswerByQuery(String.format("%s = %s" + "AND %s = %s ",
                                "WipCode", sqlLiteral(wipCode),
                                "qid",
                                sqlLiteral(checkboxrto11arr.get(j).getTag().toString())));

                        if (wipAnsVOsData.size() == 0) {
                            dbHelper.insertWipAnswerDyn(wipAnsVO);
                        } else {
                            dbHelper.updateWipAnswerDyn(wipAnsVO);
                        }


                    }


                }
                break;
            }
        }

        // All answers of the record across every day are reloaded, not only the current day's.
        wipAnsVOS.clear();
        wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = %s", "WipCode", sqlLiteral(wipCode)));

        // The list sent by InsertWIP is rebuilt from scratch, so deleted answers drop out of it.
        questions.clear();

        for (int k = 0; k < wipAnsVOS.size(); k++) {
            // Stored days written by insert() are already plain numbers, so the replace only
            // changes values still stored as "Day N".
            String day = wipAnsVOS.get(k).getDay().replace("Day ", "");
            questions.add(new WIPInsertUpdateRequest.Question(day, String.valueOf(wipAnsVOS.get(k).getQid()),
                    wipAnsVOS.get(k).getAnswer()));
        }

        // The group codes for the fixed rows are then saved and, when online, sent together with
        // these answers.
        mtxt_save_complete_Fun();

    }


    /**
     * Quotes a value for a where-clause with DatabaseUtils.sqlEscapeString: it's becomes 'it''s'
     * and the number 7 becomes '7'. Doubling inner quotes keeps a value from ending the literal
     * early.
     */
    private static String sqlLiteral(Object value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Returns null when the file doesn't hold a decodable image. A file that can't be opened
     * throws IOException to the caller, and the stream is closed either way.
     */
    private static Bitmap decodeImageFile(File f) throws IOException {
        try (FileInputStream in = new FileInputStream(f)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /**
     * The editor's view callbacks need no action here; changes reach the file only through SAVE in
     * onToolSelected.
     */
    @Override
    public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {

    }

    /**
     * Removing a view from the editor needs no action here.
     */
    @Override
    public void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {

    }

    /**
     * Older form of the remove callback, also with no action.
     */
    @Override
    public void onRemoveViewListener(int numberOfAddedViews) {

    }

    /**
     * Start of a view change in the editor needs no action.
     */
    @Override
    public void onStartViewChangeListener(ViewType viewType) {

    }

    /**
     * End of a view change in the editor needs no action.
     */
    @Override
    public void onStopViewChangeListener(ViewType viewType) {

    }

    /**
     * Clicks are handled by the anonymous listeners set in onCreateView and in the dialogs, so
     * this interface method stays empty.
     */
    @Override
    public void onClick(View v) {


    }

    /**
     * All setup happens in onCreateView, so this MaintenanceFragment hook does nothing.
     */
    @Override
    public void initialize(Activity mActivity) {

    }
}
