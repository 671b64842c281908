/*
 * Shows the SnapIt category cards after pulling the user's SnapIt records from the server into the
 * local database. Each time the screen resumes, pullSnapItDetails posts the stored user code to
 * LoadSnapITDetails. For each returned record it fills any missing precinct, block and unit ids
 * from local tables, and replaces the stored row unless that row is marked Sync. A block plan URL
 * is downloaded and saved into a folder chosen by prepareImageFile. showCategories then attaches
 * an adapter whose counts are read from those stored rows; it runs after a good sync, an empty
 * list, a failed call or no network.
 */
package com.cylaVan.modules.snapit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylaVan.R;
import com.cylaVan.modules.Memory;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
import com.cylaVan.modules.waterTest.activity.PreHipWaterTestListActivity;
import com.cylaVan.modules.wip.activity.WipTileActivity;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.LoadSnapItDetailResponceModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.BlockVO;
import com.cylaVan.utility.sqlite.Models.FolderVO;
import com.cylaVan.utility.sqlite.Models.PrecinctVO;
import com.cylaVan.utility.sqlite.Models.SnapitVO;
import com.cylaVan.utility.sqlite.Models.UnitVO;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SnapItOptionsRecyclerActivity extends AppCompatActivity {


    private static final String TAG = "WipOptionListViewActivity";
    @BindView(R.id.txt_time)
    TextView mTimeTextView;
    @BindView(R.id.recyclerView)
    RecyclerView mListRecyclerView;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.home)
    ImageView mHome;
    List<String> mFieldList;
    SnapItOptionsRecyclerAdapter mAdapter;
    LinearLayoutManager mLayoutManager;
    int selectedGrid;
    DBHelper dbHelper;
    /**
     * Rebuilt on every pullSnapItDetails call and read again when the request is sent.
     */
    JSONObject jsondata;
    NetworkClass networkClass=new NetworkClass();
    Utility utility;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.menuTitle)
    TextView menuTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        /* Bottom Navigation View */
        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navigation);
        // The listener is set through findViewById, so it does not depend on the ButterKnife
        // binding below. Only page_4 finishes this screen, and page_3 starts another copy of this
        // same activity. Returning false for any other id leaves that item unselected.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                Intent intent;
                switch (item.getItemId()){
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
                        intent = new Intent(getApplicationContext(), SnapItOptionsRecyclerActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        return true;
                    case R.id.page_4:
                        intent = new Intent(getApplicationContext(), NewDashBoard.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        finish();
                        return true;
                }
                return false;
            }
        });

        // Binding must come before the mTimeTextView and mListRecyclerView calls below, which
        // would otherwise hit null fields.
        ButterKnife.bind(this);
        dbHelper = DBHelper.getInstance(this);
        utility = new Utility(this);
        UserVO userEntry = dbHelper.getUserEntry();
        TextView textView = findViewById(R.id.username);
        // The header joins the stored user's name and the date in words with " | ".
        textView.setText(userEntry.name + " | " + utility.getCurrentDateWords());
        mTimeTextView.setText(Memory.currentdate);
        mListRecyclerView.setHasFixedSize(true);
        // This linear manager is only a placeholder until showCategories swaps in its one-column
        // grid.
        mLayoutManager = new LinearLayoutManager(this);
        mListRecyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the category counts are re-read after other screens or the
        // server change the stored rows.
        pullSnapItDetails();
        menuTitle.setText("SnapIt");
    }

    @OnClick(R.id.back)
    public void onBackSelected(View view) {
        onBackPressed();
    }

    @OnClick(R.id.home)
    public void onHomeSelected(View view) {
        Intent goToHome = new Intent(this, NewDashBoard.class);
        // CLEAR_TOP returns to a dashboard already in the task, dropping the screens above it,
        // instead of stacking a new one.
        goToHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(goToHome);
        Utility.slideLeftToRight(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    // Doubles single quotes so server values can be embedded in a quoted SQL literal
    private static String escapeSqlValue(Object value) {
        // For example, O'Neil becomes O''Neil. A null stays null, and String.format then writes it
        // as the text null inside the quotes.
        return value == null ? null : value.toString().replace("'", "''");
    }

    /** Shows the three category cards, whose counts come from the stored rows. */
    private void showCategories() {
        // The adapter picks the icon, the query and the category extra by position 0, 1 and 2, not
        // by title, so this order must match its switch.
        mFieldList = Arrays.asList("Quality", "Safety", "Environment");
        mAdapter = new SnapItOptionsRecyclerAdapter(SnapItOptionsRecyclerActivity.this, mFieldList,
                dbHelper);
        // A grid with a span of 1 lays the cards out in a single column.
        mListRecyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
        mListRecyclerView.setAdapter(mAdapter);
    }

    private void pullSnapItDetails() {

        try {
            // The request body is {"User_Code": code}. If no code is stored, the code is an empty
            // string.
            jsondata=new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(this, "U_Code",""));

            Log.e("JSON",""+jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :",""+e);
        }
        ApiInterface ai=networkClass.callretrofit(this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            // With no network nothing is sent, and the cards show only the counts from rows
            // already stored.
            if(NetworkClass.isNetworkAvailable(this)){
                // The bar is shown before the request is queued and dismissed in both callbacks.
                utility.previewProgressBar();
                utility.updateProgressBar("Loading....");
                // enqueue returns at once, and one of the two callbacks runs later, after this
                // method has returned.
                ai.LoadSnapITDetails(jsondata.toString()).enqueue(new Callback<LoadSnapItDetailResponceModel>() {
                    @Override
                    public void onResponse(Call<LoadSnapItDetailResponceModel> call, final Response<LoadSnapItDetailResponceModel> response) {
                        // A missing body is logged as the text null, because Gson serialises null
                        // that way.
                        Log.e("success_snapit",new Gson().toJson(response.body()));
                        utility.dismissProgressBar();
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    try {
                                        // A successful reply with no list returns here without
                                        // calling showCategories, so the list stays as it was.
                                        if(response.body().getSnapIT()==null){
                                            return;
                                        }
                                        ArrayList<LoadSnapItDetailResponceModel.SnapIT>snapItList=((ArrayList<LoadSnapItDetailResponceModel.SnapIT>)
                                                response.body().getSnapIT());
                                        if(snapItList.size()==0){
                                            utility.dismissProgressBar();
                                            showCategories();
                                        }else {
                                            // For each record: look up the local ids of its
                                            // names, then replace the local row unless the local
                                            // copy is marked Sync.
                                            for(int i=0; i<snapItList.size();i++){
                                                // Each record is converted to a SnapitVO first, so
                                                // the id lookups below can edit its fields before it
                                                // is stored.
                                                SnapitVO snapitVO=new SnapitVO(snapItList.get(i));
                                                // precinctId, blockId and unitId must be non-null; a
                                                // null throws here and ends the whole loop through
                                                // the catch below. An empty id is filled from the
                                                // local row of the same name, when there is one; a
                                                // block's row is sought in the record's precinct.
                                                if(snapitVO.precinctId.length()==0) {
                                                    // For a precinct name of A'1 the filter is name =
                                                    // 'A''1'.
                                                    PrecinctVO precinctVO = dbHelper.getPrecinctByQuery(
                                                            String.format("%s = '%s'", "name",
                                                                    escapeSqlValue(snapitVO.precinctName)));
                                                    if(precinctVO!=null)
                                                        snapitVO.precinctId = precinctVO.code;
                                                }
                                                if(snapitVO.blockId.length()==0) {
                                                    // findBlock takes the two names directly rather than
                                                    // a SQL filter, so no escaping is applied here.
                                                    BlockVO blockVO = dbHelper.findBlock(snapitVO.precinctName, snapitVO.block);
                                                    if(blockVO!=null)
                                                        snapitVO.blockId = blockVO.blockCode;
                                                }
                                                if(snapitVO.unitId.length()==0) {
                                                    UnitVO unitVO = dbHelper.getUnitByQuery(
                                                            String.format("%s = '%s'", "unitNo",
                                                                    escapeSqlValue(snapitVO.unitNo)));
                                                    if(unitVO!=null)
                                                        snapitVO.unitId = unitVO.unitCode;
                                                }
                                                // The pair caseId and issueId identifies a stored
                                                // record, and the delete and insert below act on
                                                // that record.
                                                SnapitVO previousSnapItVO = dbHelper.getSnapIt(
                                                        String.format("%s = '%s' AND %s = '%s'",
                                                                "caseId", escapeSqlValue(snapitVO.caseId),
                                                                "issueId", escapeSqlValue(snapitVO.issueId)));
                                                // The check is case-sensitive: only a status of
                                                // exactly "Sync" keeps the local row untouched.
                                                if(previousSnapItVO!=null && previousSnapItVO.syncStatus!=null &&
                                                        previousSnapItVO.syncStatus.equals("Sync")) {
                                                    Logger.d("Skipping existing water test details update!");
                                                }else if(snapitVO.blockPlan!=null && snapitVO.blockPlan.length()>0) {
                                                    Bitmap imageBitmap = utility.convertStringToBitmapFromURL(
                                                            snapitVO.blockPlan);
                                                    if(imageBitmap != null) {
                                                        // The image name is built from the
                                                        // snap_it_defect_photos format with the case and
                                                        // issue ids.
                                                        String imageName = String.format(
                                                                getString(R.string.snap_it_defect_photos),
                                                                snapitVO.caseId, snapitVO.issueId);
                                                        // The folder path uses the precinct, block and unit
                                                        // ids filled in above, so those lookups must run
                                                        // first.
                                                        File imageFile = prepareImageFile(snapitVO, "Snapit", "BlockPlan", imageName);
                                                        if(imageFile == null) {
                                                            Toast.makeText(SnapItOptionsRecyclerActivity.this, "Unable to find specific" +
                                                                    " folder to save image block!", Toast.LENGTH_LONG).show();
                                                            // continue skips only this record, and a toast is
                                                            // shown for each record that fails this way.
                                                            continue;
                                                        }
                                                        utility.saveImageFromBitmap(SnapItOptionsRecyclerActivity.this, imageBitmap, imageFile);
                                                        // The stored row keeps the local file path in place
                                                        // of the URL.
                                                        snapitVO.blockPlan = imageFile.getAbsolutePath();
                                                        // The old row is deleted before the insert, so the
                                                        // pair never has two rows.
                                                        dbHelper.deleteExistingSnapItDetail(snapitVO);
                                                        dbHelper.insertSnapIt(snapitVO);
                                                    }
                                                }
                                                else {
                                                    // A record with no block plan is replaced directly,
                                                    // with nothing to download.
                                                    dbHelper.deleteExistingSnapItDetail(snapitVO);
                                                    dbHelper.insertSnapIt(snapitVO);
                                                }
                                            }
                                            // The cards are built only after every record has been
                                            // processed, so the counts include this sync.
                                            showCategories();
                                        }
                                    } catch (Exception e) {
                                        // Any exception stops the remaining records. Rows already
                                        // written stay, and showCategories is not called.
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                        Log.e("Snapiterror", e.toString(),e);
                                    }
                                } else {
                                    // A reply whose message is not Success shows an error and
                                    // leaves the list unbuilt.
                                    Utility.showErrorMessage(SnapItOptionsRecyclerActivity.this,
                                            "Unable to SnapIT List");
                                }
                            } else {
                                Utility.showErrorMessage(SnapItOptionsRecyclerActivity.this,
                                        "Unable to SnapIT List");
                            }
                        } else {
                            Utility.showErrorMessage(SnapItOptionsRecyclerActivity.this,
                                    "Unable to SnapIT List");
                        }
                    }

                    @Override
                    public void onFailure(Call<LoadSnapItDetailResponceModel> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("SnapIT Failure", "" + t.getMessage());
                        utility.dismissProgressBar();
                        showCategories();
                        Toast.makeText(SnapItOptionsRecyclerActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

            }else {
                utility.dismissProgressBar();
                showCategories();

                Toast.makeText(this, "Offline", Toast.LENGTH_SHORT).show();
            }

        }catch (Exception e){
            // This catch is reached only by exceptions thrown while building or queueing the
            // request, not by ones inside the callbacks.
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("snapitDetailCatch",e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Finds the folder row for process Snapit with the given function and file type, and returns
     * null if there is none. Otherwise it makes a new .jpg in
     * <Pictures>/<precinctId>/<blockId>/<unitId>/<folder path>; ids P1, B2, U3 and path BlockPlan
     * give .../Pictures/P1/B2/U3/BlockPlan. createTempFile adds random digits after the prefix and
     * does not create the directory. A missing directory throws IOException, which gives null. A
     * prefix under three characters throws IllegalArgumentException, which is not caught here.
     */
    public  File prepareImageFile(SnapitVO snapitVO, String function, String fileType, String fileName) {
        String query = String.format("%s = '%s' AND %s = '%s' AND %s = '%s'",
                "process", "Snapit",
                "userfunction", function,
                "fileType", fileType);
        FolderVO folderVO = dbHelper.getFolderEntry(query);
        if(folderVO == null)
            return null;
        File myDir = getExternalFilesDir (Environment.DIRECTORY_PICTURES); // app-specific Pictures folder
        File path = new File (String.format("%s/%s/%s/%s/%s",
                myDir.getAbsolutePath(), snapitVO.precinctId, snapitVO.blockId, snapitVO.unitId,
                folderVO.path));
        try {
            return File.createTempFile(fileName, ".jpg", path);
        } catch (IOException e) {
            Logger.e(e.getMessage(), e);
            return null;
        }
    }
}
