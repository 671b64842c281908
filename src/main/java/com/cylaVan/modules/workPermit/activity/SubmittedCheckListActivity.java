/*
 * Shows an already-submitted daily checklist in read-only form. onCreate reads the template id and
 * a short name from the launching Intent and the user name from the local database. It then binds
 * the views and calls dailyCheck, which posts the template id through Retrofit. On a non-empty
 * reply the header fields are filled from the first permit returned, and the area id is turned
 * into a name through a local database query. The inputs are locked, and the permit's
 * sub-checklist goes to a RecyclerView adapter together with the timestamp ts. The response
 * callback runs on the main thread only after onCreate returns. So fields assigned after the
 * dailyCheck call, such as ts, modelNo and ExpDate, are already set when it runs.
 */
package com.cylaVan.modules.workPermit.activity;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cylaVan.R;
import com.cylaVan.modules.workPermit.adapter.SubmittedDailyCheckListCatAdapter;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.DailytSaveDataRequestModel;
import com.cylaVan.services.Model.Response.GetSubmittedDaily;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.PrecinctVO;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubmittedCheckListActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private SubmittedDailyCheckListCatAdapter retrofitAdapter;
    ImageView back, img_css, addmore2;
    TextView recorded, name, date, time, ExpDate, company_check, designation_check, txt_days, txt_lessee;
    EditText modelNo;
    Button save;
    /**
     * dailyid comes from the "DailyTypeId" extra and is sent as templateid; pos is read from the
     * "pos" extra.
     */
    Integer dailyid, pos;
    ImageView Decphoiv;
    String shortname = "";
    JSONObject jsondata;
    protected final int txt_RequestCode = 111;
    NetworkClass networkClass = new NetworkClass();
    /**
     * Holds the sub-checklist of the first permit in the reply; it is handed to the adapter.
     */
    private ArrayList<GetSubmittedDaily.Permitlist.Subchecklist> Permitlist;
    DailytSaveDataRequestModel dailytSaveDataRequestModel;
    ImageView delete;
    public Utility utility;

    public DBHelper dbHelper;
    PrecinctVO precinctVO1;
    TextView area;
    /**
     * Seconds since the epoch as text, set once in onCreate and passed to the adapter.
     */
    String ts="";
    CheckBox ackCheck;
    CheckBox eduipmentCheckList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submitted_check_list);

        // The shared database helper instance, used for the user row and the area lookup.
        dbHelper = DBHelper.getInstance(this);
        area = findViewById(R.id.area);

        dailytSaveDataRequestModel = new DailytSaveDataRequestModel();
        utility = new Utility(SubmittedCheckListActivity.this);

        UserVO userVO = dbHelper.getUserEntry();

        String userId = userVO.name;
        TextView username = (TextView) findViewById(R.id.username);
        // The header shows the stored user's name followed by the current date in words.
        username.setText(userId + " | " + utility.getCurrentDateWords());

        recyclerView = (RecyclerView) findViewById(R.id.recycler);

        recyclerView.setNestedScrollingEnabled(false);

        save = (Button) findViewById(R.id.save);
        back = (ImageView) findViewById(R.id.back);
        img_css = (ImageView) findViewById(R.id.img_css);
        recorded = (TextView) findViewById(R.id.recorded);
        name = (TextView) findViewById(R.id.name);
        company_check = (TextView) findViewById(R.id.company_check);
        designation_check = (TextView) findViewById(R.id.designation_check);

        addmore2=(ImageView)findViewById(R.id.addmore2);
        delete=(ImageView)findViewById(R.id.delete);
        date = findViewById(R.id.date);
        time = findViewById(R.id.time);
        txt_days = findViewById(R.id.txt_days);
        txt_lessee = findViewById(R.id.txt_lessee);
        eduipmentCheckList = findViewById(R.id.eduipmentCheckList);
        Intent intent = getIntent();
        // A missing extra gives 0, which is then sent as the template id.
        dailyid = intent.getIntExtra("DailyTypeId", 0);
        pos = intent.getIntExtra("pos", 0);
        shortname = intent.getStringExtra("shortname");
        Decphoiv = findViewById(R.id.Decphoiv);
        // Days text comes from the "Cont" preference, and the lessee text is the short name passed
        // in the Intent.
        txt_days.setText(PreferenceConnector.readString(SubmittedCheckListActivity.this, "Cont", ""));
        txt_lessee.setText(shortname);
        ackCheck = findViewById(R.id.ackCheck);

        // Only enqueues the request; the views found further down are bound before its reply is
        // handled.
        dailyCheck();

        // Integer division drops the milliseconds, so 12345678 ms becomes "12345".
        ts=Long.valueOf(System.currentTimeMillis() / 1000).toString();


        // Clicking the signature image does nothing; the view only displays the image loaded from
        // the reply.
        img_css.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });



        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Save only leaves the screen; nothing is sent, because this checklist is already
        // submitted.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



        ExpDate = (TextView) findViewById(R.id.ExpDate);
        ExpDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        modelNo = (EditText) findViewById(R.id.modelNo);
    }

    private void dailyCheck() {
        try {
            // The key "projetId" and the values 1 and an empty userid are sent exactly as written;
            // "U_Code" falls back to an empty string.
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(SubmittedCheckListActivity.this, "U_Code", ""))
                    .put("projetId", 1)
                    .put("userid", "")
                    .put("templateid", dailyid);
            Log.e("JSON", jsondata.toString() + "");
        } catch (JSONException ex) {
            Log.e("Json Format Exception :", ex + "");
        }
        ApiInterface apiInterface = networkClass.callretrofit(SubmittedCheckListActivity.this).create(ApiInterface.class);
        try {
            if (NetworkClass.isNetworkAvailable(SubmittedCheckListActivity.this)) {

                utility.previewProgressBar();
                utility.updateProgressBar("Loading....");

                apiInterface.getsubmittedCheckList(jsondata.toString())
                        .enqueue(new Callback<GetSubmittedDaily>() {
                            @Override
                            public void onResponse(Call<GetSubmittedDaily> call, final Response<GetSubmittedDaily> dailyResponse) {
                                Log.e("Submitted_Checklist", new Gson().toJson(dailyResponse.body()));
                                if (dailyResponse.isSuccessful()) {
                                    // Only the first permit in the list is shown; any further
                                    // permits are ignored.
                                    if (dailyResponse.body().getPermitlist().size() > 0) {
                                        Permitlist = (ArrayList<GetSubmittedDaily.Permitlist.Subchecklist>) dailyResponse.body().getPermitlist().get(0).getSubchecklist();
                                        // sqlEscapeString quotes the area value, so area 7 gives
                                        // the clause "id = '7'".
                                        precinctVO1 = dbHelper.getPrecinctByQuery(String.format("%s = %s", "id",
                                                DatabaseUtils.sqlEscapeString(String.valueOf(dailyResponse.body().getPermitlist().get(0).getArea()))));
                                        area.setText(precinctVO1.getName());
                                        modelNo.setText(dailyResponse.body().getPermitlist().get(0).getModalno());
                                        // Only an exact value of 1 ticks the box; any other value
                                        // leaves it unticked.
                                        if(dailyResponse.body().getPermitlist().get(0).getEqChecklist()==1){
                                            eduipmentCheckList.setChecked(true);
                                        }else{
                                            eduipmentCheckList.setChecked(false);
                                        }
                                        // The box and the model number are disabled so the
                                        // submitted values cannot be edited here.
                                        eduipmentCheckList.setEnabled(false);
                                        modelNo.setEnabled(false);
                                        name.setText(dailyResponse.body().getPermitlist().get(0).getOperatorname());
                                        // The expiry date is formatted the same way for both the
                                        // date view and ExpDate below.
                                        date.setText(Utility.formatYYmmddToddMMyyForViewWithoutTime(dailyResponse.body().getPermitlist().get(0).getExpiryDate()));
                                        recorded.setText(dailyResponse.body().getPermitlist().get(0).getInspectedby());
                                        // Company and designation come from local preferences, not
                                        // from the reply.
                                        company_check.setText(PreferenceConnector.readString(SubmittedCheckListActivity.this, "Company", ""));
                                        designation_check.setText(PreferenceConnector.readString(SubmittedCheckListActivity.this, "G_Code", ""));

                                        ExpDate.setText(Utility.formatYYmmddToddMMyyForViewWithoutTime(dailyResponse.body().getPermitlist().get(0).getExpiryDate()));

                                        // Glide loads the inspector photo and the signature image
                                        // asynchronously from values in the reply.
                                        Glide.with(SubmittedCheckListActivity.this).load(dailyResponse.body().getPermitlist().get(0).getInspectedbyPic())
                                                .into(Decphoiv);

                                        Glide.with(SubmittedCheckListActivity.this).load(dailyResponse.body().getPermitlist().get(0).getSignature())
                                                .into(img_css);
                                        // The acknowledgement is always shown ticked and locked,
                                        // since the checklist has already been submitted.
                                        ackCheck.setChecked(true);
                                        ackCheck.setEnabled(false);

                                        // The adapter gets the sub-checklist rows and the
                                        // timestamp set in onCreate.
                                        retrofitAdapter = new SubmittedDailyCheckListCatAdapter(SubmittedCheckListActivity.this, Permitlist,ts);
                                        recyclerView.setAdapter(retrofitAdapter);
                                        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
                                        recyclerView.setHasFixedSize(true);

                                        utility.dismissProgressBar();


                                    } else {
                                        // An empty permit list shows an error and leaves the
                                        // screen.
                                        Utility.showErrorMessage(SubmittedCheckListActivity.this, "No Checklist found");
                                        onBackPressed();
                                        utility.dismissProgressBar();
                                    }
                                } else {
                                    // A non-2xx status only shows an error; the screen stays open
                                    // with the empty views.
                                    Utility.showErrorMessage(SubmittedCheckListActivity.this, "Unable to pull Data's");
                                    utility.dismissProgressBar();
                                }
                            }

                            @Override
                            public void onFailure(Call<GetSubmittedDaily> call, Throwable t) {
                                t.printStackTrace();
                                Log.e("DailyCheckListFailure", "" + t.getMessage());
                                Toast.makeText(SubmittedCheckListActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                                utility.dismissProgressBar();
                            }
                        });
            } else {
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            Log.e("loginCatch", ex.toString());
            utility.dismissProgressBar();
            ex.printStackTrace();

        }
    }
}
