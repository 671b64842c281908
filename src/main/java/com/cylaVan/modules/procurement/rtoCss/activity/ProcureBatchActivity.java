/*
 * Base for the screens of a single procurement batch. onCreate reads batchid from the intent; the
 * subclass then binds its views and calls setUpToolbar and pullBatch. pullBatch fills the date,
 * street and block lines with showHeader and hands the matching batch to onBatchLoaded. The
 * helpers share batchid, utility and networkClass: batchFile names files per batch,
 * revealSignaturePadDialog saves a drawn signature into one, loadInto shows either a local or a
 * server path, and uploadFile sends a file and hands back the server's answer. Back, like a
 * finished save, goes through backToList.
 */
package com.cylaVan.modules.procurement.rtoCss.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cylaVan.R;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.UploadItemFilesResponseModel;
import com.cylaVan.services.Model.Response.getbatchlistResponse;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * What the three screens of one procurement batch share (ProCssForm, RTOproFrom,
 * UpdatedProcureActivity, each started by ProListAdapter with the extra "batchid"): the batch is
 * loaded with getbatchlist, its header shown, signatures drawn on a pad, files sent with
 * UploadItemFiles, and both back and a finished save return to the batch list, which closed itself
 * when it opened this screen.
 */
public abstract class ProcureBatchActivity extends AppCompatActivity {
    // Bound by each screen's _ViewBinding (ProCssForm_ViewBinding and the others).
    ImageView back;
    TextView menuTitle;
    ImageView home;
    Toolbar toolbar;
    TextView FromDatetxt;
    TextView Todatetxt;
    TextView streetNameTxt;
    TextView blkTxt;
    RecyclerView recycler;

    NetworkClass networkClass = new NetworkClass();
    public Utility utility;
    /**
     * Set in onCreate. It is 0 when the intent has no extra, and pullBatch then looks for a batch
     * with id 0.
     */
    int batchid;
    /**
     * The loaded batch (one entry), as ItemListAdapterUpdate expects it, and its item rows.
     */
    ArrayList<getbatchlistResponse.Batchlist> batchlists = new ArrayList<>();
    ArrayList<getbatchlistResponse.Batchlist.BatchDetail> batchDetails = new ArrayList<>();

    /**
     * Receives a server path once a file is uploaded.
     */
    interface UploadListener {
        void uploaded(UploadItemFilesResponseModel result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        utility = new Utility(this);
        // Read before the subclass's onCreate continues, so pullBatch and batchFile already see
        // the value.
        batchid = getIntent().getIntExtra("batchid", 0);
    }

    /**
     * Common toolbar behaviour, called once the views are bound.
     */
    void setUpToolbar(String title) {
        // The views must be bound before this call, or menuTitle, back and home are still null.
        menuTitle.setText(title);
        back.setOnClickListener(v -> onBackPressed());
        home.setOnClickListener(v -> {
            Intent intent = new Intent(this, NewDashBoard.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });
    }

    @Override
    public void onBackPressed() {
        // Overrides the default back so the list screen is started again instead of this screen
        // just closing.
        backToList();
    }

    /**
     * The batch list finished itself when it opened this screen, so it is started again.
     */
    void backToList() {
        startActivity(new Intent(this, PlistActivity.class));
        finish();
    }

    /**
     * Pulls this batch (with the given item category, 0 for all) and hands it to onBatchLoaded.
     */
    void pullBatch(int category) {
        JSONObject jsondata = new JSONObject();
        try {
            jsondata.put("User_Code", PreferenceConnector.readString(this, "U_Code", ""))
                    .put("userid", PreferenceConnector.readString(this, "UserId_code", ""))
                    .put("batchid", batchid)
                    .put("category", category);
        } catch (JSONException e) {
            Log.e("Json Format Exception :", e + "");
        }
        // The body is built first. With no connection nothing is loaded and onBatchLoaded is never
        // called.
        if (!NetworkClass.isNetworkAvailable(this)) {
            Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            return;
        }
        ApiInterface ai = networkClass.callretrofit(this).create(ApiInterface.class);
        utility.previewProgressBar();
        utility.updateProgressBar("Pulling Datas...");
        ai.getbatchlist(jsondata.toString()).enqueue(new Callback<getbatchlistResponse>() {
            @Override
            public void onResponse(Call<getbatchlistResponse> call, Response<getbatchlistResponse> response) {
                utility.dismissProgressBar();
                if (!response.isSuccessful() || response.body() == null) {
                    Utility.showErrorMessage(ProcureBatchActivity.this, "Unable to load");
                    return;
                }
                // The response can hold several batches. Only the first whose id matches batchid
                // is used; the return skips the rest.
                for (getbatchlistResponse.Batchlist batch : response.body().getBatchlist()) {
                    if (batch.getId() == batchid) {
                        // Cleared so that batchlists holds exactly this one batch, even after a
                        // repeated load.
                        batchlists.clear();
                        batchlists.add(batch);
                        // A fresh copy replaces batchDetails, which drops the item rows of an
                        // earlier load. The subclass keeps its answers in batchDetailsAns, which
                        // this does not touch.
                        batchDetails = new ArrayList<>(batch.getBatchDetails());
                        // The header is filled before the subclass hook runs, and batchDetails is
                        // already set when ProCssForm's hook reads it.
                        showHeader(batch);
                        onBatchLoaded(batch);
                        return;
                    }
                }
                // Reached when no batch in the response has this id.
                Snackbar.make(toolbar, "No valid Procurement found!", Snackbar.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(Call<getbatchlistResponse> call, Throwable t) {
                utility.dismissProgressBar();
                Toast.makeText(ProcureBatchActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    void showHeader(getbatchlistResponse.Batchlist batch) {
        FromDatetxt.setText("From: " + Utility.formatYYmmddToddMMyyForViewTimetoWithoutTime(batch.getFromDate()));
        Todatetxt.setText("To: " + Utility.formatYYmmddToddMMyyForViewTimetoWithoutTime(batch.getToDate()));
        streetNameTxt.setText("Street: " + batch.getStreetName());
        blkTxt.setText("Block: " + batch.getBlockName());
    }

    /**
     * Shows "DUs : n" and lists the unit numbers on a tap, as the batch list does.
     */
    void showUnits(TextView unitTxt, String unitids) {
        // Counts the comma-separated ids and ignores spaces around the commas: "101, 102 ,103"
        // gives 3. A trailing comma adds nothing, because split drops trailing empty strings.
        unitTxt.setText("DUs : " + Arrays.asList(unitids.split("\\s*,\\s*")).size());
        unitTxt.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle("Unit no.\u2019s")
                .setMessage("# " + unitids)
                .setPositiveButton("OK", (dialog, which) -> dialog.cancel())
                .show());
    }

    abstract void onBatchLoaded(getbatchlistResponse.Batchlist batch);

    /**
     * Loads a stored path (a server URL or a file on the device) into an image view.
     */
    void loadInto(String path, ImageView view) {
        // With no path there is nothing to load, so the view keeps its current image.
        if (path == null || path.isEmpty()) {
            return;
        }
        // A path starting with http is a server URL and is loaded as a string; any other path is
        // read as a local file. The placeholder shows while loading and also when loading fails.
        Glide.with(this)
                .load(path.startsWith("http") ? path : new File(path))
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .into(view);
    }

    /**
     * A file of this batch under the app's files folder.
     */
    File batchFile(String name) {
        // A batch's files go under Procurement/<batchid> in the app's external files folder.
        // mkdirs does nothing when the folder already exists.
        File dir = new File(getExternalFilesDir(null), "Procurement/" + batchid);
        dir.mkdirs();
        // The time in milliseconds makes each name new, so a retaken picture or signature gets its
        // own file, for example SIGN_<millis>.jpg.
        return new File(dir, name + "_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * Opens the signature pad; the signature is saved into a file of this batch, shown in the
     * given view and handed on.
     */
    void revealSignaturePadDialog(String title, ImageView target, SignatureListener listener) {
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.view_signature_pad))
                .setHeader(R.layout.view_handover_popup_title)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        ((TextView) dialog.getHeaderView().findViewById(R.id.titleText)).setText(title);
        Button save = dialog.getHolderView().findViewById(R.id.save);
        Button clear = dialog.getHolderView().findViewById(R.id.clear);
        SignaturePad signaturePad = dialog.getHolderView().findViewById(R.id.signaturePad);
        // Save and clear are enabled once the pad holds a stroke and disabled again when the pad
        // is cleared.
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
            }

            @Override
            public void onSigned() {
                save.setEnabled(true);
                clear.setEnabled(true);
            }

            @Override
            public void onClear() {
                save.setEnabled(false);
                clear.setEnabled(false);
            }
        });
        // Saves the bitmap into a fresh batch file, shows it in the target view and passes on the
        // local path. Uploading is left to the listener's owner; ProCssForm's save uploads it
        // through submitAnswers.
        save.setOnClickListener(v -> {
            Bitmap signatureBitmap = signaturePad.getSignatureBitmap();
            File outFile = utility.saveImageFromBitmap(this, signatureBitmap, batchFile("SIGN"));
            loadInto(outFile.getAbsolutePath(), target);
            listener.signed(outFile.getAbsolutePath());
            dialog.dismiss();
        });
        clear.setOnClickListener(v -> signaturePad.clear());
        dialog.show();
    }

    interface SignatureListener {
        void signed(String path);
    }

    /**
     * Sends one file with UploadItemFiles; a path that is already a server URL is not sent again.
     */
    void uploadFile(String path, UploadListener listener) {
        File file = new File(path);
        // Sent as multipart: the file under the field FileName with its own name, plus the user id
        // and user code as plain-text parts.
        RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("FileName", file.getName(), requestFile);
        RequestBody userid = RequestBody.create(MediaType.parse("text/plain"), PreferenceConnector.readString(this, "UserId_code", ""));
        RequestBody userCode = RequestBody.create(MediaType.parse("text/plain"), PreferenceConnector.readString(this, "U_Code", ""));
        ApiInterface ai = networkClass.callretrofit(this).create(ApiInterface.class);
        utility.previewProgressBar();
        utility.updateProgressBar("Sending Images...");
        ai.UploadItemFiles(userid, userCode, body).enqueue(new Callback<UploadItemFilesResponseModel>() {
            @Override
            public void onResponse(Call<UploadItemFilesResponseModel> call, Response<UploadItemFilesResponseModel> response) {
                utility.dismissProgressBar();
                Log.e("upload", new Gson().toJson(response.body()));
                // The listener is called only when the HTTP call succeeds and the body reports
                // status true. Any other answer shows an error, and the caller's next step does
                // not run.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus()) {
                    listener.uploaded(response.body());
                } else {
                    Utility.showErrorMessage(ProcureBatchActivity.this, "Unable to upload");
                }
            }

            @Override
            public void onFailure(Call<UploadItemFilesResponseModel> call, Throwable t) {
                utility.dismissProgressBar();
                Toast.makeText(ProcureBatchActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows a stored image or document in a popup; the remove button is hidden.
     */
    public void previewImageView(String path) {
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.view_snap_it_preview_image))
                .setHeader(R.layout.view_popup_title_with_cancel)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        // Hidden because this preview is view-only; ProcureCssActivity's overload shows the same
        // popup with removal.
        dialog.getHolderView().findViewById(R.id.remove).setVisibility(View.GONE);
        ((TextView) dialog.getHeaderView().findViewById(R.id.titleText)).setText("Preview");
        loadInto(path, dialog.getHolderView().findViewById(R.id.preview));
        dialog.getHeaderView().findViewById(R.id.cancelImage).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
