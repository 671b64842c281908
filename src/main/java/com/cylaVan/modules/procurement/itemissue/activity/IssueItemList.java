/*
 * Lists the material-issue batches fetched from itemissuelist and splits them between a Pending
 * and a Completed tab. onCreate binds the views, attaches an empty IssueListAdapter, adds the two
 * tabs and then calls pullBatches. The response replaces batchlists, and filter copies the batches
 * that match the selected tab into the adapter. Switching tabs re-runs filter over the same
 * batchlists without another request, so both tabs are empty before the response arrives or after
 * an empty answer.
 */
package com.cylaVan.modules.procurement.itemissue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.R;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
import com.cylaVan.modules.procurement.itemissue.adapter.IssueListAdapter;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.itemissuelistResponse;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The batches whose material is to be issued to the units ("Material Issue"), in Pending and
 * Completed tabs. A row opens All_IssueActivity for its batch.
 */
public class IssueItemList extends AppCompatActivity {
    Toolbar toolbar;
    TextView menuTitle;
    ImageView back, home;
    TabLayout tabLayout;
    RecyclerView recycler;

    NetworkClass networkClass = new NetworkClass();
    Utility utility;
    IssueListAdapter issueListAdapter;
    /**
     * Every batch of the last successful response. filter only reads it, so the adapter only ever
     * receives subsets copied from it.
     */
    private ArrayList<itemissuelistResponse.Batch> batchlists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_item_list);
        utility = new Utility(this);
        toolbar = findViewById(R.id.toolbar);
        menuTitle = findViewById(R.id.menuTitle);
        back = findViewById(R.id.back);
        home = findViewById(R.id.home);
        tabLayout = findViewById(R.id.tabLayout);
        recycler = findViewById(R.id.recycler);
        menuTitle.setText("Material Issue");
        back.setOnClickListener(v -> onBackPressed());
        home.setOnClickListener(v -> {
            Intent intent = new Intent(this, NewDashBoard.class);
            // Clearing the task leaves the dashboard as the only screen, so back from the
            // dashboard does not return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });
        // Starts with no rows so the list can show before the request returns; filterList later
        // swaps the rows in.
        issueListAdapter = new IssueListAdapter(this, new ArrayList<>());
        recycler.setAdapter(issueListAdapter);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The first tab added becomes selected. The listener is registered afterwards, so it is
        // not told of that selection, and pullBatches therefore filters by the selected position
        // itself.
        tabLayout.addTab(tabLayout.newTab().setText("Pending"));
        tabLayout.addTab(tabLayout.newTab().setText("Completed"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                filter(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        pullBatches();
    }

    /**
     * Shows the pending batches (tab 0) or the completed ones (tab 1): those whose every item is
     * fully issued.
     */
    private void filter(int tab) {
        ArrayList<itemissuelistResponse.Batch> list = new ArrayList<>();
        for (itemissuelistResponse.Batch batch : batchlists) {
            // A batch counts as completed when its issued count equals its item count, and that
            // result is matched against tab == 1. For example, 4 of 4 issued is shown on Completed
            // (tab 1), while 2 of 4 is shown on Pending (tab 0).
            if (batch.getTotIssued().equals(batch.getTotItemCount()) == (tab == 1)) {
                list.add(batch);
            }
        }
        issueListAdapter.filterList(list);
    }

    private void pullBatches() {
        JSONObject jsondata = new JSONObject();
        try {
            // batchid 0 is sent together with the user's stored codes. A JSONException is only
            // logged, and the request still goes out with whatever fields were already put.
            jsondata.put("User_Code", PreferenceConnector.readString(this, "U_Code", ""))
                    .put("userid", PreferenceConnector.readString(this, "UserId_code", ""))
                    .put("batchid", 0);
        } catch (JSONException e) {
            Log.e("Json Format Exception :", e + "");
        }
        // The check runs after the body is built. With no connection nothing is sent and the list
        // stays as it was.
        if (!NetworkClass.isNetworkAvailable(this)) {
            Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            return;
        }
        ApiInterface ai = networkClass.callretrofit(this).create(ApiInterface.class);
        utility.previewProgressBar();
        utility.updateProgressBar("Pulling Datas...");
        ai.itemissuelist(jsondata.toString()).enqueue(new Callback<itemissuelistResponse>() {
            @Override
            public void onResponse(Call<itemissuelistResponse> call, Response<itemissuelistResponse> response) {
                utility.dismissProgressBar();
                // A failed HTTP status or an empty body leaves the previous batches in place.
                if (!response.isSuccessful() || response.body() == null) {
                    Utility.showErrorMessage(IssueItemList.this, "Unable to load");
                    return;
                }
                if (response.body().getBatch() == null || response.body().getBatch().isEmpty()) {
                    Snackbar.make(toolbar, "No valid Batch found!", Snackbar.LENGTH_LONG).show();
                    return;
                }
                // The batches are copied into a new list and then filtered by the tab selected
                // now, since the user may have switched tabs while the request was running.
                batchlists = new ArrayList<>(response.body().getBatch());
                filter(tabLayout.getSelectedTabPosition());
            }

            @Override
            public void onFailure(Call<itemissuelistResponse> call, Throwable t) {
                utility.dismissProgressBar();
                Toast.makeText(IssueItemList.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
