package com.cylaVan.utility.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.cylaVan.utility.sqlite.Models.DefectVO;
import com.cylaVan.utility.sqlite.Models.HandOverSurveyVO;
import com.cylaVan.utility.sqlite.Models.SurveyVO;

import java.util.ArrayList;
import java.util.List;

public class DBHelper extends SQLiteOpenHelper {

    // Clears the locally cached tables when the user logs out
    public void deleteWhileLogout() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from table_precincts");
        db.execSQL("delete from table_blocks");
        db.execSQL("delete from table_units");
        db.execSQL(String.format("delete from %s", "table_snapit_defects"));
        db.execSQL(String.format("delete from %s", "table_snapits"));
        db.execSQL(String.format("delete from %s", "table_quick_uploads"));
        db.execSQL(String.format("delete from %s", "table_safety_zone_map"));
        db.execSQL(String.format("delete from %s", "table_supervisor_block_map"));
        db.execSQL(String.format("delete from %s", "table_users"));
        db.execSQL(String.format("delete from %s", "table_surveys"));
        db.execSQL(String.format("delete from %s", "table_precon_survey_details"));
        db.execSQL(String.format("delete from %s", "table_projects"));
        db.execSQL(String.format("delete from %s", "table_folder_settings"));
        db.execSQL(String.format("delete from %s", "table_wip_schedules"));
        db.execSQL(String.format("delete from %s", "table_wip_schedule_details"));
        db.execSQL(String.format("delete from %s", "table_wip_defects"));
        db.execSQL(String.format("delete from %s", "table_trade_types"));
        db.execSQL(String.format("delete from %s", "table_user_creations"));
        db.execSQL(String.format("delete from %s", "table_water_tests"));
        db.execSQL(String.format("delete from %s", "table_water_test_details"));
        db.execSQL(String.format("delete from %s", "table_wip_water_test_details"));
        db.execSQL(String.format("delete from %s", "table_image_references"));
        db.execSQL(String.format("delete from %s", "table_menus"));
        db.execSQL(String.format("delete from %s", "HandOverSurvey"));
        db.execSQL(String.format("delete from %s", "table_image_references_snapit"));
        db.execSQL(String.format("delete from %s", "table_snapits_new"));
        db.execSQL(String.format("delete from %s", "table_handovers"));
        db.execSQL(String.format("delete from %s", "table_trade_feedback"));
        db.execSQL(String.format("delete from %s", "table_feedbacks"));
        db.execSQL(String.format("delete from %s", "table_wip_questions"));
        db.execSQL(String.format("delete from %s", "table_wip_answers_dyn"));
    }

    public boolean insertDefect(String element, String description, String trade_type, String comment, String rtocomment, String type, String raised_by, String day, String unit) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("element", element);
        contentValues.put("description", description);
        contentValues.put("trade_type", trade_type);
        contentValues.put("comment", comment);
        contentValues.put("rtocomment", rtocomment);
        contentValues.put("type", type);
        contentValues.put("raised_by", raised_by);
        contentValues.put("day", day);
        contentValues.put("unit", unit);
        db.insert("table_defects", null, contentValues);
        return true;
    }

    public Cursor getDefectData(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from table_defects where id=" + id, null);
        return res;
    }

    public int numberOfDefectRows() {
        SQLiteDatabase db = this.getReadableDatabase();
        int numRows = (int) DatabaseUtils.queryNumEntries(db, "table_defects");
        return numRows;
    }

    public boolean updateDefect(Integer id, String element, String description, String trade_type, String comment, String rtocomment, String type, String raised_by, String day, String unit) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("element", element);
        contentValues.put("description", description);
        contentValues.put("trade_type", trade_type);
        contentValues.put("comment", comment);
        contentValues.put("rtocomment", rtocomment);
        contentValues.put("type", type);
        contentValues.put("raised_by", raised_by);
        contentValues.put("day", day);
        contentValues.put("unit", unit);

        db.update("table_defects", contentValues, "id = ? ", new String[]{Integer.toString(id)});
        return true;
    }

    public Integer deleteDefect(Integer id) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("table_defects",
                "id = ? ",
                new String[]{Integer.toString(id)});
    }


    public ArrayList<DefectVO> getAllDefects(String day, String unit) {
        ArrayList<DefectVO> array_list = new ArrayList<DefectVO>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from table_defects WHERE day = ? AND unit = ?  ",
                new String[]{String.valueOf(day), String.valueOf(unit)});
        res.moveToFirst();

        while (res.isAfterLast() == false) {
            DefectVO defectVO = new DefectVO(Integer.parseInt(res.getString(res.getColumnIndex("id"))),
                    res.getString(res.getColumnIndex("element")),
                    res.getString(res.getColumnIndex("description")),
                    res.getString(res.getColumnIndex("trade_type")),
                    res.getString(res.getColumnIndex("comment")),
                    res.getString(res.getColumnIndex("rtocomment")),
                    res.getString(res.getColumnIndex("type")),
                    res.getString(res.getColumnIndex("raised_by")));
            array_list.add(defectVO);
            res.moveToNext();
        }
        return array_list;
    }


    public boolean insertSurvey(SurveyVO surveyVO) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", surveyVO.id);
        contentValues.put("surveyCode", surveyVO.surveyCode);
        contentValues.put("surveyDate", surveyVO.surveyDate);
        contentValues.put("projectName", surveyVO.projectName);
        contentValues.put("precinctId", surveyVO.precinctId);
        contentValues.put("precinctName", surveyVO.precinctName);
        contentValues.put("blockId", surveyVO.blockId);
        contentValues.put("blockNo", surveyVO.blockNo);
        contentValues.put("floorNo", surveyVO.floorNo);
        contentValues.put("unitId", surveyVO.unitId);
        contentValues.put("unitNo", surveyVO.unitNo);
        contentValues.put("unitType", surveyVO.unitType);
        contentValues.put("ownerName", surveyVO.ownerName);
        contentValues.put("ownerPhone", surveyVO.ownerPhone);
        // The lessee columns hold the RTO and technician names
        contentValues.put("lessee1", surveyVO.RTO_NAme);
        contentValues.put("lessee2", surveyVO.Technician_Name);
        contentValues.put("lessee1Phone", surveyVO.lessee1Phone);
        contentValues.put("lessee2Phone", surveyVO.lessee2Phone);
        contentValues.put("otherPerson", surveyVO.otherPerson);
        // The otherPhone column holds the ratings
        contentValues.put("otherPhone", surveyVO.Ratings);
        contentValues.put("appointmentDate", surveyVO.appointmentDate);
        contentValues.put("technicianAssigned", surveyVO.technicianAssigned);
        contentValues.put("rtoAssigned", surveyVO.rtoAssigned);
        contentValues.put("proName", surveyVO.proName);
        contentValues.put("remarks", surveyVO.remarks);
        contentValues.put("surveyDoneBy", surveyVO.surveyDoneBy);
        contentValues.put("createdDate", surveyVO.createdDate);
        contentValues.put("status", surveyVO.status);
        contentValues.put("syncStatus", surveyVO.syncStatus);
        contentValues.put("floorPlan", surveyVO.floorPlan);
        db.insert("table_surveys", null, contentValues);
        return true;
    }

    public boolean insertHandoverSurvey(HandOverSurveyVO surveyVO) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("pkey", surveyVO.pkey);
        contentValues.put("surveyID", surveyVO.surveyID);
        contentValues.put("surveyDate", surveyVO.surveyDate);
        contentValues.put("ownerName", surveyVO.ownerName);
        contentValues.put("blockNo", surveyVO.blockNo);
        contentValues.put("unitNo", surveyVO.unitNo);
        contentValues.put("q1", surveyVO.q1);
        contentValues.put("blockNo", surveyVO.blockNo);
        contentValues.put("q1Reason", surveyVO.q1Reason);
        contentValues.put("q2", surveyVO.q2);
        contentValues.put("q2Reason", surveyVO.q2Reason);
        contentValues.put("q2A", surveyVO.q2A);
        contentValues.put("q2AReason", surveyVO.q2AReason);

        contentValues.put("q2B", surveyVO.q2B);
        contentValues.put("q2BReason", surveyVO.q2BReason);
        contentValues.put("q2C", surveyVO.q2C);
        contentValues.put("q2CReason", surveyVO.q2CReason);
        contentValues.put("q2D", surveyVO.q2D);
        contentValues.put("q2DReason", surveyVO.q2DReason);
        contentValues.put("q3", surveyVO.q3);
        contentValues.put("q3Reason", surveyVO.q3Reason);
        contentValues.put("pDPDAName", surveyVO.pDPDAName);
        contentValues.put("extra", surveyVO.extra);
        contentValues.put("syncStatus", surveyVO.syncStatus);

        db.insert("HandOverSurvey", null, contentValues);
        return true;
    }


    public SurveyVO getSurveyData(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = String.format("select * from %s where id= %d", "table_surveys", id);
        SurveyVO surveyVO = null;
        Cursor res = db.rawQuery(query, null);
        if (res.moveToFirst()) {
            surveyVO = new SurveyVO();
            surveyVO.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            surveyVO.setSurveyCode(res.getString(res.getColumnIndex("surveyCode")));
            surveyVO.setSurveyDate(res.getString(res.getColumnIndex("surveyDate")));
            surveyVO.setProjectName(res.getString(res.getColumnIndex("projectName")));
            surveyVO.setPrecinctId(res.getString(res.getColumnIndex("precinctId")));
            surveyVO.setPrecinctName(res.getString(res.getColumnIndex("precinctName")));
            surveyVO.setBlockId(res.getString(res.getColumnIndex("blockId")));
            surveyVO.setBlockNo(res.getString(res.getColumnIndex("blockNo")));
            surveyVO.setFloorNo(res.getString(res.getColumnIndex("floorNo")));
            surveyVO.setUnitId(res.getString(res.getColumnIndex("unitId")));
            surveyVO.setUnitNo(res.getString(res.getColumnIndex("unitNo")));
            surveyVO.setUnitType(res.getString(res.getColumnIndex("unitType")));
            surveyVO.setOwnerName(res.getString(res.getColumnIndex("ownerName")));
            surveyVO.setOwnerPhone(res.getString(res.getColumnIndex("ownerPhone")));
            surveyVO.setLessee1(res.getString(res.getColumnIndex("lessee1")));
            surveyVO.setLessee1Phone(res.getString(res.getColumnIndex("lessee1Phone")));
            surveyVO.setLessee2(res.getString(res.getColumnIndex("lessee2")));
            surveyVO.setLessee2Phone(res.getString(res.getColumnIndex("lessee2Phone")));
            surveyVO.setOtherPerson(res.getString(res.getColumnIndex("otherPerson")));
            surveyVO.setRatings(res.getString(res.getColumnIndex("otherPhone")));
            surveyVO.setAppointmentDate(res.getString(res.getColumnIndex("appointmentDate")));
            surveyVO.setTechnicianAssigned(res.getString(res.getColumnIndex("technicianAssigned")));
            surveyVO.setRtoAssigned(res.getString(res.getColumnIndex("rtoAssigned")));
            surveyVO.setProName(res.getString(res.getColumnIndex("proName")));
            surveyVO.setRemarks(res.getString(res.getColumnIndex("remarks")));
            surveyVO.setSurveyDoneBy(res.getString(res.getColumnIndex("surveyDoneBy")));
            surveyVO.setCreatedDate(res.getString(res.getColumnIndex("createdDate")));
            surveyVO.setStatus(res.getString(res.getColumnIndex("status")));
            surveyVO.setSyncStatus(res.getString(res.getColumnIndex("syncStatus")));
            surveyVO.setFloorPlan(res.getString(res.getColumnIndex("floorPlan")));
        }
        if (!res.isClosed()) {
            res.close();
        }
        return surveyVO;
    }


    public HandOverSurveyVO getHandSurveyData(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = String.format("select * from %s where id= %d", "HandOverSurvey", id);
        HandOverSurveyVO surveyVO = null;
        Cursor res = db.rawQuery(query, null);
        if (res.moveToFirst()) {
            surveyVO = new HandOverSurveyVO();
            surveyVO.setPkey(res.getString(res.getColumnIndex("pkey")));
            surveyVO.setSurveyID(res.getString(res.getColumnIndex("surveyID")));
            surveyVO.setSurveyDate(res.getString(res.getColumnIndex("surveyDate")));
            surveyVO.setOwnerName(res.getString(res.getColumnIndex("ownerName")));
            surveyVO.setBlockNo(res.getString(res.getColumnIndex("blockNo")));
            surveyVO.setUnitNo(res.getString(res.getColumnIndex("unitNo")));
            surveyVO.setQ1(res.getString(res.getColumnIndex("q1")));
            surveyVO.setQ1Reason(res.getString(res.getColumnIndex("q1Reason")));
            surveyVO.setQ2(res.getString(res.getColumnIndex("q2")));
            surveyVO.setQ2Reason(res.getString(res.getColumnIndex("q2Reason")));
            surveyVO.setQ2A(res.getString(res.getColumnIndex("q2A")));
            surveyVO.setQ2AReason(res.getString(res.getColumnIndex("q2AReason")));
            surveyVO.setQ2B(res.getString(res.getColumnIndex("q2B")));
            surveyVO.setQ2BReason(res.getString(res.getColumnIndex("q2BReason")));
            surveyVO.setQ2C(res.getString(res.getColumnIndex("q2C")));
            surveyVO.setQ2CReason(res.getString(res.getColumnIndex("q2CReason")));
            surveyVO.setQ2D(res.getString(res.getColumnIndex("q2D")));
            surveyVO.setQ2DReason(res.getString(res.getColumnIndex("q2DReason")));
            surveyVO.setQ3(res.getString(res.getColumnIndex("q3")));
            surveyVO.setQ3Reason(res.getString(res.getColumnIndex("q3Reason")));
            surveyVO.setPDPDAName(res.getString(res.getColumnIndex("pDPDAName")));
            surveyVO.setExtra(res.getString(res.getColumnIndex("extra")));
            surveyVO.setSyncStatus(res.getString(res.getColumnIndex("syncStatus")));
        }
        if (!res.isClosed()) {
            res.close();
        }
        return surveyVO;
    }


    public List<HandOverSurveyVO> getHandOverSurveyDataByQuery(String whereClause) {

        List<HandOverSurveyVO> surveyVOList = new ArrayList<HandOverSurveyVO>();

        SQLiteDatabase db = this.getReadableDatabase();
        String query = String.format("select * from %s where %s", "HandOverSurvey", whereClause);
        Cursor res = db.rawQuery(query, null);
        Log.e("count", "" + res.getCount());

        if (res.moveToFirst()) {
            do {
                Log.e("pkey", res.getString(0));
                HandOverSurveyVO defectVO = new HandOverSurveyVO();
                defectVO.setPkey(res.getString(0));
                defectVO.setSurveyID(res.getString(1));
                defectVO.setSurveyDate(res.getString(2));
                defectVO.setOwnerName(res.getString(3));
                defectVO.setBlockNo(res.getString(4));
                defectVO.setUnitNo(res.getString(5));
                defectVO.setQ1(res.getString(6));
                defectVO.setQ1Reason(res.getString(7));
                defectVO.setQ2(res.getString(8));
                defectVO.setQ2Reason(res.getString(9));

                defectVO.setQ2A(res.getString(10));
                defectVO.setQ2AReason(res.getString(11));
                defectVO.setQ2B(res.getString(12));
                defectVO.setQ2BReason(res.getString(13));
                defectVO.setQ2C(res.getString(14));
                defectVO.setQ2CReason(res.getString(15));
                defectVO.setQ2D(res.getString(16));
                defectVO.setQ2DReason(res.getString(17));
                defectVO.setQ3(res.getString(18));
                defectVO.setQ3Reason(res.getString(19));
                defectVO.setPDPDAName(res.getString(20));
                defectVO.setExtra(res.getString(21));
                defectVO.setSyncStatus(res.getString(22));

                surveyVOList.add(defectVO);
                Log.e("pkey", res.getString(0));

            } while (res.moveToNext());
        }

        res.close();
        return surveyVOList;
    }

    public SurveyVO getSurveyDataByQuery(String whereClause) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = String.format("select * from %s where %s", "table_surveys", whereClause);
        SurveyVO surveyVO = null;
        Cursor res = db.rawQuery(query, null);
        if (res.moveToFirst()) {
            surveyVO = new SurveyVO();
            surveyVO.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            surveyVO.setSurveyCode(res.getString(res.getColumnIndex("surveyCode")));
            surveyVO.setSurveyDate(res.getString(res.getColumnIndex("surveyDate")));
            surveyVO.setProjectName(res.getString(res.getColumnIndex("projectName")));
            surveyVO.setPrecinctId(res.getString(res.getColumnIndex("precinctId")));
            surveyVO.setPrecinctName(res.getString(res.getColumnIndex("precinctName")));
            surveyVO.setBlockId(res.getString(res.getColumnIndex("blockId")));
            surveyVO.setBlockNo(res.getString(res.getColumnIndex("blockNo")));
            surveyVO.setFloorNo(res.getString(res.getColumnIndex("floorNo")));
            surveyVO.setUnitId(res.getString(res.getColumnIndex("unitId")));
            surveyVO.setUnitNo(res.getString(res.getColumnIndex("unitNo")));
            surveyVO.setUnitType(res.getString(res.getColumnIndex("unitType")));
            surveyVO.setOwnerName(res.getString(res.getColumnIndex("ownerName")));
            surveyVO.setOwnerPhone(res.getString(res.getColumnIndex("ownerPhone")));
            surveyVO.setRTO_NAme(res.getString(res.getColumnIndex("lessee1")));
            surveyVO.setTechnician_Name(res.getString(res.getColumnIndex("lessee2")));
            surveyVO.setLessee1Phone(res.getString(res.getColumnIndex("lessee1Phone")));
            surveyVO.setLessee2Phone(res.getString(res.getColumnIndex("lessee2Phone")));
            surveyVO.setOtherPerson(res.getString(res.getColumnIndex("otherPerson")));
            surveyVO.setRatings(res.getString(res.getColumnIndex("otherPhone")));
            surveyVO.setAppointmentDate(res.getString(res.getColumnIndex("appointmentDate")));
            surveyVO.setTechnicianAssigned(res.getString(res.getColumnIndex("technicianAssigned")));
            surveyVO.setRtoAssigned(res.getString(res.getColumnIndex("rtoAssigned")));
            surveyVO.setProName(res.getString(res.getColumnIndex("proName")));
            surveyVO.setRemarks(res.getString(res.getColumnIndex("remarks")));
            surveyVO.setSurveyDoneBy(res.getString(res.getColumnIndex("surveyDoneBy")));
            surveyVO.setCreatedDate(res.getString(res.getColumnIndex("createdDate")));
            surveyVO.setStatus(res.getString(res.getColumnIndex("status")));
            surveyVO.setSyncStatus(res.getString(res.getColumnIndex("syncStatus")));
            surveyVO.setFloorPlan(res.getString(res.getColumnIndex("floorPlan")));

        }
        if (!res.isClosed()) {
            res.close();
        }
        return surveyVO;
    }

    public int numberOfSurveyRows() {
        SQLiteDatabase db = this.getReadableDatabase();
        int numRows = (int) DatabaseUtils.queryNumEntries(db, "table_surveys");
        return numRows;
    }


}
