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

public class SingleWIPActivity extends AppCompatActivity {
    private static final String TAG = "SingleWIPActivity";

    DBHelper dbHelper;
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

    @BindView(R.id.data_table)
    TableLayout tableLayout;
    private TableRow tableRow;
    @BindView(R.id.txt_end_date)
    TextView mtxt_end_date;
    @BindView(R.id.txt_start_date)
    TextView mtxt_start_date;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private WipDetailVO wipDetailVO;
    private WipVO wipVO;
    Bundle bundle;
    private String wipCode;
    private WipWaterTestDetailVO wipWaterTestDetailVO;
    SwipeRefreshLayout refresh;
    public static int selectedScheduleId;

    private boolean mFieldRtoDisable[];
    private List<String> mFieldList = new ArrayList<>();
    int isOld = 0;
    boolean isRto;
    boolean isCompleted;
    boolean isCompletedWater = true;
    NetworkClass networkClass = new NetworkClass();
    List<WIPInsertUpdateRequest.Question> questions = new ArrayList<>();

    List<WipQuesVO> wipQuesVOS = new ArrayList<>();

    List<WipAnsVO> wipAnsVOS = new ArrayList<>();

    private UserVO userVO;

    Utility utility;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_wip);
        ButterKnife.bind(this);

        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.bottom_navigation);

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
                        // Only the dashboard tab finishes this screen; the other tabs leave it on
                        // the back stack.
                        finish();
                        return true;
                }
                return false;
            }
        });

        bundle = getIntent().getExtras();
        tableRow = new TableRow(this);

        View view = getLayoutInflater().inflate(R.layout.custom_toast, (ViewGroup)
                findViewById(R.id.custom_toast_layout));
        TextView txtvw = view.findViewById(R.id.txtvw);
        txtvw.setText("Pull down screen to load image datas");
        Toast toast = new Toast(getApplicationContext());
        // The toast appears at the top, offset 100 pixels down.
        toast.setGravity(Gravity.TOP, 0, 100);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();

        dbHelper = DBHelper.getInstance(this);

        utility = new Utility(this);

        userVO = dbHelper.getUserEntry();

        ((TextView) findViewById(R.id.username)).setText(userVO.name + " | " + utility.getCurrentDateWords());

        menuTitle.setText(getResources().getString(R.string.work_schedule_title));

        mtxt_time.setText(Memory.currentdate);

        wipCode = getIntent().getStringExtra("wipCode");
        // The branch below uses wipVO.isOld from the database, not this extra.
        isOld = getIntent().getIntExtra("isOld", -1);

        // These early returns leave the refresh listener unset and the table unbuilt; the screen
        // only shows the toast.
        if (wipCode == null) {
            Toast.makeText(this, "Wip Schedule details not found!", Toast.LENGTH_LONG).show();
            return;
        }

        // sqlEscapeString quotes and escapes the code, so it is one literal in the where clause.
        wipVO = dbHelper.getWipSchedule(String.format("wipCode = %s", DatabaseUtils.sqlEscapeString(wipCode)));

        if (wipVO == null) {
            Toast.makeText(this, "Wip Schedule details not found!", Toast.LENGTH_LONG).show();
            return;
        }

        // Order matters on the old-schedule path: prepareWipDetails must run before
        // reInflateViews, which reads wipDetailVO throughout. markWIPcompleted runs while
        // isCompleted still holds its default false, so here it always takes the lookup branch;
        // the green disabled state needs prepareWipCompleteButton to have run first.
        pullWipAppointment();
        if (wipVO.isOld == 0) {
            pullWipQuestions();
        } else {
            markWIPcompleted();
            prepareWipDetails();
            reInflateViews();
        }

        refresh = (SwipeRefreshLayout) findViewById(R.id.refresh);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {

                pullWipAppointment();
                // The spinner is cleared as soon as pullWipAppointment returns.
                refresh.setRefreshing(false);
            }
        });


        // Questions match on Extra1, while answers match on WipCode; both use the same wip code.
        if (wipVO.isOld == 0) {
            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("Extra1 = %s", DatabaseUtils.sqlEscapeString(wipCode)));
            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("WipCode = %s", DatabaseUtils.sqlEscapeString(wipCode)));
        }


    }

    private void reInflateViews() {
        mFieldList.clear();
        // The program length picks the day labels: "10" gives 10, "4" gives 4, anything else gives
        // 20.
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

        mtxt_days.setText(wipVO.programDays);
        mtxt_unit.setText(String.format("#%s", wipDetailVO.unitNo));

        if (wipDetailVO.getWipDate() != null && wipDetailVO.getWipDate().length() > 0) {
            String sDate = wipDetailVO.getWipDate();
            // Only the text before the first space goes to the formatter, so a trailing time part
            // is dropped.
            String[] dateParts = sDate.split(" ");
            mtxt_date.setText(String.format("Date : %s", Utility.formatYYmmddToddMMyyForViewWithoutTime(dateParts[0])));
        } else {
            mtxt_date.setText(String.format("Date : N/A"));
        }
        mtxt_lessee.setText(wipDetailVO.precinctName);
        mtxt_pack_name.setText(wipDetailVO.blockNo);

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

        // Status "2" and "Completed" display the same. Any other value, including "1", shows as
        // pending.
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

        txt_wip_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // For a new schedule (isOld 0), an RTO always moves the status to "2" without
                // checking completion. For an old schedule, "2" also needs both isCompleted and
                // isCompletedWater. Every other case stores "1".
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

                // The schedule is written before the detail, and both are written before
                // markWIPcompleted re-reads detail rows to pick the button state.
                dbHelper.updateWipSchedule(wipVO, true);

                dbHelper.updateWipDetail(wipDetailVO);
                Snackbar.make(toolbar, "Wip details saved!", Snackbar.LENGTH_LONG).show();

                markWIPcompleted();

                if (Utility.isNetworkAvailable(SingleWIPActivity.this)) {

                    if (dbHelper.noOfWipDetailRows() < 0) {
                        Logger.d("Skipping data syncing");
                    } else {
                        String wipCode = wipVO.wipCode;
                        String sWipWhere = String.format("%s = %s", "wipCode", DatabaseUtils.sqlEscapeString(wipCode));
                        // Every detail row for this code is sent, not just the one on screen.
                        // Inside the loop, wipDetailVO and wipCode are locals that shadow the
                        // fields.
                        List<WipDetailVO> wipDetailVOS = dbHelper.getWipDetails(sWipWhere);
                        for (WipDetailVO wipDetailVO : wipDetailVOS) {
                            InsertWIP(wipDetailVO);
                        }
                    }

                } else {
                    // Only the offline path leaves the screen here; the online path stays until
                    // the sync calls decide.
                    onBackPressed();
                    Toast.makeText(SingleWIPActivity.this, "Data saved locally.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        prepareWipCompleteButton();

        buildInfoTable();
    }

    private void dataSyncNavigateToDashboard() {
        Intent intent = new Intent(this, NewDashBoard.class);
        // Clearing the task leaves the dashboard as the only activity, so back does not return
        // here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
        Toast.makeText(this, "Data saved & started to sync", Toast.LENGTH_SHORT).show();
    }

    private void markWIPcompleted() {
        // TextUtils.equals tolerates a null status. The button is locked green only when the
        // status is "2" and the day slots are complete.
        if (TextUtils.equals(wipVO.wipStatus, "2") && isCompleted) {
            txt_wip_complete.setEnabled(false);
            txt_wip_complete.setClickable(false);
            txt_wip_complete.setBackground(getResources().getDrawable(R.drawable.button_green));
        } else {
            String detailWhere = String.format("%s = %s", "wipCode", DatabaseUtils.sqlEscapeString(wipVO.wipCode));

            // Without a stored detail row there is nothing to save, so the button is greyed out.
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

    private void prepareWipCompleteButton() {
        UserVO userVO1 = dbHelper.getUserEntry();

        List<String> day1 = new ArrayList<>();
        List<String> day = new ArrayList<>();

        isCompleted = false;

        int selected = 0;
        int readyForRe = 0;
        switch (wipDetailVO.day) {
            case "4":
                day.clear();
                // The 4-day program has 2 + 3 + 4 + 5 = 14 slots, which is why the threshold below
                // is 14.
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

                // Complete only when all 14 slots hold "10", "11" or "3" and at least 10 of them
                // hold "1", "11" or "3". A slot holding "11" or "3" counts toward both totals.
                if (selected == 14 && readyForRe > 9) {
                    isCompleted = true;
                }
                break;
            default:
                day.clear();
                // Every program other than "4" is checked against these 5+2+3+3+4+1+2+1+8+3 = 32
                // slots. That includes "10" and the 20-day default, which shows 20 day labels.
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

                // Complete only when all 32 slots hold "10", "11" or "3" and at least 30 hold "1",
                // "11" or "3".
                if (selected == 32 && readyForRe > 29) {
                    isCompleted = true;
                }
                break;
        }

        // Any other group name keeps the earlier isRto value and the button text set elsewhere.
        switch (userVO1.gName) {
            case "RTO":
                isRto = true;
                txt_wip_complete.setText("WIP Complete");
                break;
            // For CSS, the selected count alone completes the program; the readyForRe threshold is
            // not applied.
            case "CSS":
                isRto = false;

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

    private void prepareWipDetails() {
        String detailWhere = String.format("%s = %s", "wipCode", DatabaseUtils.sqlEscapeString(wipVO.wipCode));
        wipDetailVO = dbHelper.getWipDetailVO(detailWhere);

        // The first visit creates the detail row from the schedule, starting at status "1" with
        // day taken from programDays.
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

            dbHelper.insertWipDetail(wipDetailVO);

            // The row is re-read after the insert so the field holds the stored version rather
            // than the object just built.
            wipDetailVO = dbHelper.getWipDetailVO(String.format("%s = %s", "wipCode", DatabaseUtils.sqlEscapeString(wipVO.wipCode)));

            // The folder structure is prepared only when the detail row is first created.
            prepareFolderStructure();
        }
    }

}
