package com.cylaVan.utility.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import com.cylaVan.utility.sqlite.Models.FolderVO;
import com.cylaVan.utility.sqlite.Models.ProjectVO;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.cylaVan.utility.sqlite.Models.WaterTestVO;
import com.cylaVan.utility.sqlite.Models.WipVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the local tables for water tests, the single signed-in user, projects, folder
 * settings and WIP schedules. Every accessor opens the database through SQLiteOpenHelper, and
 * every row value is handled as a string except the ids noted below.
 */
public class DBHelper extends SQLiteOpenHelper {
    /**
     * The caller must pass a complete SQL condition, because it is placed after WHERE as written.
     * To get every row, pass a condition such as 1=1. Rows come back ordered by id, descending.
     */
    public List<WaterTestVO> getWaterTests(String where) {
        List<WaterTestVO> array_list = new ArrayList<WaterTestVO>();

        SQLiteDatabase db = this.getReadableDatabase();
        // The text of where becomes part of the statement, so any quotes inside literal values
        // must already be escaped by the caller.
        Cursor res = db.rawQuery(String.format("select * from %s where %s ORDER BY %s DESC ", "table_water_tests", where, "id"), null);
        // On an empty result this leaves the cursor after the last row, so the loop is skipped and
        // an empty list is returned.
        res.moveToFirst();

        while (res.isAfterLast() == false) {
            WaterTestVO waterTestVO = new WaterTestVO();
            waterTestVO.setId(res.getString(res.getColumnIndex("id")));
            waterTestVO.setTestCode(res.getString(res.getColumnIndex("testCode")));
            waterTestVO.setTestDate(res.getString(res.getColumnIndex("testDate")));
            waterTestVO.setProjectId(res.getString(res.getColumnIndex("projectId")));
            waterTestVO.setProjectName(res.getString(res.getColumnIndex("projectName")));
            waterTestVO.setPrecinctId(res.getString(res.getColumnIndex("precinctId")));
            waterTestVO.setPrecinctName(res.getString(res.getColumnIndex("precinctName")));
            waterTestVO.setBlockId(res.getString(res.getColumnIndex("blockId")));
            waterTestVO.setBlockNo(res.getString(res.getColumnIndex("blockNo")));
            waterTestVO.setFloorNo(res.getString(res.getColumnIndex("floorNo")));
            waterTestVO.setUnitId(res.getString(res.getColumnIndex("unitId")));
            waterTestVO.setUnitNo(res.getString(res.getColumnIndex("unitNo")));
            waterTestVO.setOwnerName(res.getString(res.getColumnIndex("ownerName")));
            waterTestVO.setAppointmentDate(res.getString(res.getColumnIndex("appointmentDate")));
            waterTestVO.setTestConductedTime(res.getString(res.getColumnIndex("testConductedTime")));
            waterTestVO.setTestInspectedTime(res.getString(res.getColumnIndex("testInspectedTime")));
            waterTestVO.setMasterToilet(res.getString(res.getColumnIndex("masterToilet")));
            waterTestVO.setRemarks(res.getString(res.getColumnIndex("remarks")));
            waterTestVO.setCommonToilet(res.getString(res.getColumnIndex("commonToilet")));
            waterTestVO.setRemarks1(res.getString(res.getColumnIndex("remarks1")));
            waterTestVO.setCommonToilet2(res.getString(res.getColumnIndex("commonToilet2")));
            waterTestVO.setRemarks2(res.getString(res.getColumnIndex("remarks2")));
            waterTestVO.setToiletBathroom(res.getString(res.getColumnIndex("toiletBathroom")));
            waterTestVO.setRemarks3(res.getString(res.getColumnIndex("remarks3")));
            // Several columns load into setters with different names: ownerSign to Css_Name,
            // ownerDate to Rto_Name, contractorSign to Wdpkey, contractorName to WT_Detail_Code,
            // consultantSign to Toilet_Type and consultantDate to Version. updateWaterTest writes
            // the same pairs back, so a change to one mapping must be made in both places.
            waterTestVO.setCss_Name(res.getString(res.getColumnIndex("ownerSign")));
            waterTestVO.setRto_Name(res.getString(res.getColumnIndex("ownerDate")));
            waterTestVO.setWdpkey(res.getString(res.getColumnIndex("contractorSign")));
            waterTestVO.setContractorDate(res.getString(res.getColumnIndex("contractorDate")));
            waterTestVO.setWT_Detail_Code(res.getString(res.getColumnIndex("contractorName")));
            waterTestVO.setToilet_Type(res.getString(res.getColumnIndex("consultantSign")));
            waterTestVO.setVersion(res.getString(res.getColumnIndex("consultantDate")));
            waterTestVO.setConsultantName(res.getString(res.getColumnIndex("consultantName")));
            waterTestVO.setTechnicianName(res.getString(res.getColumnIndex("technicianName")));
            waterTestVO.setTechnicianAssigned(res.getString(res.getColumnIndex("technicianAssigned")));
            waterTestVO.setRtoName(res.getString(res.getColumnIndex("rtoName")));
            waterTestVO.setRtoAssigned(res.getString(res.getColumnIndex("rtoAssigned")));
            waterTestVO.setCreatedBy(res.getString(res.getColumnIndex("createdBy")));
            waterTestVO.setCreatedDate(res.getString(res.getColumnIndex("createdDate")));
            waterTestVO.setStatus(res.getString(res.getColumnIndex("status")));
            array_list.add(waterTestVO);
            res.moveToNext();
        }
        if (!res.isClosed()) {
            res.close();
        }

        return array_list;
    }

    public int numberOfWaterTestRows() {
        SQLiteDatabase db = this.getReadableDatabase();
        // queryNumEntries returns a long, which is narrowed to int here.
        int numRows = (int) DatabaseUtils.queryNumEntries(db, "table_water_tests");
        return numRows;
    }

    /**
     * Overwrites every stored column of the row whose id equals waterTestVO.id. The id itself is
     * never changed. If no row matches, nothing is written, and true is still returned.
     */
    public boolean updateWaterTest(WaterTestVO waterTestVO, boolean allowToUpdateStatus) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("testCode", waterTestVO.testCode);
        contentValues.put("testDate", waterTestVO.testDate);
        contentValues.put("projectId", waterTestVO.projectId);
        contentValues.put("projectName", waterTestVO.projectName);
        contentValues.put("precinctId", waterTestVO.precinctId);
        contentValues.put("precinctName", waterTestVO.precinctName);
        contentValues.put("blockId", waterTestVO.blockId);
        contentValues.put("blockNo", waterTestVO.blockNo);
        contentValues.put("floorNo", waterTestVO.floorNo);
        contentValues.put("unitId", waterTestVO.unitId);
        contentValues.put("unitNo", waterTestVO.unitNo);
        contentValues.put("ownerName", waterTestVO.ownerName);
        contentValues.put("appointmentDate", waterTestVO.appointmentDate);
        contentValues.put("testConductedTime", waterTestVO.testConductedTime);
        contentValues.put("testInspectedTime", waterTestVO.testInspectedTime);
        contentValues.put("masterToilet", waterTestVO.masterToilet);
        contentValues.put("remarks", waterTestVO.remarks);
        contentValues.put("commonToilet", waterTestVO.commonToilet);
        contentValues.put("remarks1", waterTestVO.remarks1);
        contentValues.put("commonToilet2", waterTestVO.commonToilet2);
        contentValues.put("remarks2", waterTestVO.remarks2);
        contentValues.put("toiletBathroom", waterTestVO.toiletBathroom);
        contentValues.put("remarks3", waterTestVO.remarks3);
        // This mirrors the column-to-field pairing used when reading in getWaterTests.
        contentValues.put("ownerSign", waterTestVO.css_Name);
        contentValues.put("ownerDate", waterTestVO.rto_Name);
        contentValues.put("contractorSign", waterTestVO.wdpkey);
        contentValues.put("contractorDate", waterTestVO.contractorDate);
        contentValues.put("contractorName", waterTestVO.WT_Detail_Code);
        contentValues.put("consultantSign", waterTestVO.Toilet_Type);
        contentValues.put("consultantDate", waterTestVO.Version);
        contentValues.put("consultantName", waterTestVO.consultantName);
        contentValues.put("technicianName", waterTestVO.technicianName);
        contentValues.put("technicianAssigned", waterTestVO.technicianAssigned);
        contentValues.put("rtoName", waterTestVO.rtoName);
        contentValues.put("rtoAssigned", waterTestVO.rtoAssigned);
        contentValues.put("createdBy", waterTestVO.createdBy);
        contentValues.put("createdDate", waterTestVO.createdDate);
        // The stored status is left untouched unless the caller explicitly allows it. A sync-only
        // update therefore cannot reset a status set elsewhere.
        if (allowToUpdateStatus) {
            contentValues.put("status", waterTestVO.status);
        }
        // syncStatus is written on every update, whether or not status is.
        contentValues.put("syncStatus", waterTestVO.syncStatus);

        db.update("table_water_tests", contentValues, "id = ?", new String[]{waterTestVO.id});
        return true;
    }

    /**
     * Returns true when at least one row has this id. A null id is turned into the text "null" by
     * String.valueOf and matched as that literal.
     */
    public Boolean isWaterTestExist(String id) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery(String.format("select * from %s where id= ?", "table_water_tests"), new String[]{String.valueOf(id)});
        if (res.moveToFirst()) {
            if (!res.isClosed()) {
                res.close();
                // This closes the database handle as well as the cursor, on both the found and the
                // not-found paths.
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

    public Integer deleteWaterTest(Integer id) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("table_water_test",
                "id = ? ",
                new String[]{Integer.toString(id)});
    }

    /**
     * Removes every water test row but keeps the table and its schema.
     */
    public void truncateWaterTestTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from table_water_tests");
    }

    /**
     * Keeps at most one user row. If any row already exists, the data is applied with
     * updateUserEntry and false is returned. True means a new row was inserted.
     */
    public boolean insertUserEntry(UserVO userVO) {
        int rowCount = numberOfUserEntries();
        if (rowCount > 0) {
            updateUserEntry(userVO);
            return false;
        }
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        // The stored id comes from userVO. getUserEntry and toggleTTS only look at id 1, so they
        // find this row only when userVO.id is 1.
        contentValues.put("id", Integer.valueOf(userVO.id));
        contentValues.put("code", userVO.code);
        contentValues.put("name", userVO.name);
        contentValues.put("user_id", userVO.userID);
        contentValues.put("mobile_no", userVO.mobileNo);
        contentValues.put("email", userVO.email);
        contentValues.put("group_code", userVO.gCode);
        contentValues.put("group_name", userVO.gName);
        contentValues.put("status", userVO.status);
        contentValues.put("allowTTS", userVO.allowTTS);
        db.insert("table_users", null, contentValues);
        return true;
    }

    /**
     * Updates the row whose id equals userVO.id. An SQLiteException raised by the update is
     * discarded, and the result is true either way.
     */
    public boolean updateUserEntry(UserVO userVO) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("code", userVO.code);
        contentValues.put("name", userVO.name);
        contentValues.put("user_id", userVO.userID);
        contentValues.put("mobile_no", userVO.mobileNo);
        contentValues.put("email", userVO.email);
        contentValues.put("group_code", userVO.gCode);
        contentValues.put("group_name", userVO.gName);
        contentValues.put("status", userVO.status);
        contentValues.put("allowTTS", userVO.allowTTS);

        try {
            db.update("table_users", contentValues, "id= ?", new String[]{Integer.toString(userVO.id)});
        } catch (SQLiteException ignored) {
        }
        return true;
    }

    /**
     * Changes only allowTTS, and only on the user row with id 1. It returns true even when no such
     * row exists or the update throws SQLiteException.
     */
    public boolean toggleTTS(String ttsValue) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("allowTTS", ttsValue);

        try {
            db.update("table_users", contentValues, "id= ?", new String[]{"1"});
        } catch (SQLiteException ignored) {
        }
        return true;
    }

    public int numberOfUserEntries() {
        SQLiteDatabase db = this.getReadableDatabase();
        int numRows = (int) DatabaseUtils.queryNumEntries(db, "table_users");
        return numRows;
    }

    /**
     * Returns null when there is no row with id 1. Otherwise the returned object always gets id 1,
     * matching the query.
     */
    public UserVO getUserEntry() {
        SQLiteDatabase db = this.getReadableDatabase();
        // The id is formatted into the SQL as an integer literal, not passed as a bound argument.
        Cursor res = db.rawQuery(String.format("select * from %s where id= %d", "table_users", 1), null);

        if (res.moveToFirst()) {
            UserVO userVO = new UserVO();
            userVO.setId(1);
            userVO.setCode(res.getString(res.getColumnIndex("code")));
            userVO.setName(res.getString(res.getColumnIndex("name")));
            userVO.setUserID(res.getString(res.getColumnIndex("user_id")));
            userVO.setMobileNo(res.getString(res.getColumnIndex("mobile_no")));
            userVO.setEmail(res.getString(res.getColumnIndex("email")));
            userVO.setStatus(res.getString(res.getColumnIndex("status")));
            userVO.setgCode(res.getString(res.getColumnIndex("group_code")));
            userVO.setgName(res.getString(res.getColumnIndex("group_name")));
            userVO.setAllowTTS(res.getString(res.getColumnIndex("allowTTS")));

            // The cursor is closed only on the found path. The null return leaves it open.
            if (!res.isClosed()) {
                res.close();
            }
            return userVO;
        }
        return null;
    }

    /**
     * Adds a new row on every call, with no check for an existing projectCode. insert reports
     * failure by returning -1, which is not checked, so the result is always true.
     */
    public boolean insertProject(ProjectVO projectVO) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("projectCode", projectVO.projectCode);
        contentValues.put("companyCode", projectVO.companyCode);
        contentValues.put("projectName", projectVO.projectName);
        contentValues.put("projectDescription", projectVO.projectDescription);
        contentValues.put("contractorPM", projectVO.contractorPM);
        contentValues.put("emailId", projectVO.emailId);
        contentValues.put("phoneNo", projectVO.phoneNo);
        contentValues.put("startDate", projectVO.startDate);
        contentValues.put("endDate", projectVO.endDate);
        contentValues.put("fileName", projectVO.fileName);
        contentValues.put("filePath", projectVO.filePath);
        contentValues.put("noOfPrecinct", projectVO.noOfPrecinct);
        contentValues.put("contractNo", projectVO.contractNo);
        contentValues.put("extendedDate", projectVO.extendedDate);
        contentValues.put("projectStatus", projectVO.projectStatus);
        contentValues.put("createdBy", projectVO.createdBy);
        contentValues.put("createdAt", projectVO.createdAt);
        contentValues.put("modifiedBy", projectVO.modifiedBy);
        contentValues.put("modifiedAt", projectVO.modifiedAt);
        contentValues.put("syncStatus", projectVO.syncStatus);
        contentValues.put("batch", projectVO.batch);
        contentValues.put("precinct", projectVO.precinct);
        contentValues.put("contractor", projectVO.contractor);
        contentValues.put("consultant", projectVO.consultant);
        contentValues.put("consultantQP", projectVO.consultantQP);
        contentValues.put("consultantPM", projectVO.consultantPM);
        contentValues.put("pd", projectVO.pd);
        contentValues.put("pda", projectVO.pda);
        db.insert("table_projects", null, contentValues);
        return true;
    }

    /**
     * Returns the first row with this projectCode, or null if none matches. Because several rows
     * may share a code, which one comes first is not fixed by this query.
     */
    public ProjectVO getProjectEntry(String projectCode) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery(String.format("select * from %s where projectCode= ?", "table_projects"), new String[]{String.valueOf(projectCode)});

        if (res.moveToFirst()) {
            ProjectVO projectVO = new ProjectVO();
            // The id column must hold a numeric value. A null or non-numeric id makes parseInt
            // throw NumberFormatException.
            projectVO.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            projectVO.setProjectCode(res.getString(res.getColumnIndex("projectCode")));
            projectVO.setCompanyCode(res.getString(res.getColumnIndex("companyCode")));
            projectVO.setProjectName(res.getString(res.getColumnIndex("projectName")));
            projectVO.setProjectDescription(res.getString(res.getColumnIndex("projectDescription")));
            projectVO.setContractorPM(res.getString(res.getColumnIndex("contractorPM")));
            projectVO.setEmailId(res.getString(res.getColumnIndex("emailId")));
            projectVO.setPhoneNo(res.getString(res.getColumnIndex("phoneNo")));
            projectVO.setStartDate(res.getString(res.getColumnIndex("startDate")));
            projectVO.setEndDate(res.getString(res.getColumnIndex("endDate")));
            projectVO.setFileName(res.getString(res.getColumnIndex("fileName")));
            projectVO.setFilePath(res.getString(res.getColumnIndex("filePath")));
            projectVO.setNoOfPrecinct(res.getString(res.getColumnIndex("noOfPrecinct")));

            projectVO.setContractNo(res.getString(res.getColumnIndex("contractNo")));
            projectVO.setExtendedDate(res.getString(res.getColumnIndex("extendedDate")));
            projectVO.setProjectStatus(res.getString(res.getColumnIndex("projectStatus")));
            projectVO.setCreatedBy(res.getString(res.getColumnIndex("createdBy")));
            projectVO.setCreatedAt(res.getString(res.getColumnIndex("createdAt")));
            projectVO.setModifiedBy(res.getString(res.getColumnIndex("modifiedBy")));
            projectVO.setModifiedAt(res.getString(res.getColumnIndex("modifiedAt")));
            projectVO.setSyncStatus(res.getString(res.getColumnIndex("syncStatus")));

            projectVO.setBatch(res.getString(res.getColumnIndex("batch")));
            projectVO.setPrecinct(res.getString(res.getColumnIndex("precinct")));
            projectVO.setContractor(res.getString(res.getColumnIndex("contractor")));
            projectVO.setConsultant(res.getString(res.getColumnIndex("consultant")));
            projectVO.setConsultantQP(res.getString(res.getColumnIndex("consultantQP")));
            projectVO.setConsultantPM(res.getString(res.getColumnIndex("consultantPM")));
            projectVO.setPd(res.getString(res.getColumnIndex("pd")));
            projectVO.setPda(res.getString(res.getColumnIndex("pda")));

            if (!res.isClosed()) {
                res.close();
            }
            return projectVO;
        }
        return null;
    }

    public int numberOfProjectRows() {
        SQLiteDatabase db = this.getReadableDatabase();
        int numRows = (int) DatabaseUtils.queryNumEntries(db, "table_projects");
        return numRows;
    }

    /**
     * Always inserts a new row. The table's generated id is not read back, and the result is true
     * even when insert returns -1.
     */
    public boolean insertFolderVO(FolderVO folderVO) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("code", folderVO.code);
        contentValues.put("process", folderVO.process);
        contentValues.put("userfunction", folderVO.userfunction);
        contentValues.put("fileType", folderVO.fileType);
        contentValues.put("path", folderVO.path);
        db.insert("table_folder_settings", null, contentValues);
        return true;
    }

    /**
     * Same contract for where as getWaterTests. Only the first matching row is returned, or null
     * when none matches.
     */
    public FolderVO getFolderEntry(String where) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery(String.format("select * from %s where %s", "table_folder_settings", where), null);

        if (res.moveToFirst()) {
            FolderVO folderVO = new FolderVO();
            // parseInt needs a numeric id, as in getProjectEntry.
            folderVO.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            folderVO.setCode(res.getString(res.getColumnIndex("code")));
            folderVO.setProcess(res.getString(res.getColumnIndex("process")));
            folderVO.setUserfunction(res.getString(res.getColumnIndex("userfunction")));
            folderVO.setFileType(res.getString(res.getColumnIndex("fileType")));
            folderVO.setPath(res.getString(res.getColumnIndex("path")));

            if (!res.isClosed()) {
                res.close();
            }
            return folderVO;
        }
        return null;
    }

    /**
     * Returns all folder rows that match where, in the table's natural order, because there is no
     * ORDER BY. An empty match gives an empty list.
     */
    public List<FolderVO> getAllFolderStructures(String where) {
        List<FolderVO> array_list = new ArrayList<FolderVO>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery(String.format("select * from %s where %s", "table_folder_settings", where), null);
        res.moveToFirst();

        while (res.isAfterLast() == false) {
            FolderVO folderVO = new FolderVO();
            folderVO.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            folderVO.setCode(res.getString(res.getColumnIndex("code")));
            folderVO.setProcess(res.getString(res.getColumnIndex("process")));
            folderVO.setUserfunction(res.getString(res.getColumnIndex("userfunction")));
            folderVO.setFileType(res.getString(res.getColumnIndex("fileType")));
            folderVO.setPath(res.getString(res.getColumnIndex("path")));
            array_list.add(folderVO);
            res.moveToNext();
        }
        return array_list;
    }

    public int numberOfFolderRows() {
        SQLiteDatabase db = this.getReadableDatabase();
        int numRows = (int) DatabaseUtils.queryNumEntries(db, "table_folder_settings");
        return numRows;
    }

    /**
     * Clears all WIP schedule rows, keeping the table.
     */
    public void truncateWipAppointment() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from table_wip_schedules");
    }

    /**
     * Clears all rows of table_surveys, keeping the table.
     */
    public void truncateCondSurveyAppointment() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from table_surveys");
    }

    /**
     * The caller supplies the id, so inserting an id that already exists fails inside insert,
     * which does not throw. This method returns true regardless.
     */
    public boolean insertWipSchedule(WipVO wipVO) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("id", Integer.valueOf(wipVO.id));
        contentValues.put("wipCode", wipVO.wipCode);
        contentValues.put("wipDate", wipVO.wipDate);
        contentValues.put("projectName", wipVO.projectName);
        contentValues.put("projectId", wipVO.projectId);
        contentValues.put("precinctName", wipVO.precinctName);
        contentValues.put("precinctId", wipVO.precinctId);
        contentValues.put("blockNo", wipVO.blockNo);
        contentValues.put("blockId", wipVO.blockId);
        contentValues.put("floorNo", wipVO.floorNo);
        contentValues.put("unitNo", wipVO.unitNo);
        contentValues.put("unitId", wipVO.unitId);
        contentValues.put("ownerName", wipVO.ownerName);
        contentValues.put("programDays", wipVO.programDays);
        contentValues.put("wipPackage", wipVO.wipPackage);
        contentValues.put("noOfToilets", wipVO.noOfToilets);
        contentValues.put("startDate", wipVO.startDate);
        contentValues.put("endDate", wipVO.endDate);
        contentValues.put("scheduleDate", wipVO.scheduleDate);
        contentValues.put("completionDate", wipVO.completionDate);
        contentValues.put("techAssigned", wipVO.techAssigned);
        contentValues.put("techAssignedId", wipVO.techAssignedId);
        contentValues.put("rtoAssigned", wipVO.rtoAssigned);
        contentValues.put("rtoAssignedId", wipVO.rtoAssignedId);
        contentValues.put("remarks", wipVO.remarks);
        contentValues.put("raisedBy", wipVO.raisedBy);
        contentValues.put("wipStatus", wipVO.wipStatus);
        contentValues.put("syncStatus", wipVO.syncStatus);
        contentValues.put("subContractor", wipVO.subContractor);
        // The generic columns extra2 and extra3 store Working_day and isOld. Any reader of this
        // table must use the same column-to-field mapping.
        contentValues.put("extra2", wipVO.Working_day);
        contentValues.put("extra3", wipVO.isOld);
        contentValues.put("extra4", wipVO.extra4);
        contentValues.put("extra5", wipVO.extra5);
        contentValues.put("extra6", wipVO.extra6);
        contentValues.put("floorPlan", wipVO.floorPlan);

        db.insert("table_wip_schedules", null, contentValues);
        return true;
    }
}
