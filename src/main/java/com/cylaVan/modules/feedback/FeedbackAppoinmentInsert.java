/*
 * Lets a user create an appointment-type feedback case and post it to a server. onCreate binds the
 * views, fills the attendee list from the local database and starts pullFbMaster. pullFbMaster
 * runs in the background, and when its master data arrives initSpinners fills the precinct,
 * closed-by, trade, category and other spinners and attaches their listeners. Picking a block
 * loads that block's units from the local database and calls pullrtocss, which reloads the RTO and
 * CSS choices. Every listener writes a code into the shared selected* fields, and the save button
 * reads those fields together with the form text and hands them to feedbackinsertUpdate as one
 * multipart request.
 */
package com.cylaVan.modules.feedback;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylaVan.R;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.FedbackMasterResponse;
import com.cylaVan.services.Model.Response.FeedBackInsertUpdate;
import com.cylaVan.services.Model.Response.RtoCssResponce;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.Constants;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.BlockVO;
import com.cylaVan.utility.sqlite.Models.PrecinctVO;
import com.cylaVan.utility.sqlite.Models.UnitVO;
import com.cylaVan.utility.sqlite.Models.UserCreationVO;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The spinners and suggestion boxes show names, while the selected* fields hold the matching
 * codes. Each listener below turns a picked name into its code. For precinct, block, unit,
 * closed-by, trade, RTO, CSS and attendee, the save handler sends those codes rather than the
 * widget text.
 */
public class FeedbackAppoinmentInsert extends AppCompatActivity {

    /**
     * Builds the Retrofit client for the master and RTO/CSS requests. feedbackinsertUpdate creates
     * its own NetworkClass for the submit call.
     */
    NetworkClass networkClass = new NetworkClass();
    /**
     * Shared by pullFbMaster and pullrtocss. Each one overwrites it and calls toString before
     * enqueueing, so a later call cannot change the body of a request already sent.
     */
    JSONObject jsondata;
    Utility utility;
    private DBHelper dbHelper;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_save)
    TextView txtSave;
    @BindView(R.id.menuTitle)
    TextView menuTitle;
    @BindView(R.id.fbregislay)
    ConstraintLayout fbregislay;

    @BindView(R.id.home)
    ImageView home;
    @BindView(R.id.preTitle)
    TextView preTitle;
    @BindView(R.id.pretxt)
    MaterialSpinner pretxt;
    @BindView(R.id.casecloseTitle)
    TextView casecloseTitle;
    @BindView(R.id.caseclosetxt)
    MaterialSpinner caseclosetxt;
    @BindView(R.id.tradeTitle)
    TextView tradeTitle;
    @BindView(R.id.tradetxt)
    MaterialSpinner tradetxt;
    @BindView(R.id.CatTitle)
    TextView CatTitle;
    @BindView(R.id.cattxt)
    MaterialSpinner cattxt;
    @BindView(R.id.AttendTitle)
    TextView AttendTitle;
    @BindView(R.id.Attendtxt)
    MaterialSpinner Attendtxt;
    @BindView(R.id.orginFeedTitle)
    TextView orginFeedTitle;
    @BindView(R.id.originFeedtxt)
    MaterialSpinner originFeedtxt;
    @BindView(R.id.codlay)
    LinearLayout codlay;
    @BindView(R.id.cod)
    TextView cod;
    @BindView(R.id.codtxt)
    MaterialSpinner codtxt;
    @BindView(R.id.subCatTitle)
    TextView subCatTitle;
    @BindView(R.id.subcattxt)
    MaterialSpinner subcattxt;
    @BindView(R.id.pcTitle)
    TextView pcTitle;
    @BindView(R.id.pctxt)
    MaterialSpinner pctxt;
    @BindView(R.id.FbdesTitle)
    TextView FbdesTitle;
    @BindView(R.id.fbdestxt)
    EditText fbdestxt;
    @BindView(R.id.rpdesTitle)
    TextView rpdesTitle;
    @BindView(R.id.rpdestxt)
    EditText rpdestxt;
    @BindView(R.id.fdTitle)
    TextView fdTitle;
    @BindView(R.id.fdtxt)
    TextView fdtxt;
    @BindView(R.id.tdTitle)
    TextView tdTitle;
    @BindView(R.id.tdtxt)
    TextView tdtxt;
    @BindView(R.id.rdTitle)
    TextView rdTitle;
    @BindView(R.id.rdtxt)
    TextView rdtxt;
    @BindView(R.id.remarksTitle)
    TextView remarksTitle;
    @BindView(R.id.remarkstxt)
    EditText remarkstxt;
    @BindView(R.id.FileupTitle)
    TextView FileupTitle;
    @BindView(R.id.filename)
    TextView filename;
    @BindView(R.id.fileUpload)
    Button fileUpload;
    @BindView(R.id.CRPTitle)
    Switch CRPTitle;
    @BindView(R.id.RCTitle)
    Switch RCTitle;
    /**
     * Stays null until onActivityResult gets a pick back. Whether it is null decides which upload
     * endpoint feedbackinsertUpdate calls.
     */
    File file;

    @BindView(R.id.blkTitle)
    TextView blkTitle;
    @BindView(R.id.blktxt)
    AutoCompleteTextView blktxt;
    @BindView(R.id.unitTitle)
    TextView unitTitle;
    @BindView(R.id.unitTitletxt)
    AutoCompleteTextView unitTitletxt;
    @BindView(R.id.rtoTitle)
    TextView rtoTitle;
    @BindView(R.id.rtotxt)
    MaterialSpinner rtotxt;
    @BindView(R.id.cssTitle)
    TextView cssTitle;
    @BindView(R.id.csstxt)
    MaterialSpinner csstxt;
    @BindView(R.id.conTitle)
    TextView conTitle;
    @BindView(R.id.contxt)
    EditText contxt;
    @BindView(R.id.resTitle)
    TextView resTitle;
    @BindView(R.id.restxt)
    EditText restxt;

    /**
     * Holds the local precinct code. initSpinners sets it to the first precinct's code, and the
     * precinct listener replaces it. It stays empty until the master response arrives.
     */
    String selectedPrecint = "";
    /**
     * Holds the blockCode of the last matched block. A precinct change clears it, and it is sent
     * as BlockKey.
     */
    String selectedblock = "";
    /**
     * Holds the unitCode of the last matched unit. A precinct change clears it, and it is sent as
     * UnitKey.
     */
    String selectedunit = "";
    /**
     * An empty value means "None" was picked or the RTO list has not loaded yet. It is cleared on
     * every precinct change and on every RTO/CSS reload.
     */
    String selectedRto = "";
    /**
     * Follows the same empty-means-none rule as selectedRto. It is sent in the TechnicianCode slot
     * of the submit call.
     */
    String selectedCss = "";
    /**
     * Units of the block picked last, as listed in the unit suggestions.
     */
    List<UnitVO> blockUnits = new ArrayList<>();
    String selectedCaseClosed = "";
    String selectedTrade = "";
    /**
     * Holds "1" or "0" as strings. The save handler overwrites both flags from the switches each
     * time, so their starting values never reach the server.
     */
    String selectedPD = "0";
    String selectedRepCase = "0";
    /**
     * Holds a code from the local user-creation table and is sent as AddedBy. It stays empty until
     * an attendee is picked, because the spinner has no listener call for its first item.
     */
    String selectedAttendBy = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedbackappointmentinsert);
        ButterKnife.bind(this);
        utility = new Utility(this);
        dbHelper = DBHelper.getInstance(this);

        UserVO userVO = dbHelper.getUserEntry();
        TextView usernametxt = findViewById(R.id.username);
        // Puts the local user's name and today's date, in words, into the header label.
        usernametxt.setText(userVO.name + " | " + utility.getCurrentDateWords());
        pullFbMaster();

        // Formats a SQL where fragment that leaves out four group codes. The resulting text is
        // "gCode not in ('GR1028', 'GR1029', 'GR1030', 'GR1019')", and it is passed to
        // getUserCreationsByQuery as-is.
        String selectionArgs = String.format("%s not in " + "('%s', '%s', '%s', '%s')",
                "gCode","GR1028","GR1029","GR1030", "GR1019");
        List<UserCreationVO> userCreationsList = dbHelper.getUserCreationsByQuery(selectionArgs);

        ArrayList<String> AttendBy = new ArrayList<>();
        for (UserCreationVO UserCreate : userCreationsList) {
            AttendBy.add(UserCreate.name);
        }
        Attendtxt.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        Attendtxt.setArrowColor(getResources().getColor(R.color.half_black));
        Attendtxt.setTextColor(getResources().getColor(R.color.app_color));
        Attendtxt.setTypeface(null, Typeface.BOLD);
        Attendtxt.setRevealPopup(true);
        // Attendee names appear in the order the database query returns them, and none is turned
        // into a code until the user picks one.
        Attendtxt.setItems(AttendBy);
        Attendtxt.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // Looks up the picked name to get back its code. Single quotes are doubled so the
                // name stays one SQL literal, for example a'b becomes a''b. When no row matches,
                // selectedAttendBy keeps its earlier value.
                UserCreationVO userCreationVO = dbHelper.getUserCreationEntry(String.format("%s = '%s'",
                        "name",
                        item.toString().replace("'", "''")));
                if (userCreationVO != null) {
                    selectedAttendBy = userCreationVO.code;
                }
            }
        });


        // The from-date uses the two-view picker, which also rewrites rdtxt and pushes tdtxt three
        // days past the chosen moment.
        fdtxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog(fdtxt, tdtxt);
            }
        });

        // The to-date can be picked on its own here, which changes only tdtxt.
        tdtxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog(tdtxt);
            }
        });
        // Changes only rdtxt. A later from-date pick will overwrite it again.
        rdtxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog(rdtxt);

            }
        });
        fileUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for any file from external storage with request code 143. The result comes
                // back through onActivityResult.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Files.getContentUri("external"));
                intent.setType("*/*");
                startActivityForResult(intent, 143);
            }
        });


        txtSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switches give the flags as they stand at save time.
                selectedPD = CRPTitle.isChecked() ? "1" : "0";
                selectedRepCase = RCTitle.isChecked() ? "1" : "0";


                // Checks the fields in a fixed order: resident name, then contact number, then
                // trade. Only the first missing one gets a toast. selectedTrade is empty only
                // before initSpinners has run, so a save before the master data loads stops here.
                if (!(restxt.getText().toString().isEmpty())) {
                    if (!(contxt.getText().toString().isEmpty())) {
                        if (!(selectedTrade.isEmpty())) {
                            // Passes "appointment" as the insert/update flag and "0" as the key.
                            // It sends the visible date text rather than the date tags, and fdtxt
                            // fills both CaseDate and AppointmentDate. rdtxt goes in as
                            // Reply_Date, tdtxt as Replay_Date, rpdestxt as Follow_UP and fbdestxt
                            // as CustomerFeedback.
                            feedbackinsertUpdate(file, "appointment", "0", selectedPrecint, selectedblock,
                                    selectedunit, selectedCaseClosed, restxt.getText().toString(), contxt.getText().toString(), selectedCss, selectedRto, selectedTrade,
                                    selectedPD, selectedRepCase, fdtxt.getText().toString(), fbdestxt.getText().toString(), rdtxt.getText().toString(), rpdestxt.getText().toString(),
                                    cattxt.getText().toString(), codtxt.getText().toString(), subcattxt.getText().toString(), tdtxt.getText().toString(),
                                    originFeedtxt.getText().toString(), remarkstxt.getText().toString(), pctxt.getText().toString(), fdtxt.getText().toString());
                        } else {
                            Toast.makeText(FeedbackAppoinmentInsert.this, "Please Select Trade", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(FeedbackAppoinmentInsert.this, "Please Enter Contact Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(FeedbackAppoinmentInsert.this, "Please Enter Resident Name", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Fills in starting values so a form saved without touching the pickers still carries
        // dates. tdtxt starts three days after now. No tags are set here; only the pickers set
        // them.
        fdtxt.setText(utility.getCurrentDateWithTimeForView());
        rdtxt.setText(utility.getCurrentDateWithTimeForView());
        tdtxt.setText(getCurrDateTimeForViewEndTime(System.currentTimeMillis()));

    }

    /**
     * Posts the stored user code under two key spellings and, on success, builds the form's
     * spinners. The network is checked first. The progress bar appears only when a request is
     * actually sent, and each callback closes it.
     */
    private void pullFbMaster() {

        try {
            jsondata = new JSONObject()
                    .put("user_code", PreferenceConnector.readString(FeedbackAppoinmentInsert.this, "U_Code", ""))
                    .put("User_Code", PreferenceConnector.readString(FeedbackAppoinmentInsert.this, "U_Code", ""));
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }
        ApiInterface ai = networkClass.callretrofit(FeedbackAppoinmentInsert.this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(FeedbackAppoinmentInsert.this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Pulling  Details...");
                ai.loadFeedbackAppMaster(jsondata.toString()).enqueue(new Callback<FedbackMasterResponse>() {
                    @Override
                    public void onResponse(Call<FedbackMasterResponse> call, final Response<FedbackMasterResponse> response) {
                        Log.e("success_survey", new Gson().toJson(response.body()));
                        utility.dismissProgressBar();
                        // A non-2xx reply shows an error and leaves the spinners empty, so the
                        // trade check keeps blocking save.
                        if (response.isSuccessful()) {
                            initSpinners(response);
                        } else {
                            Utility.showErrorMessage(FeedbackAppoinmentInsert.this, "Unable to load condition survey");
                        }
                    }

                    @Override
                    public void onFailure(Call<FedbackMasterResponse> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", "" + t.getMessage());
                        Toast.makeText(FeedbackAppoinmentInsert.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                Toast.makeText(FeedbackAppoinmentInsert.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }

    }

    /**
     * Fetches the RTO and CSS choices for one precinct and block pair. It runs after each matched
     * block pick, and each successful reply rebuilds both spinners and replaces their listeners.
     */
    private void pullrtocss(String pre, String blk) {

        try {
            jsondata = new JSONObject()
                    .put("precinct", pre)
                    .put("block", blk);
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }
        ApiInterface ai = networkClass.callretrofit(FeedbackAppoinmentInsert.this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(FeedbackAppoinmentInsert.this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Pulling  Details...");
                ai.RTO_CSS_RESPONCE_CALL(jsondata.toString()).enqueue(new Callback<RtoCssResponce>() {
                    @Override
                    public void onResponse(Call<RtoCssResponce> call, final Response<RtoCssResponce> response) {
                        Log.e("success_survey", new Gson().toJson(response.body()));
                        utility.dismissProgressBar();
                        if (response.isSuccessful()) {
                            ArrayList<String> RtoAr = new ArrayList<>();
                            ArrayList<String> CSSAr = new ArrayList<>();
                            // "None" goes first at index 0, so a freshly loaded spinner shows
                            // "None". That matches selectedRto being cleared just before setItems.
                            RtoAr.add("None");
                            for (int r = 0; r < response.body().getRTO().size(); r++) {

                                RtoAr.add(response.body().getRTO().get(r).getRtoName());
                            }

                            rtotxt.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                            rtotxt.setArrowColor(getResources().getColor(R.color.half_black));
                            rtotxt.setTextColor(getResources().getColor(R.color.app_color));
                            rtotxt.setTypeface(null, Typeface.BOLD);
                            rtotxt.setRevealPopup(true);
                            // Clearing here keeps an RTO code from the previous block from being
                            // sent while the spinner shows "None".
                            selectedRto = "";
                            rtotxt.setItems(RtoAr);
                            rtotxt.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {

                                    // The listener holds onto this response, so names are looked
                                    // up in the list that built the spinner. Any item whose text
                                    // contains "None" clears the choice. Otherwise names match
                                    // case-insensitively, and the last match wins. If the RTO list
                                    // is empty the loop never runs, and selectedRto stays as it
                                    // was.
                                    for (int kj = 0; kj < response.body().getRTO().size(); kj++) {
                                        if (item.toString().contains("None")) {
                                            selectedRto = "";
                                            return;
                                        }
                                        if ((response.body().getRTO().get(kj).getRtoName()).equalsIgnoreCase(item.toString())) {
                                            selectedRto = response.body().getRTO().get(kj).getRtoCode();
                                        }
                                    }
                                }
                            });

                            // The CSS list works like the RTO list: "None" at index 0 and then the
                            // server's names in order.
                            CSSAr.add("None");
                            for (int k = 0; k < response.body().getCSS().size(); k++) {
                                CSSAr.add(response.body().getCSS().get(k).getCssName());
                            }

                            csstxt.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                            csstxt.setArrowColor(getResources().getColor(R.color.half_black));
                            csstxt.setTextColor(getResources().getColor(R.color.app_color));
                            csstxt.setTypeface(null, Typeface.BOLD);
                            csstxt.setRevealPopup(true);
                            selectedCss = "";
                            csstxt.setItems(CSSAr);
                            csstxt.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                                    // Uses the same matching rules as the RTO listener, applied to
                                    // the CSS list, and writes the CSS code into selectedCss.
                                    for (int kj = 0; kj < response.body().getCSS().size(); kj++) {
                                        if (item.toString().contains("None")) {
                                            selectedCss = "";
                                            return;
                                        }
                                        if ((response.body().getCSS().get(kj).getCssName()).equalsIgnoreCase(item.toString())) {
                                            selectedCss = response.body().getCSS().get(kj).getCssCode();
                                        }
                                    }
                                }
                            });


                        } else {
                            Utility.showErrorMessage(FeedbackAppoinmentInsert.this, "Unable to load condition survey");
                        }
                    }

                    @Override
                    public void onFailure(Call<RtoCssResponce> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", "" + t.getMessage());
                        Toast.makeText(FeedbackAppoinmentInsert.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                Toast.makeText(FeedbackAppoinmentInsert.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }

    /**
     * Runs on each successful master response, inside the Retrofit callback on the main thread. It
     * styles every spinner, fills the lists, preselects the first entry of each and derives the
     * matching codes, then attaches the listeners that keep the codes in step with later picks.
     */
    public void initSpinners(final Response<FedbackMasterResponse> response) {
        ArrayList<String> PrecintAr = new ArrayList<>();
        ArrayList<String> ClosedByAr = new ArrayList<>();
        ArrayList<String> TradeAr = new ArrayList<>();
        ArrayList<String> subcatarray = new ArrayList<>();
        pretxt.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        pretxt.setArrowColor(getResources().getColor(R.color.half_black));
        pretxt.setTextColor(getResources().getColor(R.color.app_color));
        pretxt.setTypeface(null, Typeface.BOLD);
        pretxt.setRevealPopup(true);

        caseclosetxt.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        caseclosetxt.setArrowColor(getResources().getColor(R.color.half_black));
        caseclosetxt.setTextColor(getResources().getColor(R.color.app_color));
        caseclosetxt.setTypeface(null, Typeface.BOLD);
        caseclosetxt.setRevealPopup(true);


        tradetxt.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        tradetxt.setArrowColor(getResources().getColor(R.color.half_black));
        tradetxt.setTextColor(getResources().getColor(R.color.app_color));
        tradetxt.setTypeface(null, Typeface.BOLD);
        tradetxt.setRevealPopup(true);

        cattxt.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        cattxt.setArrowColor(getResources().getColor(R.color.half_black));
        cattxt.setTextColor(getResources().getColor(R.color.app_color));
        cattxt.setTypeface(null, Typeface.BOLD);
        cattxt.setRevealPopup(true);

        subcattxt.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        subcattxt.setArrowColor(getResources().getColor(R.color.half_black));
        subcattxt.setTextColor(getResources().getColor(R.color.app_color));
        subcattxt.setTypeface(null, Typeface.BOLD);
        subcattxt.setRevealPopup(true);

        originFeedtxt.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        originFeedtxt.setArrowColor(getResources().getColor(R.color.half_black));
        originFeedtxt.setTextColor(getResources().getColor(R.color.app_color));
        originFeedtxt.setTypeface(null, Typeface.BOLD);
        originFeedtxt.setRevealPopup(true);

        codtxt.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        codtxt.setArrowColor(getResources().getColor(R.color.half_black));
        codtxt.setTextColor(getResources().getColor(R.color.app_color));
        codtxt.setTypeface(null, Typeface.BOLD);
        codtxt.setRevealPopup(true);

        pctxt.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        pctxt.setArrowColor(getResources().getColor(R.color.half_black));
        pctxt.setTextColor(getResources().getColor(R.color.app_color));
        pctxt.setTypeface(null, Typeface.BOLD);
        pctxt.setRevealPopup(true);


        // With a threshold of 1, block suggestions start after one typed character.
        blktxt.setThreshold(1);
        blktxt.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        blktxt.setTextColor(getResources().getColor(R.color.app_color));
        blktxt.setTypeface(null, Typeface.BOLD);
        // Hides the soft keyboard on every touch. Returning false lets the normal touch handling,
        // such as focus and the click that opens the dropdown, carry on.
        blktxt.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager inputMethodManager = (InputMethodManager)
                        getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(blktxt.getWindowToken(), 0);
                return false;
            }
        });

        blktxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blktxt.showDropDown();
            }
        });

        unitTitletxt.setThreshold(1);
        unitTitletxt.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        unitTitletxt.setTextColor(getResources().getColor(R.color.app_color));
        unitTitletxt.setTypeface(null, Typeface.BOLD);
        unitTitletxt.setBackground(getResources().getDrawable(R.drawable.rounded_layout_indigo_padding));
        // Opens the unit list as soon as the box gains focus, so the units loaded for the current
        // block show without any typing.
        unitTitletxt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    unitTitletxt.showDropDown();
                }
            }
        });

        unitTitletxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                unitTitletxt.showDropDown();
            }
        });

        // Builds the name lists in server order, so index r in each list matches index r in the
        // response list it came from.
        for (int r = 0; r < response.body().getDetails().getPrecincts().size(); r++) {
            PrecintAr.add(response.body().getDetails().getPrecincts().get(r).getPName());
        }

        for (int r = 0; r < response.body().getDetails().getClosedBys().size(); r++) {
            ClosedByAr.add(response.body().getDetails().getClosedBys().get(r).getGName());
        }

        for (int r = 0; r < response.body().getDetails().getTrades().size(); r++) {
            TradeAr.add(response.body().getDetails().getTrades().get(r).getTName());
        }

        pretxt.setItems(PrecintAr);
        // Preselects the first precinct. Since no listener call happens for it, its code is looked
        // up directly below.
        pretxt.setSelectedIndex(0);

        // Doubles single quotes so the name stays one SQL literal. The precinct code comes from
        // the local table, not from the master response.
        PrecinctVO precinctVO = dbHelper.getPrecinctByQuery(String.format("%s = '%s'",
                "name",
                PrecintAr.get(0).replace("'", "''")));

        selectedPrecint = precinctVO.code;

        // Loads the first precinct's blocks from the local database and removes duplicate block
        // numbers through a set. The sort is by string, so the values "12", "9", "12" become
        // ["12", "9"]. If the query returns null, the adapter is left unset.
        List<BlockVO> blockVOS = dbHelper.getAllBlocksSnap(PrecintAr.get(0));
        if (blockVOS != null) {
            Set<String> hashSet = new HashSet<String>();

            for (BlockVO blockVO: blockVOS) {
                hashSet.add(blockVO.blockNo);
            }
            ArrayList<String> arrayList = new ArrayList<String>();
            arrayList.clear();
            arrayList.addAll(hashSet);

            Collections.sort(arrayList);

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(FeedbackAppoinmentInsert.this,
                    android.R.layout.simple_list_item_1,
                    new ArrayList<String>(arrayList));
            blktxt.setAdapter(adapter);
            blktxt.setSelection(0);
        }


        caseclosetxt.setItems(ClosedByAr);
        caseclosetxt.setSelectedIndex(0);

        // Sets the code for the preselected first closed-by name. If names repeat, the last
        // matching entry's code wins.
        for (int r = 0; r < response.body().getDetails().getClosedBys().size(); r++) {
            if (ClosedByAr.get(0).equalsIgnoreCase(response.body().getDetails().getClosedBys().get(r).getGName())) {
                selectedCaseClosed = response.body().getDetails().getClosedBys().get(r).getGCode();
            }
        }


        tradetxt.setItems(TradeAr);
        tradetxt.setSelectedIndex(0);

        // Sets the default trade code, which is what makes the trade check on save pass once the
        // master data has loaded.
        for (int r = 0; r < response.body().getDetails().getTrades().size(); r++) {
            if (TradeAr.get(0).equalsIgnoreCase(response.body().getDetails().getTrades().get(r).getTName())) {
                selectedTrade = response.body().getDetails().getTrades().get(r).getTCode();
            }
        }

        // Shows the categories and lists the subcategories of the first category only, matching
        // category names without regard to case.
        cattxt.setItems(response.body().getDetails().getCategories());
        cattxt.setSelectedIndex(0);
        subcatarray.clear();
        for (int kl = 0; kl < response.body().getDetails().getSubcategories().size(); kl++) {
            if (response.body().getDetails().getSubcategories().get(kl).getCategory().equalsIgnoreCase(response.body().getDetails().getCategories().get(0))) {
                subcatarray.add(response.body().getDetails().getSubcategories().get(kl).getSubcategory());
            }
        }
        subcattxt.setItems(subcatarray);
        subcattxt.setSelectedIndex(0);
        // Origin and priority lists are shown exactly as the server sends them. Their displayed
        // text is what gets saved.
        originFeedtxt.setItems(response.body().getDetails().getOrginOfFeedbacks());
        originFeedtxt.setSelectedIndex(0);
        pctxt.setItems(response.body().getDetails().getPriorityChecks());
        pctxt.setSelectedIndex(0);

        // A new precinct makes every choice below it stale, so the block, unit, unit list, RTO and
        // CSS selections are all reset before the block suggestions are rebuilt.
        pretxt.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                PrecinctVO precinctVO = dbHelper.getPrecinctByQuery(String.format("%s = '%s'",
                        "name",
                        item.toString().replace("'", "''")));

                selectedPrecint = precinctVO.code;
                selectedblock = "";
                selectedunit = "";
                blockUnits = new ArrayList<>();
                selectedRto = "";
                selectedCss = "";

                // Rebuilds the block suggestions with the same dedupe-and-sort steps as the first
                // load. A null result leaves the previous adapter in place.
                List<BlockVO> blockVOS = dbHelper.getAllBlocksSnap(item.toString());
                if (blockVOS != null) {
                    Set<String> hashSet = new HashSet<String>();

                    for (BlockVO blockVO: blockVOS) {
                        hashSet.add(blockVO.blockNo);
                    }
                    ArrayList<String> arrayList = new ArrayList<String>();
                    arrayList.clear();
                    arrayList.addAll(hashSet);

                    Collections.sort(arrayList);

                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(FeedbackAppoinmentInsert.this,
                            android.R.layout.simple_list_item_1,
                            new ArrayList<String>(arrayList));
                    blktxt.setAdapter(adapter);
                    blktxt.setSelection(0);
                }

                // Shows the resolved precinct code as a toast.
                Toast.makeText(FeedbackAppoinmentInsert.this, "" + selectedPrecint, Toast.LENGTH_SHORT).show();

            }
        });

        caseclosetxt.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // Maps the picked closed-by name back to its code, case-insensitively, with the
                // last match winning.
                for (int g = 0; g < response.body().getDetails().getClosedBys().size(); g++) {
                    if (item.toString().equalsIgnoreCase(response.body().getDetails().getClosedBys().get(g).getGName())) {
                        selectedCaseClosed = response.body().getDetails().getClosedBys().get(g).getGCode();
                    }
                }
            }
        });


        tradetxt.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // Maps the picked trade name back to its code with the same rules as the closed-by
                // lookup.
                for (int g = 0; g < response.body().getDetails().getTrades().size(); g++) {
                    if (item.toString().equalsIgnoreCase(response.body().getDetails().getTrades().get(g).getTName())) {
                        selectedTrade = response.body().getDetails().getTrades().get(g).getTCode();
                    }
                }
            }
        });


        cattxt.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // Any category whose name contains "Defects" shows the cause-of-defect row, filled
                // from the server list with its first entry preselected. Hiding the row does not
                // clear codtxt, and save reads its text either way.
                if ((item.toString()).contains("Defects")) {
                    ArrayList<String> causeDef = (ArrayList<String>) response.body().getDetails().getCauseDefects();
                    codtxt.setItems(causeDef);
                    codtxt.setSelectedIndex(0);
                    cod.setVisibility(View.VISIBLE);
                    codlay.setVisibility(View.VISIBLE);

                } else {
                    cod.setVisibility(View.GONE);
                    codlay.setVisibility(View.GONE);
                }
                // Reuses the same list object. It is cleared and refilled with the picked
                // category's subcategories and then set on subcattxt again.
                subcatarray.clear();
                for (int kl = 0; kl < response.body().getDetails().getSubcategories().size(); kl++) {
                    if (response.body().getDetails().getSubcategories().get(kl).getCategory().equalsIgnoreCase(item.toString())) {
                        subcatarray.add(response.body().getDetails().getSubcategories().get(kl).getSubcategory());
                    }
                }
                subcattxt.setItems(subcatarray);
            }
        });


        blktxt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The block is looked up by blockNo among the picked precinct's blocks.
                BlockVO blockVO = dbHelper.findBlock(pretxt.getText().toString(), adapterView.getItemAtPosition(i).toString());
                if(blockVO != null) {
                    // Loads units by the block's extra1 value and blockCode. Labels are built as
                    // "floorNo-unitNo", duplicates are removed and the labels are sorted as
                    // strings. blockUnits keeps the full rows so a picked label can be matched
                    // back to a unit code.
                    List<UnitVO> unitList = dbHelper.getAllUnit(blockVO.extra1, blockVO.blockCode);
                    blockUnits = unitList;
                    Set<String> hashSet = new HashSet<String>();

                    for (UnitVO unitVO: unitList) {
                        // For example, floor "3" and unit "12" give "3-12". Sorting as strings
                        // puts "10-1" before "3-12".
                        hashSet.add(String.format("%s-%s", unitVO.floorNo, unitVO.unitNo));

                    }
                    ArrayList<String> arrayList = new ArrayList<String>();
                    arrayList.clear();
                    arrayList.addAll(hashSet);

                    Collections.sort(arrayList);

                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(FeedbackAppoinmentInsert.this,
                            android.R.layout.simple_list_item_1,
                            arrayList);
                    unitTitletxt.setAdapter(adapter);
                    unitTitletxt.setSelection(0);

                    // Runs only when findBlock returns a row. Otherwise selectedblock, blockUnits
                    // and the RTO/CSS spinners keep their earlier state.
                    selectedblock = blockVO.blockCode;
                    // RTO and CSS choices depend on both precinct and block, so they are fetched
                    // again after every block pick that matches a local block row.
                    pullrtocss(selectedPrecint, selectedblock);
                }
            }
        });

        blktxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing, this is required by the TextWatcher interface
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Do nothing, this is required by the TextWatcher interface
            }
        });

        unitTitletxt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Items have the form "floorNo-unitNo". The unit is matched among the picked
                // block's units.
                UnitVO unitVO = null;
                // Checks every unit. If two units share a label, the later one in blockUnits wins.
                for (UnitVO data : blockUnits) {
                    if (String.format("%s-%s", data.floorNo, data.unitNo).equals(adapterView.getItemAtPosition(i).toString())) {
                        unitVO = data;
                    }
                }
                // When no unit matches, selectedunit keeps its earlier value. A match shows the
                // unit code as a toast.
                if(unitVO != null) {
                    Toast.makeText(FeedbackAppoinmentInsert.this, unitVO.unitCode, Toast.LENGTH_SHORT).show();
                    selectedunit = unitVO.unitCode;
                }
            }
        });

        unitTitletxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing, this is required by the TextWatcher interface
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Do nothing, this is required by the TextWatcher interface
            }
        });
    }

    /**
     * Asks for a date and then a time, and writes the result to start in view format, with the
     * database format kept as the tag. It also copies the same value to rdtxt and sets End to
     * three days later, in both formats.
     */
    protected void showDatePickerDialog(final TextView start, final TextView End) {
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        // The dialog opens on today's date.
        DatePickerDialog prevDue = new DatePickerDialog(FeedbackAppoinmentInsert.this, R.style.DateDialog,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        final Calendar returnedDate = Calendar.getInstance();
                        // Only year, month and day are set here. The time fields keep the current
                        // clock time until the time picker replaces them.
                        returnedDate.set(year, monthOfYear, dayOfMonth);
                        Calendar mcurrentTime = Calendar.getInstance();
                        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                        int minute = mcurrentTime.get(Calendar.MINUTE);
                        // The time picker opens at the current hour and minute, and the false
                        // argument gives a 12-hour clock.
                        TimePickerDialog timePickerDialog = new TimePickerDialog(FeedbackAppoinmentInsert.this, R.style.DateDialog,
                                new TimePickerDialog.OnTimeSetListener() {
                                    @Override
                                    public void onTimeSet(TimePicker timePicker, int hourOfDay,
                                                          int minute) {
                                        // Seconds are set to zero, so each picked moment falls on
                                        // a whole minute.
                                        returnedDate.set(returnedDate.get(Calendar.YEAR),
                                                returnedDate.get(Calendar.MONTH),
                                                returnedDate.get(Calendar.DATE), hourOfDay,
                                                minute, 00);

                                        String viewsdatetime = Constants.ddMMyyyyHHmmss.format(returnedDate.getTime());
                                        String dbDate = Constants.yyyyMMddHHmmss_php.format(returnedDate.getTime());

                                        start.setText(viewsdatetime);
                                        start.setTag(dbDate);
                                        rdtxt.setText(viewsdatetime);
                                        rdtxt.setTag(dbDate);

                                        // Both end strings use the same offset. Picking 14:30:00
                                        // on some day gives 14:30:00 three days later in the shown
                                        // text and in the tag.
                                        String endtimeView = getCurrDateTimeForViewEndTime(returnedDate.getTimeInMillis());
                                        String endtimedb = getCurrDateTimeForDBEndTIme(returnedDate.getTimeInMillis());

                                        End.setText(endtimeView);
                                        End.setTag(endtimedb);


                                    }
                                }, hour, minute, false);
                        timePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                            }
                        });
                        timePickerDialog.setTitle("Date");
                        timePickerDialog.show();

                    }
                }, mYear, mMonth, mDay);
        // Cancelling the date dialog clears start's text. Cancelling the time dialog leaves every
        // field as it was.
        prevDue.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                start.setText("");
            }
        });
        prevDue.setTitle("Date");
        prevDue.show();
    }

    /**
     * Same date-then-time flow as the two-view version, but it writes only the given view, and its
     * text and tag change only when a time is chosen.
     */
    protected void showDatePickerDialog(final TextView textView) {
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog prevDue = new DatePickerDialog(FeedbackAppoinmentInsert.this, R.style.DateDialog,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        final Calendar returnedDate = Calendar.getInstance();
                        returnedDate.set(year, monthOfYear, dayOfMonth);
                        Calendar mcurrentTime = Calendar.getInstance();
                        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                        int minute = mcurrentTime.get(Calendar.MINUTE);
                        TimePickerDialog timePickerDialog = new TimePickerDialog(FeedbackAppoinmentInsert.this, R.style.DateDialog,
                                new TimePickerDialog.OnTimeSetListener() {
                                    @Override
                                    public void onTimeSet(TimePicker timePicker, int hourOfDay,
                                                          int minute) {
                                        returnedDate.set(returnedDate.get(Calendar.YEAR),
                                                returnedDate.get(Calendar.MONTH),
                                                returnedDate.get(Calendar.DATE), hourOfDay,
                                                minute, 00);

                                        String viewsdatetime = Constants.ddMMyyyyHHmmss.format(returnedDate.getTime());
                                        String dbDate = Constants.yyyyMMddHHmmss_php.format(returnedDate.getTime());

                                        textView.setText(viewsdatetime);
                                        textView.setTag(dbDate);

                                    }
                                }, hour, minute, false);
                        timePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                            }
                        });
                        timePickerDialog.setTitle("Date");
                        timePickerDialog.show();

                    }
                }, mYear, mMonth, mDay);
        // Cancelling here keeps the text already shown.
        prevDue.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        prevDue.setTitle("Date");
        prevDue.show();
    }

    /**
     * Adds 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms to the given instant. Locale.ENGLISH keeps the
     * digits in ASCII whatever the device language.
     */
    private String getCurrDateTimeForViewEndTime(long Time) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);
        String currentDateTimeString = sdf.format(new Date(Time + (3L * 24 * 60 * 60 * 1000L)));
        return currentDateTimeString;
    }

    /**
     * Database-format twin of the view method, with the same 259,200,000 ms offset and the pattern
     * "yyyy-MM-dd HH:mm:ss".
     */
    private String getCurrDateTimeForDBEndTIme(long Time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        String currentDateTimeString = sdf.format(new Date(Time + (3L * 24 * 60 * 60 * 1000L)));
        return currentDateTimeString;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            file = new File(utility.getFilePath(this, data.getData()));
            filename.setText(file.getName());
        }
        else{
            Toast.makeText(this,"Please select valid option!",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Wraps each value as a text/plain part and posts them to the file or no-file endpoint
     * depending on whether file is null. A success opens the feedback list; an error keeps the
     * form open so the user can resubmit.
     */
    private void feedbackinsertUpdate(final File file, String Insert_Update_Ind, String Pkey, String PrecintValue, String BlockKey, String UnitKey,
                                      String ClosedBy, String ResidentName, String PhoneNumber, String TechnicianCode, String RTOAssigned, String Trades,
                                      String PD, String RepeatedCase, String CaseDate, String CustomerFeedback, String Reply_Date,
                                      String Follow_UP, String Category, String CauseDefects, String SubCategory, String Replay_Date,
                                      String Orgin_of_Feedback, String Remark, String priority_check, String AppointmentDate) {
        utility.previewProgressBar();
        // The progress bar stays up for the whole submit, with or without a file, until a callback
        // closes it.
        utility.updateProgressBar("Sending Images...");
        Integer.parseInt(Pkey);
        RequestBody Insert_Update_IndPart = RequestBody.create(MediaType.parse("text/plain"), Insert_Update_Ind);
        RequestBody PkeyPart = RequestBody.create(MediaType.parse("text/plain"), Pkey);
        RequestBody PrecintValuePart = RequestBody.create(MediaType.parse("text/plain"), PrecintValue);
        RequestBody BlockKeyPart = RequestBody.create(MediaType.parse("text/plain"), BlockKey);
        RequestBody UnitKeyPart = RequestBody.create(MediaType.parse("text/plain"), UnitKey);
        RequestBody ClosedByPart = RequestBody.create(MediaType.parse("text/plain"), ClosedBy);
        RequestBody ResidentNamePart = RequestBody.create(MediaType.parse("text/plain"), ResidentName);
        RequestBody PhoneNumberPart = RequestBody.create(MediaType.parse("text/plain"), PhoneNumber);
        RequestBody TechnicianCodePart = RequestBody.create(MediaType.parse("text/plain"), TechnicianCode);
        RequestBody RTOAssignedPart = RequestBody.create(MediaType.parse("text/plain"), RTOAssigned);
        RequestBody TradesPart = RequestBody.create(MediaType.parse("text/plain"), Trades);
        RequestBody PDPart = RequestBody.create(MediaType.parse("text/plain"), PD);
        RequestBody RepeatedCasePart = RequestBody.create(MediaType.parse("text/plain"), RepeatedCase);
        RequestBody CaseDatePart = RequestBody.create(MediaType.parse("text/plain"), CaseDate);
        RequestBody CustomerFeedbackPart = RequestBody.create(MediaType.parse("text/plain"), CustomerFeedback);

        RequestBody Reply_DatePart = RequestBody.create(MediaType.parse("text/plain"), Reply_Date);
        RequestBody Follow_UPPart = RequestBody.create(MediaType.parse("text/plain"), Follow_UP);
        RequestBody CategoryPart = RequestBody.create(MediaType.parse("text/plain"), Category);
        RequestBody CauseDefectsPart = RequestBody.create(MediaType.parse("text/plain"), CauseDefects);
        RequestBody SubCategoryPart = RequestBody.create(MediaType.parse("text/plain"), SubCategory);
        RequestBody Replay_DatePart = RequestBody.create(MediaType.parse("text/plain"), Replay_Date);
        RequestBody Orgin_of_FeedbackPart = RequestBody.create(MediaType.parse("text/plain"), Orgin_of_Feedback);
        RequestBody RemarkPart = RequestBody.create(MediaType.parse("text/plain"), Remark);
        RequestBody priority_checkPart = RequestBody.create(MediaType.parse("text/plain"), priority_check);

        RequestBody AppointmentDatePart = RequestBody.create(MediaType.parse("text/plain"), AppointmentDate);


        // AddedBy comes from the attendee picked on screen. added_by_I comes from the stored login
        // code and is empty when that preference is missing.
        RequestBody AddedByPart = RequestBody.create(MediaType.parse("text/plain"), selectedAttendBy);
        RequestBody added_by_IPart = RequestBody.create(MediaType.parse("text/plain"), PreferenceConnector.readString(this, "U_Code", ""));


        Call<FeedBackInsertUpdate> call;
        ApiInterface apiService = new NetworkClass().callretrofit(FeedbackAppoinmentInsert.this).create(ApiInterface.class);

        // The file travels under the form field name "FileName" with a wildcard media type. All
        // the text parts are the same in both branches.
        if (file != null) {
            RequestBody body = RequestBody.create(MediaType.parse("*/*"), file);
            MultipartBody.Part imagefile = MultipartBody.Part.createFormData("FileName", file.getName(), body);
            call = apiService.FEED_BACK_INSERT_UPDATE_CALL(imagefile, Insert_Update_IndPart, PkeyPart, PrecintValuePart, BlockKeyPart, UnitKeyPart,
                    ClosedByPart, ResidentNamePart, PhoneNumberPart, TechnicianCodePart, RTOAssignedPart, TradesPart, PDPart, RepeatedCasePart, CaseDatePart,
                    CustomerFeedbackPart, Reply_DatePart, Follow_UPPart, CategoryPart, CauseDefectsPart, SubCategoryPart, Replay_DatePart, Orgin_of_FeedbackPart,
                    RemarkPart, priority_checkPart, AppointmentDatePart, AddedByPart, added_by_IPart);

        } else {
            call = apiService.FEED_BACK_INSERT_UPDATE_CALL_NoFIle(Insert_Update_IndPart, PkeyPart, PrecintValuePart, BlockKeyPart, UnitKeyPart,
                    ClosedByPart, ResidentNamePart, PhoneNumberPart, TechnicianCodePart, RTOAssignedPart, TradesPart, PDPart, RepeatedCasePart, CaseDatePart,
                    CustomerFeedbackPart, Reply_DatePart, Follow_UPPart, CategoryPart, CauseDefectsPart, SubCategoryPart, Replay_DatePart, Orgin_of_FeedbackPart,
                    RemarkPart, priority_checkPart, AppointmentDatePart, AddedByPart, added_by_IPart);

        }

        call.enqueue(new Callback<FeedBackInsertUpdate>() {
            @Override
            public void onResponse(Call<FeedBackInsertUpdate> call, Response<FeedBackInsertUpdate> response) {
                FeedBackInsertUpdate HC = response.body();
                Log.e("Snap_ResSnap_snap_msg", new Gson().toJson(response.body()));
                utility.dismissProgressBar();
                // The body is null for a non-2xx reply or an empty body. Both cases, and an error
                // flag from the server, show the same failure toast and keep the form.
                if (HC != null) {
                    if (!HC.getIsError()) {
                        Toast.makeText(getApplicationContext(), HC.getCaseID() + "", Toast.LENGTH_SHORT).show();
                        // On success the app shows the case ID, opens the list screen and
                        // finishes, so going back does not return to a form that has already been
                        // submitted.
                        Intent intent = new Intent(FeedbackAppoinmentInsert.this, FeedbackListRecyclerViewActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        Toast.makeText(getApplicationContext(), "Insert Failure please Check datas", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Insert Failure please Check datas", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<FeedBackInsertUpdate> call, Throwable t) {
                utility.dismissProgressBar();
                Log.e("Snap_Image_error", new Gson().toJson(t));
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStage = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStage + "_";
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");

        File imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);

        return imageFile;

    }

    @Override
    protected void onDestroy() {
        // Closes any progress indicator still showing for a request that has not answered before
        // the activity goes away.
        utility.dismissProgressBar();
        super.onDestroy();
    }
}
