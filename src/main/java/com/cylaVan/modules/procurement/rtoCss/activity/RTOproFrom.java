/*
 * Loads one batch through the inherited pullBatch, and when onBatchLoaded receives it, fills
 * batchDetailsAns with one verdict per BatchDetail and hands the details to ItemListAdapterRTO,
 * which writes row changes back through getAnswersbyItemId. The RTO signature path is held in
 * rtoSign after the signature pad returns it. Save and Reject both end in sendStatus. It builds
 * one request from batchDetailsAns and either queues it in the Room database when offline, or
 * uploads a local signature file first and then posts the request. On success it returns to the
 * batch list.
 */
package com.cylaVan.modules.procurement.rtoCss.activity;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylaVan.R;
import com.cylaVan.modules.procurement.rtoCss.adapter.ItemListAdapterRTO;
import com.cylaVan.roomDb.DatabaseClient;
import com.cylaVan.roomDb.model.UpdateBatchStatusDB;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Request.updatebatchstatusRequestModel;
import com.cylaVan.services.Model.Response.getbatchlistResponse;
import com.cylaVan.services.Model.Response.updatebatchDetailsResponseModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The RTO checks a batch the CSS completed: the CSS's quantities, remarks, files and signature are
 * shown; each item (or all at once with the yes/no switch) is verified or not, with remarks; the
 * RTO signs and verifies the batch (status 2) or rejects it with a reason (status 0).
 */
public class RTOproFrom extends ProcureBatchActivity {
    @BindView(R.id.save)
    AppCompatButton save;
    @BindView(R.id.unit_txt)
    TextView unit_txt;
    @BindView(R.id.img_css)
    ImageView img_css;
    @BindView(R.id.img_rto)
    ImageView img_rto;
    @BindView(R.id.Reject)
    AppCompatButton Reject;
    @BindView(R.id.yes)
    RadioButton yes;
    @BindView(R.id.no)
    RadioButton no;
    @BindView(R.id.switcher)
    RadioGroup switcher;

    /**
     * One verdict per item row; ItemListAdapterRTO reads and replaces entries here.
     */
    public List<updatebatchstatusRequestModel.Itemverify> batchDetailsAns = new ArrayList<>();
    ItemListAdapterRTO itemListAdapterRTO;
    /**
     * Empty until the signature pad callback stores a path. Save refuses while it is empty, but
     * Reject sends it as it is, and sendStatus skips the upload for an empty path.
     */
    String rtoSign = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rto_pro_form);
        ButterKnife.bind(this);
        setUpToolbar("Material Verification");
        img_rto.setOnClickListener(v -> revealSignaturePadDialog("RTO Signature", img_rto, path -> rtoSign = path));
        switcher.setOnCheckedChangeListener((group, checkedId) -> {
            // The adapter only exists after onBatchLoaded, so a switch change before the batch
            // arrives is ignored instead of failing.
            if (itemListAdapterRTO != null) {
                // Checked "yes" reloads every row with 1, and any other checked id reloads them
                // with 0.
                itemListAdapterRTO.reload(checkedId == R.id.yes ? 1 : 0);
            }
        });
        save.setOnClickListener(v -> {
            if (rtoSign.isEmpty()) {
                Snackbar.make(toolbar, "Please add the RTO signature", Snackbar.LENGTH_LONG).show();
                return;
            }
            // Status 2 marks the batch verified, and the rejection remarks are sent as an empty
            // string.
            sendStatus(2, "", rtoSign);
        });
        Reject.setOnClickListener(v -> {
            EditText reason = new EditText(this);
            reason.setHint("Reason for rejection");
            new AlertDialog.Builder(this)
                    .setTitle("Reject batch")
                    .setView(reason)
                    .setPositiveButton("Reject", (dialog, which) -> sendStatus(0, reason.getText().toString(), rtoSign))
                    .setNegativeButton("Cancel", (dialog, which) -> dialog.cancel())
                    .show();
        });
        // 0 is the same value the "All" tab passes to pullBatch in UpdatedProcureActivity.
        pullBatch(0);
    }

    @Override
    void onBatchLoaded(getbatchlistResponse.Batchlist batch) {
        showUnits(unit_txt, batch.getUnitids());
        loadInto(batch.getProcuredSign(), img_css);
        // Cleared first so that a repeated load replaces the verdicts instead of appending a
        // second set.
        batchDetailsAns.clear();
        for (getbatchlistResponse.Batchlist.BatchDetail d : batchDetails) {
            // Each verdict starts from the stored status and RTO remarks, so a row the RTO never
            // touches is sent back with its loaded values.
            batchDetailsAns.add(new updatebatchstatusRequestModel.Itemverify(d.getId(), d.getUnitId(), d.getItem(),
                    d.getStatus(), d.getRtoRemarks(), d.getFilePath(), d.getFolderPath(), d.getDocument(), d.getDocFolderPath()));
        }
        // The adapter shows batchDetails; its edits reach batchDetailsAns only through
        // getAnswersbyItemId.
        itemListAdapterRTO = new ItemListAdapterRTO(this, batchDetails);
        recycler.setAdapter(itemListAdapterRTO);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Records the verdict and remarks a row reports, by the row's id: the same item can have a row
     * in each unit.
     */
    public void getAnswersbyItemId(Integer id, int verified, String rtoRemarks) {
        // There is no break, so every entry with the matching id is updated; an id with no entry
        // changes nothing.
        for (updatebatchstatusRequestModel.Itemverify a : batchDetailsAns) {
            if (a.getId().equals(id)) {
                a.setVerified(verified);
                a.setRemarks(rtoRemarks);
            }
        }
    }

    /**
     * Sends the verdicts with the batch's new status (the signature uploaded first), then returns
     * to the batch list. Offline, the request is queued in UpdateBatchStatusTbl.
     */
    void sendStatus(int status, String remarks, String signPath) {
        updatebatchstatusRequestModel model = new updatebatchstatusRequestModel();
        // The stored user id string is parsed. An unset value falls back to "0" and gives 0, while
        // a non-numeric value would throw NumberFormatException.
        model.setUserid(Integer.valueOf(PreferenceConnector.readString(this, "UserId_code", "0")));
        model.setUserCode(PreferenceConnector.readString(this, "U_Code", ""));
        model.setBatchid(batchid);
        model.setApprovedDate(utility.getCurrentDateForDBWithTime());
        model.setApprovedSign(signPath);
        model.setStatus(status);
        model.setRejectedRemarks(remarks);
        model.setNotify(1);
        model.setItemverify(batchDetailsAns);
        // The offline check comes before the upload, so a queued request keeps the local signature
        // path, not an uploaded one.
        if (!NetworkClass.isNetworkAvailable(this)) {
            queueOffline(model);
            return;
        }
        // A local path is uploaded first, and sendStatus then runs again with the path the server
        // returned, building the model anew. A path starting with "http", or an empty one, goes
        // straight to the request.
        if (!signPath.isEmpty() && !signPath.startsWith("http")) {
            uploadFile(signPath, result -> sendStatus(status, remarks, result.getUploadedpath()));
            return;
        }
        ApiInterface ai = networkClass.callretrofit(this).create(ApiInterface.class);
        utility.previewProgressBar();
        utility.updateProgressBar("Saving....");
        Log.e("saveRequest", new Gson().toJson(model));
        ai.updatebatchstatus(model).enqueue(new Callback<updatebatchDetailsResponseModel>() {
            @Override
            public void onResponse(Call<updatebatchDetailsResponseModel> call, Response<updatebatchDetailsResponseModel> response) {
                utility.dismissProgressBar();
                // Success needs an HTTP success code, a body, and a true status in that body; only
                // then does the screen leave for the batch list.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus()) {
                    Toast.makeText(RTOproFrom.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    backToList();
                } else {
                    // On any other outcome the screen stays open with its verdicts, so Save or
                    // Reject can be pressed again.
                    Utility.showErrorMessage(RTOproFrom.this, response.body() != null ? response.body().getMessage() : "Please Try Later");
                }
            }

            @Override
            public void onFailure(Call<updatebatchDetailsResponseModel> call, Throwable t) {
                utility.dismissProgressBar();
                Toast.makeText(RTOproFrom.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void queueOffline(updatebatchstatusRequestModel model) {
        // The request is serialised and its status read on the calling thread, before the
        // background task runs.
        String request = new Gson().toJson(model);
        int status = model.getStatus();
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                UpdateBatchStatusDB row = new UpdateBatchStatusDB();
                row.setBatchid(batchid);
                row.setRequest(request);
                // The row stores the batch id, the full request JSON and sync status "0".
                row.setSyncStatus("0");
                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().updateBatchStatusDAO().insert(row);
                // The local batch list takes the new status at once, so the list shows the change
                // before the request is sent.
                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().batchListDAO().updateStatus(batchid, status);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // onPostExecute runs on the main thread after both database writes, so the toast
                // and backToList come after the insert.
                Toast.makeText(RTOproFrom.this, "Saved offline, it is sent when online", Toast.LENGTH_SHORT).show();
                backToList();
            }
        }.execute();
    }
}
