/*
 * Collects a permit application from many lists and sends it as two chained requests. onCreate
 * clears the shared static selections and the safety question count, builds the form, and fills
 * its lists from Room caches in the background and from the network. Photos and signatures are
 * uploaded as soon as they are picked, and only their returned URLs are kept; the purpose of a
 * pick is stored in image before the gallery opens and read back in onActivityResult. submit
 * checks the stored safety answers, then either passes both models to sendSafety, which posts the
 * checklist first and attaches its id to the permit, or saves them offline as JSON.
 */
package com.cylaVan.modules.workPermit.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.R;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
import com.cylaVan.modules.workPermit.adapter.Emp_DynRecyclerAdapter;
import com.cylaVan.modules.workPermit.adapter.PPEtypeAdapter;
import com.cylaVan.modules.workPermit.adapter.RecyclerAdapter;
import com.cylaVan.modules.workPermit.adapter.RecyclerAdapter1;
import com.cylaVan.modules.workPermit.adapter.SafetyCheckListCatAdapter;
import com.cylaVan.modules.workPermit.adapter.SafetyCheckListSubCatAdapter;
import com.cylaVan.modules.workPermit.adapter.SiteLayoutAdapter;
import com.cylaVan.modules.workPermit.adapter.SiteLayoutRecyclerAdapter;
import com.cylaVan.modules.workPermit.adapter.SubmitedChecklistAdapter;
import com.cylaVan.roomDb.AppDatabase;
import com.cylaVan.roomDb.DatabaseClient;
import com.cylaVan.roomDb.model.ApplyDB;
import com.cylaVan.roomDb.model.CheckListDB;
import com.cylaVan.roomDb.model.PPEDB;
import com.cylaVan.roomDb.model.PermitTypeDB;
import com.cylaVan.roomDb.model.SatetyQuestDB;
import com.cylaVan.roomDb.model.SiteLayoutDB;
import com.cylaVan.roomDb.model.SubmittedCheckDB;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Request.SavePermitRequestModel;
import com.cylaVan.services.Model.Response.GetPPElistResponseModel;
import com.cylaVan.services.Model.Response.GetSubmittedDaily;
import com.cylaVan.services.Model.Response.SafetyCheckListResponseModel;
import com.cylaVan.services.Model.Response.SavepermitResponseModel;
import com.cylaVan.services.Model.Response.SitelayoutResponseModel;
import com.cylaVan.services.Model.Response.UploadFilesResponseModel;
import com.cylaVan.services.Model.Response.nsavePermitChecklistResponseModel;
import com.cylaVan.services.Model.Response.workerslistResponse;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.Constants;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.PrecinctVO;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.function.Consumer;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The permit application form, opened from the PTW dashboard's "Apply" tile with the chosen type
 * in "permitTypeName". Precinct, place, period and description; site layouts, site photos and
 * documents; PPE; the type's safety checklist; attached daily and permit checklists; workers; the
 * applicant's photo, declaration and signature. Sent through nsaveSafetyChecklist and
 * nsavePermitRequest, or, without a network, kept in the Room ApplyDB table for OffLineActivity.
 * The selections live in the static lists below, which the list adapters fill.
 */
public class ApplyActivity extends AppCompatActivity {
    /**
     * Static, so the contents are shared by every instance and last beyond this activity. For that
     * reason onCreate clears them, and an earlier application's choices do not carry into a new
     * one.
     */
    public static ArrayList<SiteLayoutData> siteLayoutDataArrayList = new ArrayList<>();
    /**
     * These three id lists are copied into the request by permitRequest, so editing them after a
     * model is built leaves that model unchanged.
     */
    public static ArrayList<Integer> PpeSelectedList = new ArrayList<>();
    public static ArrayList<Integer> DailyCheckSelected = new ArrayList<>();
    public static ArrayList<Integer> PermitCheckSelected = new ArrayList<>();
    /**
     * Workers picked from the worker list. permitRequest turns each one into a workforce entry in
     * newworkDataFinal.
     */
    public static ArrayList<workerslistResponse.Worker> workerArrayList = new ArrayList<>();
    /**
     * Rebuilt from workerArrayList on every permitRequest call, so it does not grow across
     * repeated submits.
     */
    public static List<SavePermitRequestModel.workforce> newworkDataFinal = new ArrayList<>();
    /** What the next picked photo is for: "safety" (a checklist question), "selfie", "site" or "doc". */
    public String image = "";
    /**
     * Replaced by each chooseSiteLayout call, so only the latest site layout dialog is held.
     */
    public AlertDialog dialog;

    /**
     * The request code for the gallery pick; onActivityResult ignores results that carry any other
     * code.
     */
    protected final int txt_RequestCode = 111;
    TextView permitTypeName, dcnopermit, StartTimeText, EndTimeText;
    Spinner area;
    EditText locationpermit, descriptionPermit, sitelayoutsName, sitelayoutsName1, pperemarks, attCheckRemark,
            remarksGeneral, permitremarks, remarks_super;
    RecyclerView siteLayoutadd, siterecycler_view, siterecycler_view1, recycler1, SafetychecklistRecycler,
            AttachDailyRecycler, AttachCheckRecycler, workerRecycler;
    ImageView back, home, addSiteLayout, upload, upload1, Decphoiv, imgcss;
    CheckBox checkAppln;
    Button submit;
    /**
     * Site photos and documents. Each entry pairs a caption from its name field with the uploaded
     * URL. The caption is read when the upload finishes, not when the photo was picked.
     */
    ArrayList<RecyclerData> myList = new ArrayList<>();
    ArrayList<RecyclerData1> myList1 = new ArrayList<>();
    List<PrecinctVO> precincts;
    PermitTypeDB permitType;
    /**
     * pickDateTime writes the dates as year-month-day hour:minute:00. requestedFromPic and
     * requestedFromSign stay empty until the selfie or signature upload returns a URL, and are
     * sent empty if none was made.
     */
    String fromDate, toDate, requestedFromPic = "", requestedFromSign = "";
    /**
     * photoCid and photoView carry across the gallery round trip which checklist question the
     * photo belongs to and which view shows its preview.
     */
    int photoCid;
    ImageView photoView;
    NetworkClass networkClass = new NetworkClass();
    public Utility utility;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply);
        utility = new Utility(this);
        ((TextView) findViewById(R.id.username)).setText(DBHelper.getInstance(this).getUserEntry().name + " | " + utility.getCurrentDateWords());
        permitTypeName = findViewById(R.id.permitTypeName);
        dcnopermit = findViewById(R.id.dcnopermit);
        StartTimeText = findViewById(R.id.StartTimeText);
        EndTimeText = findViewById(R.id.EndTimeText);
        area = findViewById(R.id.area);
        locationpermit = findViewById(R.id.locationpermit);
        descriptionPermit = findViewById(R.id.descriptionPermit);
        sitelayoutsName = findViewById(R.id.sitelayoutsName);
        sitelayoutsName1 = findViewById(R.id.sitelayoutsName1);
        pperemarks = findViewById(R.id.pperemarks);
        attCheckRemark = findViewById(R.id.attCheckRemark);
        remarksGeneral = findViewById(R.id.remarksGeneral);
        permitremarks = findViewById(R.id.permitremarks);
        remarks_super = findViewById(R.id.remarks_super);
        siteLayoutadd = findViewById(R.id.siteLayoutadd);
        siterecycler_view = findViewById(R.id.siterecycler_view);
        siterecycler_view1 = findViewById(R.id.siterecycler_view1);
        recycler1 = findViewById(R.id.recycler1);
        SafetychecklistRecycler = findViewById(R.id.SafetychecklistRecycler);
        AttachDailyRecycler = findViewById(R.id.AttachDailyRecycler);
        AttachCheckRecycler = findViewById(R.id.AttachCheckRecycler);
        workerRecycler = findViewById(R.id.workerRecycler);
        back = findViewById(R.id.back);
        home = findViewById(R.id.home);
        addSiteLayout = findViewById(R.id.addSiteLayout);
        upload = findViewById(R.id.upload);
        upload1 = findViewById(R.id.upload1);
        Decphoiv = findViewById(R.id.Decphoiv);
        imgcss = findViewById(R.id.imgcss);
        checkAppln = findViewById(R.id.checkAppln);
        submit = findViewById(R.id.submit);

        // A new application starts with nothing selected and no stored checklist answers.
        siteLayoutDataArrayList.clear();
        PpeSelectedList.clear();
        DailyCheckSelected.clear();
        PermitCheckSelected.clear();
        workerArrayList.clear();
        newworkDataFinal.clear();
        // submit compares the number of stored answers with this count, so a value left over from
        // an earlier form would change what counts as complete.
        SafetyCheckListSubCatAdapter.SafetyQuestionSizecount = 0;

        permitTypeName.setText(getIntent().getStringExtra("permitTypeName"));
        // Spinner position i maps to precincts.get(i), and precinctId relies on that order.
        precincts = DBHelper.getInstance(this).getAllPrecincts();
        ArrayList<String> names = new ArrayList<>();
        for (PrecinctVO p : precincts) names.add(p.getName());
        area.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names));
        // Both ends default to now, so a period left untouched has zero length.
        fromDate = Constants.yyyyMMddHHmmss_php.format(new Date());
        toDate = fromDate;
        StartTimeText.setText(Utility.formatYYmmddToddMMyyForView(fromDate));
        EndTimeText.setText(Utility.formatYYmmddToddMMyyForView(toDate));
        StartTimeText.setOnClickListener(v -> pickDateTime(true));
        EndTimeText.setOnClickListener(v -> pickDateTime(false));

        siteLayoutadd.setLayoutManager(new LinearLayoutManager(this));
        // The remove callback gets the position of the row whose close icon was tapped. It drops
        // that entry from the static list and redraws all rows.
        siteLayoutadd.setAdapter(new SiteLayoutAdapter(siteLayoutDataArrayList, this, position -> {
            siteLayoutDataArrayList.remove(position);
            siteLayoutadd.getAdapter().notifyDataSetChanged();
        }));
        siterecycler_view.setLayoutManager(new LinearLayoutManager(this));
        siterecycler_view.setAdapter(new RecyclerAdapter(myList, this, position -> {
            myList.remove(position);
            siterecycler_view.getAdapter().notifyDataSetChanged();
        }));
        siterecycler_view1.setLayoutManager(new LinearLayoutManager(this));
        siterecycler_view1.setAdapter(new RecyclerAdapter1(myList1, this, position -> {
            myList1.remove(position);
            siterecycler_view1.getAdapter().notifyDataSetChanged();
        }));

        back.setOnClickListener(v -> onBackPressed());
        home.setOnClickListener(v -> startActivity(new Intent(this, NewDashBoard.class)));
        addSiteLayout.setOnClickListener(v -> chooseSiteLayout());
        upload.setOnClickListener(v -> pickPhoto("site", upload));
        upload1.setOnClickListener(v -> pickPhoto("doc", upload1));
        Decphoiv.setOnClickListener(v -> pickPhoto("selfie", Decphoiv));
        // requestedFromSign is set only when the signature upload succeeds; before that, submit
        // sends its earlier value.
        imgcss.setOnClickListener(v -> signature(this, "apply", imgcss, path -> requestedFromSign = path));
        submit.setOnClickListener(v -> submit());

        // Both loads are asynchronous, so the form can be used before they finish. submit refuses
        // to send until loadCaches has found permitType.
        loadCaches();
        loadWorkers();
    }

    /** Fills the type, PPE, safety checklist and attachable checklists from the PTW dashboard's Room caches. */
    private void loadCaches() {
        final String typeName = getIntent().getStringExtra("permitTypeName");
        new AsyncTask<Void, Void, Void>() {
            List<PPEDB> ppe;
            List<SatetyQuestDB> safety;
            List<SubmittedCheckDB> daily, permits;
            AppDatabase db = DatabaseClient.getInstance(ApplyActivity.this).getAppDatabase();

            @Override
            protected Void doInBackground(Void... voids) {
                // Looks the type up by its display name. With no match, permitType stays null: the
                // document number and safety checklist are not shown, and submit is blocked.
                List<PermitTypeDB> types = db.permitDao().getPermitByName(typeName);
                permitType = types.size() > 0 ? types.get(0) : null;
                ppe = db.PPEDao().getAll();
                safety = db.safettyQuestDao().getSafetyDataByFIlter(3);
                daily = db.submittedDao().getCheckList(1);
                permits = db.submittedDao().getCheckList(2);
                // Deletes stored checklist answers at the start of each form, so answers from an
                // abandoned application are not counted by submit.
                db.checkListDAO().delete();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                if (permitType != null) dcnopermit.setText(permitType.getDcno());
                ArrayList<GetPPElistResponseModel.Sitelayout> ppeList = new ArrayList<>();
                for (PPEDB p : ppe) {
                    // The cached image data is carried over as base64, so each PPE row has its
                    // picture from the Room cache.
                    GetPPElistResponseModel.Sitelayout item = new GetPPElistResponseModel.Sitelayout(p.getSid(), p.getEquipment(), p.getImage(), p.getStatus());
                    item.setBase64image(p.getBase64image());
                    ppeList.add(item);
                }
                recycler1.setLayoutManager(new LinearLayoutManager(ApplyActivity.this));
                recycler1.setAdapter(new PPEtypeAdapter(ApplyActivity.this, ppeList));
                // The safety checklist is cached as the whole server response; this type's entry is shown.
                if (safety.size() > 0 && permitType != null) {
                    SafetyCheckListResponseModel all = new Gson().fromJson(safety.get(0).getEnglish_title(), SafetyCheckListResponseModel.class);
                    for (SafetyCheckListResponseModel.Permitlist p : all.getPermitlist()) {
                        if (p.getPtid() == permitType.getPtid()) {
                            SafetychecklistRecycler.setLayoutManager(new LinearLayoutManager(ApplyActivity.this));
                            SafetychecklistRecycler.setAdapter(new SafetyCheckListCatAdapter(ApplyActivity.this, (ArrayList<SafetyCheckListResponseModel.Permitlist.Checklist>) p.getChecklist()));
                        }
                    }
                }
                AttachDailyRecycler.setLayoutManager(new LinearLayoutManager(ApplyActivity.this));
                // submitted() rewraps the cached rows; the daily list uses filter 1 and the permit
                // list uses filter 2.
                AttachDailyRecycler.setAdapter(new SubmitedChecklistAdapter(ApplyActivity.this, submitted(daily, 1)));
                AttachCheckRecycler.setLayoutManager(new LinearLayoutManager(ApplyActivity.this));
                AttachCheckRecycler.setAdapter(new SubmitedChecklistAdapter(ApplyActivity.this, submitted(permits, 2)));
            }
        }.execute();
    }

    /**
     * Builds adapter items from cached rows. Each item records the filter of its source list, with
     * 0 in the last field.
     */
    private ArrayList<GetSubmittedDaily.Permitlist> submitted(List<SubmittedCheckDB> rows, int filter) {
        ArrayList<GetSubmittedDaily.Permitlist> list = new ArrayList<>();
        for (SubmittedCheckDB row : rows) {
            list.add(new GetSubmittedDaily.Permitlist(row.getPtid(), row.getPermitName(), filter, 0));
        }
        return list;
    }

    private void loadWorkers() {
        // Without a network, the worker list is left without an adapter and no later retry is
        // made.
        if (!NetworkClass.isNetworkAvailable(this)) return;
        String body = "";
        try {
            // The body is JSON with projetId 1 and the stored user code. If building it throws,
            // the request is sent with an empty body.
            body = new JSONObject().put("projetId", 1).put("User_Code", PreferenceConnector.readString(this, "U_Code", "")).toString();
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }
        networkClass.callretrofit(this).create(ApiInterface.class).loadWorkerlist(body).enqueue(new Callback<workerslistResponse>() {
            @Override
            public void onResponse(Call<workerslistResponse> call, Response<workerslistResponse> response) {
                // Only a successful response that carries a worker list sets the adapter; any
                // other outcome leaves the list empty.
                if (response.isSuccessful() && response.body().getWorkers() != null) {
                    workerRecycler.setLayoutManager(new LinearLayoutManager(ApplyActivity.this));
                    workerRecycler.setAdapter(new Emp_DynRecyclerAdapter(ApplyActivity.this, new ArrayList<>(response.body().getWorkers())));
                }
            }

            @Override
            public void onFailure(Call<workerslistResponse> call, Throwable t) {
                Log.e("WorkerFailure", "" + t.getMessage());
            }
        });
    }

    /**
     * Opens a date picker and then a time picker set to the current time. The picker's month is
     * zero based, so month index 2 with 9 hours and 7 minutes is written as "-03-" and "09:07:00".
     */
    private void pickDateTime(boolean from) {
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(this, (dv, y, m, d) -> new TimePickerDialog(this, (tv, h, min) -> {
            String value = String.format("%d-%02d-%02d %02d:%02d:00", y, m + 1, d, h, min);
            if (from) fromDate = value; else toDate = value;
            (from ? StartTimeText : EndTimeText).setText(Utility.formatYYmmddToddMMyyForView(value));
        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show(),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** Lists the cached site layouts; checking one hands its image to previewImageEditorView. */
    private void chooseSiteLayout() {
        new AsyncTask<Void, Void, List<SiteLayoutDB>>() {
            @Override
            protected List<SiteLayoutDB> doInBackground(Void... voids) {
                return DatabaseClient.getInstance(ApplyActivity.this).getAppDatabase().siteDao().getAll();
            }

            @Override
            protected void onPostExecute(List<SiteLayoutDB> rows) {
                ArrayList<SitelayoutResponseModel.Sitelayout> layouts = new ArrayList<>();
                SitelayoutResponseModel cached = new SitelayoutResponseModel();
                for (SiteLayoutDB row : rows) {
                    // Sitelayout is an inner class of SitelayoutResponseModel, so an outer
                    // instance is needed to create each row.
                    SitelayoutResponseModel.Sitelayout layout = cached.new Sitelayout();
                    layout.setId(row.getSid());
                    layout.setSiteName(row.getSite_name());
                    layout.setLayout(row.getLayout());
                    layout.setBase64layout(row.getBase64image());
                    layout.setStatus(row.getStatus());
                    layouts.add(layout);
                }
                // The list is built in code and shown in a dialog, which is stored in the dialog
                // field.
                RecyclerView list = new RecyclerView(ApplyActivity.this);
                list.setLayoutManager(new LinearLayoutManager(ApplyActivity.this));
                list.setAdapter(new SiteLayoutRecyclerAdapter(ApplyActivity.this, layouts));
                dialog = new AlertDialog.Builder(ApplyActivity.this).setTitle("Site Layout").setView(list).create();
                dialog.show();
            }
        }.execute();
    }

    /**
     * Adds a chosen site layout to the permit: the image is uploaded and listed under the site's
     * name, and sent with the layout id.
     */
    public void previewImageEditorView(Bitmap bitmap, String type, String siteName, int id) {
        // The layout is listed only after its upload returns a URL. A failed upload shows
        // uploadFile's toast and adds nothing.
        File file = utility.saveImageFromBitmap(this, bitmap, new File(getFilesDir(), type + id + ".jpg"));
        uploadFile(this, "apply", file, url -> {
            siteLayoutDataArrayList.add(new SiteLayoutData(url, siteName, id));
            siteLayoutadd.getAdapter().notifyDataSetChanged();
        });
    }

    private void pickPhoto(String kind, ImageView view) {
        // image has to be set before the picker opens, because onActivityResult reads it to decide
        // where the upload goes. -1 means no checklist question.
        image = kind;
        revealCameraOptions(-1, view);
    }

    /** Picks a photo from the gallery for what image names; cid is the checklist question for "safety". */
    public void revealCameraOptions(int cid, ImageView imageView) {
        photoCid = cid;
        photoView = imageView;
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), txt_RequestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picks with another request code, cancelled picks and results without data are ignored;
        // photoView and image keep their last values.
        if (requestCode != txt_RequestCode || resultCode != RESULT_OK || data == null) return;
        final File file = new File(utility.getFilePath(this, data.getData()));
        // Copied into locals because the upload callback runs later, when another pick may already
        // have changed image or photoCid.
        final String kind = image;
        final int cid = photoCid;
        // Selfie and checklist photos get an immediate local preview. Site photos and documents
        // appear only as list rows once their upload succeeds.
        if (!kind.equals("site") && !kind.equals("doc")) {
            photoView.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
        }
        uploadFile(this, "apply", file, url -> {
            if (kind.equals("site")) {
                myList.add(new RecyclerData(sitelayoutsName.getText().toString(), url));
                siterecycler_view.getAdapter().notifyDataSetChanged();
            } else if (kind.equals("doc")) {
                myList1.add(new RecyclerData1(sitelayoutsName1.getText().toString(), url));
                siterecycler_view1.getAdapter().notifyDataSetChanged();
            } else if (kind.equals("selfie")) {
                requestedFromPic = url;
            } else {
                // The question's stored row keeps its response, remarks and sync status and takes
                // the new image URL. If the question has no stored answer yet, the URL is not
                // kept. The work runs off the main thread because it uses the Room database.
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
     * Checks in order: the type is known, the declaration is ticked, then, after a background
     * read, the number of answers.
     */
    private void submit() {
        if (permitType == null) {
            Toast.makeText(this, "Unknown permit type", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!checkAppln.isChecked()) {
            Toast.makeText(this, "Please accept the declaration", Toast.LENGTH_SHORT).show();
            return;
        }
        new AsyncTask<Void, Void, List<CheckListDB>>() {
            @Override
            protected List<CheckListDB> doInBackground(Void... voids) {
                return DatabaseClient.getInstance(ApplyActivity.this).getAppDatabase().checkListDAO().getAll();
            }

            @Override
            protected void onPostExecute(List<CheckListDB> answers) {
                // Only the number of stored rows is compared with SafetyQuestionSizecount; for
                // example, 5 rows against a count of 6 stops here.
                if (answers.size() < SafetyCheckListSubCatAdapter.SafetyQuestionSizecount) {
                    Toast.makeText(ApplyActivity.this, "Please answer all the safety questions", Toast.LENGTH_SHORT).show();
                    return;
                }
                SavePermitRequestModel.SafetyChecklist safety = safetyChecklist(answers);
                SavePermitRequestModel model = permitRequest();
                if (NetworkClass.isNetworkAvailable(ApplyActivity.this)) {
                    sendSafety(ApplyActivity.this, safety, model, () -> {
                        Intent intent = new Intent(ApplyActivity.this, NewDashBoard.class);
                        // On success the dashboard replaces the whole task, so Back does not
                        // return to this form.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    });
                } else {
                    saveOffline(model, safety);
                }
            }
        }.execute();
    }

    /**
     * The same user id is used for both the user and the inspector. acknowledged is 1 because
     * submit reaches this point only with the declaration ticked.
     */
    private SavePermitRequestModel.SafetyChecklist safetyChecklist(List<CheckListDB> answers) {
        SavePermitRequestModel.SafetyChecklist safety = new SavePermitRequestModel.SafetyChecklist();
        safety.setUser_Code(PreferenceConnector.readString(this, "U_Code", ""));
        safety.setProjetId(1);
        safety.setDcid(permitType.getPtid());
        safety.setUserid(userId(this));
        safety.setArea(precinctId());
        safety.setInspectedby(userId(this));
        safety.setInspectedbyPic(requestedFromPic);
        safety.setSignature(requestedFromSign);
        safety.setAcknowledged(1);
        List<SavePermitRequestModel.SafetyChecklist.Checklist> checklist = new ArrayList<>();
        // Each stored answer row becomes one checklist entry, carrying its response, image URL and
        // image remarks.
        for (CheckListDB a : answers) {
            checklist.add(new SavePermitRequestModel.SafetyChecklist.Checklist(a.getCid(), a.getResponse(), a.getImg(), a.getImg_remarks()));
        }
        safety.setChecklist(checklist);
        return safety;
    }

    /**
     * Copies the form text, the period, the uploaded layouts, photos and documents, and the
     * selected ids into a new model. Each list is copied, so later edits to the statics leave the
     * model unchanged.
     */
    private SavePermitRequestModel permitRequest() {
        SavePermitRequestModel model = new SavePermitRequestModel();
        model.setUser_Code(PreferenceConnector.readString(this, "U_Code", ""));
        model.setProjetId(1);
        model.setPermit(permitType.getPtid());
        model.setPricinct(precinctId());
        model.setLocation(locationpermit.getText().toString());
        model.setFromdate(fromDate);
        model.setTodate(toDate);
        model.setDescription(descriptionPermit.getText().toString());
        List<SavePermitRequestModel.SitephotosNew> layouts = new ArrayList<>();
        for (SiteLayoutData s : siteLayoutDataArrayList) layouts.add(new SavePermitRequestModel.SitephotosNew(s.getId(), s.getImgUrl()));
        model.setSiteLayout(layouts);
        List<SavePermitRequestModel.SitePhoto> photos = new ArrayList<>();
        for (RecyclerData r : myList) photos.add(new SavePermitRequestModel.SitePhoto(r.getConstructionName(), r.getImageUrl()));
        model.setSitePhotos(photos);
        List<SavePermitRequestModel.AddDoc> docs = new ArrayList<>();
        for (RecyclerData1 r : myList1) docs.add(new SavePermitRequestModel.AddDoc(r.getConstructionName1(), r.getImageUrl()));
        model.setAddDocs(docs);
        model.setGeneralRemark(remarksGeneral.getText().toString());
        model.setPermitRemarks(permitremarks.getText().toString());
        model.setPermitChecklist(new ArrayList<>(PermitCheckSelected));
        model.setDailyChecklist(new ArrayList<>(DailyCheckSelected));
        model.setChecklistRemarks(attCheckRemark.getText().toString());
        model.setPpe(new ArrayList<>(PpeSelectedList));
        model.setPpeRemarks(pperemarks.getText().toString());
        model.setRequestedFrom(userId(this));
        // Cleared first, so calling this more than once does not add the same workers twice.
        newworkDataFinal.clear();
        for (workerslistResponse.Worker w : workerArrayList) {
            // The nricid value is joined with an empty string to turn it into text.
            newworkDataFinal.add(new SavePermitRequestModel.workforce(w.getUName(), w.getNric(), "" + w.getNricid()));
        }
        model.setWorkforce(new ArrayList<>(newworkDataFinal));
        model.setRequestedFromPic(requestedFromPic);
        model.setRequestedFromSign(requestedFromSign);
        model.setDeclarationRemarks(remarks_super.getText().toString());
        model.setRequestedDate(Constants.yyyyMMddHHmmss_php.format(new Date()));
        model.setAgreed(1);
        return model;
    }

    /**
     * A spinner with nothing selected reports -1, which maps to precinct 0. Otherwise the position
     * gives the id; for example, position 2 gives precincts.get(2).id.
     */
    private int precinctId() {
        return area.getSelectedItemPosition() < 0 ? 0 : precincts.get(area.getSelectedItemPosition()).id;
    }

    static int userId(Activity activity) {
        String id = PreferenceConnector.readString(activity, "UserId_code", "");
        // An empty stored id gives 0. A stored value that is not a number makes Integer.parseInt
        // throw NumberFormatException.
        return id.isEmpty() ? 0 : Integer.parseInt(id);
    }

    /** Keeps the application in ApplyDB for OffLineActivity to send later. */
    private void saveOffline(SavePermitRequestModel model, SavePermitRequestModel.SafetyChecklist safety) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // The key fields go into their own columns, and both complete models are stored as
                // JSON so a later send can rebuild them exactly.
                ApplyDB row = new ApplyDB();
                row.setProjetId(1);
                row.setPermit(model.getPermit());
                row.setPricinct(model.getPricinct());
                row.setLocation(model.getLocation());
                row.setFromdate(model.getFromdate());
                row.setTodate(model.getTodate());
                row.setDescription(model.getDescription());
                row.setRequestedFrom(model.getRequestedFrom());
                row.setRequestedDate(model.getRequestedDate());
                row.setAgreed(1);
                row.setJson_savePermitRequestModel(new Gson().toJson(model));
                row.setJson_SafetyRequestModel(new Gson().toJson(safety));
                DatabaseClient.getInstance(ApplyActivity.this).getAppDatabase().applyData().insert(row);
                // The stored answers are deleted only after the row is inserted, since they now
                // live inside the saved JSON.
                DatabaseClient.getInstance(ApplyActivity.this).getAppDatabase().checkListDAO().delete();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                Toast.makeText(ApplyActivity.this, "No network: the permit is saved offline", Toast.LENGTH_SHORT).show();
                finish();
            }
        }.execute();
    }

    /**
     * Sends the safety checklist, then the permit request carrying the checklist's id. The server
     * message is shown; done runs after a successful save. Also used by OfflineAdapter.
     */
    public static void sendSafety(Activity activity, SavePermitRequestModel.SafetyChecklist safety, SavePermitRequestModel model, Runnable done) {
        // Creates its own client and progress Utility from the activity passed in, so
        // OfflineAdapter can call it outside this screen.
        ApiInterface api = new NetworkClass().callretrofit(activity).create(ApiInterface.class);
        Utility utility = new Utility(activity);
        utility.previewProgressBar();
        utility.updateProgressBar("Saving....");
        // The permit callback is built first, so both the checklist's success path and its failure
        // path can reach it.
        Callback<SavepermitResponseModel> permitSaved = new Callback<SavepermitResponseModel>() {
            @Override
            public void onResponse(Call<SavepermitResponseModel> call, Response<SavepermitResponseModel> response) {
                utility.dismissProgressBar();
                if (response.isSuccessful()) {
                    Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    // done runs only when the server also returns status true. A false status
                    // still shows the server's message.
                    if (response.body().getStatus()) done.run();
                } else {
                    Utility.showErrorMessage(activity, "Please try again");
                }
            }

            @Override
            public void onFailure(Call<SavepermitResponseModel> call, Throwable t) {
                utility.dismissProgressBar();
                Toast.makeText(activity, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        };
        api.SafetyListSaveResponse(safety).enqueue(new Callback<nsavePermitChecklistResponseModel>() {
            @Override
            public void onResponse(Call<nsavePermitChecklistResponseModel> call, Response<nsavePermitChecklistResponseModel> response) {
                // The permit is posted only after the checklist returns status true, because the
                // permit has to carry the checklist's id as text.
                if (response.isSuccessful() && response.body().getStatus()) {
                    model.setSafetyChecklist("" + response.body().getId());
                    api.savePermit(model).enqueue(permitSaved);
                } else {
                    utility.dismissProgressBar();
                    Utility.showErrorMessage(activity, response.isSuccessful() ? response.body().getMessage() : "Please try again");
                }
            }

            @Override
            public void onFailure(Call<nsavePermitChecklistResponseModel> call, Throwable t) {
                // A failed checklist request reuses the permit callback's failure branch, which
                // closes the progress bar and shows the error. call is passed as null because that
                // branch does not read it.
                permitSaved.onFailure(null, t);
            }
        });
    }

    /** Uploads a file through UploadFiles and hands the stored file's URL to done. */
    public static void uploadFile(Activity activity, String permit, File file, Consumer<String> done) {
        // Sends a multipart form with four text parts (the fixed 1, the permit tag such as
        // "apply", the user id and the user code) and the file under "filetoupload".
        MultipartBody.Part part = MultipartBody.Part.createFormData("filetoupload", file.getName(), RequestBody.create(MediaType.parse("*/*"), file));
        new NetworkClass().callretrofit(activity).create(ApiInterface.class).UploadFilesSaveResponse(
                RequestBody.create(MediaType.parse("text/plain"), "1"),
                RequestBody.create(MediaType.parse("text/plain"), permit),
                RequestBody.create(MediaType.parse("text/plain"), PreferenceConnector.readString(activity, "UserId_code", "")),
                RequestBody.create(MediaType.parse("text/plain"), PreferenceConnector.readString(activity, "U_Code", "")),
                part).enqueue(new Callback<UploadFilesResponseModel>() {
            @Override
            public void onResponse(Call<UploadFilesResponseModel> call, Response<UploadFilesResponseModel> response) {
                // done is called only for a successful response with status true. Any other
                // outcome shows a toast and never calls done, so the caller adds nothing.
                if (response.isSuccessful() && response.body().getStatus()) {
                    done.accept(response.body().getUploadedpath());
                } else {
                    Toast.makeText(activity, "Upload failed", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<UploadFilesResponseModel> call, Throwable t) {
                Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Shows a signature pad; the saved signature is shown in preview and its uploaded URL handed to done. */
    public static void signature(Activity activity, String permit, ImageView preview, Consumer<String> done) {
        View view = LayoutInflater.from(activity).inflate(R.layout.signature_layout, null);
        SignaturePad signaturePad = view.findViewById(R.id.signaturePad);
        Button saveButton = view.findViewById(R.id.saveButton);
        Button clearButton = view.findViewById(R.id.clearButton);
        AlertDialog alertDialog = new AlertDialog.Builder(activity).setTitle("Signature").setView(view).create();
        alertDialog.show();
        // Save and clear work only while the pad holds a stroke.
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
        // The signature is saved to a fixed file name in app storage, shown in the preview at
        // once, and uploaded. The dialog closes without waiting for the upload result.
        saveButton.setOnClickListener(v -> {
            Bitmap bitmap = signaturePad.getSignatureBitmap();
            File file = new Utility(activity).saveImageFromBitmap(activity, bitmap, new File(activity.getFilesDir(), "NewSig.jpg"));
            preview.setImageBitmap(bitmap);
            uploadFile(activity, permit, file, done);
            alertDialog.dismiss();
        });
        clearButton.setOnClickListener(v -> signaturePad.clear());
    }

    @Override
    protected void onDestroy() {
        // Closes any progress bar this activity's own Utility has left open before the window goes
        // away.
        utility.dismissProgressBar();
        super.onDestroy();
    }
}
