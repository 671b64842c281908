/*
 * Shows a permit request screen where the signed-in user can revoke or reject request id, which
 * comes from the launching intent, and sends that decision to the server. onCreate binds the
 * views, fills the header texts and wires every listener. The two yes/no/not-applicable button
 * rows set answer1 and answer2, and the signature dialog uploads a drawn signature and stores the
 * path the server returns in SignatureBase64. The revoke button and the reject dialog then build
 * the same CssSaveDataRequestModel, differing only in status and comment, and post it through
 * ApiInterface; a successful reply clears the task and opens NewDashBoard. A signature is included
 * only if its upload has finished before the decision is sent, because the request reads
 * SignatureBase64 at the moment it is built.
 */
package com.cylaVan.modules.workPermit.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.UserVO;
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
 * Clicks are handled by listeners registered on each view in onCreate; the class-level onClick
 * further down has an empty body.
 */
public class RevokedActivity extends AppCompatActivity implements
        View.OnClickListener {
    TextView StartTimeText, approval_header, approval_instructions;
    EditText approval_comments;
    Button approvalreject, approval_cancel, approval_revoke;
    public CheckBox approval_reject, approval_approve;
    Button approval_yes, aaproval_no, approval_not_apl, approval_not_apl1, approval_no1, approval_yes1;
    ImageView img_css, back, home;
    DBHelper dbHelper;
    /**
     * Set to 4 when the approve box becomes checked and to 0 when the reject box becomes checked;
     * unchecking either box leaves it unchanged.
     */
    int check;
    NetworkClass networkClass = new NetworkClass();
    int id;
    /**
     * Both answers use 1 for yes, 2 for no and 0 for not applicable. Each stays at its default 0
     * until a button in its row is tapped, so an untouched row is sent the same as not applicable.
     */
    int answer1;
    int answer2;
    String instruction;
    /**
     * Holds the approval_instructions text as read once in onCreate.
     */
    String ApprovalName = "";
    public Utility utility;
    /**
     * SignatureBase64 receives the uploaded file's server path from saveSignAndUserIMg, not image
     * data. It is null until an upload succeeds.
     */
    String photoBase64, SignatureBase64;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revoked);

        approval_header = findViewById(R.id.approval_instructions);
        approval_instructions = findViewById(R.id.approval_instructions);
        img_css = findViewById(R.id.img_css);
        approval_yes = findViewById(R.id.approval_yes);
        aaproval_no = findViewById(R.id.aaproval_no);
        approval_not_apl = findViewById(R.id.approval_not_apl);
        approval_yes1 = findViewById(R.id.approval_yes1);
        approval_no1 = findViewById(R.id.approval_no1);
        approval_not_apl1 = findViewById(R.id.approval_not_apl1);
        approval_comments = findViewById(R.id.approval_comments);
        approval_reject = findViewById(R.id.approval_reject);
        approval_approve = findViewById(R.id.approval_approve);
        StartTimeText = findViewById(R.id.StartTimeText);
        approvalreject = findViewById(R.id.approvalreject);
        approval_cancel = findViewById(R.id.approval_cancel);
        approval_revoke = findViewById(R.id.approval_revoke);
        back = findViewById(R.id.back);
        home = findViewById(R.id.home);

        Intent intent = getIntent();
        // A missing extra gives id 0, which is then sent both as the request id and as the
        // upload's permit field.
        id = intent.getIntExtra("id",0);
        instruction = intent.getStringExtra("instruction");

        utility = new Utility(this);

        dbHelper = DBHelper.getInstance(this);
        final UserVO userVO = dbHelper.getUserEntry();

        //username
        TextView nametxt = findViewById(R.id.username);
        // The header joins the stored user's name and the current date in words, separated by " |
        // ".
        nametxt.setText(userVO.name + " | " + utility.getCurrentDateWords());

        // Shows the USERID preference, or an empty string when it is unset, followed by " On " and
        // the current timestamp.
        StartTimeText.setText(
                PreferenceConnector.readString(this,"USERID",
                        "")+" On "
                        +utility.getCurrentDateTimeLog());

        // Checking approve unchecks and disables reject. If reject was checked, that uncheck fires
        // reject's own listener with false, which re-enables approve (already being checked), so
        // the end state is approve checked and reject unchecked and disabled. Unchecking approve
        // re-enables reject.
        approval_approve.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    approval_reject.setEnabled(false);
                    approval_reject.setChecked(false);
                    check = 4;
                }
                else {
                    approval_reject.setEnabled(true);
                }

            }
        });

        // Captured once here, so later changes to that view's text are not reflected in
        // ApprovalName.
        ApprovalName = approval_instructions.getText().toString();

        // Reject first opens a dialog that asks for a reason; the request is sent only from that
        // dialog.
        approvalreject.setOnClickListener(v -> RejectApproval());

        approval_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Revoke needs a comment that is not blank after trimming. Whitespace-only text is refused
        // with a toast and nothing is sent.
        approval_revoke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //REVOKE
                if (approval_comments.getText().toString().trim().length() > 0){
                    approveRevokeFunction();

                }else{
                    Toast.makeText(RevokedActivity.this,"Please Enter the reason for Revoke!!",Toast.LENGTH_SHORT).show();
                }



            }
        });

        // Mirrors the approve listener: checking reject clears and disables approve and sets check
        // to 0, and unchecking re-enables approve.
        approval_reject.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    approval_approve.setEnabled(false);
                    approval_approve.setChecked(false);
                    check = 0;
                }
                else {
                    approval_approve.setEnabled(true);
                }
            }
        });

        // Tapping the signature image opens the drawing dialog; a saved signature replaces this
        // image and starts an upload.
        img_css.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectSignatureRevoke();
            }
        });

        // Each tap tints the chosen button (green for yes, red for no, grey for not applicable)
        // and the other two pink. MULTIPLY combines the colour with the button's own background
        // instead of replacing it. The second row at the later listeners repeats this pattern for
        // answer2.
        approval_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                approval_yes.getBackground().setColorFilter(approval_yes.getContext().getResources().getColor(R.color.green), PorterDuff.Mode.MULTIPLY);
                aaproval_no.getBackground().setColorFilter(aaproval_no.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                approval_not_apl.getBackground().setColorFilter(approval_not_apl.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                answer1 = 1;
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent I = new Intent(RevokedActivity.this, NewDashBoard.class);
                // NEW_TASK with CLEAR_TASK discards this activity and the rest of its task, so the
                // dashboard becomes the only screen and Back does not return here.
                I.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(I);
            }
        });

        aaproval_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                approval_yes.getBackground().setColorFilter(approval_yes.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                aaproval_no.getBackground().setColorFilter(aaproval_no.getContext().getResources().getColor(R.color.red), PorterDuff.Mode.MULTIPLY);
                approval_not_apl.getBackground().setColorFilter(approval_not_apl.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                answer1 = 2;
            }
        });

        approval_not_apl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                approval_yes.getBackground().setColorFilter(approval_yes.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                aaproval_no.getBackground().setColorFilter(aaproval_no.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                approval_not_apl.getBackground().setColorFilter(approval_not_apl.getContext().getResources().getColor(R.color.grey), PorterDuff.Mode.MULTIPLY);
                answer1 = 0;
            }
        });

        approval_yes1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                approval_yes1.getBackground().setColorFilter(approval_yes1.getContext().getResources().getColor(R.color.green), PorterDuff.Mode.MULTIPLY);
                approval_no1.getBackground().setColorFilter(approval_no1.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                approval_not_apl1.getBackground().setColorFilter(approval_not_apl1.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                answer2 = 1;
            }
        });

        approval_no1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                approval_yes1.getBackground().setColorFilter(approval_yes1.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                approval_no1.getBackground().setColorFilter(approval_no1.getContext().getResources().getColor(R.color.red), PorterDuff.Mode.MULTIPLY);
                approval_not_apl1.getBackground().setColorFilter(approval_not_apl1.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                answer2 = 2;
            }
        });

        approval_not_apl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                approval_yes1.getBackground().setColorFilter(approval_yes1.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                approval_no1.getBackground().setColorFilter(approval_no1.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                approval_not_apl1.getBackground().setColorFilter(approval_not_apl1.getContext().getResources().getColor(R.color.grey), PorterDuff.Mode.MULTIPLY);
                answer2 = 0;
            }
        });
    }

    /**
     * Sends the revoke decision with status 6. The main comment box supplies both the single
     * detail comment and the rejected comment. A progress bar is opened only when the device is
     * online, and each outcome that follows closes it.
     */
    private void approveRevokeFunction() {


        ApiInterface apiInterface = networkClass.callretrofit(this).
                create(ApiInterface.class);


        try {

            // When offline only a toast appears; no progress bar is opened, so none needs closing.
            if (NetworkClass.isNetworkAvailable(this)) {

                utility.previewProgressBar();
                utility.updateProgressBar("Saving....");

                CssSaveDataRequestModel cssSaveDataRequestModel = new CssSaveDataRequestModel();
                List<CssSaveDataRequestModel.ApprDetail> apprDetails = new ArrayList<>();

                // The request carries exactly one detail entry, built from the comment box, the
                // uploaded signature path (null if no upload succeeded) and the two row answers.
                apprDetails.add(new CssSaveDataRequestModel.ApprDetail(
                        approval_comments.getText().toString()
                        ,SignatureBase64,answer1,answer2));

                cssSaveDataRequestModel.setRequestid(id);
                cssSaveDataRequestModel.setProjectId(1);
                // Integer.valueOf throws NumberFormatException when PerLev or UserId_code is empty
                // or not numeric. The catch below then records the exception, closes the progress
                // bar that is already open, and no call is made.
                cssSaveDataRequestModel.setApprovallevel(Integer.valueOf(PreferenceConnector.readString(this, "PerLev", "")));
                cssSaveDataRequestModel.setUserid(Integer.valueOf(PreferenceConnector.readString(this, "UserId_code", "")));
                cssSaveDataRequestModel.setUser_Code(PreferenceConnector.readString(this, "U_Code", ""));
                cssSaveDataRequestModel.setStatus(6);
                cssSaveDataRequestModel.setApprovedDate(utility.getCurrentDateTimeLog());
                cssSaveDataRequestModel.setApprDetails(apprDetails);
                cssSaveDataRequestModel.setRejectedcomment(approval_comments.getText().toString());

                Call<CssActivityResponseModel> call = apiInterface.CssActivitySaveResponsenew(cssSaveDataRequestModel);
                Log.e("saveRequest", new Gson().toJson(cssSaveDataRequestModel));

                // enqueue runs the call in the background and, on Android, Retrofit delivers these
                // callbacks on the main thread, so they may touch views and start activities.
                call.enqueue(new Callback<CssActivityResponseModel>() {
                    @Override
                    public void onResponse(Call<CssActivityResponseModel> call, final Response<CssActivityResponseModel> response) {

                        Log.e("success_dailyChecklist", new Gson().toJson(response.body()));

                        if (response.isSuccessful()) {

                            if (response.body().getStatus()) {
                                // On success the dashboard starts with clear-task flags, then the
                                // server's message is shown and the progress bar is closed.
                                Intent I = new Intent(RevokedActivity.this, NewDashBoard.class);
                                I.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                RevokedActivity.this.startActivity(I);
                                Utility.showErrorMessage(RevokedActivity.this, response.body().getMessage());
                                utility.dismissProgressBar();
                            } else {

                                // A reply with status false and a non-2xx reply both show "No
                                // Datas Found".
                                Utility.showErrorMessage(RevokedActivity.this, "No Datas Found");
                                utility.dismissProgressBar();

                            }
                        } else {
                            Utility.showErrorMessage(RevokedActivity.this, "No Datas Found");
                            utility.dismissProgressBar();
                        }

                    }

                    @Override
                    public void onFailure(Call<CssActivityResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        Log.e("DailyCheckListFailure", String.valueOf(t.getMessage()));
                        // Network or parsing failures show the throwable's message and close the
                        // progress bar.
                        Toast.makeText(RevokedActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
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

    @Override
    public void onClick(View view) {

    }

    /**
     * Builds the rejection dialog. The reason typed here, not the main comment box, becomes the
     * rejected comment.
     */
    private void RejectApproval(){

        Dialog dialog;

        dialog = new Dialog(RevokedActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so Back and outside taps do not close it; only the Cancel button
        // and a sent reason dismiss it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_layout_apply);

        EditText dialog_comments = dialog.findViewById(R.id.dialog_comments);
        Button dialog_ok = dialog.findViewById(R.id.dialog_ok);
        dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A blank reason keeps the dialog open and shows a toast. A non-blank reason
                // starts the request first and then closes the dialog.
                if (dialog_comments.getText().toString().trim().length() > 0){
                    call_reject_Function(dialog_comments.getText().toString());
                    dialog.dismiss();

                }else{
                    Toast.makeText(RevokedActivity.this,"Please Enter the reason for rejection!",Toast.LENGTH_SHORT).show();
                }
            }
        });

        Button dialog_cancel = dialog.findViewById(R.id.dialog_cancel);
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Follows the same flow as approveRevokeFunction except for three things: status is 0, the
     * dialog's reason is the rejected comment, and "error" is shown when the server answers with
     * status false.
     */
    private void call_reject_Function(String dialog_comment) {


        ApiInterface apiInterface = networkClass.callretrofit(this).
                create(ApiInterface.class);


        try {

            if (NetworkClass.isNetworkAvailable(this)) {

                utility.previewProgressBar();
                utility.updateProgressBar("Saving....");

                CssSaveDataRequestModel cssSaveDataRequestModel = new CssSaveDataRequestModel();
                List<CssSaveDataRequestModel.ApprDetail> apprDetails = new ArrayList<>();

                // The detail comment is still read from the main comment box, so it can be empty
                // even though the rejection reason is not.
                apprDetails.add(new CssSaveDataRequestModel.ApprDetail(
                        approval_comments.getText().toString()
                        ,SignatureBase64,answer1,answer2));

                cssSaveDataRequestModel.setRequestid(id);
                cssSaveDataRequestModel.setProjectId(1);
                cssSaveDataRequestModel.setApprovallevel(Integer.valueOf(PreferenceConnector.readString(this, "PerLev", "")));
                cssSaveDataRequestModel.setUserid(Integer.valueOf(PreferenceConnector.readString(this, "UserId_code", "")));
                cssSaveDataRequestModel.setUser_Code(PreferenceConnector.readString(this, "U_Code", ""));
                cssSaveDataRequestModel.setStatus(0);
                cssSaveDataRequestModel.setApprovedDate(utility.getCurrentDateTimeLog());
                cssSaveDataRequestModel.setApprDetails(apprDetails);
                cssSaveDataRequestModel.setRejectedcomment(dialog_comment);

                Call<CssActivityResponseModel> call = apiInterface.CssActivitySaveResponsenew(cssSaveDataRequestModel);
                Log.e("saveRequest", new Gson().toJson(cssSaveDataRequestModel));

                call.enqueue(new Callback<CssActivityResponseModel>() {
                    @Override
                    public void onResponse(Call<CssActivityResponseModel> call, final Response<CssActivityResponseModel> response) {

                        Log.e("success_dailyChecklist", new Gson().toJson(response.body()));

                        if (response.isSuccessful()) {

                            if (response.body().getStatus()) {
                                Intent I = new Intent(RevokedActivity.this, NewDashBoard.class);
                                I.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                RevokedActivity.this.startActivity(I);
                                Utility.showErrorMessage(RevokedActivity.this, response.body().getMessage());
                                utility.dismissProgressBar();
                            } else {

                                Utility.showErrorMessage(RevokedActivity.this, "error");
                                utility.dismissProgressBar();

                            }
                        } else {
                            Utility.showErrorMessage(RevokedActivity.this, "No Datas Found");
                            utility.dismissProgressBar();
                        }

                    }

                    @Override
                    public void onFailure(Call<CssActivityResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        Log.e("DailyCheckListFailure", String.valueOf(t.getMessage()));
                        Toast.makeText(RevokedActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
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
     * Shows the selected entry's text in a long toast prefixed with "Permit Type: ".
     */
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String selectedPermit = parent.getItemAtPosition(position).toString();
        Toast.makeText(parent.getContext(), "Permit Type: " + selectedPermit, Toast.LENGTH_LONG).show();
    }

    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Inflates signature_layout and looks up the pad and buttons in that view before it is set on
     * the dialog.
     */
    private void selectSignatureRevoke() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // Set the title for the alert dialog
        alertDialogBuilder.setTitle("Signature");

        // Inflate the custom layout
        View customLayout = LayoutInflater.from(this).inflate(R.layout.signature_layout, null);

        // Set the custom layout as the content for the dialog
        SignaturePad signaturePad = customLayout.findViewById(R.id.signaturePad);
        Button saveButton = customLayout.findViewById(R.id.saveButton);
        Button clearButton = customLayout.findViewById(R.id.clearButton);
        alertDialogBuilder.setView(customLayout);

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        // Save and Clear become enabled once a stroke is completed and disabled again when the pad
        // is cleared; their state before the first stroke comes from the layout.
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
                // Do nothing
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
            public void onClick(View v) {
                // Save shows the bitmap in img_css, writes it to a file, uploads it with project
                // "1", the request id and the stored user id, then closes the dialog without
                // waiting for the upload to finish.
                Bitmap signatureBitmap = signaturePad.getSignatureBitmap();
                img_css.setImageBitmap(signatureBitmap);
                // The fixed name means every save targets the same path in the app's files
                // directory.
                File file = new File(RevokedActivity.this.getApplicationContext().getFilesDir(), "NewSig.jpg");
                File sourceLocation = utility.saveImageFromBitmap(RevokedActivity.this, signatureBitmap, file);

                saveSignAndUserIMg("1", "" + id, PreferenceConnector.readString(RevokedActivity.this, "UserId_code",""), sourceLocation);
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

    private void saveSignAndUserIMg(String projetId, String permit, String userid, File filetoupload) {
        // This local Utility shadows the field, and its progress bar is the one both callbacks
        // close.
        Utility utility = new Utility(this);
        utility.previewProgressBar();
        utility.updateProgressBar("Sending Images...");
        RequestBody filetoUpload = RequestBody.create(MediaType.parse("*/*"), filetoupload);
        MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("filetoupload", filetoupload.getName(), filetoUpload);
        RequestBody projectId = RequestBody.create(MediaType.parse("text/plain"), projetId);
        RequestBody permitId = RequestBody.create(MediaType.parse("text/plain"), permit);
        RequestBody UserId = RequestBody.create(MediaType.parse("text/plain"), userid);

        ApiInterface apiInterface = new NetworkClass().callretrofit(RevokedActivity.this).create(
                ApiInterface.class);
        Call<UploadFilesResponseModel> call1 = apiInterface.UploadFilesSaveResponse(
                projectId,
                permitId,
                UserId,
                RequestBody.create(MediaType.parse("text/plain"), PreferenceConnector.readString(this,"U_Code",
                        "")),
                fileToUpload);

        call1.enqueue(new Callback<UploadFilesResponseModel>() {
            @Override
            public void onResponse(Call<UploadFilesResponseModel> call, Response<UploadFilesResponseModel> response) {
                // The progress bar closes before the reply is checked, so it closes on every
                // reply, whatever its outcome.
                UploadFilesResponseModel uploadfiles = response.body();
                Log.e("success_img", new Gson().toJson(response.body()));
                utility.dismissProgressBar();
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        // Only a successful HTTP reply with status true replaces the path; any
                        // other outcome keeps the previous value and is reported.
                        SignatureBase64 = uploadfiles.getUploadedpath();
                        return;
                    }
                }
                // Reached for non-2xx replies and for replies whose status is false; in both cases
                // SignatureBase64 keeps its earlier value.
                Toast.makeText(RevokedActivity.this, "Upload failed", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<UploadFilesResponseModel> call, Throwable t) {
                // A transport failure also leaves SignatureBase64 unchanged, so a later decision
                // is sent with the previous path or with null.
                utility.dismissProgressBar();
                Log.e("error", String.valueOf(t.getMessage()));
                Toast.makeText(RevokedActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });
    }


}
