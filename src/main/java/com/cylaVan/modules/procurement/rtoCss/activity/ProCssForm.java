/*
 * Screen where the CSS records a pending batch's procured quantities and signs it. onCreate binds
 * the layout, sets up the toolbar and loads the batch with pullBatch(0). onBatchLoaded then shows
 * the units, builds one answer per item row and attaches ItemListAdapter over batchDetails.
 * validateQYT checks a single quantity with the server, and save refuses to submit until a
 * signature path is held.
 */
package com.cylaVan.modules.procurement.rtoCss.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylaVan.R;
import com.cylaVan.modules.procurement.rtoCss.adapter.ItemListAdapter;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.getbatchlistResponse;
import com.cylaVan.services.Model.Response.validateProcuredQtyResponse;
import com.cylaVan.utility.PreferenceConnector;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The CSS fills a pending batch: the procured quantity of each item (checked with
 * validateProcuredQty against what is due), remarks, a document and photos, then signs and saves;
 * the batch goes to the RTO as "To be Verified" (status 3).
 */
public class ProCssForm extends ProcureCssActivity {
    @BindView(R.id.save)
    AppCompatButton save;
    @BindView(R.id.unit_txt)
    TextView unit_txt;
    @BindView(R.id.img_css)
    ImageView img_css;

    ItemListAdapter itemListAdapter;
    /**
     * Local path of the saved signature file, set by the pad's callback. It stays empty until the
     * CSS signs, and submitAnswers uploads it before the answers are posted.
     */
    String cssSign = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro_css_form);
        // Must follow setContentView so the views exist; setUpToolbar then uses the bound
        // menuTitle, back and home.
        ButterKnife.bind(this);
        setUpToolbar("Material Procurement");
        img_css.setOnClickListener(v -> revealSignaturePadDialog("CSS Signature", img_css, path -> cssSign = path));
        save.setOnClickListener(v -> {
            if (cssSign.isEmpty()) {
                Snackbar.make(toolbar, "Please add the CSS signature", Snackbar.LENGTH_LONG).show();
                return;
            }
            // 3 is the status the batch takes after this save.
            submitAnswers(3, cssSign);
        });
        pullBatch(0);
    }

    @Override
    void onBatchLoaded(getbatchlistResponse.Batchlist batch) {
        showUnits(unit_txt, batch.getUnitids());
        // Built before the adapter is created so each row finds its answer already in
        // batchDetailsAns.
        buildAnswers();
        // A new adapter is created on every load, over the batchDetails that pullBatch has just
        // replaced.
        itemListAdapter = new ItemListAdapter(this, batchDetails);
        recycler.setAdapter(itemListAdapter);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Asks the server whether the quantity fits what is due for the item; a refusal is shown on
     * the field.
     */
    public void validateQYT(Integer item, String qty, EditText field) {
        JSONObject jsondata = new JSONObject();
        try {
            // batchid comes from the intent through the base class. The quantity is sent as typed,
            // as a string.
            jsondata.put("User_Code", PreferenceConnector.readString(this, "U_Code", ""))
                    .put("batchid", batchid)
                    .put("item", item)
                    .put("qty", qty);
        } catch (JSONException e) {
            Log.e("Json Format Exception :", e + "");
        }
        ApiInterface ai = networkClass.callretrofit(this).create(ApiInterface.class);
        ai.validateProcuredQty(jsondata.toString()).enqueue(new Callback<validateProcuredQtyResponse>() {
            @Override
            public void onResponse(Call<validateProcuredQtyResponse> call, Response<validateProcuredQtyResponse> response) {
                // This call skips the connectivity check and the progress bar that pullBatch uses.
                // A failed call only shows a toast and leaves the field's error as it was.
                if (!response.isSuccessful() || response.body() == null) {
                    Toast.makeText(ProCssForm.this, "Unable to validate", Toast.LENGTH_SHORT).show();
                } else if (response.body().getStatus()) {
                    field.setError(null);
                    Toast.makeText(ProCssForm.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    field.setError(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<validateProcuredQtyResponse> call, Throwable t) {
                Toast.makeText(ProCssForm.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
