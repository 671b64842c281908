/*
 * Shows one submitted covid checklist as read-only and lets an approver sign and approve it.
 * onCreate binds the views, reads the template id and labels from the launching Intent, and calls
 * dailyCheck. dailyCheck posts a JSON query and fills the form, the list and the three Glide
 * images from the first returned permit. Tapping the approver image opens selectSignature; saving
 * there writes the pad bitmap to a file and hands it to saveSignAndUserIMg, whose upload stores
 * the returned path in SignatureBase64. The Approve button runs Function_APPROVAL, which sends
 * that shared field with status 2 and returns to the dashboard on success.
 */
package com.cylaVan.modules.workPermit.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cylaVan.R;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
import com.cylaVan.modules.workPermit.adapter.SubmittedDailyCheckListCatAdapter;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Request.CovidRequestApprovalModel;
import com.cylaVan.services.Model.Response.CssActivityResponseModel;
import com.cylaVan.services.Model.Response.DailytSaveDataRequestModel;
import com.cylaVan.services.Model.Response.GetSubmittedDaily;
import com.cylaVan.services.Model.Response.UploadFilesResponseModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.PrecinctVO;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubmittedCovidCheckListActivity extends AppCompatActivity {
    protected final int txt_RequestCode = 111;

    private SubmittedDailyCheckListCatAdapter retrofitAdapter;
    private RecyclerView recyclerView;
    EditText modelNo;
    /**
     * Sub-checklist rows of the first returned permit; this same list object is passed to the
     * adapter.
     */
    private ArrayList<GetSubmittedDaily.Permitlist.Subchecklist> Permitlist;
    public DBHelper dbHelper;
    PrecinctVO precinctVO1;
    TextView date, company_check, designation_check, recorded, name;
    TextView App_name, App_Desg;
    ImageView img_css, img_app;
    ImageView delete, back, addmore2, Decphoiv;
    /**
     * Template id from the DailyTypeId extra, or 0 when the extra is absent; it keys both the
     * fetch and the approval, and is also sent as the permit id of the signature upload.
     */
    Integer dailyid;
    JSONObject jsondata;
    /**
     * utility drives the progress dialog for loading and approval; utility3 drives a separate
     * dialog used only by the signature upload.
     */
    public Utility utility, utility3;
    CheckBox eduipmentCheckList, ackCheck;
    Button save;
    TextView Date;
    File filesig;
    NetworkClass networkClass = new NetworkClass();
    /**
     * Seconds since the epoch as text, passed to the adapter when the checklist arrives; for
     * example 123456789 ms gives "123456".
     */
    String ts = "";
    /**
     * Holds the server path returned by the last successful signature upload, not Base64 data; it
     * stays empty until then, and Function_APPROVAL sends whatever it holds at tap time.
     */
    String SignatureBase64 = "";
    LinearLayout Approvelay;
    TextView time, txt_days, txt_lessee;
    DailytSaveDataRequestModel dailytSaveDataRequestModel;
    Integer pos;
    String shortname = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_covid_check_form);
        dbHelper = DBHelper.getInstance(this);
        Approvelay = findViewById(R.id.Approvelay);
        dailytSaveDataRequestModel = new DailytSaveDataRequestModel();
        utility = new Utility(this);
        utility3 = new Utility(this);
        UserVO userEntry = dbHelper.getUserEntry();
        TextView username = findViewById(R.id.username);
        username.setText(userEntry.name + " | " + utility.getCurrentDateWords());

        recyclerView = findViewById(R.id.recycler);
        recyclerView.setNestedScrollingEnabled(false);
        save = findViewById(R.id.save);
        back = findViewById(R.id.back);
        img_css = findViewById(R.id.img_css);
        recorded = findViewById(R.id.recorded);
        name = findViewById(R.id.name);
        company_check = findViewById(R.id.Company);
        designation_check = findViewById(R.id.Desg);
        addmore2 = findViewById(R.id.addmore2);
        delete = findViewById(R.id.delete);
        date = findViewById(R.id.date);
        time = findViewById(R.id.time);
        txt_days = findViewById(R.id.txt_days);
        txt_lessee = findViewById(R.id.txt_lessee);
        eduipmentCheckList = findViewById(R.id.eduipmentCheckList);
        Decphoiv = findViewById(R.id.Decphoiv);
        img_app = findViewById(R.id.img_app);
        App_name = findViewById(R.id.App_name);
        App_Desg = findViewById(R.id.App_Desg);


        Intent intent = getIntent();
        dailyid = intent.getIntExtra("DailyTypeId", 0);
        pos = intent.getIntExtra("pos", 0);
        shortname = intent.getStringExtra("shortname");

        txt_days.setText(PreferenceConnector.readString(SubmittedCovidCheckListActivity.this, "Cont", ""));
        txt_lessee.setText(shortname);

        ackCheck = findViewById(R.id.ackCheck);

        dailyCheck();

        // Although ts is assigned after dailyCheck() is called, it is set before the adapter reads
        // it, because Retrofit delivers the response on the main thread only after onCreate has
        // returned.
        ts = String.valueOf(System.currentTimeMillis() / 1000);
        App_name.setText(PreferenceConnector.readString(this, "USERID", ""));

        App_Desg.setText(PreferenceConnector.readString(this, "G_Code", ""));

        img_app.setOnClickListener(view -> {
            selectSignature();
        });

        back.setOnClickListener(view -> {

            onBackPressed();
        });


        // Users at covid level 1 can only view the checklist; others can approve it
        if (PreferenceConnector.readString(this, "CovidLev", "").contains("1")) {

            // The check uses contains, not equals, so a level string such as "1" or "12" takes
            // this branch and the approval layout is hidden.
            save.setText("Back");
            Approvelay.setVisibility(View.GONE);

            save.setOnClickListener(view -> onBackPressed());



        } else {

            // This choice can be overridden later: when dailyCheck finds an already approved
            // checklist, it relabels the button and rebinds it so it only goes back.
            save.setText("Approve");
            Approvelay.setVisibility(View.VISIBLE);
            save.setOnClickListener(view -> Function_APPROVAL());
        }

        Date = findViewById(R.id.ExpDate);

        Date.setOnClickListener(v -> {
        });


        modelNo = findViewById(R.id.modelNo);

    }

    /**
     * Fetches the submitted checklist for dailyid and fills the screen. With no network it only
     * shows a toast and the form stays empty. An exception thrown while sending is recorded to
     * Crashlytics, and the progress dialog is closed.
     */
    private void dailyCheck() {
        try {

            // projetId is fixed at 1 and userid is left empty; only User_Code and templateid vary
            // between calls.
            jsondata = new JSONObject()
                    .put("projetId", 1)
                    .put("User_Code", PreferenceConnector.readString(this, "U_Code", ""))
                    .put("userid", "")
                    .put("templateid", dailyid);


            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }
        ApiInterface retroInterface = networkClass.callretrofit(this).create(ApiInterface.class);
        try {

            if (NetworkClass.isNetworkAvailable(this)) {

                utility.previewProgressBar();
                utility.updateProgressBar("Loading....");


                // The query goes as a JSON string. The callback runs later on the main thread, so
                // the views can be changed directly inside it.
                Call<GetSubmittedDaily> submitted_permitRequest = retroInterface.getsubmittedCovid(jsondata.toString());
                submitted_permitRequest.enqueue(new Callback<GetSubmittedDaily>() {
                    @Override
                    public void onResponse(Call<GetSubmittedDaily> call, final Response<GetSubmittedDaily> response) {
                        Log.e("Submitted_Checklist", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            // Only the first permit in the list is used; an empty list shows an
                            // error and leaves the screen through onBackPressed.
                            if (response.body().getPermitlist().size() > 0) {

                                Permitlist = (ArrayList<GetSubmittedDaily.Permitlist.Subchecklist>) response.body().getPermitlist().get(0).getSubchecklist();
                                precinctVO1 = dbHelper.getPrecinctByQuery(String.format("%s = %s", "id", DatabaseUtils.sqlEscapeString(String.valueOf(response.body().getPermitlist().get(0).getArea()))));

                                modelNo.setText(response.body().getPermitlist().get(0).getModalno());



                                // EqChecklist 1 ticks the box and any other value clears it; the
                                // box and the model number are then locked so the submitted values
                                // cannot be edited.
                                if (response.body().getPermitlist().get(0).getEqChecklist() == 1) {
                                    eduipmentCheckList.setChecked(true);
                                } else {
                                    eduipmentCheckList.setChecked(false);
                                }
                                eduipmentCheckList.setEnabled(false);
                                modelNo.setEnabled(false);
                                name.setText(response.body().getPermitlist().get(0).getOperatorname());
                                date.setText(utility.formatYYmmddToddMMyyForViewWithoutTime(response.body().getPermitlist().get(0).getExpiryDate()));
                                // Company and designation come from the current user's stored
                                // preferences, not from the response.
                                company_check.setText(PreferenceConnector.readString(SubmittedCovidCheckListActivity.this, "Company", ""));
                                designation_check.setText(PreferenceConnector.readString(SubmittedCovidCheckListActivity.this, "G_Code", ""));
                                Date.setText(utility.formatYYmmddToddMMyyForViewWithoutTime(response.body().getPermitlist().get(0).getInspectedDate()));
                                // Glide loads the inspector photo, the submitter signature and any
                                // approved signature asynchronously; a later tap on img_app
                                // replaces that image with the new local signature.
                                Glide.with(SubmittedCovidCheckListActivity.this).load(response.body().getPermitlist().get(0).getInspectedbyPic()).into(Decphoiv);
                                Glide.with(SubmittedCovidCheckListActivity.this).load(response.body().getPermitlist().get(0).getSignature()).into(img_css);
                                Glide.with(SubmittedCovidCheckListActivity.this).load(response.body().getPermitlist().get(0).getApprovedSignature()).into(img_app);
                                // Status "2" means the checklist is already approved
                                if (response.body().getPermitlist().get(0).getStatus().contains("2")) {
                                    // Because the check uses contains, any status text holding a 2
                                    // matches. The layout is then shown but disabled, and the
                                    // button's onCreate listener is replaced by one that only goes
                                    // back.
                                    save.setText("Approved");
                                    utility.disableAll(Approvelay);
                                    Approvelay.setVisibility(View.VISIBLE);
                                    save.setOnClickListener(v -> onBackPressed());


                                }

                                // The acknowledgement is shown ticked and locked for every
                                // returned record, whatever the response holds.
                                ackCheck.setChecked(true);
                                ackCheck.setEnabled(false);

                                // The adapter and layout manager are attached only here, after
                                // data arrives, so the list stays empty on every error path.
                                retrofitAdapter = new SubmittedDailyCheckListCatAdapter(SubmittedCovidCheckListActivity.this, Permitlist, ts);

                                recyclerView.setAdapter(retrofitAdapter);
                                recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                                recyclerView.setHasFixedSize(true);

                                utility.dismissProgressBar();
                            } else {

                                Utility.showErrorMessage(SubmittedCovidCheckListActivity.this, "No Checklist found");
                                // The error message is shown first, then onBackPressed closes this
                                // screen.
                                onBackPressed();

                                utility.dismissProgressBar();
                            }
                        } else {
                            // A non-2xx response keeps the screen open with an empty form.
                            Utility.showErrorMessage(SubmittedCovidCheckListActivity.this, "Unable to pull Data's");
                            utility.dismissProgressBar();
                        }
                    }

                    @Override
                    public void onFailure(Call<GetSubmittedDaily> call, Throwable t) {
                        // On a network or parse failure the message is toasted and the screen is
                        // left as it is.
                        t.printStackTrace();
                        Log.e("DailyCheckListFailure", "" + t.getMessage());
                        Toast.makeText(SubmittedCovidCheckListActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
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
     * Builds a dialog around a SignaturePad. onSigned enables Save and Clear and onClear disables
     * both, so after a clear neither works until something is drawn again.
     */
    private void selectSignature() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Signature");
        View view = LayoutInflater.from(this).inflate(R.layout.signature_layout, null);
        SignaturePad signaturePad = view.findViewById(R.id.signaturePad);
        Button saveButton = view.findViewById(R.id.saveButton);
        Button clearButton = view.findViewById(R.id.clearButton);
        alertDialogBuilder.setView(view);

        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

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
            public void onClick(View v) {

                Bitmap signatureBitmap = signaturePad.getSignatureBitmap();

                File filesDir = getApplicationContext().getFilesDir();
                // The file name is fixed, so each save overwrites the previous signature file in
                // app-private storage before it is uploaded.
                File file = new File(filesDir, "NewSig" + ".jpg");
                filesig = utility.saveImageFromBitmap(SubmittedCovidCheckListActivity.this, signatureBitmap, file);
                // Uploads with project id "1", dailyid as the permit id and the stored user id
                // code. con "s" tells saveSignAndUserIMg to keep the returned path. The preview
                // below is set at once, before the upload result is known.
                saveSignAndUserIMg("1", String.valueOf(dailyid), PreferenceConnector.readString(SubmittedCovidCheckListActivity.this, "UserId_code", ""), filesig, "s");
                img_app.setImageBitmap(signatureBitmap);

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
     * Uploads one file as a multipart request with four text fields and reports the result. The
     * file part is named filetoupload and uses a wildcard media type; project id, permit id, user
     * id and U_Code go as text/plain parts. Only a con value containing "s" records the returned
     * path in SignatureBase64; with any other con, a successful upload changes no state here.
     */
    private void saveSignAndUserIMg(String projetId, String permit, String userid, File filetoupload, String con) {
        utility3.previewProgressBar();
        utility3.updateProgressBar("Sending Images...");

        RequestBody file = RequestBody.create(MediaType.parse("*/*"), filetoupload);
        MultipartBody.Part mfile = MultipartBody.Part.createFormData("filetoupload", filetoupload.getName(), file);

        RequestBody pjid = RequestBody.create(MediaType.parse("text/plain"), projetId);
        RequestBody permitId = RequestBody.create(MediaType.parse("text/plain"), permit);
        RequestBody tid = RequestBody.create(MediaType.parse("text/plain"), userid);
        RequestBody ucod = RequestBody.create(MediaType.parse("text/plain"), PreferenceConnector.readString(this, "U_Code", ""));

        NetworkClass networkClass = new NetworkClass();
        ApiInterface retroInterface = networkClass.callretrofit(this).create(ApiInterface.class);

        Call<UploadFilesResponseModel> call = retroInterface.UploadFilesSaveResponse(pjid, permitId, tid, ucod, mfile);

        call.enqueue(new Callback<UploadFilesResponseModel>() {
            @Override
            public void onResponse(Call<UploadFilesResponseModel> call, Response<UploadFilesResponseModel> response) {

                UploadFilesResponseModel model = response.body();
                Log.e("success_img", new Gson().toJson(response.body()));
                // The dialog is closed before the status is examined, so it closes on every
                // outcome of this callback.
                utility3.dismissProgressBar();
                if (response.isSuccessful()) {
                    // A false status leaves SignatureBase64 unchanged and, like a failed upload,
                    // is reported below.
                    if (response.body().getStatus()) {
                        if (con.contains("s")) {
                            SignatureBase64 = model.getUploadedpath();
                        }
                        return;

                    }
                }
                Toast.makeText(SubmittedCovidCheckListActivity.this, "Upload failed", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<UploadFilesResponseModel> call, Throwable t) {
                // A transport failure toasts the raw Throwable message, and SignatureBase64 keeps
                // its previous value.
                utility3.dismissProgressBar();
                Log.e("error", "" + t.getMessage());
                Toast.makeText(SubmittedCovidCheckListActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the approval for dailyid. Status 2 is the value dailyCheck treats as approved, so
     * reopening this checklist afterwards shows it locked.
     */
    private void Function_APPROVAL() {

        ApiInterface retroInterface = networkClass.callretrofit(this).create(ApiInterface.class);
        try {

            if (NetworkClass.isNetworkAvailable(this)) {

                utility.previewProgressBar();
                utility.updateProgressBar("Saving....");

                CovidRequestApprovalModel saveRequest = new CovidRequestApprovalModel();

                // UserId_code is parsed as an int for both approver and user. An empty or
                // non-numeric value throws NumberFormatException, which the catch below records to
                // Crashlytics; the dialog is closed and no request is sent.
                saveRequest.setApprBy(Integer.valueOf(PreferenceConnector.readString(this, "UserId_code", "")));
                saveRequest.setApprDate(utility.getCurrentDateForDBWithTime());
                // Carries the uploaded signature path, or an empty string if no upload has
                // succeeded yet.
                saveRequest.setApprSign(SignatureBase64);
                saveRequest.setProjectId(1);
                saveRequest.setTemplateid(dailyid);

                saveRequest.setStatus(2);

                saveRequest.setUserid(Integer.valueOf(PreferenceConnector.readString(this, "UserId_code", "")));
                saveRequest.setUser_Code(PreferenceConnector.readString(this, "U_Code", ""));
                Call<CssActivityResponseModel> call = retroInterface.requestforapprovalSaveResponse(saveRequest);


                Log.e("saveRequest", new Gson().toJson(saveRequest));
                call.enqueue(new Callback<CssActivityResponseModel>() {
                    @Override
                    public void onResponse(Call<CssActivityResponseModel> call, final Response<CssActivityResponseModel> response) {
                        Log.e("success_dailyChecklist", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (response.body().getStatus()) {
                                Intent intent = new Intent(SubmittedCovidCheckListActivity.this, NewDashBoard.class);
                                // NEW_TASK with CLEAR_TOP closes any activities above an existing
                                // dashboard in the task, this one included, rather than stacking
                                // another copy on top.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);

                                // The success message uses the server's own text and is shown
                                // after the dashboard launch is requested.
                                Utility.showSuccessMessage(SubmittedCovidCheckListActivity.this, response.body().getMessage());
                                utility.dismissProgressBar();
                            } else {
                                // A false status and a non-2xx response show the same generic
                                // message and keep the screen open so the approval can be tried
                                // again.
                                Utility.showErrorMessage(SubmittedCovidCheckListActivity.this, "Try Again Later");
                                utility.dismissProgressBar();
                            }

                        } else {
                            Utility.showErrorMessage(SubmittedCovidCheckListActivity.this, "Try Again Later");
                            utility.dismissProgressBar();
                        }

                    }

                    @Override
                    public void onFailure(Call<CssActivityResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        Log.e("DailyCheckListFailure", "" + t.getMessage());
                        // The failure message is toasted and the dialog closed; the screen stays
                        // open and Approve can be pressed again.
                        Toast.makeText(SubmittedCovidCheckListActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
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
}
