package com.cylaVan.utility.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.cylaVan.utility.sqlite.Models.PreHipVO;
import com.cylaVan.utility.sqlite.Models.SurveyVO;

import java.util.ArrayList;
import java.util.List;

public class DBHelper extends SQLiteOpenHelper {

    /**
     * Overwrites the table_surveys row whose id equals surveyVO.id with the fields of surveyVO.
     * status is included only when isFromOnline is true.
     */
    public boolean updateSurvey(SurveyVO surveyVO, boolean isFromOnline) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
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
        contentValues.put("lessee1Phone", surveyVO.lessee1Phone);
        // Column names and field names differ here: lessee1 stores RTO_NAme, lessee2 stores
        // Technician_Name, and otherPhone stores Ratings. Any reader of table_surveys has to apply
        // the same mapping.
        contentValues.put("lessee1", surveyVO.RTO_NAme);
        contentValues.put("lessee2", surveyVO.Technician_Name);
        contentValues.put("lessee2Phone", surveyVO.lessee2Phone);
        contentValues.put("otherPerson", surveyVO.otherPerson);
        contentValues.put("otherPhone", surveyVO.Ratings);
        contentValues.put("appointmentDate", surveyVO.appointmentDate);
        contentValues.put("technicianAssigned", surveyVO.technicianAssigned);
        contentValues.put("rtoAssigned", surveyVO.rtoAssigned);
        contentValues.put("proName", surveyVO.proName);
        contentValues.put("remarks", surveyVO.remarks);
        contentValues.put("surveyDoneBy", surveyVO.surveyDoneBy);
        contentValues.put("createdDate", surveyVO.createdDate);
        // status is written only when the data comes from the server. On a local edit the stored
        // status stays as it was, because update leaves columns absent from contentValues
        // untouched.
        if (isFromOnline) {
            contentValues.put("status", surveyVO.status);
        }
        contentValues.put("syncStatus", surveyVO.syncStatus);
        contentValues.put("floorPlan", surveyVO.floorPlan);
        // Rows are matched on id alone, and id is not in contentValues, so the key never changes.
        // If no row has this id, nothing is written and the method still returns true.
        db.update("table_surveys", contentValues, "id = ? ", new String[]{Integer.toString(surveyVO.id)});
        return true;
    }

    /**
     * Returns the number of rows removed, which is 0 when the id is absent. A null surveyId throws
     * NullPointerException when it is unboxed for Integer.toString.
     */
    public Integer deleteSurvey(Integer surveyId) {
        return this.getWritableDatabase().delete("table_surveys", "id = ? ", new String[]{Integer.toString(surveyId)});
    }

    /**
     * Loads every row of table_surveys into a new SurveyVO, highest id first.
     */
    public List<SurveyVO> getAllSurveys() {
        ArrayList<SurveyVO> arrayList = new ArrayList<SurveyVO>();
        SQLiteDatabase db = this.getReadableDatabase();
        String select = String.format("select * from %s ORDER BY %s DESC ", "table_surveys",
                "id");
        Cursor res = db.rawQuery(select, null);
        // On an empty result, moveToFirst returns false and isAfterLast is already true. The loop
        // body never runs and an empty list is returned.
        res.moveToFirst();
        while (!res.isAfterLast()) {
            SurveyVO surveyVO = new SurveyVO();

            // id is read as text and parsed, so a NULL id makes parseInt throw
            // NumberFormatException. Every column named below must exist in table_surveys, or
            // getColumnIndex returns -1 and the read fails.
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
            arrayList.add(surveyVO);
            res.moveToNext();
        }
        return arrayList;
    }

    /**
     * Same row mapping as getAllSurveys, limited to rows matching the caller's condition and
     * ordered by highest id first.
     */
    public List<SurveyVO> getSurveysByQuery(String query) {
        ArrayList<SurveyVO> arrayList = new ArrayList<SurveyVO>();
        SQLiteDatabase db = this.getReadableDatabase();
        // The query argument becomes the whole WHERE condition, unquoted and unescaped. It must be
        // a complete SQL expression over table_surveys columns, such as "id > 5". An empty string
        // leaves "where ORDER BY", and rawQuery throws SQLiteException.
        String select = String.format("select * from %s where %s ORDER BY %s DESC ", "table_surveys", query,
                "id");
        Cursor res = db.rawQuery(select, null);
        res.moveToFirst();
        while (!res.isAfterLast()) {
            SurveyVO surveyVO = new SurveyVO();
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
            // lessee1 and lessee2 are read back into RTO_NAme and Technician_Name, the fields
            // updateSurvey writes into those columns. Rows loaded here therefore round-trip
            // through updateSurvey with those values in place.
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
            arrayList.add(surveyVO);
            res.moveToNext();
        }
        // The cursor is closed only after every row has been copied out, since the setters above
        // read from it.
        if (!res.isClosed()) {
            res.close();
        }
        return arrayList;
    }

    /**
     * Reports whether table_surveys has a row with this id. Both the cursor and the database are
     * closed before returning.
     */
    public Boolean isSurveyExist(int surveyId) {
        SQLiteDatabase db = this.getReadableDatabase();

        // surveyId is an int formatted with %d, so only digits and an optional minus sign reach
        // the SQL text.
        String query = String.format("select * from %s where id= %d", "table_surveys", surveyId);
        Cursor res = db.rawQuery(query, null);
        // Only the presence of a row matters; no column is read.
        if (res.moveToFirst()) {
            if (!res.isClosed()) {
                res.close();
                // This closes the helper's shared connection. The next getReadableDatabase or
                // getWritableDatabase call on this helper opens a new one.
                db.close();
            }
            return true;
        } else {
            if (!res.isClosed()) {
                res.close();
                db.close();
            }
            return false;
        }
    }

    public void truncateSurveyTable() {
        // Removes every row but keeps the table and its schema.
        this.getWritableDatabase().execSQL("delete from " + "table_surveys");
    }

    /**
     * Adds one row to table_precon_survey_details built from preHipVO, including its id.
     */
    public boolean insertSurveyDetails(PreHipVO preHipVO) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        // The id is set explicitly instead of being assigned by SQLite, so getSurveyDetail can
        // later fetch the row by that same id.
        contentValues.put("id", preHipVO.id);
        contentValues.put("surveyCode", preHipVO.surveyCode);
        contentValues.put("surveyDate", preHipVO.surveyDate);
        contentValues.put("precinctName", preHipVO.precinctName);
        contentValues.put("blockNo", preHipVO.blockNo);
        contentValues.put("floorNo", preHipVO.floorNo);
        contentValues.put("unitNo", preHipVO.unitNo);
        contentValues.put("unitType", preHipVO.unitType);
        contentValues.put("ownerName", preHipVO.ownerName);
        contentValues.put("ownerPhone", preHipVO.ownerPhone);
        contentValues.put("lessee1", preHipVO.lessee1);
        contentValues.put("lessee1Phone", preHipVO.lessee1Phone);
        contentValues.put("appointmentDate", preHipVO.appointmentDate);
        contentValues.put("technicianAssigned", preHipVO.technicianAssigned);
        contentValues.put("rtoAssigned", preHipVO.rtoAssigned);
        contentValues.put("proName", preHipVO.proName);
        contentValues.put("remarks", preHipVO.remarks);
        contentValues.put("surveyDoneBy", preHipVO.surveyDoneBy);
        contentValues.put("technicianRemarks", preHipVO.technicianRemarks);
        contentValues.put("roomName", preHipVO.roomName);
        contentValues.put("photoPath", preHipVO.photoPath);
        contentValues.put("upvcPhotoPath", preHipVO.upvcPhotoPath);
        contentValues.put("formPath", preHipVO.formPath);
        contentValues.put("structuralCracks", preHipVO.structuralCracks);
        contentValues.put("spallingConcrete", preHipVO.spallingConcrete);
        contentValues.put("lesseeSign", preHipVO.lesseeSign);
        contentValues.put("cssSign", preHipVO.cssSign);
        contentValues.put("rtoSign", preHipVO.rtoSign);
        contentValues.put("completedDate", preHipVO.completedDate);
        contentValues.put("surveyStatus", preHipVO.surveyStatus);
        contentValues.put("syncStatus", preHipVO.syncStatus);
        contentValues.put("extra1", preHipVO.extra1);
        contentValues.put("extra2", preHipVO.extra2);
        contentValues.put("extra3", preHipVO.extra3);
        contentValues.put("extra4", preHipVO.extra4);
        contentValues.put("planLayout", preHipVO.planLayout);
        contentValues.put("rccbPhoto", preHipVO.rccbPhoto);
        contentValues.put("rccbFault", preHipVO.rccbFault);
        contentValues.put("rccbComments", preHipVO.rccbComments);
        contentValues.put("createdAt", preHipVO.createdAt);
        contentValues.put("updatedAt", preHipVO.updatedAt);

        // These columns sit beside similarly named camelCase columns above. Each pair is filled
        // from separate fields of preHipVO.
        contentValues.put("RCCB_fault", preHipVO.RCCB_fault);
        contentValues.put("Spalling_Concrete", preHipVO.Spalling_Concrete);
        contentValues.put("Structural_Cracks", preHipVO.Structural_Cracks);
        contentValues.put("uPVCPipeLeakKitchen", preHipVO.uPVCPipeLeakKitchen);
        contentValues.put("uPVCPipeLeakKt", preHipVO.uPVCPipeLeakKt);
        contentValues.put("uPVCPipeLeakMBT", preHipVO.uPVCPipeLeakMBT);
        contentValues.put("uPVCPipeLeakCT1", preHipVO.uPVCPipeLeakCT1);
        contentValues.put("uPVCPipeLeakCT2", preHipVO.uPVCPipeLeakCT2);
        contentValues.put("WaterLeakKT", preHipVO.WaterLeakKT);
        contentValues.put("WaterLeakMBT", preHipVO.WaterLeakMBT);
        contentValues.put("WaterLeakCT1", preHipVO.WaterLeakCT1);
        contentValues.put("WaterLeakCT2", preHipVO.WaterLeakCT2);
        contentValues.put("WaterHeater", preHipVO.WaterHeater);
        contentValues.put("Comments", preHipVO.comments);
        // insert reports a rejected row by returning -1 rather than throwing. That value is not
        // checked, so the method returns true either way.
        db.insert("table_precon_survey_details", null, contentValues);
        return true;
    }

    /**
     * Loads the table_precon_survey_details row with this id into a PreHipVO.
     */
    public PreHipVO getSurveyDetail(int surveyId) {
        PreHipVO preHipVO = null;
        SQLiteDatabase db = this.getReadableDatabase();
        // surveyId is formatted with %d, so the lookup text holds only an integer.
        String select = String.format("select * from %s where id=%d", "table_precon_survey_details",
                surveyId);
        Cursor res = db.rawQuery(select, null);
        // Only the first matching row is read. With no match the method returns null, so callers
        // must check for it.
        if (res.moveToFirst()) {
            preHipVO = new PreHipVO();
            // A NULL id makes parseInt throw NumberFormatException before any other field is read.
            preHipVO.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            preHipVO.setSurveyCode(res.getString(res.getColumnIndex("surveyCode")));
            preHipVO.setSurveyDate(res.getString(res.getColumnIndex("surveyDate")));
            preHipVO.setPrecinctName(res.getString(res.getColumnIndex("precinctName")));
            preHipVO.setBlockNo(res.getString(res.getColumnIndex("blockNo")));
            preHipVO.setFloorNo(res.getString(res.getColumnIndex("floorNo")));
            preHipVO.setUnitNo(res.getString(res.getColumnIndex("unitNo")));
            preHipVO.setUnitType(res.getString(res.getColumnIndex("unitType")));
            preHipVO.setOwnerName(res.getString(res.getColumnIndex("ownerName")));
            preHipVO.setOwnerPhone(res.getString(res.getColumnIndex("ownerPhone")));
            preHipVO.setLessee1(res.getString(res.getColumnIndex("lessee1")));
            preHipVO.setLessee1Phone(res.getString(res.getColumnIndex("lessee1Phone")));
            preHipVO.setAppointmentDate(res.getString(res.getColumnIndex("appointmentDate")));
            preHipVO.setTechnicianAssigned(res.getString(res.getColumnIndex("technicianAssigned")));
            preHipVO.setRtoAssigned(res.getString(res.getColumnIndex("rtoAssigned")));
            preHipVO.setProName(res.getString(res.getColumnIndex("proName")));
            preHipVO.setRemarks(res.getString(res.getColumnIndex("remarks")));
            preHipVO.setSurveyDoneBy(res.getString(res.getColumnIndex("surveyDoneBy")));
            preHipVO.setTechnicianRemarks(res.getString(res.getColumnIndex("technicianRemarks")));
            preHipVO.setRoomName(res.getString(res.getColumnIndex("roomName")));
            preHipVO.setPhotoPath(res.getString(res.getColumnIndex("photoPath")));
            preHipVO.setUpvcPhotoPath(res.getString(res.getColumnIndex("upvcPhotoPath")));
            preHipVO.setFormPath(res.getString(res.getColumnIndex("formPath")));
            preHipVO.setStructuralCracks(res.getString(res.getColumnIndex("structuralCracks")));
            preHipVO.setSpallingConcrete(res.getString(res.getColumnIndex("spallingConcrete")));
            preHipVO.setLesseeSign(res.getString(res.getColumnIndex("lesseeSign")));
            preHipVO.setCssSign(res.getString(res.getColumnIndex("cssSign")));
            preHipVO.setRtoSign(res.getString(res.getColumnIndex("rtoSign")));
            preHipVO.setCompletedDate(res.getString(res.getColumnIndex("completedDate")));
            preHipVO.setSurveyStatus(res.getString(res.getColumnIndex("surveyStatus")));
            preHipVO.setSyncStatus(res.getString(res.getColumnIndex("syncStatus")));
            preHipVO.setExtra1(res.getString(res.getColumnIndex("extra1")));
            preHipVO.setExtra2(res.getString(res.getColumnIndex("extra2")));
            preHipVO.setExtra3(res.getString(res.getColumnIndex("extra3")));
            preHipVO.setExtra4(res.getString(res.getColumnIndex("extra4")));
            preHipVO.setPlanLayout(res.getString(res.getColumnIndex("planLayout")));
            preHipVO.setRccbPhoto(res.getString(res.getColumnIndex("rccbPhoto")));
            preHipVO.setRccbFault(res.getString(res.getColumnIndex("rccbFault")));
            preHipVO.setRccbComments(res.getString(res.getColumnIndex("rccbComments")));
            preHipVO.setCreatedAt(res.getString(res.getColumnIndex("createdAt")));
            preHipVO.setUpdatedAt(res.getString(res.getColumnIndex("updatedAt")));
        }

        if (!res.isClosed())
            res.close();
        return preHipVO;
    }
}
