package com.cylaVan.utility.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.cylaVan.utility.sqlite.Models.FeedbackDetailVO;
import com.cylaVan.utility.sqlite.Models.FeedbackVO;

import java.util.ArrayList;
import java.util.List;

public class DBHelper extends SQLiteOpenHelper {

	public List<FeedbackVO> getAllFeedbacks() {
		List<FeedbackVO> array_list = new ArrayList<FeedbackVO>();

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor res = db.rawQuery(
				String.format("select * from %s", "table_feedbacks"), null);
		res.moveToFirst();

		while (res.isAfterLast() == false) {
			FeedbackVO f = new FeedbackVO();
			f.setId(Integer.parseInt(res.getString(res
					.getColumnIndex("id"))));
			f.setCaseId(res.getString(res
					.getColumnIndex("caseId")));
			f.setPrecinctValue(res.getString(res
					.getColumnIndex("precinctValue")));
			f.setPrecinctName(res.getString(res
					.getColumnIndex("precinctName")));
			f.setBlockKey(res.getString(res
					.getColumnIndex("blockKey")));
			f.setBlock(res.getString(res.getColumnIndex("block")));
			f.setUnitKey(res.getString(res.getColumnIndex("unitKey")));
			f.setUnitNo(res.getString(res.getColumnIndex("unitNo")));
			f.setFlatOwner(res.getString(res
					.getColumnIndex("flatOwner")));
			f.setTechnician_Name(res.getString(res
					.getColumnIndex("flatFile")));
			f.setRTO_Name(res.getString(res
					.getColumnIndex("ownerName")));
			f.setPhoneNumber(res.getString(res
					.getColumnIndex("phoneNumber")));
			f.setCategoryKey(res.getString(res
					.getColumnIndex("categoryKey")));
			f.setCategory(res.getString(res
					.getColumnIndex("category")));
			f.setSubCategory(res.getString(res
					.getColumnIndex("subCategory")));
			f.setRtoAssigned(res.getString(res.getColumnIndex("rtoAssigned")));
			f.setTechnicianCode(res.getString(res
					.getColumnIndex("technicianCode")));
			f.setTrades(res.getString(res.getColumnIndex("trades")));
			f.setCaseDate(res.getString(res.getColumnIndex("caseDate")));
			f.setOriginOfFeedback(res.getString(res
					.getColumnIndex("originOfFeedback")));
			f.setPriority(res.getString(res.getColumnIndex("priority")));
			f.setResidentType(res.getString(res
					.getColumnIndex("residentType")));
			f.setComments(res.getString(res.getColumnIndex("comments")));
			f.setAppointmentDate(res.getString(res.getColumnIndex("appointmentDate")));
			f.setJointInspectionRequest(res.getString(res.getColumnIndex("jointInspectionRequest")));
			f.setJoinedInspectionDate(res.getString(res.getColumnIndex("joinedInspectionDate")));
			f.setWorkStartDate(res.getString(res.getColumnIndex("workStartDate")));
			f.setWorkEndDate(res.getString(res.getColumnIndex("workEndDate")));
			f.setVerificationDate(res.getString(res.getColumnIndex("verificationDate")));
			f.setCompletionDate(res.getString(res.getColumnIndex("completionDate")));
			f.setAcknowledgementDate(res.getString(res.getColumnIndex("acknowledgementDate")));
			f.setCustomerFeedback(res.getString(res.getColumnIndex("customerFeedback")));
			f.setCompletedBy(res.getString(res.getColumnIndex("completedBy")));
			f.setPhotos(res.getString(res.getColumnIndex("photos")));
			f.setCreatedDate(res.getString(res.getColumnIndex("createdDate")));
			f.setStatus(res.getString(res.getColumnIndex("status")));
			f.setSyncStatus(res.getString(res.getColumnIndex("syncStatus")));
			f.setAttendId(res.getString(res.getColumnIndex("attendId")));
			f.setAttendBy(res.getString(res.getColumnIndex("attendBy")));
			array_list.add(f);
			res.moveToNext();
		}
		return array_list;
	}
	
	public List<FeedbackVO> getAllFeedbacks(String status) {

		List<FeedbackVO> array_list = new ArrayList<FeedbackVO>();

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor res = db.rawQuery(String.format("select * from %s where status=? order by %s desc","table_feedbacks","caseDate"), new String[]{String.valueOf(status)});
		res.moveToFirst();

		while (res.isAfterLast() == false) {
			FeedbackVO f = new FeedbackVO();
			f.setId(Integer.parseInt(res.getString(res
					.getColumnIndex("id"))));
			f.setPrecinctValue(res.getString(res
					.getColumnIndex("precinctValue")));
			f.setPrecinctName(res.getString(res
					.getColumnIndex("precinctName")));
			f.setBlockKey(res.getString(res
					.getColumnIndex("blockKey")));
			f.setBlock(res.getString(res.getColumnIndex("block")));
			f.setUnitKey(res.getString(res.getColumnIndex("unitKey")));
			f.setUnitNo(res.getString(res.getColumnIndex("unitNo")));
			f.setFlatOwner(res.getString(res
					.getColumnIndex("flatOwner")));
			f.setTechnician_Name(res.getString(res
					.getColumnIndex("flatFile")));
			f.setRTO_Name(res.getString(res
					.getColumnIndex("ownerName")));
			f.setPhoneNumber(res.getString(res
					.getColumnIndex("phoneNumber")));
			f.setCategoryKey(res.getString(res
					.getColumnIndex("categoryKey")));
			f.setCategory(res.getString(res
					.getColumnIndex("category")));
			f.setSubCategory(res.getString(res
					.getColumnIndex("subCategory")));
			f.setRtoAssigned(res.getString(res.getColumnIndex("rtoAssigned")));
			f.setTechnicianCode(res.getString(res
					.getColumnIndex("technicianCode")));
			f.setTrades(res.getString(res.getColumnIndex("trades")));
			f.setCaseDate(res.getString(res.getColumnIndex("caseDate")));
			f.setOriginOfFeedback(res.getString(res
					.getColumnIndex("originOfFeedback")));
			f.setPriority(res.getString(res.getColumnIndex("priority")));
			f.setResidentType(res.getString(res
					.getColumnIndex("residentType")));
			f.setComments(res.getString(res.getColumnIndex("comments")));
			f.setAppointmentDate(res.getString(res.getColumnIndex("appointmentDate")));
			f.setJointInspectionRequest(res.getString(res.getColumnIndex("jointInspectionRequest")));
			f.setJoinedInspectionDate(res.getString(res.getColumnIndex("joinedInspectionDate")));
			f.setWorkStartDate(res.getString(res.getColumnIndex("workStartDate")));
			f.setWorkEndDate(res.getString(res.getColumnIndex("workEndDate")));
			f.setVerificationDate(res.getString(res.getColumnIndex("verificationDate")));
			f.setCompletionDate(res.getString(res.getColumnIndex("completionDate")));
			f.setAcknowledgementDate(res.getString(res.getColumnIndex("acknowledgementDate")));
			f.setCustomerFeedback(res.getString(res.getColumnIndex("customerFeedback")));
			f.setCompletedBy(res.getString(res.getColumnIndex("completedBy")));
			f.setPhotos(res.getString(res.getColumnIndex("photos")));
			f.setCreatedDate(res.getString(res.getColumnIndex("createdDate")));
			f.setStatus(res.getString(res.getColumnIndex("status")));
			f.setSyncStatus(res.getString(res.getColumnIndex("syncStatus")));
			f.setAttendId(res.getString(res.getColumnIndex("attendId")));
			f.setAttendBy(res.getString(res.getColumnIndex("attendBy")));
			array_list.add(f);
			res.moveToNext();
		}
		return array_list;
	}

	public List<FeedbackVO> getAllFeedbackQuery(String dashboardQuery) {
		List<FeedbackVO> array_list = new ArrayList<FeedbackVO>();

		SQLiteDatabase db = this.getReadableDatabase();
		// dashboardQuery is a raw where clause supplied by the caller
		Cursor res = db.rawQuery("select * from table_feedbacks where "+dashboardQuery+"order by caseDate desc ", null);
		res.moveToFirst();

		while (res.isAfterLast() == false) {
			FeedbackVO f = new FeedbackVO();
            f.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            f.setPrecinctValue(res.getString(res.getColumnIndex("precinctValue")));
			f.setCaseId(res.getString(res.getColumnIndex("caseId")));
			f.setPrecinctName(res.getString(res.getColumnIndex("precinctName")));
			f.setBlockKey(res.getString(res.getColumnIndex("blockKey")));
			f.setBlock(res.getString(res.getColumnIndex("block")));
			f.setUnitKey(res.getString(res.getColumnIndex("unitKey")));
			f.setUnitNo(res.getString(res.getColumnIndex("unitNo")));
			f.setFlatOwner(res.getString(res.getColumnIndex("flatOwner")));
			f.setTechnician_Name(res.getString(res.getColumnIndex("flatFile")));
			f.setRTO_Name(res.getString(res.getColumnIndex("ownerName")));
			f.setPhoneNumber(res.getString(res.getColumnIndex("phoneNumber")));
			f.setCategoryKey(res.getString(res.getColumnIndex("categoryKey")));
			f.setCategory(res.getString(res.getColumnIndex("category")));
			f.setSubCategory(res.getString(res.getColumnIndex("subCategory")));
			f.setRtoAssigned(res.getString(res.getColumnIndex("rtoAssigned")));
			f.setTechnicianCode(res.getString(res.getColumnIndex("technicianCode")));
			f.setTrades(res.getString(res.getColumnIndex("trades")));
			f.setCaseDate(res.getString(res.getColumnIndex("caseDate")));
			f.setOriginOfFeedback(res.getString(res.getColumnIndex("originOfFeedback")));
			f.setPriority(res.getString(res.getColumnIndex("priority")));
			f.setResidentType(res.getString(res.getColumnIndex("residentType")));
			f.setComments(res.getString(res.getColumnIndex("comments")));
			f.setAppointmentDate(res.getString(res.getColumnIndex("appointmentDate")));
			f.setJointInspectionRequest(res.getString(res.getColumnIndex("jointInspectionRequest")));
			f.setJoinedInspectionDate(res.getString(res.getColumnIndex("joinedInspectionDate")));
			f.setWorkStartDate(res.getString(res.getColumnIndex("workStartDate")));
			f.setWorkEndDate(res.getString(res.getColumnIndex("workEndDate")));
			f.setVerificationDate(res.getString(res.getColumnIndex("verificationDate")));
			f.setCompletionDate(res.getString(res.getColumnIndex("completionDate")));
			f.setAcknowledgementDate(res.getString(res.getColumnIndex("acknowledgementDate")));
			f.setCustomerFeedback(res.getString(res.getColumnIndex("customerFeedback")));
			f.setCompletedBy(res.getString(res.getColumnIndex("completedBy")));
			f.setPhotos(res.getString(res.getColumnIndex("photos")));
			f.setCreatedDate(res.getString(res.getColumnIndex("createdDate")));
			f.setStatus(res.getString(res.getColumnIndex("status")));
			f.setSyncStatus(res.getString(res.getColumnIndex("syncStatus")));
			f.setAttendId(res.getString(res.getColumnIndex("attendId")));
			f.setAttendBy(res.getString(res.getColumnIndex("attendBy")));
			array_list.add(f);
			res.moveToNext();
		}
		return array_list;
	}

	public Boolean isFeedbackExist(int recordID) {

		SQLiteDatabase db = this.getReadableDatabase();

		Cursor cursor = db.rawQuery(String.format("select * from %s where id= %d", "table_feedbacks", recordID),null);

		if (cursor.moveToFirst()) {
			return true;

		}

		if (!cursor.isClosed()) {

			cursor.close();

		}

		return false;
	}

	public boolean updateFeedback(FeedbackVO pbUnit, boolean isUpdateStatus) {

		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put("caseId", pbUnit.caseId);
		contentValues.put("precinctValue", pbUnit.precinctValue);
		contentValues.put("precinctName", pbUnit.precinctName);
		contentValues.put("blockKey", pbUnit.blockKey);
		contentValues.put("block", pbUnit.block);
		contentValues.put("unitKey", pbUnit.unitKey);
		contentValues.put("unitNo", pbUnit.unitNo);
		contentValues.put("flatOwner", pbUnit.flatOwner);
		contentValues.put("flatFile", pbUnit.Technician_Name);
		contentValues.put("ownerName", pbUnit.RTO_Name);
		contentValues.put("phoneNumber", pbUnit.phoneNumber);
		contentValues.put("categoryKey", pbUnit.categoryKey);
		contentValues.put("category", pbUnit.category);
		contentValues.put("subCategory",pbUnit.subCategory);
		contentValues.put("rtoAssigned",pbUnit.rtoAssigned);
		contentValues.put("technicianCode",pbUnit.technicianCode);
		contentValues.put("trades",pbUnit.trades);
		contentValues.put("caseDate", pbUnit.caseDate);
		contentValues.put("originOfFeedback", pbUnit.originOfFeedback);
		contentValues.put("priority", pbUnit.priority);
		contentValues.put("residentType", pbUnit.residentType);
		contentValues.put("comments", pbUnit.comments);
		contentValues.put("appointmentDate", pbUnit.appointmentDate);
		contentValues.put("jointInspectionRequest",pbUnit.jointInspectionRequest);
		contentValues.put("joinedInspectionDate",pbUnit.joinedInspectionDate);
		contentValues.put("workStartDate",pbUnit.workStartDate);
		contentValues.put("workEndDate",pbUnit.workEndDate);
		contentValues.put("verificationDate",pbUnit.verificationDate);
		contentValues.put("completionDate", pbUnit.completionDate);
		contentValues.put("acknowledgementDate",pbUnit.acknowledgementDate);
		contentValues.put("customerFeedback",pbUnit.customerFeedback);
		contentValues.put("completedBy",pbUnit.completedBy);
		contentValues.put("photos", pbUnit.photos);
		contentValues.put("createdDate", pbUnit.createdDate);
		contentValues.put("attendId", pbUnit.attendId);
		contentValues.put("attendBy", pbUnit.attendBy);
		// status is only written when the caller asks for it
		if (isUpdateStatus) {
			contentValues.put("status", pbUnit.status);
		}

		contentValues.put("syncStatus", pbUnit.syncStatus);

		try {

			db.update("table_feedbacks", contentValues, "id= ? ",
					new String[]{Integer.toString(pbUnit.id)});

		} catch (SQLiteException e) {

		}

		return true;
	}

	public boolean updateFeedbackDetails(FeedbackDetailVO feedDetail) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put("beforePhoto", feedDetail.beforePhoto);
		contentValues.put("afterPhoto", feedDetail.afterPhoto);

		try {

			db.update("table_feedback_details", contentValues, "id= ? ", new String[]{Integer.toString(feedDetail.id)});

		} catch (SQLiteException e) {

			Log.e("updateFeedDetails", e.getMessage(), e);
		}

		return true;
	}

	public boolean insertFeedbackDetail(FeedbackDetailVO feedDetai) {

		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put("id", Integer.valueOf(feedDetai.id));
		contentValues.put("ImgID", feedDetai.ImgID);
		contentValues.put("caseId", feedDetai.caseId);
		contentValues.put("TradeId", feedDetai.TradeId);
		contentValues.put("precinctValue", feedDetai.precinctValue);
		contentValues.put("precinctName", feedDetai.precinctName);
		contentValues.put("blockKey", feedDetai.blockKey);
		contentValues.put("block", feedDetai.block);
		contentValues.put("unitKey", feedDetai.unitKey);
		contentValues.put("unitNo", feedDetai.unitNo);
		contentValues.put("flatOwner", feedDetai.flatOwner);
		contentValues.put("flatFile", feedDetai.flatFile);
		contentValues.put("ownerName", feedDetai.ownerName);
		contentValues.put("phoneNumber", feedDetai.phoneNumber);
		contentValues.put("categoryKey", feedDetai.categoryKey);
		contentValues.put("category",feedDetai.category);
		contentValues.put("subCategory",feedDetai.subCategory);
		contentValues.put("proComments",feedDetai.proComments);
		contentValues.put("technicianComments",feedDetai.technicianComments);
		contentValues.put("caseDate", feedDetai.caseDate);
		contentValues.put("completionDate",feedDetai.completionDate);
		contentValues.put("beforePhoto", feedDetai.beforePhoto);
		contentValues.put("afterPhoto", feedDetai.afterPhoto);
		contentValues.put("createdDate", feedDetai.createdDate);
		contentValues.put("rating", feedDetai.rating);
		contentValues.put("residentSign", feedDetai.residentSign);
		contentValues.put("surveyorSign", feedDetai.surveyorSign);
		contentValues.put("rtoSign", feedDetai.rtoSign);
		contentValues.put("syncStatus", feedDetai.syncStatus);
		contentValues.put("tradeType", feedDetai.tradeType);
		contentValues.put("feedStatus",feedDetai.feedStatus);
		contentValues.put("attendId",feedDetai.attendId);
		contentValues.put("attendBy",feedDetai.attendBy);
		contentValues.put("rtoAssigned",feedDetai.rtoAssigned);

		try {

			db.insert("table_feedback_details", null, contentValues);

		} catch (SQLiteException e) {
		}

		return true;

	}

	public Boolean isFeedBackDetailExists(String whereCondition) {

		SQLiteDatabase db = this.getReadableDatabase();

		Cursor cursor = db.rawQuery(String.format("select * from %s where %s", "table_feedback_details", whereCondition), null);

		if (cursor.moveToFirst()) {
			return true;

		}

		if (!cursor.isClosed()) {
			cursor.close();
		}

		return false;
	}

	public FeedbackDetailVO getFeedbackDetail(int recId) {

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor res = db.rawQuery(String.format("select * from %s where id= %d",	"table_feedback_details", recId), null);
		if (res.moveToFirst()) {
			FeedbackDetailVO f = new FeedbackDetailVO();

			f.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
			f.setCaseId(res.getString(res.getColumnIndex("caseId")));
			f.setTradeId(res.getString(res.getColumnIndex("TradeId")));
			f.setPrecinctValue(res.getString(res
					.getColumnIndex("precinctValue")));
			f.setPrecinctName(res.getString(res
					.getColumnIndex("precinctName")));
			f.setBlockKey(res.getString(res.getColumnIndex("blockKey")));
			f.setBlock(res.getString(res.getColumnIndex("block")));
			f.setUnitKey(res.getString(res.getColumnIndex("unitKey")));
			f.setUnitNo(res.getString(res.getColumnIndex("unitNo")));
			f.setFlatOwner(res.getString(res.getColumnIndex("flatOwner")));
			f.setFlatFile(res.getString(res.getColumnIndex("flatFile")));
			f.setOwnerName(res.getString(res.getColumnIndex("ownerName")));
			f.setPhoneNumber(res.getString(res.getColumnIndex("phoneNumber")));
			f.setCategoryKey(res.getString(res.getColumnIndex("categoryKey")));
			f.setCategory(res.getString(res.getColumnIndex("category")));
			f.setSubCategory(res.getString(res.getColumnIndex("subCategory")));
			f.setProComments(res.getString(res.getColumnIndex("proComments")));
			f.setTechnicianComments(res.getString(res.getColumnIndex("technicianComments")));
			f.setCaseDate(res.getString(res.getColumnIndex("caseDate")));
			f.setCompletionDate(res.getString(res.getColumnIndex("completionDate")));
			f.setBeforePhoto(res.getString(res.getColumnIndex("beforePhoto")));
			f.setAfterPhoto(res.getString(res.getColumnIndex("afterPhoto")));
			f.setCreatedDate(res.getString(res.getColumnIndex("createdDate")));
			f.setFeedStatus(res.getString(res.getColumnIndex("feedStatus")));
			f.setRating(res.getString(res.getColumnIndex("rating")));
			f.setResidentSign(res.getString(res.getColumnIndex("residentSign")));
			f.setSurveyorSign(res.getString(res.getColumnIndex("surveyorSign")));
			f.setRtoSign(res.getString(res.getColumnIndex("rtoSign")));
			f.setSyncStatus(res.getString(res.getColumnIndex("syncStatus")));
			f.setTradeType(res.getString(res.getColumnIndex("tradeType")));
			f.setAttendId(res.getString(res.getColumnIndex("attendId")));
			f.setAttendBy(res.getString(res.getColumnIndex("attendBy")));
			f.setRtoAssigned(res.getString(res.getColumnIndex("rtoAssigned")));

			if (!res.isClosed()) {
				res.close();
			}

			return f;

		} else {

			return null;
		}
	}

}
