package com.cylaVan.utility.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.cylaVan.utility.sqlite.Models.WipDetailVO;
import com.cylaVan.utility.sqlite.Models.WipVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes WIP schedules in table_wip_schedules and their details in
 * table_wip_schedule_details.
 */
public class DBHelper extends SQLiteOpenHelper {

    /**
     * Rewrites every column of an existing schedule row from wipSchedule. The id is used only to
     * find the row and is never changed.
     */
    public boolean updateWipSchedule(WipVO wipSchedule, boolean isUpdateSyncStatus) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // Each key must match a column name in table_wip_schedules exactly, or the update fails.
        contentValues.put("wipCode", wipSchedule.wipCode);
        contentValues.put("wipDate", wipSchedule.wipDate);
        contentValues.put("projectName", wipSchedule.projectName);
        contentValues.put("projectId", wipSchedule.projectId);
        contentValues.put("precinctName", wipSchedule.precinctName);
        contentValues.put("precinctId", wipSchedule.precinctId);
        contentValues.put("blockNo", wipSchedule.blockNo);
        contentValues.put("blockId", wipSchedule.blockId);
        contentValues.put("floorNo", wipSchedule.floorNo);
        contentValues.put("unitNo", wipSchedule.unitNo);
        contentValues.put("unitId", wipSchedule.unitId);
        contentValues.put("ownerName", wipSchedule.ownerName);
        contentValues.put("programDays", wipSchedule.programDays);
        contentValues.put("wipPackage", wipSchedule.wipPackage);
        contentValues.put("noOfToilets", wipSchedule.noOfToilets);
        contentValues.put("startDate", wipSchedule.startDate);
        contentValues.put("endDate", wipSchedule.endDate);
        contentValues.put("scheduleDate", wipSchedule.scheduleDate);
        contentValues.put("completionDate", wipSchedule.completionDate);
        contentValues.put("techAssigned", wipSchedule.techAssigned);
        contentValues.put("techAssignedId", wipSchedule.techAssignedId);
        contentValues.put("rtoAssigned", wipSchedule.rtoAssigned);
        contentValues.put("rtoAssignedId", wipSchedule.rtoAssignedId);
        contentValues.put("remarks", wipSchedule.remarks);
        contentValues.put("raisedBy", wipSchedule.raisedBy);
        contentValues.put("wipStatus", wipSchedule.wipStatus);
        // syncStatus is written only when asked; otherwise the stored value is left as it was, so
        // an edit does not overwrite the sync state.
        if (isUpdateSyncStatus)
            contentValues.put("syncStatus", wipSchedule.syncStatus);
        contentValues.put("subContractor", wipSchedule.subContractor);
        // extra2 and extra3 hold the working day and the old-record flag
        contentValues.put("extra2", wipSchedule.Working_day);
        contentValues.put("extra3", wipSchedule.isOld);
        contentValues.put("extra4", wipSchedule.extra4);
        contentValues.put("extra5", wipSchedule.extra5);
        contentValues.put("extra6", wipSchedule.extra6);
        contentValues.put("floorPlan", wipSchedule.floorPlan);
        // The row is matched on id alone. If no row has this id nothing changes, and the method
        // still returns true.
        db.update("table_wip_schedules", contentValues, "id = ? ", new String[]{Integer.toString(wipSchedule.id)});
        return true;
    }

    /**
     * Returns only the first row matching the condition, or null when none match. The condition is
     * placed after WHERE as written, so it must be a complete SQL expression; an empty string
     * leaves "where" with nothing after it and the query fails.
     */
    public WipVO getWipSchedule(String condition) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor res = db.rawQuery(String.format("select * from %s where %s", "table_wip_schedules", condition), null);
        if (res.moveToFirst()) {
            WipVO wipVO = new WipVO();
            // The id is read as text and parsed, so a null id throws NumberFormatException.
            wipVO.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            wipVO.setWipCode(res.getString(res.getColumnIndex("wipCode")));
            wipVO.setWipDate(res.getString(res.getColumnIndex("wipDate")));
            wipVO.setProjectName(res.getString(res.getColumnIndex("projectName")));
            wipVO.setProjectId(res.getString(res.getColumnIndex("projectId")));
            wipVO.setPrecinctName(res.getString(res.getColumnIndex("precinctName")));
            wipVO.setPrecinctId(res.getString(res.getColumnIndex("precinctId")));
            wipVO.setBlockNo(res.getString(res.getColumnIndex("blockNo")));
            wipVO.setBlockId(res.getString(res.getColumnIndex("blockId")));
            wipVO.setFloorNo(res.getString(res.getColumnIndex("floorNo")));
            wipVO.setUnitNo(res.getString(res.getColumnIndex("unitNo")));
            wipVO.setUnitId(res.getString(res.getColumnIndex("unitId")));
            wipVO.setOwnerName(res.getString(res.getColumnIndex("ownerName")));
            wipVO.setProgramDays(res.getString(res.getColumnIndex("programDays")));
            wipVO.setWipPackage(res.getString(res.getColumnIndex("wipPackage")));
            wipVO.setNoOfToilets(res.getString(res.getColumnIndex("noOfToilets")));
            wipVO.setStartDate(res.getString(res.getColumnIndex("startDate")));
            wipVO.setEndDate(res.getString(res.getColumnIndex("endDate")));
            wipVO.setScheduleDate(res.getString(res.getColumnIndex("scheduleDate")));
            wipVO.setCompletionDate(res.getString(res.getColumnIndex("completionDate")));
            wipVO.setTechAssigned(res.getString(res.getColumnIndex("techAssigned")));
            wipVO.setTechAssignedId(res.getString(res.getColumnIndex("techAssignedId")));
            wipVO.setRtoAssigned(res.getString(res.getColumnIndex("rtoAssigned")));
            wipVO.setRtoAssignedId(res.getString(res.getColumnIndex("rtoAssignedId")));
            wipVO.setRemarks(res.getString(res.getColumnIndex("remarks")));
            wipVO.setRaisedBy(res.getString(res.getColumnIndex("raisedBy")));
            wipVO.setWipStatus(res.getString(res.getColumnIndex("wipStatus")));
            wipVO.setSyncStatus(res.getString(res.getColumnIndex("syncStatus")));
            wipVO.setSubContractor(res.getString(res.getColumnIndex("subContractor")));
            wipVO.setWorking_day(res.getString(res.getColumnIndex("extra2")));
            // extra3 must hold an integer string: Integer.valueOf throws NumberFormatException
            // when the column is null or not numeric, and the exception escapes before the cursor
            // and database are closed.
            wipVO.setIsOld(Integer.valueOf(res.getString(res.getColumnIndex("extra3"))));
            wipVO.setExtra4(res.getString(res.getColumnIndex("extra4")));
            wipVO.setExtra5(res.getString(res.getColumnIndex("extra5")));
            wipVO.setExtra6(res.getString(res.getColumnIndex("extra6")));
            wipVO.setFloorPlan(res.getString(res.getColumnIndex("floorPlan")));
            // The database is closed along with the cursor; a later getReadableDatabase or
            // getWritableDatabase call on this helper opens it again.
            if (!res.isClosed()) {
                res.close();
                db.close();
            }
            return wipVO;
        }
        if (!res.isClosed()) {
            res.close();
            db.close();
        }
        return null;

    }

    /**
     * Counts every row in the table; no condition is applied.
     */
    public int numberOfWipSchduleRows() {
        SQLiteDatabase db = this.getReadableDatabase();
        int numRows = (int) DatabaseUtils.queryNumEntries(db, "table_wip_schedules");
        return numRows;
    }

    /**
     * Counts the rows that match the condition by loading the full result set. Unlike
     * getWipSchedule, this leaves the database open.
     */
    public int numberOfWipSchduleRowsByDay(String condition) {
        Cursor res = this.getReadableDatabase().rawQuery(String.format("select * from %s where %s", "table_wip_schedules", condition), null);
        int count = res.getCount();
        if (!res.isClosed())
            res.close();
        return count;
    }

    /**
     * Callers pass the WHERE expression as for getWipSchedule. Each row is mapped with the same
     * column reads as the single-row read.
     */
    public List<WipVO> getWipSchedules(String condition) {
        List<WipVO> arrayList = new ArrayList<WipVO>();

        SQLiteDatabase db = this.getReadableDatabase();
        // Rows come back newest id first. With no match, moveToFirst leaves the cursor after the
        // last row, so the loop is skipped and the list is empty, never null.
        Cursor res = db.rawQuery(String.format("select * from %s where %s ORDER BY %s DESC", "table_wip_schedules", condition, "id"), null);
        res.moveToFirst();

        while (!res.isAfterLast()) {
            WipVO wipVO = new WipVO();
            wipVO.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            wipVO.setWipCode(res.getString(res.getColumnIndex("wipCode")));
            wipVO.setWipDate(res.getString(res.getColumnIndex("wipDate")));
            wipVO.setProjectName(res.getString(res.getColumnIndex("projectName")));
            wipVO.setProjectId(res.getString(res.getColumnIndex("projectId")));
            wipVO.setPrecinctName(res.getString(res.getColumnIndex("precinctName")));
            wipVO.setPrecinctId(res.getString(res.getColumnIndex("precinctId")));
            wipVO.setBlockNo(res.getString(res.getColumnIndex("blockNo")));
            wipVO.setBlockId(res.getString(res.getColumnIndex("blockId")));
            wipVO.setFloorNo(res.getString(res.getColumnIndex("floorNo")));
            wipVO.setUnitNo(res.getString(res.getColumnIndex("unitNo")));
            wipVO.setUnitId(res.getString(res.getColumnIndex("unitId")));
            wipVO.setOwnerName(res.getString(res.getColumnIndex("ownerName")));
            wipVO.setProgramDays(res.getString(res.getColumnIndex("programDays")));
            wipVO.setWipPackage(res.getString(res.getColumnIndex("wipPackage")));
            wipVO.setNoOfToilets(res.getString(res.getColumnIndex("noOfToilets")));
            wipVO.setStartDate(res.getString(res.getColumnIndex("startDate")));
            wipVO.setEndDate(res.getString(res.getColumnIndex("endDate")));
            wipVO.setScheduleDate(res.getString(res.getColumnIndex("scheduleDate")));
            wipVO.setCompletionDate(res.getString(res.getColumnIndex("completionDate")));
            wipVO.setTechAssigned(res.getString(res.getColumnIndex("techAssigned")));
            wipVO.setTechAssignedId(res.getString(res.getColumnIndex("techAssignedId")));
            wipVO.setRtoAssigned(res.getString(res.getColumnIndex("rtoAssigned")));
            wipVO.setRtoAssignedId(res.getString(res.getColumnIndex("rtoAssignedId")));
            wipVO.setRemarks(res.getString(res.getColumnIndex("remarks")));
            wipVO.setRaisedBy(res.getString(res.getColumnIndex("raisedBy")));
            wipVO.setWipStatus(res.getString(res.getColumnIndex("wipStatus")));
            wipVO.setSyncStatus(res.getString(res.getColumnIndex("syncStatus")));
            wipVO.setSubContractor(res.getString(res.getColumnIndex("subContractor")));
            wipVO.setWorking_day(res.getString(res.getColumnIndex("extra2")));
            // Same rule as the single-row read: a null or non-numeric extra3 throws and stops the
            // whole list.
            wipVO.setIsOld(Integer.valueOf(res.getString(res.getColumnIndex("extra3"))));
            wipVO.setExtra4(res.getString(res.getColumnIndex("extra4")));
            wipVO.setExtra5(res.getString(res.getColumnIndex("extra5")));
            wipVO.setExtra6(res.getString(res.getColumnIndex("extra6")));
            wipVO.setFloorPlan(res.getString(res.getColumnIndex("floorPlan")));
            arrayList.add(wipVO);
            res.moveToNext();
        }
        if (!res.isClosed())
            res.close();
        return arrayList;
    }

    public Boolean isWipScheduleExist(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        // The id is formatted with %d, so only an integer reaches the query. The result is true
        // when at least one row has this id.
        Cursor res = db.rawQuery(String.format("select * from %s where id= %d", "table_wip_schedules", id), null);
        if (res.moveToFirst()) {
            if (!res.isClosed()) {
                res.close();
                db.close();
            }
            return true;
        }
        if (!res.isClosed()) {
            res.close();
            db.close();
        }
        return false;
    }

    /**
     * Adds one row to table_wip_schedule_details and always returns true; the row id from insert,
     * which is -1 on failure, is not passed back.
     */
    public boolean insertWipDetail(WipDetailVO wipDetailVO) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        // The id is supplied here rather than left for SQLite to assign.
        contentValues.put("id", Integer.valueOf(wipDetailVO.id));
        contentValues.put("wipCode", wipDetailVO.wipCode);
        contentValues.put("wipDate", wipDetailVO.wipDate);
        contentValues.put("projectName", wipDetailVO.projectName);
        contentValues.put("precinctName", wipDetailVO.precinctName);
        contentValues.put("blockNo", wipDetailVO.blockNo);
        contentValues.put("floorNo", wipDetailVO.floorNo);
        contentValues.put("unitNo", wipDetailVO.unitNo);
        contentValues.put("ownerName", wipDetailVO.ownerName);
        // The number of sub-columns differs per day: 5, 3, 4, 5, 4, 1, 2, 1, 8 and 4 for days 1 to
        // 10, which gives 37 dayN_M columns in all. Adding or removing one needs the matching
        // column in the table and field in WipDetailVO.
        contentValues.put("day", wipDetailVO.day);
        contentValues.put("day1_1", wipDetailVO.day1_1);
        contentValues.put("day1_2", wipDetailVO.day1_2);
        contentValues.put("day1_3", wipDetailVO.day1_3);
        contentValues.put("day1_4", wipDetailVO.day1_4);
        contentValues.put("day1_5", wipDetailVO.day1_5);
        contentValues.put("day2_1", wipDetailVO.day2_1);
        contentValues.put("day2_2", wipDetailVO.day2_2);
        contentValues.put("day2_3", wipDetailVO.day2_3);
        contentValues.put("day3_1", wipDetailVO.day3_1);
        contentValues.put("day3_2", wipDetailVO.day3_2);
        contentValues.put("day3_3", wipDetailVO.day3_3);
        contentValues.put("day3_4", wipDetailVO.day3_4);
        contentValues.put("day4_1", wipDetailVO.day4_1);
        contentValues.put("day4_2", wipDetailVO.day4_2);
        contentValues.put("day4_3", wipDetailVO.day4_3);
        contentValues.put("day4_4", wipDetailVO.day4_4);
        contentValues.put("day4_5", wipDetailVO.day4_5);
        contentValues.put("day5_1", wipDetailVO.day5_1);
        contentValues.put("day5_2", wipDetailVO.day5_2);
        contentValues.put("day5_3", wipDetailVO.day5_3);
        contentValues.put("day5_4", wipDetailVO.day5_4);
        contentValues.put("day6_1", wipDetailVO.day6_1);
        contentValues.put("day7_1", wipDetailVO.day7_1);
        contentValues.put("day7_2", wipDetailVO.day7_2);
        contentValues.put("day8_1", wipDetailVO.day8_1);
        contentValues.put("day9_1", wipDetailVO.day9_1);
        contentValues.put("day9_2", wipDetailVO.day9_2);
        contentValues.put("day9_3", wipDetailVO.day9_3);
        contentValues.put("day9_4", wipDetailVO.day9_4);
        contentValues.put("day9_5", wipDetailVO.day9_5);
        contentValues.put("day9_6", wipDetailVO.day9_6);
        contentValues.put("day9_7", wipDetailVO.day9_7);
        contentValues.put("day9_8", wipDetailVO.day9_8);
        contentValues.put("day10_1", wipDetailVO.day10_1);
        contentValues.put("day10_2", wipDetailVO.day10_2);
        contentValues.put("day10_3", wipDetailVO.day10_3);
        contentValues.put("day10_4", wipDetailVO.day10_4);
        contentValues.put("startDate", wipDetailVO.startDate);
        contentValues.put("endDate", wipDetailVO.endDate);
        contentValues.put("scheduleDate", wipDetailVO.scheduleDate);
        contentValues.put("completionDate", wipDetailVO.completionDate);
        contentValues.put("tradeType", wipDetailVO.tradeType);
        contentValues.put("techAssigned", wipDetailVO.techAssigned);
        contentValues.put("rtoAssigned", wipDetailVO.rtoAssigned);
        contentValues.put("remarks", wipDetailVO.remarks);
        contentValues.put("defectRaisedBy", wipDetailVO.defectRaisedBy);
        contentValues.put("wipPhotoPath", wipDetailVO.wipPhotoPath);
        contentValues.put("defectBeforePhotoPath", wipDetailVO.defectBeforePhotoPath);
        contentValues.put("defectAfterPhotoPath", wipDetailVO.defectAfterPhotoPath);
        contentValues.put("defectLocPhotoPath", wipDetailVO.defectLocPhotoPath);
        contentValues.put("defectElement", wipDetailVO.defectElement);
        contentValues.put("defectDescription", wipDetailVO.defectDescription);
        contentValues.put("rtoRemarks", wipDetailVO.rtoRemarks);
        contentValues.put("technicianRemarks", wipDetailVO.technicianRemarks);
        contentValues.put("defectApprovalStatus", wipDetailVO.defectApprovalStatus);
        contentValues.put("doNotShow", wipDetailVO.doNotShow);
        contentValues.put("defectStatus", wipDetailVO.defectStatus);
        contentValues.put("ownerSignPath", wipDetailVO.ownerSignPath);
        contentValues.put("rtoSignPath", wipDetailVO.rtoSignPath);
        contentValues.put("techSignPath", wipDetailVO.techSignPath);
        contentValues.put("wipStatus", wipDetailVO.wipStatus);
        contentValues.put("extra1", wipDetailVO.extra1);
        // The same extra2 and extra3 mapping as the schedule table. This table also writes extra1
        // and has no extra6.
        contentValues.put("extra2", wipDetailVO.Working_day);
        contentValues.put("extra3", wipDetailVO.isOld);
        contentValues.put("extra4", wipDetailVO.extra4);
        contentValues.put("extra5", wipDetailVO.extra5);
        contentValues.put("defaultId", wipDetailVO.defaultId);
        contentValues.put("planLayout", wipDetailVO.planLayout);
        db.insert("table_wip_schedule_details", null, contentValues);
        return true;
    }
}
