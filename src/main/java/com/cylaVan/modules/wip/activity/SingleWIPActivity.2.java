package com.cylaVan.modules.wip.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.cylaVan.R;
import com.cylaVan.modules.Memory;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.cylaVan.utility.sqlite.Models.WipAnsVO;
import com.cylaVan.utility.sqlite.Models.WipDefectVO;
import com.cylaVan.utility.sqlite.Models.WipDetailVO;
import com.cylaVan.utility.sqlite.Models.WipQuesVO;
import com.cylaVan.utility.sqlite.Models.WipVO;
import com.cylaVan.utility.sqlite.Models.WipWaterTestDetailVO;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows one row per day label of a WIP record. Each row has CSS and RTO tick marks worked out from
 * the stored answers, a background taken from the day's defects, and, on every fifth day, a water
 * test cell. Tapping a cell opens the day form or the water test form. Opening depends on the
 * working day and, for RTO users, on CSS having finished the day.
 */
public class SingleWIPActivity extends AppCompatActivity {

    /**
     * ButterKnife fills this field, and it stays null until the binding has run. buildInfoTable
     * adds rows to it directly, so the binding must come first.
     */
    @BindView(R.id.data_table)
    TableLayout tableLayout;

    private UserVO userVO;

    /**
     * Holds one flag per day, indexed by row position. The build loop sets a flag when the day is
     * not ready for RTO, and the day click handler reads it.
     */
    private boolean mFieldRtoDisable[];
    /**
     * Holds the result of the last water test cell built; see the water test block in
     * buildInfoTable.
     */
    boolean isCompletedWater = true;
    /**
     * When true, the click handlers apply the CSS-first rules and refuse days and water tests that
     * CSS has not finished.
     */
    boolean isRto;
    private String wipCode;

    /**
     * Day labels in display order, each written "Day N". Position i must hold "Day i+1": the flag
     * index and the working-day comparison both come from the position, while the tick rules come
     * from the label text.
     */
    private List<String> mFieldList = new ArrayList<>();

    private TableRow tableRow;

    private WipVO wipVO;
    private WipDetailVO wipDetailVO;
    /**
     * This field is shared by every water cell: it is written during the build and reloaded in
     * each water click handler.
     */
    private WipWaterTestDetailVO wipWaterTestDetailVO;

    Utility utility;
    DBHelper dbHelper;
    /**
     * Sent as the isOld extra to the day form. It is separate from wipVO.isOld, which picks the
     * tick rules.
     */
    int isOld = 0;

    /**
     * Overwritten for each day in the answer-table path. Once the loop ends, they hold the lists
     * for the last day processed. wipAnsVOS is the unfiltered answer list that the last fallback
     * reads.
     */
    List<WipQuesVO> wipQuesVOS = new ArrayList<>();
    List<WipAnsVO> wipAnsVOS = new ArrayList<>();

    /**
     * Builds the day table from mFieldList. wipVO, wipDetailVO, userVO, dbHelper, utility and
     * mFieldList must all be ready before the call. wipDetailVO.day picks the tick rules: "4",
     * "10" and "20" have their own cases, and any other value leaves every tick GONE and every
     * flag false. In the answer-table path, one day can run up to seven tick queries plus the
     * defect query, and a fifth day adds one water test query. All of them run on the calling
     * thread.
     */
    void buildInfoTable() {
        // This escaped copy hides the wipCode field for the whole method. Every tick query below
        // receives the quote-doubled value, while intents are built from wipVO.wipCode as it
        // stands.
        final String wipCode = sqlLiteral(this.wipCode);
        // Holds one flag per day, indexed by row position; 20 covers the longest schedule.
        // mFieldList must hold no more than 20 labels, or the click handler reads past the end of
        // the array. Recreating the array on each call drops flags left from an earlier build.
        mFieldRtoDisable = new boolean[20];

        // Width 0 with weight 1 makes the day cell and, on fifth days, the water cell share the
        // row width equally.
        TableRow.LayoutParams row_param = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        row_param.setMargins(0, 1, 0, 1);

        // The spacer keeps the width of its own text, so only the weighted cells split the
        // remaining space.
        TableRow.LayoutParams blank_params = new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        row_param.setMargins(0, 6, 0, 6);

        // Each label produces one TableRow. The label text decides which switch case applies, so
        // labels must read exactly "Day N" with a single space. Any other text leaves both ticks
        // GONE and the flag unset.
        for (int i = 0; i < mFieldList.size(); i++) {
            // tableRow is a field replaced on every pass. The click listeners never read it, so
            // only the row being built uses it.
            tableRow = new TableRow(this);
            String day = mFieldList.get(i);
            // Answer and question rows store the bare day number, so "Day 12" becomes "12".
            String day_value = sqlLiteral(day.replace("Day ", ""));
            // Inflating with a null parent drops the layout_ attributes of the layout's root,
            // which is why the params are set by hand on the next line.
            TableRow row = (TableRow) getLayoutInflater().inflate(R.layout.wip_table_row_view, null);
            row.setLayoutParams(row_param);

            final TextView titleTv = (TextView) row.findViewById(R.id.title);
            ImageView cssTickMark = (ImageView) row.findViewById(R.id.cssTickMark);
            // Ticks start GONE and stay GONE when no rule below applies, for example on a schedule
            // other than 4, 10 or 20 days. The rules themselves use INVISIBLE, which hides the
            // icon but keeps its space, so ticked and unticked rows line up.
            cssTickMark.setVisibility(View.GONE);
            ImageView rtoTickMark = (ImageView) row.findViewById(R.id.rtoTickMark);
            rtoTickMark.setVisibility(View.GONE);
            titleTv.setText(mFieldList.get(i));
            titleTv.setGravity(Gravity.CENTER);
            titleTv.setTextColor(getResources().getColor(R.color.rednew));
            titleTv.setPadding(0, 3, 0, 3);
            titleTv.setTextSize(18);

            // The anonymous listener can only capture an effectively final copy of the loop index.
            final int finalI = i;
            titleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The flag is set while the row is built, when the day has no questions or its
                    // answers match none of the tick rules. It stops only RTO users; CSS users go
                    // straight on to the working-day checks. A day with only the CSS tick showing
                    // leaves the flag false, so RTO users may open it.
                    if (mFieldRtoDisable[finalI]) {

                        if (isRto) {
                            Toast.makeText(SingleWIPActivity.this, "Oops! CSS has to Complete first!..", Toast.LENGTH_SHORT).show();
                            return;
                        }

                    }

                    // The day label is added to the end of Memory.Activity_id rather than
                    // replacing it. This happens before the working-day checks below, so a later
                    // refusal leaves the label appended.
                    Memory.Activity_id = Memory.Activity_id + mFieldList.get(finalI);

                    // "-2" has to be tested before the numeric comparison. Integer.parseInt("-2")
                    // gives -2, and finalI + 1 <= -2 fails for every row, so every day would be
                    // blocked. Any working day containing "-2" opens every row.
                    if (wipVO.getWorking_day().contains("-2")) {
                        Intent intent = new Intent(SingleWIPActivity.this, WipDetailFormActivity.class);
                        intent.putExtra("wipCode", wipVO.wipCode);
                        intent.putExtra("day", mFieldList.get(finalI));
                        // The extra carries this activity's isOld field, not wipVO.isOld.
                        intent.putExtra("isOld", isOld);
                        // FLAG_ACTIVITY_CLEAR_TOP reuses a WipDetailFormActivity already in the
                        // task and finishes the activities above it, instead of stacking a second
                        // copy.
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
                // Case labels must equal the row text exactly. A label past Day 4 reaches default
                // and keeps both ticks GONE.
                switch (day) {

                    case "Day 1":

                        // wipVO.isOld picks where the answers come from. 0 reads the question and
                        // answer tables for this code and day; any other value reads the fixed
                        // dayN_M columns of wipDetailVO.
                        if (wipVO.isOld == 0) {

                            // Loads every answer for the day, whatever its value. It stays in the
                            // field, and the last fallback below compares it with the question
                            // count.
                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value));

                            // Questions are matched by their Extra1 column against the WIP code,
                            // while answers are matched by WipCode.
                            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = '%s' AND %s = '%s' ", "Extra1", wipCode, "Day", day_value));

                            // No questions stored for this code and day. Both ticks take their
                            // space but stay hidden, and the click handler keeps RTO users out of
                            // the day.
                            if (wipQuesVOS.size() == 0) {

                                mFieldRtoDisable[0] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {

                                // Declaring a local wipAnsVOS here hides the field of the same
                                // name for the rest of this block. The reassignments below only
                                // touch the local list, and the unfiltered list from the top of
                                // the case stays reachable through this.wipAnsVOS for the last
                                // fallback.
                                List<WipAnsVO> wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                // Every test in this chain compares one row count with another and
                                // never matches answers to questions. The results are only
                                // meaningful while the answer table holds at most one row per
                                // question for this code and day. With 2 questions and 3 rows of
                                // "11", each count misses its total and the day closes to RTO
                                // users.
                                if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                    cssTickMark.setVisibility(View.VISIBLE);
                                    rtoTickMark.setVisibility(View.VISIBLE);

                                } else {

                                    // All questions answered "10": CSS tick only.
                                    wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "10"));

                                    if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                        cssTickMark.setVisibility(View.VISIBLE);
                                        rtoTickMark.setVisibility(View.INVISIBLE);

                                    } else {

                                        // All questions answered "3": both ticks, the same result
                                        // as all "11".
                                        wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3"));

                                        if (wipAnsVOS.size() == wipQuesVOS.size()) {
                                            cssTickMark.setVisibility(View.VISIBLE);
                                            rtoTickMark.setVisibility(View.VISIBLE);

                                        } else {
                                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "11"));

                                            // This passes when every question not answered "3" is
                                            // answered "11". With 5 questions, 3 rows of "11" and
                                            // 2 rows of "3", the test is 3 == 5 - 2, so both ticks
                                            // show. The "11" list is fetched again just above, and
                                            // the "3" count takes one more query inside this
                                            // condition.
                                            if (wipAnsVOS.size() == (wipQuesVOS.size() - (dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3")).size()))) {
                                                cssTickMark.setVisibility(View.VISIBLE);
                                                rtoTickMark.setVisibility(View.VISIBLE);
                                            } else {

                                                // this.wipAnsVOS is the field loaded at the top of
                                                // this case with every answer row for the day,
                                                // whatever its value. The local wipAnsVOS declared
                                                // above hides it inside this block. So this test
                                                // asks whether the day has as many answer rows as it
                                                // has questions, and if so it shows the CSS tick
                                                // alone. Renaming either list changes what this
                                                // fallback counts.
                                                if (this.wipAnsVOS.size() == wipQuesVOS.size()) {
                                                    cssTickMark.setVisibility(View.VISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                } else {
                                                    // None of the rules matched. No ticks show, and RTO
                                                    // users are kept out of this day.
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

                            // Old records keep one column per item, and Day 1 of the 4-day
                            // schedule has two: day1_1 and day1_2. The list size is the total each
                            // rule counts against.
                            List<String> itemList = Arrays.asList(wipDetailVO.day1_1, wipDetailVO.day1_2);
                            // Rules run in order and the first match wins. Each test pairs
                            // contains with a full count, so a list that merely holds the value
                            // does not pass. All "11" gives both ticks, all "10" the CSS tick
                            // only, and all "1" the RTO tick only.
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
                                // "11" on every item not marked "3" gives both ticks. With
                                // ["11","3"] the count of "11" is 1 and 2 - 1 = 1, so it passes.
                                // The rule needs at least one "11"; a list that is all "3" is
                                // handled by the next rule.
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (itemList.contains("3") && utility.retrieveListCount(itemList, "3") == itemList.size()) {
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else if (!itemList.contains("0")) {
                                // Any list with no "0" that got this far gets the CSS tick alone,
                                // for example ["11","10"], or a list whose items are all null.
                                // Arrays.asList keeps null items, and a null matches none of the
                                // value tests.
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);

                            } else {
                                // At least one item is "0" and no earlier rule matched. Both ticks
                                // stay hidden and the day closes to RTO users.
                                mFieldRtoDisable[0] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);
                            }

                            break;

                        }

                    // Day 2 uses flag index 1. On the answer-table path, 4 questions all answered
                    // "10" give the CSS tick only. The old layout reads three columns, day2_1 to
                    // day2_3.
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

                        } else {

                            // Three items: ["11","11","3"] passes the "11" plus "3" rule, since 2
                            // == 3 - 1, and both ticks show.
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
                                mFieldRtoDisable[1] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);
                            }

                            break;

                        }

                    // Day 3 uses flag index 2. With 3 questions and no answers yet, every count is
                    // 0 against 3 and the day closes. The old layout reads four columns, day3_1 to
                    // day3_4.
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

                        } else {

                            // Four items: ["10","10","10","10"] shows the CSS tick only.
                            // ["10","10","10","0"] shows neither tick and closes the day to RTO
                            // users.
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

                    // Day 4 uses flag index 3 and is the last day this schedule handles. The old
                    // layout reads five columns, day4_1 to day4_5.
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

                        } else {

                            // Five items: ["1","1","1","1","11"] matches no count rule and holds
                            // no "0", so only the CSS tick shows.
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

                    default:
                        break;
                }
            } else if (TextUtils.equals(wipDetailVO.day, "10")) {
                // The 10-day schedule reads a different set of columns than the 4-day one for the
                // same label. Day 1 uses five columns here but two there, and Day 4 uses three
                // here but five there.
                switch (day) {

                    // Day 1 uses flag index 0. The old layout reads five columns, day1_1 to
                    // day1_5.
                    case "Day 1":

                        if (wipVO.isOld == 0) {

                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value));

                            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = '%s' AND %s = '%s' ", "Extra1", wipCode, "Day", day_value));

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

                                            if (wipAnsVOS.size() == (wipQuesVOS.size() - (dbHelper.getWipAnswerByQuery(String.format("%s = '%s'" + "AND %s = '%s'" + "AND %s = '%s' ", "WipCode", wipCode, "Day", day_value, "Answer", "3")).size()))) {
                                                cssTickMark.setVisibility(View.VISIBLE);
                                                rtoTickMark.setVisibility(View.VISIBLE);
                                            } else {

                                                if (this.wipAnsVOS.size() == wipQuesVOS.size()) {
                                                    cssTickMark.setVisibility(View.VISIBLE);
                                                    rtoTickMark.setVisibility(View.INVISIBLE);
                                                } else {
                                                    // Runs one more query only to log the "3" answer
                                                    // count under the CheckSize tag when this day
                                                    // closes.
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

                            // Five items: ["11","3","3","11","11"] passes the "11" plus "3" rule,
                            // since 3 == 5 - 2.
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

                    // Day 2 uses flag index 1. The old layout reads two columns, day2_1 and
                    // day2_2.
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

                        } else {

                            // ["1","1"] shows the RTO tick alone. It is the only rule that hides
                            // the CSS tick while showing the RTO one.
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

                    // Day 3 uses flag index 2. The old layout reads three columns, day3_1 to
                    // day3_3.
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

                        } else {

                            // ["3","3","3"] fails the "11" plus "3" rule, which needs at least one
                            // "11". It passes the all "3" rule, so both ticks show.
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

                    // Day 4 uses flag index 3. The old layout reads three columns, day4_1 to
                    // day4_3.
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

                        } else {

                            // ["0","0","0"] matches no rule, so the day closes to RTO users.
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

                    // Day 5 uses flag index 4 and also gets a water test cell further down. The
                    // old layout reads four columns, day5_1 to day5_4.
                    case "Day 5":

                        if (wipVO.isOld == 0) {

                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value));

                            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = '%s' AND %s = '%s' ", "Extra1", wipCode, "Day", day_value));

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

                        } else {

                            // ["10","11","10","11"] reaches the no-"0" rule and shows the CSS tick
                            // only.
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

                    // Day 6 uses flag index 5. The old layout reads the single column day6_1.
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

                        } else {

                            // Day 6 has the single column day6_1, so these tests need no counts.
                            // Any value other than "11", "10", "1" or "0", including "3" or null,
                            // shows both ticks here. In the lists with several columns, a mixed
                            // set without "0" shows the CSS tick only.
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
                                // This branch takes every value that is not "11", "10", "1" or
                                // "0". That includes null, since contains("0") is false for a list
                                // holding only null.
                                cssTickMark.setVisibility(View.VISIBLE);
                                rtoTickMark.setVisibility(View.VISIBLE);

                            } else {
                                mFieldRtoDisable[5] = true;
                                cssTickMark.setVisibility(View.INVISIBLE);
                                rtoTickMark.setVisibility(View.INVISIBLE);
                            }

                            break;

                        }

                    // Day 7 uses flag index 6. The old layout reads two columns, day7_1 and
                    // day7_2.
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

                            // ["11","0"] fails every rule because of the "0", so the day closes.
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

                    // Day 8 uses flag index 7. The old layout reads the single column day8_1, with
                    // the same rules as Day 6.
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

                        } else {

                            // With a single item, "3" and any other value besides "11", "10", "1"
                            // and "0" fall to the both-ticks branch.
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

                    // Day 9 uses flag index 8. The old layout reads eight columns, day9_1 to
                    // day9_8, the widest list.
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

                        } else {

                            // Eight items with six "11" and two "3" pass the "11" plus "3" rule,
                            // since 6 == 8 - 2.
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

                    // Day 10 uses flag index 9 and also gets a water test cell. The old layout
                    // reads three columns, day10_1 to day10_3.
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

                        } else {

                            // ["11","11","10"] shows the CSS tick only.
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

                    default:
                        break;
                }
            } else if (TextUtils.equals(wipDetailVO.day, "20")) {
                // Only the answer-table path is written for the 20-day schedule. When wipVO.isOld
                // is not 0, none of the cases below changes a tick or sets a flag. Every row keeps
                // both ticks GONE and stays open to RTO users.
                switch (day) {

                    // Day 1 of the 20-day schedule uses flag index 0. With 4 questions all
                    // answered "10", only the CSS tick shows.
                    case "Day 1":

                        if (wipVO.isOld == 0) {

                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value));

                            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = '%s' AND %s = '%s' ", "Extra1", wipCode, "Day", day_value));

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

                    // Day 2 uses flag index 1. With 6 questions, four rows of "11" and two of "3",
                    // the test is 4 == 6 - 2, so both ticks show.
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

                    // Day 3 uses flag index 2. With 5 questions but only 4 answer rows, no rule
                    // matches and the day closes to RTO users.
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

                    // Day 4 uses flag index 3. With 3 questions answered "11", "10" and "10", no
                    // single value covers all three, but the fallback finds 3 rows for 3
                    // questions, so the CSS tick shows alone.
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

                    // Day 5 uses flag index 4. This row also gets a water test cell keyed
                    // "Day5WT".
                    case "Day 5":

                        if (wipVO.isOld == 0) {

                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value));

                            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = '%s' AND %s = '%s' ", "Extra1", wipCode, "Day", day_value));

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

                    // Day 6 uses flag index 5. With 2 questions both answered "3", both ticks
                    // show.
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

                    // Day 7 uses flag index 6. With 3 questions and no answers yet, every count is
                    // 0 against 3, so the day closes.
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

                    // Day 8 of the 20-day schedule uses flag index 7. With 2 questions and 3 rows
                    // of "11", no count equals 2. Every rule fails and the day closes to RTO
                    // users.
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

                    // Day 9 of the 20-day schedule uses flag index 8. In the answer-table path "1"
                    // earns no tick of its own. With 1 question answered "1", the "11", "10" and
                    // "3" counts are all 0, and the fallback finds 1 row for 1 question, so only
                    // the CSS tick shows.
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

                    // Day 10 uses flag index 9. This row also gets a water test cell keyed
                    // "Day10WT".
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

                    // Day 11 uses flag index 10; its answers are stored under day "11".
                    case "Day 11":

                        if (wipVO.isOld == 0) {

                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value));

                            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = '%s' AND %s = '%s' ", "Extra1", wipCode, "Day", day_value));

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

                    // Day 12 uses flag index 11. Answers use day "12" and defects use "Day12".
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

                    // Day 13 uses flag index 12. In the answer-table path, a day whose answers are
                    // all "0" still gets the CSS tick: the value counts miss, but the fallback
                    // finds as many rows as questions. In the column path, a "0" item closes the
                    // day instead.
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

                    // Day 14 uses flag index 13. With 7 questions, five rows of "11", one of "3"
                    // and one of "10", the test 5 == 7 - 1 fails, and the fallback finds 7 rows
                    // for 7 questions, so only the CSS tick shows.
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

                    // Day 15 uses flag index 14. This row also gets a water test cell keyed
                    // "Day15WT".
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

                    // Day 16 uses flag index 15. With 4 questions and four rows of "11", the first
                    // test passes and no further queries run.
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

                    // Day 17 uses flag index 16. With 2 questions, one row of "11" and one of "3",
                    // the test is 1 == 2 - 1, so both ticks show.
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

                    // Day 18 uses flag index 17. With 5 questions all answered "10", the CSS tick
                    // shows and the RTO tick is hidden. The flag stays false, so RTO users can
                    // still open the day.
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

                    // Day 19 uses flag index 18. With 3 questions and only 2 answer rows, the day
                    // closes to RTO users.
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

                    // Day 20 uses flag index 19, the last slot of the array. This row also gets a
                    // water test cell keyed "Day20WT".
                    case "Day 20":

                        if (wipVO.isOld == 0) {

                            wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = '%s' AND %s = '%s' ", "WipCode", wipCode, "Day", day_value));

                            wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = '%s' AND %s = '%s' ", "Extra1", wipCode, "Day", day_value));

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

                    default:
                        break;
                }
            }

            // Defects are keyed by the label without spaces, so "Day 12" becomes "Day12".
            String key = sqlLiteral(mFieldList.get(i).replaceAll(" ", ""));

            // The defect query takes the WIP code from wipVO, while the water test queries take it
            // from wipDetailVO.
            List<WipDefectVO> wipDefectVOSDataPart = dbHelper.getWipDefects(String.format("%s = '%s' AND %s = '%s'", "wipCode", sqlLiteral(wipVO.wipCode), "day", key));

            // A null list and an empty one both leave the title without a defect background.
            if (wipDefectVOSDataPart != null) {

                if (wipDefectVOSDataPart.size() > 0) {
                    // Order matters here, since each setBackground replaces the one before. The
                    // cell turns orange when the day has any defect, light blue when any defect
                    // has an after photo, and, for CSS and RTO users, green when any defect is
                    // Completed.
                    Drawable dayFieldBackground = getResources().getDrawable(R.drawable.rounded_layout_categories_darkorange);
                    titleTv.setBackground(dayFieldBackground);

                    for (WipDefectVO wipDefectVO : wipDefectVOSDataPart) {

                        // defectAfterPhoto must not be null for any defect reached here, or
                        // length() throws. The loop stops at the first defect that has a photo.
                        if (wipDefectVO.defectAfterPhoto.length() > 0) {

                            Drawable dayFieldGreen = getResources().getDrawable(R.drawable.rounded_layout_categories_lightblue);
                            titleTv.setBackground(dayFieldGreen);
                            break;
                        }
                    }
                }
            }

            // Switching on a null String throws NullPointerException, so userVO.gName must be set.
            // Group names other than "CSS" and "RTO" keep the orange or light blue background.
            switch (userVO.gName) {
                case "CSS":
                    if (wipDefectVOSDataPart != null) {
                        if (wipDefectVOSDataPart.size() > 0) {
                            for (WipDefectVO wipDefectVO : wipDefectVOSDataPart) {

                                // defectStatus must not be null. The comparison is case-sensitive,
                                // so "completed" does not turn the cell green.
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

            // The day cell is added first, so it sits at the left, ahead of the spacer and the
            // water test cell.
            tableRow.addView(row);

            // Every fifth day also gets a water test entry in the same row
            switch (day) {
                // Only these four labels add a water test cell. A list that stops at Day 4 gets
                // none, and one that reaches Day 10 gets two.
                case "Day 5":
                case "Day 10":
                case "Day 15":
                case "Day 20":

                    // A blank text view acts as the gap between the two weighted cells.
                    TextView tv = new TextView(this);
                    tv.setLayoutParams(blank_params);
                    tv.setText(" ");
                    tableRow.addView(tv);

                    // The water cell reuses the day row layout, so its ticks start GONE in the
                    // same way.
                    TableRow water_row = (TableRow) getLayoutInflater().inflate(R.layout.wip_table_row_view, null);
                    water_row.setLayoutParams(row_param);

                    final TextView tv2 = (TextView) water_row.findViewById(R.id.title);
                    ImageView wcssTickMark = (ImageView) water_row.findViewById(R.id.cssTickMark);
                    wcssTickMark.setVisibility(View.GONE);
                    ImageView wrtoTickMark = (ImageView) water_row.findViewById(R.id.rtoTickMark);
                    wrtoTickMark.setVisibility(View.GONE);
                    tv2.setText(mFieldList.get(i) + " - Water Test");

                    // Water test records use the label without spaces plus "WT", so "Day 5"
                    // becomes "Day5WT".
                    String co = sqlLiteral(String.format("%sWT", mFieldList.get(i)).replaceAll(" ", ""));

                    wipWaterTestDetailVO = dbHelper.getWipWaterTestDetail(String.format("%s = '%s' AND %s = '%s'", "wipCode", sqlLiteral(wipDetailVO.wipCode), "day", co));

                    tv2.setGravity(Gravity.CENTER);
                    tv2.setTextColor(getResources().getColor(R.color.rednew));
                    tv2.setPadding(0, 3, 0, 3);
                    tv2.setTextSize(15);

                    // isCompletedWater is one field overwritten by each water cell, so after the
                    // loop it reflects only the last one built. It is not reset at the start of
                    // the method. With no water cells it keeps its earlier value, which starts as
                    // true.
                    if (wipWaterTestDetailVO == null) {
                        isCompletedWater = false;
                    } else if (wipWaterTestDetailVO.status.equalsIgnoreCase("2")) {
                        // Status "2" shows the CSS tick alone and leaves isCompletedWater
                        // unchanged. When a record exists, its status must not be null, or
                        // equalsIgnoreCase throws.
                        wcssTickMark.setVisibility(View.VISIBLE);
                    } else if (wipWaterTestDetailVO.status.equalsIgnoreCase("3")) {
                        // Status "3" is the only value that shows both water ticks and sets
                        // isCompletedWater to true.
                        isCompletedWater = true;
                        wcssTickMark.setVisibility(View.VISIBLE);
                        wrtoTickMark.setVisibility(View.VISIBLE);

                    } else {
                        // Any other status shows no water tick.
                        isCompletedWater = false;
                    }
                    // The listener captures this effectively final copy of the index.
                    final int finalI1 = i;
                    tv2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Here the numeric comparison runs before the "-2" test, so
                            // getWorking_day() must always parse as an integer. "-2" parses to -2,
                            // fails the comparison and reaches the next branch. "-1" fails both
                            // tests and gets the future-day toast, the same as on the day cell.
                            if ((finalI1 + 1) <= Integer.parseInt(wipVO.getWorking_day())) {

                                // The record is read again on every click because
                                // wipWaterTestDetailVO is one field shared by all water cells. By
                                // the time of the click it holds whatever the last water cell of
                                // the build loop loaded, not necessarily this day's record.
                                String key = sqlLiteral(String.format("%sWT", mFieldList.get(finalI1)).replaceAll(" ", ""));

                                wipWaterTestDetailVO = dbHelper.getWipWaterTestDetail(String.format("%s = '%s' AND %s = '%s'", "wipCode", sqlLiteral(wipDetailVO.wipCode), "day", key));

                                // No record yet: CSS users open the form to start one, and RTO
                                // users are turned away.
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

                                    // RTO users may open only a record with status "2" or "3"; CSS
                                    // users open the record at any status.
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
                                // Past working days marked "-2" follow the same rules as an
                                // allowed day.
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
                                // Reached by "-1" and by any day past the working day, for example
                                // Day 10 when the working day is "7".
                                Toast.makeText(SingleWIPActivity.this, "Not Allowed to Work On Future Days", Toast.LENGTH_SHORT).show();

                            }

                        }
                    });
                    // Added after the spacer, so the water cell sits at the right.
                    tableRow.addView(water_row);

                    break;

                default:

            }

            // Each day row is appended. Nothing in this method clears tableLayout, so calling
            // buildInfoTable again adds a second set of rows.
            tableLayout.addView(tableRow);

        }

    }

    /**
     * Doubles each single quote so the value can sit between the single quotes of the WHERE
     * strings built with String.format: a'b becomes a''b. A null value stays null, and
     * String.format then writes the word null into the query. Every value placed in a query string
     * in this method passes through here.
     */
    private static String sqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
