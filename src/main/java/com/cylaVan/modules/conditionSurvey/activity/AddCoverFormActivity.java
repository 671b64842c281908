/*
 * Loads, edits and submits the cover page of a condition survey, chosen by the Survey_Code and
 * U_Code preferences. On start View_coverForm fetches the cover record from the server, or, when
 * offline, getViewCoverFrom reads a cached JSON response from Room; both copy the first cover row
 * into the text fields, check boxes, date fields and signature images. Saving runs in two steps:
 * Add_coverForm sends the form details, and only after the server accepts them, or after
 * InsertCoverFrom queues them offline, does Add_endrosment_signs send the signatures, names and
 * dates, which InsertEndros queues when offline. Signatures are drawn in a dialog, saved to a file
 * and uploaded, and the resulting server path or local path is kept for the endorsement request.
 * Each date field shows a display format while its view tag carries the server format that the
 * requests send.
 */
package com.cylaVan.modules.conditionSurvey.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cylaVan.R;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
import com.cylaVan.modules.snapit.SnapItOptionsRecyclerActivity;
import com.cylaVan.modules.waterTest.activity.PreHipWaterTestListActivity;
import com.cylaVan.modules.wip.activity.WipTileActivity;
import com.cylaVan.modules.workPermit.activity.WebViewPDF;
import com.cylaVan.roomDb.DatabaseClient;
import com.cylaVan.roomDb.model.AddCoverReqDB;
import com.cylaVan.roomDb.model.AddEndrosementSignDB;
import com.cylaVan.roomDb.model.CondViewCoverDB;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.ConditionSurveyAddCoverFormResponseModel;
import com.cylaVan.services.Model.Response.ConditionSurveyPreviewPDFResponseModel;
import com.cylaVan.services.Model.Response.ConditionSurveyViewCoverFormResponceModel;
import com.cylaVan.services.Model.Response.UploadFilesResponseModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.Constants;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every server call here is enqueued asynchronously, and each Room access runs in an AsyncTask.
 * Results come back through callbacks or onPostExecute, so the form fields and the string fields
 * below are read and written on the main thread only.
 */
public class AddCoverFormActivity extends AppCompatActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.percinct_name)
    EditText percinct_name;
    @BindView(R.id.batch_name)
    EditText batch_name;
    @BindView(R.id.block_no)
    EditText block_no;
    @BindView(R.id.flat_no)
    EditText flat_no;
    /**
     * Shared request body. View_coverForm, Add_coverForm, Add_endrosment_signs and View_pdf each
     * rebuild it just before their call and serialize it at once, so nothing from an earlier
     * request carries into a later one.
     */
    JSONObject jsondata;
    @BindView(R.id.name_lessee)
    EditText name_lessee;
    @BindView(R.id.lessee_nric)
    EditText lessee_nric;
    @BindView(R.id.contact_home)
    EditText contact_home;
    @BindView(R.id.contact_office)
    EditText contact_office;
    @BindView(R.id.contact_mobile)
    EditText contact_mobile;
    @BindView(R.id.contact_email)
    EditText contact_email;
    @BindView(R.id.other_name)
    EditText other_name;
    @BindView(R.id.other_colessee)
    EditText other_colessee;
    @BindView(R.id.other_contact)
    EditText other_contact;
    @BindView(R.id.other_name1)
    EditText other_name1;
    @BindView(R.id.other_realtionship)
    EditText other_realtionship;
    @BindView(R.id.special_care_yes)
    RadioButton special_care_yes;
    @BindView(R.id.special_care_no)
    RadioButton special_care_no;
    /**
     * Value sent as Require_Special_Care_Type. The check-box listeners and the loaders set it to
     * "Elderly", "Wheel Chair", the free text of the "other" box, or "" when nothing is ticked.
     */
    String Special_care_string = "";
    @BindView(R.id.spare_tiles_yes)
    RadioButton spare_tiles_yes;
    @BindView(R.id.spare_tiles_no)
    RadioButton spare_tiles_no;
    /**
     * Value sent as Spare_Tiles_Kitchen_Type: "Floor", "Wall" or "". It is set by the two tile
     * check boxes and by the loaders.
     */
    String Spare_tiles_string = "";
    @BindView(R.id.request_edit_box)
    EditText request_edit_box;
    @BindView(R.id.others_edit_box)
    EditText others_edit_box;
    @BindView(R.id.txt_save)
    TextView txt_save;
    @BindView(R.id.preview)
    TextView preview;
    /**
     * Drives the progress dialog for the load, save, endorsement and preview calls; each branch
     * that shows it also dismisses it on success, error and failure.
     */
    Utility utility;
    /**
     * Reused by every request method in this class except commonImageUpload, which builds its own
     * NetworkClass before creating the Retrofit ApiInterface.
     */
    NetworkClass networkClass = new NetworkClass();
    /**
     * mYear, mMonth and mDay are refreshed to today on each showDatePickerDialog call and give the
     * date the picker opens on, whatever the field already holds.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;
    @BindView(R.id.time_of_survey)
    EditText time_of_survey;
    @BindView(R.id.lessee_date)
    EditText lessee_date;
    @BindView(R.id.lessee_name)
    EditText lessee_name;
    String dateTime;
    @BindView(R.id.witness1_date)
    EditText witness1_date;
    @BindView(R.id.witness2_date)
    EditText witness2_date;
    @BindView(R.id.menuTitle)
    TextView menuTitle;
    /**
     * Sent as Require_Special_Care. It is "1" for yes and "0" for no, set by the radio buttons or
     * by the loaded record. It stays "" if neither happens, for example when the load fails and
     * the user never taps a radio button.
     */
    String Special_care_radio = "";
    String Spare_tiles_radio = "";
    @BindView(R.id.other_contact2)
    EditText other_contact2;
    @BindView(R.id.special_care_edit_box)
    EditText special_care_edit_box;
    @BindView(R.id.eldery_check)
    CheckBox eldery_check;
    @BindView(R.id.wheel_check)
    CheckBox wheel_check;
    @BindView(R.id.other_check)
    CheckBox other_check;
    @BindView(R.id.floor_check)
    CheckBox floor_check;
    @BindView(R.id.wall_check)
    CheckBox wall_check;
    @BindView(R.id.lessee_image)
    ImageView lessee_image;
    /**
     * Used by commonImageUpload alone, so the upload shows and dismisses its progress dialog
     * through a different Utility instance than the form requests.
     */
    Utility utility3;
    /**
     * filesig points at the most recently saved signature file. selectSignature uploads it when
     * online and records its absolute path when offline.
     */
    File fileLifit, filesig, filephoto;
    /**
     * Names which signature slot the next saved drawing belongs to: "lesse_image",
     * "Witness1_image" or "Witness2_image". The image click listeners set it, and both the save
     * button and the upload callback read it to route the bitmap and the path.
     */
    String common_image_url = "";
    /**
     * These three hold the signature paths sent by Add_endrosment_signs for the lessee, the
     * contractor witness and the consultant witness. Each one comes from the loaded record, from
     * the upload response, or is the local file path when the signature was drawn offline.
     */
    String Lessee_image_url = "";
    String witness1_image_url = "";
    String witness2_image_url = "";
    @BindView(R.id.witness1_image)
    ImageView witness1_image;
    @BindView(R.id.witness2_image)
    ImageView witness2_image;
    @BindView(R.id.witness1_name)
    EditText witness1_name;
    @BindView(R.id.witness2_name)
    EditText witness2_name;
    @BindView(R.id.surveyDate)
    EditText survey_date;
    /**
     * These keep the server-form dates chosen while loading. The request bodies read the view tags
     * instead, which the date pickers also update, so a picked date reaches the server through the
     * tag.
     */
    String Add_survey_date = "";
    String Add_lessee_date = "";
    String Add_witness1_date = "";
    String Add_witness2_date = "";


    /**
     * Binds the views, wires navigation and listeners, and starts the cover-form load. Saving,
     * previewing and signing all happen later in response to clicks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_cover_form);
        //ButterKnife
        ButterKnife.bind(this);

        menuTitle.setText("Add CoverForm");

        // Each bottom tab opens another module with a slide animation. Only the dashboard tab
        // (page_4) finishes this screen; the other three leave it on the back stack, so returning
        // from them shows the form as it was.
        BottomNavigationView bottomNavigationView = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener
                (new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {

                        switch (item.getItemId()) {
                            case R.id.page_1:
                                Intent i = new Intent(getApplicationContext(), PreHipWaterTestListActivity.class);
                                startActivity(i);
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                return true;
                            case R.id.page_2:
                                Intent k = new Intent(getApplicationContext(), WipTileActivity.class);
                                startActivity(k);
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                return true;
                            case R.id.page_3:
                                Intent y = new Intent(getApplicationContext(), SnapItOptionsRecyclerActivity.class);
                                startActivity(y);
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                return true;
                            case R.id.page_4:
                                Intent l = new Intent(getApplicationContext(), NewDashBoard.class);
                                startActivity(l);
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                finish();
                                return true;
                        }
                        return false;
                    }
                });

        // The two Utility instances are separate objects: utility serves the form requests, and
        // utility3 serves only the image upload.
        utility = new Utility(AddCoverFormActivity.this);
        utility3 = new Utility(AddCoverFormActivity.this);

        // A single space is set as the initial tag so that getTag().toString() in Add_coverForm
        // and Add_endrosment_signs has a non-null tag to read even if the load never fills these
        // fields. A failed load or an empty offline cache leaves them unfilled.
        lessee_date.setTag(" ");
        witness1_date.setTag(" ");
        witness2_date.setTag(" ");
        survey_date.setTag(" ");
        // The load is asynchronous both online and offline, so the listeners below are in place
        // before its results are written into the fields.
        View_coverForm();

        // Saving is allowed only when the lessee name has non-blank text; trim() means a name of
        // only spaces is refused with the same toast.
        txt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches require a lessee name. The "other" branch first reads the
                // special-care type from the free-text box, because other_check's listener never
                // copies the typed text into Special_care_string.
                if (other_check.isChecked()) {
                    Special_care_string = special_care_edit_box.getText().toString();
                    if (name_lessee.getText().toString().trim().isEmpty()) {
                        Toast.makeText(AddCoverFormActivity.this, "Please Enter Lessee Name", Toast.LENGTH_SHORT).show();
                    } else {
                        Add_coverForm();
                    }
                } else {
                    if (name_lessee.getText().toString().trim().isEmpty()) {
                        Toast.makeText(AddCoverFormActivity.this, "Please Enter Lessee Name", Toast.LENGTH_SHORT).show();
                    } else {
                        Add_coverForm();
                    }
                }
            }
        });

        // The preview sends only the user and survey codes, so the PDF reflects what the server
        // already holds, not unsaved edits on screen.
        preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View_pdf();
            }
        });


        // Opens the checklist list explicitly and finishes, rather than relying on the back stack,
        // matching onBackPressed below.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddCoverFormActivity.this, ChecklistMainListFormActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // Each signature image first records its slot in common_image_url and then opens the same
        // signature dialog; the slot decides where the drawing and its path end up.
        lessee_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                common_image_url = "lesse_image";
                selectSignature();
            }
        });

        witness1_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                common_image_url = "Witness1_image";
                selectSignature();
            }
        });

        witness2_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                common_image_url = "Witness2_image";
                selectSignature();
            }
        });


        // All four date fields share showDatePickerDialog, which writes the display text and the
        // server-form tag of whichever field was tapped.
        lessee_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog(lessee_date);
            }
        }); witness1_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog(witness1_date);
            }
        }); witness2_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog(witness2_date);
            }
        });
        survey_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog(survey_date);
            }
        });
        // The three special-care boxes act like a radio group that also allows none: ticking one
        // unticks the other two. Unticking the box just clicked clears Special_care_string.
        // Ticking elderly or wheel chair also hides the free-text box used by "other".
        eldery_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eldery_check.isChecked()) {
                    Special_care_string = "Elderly";
                    wheel_check.setChecked(false);
                    other_check.setChecked(false);
                    special_care_edit_box.setVisibility(View.GONE);
                } else {
                    Special_care_string = "";
                }
            }
        });
        wheel_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wheel_check.isChecked()) {
                    Special_care_string = "Wheel Chair";
                    eldery_check.setChecked(false);
                    other_check.setChecked(false);
                    special_care_edit_box.setVisibility(View.GONE);
                } else {
                    Special_care_string = "";
                }
            }
        });
        // Any click on "other" unticks the other two boxes. The typed text is read into
        // Special_care_string only when the form is saved. Unticking "other" clears the type.
        other_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eldery_check.setChecked(false);
                wheel_check.setChecked(false);
                if (other_check.isChecked()) {

                    special_care_edit_box.setVisibility(View.VISIBLE);
                } else {
                    special_care_edit_box.setVisibility(View.GONE);
                    Special_care_string = "";
                }
            }
        });

        // Floor and wall act the same way, at most one ticked. Unticking the box just clicked
        // resets Spare_tiles_string to "".
        floor_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (floor_check.isChecked()) {
                    Spare_tiles_string = "Floor";
                    wall_check.setChecked(false);
                } else {
                    Spare_tiles_string = "";
                }
            }
        });
        wall_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wall_check.isChecked()) {
                    Spare_tiles_string = "Wall";
                    floor_check.setChecked(false);
                } else {
                    Spare_tiles_string = "";
                }
            }
        });

        // The yes/no radio buttons record only the flag strings; the check-box type values are
        // independent of them. "No" plus a ticked type is sent as is.
        special_care_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Special_care_radio = "1";
            }
        });
        special_care_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Special_care_radio = "0";
            }
        });
        spare_tiles_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Spare_tiles_radio = "1";
            }
        });
        spare_tiles_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Spare_tiles_radio = "0";
            }
        });

    }

    /**
     * Requests the cover record for the current survey. When online it posts the user and survey
     * codes and fills the form from the reply. When offline it shows a toast and falls back to
     * getViewCoverFrom, which reads the last cached reply from Room.
     */
    public void View_coverForm() {
        try {
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(AddCoverFormActivity.this, "U_Code", ""))
                    .put("Survey_Code", PreferenceConnector.readString(AddCoverFormActivity.this, "Survey_Code", ""))
            ;
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }


        // The Retrofit service is created before the network check, so it is built even when the
        // offline branch is taken.
        ApiInterface ai = networkClass.callretrofit(AddCoverFormActivity.this).create(ApiInterface.class);

        try {
            System.out.println("==============Login=========");
            // The network check decides between a server fetch and the local cache; there is no
            // retry, and a later failure only shows a toast through onFailure.
            if (NetworkClass.isNetworkAvailable(AddCoverFormActivity.this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Pulling Condition Survey Details...");
              // The progress dialog shown just above is dismissed on every exit of the callback:
              // success, non-success message, null body, HTTP error and failure.
              ai.CONDITION_SURVEY_VIEW_COVER_FORM_RESPONCE_MODEL_CALL(jsondata.toString()).enqueue(new Callback<ConditionSurveyViewCoverFormResponceModel>() {
                    @Override
                    public void onResponse(Call<ConditionSurveyViewCoverFormResponceModel> call, final Response<ConditionSurveyViewCoverFormResponceModel> response) {
                        Log.e("success_survey123", new Gson().toJson(response.body()));
                        // Three nested checks, each with the same error message: the HTTP status
                        // must be successful, the body non-null, and the message "Success"
                        // regardless of case. Only when all three pass are the fields filled.
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    utility.dismissProgressBar();
                                    // Only the first cover row is used; the reply is expected to
                                    // hold at least one.
                                    percinct_name.setText(response.body().getSurveyChecklistCover().get(0).getPrecinctName());
                                    batch_name.setText(response.body().getSurveyChecklistCover().get(0).getBatch());
                                    block_no.setText(response.body().getSurveyChecklistCover().get(0).getBlockNo());
                                    flat_no.setText(response.body().getSurveyChecklistCover().get(0).getFlat());
                                    name_lessee.setText(response.body().getSurveyChecklistCover().get(0).getLessee1());
                                    lessee_nric.setText(response.body().getSurveyChecklistCover().get(0).getLessee1Nric());
                                    contact_home.setText(response.body().getSurveyChecklistCover().get(0).getLessee1Phone());
                                    contact_office.setText(response.body().getSurveyChecklistCover().get(0).getLessee1Office());
                                    contact_mobile.setText(response.body().getSurveyChecklistCover().get(0).getLessee1Mobile());
                                    contact_email.setText(response.body().getSurveyChecklistCover().get(0).getLessee1Email());
                                    other_name.setText(response.body().getSurveyChecklistCover().get(0).getLessee2());
                                    // String.valueOf turns the co-lessee value into text whatever
                                    // its type, so the field shows, for example, "0" for a zero
                                    // value rather than staying empty.
                                    other_colessee.setText(String.valueOf(response.body().getSurveyChecklistCover().get(0).getLessee2CoLessee()));
                                    other_contact.setText(response.body().getSurveyChecklistCover().get(0).getLessee2Phone());

                                    other_name1.setText(response.body().getSurveyChecklistCover().get(0).getOtherPerson());
                                    other_realtionship.setText(response.body().getSurveyChecklistCover().get(0).getOtherRelationship());
                                    other_contact2.setText(response.body().getSurveyChecklistCover().get(0).getOtherPhone());

                                    request_edit_box.setText(response.body().getSurveyChecklistCover().get(0).getRequest());
                                    others_edit_box.setText(response.body().getSurveyChecklistCover().get(0).getOthers());

                                    // The stored flags map to radio state as 0 meaning no and any
                                    // other value meaning yes. A stored 2, for example, ticks yes
                                    // and records "1", so only "1" or "0" is ever sent back from a
                                    // loaded record.
                                    if (response.body().getSurveyChecklistCover().get(0).getRequireSpecialCare() == 0) {
                                        special_care_no.setChecked(true);
                                        Special_care_radio = "0";
                                    } else {
                                        special_care_yes.setChecked(true);
                                        Special_care_radio = "1";
                                    }
                                    if (response.body().getSurveyChecklistCover().get(0).getSpareTilesKitchen() == 0) {
                                        spare_tiles_no.setChecked(true);
                                        Spare_tiles_radio = "0";
                                    } else {
                                        spare_tiles_yes.setChecked(true);
                                        Spare_tiles_radio = "1";
                                    }
                                    // setChecked does not fire the OnClickListener set in
                                    // onCreate, so the loader also sets Special_care_string
                                    // itself. A type other than "Elderly" or "Wheel Chair" that is
                                    // not empty is treated as free text: it ticks "other", shows
                                    // the box and fills it. An empty type ticks nothing.
                                    if (response.body().getSurveyChecklistCover().get(0).getRequireSpecialCareType().equalsIgnoreCase("Elderly")) {
                                        eldery_check.setChecked(true);
                                        Special_care_string = "Elderly";
                                    } else if (response.body().getSurveyChecklistCover().get(0).getRequireSpecialCareType().equalsIgnoreCase("Wheel Chair")) {
                                        Special_care_string = "Wheel Chair";
                                        wheel_check.setChecked(true);
                                    } else if (!response.body().getSurveyChecklistCover().get(0).getRequireSpecialCareType().isEmpty()) {
                                        other_check.setChecked(true);
                                        special_care_edit_box.setVisibility(View.VISIBLE);
                                        special_care_edit_box.setText(response.body().getSurveyChecklistCover().get(0).getRequireSpecialCareType());
                                        Special_care_string = response.body().getSurveyChecklistCover().get(0).getRequireSpecialCareType();
                                    }
                                    // Only "Floor" and "Wall" are recognised, ignoring case; any
                                    // other tile type ticks neither box and leaves
                                    // Spare_tiles_string unchanged.
                                    if (response.body().getSurveyChecklistCover().get(0).getSpareTilesKitchenType().equalsIgnoreCase("Floor")) {
                                        floor_check.setChecked(true);
                                        Spare_tiles_string = "Floor";
                                    } else if (response.body().getSurveyChecklistCover().get(0).getSpareTilesKitchenType().equalsIgnoreCase("Wall")) {
                                        Spare_tiles_string = "Wall";
                                        wall_check.setChecked(true);
                                    }
                                    // An empty stored survey date defaults to now: the tag gets
                                    // the yyyy-MM-dd form sent to the server and the text the
                                    // dd-MM-yyyy form, both from this pattern, which ends in a
                                    // space.
                                    if (response.body().getSurveyChecklistCover().get(0).getSurveyDate().isEmpty()) {
                                        String phpDate = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ")).format(new Date());
                                        Add_survey_date = phpDate;
                                        String displayDate = (new SimpleDateFormat("dd-MM-yyyy HH:mm:ss ")).format(new Date());
                                        survey_date.setText(displayDate);
                                        survey_date.setTag(phpDate);
                                    } else {
                                        // show the stored yyyy-MM-dd date as dd-MM-yyyy
                                        Add_survey_date = response.body().getSurveyChecklistCover().get(0).getSurveyDate();
                                        // Expects the stored value to hold a date and a time
                                        // separated by a space, with the date in three
                                        // dash-separated parts. A value shaped Y-M-D T splits into
                                        // Y-M-D and T, then into Y, M and D, and is shown as D-M-Y
                                        // T while the tag keeps the stored text.
                                        StringTokenizer tokens = new StringTokenizer(Add_survey_date, " ");
                                        String first = tokens.nextToken();
                                        String second = tokens.nextToken();
                                        Log.e("sdfs", first + "_____" + second);
                                        StringTokenizer token1 = new StringTokenizer(first, "-");
                                        String firsr1 = token1.nextToken();
                                        String second2 = token1.nextToken();
                                        String third3 = token1.nextToken();
                                        survey_date.setText(third3 + "-" + second2 + "-" + firsr1 + " " + second);
                                        survey_date.setTag(Add_survey_date);
                                    }

                                    // The signature block's lessee name is filled from the same
                                    // Lessee1 value as name_lessee, but the two fields are sent
                                    // separately: name_lessee with the cover form, lessee_name
                                    // with the endorsement.
                                    lessee_name.setText(response.body().getSurveyChecklistCover().get(0).getLessee1());
                                    // Each signature date follows one pattern. An empty stored
                                    // date becomes now, with the server form in the tag and the
                                    // display form in the text. A stored date is kept as the tag
                                    // and converted for display by
                                    // Utility.formatYYmmddToddMMyyForView.
                                    if (response.body().getSurveyChecklistCover().get(0).getLessee1SignDate().isEmpty()) {
                                        String phpDate = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(new Date());
                                        Add_lessee_date = phpDate;
                                        lessee_date.setTag(phpDate);
                                        String displayDate = (new SimpleDateFormat("dd-MM-yyyy HH:mm:ss")).format(new Date());
                                        lessee_date.setText(displayDate);
                                    } else {
                                        Add_lessee_date = response.body().getSurveyChecklistCover().get(0).getLessee1SignDate();
                                        lessee_date.setTag(response.body().getSurveyChecklistCover().get(0).getLessee1SignDate());
                                        lessee_date.setText(Utility.formatYYmmddToddMMyyForView(response.body().getSurveyChecklistCover().get(0).getLessee1SignDate()));
                                    }
                                    // Glide shows the signature_maint_100 drawable while loading
                                    // and whenever the stored signature cannot be loaded, so an
                                    // unsigned slot still shows a placeholder.
                                    Glide.with(AddCoverFormActivity.this).load(response.body().getSurveyChecklistCover().get(0).getLessee1Sign()).placeholder(R.drawable.signature_maint_100)
                                            .error(R.drawable.signature_maint_100)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .fitCenter()
                                            .into(lessee_image);
                                    witness1_name.setText(response.body().getSurveyChecklistCover().get(0).getWitnessContractorRepresentativeName());
                                    // The loaded path is kept so that re-saving without drawing a
                                    // new signature sends the same path back in the endorsement
                                    // request.
                                    Lessee_image_url = response.body().getSurveyChecklistCover().get(0).getLessee1Sign();
                                    if (response.body().getSurveyChecklistCover().get(0).getWitnessContractorRepresentativeDate().isEmpty()) {
                                        String phpDate = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(new Date());
                                        Add_witness1_date = phpDate;
                                        witness1_date.setTag(phpDate);
                                        String displayDate = (new SimpleDateFormat("dd-MM-yyyy HH:mm:ss")).format(new Date());
                                        witness1_date.setText(displayDate);
                                    } else {
                                        Add_witness1_date = response.body().getSurveyChecklistCover().get(0).getWitnessContractorRepresentativeDate();
                                        witness1_date.setTag(response.body().getSurveyChecklistCover().get(0).getWitnessContractorRepresentativeDate());
                                        witness1_date.setText(Utility.formatYYmmddToddMMyyForView(response.body().getSurveyChecklistCover().get(0).getWitnessContractorRepresentativeDate()));
                                    }

                                    Glide.with(AddCoverFormActivity.this).load(response.body().getSurveyChecklistCover().get(0).getWitnessContractorRepresentativeSign()).placeholder(R.drawable.signature_maint_100)
                                            .error(R.drawable.signature_maint_100)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .fitCenter()
                                            .into(witness1_image);
                                    witness2_name.setText(response.body().getSurveyChecklistCover().get(0).getWitnessConsultantRepresentativeName());
                                    witness1_image_url = response.body().getSurveyChecklistCover().get(0).getWitnessContractorRepresentativeSign();
                                    if (response.body().getSurveyChecklistCover().get(0).getWitnessConsultantRepresentativeDate().isEmpty()) {
                                        String phpDate = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(new Date());
                                        Add_witness2_date = phpDate;
                                        witness2_date.setTag(phpDate);
                                        String displayDate = (new SimpleDateFormat("dd-MM-yyyy HH:mm:ss")).format(new Date());
                                        witness2_date.setText(displayDate);
                                    } else {
                                        Add_witness2_date = response.body().getSurveyChecklistCover().get(0).getWitnessConsultantRepresentativeDate();
                                        witness2_date.setTag(response.body().getSurveyChecklistCover().get(0).getWitnessConsultantRepresentativeDate());
                                        witness2_date.setText(Utility.formatYYmmddToddMMyyForView(response.body().getSurveyChecklistCover().get(0).getWitnessConsultantRepresentativeDate()));
                                    }
                                    Glide.with(AddCoverFormActivity.this).load(response.body().getSurveyChecklistCover().get(0).getWitnessConsultantRepresentativeSign()).placeholder(R.drawable.signature_maint_100)
                                            .error(R.drawable.signature_maint_100)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .fitCenter()
                                            .into(witness2_image);

                                    witness2_image_url = response.body().getSurveyChecklistCover().get(0).getWitnessConsultantRepresentativeSign();
                                } else {
                                    utility.dismissProgressBar();
                                    Utility.showErrorMessage(AddCoverFormActivity.this, "Unable to load condition survey");
                                }
                            } else {
                                utility.dismissProgressBar();
                                Utility.showErrorMessage(AddCoverFormActivity.this, "Unable to load condition survey");
                            }
                        } else {
                            utility.dismissProgressBar();
                            Utility.showErrorMessage(AddCoverFormActivity.this, "Unable to load condition survey");
                        }
                    }

                    // On a transport failure only a toast is shown; the fields keep their initial
                    // empty state and the date tags keep their initial space.
                    @Override
                    public void onFailure(Call<ConditionSurveyViewCoverFormResponceModel> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", String.valueOf(t.getMessage()));
                        Toast.makeText(AddCoverFormActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {

                // Offline loading reads the cached reply for the current survey code; the same
                // form fields are filled from it.
                Toast.makeText(this, "Offline", Toast.LENGTH_SHORT).show();
                getViewCoverFrom();

            }

        } catch (Exception e) {
            // Exceptions thrown while building or enqueuing the call are reported to Crashlytics
            // and the dialog is dismissed. Exceptions inside the callbacks run later and are
            // outside this try.
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }

    /**
     * Offline counterpart of View_coverForm. A Room query runs on a background thread, and
     * onPostExecute, on the main thread, parses the first cached row as a view reply and fills the
     * form with the same field mapping as the online path.
     */
    private void getViewCoverFrom() {
        class GetTasks extends AsyncTask<Void, Void, List<CondViewCoverDB>> {

            @Override
            protected List<CondViewCoverDB> doInBackground(Void... voids) {
                // Rows are selected by the survey code stored in preferences, the same key the
                // online request sends.
                List<CondViewCoverDB> taskList = DatabaseClient
                        .getInstance(getApplicationContext())
                        .getAppDatabase()
                        .condViewCoverDAO()
                        .getAllData(PreferenceConnector.readString(AddCoverFormActivity.this, "Survey_Code", ""));
                return taskList;
            }

            @Override
            protected void onPostExecute(List<CondViewCoverDB> tasks) {
                super.onPostExecute(tasks);
                Log.e("sizeAns", tasks.size() + "");
                // With no cached rows nothing is filled: the fields stay empty and the date tags
                // keep their single space.
                if (tasks.size() != 0) {
                    Gson gson = new Gson();
                    // The first row's name column holds a whole reply serialized as JSON, which
                    // Gson turns back into the same model the online call returns.
                    ConditionSurveyViewCoverFormResponceModel response = gson.fromJson(tasks.get(0).getName(), ConditionSurveyViewCoverFormResponceModel.class);
                    // A cached reply whose message is not "Success" is silently ignored; no error
                    // message is shown offline.
                    if (response.getMessage().equalsIgnoreCase("Success")) {
                        utility.dismissProgressBar();
                        percinct_name.setText(response.getSurveyChecklistCover().get(0).getPrecinctName());
                        batch_name.setText(response.getSurveyChecklistCover().get(0).getBatch());
                        block_no.setText(response.getSurveyChecklistCover().get(0).getBlockNo());
                        flat_no.setText(response.getSurveyChecklistCover().get(0).getFlat());
                        name_lessee.setText(response.getSurveyChecklistCover().get(0).getLessee1());
                        lessee_nric.setText(response.getSurveyChecklistCover().get(0).getLessee1Nric());
                        contact_home.setText(response.getSurveyChecklistCover().get(0).getLessee1Phone());
                        contact_office.setText(response.getSurveyChecklistCover().get(0).getLessee1Office());
                        contact_mobile.setText(response.getSurveyChecklistCover().get(0).getLessee1Mobile());
                        contact_email.setText(response.getSurveyChecklistCover().get(0).getLessee1Email());
                        other_name.setText(response.getSurveyChecklistCover().get(0).getLessee2());
                        other_colessee.setText(String.valueOf(response.getSurveyChecklistCover().get(0).getLessee2CoLessee()));
                        other_contact.setText(response.getSurveyChecklistCover().get(0).getLessee2Phone());

                        other_name1.setText(response.getSurveyChecklistCover().get(0).getOtherPerson());
                        other_realtionship.setText(response.getSurveyChecklistCover().get(0).getOtherRelationship());
                        other_contact2.setText(response.getSurveyChecklistCover().get(0).getOtherPhone());

                        request_edit_box.setText(response.getSurveyChecklistCover().get(0).getRequest());
                        others_edit_box.setText(response.getSurveyChecklistCover().get(0).getOthers());

                        if (response.getSurveyChecklistCover().get(0).getRequireSpecialCare() == 0) {
                            special_care_no.setChecked(true);
                            Special_care_radio = "0";
                        } else {
                            special_care_yes.setChecked(true);
                            Special_care_radio = "1";
                        }
                        if (response.getSurveyChecklistCover().get(0).getSpareTilesKitchen() == 0) {
                            spare_tiles_no.setChecked(true);
                            Spare_tiles_radio = "0";
                        } else {
                            spare_tiles_yes.setChecked(true);
                            Spare_tiles_radio = "1";
                        }
                        if (response.getSurveyChecklistCover().get(0).getRequireSpecialCareType().equalsIgnoreCase("Elderly")) {
                            eldery_check.setChecked(true);
                            Special_care_string = "Elderly";
                        } else if (response.getSurveyChecklistCover().get(0).getRequireSpecialCareType().equalsIgnoreCase("Wheel Chair")) {
                            Special_care_string = "Wheel Chair";
                            wheel_check.setChecked(true);
                        } else if (!response.getSurveyChecklistCover().get(0).getRequireSpecialCareType().isEmpty()) {
                            other_check.setChecked(true);
                            special_care_edit_box.setVisibility(View.VISIBLE);
                            special_care_edit_box.setText(response.getSurveyChecklistCover().get(0).getRequireSpecialCareType());
                            Special_care_string = response.getSurveyChecklistCover().get(0).getRequireSpecialCareType();
                        }
                        if (response.getSurveyChecklistCover().get(0).getSpareTilesKitchenType().equalsIgnoreCase("Floor")) {
                            floor_check.setChecked(true);
                            Spare_tiles_string = "Floor";
                        } else if (response.getSurveyChecklistCover().get(0).getSpareTilesKitchenType().equalsIgnoreCase("Wall")) {
                            Spare_tiles_string = "Wall";
                            wall_check.setChecked(true);
                        }

                        // Same defaulting and Y-M-D T to D-M-Y T conversion as the online path,
                        // with the same need for a space and three dash-separated date parts in
                        // the stored value.
                        if (response.getSurveyChecklistCover().get(0).getSurveyDate().isEmpty()) {
                            String phpDate = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ")).format(new Date());
                            Add_survey_date = phpDate;
                            String displayDate = (new SimpleDateFormat("dd-MM-yyyy HH:mm:ss ")).format(new Date());
                            survey_date.setText(displayDate);
                            survey_date.setTag(phpDate);
                        } else {
                            // show the stored yyyy-MM-dd date as dd-MM-yyyy
                            Add_survey_date = response.getSurveyChecklistCover().get(0).getSurveyDate();
                            StringTokenizer tokens = new StringTokenizer(Add_survey_date, " ");
                            String first = tokens.nextToken();
                            String second = tokens.nextToken();
                            Log.e("sdfs", first + "_____" + second);
                            StringTokenizer token1 = new StringTokenizer(first, "-");
                            String firsr1 = token1.nextToken();
                            String second2 = token1.nextToken();
                            String third3 = token1.nextToken();
                            survey_date.setText(third3 + "-" + second2 + "-" + firsr1 + " " + second);
                            survey_date.setTag(Add_survey_date);
                        }

                        lessee_name.setText(response.getSurveyChecklistCover().get(0).getLessee1());
                        if (response.getSurveyChecklistCover().get(0).getLessee1SignDate().isEmpty()) {
                            String phpDate = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(new Date());
                            Add_lessee_date = phpDate;
                            lessee_date.setTag(phpDate);
                            String displayDate = (new SimpleDateFormat("dd-MM-yyyy HH:mm:ss")).format(new Date());
                            lessee_date.setText(displayDate);
                        } else {
                            Add_lessee_date = response.getSurveyChecklistCover().get(0).getLessee1SignDate();
                            lessee_date.setTag(response.getSurveyChecklistCover().get(0).getLessee1SignDate());
                            lessee_date.setText(Utility.formatYYmmddToddMMyyForView(response.getSurveyChecklistCover().get(0).getLessee1SignDate()));
                        }
                        Glide.with(AddCoverFormActivity.this).load(response.getSurveyChecklistCover().get(0).getLessee1Sign()).placeholder(R.drawable.signature_maint_100)
                                .error(R.drawable.signature_maint_100)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .fitCenter()
                                .into(lessee_image);
                        witness1_name.setText(response.getSurveyChecklistCover().get(0).getWitnessContractorRepresentativeName());
                        Lessee_image_url = response.getSurveyChecklistCover().get(0).getLessee1Sign();
                        if (response.getSurveyChecklistCover().get(0).getWitnessContractorRepresentativeDate().isEmpty()) {
                            String phpDate = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(new Date());
                            Add_witness1_date = phpDate;
                            witness1_date.setTag(phpDate);
                            String displayDate = (new SimpleDateFormat("dd-MM-yyyy HH:mm:ss")).format(new Date());
                            witness1_date.setText(displayDate);
                        } else {
                            Add_witness1_date = response.getSurveyChecklistCover().get(0).getWitnessContractorRepresentativeDate();
                            witness1_date.setTag(response.getSurveyChecklistCover().get(0).getWitnessContractorRepresentativeDate());
                            witness1_date.setText(Utility.formatYYmmddToddMMyyForView(response.getSurveyChecklistCover().get(0).getWitnessContractorRepresentativeDate()));
                        }

                        Glide.with(AddCoverFormActivity.this).load(response.getSurveyChecklistCover().get(0).getWitnessContractorRepresentativeSign()).placeholder(R.drawable.signature_maint_100)
                                .error(R.drawable.signature_maint_100)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .fitCenter()
                                .into(witness1_image);
                        witness2_name.setText(response.getSurveyChecklistCover().get(0).getWitnessConsultantRepresentativeName());
                        witness1_image_url = response.getSurveyChecklistCover().get(0).getWitnessContractorRepresentativeSign();
                        if (response.getSurveyChecklistCover().get(0).getWitnessConsultantRepresentativeDate().isEmpty()) {
                            String phpDate = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(new Date());
                            Add_witness2_date = phpDate;
                            witness2_date.setTag(phpDate);
                            String displayDate = (new SimpleDateFormat("dd-MM-yyyy HH:mm:ss")).format(new Date());
                            witness2_date.setText(displayDate);
                        } else {
                            Add_witness2_date = response.getSurveyChecklistCover().get(0).getWitnessConsultantRepresentativeDate();
                            witness2_date.setTag(response.getSurveyChecklistCover().get(0).getWitnessConsultantRepresentativeDate());
                            witness2_date.setText(Utility.formatYYmmddToddMMyyForView(response.getSurveyChecklistCover().get(0).getWitnessConsultantRepresentativeDate()));
                        }
                        Glide.with(AddCoverFormActivity.this).load(response.getSurveyChecklistCover().get(0).getWitnessConsultantRepresentativeSign()).placeholder(R.drawable.signature_maint_100)
                                .error(R.drawable.signature_maint_100)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .fitCenter()
                                .into(witness2_image);
                        witness2_image_url = response.getSurveyChecklistCover().get(0).getWitnessConsultantRepresentativeSign();
                    }
                }
            }
        }
        GetTasks gt = new GetTasks();
        gt.execute();


    }

    /**
     * Starts the checklist list before finishing so that back always lands there, whatever screen
     * opened this one.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(AddCoverFormActivity.this, ChecklistMainListFormActivity.class);
        startActivity(intent);
        finish();
        super.onBackPressed();
    }

    /**
     * Shows a dialog with a signature pad. On save it writes the drawing to a new file in the
     * app's files directory, shows it in the slot named by common_image_url, and either uploads it
     * or records its local path, depending on connectivity.
     */
    private void selectSignature() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Signature");
        // Inflated with a null root because the AlertDialog supplies the parent when setView
        // attaches it.
        View view = LayoutInflater.from(this).inflate(R.layout.signature_layout, null);
        final SignaturePad signaturePad = (SignaturePad) view.findViewById(R.id.signaturePad);
        final Button saveButton = (Button) view.findViewById(R.id.saveButton);
        final Button clearButton = (Button) view.findViewById(R.id.clearButton);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Save and clear follow the pad: drawing enables them and clearing disables them, so a
        // saved bitmap comes from a pad that has been drawn on since the last clear.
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
                // getSignatureBitmap returns what is currently drawn on the pad; the bitmap is
                // shown on screen directly, independent of the file write.
                Bitmap bitmap = signaturePad.getSignatureBitmap();
                File directory = getApplicationContext().getFilesDir();
                // Each signature gets its own file name, so earlier saves keep their contents.
                File file = new File(directory, "NewImgSift_" + System.currentTimeMillis() + ".jpg");
                // filesig takes whatever saveImageFromBitmap returns, and both branches below read
                // it.
                filesig = utility.saveImageFromBitmap(AddCoverFormActivity.this, bitmap, file);
                if (NetworkClass.isNetworkAvailable(AddCoverFormActivity.this)) {
                    // The upload runs asynchronously; its callback, not this line, stores the
                    // server path in the slot's URL field. The path goes to whichever slot
                    // common_image_url names when the reply arrives.
                    commonImageUpload("1",
                            "1",
                            PreferenceConnector.readString(AddCoverFormActivity.this, "UserId_code", ""), filesig, "s");
                    // The preview is updated at once, before the upload finishes, so the image on
                    // screen and the URL field can differ until the callback runs or if the upload
                    // fails.
                    if (common_image_url.equalsIgnoreCase("lesse_image")) {
                        lessee_image.setImageBitmap(bitmap);
                    } else if (common_image_url.equalsIgnoreCase("Witness1_image")) {
                        witness1_image.setImageBitmap(bitmap);
                    } else if (common_image_url.equalsIgnoreCase("Witness2_image")) {
                        witness2_image.setImageBitmap(bitmap);
                    }
                } else {
                    // Offline, the local absolute path is stored instead of a server path, and
                    // Add_endrosment_signs later sends that path in the queued request.
                    if (common_image_url.equalsIgnoreCase("lesse_image")) {
                        lessee_image.setImageBitmap(bitmap);
                        Lessee_image_url = filesig.getAbsolutePath();
                    } else if (common_image_url.equalsIgnoreCase("Witness1_image")) {
                        witness1_image.setImageBitmap(bitmap);
                        witness1_image_url = filesig.getAbsolutePath();
                    } else if (common_image_url.equalsIgnoreCase("Witness2_image")) {
                        witness2_image.setImageBitmap(bitmap);
                        witness2_image_url = filesig.getAbsolutePath();
                    }
                }
                // The dialog closes right after saving, so each dialog yields at most one saved
                // signature.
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
     * Uploads one file as a multipart request and, on a successful status, stores the returned
     * server path in the URL field picked by common_image_url. The con parameter is not read in
     * the shown body.
     */
    private void commonImageUpload(String projetId, String permit, String userid, File filetoupload, String con) {
        utility3.previewProgressBar();
        utility3.updateProgressBar("Sending Images...");
        // The file part is sent with the wildcard media type under the form field "filetoupload",
        // keeping the file's own name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), filetoupload);

        MultipartBody.Part filebody = MultipartBody.Part.createFormData("filetoupload", filetoupload.getName(), requestFile);
        RequestBody strprojectId = RequestBody.create(MediaType.parse("text/plain"), projetId);
        RequestBody strpermit = RequestBody.create(MediaType.parse("text/plain"), permit);
        RequestBody struserid = RequestBody.create(MediaType.parse("text/plain"), userid);

        NetworkClass networkClass = new NetworkClass();
        ApiInterface ai = networkClass.callretrofit(AddCoverFormActivity.this).create(ApiInterface.class);

        // Besides the three text parts, the U_Code preference is sent as a fourth text part before
        // the file.
        ai.UploadFilesSaveResponse(strprojectId, strpermit, struserid,
                        RequestBody.create(MediaType.parse("text/plain"), PreferenceConnector.readString(AddCoverFormActivity.this, "U_Code", ""))
                        , filebody)
                .enqueue(new Callback<UploadFilesResponseModel>() {
                    @Override
                    public void onResponse(Call<UploadFilesResponseModel> call, Response<UploadFilesResponseModel> response) {
                        Log.e("success_img", new Gson().toJson(response.body()));
                        utility3.dismissProgressBar();
                        if (response.isSuccessful()) {
                            // The path is stored only when the body reports a true status; any
                            // other outcome leaves the slot's URL field holding its previous
                            // value.
                            if (response.body().getStatus()) {
                                if (common_image_url.equalsIgnoreCase("lesse_image")) {
                                    Lessee_image_url = response.body().getUploadedpath();
                                } else if (common_image_url.equalsIgnoreCase("Witness1_image")) {
                                    witness1_image_url = response.body().getUploadedpath();
                                } else if (common_image_url.equalsIgnoreCase("Witness2_image")) {
                                    witness2_image_url = response.body().getUploadedpath();
                                }

                            }
                        }
                    }

                    // On failure the progress dialog closes and the message is toasted; the slot
                    // keeps its earlier URL, so the bitmap shown on screen is not what the
                    // endorsement request will send.
                    @Override
                    public void onFailure(Call<UploadFilesResponseModel> call, Throwable t) {
                        utility3.dismissProgressBar();
                        Log.e("error", String.valueOf(t.getMessage()));
                        Toast.makeText(AddCoverFormActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * First step of saving. Builds the cover-form JSON from the fields and the selection strings,
     * posts it when online, and on a "Success" reply moves on to Add_endrosment_signs. Offline, it
     * queues the JSON in Room through InsertCoverFrom, which then chains to Add_endrosment_signs
     * itself.
     */
    private void Add_coverForm() {

        try {
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(AddCoverFormActivity.this, "U_Code", ""))
                    .put("Pkey", PreferenceConnector.readString(AddCoverFormActivity.this, "P_KEY", ""))
                    .put("Survey_Code", PreferenceConnector.readString(AddCoverFormActivity.this, "Survey_Code", ""))
                    .put("Batch", batch_name.getText().toString())
                    .put("Survey_Date", survey_date.getTag().toString())
                    .put("Flat", flat_no.getText().toString())
                    .put("Lessee1", name_lessee.getText().toString())
                    .put("Lessee1_nric", lessee_nric.getText().toString())
                    .put("Lessee1_Phone", contact_home.getText().toString())
                    .put("Lessee1_Office", contact_office.getText().toString())
                    .put("Lessee1_Mobile", contact_mobile.getText().toString())
                    .put("Lessee1_Email", contact_email.getText().toString())
                    .put("Lessee2", other_name.getText().toString())
                    .put("Lessee2_Co_Lessee", other_colessee.getText().toString())
                    .put("Lessee2_Phone", other_contact.getText().toString())
                    .put("Other_Person", other_name1.getText().toString())
                    .put("Other_Relationship", other_realtionship.getText().toString())
                    .put("Other_Phone", other_contact2.getText().toString())
                    .put("Require_Special_Care", Special_care_radio)
                    .put("Require_Special_Care_Type", Special_care_string)
                    .put("Spare_Tiles_Kitchen", Spare_tiles_radio)
                    .put("Spare_Tiles_Kitchen_Type", Spare_tiles_string)
                    .put("Request", request_edit_box.getText().toString())
                    .put("Others", others_edit_box.getText().toString());
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }

        ApiInterface ai = networkClass.callretrofit(AddCoverFormActivity.this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            // Only the online branch shows a progress dialog; the offline branch queues the
            // request and gives a toast.
            if (NetworkClass.isNetworkAvailable(AddCoverFormActivity.this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Loading Please wait...");
                ai.CONDITION_SURVEY_ADD_COVER_FORM_RESPONSE_MODEL_CALL(jsondata.toString()).enqueue(new Callback<ConditionSurveyAddCoverFormResponseModel>() {
                    @Override
                    public void onResponse(Call<ConditionSurveyAddCoverFormResponseModel> call, final Response<ConditionSurveyAddCoverFormResponseModel> response) {
                        Log.e("success_survey", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                // The endorsement call starts only after the server accepts the
                                // cover form, so a rejected cover form never sends the signatures.
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    utility.dismissProgressBar();
                                   Add_endrosment_signs();
                                } else {
                                    utility.dismissProgressBar();
                                    Utility.showErrorMessage(AddCoverFormActivity.this, "Unable to load condition survey");
                                }
                            } else {
                                utility.dismissProgressBar();
                                Utility.showErrorMessage(AddCoverFormActivity.this, "Unable to load condition survey");
                            }
                        } else {
                            utility.dismissProgressBar();
                            Utility.showErrorMessage(AddCoverFormActivity.this, "Unable to load condition survey");
                        }
                    }

                    @Override
                    public void onFailure(Call<ConditionSurveyAddCoverFormResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", String.valueOf(t.getMessage()));
                        Toast.makeText(AddCoverFormActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                // The toast is shown as soon as the background insert starts, before it completes.
                InsertCoverFrom(jsondata.toString(), PreferenceConnector.readString(AddCoverFormActivity.this,"Survey_Code",""));
                Toast.makeText(this, "Data Saved Locally", Toast.LENGTH_SHORT).show();

            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }

    /**
     * Stores one pending cover-form request, the serialized JSON plus its survey code, on a
     * background thread. After the insert it calls Add_endrosment_signs on the main thread, which
     * re-checks connectivity and normally queues the signatures as well.
     */
    public void InsertCoverFrom(final String requestJson, final String surveyCode) {
        class BatchList extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                AddCoverReqDB addCoverReqDB = new AddCoverReqDB(requestJson, surveyCode);
                // Each save inserts a new row; the shown code does not replace an earlier pending
                // request for the same survey.
                DatabaseClient.getInstance(AddCoverFormActivity.this).getAppDatabase().addCoverReqDAO().insert(addCoverReqDB);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
              Add_endrosment_signs();
            }

        }
        BatchList bl = new BatchList();
        bl.execute();
    }

    /**
     * Second step of saving. Sends the lessee name, the three signature paths, the witness names
     * and the three signature dates read from the view tags. Online, any reply with a non-null
     * body returns to the checklist list; offline, the JSON is queued by InsertEndros.
     */
    private void Add_endrosment_signs() {

        try {
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(AddCoverFormActivity.this, "U_Code", ""))
                    .put("Pkey", PreferenceConnector.readString(AddCoverFormActivity.this, "P_KEY", ""))
                    .put("Survey_Code", PreferenceConnector.readString(AddCoverFormActivity.this, "Survey_Code", ""))
                    .put("Lessee1", lessee_name.getText().toString())
                    .put("Lessee1_Sign", Lessee_image_url)
                    .put("Lessee1_Sign_Date", lessee_date.getTag().toString())
                    .put("Witness_Contractor_Representative_Sign", witness1_image_url)
                    .put("Witness_Contractor_Representative_Name", witness1_name.getText().toString())
                    .put("Witness_Contractor_Representative_Date", witness1_date.getTag().toString())
                    .put("Witness_Consultant_Representative_Sign", witness2_image_url)
                    .put("Witness_Consultant_Representative_Name", witness2_name.getText().toString())
                    .put("Witness_Consultant_Representative_Date", witness2_date.getTag().toString());
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }

        ApiInterface ai = networkClass.callretrofit(AddCoverFormActivity.this).create(ApiInterface.class);

        try {
            System.out.println("==============Login=========");
            // Connectivity is checked again here, so this step can go online or offline
            // independently of the cover-form step before it.
            if (NetworkClass.isNetworkAvailable(AddCoverFormActivity.this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Loading Please Wait...");
                ai.CONDITION_SURVEY_ADD_ENDORSEMENT_RESPONSE_MODEL_CALL(jsondata.toString()).enqueue(new Callback<ConditionSurveyAddCoverFormResponseModel>() {
                    @Override
                    public void onResponse(Call<ConditionSurveyAddCoverFormResponseModel> call, final Response<ConditionSurveyAddCoverFormResponseModel> response) {
                        Log.e("success_survey", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            // Unlike Add_coverForm, the message text is not checked; any
                            // successful HTTP status with a body counts as done.
                            if (response.body() != null) {
                                utility.dismissProgressBar();
                                Intent i = new Intent(AddCoverFormActivity.this, ChecklistMainListFormActivity.class);
                                startActivity(i);
                                finish();
                            } else {
                                utility.dismissProgressBar();
                                Utility.showErrorMessage(AddCoverFormActivity.this, "Unable to load condition survey");
                            }
                        } else {
                            utility.dismissProgressBar();
                            Utility.showErrorMessage(AddCoverFormActivity.this, "Unable to load condition survey");
                        }
                    }

                    @Override
                    public void onFailure(Call<ConditionSurveyAddCoverFormResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", String.valueOf(t.getMessage()));
                        Toast.makeText(AddCoverFormActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                // The toast appears before the background insert runs; navigation happens only
                // after the insert, in InsertEndros.
                Toast.makeText(this, "Data Saved Locally", Toast.LENGTH_SHORT).show();
                InsertEndros(jsondata.toString(), PreferenceConnector.readString(AddCoverFormActivity.this,"Survey_Code",""));
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }

    /**
     * Stores one pending endorsement request with its survey code on a background thread, then
     * opens the dashboard and finishes this screen, ending the offline save.
     */
    public void InsertEndros(final String requestJson, final String surveyCode) {
        class BatchList extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                AddEndrosementSignDB addEndrosementSignDB = new AddEndrosementSignDB(requestJson, surveyCode);
                DatabaseClient.getInstance(AddCoverFormActivity.this).getAppDatabase().addEndrosementSignDAO().insert(addEndrosementSignDB);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // The offline save lands on the dashboard, while the online save returns to the
                // checklist list.
                Intent i = new Intent(AddCoverFormActivity.this, NewDashBoard.class);
                startActivity(i);
                finish();
            }

        }
        BatchList bl = new BatchList();
        bl.execute();
    }

    /**
     * Asks the server for a preview PDF of the current survey and opens WebViewPDF with the
     * returned URL. There is no offline fallback: without a connection only a toast is shown.
     */
    private void View_pdf() {

        try {
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(AddCoverFormActivity.this, "U_Code", ""))
                    .put("Survey_Code", PreferenceConnector.readString(AddCoverFormActivity.this, "Survey_Code", ""))
            ;
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }

        ApiInterface ai = networkClass.callretrofit(AddCoverFormActivity.this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(AddCoverFormActivity.this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Loading Please Wait...");
                ai.CONDITION_SURVEY_PREVIEW_PDF_RESPONSE_MODEL_CALL(jsondata.toString()).enqueue(new Callback<ConditionSurveyPreviewPDFResponseModel>() {
                    @Override
                    public void onResponse(Call<ConditionSurveyPreviewPDFResponseModel> call, final Response<ConditionSurveyPreviewPDFResponseModel> response) {
                        Log.e("success_survey", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                utility.dismissProgressBar();
                                Intent intent = new Intent(AddCoverFormActivity.this, WebViewPDF.class);
                                // The URL is passed under the "getpdf" extra; a null URL in a
                                // non-null body is passed along unchanged.
                                intent.putExtra("getpdf", response.body().getUrl());
                                startActivity(intent);
                            } else {
                                utility.dismissProgressBar();
                                Utility.showErrorMessage(AddCoverFormActivity.this, "Unable to load condition survey");
                            }
                        } else {
                            utility.dismissProgressBar();
                            Utility.showErrorMessage(AddCoverFormActivity.this, "Unable to load condition survey");
                        }
                    }

                    @Override
                    public void onFailure(Call<ConditionSurveyPreviewPDFResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", String.valueOf(t.getMessage()));
                        Toast.makeText(AddCoverFormActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                // Nothing is queued for preview; the user must reconnect and tap again.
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
     * Chains a date dialog into a time dialog for the given field. Once both are chosen, the
     * field's text gets the display format and its tag the server format that the requests read.
     */
    protected void showDatePickerDialog(final TextView start) {
        final Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, and DatePickerDialog takes and returns months in the same
        // form, so no adjustment is needed either way.
        mYear = c.get(Calendar.YEAR); // current year
        mMonth = c.get(Calendar.MONTH); // current month
        mDay = c.get(Calendar.DAY_OF_MONTH); // current day
        DatePickerDialog datePickerDialog = new DatePickerDialog(AddCoverFormActivity.this, R.style.DateDialog,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        final Calendar returnedDate = Calendar.getInstance();
                        // The picked day is held in a fresh Calendar whose time of day is replaced
                        // in onTimeSet; until then it keeps the current time.
                        returnedDate.set(year, monthOfYear, dayOfMonth);


                        Calendar calander = Calendar.getInstance();
                        int hour = calander.get(Calendar.HOUR_OF_DAY);
                        int minute = calander.get(Calendar.MINUTE);

                        // The last argument false opens a 12-hour picker starting at the current
                        // time. onTimeSet still receives a 24-hour value, so choosing 3:05 PM
                        // gives hour 15 and minute 5.
                        TimePickerDialog td = new TimePickerDialog(AddCoverFormActivity.this, R.style.DateDialog, new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                                // Seconds are forced to 0, so the 3:05 PM example becomes the
                                // picked day at 15:05:00.
                                returnedDate.set(returnedDate.get(Calendar.YEAR), returnedDate.get(Calendar.MONTH), returnedDate.get(Calendar.DAY_OF_MONTH), hour, minute, 0);

                                // Text and tag come from two Constants formatters applied to the
                                // same instant, so the display form and the server form stay in
                                // step.
                                String dateStr = Constants.ddMMyyyyHHmmss.format(returnedDate.getTime());
                                String msgStr = Constants.yyyyMMddHHmmss_php.format(returnedDate.getTime());
                                start.setText(dateStr);
                                start.setTag(msgStr);

                            }
                        }, hour, minute, false);
                        // Cancelling the time dialog leaves the field unchanged, so the date
                        // picked in the first dialog is dropped.
                        td.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                            }
                        });
                        td.setTitle("Date");
                        td.show();

                    }
                }, mYear, mMonth, mDay);
        // Cancelling the date dialog empties the visible text but leaves the tag alone, so the
        // requests still send the tag's previous server-form date.
        datePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                start.setText("");
            }
        });
        datePickerDialog.setTitle("Date");
        datePickerDialog.show();
    }


}
