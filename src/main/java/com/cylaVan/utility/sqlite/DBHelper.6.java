package com.cylaVan.utility.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.cylaVan.utility.sqlite.Models.HandoverVO;
import com.cylaVan.utility.sqlite.Models.PreHipWaterTestVO;
import com.cylaVan.utility.sqlite.Models.UPVCVO;

import java.util.ArrayList;
import java.util.List;

public class DBHelper extends SQLiteOpenHelper {
    //<editor-fold> [methods for pre-hip table go here]
    public boolean insertPreHipWaterTest(String floor,String unit,String case_no,String date,String status) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("floor", floor);
        contentValues.put("unit", unit);
        contentValues.put("case_no", case_no);
        contentValues.put("date", date);
        contentValues.put("status", status);
        db.insert("table_prehip_watertest", null, contentValues);
        return true;
    }

    public PreHipWaterTestVO getPreHipWaterTestData(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from table_prehip_watertest where id="+id, null);
        cursor.moveToFirst();

        PreHipWaterTestVO data = new PreHipWaterTestVO(
                Integer.parseInt(cursor.getString(cursor.getColumnIndex("id"))),
                cursor.getString(cursor.getColumnIndex("floor")),
                cursor.getString(cursor.getColumnIndex("unit")),
                cursor.getString(cursor.getColumnIndex("case_no")),
                cursor.getString(cursor.getColumnIndex("date")),
                cursor.getString(cursor.getColumnIndex("status"))
        );
        if (!cursor.isClosed())  {
            cursor.close();
        }
        return data;
    }

    /**
     * Updates an existing pre hip water test
     **/
    public boolean updatePreHipWaterTest(Integer id, String unit,String date,String case_no,String status,String remarks) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("unit", unit);
        contentValues.put("case_no", case_no);
        contentValues.put("date", date);
        contentValues.put("status", status);
        String filter = "id = ? ";
        db.update("table_prehip_watertest",contentValues, filter, new String[]{ Integer.toString(id) });
        return true;
    }

    public boolean updatePreHipWaterTestRemark(Integer id, String status,String remark) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("status", status);
        String filter = "id = ? ";
        db.update("table_prehip_watertest",contentValues, filter, new String[]{ Integer.toString(id) });
        return true;
    }

    /**
     * Deletes an existing pre hip water test
     **/
    public Integer deletePreHipWaterTest(Integer id) {
        SQLiteDatabase db = this.getWritableDatabase();
        String filter = "id = ? ";
        return db.delete("table_prehip_watertest", filter, new String[]{Integer.toString(id)});
    }

    /**
     * Gets all pre hip water test
     **/
    public ArrayList<PreHipWaterTestVO> getAllPreHipWaterTest() {
        ArrayList<PreHipWaterTestVO> array_list = new ArrayList<PreHipWaterTestVO>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from table_prehip_watertest", null);
        cursor.moveToFirst();

        while (cursor.isAfterLast() == false) {
            array_list.add(new PreHipWaterTestVO(
                    Integer.parseInt(cursor.getString(cursor.getColumnIndex("id"))),
                    cursor.getString(cursor.getColumnIndex("floor")),
                    cursor.getString(cursor.getColumnIndex("unit")),
                    cursor.getString(cursor.getColumnIndex("case_no")),
                    cursor.getString(cursor.getColumnIndex("date")),
                    cursor.getString(cursor.getColumnIndex("status"))
            ));
            cursor.moveToNext();
        }
        return array_list;
    }

    /**
     * Truncates the table pre hip water test
     **/
    public void truncatePreHipWaterTestTable() {
          SQLiteDatabase db = this.getWritableDatabase();
          db.execSQL("delete from table_prehip_watertest");
    }
    //</editor-fold>


    //<editor-fold> [methods for upvc table go here]
    public boolean insertUPVCForm(
            String actId,
            String type,
            String precint,
            String blockNo,
            String unitNo,
            String name,
            String date,
            String remarks) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("activity_id", actId);
        contentValues.put("type", type);
        contentValues.put("precinct", precint);
        contentValues.put("blockno", blockNo);
        contentValues.put("unitno", unitNo);
        contentValues.put("name",name);
        contentValues.put("date", date);
        contentValues.put("remarks",remarks);

        db.insert("table_upvc", null, contentValues);
        return true;
    }

    public UPVCVO getUPVCFormData(String activity_id,String type,String precinct,String blockno,String unitno) {
        SQLiteDatabase db = this.getReadableDatabase();
        // values are bound as arguments so quotes in them cannot break the query
        String query = "SELECT * from table_upvc WHERE  activity_id = ? AND type = ?"+
                " AND precinct = ? AND blockno = ? AND  unitno = ? ";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(activity_id), String.valueOf(type),
                String.valueOf(precinct), String.valueOf(blockno), String.valueOf(unitno)});
        cursor.moveToFirst();
        UPVCVO data = null;
        if (cursor != null && cursor.moveToFirst()) {
            data = new UPVCVO(Integer.parseInt(cursor.getString(cursor.getColumnIndex("id"))),
                    cursor.getString(cursor.getColumnIndex("activity_id")),
                    cursor.getString(cursor.getColumnIndex("type")),
                    cursor.getString(cursor.getColumnIndex("precinct")),
                    cursor.getString(cursor.getColumnIndex("blockno")),
                    cursor.getString(cursor.getColumnIndex("unitno")),
                    cursor.getString(cursor.getColumnIndex("name")),
                    cursor.getString(cursor.getColumnIndex("date")),
                     cursor.getString(cursor.getColumnIndex("remarks")) );

            if (!cursor.isClosed())  {
                cursor.close();
            }
        }
        return data;
    }

    public int numberOfUPVCFormRows() {
        SQLiteDatabase db = this.getReadableDatabase();
        int numRows = (int) DatabaseUtils.queryNumEntries(db, "table_upvc");
        return numRows;
    }

    public boolean updateUPVCForm(Integer id,
                                  String activityId,
                                  String type,
                                  String precinct,
                                  String blockNo,
                                  String unitNo,
                                  String name,
                                  String date,
                                  String remarks) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("type",type);
        contentValues.put("precinct",precinct);
        contentValues.put("blockno",blockNo);
        contentValues.put("unitno",unitNo);
        contentValues.put("name",name);
        contentValues.put("date", date);
        contentValues.put("remarks",remarks);

        db.update("table_upvc", contentValues, "id = ? AND activity_id = ?", new String[] {Integer.toString(id),activityId});
        return true;
    }

    public Integer deleteUPVCForm(Integer id) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("table_upvc", "id = ? ",
                new String[]{Integer.toString(id) });
    }

    /**
     * Gets all UPVC forms
     * **/
    public ArrayList<UPVCVO> getAllUPVCForms() {
        ArrayList<UPVCVO> array_list = new ArrayList<UPVCVO>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from table_upvc",null );
        cursor.moveToFirst();

        while(cursor.isAfterLast() == false){
            array_list.add(new UPVCVO(Integer.parseInt(cursor.getString(cursor.getColumnIndex("id"))),
                    cursor.getString(cursor.getColumnIndex("activity_id")),
                    cursor.getString(cursor.getColumnIndex("type")),
                    cursor.getString(cursor.getColumnIndex("precinct")),
                    cursor.getString(cursor.getColumnIndex("blockno")),
                    cursor.getString(cursor.getColumnIndex("unitno")),
                    cursor.getString(cursor.getColumnIndex("name")),
                    cursor.getString(cursor.getColumnIndex("date")),
                    cursor.getString(cursor.getColumnIndex("remarks"))));
            cursor.moveToNext();
        }
        return array_list;
    }

    /* Truncates the UPVC form table */
    public void truncateUPVCFormTable(){
        SQLiteDatabase db=this.getWritableDatabase();
        db.execSQL("delete from table_upvc");
    }
    //</editor-fold>


    //<editor-fold> [methods for handovers table go here]
    public boolean insertHandover(String code,
                 String date,
                 String projectName,
                 String precicntName,
                 String blockNo,
                 String floorNo,
                 String unitNo,
                 String ownerName,
                 String programDays,
                 String packageName,
                 String startDate,
                 String endDate,
                 String scheduleDate,
                 String completionDate,
                 String techAssigned,
                 String rtoAssigned,
                 String remarks,
                 String handoverStatus,
                 String handoverBy,
                 String handoverDate,
                 String handoverRemarks,
                 String rating,
                 String fotoPath,
                 String syncStatus,
                 String extra2,
                 String extra3,
                 String extra4,
                 String extra5 ) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("wip_code", code);
        contentValues.put("wip_date", date);
        contentValues.put("project_name", projectName);
        contentValues.put("precinct_name", precicntName);
        contentValues.put("block_no", blockNo);
        contentValues.put("floor_no", floorNo);
        contentValues.put("unit_no", unitNo);
        contentValues.put("owner_name",ownerName);
        contentValues.put("program_days", programDays);
        contentValues.put("package", packageName);
        contentValues.put("start_date",startDate);
        contentValues.put("end_date", endDate);
        contentValues.put("schedule_date",scheduleDate);
        contentValues.put("completion_date",completionDate);
        contentValues.put("tech_assigned",techAssigned);
        contentValues.put("rto_assigned",rtoAssigned);
        contentValues.put("remarks",remarks);
        contentValues.put("handover_status",handoverStatus);
        contentValues.put("handover_by",handoverBy);
        contentValues.put("handover_date",handoverDate);
        contentValues.put("handover_remarks",handoverRemarks);
        contentValues.put("rating",rating);
        contentValues.put("happy_shots_path",fotoPath);
        contentValues.put("sync_status",syncStatus);
        contentValues.put("extra2",extra2);
        contentValues.put("extra3",extra3);
        contentValues.put("extra4",extra4);
        contentValues.put("extra5",extra5);


        db.insert("table_handovers", null, contentValues);
        return true;
    }

    public boolean insertHandover(HandoverVO handover) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", handover.id);
        contentValues.put("wip_code", handover.wipCode);
        contentValues.put("wip_date", handover.wipDate);
        contentValues.put("project_name", handover.css_Name);
        contentValues.put("precinct_name", handover.precinctName);
        contentValues.put("block_no", handover.blockNo);
        contentValues.put("floor_no", handover.floorNo);
        contentValues.put("unit_no", handover.unitNo);
        contentValues.put("owner_name", handover.RTOName);
        contentValues.put("program_days", handover.programDays);
        contentValues.put("package", handover.packageName);
        contentValues.put("start_date", handover.startDate);
        contentValues.put("end_date", handover.endDate);
        contentValues.put("schedule_date", handover.scheduleDate);
        contentValues.put("completion_date", handover.completionDate);
        contentValues.put("tech_assigned", handover.techAssigned);
        contentValues.put("rto_assigned", handover.rtoAssigned);
        contentValues.put("remarks", handover.remarks);
        contentValues.put("handover_status", handover.handoverStatus);
        contentValues.put("handover_by", handover.handoverBy);
        contentValues.put("handover_date", handover.handoverDate);
        contentValues.put("handover_remarks", handover.handoverRemarks);
        contentValues.put("rating", handover.rating);
        contentValues.put("happy_shots_path", handover.fotoPath);
        contentValues.put("sync_status", handover.syncStatus);
        contentValues.put("extra2", handover.extra2);
        contentValues.put("extra3", handover.extra3);
        contentValues.put("extra4", handover.extra4);
        contentValues.put("extra5", handover.extra5);

        db.insert("table_handovers", null, contentValues);
        return true;
    }

    public HandoverVO getHandoverData(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from table_handovers where id="+id, null);
        cursor.moveToFirst();

        HandoverVO data = new HandoverVO(
                Integer.parseInt(cursor.getString(cursor.getColumnIndex("id"))),
                cursor.getString(cursor.getColumnIndex("wip_code")),
                cursor.getString(cursor.getColumnIndex("wip_date")),
                cursor.getString(cursor.getColumnIndex("project_name")),
                cursor.getString(cursor.getColumnIndex("precinct_name")),
                cursor.getString(cursor.getColumnIndex("block_no")),
                cursor.getString(cursor.getColumnIndex("floor_no")),
                cursor.getString(cursor.getColumnIndex("unit_no")),
                cursor.getString(cursor.getColumnIndex("owner_name")),
                cursor.getString(cursor.getColumnIndex("program_days")),
                cursor.getString(cursor.getColumnIndex("package")),
                cursor.getString(cursor.getColumnIndex("start_date")),
                cursor.getString(cursor.getColumnIndex("end_date")),
                cursor.getString(cursor.getColumnIndex("schedule_date")),
                cursor.getString(cursor.getColumnIndex("completion_date")),
                cursor.getString(cursor.getColumnIndex("tech_assigned")),
                cursor.getString(cursor.getColumnIndex("rto_assigned")),
                cursor.getString(cursor.getColumnIndex("remarks")),
                cursor.getString(cursor.getColumnIndex("handover_status")),
                cursor.getString(cursor.getColumnIndex("handover_by")),
                cursor.getString(cursor.getColumnIndex("handover_date")),
                cursor.getString(cursor.getColumnIndex("handover_remarks")),
                cursor.getString(cursor.getColumnIndex("rating")),
                cursor.getString(cursor.getColumnIndex("happy_shots_path")),
                cursor.getString(cursor.getColumnIndex("sync_status")),
                cursor.getString(cursor.getColumnIndex("extra2")),
                cursor.getString(cursor.getColumnIndex("extra3")),
                cursor.getString(cursor.getColumnIndex("extra4")),
                cursor.getString(cursor.getColumnIndex("extra5"))
        );
        if (!cursor.isClosed())  {
            cursor.close();
        }
        return data;
    }

    public HandoverVO getHandoverData(String wipCode) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from table_handovers where wip_code=?", new String[]{String.valueOf(wipCode)});
        if (cursor != null && cursor.moveToFirst()) {
            HandoverVO data = new HandoverVO(
                    Integer.parseInt(cursor.getString(cursor.getColumnIndex("id"))),
                    cursor.getString(cursor.getColumnIndex("wip_code")),
                    cursor.getString(cursor.getColumnIndex("wip_date")),
                    cursor.getString(cursor.getColumnIndex("project_name")),
                    cursor.getString(cursor.getColumnIndex("precinct_name")),
                    cursor.getString(cursor.getColumnIndex("block_no")),
                    cursor.getString(cursor.getColumnIndex("floor_no")),
                    cursor.getString(cursor.getColumnIndex("unit_no")),
                    cursor.getString(cursor.getColumnIndex("owner_name")),
                    cursor.getString(cursor.getColumnIndex("program_days")),
                    cursor.getString(cursor.getColumnIndex("package")),
                    cursor.getString(cursor.getColumnIndex("start_date")),
                    cursor.getString(cursor.getColumnIndex("end_date")),
                    cursor.getString(cursor.getColumnIndex("schedule_date")),
                    cursor.getString(cursor.getColumnIndex("completion_date")),
                    cursor.getString(cursor.getColumnIndex("tech_assigned")),
                    cursor.getString(cursor.getColumnIndex("rto_assigned")),
                    cursor.getString(cursor.getColumnIndex("remarks")),
                    cursor.getString(cursor.getColumnIndex("handover_status")),
                    cursor.getString(cursor.getColumnIndex("handover_by")),
                    cursor.getString(cursor.getColumnIndex("handover_date")),
                    cursor.getString(cursor.getColumnIndex("handover_remarks")),
                    cursor.getString(cursor.getColumnIndex("rating")),
                    cursor.getString(cursor.getColumnIndex("happy_shots_path")),
                    cursor.getString(cursor.getColumnIndex("sync_status")),
                    cursor.getString(cursor.getColumnIndex("extra2")),
                    cursor.getString(cursor.getColumnIndex("extra3")),
                    cursor.getString(cursor.getColumnIndex("extra4")),
                    cursor.getString(cursor.getColumnIndex("extra5"))
            );
            if (!cursor.isClosed()) {
                cursor.close();
            }
            return data;
        }
        else {
            if (!cursor.isClosed()) {
                cursor.close();
            }
            return null;
        }
    }

    public int noOfHandoverRows() {
        SQLiteDatabase db=this.getReadableDatabase();
        int numRows=(int) DatabaseUtils.queryNumEntries(db, "table_handovers");
        return numRows;
    }

    public boolean markHandedOver(HandoverVO data) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("handover_status", data.handoverStatus);
        contentValues.put("handover_by", data.handoverBy);
        contentValues.put("handover_date", data.handoverDate);
        contentValues.put("handover_remarks",data.handoverRemarks);
        contentValues.put("rating", data.rating);
        contentValues.put("sync_status",data.syncStatus);
        db.update("table_handovers", contentValues, "wip_code = ? ", new String[] { data.wipCode } );
        return true;
    }

    public boolean updateHappyPhotoPathToHandover(int id, String photoName) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("happy_shots_path", photoName);
        db.update("table_handovers", contentValues, "id = ? ", new String[] { Integer.toString(id) } );
        return true;
    }


    public boolean updateHappyPhotoPathToHandoverByWIP_Code(String wip_code, String photoName) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("happy_shots_path", photoName);
        db.update("table_handovers", contentValues, "wip_code = ? ",
                new String[] { wip_code } );
        return true;
    }

    /*
     * queries table_handovers table
     */
    public List<HandoverVO> getHandoverByQuery(String query) {
        List<HandoverVO> array_list = new ArrayList<HandoverVO>();
        SQLiteDatabase db = this.getReadableDatabase();
        //Format the query
        String queryFormatted = String.format("select * from %s where %s ORDER BY %s DESC", "table_handovers", query, "id");
        Cursor cursor = db.rawQuery(queryFormatted, null);
        cursor.moveToFirst();
        while(cursor.isAfterLast() == false) {
            array_list.add(new HandoverVO(Integer.parseInt(cursor.getString(cursor.getColumnIndex("id"))),
                    cursor.getString(cursor.getColumnIndex("wip_code")),
                    cursor.getString(cursor.getColumnIndex("wip_date")),
                    cursor.getString(cursor.getColumnIndex("project_name")),
                    cursor.getString(cursor.getColumnIndex("precinct_name")),
                    cursor.getString(cursor.getColumnIndex("block_no")),
                    cursor.getString(cursor.getColumnIndex("floor_no")),
                    cursor.getString(cursor.getColumnIndex("unit_no")),
                    cursor.getString(cursor.getColumnIndex("owner_name")),
                    cursor.getString(cursor.getColumnIndex("program_days")),
                    cursor.getString(cursor.getColumnIndex("package")),
                    cursor.getString(cursor.getColumnIndex("start_date")),
                    cursor.getString(cursor.getColumnIndex("end_date")),
                    cursor.getString(cursor.getColumnIndex("schedule_date")),
                    cursor.getString(cursor.getColumnIndex("completion_date")),
                    cursor.getString(cursor.getColumnIndex("tech_assigned")),
                    cursor.getString(cursor.getColumnIndex("rto_assigned")),
                    cursor.getString(cursor.getColumnIndex("remarks")),
                    cursor.getString(cursor.getColumnIndex("handover_status")),
                    cursor.getString(cursor.getColumnIndex("handover_by")),
                    cursor.getString(cursor.getColumnIndex("handover_date")),
                    cursor.getString(cursor.getColumnIndex("handover_remarks")),
                    cursor.getString(cursor.getColumnIndex("rating")),
                    cursor.getString(cursor.getColumnIndex("happy_shots_path")),
                    cursor.getString(cursor.getColumnIndex("sync_status")),
                    cursor.getString(cursor.getColumnIndex("extra2")),
                    cursor.getString(cursor.getColumnIndex("extra3")),
                    cursor.getString(cursor.getColumnIndex("extra4")),
                    cursor.getString(cursor.getColumnIndex("extra5"))
            ));
            cursor.moveToNext();
        }
        return array_list;
    }
    //</editor-fold>

    public void resetTableEntries(String tableName) {
          SQLiteDatabase db=this.getWritableDatabase();
          db.execSQL("delete from " + tableName);
    }

    public int numberOfHandOver() {
        SQLiteDatabase db = this.getReadableDatabase();
        int numRows = (int) DatabaseUtils.queryNumEntries(db, "table_handovers");
        return numRows;
    }

    public void markHandoverAsSynced() {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues data = new ContentValues();
        data.put("sync_status", "Synced");
        String filter = "sync_status = ? ";
        db.update("table_handovers", data, filter, new String[] { "Sync" } );
    }

    public void markHandoverAsSyncedByWipCode(String wip_code) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues data = new ContentValues();
        data.put("sync_status", "Synced");
        String filter = "wip_code = ?";
        db.update("table_handovers", data, filter, new String[] { wip_code } );
    }

    /**
     * Deletes an existing handover details
     **/
    public void deleteExistingHandoverDetail(HandoverVO detailVO) {
        SQLiteDatabase db = this.getWritableDatabase();
        String filter = "wip_code = ?";
        db.delete("table_handovers", filter, new String[] { detailVO.wipCode });
    }

    /**
     * checks if handover exists
     */
    public Boolean isHandOverExist(String query) {
        SQLiteDatabase db = this.getReadableDatabase();
        String queryFormatted = String.format("select * from %s where %s", "table_handovers", query);
        Cursor c = db.rawQuery(queryFormatted, null);
        if (c.moveToFirst()) {
            return true;
        }
        if (!c.isClosed()) {
            c.close();
        }
        return false;
    }

}
