package com.cylaVan.utility.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.cylaVan.utility.sqlite.Models.TradeVO;
import com.cylaVan.utility.sqlite.Models.UserCreationVO;
import com.cylaVan.utility.sqlite.Models.WaterTestDetailVO;

import java.util.ArrayList;
import java.util.List;

public class DBHelper extends SQLiteOpenHelper {

    /********************************************
     *          TRADE TYPES TABLE               *
     ********************************************/

    public boolean insertTrade(TradeVO obj)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("id",Integer.valueOf(obj.id));
        contentValues.put("code",obj.code);
        contentValues.put("companyCode",obj.companyCode);
        contentValues.put("tCode",obj.tCode);
        contentValues.put("tName",obj.tName);
        contentValues.put("tDescription",obj.tDescription);
        contentValues.put("tStatus",obj.tStatus);
        contentValues.put("createdBy",obj.createdBy);
        contentValues.put("createdDate",obj.createdDate);
        contentValues.put("modifiedBy",obj.modifiedBy);
        contentValues.put("modifiedDate",obj.modifiedDate);
        contentValues.put("extra",obj.extra);
        contentValues.put("extra1",obj.extra1);
        contentValues.put("extra2",obj.extra2);
        contentValues.put("extra3",obj.extra3);
        contentValues.put("extra4",obj.extra4);
        contentValues.put("syncStatus", obj.syncStatus);

        db.insert("table_trade_types", null, contentValues);
        return true;
    }

    public TradeVO getTradeType(int id) {

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor res =  db.rawQuery( String.format("select * from %s where id= %d", "table_trade_types",id), null );

        TradeVO obj = null;

        if (res.moveToFirst()) {

            obj = new TradeVO();

            obj.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            obj.setCode(res.getString(res.getColumnIndex("code")));
            obj.setCompanyCode(res.getString(res.getColumnIndex("companyCode")));
            obj.settCode(res.getString(res.getColumnIndex("tCode")));
            obj.settName(res.getString(res.getColumnIndex("tName")));
            obj.settDescription(res.getString(res.getColumnIndex("tDescription")));
            obj.settStatus(res.getString(res.getColumnIndex("tStatus")));
            obj.setCreatedBy(res.getString(res.getColumnIndex("createdBy")));
            obj.setCreatedDate(res.getString(res.getColumnIndex("createdDate")));
            obj.setModifiedBy(res.getString(res.getColumnIndex("modifiedBy")));
            obj.setModifiedDate(res.getString(res.getColumnIndex("modifiedDate")));
            obj.setExtra(res.getString(res.getColumnIndex("extra")));
            obj.setExtra1(res.getString(res.getColumnIndex("extra1")));
            obj.setExtra2(res.getString(res.getColumnIndex("extra2")));
            obj.setExtra3(res.getString(res.getColumnIndex("extra3")));
            obj.setExtra4(res.getString(res.getColumnIndex("extra4")));
            obj.setSyncStatus(res.getString(res.getColumnIndex("syncStatus")));
        }

        if (!res.isClosed())  {
            res.close();
        }
        return obj;
    }

    public int numberOfTradeTypeRows() {
        SQLiteDatabase db = this.getReadableDatabase();
        int numRows = (int) DatabaseUtils.queryNumEntries(db, "table_trade_types");
        return numRows;
    }

    public List<TradeVO> getTradeTypes()
    {
        List<TradeVO> array_list = new ArrayList<TradeVO>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res =  db.rawQuery(String.format("select * from %s", "table_trade_types"), null );

        res.moveToFirst();

        while(res.isAfterLast() == false){

            TradeVO obj = new TradeVO();

            obj.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            obj.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            obj.setCode(res.getString(res.getColumnIndex("code")));
            obj.setCompanyCode(res.getString(res.getColumnIndex("companyCode")));
            obj.settCode(res.getString(res.getColumnIndex("tCode")));
            obj.settName(res.getString(res.getColumnIndex("tName")));
            obj.settDescription(res.getString(res.getColumnIndex("tDescription")));
            obj.settStatus(res.getString(res.getColumnIndex("tStatus")));
            obj.setCreatedBy(res.getString(res.getColumnIndex("createdBy")));
            obj.setCreatedDate(res.getString(res.getColumnIndex("createdDate")));
            obj.setModifiedBy(res.getString(res.getColumnIndex("modifiedBy")));
            obj.setModifiedDate(res.getString(res.getColumnIndex("modifiedDate")));
            obj.setExtra(res.getString(res.getColumnIndex("extra")));
            obj.setExtra1(res.getString(res.getColumnIndex("extra1")));
            obj.setExtra2(res.getString(res.getColumnIndex("extra2")));
            obj.setExtra3(res.getString(res.getColumnIndex("extra3")));
            obj.setExtra4(res.getString(res.getColumnIndex("extra4")));
            obj.setSyncStatus(res.getString(res.getColumnIndex("syncStatus")));

            array_list.add(obj);
            res.moveToNext();
        }

        if (!res.isClosed())  {
            res.close();
        }
        return array_list;
    }

    // strQuery is the raw WHERE clause of the query
    public List<TradeVO> getTradeTypesByQuery(String strQuery)
    {
        List<TradeVO> array_list = new ArrayList<TradeVO>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res =  db.rawQuery(String.format("select * from %s where %s", "table_trade_types",strQuery), null );

        res.moveToFirst();

        while(res.isAfterLast() == false){

            TradeVO obj = new TradeVO();

            obj.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            obj.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            obj.setCode(res.getString(res.getColumnIndex("code")));
            obj.setCompanyCode(res.getString(res.getColumnIndex("companyCode")));
            obj.settCode(res.getString(res.getColumnIndex("tCode")));
            obj.settName(res.getString(res.getColumnIndex("tName")));
            obj.settDescription(res.getString(res.getColumnIndex("tDescription")));
            obj.settStatus(res.getString(res.getColumnIndex("tStatus")));
            obj.setCreatedBy(res.getString(res.getColumnIndex("createdBy")));
            obj.setCreatedDate(res.getString(res.getColumnIndex("createdDate")));
            obj.setModifiedBy(res.getString(res.getColumnIndex("modifiedBy")));
            obj.setModifiedDate(res.getString(res.getColumnIndex("modifiedDate")));
            obj.setExtra(res.getString(res.getColumnIndex("extra")));
            obj.setExtra1(res.getString(res.getColumnIndex("extra1")));
            obj.setExtra2(res.getString(res.getColumnIndex("extra2")));
            obj.setExtra3(res.getString(res.getColumnIndex("extra3")));
            obj.setExtra4(res.getString(res.getColumnIndex("extra4")));
            obj.setSyncStatus(res.getString(res.getColumnIndex("syncStatus")));

            array_list.add(obj);
            res.moveToNext();
        }

        if (!res.isClosed())  {
            res.close();
        }
        return array_list;
    }

    /********************************************
     *          USER CREATION TABLE             *
     ********************************************/

    public boolean insertUserCreation(UserCreationVO obj)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("id",Integer.valueOf(obj.id));
        contentValues.put("code",obj.code);
        contentValues.put("name",obj.name);
        contentValues.put("userId",obj.userId);
        contentValues.put("mobileNo",obj.mobileNo);
        contentValues.put("cCode",obj.cCode);
        contentValues.put("cName",obj.cName);
        contentValues.put("tCode",obj.tCode);
        contentValues.put("tName",obj.tName);
        contentValues.put("address",obj.address);
        contentValues.put("email",obj.email);
        contentValues.put("gCode",obj.gCode);
        contentValues.put("gName",obj.gName);
        contentValues.put("status",obj.status);
        contentValues.put("createdBy",obj.createdBy);
        contentValues.put("createdAt",obj.createdAt);
        contentValues.put("modifiedBy",obj.modifiedBy);
        contentValues.put("modifiedAt",obj.modifiedAt);
        contentValues.put("syncStatus", obj.syncStatus);

        db.insert("table_user_creations", null, contentValues);
        return true;
    }

    public UserCreationVO getUserCreationEntry(int id) {

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor res =  db.rawQuery( String.format("select * from %s where id= %d", "table_user_creations",id), null );

        UserCreationVO obj = null;

        if (res.moveToFirst()) {

            obj = new UserCreationVO();

            obj.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            obj.setCode(res.getString(res.getColumnIndex("code")));
            obj.setName(res.getString(res.getColumnIndex("name")));
            obj.setUserId(res.getString(res.getColumnIndex("userId")));
            obj.setMobileNo(res.getString(res.getColumnIndex("mobileNo")));
            obj.setcCode(res.getString(res.getColumnIndex("cCode")));
            obj.setcName(res.getString(res.getColumnIndex("cName")));
            obj.settCode(res.getString(res.getColumnIndex("tCode")));
            obj.settName(res.getString(res.getColumnIndex("tName")));
            obj.setAddress(res.getString(res.getColumnIndex("address")));
            obj.setEmail(res.getString(res.getColumnIndex("email")));
            obj.setgCode(res.getString(res.getColumnIndex("gCode")));
            obj.setgName(res.getString(res.getColumnIndex("gName")));
            obj.setStatus(res.getString(res.getColumnIndex("status")));
            obj.setCreatedBy(res.getString(res.getColumnIndex("createdBy")));
            obj.setCreatedAt(res.getString(res.getColumnIndex("createdAt")));
            obj.setModifiedBy(res.getString(res.getColumnIndex("modifiedBy")));
            obj.setModifiedAt(res.getString(res.getColumnIndex("modifiedAt")));
            obj.setSyncStatus(res.getString(res.getColumnIndex("syncStatus")));
        }

        if (!res.isClosed())  {
            res.close();
        }
        return obj;
    }

    public int numberOfUserCreationRows() {
        SQLiteDatabase db = this.getReadableDatabase();
        int numRows = (int) DatabaseUtils.queryNumEntries(db, "table_user_creations");
        return numRows;
    }

    public List<UserCreationVO> getUserCreations()
    {
        List<UserCreationVO> array_list = new ArrayList<UserCreationVO>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res =  db.rawQuery(String.format("select * from %s", "table_user_creations"), null );

        res.moveToFirst();

        while(res.isAfterLast() == false){

            UserCreationVO obj = new UserCreationVO();

            obj.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            obj.setCode(res.getString(res.getColumnIndex("code")));
            obj.setName(res.getString(res.getColumnIndex("name")));
            obj.setUserId(res.getString(res.getColumnIndex("userId")));
            obj.setMobileNo(res.getString(res.getColumnIndex("mobileNo")));
            obj.setcCode(res.getString(res.getColumnIndex("cCode")));
            obj.setcName(res.getString(res.getColumnIndex("cName")));
            obj.settCode(res.getString(res.getColumnIndex("tCode")));
            obj.settName(res.getString(res.getColumnIndex("tName")));
            obj.setAddress(res.getString(res.getColumnIndex("address")));
            obj.setEmail(res.getString(res.getColumnIndex("email")));
            obj.setgCode(res.getString(res.getColumnIndex("gCode")));
            obj.setgName(res.getString(res.getColumnIndex("gName")));
            obj.setStatus(res.getString(res.getColumnIndex("status")));
            obj.setCreatedBy(res.getString(res.getColumnIndex("createdBy")));
            obj.setCreatedAt(res.getString(res.getColumnIndex("createdAt")));
            obj.setModifiedBy(res.getString(res.getColumnIndex("modifiedBy")));
            obj.setModifiedAt(res.getString(res.getColumnIndex("modifiedAt")));
            obj.setSyncStatus(res.getString(res.getColumnIndex("syncStatus")));

            array_list.add(obj);
            res.moveToNext();
        }

        if (!res.isClosed())  {
            res.close();
        }
        return array_list;
    }

    // strQuery is the raw WHERE clause of the query
    public List<UserCreationVO> getUserCreationsByQuery(String strQuery)
    {
        List<UserCreationVO> array_list = new ArrayList<UserCreationVO>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res =  db.rawQuery(String.format("select * from %s where %s", "table_user_creations",strQuery), null );

        res.moveToFirst();

        while(res.isAfterLast() == false){

            UserCreationVO obj = new UserCreationVO();

            obj.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            obj.setCode(res.getString(res.getColumnIndex("code")));
            obj.setName(res.getString(res.getColumnIndex("name")));
            obj.setUserId(res.getString(res.getColumnIndex("userId")));
            obj.setMobileNo(res.getString(res.getColumnIndex("mobileNo")));
            obj.setcCode(res.getString(res.getColumnIndex("cCode")));
            obj.setcName(res.getString(res.getColumnIndex("cName")));
            obj.settCode(res.getString(res.getColumnIndex("tCode")));
            obj.settName(res.getString(res.getColumnIndex("tName")));
            obj.setAddress(res.getString(res.getColumnIndex("address")));
            obj.setEmail(res.getString(res.getColumnIndex("email")));
            obj.setgCode(res.getString(res.getColumnIndex("gCode")));
            obj.setgName(res.getString(res.getColumnIndex("gName")));
            obj.setStatus(res.getString(res.getColumnIndex("status")));
            obj.setCreatedBy(res.getString(res.getColumnIndex("createdBy")));
            obj.setCreatedAt(res.getString(res.getColumnIndex("createdAt")));
            obj.setModifiedBy(res.getString(res.getColumnIndex("modifiedBy")));
            obj.setModifiedAt(res.getString(res.getColumnIndex("modifiedAt")));
            obj.setSyncStatus(res.getString(res.getColumnIndex("syncStatus")));

            array_list.add(obj);
            res.moveToNext();
        }

        if (!res.isClosed())  {
            res.close();
        }
        return array_list;
    }

    // strQuery is the raw WHERE clause of the query
    public UserCreationVO getUserCreationEntry(String strQuery) {

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor res =  db.rawQuery( String.format("select * from %s where %s", "table_user_creations",strQuery), null );

        UserCreationVO obj = null;

        if (res.moveToFirst()) {

            obj = new UserCreationVO();

            obj.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            obj.setCode(res.getString(res.getColumnIndex("code")));
            obj.setName(res.getString(res.getColumnIndex("name")));
            obj.setUserId(res.getString(res.getColumnIndex("userId")));
            obj.setMobileNo(res.getString(res.getColumnIndex("mobileNo")));
            obj.setcCode(res.getString(res.getColumnIndex("cCode")));
            obj.setcName(res.getString(res.getColumnIndex("cName")));
            obj.settCode(res.getString(res.getColumnIndex("tCode")));
            obj.settName(res.getString(res.getColumnIndex("tName")));
            obj.setAddress(res.getString(res.getColumnIndex("address")));
            obj.setEmail(res.getString(res.getColumnIndex("email")));
            obj.setgCode(res.getString(res.getColumnIndex("gCode")));
            obj.setgName(res.getString(res.getColumnIndex("gName")));
            obj.setStatus(res.getString(res.getColumnIndex("status")));
            obj.setCreatedBy(res.getString(res.getColumnIndex("createdBy")));
            obj.setCreatedAt(res.getString(res.getColumnIndex("createdAt")));
            obj.setModifiedBy(res.getString(res.getColumnIndex("modifiedBy")));
            obj.setModifiedAt(res.getString(res.getColumnIndex("modifiedAt")));
            obj.setSyncStatus(res.getString(res.getColumnIndex("syncStatus")));
        }

        if (!res.isClosed())  {
            res.close();
        }
        return obj;
    }

    /********************************************
     *          WATER TEST DETAILS TABLE        *
     ********************************************/

    public boolean insertWaterTestDetail(WaterTestDetailVO obj)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("id",Integer.valueOf(obj.id));
        contentValues.put("testCode",obj.testCode);
        contentValues.put("testDate",obj.testDate);
        contentValues.put("projectId",obj.projectId);
        contentValues.put("projectName",obj.projectName);
        contentValues.put("precinctId",obj.precinctId);
        contentValues.put("precinctName",obj.precinctName);
        contentValues.put("blockId",obj.blockId);
        contentValues.put("blockNo",obj.blockNo);
        contentValues.put("floorNo",obj.floorNo);
        contentValues.put("unitId",obj.unitId);
        contentValues.put("unitNo",obj.unitNo);
        contentValues.put("ownerName",obj.ownerName);
        contentValues.put("appointmentDate",obj.appointmentDate);
        contentValues.put("testConductedTime",obj.testConductedTime);
        contentValues.put("testInspectedTime",obj.testInspectedTime);
        contentValues.put("masterToilet",obj.masterToilet);
        contentValues.put("remarks",obj.remarks);
        contentValues.put("commonToilet",obj.commonToilet);
        contentValues.put("remarks1",obj.remarks1);
        contentValues.put("commonToilet2",obj.commonToilet2);
        contentValues.put("remarks2",obj.remarks2);
        contentValues.put("toiletBathroom",obj.toiletBathroom);
        contentValues.put("remarks3",obj.remarks3);
        contentValues.put("ownerSign",obj.ownerSign);
        contentValues.put("ownerDate",obj.ownerDate);
        contentValues.put("contractorSign",obj.contractorSign);
        contentValues.put("contractorDate",obj.contractorDate);
        contentValues.put("contractorName",obj.WT_Detail_Code);
        contentValues.put("consultantSign",obj.Toilet_Type);
        contentValues.put("consultantDate",obj.Version);
        contentValues.put("consultantName",obj.consultantName);
        contentValues.put("technicianAssigned",obj.technicianAssigned);
        contentValues.put("cssSign",obj.cssSign);
        contentValues.put("rtoAssigned",obj.rtoAssigned);
        contentValues.put("rtoSign",obj.rtoSign);
        contentValues.put("createdBy",obj.createdBy);
        contentValues.put("createdDate",obj.createdDate);
        contentValues.put("status",obj.status);
        contentValues.put("KTStartDate",obj.KTStartDate);
        contentValues.put("KTEndDate",obj.KTEndDate);
        contentValues.put("OtherKTRemarks1",obj.OtherKTRemarks1);
        contentValues.put("MTStartDate",obj.MTStartDate);
        contentValues.put("MTEndDate",obj.MTEndDate);
        contentValues.put("OtherMTRemarks1",obj.OtherMTRemarks1);
        contentValues.put("CT1StartDate",obj.CT1StartDate);
        contentValues.put("CT1EndDate",obj.CT1EndDate);
        contentValues.put("OtherCT1Remarks1",obj.OtherCT1Remarks1);
        contentValues.put("CT2StartDate",obj.CT2StartDate);
        contentValues.put("CT2EndDate",obj.CT2EndDate);
        contentValues.put("OtherCT2Remarks1",obj.OtherCT2Remarks1);
        contentValues.put("extra2",obj.extra2);
        contentValues.put("extra3",obj.extra3);
        contentValues.put("extra4",obj.extra4);
        contentValues.put("syncStatus", obj.syncStatus);

        db.insert("table_water_test_details", null, contentValues);
        return true;
    }

}
