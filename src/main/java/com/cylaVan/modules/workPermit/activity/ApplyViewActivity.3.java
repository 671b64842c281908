package com.cylaVan.modules.workPermit.activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.cylaVan.R;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Request.CssSaveDataRequestModel;
import com.cylaVan.services.Model.Response.CssActivityResponseModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen that submits one of three actions on a request (notification, cls ver, cls app), each
 * with its own comment field, signature pad and preview image; every action posts through the same
 * save endpoint.
 */
public class ApplyViewActivity extends AppCompatActivity implements View.OnClickListener {

    public Utility utility;
    NetworkClass networkClass;
    /**
     * Request id; it goes into every save payload and, as a string, into every signature upload.
     */
    int id;

    ImageView img_clsApp, img_clsver, imgcssnofify;
    EditText clsAppCmt, clsverCmt, notificationcomments;

    /**
     * Sent unchanged as the signature in each save payload's single detail entry.
     */
    String SignatureBase64;

    /**
     * Posts the notification action with status 5. Its catch covers only the synchronous part; the
     * callbacks below run later on the main thread, outside this try.
     */
    private void InsertNotification() {
        ApiInterface ai = networkClass.callretrofit(this).create(ApiInterface.class);
        try {
            if (NetworkClass.isNetworkAvailable(this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Saving....");
                CssSaveDataRequestModel model = new CssSaveDataRequestModel();
                List<CssSaveDataRequestModel.ApprDetail> list = new ArrayList<>();
                // One detail entry holding this screen's comment text and the current signature
                // string, with both trailing numbers fixed at 0.
                list.add(new CssSaveDataRequestModel.ApprDetail(notificationcomments.getText().toString(), SignatureBase64, 0, 0));
                model.setRequestid(id);
                // Project id is fixed at 1 for all three save actions.
                model.setProjectId(1);
                // PerLev and UserId_code are stored as strings and parsed here. If either is
                // unset, the empty default makes Integer.valueOf throw NumberFormatException: the
                // catch records it, dismisses the progress bar and nothing is sent.
                model.setApprovallevel(Integer.valueOf(PreferenceConnector.readString(ApplyViewActivity.this, "PerLev", "")));
                model.setUserid(Integer.valueOf(PreferenceConnector.readString(ApplyViewActivity.this, "UserId_code", "")));
                model.setUser_Code(PreferenceConnector.readString(ApplyViewActivity.this, "U_Code", ""));
                // The three save methods differ only in this status (5 here, 7 in
                // InsertCaseClsVer, 8 in InsertCaseClsApp) and in which comment field fills the
                // detail entry.
                model.setStatus(5);
                model.setUser_Code(PreferenceConnector.readString(ApplyViewActivity.this, "U_Code", ""));
                // Approval time is taken from the device clock when the request is built, not when
                // the server answers.
                model.setApprovedDate(utility.getCurrentDateTimeLog());
                model.setApprDetails(list);
                // An empty rejected comment goes with every status this screen sends.
                model.setRejectedcomment("");
                Call<CssActivityResponseModel> call = ai.CssActivitySaveResponsenew(model);
                Log.e("saveRequest", new Gson().toJson(model));
                call.enqueue(new Callback<CssActivityResponseModel>() {
                    @Override
                    public void onResponse(Call<CssActivityResponseModel> call, final Response<CssActivityResponseModel> response) {
                        Log.e("success_dailyChecklist", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            // Only reached on an HTTP 2xx, where body() is expected to be
                            // non-null; the status flag inside the body decides success.
                            if (response.body().getStatus()) {
                                Intent intent = new Intent(ApplyViewActivity.this, NewDashBoard.class);
                                // Clearing the task leaves the dashboard as the only activity, so
                                // Back cannot return to this screen after a successful save.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                // The server message is shown after the dashboard is started,
                                // using this activity as context.
                                Utility.showErrorMessage(ApplyViewActivity.this, response.body().getMessage());
                                utility.dismissProgressBar();
                            } else {
                                // A false status and an HTTP error (below) show the same text, so
                                // the user cannot tell them apart.
                                Utility.showErrorMessage(ApplyViewActivity.this, "No Datas Found");
                                utility.dismissProgressBar();
                            }
                        } else {
                            Utility.showErrorMessage(ApplyViewActivity.this, "No Datas Found");
                            utility.dismissProgressBar();
                        }
                    }

                    @Override
                    public void onFailure(Call<CssActivityResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        Log.e("DailyCheckListFailure", t.getMessage());
                        // Network or parse failure: the progress bar is dismissed and the user
                        // stays on this screen to retry.
                        Toast.makeText(ApplyViewActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                // No progress bar has been shown on this path, so there is nothing to dismiss.
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }
    /**
     * Same flow as InsertNotification, but with status 7 and the text from clsverCmt.
     */
    private void InsertCaseClsVer() {
        ApiInterface ai = networkClass.callretrofit(this).create(ApiInterface.class);
        try {
            if (NetworkClass.isNetworkAvailable(this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Saving....");
                CssSaveDataRequestModel model = new CssSaveDataRequestModel();
                List<CssSaveDataRequestModel.ApprDetail> list = new ArrayList<>();
                list.add(new CssSaveDataRequestModel.ApprDetail(clsverCmt.getText().toString(), SignatureBase64, 0, 0));
                model.setRequestid(id);
                model.setProjectId(1);
                model.setApprovallevel(Integer.valueOf(PreferenceConnector.readString(ApplyViewActivity.this, "PerLev", "")));
                model.setUserid(Integer.valueOf(PreferenceConnector.readString(ApplyViewActivity.this, "UserId_code", "")));
                model.setUser_Code(PreferenceConnector.readString(ApplyViewActivity.this, "U_Code", ""));
                model.setStatus(7);
                model.setUser_Code(PreferenceConnector.readString(ApplyViewActivity.this, "U_Code", ""));
                model.setApprovedDate(utility.getCurrentDateTimeLog());
                model.setApprDetails(list);
                model.setRejectedcomment("");
                Call<CssActivityResponseModel> call = ai.CssActivitySaveResponsenew(model);
                Log.e("saveRequest", new Gson().toJson(model));
                call.enqueue(new Callback<CssActivityResponseModel>() {
                    @Override
                    public void onResponse(Call<CssActivityResponseModel> call, final Response<CssActivityResponseModel> response) {
                        Log.e("success_dailyChecklist", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (response.body().getStatus()) {
                                Intent intent = new Intent(ApplyViewActivity.this, NewDashBoard.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                Utility.showErrorMessage(ApplyViewActivity.this, response.body().getMessage());
                                utility.dismissProgressBar();
                            } else {
                                Utility.showErrorMessage(ApplyViewActivity.this, "No Datas Found");
                                utility.dismissProgressBar();
                            }
                        } else {
                            Utility.showErrorMessage(ApplyViewActivity.this, "No Datas Found");
                            utility.dismissProgressBar();
                        }
                    }

                    @Override
                    public void onFailure(Call<CssActivityResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        Log.e("DailyCheckListFailure", t.getMessage());
                        Toast.makeText(ApplyViewActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }
    /**
     * Same flow as InsertNotification, but with status 8 and the text from clsAppCmt.
     */
    private void InsertCaseClsApp() {
        ApiInterface ai = networkClass.callretrofit(this).create(ApiInterface.class);
        try {
            if (NetworkClass.isNetworkAvailable(this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Saving....");
                CssSaveDataRequestModel model = new CssSaveDataRequestModel();
                List<CssSaveDataRequestModel.ApprDetail> list = new ArrayList<>();
                list.add(new CssSaveDataRequestModel.ApprDetail(clsAppCmt.getText().toString(), SignatureBase64, 0, 0));
                model.setRequestid(id);
                model.setProjectId(1);
                model.setApprovallevel(Integer.valueOf(PreferenceConnector.readString(ApplyViewActivity.this, "PerLev", "")));
                model.setUserid(Integer.valueOf(PreferenceConnector.readString(ApplyViewActivity.this, "UserId_code", "")));
                model.setUser_Code(PreferenceConnector.readString(ApplyViewActivity.this, "U_Code", ""));
                model.setStatus(8);
                model.setUser_Code(PreferenceConnector.readString(ApplyViewActivity.this, "U_Code", ""));
                model.setApprovedDate(utility.getCurrentDateTimeLog());
                model.setApprDetails(list);
                model.setRejectedcomment("");
                Call<CssActivityResponseModel> call = ai.CssActivitySaveResponsenew(model);
                Log.e("saveRequest", new Gson().toJson(model));
                call.enqueue(new Callback<CssActivityResponseModel>() {
                    @Override
                    public void onResponse(Call<CssActivityResponseModel> call, final Response<CssActivityResponseModel> response) {
                        Log.e("success_dailyChecklist", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (response.body().getStatus()) {
                                Intent intent = new Intent(ApplyViewActivity.this, NewDashBoard.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                Utility.showErrorMessage(ApplyViewActivity.this, response.body().getMessage());
                                utility.dismissProgressBar();
                            } else {
                                Utility.showErrorMessage(ApplyViewActivity.this, "No Datas Found");
                                utility.dismissProgressBar();
                            }
                        } else {
                            Utility.showErrorMessage(ApplyViewActivity.this, "No Datas Found");
                            utility.dismissProgressBar();
                        }
                    }

                    @Override
                    public void onFailure(Call<CssActivityResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        Log.e("DailyCheckListFailure", t.getMessage());
                        Toast.makeText(ApplyViewActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }

    /**
     * Opens a signature pad dialog. Saving shows the drawing in imgcssnofify, writes it to
     * internal storage and uploads it for this request.
     */
    private void selectSignatureNotify() {
        // Fully qualified so that the framework dialog is used rather than the imported androidx
        // AlertDialog.
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("Signature");
        // Inflated with a null root because the dialog supplies the parent once setView is called.
        View signatureLayout = LayoutInflater.from(this).inflate(R.layout.signature_layout, null);
        final SignaturePad signaturePad = signatureLayout.findViewById(R.id.signaturePad);
        final Button saveButton = signatureLayout.findViewById(R.id.saveButton);
        final Button clearButton = signatureLayout.findViewById(R.id.clearButton);
        builder.setView(signatureLayout);
        // The dialog is created before the listeners are attached so that the save handler can
        // capture it and dismiss it.
        final android.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
                //Event triggered when the pad is touched
            }

            @Override
            public void onSigned() {
                // Save and Clear become usable only once the pad holds a stroke.
                saveButton.setEnabled(true);
                clearButton.setEnabled(true);
            }

            @Override
            public void onClear() {
                // Called after clear(), which puts both buttons back into the disabled state.
                saveButton.setEnabled(false);
                clearButton.setEnabled(false);
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap signatureBitmap = signaturePad.getSignatureBitmap();
                // The preview is updated before the file is written, so it shows even if the save
                // below fails.
                imgcssnofify.setImageBitmap(signatureBitmap);
                ContextWrapper wrapper = new ContextWrapper(getApplicationContext());
                File file = wrapper.getFilesDir();
                // All three signature dialogs write to this one fixed name in the app's files dir,
                // so each save overwrites the previous image.
                file = new File(file, "NewSig" + ".jpg");
                File file1 = utility.saveImageFromBitmap(ApplyViewActivity.this, signatureBitmap, file);
                // The user id is passed as the raw preference string, empty if unset, and is not
                // parsed to int as in the save methods.
                saveSignAndUserIMg("1", "" + id, PreferenceConnector.readString(ApplyViewActivity.this, "UserId_code", ""), file1);
                alertDialog.dismiss();
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Triggers onClear above, which disables Save and Clear again.
                signaturePad.clear();
            }
        });


    }

    /**
     * Same dialog as selectSignatureNotify, but the preview goes to img_clsver.
     */
    private void selectSignatureClsVer() {
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("Signature");
        View signatureLayout = LayoutInflater.from(this).inflate(R.layout.signature_layout, null);
        final SignaturePad signaturePad = signatureLayout.findViewById(R.id.signaturePad);
        final Button saveButton = signatureLayout.findViewById(R.id.saveButton);
        final Button clearButton = signatureLayout.findViewById(R.id.clearButton);
        builder.setView(signatureLayout);
        final android.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
                //Event triggered when the pad is touched
            }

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
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap signatureBitmap = signaturePad.getSignatureBitmap();
                img_clsver.setImageBitmap(signatureBitmap);
                ContextWrapper wrapper = new ContextWrapper(getApplicationContext());
                File file = wrapper.getFilesDir();
                file = new File(file, "NewSig" + ".jpg");
                File file1 = utility.saveImageFromBitmap(ApplyViewActivity.this, signatureBitmap, file);
                saveSignAndUserIMg("1", "" + id, PreferenceConnector.readString(ApplyViewActivity.this, "UserId_code", ""), file1);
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
     * Same dialog as selectSignatureNotify, but the preview goes to img_clsApp.
     */
    private void selectSignatureClsApp() {
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("Signature");
        View signatureLayout = LayoutInflater.from(this).inflate(R.layout.signature_layout, null);
        final SignaturePad signaturePad = signatureLayout.findViewById(R.id.signaturePad);
        final Button saveButton = signatureLayout.findViewById(R.id.saveButton);
        final Button clearButton = signatureLayout.findViewById(R.id.clearButton);
        builder.setView(signatureLayout);
        final android.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
                //Event triggered when the pad is touched
            }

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
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap signatureBitmap = signaturePad.getSignatureBitmap();
                img_clsApp.setImageBitmap(signatureBitmap);
                ContextWrapper wrapper = new ContextWrapper(getApplicationContext());
                File file = wrapper.getFilesDir();
                file = new File(file, "NewSig" + ".jpg");
                File file1 = utility.saveImageFromBitmap(ApplyViewActivity.this, signatureBitmap, file);
                saveSignAndUserIMg("1", "" + id, PreferenceConnector.readString(ApplyViewActivity.this, "UserId_code", ""), file1);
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

}
