package com.cylaVan.modules.workPermit.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import com.cylaVan.R;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Request.CssSaveDataRequestModel;
import com.cylaVan.services.Model.Response.CssActivityResponseModel;
import com.cylaVan.services.Model.Response.UploadFilesResponseModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This file is one section of the ApplyViewActivity class. It covers the
 * signature capture, approval and rejection calls, the workflow status display,
 * and the image upload, along with the activity's teardown and click handling.
 */
public class ApplyViewActivity extends AppCompatActivity implements View.OnClickListener {

    //region Globals Elements
    public Utility utility, utility1;
    NetworkClass networkClass;
    String SignatureBase64;
    TextView WAITINGFORAPPROVAL, WAITINGFORASSESS, WAITINGFORNOTIFICATION, WAITINGFORENDORSE;
    Button next;
    LinearLayout  waitingnotify;
    EditText approvalcomments;
    ImageView imgcssApproval,imgcssendrose;
    /**
     * id is sent as the request id on approval and rejection, and as the permit id on the image
     * upload.
     */
    int id,answer8,answer7;
    //endregion


    @SuppressLint("MissingInflatedId")
    private void selectSignatureENDORSE() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("Signature");
        final View customLayout = LayoutInflater.from(this).inflate(R.layout.signature_layout, null);
        final SignaturePad signaturePad = customLayout.findViewById(R.id.signaturePad);
        final Button saveButton = customLayout.findViewById(R.id.saveButton);
        final Button clearButton = customLayout.findViewById(R.id.clearButton);
        builder.setView(customLayout);
        android.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onSigned() {
                // Save and Clear become usable only after a stroke. onClear disables both again,
                // so an empty pad cannot be saved through these callbacks.
                saveButton.setEnabled(true);
                clearButton.setEnabled(true);
            }

            @Override
            public void onClear() {
                saveButton.setEnabled(false);
                clearButton.setEnabled(false);
            }

            @Override
            public void onStartSigning() {
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap signatureBitmap = signaturePad.getSignatureBitmap();
                // The preview is updated before the upload starts. It stays visible even if the
                // upload fails.
                imgcssendrose.setImageBitmap(signatureBitmap);
                File filesDir = getApplicationContext().getFilesDir();
                // Both signature dialogs write to this same file name in the app's files
                // directory. Each save overwrites the previous signature, and the upload sends
                // "NewSig.jpg" as the file name.
                File imageFile = new File(filesDir, "NewSig.jpg");
                File imgfile = utility.saveImageFromBitmap(ApplyViewActivity.this, signatureBitmap, imageFile);
                // Sends project id "1", this request's id as the permit id, and the stored user
                // code. An empty string goes up if "UserId_code" was never stored.
                saveSignAndUserIMg("1", id + "", PreferenceConnector.readString(ApplyViewActivity.this, "UserId_code", ""), imgfile);
                // The dialog closes right away while the upload continues in the background under
                // its own progress bar.
                alertDialog.dismiss();
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signaturePad.clear();
            }
        });
    }

    private void RejectApproval() {

        final Dialog dialog = new Dialog(ApplyViewActivity.this, R.style.custom_login_dialog);
        // The title bar must be removed before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog can only be closed through its own buttons or by replacing the activity.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_layout_apply);
        final EditText dialog_comments = dialog.findViewById(R.id.dialog_comments);

        Button btn_insert = dialog.findViewById(R.id.dialog_ok);
        btn_insert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input is refused, but the untrimmed text is what gets sent. The
                // dialog is not dismissed here; the activity is replaced on success.
                if (dialog_comments.getText().toString().trim().length() > 0) {
                    call_reject_Function_APPROVAL(dialog_comments.getText().toString());
                } else {
                    Toast.makeText(ApplyViewActivity.this, "Please Enter the reason for rejection!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        Button btn_cancel = dialog.findViewById(R.id.dialog_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    private void call_reject_Function_APPROVAL(String dialog_comment) {

        ApiInterface api = networkClass.callretrofit(ApplyViewActivity.this).create(ApiInterface.class);
        try {
            // When offline, nothing is sent and no progress bar is shown; only the toast appears.
            if (NetworkClass.isNetworkAvailable(this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Saving....");
                CssSaveDataRequestModel model = new CssSaveDataRequestModel();
                List<CssSaveDataRequestModel.ApprDetail> listVo = new ArrayList<>();
                // The comment text, the uploaded signature path and answer7/answer8 are read when
                // the request is built. If the upload from the signature dialog has not finished
                // yet, this request carries the older path or null.
                listVo.add(new CssSaveDataRequestModel.ApprDetail(approvalcomments.getText().toString(), SignatureBase64,answer7,answer8));
                model.setRequestid(id);
                model.setProjectId(1);
                // Integer.valueOf throws NumberFormatException when "PerLev" or "UserId_code" is
                // missing, because the default is an empty string. The catch below handles it,
                // which is why it also dismisses the progress bar shown just above.
                model.setApprovallevel(Integer.valueOf(PreferenceConnector.readString(ApplyViewActivity.this, "PerLev", "")));
                model.setUserid(Integer.valueOf(PreferenceConnector.readString(ApplyViewActivity.this, "UserId_code", "")));
                model.setUser_Code(PreferenceConnector.readString(ApplyViewActivity.this, "U_Code", ""));
                // Rejection sends status 0 with the typed reason. InsertApproval sends status 4
                // with a single-space comment. Both use the same endpoint and the same ApprDetail
                // payload.
                model.setStatus(0);
                model.setApprovedDate(utility.getCurrentDateTimeLog());
                model.setApprDetails(listVo);
                model.setRejectedcomment(dialog_comment);

                Call<CssActivityResponseModel> call = api.CssActivitySaveResponsenew(model);
                Log.e("saveRequest", new Gson().toJson(model));
                call.enqueue(new Callback<CssActivityResponseModel>() {
                    @Override
                    public void onResponse(@NonNull Call<CssActivityResponseModel> call, @NonNull final Response<CssActivityResponseModel> response) {
                        Log.e("success_dailyChecklist", new Gson().toJson(response.body()));

                        if (response.isSuccessful()) {

                            if (response.body().getStatus()) {

                                Intent intent =new Intent(ApplyViewActivity.this,NewDashBoard.class);
                                // These flags clear the whole task, so the dashboard becomes the
                                // only activity and this screen cannot be returned to with Back.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                Utility.showErrorMessage(ApplyViewActivity.this, response.body().getMessage());
                                utility.dismissProgressBar();

                            } else {
                                Utility.showErrorMessage(ApplyViewActivity.this, "No Datas Found");
                                utility.dismissProgressBar();
                            }
                        }
                        else {
                            Utility.showErrorMessage(ApplyViewActivity.this, "No Datas Found");
                            utility.dismissProgressBar();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CssActivityResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        Log.e("DailyCheckListFailure", t.getMessage());
                        Toast.makeText(ApplyViewActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });

            } else {
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            Log.e("loginCatch", ex.toString());
            utility.dismissProgressBar();
            ex.printStackTrace();
        }

    }

    private void InsertApproval() {

        ApiInterface api = networkClass.callretrofit(ApplyViewActivity.this).create(ApiInterface.class);
        try {
            if (NetworkClass.isNetworkAvailable(this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Saving....");
                CssSaveDataRequestModel model = new CssSaveDataRequestModel();
                List<CssSaveDataRequestModel.ApprDetail> listVo = new ArrayList<>();
                listVo.add(new CssSaveDataRequestModel.ApprDetail(approvalcomments.getText().toString(), SignatureBase64,answer7,answer8));

                model.setRequestid(id);
                model.setProjectId(1);
                model.setApprovallevel(Integer.valueOf(PreferenceConnector.readString(ApplyViewActivity.this, "PerLev", "")));
                model.setUserid(Integer.valueOf(PreferenceConnector.readString(ApplyViewActivity.this, "UserId_code", "")));
                model.setUser_Code(PreferenceConnector.readString(ApplyViewActivity.this, "U_Code", ""));
                model.setStatus(4);
                model.setApprovedDate(utility.getCurrentDateTimeLog());
                model.setApprDetails(listVo);
                // A single space is sent rather than an empty string for the approval path.
                model.setRejectedcomment(" ");

                Call<CssActivityResponseModel> call = api.CssActivitySaveResponsenew(model);
                Log.e("saveRequest", new Gson().toJson(model));
                call.enqueue(new Callback<CssActivityResponseModel>() {
                    @Override
                    public void onResponse(@NonNull Call<CssActivityResponseModel> call, @NonNull final Response<CssActivityResponseModel> response) {
                        Log.e("success_dailyChecklist", new Gson().toJson(response.body()));

                        if (response.isSuccessful()) {

                            if (response.body().getStatus()) {

                                Intent intent =new Intent(ApplyViewActivity.this,NewDashBoard.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                Utility.showErrorMessage(ApplyViewActivity.this, response.body().getMessage());
                                utility.dismissProgressBar();

                            } else {
                                Utility.showErrorMessage(ApplyViewActivity.this, "No Datas Found");
                                utility.dismissProgressBar();
                            }
                        }
                        else {
                            Utility.showErrorMessage(ApplyViewActivity.this, "No Datas Found");
                            utility.dismissProgressBar();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CssActivityResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        Log.e("DailyCheckListFailure", t.getMessage());
                        Toast.makeText(ApplyViewActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });

            } else {
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            Log.e("loginCatch", ex.toString());
            utility.dismissProgressBar();
            ex.printStackTrace();
        }

    }

    @SuppressLint("MissingInflatedId")
    private void selectSignatureApproval() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("Signature");
        final View customLayout = LayoutInflater.from(this).inflate(R.layout.signature_layout, null);
        final SignaturePad signaturePad = customLayout.findViewById(R.id.signaturePad);
        final Button saveButton = customLayout.findViewById(R.id.saveButton);
        final Button clearButton = customLayout.findViewById(R.id.clearButton);
        builder.setView(customLayout);
        android.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onSigned() {
                saveButton.setEnabled(true);
                clearButton.setEnabled(true);
            }

            @Override
            public void onClear() {
                saveButton.setEnabled(false);
                clearButton.setEnabled(false);
            }

            @Override
            public void onStartSigning() {
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap signatureBitmap = signaturePad.getSignatureBitmap();
                imgcssApproval.setImageBitmap(signatureBitmap);
                File filesDir = getApplicationContext().getFilesDir();
                File imageFile = new File(filesDir, "NewSig.jpg");
                File imgfile = utility.saveImageFromBitmap(ApplyViewActivity.this, signatureBitmap, imageFile);
                saveSignAndUserIMg("1", id + "", PreferenceConnector.readString(ApplyViewActivity.this, "UserId_code", ""), imgfile);
                alertDialog.dismiss();
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signaturePad.clear();
            }
        });
    }

    /**
     * Picks a waiting label from the stored "PerLev" level, 1 to 4, and the status string.
     * contains() tests for a substring, so "34" matches both level 3 and level 4. Any other level,
     * including a missing one, changes no view.
     */
    public void WaitingForProcess(String Status) {
        if (PreferenceConnector.readString(this, "PerLev", "").equals("1")) {
            if (Status.contains("1")) {
                WAITINGFORASSESS.setVisibility(View.VISIBLE);
            } else {
                next.setVisibility(View.VISIBLE);
            }
        } else if (PreferenceConnector.readString(this, "PerLev", "").equals("2")) {
            if (Status.contains("2")) {
                WAITINGFORENDORSE.setVisibility(View.VISIBLE);
            } else {
                next.setVisibility(View.VISIBLE);
            }
        } else if (PreferenceConnector.readString(this, "PerLev", "").equals("3")) {
            if (Status.contains("3")) {
                WAITINGFORAPPROVAL.setVisibility(View.VISIBLE);
            } else {
                next.setVisibility(View.VISIBLE);
            }
        } else if (PreferenceConnector.readString(this, "PerLev", "").equals("4")) {
            // Level 4 is the only branch that also shows waitingnotify, adds the minus icon and
            // explicitly hides next. The other branches only ever make a view visible.
            if (Status.contains("4")) {
                WAITINGFORNOTIFICATION.setVisibility(View.VISIBLE);
                waitingnotify.setVisibility(View.VISIBLE);
                WAITINGFORNOTIFICATION.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
                next.setVisibility(View.GONE);
            } else {
                next.setVisibility(View.VISIBLE);
            }
        }
    }

    // Images Upload to server
    private void saveSignAndUserIMg(String projetId, String permit, String userid, File filetoupload) {
        // The upload uses utility1's progress bar, so its indicator is separate from the one
        // utility shows while saving. onDestroy dismisses both.
        utility1.previewProgressBar();
        utility1.updateProgressBar("Sending Images...");

        RequestBody SignatureImg = RequestBody.create(MediaType.parse("*/*"), filetoupload);
        MultipartBody.Part imagessig = MultipartBody.Part.createFormData("filetoupload", filetoupload.getName(), SignatureImg);
        RequestBody ProjectId = RequestBody.create(MediaType.parse("text/plain"), projetId);
        RequestBody Permitid = RequestBody.create(MediaType.parse("text/plain"), permit);
        RequestBody signUserid = RequestBody.create(MediaType.parse("text/plain"), userid);
        RequestBody User_Code = RequestBody.create(MediaType.parse("text/plain"), PreferenceConnector.readString(ApplyViewActivity.this, "U_Code", ""));
        ApiInterface api = new NetworkClass().callretrofit(ApplyViewActivity.this).create(ApiInterface.class);
        Call<UploadFilesResponseModel> call = api.UploadFilesSaveResponse(ProjectId, Permitid, signUserid, User_Code, imagessig);
        call.enqueue(new Callback<UploadFilesResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<UploadFilesResponseModel> call, Response<UploadFilesResponseModel> response) {
                UploadFilesResponseModel uploadfiles = response.body();
                Log.e("success_img", new Gson().toJson(response.body()));
                utility1.dismissProgressBar();
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        // The field named SignatureBase64 receives the server-side path returned
                        // by the upload, not encoded image data. It changes only when the upload
                        // succeeds and the body reports a true status. On any other outcome it
                        // keeps its previous value, which is null before the first upload, and no
                        // message is shown.
                        SignatureBase64 = uploadfiles.getUploadedpath();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<UploadFilesResponseModel> call, @NonNull Throwable t) {
                utility1.dismissProgressBar();
                Log.e("error", t.getMessage());
                Toast.makeText(ApplyViewActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Both progress dialogs are dismissed before super.onDestroy so neither is left attached
        // to a destroyed window.
        utility.dismissProgressBar();
        utility1.dismissProgressBar();
        super.onDestroy();


    }

    /**
     * Clicks routed to this listener are ignored.
     */
    @Override
    public void onClick(View view) {

    }

    public void onNothingSelected(AdapterView arg0) {
    }
}
