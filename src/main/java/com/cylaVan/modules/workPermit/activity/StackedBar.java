/*
 * Shows a stacked bar chart with one bar per row, and each bar split into rejected, approved and
 * applied counts. onCreate first draws the entries already held by the application object, then
 * calls BarChartDataValues. BarChartDataValues posts a JSON body built from stored preferences
 * through Retrofit. On a non-empty successful reply it rebuilds the data set and redraws the same
 * chart. The chart field, the colour array and the progress-bar helper are shared by onCreate and
 * the asynchronous callbacks.
 */
package com.cylaVan.modules.workPermit.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cylaVan.MyApplication;
import com.cylaVan.R;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.BarChartResponseModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StackedBar extends AppCompatActivity {
    BarChart stacked;
    public Utility utility;
    /**
     * Colours are applied to the stack values of each entry in order, so the first value
     * (rejected) is red, the second (approved) green and the third (applied) blue.
     */
    int[] colorClassArray = new int[]{Color.parseColor("#FF0000"), Color.parseColor("#008000"),
            Color.parseColor("#0000FF")};

    NetworkClass networkClass = new NetworkClass();
    /**
     * Rebuilt on each BarChartDataValues call and read right after by the request it sends.
     */
    JSONObject jsondata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bar_chart);

        stacked = (BarChart) findViewById(R.id.barchart);

        // Must exist before BarChartDataValues runs, since the progress bar shown and dismissed
        // there belongs to it.
        utility = new Utility(StackedBar.this);

        // The header uses the "USERID" preference, while the request below reads the different
        // keys "UserId_code" and "U_Code"; a missing key gives an empty string.
        String userId = PreferenceConnector.readString(StackedBar.this, "USERID", "");
        TextView username = (TextView) findViewById(R.id.username);
        username.setText(userId + " " + utility.getCurrentDateWithOutTime());

        ArrayList month=new ArrayList();
        month.add("January");
        month.add("February");
        month.add("March");
        month.add("April");
        month.add("May");
        month.add("June");
        month.add("July");
        month.add("Aug");
        month.add("Sep");
        month.add("Oct");
        month.add("Nov");
        month.add("Dec");

        stacked.getXAxis();

        // The chart first shows the entries held in MyApplication.applicantChart; the request at
        // the end of onCreate replaces them with the user's own.
        ArrayList<BarEntry> barEntry = ((MyApplication)getApplicationContext()).applicantChart;

        BarDataSet barDataSet = new BarDataSet(barEntry, "Bar Set");
        barDataSet.setColors(colorClassArray);
        BarData barData = new BarData(barDataSet);
        stacked.setData(barData);
        // Runs last, so the chart already holds the initial data set while the request is in
        // flight.
        BarChartDataValues();
    }

    /************************** Call Bar Chart API *******************************************/
    private void BarChartDataValues() {
        try {
            // projectId is always sent as 1; absent preferences are sent as empty strings.
            jsondata = new JSONObject()
                    .put("userid", PreferenceConnector.readString(StackedBar.this, "UserId_code", ""))
                    .put("User_Code", PreferenceConnector.readString(StackedBar.this, "U_Code", ""))
                    .put("projectId", 1);

            Log.e("JSON", jsondata.toString() + "");
        } catch (JSONException ex) {
            Log.e("Json Format Exception :", ex + "");
        }

        ApiInterface apiInterface = networkClass.callretrofit(StackedBar.this).create(ApiInterface.class);
        try {
            // When offline only a toast is shown, no request is made and the chart keeps its
            // initial entries.
            if (NetworkClass.isNetworkAvailable(StackedBar.this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("loading...");
                // enqueue returns at once; the Callback methods run later, after the reply or
                // failure arrives.
                apiInterface.BarchartResponse(jsondata.toString())
                        .enqueue(new Callback<BarChartResponseModel>() {
                            @Override
                            public void onResponse(Call<BarChartResponseModel> call, final Response<BarChartResponseModel> response) {
                                Log.e("success_dailyChecklist", new Gson().toJson(response.body()));
                                if (response.isSuccessful()) {
                                    // An empty list shows an error and leaves the screen instead
                                    // of drawing an empty chart.
                                    if (response.body().getChartData().getApplicantChart().size() > 0) {
                                        final ArrayList<BarEntry> applicantChart = new ArrayList<>();
                                        // One bar per row, at x = its index. intValue() drops any
                                        // fraction, so 3.7 is charted as 3.
                                        for (int i = 0; i < response.body().getChartData().getApplicantChart().size(); i++) {
                                            // Stack order is rejected, approved, applied; a row
                                            // with 2, 5 and 1 becomes BarEntry(0, [2, 5, 1]), a
                                            // bar 8 high with segments of 2, 5 and 1 from the
                                            // bottom up.
                                            applicantChart.add(new BarEntry(
                                                    i,
                                                    new float[]{
                                                            response.body().getChartData().getApplicantChart().get(i).getRejected().intValue() ,
                                                            response.body().getChartData().getApplicantChart().get(i).getApproved().intValue() ,
                                                            response.body().getChartData().getApplicantChart().get(i).getApplied().intValue() }));

                                            Toast.makeText(StackedBar.this, "BAR SUCCESS ", Toast.LENGTH_SHORT).show();
                                        }

                                        // The new data set is built and attached inside a
                                        // UI-thread runnable that touches the chart view.
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                BarDataSet barDataSet = new BarDataSet(applicantChart, "Bar Set");
                                                barDataSet.setColors(colorClassArray);
                                                BarData barData = new BarData(barDataSet);
                                                stacked.setData(barData);
                                                // setData alone does not redraw, so without this the
                                                // old bars stay on screen.
                                                stacked.invalidate();
                                            }
                                        });
                                        utility.dismissProgressBar();
                                    } else {
                                        Utility.showErrorMessage(StackedBar.this, "No Checklist found");
                                        onBackPressed();
                                        utility.dismissProgressBar();
                                    }
                                } else {
                                    // Reached for a non-2xx HTTP status; the chart keeps whatever
                                    // it showed before.
                                    Utility.showErrorMessage(StackedBar.this, "Unable to pull Data's");
                                    utility.dismissProgressBar();
                                }
                            }

                            @Override
                            public void onFailure(Call<BarChartResponseModel> call, Throwable t) {
                                t.printStackTrace();
                                Log.e("BarChart-no response", "" + t.getMessage());
                                Toast.makeText(StackedBar.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                                utility.dismissProgressBar();
                            }
                        });
            } else {
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            Log.e("loginCatch", ex.toString());
            Toast.makeText(StackedBar.this, "Catch", Toast.LENGTH_SHORT).show();
            utility.dismissProgressBar();
            ex.printStackTrace();
        }
    }
}
