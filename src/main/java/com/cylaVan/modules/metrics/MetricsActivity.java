/*
 * State flows one way: the precinct spinner sets mPrecinct, clears mBlock and refills the block
 * spinner from the local database; the block spinner sets mBlock and calls pullMetrics, whose
 * reply becomes a CATEGORY-to-count map that showCounts writes into the rows. Parallel arrays tie
 * each row index to its view id, Type extra and list screen, and openList hands the current pair
 * to that screen. Extras in the starting intent replay the selection, so a return from a list
 * lands on the same counts.
 */
package com.cylaVan.modules.metrics;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cylaVan.R;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Request.ProjectMetricsRequest;
import com.cylaVan.services.Model.Response.LoadProjectMetricsResponse;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.BlockVO;
import com.cylaVan.utility.sqlite.Models.PrecinctVO;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The "Project Metrics" screen, opened from the dashboard. The user picks a precinct and block;
 * LoadProjectMetrics answers how many open items each non-compliance list holds, and a tap on a
 * row opens that list (SnapIt internal or external, feedback safety or others, handover) with the
 * precinct, block and the list's Type. The lists come back here with "precinct" and "block".
 */
public class MetricsActivity extends AppCompatActivity {

    /** Each row's Type extra, which is also the CATEGORY its count comes under; in row order. */
    private static final String[] TYPES = {"Internal", "External", "Safety", "Others", "Handover"};
    /**
     * Index i of ROWS, TYPES, LISTS and the metric_labels resource all describe one row, so the
     * arrays must keep one order and labels needs at least as many entries as ROWS.
     */
    private static final int[] ROWS = {R.id.metricInternal, R.id.metricExternal, R.id.metricSafety, R.id.metricOthers, R.id.metricHandover};
    /**
     * Internal and External open the same screen, as do Safety and Others; only the Type extra
     * tells them apart.
     */
    private static final Class<?>[] LISTS = {NonComplianceRecyclerViewActivity.class, NonComplianceRecyclerViewActivity.class,
            NonComplianceFeedbackRecyclerViewActivity.class, NonComplianceFeedbackRecyclerViewActivity.class,
            NonComplianceHandoverRecyclerViewActivity.class};

    /**
     * Empty means not chosen yet; pullMetrics does nothing until both are non-empty.
     */
    protected String mPrecinct = "";
    protected String mBlock = "";
    DBHelper dbHelper;
    Utility utility;
    NetworkClass networkClass = new NetworkClass();
    MaterialSpinner precinctSpinner;
    MaterialSpinner blockSpinner;
    private String[] labels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_metrics);
        dbHelper = DBHelper.getInstance(this);
        utility = new Utility(this);
        labels = getResources().getStringArray(R.array.metric_labels);
        precinctSpinner = findViewById(R.id.spinner_precinct);
        blockSpinner = findViewById(R.id.spinner_block);

        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.home).setOnClickListener(v -> {
            Intent intent = new Intent(this, NewDashBoard.class);
            // With CLEAR_TOP an existing dashboard in the task is brought forward and the
            // activities above it, this one included, are finished.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            Utility.slideLeftToRight(this);
        });
        for (int i = 0; i < ROWS.length; i++) {
            // A final per-iteration copy so each lambda opens its own row; the fourth listener,
            // for example, calls openList(3) for Others.
            final int row = i;
            findViewById(ROWS[i]).setOnClickListener(v -> openList(row));
        }
        // Every row shows its label with "-" before a precinct and block are chosen.
        showCounts(new HashMap<>());

        List<String> precincts = new ArrayList<>();
        for (PrecinctVO p : dbHelper.getAllPrecincts()) {
            precincts.add(p.name);
        }
        precinctSpinner.setItems(precincts);
        precinctSpinner.setOnItemSelectedListener((view, position, id, item) -> {
            mPrecinct = item.toString();
            // Blocks depend on the precinct, so the old block and its counts are dropped until a
            // new block is picked.
            mBlock = "";
            loadBlocks();
            showCounts(new HashMap<>());
        });
        blockSpinner.setOnItemSelectedListener((view, position, id, item) -> {
            mBlock = item.toString();
            pullMetrics();
        });

        // Back from a list: the same precinct and block again.
        String precinct = getIntent().getStringExtra("precinct");
        String block = getIntent().getStringExtra("block");
        if (precinct != null && precinct.length() > 0) {
            mPrecinct = precinct;
            // The spinners are set programmatically here, and the blocks and metrics are then
            // loaded directly rather than through the selection listeners.
            precinctSpinner.setSelectedIndex(Utility.getSelectedIndex(precincts, mPrecinct));
            List<String> blocks = loadBlocks();
            // With a precinct but no block, the block list is filled and the counts stay "-".
            if (block != null && block.length() > 0) {
                mBlock = block;
                blockSpinner.setSelectedIndex(Utility.getSelectedIndex(blocks, mBlock));
                pullMetrics();
            }
        }
    }

    private List<String> loadBlocks() {
        List<String> blocks = new ArrayList<>();
        for (BlockVO b : dbHelper.getAllBlocks(mPrecinct)) {
            blocks.add(b.blockNo);
        }
        blockSpinner.setItems(blocks);
        return blocks;
    }

    /** Writes each row as its label and its count ("-" while none is known). */
    private void showCounts(Map<String, String> counts) {
        for (int i = 0; i < ROWS.length; i++) {
            // Categories absent from the reply show "-": a reply holding only Safety=4 gives
            // "<label> : 4" on the Safety row and "-" on the other four.
            String count = counts.containsKey(TYPES[i]) ? counts.get(TYPES[i]) : "-";
            ((TextView) findViewById(ROWS[i])).setText(String.format("%s : %s", labels[i], count));
        }
    }

    private void openList(int row) {
        Intent intent = new Intent(this, LISTS[row]);
        intent.putExtra("precinct", mPrecinct);
        intent.putExtra("block", mBlock);
        intent.putExtra("isReload", true);
        intent.putExtra("category", 0);
        intent.putExtra("Type", TYPES[row]);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    private void pullMetrics() {
        if (mPrecinct.length() == 0 || mBlock.length() == 0) return;
        // Offline, the call is skipped and the counts already on screen stay.
        if (!NetworkClass.isNetworkAvailable(this)) {
            Toast.makeText(this, "Connect to internet to get project metrics", Toast.LENGTH_SHORT).show();
            return;
        }
        utility.previewProgressBar();
        ProjectMetricsRequest request = new ProjectMetricsRequest();
        request.setPrecinct(mPrecinct);
        request.setBlock(mBlock);
        request.setUser_Code(PreferenceConnector.readString(this, "U_Code", ""));
        // enqueue returns at once; the rows change only when one of the callbacks arrives.
        networkClass.callretrofit(this).create(ApiInterface.class).loadProjectMetrics(request).enqueue(new Callback<LoadProjectMetricsResponse>() {
            @Override
            public void onResponse(Call<LoadProjectMetricsResponse> call, Response<LoadProjectMetricsResponse> response) {
                utility.dismissProgressBar();
                // onResponse also receives HTTP error replies; their body is null, which leaves
                // the map empty and resets every row to "-".
                Map<String, String> counts = new HashMap<>();
                LoadProjectMetricsResponse body = response.body();
                if (body != null && body.getMetrics() != null) {
                    for (LoadProjectMetricsResponse.Metric m : body.getMetrics()) {
                        // A category repeated in the list keeps its last count.
                        counts.put(m.getCATEGORY(), m.getCNT());
                    }
                }
                showCounts(counts);
            }

            @Override
            public void onFailure(Call<LoadProjectMetricsResponse> call, Throwable t) {
                // The progress bar is closed on both paths; on failure the rows keep their
                // previous values.
                utility.dismissProgressBar();
                Utility.showErrorMessage(MetricsActivity.this, "No data available!");
            }
        });
    }
}
