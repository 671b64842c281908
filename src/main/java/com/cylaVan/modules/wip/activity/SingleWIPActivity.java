/*
 * Shows one WIP schedule as a table of day cells and water test cells, and lets the user save it
 * locally and push it to the server. onCreate loads the schedule named by the wipCode extra. It
 * then either draws the table straight from the local database or starts a chain of Retrofit calls
 * (details, then images, then water tests) whose last step stores the results, reloads the
 * schedule and redraws. reInflateViews fills the header, wires the save button and calls
 * buildInfoTable, which sets tick marks and per-day lock flags from stored answers, detail fields,
 * defects and water tests. The save click writes status "1" or "2" and, when online, posts each
 * stored detail through InsertWIP.
 */
package com.cylaVan.modules.wip.activity;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylaVan.R;
import com.cylaVan.modules.Memory;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
import com.cylaVan.modules.snapit.SnapItOptionsRecyclerActivity;
import com.cylaVan.modules.waterTest.activity.PreHipWaterTestListActivity;
import com.cylaVan.services.Model.Request.WIPInsertUpdateRequest;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.cylaVan.utility.sqlite.Models.WipAnsVO;
import com.cylaVan.utility.sqlite.Models.WipDetailVO;
import com.cylaVan.utility.sqlite.Models.WipQuesVO;
import com.cylaVan.utility.sqlite.Models.WipVO;
import com.cylaVan.utility.sqlite.Models.WipWaterTestDetailVO;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.orhanobut.logger.Logger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONObject;
import android.database.CursorIndexOutOfBoundsException;
import android.os.Environment;
import android.util.Log;
import butterknife.OnClick;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.LoadWipDeatilsResponseModel;
import com.cylaVan.services.Model.Response.LoadWipImagesResponseModel;
import com.cylaVan.services.Model.Response.SuccessResponce;
import com.cylaVan.services.Utils;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.sqlite.Models.FolderVO;
import com.cylaVan.utility.sqlite.Models.ImageVO;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import java.io.File;
import java.util.Objects;
import org.json.JSONException;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.cylaVan.services.Model.Response.LoadWIPQuestionsResponseModel;
import com.cylaVan.services.Model.Response.Wip_WaterTestResponseModel;
import android.graphics.drawable.Drawable;
import com.cylaVan.utility.sqlite.Models.WipDefectVO;

/**
 * State lives in fields shared by the table builder, the save click and the Retrofit callbacks,
 * which Android delivers on the main thread. wipVO and wipDetailVO are replaced whenever data is
 * reloaded. isRto, isCompleted and isCompletedWater are recomputed on each rebuild, and the save
 * click reads whatever values the latest rebuild left behind, so a stale rebuild means a stale
 * verdict.
 */
public class SingleWIPActivity extends AppCompatActivity {
    private static final String TAG = "SingleWIPActivity";

    /**
     * Set in onCreate from DBHelper.getInstance. Every read and write in this class goes through
     * it, so no method here may run before onCreate has assigned it.
     */
    DBHelper dbHelper;
    /**
     * Request body shared by the three pulls. Each pull overwrites it just before its own call and
     * passes jsondata.toString() at call time, so the next pull overwriting it does not change a
     * request already enqueued. When building the JSONObject throws, the previous value stays in
     * the field and is what that pull then sends.
     */
    JSONObject jsondata;
    @BindView(R.id.menuTitle)
    TextView menuTitle;
    @BindView(R.id.back)
    ImageView mback;
    @BindView(R.id.home)
    ImageView mhome;

    @BindView(R.id.txt_lessee)
    TextView mtxt_lessee;
    @BindView(R.id.txt_unit)
    TextView mtxt_unit;
    @BindView(R.id.txt_pack_name)
    TextView mtxt_pack_name;
    @BindView(R.id.txt_status)
    TextView mtxt_status;

    @BindView(R.id.txt_days)
    TextView mtxt_days;
    @BindView(R.id.txt_time)
    TextView mtxt_time;

    @BindView(R.id.txt_date)
    TextView mtxt_date;
    @BindView(R.id.txt_wip_complete)
    TextView txt_wip_complete;

    /**
     * Container for the day rows. buildInfoTable empties it and then adds one TableRow per entry
     * of mFieldList in order, so child i of the table belongs to day i + 1.
     */
    @BindView(R.id.data_table)
    TableLayout tableLayout;
    /**
     * Row being filled in buildInfoTable. A fresh TableRow is assigned for each day, so after a
     * build this field refers to the last day's row. The offline path and the water test redraw
     * call removeAllViews on it before rebuilding, which is why onCreate gives it an empty row
     * before any build exists.
     */
    private TableRow tableRow;
    @BindView(R.id.txt_end_date)
    TextView mtxt_end_date;
    @BindView(R.id.txt_start_date)
    TextView mtxt_start_date;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Stored detail record for the schedule, loaded or created by prepareWipDetails.
     * reInflateViews, prepareWipCompleteButton and buildInfoTable read it directly, which is why
     * every redraw sequence in this class calls prepareWipDetails before reInflateViews.
     */
    private WipDetailVO wipDetailVO;
    /**
     * Schedule row for wipCode. Read in onCreate and read again by pullWipWaterTest after the
     * water tests are stored, so after a refresh the status and Working_day come from the database
     * rather than from the first load.
     */
    private WipVO wipVO;
    Bundle bundle;
    /**
     * Code from the launching intent's "wipCode" extra. It keys the schedule, question, answer and
     * water test lookups and is sent in every request body; onCreate stops early when it is
     * missing.
     */
    private String wipCode;
    /**
     * Water test record most recently looked up. buildInfoTable overwrites it for each water cell
     * and the water cell click overwrites it again, so its value between calls belongs to
     * whichever cell was handled last.
     */
    private WipWaterTestDetailVO wipWaterTestDetailVO;
    SwipeRefreshLayout refresh;
    public static int selectedScheduleId;

    /**
     * Per-day lock flags, index 0 for Day 1 up to 19 for Day 20. buildInfoTable allocates a fresh
     * all-false array of 20 on every build and sets an entry true where the day's data is not
     * ready. The day cell click then turns away RTO users for that index, while CSS users still
     * reach the form.
     */
    private boolean mFieldRtoDisable[];
    /**
     * Day labels shown in the table, from "Day 1" upwards. reInflateViews picks the list length
     * from wipDetailVO.day, and buildInfoTable walks it so that position i is day i + 1 and owns
     * mFieldRtoDisable[i].
     */
    private List<String> mFieldList = new ArrayList<>();
    /**
     * Value of the "isOld" intent extra, -1 when the extra is absent. It is only passed on to
     * WipDetailFormActivity; every branch in this class tests wipVO.isOld instead.
     */
    int isOld = 0;
    /**
     * True when the stored user's gName is "RTO", false for "CSS"; set by
     * prepareWipCompleteButton. Any other gName leaves the previous value, false on the first
     * build. The day and water cell clicks read it to refuse RTO users on days and tests that CSS
     * has not completed.
     */
    boolean isRto;
    /**
     * Completion verdict for the day fields of wipDetailVO, recomputed by prepareWipCompleteButton
     * on each rebuild. markWIPcompleted and the save click read it; markWIPcompleted runs before
     * the recomputation in every redraw sequence here and so sees the verdict of the previous
     * build.
     */
    boolean isCompleted;
    /**
     * Reset to true at the top of buildInfoTable; a water test cell with no record, or with a
     * status other than "2" or "3", clears it. A 4-day list has no water cells, so it stays true
     * there. The save click requires it before an RTO may set an old schedule to "2".
     */
    boolean isCompletedWater = true;
    NetworkClass networkClass = new NetworkClass();
    /**
     * Answer list sent with InsertWIP. It is cleared and refilled from the stored answers on each
     * call, so repeated saves do not carry the same answers twice.
     */
    List<WIPInsertUpdateRequest.Question> questions = new ArrayList<>();

    /**
     * Question rows for the schedule. onCreate fills it with every stored question of wipCode;
     * buildInfoTable then replaces it with the questions of the day being drawn, so after a build
     * it holds the last day that took the isOld 0 path.
     */
    List<WipQuesVO> wipQuesVOS = new ArrayList<>();

    /**
     * Answer rows for the schedule, filled like wipQuesVOS. Inside buildInfoTable this field holds
     * all answers of the current day whatever their value, while a local list of the same name
     * shadows it for the filtered queries; the cascade reaches the field through this.wipAnsVOS.
     */
    List<WipAnsVO> wipAnsVOS = new ArrayList<>();

    /**
     * Logged-in user read in onCreate. Its name fills the header and its gName drives the save
     * click and the defect colours; prepareWipCompleteButton reads a fresh copy from the database
     * instead of this one.
     */
    private UserVO userVO;

    /**
     * Helper created in onCreate. It owns the progress bar that the pulls open and close, supplies
     * the header date text, gives new detail records their local id, and provides
     * retrieveListCount for the old-schedule tick marks.
     */
    Utility utility;

    /**
     * Binds views, wires navigation, loads the schedule named by the wipCode extra and starts
     * loading. The order matters: views must be bound before any is touched, and wipVO must be
     * loaded before pullWipAppointment, whose offline path draws the table at once from wipVO and
     * the stored detail.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_wip);
        // Must run before any @BindView field is used; menuTitle, mtxt_time and the table fields
        // are touched a few statements below.
        ButterKnife.bind(this);

        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.bottom_navigation);

        // Bottom navigation: each item opens its screen with the same slide animation. Only
        // page_4, the dashboard, also finishes this screen; the other three leave it on the back
        // stack. Returning true shows the item as selected, and an unknown id returns false so
        // nothing is selected.
        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.page_1:
                        Intent intent2 = new Intent(getApplicationContext(), PreHipWaterTestListActivity.class);
                        startActivity(intent2);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        return true;
                    case R.id.page_2:

                        Intent intent21 = new Intent(getApplicationContext(), WipTileActivity.class);
                        startActivity(intent21);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        return true;
                    case R.id.page_3:

                        Intent intent3 = new Intent(getApplicationContext(), SnapItOptionsRecyclerActivity.class);
                        startActivity(intent3);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        return true;
                    case R.id.page_4:
                        Intent intent4 = new Intent(getApplicationContext(), NewDashBoard.class);
                        startActivity(intent4);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        finish();
                        return true;
                }
                return false;
            }
        });

        bundle = getIntent().getExtras();
        // Created before any build so that pullWipAppointment's offline path can call
        // removeAllViews on it during this same onCreate, ahead of the first buildInfoTable.
        tableRow = new TableRow(this);

        // Custom toast telling the user to pull down to load the images. It uses the custom_toast
        // layout, sits at the top of the screen 100 pixels down, and stays for the long duration.
        View view = getLayoutInflater().inflate(R.layout.custom_toast, (ViewGroup)
                findViewById(R.id.custom_toast_layout));
        TextView txtvw = view.findViewById(R.id.txtvw);
        txtvw.setText("Pull down screen to load image datas");
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.TOP, 0, 100);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();

        dbHelper = DBHelper.getInstance(this);

        utility = new Utility(this);

        // The user must be loaded before the header line below reads its name; later the save
        // click reads its gName.
        userVO = dbHelper.getUserEntry();

        ((TextView) findViewById(R.id.username)).setText(userVO.name + " | " + utility.getCurrentDateWords());

        menuTitle.setText(getResources().getString(R.string.work_schedule_title));

        mtxt_time.setText(Memory.currentdate);

        // The wipCode extra selects the schedule; isOld falls back to -1 when the launcher did not
        // set it.
        wipCode = getIntent().getStringExtra("wipCode");
        isOld = getIntent().getIntExtra("isOld", -1);

        // Without a code there is nothing to load. The method returns after the toast, leaving
        // bound views but no table, no refresh listener and no data.
        if (wipCode == null) {
            Toast.makeText(this, "Wip Schedule details not found!", Toast.LENGTH_LONG).show();
            return;
        }

        // sqlEscapeString wraps the value in single quotes and doubles any inner quote, so a code
        // a'b becomes 'a''b' and stays one literal. A missing schedule ends setup the same way as
        // a missing code.
        wipVO = dbHelper.getWipSchedule(String.format("wipCode = %s", DatabaseUtils.sqlEscapeString(wipCode)));

        if (wipVO == null) {
            Toast.makeText(this, "Wip Schedule details not found!", Toast.LENGTH_LONG).show();
            return;
        }

        // Online, this starts the details, images and water test chain and opens the progress bar;
        // the table is drawn when the water test step ends. Offline, it draws the table at once
        // from stored data.
        pullWipAppointment();
        // A schedule with isOld 0 is judged from per-day questions, so they are pulled and the
        // table is drawn when they arrive; offline the table was already drawn above and the pull
        // only shows a toast. Any other isOld value is judged from the detail's fixed day fields
        // and is drawn at once; markWIPcompleted runs before reInflateViews and still sees
        // isCompleted from before this rebuild.
        if (wipVO.isOld == 0) {
            pullWipQuestions();
        } else {
            markWIPcompleted();
            prepareWipDetails();
            reInflateViews();
        }

        refresh = (SwipeRefreshLayout) findViewById(R.id.refresh);
        // Pull to refresh reruns the details chain, not the question pull. setRefreshing(false) is
        // called straight after starting it, so the spinner stops at once and the progress bar
        // opened by the pull shows the real wait.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {

                pullWipAppointment();
                refresh.setRefreshing(false);
            }
        });


        // For isOld 0, loads every stored question and answer of this schedule into the fields.
        // The question pull above is asynchronous, so these reflect the database before its
        // callback runs, and buildInfoTable replaces both lists day by day on its next run.
        if (wipVO.isOld == 0) {
            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("Extra1 = %s", DatabaseUtils.sqlEscapeString(wipCode)));
            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("WipCode = %s", DatabaseUtils.sqlEscapeString(wipCode)));
        }


    }

    /**
     * Fills the header and rebuilds the table from wipDetailVO, which must already be set. The day
     * count string picks the labels: "10" gives ten days, "4" gives four, and any other value,
     * "20" included, gives twenty. It then wires the save button, computes role and completion
     * with prepareWipCompleteButton, and builds the rows last, since the cell clicks read isRto.
     */
    private void reInflateViews() {
        mFieldList.clear();
        // wipDetailVO.day must not be null here, because a switch on a null String throws
        // NullPointerException.
        switch (wipDetailVO.day) {
            case "10":
                mFieldList = new ArrayList<>(Arrays.asList("Day 1", "Day 2", "Day 3", "Day 4", "Day 5", "Day 6", "Day 7", "Day 8", "Day 9", "Day 10"));
                break;
            case "4":
                mFieldList = new ArrayList<>(Arrays.asList("Day 1", "Day 2", "Day 3", "Day 4"));
                break;
            default:
                mFieldList = new ArrayList<>(Arrays.asList("Day 1", "Day 2", "Day 3", "Day 4", "Day 5", "Day 6", "Day 7", "Day 8", "Day 9"
                        , "Day 10", "Day 11", "Day 12", "Day 13", "Day 14", "Day 15", "Day 16", "Day 17", "Day 18", "Day 19", "Day 20"));
        }

        // The day count comes from the schedule while the label list above came from the detail's
        // day; prepareWipDetails fills both from programDays when it creates the detail, so they
        // agree for a detail built on this screen.
        mtxt_days.setText(wipVO.programDays);
        mtxt_unit.setText(String.format("#%s", wipDetailVO.unitNo));

        // The schedule date is shown without its time part: the text before the first space goes
        // to the formatter. A null or empty date shows "N/A".
        if (wipDetailVO.getWipDate() != null && wipDetailVO.getWipDate().length() > 0) {
            String sDate = wipDetailVO.getWipDate();
            String[] dateParts = sDate.split(" ");
            mtxt_date.setText(String.format("Date : %s", Utility.formatYYmmddToddMMyyForViewWithoutTime(dateParts[0])));
        } else {
            mtxt_date.setText(String.format("Date : N/A"));
        }
        mtxt_lessee.setText(wipDetailVO.precinctName);
        mtxt_pack_name.setText(wipDetailVO.blockNo);

        // Start and end dates go to the formatter whole, including any time part; null or empty
        // values show "N/A".
        if (wipDetailVO.getStartDate() != null && wipDetailVO.getStartDate().length() > 0) {
            String sDate = wipDetailVO.getStartDate();
            mtxt_start_date.setText(String.format("Start : %s", Utility.formatYYmmddToddMMyyForView(sDate)));
        } else {
            mtxt_start_date.setText(String.format("Start : N/A"));
        }

        if (wipDetailVO.getEndDate() != null && wipDetailVO.getEndDate().length() > 0) {
            String eDate = wipDetailVO.getEndDate();
            mtxt_end_date.setText(String.format("End : %s", Utility.formatYYmmddToddMMyyForView(eDate)));
        } else {
            mtxt_end_date.setText(String.format("End : N/A"));
        }

        // Status badge: "In Progress" shows blue, "2" and "Completed" show green, and every other
        // value, including the "1" this screen writes on save, shows the pending text on red.
        switch (wipDetailVO.wipStatus) {
            case "In Progress":
                mtxt_status.setText(getResources().getString(R.string.wip_schedule_in_progress));
                mtxt_status.setBackground(getResources().getDrawable(R.drawable.status_blue));
                break;
            case "2":
            case "Completed":
                mtxt_status.setBackground(getResources().getDrawable(R.drawable.status_green));
                mtxt_status.setText(getResources().getString(R.string.wip_schedule_completed));
                break;
            default:
                mtxt_status.setText(getResources().getString(R.string.wip_schedule_pending));
                mtxt_status.setBackground(getResources().getDrawable(R.drawable.status_red));
        }

        // Save handler. It picks the new status, writes it to both the schedule and the detail,
        // refreshes the button, then syncs when online or leaves the screen when offline.
        txt_wip_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // For a schedule with isOld 0 the role alone decides: an RTO save sets "2" and any
                // other user sets "1". For other schedules an RTO gets "2" only when the latest
                // build judged both the day fields and the water tests complete; otherwise, and
                // for every non-RTO user, the status becomes "1", even when it was "2" before.
                if (wipVO.isOld == 0){
                    if (userVO.gName.equals("RTO")){
                        wipVO.wipStatus = "2";
                        wipDetailVO.wipStatus = "2";
                    }else {
                            wipVO.wipStatus = "1";
                            wipDetailVO.wipStatus = "1";
                    }
                }else {
                    if(userVO.gName.equals("RTO") && isCompleted && isCompletedWater){
                        wipVO.wipStatus = "2";
                        wipDetailVO.wipStatus = "2";
                    }else {
                        wipVO.wipStatus = "1";
                        wipDetailVO.wipStatus = "1";
                    }

                }

                // Both rows are written before any network work, so the new status is kept locally
                // even if the upload later fails.
                dbHelper.updateWipSchedule(wipVO, true);

                dbHelper.updateWipDetail(wipDetailVO);
                Snackbar.make(toolbar, "Wip details saved!", Snackbar.LENGTH_LONG).show();

                // Re-evaluates the button with the new status: with "2" and isCompleted it is
                // disabled and turns green, otherwise it stays enabled as Save while a detail row
                // exists.
                markWIPcompleted();

                // Online, every stored detail of this schedule is posted through InsertWIP; the
                // first successful response moves to the dashboard and finishes this screen. The
                // row count test skips the sync only when the count is negative.
                if (Utility.isNetworkAvailable(SingleWIPActivity.this)) {

                    if (dbHelper.noOfWipDetailRows() < 0) {
                        Logger.d("Skipping data syncing");
                    } else {
                        // This local code shadows the wipCode field. It is taken from wipVO and
                        // used for the detail lookup, while InsertWIP reads the field for the
                        // answers.
                        String wipCode = wipVO.wipCode;
                        String sWipWhere = String.format("%s = %s", "wipCode", DatabaseUtils.sqlEscapeString(wipCode));
                        List<WipDetailVO> wipDetailVOS = dbHelper.getWipDetails(sWipWhere);
                        for (WipDetailVO wipDetailVO : wipDetailVOS) {
                            InsertWIP(wipDetailVO);
                        }
                    }

                } else {
                    // Offline, the data stays in the database; onBackPressed opens the tile list
                    // and finishes this screen, and the toast then confirms the local save.
                    onBackPressed();
                    Toast.makeText(SingleWIPActivity.this, "Data saved locally.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Must run before buildInfoTable: it sets isRto, which the cell clicks read, and the
        // completion verdict that the save click depends on.
        prepareWipCompleteButton();

        buildInfoTable();
    }

    /**
     * Runs after a successful upload. NEW_TASK with CLEAR_TASK starts the dashboard in a fresh
     * task, dropping this screen and everything under it; finish() also ends this one directly.
     */
    private void dataSyncNavigateToDashboard() {
        Intent intent = new Intent(this, NewDashBoard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
        Toast.makeText(this, "Data saved & started to sync", Toast.LENGTH_SHORT).show();
    }

    /**
     * Sets the save button's look from stored state. It locks the button green only when the
     * schedule status is "2" and the last completion check passed. Otherwise the button becomes an
     * enabled Save when at least one detail row exists for the code and a disabled grey button
     * when none does.
     */
    private void markWIPcompleted() {
        if (TextUtils.equals(wipVO.wipStatus, "2") && isCompleted) {
            txt_wip_complete.setEnabled(false);
            txt_wip_complete.setClickable(false);
            txt_wip_complete.setBackground(getResources().getDrawable(R.drawable.button_green));
        } else {
            String detailWhere = String.format("%s = %s", "wipCode", DatabaseUtils.sqlEscapeString(wipVO.wipCode));

            // getWipDetails returns the detail rows for the schedule code; only how many there are
            // matters here.
            if (dbHelper.getWipDetails(detailWhere).size() > 0) {
                txt_wip_complete.setEnabled(true);
                txt_wip_complete.setClickable(true);
                txt_wip_complete.setBackground(getResources().getDrawable(R.drawable.button_indigo));
                txt_wip_complete.setText("Save");
            } else {
                txt_wip_complete.setEnabled(false);
                txt_wip_complete.setClickable(false);
                txt_wip_complete.setBackground(getResources().getDrawable(R.drawable.button_grey));
            }
        }

    }

    /**
     * Computes isCompleted and isRto from the current detail and the stored user. The day fields
     * are gathered per program: 14 for a 4-day program, in groups of 2, 3, 4 and 5, and 32 for any
     * other, in groups of 5, 2, 3, 3, 4, 1, 2, 1, 8 and 3. selected counts fields equal to "10",
     * "11" or "3"; readyForRe counts fields equal to "1", "11" or "3".
     */
    private void prepareWipCompleteButton() {
        // Reads the user again from the database rather than using the userVO field; only its
        // gName is used.
        UserVO userVO1 = dbHelper.getUserEntry();

        List<String> day1 = new ArrayList<>();
        List<String> day = new ArrayList<>();

        isCompleted = false;

        int selected = 0;
        int readyForRe = 0;
        switch (wipDetailVO.day) {
            case "4":
                day.clear();
                day.addAll(Arrays.asList(wipDetailVO.day1_1, wipDetailVO.day1_2));
                day.addAll(Arrays.asList(wipDetailVO.day2_1, wipDetailVO.day2_2, wipDetailVO.day2_3));
                day.addAll(Arrays.asList(wipDetailVO.day3_1, wipDetailVO.day3_2, wipDetailVO.day3_3, wipDetailVO.day3_4));
                day.addAll(Arrays.asList(wipDetailVO.day4_1, wipDetailVO.day4_2, wipDetailVO.day4_3, wipDetailVO.day4_4, wipDetailVO.day4_5));

                for (String s : day) {
                    if (s.equals("10") || s.equals("11") || s.equals("3")) {
                        selected++;
                    }
                }

                for (String s : day) {
                    if (s.equals("1") || s.equals("11") || s.equals("3")) {
                        readyForRe++;
                    }
                }

                // Both counts must pass: all 14 fields in the first set and at least 10 in the
                // second. Eleven "11" and three "10" give selected 14 and readyForRe 11, so it
                // passes; twelve "10" and two "11" give readyForRe 2 and fail.
                if (selected == 14 && readyForRe > 9) {
                    isCompleted = true;
                }
                break;
            default:
                day.clear();
                day.addAll(Arrays.asList(wipDetailVO.day1_1, wipDetailVO.day1_2, wipDetailVO.day1_3, wipDetailVO.day1_4, wipDetailVO.day1_5));
                day.addAll(Arrays.asList(wipDetailVO.day2_1, wipDetailVO.day2_2));
                day.addAll(Arrays.asList(wipDetailVO.day3_1, wipDetailVO.day3_2, wipDetailVO.day3_3));
                day.addAll(Arrays.asList(wipDetailVO.day4_1, wipDetailVO.day4_2, wipDetailVO.day4_3));
                day.addAll(Arrays.asList(wipDetailVO.day5_1, wipDetailVO.day5_2, wipDetailVO.day5_3, wipDetailVO.day5_4));
                day.addAll(Arrays.asList(wipDetailVO.day6_1));
                day.addAll(Arrays.asList(wipDetailVO.day7_1, wipDetailVO.day7_2));
                day.addAll(Arrays.asList(wipDetailVO.day8_1));
                day.addAll(Arrays.asList(wipDetailVO.day9_1, wipDetailVO.day9_2, wipDetailVO.day9_3,
                        wipDetailVO.day9_4, wipDetailVO.day9_5, wipDetailVO.day9_6, wipDetailVO.day9_7, wipDetailVO.day9_8));
                day.addAll(Arrays.asList(wipDetailVO.day10_1, wipDetailVO.day10_2, wipDetailVO.day10_3));

                for (String s : day) {
                    if (s.equals("10") || s.equals("11") || s.equals("3")) {
                        selected++;
                    }
                }

                for (String s : day) {
                    if (s.equals("1") || s.equals("11") || s.equals("3")) {
                        readyForRe++;
                    }
                }

                // Same rule over 32 fields: every field in the first set and more than 29, so at
                // least 30, in the second. Thirty "11" and two "10" pass; twenty-eight "11" and
                // four "10" leave readyForRe at 28 and fail.
                if (selected == 32 && readyForRe > 29) {
                    isCompleted = true;
                }
                break;
        }

        // The role sets the button label and may relax the rule. An RTO keeps the result above. A
        // CSS user only needs the first count full, so fourteen "10" values in a 4-day program
        // pass for CSS but fail for RTO. Any other gName sets neither the label nor isRto.
        switch (userVO1.gName) {
            case "RTO":
                isRto = true;
                txt_wip_complete.setText("WIP Complete");
                break;
            case "CSS":
                isRto = false;

                // The 4-day program needs all 14 fields in the first set, any other program all
                // 32; readyForRe plays no part for CSS.
                if (TextUtils.equals(wipDetailVO.day, "4")) {
                    if (selected == 14) {
                        isCompleted = true;
                    }
                } else {
                    if (selected == 32) {
                        isCompleted = true;
                    }
                }
                txt_wip_complete.setText("Save");
                break;
        }
    }

    /**
     * Makes sure wipDetailVO holds the stored detail for the schedule. When none exists, one is
     * built from the schedule with status "1", a local id from nextWipDetailLocalId and
     * programDays as its day count, then stored, read back and given its picture folders. An
     * existing record is used as stored; schedule values are not copied into it here.
     */
    private void prepareWipDetails() {
        String detailWhere = String.format("%s = %s", "wipCode", DatabaseUtils.sqlEscapeString(wipVO.wipCode));
        wipDetailVO = dbHelper.getWipDetailVO(detailWhere);

        if (wipDetailVO == null) {
            wipDetailVO = new WipDetailVO();

            wipDetailVO.id = utility.nextWipDetailLocalId(this, dbHelper);

            wipDetailVO.wipCode = wipVO.wipCode;
            wipDetailVO.wipDate = wipVO.wipDate;
            wipDetailVO.projectName = wipVO.projectName;
            wipDetailVO.precinctName = wipVO.precinctName;
            wipDetailVO.blockNo = wipVO.blockNo;
            wipDetailVO.floorNo = wipVO.floorNo;
            wipDetailVO.unitNo = wipVO.unitNo;
            wipDetailVO.ownerName = wipVO.ownerName;
            wipDetailVO.day = wipVO.programDays;
            wipDetailVO.startDate = wipVO.startDate;
            wipDetailVO.endDate = wipVO.endDate;
            wipDetailVO.scheduleDate = wipVO.scheduleDate;
            wipDetailVO.completionDate = wipVO.completionDate;
            wipDetailVO.tradeType = wipVO.wipPackage;
            wipDetailVO.techAssigned = wipVO.techAssignedId;
            wipDetailVO.rtoAssigned = wipVO.rtoAssignedId;
            wipDetailVO.remarks = wipVO.remarks;
            wipDetailVO.defectRaisedBy = wipVO.raisedBy;
            wipDetailVO.wipStatus = "1";
            wipDetailVO.Working_day = wipVO.Working_day;
            wipDetailVO.isOld = String.valueOf(wipVO.isOld);
            wipDetailVO.extra4 = wipVO.extra4;
            wipDetailVO.extra5 = wipVO.extra5;
            wipDetailVO.planLayout = wipVO.floorPlan;

            // The record is read back after inserting so the object in memory matches what the
            // database stored rather than the hand-built copy.
            dbHelper.insertWipDetail(wipDetailVO);

            wipDetailVO = dbHelper.getWipDetailVO(String.format("%s = %s", "wipCode", DatabaseUtils.sqlEscapeString(wipVO.wipCode)));

            // Folders are created only on this first-creation path, not when an existing detail is
            // loaded.
            prepareFolderStructure();
        }
    }

    /**
     * The toolbar back arrow behaves like the system back key, returning to the tile list.
     */
    @OnClick(R.id.back)
    public void onBackSelected(View v) {
        onBackPressed();
    }

    /**
     * Opens the dashboard with CLEAR_TOP: when a dashboard instance is already in the task, the
     * activities above it, this one included, are finished. This method does not call finish
     * itself.
     */
    @OnClick(R.id.home)
    public void onHomeSelected(View v) {
        Intent intent = new Intent(this, NewDashBoard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        Utility.slideLeftToRight(this);
    }

    @Override
    public void onBackPressed() {
        // return to the tile list without forcing it to reload
        Intent intent = new Intent(this, WipTileActivity.class);
        intent.putExtra("allow.reload", false);
        // CLEAR_TOP reuses a WipTileActivity already in the task and finishes those above it;
        // finish() ends this screen in case no such instance exists.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        Utility.slideLeftToRight(this);
    }

    /**
     * Creates the picture folders for this schedule under the app's external Pictures directory.
     * Folder rows are read twice: those whose process starts with "Day", and those whose process
     * equals "WIP". Each path is Pictures/precinctId/blockId/unitId/record.path, and mkdirs
     * creates any missing parent folders on the way.
     */
    private void prepareFolderStructure() {
        // creating day folder for wip
        String whereClause = String.format("%s LIKE '%s%%'", "process", "Day");
        List<FolderVO> rootDayDirs = dbHelper.getAllFolderStructures(whereClause);
        for (FolderVO record : rootDayDirs) {
            File storage = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File directory = new File(String.format("%s/%s/%s/%s/%s", storage.getAbsolutePath(), wipVO.precinctId, wipVO.blockId, wipVO.unitId, record.path));
            // Existing folders are left alone, so running this twice for the same schedule creates
            // nothing new.
            if (!directory.exists()) {
                directory.mkdirs();
            }
            Logger.d("Wip details day(s) root directory done!");
        }
        // The list is emptied before the variable is reused for the WIP query.
        rootDayDirs.clear();

        // creating root for wip
        whereClause = String.format("%s = '%s'", "process", "WIP");
        rootDayDirs = dbHelper.getAllFolderStructures(whereClause);
        for (FolderVO record : rootDayDirs) {
            File storage = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File directory = new File(String.format("%s/%s/%s/%s/%s", storage.getAbsolutePath(), wipVO.precinctId, wipVO.blockId, wipVO.unitId, record.path));
            if (!directory.exists()) {
                directory.mkdirs();
            }
            Logger.d("Wip details root directory done!");
        }
    }

    /**
     * Posts one detail record together with every stored answer of the schedule to
     * WIPInsertUpdate. Answers are read with the activity's wipCode field, not the record's own
     * code. Each call opens the progress bar and its response closes it; a "Success" message moves
     * to the dashboard and finishes this screen, so with several records the first success ends
     * the screen.
     */
    private void InsertWIP(WipDetailVO wipDetailVO) {

        ApiInterface mApiService = Utils.callRetrofit(SingleWIPActivity.this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");

            if (NetworkClass.isNetworkAvailable(SingleWIPActivity.this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Inserting WIP Images...");

                WIPInsertUpdateRequest wipInsertUpdateRequest = new WIPInsertUpdateRequest();
                ArrayList<WIPInsertUpdateRequest.WIPDetail> wipDetails = new ArrayList<>();
                int rowid = 0;
                // A local id of zero or less is sent as row id 0.
                if (wipDetailVO.id > 0) {
                    rowid = wipDetailVO.id;
                }

                // All stored answers of the schedule, across all days, go into this one request.
                List<WipAnsVO> wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = %s", "WipCode", DatabaseUtils.sqlEscapeString(String.valueOf(wipCode))));
                questions.clear();
                for (int i = 0; i < wipAnsVOS.size(); i++) {
                    String day = wipAnsVOS.get(i).getDay();
                    // Answers keep the day as a label; only the number is sent, so "Day 3" becomes
                    // "3".
                    day = day.replace("Day ", "");
                    WIPInsertUpdateRequest.Question question1 = new WIPInsertUpdateRequest.Question(day, String.valueOf(wipAnsVOS.get(i).getQid()), wipAnsVOS.get(i).getAnswer());
                    questions.add(question1);
                }

                // The arguments are positional and must follow the WIPDetail constructor's order
                // exactly; a shifted argument sends a value under the wrong day field. The sync
                // status in the request is the literal "Synced".
                WIPInsertUpdateRequest.WIPDetail wipDetail = new WIPInsertUpdateRequest.WIPDetail(rowid, wipDetailVO.wipCode, wipDetailVO.wipDate, wipDetailVO.projectName, wipDetailVO.precinctName,
                        wipDetailVO.blockNo, wipDetailVO.unitNo, wipDetailVO.ownerName, wipDetailVO.day, wipDetailVO.day1_1, wipDetailVO.day1_2,
                        wipDetailVO.day1_3, wipDetailVO.day1_4, wipDetailVO.day1_5, wipDetailVO.day2_1, wipDetailVO.day2_2,
                        wipDetailVO.day2_3, wipDetailVO.day3_1, wipDetailVO.day3_2, wipDetailVO.day3_3, wipDetailVO.day3_4,
                        wipDetailVO.day4_1, wipDetailVO.day4_2, wipDetailVO.day4_3, wipDetailVO.day4_4,
                        wipDetailVO.day4_5, wipDetailVO.day5_1, wipDetailVO.day5_2, wipDetailVO.day5_3,
                        wipDetailVO.day5_4, wipDetailVO.day6_1, wipDetailVO.day7_1, wipDetailVO.day7_2,
                        wipDetailVO.day8_1, wipDetailVO.day9_1, wipDetailVO.day9_2, wipDetailVO.day9_3,
                        wipDetailVO.day9_4, wipDetailVO.day9_5, wipDetailVO.day9_6, wipDetailVO.day9_7,
                        wipDetailVO.day9_8, wipDetailVO.day10_1, wipDetailVO.day10_2, wipDetailVO.day10_3,
                        wipDetailVO.day10_4, wipDetailVO.startDate, wipDetailVO.endDate, wipDetailVO.tradeType, wipDetailVO.techAssigned,
                        wipDetailVO.rtoAssigned, wipDetailVO.remarks, wipDetailVO.doNotShow, wipDetailVO.wipStatus,
                        wipDetailVO.endDate, wipDetailVO.extra4, wipDetailVO.defaultId, "Synced", questions);
                // The user code from preferences fills both userCode and User_Code; when the
                // preference is absent an empty string is sent.
                wipInsertUpdateRequest.setUserCode(PreferenceConnector.readString(SingleWIPActivity.this, "U_Code", ""));
                wipInsertUpdateRequest.setUser_Code(PreferenceConnector.readString(SingleWIPActivity.this, "U_Code", ""));
                wipDetails.add(wipDetail);
                wipInsertUpdateRequest.setWIPDetails(wipDetails);
                Log.e("request_wip", new Gson().toJson(wipInsertUpdateRequest));

                // enqueue runs the request off the main thread and delivers the callbacks on it,
                // so the toasts and navigation inside them are allowed.
                Call<SuccessResponce> mService = mApiService.WIPInsertUpdate(wipInsertUpdateRequest);

                mService.enqueue(new Callback<SuccessResponce>() {
                    @Override
                    public void onResponse(Call<SuccessResponce> call, final Response<SuccessResponce> response) {

                        Log.e("success_Insert", new Gson().toJson(response.body()));

                        utility.dismissProgressBar();
                        if (response.isSuccessful()) {
                            // Only the message text decides success; any other message is shown to
                            // the user as it came.
                            if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                // dataSyncNavigateToDashboard starts the dashboard and finishes
                                // this screen, and the toast below is shown as well.
                                dataSyncNavigateToDashboard();
                                Toast.makeText(SingleWIPActivity.this, "Data saved & started to sync", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(SingleWIPActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // An HTTP error code shows a generic message and keeps the user on
                            // this screen, with the status already saved locally.
                            Utility.showErrorMessage(SingleWIPActivity.this, "Unable to save WIP details");
                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessResponce> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", "" + t.getMessage());
                        Toast.makeText(SingleWIPActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                Toast.makeText(SingleWIPActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("SurveySynCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }
    }

    /**
     * Starts a load. Online it enqueues pullWipDetails and then opens the progress bar; the bar
     * appears before any callback, since callbacks run later on the main thread, and the water
     * test step closes it. Offline it clears the last built row and the table and redraws from
     * stored data.
     */
    private void pullWipAppointment() {
        if (NetworkClass.isNetworkAvailable(this)) {
            pullWipDetails();

            utility.previewProgressBar();
            utility.updateProgressBar("Pulling Datas");
        } else {

            // Clearing first keeps a redraw from stacking rows on the old table.
            tableRow.removeAllViews();
            tableLayout.removeAllViews();

            // markWIPcompleted reads only wipVO, isCompleted and the stored detail count, so it
            // may run before wipDetailVO is set; prepareWipDetails must come before
            // reInflateViews, which reads wipDetailVO.
            markWIPcompleted();
            prepareWipDetails();
            reInflateViews();

        }
    }

    /**
     * The request body is JSON holding User_Code and WIP_Code. Every success path that reaches the
     * end, a null details list, an exception while storing, and the failure callback continue to
     * pullWipImages. A non-success message, a null body or an error code stops the chain here.
     */
    private void pullWipDetails() {
        // The body carries the user code and the activity's wipCode; the image pull sends the same
        // two keys.
        try {
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(SingleWIPActivity.this, "U_Code", ""))
                    .put("WIP_Code", wipCode);
            Log.e("JSON", "" + jsondata.toString());

        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }

        // networkClass.callretrofit builds the client used by the three pulls and the question
        // pull; InsertWIP uses Utils.callRetrofit instead.
        ApiInterface mApiService = networkClass.callretrofit(SingleWIPActivity.this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");

            // Connectivity is checked again here; when it is gone only a toast appears and no
            // further step of the chain starts.
            if (NetworkClass.isNetworkAvailable(SingleWIPActivity.this)) {
                Call<LoadWipDeatilsResponseModel> mService = mApiService.LOAD_WIP_DEATILS_RESPONSE_MODEL_CALL(jsondata.toString());

                mService.enqueue(new Callback<LoadWipDeatilsResponseModel>() {
                    @Override
                    public void onResponse(Call<LoadWipDeatilsResponseModel> call, final Response<LoadWipDeatilsResponseModel> response) {

                        // Logs the body before any check; a null body logs as null.
                        Log.e("success_wipDetail", new Gson().toJson(response.body()));


                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    try {
                                        // With no details to store, the chain goes on to the
                                        // images and water test, as on a failure.
                                        if (response.body().getWIPDetails() == null) {
                                            pullWipImages();
                                            return;
                                        }
                                        ArrayList<LoadWipDeatilsResponseModel.WIPDetail> wipDetailArrayList = (ArrayList<LoadWipDeatilsResponseModel.WIPDetail>) response.body().getWIPDetails();
                                        for (int i = 0; i < wipDetailArrayList.size(); i++) {
                                            // Each server record becomes a WipDetailVO, stored
                                            // only when its schedule already exists locally.
                                            WipDetailVO wipDetailVO = new WipDetailVO(wipDetailArrayList.get(i));
                                            WipVO wipSchedule = null;
                                            // The catch turns a CursorIndexOutOfBoundsException
                                            // from the lookup into "no schedule", so that record
                                            // is skipped and the loop goes on.
                                            try {
                                                wipSchedule = dbHelper.getWipSchedule(String.format("%s = %s", "wipCode", DatabaseUtils.sqlEscapeString(String.valueOf(wipDetailVO.wipCode))));
                                            } catch (CursorIndexOutOfBoundsException e) {
                                                Logger.e(e.getMessage(), e);
                                            }

                                            if (wipSchedule != null) {
                                                WipDetailVO existRecord = dbHelper.getWipDetailVO(String.format("%s = %s", "wipCode", DatabaseUtils.sqlEscapeString(String.valueOf(wipDetailVO.wipCode))));
                                                // A local record with syncStatus "Sync" is kept and
                                                // the server copy skipped, its answers included. Any
                                                // other local record, or none, is replaced by
                                                // deleting and inserting the server record.
                                                if (existRecord != null && (existRecord.syncStatus != null && existRecord.syncStatus.equals("Sync"))) {
                                                    Logger.d("Skipping existing water test details update!");
                                                } else {
                                                    dbHelper.deleteExistingWipDetail(wipDetailVO);
                                                    dbHelper.insertWipDetail(wipDetailVO);
                                                    // The answers come from the same server record at
                                                    // index i as the detail just stored.
                                                    ArrayList<LoadWipDeatilsResponseModel.WIPDetail.Question> wipAnswerQuestions = (ArrayList<LoadWipDeatilsResponseModel.WIPDetail.Question>) response.body().getWIPDetails().get(i).getQuestions();
                                                    for (int j = 0; j < wipAnswerQuestions.size(); j++) {
                                                        // The answer is built from the qid, an empty second
                                                        // value, the day and status converted to text, and
                                                        // the local schedule's precinct name, block id and
                                                        // code.
                                                        WipAnsVO wipAnsVO = new WipAnsVO(wipAnswerQuestions.get(j).getQid(), "", String.valueOf(wipAnswerQuestions.get(j).getDay()),
                                                                wipSchedule.precinctName, wipSchedule.blockId, wipSchedule.wipCode, String.valueOf(wipAnswerQuestions.get(j).getStatus()));
                                                        // An existing answer is looked up by the activity's
                                                        // wipCode and the qid, not by day; when one is found
                                                        // it is updated, otherwise a new row is inserted.
                                                        List<WipAnsVO> wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = %s" + "AND %s = %s ",
                                                                "WipCode", DatabaseUtils.sqlEscapeString(String.valueOf(wipCode)),
                                                                "qid", DatabaseUtils.sqlEscapeString(String.valueOf(wipAnswerQuestions.get(j).getQid()))));
                                                        if (wipAnsVOS.size() == 0) {
                                                            dbHelper.insertWipAnswerDyn(wipAnsVO);
                                                        } else {
                                                            dbHelper.updateWipAnswerDyn(wipAnsVO);
                                                        }
                                                    }

                                                }
                                            }

                                        }
                                        // Reached after every record is processed. An exception
                                        // inside the loop jumps to the catch, which goes on to
                                        // the image pull as well.
                                        pullWipImages();
                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                        Log.e("WipDetailserror", e.toString());
                                        pullWipImages();
                                    }
                                } else {
                                    // A non-success message closes the progress bar and shows an
                                    // error; images and water tests are not pulled after it.
                                    utility.dismissProgressBar();
                                    Utility.showErrorMessage(SingleWIPActivity.this, "Unable to pull WIP Details");
                                }
                            } else {
                                utility.dismissProgressBar();
                                Utility.showErrorMessage(SingleWIPActivity.this, "Unable to pull WIP Details");

                            }
                        } else {
                            utility.dismissProgressBar();
                            Utility.showErrorMessage(SingleWIPActivity.this, "Unable to pull WIP Details");
                        }
                    }

                    @Override
                    public void onFailure(Call<LoadWipDeatilsResponseModel> call, Throwable t) {

                        // The image pull is enqueued before the failure is logged and shown, so
                        // the toast appears while the next request is already on its way.
                        pullWipImages();
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("WipDataFailure", t.getMessage(), t);
                        Toast.makeText(SingleWIPActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                });
            } else {
                Toast.makeText(SingleWIPActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // An exception while setting up this call is recorded; unlike the failure callback,
            // this path does not go on to the images.
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Second step of the chain: fetches image references for the schedule and stores new ones. The
     * water test step starts at the top of onResponse, in onFailure and in the outer catch, so it
     * runs whatever happens to the images. The error branches here only show a message and leave
     * closing the progress bar to the water test step.
     */
    private void pullWipImages() {
        try {
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(SingleWIPActivity.this, "U_Code", ""))
                    .put("WIP_Code", wipCode);
            Log.e("JSON", "" + jsondata.toString());

        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }

        ApiInterface mApiService = networkClass.callretrofit(SingleWIPActivity.this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");

            if (NetworkClass.isNetworkAvailable(SingleWIPActivity.this)) {
                Call<LoadWipImagesResponseModel> mService = mApiService.LOAD_WIP_IMAGES_RESPONSE_MODEL_CALL(jsondata.toString());

                mService.enqueue(new Callback<LoadWipImagesResponseModel>() {
                    @Override
                    public void onResponse(Call<LoadWipImagesResponseModel> call, final Response<LoadWipImagesResponseModel> response) {

                        Log.e("success_wipImages", new Gson().toJson(response.body()));
                        // Started before the body is read; its callback arrives only after this
                        // one returns, since both run on the main thread.
                        pullWipWaterTest();
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    try {
                                        // No image list ends the callback; the water test pull has
                                        // already been started.
                                        if (response.body().getWIPMobileToWeb() == null)
                                            return;
                                        ArrayList<LoadWipImagesResponseModel.WIPMobileToWeb> wipMobileToWebs = (ArrayList<LoadWipImagesResponseModel.WIPMobileToWeb>) response.body().getWIPMobileToWeb();
                                        for (int i = 0; i < wipMobileToWebs.size(); i++) {
                                            // An image is stored only when its path is non-empty
                                            // and no row with the same id exists, so repeated
                                            // pulls do not duplicate references.
                                            ImageVO imageVO = new ImageVO(wipMobileToWebs.get(i));

                                            // pull the images, if available in server
                                            if (imageVO.path.length() > 0) {
                                                // A null photoFor throws here; the catch below
                                                // records it and the rest of the list is not
                                                // processed.
                                                Objects.requireNonNull(imageVO.photoFor);
                                                // checking if the image is already exist ?
                                                if (!dbHelper.isImageReferenceExist(imageVO.id)) {
                                                    dbHelper.insertImageReference(imageVO);
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                        Log.e("WipImageserror", e.toString());
                                    }
                                } else {
                                    // These branches show an error but do not stop the chain,
                                    // because the water test step was started above.
                                    Utility.showErrorMessage(SingleWIPActivity.this, "Unable to pull WIP Details images");
                                }
                            } else {
                                Utility.showErrorMessage(SingleWIPActivity.this, "Unable to pull WIP Details images");

                            }
                        } else {
                            Utility.showErrorMessage(SingleWIPActivity.this, "Unable to pull WIP Details images");
                        }
                    }

                    @Override
                    public void onFailure(Call<LoadWipImagesResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        pullWipWaterTest();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("WaterTestFailure", "" + t.getMessage());
                        Toast.makeText(SingleWIPActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                });
            } else {
                Toast.makeText(SingleWIPActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // An exception while setting up the image call still starts the water test step, so
            // the redraw and the closing of the progress bar happen.
            FirebaseCrashlytics.getInstance().recordException(e);
            pullWipWaterTest();
            Log.e("loginCatch", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Third and last step: stores the water test records, reloads the schedule and redraws the
     * table. The progress bar is closed on the null-list, normal, error, failure and setup-error
     * paths.
     */
    private void pullWipWaterTest() {

        try {
            // The user code is sent under both User_Code and user_code.
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(SingleWIPActivity.this, "U_Code", ""))
                    .put("user_code", PreferenceConnector.readString(SingleWIPActivity.this, "U_Code", ""))
                    .put("WIP_Code",wipCode);
            Log.e("JSON", "" + jsondata.toString());

        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }

        ApiInterface ai = networkClass.callretrofit(SingleWIPActivity.this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(SingleWIPActivity.this)) {
                ai.WIP_WATER_TEST_RESPONSE_MODEL_CALL(jsondata.toString())
                        .enqueue(new Callback<Wip_WaterTestResponseModel>() {
                            @Override
                            public void onResponse(Call<Wip_WaterTestResponseModel> call, final Response<Wip_WaterTestResponseModel> response) {

                                Log.e("success_wipWater", new Gson().toJson(response.body()));
                                if (response.isSuccessful()) {
                                    if (response.body() != null) {
                                        if (response.body().getMessage().equalsIgnoreCase("Success")) {

                                            boolean redrawStarted = false;
                                            try {

                                                // A null list ends the callback here, closing the
                                                // progress bar as the error branches do. The schedule
                                                // is not reloaded and the table is not rebuilt.
                                                if (response.body().getWIPWaterTest() == null) {
                                                    utility.dismissProgressBar();
                                                    return;
                                                }

                                                ArrayList<Wip_WaterTestResponseModel.WIPWaterTest> wipWaterTest = (ArrayList) response.body().getWIPWaterTest();
                                                for (int i = 0; i < wipWaterTest.size(); i++) {
                                                    WipWaterTestDetailVO vo = new WipWaterTestDetailVO(wipWaterTest.get(i));

                                                    // Quotes are doubled so server values cannot break out of the SQL literal
                                                    String escapedWipCode = String.valueOf(vo.wipCode).replace("'", "''");
                                                    WipVO schedule = null;
                                                    try {
                                                        // The schedule lookup puts the doubled-quote code
                                                        // inside quotes; a missing schedule skips the
                                                        // record, and a cursor exception counts as missing.
                                                        schedule = dbHelper.getWipSchedule(String.format("%s = '%s'", "wipCode", escapedWipCode));
                                                    }catch(CursorIndexOutOfBoundsException exception){
                                                        Logger.e(exception.getMessage(), exception);
                                                    }
                                                    if(schedule != null) {
                                                        // The local record is matched on both code and day,
                                                        // so each day keeps its own water test row; the day
                                                        // text has its quotes doubled too.
                                                        WipWaterTestDetailVO wipWaterTestDetail = dbHelper.getWipWaterTestDetail(String.format("%s = '%s' AND %s = '%s'", "wipCode", escapedWipCode, "day", String.valueOf(vo.day).replace("'", "''")));

                                                        // A local record marked "Sync" is kept. Otherwise
                                                        // the server record replaces it, after taking the
                                                        // precinct, block and unit ids from the local
                                                        // schedule.
                                                        if (wipWaterTestDetail != null && wipWaterTestDetail.syncStatus.equals("Sync")) {
                                                            Logger.d("Skipping existing water test details update!");
                                                        } else {
                                                            dbHelper.deleteWipWaterTestDetail(vo);

                                                            vo.precinctId = schedule.precinctId;
                                                            vo.blockId = schedule.blockId;
                                                            vo.unitId = schedule.unitId;

                                                            dbHelper.insertWipWaterTestDetail(vo);
                                                        }
                                                    }
                                                }

                                                if (wipCode==null) {
                                                    Toast.makeText(SingleWIPActivity.this, "Wip Schedule details not found!", Toast.LENGTH_LONG).show();
                                                    return;
                                                }
                                                // The schedule is read again so the redraw shows the
                                                // stored status and Working_day; quotes in the code
                                                // are doubled as above.
                                                wipVO = dbHelper.getWipSchedule(String.format("wipCode = '%s'", wipCode.replace("'", "''")));

                                                if (wipVO == null) {
                                                    Toast.makeText(SingleWIPActivity.this, "Wip Schedule details not found!", Toast.LENGTH_LONG).show();
                                                    return;
                                                }

                                                // Set before the redraw so the catch below does not
                                                // run a second redraw if this one throws.
                                                redrawStarted = true;
                                                tableRow.removeAllViews();
                                                tableLayout.removeAllViews();


                                                markWIPcompleted();
                                                prepareWipDetails();
                                                reInflateViews();

                                                utility.dismissProgressBar();
                                            }
                                            catch (Exception e) {
                                                FirebaseCrashlytics.getInstance().recordException(e);
                                                e.printStackTrace();
                                                Log.e("WipWat_Wiperror", e.toString());
                                                // A failure while storing still redraws the table
                                                // from what is stored; a failed redraw is not run
                                                // again. Either way the progress bar closes.
                                                utility.dismissProgressBar();
                                                if (!redrawStarted) {
                                                    markWIPcompleted();
                                                    prepareWipDetails();
                                                    reInflateViews();
                                                }
                                            }
                                        } else {
                                            // These error branches close the progress bar without
                                            // redrawing; the table keeps whatever was drawn
                                            // before.
                                            utility.dismissProgressBar();
                                            Utility.showErrorMessage(SingleWIPActivity.this, "Unable to pull wip Water Test List");
                                        }
                                    } else {
                                        utility.dismissProgressBar();
                                        Utility.showErrorMessage(SingleWIPActivity.this, "Unable to pull wip Water Test List");
                                    }
                                }else {
                                    utility.dismissProgressBar();
                                    Utility.showErrorMessage(SingleWIPActivity.this, "Unable to pull wip Water Test List");
                                }
                            }

                            @Override
                            public void onFailure(Call<Wip_WaterTestResponseModel> call, Throwable t) {
                                // A failure closes the progress bar and leaves the table as it
                                // was.
                                utility.dismissProgressBar();
                                t.printStackTrace();
                                System.out.println("============WipWat_failure=====" + t.getMessage());
                                Log.e("WipWat_WaterTestFailure", t.getMessage(), t);
                                Toast.makeText(SingleWIPActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
            } else {
                // Offline at this point only a toast appears; the progress bar opened by
                // pullWipAppointment is not closed on this path.
                Toast.makeText(SingleWIPActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            utility.dismissProgressBar();
            Log.e("WipWat_Catch", e.toString(), e);
            e.printStackTrace();
        }
    }


    /**
     * Pulls the day questions for a schedule with isOld 0, replaces the stored questions for
     * wipCode, then draws the table. The Day value sent depends on Working_day: a value containing
     * "-2" sends programDays, one containing "-1" sends "1", and anything else sends Working_day
     * as it is, so "3" sends Day "3".
     */
    private void pullWipQuestions() {

        try {



            // "-2" is tested before "-1", so it wins for a value that contains both.
            if (wipVO.getWorking_day().contains("-2")) {
                jsondata = new JSONObject()
                        .put("User_Code", PreferenceConnector.readString(SingleWIPActivity.this, "U_Code", ""))
                        .put("user_code", PreferenceConnector.readString(SingleWIPActivity.this, "U_Code", ""))
                        .put("Precint", wipVO.getPrecinctId())
                        .put("Block", wipVO.getBlockId())
                        .put("Day", wipVO.getProgramDays())
                        .put("ProgramDays",wipVO.getProgramDays());
            }else if(wipVO.getWorking_day().contains("-1")){
                jsondata = new JSONObject()
                        .put("User_Code", PreferenceConnector.readString(SingleWIPActivity.this, "U_Code", ""))
                        .put("user_code", PreferenceConnector.readString(SingleWIPActivity.this, "U_Code", ""))
                        .put("Precint", wipVO.getPrecinctId())
                        .put("Block", wipVO.getBlockId())
                        .put("Day", "1")
                        .put("ProgramDays", wipVO.getProgramDays());
            }
            else {

                jsondata = new JSONObject()
                        .put("User_Code", PreferenceConnector.readString(SingleWIPActivity.this, "U_Code", ""))
                        .put("user_code", PreferenceConnector.readString(SingleWIPActivity.this, "U_Code", ""))
                        .put("Precint", wipVO.getPrecinctId())
                        .put("Block", wipVO.getBlockId())
                        .put("Day", wipVO.getWorking_day())
                        .put("ProgramDays",wipVO.getProgramDays());
            }
            Log.e("JSON", "" + jsondata.toString());

        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }

        ApiInterface ai = networkClass.callretrofit(SingleWIPActivity.this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(SingleWIPActivity.this)) {
                // This pull opens its own progress bar; it can run at the same time as the details
                // chain started in onCreate.
                utility.previewProgressBar();
                utility.updateProgressBar("Loading....");
                ai.LOAD_WIP_QUESTIONS_RESPONSE_MODEL_CALL(jsondata.toString())
                        .enqueue(new Callback<LoadWIPQuestionsResponseModel>() {
                            @Override
                            public void onResponse(Call<LoadWIPQuestionsResponseModel> call, final Response<LoadWIPQuestionsResponseModel> response) {

                                Log.e("success_wipQuestions", new Gson().toJson(response.body()));
                                if (response.isSuccessful()) {
                                    if (response.body() != null) {
                                        if (response.body().getMessage().equalsIgnoreCase("Success")) {

                                            boolean redrawStarted = false;
                                            try {

                                                // A null question list returns before the stored
                                                // questions are touched and before any redraw.
                                                if (response.body().getQuestions() == null)
                                                    return;

                                                ArrayList<LoadWIPQuestionsResponseModel.Question> questions = (ArrayList) response.body().getQuestions();
                                                // Old questions of the schedule are deleted before
                                                // inserting, so a question the server no longer
                                                // sends disappears locally; if an insert throws, the
                                                // catch still redraws from the partly rebuilt set.
                                                dbHelper.deleteWipQuestion(wipCode);
                                                for (int i = 0; i < questions.size(); i++) {

                                                    // Each question is stored with its qid, text, day as
                                                    // text, the schedule's precinct and block ids, the
                                                    // wipCode and an empty last value.
                                                    WipQuesVO vo = new WipQuesVO(questions.get(i).getQid()
                                                            , questions.get(i).getQuestion(),
                                                            String.valueOf(questions.get(i).getDay())
                                                            , wipVO.precinctId
                                                            , wipVO.blockId
                                                            , wipCode
                                                            , "");
                                                    dbHelper.insertWipQuestions(vo);
                                                }


                                                // Marked before the redraw so a failure inside it is
                                                // not followed by a second attempt in the catch.
                                                redrawStarted = true;
                                                markWIPcompleted();
                                                prepareWipDetails();
                                                reInflateViews();

                                                utility.dismissProgressBar();

                                            } catch (Exception e) {
                                                FirebaseCrashlytics.getInstance().recordException(e);
                                                e.printStackTrace();
                                                Log.e("WipQuestionError", e.toString(), e);
                                                // As for the water tests: a storing failure still
                                                // builds the table, and the progress bar closes.
                                                utility.dismissProgressBar();
                                                if (!redrawStarted) {
                                                    markWIPcompleted();
                                                    prepareWipDetails();
                                                    reInflateViews();
                                                }
                                            }
                                        } else {
                                            // A non-success message closes the progress bar, shows
                                            // an error, and leaves the table as drawn before.
                                            utility.dismissProgressBar();
                                            Utility.showErrorMessage(SingleWIPActivity.this, "Unable to pull WIP questions");
                                        }
                                    } else {
                                        utility.dismissProgressBar();
                                        Utility.showErrorMessage(SingleWIPActivity.this, "Unable to pull WIP questions");
                                    }
                                }else {
                                    utility.dismissProgressBar();
                                    Utility.showErrorMessage(SingleWIPActivity.this, "Unable to pull WIP questions");
                                }
                            }

                            @Override
                            public void onFailure(Call<LoadWIPQuestionsResponseModel> call, Throwable t) {
                                // A failure closes the progress bar; the table stays as drawn by
                                // the offline path or by an earlier build.
                                utility.dismissProgressBar();
                                t.printStackTrace();
                                System.out.println("============WipWat_failure=====" + t.getMessage());
                                Log.e("WipWat_WaterTestFailure", t.getMessage(), t);
                                Toast.makeText(SingleWIPActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
            } else {
                Toast.makeText(SingleWIPActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            utility.dismissProgressBar();
            Log.e("WipWat_Catch", e.toString(), e);
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the table from mFieldList. Each day gets a row with a title, two tick marks, a
     * click handler and a defect colour; days 5, 10, 15 and 20 also get a water test cell in the
     * same row. The tick marks and lock flag come from a branch chosen by wipDetailVO.day ("4",
     * "10" or "20") and inside it by wipVO.isOld: 0 reads per-day question and answer rows, any
     * other value reads the detail's fixed dayN_M fields.
     */
    void buildInfoTable() {
        // Quote-doubled copy that shadows the wipCode field for the whole method; every query here
        // wraps it in single quotes.
        final String wipCode = sqlLiteral(this.wipCode);
        // Twenty entries cover the longest day list; shorter lists leave the extra flags false.
        mFieldRtoDisable = new boolean[20];
        // Each water cell below can only clear this flag, so it holds for all of them.
        isCompletedWater = true;
        // Rows of an earlier build are dropped, so a rebuild never shows a day twice.
        tableLayout.removeAllViews();

        // Width 0 with weight 1 makes the cells of one row share its width equally; one pixel of
        // margin above and below separates the rows.
        TableRow.LayoutParams row_param = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        row_param.setMargins(0, 1, 0, 1);

        // Spacer cells take their own width with six pixels of margin above and below.
        TableRow.LayoutParams blank_params = new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        blank_params.setMargins(0, 6, 0, 6);

        for (int i = 0; i < mFieldList.size(); i++) {
            // A fresh TableRow per day; the field keeps pointing at the last one after the loop.
            tableRow = new TableRow(this);
            String day = mFieldList.get(i);
            // Day number used in the queries, with quotes doubled: "Day 12" becomes "12".
            String day_value = sqlLiteral(day.replace("Day ", ""));
            // Inflated without a parent, so its layout parameters are set by hand on the next
            // line.
            TableRow row = (TableRow) getLayoutInflater().inflate(R.layout.wip_table_row_view, null);
            row.setLayoutParams(row_param);

            final TextView titleTv = (TextView) row.findViewById(R.id.title);
            ImageView cssTickMark = (ImageView) row.findViewById(R.id.cssTickMark);
            // Both tick marks start GONE. The branches below switch them to VISIBLE or INVISIBLE;
            // a day no branch matches, for instance every day when wipDetailVO.day is "7", keeps
            // them GONE and out of the layout.
            cssTickMark.setVisibility(View.GONE);
            ImageView rtoTickMark = (ImageView) row.findViewById(R.id.rtoTickMark);
            rtoTickMark.setVisibility(View.GONE);
            titleTv.setText(mFieldList.get(i));
            titleTv.setGravity(Gravity.CENTER);
            titleTv.setTextColor(getResources().getColor(R.color.rednew));
            titleTv.setPadding(0, 3, 0, 3);
            titleTv.setTextSize(18);

            // Copy of the loop index for the click handler, which runs after the loop has
            // finished.
            final int finalI = i;
            titleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A locked day stops only RTO users; a CSS user passes on to the Working_day
                    // checks below.
                    if (mFieldRtoDisable[finalI]) {

                        if (isRto) {
                            Toast.makeText(SingleWIPActivity.this, "Oops! CSS has to Complete first!..", Toast.LENGTH_SHORT).show();
                            return;
                        }

                    }

                    // The day label is appended to Memory.Activity_id on every click that passes
                    // the lock, before the Working_day checks, including clicks that are then
                    // refused.
                    Memory.Activity_id = Memory.Activity_id + mFieldList.get(finalI);

                    // Working_day decides which days open: a value containing "-2" opens any day
                    // and one containing "-1" opens none, both tested before any parsing.
                    if (wipVO.getWorking_day().contains("-2")) {
                        // The form gets the code, the day label and the isOld extra; CLEAR_TOP
                        // finishes any activities above an existing form instance in the task.
                        Intent intent = new Intent(SingleWIPActivity.this, WipDetailFormActivity.class);
                        intent.putExtra("wipCode", wipVO.wipCode);
                        intent.putExtra("day", mFieldList.get(finalI));
                        intent.putExtra("isOld", isOld);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                    } else if (wipVO.getWorking_day().contains("-1")) {
                        Toast.makeText(SingleWIPActivity.this, "Not Allowed to Work On Future Days", Toast.LENGTH_SHORT).show();
                    } else if ((finalI + 1) <= Integer.parseInt(wipVO.getWorking_day())) {
                        Intent intent = new Intent(SingleWIPActivity.this, WipDetailFormActivity.class);
                        intent.putExtra("wipCode", wipVO.wipCode);
                        intent.putExtra("day", mFieldList.get(finalI));
                        intent.putExtra("isOld", isOld);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                    } else {
                        Toast.makeText(SingleWIPActivity.this, "Not Allowed to Work On Future Days", Toast.LENGTH_SHORT).show();

                    }

                }
            });

            // CSS and RTO tick marks show the answers recorded for this day
            if (TextUtils.equals(wipDetailVO.day, "4")) {
                // 4-day program. With isOld 0 each day is judged from its stored questions and
                // answers. Otherwise the detail's fields are used, grouped as day1_1 to day1_2,
                // day2_1 to day2_3, day3_1 to day3_4 and day4_1 to day4_5, the same 14 fields
                // prepareWipCompleteButton counts.
                switch (day) {

                    case "Day 1":

                        // isOld 0 path for Day 1, lock flag index 0, queried with day value "1".
                        if (wipVO.isOld == 0) {

                            // Fills the field with every answer of this day whatever its value;
                            // the last fallback of the cascade reads it as this.wipAnsVOS.
                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value));

                            // Questions of this day, matched by the Extra1 column holding the
                            // schedule code.
                            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = '%s' AND %s = '%s' ", "Extra1", wipCode, "Day", day_value));

                            // A day with no stored questions is locked for RTO and both marks are
                            // set INVISIBLE, so they keep their space in the row.
                            if (wipQuesVOS.size() == 0) {

                                mFieldRtoDisable[0] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {

                                // This local list shadows the field and is reused for each
                                // filtered query below; each time it holds only the answers with
                                // the value tested.
                                List<WipAnsVO> wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                // The cascade compares counts against the number of questions,
                                // first match wins: all "11" shows both marks; all "10" shows only
                                // the CSS mark; all "3" shows both; an "11" count equal to
                                // questions minus the "3" count shows both; as many answers of any
                                // value as questions shows only CSS; anything else locks the day.
                                if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                    cssTickMark.setVisibility(View.VISIBLE);
                                    rtoTickMark.setVisibility(View.VISIBLE);

                                } else {

                                    wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "10"));

                                    if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                        cssTickMark.setVisibility(View.VISIBLE);
                                        rtoTickMark.setVisibility(View.INVISIBLE);

                                    } else {

                                        wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3"));

                                        if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                            cssTickMark.setVisibility(View.VISIBLE);
                                            rtoTickMark.setVisibility(View.VISIBLE);

                                        } else {
                                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                            // Mixed case. With 5 questions, 3 answers "11" and 2
                                            // answers "3": 3 is not 5, there is no "10", 2 is not
                                            // 5, then 3 equals 5 minus 2, so both marks show.
                                            if (wipAnsVOS.size() == (wipQuesVOS.size() - (dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3")).size()))) {
                                                cssTickMark.setVisibility(View.VISIBLE);
                                                rtoTickMark.setVisibility(View.VISIBLE);
                                            } else {

                                                // Fallback on the field, which counts every answer
                                                // of the day. With 4 questions answered "11", "10",
                                                // "10" and "1", no earlier test matches, but 4
                                                // answers equal 4 questions, so only the CSS mark
                                                // shows.
                                                if (this.wipAnsVOS.size() == wipQuesVOS.size()) {
                                                    cssTickMark.setVisibility(View.VISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                } else {
                                                    // Fewer answers than questions, such as 2 answers
                                                    // "11" to 3 questions, locks the day for RTO and
                                                    // hides both marks.
                                                    mFieldRtoDisable[0] = true;
                                                    cssTickMark.setVisibility(View.INVISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            // Ends the case for isOld 0; the other path ends with its own break
                            // below.
                            break;

                        } else {

                            // Old schedule, Day 1 of the 4-day program: the two fields day1_1 and
                            // day1_2.
                            List<String> itemList = Arrays.asList(wipDetailVO.day1_1, wipDetailVO.day1_2);
                            // Field cascade, first match wins: all "11" shows both marks; all "10"
                            // only CSS; all "1" only RTO; an "11" count, from retrieveListCount,
                            // equal to the size minus the "3" count shows both; all "3" shows
                            // both; no "0" anywhere shows only CSS; a "0" locks the day. Two "0"
                            // fields fail every test and lock it.
                            if (itemList.contains("11") && utility.retrieveListCount(itemList, "11") == itemList.size()) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (itemList.contains("10") && utility.retrieveListCount(itemList, "10") == itemList.size()) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else if (itemList.contains("1") && utility.retrieveListCount(itemList, "1") == itemList.size()) {
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (itemList.contains("11") && utility.retrieveListCount(itemList, "11") == itemList.size() - utility.retrieveListCount(itemList, "3")) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (itemList.contains("3") && utility.retrieveListCount(itemList, "3") == itemList.size()) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (!itemList.contains("0")) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {
                                // A "0" in either Day 1 field locks index 0 for RTO and hides both
                                // marks.
                                mFieldRtoDisable[0] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);
                            }

                            break;

                        }

                    // Day 2 of the 4-day program, lock index 1. The isOld 0 path repeats the Day 1
                    // cascade with day value "2"; an old schedule reads day2_1 to day2_3.
                    case "Day 2":

                        if (wipVO.isOld == 0) {
                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value));

                            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = '%s' AND %s = '%s' ", "Extra1", wipCode, "Day", day_value));

                            // No questions stored for day "2" locks index 1.
                            if (wipQuesVOS.size() == 0) {

                                mFieldRtoDisable[1] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {

                                List<WipAnsVO> wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                    cssTickMark.setVisibility(View.VISIBLE);
                                    rtoTickMark.setVisibility(View.VISIBLE);

                                } else {

                                    wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "10"));

                                    if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                        cssTickMark.setVisibility(View.VISIBLE);
                                        rtoTickMark.setVisibility(View.INVISIBLE);

                                    } else {

                                        wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3"));

                                        if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                            cssTickMark.setVisibility(View.VISIBLE);
                                            rtoTickMark.setVisibility(View.VISIBLE);

                                        } else {
                                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                            // Same mixed test as Day 1: with 3 questions, 1 answer
                                            // "11" and 2 answers "3", 1 equals 3 minus 2 and both
                                            // marks show.
                                            if (wipAnsVOS.size() == (wipQuesVOS.size() - (dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3")).size()))) {
                                                cssTickMark.setVisibility(View.VISIBLE);
                                                rtoTickMark.setVisibility(View.VISIBLE);
                                            } else {

                                                if (this.wipAnsVOS.size() == wipQuesVOS.size()) {
                                                    cssTickMark.setVisibility(View.VISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                } else {
                                                    mFieldRtoDisable[1] = true;
                                                    cssTickMark.setVisibility(View.INVISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            break;

                        } else {

                            // Three fields here, so each all-same test needs all three fields to
                            // match.
                            List<String> itemList = Arrays.asList(wipDetailVO.day2_1, wipDetailVO.day2_2, wipDetailVO.day2_3);

                            if (itemList.contains("11") && utility.retrieveListCount(itemList, "11") == itemList.size()) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (itemList.contains("10") && utility.retrieveListCount(itemList, "10") == itemList.size()) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else if (itemList.contains("1") && utility.retrieveListCount(itemList, "1") == itemList.size()) {
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (itemList.contains("11") && utility.retrieveListCount(itemList, "11") == itemList.size() - utility.retrieveListCount(itemList, "3")) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (itemList.contains("3") && utility.retrieveListCount(itemList, "3") == itemList.size()) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (!itemList.contains("0")) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {
                                // A "0" in any of the three Day 2 fields locks index 1.
                                mFieldRtoDisable[1] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);
                            }

                            break;

                        }

                    // Day 3 of the 4-day program, lock index 2; old schedules read the four fields
                    // day3_1 to day3_4.
                    case "Day 3":

                        if (wipVO.isOld == 0) {

                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value));

                            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = '%s' AND %s = '%s' ", "Extra1", wipCode, "Day", day_value));

                            // No questions stored for day "3" locks index 2.
                            if (wipQuesVOS.size() == 0) {

                                mFieldRtoDisable[2] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {
                                List<WipAnsVO> wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                    cssTickMark.setVisibility(View.VISIBLE);
                                    rtoTickMark.setVisibility(View.VISIBLE);

                                } else {

                                    wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "10"));

                                    if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                        cssTickMark.setVisibility(View.VISIBLE);
                                        rtoTickMark.setVisibility(View.INVISIBLE);

                                    } else {

                                        wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3"));

                                        if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                            // Every Day 3 question answered "3" shows both marks,
                                            // the same result as all "11".
                                            cssTickMark.setVisibility(View.VISIBLE);
                                            rtoTickMark.setVisibility(View.VISIBLE);

                                        } else {

                                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                            if (wipAnsVOS.size() == (wipQuesVOS.size() - (dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3")).size()))) {
                                                cssTickMark.setVisibility(View.VISIBLE);
                                                rtoTickMark.setVisibility(View.VISIBLE);
                                            } else {

                                                if (this.wipAnsVOS.size() == wipQuesVOS.size()) {
                                                    cssTickMark.setVisibility(View.VISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                } else {
                                                    mFieldRtoDisable[2] = true;
                                                    cssTickMark.setVisibility(View.INVISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            break;

                        } else {

                            // Four fields; an all-same test needs all four to hold the value.
                            List<String> itemList = Arrays.asList(wipDetailVO.day3_1, wipDetailVO.day3_2, wipDetailVO.day3_3, wipDetailVO.day3_4);

                            if (itemList.contains("11") && utility.retrieveListCount(itemList, "11") == itemList.size()) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (itemList.contains("10") && utility.retrieveListCount(itemList, "10") == itemList.size()) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else if (itemList.contains("1") && utility.retrieveListCount(itemList, "1") == itemList.size()) {
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (itemList.contains("11") && utility.retrieveListCount(itemList, "11") == itemList.size() - utility.retrieveListCount(itemList, "3")) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (itemList.contains("3") && utility.retrieveListCount(itemList, "3") == itemList.size()) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (!itemList.contains("0")) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {
                                mFieldRtoDisable[2] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);
                            }

                            break;

                        }

                    // Day 4 of the 4-day program, lock index 3; old schedules read the five fields
                    // day4_1 to day4_5.
                    case "Day 4":

                        if (wipVO.isOld == 0) {

                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value));

                            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = '%s' AND %s = '%s' ", "Extra1", wipCode, "Day", day_value));

                            if (wipQuesVOS.size() == 0) {

                                // No questions stored for day "4" locks index 3.
                                mFieldRtoDisable[3] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {

                                List<WipAnsVO> wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                    cssTickMark.setVisibility(View.VISIBLE);
                                    rtoTickMark.setVisibility(View.VISIBLE);

                                } else {

                                    wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "10"));

                                    if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                        cssTickMark.setVisibility(View.VISIBLE);
                                        rtoTickMark.setVisibility(View.INVISIBLE);

                                    } else {

                                        wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3"));

                                        if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                            cssTickMark.setVisibility(View.VISIBLE);
                                            rtoTickMark.setVisibility(View.VISIBLE);

                                        } else {
                                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                            if (wipAnsVOS.size() == (wipQuesVOS.size() - (dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3")).size()))) {
                                                cssTickMark.setVisibility(View.VISIBLE);
                                                rtoTickMark.setVisibility(View.VISIBLE);
                                            } else {

                                                if (this.wipAnsVOS.size() == wipQuesVOS.size()) {
                                                    cssTickMark.setVisibility(View.VISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                } else {
                                                    mFieldRtoDisable[3] = true;
                                                    cssTickMark.setVisibility(View.INVISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            break;

                        } else {

                            // Five fields, the largest group of the 4-day program; day4_5 is its
                            // last field.
                            List<String> itemList = Arrays.asList(wipDetailVO.day4_1, wipDetailVO.day4_2, wipDetailVO.day4_3, wipDetailVO.day4_4, wipDetailVO.day4_5);

                            if (itemList.contains("11") && utility.retrieveListCount(itemList, "11") == itemList.size()) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (itemList.contains("10") && utility.retrieveListCount(itemList, "10") == itemList.size()) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else if (itemList.contains("1") && utility.retrieveListCount(itemList, "1") == itemList.size()) {
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (itemList.contains("11") && utility.retrieveListCount(itemList, "11") == itemList.size() - utility.retrieveListCount(itemList, "3")) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (itemList.contains("3") && utility.retrieveListCount(itemList, "3") == itemList.size()) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (!itemList.contains("0")) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {
                                mFieldRtoDisable[3] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);
                            }

                            break;

                        }

                    // The 4-day list has only Day 1 to Day 4, so no label of it reaches this
                    // default.
                    default:
                        break;
                }
            } else if (TextUtils.equals(wipDetailVO.day, "10")) {
                // 10-day program. Old schedules read 32 fields in groups of 5, 2, 3, 3, 4, 1, 2,
                // 1, 8 and 3 for Day 1 to Day 10, matching the count in prepareWipCompleteButton;
                // the isOld 0 path is the same question and answer cascade as in the 4-day
                // program.
                switch (day) {

                    // Day 1 of the 10-day program, lock index 0; old schedules read day1_1 to
                    // day1_5, five fields rather than the two used for Day 1 of the 4-day program.
                    case "Day 1":

                        if (wipVO.isOld == 0) {

                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value));

                            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = '%s' AND %s = '%s' ", "Extra1", wipCode, "Day", day_value));

                            // No questions stored for day "1" locks index 0 and hides both marks.
                            if (wipQuesVOS.size() == 0) {

                                mFieldRtoDisable[0] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {
                                List<WipAnsVO> wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                // With 4 questions and 4 answers "11", this first test already
                                // shows both marks.
                                if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                    cssTickMark.setVisibility(View.VISIBLE);
                                    rtoTickMark.setVisibility(View.VISIBLE);

                                } else {

                                    wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "10"));

                                    if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                        cssTickMark.setVisibility(View.VISIBLE);
                                        rtoTickMark.setVisibility(View.INVISIBLE);

                                    } else {

                                        wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3"));

                                        if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                            cssTickMark.setVisibility(View.VISIBLE);
                                            rtoTickMark.setVisibility(View.VISIBLE);

                                        } else {

                                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                            // With 6 questions, 4 answers "11" and 2 answers "3",
                                            // 4 equals 6 minus 2 and both marks show.
                                            if (wipAnsVOS.size() == (wipQuesVOS.size() - (dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3")).size()))) {
                                                cssTickMark.setVisibility(View.VISIBLE);
                                                rtoTickMark.setVisibility(View.VISIBLE);
                                            } else {

                                                if (this.wipAnsVOS.size() == wipQuesVOS.size()) {
                                                    cssTickMark.setVisibility(View.VISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                } else {
                                                    // Logs the "3" answer count for the day just before
                                                    // locking it.
                                                    Log.e("CheckSize", String.valueOf(dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3")).size()));
                                                    mFieldRtoDisable[0] = true;
                                                    cssTickMark.setVisibility(View.INVISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            break;

                        } else {

                            // Five fields; an all-same test needs all five to match.
                            List<String> itemList = Arrays.asList(wipDetailVO.day1_1, wipDetailVO.day1_2, wipDetailVO.day1_3, wipDetailVO.day1_4, wipDetailVO.day1_5);

                            if (itemList.contains("11") && utility.retrieveListCount(itemList, "11") == itemList.size()) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (itemList.contains("10") && utility.retrieveListCount(itemList, "10") == itemList.size()) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else if (itemList.contains("1") && utility.retrieveListCount(itemList, "1") == itemList.size()) {
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (itemList.contains("11") && utility.retrieveListCount(itemList, "11") == itemList.size() - utility.retrieveListCount(itemList, "3")) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (itemList.contains("3") && utility.retrieveListCount(itemList, "3") == itemList.size()) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (!itemList.contains("0")) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {
                                mFieldRtoDisable[0] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);
                            }

                            break;

                        }

                    // Day 2 of the 10-day program, lock index 1; old schedules read day2_1 and
                    // day2_2.
                    case "Day 2":

                        if (wipVO.isOld == 0) {

                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value));

                            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = '%s' AND %s = '%s' ", "Extra1", wipCode, "Day", day_value));

                            // No questions stored for day "2" locks index 1.
                            if (wipQuesVOS.size() == 0) {

                                mFieldRtoDisable[1] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {
                                List<WipAnsVO> wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                    cssTickMark.setVisibility(View.VISIBLE);
                                    rtoTickMark.setVisibility(View.VISIBLE);

                                } else {

                                    wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "10"));

                                    if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                        cssTickMark.setVisibility(View.VISIBLE);
                                        rtoTickMark.setVisibility(View.INVISIBLE);

                                    } else {

                                        wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3"));

                                        if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                            cssTickMark.setVisibility(View.VISIBLE);
                                            rtoTickMark.setVisibility(View.VISIBLE);

                                        } else {
                                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                            if (wipAnsVOS.size() == (wipQuesVOS.size() - (dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3")).size()))) {
                                                cssTickMark.setVisibility(View.VISIBLE);
                                                rtoTickMark.setVisibility(View.VISIBLE);
                                            } else {

                                                if (this.wipAnsVOS.size() == wipQuesVOS.size()) {
                                                    cssTickMark.setVisibility(View.VISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                } else {
                                                    mFieldRtoDisable[1] = true;
                                                    cssTickMark.setVisibility(View.INVISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            break;

                        } else {

                            // Two fields: ["10", "10"] shows only the CSS mark and ["11", "11"]
                            // shows both.
                            List<String> itemList = Arrays.asList(wipDetailVO.day2_1, wipDetailVO.day2_2);

                            if (itemList.contains("11") && utility.retrieveListCount(itemList, "11") == itemList.size()) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (itemList.contains("10") && utility.retrieveListCount(itemList, "10") == itemList.size()) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else if (itemList.contains("1") && utility.retrieveListCount(itemList, "1") == itemList.size()) {
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (itemList.contains("11") && utility.retrieveListCount(itemList, "11") == itemList.size() - utility.retrieveListCount(itemList, "3")) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (itemList.contains("3") && utility.retrieveListCount(itemList, "3") == itemList.size()) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (!itemList.contains("0")) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {
                                mFieldRtoDisable[1] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);
                            }

                            break;

                        }

                    // Day 3 of the 10-day program, lock index 2; old schedules read day3_1 to
                    // day3_3.
                    case "Day 3":

                        if (wipVO.isOld == 0) {
                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value));

                            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = '%s' AND %s = '%s' ", "Extra1", wipCode, "Day", day_value));

                            // No questions stored for day "3" locks index 2.
                            if (wipQuesVOS.size() == 0) {

                                mFieldRtoDisable[2] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {
                                List<WipAnsVO> wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                    cssTickMark.setVisibility(View.VISIBLE);
                                    rtoTickMark.setVisibility(View.VISIBLE);

                                } else {

                                    wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "10"));

                                    if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                        cssTickMark.setVisibility(View.VISIBLE);
                                        rtoTickMark.setVisibility(View.INVISIBLE);

                                    } else {

                                        wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3"));

                                        if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                            cssTickMark.setVisibility(View.VISIBLE);
                                            rtoTickMark.setVisibility(View.VISIBLE);

                                        } else {

                                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                            if (wipAnsVOS.size() == (wipQuesVOS.size() - (dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3")).size()))) {
                                                cssTickMark.setVisibility(View.VISIBLE);
                                                rtoTickMark.setVisibility(View.VISIBLE);
                                            } else {

                                                if (this.wipAnsVOS.size() == wipQuesVOS.size()) {
                                                    cssTickMark.setVisibility(View.VISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                } else {
                                                    mFieldRtoDisable[2] = true;
                                                    cssTickMark.setVisibility(View.INVISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            break;

                        } else {

                            // Three fields, so each all-same test needs three matches.
                            List<String> itemList = Arrays.asList(wipDetailVO.day3_1, wipDetailVO.day3_2, wipDetailVO.day3_3);

                            if (itemList.contains("11") && utility.retrieveListCount(itemList, "11") == itemList.size()) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (itemList.contains("10") && utility.retrieveListCount(itemList, "10") == itemList.size()) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else if (itemList.contains("1") && utility.retrieveListCount(itemList, "1") == itemList.size()) {
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (itemList.contains("11") && utility.retrieveListCount(itemList, "11") == itemList.size() - utility.retrieveListCount(itemList, "3")) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (itemList.contains("3") && utility.retrieveListCount(itemList, "3") == itemList.size()) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (!itemList.contains("0")) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {
                                mFieldRtoDisable[2] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);
                            }

                            break;

                        }

                    // Day 4 of the 10-day program, lock index 3; old schedules read day4_1 to
                    // day4_3, three fields, unlike the five for Day 4 of the 4-day program.
                    case "Day 4":

                        if (wipVO.isOld == 0) {

                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value));

                            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = '%s' AND %s = '%s' ", "Extra1", wipCode, "Day", day_value));

                            // No questions stored for day "4" locks index 3.
                            if (wipQuesVOS.size() == 0) {
                                mFieldRtoDisable[3] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {
                                List<WipAnsVO> wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                    cssTickMark.setVisibility(View.VISIBLE);
                                    rtoTickMark.setVisibility(View.VISIBLE);

                                } else {

                                    wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "10"));

                                    if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                        cssTickMark.setVisibility(View.VISIBLE);
                                        rtoTickMark.setVisibility(View.INVISIBLE);

                                    } else {

                                        wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3"));

                                        if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                            cssTickMark.setVisibility(View.VISIBLE);
                                            rtoTickMark.setVisibility(View.VISIBLE);

                                        } else {

                                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                            if (wipAnsVOS.size() == (wipQuesVOS.size() - (dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3")).size()))) {
                                                cssTickMark.setVisibility(View.VISIBLE);
                                                rtoTickMark.setVisibility(View.VISIBLE);
                                            } else {

                                                if (this.wipAnsVOS.size() == wipQuesVOS.size()) {
                                                    cssTickMark.setVisibility(View.VISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                } else {
                                                    mFieldRtoDisable[3] = true;
                                                    cssTickMark.setVisibility(View.INVISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            break;

                        } else {

                            List<String> itemList = Arrays.asList(wipDetailVO.day4_1, wipDetailVO.day4_2, wipDetailVO.day4_3);

                            if (itemList.contains("11") && utility.retrieveListCount(itemList, "11") == itemList.size()) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (itemList.contains("10") && utility.retrieveListCount(itemList, "10") == itemList.size()) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else if (itemList.contains("1") && utility.retrieveListCount(itemList, "1") == itemList.size()) {
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (itemList.contains("11") && utility.retrieveListCount(itemList, "11") == itemList.size() - utility.retrieveListCount(itemList, "3")) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (itemList.contains("3") && utility.retrieveListCount(itemList, "3") == itemList.size()) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (!itemList.contains("0")) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {
                                mFieldRtoDisable[3] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);
                            }

                            break;

                        }

                    // Day 5 of the 10-day program, lock index 4; old schedules read day5_1 to
                    // day5_4. Day 5 also receives a water test cell after the tick marks are set.
                    case "Day 5":

                        if (wipVO.isOld == 0) {

                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value));

                            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = '%s' AND %s = '%s' ", "Extra1", wipCode, "Day", day_value));

                            // No questions stored for day "5" locks index 4; the water test cell
                            // for this day is judged separately.
                            if (wipQuesVOS.size() == 0) {

                                mFieldRtoDisable[4] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {
                                List<WipAnsVO> wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                    cssTickMark.setVisibility(View.VISIBLE);
                                    rtoTickMark.setVisibility(View.VISIBLE);

                                } else {

                                    wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "10"));

                                    if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                        cssTickMark.setVisibility(View.VISIBLE);
                                        rtoTickMark.setVisibility(View.INVISIBLE);

                                    } else {

                                        wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3"));

                                        if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                            cssTickMark.setVisibility(View.VISIBLE);
                                            rtoTickMark.setVisibility(View.VISIBLE);

                                        } else {

                                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                            // With 7 questions, 5 answers "11" and 2 answers "3",
                                            // 5 equals 7 minus 2 and both marks show.
                                            if (wipAnsVOS.size() == (wipQuesVOS.size() - (dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3")).size()))) {
                                                cssTickMark.setVisibility(View.VISIBLE);
                                                rtoTickMark.setVisibility(View.VISIBLE);
                                            } else {

                                                if (this.wipAnsVOS.size() == wipQuesVOS.size()) {
                                                    cssTickMark.setVisibility(View.VISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                } else {
                                                    mFieldRtoDisable[4] = true;
                                                    cssTickMark.setVisibility(View.INVISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            break;

                        } else {

                            // Four fields for Day 5 of the old layout.
                            List<String> itemList = Arrays.asList(wipDetailVO.day5_1, wipDetailVO.day5_2, wipDetailVO.day5_3, wipDetailVO.day5_4);

                            if (itemList.contains("11") && utility.retrieveListCount(itemList, "11") == itemList.size()) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (itemList.contains("10") && utility.retrieveListCount(itemList, "10") == itemList.size()) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else if (itemList.contains("1") && utility.retrieveListCount(itemList, "1") == itemList.size()) {
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (itemList.contains("11") && utility.retrieveListCount(itemList, "11") == itemList.size() - utility.retrieveListCount(itemList, "3")) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (itemList.contains("3") && utility.retrieveListCount(itemList, "3") == itemList.size()) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (!itemList.contains("0")) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {
                                mFieldRtoDisable[4] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);
                            }

                            break;

                        }

                    // Day 6 of the 10-day program, lock index 5; old schedules read the single
                    // field day6_1.
                    case "Day 6":

                        if (wipVO.isOld == 0) {

                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value));

                            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = '%s' AND %s = '%s' ", "Extra1", wipCode, "Day", day_value));

                            // No questions stored for day "6" locks index 5.
                            if (wipQuesVOS.size() == 0) {
                                mFieldRtoDisable[5] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {

                                List<WipAnsVO> wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                    cssTickMark.setVisibility(View.VISIBLE);
                                    rtoTickMark.setVisibility(View.VISIBLE);

                                } else {

                                    wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "10"));

                                    if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                        cssTickMark.setVisibility(View.VISIBLE);
                                        rtoTickMark.setVisibility(View.INVISIBLE);

                                    } else {

                                        wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3"));

                                        if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                            cssTickMark.setVisibility(View.VISIBLE);
                                            rtoTickMark.setVisibility(View.VISIBLE);

                                        } else {

                                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                            if (wipAnsVOS.size() == (wipQuesVOS.size() - (dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3")).size()))) {
                                                cssTickMark.setVisibility(View.VISIBLE);
                                                rtoTickMark.setVisibility(View.VISIBLE);
                                            } else {

                                                if (this.wipAnsVOS.size() == wipQuesVOS.size()) {
                                                    cssTickMark.setVisibility(View.VISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                } else {
                                                    mFieldRtoDisable[5] = true;
                                                    cssTickMark.setVisibility(View.INVISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            break;

                        } else {

                            // A single field needs only contains tests: "11" shows both marks,
                            // "10" only CSS, "1" only RTO. Unlike the multi-field days, any other
                            // value that is not "0" shows both marks here, "3" included, and only
                            // "0" locks the day.
                            List<String> itemList = Arrays.asList(wipDetailVO.day6_1);

                            if (itemList.contains("11")) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (itemList.contains("10")) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else if (itemList.contains("1")) {
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (!itemList.contains("0")) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else {
                                mFieldRtoDisable[5] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);
                            }

                            break;

                        }

                    // Day 7 of the 10-day program, lock index 6; old schedules read day7_1 and
                    // day7_2.
                    case "Day 7":

                        if (wipVO.isOld == 0) {

                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value));

                            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = '%s' AND %s = '%s' ", "Extra1", wipCode, "Day", day_value));

                            // No questions stored for day "7" locks index 6.
                            if (wipQuesVOS.size() == 0) {
                                mFieldRtoDisable[6] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {

                                List<WipAnsVO> wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                    cssTickMark.setVisibility(View.VISIBLE);
                                    rtoTickMark.setVisibility(View.VISIBLE);

                                } else {

                                    wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "10"));

                                    if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                        cssTickMark.setVisibility(View.VISIBLE);
                                        rtoTickMark.setVisibility(View.INVISIBLE);

                                    } else {

                                        wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3"));

                                        if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                            cssTickMark.setVisibility(View.VISIBLE);
                                            rtoTickMark.setVisibility(View.VISIBLE);

                                        } else {

                                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                            if (wipAnsVOS.size() == (wipQuesVOS.size() - (dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3")).size()))) {
                                                cssTickMark.setVisibility(View.VISIBLE);
                                                rtoTickMark.setVisibility(View.VISIBLE);
                                            } else {

                                                if (this.wipAnsVOS.size() == wipQuesVOS.size()) {
                                                    cssTickMark.setVisibility(View.VISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                } else {
                                                    mFieldRtoDisable[6] = true;
                                                    cssTickMark.setVisibility(View.INVISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            break;

                        } else {

                            // Two fields, handled with the full cascade like the other multi-field
                            // days.
                            List<String> itemList = Arrays.asList(wipDetailVO.day7_1, wipDetailVO.day7_2);

                            if (itemList.contains("11") && utility.retrieveListCount(itemList, "11") == itemList.size()) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (itemList.contains("10") && utility.retrieveListCount(itemList, "10") == itemList.size()) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else if (itemList.contains("1") && utility.retrieveListCount(itemList, "1") == itemList.size()) {
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (itemList.contains("11") && utility.retrieveListCount(itemList, "11") == itemList.size() - utility.retrieveListCount(itemList, "3")) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (itemList.contains("3") && utility.retrieveListCount(itemList, "3") == itemList.size()) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (!itemList.contains("0")) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {
                                mFieldRtoDisable[6] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);
                            }

                            break;

                        }

                    // Day 8 of the 10-day program, lock index 7; old schedules read the single
                    // field day8_1.
                    case "Day 8":

                        if (wipVO.isOld == 0) {

                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value));

                            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = '%s' AND %s = '%s' ", "Extra1", wipCode, "Day", day_value));

                            // No questions stored for day "8" locks index 7.
                            if (wipQuesVOS.size() == 0) {
                                mFieldRtoDisable[7] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {

                                List<WipAnsVO> wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                    cssTickMark.setVisibility(View.VISIBLE);
                                    rtoTickMark.setVisibility(View.VISIBLE);

                                } else {

                                    wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "10"));

                                    if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                        cssTickMark.setVisibility(View.VISIBLE);
                                        rtoTickMark.setVisibility(View.INVISIBLE);

                                    } else {

                                        wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3"));

                                        if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                            cssTickMark.setVisibility(View.VISIBLE);
                                            rtoTickMark.setVisibility(View.VISIBLE);

                                        } else {

                                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                            if (wipAnsVOS.size() == (wipQuesVOS.size() - (dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3")).size()))) {
                                                cssTickMark.setVisibility(View.VISIBLE);
                                                rtoTickMark.setVisibility(View.VISIBLE);
                                            } else {

                                                if (this.wipAnsVOS.size() == wipQuesVOS.size()) {
                                                    cssTickMark.setVisibility(View.VISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                } else {
                                                    mFieldRtoDisable[7] = true;
                                                    cssTickMark.setVisibility(View.INVISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            break;

                        } else {

                            // Single field, handled like Day 6: only "0" locks it, "10" shows only
                            // CSS, "1" only RTO, and any other value shows both marks.
                            List<String> itemList = Arrays.asList(wipDetailVO.day8_1);

                            if (itemList.contains("11")) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (itemList.contains("10")) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else if (itemList.contains("1")) {
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (!itemList.contains("0")) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else {
                                mFieldRtoDisable[7] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);
                            }

                            break;

                        }

                    // Day 9 of the 10-day program, lock index 8; old schedules read eight fields,
                    // day9_1 to day9_8, the largest group.
                    case "Day 9":

                        if (wipVO.isOld == 0) {
                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value));

                            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = '%s' AND %s = '%s' ", "Extra1", wipCode, "Day", day_value));

                            // No questions stored for day "9" locks index 8.
                            if (wipQuesVOS.size() == 0) {
                                mFieldRtoDisable[8] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {

                                List<WipAnsVO> wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                    cssTickMark.setVisibility(View.VISIBLE);
                                    rtoTickMark.setVisibility(View.VISIBLE);

                                } else {

                                    wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "10"));

                                    if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                        cssTickMark.setVisibility(View.VISIBLE);
                                        rtoTickMark.setVisibility(View.INVISIBLE);

                                    } else {

                                        wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3"));

                                        if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                            cssTickMark.setVisibility(View.VISIBLE);
                                            rtoTickMark.setVisibility(View.VISIBLE);

                                        } else {

                                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                            // With 8 questions, 6 answers "11" and 2 answers "3",
                                            // 6 equals 8 minus 2 and both marks show.
                                            if (wipAnsVOS.size() == (wipQuesVOS.size() - (dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3")).size()))) {
                                                cssTickMark.setVisibility(View.VISIBLE);
                                                rtoTickMark.setVisibility(View.VISIBLE);
                                            } else {

                                                if (this.wipAnsVOS.size() == wipQuesVOS.size()) {
                                                    cssTickMark.setVisibility(View.VISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                } else {
                                                    mFieldRtoDisable[8] = true;
                                                    cssTickMark.setVisibility(View.INVISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            break;

                        } else {

                            // Eight fields; the mixed test needs the "11" count to equal eight
                            // minus the "3" count.
                            List<String> itemList = Arrays.asList(wipDetailVO.day9_1, wipDetailVO.day9_2, wipDetailVO.day9_3, wipDetailVO.day9_4, wipDetailVO.day9_5, wipDetailVO.day9_6, wipDetailVO.day9_7, wipDetailVO.day9_8);

                            if (itemList.contains("11") && utility.retrieveListCount(itemList, "11") == itemList.size()) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (itemList.contains("10") && utility.retrieveListCount(itemList, "10") == itemList.size()) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else if (itemList.contains("1") && utility.retrieveListCount(itemList, "1") == itemList.size()) {
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (itemList.contains("11") && utility.retrieveListCount(itemList, "11") == itemList.size() - utility.retrieveListCount(itemList, "3")) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (itemList.contains("3") && utility.retrieveListCount(itemList, "3") == itemList.size()) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (!itemList.contains("0")) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {
                                mFieldRtoDisable[8] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);
                            }

                            break;

                        }

                    // Day 10 of the 10-day program, lock index 9; old schedules read day10_1 to
                    // day10_3. It is the last label of this list and its second water test day.
                    case "Day 10":

                        if (wipVO.isOld == 0) {

                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value));

                            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = '%s' AND %s = '%s' ", "Extra1", wipCode, "Day", day_value));

                            // No questions stored for day "10" locks index 9.
                            if (wipQuesVOS.size() == 0) {
                                mFieldRtoDisable[9] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {

                                List<WipAnsVO> wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                    cssTickMark.setVisibility(View.VISIBLE);
                                    rtoTickMark.setVisibility(View.VISIBLE);

                                } else {

                                    wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "10"));

                                    if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                        cssTickMark.setVisibility(View.VISIBLE);
                                        rtoTickMark.setVisibility(View.INVISIBLE);

                                    } else {

                                        wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3"));

                                        if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                            cssTickMark.setVisibility(View.VISIBLE);
                                            rtoTickMark.setVisibility(View.VISIBLE);

                                        } else {

                                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                            if (wipAnsVOS.size() == (wipQuesVOS.size() - (dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3")).size()))) {
                                                cssTickMark.setVisibility(View.VISIBLE);
                                                rtoTickMark.setVisibility(View.VISIBLE);
                                            } else {

                                                if (this.wipAnsVOS.size() == wipQuesVOS.size()) {
                                                    cssTickMark.setVisibility(View.VISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                } else {
                                                    mFieldRtoDisable[9] = true;
                                                    cssTickMark.setVisibility(View.INVISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            break;

                        } else {

                            // Three fields close the 32 counted for a 10-day program.
                            List<String> itemList = Arrays.asList(wipDetailVO.day10_1, wipDetailVO.day10_2, wipDetailVO.day10_3);

                            if (itemList.contains("11") && utility.retrieveListCount(itemList, "11") == itemList.size()) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (itemList.contains("10") && utility.retrieveListCount(itemList, "10") == itemList.size()) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else if (itemList.contains("1") && utility.retrieveListCount(itemList, "1") == itemList.size()) {
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (itemList.contains("11") && utility.retrieveListCount(itemList, "11") == itemList.size() - utility.retrieveListCount(itemList, "3")) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (itemList.contains("3") && utility.retrieveListCount(itemList, "3") == itemList.size()) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (!itemList.contains("0")) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {
                                mFieldRtoDisable[9] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);
                            }

                            break;

                        }

                    // The 10-day list has only Day 1 to Day 10, so no label of it reaches this
                    // default.
                    default:
                        break;
                }
            } else if (TextUtils.equals(wipDetailVO.day, "20")) {
                // 20-day program. Each case handles only isOld 0, with the same question and
                // answer cascade. There is no else, so for any other isOld value control falls
                // from case to case down to default: both tick marks stay GONE and every lock flag
                // stays false.
                switch (day) {

                    // Day 1 of the 20-day program, lock index 0. The break sits inside the isOld 0
                    // block, which is what lets other values fall through.
                    case "Day 1":

                        if (wipVO.isOld == 0) {

                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value));

                            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = '%s' AND %s = '%s' ", "Extra1", wipCode, "Day", day_value));

                            // No questions stored for day "1" locks index 0.
                            if (wipQuesVOS.size() == 0) {

                                mFieldRtoDisable[0] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {
                                List<WipAnsVO> wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                    cssTickMark.setVisibility(View.VISIBLE);
                                    rtoTickMark.setVisibility(View.VISIBLE);

                                } else {

                                    wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "10"));

                                    if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                        cssTickMark.setVisibility(View.VISIBLE);
                                        rtoTickMark.setVisibility(View.INVISIBLE);

                                    } else {

                                        wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3"));

                                        if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                            cssTickMark.setVisibility(View.VISIBLE);
                                            rtoTickMark.setVisibility(View.VISIBLE);

                                        } else {

                                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                            // With 10 questions, 7 answers "11" and 3 answers "3",
                                            // 7 equals 10 minus 3 and both marks show.
                                            if (wipAnsVOS.size() == (wipQuesVOS.size() - (dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3")).size()))) {
                                                cssTickMark.setVisibility(View.VISIBLE);
                                                rtoTickMark.setVisibility(View.VISIBLE);
                                            } else {

                                                if (this.wipAnsVOS.size() == wipQuesVOS.size()) {
                                                    cssTickMark.setVisibility(View.VISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                } else {
                                                    mFieldRtoDisable[0] = true;
                                                    cssTickMark.setVisibility(View.INVISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            break;

                        }

                    // Day 2 of the 20-day program, lock index 1, queried with day value "2".
                    case "Day 2":

                        if (wipVO.isOld == 0) {

                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value));

                            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = '%s' AND %s = '%s' ", "Extra1", wipCode, "Day", day_value));

                            if (wipQuesVOS.size() == 0) {

                                mFieldRtoDisable[1] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {
                                List<WipAnsVO> wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                    cssTickMark.setVisibility(View.VISIBLE);
                                    rtoTickMark.setVisibility(View.VISIBLE);

                                } else {

                                    wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "10"));

                                    if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                        cssTickMark.setVisibility(View.VISIBLE);
                                        rtoTickMark.setVisibility(View.INVISIBLE);

                                    } else {

                                        wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3"));

                                        if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                            cssTickMark.setVisibility(View.VISIBLE);
                                            rtoTickMark.setVisibility(View.VISIBLE);

                                        } else {

                                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                            if (wipAnsVOS.size() == (wipQuesVOS.size() - (dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3")).size()))) {
                                                cssTickMark.setVisibility(View.VISIBLE);
                                                rtoTickMark.setVisibility(View.VISIBLE);
                                            } else {

                                                if (this.wipAnsVOS.size() == wipQuesVOS.size()) {
                                                    cssTickMark.setVisibility(View.VISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                } else {
                                                    mFieldRtoDisable[1] = true;
                                                    cssTickMark.setVisibility(View.INVISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            break;

                        }

                    // Day 3 of the 20-day program, lock index 2, queried with day value "3".
                    case "Day 3":

                        if (wipVO.isOld == 0) {
                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value));

                            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = '%s' AND %s = '%s' ", "Extra1", wipCode, "Day", day_value));

                            if (wipQuesVOS.size() == 0) {

                                mFieldRtoDisable[2] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {
                                List<WipAnsVO> wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                    cssTickMark.setVisibility(View.VISIBLE);
                                    rtoTickMark.setVisibility(View.VISIBLE);

                                } else {

                                    wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "10"));

                                    if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                        cssTickMark.setVisibility(View.VISIBLE);
                                        rtoTickMark.setVisibility(View.INVISIBLE);

                                    } else {

                                        wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3"));

                                        if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                            cssTickMark.setVisibility(View.VISIBLE);
                                            rtoTickMark.setVisibility(View.VISIBLE);

                                        } else {

                                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                            if (wipAnsVOS.size() == (wipQuesVOS.size() - (dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3")).size()))) {
                                                cssTickMark.setVisibility(View.VISIBLE);
                                                rtoTickMark.setVisibility(View.VISIBLE);
                                            } else {

                                                if (this.wipAnsVOS.size() == wipQuesVOS.size()) {
                                                    cssTickMark.setVisibility(View.VISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                } else {
                                                    mFieldRtoDisable[2] = true;
                                                    cssTickMark.setVisibility(View.INVISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            break;

                        }

                    // Day 4 of the 20-day program, lock index 3, queried with day value "4".
                    case "Day 4":

                        if (wipVO.isOld == 0) {

                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value));

                            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = '%s' AND %s = '%s' ", "Extra1", wipCode, "Day", day_value));

                            if (wipQuesVOS.size() == 0) {

                                mFieldRtoDisable[3] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {
                                List<WipAnsVO> wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                    cssTickMark.setVisibility(View.VISIBLE);
                                    rtoTickMark.setVisibility(View.VISIBLE);

                                } else {

                                    wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "10"));

                                    if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                        cssTickMark.setVisibility(View.VISIBLE);
                                        rtoTickMark.setVisibility(View.INVISIBLE);

                                    } else {

                                        wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3"));

                                        if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                            cssTickMark.setVisibility(View.VISIBLE);
                                            rtoTickMark.setVisibility(View.VISIBLE);

                                        } else {

                                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                            if (wipAnsVOS.size() == (wipQuesVOS.size() - (dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3")).size()))) {
                                                cssTickMark.setVisibility(View.VISIBLE);
                                                rtoTickMark.setVisibility(View.VISIBLE);
                                            } else {

                                                if (this.wipAnsVOS.size() == wipQuesVOS.size()) {
                                                    cssTickMark.setVisibility(View.VISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                } else {
                                                    mFieldRtoDisable[3] = true;
                                                    cssTickMark.setVisibility(View.INVISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            break;

                        }

                    // Day 5 of the 20-day program, lock index 4; its water test cell is added
                    // after the tick marks.
                    case "Day 5":

                        if (wipVO.isOld == 0) {

                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value));

                            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = '%s' AND %s = '%s' ", "Extra1", wipCode, "Day", day_value));

                            // No questions stored for day "5" locks index 4 without affecting the
                            // water test cell.
                            if (wipQuesVOS.size() == 0) {

                                mFieldRtoDisable[4] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {
                                List<WipAnsVO> wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                    cssTickMark.setVisibility(View.VISIBLE);
                                    rtoTickMark.setVisibility(View.VISIBLE);

                                } else {

                                    wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "10"));

                                    if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                        cssTickMark.setVisibility(View.VISIBLE);
                                        rtoTickMark.setVisibility(View.INVISIBLE);

                                    } else {

                                        wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3"));

                                        if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                            cssTickMark.setVisibility(View.VISIBLE);
                                            rtoTickMark.setVisibility(View.VISIBLE);

                                        } else {

                                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                            if (wipAnsVOS.size() == (wipQuesVOS.size() - (dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3")).size()))) {
                                                cssTickMark.setVisibility(View.VISIBLE);
                                                rtoTickMark.setVisibility(View.VISIBLE);
                                            } else {

                                                if (this.wipAnsVOS.size() == wipQuesVOS.size()) {
                                                    cssTickMark.setVisibility(View.VISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                } else {
                                                    mFieldRtoDisable[4] = true;
                                                    cssTickMark.setVisibility(View.INVISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            break;

                        }

                    // Day 6 of the 20-day program, lock index 5, queried with day value "6".
                    case "Day 6":

                        if (wipVO.isOld == 0) {

                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value));

                            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = '%s' AND %s = '%s' ", "Extra1", wipCode, "Day", day_value));

                            if (wipQuesVOS.size() == 0) {
                                mFieldRtoDisable[5] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {

                                List<WipAnsVO> wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                    cssTickMark.setVisibility(View.VISIBLE);
                                    rtoTickMark.setVisibility(View.VISIBLE);

                                } else {

                                    wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "10"));

                                    if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                        cssTickMark.setVisibility(View.VISIBLE);
                                        rtoTickMark.setVisibility(View.INVISIBLE);

                                    } else {

                                        wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3"));

                                        if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                            cssTickMark.setVisibility(View.VISIBLE);
                                            rtoTickMark.setVisibility(View.VISIBLE);

                                        } else {

                                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                            if (wipAnsVOS.size() == (wipQuesVOS.size() - (dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3")).size()))) {
                                                cssTickMark.setVisibility(View.VISIBLE);
                                                rtoTickMark.setVisibility(View.VISIBLE);
                                            } else {

                                                if (this.wipAnsVOS.size() == wipQuesVOS.size()) {
                                                    cssTickMark.setVisibility(View.VISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                } else {
                                                    mFieldRtoDisable[5] = true;
                                                    cssTickMark.setVisibility(View.INVISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            break;

                        }

                    // Day 7 of the 20-day program, lock index 6, queried with day value "7".
                    case "Day 7":

                        if (wipVO.isOld == 0) {

                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value));

                            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = '%s' AND %s = '%s' ", "Extra1", wipCode, "Day", day_value));

                            if (wipQuesVOS.size() == 0) {
                                mFieldRtoDisable[6] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {

                                List<WipAnsVO> wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                    cssTickMark.setVisibility(View.VISIBLE);
                                    rtoTickMark.setVisibility(View.VISIBLE);

                                } else {

                                    wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "10"));

                                    if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                        cssTickMark.setVisibility(View.VISIBLE);
                                        rtoTickMark.setVisibility(View.INVISIBLE);

                                    } else {

                                        wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3"));

                                        if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                            cssTickMark.setVisibility(View.VISIBLE);
                                            rtoTickMark.setVisibility(View.VISIBLE);

                                        } else {

                                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                            // With 3 questions, 2 answers "11" and 1 answer "3", 2
                                            // equals 3 minus 1 and both marks show.
                                            if (wipAnsVOS.size() == (wipQuesVOS.size() - (dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3")).size()))) {
                                                cssTickMark.setVisibility(View.VISIBLE);
                                                rtoTickMark.setVisibility(View.VISIBLE);
                                            } else {

                                                if (this.wipAnsVOS.size() == wipQuesVOS.size()) {
                                                    cssTickMark.setVisibility(View.VISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                } else {
                                                    mFieldRtoDisable[6] = true;
                                                    cssTickMark.setVisibility(View.INVISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            break;

                        }

                    // Day 8 of the 20-day program, lock index 7, queried with day value "8".
                    case "Day 8":

                        if (wipVO.isOld == 0) {

                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value));

                            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = '%s' AND %s = '%s' ", "Extra1", wipCode, "Day", day_value));

                            if (wipQuesVOS.size() == 0) {
                                mFieldRtoDisable[7] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {

                                List<WipAnsVO> wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                    cssTickMark.setVisibility(View.VISIBLE);
                                    rtoTickMark.setVisibility(View.VISIBLE);

                                } else {

                                    wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "10"));

                                    if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                        cssTickMark.setVisibility(View.VISIBLE);
                                        rtoTickMark.setVisibility(View.INVISIBLE);

                                    } else {

                                        wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3"));

                                        if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                            cssTickMark.setVisibility(View.VISIBLE);
                                            rtoTickMark.setVisibility(View.VISIBLE);

                                        } else {

                                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                            if (wipAnsVOS.size() == (wipQuesVOS.size() - (dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3")).size()))) {
                                                cssTickMark.setVisibility(View.VISIBLE);
                                                rtoTickMark.setVisibility(View.VISIBLE);
                                            } else {

                                                if (this.wipAnsVOS.size() == wipQuesVOS.size()) {
                                                    cssTickMark.setVisibility(View.VISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                } else {
                                                    mFieldRtoDisable[7] = true;
                                                    cssTickMark.setVisibility(View.INVISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            break;

                        }

                    // Day 9 of the 20-day program, lock index 8, queried with day value "9".
                    case "Day 9":

                        if (wipVO.isOld == 0) {
                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value));

                            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = '%s' AND %s = '%s' ", "Extra1", wipCode, "Day", day_value));

                            if (wipQuesVOS.size() == 0) {
                                mFieldRtoDisable[8] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {

                                List<WipAnsVO> wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                    cssTickMark.setVisibility(View.VISIBLE);
                                    rtoTickMark.setVisibility(View.VISIBLE);

                                } else {

                                    wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "10"));

                                    if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                        cssTickMark.setVisibility(View.VISIBLE);
                                        rtoTickMark.setVisibility(View.INVISIBLE);

                                    } else {

                                        wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3"));

                                        if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                            cssTickMark.setVisibility(View.VISIBLE);
                                            rtoTickMark.setVisibility(View.VISIBLE);

                                        } else {

                                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                            if (wipAnsVOS.size() == (wipQuesVOS.size() - (dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3")).size()))) {
                                                cssTickMark.setVisibility(View.VISIBLE);
                                                rtoTickMark.setVisibility(View.VISIBLE);
                                            } else {

                                                if (this.wipAnsVOS.size() == wipQuesVOS.size()) {
                                                    cssTickMark.setVisibility(View.VISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                } else {
                                                    mFieldRtoDisable[8] = true;
                                                    cssTickMark.setVisibility(View.INVISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            break;

                        }

                    // Day 10 of the 20-day program, lock index 9; the second water test day of the
                    // list.
                    case "Day 10":

                        if (wipVO.isOld == 0) {

                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value));

                            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = '%s' AND %s = '%s' ", "Extra1", wipCode, "Day", day_value));

                            if (wipQuesVOS.size() == 0) {
                                mFieldRtoDisable[9] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {

                                List<WipAnsVO> wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                    cssTickMark.setVisibility(View.VISIBLE);
                                    rtoTickMark.setVisibility(View.VISIBLE);

                                } else {

                                    wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "10"));

                                    if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                        cssTickMark.setVisibility(View.VISIBLE);
                                        rtoTickMark.setVisibility(View.INVISIBLE);

                                    } else {

                                        wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3"));

                                        if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                            cssTickMark.setVisibility(View.VISIBLE);
                                            rtoTickMark.setVisibility(View.VISIBLE);

                                        } else {

                                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                            if (wipAnsVOS.size() == (wipQuesVOS.size() - (dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3")).size()))) {
                                                cssTickMark.setVisibility(View.VISIBLE);
                                                rtoTickMark.setVisibility(View.VISIBLE);
                                            } else {

                                                if (this.wipAnsVOS.size() == wipQuesVOS.size()) {
                                                    cssTickMark.setVisibility(View.VISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                } else {
                                                    mFieldRtoDisable[9] = true;
                                                    cssTickMark.setVisibility(View.INVISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            break;

                        }

                    // Day 11 of the 20-day program, lock index 10; days from here on exist only in
                    // the 20-day list.
                    case "Day 11":

                        if (wipVO.isOld == 0) {

                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value));

                            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = '%s' AND %s = '%s' ", "Extra1", wipCode, "Day", day_value));

                            // No questions stored for day "11" locks index 10.
                            if (wipQuesVOS.size() == 0) {
                                mFieldRtoDisable[10] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {

                                List<WipAnsVO> wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                    cssTickMark.setVisibility(View.VISIBLE);
                                    rtoTickMark.setVisibility(View.VISIBLE);

                                } else {

                                    wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "10"));

                                    if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                        cssTickMark.setVisibility(View.VISIBLE);
                                        rtoTickMark.setVisibility(View.INVISIBLE);

                                    } else {

                                        wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3"));

                                        if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                            cssTickMark.setVisibility(View.VISIBLE);
                                            rtoTickMark.setVisibility(View.VISIBLE);

                                        } else {

                                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                            if (wipAnsVOS.size() == (wipQuesVOS.size() - (dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3")).size()))) {
                                                cssTickMark.setVisibility(View.VISIBLE);
                                                rtoTickMark.setVisibility(View.VISIBLE);
                                            } else {

                                                if (this.wipAnsVOS.size() == wipQuesVOS.size()) {
                                                    cssTickMark.setVisibility(View.VISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                } else {
                                                    mFieldRtoDisable[10] = true;
                                                    cssTickMark.setVisibility(View.INVISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            break;

                        }

                    // Day 12, lock index 11, queried with day value "12".
                    case "Day 12":

                        if (wipVO.isOld == 0) {

                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value));

                            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = '%s' AND %s = '%s' ", "Extra1", wipCode, "Day", day_value));

                            if (wipQuesVOS.size() == 0) {
                                mFieldRtoDisable[11] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {

                                List<WipAnsVO> wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                    cssTickMark.setVisibility(View.VISIBLE);
                                    rtoTickMark.setVisibility(View.VISIBLE);

                                } else {

                                    wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "10"));

                                    if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                        cssTickMark.setVisibility(View.VISIBLE);
                                        rtoTickMark.setVisibility(View.INVISIBLE);

                                    } else {

                                        wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3"));

                                        if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                            cssTickMark.setVisibility(View.VISIBLE);
                                            rtoTickMark.setVisibility(View.VISIBLE);

                                        } else {

                                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                            if (wipAnsVOS.size() == (wipQuesVOS.size() - (dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3")).size()))) {
                                                cssTickMark.setVisibility(View.VISIBLE);
                                                rtoTickMark.setVisibility(View.VISIBLE);
                                            } else {

                                                if (this.wipAnsVOS.size() == wipQuesVOS.size()) {
                                                    cssTickMark.setVisibility(View.VISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                } else {
                                                    mFieldRtoDisable[11] = true;
                                                    cssTickMark.setVisibility(View.INVISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            break;

                        }

                    // Day 13, lock index 12, queried with day value "13".
                    case "Day 13":

                        if (wipVO.isOld == 0) {

                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value));

                            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = '%s' AND %s = '%s' ", "Extra1", wipCode, "Day", day_value));

                            if (wipQuesVOS.size() == 0) {
                                mFieldRtoDisable[12] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {

                                List<WipAnsVO> wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                    cssTickMark.setVisibility(View.VISIBLE);
                                    rtoTickMark.setVisibility(View.VISIBLE);

                                } else {

                                    wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "10"));

                                    if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                        cssTickMark.setVisibility(View.VISIBLE);
                                        rtoTickMark.setVisibility(View.INVISIBLE);

                                    } else {

                                        wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3"));

                                        if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                            cssTickMark.setVisibility(View.VISIBLE);
                                            rtoTickMark.setVisibility(View.VISIBLE);

                                        } else {

                                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                            if (wipAnsVOS.size() == (wipQuesVOS.size() - (dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3")).size()))) {
                                                cssTickMark.setVisibility(View.VISIBLE);
                                                rtoTickMark.setVisibility(View.VISIBLE);
                                            } else {

                                                if (this.wipAnsVOS.size() == wipQuesVOS.size()) {
                                                    cssTickMark.setVisibility(View.VISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                } else {
                                                    mFieldRtoDisable[12] = true;
                                                    cssTickMark.setVisibility(View.INVISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            break;

                        }

                    // Day 14, lock index 13, queried with day value "14".
                    case "Day 14":

                        if (wipVO.isOld == 0) {

                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value));

                            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = '%s' AND %s = '%s' ", "Extra1", wipCode, "Day", day_value));

                            if (wipQuesVOS.size() == 0) {
                                mFieldRtoDisable[13] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {

                                List<WipAnsVO> wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                    cssTickMark.setVisibility(View.VISIBLE);
                                    rtoTickMark.setVisibility(View.VISIBLE);

                                } else {

                                    wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "10"));

                                    if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                        cssTickMark.setVisibility(View.VISIBLE);
                                        rtoTickMark.setVisibility(View.INVISIBLE);

                                    } else {

                                        wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3"));

                                        if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                            cssTickMark.setVisibility(View.VISIBLE);
                                            rtoTickMark.setVisibility(View.VISIBLE);

                                        } else {

                                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                            // With 5 questions and 5 answers "3", the third test
                                            // above already showed both marks; this mixed test is
                                            // reached only when neither all "11", all "10" nor all
                                            // "3" matched.
                                            if (wipAnsVOS.size() == (wipQuesVOS.size() - (dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3")).size()))) {
                                                cssTickMark.setVisibility(View.VISIBLE);
                                                rtoTickMark.setVisibility(View.VISIBLE);
                                            } else {

                                                if (this.wipAnsVOS.size() == wipQuesVOS.size()) {
                                                    cssTickMark.setVisibility(View.VISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                } else {
                                                    mFieldRtoDisable[13] = true;
                                                    cssTickMark.setVisibility(View.INVISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            break;

                        }

                    // Day 15, lock index 14; the third water test day of the 20-day list.
                    case "Day 15":

                        if (wipVO.isOld == 0) {

                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value));

                            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = '%s' AND %s = '%s' ", "Extra1", wipCode, "Day", day_value));

                            if (wipQuesVOS.size() == 0) {
                                mFieldRtoDisable[14] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {

                                List<WipAnsVO> wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                    cssTickMark.setVisibility(View.VISIBLE);
                                    rtoTickMark.setVisibility(View.VISIBLE);

                                } else {

                                    wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "10"));

                                    if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                        cssTickMark.setVisibility(View.VISIBLE);
                                        rtoTickMark.setVisibility(View.INVISIBLE);

                                    } else {

                                        wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3"));

                                        if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                            cssTickMark.setVisibility(View.VISIBLE);
                                            rtoTickMark.setVisibility(View.VISIBLE);

                                        } else {

                                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                            if (wipAnsVOS.size() == (wipQuesVOS.size() - (dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3")).size()))) {
                                                cssTickMark.setVisibility(View.VISIBLE);
                                                rtoTickMark.setVisibility(View.VISIBLE);
                                            } else {

                                                if (this.wipAnsVOS.size() == wipQuesVOS.size()) {
                                                    cssTickMark.setVisibility(View.VISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                } else {
                                                    mFieldRtoDisable[14] = true;
                                                    cssTickMark.setVisibility(View.INVISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            break;

                        }

                    // Day 16, lock index 15, queried with day value "16".
                    case "Day 16":

                        if (wipVO.isOld == 0) {

                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value));

                            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = '%s' AND %s = '%s' ", "Extra1", wipCode, "Day", day_value));

                            if (wipQuesVOS.size() == 0) {
                                mFieldRtoDisable[15] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {

                                List<WipAnsVO> wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                    cssTickMark.setVisibility(View.VISIBLE);
                                    rtoTickMark.setVisibility(View.VISIBLE);

                                } else {

                                    wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "10"));

                                    if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                        cssTickMark.setVisibility(View.VISIBLE);
                                        rtoTickMark.setVisibility(View.INVISIBLE);

                                    } else {

                                        wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3"));

                                        if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                            cssTickMark.setVisibility(View.VISIBLE);
                                            rtoTickMark.setVisibility(View.VISIBLE);

                                        } else {

                                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                            if (wipAnsVOS.size() == (wipQuesVOS.size() - (dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3")).size()))) {
                                                cssTickMark.setVisibility(View.VISIBLE);
                                                rtoTickMark.setVisibility(View.VISIBLE);
                                            } else {

                                                if (this.wipAnsVOS.size() == wipQuesVOS.size()) {
                                                    cssTickMark.setVisibility(View.VISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                } else {
                                                    mFieldRtoDisable[15] = true;
                                                    cssTickMark.setVisibility(View.INVISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            break;

                        }

                    // Day 17, lock index 16, queried with day value "17".
                    case "Day 17":

                        if (wipVO.isOld == 0) {

                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value));

                            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = '%s' AND %s = '%s' ", "Extra1", wipCode, "Day", day_value));

                            if (wipQuesVOS.size() == 0) {
                                mFieldRtoDisable[16] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {

                                List<WipAnsVO> wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                    cssTickMark.setVisibility(View.VISIBLE);
                                    rtoTickMark.setVisibility(View.VISIBLE);

                                } else {

                                    wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "10"));

                                    if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                        cssTickMark.setVisibility(View.VISIBLE);
                                        rtoTickMark.setVisibility(View.INVISIBLE);

                                    } else {

                                        wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3"));

                                        if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                            cssTickMark.setVisibility(View.VISIBLE);
                                            rtoTickMark.setVisibility(View.VISIBLE);

                                        } else {

                                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                            if (wipAnsVOS.size() == (wipQuesVOS.size() - (dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3")).size()))) {
                                                cssTickMark.setVisibility(View.VISIBLE);
                                                rtoTickMark.setVisibility(View.VISIBLE);
                                            } else {

                                                if (this.wipAnsVOS.size() == wipQuesVOS.size()) {
                                                    cssTickMark.setVisibility(View.VISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                } else {
                                                    mFieldRtoDisable[16] = true;
                                                    cssTickMark.setVisibility(View.INVISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            break;

                        }

                    // Day 18, lock index 17, queried with day value "18".
                    case "Day 18":

                        if (wipVO.isOld == 0) {

                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value));

                            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = '%s' AND %s = '%s' ", "Extra1", wipCode, "Day", day_value));

                            if (wipQuesVOS.size() == 0) {
                                mFieldRtoDisable[17] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {

                                List<WipAnsVO> wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                    cssTickMark.setVisibility(View.VISIBLE);
                                    rtoTickMark.setVisibility(View.VISIBLE);

                                } else {

                                    wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "10"));

                                    if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                        cssTickMark.setVisibility(View.VISIBLE);
                                        rtoTickMark.setVisibility(View.INVISIBLE);

                                    } else {

                                        wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3"));

                                        if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                            cssTickMark.setVisibility(View.VISIBLE);
                                            rtoTickMark.setVisibility(View.VISIBLE);

                                        } else {

                                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                            if (wipAnsVOS.size() == (wipQuesVOS.size() - (dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3")).size()))) {
                                                cssTickMark.setVisibility(View.VISIBLE);
                                                rtoTickMark.setVisibility(View.VISIBLE);
                                            } else {

                                                if (this.wipAnsVOS.size() == wipQuesVOS.size()) {
                                                    cssTickMark.setVisibility(View.VISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                } else {
                                                    mFieldRtoDisable[17] = true;
                                                    cssTickMark.setVisibility(View.INVISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            break;

                        }

                    // Day 19, lock index 18, queried with day value "19".
                    case "Day 19":

                        if (wipVO.isOld == 0) {

                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value));

                            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = '%s' AND %s = '%s' ", "Extra1", wipCode, "Day", day_value));

                            if (wipQuesVOS.size() == 0) {
                                mFieldRtoDisable[18] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {

                                List<WipAnsVO> wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                    cssTickMark.setVisibility(View.VISIBLE);
                                    rtoTickMark.setVisibility(View.VISIBLE);

                                } else {

                                    wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "10"));

                                    if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                        cssTickMark.setVisibility(View.VISIBLE);
                                        rtoTickMark.setVisibility(View.INVISIBLE);

                                    } else {

                                        wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3"));

                                        if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                            cssTickMark.setVisibility(View.VISIBLE);
                                            rtoTickMark.setVisibility(View.VISIBLE);

                                        } else {

                                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                            if (wipAnsVOS.size() == (wipQuesVOS.size() - (dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3")).size()))) {
                                                cssTickMark.setVisibility(View.VISIBLE);
                                                rtoTickMark.setVisibility(View.VISIBLE);
                                            } else {

                                                if (this.wipAnsVOS.size() == wipQuesVOS.size()) {
                                                    cssTickMark.setVisibility(View.VISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                } else {
                                                    mFieldRtoDisable[18] = true;
                                                    cssTickMark.setVisibility(View.INVISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            break;

                        }

                    // Day 20, lock index 19, the last entry of the 20-flag array and the fourth
                    // water test day.
                    case "Day 20":

                        if (wipVO.isOld == 0) {

                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value));

                            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = '%s' AND %s = '%s' ", "Extra1", wipCode, "Day", day_value));

                            // No questions stored for day "20" locks index 19.
                            if (wipQuesVOS.size() == 0) {
                                mFieldRtoDisable[19] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {

                                List<WipAnsVO> wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                    cssTickMark.setVisibility(View.VISIBLE);
                                    rtoTickMark.setVisibility(View.VISIBLE);

                                } else {

                                    wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "10"));

                                    if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                        cssTickMark.setVisibility(View.VISIBLE);
                                        rtoTickMark.setVisibility(View.INVISIBLE);

                                    } else {

                                        wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3"));

                                        if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                            cssTickMark.setVisibility(View.VISIBLE);
                                            rtoTickMark.setVisibility(View.VISIBLE);

                                        } else {

                                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                            if (wipAnsVOS.size() == (wipQuesVOS.size() - (dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3")).size()))) {
                                                cssTickMark.setVisibility(View.VISIBLE);
                                                rtoTickMark.setVisibility(View.VISIBLE);
                                            } else {

                                                if (this.wipAnsVOS.size() == wipQuesVOS.size()) {
                                                    cssTickMark.setVisibility(View.VISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                } else {
                                                    mFieldRtoDisable[19] = true;
                                                    cssTickMark.setVisibility(View.INVISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            break;

                        }

                    // End point of the fall-through for schedules whose isOld is not 0.
                    default:
                        break;
                }
            }

            // Defect key is the label without spaces, with quotes doubled: "Day 12" becomes
            // "Day12".
            String key = sqlLiteral(mFieldList.get(i).replaceAll(" ", ""));

            // Defects are matched on the schedule code and this day key.
            List<WipDefectVO> wipDefectVOSDataPart = dbHelper.getWipDefects(String.format("%s = '%s' AND %s = '%s'", "wipCode", sqlLiteral(wipVO.wipCode), "day", key));

            // Title colour priority: any defect gives dark orange, a defect with an after photo
            // gives light blue, and for CSS and RTO users a completed defect gives green on top. A
            // day with no defects keeps the background from the row layout.
            if (wipDefectVOSDataPart != null) {

                if (wipDefectVOSDataPart.size() > 0) {
                    Drawable dayFieldBackground = getResources().getDrawable(R.drawable.rounded_layout_categories_darkorange);
                    titleTv.setBackground(dayFieldBackground);

                    for (WipDefectVO wipDefectVO : wipDefectVOSDataPart) {

                        // Stops at the first defect with a non-empty after photo; one is enough
                        // for light blue.
                        if (wipDefectVO.defectAfterPhoto.length() > 0) {

                            Drawable dayFieldLightBlue = getResources().getDrawable(R.drawable.rounded_layout_categories_lightblue);
                            titleTv.setBackground(dayFieldLightBlue);
                            break;
                        }
                    }
                }
            }

            // The CSS and RTO cases are identical; any other gName keeps the orange or blue set
            // above.
            switch (userVO.gName) {
                case "CSS":
                    if (wipDefectVOSDataPart != null) {
                        if (wipDefectVOSDataPart.size() > 0) {
                            for (WipDefectVO wipDefectVO : wipDefectVOSDataPart) {

                                // The first "Completed" defect turns the title green, over orange
                                // or blue.
                                if (wipDefectVO.defectStatus.equals("Completed")) {
                                    Drawable dayFieldGreen = getResources().getDrawable(R.drawable.rounded_layout_categories_green);
                                    titleTv.setBackground(dayFieldGreen);
                                    break;
                                }
                            }
                        }
                    }
                    break;
                case "RTO":
                    if (wipDefectVOSDataPart != null) {
                        if (wipDefectVOSDataPart.size() > 0) {
                            for (WipDefectVO wipDefectVO : wipDefectVOSDataPart) {

                                if (wipDefectVO.defectStatus.equals("Completed")) {
                                    Drawable dayFieldGreen = getResources().getDrawable(R.drawable.rounded_layout_categories_green);
                                    titleTv.setBackground(dayFieldGreen);
                                    break;
                                }
                            }
                        }
                    }
                    break;
            }

            // The day cell goes first in the row; a water test day adds a spacer and the water
            // cell after it.
            tableRow.addView(row);

            // Every fifth day also gets a water test entry in the same row
            switch (day) {
                // Days 5, 10, 15 and 20 carry a water test cell: none in a 4-day list, two in a
                // 10-day list, four in a 20-day list.
                case "Day 5":
                case "Day 10":
                case "Day 15":
                case "Day 20":

                    // Blank spacer between the day cell and the water cell.
                    TextView tv = new TextView(this);
                    tv.setLayoutParams(blank_params);
                    tv.setText(" ");
                    tableRow.addView(tv);

                    TableRow water_row = (TableRow) getLayoutInflater().inflate(R.layout.wip_table_row_view, null);
                    water_row.setLayoutParams(row_param);

                    final TextView tv2 = (TextView) water_row.findViewById(R.id.title);
                    ImageView wcssTickMark = (ImageView) water_row.findViewById(R.id.cssTickMark);
                    wcssTickMark.setVisibility(View.GONE);
                    ImageView wrtoTickMark = (ImageView) water_row.findViewById(R.id.rtoTickMark);
                    wrtoTickMark.setVisibility(View.GONE);
                    tv2.setText(mFieldList.get(i) + " - Water Test");

                    // Water test key: "Day 5" is formatted to "Day 5WT" and stripped of spaces to
                    // "Day5WT".
                    String waterTestKey = sqlLiteral(String.format("%sWT", mFieldList.get(i)).replaceAll(" ", ""));

                    // Looked up by the detail's code, which matches the schedule code because
                    // prepareWipDetails finds or creates the detail by that code.
                    wipWaterTestDetailVO = dbHelper.getWipWaterTestDetail(String.format("%s = '%s' AND %s = '%s'", "wipCode", sqlLiteral(wipDetailVO.wipCode), "day", waterTestKey));

                    tv2.setGravity(Gravity.CENTER);
                    tv2.setTextColor(getResources().getColor(R.color.rednew));
                    tv2.setPadding(0, 3, 0, 3);
                    tv2.setTextSize(15);

                    // A water cell with no record, or with a status other than "2" or "3", clears
                    // isCompletedWater, which the start of the method sets to true; one such cell
                    // is enough, whichever day it is on.
                    if (wipWaterTestDetailVO == null) {
                        isCompletedWater = false;
                    } else if (wipWaterTestDetailVO.status.equalsIgnoreCase("2")) {
                        // Status "2" shows only the CSS water mark and keeps isCompletedWater
                        // true; the RTO water mark stays GONE.
                        wcssTickMark.setVisibility(View.VISIBLE);
                    } else if (wipWaterTestDetailVO.status.equalsIgnoreCase("3")) {
                        // Status "3" is the only value that shows both water ticks.
                        wcssTickMark.setVisibility(View.VISIBLE);
                        wrtoTickMark.setVisibility(View.VISIBLE);

                    } else {
                        isCompletedWater = false;
                    }
                    // Copy of the loop index for the water click handler.
                    final int finalI1 = i;
                    tv2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Here Working_day is parsed before the "-2" test, the reverse of the
                            // day cell. A "-2" value parses to -2, fails this test for every day
                            // and reaches the second branch.
                            if ((finalI1 + 1) <= Integer.parseInt(wipVO.getWorking_day())) {

                                String key = sqlLiteral(String.format("%sWT", mFieldList.get(finalI1)).replaceAll(" ", ""));

                                // The record is read again at click time, so a test saved after
                                // the build is seen.
                                wipWaterTestDetailVO = dbHelper.getWipWaterTestDetail(String.format("%s = '%s' AND %s = '%s'", "wipCode", sqlLiteral(wipDetailVO.wipCode), "day", key));

                                // With no record yet, a CSS user may start the test; an RTO user
                                // is told that CSS must go first.
                                if (wipWaterTestDetailVO == null) {
                                    if (isRto) {
                                        Toast.makeText(SingleWIPActivity.this, "Oops! CSS has to Complete first!..", Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                    Intent intent = new Intent(SingleWIPActivity.this, WipWaterTestActivity.class);
                                    intent.putExtra("wipCode", wipVO.wipCode);
                                    intent.putExtra("day", mFieldList.get(finalI1));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                                } else {

                                    // A record whose status is neither "2" nor "3" refuses an RTO
                                    // user; CSS users, and records with either of those statuses,
                                    // open the test screen.
                                    if (!wipWaterTestDetailVO.status.equalsIgnoreCase("2") && !wipWaterTestDetailVO.status.equalsIgnoreCase("3") && isRto) {

                                        Toast.makeText(SingleWIPActivity.this, "Oops! CSS has to Complete first!..", Toast.LENGTH_SHORT).show();
                                        return;

                                    }
                                    Intent intent = new Intent(SingleWIPActivity.this, WipWaterTestActivity.class);
                                    intent.putExtra("wipCode", wipVO.wipCode);
                                    intent.putExtra("day", mFieldList.get(finalI1));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                                }
                            } else if (wipVO.getWorking_day().contains("-2")) {
                                String key = sqlLiteral(String.format("%sWT", mFieldList.get(finalI1)).replaceAll(" ", ""));

                                wipWaterTestDetailVO = dbHelper.getWipWaterTestDetail(String.format("%s = '%s' AND %s = '%s'", "wipCode", sqlLiteral(wipDetailVO.wipCode), "day", key));

                                if (wipWaterTestDetailVO == null) {
                                    if (isRto) {
                                        Toast.makeText(SingleWIPActivity.this, "Oops! CSS has to Complete first!..", Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                    Intent intent = new Intent(SingleWIPActivity.this, WipWaterTestActivity.class);
                                    intent.putExtra("wipCode", wipVO.wipCode);
                                    intent.putExtra("day", mFieldList.get(finalI1));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                                } else {

                                    if (!wipWaterTestDetailVO.status.equalsIgnoreCase("2") && !wipWaterTestDetailVO.status.equalsIgnoreCase("3") && isRto) {

                                        Toast.makeText(SingleWIPActivity.this, "Oops! CSS has to Complete first!..", Toast.LENGTH_SHORT).show();
                                        return;

                                    }
                                    Intent intent = new Intent(SingleWIPActivity.this, WipWaterTestActivity.class);
                                    intent.putExtra("wipCode", wipVO.wipCode);
                                    intent.putExtra("day", mFieldList.get(finalI1));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                                }

                            } else {
                                // A water day later than Working_day, or a Working_day of "-1",
                                // gets the future-day toast.
                                Toast.makeText(SingleWIPActivity.this, "Not Allowed to Work On Future Days", Toast.LENGTH_SHORT).show();

                            }

                        }
                    });
                    // The water cell ends the row: day cell, spacer, water cell.
                    tableRow.addView(water_row);

                    break;

                // Days without a water test add nothing more to the row.
                default:

            }

            // Each day row is appended to the table emptied at the start of this method.
            tableLayout.addView(tableRow);

        }

    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal: a'b becomes
     * a''b. A null value stays null, and String.format then prints it as the text null.
     */
    private static String sqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

}
