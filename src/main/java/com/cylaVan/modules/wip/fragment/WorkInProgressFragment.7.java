package com.cylaVan.modules.wip.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.database.CursorIndexOutOfBoundsException;
import android.database.DatabaseUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import com.cylaVan.R;
import com.cylaVan.modules.photoeditor.EditingToolsAdapter;
import com.cylaVan.modules.photoeditor.StickerBSFragment;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Request.WIPInsertUpdateRequest;
import com.cylaVan.services.Model.Response.LoadWipDeatilsResponseModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.cylaVan.utility.sqlite.Models.WipAnsVO;
import com.cylaVan.utility.sqlite.Models.WipDetailVO;
import com.cylaVan.utility.sqlite.Models.WipQuesVO;
import com.cylaVan.utility.sqlite.Models.WipVO;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.ViewType;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the checklist questions of one WIP day as rows of role-gated checkboxes, merges server WIP
 * details into SQLite, and saves the ticked answers back.
 */
public class WorkInProgressFragment extends MaintenanceFragment implements View.OnClickListener,
        OnPhotoEditorListener,
        StickerBSFragment.StickerListener,
        EditingToolsAdapter.OnItemSelected{

    private UserVO userVO;
    private DBHelper dbHelper;
    Utility utility;
    private WipDetailVO wipDetailVO;
    private WipVO wipVO;
    private String wipCode;
    public String workDay;
    List<WIPInsertUpdateRequest.Question> questions;
    List<WipAnsVO> wipAnsVOS;
    LinearLayout dyn_ques_lay;
    JSONObject jsondata;
    NetworkClass networkClass;
    ArrayList<AppCompatCheckBox> checkboxna3arr;
    ArrayList<AppCompatCheckBox> checkboxcss10arr;
    ArrayList<AppCompatCheckBox> checkboxrto11arr;

    /**
     * Sends the user code and the WIP code. On success, server details and answers are merged into
     * the local tables before the screen is built.
     */
    private void pullWipDetails() {
        try {
            jsondata = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(getActivity(), "U_Code", ""))
                    .put("WIP_Code", wipCode);
            Log.e("JSON", jsondata.toString() + "");
        } catch (JSONException e) {
            Log.e("Json Format Exception :", e + "");

        }
        ApiInterface intr = networkClass.callretrofit(getActivity()).create(ApiInterface.class);


        try {
            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(getActivity())) {
                utility.previewProgressBar();
                utility.updateProgressBar("Loading....");
                intr.LOAD_WIP_DEATILS_RESPONSE_MODEL_CALL(jsondata.toString()).enqueue(new Callback<LoadWipDeatilsResponseModel>() {
                    @Override
                    public void onResponse(Call<LoadWipDeatilsResponseModel> call, final Response<LoadWipDeatilsResponseModel> response) {
                        Log.e("success_wipDetail", new Gson().toJson(response.body()));
                        if (response.isSuccessful()) {
                            if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                try {
                                    // A null detail list means there is nothing to merge, and the
                                    // screen is built from local data.
                                    if(response.body().getWIPDetails() == null){
                                        mtxt_save_complete_Fun();
                                        return;
                                    }
                                    ArrayList<LoadWipDeatilsResponseModel.WIPDetail> wipDetails = (ArrayList<LoadWipDeatilsResponseModel.WIPDetail>) response.body().getWIPDetails();
                                    for (int i = 0; i < wipDetails.size(); i++) {
                                        WipDetailVO wipDetailvo = new WipDetailVO(wipDetails.get(i));
                                        WipVO retWipVO = null;
                                        try {
                                            // Details whose WIP schedule is not stored locally are
                                            // skipped. An empty cursor is treated the same as no
                                            // match.
                                            retWipVO = dbHelper.getWipSchedule(String.format("%s = %s", "wipCode", sqlLiteral(wipDetailvo.wipCode)));
                                        } catch (CursorIndexOutOfBoundsException ex) {
                                            Logger.e(ex.getMessage(), ex);
                                        }
                                        if (retWipVO == null) {
                                            continue;
                                        }
                                        WipDetailVO existingWipDetail = dbHelper.getWipDetailVO(String.format("%s = %s", "wipCode", sqlLiteral(wipDetailvo.wipCode)));
                                        // A detail already marked "Sync" locally is never
                                        // overwritten by the server copy, nor are its answers
                                        // touched.
                                        if (existingWipDetail != null && existingWipDetail.syncStatus != null && existingWipDetail.syncStatus.equals("Sync")) {
                                            Logger.d("Skipping existing water test details update!");
                                            continue;
                                        }
                                        // Delete then insert replaces any stored copy of this
                                        // detail, so a repeated pull leaves one row.
                                        dbHelper.deleteExistingWipDetail(wipDetailvo);
                                        dbHelper.insertWipDetail(wipDetailvo);

                                        // Reads the same index i from the response, so these
                                        // questions belong to the detail handled in this pass.
                                        ArrayList<LoadWipDeatilsResponseModel.WIPDetail.Question> questions = (ArrayList<LoadWipDeatilsResponseModel.WIPDetail.Question>) response.body().getWIPDetails().get(i).getQuestions();

                                        for (int j = 0; j < questions.size(); j++) {
                                            // The answer text is left blank; only the day and
                                            // status come from the server.
                                            WipAnsVO wipAnsVO = new WipAnsVO(questions.get(j).getQid(), "", String.valueOf(questions.get(j).getDay()), retWipVO.precinctName, retWipVO.blockId, retWipVO.wipCode, String.valueOf(questions.get(j).getStatus()));

                                            List<WipAnsVO> wipAnsVOsData = dbHelper.getWipAnswerByQuery(String.format("%s = %s" + "AND %s = %s ", "WipCode", sqlLiteral(wipCode), "qid",
                                                    sqlLiteral(questions.get(j).getQid())));
                                            // Upsert: a new row when none exists for this WIP and
                                            // qid, otherwise an update.
                                            if (wipAnsVOsData.size() == 0) {
                                                dbHelper.insertWipAnswerDyn(wipAnsVO);
                                            } else {
                                                dbHelper.updateWipAnswerDyn(wipAnsVO);
                                            }
                                        }
                                    }
                                    // Reloaded after the merge so the field reflects what is now
                                    // stored rather than the server copy.
                                    wipDetailVO = dbHelper.getWipDetailVO(String.format("%s = %s", "wipCode", sqlLiteral(wipCode)));
                                    mtxt_save_complete_Fun();
                                    utility.dismissProgressBar();
                                } catch (Exception ex) {
                                    FirebaseCrashlytics.getInstance().recordException(ex);
                                    ex.printStackTrace();
                                    Log.e("WipDetailserror", ex.toString(), ex);
                                }
                            } else {
                                utility.dismissProgressBar();
                                Utility.showErrorMessage(getActivity(), "Unable to pull WIP Details");
                            }
                        } else {
                            utility.dismissProgressBar();
                            Utility.showErrorMessage(getActivity(), "Unable to pull WIP Details");
                        }
                    }

                    @Override
                    public void onFailure(Call<LoadWipDeatilsResponseModel> call, Throwable t) {
                        utility.dismissProgressBar();
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("WipDataFailure", t.getMessage(), t);
                        Toast.makeText(getActivity(), "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // Offline, the screen is built from whatever is already stored locally.
                mtxt_save_complete_Fun();
                Toast.makeText(getActivity(), "Offline", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            utility.dismissProgressBar();

            Log.e("loginCatch", e.toString());
            e.printStackTrace();

        }

    }

    private void pullWipQuestions() {
        // workDay is held as, for example, "Day 3". The Day column is matched against "3" as a
        // quoted string.
        String day = workDay.replace("Day ", "");

        List<WipQuesVO> wipQuesVOS = dbHelper.getWIPQuesByQuery(String.format("%s = %s " +
                        "AND %s = %s ", "Extra1", sqlLiteral(wipCode),
                "Day",
                sqlLiteral(day)));

        for (int i = 0; i < wipQuesVOS.size(); i++) {
            dynQuestion(wipQuesVOS.get(i).getQuestion(), wipQuesVOS.get(i).getQid());
        }
    }

    public void dynQuestion(String question, int qid) {

        LayoutInflater layout = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View inflatedLayout = layout.inflate(R.layout.dynamic_question, null);
        TextView txt = inflatedLayout.findViewById(R.id.txt);
        AppCompatCheckBox checkboxna3 = inflatedLayout.findViewById(R.id.checkboxna3);
        AppCompatCheckBox checkboxcss10 = inflatedLayout.findViewById(R.id.checkboxcss10);
        AppCompatCheckBox checkboxrto11 = inflatedLayout.findViewById(R.id.checkboxrto11);

        // The question id is stored as an Integer tag on every box, and insert casts it back with
        // (int).
        checkboxna3.setTag(qid);
        checkboxcss10.setTag(qid);
        checkboxrto11.setTag(qid);
        txt.setText(question);
        txt.setTag(qid);

        // The three lists are filled in step, so index i in each belongs to the same question row.
        checkboxna3arr.add(checkboxna3);
        checkboxcss10arr.add(checkboxcss10);
        checkboxrto11arr.add(checkboxrto11);

        // na3 and css10 exclude each other: ticking one clears and disables the other, and
        // unticking re-enables it. rto11 has no such link.
        checkboxna3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkboxcss10.setChecked(false);
                    checkboxcss10.setEnabled(false);
                } else {
                    checkboxcss10.setEnabled(true);
                }
            }
        });
        checkboxcss10.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkboxna3.setChecked(false);
                    checkboxna3.setEnabled(false);
                } else {
                    checkboxna3.setEnabled(true);

                }

            }
        });
        // Only CSS may edit na3 and css10 and only RTO may edit rto11. Any other group gets a
        // read-only row.
        switch (userVO.gName) {
            case "CSS": {
                checkboxna3.setEnabled(true);
                checkboxcss10.setEnabled(true);
                checkboxrto11.setEnabled(false);
                break;
            }
            case "RTO": {
                checkboxna3.setEnabled(false);
                checkboxcss10.setEnabled(false);
                checkboxrto11.setEnabled(true);
                break;
            }
            default: {
                checkboxna3.setEnabled(false);
                checkboxcss10.setEnabled(false);
                checkboxrto11.setEnabled(false);
                break;
            }
        }

        // Registering the listeners before restoring the saved answer is required: the setChecked
        // calls below fire them, so restoring "3" also disables css10 and restoring "10" or "11"
        // disables na3, whatever the role gating above set.
        wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = %s" + "AND %s = %s ", "WipCode", sqlLiteral(wipCode),
                "qid",
                sqlLiteral(qid)));
        // This field is replaced on every question, so after building the screen it holds the
        // answers of the last question only.
        if (wipAnsVOS.size() > 0) {
            // Answer codes map to boxes as written by insert: "3" is na3, "10" is css10 and "11"
            // is rto11. A saved "11" also ticks css10. In the default case, boxes are already
            // unchecked, so setChecked(false) fires no listener and changes no enabled state.
            switch (wipAnsVOS.get(0).getAnswer()) {
                case "10" -> {
                    checkboxcss10.setChecked(true);
                }
                case "3" -> {
                    checkboxna3.setChecked(true);
                    checkboxcss10.setEnabled(false);
                    checkboxrto11.setEnabled(false);
                }
                case "11" -> {
                    checkboxcss10.setChecked(true);
                    checkboxrto11.setChecked(true);
                }
                default -> {
                    checkboxna3.setChecked(false);
                    checkboxcss10.setChecked(false);
                    checkboxrto11.setChecked(false);
                }

            }
        }

        // Append the question row at the end of the layout
        dyn_ques_lay.addView(inflatedLayout, -1);
    }

    /**
     * Saves the ticked boxes for the current user's group as answer codes, then rebuilds the
     * question list from the local answers before saving.
     */
    public void insert() {

        switch (userVO.gName) {
            case "CSS": {

                // Because of the exclusion listeners, at most one of css10 and na3 is checked per
                // question, so each qid gets a single CSS answer here.
                for (int i = 0; i < checkboxcss10arr.size(); i++) {

                    if (checkboxcss10arr.get(i).isChecked()) {

                        String day = workDay.replace("Day ", "");

                        WipAnsVO wipAnsVO = new WipAnsVO((int) checkboxcss10arr.get(i).getTag(),
                                "", day, wipVO.precinctName, wipVO.blockId, wipVO.wipCode, "10");

                        List<WipAnsVO> wipAnsVOsData = dbHelper.getWipAnswerByQuery(String.format("%s = %s" + "AND %s = %s ",
                                "WipCode", sqlLiteral(wipCode),
                                "qid",
                                sqlLiteral(checkboxcss10arr.get(i).getTag().toString())));
                        if (wipAnsVOsData.size() == 0) {
                            dbHelper.insertWipAnswerDyn(wipAnsVO);
                        } else {
                            dbHelper.updateWipAnswerDyn(wipAnsVO);
                        }


                    }

                }

                // Runs after the css10 pass. If both boxes were somehow checked, the later "3"
                // write wins.
                for (int j = 0; j < checkboxna3arr.size(); j++) {
                    if (checkboxna3arr.get(j).isChecked()) {

                        String day = workDay.replace("Day ", "");

                        WipAnsVO wipAnsVO = new WipAnsVO((int) checkboxna3arr.get(j).getTag(),
                                "", day, wipVO.precinctName, wipVO.blockId, wipVO.wipCode, "3");

                        List<WipAnsVO> wipAnsVOsData = dbHelper.getWipAnswerByQuery(String.format("%s = %s" + "AND %s = %s ",
                                "WipCode", sqlLiteral(wipCode),
                                "qid",
                                sqlLiteral(checkboxna3arr.get(j).getTag().toString())));

                        if (wipAnsVOsData.size() == 0) {
                            dbHelper.insertWipAnswerDyn(wipAnsVO);
                        } else {
                            dbHelper.updateWipAnswerDyn(wipAnsVO);
                        }
                    }


                }
                break;
            }

            case "RTO": {
                // Only checked boxes are written. An unticked box leaves any earlier stored answer
                // in place, and other groups write nothing.
                for (int j = 0; j < checkboxrto11arr.size(); j++) {

                    if (checkboxrto11arr.get(j).isChecked()) {

                        String day = workDay.replace("Day ", "");

                        WipAnsVO wipAnsVO = new WipAnsVO((int) checkboxrto11arr.get(j).getTag(),
                                "", day, wipVO.precinctName, wipVO.blockId, wipVO.wipCode, "11");

                        List<WipAnsVO> wipAnsVOsData = dbHelper.getWipAnswerByQuery(String.format("%s = %s" + "AND %s = %s ",
                                "WipCode", sqlLiteral(wipCode),
                                "qid",
                                sqlLiteral(checkboxrto11arr.get(j).getTag().toString())));

                        if (wipAnsVOsData.size() == 0) {
                            dbHelper.insertWipAnswerDyn(wipAnsVO);
                        } else {
                            dbHelper.updateWipAnswerDyn(wipAnsVO);
                        }


                    }


                }
                break;
            }
        }

        // Rebuilds the request list from every stored answer of this WIP across all days, not only
        // the day on screen.
        wipAnsVOS.clear();
        wipAnsVOS = dbHelper.getWipAnswerByQuery(String.format("%s = %s", "WipCode", sqlLiteral(wipCode)));

        questions.clear();

        for (int k = 0; k < wipAnsVOS.size(); k++) {
            // The "Day " prefix is stripped in case an answer was stored with it. An answer
            // already saved as "3" is unchanged.
            String day = wipAnsVOS.get(k).getDay().replace("Day ", "");
            questions.add(new WIPInsertUpdateRequest.Question(day, String.valueOf(wipAnsVOS.get(k).getQid()),
                    wipAnsVOS.get(k).getAnswer()));
        }

        mtxt_save_complete_Fun();

    }


    /**
     * Wraps the value in single quotes and doubles any quote inside it, so 5 becomes '5' and
     * O'Brien becomes 'O''Brien'. Because of String.valueOf, a null value becomes the text 'null'
     * rather than SQL NULL. The format strings with "%s" + "AND" leave no space before AND, and
     * they still parse only because this literal ends in a closing quote.
     */
    private static String sqlLiteral(Object value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    @Override
    public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {

    }

    @Override
    public void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {

    }

    @Override
    public void onRemoveViewListener(int numberOfAddedViews) {

    }

    @Override
    public void onStartViewChangeListener(ViewType viewType) {

    }

    @Override
    public void onStopViewChangeListener(ViewType viewType) {

    }

    @Override
    public void onClick(View v) {


    }

    @Override
    public void initialize(Activity mActivity) {

    }
}
