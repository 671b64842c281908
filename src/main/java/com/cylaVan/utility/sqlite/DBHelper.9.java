package com.cylaVan.utility.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.cylaVan.utility.sqlite.Models.FeedbackDetailVO;
import com.cylaVan.utility.sqlite.Models.SnapitDefectVO;
import com.cylaVan.utility.sqlite.Models.SnapitVO;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLite open helper. Reads, writes, queries and syncs feedback detail
 * records, snapit defect records and snapit records.
 */
public class DBHelper extends SQLiteOpenHelper {

    //region feedbackDetail Section

    //get record by caseId
    public FeedbackDetailVO getFeedbackDetail(String caseId) {

        // Stays null when no row matches, so callers must check the result before use.
        FeedbackDetailVO fdVO = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = String.format("select * from %s where caseId= ?", "table_feedback_details");
        // String.valueOf turns a null caseId into the text "null", so a null argument looks for
        // that literal value instead of failing.
        Cursor res = db.rawQuery(selectQuery, new String[]{String.valueOf(caseId)});
        if (res.moveToFirst()) {
            fdVO = new FeedbackDetailVO();
            // The id is read as text and parsed. A null or non-numeric value throws
            // NumberFormatException. getColumnIndex returns -1 for a missing column, and reading
            // index -1 throws.
            fdVO.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            fdVO.setImgID(res.getString(res.getColumnIndex("ImgID")));
            fdVO.setCaseId(res.getString(res.getColumnIndex("caseId")));
            fdVO.setTradeId(res.getString(res.getColumnIndex("TradeId")));
            fdVO.setPrecinctValue(res.getString(res.getColumnIndex("precinctValue")));
            fdVO.setPrecinctName(res.getString(res.getColumnIndex("precinctName")));
            fdVO.setBlockKey(res.getString(res.getColumnIndex("blockKey")));
            fdVO.setBlock(res.getString(res.getColumnIndex("block")));
            fdVO.setUnitKey(res.getString(res.getColumnIndex("unitKey")));
            fdVO.setUnitNo(res.getString(res.getColumnIndex("unitNo")));
            fdVO.setFlatOwner(res.getString(res.getColumnIndex("flatOwner")));
            fdVO.setFlatFile(res.getString(res.getColumnIndex("flatFile")));
            fdVO.setOwnerName(res.getString(res.getColumnIndex("ownerName")));
            fdVO.setPhoneNumber(res.getString(res.getColumnIndex("phoneNumber")));
            fdVO.setCategoryKey(res.getString(res.getColumnIndex("categoryKey")));
            fdVO.setCategory(res.getString(res.getColumnIndex("category")));
            fdVO.setSubCategory(res.getString(res.getColumnIndex("subCategory")));
            fdVO.setProComments(res.getString(res.getColumnIndex("proComments")));
            fdVO.setTechnicianComments(res.getString(res.getColumnIndex("technicianComments")));
            fdVO.setCaseDate(res.getString(res.getColumnIndex("caseDate")));
            fdVO.setCompletionDate(res.getString(res.getColumnIndex("completionDate")));
            fdVO.setBeforePhoto(res.getString(res.getColumnIndex("beforePhoto")));
            fdVO.setAfterPhoto(res.getString(res.getColumnIndex("afterPhoto")));
            fdVO.setCreatedDate(res.getString(res.getColumnIndex("createdDate")));
            fdVO.setFeedStatus(res.getString(res.getColumnIndex("feedStatus")));
            fdVO.setRating(res.getString(res.getColumnIndex("rating")));
            fdVO.setResidentSign(res.getString(res.getColumnIndex("residentSign")));
            fdVO.setSurveyorSign(res.getString(res.getColumnIndex("surveyorSign")));
            fdVO.setRtoSign(res.getString(res.getColumnIndex("rtoSign")));
            fdVO.setSyncStatus(res.getString(res.getColumnIndex("syncStatus")));
            fdVO.setTradeType(res.getString(res.getColumnIndex("tradeType")));
            fdVO.setAttendId(res.getString(res.getColumnIndex("attendId")));
            fdVO.setAttendBy(res.getString(res.getColumnIndex("attendBy")));
            fdVO.setRtoAssigned(res.getString(res.getColumnIndex("rtoAssigned")));
        }
        // Close the cursor
        if (!res.isClosed()) {
            res.close();

        }
        return fdVO;
    }

    //get record by tradeId
    public FeedbackDetailVO getFeedbackDetailByTrade(String tradeid) {

        FeedbackDetailVO fdVO = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = String.format("select * from %s where TradeId= ?", "table_feedback_details");
        // As with caseId, a null tradeid becomes the text "null". Only the first matching row is
        // read, even if several rows share the TradeId.
        Cursor res = db.rawQuery(selectQuery, new String[]{String.valueOf(tradeid)});
        if (res.moveToFirst()) {
            fdVO = new FeedbackDetailVO();
            fdVO.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            fdVO.setImgID(res.getString(res.getColumnIndex("ImgID")));
            fdVO.setCaseId(res.getString(res.getColumnIndex("caseId")));
            fdVO.setTradeId(res.getString(res.getColumnIndex("TradeId")));
            fdVO.setPrecinctValue(res.getString(res.getColumnIndex("precinctValue")));
            fdVO.setPrecinctName(res.getString(res.getColumnIndex("precinctName")));
            fdVO.setBlockKey(res.getString(res.getColumnIndex("blockKey")));
            fdVO.setBlock(res.getString(res.getColumnIndex("block")));
            fdVO.setUnitKey(res.getString(res.getColumnIndex("unitKey")));
            fdVO.setUnitNo(res.getString(res.getColumnIndex("unitNo")));
            fdVO.setFlatOwner(res.getString(res.getColumnIndex("flatOwner")));
            fdVO.setFlatFile(res.getString(res.getColumnIndex("flatFile")));
            fdVO.setOwnerName(res.getString(res.getColumnIndex("ownerName")));
            fdVO.setPhoneNumber(res.getString(res.getColumnIndex("phoneNumber")));
            fdVO.setCategoryKey(res.getString(res.getColumnIndex("categoryKey")));
            fdVO.setCategory(res.getString(res.getColumnIndex("category")));
            fdVO.setSubCategory(res.getString(res.getColumnIndex("subCategory")));
            fdVO.setProComments(res.getString(res.getColumnIndex("proComments")));
            fdVO.setTechnicianComments(res.getString(res.getColumnIndex("technicianComments")));
            fdVO.setCaseDate(res.getString(res.getColumnIndex("caseDate")));
            fdVO.setCompletionDate(res.getString(res.getColumnIndex("completionDate")));
            fdVO.setBeforePhoto(res.getString(res.getColumnIndex("beforePhoto")));
            fdVO.setAfterPhoto(res.getString(res.getColumnIndex("afterPhoto")));
            fdVO.setCreatedDate(res.getString(res.getColumnIndex("createdDate")));
            fdVO.setFeedStatus(res.getString(res.getColumnIndex("feedStatus")));
            fdVO.setRating(res.getString(res.getColumnIndex("rating")));
            fdVO.setResidentSign(res.getString(res.getColumnIndex("residentSign")));
            fdVO.setSurveyorSign(res.getString(res.getColumnIndex("surveyorSign")));
            fdVO.setRtoSign(res.getString(res.getColumnIndex("rtoSign")));
            fdVO.setSyncStatus(res.getString(res.getColumnIndex("syncStatus")));
            fdVO.setTradeType(res.getString(res.getColumnIndex("tradeType")));
            fdVO.setAttendId(res.getString(res.getColumnIndex("attendId")));
            fdVO.setAttendBy(res.getString(res.getColumnIndex("attendBy")));
            fdVO.setRtoAssigned(res.getString(res.getColumnIndex("rtoAssigned")));
        }
        // Close the cursor
        if (!res.isClosed()) {
            res.close();

        }
        return fdVO;
    }

    /**
     * Matches the row by id only; caseId and TradeId are written like any other column. Every
     * listed column is overwritten, so a null field in feedVo clears the stored value.
     */
    public boolean updateFeedbackDetail(FeedbackDetailVO feedVo) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("caseId", feedVo.caseId);
        contentValues.put("ImgID", feedVo.ImgID);
        contentValues.put("TradeId", feedVo.TradeId);
        contentValues.put("precinctValue", feedVo.precinctValue);
        contentValues.put("precinctName", feedVo.precinctName);
        contentValues.put("blockKey", feedVo.blockKey);
        contentValues.put("block", feedVo.block);

        contentValues.put("unitKey", feedVo.unitKey);
        contentValues.put("unitNo", feedVo.unitNo);
        contentValues.put("flatOwner", feedVo.flatOwner);
        contentValues.put("flatFile", feedVo.flatFile);
        contentValues.put("ownerName", feedVo.ownerName);
        contentValues.put("phoneNumber", feedVo.phoneNumber);
        contentValues.put("categoryKey", feedVo.categoryKey);
        contentValues.put("category", feedVo.category);
        contentValues.put("subCategory", feedVo.subCategory);
        contentValues.put("proComments", feedVo.proComments);
        contentValues.put("technicianComments", feedVo.technicianComments);
        contentValues.put("caseDate", feedVo.caseDate);
        contentValues.put("completionDate", feedVo.completionDate);
        contentValues.put("beforePhoto", feedVo.beforePhoto);
        contentValues.put("afterPhoto", feedVo.afterPhoto);
        contentValues.put("createdDate", feedVo.createdDate);
        contentValues.put("feedStatus", feedVo.feedStatus);
        contentValues.put("rating", feedVo.rating);
        contentValues.put("residentSign", feedVo.residentSign);
        contentValues.put("surveyorSign", feedVo.surveyorSign);
        contentValues.put("rtoSign", feedVo.rtoSign);
        contentValues.put("syncStatus", feedVo.syncStatus);
        contentValues.put("tradeType", feedVo.tradeType);
        contentValues.put("attendId", feedVo.attendId);
        contentValues.put("attendBy", feedVo.attendBy);
        contentValues.put("rtoAssigned", feedVo.rtoAssigned);

        // The row count returned by update is not checked. If no row has this id nothing changes
        // and the method still returns true.
        db.update("table_feedback_details", contentValues, "id= ? ", new String[]{Integer.toString(feedVo.id)});
        return true;
    }

    public int numberOfFeedbackDetails() {
        SQLiteDatabase db = this.getReadableDatabase();
        // queryNumEntries returns a long; the cast keeps the low 32 bits, which matches the true
        // count only up to Integer.MAX_VALUE rows.
        int numRows = (int) DatabaseUtils.queryNumEntries(db, "table_feedback_details");
        return numRows;
    }

    public List<FeedbackDetailVO> getFeedbackDetailsByQuery(String query) {
        List<FeedbackDetailVO> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();


        // The caller's text is pasted in verbatim after WHERE, so it must be a complete SQL
        // condition such as syncStatus = 'Sync'. An empty string leaves a bare "where" that SQLite
        // rejects. Because rawQuery gets null bind args, the condition cannot contain ?
        // placeholders.
        String selectQuery = String.format("select * from %s where %s", "table_feedback_details", query);
        Cursor res = db.rawQuery(selectQuery, null);
        // On an empty result moveToFirst leaves the cursor after the last row, so the loop below
        // never runs and an empty list is returned.
        res.moveToFirst();

        while (res.isAfterLast() == false) {
            FeedbackDetailVO fdVO = new FeedbackDetailVO();
            // Same parsing rule as the single-row readers: one row whose id is null or not a
            // number aborts the whole list.
            fdVO.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            fdVO.setCaseId(res.getString(res.getColumnIndex("caseId")));
            fdVO.setImgID(res.getString(res.getColumnIndex("ImgID")));
            fdVO.setTradeId(res.getString(res.getColumnIndex("TradeId")));
            fdVO.setPrecinctValue(res.getString(res.getColumnIndex("precinctValue")));
            fdVO.setPrecinctName(res.getString(res.getColumnIndex("precinctName")));
            fdVO.setBlockKey(res.getString(res.getColumnIndex("blockKey")));
            fdVO.setBlock(res.getString(res.getColumnIndex("block")));
            fdVO.setUnitKey(res.getString(res.getColumnIndex("unitKey")));
            fdVO.setUnitNo(res.getString(res.getColumnIndex("unitNo")));
            fdVO.setFlatOwner(res.getString(res.getColumnIndex("flatOwner")));
            fdVO.setFlatFile(res.getString(res.getColumnIndex("flatFile")));
            fdVO.setOwnerName(res.getString(res.getColumnIndex("ownerName")));
            fdVO.setPhoneNumber(res.getString(res.getColumnIndex("phoneNumber")));
            fdVO.setCategoryKey(res.getString(res.getColumnIndex("categoryKey")));
            fdVO.setCategory(res.getString(res.getColumnIndex("category")));
            fdVO.setSubCategory(res.getString(res.getColumnIndex("subCategory")));
            fdVO.setProComments(res.getString(res.getColumnIndex("proComments")));
            fdVO.setTechnicianComments(res.getString(res.getColumnIndex("technicianComments")));
            fdVO.setCaseDate(res.getString(res.getColumnIndex("caseDate")));
            fdVO.setCompletionDate(res.getString(res.getColumnIndex("completionDate")));
            fdVO.setBeforePhoto(res.getString(res.getColumnIndex("beforePhoto")));
            fdVO.setAfterPhoto(res.getString(res.getColumnIndex("afterPhoto")));
            fdVO.setCreatedDate(res.getString(res.getColumnIndex("createdDate")));
            fdVO.setFeedStatus(res.getString(res.getColumnIndex("feedStatus")));
            fdVO.setRating(res.getString(res.getColumnIndex("rating")));
            fdVO.setResidentSign(res.getString(res.getColumnIndex("residentSign")));
            fdVO.setSurveyorSign(res.getString(res.getColumnIndex("surveyorSign")));
            fdVO.setRtoSign(res.getString(res.getColumnIndex("rtoSign")));
            fdVO.setSyncStatus(res.getString(res.getColumnIndex("syncStatus")));
            fdVO.setTradeType(res.getString(res.getColumnIndex("tradeType")));
            fdVO.setAttendId(res.getString(res.getColumnIndex("attendId")));
            fdVO.setAttendBy(res.getString(res.getColumnIndex("attendBy")));
            fdVO.setRtoAssigned(res.getString(res.getColumnIndex("rtoAssigned")));

            list.add(fdVO);
            res.moveToNext();
        }

        return list;
    }

    /**
     * Only rows whose status is exactly "Sync" change to "Synced". Any other value, including
     * null, is left alone, so writers must store that exact spelling to be picked up.
     */
    public void markFeedbacksAsSynced() {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        // Initialize the new data
        cv.put("syncStatus", "Synced");

        // Update every row still waiting for sync
        db.update("table_feedback_details", cv, "syncStatus = ? ", new String[]{"Sync"});

    }

    /**
     * Sets "Synced" whatever the row's current status is. The id is bound as text and must match
     * the stored id for any row to change.
     */
    public void markFeedbacksAsSyncedById(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        // Initialize the new data
        cv.put("syncStatus", "Synced");

        // Update the row with the given id
        db.update("table_feedback_details", cv, "id = ? ", new String[]{id});

    }

    /**
     * Deletes by TradeId, not by id, so every row sharing this TradeId is removed, not only the
     * row fdVO was read from.
     */
    public void deleteExistingFeedbackDetail(FeedbackDetailVO fdVO) {

        SQLiteDatabase db = this.getWritableDatabase();
        // Android refuses a null bind value, so a record whose TradeId is null cannot be deleted
        // through this call.
        db.delete("table_feedback_details",
                "TradeId = ?",
                new String[]{fdVO.TradeId});
    }
    //endregion

    //region snapit defect section

    public boolean insertSnapitDefect(SnapitDefectVO snapitDefectVO) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("type", snapitDefectVO.type);
        contentValues.put("category", snapitDefectVO.category);
        contentValues.put("element", snapitDefectVO.element);
        contentValues.put("description", snapitDefectVO.description);
        try {
            db.insert("table_snapit_defects", null, contentValues);
        } catch (SQLiteException e) {
        }
        return true;
    }

    /**
     * Returns null when no defect has this id.
     */
    public SnapitDefectVO getSnapitDefect(int id) {

        SnapitDefectVO fdVO = null;
        SQLiteDatabase db = this.getReadableDatabase();
        // The id is an int, so formatting it straight into the SQL cannot add anything beyond a
        // number.
        String selectQuery = String.format("select * from %s where id= %d", "table_snapit_defects", id);
        Cursor res = db.rawQuery(selectQuery, null);
        if (res.moveToFirst()) {
            fdVO = new SnapitDefectVO();
            fdVO.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            fdVO.setType(res.getString(res.getColumnIndex("type")));
            fdVO.setCategory(res.getString(res.getColumnIndex("category")));
            fdVO.setElement(res.getString(res.getColumnIndex("element")));
            fdVO.setDescription(res.getString(res.getColumnIndex("description")));
        }
        if (!res.isClosed()) {
            res.close();
        }
        return fdVO;
    }

    public List<SnapitDefectVO> getSnapitDefects(String query) {
        List<SnapitDefectVO> snapitDefectList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Same rule as the feedback query: the argument is the whole WHERE condition, pasted in as
        // written and run with no bind args, so it must not be empty or contain ? placeholders.
        String selectQuery = String.format("select * from %s where %s", "table_snapit_defects", query);
        Cursor res = db.rawQuery(selectQuery, null);
        res.moveToFirst();

        while (res.isAfterLast() == false) {
            SnapitDefectVO fdVO = new SnapitDefectVO();
            fdVO.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            fdVO.setType(res.getString(res.getColumnIndex("type")));
            fdVO.setCategory(res.getString(res.getColumnIndex("category")));
            fdVO.setElement(res.getString(res.getColumnIndex("element")));
            fdVO.setDescription(res.getString(res.getColumnIndex("description")));
            snapitDefectList.add(fdVO);
            res.moveToNext();
        }
        return snapitDefectList;
    }

    public int noOfSnapItDefects() {
        SQLiteDatabase db = this.getReadableDatabase();
        // Same long-to-int cast as the feedback count.
        int numRows = (int) DatabaseUtils.queryNumEntries(db, "table_snapit_defects");
        return numRows;
    }
    //endregion

    //region snapit section

    public boolean insertSnapIt(SnapitVO snapitVO) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", snapitVO.id);
        contentValues.put("caseId", snapitVO.caseId);
        contentValues.put("caseDate", snapitVO.caseDate);
        contentValues.put("precinctId", snapitVO.precinctId);
        contentValues.put("precinctName", snapitVO.precinctName);
        contentValues.put("blockId", snapitVO.blockId);
        contentValues.put("block", snapitVO.block);
        contentValues.put("unitId", snapitVO.unitId);
        contentValues.put("unitNo", snapitVO.unitNo);
        contentValues.put("category", snapitVO.category);
        contentValues.put("categoryOption", snapitVO.categoryOption);
        contentValues.put("element", snapitVO.element);
        contentValues.put("description", snapitVO.description);
        contentValues.put("location", snapitVO.location);
        contentValues.put("blockPlan", snapitVO.blockPlan);
        contentValues.put("safetyOffComments", snapitVO.safetyOffComments);
        contentValues.put("cssComments", snapitVO.cssComments);
        contentValues.put("priority", snapitVO.priority);
        contentValues.put("sendTo", snapitVO.sendTo);
        contentValues.put("raisedBy", snapitVO.raisedBy);
        contentValues.put("inspectedBy", snapitVO.inspectedBy);
        contentValues.put("completeIn", snapitVO.completeIn);
        contentValues.put("completionDate", snapitVO.completionDate);
        contentValues.put("issueId", snapitVO.issueId);
        contentValues.put("issueDate", snapitVO.issueDate);
        contentValues.put("issueStatus", snapitVO.issueStatus);
        contentValues.put("beforePhoto", snapitVO.beforePhoto);
        contentValues.put("afterPhoto", snapitVO.afterPhoto);
        contentValues.put("caseStatus", snapitVO.caseStatus);
        contentValues.put("syncStatus", snapitVO.syncStatus);
        contentValues.put("dueDate", snapitVO.dueDate);
        contentValues.put("startDate", snapitVO.startDate);
        contentValues.put("residentSign", snapitVO.residentSign);
        contentValues.put("cssSign", snapitVO.cssSign);
        contentValues.put("rtoSign", snapitVO.rtoSign);
        contentValues.put("title", snapitVO.title);
        contentValues.put("ClosedBy", snapitVO.ClosedBy);
        contentValues.put("IsClosed", snapitVO.IsClosed);

        try {
            db.insert("table_snapits", null, contentValues);
        } catch (SQLiteException e) {
            Log.e("insertSnapIt: ", e.getMessage());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("insertSnapIt: ", e.toString());
        }
        return true;
    }

    /**
     * The row is found by snapitVO.id, and id is the one column not rewritten. All other columns
     * are overwritten, nulls included. Returns true even when no row matched or a SQLiteException
     * was dropped.
     */
    public boolean updateSnapIt(SnapitVO snapitVO) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("caseId", snapitVO.caseId);
        contentValues.put("caseDate", snapitVO.caseDate);
        contentValues.put("precinctId", snapitVO.precinctId);
        contentValues.put("precinctName", snapitVO.precinctName);
        contentValues.put("blockId", snapitVO.blockId);
        contentValues.put("block", snapitVO.block);
        contentValues.put("unitId", snapitVO.unitId);
        contentValues.put("unitNo", snapitVO.unitNo);
        contentValues.put("category", snapitVO.category);
        contentValues.put("categoryOption", snapitVO.categoryOption);
        contentValues.put("element", snapitVO.element);
        contentValues.put("description", snapitVO.description);
        contentValues.put("location", snapitVO.location);
        contentValues.put("blockPlan", snapitVO.blockPlan);
        contentValues.put("safetyOffComments", snapitVO.safetyOffComments);
        contentValues.put("cssComments", snapitVO.cssComments);
        contentValues.put("priority", snapitVO.priority);
        contentValues.put("sendTo", snapitVO.sendTo);
        contentValues.put("raisedBy", snapitVO.raisedBy);
        contentValues.put("inspectedBy", snapitVO.inspectedBy);
        contentValues.put("completeIn", snapitVO.completeIn);
        contentValues.put("completionDate", snapitVO.completionDate);
        contentValues.put("issueId", snapitVO.issueId);
        contentValues.put("issueDate", snapitVO.issueDate);
        contentValues.put("issueStatus", snapitVO.issueStatus);
        contentValues.put("beforePhoto", snapitVO.beforePhoto);
        contentValues.put("afterPhoto", snapitVO.afterPhoto);
        contentValues.put("caseStatus", snapitVO.caseStatus);
        contentValues.put("syncStatus", snapitVO.syncStatus);
        contentValues.put("dueDate", snapitVO.dueDate);
        contentValues.put("startDate", snapitVO.startDate);
        contentValues.put("residentSign", snapitVO.residentSign);
        contentValues.put("cssSign", snapitVO.cssSign);
        contentValues.put("rtoSign", snapitVO.rtoSign);
        contentValues.put("title", snapitVO.title);
        contentValues.put("ClosedBy", snapitVO.ClosedBy);
        contentValues.put("IsClosed", snapitVO.IsClosed);
        try {
            db.update("table_snapits", contentValues, "id= ? ", new String[]{Integer.toString(snapitVO.id)});
        } catch (SQLiteException e) {
        }
        return true;
    }
    //endregion

}
