package com.cylaVan.modules.workPermit.activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.cylaVan.R;
import com.cylaVan.services.Model.Response.SafetyCheckListResponseModel;
import com.cylaVan.services.Model.Response.SubmittedFullResponseModel;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.shuhart.stepview.StepView;
import java.util.ArrayList;

/**
 * Screen for a single work permit. Each stage (apply, assess, endorse, approve, notify and the two
 * closure steps) sits in a section that can be collapsed. The assess, endorse and approve stages
 * each have two yes/no/not-applicable rows, and both must be yes before that stage can be saved.
 */
public class ApplyViewActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView Decphoiv;

    private RecyclerView mRecyclerView1;
    private RecyclerView mSiteLayoutView;
    TextView WorkPermitTit;
    ImageView datepick1;
    ImageView StartTime2;
    ImageView EndTime3;
    TextView datepicktext1;
    TextView EndTimeText;
    ImageView img_css;
    ImageView img_css_LIFTING;
    ImageView img_cssAssess, img_cssApprove, img_cssNotify;
    TextView StartTimeTextAssess, StartTimeTextApprove, StartTimeTextNotify;
    TextView StartTimeText2;
    RecyclerView AttachCheckRecycler, AttachDailyRecycler;
    TextView noCHeck, noDailyCHeck;
    EditText attCheckRemark;
    ImageView addNewCheck, addNewDailyCheck;
    Button assess_yes, assess_no, assess_not_apl;
    Button assess_yes1, assess_no1, assess_not_apl1;
    Button approval_yes, aaproval_no, approval_not_apl;
    Button approval_yes1, approval_no1, approval_not_apl1;
    CheckBox approval_approve, approval_reject;
    Button endrose_yes, endrose_no, endrose_not_apl;
    Button endrose_yes1, endrose_no1, endrose_not_apl1;
    TextView endrose_instruction, assess_comments, approval_instructions, approval_comments, endrose_comments, StartEndrose;
    ImageView img_cssEndrose;

    LinearLayout ClsVerview, ClsAppview;
    TextView clsverBy, clsAppBy, ClosureVerClick, ClosureAppClick;
    EditText clsverCmt, clsAppCmt;
    ImageView img_clsver, img_clsApp;
    Button clsverbtn, clsAppbtn;


    TextView notification_comments;
    ImageView imgcssnofify;


    EditText Rejectedcomments;
    EditText Revokedcomments;


    ImageView home;
    LinearLayout Decpho;
    LinearLayout Decpho_lift;
    EditText descriptionPermit;
    EditText descriptionLift;
    EditText locationpermit;
    TextView area, designationappln, companyappln, LIFTING_instructions, nameappln;
    EditText approvalcomments;
    TextView approvaldata;
    ImageView imgcssApproval;
    ImageView addmore4;
    ImageView addDoc;
    TextView approvalinstructions;
    TextView StartTimeText, liftingDate;
    private RecyclerView SafetychecklistRecycler;
    ImageView back;
    EditText assesscomments;
    ImageView imgcss;
    Button assesssave;
    Button approvalsaveDATA;
    Button approvalreject;

    TextView assesname;
    EditText endrosecomments;
    TextView endrsedataname, dcnopermit, endrosepageinstruction;
    ImageView imgcssendrose;
    Button endrosesave, assessnotapl, assessno, assessyes;
    Button assessnotapl1, assessno1, assessyes1;
    Button endrosenotapl1, endroseyes1, endroseno1;
    Button endrosenotapl, endroseyes, endroseno;
    Button aaprovalno;
    Button approvalno1, approvalyes1;
    Button approvalnotapl1, approvalnotapl;
    Button approvalyes;


    EditText liftingincharge, Name_of_Crane, liftrade, liftingSpiiner;
    LinearLayout lifting;
    ImageView Decphoiv_lift;
    private ArrayList<SubmittedFullResponseModel.SafetyChecklist> Permitlist;

    int id, MenStat;
    String instruction;
    LinearLayout assessmentView;
    LinearLayout ApplyView, endroseview, approvalview;

    // Checklist answers: 1 = yes, 2 = no, 0 = not applicable
    int answer3 = 0, answer4, answer5 = 0, answer6, answer7 = 0, answer8;
    TextView applyClick, assesClick, endoClick, appClick, NotiClick;
    TextView WAITINGFORASSESS, WAITINGFORENDORSE, WAITINGFORAPPROVAL, WAITINGFORNOTIFICATION;
    Button next;

    public DBHelper dbHelper;

    CheckBox checkAppln;


    CheckBox Hand_Signals, Walkie_Talkie, Lifting_Chain, Webbing, Wire_Rope, Others, Visual, Othersmode, Routine_Lift, NonRoutine_Lift;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_view);


        StepView simpleStepView = (StepView) findViewById(R.id.step_view);


        Intent intent = getIntent();
        // With no "id" extra this is 0; MenStat falls back to 0 in the same way.
        id = intent.getIntExtra("id", 0);
        MenStat = intent.getIntExtra("MenStat", 0);
        // getStringExtra returns null when the extra is missing, and the PERMITNAME substitution
        // at the end of onCreate relies on it being set.
        instruction = intent.getStringExtra("instruction");
        utility = new Utility(ApplyViewActivity.this);
        utility1 = new Utility(ApplyViewActivity.this);

        dbHelper = DBHelper.getInstance(ApplyViewActivity.this);
        // A stored user entry has to exist before this screen opens, because its name is shown
        // directly below.
        UserVO userVO = dbHelper.getUserEntry();

        TextView username_text = findViewById(R.id.username);
        // The date is formatted once, when the screen opens, and is not refreshed afterwards.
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
        // This "by ... On ..." line is stamped when the screen opens, not when save is pressed. If
        // the screen stays open, the shown time can be older than the actual save.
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

        // The endorsement stamp is also taken at open time.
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

        // The approval stamp is also taken at open time.
        approvaldata.setText(PreferenceConnector.readString(ApplyViewActivity.this, "USERID", "") + " On " + utility.getCurrentDateTimeLog());

        imgcssnofify = findViewById(R.id.imgcssnofify);
        notificationinstructions = (TextView) findViewById(R.id.notificationinstructions);
        notifydatawsh = (TextView) findViewById(R.id.notifydatawsh);
        notificationsave = findViewById(R.id.notificationsave);

        notificationcomments = findViewById(R.id.notificationcomments);


        // The notification stamp is also taken at open time.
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

        // Site layouts also start empty for each activity instance.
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

        // Each activity instance starts with an empty checklist list.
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
        // Nested scrolling is switched off so the checklist does not take scroll gestures on its
        // own and scrolls along with the page.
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



        // Rejecting calls RejectAssess without looking at answer3 or answer4, so a reject goes
        // through whatever the yes/no buttons show.
        rejectAssess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RejectAssess();
            }
        });

        // Tapping this image starts the assessment signature selection. The endorsement, approval,
        // notification and closure images below do the same for their own stage.
        imgcss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSignatureassess();
            }
        });

        // Each row of three buttons works as one choice. The assessment rows write answer3 and
        // answer4, the endorsement rows write answer5 and answer6, and the approval rows write
        // answer7 and answer8.
        assessyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every press re-tints all three buttons in the row. The chosen one turns green,
                // red or grey and the other two go back to pink, so only one looks selected.
                // MULTIPLY blends the colour with the existing background instead of replacing it.
                assessyes.getBackground().setColorFilter(assessyes.getContext().getResources()
                        .getColor(R.color.green), PorterDuff.Mode.MULTIPLY);
                assessno.getBackground().setColorFilter(assessno.getContext().getResources()
                        .getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                assessnotapl.getBackground().setColorFilter(assessnotapl.getContext().getResources()
                        .getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);


                // Only the last press in a row counts; pressing yes and then no leaves the value
                // at 2.
                answer3 = 1;
            }
        });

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

        // Second assessment row; same tinting, but it writes answer4, which the save also checks.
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
        // answer4 has no initializer, but as an int field it starts at 0, the not-applicable code,
        // just like answer3. A save pressed before both yes buttons is therefore refused; for
        // example, answer3 = 1 with answer4 = 0 shows "Not Allowed".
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

        // Back, home and next all just call onBackPressed, so each of them closes this screen
        // instead of moving to another step.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The plus/minus icon reflects whether the section is shown, so the icon and the
        // visibility must always change together. A section that is INVISIBLE rather than GONE
        // counts as hidden and is opened on the next press.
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


        // The waiting sections use the same toggle. Whether the icon or the visibility is updated
        // first makes no difference, because both happen in the same click.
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


        imgcssendrose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSignatureENDORSE();
            }
        });


        // Endorsement rows; same pattern, writing answer5 here and answer6 below.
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


        endrosesave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with the assessment save, both endorsement answers must be 1 before
                // InsertEndrose runs. The single & does not short-circuit, which here gives the
                // same result as && because neither comparison has side effects.
                if (answer5 == 1 & answer6 == 1) {
                    InsertEndrose();
                } else {
                    Toast.makeText(ApplyViewActivity.this, "Not allowed", Toast.LENGTH_SHORT).show();
                }
            }

        });

        // Like the assessment reject, this does not depend on answer5 or answer6.
        rejectEndrose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RejectEndrose();
            }

        });


        imgcssApproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSignatureApproval();
            }
        });

        // Approval rows; same pattern, writing answer7 here and answer8 below.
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


        approvalsaveDATA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Approval follows the same rule: answer7 and answer8 must both be 1, otherwise
                // only the toast is shown.
                if (answer7 == 1 & answer8 == 1) {
                    InsertApproval();
                } else {
                    Toast.makeText(ApplyViewActivity.this, "Not allowed", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // The approval reject ignores answer7 and answer8 in the same way.
        approvalreject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RejectApproval();
            }
        });

        imgcssnofify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSignatureNotify();
            }
        });


        img_clsver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSignatureClsVer();
            }
        });

        img_clsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSignatureClsApp();
            }
        });

        // The notification save has no yes/no gate; every press calls InsertNotification.
        notificationsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InsertNotification();
            }
        });

        // The closure verification and closure approval saves below are also ungated and run on
        // every press.
        clsverbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InsertCaseClsVer();
            }
        });


        clsAppbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InsertCaseClsApp();
            }
        });

        // The endorsement and approval instructions are templates stored in the layout itself. The
        // view's text is read back and rewritten here once; a second pass would find no PERMITNAME
        // left to replace.
        endroseName1 = endrosepageinstruction.getText().toString();
        // String.replace throws a NullPointerException when its replacement is null, so this
        // screen has to be started with an "instruction" extra. Every occurrence of PERMITNAME in
        // the layout text is replaced, and text without the token is left as it is.
        String replacesend= endroseName1.replace("PERMITNAME", instruction);
        endrosepageinstruction.setText(replacesend);

        // Same substitution for the approval instruction, using the same "instruction" extra.
        ApprovalName1 = approvalinstructions.getText().toString();
        String replaceapp= ApprovalName1.replace("PERMITNAME", instruction);
        approvalinstructions.setText(replaceapp);

        // Called last, after every view field is bound and every listener is set.
        ApplyViewFunction();
    }

}
