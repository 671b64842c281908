/*
 * Shows one stored feedback appointment as an editable form and sends the edited record back to
 * the server. The response handed to the constructor is serialized into the fragment arguments, so
 * onCreateView can rebuild it after recreation, copy its values into the views and then request
 * the master lists. Their callback, initSpinners, fills the spinners, preselects the record's
 * values and attaches the listeners that turn picked names into codes through the local database.
 * Those codes live in the selected* string fields, which the listeners, pullrtocss and the save
 * button all share. On save, users whose stored group text contains Consultant PM only send the
 * priority through insertPrirority; everyone else passes validation and goes through
 * feedbackinsertUpdate as a multipart request, with the picked file attached when there is one.
 */
package com.cylaVan.modules.feedback.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylaVan.R;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Request.FeedbackSetPriorityRequestModel;
import com.cylaVan.services.Model.Response.FedbackMasterResponse;
import com.cylaVan.services.Model.Response.FeedBackInsertUpdate;
import com.cylaVan.services.Model.Response.FeedbackSetPriorityResponce;
import com.cylaVan.services.Model.Response.LoadFeedbackAppointmentInfoResponseModel;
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
 * Every selected* field holds a code, not a display name, and starts out empty or "0". The spinner
 * and dropdown listeners overwrite it and the save button reads it, so the code that is sent only
 * changes when a listener finds a matching row.
 */
public class FbRegisFragmentAppEdit extends Fragment {
    /**
     * Local database singleton, set in onCreateView before any listener that queries it can run.
     * It turns names into codes for precincts, blocks, units and users.
     */
    private DBHelper dbHelper;
    Utility utility;
    View rootview;
    /**
     * Attachment chosen through the picker. It stays null until onActivityResult gets an OK
     * result, and a null value makes feedbackinsertUpdate use the endpoint without a file part.
     */
    File file;
    NetworkClass networkClass = new NetworkClass();
    /**
     * Request body shared by pullFbMaster and pullrtocss; each call overwrites it before
     * enqueueing, so only the most recent request's JSON is kept here.
     */
    JSONObject jsondata;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.home)
    ImageView home;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.menuTitle)
    TextView menuTitle;
    @BindView(R.id.txt_save)
    TextView txtSave;
    @BindView(R.id.pretxt)
    MaterialSpinner pretxt;
    @BindView(R.id.blktxt)
    AppCompatAutoCompleteTextView blktxt;
    @BindView(R.id.unitTitletxt)
    AppCompatAutoCompleteTextView unitTitletxt;
    @BindView(R.id.caseclosetxt)
    MaterialSpinner caseclosetxt;
    @BindView(R.id.restxt)
    EditText restxt;
    @BindView(R.id.contxt)
    EditText contxt;
    @BindView(R.id.csstxt)
    MaterialSpinner csstxt;
    @BindView(R.id.rtotxt)
    MaterialSpinner rtotxt;
    @BindView(R.id.tradetxt)
    MaterialSpinner tradetxt;
    @BindView(R.id.CRPTitle)
    Switch CRPTitle;
    @BindView(R.id.RCTitle)
    Switch RCTitle;
    @BindView(R.id.fdtxt)
    TextView fdtxt;
    @BindView(R.id.rdtxt)
    TextView rdtxt;
    @BindView(R.id.fbdestxt)
    EditText fbdestxt;
    @BindView(R.id.rpdestxt)
    EditText rpdestxt;
    @BindView(R.id.cattxt)
    MaterialSpinner cattxt;
    @BindView(R.id.subcattxt)
    MaterialSpinner subcattxt;
    @BindView(R.id.cod)
    TextView cod;
    @BindView(R.id.codtxt)
    MaterialSpinner codtxt;
    @BindView(R.id.tdtxt)
    TextView tdtxt;
    @BindView(R.id.remarkstxt)
    EditText remarkstxt;
    @BindView(R.id.originFeedtxt)
    MaterialSpinner originFeedtxt;
    @BindView(R.id.Attendtxt)
    MaterialSpinner Attendtxt;
    @BindView(R.id.pctxt)
    MaterialSpinner pctxt;
    @BindView(R.id.fileUpload)
    Button fileUpload;
    @BindView(R.id.codlay)
    LinearLayout codlay;
    @BindView(R.id.preTitle)
    TextView preTitle;
    @BindView(R.id.blkTitle)
    TextView blkTitle;
    @BindView(R.id.unitTitle)
    TextView unitTitle;
    @BindView(R.id.casecloseTitle)
    TextView casecloseTitle;
    @BindView(R.id.resTitle)
    TextView resTitle;
    @BindView(R.id.conTitle)
    TextView conTitle;
    @BindView(R.id.cssTitle)
    TextView cssTitle;
    @BindView(R.id.rtoTitle)
    TextView rtoTitle;
    @BindView(R.id.tradeTitle)
    TextView tradeTitle;
    @BindView(R.id.pcTitle)
    TextView pcTitle;
    @BindView(R.id.fdTitle)
    TextView fdTitle;
    @BindView(R.id.rdTitle)
    TextView rdTitle;
    @BindView(R.id.FbdesTitle)
    TextView FbdesTitle;
    @BindView(R.id.rpdesTitle)
    TextView rpdesTitle;
    @BindView(R.id.CatTitle)
    TextView CatTitle;
    @BindView(R.id.subCatTitle)
    TextView subCatTitle;
    @BindView(R.id.tdTitle)
    TextView tdTitle;
    @BindView(R.id.remarksTitle)
    TextView remarksTitle;
    @BindView(R.id.orginFeedTitle)
    TextView orginFeedTitle;
    @BindView(R.id.AttendTitle)
    TextView AttendTitle;
    @BindView(R.id.FileupTitle)
    TextView FileupTitle;
    @BindView(R.id.fbregislay)
    ConstraintLayout fbregislay;
    @BindView(R.id.filename)
    TextView filename;
    /**
     * The PD and repeated-case flags are the strings "1" or "0" because they are sent as text
     * parts. The other fields are codes from the server response or the local tables, and an empty
     * string means nothing picked.
     */
    String selectedPrecint = "", selectedblock = "", selectedunit = "", selectedRto = "", selectedCss = "", selectedCaseClosed = "", selectedTrade = "",
            selectedPD = "0", selectedRepCase = "0", selectedAttendBy = "";
    /**
     * The record being edited. It is set by the second constructor or rebuilt from the arguments,
     * and it is read throughout for initial values and for the primary key sent on save.
     */
    Response<LoadFeedbackAppointmentInfoResponseModel> main_response;
    /**
     * Units of the block picked last, as listed in the unit suggestions.
     */
    List<UnitVO> blockUnits = new ArrayList<>();

    /**
     * Public no-argument constructor that Android uses when it recreates the fragment; in that
     * case main_response stays null until onCreateView restores it from the arguments.
     */
    public FbRegisFragmentAppEdit() {
    }

    /**
     * Keeps the live response for immediate use and also stores its body as JSON under the
     * "appointment" key. The arguments bundle survives recreation, while the field does not.
     */
    public FbRegisFragmentAppEdit(Response<LoadFeedbackAppointmentInfoResponseModel> response) {
        this.main_response = response;
        Bundle args = new Bundle();
        args.putString("appointment", new Gson().toJson(response.body()));
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Rebuild path: the JSON body is parsed back and wrapped in Response.success, so the rest
        // of the class can keep calling main_response.body() the same way. Only the body is
        // restored, not the original headers or status.
        if (main_response == null) {
            main_response = Response.success(new Gson().fromJson(getArguments().getString("appointment"), LoadFeedbackAppointmentInfoResponseModel.class));
        }
        rootview = inflater.inflate(R.layout.feedbackappointmentinsert, container, false);
        // Any exception during binding or filling the form is only logged and the view is still
        // returned, so the screen can appear partly filled.
        try {
            ButterKnife.bind(this, rootview);
            utility = new Utility(getActivity());
            dbHelper = DBHelper.getInstance(getActivity());
            // The master-list request runs asynchronously. Its callback, initSpinners, runs after
            // the rest of this method has already put the record's text into the views; it then
            // selects the matching spinner entries and attaches most of the listeners.
            pullFbMaster();

            toolbar.setVisibility(View.GONE);
            // Turns the picked attend-by name back into a user code through the local user table,
            // with the name escaped by sqlEscapeString for the query. If no row matches,
            // selectedAttendBy keeps its earlier value.
            Attendtxt.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
                @Override
                public void onItemSelected(MaterialSpinner materialSpinner, int i, long l, String item) {
                    UserCreationVO userCreationVO = dbHelper.getUserCreationEntry(String.format("%s = %s", "name", DatabaseUtils.sqlEscapeString(item.toString())));
                    if (userCreationVO != null) {
                        selectedAttendBy = userCreationVO.code;

                    }

                }
            });


            // Only the name is shown here. selectedAttendBy is set only by the listener above, so
            // the attend-by code sent on save stays empty unless an entry is picked.
            if (TextUtils.isEmpty(main_response.body().getDetails().getFeedback().getAttendBy())) {
                Attendtxt.setText("");
            } else {

                // Lookup by stored code; a code with no local row leaves the spinner text
                // unchanged.
                UserCreationVO userCreationVO = dbHelper.getUserCreationEntry(String.format("%s = %s", "code", DatabaseUtils.sqlEscapeString(main_response.body().getDetails().getFeedback().getAttendBy())));

                if (userCreationVO != null) {
                    Attendtxt.setText(userCreationVO.name);

                }
            }

            // Block and unit show their display text but keep the record's keys as the codes to
            // send, so an unchanged form sends the same keys back.
            blktxt.setText(main_response.body().getDetails().getFeedback().getBlock());
            selectedblock = main_response.body().getDetails().getFeedback().getBlockKey();

            unitTitletxt.setText(main_response.body().getDetails().getFeedback().getUnitNo());
            selectedunit = main_response.body().getDetails().getFeedback().getUnitKey();
            caseclosetxt.setText(main_response.body().getDetails().getFeedback().getClosedBy());
            restxt.setText(main_response.body().getDetails().getFeedback().getResidentName());
            contxt.setText(main_response.body().getDetails().getFeedback().getPhoneNumber());
            // The technician is shown only when its code is non-null, and the RTO only when its
            // name is non-null; otherwise selectedCss and selectedRto stay empty.
            if (main_response.body().getDetails().getFeedback().getTechnicianCode() != null) {
                csstxt.setText(main_response.body().getDetails().getFeedback().getTechnicianName());
                selectedCss = main_response.body().getDetails().getFeedback().getTechnicianCode();
            }

            if (main_response.body().getDetails().getFeedback().getRTOName() != null) {
                rtotxt.setText(main_response.body().getDetails().getFeedback().getRTOName());
                selectedRto=main_response.body().getDetails().getFeedback().getRTOAssigned();
            }
            // The save button sends these view texts, not the stored values, for the three dates,
            // so whatever this conversion produces is what goes back to the server.
            fdtxt.setText(Utility.formatYYmmddToddMMyyForView(main_response.body().getDetails().getFeedback().getCaseDate()));
            fbdestxt.setText(main_response.body().getDetails().getFeedback().getCustomerFeedback());
            rdtxt.setText(Utility.formatYYmmddToddMMyyForView(main_response.body().getDetails().getFeedback().getReplyDate()));
            // Flags arrive as ints. Only the value 1 ticks a switch and sets the matching string;
            // any other value leaves the default "0".
            if (main_response.body().getDetails().getFeedback().getRepeatedCase() == 1) {
                RCTitle.setChecked(true);
                selectedRepCase = "1";

            }
            cattxt.setText(main_response.body().getDetails().getFeedback().getCategory());
            subcattxt.setText(main_response.body().getDetails().getFeedback().getSubCategory());
            tdtxt.setText(Utility.formatYYmmddToddMMyyForView(main_response.body().getDetails().getFeedback().getReplayDate()));
            remarkstxt.setText(main_response.body().getDetails().getFeedback().getRemark());
            rpdestxt.setText(main_response.body().getDetails().getFeedback().getFollowUP());
            if (main_response.body().getDetails().getFeedback().getPD() == 1) {
                CRPTitle.setChecked(true);
                selectedPD = "1";
            }


            // Picking a case date replaces any reply and target dates set earlier. Picking tdtxt
            // or rdtxt afterwards changes only that one field.
            fdtxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDatePickerDialog(fdtxt, tdtxt);
                }
            });

            tdtxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDatePickerDialog(tdtxt);

                }
            });
            rdtxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDatePickerDialog(rdtxt);
                }
            });
            // Opens a picker over the external MediaStore files collection for any MIME type. The
            // result arrives in onActivityResult, which treats any OK result as this pick.
            fileUpload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent getContentIntent = new Intent(Intent.ACTION_PICK, MediaStore.Files.getContentUri("external"));
                    getContentIntent.setType("*/*");
                    startActivityForResult(getContentIntent, 143);

                }
            });

            txtSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Consultant PM users only send the priority. The form is not validated, and
                    // none of the other fields are sent.
                    if (PreferenceConnector.readString(getActivity(), "G_Code", "").contains("Consultant PM")) {
                        insertPrirority();
                    } else {
                        // The switches are read at save time, so unticking clears a stored flag.
                        selectedPD = CRPTitle.isChecked() ? "1" : "0";
                        selectedRepCase = RCTitle.isChecked() ? "1" : "0";

                        // Checks run in order and stop at the first failure, showing one toast.
                        // Trade is checked through its code, so a trade name that is shown without
                        // a resolved code still counts as missing.
                        if (restxt.getText().toString().isEmpty()) {
                            Toast.makeText(getActivity(), "Please Enter Resident Name", Toast.LENGTH_SHORT).show();
                        } else if (contxt.getText().toString().isEmpty()) {
                            Toast.makeText(getActivity(), "Please Enter Contact Number", Toast.LENGTH_SHORT).show();
                        } else if (selectedTrade.isEmpty()) {
                            Toast.makeText(getActivity(), "Please Select Trade", Toast.LENGTH_SHORT).show();

                        } else {
                            // Arguments are positional and must match the parameter order of
                            // feedbackinsertUpdate. The case date text is sent twice, as CaseDate
                            // and as AppointmentDate. Date fields are sent in display form.
                            feedbackinsertUpdate(file, "appointment",
                                    String.valueOf(main_response.body().getDetails().getFeedback().getPkey()), selectedPrecint, selectedblock,
                                    selectedunit, selectedCaseClosed, restxt.getText().toString(), contxt.getText().toString(),
                                    selectedCss, selectedRto, selectedTrade, selectedPD, selectedRepCase, fdtxt.getText().toString(),
                                    fbdestxt.getText().toString(), rdtxt.getText().toString(), rpdestxt.getText().toString(), cattxt.getText().toString(), codtxt.getText().toString(),
                                    subcattxt.getText().toString(), tdtxt.getText().toString(), originFeedtxt.getText().toString(),
                                    remarkstxt.getText().toString(), pctxt.getText().toString(), fdtxt.getText().toString());
                        }

                    }
                }
            });


            // Only users whose group text contains PRO keep the form editable. Everyone else gets
            // disableall, which still leaves the priority spinner and the save button usable.
            if (PreferenceConnector.readString(getActivity(), "G_Code", "").contains("PRO")) {
            } else {
                disableall();
            }
            // Runs after the role check, so a closed record locks the form for every role,
            // including the priority spinner, and hides save. The check is a substring test, so
            // any Closed text that contains the digit 1 counts.
            if (main_response.body().getDetails().getFeedback().getClosed().contains("1")) {
                disableallClosed();
            }
            // Shows the name of the file already stored with the record. The file field stays
            // null, so saving without a new pick sends no file part.
            if (main_response.body().getDetails().getFeedback().getFileName() != null) {
                filename.setText(main_response.body().getDetails().getFeedback().getFileName());
            }



        } catch (Exception e) {
            // The exception message is the log text; the view is still returned below.
            Log.e("Crash", e.getMessage(), e);
        }
        return rootview;

    }


    /**
     * Read-only mode for non-PRO users. Every input is disabled except pctxt, which is explicitly
     * enabled, and txtSave stays visible, so the priority can still be changed and saved.
     */
    public void disableall() {
        pretxt.setEnabled(false);
        blktxt.setEnabled(false);
        unitTitletxt.setEnabled(false);
        caseclosetxt.setEnabled(false);
        restxt.setEnabled(false);
        contxt.setEnabled(false);
        csstxt.setEnabled(false);
        rtotxt.setEnabled(false);
        tradetxt.setEnabled(false);
        CRPTitle.setEnabled(false);
        RCTitle.setEnabled(false);
        fdtxt.setEnabled(false);
        fbdestxt.setEnabled(false);
        rdtxt.setEnabled(false);
        rpdestxt.setEnabled(false);
        cattxt.setEnabled(false);
        subcattxt.setEnabled(false);
        tdtxt.setEnabled(false);
        originFeedtxt.setEnabled(false);
        remarkstxt.setEnabled(false);
        pctxt.setEnabled(true);
        fileUpload.setEnabled(false);
        codtxt.setEnabled(false);


    }


    /**
     * Lock used for closed records. It repeats disableall, hides txtSave and then turns pctxt off;
     * the later setEnabled(false) wins over the earlier true, so no field stays editable.
     */
    public void disableallClosed() {
        pretxt.setEnabled(false);
        blktxt.setEnabled(false);
        unitTitletxt.setEnabled(false);
        caseclosetxt.setEnabled(false);
        restxt.setEnabled(false);
        contxt.setEnabled(false);
        csstxt.setEnabled(false);
        rtotxt.setEnabled(false);
        tradetxt.setEnabled(false);
        CRPTitle.setEnabled(false);
        RCTitle.setEnabled(false);
        fdtxt.setEnabled(false);
        fbdestxt.setEnabled(false);
        rdtxt.setEnabled(false);
        rpdestxt.setEnabled(false);
        cattxt.setEnabled(false);
        subcattxt.setEnabled(false);
        tdtxt.setEnabled(false);
        originFeedtxt.setEnabled(false);
        remarkstxt.setEnabled(false);
        pctxt.setEnabled(true);
        fileUpload.setEnabled(false);
        // With save hidden, neither feedbackinsertUpdate nor insertPrirority can be reached from
        // this screen.
        txtSave.setVisibility(View.GONE);
        pctxt.setEnabled(false);
        codtxt.setEnabled(false);


    }


    /**
     * Loads the master lists for the current user, keyed by the stored user code, and hands a
     * successful response to initSpinners. A non-2xx reply shows an error message and a transport
     * failure shows a toast. With no network only a toast appears and the spinners stay unfilled.
     */
    private void pullFbMaster() {
        try {
            jsondata = new JSONObject().put("User_Code", PreferenceConnector.readString(getActivity(), "U_Code", ""));
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }

        // A Retrofit client is built from NetworkClass for this call. The request is queued
        // asynchronously, so the callbacks run later on the main thread.
        ApiInterface apiInterface = networkClass.callretrofit(getActivity()).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(getActivity())) {
                // The progress bar opens before enqueueing and closes in both callbacks and in the
                // catch below, so every path that reaches this point closes it again.
                utility.previewProgressBar();
                utility.updateProgressBar("Pulling  Details...");
                apiInterface.loadFeedbackAppMaster(jsondata.toString()).enqueue(new Callback<FedbackMasterResponse>() {
                    @Override
                    public void onResponse(Call<FedbackMasterResponse> call, final retrofit2.Response<FedbackMasterResponse> response) {
                        Log.e("success_survey", new Gson().toJson(response.body()));
                        // Dismissed before checking the status, so the bar also closes on error
                        // replies.
                        utility.dismissProgressBar();
                        if (response.isSuccessful()) {
                            initSpinners(response);

                        } else {

                            Utility.showErrorMessage(getActivity(), "Unable to load condition survey");
                        }
                    }

                    @Override
                    public void onFailure(Call<FedbackMasterResponse> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", "" + t.getMessage());
                        Toast.makeText(getActivity(), "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                Toast.makeText(getActivity(), "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (
                Exception e) {
            // Catches failures while building or queueing the call, records them in Crashlytics
            // and closes the progress bar.
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }


    /**
     * Loads the RTO and technician (CSS) lists for one precinct and block code pair. Each success
     * rebuilds both spinners, clears both selected codes and installs new listeners that search
     * this response, so earlier selections are dropped until the user picks again.
     */
    private void pullrtocss(String precintno, String blockno) {
        try {
            jsondata = new JSONObject()
                    .put("precinct", precintno)
                    .put("block", blockno);
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }
        ApiInterface apiInterface = networkClass.callretrofit(getActivity()).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(getActivity())) {
                utility.previewProgressBar();
                utility.updateProgressBar("Pulling  Details...");
                apiInterface.RTO_CSS_RESPONCE_CALL(jsondata.toString()).enqueue(new Callback<RtoCssResponce>() {
                    @Override
                    public void onResponse(Call<RtoCssResponce> call, final retrofit2.Response<RtoCssResponce> response) {
                        Log.e("success_survey", new Gson().toJson(response.body()));
                        utility.dismissProgressBar();
                        if (response.isSuccessful()) {
                            // A leading "None" entry lets the user clear the choice. It has no
                            // counterpart in the response list, so spinner positions run one ahead
                            // of response indices, and the listener matches by name instead of by
                            // position.
                            ArrayList<String> rtotxtn = new ArrayList<>();
                            ArrayList<String> csstxtn = new ArrayList<>();

                            rtotxtn.add("None");
                            for (int i = 0; i < response.body().getRTO().size(); i++) {
                                rtotxtn.add(response.body().getRTO().get(i).getRtoName());
                            }
                            rtotxt.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                            rtotxt.setArrowColor(getResources().getColor(R.color.half_black));
                            rtotxt.setTextColor(getResources().getColor(R.color.app_color));
                            rtotxt.setTypeface(null, Typeface.BOLD);
                            rtotxt.setRevealPopup(true);
                            // Cleared before the new items are set, so no code from the previous
                            // block's list survives the reload.
                            selectedRto = "";
                            rtotxt.setItems(rtotxtn);

                            rtotxt.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
                                @Override
                                public void onItemSelected(MaterialSpinner materialSpinner, int i, long l, String item) {
                                    // Resolves the picked name to a code. A pick whose text
                                    // contains "None" clears the code and stops; otherwise names
                                    // are compared case-insensitively and the last match wins.
                                    // Example: items None, A and B with a pick of B scan both
                                    // response rows and keep B's code. With an empty RTO list the
                                    // loop body never runs, so even None leaves selectedRto as it
                                    // was.
                                    for (int j = 0; j < response.body().getRTO().size(); j++) {
                                        if (item.toString().contains("None")) {
                                            selectedRto = "";
                                            break;
                                        } else {
                                            if (response.body().getRTO().get(j).getRtoName().equalsIgnoreCase(item.toString())) {
                                                selectedRto = response.body().getRTO().get(j).getRtoCode();
                                            }
                                        }
                                    }


                                }
                            });

                            csstxtn.add("None");
                            for (int i = 0; i < response.body().getCSS().size(); i++) {
                                csstxtn.add(response.body().getCSS().get(i).getCssName());
                            }
                            csstxt.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                            csstxt.setArrowColor(getResources().getColor(R.color.half_black));
                            csstxt.setTextColor(getResources().getColor(R.color.app_color));
                            csstxt.setTypeface(null, Typeface.BOLD);
                            csstxt.setRevealPopup(true);
                            // Same pattern as the RTO list: reset to empty here, then set by the
                            // listener below through a case-insensitive name match, with None
                            // clearing it.
                            selectedCss = "";
                            csstxt.setItems(csstxtn);
                            csstxt.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
                                @Override
                                public void onItemSelected(MaterialSpinner materialSpinner, int i, long l, String item) {
                                    for (int j = 0; j < response.body().getCSS().size(); j++) {

                                        if (item.toString().contains("None")) {
                                            selectedCss = "";
                                            break;
                                        } else {
                                            if (response.body().getCSS().get(j).getCssName().equalsIgnoreCase(item.toString())) {
                                                selectedCss = response.body().getCSS().get(j).getCssCode();
                                            }
                                        }


                                    }
                                }
                            });

                        } else {

                            Utility.showErrorMessage(getActivity(), "Unable to load condition survey");
                        }
                    }

                    @Override
                    public void onFailure(Call<RtoCssResponce> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", "" + t.getMessage());
                        Toast.makeText(getActivity(), "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                Toast.makeText(getActivity(), "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (
                Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }

    /**
     * Fills every master-data spinner from the response, preselects the record's current values
     * and only then attaches the selection listeners, so the preselection runs before those
     * listeners exist. All steps share one try block, so the first failure skips the rest,
     * including listener setup.
     */
    public void initSpinners(Response<FedbackMasterResponse> response) {
        try {
            ArrayList<String> prtxtn = new ArrayList<>();
            ArrayList<String> cltxtn = new ArrayList<>();
            ArrayList<String> tratxtn = new ArrayList<>();
            ArrayList<String> subcatarray = new ArrayList<>();
            int j, i;

            ArrayList<String> attendxtn = new ArrayList<>();
            // Attend-by candidates come from the local user table, leaving out users whose gCode
            // is one of the four listed values. The list keeps the table's order and is not
            // deduplicated.
            String isAttendByQuery = String.format("%s not in  ('%s', '%s', '%s', '%s')", "gCode", "GR1028", "GR1029", "GR1030", "GR1019");
            List<UserCreationVO> attendenryList = dbHelper.getUserCreationsByQuery(isAttendByQuery);
            attendxtn.clear();
            for (UserCreationVO data : attendenryList) {
                attendxtn.add(data.name);
            }
            Attendtxt.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            Attendtxt.setArrowColor(getResources().getColor(R.color.half_black));
            Attendtxt.setTextColor(getResources().getColor(R.color.app_color));
            Attendtxt.setTypeface(null, Typeface.BOLD);
            Attendtxt.setRevealPopup(true);
            Attendtxt.setItems(attendxtn);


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

            pctxt.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            pctxt.setArrowColor(getResources().getColor(R.color.half_black));
            pctxt.setTextColor(getResources().getColor(R.color.app_color));
            pctxt.setTypeface(null, Typeface.BOLD);
            pctxt.setRevealPopup(true);

            // Threshold 1 makes block suggestions appear after a single typed character, in
            // addition to the full list opened by a click.
            blktxt.setThreshold(1);
            blktxt.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            blktxt.setTextColor(getResources().getColor(R.color.app_color));
            blktxt.setTypeface(null, Typeface.BOLD);


            // Hides the soft keyboard on each touch so the dropdown is used instead of typing.
            // Returning false lets the touch continue to the normal focus and click handling.
            blktxt.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent motionEvent) {
                    InputMethodManager in = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    in.hideSoftInputFromWindow(blktxt.getWindowToken(), 0);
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

            // Opening the unit list on focus as well as on click means that moving into the field
            // shows the suggestions for the last picked block without a tap.
            unitTitletxt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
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


            // These three loops keep server order, so position p in each name list is the same row
            // as position p in the response list. The code lookups below still match by name.
            for (int p = 0; p < response.body().getDetails().getPrecincts().size(); p++) {
                prtxtn.add(response.body().getDetails().getPrecincts().get(p).getPName());
            }
            for (int p = 0; p < response.body().getDetails().getClosedBys().size(); p++) {
                cltxtn.add(response.body().getDetails().getClosedBys().get(p).getGName());

            }
            for (int p = 0; p < response.body().getDetails().getTrades().size(); p++) {
                tratxtn.add(response.body().getDetails().getTrades().get(p).getTName());

            }


            pretxt.setItems(prtxtn);
            caseclosetxt.setItems(cltxtn);
            tradetxt.setItems(tratxtn);
            // Categories and origins are used as plain string lists taken straight from the
            // response.
            cattxt.setItems(response.body().getDetails().getCategories());
            originFeedtxt.setItems(response.body().getDetails().getOrginOfFeedbacks());


            // The priority list depends on the role. Consultant PM users get a fixed three-item
            // list matched against the record's Priority; everyone else gets the server's
            // PriorityChecks list matched against PriorityCheck. Both lookups use indexOf on the
            // exact text.
            if (PreferenceConnector.readString(getActivity(), "G_Code", "").contains("Consultant PM")) {
                ArrayList<String> priority_chk = new ArrayList<>();
                priority_chk.add("Minor");
                priority_chk.add("Major");
                priority_chk.add("Critical");
                pctxt.setItems(priority_chk);

                // An empty stored priority selects the first entry, Minor.
                if (main_response.body().getDetails().getFeedback().getPriority().isEmpty()) {
                    pctxt.setSelectedIndex(0);

                } else {
                    pctxt.setSelectedIndex(priority_chk.indexOf(main_response.body().getDetails().getFeedback().getPriority()));
                }


            } else {

                pctxt.setItems(response.body().getDetails().getPriorityChecks());

                pctxt.setSelectedIndex(response.body().getDetails().getPriorityChecks().indexOf(main_response.body().getDetails().getFeedback().getPriorityCheck()));


            }


            // Precinct preselection is by exact display name. If the record's name is missing from
            // the list, indexOf gives -1 and the get on the next line throws. The catch at the end
            // then stops setup, so the later selections and all the listeners below are never
            // attached.
            pretxt.setSelectedIndex(prtxtn.indexOf(main_response.body().getDetails().getFeedback().getPrecintName()));
            String precntname = prtxtn.get(prtxtn.indexOf(main_response.body().getDetails().getFeedback().getPrecintName()));
            String selectedprecintquery = String.format("%s = %s", "name", DatabaseUtils.sqlEscapeString(precntname));
            // The precinct code comes from the local table, not the server list. A name with no
            // local row leaves pres null and ends setup the same way.
            PrecinctVO pres = dbHelper.getPrecinctByQuery(selectedprecintquery);
            selectedPrecint = pres.code;

            // Block suggestions come from the local block rows of that precinct, looked up by
            // precinct name.
            List<BlockVO> blocklist = dbHelper.getAllBlocksSnap(prtxtn.get(prtxtn.indexOf(main_response.body().getDetails().getFeedback().getPrecintName())));


            // To get unique blocklist using set
            if (blocklist != null) {
                // A HashSet drops repeated block numbers and the sort puts them back in order. The
                // sort compares strings, so block numbers 2, 10 and 1 come out as 1, 10, 2.
                Set<String> filterblist = new HashSet<>();

                for (BlockVO data : blocklist) {
                    filterblist.add(data.blockNo);
                }
                ArrayList<String> bloallist = new ArrayList<>();
                bloallist = new ArrayList<>(filterblist);
                //To sort the block no
                Collections.sort(bloallist);

                ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<>(bloallist));
                blktxt.setAdapter(adapter);
                // Puts the cursor at the start of the block text. It does not pick a block, so
                // selectedblock keeps the record's key.
                blktxt.setSelection(0);


            }
            // Closed-by code: the record's name is found in the name list and compared with each
            // response row, and the last row that matches, ignoring case, supplies
            // selectedCaseClosed. When the list has rows but lacks the name, the get inside the
            // loop throws and setup ends.
            caseclosetxt.setSelectedIndex(cltxtn.indexOf(main_response.body().getDetails().getFeedback().getClosedBy()));

            for (i = 0; i < response.body().getDetails().getClosedBys().size(); i++) {

                String casecloseint = cltxtn.get(cltxtn.indexOf(main_response.body().getDetails().getFeedback().getClosedBy()));
                if (casecloseint.equalsIgnoreCase(response.body().getDetails().getClosedBys().get(i).getGName())) {

                    selectedCaseClosed = response.body().getDetails().getClosedBys().get(i).getGCode();
                }

            }

            // This is where the stored trade becomes selectedTrade, which save requires. A record
            // trade with no match leaves it empty, and saving is then blocked until a trade is
            // picked.
            tradetxt.setSelectedIndex(tratxtn.indexOf(main_response.body().getDetails().getFeedback().getTrades()));

            for (i = 0; i < response.body().getDetails().getTrades().size(); i++) {

                String trade = tratxtn.get(tratxtn.indexOf(main_response.body().getDetails().getFeedback().getTrades()));
                if (trade.equalsIgnoreCase(response.body().getDetails().getTrades().get(i).getTName())) {

                    selectedTrade = response.body().getDetails().getTrades().get(i).getTCode();
                }

            }

            // Subcategories are the response rows whose category equals the record's category,
            // ignoring case. The category listener applies the same filter again whenever the
            // category changes.
            cattxt.setSelectedIndex(response.body().getDetails().getCategories().indexOf(main_response.body().getDetails().getFeedback().getCategory()));
            subcatarray.clear();

            for (j = 0; j < response.body().getDetails().getSubcategories().size(); j++) {
                String catname = response.body().getDetails().getSubcategories().get(j).getCategory();
                if (catname.equalsIgnoreCase(main_response.body().getDetails().getFeedback().getCategory())) {
                    subcatarray.add(response.body().getDetails().getSubcategories().get(j).getSubcategory());
                }
            }
            subcattxt.setItems(subcatarray);
            subcattxt.setSelectedIndex(subcatarray.indexOf(main_response.body().getDetails().getFeedback().getSubCategory()));
            // Origin preselection uses exact text. No code is kept for it, because save sends
            // originFeedtxt's text.
            originFeedtxt.setSelectedIndex(response.body().getDetails().getOrginOfFeedbacks().indexOf(main_response.body().getDetails().getFeedback().getOrginOfFeedback()));





            /*
             *
             * Listeners
             *
             * */

            pretxt.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
                // Picking a precinct stores its local code and replaces the block suggestions. The
                // block, unit, RTO and technician already chosen are cleared.
                @Override
                public void onItemSelected(MaterialSpinner materialSpinner, int i, long l, String item) {

                    // For precinct

                    PrecinctVO precinctVO = dbHelper.getPrecinctByQuery(String.format("%s = %s", "name", DatabaseUtils.sqlEscapeString(item.toString())));
                    // The picked name must have a local precinct row; otherwise precinctVO is null
                    // at this point.
                    selectedPrecint = precinctVO.code;
                    selectedblock = "";
                    selectedunit = "";
                    // Emptying blockUnits means that a unit picked before a new block is chosen
                    // cannot match, so selectedunit stays empty.
                    blockUnits = new ArrayList<>();
                    selectedRto = "";
                    selectedCss = "";

                    //for block


                    List<BlockVO> blocklist = dbHelper.getAllBlocksSnap(item.toString());
                    // Same dedupe and string sort as the initial block list. The block text
                    // already shown is not cleared here; only its code is.
                    if (blocklist != null) {
                        Set<String> filterlist = new HashSet<>();

                        for (BlockVO data : blocklist) {
                            filterlist.add(data.blockNo);
                        }
                        ArrayList<String> allList = new ArrayList<>();

                        allList = new ArrayList<>(filterlist);


                        //To sort the block no
                        Collections.sort(allList);

                        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<>(allList));
                        blktxt.setAdapter(adapter);
                    }

                    // Shows the resolved precinct code as a toast.
                    Toast.makeText(getActivity(), "" + selectedPrecint, Toast.LENGTH_SHORT).show();
                }
            });

            // Maps the picked closed-by name to its group code by comparing it, ignoring case,
            // with every row. The last matching row wins, and no match leaves the previous code.
            caseclosetxt.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
                @Override
                public void onItemSelected(MaterialSpinner materialSpinner, int i, long l, String item) {
                    for (int k = 0; k < response.body().getDetails().getClosedBys().size(); k++) {

                        if (item.toString().equalsIgnoreCase(response.body().getDetails().getClosedBys().get(k).getGName())) {
                            selectedCaseClosed = response.body().getDetails().getClosedBys().get(k).getGCode();
                        }
                    }
                }
            });
            // Same lookup for trades; this is how a user sets selectedTrade when the record's
            // trade did not resolve.
            tradetxt.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
                @Override
                public void onItemSelected(MaterialSpinner materialSpinner, int i, long l, String item) {
                    for (int k = 0; k < response.body().getDetails().getTrades().size(); k++) {

                        if (item.toString().equalsIgnoreCase(response.body().getDetails().getTrades().get(k).getTName())) {
                            selectedTrade = response.body().getDetails().getTrades().get(k).getTCode();
                        }
                    }
                }
            });


            // A category whose text contains Defects shows the cause-of-defect row and loads its
            // list from the response; other categories hide the row. Hiding does not clear codtxt,
            // and save sends codtxt's text whether the row is visible or not.
            cattxt.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
                @Override
                public void onItemSelected(MaterialSpinner materialSpinner, int i, long l, String item) {
                    String pater = "Defects";
                    if (item.toString().contains(pater)) {
                        ArrayList<String> cause_defect_list = (ArrayList<String>) response.body().getDetails().getCauseDefects();
                        codtxt.setItems(cause_defect_list);
                        cod.setVisibility(View.VISIBLE);
                        codlay.setVisibility(View.VISIBLE);


                    } else {
                        cod.setVisibility(View.GONE);
                        codlay.setVisibility(View.GONE);
                    }
                    // subcatarray is the list built during preselection. It is cleared and
                    // refilled for the new category before being set on subcattxt again.
                    subcatarray.clear();

                    for (int j = 0; j < response.body().getDetails().getSubcategories().size(); j++) {
                        String catname = response.body().getDetails().getSubcategories().get(j).getCategory();
                        if (catname.equalsIgnoreCase(item.toString())) {
                            subcatarray.add(response.body().getDetails().getSubcategories().get(j).getSubcategory());
                        }
                    }
                    subcattxt.setItems(subcatarray);


                }
            });


            blktxt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {


                    // The block is looked up by block number among the picked precinct's blocks.
                    BlockVO blockVO = dbHelper.findBlock(pretxt.getText().toString(), adapterView.getItemAtPosition(i).toString());

                    if (blockVO != null) {
                        // Units are fetched with the block's extra1 value and block code. They are
                        // kept in blockUnits so the unit listener can map the shown text back to a
                        // row.
                        List<UnitVO> unitVOList = dbHelper.getAllUnit(blockVO.extra1, blockVO.blockCode);
                        blockUnits = unitVOList;
                        Set<String> piecesSpinner = new HashSet<>();
                        for (UnitVO data : unitVOList) {
                            // Each suggestion is the floor and unit joined by a dash; for example,
                            // floorNo 3 and unitNo 12 give "3-12". The set removes repeated pairs,
                            // and the sort compares strings, so "10-1" comes before "3-12".
                            piecesSpinner.add(String.format("%s-%s", data.floorNo, data.unitNo));
                        }
                        ArrayList<String> finalT = new ArrayList<>();

                        finalT = new ArrayList<>(piecesSpinner);

                        // sort the units

                        Collections.sort(finalT);
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, finalT);
                        unitTitletxt.setAdapter(adapter);

                        // The block code is stored only when a local row matches. Typing a block
                        // without picking it from the list changes the text but not selectedblock.
                        selectedblock = blockVO.blockCode;
                        // The RTO and technician lists depend on both codes, so they are reloaded
                        // after every block pick that matches a local block row.
                        pullrtocss(selectedPrecint, selectedblock);
                    }
                }
            });


            blktxt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });


            unitTitletxt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                    // The clicked suggestion text, in the floor-unit form built when the block was
                    // picked.
                    String unitnumberfact = adapterView.getItemAtPosition(i).toString();

                    UnitVO unitVO = null;
                    // Linear scan over the block's units; the last row that formats to the same
                    // text wins.
                    for (UnitVO data : blockUnits) {
                        if (String.format("%s-%s", data.floorNo, data.unitNo).equals(unitnumberfact)) {
                            unitVO = data;
                        }
                    }

                    // No match, which happens once a precinct change has emptied blockUnits,
                    // leaves selectedunit unchanged. A match shows its unit code as a toast.
                    if (unitVO != null) {
                        Toast.makeText(getActivity(), unitVO.unitCode, Toast.LENGTH_SHORT).show();
                        selectedunit = unitVO.unitCode;
                    }
                }
            });
            unitTitletxt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

        } catch (Exception e) {
            Log.e("crash2", e.getMessage(), e);
        }
    }

    /**
     * Picks a date and then a time for fd, copies the same value to rdtxt, and fills end with that
     * value plus three days. Both dialogs open on the current date and time.
     */
    protected void showDatePickerDialog(TextView fd, TextView end) {
        // The date dialog opens on today's date, and the time dialog that follows opens on the
        // current hour and minute.
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.DateDialog, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                Calendar dateNtimeCalendar = Calendar.getInstance();
                // Sets only the date; the hour, minute and seconds of the current moment stay
                // until onTimeSet overwrites them. monthOfYear is zero-based, as Calendar expects,
                // so no adjustment is needed.
                dateNtimeCalendar.set(year, monthOfYear, dayOfMonth);
                Calendar c = Calendar.getInstance();
                int hour = c.get(Calendar.HOUR_OF_DAY);
                int minute = c.get(Calendar.MINUTE);

                final Calendar myCalendar = dateNtimeCalendar;
                // The false argument shows a 12-hour clock, but the chosen hour still arrives as
                // hourOfDay in the range 0 to 23.
                TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), R.style.DateDialog, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                        // Seconds are set to 0. The milliseconds kept from Calendar.getInstance()
                        // do not show in the three-day end values, whose formats stop at seconds.
                        myCalendar.set(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH), hourOfDay, minute, 0);
                        String formattedDateForView = Constants.ddMMyyyyHHmmss.format(myCalendar.getTime());
                        String formattedDateForDB = Constants.yyyyMMddHHmmss_php.format(myCalendar.getTime());
                        // Text and tag get the two formats of the same instant, and rdtxt is given
                        // exactly the same pair.
                        fd.setText(formattedDateForView);
                        fd.setTag(formattedDateForDB);
                        rdtxt.setText(formattedDateForView);
                        rdtxt.setTag(formattedDateForDB);
                        // The end time is computed from the chosen instant in milliseconds, so the
                        // three days are exactly 72 hours: day 5 at 10:30 gives day 8 at 10:30.
                        // Across a daylight saving change, the clock time shifts by an hour.
                        end.setText(getCurrDateTimeForViewEndTime(myCalendar.getTimeInMillis()));
                        end.setTag(getCurrDateTimeForDBEndTIme(myCalendar.getTimeInMillis()));
                    }
                }, hour, minute, false);
                // Cancelling the time step leaves every field as it was, since nothing has been
                // written yet.
                timePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {

                    }
                });
                timePickerDialog.setTitle("Date");
                timePickerDialog.show();
            }
        }, year, month, day);
        // Cancelling the date step empties only the visible text of fd; its tag and the end field
        // keep their old values.
        datePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                fd.setText("");
            }
        });
        datePickerDialog.setTitle("Date");
        datePickerDialog.show();
    }

    /**
     * Single-field variant used for the reply and target dates. It has the same date-then-time
     * flow, but only rtxt is written, and cancelling either step leaves it untouched.
     */
    protected void showDatePickerDialog(TextView rtxt) {
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.DateDialog, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                Calendar dateNtimeCalendar = Calendar.getInstance();
                dateNtimeCalendar.set(year, monthOfYear, dayOfMonth);
                Calendar c = Calendar.getInstance();
                int hour = c.get(Calendar.HOUR_OF_DAY);
                int minute = c.get(Calendar.MINUTE);

                final Calendar myCalendar = dateNtimeCalendar;
                TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), R.style.DateDialog, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                        myCalendar.set(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH), hourOfDay, minute, 0);


                        String formattedDateForView = Constants.ddMMyyyyHHmmss.format(myCalendar.getTime());
                        String formattedDateForDB = Constants.yyyyMMddHHmmss_php.format(myCalendar.getTime());
                        rtxt.setText(formattedDateForView);
                        rtxt.setTag(formattedDateForDB);
                    }
                }, hour, minute, false);
                timePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {

                    }
                });
                timePickerDialog.setTitle("Date");
                timePickerDialog.show();
            }
        }, year, month, day);
        datePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {


            }
        });

        datePickerDialog.setTitle("Date");
        datePickerDialog.show();
    }


    /**
     * Display form of the end time: three days, 3 × 86,400,000 = 259,200,000 ms, are added to the
     * given instant. Locale.ENGLISH keeps the digits ASCII whatever the device locale.
     */
    private String getCurrDateTimeForViewEndTime(long timeInMillis) {
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);
        long time = timeInMillis + (60 * 60 * 24 * 1000L) * 3;
        return format.format(new Date(time));
    }

    /**
     * Database form of the same end time, with the same three-day offset. It goes only into the
     * end field's tag.
     */
    private String getCurrDateTimeForDBEndTIme(long timeInMillis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        long time = timeInMillis + (60 * 60 * 24 * 1000L) * 3;
        return format.format(new Date(time));

    }

    /**
     * Handles the file picker result. The request code is not compared, so any OK result from an
     * activity started by this fragment is taken as the attachment.
     */
    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode,
                resultCode,
                data);

        if (resultCode == Activity.RESULT_OK) {
            // Utility turns the content URI from the picker into a file path. The File is kept for
            // the next save, and only its name is shown.
            String path = utility.getFilePath(getActivity(), data.getData());
            file = new File(path);
            filename.setText(file.getName());
        } else {
            // Any non-OK result, including a cancelled pick, shows this toast and keeps the
            // previously chosen file.
            Toast.makeText(getActivity(), "Please select valid option!", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Builds one text/plain part per value and queues a multipart insert-or-update call. The
     * attend-by code and the logged-in user code are read here from the field and from preferences
     * instead of being passed in. The part order in both calls must match the two ApiInterface
     * methods.
     */
    private void feedbackinsertUpdate(File snapfile, String ActionMethod,
                                      String PKey, String PrecintValue, String BlockKey, String UnitKey,
                                      String ClosedBy, String ResidentName, String PhoneNumber,
                                      String TechnicianCode, String RTOAssigned, String Trades, String PD,
                                      String RepeatedCase, String CaseDate, String CustomerFeedback, String Reply_Date,
                                      String Follow_UP, String Category, String CauseDefects, String SubCategory,
                                      String Replay_Date, String Orgin_of_Feedback, String Remark, String priority_check, String AppointmentDate) {
        utility.previewProgressBar();
        utility.updateProgressBar("Sending Images...");

        // Each String is wrapped as it is, so an empty string becomes an empty part; this is how
        // unset codes such as an empty selectedRto are sent.
        RequestBody ActionMethodPart = RequestBody.create(MediaType.parse("text/plain"), ActionMethod);
        RequestBody PKeyPart = RequestBody.create(MediaType.parse("text/plain"), PKey);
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
        RequestBody AttendByPart = RequestBody.create(MediaType.parse("text/plain"), selectedAttendBy);
        // The user code is read from preferences at send time, under the same key used for the
        // master-list request.
        RequestBody U_CodePart = RequestBody.create(MediaType.parse("text/plain"), PreferenceConnector.readString(getActivity(), "U_Code", ""));

        NetworkClass networkClass = new NetworkClass();

        ApiInterface apiService = networkClass.callretrofit(getActivity()).create(ApiInterface.class);
        Call<FeedBackInsertUpdate> call = null;
        // With a file, the call carries an extra first part. Without one, the NoFIle variant is
        // used with the same 27 text parts in the same order.
        if (snapfile != null) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), snapfile);
            // The file goes under the form field FileName, with its own name and a wildcard media
            // type, because the picker allows any file type.
            MultipartBody.Part fileToUpload1 = MultipartBody.Part.createFormData("FileName", snapfile.getName(), requestFile);
            call = apiService.FEED_BACK_INSERT_UPDATE_CALL(fileToUpload1,
                    ActionMethodPart,
                    PKeyPart,
                    PrecintValuePart,
                    BlockKeyPart,
                    UnitKeyPart,
                    ClosedByPart,
                    ResidentNamePart,
                    PhoneNumberPart,
                    TechnicianCodePart,
                    RTOAssignedPart,
                    TradesPart,
                    PDPart,
                    RepeatedCasePart,
                    CaseDatePart,
                    CustomerFeedbackPart,
                    Reply_DatePart,
                    Follow_UPPart,
                    CategoryPart,
                    CauseDefectsPart,
                    SubCategoryPart,
                    Replay_DatePart,
                    Orgin_of_FeedbackPart,
                    RemarkPart,
                    priority_checkPart,
                    AppointmentDatePart,
                    AttendByPart,
                    U_CodePart);

        } else {
            call = apiService.FEED_BACK_INSERT_UPDATE_CALL_NoFIle(
                    ActionMethodPart,
                    PKeyPart,
                    PrecintValuePart,
                    BlockKeyPart,
                    UnitKeyPart,
                    ClosedByPart,
                    ResidentNamePart,
                    PhoneNumberPart,
                    TechnicianCodePart,
                    RTOAssignedPart,
                    TradesPart,
                    PDPart,
                    RepeatedCasePart,
                    CaseDatePart,
                    CustomerFeedbackPart,
                    Reply_DatePart,
                    Follow_UPPart,
                    CategoryPart,
                    CauseDefectsPart,
                    SubCategoryPart,
                    Replay_DatePart,
                    Orgin_of_FeedbackPart,
                    RemarkPart,
                    priority_checkPart,
                    AppointmentDatePart,
                    AttendByPart,
                    U_CodePart);

        }


        // Only a body whose IsError is false is acknowledged, by a toast of its CaseID. A null
        // body, as from a non-2xx reply, or a set error flag only closes the progress bar, and the
        // form stays open in every case.
        call.enqueue(new Callback<FeedBackInsertUpdate>() {
            @Override
            public void onResponse(Call<FeedBackInsertUpdate> call, Response<FeedBackInsertUpdate> response) {
                FeedBackInsertUpdate responce = response.body();
                Log.e("Snap_ResSnap_snap_msg", new Gson().toJson(response.body()));
                utility.dismissProgressBar();
                if (responce != null && !responce.getIsError()) {

                    Toast.makeText(getActivity(), "" + responce.getCaseID(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<FeedBackInsertUpdate> call, Throwable t) {
                utility.dismissProgressBar();
                // The Throwable is serialized with Gson for the log, and the toast shows its
                // message.
                Log.e("Snap_Image_error", new Gson().toJson(t));
                Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Priority-only save for Consultant PM users. It sends one detail with the record key, the
     * priority text shown in pctxt and the fixed PriorityCheck text Consultant PM, then toasts the
     * server status on success.
     */
    private void insertPrirority() {

        if (NetworkClass.isNetworkAvailable(getActivity())) {
            utility.previewProgressBar();
            ApiInterface apiInterface = networkClass.callretrofit(getActivity()).create(ApiInterface.class);
            // The user code comes from the local user row, not from preferences as in the full
            // save, and it is set under both user-code properties of the request.
            UserVO userVO = dbHelper.getUserEntry();
            FeedbackSetPriorityRequestModel feedbackSetPriorityRequestModel = new FeedbackSetPriorityRequestModel();
            List<FeedbackSetPriorityRequestModel.Detail> detailsList = new ArrayList<>();
            FeedbackSetPriorityRequestModel.Detail detail = new FeedbackSetPriorityRequestModel.Detail();
            feedbackSetPriorityRequestModel.setUserCode(userVO.code);
            feedbackSetPriorityRequestModel.setUser_Code(userVO.code);
            detail.setPkey(main_response.body().getDetails().getFeedback().getPkey());
            detail.setPriority(pctxt.getText().toString());
            detail.setPriorityCheck("Consultant PM");

            detailsList.add(detail);
            feedbackSetPriorityRequestModel.setDetails(detailsList);
            apiInterface.FEEDBACK_SET_PRIORITY_RESPONCE_CALL(feedbackSetPriorityRequestModel).enqueue(new Callback<FeedbackSetPriorityResponce>() {
                @Override
                public void onResponse(Call<FeedbackSetPriorityResponce> call, retrofit2.Response<FeedbackSetPriorityResponce> response) {
                    utility.dismissProgressBar();

                    try {
                        if (response.isSuccessful()) {
                            // Any exception here, such as one from a null body, is recorded in
                            // Crashlytics instead of propagating. Non-2xx replies show nothing.
                            Toast.makeText(getActivity(), "" + response.body().getStatus(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                        utility.dismissProgressBar();
                    }

                }

                @Override
                public void onFailure(Call<FeedbackSetPriorityResponce> call, Throwable t) {
                    Log.e("FeedBack", t.getMessage(), t);
                    utility.dismissProgressBar();
                }
            });


        } else {
            Toast.makeText(getActivity(), "Connect to internet", Toast.LENGTH_SHORT).show();
        }


    }


    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";

        File dirFiles = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                dirFiles      /* directory */
        );
        return image;
    }

}
