package com.cylaVan.utility.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.cylaVan.utility.sqlite.Models.ImageVO;
import com.cylaVan.utility.sqlite.Models.WipWaterTestDetailVO;

import java.util.ArrayList;
import java.util.List;

public class DBHelper extends SQLiteOpenHelper {

    public WipWaterTestDetailVO getWipWaterTestDetail(String query) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor res = db.rawQuery(String.format("select * from %s where %s", "table_wip_water_test_details", query), null);
        if (res.moveToFirst()) {
            WipWaterTestDetailVO wipWaterTestDetailVO = new WipWaterTestDetailVO();
            wipWaterTestDetailVO.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            wipWaterTestDetailVO.setWipCode(res.getString(res.getColumnIndex("wipCode")));
            wipWaterTestDetailVO.setWipDate(res.getString(res.getColumnIndex("wipDate")));
            wipWaterTestDetailVO.setProjectId(res.getString(res.getColumnIndex("projectId")));
            wipWaterTestDetailVO.setProjectName(res.getString(res.getColumnIndex("projectName")));
            wipWaterTestDetailVO.setPrecinctId(res.getString(res.getColumnIndex("precinctId")));
            wipWaterTestDetailVO.setPrecinctName(res.getString(res.getColumnIndex("precinctName")));
            wipWaterTestDetailVO.setBlockId(res.getString(res.getColumnIndex("blockId")));
            wipWaterTestDetailVO.setBlockNo(res.getString(res.getColumnIndex("blockNo")));
            wipWaterTestDetailVO.setFloorNo(res.getString(res.getColumnIndex("floorNo")));
            wipWaterTestDetailVO.setUnitId(res.getString(res.getColumnIndex("unitId")));
            wipWaterTestDetailVO.setUnitNo(res.getString(res.getColumnIndex("unitNo")));
            wipWaterTestDetailVO.setOwnerName(res.getString(res.getColumnIndex("ownerName")));
            wipWaterTestDetailVO.setDay(res.getString(res.getColumnIndex("day")));
            wipWaterTestDetailVO.setTestConductedTime(res.getString(res.getColumnIndex("testConductedTime")));
            wipWaterTestDetailVO.setTestInspectedTime(res.getString(res.getColumnIndex("testInspectedTime")));
            wipWaterTestDetailVO.setMasterToilet(res.getString(res.getColumnIndex("masterToilet")));
            wipWaterTestDetailVO.setRemarks(res.getString(res.getColumnIndex("remarks")));
            wipWaterTestDetailVO.setCommonToilet(res.getString(res.getColumnIndex("commonToilet")));
            wipWaterTestDetailVO.setRemarks1(res.getString(res.getColumnIndex("remarks1")));
            wipWaterTestDetailVO.setCommonToilet2(res.getString(res.getColumnIndex("commonToilet2")));
            wipWaterTestDetailVO.setRemarks2(res.getString(res.getColumnIndex("remarks2")));
            wipWaterTestDetailVO.setToiletBathroom(res.getString(res.getColumnIndex("toiletBathroom")));
            wipWaterTestDetailVO.setRemarks3(res.getString(res.getColumnIndex("remarks3")));
            wipWaterTestDetailVO.setOwnerSign(res.getString(res.getColumnIndex("ownerSign")));
            wipWaterTestDetailVO.setOwnerDate(res.getString(res.getColumnIndex("ownerDate")));
            wipWaterTestDetailVO.setContractorSign(res.getString(res.getColumnIndex("contractorSign")));
            wipWaterTestDetailVO.setContractorDate(res.getString(res.getColumnIndex("contractorDate")));
            wipWaterTestDetailVO.setContractorName(res.getString(res.getColumnIndex("contractorName")));
            wipWaterTestDetailVO.setConsultantSign(res.getString(res.getColumnIndex("consultantSign")));
            wipWaterTestDetailVO.setConsultantDate(res.getString(res.getColumnIndex("consultantDate")));
            wipWaterTestDetailVO.setConsultantName(res.getString(res.getColumnIndex("consultantName")));
            wipWaterTestDetailVO.setTechnicianAssigned(res.getString(res.getColumnIndex("technicianAssigned")));
            wipWaterTestDetailVO.setCssSign(res.getString(res.getColumnIndex("cssSign")));
            wipWaterTestDetailVO.setRtoAssigned(res.getString(res.getColumnIndex("rtoAssigned")));
            wipWaterTestDetailVO.setRtoSign(res.getString(res.getColumnIndex("rtoSign")));
            wipWaterTestDetailVO.setCreatedBy(res.getString(res.getColumnIndex("createdBy")));
            wipWaterTestDetailVO.setCreatedDate(res.getString(res.getColumnIndex("createdDate")));
            wipWaterTestDetailVO.setStatus(res.getString(res.getColumnIndex("status")));
            wipWaterTestDetailVO.setKTStartDate(res.getString(res.getColumnIndex("KTStartDate")));
            wipWaterTestDetailVO.setKTEndDate(res.getString(res.getColumnIndex("KTEndDate")));
            wipWaterTestDetailVO.setOtherKTRemarks1(res.getString(res.getColumnIndex("OtherKTRemarks1")));
            wipWaterTestDetailVO.setMTStartDate(res.getString(res.getColumnIndex("MTStartDate")));
            wipWaterTestDetailVO.setMTEndDate(res.getString(res.getColumnIndex("MTEndDate")));
            wipWaterTestDetailVO.setOtherMTRemarks1(res.getString(res.getColumnIndex("OtherMTRemarks1")));
            wipWaterTestDetailVO.setCT1StartDate(res.getString(res.getColumnIndex("CT1StartDate")));
            wipWaterTestDetailVO.setCT1EndDate(res.getString(res.getColumnIndex("CT1EndDate")));
            wipWaterTestDetailVO.setOtherCT1Remarks1(res.getString(res.getColumnIndex("OtherCT1Remarks1")));
            wipWaterTestDetailVO.setCT2StartDate(res.getString(res.getColumnIndex("CT2StartDate")));
            wipWaterTestDetailVO.setCT2EndDate(res.getString(res.getColumnIndex("CT2EndDate")));
            wipWaterTestDetailVO.setOtherCT2Remarks1(res.getString(res.getColumnIndex("OtherCT2Remarks1")));
            wipWaterTestDetailVO.setExtra2(res.getString(res.getColumnIndex("extra2")));
            wipWaterTestDetailVO.setExtra3(res.getString(res.getColumnIndex("extra3")));
            wipWaterTestDetailVO.setExtra4(res.getString(res.getColumnIndex("extra4")));
            wipWaterTestDetailVO.setSyncStatus(res.getString(res.getColumnIndex("syncStatus")));

            if (!res.isClosed()) {
                res.close();
                db.close();
            }
            return wipWaterTestDetailVO;
        } else {
            if (!res.isClosed()) {
                res.close();
                db.close();
            }
            return null;
        }
    }

    public List<WipWaterTestDetailVO> getWipWaterTestDetails(String query) {
        List<WipWaterTestDetailVO> WipWaterTestDetailVOList = new ArrayList<WipWaterTestDetailVO>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor res = db.rawQuery(String.format("select * from %s where %s", "table_wip_water_test_details", query), null);
        res.moveToFirst();
        while (!res.isAfterLast()) {
            WipWaterTestDetailVO wipWaterTestDetailVO = new WipWaterTestDetailVO();
            wipWaterTestDetailVO.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            wipWaterTestDetailVO.setWipCode(res.getString(res.getColumnIndex("wipCode")));
            wipWaterTestDetailVO.setWipDate(res.getString(res.getColumnIndex("wipDate")));
            wipWaterTestDetailVO.setProjectId(res.getString(res.getColumnIndex("projectId")));
            wipWaterTestDetailVO.setProjectName(res.getString(res.getColumnIndex("projectName")));
            wipWaterTestDetailVO.setPrecinctId(res.getString(res.getColumnIndex("precinctId")));
            wipWaterTestDetailVO.setPrecinctName(res.getString(res.getColumnIndex("precinctName")));
            wipWaterTestDetailVO.setBlockId(res.getString(res.getColumnIndex("blockId")));
            wipWaterTestDetailVO.setBlockNo(res.getString(res.getColumnIndex("blockNo")));
            wipWaterTestDetailVO.setFloorNo(res.getString(res.getColumnIndex("floorNo")));
            wipWaterTestDetailVO.setUnitId(res.getString(res.getColumnIndex("unitId")));
            wipWaterTestDetailVO.setUnitNo(res.getString(res.getColumnIndex("unitNo")));
            wipWaterTestDetailVO.setOwnerName(res.getString(res.getColumnIndex("ownerName")));
            wipWaterTestDetailVO.setDay(res.getString(res.getColumnIndex("day")));
            wipWaterTestDetailVO.setTestConductedTime(res.getString(res.getColumnIndex("testConductedTime")));
            wipWaterTestDetailVO.setTestInspectedTime(res.getString(res.getColumnIndex("testInspectedTime")));
            wipWaterTestDetailVO.setMasterToilet(res.getString(res.getColumnIndex("masterToilet")));
            wipWaterTestDetailVO.setRemarks(res.getString(res.getColumnIndex("remarks")));
            wipWaterTestDetailVO.setCommonToilet(res.getString(res.getColumnIndex("commonToilet")));
            wipWaterTestDetailVO.setRemarks1(res.getString(res.getColumnIndex("remarks1")));
            wipWaterTestDetailVO.setCommonToilet2(res.getString(res.getColumnIndex("commonToilet2")));
            wipWaterTestDetailVO.setRemarks2(res.getString(res.getColumnIndex("remarks2")));
            wipWaterTestDetailVO.setToiletBathroom(res.getString(res.getColumnIndex("toiletBathroom")));
            wipWaterTestDetailVO.setRemarks3(res.getString(res.getColumnIndex("remarks3")));
            wipWaterTestDetailVO.setOwnerSign(res.getString(res.getColumnIndex("ownerSign")));
            wipWaterTestDetailVO.setOwnerDate(res.getString(res.getColumnIndex("ownerDate")));
            wipWaterTestDetailVO.setContractorSign(res.getString(res.getColumnIndex("contractorSign")));
            wipWaterTestDetailVO.setContractorDate(res.getString(res.getColumnIndex("contractorDate")));
            wipWaterTestDetailVO.setContractorName(res.getString(res.getColumnIndex("contractorName")));
            wipWaterTestDetailVO.setConsultantSign(res.getString(res.getColumnIndex("consultantSign")));
            wipWaterTestDetailVO.setConsultantDate(res.getString(res.getColumnIndex("consultantDate")));
            wipWaterTestDetailVO.setConsultantName(res.getString(res.getColumnIndex("consultantName")));
            wipWaterTestDetailVO.setTechnicianAssigned(res.getString(res.getColumnIndex("technicianAssigned")));
            wipWaterTestDetailVO.setCssSign(res.getString(res.getColumnIndex("cssSign")));
            wipWaterTestDetailVO.setRtoAssigned(res.getString(res.getColumnIndex("rtoAssigned")));
            wipWaterTestDetailVO.setRtoSign(res.getString(res.getColumnIndex("rtoSign")));
            wipWaterTestDetailVO.setCreatedBy(res.getString(res.getColumnIndex("createdBy")));
            wipWaterTestDetailVO.setCreatedDate(res.getString(res.getColumnIndex("createdDate")));
            wipWaterTestDetailVO.setStatus(res.getString(res.getColumnIndex("status")));
            wipWaterTestDetailVO.setStatus(res.getString(res.getColumnIndex("status")));
            wipWaterTestDetailVO.setExtra2(res.getString(res.getColumnIndex("extra2")));
            wipWaterTestDetailVO.setExtra3(res.getString(res.getColumnIndex("extra3")));
            wipWaterTestDetailVO.setExtra4(res.getString(res.getColumnIndex("extra4")));
            wipWaterTestDetailVO.setSyncStatus(res.getString(res.getColumnIndex("syncStatus")));


            WipWaterTestDetailVOList.add(wipWaterTestDetailVO);
            res.moveToNext();
        }

        return WipWaterTestDetailVOList;
    }

    public boolean updateWipWaterTestDetail(WipWaterTestDetailVO waterTestDetailVO) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("wipCode", waterTestDetailVO.wipCode);
        contentValues.put("wipDate", waterTestDetailVO.wipDate);
        contentValues.put("projectId", waterTestDetailVO.projectId);
        contentValues.put("projectName", waterTestDetailVO.projectName);
        contentValues.put("precinctId", waterTestDetailVO.precinctId);
        contentValues.put("precinctName", waterTestDetailVO.precinctName);
        contentValues.put("blockId", waterTestDetailVO.blockId);
        contentValues.put("blockNo", waterTestDetailVO.blockNo);
        contentValues.put("floorNo", waterTestDetailVO.floorNo);
        contentValues.put("unitId", waterTestDetailVO.unitId);
        contentValues.put("unitNo", waterTestDetailVO.unitNo);
        contentValues.put("ownerName", waterTestDetailVO.ownerName);
        contentValues.put("day", waterTestDetailVO.day);
        contentValues.put("testConductedTime", waterTestDetailVO.testConductedTime);
        contentValues.put("testInspectedTime", waterTestDetailVO.testInspectedTime);
        contentValues.put("masterToilet", waterTestDetailVO.masterToilet);
        contentValues.put("remarks", waterTestDetailVO.remarks);
        contentValues.put("commonToilet", waterTestDetailVO.commonToilet);
        contentValues.put("remarks1", waterTestDetailVO.remarks1);
        contentValues.put("commonToilet2", waterTestDetailVO.commonToilet2);
        contentValues.put("remarks2", waterTestDetailVO.remarks2);
        contentValues.put("toiletBathroom", waterTestDetailVO.toiletBathroom);
        contentValues.put("remarks3", waterTestDetailVO.remarks3);
        contentValues.put("ownerSign", waterTestDetailVO.ownerSign);
        contentValues.put("ownerDate", waterTestDetailVO.ownerDate);
        contentValues.put("contractorSign", waterTestDetailVO.contractorSign);
        contentValues.put("contractorDate", waterTestDetailVO.contractorDate);
        contentValues.put("contractorName", waterTestDetailVO.contractorName);
        contentValues.put("consultantSign", waterTestDetailVO.consultantSign);
        contentValues.put("consultantDate", waterTestDetailVO.consultantDate);
        contentValues.put("consultantName", waterTestDetailVO.consultantName);
        contentValues.put("technicianAssigned", waterTestDetailVO.technicianAssigned);
        contentValues.put("cssSign", waterTestDetailVO.cssSign);
        contentValues.put("rtoAssigned", waterTestDetailVO.rtoAssigned);
        contentValues.put("rtoSign", waterTestDetailVO.rtoSign);
        contentValues.put("createdBy", waterTestDetailVO.createdBy);
        contentValues.put("createdDate", waterTestDetailVO.createdDate);
        contentValues.put("status", waterTestDetailVO.status);
        contentValues.put("KTStartDate", waterTestDetailVO.KTStartDate);
        contentValues.put("KTEndDate", waterTestDetailVO.KTEndDate);
        contentValues.put("OtherKTRemarks1", waterTestDetailVO.OtherKTRemarks1);
        contentValues.put("MTStartDate", waterTestDetailVO.MTStartDate);
        contentValues.put("MTEndDate", waterTestDetailVO.MTEndDate);
        contentValues.put("OtherMTRemarks1", waterTestDetailVO.OtherMTRemarks1);
        contentValues.put("CT1StartDate", waterTestDetailVO.CT1StartDate);
        contentValues.put("CT1EndDate", waterTestDetailVO.CT1EndDate);
        contentValues.put("OtherCT1Remarks1", waterTestDetailVO.OtherCT1Remarks1);
        contentValues.put("CT2StartDate", waterTestDetailVO.CT2StartDate);
        contentValues.put("CT2EndDate", waterTestDetailVO.CT2EndDate);
        contentValues.put("OtherCT2Remarks1", waterTestDetailVO.OtherCT2Remarks1);
        contentValues.put("extra2", waterTestDetailVO.extra2);
        contentValues.put("extra3", waterTestDetailVO.extra3);
        contentValues.put("extra4", waterTestDetailVO.extra4);
        contentValues.put("syncStatus", waterTestDetailVO.syncStatus);
        db.update("table_wip_water_test_details", contentValues, "id = ?", new String[]{Integer.toString(waterTestDetailVO.id)});
        return true;
    }

    public Boolean isWipWaterTestDetailExist(int id) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor res = db.rawQuery(String.format("select * from %s where id= %d", "table_wip_water_test_details", id), null);
        if (res.moveToFirst()) {
            return true;
        }
        if (!res.isClosed()) {
            res.close();
        }

        return false;
    }
    /**
     * Delete the WIP water test detail matching the WIP code and day.
     *
     * @param waterTestDetailVO
     * @return Integer
     */
    public Integer deleteWipWaterTestDetail(WipWaterTestDetailVO waterTestDetailVO) {
        SQLiteDatabase db = getWritableDatabase();

        return db.delete("table_wip_water_test_details",
                "wipCode = ? AND day = ?",
                new String[]{waterTestDetailVO.wipCode, waterTestDetailVO.day});
    }

    /**
     * Truncate table.
     */
    public void truncateWipWaterTestDetailTable() {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("delete from table_wip_water_test_details");
    }

    public int numberOfWipWaterTestRows() {
        SQLiteDatabase db = getReadableDatabase();
        return (int) DatabaseUtils.queryNumEntries(db, "table_wip_water_test_details");
    }

    /**
     * Insert image reference for offline use.
     *
     * @param imageVO
     * @return boolean
     */
    public boolean insertImageReference(ImageVO imageVO) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", imageVO.id);
        contentValues.put("type", imageVO.type);
        contentValues.put("projectCode", imageVO.projectCode);
        contentValues.put("precinctName", imageVO.precinctName);
        contentValues.put("blockName", imageVO.blockName);
        contentValues.put("unitNo", imageVO.unitNo);
        contentValues.put("caseId", imageVO.caseId);
        contentValues.put("caseDate", imageVO.caseDate);
        contentValues.put("day", imageVO.day);
        contentValues.put("defectId", imageVO.defectId);
        contentValues.put("photoFor", imageVO.photoFor);
        contentValues.put("photo", imageVO.photo);
        contentValues.put("syncStatus", imageVO.syncStatus);
        contentValues.put("photoName", imageVO.photoName);
        contentValues.put("imageSaved", imageVO.imageSaved);
        contentValues.put("path", imageVO.path);

        db.insert("table_image_references", null, contentValues);
        return true;
    }

    /**
     * Get specific image reference from offline data.
     *
     * @param query
     * @return
     */
    public ImageVO getImageReferenceByQuery(String query) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery(String.format("select * from %s where %s", "table_image_references", query), null);
        if (res.moveToFirst()) {
            ImageVO imageNameVo = new ImageVO();
            imageNameVo.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            imageNameVo.setType(res.getString(res.getColumnIndex("type")));
            imageNameVo.setProjectCode(res.getString(res.getColumnIndex("projectCode")));
            imageNameVo.setPrecinctName(res.getString(res.getColumnIndex("precinctName")));
            imageNameVo.setBlockName(res.getString(res.getColumnIndex("blockName")));
            imageNameVo.setUnitNo(res.getString(res.getColumnIndex("unitNo")));
            imageNameVo.setCaseId(res.getString(res.getColumnIndex("caseId")));
            imageNameVo.setCaseDate(res.getString(res.getColumnIndex("caseDate")));
            imageNameVo.setDay(res.getString(res.getColumnIndex("day")));
            imageNameVo.setDefectId(res.getString(res.getColumnIndex("defectId")));
            imageNameVo.setPhotoFor(res.getString(res.getColumnIndex("photoFor")));
            imageNameVo.setPhoto(res.getString(res.getColumnIndex("photo")));
            imageNameVo.setSyncStatus(res.getString(res.getColumnIndex("syncStatus")));
            imageNameVo.setPhotoName(res.getString(res.getColumnIndex("photoName")));
            imageNameVo.setImageSaved(res.getString(res.getColumnIndex("imageSaved")));
            imageNameVo.setPath(res.getString(res.getColumnIndex("path")));

            if (!res.isClosed()) {
                res.close();
            }
            return imageNameVo;
        } else {
            return null;
        }
    }

    /**
     * Get list of image reference offline use by query.
     *
     * @param query
     * @return
     */
    public List<ImageVO> getImageReferencesByQuery(String query) {
        List<ImageVO> imageNameVos = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery(String.format("select * from %s where %s", "table_image_references", query), null);
        res.moveToFirst();
        while (!res.isAfterLast()) {
            ImageVO imageNameVo = new ImageVO();
            imageNameVo.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            imageNameVo.setType(res.getString(res.getColumnIndex("type")));
            imageNameVo.setProjectCode(res.getString(res.getColumnIndex("projectCode")));
            imageNameVo.setPrecinctName(res.getString(res.getColumnIndex("precinctName")));
            imageNameVo.setBlockName(res.getString(res.getColumnIndex("blockName")));
            imageNameVo.setUnitNo(res.getString(res.getColumnIndex("unitNo")));
            imageNameVo.setCaseId(res.getString(res.getColumnIndex("caseId")));
            imageNameVo.setCaseDate(res.getString(res.getColumnIndex("caseDate")));
            imageNameVo.setDay(res.getString(res.getColumnIndex("day")));
            imageNameVo.setDefectId(res.getString(res.getColumnIndex("defectId")));
            imageNameVo.setPhotoFor(res.getString(res.getColumnIndex("photoFor")));
            imageNameVo.setPhoto(res.getString(res.getColumnIndex("photo")));
            imageNameVo.setSyncStatus(res.getString(res.getColumnIndex("syncStatus")));
            imageNameVo.setPhotoName(res.getString(res.getColumnIndex("photoName")));
            imageNameVo.setImageSaved(res.getString(res.getColumnIndex("imageSaved")));
            imageNameVo.setPath(res.getString(res.getColumnIndex("path")));

            imageNameVos.add(imageNameVo);
            res.moveToNext();
        }
        return imageNameVos;
    }

    /**
     * Update image reference in offline case.
     *
     * @param imageVO
     * @return boolean
     */
    public boolean updateImageReference(ImageVO imageVO) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("type", imageVO.type);
        contentValues.put("projectCode", imageVO.projectCode);
        contentValues.put("precinctName", imageVO.precinctName);
        contentValues.put("blockName", imageVO.blockName);
        contentValues.put("unitNo", imageVO.unitNo);
        contentValues.put("caseId", imageVO.caseId);
        contentValues.put("caseDate", imageVO.caseDate);
        contentValues.put("day", imageVO.day);
        contentValues.put("defectId", imageVO.defectId);
        contentValues.put("photoFor", imageVO.photoFor);
        contentValues.put("photo", imageVO.photo);
        contentValues.put("syncStatus", imageVO.syncStatus);
        contentValues.put("photoName", imageVO.photoName);
        contentValues.put("imageSaved", imageVO.imageSaved);
        contentValues.put("path", imageVO.path);

        db.update("table_image_references", contentValues, "id = ?", new String[]{Integer.toString(imageVO.id)});
        return true;
    }

    /**
     * Check image reference exist in table or not.
     *
     * @param id
     * @return
     */
    public Boolean isImageReferenceExist(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery(String.format("select * from %s where id= %d", "table_image_references", id), null);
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
     * Delete the image reference.
     *
     * @param id
     * @return
     */
    public Integer deleteImageReference(Integer id) {
        SQLiteDatabase db = getWritableDatabase();

        return db.delete("table_image_references",
                "id = ? ",
                new String[]{Integer.toString(id)});
    }

    /**
     * Truncate table
     */
    public void truncateImageReferenceTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from table_image_references");
    }
}
