/*
 * Adds the CSS answers, photo handling and save to the batch screen. buildAnswers seeds
 * batchDetailsAns from the loaded rows, and the rows' adapters write quantities and remarks back
 * through getAnswersbyItemId. A picture request stores its target in the pending fields. The
 * picture then arrives from the camera screen (ImageCapture2) or the gallery picker
 * (onMultiImageSelected), and both paths end in pictureTaken. pictureTaken shows the picture,
 * uploads it when online and records its path with setPath in both batchDetails and
 * batchDetailsAns. submitAnswers uploads a local signature first and then posts the answers, or
 * hands them to queueOffline when there is no connection.
 */
package com.cylaVan.modules.procurement.rtoCss.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.cylaVan.R;
import com.cylaVan.roomDb.DatabaseClient;
import com.cylaVan.roomDb.model.UpdateBatchDB;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Request.updatebatchDetailsRequestModel;
import com.cylaVan.services.Model.Response.RemoveItemFilesResponse;
import com.cylaVan.services.Model.Response.getbatchlistResponse;
import com.cylaVan.services.Model.Response.updatebatchDetailsResponseModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.SurfaceViewUtil;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.cameraUtill.ImageCapture;
import com.asksira.bsimagepicker.BSImagePicker;
import com.google.gson.Gson;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The CSS side of a batch, shared by ProCssForm (a batch to fill) and UpdatedProcureActivity (a
 * verified or rejected one): one answer per item row in batchDetailsAns, the quantity and remarks
 * the rows report, the document and up to five photos per item row (camera or gallery, uploaded with
 * UploadItemFiles, removed with RemoveItemFiles), and the save with updatebatchDetails, or into
 * UpdateBatchTbl when offline.
 */
public abstract class ProcureCssActivity extends ProcureBatchActivity implements ImageCapture,
        BSImagePicker.OnMultiImageSelectedListener, BSImagePicker.ImageLoaderDelegate {

    /**
     * One answer per item row; the rows' adapters read and replace entries here.
     */
    public List<updatebatchDetailsRequestModel.Itemqty> batchDetailsAns = new ArrayList<>();

    /**
     * The slot a picture is being taken for: the item row's id, its view, 0 for the document or 1
     * to 5.
     */
    private Integer pendingId;
    private ImageView pendingView;
    private int pendingSlot;
    /**
     * The local file that a camera shot or a gallery copy is written to, named by batchFile. Only
     * one request is pending at a time; a new request overwrites all four fields.
     */
    private File pendingFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen to receive the camera's pictures (ImageCapture2).
        new SurfaceViewUtil(this);
    }

    /**
     * Adds an answer for each item row that has none yet, from what the server holds.
     */
    void buildAnswers() {
        // Can run on every load: a row whose id already has an answer keeps that answer, so edits
        // made since the last load are not overwritten.
        for (getbatchlistResponse.Batchlist.BatchDetail d : batchDetails) {
            boolean known = false;
            for (updatebatchDetailsRequestModel.Itemqty a : batchDetailsAns) {
                known |= a.getId().equals(d.getId());
            }
            if (!known) {
                // A new answer starts from the server's values: the actual quantity, the remarks,
                // the five photo paths with their folders, and the document with its folder.
                batchDetailsAns.add(new updatebatchDetailsRequestModel.Itemqty(d.getId(), d.getUnitId(), d.getItem(),
                        d.getActualQty(), d.getRemarks(), d.getFilePath(), d.getFilePath2(), d.getFilePath3(),
                        d.getFilePath4(), d.getFilePath5(), d.getFolderPath(), d.getFolderPath2(), d.getFolderPath3(),
                        d.getFolderPath4(), d.getFolderPath5(), d.getDocument(), d.getDocFolderPath()));
            }
        }
    }

    /**
     * Records the quantity and remarks a row reports, by the row's id: the same item can have a
     * row in each unit.
     */
    public void getAnswersbyItemId(Integer id, int qty, String remarks) {
        for (updatebatchDetailsRequestModel.Itemqty a : batchDetailsAns) {
            // Every answer with this id is updated, not only the first one.
            if (a.getId().equals(id)) {
                a.setQty(qty);
                a.setRemarks(remarks);
            }
        }
    }

    /**
     * A photo for one of the five slots of an item row.
     */
    public void revealCameraOptionsMuliti(Integer id, ImageView view, int slot, String kind) {
        pendingId = id;
        pendingView = view;
        pendingSlot = slot;
        // For example, kind IMG, row 42 and slot 3 give IMG_42_3_<millis>.jpg in this batch's
        // folder.
        pendingFile = batchFile(kind + "_" + id + "_" + slot);
        showCameraOptions();
    }

    /**
     * The document of an item row.
     */
    public void revealCameraOptions(Integer id, ImageView view, String kind) {
        pendingId = id;
        pendingView = view;
        // Slot 0 stands for the document in setPath, removeFile and the dialog title alike.
        pendingSlot = 0;
        pendingFile = batchFile(kind + "_" + id);
        showCameraOptions();
    }

    private void showCameraOptions() {
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};
        new AlertDialog.Builder(this)
                .setTitle(pendingSlot == 0 ? "Document" : "Photo " + pendingSlot)
                .setItems(options, (dialogInterface, i) -> {
                    if (options[i].equals("Take Photo")) {
                        // The camera screen writes to pendingFile's path and reports back through
                        // ImageCapture2; type carries the slot as text.
                        Intent takePictureIntent = new Intent(this, SurfaceViewUtil.class);
                        takePictureIntent.putExtra("filePath", pendingFile.getAbsolutePath());
                        takePictureIntent.putExtra("class", "Procure");
                        takePictureIntent.putExtra("type", "" + pendingSlot);
                        startActivity(takePictureIntent);
                    } else if (options[i].equals("Choose from Gallery")) {
                        // The minimum and maximum of 1 limit the pick to a single image, matching
                        // the one picture a slot holds.
                        BSImagePicker picker = new BSImagePicker.Builder("com.cylaVan.provider")
                                .setMaximumDisplayingImages(Integer.MAX_VALUE)
                                .isMultiSelect()
                                .setMinimumMultiSelectCount(1)
                                .setMaximumMultiSelectCount(1)
                                .build();
                        picker.show(getSupportFragmentManager(), "picker");
                    } else {
                        dialogInterface.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void ImageCapture2(String path, int type) {
        // Posted to the UI thread because pictureTaken changes views. The type argument is not
        // used here; the pending slot decides where the picture goes.
        runOnUiThread(() -> pictureTaken(path));
    }

    @Override
    public void onMultiImageSelected(List<Uri> uriList, String tag) {
        if (uriList == null || uriList.isEmpty()) {
            return;
        }
        // The chosen image is copied into pendingFile so it is handled like a camera shot. The
        // loop ends when read returns -1 at the end of the stream.
        try (InputStream in = getContentResolver().openInputStream(uriList.get(0));
             OutputStream out = new FileOutputStream(pendingFile)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            // When the read fails, the slot and its stored paths stay untouched.
            Log.e("Procure", e.toString());
            Toast.makeText(this, "Unable to read the image", Toast.LENGTH_SHORT).show();
            return;
        }
        pictureTaken(pendingFile.getAbsolutePath());
    }

    @Override
    public void loadImage(File imageFile, ImageView ivImage) {
        Glide.with(this).load(imageFile).into(ivImage);
    }

    /**
     * Shows the new picture in its slot and stores its path: the server's once uploaded, the
     * file's own when offline (sent with the queued answers).
     */
    private void pictureTaken(String path) {
        // Copied before any network call so the upload callback writes to the slot chosen now,
        // even if a later request changes the pending fields.
        Integer id = pendingId;
        int slot = pendingSlot;
        pendingView.setVisibility(View.VISIBLE);
        loadInto(path, pendingView);
        if (NetworkClass.isNetworkAvailable(this)) {
            // Online, both the full and the folder path become the server path once the upload
            // succeeds. If the upload fails, the view shows the picture but no path is stored.
            uploadFile(path, result -> setPath(id, slot, result.getUploadedpath(), result.getUploadedpath()));
        } else {
            // Offline, the local path is stored with an empty folder, and a queued request carries
            // that local path.
            setPath(id, slot, path, "");
        }
    }

    /**
     * Writes a slot's paths (slot 0 is the document) into the item row and its answer, by the
     * row's id: the same item can have a row in each unit.
     */
    private void setPath(Integer id, int slot, String full, String folder) {
        // Any slot other than 0 to 4 falls to the default case and writes slot 5.
        for (getbatchlistResponse.Batchlist.BatchDetail d : batchDetails) {
            if (!d.getId().equals(id)) continue;
            switch (slot) {
                case 0: d.setDocument(full); d.setDocFolderPath(folder); break;
                case 1: d.setFilePath(full); d.setFolderPath(folder); break;
                case 2: d.setFilePath2(full); d.setFolderPath2(folder); break;
                case 3: d.setFilePath3(full); d.setFolderPath3(folder); break;
                case 4: d.setFilePath4(full); d.setFolderPath4(folder); break;
                default: d.setFilePath5(full); d.setFolderPath5(folder); break;
            }
        }
        // The answers mirror the rows, so a later submit sends the same paths the rows show.
        for (updatebatchDetailsRequestModel.Itemqty a : batchDetailsAns) {
            if (!a.getId().equals(id)) continue;
            switch (slot) {
                case 0: a.setDocFullpath(full); a.setDocFolderpath(folder); break;
                case 1: a.setImageFullpath(full); a.setImageFolderpath(folder); break;
                case 2: a.setImage_fullpath2(full); a.setImageFolderpath2(folder); break;
                case 3: a.setImage_fullpath3(full); a.setImageFolderpath3(folder); break;
                case 4: a.setImage_fullpath4(full); a.setImageFolderpath4(folder); break;
                default: a.setImage_fullpath5(full); a.setImageFolderpath5(folder); break;
            }
        }
    }

    /**
     * Shows a stored photo ("img") or document ("doc") of an item, with a button that removes it.
     */
    public void previewImageView(String path, ImageView view, String folderPath, String type, String fileDocid, String slot) {
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.view_snap_it_preview_image))
                .setHeader(R.layout.view_popup_title_with_cancel)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        ((TextView) dialog.getHeaderView().findViewById(R.id.titleText)).setText(type.equals("doc") ? "Document" : "Photo " + slot);
        loadInto(path, dialog.getHolderView().findViewById(R.id.preview));
        dialog.getHeaderView().findViewById(R.id.cancelImage).setOnClickListener(v -> dialog.dismiss());
        Button remove = dialog.getHolderView().findViewById(R.id.remove);
        remove.setOnClickListener(v -> {
            dialog.dismiss();
            // Photo slots arrive as text and are parsed here; the document always maps to slot 0.
            removeFile(path, view, folderPath, type, fileDocid, type.equals("doc") ? 0 : Integer.parseInt(slot));
        });
        dialog.show();
    }

    private void removeFile(String path, ImageView view, String folderPath, String type, String fileDocid, int slot) {
        Integer id = null;
        for (getbatchlistResponse.Batchlist.BatchDetail d : batchDetails) {
            // The array is indexed by slot: 0 is the document and 1 to 5 are the photos. If
            // several rows hold the same path, the last row checked wins.
            String[] paths = {d.getDocument(), d.getFilePath(), d.getFilePath2(), d.getFilePath3(), d.getFilePath4(), d.getFilePath5()};
            if (path.equals(paths[slot])) id = d.getId();
        }
        final Integer removed = id;
        Runnable clear = () -> {
            setPath(removed, slot, "", "");
            if (slot == 0) {
                view.setImageResource(android.R.drawable.ic_menu_upload);
            } else {
                view.setVisibility(View.GONE);
            }
        };
        // No row holds this path in that slot, so nothing is removed.
        if (removed == null) return;
        // A local file was never uploaded, so only the stored paths and the view are cleared.
        if (!path.startsWith("http")) {
            clear.run();
            return;
        }
        JSONObject jsondata = new JSONObject();
        try {
            jsondata.put("User_Code", PreferenceConnector.readString(this, "U_Code", ""))
                    .put("file_docid", fileDocid)
                    .put("type", type)
                    .put("slot", slot)
                    .put("folderpath", folderPath);
        } catch (JSONException e) {
            Log.e("Json Format Exception :", e + "");
        }
        ApiInterface ai = networkClass.callretrofit(this).create(ApiInterface.class);
        ai.RemoveItemFiles(jsondata.toString()).enqueue(new Callback<RemoveItemFilesResponse>() {
            @Override
            public void onResponse(Call<RemoveItemFilesResponse> call, Response<RemoveItemFilesResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getStatus()) {
                    // Local state is cleared only after the server confirms the removal.
                    clear.run();
                } else {
                    Utility.showErrorMessage(ProcureCssActivity.this, "Unable to remove");
                }
            }

            @Override
            public void onFailure(Call<RemoveItemFilesResponse> call, Throwable t) {
                Toast.makeText(ProcureCssActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the answers with the CSS signature and the batch's new status, then returns to the
     * batch list. Offline, the request is queued in UpdateBatchTbl for the dashboard to send.
     */
    void submitAnswers(int status, String signPath) {
        updatebatchDetailsRequestModel model = new updatebatchDetailsRequestModel();
        // The stored user id must parse as an integer; "0" is used when none is stored.
        model.setUserid(Integer.valueOf(PreferenceConnector.readString(this, "UserId_code", "0")));
        model.setUserCode(PreferenceConnector.readString(this, "U_Code", ""));
        model.setBatchid(batchid);
        model.setProcuredDate(utility.getCurrentDateForDBWithTime());
        model.setProcuredSign(signPath);
        model.setStatus(status);
        model.setItemqty(batchDetailsAns);
        // The connection is checked before any upload, so when offline the signature's local path
        // goes into the queued request.
        if (!NetworkClass.isNetworkAvailable(this)) {
            queueOffline(model);
            return;
        }
        // A local signature is uploaded first, and this method then runs again with the server
        // path. That path starts with http, so the second pass skips the upload and posts the
        // answers.
        if (!signPath.isEmpty() && !signPath.startsWith("http")) {
            uploadFile(signPath, result -> submitAnswers(status, result.getUploadedpath()));
            return;
        }
        ApiInterface ai = networkClass.callretrofit(this).create(ApiInterface.class);
        utility.previewProgressBar();
        utility.updateProgressBar("Saving....");
        Log.e("saveRequest", new Gson().toJson(model));
        ai.updatebatchDetails(model).enqueue(new Callback<updatebatchDetailsResponseModel>() {
            @Override
            public void onResponse(Call<updatebatchDetailsResponseModel> call, Response<updatebatchDetailsResponseModel> response) {
                utility.dismissProgressBar();
                if (response.isSuccessful() && response.body() != null && response.body().getStatus()) {
                    Toast.makeText(ProcureCssActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    // Returns to the list only when the body reports status true; otherwise the
                    // user stays on this screen and can save again.
                    backToList();
                } else {
                    Utility.showErrorMessage(ProcureCssActivity.this, response.body() != null ? response.body().getMessage() : "Please Try Later");
                }
            }

            @Override
            public void onFailure(Call<updatebatchDetailsResponseModel> call, Throwable t) {
                utility.dismissProgressBar();
                Toast.makeText(ProcureCssActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void queueOffline(updatebatchDetailsRequestModel model) {
        // Serialised on the UI thread before the background work starts.
        String request = new Gson().toJson(model);
        int status = model.getStatus();
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // The queued row is marked with syncStatus "0", and the stored batch-list row gets
                // the new status straight away.
                UpdateBatchDB row = new UpdateBatchDB();
                row.setBatchid(batchid);
                row.setRequest(request);
                row.setSyncStatus("0");
                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().updateBatchDAO().insert(row);
                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().batchListDAO().updateStatus(batchid, status);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                Toast.makeText(ProcureCssActivity.this, "Saved offline, it is sent when online", Toast.LENGTH_SHORT).show();
                // Runs after both database writes have finished.
                backToList();
            }
        }.execute();
    }
}
