/*
 * Shows the defects of one WIP record as expandable cards, or a single placeholder row when there
 * are none. Each card lets the user pick element, description, trade, raiser and assignee from
 * DBHelper lookups, edit remarks, choose a day count, attach photos and set the defect's status.
 * The constructor loads the user, schedule and WIP detail once. reloadAdapter(List) then fills
 * defectVOList and itemType in step, and the RecyclerView reads itemType to size, create and bind
 * rows. Card edits are written into the bound WipDefectVO and passed through updateDefectDetails
 * to the hosting WipDetailFormActivity's defectsFragment, which also handles photos and reloads,
 * so the context must be that activity.
 */
package com.cylaVan.modules.wip.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alespero.expandablecardview.ExpandableCardView;
import com.cylaVan.R;
import com.cylaVan.modules.wip.activity.WipDetailFormActivity;
import com.cylaVan.utility.ImageProperties;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.SnapitDefectVO;
import com.cylaVan.utility.sqlite.Models.TradeVO;
import com.cylaVan.utility.sqlite.Models.UserCreationVO;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.cylaVan.utility.sqlite.Models.WipDefectVO;
import com.cylaVan.utility.sqlite.Models.WipDetailVO;
import com.cylaVan.utility.sqlite.Models.WipVO;
import com.google.android.material.snackbar.Snackbar;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class WipObservationRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the defects in the same order as itemType, so a row position indexes both lists. It
     * stays empty when the only row is the placeholder.
     */
    private List<WipDefectVO> defectVOList = new ArrayList<>();
    /**
     * Only zero is treated as empty. onCreateViewHolder and onBindViewHolder test
     * viewType != EMPTY_VIEW, so any other type gets a defect card.
     */
    private final int EMPTY_VIEW = 0;
    /**
     * Marks a defect row. reloadAdapter adds one of these per defect, so the row at index n binds
     * defectVOList.get(n).
     */
    private final int COLLAPSE_VIEW = 1;

    private Context context;
    private DBHelper dbHelper;
    private String wipCode, workDay;
    /**
     * The gName of this user picks the role layout applied at the end of each bind.
     */
    private UserVO userVO;
    private WipVO wipVO;
    /**
     * Its syncStatus is set to "Sync" and saved by every status button. Its wipCode names newly
     * captured photos.
     */
    private WipDetailVO wipDetailVO;
    /**
     * Holds one view type per row. Its size is the row count and its entries drive
     * getItemViewType.
     */
    private List<Integer> itemType = new ArrayList<>();
    /**
     * Shared by all cards. When it is true, each card is expanded as it binds.
     */
    private boolean expanded = false;

    /**
     * The three lookups run once, here. For wipCode W12 the schedule filter reads "wipCode =
     * 'W12'", and the detail filter is built the same way through a second placeholder.
     */
    public WipObservationRecyclerAdapter(Context context, DBHelper dbHelper, String wipCode, String workDay) {
        this.context = context;
        this.dbHelper = dbHelper;
        this.wipCode = wipCode;
        this.workDay = workDay;
        userVO = dbHelper.getUserEntry();
        wipVO = this.dbHelper.getWipSchedule(String.format("wipCode = '%s'", wipCode));
        wipDetailVO = dbHelper.getWipDetailVO(String.format("%s = '%s'", "wipCode", wipCode));
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 for the placeholder row and 1 for a defect row, as reloadAdapter stored them.
        return itemType.get(position);
    }

    @Override
    public int getItemCount() {
        // Counts the placeholder too, so an empty defect list still gives a count of 1.
        return itemType.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only view type 0 gets the empty layout. Every other type gets the expandable card.
        if (viewType != EMPTY_VIEW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_expand_observation_view, parent, false);
            return new DefectCollapsedView(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_empty_defect_view, parent, false);
        return new EmptyDefectView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (itemType.get(position) != EMPTY_VIEW) {
            // Guards a defect row whose backing list has been cleared, so there is no defect to
            // bind.
            if (defectVOList.size() == 0) return;
            // Relies on reloadAdapter having added defects and view types in the same order.
            WipDefectVO wipDefectVO = defectVOList.get(position);
            if (wipDefectVO == null) return;
            DefectCollapsedView collapsedView = (DefectCollapsedView) holder;
            collapsedView.expandableCardView.setTitle(String.format("Defect: %s", wipDefectVO.defectId));

            // Only opens the card. Nothing in this method collapses it.
            if (expanded) collapsedView.expandableCardView.expand();
            TextView headerTextView = collapsedView.expandableCardView.findViewById(R.id.title);
            headerTextView.setGravity(Gravity.CENTER_VERTICAL);
            headerTextView.setTextColor(context.getResources().getColor(R.color.blue));
            // "Completed" turns the header green and "Rejected" turns it dark red. Any other
            // status, including the "saved" written by the update button, turns it dark blue.
            switch (wipDefectVO.defectStatus) {
                case "Completed":
                    headerTextView.setTextColor(context.getResources().getColor(R.color.accepted_green));
                    break;
                case "Rejected":
                    headerTextView.setTextColor(context.getResources().getColor(R.color.red_dark));
                    break;
                default:
                    headerTextView.setTextColor(context.getResources().getColor(R.color.darkblue));
            }

            // This listener only logs. Expanding a card changes no data.
            collapsedView.expandableCardView.setOnExpandedListener(new ExpandableCardView.OnExpandedListener() {
                @Override
                public void onExpandChanged(View v, boolean isExpanded) {
                    Logger.d("Expanded!");
                }
            });

            // SETUP ALL SPINNERS HERE
            // ELEMENT SPINNER
            String elementQuery = String.format(context.getString(R.string.snap_it_defect_category_query1), "Quality");
            // The query string comes from a resource filled with "Quality". The element names are
            // gathered into a HashSet, so duplicates fold and the spinner follows the set's
            // iteration order. The index lookups below build fresh lists from the same unchanged
            // set, so their order matches the spinner.
            List<SnapitDefectVO> defectVOList1 = dbHelper.getSnapitDefects(elementQuery);
            // When no quality defects are found, this whole block is skipped. The element and
            // description spinners of a reused holder then keep their earlier items and listeners.
            if (defectVOList1 != null && defectVOList1.size() > 0) {
                Set<String> elements = new HashSet<>();
                for (SnapitDefectVO defectVO : defectVOList1) {
                    elements.add(defectVO.element);
                }
                collapsedView.spinner_element.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                collapsedView.spinner_element.setArrowColor(context.getResources().getColor(R.color.half_black));
                collapsedView.spinner_element.setItems(new ArrayList<>(elements));
                collapsedView.spinner_element.setTextColor(context.getResources().getColor(R.color.darkblue));
                collapsedView.spinner_element.setBackground(context.getResources().getDrawable(R.drawable.rounded_layout_indigo_padding));
                collapsedView.spinner_element.setRevealPopup(true);
                // Preselects the stored element, or the entry named "Others" when none is stored.
                if (wipDefectVO.defectElement != null) {
                    int index = Utility.getSelectedIndex(new ArrayList<>(elements), wipDefectVO.defectElement);
                    collapsedView.spinner_element.setSelectedIndex(index);
                } else {
                    int index = Utility.getSelectedIndex(new ArrayList<>(elements), "Others");
                    collapsedView.spinner_element.setSelectedIndex(index);
                }

                // Picking an element stores it on the defect, rebuilds the description choices for
                // that element and persists the defect. The stored description is left as it was.
                collapsedView.spinner_element.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(MaterialSpinner materialSpinner, int i, long l, Object o) {
                        // WRITE A SQL QUERY AND FIND OUT DESCRIPTIONS
                        wipDefectVO.defectElement = String.valueOf(o);
                        // Filters the quality defects by the element just chosen, so the
                        // description list only offers descriptions recorded for that element.
                        String descriptionQuery = String.format(context.getString(R.string.snap_it_defect_element_query1), "Quality", o.toString());
                        List<SnapitDefectVO> defectVOList1 = dbHelper.getSnapitDefects(descriptionQuery);
                        Set<String> strings1 = new HashSet<>();
                        for (SnapitDefectVO defectVO : defectVOList1) {
                            strings1.add(defectVO.description);
                        }
                        collapsedView.spinner_description.setItems(new ArrayList<>(strings1));
                        collapsedView.spinner_description.setRevealPopup(true);
                        updateDefectDetails(wipDefectVO);
                    }
                });

                // DESCRIPTION SPINNER
                collapsedView.spinner_description.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                collapsedView.spinner_description.setArrowColor(context.getResources().getColor(R.color.half_black));
                collapsedView.spinner_description.setTextColor(context.getResources().getColor(R.color.darkblue));
                collapsedView.spinner_description.setBackground(context.getResources().getDrawable(R.drawable.rounded_layout_indigo_padding));
                // Descriptions are loaded only when an element is stored. Otherwise the
                // description spinner keeps whatever items it already had.
                if (wipDefectVO.defectElement != null && wipDefectVO.defectElement.length() > 0) {
                    String descriptionQuery = String.format(context.getString(R.string.snap_it_defect_element_query1), "Quality", wipDefectVO.defectElement);
                    List<SnapitDefectVO> defectVOList2 = dbHelper.getSnapitDefects(descriptionQuery);
                    Set<String> strings2 = new HashSet<>();
                    for (SnapitDefectVO defectVO : defectVOList2) {
                        strings2.add(defectVO.description);
                    }
                    collapsedView.spinner_description.setItems(new ArrayList<>(strings2));
                    // Uses the stored description when there are choices and one is set. Otherwise
                    // it falls back to the entry named "Others".
                    if (strings2.size() > 0 && wipDefectVO.defectDescription != null) {
                        collapsedView.spinner_description.setSelectedIndex(Utility.getSelectedIndex(new ArrayList<>(strings2), wipDefectVO.defectDescription));
                    } else {
                        collapsedView.spinner_description.setSelectedIndex(Utility.getSelectedIndex(new ArrayList<>(strings2), "Others"));
                    }
                }
                collapsedView.spinner_description.setRevealPopup(true);
                // Stores the chosen description and persists the defect right away.
                collapsedView.spinner_description.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(MaterialSpinner materialSpinner, int i, long l, Object o) {
                        wipDefectVO.defectDescription = String.valueOf(o);
                        updateDefectDetails(wipDefectVO);
                    }
                });
            }

            // TRADE TYPE SPINNER
            String tQuery = String.format("%s != -1", "id");
            List<TradeVO> tradeVOList = dbHelper.getTradeTypesByQuery(tQuery);
            Set<String> tradeNames = new HashSet<>();
            for (TradeVO tradeVO : tradeVOList) tradeNames.add(tradeVO.tName);
            collapsedView.spinner_trade_type.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            collapsedView.spinner_trade_type.setArrowColor(context.getResources().getColor(R.color.half_black));
            collapsedView.spinner_trade_type.setTextColor(context.getResources().getColor(R.color.darkblue));
            collapsedView.spinner_trade_type.setBackground(context.getResources().getDrawable(R.drawable.rounded_layout_indigo_padding));
            collapsedView.spinner_trade_type.setItems(new ArrayList<>(tradeNames));
            collapsedView.spinner_trade_type.setRevealPopup(true);
            // With no stored trade the spinner's selection is left untouched.
            if (wipDefectVO.tradeType != null) {
                int index = Utility.getSelectedIndex(new ArrayList<>(tradeNames), wipDefectVO.tradeType);
                collapsedView.spinner_trade_type.setSelectedIndex(index);
            }
            // Picking a trade stores and persists it, then reloads the assignee spinner with the
            // users of that trade.
            collapsedView.spinner_trade_type.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
                @Override
                public void onItemSelected(MaterialSpinner materialSpinner, int i, long l, Object o) {
                    // FIND OUT USERS OF THE SELECTED TRADE
                    wipDefectVO.tradeType = String.valueOf(o);
                    updateDefectDetails(wipDefectVO);
                    // For trade Plumbing this reads "id != -1 AND tName = 'Plumbing'".
                    String assignQuery = String.format("%s != -1 AND %s = '%s'", "id", "tName", o.toString());
                    List<UserCreationVO> userCreationVOList = dbHelper.getUserCreationsByQuery(assignQuery);
                    Set<String> userNames = new HashSet<>();
                    for (UserCreationVO creationVO : userCreationVOList) userNames.add(creationVO.name);
                    // If the trade has no users, the assignee spinner keeps its current list.
                    if (userNames.size() > 0)
                        collapsedView.spinner_assigned_to.setItems(new ArrayList<>(userNames));
                    if (userNames.size() > 0 && wipDefectVO.techAssigned != null) {
                        // techAssigned holds a user code (see the assignee listener).
                        // Utility.getSelectedUserName gets the code and the user list, and its
                        // result is matched against the names.
                        collapsedView.spinner_assigned_to.setSelectedIndex(Utility.getSelectedIndex(new ArrayList<>(userNames), Utility.getSelectedUserName(userCreationVOList, wipDefectVO.techAssigned)));
                    }
                }
            });

            // SET BUTTON AS "UPDATE"
            collapsedView.txt_raise_defect.setText("Update Case");
            // Each watcher is kept in the field's tag. On a recycled holder the previous row's
            // watcher must be removed first, or the setText calls below would copy this row's text
            // into the previous defect.
            if (collapsedView.edt_comments.getTag() instanceof TextWatcher)
                collapsedView.edt_comments.removeTextChangedListener((TextWatcher) collapsedView.edt_comments.getTag());
            if (collapsedView.edt_rto_comments.getTag() instanceof TextWatcher)
                collapsedView.edt_rto_comments.removeTextChangedListener((TextWatcher) collapsedView.edt_rto_comments.getTag());
            collapsedView.edt_comments.setText(wipDefectVO.remarks);
            collapsedView.edt_rto_comments.setText(wipDefectVO.rtoRemarks);
            // The listener is cleared before the programmatic check. This stops a recycled
            // holder's old listener from writing this row's day count into another defect.
            collapsedView.radio_group.setOnCheckedChangeListener(null);
            // "2" and "3" select their buttons. Any other value selects the one-day button.
            switch (wipDefectVO.completeInDays) {
                case "2":
                    collapsedView.radio_day2.setChecked(true);
                    break;
                case "3":
                    collapsedView.radio_day3.setChecked(true);
                    break;
                default:
                    collapsedView.radio_day1.setChecked(true);
            }
            // The checked button is mapped back to "1", "2" or "3" on the defect.
            // updateDefectDetails is not called here, so the count is persisted only when a later
            // action saves the defect.
            collapsedView.radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    switch (radioGroup.getCheckedRadioButtonId()) {
                        case R.id.radio_day2:
                            wipDefectVO.completeInDays = "2";
                            break;
                        case R.id.radio_day3:
                            wipDefectVO.completeInDays = "3";
                            break;
                        default:
                            wipDefectVO.completeInDays = "1";
                    }
                }
            });
            collapsedView.edt_comments.setText(wipDefectVO.remarks);
            // Writes every keystroke into the defect's remarks. The text is persisted only when a
            // later action calls updateDefectDetails.
            TextWatcher remarksWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    wipDefectVO.remarks = charSequence.toString();
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            };
            collapsedView.edt_comments.addTextChangedListener(remarksWatcher);
            // Storing the watcher in the tag lets the next bind of this holder find and remove it.
            collapsedView.edt_comments.setTag(remarksWatcher);
            TextWatcher rtoRemarksWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Writes the RTO remarks the same way, and they are persisted by a later
                    // update in the same way.
                    wipDefectVO.rtoRemarks = charSequence.toString();
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            };
            collapsedView.edt_rto_comments.addTextChangedListener(rtoRemarksWatcher);
            collapsedView.edt_rto_comments.setTag(rtoRemarksWatcher);

            // RAISED BY SPINNER
            String uQuery = String.format("%s in ('%s', '%s', '%s', '%s', '%s')", "gName", "RTO", "Contractor PM", "Consultant PM", "ECO", "Safety Coordinator");
            List<UserCreationVO> userCreationVOList = dbHelper.getUserCreationsByQuery(uQuery);
            Set<String> userNames = new HashSet<>();
            for (UserCreationVO creationVO : userCreationVOList) userNames.add(creationVO.name);
            collapsedView.spinner_raised_by.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            collapsedView.spinner_raised_by.setArrowColor(context.getResources().getColor(R.color.half_black));
            collapsedView.spinner_raised_by.setTextColor(context.getResources().getColor(R.color.darkblue));
            collapsedView.spinner_raised_by.setBackground(context.getResources().getDrawable(R.drawable.rounded_layout_indigo_padding));
            collapsedView.spinner_raised_by.setRevealPopup(true);
            collapsedView.spinner_raised_by.setItems(new ArrayList<>(userNames));
            // Preselects the raiser only when a non-empty name is stored.
            if (wipDefectVO.defectRaisedBy.length() > 0) {
                collapsedView.spinner_raised_by.setSelectedIndex(Utility.getSelectedIndex(new ArrayList<>(userNames), wipDefectVO.defectRaisedBy));
            }
            // WIP DEFECT VO SHOULD BE UPDATED WITH NAME OF SPINNER RAISED BY
            collapsedView.spinner_raised_by.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
                @Override
                public void onItemSelected(MaterialSpinner materialSpinner, int i, long l, Object o) {
                    wipDefectVO.defectRaisedBy = String.valueOf(o);
                    updateDefectDetails(wipDefectVO);
                }
            });

            // MAPPED BY CSS
            String assignedToQuery = String.format("%s = '%s'", "gName", "CSS");
            List<UserCreationVO> userCreationVOList1 = dbHelper.getUserCreationsByQuery(assignedToQuery);
            Set<String> assignedToUserNames = new HashSet<>();
            for (UserCreationVO creationVO : userCreationVOList1) assignedToUserNames.add(creationVO.name);
            collapsedView.spinner_assigned_to.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            collapsedView.spinner_assigned_to.setTextColor(context.getResources().getColor(R.color.darkblue));
            collapsedView.spinner_assigned_to.setBackground(context.getResources().getDrawable(R.drawable.rounded_layout_indigo_padding));
            collapsedView.spinner_assigned_to.setRevealPopup(true);
            collapsedView.spinner_assigned_to.setItems(new ArrayList<>(assignedToUserNames));
            // The stored code is turned into a user name before its index is looked up.
            if (wipDefectVO.techAssigned.length() > 0) {
                collapsedView.spinner_assigned_to.setSelectedIndex(Utility.getSelectedIndex(new ArrayList<>(assignedToUserNames), Utility.getSelectedUserName(userCreationVOList1, wipDefectVO.techAssigned)));
            }
            collapsedView.spinner_assigned_to.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
                @Override
                public void onItemSelected(MaterialSpinner spinner, int position, long id, Object item) {
                    // In itemSelected method, item represents the value of currently selected item
                    UserCreationVO assignedUser = dbHelper.getUserCreationEntry(String.format("%s = '%s'", "name", item.toString().replace("'", "''")));
                    // When no user matches the name, techAssigned keeps its earlier code, but the
                    // defect is still persisted.
                    if (assignedUser != null) {
                        wipDefectVO.techAssigned = assignedUser.code;
                    }
                    updateDefectDetails(wipDefectVO);
                }
            });

            // PHOTOGRAPHS
            collapsedView.img_before.setImageDrawable(null);
            collapsedView.img_before.setOnClickListener(null);
            collapsedView.img_after.setImageDrawable(null);
            collapsedView.img_after.setOnClickListener(null);
            collapsedView.img_location.setImageURI(null);
            collapsedView.img_location.setOnClickListener(null);
            collapsedView.img_location.setOnLongClickListener(null);
            // A stored path whose file no longer exists leaves the before view blank and without a
            // click handler, because of the reset above.
            if (wipDefectVO != null && wipDefectVO.defectBeforePhoto.length() > 0) {
                File before = new File(wipDefectVO.defectBeforePhoto);
                if (before.exists()) {
                    collapsedView.img_before.setImageURI(Uri.fromFile(before));
                    collapsedView.img_before.setEnabled(true);
                    collapsedView.img_before.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((WipDetailFormActivity) context).defectsFragment.previewImageView(wipDefectVO, 0);
                        }
                    });
                }
            } else {
                // With no before photo, a placeholder is shown and a tap starts a capture for this
                // defect.
                collapsedView.img_before.setImageDrawable(context.getDrawable(R.drawable.add_photo_slim));
                collapsedView.img_before.setEnabled(true);
                collapsedView.img_before.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ImageProperties imageProperties = new ImageProperties();
                        imageProperties.wipDefectId = wipDefectVO.id;
                        imageProperties.wipCode = wipDefectVO.wipCode;
                        imageProperties.workDay = workDay;
                        imageProperties.title = context.getString(R.string.before_text);
                        File imageFile = null;
                        String imgName;
                        // The stamp uses the pattern year-month-day, an underscore, then
                        // hours-minutes-seconds in the device's default locale, so names differ
                        // per second.
                        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                        imgName = String.format(context.getString(R.string.work_in_progress_day_photos), wipDetailVO.wipCode, timeStamp);
                        // Asks the fragment for a file under the "Defects" and "BeforePhoto"
                        // folder names. A null result means no file could be prepared, and a
                        // snackbar is shown instead.
                        imageFile = ((WipDetailFormActivity) context).defectsFragment.prepareImageFile("Defects", "BeforePhoto", imgName);
                        if (imageFile != null) {
                            // Set to 1 here and to 2 in the after-photo handler, so the two
                            // captures pass different codes to revealCameraOptions.
                            imageProperties.requestCode = 1;
                            imageProperties.imageName = imageFile.getAbsolutePath();
                            imageProperties.imageFile = imageFile;
                            imageProperties.wipDefectVO = wipDefectVO;
                            ((WipDetailFormActivity) context).defectsFragment.revealCameraOptions(imageProperties);
                        } else {
                            Snackbar.make(collapsedView.img_before, "Unable to find specific folder to save image!", Snackbar.LENGTH_LONG).show();
                        }
                    }
                });
            }

            // Follows the same rules as the before photo, using the "AfterPhoto" folder and code
            // 2.
            if (wipDefectVO != null && wipDefectVO.defectAfterPhoto.length() > 0) {
                File after = new File(wipDefectVO.defectAfterPhoto);
                if (after.exists()) {
                    collapsedView.img_after.setImageURI(Uri.fromFile(after));
                    collapsedView.img_after.setEnabled(true);
                    collapsedView.img_after.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((WipDetailFormActivity) context).defectsFragment.previewImageView(wipDefectVO, 1);
                        }
                    });
                }
            } else {
                collapsedView.img_after.setImageDrawable(context.getDrawable(R.drawable.add_photo_slim));
                collapsedView.img_after.setEnabled(true);
                collapsedView.img_after.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ImageProperties imageProperties = new ImageProperties();
                        imageProperties.wipDefectId = wipDefectVO.id;
                        imageProperties.wipCode = wipDefectVO.wipCode;
                        imageProperties.workDay = workDay;
                        imageProperties.title = context.getString(R.string.after_text);
                        File imageFile = null;
                        String imgName;
                        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                        imgName = String.format(context.getString(R.string.work_in_progress_day_photos), wipDetailVO.wipCode, timeStamp);
                        imageFile = ((WipDetailFormActivity) context).defectsFragment.prepareImageFile("Defects", "AfterPhoto", imgName);
                        if (imageFile != null) {
                            imageProperties.requestCode = 2;
                            imageProperties.imageName = imageFile.getAbsolutePath();
                            imageProperties.imageFile = imageFile;
                            imageProperties.wipDefectVO = wipDefectVO;
                            ((WipDetailFormActivity) context).defectsFragment.revealCameraOptions(imageProperties);
                        } else {
                            Snackbar.make(collapsedView.img_after, "Unable to find specific folder to save image!", Snackbar.LENGTH_LONG).show();
                        }
                    }
                });
            }

            // The plan view gets an image and handlers only when a stored path points to an
            // existing file. Otherwise it stays blank from the reset above.
            if (wipDefectVO != null && wipDefectVO.planLayout.length() > 0) {
                File file = new File(wipDefectVO.planLayout);
                if (file.exists()) {
                    // Clearing the URI first makes the ImageView reload the file, so a plan edited
                    // in place at the same path shows its new content.
                    collapsedView.img_location.setImageURI(null);
                    collapsedView.img_location.setImageURI(Uri.fromFile(file));
                    // A tap hands the defect to the fragment through ImageProperties, then opens
                    // the plan in the image editor with code 3.
                    collapsedView.img_location.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ImageProperties properties = new ImageProperties();
                            properties.wipDefectVO = wipDefectVO;
                            ((WipDetailFormActivity) context).defectsFragment.setImageProperties(properties);
                            ((WipDetailFormActivity) context).defectsFragment.previewImageEditorView(wipDefectVO.planLayout, 3);
                        }
                    });
                    collapsedView.img_location.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            ((WipDetailFormActivity) context).defectsFragment.previewHardResetDialog(wipDefectVO);
                            // Returning true consumes the long press, so releasing it does not
                            // also deliver the ordinary click and open the editor.
                            return true;
                        }
                    });
                }
            }

            // Saves the WIP detail as "Sync", marks the defect "saved" and "Sync", persists it and
            // asks the fragment to reload the list.
            collapsedView.txt_raise_defect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    wipDetailVO.syncStatus = "Sync";
                    dbHelper.updateWipDetail(wipDetailVO);
                    // SAVE BUTTON CLICKED, CHANGE STATUS TO SAVED AND UPDATE WIP DEFECT DETAILS
                    wipDefectVO.defectStatus = "saved";
                    wipDefectVO.syncStatus = "Sync";
                    updateDefectDetails(wipDefectVO);
                    reloadAdapter();
                    Snackbar.make(collapsedView.txt_raise_defect, "Defect details updated!", Snackbar.LENGTH_LONG).show();
                }
            });

            // Works like the update button, but sets the status to "Completed", which turns the
            // header green on the next bind.
            collapsedView.txt_mark_as_complete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    wipDetailVO.syncStatus = "Sync";
                    dbHelper.updateWipDetail(wipDetailVO);
                    // COMPLETE BUTTON CLICKED, CHANGE STATUS TO COMPLETED AND UPDATE WIP DEFECT DETAILS
                    wipDefectVO.defectStatus = "Completed";
                    wipDefectVO.syncStatus = "Sync";
                    updateDefectDetails(wipDefectVO);
                    reloadAdapter();
                    Snackbar.make(collapsedView.txt_mark_as_complete, "Defect details updated!", Snackbar.LENGTH_LONG).show();
                }
            });

            // Works like the update button, but sets the status to "Rejected", which turns the
            // header dark red on the next bind.
            collapsedView.txt_mark_as_reject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    wipDetailVO.syncStatus = "Sync";
                    dbHelper.updateWipDetail(wipDetailVO);
                    // REJECT BUTTON CLICKED, CHANGE STATUS TO REJECTED AND UPDATE WIP DEFECT DETAILS
                    wipDefectVO.defectStatus = "Rejected";
                    wipDefectVO.syncStatus = "Sync";
                    updateDefectDetails(wipDefectVO);
                    reloadAdapter();
                    Snackbar.make(collapsedView.txt_mark_as_complete, "Defect details updated!", Snackbar.LENGTH_LONG).show();
                }
            });

            // Runs last in the bind, so it overrides earlier enable states. An RTO user edits only
            // the RTO remarks and can complete or reject. Any other user edits only the remarks,
            // with reject hidden and complete greyed out and disabled.
            switch (userVO.gName) {
                case "RTO":
                    collapsedView.edt_rto_comments.setEnabled(true);
                    collapsedView.edt_comments.setEnabled(false);
                    collapsedView.img_before.setEnabled(true);
                    collapsedView.img_after.setEnabled(true);
                    collapsedView.txt_mark_as_reject.setVisibility(View.VISIBLE);
                    collapsedView.txt_mark_as_complete.setEnabled(true);
                    collapsedView.txt_mark_as_complete.setBackground(context.getDrawable(R.drawable.button_green));
                    collapsedView.txt_raise_defect.setEnabled(true);
                    collapsedView.txt_raise_defect.setText(context.getResources().getString(R.string.raise_Observation));
                    collapsedView.txt_mark_as_complete.setEnabled(true);
                    collapsedView.txt_mark_as_reject.setEnabled(true);
                    break;
                default:
                    collapsedView.edt_rto_comments.setEnabled(false);
                    collapsedView.edt_comments.setEnabled(true);
                    collapsedView.img_before.setEnabled(true);
                    collapsedView.img_after.setEnabled(true);
                    collapsedView.txt_mark_as_reject.setVisibility(View.GONE);
                    collapsedView.txt_mark_as_complete.setEnabled(false);
                    collapsedView.txt_mark_as_complete.setBackground(context.getDrawable(R.drawable.button_grey));
                    collapsedView.txt_raise_defect.setEnabled(true);
                    collapsedView.txt_raise_defect.setText(context.getResources().getString(R.string.update_Observation));
                    collapsedView.txt_mark_as_complete.setEnabled(false);
                    collapsedView.txt_mark_as_reject.setEnabled(false);
                    break;
            }
        }
    }

    /**
     * Rebuilds both lists from the given defects. An empty list gives itemType [0] and one
     * placeholder row. Three defects give [1, 1, 1], and defectVOList holds the same three
     * objects, so card edits change the caller's objects.
     */
    public void reloadAdapter(List<WipDefectVO> wipDefectVOList) {
        defectVOList.clear();
        itemType.clear();
        if (wipDefectVOList.size() == 0) {
            itemType.add(EMPTY_VIEW);
            notifyDataSetChanged();
            return;
        }
        defectVOList.addAll(wipDefectVOList);
        for (WipDefectVO wipDefectVO : wipDefectVOList) {
            itemType.add(COLLAPSE_VIEW);
        }
        notifyDataSetChanged();
    }

    /**
     * Persistence goes through the hosting activity's defectsFragment, which is why the context
     * must be a WipDetailFormActivity.
     */
    protected void updateDefectDetails(WipDefectVO wipDefectVO) {
        ((WipDetailFormActivity) context).defectsFragment.updateDefectDetails(wipDefectVO);
    }

    /**
     * Hands the reload to the fragment. This adapter's lists change only when reloadAdapter(List)
     * is called.
     */
    protected void reloadAdapter() {
        ((WipDetailFormActivity) context).defectsFragment.reloadAdapterData();
    }

    /**
     * Flips the shared flag and rebinds every row so the new value reaches every card.
     */
    public void toggleExpanded() {
        expanded = !expanded;
        notifyDataSetChanged();
    }
}
