package com.cylaVan.utility.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.cylaVan.utility.sqlite.Models.BlockVO;
import com.cylaVan.utility.sqlite.Models.UnitVO;
import com.cylaVan.utility.sqlite.Models.WaterTestVO;

import java.util.ArrayList;
import java.util.List;

public class DBHelper extends SQLiteOpenHelper {

    public List<BlockVO> getAllBlocksSnap(String precinctName){
        List<BlockVO> blockList = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();

        String QUERY = "table_blocks";

        String queryString = String.format("select * from %s where precinctName = ? AND blockNo <> '%s' ", QUERY, "ALL");

        Cursor cursor = db.rawQuery(queryString, new String[]{String.valueOf(precinctName)});
        cursor.moveToFirst();

        while (!cursor.isAfterLast()){
            BlockVO blockVO = new BlockVO();
            blockVO.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("id"))));
            blockVO.setBlockCode(cursor.getString(cursor.getColumnIndex("blockCode")));
            blockVO.setBlockNo(cursor.getString(cursor.getColumnIndex("blockNo")));
            blockVO.setPrecinctName(cursor.getString(cursor.getColumnIndex("precinctName")));
            blockVO.setProName(cursor.getString(cursor.getColumnIndex("proName")));
            blockVO.setStreetName(cursor.getString(cursor.getColumnIndex("streetName")));
            blockVO.setNoOfHouse(cursor.getString(cursor.getColumnIndex("noOfHouse")));
            blockVO.setBlockStatus(cursor.getString(cursor.getColumnIndex("blockStatus")));
            blockVO.setCreatedBy(cursor.getString(cursor.getColumnIndex("createdBy")));
            blockVO.setCreatedAt(cursor.getString(cursor.getColumnIndex("createdAt")));
            blockVO.setModifiedBy(cursor.getString(cursor.getColumnIndex("modifiedBy")));
            blockVO.setModifiedAt(cursor.getString(cursor.getColumnIndex("modifiedAt")));
            blockVO.setExtra1(cursor.getString(cursor.getColumnIndex("extra1")));
            blockVO.setExtra2(cursor.getString(cursor.getColumnIndex("extra2")));
            blockVO.setBlockLayout(cursor.getString(cursor.getColumnIndex("blockLayout")));
            blockList.add(blockVO);
            cursor.moveToNext();
        }
        return blockList;
    }

    // queryString is a raw WHERE clause supplied by the caller
    public BlockVO getBlockByQuery(String queryString) {
        BlockVO blockVO;
        SQLiteDatabase db = this.getReadableDatabase();

        String QUERY = "table_blocks";

        String queryString1 = String.format("select * from %s where %s", QUERY, queryString);

        Cursor cursor = db.rawQuery(queryString1, null);

        if (cursor.moveToFirst()) {
            blockVO = new BlockVO();

            blockVO.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("id"))));
            blockVO.setBlockCode(cursor.getString(cursor.getColumnIndex("blockCode")));
            blockVO.setBlockNo(cursor.getString(cursor.getColumnIndex("blockNo")));
            blockVO.setPrecinctName(cursor.getString(cursor.getColumnIndex("precinctName")));
            blockVO.setProName(cursor.getString(cursor.getColumnIndex("proName")));
            blockVO.setStreetName(cursor.getString(cursor.getColumnIndex("streetName")));
            blockVO.setNoOfHouse(cursor.getString(cursor.getColumnIndex("noOfHouse")));
            blockVO.setBlockStatus(cursor.getString(cursor.getColumnIndex("blockStatus")));
            blockVO.setCreatedBy(cursor.getString(cursor.getColumnIndex("createdBy")));
            blockVO.setCreatedAt(cursor.getString(cursor.getColumnIndex("createdAt")));
            blockVO.setModifiedBy(cursor.getString(cursor.getColumnIndex("modifiedBy")));
            blockVO.setModifiedAt(cursor.getString(cursor.getColumnIndex("modifiedAt")));
            blockVO.setExtra1(cursor.getString(cursor.getColumnIndex("extra1")));
            blockVO.setExtra2(cursor.getString(cursor.getColumnIndex("extra2")));
            blockVO.setBlockLayout(cursor.getString(cursor.getColumnIndex("blockLayout")));
            if (!cursor.isClosed()) {
                cursor.close();
            }

            return blockVO;
        }

        return null;
    }

    public Integer deleteBlock(Integer id) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("table_block", "id = ? ", new String[] {Integer.toString(id)});
    }

    public ArrayList<String> getAllBlock(String precinct_name) {

        ArrayList<String> array_list = new ArrayList<String>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;

        cursor = db.rawQuery( "select * from table_block WHERE precinct_name = ?", new String[]{String.valueOf(precinct_name)} );
        cursor.moveToFirst();

        while (!cursor.isAfterLast()){
            array_list.add(cursor.getString(cursor.getColumnIndex("block_code")));
            cursor.moveToNext();
        }
        return array_list;
    }

    public void truncateBlockTable(){
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from table_block" );
    }

    public boolean insertUnit(UnitVO unitVO) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("id", unitVO.id);
        contentValues.put("unitCode", unitVO.unitCode);
        contentValues.put("unitType", unitVO.unitType);
        contentValues.put("unitNo", unitVO.unitNo);
        contentValues.put("floorNo", unitVO.floorNo);
        contentValues.put("precinctName", unitVO.precinctName);
        contentValues.put("blockNo", unitVO.blockNo);
        contentValues.put("ownerName", unitVO.ownerName);
        contentValues.put("nricNo", unitVO.nricNo);
        contentValues.put("lesseNo", unitVO.lesseeNo);
        contentValues.put("mobileNo", unitVO.mobileNo);
        contentValues.put("emailId", unitVO.emailId);
        contentValues.put("opted", unitVO.opted);
        contentValues.put("remark", unitVO.remark);
        contentValues.put("lesseeMobile", unitVO.lesseeMobile);
        contentValues.put("unitOption", unitVO.unitOption);
        contentValues.put("rubishChute", unitVO.rubishChute);
        contentValues.put("cdr", unitVO.cdr);
        contentValues.put("unitStatus", unitVO.unitStatus);
        contentValues.put("createdBy", unitVO.createdBy);
        contentValues.put("createdAt", unitVO.createdAt);
        contentValues.put("modifiedBy", unitVO.modifiedBy);
        contentValues.put("modifiedAt", unitVO.modifiedAt);
        contentValues.put("extra1", unitVO.extra1);
        contentValues.put("extra2", unitVO.extra2);
        contentValues.put("qrCodePath", unitVO.qrCodePath);
        contentValues.put("qrCodeName", unitVO.qrCodeName);
        contentValues.put("fileDirectory", unitVO.fileDirectory);
        contentValues.put("syncStatus", unitVO.syncStatus);
        db.insert("table_units", null, contentValues);
        return true;
    }

    public boolean insertUnite(String UniteCode,String Block_No,String precinct_name) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("UniteCode", UniteCode);
        contentValues.put("Block_No", Block_No);
        contentValues.put("precinct_name", precinct_name);
        db.insert("table_unite", null, contentValues);
        return true;
    }

    public int numberOfUnitRows(){
        SQLiteDatabase db = this.getReadableDatabase();
        int numRows = (int) DatabaseUtils.queryNumEntries(db, "table_units");
        return numRows;
    }

    public int numberOfUniteRows(){
        SQLiteDatabase db = this.getReadableDatabase();
        int numRows = (int) DatabaseUtils.queryNumEntries(db, "table_unite");
        return numRows;
    }

    public Integer deleteUnit(Integer id) {

        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("table_unite", "id = ? ", new String[]{Integer.toString(id)});
    }

    public ArrayList<String> getAllUnite(String precinct_name, String block) {

        ArrayList<String> array_list = new ArrayList<String>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;

        cursor = db.rawQuery("select * from table_units WHERE precinct_name = ? AND Block_No = ?",
                new String[]{String.valueOf(precinct_name), String.valueOf(block)});
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            array_list.add(cursor.getString(cursor.getColumnIndex("table_units")));
            cursor.moveToNext();
        }
        return array_list;
    }

    public List<UnitVO> getAllUnit(String precinctName, String blockName){
        List<UnitVO> unitList = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();

        String QUERY = "table_units";

        String queryString = String.format("select * from %s where precinctName = ? AND blockNo = ? order by floorNo", QUERY);

        Cursor cursor = db.rawQuery(queryString, new String[]{String.valueOf(precinctName), String.valueOf(blockName)});
        cursor.moveToFirst();

        while (!cursor.isAfterLast()){
            UnitVO unitVO = new UnitVO();
            unitVO.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("id"))));
            unitVO.setUnitCode(cursor.getString(cursor.getColumnIndex("unitCode")));
            unitVO.setUnitType(cursor.getString(cursor.getColumnIndex("unitType")));
            unitVO.setUnitNo(cursor.getString(cursor.getColumnIndex("unitNo")));
            unitVO.setFloorNo(cursor.getString(cursor.getColumnIndex("floorNo")));
            unitVO.setPrecinctName(cursor.getString(cursor.getColumnIndex("precinctName")));
            unitVO.setBlockNo(cursor.getString(cursor.getColumnIndex("blockNo")));
            unitVO.setOwnerName(cursor.getString(cursor.getColumnIndex("ownerName")));
            unitVO.setNricNo(cursor.getString(cursor.getColumnIndex("nricNo")));
            unitVO.setLesseeNo(cursor.getString(cursor.getColumnIndex("lesseNo")));
            unitVO.setMobileNo(cursor.getString(cursor.getColumnIndex("mobileNo")));
            unitVO.setEmailId(cursor.getString(cursor.getColumnIndex("emailId")));
            unitVO.setOpted(cursor.getString(cursor.getColumnIndex("opted")));
            unitVO.setRemark(cursor.getString(cursor.getColumnIndex("remark")));
            unitVO.setLesseeMobile(cursor.getString(cursor.getColumnIndex("lesseeMobile")));
            unitVO.setUnitOption(cursor.getString(cursor.getColumnIndex("unitOption")));
            unitVO.setRubishChute(cursor.getString(cursor.getColumnIndex("rubishChute")));
            unitVO.setCdr(cursor.getString(cursor.getColumnIndex("cdr")));
            unitVO.setUnitStatus(cursor.getString(cursor.getColumnIndex("unitStatus")));
            unitVO.setCreatedBy(cursor.getString(cursor.getColumnIndex("createdBy")));
            unitVO.setCreatedAt(cursor.getString(cursor.getColumnIndex("createdAt")));
            unitVO.setModifiedBy(cursor.getString(cursor.getColumnIndex("modifiedBy")));
            unitVO.setModifiedAt(cursor.getString(cursor.getColumnIndex("modifiedAt")));
            unitVO.setExtra1(cursor.getString(cursor.getColumnIndex("extra1")));
            unitVO.setExtra2(cursor.getString(cursor.getColumnIndex("extra2")));
            unitVO.setQrCodePath(cursor.getString(cursor.getColumnIndex("qrCodePath")));
            unitVO.setQrCodeName(cursor.getString(cursor.getColumnIndex("qrCodeName")));
            unitVO.setFileDirectory(cursor.getString(cursor.getColumnIndex("fileDirectory")));
            unitVO.setSyncStatus(cursor.getString(cursor.getColumnIndex("syncStatus")));
            unitList.add(unitVO);
            cursor.moveToNext();
        }
        return unitList;
    }

    // query is a raw WHERE clause supplied by the caller
    public UnitVO getUnitByQuery(String query) {
        UnitVO unitVO;

        SQLiteDatabase db = this.getReadableDatabase();

        String QUERY = "table_units";

        String queryString1 = String.format("select * from %s where %s", QUERY,query);

        Cursor cursor = db.rawQuery(queryString1, null);

        if (cursor.moveToFirst()) {
            unitVO = new UnitVO();
            unitVO.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("id"))));
            unitVO.setUnitCode(cursor.getString(cursor.getColumnIndex("unitCode")));
            unitVO.setUnitType(cursor.getString(cursor.getColumnIndex("unitType")));
            unitVO.setUnitNo(cursor.getString(cursor.getColumnIndex("unitNo")));
            unitVO.setFloorNo(cursor.getString(cursor.getColumnIndex("floorNo")));
            unitVO.setPrecinctName(cursor.getString(cursor.getColumnIndex("precinctName")));
            unitVO.setBlockNo(cursor.getString(cursor.getColumnIndex("blockNo")));
            unitVO.setOwnerName(cursor.getString(cursor.getColumnIndex("ownerName")));
            unitVO.setNricNo(cursor.getString(cursor.getColumnIndex("nricNo")));
            unitVO.setLesseeNo(cursor.getString(cursor.getColumnIndex("lesseNo")));
            unitVO.setMobileNo(cursor.getString(cursor.getColumnIndex("mobileNo")));
            unitVO.setEmailId(cursor.getString(cursor.getColumnIndex("emailId")));
            unitVO.setOpted(cursor.getString(cursor.getColumnIndex("opted")));
            unitVO.setRemark(cursor.getString(cursor.getColumnIndex("remark")));
            unitVO.setLesseeMobile(cursor.getString(cursor.getColumnIndex("lesseeMobile")));
            unitVO.setUnitOption(cursor.getString(cursor.getColumnIndex("unitOption")));
            unitVO.setRubishChute(cursor.getString(cursor.getColumnIndex("rubishChute")));
            unitVO.setCdr(cursor.getString(cursor.getColumnIndex("cdr")));
            unitVO.setUnitStatus(cursor.getString(cursor.getColumnIndex("unitStatus")));
            unitVO.setCreatedBy(cursor.getString(cursor.getColumnIndex("createdBy")));
            unitVO.setCreatedAt(cursor.getString(cursor.getColumnIndex("createdAt")));
            unitVO.setModifiedBy(cursor.getString(cursor.getColumnIndex("modifiedBy")));
            unitVO.setModifiedAt(cursor.getString(cursor.getColumnIndex("modifiedAt")));
            unitVO.setExtra1(cursor.getString(cursor.getColumnIndex("extra1")));
            unitVO.setExtra2(cursor.getString(cursor.getColumnIndex("extra2")));
            unitVO.setQrCodePath(cursor.getString(cursor.getColumnIndex("qrCodePath")));
            unitVO.setQrCodeName(cursor.getString(cursor.getColumnIndex("qrCodeName")));
            unitVO.setFileDirectory(cursor.getString(cursor.getColumnIndex("fileDirectory")));
            unitVO.setSyncStatus(cursor.getString(cursor.getColumnIndex("syncStatus")));


            if (!cursor.isClosed()) {
                cursor.close();
                db.close();
            }

            return unitVO;
        }
        if (!cursor.isClosed()) {
            cursor.close();
            db.close();
        }
        return null;
    }

    public void truncateUniteTable(){

        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from table_units");
    }

    // The sign/date/name columns carry the CSS name, RTO name, key, detail code, toilet type and version
    public boolean insertWaterTest(WaterTestVO testVO) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("id", testVO.id);
        contentValues.put("testCode", testVO.testCode);
        contentValues.put("testDate", testVO.testDate);
        contentValues.put("projectId", testVO.projectId);
        contentValues.put("projectName", testVO.projectName);
        contentValues.put("precinctId", testVO.precinctId);
        contentValues.put("precinctName", testVO.precinctName);
        contentValues.put("blockId", testVO.blockId);
        contentValues.put("blockNo", testVO.blockNo);
        contentValues.put("floorNo", testVO.floorNo);
        contentValues.put("unitId", testVO.unitId);
        contentValues.put("unitNo", testVO.unitNo);
        contentValues.put("ownerName", testVO.ownerName);
        contentValues.put("appointmentDate", testVO.appointmentDate);
        contentValues.put("testConductedTime", testVO.testConductedTime);
        contentValues.put("testInspectedTime", testVO.testInspectedTime);
        contentValues.put("masterToilet", testVO.masterToilet);
        contentValues.put("remarks", testVO.remarks);
        contentValues.put("commonToilet", testVO.commonToilet);
        contentValues.put("remarks1", testVO.remarks1);
        contentValues.put("commonToilet2", testVO.commonToilet2);
        contentValues.put("remarks2", testVO.remarks2);
        contentValues.put("toiletBathroom", testVO.toiletBathroom);
        contentValues.put("remarks3", testVO.remarks3);
        contentValues.put("ownerSign", testVO.css_Name);
        contentValues.put("ownerDate", testVO.rto_Name);
        contentValues.put("contractorSign", testVO.wdpkey);
        contentValues.put("contractorDate", testVO.contractorDate);
        contentValues.put("contractorName", testVO.WT_Detail_Code);
        contentValues.put("consultantSign", testVO.Toilet_Type);
        contentValues.put("consultantDate", testVO.Version);
        contentValues.put("consultantName", testVO.consultantName);
        contentValues.put("technicianName", testVO.technicianName);
        contentValues.put("technicianAssigned", testVO.technicianAssigned);
        contentValues.put("rtoName", testVO.rtoName);
        contentValues.put("rtoAssigned", testVO.rtoAssigned);
        contentValues.put("createdBy", testVO.createdBy);
        contentValues.put("createdDate", testVO.createdDate);
        contentValues.put("status", testVO.status);
        contentValues.put("syncStatus", testVO.syncStatus);
        db.insert("table_water_tests", null, contentValues);
        return true;
    }

    // query is a raw WHERE clause supplied by the caller
    public WaterTestVO getWaterTest(String query) {
        WaterTestVO testVO;

        SQLiteDatabase db = this.getReadableDatabase();
        String QUERY = "table_water_tests";
        String queryString1 = String.format("select * from %s where %s", QUERY,query);

        Cursor cursor = db.rawQuery(queryString1, null);

        if (cursor.moveToFirst()) {
            testVO = new WaterTestVO();
            testVO.setId(cursor.getString(cursor.getColumnIndex("id")));
            testVO.setTestCode(cursor.getString(cursor.getColumnIndex("testCode")));
            testVO.setTestDate(cursor.getString(cursor.getColumnIndex("testDate")));
            testVO.setProjectId(cursor.getString(cursor.getColumnIndex("projectId")));
            testVO.setProjectName(cursor.getString(cursor.getColumnIndex("projectName")));
            testVO.setPrecinctId(cursor.getString(cursor.getColumnIndex("precinctId")));
            testVO.setPrecinctName(cursor.getString(cursor.getColumnIndex("precinctName")));
            testVO.setBlockId(cursor.getString(cursor.getColumnIndex("blockId")));
            testVO.setBlockNo(cursor.getString(cursor.getColumnIndex("blockNo")));
            testVO.setFloorNo(cursor.getString(cursor.getColumnIndex("floorNo")));
            testVO.setUnitId(cursor.getString(cursor.getColumnIndex("unitId")));
            testVO.setUnitNo(cursor.getString(cursor.getColumnIndex("unitNo")));
            testVO.setOwnerName(cursor.getString(cursor.getColumnIndex("ownerName")));
            testVO.setAppointmentDate(cursor.getString(cursor.getColumnIndex("appointmentDate")));
            testVO.setTestConductedTime(cursor.getString(cursor.getColumnIndex("testConductedTime")));
            testVO.setTestInspectedTime(cursor.getString(cursor.getColumnIndex("testInspectedTime")));
            testVO.setMasterToilet(cursor.getString(cursor.getColumnIndex("masterToilet")));
            testVO.setRemarks(cursor.getString(cursor.getColumnIndex("remarks")));
            testVO.setCommonToilet(cursor.getString(cursor.getColumnIndex("commonToilet")));
            testVO.setRemarks1(cursor.getString(cursor.getColumnIndex("remarks1")));
            testVO.setCommonToilet2(cursor.getString(cursor.getColumnIndex("commonToilet2")));
            testVO.setRemarks2(cursor.getString(cursor.getColumnIndex("remarks2")));
            testVO.setToiletBathroom(cursor.getString(cursor.getColumnIndex("toiletBathroom")));
            testVO.setRemarks3(cursor.getString(cursor.getColumnIndex("remarks3")));
            testVO.setCss_Name(cursor.getString(cursor.getColumnIndex("ownerSign")));
            testVO.setRto_Name(cursor.getString(cursor.getColumnIndex("ownerDate")));
            testVO.setWdpkey(cursor.getString(cursor.getColumnIndex("contractorSign")));
            testVO.setContractorDate(cursor.getString(cursor.getColumnIndex("contractorDate")));
            testVO.setWT_Detail_Code(cursor.getString(cursor.getColumnIndex("contractorName")));
            testVO.setToilet_Type(cursor.getString(cursor.getColumnIndex("consultantSign")));
            testVO.setVersion(cursor.getString(cursor.getColumnIndex("consultantDate")));
            testVO.setConsultantName(cursor.getString(cursor.getColumnIndex("consultantName")));
            testVO.setTechnicianName(cursor.getString(cursor.getColumnIndex("technicianName")));
            testVO.setTechnicianAssigned(cursor.getString(cursor.getColumnIndex("technicianAssigned")));
            testVO.setRtoName(cursor.getString(cursor.getColumnIndex("rtoName")));
            testVO.setRtoAssigned(cursor.getString(cursor.getColumnIndex("rtoAssigned")));
            testVO.setCreatedBy(cursor.getString(cursor.getColumnIndex("createdBy")));
            testVO.setCreatedDate(cursor.getString(cursor.getColumnIndex("createdDate")));
            testVO.setStatus(cursor.getString(cursor.getColumnIndex("status")));
            testVO.setSyncStatus(cursor.getString(cursor.getColumnIndex("syncStatus")));


            if (!cursor.isClosed()) {
                cursor.close();
                db.close();
            }

            return testVO;
        }
        if (!cursor.isClosed()) {
            cursor.close();
            db.close();
        }
        return null;
    }

}
