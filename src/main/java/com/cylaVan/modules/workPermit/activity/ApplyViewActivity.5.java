package com.cylaVan.modules.workPermit.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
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

import androidx.appcompat.app.AppCompatActivity;
import com.cylaVan.R;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Request.CssSaveDataRequestModel;
import com.cylaVan.services.Model.Request.SavePermitRequestModel;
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
 * Shows a work permit request and lets the user approve or reject it at the assess stage or the
 * endorse stage. All four actions post a CssSaveDataRequestModel through
 * CssActivitySaveResponsenew and return to the dashboard on success.
 */
public class ApplyViewActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * answer3 and answer4 go with the assess stage, answer5 and answer6 with the endorse stage. id
     * is sent as the request id and also names the signature upload.
     */
    int answer3, answer4, answer5, answer6, id;
    EditText assesscomments;
    TextView endrsedataname, endrose_comments;
    ImageView imgcss;

    private LinearLayout parentLinearLayout1;
    ArrayList<SavePermitRequestModel.workforce> work;

    public Utility utility;
    NetworkClass networkClass;
    String SignatureBase64;


    /**
     * Adds one workforce row filled with the given name and NRC.
     */
    public void onAddF(String userName, String userNRC) {
        final View rowView1;

        LayoutInflater inflater11 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rowView1 = inflater11.inflate(R.layout.workforce, null);
        // Index 0 puts each new row at the top, so rows appear in reverse order of the calls.
        parentLinearLayout1.addView(rowView1, 0);
        ImageView remo = rowView1.findViewById(R.id.remo);
        EditText name = rowView1.findViewById(R.id.name);
        EditText nric = rowView1.findViewById(R.id.nric);
        // All three views of the row share one tag, the size of work at insert time. This method
        // does not add to work.
        name.setTag(work.size());
        nric.setTag(work.size());
        remo.setTag(work.size());

        name.setText(userName);
        nric.setText(userNRC);

        // The row's remove icon is hidden, so the row cannot be removed through it.
        remo.setVisibility(View.GONE);

    }


    /**
     * Opens the rejection dialog for the assess stage. Confirming sends the assess rejection.
     */
    private void RejectAssess() {
        final Dialog dialog = new Dialog(this, R.style.custom_login_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside taps do not close the dialog. Only the cancel button dismisses it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_layout_apply);

        final EditText dialog_comments = (EditText) dialog.findViewById(R.id.dialog_comments);
        Button dialog_ok = (Button) dialog.findViewById(R.id.dialog_ok);
        dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank or whitespace-only reason is refused with a toast. Otherwise the
                // untrimmed text is what gets sent.
                if (dialog_comments.getText().toString().trim().length() > 0) {
                    call_reject_ASSESS_Function(dialog_comments.getText().toString());
                } else {
                    Toast.makeText(ApplyViewActivity.this, "Please Enter the reason for rejection!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        Button dialog_cancel = (Button) dialog.findViewById(R.id.dialog_cancel);
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Sends an assess-stage rejection with the given reason.
     */
    private void call_reject_ASSESS_Function(String dialog_comment) {

        ApiInterface networkApi = networkClass.callretrofit(ApplyViewActivity.this).create(ApiInterface.class);

        try {

            if (NetworkClass.isNetworkAvailable(this)) {
                // The progress bar goes up before the request is built. Every outcome after this
                // point (success, false status, non-2xx, failure or a thrown exception) dismisses
                // it.
                utility.previewProgressBar();
                utility.updateProgressBar("Saving....");

                List<CssSaveDataRequestModel.ApprDetail> approvarlist = new ArrayList<>();
                CssSaveDataRequestModel cssSaveDataRequestModel = new CssSaveDataRequestModel();


                // The assess comment field and answer3/answer4 form the single detail entry. The
                // rejection reason travels separately in rejectedcomment.
                CssSaveDataRequestModel.ApprDetail apprDetail = new CssSaveDataRequestModel.ApprDetail(assesscomments.getText().toString(), SignatureBase64, answer3, answer4);
                approvarlist.add(apprDetail);
                cssSaveDataRequestModel.setRequestid(id);
                // Every request from this screen uses project id 1.
                cssSaveDataRequestModel.setProjectId(1);
                // If "PerLev" or "UserId_code" (next line) is missing, the empty default makes
                // Integer.valueOf throw NumberFormatException. The catch below then records it and
                // hides the progress bar already shown above, and no request is sent.
                cssSaveDataRequestModel.setApprovallevel(Integer.valueOf(PreferenceConnector.readString(this, "PerLev", "")));
                cssSaveDataRequestModel.setUserid(Integer.valueOf(PreferenceConnector.readString(this, "UserId_code", "")));
                cssSaveDataRequestModel.setUser_Code(PreferenceConnector.readString(this, "U_Code", ""));
                // Both reject paths send status 0 and carry the typed reason in rejectedcomment.
                // InsertAssess sends 2 and InsertEndrose sends 3, both with an empty reason.
                cssSaveDataRequestModel.setStatus(0);
                cssSaveDataRequestModel.setApprovedDate(utility.getCurrentDateTimeLog());
                cssSaveDataRequestModel.setApprDetails(approvarlist);
                cssSaveDataRequestModel.setRejectedcomment(dialog_comment);

                Call<CssActivityResponseModel> call = networkApi.CssActivitySaveResponsenew(cssSaveDataRequestModel);
                Log.e("saveRequest", new Gson().toJson(cssSaveDataRequestModel));

                call.enqueue(new Callback<CssActivityResponseModel>() {
                    @Override
                    public void onResponse(Call<CssActivityResponseModel> call, final Response<CssActivityResponseModel> response) {
                        Log.e("success_dailyChecklist", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            // A successful HTTP reply whose status flag is false is reported with
                            // the same fixed text as a non-2xx reply.
                            if (response.body().getStatus()) {
                                Intent i = new Intent(ApplyViewActivity.this, NewDashBoard.class);
                                // Clearing the task removes this screen and everything under it,
                                // so Back from the dashboard cannot return to the request just
                                // submitted.
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(i);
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
                // Offline, only a toast is shown. No progress bar appears and no request is made.
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {

            FirebaseCrashlytics.getInstance().recordException(ex);
            Log.e("loginCatch", ex.toString());
            utility.dismissProgressBar();
            ex.printStackTrace();
        }
    }

    /**
     * Sends an assess-stage approval.
     */
    private void InsertAssess() {

        ApiInterface networkApi = networkClass.callretrofit(ApplyViewActivity.this).create(ApiInterface.class);

        try {

            if (NetworkClass.isNetworkAvailable(this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Saving....");

                List<CssSaveDataRequestModel.ApprDetail> approvarlist = new ArrayList<>();
                CssSaveDataRequestModel cssSaveDataRequestModel = new CssSaveDataRequestModel();


                CssSaveDataRequestModel.ApprDetail apprDetail = new CssSaveDataRequestModel.ApprDetail(assesscomments.getText().toString(), SignatureBase64, answer3, answer4);
                approvarlist.add(apprDetail);
                cssSaveDataRequestModel.setRequestid(id);
                cssSaveDataRequestModel.setProjectId(1);
                cssSaveDataRequestModel.setApprovallevel(Integer.valueOf(PreferenceConnector.readString(this, "PerLev", "")));
                cssSaveDataRequestModel.setUserid(Integer.valueOf(PreferenceConnector.readString(this, "UserId_code", "")));
                cssSaveDataRequestModel.setUser_Code(PreferenceConnector.readString(this, "U_Code", ""));
                // Built like the assess rejection request, except status is 2 and the rejection
                // comment is empty.
                cssSaveDataRequestModel.setStatus(2);
                cssSaveDataRequestModel.setApprovedDate(utility.getCurrentDateTimeLog());
                cssSaveDataRequestModel.setApprDetails(approvarlist);
                cssSaveDataRequestModel.setRejectedcomment("");

                Call<CssActivityResponseModel> call = networkApi.CssActivitySaveResponsenew(cssSaveDataRequestModel);
                Log.e("saveRequest", new Gson().toJson(cssSaveDataRequestModel));

                call.enqueue(new Callback<CssActivityResponseModel>() {
                    @Override
                    public void onResponse(Call<CssActivityResponseModel> call, final Response<CssActivityResponseModel> response) {
                        Log.e("success_dailyChecklist", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (response.body().getStatus()) {
                                Intent i = new Intent(ApplyViewActivity.this, NewDashBoard.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(i);
                                Utility.showErrorMessage(ApplyViewActivity.this, response.body().getMessage());
                                utility.dismissProgressBar();
                            } else {
                                Utility.showErrorMessage(ApplyViewActivity.this, "No Datas Found");
                                utility.dismissProgressBar();
                            }
                        } else {
                            // Unlike the other three actions, a non-2xx reply here shows "error"
                            // rather than "No Datas Found".
                            Utility.showErrorMessage(ApplyViewActivity.this, "error");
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
        } catch (Exception ex) {

            FirebaseCrashlytics.getInstance().recordException(ex);
            Log.e("loginCatch", ex.toString());
            utility.dismissProgressBar();
            ex.printStackTrace();
        }
    }

    /**
     * Shows a signature pad. Saving stores the drawing to a file, passes it to saveSignAndUserIMg
     * with the request id and user code, and previews it in imgcss.
     */
    private void selectSignatureassess() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Signature");
        View inflate = LayoutInflater.from(this).inflate(R.layout.signature_layout, null);
        final SignaturePad signaturePad = inflate.findViewById(R.id.signaturePad);
        final Button saveButton = inflate.findViewById(R.id.saveButton);
        Button clearButton = inflate.findViewById(R.id.clearButton);
        builder.setView(inflate);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // The pad's own events keep save and clear in step with whether anything has been drawn.
        // Both are disabled again after a clear.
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
                File filename;
                File file = getApplicationContext().getFilesDir();
                // The signature is always written to the same file name in the app's files
                // directory, so each save overwrites the previous image.
                filename = new File(file, "NewSig.jpg");
                File ione = utility.saveImageFromBitmap(ApplyViewActivity.this, signatureBitmap, filename);

                saveSignAndUserIMg("1", id + "", PreferenceConnector.readString(ApplyViewActivity.this, "UserId_code", ""), ione);
                // The preview uses the in-memory bitmap whatever saveImageFromBitmap returned.
                imgcss.setImageBitmap(signatureBitmap);
                alertDialog.dismiss();
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signaturePad.clear();
            }
        });
    }


    /**
     * The long id parameter shadows the request id field, so inside this method id is the adapter
     * row id, not the request being viewed.
     */
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String text = parent.getItemAtPosition(position).toString();
        Toast.makeText(parent.getContext(), "Permit Type: " + text, Toast.LENGTH_LONG).show();

    }

    /**
     * Same dialog layout as RejectAssess, but confirming sends the endorse rejection.
     */
    private void RejectEndrose() {
        final Dialog dialog = new Dialog(this, R.style.custom_login_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_layout_apply);

        final EditText dialog_comments = (EditText) dialog.findViewById(R.id.dialog_comments);
        Button dialog_ok = (Button) dialog.findViewById(R.id.dialog_ok);
        dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog_comments.getText().toString().trim().length() > 0) {
                    call_reject_ENDORSE_Function(dialog_comments.getText().toString());
                } else {
                    Toast.makeText(ApplyViewActivity.this, "Please Enter the reason for rejection!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        Button dialog_cancel = (Button) dialog.findViewById(R.id.dialog_cancel);
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Sends an endorse-stage rejection with the given reason. The detail text comes from
     * endrsedataname.
     */
    private void call_reject_ENDORSE_Function(String dialog_comment) {
        ApiInterface networkApi = networkClass.callretrofit(ApplyViewActivity.this).create(ApiInterface.class);
        try {

            if (NetworkClass.isNetworkAvailable(this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Saving....");

                List<CssSaveDataRequestModel.ApprDetail> approvarlist = new ArrayList<>();
                CssSaveDataRequestModel cssSaveDataRequestModel = new CssSaveDataRequestModel();


                // Endorse paths pair answer5 and answer6 with the signature, where the assess
                // paths use answer3 and answer4.
                CssSaveDataRequestModel.ApprDetail apprDetail = new CssSaveDataRequestModel.ApprDetail(endrsedataname.getText().toString(), SignatureBase64, answer5, answer6);
                approvarlist.add(apprDetail);
                cssSaveDataRequestModel.setRequestid(id);
                cssSaveDataRequestModel.setProjectId(1);
                cssSaveDataRequestModel.setApprovallevel(Integer.valueOf(PreferenceConnector.readString(this, "PerLev", "")));
                cssSaveDataRequestModel.setUserid(Integer.valueOf(PreferenceConnector.readString(this, "UserId_code", "")));
                cssSaveDataRequestModel.setUser_Code(PreferenceConnector.readString(this, "U_Code", ""));
                cssSaveDataRequestModel.setStatus(0);
                cssSaveDataRequestModel.setApprovedDate(utility.getCurrentDateTimeLog());
                cssSaveDataRequestModel.setApprDetails(approvarlist);
                cssSaveDataRequestModel.setRejectedcomment(dialog_comment);

                Call<CssActivityResponseModel> call = networkApi.CssActivitySaveResponsenew(cssSaveDataRequestModel);
                Log.e("saveRequest", new Gson().toJson(cssSaveDataRequestModel));

                call.enqueue(new Callback<CssActivityResponseModel>() {
                    @Override
                    public void onResponse(Call<CssActivityResponseModel> call, final Response<CssActivityResponseModel> response) {
                        Log.e("success_dailyChecklist", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (response.body().getStatus()) {
                                Intent i = new Intent(ApplyViewActivity.this, NewDashBoard.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(i);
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
        } catch (Exception ex) {

            FirebaseCrashlytics.getInstance().recordException(ex);
            Log.e("loginCatch", ex.toString());
            utility.dismissProgressBar();
            ex.printStackTrace();
        }


    }

    /**
     * Sends an endorse-stage approval.
     */
    private void InsertEndrose() {

        ApiInterface networkApi = networkClass.callretrofit(ApplyViewActivity.this).create(ApiInterface.class);

        try {

            if (NetworkClass.isNetworkAvailable(this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Saving....");

                List<CssSaveDataRequestModel.ApprDetail> approvarlist = new ArrayList<>();
                CssSaveDataRequestModel cssSaveDataRequestModel = new CssSaveDataRequestModel();


                CssSaveDataRequestModel.ApprDetail apprDetail = new CssSaveDataRequestModel.ApprDetail(endrose_comments.getText().toString(), SignatureBase64, answer5, answer6);
                approvarlist.add(apprDetail);
                cssSaveDataRequestModel.setRequestid(id);
                cssSaveDataRequestModel.setProjectId(1);
                cssSaveDataRequestModel.setApprovallevel(Integer.valueOf(PreferenceConnector.readString(this, "PerLev", "")));
                cssSaveDataRequestModel.setUserid(Integer.valueOf(PreferenceConnector.readString(this, "UserId_code", "")));
                cssSaveDataRequestModel.setUser_Code(PreferenceConnector.readString(this, "U_Code", ""));
                // Built like the endorse rejection request, except status is 3 and the rejection
                // comment is empty. The detail text comes from endrose_comments.
                cssSaveDataRequestModel.setStatus(3);
                cssSaveDataRequestModel.setApprovedDate(utility.getCurrentDateTimeLog());
                cssSaveDataRequestModel.setApprDetails(approvarlist);
                cssSaveDataRequestModel.setRejectedcomment("");

                Call<CssActivityResponseModel> call = networkApi.CssActivitySaveResponsenew(cssSaveDataRequestModel);
                Log.e("saveRequest", new Gson().toJson(cssSaveDataRequestModel));

                call.enqueue(new Callback<CssActivityResponseModel>() {
                    @Override
                    public void onResponse(Call<CssActivityResponseModel> call, final Response<CssActivityResponseModel> response) {
                        Log.e("success_dailyChecklist", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (response.body().getStatus()) {
                                Intent i = new Intent(ApplyViewActivity.this, NewDashBoard.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(i);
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
        } catch (Exception ex) {

            FirebaseCrashlytics.getInstance().recordException(ex);
            Log.e("loginCatch", ex.toString());
            utility.dismissProgressBar();
            ex.printStackTrace();
        }
    }
}
