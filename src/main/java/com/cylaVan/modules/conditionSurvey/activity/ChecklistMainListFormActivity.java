/*
 * Hosts the category list screen of a condition survey, plus the signature, date and preview
 * controls for the survey's endorsement page. When a network is available, onCreate fetches the
 * saved checklist answers, then the category list, then the cover-form status, each call starting
 * the next from its success callback. Offline, it reads the same three payloads from cached Room
 * rows as JSON strings, in the same order. Answers fill MyApplication's lists and the static
 * completed lists before the category adapter is built from them. Signatures are drawn in a
 * dialog, uploaded, and their server paths are sent with the names and dates when the user saves.
 */
package com.cylaVan.modules.conditionSurvey.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylaVan.MyApplication;
import com.cylaVan.R;
import com.cylaVan.modules.conditionSurvey.adapter.AddCheckListArraylist;
import com.cylaVan.modules.conditionSurvey.adapter.CatgeoryArraylist;
import com.cylaVan.modules.conditionSurvey.adapter.ChecklistMainListAdapter;
import com.cylaVan.modules.conditionSurvey.adapter.CompletedCustomArraylist;
import com.cylaVan.modules.conditionSurvey.adapter.ViewCheckListArraylist;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
import com.cylaVan.modules.snapit.SnapItOptionsRecyclerActivity;
import com.cylaVan.modules.waterTest.activity.PreHipWaterTestListActivity;
import com.cylaVan.modules.wip.activity.WipTileActivity;
import com.cylaVan.modules.workPermit.activity.WebViewPDF;
import com.cylaVan.roomDb.DatabaseClient;
import com.cylaVan.roomDb.model.CondViewCoverDB;
import com.cylaVan.roomDb.model.ConditionCatDB;
import com.cylaVan.roomDb.model.ConditionChecklistDetailsDB;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.ConditionSurveyAddCoverFormResponseModel;
import com.cylaVan.services.Model.Response.ConditionSurveyCategoryListResponseModel;
import com.cylaVan.services.Model.Response.ConditionSurveyChecklistviewResponseModel;
import com.cylaVan.services.Model.Response.ConditionSurveyPreviewPDFResponseModel;
import com.cylaVan.services.Model.Response.ConditionSurveyViewCoverFormResponceModel;
import com.cylaVan.services.Model.Response.UploadFilesResponseModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The screen's state lives in ButterKnife-bound views and instance fields, plus three public
 * static lists. The static lists outlive any one instance and are handed to
 * ChecklistMainListAdapter each time the category list is rebuilt.
 */
public class ChecklistMainListFormActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_save)
    TextView txt_save;
    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.add_coverform)
    TextView add_coverform;
    @BindView(R.id.lessee_name)
    EditText lessee_name;
    @BindView(R.id.lessee_image)
    ImageView lessee_image;
    @BindView(R.id.lessee_date)
    EditText lessee_date;

    @BindView(R.id.witness1_name)
    EditText witness1_name;
    @BindView(R.id.witness1_image)
    ImageView witness1_image;
    @BindView(R.id.witness1_date)
    EditText witness1_date;

    @BindView(R.id.witness2_name)
    EditText witness2_name;
    @BindView(R.id.witness2_image)
    ImageView witness2_image;
    @BindView(R.id.witness2_date)
    EditText witness2_date;
    @BindView(R.id.preview)
    TextView preview;

    @BindView(R.id.main_cat_list_recycle)
    RecyclerView main_cat_list_recycle;
    /**
     * The year, month and day are refreshed from the current calendar on every date-field tap and
     * seed the picker, so it opens on today. Hour and minute are captured at the same moment.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;
    Utility utility;
    Utility utility3;
    NetworkClass networkClass = new NetworkClass();
    /**
     * Each request method rebuilds this shared object and serialises it at once for its own call,
     * so a later request never sends an earlier request's body.
     */
    JSONObject jsondata;
    /**
     * Starts as the "lessee1" intent extra and is later replaced by the Lessee1 value from the
     * cover form. A non-empty value is what turns the add-cover button green.
     */
    String add_checklist_completed = "";
    /**
     * Static pairs of checklist master id and category id. Each load clears and refills the list,
     * and it is passed to the adapter together with the categories.
     */
    public static List<CompletedCustomArraylist> completedCustomArraylists = new ArrayList<CompletedCustomArraylist>();
    /**
     * Scratch set used only to drop repeated category ids from Cat_id_completed after a load fills
     * it.
     */
    HashSet<String> hashSet = new HashSet<String>();
    /**
     * Static list of category id and name pairs that backs the RecyclerView. It is cleared before
     * each refill, so a second load replaces the entries rather than adding to them.
     */
    public static List<CatgeoryArraylist> catgeoryArraylists = new ArrayList<CatgeoryArraylist>();
    /**
     * Names the signature slot being edited: "lesse_image", "Witness1_image" or "Witness2_image".
     * It is set by the image tap and read twice: when the drawn bitmap is placed, and again when
     * the upload response arrives to decide which path field receives the server path.
     */
    String common_image_url = "";
    File fileLifit;
    ChecklistMainListAdapter checklistMainListAdapter;
    /**
     * Server paths returned by the signature upload, one per signer. They stay empty until an
     * upload succeeds and are sent as they are by Add_endrosment_signs.
     */
    String Lessee_image_url = "";
    String witness1_image_url = "";
    String witness2_image_url = "";
    File filephoto, filesig;
    DBHelper dbHelper;
    String utid = "";
    /**
     * Holds the "clear" intent extra. In the offline load an empty or null value means the
     * MyApplication lists are wiped first, while any non-empty value keeps the earlier entries and
     * appends the cached ones after them.
     */
    String clear = "";
    /**
     * Static ids of categories that have at least one saved answer. Each load builds it from the
     * answers and then removes repeats, so each id appears once but in set order rather than
     * answer order.
     */
    public static List<String> Cat_id_completed = new ArrayList<String>();
    LinearLayoutManager mLayoutManager;


    /**
     * Binds the views, wires every listener and then starts loading. The load order is answers
     * first and categories second, so the completed-category data exists before the adapter is
     * created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checklist_main_form);
        TextView textView = findViewById(R.id.menuTitle);
        textView.setText("Category");
        ButterKnife.bind(this);
        BottomNavigationView navView = findViewById(R.id.bottom_navigation);
        // The bottom bar opens the water-test list, WIP tiles or Snap-it on top of this screen,
        // which stays on the back stack. Only the home item finishes this activity. An unmatched
        // item returns false, so it is not shown as selected.
        navView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                Intent intent;

                switch (item.getItemId()) {

                    case R.id.page_1:

                        intent = new Intent(getApplicationContext(), PreHipWaterTestListActivity.class);

                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        return true;
                    case R.id.page_2:
                        intent = new Intent(getApplicationContext(), WipTileActivity.class);

                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                        return true;
                    case R.id.page_3:
                        // page_3 - Snap-it
                        intent = new Intent(getApplicationContext(), SnapItOptionsRecyclerActivity.class);

                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                        return true;
                    case R.id.page_4:
                        // page_4 - HOME

                        intent = new Intent(getApplicationContext(), NewDashBoard.class);

                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        // Home is the only tab that closes this screen as well, so returning from
                        // the dashboard does not land back here.
                        ChecklistMainListFormActivity.this.finish();
                        return true;
                }

                return false;

            }

        });

        utility = new Utility(ChecklistMainListFormActivity.this);
        utility3 = new Utility(this);
        // Seeds the cover-form marker from the caller. The remote or cached cover form overwrites
        // it once it loads.
        add_checklist_completed = getIntent().getStringExtra("lessee1");
        // The stored Ut_id is sent as the roomtype when categories are requested, and it is also
        // the key used to look up cached categories.
        utid = PreferenceConnector.readString(this, "Ut_id", "");
        Log.e("dsadfas", "__" + add_checklist_completed);
        // getStringExtra returns null rather than throwing when the extra is absent, so a missing
        // extra normally leaves clear null, which the offline path treats the same as empty.
        try {
            clear = getIntent().getStringExtra("clear");
        } catch (Exception e) {
            clear = " ";

        }


        // Save sends whatever names, dates and uploaded signature paths are present at that
        // moment. Nothing here checks that the fields are filled.
        txt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Add_endrosment_signs();
            }
        });

        // The cover form replaces this screen, because finish() removes it from the back stack.
        add_coverform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentin = new Intent(ChecklistMainListFormActivity.this, AddCoverFormActivity.class);
                startActivity(intentin);
                finish();
            }
        });
        // The header back arrow mirrors onBackPressed: it reopens the survey list and closes this
        // screen.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentin = new Intent(ChecklistMainListFormActivity.this, ConditionSurveyListActivity.class);
                startActivity(intentin);
                finish();
            }
        });

        //Common Image
        lessee_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records which slot the dialog is for before opening it. The save handler and the
                // upload callback both read common_image_url to route the bitmap and the returned
                // path.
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


        // Asks the server for a PDF of the survey and opens it in WebViewPDF when a URL comes
        // back.
        preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View_pdf();
            }
        });
        // Each date field opens a picker seeded with today and writes the chosen date as
        // year-month-day text, which is the exact string sent on save.
        lessee_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar c = Calendar.getInstance();
                mHour = c.get(Calendar.HOUR_OF_DAY);
                mMinute = c.get(Calendar.MINUTE);
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(ChecklistMainListFormActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // DatePicker months are zero-based, so the month is shown as
                                // monthOfYear + 1, and monthOfYear < 9 means a one-digit month
                                // that needs a leading zero. For example, monthOfYear 2 and day 5
                                // take the first branch and give "Y-03-05". monthOfYear 10 and day
                                // 7 take the second branch and give "Y-11-07".
                                if (monthOfYear < 9 && dayOfMonth < 10) {
                                    lessee_date.setText(year + "-0" + (monthOfYear + 1) + "-0" + dayOfMonth);
                                } else if (dayOfMonth < 10) {
                                    lessee_date.setText(year + "-" + (monthOfYear + 1) + "-0" + dayOfMonth);
                                } else if (monthOfYear < 9) {
                                    lessee_date.setText(year + "-0" + (monthOfYear + 1) + "-" + dayOfMonth);
                                } else {
                                    lessee_date.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                                }

                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });

        // Same picker and zero-padding rules as the lessee date, writing into the first witness
        // date field.
        witness1_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar c = Calendar.getInstance();
                mHour = c.get(Calendar.HOUR_OF_DAY);
                mMinute = c.get(Calendar.MINUTE);
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(ChecklistMainListFormActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // Pads a one-digit month (monthOfYear 0 to 8) and a one-digit day
                                // with a leading zero. For example, monthOfYear 8 and day 12 give
                                // "Y-09-12".
                                if (monthOfYear < 9 && dayOfMonth < 10) {
                                    witness1_date.setText(year + "-0" + (monthOfYear + 1) + "-0" + dayOfMonth);
                                } else if (dayOfMonth < 10) {
                                    witness1_date.setText(year + "-" + (monthOfYear + 1) + "-0" + dayOfMonth);
                                } else if (monthOfYear < 9) {
                                    witness1_date.setText(year + "-0" + (monthOfYear + 1) + "-" + dayOfMonth);
                                } else {
                                    witness1_date.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                                }

                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });

        // Same picker and zero-padding rules, writing into the second witness date field.
        witness2_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar c = Calendar.getInstance();
                mHour = c.get(Calendar.HOUR_OF_DAY);
                mMinute = c.get(Calendar.MINUTE);
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(ChecklistMainListFormActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // Pads the month and day the same way as the other two pickers.
                                if (monthOfYear < 9 && dayOfMonth < 10) {
                                    witness2_date.setText(year + "-0" + (monthOfYear + 1) + "-0" + dayOfMonth);
                                } else if (dayOfMonth < 10) {
                                    witness2_date.setText(year + "-" + (monthOfYear + 1) + "-0" + dayOfMonth);
                                } else if (monthOfYear < 9) {
                                    witness2_date.setText(year + "-0" + (monthOfYear + 1) + "-" + dayOfMonth);
                                } else {
                                    witness2_date.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                                }

                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });

        // The online path chains View_checklist_details, then pullSurverys, then View_coverForm.
        // The offline path chains getChecklistDetails, then getMatCat, then getViewCoverFrom. Both
        // fill the same lists in the same order.
        if (NetworkClass.isNetworkAvailable(ChecklistMainListFormActivity.this))
            View_checklist_details();
        else
            getChecklistDetails();
    }


    /**
     * Fetches the category list for the current user and room type. An empty list sends the user
     * back to the survey list. A non-empty list rebuilds the static categories and the adapter,
     * then starts the cover-form request.
     */
    private void pullSurverys() {

        try {

            // The request body carries the user code from preferences and utid as the roomtype.
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(this, "U_Code", ""))
                    .put("roomtype", utid);
            Log.e("JSON", "" + jsondata.toString());

        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }

        ApiInterface ai = networkClass.callretrofit(this).create(ApiInterface.class);
        try {


            System.out.println("==============Login=========");
            // Each request method checks connectivity again itself. A missing connection only
            // shows a toast, and the chain of loads stops there.
            if (NetworkClass.isNetworkAvailable(ChecklistMainListFormActivity.this)) {
                utility.previewProgressBar();

                utility.updateProgressBar("Pulling Condition Survey Details...");

                ai.CONDITION_SURVEY_CATEGORY_LIST_RESPONSE_MODEL_CALL(jsondata.toString()).enqueue(new Callback<ConditionSurveyCategoryListResponseModel>() {

                    @Override
                    public void onResponse(Call<ConditionSurveyCategoryListResponseModel> call, final Response<ConditionSurveyCategoryListResponseModel> response) {

                        Log.e("success_survey1", new Gson().toJson(response.body()));


                        if (response.isSuccessful()) {

                            if (null != response.body()) {
                                // No categories means there is nothing to show, so onBackPressed
                                // is called first; it starts the survey list and finishes this
                                // activity. The "No Data Found" message is then raised against
                                // this finishing activity.
                                if (response.body().getCategory().size() == 0) {
                                    utility.dismissProgressBar();
                                    onBackPressed();
                                    Utility.showErrorMessage(ChecklistMainListFormActivity.this, "No Data Found");


                                } else {
                                    // Clearing first makes the static list mirror this response
                                    // exactly. Without it, a reload would repeat every category.
                                    catgeoryArraylists.clear();

                                    for (int i = 0; i < response.body().getCategory().size(); i++) {

                                        catgeoryArraylists.add(new CatgeoryArraylist(String.valueOf(response.body().getCategory().get(i).getId()), response.body().getCategory().get(i).getName()));
                                    }
                                    Log.e("pre", catgeoryArraylists.toString());
                                    // A new LinearLayoutManager and adapter are created on each
                                    // load. The adapter receives the deduplicated Cat_id_completed
                                    // and completedCustomArraylists, which View_checklist_details
                                    // has already filled before this call.
                                    main_cat_list_recycle.setHasFixedSize(true);
                                    mLayoutManager = new LinearLayoutManager(ChecklistMainListFormActivity.this, LinearLayoutManager.VERTICAL, false);
                                    main_cat_list_recycle.setLayoutManager(mLayoutManager);
                                    checklistMainListAdapter = new ChecklistMainListAdapter(ChecklistMainListFormActivity.this, catgeoryArraylists, Cat_id_completed, completedCustomArraylists);
                                    main_cat_list_recycle.setAdapter(checklistMainListAdapter);
                                    utility.dismissProgressBar();


                                    // The cover-form request starts only after the categories are
                                    // shown, so its progress bar replaces the one dismissed just
                                    // above.
                                    View_coverForm();
                                }
                            } else {
                                utility.dismissProgressBar();
                                Utility.showErrorMessage(ChecklistMainListFormActivity.this, "Unable to load condition survey");
                            }
                        } else {
                            utility.dismissProgressBar();
                            Utility.showErrorMessage(ChecklistMainListFormActivity.this, "Unable to load condition survey");
                        }
                    }

                    // Network or parse failures show the throwable's message in a toast and close
                    // the progress bar. The cover-form request is not started on this path.
                    @Override
                    public void onFailure(Call<ConditionSurveyCategoryListResponseModel> call, Throwable t) {
                        t.printStackTrace();

                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", String.valueOf(t.getMessage()));
                        Toast.makeText(ChecklistMainListFormActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();

                    }
                });


            } else {
                Toast.makeText(ChecklistMainListFormActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Exceptions thrown while starting the call, not inside the callbacks, are reported to
            // Crashlytics and the progress bar is closed so the screen does not stay blocked.
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();

        }

    }


    /**
     * Loads the saved checklist answers for the current survey. It turns each answer row into
     * entries in MyApplication and the static completed lists, then continues with pullSurverys.
     */
    private void View_checklist_details() {

        try {

            // The survey is identified by the Survey_Code preference, so the answers shown belong
            // to whichever survey was last stored there.
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(this, "U_Code", ""))
                    .put("Survey_Code", PreferenceConnector.readString(this, "Survey_Code", ""));
            Log.e("JSON", "" + jsondata.toString());

        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }

        ApiInterface ai = networkClass.callretrofit(this).create(ApiInterface.class);
        try {


            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(ChecklistMainListFormActivity.this)) {
                utility.previewProgressBar();

                utility.updateProgressBar("Pulling Condition Survey Details...");

                ai.CONDITION_SURVEY_CHECKLISTVIEW_RESPONSE_MODEL_CALL(jsondata.toString()).enqueue(new Callback<ConditionSurveyChecklistviewResponseModel>() {

                    @Override
                    public void onResponse(Call<ConditionSurveyChecklistviewResponseModel> call, final Response<ConditionSurveyChecklistviewResponseModel> response) {

                        Log.e("success_survey2", new Gson().toJson(response.body()));

                        if (response.isSuccessful()) {
                            // The MyApplication lists and completedCustomArraylists are wiped on
                            // any successful HTTP response, even before the body is checked. A
                            // null body therefore leaves them empty.
                            MyApplication.ClearItem();
                            MyApplication.ClearItem_view();
                            completedCustomArraylists.clear();
                            if (null != response.body()) {
                                utility.dismissProgressBar();
                                // Cat_id_completed is reset only when a body exists. The loop then
                                // adds one category id per answer row, repeats included.
                                Cat_id_completed.clear();

                                for (int i = 0; i < response.body().getSurveyChecklistDetails().size(); i++) {

                                    // Each answer row adds one view entry (subcategory id,
                                    // photo-taken flag and remarks) and one full entry to the
                                    // MyApplication lists. The two lists therefore grow in step
                                    // with the rows.
                                    MyApplication.add_view_checklist(new ViewCheckListArraylist(response.body().getSurveyChecklistDetails().get(i).getPreconChecklistSubcategoryMasterId(),
                                            String.valueOf(response.body().getSurveyChecklistDetails().get(i).getPreconPhotoTaken()), response.body().getSurveyChecklistDetails().get(i).getPreconRemarks()));

                                    // The response master id is passed in two argument slots, and
                                    // two further slots are given empty strings. The photo flag
                                    // and response details are converted with String.valueOf, so a
                                    // null becomes the text "null".
                                    MyApplication.addItem(new AddCheckListArraylist(response.body().getSurveyChecklistDetails().get(i).getPreconChecklistResponseMasterId(),
                                            String.valueOf(response.body().getSurveyChecklistDetails().get(i).getPreconChecklistResponseDetailsMasterId()),
                                            String.valueOf(response.body().getSurveyChecklistDetails().get(i).getPreconChecklistResponseDetailsResponseType()), "", ""
                                            , response.body().getSurveyChecklistDetails().get(i).getPreconChecklistResponseMasterId()
                                            , response.body().getSurveyChecklistDetails().get(i).getPreconChecklistSubcategoryMasterId(),
                                            String.valueOf(response.body().getSurveyChecklistDetails().get(i).getPreconPhotoTaken()),
                                            response.body().getSurveyChecklistDetails().get(i).getPreconRemarks()));
                                    // One category id is recorded per answer row, so three answers
                                    // in the same category add that id three times until the set
                                    // pass below removes the repeats.
                                    Cat_id_completed.add(new String(response.body().getSurveyChecklistDetails().get(i).getPreconChecklistCategoryMasterId()));
                                    // Each row also pairs its checklist master id with its
                                    // category id, and these pairs are not deduplicated.
                                    completedCustomArraylists.add(new CompletedCustomArraylist(String.valueOf(response.body().getSurveyChecklistDetails().get(i).getChecklist_master_id()), response.body().getSurveyChecklistDetails().get(i).getPreconChecklistCategoryMasterId()));
                                }


                                Log.e("asddasd", String.valueOf(Cat_id_completed.size()));
                                Log.e("asddasd123", MyApplication.getData().toString());

                                // Drop duplicate category ids
                                hashSet.clear();
                                // Passing the ids through the HashSet keeps one copy of each. For
                                // example, [4, 4, 7] becomes two entries, though their order
                                // follows the set, not the rows.
                                hashSet.addAll(Cat_id_completed);
                                Cat_id_completed.clear();
                                Cat_id_completed.addAll(hashSet);


                                Log.e("asddasdqw", String.valueOf(Cat_id_completed.toString()));


                                // Categories are requested only after the answers are in place, so
                                // the adapter built in pullSurverys sees the completed ids.
                                pullSurverys();
                            } else {
                                utility.dismissProgressBar();
                                Utility.showErrorMessage(ChecklistMainListFormActivity.this, "Unable to load condition survey");
                            }
                        } else {
                            utility.dismissProgressBar();
                            Utility.showErrorMessage(ChecklistMainListFormActivity.this, "Unable to load condition survey");
                        }
                    }

                    @Override
                    public void onFailure(Call<ConditionSurveyChecklistviewResponseModel> call, Throwable t) {
                        t.printStackTrace();

                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", String.valueOf(t.getMessage()));
                        Toast.makeText(ChecklistMainListFormActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();

                    }
                });


            } else {
                Toast.makeText(ChecklistMainListFormActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();

        }

    }


    /**
     * Posts the endorsement page: the lessee name, signature path and date, plus the name,
     * signature path and date of each of the two witnesses. Success returns to the survey list.
     */
    private void Add_endrosment_signs() {

        try {

            // Signature fields carry the server paths stored by commonImageUpload, not images. A
            // signature never uploaded, or whose upload failed, is sent as an empty string.
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(this, "U_Code", ""))
                    .put("Pkey", PreferenceConnector.readString(this, "P_KEY", ""))
                    .put("Survey_Code", PreferenceConnector.readString(this, "Survey_Code", ""))
                    .put("Lessee1", lessee_name.getText().toString())
                    .put("Lessee1_Sign", Lessee_image_url)
                    .put("Lessee1_Sign_Date", lessee_date.getText().toString())
                    .put("Witness_Contractor_Representative_Sign", witness1_image_url)
                    .put("Witness_Contractor_Representative_Name", witness1_name.getText().toString())
                    .put("Witness_Contractor_Representative_Date", witness1_date.getText().toString())
                    .put("Witness_Consultant_Representative_Sign", witness2_image_url)
                    .put("Witness_Consultant_Representative_Name", witness2_name.getText().toString())
                    .put("Witness_Consultant_Representative_Date", witness2_date.getText().toString());

            Log.e("JSON", "" + jsondata.toString());

        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }

        ApiInterface ai = networkClass.callretrofit(this).create(ApiInterface.class);
        try {


            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(ChecklistMainListFormActivity.this)) {
                utility.previewProgressBar();

                utility.updateProgressBar("Loading Please Wait...");


                // The endorsement call reuses the cover-form response model for its reply. Only a
                // non-null body is checked before leaving the screen.
                ai.CONDITION_SURVEY_ADD_ENDORSEMENT_RESPONSE_MODEL_CALL(jsondata.toString()).enqueue(new Callback<ConditionSurveyAddCoverFormResponseModel>() {

                    @Override
                    public void onResponse(Call<ConditionSurveyAddCoverFormResponseModel> call, final Response<ConditionSurveyAddCoverFormResponseModel> response) {

                        Log.e("success_survey3", new Gson().toJson(response.body()));

                        if (response.isSuccessful()) {
                            if (null != response.body()) {
                                utility.dismissProgressBar();
                                // Success replaces this screen with the survey list, because
                                // finish() drops this activity from the back stack.
                                Intent intent = new Intent(ChecklistMainListFormActivity.this, ConditionSurveyListActivity.class);
                                startActivity(intent);

                                finish();
                            } else {
                                utility.dismissProgressBar();
                                Utility.showErrorMessage(ChecklistMainListFormActivity.this, "Unable to load condition survey");
                            }
                        } else {
                            utility.dismissProgressBar();
                            Utility.showErrorMessage(ChecklistMainListFormActivity.this, "Unable to load condition survey");
                        }
                    }

                    @Override
                    public void onFailure(Call<ConditionSurveyAddCoverFormResponseModel> call, Throwable t) {
                        t.printStackTrace();

                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", String.valueOf(t.getMessage()));
                        Toast.makeText(ChecklistMainListFormActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();

                    }
                });


            } else {
                Toast.makeText(ChecklistMainListFormActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();

        }

    }

    /**
     * Asks for the cover form of the current survey and marks the add-cover button as done when
     * the form names a lessee. It runs last in the online chain.
     */
    public void View_coverForm() {

        try {

            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(this, "U_Code", ""))
                    .put("Survey_Code", PreferenceConnector.readString(this, "Survey_Code", ""));
            Log.e("JSON", "" + jsondata.toString());

        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }

        ApiInterface ai = networkClass.callretrofit(this).create(ApiInterface.class);
        try {


            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(ChecklistMainListFormActivity.this)) {
                utility.previewProgressBar();

                utility.updateProgressBar("Pulling Condition Survey Details...");

                ai.CONDITION_SURVEY_VIEW_COVER_FORM_RESPONCE_MODEL_CALL(jsondata.toString()).enqueue(new Callback<ConditionSurveyViewCoverFormResponceModel>() {

                    @Override
                    public void onResponse(Call<ConditionSurveyViewCoverFormResponceModel> call, final Response<ConditionSurveyViewCoverFormResponceModel> response) {

                        Log.e("success_survey4", new Gson().toJson(response.body()));

                        if (response.isSuccessful()) {
                            if (null != response.body()) {
                                // Only a message equal to "Success", ignoring case, is treated as
                                // a result. Any other message shows the load error.
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    utility.dismissProgressBar();
                                    // Only the first cover record is read, and its Lessee1 value
                                    // decides whether the cover page counts as added.
                                    add_checklist_completed = response.body().getSurveyChecklistCover().get(0).getLessee1();
                                    // A non-empty lessee name turns the button green, shows a tick
                                    // and changes its label. An empty name leaves the button as it
                                    // was.
                                    if (!add_checklist_completed.isEmpty()) {
                                        add_coverform.setBackgroundResource(R.color.green);
                                        add_coverform.setText("Coverpage Added");
                                        add_coverform.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick, 0, 0, 0);
                                    }
                                } else {
                                    utility.dismissProgressBar();
                                    Utility.showErrorMessage(ChecklistMainListFormActivity.this, "Unable to load condition survey");
                                }
                            } else {
                                utility.dismissProgressBar();
                                Utility.showErrorMessage(ChecklistMainListFormActivity.this, "Unable to load condition survey");
                            }
                        } else {
                            utility.dismissProgressBar();
                            Utility.showErrorMessage(ChecklistMainListFormActivity.this, "Unable to load condition survey");
                        }
                    }

                    @Override
                    public void onFailure(Call<ConditionSurveyViewCoverFormResponceModel> call, Throwable t) {
                        t.printStackTrace();

                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", String.valueOf(t.getMessage()));
                        Toast.makeText(ChecklistMainListFormActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();

                    }
                });


            } else {
                Toast.makeText(ChecklistMainListFormActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();

        }

    }


    /**
     * Shows a dialog with a signature pad. On save it writes the drawing to a file, starts its
     * upload and shows the bitmap in the slot named by common_image_url.
     */
    private void selectSignature() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ChecklistMainListFormActivity.this);
        builder.setTitle("Signature");

        View view = LayoutInflater.from(ChecklistMainListFormActivity.this).inflate(R.layout.signature_layout, null);
        SignaturePad signaturePad = (SignaturePad) view.findViewById(R.id.signaturePad);
        Button saveButton = (Button) view.findViewById(R.id.saveButton);
        Button clearButton = (Button) view.findViewById(R.id.clearButton);

        builder.setView(view);

        // The dialog is shown before the listeners are attached. The buttons are still looked up
        // from the inflated view, so they respond once the listeners below are in place.
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();


        // Save and Clear are enabled once a stroke is finished and disabled when the pad is
        // cleared. Their state before the first stroke comes from the layout.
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
                // getSignatureBitmap returns the current drawing, which is written to the app's
                // private files directory before upload.
                Bitmap signatureBitmap = signaturePad.getSignatureBitmap();
                File outputDir = getApplicationContext().getFilesDir();
                // Every signature uses the same file name, so each save overwrites the previous
                // file. Only the upload already started from it keeps its copy of the bytes.
                File outputFile = new File(outputDir, "NewImgSift.jpg");
                filesig = utility.saveImageFromBitmap(ChecklistMainListFormActivity.this, signatureBitmap, outputFile);
                // The upload is sent with fixed project and permit ids of "1" and the UserId_code
                // preference. The last argument is not read by commonImageUpload.
                commonImageUpload("1", "1", PreferenceConnector.readString(ChecklistMainListFormActivity.this, "UserId_code", ""), filesig, "s");
                // The preview is set straight away from the bitmap, before the upload finishes. A
                // shown signature therefore does not prove its server path was stored.
                if (common_image_url.equalsIgnoreCase("lesse_image")) {
                    lessee_image.setImageBitmap(signatureBitmap);
                } else if (common_image_url.equalsIgnoreCase("Witness1_image")) {
                    witness1_image.setImageBitmap(signatureBitmap);
                } else if (common_image_url.equalsIgnoreCase("Witness2_image")) {
                    witness2_image.setImageBitmap(signatureBitmap);
                }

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
     * Sends one file as a multipart request with text parts for project, permit, user id and user
     * code. It then stores the returned path in the field for the current signature slot.
     */
    private void commonImageUpload(String projetId, String permit, String userid, File filetoupload, String con) {
        // The upload uses utility3, a separate Utility instance, so its progress bar is handled
        // apart from the one used by the loading requests.
        utility3.previewProgressBar();
        utility3.updateProgressBar("Sending Images...");

        // The file part is sent under the form name "filetoupload" with a wildcard media type,
        // using the file's own name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), filetoupload);

        MultipartBody.Part filetouploadPart = MultipartBody.Part.createFormData("filetoupload", filetoupload.getName(), requestFile);

        RequestBody ProjectId = RequestBody.create(MediaType.parse("text/plain"), projetId);
        RequestBody PermitId = RequestBody.create(MediaType.parse("text/plain"), permit);
        RequestBody UserId = RequestBody.create(MediaType.parse("text/plain"), userid);
        // The user code is read from preferences at upload time rather than passed in by the
        // caller.
        RequestBody UserCode = RequestBody.create(MediaType.parse("text/plain"), PreferenceConnector.readString(this, "U_Code", ""));


        ApiInterface ai = new NetworkClass().callretrofit(ChecklistMainListFormActivity.this).create(ApiInterface.class);
        ai.UploadFilesSaveResponse(ProjectId, PermitId, UserId, UserCode, filetouploadPart).enqueue(new Callback<UploadFilesResponseModel>() {
            @Override
            public void onResponse(Call<UploadFilesResponseModel> call, Response<UploadFilesResponseModel> response) {
                Log.e("success_img", new Gson().toJson(response.body()));
                // The progress bar is closed before the status is checked, so it closes on every
                // HTTP outcome.
                utility3.dismissProgressBar();
                if (response.isSuccessful()) {
                    // A path is stored only when the HTTP call succeeded and the body reports a
                    // true status. Otherwise the slot keeps its earlier path, which may still be
                    // empty.
                    if (response.body().getStatus()) {
                        // The slot is chosen from common_image_url as it stands when the response
                        // arrives, not when the upload began.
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


            // On failure no path is stored and the throwable's message is shown, so saving
            // afterwards sends the older value for that slot.
            @Override
            public void onFailure(Call<UploadFilesResponseModel> call, Throwable t) {
                utility3.dismissProgressBar();
                Log.e("error", String.valueOf(t.getMessage()));
                Toast.makeText(ChecklistMainListFormActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Back always reopens the survey list and closes this screen, so back navigation does not
     * depend on how the user arrived.
     */
    @Override
    public void onBackPressed() {


        Intent intent = new Intent(ChecklistMainListFormActivity.this, ConditionSurveyListActivity.class);
        startActivity(intent);
        finish();

        // The parent handler still runs after finish(), so the system's default back behaviour is
        // applied on top of the explicit navigation.
        super.onBackPressed();
    }

    /**
     * Requests a preview PDF for the current survey and hands the returned URL to WebViewPDF under
     * the "getpdf" extra. This screen stays open underneath.
     */
    private void View_pdf() {

        try {

            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(this, "U_Code", ""))
                    .put("Survey_Code", PreferenceConnector.readString(this, "Survey_Code", ""));
            Log.e("JSON", "" + jsondata.toString());

        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }

        ApiInterface ai = networkClass.callretrofit(this).create(ApiInterface.class);
        try {


            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(ChecklistMainListFormActivity.this)) {
                utility.previewProgressBar();

                utility.updateProgressBar("Loading Please Wait...");


                ai.CONDITION_SURVEY_PREVIEW_PDF_RESPONSE_MODEL_CALL(jsondata.toString()).enqueue(new Callback<ConditionSurveyPreviewPDFResponseModel>() {

                    @Override
                    public void onResponse(Call<ConditionSurveyPreviewPDFResponseModel> call, final Response<ConditionSurveyPreviewPDFResponseModel> response) {

                        Log.e("success_survey", new Gson().toJson(response.body()));

                        if (response.isSuccessful()) {
                            if (null != response.body()) {
                                utility.dismissProgressBar();
                                Intent intent = new Intent(ChecklistMainListFormActivity.this, WebViewPDF.class);
                                intent.putExtra("getpdf", response.body().getUrl());
                                startActivity(intent);


                            } else {
                                utility.dismissProgressBar();
                                Utility.showErrorMessage(ChecklistMainListFormActivity.this, "Unable to load condition survey");
                            }
                        } else {
                            utility.dismissProgressBar();
                            Utility.showErrorMessage(ChecklistMainListFormActivity.this, "Unable to load condition survey");
                        }
                    }

                    @Override
                    public void onFailure(Call<ConditionSurveyPreviewPDFResponseModel> call, Throwable t) {
                        t.printStackTrace();

                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", String.valueOf(t.getMessage()));
                        Toast.makeText(ChecklistMainListFormActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();

                    }
                });


            } else {
                Toast.makeText(ChecklistMainListFormActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();

        }

    }

    /**
     * Offline category load: reads the cached rows for utid on a background thread, then parses
     * the first row's name field as the category list JSON.
     */
    private void getMatCat() {
        class GetTasks extends AsyncTask<Void, Void, List<ConditionCatDB>> {


            @Override
            protected List<ConditionCatDB> doInBackground(Void... voids) {
                // The Room query runs in doInBackground, off the main thread. onPostExecute then
                // updates the views on the main thread.
                List<ConditionCatDB> taskList = DatabaseClient
                        .getInstance(getApplicationContext())
                        .getAppDatabase()
                        .consCatDAO()
                        .getAllData(utid);
                return taskList;
            }

            @Override
            protected void onPostExecute(List<ConditionCatDB> tasks) {
                super.onPostExecute(tasks);
                Log.e("sizeAns", "" + tasks.size());
                // With no cached rows nothing is rebuilt and the cover form is not read, so the
                // list keeps whatever the static categories held before.
                if (tasks.size() != 0) {

                    Gson gson = new Gson();
                    // The cached row stores the whole category response as JSON text, so it parses
                    // into the same model the online call returns and then follows the same steps
                    // as pullSurverys.
                    ConditionSurveyCategoryListResponseModel response =
                            gson.fromJson(tasks.get(0).getName(), ConditionSurveyCategoryListResponseModel.class);

                    catgeoryArraylists.clear();

                    for (int i = 0; i < response.getCategory().size(); i++) {

                        catgeoryArraylists.add(new CatgeoryArraylist(String.valueOf(response.getCategory().get(i).getId()), response.getCategory().get(i).getName()));
                    }
                    Log.e("pre", catgeoryArraylists.toString());
                    main_cat_list_recycle.setHasFixedSize(true);
                    mLayoutManager = new LinearLayoutManager(ChecklistMainListFormActivity.this, LinearLayoutManager.VERTICAL, false);
                    main_cat_list_recycle.setLayoutManager(mLayoutManager);
                    // As online, the adapter gets the categories with the completed ids and
                    // entries that getChecklistDetails filled just before.
                    checklistMainListAdapter = new ChecklistMainListAdapter(ChecklistMainListFormActivity.this, catgeoryArraylists, Cat_id_completed, completedCustomArraylists);
                    main_cat_list_recycle.setAdapter(checklistMainListAdapter);
                    // The cached cover form is read only after the categories are shown, matching
                    // the online order.
                    getViewCoverFrom();
                }
            }
        }

        GetTasks gt = new GetTasks();
        gt.execute();
    }

    /**
     * Offline answers load: reads the cached checklist response for the current Survey_Code, fills
     * the same lists as View_checklist_details, and always continues with getMatCat.
     */
    private void getChecklistDetails() {
        class GetTasks extends AsyncTask<Void, Void, List<ConditionChecklistDetailsDB>> {


            @Override
            protected List<ConditionChecklistDetailsDB> doInBackground(Void... voids) {
                List<ConditionChecklistDetailsDB> taskList = DatabaseClient
                        .getInstance(getApplicationContext())
                        .getAppDatabase()
                        .condCheckDetDAO()
                        .getAllData(PreferenceConnector.readString(ChecklistMainListFormActivity.this, "Survey_Code", ""));
                return taskList;
            }

            @Override
            protected void onPostExecute(List<ConditionChecklistDetailsDB> tasks) {
                super.onPostExecute(tasks);
                Log.e("sizeAns", "" + tasks.size());
                // When no row is cached, the answer lists are left untouched, but the category
                // load still runs below.
                if (tasks.size() != 0) {

                    Gson gson = new Gson();
                    ConditionSurveyChecklistviewResponseModel response =
                            gson.fromJson(tasks.get(0).getName(), ConditionSurveyChecklistviewResponseModel.class);
                    // The lists are wiped only when clear is null or empty. For example, with
                    // clear set to "1", the cached answers are added after any entries already in
                    // MyApplication.
                    if (TextUtils.isEmpty(clear)) {
                        MyApplication.ClearItem();
                        MyApplication.ClearItem_view();
                        completedCustomArraylists.clear();
                    }

                    // A null parse result skips the fill, but Cat_id_completed is cleared only
                    // inside this branch, so it keeps its earlier ids in that case.
                    if (null != response) {
                        utility.dismissProgressBar();
                        Cat_id_completed.clear();

                        // Each cached answer row adds the same view entry, full entry, category id
                        // and completed pair as in the online load.
                        for (int i = 0; i < response.getSurveyChecklistDetails().size(); i++) {

                            MyApplication.add_view_checklist(new ViewCheckListArraylist(response.getSurveyChecklistDetails().get(i).getPreconChecklistSubcategoryMasterId(),
                                    String.valueOf(response.getSurveyChecklistDetails().get(i).getPreconPhotoTaken()), response.getSurveyChecklistDetails().get(i).getPreconRemarks()));

                            MyApplication.addItem(new AddCheckListArraylist(response.getSurveyChecklistDetails().get(i).getPreconChecklistResponseMasterId(),
                                    String.valueOf(response.getSurveyChecklistDetails().get(i).getPreconChecklistResponseDetailsMasterId()),
                                    String.valueOf(response.getSurveyChecklistDetails().get(i).getPreconChecklistResponseDetailsResponseType()), "", ""
                                    , response.getSurveyChecklistDetails().get(i).getPreconChecklistResponseMasterId()
                                    , response.getSurveyChecklistDetails().get(i).getPreconChecklistSubcategoryMasterId(),
                                    String.valueOf(response.getSurveyChecklistDetails().get(i).getPreconPhotoTaken()),
                                    response.getSurveyChecklistDetails().get(i).getPreconRemarks()));
                            Cat_id_completed.add(new String(response.getSurveyChecklistDetails().get(i).getPreconChecklistCategoryMasterId()));
                            completedCustomArraylists.add(new CompletedCustomArraylist(String.valueOf(response.getSurveyChecklistDetails().get(i).getChecklist_master_id()), response.getSurveyChecklistDetails().get(i).getPreconChecklistCategoryMasterId()));
                        }


                        Log.e("asddasd", String.valueOf(Cat_id_completed.size()));
                        Log.e("asddasd123", MyApplication.getData().toString());

                        // Drop duplicate category ids
                        hashSet.clear();
                        // Repeated category ids are collapsed here just as in the online load, so
                        // each completed category appears once.
                        hashSet.addAll(Cat_id_completed);
                        Cat_id_completed.clear();
                        Cat_id_completed.addAll(hashSet);


                        Log.e("asddasdqw", String.valueOf(Cat_id_completed.toString()));
                    }
                }
                // The category load is started outside the size check, so the categories are read
                // from the cache whether or not any answers were cached.
                getMatCat();
            }
        }

        GetTasks gt = new GetTasks();
        gt.execute();
    }

    /**
     * Offline cover-form load: reads the cached cover response for the current Survey_Code and
     * applies the same "Success" and lessee checks as View_coverForm.
     */
    private void getViewCoverFrom() {
        class GetTasks extends AsyncTask<Void, Void, List<CondViewCoverDB>> {


            @Override
            protected List<CondViewCoverDB> doInBackground(Void... voids) {
                List<CondViewCoverDB> taskList = DatabaseClient
                        .getInstance(getApplicationContext())
                        .getAppDatabase()
                        .condViewCoverDAO()
                        .getAllData(PreferenceConnector.readString(ChecklistMainListFormActivity.this, "Survey_Code", ""));
                return taskList;
            }

            @Override
            protected void onPostExecute(List<CondViewCoverDB> tasks) {
                super.onPostExecute(tasks);
                Log.e("sizeAns", "" + tasks.size());
                // With no cached cover row the add-cover button keeps its default look.
                if (tasks.size() != 0) {

                    Gson gson = new Gson();
                    ConditionSurveyViewCoverFormResponceModel response =
                            gson.fromJson(tasks.get(0).getName(), ConditionSurveyViewCoverFormResponceModel.class);
                    // Only a cached message of "Success", ignoring case, is used. Any other
                    // message is skipped without an error message.
                    if (response.getMessage().equalsIgnoreCase("Success")) {
                        utility.dismissProgressBar();
                        // As online, the first cover record's Lessee1 decides the button state,
                        // and an empty name leaves it unchanged.
                        add_checklist_completed = response.getSurveyChecklistCover().get(0).getLessee1();
                        if (!add_checklist_completed.isEmpty()) {
                            add_coverform.setBackgroundResource(R.color.green);
                            add_coverform.setText("Coverpage Added");
                            add_coverform.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick, 0, 0, 0);
                        }
                    }

                }
            }
        }

        GetTasks gt = new GetTasks();
        gt.execute();
    }

}
