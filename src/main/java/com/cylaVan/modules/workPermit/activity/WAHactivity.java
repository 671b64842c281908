/*
 * Shows one approval screen for a permit request. The approver answers two yes/no/not-applicable
 * questions, writes a comment and draws a signature, then either saves or rejects the request
 * through one save endpoint. onCreate reads the request id and permit name from the launching
 * intent, fills the header texts and wires every button. The answer buttons and the signature
 * dialog only write the fields answer7, answer8 and SignatureBase64. InsertApproval and
 * call_reject_Function_APPROVAL read those fields, the comment box and stored preferences when
 * they build the request, so they send whatever was last chosen before the tap, and both return to
 * NewDashBoard on a successful reply.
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
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The class is registered as a click listener, but its own onClick is empty. Every button gets an
 * anonymous listener in onCreate instead.
 */
public class WAHactivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * One client helper for the screen. Both submit methods build a fresh ApiInterface from it
     * each time they run.
     */
    NetworkClass networkClass = new NetworkClass();
    public Utility utility;
    String instruction;
    TextView approvalinstructions;
    Button approvalyes, aaprovalno,approvalnotapl,
            approvalyes1, approvalno1,approvalnotapl1,approvalsaveDATA,approvalreject;
    /**
     * ApprovalName1 holds the instruction text as laid out, before the permit name is put in.
     * SignatureBase64 stays null until the signature dialog is saved, and that null goes into the
     * approval detail unchanged.
     */
    String ApprovalName1 = "",SignatureBase64;
    /**
     * Answer codes for the two questions are 1 for yes, 2 for no and 0 for not applicable. Both
     * start at 0, so a question left untouched is sent the same as not applicable.
     */
    int answer7,answer8;
    int check=0;
    ImageView imgcssApproval;
    String photoBase64;
    /**
     * Request id taken from the intent extra "id". It is 0 when the extra is absent and is sent as
     * is.
     */
    int id;
    EditText approvalcomments;
    TextView approvaldata;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wahactivity);
        approvalinstructions=findViewById(R.id.approvalinstructions);
        imgcssApproval=findViewById(R.id.imgcssApproval);
        approvalyes=findViewById(R.id.approvalyes);
        aaprovalno=findViewById(R.id.aaprovalno);
        approvalnotapl=findViewById(R.id.approvalnotapl);
        approvalyes1=findViewById(R.id.approvalyes1);
        approvalno1=findViewById(R.id.approvalno1);
        approvalnotapl1=findViewById(R.id.approvalnotapl1);
        approvalcomments=findViewById(R.id.approvalcomments);
        approvalsaveDATA=findViewById(R.id.approvalsaveDATA);
        approvaldata=findViewById(R.id.approvaldata);
        approvalreject=findViewById(R.id.approvalreject);
        Intent intent = getIntent();
        id= intent.getIntExtra("id", 0);
        // The permit name must be present in the intent, since a null replacement makes the
        // String.replace below throw.
        instruction= intent.getStringExtra("instruction");
        utility=new Utility(WAHactivity.this);
        TextView username=findViewById(R.id.username);
        // The header shows the stored USERID with today's date. The line under the comment box
        // shows the same user with date and time, taken once at creation and not refreshed before
        // submitting.
        username.setText(PreferenceConnector.readString(WAHactivity.this,"USERID","")+" "+utility.getCurrentDateWithOutTime());
        approvaldata.setText(PreferenceConnector.readString(WAHactivity.this,"USERID","")+" "+"On"+" "+ utility.getCurrentDateTimeLog());
         // The layout text carries the token PERMITNAME, which is swapped for the permit name from
         // the intent. Text without the token is left unchanged.
         ApprovalName1 = approvalinstructions.getText().toString();
        final String changedString = ApprovalName1.replace("PERMITNAME", instruction);
        approvalinstructions.setText(changedString);
        imgcssApproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectSignatureApproval();
            }
        });
        // Each group of three buttons acts like a radio group. A tap tints the chosen button
        // (green for yes, red for no, grey for not applicable), resets its two siblings to pink
        // and then records the answer code.
        approvalyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MULTIPLY blends the colour into the existing background drawable rather than
                // replacing it, so the button keeps its shape.
                approvalyes.getBackground().setColorFilter(approvalyes.getContext().getResources().getColor(R.color.green), PorterDuff.Mode.MULTIPLY);
                aaprovalno.getBackground().setColorFilter(aaprovalno.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                approvalnotapl.getBackground().setColorFilter(approvalnotapl.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                answer7=1;
            }
        });
        aaprovalno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                approvalyes.getBackground().setColorFilter(approvalyes.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                aaprovalno.getBackground().setColorFilter(aaprovalno.getContext().getResources().getColor(R.color.red), PorterDuff.Mode.MULTIPLY);
                approvalnotapl.getBackground().setColorFilter(approvalnotapl.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                answer7=2;
            }
        });
        approvalnotapl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                approvalyes.getBackground().setColorFilter(approvalyes.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                aaprovalno.getBackground().setColorFilter(aaprovalno.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                approvalnotapl.getBackground().setColorFilter(approvalnotapl.getContext().getResources().getColor(R.color.grey), PorterDuff.Mode.MULTIPLY);
                answer7=0;
            }
        });
        // Same pattern for the second question, writing answer8 instead of answer7.
        approvalyes1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                approvalyes1.getBackground().setColorFilter(approvalyes1.getContext().getResources().getColor(R.color.green), PorterDuff.Mode.MULTIPLY);
                approvalno1.getBackground().setColorFilter(approvalno1.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                approvalnotapl1.getBackground().setColorFilter(approvalnotapl1.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                answer8=1;
            }
        });
        approvalno1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                approvalyes1.getBackground().setColorFilter(approvalyes1.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                approvalno1.getBackground().setColorFilter(approvalno1.getContext().getResources().getColor(R.color.red), PorterDuff.Mode.MULTIPLY);
                approvalnotapl1.getBackground().setColorFilter(approvalnotapl1.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                answer8=2;
            }
        });
        approvalnotapl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                approvalyes1.getBackground().setColorFilter(approvalyes1.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                approvalno1.getBackground().setColorFilter(approvalno1.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                approvalnotapl1.getBackground().setColorFilter(approvalnotapl1.getContext().getResources().getColor(R.color.grey), PorterDuff.Mode.MULTIPLY);
                answer8=0;
            }
        });
        // Saving sends status 4 with a blank rejection comment. Rejecting first asks for a reason
        // in a dialog.
        approvalsaveDATA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InsertApproval();
            }
        });
        approvalreject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RejectApproval();
            }
        });
    }

    private void RejectApproval() {
        // Reason dialog for rejection, using the custom_login_dialog style with the title bar
        // removed.
        final Dialog dialog = new Dialog(WAHactivity.this, R.style.custom_login_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside taps are ignored here. Only its buttons dismiss this dialog.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_layout_apply);
        final EditText dialog_comments = (EditText) dialog.findViewById(R.id.dialog_comments);
        Button dialog_ok = (Button) dialog.findViewById(R.id.dialog_ok);
        dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A reason made only of spaces counts as empty, so the toast appears and the
                // dialog stays open. A valid reason is sent untrimmed.
                if (dialog_comments.getText().toString().trim().length() > 0) {
                    call_reject_Function_APPROVAL(dialog_comments.getText().toString());
                    // The dialog is dismissed right after the request is queued. The outcome is
                    // reported later by the callback, not here.
                    dialog.dismiss();
                } else {
                    Toast.makeText(WAHactivity.this, "Please Enter the reason for rejection!", Toast.LENGTH_SHORT).show();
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
     * Builds and posts a rejection. It is the same request as InsertApproval but with status 0 and
     * the typed reason as the rejected comment, and the answers, comment box text and signature
     * are still sent with it.
     */
    private void call_reject_Function_APPROVAL(final String dialog_comment) {
        // Created outside the try, so an exception while building the client is not handled by the
        // catch below.
        ApiInterface apiInterface = networkClass.callretrofit(WAHactivity.this).create(ApiInterface.class);
        try{
            // When offline only a toast is shown and no progress bar is opened, so nothing needs
            // dismissing.
            if(NetworkClass.isNetworkAvailable(WAHactivity.this)){
                utility.previewProgressBar();
                utility.updateProgressBar("Saving....");
                CssSaveDataRequestModel cssSaveActivityModel=new CssSaveDataRequestModel();
                List<CssSaveDataRequestModel.ApprDetail> apprDetail=new ArrayList<>();
                // Exactly one detail entry is sent, holding the comment box text, the signature
                // and both answer codes.
                apprDetail.add(new CssSaveDataRequestModel.ApprDetail(approvalcomments.getText().toString(),SignatureBase64,answer7,answer8));
                cssSaveActivityModel.setRequestid(id);
                // Project id is fixed at 1 for every request from this screen.
                cssSaveActivityModel.setProjectId(1);
                // Approval level and user id are stored as strings and parsed here. If a key is
                // missing, the empty default makes Integer.valueOf throw NumberFormatException,
                // which lands in the catch below and closes the progress bar.
                cssSaveActivityModel.setApprovallevel(Integer.valueOf(PreferenceConnector.readString(WAHactivity.this,"PerLev","")));
                cssSaveActivityModel.setUserid(Integer.valueOf(PreferenceConnector.readString(WAHactivity.this,"UserId_code","")));
                cssSaveActivityModel.setUser_Code(PreferenceConnector.readString(WAHactivity.this,"U_Code",""));
                cssSaveActivityModel.setStatus(0);
                // Timestamp taken at submit time, unlike the one shown on screen in onCreate.
                cssSaveActivityModel.setApprovedDate(utility.getCurrentDateTimeLog());
                cssSaveActivityModel.setApprDetails(apprDetail);
                cssSaveActivityModel.setRejectedcomment(dialog_comment);
                Call<CssActivityResponseModel> call = apiInterface.CssActivitySaveResponse(cssSaveActivityModel);
                Log.e("saveRequest", new Gson().toJson(cssSaveActivityModel));
                // enqueue runs the call in the background and Retrofit delivers onResponse or
                // onFailure on the main thread, so the toasts and activity start inside them run
                // on the UI thread.
                call.enqueue(new Callback<CssActivityResponseModel>() {
                    @Override
                    public void onResponse(Call<CssActivityResponseModel> call, final Response<CssActivityResponseModel> response) {
                        Log.e("success_dailyChecklist", new Gson().toJson(response.body()));
                        // There are three outcomes. HTTP success with status true opens the
                        // dashboard, while a false status and a non-success HTTP reply both show
                        // "No Datas Found" and leave the user on this form to try again.
                        if (response.isSuccessful()) {
                            if (response.body().getStatus()) {
                                Intent intent=new Intent(WAHactivity.this, NewDashBoard.class);
                                // NEW_TASK together with CLEAR_TASK empties the back stack, so the
                                // dashboard becomes the only screen and Back cannot return to this
                                // form.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                // The server message is shown with this activity as context, after
                                // the dashboard has been started.
                                Utility.showErrorMessage(WAHactivity.this, response.body().getMessage());
                                utility.dismissProgressBar();
                            }
                            else{
                                Utility.showErrorMessage(WAHactivity.this,"No Datas Found");
                                utility.dismissProgressBar();
                            }
                        } else {
                            Utility.showErrorMessage(WAHactivity.this,"No Datas Found");
                            utility.dismissProgressBar();
                        }
                    }

                    @Override
                    public void onFailure(Call<CssActivityResponseModel> call, Throwable t) {
                        // Transport failures, such as a lost connection or an unreadable body,
                        // arrive here. The message is shown in a toast and the progress bar is
                        // closed.
                        t.printStackTrace();
                        Log.e("DailyCheckListFailure", String.valueOf(t.getMessage()));
                        Toast.makeText(WAHactivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();

                    }
                });

            }else{
                Toast.makeText(WAHactivity.this,"Connect to internet",Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){
            // Any exception thrown while building or queuing the request is recorded in
            // Crashlytics and the progress bar is closed. Exceptions inside the callbacks run
            // later and do not reach this catch.
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch",e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }

    }
    /**
     * Posts the approval with status 4, a single-space rejected comment and the same detail fields
     * as the reject path. No answer or signature is required first; whatever the fields hold at
     * the tap is sent.
     */
    private void InsertApproval() {
        ApiInterface apiInterface = networkClass.callretrofit(WAHactivity.this).create(ApiInterface.class);
        try{
            if(NetworkClass.isNetworkAvailable(WAHactivity.this)){
                utility.previewProgressBar();
                utility.updateProgressBar("Saving....");
                CssSaveDataRequestModel cssSaveActivityModel=new CssSaveDataRequestModel();
                List<CssSaveDataRequestModel.ApprDetail> apprDetail=new ArrayList<>();
                apprDetail.add(new CssSaveDataRequestModel.ApprDetail(approvalcomments.getText().toString(),SignatureBase64,answer7,answer8));
                cssSaveActivityModel.setRequestid(id);
                cssSaveActivityModel.setProjectId(1);
                cssSaveActivityModel.setApprovallevel(Integer.valueOf(PreferenceConnector.readString(WAHactivity.this,"PerLev","")));
                cssSaveActivityModel.setUserid(Integer.valueOf(PreferenceConnector.readString(WAHactivity.this,"UserId_code","")));
                cssSaveActivityModel.setUser_Code(PreferenceConnector.readString(WAHactivity.this,"U_Code",""));
                // This screen uses 4 as the status on the save path and 0 on the reject path.
                cssSaveActivityModel.setStatus(4);
                cssSaveActivityModel.setApprovedDate(utility.getCurrentDateTimeLog());
                cssSaveActivityModel.setApprDetails(apprDetail);
                // When approving, a single space rather than an empty string is sent as the
                // rejected comment.
                cssSaveActivityModel.setRejectedcomment(" ");
                Call<CssActivityResponseModel> call = apiInterface.CssActivitySaveResponse(cssSaveActivityModel);
                Log.e("saveRequest", new Gson().toJson(cssSaveActivityModel));
                call.enqueue(new Callback<CssActivityResponseModel>() {
                    @Override
                    public void onResponse(Call<CssActivityResponseModel> call, final Response<CssActivityResponseModel> response) {
                        Log.e("success_dailyChecklist", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (response.body().getStatus()) {
                                Intent intent=new Intent(WAHactivity.this, NewDashBoard.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                Utility.showErrorMessage(WAHactivity.this, response.body().getMessage());
                                utility.dismissProgressBar();
                            }
                            else{
                                Utility.showErrorMessage(WAHactivity.this,"No Datas Found");
                                utility.dismissProgressBar();
                            }
                        } else {
                            Utility.showErrorMessage(WAHactivity.this,"No Datas Found");
                            utility.dismissProgressBar();
                        }
                    }

                    @Override
                    public void onFailure(Call<CssActivityResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        Log.e("DailyCheckListFailure", String.valueOf(t.getMessage()));
                        Toast.makeText(WAHactivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();

                    }
                });

            }else{
                Toast.makeText(WAHactivity.this,"Connect to internet",Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch",e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }

    }

    /**
     * Opens a dialog with a signature pad. Saving shows the drawn bitmap in imgcssApproval and
     * stores its Base64 form in SignatureBase64, which both submit methods read later. Closing the
     * dialog without saving leaves any earlier signature in place.
     */
    private void selectSignatureApproval() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(WAHactivity.this);
        builder.setTitle("Signature");
        // Inflated with a null parent because the AlertDialog supplies the container through
        // setView.
        final View view = LayoutInflater.from(WAHactivity.this).inflate(R.layout.signature_layout,null);
        final SignaturePad signaturePad = view.findViewById(R.id.signaturePad);
        final Button saveButton = view.findViewById(R.id.saveButton);
        final Button clearButton = view.findViewById(R.id.clearButton);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Save and Clear follow the pad's state. They are enabled after a stroke is drawn and
        // disabled again when the pad reports it was cleared.
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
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
                // The bitmap is only shown on screen. The Base64 text produced by utility is what
                // goes into the request.
                Bitmap signatureBitmap = signaturePad.getSignatureBitmap();
                imgcssApproval.setImageBitmap(signatureBitmap);
                SignatureBase64 = utility.converBitmapTOBase64(signatureBitmap);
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
     * Required by View.OnClickListener on the class. It does nothing because each button has its
     * own listener set in onCreate.
     */
    @Override
    public void onClick(View view)  {

    }
    /**
     * Looks up the item at pos in the given adapter view and shows its text in a long toast,
     * prefixed with "Permit Type: ".
     */
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        String text = parent.getItemAtPosition(pos).toString();
        // Showing selected spinner item
        Toast.makeText(parent.getContext(), "Permit Type: "+text, Toast.LENGTH_LONG).show();
    }
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
