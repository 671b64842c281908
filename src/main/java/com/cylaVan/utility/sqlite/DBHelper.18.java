package com.cylaVan.utility.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.cylaVan.utility.sqlite.Models.WaterTestDetailVO;
import com.cylaVan.utility.sqlite.Models.WipWaterTestDetailVO;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLite access for water test detail rows in table_water_test_details, plus inserts into
 * table_wip_water_test_details. Every column is read and written as text except id, which is
 * parsed to an int on read.
 */
public class DBHelper extends SQLiteOpenHelper {

    public WaterTestDetailVO getWaterTestDetail(String whereCondition) {
        WaterTestDetailVO detailVO = null;
        SQLiteDatabase db = this.getReadableDatabase();

        // whereCondition is pasted after WHERE as raw SQL, so callers must pass a complete
        // condition with any string literals already quoted. Only the first matching row is read,
        // and null is returned when nothing matches.
        Cursor res = db.rawQuery(String.format("select * from %s where %s", "table_water_test_details", whereCondition) , null);

        if (res.moveToFirst()) {
            detailVO = new WaterTestDetailVO();
            // Integer.parseInt throws NumberFormatException if id is null or not numeric, so a row
            // without a numeric id cannot be loaded.
            detailVO.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            detailVO.setTestCode(res.getString(res.getColumnIndex("testCode")));
            detailVO.setTestDate(res.getString(res.getColumnIndex("testDate")));
            detailVO.setProjectId(res.getString(res.getColumnIndex("projectId")));
            detailVO.setProjectName(res.getString(res.getColumnIndex("projectName")));
            detailVO.setPrecinctId(res.getString(res.getColumnIndex("precinctId")));
            detailVO.setPrecinctName(res.getString(res.getColumnIndex("precinctName")));
            detailVO.setBlockId(res.getString(res.getColumnIndex("blockId")));
            detailVO.setBlockNo(res.getString(res.getColumnIndex("blockNo")));
            detailVO.setFloorNo(res.getString(res.getColumnIndex("floorNo")));
            detailVO.setUnitId(res.getString(res.getColumnIndex("unitId")));
            detailVO.setUnitNo(res.getString(res.getColumnIndex("unitNo")));
            detailVO.setOwnerName(res.getString(res.getColumnIndex("ownerName")));
            detailVO.setAppointmentDate(res.getString(res.getColumnIndex("appointmentDate")));
            detailVO.setTestConductedTime(res.getString(res.getColumnIndex("testConductedTime")));
            detailVO.setTestInspectedTime(res.getString(res.getColumnIndex("testInspectedTime")));
            detailVO.setMasterToilet(res.getString(res.getColumnIndex("masterToilet")));
            detailVO.setRemarks(res.getString(res.getColumnIndex("remarks")));
            detailVO.setCommonToilet(res.getString(res.getColumnIndex("commonToilet")));
            detailVO.setRemarks1(res.getString(res.getColumnIndex("remarks1")));
            detailVO.setCommonToilet2(res.getString(res.getColumnIndex("commonToilet2")));
            detailVO.setRemarks2(res.getString(res.getColumnIndex("remarks2")));
            detailVO.setToiletBathroom(res.getString(res.getColumnIndex("toiletBathroom")));
            detailVO.setRemarks3(res.getString(res.getColumnIndex("remarks3")));
            detailVO.setOwnerSign(res.getString(res.getColumnIndex("ownerSign")));
            detailVO.setOwnerDate(res.getString(res.getColumnIndex("ownerDate")));
            detailVO.setContractorSign(res.getString(res.getColumnIndex("contractorSign")));
            detailVO.setContractorDate(res.getString(res.getColumnIndex("contractorDate")));
            // The contractorName, consultantSign and consultantDate columns feed WT_Detail_Code,
            // Toilet_Type and Version rather than the fields their names suggest.
            // updateWaterTestDetail writes them back the same way, and
            // deleteExistingWaterTestDetail matches on contractorName, so all of these must change
            // together.
            detailVO.setWT_Detail_Code(res.getString(res.getColumnIndex("contractorName")));
            detailVO.setToilet_Type(res.getString(res.getColumnIndex("consultantSign")));
            detailVO.setVersion(res.getString(res.getColumnIndex("consultantDate")));
            detailVO.setConsultantName(res.getString(res.getColumnIndex("consultantName")));
            detailVO.setTechnicianAssigned(res.getString(res.getColumnIndex("technicianAssigned")));
            detailVO.setCssSign(res.getString(res.getColumnIndex("cssSign")));
            detailVO.setRtoAssigned(res.getString(res.getColumnIndex("rtoAssigned")));
            detailVO.setRtoSign(res.getString(res.getColumnIndex("rtoSign")));
            detailVO.setCreatedBy(res.getString(res.getColumnIndex("createdBy")));
            detailVO.setCreatedDate(res.getString(res.getColumnIndex("createdDate")));
            detailVO.setStatus(res.getString(res.getColumnIndex("status")));
            detailVO.setKTStartDate(res.getString(res.getColumnIndex("KTStartDate")));
            detailVO.setKTEndDate(res.getString(res.getColumnIndex("KTEndDate")));
            detailVO.setOtherKTRemarks1(res.getString(res.getColumnIndex("OtherKTRemarks1")));
            detailVO.setMTStartDate(res.getString(res.getColumnIndex("MTStartDate")));
            detailVO.setMTEndDate(res.getString(res.getColumnIndex("MTEndDate")));
            detailVO.setOtherMTRemarks1(res.getString(res.getColumnIndex("OtherMTRemarks1")));
            detailVO.setCT1StartDate(res.getString(res.getColumnIndex("CT1StartDate")));
            detailVO.setCT1EndDate(res.getString(res.getColumnIndex("CT1EndDate")));
            detailVO.setOtherCT1Remarks1(res.getString(res.getColumnIndex("OtherCT1Remarks1")));
            detailVO.setCT2StartDate(res.getString(res.getColumnIndex("CT2StartDate")));
            detailVO.setCT2EndDate(res.getString(res.getColumnIndex("CT2EndDate")));
            detailVO.setOtherCT2Remarks1(res.getString(res.getColumnIndex("OtherCT2Remarks1")));
            detailVO.setExtra2(res.getString(res.getColumnIndex("extra2")));
            detailVO.setExtra3(res.getString(res.getColumnIndex("extra3")));
            detailVO.setExtra4(res.getString(res.getColumnIndex("extra4")));
            detailVO.setSyncStatus(res.getString(res.getColumnIndex("syncStatus")));
        }

        // The database is closed only together with the cursor, after all columns have been copied
        // into detailVO.
        if (!res.isClosed()) {
            res.close();
            db.close();
        }

        return detailVO;
    }

    public List<WaterTestDetailVO> getWaterTestDetails(String whereCondition) {
        List<WaterTestDetailVO> list = new ArrayList<WaterTestDetailVO>();
        SQLiteDatabase db = this.getReadableDatabase();

        // Same raw where clause as getWaterTestDetail. An empty result gives an empty list, never
        // null.
        Cursor res = db.rawQuery(String.format("select * from %s where %s", "table_water_test_details", whereCondition) , null);
        // On an empty cursor, moveToFirst leaves isAfterLast true, so the loop body never runs.
        res.moveToFirst();

        while (res.isAfterLast() == false) {
            WaterTestDetailVO detailVO = new WaterTestDetailVO();
            // A row with a null or non-numeric id aborts the whole list with
            // NumberFormatException.
            detailVO.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            detailVO.setTestCode(res.getString(res.getColumnIndex("testCode")));
            detailVO.setTestDate(res.getString(res.getColumnIndex("testDate")));
            detailVO.setProjectId(res.getString(res.getColumnIndex("projectId")));
            detailVO.setProjectName(res.getString(res.getColumnIndex("projectName")));
            detailVO.setPrecinctId(res.getString(res.getColumnIndex("precinctId")));
            detailVO.setPrecinctName(res.getString(res.getColumnIndex("precinctName")));
            detailVO.setBlockId(res.getString(res.getColumnIndex("blockId")));
            detailVO.setBlockNo(res.getString(res.getColumnIndex("blockNo")));
            detailVO.setFloorNo(res.getString(res.getColumnIndex("floorNo")));
            detailVO.setUnitId(res.getString(res.getColumnIndex("unitId")));
            detailVO.setUnitNo(res.getString(res.getColumnIndex("unitNo")));
            detailVO.setOwnerName(res.getString(res.getColumnIndex("ownerName")));
            detailVO.setAppointmentDate(res.getString(res.getColumnIndex("appointmentDate")));
            detailVO.setTestConductedTime(res.getString(res.getColumnIndex("testConductedTime")));
            detailVO.setTestInspectedTime(res.getString(res.getColumnIndex("testInspectedTime")));
            detailVO.setMasterToilet(res.getString(res.getColumnIndex("masterToilet")));
            detailVO.setRemarks(res.getString(res.getColumnIndex("remarks")));
            detailVO.setCommonToilet(res.getString(res.getColumnIndex("commonToilet")));
            detailVO.setRemarks1(res.getString(res.getColumnIndex("remarks1")));
            detailVO.setCommonToilet2(res.getString(res.getColumnIndex("commonToilet2")));
            detailVO.setRemarks2(res.getString(res.getColumnIndex("remarks2")));
            detailVO.setToiletBathroom(res.getString(res.getColumnIndex("toiletBathroom")));
            detailVO.setRemarks3(res.getString(res.getColumnIndex("remarks3")));
            detailVO.setOwnerSign(res.getString(res.getColumnIndex("ownerSign")));
            detailVO.setOwnerDate(res.getString(res.getColumnIndex("ownerDate")));
            detailVO.setContractorSign(res.getString(res.getColumnIndex("contractorSign")));
            detailVO.setContractorDate(res.getString(res.getColumnIndex("contractorDate")));
            detailVO.setWT_Detail_Code(res.getString(res.getColumnIndex("contractorName")));
            detailVO.setToilet_Type(res.getString(res.getColumnIndex("consultantSign")));
            detailVO.setVersion(res.getString(res.getColumnIndex("consultantDate")));
            detailVO.setConsultantName(res.getString(res.getColumnIndex("consultantName")));
            detailVO.setTechnicianAssigned(res.getString(res.getColumnIndex("technicianAssigned")));
            detailVO.setCssSign(res.getString(res.getColumnIndex("cssSign")));
            detailVO.setRtoAssigned(res.getString(res.getColumnIndex("rtoAssigned")));
            detailVO.setRtoSign(res.getString(res.getColumnIndex("rtoSign")));
            detailVO.setCreatedBy(res.getString(res.getColumnIndex("createdBy")));
            detailVO.setCreatedDate(res.getString(res.getColumnIndex("createdDate")));
            detailVO.setStatus(res.getString(res.getColumnIndex("status")));
            detailVO.setKTStartDate(res.getString(res.getColumnIndex("KTStartDate")));
            detailVO.setKTEndDate(res.getString(res.getColumnIndex("KTEndDate")));
            detailVO.setOtherKTRemarks1(res.getString(res.getColumnIndex("OtherKTRemarks1")));
            detailVO.setMTStartDate(res.getString(res.getColumnIndex("MTStartDate")));
            detailVO.setMTEndDate(res.getString(res.getColumnIndex("MTEndDate")));
            detailVO.setOtherMTRemarks1(res.getString(res.getColumnIndex("OtherMTRemarks1")));
            detailVO.setCT1StartDate(res.getString(res.getColumnIndex("CT1StartDate")));
            detailVO.setCT1EndDate(res.getString(res.getColumnIndex("CT1EndDate")));
            detailVO.setOtherCT1Remarks1(res.getString(res.getColumnIndex("OtherCT1Remarks1")));
            detailVO.setCT2StartDate(res.getString(res.getColumnIndex("CT2StartDate")));
            detailVO.setCT2EndDate(res.getString(res.getColumnIndex("CT2EndDate")));
            detailVO.setOtherCT2Remarks1(res.getString(res.getColumnIndex("OtherCT2Remarks1")));
            detailVO.setExtra2(res.getString(res.getColumnIndex("extra2")));
            detailVO.setExtra3(res.getString(res.getColumnIndex("extra3")));
            detailVO.setExtra4(res.getString(res.getColumnIndex("extra4")));
            detailVO.setSyncStatus(res.getString(res.getColumnIndex("syncStatus")));

            list.add(detailVO);
            // Advancing is the last step so the row is fully copied first. Without it the loop
            // would never end.
            res.moveToNext();
        }

        return list;
    }

    /**
     * Overwrites every column except id with the object's fields, including nulls, so a partly
     * filled object clears the missing columns.
     */
    public boolean updateWaterTestDetail (WaterTestDetailVO detailVO) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("testCode", detailVO.testCode);
        contentValues.put("testDate", detailVO.testDate);
        contentValues.put("projectId", detailVO.projectId);
        contentValues.put("projectName", detailVO.projectName);
        contentValues.put("precinctId", detailVO.precinctId);
        contentValues.put("precinctName", detailVO.precinctName);
        contentValues.put("blockId", detailVO.blockId);
        contentValues.put("blockNo", detailVO.blockNo);
        contentValues.put("floorNo", detailVO.floorNo);
        contentValues.put("unitId", detailVO.unitId);
        contentValues.put("unitNo", detailVO.unitNo);
        contentValues.put("ownerName", detailVO.ownerName);
        contentValues.put("appointmentDate", detailVO.appointmentDate);
        contentValues.put("testConductedTime", detailVO.testConductedTime);
        contentValues.put("testInspectedTime", detailVO.testInspectedTime);
        contentValues.put("masterToilet", detailVO.masterToilet);
        contentValues.put("remarks", detailVO.remarks);
        contentValues.put("commonToilet", detailVO.commonToilet);
        contentValues.put("remarks1", detailVO.remarks1);
        contentValues.put("commonToilet2", detailVO.commonToilet2);
        contentValues.put("remarks2", detailVO.remarks2);
        contentValues.put("toiletBathroom", detailVO.toiletBathroom);
        contentValues.put("remarks3", detailVO.remarks3);
        contentValues.put("ownerSign", detailVO.ownerSign);
        contentValues.put("ownerDate", detailVO.ownerDate);
        contentValues.put("contractorSign", detailVO.contractorSign);
        contentValues.put("contractorDate", detailVO.contractorDate);
        // These three columns take WT_Detail_Code, Toilet_Type and Version, mirroring the read in
        // getWaterTestDetail. Changing one side alone would move values between fields on the next
        // read.
        contentValues.put("contractorName", detailVO.WT_Detail_Code);
        contentValues.put("consultantSign", detailVO.Toilet_Type);
        contentValues.put("consultantDate", detailVO.Version);
        contentValues.put("consultantName", detailVO.consultantName);
        contentValues.put("technicianAssigned", detailVO.technicianAssigned);
        contentValues.put("cssSign", detailVO.cssSign);
        contentValues.put("rtoAssigned", detailVO.rtoAssigned);
        contentValues.put("rtoSign", detailVO.rtoSign);
        contentValues.put("createdBy", detailVO.createdBy);
        contentValues.put("createdDate", detailVO.createdDate);
        contentValues.put("status", detailVO.status);
        contentValues.put("KTStartDate", detailVO.KTStartDate);
        contentValues.put("KTEndDate", detailVO.KTEndDate);
        contentValues.put("OtherKTRemarks1", detailVO.OtherKTRemarks1);
        contentValues.put("MTStartDate", detailVO.MTStartDate);
        contentValues.put("MTEndDate", detailVO.MTEndDate);
        contentValues.put("OtherMTRemarks1", detailVO.OtherMTRemarks1);
        contentValues.put("CT1StartDate", detailVO.CT1StartDate);
        contentValues.put("CT1EndDate", detailVO.CT1EndDate);
        contentValues.put("OtherCT1Remarks1", detailVO.OtherCT1Remarks1);
        contentValues.put("CT2StartDate", detailVO.CT2StartDate);
        contentValues.put("CT2EndDate", detailVO.CT2EndDate);
        contentValues.put("OtherCT2Remarks1", detailVO.OtherCT2Remarks1);
        contentValues.put("extra2", detailVO.extra2);
        contentValues.put("extra3", detailVO.extra3);
        contentValues.put("extra4", detailVO.extra4);
        contentValues.put("syncStatus", detailVO.syncStatus);

        // The row is matched by id, and id itself is never changed. A missing id updates nothing.
        db.update("table_water_test_details", contentValues, "id = ?", new String[] { Integer.toString(detailVO.id) } );
        // true is returned whatever the update's row count is, so callers cannot tell from it
        // whether a row changed.
        return true;
    }

    public Boolean isWaterTestDetailExist(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        // %d formats the int directly into the SQL, so only an exact integer id is matched.
        Cursor res = db.rawQuery(String.format("select * from %s where id= %d", "table_water_test_details", id), null);

        // Any matching row counts. The columns are not read.
        if (res.moveToFirst()) {
            return true;
        }

        if (!res.isClosed()) {
            res.close();
        }

        return false;
    }

    public Integer deleteWaterTestDetail(Integer id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns how many rows were removed, 0 when the id is absent. Auto-unboxing a null id
        // throws NullPointerException.
        return db.delete("table_water_test_details",
                "id = ? ",
                new String[] { Integer.toString(id) });
    }

    public void truncateWaterTestDetailTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes all rows but keeps the table.
        db.execSQL("delete from table_water_test_details");
    }

    public void deleteExistingWaterTestDetail(WaterTestDetailVO detailVO) {
        SQLiteDatabase db = this.getWritableDatabase();

        // contains is a substring test, so a Toilet_Type of "10" or "0A" also takes the testCode
        // branch. A null Toilet_Type throws NullPointerException before anything is deleted.
        if (detailVO.getToilet_Type().contains("0")) {
            // Every row with this testCode is removed, so one call can delete several rows.
            db.delete("table_water_test_details",
                    "testCode = ? ",
                    new String[] { detailVO.testCode });
        } else {
            // contractorName holds WT_Detail_Code in this table, so this deletes every row sharing
            // that code, not rows for one contractor.
            db.delete("table_water_test_details",
                    "contractorName = ? ",
                    new String[] { detailVO.WT_Detail_Code });
        }
    }

    /**
     * Only rows whose status is exactly "Sync" become "Synced". Rows with any other status are
     * left alone, and running it again changes nothing.
     */
    public void markPrehipWaterTestDetailsAsSynced() {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("syncStatus", "Synced");
        db.update("table_water_test_details", contentValues, "syncStatus = ? ", new String[] { "Sync" } );
    }

    /**
     * Sets "Synced" whatever the row's previous syncStatus was. The id is bound as a text
     * argument.
     */
    public void markPrehipWaterTestDetailsAsSyncedByID(String ID) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("syncStatus", "Synced");
        db.update("table_water_test_details", contentValues, "id = ? ", new String[] { ID } );
    }

    public int numberOfPreHipWaterTestRows(){
        SQLiteDatabase db = this.getReadableDatabase();
        // This counts table_water_tests, not table_water_test_details, which every other water
        // test method here uses. queryNumEntries returns a long, and the cast keeps only the low
        // 32 bits.
        int numRows = (int) DatabaseUtils.queryNumEntries(db, "table_water_tests");
        return numRows;
    }

    /**
     * Unlike the water test detail mapping, each column here takes the field of the same name, and
     * "day" takes the place of appointmentDate.
     */
    public boolean insertWipWaterTestDetail (WipWaterTestDetailVO detailVO) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        // The caller supplies id explicitly instead of letting SQLite assign one.
        contentValues.put("id", detailVO.id);
        contentValues.put("wipCode", detailVO.wipCode);
        contentValues.put("wipDate", detailVO.wipDate);
        contentValues.put("projectId", detailVO.projectId);
        contentValues.put("projectName", detailVO.projectName);
        contentValues.put("precinctId", detailVO.precinctId);
        contentValues.put("precinctName", detailVO.precinctName);
        contentValues.put("blockId", detailVO.blockId);
        contentValues.put("blockNo", detailVO.blockNo);
        contentValues.put("floorNo", detailVO.floorNo);
        contentValues.put("unitId", detailVO.unitId);
        contentValues.put("unitNo", detailVO.unitNo);
        contentValues.put("ownerName", detailVO.ownerName);
        contentValues.put("day", detailVO.day);
        contentValues.put("testConductedTime", detailVO.testConductedTime);
        contentValues.put("testInspectedTime", detailVO.testInspectedTime);
        contentValues.put("masterToilet", detailVO.masterToilet);
        contentValues.put("remarks", detailVO.remarks);
        contentValues.put("commonToilet", detailVO.commonToilet);
        contentValues.put("remarks1", detailVO.remarks1);
        contentValues.put("commonToilet2", detailVO.commonToilet2);
        contentValues.put("remarks2", detailVO.remarks2);
        contentValues.put("toiletBathroom", detailVO.toiletBathroom);
        contentValues.put("remarks3", detailVO.remarks3);
        contentValues.put("ownerSign", detailVO.ownerSign);
        contentValues.put("ownerDate", detailVO.ownerDate);
        contentValues.put("contractorSign", detailVO.contractorSign);
        contentValues.put("contractorDate", detailVO.contractorDate);
        contentValues.put("contractorName", detailVO.contractorName);
        contentValues.put("consultantSign", detailVO.consultantSign);
        contentValues.put("consultantDate", detailVO.consultantDate);
        contentValues.put("consultantName", detailVO.consultantName);
        contentValues.put("technicianAssigned", detailVO.technicianAssigned);
        contentValues.put("cssSign", detailVO.cssSign);
        contentValues.put("rtoAssigned", detailVO.rtoAssigned);
        contentValues.put("rtoSign", detailVO.rtoSign);
        contentValues.put("createdBy", detailVO.createdBy);
        contentValues.put("createdDate", detailVO.createdDate);
        contentValues.put("status", detailVO.status);
        contentValues.put("KTStartDate", detailVO.KTStartDate);
        contentValues.put("KTEndDate", detailVO.KTEndDate);
        contentValues.put("OtherKTRemarks1", detailVO.OtherKTRemarks1);
        contentValues.put("MTStartDate", detailVO.MTStartDate);
        contentValues.put("MTEndDate", detailVO.MTEndDate);
        contentValues.put("OtherMTRemarks1", detailVO.OtherMTRemarks1);
        contentValues.put("CT1StartDate", detailVO.CT1StartDate);
        contentValues.put("CT1EndDate", detailVO.CT1EndDate);
        contentValues.put("OtherCT1Remarks1", detailVO.OtherCT1Remarks1);
        contentValues.put("CT2StartDate", detailVO.CT2StartDate);
        contentValues.put("CT2EndDate", detailVO.CT2EndDate);
        contentValues.put("OtherCT2Remarks1", detailVO.OtherCT2Remarks1);
        contentValues.put("extra2", detailVO.extra2);
        contentValues.put("extra3", detailVO.extra3);
        contentValues.put("extra4", detailVO.extra4);
        contentValues.put("syncStatus", detailVO.syncStatus);

        // SQLiteDatabase.insert returns -1 on failure instead of throwing. That value is not
        // checked, so the method reports true either way.
        db.insert("table_wip_water_test_details", null, contentValues);
        return true;
    }

}
