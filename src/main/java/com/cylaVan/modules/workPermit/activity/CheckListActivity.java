/*
 * Loads the questions of one permit type from the server, lets the user answer them, and posts the
 * answers together with the header fields. onCreate wires the views, clears the stored answers,
 * resets the static question counter and starts the load. Once the load succeeds, the list goes
 * into the recycler adapter, and the answers come back from Room at save time. Picked photos are
 * uploaded, and their URL is written to the matching answer row or kept as the inspector's photo.
 * Submit first checks the acknowledgement and that the stored answer count reaches the counted
 * questions, then sends. On success it clears the rows and finishes. The protected hook methods
 * are the points a subclass can override to change the layout, endpoints, adapter, counter and
 * summary.
 */
package com.cylaVan.modules.workPermit.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.R;
import com.cylaVan.modules.workPermit.adapter.CheckListCatAdapter;
import com.cylaVan.modules.workPermit.adapter.CheckListSubCatAdapter;
import com.cylaVan.roomDb.DatabaseClient;
import com.cylaVan.roomDb.model.CheckListDB;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.DailyCheckListDataResponseModel;
import com.cylaVan.services.Model.Response.DailytSaveDataRequestModel;
import com.cylaVan.services.Model.Response.nsavePermitChecklistResponseModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.PrecinctVO;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills one permit checklist (extras "DailyTypeId" = the permit type id and "ShortName"). The
 * answers are kept in the Room CheckList table by the question adapters while the form is open;
 * Save sends them with the header fields through nsavePermitChecklist. DailyCheckListActivity and
 * CovidCheckFormActivity are the same form for the daily and the Covid checklists.
 */
public class CheckListActivity extends AppCompatActivity {
    /**
     * Lets onActivityResult tell the gallery pick apart from any other result.
     */
    protected final int txt_RequestCode = 111;
    RecyclerView recyclerView;
    TextView txt_lessee, ExpDate, recorded;
    EditText modelNo, name;
    Spinner area;
    CheckBox eduipmentCheckList, ackCheck;
    ImageView back, img_css, Decphoiv;
    Button save;
    Integer dailyid;
    /**
     * ts is the creation time in whole seconds and is handed to the category adapter. signature
     * and inspectedbyPic stay empty unless their callbacks fill them, and they are sent as they
     * are.
     */
    String shortname, ts, signature = "", inspectedbyPic = "";
    List<PrecinctVO> precincts;
    /**
     * Filled once by the load response and shared by reference with the adapter built from it.
     */
    ArrayList<DailyCheckListDataResponseModel.Permitlist> Permitlist = new ArrayList<>();
    /** The question (cid) and image view a picked photo belongs to; -1 is the inspector's photo. */
    int photoCid;
    /**
     * Set together with photoCid, so only the latest pick's target is remembered.
     */
    ImageView photoView;
    NetworkClass networkClass = new NetworkClass();
    public Utility utility;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout());
        utility = new Utility(this);
        ((TextView) findViewById(R.id.username)).setText(DBHelper.getInstance(this).getUserEntry().name + " | " + utility.getCurrentDateWords());
        recyclerView = findViewById(R.id.recycler);
        recyclerView.setNestedScrollingEnabled(false);
        txt_lessee = findViewById(R.id.txt_lessee);
        ExpDate = findViewById(R.id.ExpDate);
        recorded = findViewById(R.id.recorded);
        modelNo = findViewById(R.id.modelNo);
        name = findViewById(R.id.name);
        area = findViewById(R.id.area);
        eduipmentCheckList = findViewById(R.id.eduipmentCheckList);
        ackCheck = findViewById(R.id.ackCheck);
        back = findViewById(R.id.back);
        img_css = findViewById(R.id.img_css);
        Decphoiv = findViewById(R.id.Decphoiv);
        save = findViewById(R.id.save);

        // Falls back to 0 when the extra is absent.
        dailyid = getIntent().getIntExtra("DailyTypeId", 0);
        shortname = getIntent().getStringExtra("ShortName");
        txt_lessee.setText(shortname);
        // The stored USERID shown here is what send() reports as inspectedby.
        recorded.setText(PreferenceConnector.readString(this, "USERID", ""));
        // For example, 1700000000123 ms becomes "1700000000".
        ts = String.valueOf(System.currentTimeMillis() / 1000);
        // The spinner lists the precinct names in this order, so send() can use the selected
        // position as an index into precincts.
        precincts = DBHelper.getInstance(this).getAllPrecincts();
        ArrayList<String> names = new ArrayList<>();
        for (PrecinctVO p : precincts) names.add(p.getName());
        area.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names));

        back.setOnClickListener(v -> onBackPressed());
        ExpDate.setOnClickListener(v -> {
            Calendar c = Calendar.getInstance();
            // The picker's month is zero-based, hence m + 1: day 5 with month index 2 gives
            // "05-03-" followed by the year. send() converts this dd-MM-yyyy text for the
            // database.
            new DatePickerDialog(this, (view, y, m, d) -> ExpDate.setText(String.format("%02d-%02d-%d", d, m + 1, y)),
                    c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        });
        img_css.setOnClickListener(v -> ApplyActivity.signature(this, "check" + dailyid, img_css, path -> signature = path));
        // -1 marks the inspector's own photo rather than a question.
        Decphoiv.setOnClickListener(v -> revealCameraOptions(-1, Decphoiv));
        save.setOnClickListener(v -> submit());
        // The summary section stays hidden unless a subclass returns true.
        findViewById(R.id.parent_linear_layout).setVisibility(summaryShown() ? android.view.View.VISIBLE : android.view.View.GONE);

        // A new form starts with no stored answers and no counted questions.
        resetQuestionCount();
        // Room queries run off the main thread, so the clear is handed to a background executor.
        AsyncTask.execute(() -> DatabaseClient.getInstance(this).getAppDatabase().checkListDAO().delete());
        loadChecklist();
    }

    /**
     * Layout hook; subclasses can supply their own form layout.
     */
    protected int layout() {
        return R.layout.activity_check_list;
    }

    /**
     * Endpoint that returns the question list for the JSON body built in loadChecklist.
     */
    protected Call<DailyCheckListDataResponseModel> loadCall(ApiInterface api, String body) {
        return api.permitChecklist(body);
    }

    /**
     * Endpoint that receives the assembled save request.
     */
    protected Call<nsavePermitChecklistResponseModel> saveCall(ApiInterface api, DailytSaveDataRequestModel model) {
        return api.CheckListSaveResponse(model);
    }

    /**
     * Called only after a non-empty load, so the adapter sees the filled Permitlist and this
     * activity's ts.
     */
    protected RecyclerView.Adapter<?> adapter() {
        return new CheckListCatAdapter(this, Permitlist, ts);
    }

    /**
     * The counter is a static field of the sub-category adapter, so it outlives earlier forms and
     * must be zeroed for each new one.
     */
    protected void resetQuestionCount() {
        CheckListSubCatAdapter.QuestionSizecount = 0;
    }

    /**
     * The expected number of answers that submit() compares against the stored rows.
     */
    protected int questionCount() {
        return CheckListSubCatAdapter.QuestionSizecount;
    }

    protected boolean summaryShown() {
        return false;
    }

    /** Summary rows (defects and remarks) of the daily checklist; none here. */
    protected List<DailytSaveDataRequestModel.Summary> summary() {
        return new ArrayList<>();
    }

    /**
     * Sends projetId 1, the user code and the permit type id as ptid. If building the JSON throws,
     * the body stays empty.
     */
    private void loadChecklist() {
        String body = "";
        try {
            body = new JSONObject().put("projetId", 1)
                    .put("User_Code", PreferenceConnector.readString(this, "U_Code", ""))
                    .put("ptid", dailyid).toString();
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }
        // Offline, no request is made, no progress is shown, and the list stays empty.
        if (!NetworkClass.isNetworkAvailable(this)) {
            Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            return;
        }
        utility.previewProgressBar();
        utility.updateProgressBar("Loading....");
        loadCall(networkClass.callretrofit(this).create(ApiInterface.class), body).enqueue(new Callback<DailyCheckListDataResponseModel>() {
            @Override
            public void onResponse(Call<DailyCheckListDataResponseModel> call, Response<DailyCheckListDataResponseModel> response) {
                utility.dismissProgressBar();
                // The adapter is set only for a successful, non-empty list. Otherwise an error is
                // shown and the recycler stays blank.
                if (response.isSuccessful() && response.body().getPermitlist().size() > 0) {
                    Permitlist.addAll(response.body().getPermitlist());
                    recyclerView.setAdapter(adapter());
                    recyclerView.setLayoutManager(new LinearLayoutManager(CheckListActivity.this, RecyclerView.VERTICAL, false));
                } else {
                    Utility.showErrorMessage(CheckListActivity.this, "No Checklist found");
                }
            }

            @Override
            public void onFailure(Call<DailyCheckListDataResponseModel> call, Throwable t) {
                utility.dismissProgressBar();
                Toast.makeText(CheckListActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Picks a photo from the gallery for question cid (or the inspector's photo for -1); the
     * uploaded file's URL is kept with that question's answer.
     */
    public void revealCameraOptions(int cid, ImageView imageView) {
        photoCid = cid;
        photoView = imageView;
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), txt_RequestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled pick and a missing intent.
        if (requestCode != txt_RequestCode || resultCode != RESULT_OK || data == null) return;
        // The content Uri from the gallery is turned into a file path before decoding and
        // uploading.
        File file = new File(utility.getFilePath(this, data.getData()));
        photoView.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
        // Copied before the asynchronous upload, so a later pick that changes photoCid cannot
        // redirect this URL.
        final int cid = photoCid;
        ApplyActivity.uploadFile(this, "check" + dailyid, file, url -> {
            if (cid == -1) {
                inspectedbyPic = url;
            } else {
                // Only the image URL changes; response, remarks and sync status are written back
                // as read. If the question has no stored row yet, the URL is not kept.
                AsyncTask.execute(() -> {
                    List<CheckListDB> rows = DatabaseClient.getInstance(this).getAppDatabase().checkListDAO().getData(cid);
                    if (rows.size() > 0) {
                        DatabaseClient.getInstance(this).getAppDatabase().checkListDAO()
                                .update(rows.get(0).getResponse(), rows.get(0).getImg_remarks(), url, rows.get(0).getSync_status(), cid);
                    }
                });
            }
        });
    }

    /**
     * The acknowledgement check runs first and needs no database access. The answer rows are then
     * read on a background thread and judged in onPostExecute on the main thread.
     */
    private void submit() {
        if (!ackCheck.isChecked()) {
            Toast.makeText(this, "Please acknowledge the checklist", Toast.LENGTH_SHORT).show();
            return;
        }
        new AsyncTask<Void, Void, List<CheckListDB>>() {
            @Override
            protected List<CheckListDB> doInBackground(Void... voids) {
                return DatabaseClient.getInstance(CheckListActivity.this).getAppDatabase().checkListDAO().getAll();
            }

            @Override
            protected void onPostExecute(List<CheckListDB> answers) {
                // With 10 counted questions and 9 stored rows, saving is blocked. With 10 or more
                // rows, the answers are sent.
                if (answers.size() < questionCount()) {
                    Toast.makeText(CheckListActivity.this, "Please answer all the questions", Toast.LENGTH_SHORT).show();
                } else {
                    send(answers);
                }
            }
        }.execute();
    }

    private void send(List<CheckListDB> answers) {
        if (!NetworkClass.isNetworkAvailable(this)) {
            Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            return;
        }
        DailytSaveDataRequestModel model = new DailytSaveDataRequestModel();
        model.setUser_Code(PreferenceConnector.readString(this, "U_Code", ""));
        model.setProjetId(1);
        model.setTemplateid(dailyid);
        model.setUserid(ApplyActivity.userId(this));
        // The position is -1 when nothing is selected, as with no precincts, and area is then sent
        // as 0.
        model.setArea(area.getSelectedItemPosition() < 0 ? 0 : precincts.get(area.getSelectedItemPosition()).id);
        model.setModalno(modelNo.getText().toString());
        model.setEqChecklist(eduipmentCheckList.isChecked() ? 1 : 0);
        model.setOperatorname(name.getText().toString());
        model.setExpiryDate(Utility.formatDDMMtoyyddForDB(ExpDate.getText().toString()));
        model.setInspectedby(recorded.getText().toString());
        model.setInspectedbyPic(inspectedbyPic);
        model.setSignature(signature);
        // Always 1, because submit() returns early when the box is unchecked.
        model.setAcknowledged(1);
        List<DailytSaveDataRequestModel.Checklist> checklist = new ArrayList<>();
        // One request entry per stored row, in the order the DAO returned them.
        for (CheckListDB a : answers) {
            DailytSaveDataRequestModel.Checklist answer = new DailytSaveDataRequestModel.Checklist();
            answer.setCid(a.getCid());
            answer.setResponse(a.getResponse());
            answer.setImage(a.getImg());
            answer.setRemark(a.getImg_remarks());
            checklist.add(answer);
        }
        model.setChecklist(checklist);
        // Empty here; a subclass supplies defect and remark rows.
        model.setSummary(summary());
        // Logs the full JSON request before it is sent.
        Log.e("saveChecklist", new Gson().toJson(model));
        utility.previewProgressBar();
        utility.updateProgressBar("Saving....");
        saveCall(networkClass.callretrofit(this).create(ApiInterface.class), model).enqueue(new Callback<nsavePermitChecklistResponseModel>() {
            @Override
            public void onResponse(Call<nsavePermitChecklistResponseModel> call, Response<nsavePermitChecklistResponseModel> response) {
                utility.dismissProgressBar();
                // Only a successful response with status true clears the stored answers and closes
                // the form. Otherwise the server's message is shown, or a generic one when the
                // HTTP call itself failed.
                if (response.isSuccessful() && response.body().getStatus()) {
                    AsyncTask.execute(() -> DatabaseClient.getInstance(CheckListActivity.this).getAppDatabase().checkListDAO().delete());
                    Toast.makeText(CheckListActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Utility.showErrorMessage(CheckListActivity.this, response.isSuccessful() ? response.body().getMessage() : "Please try again");
                }
            }

            @Override
            public void onFailure(Call<nsavePermitChecklistResponseModel> call, Throwable t) {
                utility.dismissProgressBar();
                Toast.makeText(CheckListActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Closes any progress dialog a pending call left open before the activity goes away.
        utility.dismissProgressBar();
        super.onDestroy();
    }
}
