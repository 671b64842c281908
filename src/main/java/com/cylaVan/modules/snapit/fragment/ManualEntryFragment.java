/*
 * Runs the manual entry form for one snap-it case. It loads the case row by case id and writes
 * every pick of precinct, block, unit, title and location into that single row object. Precinct,
 * block and unit lists come from the local database and cascade: a precinct choice rebuilds the
 * block lists, and a block choice rebuilds the unit lists and clears the unit. Title suggestions,
 * and location suggestions for the Quality category, arrive through Retrofit calls. Text watchers
 * clear a block or unit as soon as its box is edited, so those fields pass the action button's
 * checks only when picked from a list. The button saves the block layout image when there is one,
 * stores the row and opens SnapitRecyclerViewActivity; the context, database helper and utility
 * must be set before any listener runs.
 */
package com.cylaVan.modules.snapit.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.fragment.app.Fragment;

import com.cylaVan.R;
import com.cylaVan.modules.snapit.SnapitListRecyclerViewActivity;
import com.cylaVan.modules.snapit.SnapitRecyclerViewActivity;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.SnapItLocationResponceModel;
import com.cylaVan.services.Model.Response.SnapItTiltleResponceModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.BlockVO;
import com.cylaVan.utility.sqlite.Models.PrecinctVO;
import com.cylaVan.utility.sqlite.Models.SnapitVO;
import com.cylaVan.utility.sqlite.Models.UnitVO;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The action button and its messages cast context to SnapitListRecyclerViewActivity, so whatever
 * context is passed in, or the host activity after re-creation, has to be one.
 */
public class ManualEntryFragment extends Fragment {
    /**
     * Set by newInstance; a null value in onCreateView marks a fragment the system created itself,
     * and the field is then filled from getActivity().
     */
    private Context context;
    private DBHelper dbHelper;
    /**
     * The one case row every listener edits in memory; it reaches the database only through
     * updateSnapIt in the action button.
     */
    private SnapitVO snapitVO;
    private String caseId;
    private Utility utility;
    /**
     * Cleared and refilled on each successful title response; the title adapter is built over this
     * same list.
     */
    ArrayList<String> TitleArr = new ArrayList<>();
    /**
     * Same role as TitleArr, for the location names bound to locationEditText.
     */
    ArrayList<String> LocArr = new ArrayList<>();
    AppCompatAutoCompleteTextView locationEditText;
    AutoCompleteTextView auto_comp_title;
    /**
     * Set only when a title is picked from the suggestions; typing in the title box changes
     * neither this nor snapitVO.title.
     */
    String title;
    /**
     * Holds the last block layout bitmap made by the action button; it stays null until a block
     * with a layout is saved.
     */
    Bitmap bitmap = null;

    /**
     * This instance method builds and returns a new fragment. The case id is also kept in the
     * arguments, so a fragment the system re-creates reads it there and takes context, dbHelper
     * and utility from its activity.
     */
    public Fragment newInstance(Context context, DBHelper dbHelper, Utility utility, String caseId) {
        // Called on an existing instance, but it configures and returns a new fragment; the fields
        // set here live only as long as that object does.
        ManualEntryFragment fragment = new ManualEntryFragment();
        fragment.context = context;
        fragment.dbHelper = dbHelper;
        fragment.caseId = caseId;
        fragment.utility = utility;
        // Only the case id goes into the Bundle; onCreateView rebuilds the other three from the
        // activity.
        Bundle args = new Bundle();
        args.putString("caseId", caseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Needs the "caseId" argument written by newInstance, since a re-created fragment has no
        // other source for it.
        if (context == null) {
            context = getActivity();
            dbHelper = DBHelper.getInstance(getActivity());
            utility = new Utility(getActivity());
            caseId = getArguments().getString("caseId");
        }
        View rootView = inflater.inflate(R.layout.fragment_entry_snap_it, container, false);

        // whereEquals quotes the value, so a case id C12 becomes the clause caseId = 'C12'.
        snapitVO = dbHelper.getSnapIt(whereEquals("caseId", caseId));
        // A form the system re-creates after the host dropped its still empty case has no row to
        // fill.
        if (snapitVO == null) {
            return rootView;
        }
        // Precinct names are shown in the order the helper returns them; the block and unit
        // widgets stay empty until a precinct is picked.
        List<PrecinctVO> precinctVOList = dbHelper.getAllPrecinctsForSnap();
        List<String> pList = new ArrayList<>();
        for (PrecinctVO precinctVO : precinctVOList) {
            pList.add(precinctVO.name);
        }
        MaterialSpinner spPrecinct = rootView.findViewById(R.id.spinner_precinct);
        spPrecinct.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        spPrecinct.setArrowColor(getResources().getColor(R.color.half_black));
        spPrecinct.setTextColor(getResources().getColor(R.color.app_color));
        spPrecinct.setTypeface(null, Typeface.BOLD);
        spPrecinct.setBackground(getResources().getDrawable(R.drawable.rounded_layout_indigo_padding));
        spPrecinct.setItems(new ArrayList<>(pList));
        spPrecinct.setRevealPopup(true);
        MaterialSpinner spBlock = rootView.findViewById(R.id.spinner_block);
        spBlock.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        spBlock.setArrowColor(getResources().getColor(R.color.half_black));
        spBlock.setTextColor(getResources().getColor(R.color.app_color));
        spBlock.setTypeface(null, Typeface.BOLD);
        spBlock.setBackground(getResources().getDrawable(R.drawable.rounded_layout_indigo_padding));
        spBlock.setRevealPopup(true);

        // Starts without an adapter; it gets the block numbers when a precinct is chosen.
        AutoCompleteTextView auto_comp_block = rootView.findViewById(R.id.auto_comp_block);
        // A threshold of 1 starts filtering suggestions after the first typed character.
        auto_comp_block.setThreshold(1);
        auto_comp_block.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        auto_comp_block.setTextColor(getResources().getColor(R.color.app_color));
        auto_comp_block.setTypeface(null, Typeface.BOLD);
        auto_comp_block.setBackground(getResources().getDrawable(R.drawable.rounded_layout_indigo_padding));
        // Touching the box hides the soft keyboard; returning false lets the touch continue, so
        // focus and click still reach the listeners that open the dropdown.
        auto_comp_block.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(auto_comp_block.getWindowToken(), 0);
                return false;
            }
        });
        // Runs before auto_comp_title is assigned below; the Retrofit callback is delivered on the
        // main thread, so it cannot run until this method has returned and the field is set.
        LoadTitle("%");
        auto_comp_title = rootView.findViewById(R.id.auto_comp_title);
        auto_comp_title.setThreshold(1);
        auto_comp_title.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        auto_comp_title.setTextColor(getResources().getColor(R.color.app_color));
        auto_comp_title.setTypeface(null, Typeface.BOLD);
        auto_comp_title.setBackground(getResources().getDrawable(R.drawable.rounded_layout_indigo_padding));
        // Click and focus both open the list: focus covers the first tap, and click covers later
        // taps on a box that already has focus.
        auto_comp_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                auto_comp_title.showDropDown();
            }
        });
        auto_comp_title.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    auto_comp_title.showDropDown();

                }
            }
        });
        auto_comp_block.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                auto_comp_block.showDropDown();
            }
        });
        auto_comp_block.setOnFocusChangeListener(new View.OnFocusChangeListener() {


            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    auto_comp_block.showDropDown();

                }
            }
        });


        // Stays empty until a block is chosen from spBlock or the block autocomplete.
        MaterialSpinner spUnits = rootView.findViewById(R.id.spinner_units);
        spUnits.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        spUnits.setArrowColor(getResources().getColor(R.color.half_black));
        spUnits.setTextColor(getResources().getColor(R.color.app_color));
        spUnits.setTypeface(null, Typeface.BOLD);
        spUnits.setBackground(getResources().getDrawable(R.drawable.rounded_layout_indigo_padding));
        spUnits.setRevealPopup(true);

        AutoCompleteTextView auto_comp_unit = rootView.findViewById(R.id.auto_comp_unit);
        auto_comp_unit.setThreshold(1);
        auto_comp_unit.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        auto_comp_unit.setTextColor(getResources().getColor(R.color.app_color));
        auto_comp_unit.setTypeface(null, Typeface.BOLD);
        auto_comp_unit.setBackground(getResources().getDrawable(R.drawable.rounded_layout_indigo_padding));
        auto_comp_unit.setOnFocusChangeListener(new View.OnFocusChangeListener() {


            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    auto_comp_unit.showDropDown();

                }
            }
        });
        auto_comp_unit.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                auto_comp_unit.showDropDown();
            }
        });


        // Choosing a precinct rebuilds the block choices. The HashSet removes repeated block
        // numbers and the list is sorted. The same numbers go to spBlock and the block
        // autocomplete, and each widget gets its own copy; spUnits is filled once a block is
        // chosen.
        spPrecinct.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // The code comes from a lookup by name. If none matches, precinctId keeps its
                // earlier value while precinctName changes.
                PrecinctVO precinctVO = dbHelper.getPrecinctByQuery(whereEquals("name", item.toString()));

                List<BlockVO> blockVOList = dbHelper.getAllBlocksSnap(item.toString());
                // A null list leaves the block widgets with their earlier items.
                if (blockVOList != null) {
                    Set<String> blockset = new HashSet<>();
                    for (BlockVO blockVO : blockVOList) {
                        blockset.add(blockVO.blockNo);
                    }
                    List<String> blockList = new ArrayList<>();
                    blockList = new ArrayList<>(blockset);
                    Collections.sort(blockList);
                    // Each widget gets its own copy of the sorted numbers, for example blocks "B",
                    // "A", "A" become ["A", "B"].
                    spBlock.setItems(new ArrayList<>(blockList));
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<String>(blockList));
                    auto_comp_block.setAdapter(adapter);
                }

                if (precinctVO != null) {
                    snapitVO.precinctId = precinctVO.code;
                }
                snapitVO.precinctName = item.toString();

            }


        });

        // The block is looked up under snapitVO.precinctName, so the lookup finds nothing until a
        // precinct has been picked.
        spBlock.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                BlockVO blockVO = dbHelper.findBlock(snapitVO.precinctName, item.toString());
                if (blockVO != null) {
                    List<UnitVO> unitVOList = dbHelper.getAllUnit(blockVO.extra1, blockVO.blockCode);
                    Set<String> floorNoSet = new HashSet<>();

                    for (UnitVO unitVO : unitVOList) {

                        // Labels join floor and unit number, for example floor 3 and unit 12 give
                        // "3-12"; the set drops duplicate labels.
                        floorNoSet.add(String.format("%s-%s", unitVO.floorNo, unitVO.unitNo));
                    }
                    List<String> unitList = new ArrayList<>();
                    unitList = new ArrayList<>(floorNoSet);
                    spUnits.setItems(new ArrayList<>(unitList));

                }


                // A failed lookup leaves blockId empty, which later stops the action button at its
                // block check. The unit is cleared because it belonged to the previous block.
                snapitVO.blockId = blockVO != null ? blockVO.blockCode : "";
                snapitVO.block = item.toString();
                snapitVO.unitId = "";
                snapitVO.unitNo = "";
            }
        });

        // Same steps as the spinner path, but the unit labels are also sorted and given to the
        // unit autocomplete.
        auto_comp_block.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String seltedBlock = adapterView.getItemAtPosition(i).toString();
                BlockVO blockVO = dbHelper.findBlock(snapitVO.precinctName, seltedBlock);
                if (blockVO != null) {
                    List<UnitVO> unitVOList = dbHelper.getAllUnit(blockVO.extra1, blockVO.blockCode);
                    Set<String> floorNoSet = new HashSet<>();
                    for (UnitVO unitVO : unitVOList) {
                        floorNoSet.add(String.format("%s-%s", unitVO.floorNo, unitVO.unitNo));
                    }
                    List<String> unitList = new ArrayList<>();
                    unitList = new ArrayList<>(floorNoSet);
                    Collections.sort(unitList);
                    spUnits.setItems(unitList);
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, unitList);
                    auto_comp_unit.setAdapter(adapter);

                }


                snapitVO.blockId = blockVO != null ? blockVO.blockCode : "";
                snapitVO.block = seltedBlock;
                snapitVO.unitId = "";
                snapitVO.unitNo = "";

            }
        });
        // Any edit to the block text clears the block. AutoCompleteTextView replaces the text
        // before calling the item-click listener, so a picked block is cleared first and then set
        // again.
        auto_comp_block.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Because blockId becomes empty, a block that is only typed never passes the
                // action button's checks.
                snapitVO.blockId = "";
                snapitVO.block = "";
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        spUnits.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // Unit entries look like "floor-unit", for example "3-12". The lookup matches
                // floor and unit number within the chosen block, and unitNo stores the whole
                // "3-12" string.
                UnitVO unitVO = findUnitInBlock(item.toString());
                // When the lookup fails, unitId stays as it was, and it is empty after any block
                // change, so the unit check then fails.
                if (unitVO != null) {
                    snapitVO.unitId = unitVO.unitCode;
                }

                snapitVO.unitNo = item.toString();
            }
        });

        auto_comp_unit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The label comes from the adapter, so it is always one of the "floor-unit"
                // strings built from the chosen block.
                String seletedUnit = adapterView.getItemAtPosition(i).toString();
                // Same lookup as the spinner path.
                UnitVO unitVO = findUnitInBlock(seletedUnit);
                if (unitVO != null) {
                    snapitVO.unitId = unitVO.unitCode;
                }
                snapitVO.unitNo = seletedUnit;
            }
        });

        // Picking a title updates both the field and the row.
        auto_comp_title.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String seltedTitle = adapterView.getItemAtPosition(i).toString();
                title = seltedTitle;
                snapitVO.title = seltedTitle;
            }
        });
        // Works like the block watcher: typing clears unitId and unitNo, and picking a suggestion
        // sets them again after the text changes.
        auto_comp_unit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                snapitVO.unitId = "";
                snapitVO.unitNo = "";
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Suggestions are bound only after LoadLocation succeeds; typed text is still accepted
        // without them.
        locationEditText = rootView.findViewById(R.id.locationEditText);
        locationEditText.setThreshold(1);
        locationEditText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        locationEditText.setTextColor(getResources().getColor(R.color.app_color));
        locationEditText.setTypeface(null, Typeface.BOLD);
        locationEditText.setBackground(getResources().getDrawable(R.drawable.rounded_layout_indigo_padding));
        locationEditText.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                locationEditText.showDropDown();
            }
        });
        locationEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {


            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    locationEditText.showDropDown();
                }
            }
        });

        locationEditText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override

            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String selectedItem = parent.getItemAtPosition(position).toString();

                // The text watcher below has already copied the same text when the suggestion was
                // placed in the box.
                snapitVO.location = selectedItem.toString();
            }
        });
        locationEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each change copies the whole text, so free-typed locations are kept, unlike
                // typed blocks and units.
                snapitVO.location = charSequence.toString();

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        Button btnAction1 = rootView.findViewById(R.id.action1);
        btnAction1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the block name is checked here; the id fields are checked after the image
                // step. An empty block stops the click before any folder or file is made.
                if (snapitVO.block.length() == 0) {
                    Snackbar snackbar = Snackbar.make(rootView, "Please enter valid details to proceed", Snackbar.LENGTH_LONG);
                    snackbar.show();
                    return;
                }
                ((SnapitListRecyclerViewActivity) context).prepareFolderStructure(snapitVO);
                BlockVO blockVO = dbHelper.findBlock(snapitVO.precinctName, snapitVO.block);
                // Store the block layout image locally when the block has one
                if (blockVO != null && blockVO.blockLayout != null && blockVO.blockLayout.length() > 0) {
                    try {

                        // A null bitmap skips saving and goes straight to the field checks.
                        bitmap = utility.convertStringToBitmapFromURL(blockVO.blockLayout);
                        if (bitmap != null) {

                            // The file name is formatted from a string resource with the case id
                            // and the block-layout label.
                            String imageName = String.format(getResources().getString(R.string.snap_it_defect_photos), snapitVO.caseId, getResources().getString(R.string.block_layout));
                            // The file goes under "Snapit" and "BlockPlan" for this case; a null
                            // result ends the click with a message and no navigation.
                            File imageFile = ((SnapitListRecyclerViewActivity) context).prepareImageFile(snapitVO, "Snapit", "BlockPlan", imageName);
                            if (imageFile == null) {
                                Snackbar snackbar = Snackbar.make(spPrecinct, "Unable to find specific folder to save image!", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                return;
                            }
                            utility.saveImageFromBitmap(context, bitmap, imageFile);

                            // The row is stored here with the new image path, even if the field
                            // checks below then fail.
                            snapitVO.blockPlan = imageFile.getAbsolutePath();
                            dbHelper.updateSnapIt(snapitVO);
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                }

                // Checks run in the order unit, block, precinct, so only the first missing group
                // is reported. With unit and block set but an empty precinctId, the toast asks for
                // the area.
                if (!snapitVO.unitId.isEmpty() && !snapitVO.unitNo.isEmpty()) {
                    if (!snapitVO.block.isEmpty() && !snapitVO.blockId.isEmpty()) {
                        if (!snapitVO.precinctId.isEmpty() && !snapitVO.precinctName.isEmpty()) {
                            dbHelper.updateSnapIt(snapitVO);
                            Intent intent = new Intent(context, SnapitRecyclerViewActivity.class);
                            intent.putExtra("snapItCaseId", caseId);
                            // A category other than these three adds no categoryType extra.
                            switch (snapitVO.categoryOption) {
                                case "Quality":
                                    intent.putExtra("categoryType", 0);
                                    break;
                                case "Safety":
                                    intent.putExtra("categoryType", 1);
                                    break;
                                case "Environment":
                                    intent.putExtra("categoryType", 2);
                                    break;
                            }
                            // The case id and category travel as extras, and request code 1 lets
                            // the host receive the result.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            ((SnapitListRecyclerViewActivity) context).startActivityForResult(intent, 1);
                            ((SnapitListRecyclerViewActivity) context).overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        } else {
                            Toast.makeText((SnapitListRecyclerViewActivity) context, "Please Select Area From DropDown", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText((SnapitListRecyclerViewActivity) context, "Please Select Block From DropDown", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText((SnapitListRecyclerViewActivity) context, "Please Select Unit From DropDown", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Only a Quality case, matched without regard to case, loads location suggestions, using
        // type "Q".
        if(snapitVO.categoryOption.equalsIgnoreCase("Quality")){
            LoadLocation("Q");
        }
        return rootView;
    }

    /**
     * sqlEscapeString wraps the value in single quotes and doubles inner ones, so O'Neil gives
     * name = 'O''Neil'; String.valueOf turns null into the text null.
     */
    private static String whereEquals(String column, String value) {
        return column + " = " + DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Returns the unit of the chosen block whose "floor-unit" label matches, or null.
     */
    private UnitVO findUnitInBlock(String floorUnit) {
        // Reads the current precinct name and block from the row, so it matches against the block
        // chosen last.
        BlockVO blockVO = dbHelper.findBlock(snapitVO.precinctName, snapitVO.block);
        if (blockVO == null) {
            return null;
        }
        // Returns the first unit whose label equals the argument; units with the same label after
        // the first are never reached.
        for (UnitVO unitVO : dbHelper.getAllUnit(blockVO.extra1, blockVO.blockCode)) {
            if (String.format("%s-%s", unitVO.floorNo, unitVO.unitNo).equals(floorUnit)) {
                return unitVO;
            }
        }
        return null;
    }

    /**
     * Requests the title list for the given TYPE and the stored user code. On "Success", names are
     * put into a cleared TitleArr and bound to the title box. Without a network only a
     * toast is shown and no progress bar opens.
     */
    private void LoadTitle(String type) {
        // The request body carries TYPE and the user code read from preferences, with an empty
        // code when none is stored.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject = new JSONObject()
                    .put("TYPE", type)
                    .put("User_Code", PreferenceConnector.readString(getActivity(), "U_Code", ""));
            Log.e("JSON", "" + jsonObject.toString());
        } catch (JSONException j) {
            Log.e("Json Format Exception :", "" + j);
        }

        // The service is created on every call, whether or not the network check below passes.
        ApiInterface apiInterface = new NetworkClass().callretrofit(getActivity()).create(ApiInterface.class);
        try {

            System.out.println("==============Login=========");
            // The progress bar opens only after the network check passes, and every response or
            // failure closes it.
            if (NetworkClass.isNetworkAvailable(getActivity())) {
                utility.previewProgressBar();
                utility.updateProgressBar("Pushing SnapIt Details...");
                Call<SnapItTiltleResponceModel> snap_it_tiltle_call = apiInterface.SNAP_IT_TILTLE_CALL(jsonObject.toString());

                snap_it_tiltle_call.enqueue(new Callback<SnapItTiltleResponceModel>() {
                    @Override
                    public void onResponse(Call<SnapItTiltleResponceModel> call, final Response<SnapItTiltleResponceModel> response) {
                        Log.e("succ_ins_snap", new Gson().toJson(response.body()));

                        // The bar is dismissed before the detach check, so it closes even when the
                        // fragment has left its activity.
                        utility.dismissProgressBar();
                        // A null activity means the fragment is detached; the response is then
                        // dropped without touching any views.
                        if (getActivity() == null) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            // The body's message is compared without regard to case; any other
                            // message is shown as a toast.
                            if (response.body().getMessage().equalsIgnoreCase("Success")) {

                                TitleArr.clear();
                                for (int i = 0; i < response.body().getSnapittitle().size(); i++) {
                                    TitleArr.add(response.body().getSnapittitle().get(i).getNAME());
                                }

                                // The adapter wraps TitleArr itself, so later changes to the list
                                // appear in the suggestions.
                                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, TitleArr);
                                auto_comp_title.setAdapter(adapter);

                            } else {
                                Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Shows the body's message when there is a body, otherwise the HTTP
                            // status message.
                            Utility.showErrorMessage(getActivity(), response.body() != null ? response.body().getMessage() : response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<SnapItTiltleResponceModel> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("snapFail", "" + t.getMessage());
                        if (getActivity() != null)
                            Toast.makeText(getActivity(), "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();

                    }
                });
            } else {
                Toast.makeText(getActivity(), "Connect to internet", Toast.LENGTH_SHORT).show();

            }

        } catch (Exception e) {

            // Catches errors thrown while building or queueing the call; errors inside the
            // callbacks are not caught here.
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("SnapSynCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }

    }

    /**
     * Mirrors LoadTitle for location names. It sends TYPE and the user code, and on "Success"
     * refills LocArr and binds it to locationEditText, using the same network check, progress bar
     * and error handling.
     */
    private void LoadLocation(String type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject = new JSONObject()
                    .put("TYPE", type)
                    .put("User_Code", PreferenceConnector.readString(getActivity(), "U_Code", ""));
            Log.e("JSON", "" + jsonObject.toString());
        } catch (JSONException j) {
            Log.e("Json Format Exception :", "" + j);
        }

        ApiInterface apiInterface = new NetworkClass().callretrofit(getActivity()).create(ApiInterface.class);
        try {

            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(getActivity())) {
                utility.previewProgressBar();
                utility.updateProgressBar("Pushing SnapIt Details...");
                // The JSON body is sent as a string, just like the title request.
                Call<SnapItLocationResponceModel> snap_it_loc_call = apiInterface.SNAP_IT_LOCATION_RESPONCE_MODEL_CALL(jsonObject.toString());

                snap_it_loc_call.enqueue(new Callback<SnapItLocationResponceModel>() {
                    @Override
                    public void onResponse(Call<SnapItLocationResponceModel> call, final Response<SnapItLocationResponceModel> response) {
                        Log.e("succ_ins_snap", new Gson().toJson(response.body()));

                        utility.dismissProgressBar();
                        // Same detach guard as the title callback: the bar is already closed and
                        // the UI is left alone.
                        if (getActivity() == null) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            if (response.body().getMessage().equalsIgnoreCase("Success")) {

                                // Cleared first, so a repeated call never adds duplicate names to
                                // the list.
                                LocArr.clear();
                                for (int i = 0; i < response.body().getSnapitlocation().size(); i++) {
                                    LocArr.add(response.body().getSnapitlocation().get(i).getSnLocname());
                                }

                                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, LocArr);
                                // Bound after onCreateView has returned, so locationEditText is
                                // already assigned here.
                                locationEditText.setAdapter(adapter);

                            } else {
                                Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Same error message rule as the title request: the body's message
                            // when present, else the HTTP message.
                            Utility.showErrorMessage(getActivity(), response.body() != null ? response.body().getMessage() : response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<SnapItLocationResponceModel> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("snapFail", "" + t.getMessage());
                        // The toast is skipped for a detached fragment, but the bar is dismissed
                        // either way.
                        if (getActivity() != null)
                            Toast.makeText(getActivity(), "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();

                    }
                });
            } else {
                Toast.makeText(getActivity(), "Connect to internet", Toast.LENGTH_SHORT).show();

            }

        } catch (Exception e) {

            // Records the error and closes any bar that opened before the failure.
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("SnapSynCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();
        }

    }
}
