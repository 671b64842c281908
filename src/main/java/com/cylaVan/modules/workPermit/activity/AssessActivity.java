/*
 * Shows a list of work permits for one screen, picked by the integer "status" extra, and loads its
 * rows from the server with Retrofit using a JSON body built from stored preferences. onCreate
 * sets the title, wires the buttons and the date picker, and starts AssessRecyclerData. The async
 * callback of that load replaces assessData, installs a fresh AssessAdapter and fills the spinners
 * that fit the screen. Filtering never fetches again: each listener runs one of the private filter
 * methods over assessData and passes the result to the adapter's setFilter. The shared fields
 * slctDate and istoday carry the date choice between the Today/All buttons, the date picker and
 * the spinner listeners, so each filterbyPTStatCap call also narrows by whatever date is selected
 * at that moment.
 */
package com.cylaVan.modules.workPermit.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylaVan.R;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
import com.cylaVan.modules.workPermit.adapter.AssessAdapter;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.AssessResponseModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.Constants;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the loaded rows and the current filter choices in fields. The click and spinner listeners
 * made in onCreate and in the load callback read these fields when they fire, not when they are
 * created.
 */
public class AssessActivity extends AppCompatActivity {

    RecyclerView assessRecycler;
    /**
     * Builds the Retrofit instance for the one load in AssessRecyclerData. Its static
     * isNetworkAvailable check runs before the request is sent.
     */
    NetworkClass networkClass = new NetworkClass();
    ImageView back, home;
    TextView menuTitle;
    /**
     * Request body built by AssessRecyclerData. Later branches there can overwrite earlier ones,
     * so only the last assignment is sent.
     */
    JSONObject jsondata;
    /**
     * Full, unfiltered result of the last successful load. The filters read it and never change
     * it. A load replaces the whole reference, so listeners reading the field see the new rows.
     */
    private ArrayList<AssessResponseModel.PermitRequestList> assessData;
    /**
     * Replaced rather than updated whenever the full list is shown again. Filters go through its
     * setFilter, so listeners must read this field at call time to reach the adapter that is on
     * the RecyclerView.
     */
    private AssessAdapter assessTypeAdapter;
    public Utility utility;
    /**
     * Screen selector from the "status" intent extra. It picks the title, the request body, which
     * spinners are set up and the status value that the plain filter matches.
     */
    int Status;
    /**
     * pt filters by permit type and stat by status caption. Both get their entries only after a
     * load returns rows.
     */
    Spinner pt, stat;
    /**
     * Permit types gathered for the type spinner. filter() resets it to a new list, and the
     * fallback spinner setup relies on that before adding to it.
     */
    ArrayList<String> permittypes;
    ArrayList<String> statType;
    @BindView(R.id.Today)
    TextView Today;
    @BindView(R.id.All)
    TextView All;
    @BindView(R.id.today_all_lay)
    LinearLayout todayAllLay;
    @BindView(R.id.date)
    TextView date;
    private int mYear, mMonth, mDay, mHour, mMinute;
    /**
     * istoday is only ever tested for being empty: it is non-empty in today mode and cleared by
     * All. slctDate holds either today's date from Utility or a dd-MM-yyyy day from the picker,
     * and empty means no date filter; filterbyPTStatCap reads it directly. currDate is today's
     * date, used by the Today filters.
     */
    String istoday = "", currDate = "", slctDate = "";
    final List<AssessResponseModel.PermitRequestList> filtermodelistcommon = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assess);
        // Must follow setContentView, because the @BindView ids are looked up in the inflated
        // layout; called earlier, it would not find Today, All, todayAllLay and date.
        ButterKnife.bind(this);
        // Created before the first adapter and the first load, so filters and the initial adapter
        // get a list rather than null.
        assessData = new ArrayList<>();
        utility = new Utility(AssessActivity.this);
        UserVO userEntry = DBHelper.getInstance(this).getUserEntry();
        TextView username = (TextView) findViewById(R.id.username);
        // Header text is the stored user's name and today's date in words, joined by " | ".
        username.setText(userEntry.name + " | " + utility.getCurrentDateWords());
        assessRecycler = findViewById(R.id.assessRecycler);
        menuTitle = findViewById(R.id.menuTitle);
        Intent intent = getIntent();
        back = findViewById(R.id.back);
        home = findViewById(R.id.home);
        pt = findViewById(R.id.pt);
        stat = findViewById(R.id.stat);
        // A missing extra gives 0, which takes the Rejected title and the status-0 request branch.
        Status = intent.getIntExtra("status", 0);
        // Only the listed codes set a title. Any other value keeps the text the layout gives
        // menuTitle.
        if (Status == 1) {
            menuTitle.setText("Assessment");
        } else if (Status == 2) {
            menuTitle.setText("Endorsement");
        } else if (Status == 3) {
            menuTitle.setText("Approval");
        } else if (Status == 4) {
            menuTitle.setText("Notification ");
            // For code 4 the title depends on the stored PerLev; "3" replaces the title set just
            // above.
            if (PreferenceConnector.readString(this, "PerLev", "").equals("3")) {
                menuTitle.setText("Approved");
            }
        } else if (Status == 5) {
            menuTitle.setText("Completed");
        } else if (Status == -1) {
            menuTitle.setText("Submitted");
        } else if (Status == 6) {
            menuTitle.setText("Revoked");
        } else if (Status == 11) {
            menuTitle.setText("Endrosed");
        } else if (Status == 0) {
            menuTitle.setText("Rejected");
        } else if (Status == 10) {
            menuTitle.setText("Assessed");
        } else if (Status == 1234) {
            menuTitle.setText("All Permits");
        }
        // Closure
        else if (Status == 17) {
            menuTitle.setText("Closure Verification");
        } else if (Status == 18) {
            menuTitle.setText("Closure Approval");
        }
        // Stands until a load brings rows, so the date filters work on an empty list too.
        assessTypeAdapter = new AssessAdapter(AssessActivity.this, assessData, Status);
        // Starts the load before the listeners below are attached. Retrofit delivers the callback
        // on the main thread after onCreate returns, so the listeners and currDate are in place by
        // then.
        AssessRecyclerData();

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AssessActivity.this, NewDashBoard.class);
                // CLEAR_TOP finishes any activities above an existing dashboard in the task
                // instead of stacking a new dashboard on top of this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

            }
        });

        // Read by the Today button and by the spinner resets in today mode. It is set after the
        // load starts, but those readers only run on later input or in the callback.
        currDate =  utility.getCurrentDateWithOutTime();

        Today.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Today mode: shows only rows whose from-date is today and ignores the spinner
                // choices for this result. slctDate is set too, so the next spinner or date filter
                // stays on today. The date button is hidden while today is active.
                istoday = "Yes";
                slctDate = utility.getCurrentDateWithOutTime();
                Today.setBackground(getDrawable(R.drawable.red_button));
                Today.setTextColor(Color.WHITE);
                date.setVisibility(View.GONE);
                All.setBackground(getDrawable(R.drawable.layout_edittext_red));
                All.setTextColor(Color.BLACK);
                // filterbyDate keeps a row when currDate contains the row's from-date as rendered
                // by Utility, so both must come out in the same text form.
                List<AssessResponseModel.PermitRequestList> filtermodelist = filterbyDate(assessData, currDate);
                assessTypeAdapter.setFilter((ArrayList<AssessResponseModel.PermitRequestList>) filtermodelist);
            }
        });


        All.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // istoday is cleared before the spinners are reset, so their position-0 handlers,
                // which may fire on that reset, do not bring the today filter back. The end state
                // is the full list on a new adapter with both spinners on their "All" entry.
                istoday = "";
                slctDate = "";
                All.setBackground(getDrawable(R.drawable.red_button));
                All.setTextColor(Color.WHITE);
                date.setVisibility(View.VISIBLE);
                Today.setBackground(getDrawable(R.drawable.layout_edittext_red));
                Today.setTextColor(Color.BLACK);
                pt.setSelection(0);
                stat.setSelection(0);
                date.setText("Date");
                assessTypeAdapter = new AssessAdapter(AssessActivity.this, assessData,Status);
                assessRecycler.setAdapter(assessTypeAdapter);
                // A new layout manager goes with each adapter swap. The same pattern repeats
                // wherever the full list is restored.
                assessRecycler.setLayoutManager(new LinearLayoutManager(AssessActivity.this, LinearLayoutManager.VERTICAL, false));
            }
        });

        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the current day each time, not on the last day picked.
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                // date picker dialog
                DatePickerDialog datePickerDialog = new DatePickerDialog(AssessActivity.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // DatePicker months start at 0, hence the +1. The label shows day
                                // and month without padding.
                                date.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                                SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                                String inputText = "";
                                try {
                                    // Reparses the unpadded text and formats it as dd-MM-yyyy, so
                                    // day 5 of month index 2 becomes 05-03-yyyy. If parsing fails,
                                    // inputText stays empty and the pick clears the date filter
                                    // instead.
                                    inputText = inputFormat.format(Constants.ddMMyyyy.parse(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                slctDate = inputText;
                                // Position 0 is the "All" entry of each spinner. It maps to an
                                // empty string, which filterbyPTStatCap treats as no constraint.
                                String pt_ = ( pt.getSelectedItemPosition() == 0 ? "" : pt.getSelectedItem().toString());
                                String stat_ = ( stat.getSelectedItemPosition() == 0 ? "" : stat.getSelectedItem().toString());
                                // filterbyPTStatCap reads the slctDate field itself, which is why
                                // slctDate is assigned before this call.
                                List<AssessResponseModel.PermitRequestList> filtermodelist = filterbyPTStatCap(assessData, pt_, stat_);
                                assessTypeAdapter.setFilter((ArrayList<AssessResponseModel.PermitRequestList>) filtermodelist);
                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
                datePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Cancelling undoes the date choice: the label goes back to "Date" and the
                        // list is rebuilt from the spinner choices alone. With both spinners on
                        // "All", filterbyPTStatCap hands back assessData itself.
                        date.setText("Date");
                        slctDate = "";
                        String pt_ = ( pt.getSelectedItemPosition() == 0 ? "" : pt.getSelectedItem().toString());
                        String stat_ = ( stat.getSelectedItemPosition() == 0 ? "" : stat.getSelectedItem().toString());
                        List<AssessResponseModel.PermitRequestList> filtermodelist = filterbyPTStatCap(assessData, pt_, stat_);
                        assessTypeAdapter.setFilter((ArrayList<AssessResponseModel.PermitRequestList>) filtermodelist);
                    }
                });
            }
        });

    }


    /**
     * Builds the JSON request from Status and stored preferences, then posts it with Retrofit. On
     * a non-empty reply it installs the rows and the spinner filters that fit the screen. Without
     * a network it only shows a toast, and the empty list from onCreate stays.
     */
    private void AssessRecyclerData() {

        try {
            // Submitted screen (-1): shows the Today/All bar, hides the date button and starts in
            // today mode, so the spinner reset after the load limits the list to today's rows. The
            // body names the current user as applicant.
            if (Status == -1) {
                todayAllLay.setVisibility(View.VISIBLE);
                date.setVisibility(View.GONE);
                istoday = "yes";
                slctDate = utility.getCurrentDateWithOutTime();
                jsondata = new JSONObject().put("User_Code", PreferenceConnector.readString(AssessActivity.this, "U_Code", ""))
                        .put("projetId", 1)
                        .put("applicant", PreferenceConnector.readString(AssessActivity.this, "UserId_code", ""))
                        .put("other", "")
                        .put("levelid", "")
                        .put("status", "");
                Toast.makeText(AssessActivity.this, "1", Toast.LENGTH_SHORT).show();
            } else if (Status == 0) {
                // For code 0 the body depends on PerLev. Values 1 to 3 send the user as "other"
                // with the level and status 0. Value 4 sends the user as applicant with an empty
                // level and status.
                if (PreferenceConnector.readString(AssessActivity.this, "PerLev", "").equals("1") || PreferenceConnector.readString(AssessActivity.this, "PerLev", "").equals("2") || PreferenceConnector.readString(AssessActivity.this, "PerLev", "").equals("3")) {
                    jsondata = new JSONObject().put("projetId", 1)
                            .put("User_Code", PreferenceConnector.readString(AssessActivity.this, "U_Code", ""))
                            .put("applicant", "")
                            .put("other", PreferenceConnector.readString(AssessActivity.this, "UserId_code", ""))
                            .put("levelid", PreferenceConnector.readString(AssessActivity.this, "PerLev", ""))
                            .put("status",0);
                    Toast.makeText(AssessActivity.this, "2", Toast.LENGTH_SHORT).show();
                }
                else if(PreferenceConnector.readString(AssessActivity.this, "PerLev", "").equals("4"))
                {
                    jsondata = new JSONObject()
                            .put("projetId", 1)
                            .put("User_Code", PreferenceConnector.readString(AssessActivity.this, "U_Code", ""))
                            .put("applicant", PreferenceConnector.readString(AssessActivity.this, "UserId_code", ""))
                            .put("other", "")
                            .put("levelid", "")
                            .put("status", "");
                    Toast.makeText(AssessActivity.this, "3", Toast.LENGTH_SHORT).show();
                }
            }

            else if(Status == 6)
            {
                // Code 6 follows the same pattern but only for PerLev 3 or 4. The level-3 body
                // carries status 6.
                if(PreferenceConnector.readString(AssessActivity.this, "PerLev", "").equals("3"))
                {
                    jsondata = new JSONObject().put("projetId", 1)
                            .put("User_Code", PreferenceConnector.readString(AssessActivity.this, "U_Code", ""))
                            .put("applicant", "")
                            .put("other", PreferenceConnector.readString(AssessActivity.this, "UserId_code", ""))
                            .put("levelid", PreferenceConnector.readString(AssessActivity.this, "PerLev", ""))
                            .put("status", 6);
                    Toast.makeText(AssessActivity.this, "4", Toast.LENGTH_SHORT).show();
                }
                else if(PreferenceConnector.readString(AssessActivity.this, "PerLev", "").equals("4"))
                {
                    jsondata = new JSONObject()
                            .put("projetId", 1)
                            .put("User_Code", PreferenceConnector.readString(AssessActivity.this, "U_Code", ""))
                            .put("applicant", PreferenceConnector.readString(AssessActivity.this, "UserId_code", ""))
                            .put("other", "")
                            .put("levelid", "")
                            .put("status", "");
                    Toast.makeText(AssessActivity.this, "5", Toast.LENGTH_SHORT).show();
                }

            }
            else if(PreferenceConnector.readString(AssessActivity.this, "PerLev", "").equals("4"))
            {
                jsondata = new JSONObject()
                    .put("projetId", 1)
                    .put("User_Code", PreferenceConnector.readString(AssessActivity.this, "U_Code", ""))
                    .put("applicant", PreferenceConnector.readString(AssessActivity.this, "UserId_code", ""))
                    .put("other", "")
                    .put("levelid", "")
                    .put("status", "");
                Toast.makeText(AssessActivity.this, "6", Toast.LENGTH_SHORT).show();
            }
            else if (Status < 4) {
                // Codes below 4 reach here as 1, 2, 3 or any negative code other than -1. The user
                // goes in "other" with an empty level, while the default branch below also sends
                // the stored level.
                jsondata = new JSONObject().put("projetId", 1)
                        .put("User_Code", PreferenceConnector.readString(AssessActivity.this, "U_Code", ""))
                        .put("applicant", "")
                        .put("other", PreferenceConnector.readString(AssessActivity.this, "UserId_code", ""))
                        .put("levelid", "")
                        .put("status", "");
                Toast.makeText(AssessActivity.this, "7", Toast.LENGTH_SHORT).show();
            } else {
                jsondata = new JSONObject().put("projetId", 1)
                        .put("User_Code", PreferenceConnector.readString(AssessActivity.this, "U_Code", ""))
                        .put("applicant", "")
                        .put("other", PreferenceConnector.readString(AssessActivity.this, "UserId_code", ""))
                        .put("levelid", PreferenceConnector.readString(AssessActivity.this, "PerLev", ""))
                        .put("status", "");
                Toast.makeText(AssessActivity.this, "8", Toast.LENGTH_SHORT).show();
            }

            // Runs after the chain above, so for codes 1234, 17 and 18 it replaces whatever body
            // was built there, the PerLev 4 body included. It also turns on today mode, as the
            // Submitted screen does.
            if(Status == 1234 || Status == 17 || Status == 18)
            {
                todayAllLay.setVisibility(View.VISIBLE);
                date.setVisibility(View.GONE);
                istoday = "yes";
                slctDate = utility.getCurrentDateWithOutTime();
                jsondata = new JSONObject().put("projetId", 1)
                        .put("User_Code", PreferenceConnector.readString(AssessActivity.this, "U_Code", ""))
                        .put("applicant", "")
                        .put("other",PreferenceConnector.readString(AssessActivity.this, "UserId_code", ""))
                        .put("levelid", "")
                        .put("status", "");
            }

            Log.e("JSON", "" + jsondata.toString());

        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }

        ApiInterface apiInterface = networkClass.callretrofit(AssessActivity.this).create(ApiInterface.class);
        try {
            // The progress bar is shown only when a request is actually sent. Each outcome of the
            // callback and the outer catch dismiss it.
            if (NetworkClass.isNetworkAvailable(AssessActivity.this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Loading....");
                Call<AssessResponseModel> chooseType = apiInterface.AssessResponseData(jsondata.toString());
                chooseType.enqueue(new Callback<AssessResponseModel>() {
                    @Override
                    public void onResponse(Call<AssessResponseModel> call, final Response<AssessResponseModel> response) {
                        Log.e("success_choosetype", new Gson().toJson(response.body()));
                        // A non-2xx reply shows an error and leaves the current rows and adapter
                        // in place.
                        if (response.isSuccessful()) {
                            // An empty list also shows an error and keeps the rows already shown.
                            if (response.body().getPermitRequestList().size() > 0) {

                                // Closure screens keep only the rows flagged for the user's
                                // closure role at status 5 (see filterbyClosureApp). Other screens
                                // take the list as returned. In both cases assessData and the
                                // adapter are replaced, and every later filter works on this list.
                                if (Status == 17 || Status == 18) {
                                        assessData = (ArrayList) filterbyClosureApp(response.body().getPermitRequestList(), Status);
                                        assessTypeAdapter = new AssessAdapter(AssessActivity.this, assessData,Status);
                                        assessRecycler.setAdapter(assessTypeAdapter);
                                        assessRecycler.setLayoutManager(new LinearLayoutManager(AssessActivity.this, LinearLayoutManager.VERTICAL, false));
                                } else {
                                    assessData = (ArrayList) response.body().getPermitRequestList();
                                    assessTypeAdapter = new AssessAdapter(AssessActivity.this, assessData,Status);
                                    assessRecycler.setAdapter(assessTypeAdapter);
                                    assessRecycler.setLayoutManager(new LinearLayoutManager(AssessActivity.this, LinearLayoutManager.VERTICAL, false));
                                }

                                // These screens get both spinners. Type entries come from the
                                // loaded rows; status entries are a fixed list.
                                if (Status == -1 || Status == 10 || Status == 11 || Status == 1234 || Status == 17 || Status == 18) {
                                    permittypes = new ArrayList<>();
                                    statType = new ArrayList<>();
                                    for (AssessResponseModel.PermitRequestList data : assessData) {
                                        permittypes.add(data.getPermitType());
                                        statType.add(data.getStatuscaption());
                                    }

                                    // The HashSet drops duplicate types. Its iteration order is
                                    // unspecified, so the order of types after "All Permit" is not
                                    // fixed.
                                    Set<String> uniquePT_Values = new HashSet<String>();
                                    Set<String> uniqueStat_Values = new HashSet<String>();

                                    // add list of pt and stat
                                    uniquePT_Values.addAll(permittypes);
                                    uniqueStat_Values.addAll(statType);

                                    ArrayList<String> pickPT = new ArrayList<>();
                                    ArrayList<String> pickSTAT = new ArrayList<>();
                                    // Index 0 of each spinner is the "All" entry, which every
                                    // listener treats as no filter.
                                    pickPT.add("All Permit");
                                    pickPT.addAll(uniquePT_Values);
                                    // Status entries are fixed text. A pick only matches rows
                                    // whose getStatuscaption equals it, ignoring case only when no
                                    // type is chosen, so these captions have to match the reply's
                                    // wording.
                                    pickSTAT.add("All Status");
                                    pickSTAT.add("Waiting for Endorsement");
                                    pickSTAT.add("Waiting for Assessment");
                                    pickSTAT.add("Waiting for Approval");
                                    pickSTAT.add("Approved");
                                    pickSTAT.add("Closed");
                                    pickSTAT.add("Rejected");
                                    pickSTAT.add("Revoked");


                                    // create an adapter input spinner set all list of pt and stat
                                    ArrayAdapter<String> PTspinnerArrayAdapter = new ArrayAdapter<>(AssessActivity.this,
                                            android.R.layout.simple_spinner_item, pickPT);
                                    PTspinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    pt.setAdapter(PTspinnerArrayAdapter);


                                    ArrayAdapter<String> STATspinnerArrayAdapter = new ArrayAdapter<>(AssessActivity.this,
                                            android.R.layout.simple_spinner_item, pickSTAT);
                                    STATspinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    stat.setAdapter(STATspinnerArrayAdapter);

                                    pt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                                            // With a type picked, filters by that type plus the
                                            // chosen status, if any. slctDate is applied inside
                                            // filterbyPTStatCap, so in today mode the result stays
                                            // on today.
                                            if (position != 0) {
                                                if(stat.getSelectedItemPosition() == 0) {
                                                    List<AssessResponseModel.PermitRequestList> filtermodelist = filterbyPTStatCap(assessData, pt.getSelectedItem().toString(), "");
                                                    assessTypeAdapter.setFilter((ArrayList<AssessResponseModel.PermitRequestList>) filtermodelist);
                                                }
                                                else
                                                {
                                                    List<AssessResponseModel.PermitRequestList> filtermodelist = filterbyPTStatCap(assessData, pt.getSelectedItem().toString(), stat.getSelectedItem().toString());
                                                    assessTypeAdapter.setFilter((ArrayList<AssessResponseModel.PermitRequestList>) filtermodelist);
                                                }
                                            } else {
                                                // Back on "All Permit": resets the status spinner
                                                // and the date label, shows the whole list on a new
                                                // adapter, then narrows it to today in today mode.
                                                // Android also reports the initial position 0 after
                                                // setAdapter, so this branch runs once after each
                                                // load; that is what first limits the Submitted, All
                                                // Permits and closure screens to today's rows.
                                                stat.setSelection(0);
                                                date.setText("Date");
                                                assessTypeAdapter = new AssessAdapter(AssessActivity.this, assessData,Status);
                                                assessRecycler.setAdapter(assessTypeAdapter);
                                                assessRecycler.setLayoutManager(new LinearLayoutManager(AssessActivity.this, LinearLayoutManager.VERTICAL, false));
                                                // keep the today filter while it is active
                                                if (!istoday.isEmpty() && todayAllLay.getVisibility() == View.VISIBLE) {
                                                    List<AssessResponseModel.PermitRequestList> filtermodelist = filterbyDate(assessData, currDate);
                                                    assessTypeAdapter.setFilter((ArrayList<AssessResponseModel.PermitRequestList>) filtermodelist);
                                                }
                                            }

                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parentView) {
                                        }

                                    });

                                    stat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                                            // Mirrors the type listener with the roles swapped. A
                                            // status pick filters by status and by any chosen
                                            // type; "All Status" resets the type spinner and shows
                                            // all rows, today's only in today mode.
                                            if (position != 0) {
                                                if(pt.getSelectedItemPosition() == 0) {
                                                    List<AssessResponseModel.PermitRequestList> filtermodelist = filterbyPTStatCap(assessData, "", stat.getSelectedItem().toString());
                                                    assessTypeAdapter.setFilter((ArrayList<AssessResponseModel.PermitRequestList>) filtermodelist);
                                                }
                                                else {
                                                    List<AssessResponseModel.PermitRequestList> filtermodelist = filterbyPTStatCap(assessData, pt.getSelectedItem().toString(), stat.getSelectedItem().toString());
                                                    assessTypeAdapter.setFilter((ArrayList<AssessResponseModel.PermitRequestList>) filtermodelist);
                                                }
                                            } else {
                                                pt.setSelection(0);
                                                date.setText("Date");
                                                assessTypeAdapter = new AssessAdapter(AssessActivity.this, assessData,Status);
                                                assessRecycler.setAdapter(assessTypeAdapter);
                                                assessRecycler.setLayoutManager(new LinearLayoutManager(AssessActivity.this, LinearLayoutManager.VERTICAL, false));
                                                // keep the today filter while it is active
                                                if (!istoday.isEmpty() && todayAllLay.getVisibility() == View.VISIBLE) {
                                                    List<AssessResponseModel.PermitRequestList> filtermodelist = filterbyDate(assessData, currDate);
                                                    assessTypeAdapter.setFilter((ArrayList<AssessResponseModel.PermitRequestList>) filtermodelist);
                                                }
                                            }

                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parentView) {
                                        }

                                    });
                                }
                                else if (Status == 4 && PreferenceConnector.readString(AssessActivity.this, "PerLev", "").equals("3")) {
                                    permittypes = new ArrayList<>();
                                    statType = new ArrayList<>();
                                    for (AssessResponseModel.PermitRequestList data : assessData) {
                                        permittypes.add(data.getPermitType());
                                        statType.add(data.getStatuscaption());
                                    }

                                    Set<String> uniquePT_Values = new HashSet<String>();
                                    Set<String> uniqueStat_Values = new HashSet<String>();

                                    // add list of pt and stat
                                    uniquePT_Values.addAll(permittypes);
                                    uniqueStat_Values.addAll(statType);

                                    ArrayList<String> pickPT = new ArrayList<>();
                                    ArrayList<String> pickSTAT = new ArrayList<>();
                                    pickPT.add("All Permit");
                                    pickPT.addAll(uniquePT_Values);
                                    pickSTAT.add("All Status");
                                    pickSTAT.add("Waiting for Endorsement");
                                    pickSTAT.add("Waiting for Assessment");
                                    pickSTAT.add("Waiting for Approval");
                                    pickSTAT.add("Approved");
                                    pickSTAT.add("Closed");
                                    pickSTAT.add("Rejected");
                                    pickSTAT.add("Revoked");


                                    // create an adapter input spinner set all list of pt and stat
                                    ArrayAdapter<String> PTspinnerArrayAdapter = new ArrayAdapter<>(AssessActivity.this,
                                            android.R.layout.simple_spinner_item, pickPT);
                                    PTspinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    pt.setAdapter(PTspinnerArrayAdapter);


                                    ArrayAdapter<String> STATspinnerArrayAdapter = new ArrayAdapter<>(AssessActivity.this,
                                            android.R.layout.simple_spinner_item, pickSTAT);
                                    STATspinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    stat.setAdapter(STATspinnerArrayAdapter);

                                    // Same handling as the type listener above, minus the today
                                    // reapply on "All Permit".
                                    pt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                                            if (position != 0) {
                                                if(stat.getSelectedItemPosition() == 0) {
                                                    List<AssessResponseModel.PermitRequestList> filtermodelist = filterbyPTStatCap(assessData, pt.getSelectedItem().toString(), "");
                                                    assessTypeAdapter.setFilter((ArrayList<AssessResponseModel.PermitRequestList>) filtermodelist);
                                                }
                                                else
                                                {
                                                    List<AssessResponseModel.PermitRequestList> filtermodelist = filterbyPTStatCap(assessData, pt.getSelectedItem().toString(), stat.getSelectedItem().toString());
                                                    assessTypeAdapter.setFilter((ArrayList<AssessResponseModel.PermitRequestList>) filtermodelist);
                                                }
                                            } else {
                                                stat.setSelection(0);
                                                date.setText("Date");
                                                assessTypeAdapter = new AssessAdapter(AssessActivity.this, assessData,Status);
                                                assessRecycler.setAdapter(assessTypeAdapter);
                                                assessRecycler.setLayoutManager(new LinearLayoutManager(AssessActivity.this, LinearLayoutManager.VERTICAL, false));
                                            }

                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parentView) {
                                        }

                                    });

                                    // Same handling as the status listener above, minus the today
                                    // reapply on "All Status".
                                    stat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                                            if (position != 0) {
                                                if(pt.getSelectedItemPosition() == 0) {
                                                    List<AssessResponseModel.PermitRequestList> filtermodelist = filterbyPTStatCap(assessData, "", stat.getSelectedItem().toString());
                                                    assessTypeAdapter.setFilter((ArrayList<AssessResponseModel.PermitRequestList>) filtermodelist);
                                                }
                                                else {
                                                    List<AssessResponseModel.PermitRequestList> filtermodelist = filterbyPTStatCap(assessData, pt.getSelectedItem().toString(), stat.getSelectedItem().toString());
                                                    assessTypeAdapter.setFilter((ArrayList<AssessResponseModel.PermitRequestList>) filtermodelist);
                                                }
                                            } else {
                                                pt.setSelection(0);
                                                date.setText("Date");
                                                assessTypeAdapter = new AssessAdapter(AssessActivity.this, assessData,Status);
                                                assessRecycler.setAdapter(assessTypeAdapter);
                                                assessRecycler.setLayoutManager(new LinearLayoutManager(AssessActivity.this, LinearLayoutManager.VERTICAL, false));
                                            }

                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parentView) {
                                        }

                                    });

                                }
                                else {

                                    // Every other screen shows only rows whose status equals
                                    // Status. filter() also resets permittypes to a new list, so
                                    // it must run before the loop below adds to it. For example,
                                    // Status 2 with rows at statuses 1, 2 and 2 shows two rows and
                                    // lists their types.
                                    List<AssessResponseModel.PermitRequestList> filtermodelist = filter(assessData, Status);
                                    assessTypeAdapter.setFilter((ArrayList<AssessResponseModel.PermitRequestList>) filtermodelist);

                                    // getAll values
                                    for (AssessResponseModel.PermitRequestList data : filtermodelist) {
                                        permittypes.add(data.getPermitType());
                                    }


                                    Set<String> uniquePT_Values = new HashSet<String>();
                                    // add list of pt
                                    uniquePT_Values.addAll(permittypes);

                                    ArrayList<String> pickPT = new ArrayList<>();
                                    pickPT.add("All Permit");
                                    pickPT.addAll(uniquePT_Values);


                                    // create an adapter input spinner set all list of pt
                                    ArrayAdapter<String> PTspinnerArrayAdapter = new ArrayAdapter<>(AssessActivity.this,
                                            android.R.layout.simple_spinner_item, pickPT);
                                    PTspinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    pt.setAdapter(PTspinnerArrayAdapter);

                                    // Only the type spinner is offered here, because the list is
                                    // already limited to one status.
                                    stat.setVisibility(View.GONE);

                                    // A type pick matches both the type and Status through
                                    // filterbyPTStat; "All Permit" returns to the status-only
                                    // list. The adapter is kept and only refiltered, and slctDate
                                    // plays no part in these filters.
                                    pt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                                            if (position != 0) {
                                                List<AssessResponseModel.PermitRequestList> filtermodelist = filterbyPTStat(assessData, pt.getSelectedItem().toString(), Status);
                                                assessTypeAdapter.setFilter((ArrayList<AssessResponseModel.PermitRequestList>) filtermodelist);
                                            } else {
                                                List<AssessResponseModel.PermitRequestList> filtermodelist = filter(assessData, Status);
                                                assessTypeAdapter.setFilter((ArrayList<AssessResponseModel.PermitRequestList>) filtermodelist);
                                            }

                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parentView) {
                                        }

                                    });
                                }

                                utility.dismissProgressBar();
                            } else {
                                Utility.showErrorMessage(AssessActivity.this, "No Datas Found");
                                utility.dismissProgressBar();
                            }
                        } else {
                            Utility.showErrorMessage(AssessActivity.this, "Unable to pull Data's");
                            utility.dismissProgressBar();
                        }

                    }

                    @Override
                    public void onFailure(Call<AssessResponseModel> call, Throwable throwable) {
                        // Network or parsing failures end here. The message is shown as a toast
                        // and the list keeps its current rows.
                        throwable.printStackTrace();
                        Log.e("ChooseTypeFailure", "" + throwable.getMessage());
                        Toast.makeText(AssessActivity.this, "Response Failure - " + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                Toast.makeText(AssessActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Catches errors thrown while building or enqueuing the call, reports them to
            // Crashlytics and clears the progress bar. Errors inside the callbacks happen later
            // and are not caught here.
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }


    private List<AssessResponseModel.PermitRequestList> filter(List<AssessResponseModel.PermitRequestList> models, int query) {
        // Keeps rows whose status equals query and skips null statuses. As a side effect
        // permittypes becomes a new empty list, which the fallback branch of the load relies on.
        final List<AssessResponseModel.PermitRequestList> filteredModelList = new ArrayList<>();
        permittypes = new ArrayList<>();
        for (AssessResponseModel.PermitRequestList model : models) {
            if (model.getStatus() != null && model.getStatus() == query) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }

    private List<AssessResponseModel.PermitRequestList> filterbyPT(List<AssessResponseModel.PermitRequestList> models, String query) {
        // Keeps rows whose permit type equals query, ignoring case. Rows with a null type are
        // skipped.
        final List<AssessResponseModel.PermitRequestList> filteredModelList = new ArrayList<>();
        for (AssessResponseModel.PermitRequestList model : models) {
            if (model.getPermitType() != null && model.getPermitType().equalsIgnoreCase(query)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }

    private List<AssessResponseModel.PermitRequestList> filterbyPTStat(List<AssessResponseModel.PermitRequestList> models, String query, int sta) {
        // Keeps rows whose type equals query, ignoring case, and whose status equals sta. Rows
        // with a null status are skipped before the type is read.
        final List<AssessResponseModel.PermitRequestList> filteredModelList = new ArrayList<>();
        for (AssessResponseModel.PermitRequestList model : models) {
            if (model.getStatus() != null && model.getPermitType().equalsIgnoreCase(query) && sta == model.getStatus()) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }

    // filter for closure assessor and approver
    private List<AssessResponseModel.PermitRequestList> filterbyClosureApp(List<AssessResponseModel.PermitRequestList> models, int sta) {
        // Keeps status-5 rows whose role flag is 1: the closure-assessor flag for sta 17 and the
        // closure-approval flag for sta 18. Both flags must be non-null even though only one is
        // read, and any other sta keeps nothing because the flag stays 0. For example, with sta 18
        // a status-5 row with flags (1, 0) is dropped and one with (0, 1) is kept.
        final List<AssessResponseModel.PermitRequestList> filteredModelList = new ArrayList<>();
        for (AssessResponseModel.PermitRequestList model : models) {
            int is_closure_app = 0;
            if( model.getIsClosureAssessor() != null && model.getIsClosureApprovalPm() != null) {
                if (sta == 17)
                    is_closure_app = model.getIsClosureAssessor();
                else if (sta == 18)
                    is_closure_app = model.getIsClosureApprovalPm();
                if(is_closure_app == 1 && model.getStatus() != null && model.getStatus() == 5)
                    filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }

    private List<AssessResponseModel.PermitRequestList> filterbyPTStatCap(List<AssessResponseModel.PermitRequestList> models, String pt, String stats) {
        // Filters by type, status caption and the slctDate field together, and treats each empty
        // value as no constraint. With all three empty it returns the list it was given, not a
        // copy, so callers get assessData itself back.
        final List<AssessResponseModel.PermitRequestList> filteredModelList = new ArrayList<>();

        if(pt.isEmpty() && stats.isEmpty() && slctDate.isEmpty())
        {
            return models;
        }
        else {
            for (AssessResponseModel.PermitRequestList model : models) {
                String model_pt = model.getPermitType();
                // Each row's from-date is rendered without time by Utility, so it can be compared
                // with slctDate as text.
                String model_date = Utility.formatYYmmddToddMMyyForViewTimetoWithoutTime(model.getFromDate());

                // There is one branch per combination of set values. Type is matched ignoring
                // case. The caption is matched exactly when a type is also set and ignoring case
                // otherwise. The date matches when slctDate contains the row date. For example,
                // type "A" with no status and a date keeps rows of type a or A on that day.
                if (!pt.isEmpty() && !stats.isEmpty()) {
                    if (!slctDate.isEmpty()) {
                        if (model_pt.equalsIgnoreCase(pt) && stats.equals(model.getStatuscaption()) && slctDate.contains(model_date))
                            filteredModelList.add(model);
                    } else {
                        if (model_pt.equalsIgnoreCase(pt) && stats.equals(model.getStatuscaption()))
                            filteredModelList.add(model);
                    }
                } else if (!pt.isEmpty()) {
                    if (!slctDate.isEmpty()) {
                        if (model_pt.equalsIgnoreCase(pt) && slctDate.contains(model_date))
                            filteredModelList.add(model);
                    } else {
                        if (model_pt.equalsIgnoreCase(pt))
                            filteredModelList.add(model);
                    }
                } else if (!stats.isEmpty()) {
                    if (!slctDate.isEmpty()) {
                        if (stats.equalsIgnoreCase(model.getStatuscaption()) && slctDate.contains(model_date))
                            filteredModelList.add(model);
                    } else {
                        if (stats.equalsIgnoreCase(model.getStatuscaption()))
                            filteredModelList.add(model);
                    }
                } else {
                    // Only the date is set here, and this branch needs the rendered date to equal
                    // slctDate rather than be contained in it.
                    if (!slctDate.isEmpty() && slctDate.equalsIgnoreCase(model_date)) {
                        filteredModelList.add(model);
                    }
                }
            }
        }
        return filteredModelList;
    }

    private List<AssessResponseModel.PermitRequestList> filterbyDate(List<AssessResponseModel.PermitRequestList> models, String Date) {
        // Keeps rows whose rendered from-date is contained in Date. The Today button and the
        // today-mode spinner resets pass currDate here.
        final List<AssessResponseModel.PermitRequestList> filteredModelList = new ArrayList<>();
        for (AssessResponseModel.PermitRequestList model : models) {
            String model_date = Utility.formatYYmmddToddMMyyForViewTimetoWithoutTime(model.getFromDate());
            if (Date.contains(model_date))
                filteredModelList.add(model);
        }
        return filteredModelList;
    }

    private List<AssessResponseModel.PermitRequestList> filtergreaterThanStatus(List<AssessResponseModel.PermitRequestList> models, int query) {
        // Keeps rows with a non-null status strictly below query. Query 4 keeps statuses 3, 2, 1,
        // 0 and -1 but not 4.
        final List<AssessResponseModel.PermitRequestList> filteredModelList = new ArrayList<>();
        for (AssessResponseModel.PermitRequestList model : models) {
            if (model.getStatus() != null && model.getStatus() < query) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }
}
