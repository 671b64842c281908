package com.cylaVan.utility.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.cylaVan.utility.sqlite.Models.PreHipVO;

import java.util.ArrayList;
import java.util.List;

public class DBHelper extends SQLiteOpenHelper {

    public int numberOfSurveyDetails(){
        SQLiteDatabase db = this.getReadableDatabase();
        return (int) DatabaseUtils.queryNumEntries(db,"table_precon_survey_details");
    }

    public int numberOfHandSurveyDetails(){
        SQLiteDatabase db = this.getReadableDatabase();
        return (int) DatabaseUtils.queryNumEntries(db,"HandOverSurvey");
    }

    public boolean updateSurveyDetail(PreHipVO preHipVO)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("surveyCode",  preHipVO.surveyCode);
        contentValues.put("surveyDate",  preHipVO.surveyDate);
        contentValues.put("precinctName",  preHipVO.precinctName);
        contentValues.put("blockNo",  preHipVO.blockNo);
        contentValues.put("floorNo",  preHipVO.floorNo);
        contentValues.put("unitNo",  preHipVO.unitNo);
        contentValues.put("unitType",  preHipVO.unitType);
        contentValues.put("ownerName",  preHipVO.ownerName);
        contentValues.put("ownerPhone",  preHipVO.ownerPhone);
        contentValues.put("lessee1",  preHipVO.lessee1);
        contentValues.put("lessee1Phone",  preHipVO.lessee1Phone);
        contentValues.put("appointmentDate",  preHipVO.appointmentDate);
        contentValues.put("technicianAssigned",  preHipVO.technicianAssigned);

        contentValues.put("rtoAssigned",  preHipVO.rtoAssigned);
        contentValues.put("proName",  preHipVO.proName);
        contentValues.put("remarks",  preHipVO.remarks);
        contentValues.put("surveyDoneBy",  preHipVO.surveyDoneBy);
        contentValues.put("technicianRemarks",  preHipVO.technicianRemarks);
        contentValues.put("roomName",  preHipVO.roomName);
        contentValues.put("photoPath",  preHipVO.photoPath);
        contentValues.put("upvcPhotoPath",  preHipVO.upvcPhotoPath);
        contentValues.put("formPath",  preHipVO.formPath);
        contentValues.put("lesseeSign",  preHipVO.lesseeSign);
        contentValues.put("structuralCracks",  preHipVO.structuralCracks);

        contentValues.put("spallingConcrete",  preHipVO.spallingConcrete);
        contentValues.put("cssSign",  preHipVO.cssSign);
        contentValues.put("rtoSign",  preHipVO.rtoSign);
        contentValues.put("completedDate",  preHipVO.completedDate);
        contentValues.put("surveyStatus",  preHipVO.surveyStatus);
        contentValues.put("syncStatus",  preHipVO.syncStatus);
        contentValues.put("extra1",  preHipVO.extra1);
        contentValues.put("extra2",  preHipVO.extra2);
        contentValues.put("extra3",  preHipVO.extra3);
        contentValues.put("extra4",  preHipVO.extra4);

        contentValues.put("planLayout",  preHipVO.planLayout);
        contentValues.put("rccbPhoto",  preHipVO.rccbPhoto);
        contentValues.put("rccbFault",  preHipVO.rccbFault);
        contentValues.put("rccbComments",  preHipVO.rccbComments);
        contentValues.put("createdAt",  preHipVO.createdAt);
        contentValues.put("updatedAt",  preHipVO.updatedAt);

        contentValues.put("RCCB_fault",  preHipVO.RCCB_fault);
        contentValues.put("Spalling_Concrete",  preHipVO.Spalling_Concrete);
        contentValues.put("Structural_Cracks",  preHipVO.Structural_Cracks);

        contentValues.put("uPVCPipeLeakKitchen",  preHipVO.uPVCPipeLeakKitchen);
        contentValues.put("uPVCPipeLeakKt",  preHipVO.uPVCPipeLeakKt);
        contentValues.put("uPVCPipeLeakMBT",  preHipVO.uPVCPipeLeakMBT);
        contentValues.put("uPVCPipeLeakCT1",  preHipVO.uPVCPipeLeakCT1);
        contentValues.put("uPVCPipeLeakCT2",  preHipVO.uPVCPipeLeakCT2);

        contentValues.put("WaterLeakKT",  preHipVO.WaterLeakKT);
        contentValues.put("WaterLeakMBT",  preHipVO.WaterLeakMBT);
        contentValues.put("WaterLeakCT1",  preHipVO.WaterLeakCT1);
        contentValues.put("WaterLeakCT2",  preHipVO.WaterLeakCT2);
        contentValues.put("WaterHeater",  preHipVO.WaterHeater);
        contentValues.put("Comments",  preHipVO.comments);

        db.update("table_precon_survey_details", contentValues, "id = ? ", new String[] { Integer.toString(preHipVO.id)});
        return true;
    }

    public boolean updateExistingSurveyDetail(PreHipVO preHipVO)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("id",  preHipVO.id);
        contentValues.put("surveyCode",  preHipVO.surveyCode);
        contentValues.put("surveyDate",  preHipVO.surveyDate);
        contentValues.put("precinctName",  preHipVO.precinctName);
        contentValues.put("blockNo",  preHipVO.blockNo);
        contentValues.put("floorNo",  preHipVO.floorNo);
        contentValues.put("unitNo",  preHipVO.unitNo);
        contentValues.put("unitType",  preHipVO.unitType);
        contentValues.put("ownerName",  preHipVO.ownerName);
        contentValues.put("ownerPhone",  preHipVO.ownerPhone);
        contentValues.put("lessee1",  preHipVO.lessee1);
        contentValues.put("lessee1Phone",  preHipVO.lessee1Phone);
        contentValues.put("appointmentDate",  preHipVO.appointmentDate);
        contentValues.put("technicianAssigned",  preHipVO.technicianAssigned);

        contentValues.put("rtoAssigned",  preHipVO.rtoAssigned);
        contentValues.put("proName",  preHipVO.proName);
        contentValues.put("remarks",  preHipVO.remarks);
        contentValues.put("surveyDoneBy",  preHipVO.surveyDoneBy);
        contentValues.put("technicianRemarks",  preHipVO.technicianRemarks);
        contentValues.put("roomName",  preHipVO.roomName);
        contentValues.put("photoPath",  preHipVO.photoPath);
        contentValues.put("upvcPhotoPath",  preHipVO.upvcPhotoPath);
        contentValues.put("formPath",  preHipVO.formPath);
        contentValues.put("lesseeSign",  preHipVO.lesseeSign);
        contentValues.put("structuralCracks",  preHipVO.structuralCracks);

        contentValues.put("spallingConcrete",  preHipVO.spallingConcrete);
        contentValues.put("cssSign",  preHipVO.cssSign);
        contentValues.put("rtoSign",  preHipVO.rtoSign);
        contentValues.put("completedDate",  preHipVO.completedDate);
        contentValues.put("surveyStatus",  preHipVO.surveyStatus);
        contentValues.put("syncStatus",  preHipVO.syncStatus);
        contentValues.put("extra1",  preHipVO.extra1);
        contentValues.put("extra2",  preHipVO.extra2);
        contentValues.put("extra3",  preHipVO.extra3);
        contentValues.put("extra4",  preHipVO.extra4);

        contentValues.put("planLayout",  preHipVO.planLayout);
        contentValues.put("rccbPhoto",  preHipVO.rccbPhoto);
        contentValues.put("rccbFault",  preHipVO.rccbFault);
        contentValues.put("rccbComments",  preHipVO.rccbComments);
        contentValues.put("createdAt",  preHipVO.createdAt);
        contentValues.put("updatedAt",  preHipVO.updatedAt);

        db.update("table_precon_survey_details", contentValues, "surveyCode = ? ", new String[] { preHipVO.surveyCode});
        return true;
    }

    public PreHipVO getSurveyDetailByQuery(String whereClause) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = String.format("select * from %s where %s",
                "table_precon_survey_details",
                whereClause);
        Cursor c = db.rawQuery(query, null);
        PreHipVO preHipVO = null;
        if (c.moveToFirst()) {
            preHipVO = new PreHipVO();
            preHipVO.setId(Integer.parseInt(c.
                    getString(c.getColumnIndex("id"))));
            preHipVO.setSurveyCode(c.
                    getString(c.getColumnIndex("surveyCode")));
            preHipVO.setSurveyDate(c.
                    getString(c.getColumnIndex("surveyDate")));
            preHipVO.setPrecinctName(c.
                    getString(c.getColumnIndex("precinctName")));
            preHipVO.setBlockNo(c.
                    getString(c.getColumnIndex("blockNo")));
            preHipVO.setFloorNo(c.
                    getString(c.getColumnIndex("floorNo")));
            preHipVO.setUnitNo(c.
                    getString(c.getColumnIndex("unitNo")));
            preHipVO.setUnitType(c.
                    getString(c.getColumnIndex("unitType")));
            preHipVO.setOwnerName(c.
                    getString(c.getColumnIndex("ownerName")));
            preHipVO.setOwnerPhone(c.
                    getString(c.getColumnIndex("ownerPhone")));
            preHipVO.setLessee1(c.
                    getString(c.getColumnIndex("lessee1")));
            preHipVO.setLessee1Phone(c.
                    getString(c.getColumnIndex("lessee1Phone")));
            preHipVO.setAppointmentDate(c.
                    getString(c.getColumnIndex("appointmentDate")));
            preHipVO.setTechnicianAssigned(c.
                    getString(c.getColumnIndex("technicianAssigned")));
            preHipVO.setRoomName(c.
                    getString(c.getColumnIndex("roomName")));

            preHipVO.setRtoAssigned(c.
                    getString(c.getColumnIndex("rtoAssigned")));
            preHipVO.setProName(c.
                    getString(c.getColumnIndex("proName")));
            preHipVO.setRemarks(c.
                    getString(c.getColumnIndex("remarks")));
            preHipVO.setSurveyDoneBy(c.
                    getString(c.getColumnIndex("surveyDoneBy")));
            preHipVO.setTechnicianRemarks(c.
                    getString(c.getColumnIndex("technicianRemarks")));
            preHipVO.setPhotoPath(c.
                    getString(c.getColumnIndex("photoPath")));
            preHipVO.setUpvcPhotoPath(c.
                    getString(c.getColumnIndex("upvcPhotoPath")));
            preHipVO.setFormPath(c.
                    getString(c.getColumnIndex("formPath")));
            preHipVO.setStructuralCracks(c.
                    getString(c.getColumnIndex("structuralCracks")));
            preHipVO.setSpallingConcrete(c.
                    getString(c.getColumnIndex("spallingConcrete")));
            preHipVO.setPhotoPath(c.
                    getString(c.getColumnIndex("photoPath")));
            preHipVO.setLesseeSign(c.
                    getString(c.getColumnIndex("lesseeSign")));
            preHipVO.setCssSign(c.
                    getString(c.getColumnIndex("cssSign")));
            preHipVO.setRtoSign(c.
                    getString(c.getColumnIndex("rtoSign")));
            preHipVO.setCompletedDate(c.
                    getString(c.getColumnIndex("completedDate")));
            preHipVO.setSurveyStatus(c.
                    getString(c.getColumnIndex("surveyStatus")));
            preHipVO.setSyncStatus(c.
                    getString(c.getColumnIndex("syncStatus")));
            preHipVO.setExtra1(c.
                    getString(c.getColumnIndex("extra1")));
            preHipVO.setExtra2(c.
                    getString(c.getColumnIndex("extra2")));
            preHipVO.setExtra3(c.
                    getString(c.getColumnIndex("extra3")));
            preHipVO.setExtra4(c.
                    getString(c.getColumnIndex("extra4")));

            preHipVO.setPlanLayout(c.
                    getString(c.getColumnIndex("planLayout")));
            preHipVO.setRccbPhoto(c.
                    getString(c.getColumnIndex("rccbPhoto")));
            preHipVO.setRccbFault(c.
                    getString(c.getColumnIndex("rccbFault")));
            preHipVO.setRccbComments(c.
                    getString(c.getColumnIndex("rccbComments")));
            preHipVO.setCreatedAt(c.
                    getString(c.getColumnIndex("createdAt")));
            preHipVO.setUpdatedAt(c.
                    getString(c.getColumnIndex("updatedAt")));

            preHipVO.setRCCB_fault(c.
                    getString(c.getColumnIndex("RCCB_fault")));
            preHipVO.setSpalling_Concrete(c.
                    getString(c.getColumnIndex("Spalling_Concrete")));
            preHipVO.setStructural_Cracks(c.
                    getString(c.getColumnIndex("Structural_Cracks")));

            preHipVO.setuPVCPipeLeakKitchen(c.
                    getString(c.getColumnIndex("uPVCPipeLeakKitchen")));
            preHipVO.setuPVCPipeLeakKt(c.
                    getString(c.getColumnIndex("uPVCPipeLeakKt")));
            preHipVO.setuPVCPipeLeakMBT(c.
                    getString(c.getColumnIndex("uPVCPipeLeakMBT")));
            preHipVO.setuPVCPipeLeakCT1(c.
                    getString(c.getColumnIndex("uPVCPipeLeakCT1")));
            preHipVO.setuPVCPipeLeakCT2(c.
                    getString(c.getColumnIndex("uPVCPipeLeakCT2")));

            preHipVO.setWaterLeakKT(c.
                    getString(c.getColumnIndex("WaterLeakKT")));
            preHipVO.setWaterLeakMBT(c.
                    getString(c.getColumnIndex("WaterLeakMBT")));
            preHipVO.setWaterLeakCT1(c.
                    getString(c.getColumnIndex("WaterLeakCT1")));
            preHipVO.setWaterLeakCT2(c.
                    getString(c.getColumnIndex("WaterLeakCT2")));
            preHipVO.setWaterHeater(c.
                    getString(c.getColumnIndex("WaterHeater")));

            preHipVO.setComments(c.
                    getString(c.getColumnIndex("Comments")));

        }
        if(!c.isClosed()){
            c.close();
        }
        return preHipVO;
    }

    public List<PreHipVO> getSurveyDetailsByQuery(String whereClause) {
        List<PreHipVO> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String query = String.format("select * from %s where %s",
                "table_precon_survey_details",
                whereClause);
        Cursor c = db.rawQuery(query, null);
        c.moveToFirst();

            while (c.isAfterLast() == false) {
                PreHipVO preHipVO = new PreHipVO();
                preHipVO.setId(Integer.parseInt(c.
                        getString(c.getColumnIndex("id"))));
                preHipVO.setSurveyCode(c.
                        getString(c.getColumnIndex("surveyCode")));
                preHipVO.setSurveyDate(c.
                        getString(c.getColumnIndex("surveyDate")));
                preHipVO.setPrecinctName(c.
                        getString(c.getColumnIndex("precinctName")));
                preHipVO.setBlockNo(c.
                        getString(c.getColumnIndex("blockNo")));
                preHipVO.setFloorNo(c.
                        getString(c.getColumnIndex("floorNo")));
                preHipVO.setUnitNo(c.
                        getString(c.getColumnIndex("unitNo")));
                preHipVO.setUnitType(c.
                        getString(c.getColumnIndex("unitType")));
                preHipVO.setOwnerName(c.
                        getString(c.getColumnIndex("ownerName")));
                preHipVO.setOwnerPhone(c.
                        getString(c.getColumnIndex("ownerPhone")));
                preHipVO.setLessee1(c.
                        getString(c.getColumnIndex("lessee1")));
                preHipVO.setLessee1Phone(c.
                        getString(c.getColumnIndex("lessee1Phone")));
                preHipVO.setAppointmentDate(c.
                        getString(c.getColumnIndex("appointmentDate")));
                preHipVO.setTechnicianAssigned(c.
                        getString(c.getColumnIndex("technicianAssigned")));
                preHipVO.setRoomName(c.
                        getString(c.getColumnIndex("roomName")));

                preHipVO.setRtoAssigned(c.
                        getString(c.getColumnIndex("rtoAssigned")));
                preHipVO.setProName(c.
                        getString(c.getColumnIndex("proName")));
                preHipVO.setRemarks(c.
                        getString(c.getColumnIndex("remarks")));
                preHipVO.setSurveyDoneBy(c.
                        getString(c.getColumnIndex("surveyDoneBy")));
                preHipVO.setTechnicianRemarks(c.
                        getString(c.getColumnIndex("technicianRemarks")));
                preHipVO.setPhotoPath(c.
                        getString(c.getColumnIndex("photoPath")));
                preHipVO.setUpvcPhotoPath(c.
                        getString(c.getColumnIndex("upvcPhotoPath")));
                preHipVO.setFormPath(c.
                        getString(c.getColumnIndex("formPath")));
                preHipVO.setStructuralCracks(c.
                        getString(c.getColumnIndex("structuralCracks")));
                preHipVO.setSpallingConcrete(c.
                        getString(c.getColumnIndex("spallingConcrete")));
                preHipVO.setPhotoPath(c.
                        getString(c.getColumnIndex("photoPath")));
                preHipVO.setLesseeSign(c.
                        getString(c.getColumnIndex("lesseeSign")));
                preHipVO.setCssSign(c.
                        getString(c.getColumnIndex("cssSign")));
                preHipVO.setRtoSign(c.
                        getString(c.getColumnIndex("rtoSign")));
                preHipVO.setCompletedDate(c.
                        getString(c.getColumnIndex("completedDate")));
                preHipVO.setSurveyStatus(c.
                        getString(c.getColumnIndex("surveyStatus")));
                preHipVO.setSyncStatus(c.
                        getString(c.getColumnIndex("syncStatus")));
                preHipVO.setExtra1(c.
                        getString(c.getColumnIndex("extra1")));
                preHipVO.setExtra2(c.
                        getString(c.getColumnIndex("extra2")));
                preHipVO.setExtra3(c.
                        getString(c.getColumnIndex("extra3")));
                preHipVO.setExtra4(c.
                        getString(c.getColumnIndex("extra4")));

                preHipVO.setPlanLayout(c.
                        getString(c.getColumnIndex("planLayout")));
                preHipVO.setRccbPhoto(c.
                        getString(c.getColumnIndex("rccbPhoto")));
                preHipVO.setRccbFault(c.
                        getString(c.getColumnIndex("rccbFault")));
                preHipVO.setRccbComments(c.
                        getString(c.getColumnIndex("rccbComments")));
                preHipVO.setCreatedAt(c.
                        getString(c.getColumnIndex("createdAt")));
                preHipVO.setUpdatedAt(c.
                        getString(c.getColumnIndex("updatedAt")));

                preHipVO.setRCCB_fault(c.
                        getString(c.getColumnIndex("RCCB_fault")));
                preHipVO.setSpalling_Concrete(c.
                        getString(c.getColumnIndex("Spalling_Concrete")));
                preHipVO.setStructural_Cracks(c.
                        getString(c.getColumnIndex("Structural_Cracks")));

                preHipVO.setuPVCPipeLeakKitchen(c.
                        getString(c.getColumnIndex("uPVCPipeLeakKitchen")));
                preHipVO.setuPVCPipeLeakKt(c.
                        getString(c.getColumnIndex("uPVCPipeLeakKt")));
                preHipVO.setuPVCPipeLeakMBT(c.
                        getString(c.getColumnIndex("uPVCPipeLeakMBT")));
                preHipVO.setuPVCPipeLeakCT1(c.
                        getString(c.getColumnIndex("uPVCPipeLeakCT1")));
                preHipVO.setuPVCPipeLeakCT2(c.
                        getString(c.getColumnIndex("uPVCPipeLeakCT2")));

                preHipVO.setWaterLeakKT(c.
                        getString(c.getColumnIndex("WaterLeakKT")));
                preHipVO.setWaterLeakMBT(c.
                        getString(c.getColumnIndex("WaterLeakMBT")));
                preHipVO.setWaterLeakCT1(c.
                        getString(c.getColumnIndex("WaterLeakCT1")));
                preHipVO.setWaterLeakCT2(c.
                        getString(c.getColumnIndex("WaterLeakCT2")));
                preHipVO.setWaterHeater(c.
                        getString(c.getColumnIndex("WaterHeater")));

                preHipVO.setComments(c.
                        getString(c.getColumnIndex("Comments")));

                list.add(preHipVO);
                c.moveToNext();
            }

        c.close();
        return list;
    }

    public void truncateSurveyDetailTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from table_precon_survey_details");
    }

    public void markSurveyDetailAsSynced() {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("syncStatus",  "Synced");
        db.update("table_precon_survey_details", contentValues, "syncStatus = ? ", new String[] { "Sync" });
        return;
    }

    public void markSurveyDetailAsSyncedByID(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("syncStatus",  "Synced");
        db.update("table_precon_survey_details", contentValues, "id = ? ", new String[] { id });
        return;
    }

    public void DeleteSurveyDetailById(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("table_surveys", "unitNo = ? ",
                new String[] { id });
        return;
    }

    public void markWipDetailsAsSyncedByID(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("syncStatus",  "Synced");
        db.update("table_wip_schedule_details", contentValues, "id = ? ", new String[] { id });
        return;
    }

    public void markWipWaterTestAsSyncedByID(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("syncStatus",  "Synced");
        db.update("table_wip_water_test_details", contentValues, "id = ? ", new String[] { id });
        return;
    }

    public void markHandoverSurveyDetailAsSynced() {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("syncStatus",  "Synced");
        db.update("HandOverSurvey", contentValues, "syncStatus = ? ", new String[] { "Sync" });
        return;
    }

    public void markHandoverSurveyDetailAsSyncedByID(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("syncStatus",  "Synced");

        db.update("HandOverSurvey", contentValues, "pkey = ? ", new String[] { id });
        return;
    }

    public void DeleteHandoverSurveyDetailAsSyncedByID(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("table_handovers", "wip_code = ? ", new String[] { id });
        return;
    }

    public Boolean isSurveyDetailsExist(String whereClause) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = String.format("select * from %s where %s",
                "table_precon_survey_details",
                whereClause);
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            cursor.close();
            return true;
        }
        if(!cursor.isClosed()){
            cursor.close();
        }
        return false;
    }


    public void deleteExistingPreHipVO(PreHipVO preHipVO) {
        SQLiteDatabase db = this.getWritableDatabase();

        db.delete("table_precon_survey_details", "surveyCode = ? ",
                new String[] { preHipVO.surveyCode });
        return;
    }
}
