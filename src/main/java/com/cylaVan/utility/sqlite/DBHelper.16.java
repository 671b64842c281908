package com.cylaVan.utility.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.cylaVan.utility.sqlite.Models.WipDefectVO;
import com.cylaVan.utility.sqlite.Models.WipDetailVO;

import java.util.ArrayList;
import java.util.List;

public class DBHelper extends SQLiteOpenHelper{

    public boolean updateScheduleDay2 (Integer id, String day2_1, String day2_2, String day2_3, String remarks){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("day2_1", day2_1);
        contentValues.put("day2_2", day2_2);
        contentValues.put("day2_3", day2_3);
        contentValues.put("remarks", remarks);
        db.update("table_wip_schedule_details", contentValues, "id = ? ", new String[] { Integer.toString(id) } );
        return true;
    }

    public boolean updateScheduleDay3 (Integer id, String day3_1, String day3_2, String day3_3, String day3_4, String remarks){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("day3_1", day3_1);
        contentValues.put("day3_2", day3_2);
        contentValues.put("day3_3", day3_3);
        contentValues.put("day3_4", day3_4);
        contentValues.put("remarks", remarks);
        db.update("table_wip_schedule_details", contentValues, "id = ? ", new String[] { Integer.toString(id) } );
        return true;
    }

    public boolean updateScheduleDay4 (Integer id, String day4_1, String day4_2, String day4_3, String day4_4, String day4_5, String remarks){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("day4_1", day4_1);
        contentValues.put("day4_2", day4_2);
        contentValues.put("day4_3", day4_3);
        contentValues.put("day4_4", day4_4);
        contentValues.put("day4_5", day4_5);
        contentValues.put("remarks", remarks);
        db.update("table_wip_schedule_details", contentValues, "id = ? ", new String[] { Integer.toString(id) } );
        return true;
    }
    public boolean updateScheduleDay5 (Integer id, String day5_1, String day5_2, String day5_3, String day5_4, String remarks){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("day5_1", day5_1);
        contentValues.put("day5_2", day5_2);
        contentValues.put("day5_3", day5_3);
        contentValues.put("day5_4", day5_4);
        contentValues.put("remarks", remarks);
        db.update("table_wip_schedule_details", contentValues, "id = ? ", new String[] { Integer.toString(id) } );
        return true;
    }
    public boolean updateScheduleDay6 (Integer id, String day6_1, String remarks){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("day6_1", day6_1);
        contentValues.put("remarks", remarks);
        db.update("table_wip_schedule_details", contentValues, "id = ? ", new String[] { Integer.toString(id) } );
        return true;
    }
    public boolean updateScheduleDay7(Integer id, String day7_1, String day7_2, String remarks){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("day7_1", day7_1);
        contentValues.put("day7_2", day7_2);
        contentValues.put("remarks", remarks);
        db.update("table_wip_schedule_details", contentValues, "id = ? ", new String[] { Integer.toString(id) } );
        return true;
    }
    public boolean updateScheduleDay8 (Integer id, String day8_1, String remarks){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("day8_1", day8_1);
        contentValues.put("remarks", remarks);
        db.update("table_wip_schedule_details", contentValues, "id = ? ", new String[] { Integer.toString(id) } );
        return true;
    }
    public boolean updateScheduleDay9 (Integer id, String day9_1, String day9_2, String day9_3, String day9_4, String day9_5, String day9_6, String day9_7, String day9_8, String remarks){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("day9_1", day9_1);
        contentValues.put("day9_2", day9_2);
        contentValues.put("day9_3", day9_3);
        contentValues.put("day9_4", day9_4);
        contentValues.put("day9_5", day9_5);
        contentValues.put("day9_6", day9_6);
        contentValues.put("day9_7", day9_7);
        contentValues.put("day9_8", day9_8);
        contentValues.put("remarks", remarks);
        db.update("table_wip_schedule_details", contentValues, "id = ? ", new String[] { Integer.toString(id) } );
        return true;
    }
    public boolean updateScheduleDay10 (Integer id, String day10_1, String day10_2, String day10_3, String day10_4, String remarks){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("day10_1", day10_1);
        contentValues.put("day10_2", day10_2);
        contentValues.put("day10_3", day10_3);
        contentValues.put("day10_4", day10_4);
        contentValues.put("remarks", remarks);
        db.update("table_wip_schedule_details", contentValues, "id = ? ", new String[] { Integer.toString(id) } );
        return true;
    }

    public boolean updateScheduleStatus(Integer id, String status){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("status", status);
        db.update("table_wip_schedule_details", contentValues, "id = ? ", new String[] { Integer.toString(id) } );
        return true;
    }

    public Integer deleteSchedule(Integer id){
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("table_wip_schedule_details",
                "id = ? ",
                new String[] { Integer.toString(id) });
    }

    public void truncateScheduleTable(){
        SQLiteDatabase db = this.getWritableDatabase();
        String sql = "delete from table_schedules";
        db.execSQL(sql);
    }

    public void markWipDetailsAsSynced(){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("syncStatus", "Synced");
        db.update("table_wip_schedule_details", contentValues, "syncStatus = ? ", new String[] { "Sync" });
    }

    public void deleteExistingWipDetail(WipDetailVO wipDetail){
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("table_wip_schedule_details",
                "wipCode = ? ",
                new String[] { wipDetail.wipCode });
    }

    public int numberOfWipDetailRows(){
        SQLiteDatabase db = this.getReadableDatabase();
        int numRows = (int) DatabaseUtils.queryNumEntries(db, "table_wip_schedule_details");
        return numRows;
    }

    public boolean insertWipDefect(WipDefectVO wipDefect){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("id", wipDefect.id);
        contentValues.put("wipCode", wipDefect.wipCode);
        contentValues.put("wipDate", wipDefect.wipDate);
        contentValues.put("projectName", wipDefect.projectName);
        contentValues.put("precinctName", wipDefect.precinctName);
        contentValues.put("blockNo", wipDefect.blockNo);
        contentValues.put("floorNo", wipDefect.floorNo);
        contentValues.put("unitNo", wipDefect.unitNo);
        contentValues.put("ownerName", wipDefect.ownerName);
        contentValues.put("day", wipDefect.day);
        contentValues.put("defectId", wipDefect.defectId);
        contentValues.put("defectRaisedDate", wipDefect.defectRaisedDate);
        contentValues.put("completeInDays", wipDefect.completeInDays);
        contentValues.put("completionDate", wipDefect.completionDate);
        contentValues.put("ncrStatus", wipDefect.ncrStatus);
        contentValues.put("tradeType", wipDefect.tradeType);
        contentValues.put("techAssigned", wipDefect.techAssigned);
        contentValues.put("rtoAssigned", wipDefect.rtoAssigned);
        contentValues.put("remarks", wipDefect.remarks);
        contentValues.put("defectRaisedBy", wipDefect.defectRaisedBy);
        contentValues.put("defectBeforePhoto", wipDefect.defectBeforePhoto);
        contentValues.put("defectAfterPhoto", wipDefect.defectAfterPhoto);
        contentValues.put("defectLocPhoto", wipDefect.defectLocPhoto);
        contentValues.put("defectElement", wipDefect.defectElement);
        contentValues.put("defectDescription", wipDefect.defectDescription);
        contentValues.put("rtoRemarks", wipDefect.rtoRemarks);
        contentValues.put("technicianRemarks", wipDefect.technicianRemarks);
        contentValues.put("defectApprovalStatus", wipDefect.defectApprovalStatus);
        contentValues.put("doNotShow", wipDefect.doNotShow);
        contentValues.put("defectStatus", wipDefect.defectStatus);
        contentValues.put("ownerSignPath", wipDefect.ownerSignPath);
        contentValues.put("rtoSignPath", wipDefect.rtoSignPath);
        contentValues.put("techSignPath", wipDefect.techSignPath);
        contentValues.put("wipStatus", wipDefect.wipStatus);
        contentValues.put("extra1", wipDefect.extra1);
        contentValues.put("extra2", wipDefect.extra2);
        contentValues.put("extra3", wipDefect.extra3);
        contentValues.put("extra4", wipDefect.extra4);
        contentValues.put("extra5", wipDefect.extra5);
        contentValues.put("planLayout", wipDefect.planLayout);

        db.insert("table_wip_defects", null, contentValues);
        return true;
    }

    public boolean updateWipDefect(WipDefectVO wipDefectVO){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("wipCode", wipDefectVO.wipCode);
        contentValues.put("wipDate", wipDefectVO.wipDate);
        contentValues.put("projectName", wipDefectVO.projectName);
        contentValues.put("precinctName", wipDefectVO.precinctName);
        contentValues.put("blockNo", wipDefectVO.blockNo);
        contentValues.put("floorNo", wipDefectVO.floorNo);
        contentValues.put("unitNo", wipDefectVO.unitNo);
        contentValues.put("ownerName", wipDefectVO.ownerName);
        contentValues.put("day", wipDefectVO.day);
        contentValues.put("defectId", wipDefectVO.defectId);
        contentValues.put("defectRaisedDate", wipDefectVO.defectRaisedDate);
        contentValues.put("completeInDays", wipDefectVO.completeInDays);
        contentValues.put("completionDate", wipDefectVO.completionDate);
        contentValues.put("ncrStatus", wipDefectVO.ncrStatus);
        contentValues.put("tradeType", wipDefectVO.tradeType);
        contentValues.put("techAssigned", wipDefectVO.techAssigned);
        contentValues.put("rtoAssigned", wipDefectVO.rtoAssigned);
        contentValues.put("remarks", wipDefectVO.remarks);
        contentValues.put("defectRaisedBy", wipDefectVO.defectRaisedBy);
        contentValues.put("defectBeforePhoto", wipDefectVO.defectBeforePhoto);
        contentValues.put("defectAfterPhoto", wipDefectVO.defectAfterPhoto);
        contentValues.put("defectLocPhoto", wipDefectVO.defectLocPhoto);
        contentValues.put("defectElement", wipDefectVO.defectElement);
        contentValues.put("defectDescription", wipDefectVO.defectDescription);
        contentValues.put("rtoRemarks", wipDefectVO.rtoRemarks);
        contentValues.put("technicianRemarks", wipDefectVO.technicianRemarks);
        contentValues.put("defectApprovalStatus", wipDefectVO.defectApprovalStatus);
        contentValues.put("doNotShow", wipDefectVO.doNotShow);
        contentValues.put("defectStatus", wipDefectVO.defectStatus);
        contentValues.put("ownerSignPath", wipDefectVO.ownerSignPath);
        contentValues.put("rtoSignPath", wipDefectVO.rtoSignPath);
        contentValues.put("techSignPath", wipDefectVO.techSignPath);
        contentValues.put("wipStatus", wipDefectVO.wipStatus);
        contentValues.put("extra1", wipDefectVO.extra1);
        contentValues.put("extra2", wipDefectVO.extra2);
        contentValues.put("extra3", wipDefectVO.extra3);
        contentValues.put("extra4", wipDefectVO.extra4);
        contentValues.put("extra5", wipDefectVO.extra5);
        contentValues.put("planLayout", wipDefectVO.planLayout);
        contentValues.put("syncStatus", wipDefectVO.syncStatus);
        db.update("table_wip_defects", contentValues, "id = ? ", new String[] { Integer.toString(wipDefectVO.id) } );
        return true;
    }

    // condition is inserted as-is as the WHERE clause
    public WipDefectVO getWipDefect(String condition){
        WipDefectVO wipDefectVO = null;
        String selectQuery = "select * from %s where %s";
        selectQuery = String.format(selectQuery, "table_wip_defects", condition);
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            wipDefectVO = new WipDefectVO();
            wipDefectVO.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("id"))));
            wipDefectVO.setWipCode(cursor.getString(cursor.getColumnIndex("wipCode")));
            wipDefectVO.setWipDate(cursor.getString(cursor.getColumnIndex("wipDate")));
            wipDefectVO.setProjectName(cursor.getString(cursor.getColumnIndex("projectName")));
            wipDefectVO.setPrecinctName(cursor.getString(cursor.getColumnIndex("precinctName")));
            wipDefectVO.setBlockNo(cursor.getString(cursor.getColumnIndex("blockNo")));
            wipDefectVO.setFloorNo(cursor.getString(cursor.getColumnIndex("floorNo")));
            wipDefectVO.setUnitNo(cursor.getString(cursor.getColumnIndex("unitNo")));
            wipDefectVO.setOwnerName(cursor.getString(cursor.getColumnIndex("ownerName")));
            wipDefectVO.setDay(cursor.getString(cursor.getColumnIndex("day")));
            wipDefectVO.setDefectId(cursor.getString(cursor.getColumnIndex("defectId")));
            wipDefectVO.setDefectRaisedDate(cursor.getString(cursor.getColumnIndex("defectRaisedDate")));
            wipDefectVO.setCompleteInDays(cursor.getString(cursor.getColumnIndex("completeInDays")));
            wipDefectVO.setCompletionDate(cursor.getString(cursor.getColumnIndex("completionDate")));
            wipDefectVO.setNcrStatus(cursor.getString(cursor.getColumnIndex("ncrStatus")));
            wipDefectVO.setTradeType(cursor.getString(cursor.getColumnIndex("tradeType")));
            wipDefectVO.setTechAssigned(cursor.getString(cursor.getColumnIndex("techAssigned")));
            wipDefectVO.setRtoAssigned(cursor.getString(cursor.getColumnIndex("rtoAssigned")));
            wipDefectVO.setRemarks(cursor.getString(cursor.getColumnIndex("remarks")));
            wipDefectVO.setDefectRaisedBy(cursor.getString(cursor.getColumnIndex("defectRaisedBy")));
            wipDefectVO.setDefectBeforePhoto(cursor.getString(cursor.getColumnIndex("defectBeforePhoto")));
            wipDefectVO.setDefectAfterPhoto(cursor.getString(cursor.getColumnIndex("defectAfterPhoto")));
            wipDefectVO.setDefectLocPhoto(cursor.getString(cursor.getColumnIndex("defectLocPhoto")));
            wipDefectVO.setDefectElement(cursor.getString(cursor.getColumnIndex("defectElement")));
            wipDefectVO.setDefectDescription(cursor.getString(cursor.getColumnIndex("defectDescription")));
            wipDefectVO.setRtoRemarks(cursor.getString(cursor.getColumnIndex("rtoRemarks")));
            wipDefectVO.setTechnicianRemarks(cursor.getString(cursor.getColumnIndex("technicianRemarks")));
            wipDefectVO.setDefectApprovalStatus(cursor.getString(cursor.getColumnIndex("defectApprovalStatus")));
            wipDefectVO.setDoNotShow(cursor.getString(cursor.getColumnIndex("doNotShow")));
            wipDefectVO.setDefectStatus(cursor.getString(cursor.getColumnIndex("defectStatus")));
            wipDefectVO.setOwnerSignPath(cursor.getString(cursor.getColumnIndex("ownerSignPath")));
            wipDefectVO.setRtoSignPath(cursor.getString(cursor.getColumnIndex("rtoSignPath")));
            wipDefectVO.setTechSignPath(cursor.getString(cursor.getColumnIndex("techSignPath")));
            wipDefectVO.setWipStatus(cursor.getString(cursor.getColumnIndex("wipStatus")));
            wipDefectVO.setExtra1(cursor.getString(cursor.getColumnIndex("extra1")));
            wipDefectVO.setExtra2(cursor.getString(cursor.getColumnIndex("extra2")));
            wipDefectVO.setExtra3(cursor.getString(cursor.getColumnIndex("extra3")));
            wipDefectVO.setExtra4(cursor.getString(cursor.getColumnIndex("extra4")));
            wipDefectVO.setExtra5(cursor.getString(cursor.getColumnIndex("extra5")));
            wipDefectVO.setPlanLayout(cursor.getString(cursor.getColumnIndex("planLayout")));
            wipDefectVO.setSyncStatus(cursor.getString(cursor.getColumnIndex("syncStatus")));
        }
        if(!cursor.isClosed()) {
            cursor.close();
        }
        return wipDefectVO;
    }

    public int numberOfWipDefectRows(){
        SQLiteDatabase db = this.getReadableDatabase();
        int numRows = (int) DatabaseUtils.queryNumEntries(db, "table_wip_defects");
        return numRows;
    }

    // condition is inserted as-is as the WHERE clause
    public List<WipDefectVO> getWipDefects(String condition) {
        List<WipDefectVO> wipDefectVOS = new ArrayList<WipDefectVO>();
        String selectQuery = "select * from %s where %s";
        selectQuery = String.format(selectQuery, "table_wip_defects", condition);
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            WipDefectVO wipDefectVO = new WipDefectVO();
            wipDefectVO.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("id"))));
            wipDefectVO.setWipCode(cursor.getString(cursor.getColumnIndex("wipCode")));
            wipDefectVO.setWipDate(cursor.getString(cursor.getColumnIndex("wipDate")));
            wipDefectVO.setProjectName(cursor.getString(cursor.getColumnIndex("projectName")));
            wipDefectVO.setPrecinctName(cursor.getString(cursor.getColumnIndex("precinctName")));
            wipDefectVO.setBlockNo(cursor.getString(cursor.getColumnIndex("blockNo")));
            wipDefectVO.setFloorNo(cursor.getString(cursor.getColumnIndex("floorNo")));
            wipDefectVO.setUnitNo(cursor.getString(cursor.getColumnIndex("unitNo")));
            wipDefectVO.setOwnerName(cursor.getString(cursor.getColumnIndex("ownerName")));
            wipDefectVO.setDay(cursor.getString(cursor.getColumnIndex("day")));
            wipDefectVO.setDefectId(cursor.getString(cursor.getColumnIndex("defectId")));
            wipDefectVO.setDefectRaisedDate(cursor.getString(cursor.getColumnIndex("defectRaisedDate")));
            wipDefectVO.setCompleteInDays(cursor.getString(cursor.getColumnIndex("completeInDays")));
            wipDefectVO.setCompletionDate(cursor.getString(cursor.getColumnIndex("completionDate")));
            wipDefectVO.setNcrStatus(cursor.getString(cursor.getColumnIndex("ncrStatus")));
            wipDefectVO.setTradeType(cursor.getString(cursor.getColumnIndex("tradeType")));
            wipDefectVO.setTechAssigned(cursor.getString(cursor.getColumnIndex("techAssigned")));
            wipDefectVO.setRtoAssigned(cursor.getString(cursor.getColumnIndex("rtoAssigned")));
            wipDefectVO.setRemarks(cursor.getString(cursor.getColumnIndex("remarks")));
            wipDefectVO.setDefectRaisedBy(cursor.getString(cursor.getColumnIndex("defectRaisedBy")));
            wipDefectVO.setDefectBeforePhoto(cursor.getString(cursor.getColumnIndex("defectBeforePhoto")));
            wipDefectVO.setDefectAfterPhoto(cursor.getString(cursor.getColumnIndex("defectAfterPhoto")));
            wipDefectVO.setDefectLocPhoto(cursor.getString(cursor.getColumnIndex("defectLocPhoto")));
            wipDefectVO.setDefectElement(cursor.getString(cursor.getColumnIndex("defectElement")));
            wipDefectVO.setDefectDescription(cursor.getString(cursor.getColumnIndex("defectDescription")));
            wipDefectVO.setRtoRemarks(cursor.getString(cursor.getColumnIndex("rtoRemarks")));
            wipDefectVO.setTechnicianRemarks(cursor.getString(cursor.getColumnIndex("technicianRemarks")));
            wipDefectVO.setDefectApprovalStatus(cursor.getString(cursor.getColumnIndex("defectApprovalStatus")));
            wipDefectVO.setDoNotShow(cursor.getString(cursor.getColumnIndex("doNotShow")));
            wipDefectVO.setDefectStatus(cursor.getString(cursor.getColumnIndex("defectStatus")));
            wipDefectVO.setOwnerSignPath(cursor.getString(cursor.getColumnIndex("ownerSignPath")));
            wipDefectVO.setRtoSignPath(cursor.getString(cursor.getColumnIndex("rtoSignPath")));
            wipDefectVO.setTechSignPath(cursor.getString(cursor.getColumnIndex("techSignPath")));
            wipDefectVO.setWipStatus(cursor.getString(cursor.getColumnIndex("wipStatus")));
            wipDefectVO.setExtra1(cursor.getString(cursor.getColumnIndex("extra1")));
            wipDefectVO.setExtra2(cursor.getString(cursor.getColumnIndex("extra2")));
            wipDefectVO.setExtra3(cursor.getString(cursor.getColumnIndex("extra3")));
            wipDefectVO.setExtra4(cursor.getString(cursor.getColumnIndex("extra4")));
            wipDefectVO.setExtra5(cursor.getString(cursor.getColumnIndex("extra5")));
            wipDefectVO.setPlanLayout(cursor.getString(cursor.getColumnIndex("planLayout")));
            wipDefectVO.setSyncStatus(cursor.getString(cursor.getColumnIndex("syncStatus")));
            wipDefectVOS.add(wipDefectVO);
            cursor.moveToNext();
        }
        if(!cursor.isClosed()) {
            cursor.close();
        }
        return wipDefectVOS;
    }

    public void markWipDefectsAsSynced(){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("syncStatus", "Synced");
        db.update("table_wip_defects", contentValues, "syncStatus = ? ", new String[] { "Sync" });
    }

    public void deleteExistingWipDefect(WipDefectVO wipDefect){
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("table_wip_defects",
                "wipCode = ? AND defectId = ?",
                new String[] { wipDefect.wipCode, wipDefect.defectId });
    }
}
