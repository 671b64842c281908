package com.cylaVan.utility.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import com.cylaVan.utility.sqlite.Models.QuickUploadVO;
import com.cylaVan.utility.sqlite.Models.SafetyZoneMapVO;
import com.cylaVan.utility.sqlite.Models.SnapitVO;
import com.cylaVan.utility.sqlite.Models.Snapit_image_VO;

import java.util.ArrayList;
import java.util.List;

public class DBHelper  extends SQLiteOpenHelper {

	//region SnapIt

	public SnapitVO getSnapIt(String selectionQuery){
		SnapitVO snapitVO =null;
		SQLiteDatabase db = this.getReadableDatabase();
		selectionQuery= String.format("select * from %s where %s", "table_snapits", selectionQuery);
		Cursor res =  db.rawQuery( selectionQuery, null );
		if (res.moveToFirst())
		{

			snapitVO = new SnapitVO();

			snapitVO.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
			snapitVO.setCaseId(res.getString(res.getColumnIndex("caseId")));
			snapitVO.setCaseDate(res.getString(res.getColumnIndex("caseDate")));
			snapitVO.setPrecinctId(res.getString(res.getColumnIndex("precinctId")));
			snapitVO.setPrecinctName(res.getString(res.getColumnIndex("precinctName")));
			snapitVO.setBlockId(res.getString(res.getColumnIndex("blockId")));
			snapitVO.setBlock(res.getString(res.getColumnIndex("block")));
			snapitVO.setUnitId(res.getString(res.getColumnIndex("unitId")));
			snapitVO.setUnitNo(res.getString(res.getColumnIndex("unitNo")));
			snapitVO.setCategory(res.getString(res.getColumnIndex("category")));
			snapitVO.setCategoryOption(res.getString(res.getColumnIndex("categoryOption")));
			snapitVO.setElement(res.getString(res.getColumnIndex("element")));
			snapitVO.setDescription(res.getString(res.getColumnIndex("description")));
			snapitVO.setLocation(res.getString(res.getColumnIndex("location")));
			snapitVO.setBlockPlan(res.getString(res.getColumnIndex("blockPlan")));
			snapitVO.setSafetyOffComments(res.getString(res.getColumnIndex("safetyOffComments")));
			snapitVO.setCssComments(res.getString(res.getColumnIndex("cssComments")));
			snapitVO.setPriority(res.getString(res.getColumnIndex("priority")));
			snapitVO.setSendTo(res.getString(res.getColumnIndex("sendTo")));
			snapitVO.setRaisedBy(res.getString(res.getColumnIndex("raisedBy")));
			snapitVO.setInspectedBy(res.getString(res.getColumnIndex("inspectedBy")));
			snapitVO.setCompleteIn(res.getString(res.getColumnIndex("completeIn")));
			snapitVO.setCompletionDate(res.getString(res.getColumnIndex("completionDate")));
			snapitVO.setIssueId(res.getString(res.getColumnIndex("issueId")));
			snapitVO.setIssueDate(res.getString(res.getColumnIndex("issueDate")));
			snapitVO.setIssueStatus(res.getString(res.getColumnIndex("issueStatus")));
			snapitVO.setBeforePhoto(res.getString(res.getColumnIndex("beforePhoto")));
			snapitVO.setAfterPhoto(res.getString(res.getColumnIndex("afterPhoto")));
			snapitVO.setCaseStatus(res.getString(res.getColumnIndex("caseStatus")));
			snapitVO.setSyncStatus(res.getString(res.getColumnIndex("syncStatus")));
			snapitVO.setDueDate(res.getString(res.getColumnIndex("dueDate")));
			snapitVO.setStartDate(res.getString(res.getColumnIndex("startDate")));
			snapitVO.setResidentSign(res.getString(res.getColumnIndex("residentSign")));
			snapitVO.setCssSign(res.getString(res.getColumnIndex("cssSign")));
			snapitVO.setRtoSign(res.getString(res.getColumnIndex("rtoSign")));
			snapitVO.setTitle(res.getString(res.getColumnIndex("title")));
			snapitVO.setClosedBy(res.getString(res.getColumnIndex("ClosedBy")));
			snapitVO.setIsClosed(Integer.parseInt(res.getString(res.getColumnIndex("IsClosed"))));

			if(!res.isClosed()) 
			{
				res.close();
				db.close();
			}
		}
		return snapitVO;
	}

	public int numberOfSnapIts(){
		SQLiteDatabase db = this.getReadableDatabase();
		int  numRows = (int) DatabaseUtils.queryNumEntries(db, "table_snapits");
		return numRows;
	}

	 public int snap_it_images(){
			SQLiteDatabase db = this.getReadableDatabase();
			int  numRows = (int) DatabaseUtils.queryNumEntries(db, "table_image_references_snapit");
			return numRows;
	    }

	public int noOfSnapIts(String caseCategoryOption){
		SQLiteDatabase db = this.getReadableDatabase();
		int  numRows = (int) DatabaseUtils.queryNumEntries(db, "table_snapits", "categoryOption=?", new String[]{caseCategoryOption});
		return numRows;

	}

	public List<SnapitVO> getAllSnapIts(String whereCon) {

		List<SnapitVO> array_list = new ArrayList<SnapitVO>();
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor res = db.rawQuery(String.format("select * from %s where %s", "table_snapits", whereCon, "id"),null);
		res.moveToFirst();
		while(res.isAfterLast() == false){

			SnapitVO snapitVO = new SnapitVO();

			snapitVO.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
			snapitVO.setCaseId(res.getString(res.getColumnIndex("caseId")));
			snapitVO.setCaseDate(res.getString(res.getColumnIndex("caseDate")) );
			snapitVO.setPrecinctId(res.getString(res.getColumnIndex("precinctId")));
			snapitVO.setPrecinctName(res.getString(res.getColumnIndex("precinctName")));
			snapitVO.setBlockId(res.getString(res.getColumnIndex("blockId")));
			snapitVO.setBlock(res.getString(res.getColumnIndex("block")));
			snapitVO.setUnitId(res.getString(res.getColumnIndex("unitId")));
			snapitVO.setUnitNo(res.getString(res.getColumnIndex("unitNo")));
			snapitVO.setCategory(res.getString(res.getColumnIndex("category")));
			snapitVO.setCategoryOption(res.getString(res.getColumnIndex("categoryOption")));
			snapitVO.setElement(res.getString(res.getColumnIndex("element")));
			snapitVO.setDescription(res.getString(res.getColumnIndex("description")));
			snapitVO.setLocation(res.getString(res.getColumnIndex("location")));
			snapitVO.setBlockPlan(res.getString(res.getColumnIndex("blockPlan")));
			snapitVO.setSafetyOffComments(res.getString(res.getColumnIndex("safetyOffComments")));
			snapitVO.setCssComments(res.getString(res.getColumnIndex("cssComments")));
			snapitVO.setPriority(res.getString(res.getColumnIndex("priority")));
			snapitVO.setSendTo(res.getString(res.getColumnIndex("sendTo")));
			snapitVO.setRaisedBy(res.getString(res.getColumnIndex("raisedBy")));
			snapitVO.setInspectedBy(res.getString(res.getColumnIndex("inspectedBy")));
			snapitVO.setCompleteIn(res.getString(res.getColumnIndex("completeIn")));
			snapitVO.setCompletionDate(res.getString(res.getColumnIndex("completionDate")));
			snapitVO.setIssueId(res.getString(res.getColumnIndex("issueId")));
			snapitVO.setIssueDate(res.getString(res.getColumnIndex("issueDate")));
			snapitVO.setIssueStatus(res.getString(res.getColumnIndex("issueStatus")));
			snapitVO.setBeforePhoto(res.getString(res.getColumnIndex("beforePhoto")));
			snapitVO.setAfterPhoto(res.getString(res.getColumnIndex("afterPhoto")));
			snapitVO.setCaseStatus(res.getString(res.getColumnIndex("caseStatus")));
			snapitVO.setSyncStatus(res.getString(res.getColumnIndex("syncStatus")));
			snapitVO.setDueDate(res.getString(res.getColumnIndex("dueDate")));
			snapitVO.setStartDate(res.getString(res.getColumnIndex("startDate")));
			snapitVO.setResidentSign(res.getString(res.getColumnIndex("residentSign")));
			snapitVO.setCssSign(res.getString(res.getColumnIndex("cssSign")));
			snapitVO.setRtoSign(res.getString(res.getColumnIndex("rtoSign")));
			snapitVO.setTitle(res.getString(res.getColumnIndex("title")));

			array_list.add(snapitVO);
			res.moveToNext();
		}

		if(!res.isClosed()) 
		{
			res.close();
		}
		return array_list;
	}

	public boolean removeDefaultSnapItEntry() {
		SQLiteDatabase db = this.getWritableDatabase();
		try{
			db.delete("table_snapits", "id =-1", null);
		}catch(SQLiteException ex)
		{}
		return true;
	}

	public Boolean isSnapItExists()
	{
		SQLiteDatabase db = this.getReadableDatabase();
		String selectionQuery= String.format("select * from %s", "table_snapits");
		Cursor res =  db.rawQuery( selectionQuery, null );
		if (res.moveToFirst())
		{
			return true;
		}

		if(!res.isClosed()) 
		{
			res.close(); 
		}

		return false;
	}

	public Boolean isSnapItExist(String whereCondittion)
	{
		SQLiteDatabase db = this.getReadableDatabase();
		String selectionQuery= String.format("select * from %s where %s", "table_snapits",whereCondittion);
		Cursor res =  db.rawQuery( selectionQuery, null );
		if (res.moveToFirst())
		{
			return true;
		}

		if(!res.isClosed()) 
		{
			res.close(); 
		}

		return false;
	}

	public Boolean isSnapItImageExist(String whereCondittion)
	{
		SQLiteDatabase db = this.getReadableDatabase();
		String selectionQuery= String.format("select * from %s where %s", "table_image_references_snapit",whereCondittion);
		Cursor res =  db.rawQuery( selectionQuery, null );
		if (res.moveToFirst())
		{
			return true;
		}

		if(!res.isClosed()) 
		{
			res.close(); 
		}

		return false;
	}

	public void deleteExistingSnapItDetail(SnapitVO snapitVO) {
		final SQLiteDatabase db = this.getWritableDatabase();
		db.delete("table_snapits", "caseId = ? AND issueId = ?", new String[] { snapitVO.caseId, snapitVO.issueId });
	}

	public void deleteExistingSnapItDetail_images(Snapit_image_VO snapitVO) {
		final SQLiteDatabase db = this.getWritableDatabase();
		db.delete("table_image_references_snapit", "Pkey = ? AND issueid = ?", new String[] { snapitVO.pkey, snapitVO.issueid });		
	}

	// A negative key clears every image row that has already been synced
	public void deleteExistingSnapItDetail_imagesSynced(Snapit_image_VO snapitVO) {
		if(Integer.parseInt(snapitVO.pkey)<0)
		{
			final SQLiteDatabase db = this.getWritableDatabase();
			db.delete("table_image_references_snapit", "SyncStatus = ?", new String[] { "Synced" });
		}
		
	}
	

	public void deleteExistingSnapItDetail_images_all() {
		final SQLiteDatabase db = this.getWritableDatabase();
		db.execSQL("delete from table_image_references_snapit");
	}
	public void markSnapItAsSynced() {
		final SQLiteDatabase db = this.getWritableDatabase();
		final ContentValues cv = new ContentValues();
		cv.put("syncStatus", "Synced");
		db.update("table_snapits",
				cv,
				"syncStatus = ? ",
				new String[] { "Sync" });
	}

	public void markSnapItAsSyncedById(String id) {
		final SQLiteDatabase db = this.getWritableDatabase();
		final ContentValues cv = new ContentValues();
		cv.put("syncStatus", "Synced");
		db.update("table_snapits",
				cv,
				"id = ? ",
				new String[] { id });
	}
	public boolean deletenullSnapItDetails() {
		final SQLiteDatabase db = this.getWritableDatabase();
		String col="";
		return db.delete("table_snapits", "precinctName = ? OR precinctName is null OR block = ? OR block is null OR unitNo = ? OR unitNo is null" ,
				new String[] { col,col,col }) != 0;
	}
	
	
	public void markSnapItImageAsSynced() {
		final SQLiteDatabase db = this.getWritableDatabase();
		final ContentValues cv = new ContentValues();
		cv.put("SyncStatus", "Synced");
		db.update("table_image_references_snapit",
				cv,
				"SyncStatus = ? ",
				new String[] { "Sync" });
	}

	
	public void markSnapItImageAsSyncedById(String id) {
		final SQLiteDatabase db = this.getWritableDatabase();
		final ContentValues cv = new ContentValues();
		cv.put("SyncStatus", "Synced");
		db.update("table_image_references_snapit",
				cv,
				"Pkey = ? ",
				new String[] { id });
	}
	
	
	public void deleteSnapit_image_rowbyId(String id) {
		final SQLiteDatabase db = this.getWritableDatabase();
		db.delete("table_image_references_snapit", "Pkey= ? ", new String[] { id });		
	}
	//endregion

	//region quick uploads
	public boolean insertQuickUpload(QuickUploadVO quickUploadVO)
	{
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put("quickCode", quickUploadVO.quickCode);
		contentValues.put("precinctName", quickUploadVO.precinctName);
		contentValues.put("precinctCode", quickUploadVO.precinctCode);
		contentValues.put("blockNo", quickUploadVO.blockNo);
		contentValues.put("blockCode", quickUploadVO.blockCode);
		contentValues.put("unitNo", quickUploadVO.unitNo);
		contentValues.put("unitCode", quickUploadVO.unitCode);
		contentValues.put("processType", quickUploadVO.processType);
		contentValues.put("documentType", quickUploadVO.documentType);
		contentValues.put("fileType", quickUploadVO.fileType);
		contentValues.put("filePath", quickUploadVO.filePath);
		contentValues.put("fileName", quickUploadVO.fileName);
		contentValues.put("uploadDate", quickUploadVO.uploadDate);
		contentValues.put("status", quickUploadVO.status);
		contentValues.put("createdBy", quickUploadVO.createdBy);
		contentValues.put("createdAt", quickUploadVO.createdAt);
		contentValues.put("modifiedBy", quickUploadVO.modifiedBy);
		contentValues.put("modifiedAt", quickUploadVO.modifiedAt);
		contentValues.put("location", quickUploadVO.location);
		contentValues.put("extra2", quickUploadVO.extra2);

		try {
			db.insert("table_quick_uploads", null, contentValues);
		}catch(SQLiteException ex)
		{}
		return true;
	}

	public boolean upsertQuickUpload(QuickUploadVO quickUploadVO)
	{
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put("quickCode", quickUploadVO.quickCode);
		contentValues.put("precinctName", quickUploadVO.precinctName);
		contentValues.put("precinctCode", quickUploadVO.precinctCode);
		contentValues.put("blockNo", quickUploadVO.blockNo);
		contentValues.put("blockCode", quickUploadVO.blockCode);
		contentValues.put("unitNo", quickUploadVO.unitNo);
		contentValues.put("unitCode", quickUploadVO.unitCode);
		contentValues.put("processType", quickUploadVO.processType);
		contentValues.put("documentType", quickUploadVO.documentType);
		contentValues.put("fileType", quickUploadVO.fileType);
		contentValues.put("filePath", quickUploadVO.filePath);
		contentValues.put("fileName", quickUploadVO.fileName);
		contentValues.put("uploadDate", quickUploadVO.uploadDate);
		contentValues.put("status", quickUploadVO.status);
		contentValues.put("createdBy", quickUploadVO.createdBy);
		contentValues.put("createdAt", quickUploadVO.createdAt);
		contentValues.put("modifiedBy", quickUploadVO.modifiedBy);
		contentValues.put("modifiedAt", quickUploadVO.modifiedAt);
		contentValues.put("location", quickUploadVO.location);
		contentValues.put("extra2", quickUploadVO.extra2);

		try {
			db.update("table_quick_uploads", contentValues, "id= ? ", new String[]{Integer.toString(quickUploadVO.id)});
		}catch(SQLiteException ex)
		{}
		return true;
	}

	public QuickUploadVO getQuickUpload(int id) {
		SQLiteDatabase sqliteDatabase = this.getReadableDatabase();
		Cursor res = sqliteDatabase.rawQuery(String.format("select * from %s where id= %d","table_quick_uploads", id ), null );
		if (res.moveToFirst())
		{
			QuickUploadVO quickUploadVO = new QuickUploadVO();

			quickUploadVO.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
			quickUploadVO.setQuickCode(res.getString(res.getColumnIndex("quickCode")));
			quickUploadVO.setPrecinctName(res.getString(res.getColumnIndex("precinctName")));
			quickUploadVO.setPrecinctCode(res.getString(res.getColumnIndex("precinctCode")));
			quickUploadVO.setBlockNo(res.getString(res.getColumnIndex("blockNo")));
			quickUploadVO.setBlockCode(res.getString(res.getColumnIndex("blockCode")));
			quickUploadVO.setUnitNo(res.getString(res.getColumnIndex("unitNo")));
			quickUploadVO.setUnitCode(res.getString(res.getColumnIndex("unitCode")));
			quickUploadVO.setProcessType(res.getString(res.getColumnIndex("processType")));
			quickUploadVO.setDocumentType(res.getString(res.getColumnIndex("documentType")));
			quickUploadVO.setFileType(res.getString(res.getColumnIndex("fileType")));
			quickUploadVO.setFilePath(res.getString(res.getColumnIndex("filePath")));
			quickUploadVO.setFileName(res.getString(res.getColumnIndex("fileName")));
			quickUploadVO.setUploadDate(res.getString(res.getColumnIndex("uploadDate")));
			quickUploadVO.setStatus(res.getString(res.getColumnIndex("status")));
			quickUploadVO.setCreatedBy(res.getString(res.getColumnIndex("createdBy")));
			quickUploadVO.setCreatedAt(res.getString(res.getColumnIndex("createdAt")));
			quickUploadVO.setModifiedBy(res.getString(res.getColumnIndex("modifiedBy")));
			quickUploadVO.setModifiedAt(res.getString(res.getColumnIndex("modifiedAt")));
			quickUploadVO.setLocation(res.getString(res.getColumnIndex("location")));
			quickUploadVO.setExtra2(res.getString(res.getColumnIndex("extra2")));

			if(!res.isClosed())
				res.close();

			return quickUploadVO;
		}
		return null;
	}

	public List<QuickUploadVO> getQuickUploads() {
		List<QuickUploadVO> array_list = new ArrayList<QuickUploadVO>();
		SQLiteDatabase sqliteDatabase = this.getReadableDatabase();
		Cursor cursor = sqliteDatabase.rawQuery(String.format("select * from %s","table_quick_uploads"),null);
		cursor.moveToFirst();
		while(cursor.isAfterLast() == false){

			QuickUploadVO quickUploadVO = new QuickUploadVO();

			quickUploadVO.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("id"))));
			quickUploadVO.setQuickCode(cursor.getString(cursor.getColumnIndex("quickCode")));
			quickUploadVO.setPrecinctName(cursor.getString(cursor.getColumnIndex("precinctName")));
			quickUploadVO.setPrecinctCode(cursor.getString(cursor.getColumnIndex("precinctCode")));
			quickUploadVO.setBlockNo(cursor.getString(cursor.getColumnIndex("blockNo")));
			quickUploadVO.setBlockCode(cursor.getString(cursor.getColumnIndex("blockCode")));
			quickUploadVO.setUnitNo(cursor.getString(cursor.getColumnIndex("unitNo")));
			quickUploadVO.setUnitCode(cursor.getString(cursor.getColumnIndex("unitCode")));
			quickUploadVO.setProcessType(cursor.getString(cursor.getColumnIndex("processType")));
			quickUploadVO.setDocumentType(cursor.getString(cursor.getColumnIndex("documentType")));
			quickUploadVO.setFileType(cursor.getString(cursor.getColumnIndex("fileType")));
			quickUploadVO.setFilePath(cursor.getString(cursor.getColumnIndex("filePath")));
			quickUploadVO.setFileName(cursor.getString(cursor.getColumnIndex("fileName")));
			quickUploadVO.setUploadDate(cursor.getString(cursor.getColumnIndex("uploadDate")));
			quickUploadVO.setStatus(cursor.getString(cursor.getColumnIndex("status")));
			quickUploadVO.setCreatedBy(cursor.getString(cursor.getColumnIndex("createdBy")));
			quickUploadVO.setCreatedAt(cursor.getString(cursor.getColumnIndex("createdAt")));
			quickUploadVO.setModifiedBy(cursor.getString(cursor.getColumnIndex("modifiedBy")));
			quickUploadVO.setModifiedAt(cursor.getString(cursor.getColumnIndex("modifiedAt")));
			quickUploadVO.setLocation(cursor.getString(cursor.getColumnIndex("location")));
			quickUploadVO.setExtra2(cursor.getString(cursor.getColumnIndex("extra2")));

			array_list.add(quickUploadVO);
			cursor.moveToNext();
		}
		return array_list;
	}
	//endregion

	//region Safety Zone Map
	public boolean insertSafetyZoneMap(SafetyZoneMapVO vo)
	{
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put("soCode", vo.soCode);
		contentValues.put("groupName", vo.groupName);
		contentValues.put("soName", vo.soName);
		contentValues.put("description", vo.description);
		contentValues.put("precinctNo", vo.precinctNo);
		contentValues.put("precinctName", vo.precinctName);
		contentValues.put("status", vo.status);
		contentValues.put("extra1", vo.extra1);
		contentValues.put("extra2", vo.extra2);
		contentValues.put("extra3", vo.extra3);
		contentValues.put("extra4", vo.extra4);

		try {
			db.insert("table_safety_zone_map", null, contentValues);
		}catch(SQLiteException ex)
		{}
		return true;
	}
	//endregion
}
