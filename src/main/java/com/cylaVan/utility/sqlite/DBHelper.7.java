package com.cylaVan.utility.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.cylaVan.utility.sqlite.Models.FeedbackVO;
import com.cylaVan.utility.sqlite.Models.WipDetailVO;

import java.util.ArrayList;
import java.util.List;

public class DBHelper extends SQLiteOpenHelper {

    // Only part of the given values is stored; the remaining parameters are accepted but not persisted.
    public boolean insertWipDetails(String wip_code, String wip_date,
                                     String project_name, String precinct_name,
                                     String block_no, String floor_no, String unit_no,
                                     String owner_name, String day, String day1_1, String day1_2, String day1_3,
                                     String day1_4, String day1_5, String day2_1, String day2_2, String day3_1,
                                     String day3_2, String day3_3, String day4_1, String day4_2, String day4_3,
                                     String day5_1, String day5_2, String day5_3, String day5_4, String day6_1,
                                     String day7_1, String day7_2, String day8_1, String day9_1, String day9_2,
                                     String day9_3, String day9_4, String day9_5, String day9_6, String day9_7,
                                     String day9_8, String day10_1, String day10_2, String day10_3, String day10_4,
                                     String start_date, String end_date,
                                     String schedule_date, String completion_date, String tradeType,
                                     String techAssigned, String rtoAssigned, String remarks,
                                     String defectRaisedBy, String wipPhotoPath, String defectBeforePhotoPath,
                                     String defectAfterPhotoPath, String defectLocPhotoPath, String defectElement,
                                     String defectDescription, String rtoRemarks, String technicianRemarks,
                                     String defectApprovalStatus, String doNotShow, String defectStatus,
                                     String ownerSignPath, String rtoSignPath, String techSignPath,
                                     String wip_status, String extra1, String extra2, String extra3,
                                     String extra4, String extra5) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put("wip_code", wip_code);
        cv.put("wip_date", wip_date);
        cv.put("project_name", project_name);
        cv.put("precinct_name", precinct_name);
        cv.put("block_no", block_no);
        cv.put("floor_no", floor_no);
        cv.put("unit_no", unit_no);
        cv.put("owner_name", owner_name);
        cv.put("start_date", start_date);
        cv.put("end_date", end_date);
        cv.put("schedule_date", schedule_date);
        cv.put("completion_date", completion_date);
        cv.put("remarks", remarks);
        cv.put("wip_status", wip_status);
        cv.put("extra1", extra1);
        cv.put("extra2", extra2);
        cv.put("extra3", extra3);
        cv.put("extra4", extra4);
        cv.put("extra5", extra5);

        try {
            db.insert("table_wip_details", null, cv);
        } catch (SQLiteException e) {
            Log.d("wip", e.getMessage());
        }
        return true;
    }

    public WipDetailVO getWipDetails(int WipId) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from table_wip_details where id=" + WipId, null);
        res.moveToFirst();

        WipDetailVO wipDetail = new WipDetailVO(Integer.parseInt(res.getString(res.getColumnIndex("id"))),
                res.getString(res.getColumnIndex("wip_code")),
                res.getString(res.getColumnIndex("wip_date")),
                res.getString(res.getColumnIndex("project_name")),
                res.getString(res.getColumnIndex("precinct_name")),
                res.getString(res.getColumnIndex("block_no")),
                res.getString(res.getColumnIndex("floor_no")),
                res.getString(res.getColumnIndex("unit_no")),
                res.getString(res.getColumnIndex("owner_name")),
                res.getString(res.getColumnIndex("start_date")),
                res.getString(res.getColumnIndex("end_date")),
                res.getString(res.getColumnIndex("schedule_date")),
                res.getString(res.getColumnIndex("completion_date")),
                res.getString(res.getColumnIndex("remarks")),
                res.getString(res.getColumnIndex("wip_status")),
                res.getString(res.getColumnIndex("extra1")),
                res.getString(res.getColumnIndex("extra2")),
                res.getString(res.getColumnIndex("extra2")),
                res.getString(res.getColumnIndex("extra4")),
                res.getString(res.getColumnIndex("extra5")),
                res.getString(res.getColumnIndex("syncStatus")));
        if (!res.isClosed()) {
            res.close();
        }

        return wipDetail;
    }

    public int noOfWipDetailRows() {
        SQLiteDatabase db = this.getReadableDatabase();
        return (int) DatabaseUtils.queryNumEntries(db, "table_wip_details");
    }

    public List<WipDetailVO> getAllWipDetailRows(String wipStatus) {
        List<WipDetailVO> WipDetailArrayList = new ArrayList<WipDetailVO>();
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor res = db.rawQuery("select * from table_wip_details where wip_status=?",
                new String[]{String.valueOf(wipStatus)});
        res.moveToFirst();

        while (!res.isAfterLast()) {
            WipDetailArrayList.add(new WipDetailVO(Integer.parseInt(res.getString(res.getColumnIndex("id"))),
                    res.getString(res.getColumnIndex("wip_code")),
                    res.getString(res.getColumnIndex("wip_date")),
                    res.getString(res.getColumnIndex("project_name")),
                    res.getString(res.getColumnIndex("precinct_name")),
                    res.getString(res.getColumnIndex("block_no")),
                    res.getString(res.getColumnIndex("floor_no")),
                    res.getString(res.getColumnIndex("unit_no")),
                    res.getString(res.getColumnIndex("owner_name")),
                    res.getString(res.getColumnIndex("start_date")),
                    res.getString(res.getColumnIndex("end_date")),
                    res.getString(res.getColumnIndex("schedule_date")),
                    res.getString(res.getColumnIndex("completion_date")),
                    res.getString(res.getColumnIndex("remarks")),
                    res.getString(res.getColumnIndex("wip_status")),
                    res.getString(res.getColumnIndex("extra1")),
                    res.getString(res.getColumnIndex("extra2")),
                    res.getString(res.getColumnIndex("extra2")),
                    res.getString(res.getColumnIndex("extra4")),
                    res.getString(res.getColumnIndex("extra5")),
                    res.getString(res.getColumnIndex("syncStatus")))

            );
            res.moveToNext();
        }

        return WipDetailArrayList;
    }

    public List<WipDetailVO> getAllWipDetailQuery(String query0) {
        List<WipDetailVO> WipDetailArrayList = new ArrayList<WipDetailVO>();
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor res = db.rawQuery("select * from table_wip_details where " + query0, null);
        res.moveToFirst();

        while (!res.isAfterLast()) {
            WipDetailArrayList.add(new WipDetailVO(Integer.parseInt(res.getString(res.getColumnIndex("id"))),
                    res.getString(res.getColumnIndex("wip_code")),
                    res.getString(res.getColumnIndex("wip_date")),
                    res.getString(res.getColumnIndex("project_name")),
                    res.getString(res.getColumnIndex("precinct_name")),
                    res.getString(res.getColumnIndex("block_no")),
                    res.getString(res.getColumnIndex("floor_no")),
                    res.getString(res.getColumnIndex("unit_no")),
                    res.getString(res.getColumnIndex("owner_name")),
                    res.getString(res.getColumnIndex("start_date")),
                    res.getString(res.getColumnIndex("end_date")),
                    res.getString(res.getColumnIndex("schedule_date")),
                    res.getString(res.getColumnIndex("completion_date")),
                    res.getString(res.getColumnIndex("remarks")),
                    res.getString(res.getColumnIndex("wip_status")),
                    res.getString(res.getColumnIndex("extra1")),
                    res.getString(res.getColumnIndex("extra2")),
                    res.getString(res.getColumnIndex("extra2")),
                    res.getString(res.getColumnIndex("extra4")),
                    res.getString(res.getColumnIndex("extra5")),
                    res.getString(res.getColumnIndex("syncStatus")))

            );
            res.moveToNext();
        }

        return WipDetailArrayList;
    }

    public boolean insertFeedback(FeedbackVO feedbackVO) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put("id", feedbackVO.id);
        cv.put("caseId", feedbackVO.caseId);
        cv.put("precinctValue", feedbackVO.precinctValue);
        cv.put("precinctName", feedbackVO.precinctName);
        cv.put("blockKey", feedbackVO.blockKey);
        cv.put("block", feedbackVO.block);
        cv.put("unitKey", feedbackVO.unitKey);
        cv.put("unitNo", feedbackVO.unitNo);
        cv.put("flatOwner", feedbackVO.flatOwner);
        cv.put("flatFile", feedbackVO.Technician_Name);
        cv.put("ownerName", feedbackVO.RTO_Name);
        cv.put("phoneNumber", feedbackVO.phoneNumber);

        cv.put("categoryKey", feedbackVO.categoryKey);
        cv.put("category", feedbackVO.category);
        cv.put("subCategory", feedbackVO.subCategory);
        cv.put("rtoAssigned", feedbackVO.rtoAssigned);
        cv.put("technicianCode", feedbackVO.technicianCode);
        cv.put("trades", feedbackVO.trades);
        cv.put("caseDate", feedbackVO.caseDate);
        cv.put("originOfFeedback", feedbackVO.originOfFeedback);

        cv.put("priority", feedbackVO.priority);

        cv.put("residentType", feedbackVO.residentType);
        cv.put("comments", feedbackVO.comments);
        cv.put("appointmentDate", feedbackVO.appointmentDate);
        cv.put("jointInspectionRequest", feedbackVO.jointInspectionRequest);
        cv.put("joinedInspectionDate", feedbackVO.joinedInspectionDate);
        cv.put("workStartDate", feedbackVO.workStartDate);
        cv.put("workEndDate", feedbackVO.workEndDate);
        cv.put("verificationDate", feedbackVO.verificationDate);
        cv.put("completionDate", feedbackVO.completionDate);
        cv.put("acknowledgementDate", feedbackVO.acknowledgementDate);
        cv.put("customerFeedback", feedbackVO.customerFeedback);
        cv.put("completedBy", feedbackVO.completedBy);
        cv.put("photos", feedbackVO.photos);
        cv.put("createdDate", feedbackVO.createdDate);
        cv.put("status", feedbackVO.status);
        cv.put("syncStatus", feedbackVO.syncStatus);

        cv.put("attendId", feedbackVO.attendId);
        cv.put("attendBy", feedbackVO.attendBy);

        try {
            db.insert("table_feedbacks", null, cv);
        } catch (SQLiteException e) {
        }

        return true;
    }

    public FeedbackVO getFeedbackVO(int id) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from table_feedbacks where id=" + id, null);
        res.moveToFirst();
        FeedbackVO feedbackVO = new FeedbackVO();

        feedbackVO.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
        feedbackVO.setCaseId(res.getString(res.getColumnIndex("caseId")));
        feedbackVO.setPrecinctValue(res.getString(res.getColumnIndex("precinctValue")));
        feedbackVO.setPrecinctName(res.getString(res.getColumnIndex("precinctName")));
        feedbackVO.setBlockKey(res.getString(res.getColumnIndex("blockKey")));
        feedbackVO.setBlock(res.getString(res.getColumnIndex("block")));
        feedbackVO.setUnitKey(res.getString(res.getColumnIndex("unitKey")));
        feedbackVO.setUnitNo(res.getString(res.getColumnIndex("unitNo")));
        feedbackVO.setFlatOwner(res.getString(res.getColumnIndex("flatOwner")));
        feedbackVO.setFlatFile(res.getString(res.getColumnIndex("flatFile")));
        feedbackVO.setOwnerName(res.getString(res.getColumnIndex("ownerName")));
        feedbackVO.setPhoneNumber(res.getString(res.getColumnIndex("phoneNumber")));

        feedbackVO.setCategoryKey(res.getString(res.getColumnIndex("categoryKey")));
        feedbackVO.setCategory(res.getString(res.getColumnIndex("category")));
        feedbackVO.setSubCategory(res.getString(res.getColumnIndex("subCategory")));
        feedbackVO.setRtoAssigned(res.getString(res.getColumnIndex("rtoAssigned")));
        feedbackVO.setTechnicianCode(res.getString(res.getColumnIndex("technicianCode")));
        feedbackVO.setTrades(res.getString(res.getColumnIndex("trades")));
        feedbackVO.setCaseDate(res.getString(res.getColumnIndex("caseDate")));
        feedbackVO.setOriginOfFeedback(res.getString(res.getColumnIndex("originOfFeedback")));
        feedbackVO.setPriority(res.getString(res.getColumnIndex("priority")));
        feedbackVO.setResidentType(res.getString(res.getColumnIndex("residentType")));
        feedbackVO.setComments(res.getString(res.getColumnIndex("comments")));
        feedbackVO.setAppointmentDate(res.getString(res.getColumnIndex("appointmentDate")));
        feedbackVO.setJointInspectionRequest(res.getString(res.getColumnIndex("jointInspectionRequest")));
        feedbackVO.setJoinedInspectionDate(res.getString(res.getColumnIndex("joinedInspectionDate")));
        feedbackVO.setWorkStartDate(res.getString(res.getColumnIndex("workStartDate")));
        feedbackVO.setWorkEndDate(res.getString(res.getColumnIndex("workEndDate")));
        feedbackVO.setVerificationDate(res.getString(res.getColumnIndex("verificationDate")));
        feedbackVO.setCompletionDate(res.getString(res.getColumnIndex("completionDate")));
        feedbackVO.setAcknowledgementDate(res.getString(res.getColumnIndex("acknowledgementDate")));
        feedbackVO.setCustomerFeedback(res.getString(res.getColumnIndex("customerFeedback")));
        feedbackVO.setCompletedBy(res.getString(res.getColumnIndex("completedBy")));
        feedbackVO.setPhotos(res.getString(res.getColumnIndex("photos")));
        feedbackVO.setCreatedDate(res.getString(res.getColumnIndex("createdDate")));
        feedbackVO.setStatus(res.getString(res.getColumnIndex("status")));

        feedbackVO.setSyncStatus(res.getString(res.getColumnIndex("syncStatus")));

        feedbackVO.setAttendId(res.getString(res.getColumnIndex("attendId")));
        feedbackVO.setAttendBy(res.getString(res.getColumnIndex("attendBy")));

        if (!res.isClosed()) {
            res.close();
        }

        return feedbackVO;
    }

    public FeedbackVO getFeedbackVOByQuery(String query) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from table_feedbacks where " + query, null);
        res.moveToFirst();
        FeedbackVO feedbackVO = new FeedbackVO();

        feedbackVO.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
        feedbackVO.setCaseId(res.getString(res.getColumnIndex("caseId")));
        feedbackVO.setPrecinctValue(res.getString(res.getColumnIndex("precinctValue")));
        feedbackVO.setPrecinctName(res.getString(res.getColumnIndex("precinctName")));
        feedbackVO.setBlockKey(res.getString(res.getColumnIndex("blockKey")));
        feedbackVO.setBlock(res.getString(res.getColumnIndex("block")));
        feedbackVO.setUnitKey(res.getString(res.getColumnIndex("unitKey")));
        feedbackVO.setUnitNo(res.getString(res.getColumnIndex("unitNo")));
        feedbackVO.setFlatOwner(res.getString(res.getColumnIndex("flatOwner")));
        feedbackVO.setTechnician_Name(res.getString(res.getColumnIndex("flatFile")));
        feedbackVO.setRTO_Name(res.getString(res.getColumnIndex("ownerName")));
        feedbackVO.setPhoneNumber(res.getString(res.getColumnIndex("phoneNumber")));

        feedbackVO.setCategoryKey(res.getString(res.getColumnIndex("categoryKey")));
        feedbackVO.setCategory(res.getString(res.getColumnIndex("category")));
        feedbackVO.setSubCategory(res.getString(res.getColumnIndex("subCategory")));
        feedbackVO.setRtoAssigned(res.getString(res.getColumnIndex("rtoAssigned")));
        feedbackVO.setTechnicianCode(res.getString(res.getColumnIndex("technicianCode")));
        feedbackVO.setTrades(res.getString(res.getColumnIndex("trades")));
        feedbackVO.setCaseDate(res.getString(res.getColumnIndex("caseDate")));
        feedbackVO.setOriginOfFeedback(res.getString(res.getColumnIndex("originOfFeedback")));
        feedbackVO.setPriority(res.getString(res.getColumnIndex("priority")));
        feedbackVO.setResidentType(res.getString(res.getColumnIndex("residentType")));
        feedbackVO.setComments(res.getString(res.getColumnIndex("comments")));
        feedbackVO.setAppointmentDate(res.getString(res.getColumnIndex("appointmentDate")));
        feedbackVO.setJointInspectionRequest(res.getString(res.getColumnIndex("jointInspectionRequest")));
        feedbackVO.setJoinedInspectionDate(res.getString(res.getColumnIndex("joinedInspectionDate")));
        feedbackVO.setWorkStartDate(res.getString(res.getColumnIndex("workStartDate")));
        feedbackVO.setWorkEndDate(res.getString(res.getColumnIndex("workEndDate")));
        feedbackVO.setVerificationDate(res.getString(res.getColumnIndex("verificationDate")));
        feedbackVO.setCompletionDate(res.getString(res.getColumnIndex("completionDate")));
        feedbackVO.setAcknowledgementDate(res.getString(res.getColumnIndex("acknowledgementDate")));
        feedbackVO.setCustomerFeedback(res.getString(res.getColumnIndex("customerFeedback")));
        feedbackVO.setCompletedBy(res.getString(res.getColumnIndex("completedBy")));
        feedbackVO.setPhotos(res.getString(res.getColumnIndex("photos")));
        feedbackVO.setCreatedDate(res.getString(res.getColumnIndex("createdDate")));
        feedbackVO.setStatus(res.getString(res.getColumnIndex("status")));

        feedbackVO.setSyncStatus(res.getString(res.getColumnIndex("syncStatus")));

        feedbackVO.setAttendId(res.getString(res.getColumnIndex("attendId")));
        feedbackVO.setAttendBy(res.getString(res.getColumnIndex("attendBy")));

        if (!res.isClosed()) {
            res.close();
        }

        return feedbackVO;
    }

    public int noOfFeedbacks() {
        SQLiteDatabase db = this.getReadableDatabase();
        return (int) DatabaseUtils.queryNumEntries(db, "table_feedbacks");
    }

}
