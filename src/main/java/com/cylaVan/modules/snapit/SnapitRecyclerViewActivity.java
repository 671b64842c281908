/*
 * Shows one snap-it case: a header with block and unit, a priority marker, the category, raised
 * and completion dates and a status, above a RecyclerView of every defect row that shares the case
 * id. All data comes from the local SQLite helper. Protected entry points open a camera or gallery
 * picker, preview or remove a before or after photo, capture a signature and set a completion
 * date. Each one writes the row back through the helper and then calls reloadAdapterData to redraw
 * the screen. Photo results pass from onActivityResult into previewImageEditorView, whose SAVE
 * tool overwrites the file and records its path. The fields imgProperties, snapitVO, PIC_OPTION,
 * mPhotoPath and mPhotoType carry state between these steps, so revealCameraOptions or
 * setImageProperties must run before a picker result arrives.
 */
package com.cylaVan.modules.snapit;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.desmond.squarecamera.CameraActivity;
import com.cylaVan.R;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
import com.cylaVan.modules.photoeditor.EditingToolsAdapter;
import com.cylaVan.modules.photoeditor.StickerBSFragment;
import com.cylaVan.modules.photoeditor.TextEditorDialogFragment;
import com.cylaVan.modules.photoeditor.ToolType;
import com.cylaVan.modules.waterTest.activity.PreHipWaterTestListActivity;
import com.cylaVan.modules.wip.activity.WipTileActivity;
import com.cylaVan.utility.Constants;
import com.cylaVan.utility.Fab;
import com.cylaVan.utility.ImageProperties;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.BlockVO;
import com.cylaVan.utility.sqlite.Models.FolderVO;
import com.cylaVan.utility.sqlite.Models.SnapitVO;
import com.cylaVan.utility.sqlite.Models.Snapit_image_VO;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.logger.Logger;
import com.xenione.widget.loupe.LoupeView;

import id.zelory.compressor.Compressor;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.ViewType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * <h1>Snap it layout</h1>
 */
public class SnapitRecyclerViewActivity extends AppCompatActivity implements OnPhotoEditorListener, View.OnClickListener,
        EditingToolsAdapter.OnItemSelected, StickerBSFragment.StickerListener {
    /********************************************************************************
     * Logcat Tag Name
     ********************************************************************************/
    private static final String                 TAG                 = "SnapitRecyclerViewActiv";
    /**
     * Rows handed to the adapter. reloadAdapterData clears this list and then replaces it with the
     * list from getAllSnapIts. If the user's role matches none of the switch cases, or no row
     * exists, it stays empty and the adapter shows no rows.
     */
    private List<SnapitVO> defectVOList = new ArrayList<>();

    /**
     * Image-table row that the SAVE tool updates for RESULT_BEFORE_PHOTO_IMG_dyn. snapit_image_vo
     * sets it, and every call to reloadAdapterData replaces it with a new empty Snapit_image_VO.
     */
    private Snapit_image_VO snapit_image_vo_main;
    /**
     * Records which picker option was last chosen in revealCameraOptions: 1 for the camera, 2 for
     * the gallery and 0 for cancel. It starts at 0. onActivityResult reads it to decide whether to
     * decode the returned URI or compress a gallery file. Because it is static, every instance of
     * this activity shares the one value.
     */
    static int PIC_OPTION ;
    /*********************************************************************************
     * View Declaration
     *******************************************************************************
     */

    @BindView(R.id.recyclerView)       RecyclerView mRecyclerView;
    @BindView(R.id.toolbar)Toolbar toolbar;
    @BindView(R.id.menuTitle)TextView menuTitle;
    @BindView(R.id.back) ImageView mback;
    @BindView(R.id.titleText) TextView titleText;
    @BindView(R.id.highlighter) TextView highlighter;
    @BindView(R.id.subCatTrade) TextView tradeText;
    @BindView(R.id.startDateText) TextView startDate;
    @BindView(R.id.endDateText) TextView endDate;
    @BindView(R.id.statusText) TextView statusText;
    /**
     * Adds a new defect row for the case. onCreate leaves it visible for most listed roles and
     * hides it for the CSS role.
     */
    @BindView(R.id.fab)Fab fab;

    private SnapitRecyclerAdapter mAdapter;
    private LinearLayoutManager                 mLayoutManager;
    /**
     * Case row used by the header. reloadAdapterData refreshes it, and revealCameraOptions
     * overwrites it with the row the picked image belongs to. The SAVE tool writes photo paths
     * onto whichever row it holds at that moment.
     */
    private SnapitVO snapitVO;
    /**
     * Image-marking dialog currently open from previewImageEditorView. The SAVE tool, the SAVE
     * failure handler and the cancel icon dismiss it.
     */
    private DialogPlus mDialog;
    /**
     * Logged-in user, read once in onCreate. Its gName picks the fab visibility and the branch
     * taken in reloadAdapterData, and its name is shown in the header.
     */
    private UserVO userVO;

    /*********************************************************************************
     * Database Helper Declaration
     ********************************************************************************/

    DBHelper                                    dbHelper;

    /***************************************************************************************
     * Other Variable Declarations
     ***************************************************************************************/

    private int snapItId;
    /**
     * Case id from the launching intent. Every database query here is built from it through
     * caseIdClause. When it is null, onCreate stops before the list is set up.
     */
    private String snapItCaseId;
    /**
     * Category passed back to the list screen in onBackPressed so that the same category opens
     * again. It defaults to 0 when the intent has no extra.
     */
    private int categoryType;
    /**
     * Describes the pending image request: the target file, request code, title and row.
     * revealCameraOptions or setImageProperties sets it, and onActivityResult and the signature
     * dialog read it.
     */
    private ImageProperties imgProperties;
    /**
     * Absolute path of the most recent target file. It is set when the camera option starts and by
     * createImageFile. The RESULT_LOCATION_PHOTO_IMG result previews this path.
     */
    private String imageFilePath;
    public static String CaseID,Snapit_Type,CaseDate,Pkey,Block,UnitNo,PrecintName;
    /**
     * File being marked in the editor dialog. The SAVE tool writes its output over this same path
     * and then records the path on the row.
     */
    private String mPhotoPath;
    /**
     * Request code of the image being marked. The SAVE tool uses it to choose which path column is
     * updated.
     */
    private int mPhotoType;
    /**
     * Sticker sheet, created anew for each editor dialog with this activity as its listener. A
     * chosen sticker arrives in onStickerClick.
     */
    private StickerBSFragment mStickerBSFragment;

    /**
     * Editor bound to mPhotoEditorView. It does the drawing, text, stickers and saving for the
     * open dialog.
     */
    private PhotoEditor           mPhotoEditor;
    private PhotoEditorView       mPhotoEditorView;
    /**
     * Magnifier view showing the same file as the editor. The ZOOM tool swaps it in, and the other
     * tools swap it out.
     */
    private LoupeView mZoomView;

    Utility                                     utility;

    /***************************************************************************************
     * Constants declaration
     ***************************************************************************************/

    public final int                            RESULT_BEFORE_PHOTO_IMG         = 1;
    public final int                            RESULT_AFTER_PHOTO_IMG          = 2;
    public final int                            RESULT_LOCATION_PHOTO_IMG       = 3;
    /**
     * Request code for a before photo stored in the image table rather than on the case row. On
     * SAVE it is recorded through UpdateBefImageSnapIt.
     */
    public final int                            RESULT_BEFORE_PHOTO_IMG_dyn       = 101;
    /**
     * Gallery request code. The SAVE switch has no case for it, so an edited file is written to
     * disk but no path column changes.
     */
    public final int                            RESULT_GALLERY_IMG              = 11;
    /**
     * Signature request codes, read only inside revealSignaturePadDialog. They share the values 1
     * and 2 with the photo codes, but each set is compared in its own switch.
     */
    protected final int                         RESULT_CSS_SIGN_IMG             = 1;
    protected final int                         RESULT_RTO_SIGN_IMG             = 2;

    /*---------------------------------------------------------------------------------------------------------------------------*/

    /**
     * <h2>onCreate</h2>
     * <p>
     * This method is called when activity is performing its first initialization.
     *
     * @param savedInstanceState The activity's previously frozen state, if there was one.
     */
    /*--------------------------------------------------------------------------------------------------*/
    @Override
    protected void onCreate(Bundle savedInstanceState)
    /*--------------------------------------------------------------------------------------------------*/
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_snap_it);

        // ButterKnife finds the bound views in the layout inflated just above, so it must run
        // after setContentView.
        ButterKnife.bind(this);
        BottomNavigationView bottomNavigationView = (BottomNavigationView) findViewById(R.id.bottom_navigation);

        // Each item opens another screen with a slide animation. Only the dashboard item also
        // finishes this activity.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener()
        {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item)
            {
                switch (item.getItemId())
                {
                    case R.id.page_1:

                        Intent intent = new Intent(getApplicationContext(), PreHipWaterTestListActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
                        return true;

                    case R.id.page_2:

                        Intent intent1 = new Intent(getApplicationContext(), WipTileActivity.class);
                        startActivity(intent1);
                        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
                        return true;

                    case R.id.page_3:

                        Intent intent2 = new Intent(getApplicationContext(), SnapItOptionsRecyclerActivity.class);
                        startActivity(intent2);
                        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
                        return true;

                    case R.id.page_4:

                        Intent intent3 = new Intent(getApplicationContext(), NewDashBoard.class);
                        startActivity(intent3);
                        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
                        // Finishing here removes this screen from the back stack, so Back from the
                        // dashboard does not return to it.
                        finish();
                        return true;
                }
                // Returning false leaves an unknown item unselected.
                return false;
            }
        });

        // Shared database helper instance. Every read and write in this activity goes through it.
        dbHelper                                                    = DBHelper.getInstance(this);
        utility                                                     = new Utility(this);

        // The next lines read name and gName from this row straight away, so a user entry must
        // exist before this screen opens.
        userVO                                                      = dbHelper.getUserEntry();
        TextView userText                                           = (TextView) findViewById(R.id.username);
        userText.setText(userVO.name + " | " + utility.getCurrentDateWords());
        menuTitle.setText(getResources().getString(R.string.snap_it));

        Intent intent                                               = getIntent();
        // Defaults to -1 when the extra is missing. The queries in this class use snapItCaseId
        // instead.
        snapItId = intent.getIntExtra("snapItId", -1);
        snapItCaseId = getIntent().getStringExtra("snapItCaseId");
        categoryType = getIntent().getIntExtra("categoryType", 0);

        // With no case id, the method returns before the layout manager, adapter, listeners and
        // first load are set up. In that state mAdapter stays null.
        if(snapItCaseId == null){
            Snackbar.make(toolbar, "No valid snap it details found!", Snackbar.LENGTH_LONG).show();
            return;
        }
        /**
         RecyclerView size is not affected by adapter content changes
         */
        mRecyclerView.setHasFixedSize(true);

        /**
         * For Layout Manager
         */
        mLayoutManager                                          = new LinearLayoutManager(this);
        // A vertical linear list with one defect row per item.
        mRecyclerView.setLayoutManager(mLayoutManager);

        /**
         * For RecyclerView loading for each sections
         */
        mAdapter                                                = new SnapitRecyclerAdapter(this, dbHelper, utility, snapItCaseId);
        // The adapter gets the helper, the utility and the case id, so it can read and write rows
        // for the same case.
        mRecyclerView.setAdapter(mAdapter);

        /** back button action*/
        mback.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Goes through the overridden onBackPressed, which reopens the list screen instead
                // of simply closing this one.
                onBackPressed();
            }
        });

        /** FAB adds a new defect; visibility depends on user role*/
        fab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Copies the case into a new defect row and redraws the list.
                prepareSnapItDefect();
            }
        });

        // Roles are matched by exact string. A role not listed leaves the fab at its layout
        // visibility. INVISIBLE for the CSS role hides the button but keeps its space in the
        // layout.
        switch (userVO.gName){
            case "Consultant PM":
                fab.setVisibility(View.VISIBLE);break;
            case "HDB Project Director":
                fab.setVisibility(View.VISIBLE);break;
            case "CSS":
                fab.setVisibility(View.INVISIBLE);break;
            case "HDB PDA":
                fab.setVisibility(View.VISIBLE);;break;
            case "HDB Project Director Assistant":
                fab.setVisibility(View.VISIBLE);;break;
            case "ECO":
                fab.setVisibility(View.VISIBLE);;break;
            case "RTO":
                fab.setVisibility(View.VISIBLE);break;
            case "Contractor PM":
                fab.setVisibility(View.VISIBLE);;break;
            case "Safety Coordinator":
                fab.setVisibility(View.VISIBLE);;break;
        }

        // First load of the header and the list. It runs only when the case id is present.
        reloadAdapterData();
    }

    /*--------------------------------------------------------------------------------------------------*/

    /**
     * <h2>prepareSnapItDefect</h2>
     * <p>
     * This method is used to insert new snapit defect into table, copying the field values of the existing case.
     *
     </p>
     */

    /*--------------------------------------------------------------------------------------------------*/
    private void prepareSnapItDefect()
    /*--------------------------------------------------------------------------------------------------*/
    {
        // The template row for the copy. If no row matches the case id, the method shows a message
        // and inserts nothing.
        SnapitVO snapitVO                                       = dbHelper.getSnapIt(caseIdClause(snapItCaseId));
        if(snapitVO == null){
            Snackbar.make(toolbar, "No valid snap it details found!", Snackbar.LENGTH_LONG).show();
            return;
        }
        // Copies the case, location, category, description and people fields. Any field not
        // assigned below, such as priority, photos, signatures or status, keeps the value a newly
        // constructed SnapitVO has.
        SnapitVO newSnapitVO                                    = new SnapitVO();
        // Local primary key from the utility's sequence, so the new row does not reuse the
        // template's id.
        newSnapitVO.id                                          = utility.nextSnapitLocalId(this, dbHelper);
        newSnapitVO.caseId                                      = snapitVO.caseId;
        newSnapitVO.caseDate                                    = snapitVO.caseDate;
        newSnapitVO.precinctId                                  = snapitVO.precinctId;
        newSnapitVO.precinctName                                = snapitVO.precinctName;
        newSnapitVO.blockId                                     = snapitVO.blockId;
        newSnapitVO.block                                       = snapitVO.block;
        newSnapitVO.unitId                                      = snapitVO.unitId;
        newSnapitVO.unitNo                                      = snapitVO.unitNo;
        newSnapitVO.categoryOption                              = snapitVO.categoryOption;
        newSnapitVO.element                                     = snapitVO.element;
        newSnapitVO.description                                 = snapitVO.description;
        newSnapitVO.location                                    = snapitVO.location;
        // A fresh issue id, so each copied defect gets its own number within the case.
        newSnapitVO.issueId                                     = utility.nextSnapItDefectID(this, dbHelper);
        newSnapitVO.completionDate                              = snapitVO.completionDate;
        newSnapitVO.caseDate                                    = snapitVO.caseDate;
        newSnapitVO.issueDate                                   = snapitVO.issueDate;
        newSnapitVO.raisedBy                                    = snapitVO.raisedBy;
        newSnapitVO.sendTo                                      = snapitVO.sendTo;
        newSnapitVO.inspectedBy                                 = snapitVO.inspectedBy;

        // The block is the one of the case's precinct with the case's block number.
        BlockVO blockVO                                         = dbHelper.findBlock(snapitVO.precinctName, snapitVO.block);
        // A block plan is stored only when the block is found and has a layout URL that
        // downloads to a bitmap. Otherwise the defect is inserted without one.
        if(blockVO != null && blockVO.blockLayout != null && blockVO.blockLayout.length() > 0){
            // A null bitmap skips the block plan. The defect is still inserted without one.
            Bitmap bitmap                                       = utility.convertStringToBitmapFromURL(blockVO.blockLayout);
            if(bitmap != null){
                // Asks for a file in the folder configured for "Snapit" and "BlockPlan". The name
                // prefix is the snap_it_defect_photos format filled with the case id and the block
                // layout label.
                File imageFile                                  = prepareImageFile(snapitVO, "Snapit",
                        "BlockPlan", String.format(getResources().getString(R.string.snap_it_defect_photos), snapitVO.caseId, getResources().getString(R.string.block_layout)));
                // When no folder entry is configured, the method returns here and the new defect
                // is not inserted at all.
                if(imageFile == null){
                    Snackbar.make(toolbar, "Unable to find specific folder to save image!", Snackbar.LENGTH_LONG).show();
                    return;
                }
                // Writes the downloaded plan into the new file. The absolute path is stored on the
                // row on the next line.
                utility.saveImageFromBitmap(SnapitRecyclerViewActivity.this, bitmap, imageFile);
                newSnapitVO.blockPlan                           = imageFile.getAbsolutePath();
            }
        }
        // A failed insert only skips the log line. The list is reloaded either way.
        if(dbHelper.insertSnapIt(newSnapitVO)){
            Logger.d("Added new snap it defect!");
        }
        // Reloading picks up the new row, which shares the case id, so it appears in the list.
        reloadAdapterData();
    }

    /*--------------------------------------------------------------------------------------------------*/

    /**
     * <h2>reloadAdapterData</h2>
     * <p>
     * his method is used to reload the adapter, based on different updates happening on data. Access controlled based on the logged-in user role.
     *
     </p>
     */

    /*--------------------------------------------------------------------------------------------------*/
    void reloadAdapterData()
    /*--------------------------------------------------------------------------------------------------*/
    {
        // The header below reads block, unitNo, priority, categoryOption, dates and issueStatus
        // from this row, so the case must have a matching row.
        snapitVO = dbHelper.getSnapIt(caseIdClause(snapItCaseId));
        // Replaces any row set through snapit_image_vo with a new empty object on every reload.
        snapit_image_vo_main=new Snapit_image_VO();
        // Guards the list reload. The row lookup above has already run with this id.
        if(snapItCaseId == null){
            Snackbar.make(toolbar, "No valid snap it details!", Snackbar.LENGTH_LONG).show();
            return;
        }
        // Clears the shown list first, so a role with no matching branch ends with an empty list.
        defectVOList.clear();
        // Every listed role runs the same existence check and the same query. A role not listed,
        // or a case with no rows, leaves defectVOList empty.
        switch (userVO.gName){

            case "Consultant PM":
                if(dbHelper.isSnapItExist(caseIdClause(snapItCaseId)))
                {
                    defectVOList                                = dbHelper.getAllSnapIts(caseIdClause(snapItCaseId));
                }
                break;
            case "HDB Project Director":
                if(dbHelper.isSnapItExist(caseIdClause(snapItCaseId)))
                {
                    defectVOList                                = dbHelper.getAllSnapIts(caseIdClause(snapItCaseId));
                }
                break;
            case "CSS":
                if(dbHelper.isSnapItExist(caseIdClause(snapItCaseId)))
                {
                    defectVOList                                = dbHelper.getAllSnapIts(caseIdClause(snapItCaseId));
                }
                break;
            case "HDB PDA":
                if(dbHelper.isSnapItExist(caseIdClause(snapItCaseId)))
                {
                    defectVOList                                = dbHelper.getAllSnapIts(caseIdClause(snapItCaseId));
                }
                break;
            case "HDB Project Director Assistant":
                if(dbHelper.isSnapItExist(caseIdClause(snapItCaseId)))
                {
                    defectVOList                                = dbHelper.getAllSnapIts(caseIdClause(snapItCaseId));
                }
                break;
            case "RTO":
                if(dbHelper.isSnapItExist(caseIdClause(snapItCaseId)))
                {
                    defectVOList                                = dbHelper.getAllSnapIts(caseIdClause(snapItCaseId));
                }
                break;
            case "ECO":
                if(dbHelper.isSnapItExist(caseIdClause(snapItCaseId)))
                {
                    defectVOList                                = dbHelper.getAllSnapIts(caseIdClause(snapItCaseId));
                }
                break;
            case "Contractor PM":
                if(dbHelper.isSnapItExist(caseIdClause(snapItCaseId)))
                {
                    defectVOList                                = dbHelper.getAllSnapIts(caseIdClause(snapItCaseId));
                }
                break;
            case "Safety Coordinator":
                if(dbHelper.isSnapItExist(caseIdClause(snapItCaseId)))
                {
                    defectVOList                                = dbHelper.getAllSnapIts(caseIdClause(snapItCaseId));
                }
                break;
        }
        // Hands the current list to the adapter, which redraws the rows.
        mAdapter.reloadAdapter(defectVOList);
        // Fills the title from the bloc_and_unit format with the case's block and unit number.
        titleText.setText(String.format(getResources().getString(R.string.bloc_and_unit), snapitVO.block, snapitVO.unitNo));

        // A non-empty priority picks a coloured icon: Critical is red, Major is yellow and Minor
        // is green. Any other non-empty value keeps the icon already set. An empty priority hides
        // the marker, and nothing in this class makes it visible again.
        if(snapitVO.priority.length() > 0){
            switch (snapitVO.priority){
                case "Major":
                    highlighter.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_yellow), null);
                    break;
                case "Critical":
                    highlighter.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_red), null);
                    break;
                case "Minor":
                    highlighter.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_green), null);
                    break;
            }
        }else{
            highlighter.setVisibility(View.INVISIBLE);
        }
        // Label and value sit on two lines. The category value is passed as the part to colour
        // with the placeholder colour.
        utility.setColor(tradeText, String.format("%s\n%s", getResources().getString(R.string.snap_it_category), snapitVO.categoryOption), snapitVO.categoryOption, getResources().getColor(R.color.placeholder));

        // The stored case date is reformatted for display before being shown under the date-raised
        // label.
        String dob                                                  = Utility.formatYYmmddToddMMyyForView(snapitVO.caseDate);
        utility.setColor(startDate, String.format("%s\n%s", getResources().getString(R.string.date_raised), dob), dob, getResources().getColor(R.color.placeholder));

        String doc                                                  = Utility.formatYYmmddToddMMyyForView(snapitVO.completionDate);
        utility.setColor(endDate, String.format("%s\n%s", getResources().getString(R.string.completion_date), doc), doc, getResources().getColor(R.color.placeholder));


        // Only the string "2" counts as Completed and is shown in green. Every other value,
        // including an empty one, is shown as Pending in red.
        switch (snapitVO.issueStatus){
            case "2":
                utility.setColor(statusText, String.format("%s\n%s", getResources().getString(R.string.status), "Completed"), "Completed", getResources().getColor(R.color.time_green));
                break;
            default:
                utility.setColor(statusText, String.format("%s\n%s", getResources().getString(R.string.status), "Pending"), "Pending", getResources().getColor(R.color.time_red));
                break;
        }
    }

    /*---------------------------------------------------------------------------------------------------------------------------*/

    /**
     * <h2>onHomeSelected</h2>
     * <p>
     * This method is used to navigate back to main screen, based on view clicked.
     *
     * @param view The view reference relative to which position is described.
     </p>
     */
    /*--------------------------------------------------------------------------------------------------*/
    @OnClick(R.id.home)
    public void onHomeSelected(View view)
    /*--------------------------------------------------------------------------------------------------*/
    {
        // CLEAR_TOP closes any activities above an existing dashboard in the task. This activity
        // is not finished explicitly here.
        Intent HomeIntent = new Intent(this, NewDashBoard.class);
        HomeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(HomeIntent);
        // Plays the left-to-right slide used for backward navigation.
        Utility.slideLeftToRight(this);
    }
    /*--------------------------------------------------------------------------------------------------*/
    /*------------------------------------------------------------------------*/
    @Override
    public void onBackPressed()
    /*--------------------------------------------------------------------------------------------------*/
    {
        // super is not called, so Back does not simply finish this activity. It starts the list
        // screen with option 1 and the stored category, and CLEAR_TOP closes whatever sits above
        // that list in the task.
        Intent intent                                           = new Intent(this, SnapitListRecyclerViewActivity.class);
        intent.putExtra("option", 1);
        intent.putExtra("category", categoryType);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        Utility.slideLeftToRight(this);
    }
    /*--------------------------------------------------------------------------------------------------*/

    /**
     * <h2>onResume</h2>
     * <p>
     * Perform any final initialization before activity is focussed.
     * </p>
     */
    /*--------------------------------------------------------------------------------------------------*/
    @Override
    protected void onResume()
    /*--------------------------------------------------------------------------------------------------*/
    {
        // Nothing is reloaded on resume. Data is refreshed only after the edits made from this
        // screen.
        super.onResume();
    }
    /*---------------------------------------------------------------------------------------------------------------------------*/

    /**
     * <h2>onStop</h2>
     * <p>
     * Called when the activity is no longer visible to the user.
     * </p>
     */
    /*--------------------------------------------------------------------------------------------------*/
    @Override
    protected void onStop()
    /*--------------------------------------------------------------------------------------------------*/
    {
        super.onStop();
    }
    /*--------------------------------------------------------------------------------------------------*/


    protected void previewImageView(final SnapitVO snapitVO, final int choice){
        // Any click on the dialog content dismisses it. A click on the remove control also clears
        // the photo path, and the list is reloaded for every click.
        final DialogPlus dialog                                 =
                DialogPlus.newDialog(this)
                        .setContentHolder(new ViewHolder(R.layout.view_snap_it_preview_image))
                        .setHeader(R.layout.view_popup_title_with_cancel)
                        .setCancelable(true)
                        .setGravity(Gravity.CENTER)
                        .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setOnClickListener(new OnClickListener()
                        {
                            @Override
                            public void onClick(DialogPlus dialog, View v)
                            {
                                dialog.dismiss();
                                switch (v.getId()){
                                    case R.id.remove:
                                        // A choice of 1 means the after photo. Any other value,
                                        // for example 0 or 2, means the before photo.
                                        if(choice != 1){
                                            // Only the stored path is cleared and saved. This code
                                            // does not touch the image file on disk.
                                            snapitVO.beforePhoto                                    = "";
                                            updateDetails(snapitVO);
                                        }else{
                                            snapitVO.afterPhoto                                     = "";
                                            updateDetails(snapitVO);
                                        }
                                        break;
                                }
                                // Runs for every content click, not only remove, so the list
                                // always reflects the saved row.
                                reloadAdapterData();
                            }
                        })
                        .create();
        // The header shows the before or after label to match the photo being previewed.
        TextView titleText                                     = (TextView) dialog.getHeaderView().findViewById(R.id.titleText);
        ImageView preview                                       = (ImageView) dialog.getHolderView().findViewById(R.id.preview);
        File imageFile                                          = null;

        // If the stored file does not exist, the preview keeps its layout image.
        if(choice != 1){
            titleText.setText(getResources().getString(R.string.before_text));
            imageFile                                           = new File(snapitVO.beforePhoto);
            if(imageFile.exists()){
                preview.setImageURI(Uri.fromFile(imageFile));
                // The preview is view-only, so clicks on the image are switched off.
                preview.setEnabled(false);
                preview.setOnClickListener(null);
            }
        }else{
            titleText.setText(getResources().getString(R.string.after_text));
            imageFile                                           = new File(snapitVO.afterPhoto);
            if(imageFile.exists()){
                preview.setImageURI(Uri.fromFile(imageFile));
                preview.setEnabled(false);
                preview.setOnClickListener(null);
            }
        }
        // Closing with the cancel icon changes nothing. The message only tells the user so.
        ImageView cancelImage                                   = (ImageView) dialog.getHeaderView().findViewById(R.id.cancelImage);
        cancelImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                Snackbar.make(toolbar, "Image changes not saved!", Snackbar.LENGTH_LONG).show();
            }
        });
        dialog.show();
    }
    /*---------------------------------------------------------------------------------------------------------------------------*/

    /**
     * <h2>revealCameraOptions</h2>
     * <p>
     * This method is used to reveal alert dialog for image option to take a photo.
     *
     * @param properties parameter of ImageProperties type.
     </p>
     */
    /*--------------------------------------------------------------------------------------------------*/
    protected void revealCameraOptions(final ImageProperties properties)
    /*--------------------------------------------------------------------------------------------------*/
    {
        // Stores the request and switches snapitVO to its row. onActivityResult and the SAVE tool
        // rely on both fields.
        imgProperties                                           = properties;
        snapitVO                                                = imgProperties.snapitVO;
        // Options are matched by label text in the listener below, so the labels and the
        // comparisons must stay identical.
        final CharSequence[] options                            = {"Take Photo", "Choose from Gallery","Cancel" };

        AlertDialog.Builder builder                             = new AlertDialog.Builder(this);
        builder.setTitle(properties.title);
        builder.setItems(options, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int item)
            {
                if (options[item].equals("Take Photo"))
                {
                    // Opens the square camera screen from the camera library, passing the target
                    // path in the "filePath" extra.
                    Intent takePictureIntent                    = new Intent(SnapitRecyclerViewActivity.this, CameraActivity.class);

                    // When no activity can handle the intent, or the request has no target file,
                    // nothing is started and PIC_OPTION keeps its old value.
                    if(takePictureIntent.resolveActivity(getPackageManager()) != null)
                    {
                        if(properties.imageFile != null){
                            imageFilePath                       = properties.imageFile.getAbsolutePath();
                            takePictureIntent.putExtra("filePath", imageFilePath);
                            PIC_OPTION=1;
                            // The request code from the properties comes back in onActivityResult
                            // and selects the matching branch there.
                            startActivityForResult(takePictureIntent, properties.requestCode);
                        }
                    }
                }
                else if (options[item].equals("Choose from Gallery"))
                {
                    // Standard system picker over external images. The chosen item returns as a
                    // content URI in the result data.
                    Intent photoPickerIntent                    = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    PIC_OPTION=2;
                    startActivityForResult(photoPickerIntent, properties.requestCode);
                }
                else if (options[item].equals("Cancel"))
                {
                    // Resetting to 0 means a later result for this request takes neither the
                    // decode path nor the compress path.
                    PIC_OPTION=0;
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }
    /*---------------------------------------------------------------------------------------------------------------------------*/

    /**
     * <h2>onActivityResult</h2>
     * <p>
     * It is the result of the intent fired by startActivityForResult() method.
     * the requestCode is used to identify the intent source.
     *
     * @param requestCode The integer request code originally supplied to startActivityForResult(), allowing you to identify who this result came from.
     * @param resultCode The integer result code returned by the child activity through its setResult()
     * @param data An Intent, which can return result data to the caller (various data can be attached to Intent "extras").
     </p>
     */
    /*--------------------------------------------------------------------------------------------------*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    /*--------------------------------------------------------------------------------------------------*/
    {
        // Each non-OK result, including a cancelled camera or picker, shows the same message
        // whatever the request code.
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK)
        {
            // Stays null if PIC_OPTION is neither 1 nor 2, and in that case no preview opens.
            File imgFile=null;
            switch (requestCode)
            {
                case RESULT_BEFORE_PHOTO_IMG:
                    // With no data URI, the result is treated as a camera shot written straight to
                    // the target file, and that file is previewed.
                    if(data != null && data.getData() != null)
                    {
                        try{
                            if (PIC_OPTION == 1)
                            {
                                // Decodes the returned URI and writes the bitmap into the target
                                // file, so the preview and the later save use the target path.
                                Bitmap bitmap                   = decodeBitmap(data.getData());
                                imgFile                         = utility.saveImageFromBitmap(this, bitmap, imgProperties.imageFile);
                            }
                            else if (PIC_OPTION == 2)
                            {
                                // Gallery picks are resolved to a file path and then recompressed
                                // at quality 80 into the target's folder under the target's name.
                                // For a target of .../Before123.jpg, the compressed copy is
                                // written as .../Before123.jpg.
                                File newSelectedImage           = new File(utility.getFilePath( this, data.getData()));
                                imgFile                         = new Compressor(this).setQuality(80).setDestinationDirectoryPath(imgProperties.imageFile.getParent()).compressToFile(newSelectedImage, imgProperties.imageFile.getName());
                            }
                            if(imgFile != null)
                                previewImageEditorView(snapitVO, imgFile.getAbsolutePath(), RESULT_BEFORE_PHOTO_IMG);
                        }catch (Exception e){
                            Logger.e(e.getMessage(), e);
                            Snackbar.make(toolbar, "Unable to load image!", Snackbar.LENGTH_LONG).show();
                        }
                    }else
                    {
                        previewImageEditorView(snapitVO, imgProperties.imageFile.getAbsolutePath(), RESULT_BEFORE_PHOTO_IMG);
                    }
                    break;

                // Same flow as the before photo. The after request code goes on to the editor, so
                // SAVE updates the afterPhoto column.
                case RESULT_AFTER_PHOTO_IMG:
                    if(data != null && data.getData() != null)
                    {
                        try{
                            if (PIC_OPTION == 1)
                            {
                                Bitmap bitmap                   = decodeBitmap(data.getData());
                                imgFile                         = utility.saveImageFromBitmap(this, bitmap, imgProperties.imageFile);
                            }
                            else if (PIC_OPTION == 2)
                            {
                                File newSelectedImage           = new File(utility.getFilePath( this, data.getData()));
                                imgFile                         = new Compressor(this).setQuality(80).setDestinationDirectoryPath(imgProperties.imageFile.getParent()).compressToFile(newSelectedImage, imgProperties.imageFile.getName());
                            }
                            if(imgFile != null)
                                previewImageEditorView(snapitVO, imgFile.getAbsolutePath(), RESULT_AFTER_PHOTO_IMG);
                        }catch (Exception e){
                            Logger.e(e.getMessage(), e);
                            Snackbar.make(toolbar, "Unable to load image!", Snackbar.LENGTH_LONG).show();
                        }
                    }else
                    {
                        previewImageEditorView(snapitVO, imgProperties.imageFile.getAbsolutePath(), RESULT_AFTER_PHOTO_IMG);
                    }
                    break;
                // Ignores the result data and previews imageFilePath, the path last set by the
                // camera option or by createImageFile.
                case RESULT_LOCATION_PHOTO_IMG:
                    previewImageEditorView(snapitVO, imageFilePath , RESULT_LOCATION_PHOTO_IMG);
                    break;
                // Same flow as the photo codes, but a failure here is only logged, with no message
                // to the user.
                case RESULT_GALLERY_IMG:
                    if(data != null && data.getData() != null)
                    {
                        try{
                            if (PIC_OPTION == 1)
                            {
                                Bitmap bitmap                   = decodeBitmap(data.getData());
                                imgFile                         = utility.saveImageFromBitmap(this, bitmap, imgProperties.imageFile);
                            }
                            else if (PIC_OPTION == 2)
                            {
                                File newSelectedImage           = new File(utility.getFilePath( this, data.getData()));
                                imgFile                         = new Compressor(this).setQuality(80).setDestinationDirectoryPath(imgProperties.imageFile.getParent()).compressToFile(newSelectedImage, imgProperties.imageFile.getName());
                            }
                            if(imgFile != null)
                                previewImageEditorView(snapitVO, imgFile.getAbsolutePath(), RESULT_GALLERY_IMG);
                        }catch (Exception e){
                            Logger.e(e.getMessage(), e);
                        }
                    }else
                    {
                        previewImageEditorView(snapitVO, imgProperties.imageFile.getAbsolutePath(), RESULT_GALLERY_IMG);
                    }
                    break;

                // Same flow again. On SAVE this code sends the path to the image-table row held in
                // snapit_image_vo_main.
                case RESULT_BEFORE_PHOTO_IMG_dyn:
                    if(data != null && data.getData() != null)
                    {
                        try{
                            if (PIC_OPTION == 1)
                            {
                                Bitmap bitmap                   = decodeBitmap(data.getData());
                                imgFile                         = utility.saveImageFromBitmap(this, bitmap, imgProperties.imageFile);
                            }
                            else if (PIC_OPTION == 2)
                            {
                                File newSelectedImage           = new File(utility.getFilePath( this, data.getData()));
                                imgFile                         = new Compressor(this).setQuality(80).setDestinationDirectoryPath(imgProperties.imageFile.getParent()).compressToFile(newSelectedImage, imgProperties.imageFile.getName());
                            }
                            if(imgFile != null)
                                previewImageEditorView(snapitVO, imgFile.getAbsolutePath(), RESULT_BEFORE_PHOTO_IMG_dyn);
                        }catch (Exception e){
                            Logger.e(e.getMessage(), e);
                        }
                    }else
                    {
                        previewImageEditorView(snapitVO, imgProperties.imageFile.getAbsolutePath(), RESULT_BEFORE_PHOTO_IMG_dyn);
                    }
                    break;
            }
        }else
        {
            // Reached for any result code other than RESULT_OK.
            Snackbar.make(toolbar, "Please select valid option!", Snackbar.LENGTH_LONG).show();
        }
    }
    /*--------------------------------------------------------------------------------------------------*/
/*---------------------------------------------------------------------------------------------------------------------------*/

    /**
     * <h2>updateCSSSignPath</h2>
     * <p>
     * This method is used to update the CSS signature path and reload the list.
     *
     * @param snapitVO parameter of SnapitVO type.
     * @param path parameter of String type.
     </p>
     */
    /*--------------------------------------------------------------------------------------------------*/
    protected void updateCSSSignPath(SnapitVO snapitVO, String path)
    /*--------------------------------------------------------------------------------------------------*/
    {
        // Changes the passed row in place, saves it and redraws the screen.
        snapitVO.cssSign                                        = path;
        dbHelper.updateSnapIt(snapitVO);
        reloadAdapterData();
    }
    /*---------------------------------------------------------------------------------------------------------------------------*/

    /**
     * <h2>updateRtoSignPath</h2>
     * <p>
     * This method is used to update the RTO signature path and reload the list.
     *
     * @param snapitVO parameter of SnapitVO type.
     * @param path parameter of String type.
     */
    /*--------------------------------------------------------------------------------------------------*/
    protected void updateRtoSignPath(SnapitVO snapitVO, String path)
    /*--------------------------------------------------------------------------------------------------*/
    {
        // Same pattern as the CSS signature, applied to the RTO signature column.
        snapitVO.rtoSign                                        = path;
        dbHelper.updateSnapIt(snapitVO);
        reloadAdapterData();
    }
    /*---------------------------------------------------------------------------------------------------------------------------*/

    /**
     * <h2>updateBeforePhotoPath</h2>
     * <p>
     * This method is used to update file path for the before rectification image.
     *
     * @param snapitVO parameter of SnapitVO type.
     * @param path parameter of String type.
     */
    /*--------------------------------------------------------------------------------------------------*/
    protected void updateBeforePhotoPath(SnapitVO snapitVO, String path)
    /*--------------------------------------------------------------------------------------------------*/
    {
        // Called by the SAVE tool with the edited file's path for the before photo.
        snapitVO.beforePhoto                                    = path;
        dbHelper.updateSnapIt(snapitVO);
        reloadAdapterData();
    }

    /**
     * Writes to the image table through its own update call rather than updating the case row.
     */
    protected void UpdateBefImageSnapIt(Snapit_image_VO snapitVO, String path){
        snapitVO.beforePhoto                                    = path;
        dbHelper.updateSnapIt_image_table(snapitVO);
        reloadAdapterData();
    }
    /*---------------------------------------------------------------------------------------------------------------------------*/

    /**
     * <h2>updateAfterPhotoPath</h2>
     * <p>
     * This method is used to update file path for the after rectification image.
     *
     * @param snapitVO parameter of SnapitVO type.
     * @param path parameter of String type.
     */
    /*--------------------------------------------------------------------------------------------------*/
    protected void updateAfterPhotoPath(SnapitVO snapitVO, String path)
    /*--------------------------------------------------------------------------------------------------*/
    {
        // Called by the SAVE tool with the edited file's path for the after photo.
        snapitVO.afterPhoto                                     = path;
        dbHelper.updateSnapIt(snapitVO);
        reloadAdapterData();
    }
    /*---------------------------------------------------------------------------------------------------------------------------*/

    /**
     * <h2>updateDetails</h2>
     * <p>
     * This method is used to save the given snap it details to the database.
     *
     * @param snapitVO parameter of SnapitVO type.
     */
    /*--------------------------------------------------------------------------------------------------*/
    protected void updateDetails(SnapitVO snapitVO)
    /*--------------------------------------------------------------------------------------------------*/
    {
        // Only saves the row. Callers call reloadAdapterData themselves when the screen must
        // change.
        dbHelper.updateSnapIt(snapitVO);
    }
    /*---------------------------------------------------------------------------------------------------------------------------*/

    /**
     * <h2>createImageFile</h2>
     * <p>
     * This method creates a temporary jpg file in the pictures folder and remembers its path.
     *
     * @param process prefix of the file name.
     * @throws IOException
     */
    /*--------------------------------------------------------------------------------------------------*/
    private File createImageFile(String process) throws IOException
    /*--------------------------------------------------------------------------------------------------*/
    {
        // createTempFile adds a unique number between the prefix and ".jpg"; for example "Snap"
        // gives a name like Snap123456.jpg. The prefix must be at least three characters. If the
        // pictures directory is null, the file goes in the default temporary directory.
        File image                                              = File.createTempFile(process, ".jpg", this.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        // Remembers the path so that the location-photo result can find the file later.
        imageFilePath                                        = image.getAbsolutePath();
        return image;
    }

    /**
     * Opens the content URI, decodes it and closes the stream in finally even when decoding
     * throws. An open failure surfaces as IOException to the caller's catch.
     */
    private Bitmap decodeBitmap(Uri uri) throws IOException
    {
        InputStream stream = getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(stream);
        } finally {
            if (stream != null)
                stream.close();
        }
    }

    private static String caseIdClause(String caseId)
    {
        // sqlEscapeString quotes the id and doubles any single quote, so A'1 becomes caseId =
        // 'A''1'. String.valueOf turns a null id into the text null, giving caseId = 'null'.
        return String.format("%s = %s", "caseId", DatabaseUtils.sqlEscapeString(String.valueOf(caseId)));
    }
    /*---------------------------------------------------------------------------------------------------------------------------*/

    /**
     * <h2>prepareImageFile</h2>
     * <p>
     * This method is used to create an image file in the folder configured for the given function and file type.
     *
     * @param snapitVO parameter of SnapitVO type.
     * @param function parameter of String type.
     * @param fileType parameter of String type.
     * @param specifics parameter of String type.
     */
    /*--------------------------------------------------------------------------------------------------*/
    public File prepareImageFile(SnapitVO snapitVO, String function, String fileType, String specifics)
    /*--------------------------------------------------------------------------------------------------*/
    {
        // The folder row is matched on process "Snapit", the given user function and the given
        // file type. These values are inserted between quotes without escaping.
        String folderQuery                                      = String.format("%s = '%s' AND %s = '%s' AND %s = '%s'", "process", "Snapit", "userfunction", function, "fileType", fileType);
        // No matching folder row means the caller gets null and must handle it.
        FolderVO folderEntry                                    = dbHelper.getFolderEntry(folderQuery);
        if(folderEntry == null)
            return null;

        File mediaStorageDir                                    = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Images are grouped by precinct id, block id and unit id, then the folder's configured
        // path. For ids 4, 12 and 7 and path P, this gives <pictures>/4/12/7/P.
        File imageStorageDir                                    = new File(String.format("%s/%s/%s/%s/%s", mediaStorageDir.getAbsolutePath(), snapitVO.precinctId, snapitVO.blockId, snapitVO.unitId, folderEntry.path));

        File imageFile                                          = null;
        try {
            // The directory must already exist, because createTempFile does not create it. A
            // missing directory raises an IOException, which is logged, and null is returned.
            // specifics must be at least three characters long.
            imageFile                                           = File.createTempFile(specifics, ".jpg", imageStorageDir);
        }
        catch (IOException e)
        {
            Logger.e(e.getMessage(), e);
        }
        return imageFile;
    }
    /*---------------------------------------------------------------------------------------------------------------------------*/

    /**
     * <h2>setImageProperties</h2>
     * <p>
     * This method is used to configurate imgProperties
     *
     * @param imgProperties parameter of ImageProperties type.
     </p>
     */
    /*--------------------------------------------------------------------------------------------------*/
    public void setImageProperties(final ImageProperties imgProperties)
    /*--------------------------------------------------------------------------------------------------*/
    {
        // Lets another component set the pending request before a picker result arrives, without
        // opening the option dialog.
        this.imgProperties                                      = imgProperties;
    }
    /*---------------------------------------------------------------------------------------------------------------------------*/

    /**
     * <h2>revealSignaturePadDialog</h2>
     * <p>
     * This method is used to reveal and provide signature spot with the respective buttons
     *
     * @param properties parameter of ImageProperties type.
     */
    /*--------------------------------------------------------------------------------------------------*/
    protected void revealSignaturePadDialog(final ImageProperties properties)
    /*--------------------------------------------------------------------------------------------------*/
    {
        // The dialog can be cancelled by tapping outside it, which discards the signature without
        // saving.
        final DialogPlus                        dialog          =
                DialogPlus.newDialog(this)
                        .setContentHolder                       (new ViewHolder(R.layout.view_signature_pad))
                        .setHeader                              (R.layout.view_handover_popup_title)
                        .setCancelable                          (true)
                        .setGravity                             (Gravity.CENTER)
                        .setContentHeight                       (ViewGroup.LayoutParams.WRAP_CONTENT)
                        .create();

        TextView titleText                                     = (TextView) dialog.getHeaderView().findViewById(R.id.titleText);
        titleText.setText                                       (properties.title);

        // The enabled state of save and clear follows the pad: drawing enables both, and clearing
        // disables both.
        final Button save                                        = (Button) dialog.getHolderView().findViewById(R.id.save);
        save.setText                                            (getResources().getString(R.string.save));
        final Button clear                                        = (Button) dialog.getHolderView().findViewById(R.id.clear);
        final SignaturePad signaturePad                                        = (SignaturePad) dialog.getHolderView().findViewById(R.id.signaturePad);

        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener()
        {
            @Override
            public void onStartSigning()
            {

            }

            @Override
            public void onSigned()
            {
                save.setEnabled(true);
                clear.setEnabled(true);
            }

            @Override
            public void onClear()
            {
                save.setEnabled(false);
                clear.setEnabled(false);
            }
        });

        save.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The pad's current strokes as a bitmap.
                Bitmap bitmap                                   = signaturePad.getSignatureBitmap();
                // Written to the request's target file. The returned file's path is what gets
                // stored on the row.
                File imgFile                                    = utility.saveImageFromBitmap(SnapitRecyclerViewActivity.this, bitmap, properties.imageFile);
                // On a failed write the dialog stays open, so the user can try again.
                if(imgFile == null){
                    Snackbar.make(toolbar, "Unable to save image!", Snackbar.LENGTH_LONG).show();
                    return;
                }
                // Code 1 updates the CSS signature and code 2 the RTO signature. Any other code
                // leaves the written file unrecorded, but the dialog still closes.
                switch (properties.requestCode){
                    case RESULT_CSS_SIGN_IMG:
                        updateCSSSignPath(properties.snapitVO, imgFile.getAbsolutePath());
                        break;
                    case RESULT_RTO_SIGN_IMG:
                        updateRtoSignPath(properties.snapitVO, imgFile.getAbsolutePath());
                        break;
                }
                dialog.dismiss();
            }
        });

        clear.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Clearing the pad triggers onClear, which disables both buttons again.
                signaturePad.clear();
            }
        });
        dialog.show();
    }
    /*--------------------------------------------------------------------------------------------------*/

    /**
     * <h2>showDatePickerDialog</h2>
     * <p>
     * This method is used to show date picker to prompt about completion date.
     *
     * @param snapitVO parameter of SnapitVO type.
     </p>
     */
    /*--------------------------------------------------------------------------------------------------*/
    protected void showDatePickerDialog(final SnapitVO snapitVO)
    /*--------------------------------------------------------------------------------------------------*/
    {
        // Today's date is the starting selection, and it is also the earliest date the picker
        // allows.
        Calendar mcurrentDate                                   = Calendar.getInstance();
        int mYear                                               = mcurrentDate.get(Calendar.YEAR);
        int mMonth                                              = mcurrentDate.get(Calendar.MONTH);
        int mDay                                                = mcurrentDate.get(Calendar.DAY_OF_MONTH);

        // Picking a date opens a time picker, and the value is stored only when a time is also
        // chosen.
        DatePickerDialog mDatePicker                            = new DatePickerDialog(this, R.style.DateDialog, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker datepicker, int selectedYear, int selectedMonth, int selectedDay)
            {

                Calendar resultedDate                           = Calendar.getInstance();;
                // Sets the date part only. The time fields are replaced in onTimeSet.
                resultedDate.set                                (selectedYear, selectedMonth, selectedDay);

                Calendar cldr                               = Calendar.getInstance();
                int hour                                    = cldr.get(Calendar.HOUR_OF_DAY);
                int minutes                                 = cldr.get(Calendar.MINUTE);

                // Starts at the current hour and minute. The false argument gives a 12-hour clock.
                TimePickerDialog picker                         = new TimePickerDialog(SnapitRecyclerViewActivity.this, R.style.DateDialog, new TimePickerDialog.OnTimeSetListener()
                {
                    @Override
                    public void onTimeSet(TimePicker tp, int sHour, int sMinute)
                    {
                        // Seconds are forced to 0, so the stored time is exact to the minute.
                        resultedDate.set(resultedDate.get(Calendar.YEAR),resultedDate.get(Calendar.MONTH),resultedDate.get(Calendar.DAY_OF_MONTH),sHour, sMinute, 0);
                        // Formatted with the shared ddMMyyyyHHmmss pattern into completeIn. It is
                        // saved and then the screen is redrawn.
                        snapitVO.completeIn                          = Constants.ddMMyyyyHHmmss.format(resultedDate.getTime());
                        updateDetails(snapitVO);
                        reloadAdapterData();
                    }
                }, hour, minutes, false);
                // Cancelling either picker still reloads, which redraws the rows from the database
                // unchanged.
                picker.setOnCancelListener(new DialogInterface.OnCancelListener()
                {
                    @Override
                    public void onCancel(DialogInterface dialog)
                    {
                        reloadAdapterData();
                    }
                });
                picker.setTitle                                 ("Completion Date");
                picker.show                                     ();
            }
        }, mYear, mMonth, mDay);
        mDatePicker.setOnCancelListener(new DialogInterface.OnCancelListener()
        {
            @Override
            public void onCancel(DialogInterface dialog)
            {
                reloadAdapterData();
            }
        });
        mDatePicker.setTitle                                    ("Completion Date");
        // Only dates from today to 15 days ahead can be picked.
        mDatePicker.getDatePicker().setMinDate                  (new Date().getTime());
        mDatePicker.getDatePicker().setMaxDate                  (utility.getFutureDays(15).getTime());
        mDatePicker.show                                        ();
    }
    /*---------------------------------------------------------------------------------------------------------------------------*/

    /**
     * <h2>previewImageEditorView</h2>
     * <p>
     * This method is used to preview image selected from path provided, and also provides option for marking on image, once prewviewed.
     *
     * @param snapitVO parameter of SnapitVO type.
     * @param path parameter of String type.
     * @param choice parameter of int type.
     </p>
     */
    /*--------------------------------------------------------------------------------------------------*/
    protected void previewImageEditorView(SnapitVO snapitVO, String path, int choice)
    /*--------------------------------------------------------------------------------------------------*/
    {
        File imageFile                                          = new File(path);
        // A missing file stops here with a message, and no dialog opens.
        if(!imageFile.exists()){
            Snackbar.make(toolbar, "Image file not found!", Snackbar.LENGTH_LONG).show();
            return;
        }
        // The dialog cannot be dismissed by tapping outside, so only the cancel icon or the SAVE
        // tool closes it.
        mDialog                                                =
                DialogPlus.newDialog(this)
                        .setContentHolder                       (new ViewHolder(R.layout.view_image_edit_preview_2))
                        .setHeader                              (R.layout.view_popup_title_with_cancel)
                        .setCancelable                          (false)
                        .setGravity                             (Gravity.CENTER)
                        .setContentHeight                       (ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setContentWidth                        (ViewGroup.LayoutParams.MATCH_PARENT)
                        .create                                 ();
        // Kept for the SAVE tool, which runs later from onToolSelected.
        mPhotoPath                                              = path;
        mPhotoType                                              = choice;
        // A new sticker sheet for each dialog, so stickers go to the editor created below.
        mStickerBSFragment                                      = new StickerBSFragment();
        mStickerBSFragment.setStickerListener                   (this);

        TextView titleText                                     = (TextView) mDialog.getHeaderView().findViewById(R.id.titleText);
        titleText.setText                                       (getResources().getString(R.string.mark_image));

        // Horizontal strip of tools. A selection is delivered to onToolSelected on this activity.
        RecyclerView editingToolsView                       = mDialog.getHolderView().findViewById                      (R.id.rvConstraintTools);
        EditingToolsAdapter mEditingToolsAdapter                = new EditingToolsAdapter                                   (this);
        editingToolsView.setLayoutManager                   (new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        editingToolsView.setAdapter                         (mEditingToolsAdapter);
        mPhotoEditorView                                        = (PhotoEditorView) mDialog.getHolderView().findViewById(R.id.photoEditorView);
        // The editor and the magnifier both load the same file, so zooming shows the image without
        // the current marks.
        mPhotoEditorView.getSource                              ().setImageURI(Uri.fromFile(imageFile));
        mZoomView                                               = (LoupeView) mDialog.getHolderView().findViewById(R.id.zoomView);
        mZoomView.setImageURI                                   (Uri.fromFile(imageFile));
        // Magnifier settings: a factor of 2 and a radius of 100.
        mZoomView.setMFactor                                    (2);
        mZoomView.setRadius                                     (100);
        // Pinch-to-scale is turned on for added text.
        mPhotoEditor                                            = new PhotoEditor.Builder                                   (this, mPhotoEditorView)
                                                                        .setPinchTextScalable(true)  //set flag is text scalable
                                                                        .build();
        mPhotoEditor.setBrushColor                              (getResources().getColor(R.color.red_dark));
        mPhotoEditor.setBrushSize                               (5f);
        // Brush mode is on from the start, in dark red at size 5, so the user can mark straight
        // away.
        mPhotoEditor.setBrushDrawingMode                        (true);
        // Edit events, such as tapping existing text, come back to this activity.
        mPhotoEditor.setOnPhotoEditorListener                   (this);

        ImageView cancelImage                                   = (ImageView) mDialog.getHeaderView().findViewById(R.id.cancelImage);
        cancelImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mDialog.dismiss();
                Snackbar.make(toolbar, "Image changes not saved!", Snackbar.LENGTH_LONG).show();
            }
        });
        mDialog.show();
    }
    /*--------------------------------------------------------------------------------------------------*/
    @Override
    public void onEditTextChangeListener(final View rootView, String text, int colorCode) {
        // Reopens the text dialog with the tapped text and its colour. onDone replaces that text
        // view in place.
        TextEditorDialogFragment textEditorDialogFragment = TextEditorDialogFragment.show(this, text, colorCode);
        textEditorDialogFragment
                .setOnTextEditorListener(new TextEditorDialogFragment.TextEditor() {
                    @Override
                    public void onDone(String inputText, int colorCode) {
                        mPhotoEditor.editText(rootView, inputText, colorCode);
                    }
                });
    }

    @Override
    public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onRemoveViewListener(int numberOfAddedViews) {

    }

    @Override
    public void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {

    }

    @Override
    public void onStartViewChangeListener(ViewType viewType) {

    }

    @Override
    public void onStopViewChangeListener(ViewType viewType) {

    }

    @Override
    public void onToolSelected(ToolType toolType) {
        // Every tool except ZOOM shows the editor and hides the magnifier. INVISIBLE keeps both
        // views in the layout, so switching does not shift the dialog.
        switch (toolType) {
            case ZOOM:
                mZoomView.setVisibility(View.VISIBLE);
                mPhotoEditorView.setVisibility(View.INVISIBLE);
                break;
            case BRUSH:
                mZoomView.setVisibility(View.INVISIBLE);
                mPhotoEditorView.setVisibility(View.VISIBLE);
                mPhotoEditor.setBrushDrawingMode(true);
                break;
            case TEXT:
                mZoomView.setVisibility(View.INVISIBLE);
                mPhotoEditorView.setVisibility(View.VISIBLE);
                mPhotoEditor.setBrushDrawingMode(false);
                // Opens an empty text dialog. The entered text and colour are added as a new text
                // view.
                TextEditorDialogFragment textEditorDialogFragment = TextEditorDialogFragment.show(this);
                textEditorDialogFragment.setOnTextEditorListener(new TextEditorDialogFragment.TextEditor() {
                    @Override
                    public void onDone(String inputText, int colorCode) {
                        mPhotoEditor.addText(inputText, colorCode);
                    }
                });
                break;
            case STICKER:
                mZoomView.setVisibility(View.INVISIBLE);
                mPhotoEditorView.setVisibility(View.VISIBLE);
                mPhotoEditor.setBrushDrawingMode(false);
                // Brush mode is turned off first, so touches move the added sticker instead of
                // drawing.
                mStickerBSFragment                                  .show           (getSupportFragmentManager(), mStickerBSFragment.getTag());
                break;
            case SAVE:
                mZoomView.setVisibility(View.INVISIBLE);
                mPhotoEditorView.setVisibility(View.VISIBLE);
                mPhotoEditor.setBrushDrawingMode(false);
                try
                {
                    // With no path, SAVE does nothing and the dialog stays open.
                    if(mPhotoPath == null || mPhotoPath.length() == 0)
                        return;

                    // The dialog closes before the save completes. The result is reported through
                    // the callbacks below.
                    mDialog                                         .dismiss       ();
                    // Writes the marked image over the original file, so the stored path stays the
                    // same and only the content changes.
                    mPhotoEditor                                    .saveAsFile     (mPhotoPath, new PhotoEditor.OnSaveListener()
                    {
                        @Override
                        public void onSuccess(@NonNull String imagePath)
                        {
                            Snackbar.make(toolbar, "Image changes were saved!", Snackbar.LENGTH_LONG).show();
                            // Chooses the column from the request code kept when the dialog
                            // opened. Location and gallery codes have no case here, so only the
                            // file changes for them.
                            switch (mPhotoType){
                                case RESULT_BEFORE_PHOTO_IMG:
                                    // Writes onto the row held in snapitVO, which
                                    // revealCameraOptions set when the picker opened.
                                    updateBeforePhotoPath(snapitVO, mPhotoPath);
                                    break;
                                case RESULT_AFTER_PHOTO_IMG:
                                    updateAfterPhotoPath(snapitVO, mPhotoPath);
                                    break;
                                case RESULT_BEFORE_PHOTO_IMG_dyn:
                                    UpdateBefImageSnapIt(snapit_image_vo_main,mPhotoPath);
                                    break;
                            }
                            // The update methods already reload, so for those codes the screen is
                            // redrawn a second time.
                            reloadAdapterData();
                        }

                        @Override
                        public void onFailure(@NonNull Exception exception)
                        {
                            // The original file may be partly written. Its path is left unchanged.
                            Snackbar.make(toolbar, "Image changes not saved!", Snackbar.LENGTH_LONG).show();
                            mDialog.dismiss();
                        }
                    });
                } catch (SecurityException e)
                {
                    // A permission error while saving is reported, and the dialog is dismissed.
                    Snackbar.make(toolbar, "File permissions denied!", Snackbar.LENGTH_LONG).show();
                    mDialog.dismiss();
                }
                break;
        }
    }

   public Snapit_image_VO snapit_image_vo(Snapit_image_VO vo) {
        // Sets the image-table row used by the next SAVE with code 101, until reloadAdapterData
        // replaces it. vo must not be null, because vo.pkey is read for the log line.
        snapit_image_vo_main = vo;
      Log.e("snap id_check",vo.pkey);
       return vo;
    }
    @Override
    public void onStickerClick(Bitmap bitmap) {
        // Adds the chosen sticker bitmap to the editor as a movable image view.
        mPhotoEditor.addImage(bitmap);
    }
}
