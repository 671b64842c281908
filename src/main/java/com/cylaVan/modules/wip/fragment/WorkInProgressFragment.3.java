package com.cylaVan.modules.wip.fragment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import com.cylaVan.R;
import com.cylaVan.modules.photoeditor.EditingToolsAdapter;
import com.cylaVan.modules.photoeditor.StickerBSFragment;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.cylaVan.utility.sqlite.Models.WipDetailVO;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;

public class WorkInProgressFragment extends MaintenanceFragment implements OnPhotoEditorListener, View.OnClickListener, StickerBSFragment.StickerListener, EditingToolsAdapter.OnItemSelected {

    /**
     * Read only for gName in the group switch. It must be non-null, with a non-null gName, before
     * prepareTenDayProgramOptions runs.
     */
    private UserVO userVO;

    /**
     * One layout per checklist row, eight in all. A day uses rows from the top and hides the rest,
     * so the row count per day is set by which of these are VISIBLE: Day 1 shows 5, Day 2 shows 2,
     * and Day 9 shows all 8.
     */
    @BindView(R.id.list1_layout)
    RelativeLayout list1_layout;
    @BindView(R.id.list2_layout)
    RelativeLayout list2_layout;
    @BindView(R.id.list3_layout)
    RelativeLayout list3_layout;
    @BindView(R.id.list4_layout)
    RelativeLayout list4_layout;
    @BindView(R.id.list5_layout)
    RelativeLayout list5_layout;
    @BindView(R.id.list6_layout)
    RelativeLayout list6_layout;
    @BindView(R.id.list7_layout)
    RelativeLayout list7_layout;
    @BindView(R.id.list8_layout)
    RelativeLayout list8_layout;

    /**
     * The 0N boxes are checked only when a row's stored status is "3" and are cleared for every
     * other status. The "RTO" and default branches disable them, and the "CSS" branch leaves their
     * enabled state untouched.
     */
    @BindView(R.id.checkbox01)
    AppCompatCheckBox mcheckbox01;
    @BindView(R.id.checkbox02)
    AppCompatCheckBox mcheckbox02;
    @BindView(R.id.checkbox03)
    AppCompatCheckBox mcheckbox03;
    @BindView(R.id.checkbox04)
    AppCompatCheckBox mcheckbox04;
    @BindView(R.id.checkbox05)
    AppCompatCheckBox mcheckbox05;
    @BindView(R.id.checkbox06)
    AppCompatCheckBox mcheckbox06;
    @BindView(R.id.checkbox07)
    AppCompatCheckBox mcheckbox07;
    @BindView(R.id.checkbox08)
    AppCompatCheckBox mcheckbox08;
    /**
     * Row N owns three boxes: mcheckbox0N, mcheckboxN and mcheckboxN1. The digits are not row
     * numbers on their own: mcheckbox1 and mcheckbox11 both belong to row 1, and mcheckbox8 and
     * mcheckbox81 both belong to row 8. In the method below, only the "CSS" group gets the N boxes
     * enabled and only the "RTO" group gets the N1 boxes enabled.
     */
    @BindView(R.id.checkbox1)
    AppCompatCheckBox mcheckbox1;
    @BindView(R.id.checkbox11)
    AppCompatCheckBox mcheckbox11;
    @BindView(R.id.checkbox2)
    AppCompatCheckBox mcheckbox2;
    @BindView(R.id.checkbox21)
    AppCompatCheckBox mcheckbox21;
    @BindView(R.id.checkbox3)
    AppCompatCheckBox mcheckbox3;
    @BindView(R.id.checkbox31)
    AppCompatCheckBox mcheckbox31;
    @BindView(R.id.checkbox4)
    AppCompatCheckBox mcheckbox4;
    @BindView(R.id.checkbox41)
    AppCompatCheckBox mcheckbox41;
    @BindView(R.id.checkbox5)
    AppCompatCheckBox mcheckbox5;
    @BindView(R.id.checkbox51)
    AppCompatCheckBox mcheckbox51;
    @BindView(R.id.checkbox6)
    AppCompatCheckBox mcheckbox6;
    @BindView(R.id.checkbox61)
    AppCompatCheckBox mcheckbox61;
    @BindView(R.id.checkbox7)
    AppCompatCheckBox mcheckbox7;
    @BindView(R.id.checkbox71)
    AppCompatCheckBox mcheckbox71;
    @BindView(R.id.checkbox8)
    AppCompatCheckBox mcheckbox8;
    @BindView(R.id.checkbox81)
    AppCompatCheckBox mcheckbox81;

    /**
     * Made visible by every recognised day. For an unrecognised workDay its visibility is left as
     * it was.
     */
    @BindView(R.id.title1)
    TextView titleText;

    /**
     * Label of row N. It is set from R.string.list{day}_{row} for each row the day shows; Day 5
     * row 3, for example, reads R.string.list5_3. For rows set GONE the label is left as it was,
     * except row 4 on Day 10.
     */
    @BindView(R.id.txt1)
    TextView txt1;
    @BindView(R.id.txt2)
    TextView txt2;
    @BindView(R.id.txt3)
    TextView txt3;
    @BindView(R.id.txt4)
    TextView txt4;
    @BindView(R.id.txt5)
    TextView txt5;
    @BindView(R.id.txt6)
    TextView txt6;
    @BindView(R.id.txt7)
    TextView txt7;
    @BindView(R.id.txt8)
    TextView txt8;

    /**
     * Compared by string value in the day switch. Only "Day 1" to "Day 10" have any effect, and
     * null throws NullPointerException.
     */
    public String workDay;
    /**
     * Holds one status string per day and row, named dayD_R; day3_2 is Day 3, row 2. Only the
     * fields for the current day are read, and each of those must be non-null.
     */
    private WipDetailVO wipDetailVO;

    // Sets the visibility, enabled state and checked state of the list rows and checkboxes
    // for the ten-day programme, based on the work day and the user's group.
    private void prepareTenDayProgramOptions() {

        // The cases match "Day 1" to "Day 10" exactly, with a space and no leading zero. There is
        // no default, so any other value, such as "Day 11", "day 1" or "Day 01", leaves every view
        // as it was. A null workDay throws NullPointerException before any case is tried. Each
        // case runs the same steps in the same order: show and label the rows for that day, set
        // enabled states by group, apply each row's stored status, then hide the rows the day does
        // not use.
        switch (workDay) {
            case "Day 1":
                titleText.setVisibility(View.VISIBLE);
                list1_layout.setVisibility(View.VISIBLE);
                txt1.setText(getResources().getText(R.string.list1_1));

                // Rows 2 to 5 follow the same pattern as row 1: show the layout, then set its
                // label from the day's resource.
                list2_layout.setVisibility(View.VISIBLE);
                txt2.setText(getResources().getText(R.string.list1_2));

                list3_layout.setVisibility(View.VISIBLE);
                txt3.setText(getResources().getText(R.string.list1_3));

                list4_layout.setVisibility(View.VISIBLE);
                txt4.setText(getResources().getText(R.string.list1_4));

                list5_layout.setVisibility(View.VISIBLE);
                txt5.setText(getResources().getText(R.string.list1_5));

                // This group switch has to run before the status blocks below. It sets each box's
                // enabled state from the group alone, and a "3" status then disables the N1 box
                // afterwards. If the two steps were swapped, the "RTO" branch would re-enable a
                // box that a "3" status locks. The match on gName is exact and case-sensitive. Any
                // other value, including "" or "css", takes the default branch, and a null gName
                // throws NullPointerException.
                switch (userVO.gName) {
                    // For "CSS", only the N boxes are enabled and the N1 boxes are disabled. The
                    // 0N boxes are not touched in this branch, so they keep whatever enabled state
                    // they already had.
                    case "CSS":
                        mcheckbox1.setEnabled(true);
                        mcheckbox2.setEnabled(true);
                        mcheckbox3.setEnabled(true);
                        mcheckbox4.setEnabled(true);
                        mcheckbox5.setEnabled(true);
                        mcheckbox11.setEnabled(false);
                        mcheckbox21.setEnabled(false);
                        mcheckbox31.setEnabled(false);
                        mcheckbox41.setEnabled(false);
                        mcheckbox51.setEnabled(false);
                        break;

                    // For "RTO", only the N1 boxes are enabled. The N boxes and 0N boxes are
                    // disabled, so this group can tick the second box of a row but neither the
                    // first nor the 0N box.
                    case "RTO":
                        mcheckbox1.setEnabled(false);
                        mcheckbox2.setEnabled(false);
                        mcheckbox3.setEnabled(false);
                        mcheckbox4.setEnabled(false);
                        mcheckbox5.setEnabled(false);
                        mcheckbox01.setEnabled(false);
                        mcheckbox02.setEnabled(false);
                        mcheckbox03.setEnabled(false);
                        mcheckbox04.setEnabled(false);
                        mcheckbox05.setEnabled(false);

                        mcheckbox11.setEnabled(true);
                        mcheckbox21.setEnabled(true);
                        mcheckbox31.setEnabled(true);
                        mcheckbox41.setEnabled(true);
                        mcheckbox51.setEnabled(true);
                        break;
                    // Any other group gets every box of the shown rows disabled. Disabling blocks
                    // only taps: setChecked below still changes a disabled box, so read-only rows
                    // still show their stored status.
                    default:
                        mcheckbox1.setEnabled(false);
                        mcheckbox2.setEnabled(false);
                        mcheckbox3.setEnabled(false);
                        mcheckbox4.setEnabled(false);
                        mcheckbox5.setEnabled(false);
                        mcheckbox01.setEnabled(false);
                        mcheckbox02.setEnabled(false);
                        mcheckbox03.setEnabled(false);
                        mcheckbox04.setEnabled(false);
                        mcheckbox05.setEnabled(false);

                        mcheckbox11.setEnabled(false);
                        mcheckbox21.setEnabled(false);
                        mcheckbox31.setEnabled(false);
                        mcheckbox41.setEnabled(false);
                        mcheckbox51.setEnabled(false);
                        break;
                }
                // The stored status string of each row sets that row's three boxes. "3" checks the
                // 0N box, clears the N and N1 boxes, and disables the N1 box. "11" checks both the
                // N box and the N1 box. "10" checks only the N box. "1" checks only the N1 box.
                // Any other value, including "", "01" or "010", clears all three, because every
                // match is exact. Read the two-digit forms as the N box followed by the N1 box:
                // "10" means the first box is on and the second off, and "1" is that pattern
                // without its leading zero. A null status throws NullPointerException from equals
                // before any box changes.
                if (wipDetailVO.day1_1.equals("3")) {
                    // On a CompoundButton, setChecked calls its OnCheckedChangeListener whenever
                    // the state actually changes. Any listener on these boxes therefore also fires
                    // while a stored status is being loaded, not only when the user taps.
                    mcheckbox01.setChecked(true);
                    mcheckbox11.setChecked(false);
                    mcheckbox1.setChecked(false);
                    // This disable comes after the group switch, so it overrides the
                    // setEnabled(true) that the "RTO" branch just gave this box. A row in status
                    // "3" therefore has no enabled N1 box for any group. The only thing that turns
                    // it back on is the group switch on a later call, and that happens only for
                    // "RTO".
                    mcheckbox11.setEnabled(false);
                } else {
                    if (wipDetailVO.day1_1.equals("11")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(true);
                    } else if (wipDetailVO.day1_1.equals("10")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(false);
                    } else if (wipDetailVO.day1_1.equals("1")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(true);
                    } else {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(false);
                    }
                }

                // Same mapping as row 1, applied to row 2 through day1_2. A "3" status disables
                // mcheckbox21.
                if (wipDetailVO.day1_2.equals("3")) {
                    mcheckbox02.setChecked(true);
                    mcheckbox2.setChecked(false);
                    mcheckbox21.setChecked(false);
                    mcheckbox21.setEnabled(false);
                } else {
                    if (wipDetailVO.day1_2.equals("11")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(true);
                    } else if (wipDetailVO.day1_2.equals("10")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(false);
                    } else if (wipDetailVO.day1_2.equals("1")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(true);
                    } else {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(false);
                    }
                }

                // Same mapping for row 3 through day1_3. A "3" status disables mcheckbox31.
                if (wipDetailVO.day1_3.equals("3")) {
                    mcheckbox03.setChecked(true);
                    mcheckbox3.setChecked(false);
                    mcheckbox31.setChecked(false);
                    mcheckbox31.setEnabled(false);
                } else {
                    if (wipDetailVO.day1_3.equals("11")) {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(true);
                        mcheckbox31.setChecked(true);
                    } else if (wipDetailVO.day1_3.equals("10")) {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(true);
                        mcheckbox31.setChecked(false);
                    } else if (wipDetailVO.day1_3.equals("1")) {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(false);
                        mcheckbox31.setChecked(true);
                    } else {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(false);
                        mcheckbox31.setChecked(false);
                    }
                }

                // Same mapping for row 4 through day1_4. A "3" status disables mcheckbox41.
                if (wipDetailVO.day1_4.equals("3")) {
                    mcheckbox04.setChecked(true);
                    mcheckbox4.setChecked(false);
                    mcheckbox41.setChecked(false);
                    mcheckbox41.setEnabled(false);
                } else {
                    if (wipDetailVO.day1_4.equals("11")) {
                        mcheckbox04.setChecked(false);
                        mcheckbox4.setChecked(true);
                        mcheckbox41.setChecked(true);
                    } else if (wipDetailVO.day1_4.equals("10")) {
                        mcheckbox04.setChecked(false);
                        mcheckbox4.setChecked(true);
                        mcheckbox41.setChecked(false);
                    } else if (wipDetailVO.day1_4.equals("1")) {
                        mcheckbox04.setChecked(false);
                        mcheckbox4.setChecked(false);
                        mcheckbox41.setChecked(true);
                    } else {
                        mcheckbox04.setChecked(false);
                        mcheckbox4.setChecked(false);
                        mcheckbox41.setChecked(false);
                    }
                }

                // Same mapping for row 5 through day1_5. A "3" status disables mcheckbox51.
                if (wipDetailVO.day1_5.equals("3")) {
                    mcheckbox05.setChecked(true);
                    mcheckbox5.setChecked(false);
                    mcheckbox51.setChecked(false);
                    mcheckbox51.setEnabled(false);
                } else {
                    if (wipDetailVO.day1_5.equals("11")) {
                        mcheckbox05.setChecked(false);
                        mcheckbox5.setChecked(true);
                        mcheckbox51.setChecked(true);
                    } else if (wipDetailVO.day1_5.equals("10")) {
                        mcheckbox05.setChecked(false);
                        mcheckbox5.setChecked(true);
                        mcheckbox51.setChecked(false);
                    } else if (wipDetailVO.day1_5.equals("1")) {
                        mcheckbox05.setChecked(false);
                        mcheckbox5.setChecked(false);
                        mcheckbox51.setChecked(true);
                    } else {
                        mcheckbox05.setChecked(false);
                        mcheckbox5.setChecked(false);
                        mcheckbox51.setChecked(false);
                    }
                }

                // Rows this day does not use are set GONE here, because nothing earlier in the
                // case hides them. A row left visible by the layout, or by an earlier call for a
                // day with more rows, would otherwise still show its old label and ticks. GONE
                // also takes the row out of the layout, so it leaves no gap. Day 1 uses rows 1 to
                // 5, so rows 6 to 8 are hidden. Their checkboxes keep whatever checked and enabled
                // state they had.
                list6_layout.setVisibility(View.GONE);
                list7_layout.setVisibility(View.GONE);
                list8_layout.setVisibility(View.GONE);

                break;

            // Day 2 uses rows 1 and 2, labelled from list2_1 and list2_2.
            case "Day 2":
                titleText.setVisibility(View.VISIBLE);
                list1_layout.setVisibility(View.VISIBLE);
                txt1.setText(getResources().getText(R.string.list2_1));
                list2_layout.setVisibility(View.VISIBLE);
                txt2.setText(getResources().getText(R.string.list2_2));

                // Group rules are the same as for Day 1 but cover only rows 1 and 2. Boxes of the
                // hidden rows keep their earlier enabled state.
                switch (userVO.gName) {
                    case "CSS":
                        mcheckbox1.setEnabled(true);
                        mcheckbox2.setEnabled(true);
                        mcheckbox11.setEnabled(false);
                        mcheckbox21.setEnabled(false);
                        break;
                    case "RTO":
                        mcheckbox1.setEnabled(false);
                        mcheckbox2.setEnabled(false);
                        mcheckbox01.setEnabled(false);
                        mcheckbox02.setEnabled(false);
                        mcheckbox11.setEnabled(true);
                        mcheckbox21.setEnabled(true);
                        break;
                    default:
                        mcheckbox1.setEnabled(false);
                        mcheckbox2.setEnabled(false);
                        mcheckbox01.setEnabled(false);
                        mcheckbox02.setEnabled(false);
                        mcheckbox11.setEnabled(false);
                        mcheckbox21.setEnabled(false);
                        break;
                }

                // Row 1 of Day 2 reads day2_1 with the status mapping described under Day 1. A "3"
                // status disables mcheckbox11 after the group switch has run.
                if (wipDetailVO.day2_1.equals("3")) {
                    mcheckbox01.setChecked(true);
                    mcheckbox1.setChecked(false);
                    mcheckbox11.setChecked(false);
                    mcheckbox11.setEnabled(false);
                } else {
                    if (wipDetailVO.day2_1.equals("11")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(true);
                    } else if (wipDetailVO.day2_1.equals("10")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(false);
                    } else if (wipDetailVO.day2_1.equals("1")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(true);
                    } else {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(false);
                    }
                }

                // Row 2 reads day2_2. A "3" status disables mcheckbox21.
                if (wipDetailVO.day2_2.equals("3")) {
                    mcheckbox02.setChecked(true);
                    mcheckbox2.setChecked(false);
                    mcheckbox21.setChecked(false);
                    mcheckbox21.setEnabled(false);
                } else {
                    if (wipDetailVO.day2_2.equals("11")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(true);
                    } else if (wipDetailVO.day2_2.equals("10")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(false);
                    } else if (wipDetailVO.day2_2.equals("1")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(true);
                    } else {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(false);
                    }
                }
                // Rows 3 to 8 are hidden because Day 2 uses only two rows.
                list3_layout.setVisibility(View.GONE);

                list4_layout.setVisibility(View.GONE);
                list5_layout.setVisibility(View.GONE);
                list6_layout.setVisibility(View.GONE);
                list7_layout.setVisibility(View.GONE);
                list8_layout.setVisibility(View.GONE);


                break;

            // Day 3 uses rows 1 to 3, labelled from list3_1 to list3_3.
            case "Day 3":
                titleText.setVisibility(View.VISIBLE);
                list1_layout.setVisibility(View.VISIBLE);
                txt1.setText(getResources().getText(R.string.list3_1));
                list2_layout.setVisibility(View.VISIBLE);
                txt2.setText(getResources().getText(R.string.list3_2));
                list3_layout.setVisibility(View.VISIBLE);
                txt3.setText(getResources().getText(R.string.list3_3));

                // The group switch covers rows 1 to 3 only.
                switch (userVO.gName) {
                    case "CSS":
                        mcheckbox1.setEnabled(true);
                        mcheckbox2.setEnabled(true);
                        mcheckbox3.setEnabled(true);
                        mcheckbox11.setEnabled(false);
                        mcheckbox21.setEnabled(false);
                        mcheckbox31.setEnabled(false);
                        break;
                    case "RTO":
                        mcheckbox1.setEnabled(false);
                        mcheckbox2.setEnabled(false);
                        mcheckbox3.setEnabled(false);
                        mcheckbox01.setEnabled(false);
                        mcheckbox02.setEnabled(false);
                        mcheckbox03.setEnabled(false);
                        mcheckbox11.setEnabled(true);
                        mcheckbox21.setEnabled(true);
                        mcheckbox31.setEnabled(true);
                        break;
                    default:
                        mcheckbox1.setEnabled(false);
                        mcheckbox2.setEnabled(false);
                        mcheckbox3.setEnabled(false);
                        mcheckbox01.setEnabled(false);
                        mcheckbox02.setEnabled(false);
                        mcheckbox03.setEnabled(false);
                        mcheckbox11.setEnabled(false);
                        mcheckbox21.setEnabled(false);
                        mcheckbox31.setEnabled(false);
                        break;
                }

                // Row 1 reads day3_1 with the same status mapping. A "3" status disables
                // mcheckbox11.
                if (wipDetailVO.day3_1.equals("3")) {
                    mcheckbox01.setChecked(true);
                    mcheckbox1.setChecked(false);
                    mcheckbox11.setChecked(false);
                    mcheckbox11.setEnabled(false);
                } else {
                    if (wipDetailVO.day3_1.equals("11")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(true);
                    } else if (wipDetailVO.day3_1.equals("10")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(false);
                    } else if (wipDetailVO.day3_1.equals("1")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(true);
                    } else {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(false);
                    }
                }

                // Row 2 reads day3_2. A "3" status disables mcheckbox21.
                if (wipDetailVO.day3_2.equals("3")) {
                    mcheckbox02.setChecked(true);
                    mcheckbox2.setChecked(false);
                    mcheckbox21.setChecked(false);
                    mcheckbox21.setEnabled(false);
                } else {
                    if (wipDetailVO.day3_2.equals("11")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(true);
                    } else if (wipDetailVO.day3_2.equals("10")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(false);
                    } else if (wipDetailVO.day3_2.equals("1")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(true);
                    } else {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(false);
                    }
                }
                // Row 3 reads day3_3. A "3" status disables mcheckbox31.
                if (wipDetailVO.day3_3.equals("3")) {
                    mcheckbox03.setChecked(true);
                    mcheckbox3.setChecked(false);
                    mcheckbox31.setChecked(false);
                    mcheckbox31.setEnabled(false);
                } else {
                    if (wipDetailVO.day3_3.equals("11")) {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(true);
                        mcheckbox31.setChecked(true);
                    } else if (wipDetailVO.day3_3.equals("10")) {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(true);
                        mcheckbox31.setChecked(false);
                    } else if (wipDetailVO.day3_3.equals("1")) {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(false);
                        mcheckbox31.setChecked(true);
                    } else {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(false);
                        mcheckbox31.setChecked(false);
                    }
                }
                // Rows 4 to 8 are hidden because Day 3 uses three rows.
                list4_layout.setVisibility(View.GONE);
                list5_layout.setVisibility(View.GONE);
                list6_layout.setVisibility(View.GONE);
                list7_layout.setVisibility(View.GONE);
                list8_layout.setVisibility(View.GONE);

                break;

            // Day 4 uses rows 1 to 3, labelled from list4_1 to list4_3.
            case "Day 4":
                titleText.setVisibility(View.VISIBLE);
                list1_layout.setVisibility(View.VISIBLE);
                txt1.setText(getResources().getText(R.string.list4_1));
                list2_layout.setVisibility(View.VISIBLE);
                txt2.setText(getResources().getText(R.string.list4_2));
                list3_layout.setVisibility(View.VISIBLE);
                txt3.setText(getResources().getText(R.string.list4_3));

                // The group switch covers rows 1 to 3 only.
                switch (userVO.gName) {
                    case "CSS":
                        mcheckbox1.setEnabled(true);
                        mcheckbox2.setEnabled(true);
                        mcheckbox3.setEnabled(true);
                        mcheckbox11.setEnabled(false);
                        mcheckbox21.setEnabled(false);
                        mcheckbox31.setEnabled(false);
                        break;
                    case "RTO":
                        mcheckbox1.setEnabled(false);
                        mcheckbox2.setEnabled(false);
                        mcheckbox3.setEnabled(false);
                        mcheckbox01.setEnabled(false);
                        mcheckbox02.setEnabled(false);
                        mcheckbox03.setEnabled(false);
                        mcheckbox11.setEnabled(true);
                        mcheckbox21.setEnabled(true);
                        mcheckbox31.setEnabled(true);
                        break;
                    default:
                        mcheckbox1.setEnabled(false);
                        mcheckbox2.setEnabled(false);
                        mcheckbox3.setEnabled(false);
                        mcheckbox01.setEnabled(false);
                        mcheckbox02.setEnabled(false);
                        mcheckbox03.setEnabled(false);
                        mcheckbox11.setEnabled(false);
                        mcheckbox21.setEnabled(false);
                        mcheckbox31.setEnabled(false);
                        break;
                }

                // Row 1 reads day4_1 with the same status mapping. A "3" status disables
                // mcheckbox11.
                if (wipDetailVO.day4_1.equals("3")) {
                    mcheckbox01.setChecked(true);
                    mcheckbox1.setChecked(false);
                    mcheckbox11.setChecked(false);
                    mcheckbox11.setEnabled(false);
                } else {
                    if (wipDetailVO.day4_1.equals("11")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(true);
                    } else if (wipDetailVO.day4_1.equals("10")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(false);
                    } else if (wipDetailVO.day4_1.equals("1")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(true);
                    } else {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(false);
                    }
                }

                // Row 2 reads day4_2. A "3" status disables mcheckbox21.
                if (wipDetailVO.day4_2.equals("3")) {
                    mcheckbox02.setChecked(true);
                    mcheckbox2.setChecked(false);
                    mcheckbox21.setChecked(false);
                    mcheckbox21.setEnabled(false);
                } else {
                    if (wipDetailVO.day4_2.equals("11")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(true);
                    } else if (wipDetailVO.day4_2.equals("10")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(false);
                    } else if (wipDetailVO.day4_2.equals("1")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(true);
                    } else {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(false);
                    }
                }

                // Row 3 reads day4_3. A "3" status disables mcheckbox31.
                if (wipDetailVO.day4_3.equals("3")) {
                    mcheckbox03.setChecked(true);
                    mcheckbox3.setChecked(false);
                    mcheckbox31.setChecked(false);
                    mcheckbox31.setEnabled(false);
                } else {
                    if (wipDetailVO.day4_3.equals("11")) {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(true);
                        mcheckbox31.setChecked(true);
                    } else if (wipDetailVO.day4_3.equals("10")) {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(true);
                        mcheckbox31.setChecked(false);
                    } else if (wipDetailVO.day4_3.equals("1")) {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(false);
                        mcheckbox31.setChecked(true);
                    } else {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(false);
                        mcheckbox31.setChecked(false);
                    }
                }

                // Rows 4 to 8 are hidden because Day 4 uses three rows.
                list4_layout.setVisibility(View.GONE);
                list5_layout.setVisibility(View.GONE);
                list6_layout.setVisibility(View.GONE);
                list7_layout.setVisibility(View.GONE);
                list8_layout.setVisibility(View.GONE);

                break;

            // Day 5 uses rows 1 to 4, labelled from list5_1 to list5_4.
            case "Day 5":
                titleText.setVisibility(View.VISIBLE);
                list1_layout.setVisibility(View.VISIBLE);
                txt1.setText(getResources().getText(R.string.list5_1));
                list2_layout.setVisibility(View.VISIBLE);
                txt2.setText(getResources().getText(R.string.list5_2));
                list3_layout.setVisibility(View.VISIBLE);
                txt3.setText(getResources().getText(R.string.list5_3));
                list4_layout.setVisibility(View.VISIBLE);
                txt4.setText(getResources().getText(R.string.list5_4));

                // The group switch covers rows 1 to 4 only.
                switch (userVO.gName) {
                    case "CSS":
                        mcheckbox1.setEnabled(true);
                        mcheckbox2.setEnabled(true);
                        mcheckbox3.setEnabled(true);
                        mcheckbox4.setEnabled(true);
                        mcheckbox11.setEnabled(false);
                        mcheckbox21.setEnabled(false);
                        mcheckbox31.setEnabled(false);
                        mcheckbox41.setEnabled(false);
                        break;
                    case "RTO":
                        mcheckbox1.setEnabled(false);
                        mcheckbox2.setEnabled(false);
                        mcheckbox3.setEnabled(false);
                        mcheckbox4.setEnabled(false);
                        mcheckbox01.setEnabled(false);
                        mcheckbox02.setEnabled(false);
                        mcheckbox03.setEnabled(false);
                        mcheckbox04.setEnabled(false);
                        mcheckbox11.setEnabled(true);
                        mcheckbox21.setEnabled(true);
                        mcheckbox31.setEnabled(true);
                        mcheckbox41.setEnabled(true);
                        break;
                    default:
                        mcheckbox1.setEnabled(false);
                        mcheckbox2.setEnabled(false);
                        mcheckbox3.setEnabled(false);
                        mcheckbox4.setEnabled(false);
                        mcheckbox01.setEnabled(false);
                        mcheckbox02.setEnabled(false);
                        mcheckbox03.setEnabled(false);
                        mcheckbox04.setEnabled(false);
                        mcheckbox11.setEnabled(false);
                        mcheckbox21.setEnabled(false);
                        mcheckbox31.setEnabled(false);
                        mcheckbox41.setEnabled(false);
                        break;
                }
                // Row 1 reads day5_1 with the same status mapping. A "3" status disables
                // mcheckbox11.
                if (wipDetailVO.day5_1.equals("3")) {
                    mcheckbox01.setChecked(true);
                    mcheckbox1.setChecked(false);
                    mcheckbox11.setChecked(false);
                    mcheckbox11.setEnabled(false);
                } else {
                    if (wipDetailVO.day5_1.equals("11")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(true);
                    } else if (wipDetailVO.day5_1.equals("10")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(false);
                    } else if (wipDetailVO.day5_1.equals("1")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(true);
                    } else {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(false);
                    }
                }

                // Row 2 reads day5_2. A "3" status disables mcheckbox21.
                if (wipDetailVO.day5_2.equals("3")) {
                    mcheckbox02.setChecked(true);
                    mcheckbox2.setChecked(false);
                    mcheckbox21.setChecked(false);
                    mcheckbox21.setEnabled(false);
                } else {
                    if (wipDetailVO.day5_2.equals("11")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(true);
                    } else if (wipDetailVO.day5_2.equals("10")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(false);
                    } else if (wipDetailVO.day5_2.equals("1")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(true);
                    } else {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(false);
                    }
                }

                // Row 3 reads day5_3. A "3" status disables mcheckbox31.
                if (wipDetailVO.day5_3.equals("3")) {
                    mcheckbox03.setChecked(true);
                    mcheckbox3.setChecked(false);
                    mcheckbox31.setChecked(false);
                    mcheckbox31.setEnabled(false);
                } else {
                    if (wipDetailVO.day5_3.equals("11")) {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(true);
                        mcheckbox31.setChecked(true);
                    } else if (wipDetailVO.day5_3.equals("10")) {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(true);
                        mcheckbox31.setChecked(false);
                    } else if (wipDetailVO.day5_3.equals("1")) {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(false);
                        mcheckbox31.setChecked(true);
                    } else {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(false);
                        mcheckbox31.setChecked(false);
                    }
                }

                // Row 4 reads day5_4. A "3" status disables mcheckbox41.
                if (wipDetailVO.day5_4.equals("3")) {
                    mcheckbox04.setChecked(true);
                    mcheckbox4.setChecked(false);
                    mcheckbox41.setChecked(false);
                    mcheckbox41.setEnabled(false);
                } else {
                    if (wipDetailVO.day5_4.equals("11")) {
                        mcheckbox04.setChecked(false);
                        mcheckbox4.setChecked(true);
                        mcheckbox41.setChecked(true);
                    } else if (wipDetailVO.day5_4.equals("10")) {
                        mcheckbox04.setChecked(false);
                        mcheckbox4.setChecked(true);
                        mcheckbox41.setChecked(false);
                    } else if (wipDetailVO.day5_4.equals("1")) {
                        mcheckbox04.setChecked(false);
                        mcheckbox4.setChecked(false);
                        mcheckbox41.setChecked(true);
                    } else {
                        mcheckbox04.setChecked(false);
                        mcheckbox4.setChecked(false);
                        mcheckbox41.setChecked(false);
                    }
                }

                // Rows 5 to 8 are hidden because Day 5 uses four rows.
                list5_layout.setVisibility(View.GONE);
                list6_layout.setVisibility(View.GONE);
                list7_layout.setVisibility(View.GONE);
                list8_layout.setVisibility(View.GONE);

                break;

            // Day 6 uses only row 1, labelled from list6_1.
            case "Day 6":
                titleText.setVisibility(View.VISIBLE);
                list1_layout.setVisibility(View.VISIBLE);
                txt1.setText(getResources().getText(R.string.list6_1));

                // With one row, the group switch sets only mcheckbox1, mcheckbox11 and
                // mcheckbox01.
                switch (userVO.gName) {
                    case "CSS":
                        mcheckbox1.setEnabled(true);
                        mcheckbox11.setEnabled(false);
                        break;
                    case "RTO":
                        mcheckbox1.setEnabled(false);
                        mcheckbox01.setEnabled(false);
                        mcheckbox11.setEnabled(true);
                        break;
                    default:
                        mcheckbox1.setEnabled(false);
                        mcheckbox01.setEnabled(false);
                        mcheckbox11.setEnabled(false);
                        break;
                }

                // Row 1 reads day6_1 with the same status mapping. A "3" status disables
                // mcheckbox11.
                if (wipDetailVO.day6_1.equals("3")) {
                    mcheckbox01.setChecked(true);
                    mcheckbox1.setChecked(false);
                    mcheckbox11.setChecked(false);
                    mcheckbox11.setEnabled(false);
                } else {
                    if (wipDetailVO.day6_1.equals("11")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(true);
                    } else if (wipDetailVO.day6_1.equals("10")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(false);
                    } else if (wipDetailVO.day6_1.equals("1")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(true);
                    } else {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(false);
                    }
                }

                // Rows 2 to 8 are hidden because Day 6 has a single row.
                list2_layout.setVisibility(View.GONE);
                list3_layout.setVisibility(View.GONE);
                list4_layout.setVisibility(View.GONE);
                list5_layout.setVisibility(View.GONE);
                list6_layout.setVisibility(View.GONE);
                list7_layout.setVisibility(View.GONE);
                list8_layout.setVisibility(View.GONE);
                break;

            // Day 7 uses rows 1 and 2, labelled from list7_1 and list7_2.
            case "Day 7":
                titleText.setVisibility(View.VISIBLE);
                list1_layout.setVisibility(View.VISIBLE);
                txt1.setText(getResources().getText(R.string.list7_1));
                list2_layout.setVisibility(View.VISIBLE);
                txt2.setText(getResources().getText(R.string.list7_2));

                switch (userVO.gName) {
                    case "CSS":
                        mcheckbox1.setEnabled(true);
                        mcheckbox2.setEnabled(true);
                        mcheckbox11.setEnabled(false);
                        mcheckbox21.setEnabled(false);
                        break;
                    // For "RTO", all eight 0N boxes are disabled, including those of rows this day
                    // hides.
                    case "RTO":
                        mcheckbox1.setEnabled(false);
                        mcheckbox2.setEnabled(false);
                        mcheckbox11.setEnabled(true);
                        mcheckbox21.setEnabled(true);

                        mcheckbox01.setEnabled(false);
                        mcheckbox02.setEnabled(false);
                        mcheckbox03.setEnabled(false);
                        mcheckbox04.setEnabled(false);
                        mcheckbox05.setEnabled(false);
                        mcheckbox06.setEnabled(false);
                        mcheckbox07.setEnabled(false);
                        mcheckbox08.setEnabled(false);
                        break;
                    default:
                        mcheckbox1.setEnabled(false);
                        mcheckbox01.setEnabled(false);
                        mcheckbox2.setEnabled(false);
                        mcheckbox11.setEnabled(false);
                        mcheckbox21.setEnabled(false);
                        break;
                }

                // Row 1 reads day7_1 with the same status mapping. A "3" status disables
                // mcheckbox11.
                if (wipDetailVO.day7_1.equals("3")) {
                    mcheckbox01.setChecked(true);
                    mcheckbox1.setChecked(false);
                    mcheckbox11.setChecked(false);
                    mcheckbox11.setEnabled(false);
                } else {
                    if (wipDetailVO.day7_1.equals("11")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(true);
                    } else if (wipDetailVO.day7_1.equals("10")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(false);
                    } else if (wipDetailVO.day7_1.equals("1")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(true);
                    } else {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(false);
                    }

                }

                // Row 2 reads day7_2. A "3" status disables mcheckbox21.
                if (wipDetailVO.day7_2.equals("3")) {
                    mcheckbox02.setChecked(true);
                    mcheckbox2.setChecked(false);
                    mcheckbox21.setChecked(false);
                    mcheckbox21.setEnabled(false);
                } else {
                    if (wipDetailVO.day7_2.equals("11")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(true);
                    } else if (wipDetailVO.day7_2.equals("10")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(false);
                    } else if (wipDetailVO.day7_2.equals("1")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(true);
                    } else {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(false);
                    }
                }

                // Rows 3 to 8 are hidden because Day 7 uses two rows.
                list3_layout.setVisibility(View.GONE);
                list4_layout.setVisibility(View.GONE);
                list5_layout.setVisibility(View.GONE);
                list6_layout.setVisibility(View.GONE);
                list7_layout.setVisibility(View.GONE);
                list8_layout.setVisibility(View.GONE);

                break;

            // Day 8 uses only row 1, labelled from list8_1.
            case "Day 8":
                titleText.setVisibility(View.VISIBLE);
                list1_layout.setVisibility(View.VISIBLE);
                txt1.setText(getResources().getText(R.string.list8_1));

                // With one row, the group switch sets only mcheckbox1, mcheckbox11 and
                // mcheckbox01.
                switch (userVO.gName) {
                    case "CSS":
                        mcheckbox1.setEnabled(true);
                        mcheckbox11.setEnabled(false);
                        break;
                    case "RTO":
                        mcheckbox1.setEnabled(false);
                        mcheckbox01.setEnabled(false);
                        mcheckbox11.setEnabled(true);
                        break;
                    default:
                        mcheckbox1.setEnabled(false);
                        mcheckbox01.setEnabled(false);
                        mcheckbox11.setEnabled(false);
                        break;
                }

                // Row 1 reads day8_1 with the same status mapping. A "3" status disables
                // mcheckbox11.
                if (wipDetailVO.day8_1.equals("3")) {
                    mcheckbox01.setChecked(true);
                    mcheckbox1.setChecked(false);
                    mcheckbox11.setChecked(false);
                    mcheckbox11.setEnabled(false);
                } else {
                    if (wipDetailVO.day8_1.equals("11")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(true);
                    } else if (wipDetailVO.day8_1.equals("10")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(false);
                    } else if (wipDetailVO.day8_1.equals("1")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(true);
                    } else {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(false);
                    }
                }

                // Rows 2 to 8 are hidden because Day 8 has a single row.
                list2_layout.setVisibility(View.GONE);
                list3_layout.setVisibility(View.GONE);
                list4_layout.setVisibility(View.GONE);
                list5_layout.setVisibility(View.GONE);
                list6_layout.setVisibility(View.GONE);
                list7_layout.setVisibility(View.GONE);
                list8_layout.setVisibility(View.GONE);

                break;

            // Day 9 is the only day that uses all eight rows, labelled from list9_1 to list9_8. No
            // row is hidden in this case.
            case "Day 9":
                titleText.setVisibility(View.VISIBLE);
                list1_layout.setVisibility(View.VISIBLE);
                txt1.setText(getResources().getText(R.string.list9_1));
                list2_layout.setVisibility(View.VISIBLE);
                txt2.setText(getResources().getText(R.string.list9_2));
                list3_layout.setVisibility(View.VISIBLE);
                txt3.setText(getResources().getText(R.string.list9_3));
                list4_layout.setVisibility(View.VISIBLE);
                txt4.setText(getResources().getText(R.string.list9_4));
                list5_layout.setVisibility(View.VISIBLE);
                txt5.setText(getResources().getText(R.string.list9_5));
                list6_layout.setVisibility(View.VISIBLE);
                txt6.setText(getResources().getText(R.string.list9_6));
                list7_layout.setVisibility(View.VISIBLE);
                txt7.setText(getResources().getText(R.string.list9_7));
                list8_layout.setVisibility(View.VISIBLE);
                txt8.setText(getResources().getText(R.string.list9_8));

                // The group switch covers all eight rows, so for Day 9 every box's enabled state
                // is set from the group.
                switch (userVO.gName) {
                    case "CSS":
                        mcheckbox1.setEnabled(true);
                        mcheckbox2.setEnabled(true);
                        mcheckbox3.setEnabled(true);
                        mcheckbox4.setEnabled(true);
                        mcheckbox5.setEnabled(true);
                        mcheckbox6.setEnabled(true);
                        mcheckbox7.setEnabled(true);
                        mcheckbox8.setEnabled(true);

                        mcheckbox11.setEnabled(false);
                        mcheckbox21.setEnabled(false);
                        mcheckbox31.setEnabled(false);
                        mcheckbox41.setEnabled(false);
                        mcheckbox51.setEnabled(false);
                        mcheckbox61.setEnabled(false);
                        mcheckbox71.setEnabled(false);
                        mcheckbox81.setEnabled(false);
                        break;
                    case "RTO":
                        mcheckbox1.setEnabled(false);
                        mcheckbox2.setEnabled(false);
                        mcheckbox3.setEnabled(false);
                        mcheckbox4.setEnabled(false);
                        mcheckbox5.setEnabled(false);
                        mcheckbox6.setEnabled(false);
                        mcheckbox7.setEnabled(false);
                        mcheckbox8.setEnabled(false);
                        mcheckbox01.setEnabled(false);
                        mcheckbox02.setEnabled(false);
                        mcheckbox03.setEnabled(false);
                        mcheckbox04.setEnabled(false);
                        mcheckbox05.setEnabled(false);
                        mcheckbox06.setEnabled(false);
                        mcheckbox07.setEnabled(false);
                        mcheckbox08.setEnabled(false);

                        mcheckbox11.setEnabled(true);
                        mcheckbox21.setEnabled(true);
                        mcheckbox31.setEnabled(true);
                        mcheckbox41.setEnabled(true);
                        mcheckbox51.setEnabled(true);
                        mcheckbox61.setEnabled(true);
                        mcheckbox71.setEnabled(true);
                        mcheckbox81.setEnabled(true);
                        break;
                    default:
                        mcheckbox1.setEnabled(false);
                        mcheckbox2.setEnabled(false);
                        mcheckbox3.setEnabled(false);
                        mcheckbox4.setEnabled(false);
                        mcheckbox5.setEnabled(false);
                        mcheckbox6.setEnabled(false);
                        mcheckbox7.setEnabled(false);
                        mcheckbox8.setEnabled(false);
                        mcheckbox01.setEnabled(false);
                        mcheckbox02.setEnabled(false);
                        mcheckbox03.setEnabled(false);
                        mcheckbox04.setEnabled(false);
                        mcheckbox05.setEnabled(false);
                        mcheckbox06.setEnabled(false);
                        mcheckbox07.setEnabled(false);
                        mcheckbox08.setEnabled(false);

                        mcheckbox11.setEnabled(false);
                        mcheckbox21.setEnabled(false);
                        mcheckbox31.setEnabled(false);
                        mcheckbox41.setEnabled(false);
                        mcheckbox51.setEnabled(false);
                        mcheckbox61.setEnabled(false);
                        mcheckbox71.setEnabled(false);
                        mcheckbox81.setEnabled(false);
                        break;
                }

                // Rows 1 to 8 read day9_1 to day9_8 with the same status mapping. Each "3"
                // disables that row's N1 box.
                if (wipDetailVO.day9_1.equals("3")) {
                    mcheckbox01.setChecked(true);
                    mcheckbox1.setChecked(false);
                    mcheckbox11.setChecked(false);
                    mcheckbox11.setEnabled(false);
                } else {
                    if (wipDetailVO.day9_1.equals("11")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(true);
                    } else if (wipDetailVO.day9_1.equals("10")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(false);
                    } else if (wipDetailVO.day9_1.equals("1")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(true);
                    } else {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(false);
                    }
                }

                if (wipDetailVO.day9_2.equals("3")) {
                    mcheckbox02.setChecked(true);
                    mcheckbox2.setChecked(false);
                    mcheckbox21.setChecked(false);
                    mcheckbox21.setEnabled(false);
                } else {
                    if (wipDetailVO.day9_2.equals("11")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(true);
                    } else if (wipDetailVO.day9_2.equals("10")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(false);
                    } else if (wipDetailVO.day9_2.equals("1")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(true);
                    } else {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(false);
                    }
                }

                if (wipDetailVO.day9_3.equals("3")) {
                    mcheckbox03.setChecked(true);
                    mcheckbox3.setChecked(false);
                    mcheckbox31.setChecked(false);
                    mcheckbox31.setEnabled(false);
                } else {
                    if (wipDetailVO.day9_3.equals("11")) {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(true);
                        mcheckbox31.setChecked(true);
                    } else if (wipDetailVO.day9_3.equals("10")) {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(true);
                        mcheckbox31.setChecked(false);
                    } else if (wipDetailVO.day9_3.equals("1")) {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(false);
                        mcheckbox31.setChecked(true);
                    } else {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(false);
                        mcheckbox31.setChecked(false);
                    }
                }

                if (wipDetailVO.day9_4.equals("3")) {
                    mcheckbox04.setChecked(true);
                    mcheckbox4.setChecked(false);
                    mcheckbox41.setChecked(false);
                    mcheckbox41.setEnabled(false);
                } else {
                    if (wipDetailVO.day9_4.equals("11")) {
                        mcheckbox04.setChecked(false);
                        mcheckbox4.setChecked(true);
                        mcheckbox41.setChecked(true);
                    } else if (wipDetailVO.day9_4.equals("10")) {
                        mcheckbox04.setChecked(false);
                        mcheckbox4.setChecked(true);
                        mcheckbox41.setChecked(false);
                    } else if (wipDetailVO.day9_4.equals("1")) {
                        mcheckbox04.setChecked(false);
                        mcheckbox4.setChecked(false);
                        mcheckbox41.setChecked(true);
                    } else {
                        mcheckbox04.setChecked(false);
                        mcheckbox4.setChecked(false);
                        mcheckbox41.setChecked(false);
                    }
                }

                if (wipDetailVO.day9_5.equals("3")) {
                    mcheckbox05.setChecked(true);
                    mcheckbox5.setChecked(false);
                    mcheckbox51.setChecked(false);
                    mcheckbox51.setEnabled(false);
                } else {
                    if (wipDetailVO.day9_5.equals("11")) {
                        mcheckbox05.setChecked(false);
                        mcheckbox5.setChecked(true);
                        mcheckbox51.setChecked(true);
                    } else if (wipDetailVO.day9_5.equals("10")) {
                        mcheckbox05.setChecked(false);
                        mcheckbox5.setChecked(true);
                        mcheckbox51.setChecked(false);
                    } else if (wipDetailVO.day9_5.equals("1")) {
                        mcheckbox05.setChecked(false);
                        mcheckbox5.setChecked(false);
                        mcheckbox51.setChecked(true);
                    } else {
                        mcheckbox05.setChecked(false);
                        mcheckbox5.setChecked(false);
                        mcheckbox51.setChecked(false);
                    }
                }

                if (wipDetailVO.day9_6.equals("3")) {
                    mcheckbox06.setChecked(true);
                    mcheckbox6.setChecked(false);
                    mcheckbox61.setChecked(false);
                    mcheckbox61.setEnabled(false);
                } else {
                    if (wipDetailVO.day9_6.equals("11")) {
                        mcheckbox06.setChecked(false);
                        mcheckbox6.setChecked(true);
                        mcheckbox61.setChecked(true);
                    } else if (wipDetailVO.day9_6.equals("10")) {
                        mcheckbox06.setChecked(false);
                        mcheckbox6.setChecked(true);
                        mcheckbox61.setChecked(false);
                    } else if (wipDetailVO.day9_6.equals("1")) {
                        mcheckbox06.setChecked(false);
                        mcheckbox6.setChecked(false);
                        mcheckbox61.setChecked(true);
                    } else {
                        mcheckbox06.setChecked(false);
                        mcheckbox6.setChecked(false);
                        mcheckbox61.setChecked(false);
                    }
                }

                if (wipDetailVO.day9_7.equals("3")) {
                    mcheckbox07.setChecked(true);
                    mcheckbox7.setChecked(false);
                    mcheckbox71.setChecked(false);
                    mcheckbox71.setEnabled(false);
                } else {
                    if (wipDetailVO.day9_7.equals("11")) {
                        mcheckbox07.setChecked(false);
                        mcheckbox7.setChecked(true);
                        mcheckbox71.setChecked(true);
                    } else if (wipDetailVO.day9_7.equals("10")) {
                        mcheckbox07.setChecked(false);
                        mcheckbox7.setChecked(true);
                        mcheckbox71.setChecked(false);
                    } else if (wipDetailVO.day9_7.equals("1")) {
                        mcheckbox07.setChecked(false);
                        mcheckbox7.setChecked(false);
                        mcheckbox71.setChecked(true);
                    } else {
                        mcheckbox07.setChecked(false);
                        mcheckbox7.setChecked(false);
                        mcheckbox71.setChecked(false);
                    }
                }

                // This row uses the same mapping written as one flat if-else chain. It gives the
                // same result as the nested form used for the other rows.
                if (wipDetailVO.day9_8.equals("3")) {
                    mcheckbox08.setChecked(true);
                    mcheckbox8.setChecked(false);
                    mcheckbox81.setChecked(false);
                    mcheckbox81.setEnabled(false);
                } else if (wipDetailVO.day9_8.equals("11")) {
                    mcheckbox08.setChecked(false);
                    mcheckbox8.setChecked(true);
                    mcheckbox81.setChecked(true);
                } else if (wipDetailVO.day9_8.equals("10")) {
                    mcheckbox08.setChecked(false);
                    mcheckbox8.setChecked(true);
                    mcheckbox81.setChecked(false);
                } else if (wipDetailVO.day9_8.equals("1")) {
                    mcheckbox08.setChecked(false);
                    mcheckbox8.setChecked(false);
                    mcheckbox81.setChecked(true);
                } else {
                    mcheckbox08.setChecked(false);
                    mcheckbox8.setChecked(false);
                    mcheckbox81.setChecked(false);
                }
                // This case has no GONE step, because every row is in use.
                break;

            // Day 10 labels rows 1 to 4 from list10_1 to list10_4 and reads day10_1 to day10_4
            // below. Only rows 1 to 3 are made visible.
            case "Day 10":
                titleText.setVisibility(View.VISIBLE);
                list1_layout.setVisibility(View.VISIBLE);
                txt1.setText(getResources().getText(R.string.list10_1));
                list2_layout.setVisibility(View.VISIBLE);
                txt2.setText(getResources().getText(R.string.list10_2));
                list3_layout.setVisibility(View.VISIBLE);
                txt3.setText(getResources().getText(R.string.list10_3));
                list4_layout.setVisibility(View.GONE);
                txt4.setText(getResources().getText(R.string.list10_4));

                switch (userVO.gName) {
                    case "CSS":
                        mcheckbox1.setEnabled(true);
                        mcheckbox2.setEnabled(true);
                        mcheckbox3.setEnabled(true);
                        mcheckbox4.setEnabled(true);
                        mcheckbox11.setEnabled(false);
                        mcheckbox21.setEnabled(false);
                        mcheckbox31.setEnabled(false);
                        mcheckbox41.setEnabled(false);

                        break;
                    // For "RTO", the N1 boxes of rows 1 to 4 are enabled, and all eight 0N boxes
                    // are disabled, including those of hidden rows.
                    case "RTO":
                        mcheckbox1.setEnabled(false);
                        mcheckbox2.setEnabled(false);
                        mcheckbox3.setEnabled(false);
                        mcheckbox4.setEnabled(false);

                        mcheckbox11.setEnabled(true);
                        mcheckbox21.setEnabled(true);
                        mcheckbox31.setEnabled(true);
                        mcheckbox41.setEnabled(true);

                        mcheckbox01.setEnabled(false);
                        mcheckbox02.setEnabled(false);
                        mcheckbox03.setEnabled(false);
                        mcheckbox04.setEnabled(false);
                        mcheckbox05.setEnabled(false);
                        mcheckbox06.setEnabled(false);
                        mcheckbox07.setEnabled(false);
                        mcheckbox08.setEnabled(false);
                        break;
                    default:
                        mcheckbox1.setEnabled(false);
                        mcheckbox2.setEnabled(false);
                        mcheckbox3.setEnabled(false);
                        mcheckbox4.setEnabled(false);
                        mcheckbox01.setEnabled(false);
                        mcheckbox02.setEnabled(false);
                        mcheckbox03.setEnabled(false);
                        mcheckbox04.setEnabled(false);

                        mcheckbox11.setEnabled(false);
                        mcheckbox21.setEnabled(false);
                        mcheckbox31.setEnabled(false);
                        mcheckbox41.setEnabled(false);
                        break;
                }

                // Rows 1 to 4 read day10_1 to day10_4 with the same status mapping. Each "3"
                // disables that row's N1 box.
                if (wipDetailVO.day10_1.equals("3")) {
                    mcheckbox01.setChecked(true);
                    mcheckbox1.setChecked(false);
                    mcheckbox11.setChecked(false);
                    mcheckbox11.setEnabled(false);
                } else {
                    if (wipDetailVO.day10_1.equals("11")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(true);
                    } else if (wipDetailVO.day10_1.equals("10")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(false);
                    } else if (wipDetailVO.day10_1.equals("1")) {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(true);
                    } else {
                        mcheckbox01.setChecked(false);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(false);
                    }
                }

                if (wipDetailVO.day10_2.equals("3")) {
                    mcheckbox02.setChecked(true);
                    mcheckbox2.setChecked(false);
                    mcheckbox21.setChecked(false);
                    mcheckbox21.setEnabled(false);
                } else {
                    if (wipDetailVO.day10_2.equals("11")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(true);
                    } else if (wipDetailVO.day10_2.equals("10")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(false);
                    } else if (wipDetailVO.day10_2.equals("1")) {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(true);
                    } else {
                        mcheckbox02.setChecked(false);
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(false);
                    }
                }

                if (wipDetailVO.day10_3.equals("3")) {
                    mcheckbox03.setChecked(true);
                    mcheckbox3.setChecked(false);
                    mcheckbox31.setChecked(false);
                    mcheckbox31.setEnabled(false);
                } else {
                    if (wipDetailVO.day10_3.equals("11")) {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(true);
                        mcheckbox31.setChecked(true);
                    } else if (wipDetailVO.day10_3.equals("10")) {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(true);
                        mcheckbox31.setChecked(false);
                    } else if (wipDetailVO.day10_3.equals("1")) {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(false);
                        mcheckbox31.setChecked(true);
                    } else {
                        mcheckbox03.setChecked(false);
                        mcheckbox3.setChecked(false);
                        mcheckbox31.setChecked(false);
                    }
                }

                if (wipDetailVO.day10_4.equals("3")) {
                    mcheckbox04.setChecked(true);
                    mcheckbox4.setChecked(false);
                    mcheckbox41.setChecked(false);
                    mcheckbox41.setEnabled(false);
                } else {
                    if (wipDetailVO.day10_4.equals("11")) {
                        mcheckbox04.setChecked(false);
                        mcheckbox4.setChecked(true);
                        mcheckbox41.setChecked(true);
                    } else if (wipDetailVO.day10_4.equals("10")) {
                        mcheckbox04.setChecked(false);
                        mcheckbox4.setChecked(true);
                        mcheckbox41.setChecked(false);
                    } else if (wipDetailVO.day10_4.equals("1")) {
                        mcheckbox04.setChecked(false);
                        mcheckbox4.setChecked(false);
                        mcheckbox41.setChecked(true);
                    } else {
                        mcheckbox04.setChecked(false);
                        mcheckbox4.setChecked(false);
                        mcheckbox41.setChecked(false);
                    }
                }

                // Rows 5 to 8 are hidden. Their checkboxes keep their earlier checked and enabled
                // state.
                list5_layout.setVisibility(View.GONE);
                list6_layout.setVisibility(View.GONE);
                list7_layout.setVisibility(View.GONE);
                list8_layout.setVisibility(View.GONE);
                break;
        }
    }

}
