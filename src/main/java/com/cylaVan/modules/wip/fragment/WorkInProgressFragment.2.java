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
import com.orhanobut.dialogplus.OnClickListener;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;

/**
 * Fragment that shows the program rows for one work day. Each row n uses three boxes: mcheckboxn,
 * mcheckboxn1 and a separate mcheckbox0n.
 */
public class WorkInProgressFragment extends MaintenanceFragment implements OnPhotoEditorListener, View.OnClickListener,
        StickerBSFragment.StickerListener, EditingToolsAdapter.OnItemSelected {

    /**
     * Eight row containers are bound, but only rows 1 to 5 are ever made visible by the day
     * switch. Rows 6 to 8 are always hidden there.
     */
    @BindView(R.id.list1_layout) RelativeLayout list1_layout;
    @BindView(R.id.list2_layout) RelativeLayout list2_layout;
    @BindView(R.id.list3_layout) RelativeLayout list3_layout;
    @BindView(R.id.list4_layout) RelativeLayout list4_layout;
    @BindView(R.id.list5_layout) RelativeLayout list5_layout;
    @BindView(R.id.list6_layout) RelativeLayout list6_layout;
    @BindView(R.id.list7_layout) RelativeLayout list7_layout;
    @BindView(R.id.list8_layout) RelativeLayout list8_layout;

    /**
     * Row labels exist only for rows 1 to 5. A row that becomes hidden keeps its last label text,
     * because nothing clears it.
     */
    @BindView(R.id.txt1) TextView txt1;
    @BindView(R.id.txt2) TextView txt2;
    @BindView(R.id.txt3) TextView txt3;
    @BindView(R.id.txt4) TextView txt4;
    @BindView(R.id.txt5) TextView txt5;

    /**
     * Row 1 box group. mcheckbox1 is editable for the "CSS" role, mcheckbox11 for the "RTO" role,
     * and mcheckbox01 is only ever checked by a stored "3".
     */
    @BindView(R.id.checkbox1) AppCompatCheckBox mcheckbox1;
    @BindView(R.id.checkbox11) AppCompatCheckBox mcheckbox11;
    @BindView(R.id.checkbox01) AppCompatCheckBox mcheckbox01;

    @BindView(R.id.checkbox2) AppCompatCheckBox mcheckbox2;
    @BindView(R.id.checkbox21) AppCompatCheckBox mcheckbox21;
    @BindView(R.id.checkbox02) AppCompatCheckBox mcheckbox02;

    @BindView(R.id.checkbox3) AppCompatCheckBox mcheckbox3;
    @BindView(R.id.checkbox31) AppCompatCheckBox mcheckbox31;
    @BindView(R.id.checkbox03) AppCompatCheckBox mcheckbox03;

    @BindView(R.id.checkbox4) AppCompatCheckBox mcheckbox4;
    @BindView(R.id.checkbox41) AppCompatCheckBox mcheckbox41;
    @BindView(R.id.checkbox04) AppCompatCheckBox mcheckbox04;

    @BindView(R.id.checkbox5) AppCompatCheckBox mcheckbox5;
    @BindView(R.id.checkbox51) AppCompatCheckBox mcheckbox51;
    @BindView(R.id.checkbox05) AppCompatCheckBox mcheckbox05;

    /**
     * Made visible for every recognised day. It is never hidden in this method.
     */
    @BindView(R.id.title1) TextView titleText;

    /**
     * Must be set before prepareFourDayProgramOptions runs. A null here, or a null gName, throws
     * when the role switch is reached.
     */
    private  UserVO userVO;
    /**
     * Must be set before prepareFourDayProgramOptions runs. Each dayN_M field it reads must be
     * non-null, because equals is called on it directly.
     */
    private  WipDetailVO wipDetailVO;

    /**
     * Matched exactly and case-sensitively against "Day 1" to "Day 4". A null value makes the
     * String switch throw NullPointerException.
     */
    public String workDay;

    // Shows the rows for the selected day and restores their check states.
    // Stored status: "11" both boxes, "10" first only, "1" second only, "3" the separate "0" box.
    private void prepareFourDayProgramOptions() {
        // A workDay outside the four cases matches nothing. Visibility, labels and boxes then keep
        // whatever state they had before.
        switch (workDay) {
            // Day 1 shows two rows. Each later day adds one more, so Day 4 shows five.
            case "Day 1":
                {
                    titleText.setVisibility(View.VISIBLE);

                    list1_layout.setVisibility(View.VISIBLE);
                    txt1.setText(getResources().getText(R.string.four_day_1_1));

                    list2_layout.setVisibility(View.VISIBLE);
                    txt2.setText(getResources().getText(R.string.four_day_1_2));

                    // The role switch must run before the stored statuses are applied. A "3"
                    // status disables the second box afterwards, and that has to override the
                    // enabling done here for "RTO". Swapping the two steps would leave that box
                    // editable.
                    switch (userVO.gName) {
                        // The "CSS" role edits only the first box of each row. The mcheckbox0n
                        // boxes are not touched here, so they keep their earlier enabled state.
                        case "CSS":
                            mcheckbox1.setEnabled(true);
                            mcheckbox2.setEnabled(true);

                            mcheckbox11.setEnabled(false);
                            mcheckbox21.setEnabled(false);

                            break;

                        // The "RTO" role edits only the second box of each row. Both the first box
                        // and the mcheckbox0n box are locked.
                        case "RTO":
                            mcheckbox1.setEnabled(false);
                            mcheckbox2.setEnabled(false);

                            mcheckbox01.setEnabled(false);
                            mcheckbox02.setEnabled(false);

                            mcheckbox11.setEnabled(true);
                            mcheckbox21.setEnabled(true);

                            break;

                        // Any other role name, including an empty one, gets every box of the
                        // visible rows disabled. The rows are read-only for that user.
                        default:
                            mcheckbox1.setEnabled(false);
                            mcheckbox2.setEnabled(false);

                            mcheckbox01.setEnabled(false);
                            mcheckbox02.setEnabled(false);

                            mcheckbox11.setEnabled(false);
                            mcheckbox21.setEnabled(false);

                            break;
                    }

                    // Status strings are compared exactly, so values like " 11" or "011" fall
                    // through to the final else branch.
                    if (wipDetailVO.day1_1.equals("11")) {
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(true);
                    } else if (wipDetailVO.day1_1.equals("10")) {
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(false);
                    } else if (wipDetailVO.day1_1.equals("1")) {
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(true);
                    } else if (wipDetailVO.day1_1.equals("3")) {
                        mcheckbox01.setChecked(true);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(false);

                        // Locks the second box even for an "RTO" user, which stops the reviewer
                        // from confirming a row marked "3".
                        mcheckbox11.setEnabled(false);
                    } else {
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(false);
                    }

                    if (wipDetailVO.day1_2.equals("11")) {
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(true);
                    } else if (wipDetailVO.day1_2.equals("10")) {
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(false);
                    } else if (wipDetailVO.day1_2.equals("1")) {
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(true);
                    } else if (wipDetailVO.day1_2.equals("3")) {
                        mcheckbox02.setChecked(true);
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(false);

                        mcheckbox21.setEnabled(false);
                    } else {
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(false);
                    }

                    // Rows beyond the day's count are hidden explicitly. Switching from a longer
                    // day to a shorter one would otherwise leave stale rows on screen.
                    list3_layout.setVisibility(View.GONE);
                    list4_layout.setVisibility(View.GONE);
                    list5_layout.setVisibility(View.GONE);
                    list6_layout.setVisibility(View.GONE);
                    list7_layout.setVisibility(View.GONE);
                    list8_layout.setVisibility(View.GONE);
                }
                break;

            // Same pattern as Day 1, with a third row fed from the day2_1 to day2_3 fields.
            case "Day 2":
                {
                    titleText.setVisibility(View.VISIBLE);

                    list1_layout.setVisibility(View.VISIBLE);
                    txt1.setText(getResources().getText(R.string.four_day_2_1));

                    list2_layout.setVisibility(View.VISIBLE);
                    txt2.setText(getResources().getText(R.string.four_day_2_2));

                    list3_layout.setVisibility(View.VISIBLE);
                    txt3.setText(getResources().getText(R.string.four_day_2_3));

                    // Each day repeats the full role block for its own rows. That way boxes of
                    // rows that were visible on a previous, longer day do not decide editability
                    // here, because those rows are hidden.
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

                    // Row statuses for Day 2 map field dayN_M to row M. For example, day2_3 drives
                    // mcheckbox3, mcheckbox31 and mcheckbox03.
                    if (wipDetailVO.day2_1.equals("11")) {
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(true);
                    } else if (wipDetailVO.day2_1.equals("10")) {
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(false);
                    } else if (wipDetailVO.day2_1.equals("1")) {
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(true);
                    } else if (wipDetailVO.day2_1.equals("3")) {
                        mcheckbox01.setChecked(true);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(false);

                        mcheckbox11.setEnabled(false);
                    } else {
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(false);
                    }

                    if (wipDetailVO.day2_2.equals("11")) {
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(true);
                    } else if (wipDetailVO.day2_2.equals("10")) {
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(false);
                    } else if (wipDetailVO.day2_2.equals("1")) {
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(true);
                    } else if (wipDetailVO.day2_2.equals("3")) {
                        mcheckbox02.setChecked(true);
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(false);

                        mcheckbox21.setEnabled(false);
                    } else {
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(false);
                    }

                    // Row 3 follows the same mapping. "10" checks mcheckbox3 only, "1" checks
                    // mcheckbox31 only.
                    if (wipDetailVO.day2_3.equals("11")) {
                        mcheckbox3.setChecked(true);
                        mcheckbox31.setChecked(true);
                    } else if (wipDetailVO.day2_3.equals("10")) {
                        mcheckbox3.setChecked(true);
                        mcheckbox31.setChecked(false);
                    } else if (wipDetailVO.day2_3.equals("1")) {
                        mcheckbox3.setChecked(false);
                        mcheckbox31.setChecked(true);
                    } else if (wipDetailVO.day2_3.equals("3")) {
                        mcheckbox03.setChecked(true);
                        mcheckbox3.setChecked(false);
                        mcheckbox31.setChecked(false);

                        mcheckbox31.setEnabled(false);
                    } else {
                        mcheckbox3.setChecked(false);
                        mcheckbox31.setChecked(false);
                    }

                    // Hides rows 4 to 8, which are not used on Day 2.
                    list4_layout.setVisibility(View.GONE);
                    list5_layout.setVisibility(View.GONE);
                    list6_layout.setVisibility(View.GONE);
                    list7_layout.setVisibility(View.GONE);
                    list8_layout.setVisibility(View.GONE);
                }
                break;

            // Day 3 uses four rows and the day3_1 to day3_4 fields.
            case "Day 3":
                {
                    titleText.setVisibility(View.VISIBLE);

                    list1_layout.setVisibility(View.VISIBLE);
                    txt1.setText(getResources().getText(R.string.four_day_3_1));

                    list2_layout.setVisibility(View.VISIBLE);
                    txt2.setText(getResources().getText(R.string.four_day_3_2));

                    list3_layout.setVisibility(View.VISIBLE);
                    txt3.setText(getResources().getText(R.string.four_day_3_3));

                    list4_layout.setVisibility(View.VISIBLE);
                    txt4.setText(getResources().getText(R.string.four_day_3_4));

                    // Role rules are the same as on the earlier days, extended to row 4.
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

                    if (wipDetailVO.day3_1.equals("11")) {
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(true);
                    } else if (wipDetailVO.day3_1.equals("10")) {
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(false);
                    } else if (wipDetailVO.day3_1.equals("1")) {
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(true);
                    } else if (wipDetailVO.day3_1.equals("3")) {
                        mcheckbox01.setChecked(true);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(false);

                        mcheckbox11.setEnabled(false);
                    } else {
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(false);
                    }

                    if (wipDetailVO.day3_2.equals("11")) {
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(true);
                    } else if (wipDetailVO.day3_2.equals("10")) {
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(false);
                    } else if (wipDetailVO.day3_2.equals("1")) {
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(true);
                    } else if (wipDetailVO.day3_2.equals("3")) {
                        mcheckbox02.setChecked(true);
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(false);

                        mcheckbox21.setEnabled(false);
                    } else {
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(false);
                    }

                    if (wipDetailVO.day3_3.equals("11")) {
                        mcheckbox3.setChecked(true);
                        mcheckbox31.setChecked(true);
                    } else if (wipDetailVO.day3_3.equals("10")) {
                        mcheckbox3.setChecked(true);
                        mcheckbox31.setChecked(false);
                    } else if (wipDetailVO.day3_3.equals("1")) {
                        mcheckbox3.setChecked(false);
                        mcheckbox31.setChecked(true);
                    } else if (wipDetailVO.day3_3.equals("3")) {
                        mcheckbox03.setChecked(true);
                        mcheckbox3.setChecked(false);
                        mcheckbox31.setChecked(false);

                        mcheckbox31.setEnabled(false);
                    } else {
                        mcheckbox3.setChecked(false);
                        mcheckbox31.setChecked(false);
                    }

                    // Row 4 exists only from Day 3 onward. Its status field is day3_4 here and
                    // day4_4 on Day 4.
                    if (wipDetailVO.day3_4.equals("11")) {
                        mcheckbox4.setChecked(true);
                        mcheckbox41.setChecked(true);
                    } else if (wipDetailVO.day3_4.equals("10")) {
                        mcheckbox4.setChecked(true);
                        mcheckbox41.setChecked(false);
                    } else if (wipDetailVO.day3_4.equals("1")) {
                        mcheckbox4.setChecked(false);
                        mcheckbox41.setChecked(true);
                    } else if (wipDetailVO.day3_4.equals("3")) {
                        mcheckbox04.setChecked(true);
                        mcheckbox4.setChecked(false);
                        mcheckbox41.setChecked(false);

                        mcheckbox41.setEnabled(false);
                    } else {
                        mcheckbox4.setChecked(false);
                        mcheckbox41.setChecked(false);
                    }

                    // Rows 5 to 8 are hidden on Day 3. Row 5's label and boxes are left untouched.
                    list5_layout.setVisibility(View.GONE);
                    list6_layout.setVisibility(View.GONE);
                    list7_layout.setVisibility(View.GONE);
                    list8_layout.setVisibility(View.GONE);
                }
                break;

            // Day 4 is the longest day and shows rows 1 to 5. It reads every getResources string,
            // which requires the fragment to be attached to a context.
            case "Day 4":
                {
                    titleText.setVisibility(View.VISIBLE);

                    list1_layout.setVisibility(View.VISIBLE);
                    txt1.setText(getResources().getText(R.string.four_day_4_1));

                    list2_layout.setVisibility(View.VISIBLE);
                    txt2.setText(getResources().getText(R.string.four_day_4_2));

                    list3_layout.setVisibility(View.VISIBLE);
                    txt3.setText(getResources().getText(R.string.four_day_4_3));

                    list4_layout.setVisibility(View.VISIBLE);
                    txt4.setText(getResources().getText(R.string.four_day_4_4));

                    list5_layout.setVisibility(View.VISIBLE);
                    txt5.setText(getResources().getText(R.string.four_day_4_5));

                    // This is the only day where mcheckbox5, mcheckbox51 and mcheckbox05 get their
                    // enabled state set.
                    switch (userVO.gName) {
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

                    if (wipDetailVO.day4_1.equals("11")) {
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(true);
                    } else if (wipDetailVO.day4_1.equals("10")) {
                        mcheckbox1.setChecked(true);
                        mcheckbox11.setChecked(false);
                    } else if (wipDetailVO.day4_1.equals("1")) {
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(true);
                    } else if (wipDetailVO.day4_1.equals("3")) {
                        mcheckbox01.setChecked(true);
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(false);

                        mcheckbox11.setEnabled(false);
                    } else {
                        mcheckbox1.setChecked(false);
                        mcheckbox11.setChecked(false);
                    }

                    if (wipDetailVO.day4_2.equals("11")) {
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(true);
                    } else if (wipDetailVO.day4_2.equals("10")) {
                        mcheckbox2.setChecked(true);
                        mcheckbox21.setChecked(false);
                    } else if (wipDetailVO.day4_2.equals("1")) {
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(true);
                    } else if (wipDetailVO.day4_2.equals("3")) {
                        mcheckbox02.setChecked(true);
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(false);

                        mcheckbox21.setEnabled(false);
                    } else {
                        mcheckbox2.setChecked(false);
                        mcheckbox21.setChecked(false);
                    }

                    if (wipDetailVO.day4_3.equals("11")) {
                        mcheckbox3.setChecked(true);
                        mcheckbox31.setChecked(true);
                    } else if (wipDetailVO.day4_3.equals("10")) {
                        mcheckbox3.setChecked(true);
                        mcheckbox31.setChecked(false);
                    } else if (wipDetailVO.day4_3.equals("1")) {
                        mcheckbox3.setChecked(false);
                        mcheckbox31.setChecked(true);
                    } else if (wipDetailVO.day4_3.equals("3")) {
                        mcheckbox03.setChecked(true);
                        mcheckbox3.setChecked(false);
                        mcheckbox31.setChecked(false);

                        mcheckbox31.setEnabled(false);
                    } else {
                        mcheckbox3.setChecked(false);
                        mcheckbox31.setChecked(false);
                    }

                    if (wipDetailVO.day4_4.equals("11")) {
                        mcheckbox4.setChecked(true);
                        mcheckbox41.setChecked(true);
                    } else if (wipDetailVO.day4_4.equals("10")) {
                        mcheckbox4.setChecked(true);
                        mcheckbox41.setChecked(false);
                    } else if (wipDetailVO.day4_4.equals("1")) {
                        mcheckbox4.setChecked(false);
                        mcheckbox41.setChecked(true);
                    } else if (wipDetailVO.day4_4.equals("3")) {
                        mcheckbox04.setChecked(true);
                        mcheckbox4.setChecked(false);
                        mcheckbox41.setChecked(false);

                        mcheckbox41.setEnabled(false);
                    } else {
                        mcheckbox4.setChecked(false);
                        mcheckbox41.setChecked(false);
                    }

                    // Row 5 status. A "3" here disables mcheckbox51 after the role block, just as
                    // it does for the other rows.
                    if (wipDetailVO.day4_5.equals("11")) {
                        mcheckbox5.setChecked(true);
                        mcheckbox51.setChecked(true);
                    } else if (wipDetailVO.day4_5.equals("10")) {
                        mcheckbox5.setChecked(true);
                        mcheckbox51.setChecked(false);
                    } else if (wipDetailVO.day4_5.equals("1")) {
                        mcheckbox5.setChecked(false);
                        mcheckbox51.setChecked(true);
                    } else if (wipDetailVO.day4_5.equals("3")) {
                        mcheckbox05.setChecked(true);
                        mcheckbox5.setChecked(false);
                        mcheckbox51.setChecked(false);

                        mcheckbox51.setEnabled(false);
                    } else {
                        mcheckbox5.setChecked(false);
                        mcheckbox51.setChecked(false);
                    }

                    // Rows 6 to 8 are never shown by any day in this method.
                    list6_layout.setVisibility(View.GONE);
                    list7_layout.setVisibility(View.GONE);
                    list8_layout.setVisibility(View.GONE);
                }
                break;
        }
    }

}
