package com.cylaVan.utility.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.sqlite.Models.BlockVO;
import com.cylaVan.utility.sqlite.Models.DefectVO;
import com.cylaVan.utility.sqlite.Models.FeedbackDetailVO;
import com.cylaVan.utility.sqlite.Models.FeedbackVO;
import com.cylaVan.utility.sqlite.Models.FolderVO;
import com.cylaVan.utility.sqlite.Models.HandOverSurveyVO;
import com.cylaVan.utility.sqlite.Models.HandoverVO;
import com.cylaVan.utility.sqlite.Models.ImageVO;
import com.cylaVan.utility.sqlite.Models.MenuVO;
import com.cylaVan.utility.sqlite.Models.PreHipVO;
import com.cylaVan.utility.sqlite.Models.PreHipWaterTestVO;
import com.cylaVan.utility.sqlite.Models.PrecinctVO;
import com.cylaVan.utility.sqlite.Models.ProjectVO;
import com.cylaVan.utility.sqlite.Models.QuickUploadVO;
import com.cylaVan.utility.sqlite.Models.SafetyZoneMapVO;
import com.cylaVan.utility.sqlite.Models.SnapitDefectVO;
import com.cylaVan.utility.sqlite.Models.SnapitVO;
import com.cylaVan.utility.sqlite.Models.Snapit_image_VO;
import com.cylaVan.utility.sqlite.Models.SupervisorBlockMapVO;
import com.cylaVan.utility.sqlite.Models.SurveyVO;
import com.cylaVan.utility.sqlite.Models.TradeVO;
import com.cylaVan.utility.sqlite.Models.Trade_FeedBack_VO;
import com.cylaVan.utility.sqlite.Models.UPVCVO;
import com.cylaVan.utility.sqlite.Models.UnitVO;
import com.cylaVan.utility.sqlite.Models.UserCreationVO;
import com.cylaVan.utility.sqlite.Models.UserVO;
import com.cylaVan.utility.sqlite.Models.WaterTestDetailVO;
import com.cylaVan.utility.sqlite.Models.WaterTestVO;
import com.cylaVan.utility.sqlite.Models.WipAnsVO;
import com.cylaVan.utility.sqlite.Models.WipDefectVO;
import com.cylaVan.utility.sqlite.Models.WipDetailVO;
import com.cylaVan.utility.sqlite.Models.WipQuesVO;
import com.cylaVan.utility.sqlite.Models.WipVO;
import com.cylaVan.utility.sqlite.Models.WipWaterTestDetailVO;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


/**
 * Opens the local SQLite file named by DATABASE_NAME and holds the table and column names that
 * callers use to build their queries.
 */
public class DBHelper extends SQLiteOpenHelper {
    /**
     * Both the open helper and deleteHDBdb rely on this name. If it changes, an existing file
     * stays on the device under the old name and is neither opened nor deleted.
     */
    public static final String DATABASE_NAME = "MyHDB.db";
    public static final String USER_TABLE_NAME = "table_users";
    public static final String PROJECT_TABLE_NAME = "table_projects";
    /**
     * Set once in the constructor. Through getInstance it is always the application context, so
     * keeping it here does not hold a reference to any one screen. onUpgrade also uses it, to clear
     * the stored user id.
     */
    Context context;


    public static final String SNAPIT_TABLE_NAME = "table_snapits";
    public static final String SNAPIT_DEFECTS_TABLE_NAME = "table_snapit_defects";
    public static final String SUPERVISOR_BLOCK_MAP_TABLE_NAME = "table_supervisor_block_map";
    /**
     * BLOCK_TABLE_NAME and BLOCKS_TABLE_NAME name two separate tables, and so do the precinct pair
     * below. Swapping one for the other points a query at a different table.
     */
    public static final String BLOCK_TABLE_NAME = "table_block";
    public static final String BLOCKS_TABLE_NAME = "table_blocks";
    public static final String SAFEOFFICE_ZONE_MAP_TABLE_NAME = "table_safety_zone_map";


    public static final String PRECINCT_TABLE_NAME = "table_precinct";
    public static final String PRECINCTS_TABLE_NAME = "table_precincts";
    public static final String TRADE_TYPE_TABLE_NAME = "table_trade_types";
    public static final String UNITE_TABLE_NAME = "table_unite";

    public static final String USER_CREATION_TABLE_NAME = "table_user_creations";
    public static final String WIP_SCHEDULE_TABLE_NAME = "table_wip_schedules";
    public static final String WIP_SCHEDULE_DETAIL_TABLE_NAME = "table_wip_schedule_details";
    public static final String WIP_TABLE_NAME = "table_wip_details";
    public static final String WIP_DEFECT_TABLE_NAME = "table_wip_defects";
    public static final String DEFECTS_TABLE_NAME = "table_defects";
    public static final String FEEDBACK_TABLE_NAME = "table_feedbacks";
    public static final String FEEDBACK_DETAIL_TABLE_NAME = "table_feedback_details";
    public static final String HANDOVER_TABLE_NAME = "table_handovers";
    public static final String QUICK_UPLOAD_TABLE_NAME = "table_quick_uploads";
    public static final String SCHEDULES_TABLE_NAME = "table_schedules";
    public static final String SURVEYS_TABLE_NAME = "table_surveys";
    public static final String SURVEY_DETAILS_TABLE_NAME = "table_precon_survey_details";
    public static final String FOLDER_TABLE_NAME = "table_folder_settings";
    public static final String PREHIP_WATERTEST_TABLE_NAME = "table_prehip_watertest";


    public static final String TABLE_Snapit_new = "table_snapits_new";
    public static final String TABLE_HandOverSurvey = "HandOverSurvey";
    public static final String TABLE_MENU = "table_menus";
    public static final String TABLE_WIP_WATER_TEST_DETAIL = "table_wip_water_test_details";
    public static final String TABLE_WATER_TEST = "table_water_tests";
    public static final String TABLE_WATER_TEST_DETAIL = "table_water_test_details";
    public static final String TABLE_IMAGE_REFERENCE = "table_image_references";
    public static final String TABLE_Snapit_image_reference = "table_image_references_snapit";
    public static final String UNIT_TABLE_NAME = "table_units";
    public static final String UPVC_TABLE_NAME = "table_upvc";


    /**
     * Column names repeat across tables; "id" and "precinct_name" appear under several prefixes.
     * The prefix only groups the constants, and the column itself is found by its string value.
     */
    public static final String BLOCK_COLUMN_BLOCK_CODE = "block_code";
    public static final String BLOCK_COLUMN_PRECINCT_NAME = "precinct_name";
    public static final String BLOCK_COLUMN_ID = "id";

    public static final String PRECINCT_COLUMN_ID = "id";
    public static final String PRECINCT_COLUMN_P_Code = "p_code";

    public static final String WIP_COLUMN_ID = "id";
    public static final String WIP_COLUMN_WIP_PHOTO_PATH = "wip_photo_path";
    public static final String WIP_COLUMN_RTO_SIGN_PATH = "";
    public static final String WIP_COLUMN_TECH_SIGN_PATH = "";
    public static final String WIP_COLUMN_OWNER_SIGN_PATH = "";
    public static final String WIP_COLUMN_BEFORE_PHOTO_PATH = "defects_beforephoto_path";
    public static final String WIP_COLUMN_AFTER_PHOTO_PATH = "defects_afterphoto_path";
    public static final String WIP_COLUMN_DEFECTS_LOCPHOTO_PATH = "defects_locphoto_path";
    public static final String WIP_COLUMN_NAME = "project_name";
    public static final String WIP_COLUMN_OWNER = "owner_name";
    public static final String WIP_COLUMN_PRECINCT = "precinct_name";
    public static final String WIP_COLUMN_CODE = "wip_code";
    public static final String WIP_COLUMN_DATE = "wip_date";
    public static final String WIP_COLUMN_STARTDATE = "start_date";
    public static final String WIP_COLUMN_COMPLETIONDATE = "completion_date";
    public static final String WIP_COLUMN_BLOCKNO = "block_no";
    public static final String WIP_COLUMN_FLOORNO = "floor_no";
    public static final String WIP_COLUMN_UNITNO = "unit_no";
    public static final String WIP_COLUMN_TRADE_TYPE = "trade_type";
    public static final String WIP_COLUMN_DAY = "day";
    public static final String WIP_COLUMN_REMARKS = "remarks";
    public static final String WIP_COLUMN_TECHNICIAN_REMARKS = "technician_remarks";
    public static final String WIP_COLUMN_RTO_REMARKS = "rto_remarks";
    public static final String WIP_COLUMN_DEFECT_APPROVAL_STATUS = "defect_approval_status";
    public static final String WIP_COLUMN_Day1_1 = "day1_1";
    public static final String WIP_COLUMN_Day1_2 = "day1_2";
    public static final String WIP_COLUMN_Day1_3 = "day1_3";
    public static final String WIP_COLUMN_Day1_4 = "day1_4";
    public static final String WIP_COLUMN_Day1_5 = "day1_5";
    public static final String WIP_COLUMN_Day2_1 = "day2_1";
    public static final String WIP_COLUMN_Day2_2 = "day2_2";
    public static final String WIP_COLUMN_Day3_1 = "day3_1";
    public static final String WIP_COLUMN_Day3_2 = "day3_2";
    public static final String WIP_COLUMN_Day3_3 = "day3_3";
    public static final String WIP_COLUMN_Day4_1 = "day4_1";
    public static final String WIP_COLUMN_Day4_2 = "day4_2";
    public static final String WIP_COLUMN_Day4_3 = "day4_3";
    public static final String WIP_COLUMN_Day5_1 = "day5_1";
    public static final String WIP_COLUMN_Day5_2 = "day5_2";
    public static final String WIP_COLUMN_Day5_3 = "day5_3";
    public static final String WIP_COLUMN_Day5_4 = "day5_4";
    public static final String WIP_COLUMN_Day6_1 = "day6_1";
    public static final String WIP_COLUMN_Day7_1 = "day7_1";
    public static final String WIP_COLUMN_Day7_2 = "day7_2";
    public static final String WIP_COLUMN_Day8_1 = "day8_1";
    public static final String WIP_COLUMN_Day9_1 = "day9_1";
    public static final String WIP_COLUMN_Day9_2 = "day9_2";
    public static final String WIP_COLUMN_Day9_3 = "day9_3";
    public static final String WIP_COLUMN_Day9_4 = "day9_4";
    public static final String WIP_COLUMN_Day9_5 = "day9_5";
    public static final String WIP_COLUMN_Day9_6 = "day9_6";
    public static final String WIP_COLUMN_Day9_7 = "day9_7";
    public static final String WIP_COLUMN_Day9_8 = "day9_8";
    public static final String WIP_COLUMN_Day10_1 = "day10_1";
    public static final String WIP_COLUMN_Day10_2 = "day10_2";
    public static final String WIP_COLUMN_Day10_3 = "day10_3";
    public static final String WIP_COLUMN_Day10_4 = "day10_4";
    public static final String WIP_COLUMN_DO_NOT_SHOW = "do_not_show";
    public static final String WIP_COLUMN_DEFECT_ELEMENT = "defect_element";
    public static final String WIP_COLUMN_DEFECT_DESCRIPTION = "defect_description";
    public static final String WIP_COLUMN_DEFECT_RAISED_BY = "defect_raised_by";
    public static final String WIP_COLUMN_DEFECT_STATUS = "";
    public static final String WIP_COLUMN_TECH_ASSIGNED = "tech_assigned";
    public static final String WIP_COLUMN_RTO_ASSIGNED = "rto_assigned";
    public static final String WIP_COLUMN_STATUS = "wip_status";
    /**
     * The WIP table spells this column "syncStatus", while the handover table uses "sync_status".
     * Queries must take the constant that belongs to the table they target.
     */
    public static final String WIP_COLUMN_SYNC_STATUS = "syncStatus";
    public static final String WIP_COLUMN_ENDDATE = "end_date";
    public static final String WIP_COLUMN_SCHEDULEDATE = "schedule_date";

    public static final String WIP_COLUMN_EXTRA1 = "extra1";
    public static final String WIP_COLUMN_EXTRA2 = "extra2";
    public static final String WIP_COLUMN_EXTRA3 = "extra3";
    public static final String WIP_COLUMN_EXTRA4 = "extra4";
    public static final String WIP_COLUMN_EXTRA5 = "extra5";

    /**
     * Several handover column values match the WIP ones, such as "wip_code" and "wip_date". The
     * SQL uses the string value, not the constant's name, so the two tables share these column
     * names.
     */
    public static final String HANDOVER_COLUMN_ID = "id";
    public static final String HANDOVER_COLUMN_NAME = "project_name";
    public static final String HANDOVER_COLUMN_OWNER = "owner_name";
    public static final String HANDOVER_COLUMN_PRECINCT = "precinct_name";
    public static final String HANDOVER_COLUMN_CODE = "wip_code";
    public static final String HANDOVER_COLUMN_DATE = "wip_date";
    public static final String HANDOVER_COLUMN_STARTDATE = "start_date";
    public static final String HANDOVER_COLUMN_COMPLETIONDATE = "completion_date";
    public static final String HANDOVER_COLUMN_ENDDATE = "end_date";
    public static final String HANDOVER_COLUMN_SCHEDULEDATE = "schedule_date";
    public static final String HANDOVER_COLUMN_BLOCKNO = "block_no";
    public static final String HANDOVER_COLUMN_FLOORNO = "floor_no";
    public static final String HANDOVER_COLUMN_UNITNO = "unit_no";
    public static final String HANDOVER_COLUMN_REMARKS = "remarks";
    public static final String HANDOVER_COLUMN_TECH_ASSIGNED = "tech_assigned";
    public static final String HANDOVER_COLUMN_RTO_ASSIGNED = "rto_assigned";
    public static final String HANDOVER_COLUMN_SYNC_STATUS = "sync_status";
    public static final String HANDOVER_COLUMN_HANDOVER_BY = "handover_by";
    public static final String HANDOVER_COLUMN_HANDOVER_DATE = "handover_date";
    public static final String HANDOVER_COLUMN_HANDOVER_REMARKS = "handover_remarks";
    public static final String HANDOVER_COLUMN_HANDOVER_STATUS = "handover_status";
    public static final String HANDOVER_COLUMN_HAPPYSHOTS_PATH = "happy_shots_path";
    public static final String HANDOVER_COLUMN_PACKAGE = "package";
    public static final String HANDOVER_COLUMN_PROGRAMDAYS = "program_days";
    public static final String HANDOVER_COLUMN_RATING = "rating";
    public static final String HANDOVER_COLUMN_EXTRA2 = "extra2";
    public static final String HANDOVER_COLUMN_EXTRA3 = "extra3";
    public static final String HANDOVER_COLUMN_EXTRA4 = "extra4";
    public static final String HANDOVER_COLUMN_EXTRA5 = "extra5";

    public static final String PREHIP_WATERTEST_COLUMN_ID = "id";
    public static final String PREHIP_WATERTEST_COLUMN_CASE_NO = "case_no";
    public static final String PREHIP_WATERTEST_COLUMN_DATE = "date";
    public static final String PREHIP_WATERTEST_COLUMN_FLOOR = "floor";
    public static final String PREHIP_WATERTEST_COLUMN_UNIT = "unit";
    public static final String PREHIP_WATERTEST_COLUMN_STATUS = "status";

    public static final String DEFECTS_COLUMN_ID = "id";
    public static final String DEFECTS_COLUMN_DAY = "day";
    public static final String DEFECTS_COLUMN_UNIT = "unit";
    public static final String DEFECTS_COLUMN_ELEMENT = "element";
    public static final String DEFECTS_COLUMN_DESCRIPTION = "description";
    public static final String DEFECTS_COLUMN_RAISED_BY = "raised_by";
    public static final String DEFECTS_COLUMN_RTO_COMMENT = "rtocomment";
    public static final String DEFECTS_COLUMN_COMMENT = "comment";
    public static final String DEFECTS_COLUMN_TYPE = "type";
    public static final String DEFECTS_COLUMN_TRADE_TYPE = "trade_type";
    public static final String UPVC_COLUMN_NAME = "name";
    public static final String UPVC_COLUMN_ID = "id";
    public static final String UPVC_COLUMN_TYPE = "type";
    public static final String UPVC_COLUMN_PRECINCT = "precinct";
    public static final String UPVC_COLUMN_BLOCKNO = "blockno";
    public static final String UPVC_COLUMN_UNITNO = "unitno";
    public static final String UPVC_COLUMN_DATE = "date";
    public static final String UPVC_COLUMN_REMARKS = "remarks";
    public static final String UPVC_COLUMN_ACTIVITY_ID = "activity_id";
    /**
     * These three constants hold table names even though they follow a different naming pattern
     * from the *_TABLE_NAME entries above.
     */
    public static final String table_trade_feedback = "table_trade_feedback";
    public static final String table_wip_answers_dyn = "table_wip_answers_dyn";
    public static final String table_wip_questions = "table_wip_questions";


    /**
     * One helper per process, created lazily by getInstance. The constructor is private, so
     * getInstance is the only way to obtain it.
     */
    private static DBHelper mInstance;
    private HashMap hp;

    /**
     * The context is kept as passed, so deleteHDBdb acts through whatever context built this
     * helper.
     */
    private DBHelper(Context ctx) {
        // The version passed here is compared with the one stored in the database file.
        // SQLiteOpenHelper calls onCreate when no file exists and onUpgrade when this number is
        // higher, so any schema change has to raise it. The null argument selects the default
        // cursor factory.
        super(ctx, DATABASE_NAME, null, 2);
        context = ctx;
    }

    // Shared instance built on the application context so it outlives any single screen.
    public static DBHelper getInstance(Context ctx) {
        // Only the first call uses ctx, and a null ctx there throws when getApplicationContext is
        // called. Every later call ignores its argument and returns the helper built on that first
        // context.
        if (mInstance == null) {
            mInstance = new DBHelper(ctx.getApplicationContext());
        }
        return mInstance;
    }

    /**
     * Context.deleteDatabase removes the file named by DATABASE_NAME together with its journal
     * files. Its boolean result is ignored, so a missing file goes unreported. mInstance is left
     * as it is, so later getInstance calls return this same helper object.
     */
    public void deleteHDBdb() {
        context.deleteDatabase(DATABASE_NAME);

    }


	/**
	 * Holds the whole local schema. onCreate runs only when the database file does not exist yet, so a
	 * changed create statement reaches devices that already have the file only when the version given
	 * to SQLiteOpenHelper rises and onUpgrade rebuilds everything.
	 */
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


    // Clears the locally cached tables when the user logs out
    public void deleteWhileLogout() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from table_precincts");
        db.execSQL("delete from table_blocks");
        db.execSQL("delete from table_units");
        db.execSQL(String.format("delete from %s", "table_snapit_defects"));
        db.execSQL(String.format("delete from %s", "table_snapits"));
        db.execSQL(String.format("delete from %s", "table_quick_uploads"));
        db.execSQL(String.format("delete from %s", "table_safety_zone_map"));
        db.execSQL(String.format("delete from %s", "table_supervisor_block_map"));
        db.execSQL(String.format("delete from %s", "table_users"));
        db.execSQL(String.format("delete from %s", "table_surveys"));
        db.execSQL(String.format("delete from %s", "table_precon_survey_details"));
        db.execSQL(String.format("delete from %s", "table_projects"));
        db.execSQL(String.format("delete from %s", "table_folder_settings"));
        db.execSQL(String.format("delete from %s", "table_wip_schedules"));
        db.execSQL(String.format("delete from %s", "table_wip_schedule_details"));
        db.execSQL(String.format("delete from %s", "table_wip_defects"));
        db.execSQL(String.format("delete from %s", "table_trade_types"));
        db.execSQL(String.format("delete from %s", "table_user_creations"));
        db.execSQL(String.format("delete from %s", "table_water_tests"));
        db.execSQL(String.format("delete from %s", "table_water_test_details"));
        db.execSQL(String.format("delete from %s", "table_wip_water_test_details"));
        db.execSQL(String.format("delete from %s", "table_image_references"));
        db.execSQL(String.format("delete from %s", "table_menus"));
        db.execSQL(String.format("delete from %s", "HandOverSurvey"));
        db.execSQL(String.format("delete from %s", "table_image_references_snapit"));
        db.execSQL(String.format("delete from %s", "table_snapits_new"));
        db.execSQL(String.format("delete from %s", "table_handovers"));
        db.execSQL(String.format("delete from %s", "table_trade_feedback"));
        db.execSQL(String.format("delete from %s", "table_feedbacks"));
        db.execSQL(String.format("delete from %s", "table_wip_questions"));
        db.execSQL(String.format("delete from %s", "table_wip_answers_dyn"));
    }

    public boolean insertDefect(String element, String description, String trade_type, String comment, String rtocomment, String type, String raised_by, String day, String unit) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("element", element);
        contentValues.put("description", description);
        contentValues.put("trade_type", trade_type);
        contentValues.put("comment", comment);
        contentValues.put("rtocomment", rtocomment);
        contentValues.put("type", type);
        contentValues.put("raised_by", raised_by);
        contentValues.put("day", day);
        contentValues.put("unit", unit);
        db.insert("table_defects", null, contentValues);
        return true;
    }

    public Cursor getDefectData(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from table_defects where id=" + id, null);
        return res;
    }

    public int numberOfDefectRows() {
        SQLiteDatabase db = this.getReadableDatabase();
        int numRows = (int) DatabaseUtils.queryNumEntries(db, "table_defects");
        return numRows;
    }

    public boolean updateDefect(Integer id, String element, String description, String trade_type, String comment, String rtocomment, String type, String raised_by, String day, String unit) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("element", element);
        contentValues.put("description", description);
        contentValues.put("trade_type", trade_type);
        contentValues.put("comment", comment);
        contentValues.put("rtocomment", rtocomment);
        contentValues.put("type", type);
        contentValues.put("raised_by", raised_by);
        contentValues.put("day", day);
        contentValues.put("unit", unit);

        db.update("table_defects", contentValues, "id = ? ", new String[]{Integer.toString(id)});
        return true;
    }

    public Integer deleteDefect(Integer id) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("table_defects",
                "id = ? ",
                new String[]{Integer.toString(id)});
    }


    public ArrayList<DefectVO> getAllDefects(String day, String unit) {
        ArrayList<DefectVO> array_list = new ArrayList<DefectVO>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from table_defects WHERE day = ? AND unit = ?  ",
                new String[]{String.valueOf(day), String.valueOf(unit)});
        res.moveToFirst();

        while (res.isAfterLast() == false) {
            DefectVO defectVO = new DefectVO(Integer.parseInt(res.getString(res.getColumnIndex("id"))),
                    res.getString(res.getColumnIndex("element")),
                    res.getString(res.getColumnIndex("description")),
                    res.getString(res.getColumnIndex("trade_type")),
                    res.getString(res.getColumnIndex("comment")),
                    res.getString(res.getColumnIndex("rtocomment")),
                    res.getString(res.getColumnIndex("type")),
                    res.getString(res.getColumnIndex("raised_by")));
            array_list.add(defectVO);
            res.moveToNext();
        }
        return array_list;
    }


    public boolean insertSurvey(SurveyVO surveyVO) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", surveyVO.id);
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
        // The lessee columns hold the RTO and technician names
        contentValues.put("lessee1", surveyVO.RTO_NAme);
        contentValues.put("lessee2", surveyVO.Technician_Name);
        contentValues.put("lessee1Phone", surveyVO.lessee1Phone);
        contentValues.put("lessee2Phone", surveyVO.lessee2Phone);
        contentValues.put("otherPerson", surveyVO.otherPerson);
        // The otherPhone column holds the ratings
        contentValues.put("otherPhone", surveyVO.Ratings);
        contentValues.put("appointmentDate", surveyVO.appointmentDate);
        contentValues.put("technicianAssigned", surveyVO.technicianAssigned);
        contentValues.put("rtoAssigned", surveyVO.rtoAssigned);
        contentValues.put("proName", surveyVO.proName);
        contentValues.put("remarks", surveyVO.remarks);
        contentValues.put("surveyDoneBy", surveyVO.surveyDoneBy);
        contentValues.put("createdDate", surveyVO.createdDate);
        contentValues.put("status", surveyVO.status);
        contentValues.put("syncStatus", surveyVO.syncStatus);
        contentValues.put("floorPlan", surveyVO.floorPlan);
        db.insert("table_surveys", null, contentValues);
        return true;
    }

    public boolean insertHandoverSurvey(HandOverSurveyVO surveyVO) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("pkey", surveyVO.pkey);
        contentValues.put("surveyID", surveyVO.surveyID);
        contentValues.put("surveyDate", surveyVO.surveyDate);
        contentValues.put("ownerName", surveyVO.ownerName);
        contentValues.put("blockNo", surveyVO.blockNo);
        contentValues.put("unitNo", surveyVO.unitNo);
        contentValues.put("q1", surveyVO.q1);
        contentValues.put("blockNo", surveyVO.blockNo);
        contentValues.put("q1Reason", surveyVO.q1Reason);
        contentValues.put("q2", surveyVO.q2);
        contentValues.put("q2Reason", surveyVO.q2Reason);
        contentValues.put("q2A", surveyVO.q2A);
        contentValues.put("q2AReason", surveyVO.q2AReason);

        contentValues.put("q2B", surveyVO.q2B);
        contentValues.put("q2BReason", surveyVO.q2BReason);
        contentValues.put("q2C", surveyVO.q2C);
        contentValues.put("q2CReason", surveyVO.q2CReason);
        contentValues.put("q2D", surveyVO.q2D);
        contentValues.put("q2DReason", surveyVO.q2DReason);
        contentValues.put("q3", surveyVO.q3);
        contentValues.put("q3Reason", surveyVO.q3Reason);
        contentValues.put("pDPDAName", surveyVO.pDPDAName);
        contentValues.put("extra", surveyVO.extra);
        contentValues.put("syncStatus", surveyVO.syncStatus);

        db.insert("HandOverSurvey", null, contentValues);
        return true;
    }


    public SurveyVO getSurveyData(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = String.format("select * from %s where id= %d", "table_surveys", id);
        SurveyVO surveyVO = null;
        Cursor res = db.rawQuery(query, null);
        if (res.moveToFirst()) {
            surveyVO = new SurveyVO();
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
        }
        if (!res.isClosed()) {
            res.close();
        }
        return surveyVO;
    }


    public HandOverSurveyVO getHandSurveyData(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = String.format("select * from %s where id= %d", "HandOverSurvey", id);
        HandOverSurveyVO surveyVO = null;
        Cursor res = db.rawQuery(query, null);
        if (res.moveToFirst()) {
            surveyVO = new HandOverSurveyVO();
            surveyVO.setPkey(res.getString(res.getColumnIndex("pkey")));
            surveyVO.setSurveyID(res.getString(res.getColumnIndex("surveyID")));
            surveyVO.setSurveyDate(res.getString(res.getColumnIndex("surveyDate")));
            surveyVO.setOwnerName(res.getString(res.getColumnIndex("ownerName")));
            surveyVO.setBlockNo(res.getString(res.getColumnIndex("blockNo")));
            surveyVO.setUnitNo(res.getString(res.getColumnIndex("unitNo")));
            surveyVO.setQ1(res.getString(res.getColumnIndex("q1")));
            surveyVO.setQ1Reason(res.getString(res.getColumnIndex("q1Reason")));
            surveyVO.setQ2(res.getString(res.getColumnIndex("q2")));
            surveyVO.setQ2Reason(res.getString(res.getColumnIndex("q2Reason")));
            surveyVO.setQ2A(res.getString(res.getColumnIndex("q2A")));
            surveyVO.setQ2AReason(res.getString(res.getColumnIndex("q2AReason")));
            surveyVO.setQ2B(res.getString(res.getColumnIndex("q2B")));
            surveyVO.setQ2BReason(res.getString(res.getColumnIndex("q2BReason")));
            surveyVO.setQ2C(res.getString(res.getColumnIndex("q2C")));
            surveyVO.setQ2CReason(res.getString(res.getColumnIndex("q2CReason")));
            surveyVO.setQ2D(res.getString(res.getColumnIndex("q2D")));
            surveyVO.setQ2DReason(res.getString(res.getColumnIndex("q2DReason")));
            surveyVO.setQ3(res.getString(res.getColumnIndex("q3")));
            surveyVO.setQ3Reason(res.getString(res.getColumnIndex("q3Reason")));
            surveyVO.setPDPDAName(res.getString(res.getColumnIndex("pDPDAName")));
            surveyVO.setExtra(res.getString(res.getColumnIndex("extra")));
            surveyVO.setSyncStatus(res.getString(res.getColumnIndex("syncStatus")));
        }
        if (!res.isClosed()) {
            res.close();
        }
        return surveyVO;
    }


    public List<HandOverSurveyVO> getHandOverSurveyDataByQuery(String whereClause) {

        List<HandOverSurveyVO> surveyVOList = new ArrayList<HandOverSurveyVO>();

        SQLiteDatabase db = this.getReadableDatabase();
        String query = String.format("select * from %s where %s", "HandOverSurvey", whereClause);
        Cursor res = db.rawQuery(query, null);
        Log.e("count", "" + res.getCount());

        if (res.moveToFirst()) {
            do {
                Log.e("pkey", res.getString(0));
                HandOverSurveyVO defectVO = new HandOverSurveyVO();
                defectVO.setPkey(res.getString(0));
                defectVO.setSurveyID(res.getString(1));
                defectVO.setSurveyDate(res.getString(2));
                defectVO.setOwnerName(res.getString(3));
                defectVO.setBlockNo(res.getString(4));
                defectVO.setUnitNo(res.getString(5));
                defectVO.setQ1(res.getString(6));
                defectVO.setQ1Reason(res.getString(7));
                defectVO.setQ2(res.getString(8));
                defectVO.setQ2Reason(res.getString(9));

                defectVO.setQ2A(res.getString(10));
                defectVO.setQ2AReason(res.getString(11));
                defectVO.setQ2B(res.getString(12));
                defectVO.setQ2BReason(res.getString(13));
                defectVO.setQ2C(res.getString(14));
                defectVO.setQ2CReason(res.getString(15));
                defectVO.setQ2D(res.getString(16));
                defectVO.setQ2DReason(res.getString(17));
                defectVO.setQ3(res.getString(18));
                defectVO.setQ3Reason(res.getString(19));
                defectVO.setPDPDAName(res.getString(20));
                defectVO.setExtra(res.getString(21));
                defectVO.setSyncStatus(res.getString(22));

                surveyVOList.add(defectVO);
                Log.e("pkey", res.getString(0));

            } while (res.moveToNext());
        }

        res.close();
        return surveyVOList;
    }

    public SurveyVO getSurveyDataByQuery(String whereClause) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = String.format("select * from %s where %s", "table_surveys", whereClause);
        SurveyVO surveyVO = null;
        Cursor res = db.rawQuery(query, null);
        if (res.moveToFirst()) {
            surveyVO = new SurveyVO();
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

        }
        if (!res.isClosed()) {
            res.close();
        }
        return surveyVO;
    }

    public int numberOfSurveyRows() {
        SQLiteDatabase db = this.getReadableDatabase();
        int numRows = (int) DatabaseUtils.queryNumEntries(db, "table_surveys");
        return numRows;
    }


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


    // Only part of the given values is stored; the remaining parameters are accepted but not persisted.
    public boolean insertWipDetails(String wip_code, String wip_date,
                                     String project_name, String precinct_name,
                                     String block_no, String floor_no, String unit_no,
                                     String owner_name, String day, String day1_1, String day1_2, String day1_3,
                                     String day1_4, String day1_5, String day2_1, String day2_2, String day3_1,
                                     String day3_2, String day3_3, String day4_1, String day4_2, String day4_3,
                                     String day5_1, String day5_2, String day5_3, String day5_4, String day6_1,
                                     String day7_1, String day7_2, String day8_1, String day9_1, String day9_2,
                                     String day9_3, String day9_4, String day9_5, String day9_6, String day9_7,
                                     String day9_8, String day10_1, String day10_2, String day10_3, String day10_4,
                                     String start_date, String end_date,
                                     String schedule_date, String completion_date, String tradeType,
                                     String techAssigned, String rtoAssigned, String remarks,
                                     String defectRaisedBy, String wipPhotoPath, String defectBeforePhotoPath,
                                     String defectAfterPhotoPath, String defectLocPhotoPath, String defectElement,
                                     String defectDescription, String rtoRemarks, String technicianRemarks,
                                     String defectApprovalStatus, String doNotShow, String defectStatus,
                                     String ownerSignPath, String rtoSignPath, String techSignPath,
                                     String wip_status, String extra1, String extra2, String extra3,
                                     String extra4, String extra5) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put("wip_code", wip_code);
        cv.put("wip_date", wip_date);
        cv.put("project_name", project_name);
        cv.put("precinct_name", precinct_name);
        cv.put("block_no", block_no);
        cv.put("floor_no", floor_no);
        cv.put("unit_no", unit_no);
        cv.put("owner_name", owner_name);
        cv.put("start_date", start_date);
        cv.put("end_date", end_date);
        cv.put("schedule_date", schedule_date);
        cv.put("completion_date", completion_date);
        cv.put("remarks", remarks);
        cv.put("wip_status", wip_status);
        cv.put("extra1", extra1);
        cv.put("extra2", extra2);
        cv.put("extra3", extra3);
        cv.put("extra4", extra4);
        cv.put("extra5", extra5);

        try {
            db.insert("table_wip_details", null, cv);
        } catch (SQLiteException e) {
            Log.d("wip", e.getMessage());
        }
        return true;
    }

    public WipDetailVO getWipDetails(int WipId) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from table_wip_details where id=" + WipId, null);
        res.moveToFirst();

        WipDetailVO wipDetail = new WipDetailVO(Integer.parseInt(res.getString(res.getColumnIndex("id"))),
                res.getString(res.getColumnIndex("wip_code")),
                res.getString(res.getColumnIndex("wip_date")),
                res.getString(res.getColumnIndex("project_name")),
                res.getString(res.getColumnIndex("precinct_name")),
                res.getString(res.getColumnIndex("block_no")),
                res.getString(res.getColumnIndex("floor_no")),
                res.getString(res.getColumnIndex("unit_no")),
                res.getString(res.getColumnIndex("owner_name")),
                res.getString(res.getColumnIndex("start_date")),
                res.getString(res.getColumnIndex("end_date")),
                res.getString(res.getColumnIndex("schedule_date")),
                res.getString(res.getColumnIndex("completion_date")),
                res.getString(res.getColumnIndex("remarks")),
                res.getString(res.getColumnIndex("wip_status")),
                res.getString(res.getColumnIndex("extra1")),
                res.getString(res.getColumnIndex("extra2")),
                res.getString(res.getColumnIndex("extra2")),
                res.getString(res.getColumnIndex("extra4")),
                res.getString(res.getColumnIndex("extra5")),
                res.getString(res.getColumnIndex("syncStatus")));
        if (!res.isClosed()) {
            res.close();
        }

        return wipDetail;
    }

    public int noOfWipDetailRows() {
        SQLiteDatabase db = this.getReadableDatabase();
        return (int) DatabaseUtils.queryNumEntries(db, "table_wip_details");
    }

    public List<WipDetailVO> getAllWipDetailRows(String wipStatus) {
        List<WipDetailVO> WipDetailArrayList = new ArrayList<WipDetailVO>();
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor res = db.rawQuery("select * from table_wip_details where wip_status=?",
                new String[]{String.valueOf(wipStatus)});
        res.moveToFirst();

        while (!res.isAfterLast()) {
            WipDetailArrayList.add(new WipDetailVO(Integer.parseInt(res.getString(res.getColumnIndex("id"))),
                    res.getString(res.getColumnIndex("wip_code")),
                    res.getString(res.getColumnIndex("wip_date")),
                    res.getString(res.getColumnIndex("project_name")),
                    res.getString(res.getColumnIndex("precinct_name")),
                    res.getString(res.getColumnIndex("block_no")),
                    res.getString(res.getColumnIndex("floor_no")),
                    res.getString(res.getColumnIndex("unit_no")),
                    res.getString(res.getColumnIndex("owner_name")),
                    res.getString(res.getColumnIndex("start_date")),
                    res.getString(res.getColumnIndex("end_date")),
                    res.getString(res.getColumnIndex("schedule_date")),
                    res.getString(res.getColumnIndex("completion_date")),
                    res.getString(res.getColumnIndex("remarks")),
                    res.getString(res.getColumnIndex("wip_status")),
                    res.getString(res.getColumnIndex("extra1")),
                    res.getString(res.getColumnIndex("extra2")),
                    res.getString(res.getColumnIndex("extra2")),
                    res.getString(res.getColumnIndex("extra4")),
                    res.getString(res.getColumnIndex("extra5")),
                    res.getString(res.getColumnIndex("syncStatus")))

            );
            res.moveToNext();
        }

        return WipDetailArrayList;
    }

    public List<WipDetailVO> getAllWipDetailQuery(String query) {
        List<WipDetailVO> WipDetailArrayList = new ArrayList<WipDetailVO>();
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor res = db.rawQuery("select * from table_wip_details where " + query, null);
        res.moveToFirst();

        while (!res.isAfterLast()) {
            WipDetailArrayList.add(new WipDetailVO(Integer.parseInt(res.getString(res.getColumnIndex("id"))),
                    res.getString(res.getColumnIndex("wip_code")),
                    res.getString(res.getColumnIndex("wip_date")),
                    res.getString(res.getColumnIndex("project_name")),
                    res.getString(res.getColumnIndex("precinct_name")),
                    res.getString(res.getColumnIndex("block_no")),
                    res.getString(res.getColumnIndex("floor_no")),
                    res.getString(res.getColumnIndex("unit_no")),
                    res.getString(res.getColumnIndex("owner_name")),
                    res.getString(res.getColumnIndex("start_date")),
                    res.getString(res.getColumnIndex("end_date")),
                    res.getString(res.getColumnIndex("schedule_date")),
                    res.getString(res.getColumnIndex("completion_date")),
                    res.getString(res.getColumnIndex("remarks")),
                    res.getString(res.getColumnIndex("wip_status")),
                    res.getString(res.getColumnIndex("extra1")),
                    res.getString(res.getColumnIndex("extra2")),
                    res.getString(res.getColumnIndex("extra2")),
                    res.getString(res.getColumnIndex("extra4")),
                    res.getString(res.getColumnIndex("extra5")),
                    res.getString(res.getColumnIndex("syncStatus")))

            );
            res.moveToNext();
        }

        return WipDetailArrayList;
    }

    public boolean insertFeedback(FeedbackVO feedbackVO) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put("id", feedbackVO.id);
        cv.put("caseId", feedbackVO.caseId);
        cv.put("precinctValue", feedbackVO.precinctValue);
        cv.put("precinctName", feedbackVO.precinctName);
        cv.put("blockKey", feedbackVO.blockKey);
        cv.put("block", feedbackVO.block);
        cv.put("unitKey", feedbackVO.unitKey);
        cv.put("unitNo", feedbackVO.unitNo);
        cv.put("flatOwner", feedbackVO.flatOwner);
        cv.put("flatFile", feedbackVO.Technician_Name);
        cv.put("ownerName", feedbackVO.RTO_Name);
        cv.put("phoneNumber", feedbackVO.phoneNumber);

        cv.put("categoryKey", feedbackVO.categoryKey);
        cv.put("category", feedbackVO.category);
        cv.put("subCategory", feedbackVO.subCategory);
        cv.put("rtoAssigned", feedbackVO.rtoAssigned);
        cv.put("technicianCode", feedbackVO.technicianCode);
        cv.put("trades", feedbackVO.trades);
        cv.put("caseDate", feedbackVO.caseDate);
        cv.put("originOfFeedback", feedbackVO.originOfFeedback);

        cv.put("priority", feedbackVO.priority);

        cv.put("residentType", feedbackVO.residentType);
        cv.put("comments", feedbackVO.comments);
        cv.put("appointmentDate", feedbackVO.appointmentDate);
        cv.put("jointInspectionRequest", feedbackVO.jointInspectionRequest);
        cv.put("joinedInspectionDate", feedbackVO.joinedInspectionDate);
        cv.put("workStartDate", feedbackVO.workStartDate);
        cv.put("workEndDate", feedbackVO.workEndDate);
        cv.put("verificationDate", feedbackVO.verificationDate);
        cv.put("completionDate", feedbackVO.completionDate);
        cv.put("acknowledgementDate", feedbackVO.acknowledgementDate);
        cv.put("customerFeedback", feedbackVO.customerFeedback);
        cv.put("completedBy", feedbackVO.completedBy);
        cv.put("photos", feedbackVO.photos);
        cv.put("createdDate", feedbackVO.createdDate);
        cv.put("status", feedbackVO.status);
        cv.put("syncStatus", feedbackVO.syncStatus);

        cv.put("attendId", feedbackVO.attendId);
        cv.put("attendBy", feedbackVO.attendBy);

        try {
            db.insert("table_feedbacks", null, cv);
        } catch (SQLiteException e) {
        }

        return true;
    }

    public FeedbackVO getFeedbackVO(int id) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from table_feedbacks where id=" + id, null);
        res.moveToFirst();
        FeedbackVO feedbackVO = new FeedbackVO();

        feedbackVO.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
        feedbackVO.setCaseId(res.getString(res.getColumnIndex("caseId")));
        feedbackVO.setPrecinctValue(res.getString(res.getColumnIndex("precinctValue")));
        feedbackVO.setPrecinctName(res.getString(res.getColumnIndex("precinctName")));
        feedbackVO.setBlockKey(res.getString(res.getColumnIndex("blockKey")));
        feedbackVO.setBlock(res.getString(res.getColumnIndex("block")));
        feedbackVO.setUnitKey(res.getString(res.getColumnIndex("unitKey")));
        feedbackVO.setUnitNo(res.getString(res.getColumnIndex("unitNo")));
        feedbackVO.setFlatOwner(res.getString(res.getColumnIndex("flatOwner")));
        feedbackVO.setFlatFile(res.getString(res.getColumnIndex("flatFile")));
        feedbackVO.setOwnerName(res.getString(res.getColumnIndex("ownerName")));
        feedbackVO.setPhoneNumber(res.getString(res.getColumnIndex("phoneNumber")));

        feedbackVO.setCategoryKey(res.getString(res.getColumnIndex("categoryKey")));
        feedbackVO.setCategory(res.getString(res.getColumnIndex("category")));
        feedbackVO.setSubCategory(res.getString(res.getColumnIndex("subCategory")));
        feedbackVO.setRtoAssigned(res.getString(res.getColumnIndex("rtoAssigned")));
        feedbackVO.setTechnicianCode(res.getString(res.getColumnIndex("technicianCode")));
        feedbackVO.setTrades(res.getString(res.getColumnIndex("trades")));
        feedbackVO.setCaseDate(res.getString(res.getColumnIndex("caseDate")));
        feedbackVO.setOriginOfFeedback(res.getString(res.getColumnIndex("originOfFeedback")));
        feedbackVO.setPriority(res.getString(res.getColumnIndex("priority")));
        feedbackVO.setResidentType(res.getString(res.getColumnIndex("residentType")));
        feedbackVO.setComments(res.getString(res.getColumnIndex("comments")));
        feedbackVO.setAppointmentDate(res.getString(res.getColumnIndex("appointmentDate")));
        feedbackVO.setJointInspectionRequest(res.getString(res.getColumnIndex("jointInspectionRequest")));
        feedbackVO.setJoinedInspectionDate(res.getString(res.getColumnIndex("joinedInspectionDate")));
        feedbackVO.setWorkStartDate(res.getString(res.getColumnIndex("workStartDate")));
        feedbackVO.setWorkEndDate(res.getString(res.getColumnIndex("workEndDate")));
        feedbackVO.setVerificationDate(res.getString(res.getColumnIndex("verificationDate")));
        feedbackVO.setCompletionDate(res.getString(res.getColumnIndex("completionDate")));
        feedbackVO.setAcknowledgementDate(res.getString(res.getColumnIndex("acknowledgementDate")));
        feedbackVO.setCustomerFeedback(res.getString(res.getColumnIndex("customerFeedback")));
        feedbackVO.setCompletedBy(res.getString(res.getColumnIndex("completedBy")));
        feedbackVO.setPhotos(res.getString(res.getColumnIndex("photos")));
        feedbackVO.setCreatedDate(res.getString(res.getColumnIndex("createdDate")));
        feedbackVO.setStatus(res.getString(res.getColumnIndex("status")));

        feedbackVO.setSyncStatus(res.getString(res.getColumnIndex("syncStatus")));

        feedbackVO.setAttendId(res.getString(res.getColumnIndex("attendId")));
        feedbackVO.setAttendBy(res.getString(res.getColumnIndex("attendBy")));

        if (!res.isClosed()) {
            res.close();
        }

        return feedbackVO;
    }

    public FeedbackVO getFeedbackVOByQuery(String query) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from table_feedbacks where " + query, null);
        res.moveToFirst();
        FeedbackVO feedbackVO = new FeedbackVO();

        feedbackVO.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
        feedbackVO.setCaseId(res.getString(res.getColumnIndex("caseId")));
        feedbackVO.setPrecinctValue(res.getString(res.getColumnIndex("precinctValue")));
        feedbackVO.setPrecinctName(res.getString(res.getColumnIndex("precinctName")));
        feedbackVO.setBlockKey(res.getString(res.getColumnIndex("blockKey")));
        feedbackVO.setBlock(res.getString(res.getColumnIndex("block")));
        feedbackVO.setUnitKey(res.getString(res.getColumnIndex("unitKey")));
        feedbackVO.setUnitNo(res.getString(res.getColumnIndex("unitNo")));
        feedbackVO.setFlatOwner(res.getString(res.getColumnIndex("flatOwner")));
        feedbackVO.setTechnician_Name(res.getString(res.getColumnIndex("flatFile")));
        feedbackVO.setRTO_Name(res.getString(res.getColumnIndex("ownerName")));
        feedbackVO.setPhoneNumber(res.getString(res.getColumnIndex("phoneNumber")));

        feedbackVO.setCategoryKey(res.getString(res.getColumnIndex("categoryKey")));
        feedbackVO.setCategory(res.getString(res.getColumnIndex("category")));
        feedbackVO.setSubCategory(res.getString(res.getColumnIndex("subCategory")));
        feedbackVO.setRtoAssigned(res.getString(res.getColumnIndex("rtoAssigned")));
        feedbackVO.setTechnicianCode(res.getString(res.getColumnIndex("technicianCode")));
        feedbackVO.setTrades(res.getString(res.getColumnIndex("trades")));
        feedbackVO.setCaseDate(res.getString(res.getColumnIndex("caseDate")));
        feedbackVO.setOriginOfFeedback(res.getString(res.getColumnIndex("originOfFeedback")));
        feedbackVO.setPriority(res.getString(res.getColumnIndex("priority")));
        feedbackVO.setResidentType(res.getString(res.getColumnIndex("residentType")));
        feedbackVO.setComments(res.getString(res.getColumnIndex("comments")));
        feedbackVO.setAppointmentDate(res.getString(res.getColumnIndex("appointmentDate")));
        feedbackVO.setJointInspectionRequest(res.getString(res.getColumnIndex("jointInspectionRequest")));
        feedbackVO.setJoinedInspectionDate(res.getString(res.getColumnIndex("joinedInspectionDate")));
        feedbackVO.setWorkStartDate(res.getString(res.getColumnIndex("workStartDate")));
        feedbackVO.setWorkEndDate(res.getString(res.getColumnIndex("workEndDate")));
        feedbackVO.setVerificationDate(res.getString(res.getColumnIndex("verificationDate")));
        feedbackVO.setCompletionDate(res.getString(res.getColumnIndex("completionDate")));
        feedbackVO.setAcknowledgementDate(res.getString(res.getColumnIndex("acknowledgementDate")));
        feedbackVO.setCustomerFeedback(res.getString(res.getColumnIndex("customerFeedback")));
        feedbackVO.setCompletedBy(res.getString(res.getColumnIndex("completedBy")));
        feedbackVO.setPhotos(res.getString(res.getColumnIndex("photos")));
        feedbackVO.setCreatedDate(res.getString(res.getColumnIndex("createdDate")));
        feedbackVO.setStatus(res.getString(res.getColumnIndex("status")));

        feedbackVO.setSyncStatus(res.getString(res.getColumnIndex("syncStatus")));

        feedbackVO.setAttendId(res.getString(res.getColumnIndex("attendId")));
        feedbackVO.setAttendBy(res.getString(res.getColumnIndex("attendBy")));

        if (!res.isClosed()) {
            res.close();
        }

        return feedbackVO;
    }

    public int noOfFeedbacks() {
        SQLiteDatabase db = this.getReadableDatabase();
        return (int) DatabaseUtils.queryNumEntries(db, "table_feedbacks");
    }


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

	public boolean updateFeedback(FeedbackVO feedbackVO, boolean isUpdateStatus) {

		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put("caseId", feedbackVO.caseId);
		contentValues.put("precinctValue", feedbackVO.precinctValue);
		contentValues.put("precinctName", feedbackVO.precinctName);
		contentValues.put("blockKey", feedbackVO.blockKey);
		contentValues.put("block", feedbackVO.block);
		contentValues.put("unitKey", feedbackVO.unitKey);
		contentValues.put("unitNo", feedbackVO.unitNo);
		contentValues.put("flatOwner", feedbackVO.flatOwner);
		contentValues.put("flatFile", feedbackVO.Technician_Name);
		contentValues.put("ownerName", feedbackVO.RTO_Name);
		contentValues.put("phoneNumber", feedbackVO.phoneNumber);
		contentValues.put("categoryKey", feedbackVO.categoryKey);
		contentValues.put("category", feedbackVO.category);
		contentValues.put("subCategory",feedbackVO.subCategory);
		contentValues.put("rtoAssigned",feedbackVO.rtoAssigned);
		contentValues.put("technicianCode",feedbackVO.technicianCode);
		contentValues.put("trades",feedbackVO.trades);
		contentValues.put("caseDate", feedbackVO.caseDate);
		contentValues.put("originOfFeedback", feedbackVO.originOfFeedback);
		contentValues.put("priority", feedbackVO.priority);
		contentValues.put("residentType", feedbackVO.residentType);
		contentValues.put("comments", feedbackVO.comments);
		contentValues.put("appointmentDate", feedbackVO.appointmentDate);
		contentValues.put("jointInspectionRequest",feedbackVO.jointInspectionRequest);
		contentValues.put("joinedInspectionDate",feedbackVO.joinedInspectionDate);
		contentValues.put("workStartDate",feedbackVO.workStartDate);
		contentValues.put("workEndDate",feedbackVO.workEndDate);
		contentValues.put("verificationDate",feedbackVO.verificationDate);
		contentValues.put("completionDate", feedbackVO.completionDate);
		contentValues.put("acknowledgementDate",feedbackVO.acknowledgementDate);
		contentValues.put("customerFeedback",feedbackVO.customerFeedback);
		contentValues.put("completedBy",feedbackVO.completedBy);
		contentValues.put("photos", feedbackVO.photos);
		contentValues.put("createdDate", feedbackVO.createdDate);
		contentValues.put("attendId", feedbackVO.attendId);
		contentValues.put("attendBy", feedbackVO.attendBy);
		// status is only written when the caller asks for it
		if (isUpdateStatus) {
			contentValues.put("status", feedbackVO.status);
		}

		contentValues.put("syncStatus", feedbackVO.syncStatus);

		try {

			db.update("table_feedbacks", contentValues, "id= ? ",
					new String[]{Integer.toString(feedbackVO.id)});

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


    /**
     * SQLite open helper. Reads, writes, queries and syncs feedback detail
     * records, snapit defect records and snapit records.
     */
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

    public ArrayList<FeedbackDetailVO> getFeedbackDetailsByQuery(String query) {
        ArrayList<FeedbackDetailVO> list = new ArrayList<>();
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


    /**
     * Local SQLite access for safety-zone maps, supervisor block maps, precincts and blocks. Each
     * method opens the database through the helper itself, so callers pass no handle. Reads map every
     * row into a new value object, finding each column by name.
     */
    /**
     * Returns every row of table_safety_zone_map in storage order, one SafetyZoneMapVO per row. An
     * empty table gives an empty list, never null.
     */
    public List<SafetyZoneMapVO> getSafetyZoneMap() {
        List<SafetyZoneMapVO> array_list = new ArrayList<SafetyZoneMapVO>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from table_safety_zone_map", null);
        res.moveToFirst();

        // On an empty cursor moveToFirst leaves it after the last row, so the loop body never
        // runs.
        while (res.isAfterLast() == false) {
            SafetyZoneMapVO safetyZoneMapVO = new SafetyZoneMapVO();
            // The id is read as text and parsed. A NULL or non-numeric id throws
            // NumberFormatException, which fails the whole call rather than skipping that row.
            safetyZoneMapVO.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            // Columns are looked up by name. A missing column makes getColumnIndex return -1, so
            // the read fails instead of filling the wrong field.
            safetyZoneMapVO.setSoCode(res.getString((res.getColumnIndex("soCode"))));
            safetyZoneMapVO.setGroupName(res.getString((res.getColumnIndex("groupName"))));
            safetyZoneMapVO.setSoName(res.getString((res.getColumnIndex("soName"))));
            safetyZoneMapVO.setDescription(res.getString((res.getColumnIndex("description"))));
            safetyZoneMapVO.setPrecinctNo(res.getString((res.getColumnIndex("precinctNo"))));
            safetyZoneMapVO.setPrecinctName(res.getString((res.getColumnIndex("precinctName"))));
            safetyZoneMapVO.setStatus(res.getString((res.getColumnIndex("status"))));
            safetyZoneMapVO.setExtra1(res.getString((res.getColumnIndex("extra1"))));
            safetyZoneMapVO.setExtra2(res.getString((res.getColumnIndex("extra2"))));
            safetyZoneMapVO.setExtra3(res.getString((res.getColumnIndex("extra3"))));
            safetyZoneMapVO.setExtra4(res.getString((res.getColumnIndex("extra4"))));

            array_list.add(safetyZoneMapVO);
            res.moveToNext();
        }
        return array_list;
    }

    /**
     * Row count of table_safety_zone_map. queryNumEntries returns a long, which is narrowed to int
     * here.
     */
    public int noOfSafetyOfficeZoneMap() {
        SQLiteDatabase db = this.getReadableDatabase();
        int numRows = (int) DatabaseUtils.queryNumEntries(db, "table_safety_zone_map");
        return numRows;
    }

    /**
     * Insert supervisor block map data into local database; insert errors are ignored.
     */
    public boolean insertSupervisorBlockMap (SupervisorBlockMapVO supervisorBlockMapVO) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = null;

        contentValues = new ContentValues();
        contentValues.put("ecoCode", supervisorBlockMapVO.ecoCode);
        contentValues.put("groupName", supervisorBlockMapVO.groupName);
        contentValues.put("ecoName", supervisorBlockMapVO.ecoName);
        contentValues.put("description", supervisorBlockMapVO.description);
        contentValues.put("blockNo", supervisorBlockMapVO.blockNo);
        contentValues.put("blockName", supervisorBlockMapVO.blockName);
        contentValues.put("status", supervisorBlockMapVO.status);
        contentValues.put("extra1", supervisorBlockMapVO.extra1);
        contentValues.put("extra2", supervisorBlockMapVO.extra2);
        contentValues.put("extra3", supervisorBlockMapVO.extra3);
        contentValues.put("extra4", supervisorBlockMapVO.extra4);
        // The id column is not supplied, so its value is left to the table definition.
        try {
            db.insert("table_supervisor_block_map", null, contentValues);
        } catch (SQLiteException sqLiteException) {
        }
        // true is returned on every path, so it does not show whether a row was stored.
        return true;
    }

    /**
     * Returns every row of table_supervisor_block_map in storage order. An empty table gives an
     * empty list.
     */
    public List<SupervisorBlockMapVO> getSupervisorBlockMap() {
        List<SupervisorBlockMapVO> array_list = new ArrayList<SupervisorBlockMapVO>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from table_supervisor_block_map", null);
        res.moveToFirst();

        while (res.isAfterLast() == false) {
            SupervisorBlockMapVO supervisorBlockMapVO = new SupervisorBlockMapVO();
            // Same parsing rule as the other readers: a NULL or non-numeric id aborts the whole
            // list.
            supervisorBlockMapVO.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            supervisorBlockMapVO.setEcoCode(res.getString((res.getColumnIndex("ecoCode"))));
            supervisorBlockMapVO.setGroupName(res.getString((res.getColumnIndex("groupName"))));
            supervisorBlockMapVO.setEcoName(res.getString((res.getColumnIndex("ecoName"))));
            supervisorBlockMapVO.setDescription(res.getString((res.getColumnIndex("description"))));
            supervisorBlockMapVO.setBlockNo(res.getString((res.getColumnIndex("blockNo"))));
            supervisorBlockMapVO.setBlockName(res.getString((res.getColumnIndex("blockName"))));
            supervisorBlockMapVO.setStatus(res.getString((res.getColumnIndex("status"))));
            supervisorBlockMapVO.setExtra1(res.getString((res.getColumnIndex("extra1"))));
            supervisorBlockMapVO.setExtra2(res.getString((res.getColumnIndex("extra2"))));
            supervisorBlockMapVO.setExtra3(res.getString((res.getColumnIndex("extra3"))));
            supervisorBlockMapVO.setExtra4(res.getString((res.getColumnIndex("extra4"))));

            array_list.add(supervisorBlockMapVO);
            res.moveToNext();
        }
        return array_list;
    }

    /**
     * Row count of table_supervisor_block_map, narrowed from long to int.
     */
    public int noOfSupervisorBlockMap() {
        SQLiteDatabase db = this.getReadableDatabase();
        int numRows = (int) DatabaseUtils.queryNumEntries(db, "table_supervisor_block_map");
        return numRows;
    }



    /**
     * Stores one precinct in table_precincts, including its own id. This differs from
     * insertSupervisorBlockMap, which leaves id out. Returns true whatever insert reports.
     */
    public boolean insertPrecinct (PrecinctVO precinctVO) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", Integer.valueOf(precinctVO.id));
        contentValues.put("code", precinctVO.code);
        contentValues.put("name", precinctVO.name);
        contentValues.put("description", precinctVO.description);
        contentValues.put("contractStart", precinctVO.contractStart);
        contentValues.put("contractEnd", precinctVO.contractEnd);
        contentValues.put("poolingStart", precinctVO.poolingStart);
        contentValues.put("poolingEnd", precinctVO.poolingEnd);
        contentValues.put("eOptionStart", precinctVO.eOptionStart);
        contentValues.put("eOptionEnd", precinctVO.eOptionEnd);
        contentValues.put("extendedDate", precinctVO.extendedDate);
        contentValues.put("noOfDus", precinctVO.noOfDus);
        contentValues.put("noOfRm", precinctVO.noOfRm);
        contentValues.put("status", precinctVO.status);
        contentValues.put("createdBy", precinctVO.createdBy);
        contentValues.put("createdDate", precinctVO.createdDate);
        contentValues.put("modifiedBy", precinctVO.modifiedBy);
        contentValues.put("modifiedDate", precinctVO.modifiedDate);
        contentValues.put("extra1", precinctVO.extra1);
        contentValues.put("extra2", precinctVO.extra2);
        contentValues.put("extra3", precinctVO.extra3);
        contentValues.put("extra4", precinctVO.extra4);
        db.insert("table_precincts", null, contentValues);

        return true;
    }

    /**
     * Writes only p_code, and writes it into table_precinct. That is a different table from the
     * table_precincts used by insertPrecinct. getAllPrecinct and deletePrecinct work on this same
     * single-column table.
     */
    public boolean insertPrecint(String p_code) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("p_code", p_code);
        db.insert("table_precinct", null, contentValues);
        return true;
    }

    /**
     * Counts table_precincts, not table_precinct.
     */
    public int numberOfPrecinctRows(){
        SQLiteDatabase db = this.getReadableDatabase();
        int numRows = (int) DatabaseUtils.queryNumEntries(db, "table_precincts");
        return numRows;
    }

    /**
     * Deletes from table_precinct by id and returns the number of rows removed, which is 0 when
     * none match. A null id throws NullPointerException when it is unboxed for Integer.toString.
     */
    public Integer deletePrecinct(Integer id){
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("table_precinct",
                "id = ? ",
                new String[] { Integer.toString(id) });
    }


    /**
     * Returns only the p_code values from table_precinct, in storage order. An empty table gives
     * an empty list.
     */
    public ArrayList<String>  getAllPrecinct(){
        ArrayList<String> array_list = new ArrayList<String>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res =  db.rawQuery( "select * from table_precinct", null );
        res.moveToFirst();

        while(res.isAfterLast() == false){
            array_list.add(res.getString(res.getColumnIndex("p_code")));
            res.moveToNext();
        }
        return array_list;
    }

    /**
     * Looks up table_precincts by code and returns the first matching row, or null when none
     * match. String.valueOf turns a null code into the text "null", so a null argument searches
     * for that literal rather than for NULL codes.
     */
    public PrecinctVO getPrecinct(String code) {
        SQLiteDatabase db = this.getReadableDatabase();
        // The code is bound as a parameter, so any quotes in it are matched literally.
        Cursor cursor = db.rawQuery("select * from table_precincts where code = ?", new String[] { String.valueOf(code) });
        if (cursor.moveToFirst()) {
            PrecinctVO precinctSchema = new PrecinctVO();

            precinctSchema.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("id"))));
            precinctSchema.setCode(cursor.getString((cursor.getColumnIndex("code"))));
            precinctSchema.setName(cursor.getString((cursor.getColumnIndex("name"))));
            precinctSchema.setDescription(cursor.getString((cursor.getColumnIndex("description"))));
            precinctSchema.setContractStart(cursor.getString((cursor.getColumnIndex("contractStart"))));
            precinctSchema.setContractEnd(cursor.getString((cursor.getColumnIndex("contractEnd"))));
            precinctSchema.setPoolingStart(cursor.getString(cursor.getColumnIndex("poolingStart")));
            precinctSchema.setPoolingEnd(cursor.getString((cursor.getColumnIndex("poolingEnd"))));
            precinctSchema.seteOptionStart(cursor.getString((cursor.getColumnIndex("eOptionStart"))));
            precinctSchema.seteOptionEnd(cursor.getString((cursor.getColumnIndex("eOptionEnd"))));
            precinctSchema.setExtendedDate(cursor.getString((cursor.getColumnIndex("extendedDate"))));
            precinctSchema.setNoOfDus(cursor.getString((cursor.getColumnIndex("noOfDus"))));
            precinctSchema.setNoOfRm(cursor.getString((cursor.getColumnIndex("noOfRm"))));
            precinctSchema.setStatus(cursor.getString((cursor.getColumnIndex("status"))));
            precinctSchema.setCreatedBy(cursor.getString((cursor.getColumnIndex("createdBy"))));
            precinctSchema.setCreatedDate(cursor.getString((cursor.getColumnIndex("createdDate"))));
            precinctSchema.setModifiedBy(cursor.getString((cursor.getColumnIndex("modifiedBy"))));
            precinctSchema.setModifiedDate(cursor.getString((cursor.getColumnIndex("modifiedDate"))));
            precinctSchema.setExtra1(cursor.getString((cursor.getColumnIndex("extra1"))));
            precinctSchema.setExtra2(cursor.getString((cursor.getColumnIndex("extra2"))));
            precinctSchema.setExtra3(cursor.getString((cursor.getColumnIndex("extra3"))));
            precinctSchema.setExtra4(cursor.getString((cursor.getColumnIndex("extra4"))));

            // The cursor is closed only after every field has been copied. It must not be read
            // past this point.
            if(!cursor.isClosed())
                cursor.close();

            return precinctSchema;
        } else {

            return null;
        }
    }

    /**
     * sqlWhereQuery is inserted verbatim after "where", so it must be a complete SQLite condition
     * with its literals already quoted. For example, "code = 'P1'" gives "select * from
     * table_precincts where code = 'P1'". Only the first matching row is returned, or null when
     * none match.
     */
    public PrecinctVO getPrecinctByQuery(String sqlWhereQuery) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(String.format("select * from %s where %s", "table_precincts", sqlWhereQuery), null);
        if (cursor.moveToFirst()) {
            PrecinctVO precinctSchema = new PrecinctVO();

            precinctSchema.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("id"))));
            precinctSchema.setCode(cursor.getString((cursor.getColumnIndex("code"))));
            precinctSchema.setName(cursor.getString((cursor.getColumnIndex("name"))));
            precinctSchema.setDescription(cursor.getString((cursor.getColumnIndex("description"))));
            precinctSchema.setContractStart(cursor.getString((cursor.getColumnIndex("contractStart"))));
            precinctSchema.setContractEnd(cursor.getString((cursor.getColumnIndex("contractEnd"))));
            precinctSchema.setPoolingStart(cursor.getString(cursor.getColumnIndex("poolingStart")));
            precinctSchema.setPoolingEnd(cursor.getString((cursor.getColumnIndex("poolingEnd"))));
            precinctSchema.seteOptionStart(cursor.getString((cursor.getColumnIndex("eOptionStart"))));
            precinctSchema.seteOptionEnd(cursor.getString((cursor.getColumnIndex("eOptionEnd"))));
            precinctSchema.setExtendedDate(cursor.getString((cursor.getColumnIndex("extendedDate"))));
            precinctSchema.setNoOfDus(cursor.getString((cursor.getColumnIndex("noOfDus"))));
            precinctSchema.setNoOfRm(cursor.getString((cursor.getColumnIndex("noOfRm"))));
            precinctSchema.setStatus(cursor.getString((cursor.getColumnIndex("status"))));
            precinctSchema.setCreatedBy(cursor.getString((cursor.getColumnIndex("createdBy"))));
            precinctSchema.setCreatedDate(cursor.getString((cursor.getColumnIndex("createdDate"))));
            precinctSchema.setModifiedBy(cursor.getString((cursor.getColumnIndex("modifiedBy"))));
            precinctSchema.setModifiedDate(cursor.getString((cursor.getColumnIndex("modifiedDate"))));
            precinctSchema.setExtra1(cursor.getString((cursor.getColumnIndex("extra1"))));
            precinctSchema.setExtra2(cursor.getString((cursor.getColumnIndex("extra2"))));
            precinctSchema.setExtra3(cursor.getString((cursor.getColumnIndex("extra3"))));
            precinctSchema.setExtra4(cursor.getString((cursor.getColumnIndex("extra4"))));

            if(!cursor.isClosed())
                cursor.close();

            return precinctSchema;
        } else {

            return null;
        }
    }

    /**
     * Returns all precincts ordered by extra3 ascending. SQLite puts NULL extra3 values first, and
     * rows with equal extra3 have no fixed relative order. An empty table gives an empty list.
     */
    public List<PrecinctVO> getAllPrecincts() {
        List<PrecinctVO> array_list = new ArrayList<PrecinctVO>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery(String.format("select * from %s order by extra3", "table_precincts"), null);
        res.moveToFirst();

        while (res.isAfterLast() == false) {
            PrecinctVO precinctSchema = new PrecinctVO();
            precinctSchema.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            precinctSchema.setCode(res.getString((res.getColumnIndex("code"))));
            precinctSchema.setName(res.getString((res.getColumnIndex("name"))));
            precinctSchema.setDescription(res.getString((res.getColumnIndex("description"))));
            precinctSchema.setContractStart(res.getString((res.getColumnIndex("contractStart"))));
            precinctSchema.setContractEnd(res.getString((res.getColumnIndex("contractEnd"))));
            precinctSchema.setPoolingStart(res.getString(res.getColumnIndex("poolingStart")));
            precinctSchema.setPoolingEnd(res.getString((res.getColumnIndex("poolingEnd"))));
            precinctSchema.seteOptionStart(res.getString((res.getColumnIndex("eOptionStart"))));
            precinctSchema.seteOptionEnd(res.getString((res.getColumnIndex("eOptionEnd"))));
            precinctSchema.setExtendedDate(res.getString((res.getColumnIndex("extendedDate"))));
            precinctSchema.setNoOfDus(res.getString((res.getColumnIndex("noOfDus"))));
            precinctSchema.setNoOfRm(res.getString((res.getColumnIndex("noOfRm"))));
            precinctSchema.setStatus(res.getString((res.getColumnIndex("status"))));
            precinctSchema.setCreatedBy(res.getString((res.getColumnIndex("createdBy"))));
            precinctSchema.setCreatedDate(res.getString((res.getColumnIndex("createdDate"))));
            precinctSchema.setModifiedBy(res.getString((res.getColumnIndex("modifiedBy"))));
            precinctSchema.setModifiedDate(res.getString((res.getColumnIndex("modifiedDate"))));
            precinctSchema.setExtra1(res.getString((res.getColumnIndex("extra1"))));
            precinctSchema.setExtra2(res.getString((res.getColumnIndex("extra2"))));
            precinctSchema.setExtra3(res.getString((res.getColumnIndex("extra3"))));
            precinctSchema.setExtra4(res.getString((res.getColumnIndex("extra4"))));

            array_list.add(precinctSchema);
            res.moveToNext();
        }
        return array_list;
    }


    // all precincts except the one named 'ALL'
    public List<PrecinctVO> getAllPrecinctsForSnap() {
        List<PrecinctVO> array_list = new ArrayList<PrecinctVO>();

        SQLiteDatabase db = this.getReadableDatabase();
        // A row whose name is NULL is also left out, because NULL <> 'ALL' is not true in SQL.
        // Ordering follows the same extra3 rule as getAllPrecincts.
        Cursor res = db.rawQuery(String.format("select * from %s  where `name` <> 'ALL' order by extra3", "table_precincts"), null);
        res.moveToFirst();

        while (res.isAfterLast() == false) {
            PrecinctVO precinctSchema = new PrecinctVO();
            precinctSchema.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            precinctSchema.setCode(res.getString((res.getColumnIndex("code"))));
            precinctSchema.setName(res.getString((res.getColumnIndex("name"))));
            precinctSchema.setDescription(res.getString((res.getColumnIndex("description"))));
            precinctSchema.setContractStart(res.getString((res.getColumnIndex("contractStart"))));
            precinctSchema.setContractEnd(res.getString((res.getColumnIndex("contractEnd"))));
            precinctSchema.setPoolingStart(res.getString(res.getColumnIndex("poolingStart")));
            precinctSchema.setPoolingEnd(res.getString((res.getColumnIndex("poolingEnd"))));
            precinctSchema.seteOptionStart(res.getString((res.getColumnIndex("eOptionStart"))));
            precinctSchema.seteOptionEnd(res.getString((res.getColumnIndex("eOptionEnd"))));
            precinctSchema.setExtendedDate(res.getString((res.getColumnIndex("extendedDate"))));
            precinctSchema.setNoOfDus(res.getString((res.getColumnIndex("noOfDus"))));
            precinctSchema.setNoOfRm(res.getString((res.getColumnIndex("noOfRm"))));
            precinctSchema.setStatus(res.getString((res.getColumnIndex("status"))));
            precinctSchema.setCreatedBy(res.getString((res.getColumnIndex("createdBy"))));
            precinctSchema.setCreatedDate(res.getString((res.getColumnIndex("createdDate"))));
            precinctSchema.setModifiedBy(res.getString((res.getColumnIndex("modifiedBy"))));
            precinctSchema.setModifiedDate(res.getString((res.getColumnIndex("modifiedDate"))));
            precinctSchema.setExtra1(res.getString((res.getColumnIndex("extra1"))));
            precinctSchema.setExtra2(res.getString((res.getColumnIndex("extra2"))));
            precinctSchema.setExtra3(res.getString((res.getColumnIndex("extra3"))));
            precinctSchema.setExtra4(res.getString((res.getColumnIndex("extra4"))));

            array_list.add(precinctSchema);
            res.moveToNext();
        }
        return array_list;
    }

    // delete all precincts from precincts table
    public void truncatePrecinctTable() {
        // Removes every row but keeps the table itself. table_precinct is not affected.
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from table_precincts");
    }


    /**
     * Stores one block in table_blocks with its own id. The column names written here must match
     * the ones read back in getAllBlocks, since reads look them up by name. Returns true whatever
     * insert reports.
     */
    public boolean insertBlock (BlockVO blockVO) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", Integer.valueOf(blockVO.id));
        contentValues.put("blockCode", blockVO.blockCode);
        contentValues.put("blockNo", blockVO.blockNo);
        contentValues.put("precinctName", blockVO.precinctName);
        contentValues.put("proName", blockVO.proName);
        contentValues.put("streetName", blockVO.streetName);
        contentValues.put("noOfHouse", blockVO.noOfHouse);
        contentValues.put("blockStatus", blockVO.blockStatus);
        contentValues.put("createdBy", blockVO.createdBy);
        contentValues.put("createdAt", blockVO.createdAt);
        contentValues.put("modifiedBy", blockVO.modifiedBy);
        contentValues.put("modifiedAt", blockVO.modifiedAt);
        contentValues.put("extra1", blockVO.extra1);
        contentValues.put("extra2", blockVO.extra2);
        contentValues.put("blockLayout", blockVO.blockLayout);
        db.insert("table_blocks", null, contentValues);

        return true;
    }

    /**
     * Writes block_code and precinct_name into table_block. That is a separate table from
     * table_blocks, whose columns are named blockCode and precinctName instead.
     */
    public boolean insertBlock(String block_code, String code) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("block_code", block_code);
        contentValues.put("precinct_name", code);
        db.insert("table_block", null, contentValues);
        return true;
    }

    /**
     * Counts table_blocks only, narrowed from long to int.
     */
    public int numberOfBlockRows(){
        SQLiteDatabase db = this.getReadableDatabase();
        int numRows = (int) DatabaseUtils.queryNumEntries(db, "table_blocks");
        return numRows;
    }

    /**
     * Returns the blocks whose precinctName equals the argument exactly, as a bound parameter. As
     * in getPrecinct, a null argument becomes the text "null". Returns an empty list when nothing
     * matches.
     */
    public List<BlockVO> getAllBlocks(String precinctName) {
        List<BlockVO> array_list = new ArrayList<BlockVO>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from table_blocks where precinctName = ?", new String[] { String.valueOf(precinctName) });
        res.moveToFirst();

        while (res.isAfterLast() == false) {
            BlockVO blockVO = new BlockVO();
            blockVO.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            blockVO.setBlockCode(res.getString((res.getColumnIndex("blockCode"))));
            blockVO.setBlockNo(res.getString((res.getColumnIndex("blockNo"))));
            blockVO.setPrecinctName(res.getString((res.getColumnIndex("precinctName"))));
            blockVO.setProName(res.getString((res.getColumnIndex("proName"))));
            blockVO.setStreetName(res.getString((res.getColumnIndex("streetName"))));
            blockVO.setNoOfHouse(res.getString((res.getColumnIndex("noOfHouse"))));
            blockVO.setBlockStatus(res.getString((res.getColumnIndex("blockStatus"))));
            blockVO.setCreatedBy(res.getString((res.getColumnIndex("createdBy"))));
            blockVO.setCreatedAt(res.getString((res.getColumnIndex("createdAt"))));
            blockVO.setModifiedBy(res.getString((res.getColumnIndex("modifiedBy"))));
            blockVO.setModifiedAt(res.getString((res.getColumnIndex("modifiedAt"))));
            blockVO.setExtra1(res.getString((res.getColumnIndex("extra1"))));
            blockVO.setExtra2(res.getString((res.getColumnIndex("extra2"))));
            blockVO.setBlockLayout(res.getString((res.getColumnIndex("blockLayout"))));

            array_list.add(blockVO);
            res.moveToNext();
        }
        return array_list;
    }

    /**
     * Returns the stored block of that precinct with that block number, or null.
     */
    public BlockVO findBlock(String precinctName, String blockNo) {
        for (BlockVO blockVO : getAllBlocks(precinctName)) {
            if (String.valueOf(blockNo).equals(blockVO.blockNo)) {
                return blockVO;
            }
        }
        return null;
    }


    public List<BlockVO> getAllBlocksSnap(String precinctName){
        List<BlockVO> blockList = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();

        String tableName = "table_blocks";

        String queryString = String.format("select * from %s where precinctName = ? AND blockNo <> '%s' ", tableName, "ALL");

        Cursor cursor = db.rawQuery(queryString, new String[]{String.valueOf(precinctName)});
        cursor.moveToFirst();

        while (!cursor.isAfterLast()){
            BlockVO blockVO = new BlockVO();
            blockVO.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("id"))));
            blockVO.setBlockCode(cursor.getString(cursor.getColumnIndex("blockCode")));
            blockVO.setBlockNo(cursor.getString(cursor.getColumnIndex("blockNo")));
            blockVO.setPrecinctName(cursor.getString(cursor.getColumnIndex("precinctName")));
            blockVO.setProName(cursor.getString(cursor.getColumnIndex("proName")));
            blockVO.setStreetName(cursor.getString(cursor.getColumnIndex("streetName")));
            blockVO.setNoOfHouse(cursor.getString(cursor.getColumnIndex("noOfHouse")));
            blockVO.setBlockStatus(cursor.getString(cursor.getColumnIndex("blockStatus")));
            blockVO.setCreatedBy(cursor.getString(cursor.getColumnIndex("createdBy")));
            blockVO.setCreatedAt(cursor.getString(cursor.getColumnIndex("createdAt")));
            blockVO.setModifiedBy(cursor.getString(cursor.getColumnIndex("modifiedBy")));
            blockVO.setModifiedAt(cursor.getString(cursor.getColumnIndex("modifiedAt")));
            blockVO.setExtra1(cursor.getString(cursor.getColumnIndex("extra1")));
            blockVO.setExtra2(cursor.getString(cursor.getColumnIndex("extra2")));
            blockVO.setBlockLayout(cursor.getString(cursor.getColumnIndex("blockLayout")));
            blockList.add(blockVO);
            cursor.moveToNext();
        }
        return blockList;
    }

    // queryString is a raw WHERE clause supplied by the caller
    public BlockVO getBlockByQuery(String queryString) {
        BlockVO blockVO;
        SQLiteDatabase db = this.getReadableDatabase();

        String tableName = "table_blocks";

        String queryString1 = String.format("select * from %s where %s", tableName, queryString);

        Cursor cursor = db.rawQuery(queryString1, null);

        if (cursor.moveToFirst()) {
            blockVO = new BlockVO();

            blockVO.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("id"))));
            blockVO.setBlockCode(cursor.getString(cursor.getColumnIndex("blockCode")));
            blockVO.setBlockNo(cursor.getString(cursor.getColumnIndex("blockNo")));
            blockVO.setPrecinctName(cursor.getString(cursor.getColumnIndex("precinctName")));
            blockVO.setProName(cursor.getString(cursor.getColumnIndex("proName")));
            blockVO.setStreetName(cursor.getString(cursor.getColumnIndex("streetName")));
            blockVO.setNoOfHouse(cursor.getString(cursor.getColumnIndex("noOfHouse")));
            blockVO.setBlockStatus(cursor.getString(cursor.getColumnIndex("blockStatus")));
            blockVO.setCreatedBy(cursor.getString(cursor.getColumnIndex("createdBy")));
            blockVO.setCreatedAt(cursor.getString(cursor.getColumnIndex("createdAt")));
            blockVO.setModifiedBy(cursor.getString(cursor.getColumnIndex("modifiedBy")));
            blockVO.setModifiedAt(cursor.getString(cursor.getColumnIndex("modifiedAt")));
            blockVO.setExtra1(cursor.getString(cursor.getColumnIndex("extra1")));
            blockVO.setExtra2(cursor.getString(cursor.getColumnIndex("extra2")));
            blockVO.setBlockLayout(cursor.getString(cursor.getColumnIndex("blockLayout")));
            if (!cursor.isClosed()) {
                cursor.close();
            }

            return blockVO;
        }

        return null;
    }

    public Integer deleteBlock(Integer id) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("table_block", "id = ? ", new String[] {Integer.toString(id)});
    }

    public ArrayList<String> getAllBlock(String precinct_name) {

        ArrayList<String> array_list = new ArrayList<String>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;

        cursor = db.rawQuery( "select * from table_block WHERE precinct_name = ?", new String[]{String.valueOf(precinct_name)} );
        cursor.moveToFirst();

        while (!cursor.isAfterLast()){
            array_list.add(cursor.getString(cursor.getColumnIndex("block_code")));
            cursor.moveToNext();
        }
        return array_list;
    }

    public void truncateBlockTable(){
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from table_block" );
    }

    public boolean insertUnit(UnitVO unitVO) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("id", unitVO.id);
        contentValues.put("unitCode", unitVO.unitCode);
        contentValues.put("unitType", unitVO.unitType);
        contentValues.put("unitNo", unitVO.unitNo);
        contentValues.put("floorNo", unitVO.floorNo);
        contentValues.put("precinctName", unitVO.precinctName);
        contentValues.put("blockNo", unitVO.blockNo);
        contentValues.put("ownerName", unitVO.ownerName);
        contentValues.put("nricNo", unitVO.nricNo);
        contentValues.put("lesseNo", unitVO.lesseeNo);
        contentValues.put("mobileNo", unitVO.mobileNo);
        contentValues.put("emailId", unitVO.emailId);
        contentValues.put("opted", unitVO.opted);
        contentValues.put("remark", unitVO.remark);
        contentValues.put("lesseeMobile", unitVO.lesseeMobile);
        contentValues.put("unitOption", unitVO.unitOption);
        contentValues.put("rubishChute", unitVO.rubishChute);
        contentValues.put("cdr", unitVO.cdr);
        contentValues.put("unitStatus", unitVO.unitStatus);
        contentValues.put("createdBy", unitVO.createdBy);
        contentValues.put("createdAt", unitVO.createdAt);
        contentValues.put("modifiedBy", unitVO.modifiedBy);
        contentValues.put("modifiedAt", unitVO.modifiedAt);
        contentValues.put("extra1", unitVO.extra1);
        contentValues.put("extra2", unitVO.extra2);
        contentValues.put("qrCodePath", unitVO.qrCodePath);
        contentValues.put("qrCodeName", unitVO.qrCodeName);
        contentValues.put("fileDirectory", unitVO.fileDirectory);
        contentValues.put("syncStatus", unitVO.syncStatus);
        db.insert("table_units", null, contentValues);
        return true;
    }

    public boolean insertUnite(String UniteCode,String Block_No,String precinct_name) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("UniteCode", UniteCode);
        contentValues.put("Block_No", Block_No);
        contentValues.put("precinct_name", precinct_name);
        db.insert("table_unite", null, contentValues);
        return true;
    }

    public int numberOfUnitRows(){
        SQLiteDatabase db = this.getReadableDatabase();
        int numRows = (int) DatabaseUtils.queryNumEntries(db, "table_units");
        return numRows;
    }

    public int numberOfUniteRows(){
        SQLiteDatabase db = this.getReadableDatabase();
        int numRows = (int) DatabaseUtils.queryNumEntries(db, "table_unite");
        return numRows;
    }

    public Integer deleteUnit(Integer id) {

        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("table_unite", "id = ? ", new String[]{Integer.toString(id)});
    }

    public ArrayList<String> getAllUnite(String precinct_name, String block) {

        ArrayList<String> array_list = new ArrayList<String>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;

        cursor = db.rawQuery("select * from table_units WHERE precinct_name = ? AND Block_No = ?",
                new String[]{String.valueOf(precinct_name), String.valueOf(block)});
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            array_list.add(cursor.getString(cursor.getColumnIndex("table_units")));
            cursor.moveToNext();
        }
        return array_list;
    }

    public List<UnitVO> getAllUnit(String precinctName, String blockName){
        List<UnitVO> unitList = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();

        String tableName = "table_units";

        String queryString = String.format("select * from %s where precinctName = ? AND blockNo = ? order by floorNo", tableName);

        Cursor cursor = db.rawQuery(queryString, new String[]{String.valueOf(precinctName), String.valueOf(blockName)});
        cursor.moveToFirst();

        while (!cursor.isAfterLast()){
            UnitVO unitVO = new UnitVO();
            unitVO.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("id"))));
            unitVO.setUnitCode(cursor.getString(cursor.getColumnIndex("unitCode")));
            unitVO.setUnitType(cursor.getString(cursor.getColumnIndex("unitType")));
            unitVO.setUnitNo(cursor.getString(cursor.getColumnIndex("unitNo")));
            unitVO.setFloorNo(cursor.getString(cursor.getColumnIndex("floorNo")));
            unitVO.setPrecinctName(cursor.getString(cursor.getColumnIndex("precinctName")));
            unitVO.setBlockNo(cursor.getString(cursor.getColumnIndex("blockNo")));
            unitVO.setOwnerName(cursor.getString(cursor.getColumnIndex("ownerName")));
            unitVO.setNricNo(cursor.getString(cursor.getColumnIndex("nricNo")));
            unitVO.setLesseeNo(cursor.getString(cursor.getColumnIndex("lesseNo")));
            unitVO.setMobileNo(cursor.getString(cursor.getColumnIndex("mobileNo")));
            unitVO.setEmailId(cursor.getString(cursor.getColumnIndex("emailId")));
            unitVO.setOpted(cursor.getString(cursor.getColumnIndex("opted")));
            unitVO.setRemark(cursor.getString(cursor.getColumnIndex("remark")));
            unitVO.setLesseeMobile(cursor.getString(cursor.getColumnIndex("lesseeMobile")));
            unitVO.setUnitOption(cursor.getString(cursor.getColumnIndex("unitOption")));
            unitVO.setRubishChute(cursor.getString(cursor.getColumnIndex("rubishChute")));
            unitVO.setCdr(cursor.getString(cursor.getColumnIndex("cdr")));
            unitVO.setUnitStatus(cursor.getString(cursor.getColumnIndex("unitStatus")));
            unitVO.setCreatedBy(cursor.getString(cursor.getColumnIndex("createdBy")));
            unitVO.setCreatedAt(cursor.getString(cursor.getColumnIndex("createdAt")));
            unitVO.setModifiedBy(cursor.getString(cursor.getColumnIndex("modifiedBy")));
            unitVO.setModifiedAt(cursor.getString(cursor.getColumnIndex("modifiedAt")));
            unitVO.setExtra1(cursor.getString(cursor.getColumnIndex("extra1")));
            unitVO.setExtra2(cursor.getString(cursor.getColumnIndex("extra2")));
            unitVO.setQrCodePath(cursor.getString(cursor.getColumnIndex("qrCodePath")));
            unitVO.setQrCodeName(cursor.getString(cursor.getColumnIndex("qrCodeName")));
            unitVO.setFileDirectory(cursor.getString(cursor.getColumnIndex("fileDirectory")));
            unitVO.setSyncStatus(cursor.getString(cursor.getColumnIndex("syncStatus")));
            unitList.add(unitVO);
            cursor.moveToNext();
        }
        return unitList;
    }

    // query is a raw WHERE clause supplied by the caller
    public UnitVO getUnitByQuery(String query) {
        UnitVO unitVO;

        SQLiteDatabase db = this.getReadableDatabase();

        String tableName = "table_units";

        String queryString1 = String.format("select * from %s where %s", tableName,query);

        Cursor cursor = db.rawQuery(queryString1, null);

        if (cursor.moveToFirst()) {
            unitVO = new UnitVO();
            unitVO.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("id"))));
            unitVO.setUnitCode(cursor.getString(cursor.getColumnIndex("unitCode")));
            unitVO.setUnitType(cursor.getString(cursor.getColumnIndex("unitType")));
            unitVO.setUnitNo(cursor.getString(cursor.getColumnIndex("unitNo")));
            unitVO.setFloorNo(cursor.getString(cursor.getColumnIndex("floorNo")));
            unitVO.setPrecinctName(cursor.getString(cursor.getColumnIndex("precinctName")));
            unitVO.setBlockNo(cursor.getString(cursor.getColumnIndex("blockNo")));
            unitVO.setOwnerName(cursor.getString(cursor.getColumnIndex("ownerName")));
            unitVO.setNricNo(cursor.getString(cursor.getColumnIndex("nricNo")));
            unitVO.setLesseeNo(cursor.getString(cursor.getColumnIndex("lesseNo")));
            unitVO.setMobileNo(cursor.getString(cursor.getColumnIndex("mobileNo")));
            unitVO.setEmailId(cursor.getString(cursor.getColumnIndex("emailId")));
            unitVO.setOpted(cursor.getString(cursor.getColumnIndex("opted")));
            unitVO.setRemark(cursor.getString(cursor.getColumnIndex("remark")));
            unitVO.setLesseeMobile(cursor.getString(cursor.getColumnIndex("lesseeMobile")));
            unitVO.setUnitOption(cursor.getString(cursor.getColumnIndex("unitOption")));
            unitVO.setRubishChute(cursor.getString(cursor.getColumnIndex("rubishChute")));
            unitVO.setCdr(cursor.getString(cursor.getColumnIndex("cdr")));
            unitVO.setUnitStatus(cursor.getString(cursor.getColumnIndex("unitStatus")));
            unitVO.setCreatedBy(cursor.getString(cursor.getColumnIndex("createdBy")));
            unitVO.setCreatedAt(cursor.getString(cursor.getColumnIndex("createdAt")));
            unitVO.setModifiedBy(cursor.getString(cursor.getColumnIndex("modifiedBy")));
            unitVO.setModifiedAt(cursor.getString(cursor.getColumnIndex("modifiedAt")));
            unitVO.setExtra1(cursor.getString(cursor.getColumnIndex("extra1")));
            unitVO.setExtra2(cursor.getString(cursor.getColumnIndex("extra2")));
            unitVO.setQrCodePath(cursor.getString(cursor.getColumnIndex("qrCodePath")));
            unitVO.setQrCodeName(cursor.getString(cursor.getColumnIndex("qrCodeName")));
            unitVO.setFileDirectory(cursor.getString(cursor.getColumnIndex("fileDirectory")));
            unitVO.setSyncStatus(cursor.getString(cursor.getColumnIndex("syncStatus")));


            if (!cursor.isClosed()) {
                cursor.close();
                db.close();
            }

            return unitVO;
        }
        if (!cursor.isClosed()) {
            cursor.close();
            db.close();
        }
        return null;
    }

    public void truncateUniteTable(){

        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from table_units");
    }

    // The sign/date/name columns carry the CSS name, RTO name, key, detail code, toilet type and version
    public boolean insertWaterTest(WaterTestVO testVO) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("id", testVO.id);
        contentValues.put("testCode", testVO.testCode);
        contentValues.put("testDate", testVO.testDate);
        contentValues.put("projectId", testVO.projectId);
        contentValues.put("projectName", testVO.projectName);
        contentValues.put("precinctId", testVO.precinctId);
        contentValues.put("precinctName", testVO.precinctName);
        contentValues.put("blockId", testVO.blockId);
        contentValues.put("blockNo", testVO.blockNo);
        contentValues.put("floorNo", testVO.floorNo);
        contentValues.put("unitId", testVO.unitId);
        contentValues.put("unitNo", testVO.unitNo);
        contentValues.put("ownerName", testVO.ownerName);
        contentValues.put("appointmentDate", testVO.appointmentDate);
        contentValues.put("testConductedTime", testVO.testConductedTime);
        contentValues.put("testInspectedTime", testVO.testInspectedTime);
        contentValues.put("masterToilet", testVO.masterToilet);
        contentValues.put("remarks", testVO.remarks);
        contentValues.put("commonToilet", testVO.commonToilet);
        contentValues.put("remarks1", testVO.remarks1);
        contentValues.put("commonToilet2", testVO.commonToilet2);
        contentValues.put("remarks2", testVO.remarks2);
        contentValues.put("toiletBathroom", testVO.toiletBathroom);
        contentValues.put("remarks3", testVO.remarks3);
        contentValues.put("ownerSign", testVO.css_Name);
        contentValues.put("ownerDate", testVO.rto_Name);
        contentValues.put("contractorSign", testVO.wdpkey);
        contentValues.put("contractorDate", testVO.contractorDate);
        contentValues.put("contractorName", testVO.WT_Detail_Code);
        contentValues.put("consultantSign", testVO.Toilet_Type);
        contentValues.put("consultantDate", testVO.Version);
        contentValues.put("consultantName", testVO.consultantName);
        contentValues.put("technicianName", testVO.technicianName);
        contentValues.put("technicianAssigned", testVO.technicianAssigned);
        contentValues.put("rtoName", testVO.rtoName);
        contentValues.put("rtoAssigned", testVO.rtoAssigned);
        contentValues.put("createdBy", testVO.createdBy);
        contentValues.put("createdDate", testVO.createdDate);
        contentValues.put("status", testVO.status);
        contentValues.put("syncStatus", testVO.syncStatus);
        db.insert("table_water_tests", null, contentValues);
        return true;
    }

    // query is a raw WHERE clause supplied by the caller
    public WaterTestVO getWaterTest(String query) {
        WaterTestVO testVO;

        SQLiteDatabase db = this.getReadableDatabase();
        String tableName = "table_water_tests";
        String queryString1 = String.format("select * from %s where %s", tableName,query);

        Cursor cursor = db.rawQuery(queryString1, null);

        if (cursor.moveToFirst()) {
            testVO = new WaterTestVO();
            testVO.setId(cursor.getString(cursor.getColumnIndex("id")));
            testVO.setTestCode(cursor.getString(cursor.getColumnIndex("testCode")));
            testVO.setTestDate(cursor.getString(cursor.getColumnIndex("testDate")));
            testVO.setProjectId(cursor.getString(cursor.getColumnIndex("projectId")));
            testVO.setProjectName(cursor.getString(cursor.getColumnIndex("projectName")));
            testVO.setPrecinctId(cursor.getString(cursor.getColumnIndex("precinctId")));
            testVO.setPrecinctName(cursor.getString(cursor.getColumnIndex("precinctName")));
            testVO.setBlockId(cursor.getString(cursor.getColumnIndex("blockId")));
            testVO.setBlockNo(cursor.getString(cursor.getColumnIndex("blockNo")));
            testVO.setFloorNo(cursor.getString(cursor.getColumnIndex("floorNo")));
            testVO.setUnitId(cursor.getString(cursor.getColumnIndex("unitId")));
            testVO.setUnitNo(cursor.getString(cursor.getColumnIndex("unitNo")));
            testVO.setOwnerName(cursor.getString(cursor.getColumnIndex("ownerName")));
            testVO.setAppointmentDate(cursor.getString(cursor.getColumnIndex("appointmentDate")));
            testVO.setTestConductedTime(cursor.getString(cursor.getColumnIndex("testConductedTime")));
            testVO.setTestInspectedTime(cursor.getString(cursor.getColumnIndex("testInspectedTime")));
            testVO.setMasterToilet(cursor.getString(cursor.getColumnIndex("masterToilet")));
            testVO.setRemarks(cursor.getString(cursor.getColumnIndex("remarks")));
            testVO.setCommonToilet(cursor.getString(cursor.getColumnIndex("commonToilet")));
            testVO.setRemarks1(cursor.getString(cursor.getColumnIndex("remarks1")));
            testVO.setCommonToilet2(cursor.getString(cursor.getColumnIndex("commonToilet2")));
            testVO.setRemarks2(cursor.getString(cursor.getColumnIndex("remarks2")));
            testVO.setToiletBathroom(cursor.getString(cursor.getColumnIndex("toiletBathroom")));
            testVO.setRemarks3(cursor.getString(cursor.getColumnIndex("remarks3")));
            testVO.setCss_Name(cursor.getString(cursor.getColumnIndex("ownerSign")));
            testVO.setRto_Name(cursor.getString(cursor.getColumnIndex("ownerDate")));
            testVO.setWdpkey(cursor.getString(cursor.getColumnIndex("contractorSign")));
            testVO.setContractorDate(cursor.getString(cursor.getColumnIndex("contractorDate")));
            testVO.setWT_Detail_Code(cursor.getString(cursor.getColumnIndex("contractorName")));
            testVO.setToilet_Type(cursor.getString(cursor.getColumnIndex("consultantSign")));
            testVO.setVersion(cursor.getString(cursor.getColumnIndex("consultantDate")));
            testVO.setConsultantName(cursor.getString(cursor.getColumnIndex("consultantName")));
            testVO.setTechnicianName(cursor.getString(cursor.getColumnIndex("technicianName")));
            testVO.setTechnicianAssigned(cursor.getString(cursor.getColumnIndex("technicianAssigned")));
            testVO.setRtoName(cursor.getString(cursor.getColumnIndex("rtoName")));
            testVO.setRtoAssigned(cursor.getString(cursor.getColumnIndex("rtoAssigned")));
            testVO.setCreatedBy(cursor.getString(cursor.getColumnIndex("createdBy")));
            testVO.setCreatedDate(cursor.getString(cursor.getColumnIndex("createdDate")));
            testVO.setStatus(cursor.getString(cursor.getColumnIndex("status")));
            testVO.setSyncStatus(cursor.getString(cursor.getColumnIndex("syncStatus")));


            if (!cursor.isClosed()) {
                cursor.close();
                db.close();
            }

            return testVO;
        }
        if (!cursor.isClosed()) {
            cursor.close();
            db.close();
        }
        return null;
    }


    /**
     * Reads and writes the local tables for water tests, the single signed-in user, projects, folder
     * settings and WIP schedules. Every accessor opens the database through SQLiteOpenHelper, and
     * every row value is handled as a string except the ids noted below.
     */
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
    public ArrayList<FolderVO> getAllFolderStructures(String where) {
        ArrayList<FolderVO> array_list = new ArrayList<FolderVO>();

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


    /**
     * Reads and writes WIP schedules in table_wip_schedules and their details in
     * table_wip_schedule_details.
     */
    /**
     * Rewrites every column of an existing schedule row from wipSchedule. The id is used only to
     * find the row and is never changed.
     */
    public boolean updateWipSchedule(WipVO wipSchedule, boolean isUpdateSyncStatus) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // Each key must match a column name in table_wip_schedules exactly, or the update fails.
        contentValues.put("wipCode", wipSchedule.wipCode);
        contentValues.put("wipDate", wipSchedule.wipDate);
        contentValues.put("projectName", wipSchedule.projectName);
        contentValues.put("projectId", wipSchedule.projectId);
        contentValues.put("precinctName", wipSchedule.precinctName);
        contentValues.put("precinctId", wipSchedule.precinctId);
        contentValues.put("blockNo", wipSchedule.blockNo);
        contentValues.put("blockId", wipSchedule.blockId);
        contentValues.put("floorNo", wipSchedule.floorNo);
        contentValues.put("unitNo", wipSchedule.unitNo);
        contentValues.put("unitId", wipSchedule.unitId);
        contentValues.put("ownerName", wipSchedule.ownerName);
        contentValues.put("programDays", wipSchedule.programDays);
        contentValues.put("wipPackage", wipSchedule.wipPackage);
        contentValues.put("noOfToilets", wipSchedule.noOfToilets);
        contentValues.put("startDate", wipSchedule.startDate);
        contentValues.put("endDate", wipSchedule.endDate);
        contentValues.put("scheduleDate", wipSchedule.scheduleDate);
        contentValues.put("completionDate", wipSchedule.completionDate);
        contentValues.put("techAssigned", wipSchedule.techAssigned);
        contentValues.put("techAssignedId", wipSchedule.techAssignedId);
        contentValues.put("rtoAssigned", wipSchedule.rtoAssigned);
        contentValues.put("rtoAssignedId", wipSchedule.rtoAssignedId);
        contentValues.put("remarks", wipSchedule.remarks);
        contentValues.put("raisedBy", wipSchedule.raisedBy);
        contentValues.put("wipStatus", wipSchedule.wipStatus);
        // syncStatus is written only when asked; otherwise the stored value is left as it was, so
        // an edit does not overwrite the sync state.
        if (isUpdateSyncStatus)
            contentValues.put("syncStatus", wipSchedule.syncStatus);
        contentValues.put("subContractor", wipSchedule.subContractor);
        // extra2 and extra3 hold the working day and the old-record flag
        contentValues.put("extra2", wipSchedule.Working_day);
        contentValues.put("extra3", wipSchedule.isOld);
        contentValues.put("extra4", wipSchedule.extra4);
        contentValues.put("extra5", wipSchedule.extra5);
        contentValues.put("extra6", wipSchedule.extra6);
        contentValues.put("floorPlan", wipSchedule.floorPlan);
        // The row is matched on id alone. If no row has this id nothing changes, and the method
        // still returns true.
        db.update("table_wip_schedules", contentValues, "id = ? ", new String[]{Integer.toString(wipSchedule.id)});
        return true;
    }

    /**
     * Returns only the first row matching the condition, or null when none match. The condition is
     * placed after WHERE as written, so it must be a complete SQL expression; an empty string
     * leaves "where" with nothing after it and the query fails.
     */
    public WipVO getWipSchedule(String condition) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor res = db.rawQuery(String.format("select * from %s where %s", "table_wip_schedules", condition), null);
        if (res.moveToFirst()) {
            WipVO wipVO = new WipVO();
            // The id is read as text and parsed, so a null id throws NumberFormatException.
            wipVO.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            wipVO.setWipCode(res.getString(res.getColumnIndex("wipCode")));
            wipVO.setWipDate(res.getString(res.getColumnIndex("wipDate")));
            wipVO.setProjectName(res.getString(res.getColumnIndex("projectName")));
            wipVO.setProjectId(res.getString(res.getColumnIndex("projectId")));
            wipVO.setPrecinctName(res.getString(res.getColumnIndex("precinctName")));
            wipVO.setPrecinctId(res.getString(res.getColumnIndex("precinctId")));
            wipVO.setBlockNo(res.getString(res.getColumnIndex("blockNo")));
            wipVO.setBlockId(res.getString(res.getColumnIndex("blockId")));
            wipVO.setFloorNo(res.getString(res.getColumnIndex("floorNo")));
            wipVO.setUnitNo(res.getString(res.getColumnIndex("unitNo")));
            wipVO.setUnitId(res.getString(res.getColumnIndex("unitId")));
            wipVO.setOwnerName(res.getString(res.getColumnIndex("ownerName")));
            wipVO.setProgramDays(res.getString(res.getColumnIndex("programDays")));
            wipVO.setWipPackage(res.getString(res.getColumnIndex("wipPackage")));
            wipVO.setNoOfToilets(res.getString(res.getColumnIndex("noOfToilets")));
            wipVO.setStartDate(res.getString(res.getColumnIndex("startDate")));
            wipVO.setEndDate(res.getString(res.getColumnIndex("endDate")));
            wipVO.setScheduleDate(res.getString(res.getColumnIndex("scheduleDate")));
            wipVO.setCompletionDate(res.getString(res.getColumnIndex("completionDate")));
            wipVO.setTechAssigned(res.getString(res.getColumnIndex("techAssigned")));
            wipVO.setTechAssignedId(res.getString(res.getColumnIndex("techAssignedId")));
            wipVO.setRtoAssigned(res.getString(res.getColumnIndex("rtoAssigned")));
            wipVO.setRtoAssignedId(res.getString(res.getColumnIndex("rtoAssignedId")));
            wipVO.setRemarks(res.getString(res.getColumnIndex("remarks")));
            wipVO.setRaisedBy(res.getString(res.getColumnIndex("raisedBy")));
            wipVO.setWipStatus(res.getString(res.getColumnIndex("wipStatus")));
            wipVO.setSyncStatus(res.getString(res.getColumnIndex("syncStatus")));
            wipVO.setSubContractor(res.getString(res.getColumnIndex("subContractor")));
            wipVO.setWorking_day(res.getString(res.getColumnIndex("extra2")));
            // extra3 must hold an integer string: Integer.valueOf throws NumberFormatException
            // when the column is null or not numeric, and the exception escapes before the cursor
            // and database are closed.
            wipVO.setIsOld(Integer.valueOf(res.getString(res.getColumnIndex("extra3"))));
            wipVO.setExtra4(res.getString(res.getColumnIndex("extra4")));
            wipVO.setExtra5(res.getString(res.getColumnIndex("extra5")));
            wipVO.setExtra6(res.getString(res.getColumnIndex("extra6")));
            wipVO.setFloorPlan(res.getString(res.getColumnIndex("floorPlan")));
            // The database is closed along with the cursor; a later getReadableDatabase or
            // getWritableDatabase call on this helper opens it again.
            if (!res.isClosed()) {
                res.close();
                db.close();
            }
            return wipVO;
        }
        if (!res.isClosed()) {
            res.close();
            db.close();
        }
        return null;

    }

    /**
     * Counts every row in the table; no condition is applied.
     */
    public int numberOfWipSchduleRows() {
        SQLiteDatabase db = this.getReadableDatabase();
        int numRows = (int) DatabaseUtils.queryNumEntries(db, "table_wip_schedules");
        return numRows;
    }

    /**
     * Counts the rows that match the condition by loading the full result set. Unlike
     * getWipSchedule, this leaves the database open.
     */
    public int numberOfWipSchduleRowsByDay(String condition) {
        Cursor res = this.getReadableDatabase().rawQuery(String.format("select * from %s where %s", "table_wip_schedules", condition), null);
        int count = res.getCount();
        if (!res.isClosed())
            res.close();
        return count;
    }

    /**
     * Callers pass the WHERE expression as for getWipSchedule. Each row is mapped with the same
     * column reads as the single-row read.
     */
    public List<WipVO> getWipSchedules(String condition) {
        List<WipVO> arrayList = new ArrayList<WipVO>();

        SQLiteDatabase db = this.getReadableDatabase();
        // Rows come back newest id first. With no match, moveToFirst leaves the cursor after the
        // last row, so the loop is skipped and the list is empty, never null.
        Cursor res = db.rawQuery(String.format("select * from %s where %s ORDER BY %s DESC", "table_wip_schedules", condition, "id"), null);
        res.moveToFirst();

        while (!res.isAfterLast()) {
            WipVO wipVO = new WipVO();
            wipVO.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            wipVO.setWipCode(res.getString(res.getColumnIndex("wipCode")));
            wipVO.setWipDate(res.getString(res.getColumnIndex("wipDate")));
            wipVO.setProjectName(res.getString(res.getColumnIndex("projectName")));
            wipVO.setProjectId(res.getString(res.getColumnIndex("projectId")));
            wipVO.setPrecinctName(res.getString(res.getColumnIndex("precinctName")));
            wipVO.setPrecinctId(res.getString(res.getColumnIndex("precinctId")));
            wipVO.setBlockNo(res.getString(res.getColumnIndex("blockNo")));
            wipVO.setBlockId(res.getString(res.getColumnIndex("blockId")));
            wipVO.setFloorNo(res.getString(res.getColumnIndex("floorNo")));
            wipVO.setUnitNo(res.getString(res.getColumnIndex("unitNo")));
            wipVO.setUnitId(res.getString(res.getColumnIndex("unitId")));
            wipVO.setOwnerName(res.getString(res.getColumnIndex("ownerName")));
            wipVO.setProgramDays(res.getString(res.getColumnIndex("programDays")));
            wipVO.setWipPackage(res.getString(res.getColumnIndex("wipPackage")));
            wipVO.setNoOfToilets(res.getString(res.getColumnIndex("noOfToilets")));
            wipVO.setStartDate(res.getString(res.getColumnIndex("startDate")));
            wipVO.setEndDate(res.getString(res.getColumnIndex("endDate")));
            wipVO.setScheduleDate(res.getString(res.getColumnIndex("scheduleDate")));
            wipVO.setCompletionDate(res.getString(res.getColumnIndex("completionDate")));
            wipVO.setTechAssigned(res.getString(res.getColumnIndex("techAssigned")));
            wipVO.setTechAssignedId(res.getString(res.getColumnIndex("techAssignedId")));
            wipVO.setRtoAssigned(res.getString(res.getColumnIndex("rtoAssigned")));
            wipVO.setRtoAssignedId(res.getString(res.getColumnIndex("rtoAssignedId")));
            wipVO.setRemarks(res.getString(res.getColumnIndex("remarks")));
            wipVO.setRaisedBy(res.getString(res.getColumnIndex("raisedBy")));
            wipVO.setWipStatus(res.getString(res.getColumnIndex("wipStatus")));
            wipVO.setSyncStatus(res.getString(res.getColumnIndex("syncStatus")));
            wipVO.setSubContractor(res.getString(res.getColumnIndex("subContractor")));
            wipVO.setWorking_day(res.getString(res.getColumnIndex("extra2")));
            // Same rule as the single-row read: a null or non-numeric extra3 throws and stops the
            // whole list.
            wipVO.setIsOld(Integer.valueOf(res.getString(res.getColumnIndex("extra3"))));
            wipVO.setExtra4(res.getString(res.getColumnIndex("extra4")));
            wipVO.setExtra5(res.getString(res.getColumnIndex("extra5")));
            wipVO.setExtra6(res.getString(res.getColumnIndex("extra6")));
            wipVO.setFloorPlan(res.getString(res.getColumnIndex("floorPlan")));
            arrayList.add(wipVO);
            res.moveToNext();
        }
        if (!res.isClosed())
            res.close();
        return arrayList;
    }

    public Boolean isWipScheduleExist(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        // The id is formatted with %d, so only an integer reaches the query. The result is true
        // when at least one row has this id.
        Cursor res = db.rawQuery(String.format("select * from %s where id= %d", "table_wip_schedules", id), null);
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
     * Adds one row to table_wip_schedule_details and always returns true; the row id from insert,
     * which is -1 on failure, is not passed back.
     */
    public boolean insertWipDetail(WipDetailVO wipDetailVO) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        // The id is supplied here rather than left for SQLite to assign.
        contentValues.put("id", Integer.valueOf(wipDetailVO.id));
        contentValues.put("wipCode", wipDetailVO.wipCode);
        contentValues.put("wipDate", wipDetailVO.wipDate);
        contentValues.put("projectName", wipDetailVO.projectName);
        contentValues.put("precinctName", wipDetailVO.precinctName);
        contentValues.put("blockNo", wipDetailVO.blockNo);
        contentValues.put("floorNo", wipDetailVO.floorNo);
        contentValues.put("unitNo", wipDetailVO.unitNo);
        contentValues.put("ownerName", wipDetailVO.ownerName);
        // The number of sub-columns differs per day: 5, 3, 4, 5, 4, 1, 2, 1, 8 and 4 for days 1 to
        // 10, which gives 37 dayN_M columns in all. Adding or removing one needs the matching
        // column in the table and field in WipDetailVO.
        contentValues.put("day", wipDetailVO.day);
        contentValues.put("day1_1", wipDetailVO.day1_1);
        contentValues.put("day1_2", wipDetailVO.day1_2);
        contentValues.put("day1_3", wipDetailVO.day1_3);
        contentValues.put("day1_4", wipDetailVO.day1_4);
        contentValues.put("day1_5", wipDetailVO.day1_5);
        contentValues.put("day2_1", wipDetailVO.day2_1);
        contentValues.put("day2_2", wipDetailVO.day2_2);
        contentValues.put("day2_3", wipDetailVO.day2_3);
        contentValues.put("day3_1", wipDetailVO.day3_1);
        contentValues.put("day3_2", wipDetailVO.day3_2);
        contentValues.put("day3_3", wipDetailVO.day3_3);
        contentValues.put("day3_4", wipDetailVO.day3_4);
        contentValues.put("day4_1", wipDetailVO.day4_1);
        contentValues.put("day4_2", wipDetailVO.day4_2);
        contentValues.put("day4_3", wipDetailVO.day4_3);
        contentValues.put("day4_4", wipDetailVO.day4_4);
        contentValues.put("day4_5", wipDetailVO.day4_5);
        contentValues.put("day5_1", wipDetailVO.day5_1);
        contentValues.put("day5_2", wipDetailVO.day5_2);
        contentValues.put("day5_3", wipDetailVO.day5_3);
        contentValues.put("day5_4", wipDetailVO.day5_4);
        contentValues.put("day6_1", wipDetailVO.day6_1);
        contentValues.put("day7_1", wipDetailVO.day7_1);
        contentValues.put("day7_2", wipDetailVO.day7_2);
        contentValues.put("day8_1", wipDetailVO.day8_1);
        contentValues.put("day9_1", wipDetailVO.day9_1);
        contentValues.put("day9_2", wipDetailVO.day9_2);
        contentValues.put("day9_3", wipDetailVO.day9_3);
        contentValues.put("day9_4", wipDetailVO.day9_4);
        contentValues.put("day9_5", wipDetailVO.day9_5);
        contentValues.put("day9_6", wipDetailVO.day9_6);
        contentValues.put("day9_7", wipDetailVO.day9_7);
        contentValues.put("day9_8", wipDetailVO.day9_8);
        contentValues.put("day10_1", wipDetailVO.day10_1);
        contentValues.put("day10_2", wipDetailVO.day10_2);
        contentValues.put("day10_3", wipDetailVO.day10_3);
        contentValues.put("day10_4", wipDetailVO.day10_4);
        contentValues.put("startDate", wipDetailVO.startDate);
        contentValues.put("endDate", wipDetailVO.endDate);
        contentValues.put("scheduleDate", wipDetailVO.scheduleDate);
        contentValues.put("completionDate", wipDetailVO.completionDate);
        contentValues.put("tradeType", wipDetailVO.tradeType);
        contentValues.put("techAssigned", wipDetailVO.techAssigned);
        contentValues.put("rtoAssigned", wipDetailVO.rtoAssigned);
        contentValues.put("remarks", wipDetailVO.remarks);
        contentValues.put("defectRaisedBy", wipDetailVO.defectRaisedBy);
        contentValues.put("wipPhotoPath", wipDetailVO.wipPhotoPath);
        contentValues.put("defectBeforePhotoPath", wipDetailVO.defectBeforePhotoPath);
        contentValues.put("defectAfterPhotoPath", wipDetailVO.defectAfterPhotoPath);
        contentValues.put("defectLocPhotoPath", wipDetailVO.defectLocPhotoPath);
        contentValues.put("defectElement", wipDetailVO.defectElement);
        contentValues.put("defectDescription", wipDetailVO.defectDescription);
        contentValues.put("rtoRemarks", wipDetailVO.rtoRemarks);
        contentValues.put("technicianRemarks", wipDetailVO.technicianRemarks);
        contentValues.put("defectApprovalStatus", wipDetailVO.defectApprovalStatus);
        contentValues.put("doNotShow", wipDetailVO.doNotShow);
        contentValues.put("defectStatus", wipDetailVO.defectStatus);
        contentValues.put("ownerSignPath", wipDetailVO.ownerSignPath);
        contentValues.put("rtoSignPath", wipDetailVO.rtoSignPath);
        contentValues.put("techSignPath", wipDetailVO.techSignPath);
        contentValues.put("wipStatus", wipDetailVO.wipStatus);
        contentValues.put("extra1", wipDetailVO.extra1);
        // The same extra2 and extra3 mapping as the schedule table. This table also writes extra1
        // and has no extra6.
        contentValues.put("extra2", wipDetailVO.Working_day);
        contentValues.put("extra3", wipDetailVO.isOld);
        contentValues.put("extra4", wipDetailVO.extra4);
        contentValues.put("extra5", wipDetailVO.extra5);
        contentValues.put("defaultId", wipDetailVO.defaultId);
        contentValues.put("planLayout", wipDetailVO.planLayout);
        db.insert("table_wip_schedule_details", null, contentValues);
        return true;
    }


    /**
     * Returns single wip detail record
     *
     * @param condition Condition string
     * @return Wip detail record, or null if no row matches
     */
    public WipDetailVO getWipDetailVO(String condition) {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = String.format("select * from %s where %s", "table_wip_schedule_details", condition);
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            WipDetailVO wipDetailVO = new WipDetailVO();
            wipDetailVO.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("id"))));
            wipDetailVO.setWipCode(cursor.getString(cursor.getColumnIndex("wipCode")));
            wipDetailVO.setWipDate(cursor.getString(cursor.getColumnIndex("wipDate")));

            wipDetailVO.setProjectName(cursor.getString(cursor.getColumnIndex("projectName")));
            wipDetailVO.setPrecinctName(cursor.getString(cursor.getColumnIndex("precinctName")));
            wipDetailVO.setBlockNo(cursor.getString(cursor.getColumnIndex("blockNo")));
            wipDetailVO.setFloorNo(cursor.getString(cursor.getColumnIndex("floorNo")));
            wipDetailVO.setUnitNo(cursor.getString(cursor.getColumnIndex("unitNo")));
            wipDetailVO.setOwnerName(cursor.getString(cursor.getColumnIndex("ownerName")));

            wipDetailVO.setDay(cursor.getString(cursor.getColumnIndex("day")));
            wipDetailVO.setDay1_1(cursor.getString(cursor.getColumnIndex("day1_1")));
            wipDetailVO.setDay1_2(cursor.getString(cursor.getColumnIndex("day1_2")));
            wipDetailVO.setDay1_3(cursor.getString(cursor.getColumnIndex("day1_3")));
            wipDetailVO.setDay1_4(cursor.getString(cursor.getColumnIndex("day1_4")));
            wipDetailVO.setDay1_5(cursor.getString(cursor.getColumnIndex("day1_5")));
            wipDetailVO.setDay2_1(cursor.getString(cursor.getColumnIndex("day2_1")));
            wipDetailVO.setDay2_2(cursor.getString(cursor.getColumnIndex("day2_2")));
            wipDetailVO.setDay2_3(cursor.getString(cursor.getColumnIndex("day2_3")));
            wipDetailVO.setDay3_1(cursor.getString(cursor.getColumnIndex("day3_1")));
            wipDetailVO.setDay3_2(cursor.getString(cursor.getColumnIndex("day3_2")));
            wipDetailVO.setDay3_3(cursor.getString(cursor.getColumnIndex("day3_3")));
            wipDetailVO.setDay3_4(cursor.getString(cursor.getColumnIndex("day3_4")));
            wipDetailVO.setDay4_1(cursor.getString(cursor.getColumnIndex("day4_1")));
            wipDetailVO.setDay4_2(cursor.getString(cursor.getColumnIndex("day4_2")));
            wipDetailVO.setDay4_3(cursor.getString(cursor.getColumnIndex("day4_3")));
            wipDetailVO.setDay4_4(cursor.getString(cursor.getColumnIndex("day4_4")));
            wipDetailVO.setDay4_5(cursor.getString(cursor.getColumnIndex("day4_5")));
            wipDetailVO.setDay5_1(cursor.getString(cursor.getColumnIndex("day5_1")));
            wipDetailVO.setDay5_2(cursor.getString(cursor.getColumnIndex("day5_2")));
            wipDetailVO.setDay5_3(cursor.getString(cursor.getColumnIndex("day5_3")));
            wipDetailVO.setDay5_4(cursor.getString(cursor.getColumnIndex("day5_4")));
            wipDetailVO.setDay6_1(cursor.getString(cursor.getColumnIndex("day6_1")));
            wipDetailVO.setDay7_1(cursor.getString(cursor.getColumnIndex("day7_1")));
            wipDetailVO.setDay7_2(cursor.getString(cursor.getColumnIndex("day7_2")));
            wipDetailVO.setDay8_1(cursor.getString(cursor.getColumnIndex("day8_1")));
            wipDetailVO.setDay9_1(cursor.getString(cursor.getColumnIndex("day9_1")));
            wipDetailVO.setDay9_2(cursor.getString(cursor.getColumnIndex("day9_2")));
            wipDetailVO.setDay9_3(cursor.getString(cursor.getColumnIndex("day9_3")));
            wipDetailVO.setDay9_4(cursor.getString(cursor.getColumnIndex("day9_4")));
            wipDetailVO.setDay9_5(cursor.getString(cursor.getColumnIndex("day9_5")));
            wipDetailVO.setDay9_6(cursor.getString(cursor.getColumnIndex("day9_6")));
            wipDetailVO.setDay9_7(cursor.getString(cursor.getColumnIndex("day9_7")));
            wipDetailVO.setDay9_8(cursor.getString(cursor.getColumnIndex("day9_8")));
            wipDetailVO.setDay10_1(cursor.getString(cursor.getColumnIndex("day10_1")));
            wipDetailVO.setDay10_2(cursor.getString(cursor.getColumnIndex("day10_2")));
            wipDetailVO.setDay10_3(cursor.getString(cursor.getColumnIndex("day10_3")));
            wipDetailVO.setDay10_4(cursor.getString(cursor.getColumnIndex("day10_4")));

            wipDetailVO.setStartDate(cursor.getString(cursor.getColumnIndex("startDate")));
            wipDetailVO.setEndDate(cursor.getString(cursor.getColumnIndex("endDate")));
            wipDetailVO.setScheduleDate(cursor.getString(cursor.getColumnIndex("scheduleDate")));
            wipDetailVO.setCompletionDate(cursor.getString(cursor.getColumnIndex("completionDate")));
            wipDetailVO.setTradeType(cursor.getString(cursor.getColumnIndex("tradeType")));
            wipDetailVO.setTechAssigned(cursor.getString(cursor.getColumnIndex("techAssigned")));
            wipDetailVO.setRtoAssigned(cursor.getString(cursor.getColumnIndex("rtoAssigned")));
            wipDetailVO.setRemarks(cursor.getString(cursor.getColumnIndex("remarks")));

            wipDetailVO.setDefectRaisedBy(cursor.getString(cursor.getColumnIndex("defectRaisedBy")));
            wipDetailVO.setWipPhotoPath(cursor.getString(cursor.getColumnIndex("wipPhotoPath")));
            wipDetailVO.setDefectBeforePhotoPath(cursor.getString(cursor.getColumnIndex("defectBeforePhotoPath")));
            wipDetailVO.setDefectAfterPhotoPath(cursor.getString(cursor.getColumnIndex("defectAfterPhotoPath")));
            wipDetailVO.setDefectLocPhotoPath(cursor.getString(cursor.getColumnIndex("defectLocPhotoPath")));
            wipDetailVO.setDefectElement(cursor.getString(cursor.getColumnIndex("defectElement")));
            wipDetailVO.setDefectDescription(cursor.getString(cursor.getColumnIndex("defectDescription")));

            wipDetailVO.setRtoRemarks(cursor.getString(cursor.getColumnIndex("rtoRemarks")));
            wipDetailVO.setTechnicianRemarks(cursor.getString(cursor.getColumnIndex("technicianRemarks")));
            wipDetailVO.setDefectApprovalStatus(cursor.getString(cursor.getColumnIndex("defectApprovalStatus")));
            wipDetailVO.setDoNotShow(cursor.getString(cursor.getColumnIndex("doNotShow")));
            wipDetailVO.setDefectStatus(cursor.getString(cursor.getColumnIndex("defectStatus")));
            wipDetailVO.setOwnerSignPath(cursor.getString(cursor.getColumnIndex("ownerSignPath")));
            wipDetailVO.setRtoSignPath(cursor.getString(cursor.getColumnIndex("rtoSignPath")));
            wipDetailVO.setTechSignPath(cursor.getString(cursor.getColumnIndex("techSignPath")));
            wipDetailVO.setWipStatus(cursor.getString(cursor.getColumnIndex("wipStatus")));

            // extra2 holds the working day, extra3 the "is old" flag
            wipDetailVO.setExtra1(cursor.getString(cursor.getColumnIndex("extra1")));
            wipDetailVO.setWorking_day(cursor.getString(cursor.getColumnIndex("extra2")));
            wipDetailVO.setIsOld(cursor.getString(cursor.getColumnIndex("extra3")));
            wipDetailVO.setExtra4(cursor.getString(cursor.getColumnIndex("extra4")));
            wipDetailVO.setExtra5(cursor.getString(cursor.getColumnIndex("extra5")));
            wipDetailVO.setDefaultId(cursor.getString(cursor.getColumnIndex("defaultId")));
            wipDetailVO.setPlanLayout(cursor.getString(cursor.getColumnIndex("planLayout")));
            wipDetailVO.setSyncStatus(cursor.getString(cursor.getColumnIndex("syncStatus")));

            if (!cursor.isClosed()) {
                cursor.close();
                db.close();
            }
            return wipDetailVO;
        }

        if (!cursor.isClosed()) {
            cursor.close();
            db.close();
        }

        return null;
    }

    /**
     * Returns list of wip details
     *
     * @param condition Condition string
     * @return List of wip detail records
     */
    public List<WipDetailVO> getWipDetails(String condition) {
        List<WipDetailVO> list = new ArrayList<WipDetailVO>();

        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = String.format("select * from %s where %s", "table_wip_schedule_details", condition);
        Cursor cursor = db.rawQuery(selectQuery, null);

        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            WipDetailVO wipDetailVO = new WipDetailVO();

            wipDetailVO.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("id"))));
            wipDetailVO.setWipCode(cursor.getString(cursor.getColumnIndex("wipCode")));
            wipDetailVO.setWipDate(cursor.getString(cursor.getColumnIndex("wipDate")));

            wipDetailVO.setProjectName(cursor.getString(cursor.getColumnIndex("projectName")));
            wipDetailVO.setPrecinctName(cursor.getString(cursor.getColumnIndex("precinctName")));
            wipDetailVO.setBlockNo(cursor.getString(cursor.getColumnIndex("blockNo")));
            wipDetailVO.setFloorNo(cursor.getString(cursor.getColumnIndex("floorNo")));
            wipDetailVO.setUnitNo(cursor.getString(cursor.getColumnIndex("unitNo")));
            wipDetailVO.setOwnerName(cursor.getString(cursor.getColumnIndex("ownerName")));

            wipDetailVO.setDay(cursor.getString(cursor.getColumnIndex("day")));
            wipDetailVO.setDay1_1(cursor.getString(cursor.getColumnIndex("day1_1")));
            wipDetailVO.setDay1_2(cursor.getString(cursor.getColumnIndex("day1_2")));
            wipDetailVO.setDay1_3(cursor.getString(cursor.getColumnIndex("day1_3")));
            wipDetailVO.setDay1_4(cursor.getString(cursor.getColumnIndex("day1_4")));
            wipDetailVO.setDay1_5(cursor.getString(cursor.getColumnIndex("day1_5")));
            wipDetailVO.setDay2_1(cursor.getString(cursor.getColumnIndex("day2_1")));
            wipDetailVO.setDay2_2(cursor.getString(cursor.getColumnIndex("day2_2")));
            wipDetailVO.setDay2_3(cursor.getString(cursor.getColumnIndex("day2_3")));
            wipDetailVO.setDay3_1(cursor.getString(cursor.getColumnIndex("day3_1")));
            wipDetailVO.setDay3_2(cursor.getString(cursor.getColumnIndex("day3_2")));
            wipDetailVO.setDay3_3(cursor.getString(cursor.getColumnIndex("day3_3")));
            wipDetailVO.setDay3_4(cursor.getString(cursor.getColumnIndex("day3_4")));
            wipDetailVO.setDay4_1(cursor.getString(cursor.getColumnIndex("day4_1")));
            wipDetailVO.setDay4_2(cursor.getString(cursor.getColumnIndex("day4_2")));
            wipDetailVO.setDay4_3(cursor.getString(cursor.getColumnIndex("day4_3")));
            wipDetailVO.setDay4_4(cursor.getString(cursor.getColumnIndex("day4_4")));
            wipDetailVO.setDay4_5(cursor.getString(cursor.getColumnIndex("day4_5")));
            wipDetailVO.setDay5_1(cursor.getString(cursor.getColumnIndex("day5_1")));
            wipDetailVO.setDay5_2(cursor.getString(cursor.getColumnIndex("day5_2")));
            wipDetailVO.setDay5_3(cursor.getString(cursor.getColumnIndex("day5_3")));
            wipDetailVO.setDay5_4(cursor.getString(cursor.getColumnIndex("day5_4")));
            wipDetailVO.setDay6_1(cursor.getString(cursor.getColumnIndex("day6_1")));
            wipDetailVO.setDay7_1(cursor.getString(cursor.getColumnIndex("day7_1")));
            wipDetailVO.setDay7_2(cursor.getString(cursor.getColumnIndex("day7_2")));
            wipDetailVO.setDay8_1(cursor.getString(cursor.getColumnIndex("day8_1")));
            wipDetailVO.setDay9_1(cursor.getString(cursor.getColumnIndex("day9_1")));
            wipDetailVO.setDay9_2(cursor.getString(cursor.getColumnIndex("day9_2")));
            wipDetailVO.setDay9_3(cursor.getString(cursor.getColumnIndex("day9_3")));
            wipDetailVO.setDay9_4(cursor.getString(cursor.getColumnIndex("day9_4")));
            wipDetailVO.setDay9_5(cursor.getString(cursor.getColumnIndex("day9_5")));
            wipDetailVO.setDay9_6(cursor.getString(cursor.getColumnIndex("day9_6")));
            wipDetailVO.setDay9_7(cursor.getString(cursor.getColumnIndex("day9_7")));
            wipDetailVO.setDay9_8(cursor.getString(cursor.getColumnIndex("day9_8")));
            wipDetailVO.setDay10_1(cursor.getString(cursor.getColumnIndex("day10_1")));
            wipDetailVO.setDay10_2(cursor.getString(cursor.getColumnIndex("day10_2")));
            wipDetailVO.setDay10_3(cursor.getString(cursor.getColumnIndex("day10_3")));

            wipDetailVO.setStartDate(cursor.getString(cursor.getColumnIndex("startDate")));
            wipDetailVO.setEndDate(cursor.getString(cursor.getColumnIndex("endDate")));
            wipDetailVO.setScheduleDate(cursor.getString(cursor.getColumnIndex("scheduleDate")));
            wipDetailVO.setCompletionDate(cursor.getString(cursor.getColumnIndex("completionDate")));
            wipDetailVO.setTradeType(cursor.getString(cursor.getColumnIndex("tradeType")));
            wipDetailVO.setTechAssigned(cursor.getString(cursor.getColumnIndex("techAssigned")));
            wipDetailVO.setRtoAssigned(cursor.getString(cursor.getColumnIndex("rtoAssigned")));
            wipDetailVO.setRemarks(cursor.getString(cursor.getColumnIndex("remarks")));

            wipDetailVO.setDefectRaisedBy(cursor.getString(cursor.getColumnIndex("defectRaisedBy")));
            wipDetailVO.setWipPhotoPath(cursor.getString(cursor.getColumnIndex("wipPhotoPath")));
            wipDetailVO.setDefectBeforePhotoPath(cursor.getString(cursor.getColumnIndex("defectBeforePhotoPath")));
            wipDetailVO.setDefectAfterPhotoPath(cursor.getString(cursor.getColumnIndex("defectAfterPhotoPath")));
            wipDetailVO.setDefectLocPhotoPath(cursor.getString(cursor.getColumnIndex("defectLocPhotoPath")));
            wipDetailVO.setDefectElement(cursor.getString(cursor.getColumnIndex("defectElement")));
            wipDetailVO.setDefectDescription(cursor.getString(cursor.getColumnIndex("defectDescription")));

            wipDetailVO.setRtoRemarks(cursor.getString(cursor.getColumnIndex("rtoRemarks")));
            wipDetailVO.setTechnicianRemarks(cursor.getString(cursor.getColumnIndex("technicianRemarks")));
            wipDetailVO.setDefectApprovalStatus(cursor.getString(cursor.getColumnIndex("defectApprovalStatus")));
            wipDetailVO.setDoNotShow(cursor.getString(cursor.getColumnIndex("doNotShow")));
            wipDetailVO.setDefectStatus(cursor.getString(cursor.getColumnIndex("defectStatus")));
            wipDetailVO.setOwnerSignPath(cursor.getString(cursor.getColumnIndex("ownerSignPath")));
            wipDetailVO.setRtoSignPath(cursor.getString(cursor.getColumnIndex("rtoSignPath")));
            wipDetailVO.setTechSignPath(cursor.getString(cursor.getColumnIndex("techSignPath")));
            wipDetailVO.setWipStatus(cursor.getString(cursor.getColumnIndex("wipStatus")));

            // extra2 holds the working day, extra3 the "is old" flag
            wipDetailVO.setExtra1(cursor.getString(cursor.getColumnIndex("extra1")));
            wipDetailVO.setWorking_day(cursor.getString(cursor.getColumnIndex("extra2")));
            wipDetailVO.setIsOld(cursor.getString(cursor.getColumnIndex("extra3")));
            wipDetailVO.setExtra4(cursor.getString(cursor.getColumnIndex("extra4")));
            wipDetailVO.setExtra5(cursor.getString(cursor.getColumnIndex("extra5")));
            wipDetailVO.setDefaultId(cursor.getString(cursor.getColumnIndex("defaultId")));
            wipDetailVO.setPlanLayout(cursor.getString(cursor.getColumnIndex("planLayout")));
            wipDetailVO.setSyncStatus(cursor.getString(cursor.getColumnIndex("syncStatus")));

            list.add(wipDetailVO);
            cursor.moveToNext();
        }

        return list;
    }

    /**
     * Returns number of rows
     *
     * @return Number of rows
     */
    public int numberOfScheduleRows() {
        SQLiteDatabase db = this.getReadableDatabase();
        return (int) DatabaseUtils.queryNumEntries(db, "table_wip_schedule_details");
    }

    /**
     * Updates single wip detail record
     *
     * @param wipDetailVO Wip detail record
     * @return Always true
     */
    public boolean updateWipDetail(WipDetailVO wipDetailVO) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put("wipCode", wipDetailVO.wipCode);
        contentValues.put("wipDate", wipDetailVO.wipDate);

        contentValues.put("projectName", wipDetailVO.projectName);
        contentValues.put("precinctName", wipDetailVO.precinctName);
        contentValues.put("blockNo", wipDetailVO.blockNo);
        contentValues.put("floorNo", wipDetailVO.floorNo);
        contentValues.put("unitNo", wipDetailVO.unitNo);
        contentValues.put("ownerName", wipDetailVO.ownerName);

        contentValues.put("day", wipDetailVO.day);
        contentValues.put("day1_1", wipDetailVO.day1_1);
        contentValues.put("day1_2", wipDetailVO.day1_2);
        contentValues.put("day1_3", wipDetailVO.day1_3);
        contentValues.put("day1_4", wipDetailVO.day1_4);
        contentValues.put("day1_5", wipDetailVO.day1_5);
        contentValues.put("day2_1", wipDetailVO.day2_1);
        contentValues.put("day2_2", wipDetailVO.day2_2);
        contentValues.put("day2_3", wipDetailVO.day2_3);
        contentValues.put("day3_1", wipDetailVO.day3_1);
        contentValues.put("day3_2", wipDetailVO.day3_2);
        contentValues.put("day3_3", wipDetailVO.day3_3);
        contentValues.put("day3_4", wipDetailVO.day3_4);
        contentValues.put("day4_1", wipDetailVO.day4_1);
        contentValues.put("day4_2", wipDetailVO.day4_2);
        contentValues.put("day4_3", wipDetailVO.day4_3);
        contentValues.put("day4_4", wipDetailVO.day4_4);
        contentValues.put("day4_5", wipDetailVO.day4_5);
        contentValues.put("day5_1", wipDetailVO.day5_1);
        contentValues.put("day5_2", wipDetailVO.day5_2);
        contentValues.put("day5_3", wipDetailVO.day5_3);
        contentValues.put("day5_4", wipDetailVO.day5_4);
        contentValues.put("day6_1", wipDetailVO.day6_1);
        contentValues.put("day7_1", wipDetailVO.day7_1);
        contentValues.put("day7_2", wipDetailVO.day7_2);
        contentValues.put("day8_1", wipDetailVO.day8_1);
        contentValues.put("day9_1", wipDetailVO.day9_1);
        contentValues.put("day9_2", wipDetailVO.day9_2);
        contentValues.put("day9_3", wipDetailVO.day9_3);
        contentValues.put("day9_4", wipDetailVO.day9_4);
        contentValues.put("day9_5", wipDetailVO.day9_5);
        contentValues.put("day9_6", wipDetailVO.day9_6);
        contentValues.put("day9_7", wipDetailVO.day9_7);
        contentValues.put("day9_8", wipDetailVO.day9_8);
        contentValues.put("day10_1", wipDetailVO.day10_1);
        contentValues.put("day10_2", wipDetailVO.day10_2);
        contentValues.put("day10_3", wipDetailVO.day10_3);
        contentValues.put("day10_4", wipDetailVO.day10_4);

        contentValues.put("startDate", wipDetailVO.startDate);
        contentValues.put("endDate", wipDetailVO.endDate);
        contentValues.put("scheduleDate", wipDetailVO.scheduleDate);
        contentValues.put("completionDate", wipDetailVO.completionDate);
        contentValues.put("tradeType", wipDetailVO.tradeType);
        contentValues.put("techAssigned", wipDetailVO.techAssigned);
        contentValues.put("rtoAssigned", wipDetailVO.rtoAssigned);
        contentValues.put("remarks", wipDetailVO.remarks);

        contentValues.put("defectRaisedBy", wipDetailVO.defectRaisedBy);
        contentValues.put("wipPhotoPath", wipDetailVO.wipPhotoPath);
        contentValues.put("defectBeforePhotoPath", wipDetailVO.defectBeforePhotoPath);
        contentValues.put("defectAfterPhotoPath", wipDetailVO.defectAfterPhotoPath);
        contentValues.put("defectLocPhotoPath", wipDetailVO.defectLocPhotoPath);
        contentValues.put("defectElement", wipDetailVO.defectElement);
        contentValues.put("defectDescription", wipDetailVO.defectDescription);

        contentValues.put("rtoRemarks", wipDetailVO.rtoRemarks);
        contentValues.put("technicianRemarks", wipDetailVO.technicianRemarks);
        contentValues.put("defectApprovalStatus", wipDetailVO.defectApprovalStatus);
        contentValues.put("doNotShow", wipDetailVO.doNotShow);
        contentValues.put("defectStatus", wipDetailVO.defectStatus);
        contentValues.put("ownerSignPath", wipDetailVO.ownerSignPath);
        contentValues.put("rtoSignPath", wipDetailVO.rtoSignPath);
        contentValues.put("techSignPath", wipDetailVO.techSignPath);
        contentValues.put("wipStatus", wipDetailVO.wipStatus);

        contentValues.put("extra1", wipDetailVO.extra1);
        contentValues.put("extra2", wipDetailVO.Working_day);
        contentValues.put("extra3", wipDetailVO.isOld);
        contentValues.put("extra4", wipDetailVO.extra4);
        contentValues.put("extra5", wipDetailVO.extra5);
        contentValues.put("defaultId", wipDetailVO.defaultId);

        contentValues.put("planLayout", wipDetailVO.planLayout);
        contentValues.put("syncStatus", wipDetailVO.syncStatus);

        db.update("table_wip_schedule_details", contentValues, "id = ? ", new String[]{Integer.toString(wipDetailVO.id)});

        return true;
    }


    /**
     * Updates the day 1 schedule and remarks of single wip detail
     *
     * @param id        Row id
     * @param day1_1    Day 1 value 1
     * @param day1_2    Day 1 value 2
     * @param day1_3    Day 1 value 3
     * @param day1_4    Day 1 value 4
     * @param day1_5    Day 1 value 5
     * @param remarks_1 Remarks
     * @return Always true
     */
    public boolean updateScheduleDay1(Integer id, String day1_1, String day1_2, String day1_3,
                                      String day1_4, String day1_5, String remarks_1) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("day1_1", day1_1);
        contentValues.put("day1_2", day1_2);
        contentValues.put("day1_3", day1_3);
        contentValues.put("day1_4", day1_4);
        contentValues.put("day1_5", day1_5);
        contentValues.put("remarks", remarks_1);

        db.update("table_wip_schedule_details", contentValues, "id = ? ", new String[]{Integer.toString(id.intValue())});
        return true;
    }


    public boolean updateScheduleDay2 (Integer id, String day2_1, String day2_2, String day2_3, String remarks){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("day2_1", day2_1);
        contentValues.put("day2_2", day2_2);
        contentValues.put("day2_3", day2_3);
        contentValues.put("remarks", remarks);
        db.update("table_wip_schedule_details", contentValues, "id = ? ", new String[] { Integer.toString(id) } );
        return true;
    }

    public boolean updateScheduleDay3 (Integer id, String day3_1, String day3_2, String day3_3, String day3_4, String remarks){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("day3_1", day3_1);
        contentValues.put("day3_2", day3_2);
        contentValues.put("day3_3", day3_3);
        contentValues.put("day3_4", day3_4);
        contentValues.put("remarks", remarks);
        db.update("table_wip_schedule_details", contentValues, "id = ? ", new String[] { Integer.toString(id) } );
        return true;
    }

    public boolean updateScheduleDay4 (Integer id, String day4_1, String day4_2, String day4_3, String day4_4, String day4_5, String remarks){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("day4_1", day4_1);
        contentValues.put("day4_2", day4_2);
        contentValues.put("day4_3", day4_3);
        contentValues.put("day4_4", day4_4);
        contentValues.put("day4_5", day4_5);
        contentValues.put("remarks", remarks);
        db.update("table_wip_schedule_details", contentValues, "id = ? ", new String[] { Integer.toString(id) } );
        return true;
    }
    public boolean updateScheduleDay5 (Integer id, String day5_1, String day5_2, String day5_3, String day5_4, String remarks){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("day5_1", day5_1);
        contentValues.put("day5_2", day5_2);
        contentValues.put("day5_3", day5_3);
        contentValues.put("day5_4", day5_4);
        contentValues.put("remarks", remarks);
        db.update("table_wip_schedule_details", contentValues, "id = ? ", new String[] { Integer.toString(id) } );
        return true;
    }
    public boolean updateScheduleDay6 (Integer id, String day6_1, String remarks){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("day6_1", day6_1);
        contentValues.put("remarks", remarks);
        db.update("table_wip_schedule_details", contentValues, "id = ? ", new String[] { Integer.toString(id) } );
        return true;
    }
    public boolean updateScheduleDay7(Integer id, String day7_1, String day7_2, String remarks){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("day7_1", day7_1);
        contentValues.put("day7_2", day7_2);
        contentValues.put("remarks", remarks);
        db.update("table_wip_schedule_details", contentValues, "id = ? ", new String[] { Integer.toString(id) } );
        return true;
    }
    public boolean updateScheduleDay8 (Integer id, String day8_1, String remarks){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("day8_1", day8_1);
        contentValues.put("remarks", remarks);
        db.update("table_wip_schedule_details", contentValues, "id = ? ", new String[] { Integer.toString(id) } );
        return true;
    }
    public boolean updateScheduleDay9 (Integer id, String day9_1, String day9_2, String day9_3, String day9_4, String day9_5, String day9_6, String day9_7, String day9_8, String remarks){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("day9_1", day9_1);
        contentValues.put("day9_2", day9_2);
        contentValues.put("day9_3", day9_3);
        contentValues.put("day9_4", day9_4);
        contentValues.put("day9_5", day9_5);
        contentValues.put("day9_6", day9_6);
        contentValues.put("day9_7", day9_7);
        contentValues.put("day9_8", day9_8);
        contentValues.put("remarks", remarks);
        db.update("table_wip_schedule_details", contentValues, "id = ? ", new String[] { Integer.toString(id) } );
        return true;
    }
    public boolean updateScheduleDay10 (Integer id, String day10_1, String day10_2, String day10_3, String day10_4, String remarks){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("day10_1", day10_1);
        contentValues.put("day10_2", day10_2);
        contentValues.put("day10_3", day10_3);
        contentValues.put("day10_4", day10_4);
        contentValues.put("remarks", remarks);
        db.update("table_wip_schedule_details", contentValues, "id = ? ", new String[] { Integer.toString(id) } );
        return true;
    }

    public boolean updateScheduleStatus(Integer id, String status){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("status", status);
        db.update("table_wip_schedule_details", contentValues, "id = ? ", new String[] { Integer.toString(id) } );
        return true;
    }

    public Integer deleteSchedule(Integer id){
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("table_wip_schedule_details",
                "id = ? ",
                new String[] { Integer.toString(id) });
    }

    public void truncateScheduleTable(){
        SQLiteDatabase db = this.getWritableDatabase();
        String sql = "delete from table_schedules";
        db.execSQL(sql);
    }

    public void markWipDetailsAsSynced(){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("syncStatus", "Synced");
        db.update("table_wip_schedule_details", contentValues, "syncStatus = ? ", new String[] { "Sync" });
    }

    public void deleteExistingWipDetail(WipDetailVO wipDetail){
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("table_wip_schedule_details",
                "wipCode = ? ",
                new String[] { wipDetail.wipCode });
    }

    public int numberOfWipDetailRows(){
        SQLiteDatabase db = this.getReadableDatabase();
        int numRows = (int) DatabaseUtils.queryNumEntries(db, "table_wip_schedule_details");
        return numRows;
    }

    public boolean insertWipDefect(WipDefectVO wipDefect){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("id", wipDefect.id);
        contentValues.put("wipCode", wipDefect.wipCode);
        contentValues.put("wipDate", wipDefect.wipDate);
        contentValues.put("projectName", wipDefect.projectName);
        contentValues.put("precinctName", wipDefect.precinctName);
        contentValues.put("blockNo", wipDefect.blockNo);
        contentValues.put("floorNo", wipDefect.floorNo);
        contentValues.put("unitNo", wipDefect.unitNo);
        contentValues.put("ownerName", wipDefect.ownerName);
        contentValues.put("day", wipDefect.day);
        contentValues.put("defectId", wipDefect.defectId);
        contentValues.put("defectRaisedDate", wipDefect.defectRaisedDate);
        contentValues.put("completeInDays", wipDefect.completeInDays);
        contentValues.put("completionDate", wipDefect.completionDate);
        contentValues.put("ncrStatus", wipDefect.ncrStatus);
        contentValues.put("tradeType", wipDefect.tradeType);
        contentValues.put("techAssigned", wipDefect.techAssigned);
        contentValues.put("rtoAssigned", wipDefect.rtoAssigned);
        contentValues.put("remarks", wipDefect.remarks);
        contentValues.put("defectRaisedBy", wipDefect.defectRaisedBy);
        contentValues.put("defectBeforePhoto", wipDefect.defectBeforePhoto);
        contentValues.put("defectAfterPhoto", wipDefect.defectAfterPhoto);
        contentValues.put("defectLocPhoto", wipDefect.defectLocPhoto);
        contentValues.put("defectElement", wipDefect.defectElement);
        contentValues.put("defectDescription", wipDefect.defectDescription);
        contentValues.put("rtoRemarks", wipDefect.rtoRemarks);
        contentValues.put("technicianRemarks", wipDefect.technicianRemarks);
        contentValues.put("defectApprovalStatus", wipDefect.defectApprovalStatus);
        contentValues.put("doNotShow", wipDefect.doNotShow);
        contentValues.put("defectStatus", wipDefect.defectStatus);
        contentValues.put("ownerSignPath", wipDefect.ownerSignPath);
        contentValues.put("rtoSignPath", wipDefect.rtoSignPath);
        contentValues.put("techSignPath", wipDefect.techSignPath);
        contentValues.put("wipStatus", wipDefect.wipStatus);
        contentValues.put("extra1", wipDefect.extra1);
        contentValues.put("extra2", wipDefect.extra2);
        contentValues.put("extra3", wipDefect.extra3);
        contentValues.put("extra4", wipDefect.extra4);
        contentValues.put("extra5", wipDefect.extra5);
        contentValues.put("planLayout", wipDefect.planLayout);

        db.insert("table_wip_defects", null, contentValues);
        return true;
    }

    public boolean updateWipDefect(WipDefectVO wipDefectVO){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("wipCode", wipDefectVO.wipCode);
        contentValues.put("wipDate", wipDefectVO.wipDate);
        contentValues.put("projectName", wipDefectVO.projectName);
        contentValues.put("precinctName", wipDefectVO.precinctName);
        contentValues.put("blockNo", wipDefectVO.blockNo);
        contentValues.put("floorNo", wipDefectVO.floorNo);
        contentValues.put("unitNo", wipDefectVO.unitNo);
        contentValues.put("ownerName", wipDefectVO.ownerName);
        contentValues.put("day", wipDefectVO.day);
        contentValues.put("defectId", wipDefectVO.defectId);
        contentValues.put("defectRaisedDate", wipDefectVO.defectRaisedDate);
        contentValues.put("completeInDays", wipDefectVO.completeInDays);
        contentValues.put("completionDate", wipDefectVO.completionDate);
        contentValues.put("ncrStatus", wipDefectVO.ncrStatus);
        contentValues.put("tradeType", wipDefectVO.tradeType);
        contentValues.put("techAssigned", wipDefectVO.techAssigned);
        contentValues.put("rtoAssigned", wipDefectVO.rtoAssigned);
        contentValues.put("remarks", wipDefectVO.remarks);
        contentValues.put("defectRaisedBy", wipDefectVO.defectRaisedBy);
        contentValues.put("defectBeforePhoto", wipDefectVO.defectBeforePhoto);
        contentValues.put("defectAfterPhoto", wipDefectVO.defectAfterPhoto);
        contentValues.put("defectLocPhoto", wipDefectVO.defectLocPhoto);
        contentValues.put("defectElement", wipDefectVO.defectElement);
        contentValues.put("defectDescription", wipDefectVO.defectDescription);
        contentValues.put("rtoRemarks", wipDefectVO.rtoRemarks);
        contentValues.put("technicianRemarks", wipDefectVO.technicianRemarks);
        contentValues.put("defectApprovalStatus", wipDefectVO.defectApprovalStatus);
        contentValues.put("doNotShow", wipDefectVO.doNotShow);
        contentValues.put("defectStatus", wipDefectVO.defectStatus);
        contentValues.put("ownerSignPath", wipDefectVO.ownerSignPath);
        contentValues.put("rtoSignPath", wipDefectVO.rtoSignPath);
        contentValues.put("techSignPath", wipDefectVO.techSignPath);
        contentValues.put("wipStatus", wipDefectVO.wipStatus);
        contentValues.put("extra1", wipDefectVO.extra1);
        contentValues.put("extra2", wipDefectVO.extra2);
        contentValues.put("extra3", wipDefectVO.extra3);
        contentValues.put("extra4", wipDefectVO.extra4);
        contentValues.put("extra5", wipDefectVO.extra5);
        contentValues.put("planLayout", wipDefectVO.planLayout);
        contentValues.put("syncStatus", wipDefectVO.syncStatus);
        db.update("table_wip_defects", contentValues, "id = ? ", new String[] { Integer.toString(wipDefectVO.id) } );
        return true;
    }

    // condition is inserted as-is as the WHERE clause
    public WipDefectVO getWipDefect(String condition){
        WipDefectVO wipDefectVO = null;
        String selectQuery = "select * from %s where %s";
        selectQuery = String.format(selectQuery, "table_wip_defects", condition);
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            wipDefectVO = new WipDefectVO();
            wipDefectVO.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("id"))));
            wipDefectVO.setWipCode(cursor.getString(cursor.getColumnIndex("wipCode")));
            wipDefectVO.setWipDate(cursor.getString(cursor.getColumnIndex("wipDate")));
            wipDefectVO.setProjectName(cursor.getString(cursor.getColumnIndex("projectName")));
            wipDefectVO.setPrecinctName(cursor.getString(cursor.getColumnIndex("precinctName")));
            wipDefectVO.setBlockNo(cursor.getString(cursor.getColumnIndex("blockNo")));
            wipDefectVO.setFloorNo(cursor.getString(cursor.getColumnIndex("floorNo")));
            wipDefectVO.setUnitNo(cursor.getString(cursor.getColumnIndex("unitNo")));
            wipDefectVO.setOwnerName(cursor.getString(cursor.getColumnIndex("ownerName")));
            wipDefectVO.setDay(cursor.getString(cursor.getColumnIndex("day")));
            wipDefectVO.setDefectId(cursor.getString(cursor.getColumnIndex("defectId")));
            wipDefectVO.setDefectRaisedDate(cursor.getString(cursor.getColumnIndex("defectRaisedDate")));
            wipDefectVO.setCompleteInDays(cursor.getString(cursor.getColumnIndex("completeInDays")));
            wipDefectVO.setCompletionDate(cursor.getString(cursor.getColumnIndex("completionDate")));
            wipDefectVO.setNcrStatus(cursor.getString(cursor.getColumnIndex("ncrStatus")));
            wipDefectVO.setTradeType(cursor.getString(cursor.getColumnIndex("tradeType")));
            wipDefectVO.setTechAssigned(cursor.getString(cursor.getColumnIndex("techAssigned")));
            wipDefectVO.setRtoAssigned(cursor.getString(cursor.getColumnIndex("rtoAssigned")));
            wipDefectVO.setRemarks(cursor.getString(cursor.getColumnIndex("remarks")));
            wipDefectVO.setDefectRaisedBy(cursor.getString(cursor.getColumnIndex("defectRaisedBy")));
            wipDefectVO.setDefectBeforePhoto(cursor.getString(cursor.getColumnIndex("defectBeforePhoto")));
            wipDefectVO.setDefectAfterPhoto(cursor.getString(cursor.getColumnIndex("defectAfterPhoto")));
            wipDefectVO.setDefectLocPhoto(cursor.getString(cursor.getColumnIndex("defectLocPhoto")));
            wipDefectVO.setDefectElement(cursor.getString(cursor.getColumnIndex("defectElement")));
            wipDefectVO.setDefectDescription(cursor.getString(cursor.getColumnIndex("defectDescription")));
            wipDefectVO.setRtoRemarks(cursor.getString(cursor.getColumnIndex("rtoRemarks")));
            wipDefectVO.setTechnicianRemarks(cursor.getString(cursor.getColumnIndex("technicianRemarks")));
            wipDefectVO.setDefectApprovalStatus(cursor.getString(cursor.getColumnIndex("defectApprovalStatus")));
            wipDefectVO.setDoNotShow(cursor.getString(cursor.getColumnIndex("doNotShow")));
            wipDefectVO.setDefectStatus(cursor.getString(cursor.getColumnIndex("defectStatus")));
            wipDefectVO.setOwnerSignPath(cursor.getString(cursor.getColumnIndex("ownerSignPath")));
            wipDefectVO.setRtoSignPath(cursor.getString(cursor.getColumnIndex("rtoSignPath")));
            wipDefectVO.setTechSignPath(cursor.getString(cursor.getColumnIndex("techSignPath")));
            wipDefectVO.setWipStatus(cursor.getString(cursor.getColumnIndex("wipStatus")));
            wipDefectVO.setExtra1(cursor.getString(cursor.getColumnIndex("extra1")));
            wipDefectVO.setExtra2(cursor.getString(cursor.getColumnIndex("extra2")));
            wipDefectVO.setExtra3(cursor.getString(cursor.getColumnIndex("extra3")));
            wipDefectVO.setExtra4(cursor.getString(cursor.getColumnIndex("extra4")));
            wipDefectVO.setExtra5(cursor.getString(cursor.getColumnIndex("extra5")));
            wipDefectVO.setPlanLayout(cursor.getString(cursor.getColumnIndex("planLayout")));
            wipDefectVO.setSyncStatus(cursor.getString(cursor.getColumnIndex("syncStatus")));
        }
        if(!cursor.isClosed()) {
            cursor.close();
        }
        return wipDefectVO;
    }

    public int numberOfWipDefectRows(){
        SQLiteDatabase db = this.getReadableDatabase();
        int numRows = (int) DatabaseUtils.queryNumEntries(db, "table_wip_defects");
        return numRows;
    }

    // condition is inserted as-is as the WHERE clause
    public List<WipDefectVO> getWipDefects(String condition) {
        List<WipDefectVO> wipDefectVOS = new ArrayList<WipDefectVO>();
        String selectQuery = "select * from %s where %s";
        selectQuery = String.format(selectQuery, "table_wip_defects", condition);
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            WipDefectVO wipDefectVO = new WipDefectVO();
            wipDefectVO.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("id"))));
            wipDefectVO.setWipCode(cursor.getString(cursor.getColumnIndex("wipCode")));
            wipDefectVO.setWipDate(cursor.getString(cursor.getColumnIndex("wipDate")));
            wipDefectVO.setProjectName(cursor.getString(cursor.getColumnIndex("projectName")));
            wipDefectVO.setPrecinctName(cursor.getString(cursor.getColumnIndex("precinctName")));
            wipDefectVO.setBlockNo(cursor.getString(cursor.getColumnIndex("blockNo")));
            wipDefectVO.setFloorNo(cursor.getString(cursor.getColumnIndex("floorNo")));
            wipDefectVO.setUnitNo(cursor.getString(cursor.getColumnIndex("unitNo")));
            wipDefectVO.setOwnerName(cursor.getString(cursor.getColumnIndex("ownerName")));
            wipDefectVO.setDay(cursor.getString(cursor.getColumnIndex("day")));
            wipDefectVO.setDefectId(cursor.getString(cursor.getColumnIndex("defectId")));
            wipDefectVO.setDefectRaisedDate(cursor.getString(cursor.getColumnIndex("defectRaisedDate")));
            wipDefectVO.setCompleteInDays(cursor.getString(cursor.getColumnIndex("completeInDays")));
            wipDefectVO.setCompletionDate(cursor.getString(cursor.getColumnIndex("completionDate")));
            wipDefectVO.setNcrStatus(cursor.getString(cursor.getColumnIndex("ncrStatus")));
            wipDefectVO.setTradeType(cursor.getString(cursor.getColumnIndex("tradeType")));
            wipDefectVO.setTechAssigned(cursor.getString(cursor.getColumnIndex("techAssigned")));
            wipDefectVO.setRtoAssigned(cursor.getString(cursor.getColumnIndex("rtoAssigned")));
            wipDefectVO.setRemarks(cursor.getString(cursor.getColumnIndex("remarks")));
            wipDefectVO.setDefectRaisedBy(cursor.getString(cursor.getColumnIndex("defectRaisedBy")));
            wipDefectVO.setDefectBeforePhoto(cursor.getString(cursor.getColumnIndex("defectBeforePhoto")));
            wipDefectVO.setDefectAfterPhoto(cursor.getString(cursor.getColumnIndex("defectAfterPhoto")));
            wipDefectVO.setDefectLocPhoto(cursor.getString(cursor.getColumnIndex("defectLocPhoto")));
            wipDefectVO.setDefectElement(cursor.getString(cursor.getColumnIndex("defectElement")));
            wipDefectVO.setDefectDescription(cursor.getString(cursor.getColumnIndex("defectDescription")));
            wipDefectVO.setRtoRemarks(cursor.getString(cursor.getColumnIndex("rtoRemarks")));
            wipDefectVO.setTechnicianRemarks(cursor.getString(cursor.getColumnIndex("technicianRemarks")));
            wipDefectVO.setDefectApprovalStatus(cursor.getString(cursor.getColumnIndex("defectApprovalStatus")));
            wipDefectVO.setDoNotShow(cursor.getString(cursor.getColumnIndex("doNotShow")));
            wipDefectVO.setDefectStatus(cursor.getString(cursor.getColumnIndex("defectStatus")));
            wipDefectVO.setOwnerSignPath(cursor.getString(cursor.getColumnIndex("ownerSignPath")));
            wipDefectVO.setRtoSignPath(cursor.getString(cursor.getColumnIndex("rtoSignPath")));
            wipDefectVO.setTechSignPath(cursor.getString(cursor.getColumnIndex("techSignPath")));
            wipDefectVO.setWipStatus(cursor.getString(cursor.getColumnIndex("wipStatus")));
            wipDefectVO.setExtra1(cursor.getString(cursor.getColumnIndex("extra1")));
            wipDefectVO.setExtra2(cursor.getString(cursor.getColumnIndex("extra2")));
            wipDefectVO.setExtra3(cursor.getString(cursor.getColumnIndex("extra3")));
            wipDefectVO.setExtra4(cursor.getString(cursor.getColumnIndex("extra4")));
            wipDefectVO.setExtra5(cursor.getString(cursor.getColumnIndex("extra5")));
            wipDefectVO.setPlanLayout(cursor.getString(cursor.getColumnIndex("planLayout")));
            wipDefectVO.setSyncStatus(cursor.getString(cursor.getColumnIndex("syncStatus")));
            wipDefectVOS.add(wipDefectVO);
            cursor.moveToNext();
        }
        if(!cursor.isClosed()) {
            cursor.close();
        }
        return wipDefectVOS;
    }

    public void markWipDefectsAsSynced(){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("syncStatus", "Synced");
        db.update("table_wip_defects", contentValues, "syncStatus = ? ", new String[] { "Sync" });
    }

    public void deleteExistingWipDefect(WipDefectVO wipDefect){
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("table_wip_defects",
                "wipCode = ? AND defectId = ?",
                new String[] { wipDefect.wipCode, wipDefect.defectId });
    }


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


    /**
     * SQLite access for water test detail rows in table_water_test_details, plus inserts into
     * table_wip_water_test_details. Every column is read and written as text except id, which is
     * parsed to an int on read.
     */
    public WaterTestDetailVO getWaterTestDetail(String whereCondition) {
        WaterTestDetailVO detailVO = null;
        SQLiteDatabase db = this.getReadableDatabase();

        // whereCondition is pasted after WHERE as raw SQL, so callers must pass a complete
        // condition with any string literals already quoted. Only the first matching row is read,
        // and null is returned when nothing matches.
        Cursor res = db.rawQuery(String.format("select * from %s where %s", "table_water_test_details", whereCondition) , null);

        if (res.moveToFirst()) {
            detailVO = new WaterTestDetailVO();
            // Integer.parseInt throws NumberFormatException if id is null or not numeric, so a row
            // without a numeric id cannot be loaded.
            detailVO.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            detailVO.setTestCode(res.getString(res.getColumnIndex("testCode")));
            detailVO.setTestDate(res.getString(res.getColumnIndex("testDate")));
            detailVO.setProjectId(res.getString(res.getColumnIndex("projectId")));
            detailVO.setProjectName(res.getString(res.getColumnIndex("projectName")));
            detailVO.setPrecinctId(res.getString(res.getColumnIndex("precinctId")));
            detailVO.setPrecinctName(res.getString(res.getColumnIndex("precinctName")));
            detailVO.setBlockId(res.getString(res.getColumnIndex("blockId")));
            detailVO.setBlockNo(res.getString(res.getColumnIndex("blockNo")));
            detailVO.setFloorNo(res.getString(res.getColumnIndex("floorNo")));
            detailVO.setUnitId(res.getString(res.getColumnIndex("unitId")));
            detailVO.setUnitNo(res.getString(res.getColumnIndex("unitNo")));
            detailVO.setOwnerName(res.getString(res.getColumnIndex("ownerName")));
            detailVO.setAppointmentDate(res.getString(res.getColumnIndex("appointmentDate")));
            detailVO.setTestConductedTime(res.getString(res.getColumnIndex("testConductedTime")));
            detailVO.setTestInspectedTime(res.getString(res.getColumnIndex("testInspectedTime")));
            detailVO.setMasterToilet(res.getString(res.getColumnIndex("masterToilet")));
            detailVO.setRemarks(res.getString(res.getColumnIndex("remarks")));
            detailVO.setCommonToilet(res.getString(res.getColumnIndex("commonToilet")));
            detailVO.setRemarks1(res.getString(res.getColumnIndex("remarks1")));
            detailVO.setCommonToilet2(res.getString(res.getColumnIndex("commonToilet2")));
            detailVO.setRemarks2(res.getString(res.getColumnIndex("remarks2")));
            detailVO.setToiletBathroom(res.getString(res.getColumnIndex("toiletBathroom")));
            detailVO.setRemarks3(res.getString(res.getColumnIndex("remarks3")));
            detailVO.setOwnerSign(res.getString(res.getColumnIndex("ownerSign")));
            detailVO.setOwnerDate(res.getString(res.getColumnIndex("ownerDate")));
            detailVO.setContractorSign(res.getString(res.getColumnIndex("contractorSign")));
            detailVO.setContractorDate(res.getString(res.getColumnIndex("contractorDate")));
            // The contractorName, consultantSign and consultantDate columns feed WT_Detail_Code,
            // Toilet_Type and Version rather than the fields their names suggest.
            // updateWaterTestDetail writes them back the same way, and
            // deleteExistingWaterTestDetail matches on contractorName, so all of these must change
            // together.
            detailVO.setWT_Detail_Code(res.getString(res.getColumnIndex("contractorName")));
            detailVO.setToilet_Type(res.getString(res.getColumnIndex("consultantSign")));
            detailVO.setVersion(res.getString(res.getColumnIndex("consultantDate")));
            detailVO.setConsultantName(res.getString(res.getColumnIndex("consultantName")));
            detailVO.setTechnicianAssigned(res.getString(res.getColumnIndex("technicianAssigned")));
            detailVO.setCssSign(res.getString(res.getColumnIndex("cssSign")));
            detailVO.setRtoAssigned(res.getString(res.getColumnIndex("rtoAssigned")));
            detailVO.setRtoSign(res.getString(res.getColumnIndex("rtoSign")));
            detailVO.setCreatedBy(res.getString(res.getColumnIndex("createdBy")));
            detailVO.setCreatedDate(res.getString(res.getColumnIndex("createdDate")));
            detailVO.setStatus(res.getString(res.getColumnIndex("status")));
            detailVO.setKTStartDate(res.getString(res.getColumnIndex("KTStartDate")));
            detailVO.setKTEndDate(res.getString(res.getColumnIndex("KTEndDate")));
            detailVO.setOtherKTRemarks1(res.getString(res.getColumnIndex("OtherKTRemarks1")));
            detailVO.setMTStartDate(res.getString(res.getColumnIndex("MTStartDate")));
            detailVO.setMTEndDate(res.getString(res.getColumnIndex("MTEndDate")));
            detailVO.setOtherMTRemarks1(res.getString(res.getColumnIndex("OtherMTRemarks1")));
            detailVO.setCT1StartDate(res.getString(res.getColumnIndex("CT1StartDate")));
            detailVO.setCT1EndDate(res.getString(res.getColumnIndex("CT1EndDate")));
            detailVO.setOtherCT1Remarks1(res.getString(res.getColumnIndex("OtherCT1Remarks1")));
            detailVO.setCT2StartDate(res.getString(res.getColumnIndex("CT2StartDate")));
            detailVO.setCT2EndDate(res.getString(res.getColumnIndex("CT2EndDate")));
            detailVO.setOtherCT2Remarks1(res.getString(res.getColumnIndex("OtherCT2Remarks1")));
            detailVO.setExtra2(res.getString(res.getColumnIndex("extra2")));
            detailVO.setExtra3(res.getString(res.getColumnIndex("extra3")));
            detailVO.setExtra4(res.getString(res.getColumnIndex("extra4")));
            detailVO.setSyncStatus(res.getString(res.getColumnIndex("syncStatus")));
        }

        // The database is closed only together with the cursor, after all columns have been copied
        // into detailVO.
        if (!res.isClosed()) {
            res.close();
            db.close();
        }

        return detailVO;
    }

    public List<WaterTestDetailVO> getWaterTestDetails(String whereCondition) {
        List<WaterTestDetailVO> list = new ArrayList<WaterTestDetailVO>();
        SQLiteDatabase db = this.getReadableDatabase();

        // Same raw where clause as getWaterTestDetail. An empty result gives an empty list, never
        // null.
        Cursor res = db.rawQuery(String.format("select * from %s where %s", "table_water_test_details", whereCondition) , null);
        // On an empty cursor, moveToFirst leaves isAfterLast true, so the loop body never runs.
        res.moveToFirst();

        while (res.isAfterLast() == false) {
            WaterTestDetailVO detailVO = new WaterTestDetailVO();
            // A row with a null or non-numeric id aborts the whole list with
            // NumberFormatException.
            detailVO.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            detailVO.setTestCode(res.getString(res.getColumnIndex("testCode")));
            detailVO.setTestDate(res.getString(res.getColumnIndex("testDate")));
            detailVO.setProjectId(res.getString(res.getColumnIndex("projectId")));
            detailVO.setProjectName(res.getString(res.getColumnIndex("projectName")));
            detailVO.setPrecinctId(res.getString(res.getColumnIndex("precinctId")));
            detailVO.setPrecinctName(res.getString(res.getColumnIndex("precinctName")));
            detailVO.setBlockId(res.getString(res.getColumnIndex("blockId")));
            detailVO.setBlockNo(res.getString(res.getColumnIndex("blockNo")));
            detailVO.setFloorNo(res.getString(res.getColumnIndex("floorNo")));
            detailVO.setUnitId(res.getString(res.getColumnIndex("unitId")));
            detailVO.setUnitNo(res.getString(res.getColumnIndex("unitNo")));
            detailVO.setOwnerName(res.getString(res.getColumnIndex("ownerName")));
            detailVO.setAppointmentDate(res.getString(res.getColumnIndex("appointmentDate")));
            detailVO.setTestConductedTime(res.getString(res.getColumnIndex("testConductedTime")));
            detailVO.setTestInspectedTime(res.getString(res.getColumnIndex("testInspectedTime")));
            detailVO.setMasterToilet(res.getString(res.getColumnIndex("masterToilet")));
            detailVO.setRemarks(res.getString(res.getColumnIndex("remarks")));
            detailVO.setCommonToilet(res.getString(res.getColumnIndex("commonToilet")));
            detailVO.setRemarks1(res.getString(res.getColumnIndex("remarks1")));
            detailVO.setCommonToilet2(res.getString(res.getColumnIndex("commonToilet2")));
            detailVO.setRemarks2(res.getString(res.getColumnIndex("remarks2")));
            detailVO.setToiletBathroom(res.getString(res.getColumnIndex("toiletBathroom")));
            detailVO.setRemarks3(res.getString(res.getColumnIndex("remarks3")));
            detailVO.setOwnerSign(res.getString(res.getColumnIndex("ownerSign")));
            detailVO.setOwnerDate(res.getString(res.getColumnIndex("ownerDate")));
            detailVO.setContractorSign(res.getString(res.getColumnIndex("contractorSign")));
            detailVO.setContractorDate(res.getString(res.getColumnIndex("contractorDate")));
            detailVO.setWT_Detail_Code(res.getString(res.getColumnIndex("contractorName")));
            detailVO.setToilet_Type(res.getString(res.getColumnIndex("consultantSign")));
            detailVO.setVersion(res.getString(res.getColumnIndex("consultantDate")));
            detailVO.setConsultantName(res.getString(res.getColumnIndex("consultantName")));
            detailVO.setTechnicianAssigned(res.getString(res.getColumnIndex("technicianAssigned")));
            detailVO.setCssSign(res.getString(res.getColumnIndex("cssSign")));
            detailVO.setRtoAssigned(res.getString(res.getColumnIndex("rtoAssigned")));
            detailVO.setRtoSign(res.getString(res.getColumnIndex("rtoSign")));
            detailVO.setCreatedBy(res.getString(res.getColumnIndex("createdBy")));
            detailVO.setCreatedDate(res.getString(res.getColumnIndex("createdDate")));
            detailVO.setStatus(res.getString(res.getColumnIndex("status")));
            detailVO.setKTStartDate(res.getString(res.getColumnIndex("KTStartDate")));
            detailVO.setKTEndDate(res.getString(res.getColumnIndex("KTEndDate")));
            detailVO.setOtherKTRemarks1(res.getString(res.getColumnIndex("OtherKTRemarks1")));
            detailVO.setMTStartDate(res.getString(res.getColumnIndex("MTStartDate")));
            detailVO.setMTEndDate(res.getString(res.getColumnIndex("MTEndDate")));
            detailVO.setOtherMTRemarks1(res.getString(res.getColumnIndex("OtherMTRemarks1")));
            detailVO.setCT1StartDate(res.getString(res.getColumnIndex("CT1StartDate")));
            detailVO.setCT1EndDate(res.getString(res.getColumnIndex("CT1EndDate")));
            detailVO.setOtherCT1Remarks1(res.getString(res.getColumnIndex("OtherCT1Remarks1")));
            detailVO.setCT2StartDate(res.getString(res.getColumnIndex("CT2StartDate")));
            detailVO.setCT2EndDate(res.getString(res.getColumnIndex("CT2EndDate")));
            detailVO.setOtherCT2Remarks1(res.getString(res.getColumnIndex("OtherCT2Remarks1")));
            detailVO.setExtra2(res.getString(res.getColumnIndex("extra2")));
            detailVO.setExtra3(res.getString(res.getColumnIndex("extra3")));
            detailVO.setExtra4(res.getString(res.getColumnIndex("extra4")));
            detailVO.setSyncStatus(res.getString(res.getColumnIndex("syncStatus")));

            list.add(detailVO);
            // Advancing is the last step so the row is fully copied first. Without it the loop
            // would never end.
            res.moveToNext();
        }

        return list;
    }

    /**
     * Overwrites every column except id with the object's fields, including nulls, so a partly
     * filled object clears the missing columns.
     */
    public boolean updateWaterTestDetail (WaterTestDetailVO detailVO) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("testCode", detailVO.testCode);
        contentValues.put("testDate", detailVO.testDate);
        contentValues.put("projectId", detailVO.projectId);
        contentValues.put("projectName", detailVO.projectName);
        contentValues.put("precinctId", detailVO.precinctId);
        contentValues.put("precinctName", detailVO.precinctName);
        contentValues.put("blockId", detailVO.blockId);
        contentValues.put("blockNo", detailVO.blockNo);
        contentValues.put("floorNo", detailVO.floorNo);
        contentValues.put("unitId", detailVO.unitId);
        contentValues.put("unitNo", detailVO.unitNo);
        contentValues.put("ownerName", detailVO.ownerName);
        contentValues.put("appointmentDate", detailVO.appointmentDate);
        contentValues.put("testConductedTime", detailVO.testConductedTime);
        contentValues.put("testInspectedTime", detailVO.testInspectedTime);
        contentValues.put("masterToilet", detailVO.masterToilet);
        contentValues.put("remarks", detailVO.remarks);
        contentValues.put("commonToilet", detailVO.commonToilet);
        contentValues.put("remarks1", detailVO.remarks1);
        contentValues.put("commonToilet2", detailVO.commonToilet2);
        contentValues.put("remarks2", detailVO.remarks2);
        contentValues.put("toiletBathroom", detailVO.toiletBathroom);
        contentValues.put("remarks3", detailVO.remarks3);
        contentValues.put("ownerSign", detailVO.ownerSign);
        contentValues.put("ownerDate", detailVO.ownerDate);
        contentValues.put("contractorSign", detailVO.contractorSign);
        contentValues.put("contractorDate", detailVO.contractorDate);
        // These three columns take WT_Detail_Code, Toilet_Type and Version, mirroring the read in
        // getWaterTestDetail. Changing one side alone would move values between fields on the next
        // read.
        contentValues.put("contractorName", detailVO.WT_Detail_Code);
        contentValues.put("consultantSign", detailVO.Toilet_Type);
        contentValues.put("consultantDate", detailVO.Version);
        contentValues.put("consultantName", detailVO.consultantName);
        contentValues.put("technicianAssigned", detailVO.technicianAssigned);
        contentValues.put("cssSign", detailVO.cssSign);
        contentValues.put("rtoAssigned", detailVO.rtoAssigned);
        contentValues.put("rtoSign", detailVO.rtoSign);
        contentValues.put("createdBy", detailVO.createdBy);
        contentValues.put("createdDate", detailVO.createdDate);
        contentValues.put("status", detailVO.status);
        contentValues.put("KTStartDate", detailVO.KTStartDate);
        contentValues.put("KTEndDate", detailVO.KTEndDate);
        contentValues.put("OtherKTRemarks1", detailVO.OtherKTRemarks1);
        contentValues.put("MTStartDate", detailVO.MTStartDate);
        contentValues.put("MTEndDate", detailVO.MTEndDate);
        contentValues.put("OtherMTRemarks1", detailVO.OtherMTRemarks1);
        contentValues.put("CT1StartDate", detailVO.CT1StartDate);
        contentValues.put("CT1EndDate", detailVO.CT1EndDate);
        contentValues.put("OtherCT1Remarks1", detailVO.OtherCT1Remarks1);
        contentValues.put("CT2StartDate", detailVO.CT2StartDate);
        contentValues.put("CT2EndDate", detailVO.CT2EndDate);
        contentValues.put("OtherCT2Remarks1", detailVO.OtherCT2Remarks1);
        contentValues.put("extra2", detailVO.extra2);
        contentValues.put("extra3", detailVO.extra3);
        contentValues.put("extra4", detailVO.extra4);
        contentValues.put("syncStatus", detailVO.syncStatus);

        // The row is matched by id, and id itself is never changed. A missing id updates nothing.
        db.update("table_water_test_details", contentValues, "id = ?", new String[] { Integer.toString(detailVO.id) } );
        // true is returned whatever the update's row count is, so callers cannot tell from it
        // whether a row changed.
        return true;
    }

    public Boolean isWaterTestDetailExist(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        // %d formats the int directly into the SQL, so only an exact integer id is matched.
        Cursor res = db.rawQuery(String.format("select * from %s where id= %d", "table_water_test_details", id), null);

        // Any matching row counts. The columns are not read.
        if (res.moveToFirst()) {
            return true;
        }

        if (!res.isClosed()) {
            res.close();
        }

        return false;
    }

    public Integer deleteWaterTestDetail(Integer id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns how many rows were removed, 0 when the id is absent. Auto-unboxing a null id
        // throws NullPointerException.
        return db.delete("table_water_test_details",
                "id = ? ",
                new String[] { Integer.toString(id) });
    }

    public void truncateWaterTestDetailTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes all rows but keeps the table.
        db.execSQL("delete from table_water_test_details");
    }

    public void deleteExistingWaterTestDetail(WaterTestDetailVO detailVO) {
        SQLiteDatabase db = this.getWritableDatabase();

        // Version "0" keeps one detail per test code, as the screens read it; other versions one
        // per detail code. A null Version throws NullPointerException before anything is deleted.
        if (detailVO.Version.equals("0")) {
            // Every row with this testCode is removed, so one call can delete several rows.
            db.delete("table_water_test_details",
                    "testCode = ? ",
                    new String[] { detailVO.testCode });
        } else {
            // contractorName holds WT_Detail_Code in this table, so this deletes every row sharing
            // that code, not rows for one contractor.
            db.delete("table_water_test_details",
                    "contractorName = ? ",
                    new String[] { detailVO.WT_Detail_Code });
        }
    }

    /**
     * Only rows whose status is exactly "Sync" become "Synced". Rows with any other status are
     * left alone, and running it again changes nothing.
     */
    public void markPrehipWaterTestDetailsAsSynced() {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("syncStatus", "Synced");
        db.update("table_water_test_details", contentValues, "syncStatus = ? ", new String[] { "Sync" } );
    }

    /**
     * Sets "Synced" whatever the row's previous syncStatus was. The id is bound as a text
     * argument.
     */
    public void markPrehipWaterTestDetailsAsSyncedByID(String ID) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("syncStatus", "Synced");
        db.update("table_water_test_details", contentValues, "id = ? ", new String[] { ID } );
    }

    public int numberOfPreHipWaterTestRows(){
        SQLiteDatabase db = this.getReadableDatabase();
        // This counts table_water_tests, not table_water_test_details, which every other water
        // test method here uses. queryNumEntries returns a long, and the cast keeps only the low
        // 32 bits.
        int numRows = (int) DatabaseUtils.queryNumEntries(db, "table_water_tests");
        return numRows;
    }

    /**
     * Unlike the water test detail mapping, each column here takes the field of the same name, and
     * "day" takes the place of appointmentDate.
     */
    public boolean insertWipWaterTestDetail (WipWaterTestDetailVO detailVO) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        // The caller supplies id explicitly instead of letting SQLite assign one.
        contentValues.put("id", detailVO.id);
        contentValues.put("wipCode", detailVO.wipCode);
        contentValues.put("wipDate", detailVO.wipDate);
        contentValues.put("projectId", detailVO.projectId);
        contentValues.put("projectName", detailVO.projectName);
        contentValues.put("precinctId", detailVO.precinctId);
        contentValues.put("precinctName", detailVO.precinctName);
        contentValues.put("blockId", detailVO.blockId);
        contentValues.put("blockNo", detailVO.blockNo);
        contentValues.put("floorNo", detailVO.floorNo);
        contentValues.put("unitId", detailVO.unitId);
        contentValues.put("unitNo", detailVO.unitNo);
        contentValues.put("ownerName", detailVO.ownerName);
        contentValues.put("day", detailVO.day);
        contentValues.put("testConductedTime", detailVO.testConductedTime);
        contentValues.put("testInspectedTime", detailVO.testInspectedTime);
        contentValues.put("masterToilet", detailVO.masterToilet);
        contentValues.put("remarks", detailVO.remarks);
        contentValues.put("commonToilet", detailVO.commonToilet);
        contentValues.put("remarks1", detailVO.remarks1);
        contentValues.put("commonToilet2", detailVO.commonToilet2);
        contentValues.put("remarks2", detailVO.remarks2);
        contentValues.put("toiletBathroom", detailVO.toiletBathroom);
        contentValues.put("remarks3", detailVO.remarks3);
        contentValues.put("ownerSign", detailVO.ownerSign);
        contentValues.put("ownerDate", detailVO.ownerDate);
        contentValues.put("contractorSign", detailVO.contractorSign);
        contentValues.put("contractorDate", detailVO.contractorDate);
        contentValues.put("contractorName", detailVO.contractorName);
        contentValues.put("consultantSign", detailVO.consultantSign);
        contentValues.put("consultantDate", detailVO.consultantDate);
        contentValues.put("consultantName", detailVO.consultantName);
        contentValues.put("technicianAssigned", detailVO.technicianAssigned);
        contentValues.put("cssSign", detailVO.cssSign);
        contentValues.put("rtoAssigned", detailVO.rtoAssigned);
        contentValues.put("rtoSign", detailVO.rtoSign);
        contentValues.put("createdBy", detailVO.createdBy);
        contentValues.put("createdDate", detailVO.createdDate);
        contentValues.put("status", detailVO.status);
        contentValues.put("KTStartDate", detailVO.KTStartDate);
        contentValues.put("KTEndDate", detailVO.KTEndDate);
        contentValues.put("OtherKTRemarks1", detailVO.OtherKTRemarks1);
        contentValues.put("MTStartDate", detailVO.MTStartDate);
        contentValues.put("MTEndDate", detailVO.MTEndDate);
        contentValues.put("OtherMTRemarks1", detailVO.OtherMTRemarks1);
        contentValues.put("CT1StartDate", detailVO.CT1StartDate);
        contentValues.put("CT1EndDate", detailVO.CT1EndDate);
        contentValues.put("OtherCT1Remarks1", detailVO.OtherCT1Remarks1);
        contentValues.put("CT2StartDate", detailVO.CT2StartDate);
        contentValues.put("CT2EndDate", detailVO.CT2EndDate);
        contentValues.put("OtherCT2Remarks1", detailVO.OtherCT2Remarks1);
        contentValues.put("extra2", detailVO.extra2);
        contentValues.put("extra3", detailVO.extra3);
        contentValues.put("extra4", detailVO.extra4);
        contentValues.put("syncStatus", detailVO.syncStatus);

        // SQLiteDatabase.insert returns -1 on failure instead of throwing. That value is not
        // checked, so the method reports true either way.
        db.insert("table_wip_water_test_details", null, contentValues);
        return true;
    }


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


    public boolean insertMenu(MenuVO menuVO) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", menuVO.id);
        contentValues.put("groupId", menuVO.groupId);
        contentValues.put("feature", menuVO.feature);
        contentValues.put("menuId", menuVO.menuId);
        contentValues.put("createdBy", menuVO.createdBy);
        contentValues.put("createdDate", menuVO.createdDate);
        contentValues.put("extra", menuVO.extra);
        contentValues.put("status", menuVO.status);
        contentValues.put("serialNo", menuVO.serialNo);
        contentValues.put("syncStatus", menuVO.syncStatus);
        db.insert("table_menus", null, contentValues);
        return true;
    }

    public MenuVO getMenuByQuery(String Query) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery(String.format("select * from %s where %s", "table_menus", Query), null);
        MenuVO menuVO = null;
        if (res.moveToFirst()) {
            menuVO = new MenuVO();
            menuVO.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            menuVO.setGroupId(res.getString(res.getColumnIndex("groupId")));
            menuVO.setFeature(res.getString(res.getColumnIndex("feature")));
            menuVO.setMenuId(res.getString(res.getColumnIndex("menuId")));
            menuVO.setCreatedBy(res.getString(res.getColumnIndex("createdBy")));
            menuVO.setCreatedDate(res.getString(res.getColumnIndex("createdDate")));
            menuVO.setExtra(res.getString(res.getColumnIndex("extra")));
            menuVO.setStatus(res.getString(res.getColumnIndex("status")));
            menuVO.setSerialNo(res.getString(res.getColumnIndex("serialNo")));
            menuVO.setSyncStatus(res.getString(res.getColumnIndex("syncStatus")));
        }

        if (!res.isClosed()) {
            res.close();
        }

        return menuVO;
    }

    public List<MenuVO> getMenusByQuery(String Query) {
        List<MenuVO> menus = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery(String.format("select * from %s where %s", "table_menus", Query), null);
        res.moveToFirst();

        while (!res.isAfterLast()) {
            MenuVO menuVO = new MenuVO();
            menuVO.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            menuVO.setGroupId(res.getString(res.getColumnIndex("groupId")));
            menuVO.setFeature(res.getString(res.getColumnIndex("feature")));
            menuVO.setMenuId(res.getString(res.getColumnIndex("menuId")));
            menuVO.setCreatedBy(res.getString(res.getColumnIndex("createdBy")));
            menuVO.setCreatedDate(res.getString(res.getColumnIndex("createdDate")));
            menuVO.setExtra(res.getString(res.getColumnIndex("extra")));
            menuVO.setStatus(res.getString(res.getColumnIndex("status")));
            menuVO.setSerialNo(res.getString(res.getColumnIndex("serialNo")));
            menuVO.setSyncStatus(res.getString(res.getColumnIndex("syncStatus")));
            menus.add(menuVO);
            res.moveToNext();
        }

        if (!res.isClosed()) {
            res.close();
            db.close();
        }
        return menus;
    }

    public boolean updateMenu(MenuVO menuVO) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("groupId", menuVO.groupId);
        contentValues.put("feature", menuVO.feature);
        contentValues.put("menuId", menuVO.menuId);
        contentValues.put("createdBy", menuVO.createdBy);
        contentValues.put("createdDate", menuVO.createdDate);
        contentValues.put("extra", menuVO.extra);
        contentValues.put("status", menuVO.status);
        contentValues.put("serialNo", menuVO.serialNo);
        contentValues.put("syncStatus", menuVO.syncStatus);
        db.update("table_menus", contentValues, "id = ?", new String[]{Integer.toString(menuVO.id)});
        return true;
    }

    public Boolean isMenuExist(int id) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor res = db.rawQuery(String.format("select * from %s where id= %d", "table_menus", id), null);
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

    public Integer deleteMenu(Integer id) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("table_menus", "id = ? ", new String[]{Integer.toString(id)});
    }

    public void truncateMenuTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from table_menus");
    }

    public boolean insertSnapItImages(Snapit_image_VO snapitVO) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("Pkey", snapitVO.pkey);
        contentValues.put("CaseID", snapitVO.caseID);
        contentValues.put("CaseDate", snapitVO.caseDate);
        contentValues.put("PrecintName", snapitVO.precintName);
        contentValues.put("Block", snapitVO.block);
        contentValues.put("UnitNo", snapitVO.unitNo);
        contentValues.put("Snapit_Type", snapitVO.snapitType);
        contentValues.put("BeforeRemark", snapitVO.beforeRemark);
        contentValues.put("BeforePhotoName", snapitVO.beforePhotoName);
        contentValues.put("BeforePhoto", snapitVO.beforePhoto);
        contentValues.put("AfterRemark", snapitVO.afterRemark);
        contentValues.put("AfterPhotoName", snapitVO.afterPhotoName);
        contentValues.put("AfterPhoto", snapitVO.afterPhoto);
        contentValues.put("issueid", snapitVO.issueid);
        contentValues.put("SyncStatus", snapitVO.syncStatus);
        db.insert("table_image_references_snapit", null, contentValues);
        return true;
    }

    public boolean updateSnapIt_image_table(Snapit_image_VO snapitVO_image) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("CaseID", snapitVO_image.caseID);
        contentValues.put("CaseDate", snapitVO_image.caseDate);
        contentValues.put("PrecintName", snapitVO_image.precintName);
        contentValues.put("Block", snapitVO_image.block);
        contentValues.put("UnitNo", snapitVO_image.unitNo);
        contentValues.put("Snapit_Type", snapitVO_image.snapitType);
        contentValues.put("BeforeRemark", snapitVO_image.beforeRemark);
        contentValues.put("BeforePhotoName", snapitVO_image.beforePhotoName);
        contentValues.put("BeforePhoto", snapitVO_image.beforePhoto);
        contentValues.put("AfterRemark", snapitVO_image.afterRemark);
        contentValues.put("AfterPhotoName", snapitVO_image.afterPhotoName);
        contentValues.put("AfterPhoto", snapitVO_image.afterPhoto);
        contentValues.put("issueid", snapitVO_image.issueid);
        contentValues.put("SyncStatus", snapitVO_image.syncStatus);
        Log.e("data_check", snapitVO_image.pkey);
        try {

            db.update("table_image_references_snapit", contentValues, "Pkey= ? ", new String[]{snapitVO_image.pkey});
        } catch (SQLiteException  e) {
            Log.e("error", e.toString());
        }

        return true;
    }

    public boolean updateSnapIt_image_table_description(String pkey, String bef_des, String after_des) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("BeforeRemark", bef_des);
        contentValues.put("AfterRemark", after_des);
        Log.e("data_check", pkey);
        try {

            db.update("table_image_references_snapit", contentValues, "Pkey= ? ", new String[]{pkey});
        } catch (SQLiteException  e) {
            Log.e("error", e.toString());
        }

        return true;
    }

    public boolean updateSnapIt_image_table_befImage(String pkey, String bef_img) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("BeforePhoto", bef_img);
        contentValues.put("SyncStatus", "Sync");
        Log.e("data_check", pkey);
        try {

            db.update("table_image_references_snapit", contentValues, "Pkey= ? ", new String[]{pkey});
        } catch (SQLiteException  e) {
            Log.e("error", e.toString());
        }

        return true;
    }

    public boolean updateSnapIt_image_table_aftImage(String pkey, String aft_img) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("AfterPhoto", aft_img);
        contentValues.put("SyncStatus", "Sync");
        Log.e("data_check", pkey);
        try {

            db.update("table_image_references_snapit", contentValues, "Pkey= ? ", new String[]{pkey});
        } catch (SQLiteException  e) {
            Log.e("error", e.toString());
        }

        return true;
    }

    public List<Snapit_image_VO> getSnapItImageByQuery(String Query) {
        List<Snapit_image_VO> menus = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor res = db.rawQuery(String.format("select * from %s where %s", "table_image_references_snapit", Query), null);
        Log.e("count", "" + res.getCount());

        if (res.moveToFirst()) {

            do {
                Log.e("tid", res.getString(0));
                Snapit_image_VO menuVO = new Snapit_image_VO();
                menuVO.setTid(Integer.valueOf(res.getString(0)));
                menuVO.setPkey(res.getString(1));
                menuVO.setCaseID(res.getString(2));
                menuVO.setCaseDate(res.getString(3));
                menuVO.setPrecintName(res.getString(4));
                menuVO.setBlock(res.getString(5));
                menuVO.setUnitNo(res.getString(6));
                menuVO.setSnapitType(res.getString(7));
                menuVO.setBeforeRemark(res.getString(8));
                menuVO.setBeforePhotoName(res.getString(9));
                menuVO.setBeforePhoto(res.getString(10));
                menuVO.setAfterRemark(res.getString(11));
                menuVO.setAfterPhotoName(res.getString(12));
                menuVO.setAfterPhoto(res.getString(13));
                menuVO.setIssueid(res.getString(14));
                menuVO.setSyncStatus(res.getString(15));
                menus.add(menuVO);
            } while (res.moveToNext());

        }

        res.close();
        return menus;
    }

    public Snapit_image_VO getSnapItImage(String Query) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor res = db.rawQuery(String.format("select * from %s where %s", "table_image_references_snapit", Query), null);
        Snapit_image_VO menuVO = new Snapit_image_VO();

        if (res.moveToFirst()) {

            do {
                Log.e("tid", res.getString(0));
                menuVO.setTid(Integer.valueOf(res.getString(0)));
                menuVO.setPkey(res.getString(1));
                menuVO.setCaseID(res.getString(2));
                menuVO.setCaseDate(res.getString(3));
                menuVO.setPrecintName(res.getString(4));
                menuVO.setBlock(res.getString(5));
                menuVO.setUnitNo(res.getString(6));
                menuVO.setSnapitType(res.getString(7));
                menuVO.setBeforeRemark(res.getString(8));
                menuVO.setBeforePhotoName(res.getString(9));
                menuVO.setBeforePhoto(res.getString(10));
                menuVO.setAfterRemark(res.getString(11));
                menuVO.setAfterPhotoName(res.getString(12));
                menuVO.setAfterPhoto(res.getString(13));
                menuVO.setIssueid(res.getString(14));
                menuVO.setSyncStatus(res.getString(15));

            } while (res.moveToNext());
            res.close();
            return menuVO;
        }

        res.close();
        return null;
    }

    public void deleteSnapit_image_row(String Pkey) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("table_image_references_snapit", "Pkey= ? ", new String[]{Pkey});
    }

    public boolean insertTradeFeedback(Trade_FeedBack_VO tradeVO) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("pkey", tradeVO.pkey);
        contentValues.put("case_id", tradeVO.caseId);
        contentValues.put("CatKey", tradeVO.catKey);
        contentValues.put("Category", tradeVO.category);
        contentValues.put("Sub_category", tradeVO.subCategory);
        contentValues.put("Trade", tradeVO.trade);
        contentValues.put("Trade_id", tradeVO.tradeId);
        contentValues.put("Short_Description", tradeVO.shortDescription);
        contentValues.put("Extra1", tradeVO.extra1);
        contentValues.put("Extra2", tradeVO.extra2);
        db.insert("table_trade_feedback", null, contentValues);
        return true;
    }

    public void deleteTradeFeedback() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from table_trade_feedback");
    }

    public List<Trade_FeedBack_VO> getFeedBackTradeListByQuery(String Query) {

        List<Trade_FeedBack_VO> tradefeedlist = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor res = db.rawQuery(String.format("select * from %s where %s", "table_trade_feedback", Query), null);
        Trade_FeedBack_VO tradeVO;
        if (res.moveToFirst()) {

            do {
                Log.e("id", res.getString(0));
                tradeVO = new Trade_FeedBack_VO();
                tradeVO.setId(Integer.parseInt(res.getString(0)));
                tradeVO.setPkey(res.getString(1));
                tradeVO.setCaseId(res.getString(2));
                tradeVO.setCatKey(res.getString(3));
                tradeVO.setCategory(res.getString(4));
                tradeVO.setSubCategory(res.getString(5));
                tradeVO.setTrade(res.getString(6));
                tradeVO.setTradeId(res.getString(7));
                tradeVO.setShortDescription(res.getString(8));
                tradeVO.setExtra1(res.getString(9));
                tradeVO.setExtra2(res.getString(10));

                tradefeedlist.add(tradeVO);

            } while (res.moveToNext());

        }

        res.close();

        return tradefeedlist;

    }

    public Trade_FeedBack_VO getFeedBackTradeByQuery(String Query) {
        Trade_FeedBack_VO tradeVO = new Trade_FeedBack_VO();
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor res = db.rawQuery(String.format("select * from %s where %s", "table_trade_feedback", Query), null);

        if (res.moveToFirst()) {

            do {
                Log.e("id", res.getString(0));
                tradeVO.setId(Integer.parseInt(res.getString(0)));
                tradeVO.setPkey(res.getString(1));
                tradeVO.setCaseId(res.getString(2));
                tradeVO.setCatKey(res.getString(3));
                tradeVO.setCategory(res.getString(4));
                tradeVO.setSubCategory(res.getString(5));
                tradeVO.setTrade(res.getString(6));
                tradeVO.setTradeId(res.getString(7));
                tradeVO.setShortDescription(res.getString(8));
                tradeVO.setExtra1(res.getString(9));
                tradeVO.setExtra2(res.getString(10));

            } while (res.moveToNext());

        }

        res.close();

        return tradeVO;

    }

    public boolean insertWipQuestions(WipQuesVO wipQuesVO) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("qid", wipQuesVO.qid);
        contentValues.put("Question", wipQuesVO.Question);
        contentValues.put("Day", wipQuesVO.Day);
        contentValues.put("Precint", wipQuesVO.Precint);
        contentValues.put("Block", wipQuesVO.Block);
        contentValues.put("Extra1", wipQuesVO.wipCode);
        contentValues.put("Extra2", wipQuesVO.Extra2);
        db.insert("table_wip_questions", null, contentValues);
        return true;
    }

    public boolean insertWipAnswerDyn(WipAnsVO wipAnsVO) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("qid", wipAnsVO.qid);
        contentValues.put("Question", wipAnsVO.Question);
        contentValues.put("Day", wipAnsVO.Day);
        contentValues.put("Precint", wipAnsVO.Precint);
        contentValues.put("Block", wipAnsVO.Block);
        contentValues.put("WipCode", wipAnsVO.WipCode);
        contentValues.put("Answer", wipAnsVO.Answer);
        db.insert("table_wip_answers_dyn", null, contentValues);
        return true;
    }

    public boolean updateWipAnswerDyn(WipAnsVO wipAnsVO) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("qid", wipAnsVO.qid);
        contentValues.put("Question", wipAnsVO.Question);
        contentValues.put("Day", wipAnsVO.Day);
        contentValues.put("Precint", wipAnsVO.Precint);
        contentValues.put("Block", wipAnsVO.Block);
        contentValues.put("WipCode", wipAnsVO.WipCode);
        contentValues.put("Answer", wipAnsVO.Answer);
        db.update("table_wip_answers_dyn", contentValues, "qid= ? AND WipCode= ? ", new String[]{String.valueOf(wipAnsVO.qid), wipAnsVO.WipCode});
        return true;
    }

    public void deleteWipQuestion(String wipCode, String Day) {
        SQLiteDatabase db = this.getReadableDatabase();
        db.delete("table_wip_questions", "Extra1= ? AND Day=? ", new String[]{wipCode, Day});
        db.close();

    }

    public void deleteWipQuestion(String wipCode) {
        SQLiteDatabase db = this.getReadableDatabase();
        db.delete("table_wip_questions", "Extra1= ?  ", new String[]{wipCode});
        db.close();
    }

    public void deletewipAnswer(String Query) {
        SQLiteDatabase db = this.getReadableDatabase();
        db.rawQuery(String.format("delete  from %s where %s", "table_wip_answers_dyn", Query), null).close();
        db.close();
    }

    public void deletewipAnswer(String wipCode, int qid) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("table_wip_answers_dyn", "qid= ? AND WipCode= ? ", new String[]{String.valueOf(qid), wipCode});
    }

    public List<WipQuesVO> getWIPQuesByQuery(String Query) {
        List<WipQuesVO> wipQuesList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery(String.format("select * from %s where %s", "table_wip_questions", Query), null);

        if (res.moveToFirst()) {
            do {
                wipQuesList.add(new WipQuesVO(res.getInt(1), res.getString(2), res.getString(3),
                        res.getString(4), res.getString(5), res.getString(6), res.getString(7)));
            } while (res.moveToNext());
        }
        res.close();
        return wipQuesList;
    }

    public List<WipAnsVO> getWipAnswerByQuery(String query) {
        List<WipAnsVO> wipAnsList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery(String.format("select * from %s where %s", "table_wip_answers_dyn", query), null);

        if (res.moveToFirst()) {
            do {
                wipAnsList.add(new WipAnsVO(res.getInt(0), res.getString(1), res.getString(2), res.getString(3), res.getString(4), res.getString(5), res.getString(6)));
            } while (res.moveToNext());
        }
        res.close();
        return wipAnsList;
    }
}
