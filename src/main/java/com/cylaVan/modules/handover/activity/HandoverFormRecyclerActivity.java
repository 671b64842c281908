/*
 * Shows unit handover records from the local SQLite table in a RecyclerView, either as three
 * status tabs (to hand over, handed over, happy shot) or, when the launching intent's "survey"
 * extra is "yes", as one list of finished handovers. pullHandOverAppointment copies rows from the
 * server into the database and skips rows already marked "Sync" on this device; reloadAdapterData
 * and statusFilter then rebuild every view from database queries. The adapter calls back into
 * revealHandoverPopup, revealEditHandoverPopup, revealCameraOptions and previewImageView. A YES/NO
 * answer is written to the database first and then posted as a multipart upload with a photo.
 * Camera or gallery photos pass through a drawing editor whose save overwrites the file, stores it
 * as the happy shot and uploads it; the shared handoverVO field must be set by a popup or preview
 * before an upload or delete reads it.
 */
package com.cylaVan.modules.handover.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.text.TextPaint;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cylaVan.R;
import com.cylaVan.modules.Memory;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
import com.cylaVan.modules.handover.adapter.HandoverFormRecyclerAdapter;
import com.cylaVan.modules.photoeditor.EditingToolsAdapter;
import com.cylaVan.modules.photoeditor.StickerBSFragment;
import com.cylaVan.modules.photoeditor.TextEditorDialogFragment;
import com.cylaVan.modules.photoeditor.ToolType;
import com.cylaVan.modules.snapit.SnapItOptionsRecyclerActivity;
import com.cylaVan.modules.waterTest.activity.PreHipWaterTestListActivity;
import com.cylaVan.modules.wip.activity.WipTileActivity;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.DeleteAPIResponce;
import com.cylaVan.services.Model.Response.ImagePostResponseModel;
import com.cylaVan.services.Model.Response.LoadHandoverAppointmentResponceModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.Constants;
import com.cylaVan.utility.ImageProperties;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.SurfaceViewUtil;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.cameraUtill.ImageCapture;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.HandoverVO;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


/**
 * Acts as its own listener for the photo editor, the sticker sheet, the editing-tool strip and the
 * ImageCapture callback. Every image-editing event therefore comes back to this activity and works
 * on the shared mPhotoEditor, mDialog and mPhotoPath fields.
 */
public class HandoverFormRecyclerActivity extends AppCompatActivity implements OnPhotoEditorListener, View.OnClickListener, StickerBSFragment.StickerListener, EditingToolsAdapter.OnItemSelected, ImageCapture {

    private static final String TAG = "HandoverFormRecyclerAct";
    /**
     * Copied from the intent extra in reloadAdapterData. Being static, it is shared by every
     * instance, and the filter dialog's Apply step reads it with contains("yes") to pick its
     * fallback query.
     */
    public  static String survey;
    public DBHelper dbHelper;
    public Utility utility;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back)
    ImageView mback;
    @BindView(R.id.menuTitle)
    TextView menuTitle;
    @BindView(R.id.dateText)
    TextView dateText;
    @BindView(R.id.filterText)
    TextView filterText;

    /**
     * Request code for the speech recognizer started by the AUDIO tool; onActivityResult matches
     * it to add the spoken words as text on the photo.
     */
    protected final int txt_RequestCode = 111;

    @BindView(R.id.home)
    ImageView mhome;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private LoupeView mZoomView;

    Bundle bundle;
    TabLayout tabLayout;
    SwipeRefreshLayout refresh;
    LinearLayout Layout;
    protected String qStatus = "";
    String filterChange = "";

    LinearLayoutManager mLayoutManager;
    HandoverFormRecyclerAdapter mAdapter;
    /**
     * Holds the rows reloadAdapterData last queried: the finished rows in survey mode, otherwise
     * the rows matched by id != -1. The list on screen may be a narrower query that only the
     * adapter built in statusFilter holds.
     */
    private List<HandoverVO> handoverVOList = new ArrayList<>();
    /**
     * Each filter or status method replaces this with a new builder before appending clauses, so
     * clauses never carry over from one call to the next.
     */
    private StringBuilder queryBuilder = new StringBuilder();
    /**
     * The three single-column where fragments chosen in the filter dialog. Each is reset to empty
     * when the dialog opens, and empty fragments are left out of the combined clause.
     */
    private String qPrecinct = "";
    private String qBlock = "";
    private String qUnit = "";
    private List<String> blockList = new ArrayList<>();
    private List<String> unitList = new ArrayList<>();

    /**
     * The row that a popup, camera choice or preview was last opened for.
     * updateHandoverFormHappyshot and imagedelApi act on this row, so whichever call set it most
     * recently decides the target.
     */
    HandoverVO handoverVO;
    private String imageFilePath;
    /**
     * Target file and request code for the photo being captured. revealCameraOptions sets it, and
     * onActivityResult reads it to know where to write the image.
     */
    private ImageProperties imgProperties = null;

    NetworkClass networkClass = new NetworkClass();
    JSONObject jsondata;

    /**
     * Distinct block, unit and precinct values of the rows last loaded, used to fill the filter
     * dialog's dropdowns. HashSet gives no order, so only the units are sorted before they are
     * shown.
     */
    private Set<String> blocks = new HashSet<>();
    private Set<String> units = new HashSet<>();
    private Set<String> precient = new HashSet<>();
    private PhotoEditor mPhotoEditor;
    private DialogPlus mDialog;
    private PhotoEditorView mPhotoEditorView;
    private StickerBSFragment mStickerBSFragment;
    /**
     * Path and type of the photo open in the editor, kept so that the SAVE tool writes back to the
     * same file.
     */
    private String mPhotoPath;
    private int mPhotoType;
    /**
     * Paging state for the server pull. page is the page last requested or computed from stored
     * rows; totalpage and recordlimit start at 1 and 10 and are replaced by the values of each
     * successful response.
     */
    int page=1;
    int totalpage=1;
    int recordlimit=10;

    /**
     * Binds the views, wires navigation, tabs and click listeners, and calls reloadAdapterData
     * last, because that call needs the adapter, the tab layout and dbHelper set up first. The
     * intent must carry a "survey" extra, since its value is compared without a null check.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_posthip_handover);

        ButterKnife.bind(this);

        /////////////bottom navigation//////////////

        BottomNavigationView navigation = (BottomNavigationView)this.findViewById(R.id.bottom_navigation);

        // Each item opens another module's screen with a slide animation. Only page_4, the
        // dashboard, also finishes this activity, so the other three leave it on the back stack;
        // unknown items return false and stay unselected.
        navigation.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {

                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.page_1:

                                Intent intent = new Intent(getApplicationContext(), PreHipWaterTestListActivity.class);
                                startActivity(intent);
                                HandoverFormRecyclerActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                return true;

                            case R.id.page_2:
                                Intent intent2 = new Intent(getApplicationContext(), WipTileActivity.class);
                                startActivity(intent2);
                                HandoverFormRecyclerActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                return true;

                            case R.id.page_3:

                                Intent intent3 = new Intent(getApplicationContext(), SnapItOptionsRecyclerActivity.class);
                                startActivity(intent3);
                                HandoverFormRecyclerActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                return true;

                            case R.id.page_4:
                                Intent intent4 = new Intent(getApplicationContext(), NewDashBoard.class);
                                startActivity(intent4);
                                HandoverFormRecyclerActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                                finish();
                                return true;
                        }
                        return false;
                    }

                });


        /////////////bottom navigation

        bundle = getIntent().getExtras();
        refresh = findViewById(R.id.refresh);
        SurfaceViewUtil surfaceViewUtil=new SurfaceViewUtil(this);
        LayoutInflater inflater = getLayoutInflater();
        // The hint toast uses the custom_toast layout, is placed at the top 100 pixels down, and
        // appears on every create to tell the user that pulling down fetches data.
        View layout = inflater.inflate(R.layout.custom_toast,(ViewGroup)findViewById(R.id.custom_toast_layout));
        TextView textView = layout.findViewById(R.id.txtvw);
        textView.setText("Pull down screen to load data !");
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.TOP, 0, 100);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
        Layout = findViewById(R.id.Layout);
        // The swipe spinner is stopped as soon as the request is queued, without waiting for the
        // response; utility's own progress bar shows the loading state instead.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pullHandOverAppointment();
                refresh.setRefreshing(false);
            }
        });
        // dbHelper must exist before the user lookup below and before reloadAdapterData, because
        // both query it.
        this.dbHelper = DBHelper.getInstance(this);
        this.utility = new Utility(this);

        UserVO user = this.dbHelper.getUserEntry();
        TextView username = this.findViewById(R.id.username);
        // The header shows the stored user's name followed by today's date in words, separated by
        // " | ".
        username.setText(user.name + " | " + utility.getCurrentDateWords());
        this.menuTitle.setText("Unit Handover");

        dateText.setText(Memory.currentdate);

        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);

        // The adapter starts on the field list, which is still empty at this point;
        // reloadAdapterData or statusFilter later fills it or replaces the adapter.
        mAdapter = new HandoverFormRecyclerAdapter(this, this.handoverVOList);
        recyclerView.setAdapter(mAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                Log.e("Laypos",""+layoutManager.findLastCompletelyVisibleItemPosition());
                // onScrolled fires on every scroll step, and page grows by one each time the last
                // item is fully visible; a request is sent only while page stays within totalpage.
                // For example, with totalpage 3 and page 2, reaching the bottom sends page "3";
                // later bottom hits push page to 4 and beyond and send nothing.
                if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1) {
                    //bottom of list!
                    page++;
                    if (totalpage >=page) {
                        pullHandOverAppointment(""+page);
                    }
                }
            }
        });




        tabLayout = findViewById(R.id.tabLayout);
        // In survey mode no tabs are added, and reloadAdapterData hides the tab bar. In list mode
        // reloadAdapterData reads the selected tab position to choose the first filter.
        if (bundle.getString("survey").equalsIgnoreCase("yes")) {
            this.menuTitle.setText("Handover Survey");
        } else {
            tabLayout.addTab(tabLayout.newTab().setText("To Handover"));
            tabLayout.addTab(tabLayout.newTab().setText("Handedover"));
            tabLayout.addTab(tabLayout.newTab().setText("Happyshot"));
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab's label picks the code passed to statusFilter: "yet" for rows not yet
                // handed over, "1" for handed over without a happy shot, and "3" for rows with a
                // happy shot. The match is by label text, so renaming a tab changes the mapping.
                if (tab.getText().toString().contains("To Handover")) {
                    statusFilter("yet");
                    filterChange = "yet";
                } else if (tab.getText().toString().contains("Handedover")) {
                    statusFilter("1");
                    filterChange = "1";
                } else {
                    statusFilter("3");
                    filterChange = "3";
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        this.mback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        this.dateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                revealDatePicker();
            }
        });

        this.filterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                revealWipFilter();
            }
        });

        reloadAdapterData();
    }

    /**
     * Rebuilds the list from the database. When the table is empty it pulls from the server
     * instead and returns; the pull's success handler calls this method again once rows are
     * stored. Any exception, including a missing survey extra, is recorded to Crashlytics, and the
     * screen keeps its previous state.
     */
    void reloadAdapterData() {
        try {

            survey = bundle.getString("survey");


            if (survey.equalsIgnoreCase("yes")) {
                tabLayout.setVisibility(View.GONE);
                Layout.setVisibility(View.GONE);
                // An empty table triggers a pull of the current page and ends here, so the list
                // stays empty until the response arrives.
                if (dbHelper.noOfHandoverRows() <= 0) {
                    pullHandOverAppointment(""+page);
                    return;
                }
                // Survey mode lists only finished handovers, meaning rows with status "1" or "3".
                String whereClause = String.format("%s = '%s' OR %s = '%s'", "handover_status", "1", "handover_status", "3");
                handoverVOList = this.dbHelper.getHandoverByQuery(whereClause);
                // page becomes the number of pages the stored rows fill, a ceiling division. For
                // example, 20 rows at 10 per page give 2, and 25 rows give 2 plus 1, which is 3;
                // the next bottom-of-list scroll then asks for the page after that.
                if(handoverVOList.size()%recordlimit==0){
                    page = handoverVOList.size() / recordlimit ;
                    Log.e("page1",  "listsize =  "+handoverVOList.size() +  "rec= "+recordlimit + "ans=  "+ page  );
                }else {
                    page = handoverVOList.size() / recordlimit ;
                    page++;
                    Log.e("page2",  page+"");
                }
                this.mAdapter.reloadAdapter(this.handoverVOList);

            } else {
                if (dbHelper.noOfHandoverRows() <= 0) {
                    pullHandOverAppointment(""+page);
                    return;
                }
                String whereClause = String.format("%s = '%s' OR %s = '%s' OR %s = '%s'", "handover_status", "", "handover_status", "2", "handover_status", "1");

                // The field list gets the rows matched by the clause id != -1, with no tab filter,
                // while the tab counts below run their own queries.
                handoverVOList = this.dbHelper.getHandoverByQuery(String.format("id != -1"));

                queryBuilder = new StringBuilder();
                // Status "" (never answered) or "2" (answered NO) counts as still to hand over.
                qStatus = String.format("%s = '%s' OR %s = '%s'", "handover_status", "", "handover_status", "2");
                queryBuilder.append(String.format(" %s", qStatus));

                List<HandoverVO> toHandoverList = dbHelper.getHandoverByQuery(queryBuilder.toString());
                // Each badge shows the row count of the same query that statusFilter uses for that
                // tab, so the numbers agree with what each tab lists.
                tabLayout.getTabAt(0).getOrCreateBadge().setNumber(toHandoverList.size());
                // The Handedover tab counts rows with status "1" or "3" and no happy shot. Once a
                // row's happy_shots_path is set, it moves to the Happyshot count whatever its
                // status.
                String whereClause1 = String.format("(%s = '%s' OR %s = '%s') AND (%s = '%s')", "handover_status", "1", "handover_status", "3", "happy_shots_path", "");
                tabLayout.getTabAt(1).getOrCreateBadge().setNumber(dbHelper.getHandoverByQuery(whereClause1).size());

                String whereClause2 = String.format("%s <> '%s'", "happy_shots_path", "");
                tabLayout.getTabAt(2).getOrCreateBadge().setNumber(dbHelper.getHandoverByQuery(whereClause2).size());

                // statusFilter then replaces the adapter with the selected tab's rows, so the full
                // list set here is shown only until that call returns.
                this.mAdapter.reloadAdapter(this.handoverVOList);

                if (tabLayout.getSelectedTabPosition() == 0) {
                    statusFilter("yet");
                } else if (tabLayout.getSelectedTabPosition() == 1) {
                    statusFilter("1");
                    filterChange = "1";
                } else {
                    statusFilter("3");
                    filterChange = "3";
                }
            }

            // This loop runs after statusFilter, so in tab mode the dropdown sets also gain the
            // values of every loaded row, not only those of the selected tab.
            for (HandoverVO h : handoverVOList) {
                blocks.add(h.blockNo);
                units.add(h.unitNo);
                precient.add(h.precinctName);

            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("sync error", e.toString());

        }

    }

    /**
     * Asks whether the unit was handed over: YES shows a rating bar and NO shows a reason spinner.
     * The dialog cannot be cancelled by touching outside it; only the close icon or Save ends it.
     */
    public void revealHandoverPopup(final HandoverVO hvo) {
        handoverVO = hvo;
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.view_handover_choices))
                .setHeader(R.layout.view_handover_popup_title)
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        ((TextView) dialog.getHolderView().findViewById(R.id.title1)).setText("Handing over done?");
        final TextView title2 = dialog.getHolderView().findViewById(R.id.title2);

        title2.setText("Please provide us rating...");
        final RatingBar ratingBar = dialog.getHolderView().findViewById(R.id.ratingBar);

        ((ImageView) dialog.getHeaderView().findViewById(R.id.close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        final MaterialSpinner reasonSpinner = dialog.getHolderView().findViewById(R.id.reasonSpinner);
        reasonSpinner.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        reasonSpinner.setArrowColor(getResources().getColor(R.color.half_black));
        // The same four reasons are listed again when saving, and the saved remark is looked up by
        // spinner index, so both lists must keep the same order.
        reasonSpinner.setItems(Arrays.asList("Lessee not around", "Lessee not ready to sign","Works Incomplete", "Outstanding Defects"));
        reasonSpinner.setRevealPopup(true);

        final RadioGroup radioGroup = dialog.getHolderView().findViewById(R.id.radioGroup);
        final RadioButton yesButton = dialog.getHolderView().findViewById(R.id.markYes);
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                title2.setText("Please provide us rating...");
                title2.setVisibility(View.VISIBLE);
                ratingBar.setVisibility(View.VISIBLE);
                reasonSpinner.setVisibility(View.INVISIBLE);
            }
        });
        RadioButton noButton = dialog.getHolderView().findViewById(R.id.markNo);
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                title2.setText("Please choose a reason...");
                title2.setVisibility(View.VISIBLE);
                ratingBar.setVisibility(View.INVISIBLE);
                reasonSpinner.setVisibility(View.VISIBLE);
            }
        });

        ((Button) dialog.getHolderView().findViewById(R.id.save)).setOnClickListener(new View.OnClickListener() {
            // The dialog is dismissed before any check runs. A NO without a reason therefore only
            // shows a toast, and the user must open the popup again.
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                int radioIndex = radioGroup.getCheckedRadioButtonId();
                // The checked id is resolved inside the dialog's holder view, so both radio
                // buttons must be part of view_handover_choices.
                RadioButton checkedRadioButton = dialog.getHolderView().findViewById(radioIndex);
                String text = checkedRadioButton.getText().toString();
                String handoverStatus;
                String handoverRemarks;
                String handoverDate;
                // The checked button's label decides the result. YES gives status "3" with the
                // current timestamp, NO gives status "2" with the chosen reason and an empty date,
                // and any other label is handled like YES.
                switch (text) {
                    case "YES":
                        handoverStatus = "3";
                        handoverRemarks= "" ;
                        handoverDate = Constants.yyyyMMddHHmmss_php.format(new Date());
                        break;
                    case "NO":
                        if (reasonSpinner.getSelectedIndex() < 0) {
                            Toast.makeText(HandoverFormRecyclerActivity.this, "Please Select Any Reason", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        handoverStatus = "2";
                        handoverRemarks = Arrays.asList("Lessee not around", "Lessee not ready to sign", "Works Incomplete", "Outstanding Defects").get(reasonSpinner.getSelectedIndex());
                        handoverDate = "";
                        break;
                    default:
                        handoverStatus ="3";
                        handoverRemarks = "";
                        handoverDate = Constants.yyyyMMddHHmmss_php.format(new Date());
                        break;

                }

                // The star value is rounded to a whole number, so 3.5 becomes 4. It is stored even
                // for a NO answer, where the bar is hidden and keeps whatever value it had.
                float rateValue = ratingBar.getRating();
                final int intRating = Math.round(rateValue);

                hvo.rating = String.valueOf(intRating);
                hvo.handoverRemarks = handoverRemarks;
                hvo.handoverStatus = handoverStatus;
                hvo.handoverDate = handoverDate;
                // Marking the row "Sync" before uploading keeps a later server pull from replacing
                // it, because the pull skips rows whose syncStatus is "Sync".
                hvo.syncStatus="Sync";
                dbHelper.markHandedOver(hvo);

                // Without a happy shot, the bundled happy_shot drawable is saved as NoImage.jpg in
                // internal files and sent instead. Here a YES is posted as status "1" rather than
                // "3", and uploadFile names the photo "NoImage" for both "1" and "2".
                if(hvo.fotoPath == null || hvo.fotoPath.length()<= 0 ) {
                    File dir = getApplicationContext().getFilesDir();
                    File localfile = new File(dir, "NoImage.jpg");

                    Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.happy_shot);
                    File u = utility.saveImageFromBitmap(HandoverFormRecyclerActivity.this, bm,  localfile);

                    if(handoverStatus.equalsIgnoreCase("2")){
                        uploadFile(u, String.valueOf(hvo.id ) , hvo.wipCode, hvo.wipDate, hvo.css_Name, hvo.precinctName, hvo.blockNo, hvo.unitNo, hvo.startDate, hvo.endDate, hvo.completionDate, hvo.techAssigned, hvo.rtoAssigned, "2",  handoverDate, handoverRemarks, String.valueOf(intRating));
                    }
                    else {
                        uploadFile(u, String.valueOf(hvo.id ) , hvo.wipCode, hvo.wipDate, hvo.css_Name, hvo.precinctName, hvo.blockNo, hvo.unitNo, hvo.startDate, hvo.endDate, hvo.completionDate, hvo.techAssigned, hvo.rtoAssigned, "1",  handoverDate, handoverRemarks, String.valueOf(intRating));
                    }


                }else {
                    // A local photo is uploaded with the chosen status. A path containing "http"
                    // is already on the server, so nothing is sent, and a local file that no
                    // longer exists is skipped without notice.
                    if (hvo.fotoPath != null && hvo.fotoPath.length() > 0) {
                        if (!hvo.fotoPath.contains("http")) {
                            File u = new File(hvo.fotoPath);
                            if (u.exists()) {
                                uploadFile(u, String.valueOf(hvo.id), hvo.wipCode, hvo.wipDate, hvo.css_Name, hvo.precinctName, hvo.blockNo, hvo.unitNo, hvo.startDate, hvo.endDate, hvo.completionDate, hvo.techAssigned, hvo.rtoAssigned, handoverStatus, handoverDate, handoverRemarks, String.valueOf(intRating));
                            }
                        }
                    }
                }


                // The list is rebuilt straight away from the database write above, without waiting
                // for the upload, which runs in the background.
                reloadAdapterData();
            }
        });
        dialog.show();
    }

    /**
     * Posts one handover as a multipart request: the file goes as part "FileName", each field
     * becomes a plain-text part, and the user code and a photo name are added. On a non-error
     * response the row is marked synced by WIP code and the dashboard is opened with CLEAR_TOP.
     */
    private void uploadFile(File u, String Pkey, String WIP_code, String WIP_date, String Project_name, String Precinct, String Block, String Unit, String StartDate, String EndDate, String CompletionDate, String TechAssigned, String RTOAssigned, String Handover_Status, String Handover_Date, String Handover_Remarks, String Rating) {
        // Offline, the row stays stored locally and nothing is sent.
        if (!NetworkClass.isNetworkAvailable(this)) {
            Toast.makeText(this, "Data Stored in Offline", Toast.LENGTH_SHORT).show();
            return;
        }

        // Both callbacks close this progress bar. A response with a null body, for example from an
        // HTTP error, closes it and shows nothing else.
        utility.previewProgressBar();
        utility.updateProgressBar("Sending Images...");

        final File updateFile = u;
        RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), u);
        MultipartBody.Part body = MultipartBody.Part.createFormData("FileName", u.getName(), requestFile);

        RequestBody keys = RequestBody.create(MediaType.parse("text/plain"), Pkey);
        RequestBody wipCode = RequestBody.create(MediaType.parse("text/plain"), WIP_code);
        RequestBody wipDate = RequestBody.create(MediaType.parse("text/plain"), WIP_date);
        RequestBody projectName = RequestBody.create(MediaType.parse("text/plain"), Project_name);
        RequestBody precinctName = RequestBody.create(MediaType.parse("text/plain"), Precinct);
        RequestBody blockNo = RequestBody.create(MediaType.parse("text/plain"), Block);
        RequestBody unitNo = RequestBody.create(MediaType.parse("text/plain"), Unit);
        RequestBody startDate = RequestBody.create(MediaType.parse("text/plain"), StartDate);
        RequestBody endDate = RequestBody.create(MediaType.parse("text/plain"), EndDate);
        RequestBody completionDate = RequestBody.create(MediaType.parse("text/plain"), CompletionDate);
        RequestBody techAssigned = RequestBody.create(MediaType.parse("text/plain"), TechAssigned);
        RequestBody rtoAssigned = RequestBody.create(MediaType.parse("text/plain"), RTOAssigned);
        RequestBody handoverStatus = RequestBody.create(MediaType.parse("text/plain"), Handover_Status);
        // The date part carries the handover date passed in, which is empty for a NO answer.
        RequestBody handoverDate = RequestBody.create(MediaType.parse("text/plain"), Handover_Date);
        RequestBody handoverRemarks = RequestBody.create(MediaType.parse("text/plain"), Handover_Remarks);
        RequestBody rating = RequestBody.create(MediaType.parse("text/plain"), Rating);
        RequestBody Username = RequestBody.create(MediaType.parse("text/plain"), PreferenceConnector.readString(this, "U_Code", ""));
        String photoStr;
        // Statuses "1" and "2" send the literal photo name "NoImage"; any other status sends the
        // file's own name.
        if (Handover_Status.equalsIgnoreCase("1") || Handover_Status.equalsIgnoreCase("2")) {
            photoStr = "NoImage";
        } else {
            photoStr = updateFile.getName();
        }

        RequestBody photoName = RequestBody.create(MediaType.parse("text/plain"), photoStr);

        ApiInterface ai = new NetworkClass().callretrofit(this).create(ApiInterface.class);
        Log.e("multipart", new Gson().toJson(body));


        // The argument order must follow the HandoverUserImage declaration. Every text part has
        // the same type, so a swapped pair would still compile and send the wrong field.
        Call<ImagePostResponseModel> handoverget = ai.HandoverUserImage(body,keys, wipCode,wipDate,projectName,precinctName,blockNo,unitNo,startDate,endDate,completionDate,techAssigned,rtoAssigned,handoverStatus,handoverDate,handoverRemarks,rating,photoName,Username);
        handoverget.enqueue(new Callback<ImagePostResponseModel>() {
            @Override
            public void onResponse(Call<ImagePostResponseModel> call, Response<ImagePostResponseModel> response) {
                ImagePostResponseModel imagePostResponseModel = response.body();
                Log.e("success", new Gson().toJson(response.body()));
                utility.dismissProgressBar();

                // Only a non-null body without the error flag calls markHandoverAsSyncedByWipCode
                // and leaves this screen; in every other case the user stays here. The server
                // message is shown whenever a body arrives.
                if (imagePostResponseModel != null && !imagePostResponseModel.getIsError()) {
                    dbHelper.markHandoverAsSyncedByWipCode(WIP_code);

                    Intent dashboardIntent = new Intent(HandoverFormRecyclerActivity.this, NewDashBoard.class);
                    dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(dashboardIntent);
                }

                if (imagePostResponseModel != null) {
                    Toast.makeText(HandoverFormRecyclerActivity.this, "" + imagePostResponseModel.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ImagePostResponseModel> call, Throwable t) {
                utility.dismissProgressBar();
                Log.e("error", t.getMessage(), t);
                Toast.makeText(HandoverFormRecyclerActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks the same question as revealHandoverPopup for a row that has already been answered, but
     * it can be cancelled by touching outside and is prefilled from the row. Unlike that method,
     * it does not set the handoverVO field.
     */
    public void revealEditHandoverPopup(final HandoverVO hvo) {
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.view_handover_choices))
                .setHeader(R.layout.view_handover_popup_title)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        ((TextView) dialog.getHolderView().findViewById(R.id.title1)).setText("Handing over done?");
        final TextView title2 = dialog.getHolderView().findViewById(R.id.title2);
        title2.setText("Please provide us rating...");

        ((ImageView) dialog.getHeaderView().findViewById(R.id.close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        final RatingBar ratingBar = dialog.getHolderView().findViewById(R.id.ratingBar);


        final MaterialSpinner reasonSpinner = dialog.getHolderView().findViewById(R.id.reasonSpinner);
        reasonSpinner.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        reasonSpinner.setArrowColor(getResources().getColor(R.color.half_black));
        reasonSpinner.setItems(Arrays.asList("Lessee not around", "Lessee not ready to sign","Works Incomplete", "Outstanding Defects"));
        reasonSpinner.setRevealPopup(true);

        final RadioGroup radioGroup = dialog.getHolderView().findViewById(R.id.radioGroup);
        final RadioButton yesButton = dialog.getHolderView().findViewById(R.id.markYes);
        final RadioButton noButton = dialog.getHolderView().findViewById(R.id.markNo);
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                title2.setText("Please provide us rating...");
                title2.setVisibility(View.VISIBLE);
                ratingBar.setVisibility(View.VISIBLE);
                reasonSpinner.setVisibility(View.INVISIBLE);
            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                title2.setText("Please provide us reason...");
                title2.setVisibility(View.VISIBLE);
                ratingBar.setVisibility(View.INVISIBLE);
                reasonSpinner.setVisibility(View.VISIBLE);
            }
        });

        // Status "2" (not handed over, shown as "Pending") preselects NO and its saved reason.
        // Every other status preselects YES and loads the saved rating.
        if (hvo.handoverStatus.equals("2")) {
            noButton.setSelected(true);
            noButton.setChecked(true);
            radioGroup.check(noButton.getId());

            List<String> reasons = Arrays.asList("Lessee not around", "Lessee not ready to sign","Works Incomplete", "Outstanding Defects");
            // The saved remark is matched against the same four reasons, and the spinner selection
            // is set to the index Utility.getSelectedIndex returns.
            int selectedIndexOfReason = Utility.getSelectedIndex(reasons, hvo.handoverRemarks);
            reasonSpinner.setSelectedIndex(selectedIndexOfReason);

        } else {
            yesButton.setSelected(true);
            yesButton.setChecked(true);
            radioGroup.check(yesButton.getId());
            // rating must not be null. An empty string shows zero stars, and any other value must
            // parse as a float.
            if(hvo.rating.length()> 0)
                ratingBar.setRating(Float.parseFloat(hvo.rating));
            else
                ratingBar.setRating(0);

        }


        ((Button) dialog.getHolderView().findViewById(R.id.save)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As in the first popup, the dialog closes before the checks run, so a NO without
                // a reason shows the toast and saves nothing.
                dialog.dismiss();
                int radioIndex = radioGroup.getCheckedRadioButtonId();
                RadioButton checkedRadioButton = dialog.getHolderView().findViewById(radioIndex);
                String text = checkedRadioButton.getText().toString();
                String handoverStatus;
                String handoverRemarks;
                String handoverDate;
                switch (text) {
                    case "YES":
                        handoverStatus = "3";
                        handoverRemarks= "" ;
                        handoverDate = Constants.yyyyMMddHHmmss_php.format(new Date());
                        break;
                    case "NO":
                        if (reasonSpinner.getSelectedIndex() < 0) {
                            Toast.makeText(HandoverFormRecyclerActivity.this, "Please Select Any Reason", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        handoverStatus = "2";
                        handoverRemarks = Arrays.asList("Lessee not around", "Lessee not ready to sign","Works Incomplete", "Outstanding Defects").get(reasonSpinner.getSelectedIndex());
                        handoverDate = "";
                        break;
                    default:
                        handoverStatus ="3";
                        handoverRemarks = "";
                        handoverDate = Constants.yyyyMMddHHmmss_php.format(new Date());
                        break;

                }

                float rateValue = ratingBar.getRating();
                final int intRating = Math.round(rateValue);

                hvo.rating = String.valueOf(intRating);
                hvo.handoverRemarks = handoverRemarks;
                hvo.handoverStatus = handoverStatus;
                hvo.handoverDate = handoverDate;
                hvo.syncStatus="Sync";
                dbHelper.markHandedOver(hvo);

                if(hvo.fotoPath == null || hvo.fotoPath.length()<= 0 ) {
                    File dir = getApplicationContext().getFilesDir();
                    File localfile = new File(dir, "NoImage.jpg");

                    Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.happy_shot);
                    File u = utility.saveImageFromBitmap(HandoverFormRecyclerActivity.this, bm,  localfile);

                    if(handoverStatus.equalsIgnoreCase("2")){
                        uploadFile(u, String.valueOf(hvo.id ) , hvo.wipCode, hvo.wipDate, hvo.css_Name, hvo.precinctName, hvo.blockNo, hvo.unitNo, hvo.startDate, hvo.endDate, hvo.completionDate, hvo.techAssigned, hvo.rtoAssigned, "2",  handoverDate, handoverRemarks, String.valueOf(intRating));
                    }
                    else {
                        uploadFile(u, String.valueOf(hvo.id ) , hvo.wipCode, hvo.wipDate, hvo.css_Name, hvo.precinctName, hvo.blockNo, hvo.unitNo, hvo.startDate, hvo.endDate, hvo.completionDate, hvo.techAssigned, hvo.rtoAssigned, "1",  handoverDate, handoverRemarks, String.valueOf(intRating));
                    }


                }else{
                    // In this popup the branch reports why nothing was sent: a toast "2" when the
                    // local file is gone, and "1" when the path is a server URL.
                    if (hvo.fotoPath != null) {

                        if (!hvo.fotoPath.contains("http")) {
                            File u = new File(hvo.fotoPath);
                            if (u.exists()) {
                                uploadFile(u, String.valueOf(hvo.id), hvo.wipCode, hvo.wipDate, hvo.css_Name, hvo.precinctName, hvo.blockNo, hvo.unitNo, hvo.startDate, hvo.endDate, hvo.completionDate, hvo.techAssigned, hvo.rtoAssigned, handoverStatus, handoverDate, handoverRemarks, String.valueOf(intRating));
                            }else{
                                Toast.makeText(HandoverFormRecyclerActivity.this, "2", Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            Toast.makeText(HandoverFormRecyclerActivity.this, "1", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                reloadAdapterData();
            }
        });
        dialog.show();
    }

    /**
     * Opens a date picker on today's date with future days blocked by setMaxDate; choosing a date
     * reloads the list through reloadAdapterData.
     */
    protected void revealDatePicker() {
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DateDialog, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                reloadAdapterData();
            }
        }, year, month, day);
        datePickerDialog.setTitle("Choose Start Date");
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    /**
     * Builds a filter dialog from the precinct, block and unit sets of the rows last loaded, so
     * the choices follow the current tab. Clearing the three clauses first means each dialog
     * starts with no filter carried over.
     */
    protected void revealWipFilter() {
        queryBuilder = new StringBuilder();
        qPrecinct = "";
        qBlock = "";
        qUnit = "";
        DialogPlus dialog = DialogPlus.newDialog(this).setContentHolder(new ViewHolder(R.layout.view_condition_survey_filter_choices)).setHeader(R.layout.view_handover_popup_title).setCancelable(true).setGravity(Gravity.CENTER).setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT).create();

        MaterialSpinner areaSpinner = dialog.getHolderView().findViewById(R.id.spinner1);
        areaSpinner.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        areaSpinner.setArrowColor(getResources().getColor(R.color.half_black));
        areaSpinner.setHint("Select Area");
        // Precinct values come from a HashSet, so their order is arbitrary; the units are sorted
        // below, but the blocks are not.
        areaSpinner.setItems(new ArrayList<>(precient));
        areaSpinner.setSelectedIndex(0);
        areaSpinner.setSelected(true);

        final AutoCompleteTextView blockSpinner = dialog.getHolderView().findViewById(R.id.spinner2);
        blockSpinner.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        blockSpinner.setTextColor(getResources().getColor(R.color.app_color));
        blockSpinner.setTypeface(null, Typeface.BOLD);
        blockSpinner.setBackground(getResources().getDrawable(R.drawable.rounded_layout_indigo_padding));
        blockSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>(blocks)));
        // A threshold of 1 shows matches after the first typed character; the click and focus
        // listeners below open the full list even before anything is typed.
        blockSpinner.setThreshold(1);
        blockSpinner.setDropDownWidth(getResources().getDisplayMetrics().widthPixels);

        final AutoCompleteTextView unitSpinner = dialog.getHolderView().findViewById(R.id.spinner3);
        unitSpinner.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        unitSpinner.setTextColor(getResources().getColor(R.color.app_color));
        unitSpinner.setTypeface(null, Typeface.BOLD);
        unitSpinner.setBackground(getResources().getDrawable(R.drawable.rounded_layout_indigo_padding));
        List<String> sortedUnits = new ArrayList<>();
        sortedUnits = new ArrayList<>(units);
        Collections.sort(sortedUnits);
        unitSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>(sortedUnits)));
        unitSpinner.setThreshold(1);
        unitSpinner.setDropDownWidth(getResources().getDisplayMetrics().widthPixels);
        blockSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blockSpinner.showDropDown();
            }
        });
        blockSpinner.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b)
                    blockSpinner.showDropDown();
            }
        });

        unitSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                unitSpinner.showDropDown();
            }
        });
        unitSpinner.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b)
                    unitSpinner.showDropDown();
            }
        });
        areaSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                String qPrecinctName = String.valueOf(item);
                if (qPrecinctName != null) {

                    // Single quotes in the precinct are doubled so the name stays inside the SQL
                    // string literal; for example, Bay's End becomes Bay''s End.
                    qPrecinct = String.format("%s = '%s'", "precinct_name", qPrecinctName.replace("'", "''"));
                }
            }
        });

        dialog.show();

        blockSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String qBlockNo = parent.getItemAtPosition(position).toString();
                if (qBlockNo != null) {
                    // A block picked from the list sets its clause at once, but any text left in
                    // the box replaces that clause when Apply is pressed; the same holds for
                    // units.
                    qBlock = String.format("%s = '%s'", "block_no", qBlockNo);
                }
            }
        });
        unitSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String qUnitNo = parent.getItemAtPosition(position).toString();
                if (qUnitNo != null) {
                    qUnit = String.format("%s = '%s'", "unit_no", qUnitNo);
                }
            }
        });
        ((TextView) dialog.getHeaderView().findViewById(R.id.titleText)).setText("Filters");
        Button applyButton = dialog.getHolderView().findViewById(R.id.save);
        applyButton.setText("Apply");
        TextView title2 = dialog.getHolderView().findViewById(R.id.title2);
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // typed text goes into a raw where clause, so quotes are escaped
                if (!blockSpinner.getText().toString().isEmpty()) {
                    qBlock = String.format("%s = '%s'", "block_no", blockSpinner.getText().toString().replace("'", "''"));
                }

                if (!unitSpinner.getText().toString().isEmpty()) {
                    qUnit = String.format("%s = '%s'", "unit_no", unitSpinner.getText().toString().replace("'", "''"));
                }
                dialog.dismiss();

                List<String> queryList = new LinkedList<>();
                if (qPrecinct.length() > 0) {
                    queryList.add(qPrecinct);
                }

                if (qBlock.length() > 0) {
                    queryList.add(qBlock);
                }

                if (qUnit.length() > 0) {
                    queryList.add(qUnit);
                }

                // Only non-empty clauses are joined, with AND between them. With a precinct A and
                // block 12 chosen, the loop appends " precinct_name = 'A' AND" and then " block_no
                // = '12'". With nothing chosen the builder stays empty, and the mode's default
                // query below is used.
                int i = 0;
                for (String q : queryList) {
                    if (i == (queryList.size() - 1)) {
                        queryBuilder.append(String.format(" %s", q));
                    } else {
                        queryBuilder.append(String.format(" %s AND", q));
                    }
                    i++;
                }
                List<HandoverVO> handoverVOList = new ArrayList<>();
                if (queryBuilder.length() > 0) {
                    handoverVOList = dbHelper.getHandoverByQuery(queryBuilder.toString());
                } else {
                    // With no filter chosen, the list falls back to the mode's default: finished
                    // rows in survey mode and the id != -1 rows otherwise. An empty table triggers
                    // a pull without a page number instead.
                    if (survey.contains("yes")) {
                        if (dbHelper.noOfHandoverRows() <= 0) {
                            pullHandOverAppointment();
                            return;
                        }
                        String whereClause = String.format("%s = '%s' OR %s = '%s'", "handover_status", "1", "handover_status", "3");
                        handoverVOList = dbHelper.getHandoverByQuery(whereClause);
                    } else {
                        if (dbHelper.noOfHandoverRows() <= 0) {
                            pullHandOverAppointment();
                            return;
                        }
                        handoverVOList = dbHelper.getHandoverByQuery(String.format("id != -1"));
                    }
                }

                recyclerView.setHasFixedSize(true);
                mLayoutManager = new LinearLayoutManager(HandoverFormRecyclerActivity.this);
                recyclerView.setLayoutManager(mLayoutManager);

                // The new adapter is built on the field list and then handed the filtered local
                // list through reloadAdapter. Only the adapter holds the filtered rows; the field
                // keeps what reloadAdapterData loaded.
                mAdapter = new HandoverFormRecyclerAdapter(HandoverFormRecyclerActivity.this, HandoverFormRecyclerActivity.this.handoverVOList);
                recyclerView.setAdapter(mAdapter);

                mAdapter.reloadAdapter(handoverVOList);

            }
        });
    }

    /**
     * Bound by ButterKnife to the home icon. CLEAR_TOP returns to a dashboard already in the task
     * and closes the screens above it, this one included.
     */
    @OnClick(R.id.home)
    public void onHomeSelected(View view) {
        Intent intent = new Intent(this, NewDashBoard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        Utility.slideLeftToRight(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * Saves the row and the image target for the result handlers, then offers camera, gallery or
     * cancel. The tapped index is looked up in Constants.cameraOptions, so that array must list
     * the same three labels in this order.
     */
    public void revealCameraOptions(final ImageProperties imgProperties, HandoverVO handoverVO) {
        this.handoverVO = handoverVO;
        this.imgProperties = imgProperties;

        final CharSequence[] items = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (Constants.cameraOptions[item].equals("Take Photo")) {
                    // Take Photo starts the in-app camera screen with startActivity rather than
                    // for a result, passing the target path, a class tag and the request code as
                    // extras. Nothing happens when imageFile is null.
                    Intent cameraIntent = new Intent(HandoverFormRecyclerActivity.this, SurfaceViewUtil .class);
                    if (cameraIntent.resolveActivity(getPackageManager()) != null && imgProperties.imageFile != null) {
                        imageFilePath = imgProperties.imageFile.getAbsolutePath();
                        cameraIntent.putExtra("filePath", imageFilePath);
                        cameraIntent.putExtra("class", "Water");
                        cameraIntent.putExtra("type", imgProperties.requestCode+"");
                        PIC_OPTION = 1;
                        startActivity(cameraIntent);
                    }
                } else if (Constants.cameraOptions[item].equals("Choose from Gallery")) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                    // PIC_OPTION tells onActivityResult which path to take: 1 decodes a camera
                    // image from the returned URI, and 2 compresses a gallery file.
                    PIC_OPTION = 2;
                    startActivityForResult(intent, imgProperties.requestCode);
                } else if (Constants.cameraOptions[item].equals("Cancel")) {
                    PIC_OPTION = 0;
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Static, so every instance shares it, and it keeps its value while the process lives, even if
     * the activity is recreated.
     */
    static int PIC_OPTION;

    /**
     * Handles the speech result for the text tool and photo results for request codes 1 and 2; the
     * two photo branches are identical. Any result other than RESULT_OK, including a cancelled
     * speech prompt, shows the "Please select valid option!" snackbar.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == txt_RequestCode && resultCode == RESULT_OK && data != null) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // The recognizer lists its candidates best first, so the first one is drawn in white.
            // This needs mPhotoEditor, which exists only after the editor dialog has been opened.
            mPhotoEditor.addText(result.get(0), Color.WHITE);
        }

        if (resultCode == RESULT_OK) {
            File file = null;

            if (requestCode == 1) {
                if (data != null && data.getData() != null) {
                    try {
                        // A camera image is decoded, stamped with the current time by textOnImg,
                        // and written over imgProperties.imageFile.
                        if (PIC_OPTION == 1) {
                            InputStream inputStream = getContentResolver().openInputStream(data.getData());
                            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                            Bitmap upbitmap =textOnImg(bitmap);
                            file = utility.saveImageFromBitmap(this,upbitmap,imgProperties.imageFile);
                        } else if (PIC_OPTION == 2) {
                            // A gallery pick is resolved to a file path and recompressed at
                            // quality 80 into the target file's folder under the target's name, so
                            // the editor opens this copy rather than the gallery original.
                            String filepath = utility.getFilePath(this, data.getData());
                            File objFile = new File(filepath);
                            file = new Compressor(this).setQuality(80).setDestinationDirectoryPath(imgProperties.imageFile.getParent()).compressToFile(objFile, imgProperties.imageFile.getName());
                        }
                        // Either branch ends in the editor dialog. A failure is only logged, and
                        // no editor opens.
                        if (file != null) {
                            previewImageEditorView(file.getAbsolutePath(), 0);
                        }
                    } catch (Exception e) {
                        Logger.e(e.getMessage(), e);
                    }
                } else {
                    // When the result carries no URI, the editor opens the target file as it
                    // stands.
                    previewImageEditorView(imgProperties.imageFile.getAbsolutePath(), 0);
                }
            }

            else if (requestCode == 2) {
                if (data != null && data.getData() != null) {
                    try {
                        if (PIC_OPTION == 1) {
                            InputStream inputStream = getContentResolver().openInputStream(data.getData());
                            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                            Bitmap upbitmap =textOnImg(bitmap);
                            file = utility.saveImageFromBitmap(this,upbitmap,imgProperties.imageFile);
                        } else if (PIC_OPTION == 2) {
                            String filepath = utility.getFilePath(this, data.getData());
                            File objFile = new File(filepath);
                            file = new Compressor(this).setQuality(80).setDestinationDirectoryPath(imgProperties.imageFile.getParent()).compressToFile(objFile, imgProperties.imageFile.getName());
                        }
                        if (file != null) {
                            previewImageEditorView(file.getAbsolutePath(), 0);
                        }
                    } catch (Exception e) {
                        Logger.e(e.getMessage(), e);
                    }
                } else {
                    previewImageEditorView(imgProperties.imageFile.getAbsolutePath(), 0);
                }
            }
        } else {
            Snackbar.make(this.toolbar, "Please select valid option!", Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Uploads the photo as a happy shot with status "3" and the current timestamp, keeping the
     * row's remarks and rating, then stores the path in the database by WIP code. Passing ""
     * clears the stored path: no file exists for "", so nothing is uploaded.
     */
    protected void updateHandoverFormHappyshot(String fotoPath) {
        File image = new File(fotoPath);
        if (image.exists()) {
            uploadFile(image, String.valueOf(handoverVO.id), handoverVO.wipCode, handoverVO.wipDate, handoverVO.css_Name, handoverVO.precinctName, handoverVO.blockNo, handoverVO.unitNo, handoverVO.startDate, handoverVO.endDate, handoverVO.completionDate, handoverVO.techAssigned, handoverVO.rtoAssigned, "3", Constants.yyyyMMddHHmmss_php.format(new Date()), handoverVO.handoverRemarks, handoverVO.rating);
        }
        this.dbHelper.updateHappyPhotoPathToHandoverByWIP_Code(handoverVO.wipCode, fotoPath);
        // notifyDataSetChanged only redraws the adapter's current rows; callers that need the new
        // path shown call reloadAdapterData afterwards.
        this.mAdapter.notifyDataSetChanged();
    }

    /**
     * Creates a uniquely named .jpg in the app's external Pictures folder, using imageFileName as
     * the prefix, and remembers its path. On an IOException it logs and returns null, so callers
     * must check the result; createTempFile needs a prefix of at least three characters.
     */
    public File createImageFile(String imageFileName) {
        File image = null;
        try {
            image = File.createTempFile(imageFileName, ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            imageFilePath = image.getAbsolutePath();
        } catch (IOException e) {
            Logger.e(e.getMessage(), e);
        }
        return image;
    }

    /**
     * Shows the happy shot. A URL is loaded with Glide and offers Remove, which asks the server to
     * delete the image; a local file is shown read-only.
     */
    public void previewImageView(final String fotoPath, final HandoverVO handoverVO) {

        this.handoverVO = handoverVO;
        if(fotoPath.contains("http")){

            DialogPlus dialog = DialogPlus.newDialog(this).setContentHolder(new ViewHolder(R.layout.view_snap_it_preview_image)).setHeader(R.layout.view_handover_popup_title).setCancelable(true).setGravity(Gravity.CENTER).setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(DialogPlus dialog, View view) {

                    if(view.getId() == R.id.remove){
                        // The delete call is tagged "HS" and keyed by the row id; the stored path
                        // is cleared only in that call's success handler.
                        imagedelApi( "HS",String.valueOf(handoverVO.id));

                        dialog.dismiss();
                    }

                }
            }).create();
            TextView titleView = (TextView) dialog.getHeaderView().findViewById(R.id.titleText);
            ImageView previewImageView = dialog.getHolderView().findViewById(R.id.preview);
            titleView.setText("Unit Handover");


            TextView remove = dialog.getHolderView().findViewById(R.id.remove);
            // Glide caches both the original and the resized image on disk and shows the
            // placeholder while loading and on error.
            Glide.with(this)
                    .load(fotoPath)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(previewImageView);
            dialog.show();
        }
        else{
            DialogPlus dialog = DialogPlus.newDialog(this).setContentHolder(new ViewHolder(R.layout.view_snap_it_preview_image)).setHeader(R.layout.view_handover_popup_title).setCancelable(true).setGravity(Gravity.CENTER).setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(DialogPlus dialog, View view) {
                    dialog.dismiss();
                    if(view.getId() == R.id.remove){
                        File file = new File(fotoPath);
                        if (file.exists()) {
                            file.delete();
                        }
                        updateHandoverFormHappyshot("");
                    }

                }
            }).create();
            TextView titleView = (TextView) dialog.getHeaderView().findViewById(R.id.titleText);
            ImageView previewImageView = dialog.getHolderView().findViewById(R.id.preview);
            titleView.setText("Unit Handover");
            File file = new File(fotoPath);
            if (file.exists()) {
                previewImageView.setImageURI(Uri.fromFile(file));
                previewImageView.setEnabled(false);
                previewImageView.setOnClickListener(null);
            }
            dialog.show();
            // The remove view is hidden once the dialog is shown, so a local preview is view-only.
            TextView remove = dialog.getHolderView().findViewById(R.id.remove);
            remove.setVisibility(View.GONE);
        }

    }


    /**
     * Opens the markup dialog on an existing image: a drawing editor and a magnifier show the same
     * file, and onToolSelected switches between them. The dialog cannot be cancelled by touching
     * outside it; the cancel icon discards the edits, and SAVE writes them.
     */
    protected void previewImageEditorView(final String mPhotoPath, int mPhotoType) {
        final File file = new File(mPhotoPath);
        if (file.exists()) {
            mDialog = DialogPlus.newDialog(this).setContentHolder(new ViewHolder(R.layout.view_image_edit_preview_2)).setHeader(R.layout.view_popup_title_with_cancel).setCancelable(false).setGravity(Gravity.CENTER).setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT).create();
            // These are stored only after the file is known to exist, so SAVE writes back to the
            // file that was opened.
            this.mPhotoPath = mPhotoPath;
            this.mPhotoType = mPhotoType;

            mStickerBSFragment = new StickerBSFragment();
            mStickerBSFragment.setStickerListener(this);

            ((TextView) mDialog.getHeaderView().findViewById(R.id.titleText)).setText(this.getResources().getString(R.string.mark_image));
            RecyclerView mRvTools = mDialog.getHolderView().findViewById(R.id.rvConstraintTools);
            EditingToolsAdapter mEditingToolsAdapter = new EditingToolsAdapter(this);
            mRvTools.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            mRvTools.setAdapter(mEditingToolsAdapter);

            mPhotoEditorView = mDialog.getHolderView().findViewById(R.id.photoEditorView);
            mPhotoEditorView.getSource().setImageURI(Uri.fromFile(file));

            mZoomView = mDialog.getHolderView().findViewById(R.id.zoomView);
            mZoomView.setImageURI(Uri.fromFile(file));
            // The magnifier is set to factor 2 and radius 100 and is shown only by the ZOOM tool.
            mZoomView.setMFactor(2);
            mZoomView.setRadius(100);

            // Brush mode starts on, in red at size 5, so the user can draw at once. The listener
            // sends taps on existing text back to onEditTextChangeListener.
            mPhotoEditor = new PhotoEditor.Builder(this, mPhotoEditorView).setPinchTextScalable(true).build();
            mPhotoEditor.setBrushColor(this.getResources().getColor(R.color.red_dark));
            mPhotoEditor.setBrushSize(5);
            mPhotoEditor.setBrushDrawingMode(true);
            mPhotoEditor.setOnPhotoEditorListener(this);
            ((ImageView) mDialog.getHeaderView().findViewById(R.id.cancelImage)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDialog.dismiss();
                    Snackbar.make(toolbar, "Image changes not saved!", Snackbar.LENGTH_LONG).show();
                }
            });
            mDialog.show();
        } else {
            Snackbar.make(this.toolbar, "Image file not found!", Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Called when existing text on the image is tapped; the edited text and colour replace that
     * same view.
     */
    @Override
    public void onEditTextChangeListener(final View rootView, String text, int colorCode) {
        TextEditorDialogFragment textEditorDialogFragment = TextEditorDialogFragment.show(this, text, colorCode);
        textEditorDialogFragment.setOnTextEditorListener(new TextEditorDialogFragment.TextEditor() {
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

    /**
     * ZOOM shows the magnifier in place of the editor. Every other tool shows the editor again,
     * and all of them except BRUSH turn drawing off so taps do not leave strokes.
     */
    @Override
    public void onToolSelected(ToolType toolType) {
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
                TextEditorDialogFragment textEditorDialogFragment = TextEditorDialogFragment.show(this);
                textEditorDialogFragment.setOnTextEditorListener(new TextEditorDialogFragment.TextEditor() {
                    @Override
                    public void onDone(String inputText, int colorCode) {
                        mPhotoEditor.addText(inputText, colorCode);
                    }
                });
                break;
            case AUDIO:
                mZoomView.setVisibility(View.INVISIBLE);
                mPhotoEditorView.setVisibility(View.VISIBLE);
                mPhotoEditor.setBrushDrawingMode(false);
                // Speech input is started with txt_RequestCode, and the words come back in
                // onActivityResult. A device without a recognizer gets a toast instead.
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Need to speak");
                try {
                    startActivityForResult(intent, txt_RequestCode);
                } catch (ActivityNotFoundException a) {
                    Toast.makeText(getApplicationContext(), "Sorry your device not supported", Toast.LENGTH_SHORT).show();
                }
                break;
            case STICKER:
                mZoomView.setVisibility(View.INVISIBLE);
                mPhotoEditorView.setVisibility(View.VISIBLE);
                mPhotoEditor.setBrushDrawingMode(false);
                mStickerBSFragment.show(getSupportFragmentManager(), mStickerBSFragment.getTag());
                break;
            case SAVE:
                mZoomView.setVisibility(View.INVISIBLE);
                mPhotoEditorView.setVisibility(View.VISIBLE);
                mPhotoEditor.setBrushDrawingMode(false);
                try {
                    // An empty path returns here without closing the dialog.
                    if (mPhotoPath == null || mPhotoPath.length() == 0) {
                        return;
                    }
                    // Saving overwrites the opened file in place. On success the file is uploaded
                    // and stored as the row's happy shot and the list is rebuilt; on failure the
                    // dialog closes and the edits are lost.
                    mPhotoEditor.saveAsFile(mPhotoPath, new PhotoEditor.OnSaveListener() {
                        @Override
                        public void onSuccess(@NonNull String imagePath) {
                            mDialog.dismiss();
                            Snackbar.make(toolbar, "Image changes were saved!", Snackbar.LENGTH_LONG).show();
                            updateHandoverFormHappyshot(mPhotoPath);
                            reloadAdapterData();
                        }

                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Snackbar.make(toolbar, "Image changes not saved!", Snackbar.LENGTH_LONG).show();
                            mDialog.dismiss();
                        }
                    });
                } catch (SecurityException e) {
                    // A SecurityException from saving, such as a missing storage permission,
                    // closes the dialog with a message.
                    Snackbar.make(toolbar, "File permissions denied!", Snackbar.LENGTH_LONG).show();
                    mDialog.dismiss();
                }
                break;
        }
    }

    @Override
    public void onStickerClick(Bitmap bitmap) {
        mPhotoEditor.addImage(bitmap);
    }


    @Override
    public void onClick(View view) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Fetches handover appointments for the stored user code without a page number and merges them
     * into the database. The filter dialog's empty-table case calls it.
     */
    private void pullHandOverAppointment() {
        try {
            // If building the JSON fails, the error is only logged and jsondata keeps its previous
            // value.
            jsondata = new JSONObject().put("User_Code", PreferenceConnector.readString(this, "U_Code", ""));
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }

        ApiInterface apiService = networkClass.callretrofit(this).create(ApiInterface.class);

        try {
            System.out.println("==============Login=========");

            if (NetworkClass.isNetworkAvailable(this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Loading....");

                Call<LoadHandoverAppointmentResponceModel> wip_call = apiService.LOAD_HANDOVER_APPOINTMENT_RESPONCE_MODEL_CALL(jsondata.toString());
                wip_call.enqueue(new Callback<LoadHandoverAppointmentResponceModel>() {
                    @Override
                    public void onResponse(Call<LoadHandoverAppointmentResponceModel> call, final Response<LoadHandoverAppointmentResponceModel> response) {
                        Log.e("success_wipWater", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (response.body() != null) {

                                // Success is judged by the message text "Success", compared
                                // without case; any other message shows the pull error.
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    try {

                                        // An empty result returns before reloadAdapterData.
                                        // Because that method pulls again whenever the table is
                                        // empty, reloading here could repeat the same request over
                                        // and over.
                                        if (response.body().getWIPDetails() == null || response.body().getWIPDetails().size() == 0) {
                                            utility.dismissProgressBar();
                                            return;
                                        }

                                        // The paging numbers arrive as strings. A non-numeric
                                        // value throws before any row is stored and is recorded to
                                        // Crashlytics.
                                        totalpage = Integer.parseInt( response.body().getTotal_Pages());
                                        recordlimit = Integer.parseInt( response.body().getRecords_Limit());

                                        ArrayList<LoadHandoverAppointmentResponceModel.WIPDetail> wipDetailArrayList = (ArrayList<LoadHandoverAppointmentResponceModel.WIPDetail>) response.body().getWIPDetails();
                                        for (int i = 0; i < wipDetailArrayList.size(); i++) {
                                            HandoverVO handoverVO = new HandoverVO(wipDetailArrayList.get(i));

                                            HandoverVO handoverData = dbHelper.getHandoverData(handoverVO.wipCode);

                                            // A row already answered on this device (syncStatus
                                            // "Sync") is left as it is, so local results win over
                                            // the server's copy. Every other row is replaced by a
                                            // delete followed by an insert.
                                            if (handoverData != null && (handoverData.syncStatus != null && handoverData.syncStatus.equals("Sync"))) {
                                                Logger.d("Skipping existing water test details update!");
                                            } else {
                                                if (handoverVO.fotoPath != null && handoverVO.fotoPath.length() > 0) {
                                                }
                                                dbHelper.deleteExistingHandoverDetail(handoverVO);
                                                dbHelper.insertHandover(handoverVO);

                                            }

                                        }
                                        // The list is rebuilt only after every row of the response
                                        // has been stored.
                                        reloadAdapterData();
                                        utility.dismissProgressBar();

                                    }  catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                        Log.e("Wiperror", e.toString());
                                    }
                                } else {
                                    utility.dismissProgressBar();

                                    Utility.showErrorMessage(HandoverFormRecyclerActivity.this, "Unable to pull wip Water Test List");

                                }
                            } else {
                                utility.dismissProgressBar();
                                Utility.showErrorMessage(HandoverFormRecyclerActivity.this, "Unable to pull wip Water Test List");

                            }
                        } else {
                            utility.dismissProgressBar();
                            Utility.showErrorMessage(HandoverFormRecyclerActivity.this, "Unable to pull wip Water Test List");

                        }
                    }

                    @Override
                    public void onFailure(Call<LoadHandoverAppointmentResponceModel> call, Throwable t) {
                        t.printStackTrace();

                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("HandoverFailure", "" + t.getMessage());
                        Toast.makeText(HandoverFormRecyclerActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });

            } else
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {

            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();

        }
    }


    /**
     * Follows the same flow as the unpaged pull but adds the page number to the request as "Page".
     * It serves the first load from reloadAdapterData, the swipe refresh (through Java overload
     * resolution) and each new page reached by scrolling.
     */
    private void pullHandOverAppointment(String Page) {

        try {
            // The page goes as a string, for example "3" for the third page.
            jsondata = new JSONObject().put("User_Code", PreferenceConnector.readString(this, "U_Code", "")).put("Page", Page);
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }

        ApiInterface apiService = networkClass.callretrofit(this).create(ApiInterface.class);

        try {
            System.out.println("==============Login=========");

            if (NetworkClass.isNetworkAvailable(this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Loading....");

                Call<LoadHandoverAppointmentResponceModel> wip_call = apiService.LOAD_HANDOVER_APPOINTMENT_RESPONCE_MODEL_CALL(jsondata.toString());
                wip_call.enqueue(new Callback<LoadHandoverAppointmentResponceModel>() {
                    @Override
                    public void onResponse(Call<LoadHandoverAppointmentResponceModel> call, final Response<LoadHandoverAppointmentResponceModel> response) {
                        Log.e("success_wipWater", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (response.body() != null) {


                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    try {

                                        if (response.body().getWIPDetails() == null || response.body().getWIPDetails().size() == 0) {
                                            utility.dismissProgressBar();
                                            return;
                                        }

                                        // Each response resets totalpage and recordlimit, which
                                        // the scroll listener and the page calculations in
                                        // reloadAdapterData and statusFilter depend on.
                                        totalpage = Integer.parseInt( response.body().getTotal_Pages());
                                        recordlimit = Integer.parseInt( response.body().getRecords_Limit());
                                        ArrayList<LoadHandoverAppointmentResponceModel.WIPDetail> wipDetailArrayList = (ArrayList<LoadHandoverAppointmentResponceModel.WIPDetail>) response.body().getWIPDetails();
                                        for (int i = 0; i < wipDetailArrayList.size(); i++) {
                                            HandoverVO handoverVO = new HandoverVO(wipDetailArrayList.get(i));

                                            HandoverVO handoverData = dbHelper.getHandoverData(handoverVO.wipCode);

                                            if (handoverData != null && (handoverData.syncStatus != null && handoverData.syncStatus.equals("Sync"))) {
                                                Logger.d("Skipping existing water test details update!");
                                            } else {
                                                if (handoverVO.fotoPath != null && handoverVO.fotoPath.length() > 0) {
                                                }
                                                dbHelper.deleteExistingHandoverDetail(handoverVO);
                                                dbHelper.insertHandover(handoverVO);

                                            }

                                        }
                                        reloadAdapterData();
                                        utility.dismissProgressBar();

                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                        Log.e("Wiperror", e.toString());

                                    }
                                } else {
                                    utility.dismissProgressBar();

                                    Utility.showErrorMessage(HandoverFormRecyclerActivity.this, "Unable to pull wip Water Test List");

                                }
                            } else {
                                utility.dismissProgressBar();
                                Utility.showErrorMessage(HandoverFormRecyclerActivity.this, "Unable to pull wip Water Test List");

                            }
                        } else {
                            utility.dismissProgressBar();
                            Utility.showErrorMessage(HandoverFormRecyclerActivity.this, "Unable to pull wip Water Test List");

                        }
                    }

                    @Override
                    public void onFailure(Call<LoadHandoverAppointmentResponceModel> call, Throwable t) {
                        t.printStackTrace();

                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("HandoverFailure", "" + t.getMessage());
                        Toast.makeText(HandoverFormRecyclerActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });

            } else
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {

            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            utility.dismissProgressBar();
            e.printStackTrace();

        }
    }


    /**
     * Returns a copy of the bitmap with the current time drawn in bold near the bottom-left
     * corner, in the pattern ddMMM,yyyy HH:mm with English month names; the source bitmap is not
     * drawn on.
     */
    public Bitmap textOnImg(Bitmap src) {
        int w = src.getWidth();
        int h = src.getHeight();
        Bitmap result = Bitmap.createBitmap(w, h, src.getConfig());
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(src, 0, 0, null);

        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.textOnImgColor));
        // setTextSize is in pixels, so the stamp looks smaller on larger photos.
        paint.setTextSize(30);

        String text = "";
        text = new SimpleDateFormat("ddMMM,yyyy HH:mm", Locale.ENGLISH).format(new Date(System.currentTimeMillis()));

        Typeface font = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        paint.setTypeface(font);

        // x 10 and y h-10 put the text baseline 10 pixels in from the left edge and 10 above the
        // bottom; on a 1920-pixel-tall image the baseline sits at y 1910.
        canvas.drawText(text, 10, h-10, paint);


        return result;
    }

    /**
     * Callback of the ImageCapture interface. Posting through runOnUiThread keeps the dialog work
     * on the main thread, whatever thread calls this.
     */
    @Override
    public void ImageCapture2(String fotoPath, int type) {

        runOnUiThread(new Runnable() {
            public void run() {
                    previewImageEditorView(fotoPath, type);
            }
        });
    }


    /**
     * Replaces the list with one tab's rows: "yet" selects status "" or "2", a code containing "1"
     * selects status "1" or "3" without a happy shot, and anything else selects every row with a
     * happy shot. A new layout manager and adapter are created on each call, and the dropdown sets
     * are refilled from the chosen rows.
     */
    public void statusFilter(String txt) {

        blocks.clear();
        units.clear();
        precient.clear();
        if (txt.contains("yet")) {
            queryBuilder = new StringBuilder();
            List<HandoverVO> handoverVOList = new ArrayList<>();

            qStatus = String.format("%s = '%s' OR %s = '%s'", "handover_status", "", "handover_status", "2");
            queryBuilder.append(String.format(" %s", qStatus));
            handoverVOList = dbHelper.getHandoverByQuery(queryBuilder.toString());

            for (HandoverVO h : handoverVOList) {
                blocks.add(h.blockNo);
                units.add(h.unitNo);
                precient.add(h.precinctName);

            }

            recyclerView.setHasFixedSize(true);
            mLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(mLayoutManager);

            mAdapter = new HandoverFormRecyclerAdapter(HandoverFormRecyclerActivity.this, handoverVOList);
            recyclerView.setAdapter(mAdapter);

        } else {
            queryBuilder = new StringBuilder();
            List<HandoverVO> handoverVOList = new ArrayList<>();

            qStatus = String.format("%s = '%s'", "handover_status", txt);
            queryBuilder.append(String.format(" %s", qStatus));

            // The query run here is fixed per tab rather than taken from qStatus, so the code only
            // chooses between the two fixed clauses below.
            if (txt.contains("1")) {
                String statusFilter2 = String.format("(%s = '%s' OR %s = '%s') AND (%s = '%s')", "handover_status", "1", "handover_status", "3", "happy_shots_path", "");
                handoverVOList.clear();

                handoverVOList = dbHelper.getHandoverByQuery(statusFilter2);
            } else {
                handoverVOList.clear();

                // The Happyshot tab selects by happy_shots_path alone, so it can include rows of
                // any status.
                String statusFilter2 = String.format("%s <> '%s'", "happy_shots_path", "");
                handoverVOList = dbHelper.getHandoverByQuery(statusFilter2);


            }

            blocks.clear();
            units.clear();
            precient.clear();
            for (HandoverVO h : handoverVOList) {
                blocks.add(h.blockNo);
                units.add(h.unitNo);
                precient.add(h.precinctName);

            }


            // The page calculation matches reloadAdapterData: 0 rows give page 0, 10 rows give
            // page 1, and 11 rows give page 2. Only this branch updates page; the "yet" branch
            // leaves it as it was.
            if(handoverVOList.size()%recordlimit==0){
                page = handoverVOList.size() / recordlimit ;
                Log.e("page1",  "listsize =  "+handoverVOList.size() +  "rec= "+recordlimit + "ans=  "+ page  );
            }else {
                page = handoverVOList.size() / recordlimit ;
                page++;
                Log.e("page2",  page+"");
            }


            recyclerView.setHasFixedSize(true);
            mLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(mLayoutManager);

            mAdapter = new HandoverFormRecyclerAdapter(HandoverFormRecyclerActivity.this, handoverVOList);
            recyclerView.setAdapter(mAdapter);

        }
    }

    /**
     * Closes any progress bar still showing from a pending request before the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        utility.dismissProgressBar();
        super.onDestroy();
    }

    /**
     * Asks the server to delete an image identified by tag and key, sending the user code under
     * both "User_Code" and "user_code". On an HTTP success the row's happy shot is cleared locally
     * and the list is rebuilt; when offline, nothing is sent and no message is shown.
     */
    public void imagedelApi( String tag, String p) {
        JSONObject params = new JSONObject();
        NetworkClass nc = new NetworkClass();
        try {
            params = new JSONObject().put("User_Code", PreferenceConnector.readString(this, "U_Code", "")).put("user_code", PreferenceConnector.readString(this, "U_Code", ""))

                    .put("TagName", tag)

                    .put("Pkey", p);
            Log.e("PhotoName", "" + params.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }


        if (NetworkClass.isNetworkAvailable(this)) {
            utility.previewProgressBar();
            utility.updateProgressBar("Pushing Details...");
            ApiInterface myAPI = nc.callretrofit(this).create(ApiInterface.class);
            myAPI.DELETE_API_RESPONCE_CALL(params.toString())
                    .enqueue(new Callback<DeleteAPIResponce>() {
                        @Override
                        public void onResponse(Call<DeleteAPIResponce> call, Response<DeleteAPIResponce> response) {
                            Log.e("DeleteAPISuccess", new Gson().toJson(response.body()));
                            utility.dismissProgressBar();
                            if (response.isSuccessful()) {

                                // This clears the path of the handoverVO field, which
                                // previewImageView set to the row being previewed.
                                updateHandoverFormHappyshot("");
                                reloadAdapterData();
                                Toast.makeText(HandoverFormRecyclerActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(HandoverFormRecyclerActivity.this, "Something Went Wrong Try Again Later", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<DeleteAPIResponce> call, Throwable t) {
                            Toast.makeText(HandoverFormRecyclerActivity.this, "Server Error Try Again Later", Toast.LENGTH_SHORT).show();
                            utility.dismissProgressBar();
                            Log.e("DeleteAPIFailure", t.getMessage(), t);
                        }
                    });

        }

    }
}
