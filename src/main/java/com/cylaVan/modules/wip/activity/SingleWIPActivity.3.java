package com.cylaVan.modules.wip.activity;

import android.content.Intent;
import android.database.CursorIndexOutOfBoundsException;
import android.database.DatabaseUtils;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.cylaVan.R;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Request.WIPInsertUpdateRequest;
import com.cylaVan.services.Model.Response.LoadWipDeatilsResponseModel;
import com.cylaVan.services.Model.Response.LoadWipImagesResponseModel;
import com.cylaVan.services.Model.Response.SuccessResponce;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.services.Utils;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.FolderVO;
import com.cylaVan.utility.sqlite.Models.ImageVO;
import com.cylaVan.utility.sqlite.Models.WipAnsVO;
import com.cylaVan.utility.sqlite.Models.WipDetailVO;
import com.cylaVan.utility.sqlite.Models.WipVO;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for one WIP record. When online it pulls details, then images, then water test, each step
 * started from the previous one's callback. When offline it rebuilds the table from local data.
 */
public class SingleWIPActivity extends AppCompatActivity {

    NetworkClass networkClass = new NetworkClass();
    Utility utility;
    DBHelper dbHelper;
    private WipVO wipVO;
    private String wipCode;
    private WipDetailVO wipDetailVO;
    private TableRow tableRow;
    @BindView(R.id.data_table)
    TableLayout tableLayout;
    JSONObject jsondata;
    List<WIPInsertUpdateRequest.Question> questions = new ArrayList<>();

    @OnClick(2131296622)
    public void onBackSelected(View v) {
        onBackPressed();
    }

    @OnClick(2131297132)
    public void onHomeSelected(View v) {
        Intent intent = new Intent(this, NewDashBoard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        Utility.slideLeftToRight(this);
    }

    /**
     * Always leaves through the tile list rather than the default back stack.
     */
    @Override
    public void onBackPressed() {
        // return to the tile list without forcing it to reload
        Intent intent = new Intent(this, WipTileActivity.class);
        intent.putExtra("allow.reload", false);
        // CLEAR_TOP brings back an existing tile list instance and drops the screens above it,
        // this one included.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        Utility.slideLeftToRight(this);
    }

    /**
     * Needs wipVO to be set. Folders go under <app Pictures
     * dir>/<precinctId>/<blockId>/<unitId>/<record.path>. Folders that already exist are left as
     * they are.
     */
    private void prepareFolderStructure() {
        // creating day folder for wip
        String whereClause = String.format("%s LIKE '%s%%'", "process", "Day");
        List<FolderVO> rootDayDirs = dbHelper.getAllFolderStructures(whereClause);
        for (FolderVO record : rootDayDirs) {
            File storage = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File directory = new File(String.format("%s/%s/%s/%s/%s", storage.getAbsolutePath(), wipVO.precinctId, wipVO.blockId, wipVO.unitId, record.path));
            if (!directory.exists()) {
                directory.mkdirs();
            }
            Logger.d("Wip details day(s) root directory done!");
        }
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
     * Sends one WIP detail together with every locally stored answer for this screen's wipCode, in
     * a single request. The request always carries the status "Synced".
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
                // Zero and negative local ids are both sent as 0.
                if (wipDetailVO.id > 0) {
                    rowid = wipDetailVO.id;
                }

                // sqlEscapeString quotes the value and doubles embedded quotes. For example, W'1
                // becomes WipCode = 'W''1'.
                List<WipAnsVO> wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = %s", "WipCode", DatabaseUtils.sqlEscapeString(String.valueOf(wipCode))));
                // questions is a field, so it is cleared to stop a repeated call from sending
                // answers twice.
                questions.clear();
                for (int i = 0; i < wipAnsVOS.size(); i++) {
                    String day = wipAnsVOS.get(i).getDay();
                    // "Day 3" is sent as "3". A value without the "Day " prefix passes through
                    // unchanged. A null day throws and ends in the outer catch.
                    day = day.replace("Day ", "");
                    WIPInsertUpdateRequest.Question question1 = new WIPInsertUpdateRequest.Question(day, String.valueOf(wipAnsVOS.get(i).getQid()), wipAnsVOS.get(i).getAnswer());
                    questions.add(question1);
                }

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
                // Both user code fields get the same stored U_Code. An empty string is sent if
                // none is stored.
                wipInsertUpdateRequest.setUserCode(PreferenceConnector.readString(SingleWIPActivity.this, "U_Code", ""));
                wipInsertUpdateRequest.setUser_Code(PreferenceConnector.readString(SingleWIPActivity.this, "U_Code", ""));
                wipDetails.add(wipDetail);
                wipInsertUpdateRequest.setWIPDetails(wipDetails);
                Log.e("request_wip", new Gson().toJson(wipInsertUpdateRequest));

                Call<SuccessResponce> mService = mApiService.WIPInsertUpdate(wipInsertUpdateRequest);

                mService.enqueue(new Callback<SuccessResponce>() {
                    @Override
                    public void onResponse(Call<SuccessResponce> call, final Response<SuccessResponce> response) {

                        Log.e("success_Insert", new Gson().toJson(response.body()));

                        // Dismissed before any branching so the progress bar closes on every
                        // response, including error codes.
                        utility.dismissProgressBar();
                        if (response.isSuccessful()) {
                            // Message matching is case-insensitive. Any other message text is
                            // shown to the user as is.
                            if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                dataSyncNavigateToDashboard();
                                Toast.makeText(SingleWIPActivity.this, "Data saved & started to sync", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(SingleWIPActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Utility.showErrorMessage(SingleWIPActivity.this, "Unable to load condition survey");
                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessResponce> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", t.getMessage());
                        Toast.makeText(SingleWIPActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        // The failure path also closes the progress bar opened above.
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
     * Online: the pull chain is queued first and the progress bar shown after. This is safe
     * because Retrofit delivers callbacks later on the main thread.
     */
    private void pullWipAppointment() {
        if (NetworkClass.isNetworkAvailable(this)) {
            pullWipDetails();

            utility.previewProgressBar();
            utility.updateProgressBar("Pulling Datas");
        } else {

            // Requires tableRow to be non-null. Both the row and the table are emptied before
            // rebuilding so old rows are not kept.
            tableRow.removeAllViews();
            tableLayout.removeAllViews();

            markWIPcompleted();
            prepareWipDetails();
            reInflateViews();

        }
    }

    /**
     * The request body is JSON holding User_Code and WIP_Code. Every success path that reaches the
     * end, and the failure callback, continue to pullWipImages. A non-success message, a null
     * body, an error code or a null details list stops the chain here.
     */
    private void pullWipDetails() {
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
                Call<LoadWipDeatilsResponseModel> mService = mApiService.LOAD_WIP_DEATILS_RESPONSE_MODEL_CALL(jsondata.toString());

                mService.enqueue(new Callback<LoadWipDeatilsResponseModel>() {
                    @Override
                    public void onResponse(Call<LoadWipDeatilsResponseModel> call, final Response<LoadWipDeatilsResponseModel> response) {

                        Log.e("success_wipDetail", new Gson().toJson(response.body()));


                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    try {
                                        // Returning early also skips pullWipImages, so images and
                                        // water test are not pulled.
                                        if (response.body().getWIPDetails() == null)
                                            return;
                                        ArrayList<LoadWipDeatilsResponseModel.WIPDetail> wipMobileToWebs = (ArrayList<LoadWipDeatilsResponseModel.WIPDetail>) response.body().getWIPDetails();
                                        for (int i = 0; i < wipMobileToWebs.size(); i++) {
                                            WipDetailVO wipDetailVO = new WipDetailVO(wipMobileToWebs.get(i));
                                            WipVO wipSchedule = null;
                                            // A missing schedule row is treated as null. Its
                                            // detail and answers are then skipped, so only WIPs
                                            // that already have a local schedule are stored.
                                            try {
                                                wipSchedule = dbHelper.getWipSchedule(String.format("%s = %s", "wipCode", DatabaseUtils.sqlEscapeString(String.valueOf(wipDetailVO.wipCode))));
                                            } catch (CursorIndexOutOfBoundsException e) {
                                                Logger.e(e.getMessage(), e);
                                            }

                                            if (wipSchedule != null) {
                                                WipDetailVO existRecord = dbHelper.getWipDetailVO(String.format("%s = %s", "wipCode", DatabaseUtils.sqlEscapeString(String.valueOf(wipDetailVO.wipCode))));
                                                // A local row whose syncStatus is exactly "Sync" is
                                                // kept, together with its answers. Any other status,
                                                // or a null one, is overwritten by the server copy.
                                                if (existRecord != null && (existRecord.syncStatus != null && existRecord.syncStatus.equals("Sync"))) {
                                                    Logger.d("Skipping existing water test details update!");
                                                } else {
                                                    // Delete comes before insert so the server copy
                                                    // replaces the row instead of adding a second one.
                                                    dbHelper.deleteExistingWipDetail(wipDetailVO);
                                                    dbHelper.insertWipDetail(wipDetailVO);
                                                    ArrayList<LoadWipDeatilsResponseModel.WIPDetail.Question> wipAnswerQuestions = (ArrayList<LoadWipDeatilsResponseModel.WIPDetail.Question>) response.body().getWIPDetails().get(i).getQuestions();
                                                    for (int j = 0; j < wipAnswerQuestions.size(); j++) {
                                                        WipAnsVO wipAnsVO = new WipAnsVO(wipAnswerQuestions.get(j).getQid(), "", String.valueOf(wipAnswerQuestions.get(j).getDay()),
                                                                wipSchedule.precinctName, wipSchedule.blockId, wipSchedule.wipCode, String.valueOf(wipAnswerQuestions.get(j).getStatus()));
                                                        // Expands to something like: WipCode = 'W1'AND qid =
                                                        // '7'. SQLite accepts the missing space after the
                                                        // closing quote. The WipCode is this screen's
                                                        // wipCode, not the record's.
                                                        List<WipAnsVO> wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = %s" + "AND %s = %s ",
                                                                "WipCode", DatabaseUtils.sqlEscapeString(String.valueOf(wipCode)),
                                                                "qid", DatabaseUtils.sqlEscapeString(String.valueOf(wipAnswerQuestions.get(j).getQid()))));
                                                        // Upsert per question. Insert when no row exists for
                                                        // the WipCode/qid pair, otherwise update.
                                                        if (wipAnsVOS.size() == 0) {
                                                            dbHelper.insertWipAnswerDyn(wipAnsVO);
                                                        } else {
                                                            dbHelper.updateWipAnswerDyn(wipAnsVO);
                                                        }
                                                    }

                                                }
                                            }

                                        }
                                        // Reached only after every record is processed. An
                                        // exception inside the loop jumps to the catch and skips
                                        // the image pull.
                                        pullWipImages();
                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                        Log.e("WipDetailserror", e.toString());
                                    }
                                } else {
                                    Utility.showErrorMessage(SingleWIPActivity.this, "Unable to pull WIP Details");
                                }
                            } else {
                                Utility.showErrorMessage(SingleWIPActivity.this, "Unable to pull WIP Details");

                            }
                        } else {
                            Utility.showErrorMessage(SingleWIPActivity.this, "Unable to pull WIP Details");
                        }
                    }

                    @Override
                    public void onFailure(Call<LoadWipDeatilsResponseModel> call, Throwable t) {

                        // A transport failure still moves on to images, so the chain continues
                        // without fresh details.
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
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("loginCatch", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Same request body as the details pull. Every outcome of this call that goes through a
     * callback or the catch goes on to pullWipWaterTest.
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
                        // Called before the response is checked, so the water test pull starts
                        // whatever this response contains.
                        pullWipWaterTest();
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    try {
                                        if (response.body().getWIPMobileToWeb() == null)
                                            return;
                                        ArrayList<LoadWipImagesResponseModel.WIPMobileToWeb> wipMobileToWebs = (ArrayList<LoadWipImagesResponseModel.WIPMobileToWeb>) response.body().getWIPMobileToWeb();
                                        for (int i = 0; i < wipMobileToWebs.size(); i++) {
                                            ImageVO imageVO = new ImageVO(wipMobileToWebs.get(i));

                                            // pull the images, if available in server
                                            if (imageVO.path.length() > 0) {
                                                // A missing photoFor throws here. The catch then
                                                // stops processing the remaining images, while the
                                                // ones already inserted stay.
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
                        // A transport failure still continues to the water test pull.
                        pullWipWaterTest();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("WaterTestFailure", t.getMessage());
                        Toast.makeText(SingleWIPActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                });
            } else {
                Toast.makeText(SingleWIPActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            // An exception while building or queuing the call also continues the chain.
            pullWipWaterTest();
            Log.e("loginCatch", e.toString());
            e.printStackTrace();
        }
    }

}
