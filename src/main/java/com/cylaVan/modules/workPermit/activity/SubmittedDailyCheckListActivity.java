/*
 * Shows one already submitted daily checklist as a read-only form. onCreate binds the views and
 * reads the DailyTypeId, pos and shortname extras, then dailyCheck posts a JSON request built from
 * the stored user code and that template id. When the response holds at least one permit, only its
 * first entry is used. That entry fills the header fields, has its area id resolved to a name
 * through the local database, and loads the photo and signature with Glide. It also adds one row
 * per summary through onAddFieldget and hands its subchecklist items to the RecyclerView adapter.
 * The progress bar opened before the call is dismissed on each success, error and failure path.
 */
package com.cylaVan.modules.workPermit.activity;

import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubmittedDailyCheckListActivity extends AppCompatActivity {



    private LinearLayout parentLinearLayout;
    private RecyclerView recyclerView ;
    private SubmittedDailyCheckListCatAdapter retrofitAdapter;
    /**
     * Subchecklist items of the first permit in the latest response; they back the RecyclerView
     * adapter.
     */
    private ArrayList<GetSubmittedDaily.Permitlist.Subchecklist> Permitlist;
    public Utility utility;
    public DBHelper dbHelper;
    protected final int txt_RequestCode = 111;
    NetworkClass networkClass = new NetworkClass();

    /**
     * ExpDate and date both receive the same expiry date from the response.
     */
    TextView ExpDate,area,name,company,designation,date,time,recorded_name,txt_days,txt_lessee;

    Button save;
    ImageView back,addmore2,img_css,delete,Decphoiv;
    String ts ="";

    EditText  modelNo;
    CheckBox ackCheck,equipmentCheckList;

    /**
     * Both come from the launching Intent and default to 0 when the extra is absent; dailyid is
     * sent as the request's templateid.
     */
    Integer pos, dailyid;

     /**
      * Request body built in dailyCheck and sent as a string; it is replaced on each call.
      */
     JSONObject jsondata;

    DailytSaveDataRequestModel dailytSaveDataRequestModel;
    PrecinctVO precinctVO1;

    /**
     * Lessee short name passed in the Intent; shown as-is in txt_lessee.
     */
    String shortname = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submitted_daily_check_list);

        dbHelper = DBHelper.getInstance(SubmittedDailyCheckListActivity.this);


        parentLinearLayout = (LinearLayout) findViewById(R.id.parent_linear_layout);
        area = (TextView) findViewById(R.id.area);

        dailytSaveDataRequestModel = new DailytSaveDataRequestModel();

        utility = new Utility(SubmittedDailyCheckListActivity.this);
        UserVO userVO = dbHelper.getUserEntry();

        TextView user = (TextView) findViewById(R.id.username);
        // Header shows the local user's name and today's date in words, for example "name | date".
        user.setText(userVO.name +" | "+ utility.getCurrentDateWords());
        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        // Turned off so the list scrolls with the enclosing layout instead of on its own.
        recyclerView.setNestedScrollingEnabled(false);

        save =(Button)findViewById(R.id.save);
        back =(ImageView)findViewById(R.id.back);
        img_css =(ImageView)findViewById(R.id.img_css);
        recorded_name =(TextView)findViewById(R.id.recorded_name);
        name =(TextView)findViewById(R.id.name);


        company =(TextView)findViewById(R.id.company);
        designation =(TextView)findViewById(R.id.designation);


        txt_days =(TextView)findViewById(R.id.txt_days);
        txt_lessee =(TextView)findViewById(R.id.txt_lessee);
        addmore2 =(ImageView)findViewById(R.id.addmore2);
        delete =(ImageView)findViewById(R.id.delete);
        date =(TextView)findViewById(R.id.date);
        time =(TextView)findViewById(R.id.time);
        equipmentCheckList = (CheckBox)findViewById(R.id.equipmentCheckList);


        Decphoiv = (ImageView)findViewById(R.id.Decphoiv);
        Intent intent = getIntent();
        dailyid = intent.getIntExtra("DailyTypeId",0);
        pos = intent.getIntExtra("pos",0);
        shortname = intent.getStringExtra("shortname");

        // Reads the "Cont" preference into the days field, or an empty string if it is not set.
        txt_days.setText(PreferenceConnector.readString(SubmittedDailyCheckListActivity.this,"Cont",""));
        txt_lessee.setText(shortname);


        ackCheck = (CheckBox)findViewById(R.id.ackCheck);


        // Starts the request here; the response arrives through an asynchronous callback, so the
        // result views are filled later.
        dailyCheck();


        // Current time in whole seconds as a string, for example 1234567890123 ms gives
        // "1234567890". It is set before the Retrofit callback that passes it to the adapter. That
        // callback cannot run on the main thread until onCreate returns.
        ts = Long.valueOf(System.currentTimeMillis() / 1000).toString();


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

        // The form is read-only, so Save only leaves the screen like Back does.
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

    /**
     * Adds one defects/remarks row per summary entry, with its delete icon hidden so submitted
     * rows cannot be removed. Each row is inserted at childCount - 1, just before the layout's
     * last child. For example, with 2 existing children the first row goes to index 1 and the next
     * to index 2, keeping the last child at the bottom.
     */
    public void onAddFieldget(ArrayList<GetSubmittedDaily.Permitlist.Summary> vals) {

        for (int i=0;i<vals.size();i++){

            LayoutInflater inflater = (LayoutInflater) this
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Add Layout dynamically
            View rowView = inflater.inflate(R.layout.fieldactivity, null);

            ImageView delete = (ImageView) rowView.findViewById(R.id.remo);
            EditText defects = (EditText) rowView.findViewById(R.id.defects);
            EditText remarks = (EditText) rowView.findViewById(R.id.remarks);

            delete.setVisibility(View.GONE);

            defects.setText(vals.get(i).getDefects());
            remarks.setText(vals.get(i).getRemarks());


            // Add the new row before the add field button.
            parentLinearLayout.addView(rowView, parentLinearLayout.getChildCount() - 1);

        }


    }

    /**
     * Fetches the submitted checklist for the current user and dailyid and fills the screen from
     * the first permit in the reply. Offline, it only shows a toast and opens no progress bar. Any
     * exception thrown while setting up or enqueuing the call is sent to Crashlytics, and the
     * progress bar is closed.
     */
    private void dailyCheck(){

        try {

            jsondata = new JSONObject()
                    .put("projetId",1)
                    .put("User_Code", PreferenceConnector.readString(SubmittedDailyCheckListActivity.this,"U_Code",""))
                    .put("userid","")
                    .put("templateid",dailyid);


            Log.e("JSON", jsondata.toString()+"");


        } catch (JSONException e) {
            Log.e("Json Format Exception :", e+"");
        }

        // Builds the Retrofit service from the client NetworkClass sets up for this context.
        ApiInterface apiService = networkClass.callretrofit(SubmittedDailyCheckListActivity.this).create(ApiInterface.class);


        try
        {

            if (NetworkClass.isNetworkAvailable(SubmittedDailyCheckListActivity.this))
            {

                // Opened only once a request is actually going out; every callback branch below
                // closes it.
                utility.previewProgressBar();
                utility.updateProgressBar("Loading....");


                Call<GetSubmittedDaily> call = apiService.getsubmittedDaily(jsondata.toString());
                call.enqueue(new Callback<GetSubmittedDaily>() {
                    @Override
                    public void onResponse(Call<GetSubmittedDaily> call, final Response<GetSubmittedDaily> response) {



                        // Logs the body as JSON before the success check; an unsuccessful response
                        // body serialises to "null" here.
                        Log.e("success_dailyChecklist", new Gson().toJson(response.body()));

                        if (response.isSuccessful()) {

                            // An empty permit list counts as nothing submitted: an error is shown
                            // and the screen closes.
                            if(response.body().getPermitlist().size() >0){

                                Permitlist = (ArrayList<GetSubmittedDaily.Permitlist.Subchecklist>) response.body().getPermitlist().get(0).getSubchecklist();



                                // Looks up the precinct whose id equals the response area, with
                                // the value quoted and escaped as an SQL literal. For example,
                                // area 5 gives the condition id = '5'.
                                precinctVO1 = dbHelper.getPrecinctByQuery(String.format("%s = %s", "id",  DatabaseUtils.sqlEscapeString(String.valueOf(response.body().getPermitlist().get(0).getArea()))));

                                area.setText(precinctVO1.getName());
                                // Cleared first and then set on the next lines from the response
                                // model number.
                                modelNo.setText("");

                                date.setText(Utility.formatYYmmddToddMMyyForViewWithoutTime(response.body().getPermitlist().get(0).getExpiryDate()));
                                modelNo.setText(response.body().getPermitlist().get(0).getModalno());
                                name.setText(response.body().getPermitlist().get(0).getOperatorname());
                                recorded_name.setText(response.body().getPermitlist().get(0).getInspectedby());
                                company.setText(PreferenceConnector.readString(SubmittedDailyCheckListActivity.this,"Company",""));
                                designation.setText(PreferenceConnector.readString(SubmittedDailyCheckListActivity.this,"G_Code",""));

                                // A flag value of 1 ticks the box; any other value leaves it
                                // unticked.
                                if(response.body().getPermitlist().get(0).getEqChecklist() == 1){
                                    equipmentCheckList.setChecked(true);
                                }else{
                                    equipmentCheckList.setChecked(false);
                                }

                                // The checkbox and model number are disabled so the submitted
                                // values cannot be edited.
                                equipmentCheckList.setEnabled(false);
                                modelNo.setEnabled(false);

                                ExpDate.setText(Utility.formatYYmmddToddMMyyForViewWithoutTime(response.body().getPermitlist().get(0).getExpiryDate()));
                                Glide.with(SubmittedDailyCheckListActivity.this).load(response.body().getPermitlist().get(0).getInspectedbyPic()).into(Decphoiv);
                                Glide.with(SubmittedDailyCheckListActivity.this).load(response.body().getPermitlist().get(0).getSignature()).into(img_css);

                                // The acknowledgement is always shown ticked and locked, whatever
                                // the response holds.
                                ackCheck.setChecked(true);
                                ackCheck.setEnabled(false);

                                onAddFieldget((ArrayList<GetSubmittedDaily.Permitlist.Summary>) response.body().getPermitlist().get(0).getSummary());

                                // The adapter receives the subchecklist items, this activity and
                                // the ts timestamp.
                                retrofitAdapter = new SubmittedDailyCheckListCatAdapter(SubmittedDailyCheckListActivity.this,Permitlist,ts);

                                recyclerView.setAdapter(retrofitAdapter);
                                recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                                // The RecyclerView's own size does not depend on its content, so
                                // adapter changes do not trigger a full layout.
                                recyclerView.setHasFixedSize(true);

                                utility.dismissProgressBar();

                            }else{
                                Utility.showErrorMessage(SubmittedDailyCheckListActivity.this, "No Checklist found");

                                onBackPressed();
                                utility.dismissProgressBar();
                            }
                        }
                        else {
                            Utility.showErrorMessage(SubmittedDailyCheckListActivity.this, "Unable to pull Data's");
                            utility.dismissProgressBar();
                        }


                    }



                    @Override
                    public void onFailure(Call<GetSubmittedDaily> call, Throwable t) {

                        // Network or conversion failures land here; the message is logged, shown
                        // in a toast and the progress bar is closed.
                        t.printStackTrace();

                        Log.e("DailyCheckListFailure", t.getMessage() + "");

                        Toast.makeText(SubmittedDailyCheckListActivity.this,"Response Failure - "+ t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();                    }
                });

            }
            else
            {

                Toast.makeText(SubmittedDailyCheckListActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();

            }
        }

        catch (Exception e)
        {
            FirebaseCrashlytics.getInstance().recordException(e);

            Log.e("loginCatch", e.toString());

            utility.dismissProgressBar();

            e.printStackTrace();

        }


    }
}
