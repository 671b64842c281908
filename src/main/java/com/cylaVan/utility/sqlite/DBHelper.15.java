package com.cylaVan.utility.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.cylaVan.utility.sqlite.Models.WipDetailVO;

import java.util.ArrayList;
import java.util.List;

public class DBHelper extends SQLiteOpenHelper {


    /**
     * Returns single wip detail record
     *
     * @param condition Condition string
     * @return Wip detail record, or null if no row matches
     */
    public WipDetailVO getWipDetailVO(String condition) {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = String.format("select * from %s where %s", "table_wip_schedule_details", condition);
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            WipDetailVO wipDetailVO = new WipDetailVO();
            wipDetailVO.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("id"))));
            wipDetailVO.setWipCode(cursor.getString(cursor.getColumnIndex("wipCode")));
            wipDetailVO.setWipDate(cursor.getString(cursor.getColumnIndex("wipDate")));

            wipDetailVO.setProjectName(cursor.getString(cursor.getColumnIndex("projectName")));
            wipDetailVO.setPrecinctName(cursor.getString(cursor.getColumnIndex("precinctName")));
            wipDetailVO.setBlockNo(cursor.getString(cursor.getColumnIndex("blockNo")));
            wipDetailVO.setFloorNo(cursor.getString(cursor.getColumnIndex("floorNo")));
            wipDetailVO.setUnitNo(cursor.getString(cursor.getColumnIndex("unitNo")));
            wipDetailVO.setOwnerName(cursor.getString(cursor.getColumnIndex("ownerName")));

            wipDetailVO.setDay(cursor.getString(cursor.getColumnIndex("day")));
            wipDetailVO.setDay1_1(cursor.getString(cursor.getColumnIndex("day1_1")));
            wipDetailVO.setDay1_2(cursor.getString(cursor.getColumnIndex("day1_2")));
            wipDetailVO.setDay1_3(cursor.getString(cursor.getColumnIndex("day1_3")));
            wipDetailVO.setDay1_4(cursor.getString(cursor.getColumnIndex("day1_4")));
            wipDetailVO.setDay1_5(cursor.getString(cursor.getColumnIndex("day1_5")));
            wipDetailVO.setDay2_1(cursor.getString(cursor.getColumnIndex("day2_1")));
            wipDetailVO.setDay2_2(cursor.getString(cursor.getColumnIndex("day2_2")));
            wipDetailVO.setDay2_3(cursor.getString(cursor.getColumnIndex("day2_3")));
            wipDetailVO.setDay3_1(cursor.getString(cursor.getColumnIndex("day3_1")));
            wipDetailVO.setDay3_2(cursor.getString(cursor.getColumnIndex("day3_2")));
            wipDetailVO.setDay3_3(cursor.getString(cursor.getColumnIndex("day3_3")));
            wipDetailVO.setDay3_4(cursor.getString(cursor.getColumnIndex("day3_4")));
            wipDetailVO.setDay4_1(cursor.getString(cursor.getColumnIndex("day4_1")));
            wipDetailVO.setDay4_2(cursor.getString(cursor.getColumnIndex("day4_2")));
            wipDetailVO.setDay4_3(cursor.getString(cursor.getColumnIndex("day4_3")));
            wipDetailVO.setDay4_4(cursor.getString(cursor.getColumnIndex("day4_4")));
            wipDetailVO.setDay4_5(cursor.getString(cursor.getColumnIndex("day4_5")));
            wipDetailVO.setDay5_1(cursor.getString(cursor.getColumnIndex("day5_1")));
            wipDetailVO.setDay5_2(cursor.getString(cursor.getColumnIndex("day5_2")));
            wipDetailVO.setDay5_3(cursor.getString(cursor.getColumnIndex("day5_3")));
            wipDetailVO.setDay5_4(cursor.getString(cursor.getColumnIndex("day5_4")));
            wipDetailVO.setDay6_1(cursor.getString(cursor.getColumnIndex("day6_1")));
            wipDetailVO.setDay7_1(cursor.getString(cursor.getColumnIndex("day7_1")));
            wipDetailVO.setDay7_2(cursor.getString(cursor.getColumnIndex("day7_2")));
            wipDetailVO.setDay8_1(cursor.getString(cursor.getColumnIndex("day8_1")));
            wipDetailVO.setDay9_1(cursor.getString(cursor.getColumnIndex("day9_1")));
            wipDetailVO.setDay9_2(cursor.getString(cursor.getColumnIndex("day9_2")));
            wipDetailVO.setDay9_3(cursor.getString(cursor.getColumnIndex("day9_3")));
            wipDetailVO.setDay9_4(cursor.getString(cursor.getColumnIndex("day9_4")));
            wipDetailVO.setDay9_5(cursor.getString(cursor.getColumnIndex("day9_5")));
            wipDetailVO.setDay9_6(cursor.getString(cursor.getColumnIndex("day9_6")));
            wipDetailVO.setDay9_7(cursor.getString(cursor.getColumnIndex("day9_7")));
            wipDetailVO.setDay9_8(cursor.getString(cursor.getColumnIndex("day9_8")));
            wipDetailVO.setDay10_1(cursor.getString(cursor.getColumnIndex("day10_1")));
            wipDetailVO.setDay10_2(cursor.getString(cursor.getColumnIndex("day10_2")));
            wipDetailVO.setDay10_3(cursor.getString(cursor.getColumnIndex("day10_3")));
            wipDetailVO.setDay10_4(cursor.getString(cursor.getColumnIndex("day10_4")));

            wipDetailVO.setStartDate(cursor.getString(cursor.getColumnIndex("startDate")));
            wipDetailVO.setEndDate(cursor.getString(cursor.getColumnIndex("endDate")));
            wipDetailVO.setScheduleDate(cursor.getString(cursor.getColumnIndex("scheduleDate")));
            wipDetailVO.setCompletionDate(cursor.getString(cursor.getColumnIndex("completionDate")));
            wipDetailVO.setTradeType(cursor.getString(cursor.getColumnIndex("tradeType")));
            wipDetailVO.setTechAssigned(cursor.getString(cursor.getColumnIndex("techAssigned")));
            wipDetailVO.setRtoAssigned(cursor.getString(cursor.getColumnIndex("rtoAssigned")));
            wipDetailVO.setRemarks(cursor.getString(cursor.getColumnIndex("remarks")));

            wipDetailVO.setDefectRaisedBy(cursor.getString(cursor.getColumnIndex("defectRaisedBy")));
            wipDetailVO.setWipPhotoPath(cursor.getString(cursor.getColumnIndex("wipPhotoPath")));
            wipDetailVO.setDefectBeforePhotoPath(cursor.getString(cursor.getColumnIndex("defectBeforePhotoPath")));
            wipDetailVO.setDefectAfterPhotoPath(cursor.getString(cursor.getColumnIndex("defectAfterPhotoPath")));
            wipDetailVO.setDefectLocPhotoPath(cursor.getString(cursor.getColumnIndex("defectLocPhotoPath")));
            wipDetailVO.setDefectElement(cursor.getString(cursor.getColumnIndex("defectElement")));
            wipDetailVO.setDefectDescription(cursor.getString(cursor.getColumnIndex("defectDescription")));

            wipDetailVO.setRtoRemarks(cursor.getString(cursor.getColumnIndex("rtoRemarks")));
            wipDetailVO.setTechnicianRemarks(cursor.getString(cursor.getColumnIndex("technicianRemarks")));
            wipDetailVO.setDefectApprovalStatus(cursor.getString(cursor.getColumnIndex("defectApprovalStatus")));
            wipDetailVO.setDoNotShow(cursor.getString(cursor.getColumnIndex("doNotShow")));
            wipDetailVO.setDefectStatus(cursor.getString(cursor.getColumnIndex("defectStatus")));
            wipDetailVO.setOwnerSignPath(cursor.getString(cursor.getColumnIndex("ownerSignPath")));
            wipDetailVO.setRtoSignPath(cursor.getString(cursor.getColumnIndex("rtoSignPath")));
            wipDetailVO.setTechSignPath(cursor.getString(cursor.getColumnIndex("techSignPath")));
            wipDetailVO.setWipStatus(cursor.getString(cursor.getColumnIndex("wipStatus")));

            // extra2 holds the working day, extra3 the "is old" flag
            wipDetailVO.setExtra1(cursor.getString(cursor.getColumnIndex("extra1")));
            wipDetailVO.setWorking_day(cursor.getString(cursor.getColumnIndex("extra2")));
            wipDetailVO.setIsOld(cursor.getString(cursor.getColumnIndex("extra3")));
            wipDetailVO.setExtra4(cursor.getString(cursor.getColumnIndex("extra4")));
            wipDetailVO.setExtra5(cursor.getString(cursor.getColumnIndex("extra5")));
            wipDetailVO.setDefaultId(cursor.getString(cursor.getColumnIndex("defaultId")));
            wipDetailVO.setPlanLayout(cursor.getString(cursor.getColumnIndex("planLayout")));
            wipDetailVO.setSyncStatus(cursor.getString(cursor.getColumnIndex("syncStatus")));

            if (!cursor.isClosed()) {
                cursor.close();
                db.close();
            }
            return wipDetailVO;
        }

        if (!cursor.isClosed()) {
            cursor.close();
            db.close();
        }

        return null;
    }

    /**
     * Returns list of wip details
     *
     * @param condition Condition string
     * @return List of wip detail records
     */
    public List<WipDetailVO> getWipDetails(String condition) {
        List<WipDetailVO> list = new ArrayList<WipDetailVO>();

        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = String.format("select * from %s where %s", "table_wip_schedule_details", condition);
        Cursor cursor = db.rawQuery(selectQuery, null);

        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            WipDetailVO wipDetailVO = new WipDetailVO();

            wipDetailVO.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("id"))));
            wipDetailVO.setWipCode(cursor.getString(cursor.getColumnIndex("wipCode")));
            wipDetailVO.setWipDate(cursor.getString(cursor.getColumnIndex("wipDate")));

            wipDetailVO.setProjectName(cursor.getString(cursor.getColumnIndex("projectName")));
            wipDetailVO.setPrecinctName(cursor.getString(cursor.getColumnIndex("precinctName")));
            wipDetailVO.setBlockNo(cursor.getString(cursor.getColumnIndex("blockNo")));
            wipDetailVO.setFloorNo(cursor.getString(cursor.getColumnIndex("floorNo")));
            wipDetailVO.setUnitNo(cursor.getString(cursor.getColumnIndex("unitNo")));
            wipDetailVO.setOwnerName(cursor.getString(cursor.getColumnIndex("ownerName")));

            wipDetailVO.setDay(cursor.getString(cursor.getColumnIndex("day")));
            wipDetailVO.setDay1_1(cursor.getString(cursor.getColumnIndex("day1_1")));
            wipDetailVO.setDay1_2(cursor.getString(cursor.getColumnIndex("day1_2")));
            wipDetailVO.setDay1_3(cursor.getString(cursor.getColumnIndex("day1_3")));
            wipDetailVO.setDay1_4(cursor.getString(cursor.getColumnIndex("day1_4")));
            wipDetailVO.setDay1_5(cursor.getString(cursor.getColumnIndex("day1_5")));
            wipDetailVO.setDay2_1(cursor.getString(cursor.getColumnIndex("day2_1")));
            wipDetailVO.setDay2_2(cursor.getString(cursor.getColumnIndex("day2_2")));
            wipDetailVO.setDay2_3(cursor.getString(cursor.getColumnIndex("day2_3")));
            wipDetailVO.setDay3_1(cursor.getString(cursor.getColumnIndex("day3_1")));
            wipDetailVO.setDay3_2(cursor.getString(cursor.getColumnIndex("day3_2")));
            wipDetailVO.setDay3_3(cursor.getString(cursor.getColumnIndex("day3_3")));
            wipDetailVO.setDay3_4(cursor.getString(cursor.getColumnIndex("day3_4")));
            wipDetailVO.setDay4_1(cursor.getString(cursor.getColumnIndex("day4_1")));
            wipDetailVO.setDay4_2(cursor.getString(cursor.getColumnIndex("day4_2")));
            wipDetailVO.setDay4_3(cursor.getString(cursor.getColumnIndex("day4_3")));
            wipDetailVO.setDay4_4(cursor.getString(cursor.getColumnIndex("day4_4")));
            wipDetailVO.setDay4_5(cursor.getString(cursor.getColumnIndex("day4_5")));
            wipDetailVO.setDay5_1(cursor.getString(cursor.getColumnIndex("day5_1")));
            wipDetailVO.setDay5_2(cursor.getString(cursor.getColumnIndex("day5_2")));
            wipDetailVO.setDay5_3(cursor.getString(cursor.getColumnIndex("day5_3")));
            wipDetailVO.setDay5_4(cursor.getString(cursor.getColumnIndex("day5_4")));
            wipDetailVO.setDay6_1(cursor.getString(cursor.getColumnIndex("day6_1")));
            wipDetailVO.setDay7_1(cursor.getString(cursor.getColumnIndex("day7_1")));
            wipDetailVO.setDay7_2(cursor.getString(cursor.getColumnIndex("day7_2")));
            wipDetailVO.setDay8_1(cursor.getString(cursor.getColumnIndex("day8_1")));
            wipDetailVO.setDay9_1(cursor.getString(cursor.getColumnIndex("day9_1")));
            wipDetailVO.setDay9_2(cursor.getString(cursor.getColumnIndex("day9_2")));
            wipDetailVO.setDay9_3(cursor.getString(cursor.getColumnIndex("day9_3")));
            wipDetailVO.setDay9_4(cursor.getString(cursor.getColumnIndex("day9_4")));
            wipDetailVO.setDay9_5(cursor.getString(cursor.getColumnIndex("day9_5")));
            wipDetailVO.setDay9_6(cursor.getString(cursor.getColumnIndex("day9_6")));
            wipDetailVO.setDay9_7(cursor.getString(cursor.getColumnIndex("day9_7")));
            wipDetailVO.setDay9_8(cursor.getString(cursor.getColumnIndex("day9_8")));
            wipDetailVO.setDay10_1(cursor.getString(cursor.getColumnIndex("day10_1")));
            wipDetailVO.setDay10_2(cursor.getString(cursor.getColumnIndex("day10_2")));
            wipDetailVO.setDay10_3(cursor.getString(cursor.getColumnIndex("day10_3")));

            wipDetailVO.setStartDate(cursor.getString(cursor.getColumnIndex("startDate")));
            wipDetailVO.setEndDate(cursor.getString(cursor.getColumnIndex("endDate")));
            wipDetailVO.setScheduleDate(cursor.getString(cursor.getColumnIndex("scheduleDate")));
            wipDetailVO.setCompletionDate(cursor.getString(cursor.getColumnIndex("completionDate")));
            wipDetailVO.setTradeType(cursor.getString(cursor.getColumnIndex("tradeType")));
            wipDetailVO.setTechAssigned(cursor.getString(cursor.getColumnIndex("techAssigned")));
            wipDetailVO.setRtoAssigned(cursor.getString(cursor.getColumnIndex("rtoAssigned")));
            wipDetailVO.setRemarks(cursor.getString(cursor.getColumnIndex("remarks")));

            wipDetailVO.setDefectRaisedBy(cursor.getString(cursor.getColumnIndex("defectRaisedBy")));
            wipDetailVO.setWipPhotoPath(cursor.getString(cursor.getColumnIndex("wipPhotoPath")));
            wipDetailVO.setDefectBeforePhotoPath(cursor.getString(cursor.getColumnIndex("defectBeforePhotoPath")));
            wipDetailVO.setDefectAfterPhotoPath(cursor.getString(cursor.getColumnIndex("defectAfterPhotoPath")));
            wipDetailVO.setDefectLocPhotoPath(cursor.getString(cursor.getColumnIndex("defectLocPhotoPath")));
            wipDetailVO.setDefectElement(cursor.getString(cursor.getColumnIndex("defectElement")));
            wipDetailVO.setDefectDescription(cursor.getString(cursor.getColumnIndex("defectDescription")));

            wipDetailVO.setRtoRemarks(cursor.getString(cursor.getColumnIndex("rtoRemarks")));
            wipDetailVO.setTechnicianRemarks(cursor.getString(cursor.getColumnIndex("technicianRemarks")));
            wipDetailVO.setDefectApprovalStatus(cursor.getString(cursor.getColumnIndex("defectApprovalStatus")));
            wipDetailVO.setDoNotShow(cursor.getString(cursor.getColumnIndex("doNotShow")));
            wipDetailVO.setDefectStatus(cursor.getString(cursor.getColumnIndex("defectStatus")));
            wipDetailVO.setOwnerSignPath(cursor.getString(cursor.getColumnIndex("ownerSignPath")));
            wipDetailVO.setRtoSignPath(cursor.getString(cursor.getColumnIndex("rtoSignPath")));
            wipDetailVO.setTechSignPath(cursor.getString(cursor.getColumnIndex("techSignPath")));
            wipDetailVO.setWipStatus(cursor.getString(cursor.getColumnIndex("wipStatus")));

            // extra2 holds the working day, extra3 the "is old" flag
            wipDetailVO.setExtra1(cursor.getString(cursor.getColumnIndex("extra1")));
            wipDetailVO.setWorking_day(cursor.getString(cursor.getColumnIndex("extra2")));
            wipDetailVO.setIsOld(cursor.getString(cursor.getColumnIndex("extra3")));
            wipDetailVO.setExtra4(cursor.getString(cursor.getColumnIndex("extra4")));
            wipDetailVO.setExtra5(cursor.getString(cursor.getColumnIndex("extra5")));
            wipDetailVO.setDefaultId(cursor.getString(cursor.getColumnIndex("defaultId")));
            wipDetailVO.setPlanLayout(cursor.getString(cursor.getColumnIndex("planLayout")));
            wipDetailVO.setSyncStatus(cursor.getString(cursor.getColumnIndex("syncStatus")));

            list.add(wipDetailVO);
            cursor.moveToNext();
        }

        return list;
    }

    /**
     * Returns number of rows
     *
     * @return Number of rows
     */
    public int numberOfScheduleRows() {
        SQLiteDatabase db = this.getReadableDatabase();
        return (int) DatabaseUtils.queryNumEntries(db, "table_wip_schedule_details");
    }

    /**
     * Updates single wip detail record
     *
     * @param wipDetailVO Wip detail record
     * @return Always true
     */
    public boolean updateWipDetail(WipDetailVO wipDetailVO) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put("wipCode", wipDetailVO.wipCode);
        contentValues.put("wipDate", wipDetailVO.wipDate);

        contentValues.put("projectName", wipDetailVO.projectName);
        contentValues.put("precinctName", wipDetailVO.precinctName);
        contentValues.put("blockNo", wipDetailVO.blockNo);
        contentValues.put("floorNo", wipDetailVO.floorNo);
        contentValues.put("unitNo", wipDetailVO.unitNo);
        contentValues.put("ownerName", wipDetailVO.ownerName);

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
        contentValues.put("extra2", wipDetailVO.Working_day);
        contentValues.put("extra3", wipDetailVO.isOld);
        contentValues.put("extra4", wipDetailVO.extra4);
        contentValues.put("extra5", wipDetailVO.extra5);
        contentValues.put("defaultId", wipDetailVO.defaultId);

        contentValues.put("planLayout", wipDetailVO.planLayout);
        contentValues.put("syncStatus", wipDetailVO.syncStatus);

        db.update("table_wip_schedule_details", contentValues, "id = ? ", new String[]{Integer.toString(wipDetailVO.id)});

        return true;
    }


    /**
     * Updates the day 1 schedule and remarks of single wip detail
     *
     * @param id        Row id
     * @param day1_1    Day 1 value 1
     * @param day1_2    Day 1 value 2
     * @param day1_3    Day 1 value 3
     * @param day1_4    Day 1 value 4
     * @param day1_5    Day 1 value 5
     * @param remarks_1 Remarks
     * @return Always true
     */
    public boolean updateScheduleDay1(Integer id, String day1_1, String day1_2, String day1_3,
                                      String day1_4, String day1_5, String remarks_1) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("day1_1", day1_1);
        contentValues.put("day1_2", day1_2);
        contentValues.put("day1_3", day1_3);
        contentValues.put("day1_4", day1_4);
        contentValues.put("day1_5", day1_5);
        contentValues.put("remarks", remarks_1);

        db.update("table_wip_schedule_details", contentValues, "id = ? ", new String[]{Integer.toString(id.intValue())});
        return true;
    }
}
