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

/**
 * Work-in-progress screen for one wipCode. It shows the checklist or the dynamic questions, takes
 * CSS and RTO photos, and saves the entry locally before syncing it.
 */
public class WorkInProgressFragment extends MaintenanceFragment implements OnPhotoEditorListener,
        View.OnClickListener,
        StickerBSFragment.StickerListener, EditingToolsAdapter.OnItemSelected {

    @BindView(R.id.photos_recyclerview)
    RecyclerView mphotos_recyclerview;
    @BindView(R.id.photos_recyclerview_rto)
    RecyclerView mphotos_recyclerview_rto;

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
    @BindView(R.id.img_add)
    ImageView mimg_add;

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
    @BindView(R.id.txt_save_complete)
    TextView mtxt_save_complete;
    @BindView(R.id.edt_remarks)
    EditText edt_remarks;
    @BindView(R.id.title1)
    TextView titleText;

    @BindView(R.id.img_add_rto)
    ImageView img_add_rto;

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

    private String wipCode;
    private WipVO wipVO;
    private WipDetailVO wipDetailVO;
    private DialogPlus mDialog;
    public String workDay;
    private UserVO userVO;
    private View mInfoFragmentView;
    ArrayList<AppCompatCheckBox> checkboxna3arr;
    ArrayList<AppCompatCheckBox> checkboxcss10arr;
    ArrayList<AppCompatCheckBox> checkboxrto11arr;

    private LoupeView mZoomView;
    private PhotoEditor mPhotoEditor;
    private String mPhotoPath;
    private int mPhotoType;
    private ImageProperties imgProperties;
    private PhotoAdapter imageAdapter;
    private StickerBSFragment mStickerBSFragment;
    private PhotoEditorView mPhotoEditorView;

    LinearLayout dyn_ques_lay;
    JSONObject jsondata;
    MenuVO menuVO;

    protected final int txt_RequestCode = 111;


    public int RESULT_LIST_IMG = 1;
    private Context context;
    private String imageFilePath;
    ImageView SelectedImageView = null;
    int RESULT_PHOTO_IMG = 1;
    int RESULT_GALLERY_IMG = 2;
    private DBHelper dbHelper;
    /**
     * Static, so this value is shared by every instance of the fragment.
     */
    static int PIC_OPTION;
    Utility utility;
    /**
     * Starts at 0 and gates both add buttons, 5 for CSS and 10 for RTO.
     */
    int photo_Count ;
    int isOld = -1;
    NetworkClass networkClass = new NetworkClass();
    List<WIPInsertUpdateRequest.Question> questions = new ArrayList<>();
    List<WipAnsVO> wipAnsVOS = new ArrayList<>();

    /**
     * The values are set straight on the fields, not through a Bundle. mContext must be a
     * WipDetailFormActivity, because the cast here and the casts in the click handlers throw
     * otherwise.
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
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        mInfoFragmentView = inflater.inflate(R.layout.fragment_work_in_progress, container, false);

        ButterKnife.bind(this, mInfoFragmentView);

        dyn_ques_lay=(LinearLayout) mInfoFragmentView.findViewById(R.id.dyn_ques_lay);

        checkboxna3arr = new ArrayList<AppCompatCheckBox>();
        checkboxcss10arr = new ArrayList<AppCompatCheckBox>();
        checkboxrto11arr = new ArrayList<AppCompatCheckBox>();

        // The filter is built as text, so wipCode "W12" gives "wipCode = 'W12'".
        wipDetailVO = dbHelper.getWipDetailVO(String.format("%s = '%s'", "wipCode", wipCode));
        // If there is no detail row, the bare view is returned with no listeners, questions or
        // photos set up.
        if (wipDetailVO == null)
            return mInfoFragmentView;

        wipVO = dbHelper.getWipSchedule(String.format("%s = '%s'", "wipCode", wipCode));
        userVO = dbHelper.getUserEntry();

        prepareFolderStructure(wipVO);
        prepareFolderStructures(wipVO);

        mimg_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The group comes from the "G_Code" preference, which defaults to "", so a missing
                // value counts as non-RTO. RTO users can't add photos here.
                if(PreferenceConnector.readString((WipDetailFormActivity) context, "G_Code", "").equalsIgnoreCase("RTO")){

                    Toast.makeText(getActivity(), "Not Allowed", Toast.LENGTH_SHORT).show();
                }else {
                    // Non-RTO users can add at most 5 photos, because the add stops once
                    // photo_Count reaches 5.
                    if (photo_Count < 5) {
                        // The pattern yyyyMMdd_HHmmss gives 15 characters with one-second
                        // resolution, so two names made in the same second differ only by their
                        // prefix.
                        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                        String filename = String.format(getResources().getString(R.string.work_in_progress_day_photos), wipDetailVO.wipCode, timeStamp);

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
                        // The name is the group prefix followed by the full absolute path, such as
                        // "CSS_/…/file", not just the file name.
                        mProperties.imageName ="CSS_"+ imageFile.getAbsolutePath();
                        mProperties.requestCode = RESULT_LIST_IMG;
                        mProperties.imageFile = imageFile;

                        revealCameraOptions(mProperties);
                    }else  {
                            Toast.makeText((WipDetailFormActivity) context, "Added maximum no of Photos  ", Toast.LENGTH_SHORT).show();
                        }

                }
                }
        });
        img_add_rto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(PreferenceConnector.readString((WipDetailFormActivity) context, "G_Code", "").equalsIgnoreCase("RTO")){
                    // Only RTO users reach this path, and they can add photos while photo_Count is
                    // below 10.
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

        // New-style entries (isOld 0) hide the fixed checklist and load the questions from the
        // server. Older entries pick the checklist by day.
        if (wipVO.isOld==0){
            list1_layout.setVisibility(View.GONE);
            pullWipQuestions();

        }else {
            // Only days "4" and "10" set up options. Any other day leaves the checklist
            // unprepared.
            switch (wipDetailVO.day) {
                case "4":
                    prepareFourDayProgramOptions();
                    break;

                case "10":
                    prepareTenDayProgramOptions();
                    break;
            }

        }




        // The image list is loaded before the grids get their three-column layout managers.
        loadImagesArray();

        mphotos_recyclerview.setHasFixedSize(true);
        mphotos_recyclerview.setLayoutManager(new GridLayoutManager(context, 3));

        mphotos_recyclerview_rto.setHasFixedSize(true);
        mphotos_recyclerview_rto.setLayoutManager(new GridLayoutManager(context, 3));

        mtxt_save_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same isOld flag as above picks the save path, so the way an entry is saved
                // matches the way it was shown.
                if (wipVO.isOld==0) {
                    insert();
                }else {
                    pullWipDetails();
                }
            }
        });

        LinearLayout parentlay = (LinearLayout) mInfoFragmentView.findViewById(R.id.parentlay);
        // Menu "5" controls whether this screen can be edited.
        menuVO = dbHelper.getMenuByQuery(String.format("%s = '%s'", "menuId", "5"));
        // contains("0") matches a zero anywhere in the text, so an extra of "10" also disables
        // every view under parentlay.
        if (!TextUtils.isEmpty(menuVO.getExtra()) && menuVO.getExtra().contains("0")) {
            utility.disableAll(parentlay);
        }


        return mInfoFragmentView;
    }

    @OnCheckedChanged(R.id.checkbox01)
    void checkbox01(CompoundButton buttonView, boolean isChecked) {
        // This check uses userVO.gName rather than the "G_Code" preference. For CSS users, ticking
        // 01 clears and locks checkbox1, and unticking only unlocks it without restoring the tick.
        if (TextUtils.equals(userVO.gName, "CSS")) {
            if (isChecked) {
                // setChecked(false) also fires any change handler bound to checkbox1, so that
                // handler runs before the box is disabled.
                mcheckbox1.setChecked(false);
                mcheckbox1.setEnabled(false);

            } else {
                mcheckbox1.setEnabled(true);
            }
        }
    }


    @OnCheckedChanged(R.id.checkbox02)
    void checkbox02(CompoundButton buttonView, boolean isChecked) {
        // Same pairing as checkbox01, here 02 with checkbox2. Other groups can tick both boxes
        // freely.
        if (TextUtils.equals(userVO.gName, "CSS")) {
            if (isChecked) {
                mcheckbox2.setChecked(false);
                mcheckbox2.setEnabled(false);

            } else {
                mcheckbox2.setEnabled(true);
            }
        }
    }

    @OnCheckedChanged(R.id.checkbox03)
    void checkbox03(CompoundButton buttonView, boolean isChecked) {
        // Same pairing, 03 locks checkbox3.
        if (TextUtils.equals(userVO.gName, "CSS")) {
            if (isChecked) {
                mcheckbox3.setChecked(false);
                mcheckbox3.setEnabled(false);

            } else {
                mcheckbox3.setEnabled(true);
            }
        }
    }

    @OnCheckedChanged(R.id.checkbox04)
    void checkbox04(CompoundButton buttonView, boolean isChecked) {
        // Same pairing, 04 locks checkbox4.
        if (TextUtils.equals(userVO.gName, "CSS")) {
            if (isChecked) {
                mcheckbox4.setChecked(false);
                mcheckbox4.setEnabled(false);

            } else {
                mcheckbox4.setEnabled(true);
            }
        }
    }


    @OnCheckedChanged(R.id.checkbox05)
    void checkbox05(CompoundButton buttonView, boolean isChecked) {
        // Same pairing, 05 locks checkbox5.
        if (TextUtils.equals(userVO.gName, "CSS")) {
            if (isChecked) {
                mcheckbox5.setChecked(false);
                mcheckbox5.setEnabled(false);

            } else {
                mcheckbox5.setEnabled(true);
            }
        }
    }


    @OnCheckedChanged(R.id.checkbox06)
    void checkbox06(CompoundButton buttonView, boolean isChecked) {
        // Same pairing, 06 locks checkbox6.
        if (TextUtils.equals(userVO.gName, "CSS")) {
            if (isChecked) {
                mcheckbox6.setChecked(false);
                mcheckbox6.setEnabled(false);

            } else {
                mcheckbox6.setEnabled(true);
            }
        }
    }

    @OnCheckedChanged(R.id.checkbox07)
    void checkbox07(CompoundButton buttonView, boolean isChecked) {
        // Same pairing, 07 locks checkbox7.
        if (TextUtils.equals(userVO.gName, "CSS")) {
            if (isChecked) {
                mcheckbox7.setChecked(false);
                mcheckbox7.setEnabled(false);

            } else {
                mcheckbox7.setEnabled(true);
            }
        }
    }


    @OnCheckedChanged(R.id.checkbox08)
    void checkbox08(CompoundButton buttonView, boolean isChecked) {
        // Same pairing, 08 locks checkbox8.
        if (TextUtils.equals(userVO.gName, "CSS")) {
            if (isChecked) {
                mcheckbox8.setChecked(false);
                mcheckbox8.setEnabled(false);

            } else {
                mcheckbox8.setEnabled(true);
            }
        }
    }
private void mtxt_save_complete_Fun(){
    // A switch on a String throws NullPointerException if gName is null, so userVO must carry a
    // group name.
    switch (userVO.gName) {
        case "CSS":
            saveCssSpecificChanges();
            break;

        case "RTO":
            saveRtoSpecificChanges();
            break;

        default:
            Snackbar.make(edt_remarks, "Unable to save details now!", Snackbar.LENGTH_LONG).show();
            break;
    }
    // The row is read again so the group-specific save above is kept, and a stale copy doesn't
    // overwrite it. The lines from here run after every branch, including default.
    wipDetailVO = dbHelper.getWipDetailVO(String.format("%s = '%s'", "wipCode", wipCode));
    // The status is set before the network check, so it holds whether or not the upload below
    // runs.
    wipDetailVO.syncStatus = "Sync";
    dbHelper.updateWipDetail(wipDetailVO);

    Snackbar.make(edt_remarks, "Changes are saved!", Snackbar.LENGTH_LONG).show();
    // When online, the entry is uploaded. When offline, the screen closes with the local copy
    // kept.
    if (NetworkClass.isNetworkAvailable((WipDetailFormActivity) context)){
        InsertWIP();
    }else {
        ((WipDetailFormActivity) context).onBackPressed();
    }

}
}
