/*
 * Loads one batch by id and lets the user record material issues against it. onCreate wires the
 * views and calls pullBatch, which posts the user codes and batchid and hands each batch in the
 * reply whose id matches to showBatch. showBatch builds the tabs: position 0 shows allAdapter over
 * the batch's item totals, and each later tab shows a new Multiple_IssueItemListAdapter over that
 * unit's items. issue uses the selected tab to choose which quantities to send, posts them, and on
 * success returns to the batch list. batch and allAdapter are set only in showBatch, so the Issue
 * button relies on a completed load.
 */
package com.cylaVan.modules.procurement.itemissue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.R;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
import com.cylaVan.modules.procurement.itemissue.adapter.All_IssueItemListAdapter;
import com.cylaVan.modules.procurement.itemissue.adapter.Multiple_IssueItemListAdapter;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Request.updateissuerecordRequestModel;
import com.cylaVan.services.Model.Response.itemissuelistResponse;
import com.cylaVan.services.Model.Response.updateissuerecordResponse;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Issues one batch's material to its units: the "All" tab takes a quantity per item for the whole
 * batch (at most its balance), each unit's tab the quantity issued to that unit. "Issue" records
 * it with updateissuerecord and returns to the batch list.
 */
public class All_IssueActivity extends AppCompatActivity {
    Toolbar toolbar;
    TextView menuTitle, batch_title;
    ImageView back, home;
    TabLayout tabLayout;
    RecyclerView recycler;
    AppCompatButton save;

    NetworkClass networkClass = new NetworkClass();
    Utility utility;
    /**
     * Comes from the "batchid" extra, and is 0 when the extra is missing.
     */
    int batchid;
    itemissuelistResponse.Batch batch;
    All_IssueItemListAdapter allAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_issue);
        utility = new Utility(this);
        batchid = getIntent().getIntExtra("batchid", 0);
        toolbar = findViewById(R.id.toolbar);
        menuTitle = findViewById(R.id.menuTitle);
        batch_title = findViewById(R.id.batch_title);
        back = findViewById(R.id.back);
        home = findViewById(R.id.home);
        tabLayout = findViewById(R.id.tabLayout);
        recycler = findViewById(R.id.recycler);
        save = findViewById(R.id.save);
        menuTitle.setText("Material Issue");
        back.setOnClickListener(v -> onBackPressed());
        home.setOnClickListener(v -> {
            Intent intent = new Intent(this, NewDashBoard.class);
            // Clears the task so the dashboard becomes the only screen, and pressing back there
            // does not return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        save.setOnClickListener(v -> issue());
        pullBatch();
    }

    /**
     * The batch list finished itself when it opened this screen, so it is started again.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, IssueItemList.class));
        // A successful issue also leaves through this method, so a saved issue lands on a fresh
        // batch list.
        finish();
    }

    private void pullBatch() {
        JSONObject jsondata = new JSONObject();
        try {
            // Both user values are strings read from preferences, empty if absent; batchid is sent
            // as a number.
            jsondata.put("User_Code", PreferenceConnector.readString(this, "U_Code", ""))
                    .put("userid", PreferenceConnector.readString(this, "UserId_code", ""))
                    .put("batchid", batchid);
        } catch (JSONException e) {
            Log.e("Json Format Exception :", e + "");
        }
        // The network check runs after the body is built, so when offline the screen shows only a
        // toast and no tabs.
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
                // A non-2xx reply, an empty body or a missing batch list ends the load with an
                // error, and no tabs are built.
                if (!response.isSuccessful() || response.body() == null || response.body().getBatch() == null) {
                    Utility.showErrorMessage(All_IssueActivity.this, "Unable to load");
                    return;
                }
                for (itemissuelistResponse.Batch b : response.body().getBatch()) {
                    // If no batch in the reply has this id, showBatch never runs and the screen
                    // stays without tabs.
                    if (b.getId() == batchid) {
                        showBatch(b);
                    }
                }
            }

            @Override
            public void onFailure(Call<itemissuelistResponse> call, Throwable t) {
                utility.dismissProgressBar();
                Toast.makeText(All_IssueActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showBatch(itemissuelistResponse.Batch b) {
        batch = b;
        batch_title.setText("Batch: " + b.getBatch_code() + "   Block: " + b.getBlockName());
        // A batch whose every item is fully issued is closed: shown, not edited.
        boolean closed = b.getTotIssued().equals(b.getTotItemCount());
        // Mode 1 is passed for a closed batch and 0 otherwise; the adapter gets its own new list
        // holding the batch's item totals.
        allAdapter = new All_IssueItemListAdapter(this, new ArrayList<>(b.getAllData()), closed ? 1 : 0);
        recycler.setAdapter(allAdapter);
        // A closed batch hides Issue, so nothing more can be submitted for it.
        save.setVisibility(closed ? View.GONE : View.VISIBLE);
        // Tab 0 is "All", and tab i (for i of 1 or more) is unit i-1 of getUnit(); both the tab
        // listener and issue rely on this offset of one.
        tabLayout.addTab(tabLayout.newTab().setText("All"));
        for (itemissuelistResponse.Batch.Unit unit : b.getUnit()) {
            tabLayout.addTab(tabLayout.newTab().setText(unit.getUnitNo()));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Going back to tab 0 reuses allAdapter, so quantities typed there are kept. A
                // unit tab gets a new adapter each time, over a new list that holds the same item
                // objects, so values entered there live in those objects.
                if (tab.getPosition() == 0) {
                    recycler.setAdapter(allAdapter);
                } else {
                    recycler.setAdapter(new Multiple_IssueItemListAdapter(All_IssueActivity.this,
                            new ArrayList<>(batch.getUnit().get(tab.getPosition() - 1).getItems())));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * "All": each item's quantity yet to issue, sent for unit 0, which the server spreads over the
     * batch's units. A unit's tab: the quantity now issued to that unit for each item, as its rows
     * kept it in the unit's items (rows scrolled off included).
     */
    private void issue() {
        List<updateissuerecordRequestModel.Item> items = new ArrayList<>();
        // Position -1, meaning no tab is selected, is treated like "All".
        if (tabLayout.getSelectedTabPosition() <= 0) {
            for (itemissuelistResponse.Batch.AllDatum d : allAdapter.batchDetails) {
                // Null and zero quantities are left out: yet-to-issue values of 5, 0 and null send
                // a single item with 5.
                if (d.getYettoissue() != null && d.getYettoissue() > 0) {
                    items.add(new updateissuerecordRequestModel.Item(d.getItem(), 0, d.getYettoissue()));
                }
            }
        } else {
            for (itemissuelistResponse.Batch.Unit.Item item : batch.getUnit().get(tabLayout.getSelectedTabPosition() - 1).getItems()) {
                // Unlike the All tab, a zero issued quantity is still sent; only null is skipped.
                if (item.getIssuedQty() != null) {
                    items.add(new updateissuerecordRequestModel.Item(item.getItem(), item.getUnitId(), item.getIssuedQty()));
                }
            }
        }
        updateissuerecordRequestModel model = new updateissuerecordRequestModel();
        // Parses the stored user id: the default "0" gives 0, and a non-numeric value throws
        // NumberFormatException.
        model.setUserid(Integer.valueOf(PreferenceConnector.readString(this, "UserId_code", "0")));
        model.setUserCode(PreferenceConnector.readString(this, "U_Code", ""));
        model.setBatchid(batchid);
        model.setItems(items);
        // Checked after the request is built; when offline nothing is sent and the screen stays as
        // it is.
        if (!NetworkClass.isNetworkAvailable(this)) {
            Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            return;
        }
        ApiInterface ai = networkClass.callretrofit(this).create(ApiInterface.class);
        utility.previewProgressBar();
        utility.updateProgressBar("Saving....");
        // Logs the whole request body as JSON.
        Log.e("saveRequest", new Gson().toJson(model));
        ai.updateissuerecord(model).enqueue(new Callback<updateissuerecordResponse>() {
            @Override
            public void onResponse(Call<updateissuerecordResponse> call, Response<updateissuerecordResponse> response) {
                utility.dismissProgressBar();
                // Success needs a 2xx reply, a body and a true status; the server's message is
                // then shown, and onBackPressed reopens the batch list.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus()) {
                    Toast.makeText(All_IssueActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    onBackPressed();
                } else {
                    // Shows the server's message when a body exists, and a generic text otherwise.
                    Utility.showErrorMessage(All_IssueActivity.this, response.body() != null ? response.body().getMessage() : "Please Try Later");
                }
            }

            @Override
            public void onFailure(Call<updateissuerecordResponse> call, Throwable t) {
                utility.dismissProgressBar();
                Toast.makeText(All_IssueActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
