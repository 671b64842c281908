/*
 * Shows one work permit request and lets the user at its current stage sign and record an
 * assessment, endorsement, approval, notification or closure step, or reject the request. onCreate
 * binds views and listeners, then calls ApplyViewFunction, which fills the sections from the first
 * returned permit and ends with WaitingForProcess. Each signature pad uploads its drawing through
 * saveSignAndUserIMg, which keeps the returned server path in SignatureBase64. Every save or
 * reject then posts that path with the comments, the answer fields and a stage status, and on
 * success restarts NewDashBoard on a cleared task.
 */
package com.cylaVan.modules.workPermit.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cylaVan.R;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
import com.cylaVan.modules.photoeditor.StickerBSFragment;
import com.cylaVan.modules.photoeditor.StickerCloudFragment;
import com.cylaVan.modules.workPermit.Interface.RemoveClickListner;
import com.cylaVan.modules.workPermit.adapter.PPEtypeAdapter;
import com.cylaVan.modules.workPermit.adapter.RecyclerAdapter1;
import com.cylaVan.modules.workPermit.adapter.RecyclerAdapter;
import com.cylaVan.modules.workPermit.adapter.SiteLayoutAdapter;
import com.cylaVan.modules.workPermit.adapter.SiteLayoutRecyclerAdapter;
import com.cylaVan.modules.workPermit.adapter.SubmitedChecklistAdapter;
import com.cylaVan.modules.workPermit.adapter.SubmittedDailyCheckListCatAdapter;
import com.cylaVan.roomDb.model.PermitSettingsTypeDB;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Request.CssSaveDataRequestModel;
import com.cylaVan.services.Model.Request.SavePermitRequestModel;
import com.cylaVan.services.Model.Response.CssActivityResponseModel;
import com.cylaVan.services.Model.Response.GetPPElistResponseModel;
import com.cylaVan.services.Model.Response.GetSubmittedDaily;
import com.cylaVan.services.Model.Response.SafetyCheckListResponseModel;
import com.cylaVan.services.Model.Response.SitelayoutResponseModel;
import com.cylaVan.services.Model.Response.SubmittedFullResponseModel;
import com.cylaVan.services.Model.Response.UploadFilesResponseModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.PrecinctVO;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.orhanobut.dialogplus.DialogPlus;
import com.shuhart.stepview.StepView;
import com.xenione.widget.loupe.LoupeView;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Screen for a single work permit. Each stage (apply, assess, endorse, approve, notify and the two
 * closure steps) sits in a section that can be collapsed. The assess, endorse and approve stages
 * each have two yes/no/not-applicable rows, and both must be yes before that stage can be saved.
 *
 * Click handling for every view registered with this activity as its listener goes through the one
 * onClick of this class, so a view must be told apart by its id there.
 */
public class ApplyViewActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static, so one list lives for the whole process and is shared by every instance of this
     * activity. ApplyViewFunction clears it before adding the site layouts of the loaded permit
     * and then passes it to SiteLayoutAdapter, so a second load replaces the entries instead of
     * appending to them.
     */
    public static ArrayList<SiteLayoutData> siteLayoutDataArrayList = new ArrayList<>();
    public static ArrayList<Integer> DailyCheckSelected = new ArrayList<>();
    public static ArrayList<Integer> PermitCheckSelected = new ArrayList<>();
    public static ArrayList<Integer> PpeSelectedList = new ArrayList<>();
    public static String image = "";

    ImageView home, back, addNewCheck, addNewDailyCheck, addmore4, addDoc, mimageVIew;
    private int mYear, mMonth, mDay, mHour, mMinute;
    /**
     * id is the permit request id from the launching Intent's "id" extra, 0 when the extra is
     * absent; the load request, every save or reject and every signature upload send it. MenStat
     * comes from the "MenStat" extra and is compared with 17 and 18 to decide whether the closure
     * verification or closure approval section opens for input.
     */
    int id, check, MenStat, PermitId, requestCode;
    ImageView Decphoiv, Decphoiv_lift, selfi, selfi1, startDateTime, startDateTime1, datepick1;
    LinearLayout Decpho, Decpho_lift;
    ImageView EndTime3, constructionImage, siteNameImage;
    ImageView imgcss, imgcssApproval, imgcssendrose, imgcssnofify, upload, upload1, StartTime2;
    TextView StartEndrose;
    CheckBox approval_approve, checkAppln;
    CheckBox approval_reject, NonRoutine_Lift;
    CheckBox Routine_Lift;
    CheckBox Visual;
    CheckBox Wire_Rope;
    CheckBox Hand_Signals;
    CheckBox Walkie_Talkie;
    CheckBox Lifting_Chain;
    CheckBox Webbing;
    CheckBox Others;
    CheckBox Othersmode;
    TextView StartTimeText, StartTimeText2, datepicktext1;
    TextView WAITINGFORAPPROVAL, WAITINGFORASSESS, WAITINGFORENDORSE, WAITINGFORNOTIFICATION;
    EditText notificationcomments, endrosecomments, approvalcomments, liftrade, rigger1, rigger2, descriptionLift, Name_of_Crane,
            liftingincharge, liftingSpiiner, permitremarks, descriptionPermit;
    EditText weightload;
    TextView WorkPermitTit, nameappln, endrsedataname, notification_comments, notifydatawsh;
    ImageView img_css, img_css_LIFTING, img_cssApprove, img_cssNotify, img_cssAssess, img_cssEndrose;
    Button approvalsaveDATA, endrosesave, notificationsave, aaproval_no, next, aaprovalno, assesssave, approval_no1, approval_not_apl1, approval_yes1;
    TextView StartTimeTextNotify, StartTimeTextAssess, StartTimeTextApprove, endrosepageinstruction, endrose_comments, endrose_instruction;
    LinearLayout seven, six, three, four, five, two, one;
    LinearLayout ApplyView, approvalview, endroseview, notifyview, assessmentView, revokedReason, rejectedReason, ClsAppview, ClsVerview, waitingApproval, waitingassess, waitingendorse, waitingnotify, lifting, site_layout;
    private LinearLayout parentLinearLayout1, parentLinearLayout2;
    Button approvalyes, approvalno1, approvalreject, approvalnotapl;
    Button approvalyes1, approvalnotapl1, add1;
    Button endroseyes, clsverbtn, clsAppbtn, endroseno, endrosenotapl, endroseyes1, endroseno1, endrosenotapl1;
    Button assess_yes, assess_not_apl, assess_no;
    Button assess_yes1, assess_not_apl1, assess_no1;
    Button approval_yes, approval_not_apl;
    Button endrose_yes, endrose_no, endrose_not_apl, endrose_yes1, endrose_no1, endrose_not_apl1;
    Button savelift, rejectAssess, rejectEndrose;
    Button assessyes, assessyes1;
    CheckBox pre_yes, pre_no;
    SubmitedChecklistAdapter submitedDailyChecklistAdapter;
    SubmitedChecklistAdapter submitedChecklistAdapter;
    EditText remarksGeneral, remarks_super, attCheckRemark, Rejectedcomments, Revokedcomments;
    EditText assesscomments;
    TextView assess_comments, approval_comments, approvaldata, assesname, rejectedtimeby, revokedbytime, noCHeck, noDailyCHeck, appClick, permitNo, companyappln, designationappln, permitTypeName, area;

    EditText sitelayoutsName1, sitelayoutsName;
    TextView EndTimeText3, EndTimeText, ClosureAppClick, ClosureVerClick, applyClick, assesClick, NotiClick, endoClick, view, dcnopermit, LIFTING_instructions;
    TextView approval_instructions, approvalinstructions, notificationinstructions, liftingDate;
    TextView clsverBy, clsAppBy;
    ImageView img_clsver, img_clsApp;
    EditText clsverCmt, clsAppCmt;
    String photoBase64;
    List<PermitSettingsTypeDB> permitSettingsTypeDBS;

    private ArrayList<SubmittedFullResponseModel.SafetyChecklist> Permitlist;

    protected final int txt_RequestCode = 111;
    public Utility utility, utility1;
    NetworkClass networkClass = new NetworkClass();

    public DBHelper dbHelper;
    PrecinctVO precinctVO1;
    public AlertDialog dialog;
    private DialogPlus mDialog;
    private ArrayList<SitelayoutResponseModel.Sitelayout> sitelayoutName;
    private ArrayList<GetPPElistResponseModel.Sitelayout> sitelayouts;
    SafetyCheckListResponseModel safetyCheckListResponseModel;
    private SiteLayoutRecyclerAdapter sitelayoutAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerAdapter mRecyclerAdapter;
    private RecyclerAdapter1 mRecyclerAdapter1;
    private RecyclerView siterecycler_view;
    private RecyclerView mRecyclerView1;
    private RecyclerView SafetychecklistRecycler;
    private RecyclerView recyclerView;
    RecyclerView AttachCheckRecycler, AttachDailyRecycler;

    /**
     * Starts empty and is replaced only inside a successful signature upload callback, with the
     * server path that the upload returns. All signature pads feed this one field, so a save sends
     * the most recently uploaded signature, whichever pad drew it, and a save pressed before any
     * upload has succeeded sends the empty string.
     */
    String SignatureBase64 = "", dcno = "";
    /**
     * Backing lists for the site photo and attached document recyclers. ApplyViewFunction clears
     * both before refilling them from the response, so the rows always match the last loaded
     * permit rather than accumulating across loads.
     */
    ArrayList<RecyclerData> myList = new ArrayList<>();
    ArrayList<RecyclerData1> myList1 = new ArrayList<>();
    String constructionName = "", siteName = "", endroseName1 = "";

    CharSequence[] options = {};
    /**
     * Reassigned to a fresh list for the daily checklists and again for the permit checklists, so
     * each SubmitedChecklistAdapter keeps its own list object. After a load with both kinds
     * present, the field points at the permit checklist entries.
     */
    ArrayList<GetSubmittedDaily.Permitlist> permitlists = new ArrayList<>();
    int listPosition = -1;

    EditText planno, locationpermit;
    SwipeRefreshLayout refresh;
    private PPEtypeAdapter ppeRecycler;
    TextView pperemarks;
    private SubmittedDailyCheckListCatAdapter safetyCheckListCatAdapter;
    String instruction;
    String approveInstruction;
    String endroseInstruction;
    Button assessnotapl1, assessnotapl, assessno1, assessno;

    /**
     * Answers of the six yes/no/not-applicable rows, two per stage: answer3 and answer4 for
     * assess, answer5 and answer6 for endorse, answer7 and answer8 for approval. The buttons store
     * 1 for yes, 2 for no and 0 for not applicable; as int fields they start at 0, so an untouched
     * row reads as not applicable and blocks that stage's save.
     */
    int answer3, answer4, answer5, answer6, answer7, answer8;

    private SiteLayoutAdapter mSiteLayoutAdapter;
    private RecyclerView mSiteLayoutView;
    ArrayList<SavePermitRequestModel.SafetyChecklist.Checklist> safetyChecklistArrayList = new ArrayList<>();
    ArrayList<Integer> sitelayout = new ArrayList<>();
    ArrayList<SavePermitRequestModel.SitePhoto> sitePhotos = new ArrayList<>();
    ArrayList<SavePermitRequestModel.AddDoc> addDocs = new ArrayList<>();
    ArrayList<Object> newset = new ArrayList<>();
    JSONObject jsondata;
    ImageView viewimage, viewimage1;
    ArrayList<SavePermitRequestModel.SafetyChecklist.Summary> summaries = new ArrayList<>();
    ArrayList<SavePermitRequestModel.LifingDatum.LiftingGearUsed> LiftingGearUsed = new ArrayList<>();
    ArrayList<SavePermitRequestModel.LifingDatum.CommunicationMode> CommunicationMode = new ArrayList<>();
    ArrayList<SavePermitRequestModel.workforce> work = new ArrayList<>();
    ArrayList<SavePermitRequestModel.workforce> workDataFinal = new ArrayList<>();
    ArrayList<SavePermitRequestModel.workforce> lift = new ArrayList<>();
    ArrayList<SavePermitRequestModel.workforce> liftFinal = new ArrayList<>();
    ArrayList<SavePermitRequestModel.SafetyChecklist> safetyChecklists = new ArrayList<>();
    String site = "", sitename = "";
    int siteId = -1;
    ArrayList<SavePermitRequestModel.LifingDatum> LifingDatum = new ArrayList<>();
    SavePermitRequestModel.LifingDatum lifingDatum = new SavePermitRequestModel.LifingDatum();
    private int currentStep = 0;
    private Set<String> precinctList = new HashSet<>();
    String endroseName = "", ApprovalName1 = "";
    Integer pos;

    Integer dailyid;

    private StickerBSFragment mStickerBSFragment;
    private StickerCloudFragment mStickerCloudFragment;
    private PhotoEditor mPhotoEditor;
    private PhotoEditorView mPhotoEditorView;
    private LoupeView mZoomView;

    /**
     * Runs in a fixed order: read the Intent extras, find every view, attach the listeners,
     * substitute the permit name into two instruction texts and only then call ApplyViewFunction,
     * whose response callback writes into views that must already be bound. The stage labels are
     * stamped with the current time here, at creation, while the request itself carries the time
     * of the save.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_view);


        StepView simpleStepView = (StepView) findViewById(R.id.step_view);


        Intent intent = getIntent();
        // A missing "id" or "MenStat" extra falls back to 0 and a missing "instruction" extra
        // gives null; id 0 is still sent to the server as the request id.
        id = intent.getIntExtra("id", 0);
        MenStat = intent.getIntExtra("MenStat", 0);
        instruction = intent.getStringExtra("instruction");
        // Two separate Utility instances: utility drives the progress bar for the load and for
        // every save and reject, utility1 the bar for signature uploads, so the two flows never
        // show and dismiss through the same object.
        utility = new Utility(ApplyViewActivity.this);
        utility1 = new Utility(ApplyViewActivity.this);

        dbHelper = DBHelper.getInstance(ApplyViewActivity.this);
        // The locally stored user row supplies the name in the header line, followed by today's
        // date in words; the stage labels below use the USERID preference instead.
        UserVO userVO = dbHelper.getUserEntry();

        TextView username_text = findViewById(R.id.username);
        username_text.setText(userVO.name + " | " + utility.getCurrentDateWords());

        assesname = findViewById(R.id.assesname);
        assessyes = findViewById(R.id.assessyes);
        assessno = findViewById(R.id.assessno);
        assessnotapl = findViewById(R.id.assessnotapl);
        assessyes1 = findViewById(R.id.assessyes1);
        assessno1 = findViewById(R.id.assessno1);
        assessnotapl1 = findViewById(R.id.assessnotapl1);
        imgcss = findViewById(R.id.imgcss);
        rejectAssess = findViewById(R.id.rejectAssess);
        assesscomments = findViewById(R.id.assesscomments);
        assesssave = findViewById(R.id.assesssave);
        site_layout = findViewById(R.id.site_layout);
        // USERID from preferences joined with " On " and the current time fills the assessor
        // label; the endorse, approval and notification labels below are built the same way, all
        // at creation time.
        assesname.setText(PreferenceConnector.readString(ApplyViewActivity.this, "USERID", "") + " On " + utility.getCurrentDateTimeLog());

        endrosepageinstruction = findViewById(R.id.endrosepageinstruction);

        endrsedataname = (TextView) findViewById(R.id.endrsedataname);
        endroseyes = findViewById(R.id.endroseyes);
        endroseno = findViewById(R.id.endroseno);
        endrosenotapl = findViewById(R.id.endrosenotapl);

        endroseyes1 = findViewById(R.id.endroseyes1);
        endroseno1 = findViewById(R.id.endroseno1);
        endrosenotapl1 = findViewById(R.id.endrosenotapl1);

        endrosecomments = findViewById(R.id.endrosecomments);
        imgcssendrose = findViewById(R.id.imgcssendrose);
        rejectEndrose = findViewById(R.id.rejectEndrose);
        endrosesave = findViewById(R.id.endrosesave);

        endrsedataname.setText(PreferenceConnector.readString(ApplyViewActivity.this, "USERID", "") + " On " + utility.getCurrentDateTimeLog());

        approvalinstructions = findViewById(R.id.approvalinstructions);
        imgcssApproval = findViewById(R.id.imgcssApproval);
        approvalyes = findViewById(R.id.approvalyes);
        aaprovalno = findViewById(R.id.aaprovalno);
        approvalnotapl = findViewById(R.id.approvalnotapl);

        approvalyes1 = findViewById(R.id.approvalyes1);
        approvalno1 = findViewById(R.id.approvalno1);
        approvalnotapl1 = findViewById(R.id.approvalnotapl1);
        approvalcomments = findViewById(R.id.approvalcomments);
        approvalsaveDATA = findViewById(R.id.approvalsaveDATA);
        approvaldata = (TextView) findViewById(R.id.approvaldata);
        approvalreject = findViewById(R.id.approvalreject);

        approvaldata.setText(PreferenceConnector.readString(ApplyViewActivity.this, "USERID", "") + " On " + utility.getCurrentDateTimeLog());

        imgcssnofify = findViewById(R.id.imgcssnofify);
        notificationinstructions = (TextView) findViewById(R.id.notificationinstructions);
        notifydatawsh = (TextView) findViewById(R.id.notifydatawsh);
        notificationsave = findViewById(R.id.notificationsave);

        notificationcomments = findViewById(R.id.notificationcomments);


        notifydatawsh.setText(PreferenceConnector.readString(ApplyViewActivity.this, "USERID", "") + " On " + utility.getCurrentDateTimeLog());

        ClsVerview = findViewById(R.id.ClsVerview);
        clsverBy = findViewById(R.id.clsverBy);
        clsverCmt = findViewById(R.id.clsverCmt);
        img_clsver = findViewById(R.id.img_clsver);
        clsverbtn = findViewById(R.id.clsverbtn);

        ClosureAppClick = findViewById(R.id.ClosureAppClick);
        ClsAppview = findViewById(R.id.ClsAppview);
        clsAppBy = findViewById(R.id.clsAppBy);
        clsAppCmt = findViewById(R.id.clsAppCmt);
        img_clsApp = findViewById(R.id.img_clsApp);
        clsAppbtn = findViewById(R.id.clsAppbtn);

        // Fresh list for the PPE rows; ApplyViewFunction clears and refills it only when the
        // loaded permit has PPE entries, and otherwise the PPE recycler gets no adapter.
        sitelayouts = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.recycler1);
        dcnopermit = (TextView) findViewById(R.id.dcnopermit);

        endrose_instruction = (TextView) findViewById(R.id.endrose_instruction);
        approval_instructions = (TextView) findViewById(R.id.approval_instructions);

        this.view = (TextView) findViewById(R.id.slctSubCheck);
        back = (ImageView) findViewById(R.id.back);


        StartTimeText = (TextView) findViewById(R.id.StartTimeText);
        liftingDate = (TextView) findViewById(R.id.liftingDate);
        EndTimeText = (TextView)findViewById(R.id.EndTimeText);

        img_css = (ImageView) findViewById(R.id.img_css);
        Decphoiv = (ImageView) findViewById(R.id.Decphoiv);
        Decphoiv_lift = (ImageView) findViewById(R.id.Decphoiv_lift);
        img_css_LIFTING = (ImageView) findViewById(R.id.img_css_LIFTING);

        // Starts empty so ApplyViewFunction can clear it safely before replacing it with the
        // safety checklist list from the response.
        Permitlist = new ArrayList<>();
        startDateTime = (ImageView) findViewById(R.id.startDateTime);
        startDateTime1 = (ImageView) findViewById(R.id.startDateTime1);
        Decpho = (LinearLayout)findViewById(R.id.Decpho);
        Decpho_lift = (LinearLayout)findViewById(R.id.Decpho_lift);
        area=findViewById(R.id.area);
        permitTypeName=findViewById(R.id.permitTypeName);
        pperemarks=findViewById(R.id.pperemarks);
        lifting=findViewById(R.id.lifting);
        parentLinearLayout1=findViewById(R.id.parent_linear_layout1);


        assessmentView=findViewById(R.id.assessmentView);
        locationpermit=findViewById(R.id.locationpermit);
        remarksGeneral=findViewById(R.id.remarksGeneral);
        sitelayoutsName=findViewById(R.id.sitelayoutsName);
        addmore4=findViewById(R.id.addmore4);
        upload=findViewById(R.id.upload);
        selfi=findViewById(R.id.selfi);
        sitelayoutsName1=findViewById(R.id.sitelayoutsName1);
        addDoc=findViewById(R.id.addDoc);
        upload1=findViewById(R.id.upload1);
        selfi1=findViewById(R.id.selfi1);
        permitremarks=findViewById(R.id.permitremarks);

        nameappln = (TextView)findViewById(R.id.nameappln);
        companyappln = (TextView)findViewById(R.id.companyappln);
        designationappln = (TextView)findViewById(R.id.designationappln);

        LIFTING_instructions = (TextView)findViewById(R.id.LIFTING_instructions);


        liftrade = findViewById(R.id.liftrade);
        planno = findViewById(R.id.planno);
        weightload = findViewById(R.id.weightload);
        liftingSpiiner = findViewById(R.id.liftingSpiiner);

        pre_yes = findViewById(R.id.pre_yes);
        pre_no = findViewById(R.id.pre_no);


        Lifting_Chain = findViewById(R.id.Lifting_Chain);
        Wire_Rope= findViewById(R.id.Wire_Rope);
        Webbing= findViewById(R.id.Webbing);
        Others= findViewById(R.id.Others);
        Walkie_Talkie= findViewById(R.id.Walkie_Talkie);
        Hand_Signals= findViewById(R.id.Hand_Signals);
        Visual= (CheckBox) findViewById(R.id.Visual);
        Othersmode= findViewById(R.id.Othersmode);
        Routine_Lift= findViewById(R.id.Routine_Lift);
        NonRoutine_Lift= findViewById(R.id.NonRoutine_Lift);


        Name_of_Crane = findViewById(R.id.Name_of_Crane);
        liftingincharge= findViewById(R.id.liftingincharge);
        rigger1= findViewById(R.id.rigger1);
        rigger2= findViewById(R.id.rigger2);


        home=findViewById(R.id.home);
        descriptionPermit =findViewById(R.id.descriptionPermit);
        descriptionLift=findViewById(R.id.descriptionLift);

        rejectedReason=findViewById(R.id.rejectedReason);
        revokedReason=findViewById(R.id.revokedReason);
        rejectedtimeby=findViewById(R.id.rejectedtimeby);
        Rejectedcomments=findViewById(R.id.Rejectedcomments);
        revokedbytime=findViewById(R.id.revokedbytime);
        Revokedcomments=findViewById(R.id.Revokedcomments);
        SafetychecklistRecycler = findViewById(R.id.SafetychecklistRecycler);
        safetyCheckListResponseModel = new SafetyCheckListResponseModel();
        // The safety checklist list does not take part in nested scrolling, so scroll gestures
        // inside it are left to the enclosing layout.
        SafetychecklistRecycler.setNestedScrollingEnabled(false);
        remarks_super = findViewById(R.id.remarks_super);
        siterecycler_view = (RecyclerView) findViewById(R.id.siterecycler_view);
        mRecyclerView1=(RecyclerView)findViewById(R.id.siterecycler_view1);
        mSiteLayoutView=findViewById(R.id.siteLayoutadd);

        WorkPermitTit = (TextView) findViewById(R.id.WorkPermitTit);

        datepick1 = (ImageView) findViewById(R.id.datepick1);
        StartTime2 = (ImageView) findViewById(R.id.StartTime2);
        EndTime3 = (ImageView) findViewById(R.id.EndTime3);
        datepicktext1 = (TextView) findViewById(R.id.datepicktext1);
        StartTimeText2 = (TextView) findViewById(R.id.StartTimeText2);
        AttachCheckRecycler = (RecyclerView) findViewById(R.id.AttachCheckRecycler);
        AttachDailyRecycler = (RecyclerView) findViewById(R.id.AttachDailyRecycler);
        noCHeck = (TextView) findViewById(R.id.noCHeck);
        noDailyCHeck = (TextView) findViewById(R.id.noDailyCHeck);
        attCheckRemark = (EditText) findViewById(R.id.attCheckRemark);

        addNewCheck = findViewById(R.id.addNewCheck);
        addNewDailyCheck = findViewById(R.id.addNewDailyCheck);

        assess_yes = (Button)findViewById(R.id.assess_yes);
        assess_no=(Button)findViewById(R.id.assess_no);
        assess_not_apl=(Button)findViewById(R.id.assess_not_apl);

        assess_yes1= (Button)findViewById(R.id.assess_yes1);
        assess_no1=(Button)findViewById(R.id.assess_no1);
        assess_not_apl1=(Button)findViewById(R.id.assess_not_apl1);

        StartEndrose = (TextView) findViewById(R.id.StartEndrose);

        endrose_yes = (Button)findViewById(R.id.endrose_yes);
        endrose_no=(Button)findViewById(R.id.endrose_no);
        endrose_not_apl=(Button)findViewById(R.id.endrose_not_apl);

        endrose_yes1= (Button)findViewById(R.id.endrose_yes1);
        endrose_no1=(Button)findViewById(R.id.endrose_no1);
        endrose_not_apl1=(Button)findViewById(R.id.endrose_not_apl1);
        endrose_comments=(TextView)findViewById(R.id.endrose_comments);

        img_cssEndrose= (ImageView) findViewById(R.id.img_cssEndrose);

        StartTimeTextApprove =  findViewById(R.id.StartTimeTextApprove);
        approval_yes =  findViewById(R.id.approval_yes);
        aaproval_no=findViewById(R.id.aaproval_no);
        approval_not_apl=findViewById(R.id.approval_not_apl);

        approval_yes1=findViewById(R.id.approval_yes1);
        approval_no1=findViewById(R.id.approval_no1);
        approval_not_apl1=findViewById(R.id.approval_not_apl1);
        approval_comments=findViewById(R.id.approval_comments);
        img_cssApprove= (ImageView) findViewById(R.id.img_cssApprove);
        approval_approve = (CheckBox)findViewById(R.id.approval_approve);
        approval_reject = (CheckBox)findViewById(R.id.approval_reject);



        StartTimeTextNotify =  findViewById(R.id.StartTimeTextNotify);
        notification_comments=findViewById(R.id.notification_comments);
        img_cssNotify= (ImageView) findViewById(R.id.img_cssNotify);
        checkAppln = (CheckBox)findViewById(R.id.checkAppln);
        nameappln = (TextView)findViewById(R.id.nameappln);
        companyappln = (TextView)findViewById(R.id.companyappln);
        designationappln= (TextView)findViewById(R.id.designationappln);

        img_cssAssess= (ImageView) findViewById(R.id.img_cssAssess);
        StartTimeTextAssess =  findViewById(R.id.StartTimeTextAssess);
        assess_comments=findViewById(R.id.assess_comments);
        ApplyView = findViewById(R.id.ApplyView);
        endroseview=findViewById(R.id.endroseview);
        approvalview=findViewById(R.id.approvalview);
        notifyview=findViewById(R.id.notifyview);
        permitNo = findViewById(R.id.permitNo);

        applyClick=findViewById(R.id.applyClick);
        assesClick=findViewById(R.id.assesClick);
        endoClick=findViewById(R.id.endoClick);
        appClick=findViewById(R.id.appClick);
        NotiClick=findViewById(R.id.NotiClick);
        ClosureVerClick=findViewById(R.id.ClosureVerClick);

        next=findViewById(R.id.next);

        waitingassess = findViewById(R.id.waitingassess);
        waitingendorse=findViewById(R.id.waitingendorse);
        waitingApproval=findViewById(R.id.waitingApproval);
        waitingnotify=findViewById(R.id.waitingnotify);

        WAITINGFORASSESS=findViewById(R.id.WAITINGFORASSESS);
        WAITINGFORENDORSE=findViewById(R.id.WAITINGFORENDORSE);
        WAITINGFORAPPROVAL=findViewById(R.id.WAITINGFORAPPROVAL);
        WAITINGFORNOTIFICATION=findViewById(R.id.WAITINGFORNOTIFICATION);



        // Opens the rejection reason dialog; the reject request itself is sent only after the user
        // enters a non-blank reason there and taps OK.
        rejectAssess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RejectAssess();
            }
        });

        // Tapping the assessment signature image opens the signature pad; saving it uploads the
        // drawing and, on success, overwrites the shared SignatureBase64.
        imgcss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSignatureassess();
            }
        });

        // Yes on the first assess row: green for yes, pink for the other two, then answer3 = 1.
        // MULTIPLY blends the colour into the existing background instead of replacing it.
        assessyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                assessyes.getBackground().setColorFilter(assessyes.getContext().getResources()
                        .getColor(R.color.green), PorterDuff.Mode.MULTIPLY);
                assessno.getBackground().setColorFilter(assessno.getContext().getResources()
                        .getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                assessnotapl.getBackground().setColorFilter(assessnotapl.getContext().getResources()
                        .getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);


                answer3 = 1;
            }
        });

        // No on the first assess row: red for no, pink for the others, answer3 = 2, which makes
        // the assess save refuse.
        assessno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                assessyes.getBackground().setColorFilter(assessyes.getContext().getResources()
                        .getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                assessno.getBackground().setColorFilter(assessno.getContext().getResources()
                        .getColor(R.color.red), PorterDuff.Mode.MULTIPLY);
                assessnotapl.getBackground().setColorFilter(assessnotapl.getContext().getResources()
                        .getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                answer3 = 2;
            }
        });
        // Not applicable on the first assess row: grey tint and answer3 = 0, the same value the
        // field has before any tap, so this also blocks the save.
        assessnotapl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                assessyes.getBackground().setColorFilter(assessyes.getContext().getResources()
                        .getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                assessno.getBackground().setColorFilter(assessno.getContext().getResources()
                        .getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                assessnotapl.getBackground().setColorFilter(assessnotapl.getContext().getResources()
                        .getColor(R.color.grey), PorterDuff.Mode.MULTIPLY);
                answer3 = 0;
            }
        });

        // Second assess row, same three-way pattern stored in answer4: 1 with green yes, 2 with
        // red no, 0 with grey not applicable.
        assessyes1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                assessyes1.getBackground().setColorFilter(assessyes1.getContext().getResources()
                        .getColor(R.color.green), PorterDuff.Mode.MULTIPLY);
                assessno1.getBackground().setColorFilter(assessno1.getContext().getResources()
                        .getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                assessnotapl1.getBackground().setColorFilter(assessnotapl1.getContext().getResources()
                        .getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);


                answer4 = 1;
            }
        });

        // No on the second assess row sets answer4 = 2; the tints follow the first row's pattern.
        assessno1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                assessyes1.getBackground().setColorFilter(assessyes1.getContext().getResources()
                        .getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                assessno1.getBackground().setColorFilter(assessno1.getContext().getResources()
                        .getColor(R.color.red), PorterDuff.Mode.MULTIPLY);
                assessnotapl1.getBackground().setColorFilter(assessnotapl1.getContext().getResources()
                        .getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                answer4 = 2;
            }
        });
        // Not applicable on the second assess row resets answer4 to 0.
        assessnotapl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                assessyes1.getBackground().setColorFilter(assessyes1.getContext().getResources()
                        .getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                assessno1.getBackground().setColorFilter(assessno1.getContext().getResources()
                        .getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                assessnotapl1.getBackground().setColorFilter(assessnotapl1.getContext().getResources()
                        .getColor(R.color.grey), PorterDuff.Mode.MULTIPLY);
                answer4 = 0;
            }
        });
        // Example: answer3 = 1 and answer4 = 0 fails the test and shows "Not Allowed"; 1 and 1
        // calls InsertAssess, which posts status 2. The single & evaluates both comparisons but
        // gives the same result as && here.
        assesssave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving is allowed only when both checklist answers are "yes"
                if (answer3 == 1 & answer4 == 1) {

                    InsertAssess();
                }else{
                    Toast.makeText(ApplyViewActivity.this, "Not Allowed", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Back, home and next all call onBackPressed; none of them saves, so answers chosen on
        // this screen but not yet posted are lost.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // This class does not override onBackPressed, so home takes the same default back handling
        // as the back arrow.
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // next is hidden or shown by ApplyViewFunction and WaitingForProcess; when visible it
        // leaves the screen exactly like back.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Each section header toggles its body between VISIBLE and GONE and swaps the right-hand
        // drawable, plus_expand when collapsed and minus when expanded; the choice is made from
        // the body's visibility at the moment of the tap.
        applyClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ApplyView.getVisibility() == View.VISIBLE) {
                    ApplyView.setVisibility(View.GONE);
                    applyClick.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus_expand, 0);

                } else {
                    applyClick.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
                    ApplyView.setVisibility(View.VISIBLE);
                }
            }
        });

        // Assessment header; ApplyViewFunction hides this header entirely when the permit has no
        // assessment details, so the toggle is reachable only for assessed permits.
        assesClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (assessmentView.getVisibility() == View.VISIBLE) {
                    assessmentView.setVisibility(View.GONE);
                    assesClick.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus_expand, 0);

                } else {
                    assesClick.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
                    assessmentView.setVisibility(View.VISIBLE);
                }
            }
        });

        // Endorsement header; hidden by ApplyViewFunction when there are no endorsement details.
        endoClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (endroseview.getVisibility() == View.VISIBLE) {
                    endroseview.setVisibility(View.GONE);
                    endoClick.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus_expand, 0);

                } else {
                    endoClick.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
                    endroseview.setVisibility(View.VISIBLE);
                }
            }
        });


        // Approval header; hidden by ApplyViewFunction when there are no approval details.
        appClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (approvalview.getVisibility() == View.VISIBLE) {
                    approvalview.setVisibility(View.GONE);
                    appClick.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus_expand, 0);

                } else {
                    appClick.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
                    approvalview.setVisibility(View.VISIBLE);
                }
            }
        });


        // Notification header; hidden by ApplyViewFunction when there is no notification data.
        NotiClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (notifyview.getVisibility() == View.VISIBLE) {
                    NotiClick.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus_expand, 0);
                    notifyview.setVisibility(View.GONE);
                } else {
                    NotiClick.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
                    notifyview.setVisibility(View.VISIBLE);}

            }
        });


        // Closure verification header; ApplyViewFunction decides from IsClosureAssessor and
        // MenStat whether it is shown at all.
        ClosureVerClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClsVerview.getVisibility() == View.VISIBLE) {
                    ClosureVerClick.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus_expand, 0);
                    ClsVerview.setVisibility(View.GONE);
                } else {
                    ClosureVerClick.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
                    ClsVerview.setVisibility(View.VISIBLE);}

            }
        });


        // Closure approval header; ApplyViewFunction decides from IsClosureApprovalPm and MenStat
        // whether it is shown at all.
        ClosureAppClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClsAppview.getVisibility() == View.VISIBLE) {
                    ClosureAppClick.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus_expand, 0);
                    ClsAppview.setVisibility(View.GONE);
                } else {
                    ClosureAppClick.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
                    ClsAppview.setVisibility(View.VISIBLE);}

            }
        });


        // The waiting headers toggle the same way. ApplyViewFunction may already have expanded the
        // panel matching the user's PerLev, so the first tap on that header collapses it.
        WAITINGFORASSESS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (waitingassess.getVisibility() == View.VISIBLE) {
                    waitingassess.setVisibility(View.GONE);
                    WAITINGFORASSESS.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus_expand, 0);

                } else {
                    WAITINGFORASSESS.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
                    waitingassess.setVisibility(View.VISIBLE);
                }
            }
        });

        // Waiting-for-endorse header, expanded at load for PerLev "2".
        WAITINGFORENDORSE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (waitingendorse.getVisibility() == View.VISIBLE) {
                    waitingendorse.setVisibility(View.GONE);
                    WAITINGFORENDORSE.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus_expand, 0);

                } else {
                    WAITINGFORENDORSE.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
                    waitingendorse.setVisibility(View.VISIBLE);
                }
            }
        });

        // Waiting-for-approval header, expanded at load for PerLev "3"; here the body's visibility
        // is set before the icon, the reverse of the other handlers, with the same end result.
        WAITINGFORAPPROVAL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (waitingApproval.getVisibility() == View.VISIBLE) {
                    waitingApproval.setVisibility(View.GONE);
                    WAITINGFORAPPROVAL.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus_expand, 0);

                } else {
                    waitingApproval.setVisibility(View.VISIBLE);
                    WAITINGFORAPPROVAL.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);

                }
            }
        });


        // Waiting-for-notification header, expanded by WaitingForProcess for PerLev "4" when the
        // status contains "4".
        WAITINGFORNOTIFICATION.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (waitingnotify.getVisibility() == View.VISIBLE) {
                    waitingnotify.setVisibility(View.GONE);
                    WAITINGFORNOTIFICATION.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus_expand, 0);

                } else {
                    waitingnotify.setVisibility(View.VISIBLE);
                    WAITINGFORNOTIFICATION.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);

                }
            }
        });


        // Opens the endorse signature pad; a successful upload from it replaces the
        // SignatureBase64 that every stage sends.
        imgcssendrose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSignatureENDORSE();
            }
        });


        // Yes on the first endorse row sets answer5 = 1, green for yes and pink for the others.
        endroseyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                endroseyes.getBackground().setColorFilter(endroseyes.getContext().getResources()
                        .getColor(R.color.green), PorterDuff.Mode.MULTIPLY);
                endroseno.getBackground().setColorFilter(endroseno.getContext().getResources()
                        .getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                endrosenotapl.getBackground().setColorFilter(endrosenotapl.getContext().getResources()
                        .getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);


                answer5 = 1;
            }
        });

        // No on the first endorse row sets answer5 = 2 and tints the no button red.
        endroseno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endroseyes.getBackground().setColorFilter(endroseyes.getContext().getResources()
                        .getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                endroseno.getBackground().setColorFilter(endroseno.getContext().getResources()
                        .getColor(R.color.red), PorterDuff.Mode.MULTIPLY);
                endrosenotapl.getBackground().setColorFilter(endrosenotapl.getContext().getResources()
                        .getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                answer5 = 2;
            }
        });
        // Not applicable on the first endorse row sets answer5 = 0 with a grey tint.
        endrosenotapl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                endroseyes.getBackground().setColorFilter(endroseyes.getContext().getResources()
                        .getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                endroseno.getBackground().setColorFilter(endroseno.getContext().getResources()
                        .getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                endrosenotapl.getBackground().setColorFilter(endrosenotapl.getContext().getResources()
                        .getColor(R.color.grey), PorterDuff.Mode.MULTIPLY);
                answer5 = 0;
            }
        });

        // Second endorse row, same pattern stored in answer6: 1 for yes.
        endroseyes1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                endroseyes1.getBackground().setColorFilter(endroseyes1.getContext().getResources()
                        .getColor(R.color.green), PorterDuff.Mode.MULTIPLY);
                endroseno1.getBackground().setColorFilter(endroseno1.getContext().getResources()
                        .getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                endrosenotapl1.getBackground().setColorFilter(endrosenotapl1.getContext().getResources()
                        .getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);


                answer6 = 1;
            }
        });

        // No on the second endorse row sets answer6 = 2.
        endroseno1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endroseyes1.getBackground().setColorFilter(endroseyes1.getContext().getResources()
                        .getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                endroseno1.getBackground().setColorFilter(endroseno1.getContext().getResources()
                        .getColor(R.color.red), PorterDuff.Mode.MULTIPLY);
                endrosenotapl1.getBackground().setColorFilter(endrosenotapl1.getContext().getResources()
                        .getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                answer6 = 2;
            }
        });

        // Not applicable on the second endorse row sets answer6 = 0.
        endrosenotapl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endroseyes1.getBackground().setColorFilter(endroseyes1.getContext().getResources()
                        .getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                endroseno1.getBackground().setColorFilter(endroseno1.getContext().getResources()
                        .getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                endrosenotapl1.getBackground().setColorFilter(endrosenotapl1.getContext().getResources()
                        .getColor(R.color.grey), PorterDuff.Mode.MULTIPLY);
                answer6 = 0;
            }
        });


        // Example: yes then not applicable gives answer5 = 1 and answer6 = 0, which is refused
        // with "Not allowed"; 1 and 1 calls InsertEndrose, which posts status 3.
        endrosesave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answer5 == 1 & answer6 == 1) {
                    InsertEndrose();
                } else {
                    Toast.makeText(ApplyViewActivity.this, "Not allowed", Toast.LENGTH_SHORT).show();
                }
            }

        });

        // Opens the reason dialog for an endorse-stage rejection; no answers are required before
        // rejecting.
        rejectEndrose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RejectEndrose();
            }

        });


        // Opens the approval signature pad; its upload also writes the shared SignatureBase64.
        imgcssApproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSignatureApproval();
            }
        });

        // Yes on the first approval row sets answer7 = 1. The no button's field is named
        // aaprovalno.
        approvalyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                approvalyes.getBackground().setColorFilter(approvalyes.getContext().getResources()
                        .getColor(R.color.green), PorterDuff.Mode.MULTIPLY);
                aaprovalno.getBackground().setColorFilter(aaprovalno.getContext().getResources()
                        .getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                approvalnotapl.getBackground().setColorFilter(approvalnotapl.getContext().getResources()
                        .getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);


                answer7 = 1;
            }
        });

        // No on the first approval row sets answer7 = 2.
        aaprovalno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                approvalyes.getBackground().setColorFilter(approvalyes.getContext().getResources()
                        .getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                aaprovalno.getBackground().setColorFilter(aaprovalno.getContext().getResources()
                        .getColor(R.color.red), PorterDuff.Mode.MULTIPLY);
                approvalnotapl.getBackground().setColorFilter(approvalnotapl.getContext().getResources()
                        .getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                answer7 = 2;
            }
        });
        // Not applicable on the first approval row sets answer7 = 0.
        approvalnotapl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                approvalyes.getBackground().setColorFilter(approvalyes.getContext().getResources()
                        .getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                aaprovalno.getBackground().setColorFilter(aaprovalno.getContext().getResources()
                        .getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                approvalnotapl.getBackground().setColorFilter(approvalnotapl.getContext().getResources()
                        .getColor(R.color.grey), PorterDuff.Mode.MULTIPLY);
                answer7 = 0;
            }
        });

        // Second approval row, stored in answer8: yes sets 1.
        approvalyes1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                approvalyes1.getBackground().setColorFilter(approvalyes1.getContext().getResources()
                        .getColor(R.color.green), PorterDuff.Mode.MULTIPLY);
                approvalno1.getBackground().setColorFilter(approvalno1.getContext().getResources()
                        .getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                approvalnotapl1.getBackground().setColorFilter(approvalnotapl1.getContext().getResources()
                        .getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);


                answer8 = 1;
            }
        });

        // No on the second approval row sets answer8 = 2.
        approvalno1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                approvalyes1.getBackground().setColorFilter(approvalyes1.getContext().getResources()
                        .getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                approvalno1.getBackground().setColorFilter(approvalno1.getContext().getResources()
                        .getColor(R.color.red), PorterDuff.Mode.MULTIPLY);
                approvalnotapl1.getBackground().setColorFilter(approvalnotapl1.getContext().getResources()
                        .getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                answer8 = 2;
            }
        });

        // Not applicable on the second approval row sets answer8 = 0.
        approvalnotapl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                approvalyes1.getBackground().setColorFilter(approvalyes1.getContext().getResources()
                        .getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                approvalno1.getBackground().setColorFilter(approvalno1.getContext().getResources()
                        .getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                approvalnotapl1.getBackground().setColorFilter(approvalnotapl1.getContext().getResources()
                        .getColor(R.color.grey), PorterDuff.Mode.MULTIPLY);
                answer8 = 0;
            }
        });


        // Example: answer7 = 2 and answer8 = 1 is refused with a toast; only 1 and 1 reaches
        // InsertApproval, which posts status 4.
        approvalsaveDATA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answer7 == 1 & answer8 == 1) {
                    InsertApproval();
                } else {
                    Toast.makeText(ApplyViewActivity.this, "Not allowed", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // Opens the reason dialog for an approval-stage rejection.
        approvalreject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RejectApproval();
            }
        });

        // Opens the notification signature pad.
        imgcssnofify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSignatureNotify();
            }
        });


        // Opens the closure verification signature pad; ApplyViewFunction disables this image once
        // the verification is recorded, and a disabled view receives no clicks.
        img_clsver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSignatureClsVer();
            }
        });

        // Opens the closure approval signature pad; disabled the same way once the closure
        // approval is recorded.
        img_clsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSignatureClsApp();
            }
        });

        // The notification stage has no answer rows to check, so save posts at once with status 5.
        notificationsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InsertNotification();
            }
        });

        // Posts closure verification with status 7; ApplyViewFunction hides this button once the
        // verification is recorded.
        clsverbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InsertCaseClsVer();
            }
        });


        // Posts closure approval with status 8; hidden once the closure approval is recorded.
        clsAppbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InsertCaseClsApp();
            }
        });

        // Every occurrence of the literal PERMITNAME in the endorse page instruction text is
        // replaced by the instruction extra. The endorse and approval instruction views filled
        // later use EndPERMITNAME and AppPERMITNAME and take the permit type from the server
        // instead.
        endroseName1 = endrosepageinstruction.getText().toString();
        String replacesend= endroseName1.replace("PERMITNAME", instruction);
        endrosepageinstruction.setText(replacesend);

        // Same substitution for the approval page instruction text, also from the instruction
        // extra.
        ApprovalName1 = approvalinstructions.getText().toString();
        String replaceapp= ApprovalName1.replace("PERMITNAME", instruction);
        approvalinstructions.setText(replaceapp);

        // Loading comes last so that every view the response callback writes to has already been
        // found and every listener attached.
        ApplyViewFunction();
    }

    /**
     * Posts the notification step: one ApprDetail with the notification comment, the last uploaded
     * signature path and 0 for both answers, plus request id, project 1, the PerLev approval
     * level, the numeric user id and U_Code from preferences, the current time and an empty
     * rejected comment.
     */
    private void InsertNotification() {
        ApiInterface ai = networkClass.callretrofit(this).create(ApiInterface.class);
        try {
            // Offline, only a toast is shown; no progress bar is opened and nothing is sent.
            if (NetworkClass.isNetworkAvailable(this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Saving....");
                CssSaveDataRequestModel model = new CssSaveDataRequestModel();
                List<CssSaveDataRequestModel.ApprDetail> list = new ArrayList<>();
                // The comment is read from the box at the moment of the tap, and SignatureBase64
                // holds whatever the last successful upload returned.
                list.add(new CssSaveDataRequestModel.ApprDetail(notificationcomments.getText().toString(), SignatureBase64, 0, 0));
                model.setRequestid(id);
                model.setProjectId(1);
                // Integer.valueOf throws NumberFormatException when PerLev or UserId_code is
                // missing, read as an empty string, or not numeric. The catch below then records
                // the exception to Crashlytics and closes the progress bar already shown, and no
                // request is sent.
                model.setApprovallevel(Integer.valueOf(PreferenceConnector.readString(ApplyViewActivity.this, "PerLev", "")));
                model.setUserid(Integer.valueOf(PreferenceConnector.readString(ApplyViewActivity.this, "UserId_code", "")));
                model.setUser_Code(PreferenceConnector.readString(ApplyViewActivity.this, "U_Code", ""));
                // 5 is what this screen sends for the notification step; the other actions send 2
                // for assess, 3 for endorse, 4 for approval, 7 for closure verification, 8 for
                // closure approval and 0 for any rejection.
                model.setStatus(5);
                model.setUser_Code(PreferenceConnector.readString(ApplyViewActivity.this, "U_Code", ""));
                model.setApprovedDate(utility.getCurrentDateTimeLog());
                model.setApprDetails(list);
                model.setRejectedcomment("");
                // enqueue runs the call asynchronously, and Retrofit on Android delivers the
                // callback on the main thread, so the handlers below can touch views and start
                // activities directly.
                Call<CssActivityResponseModel> call = ai.CssActivitySaveResponsenew(model);
                Log.e("saveRequest", new Gson().toJson(model));
                call.enqueue(new Callback<CssActivityResponseModel>() {
                    @Override
                    public void onResponse(Call<CssActivityResponseModel> call, final Response<CssActivityResponseModel> response) {
                        Log.e("success_dailyChecklist", new Gson().toJson(response.body()));
                        // Only an HTTP success whose body reports a true status leaves the screen;
                        // a false status or an HTTP error shows a message, closes the bar and
                        // keeps the user here so the save can be retried.
                        if (response.isSuccessful()) {
                            if (response.body().getStatus()) {
                                Intent intent = new Intent(ApplyViewActivity.this, NewDashBoard.class);
                                // NEW_TASK together with CLEAR_TASK discards the whole back stack,
                                // this screen included, so back from the dashboard cannot return
                                // to the permit that was just saved.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                Utility.showErrorMessage(ApplyViewActivity.this, response.body().getMessage());
                                utility.dismissProgressBar();
                            } else {
                                Utility.showErrorMessage(ApplyViewActivity.this, "No Datas Found");
                                utility.dismissProgressBar();
                            }
                        } else {
                            Utility.showErrorMessage(ApplyViewActivity.this, "No Datas Found");
                            utility.dismissProgressBar();
                        }
                    }

                    @Override
                    public void onFailure(Call<CssActivityResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        Log.e("DailyCheckListFailure", "" + t.getMessage());
                        Toast.makeText(ApplyViewActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Covers only exceptions raised before enqueue returns, such as the number parsing
            // above; the callbacks run later, outside this try.
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }
    /**
     * Same request shape as InsertNotification, with the closure verification comment box as the
     * text and status 7. It is called only from clsverbtn, which ApplyViewFunction hides once
     * IsClosureAssessor is 2.
     */
    private void InsertCaseClsVer() {
        ApiInterface ai = networkClass.callretrofit(this).create(ApiInterface.class);
        try {
            if (NetworkClass.isNetworkAvailable(this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Saving....");
                CssSaveDataRequestModel model = new CssSaveDataRequestModel();
                List<CssSaveDataRequestModel.ApprDetail> list = new ArrayList<>();
                // Both answer slots go out as 0; the signature is the latest successful upload,
                // normally from the closure verification pad if that was the last one saved.
                list.add(new CssSaveDataRequestModel.ApprDetail(clsverCmt.getText().toString(), SignatureBase64, 0, 0));
                model.setRequestid(id);
                model.setProjectId(1);
                model.setApprovallevel(Integer.valueOf(PreferenceConnector.readString(ApplyViewActivity.this, "PerLev", "")));
                model.setUserid(Integer.valueOf(PreferenceConnector.readString(ApplyViewActivity.this, "UserId_code", "")));
                model.setUser_Code(PreferenceConnector.readString(ApplyViewActivity.this, "U_Code", ""));
                // 7 marks closure verification; the response handling below matches the other save
                // calls.
                model.setStatus(7);
                model.setUser_Code(PreferenceConnector.readString(ApplyViewActivity.this, "U_Code", ""));
                model.setApprovedDate(utility.getCurrentDateTimeLog());
                model.setApprDetails(list);
                model.setRejectedcomment("");
                Call<CssActivityResponseModel> call = ai.CssActivitySaveResponsenew(model);
                Log.e("saveRequest", new Gson().toJson(model));
                call.enqueue(new Callback<CssActivityResponseModel>() {
                    @Override
                    public void onResponse(Call<CssActivityResponseModel> call, final Response<CssActivityResponseModel> response) {
                        Log.e("success_dailyChecklist", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (response.body().getStatus()) {
                                Intent intent = new Intent(ApplyViewActivity.this, NewDashBoard.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                Utility.showErrorMessage(ApplyViewActivity.this, response.body().getMessage());
                                utility.dismissProgressBar();
                            } else {
                                Utility.showErrorMessage(ApplyViewActivity.this, "No Datas Found");
                                utility.dismissProgressBar();
                            }
                        } else {
                            Utility.showErrorMessage(ApplyViewActivity.this, "No Datas Found");
                            utility.dismissProgressBar();
                        }
                    }

                    @Override
                    public void onFailure(Call<CssActivityResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        Log.e("DailyCheckListFailure", "" + t.getMessage());
                        Toast.makeText(ApplyViewActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }
    /**
     * Same request shape again, with the closure approval comment box as the text and status 8. It
     * is called only from clsAppbtn, which ApplyViewFunction hides once IsClosureApprovalPm is 2.
     */
    private void InsertCaseClsApp() {
        ApiInterface ai = networkClass.callretrofit(this).create(ApiInterface.class);
        try {
            if (NetworkClass.isNetworkAvailable(this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Saving....");
                CssSaveDataRequestModel model = new CssSaveDataRequestModel();
                List<CssSaveDataRequestModel.ApprDetail> list = new ArrayList<>();
                list.add(new CssSaveDataRequestModel.ApprDetail(clsAppCmt.getText().toString(), SignatureBase64, 0, 0));
                model.setRequestid(id);
                model.setProjectId(1);
                model.setApprovallevel(Integer.valueOf(PreferenceConnector.readString(ApplyViewActivity.this, "PerLev", "")));
                model.setUserid(Integer.valueOf(PreferenceConnector.readString(ApplyViewActivity.this, "UserId_code", "")));
                model.setUser_Code(PreferenceConnector.readString(ApplyViewActivity.this, "U_Code", ""));
                // 8 marks closure approval.
                model.setStatus(8);
                model.setUser_Code(PreferenceConnector.readString(ApplyViewActivity.this, "U_Code", ""));
                model.setApprovedDate(utility.getCurrentDateTimeLog());
                model.setApprDetails(list);
                model.setRejectedcomment("");
                Call<CssActivityResponseModel> call = ai.CssActivitySaveResponsenew(model);
                Log.e("saveRequest", new Gson().toJson(model));
                call.enqueue(new Callback<CssActivityResponseModel>() {
                    @Override
                    public void onResponse(Call<CssActivityResponseModel> call, final Response<CssActivityResponseModel> response) {
                        Log.e("success_dailyChecklist", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (response.body().getStatus()) {
                                Intent intent = new Intent(ApplyViewActivity.this, NewDashBoard.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                Utility.showErrorMessage(ApplyViewActivity.this, response.body().getMessage());
                                utility.dismissProgressBar();
                            } else {
                                Utility.showErrorMessage(ApplyViewActivity.this, "No Datas Found");
                                utility.dismissProgressBar();
                            }
                        } else {
                            Utility.showErrorMessage(ApplyViewActivity.this, "No Datas Found");
                            utility.dismissProgressBar();
                        }
                    }

                    @Override
                    public void onFailure(Call<CssActivityResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        Log.e("DailyCheckListFailure", "" + t.getMessage());
                        Toast.makeText(ApplyViewActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }

    /**
     * Shows the shared signature layout in a platform AlertDialog. Finishing a stroke enables save
     * and clear, clearing disables them. Save puts the bitmap on the notification image, writes it
     * to NewSig.jpg in the app's files directory and uploads that file; the dialog closes without
     * waiting for the upload.
     */
    private void selectSignatureNotify() {
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("Signature");
        View signatureLayout = LayoutInflater.from(this).inflate(R.layout.signature_layout, null);
        final SignaturePad signaturePad = signatureLayout.findViewById(R.id.signaturePad);
        final Button saveButton = signatureLayout.findViewById(R.id.saveButton);
        final Button clearButton = signatureLayout.findViewById(R.id.clearButton);
        builder.setView(signatureLayout);
        final android.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // onSigned fires after a stroke is completed and onClear after the pad is emptied, so the
        // buttons' enabled state follows whether the pad holds a drawing.
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
                //Event triggered when the pad is touched
            }

            @Override
            public void onSigned() {
                saveButton.setEnabled(true);
                clearButton.setEnabled(true);
            }

            @Override
            public void onClear() {
                saveButton.setEnabled(false);
                clearButton.setEnabled(false);
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getSignatureBitmap renders the pad's current drawing; the same bitmap is both
                // displayed and written to disk.
                Bitmap signatureBitmap = signaturePad.getSignatureBitmap();
                imgcssnofify.setImageBitmap(signatureBitmap);
                // Every signature dialog writes to the same NewSig.jpg, so each save replaces
                // whatever the previous save left there.
                ContextWrapper wrapper = new ContextWrapper(getApplicationContext());
                File file = wrapper.getFilesDir();
                file = new File(file, "NewSig" + ".jpg");
                File file1 = utility.saveImageFromBitmap(ApplyViewActivity.this, signatureBitmap, file);
                // The project id part is the literal "1", the permit part is the request id as
                // text and the user part is UserId_code from preferences.
                saveSignAndUserIMg("1", "" + id, PreferenceConnector.readString(ApplyViewActivity.this, "UserId_code", ""), file1);
                // Dismissal does not wait for the upload; SignatureBase64 changes only later, in
                // the upload callback, so a stage save pressed during the upload still sends the
                // previous value.
                alertDialog.dismiss();
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the pad triggers onClear above, which disables both buttons until a new
                // stroke is drawn.
                signaturePad.clear();
            }
        });


    }

    /**
     * Same flow as selectSignatureNotify, but the drawing is shown on img_clsver.
     * ApplyViewFunction disables img_clsver once the verification is recorded, so this pad opens
     * only while that step is pending.
     */
    private void selectSignatureClsVer() {
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("Signature");
        View signatureLayout = LayoutInflater.from(this).inflate(R.layout.signature_layout, null);
        final SignaturePad signaturePad = signatureLayout.findViewById(R.id.signaturePad);
        final Button saveButton = signatureLayout.findViewById(R.id.saveButton);
        final Button clearButton = signatureLayout.findViewById(R.id.clearButton);
        builder.setView(signatureLayout);
        final android.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
                //Event triggered when the pad is touched
            }

            @Override
            public void onSigned() {
                saveButton.setEnabled(true);
                clearButton.setEnabled(true);
            }

            @Override
            public void onClear() {
                saveButton.setEnabled(false);
                clearButton.setEnabled(false);
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap signatureBitmap = signaturePad.getSignatureBitmap();
                // Shown locally first, then saved and uploaded; the local image changes even if
                // the upload later fails.
                img_clsver.setImageBitmap(signatureBitmap);
                ContextWrapper wrapper = new ContextWrapper(getApplicationContext());
                File file = wrapper.getFilesDir();
                file = new File(file, "NewSig" + ".jpg");
                File file1 = utility.saveImageFromBitmap(ApplyViewActivity.this, signatureBitmap, file);
                saveSignAndUserIMg("1", "" + id, PreferenceConnector.readString(ApplyViewActivity.this, "UserId_code", ""), file1);
                alertDialog.dismiss();
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signaturePad.clear();
            }
        });


    }

    /**
     * Same flow for the closure approval pad, with the drawing shown on img_clsApp, which
     * ApplyViewFunction disables once the closure approval is recorded.
     */
    private void selectSignatureClsApp() {
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("Signature");
        View signatureLayout = LayoutInflater.from(this).inflate(R.layout.signature_layout, null);
        final SignaturePad signaturePad = signatureLayout.findViewById(R.id.signaturePad);
        final Button saveButton = signatureLayout.findViewById(R.id.saveButton);
        final Button clearButton = signatureLayout.findViewById(R.id.clearButton);
        builder.setView(signatureLayout);
        final android.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
                //Event triggered when the pad is touched
            }

            @Override
            public void onSigned() {
                saveButton.setEnabled(true);
                clearButton.setEnabled(true);
            }

            @Override
            public void onClear() {
                saveButton.setEnabled(false);
                clearButton.setEnabled(false);
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap signatureBitmap = signaturePad.getSignatureBitmap();
                // The displayed image updates before the upload result is known.
                img_clsApp.setImageBitmap(signatureBitmap);
                ContextWrapper wrapper = new ContextWrapper(getApplicationContext());
                File file = wrapper.getFilesDir();
                file = new File(file, "NewSig" + ".jpg");
                File file1 = utility.saveImageFromBitmap(ApplyViewActivity.this, signatureBitmap, file);
                saveSignAndUserIMg("1", "" + id, PreferenceConnector.readString(ApplyViewActivity.this, "UserId_code", ""), file1);
                alertDialog.dismiss();
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signaturePad.clear();
            }
        });


    }

    /**
     * Loads the permit in one request and fills the screen from the first entry of
     * getPermitRequestList; later entries are ignored. Most sections follow one shape: data
     * present means show it read-only, missing means hide the header and body. The order matters,
     * since later blocks undo visibility set by earlier ones.
     */
    private void ApplyViewFunction() {
        try {
            // The body carries requestid, User_Code and projetId 1. If building it failed,
            // jsondata would keep its previous value, null on the first load, and the toString
            // call below would throw into the outer catch.
            jsondata = new JSONObject().put("requestid", id)
                    .put("User_Code", PreferenceConnector.readString(ApplyViewActivity.this, "U_Code", ""))
                    .put("projetId",1);
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException ex) {
            Log.e("Json Format Exception :", "" + ex);
        }
        ApiInterface jsonPostService = networkClass.callretrofit(ApplyViewActivity.this).create(ApiInterface.class);
        try {
            // Offline, a toast is shown and nothing on the screen is filled.
            if (NetworkClass.isNetworkAvailable(ApplyViewActivity.this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Loading....");
                // All view updates happen in this callback on the main thread, after onCreate has
                // returned.
                jsonPostService.SubmittedFullResponse(jsondata.toString()).enqueue(new Callback<SubmittedFullResponseModel>() {
                    @Override
                    public void onResponse(Call<SubmittedFullResponseModel> call, final Response<SubmittedFullResponseModel> response) {
                        Log.e("success_dailyChecklist", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            // An empty list shows "No Checklist found" and leaves every view as
                            // the layout defines it.
                            if (response.body().getPermitRequestList().size() > 0) {
                                // These two views use their own placeholders, EndPERMITNAME and
                                // AppPERMITNAME, replaced with the permit type from the server;
                                // the results are also kept in endroseInstruction and
                                // approveInstruction.
                                String InstruesctionEndorse = endrose_instruction.getText().toString();
                                String Instruesction = approval_instructions.getText().toString();
                                endroseInstruction = InstruesctionEndorse.replace("EndPERMITNAME", response.body().getPermitRequestList().get(0).getPermitType());
                                approveInstruction = Instruesction.replace("AppPERMITNAME", response.body().getPermitRequestList().get(0).getPermitType());
                                endrose_instruction.setText(endroseInstruction);
                                approval_instructions.setText(approveInstruction);
                                // The permit type fills both the page title and the permit type
                                // field.
                                WorkPermitTit.setText(response.body().getPermitRequestList().get(0).getPermitType());
                                permitNo.setText(response.body().getPermitRequestList().get(0).getPermitNo());
                                dcnopermit.setText(response.body().getPermitRequestList().get(0).getDocno());
                                permitTypeName.setText(response.body().getPermitRequestList().get(0).getPermitType());
                                area.setText(response.body().getPermitRequestList().get(0).getPrecinct());
                                // From and to dates are reformatted for display by Utility before
                                // being shown.
                                StartTimeText.setText(Utility.formatYYmmddToddMMyyForView(response.body().getPermitRequestList().get(0).getFromDate()));
                                EndTimeText.setText(Utility.formatYYmmddToddMMyyForView(response.body().getPermitRequestList().get(0).getToDate()));
                                descriptionPermit.setText(response.body().getPermitRequestList().get(0).getDescription().toString());
                                locationpermit.setText(response.body().getPermitRequestList().get(0).getLocation());
                                // The rejected and revoked sections show the same RejectedFrom,
                                // time and comment values; which of them becomes visible is
                                // decided by the status tests below.
                                rejectedtimeby.setText(response.body().getPermitRequestList().get(0).getRejectedFrom()+" "+response.body().getPermitRequestList().get(0).getRejecteddatetime());
                                 revokedbytime.setText(response.body().getPermitRequestList().get(0).getRejectedFrom()+" "+response.body().getPermitRequestList().get(0).getRejecteddatetime());
                                Rejectedcomments.setText(response.body().getPermitRequestList().get(0).getRejectedcomments());
                                Revokedcomments.setText(response.body().getPermitRequestList().get(0).getRejectedcomments());
                                // Fields from the applicant's submission are disabled so this
                                // screen only displays them.
                                Revokedcomments.setEnabled(false);
                                descriptionPermit.setEnabled(false);
                                Rejectedcomments.setEnabled(false);
                                locationpermit.setEnabled(false);
                                // The test is a substring match on the status text, not equality.
                                // Example: status "4" contains neither "0" nor "6", so both reason
                                // sections keep their layout visibility.
                                if (response.body().getPermitRequestList().get(0).getStatus().contains("0")){
                                    rejectedReason.setVisibility(View.VISIBLE);
                                }
                                // The revoked section becomes visible when the status text
                                // contains "6", independently of the rejected test above.
                                if (response.body().getPermitRequestList().get(0).getStatus().contains("6")){
                                    revokedReason.setVisibility(View.VISIBLE);
                                }


                                // For PerLev 1, 2 or 3 the matching waiting panel is expanded and
                                // next hidden before any stage data is read. A later block
                                // collapses that panel again when the stage already has details,
                                // and WaitingForProcess at the end can make next visible again.
                                if (PreferenceConnector.readString(ApplyViewActivity.this, "PerLev", "").equals("1")) {
                                    WAITINGFORASSESS.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
                                    waitingassess.setVisibility(View.VISIBLE);
                                    next.setVisibility(View.GONE);
                                } else if (PreferenceConnector.readString(ApplyViewActivity.this, "PerLev", "").equals("2")) {
                                    waitingendorse.setVisibility(View.VISIBLE);
                                    WAITINGFORENDORSE.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
                                    next.setVisibility(View.GONE);
                                } else if (PreferenceConnector.readString(ApplyViewActivity.this, "PerLev", "").equals("3")) {
                                    waitingApproval.setVisibility(View.VISIBLE);
                                    WAITINGFORAPPROVAL.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
                                    next.setVisibility(View.GONE);
                                }

                                // Cleared before the loops so the lists hold only this response's
                                // rows.
                                myList.clear();
                                myList1.clear();
                                // The static list must be cleared here because it survives from
                                // any earlier instance of this screen.
                                siteLayoutDataArrayList.clear();
                                // One RecyclerData per site photo, holding its name and document
                                // value in response order.
                                for (int j = 0; j < response.body().getPermitRequestList().get(0).getSitePhotos().size(); j++) {
                                    myList.add(new RecyclerData(response.body().getPermitRequestList().get(0).getSitePhotos().get(j).getName(), response.body().getPermitRequestList().get(0).getSitePhotos().get(j).getDoc()));
                                }

                                LinearLayoutManager llm = new LinearLayoutManager(ApplyViewActivity.this);
                                llm.setOrientation(RecyclerView.VERTICAL);

                                // The remove callbacks passed here do nothing, so these lists are
                                // display-only from this activity's side.
                                mRecyclerAdapter = new RecyclerAdapter(myList, ApplyViewActivity.this, new RemoveClickListner() {
                                    @Override
                                    public void OnRemoveClick(int position) {
                                    }
                                });
                                siterecycler_view.setLayoutManager(llm);
                                siterecycler_view.setAdapter(mRecyclerAdapter);

                                // A LayoutManager can be attached to only one RecyclerView, so the
                                // document and site layout lists each get their own.
                                LinearLayoutManager mLayoutManagerAdd = new LinearLayoutManager(ApplyViewActivity.this);
                                LinearLayoutManager mLayoutManagerAdd1 = new LinearLayoutManager(ApplyViewActivity.this);
                                for (int i = 0; i < response.body().getPermitRequestList().get(0).getAddDocs().size(); i++) {
                                    myList1.add(new RecyclerData1(response.body().getPermitRequestList().get(0).getAddDocs().get(i).getName(), response.body().getPermitRequestList().get(0).getAddDocs().get(i).getDoc()));
                                }
                                mRecyclerAdapter1 = new RecyclerAdapter1(myList1, ApplyViewActivity.this, new RemoveClickListner() {
                                    @Override
                                    public void OnRemoveClick(int position) {

                                    }
                                });
                                mRecyclerView1.setLayoutManager(mLayoutManagerAdd);
                                mRecyclerView1.setAdapter(mRecyclerAdapter1);
                                // With no site layouts the section is hidden; the loop below then
                                // adds nothing and the adapter is still set on an empty list.
                                if (response.body().getPermitRequestList().get(0).getSiteLayout().size() == 0) {
                                    site_layout.setVisibility(View.GONE);
                                }
                                for (int i = 0; i < response.body().getPermitRequestList().get(0).getSiteLayout().size(); i++) {
                                    // Entries go into the static list cleared above, each with its
                                    // image and site name.
                                    siteLayoutDataArrayList.add(new SiteLayoutData(response.body().getPermitRequestList().get(0).getSiteLayout().get(i).getImage(), response.body().getPermitRequestList().get(0).getSiteLayout().get(i).getSitename()));
                                }
                                mSiteLayoutAdapter = new SiteLayoutAdapter(siteLayoutDataArrayList, ApplyViewActivity.this, new RemoveClickListner() {
                                    @Override
                                    public void OnRemoveClick(int position) {
                                    }
                                });
                                mSiteLayoutView.setLayoutManager(mLayoutManagerAdd1);
                                mSiteLayoutView.setAdapter(mSiteLayoutAdapter);
                                // The assessment body is hidden as soon as details are missing;
                                // the assessment block further down also hides its header.
                                if (response.body().getPermitRequestList().get(0).getAssessDetail() == null) {
                                    assessmentView.setVisibility(View.GONE);
                                }

                                // General and permit remarks are shown read-only.
                                remarksGeneral.setText(response.body().getPermitRequestList().get(0).getGeneralRemark());
                                remarksGeneral.setEnabled(false);
                                permitremarks.setText(response.body().getPermitRequestList().get(0).getPermitRemarks());
                                permitremarks.setEnabled(false);
                                // An empty daily checklist list shows the noDailyCHeck message and
                                // sets no adapter.
                                if (response.body().getPermitRequestList().get(0).getDailyChecklist().size() == 0) {
                                    noDailyCHeck.setVisibility(View.VISIBLE);
                                } else {
                                    permitlists = new ArrayList<>();
                                    for (int i = 0; i < response.body().getPermitRequestList().get(0).getDailyChecklist().size(); i++) {

                                        // Daily entries pass 1 as the third constructor argument
                                        // and the permit checklist loop passes 2; both pass -2 as
                                        // the last argument.
                                        permitlists.add(new GetSubmittedDaily.Permitlist(response.body().getPermitRequestList().get(0).getDailyChecklist().get(i).getId(), response.body().getPermitRequestList().get(0).getDailyChecklist().get(i).getDckno(), 1, -2));
                                    }
                                    // The daily adapter holds the list built just above;
                                    // reassigning permitlists in the permit checklist branch does
                                    // not affect it.
                                    submitedDailyChecklistAdapter = new SubmitedChecklistAdapter(ApplyViewActivity.this, permitlists);
                                    AttachDailyRecycler.setAdapter(submitedDailyChecklistAdapter);
                                    // setHasFixedSize tells the list its size does not depend on
                                    // adapter content, which lets it skip some layout passes.
                                    AttachDailyRecycler.setLayoutManager(new LinearLayoutManager(ApplyViewActivity.this.getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                                    AttachDailyRecycler.setHasFixedSize(true);
                                    noDailyCHeck.setVisibility(View.GONE);
                                }
                                // With no permit checklists, the empty message shows and the whole
                                // permit_layout block is hidden.
                                if (response.body().getPermitRequestList().get(0).getPermitChecklist().size() == 0) {
                                    noCHeck.setVisibility(View.VISIBLE);
                                    LinearLayout permit_layout = (LinearLayout) findViewById(R.id.permit_layout);
                                    permit_layout.setVisibility(View.GONE);
                                } else {
                                    permitlists = new ArrayList<>();
                                    for (int i = 0; i < response.body().getPermitRequestList().get(0).getPermitChecklist().size(); i++) {

                                        // Permit checklist entries, built into a new list so the
                                        // daily adapter keeps its own.
                                        permitlists.add(new GetSubmittedDaily.Permitlist(response.body().getPermitRequestList().get(0).getPermitChecklist().get(i).getId(), response.body().getPermitRequestList().get(0).getPermitChecklist().get(i).getDckno(), 2, -2));
                                    }
                                    submitedChecklistAdapter = new SubmitedChecklistAdapter(ApplyViewActivity.this, permitlists);
                                    AttachCheckRecycler.setAdapter(submitedChecklistAdapter);
                                    AttachCheckRecycler.setLayoutManager(new LinearLayoutManager(ApplyViewActivity.this.getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                                    AttachCheckRecycler.setHasFixedSize(true);
                                    noCHeck.setVisibility(View.GONE);
                                }
                                // The checklist remarks are written here first; when lifting data
                                // exists they are overwritten below with the lifting description.
                                attCheckRemark.setText(response.body().getPermitRequestList().get(0).getChecklistRemarks());
                                attCheckRemark.setEnabled(false);
                                // With both checklist lists empty, the lifting section and
                                // permit_layout are hidden whatever LiftingData holds. Otherwise
                                // lifting stays visible only when LiftingData has an entry, and
                                // only its first entry is shown.
                                if (response.body().getPermitRequestList().get(0).getDailyChecklist().size() == 0 && response.body().getPermitRequestList().get(0).getPermitChecklist().size() == 0) {
                                    lifting.setVisibility(View.GONE);
                                    LinearLayout permit_layout = (LinearLayout) findViewById(R.id.permit_layout);
                                    permit_layout.setVisibility(View.GONE);

                                } else {
                                    // Lifting fields are filled from entry 0 and each disabled
                                    // right after being set.
                                    if (response.body().getPermitRequestList().get(0).getLiftingData().size() != 0) {
                                        liftrade.setText(response.body().getPermitRequestList().get(0).getLiftingData().get(0).getTrade());
                                        liftrade.setEnabled(false);
                                        planno.setText(response.body().getPermitRequestList().get(0).getLiftingData().get(0).getLiftPlanNo());
                                        planno.setEnabled(false);
                                        liftingSpiiner.setText(response.body().getPermitRequestList().get(0).getLiftingData().get(0).getLocation());
                                        liftingSpiiner.setEnabled(false);
                                        weightload.setText(response.body().getPermitRequestList().get(0).getLiftingData().get(0).getEstimatedWeight());
                                        weightload.setEnabled(false);
                                        // Glide shows the placeholder while loading and on error,
                                        // and caches both the original and transformed image on
                                        // disk.
                                        Glide.with(ApplyViewActivity.this)
                                                .load(response.body().getPermitRequestList().get(0).getLiftingData().get(0).getLiftingImages())
                                                .placeholder(R.drawable.placeholder).error(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter()
                                                .into(Decphoiv_lift);
                                        // All lifting checkboxes are disabled before being
                                        // checked, so the user cannot change them; setChecked
                                        // still works on disabled boxes.
                                        pre_yes.setEnabled(false);
                                        pre_no.setEnabled(false);
                                        Lifting_Chain.setEnabled(false);
                                        Wire_Rope.setEnabled(false);
                                        Webbing.setEnabled(false);
                                        Others.setEnabled(false);
                                        Walkie_Talkie.setEnabled(false);
                                        Hand_Signals.setEnabled(false);
                                        Visual.setEnabled(false);
                                        Othersmode.setEnabled(false);
                                        Routine_Lift.setEnabled(false);
                                        NonRoutine_Lift.setEnabled(false);
                                        // IsOperationChecklist 1 checks the yes box; any other
                                        // value, 0 included, checks the no box.
                                        if (response.body().getPermitRequestList().get(0).getLiftingData().get(0).getIsOperationChecklist() == 1) {
                                            pre_yes.setChecked(true);
                                        } else {
                                            pre_no.setChecked(true);
                                        }
                                        // RoutineNonroutine 1 checks Routine_Lift; any other value
                                        // checks NonRoutine_Lift.
                                        if (response.body().getPermitRequestList().get(0).getLiftingData().get(0).getRoutineNonroutine() == 1) {
                                            Routine_Lift.setChecked(true);
                                        } else {
                                            NonRoutine_Lift.setChecked(true);
                                        }
                                        // Each gear entry is tested against the four checkbox
                                        // labels in order and checks at most one box, the first
                                        // whose label its name contains, and only when its status
                                        // is 1. An entry with any other status leaves the boxes
                                        // untouched; nothing here unchecks a box.
                                        for (int i = 0; i < response.body().getPermitRequestList().get(0).getLiftingData().get(0).getLiftingGearUsed().size(); i++) {
                                            if (response.body().getPermitRequestList().get(0).getLiftingData().get(0).getLiftingGearUsed().get(i).getName().toString().contains(Lifting_Chain.getText().toString()) && response.body().getPermitRequestList().get(0).getLiftingData().get(0).getLiftingGearUsed().get(i).getStatus() == 1) {
                                                Lifting_Chain.setChecked(true);
                                            } else if (response.body().getPermitRequestList().get(0).getLiftingData().get(0).getLiftingGearUsed().get(i).getName().toString().contains(Wire_Rope.getText().toString()) && response.body().getPermitRequestList().get(0).getLiftingData().get(0).getLiftingGearUsed().get(i).getStatus() == 1) {
                                                Wire_Rope.setChecked(true);
                                            } else if (response.body().getPermitRequestList().get(0).getLiftingData().get(0).getLiftingGearUsed().get(i).getName().toString().contains(Webbing.getText().toString()) && response.body().getPermitRequestList().get(0).getLiftingData().get(0).getLiftingGearUsed().get(i).getStatus() == 1) {
                                                Webbing.setChecked(true);
                                            } else if (response.body().getPermitRequestList().get(0).getLiftingData().get(0).getLiftingGearUsed().get(i).getName().toString().contains(Others.getText().toString()) && response.body().getPermitRequestList().get(0).getLiftingData().get(0).getLiftingGearUsed().get(i).getStatus() == 1) {
                                                Others.setChecked(true);
                                            }
                                        }

                                        // Communication modes follow the same rule: first matching
                                        // label, status 1 required, at most one box per entry.
                                        for (int i = 0; i < response.body().getPermitRequestList().get(0).getLiftingData().get(0).getCommunicationMode().size(); i++) {
                                            if (response.body().getPermitRequestList().get(0).getLiftingData().get(0).getCommunicationMode().get(i).getName().toString().contains(Walkie_Talkie.getText().toString()) && response.body().getPermitRequestList().get(0).getLiftingData().get(0).getCommunicationMode().get(i).getStatus() == 1) {
                                                Walkie_Talkie.setChecked(true);
                                            } else if (response.body().getPermitRequestList().get(0).getLiftingData().get(0).getCommunicationMode().get(i).getName().toString().contains(Hand_Signals.getText().toString()) && response.body().getPermitRequestList().get(0).getLiftingData().get(0).getCommunicationMode().get(i).getStatus() == 1) {
                                                Hand_Signals.setChecked(true);
                                            } else if (response.body().getPermitRequestList().get(0).getLiftingData().get(0).getCommunicationMode().get(i).getName().toString().contains(Visual.getText().toString()) && response.body().getPermitRequestList().get(0).getLiftingData().get(0).getCommunicationMode().get(i).getStatus() == 1) {
                                                Visual.setChecked(true);
                                            } else if (response.body().getPermitRequestList().get(0).getLiftingData().get(0).getCommunicationMode().get(i).getName().toString().contains(Othersmode.getText().toString()) && response.body().getPermitRequestList().get(0).getLiftingData().get(0).getCommunicationMode().get(i).getStatus() == 1) {
                                                Othersmode.setChecked(true);
                                            }
                                        }
                                        // Crane operator, supervisor and both riggers are shown
                                        // read-only from the first lifting entry.
                                        Name_of_Crane.setText(response.body().getPermitRequestList().get(0).getLiftingData().get(0).getNameOfCraneOperator());
                                        Name_of_Crane.setEnabled(false);
                                        liftingincharge.setText(response.body().getPermitRequestList().get(0).getLiftingData().get(0).getSupervisorIncharge());
                                        liftingincharge.setEnabled(false);
                                        rigger1.setText(response.body().getPermitRequestList().get(0).getLiftingData().get(0).getRiggerMan1());
                                        rigger1.setEnabled(false);
                                        rigger2.setText(response.body().getPermitRequestList().get(0).getLiftingData().get(0).getRiggerMan2());
                                        rigger2.setEnabled(false);
                                        // Overwrites the checklist remarks set earlier with the
                                        // lifting description.
                                        attCheckRemark.setText(response.body().getPermitRequestList().get(0).getLiftingData().get(0).getLiftingDescription());
                                        attCheckRemark.setEnabled(false);
                                        // The operation date is reformatted for display and the
                                        // label disabled.
                                        liftingDate.setText(Utility.formatYYmmddToddMMyyForView(response.body().getPermitRequestList().get(0).getLiftingData().get(0).getDateOfOperation()));
                                        liftingDate.setEnabled(false);
                                    } else {
                                        lifting.setVisibility(View.GONE);
                                    }
                                }

                                // PPE rows are rebuilt only when the permit has PPE; with none,
                                // the PPE list keeps no adapter.
                                if (response.body().getPermitRequestList().get(0).getPpe().size() != 0) {
                                    sitelayouts.clear();
                                    for (int sitelayout = 0; sitelayout < response.body().getPermitRequestList().get(0).getPpe().size(); sitelayout++) {

                                        // Each row takes the PPE id, equipment name and image,
                                        // with -1 as the last constructor argument.
                                        sitelayouts.add(new GetPPElistResponseModel.Sitelayout(response.body().getPermitRequestList().get(0).getPpe().get(sitelayout).getPid(), response.body().getPermitRequestList().get(0).getPpe().get(sitelayout).getEquipment(), response.body().getPermitRequestList().get(0).getPpe().get(sitelayout).getImage(), -1));
                                    }
                                    ppeRecycler = new PPEtypeAdapter(ApplyViewActivity.this, sitelayouts);
                                    recyclerView.setAdapter(ppeRecycler);
                                    recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                                }
                                // PPE remarks are shown whether or not PPE rows exist.
                                pperemarks.setEnabled(false);
                                pperemarks.setText(response.body().getPermitRequestList().get(0).getPpeRemarks());
                                // The safety checklist adapter is set only when the response has
                                // entries.
                                if (response.body().getPermitRequestList().get(0).getSafetyChecklist().size() != 0) {
                                    Permitlist.clear();
                                    // The old list is cleared, then the field is pointed at the
                                    // response's own list object, cast to ArrayList.
                                    Permitlist = (ArrayList<SubmittedFullResponseModel.SafetyChecklist>) response.body().getPermitRequestList().get(0).getSafetyChecklist();
                                    safetyCheckListCatAdapter = new SubmittedDailyCheckListCatAdapter(ApplyViewActivity.this, Permitlist, "", "yes");
                                    SafetychecklistRecycler.setAdapter(safetyCheckListCatAdapter);
                                    SafetychecklistRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                                    SafetychecklistRecycler.setHasFixedSize(true);
                                }
                                // onAddF inserts each row at index 0, so rows appear in reverse
                                // order: workers A, B, C are shown as C, B, A.
                                for (int j = 0; j < response.body().getPermitRequestList().get(0).getWorkforce().size(); j++) {
                                    onAddF(response.body().getPermitRequestList().get(0).getWorkforce().get(j).getName(), response.body().getPermitRequestList().get(0).getWorkforce().get(j).getNric());

                                }
                                // Applicant name, company and designation are shown read-only.
                                nameappln.setText(response.body().getPermitRequestList().get(0).getApplicant());
                                nameappln.setEnabled(false);

                                companyappln.setText(response.body().getPermitRequestList().get(0).getCompany());
                                companyappln.setEnabled(false);
                                designationappln.setText(response.body().getPermitRequestList().get(0).getDesignation());
                                designationappln.setEnabled(false);
                                // The requester's signature and photo load through Glide with the
                                // same placeholder and caching as the lifting image.
                                Glide.with(ApplyViewActivity.this)
                                        .load(response.body().getPermitRequestList().get(0).getRequestedFromSign())
                                        .placeholder(R.drawable.placeholder).error(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter()
                                        .into(img_css);
                                remarks_super.setText(response.body().getPermitRequestList().get(0).getDeclarationRemarks());
                                Glide.with(ApplyViewActivity.this)
                                        .load(response.body().getPermitRequestList().get(0).getRequestedFromPic())
                                        .placeholder(R.drawable.placeholder).error(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter()
                                        .into(Decphoiv);
                                // Agreed is a string tested by substring: any value containing "1"
                                // ticks the box, anything else leaves it unticked.
                                if (response.body().getPermitRequestList().get(0).getAgreed().contains("1")) {
                                    checkAppln.setChecked(true);
                                } else {
                                    checkAppln.setChecked(false);
                                }
                                checkAppln.setEnabled(false);
                                // Assessment block: with details present the waiting panel
                                // collapses and the stored comment, signature and answers show
                                // read-only; without them the header and body are hidden.
                                if (response.body().getPermitRequestList().get(0).getAssessDetail() != null) {
                                    waitingassess.setVisibility(View.GONE);
                                    // The assessor name from getAssessment is joined with the
                                    // formatted assessment date.
                                    StartTimeTextAssess.setText(response.body().getPermitRequestList().get(0).getAssessment() + " " + Utility.formatYYmmddToddMMyyForView(response.body().getPermitRequestList().get(0).getAssessDate()));
                                    assess_comments.setText(response.body().getPermitRequestList().get(0).getAssessDetail().getComment());
                                    assess_comments.setEnabled(false);
                                    Glide.with(ApplyViewActivity.this).load(response.body().getPermitRequestList().get(0).getAssessDetail().getSignature()).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(img_cssAssess);
                                    // Read-only rows reuse the button colours: 1 tints yes green,
                                    // 2 tints no red, 0 tints not applicable grey. Example:
                                    // AttDocVerified 2 leaves yes and not applicable pink and no
                                    // red; a value outside 0 to 2 leaves the layout tint.
                                    if (response.body().getPermitRequestList().get(0).getAssessDetail().getAttDocVerified() == 1) {
                                        assess_yes.getBackground().setColorFilter(assess_yes.getContext().getResources().getColor(R.color.green), PorterDuff.Mode.MULTIPLY);
                                        assess_no.getBackground().setColorFilter(assess_no.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                                        assess_not_apl.getBackground().setColorFilter(assess_not_apl.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                                    }
                                    if (response.body().getPermitRequestList().get(0).getAssessDetail().getAttDocVerified() == 2) {
                                        assess_yes.getBackground().setColorFilter(assess_yes.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                                        assess_no.getBackground().setColorFilter(assess_no.getContext().getResources().getColor(R.color.red), PorterDuff.Mode.MULTIPLY);
                                        assess_not_apl.getBackground().setColorFilter(assess_not_apl.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                                    }
                                    if (response.body().getPermitRequestList().get(0).getAssessDetail().getAttDocVerified() == 0) {
                                        assess_yes.getBackground().setColorFilter(assess_yes.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                                        assess_no.getBackground().setColorFilter(assess_no.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                                        assess_not_apl.getBackground().setColorFilter(assess_not_apl.getContext().getResources().getColor(R.color.grey), PorterDuff.Mode.MULTIPLY);
                                    }
                                    // ChecklistVerified drives the second row with the same 1, 2,
                                    // 0 mapping.
                                    if (response.body().getPermitRequestList().get(0).getAssessDetail().getChecklistVerified() == 1) {
                                        assess_yes1.getBackground().setColorFilter(assess_yes1.getContext().getResources().getColor(R.color.green), PorterDuff.Mode.MULTIPLY);
                                        assess_no1.getBackground().setColorFilter(assess_no1.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                                        assess_not_apl1.getBackground().setColorFilter(assess_not_apl1.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                                    }
                                    if (response.body().getPermitRequestList().get(0).getAssessDetail().getChecklistVerified() == 2) {
                                        assess_yes1.getBackground().setColorFilter(assess_yes1.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                                        assess_no1.getBackground().setColorFilter(assess_no1.getContext().getResources().getColor(R.color.red), PorterDuff.Mode.MULTIPLY);
                                        assess_not_apl1.getBackground().setColorFilter(assess_not_apl1.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                                    }
                                    if (response.body().getPermitRequestList().get(0).getAssessDetail().getChecklistVerified() == 0) {
                                        assess_yes1.getBackground().setColorFilter(assess_yes1.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                                        assess_no1.getBackground().setColorFilter(assess_no1.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                                        assess_not_apl1.getBackground().setColorFilter(assess_not_apl1.getContext().getResources().getColor(R.color.grey), PorterDuff.Mode.MULTIPLY);
                                    }
                                } else {
                                    // Without assessment details both the header and the body
                                    // disappear.
                                    assesClick.setVisibility(View.GONE);
                                    assessmentView.setVisibility(View.GONE);
                                }
                                // Endorsement block, same shape: details present collapse the
                                // waiting panel and show comment, signature and the two answer
                                // rows read-only.
                                if (response.body().getPermitRequestList().get(0).getEndorseDetails() != null) {
                                    waitingendorse.setVisibility(View.GONE);

                                    // Endorser name from getEndorse joined with the formatted
                                    // endorse date.
                                    StartEndrose.setText(response.body().getPermitRequestList().get(0).getEndorse() + " " + Utility.formatYYmmddToddMMyyForView(response.body().getPermitRequestList().get(0).getEndorseDate()));
                                    endrose_comments.setText(response.body().getPermitRequestList().get(0).getEndorseDetails().getComment());
                                    endrose_comments.setEnabled(false);
                                    Glide.with(ApplyViewActivity.this).load(response.body().getPermitRequestList().get(0).getEndorseDetails().getSignature()).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(img_cssEndrose);
                                    // Same tint mapping for the endorse rows: 1 green yes, 2 red
                                    // no, 0 grey not applicable.
                                    if (response.body().getPermitRequestList().get(0).getEndorseDetails().getAttDocVerified() == 1) {
                                        endrose_yes.getBackground().setColorFilter(endrose_yes.getContext().getResources().getColor(R.color.green), PorterDuff.Mode.MULTIPLY);
                                        endrose_no.getBackground().setColorFilter(endrose_no.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                                        endrose_not_apl.getBackground().setColorFilter(endrose_not_apl.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                                    }
                                    if (response.body().getPermitRequestList().get(0).getEndorseDetails().getAttDocVerified() == 2) {
                                        endrose_yes.getBackground().setColorFilter(endrose_yes.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                                        endrose_no.getBackground().setColorFilter(endrose_no.getContext().getResources().getColor(R.color.red), PorterDuff.Mode.MULTIPLY);
                                        endrose_not_apl.getBackground().setColorFilter(endrose_not_apl.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                                    }
                                    if (response.body().getPermitRequestList().get(0).getEndorseDetails().getAttDocVerified() == 0) {
                                        endrose_yes.getBackground().setColorFilter(endrose_yes.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                                        endrose_no.getBackground().setColorFilter(endrose_no.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                                        endrose_not_apl.getBackground().setColorFilter(endrose_not_apl.getContext().getResources().getColor(R.color.grey), PorterDuff.Mode.MULTIPLY);
                                    }
                                    if (response.body().getPermitRequestList().get(0).getEndorseDetails().getChecklistVerified() == 1) {
                                        endrose_yes1.getBackground().setColorFilter(endrose_yes1.getContext().getResources().getColor(R.color.green), PorterDuff.Mode.MULTIPLY);
                                        endrose_no1.getBackground().setColorFilter(endrose_no1.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                                        endrose_not_apl1.getBackground().setColorFilter(endrose_not_apl1.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                                    }
                                    if (response.body().getPermitRequestList().get(0).getEndorseDetails().getChecklistVerified() == 2) {
                                        endrose_yes1.getBackground().setColorFilter(endrose_yes1.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                                        endrose_no1.getBackground().setColorFilter(endrose_no1.getContext().getResources().getColor(R.color.red), PorterDuff.Mode.MULTIPLY);
                                        endrose_not_apl1.getBackground().setColorFilter(endrose_not_apl1.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                                    }
                                    if (response.body().getPermitRequestList().get(0).getEndorseDetails().getChecklistVerified() == 0) {
                                        endrose_yes1.getBackground().setColorFilter(endrose_yes1.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                                        endrose_no1.getBackground().setColorFilter(endrose_no1.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                                        endrose_not_apl1.getBackground().setColorFilter(endrose_not_apl1.getContext().getResources().getColor(R.color.grey), PorterDuff.Mode.MULTIPLY);
                                    }

                                } else {
                                    // Without endorsement details the header and body are hidden.
                                    endoClick.setVisibility(View.GONE);
                                    endroseview.setVisibility(View.GONE);
                                }

                                // Approval block, same shape, plus the approve and reject
                                // checkboxes.
                                if (response.body().getPermitRequestList().get(0).getApprovalDetail() != null) {
                                    waitingApproval.setVisibility(View.GONE);
                                    // Approver name from getApproval joined with the formatted
                                    // approval date.
                                    StartTimeTextApprove.setText(response.body().getPermitRequestList().get(0).getApproval() + " " + Utility.formatYYmmddToddMMyyForView(response.body().getPermitRequestList().get(0).getApprovalDate()));
                                    approval_comments.setText(response.body().getPermitRequestList().get(0).getApprovalDetail().getComment());
                                    approval_comments.setEnabled(false);
                                    Glide.with(ApplyViewActivity.this).load(response.body().getPermitRequestList().get(0).getApprovalDetail().getSignature()).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(img_cssApprove);
                                    // Same tint mapping for the approval rows.
                                    if (response.body().getPermitRequestList().get(0).getApprovalDetail().getAttDocVerified() == 1) {
                                        approval_yes.getBackground().setColorFilter(approval_yes.getContext().getResources().getColor(R.color.green), PorterDuff.Mode.MULTIPLY);
                                        aaproval_no.getBackground().setColorFilter(aaproval_no.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                                        approval_not_apl.getBackground().setColorFilter(approval_not_apl.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                                    }
                                    if (response.body().getPermitRequestList().get(0).getApprovalDetail().getAttDocVerified() == 2) {
                                        approval_yes.getBackground().setColorFilter(approval_yes.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                                        aaproval_no.getBackground().setColorFilter(aaproval_no.getContext().getResources().getColor(R.color.red), PorterDuff.Mode.MULTIPLY);
                                        approval_not_apl.getBackground().setColorFilter(approval_not_apl.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                                    }
                                    if (response.body().getPermitRequestList().get(0).getApprovalDetail().getAttDocVerified() == 0) {
                                        approval_yes.getBackground().setColorFilter(approval_yes.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                                        aaproval_no.getBackground().setColorFilter(aaproval_no.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                                        approval_not_apl.getBackground().setColorFilter(approval_not_apl.getContext().getResources().getColor(R.color.grey), PorterDuff.Mode.MULTIPLY);
                                    }
                                    if (response.body().getPermitRequestList().get(0).getApprovalDetail().getChecklistVerified() == 1) {
                                        approval_yes1.getBackground().setColorFilter(approval_yes1.getContext().getResources().getColor(R.color.green), PorterDuff.Mode.MULTIPLY);
                                        approval_no1.getBackground().setColorFilter(approval_no1.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                                        approval_not_apl1.getBackground().setColorFilter(approval_not_apl1.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                                    }
                                    if (response.body().getPermitRequestList().get(0).getApprovalDetail().getChecklistVerified() == 2) {
                                        approval_yes1.getBackground().setColorFilter(approval_yes1.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                                        approval_no1.getBackground().setColorFilter(approval_no1.getContext().getResources().getColor(R.color.red), PorterDuff.Mode.MULTIPLY);
                                        approval_not_apl1.getBackground().setColorFilter(approval_not_apl1.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                                    }
                                    if (response.body().getPermitRequestList().get(0).getApprovalDetail().getChecklistVerified() == 0) {
                                        approval_yes1.getBackground().setColorFilter(approval_yes1.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                                        approval_no1.getBackground().setColorFilter(approval_no1.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                                        approval_not_apl1.getBackground().setColorFilter(approval_not_apl1.getContext().getResources().getColor(R.color.grey), PorterDuff.Mode.MULTIPLY);
                                    }
                                    // Integer.parseInt needs a purely numeric status, unlike the
                                    // contains tests above. Example: "4" ticks approve; "3" leaves
                                    // both boxes unticked; approval_reject is left unticked in
                                    // both branches.
                                    if (Integer.parseInt(response.body().getPermitRequestList().get(0).getStatus()) > 3) {
                                        approval_approve.setChecked(true);
                                        approval_reject.setChecked(false);
                                    } else {
                                        approval_approve.setChecked(false);
                                        approval_reject.setChecked(false);
                                    }
                                    // Both boxes are disabled so they only report the stored
                                    // result.
                                    approval_approve.setEnabled(false);
                                    approval_reject.setEnabled(false);
                                } else {
                                    // Without approval details the header and body are hidden.
                                    appClick.setVisibility(View.GONE);
                                    approvalview.setVisibility(View.GONE);
                                }
                                // Notification block: comment and signature shown read-only; there
                                // are no answer rows for this stage.
                                if (response.body().getPermitRequestList().get(0).getNotifiedData() != null) {
                                    waitingnotify.setVisibility(View.GONE);
                                    // Notifier name from getNotification joined with the formatted
                                    // notification date.
                                    StartTimeTextNotify.setText(response.body().getPermitRequestList().get(0).getNotification() + " " + Utility.formatYYmmddToddMMyyForView(response.body().getPermitRequestList().get(0).getNotiDate()));
                                    notification_comments.setText(response.body().getPermitRequestList().get(0).getNotifiedData().getComment());
                                    notification_comments.setEnabled(false);
                                    Glide.with(ApplyViewActivity.this).load(response.body().getPermitRequestList().get(0).getNotifiedData().getSignature()).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(img_cssNotify);
                                } else {
                                    // Without notification data the header and body are hidden.
                                    NotiClick.setVisibility(View.GONE);
                                    notifyview.setVisibility(View.GONE);
                                }
                                // IsClosureAssessor 2 shows the recorded verification: the header
                                // appears, the comment and signature are disabled and the save
                                // button hidden, while the body keeps its layout visibility. The
                                // label uses the assessor name with the stored closure date.
                                if (response.body().getPermitRequestList().get(0).getIsClosureAssessor() == 2) {
                                    ClosureVerClick.setVisibility(View.VISIBLE);
                                    clsverCmt.setEnabled(false);
                                    img_clsver.setEnabled(false);
                                    clsverBy.setText(response.body().getPermitRequestList().get(0).getAssessment() + " " + Utility.formatYYmmddToddMMyyForView(response.body().getPermitRequestList().get(0).getClosureAssessorDate()));
                                    clsverCmt.setText(response.body().getPermitRequestList().get(0).getClosureAssessorDetail().getComment());
                                    clsverbtn.setVisibility(View.GONE);
                                    Glide.with(ApplyViewActivity.this).load(response.body().getPermitRequestList().get(0).getClosureAssessorDetail().getSignature()).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(img_clsver);

                                } else if (response.body().getPermitRequestList().get(0).getIsClosureAssessor() == 1 && MenStat == 17) {
                                    // IsClosureAssessor 1 with MenStat 17 opens the section
                                    // expanded for input, stamps the label with the current time
                                    // and hides next so the user stays to save.
                                    ClosureVerClick.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
                                    ClosureVerClick.setVisibility(View.VISIBLE);
                                    ClsVerview.setVisibility(View.VISIBLE);
                                    clsverBy.setText(response.body().getPermitRequestList().get(0).getAssessment() + " " + utility.getCurrentDateWithTimeForView());
                                    next.setVisibility(View.GONE);
                                } else {
                                    // Any other combination hides both header and body.
                                    ClosureVerClick.setVisibility(View.GONE);
                                    ClsVerview.setVisibility(View.GONE);
                                }
                                // IsClosureApprovalPm 2 shows the recorded closure approval
                                // read-only with its button hidden, labelled with the approver
                                // name and the stored date.
                                if (response.body().getPermitRequestList().get(0).getIsClosureApprovalPm() == 2) {
                                    ClosureAppClick.setVisibility(View.VISIBLE);
                                    clsAppCmt.setEnabled(false);
                                    img_clsApp.setEnabled(false);
                                    clsAppBy.setText(response.body().getPermitRequestList().get(0).getApproval() + " " + Utility.formatYYmmddToddMMyyForView(response.body().getPermitRequestList().get(0).getClosureApprovalPmDate()));
                                    clsAppCmt.setText(response.body().getPermitRequestList().get(0).getClosureApprovalPmDetail().getComment());
                                    clsAppbtn.setVisibility(View.GONE);
                                    Glide.with(ApplyViewActivity.this).load(response.body().getPermitRequestList().get(0).getClosureApprovalPmDetail().getSignature()).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(img_clsApp);
                                } else if (response.body().getPermitRequestList().get(0).getIsClosureApprovalPm() == 1 && MenStat == 18) {
                                    // IsClosureApprovalPm 1 with MenStat 18 opens the closure
                                    // approval section for input and hides next.
                                    ClosureAppClick.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
                                    ClosureAppClick.setVisibility(View.VISIBLE);
                                    ClsAppview.setVisibility(View.VISIBLE);
                                    clsAppBy.setText(response.body().getPermitRequestList().get(0).getApproval() + " " + utility.getCurrentDateWithTimeForView());
                                    next.setVisibility(View.GONE);
                                } else {
                                    // Any other combination hides closure approval entirely.
                                    ClosureAppClick.setVisibility(View.GONE);
                                    ClsAppview.setVisibility(View.GONE);
                                }
                                // Runs after all sections are set, so its decision about next and
                                // the waiting header is the last one applied.
                                WaitingForProcess(response.body().getPermitRequestList().get(0).getStatus());
                                utility.dismissProgressBar();
                            } else {
                                // A successful response with an empty permit list.
                                Utility.showErrorMessage(ApplyViewActivity.this, "No Checklist found");
                                utility.dismissProgressBar();
                            }
                        } else {
                            // A non-2xx response; the screen keeps its layout defaults.
                            Utility.showErrorMessage(ApplyViewActivity.this, "Unable to pull Data's");
                            utility.dismissProgressBar();
                        }


                    }

                    // Network or conversion failure: toast with the message and the bar closed.
                    @Override
                    public void onFailure(Call<SubmittedFullResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        Log.e("applyview", t.getMessage(), t);
                        Toast.makeText(ApplyViewActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                Toast.makeText(ApplyViewActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Covers only what runs before enqueue returns; exceptions inside the callbacks are
            // not caught here.
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }

    /**
     * Adds one read-only workforce row with the given name and NRIC. Called once per workforce
     * entry during loading; rows are added at the top of the container.
     */
    public void onAddF(String userName, String userNRC) {
        final View rowView1;

        LayoutInflater inflater11 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rowView1 = inflater11.inflate(R.layout.workforce, null);
        // Index 0 places the new row first, which reverses the response order.
        parentLinearLayout1.addView(rowView1, 0);
        ImageView remo = rowView1.findViewById(R.id.remo);
        EditText name = rowView1.findViewById(R.id.name);
        EditText nric = rowView1.findViewById(R.id.nric);
        // work receives no entries anywhere in this class, so every row added here is tagged 0.
        name.setTag(work.size());
        nric.setTag(work.size());
        remo.setTag(work.size());

        name.setText(userName);
        nric.setText(userNRC);

        // The remove icon is hidden, so rows shown here cannot be removed.
        remo.setVisibility(View.GONE);

    }


    /**
     * Builds the reason dialog for an assess-stage rejection. OK sends the reason and closes the
     * dialog; cancel just closes it.
     */
    private void RejectAssess() {
        final Dialog dialog = new Dialog(this, R.style.custom_login_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside taps do not close the dialog. Only its buttons dismiss it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_layout_apply);

        final EditText dialog_comments = (EditText) dialog.findViewById(R.id.dialog_comments);
        Button dialog_ok = (Button) dialog.findViewById(R.id.dialog_ok);
        dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: "   " is refused with a toast and the dialog stays open; " unsafe
                // scaffold " is accepted and sent untrimmed.
                if (dialog_comments.getText().toString().trim().length() > 0) {
                    call_reject_ASSESS_Function(dialog_comments.getText().toString());
                    dialog.dismiss();
                } else {
                    Toast.makeText(ApplyViewActivity.this, "Please Enter the reason for rejection!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Cancel closes the dialog without sending anything.
        Button dialog_cancel = (Button) dialog.findViewById(R.id.dialog_cancel);
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Rejects at the assess stage: status 0 and the dialog text as rejected comment. The detail
     * still carries the assess comment box, the last uploaded signature and answer3 and answer4 as
     * they stand; nothing checks that the rows were answered.
     */
    private void call_reject_ASSESS_Function(String dialog_comment) {

        ApiInterface networkApi = networkClass.callretrofit(ApplyViewActivity.this).create(ApiInterface.class);

        try {

            if (NetworkClass.isNetworkAvailable(this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Saving....");

                List<CssSaveDataRequestModel.ApprDetail> approvarlist = new ArrayList<>();
                CssSaveDataRequestModel cssSaveDataRequestModel = new CssSaveDataRequestModel();


                // Untouched rows go out as 0.
                CssSaveDataRequestModel.ApprDetail apprDetail = new CssSaveDataRequestModel.ApprDetail(assesscomments.getText().toString(), SignatureBase64, answer3, answer4);
                approvarlist.add(apprDetail);
                cssSaveDataRequestModel.setRequestid(id);
                cssSaveDataRequestModel.setProjectId(1);
                cssSaveDataRequestModel.setApprovallevel(Integer.valueOf(PreferenceConnector.readString(this, "PerLev", "")));
                cssSaveDataRequestModel.setUserid(Integer.valueOf(PreferenceConnector.readString(this, "UserId_code", "")));
                cssSaveDataRequestModel.setUser_Code(PreferenceConnector.readString(this, "U_Code", ""));
                // 0 is the status every rejection on this screen sends, whichever stage it comes
                // from.
                cssSaveDataRequestModel.setStatus(0);
                cssSaveDataRequestModel.setApprovedDate(utility.getCurrentDateTimeLog());
                cssSaveDataRequestModel.setApprDetails(approvarlist);
                // The reason typed in the dialog; the assess comment box travels separately in the
                // detail.
                cssSaveDataRequestModel.setRejectedcomment(dialog_comment);

                Call<CssActivityResponseModel> call = networkApi.CssActivitySaveResponsenew(cssSaveDataRequestModel);
                Log.e("saveRequest", new Gson().toJson(cssSaveDataRequestModel));

                call.enqueue(new Callback<CssActivityResponseModel>() {
                    @Override
                    public void onResponse(Call<CssActivityResponseModel> call, final Response<CssActivityResponseModel> response) {
                        Log.e("success_dailyChecklist", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (response.body().getStatus()) {
                                Intent i = new Intent(ApplyViewActivity.this, NewDashBoard.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(i);
                                Utility.showErrorMessage(ApplyViewActivity.this, response.body().getMessage());
                                utility.dismissProgressBar();
                            } else {
                                Utility.showErrorMessage(ApplyViewActivity.this, "No Datas Found");
                                utility.dismissProgressBar();
                            }
                        } else {
                            Utility.showErrorMessage(ApplyViewActivity.this, "No Datas Found");
                            utility.dismissProgressBar();
                        }
                    }

                    @Override
                    public void onFailure(Call<CssActivityResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        Log.e("DailyCheckListFailure", "" + t.getMessage());
                        Toast.makeText(ApplyViewActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {

            FirebaseCrashlytics.getInstance().recordException(ex);
            Log.e("loginCatch", ex.toString());
            utility.dismissProgressBar();
            ex.printStackTrace();
        }
    }

    /**
     * Posts the assessment with status 2 after assesssave checked that both rows are yes. The
     * detail carries the assess comment, the last uploaded signature and answer3 and answer4,
     * which are both 1 here.
     */
    private void InsertAssess() {

        ApiInterface networkApi = networkClass.callretrofit(ApplyViewActivity.this).create(ApiInterface.class);

        try {

            if (NetworkClass.isNetworkAvailable(this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Saving....");

                List<CssSaveDataRequestModel.ApprDetail> approvarlist = new ArrayList<>();
                CssSaveDataRequestModel cssSaveDataRequestModel = new CssSaveDataRequestModel();


                // Comment and signature are read at tap time; the signature is the latest
                // successful upload from any pad.
                CssSaveDataRequestModel.ApprDetail apprDetail = new CssSaveDataRequestModel.ApprDetail(assesscomments.getText().toString(), SignatureBase64, answer3, answer4);
                approvarlist.add(apprDetail);
                cssSaveDataRequestModel.setRequestid(id);
                cssSaveDataRequestModel.setProjectId(1);
                cssSaveDataRequestModel.setApprovallevel(Integer.valueOf(PreferenceConnector.readString(this, "PerLev", "")));
                cssSaveDataRequestModel.setUserid(Integer.valueOf(PreferenceConnector.readString(this, "UserId_code", "")));
                cssSaveDataRequestModel.setUser_Code(PreferenceConnector.readString(this, "U_Code", ""));
                // 2 marks the assessment step.
                cssSaveDataRequestModel.setStatus(2);
                cssSaveDataRequestModel.setApprovedDate(utility.getCurrentDateTimeLog());
                cssSaveDataRequestModel.setApprDetails(approvarlist);
                cssSaveDataRequestModel.setRejectedcomment("");

                Call<CssActivityResponseModel> call = networkApi.CssActivitySaveResponsenew(cssSaveDataRequestModel);
                Log.e("saveRequest", new Gson().toJson(cssSaveDataRequestModel));

                call.enqueue(new Callback<CssActivityResponseModel>() {
                    @Override
                    public void onResponse(Call<CssActivityResponseModel> call, final Response<CssActivityResponseModel> response) {
                        Log.e("success_dailyChecklist", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (response.body().getStatus()) {
                                Intent i = new Intent(ApplyViewActivity.this, NewDashBoard.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(i);
                                Utility.showErrorMessage(ApplyViewActivity.this, response.body().getMessage());
                                utility.dismissProgressBar();
                            } else {
                                Utility.showErrorMessage(ApplyViewActivity.this, "No Datas Found");
                                utility.dismissProgressBar();
                            }
                        } else {
                            // On a non-2xx response this save shows "error", where the other saves
                            // show "No Datas Found".
                            Utility.showErrorMessage(ApplyViewActivity.this, "error");
                            utility.dismissProgressBar();
                        }
                    }

                    @Override
                    public void onFailure(Call<CssActivityResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        Log.e("DailyCheckListFailure", "" + t.getMessage());
                        Toast.makeText(ApplyViewActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {

            FirebaseCrashlytics.getInstance().recordException(ex);
            Log.e("loginCatch", ex.toString());
            utility.dismissProgressBar();
            ex.printStackTrace();
        }
    }

    /**
     * Assessment signature pad: same flow as the others, except the upload starts before the
     * drawing is shown on imgcss. It writes the same NewSig.jpg in the files directory.
     */
    private void selectSignatureassess() {

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("Signature");
        View inflate = LayoutInflater.from(this).inflate(R.layout.signature_layout, null);
        final SignaturePad signaturePad = inflate.findViewById(R.id.signaturePad);
        final Button saveButton = inflate.findViewById(R.id.saveButton);
        Button clearButton = inflate.findViewById(R.id.clearButton);
        builder.setView(inflate);
        final android.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
                //Event triggered when the pad is touched
            }

            @Override
            public void onSigned() {
                saveButton.setEnabled(true);
                clearButton.setEnabled(true);
            }

            @Override
            public void onClear() {
                saveButton.setEnabled(false);
                clearButton.setEnabled(false);
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The drawing is rendered once and used for both the file and the preview.
                Bitmap signatureBitmap = signaturePad.getSignatureBitmap();
                File filename;
                File file = getApplicationContext().getFilesDir();
                filename = new File(file, "NewSig.jpg");
                File imgfile = utility.saveImageFromBitmap(ApplyViewActivity.this, signatureBitmap, filename);

                // The request id is sent as text; a successful upload replaces SignatureBase64.
                saveSignAndUserIMg("1", id + "", PreferenceConnector.readString(ApplyViewActivity.this, "UserId_code", ""), imgfile);
                imgcss.setImageBitmap(signatureBitmap);
                alertDialog.dismiss();
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signaturePad.clear();
            }
        });
    }


    /**
     * Shows the chosen item's text as a long toast. The class declares only View.OnClickListener,
     * so this runs only when called directly. Inside it the long id parameter hides the permit id
     * field.
     */
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String text = parent.getItemAtPosition(position).toString();
        Toast.makeText(parent.getContext(), "Permit Type: " + text, Toast.LENGTH_LONG).show();

    }

    /**
     * Reason dialog for an endorse-stage rejection, built the same way as the assess one: not
     * cancelable, OK needs a non-blank reason.
     */
    private void RejectEndrose() {
        final Dialog dialog = new Dialog(this, R.style.custom_login_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_layout_apply);

        final EditText dialog_comments = (EditText) dialog.findViewById(R.id.dialog_comments);
        Button dialog_ok = (Button) dialog.findViewById(R.id.dialog_ok);
        dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank or whitespace-only reason keeps the dialog open; otherwise the text goes
                // out as typed.
                if (dialog_comments.getText().toString().trim().length() > 0) {
                    call_reject_ENDORSE_Function(dialog_comments.getText().toString());
                    dialog.dismiss();
                } else {
                    Toast.makeText(ApplyViewActivity.this, "Please Enter the reason for rejection!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        Button dialog_cancel = (Button) dialog.findViewById(R.id.dialog_cancel);
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Sends an endorse-stage rejection with the given reason. The detail text comes from
     * endrosecomments.
     */
    private void call_reject_ENDORSE_Function(String dialog_comment) {
        ApiInterface networkApi = networkClass.callretrofit(ApplyViewActivity.this).create(ApiInterface.class);
        try {

            if (NetworkClass.isNetworkAvailable(this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Saving....");

                List<CssSaveDataRequestModel.ApprDetail> approvarlist = new ArrayList<>();
                CssSaveDataRequestModel cssSaveDataRequestModel = new CssSaveDataRequestModel();


                // answer5 and answer6 travel with the rejection as they stand; untouched rows go
                // out as 0.
                CssSaveDataRequestModel.ApprDetail apprDetail = new CssSaveDataRequestModel.ApprDetail(endrosecomments.getText().toString(), SignatureBase64, answer5, answer6);
                approvarlist.add(apprDetail);
                cssSaveDataRequestModel.setRequestid(id);
                cssSaveDataRequestModel.setProjectId(1);
                cssSaveDataRequestModel.setApprovallevel(Integer.valueOf(PreferenceConnector.readString(this, "PerLev", "")));
                cssSaveDataRequestModel.setUserid(Integer.valueOf(PreferenceConnector.readString(this, "UserId_code", "")));
                cssSaveDataRequestModel.setUser_Code(PreferenceConnector.readString(this, "U_Code", ""));
                // Rejections share status 0; the approval level from PerLev tells the stages apart
                // in the request.
                cssSaveDataRequestModel.setStatus(0);
                cssSaveDataRequestModel.setApprovedDate(utility.getCurrentDateTimeLog());
                cssSaveDataRequestModel.setApprDetails(approvarlist);
                cssSaveDataRequestModel.setRejectedcomment(dialog_comment);

                Call<CssActivityResponseModel> call = networkApi.CssActivitySaveResponsenew(cssSaveDataRequestModel);
                Log.e("saveRequest", new Gson().toJson(cssSaveDataRequestModel));

                call.enqueue(new Callback<CssActivityResponseModel>() {
                    @Override
                    public void onResponse(Call<CssActivityResponseModel> call, final Response<CssActivityResponseModel> response) {
                        Log.e("success_dailyChecklist", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (response.body().getStatus()) {
                                Intent i = new Intent(ApplyViewActivity.this, NewDashBoard.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(i);
                                Utility.showErrorMessage(ApplyViewActivity.this, response.body().getMessage());
                                utility.dismissProgressBar();
                            } else {
                                Utility.showErrorMessage(ApplyViewActivity.this, "No Datas Found");
                                utility.dismissProgressBar();
                            }
                        } else {
                            Utility.showErrorMessage(ApplyViewActivity.this, "No Datas Found");
                            utility.dismissProgressBar();
                        }
                    }

                    @Override
                    public void onFailure(Call<CssActivityResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        Log.e("DailyCheckListFailure", "" + t.getMessage());
                        Toast.makeText(ApplyViewActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {

            FirebaseCrashlytics.getInstance().recordException(ex);
            Log.e("loginCatch", ex.toString());
            utility.dismissProgressBar();
            ex.printStackTrace();
        }


    }

    /**
     * Posts the endorsement with status 3 after endrosesave checked both rows are yes, using the
     * endorse comment box and the last uploaded signature.
     */
    private void InsertEndrose() {

        ApiInterface networkApi = networkClass.callretrofit(ApplyViewActivity.this).create(ApiInterface.class);

        try {

            if (NetworkClass.isNetworkAvailable(this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Saving....");

                List<CssSaveDataRequestModel.ApprDetail> approvarlist = new ArrayList<>();
                CssSaveDataRequestModel cssSaveDataRequestModel = new CssSaveDataRequestModel();


                // answer5 and answer6 are both 1 when this runs from endrosesave.
                CssSaveDataRequestModel.ApprDetail apprDetail = new CssSaveDataRequestModel.ApprDetail(endrosecomments.getText().toString(), SignatureBase64, answer5, answer6);
                approvarlist.add(apprDetail);
                cssSaveDataRequestModel.setRequestid(id);
                cssSaveDataRequestModel.setProjectId(1);
                cssSaveDataRequestModel.setApprovallevel(Integer.valueOf(PreferenceConnector.readString(this, "PerLev", "")));
                cssSaveDataRequestModel.setUserid(Integer.valueOf(PreferenceConnector.readString(this, "UserId_code", "")));
                cssSaveDataRequestModel.setUser_Code(PreferenceConnector.readString(this, "U_Code", ""));
                // 3 marks the endorsement step.
                cssSaveDataRequestModel.setStatus(3);
                cssSaveDataRequestModel.setApprovedDate(utility.getCurrentDateTimeLog());
                cssSaveDataRequestModel.setApprDetails(approvarlist);
                cssSaveDataRequestModel.setRejectedcomment("");

                Call<CssActivityResponseModel> call = networkApi.CssActivitySaveResponsenew(cssSaveDataRequestModel);
                Log.e("saveRequest", new Gson().toJson(cssSaveDataRequestModel));

                call.enqueue(new Callback<CssActivityResponseModel>() {
                    @Override
                    public void onResponse(Call<CssActivityResponseModel> call, final Response<CssActivityResponseModel> response) {
                        Log.e("success_dailyChecklist", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (response.body().getStatus()) {
                                Intent i = new Intent(ApplyViewActivity.this, NewDashBoard.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(i);
                                Utility.showErrorMessage(ApplyViewActivity.this, response.body().getMessage());
                                utility.dismissProgressBar();
                            } else {
                                Utility.showErrorMessage(ApplyViewActivity.this, "No Datas Found");
                                utility.dismissProgressBar();
                            }
                        } else {
                            Utility.showErrorMessage(ApplyViewActivity.this, "No Datas Found");
                            utility.dismissProgressBar();
                        }
                    }

                    @Override
                    public void onFailure(Call<CssActivityResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        Log.e("DailyCheckListFailure", "" + t.getMessage());
                        Toast.makeText(ApplyViewActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {

            FirebaseCrashlytics.getInstance().recordException(ex);
            Log.e("loginCatch", ex.toString());
            utility.dismissProgressBar();
            ex.printStackTrace();
        }
    }

    /**
     * Endorse signature pad. The lint suppression silences the missing-id check on findViewById
     * against the inflated signature layout. The flow matches the other pads: show, save to
     * NewSig.jpg, upload, dismiss.
     */
    @SuppressLint("MissingInflatedId")
    private void selectSignatureENDORSE() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("Signature");
        final View customLayout = LayoutInflater.from(this).inflate(R.layout.signature_layout, null);
        final SignaturePad signaturePad = customLayout.findViewById(R.id.signaturePad);
        final Button saveButton = customLayout.findViewById(R.id.saveButton);
        final Button clearButton = customLayout.findViewById(R.id.clearButton);
        builder.setView(customLayout);
        android.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onSigned() {
                saveButton.setEnabled(true);
                clearButton.setEnabled(true);
            }

            @Override
            public void onClear() {
                saveButton.setEnabled(false);
                clearButton.setEnabled(false);
            }

            @Override
            public void onStartSigning() {
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap signatureBitmap = signaturePad.getSignatureBitmap();
                // The preview updates first; SignatureBase64 changes only after the upload
                // succeeds.
                imgcssendrose.setImageBitmap(signatureBitmap);
                File filesDir = getApplicationContext().getFilesDir();
                File imageFile = new File(filesDir, "NewSig.jpg");
                File imgfile = utility.saveImageFromBitmap(ApplyViewActivity.this, signatureBitmap, imageFile);
                saveSignAndUserIMg("1", id + "", PreferenceConnector.readString(ApplyViewActivity.this, "UserId_code", ""), imgfile);
                alertDialog.dismiss();
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signaturePad.clear();
            }
        });
    }

    /**
     * Reason dialog for an approval-stage rejection, not cancelable by back or outside taps,
     * sending only a non-blank reason.
     */
    private void RejectApproval() {

        final Dialog dialog = new Dialog(ApplyViewActivity.this, R.style.custom_login_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_layout_apply);
        // The same dialog layout serves all three rejection dialogs.
        final EditText dialog_comments = dialog.findViewById(R.id.dialog_comments);

        Button btn_insert = dialog.findViewById(R.id.dialog_ok);
        btn_insert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input is refused, but the untrimmed text is what gets sent.
                if (dialog_comments.getText().toString().trim().length() > 0) {
                    call_reject_Function_APPROVAL(dialog_comments.getText().toString());
                    dialog.dismiss();
                } else {
                    Toast.makeText(ApplyViewActivity.this, "Please Enter the reason for rejection!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        Button btn_cancel = dialog.findViewById(R.id.dialog_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Rejects at the approval stage with status 0, carrying the approval comment box, the last
     * uploaded signature, answer7 and answer8 as they stand and the dialog text as rejected
     * comment.
     */
    private void call_reject_Function_APPROVAL(String dialog_comment) {

        ApiInterface api = networkClass.callretrofit(ApplyViewActivity.this).create(ApiInterface.class);
        try {
            if (NetworkClass.isNetworkAvailable(this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Saving....");
                CssSaveDataRequestModel model = new CssSaveDataRequestModel();
                List<CssSaveDataRequestModel.ApprDetail> listVo = new ArrayList<>();
                // The detail's two answer values come straight from the approval rows, 0 when
                // untouched.
                listVo.add(new CssSaveDataRequestModel.ApprDetail(approvalcomments.getText().toString(), SignatureBase64,answer7,answer8));
                model.setRequestid(id);
                model.setProjectId(1);
                model.setApprovallevel(Integer.valueOf(PreferenceConnector.readString(ApplyViewActivity.this, "PerLev", "")));
                model.setUserid(Integer.valueOf(PreferenceConnector.readString(ApplyViewActivity.this, "UserId_code", "")));
                model.setUser_Code(PreferenceConnector.readString(ApplyViewActivity.this, "U_Code", ""));
                // Same rejection status as the other stages.
                model.setStatus(0);
                model.setApprovedDate(utility.getCurrentDateTimeLog());
                model.setApprDetails(listVo);
                model.setRejectedcomment(dialog_comment);

                Call<CssActivityResponseModel> call = api.CssActivitySaveResponsenew(model);
                Log.e("saveRequest", new Gson().toJson(model));
                call.enqueue(new Callback<CssActivityResponseModel>() {
                    @Override
                    public void onResponse(@NonNull Call<CssActivityResponseModel> call, @NonNull final Response<CssActivityResponseModel> response) {
                        Log.e("success_dailyChecklist", new Gson().toJson(response.body()));

                        if (response.isSuccessful()) {

                            if (response.body().getStatus()) {

                                Intent intent =new Intent(ApplyViewActivity.this,NewDashBoard.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                Utility.showErrorMessage(ApplyViewActivity.this, response.body().getMessage());
                                utility.dismissProgressBar();

                            } else {
                                Utility.showErrorMessage(ApplyViewActivity.this, "No Datas Found");
                                utility.dismissProgressBar();
                            }
                        }
                        else {
                            Utility.showErrorMessage(ApplyViewActivity.this, "No Datas Found");
                            utility.dismissProgressBar();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CssActivityResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        Log.e("DailyCheckListFailure", "" + t.getMessage());
                        Toast.makeText(ApplyViewActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });

            } else {
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            Log.e("loginCatch", ex.toString());
            utility.dismissProgressBar();
            ex.printStackTrace();
        }

    }

    /**
     * Posts the approval with status 4 after approvalsaveDATA checked both rows are yes, using the
     * approval comment box and the last uploaded signature.
     */
    private void InsertApproval() {

        ApiInterface api = networkClass.callretrofit(ApplyViewActivity.this).create(ApiInterface.class);
        try {
            if (NetworkClass.isNetworkAvailable(this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Saving....");
                CssSaveDataRequestModel model = new CssSaveDataRequestModel();
                List<CssSaveDataRequestModel.ApprDetail> listVo = new ArrayList<>();
                // answer7 and answer8 are both 1 when this runs from approvalsaveDATA.
                listVo.add(new CssSaveDataRequestModel.ApprDetail(approvalcomments.getText().toString(), SignatureBase64,answer7,answer8));

                model.setRequestid(id);
                model.setProjectId(1);
                model.setApprovallevel(Integer.valueOf(PreferenceConnector.readString(ApplyViewActivity.this, "PerLev", "")));
                model.setUserid(Integer.valueOf(PreferenceConnector.readString(ApplyViewActivity.this, "UserId_code", "")));
                model.setUser_Code(PreferenceConnector.readString(ApplyViewActivity.this, "U_Code", ""));
                // 4 marks the approval step; a later load with status above 3 ticks the approve
                // checkbox.
                model.setStatus(4);
                model.setApprovedDate(utility.getCurrentDateTimeLog());
                model.setApprDetails(listVo);
                // This save sends a single space as the rejected comment, where the other saves
                // send an empty string.
                model.setRejectedcomment(" ");

                Call<CssActivityResponseModel> call = api.CssActivitySaveResponsenew(model);
                Log.e("saveRequest", new Gson().toJson(model));
                call.enqueue(new Callback<CssActivityResponseModel>() {
                    @Override
                    public void onResponse(@NonNull Call<CssActivityResponseModel> call, @NonNull final Response<CssActivityResponseModel> response) {
                        Log.e("success_dailyChecklist", new Gson().toJson(response.body()));

                        if (response.isSuccessful()) {

                            if (response.body().getStatus()) {

                                Intent intent =new Intent(ApplyViewActivity.this,NewDashBoard.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                Utility.showErrorMessage(ApplyViewActivity.this, response.body().getMessage());
                                utility.dismissProgressBar();

                            } else {
                                Utility.showErrorMessage(ApplyViewActivity.this, "No Datas Found");
                                utility.dismissProgressBar();
                            }
                        }
                        else {
                            Utility.showErrorMessage(ApplyViewActivity.this, "No Datas Found");
                            utility.dismissProgressBar();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CssActivityResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        Log.e("DailyCheckListFailure", "" + t.getMessage());
                        Toast.makeText(ApplyViewActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });

            } else {
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            Log.e("loginCatch", ex.toString());
            utility.dismissProgressBar();
            ex.printStackTrace();
        }

    }

    /**
     * Approval signature pad, same flow as the endorse one with the drawing shown on
     * imgcssApproval.
     */
    @SuppressLint("MissingInflatedId")
    private void selectSignatureApproval() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("Signature");
        final View customLayout = LayoutInflater.from(this).inflate(R.layout.signature_layout, null);
        final SignaturePad signaturePad = customLayout.findViewById(R.id.signaturePad);
        final Button saveButton = customLayout.findViewById(R.id.saveButton);
        final Button clearButton = customLayout.findViewById(R.id.clearButton);
        builder.setView(customLayout);
        android.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onSigned() {
                saveButton.setEnabled(true);
                clearButton.setEnabled(true);
            }

            @Override
            public void onClear() {
                saveButton.setEnabled(false);
                clearButton.setEnabled(false);
            }

            @Override
            public void onStartSigning() {
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap signatureBitmap = signaturePad.getSignatureBitmap();
                // The preview updates before the upload result is known; a failed upload leaves
                // SignatureBase64 unchanged.
                imgcssApproval.setImageBitmap(signatureBitmap);
                File filesDir = getApplicationContext().getFilesDir();
                File imageFile = new File(filesDir, "NewSig.jpg");
                File imgfile = utility.saveImageFromBitmap(ApplyViewActivity.this, signatureBitmap, imageFile);
                saveSignAndUserIMg("1", id + "", PreferenceConnector.readString(ApplyViewActivity.this, "UserId_code", ""), imgfile);
                alertDialog.dismiss();
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signaturePad.clear();
            }
        });
    }

    /**
     * Chooses between the waiting header and next for the user's PerLev by a substring test on the
     * status. Example: PerLev "2" with status "2" shows WAITINGFORENDORSE; status "3" shows next.
     * A PerLev other than 1 to 4 changes nothing here.
     */
    public void WaitingForProcess(String Status) {
        if (PreferenceConnector.readString(this, "PerLev", "").equals("1")) {
            // Assessor: status containing "1" shows the waiting-for-assess header, otherwise next
            // appears.
            if (Status.contains("1")) {
                WAITINGFORASSESS.setVisibility(View.VISIBLE);
            } else {
                next.setVisibility(View.VISIBLE);
            }
        } else if (PreferenceConnector.readString(this, "PerLev", "").equals("2")) {
            // Endorser: status containing "2" shows the waiting-for-endorse header.
            if (Status.contains("2")) {
                WAITINGFORENDORSE.setVisibility(View.VISIBLE);
            } else {
                next.setVisibility(View.VISIBLE);
            }
        } else if (PreferenceConnector.readString(this, "PerLev", "").equals("3")) {
            // Approver: status containing "3" shows the waiting-for-approval header.
            if (Status.contains("3")) {
                WAITINGFORAPPROVAL.setVisibility(View.VISIBLE);
            } else {
                next.setVisibility(View.VISIBLE);
            }
        } else if (PreferenceConnector.readString(this, "PerLev", "").equals("4")) {
            // Notifier: unlike the other levels, a match also expands the notification panel, sets
            // the minus icon and hides next, since ApplyViewFunction did not expand this panel
            // earlier.
            if (Status.contains("4")) {
                WAITINGFORNOTIFICATION.setVisibility(View.VISIBLE);
                waitingnotify.setVisibility(View.VISIBLE);
                WAITINGFORNOTIFICATION.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
                next.setVisibility(View.GONE);
            } else {
                next.setVisibility(View.VISIBLE);
            }
        }
    }

    // Images Upload to server
    private void saveSignAndUserIMg(String projetId, String permit, String userid, File filetoupload) {
        // Uploads one signature file as multipart form data and, on success, keeps the returned
        // path in SignatureBase64. Every signature pad calls it with project id "1" and the
        // request id.
        utility1.previewProgressBar();
        utility1.updateProgressBar("Sending Images...");

        RequestBody SignatureImg = RequestBody.create(MediaType.parse("*/*"), filetoupload);
        MultipartBody.Part imagessig = MultipartBody.Part.createFormData("filetoupload", filetoupload.getName(), SignatureImg);
        // Project, permit, user id and U_Code go as separate text/plain parts.
        RequestBody ProjectId = RequestBody.create(MediaType.parse("text/plain"), projetId);
        RequestBody Permitid = RequestBody.create(MediaType.parse("text/plain"), permit);
        RequestBody signUserid = RequestBody.create(MediaType.parse("text/plain"), userid);
        RequestBody User_Code = RequestBody.create(MediaType.parse("text/plain"), PreferenceConnector.readString(ApplyViewActivity.this, "U_Code", ""));
        // A new NetworkClass is created here instead of using the activity's field.
        ApiInterface api = new NetworkClass().callretrofit(ApplyViewActivity.this).create(ApiInterface.class);
        Call<UploadFilesResponseModel> call = api.UploadFilesSaveResponse(ProjectId, Permitid, signUserid, User_Code, imagessig);
        call.enqueue(new Callback<UploadFilesResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<UploadFilesResponseModel> call, Response<UploadFilesResponseModel> response) {
                // body() is null for a non-2xx response, which is why isSuccessful is checked
                // before getStatus is read.
                UploadFilesResponseModel uploadfiles = response.body();
                Log.e("success_img", new Gson().toJson(response.body()));
                // The bar is closed before the result is checked, so every outcome of the response
                // clears it.
                utility1.dismissProgressBar();
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        // The field named SignatureBase64 receives the server-side path returned
                        // by the upload, not encoded image data. It changes only when the upload
                        // succeeds and the body reports a true status. On any other outcome it
                        // keeps its previous value, which is empty before the first upload, and
                        // the failure is shown.
                        SignatureBase64 = uploadfiles.getUploadedpath();
                        return;
                    }
                }
                // Reached for an HTTP error or a false status.
                Toast.makeText(ApplyViewActivity.this, "Upload failed", Toast.LENGTH_SHORT).show();
            }

            // Network failure: the bar is closed and the throwable's message shown;
            // SignatureBase64 is left as it was.
            @Override
            public void onFailure(@NonNull Call<UploadFilesResponseModel> call, @NonNull Throwable t) {
                utility1.dismissProgressBar();
                Log.e("error", "" + t.getMessage());
                Toast.makeText(ApplyViewActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Both progress bars are closed before teardown, since a load, save or upload callback may
     * still be pending when the screen goes away.
     */
    @Override
    protected void onDestroy() {
        utility.dismissProgressBar();
        utility1.dismissProgressBar();
        super.onDestroy();


    }

    /**
     * The body is empty, so a view given this activity as its click listener gets no response; the
     * views wired in onCreate use their own anonymous listeners.
     */
    @Override
    public void onClick(View view) {

    }

    /**
     * Empty counterpart to onItemSelected; nothing happens when a selection is cleared.
     */
    public void onNothingSelected(AdapterView arg0) {
    }
}
