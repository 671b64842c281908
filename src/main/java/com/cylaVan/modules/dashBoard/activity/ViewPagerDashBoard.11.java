package com.cylaVan.modules.dashBoard.activity;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import com.cylaVan.modules.dashBoard.fragment.HipFragment;
import com.cylaVan.roomDb.DatabaseClient;
import com.cylaVan.roomDb.model.AddCoverReqDB;
import com.cylaVan.roomDb.model.AddEndrosementSignDB;
import com.cylaVan.roomDb.model.UpdateBatchDB;
import com.cylaVan.roomDb.model.UpdateBatchStatusDB;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Request.ConditionSurveyAddChecklistRequestModel;
import com.cylaVan.services.Model.Request.updatebatchDetailsRequestModel;
import com.cylaVan.services.Model.Request.updatebatchstatusRequestModel;
import com.cylaVan.services.Model.Response.ConditionSurveyAddCoverFormResponseModel;
import com.cylaVan.services.Model.Response.updatebatchDetailsResponseModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.PreHipVO;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dashboard sync logic: loading pending cover, endorsement, checklist and batch records,
 * sending them to the server and deleting the local copies once the server confirms them.
 */
public class ViewPagerDashBoard extends AppCompatActivity {

    DBHelper dbHelper;
    HipFragment hipFragment;
    NetworkClass networkClass = new NetworkClass();
    Utility utility;

    /**
     * Reads every pending cover request from Room on a background thread, then sends each one. The
     * endorsement pass starts as soon as the cover calls are queued, not after they finish, so the
     * two kinds of upload overlap.
     */
    private void getCoverreq() {
        class GetTasks extends AsyncTask<Void, Void, List<AddCoverReqDB>> {


            @Override
            protected List<AddCoverReqDB> doInBackground(Void... voids) {
                List<AddCoverReqDB> taskList = DatabaseClient
                        .getInstance(ViewPagerDashBoard.this)
                        .getAppDatabase()
                        .addCoverReqDAO()
                        .getAll();
                return taskList;
            }

            @Override
            protected void onPostExecute(List<AddCoverReqDB> tasks) {
                super.onPostExecute(tasks);
                Log.e("sizeAns", "" + tasks.size());
                // One network call per stored row. With three rows, three requests run in
                // parallel, and each one shows the shared progress bar.
                if (tasks.size() != 0) {
                    for (int i = 0; i < tasks.size(); i++) {
                        // The row id becomes the delete key later. The stored name is sent to the
                        // server as the request body.
                        Add_coverForm(tasks.get(i).getId(), tasks.get(i).getName());
                    }
                }
                // Chained here so endorsements are read only after the cover list has been loaded
                // and queued. It also runs when the cover list is empty.
                getEndReq();
            }
        }

        GetTasks gt = new GetTasks();
        gt.execute();
    }

    /**
     * Sends every pending endorsement row, then every survey flagged for sync through DBHelper.
     */
    private void getEndReq() {
        class GetTasks extends AsyncTask<Void, Void, List<AddEndrosementSignDB>> {


            @Override
            protected List<AddEndrosementSignDB> doInBackground(Void... voids) {
                List<AddEndrosementSignDB> taskList = DatabaseClient
                        .getInstance(ViewPagerDashBoard.this)
                        .getAppDatabase()
                        .addEndrosementSignDAO()
                        .getAll();
                return taskList;
            }

            @Override
            protected void onPostExecute(List<AddEndrosementSignDB> tasks) {
                super.onPostExecute(tasks);
                Log.e("sizeAns", "" + tasks.size());
                if (tasks.size() != 0) {
                    for (int i = 0; i < tasks.size(); i++) {
                        Add_endrosment_signs(tasks.get(i).getId(), tasks.get(i).getName());
                    }
                }
                // Then push every locally stored survey marked for sync
                String selectQuery = String.format("%s = '%s'", "syncStatus", "Sync");
                dbHelper = DBHelper.getInstance(ViewPagerDashBoard.this);
                List<PreHipVO> surveyDetailsByLimit = dbHelper.getSurveyDetailsByQuery(selectQuery);
                // This toast looks only at the survey table. Covers and endorsements may still
                // have been queued above when it shows "No Item To Sync".
                if (surveyDetailsByLimit.size() == 0) {
                    Toast.makeText(ViewPagerDashBoard.this, "No Item To Sync", Toast.LENGTH_SHORT).show();
                } else {
                    // Each survey goes through both steps, in this order, before the loop moves to
                    // the next survey.
                    for (PreHipVO preHipVO : surveyDetailsByLimit) {
                        InsertDatasPrecon(preHipVO);
                        prepareConditionSurveyImageArray(preHipVO);
                    }
                }
            }
        }

        GetTasks gt = new GetTasks();
        gt.execute();
    }

    /**
     * Posts one stored checklist request, given as JSON, and removes the local row keyed by
     * Surveycode once the server answers with a successful HTTP status.
     */
    private void Add_Checklist(int Surveycode, String response) {
        // Copied into a final local so the anonymous callback can capture it.
        final int surveycode = Surveycode;
        ApiInterface apiInterface = networkClass.callretrofit(ViewPagerDashBoard.this).create(ApiInterface.class);

        try {
            // The stored JSON is parsed before the network check. A parse failure lands in the
            // catch below, and nothing is sent or deleted.
            ConditionSurveyAddChecklistRequestModel conditionSurveyAddChecklistRequestModel = new Gson().fromJson(response, ConditionSurveyAddChecklistRequestModel.class);
            if (NetworkClass.isNetworkAvailable(ViewPagerDashBoard.this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Saving....");
                Call<ConditionSurveyAddCoverFormResponseModel> call = apiInterface.CONDITION_SURVEY_ADD_CHECKLIST_REQUEST_MODEL_CALL(conditionSurveyAddChecklistRequestModel);
                Log.e("saveRequest", new Gson().toJson(conditionSurveyAddChecklistRequestModel));
                call.enqueue(new Callback<ConditionSurveyAddCoverFormResponseModel>() {
                    @Override
                    public void onResponse(Call<ConditionSurveyAddCoverFormResponseModel> call, final Response<ConditionSurveyAddCoverFormResponseModel> response) {
                        Log.e("success_dailyChecklist", new Gson().toJson(response.body()));
                        // Only the HTTP status is checked here; the body is not inspected before
                        // the local row is deleted.
                        if (response.isSuccessful()) {
                            utility.dismissProgressBar();
                            DeleteCheckListReq(surveycode);
                            Utility.showSuccessMessage(ViewPagerDashBoard.this, "Synced");
                        } else {
                            Utility.showErrorMessage(ViewPagerDashBoard.this, "Try Again Later");
                            utility.dismissProgressBar();
                        }
                    }

                    @Override
                    public void onFailure(Call<ConditionSurveyAddCoverFormResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        Log.e("DailyCheckListFailure", t.getMessage());
                        Toast.makeText(ViewPagerDashBoard.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                // Offline: the row stays in the local table, so it is sent again on the next sync
                // run.
                Toast.makeText(ViewPagerDashBoard.this, "Data Saved in Offline", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception err) {
            FirebaseCrashlytics.getInstance().recordException(err);
            Log.e("loginCatch", err.toString());
            utility.dismissProgressBar();
            err.printStackTrace();
        }
    }

    /**
     * Deletes the checklist row after the server accepts it, then refreshes the pending count on
     * the fragment.
     */
    public void DeleteCheckListReq(int id) {
        class DeleteBatchList extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient
                        .getInstance(ViewPagerDashBoard.this)
                        .getAppDatabase()
                        .condCheckSubReqDAO()
                        .deletebyID(id);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Runs on the main thread. hipFragment must be assigned before any delete
                // finishes, since every delete path calls it.
                hipFragment.prepareSyncCount();
            }
        }

        DeleteBatchList dl = new DeleteBatchList();
        dl.execute();
    }

    /**
     * Posts one stored cover form. The local row is kept unless the body's message equals
     * "Success", ignoring case. Any other reply leaves it for the next run.
     */
    private void Add_coverForm(int id, String json) {
        final int cid = id;
        ApiInterface apiInterface = networkClass.callretrofit(ViewPagerDashBoard.this).create(ApiInterface.class);

        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(ViewPagerDashBoard.this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Loading Please wait...");
                // The stored JSON string is passed as is, without parsing.
                Call<ConditionSurveyAddCoverFormResponseModel> call = apiInterface.CONDITION_SURVEY_ADD_COVER_FORM_RESPONSE_MODEL_CALL(json);
                call.enqueue(new Callback<ConditionSurveyAddCoverFormResponseModel>() {
                    @Override
                    public void onResponse(Call<ConditionSurveyAddCoverFormResponseModel> call, final Response<ConditionSurveyAddCoverFormResponseModel> response) {
                        Log.e("success_survey", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            // A successful HTTP status with an empty body is treated as a failure,
                            // so the row is kept.
                            if (response.body() != null) {
                                if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                    utility.dismissProgressBar();
                                    Deletecover(cid);
                                } else {
                                    Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to load condition survey");
                                }
                            } else {
                                Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to load condition survey");
                            }
                        } else {
                            Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to load condition survey");
                        }

                    }

                    @Override
                    public void onFailure(Call<ConditionSurveyAddCoverFormResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", t.getMessage());
                        Toast.makeText(ViewPagerDashBoard.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();

                        utility.dismissProgressBar();
                    }
                });
            } else {
                // No network: the row is left in Room and counted as still pending.
                Toast.makeText(ViewPagerDashBoard.this, "Data Saved Locally", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception err) {
            FirebaseCrashlytics.getInstance().recordException(err);
            Log.e("loginCatch", err.toString());
            utility.dismissProgressBar();
            err.printStackTrace();
        }
    }

    /**
     * Removes a cover row by its Room id once the server has confirmed it.
     */
    public void Deletecover(int id) {
        class DeleteBatchList extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient
                        .getInstance(ViewPagerDashBoard.this)
                        .getAppDatabase()
                        .addCoverReqDAO()
                        .deletebyId(id);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                hipFragment.prepareSyncCount();
            }
        }

        DeleteBatchList dl = new DeleteBatchList();
        dl.execute();
    }

    /**
     * Posts one stored endorsement. Unlike the cover form, any non-null body counts as success;
     * the message is not checked.
     */
    private void Add_endrosment_signs(int id, String json) {
        final int cid = id;
        ApiInterface apiInterface = networkClass.callretrofit(ViewPagerDashBoard.this).create(ApiInterface.class);

        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(ViewPagerDashBoard.this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Loading Please Wait...");
                Call<ConditionSurveyAddCoverFormResponseModel> call = apiInterface.CONDITION_SURVEY_ADD_ENDORSEMENT_RESPONSE_MODEL_CALL(json);
                call.enqueue(new Callback<ConditionSurveyAddCoverFormResponseModel>() {
                    @Override
                    public void onResponse(Call<ConditionSurveyAddCoverFormResponseModel> call, final Response<ConditionSurveyAddCoverFormResponseModel> response) {
                        Log.e("success_survey", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                // The delete is queued before the progress bar closes. The count
                                // refresh happens later, when the delete task finishes.
                                Deleteendrose(cid);
                                utility.dismissProgressBar();
                            } else {
                                Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to load condition survey");
                            }
                        } else {
                            Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to load condition survey");
                        }

                    }

                    @Override
                    public void onFailure(Call<ConditionSurveyAddCoverFormResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", t.getMessage());
                        Toast.makeText(ViewPagerDashBoard.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                Toast.makeText(ViewPagerDashBoard.this, "Data Saved Locally", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception err) {
            FirebaseCrashlytics.getInstance().recordException(err);
            Log.e("loginCatch", err.toString());
            utility.dismissProgressBar();
            err.printStackTrace();
        }
    }

    /**
     * Removes an endorsement row by its Room id, then refreshes the pending count.
     */
    public void Deleteendrose(int id) {
        class DeleteBatchList extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient
                        .getInstance(ViewPagerDashBoard.this)
                        .getAppDatabase()
                        .addEndrosementSignDAO()
                        .deletebyId(id);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                hipFragment.prepareSyncCount();
            }
        }

        DeleteBatchList dl = new DeleteBatchList();
        dl.execute();
    }

    /**
     * Sends every stored batch-detail update. It is not chained to the other sync passes and runs
     * only when called.
     */
    public void getUpdateBatch() {
        class GetTasks extends AsyncTask<Void, Void, List<UpdateBatchDB>> {


            @Override
            protected List<UpdateBatchDB> doInBackground(Void... voids) {
                List<UpdateBatchDB> taskList = DatabaseClient
                        .getInstance(ViewPagerDashBoard.this)
                        .getAppDatabase()
                        .updateBatchDAO()
                        .getAll();
                return taskList;
            }

            @Override
            protected void onPostExecute(List<UpdateBatchDB> tasks) {
                super.onPostExecute(tasks);
                Log.e("sizeAns", "" + tasks.size());
                for (int i = 0; i < tasks.size(); i++) {
                    // The delete key is the stored batch id, not a row id, so every row sharing
                    // that batch id goes together.
                    saveChecklistCSS(tasks.get(i).getRequest(), tasks.get(i).getBatchid());
                }
            }
        }

        GetTasks gt = new GetTasks();
        gt.execute();
    }

    /**
     * Sends every stored batch-status update. It is independent of the batch-detail pass, so the
     * two can run in any order.
     */
    public void getUpdateBatchStatus() {
        class GetTasks extends AsyncTask<Void, Void, List<UpdateBatchStatusDB>> {


            @Override
            protected List<UpdateBatchStatusDB> doInBackground(Void... voids) {
                List<UpdateBatchStatusDB> taskList = DatabaseClient
                        .getInstance(ViewPagerDashBoard.this)
                        .getAppDatabase()
                        .updateBatchStatusDAO()
                        .getAll();
                return taskList;
            }

            @Override
            protected void onPostExecute(List<UpdateBatchStatusDB> tasks) {
                super.onPostExecute(tasks);
                Log.e("sizeAns", "" + tasks.size());
                for (int i = 0; i < tasks.size(); i++) {
                    // Same keying as the detail pass: rows are removed by batch id after the
                    // server confirms them.
                    saveChecklistRTO(tasks.get(i).getRequest(), tasks.get(i).getBatchid());
                }
            }
        }

        GetTasks gt = new GetTasks();
        gt.execute();
    }

    /**
     * Sends one batch-detail update. The local row is removed only when the HTTP call succeeds and
     * the body's status is true.
     */
    public void saveChecklistCSS(String response, int batch) {
        final int bch = batch;
        ApiInterface apiInterface = networkClass.callretrofit(ViewPagerDashBoard.this).create(ApiInterface.class);

        try {
            if (NetworkClass.isNetworkAvailable(ViewPagerDashBoard.this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Saving....");
                // Parsed after the progress bar is shown. A malformed stored request goes to the
                // catch, which closes the bar again.
                updatebatchDetailsRequestModel request = new Gson().fromJson(response, updatebatchDetailsRequestModel.class);
                Call<updatebatchDetailsResponseModel> call = apiInterface.updatebatchDetails(request);
                Log.e("saveRequest", new Gson().toJson(request));
                call.enqueue(new Callback<updatebatchDetailsResponseModel>() {
                    @Override
                    public void onResponse(Call<updatebatchDetailsResponseModel> call, final Response<updatebatchDetailsResponseModel> response) {
                        Log.e("success_Pro", new Gson().toJson(response.body()));

                        if (response.isSuccessful()) {
                            // A false status keeps the row, so the same request is sent again on
                            // the next run.
                            if (response.body().getStatus()) {
                                DeleteUpdateBatch(bch);
                                utility.dismissProgressBar();

                            } else {
                                Utility.showErrorMessage(ViewPagerDashBoard.this, "Please Try Later");
                                utility.dismissProgressBar();
                            }
                        } else {
                            Utility.showErrorMessage(ViewPagerDashBoard.this, "Please Try Later");
                            utility.dismissProgressBar();
                        }
                    }

                    @Override
                    public void onFailure(Call<updatebatchDetailsResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        Log.e("DailyCheckListFailure", t.getMessage());
                        Toast.makeText(ViewPagerDashBoard.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                // Offline: nothing is removed, and the row stays queued.
                Toast.makeText(ViewPagerDashBoard.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception err) {
            FirebaseCrashlytics.getInstance().recordException(err);
            Log.e("loginCatch", err.toString(), err);
            utility.dismissProgressBar();
            err.printStackTrace();
        }
    }

    /**
     * Sends one batch-status update. It follows the same success rule as saveChecklistCSS but uses
     * the updatebatchstatus endpoint.
     */
    public void saveChecklistRTO(String response, int batch) {
        final int bch = batch;
        ApiInterface apiInterface = networkClass.callretrofit(ViewPagerDashBoard.this).create(ApiInterface.class);

        try {
            if (NetworkClass.isNetworkAvailable(ViewPagerDashBoard.this)) {
                // Here the JSON is parsed before the progress bar is shown. A parse failure still
                // reaches the catch, and dismissProgressBar runs there.
                updatebatchstatusRequestModel request = new Gson().fromJson(response, updatebatchstatusRequestModel.class);
                utility.previewProgressBar();
                utility.updateProgressBar("Saving....");
                Call<updatebatchDetailsResponseModel> call = apiInterface.updatebatchstatus(request);
                Log.e("saveRequestSaveCheck", new Gson().toJson(request));
                call.enqueue(new Callback<updatebatchDetailsResponseModel>() {
                    @Override
                    public void onResponse(Call<updatebatchDetailsResponseModel> call, final Response<updatebatchDetailsResponseModel> response) {
                        Log.e("success_Pro", new Gson().toJson(response.body()));

                        if (response.isSuccessful()) {
                            // The row is deleted only when the server reports a true status.
                            if (response.body().getStatus()) {
                                DeleteUpdateBatchStatus(bch);
                                utility.dismissProgressBar();

                            } else {
                                Utility.showErrorMessage(ViewPagerDashBoard.this, "Please Try Later");
                                utility.dismissProgressBar();
                            }
                        } else {
                            Utility.showErrorMessage(ViewPagerDashBoard.this, "Please Try Later");
                            utility.dismissProgressBar();
                        }
                    }

                    @Override
                    public void onFailure(Call<updatebatchDetailsResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        Log.e("DailyCheckListFailure", t.getMessage());
                        Toast.makeText(ViewPagerDashBoard.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        utility.dismissProgressBar();
                    }
                });
            } else {
                Toast.makeText(ViewPagerDashBoard.this, "Connect to internet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception err) {
            FirebaseCrashlytics.getInstance().recordException(err);
            Log.e("loginCatch", err.toString(), err);
            utility.dismissProgressBar();
            err.printStackTrace();
        }
    }

    /**
     * Deletes the batch-detail rows for this batch id, then refreshes the pending count.
     */
    public void DeleteUpdateBatch(int id) {
        class DeleteBatchList extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient
                        .getInstance(ViewPagerDashBoard.this)
                        .getAppDatabase()
                        .updateBatchDAO()
                        .deletebyID(id);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                hipFragment.prepareSyncCount();
            }
        }

        DeleteBatchList dl = new DeleteBatchList();
        dl.execute();
    }

    /**
     * Deletes the batch-status rows for this batch id, then refreshes the pending count.
     */
    public void DeleteUpdateBatchStatus(int id) {
        class DeleteBatchList extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient
                        .getInstance(ViewPagerDashBoard.this)
                        .getAppDatabase()
                        .updateBatchStatusDAO()
                        .deletebyID(id);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                hipFragment.prepareSyncCount();
            }
        }

        DeleteBatchList dl = new DeleteBatchList();
        dl.execute();
    }
}
