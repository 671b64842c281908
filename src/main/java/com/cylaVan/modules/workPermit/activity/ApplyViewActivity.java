package com.cylaVan.modules.workPermit.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cylaVan.modules.photoeditor.StickerBSFragment;
import com.cylaVan.modules.photoeditor.StickerCloudFragment;
import com.cylaVan.modules.workPermit.adapter.PPEtypeAdapter;
import com.cylaVan.modules.workPermit.adapter.RecyclerAdapter;
import com.cylaVan.modules.workPermit.adapter.RecyclerAdapter1;
import com.cylaVan.modules.workPermit.adapter.SiteLayoutAdapter;
import com.cylaVan.modules.workPermit.adapter.SiteLayoutRecyclerAdapter;
import com.cylaVan.modules.workPermit.adapter.SubmitedChecklistAdapter;
import com.cylaVan.modules.workPermit.adapter.SubmittedDailyCheckListCatAdapter;
import com.cylaVan.roomDb.model.PermitSettingsTypeDB;
import com.cylaVan.services.Model.Request.SavePermitRequestModel;
import com.cylaVan.services.Model.Response.GetPPElistResponseModel;
import com.cylaVan.services.Model.Response.GetSubmittedDaily;
import com.cylaVan.services.Model.Response.SafetyCheckListResponseModel;
import com.cylaVan.services.Model.Response.SitelayoutResponseModel;
import com.cylaVan.services.Model.Response.SubmittedFullResponseModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.PrecinctVO;
import com.orhanobut.dialogplus.DialogPlus;
import com.xenione.widget.loupe.LoupeView;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.json.JSONObject;

/**
 * Click handling for every view registered with this activity as its listener goes through the one
 * onClick of this class, so a view must be told apart by its id there.
 */
public class ApplyViewActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * These static lists belong to the class, not to one screen. Entries live as long as the
     * process does, survive the activity being recreated, and are seen by any later instance
     * unless cleared.
     */
    public static ArrayList<SiteLayoutData> siteLayoutDataArrayList = new ArrayList<>();
    /**
     * On these Integer lists, remove(n) with an int removes by position, not by value. Removing a
     * stored id needs remove(Integer.valueOf(n)).
     */
    public static ArrayList<Integer> DailyCheckSelected = new ArrayList<>();
    public static ArrayList<Integer> PermitCheckSelected = new ArrayList<>();
    public static ArrayList<Integer> PpeSelectedList = new ArrayList<>();
    /**
     * Static like the lists above, so a value set by one instance is still there for the next.
     */
    public static String image = "";

    ImageView home, back, addNewCheck, addNewDailyCheck, addmore4, addDoc, mimageVIew;
    /**
     * Date and time parts stay 0 until a picker or code sets them. A zero month or day here means
     * not yet chosen, not a real date.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;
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
    TextView StartTimeText, StartTimeText2;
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

    /**
     * A request code identifies which request a returned result belongs to. It has to differ from
     * any other request code this activity uses.
     */
    protected final int txt_RequestCode = 111;
    public Utility utility, utility1;
    /**
     * Each activity instance builds its own NetworkClass when constructed. It is not shared
     * between screens.
     */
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

    String SignatureBase64 = "", dcno = "";
    ArrayList<RecyclerData> myList = new ArrayList<>();
    ArrayList<RecyclerData1> myList1 = new ArrayList<>();
    String constructionName = "", siteName = "", endroseName1 = "";

    /**
     * Starts as an empty array rather than null, so reading its length before it is filled gives
     * 0.
     */
    CharSequence[] options = {};
    ArrayList<GetSubmittedDaily.Permitlist> permitlists = new ArrayList<>();
    /**
     * -1 lies outside every valid list index, so it marks that no row has been picked yet.
     */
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
    /**
     * Same convention as listPosition: -1 means no site has been chosen.
     */
    int siteId = -1;
    ArrayList<SavePermitRequestModel.LifingDatum> LifingDatum = new ArrayList<>();
    /**
     * One object is made per activity instance. If it is added to LifingDatum, the list holds a
     * reference to it. Later changes to this object therefore show up in that entry, and adding it
     * twice puts the same object in the list twice.
     */
    SavePermitRequestModel.LifingDatum lifingDatum = new SavePermitRequestModel.LifingDatum();
    /**
     * Steps count from 0.
     */
    private int currentStep = 0;
    /**
     * A HashSet drops duplicate names and keeps no order, so iterating it may not follow insertion
     * order.
     */
    private Set<String> precinctList = new HashSet<>();
    String endroseName = "", ApprovalName1 = "";
    /**
     * Boxed Integer, so it is null until assigned. Unboxing it into an int before then throws
     * NullPointerException.
     */
    Integer pos;

    /**
     * Also null until assigned, with the same unboxing rule as pos.
     */
    Integer dailyid;

    private StickerBSFragment mStickerBSFragment;
    private StickerCloudFragment mStickerCloudFragment;
    private PhotoEditor mPhotoEditor;
    private PhotoEditorView mPhotoEditorView;
    private LoupeView mZoomView;
}
