package com.cylaVan.modules.dashBoard.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;

import com.cylaVan.R;
import com.cylaVan.modules.dashBoard.fragment.HipFragment;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Request.PreconSurveyRequest;
import com.cylaVan.services.Model.Response.SuccessResponce;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.services.Utils;
import com.cylaVan.utility.Constants;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.FeedbackDetailVO;
import com.cylaVan.utility.sqlite.Models.HandoverVO;
import com.cylaVan.utility.sqlite.Models.PreHipVO;
import com.cylaVan.utility.sqlite.Models.SnapitVO;
import com.cylaVan.utility.sqlite.Models.WaterTestDetailVO;
import com.cylaVan.utility.sqlite.Models.WipDetailVO;
import com.cylaVan.utility.sqlite.Models.WipWaterTestDetailVO;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This activity pushes local records to the server, one category at a time. It selects rows by a
 * status column equal to "Sync".
 */
public class ViewPagerDashBoard extends AppCompatActivity {

    Utility utility;
    DBHelper dbHelper;

    public void prepareConditionSurveyArray1() {
        // syncCount is the only gate. When it is zero, no category is queried, even if rows marked
        // "Sync" exist.
        if (HipFragment.syncCount == 0) {
            Toast.makeText(this, "No data to Sync", Toast.LENGTH_SHORT).show();

        } else {

            // The condition survey request goes first, before WIP, water test, SnapIT, handover
            // and feedback, in that order.
            getconsubreq();

            String selectionClause = String.format("%s = '%s'", "syncStatus", "Sync");
            List<WipDetailVO> wipDetailsList = dbHelper.getWipDetails(selectionClause);

            for (WipDetailVO wipDetailVO : wipDetailsList) {
                String selectionClause1 = String.format("%s = '%s'", "wipCode", wipDetailVO.wipCode);
                // Each WIP row is sent together with the schedule rows that share its wipCode.
                InsertWIP(wipDetailVO, dbHelper.getWipSchedule(selectionClause1));
            }

            String selectionClause12 = String.format("%s = '%s'", "syncStatus", "Sync");
            List<WipWaterTestDetailVO> waterTestList = dbHelper.getWipWaterTestDetails(selectionClause12);

            for (WipWaterTestDetailVO wipWaterTestDetailVO : waterTestList) {
                InsertWIPWaterTest(wipWaterTestDetailVO);

            }

           String selectionClause3 = String.format("%s = '%s'", "syncStatus", "Sync");
            List<WaterTestDetailVO> waterTestDetailVOList = dbHelper.getWaterTestDetails(selectionClause3);

            for (WaterTestDetailVO waterTestDetailVO : waterTestDetailVOList) {
                InsertDatasWaterTest(waterTestDetailVO);
            }

            String selection = String.format("%s = '%s'", "syncStatus", "Sync");
            List<SnapitVO> SnapITDetailsList = dbHelper.getAllSnapIts(selection);

            for (SnapitVO snapitVO : SnapITDetailsList) {
                InsertSnapitDatas(snapitVO);
            }



            // The handover table names its status column sync_status, not syncStatus as in the
            // other tables, so this clause cannot reuse the shared one.
            String selection1 = String.format("%s = '%s'", "sync_status", "Sync");
            List<HandoverVO> HandoverList = dbHelper.getHandoverByQuery(selection1);
            for (HandoverVO handoverVO : HandoverList) {

                // A handover row is sent with its own photo when it has a path, or otherwise with
                // a placeholder image.
                if (handoverVO.fotoPath != null && handoverVO.fotoPath.length() > 0) {

                    // Photos already on the server are skipped
                    if (!handoverVO.fotoPath.contains("http")) {
                        File image = new File(handoverVO.fotoPath);
                        // A local path whose file is gone is not uploaded at all in this pass, and
                        // there is no placeholder fallback.
                        if (image.exists()) {
                            uploadFileHandover(image, String.valueOf(handoverVO.id),

                                    handoverVO.wipCode,
                                    handoverVO.wipDate,
                                    handoverVO.css_Name,
                                    handoverVO.precinctName,
                                    handoverVO.blockNo,
                                    handoverVO.unitNo,
                                    handoverVO.startDate,
                                    handoverVO.endDate,
                                    handoverVO.completionDate,
                                    handoverVO.techAssigned,
                                    handoverVO.rtoAssigned,
                                    handoverVO.handoverStatus,
                                    handoverVO.handoverDate,
                                    handoverVO.remarks,
                                    handoverVO.rating
                            );
                        }
                    }
                } else {
                    // No photo taken: upload a placeholder image instead
                    File imageDir = this.getApplicationContext().getFilesDir();
                    // Every record without a photo writes the placeholder to this same file, so
                    // each one overwrites the one before it.
                    File imagePath = new File(imageDir, "NoImage.jpg");

                    Bitmap icon = BitmapFactory.decodeResource(this.getResources(),
                            R.drawable.happy_shot);
                    File noImage = utility.saveImageFromBitmap(this, icon, imagePath);
                    // handoverStatus must not be null here, or equalsIgnoreCase throws. A status
                    // of "2" is passed on; any other value is sent as "1".
                    if (handoverVO.handoverStatus.equalsIgnoreCase("2")) {
                        uploadFileHandover(noImage, String.valueOf(handoverVO.id),
                                handoverVO.wipCode,
                                handoverVO.wipDate,
                                handoverVO.css_Name,
                                handoverVO.precinctName,
                                handoverVO.blockNo,
                                handoverVO.unitNo,
                                handoverVO.startDate,
                                handoverVO.endDate,
                                handoverVO.completionDate,
                                handoverVO.techAssigned,
                                handoverVO.rtoAssigned,
                                "2",
                                handoverVO.handoverDate,
                                handoverVO.remarks,
                                handoverVO.rating
                        );
                    } else {
                        uploadFileHandover(noImage, String.valueOf(handoverVO.id),
                                handoverVO.wipCode,
                                handoverVO.wipDate,
                                handoverVO.css_Name,
                                handoverVO.precinctName,
                                handoverVO.blockNo,
                                handoverVO.unitNo,
                                handoverVO.startDate,
                                handoverVO.endDate,
                                handoverVO.completionDate,
                                handoverVO.techAssigned,
                                handoverVO.rtoAssigned,
                                "1",
                                handoverVO.handoverDate,
                                handoverVO.remarks,
                                handoverVO.rating
                        );
                    }
                }
            }

            String selection11 = String.format("%s = '%s'", "syncStatus", "Sync");
            List<FeedbackDetailVO> feedbackDetailVOList = dbHelper.getFeedbackDetailsByQuery(selection11);

            for (FeedbackDetailVO feedbackDetailVO : feedbackDetailVOList) {
                InsertDatasFeedback(feedbackDetailVO);
            }

            // These two calls run after every category loop has been started, on the same thread.
            getUpdateBatch();
            getUpdateBatchStatus();


        }
    }

    /**
     * Sends only the condition survey request, without the other categories.
     */
    public void prepareConditionSurveyArray() {

        getconsubreq();

    }

    /**
     * Sends WIP rows, then WIP water tests, both selected by syncStatus = 'Sync'.
     */
    public void prepareWipArray() {


        String selectionClause = String.format("%s = '%s'", "syncStatus", "Sync");
        List<WipDetailVO> wipDetailsList = dbHelper.getWipDetails(selectionClause);
        // The water tests below are only sent when at least one WIP row is marked "Sync". With no
        // WIP rows, pending water tests are not sent from here and only the toast appears.
        if(wipDetailsList.size()!=0) {

            for (WipDetailVO wipDetailVO : wipDetailsList) {
                String selectionClause1 = String.format("%s = '%s'", "wipCode", wipDetailVO.wipCode);
                InsertWIP(wipDetailVO, dbHelper.getWipSchedule(selectionClause1));
            }

            String selectionClause12 = String.format("%s = '%s'", "syncStatus", "Sync");
            List<WipWaterTestDetailVO> waterTestList = dbHelper.getWipWaterTestDetails(selectionClause12);

            for (WipWaterTestDetailVO wipWaterTestDetailVO : waterTestList) {
                InsertWIPWaterTest(wipWaterTestDetailVO);

            }
        }
        else
        {
            Toast.makeText(this,"No Item To Sync",Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Sends water test rows one by one, and shows a toast only when none are marked "Sync".
     */
    public void syncwatertest() {
        String selectionClause2 = String.format("%s = '%s'", "syncStatus", "Sync");
        List<WaterTestDetailVO> waterTestDetailVOList = dbHelper.getWaterTestDetails(selectionClause2);
        if(waterTestDetailVOList.size()!=0) {
            for (WaterTestDetailVO waterTestDetailVO : waterTestDetailVOList) {
                InsertDatasWaterTest(waterTestDetailVO);
            }
        }
        else
        {
            Toast.makeText(this,"No data to sync",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Sends SnapIT rows one by one, and shows a toast only when none are marked "Sync".
     */
    public void syncSnapit(){
        String selectionClause2 = String.format("%s = '%s'", "syncStatus", "Sync");
        List<SnapitVO> SnapITDetailsList = dbHelper.getAllSnapIts(selectionClause2);
        if(SnapITDetailsList.size()!=0) {
            for (SnapitVO snapitVO : SnapITDetailsList) {
                InsertSnapitDatas(snapitVO);
            }
        }
        else
        {
            Toast.makeText(this,"No data to sync",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Sends feedback rows one by one, and shows a toast only when none are marked "Sync".
     */
    public void syncFeedback(){
        String selectionClause2 = String.format("%s = '%s'", "syncStatus", "Sync");
        List<FeedbackDetailVO> feedbackDetailVOList =  dbHelper.getFeedbackDetailsByQuery(selectionClause2);
        if(feedbackDetailVOList.size()!=0) {
            for (FeedbackDetailVO feedbackDetailVO : feedbackDetailVOList) {
                InsertDatasFeedback(feedbackDetailVO);
            }
        }
        else
        {
            Toast.makeText(this,"No data to sync",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Same handover upload as in prepareConditionSurveyArray1, but it shows a toast when no row
     * matches.
     */
    public void synchandover(){
        String selectionClause16 = String.format("%s = '%s'", "sync_status", "Sync");
        List<HandoverVO> HandoverList = dbHelper.getHandoverByQuery(selectionClause16);
        if(HandoverList.size()!=0) {
            for (final HandoverVO handoverVO : HandoverList) {



                if (handoverVO.fotoPath != null && handoverVO.fotoPath.length() > 0) {

                    // Photos already on the server are skipped
                    if (!handoverVO.fotoPath.contains("http")) {
                        File image = new File(handoverVO.fotoPath);
                        if (image.exists()) {
                            uploadFileHandover(image, String.valueOf(handoverVO.id),

                                    handoverVO.wipCode,
                                    handoverVO.wipDate,
                                    handoverVO.css_Name,
                                    handoverVO.precinctName,
                                    handoverVO.blockNo,
                                    handoverVO.unitNo,
                                    handoverVO.startDate,
                                    handoverVO.endDate,
                                    handoverVO.completionDate,
                                    handoverVO.techAssigned,
                                    handoverVO.rtoAssigned,
                                    handoverVO.handoverStatus,
                                    handoverVO.handoverDate,
                                    handoverVO.remarks,
                                    handoverVO.rating
                            );
                        }
                    }
                } else {
                    // No photo taken: upload a placeholder image instead
                    File imageDir = this.getApplicationContext().getFilesDir();
                    File imagePath = new File(imageDir, "NoImage.jpg");

                    Bitmap icon = BitmapFactory.decodeResource(this.getResources(),
                            R.drawable.happy_shot);
                    File noImage = utility.saveImageFromBitmap(this, icon, imagePath);
                    if (handoverVO.handoverStatus.equalsIgnoreCase("2")) {
                        uploadFileHandover(noImage, String.valueOf(handoverVO.id),
                                handoverVO.wipCode,
                                handoverVO.wipDate,
                                handoverVO.css_Name,
                                handoverVO.precinctName,
                                handoverVO.blockNo,
                                handoverVO.unitNo,
                                handoverVO.startDate,
                                handoverVO.endDate,
                                handoverVO.completionDate,
                                handoverVO.techAssigned,
                                handoverVO.rtoAssigned,
                                "2",
                                handoverVO.handoverDate,
                                handoverVO.remarks,
                                handoverVO.rating
                        );
                    } else {
                        uploadFileHandover(noImage, String.valueOf(handoverVO.id),
                                handoverVO.wipCode,
                                handoverVO.wipDate,
                                handoverVO.css_Name,
                                handoverVO.precinctName,
                                handoverVO.blockNo,
                                handoverVO.unitNo,
                                handoverVO.startDate,
                                handoverVO.endDate,
                                handoverVO.completionDate,
                                handoverVO.techAssigned,
                                handoverVO.rtoAssigned,
                                "1",
                                handoverVO.handoverDate,
                                handoverVO.remarks,
                                handoverVO.rating
                        );
                    }
                }
            }
        }
        else
        {
            Toast.makeText(this,"No data to sync",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends one condition survey, wrapped in a one-element list, and on "Success" marks it synced
     * and deletes it locally.
     */
    private void InsertDatasPrecon(PreHipVO preHipVO) {
        final ApiInterface apiInterface = Utils.callRetrofit(this).create(ApiInterface.class);
        try {
            // Assigned only once, so it stays effectively final and the callback below can read
            // it. A second assignment would stop the anonymous class from compiling.
            PreHipVO finalPreHipVO;
            String selectionArgs = String.format("%s = '%s'", "surveyCode", preHipVO.surveyCode);
            // The record is read again by surveyCode, so the request carries the stored values,
            // not those of the argument. If this returns null, the field reads below throw and end
            // in the catch block.
            finalPreHipVO = dbHelper.getSurveyDetailByQuery(selectionArgs);

            System.out.println("==============Login=========");
            if (NetworkClass.isNetworkAvailable(this)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Pulling Condition Survey Details...");
                PreconSurveyRequest  preconSurveyRequest = new PreconSurveyRequest();
                ArrayList<PreconSurveyRequest.PreconSurveyDetail> preconSurveyDetails = new ArrayList<>();
                int surveyId = 0;
                String createdDate = "";
                String date;
                // Ids of zero or below are sent as 0.
                if (finalPreHipVO.id > 0)
                    surveyId = finalPreHipVO.id;
                // "ecms" and "Ngt100" backends expect the VB date format
                if (!(PreferenceConnector.readString(this, "BASEURLAPI", "").contains("ecms")||PreferenceConnector.readString(this,"BASEURLAPI","").contains("Ngt100")))
                    date = Constants.yyyyMMddHHmmss_php.format(new Date());
                else
                    date = Constants.yyyyMMddHHmmss_VB.format(new Date());


                // An empty completedDate sends createdDate as "". A null one throws and ends in
                // the catch block.
                if (finalPreHipVO.completedDate.length() > 0)
                    createdDate = Utility.formatDDMMtoyyddForDB(finalPreHipVO.completedDate);
                // The arguments are positional, so their order must match the PreconSurveyDetail
                // constructor exactly. The empty strings hold fields this request leaves blank,
                // and the status "Synced" is sent as a literal.
                preconSurveyDetails.add(new PreconSurveyRequest.PreconSurveyDetail(
                        surveyId,finalPreHipVO. surveyCode, date,"","","",finalPreHipVO. precinctName,"",finalPreHipVO. blockNo,"",finalPreHipVO. unitNo,"",finalPreHipVO. unitType,
                        finalPreHipVO.appointmentDate,"",finalPreHipVO. technicianAssigned,"",finalPreHipVO. rtoAssigned, finalPreHipVO.proName,
                        finalPreHipVO.remarks, finalPreHipVO.surveyDoneBy, finalPreHipVO.technicianRemarks,
                        finalPreHipVO.roomName, finalPreHipVO.photoPath,"","", String.valueOf(finalPreHipVO.Structural_Cracks), String.valueOf(finalPreHipVO.Spalling_Concrete), finalPreHipVO.lesseeSign,
                        "","",createdDate,finalPreHipVO.surveyStatus, "Synced","0","", String.valueOf(finalPreHipVO.RCCB_fault)
                        , finalPreHipVO.rccbPhoto, finalPreHipVO.rccbComments,  String.valueOf(finalPreHipVO.uPVCPipeLeakKitchen), String.valueOf(finalPreHipVO.uPVCPipeLeakKt), String.valueOf(finalPreHipVO.uPVCPipeLeakMBT),String.valueOf(finalPreHipVO.uPVCPipeLeakCT1), String.valueOf(finalPreHipVO.uPVCPipeLeakCT2)
                        , String.valueOf(finalPreHipVO.WaterLeakKT),  String.valueOf(finalPreHipVO.WaterLeakMBT), String.valueOf(finalPreHipVO.WaterLeakCT1), String.valueOf(finalPreHipVO.WaterLeakCT2), finalPreHipVO.comments, String.valueOf(finalPreHipVO.WaterHeater),"",""

                ));

                // Both setters get the same user code, so the request carries it under each name.
                preconSurveyRequest.setUserCode(PreferenceConnector.readString(this, "U_Code", ""));
                preconSurveyRequest.setUser_Code(PreferenceConnector.readString(this, "U_Code", ""));
                preconSurveyRequest.setPreconSurveyDetails(preconSurveyDetails);
                // The full request, including the user code, is written to the error log.
                Log.e("request", new Gson().toJson(preconSurveyRequest));


                apiInterface.submitPreconDetails(preconSurveyRequest).enqueue(new Callback<SuccessResponce>() {
                    @Override
                    public void onResponse(Call<SuccessResponce> call, final Response<SuccessResponce> response) {
                        Log.e("success_survey", new Gson().toJson(response.body()));
                        utility.dismissProgressBar();
                        if (response.isSuccessful()) {

                            // response.body() is only dereferenced inside isSuccessful(), after
                            // the HTTP status passed.
                            if (response.body().getMessage().equalsIgnoreCase("Success")) {
                                // The mark uses the row id, while the delete call is given the
                                // unit number.
                                dbHelper.markSurveyDetailAsSyncedByID(String.valueOf(finalPreHipVO.id));
                                dbHelper.DeleteSurveyDetailById(finalPreHipVO.unitNo);

                                Toast.makeText(ViewPagerDashBoard.this, "SucessFully Submitted", Toast.LENGTH_SHORT).show();
                            } else
                                Toast.makeText(ViewPagerDashBoard.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        } else
                            Utility.showErrorMessage(ViewPagerDashBoard.this, "Unable to load condition survey");

                    }

                    @Override
                    public void onFailure(Call<SuccessResponce> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("loginFailure", t.getMessage());
                        Toast.makeText(ViewPagerDashBoard.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        // The progress bar is dismissed on both callback paths and in the catch
                        // block, so it never stays on screen after a thrown exception or a failed
                        // call.
                        utility.dismissProgressBar();
                    }
                });

            } else
                Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();

        } catch (Exception ex) {
            // Any runtime error while building the request, including a null field, is reported to
            // Crashlytics here instead of crashing the activity.
            FirebaseCrashlytics.getInstance().recordException(ex);
            Log.e("SurveySynCatch", ex.toString());
            utility.dismissProgressBar();
            ex.printStackTrace();
        }
    }


}
