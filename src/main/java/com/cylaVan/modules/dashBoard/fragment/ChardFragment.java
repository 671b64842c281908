/*
 * Loads monthly application counts for the signed-in user from the server and draws them as a
 * stacked bar chart. onCreateView inflates the layout, binds the chart and calls
 * BarChartDataValues. That method builds a JSON request from stored user codes and enqueues an
 * asynchronous Retrofit call. The callback picks the first non-empty series among the applicant,
 * assess, endorse and approval lists and turns each item into a three-segment bar. It then sets
 * month labels, colours, a role description and a custom legend. A progress indicator from Utility
 * is shown before the call and closed in the callback, on failure, or in the setup catch block.
 */
package com.cylaVan.modules.dashBoard.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.cylaVan.R;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.BarChartResponseModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment state is set up in order: the chart and Utility in onCreateView, then the request, then
 * the chart data when the response arrives.
 */
public class ChardFragment extends Fragment {

    /**
     * Assigned in onCreateView before the request starts, so the callback can write to it; it
     * stays without data until a non-empty series arrives.
     */
    BarChart stacked;

    /**
     * Supplies the Retrofit instance used to create ApiInterface; connectivity is checked through
     * the static isNetworkAvailable instead.
     */
    NetworkClass networkClass = new NetworkClass();
    View rootview;
    /**
     * Request body built by BarChartDataValues. If building it throws, it keeps its previous
     * value, which is null on the first call; toString then throws inside the outer try and lands
     * in its catch.
     */
    JSONObject jsondata;
    /**
     * Owns the progress indicator; it must exist before BarChartDataValues, which opens and closes
     * that indicator.
     */
    public Utility utility;

    /**
     * Colours for the three stack slots, in the same order as each BarEntry's float array: red for
     * index 0, green for 1 and blue for 2. The legend entries repeat these hex values so each
     * square matches its segment.
     */
    int[] colorClassArray = new int[]{Color.parseColor("#FF0000"), Color.parseColor("#008000"), Color.parseColor("#0000FF")
    };
    /**
     * Loading starts here, so each time the view is created a new request is sent; the returned
     * view shows the chart without data until the callback fills it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootview = inflater.inflate(R.layout.activity_third_fragment, container, false);

        // Created with the host activity before BarChartDataValues runs, since that method calls
        // its progress methods straight away.
        utility = new Utility(getActivity());

        stacked = (BarChart) rootview.findViewById(R.id.barchart);

        BarChartDataValues();

        return rootview;
    }

    /**
     * Builds the request, checks connectivity and enqueues the chart call. Setup or enqueue errors
     * are caught below, recorded in Crashlytics, logged, shown as a short toast, and the progress
     * indicator is closed. Exceptions thrown later inside the callback are outside this try.
     */
    private void BarChartDataValues() {

        try {

            // userid and User_Code come from stored preferences and default to empty strings when
            // absent; projectId is fixed at 1.
            jsondata = new JSONObject()
                    .put("userid", PreferenceConnector.readString(getActivity(), "UserId_code", ""))
                    .put("User_Code", PreferenceConnector.readString(getActivity(), "U_Code", ""))
                    .put("projectId", 1);
            Log.e("JSON", "" + jsondata.toString());

        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }

        // The service is created before the connectivity check, so this also runs when offline.
        ApiInterface apiService = networkClass.callretrofit(getActivity()).create(ApiInterface.class);


        try {
            boolean networkAvailable = NetworkClass.isNetworkAvailable(getActivity());

            // When offline no request is made; only a toast is shown, and the progress indicator
            // was never opened on this path.
            if (networkAvailable) {


                // Opened just before the call; every branch of the callback and onFailure closes
                // it again.
                utility.previewProgressBar();
                utility.updateProgressBar("loading...");

                // The whole JSON object is passed to the API as a single string.
                Call<BarChartResponseModel> call = apiService.BarchartResponse(jsondata.toString());

                call.enqueue(new Callback<BarChartResponseModel>() {
                    @Override
                    public void onResponse(Call<BarChartResponseModel> call, final Response<BarChartResponseModel> response) {

                        // Logs the body before any check; for an unsuccessful response the body is
                        // null and Gson writes it as "null".
                        Log.e("success_dailyChecklist", new Gson().toJson(response.body()));


                            // Closing the indicator here, before any branch, means it is closed
                            // even on the early returns that follow.
                            utility.dismissProgressBar();
                        // The fragment may have been detached while the request was in flight.
                        // Without a host activity the runOnUiThread calls below cannot run, so the
                        // response is dropped.
                        if (getActivity() == null) {
                            return;
                        }
                        if (response.isSuccessful()) {

                            // No chart data in the body: nothing is drawn.
                            if(response.body().getChartData() == null){
                                utility.dismissProgressBar();
                                return;
                            }
                            // A false status flag from the server also leaves the chart untouched.
                            if(!response.body().getStatus()){
                                return;
                            }
                              // Only one role's chart is drawn. The lists are tested in the order
                              // applicant, assess, endorse, approval, and the first non-empty one
                              // wins. For example, an empty applicant list and a 12-item assess
                              // list give the Assessor chart, even if endorse data is also
                              // present.
                              if(response.body().getChartData().getApplicantChart().size() > 0) {

                                  // Raw list of BarEntry objects; it is final so the Runnable
                                  // below can read it.
                                  final ArrayList applicantChart = new ArrayList<>();

                                  // Twelve labels for x positions 0 to 11. IndexAxisValueFormatter
                                  // labels x value i with months.get(i), so bars are named by
                                  // their position in the list, not by any date in the response.
                                  ArrayList<String> months = new ArrayList<>();
                                  months.add("January");
                                  months.add("February");
                                  months.add("March");
                                  months.add("April");
                                  months.add("May");
                                  months.add("June");
                                  months.add("July");
                                  months.add("Aug");
                                  months.add("Sep");
                                  months.add("Oct");
                                  months.add("Nov");
                                  months.add("Dec");


                                  stacked.getXAxis().setValueFormatter(new IndexAxisValueFormatter(months));

                                  // One stacked entry per list item at x = i, with values
                                  // [rejected, approved, applied]; intValue drops any fractional
                                  // part. For example, an item with 2 rejected, 5 approved and 9
                                  // applied becomes a bar of height 16, split 2, 5, 9 from the
                                  // bottom.
                                  for (int i = 0; i < response.body().getChartData().getApplicantChart().size(); i++) {
                                      applicantChart.add(new BarEntry(i,
                                              new float[]{response.body().getChartData().getApplicantChart().get(i).getRejected().intValue(), response.body().getChartData().getApplicantChart().get(i).getApproved().intValue(),
                                                      response.body().getChartData().getApplicantChart().get(i).getApplied().intValue()}));
                                  }

                                  // The data set is built and attached to the chart inside a
                                  // Runnable posted through runOnUiThread. The three colours line
                                  // up with the three stack slots of every entry.
                                  getActivity().runOnUiThread(new Runnable() {
                                      @Override
                                      public void run() {
                                          // This label is not shown, because the legend is
                                          // replaced by custom entries further down.
                                          BarDataSet d = new BarDataSet(applicantChart, "Bar Set");

                                          d.setColors(colorClassArray);
                                          BarData data = new BarData(d);
                                          stacked.setData(data);

                                      }
                                  });

                                  // Requests a redraw and starts a two-second animation on both
                                  // axes.
                                  stacked.invalidate();
                                  stacked.refreshDrawableState();
                                  stacked.animateXY(2000, 2000);


                                  // The description text names the role whose series was chosen.
                                  stacked.getDescription().setText("Applicant");

                                  // The legend is replaced by three custom entries in stack order
                                  // (red, green, blue), so each square matches its segment.
                                  Legend l = stacked.getLegend();
                                  l.setEnabled(true);
                                  LegendEntry entry1 = new LegendEntry();
                                  entry1.label = "Total Rejected + Revoked";
                                  entry1.formColor = Color.parseColor("#FF0000");
                                  l.setForm(Legend.LegendForm.SQUARE);

                                  LegendEntry entry2 = new LegendEntry();
                                  entry2.label = "Total Approved";
                                  entry2.formColor = Color.parseColor("#008000");
                                  l.setForm(Legend.LegendForm.SQUARE);

                                  LegendEntry entry3 = new LegendEntry();
                                  entry3.label = "Total Applied";
                                  entry3.formColor = Color.parseColor("#0000FF");
                                  l.setForm(Legend.LegendForm.SQUARE);

                                  // Horizontal gap between legend entries; MPAndroidChart reads
                                  // this value in dp.
                                  l.setXEntrySpace(80);
                                  l.setCustom(Arrays.asList(entry1, entry2, entry3));
                                  utility.dismissProgressBar();
                              }else if(response.body().getChartData().getAssessChart().size() > 0){
                                  final ArrayList applicantChart = new ArrayList<>();

                                  ArrayList<String> months = new ArrayList<>();
                                  months.add("January");
                                  months.add("February");
                                  months.add("March");
                                  months.add("April");
                                  months.add("May");
                                  months.add("June");
                                  months.add("July");
                                  months.add("Aug");
                                  months.add("Sep");
                                  months.add("Oct");
                                  months.add("Nov");
                                  months.add("Dec");


                                  stacked.getXAxis().setValueFormatter(new IndexAxisValueFormatter(months));

                                  for (int i = 0; i < response.body().getChartData().getAssessChart().size(); i++) {
                                      applicantChart.add(new BarEntry(i,
                                              new float[]{response.body().getChartData().getAssessChart().get(i).getRejected().intValue(), response.body().getChartData().getAssessChart().get(i).getAssessed().intValue(),
                                                      response.body().getChartData().getAssessChart().get(i).getNeedtoassess().intValue()}));
                                  }

                                  getActivity().runOnUiThread(new Runnable() {
                                      @Override
                                      public void run() {
                                          BarDataSet d = new BarDataSet(applicantChart, "lallu ma");

                                          d.setColors(colorClassArray);
                                          BarData data = new BarData(d);
                                          stacked.setData(data);

                                      }
                                  });

                                  stacked.invalidate();
                                  stacked.refreshDrawableState();
                                  stacked.animateXY(2000, 2000);


                                  stacked.getDescription().setText("Assessor");

                                  Legend l = stacked.getLegend();
                                  l.setEnabled(true);
                                  LegendEntry entry1 = new LegendEntry();
                                  entry1.label = "Total Rejected";
                                  entry1.formColor = Color.parseColor("#FF0000");
                                  l.setForm(Legend.LegendForm.SQUARE);

                                  LegendEntry entry2 = new LegendEntry();
                                  entry2.label = "Total Assessed";
                                  entry2.formColor = Color.parseColor("#008000");
                                  l.setForm(Legend.LegendForm.SQUARE);

                                  LegendEntry entry3 = new LegendEntry();
                                  entry3.label = "Waiting For Assessment";
                                  entry3.formColor = Color.parseColor("#0000FF");
                                  l.setForm(Legend.LegendForm.SQUARE);

                                  l.setXEntrySpace(80);
                                  l.setCustom(Arrays.asList(entry1, entry2, entry3));
                                  utility.dismissProgressBar();
                              }else if ((response.body().getChartData().getEndorseChart().size() > 0)) {
                                  final ArrayList applicantChart = new ArrayList<>();

                                  ArrayList<String> months = new ArrayList<>();
                                  months.add("January");
                                  months.add("February");
                                  months.add("March");
                                  months.add("April");
                                  months.add("May");
                                  months.add("June");
                                  months.add("July");
                                  months.add("Aug");
                                  months.add("Sep");
                                  months.add("Oct");
                                  months.add("Nov");
                                  months.add("Dec");
                                  stacked.getXAxis().setValueFormatter(new IndexAxisValueFormatter(months));

                                  for (int i = 0; i < response.body().getChartData().getEndorseChart().size(); i++) {
                                      applicantChart.add(new BarEntry(i,
                                              new float[]{response.body().getChartData().getEndorseChart().get(i).getRejected().intValue(), response.body().getChartData().getEndorseChart().get(i).getEndorsed().intValue(),
                                                      response.body().getChartData().getEndorseChart().get(i).getNeedtoendorse().intValue()}));
                                  }

                                  getActivity().runOnUiThread(new Runnable() {
                                      @Override
                                      public void run() {
                                          BarDataSet d = new BarDataSet(applicantChart, "Bar Set");

                                          d.setColors(colorClassArray);
                                          BarData data = new BarData(d);
                                          stacked.setData(data);

                                      }
                                  });

                                  stacked.invalidate();
                                  stacked.refreshDrawableState();
                                  stacked.animateXY(2000, 2000);


                                  stacked.getDescription().setText("Endorser");

                                  Legend l = stacked.getLegend();
                                  l.setEnabled(true);
                                  LegendEntry entry1 = new LegendEntry();
                                  entry1.label = "Total Rejected";
                                  entry1.formColor = Color.parseColor("#FF0000");
                                  l.setForm(Legend.LegendForm.SQUARE);

                                  LegendEntry entry2 = new LegendEntry();
                                  entry2.label = "Total Endorsed";
                                  entry2.formColor = Color.parseColor("#008000");
                                  l.setForm(Legend.LegendForm.SQUARE);

                                  LegendEntry entry3 = new LegendEntry();
                                  entry3.label = "Waiting For Endorsement";
                                  entry3.formColor = Color.parseColor("#0000FF");
                                  l.setForm(Legend.LegendForm.SQUARE);

                                  l.setXEntrySpace(80);
                                  l.setCustom(Arrays.asList(entry1, entry2, entry3));
                                  utility.dismissProgressBar();
                              } else if(response.body().getChartData().getApprovalChart().size() > 0){
                                  final ArrayList applicantChart = new ArrayList<>();

                                  ArrayList<String> months = new ArrayList<>();
                                  months.add("January");
                                  months.add("February");
                                  months.add("March");
                                  months.add("April");
                                  months.add("May");
                                  months.add("June");
                                  months.add("July");
                                  months.add("Aug");
                                  months.add("Sep");
                                  months.add("Oct");
                                  months.add("Nov");
                                  months.add("Dec");
                                  stacked.getXAxis().setValueFormatter(new IndexAxisValueFormatter(months));

                                  for (int i = 0; i < response.body().getChartData().getApprovalChart().size(); i++) {
                                      applicantChart.add(new BarEntry(i,
                                              new float[]{response.body().getChartData().getApprovalChart().get(i).getRejected().intValue(), response.body().getChartData().getApprovalChart().get(i).getApproved().intValue(),
                                                      response.body().getChartData().getApprovalChart().get(i).getNeedtoapprove().intValue()}));
                                  }

                                  getActivity().runOnUiThread(new Runnable() {
                                      @Override
                                      public void run() {
                                          BarDataSet d = new BarDataSet(applicantChart, "Bar Set");

                                          d.setColors(colorClassArray);
                                          BarData data = new BarData(d);
                                          stacked.setData(data);

                                      }
                                  });

                                  stacked.invalidate();
                                  stacked.refreshDrawableState();
                                  stacked.animateXY(2000, 2000);


                                  stacked.getDescription().setText("Approver");

                                  Legend l = stacked.getLegend();
                                  l.setEnabled(true);
                                  LegendEntry entry1 = new LegendEntry();
                                  entry1.label = "Total Rejected + Revoked";
                                  entry1.formColor = Color.parseColor("#FF0000");
                                  l.setForm(Legend.LegendForm.SQUARE);

                                  LegendEntry entry2 = new LegendEntry();
                                  entry2.label = "Total Approved";
                                  entry2.formColor = Color.parseColor("#008000");
                                  l.setForm(Legend.LegendForm.SQUARE);

                                  LegendEntry entry3 = new LegendEntry();
                                  entry3.label = "Waiting For Approval";
                                  entry3.formColor = Color.parseColor("#0000FF");
                                  l.setForm(Legend.LegendForm.SQUARE);

                                  l.setXEntrySpace(80);
                                  l.setCustom(Arrays.asList(entry1, entry2, entry3));
                                  utility.dismissProgressBar();
                              }else{
                                  utility.dismissProgressBar();
                              }
                        }else {
                            utility.dismissProgressBar();
                        }


                    }

                    @Override
                    public void onFailure(Call<BarChartResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        Log.e("BarChart-no response", "" + t.getMessage());
                        utility.dismissProgressBar();


                    }
                });
            } else
                Toast.makeText(getActivity(), "Connect to internet", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            // Covers errors from connectivity checks, request setup or enqueueing, not errors
            // inside the callbacks.
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            Toast.makeText(getActivity(), "Catch", Toast.LENGTH_SHORT).show();
            utility.dismissProgressBar();
            e.printStackTrace();
        }


    }



}
