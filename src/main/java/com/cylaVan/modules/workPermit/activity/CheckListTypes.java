/*
 * Shows the list of daily checklist types for the signed-in user. onCreate fills the header with
 * the locally stored user's name and today's date, wires the back arrow, then calls choosetype.
 * choosetype posts a JSON request through Retrofit and, when the reply holds at least one type,
 * binds the list to the RecyclerView through DailyCheckListTypesAdapter. The progress dialog
 * opened before the request is dismissed on every reply or failure path, and a message is shown
 * whenever nothing can be listed.
 */
package com.cylaVan.modules.workPermit.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylaVan.R;
import com.cylaVan.modules.workPermit.adapter.DailyCheckListTypesAdapter;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.ChooseTypeDailyResponseModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckListTypes extends AppCompatActivity {

    ImageView back;
    TextView view;
    SwipeRefreshLayout refresh;
    NetworkClass networkClass = new NetworkClass();
    public Utility utility;
    JSONObject jsondata;
    private RecyclerView recyclerView;
    private DailyCheckListTypesAdapter chooseTypeAdapter;
    /**
     * Holds the types from the last non-empty reply; it stays null until one arrives.
     */
    private ArrayList<ChooseTypeDailyResponseModel.Dailytype> dailytypes;
    public DBHelper dbHelper;

    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_type);
        utility = new Utility(this);
        recyclerView = findViewById(R.id.recycler1);
        view = findViewById(R.id.slctSubCheck);
        back = findViewById(R.id.back);
        dbHelper = DBHelper.getInstance(this);

        // Read from the local SQLite store; the header text below dereferences it, so a user row
        // must already be saved before this screen opens.
        UserVO userEntry = dbHelper.getUserEntry();


        TextView usernames = findViewById(R.id.username);
        usernames.setText(userEntry.name + " | " + utility.getCurrentDateWords());

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



        // Called last so the views it touches are already bound; the request runs again whenever
        // the activity is recreated.
        choosetype();
    }

    private void choosetype() {
        try {
            // Project id and check type are always sent as 1; the user code comes from preferences
            // and is an empty string when none is saved.
            jsondata = new JSONObject()
                    .put("projetId", 1)
                    .put("User_Code", PreferenceConnector.readString(this, "U_Code", ""))
                    .put("dcheckType", 1);
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }

        ApiInterface apiInterface = networkClass.callretrofit(this).create(ApiInterface.class);

        try {
            // Without a connection only a toast is shown; the progress dialog is never opened on
            // that path, so nothing needs dismissing.
            if (NetworkClass.isNetworkAvailable(this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Loading....");

                // The call runs asynchronously, and Retrofit on Android delivers onResponse and
                // onFailure on the main thread, so the views can be updated inside them.
                apiInterface.ChooseTypeResponse(jsondata.toString()).enqueue(new Callback<ChooseTypeDailyResponseModel>() {
                    @Override
                    public void onResponse(Call<ChooseTypeDailyResponseModel> call, final Response<ChooseTypeDailyResponseModel> response) {

                        Log.e("success_choosetype", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            // An empty list is reported as "No Datas Found", separately from an
                            // unsuccessful HTTP reply, which is handled below.
                            if (response.body().getDailytypes().size() > 0) {
                                // The cast succeeds only when the list held by the response model
                                // is an ArrayList at run time.
                                dailytypes = (ArrayList<ChooseTypeDailyResponseModel.Dailytype>) response.body().getDailytypes();

                                chooseTypeAdapter = new DailyCheckListTypesAdapter(CheckListTypes.this, dailytypes);
                                recyclerView.setAdapter(chooseTypeAdapter);
                                recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));

                                utility.dismissProgressBar();
                            } else {
                                Utility.showErrorMessage(CheckListTypes.this, "No Datas Found");
                                utility.dismissProgressBar();
                            }

                        } else {
                            Utility.showErrorMessage(CheckListTypes.this, "Unable to pull Data's");
                            utility.dismissProgressBar();
                        }


                    }

                    @Override
                    public void onFailure(Call<ChooseTypeDailyResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        Log.e("ChooseTypeFailure", "" + t.getMessage());
                        Toast.makeText(CheckListTypes.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });

            } else {
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();

            }
        } catch (Exception e) {
            // An exception thrown while building or enqueuing the call is reported to Crashlytics,
            // and the dialog is closed so the screen is not left blocked.
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }
}
