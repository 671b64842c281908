/*
 * Shows summary counts for one precinct and block, for a chosen period and for one of two modules:
 * handovers ("DU") or feedback ("FB"). onCreate binds the views, reads optional precinct and block
 * extras, then loadDefaults fills the precinct spinner from the local database and wires the
 * listeners. Picking a precinct rebuilds the block list. Changing the block, category, period,
 * module or a custom date calls pullDigest once both precinct and block are set. pullDigest posts
 * the shared state (mPrecinct, mBlock, segByDays, segByModule, category and the date tags) through
 * Retrofit, and reloadAdapterData writes the returned category counts into the text views.
 */
package com.cylaVan.modules.digest;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylaVan.R;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
import com.cylaVan.modules.snapit.SnapItOptionsRecyclerActivity;
import com.cylaVan.modules.waterTest.activity.PreHipWaterTestListActivity;
import com.cylaVan.modules.wip.activity.WipTileActivity;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Request.DigestRequestModel;
import com.cylaVan.services.Model.Response.DigestListResponse;
import com.cylaVan.services.Model.Response.FedbackCategoryResponse;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.Constants;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.BlockVO;
import com.cylaVan.utility.sqlite.Models.PrecinctVO;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance listens to both segmented groups. onCheckedChanged tells them apart only by the
 * checked button id, so every button id in the two groups must be distinct.
 */
public class ProjectDigest extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener {
    private static final String TAG = "ProjectDigest";

    @BindView(R.id.segmentByDays)
    SegmentedGroup segmentByDays;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rbDaily)
    RadioButton rbDaily;

    @BindView(R.id.rbWeekly)
    RadioButton rbWeekly;

    @BindView(R.id.rbMonthly)
    RadioButton rbMonthly;


    @BindView(R.id.CustomDate)
    RadioButton CustomDate;

    @BindView(R.id.rbHandover)
    RadioButton rbHandover;


    @BindView(R.id.rbFeedback)
    RadioButton rbFeedback;

    @BindView(R.id.tvBlock)
    public TextView tvBlock;

    @BindView(R.id.tvPrecint)
    public TextView tvPrecint;


    @BindView(R.id.tvDus)
    public TextView tvDus;

    @BindView(R.id.tvDusSigned)
    public  TextView tvDusSigned;

    @BindView(R.id.tvHappyShots)
    public TextView tvHappyShots;

    @BindView(R.id.fromDate)
    public TextView fromDate;

    @BindView(R.id.segmentByModule)
    SegmentedGroup segmentByModule;

    @BindView(R.id.title2)
    TextView title2;

    @BindView(R.id.raisedByText)
    TextView raisedByText;

    @BindView(R.id.contractNumber)
    TextView contractNumber;

    @BindView(R.id.menuTitle)
    TextView menuTitle;

    @BindView(R.id.title0)
    TextView title0;

    @BindView(R.id.title1)
    TextView title1;

    @BindView(R.id.title6)
    TextView title6;

    @BindView(R.id.streetNameText)
    public TextView streetNameText;

    @BindView(R.id.spinner_category)
    MaterialSpinner categorySpinner;

    @BindView(R.id.spinner_block)
    MaterialSpinner blockSpinner;

    @BindView(R.id.spinner_precinct)
    MaterialSpinner precinctSpinner;

    @BindView(R.id.currentDate)
    TextView currentDate;

    @BindView(R.id.contractorName)
    TextView contractorName;

    @BindView(R.id.userName)
    TextView userName;

    @BindView(R.id.layout3)
    ConstraintLayout layout3;

    @BindView(R.id.Hdbpd)
    TextView Hdbpd;

    @BindView(R.id.groupName)
    TextView groupName;

    @BindView(R.id.title3)
    public TextView title3;

    @BindView(R.id.title4)
    public TextView title4;

    @BindView(R.id.title5)
    public TextView title5;

    @BindView(R.id.info0)
    public TextView info0;

    @BindView(R.id.assignedToText)
    TextView assignedToText;
    @BindView(R.id.back)
    ImageView mback;
    @BindView(R.id.toDate)
    public TextView toDate;
    @BindView(R.id.cardView)
    public CardView cardView;


    /**
     * Empty means "not chosen". Every path that fetches data returns early while either of these
     * is empty.
     */
    protected String mPrecinct = "";
    protected String mBlock = "";
    /**
     * Set when extras arrive or a precinct is picked, and cleared by reloadAdapterData. While it
     * is true, the precinct listener restores a surviving mBlock selection in the rebuilt block
     * spinner.
     */
    protected boolean isReload = false;

    /**
     * Recomputed from scratch on every reloadAdapterData call and used there only to show or hide
     * cardView.
     */
    protected boolean isNodata ;
    DBHelper dbHelper;
    Utility utility;
    NetworkClass networkClass = new NetworkClass();

    /**
     * Period code sent to the server: DLY, WLY, MLY or CST, set by the matching radio button in
     * onCheckedChanged.
     */
    String segByDays = "DLY";
    /**
     * Module code sent to the server. It also decides which set of category codes
     * reloadAdapterData matches against.
     */
    String segByModule = "DU";
    /**
     * "%" is the value used for handover requests. Feedback requests send the category spinner's
     * current text instead.
     */
    public String category = "%";

    /**
     * Reused across requests. Each response callback clears it before any new items are added, so
     * counts never accumulate between fetches.
     */
    private List<DigestListResponse.Digest> digests = new ArrayList<>();

    /**
     * ButterKnife.bind must run before any bound field is touched. The intent extras are read
     * before loadDefaults because loadDefaults uses isReload and mPrecinct to preselect the
     * precinct.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digest);

        ButterKnife.bind(this);

        // Pages 1 to 3 open their screens on top of this one. Only page 4 (the dashboard) also
        // finishes this activity. Unknown ids return false, so the item is not shown as selected.
        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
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
        segmentByDays.setOnCheckedChangeListener(this);
        segmentByModule.setOnCheckedChangeListener(this);

        dbHelper = DBHelper.getInstance(this);
        utility = new Utility(this);
        // This looks up R.id.username, a different id from the bound userName field
        // (R.id.userName). The local variable shadows that field for the rest of onCreate.
        TextView userName=findViewById(R.id.username);
        userName.setText(PreferenceConnector.readString(this, "USERID", "") + " " + utility.getCurrentDateWithOutTime());


        menuTitle.setText("Project Digest");
        // Both extras are optional. Either one being present sets isReload so the stored selection
        // is restored once the spinners are filled.
        String precinct = getIntent().getStringExtra("precinct");
        if (precinct != null) {
            mPrecinct = precinct;
            isReload = true;
        }
        String block = getIntent().getStringExtra("block");
        if (block != null) {
            mBlock = block;
            isReload = true;
        }
        loadDefaults();



        // setOnClickListener also makes the view clickable. onCheckedChanged later turns clicking
        // off for the daily, weekly and monthly choices and back on for the custom choice.
        fromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog(fromDate);
            }
        });

        toDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog(toDate);
            }
        });

    }

    /**
     * Resets the screen to the daily view. Both dates show today's display text, while their tags
     * hold the database-format date that pullDigest actually sends. The block spinner stays empty
     * until a precinct is selected.
     */
    void loadDefaults() {

        title0.setText("Date :");
        fromDate.setText(utility.getCurrentDateWithOutTime());
        toDate.setText(utility.getCurrentDateWithOutTime());

        fromDate.setTag(utility.getCurrentDateForDBWithOutTime());
        toDate.setTag(utility.getCurrentDateForDBWithOutTime());
        toDate.setVisibility(View.GONE);
        info0.setVisibility(View.GONE);

        // The names list keeps the database order. The same list is reused below to find the index
        // of the preselected precinct.
        List<PrecinctVO> precincts = dbHelper.getAllPrecincts();
        List<String> dataset = new ArrayList<>();
        for (PrecinctVO p : precincts) {
            dataset.add(p.name);
        }
        precinctSpinner.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        precinctSpinner.setArrowColor(getResources().getColor(R.color.half_black));
        precinctSpinner.setTextColor(getResources().getColor(R.color.app_color));
        precinctSpinner.setTypeface(null, Typeface.BOLD);
        precinctSpinner.setBackground(getDrawable(R.drawable.rounded_layout_indigo_padding));
        precinctSpinner.setItems(dataset);
        precinctSpinner.setRevealPopup(true);

        blockSpinner.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        blockSpinner.setArrowColor(getResources().getColor(R.color.half_black));
        blockSpinner.setTextColor(getResources().getColor(R.color.app_color));
        blockSpinner.setTypeface(null, Typeface.BOLD);
        blockSpinner.setBackground(getDrawable(R.drawable.rounded_layout_indigo_padding));
        // The block popup stays off while the spinner has no items. The precinct listener turns it
        // on after filling the blocks.
        blockSpinner.setRevealPopup(false);

        precinctSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // Single quotes are doubled before the name goes into the SQL literal. For
                // example, Kings' Row becomes name = 'Kings'' Row'. If no row matches, mPrecinct
                // is still set but the block list and street name are not refreshed.
                PrecinctVO precinct = dbHelper.getPrecinctByQuery(String.format("name = '%s'", item.toString().replace("'", "''")));
                isReload = true;
                mPrecinct = item.toString();
                if (precinct != null) {
                    streetNameText.setText(precinct.description);
                    // The block list is rebuilt from this precinct only. mBlock is cleared when it
                    // is not in the new list, so a block from another precinct is never sent.
                    List<BlockVO> blocks = dbHelper.getAllBlocks(precinct.name);
                    List<String> dataset = new ArrayList<>();
                    for (BlockVO b : blocks) {
                        dataset.add(b.blockNo);
                    }
                    blockSpinner.setItems(dataset);
                    blockSpinner.setRevealPopup(true);
                    if (!dataset.contains(mBlock)) mBlock = "";
                    // isReload is always true at this point because it was set just above. So a
                    // block that belongs to the new precinct is reselected by its index in the
                    // fresh block list.
                    if (isReload && mBlock.length() > 0) {
                        blockSpinner.setSelectedIndex(Utility.getSelectedIndex(dataset, mBlock));
                    }
                }
                // A precinct change alone does not fetch while no block is chosen. The fetch then
                // waits for the block listener.
                if(mPrecinct.length()==0 || mBlock.length()==0)return;
                pullDigest();
            }
        });

        blockSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // The block listener is only populated from the selected precinct's blocks, so
                // mBlock here always belongs to mPrecinct.
                mBlock = item.toString();
                if(mPrecinct.length()==0 || mBlock.length()==0)return;
                pullDigest();
            }
        });

        categorySpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // The spinner items are the server's category objects, so the value sent is
                // whatever their toString returns. An empty string skips the fetch and leaves the
                // previous counts on screen.
                category = item.toString();
                if(category.length()==0)return;
                if(mPrecinct.length()==0 || mBlock.length()==0)return;
                pullDigest();
            }
        });
        // Load defaults if value exists
        if (isReload && mPrecinct.length() > 0) {
            // Restores the precinct passed in the extras by its position among the database names.
            precinctSpinner.setSelectedIndex(Utility.getSelectedIndex(dataset, mPrecinct));
        }

        // Runs on every loadDefaults call, so the category list is fetched again each time,
        // independent of the precinct and block state.
        loadCategory();


    }

    /**
     * Only delegates to the framework. No state is saved or released here.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    @OnClick(R.id.back)
    public void onBackSelected(View view) {
        onBackPressed();
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing dashboard in the task, this one
     * included. Otherwise a new dashboard is started on top.
     */
    @OnClick(R.id.home)
    public void onHomeSelected(View view) {
        Intent intent = new Intent(this, NewDashBoard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        Utility.slideLeftToRight(this);
    }

    /**
     * Replaces the default back behaviour without calling super. Back therefore opens the
     * dashboard the same way the home button does, instead of simply finishing this screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, NewDashBoard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        Utility.slideLeftToRight(this);
    }


    /**
     * Handles both groups: period buttons change segByDays and the dates, and module buttons
     * change segByModule, category and labels. Whichever group fired, a fetch follows when
     * precinct and block are both set.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId){
            // Both tags become today's date, so a daily request sends the same from and to date.
            // The toDate view is hidden but its tag is still sent.
            case R.id.rbDaily:
                segByDays = "DLY";
                fromDate.setText(utility.getCurrentDateWithOutTime());
                fromDate.setTag(utility.getCurrentDateForDBWithOutTime());
                fromDate.setClickable(false);
                toDate.setClickable(false);
                toDate.setText(utility.getCurrentDateWithOutTime());
                toDate.setTag(utility.getCurrentDateForDBWithOutTime());
                toDate.setVisibility(View.GONE);
                info0.setVisibility(View.GONE);

                break;

            // fromDate comes from Utility's calculated date for 7 with the flag false, and toDate
            // is today. The matching DB-format values go in the tags because those are what the
            // request uses.
            case R.id.rbWeekly:
                title0.setText("From Date :");
                fromDate.setClickable(false);
                toDate.setClickable(false);
                segByDays = "WLY";
                fromDate.setText(utility.getCalculatedDate(7, false));
                fromDate.setTag(utility.getCalculatedDateforDB(7, false));
                toDate.setText(utility.getCurrentDateWithOutTime());
                toDate.setTag(utility.getCurrentDateForDBWithOutTime());
                toDate.setVisibility(View.VISIBLE);
                info0.setVisibility(View.VISIBLE);
                break;

            // Same layout as weekly, but the from date is computed by Utility from 30 with the
            // flag true.
            case R.id.rbMonthly:
                title0.setText("From Date :");
                segByDays = "MLY";
                fromDate.setText(utility.getCalculatedDate(30, true));
                fromDate.setTag(utility.getCalculatedDateforDB(30, true));
                fromDate.setClickable(false);
                toDate.setClickable(false);
                toDate.setText(utility.getCurrentDateWithOutTime());
                toDate.setTag(utility.getCurrentDateForDBWithOutTime());
                toDate.setVisibility(View.VISIBLE);
                info0.setVisibility(View.VISIBLE);
                break;


            // The dates keep whatever text and tag they already had. The fetch at the end uses
            // those values, and each date then picked in the dialog triggers its own fetch.
            case R.id.CustomDate:

                fromDate.setClickable(true);
                toDate.setClickable(true);
                title0.setText("From Date :");
                segByDays = "CST";
                toDate.setVisibility(View.VISIBLE);
                info0.setVisibility(View.VISIBLE);

                break;

            // Forces category back to "%" and hides the category spinner, so a feedback category
            // chosen earlier is not carried into handover requests.
            case R.id.rbHandover:

                segByModule = "DU";
                categorySpinner.setVisibility(View.GONE);
                category = "%";
                title3.setText("No. of DUs");
                title4.setText("No. of DUs signed");
                title5.setText("No. of happy shots");
                toDate.setVisibility(View.VISIBLE);
                info0.setVisibility(View.VISIBLE);
                title6.setVisibility(View.GONE);
                break;

            // Reads the category from the spinner's current text rather than from the last
            // listener value. If the category list has not loaded yet, that text is what the
            // spinner shows empty.
            case R.id.rbFeedback:
                segByModule = "FB";
                category = categorySpinner.getText().toString();
                categorySpinner.setVisibility(View.VISIBLE);
                title6.setVisibility(View.VISIBLE);
                Hdbpd.setVisibility(View.VISIBLE);
                title3.setText("Accumulated FeedBack");
                title4.setText("FeedBack due > 3 days");
                title5.setText("FeedBack due > 7 days");
                break;


        }
        if(mPrecinct.length()==0 || mBlock.length()==0)return;
        pullDigest();
    }


    /**
     * Index 0 is selected so a category is visible as soon as the list arrives. The category
     * listener's toString rule decides what is later sent.
     */
    private void loadSpinnerCategory(List<FedbackCategoryResponse.FeedbackCategory> categoryList) {
        categorySpinner.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        categorySpinner.setArrowColor(getResources().getColor(R.color.half_black));
        categorySpinner.setTextColor(getResources().getColor(R.color.app_color));
        categorySpinner.setTypeface(null, Typeface.BOLD);
        categorySpinner.setBackground(getDrawable(R.drawable.rounded_layout_indigo_padding));
        categorySpinner.setItems(categoryList);
        categorySpinner.setSelectedIndex(0);
        categorySpinner.setRevealPopup(true);
    }

    /**
     * Needs the network, like pullDigest. The only request field is the user code stored under
     * "U_Code" in preferences.
     */
    private void loadCategory() {
        if (!NetworkClass.isNetworkAvailable(ProjectDigest.this)) {
            Toast.makeText(ProjectDigest.this, "Connect to internet to get project metrics", Toast.LENGTH_SHORT).show();
            return;
        }
        utility.previewProgressBar();
        ApiInterface apiService = networkClass.callretrofit(ProjectDigest.this).create(ApiInterface.class);

        JSONObject postDataParams = null;
        try {
            postDataParams = new JSONObject().put("User_Code",PreferenceConnector.readString(this, "U_Code", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON is sent as a plain string body, not as a model object.
        Call<FedbackCategoryResponse> call = apiService.loadFeedback(postDataParams.toString());
        call.enqueue(new Callback<FedbackCategoryResponse>() {

            @Override
            public void onResponse(Call<FedbackCategoryResponse> call, Response<FedbackCategoryResponse> response) {
                utility.dismissProgressBar();
                // On a non-successful response or a null body, the progress bar is dismissed and
                // the spinner keeps its previous items.
                if (!response.isSuccessful()) {
                    return;
                }

                FedbackCategoryResponse feedbackCategoryResponse = response.body();

                if (feedbackCategoryResponse == null)
                    return;

                loadSpinnerCategory(feedbackCategoryResponse.getFeedbackCategories());
            }

            @Override
            public void onFailure(Call<FedbackCategoryResponse> call, Throwable t) {
                ProjectDigest.this.utility.dismissProgressBar();
                // A failed category load re-runs reloadAdapterData on the current digests. With an
                // empty list, this hides cardView.
                reloadAdapterData();

            }
        });


    }

    /**
     * Builds the request only from shared fields: the two selections, both module and period
     * codes, category, the two date tags and the stored user code.
     */
    private void pullDigest() {

        if (!NetworkClass.isNetworkAvailable(ProjectDigest.this)) {
            Toast.makeText(ProjectDigest.this, "Connect to internet to get project metrics", Toast.LENGTH_SHORT).show();
            return;
        }
        utility.previewProgressBar();
        ApiInterface apiService = networkClass.callretrofit(ProjectDigest.this).create(ApiInterface.class);


        // The dates come from the view tags, not the displayed text. Every code path that changes
        // a date's text also sets its tag.
        DigestRequestModel bodyPa = new DigestRequestModel(mPrecinct, mBlock, segByModule, segByDays, category, fromDate.getTag().toString(), toDate.getTag().toString(), PreferenceConnector.readString(this, "U_Code", ""));
        Log.e("from_date", fromDate.getTag().toString());
        Log.e("To_date",toDate.getTag().toString());
        Log.e("request", new Gson().toJson(bodyPa));
        Call<DigestListResponse> call = apiService.LoadDigest(bodyPa);

        call.enqueue(new Callback<DigestListResponse>() {
            @Override
            public void onResponse(Call<DigestListResponse> call, Response<DigestListResponse> response) {
                response.body();
                Log.e("success_", new Gson().toJson(response.body()));
                utility.dismissProgressBar();

                // The list is cleared before the success check. On a non-successful response or a
                // null body the method returns without reloadAdapterData, so the counts and card
                // on screen stay as they were although the list is now empty.
                digests.clear();
                try {
                    if (!response.isSuccessful()) {
                        return;
                    }

                    DigestListResponse digestListResponse = response.body();

                    if(digestListResponse==null)return;

                    // ArrayList.addAll throws on a null collection. The catch below then records
                    // the exception, empties the list and reloads, which hides the card.
                    digests.addAll(digestListResponse.getDigests());

                    reloadAdapterData();
                }catch (Exception e){
                    FirebaseCrashlytics.getInstance().recordException(e);
                    digests.clear();
                    e.printStackTrace();
                    reloadAdapterData();
                }
            }

            @Override
            public void onFailure(Call<DigestListResponse> call, Throwable t) {
                ProjectDigest.this.utility.dismissProgressBar();
                // A network failure leaves the list empty, so reloadAdapterData hides cardView.
                digests.clear();
                reloadAdapterData();

            }
        });

    }


    /**
     * Maps each category code to a text view according to the current segByModule. Views whose
     * code is absent keep their previous text. Only some codes count as data: for example, a
     * handover list holding just TOTHDR sets tvDusSigned but still hides the card.
     */
    private void reloadAdapterData() {

        isReload = false;
        isNodata = true;
        for(int i=0; i<digests.size(); i++){
            DigestListResponse.Digest digest = digests.get(i);
            if(segByModule.equals("DU")){
                switch (digest.getCATEGORY()){
                    case "INDPRE":
                        tvPrecint.setText(digest.getCNT());
                        isNodata = false;
                        break;
                    // TOTHPY and TOTPDFED both write Hdbpd, so whichever comes later in the list
                    // decides its text.
                    case "TOTHPY":
                        tvHappyShots.setText(digest.getCNT());
                        isNodata = false;
                        Hdbpd.setText(digest.getCNT());
                        break;
                    case "INDBLK":
                        tvBlock.setText(digest.getCNT());
                        isNodata = false;
                        break;
                    case "INDUNT":
                        tvDus.setText(digest.getCNT());
                        isNodata = false;
                        break;
                    case "TOTHDR":
                        tvDusSigned.setText(digest.getCNT());
                        break;
                    case "TOTPDFED":
                        Hdbpd.setText(digest.getCNT());
                        break;

                }
            }else {

                // In feedback mode the same views show different meanings, matching the labels set
                // in onCheckedChanged. TOTFED goes to tvDus (accumulated), PEN3 to tvDusSigned
                // (due over 3 days) and PEN7 to tvHappyShots (due over 7 days). PEN3 alone does
                // not count as data.
                switch (digest.getCATEGORY()) {
                    case "TOTPRE":
                        tvPrecint.setText(digest.getCNT());
                        isNodata = false;
                        break;
                    case "TOTFED":
                        tvDus.setText(digest.getCNT());
                        isNodata = false;
                        break;
                    case "TOTBLK":
                        tvBlock.setText(digest.getCNT());
                        isNodata = false;
                        break;
                    case "PEN3":
                        tvDusSigned.setText(digest.getCNT());
                        break;
                    case "PEN7":
                        tvHappyShots.setText(digest.getCNT());
                        isNodata = false;
                        break;

                }
            }

        }

        // Visibility is decided after the loop, once every category has been seen. An empty list
        // hides the card.
        if(isNodata)
            cardView.setVisibility(View.GONE);
        else
            cardView.setVisibility(View.VISIBLE);


    }



    /**
     * Opens a date picker at today and then a time picker, and writes the result into the given
     * view. Its text uses the Constants.ddMMyyyy format and its tag the Constants.yyyyMMdd format.
     * The tag is what pullDigest sends, so the chosen time does not reach the request.
     */
    protected void showDatePickerDialog(TextView dateText) {

        Calendar mcurrentDate = Calendar.getInstance();
        int mYear = mcurrentDate.get(Calendar.YEAR);
        int mMonth = mcurrentDate.get(Calendar.MONTH);
        int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dpdVar = new DatePickerDialog(this, R.style.DateDialog, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                final Calendar returnedDate = Calendar.getInstance();
                // DatePicker months are zero-based, as Calendar's are, so the month passes through
                // unchanged. The time fields still hold the current time until the time dialog
                // sets them.
                returnedDate.set(selectedyear, selectedmonth, selectedday);

                //Get Current Time
                Calendar c = Calendar.getInstance();
                int mHour = c.get(Calendar.HOUR_OF_DAY);
                int mMinute = c.get(Calendar.MINUTE);


                // The final false argument selects a 12-hour clock. The dialog opens at the
                // current hour and minute.
                TimePickerDialog tpd = new TimePickerDialog(ProjectDigest.this, R.style.DateDialog,
                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                // Rebuilds the same day with the chosen hour and minute and zero
                                // seconds.
                                returnedDate.set(returnedDate.get(Calendar.YEAR),
                                        returnedDate.get(Calendar.MONTH),
                                        returnedDate.get(Calendar.DAY_OF_MONTH), hourOfDay, minute, 0);


                                Constants.yyyyMMddHHmmss_php.format(returnedDate.getTime());
                                dateText.setText(Constants.ddMMyyyy.format(returnedDate.getTime()));
                                dateText.setTag(Constants.yyyyMMdd.format((returnedDate.getTime())));
                                // The date is stored even before a precinct and block exist, so it
                                // is used by the first later fetch.
                                if(mPrecinct.length()==0 || mBlock.length()==0)return;
                                pullDigest();
                            }

                        }, mHour, mMinute, false);
                // Cancelling either dialog does nothing: the date text and tag are unchanged and
                // no fetch happens.
                tpd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {

                    }
                });

                tpd.setTitle("Completion Date");
                tpd.show();

            }


        }, mYear, mMonth, mDay);

        dpdVar.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });

        dpdVar.setTitle("Completion Date");
        dpdVar.show();

    }
}
