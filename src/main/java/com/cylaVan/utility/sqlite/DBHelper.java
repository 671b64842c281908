package com.cylaVan.utility.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.HashMap;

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
     * keeping it here does not hold a reference to any one screen.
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
}
