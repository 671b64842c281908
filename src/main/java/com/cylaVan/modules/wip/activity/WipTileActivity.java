/*
 * Shows counts of internal work items grouped by working day, as tiles for days 1 to 20, a day
 * "-1" tile, an overdue tile and a completed tile, and opens a list screen for the tile that is
 * tapped. On start it shows the stored user's name with the current date, then
 * pullWipAppointmentCounts sets a total from three stored preference values and requests per-day
 * counts from the server, filling the count views when the reply arrives. reloadAdapterData fills
 * the same views from the local database instead. A bottom navigation bar switches to other
 * screens.
 */
package com.cylaVan.modules.wip.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylaVan.R;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
import com.cylaVan.modules.snapit.SnapItOptionsRecyclerActivity;
import com.cylaVan.modules.waterTest.activity.PreHipWaterTestListActivity;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.LoadWorkScheduleDetailsCountResponseModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds one count TextView and one tappable day TextView per tile, all bound by ButterKnife. Each
 * tile maps to a "workingday" integer that is passed to WipListRecyclerActivity: 1 to 20 for the
 * numbered days, -1 for day0, -2 for the overdue tile and -10 for the completed tile.
 */
public class WipTileActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.menuTitle)
    TextView menuTitle;
    @BindView(R.id.tilelay)
    LinearLayout tilelay;
    @BindView(R.id.scheduleCount)
    TextView scheduleCount;
    @BindView(R.id.filterText)
    TextView filterText;
    /**
     * The "0" tile is not working day 0: its count comes from rows or server entries labelled
     * "-1", and tapping day0 sends -1.
     */
    @BindView(R.id.count0)
    TextView count0;
    @BindView(R.id.day0)
    TextView day0;
    @BindView(R.id.count1)
    TextView count1;
    @BindView(R.id.day1)
    TextView day1;
    @BindView(R.id.count2)
    TextView count2;
    @BindView(R.id.day2)
    TextView day2;
    @BindView(R.id.count3)
    TextView count3;
    @BindView(R.id.day3)
    TextView day3;
    @BindView(R.id.count4)
    TextView count4;
    @BindView(R.id.day4)
    TextView day4;
    @BindView(R.id.count5)
    TextView count5;
    @BindView(R.id.day5)
    TextView day5;
    @BindView(R.id.count6)
    TextView count6;
    @BindView(R.id.day6)
    TextView day6;
    @BindView(R.id.count7)
    TextView count7;
    @BindView(R.id.day7)
    TextView day7;
    @BindView(R.id.count8)
    TextView count8;
    @BindView(R.id.day8)
    TextView day8;
    @BindView(R.id.count9)
    TextView count9;
    @BindView(R.id.day9)
    TextView day9;
    @BindView(R.id.count10)
    TextView count10;
    @BindView(R.id.day10)
    TextView day10;
    @BindView(R.id.count11)
    TextView count11;
    @BindView(R.id.day11)
    TextView day11;
    @BindView(R.id.count12)
    TextView count12;
    @BindView(R.id.day12)
    TextView day12;
    @BindView(R.id.count13)
    TextView count13;
    @BindView(R.id.day13)
    TextView day13;
    @BindView(R.id.count14)
    TextView count14;
    @BindView(R.id.day14)
    TextView day14;
    @BindView(R.id.count15)
    TextView count15;
    @BindView(R.id.day15)
    TextView day15;
    @BindView(R.id.count16)
    TextView count16;
    @BindView(R.id.day16)
    TextView day16;
    @BindView(R.id.count17)
    TextView count17;
    @BindView(R.id.day17)
    TextView day17;
    @BindView(R.id.count18)
    TextView count18;
    @BindView(R.id.day18)
    TextView day18;
    @BindView(R.id.count19)
    TextView count19;
    @BindView(R.id.day19)
    TextView day19;
    @BindView(R.id.count20)
    TextView count20;
    @BindView(R.id.day20)
    TextView day20;
    /**
     * Overdue tile, keyed by working day "-2"; its count is adjusted differently by the server
     * path and the database path.
     */
    @BindView(R.id.countOver)
    TextView countOver;
    @BindView(R.id.dayOver)
    TextView dayOver;
    @BindView(R.id.countComp)
    TextView countComp;
    @BindView(R.id.home)
    ImageView home;
    /**
     * Tapping it goes through onViewClicked to onBackPressed, not to the list screen.
     */
    @BindView(R.id.back)
    ImageView back;

    /**
     * Set in onCreate before any count is read; reloadAdapterData queries it for every tile.
     */
    DBHelper dbHelper;
    /**
     * Created in onCreate before pullWipAppointmentCounts runs, because that method uses it to
     * open and dismiss the progress bar.
     */
    Utility utility;

    /**
     * Request body for the count call, rebuilt on each pull. If building it fails, it keeps
     * whatever value it held before.
     */
    JSONObject jsondata;
    /**
     * Supplies the Retrofit instance and the connectivity check used by pullWipAppointmentCounts.
     */
    NetworkClass networkClass = new NetworkClass();

    /**
     * The order of steps matters. The layout must be set before ButterKnife.bind, and binding plus
     * the dbHelper and utility setup must finish before pullWipAppointmentCounts, which writes to
     * the bound views and uses utility.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wip_tile);
        ButterKnife.bind(this);

        // The shared database helper instance, used here for the user row and later for the
        // per-day counts.
        dbHelper = DBHelper.getInstance(this);
        utility = new Utility(this);
        // The user row supplies the name shown in the header next to the date written out in
        // words.
        UserVO userEntry = dbHelper.getUserEntry();
        ((TextView) findViewById(R.id.username)).setText(userEntry.name + " | " + utility.getCurrentDateWords());

        // Called before the title and navigation listener are set. The network call is
        // asynchronous, so the counts are filled after onCreate returns.
        pullWipAppointmentCounts();

        // Written into the bound menuTitle view; the toolbar itself is not configured here.
        menuTitle.setText("Internal Works");

        // Each page id starts its own screen with the same slide animation. Returning true marks
        // the item as selected, and returning false rejects any id not listed.
        BottomNavigationView bottomNavigationView = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {

                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {

                        Intent intent;

                        // Only page_4, the dashboard, finishes this activity. The other pages are
                        // pushed on top of it, so Back returns here.
                        switch (item.getItemId()) {
                            case R.id.page_1:
                                intent = new Intent(getApplicationContext(), PreHipWaterTestListActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                return true;
                            case R.id.page_2:
                                // Starts a new copy of this same screen over the current one,
                                // which makes a fresh count request in its onCreate.
                                intent = new Intent(getApplicationContext(), WipTileActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                return true;

                            case R.id.page_3:
                                intent = new Intent(getApplicationContext(), SnapItOptionsRecyclerActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                return true;

                            case R.id.page_4:
                                intent = new Intent(getApplicationContext(), NewDashBoard.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                // Finishing here removes this screen from the back stack once the
                                // dashboard is open.
                                finish();
                                return true;
                        }
                        // Reached only for an item id outside page_1 to page_4.
                        return false;
                    }
                });

    }

    /**
     * A single handler for all 24 tap targets: day1 to day20, dayOver, day0, DayCompleted and
     * back. Any new tile needs its id added both here and in the switch below.
     */
    @OnClick({R.id.day1, R.id.day2, R.id.day3, R.id.day4, R.id.day5, R.id.day6, R.id.day7, R.id.day8, R.id.day9, R.id.day10, R.id.day11, R.id.day12, R.id.day13, R.id.day14, R.id.day15, R.id.day16, R.id.day17, R.id.day18, R.id.day19, R.id.day20, R.id.dayOver, R.id.day0, R.id.DayCompleted, R.id.back})
    public void onViewClicked(View view) {
        // Built before the switch, so the back case creates it too but never starts it.
        Intent intent = new Intent(this, WipListRecyclerActivity.class);

        // Every tile case puts one integer under the "workingday" key, starts the list screen and
        // applies the slide animation. Only the value differs between cases, e.g. day7 sends 7.
        switch (view.getId()) {
            case R.id.day1:
                intent.putExtra("workingday", 1);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                break;
            case R.id.day2:
                intent.putExtra("workingday", 2);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                break;
            case R.id.day3:
                intent.putExtra("workingday", 3);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                break;
            case R.id.day4:
                intent.putExtra("workingday", 4);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                break;
            case R.id.day5:
                intent.putExtra("workingday", 5);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                break;
            case R.id.day6:
                intent.putExtra("workingday", 6);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                break;
            case R.id.day7:
                intent.putExtra("workingday", 7);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                break;
            case R.id.day8:
                intent.putExtra("workingday", 8);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                break;
            case R.id.day9:
                intent.putExtra("workingday", 9);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                break;
            case R.id.day10:
                intent.putExtra("workingday", 10);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                break;
            case R.id.day11:
                intent.putExtra("workingday", 11);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                break;
            case R.id.day12:
                intent.putExtra("workingday", 12);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                break;
            case R.id.day13:
                intent.putExtra("workingday", 13);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                break;
            case R.id.day14:
                intent.putExtra("workingday", 14);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                break;
            case R.id.day15:
                intent.putExtra("workingday", 15);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                break;
            case R.id.day16:
                intent.putExtra("workingday", 16);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                break;
            case R.id.day17:
                intent.putExtra("workingday", 17);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                break;
            case R.id.day18:
                intent.putExtra("workingday", 18);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                break;
            case R.id.day19:
                intent.putExtra("workingday", 19);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                break;
            case R.id.day20:
                intent.putExtra("workingday", 20);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                break;
            // The overdue tile sends -2, the same label used for its count in both fill paths.
            case R.id.dayOver:
                intent.putExtra("workingday", -2);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                break;
            // day0 sends -1, matching the "-1" label that fills count0.
            case R.id.day0:
                intent.putExtra("workingday", -1);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                break;
            // The completed tile sends -10, a value that does not appear in either count path. Its
            // count comes from the wipStatus filter or the wip2 preference instead.
            case R.id.DayCompleted:
                intent.putExtra("workingday", -10);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                break;
            // Closes this screen through normal back handling; the unused intent is dropped.
            case R.id.back:
                onBackPressed();
                break;
        }
    }

    /**
     * Fills every tile from the local database instead of the server. It first sums the stored
     * "wip1", "wip2" and "wip3" strings into the total, e.g. "3", "5" and "2" give "Total Count -
     * 10". It then counts rows whose extra2 column matches each working day, passing a WHERE
     * clause built with String.format.
     */
    void reloadAdapterData(){

        //Count details...
        scheduleCount.setText(String.format("Total Count - %d", Integer.parseInt(PreferenceConnector.readString(this,"wip1", "0"))
                                                    +Integer.parseInt(PreferenceConnector.readString(this,"wip2", "0"))
                                                    +Integer.parseInt(PreferenceConnector.readString(this,"wip3", "0"))));

        // A single Integer is reassigned for each tile. Its value is formatted into the clause, so
        // 1 gives extra2 = '1'.
        Integer workingDay = 1;
        // Each count view receives the row count as text. Each of these calls is a separate
        // database query.
        count1.setText(""+ dbHelper.numberOfWipSchduleRowsByDay(String.format("%s = '%s'", "extra2", workingDay)));

        workingDay = 2;
        count2.setText(""+ dbHelper.numberOfWipSchduleRowsByDay(String.format("%s = '%s'", "extra2", workingDay)));

        workingDay = 3;
        count3.setText(""+ dbHelper.numberOfWipSchduleRowsByDay(String.format("%s = '%s'", "extra2", workingDay)));

        workingDay = 4;
        count4.setText(""+ dbHelper.numberOfWipSchduleRowsByDay(String.format("%s = '%s'", "extra2", workingDay)));

        workingDay = 5;
        count5.setText(""+ dbHelper.numberOfWipSchduleRowsByDay(String.format("%s = '%s'", "extra2", workingDay)));

        workingDay = 6;
        count6.setText(""+ dbHelper.numberOfWipSchduleRowsByDay(String.format("%s = '%s'", "extra2", workingDay)));

        workingDay = 7;
        count7.setText(""+ dbHelper.numberOfWipSchduleRowsByDay(String.format("%s = '%s'", "extra2", workingDay)));

        workingDay = 8;
        count8.setText(""+ dbHelper.numberOfWipSchduleRowsByDay(String.format("%s = '%s'", "extra2", workingDay)));

        workingDay = 9;
        count9.setText(""+ dbHelper.numberOfWipSchduleRowsByDay(String.format("%s = '%s'", "extra2", workingDay)));

        workingDay = 10;
        count10.setText(""+ dbHelper.numberOfWipSchduleRowsByDay(String.format("%s = '%s'", "extra2", workingDay)));

        workingDay = 11;
        count11.setText(""+ dbHelper.numberOfWipSchduleRowsByDay(String.format("%s = '%s'", "extra2", workingDay)));

        workingDay = 12;
        count12.setText(""+ dbHelper.numberOfWipSchduleRowsByDay(String.format("%s = '%s'", "extra2", workingDay)));

        workingDay = 13;
        count13.setText(""+ dbHelper.numberOfWipSchduleRowsByDay(String.format("%s = '%s'", "extra2", workingDay)));

        workingDay = 14;
        count14.setText(""+ dbHelper.numberOfWipSchduleRowsByDay(String.format("%s = '%s'", "extra2", workingDay)));

        workingDay = 15;
        count15.setText(""+ dbHelper.numberOfWipSchduleRowsByDay(String.format("%s = '%s'", "extra2", workingDay)));

        workingDay = 16;
        count16.setText(""+ dbHelper.numberOfWipSchduleRowsByDay(String.format("%s = '%s'", "extra2", workingDay)));

        workingDay = 17;
        count17.setText(""+ dbHelper.numberOfWipSchduleRowsByDay(String.format("%s = '%s'", "extra2", workingDay)));

        workingDay = 18;
        count18.setText(""+ dbHelper.numberOfWipSchduleRowsByDay(String.format("%s = '%s'", "extra2", workingDay)));

        workingDay = 19;
        count19.setText(""+ dbHelper.numberOfWipSchduleRowsByDay(String.format("%s = '%s'", "extra2", workingDay)));

        workingDay = 20;
        count20.setText(""+ dbHelper.numberOfWipSchduleRowsByDay(String.format("%s = '%s'", "extra2", workingDay)));

        // Working day -1 fills count0, matching the day0 tile.
        workingDay = -1;
        count0.setText(""+ dbHelper.numberOfWipSchduleRowsByDay(String.format("%s = '%s'", "extra2", workingDay)));

        workingDay = -2;
        Integer completedStatus = 2;
        // The overdue count excludes rows whose wipStatus is 2. The concatenation yields exactly
        // "extra2 = '-2'AND wipStatus != '2'".
        countOver.setText(""+ dbHelper.numberOfWipSchduleRowsByDay(String.format("%s = '%s'", "extra2", workingDay)+ "AND " +String.format("%s != '%s'", "wipStatus", completedStatus )));

        completedStatus = 2;
        // The completed count ignores working day and counts every row with wipStatus '2'.
        countComp.setText(""+ dbHelper.numberOfWipSchduleRowsByDay(String.format("%s = '%s'", "wipStatus", completedStatus)));

    }

    /**
     * Sets the total from preferences at once, then posts the user code to the count endpoint and
     * writes each returned count into its tile. The total is not updated from the reply. The
     * progress bar is shown only when the network check passes.
     */
    private void pullWipAppointmentCounts() {

        //Count details...
        scheduleCount.setText(String.format("Total Count - %d", Integer.parseInt(PreferenceConnector.readString(this,"wip1", "0"))
                +Integer.parseInt(PreferenceConnector.readString(this,"wip2", "0"))
                +Integer.parseInt(PreferenceConnector.readString(this,"wip3", "0"))));


        try {

            // The body is {"User_Code": <stored U_Code>}; an empty string is sent if no code is
            // stored.
            jsondata = new JSONObject().put("User_Code", PreferenceConnector.readString(this,"U_Code",""));
            Log.e("JSON",""+jsondata.toString());
        } catch (JSONException e) {
            // The exception is only logged, and the request below still uses jsondata.
            Log.e("Json Format Exception :",""+e);
        }

        // Builds the API client every time this method runs.
        ApiInterface ai = networkClass.callretrofit(WipTileActivity.this).create(ApiInterface.class);

        try {

            // Anything thrown while building or queuing the call, up to enqueue, is caught by the
            // outer catch. Exceptions thrown later inside the callbacks are not.
            System.out.println("==============Login=========");

            // Without a connection only a toast is shown. No progress bar was opened, so none
            // needs dismissing.
            if (NetworkClass.isNetworkAvailable(WipTileActivity.this)) {

                // The progress bar opens before the call is queued. It is closed on failure, after
                // a successful fill, on an error reply, or in the outer catch.
                utility.previewProgressBar();
                utility.updateProgressBar("Pulling WIP Details");

                // The JSON is sent as a string argument; the reply is parsed into the count
                // response model.
                Call<LoadWorkScheduleDetailsCountResponseModel>

                        call = ai.LOAD_WORK_SCHEDULE_DETAILS_COUNT_RESPONSE_MODEL_CALL(jsondata.toString());

                // Retrofit on Android runs these callbacks on the main thread, so the views can be
                // updated directly. Every branch below ends by dismissing the progress bar.
                call.enqueue(new Callback<LoadWorkScheduleDetailsCountResponseModel>() {
                    @Override
                    public void onResponse(Call<LoadWorkScheduleDetailsCountResponseModel> call,
                                           final Response<LoadWorkScheduleDetailsCountResponseModel> response) {
                        // Logs the body serialised by Gson; this happens before the success and
                        // null checks.
                        Log.e("success_wipApp", new Gson().toJson(response.body()));

                        // A non-2xx reply, an empty body and a message other than "Success"
                        // (compared ignoring case) all lead to the same error dialog.
                        if (response.isSuccessful()) {

                            if(response.body() != null){

                                if(response.body().getMessage().equalsIgnoreCase("Success")){


                                    // Each entry is compared against every label. A matching label
                                    // overwrites its tile, so with duplicate labels the later
                                    // entry wins. Tiles with no entry keep their previous text,
                                    // and labels outside this set change nothing.
                                    for(int i = 0; i<response.body().getWIPCount().size(); i++){

                                        if(response.body().getWIPCount().get(i).getWorkingDay().equalsIgnoreCase("1")){

                                            count1.setText(""+response.body().getWIPCount().get(i).getCNT());
                                        }

                                        if(response.body().getWIPCount().get(i).getWorkingDay().equalsIgnoreCase("2")){

                                            count2.setText(""+response.body().getWIPCount().get(i).getCNT());
                                        }

                                        if(response.body().getWIPCount().get(i).getWorkingDay().equalsIgnoreCase("3")){

                                            count3.setText(""+response.body().getWIPCount().get(i).getCNT());
                                        }

                                        if(response.body().getWIPCount().get(i).getWorkingDay().equalsIgnoreCase("4")){

                                            count4.setText(""+response.body().getWIPCount().get(i).getCNT());
                                        }

                                        if(response.body().getWIPCount().get(i).getWorkingDay().equalsIgnoreCase("5")){

                                            count5.setText(""+response.body().getWIPCount().get(i).getCNT());
                                        }

                                        if(response.body().getWIPCount().get(i).getWorkingDay().equalsIgnoreCase("6")){

                                            count6.setText(""+response.body().getWIPCount().get(i).getCNT());
                                        }

                                        if(response.body().getWIPCount().get(i).getWorkingDay().equalsIgnoreCase("7")){

                                            count7.setText(""+response.body().getWIPCount().get(i).getCNT());
                                        }

                                        if(response.body().getWIPCount().get(i).getWorkingDay().equalsIgnoreCase("8")){

                                            count8.setText(""+response.body().getWIPCount().get(i).getCNT());
                                        }

                                        if(response.body().getWIPCount().get(i).getWorkingDay().equalsIgnoreCase("9")){

                                            count9.setText(""+response.body().getWIPCount().get(i).getCNT());
                                        }

                                        if(response.body().getWIPCount().get(i).getWorkingDay().equalsIgnoreCase("10")){

                                            count10.setText(""+response.body().getWIPCount().get(i).getCNT());
                                        }

                                        if(response.body().getWIPCount().get(i).getWorkingDay().equalsIgnoreCase("11")){

                                            count11.setText(""+response.body().getWIPCount().get(i).getCNT());
                                        }

                                        if(response.body().getWIPCount().get(i).getWorkingDay().equalsIgnoreCase("12")){

                                            count12.setText(""+response.body().getWIPCount().get(i).getCNT());
                                        }

                                        if(response.body().getWIPCount().get(i).getWorkingDay().equalsIgnoreCase("13")){

                                            count13.setText(""+response.body().getWIPCount().get(i).getCNT());
                                        }

                                        if(response.body().getWIPCount().get(i).getWorkingDay().equalsIgnoreCase("14")){

                                            count14.setText(""+response.body().getWIPCount().get(i).getCNT());
                                        }

                                        if(response.body().getWIPCount().get(i).getWorkingDay().equalsIgnoreCase("15")){

                                            count15.setText(""+response.body().getWIPCount().get(i).getCNT());
                                        }

                                        if(response.body().getWIPCount().get(i).getWorkingDay().equalsIgnoreCase("16")){

                                            count16.setText(""+response.body().getWIPCount().get(i).getCNT());
                                        }

                                        if(response.body().getWIPCount().get(i).getWorkingDay().equalsIgnoreCase("17")){

                                            count17.setText(""+response.body().getWIPCount().get(i).getCNT());
                                        }

                                        if(response.body().getWIPCount().get(i).getWorkingDay().equalsIgnoreCase("18")){

                                            count18.setText(""+response.body().getWIPCount().get(i).getCNT());
                                        }

                                        if(response.body().getWIPCount().get(i).getWorkingDay().equalsIgnoreCase("19")){

                                            count19.setText(""+response.body().getWIPCount().get(i).getCNT());
                                        }

                                        if(response.body().getWIPCount().get(i).getWorkingDay().equalsIgnoreCase("20")){

                                            count20.setText(""+response.body().getWIPCount().get(i).getCNT());
                                        }

                                        // Label "-1" fills count0, the day0 tile.
                                        if(response.body().getWIPCount().get(i).getWorkingDay().equalsIgnoreCase("-1")){

                                            count0.setText(""+response.body().getWIPCount().get(i).getCNT());
                                        }

                                        // The overdue count is the server count minus the stored
                                        // "wip2" value, e.g. CNT 7 and wip2 "3" show 4.
                                        if(response.body().getWIPCount().get(i).getWorkingDay().equalsIgnoreCase("-2")){

                                            int count = response.body().getWIPCount().get(i).getCNT()-Integer.parseInt(PreferenceConnector.readString(WipTileActivity.this, "wip2", "0"));
                                            countOver.setText(""+count);

                                        }

                                        if(response.body().getWIPCount().get(i).getWorkingDay().equalsIgnoreCase("")){
                                        }



                                    }


                                    // The completed tile shows the stored "wip2" string as it is,
                                    // not a server value, and shows empty text if that preference
                                    // is unset.
                                    countComp.setText(""+ PreferenceConnector.readString(WipTileActivity.this, "wip2",""));


                                    // Dismissed only after all entries have been written, so the
                                    // progress bar covers the whole fill.
                                    utility.dismissProgressBar();

                                }
                                else {
                                    utility.dismissProgressBar();
                                    Utility.showErrorMessage(WipTileActivity.this, "Unable to pull WIP");
                                }
                            }
                            else {
                                utility.dismissProgressBar();
                                Utility.showErrorMessage(WipTileActivity.this, "Unable to pull WIP");
                            }

                        } else {
                            utility.dismissProgressBar();
                            Utility.showErrorMessage(WipTileActivity.this, "Unable to pull WIP");
                        }
                    }

                    // A transport failure shows its message in a toast and closes the progress
                    // bar. The tiles keep their earlier text.
                    @Override
                    public void onFailure(Call<LoadWorkScheduleDetailsCountResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("WIPFailure", "" + t.getMessage());
                        Toast.makeText(WipTileActivity.this, "Response Failure - "+t.getMessage(), Toast.LENGTH_SHORT).show();

                        utility.dismissProgressBar();
                    }
                });
            }
            else {
                // Only the toast is shown; the tiles keep the values set earlier, and the total
                // above is already filled from preferences.
                Toast.makeText(WipTileActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {

            // Sent to Crashlytics and logged, and the progress bar is dismissed in case it was
            // opened before the exception.
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }


}
