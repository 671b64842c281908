package com.cylaVan.utility.sqlite;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cylaVan.utility.PreferenceConnector;

/**
 * Holds the whole local schema. onCreate runs only when the database file does not exist yet, so a
 * changed create statement reaches devices that already have the file only when the version given
 * to SQLiteOpenHelper rises and onUpgrade rebuilds everything.
 */
public class DBHelper extends SQLiteOpenHelper {

	/**
	 * Only onUpgrade uses this, to clear the stored user id, so it must be assigned before the
	 * database is opened with a higher version.
	 */
	Context context;

	@Override
	public void onCreate(SQLiteDatabase database) {
		// "id integer primary key" aliases the rowid. Omitting it or inserting null assigns one
		// more than the current largest id, so deleting the row with the largest id lets that
		// value be handed out again. Most tables below follow the same rule.
		database.execSQL("create table table_defects (id integer primary key, element text,description text,trade_type text,comment text, rtocomment text, type text, raised_by text,day text,unit text)");

		database.execSQL("create table table_surveys("
				+ "id integer primary key,"
				+ "surveyCode text,"
				+ "surveyDate text,"
				+ "projectName text,"
				+ "precinctId text,"
				+ "precinctName text,"
				+ "blockId text,"
				+ "blockNo text,"
				+ "floorNo text,"
				+ "unitId text,"
				+ "unitNo text,"
				+ "unitType text,"
				+ "ownerName text,"
				+ "ownerPhone text,"
				+ "lessee1 text,"
				+ "lessee1Phone text,"
				+ "lessee2 text,"
				+ "lessee2Phone text,"
				+ "otherPerson text,"
				+ "otherPhone text,"
				+ "appointmentDate text,"
				+ "technicianAssigned text,"
				+ "rtoAssigned text,"
				+ "proName text,"
				+ "remarks text,"
				+ "surveyDoneBy text,"
				+ "createdDate text,"
				+ "status text,"
				+ "syncStatus text,"
				+ "floorPlan text)");
		
		// SQLite column names ignore case, so pairs such as rccbFault and RCCB_fault are distinct
		// only because of the underscore. A new column that differs from an existing one only in
		// case fails with a duplicate column error.
		database.execSQL("create table table_precon_survey_details("
				+ "id integer primary key,"
				+ "surveyCode text,"
				+ "surveyDate text,"
				+ "precinctName text,"
				+ "blockNo text,"
				+ "floorNo text,"
				+ "unitNo text,"
				+ "unitType text,"
				+ "ownerName text,"
				+ "ownerPhone text,"
				+ "lessee1 text,"
				+ "lessee1Phone text,"
				+ "appointmentDate text,"
				+ "technicianAssigned text,"
				+ "rtoAssigned text,"
				+ "proName text,"
				+ "remarks text,"
				+ "surveyDoneBy text,"
				+ "technicianRemarks text,"
				+ "roomName text,"
				+ "photoPath text,"
				+ "upvcPhotoPath text,"
				+ "formPath text,"
				+ "lesseeSign text,"
				+ "structuralCracks text,"
				+ "spallingConcrete text,"
				+ "cssSign text,"
				+ "rtoSign text,"
				+ "completedDate text,"
				+ "surveyStatus text,"
				+ "syncStatus text,"
				+ "extra1 text,"
				+ "extra2 text,"
				+ "extra3 text,"
				+ "extra4 text,"
				+ "planLayout text,"
				+ "rccbPhoto text,"
				+ "rccbFault text,"
				+ "rccbComments text,"
				+ "createdAt text,"	
				+ "updatedAt text,"
				+ "RCCB_fault text,"
				+ "Spalling_Concrete text,"
				+ "Structural_Cracks text,"
				+ "uPVCPipeLeakKitchen text,"
				+ "uPVCPipeLeakKt text,"
				+ "uPVCPipeLeakMBT text,"
				+ "uPVCPipeLeakCT1 text,"
				+ "uPVCPipeLeakCT2 text,"
				+ "WaterLeakKT text,"
				+ "WaterLeakMBT text,"
				+ "WaterLeakCT1 text,"
				+ "WaterLeakCT2 text,"
				+ "WaterHeater text,"
				+ "Comments text)");
				


		// Stray spaces after a comma inside these fragments are harmless to SQLite. Only the
		// commas between column definitions matter.
		database.execSQL("create table table_upvc ("

		+ "id integer primary key,"

		+ "activity_id text,"

		+ "type text,"

		+ "precinct text,"

		+ "blockno text,"

		+ "unitno text, "

		+ "name text,"

		+ "date text,"

		+ "remarks text)");

		// Here the key is wip_code, not id, so a second insert with the same wip_code fails with a
		// constraint error. id is an ordinary column and stays null unless supplied. As with any
		// non-integer primary key in SQLite, a null wip_code is accepted, and several such rows
		// can coexist.
		database.execSQL("create table table_handovers(" + "id integer ," + "wip_code text primary key, "
			+ "wip_date text," + "project_name text, " + "precinct_name text," + "block_no text, "
			+ "floor_no text," + "unit_no text, " + "owner_name text," + "program_days text, "
			+ "package text," + "start_date text, " + "end_date text," + "schedule_date text, "
			+ "completion_date text," + "tech_assigned text, " + "rto_assigned text,"
			+ "remarks text, " + "handover_status text," + "handover_by text, " + "handover_date text,"
			+ "handover_remarks text, " + "rating text," + "happy_shots_path text, " + "sync_status text,"

			+ "extra2 text, " + "extra3 text, " + "extra4 text," + "extra5 text)");
		
		database.execSQL("create table table_precincts(" +
				"id integer primary key," +
				"code text," +
				"name text," +
				"description text," +
				"contractStart text," +
				"contractEnd text," +
				"poolingStart text," +
				"poolingEnd text," +
				"eOptionStart text," +
				"eOptionEnd text," +
				"extendedDate text," +
				"noOfDus text," +
				"noOfRm text," +
				"status text," +
				"createdBy text," +
				"createdDate text," +
				"modifiedBy text," +
				"modifiedDate text," +
				"extra1 text," +
				"extra2 text," +
				"extra3 text," +
				"extra4 text)");
		
		database.execSQL("create table table_blocks(" +
				"id integer primary key," +
				"blockCode text," +
				"blockNo text," +
				"precinctName text," +
				"proName text," +
				"streetName text," +
				"noOfHouse text," +
				"blockStatus text," +
				"createdBy text," +
				"createdAt text," +
				"modifiedBy text," +
				"modifiedAt text," +
				"extra1 text," +
				"extra2 text," +
				"blockLayout text)");

		database.execSQL("create table table_units(" +
				"id integer primary key," +
				"unitCode text," +
				"unitType text," +
				"unitNo text," +
				"floorNo text," +
				"precinctName text," +
				"blockNo text," +
				"ownerName text," +
				"nricNo text," +
				"lesseNo text," +
				"mobileNo text," +
				"emailId text," +
				"opted text," +
				"remark text," +
				"lesseeMobile text," +
				"unitOption text," +
				"rubishChute text," +
				"cdr text," +
				"unitStatus text," +
				"createdBy text," +
				"createdAt text," +
				"modifiedBy text," +
				"modifiedAt text," +
				"extra1 text," +
				"extra2 text," +
				"qrCodePath text," +
				"qrCodeName text," +
				"fileDirectory text," +
				"syncStatus text)");
		
		database.execSQL("create table table_feedbacks(" +
				"id integer primary key,"+
				"caseId text," +
				"precinctValue text," +
				"precinctName text," +
				"blockKey text," +
				"block text," +
				"unitKey text," +
				"unitNo text," +
				"flatOwner text," +
				"flatFile text," +
				"ownerName text," +
				"phoneNumber text," +
				"categoryKey text," +
				"category text," +
				"subCategory text," +
				"rtoAssigned text," +
				"technicianCode text," +
				"trades text," +
				"caseDate text," +
				"originOfFeedback text," +
				"priority text," +
				"residentType text," +
				"comments text," +
				"appointmentDate text," +
				"jointInspectionRequest text," +
				"joinedInspectionDate text," +
				"workStartDate text," +
				"workEndDate text," +
				"verificationDate text," +
				"completionDate text," +
				"acknowledgementDate text," +
				"customerFeedback text," +
				"completedBy text," +
				"photos text," +
				"createdDate text," +
				"status text," +
				"attendId text," +
				"attendBy text," +
				"syncStatus text)");
		
		database.execSQL("create table table_feedback_details(" +
				"id integer primary key,"+
			"ImgID text,"+
				"caseId text," +
				"TradeId text," +
				"precinctValue text," +
				"precinctName text," +
				"blockKey text," +
				"block text," +
				"unitKey text," +
				"unitNo text," +
				"flatOwner text," +
				"flatFile text," +
				"ownerName text," +
				"phoneNumber text," +
				"categoryKey text," +
				"category text," +
				"subCategory text," +
				"proComments text," +
				"technicianComments text," +
				"caseDate text," +
				"completionDate text," +
				"beforePhoto text," +
				"afterPhoto text," +
				"createdDate text," +
				"feedStatus text," +
				"rating text," +
				"tradeType text," +
				"residentSign text," +
				"surveyorSign text," +
				"rtoSign text," +
				"syncStatus text," +
				"attendId text," +
				"attendBy text," +
				"rtoAssigned text)");
		
		database.execSQL("create table table_snapit_defects(" +
				"id integer primary key," +
				"type text," +
				"category text," +
				"element text," +
				"description text)");
		
		// The double space in "ClosedBy  text" is ignored by SQLite, so the column is named
		// ClosedBy with type text.
		database.execSQL("create table table_snapits(" +
				"id integer primary key," +
				"caseId text," +
				"caseDate text," +
				"precinctId text," +
				"precinctName text," +
				"blockId text," +
				"block text," +
				"unitId text," +
				"unitNo text," +
				"category text," +
				"categoryOption text," +
				"element text," +
				"description text," +
				"location text," +
				"blockPlan text," +
				"safetyOffComments text," +
				"cssComments text," +
				"priority text," +
				"sendTo text," +
				"raisedBy text," +
				"inspectedBy text," +
				"completeIn text," +
				"completionDate text," +
				"issueId text," +
				"issueDate text," +
				"issueStatus text," +
				"beforePhoto text," +
				"afterPhoto text," +
				"caseStatus text," +
				"syncStatus text," +
				"dueDate text," +
				"startDate text," +
				"residentSign text," +
				"cssSign text," +
				"title text," +
		          "rtoSign text," +
					"ClosedBy  text,"+
					"IsClosed text)");
		
		database.execSQL("create table table_quick_uploads(" +
				"id integer primary key," +
				"quickCode text," +
				"precinctName text," +
				"precinctCode text," +
				"blockNo text," +
				"blockCode text," +
				"unitNo text," +
				"unitCode text," +
				"processType text," +
				"documentType text," +
				"fileType text," +
				"filePath text," +
				"fileName text," +
				"uploadDate text," +
				"status text," +
				"createdBy text," +
				"createdAt text," +
				"modifiedBy text," +
				"modifiedAt text," +
				"location text," +
				"extra2 text)");
		
		database.execSQL("create table table_safety_zone_map(" +
				"id integer primary key," +
				"soCode text," +
				"groupName text," +
				"soName text," +
				"description text," +
				"precinctNo text," +
				"precinctName text," +
				"status text," +
				"extra1 text," +
				"extra2 text," +
				"extra3 text," +
				"extra4 text)");
		
		database.execSQL("create table table_supervisor_block_map(" +
				"id integer primary key," +
				"ecoCode text," +
				"groupName text," +
				"ecoName text," +
				"description text," +
				"blockNo text," +
				"blockName text," +
				"status text," +
				"extra1 text," +
				"extra2 text," +
				"extra3 text," +
				"extra4 text)");
		
		database.execSQL("create table table_users(" +
				"id integer primary key," +
				"code text," +
				"name text," +
				"user_id text," +
				"mobile_no text," +
				"email text," +
				"group_code text," +
				"group_name text," +
				"status text," +
				"allowTTS text)");
		
		database.execSQL("create table table_projects(" +
				"id integer primary key," +
				"projectCode text," +
				"companyCode text," +
				"projectName text," +
				"projectDescription text," +
				"contractorPM text," +
				"emailId text," +
				"phoneNo text," +
				"startDate text," +
				"endDate text," +
				"fileName text," +
				"filePath text," +
				"noOfPrecinct text," +
				"contractNo text," +
				"extendedDate text," +
				"projectStatus text," +
				"createdBy text," +
				"createdAt text," +
				"modifiedBy text," +
				"modifiedAt text," +
				"syncStatus text," +
				"batch text," +
				"precinct text," +
				"contractor text," +
				"consultant text," +
				"consultantQP text," +
				"consultantPM text," +
				"pd text," +
				"pda text)");
		
		database.execSQL("create table table_folder_settings(" +
				"id integer primary key," +
				"code text," +
				"process text," +
				"userfunction text," +
				"fileType text," +
				"path text)");
		
		database.execSQL("create table table_wip_schedules(" +
				"id integer primary key," +
				"wipCode text," +
				"wipDate text," +
				"projectName text," +
				"projectId text," +
				"precinctName text," +
				"precinctId text," +
				"blockNo text," +
				"blockId text," +
				"floorNo text," +
				"unitNo text," +
				"unitId text," +
				"ownerName text," +
				"programDays text," +
				"wipPackage text," +
				"noOfToilets text," +
				"startDate text," +
				"endDate text," +
				"scheduleDate text," +
				"completionDate text," +
				"techAssigned text," +
				"techAssignedId text," +
				"rtoAssigned text," +
				"rtoAssignedId text," +
				"remarks text," +
				"raisedBy text," +
				"wipStatus text," +
				"syncStatus text," +
				"subContractor text," +
				"extra2 text," +
				"extra3 text," +
				"extra4 text," +
				"extra5 text," +
				"extra6 text," +
				"floorPlan text)");
		
		// The day columns form a fixed grid: 5 for day 1, 3 for day 2, 4 for day 3, 5 for day 4, 4
		// for day 5, 1 for day 6, 2 for day 7, 1 for day 8, 8 for day 9 and 4 for day 10, which is
		// 37 in all. Any other layout needs a schema change, and that reaches existing devices
		// only through the drop-and-recreate upgrade.
		database.execSQL("create table table_wip_schedule_details(" +
				"id integer primary key,"+
				"wipCode text,"+
				"wipDate text,"+
				"projectName text,"+
				"precinctName text,"+
				"blockNo text,"+
				"floorNo text,"+
				"unitNo text,"+
				"ownerName text,"+
				"day text,"+
				 "day1_1 text,"+
				 "day1_2 text,"+
				 "day1_3 text,"+
				 "day1_4 text,"+
				 "day1_5 text,"+
				 "day2_1 text,"+
				 "day2_2 text,"+
				 "day2_3 text,"+
				 "day3_1 text,"+
				 "day3_2 text,"+
				 "day3_3 text,"+
				 "day3_4 text,"+
				 "day4_1 text,"+
				 "day4_2 text,"+
				 "day4_3 text,"+
				 "day4_4 text,"+
				 "day4_5 text,"+
				 "day5_1 text,"+
				 "day5_2 text,"+
				 "day5_3 text,"+
				 "day5_4 text,"+
				 "day6_1 text,"+
				 "day7_1 text,"+
				 "day7_2 text,"+
				 "day8_1 text,"+
				 "day9_1 text,"+
				 "day9_2 text,"+
				 "day9_3 text,"+
				 "day9_4 text,"+
				 "day9_5 text,"+
				 "day9_6 text,"+
				 "day9_7 text,"+
				 "day9_8 text,"+
				 "day10_1 text,"+
				 "day10_2 text,"+
				 "day10_3 text,"+
				 "day10_4 text,"+
				"startDate text,"+
				"endDate text,"+
				"scheduleDate text,"+
				"completionDate text,"+
				"tradeType text,"+
				"techAssigned text,"+
				"rtoAssigned text,"+
				"remarks text,"+
				"defectRaisedBy text,"+
				"wipPhotoPath text,"+
				"defectBeforePhotoPath text,"+
				"defectAfterPhotoPath text,"+
				"defectLocPhotoPath text,"+
				"defectElement text,"+
				"defectDescription text,"+
				"rtoRemarks text,"+
				"technicianRemarks text,"+
				"defectApprovalStatus text,"+
				"doNotShow text,"+
				"defectStatus text,"+
				"ownerSignPath text,"+
				"rtoSignPath text,"+
				"techSignPath text,"+
				"wipStatus text,"+
				"extra1 text," +
				"extra2 text," +
				"extra3 text," +
				"extra4 text," +
				"extra5 text," +
				"defaultId text," +
				"planLayout text," +
				"syncStatus text)");
		
		database.execSQL("create table table_wip_defects(" +
				"id integer primary key,"+
				"wipCode text,"+
				"wipDate text,"+
				"projectName text,"+
				"precinctName text,"+
				"blockNo text,"+
				"floorNo text,"+
				"unitNo text,"+
				"ownerName text," +
				"day text,"+
				"defectId text,"+
				"defectRaisedDate text,"+
				"completeInDays text,"+
				"completionDate text,"+
				"ncrStatus text,"+
				"tradeType text,"+
				"techAssigned text,"+
				"rtoAssigned text,"+
				"remarks text,"+
				"defectRaisedBy text,"+
				"defectBeforePhoto text,"+
				"defectAfterPhoto text,"+
				"defectLocPhoto text,"+
				"defectElement text,"+
				"defectDescription text,"+
				"rtoRemarks text,"+
				"technicianRemarks text,"+
				"defectApprovalStatus text,"+
				"doNotShow text,"+
				"defectStatus text,"+
				"ownerSignPath text,"+
				"rtoSignPath text,"+
				"techSignPath text,"+
				"wipStatus text,"+
				"extra1 text,"+
				"extra2 text,"+
				"extra3 text,"+
				"extra4 text,"+
				"extra5 text,"+
				"planLayout text,"+
				"syncStatus text)");
		
		database.execSQL("create table table_trade_types(" +
				"id integer primary key,"+
				"code text," +
				"companyCode text," +
				"tCode text," +
				"tName text," +
				"tDescription text," +
				"tStatus text," +
				"createdBy text," +
				"createdDate text," +
				"modifiedBy text," +
				"modifiedDate text," +
				"extra text," +
				"extra1 text," +
				"extra2 text," +
				"extra3 text," +
				"extra4 text," +
				"syncStatus text)");
		
		database.execSQL("create table table_wip_details (" 
				+ "id integer primary key,"
				+ "wip_code text, "
				+ "wip_date text,"
				+ "project_name text, "
				+ "precinct_name text,"
				+ "block_no text, "
				+ "floor_no text,"
				+ "unit_no text, "
				+ "owner_name text," 
				+ "start_date text,"
				+ "end_date text,"
				+ "schedule_date text,"
				+ "completion_date text,"
				+ "remarks text,"
				+ "wip_status text,"
				+ "extra1 text,"
				+ "extra2 text,"
				+ "extra3 text,"
				+ "extra4 text,"
				+ "extra5 text,"
				+ "syncStatus text)");
		database.execSQL("create table table_user_creations ("
				+ "id integer primary key,"
				+ "code text,"
				+ "name text,"
				+ "userId text,"
				+ "mobileNo text,"
				+ "cCode text,"
				+ "cName text,"
				+ "tCode text,"
				+ "tName text,"
				+ "address text,"
				+ "email text,"
				+ "gCode text,"
				+ "gName text,"
				+ "status text,"
				+ "createdBy text,"
				+ "createdAt text,"
				+ "modifiedBy text,"
				+ "modifiedAt text,"
				+ "syncStatus text)"); 
		// id is text in this table, so it does not alias the rowid and is never generated. Callers
		// must supply it. Equal ids conflict, but null ids do not.
		database.execSQL("create table table_water_tests ("
				+ "id text primary key,"
				+ "testCode text,"
				+ "testDate text,"
				+ "projectId text,"
				+ "projectName text,"
				+ "precinctId text,"
				+ "precinctName text,"
				+ "blockId text,"
				+ "blockNo text,"
				+ "floorNo text,"
				+ "unitId text,"
				+ "unitNo text,"
				+ "ownerName text,"
				+ "appointmentDate text,"
				+ "testConductedTime text,"
				+ "testInspectedTime text,"
				+ "masterToilet text,"
				+ "remarks text,"
				+ "commonToilet text,"
				+ "remarks1 text,"
				+ "commonToilet2 text,"
				+ "remarks2 text,"
				+ "toiletBathroom text,"
				+ "remarks3 text,"
				+ "ownerSign text,"
				+ "ownerDate text,"
				+ "contractorSign text,"
				+ "contractorDate text,"
				+ "contractorName text,"
				+ "consultantSign text,"
				+ "consultantDate text,"
				+ "consultantName text,"
				+ "technicianName text,"
				+ "technicianAssigned text,"
				+ "rtoName text,"
				+ "rtoAssigned text,"
				+ "createdBy text,"
				+ "createdDate text,"
				+ "status text,"
				+ "syncStatus text)");
		// From status onward each fragment starts with its comma instead of ending with one. A
		// column appended at the end must follow that pattern. A doubled or missing comma makes
		// this create fail, and with it onCreate and any upgrade.
		database.execSQL("create table table_water_test_details ("
				+ "id integer primary key," 
				+ "testCode text,"
				+ "testDate text,"
				+ "projectId text,"
				+ "projectName text,"
				+ "precinctId text,"
				+ "precinctName text,"
				+ "blockId text,"
				+ "blockNo text,"
				+ "floorNo text,"
				+ "unitId text,"
				+ "unitNo text,"
				+ "ownerName text,"
				+ "appointmentDate text,"
				+ "testConductedTime text,"
				+ "testInspectedTime text,"
				+ "masterToilet text,"
				+ "remarks text,"
				+ "commonToilet text,"
				+ "remarks1 text,"
				+ "commonToilet2 text,"
				+ "remarks2 text,"
				+ "toiletBathroom text,"
				+ "remarks3 text,"
				+ "ownerSign text,"
				+ "ownerDate text,"
				+ "contractorSign text,"
				+ "contractorDate text,"
				+ "contractorName text,"
				+ "consultantSign text,"
				+ "consultantDate text,"
				+ "consultantName text,"
				+ "technicianAssigned text,"
				+"cssSign text,"
				+ "rtoAssigned text,"
				+"rtoSign text,"
				+ "createdBy text,"
				+ "createdDate text,"
				+ "status text" 
				+"," + "KTStartDate text"
				+"," + "KTEndDate text"
				+"," + "OtherKTRemarks1 text"
				+"," + "MTStartDate text"
				+"," + "MTEndDate text"
				+"," + "OtherMTRemarks1 text"
				+"," + "CT1StartDate text"
				+"," + "CT1EndDate text"
				+"," + "OtherCT1Remarks1 text"
				+"," + "CT2StartDate text"
				+"," + "CT2EndDate text"
				+"," + "OtherCT2Remarks1 text"
				+"," + "extra2 text"
				+"," + "extra3 text"
				+"," + "extra4 text"
				+"," + "syncStatus text)");

		// Same leading-comma pattern as table_water_test_details from status onward. The closing
		// parenthesis must stay in the last fragment.
		database.execSQL("create table table_wip_water_test_details ("
				+ "id integer primary key," 
				+ "wipCode text,"
				+ "wipDate text,"
				+ "projectId text,"
				+ "projectName text,"
				+ "precinctId text,"
				+ "precinctName text,"
				+ "blockId text,"
				+ "blockNo text,"
				+ "floorNo text,"
				+ "unitId text,"
				+ "unitNo text,"
				+ "ownerName text,"
				+ "day text,"
				+ "testConductedTime text,"
				+ "testInspectedTime text,"
				+ "masterToilet text,"
				+ "remarks text,"
				+ "commonToilet text,"
				+ "remarks1 text,"
				+ "commonToilet2 text,"
				+ "remarks2 text,"
				+ "toiletBathroom text,"
				+ "remarks3 text,"
				+ "ownerSign text,"
				+ "ownerDate text,"
				+ "contractorSign text,"
				+ "contractorDate text,"
				+ "contractorName text,"
				+ "consultantSign text,"
				+ "consultantDate text,"
				+ "consultantName text,"
				+ "technicianAssigned text,"
				+"cssSign text,"
				+ "rtoAssigned text,"
				+"rtoSign text,"
				+ "createdBy text,"
				+ "createdDate text,"
				+ "status text" 
				+ "," + "KTStartDate text"
				+ "," + "KTEndDate text"
				+ "," + "OtherKTRemarks1 text"
				+ "," + "MTStartDate text"
				+ "," + "MTEndDate text"
				+ "," + "OtherMTRemarks1 text"
				+ "," + "CT1StartDate text"
				+ "," + "CT1EndDate text"
				+ "," + "OtherCT1Remarks1 text"
				+ "," + "CT2StartDate text"
				+ "," + "CT2EndDate text"
				+ "," + "OtherCT2Remarks1 text"
				+ "," + "extra1 text"
				+ "," + "extra2 text"
				+ "," + "extra3 text"
				+"," + "extra4 text"
				+"," + "syncStatus text)"
		);

		database.execSQL("create table table_image_references ("
				+ "id integer primary key," 
				+ "type text," 
				+ "projectCode text,"
				+ "precinctName text,"
				+ "blockName text,"
				+ "unitNo text,"
				+ "caseId text,"
				+ "caseDate text,"
				+ "day text,"
				+ "defectId text,"
				+ "photoFor text,"
				+ "photo text,"
				+ "syncStatus text,"
				+ "photoName text,"
				+ "imageSaved text,"
				+ "path text)");
              database.execSQL("create table table_menus (" +
				"id integer primary key," +
				"groupId text," +
				"feature text," +
				"menuId text," +
				"createdBy text," +
				"createdDate text," +
				"extra text," +
				"status text," +
				"serialNo text," +
				"syncStatus text)");     
		
	
		// Pkey is a text key with the same rules as the text id in table_water_tests: the caller
		// supplies it, and nulls do not conflict.
		database.execSQL("create table HandOverSurvey("				
				+ "Pkey text primary key,"
				+ "SurveyID text,"
				+ "SurveyDate text,"
				+ "OwnerName text,"
				+ "BlockNo text,"
				+ "UnitNo text,"
				+ "Q1 text,"
				+ "Q1Reason text,"
				+ "Q2 text,"
				+ "Q2Reason text,"
				+ "Q2A text,"
				+ "Q2AReason text,"
				+ "Q2B text,"
				+ "Q2BReason text,"
				+ "Q2C text,"
				+ "Q2CReason text,"
				+ "Q2D text,"
				+ "Q2DReason text,"
				+ "Q3 text,"
				+ "Q3Reason text,"
				+ "pDPDAName text,"
				+ "Extra text,"				
				+ "syncStatus text)");
		
		// AUTOINCREMENT makes tid strictly increasing and never reuses a value, even after the row
		// holding the largest one is deleted. SQLite keeps this counter in sqlite_sequence.
		database.execSQL("create table table_image_references_snapit ("
				+ "tid integer primary key AUTOINCREMENT,"
				+ "Pkey text,"
				+ "CaseID text,"
				+ "CaseDate text,"
				+ "PrecintName text,"
				+ "Block text,"
				+ "UnitNo text,"
				+ "Snapit_Type text,"
				+ "BeforeRemark text,"
				+ "BeforePhotoName text,"
				+ "BeforePhoto text,"
				+ "AfterRemark text,"
				+ "AfterPhotoName text,"
				+ "AfterPhoto text,"
				+ "issueid text,"				
				+ "SyncStatus text)");
		
		// Unlike the text Pkey in HandOverSurvey, this Pkey is an integer primary key and aliases
		// the rowid. It is generated when omitted.
		database.execSQL("create table table_snapits_new("				
				+ "Pkey integer primary key,"
				+ "CaseID text,"
				+ "CaseDate text,"
				+ "PrecintName text,"
				+ "Block text,"
				+ "UnitNo text,"
				+ "Snapit_Type text,"
				+ "Catagory text,"
				+ "Element text,"
				+ "Description text,"
				+ "Location text,"
				+ "BlockPlan text,"
				+ "SafetyOffComments text,"
				+ "CSSComments text,"
				+ "Priority text,"
				+ "SendTO text,"
				+ "RaisedBy text,"
				+ "InspectedBy text,"
				+ "CompleteIn text,"
				+ "CompletionDate text,"
				+ "IssueId text,"
				+ "IssueDate text,"
				+ "IssueStatus text,"				
				+ "CaseStatus text,"
				+ "SyncStatus text,"
				+ "CSSSign text,"
				+ "RTOSign text)");

		// id follows the same never-reused AUTOINCREMENT rule as tid in
		// table_image_references_snapit, as does id in table_wip_questions.
		database.execSQL("create table table_trade_feedback ("				
				+ "id integer primary key AUTOINCREMENT,"
				+ "pkey text,"
				+ "case_id text,"
				+ "CatKey text,"
				+ "Category text,"
				+ "Sub_category text,"
				+ "Trade text,"
				+ "Trade_id text,"
				+ "Short_Description text,"
				+ "Extra1 text,"
				+ "Extra2 text)");

		database.execSQL("create table table_wip_questions ("				
				+ "id integer primary key AUTOINCREMENT,"
				+ "qid text,"
				+ "Question text,"
				+ "Day text,"
				+ "Precint text,"
				+ "Block text,"
				+ "Extra1 text,"
				+ "Extra2 text)");

		// This table has no primary key. Inserting the same answer twice leaves two identical
		// rows, and only the hidden rowid tells them apart.
		database.execSQL("create table table_wip_answers_dyn ("				
				+ "qid text ,"
				+ "Question text,"
				+ "Day text,"
				+ "Precint text,"
				+ "Block text,"
				+ "WipCode text,"
				+ "Answer text)");
	}	

	/**
	 * Every upgrade, whatever the old and new version numbers, drops each table and rebuilds the
	 * schema through onCreate. All rows on the device are discarded, including those whose
	 * syncStatus shows they were never sent. SQLiteOpenHelper runs this inside one transaction, so
	 * if any statement fails, the drops are rolled back and the old version number stays in place.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// IF EXISTS makes each drop a no-op when the table is absent. This covers names here that
		// onCreate never creates, such as table_prehip and table_unite.
		db.execSQL("DROP TABLE IF EXISTS table_precincts");
		db.execSQL("DROP TABLE IF EXISTS table_blocks");
		db.execSQL("DROP TABLE IF EXISTS table_units");
		db.execSQL("DROP TABLE IF EXISTS table_defects");
		db.execSQL("DROP TABLE IF EXISTS table_prehip");
		db.execSQL("DROP TABLE IF EXISTS table_prehip_watertest");
		db.execSQL("DROP TABLE IF EXISTS table_schedules");
		db.execSQL("DROP TABLE IF EXISTS table_upvc");
		db.execSQL("DROP TABLE IF EXISTS table_precinct");
		db.execSQL("DROP TABLE IF EXISTS table_block");
		db.execSQL("DROP TABLE IF EXISTS table_unite");
		db.execSQL("DROP TABLE IF EXISTS table_water_test");
		db.execSQL("DROP TABLE IF EXISTS table_handover");
		db.execSQL("DROP TABLE IF EXISTS table_wip_details");
		db.execSQL("DROP TABLE IF EXISTS table_feedbacks");
		db.execSQL("DROP TABLE IF EXISTS table_feedback_details");
		
		// Clear the stored user id
		PreferenceConnector.writeString(context, "USERID",
				"");
		// The user id cleared just above is written through the context, not through db. It stays
		// cleared even if a later statement here fails and the drops are rolled back. The %s
		// formatting yields the same statements as the literal drops above.
		db.execSQL(String.format("DROP TABLE IF EXISTS %s", "table_snapit_defects"));
		db.execSQL(String.format("DROP TABLE IF EXISTS %s", "table_snapits"));
		db.execSQL(String.format("DROP TABLE IF EXISTS %s", "table_quick_uploads"));
		db.execSQL(String.format("DROP TABLE IF EXISTS %s", "table_safety_zone_map"));
		db.execSQL(String.format("DROP TABLE IF EXISTS %s", "table_supervisor_block_map"));
		db.execSQL(String.format("DROP TABLE IF EXISTS %s", "table_users"));
		db.execSQL(String.format("DROP TABLE IF EXISTS %s", "table_surveys"));
		db.execSQL(String.format("DROP TABLE IF EXISTS %s", "table_precon_survey_details"));
		db.execSQL(String.format("DROP TABLE IF EXISTS %s", "table_projects"));
		db.execSQL(String.format("DROP TABLE IF EXISTS %s", "table_folder_settings"));
		db.execSQL(String.format("DROP TABLE IF EXISTS %s", "table_wip_schedules"));
		db.execSQL(String.format("DROP TABLE IF EXISTS %s", "table_wip_schedule_details"));
		db.execSQL(String.format("DROP TABLE IF EXISTS %s", "table_wip_defects"));
		db.execSQL(String.format("DROP TABLE IF EXISTS %s", "table_trade_types"));
		db.execSQL(String.format("DROP TABLE IF EXISTS %s", "table_user_creations"));

		db.execSQL(String.format("DROP TABLE IF EXISTS %s", "table_water_tests"));
		db.execSQL(String.format("DROP TABLE IF EXISTS %s", "table_water_test_details"));
		db.execSQL(String.format("DROP TABLE IF EXISTS %s", "table_wip_water_test_details"));
		db.execSQL(String.format("DROP TABLE IF EXISTS %s", "table_image_references"));
		db.execSQL(String.format("DROP TABLE IF EXISTS %s", "table_menus"));
		db.execSQL(String.format("DROP TABLE IF EXISTS %s", "HandOverSurvey"));
		db.execSQL(String.format("DROP TABLE IF EXISTS %s", "table_image_references_snapit"));
		db.execSQL(String.format("DROP TABLE IF EXISTS %s", "table_snapits_new"));
		db.execSQL(String.format("DROP TABLE IF EXISTS %s", "table_handovers"));
		db.execSQL(String.format("DROP TABLE IF EXISTS %s", "table_trade_feedback"));
		db.execSQL(String.format("DROP TABLE IF EXISTS %s", "table_wip_questions"));
		db.execSQL(String.format("DROP TABLE IF EXISTS %s", "table_wip_answers_dyn"));

		// onCreate uses plain "create table" without "if not exists", so every table it creates
		// must first be dropped above. If one is left out, its create fails and the whole upgrade
		// aborts.
		onCreate(db);
	}

}
