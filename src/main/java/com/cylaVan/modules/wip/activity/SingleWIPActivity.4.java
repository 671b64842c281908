package com.cylaVan.modules.wip.activity;
import android.database.CursorIndexOutOfBoundsException;
import android.util.Log;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.cylaVan.R;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Request.WIPInsertUpdateRequest;
import com.cylaVan.services.Model.Response.LoadWIPQuestionsResponseModel;
import com.cylaVan.services.Model.Response.Wip_WaterTestResponseModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.WipQuesVO;
import com.cylaVan.utility.sqlite.Models.WipVO;
import com.cylaVan.utility.sqlite.Models.WipWaterTestDetailVO;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for one WIP schedule. It pulls water test details and questions from the server into the
 * local SQLite store, then rebuilds the table from the stored data.
 */
public class SingleWIPActivity extends AppCompatActivity {

    DBHelper dbHelper ;
    NetworkClass networkClass = new NetworkClass();
    Utility utility;
    JSONObject jsondata;
    private String wipCode;
    private WipVO wipVO;
    @BindView(R.id.data_table)
    TableLayout tableLayout;
    private TableRow tableRow;
    List<WIPInsertUpdateRequest.Question> questions = new ArrayList<>();

    /**
     * Sends the user code under both key spellings, plus WIP_Code. On "Success" it stores each
     * returned water test row, reloads wipVO, and redraws the table.
     */
    private void pullWipWaterTest() {

        try {
            // jsondata is a field shared with pullWipQuestions. Each call overwrites whatever
            // request was built before it.
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(SingleWIPActivity.this, "U_Code", ""))
                    .put("user_code", PreferenceConnector.readString(SingleWIPActivity.this, "U_Code", ""))
                    .put("WIP_Code",wipCode);
            Log.e("JSON", "" + jsondata.toString());

        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }

        ApiInterface ai = networkClass.callretrofit(SingleWIPActivity.this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(SingleWIPActivity.this)) {
                ai.WIP_WATER_TEST_RESPONSE_MODEL_CALL(jsondata.toString())
                        .enqueue(new Callback<Wip_WaterTestResponseModel>() {
                            @Override
                            public void onResponse(Call<Wip_WaterTestResponseModel> call, final Response<Wip_WaterTestResponseModel> response) {

                                Log.e("success_wipWater", new Gson().toJson(response.body()));
                                if (response.isSuccessful()) {
                                    if (response.body() != null) {
                                        if (response.body().getMessage().equalsIgnoreCase("Success")) {

                                            try {

                                                // A null list ends the callback here. The schedule
                                                // is not reloaded and the table is not rebuilt.
                                                if (response.body().getWIPWaterTest() == null)
                                                    return;

                                                ArrayList<Wip_WaterTestResponseModel.WIPWaterTest> wipWaterTest = (ArrayList) response.body().getWIPWaterTest();
                                                for (int i = 0; i < wipWaterTest.size(); i++) {
                                                    WipWaterTestDetailVO vo = new WipWaterTestDetailVO(wipWaterTest.get(i));

                                                    // Quotes are doubled so server values cannot break out of the SQL literal
                                                    String escapedWipCode = String.valueOf(vo.wipCode).replace("'", "''");
                                                    WipVO schedule = null;
                                                    // getWipSchedule can throw
                                                    // CursorIndexOutOfBoundsException when no row
                                                    // matches. That case is logged and treated like a
                                                    // missing schedule.
                                                    try {
                                                        schedule = dbHelper.getWipSchedule(String.format("%s = '%s'", "wipCode", escapedWipCode));
                                                    }catch(CursorIndexOutOfBoundsException exception){
                                                        Logger.e(exception.getMessage(), exception);
                                                    }
                                                    // Server rows with no matching local schedule are
                                                    // dropped, because the schedule supplies the
                                                    // precinct, block and unit ids.
                                                    if(schedule != null) {
                                                        WipWaterTestDetailVO wipWaterTestDetail = dbHelper.getWipWaterTestDetail(String.format("%s = '%s' AND %s = '%s'", "wipCode", escapedWipCode, "day", String.valueOf(vo.day).replace("'", "''")));

                                                        // A stored detail already marked "Sync" keeps its
                                                        // local copy and is not overwritten. Only missing or
                                                        // unsynced rows take the server's values.
                                                        if (wipWaterTestDetail != null && wipWaterTestDetail.syncStatus.equals("Sync")) {
                                                            Logger.d("Skipping existing water test details update!");
                                                        } else {
                                                            // The stored detail for this vo is removed before
                                                            // the fresh copy is inserted.
                                                            dbHelper.deleteWipWaterTestDetail(vo);

                                                            // Location ids come from the local schedule, not
                                                            // from the server row.
                                                            vo.precinctId = schedule.precinctId;
                                                            vo.blockId = schedule.blockId;
                                                            vo.unitId = schedule.unitId;

                                                            dbHelper.insertWipWaterTestDetail(vo);
                                                        }
                                                    }
                                                }

                                                // The loop above keyed on the server's vo.wipCode.
                                                // The screen itself needs its own wipCode to reload
                                                // the schedule.
                                                if (wipCode==null) {
                                                    Toast.makeText(SingleWIPActivity.this, "Wip Schedule details not found!", Toast.LENGTH_LONG).show();
                                                    return;
                                                }
                                                // Quotes are doubled here too, for the same reason
                                                // as the lookups in the loop. wipVO is re-read so
                                                // the redraw uses the stored values.
                                                wipVO = dbHelper.getWipSchedule(String.format("wipCode = '%s'", wipCode.replace("'", "''")));

                                                if (wipVO == null) {
                                                    Toast.makeText(SingleWIPActivity.this, "Wip Schedule details not found!", Toast.LENGTH_LONG).show();
                                                    return;
                                                }

                                                // Old rows are cleared first so that the rebuild
                                                // does not append onto the previous table. tableRow
                                                // must already exist, or the exception is caught
                                                // below.
                                                tableRow.removeAllViews();
                                                tableLayout.removeAllViews();


                                                // Runs the same three steps in the same order as
                                                // pullWipQuestions does after storing questions.
                                                markWIPcompleted();
                                                prepareWipDetails();
                                                reInflateViews();

                                                utility.dismissProgressBar();
                                            }
                                            catch (Exception e) {
                                                FirebaseCrashlytics.getInstance().recordException(e);
                                                e.printStackTrace();
                                                Log.e("WipWat_Wiperror", e.toString());
                                            }
                                        } else {
                                            // A non-success message, an empty body and an
                                            // unsuccessful HTTP status all end the same way: the
                                            // progress bar is dismissed and the error is shown.
                                            utility.dismissProgressBar();
                                            Utility.showErrorMessage(SingleWIPActivity.this, "Unable to pull wip Water Test List");
                                        }
                                    } else {
                                        utility.dismissProgressBar();
                                        Utility.showErrorMessage(SingleWIPActivity.this, "Unable to pull wip Water Test List");
                                    }
                                }else {
                                    utility.dismissProgressBar();
                                    Utility.showErrorMessage(SingleWIPActivity.this, "Unable to pull wip Water Test List");
                                }
                            }

                            // Called on transport or conversion failure, with no response to
                            // inspect.
                            @Override
                            public void onFailure(Call<Wip_WaterTestResponseModel> call, Throwable t) {
                                utility.dismissProgressBar();
                                t.printStackTrace();
                                System.out.println("============WipWat_failure=====" + t.getMessage());
                                Log.e("WipWat_WaterTestFailure", t.getMessage(), t);
                                Toast.makeText(SingleWIPActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
            } else {
                // When offline, no request is sent and nothing is written locally.
                Toast.makeText(SingleWIPActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            utility.dismissProgressBar();
            Log.e("WipWat_Catch", e.toString(), e);
            e.printStackTrace();
        }
    }


    /**
     * Fetches questions for the loaded schedule's precinct and block. It replaces the questions
     * stored under wipCode, then redraws the table.
     */
    private void pullWipQuestions() {

        try {



            // wipVO must already be loaded. If it is null, the NullPointerException is not a
            // JSONException, so it leaves this method. The checks are substring matches in this
            // order. A working day containing "-2" sends ProgramDays as Day. One containing "-1"
            // sends Day "1". Any other value is sent as it stands.
            if (wipVO.getWorking_day().contains("-2")) {
                jsondata = new JSONObject()
                        .put("User_Code", PreferenceConnector.readString(SingleWIPActivity.this, "U_Code", ""))
                        .put("user_code", PreferenceConnector.readString(SingleWIPActivity.this, "U_Code", ""))
                        .put("Precint", wipVO.getPrecinctId())
                        .put("Block", wipVO.getBlockId())
                        .put("Day", wipVO.getProgramDays())
                        .put("ProgramDays",wipVO.getProgramDays());
            }else if(wipVO.getWorking_day().contains("-1")){
                jsondata = new JSONObject()
                        .put("User_Code", PreferenceConnector.readString(SingleWIPActivity.this, "U_Code", ""))
                        .put("user_code", PreferenceConnector.readString(SingleWIPActivity.this, "U_Code", ""))
                        .put("Precint", wipVO.getPrecinctId())
                        .put("Block", wipVO.getBlockId())
                        .put("Day", "1")
                        .put("ProgramDays", wipVO.getProgramDays());
            }
            else {

                jsondata = new JSONObject()
                        .put("User_Code", PreferenceConnector.readString(SingleWIPActivity.this, "U_Code", ""))
                        .put("user_code", PreferenceConnector.readString(SingleWIPActivity.this, "U_Code", ""))
                        .put("Precint", wipVO.getPrecinctId())
                        .put("Block", wipVO.getBlockId())
                        .put("Day", wipVO.getWorking_day())
                        .put("ProgramDays",wipVO.getProgramDays());
            }
            Log.e("JSON", "" + jsondata.toString());

        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }

        ApiInterface ai = networkClass.callretrofit(SingleWIPActivity.this).create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(SingleWIPActivity.this)) {
                // The progress bar is shown only once a request will actually be sent.
                utility.previewProgressBar();
                utility.updateProgressBar("Loading....");
                ai.LOAD_WIP_QUESTIONS_RESPONSE_MODEL_CALL(jsondata.toString())
                        .enqueue(new Callback<LoadWIPQuestionsResponseModel>() {
                            @Override
                            public void onResponse(Call<LoadWIPQuestionsResponseModel> call, final Response<LoadWIPQuestionsResponseModel> response) {

                                Log.e("success_wipQuestions", new Gson().toJson(response.body()));
                                if (response.isSuccessful()) {
                                    if (response.body() != null) {
                                        if (response.body().getMessage().equalsIgnoreCase("Success")) {

                                            try {

                                                // A null list returns before anything is deleted, so
                                                // the questions already stored stay.
                                                if (response.body().getQuestions() == null)
                                                    return;

                                                // This local list hides the questions field for the
                                                // rest of the callback.
                                                ArrayList<LoadWIPQuestionsResponseModel.Question> questions = (ArrayList) response.body().getQuestions();
                                                // All stored questions for this wipCode are removed
                                                // before the new ones are inserted. A non-null but
                                                // empty list therefore leaves none stored. A null
                                                // list returns earlier and keeps the old ones.
                                                dbHelper.deleteWipQuestion(wipCode);
                                                for (int i = 0; i < questions.size(); i++) {

                                                    // Precinct and block come from wipVO rather than the
                                                    // server. The day is stored as text.
                                                    WipQuesVO vo = new WipQuesVO(questions.get(i).getQid()
                                                            , questions.get(i).getQuestion(),
                                                            String.valueOf(questions.get(i).getDay())
                                                            , wipVO.precinctId
                                                            , wipVO.blockId
                                                            , wipCode
                                                            , "");
                                                    dbHelper.insertWipQuestions(vo);
                                                }


                                                markWIPcompleted();
                                                prepareWipDetails();
                                                reInflateViews();

                                                utility.dismissProgressBar();

                                            } catch (Exception e) {
                                                FirebaseCrashlytics.getInstance().recordException(e);
                                                e.printStackTrace();
                                                Log.e("WipQuestionError", e.toString(), e);
                                            }
                                        } else {
                                            utility.dismissProgressBar();
                                            Utility.showErrorMessage(SingleWIPActivity.this, "Unable to pull wip Water Test List");
                                        }
                                    } else {
                                        utility.dismissProgressBar();
                                        Utility.showErrorMessage(SingleWIPActivity.this, "Unable to pull wip Water Test List");
                                    }
                                }else {
                                    utility.dismissProgressBar();
                                    Utility.showErrorMessage(SingleWIPActivity.this, "Unable to pull wip Water Test List");
                                }
                            }

                            @Override
                            public void onFailure(Call<LoadWIPQuestionsResponseModel> call, Throwable t) {
                                utility.dismissProgressBar();
                                t.printStackTrace();
                                System.out.println("============WipWat_failure=====" + t.getMessage());
                                Log.e("WipWat_WaterTestFailure", t.getMessage(), t);
                                Toast.makeText(SingleWIPActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
            } else {
                Toast.makeText(SingleWIPActivity.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            utility.dismissProgressBar();
            Log.e("WipWat_Catch", e.toString(), e);
            e.printStackTrace();
        }
    }

}
