package com.cylaVan.modules.workPermit.activity;

import android.graphics.PorterDuff;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cylaVan.R;
import com.cylaVan.modules.workPermit.Interface.RemoveClickListner;
import com.cylaVan.modules.workPermit.adapter.PPEtypeAdapter;
import com.cylaVan.modules.workPermit.adapter.RecyclerAdapter;
import com.cylaVan.modules.workPermit.adapter.RecyclerAdapter1;
import com.cylaVan.modules.workPermit.adapter.SiteLayoutAdapter;
import com.cylaVan.modules.workPermit.adapter.SubmitedChecklistAdapter;
import com.cylaVan.modules.workPermit.adapter.SubmittedDailyCheckListCatAdapter;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.GetPPElistResponseModel;
import com.cylaVan.services.Model.Response.GetSubmittedDaily;
import com.cylaVan.services.Model.Response.SubmittedFullResponseModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Read-only screen for one submitted work permit request. All of its data comes from a single call
 * in ApplyViewFunction. Nearly every input is filled and then disabled, and sections with no data
 * are hidden.
 */
public class ApplyViewActivity extends AppCompatActivity implements View.OnClickListener {
    EditText Rejectedcomments, Revokedcomments;
    Button next;
    NetworkClass networkClass;
    public Utility utility;
    private RecyclerAdapter mRecyclerAdapter;
    private RecyclerAdapter1 mRecyclerAdapter1;
    private RecyclerView mRecyclerView1;
    private SiteLayoutAdapter mSiteLayoutAdapter;
    private RecyclerView mSiteLayoutView;
    CheckBox pre_yes, pre_no, Routine_Lift, NonRoutine_Lift, Lifting_Chain, Wire_Rope, Webbing, Others, Walkie_Talkie, Hand_Signals, Visual, Othersmode;
    EditText weightload, permitremarks, remarksGeneral, liftingincharge, rigger1, rigger2, attCheckRemark, Name_of_Crane, liftrade, planno, descriptionPermit, locationpermit, liftingSpiiner, remarks_super;
    /**
     * This list is static, so every instance of this activity shares it. The clear() in the
     * response handler empties it for all of them before refilling it.
     */
    public static ArrayList<SiteLayoutData> siteLayoutDataArrayList = new ArrayList<>();
    ArrayList<RecyclerData> myList;
    ArrayList<RecyclerData1> myList1;
    private RecyclerView recyclerView;
    private RecyclerView siterecycler_view;
    private PPEtypeAdapter ppeRecycler;
    /**
     * id is sent as "requestid" to choose the permit request shown. MenStat is compared with 17
     * and 18 to decide whether the closure verification or the closure approval section opens for
     * input.
     */
    int id, MenStat;
    RecyclerView AttachDailyRecycler, AttachCheckRecycler;
    CheckBox checkAppln;
    private ArrayList<GetPPElistResponseModel.Sitelayout> sitelayouts;
    JSONObject jsondata;
    SubmitedChecklistAdapter submitedDailyChecklistAdapter, submitedChecklistAdapter;
    ArrayList<GetSubmittedDaily.Permitlist> permitlists;
    TextView companyappln, nameappln, designationappln, StartTimeText, EndTimeText, permitNo, area, dcnopermit,
            permitTypeName, WAITINGFORASSESS, WAITINGFORENDORSE, WAITINGFORAPPROVAL,
            StartEndrose, endrose_instruction, endrose_comments, WorkPermitTit, notification_comments, approval_instructions, approval_comments,
            StartTimeTextNotify, StartTimeTextApprove, StartTimeTextAssess, assess_comments, clsAppBy, clsverBy, noCHeck, noDailyCHeck,
            liftingDate, pperemarks, rejectedtimeby, revokedbytime;
    ImageView Decphoiv, img_css, img_cssNotify, img_cssApprove, img_cssAssess, img_cssEndrose, img_clsver, img_clsApp, Decphoiv_lift;
    Button endrose_no, endrose_yes, assess_yes, assess_no, assess_no1, assess_yes1, assess_not_apl, assess_not_apl1, approval_yes,
            approval_no1, approval_yes1, endrose_not_apl1, endrose_not_apl, approval_not_apl, approval_not_apl1, clsverbtn, clsAppbtn,
            aaproval_no, endrose_no1, endrose_yes1;
    TextView endoClick, assesClick, appClick, NotiClick, ClosureVerClick, ClosureAppClick;
    LinearLayout ClsVerview, ClsAppview, waitingassess, site_layout, waitingendorse, endroseview, assessmentView, notifyview, approvalview, waitingApproval, waitingnotify, lifting,
            rejectedReason, revokedReason;
    /**
     * These hold the instruction texts after the permit type has been put in place of their
     * tokens.
     */
    String approveInstruction, endroseInstruction;
    EditText clsverCmt, clsAppCmt;

    CheckBox approval_reject, approval_approve;

    private SubmittedDailyCheckListCatAdapter safetyCheckListCatAdapter;
    private RecyclerView SafetychecklistRecycler;
    /**
     * When the response has safety checklist entries, this field is pointed at the response's own
     * list rather than being filled.
     */
    private ArrayList<SubmittedFullResponseModel.SafetyChecklist> Permitlist;

    /**
     * Fetches the full permit request for id and fills every section from the first entry of the
     * returned list. Retrofit delivers onResponse and onFailure on the main thread on Android, so
     * the views are touched directly there. The progress bar is dismissed on each exit path of the
     * callback and in the catch.
     */
    private void ApplyViewFunction() {
        try {
            // projetId is always sent as 1. If building this object throws, the exception is only
            // logged and jsondata keeps its earlier value.
            jsondata = new JSONObject().put("requestid", id)
                    .put("User_Code", PreferenceConnector.readString(ApplyViewActivity.this, "U_Code", ""))
                    .put("projetId",1);
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException ex) {
            Log.e("Json Format Exception :", "" + ex);
        }
        ApiInterface jsonPostService = networkClass.callretrofit(ApplyViewActivity.this).create(ApiInterface.class);
        try {
            // When offline, only a toast is shown. The progress bar was never opened, so there is
            // nothing to dismiss.
            if (NetworkClass.isNetworkAvailable(ApplyViewActivity.this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Loading....");
                // The surrounding try covers only building and enqueuing the call. Exceptions
                // thrown later inside onResponse or onFailure do not reach its catch.
                jsonPostService.SubmittedFullResponse(jsondata.toString()).enqueue(new Callback<SubmittedFullResponseModel>() {
                    @Override
                    public void onResponse(Call<SubmittedFullResponseModel> call, final Response<SubmittedFullResponseModel> response) {
                        // This is logged before the success check. For an error response body() is
                        // null and Gson writes "null".
                        Log.e("success_dailyChecklist", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            // Only element 0 of the list is shown. An empty list leads to the "No
                            // Checklist found" message instead.
                            if (response.body().getPermitRequestList().size() > 0) {
                                // The layout text carries the tokens EndPERMITNAME and
                                // AppPERMITNAME, which are replaced with the permit type. The
                                // replacement works on the text currently on screen, so after the
                                // first load the token is gone. A later call then keeps the first
                                // permit type.
                                String InstruesctionEndorse = endrose_instruction.getText().toString();
                                String Instruesction = approval_instructions.getText().toString();
                                endroseInstruction = InstruesctionEndorse.replace("EndPERMITNAME", response.body().getPermitRequestList().get(0).getPermitType());
                                approveInstruction = Instruesction.replace("AppPERMITNAME", response.body().getPermitRequestList().get(0).getPermitType());
                                endrose_instruction.setText(endroseInstruction);
                                approval_instructions.setText(approveInstruction);
                                WorkPermitTit.setText(response.body().getPermitRequestList().get(0).getPermitType());
                                permitNo.setText(response.body().getPermitRequestList().get(0).getPermitNo());
                                dcnopermit.setText(response.body().getPermitRequestList().get(0).getDocno());
                                permitTypeName.setText(response.body().getPermitRequestList().get(0).getPermitType());
                                area.setText(response.body().getPermitRequestList().get(0).getPrecinct());
                                StartTimeText.setText(Utility.formatYYmmddToddMMyyForView(response.body().getPermitRequestList().get(0).getFromDate()));
                                EndTimeText.setText(Utility.formatYYmmddToddMMyyForView(response.body().getPermitRequestList().get(0).getToDate()));
                                descriptionPermit.setText(response.body().getPermitRequestList().get(0).getDescription().toString());
                                locationpermit.setText(response.body().getPermitRequestList().get(0).getLocation());
                                // The rejected row and the revoked row read the same
                                // rejected-from, time and comment fields. Only the status checks
                                // below decide which of the two blocks becomes visible.
                                rejectedtimeby.setText(response.body().getPermitRequestList().get(0).getRejectedFrom()+" "+response.body().getPermitRequestList().get(0).getRejecteddatetime());
                                 revokedbytime.setText(response.body().getPermitRequestList().get(0).getRejectedFrom()+" "+response.body().getPermitRequestList().get(0).getRejecteddatetime());
                                Rejectedcomments.setText(response.body().getPermitRequestList().get(0).getRejectedcomments());
                                Revokedcomments.setText(response.body().getPermitRequestList().get(0).getRejectedcomments());
                                // These fields are disabled so they only display values and cannot
                                // be edited.
                                Revokedcomments.setEnabled(false);
                                descriptionPermit.setEnabled(false);
                                Rejectedcomments.setEnabled(false);
                                locationpermit.setEnabled(false);
                                // This is a substring test on the status string. Any status
                                // containing the digit, such as "10", also shows this block. If
                                // the status contains both "0" and "6", both blocks show.
                                if (response.body().getPermitRequestList().get(0).getStatus().contains("0")){
                                    rejectedReason.setVisibility(View.VISIBLE);
                                }
                                if (response.body().getPermitRequestList().get(0).getStatus().contains("6")){
                                    revokedReason.setVisibility(View.VISIBLE);
                                }


                                // The stored permission level expands the matching waiting block
                                // and hides next: 1 for assess, 2 for endorse, 3 for approval. Any
                                // other value leaves the blocks as laid out. Further down, a
                                // waiting block is hidden again once its stage has detail data,
                                // whatever the level.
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

                                // The lists are cleared before refilling so that a repeated load
                                // does not append duplicates.
                                myList.clear();
                                myList1.clear();
                                siteLayoutDataArrayList.clear();
                                // Each site photo becomes one row built from its name and doc.
                                for (int j = 0; j < response.body().getPermitRequestList().get(0).getSitePhotos().size(); j++) {
                                    myList.add(new RecyclerData(response.body().getPermitRequestList().get(0).getSitePhotos().get(j).getName(), response.body().getPermitRequestList().get(0).getSitePhotos().get(j).getDoc()));
                                }

                                // Each RecyclerView gets its own LinearLayoutManager, because one
                                // manager cannot be attached to two RecyclerViews at once.
                                LinearLayoutManager llm = new LinearLayoutManager(ApplyViewActivity.this);
                                llm.setOrientation(RecyclerView.VERTICAL);

                                // The removal callbacks are empty because these lists are
                                // view-only on this screen.
                                mRecyclerAdapter = new RecyclerAdapter(myList, ApplyViewActivity.this, new RemoveClickListner() {
                                    @Override
                                    public void OnRemoveClick(int position) {
                                    }
                                });
                                siterecycler_view.setLayoutManager(llm);
                                siterecycler_view.setAdapter(mRecyclerAdapter);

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
                                // The site layout block is hidden when there are no layouts, and
                                // nothing in this method shows it again.
                                if (response.body().getPermitRequestList().get(0).getSiteLayout().size() == 0) {
                                    site_layout.setVisibility(View.GONE);
                                }
                                for (int i = 0; i < response.body().getPermitRequestList().get(0).getSiteLayout().size(); i++) {
                                    siteLayoutDataArrayList.add(new SiteLayoutData(response.body().getPermitRequestList().get(0).getSiteLayout().get(i).getImage(), response.body().getPermitRequestList().get(0).getSiteLayout().get(i).getSitename()));
                                }
                                mSiteLayoutAdapter = new SiteLayoutAdapter(siteLayoutDataArrayList, ApplyViewActivity.this, new RemoveClickListner() {
                                    @Override
                                    public void OnRemoveClick(int position) {
                                    }
                                });
                                mSiteLayoutView.setLayoutManager(mLayoutManagerAdd1);
                                mSiteLayoutView.setAdapter(mSiteLayoutAdapter);
                                // The assessment view is hidden here when there is no assessment.
                                // The assessment block further down also hides it in that case,
                                // together with assesClick.
                                if (response.body().getPermitRequestList().get(0).getAssessDetail() == null) {
                                    assessmentView.setVisibility(View.GONE);
                                }

                                remarksGeneral.setText(response.body().getPermitRequestList().get(0).getGeneralRemark());
                                remarksGeneral.setEnabled(false);
                                permitremarks.setText(response.body().getPermitRequestList().get(0).getPermitRemarks());
                                permitremarks.setEnabled(false);
                                if (response.body().getPermitRequestList().get(0).getDailyChecklist().size() == 0) {
                                    noDailyCHeck.setVisibility(View.VISIBLE);
                                } else {
                                    // Each adapter gets a fresh list. The daily adapter keeps its
                                    // own list even though permitlists is reassigned for the
                                    // permit checklist below.
                                    permitlists = new ArrayList<>();
                                    for (int i = 0; i < response.body().getPermitRequestList().get(0).getDailyChecklist().size(); i++) {

                                        // The third argument tells the two sources apart: 1 for
                                        // daily checklist rows and 2 for permit checklist rows.
                                        permitlists.add(new GetSubmittedDaily.Permitlist(response.body().getPermitRequestList().get(0).getDailyChecklist().get(i).getId(), response.body().getPermitRequestList().get(0).getDailyChecklist().get(i).getDckno(), 1, -2));
                                    }
                                    submitedDailyChecklistAdapter = new SubmitedChecklistAdapter(ApplyViewActivity.this, permitlists);
                                    AttachDailyRecycler.setAdapter(submitedDailyChecklistAdapter);
                                    AttachDailyRecycler.setLayoutManager(new LinearLayoutManager(ApplyViewActivity.this.getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                                    AttachDailyRecycler.setHasFixedSize(true);
                                    noDailyCHeck.setVisibility(View.GONE);
                                }
                                if (response.body().getPermitRequestList().get(0).getPermitChecklist().size() == 0) {
                                    noCHeck.setVisibility(View.VISIBLE);
                                    // The layout is looked up here rather than held in a field. It
                                    // is hidden when there is no permit checklist.
                                    LinearLayout permit_layout = (LinearLayout) findViewById(R.id_2.permit_layout);
                                    permit_layout.setVisibility(View.GONE);
                                } else {
                                    permitlists = new ArrayList<>();
                                    for (int i = 0; i < response.body().getPermitRequestList().get(0).getPermitChecklist().size(); i++) {

                                        permitlists.add(new GetSubmittedDaily.Permitlist(response.body().getPermitRequestList().get(0).getPermitChecklist().get(i).getId(), response.body().getPermitRequestList().get(0).getPermitChecklist().get(i).getDckno(), 2, -2));
                                    }
                                    submitedChecklistAdapter = new SubmitedChecklistAdapter(ApplyViewActivity.this, permitlists);
                                    AttachCheckRecycler.setAdapter(submitedChecklistAdapter);
                                    AttachCheckRecycler.setLayoutManager(new LinearLayoutManager(ApplyViewActivity.this.getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                                    AttachCheckRecycler.setHasFixedSize(true);
                                    noCHeck.setVisibility(View.GONE);
                                }
                                // This sets the checklist remarks. When lifting data exists, the
                                // text is replaced by the lifting description further down.
                                attCheckRemark.setText(response.body().getPermitRequestList().get(0).getChecklistRemarks());
                                attCheckRemark.setEnabled(false);
                                // The lifting section shows only when at least one checklist
                                // exists and the lifting data list is non-empty. Only its first
                                // entry is used.
                                if (response.body().getPermitRequestList().get(0).getDailyChecklist().size() == 0 && response.body().getPermitRequestList().get(0).getPermitChecklist().size() == 0) {
                                    lifting.setVisibility(View.GONE);
                                    LinearLayout permit_layout = (LinearLayout) findViewById(R.id_2.permit_layout);
                                    permit_layout.setVisibility(View.GONE);

                                } else {
                                    if (response.body().getPermitRequestList().get(0).getLiftingData().size() != 0) {
                                        liftrade.setText(response.body().getPermitRequestList().get(0).getLiftingData().get(0).getTrade());
                                        liftrade.setEnabled(false);
                                        planno.setText(response.body().getPermitRequestList().get(0).getLiftingData().get(0).getLiftPlanNo());
                                        planno.setEnabled(false);
                                        liftingSpiiner.setText(response.body().getPermitRequestList().get(0).getLiftingData().get(0).getLocation());
                                        liftingSpiiner.setEnabled(false);
                                        weightload.setText(response.body().getPermitRequestList().get(0).getLiftingData().get(0).getEstimatedWeight());
                                        weightload.setEnabled(false);
                                        Glide.with(ApplyViewActivity.this)
                                                .load(response.body().getPermitRequestList().get(0).getLiftingData().get(0).getLiftingImages())
                                                .placeholder(R.drawable.placeholder).error(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter()
                                                .into(Decphoiv_lift);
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
                                        // Any value other than 1 checks the "no" box, including 0
                                        // and unexpected codes.
                                        if (response.body().getPermitRequestList().get(0).getLiftingData().get(0).getIsOperationChecklist() == 1) {
                                            pre_yes.setChecked(true);
                                        } else {
                                            pre_no.setChecked(true);
                                        }
                                        // Any value other than 1 is shown as a non-routine lift.
                                        if (response.body().getPermitRequestList().get(0).getLiftingData().get(0).getRoutineNonroutine() == 1) {
                                            Routine_Lift.setChecked(true);
                                        } else {
                                            NonRoutine_Lift.setChecked(true);
                                        }
                                        // A gear entry ticks the checkbox whose label text appears
                                        // inside the entry's name, but only when its status is 1.
                                        // Matching depends on the checkbox labels from the layout,
                                        // so changing a label changes which names match. The
                                        // else-if chain ticks at most one box per entry, and the
                                        // first match in this order wins. Boxes are only ever
                                        // checked here, never cleared.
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

                                        // Communication modes use the same rule: the label must
                                        // appear inside the name and the status must be 1. At most
                                        // one box is ticked per entry.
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
                                        Name_of_Crane.setText(response.body().getPermitRequestList().get(0).getLiftingData().get(0).getNameOfCraneOperator());
                                        Name_of_Crane.setEnabled(false);
                                        liftingincharge.setText(response.body().getPermitRequestList().get(0).getLiftingData().get(0).getSupervisorIncharge());
                                        liftingincharge.setEnabled(false);
                                        rigger1.setText(response.body().getPermitRequestList().get(0).getLiftingData().get(0).getRiggerMan1());
                                        rigger1.setEnabled(false);
                                        rigger2.setText(response.body().getPermitRequestList().get(0).getLiftingData().get(0).getRiggerMan2());
                                        rigger2.setEnabled(false);
                                        // This replaces the checklist remark set earlier with the
                                        // lifting description.
                                        attCheckRemark.setText(response.body().getPermitRequestList().get(0).getLiftingData().get(0).getLiftingDescription());
                                        attCheckRemark.setEnabled(false);
                                        liftingDate.setText(Utility.formatYYmmddToddMMyyForView(response.body().getPermitRequestList().get(0).getLiftingData().get(0).getDateOfOperation()));
                                        liftingDate.setEnabled(false);
                                    } else {
                                        lifting.setVisibility(View.GONE);
                                    }
                                }

                                // When the PPE list is empty, nothing is rebuilt and any earlier
                                // adapter stays attached.
                                if (response.body().getPermitRequestList().get(0).getPpe().size() != 0) {
                                    sitelayouts.clear();
                                    for (int sitelayout = 0; sitelayout < response.body().getPermitRequestList().get(0).getPpe().size(); sitelayout++) {

                                        sitelayouts.add(new GetPPElistResponseModel.Sitelayout(response.body().getPermitRequestList().get(0).getPpe().get(sitelayout).getPid(), response.body().getPermitRequestList().get(0).getPpe().get(sitelayout).getEquipment(), response.body().getPermitRequestList().get(0).getPpe().get(sitelayout).getImage(), -1));
                                    }
                                    ppeRecycler = new PPEtypeAdapter(ApplyViewActivity.this, sitelayouts);
                                    recyclerView.setAdapter(ppeRecycler);
                                    recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                                }
                                pperemarks.setEnabled(false);
                                pperemarks.setText(response.body().getPermitRequestList().get(0).getPpeRemarks());
                                if (response.body().getPermitRequestList().get(0).getSafetyChecklist().size() != 0) {
                                    // clear() empties the list object the field held before. The
                                    // field is then pointed at the response list. The cast relies
                                    // on that list being an ArrayList, which Gson creates by
                                    // default for a field declared as List.
                                    Permitlist.clear();
                                    Permitlist = (ArrayList<SubmittedFullResponseModel.SafetyChecklist>) response.body().getPermitRequestList().get(0).getSafetyChecklist();
                                    safetyCheckListCatAdapter = new SubmittedDailyCheckListCatAdapter(ApplyViewActivity.this, Permitlist, "", "yes");
                                    SafetychecklistRecycler.setAdapter(safetyCheckListCatAdapter);
                                    SafetychecklistRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                                    SafetychecklistRecycler.setHasFixedSize(true);
                                }
                                // onAddF is called once per workforce entry, in response order.
                                for (int j = 0; j < response.body().getPermitRequestList().get(0).getWorkforce().size(); j++) {
                                    onAddF(response.body().getPermitRequestList().get(0).getWorkforce().get(j).getName(), response.body().getPermitRequestList().get(0).getWorkforce().get(j).getNric());

                                }
                                nameappln.setText(response.body().getPermitRequestList().get(0).getApplicant());
                                nameappln.setEnabled(false);

                                companyappln.setText(response.body().getPermitRequestList().get(0).getCompany());
                                companyappln.setEnabled(false);
                                designationappln.setText(response.body().getPermitRequestList().get(0).getDesignation());
                                designationappln.setEnabled(false);
                                Glide.with(ApplyViewActivity.this)
                                        .load(response.body().getPermitRequestList().get(0).getRequestedFromSign())
                                        .placeholder(R.drawable.placeholder).error(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter()
                                        .into(img_css);
                                remarks_super.setText(response.body().getPermitRequestList().get(0).getDeclarationRemarks());
                                Glide.with(ApplyViewActivity.this)
                                        .load(response.body().getPermitRequestList().get(0).getRequestedFromPic())
                                        .placeholder(R.drawable.placeholder).error(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter()
                                        .into(Decphoiv);
                                // This is a substring test: the box is ticked when the agreed
                                // string contains "1".
                                if (response.body().getPermitRequestList().get(0).getAgreed().contains("1")) {
                                    checkAppln.setChecked(true);
                                } else {
                                    checkAppln.setChecked(false);
                                }
                                checkAppln.setEnabled(false);
                                // Each stage block follows one pattern. With details, its waiting
                                // block is hidden and the stage's name, date, comment and
                                // signature are shown. Without details, both the header and the
                                // view are hidden.
                                if (response.body().getPermitRequestList().get(0).getAssessDetail() != null) {
                                    waitingassess.setVisibility(View.GONE);
                                    StartTimeTextAssess.setText(response.body().getPermitRequestList().get(0).getAssessment() + " " + Utility.formatYYmmddToddMMyyForView(response.body().getPermitRequestList().get(0).getAssessDate()));
                                    assess_comments.setText(response.body().getPermitRequestList().get(0).getAssessDetail().getComment());
                                    assess_comments.setEnabled(false);
                                    Glide.with(ApplyViewActivity.this).load(response.body().getPermitRequestList().get(0).getAssessDetail().getSignature()).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(img_cssAssess);
                                    // AttDocVerified 1 tints yes green, 2 tints no red and 0 tints
                                    // not-applicable grey. The other two buttons go pink in each
                                    // case. Any other value leaves the tints as they were.
                                    // MULTIPLY mixes the colour with the button's existing
                                    // background.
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
                                    // ChecklistVerified uses the same 1, 2 and 0 coding for the
                                    // second row of buttons.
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
                                    assesClick.setVisibility(View.GONE);
                                    assessmentView.setVisibility(View.GONE);
                                }
                                // The endorsement block follows the same pattern as the assessment
                                // block.
                                if (response.body().getPermitRequestList().get(0).getEndorseDetails() != null) {
                                    waitingendorse.setVisibility(View.GONE);

                                    StartEndrose.setText(response.body().getPermitRequestList().get(0).getEndorse() + " " + Utility.formatYYmmddToddMMyyForView(response.body().getPermitRequestList().get(0).getEndorseDate()));
                                    endrose_comments.setText(response.body().getPermitRequestList().get(0).getEndorseDetails().getComment());
                                    endrose_comments.setEnabled(false);
                                    Glide.with(ApplyViewActivity.this).load(response.body().getPermitRequestList().get(0).getEndorseDetails().getSignature()).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(img_cssEndrose);
                                    // The endorsement buttons use the same 1, 2 and 0 coding as
                                    // the assessment buttons.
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
                                    endoClick.setVisibility(View.GONE);
                                    endroseview.setVisibility(View.GONE);
                                }

                                // The approval block follows the same pattern, and also sets the
                                // approve and reject boxes.
                                if (response.body().getPermitRequestList().get(0).getApprovalDetail() != null) {
                                    waitingApproval.setVisibility(View.GONE);
                                    StartTimeTextApprove.setText(response.body().getPermitRequestList().get(0).getApproval() + " " + Utility.formatYYmmddToddMMyyForView(response.body().getPermitRequestList().get(0).getApprovalDate()));
                                    approval_comments.setText(response.body().getPermitRequestList().get(0).getApprovalDetail().getComment());
                                    approval_comments.setEnabled(false);
                                    Glide.with(ApplyViewActivity.this).load(response.body().getPermitRequestList().get(0).getApprovalDetail().getSignature()).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(img_cssApprove);
                                    // The approval buttons use the same 1, 2 and 0 coding as the
                                    // assessment buttons.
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
                                    // The approve box is ticked only for a numeric status above 3.
                                    // Otherwise both boxes stay unchecked, so reject is never
                                    // ticked here. parseInt throws NumberFormatException for a
                                    // non-numeric status.
                                    if (Integer.parseInt(response.body().getPermitRequestList().get(0).getStatus()) > 3) {
                                        approval_approve.setChecked(true);
                                        approval_reject.setChecked(false);
                                    } else {
                                        approval_approve.setChecked(false);
                                        approval_reject.setChecked(false);
                                    }
                                    // Both boxes are disabled whichever state was set, so they
                                    // only display the result.
                                    approval_approve.setEnabled(false);
                                    approval_reject.setEnabled(false);
                                } else {
                                    appClick.setVisibility(View.GONE);
                                    approvalview.setVisibility(View.GONE);
                                }
                                // The notification block shows the notifier's name and date,
                                // comment and signature. It has no verification buttons.
                                if (response.body().getPermitRequestList().get(0).getNotifiedData() != null) {
                                    waitingnotify.setVisibility(View.GONE);
                                    StartTimeTextNotify.setText(response.body().getPermitRequestList().get(0).getNotification() + " " + Utility.formatYYmmddToddMMyyForView(response.body().getPermitRequestList().get(0).getNotiDate()));
                                    notification_comments.setText(response.body().getPermitRequestList().get(0).getNotifiedData().getComment());
                                    notification_comments.setEnabled(false);
                                    Glide.with(ApplyViewActivity.this).load(response.body().getPermitRequestList().get(0).getNotifiedData().getSignature()).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(img_cssNotify);
                                } else {
                                    NotiClick.setVisibility(View.GONE);
                                    notifyview.setVisibility(View.GONE);
                                }
                                // IsClosureAssessor 2 shows the finished verification read-only,
                                // with its stored comment and signature. Value 1 opens the input
                                // form only when MenStat is 17, stamped with the current time.
                                // Every other combination hides the section.
                                if (response.body().getPermitRequestList().get(0).getIsClosureAssessor() == 2) {
                                    ClosureVerClick.setVisibility(View.VISIBLE);
                                    clsverCmt.setEnabled(false);
                                    img_clsver.setEnabled(false);
                                    clsverBy.setText(response.body().getPermitRequestList().get(0).getAssessment() + " " + Utility.formatYYmmddToddMMyyForView(response.body().getPermitRequestList().get(0).getClosureAssessorDate()));
                                    clsverCmt.setText(response.body().getPermitRequestList().get(0).getClosureAssessorDetail().getComment());
                                    clsverbtn.setVisibility(View.GONE);
                                    Glide.with(ApplyViewActivity.this).load(response.body().getPermitRequestList().get(0).getClosureAssessorDetail().getSignature()).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(img_clsver);

                                } else if (response.body().getPermitRequestList().get(0).getIsClosureAssessor() == 1 && MenStat == 17) {
                                    ClosureVerClick.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
                                    ClosureVerClick.setVisibility(View.VISIBLE);
                                    ClsVerview.setVisibility(View.VISIBLE);
                                    clsverBy.setText(response.body().getPermitRequestList().get(0).getAssessment() + " " + utility.getCurrentDateWithTimeForView());
                                    next.setVisibility(View.GONE);
                                } else {
                                    ClosureVerClick.setVisibility(View.GONE);
                                    ClsVerview.setVisibility(View.GONE);
                                }
                                // Closure approval follows the same rule: 2 is read-only and 1
                                // opens the form only when MenStat is 18.
                                if (response.body().getPermitRequestList().get(0).getIsClosureApprovalPm() == 2) {
                                    ClosureAppClick.setVisibility(View.VISIBLE);
                                    clsAppCmt.setEnabled(false);
                                    img_clsApp.setEnabled(false);
                                    clsAppBy.setText(response.body().getPermitRequestList().get(0).getApproval() + " " + Utility.formatYYmmddToddMMyyForView(response.body().getPermitRequestList().get(0).getClosureApprovalPmDate()));
                                    clsAppCmt.setText(response.body().getPermitRequestList().get(0).getClosureApprovalPmDetail().getComment());
                                    clsAppbtn.setVisibility(View.GONE);
                                    Glide.with(ApplyViewActivity.this).load(response.body().getPermitRequestList().get(0).getClosureApprovalPmDetail().getSignature()).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(img_clsApp);
                                } else if (response.body().getPermitRequestList().get(0).getIsClosureApprovalPm() == 1 && MenStat == 18) {
                                    ClosureAppClick.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
                                    ClosureAppClick.setVisibility(View.VISIBLE);
                                    ClsAppview.setVisibility(View.VISIBLE);
                                    clsAppBy.setText(response.body().getPermitRequestList().get(0).getAssessment() + " " + utility.getCurrentDateWithTimeForView());
                                    next.setVisibility(View.GONE);
                                } else {
                                    ClosureAppClick.setVisibility(View.GONE);
                                    ClsAppview.setVisibility(View.GONE);
                                }
                                // This is called last, after all sections are filled, and receives
                                // the raw status string.
                                WaitingForProcess(response.body().getPermitRequestList().get(0).getStatus());
                                // The progress bar is dismissed only after all views are filled.
                                utility.dismissProgressBar();
                            } else {
                                // A successful response with an empty request list ends here.
                                Utility.showErrorMessage(ApplyViewActivity.this, "No Checklist found");
                                utility.dismissProgressBar();
                            }
                        } else {
                            Utility.showErrorMessage(ApplyViewActivity.this, "Unable to pull Data's");
                            utility.dismissProgressBar();
                        }


                    }

                    @Override
                    public void onFailure(Call<SubmittedFullResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        Log.e("applyview", t.getMessage(), t);
                        // t.getMessage() may be null, which shows as "Response Failure - null".
                        Toast.makeText(ApplyViewActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                Toast.makeText(ApplyViewActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // The exception is recorded to Crashlytics. dismissProgressBar is called even when the
            // failure happened before the bar was shown.
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }

}
