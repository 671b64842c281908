/*
 * Holds the app's shared constants and runs no logic beyond one static initializer. The contents
 * are date formatters, sample precinct, block and unit strings with two lookup maps filled when
 * the class loads, feature and dashboard labels with drawable ids in parallel lists, and a
 * two-column table pairing contractor codes with API base URLs. Many nested interfaces add string
 * keys named after record columns, plus status and label values. Position is the only link between
 * several lists and index constants, so featureList, featureIconList and FEATURE_OPTIONS must
 * change together, as must dashboardOptionIconList and the DASHBOARD_OPTIONS indices. Most status
 * groups encode pending, completed and closed as "1", "2" and "3", with display words such as
 * "Pending" held as separate strings.
 */
package com.cylaVan.utility;

import com.cylaVan.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Only static members and nested interfaces live here, so every constant is read through the class
 * name without an instance, and final prevents a subclass from adding to it.
 */
public final class Constants {
    /**
     * All five formatters use the default locale and time zone, since none is passed to the
     * constructor. This one writes a four-digit year, a two-digit month and a two-digit day joined
     * by hyphens, and parse reads text in that same order.
     */
    public static final DateFormat yyyyMMdd = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * This and the next formatter share one pattern with a 24-hour clock (HH, 0 to 23) and
     * seconds. They are separate objects, so changing one's settings, such as its time zone,
     * leaves the other as it is.
     */
    public static final DateFormat yyyyMMddHHmmss_php = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final DateFormat yyyyMMddHHmmss_VB = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * The day comes first here, the reverse of yyyyMMdd, so reading text written by one of these
     * two with the other puts the fields in the wrong places.
     */
    public static final DateFormat ddMMyyyy = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * The pattern stops at minutes: the output is day-month-year followed by a 24-hour hour and
     * minute, with no seconds field.
     */
    public static final DateFormat ddMMyyyyHHmmss = new SimpleDateFormat("dd-MM-yyyy HH:mm");

    public static final String sampleImageBase64 = "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAMAAAAoLQ9TAAAAA3NCSVQICAjb4U/gAAAACXBIWXMAAAEeAAABHgGgTSsTAAAAGXRFWHRTb2Z0d2FyZQB3d3cuaW5rc2NhcGUub3Jnm+48GgAAANVQTFRF////gAAA/6oA/8yZVUArVTMiTjcs0JdowZVh9pUaUjopUTYoUTQp/8yZUDUrUTcp/8qYUjcpUTUr/8iU/b2F95Uf95Md/c2b/LyFUjUq/subUTYqUTYqUTYqUDYqUTYq9ool94olUTYqUTYrbE07YEM09ruJ95Qe+7+M/cybUTYqUTYqWT0vZUc3cFE+iGZOj2xTmHRZoH1goXhapYNktY1supFvu41pvpVy6buO67yP78CS8MGS9saW95BK95NO95Qe/MSR/MaT/MeV/Mua/cmX/cybqbYPFQAAACt0Uk5TAAIDBQwPFxsdHR8mLC0wRVddZWZ3fYKEnaytvMLDzt3d3eLq8ff8/Pz8/l+iM0oAAACUSURBVBgZRcEFAoJQFATAVSxUbLC7fXZ3u/c/kn4EnYHiS5WqzWISrnBDbHk/vsriqHigBAbiikGJishwNJ5OROJQIrJa78jddiZxKKEW9wfysH+2g1ByCy6P5GnOTQ5KpkNHLwOb0SdfL7JvwJElHw8yC5dW4EdBw1/ifkvjT7dq50vd0vHltbpXW9fyQjGvPybwBolYHGGzzHb5AAAAAElFTkSuQmCC";


    /**
     * block2 and block4 hold the same text, so the two are equal both as strings and as map keys,
     * and block5 is empty.
     */
    public final static String block1 = "BLK-101";
    public final static String block2 = "BLK-233";
    public final static String block3 = "BLK-40";
    public final static String block4 = "BLK-233";
    public final static String block5 = "";

    /**
     * The array keeps the order block1 to block5, so index i holds block(i+1), and the entries at
     * index 1 and index 3 are equal strings.
     */
    public final static String[] blocks = new String[]{block1, block2, block3, block4, block5};

    public final static String unit1 = "UC1001";
    public final static String unit2 = "UC1002";
    public final static String unit3 = "UC1003";
    public final static String unit4 = "UC1004";
    public final static String unit5 = "";

    /**
     * Five entries in unit1 to unit5 order; the last is empty and is a value in neither map.
     */
    public final static String[] units = new String[]{unit1, unit2, unit3, unit4, unit5};

    /**
     * Each precinct string has a code before the hyphen and a letter in parentheses; only
     * precinct1 to precinct4 become keys of blockOptions.
     */
    public final static String precinct1 = "G27F-PRECINCT(C)";
    public final static String precinct2 = "G27C-PRECINCT(B)";
    public final static String precinct3 = "G27B-PRECINCT(D)";
    public final static String precinct4 = "G27B-PRECINCT(A)";
    public final static String precinct5 = "G26E-PRECINCT(F)";

    /**
     * Five precincts in declared order. A lookup of precinct5 in blockOptions returns null because
     * the static block adds no entry for it, so callers walking this array must handle a missing
     * list.
     */
    public final static String[] precints = new String[]{precinct1, precinct2, precinct3, precinct4, precinct5};

    public final static Map<String, List<String>> filterOptions = new HashMap<>();
    /**
     * final fixes only the reference: these HashMaps stay mutable and unsynchronized, so a put
     * from any class changes what every reader sees. blockOptions maps a precinct to its blocks,
     * and unitOptions maps a block to its units.
     */
    public final static Map<String, List<String>> blockOptions = new HashMap<>();
    public final static Map<String, List<String>> unitOptions = new HashMap<>();

    // Sample precinct -> block and block -> unit mappings
    static {
        // Runs once, when the class is first initialized. Each value comes from Arrays.asList, a
        // fixed-size list backed by an array, so set works but add or remove throws
        // UnsupportedOperationException; a caller that wants to extend a list must copy it first.
        blockOptions.put(precinct1, Arrays.asList(block1));
        blockOptions.put(precinct2, Arrays.asList(block2));
        blockOptions.put(precinct3, Arrays.asList(block3));
        blockOptions.put(precinct4, Arrays.asList(block4));
        // Keys here are block strings, so a lookup goes from precinct to blocks through
        // blockOptions and then from block to units here. For example, precinct1 gives [BLK-101],
        // and BLK-101 gives [UC1001].
        unitOptions.put(block1, Arrays.asList(unit1));
        unitOptions.put(block2, Arrays.asList(unit2));
        unitOptions.put(block3, Arrays.asList(unit3));
        // block4 equals block2, so this put replaces the entry made two lines above. Afterwards
        // unitOptions holds three keys, both precinct2 and precinct4 lead through "BLK-233" to
        // [UC1004], and no key reaches unit2.
        unitOptions.put(block4, Arrays.asList(unit4));
    }

    public final static String PUSH_NOTIFICATION = "pushNotification";
    public static final int NOTIFICATION_ID = 100;
    public static final int NOTIFICATION_ID_BIG_IMAGE = 101;

    public final static String DEFAULT_PROJECT = "PC00001";

    /**
     * Five short codes, all distinct, so each can act as a unique key or as a case label among the
     * digest kinds.
     */
    public static final String DIGEST_DAILY = "DLY";
    public static final String DIGEST_FEEDBACK = "FB";
    public static final String DIGEST_HANDOVER = "DU";
    public static final String DIGEST_MONTHLY = "MLY";
    public static final String DIGEST_WEEKLY = "WLY";

    // Contractor code -> API base URL
    public static final String[][] CONTRACTOR_CODEURL = {
        {"TEST", "https://main.example/api/"},
        {"TEST1", "https://alt.example/api/"},
        {"G27B","https://contractor01.example/api/"},
        {"DEMO","https://demo.main.example/api/"},
        {"G27C","https://contractor02.example/api/"},
        {"G27D","https://contractor03.example/api/"},
        {"G27F","https://contractor04.example/api/"},
        {"G27G","https://contractor05.example/api/"},
        {"G27H","https://contractor06.example/api/"},
        {"G27J","https://contractor07.example/api/"},
        {"G27L","https://contractor08.example/api/"},
        {"G28D","https://contractor09.example/api/"},
        {"G28G","https://contractor10.example/api/"},
        {"G29A","https://contractor11.example/api/"},
        {"G29B","https://contractor12.example/api/"},
        {"G29C","https://contractor13.example/api/"},
        {"G29E","https://contractor14.example/api/"},
        {"G29I","https://contractor15.example/api/"},
        {"G29J","https://contractor16.example/api/"},
        {"G29L","https://contractor17.example/api/"},
        {"G29N","https://contractor18.example/api/"},
    };

    /**
     * The entries are CharSequence rather than String, so the array can go straight to APIs that
     * take CharSequence[]. A picked index of 0, 1 or 2 corresponds to photo, gallery and cancel in
     * this order.
     */
    public static final CharSequence[] cameraOptions = new CharSequence[]{"Take Photo", "Choose from Gallery", "Cancel"};

    /**
     * Four labels whose positions match featureIconList and the FEATURE_OPTIONS indices: 0
     * pre-HIP, 1 WIP, 2 post-HIP, 3 sync. The first label ends with a period and differs in case
     * from DASHBOARD_OPTIONS.PREHIP_INSP, so an equals check between the two is false.
     */
    public final static List<String> featureList = Arrays.asList("Pre-Hip Insp.", "Wip", "Post Hip", "Sync");
    /**
     * Kept in a field because the same drawable id appears in both featureIconList and
     * dashboardOptionIconList; the R.drawable int is autoboxed to Integer here.
     */
    private final static Integer wip_icon = R.drawable.wip_new;
    /**
     * Same length and order as featureList, so featureIconList.get(i) is the icon for
     * featureList.get(i); changing one list without the other shifts every later pairing.
     */
    public final static List<Integer> featureIconList = Arrays.asList(R.drawable.pre_con_survey_new, wip_icon, R.drawable.post_hip, R.drawable.ic_cloud_sync);

    /**
     * Twelve labels, each equal to one DASHBOARD_OPTIONS string constant, including its case, as
     * with "FeedBack". Code can therefore match a label against those constants with equals. The
     * order here is not the order of the DASHBOARD_OPTIONS int indices.
     */
    public final static List<String> dashboardOptionList = Arrays.asList("Project Metrics", "Condition Survey",
            "Internal works", "Hand Over", "Project Info", "Water Test", "External works", "FeedBack", "Pre-HIP Insp", "WIP", "Post HIP", "Sync");

    /**
     * cameraIcon fills three slots of dashboardOptionIconList.
     */
    private final static Integer cameraIcon = R.drawable.ic_camera;

    /**
     * Ten icons positioned by the DASHBOARD_OPTIONS int indices 0 to 9. The speedometer sits at
     * project_metrics 0, the camera at the SnapIt indices 1, 3 and 5, the survey icon at
     * condition_survey 2 and the drop at water_test_opt_out 4. WIP, feedback, handover and project
     * info follow at 6 to 9. dashboardOptionList, with twelve entries in another order, is not
     * indexed in step with this list.
     */
    public final static List<Integer> dashboardOptionIconList = Arrays.asList(R.drawable.ic_speedometer, cameraIcon, R.drawable.ic_survey,
            cameraIcon, R.drawable.ic_drop, cameraIcon, wip_icon, R.drawable.feedback, R.drawable.ic_handover, R.drawable.project_info);

    /**
     * Two fixed strings in a block and unit number format, held in a fixed-size list from
     * Arrays.asList.
     */
    public final static List<String> happyShots = Arrays.asList("BLK 123 - #01-1000", "BLK 124 - #03-3890");

    /**
     * Thirteen aliases. An alias's index is its only link to a position, so inserting or removing
     * one shifts every later index for code that reads by position.
     */
    public final static String[] CHECKLIST_ALIAS = new String[]{
            "RCCB",
            "SpallingConcrete",
            "StructuralCracks",
            "PLKitchen",
            "PLKitchenToilet",
            "PLMBT",
            "PLCT1",
            "PLCT2",
            "WLKT",
            "WLMBT",
            "WLCT1",
            "WLCT2",
            "WaterHeater"
    };

    /**
     * Fields in these nested interfaces are implicitly public, static and final, so each one is a
     * compile-time String constant. Here the Java name and the stored key differ for wipCode,
     * which holds "Extra1", so the constant, not the field name, is the key to use.
     */
    public interface wipQuesColmn {

        String id = "id",
                qid = "qid",
                Question = "Question",
                wipCode = "Extra1",
                Precint = "Precint",
                Block = "Block",
                Day = "Day",
                Extra2="Extra2";
    }

    /**
     * Answer keys mirror the question keys, but the work code is stored under "WipCode" here and
     * under "Extra1" in wipQuesColmn, so joining answers to questions by work code needs the two
     * different keys.
     */
    public interface wipAnsColmn {

        String id = "id",
                qid = "qid",
                WipCode = "WipCode",
                Question = "Question",
                Answer = "Answer",
                Precint = "Precint",
                Block = "Block",
                Day = "Day";

    }

    /**
     * Precinct keys pair start and end dates for several phases, and extra1 to extra4 are generic
     * extra keys.
     */
    public interface PRECINCT_COLUMN {
        String id = "id",
                name = "name",
                description = "description",
                code = "code",
                createdDate = "createdDate",
                createdBy = "createdBy",
                modifiedDate = "modifiedDate",
                modifiedBy = "modifiedBy",
                status = "status",
                noOfRm = "noOfRm",
                noOfDus = "noOfDus",
                eOptionStart = "eOptionStart",
                eOptionEnd = "eOptionEnd",
                poolingStart = "poolingStart",
                poolingEnd = "poolingEnd",
                contractStart = "contractStart",
                contractEnd = "contractEnd",
                extendedDate = "extendedDate",
                extra1 = "extra1",
                extra2 = "extra2",
                extra3 = "extra3",
                extra4 = "extra4";
    }

    /**
     * A block refers to its precinct through precinctName, a value, since no precinct id key
     * appears in this group.
     */
    public interface BLOCK_COLUMN {
        String id = "id",
                blockNo = "blockNo",
                blockCode = "blockCode",
                streetName = "streetName",
                noOfHouse = "noOfHouse",
                precinctName = "precinctName",
                blockStatus = "blockStatus",
                proName = "proName",
                blockLayout = "blockLayout",
                extra1 = "extra1",
                extra2 = "extra2",
                createdBy = "createdBy",
                createdAt = "createdAt",
                modifiedBy = "modifiedBy",
                modifiedAt = "modifiedAt";
    }

    /**
     * Unit keys match their field names except lessee_mobile, whose stored key is "lesseeMobile".
     * blockNo and precinctName tie a unit to its block and precinct by value.
     */
    public interface UNIT_COLUMN {
        String id = "id",
                unitNo = "unitNo",
                unitCode = "unitCode",
                blockNo = "blockNo",
                precinctName = "precinctName",
                floorNo = "floorNo",
                ownerName = "ownerName",
                cdr = "cdr",
                nricNo = "nricNo",
                emailId = "emailId",
                mobileNo = "mobileNo",
                lesseNo = "lesseNo",
                rubishChute = "rubishChute",
                remark = "remark",
                opted = "opted",
                unitType = "unitType",
                unitStatus = "unitStatus",
                qrCodeName = "qrCodeName",
                qrCodePath = "qrCodePath",
                fileDirectory = "fileDirectory",
                syncStatus = "syncStatus",
                unitOption = "unitOption",
                lessee_mobile = "lesseeMobile",
                extra1 = "extra1",
                extra2 = "extra2",
                createdBy = "createdBy",
                createdAt = "createdAt",
                modifiedBy = "modifiedBy",
                modifiedAt = "modifiedAt";
    }

    public interface FOLDER_COLUMN {
        String id = "id",
                path = "path",
                code = "code",
                fileType = "fileType",
                process = "process",
                userfunction = "userfunction";
    }

    /**
     * The string labels equal the entries of dashboardOptionList, plus SNAP_IT, which that list
     * does not contain. Matching is exact, including case, as in "FeedBack" and "Internal works".
     */
    public interface DASHBOARD_OPTIONS {
        String PROJECT_METRICS = "Project Metrics",
                CONDITION_SURVEY = "Condition Survey",
                INTERNAL_WORKS = "Internal works",
                HAND_OVER = "Hand Over",
                PROJECT_INFO = "Project Info",
                WATER_TEST = "Water Test",
                POST_HIP = "Post HIP",
                PREHIP_INSP = "Pre-HIP Insp",
                SYNC = "Sync",
                EXTERNAL_WORKS = "External works",
                FEEDBACK = "FeedBack",
                WIP = "WIP",
                SNAP_IT = "SnapIt";

        /**
         * The indices 0 to 9 each appear once, although they are listed out of order. They give
         * positions in dashboardOptionIconList; for example, snap_it_safety = 3 selects the camera
         * icon there. The explicit public static final only restates what an interface field
         * already is.
         */
        public static final int project_metrics = 0,
                condition_survey = 2,
                snap_it_quality = 1,
                snap_it_safety = 3,
                snap_it_environment = 5,
                water_test_opt_out = 4,
                wip_day_program = 6,
                feedback = 7,
                handover = 8,
                project_info = 9;
    }

    public interface MENU_COLUMN {
        String id = "id",
                groupId = "groupId",
                feature = "feature",
                menuId = "menuId",
                serialNo = "serialNo",
                status = "status",
                createdBy = "createdBy",
                createdDate = "createdDate",
                syncStatus = "syncStatus",
                extra = "extra";
    }

    /**
     * Each image key set carries both its record links (caseId, defectId) and its location
     * (precinctName, blockName, unitNo) with projectCode and day, so one image record can be found
     * either by its case or by where it was taken.
     */
    public interface IMAGE_REFERENCE_COLUMN {
        String id = "id",
                caseId = "caseId",
                type = "type",
                photoName = "photoName",
                path = "path",
                caseDate = "caseDate",
                defectId = "defectId",
                imageSaved = "imageSaved",
                photo = "photo",
                photoFor = "photoFor",
                precinctName = "precinctName",
                blockName = "blockName",
                projectCode = "projectCode",
                day = "day",
                unitNo = "unitNo",
                syncStatus = "syncStatus";
    }

    /**
     * The two values differ only by the trailing "ed". String constants like these are inlined
     * into callers at compile time, so changing a value here needs its callers recompiled. They
     * can also serve as case labels in a string switch.
     */
    public interface SYNC_STATUS {
        String SYNCED = "Synced", SYNC = "Sync";
    }

    /**
     * BASE_URL and BASE_URL2 hold the same relative page name, so appending either one to a base
     * address yields the same URL.
     */
    public interface PROJECT_INFO {
        String TITLE = "Project Info";
        String BASE_URL = "ProjectInfo.aspx";
        String BASE_URL2 = "ProjectInfo.aspx";
    }

    /**
     * The photo key is spelled fotoPath. The group also includes work-in-progress keys (wipCode,
     * wipDate, programDays, packageName), so one handover record carries the work code and program
     * data too.
     */
    public interface HANDOVER_COLUMN {
        String id = "id",
        unitNo = "unitNo",
        ownerName = "ownerName",
        handoverDate = "handoverDate",
        remarks = "remarks",
        handoverRemarks = "handoverRemarks",
        handoverStatus = "handoverStatus",
        completionDate = "completionDate",
        extra2 = "extra2",
        extra3 = "extra3",
        extra4 = "extra4",
        extra5 = "extra5",
        fotoPath = "fotoPath",
        endDate = "endDate",
        scheduleDate = "scheduleDate",
        syncStatus = "syncStatus",
        precinctName = "precinctName",
        floorNo = "floorNo",
        blockNo = "blockNo",
        startDate = "startDate",
        projectName = "projectName",
        programDays = "programDays",
        packageName = "packageName",
        wipCode = "wipCode",
        wipDate = "wipDate",
        rtoAssigned = "rtoAssigned",
        techAssigned = "techAssigned",
        rating = "rating",
        handoverBy = "handoverBy";
    }

    public interface INTENT_REQUEST {
        static final int SCANNER_VIEW = 10;
    }

    public interface INTENT_RESULT {
        static final 		int 	SCANNED				= 99;
    }

    /**
     * Each question key (q1, q2, q2A to q2D, q3) has a matching Reason key, so an answer and its
     * explanation are stored side by side; adding a question means adding both keys.
     */
    public interface HANDOVER_survey_column {
        String  syncStatus = "syncStatus",
                pkey= "pkey",
                q3= "q3",
                q3Reason= "q3Reason",
                ownerName= "ownerName",
                blockNo= "blockNo",
                pDPDAName= "pDPDAName",
                surveyID= "surveyID",
                unitNo= "unitNo",
                surveyDate= "surveyDate",
                q1= "q1",
                q1Reason= "q1Reason",
                q2= "q2",
                q2Reason= "q2Reason",
                q2A= "q2A",
                q2AReason= "q2AReason",
                q2B= "q2B",
                q2BReason= "q2BReason",
                q2C= "q2C",
                q2CReason= "q2CReason",
                q2D= "q2D",
                q2DReason= "q2DReason",
                extra= "extra";
    }

    /**
     * tCode, tName and code are three separate keys, so a value written under one is not read
     * through another.
     */
    public interface TRADE_TYPE_COLUMN {
        String  id = "id",
                tCode  = "tCode",
                tName = "tName",
                code= "code",
                tDescription  = "tDescription",
                tStatus  = "tStatus",
                companyCode  = "companyCode",
                extra  = "extra",
                extra1  = "extra1",
                extra2  = "extra2",
                extra3  = "extra3",
                extra4  = "extra4",
                syncStatus  = "syncStatus",
                createdBy  = "createdBy",
                createdDate  = "createdDate",
                modifiedBy  = "modifiedBy",
                modifiedDate  = "modifiedDate";
    }

    /**
     * The audit keys createdBy, createdAt, modifiedBy and modifiedAt match those in BLOCK_COLUMN
     * and UNIT_COLUMN, so code filling them can use the same strings for all three groups.
     */
    public interface PROJECT_COLUMN {
        String id = "id",
                projectCode = "projectCode",
                projectDescription = "projectDescription",
                projectName = "projectName",
                emailId = "emailId",
                phoneNo = "phoneNo",
                fileName = "fileName",
                filePath = "filePath",
                consultant  = "consultant",
                contractor  = "contractor",
                pd  = "pd",
                pda  = "pda",
                projectStatus  = "projectStatus",
                startDate  = "startDate",
                endDate  = "endDate",
                extendedDate  = "extendedDate",
                contractNo  = "contractNo",
                noOfPrecinct  = "noOfPrecinct",
                precinct  = "precinct",
                consultantQP  = "consultantQP",
                consultantPM  = "consultantPM",
                contractorPM  = "contractorPM",
                batch = "batch",
                syncStatus  = "syncStatus",
                createdBy = "createdBy",
                createdAt = "createdAt",
                modifiedBy = "modifiedBy",
                modifiedAt = "modifiedAt",
                companyCode = "companyCode";
    }

    /**
     * Keys mix case with underscores, such as "Trade_id" and "Short_Description"; string keys
     * compare case-sensitively, so a lookup must use this exact spelling.
     */
    public interface tradeColumn {
        String  pkey = "pkey",
                Trade_id = "Trade_id",
                Trade  = "Trade",
                Category  = "Category",
                Sub_category  = "Sub_category",
                Extra2  = "Extra2",
                Extra1  = "Extra1",
                CatKey  = "CatKey",
                Short_Description  = "Short_Description",
                case_id  = "case_id",
                id  = "";
    }

    public interface USER_CREATION_COLUMN {
        String  id = "id",
                userId  = "userId",
                name = "name",
                address  = "address",
                email  = "email",
                mobileNo  = "mobileNo",
                code  = "code",
                cCode  = "cCode",
                cName  = "cName",
                gCode  = "gCode",
                gName  = "gName",
                tCode  = "tCode",
                tName  = "tName",
                status  = "status",
                syncStatus  = "syncStatus",
                createdBy  = "createdBy",
                createdAt  = "createdAt",
                modifiedBy  = "modifiedBy",
                modifiedAt  = "modifiedAt";
    }

    /**
     * RTO_Name and CSS_name resolve to the stored keys "lessee1" and "lessee2". RTO_Name therefore
     * reads and writes the same value as any other use of "lessee1", such as
     * PRECON_SURVEY_DETAILS.lessee1.
     */
    public interface PRECON_SURVEY {
        String  id = "id",
                surveyCode  = "surveyCode",
                otherPerson = "otherPerson",
                unitType  = "unitType",
                surveyDate  = "surveyDate",
                surveyDoneBy  = "surveyDoneBy",
                rtoAssigned  = "rtoAssigned",
                technicianAssigned  = "technicianAssigned",
                ownerName  = "ownerName",
                ownerPhone  = "ownerPhone",
                proName  = "proName",
                lessee2Phone  = "lessee2Phone",
                lessee1Phone  = "lessee1Phone",
                otherPhone = "otherPhone",
                floorPlan  = "floorPlan",
                blockNo  = "blockNo",
                status  = "status",
                appointmentDate  = "appointmentDate",
                unitNo  = "unitNo",
                blockId  = "blockId",
                floorNo  = "floorNo",
                unitId  = "unitId",
                precinctName  = "precinctName",
                precinctId  = "precinctId",
                syncStatus  = "syncStatus",
                createdDate  = "createdDate",
                RTO_Name = "lessee1",
                CSS_name = "lessee2",
                remarks = "remarks",
                projectName  = "projectName";
    }

    /**
     * Several pairs of keys differ only in spelling or case, such as Spalling_Concrete and
     * spallingConcrete, Structural_Cracks and structuralCracks, and RCCB_fault and rccbFault. Each
     * is a distinct key, so reading one does not see a value written under the other.
     */
    public interface PRECON_SURVEY_DETAILS {
        String  id = "id",
                surveyCode  = "surveyCode",
                ownerName  = "ownerName",
                ownerPhone  = "ownerPhone",
                lessee1  = "lessee1",
                lessee1Phone  = "lessee1Phone",
                surveyStatus  = "surveyStatus",
                rccbFault  = "rccbFault",
                uPVCPipeLeakKitchen  = "uPVCPipeLeakKitchen",
                WaterLeakKT  = "WaterLeakKT",
                uPVCPipeLeakKt  = "uPVCPipeLeakKt",
                WaterLeakMBT  = "WaterLeakMBT",
                uPVCPipeLeakMBT  = "uPVCPipeLeakMBT",
                WaterLeakCT1  = "WaterLeakCT1",
                uPVCPipeLeakCT1  = "uPVCPipeLeakCT1",
                WaterLeakCT2  = "WaterLeakCT2",
                uPVCPipeLeakCT2  = "uPVCPipeLeakCT2",
                WaterHeater  = "WaterHeater",
                appointmentDate  = "appointmentDate",
                completedDate  = "completedDate",
                blockNo  = "blockNo",
                Spalling_Concrete  = "Spalling_Concrete",
                Structural_Cracks  = "Structural_Cracks",
                floorNo  = "floorNo",
                precinctName  = "precinctName",
                syncStatus  = "syncStatus",
                roomName  = "roomName",
                unitNo  = "unitNo",
                lesseeSign  = "lesseeSign",
                cssSign  = "cssSign",
                rtoSign  = "rtoSign",
                Comments  = "Comments",
                spallingConcrete  = "spallingConcrete",
                rccbComments  = "rccbComments",
                remarks  = "remarks",
                unitType  = "unitType",
                rtoAssigned  = "rtoAssigned",
                technicianAssigned  = "technicianAssigned",
                structuralCracks = "structuralCracks",
                RCCB_fault = "RCCB_fault",
                technicianRemarks = "technicianRemarks",
                surveyDoneBy = "surveyDoneBy",
                surveyDate  = "surveyDate",
                upvcPhotoPath = "upvcPhotoPath",
                rccbPhoto = "rccbPhoto",
                planLayout = "planLayout",
                photoPath = "photoPath",
                proName  = "proName",
                createdAt  = "createdAt",
                formPath  = "formPath",
                updatedAt  = "updatedAt",
                extra1  = "extra1",
                extra2  = "extra2",
                extra3  = "extra3",
                extra4  = "extra4";
    }

    public interface WIP_COLUMN {
        // IsOld and Working_day are stored in the generic extra columns
        String  id = "id",
                subContractor = "subContractor",
                programDays = "programDays",
                scheduleDate = "scheduleDate",
                wipCode = "wipCode",
                blockNo = "blockNo",
                unitNo = "unitNo",
                floorNo = "floorNo",
                precinctId = "precinctId",
                completionDate = "completionDate",
                wipDate = "wipDate",
                IsOld = "extra3",
                noOfToilets = "noOfToilets";

        /**
         * Working_day resolves to "extra2", so it and any plain use of that generic key address
         * one value. With IsOld taking "extra3", neither extra2 nor extra3 has a constant under
         * its own name in this group.
         */
        String Working_day = "extra2";
        String ownerName = "ownerName";
        String techAssigned = "techAssigned";
        /**
         * Each assignee has both a name key and an id key (techAssigned with techAssignedId,
         * rtoAssigned with rtoAssignedId). Block and unit likewise have blockId and unitId beside
         * blockNo and unitNo.
         */
        String techAssignedId = "techAssignedId";
        String rtoAssigned = "rtoAssigned";
        String rtoAssignedId = "rtoAssignedId";
        String blockId = "blockId";
        String unitId = "unitId";
        String floorPlan = "floorPlan";
        String syncStatus = "syncStatus";
        String startDate = "startDate";
        String endDate = "endDate";
        String precinctName = "precinctName";
        String raisedBy = "raisedBy";
        String remarks = "remarks";
        String projectName = "projectName";
        String projectId = "projectId";
        String wipPackage = "wipPackage";
        String wipStatus = "wipStatus";
        String extra5 = "extra5";
        String extra4 = "extra4";
        String extra6 = "extra6";
    }

    /**
     * Detail keys combine the work record, the per-day keys and defect fields. The photo and sign
     * keys end in Path, unlike the photo keys in WIP_DEFECT_COLUMN.
     */
    public interface WIP_DETAIL_COLUMN {
        String id = "id";
        String wipCode  = "wipCode";
        String remarks  = "remarks";
        String planLayout  = "planLayout";
        String wipStatus  = "wipStatus";
        String doNotShow  = "doNotShow";
        String precinctName  = "precinctName";
        String day  = "day";
        String blockNo  = "blockNo";
        String wipPhotoPath  = "wipPhotoPath";
        String ownerSignPath  = "ownerSignPath";
        String rtoSignPath  = "rtoSignPath";
        String techSignPath  = "techSignPath";
        String scheduleDate  = "scheduleDate";
        String wipDate  = "wipDate";
        String startDate = "startDate";
        String endDate  = "endDate";
        String unitNo  = "unitNo";
        String floorNo  = "floorNo";
        String techAssigned  = "techAssigned";
        String rtoAssigned = "rtoAssigned";
        String ownerName = "ownerName";
        String tradeType = "tradeType";
        String completionDate  = "completionDate";
        String syncStatus  = "syncStatus";
        String projectName = "projectName";
        String technicianRemarks = "technicianRemarks";
        String rtoRemarks = "rtoRemarks";
        /**
         * The dayN_M keys number 5, 3, 4, 5, 4, 1, 2, 1, 8 and 4 for days 1 to 10, 37 keys in all.
         * The counts differ per day, so the names cannot be generated from one fixed per-day
         * count.
         */
        String day1_1 = "day1_1";
        String day1_2 = "day1_2";
        String day1_3 = "day1_3";
        String day1_4 = "day1_4";
        String day1_5 = "day1_5";
        String day2_1 = "day2_1";
        String day2_2 = "day2_2";
        String day2_3 = "day2_3";
        String day3_1 = "day3_1";
        String day3_2 = "day3_2";
        String day3_3 = "day3_3";
        String day3_4 = "day3_4";
        String day4_1 = "day4_1";
        String day4_2 = "day4_2";
        String day4_3 = "day4_3";
        String day4_4 = "day4_4";
        String day4_5 = "day4_5";
        String day5_1 = "day5_1";
        String day5_2 = "day5_2";
        String day5_3 = "day5_3";
        String day5_4 = "day5_4";
        String day6_1 = "day6_1";
        String day7_1 = "day7_1";
        String day7_2 = "day7_2";
        String day8_1 = "day8_1";
        String day9_1 = "day9_1";
        String day9_2 = "day9_2";
        String day9_3 = "day9_3";
        String day9_4 = "day9_4";
        String day9_5 = "day9_5";
        String day9_6 = "day9_6";
        String day9_7 = "day9_7";
        String day9_8 = "day9_8";
        String day10_1 = "day10_1";
        String day10_2 = "day10_2";
        String day10_3 = "day10_3";
        String day10_4 = "day10_4";
        String extra1 = "extra1";
        String extra2 = "extra2";
        String extra3 = "extra3";
        String extra4 = "extra4";
        String extra5 = "extra5";
        String defaultId = "defaultId";

        /**
         * Defect keys here end in Path (defectBeforePhotoPath), while WIP_DEFECT_COLUMN uses
         * defectBeforePhoto, so code copying between the two groups must map each key explicitly.
         */
        String defectRaisedBy = "defectRaisedBy";
        String defectStatus  = "defectStatus";
        String defectBeforePhotoPath  = "defectBeforePhotoPath";
        String defectAfterPhotoPath  = "defectAfterPhotoPath";
        String defectLocPhotoPath  = "defectLocPhotoPath";
        String defectApprovalStatus  = "defectApprovalStatus";
        String defectElement  = "defectElement";
        String defectDescription  = "defectDescription";

    }

    /**
     * Compared with WIP_DETAIL_COLUMN, this group adds defectId, defectRaisedDate, ncrStatus and
     * completeInDays and has none of the per-day keys.
     */
    public interface WIP_DEFECT_COLUMN {
        String id = "id";
        String defectId = "defectId";
        String wipCode  = "wipCode";
        String remarks  = "remarks";
        String planLayout  = "planLayout";
        String wipStatus  = "wipStatus";
        String doNotShow  = "doNotShow";
        String precinctName  = "precinctName";
        String day  = "day";
        String blockNo  = "blockNo";
        String wipDate  = "wipDate";
        String ownerSignPath  = "ownerSignPath";
        String rtoSignPath  = "rtoSignPath";
        String techSignPath  = "techSignPath";
        String unitNo  = "unitNo";
        String floorNo  = "floorNo";
        String techAssigned  = "techAssigned";
        String rtoAssigned = "rtoAssigned";
        String ownerName = "ownerName";
        String tradeType = "tradeType";
        String syncStatus  = "syncStatus";
        String projectName = "projectName";
        String technicianRemarks = "technicianRemarks";
        String rtoRemarks = "rtoRemarks";
        String extra1 = "extra1";
        String extra2 = "extra2";
        String extra3 = "extra3";
        String extra4 = "extra4";
        String extra5 = "extra5";
        String defectRaisedBy = "defectRaisedBy";
        String defectRaisedDate = "defectRaisedDate";
        String defectStatus  = "defectStatus";
        String defectBeforePhoto  = "defectBeforePhoto";
        String defectAfterPhoto  = "defectAfterPhoto";
        String defectLocPhoto  = "defectLocPhoto";
        String defectApprovalStatus  = "defectApprovalStatus";
        String defectElement  = "defectElement";
        String defectDescription  = "defectDescription";
        String ncrStatus  = "ncrStatus";
        String completionDate = "completionDate";
        String completeInDays = "completeInDays";
    }

    /**
     * Three statuses start with a capital, while SAVED is the lowercase "saved". equals is
     * case-sensitive, so use the constant rather than a retyped word.
     */
    public interface WipDefect {
        String PENDING = "Pending", COMPLETED = "Completed", REJECTED = "Rejected", SAVED = "saved";
    }

    /**
     * Uppercase names hold display words and lowercase names hold the codes "1", "2" and "3". A
     * record holding "2" matches completed but not COMPLETED.
     */
    public interface WipStatus {
        String PENDING = "Pending", COMPLETED = "Completed", INPROGRESS = "In Progress", closed = "3", completed = "2", pending = "1";
    }

    /**
     * Same keys as WATER_TEST_DETAIL_COLUMN, except that the record is identified by wipCode,
     * wipDate and day instead of testCode, testDate and appointmentDate, and it adds extra1.
     */
    public interface WIP_WATER_TEST_DETAIL_COLUMN {
        String id = "id";
        String wipCode = "wipCode";
        String wipDate = "wipDate";
        String day = "day";
        String projectId = "projectId";
        String projectName = "projectName";
        String precinctId = "precinctId";
        String precinctName = "precinctName";
        String blockId = "blockId";
        String blockNo = "blockNo";
        String unitId = "unitId";
        String unitNo = "unitNo";
        String floorNo = "floorNo";
        String ownerName = "ownerName";
        String ownerSign = "ownerSign";
        String ownerDate = "ownerDate";
        String consultantName = "consultantName";
        String consultantSign = "consultantSign";
        String consultantDate = "consultantDate";
        String contractorName = "contractorName";
        String contractorSign = "contractorSign";
        String contractorDate = "contractorDate";
        String rtoAssigned = "rtoAssigned";
        String rtoSign = "rtoSign";
        String technicianAssigned = "technicianAssigned";
        String cssSign = "cssSign";
        String masterToilet = "masterToilet";
        String commonToilet = "commonToilet";
        String commonToilet2 = "commonToilet2";
        String toiletBathroom = "toiletBathroom";
        String testConductedTime = "testConductedTime";
        String testInspectedTime = "testInspectedTime";
        /**
         * Each area has a start date key, an end date key and an Other...Remarks1 key, with KT,
         * MT, CT1 and CT2 in the same order in each set.
         */
        String KTStartDate = "KTStartDate";
        String KTEndDate = "KTEndDate";
        String MTStartDate = "MTStartDate";
        String MTEndDate = "MTEndDate";
        String CT1StartDate = "CT1StartDate";
        String CT1EndDate = "CT1EndDate";
        String CT2StartDate = "CT2StartDate";
        String CT2EndDate = "CT2EndDate";
        String OtherKTRemarks1 = "OtherKTRemarks1";
        String OtherMTRemarks1 = "OtherMTRemarks1";
        String OtherCT1Remarks1 = "OtherCT1Remarks1";
        String OtherCT2Remarks1 = "OtherCT2Remarks1";
        String remarks = "remarks";
        String remarks1 = "remarks1";
        String remarks2 = "remarks2";
        String remarks3 = "remarks3";
        String status = "status";
        String syncStatus = "syncStatus";
        String createdBy = "createdBy";
        String createdDate = "createdDate";
        String extra1 = "extra1";
        String extra2 = "extra2";
        String extra3 = "extra3";
        String extra4 = "extra4";
    }

    public interface WATER_TEST_DETAIL_COLUMN {
        String id = "id";
        String testCode = "testCode";
        String testDate = "testDate";
        String appointmentDate = "appointmentDate";
        String projectId = "projectId";
        String projectName = "projectName";
        String precinctId = "precinctId";
        String precinctName = "precinctName";
        String blockId = "blockId";
        String blockNo = "blockNo";
        String unitId = "unitId";
        String unitNo = "unitNo";
        String floorNo = "floorNo";
        String ownerName = "ownerName";
        String ownerSign = "ownerSign";
        String ownerDate = "ownerDate";
        String consultantName = "consultantName";
        String consultantSign = "consultantSign";
        String consultantDate = "consultantDate";
        String contractorName = "contractorName";
        String contractorSign = "contractorSign";
        String contractorDate = "contractorDate";
        String rtoAssigned = "rtoAssigned";
        String rtoSign = "rtoSign";
        String technicianAssigned = "technicianAssigned";
        String cssSign = "cssSign";
        String masterToilet = "masterToilet";
        String commonToilet = "commonToilet";
        String commonToilet2 = "commonToilet2";
        String toiletBathroom = "toiletBathroom";
        String testConductedTime = "testConductedTime";
        String testInspectedTime = "testInspectedTime";
        String KTStartDate = "KTStartDate";
        String KTEndDate = "KTEndDate";
        String MTStartDate = "MTStartDate";
        String MTEndDate = "MTEndDate";
        String CT1StartDate = "CT1StartDate";
        String CT1EndDate = "CT1EndDate";
        String CT2StartDate = "CT2StartDate";
        String CT2EndDate = "CT2EndDate";
        String OtherKTRemarks1 = "OtherKTRemarks1";
        String OtherMTRemarks1 = "OtherMTRemarks1";
        String OtherCT1Remarks1 = "OtherCT1Remarks1";
        String OtherCT2Remarks1 = "OtherCT2Remarks1";
        String remarks = "remarks";
        String remarks1 = "remarks1";
        String remarks2 = "remarks2";
        String remarks3 = "remarks3";
        String status = "status";
        String syncStatus = "syncStatus";
        String createdBy = "createdBy";
        String createdDate = "createdDate";
        String extra2 = "extra2";
        String extra3 = "extra3";
        String extra4 = "extra4";
    }

    /**
     * Unlike the two detail groups, this one stores rtoName and technicianName where those have
     * rtoSign and cssSign. It has no per-area date keys, no Other...Remarks1 keys and no extra
     * keys.
     */
    public interface WATER_TEST_COLUMN {
        String id = "id";
        String testCode = "testCode";
        String testDate = "testDate";
        String appointmentDate = "appointmentDate";
        String projectId = "projectId";
        String projectName = "projectName";
        String precinctId = "precinctId";
        String precinctName = "precinctName";
        String blockId = "blockId";
        String blockNo = "blockNo";
        String unitId = "unitId";
        String unitNo = "unitNo";
        String floorNo = "floorNo";
        String ownerName = "ownerName";
        String ownerSign = "ownerSign";
        String ownerDate = "ownerDate";
        String consultantName = "consultantName";
        String consultantSign = "consultantSign";
        String consultantDate = "consultantDate";
        String contractorName = "contractorName";
        String contractorSign = "contractorSign";
        String contractorDate = "contractorDate";
        String rtoAssigned = "rtoAssigned";
        String rtoName = "rtoName";
        String technicianAssigned = "technicianAssigned";
        String technicianName = "technicianName";
        String masterToilet = "masterToilet";
        String commonToilet = "commonToilet";
        String commonToilet2 = "commonToilet2";
        String toiletBathroom = "toiletBathroom";
        String testConductedTime = "testConductedTime";
        String testInspectedTime = "testInspectedTime";
        String remarks = "remarks";
        String remarks1 = "remarks1";
        String remarks2 = "remarks2";
        String remarks3 = "remarks3";
        String status = "status";
        String syncStatus = "syncStatus";
        String createdBy = "createdBy";
        String createdDate = "createdDate";
    }

    /**
     * Result codes (PASS, FAIL, NA) and status codes (STATUS_*) both use "1" to "3", so a bare "1"
     * means pass or pending depending on the field it came from. cssSign1 and cssSign2 differ by
     * one letter, so each matches only its own exact key.
     */
    public interface WaterTest {
        String PASS = "1", FAIL = "2", NA = "3",
                STATUS_PENDING = "1", STATUS_COMPLETED = "2", STATUS_CLOSED = "3",
                PENDING = "Pending", COMPLETED = "Completed",
                FAIL_OPTION_1 = "Wet stains/Dampness",
                FAIL_OPTION_2 = "Droplets",
                FAIL_OPTION_3 = "ReTest required by UFU",
                FAIL_OPTION_4 = "ReTest required by LFU",
                cssSign1 = "PMSign",
                cssSign2 = "PMSig",
                rtoSign = "RTOSign",
                photos = "Photos";
    }

    /**
     * Same shape as SAFETY_ZONE_MAP_COLUMN, but keyed by block (blockNo, blockName) where that
     * group is keyed by precinct.
     */
    public interface SUPERVISOR_BLOCK_MAP_COLUMN {
        String id = "id";
        String ecoCode  = "ecoCode";
        String blockNo  = "blockNo";
        String description  = "description";
        String blockName  = "blockName";
        String groupName  = "groupName";
        String ecoName  = "ecoName";
        String status = "status";
        String extra1 = "extra1";
        String extra2 = "extra2";
        String extra3 = "extra3";
        String extra4 = "extra4";
    }

    public interface SAFETY_ZONE_MAP_COLUMN {
        String id = "id";
        String soCode  = "soCode";
        String precinctNo  = "precinctNo";
        String description  = "description";
        String precinctName  = "precinctName";
        String groupName  = "groupName";
        String soName  = "soName";
        String status = "status";
        String extra1 = "extra1";
        String extra2 = "extra2";
        String extra3 = "extra3";
        String extra4 = "extra4";
    }

    /**
     * Group names are full display strings, spaces included. PDA and PDA2 hold different strings,
     * so a check against one does not match the other.
     */
    public interface Group {
        String ECO = "ECO",	Consultant_PM = "Consultant PM", Contractor_PM = "Contractor PM", PDA = "HDB PDA", PD = "HDB Project Director",
                CSS = "CSS", RTO = "RTO", safety_Coordinator = "Safety Coordinator", PDA2 = "HDB Project Director Assistant";
    }

    /**
     * Upload records carry both code keys (precinctCode, blockCode, unitCode) and value keys
     * (precinctName, blockNo, unitNo), so they can be matched either way.
     */
    public interface QUICK_UPLOAD_COLUMN {
        String	id = "id"			 ,quickCode = "quickCode"		,precinctCode = "precinctCode",blockCode = "blockCode"		 ,
                unitCode = "unitCode"	 ,documentType = "documentType" ,fileName = "fileName"		,status = "status" , createdBy = "createdBy"	 ,
                createdAt = "createdAt"  ,modifiedBy = "modifiedBy"	 ,modifiedAt = "modifiedAt"  ,precinctName = "precinctName",unitNo = "unitNo"  ,
                blockNo = "blockNo"	  ,fileType = "fileType" ,filePath = "filePath" ,location = "location"	 ,
                processType = "processType";
        /**
         * A second declaration in the same interface; extra2 and uploadDate are ordinary constants
         * like the ones above.
         */
        String extra2 = "extra2" , uploadDate = "uploadDate" ;
    }

    /**
     * Keys are camelCase except IsClosed and ClosedBy, which begin with a capital. Status appears
     * as both issueStatus and caseStatus, two separate keys.
     */
    public interface SNAP_IT_COLUMN {
        String id = "id";
        String caseId  = "caseId";
        String precinctId  = "precinctId";
        String precinctName = "precinctName";
        String unitId  = "unitId";
        String unitNo  = "unitNo";
        String blockId  = "blockId";
        String block  = "block";
        String blockPlan  = "blockPlan";
        String caseDate  = "caseDate";
        String issueId  = "issueId";
        String issueDate  = "issueDate";
        String inspectedBy  = "inspectedBy";
        String raisedBy  = "raisedBy";
        String sendTo  = "sendTo";
        String issueStatus  = "issueStatus";
        String priority  = "priority";
        String category  = "category";
        String categoryOption = "categoryOption";
        String element  = "element";
        String location  = "location";
        String completeIn  = "completeIn";
        String completionDate  = "completionDate";
        String description  = "description";
        String beforePhoto  = "beforePhoto";
        String afterPhoto  = "afterPhoto";
        String rtoSign  = "rtoSign";
        String cssComments  = "cssComments";
        String cssSign  = "cssSign";
        String IsClosed  = "IsClosed";
        String syncStatus = "syncStatus",
                ClosedBy = "ClosedBy",
                safetyOffComments = "safetyOffComments",
                residentSign = "residentSign",
                startDate = "startDate",
                title = "title",
                dueDate = "dueDate",
                caseStatus = "caseStatus";
    }

    public interface SNAP_IT_DEFECT_COLUMN {

        String id  = "id";
        String type  = "type";
        String category  = "category";
        String element  = "element";
        String description  = "description";
    }

    /**
     * CSS_name and RTO_name resolve to "flatFile" and "ownerName", which FEEDBACK_DETAIL_COLUMN
     * declares under those plain names. Code moving values between the groups must know that both
     * spellings reach the same key strings.
     */
    public interface FEEDBACK_COLUMN {
        String id = "id";
        String caseId  = "caseId";
        String precinctValue  = "precinctValue";
        String precinctName  = "precinctName";
        String category  = "category";
        String block  = "block";
        String blockKey  = "blockKey";
        String categoryKey  = "categoryKey";
        String unitKey  = "unitKey";
        String unitNo  = "unitNo";
        String caseDate  = "caseDate";
        String completedBy  = "completedBy";
        String completionDate  = "completionDate";
        String phoneNumber  = "phoneNumber";
        String originOfFeedback  = "originOfFeedback";
        String trades = "trades";
        String workStartDate  = "workStartDate";
        String workEndDate  = "workEndDate";
        String flatOwner  = "flatOwner";
        String priority  = "priority";
        String customerFeedback  = "customerFeedback";
        String photos = "photos";
        String appointmentDate  = "appointmentDate";
        String comments  = "comments";
        String residentType  = "residentType";
        String status  = "status";
        String subCategory  = "subCategory";
        String technicianCode  = "technicianCode";
        String rtoAssigned  = "rtoAssigned";
        String attendId  = "attendId";
        String attendBy  = "attendBy";
        String syncStatus = "syncStatus",
                CSS_name = "flatFile",
                RTO_name = "ownerName",
                createdDate = "createdDate",
                acknowledgementDate = "acknowledgementDate",
                joinedInspectionDate = "joinedInspectionDate",
                verificationDate = "verificationDate",
                jointInspectionRequest = "jointInspectionRequest";
    }

    /**
     * Contains every key of FEEDBACK_DETAIL_COLUMN plus TradeId, rtoAssigned, attendId, attendBy
     * and ImgID.
     */
    public interface FB_DETAIL_COLUMN {
        String id = "id";
        String TradeId = "TradeId";
        String caseId  = "caseId";
        String precinctValue  = "precinctValue";
        String precinctName  = "precinctName";
        String category  = "category";
        String block  = "block";
        String blockKey  = "blockKey";
        String categoryKey  = "categoryKey";
        String unitKey  = "unitKey";
        String unitNo  = "unitNo";
        String caseDate  = "caseDate";
        String flatFile  = "flatFile";
        String completionDate  = "completionDate";
        String phoneNumber  = "phoneNumber";
        String rating  = "rating";
        String flatOwner  = "flatOwner";
        String rtoAssigned  = "rtoAssigned";
        String attendId  = "attendId";
        String attendBy  = "attendBy";
        String tradeType  = "tradeType";
        String rtoSign  = "rtoSign";
        String residentSign  = "residentSign";
        String surveyorSign  = "surveyorSign";
        String syncStatus = "syncStatus",
                location = "location",
                ownerName = "ownerName",
                beforePhoto = "beforePhoto",
                ImgID = "ImgID",
                afterPhoto = "afterPhoto",
                technicianComments = "technicianComments",
                proComments = "proComments",
                feedStatus = "feedStatus",
                createdDate = "createdDate",
                subCategory = "subCategory";
    }

    public interface FEEDBACK_DETAIL_COLUMN {
        String id = "id";
        String caseId  = "caseId";
        String precinctValue  = "precinctValue";
        String precinctName  = "precinctName";
        String category  = "category";
        String block  = "block";
        String blockKey  = "blockKey";
        String categoryKey  = "categoryKey";
        String unitKey  = "unitKey";
        String unitNo  = "unitNo";
        String caseDate  = "caseDate";
        String location = "location";
        String ownerName = "ownerName";
        String flatFile  = "flatFile";
        String completionDate  = "completionDate";
        String phoneNumber  = "phoneNumber";
        String rating  = "rating";
        String flatOwner  = "flatOwner";
        String rtoSign  = "rtoSign";
        String surveyorSign  = "surveyorSign";
        String residentSign  = "residentSign";
        String beforePhoto = "beforePhoto";
        String afterPhoto = "afterPhoto";
        String technicianComments = "technicianComments";
        String tradeType = "tradeType";
        String proComments = "proComments";
        String feedStatus = "feedStatus";
        String createdDate = "createdDate";
        String syncStatus = "syncStatus";
        String subCategory = "subCategory";
    }

    /**
     * PascalCase keys, with issueid in lowercase. The before and after sides each have a Name key,
     * a plain key and a Remark key.
     */
    public interface SNAP_IT_Image_column {

        String tid = "tid";
        String issueid = "issueid";
        String CaseID  = "CaseID";
        String CaseDate  = "CaseDate";
        String Snapit_Type  = "Snapit_Type";
        String BeforePhotoName  = "BeforePhotoName";
        String BeforePhoto  = "BeforePhoto";
        String BeforeRemark  = "BeforeRemark";
        String AfterPhotoName  = "AfterPhotoName";
        String AfterPhoto  = "AfterPhoto";
        String AfterRemark  = "AfterRemark";
        String SyncStatus = "SyncStatus";
        String Pkey = "Pkey";
        String PrecintName = "PrecintName";
        String UnitNo = "UnitNo";
        String Block = "Block";

    }

    /**
     * PascalCase counterpart of SNAP_IT_COLUMN. The strings differ in case (CaseID against
     * caseId), so the two sets cannot stand in for each other as keys.
     */
    public interface SNAP_IT_COLUMN_new {
        String Pkey = "Pkey",CaseID  = "CaseID" ,IssueId = "IssueId" ,CaseDate = "CaseDate" ,Snapit_Type = "Snapit_Type"  ,PrecintName = "PrecintName" ,
                 UnitNo  = "UnitNo"	 ,Block   = "Block"	 ,IssueDate = "IssueDate" ,BlockPlan = "BlockPlan"	 ,InspectedBy = "InspectedBy" ,
                RaisedBy = "RaisedBy"	 ,SendTO = "SendTO"		 ,IssueStatus = "IssueStatus"  ,Priority = "Priority" ,
                Catagory = "Catagory"	 ,Element = "Element"	 ,Location = "Location"  ,CompleteIn  = "CompleteIn" ,
                CompletionDate = "CompletionDate" ,Description = "Description" ,SyncStatus = "SyncStatus "  ,CaseStatus = "CaseStatus",
                RTOSign = "RTOSign" ,CSSSign = "CSSSign" ,CSSComments = "CSSComments", SafetyOffComments="SafetyOffComments";

    }

    /**
     * Unlike the other groups, this one holds TABLE_NAME alongside its keys. The keys are
     * snake_case except ALLOW_TTS, whose value is the camelCase "allowTTS".
     */
    public interface USER_COLUMN {
        String  TABLE_NAME = "table_users",
                ID= "id",
                CODE= "code",
                STATUS= "status",
                NAME= "name",
                EMAIL= "email",
                MOBILE_NO= "mobile_no",
                USER_ID= "user_id",
                GROUP_NAME= "group_name",
                GROUP_CODE= "group_code",
                ALLOW_TTS= "allowTTS";
    }

    /**
     * Four display reasons, matched by their exact text.
     */
    public interface HANDOVER_PENDING_REASON {
        String LESSEE_NOT_AROUND = "Lessee not around",
                LESSEE_NOT_READY_SIGN = "Lessee not ready to sign",
                WORKS_INCOMPLETE = "Works Incomplete",
                OUTSTANDING_DEFECTS = "Outstanding Defects";
    }

    /**
     * Status codes "1" to "3" come first, then the headings SURVEY, FORMS and NOTICE, each
     * followed by the labels listed under it.
     */
    public interface PostHip {
        String TITLE = "Post-Hip",
                STATUS_PENDING = "1",
                STATUS_COMPLETED = "2",
                STATUS_CLOSED = "3",

        SURVEY = "Inspections/Survey",
                SURVEY_1 = "Customer Satisfaction Survey",
                SURVEY_2 = "Happy shots with Residents",
                SURVEY_3 = "HDB Audit (1st stack completion)",
                SURVEY_4 = "Safety/Environment Inspection",
                SURVEY_5 = "Tests on Wall tile pull out",
                SURVEY_6 = "Tests on Skid Resistance",

        FORMS = "Forms",
                FORMS_HANDOVER = "Handover Form (Day 4/10/20)",
                FORMS_INSPECTION = "Inspection Form for EASE Items",

        NOTICE = "Notices/Other Info",
                NOITCES_1 = "Notice to Refrain from Use of Bathroom/Toilet for Late Opt-in",
                NOITCES_2 = "Service Cards (Post HIP)",
                NOITCES_3 = "PM Letters",
                NOITCES_4 = "PD Letters (e.g. Opt-out for clear Critical Leaks/ Failed WT)",
                NOITCES_5 = "Final Notice to Residents On HIP Completion",
                NOITCES_6 = "Notice on Reinstatement Works at Common Areas";
    }

    /**
     * Program lengths are the strings "4" and "10". Day labels carry a space ("Day 5") except
     * DAY5WT and DAY10WT, so building "Day " plus a number only reproduces the plain labels.
     */
    public interface Wip {
        String TITLE = "WORK IN PROGRESS",
                STATUS_PENDING = "1",
                STATUS_COMPLETED = "2",
                STATUS_CLOSED = "3",

        OPTION_1 = "4/10 Days Work Schedule",
                FOUR_DAY_PROGRAM = "4",
                TEN_DAY_PROGRAM = "10",
                OPTION_2 = "Forms",
                OPTION_3 = "Notices/Letters/Others Info",

        DAY1 = "Day 1",
                DAY2 = "Day 2",
                DAY3 = "Day 3",
                DAY4 = "Day 4",
                DAY5 = "Day 5",
                DAY5WT = "Day5WT",
                DAY6 = "Day 6",
                DAY7 = "Day 7",
                DAY8 = "Day 8",
                DAY9 = "Day 9",
                DAY10 = "Day 10",
                DAY10WT = "Day10WT",
                DAY11 = "Day 11",
                DAY12 = "Day 12",
                DAY13 = "Day 13",
                DAY14 = "Day 14",
                DAY15 = "Day 15",
                DAY16 = "Day 16",
                DAY17 = "Day 17",
                DAY18 = "Day 18",
                DAY19 = "Day 19",
                DAY20 = "Day 20",

        CSS_SIGN = "SSSig",
                RTO_SIGN = "RTOSig",
                PHOTO = "Photo",
                DEFECT_LOC = "DefectLoc",
                AFTER_PHOTO = "AfterPhoto",
                BEFORE_PHOTO = "BeforePhoto";

    }

    /**
     * Sign keys differ by module: the CSS sign is "SSsign" here, "SSSig" in Wip, "CSSSign" in
     * SnapIt and "SSSign" in Prehip, so each module must use its own constant. The photo keys are
     * the same in Wip, Feedback and SnapIt.
     */
    public interface Feedback {
        String CSS_SIGN = "SSsign",
                RTO_SIGN = "RTOSign",
                AFTER_PHOTO = "AfterPhoto",
                BEFORE_PHOTO = "BeforePhoto";

    }

    public interface SnapIt {
        String CSS_SIGN = "CSSSign",
                RTO_SIGN = "RTOSign",
                AFTER_PHOTO = "AfterPhoto",
                BEFORE_PHOTO = "BeforePhoto";
        /**
         * OPTION1 to OPTION3 hold the same strings as SnapItCategory, so constants from either
         * group match a stored category.
         */
        String BLOCK_PLAN = "BlockPlan", NCR = "NCR", TITLE = "SnapIt", OPTION1 = "Quality", OPTION2 = "Safety", OPTION3 = "Environment";
    }

    /**
     * REJECTED has the same code as PENDING, so equality checks against either one match the same
     * records, and a string switch cannot list both as case labels.
     */
    public interface SnapItStatus {
        String PENDING = "1",
                COMPLETED = "2",
                CLOSED = "3",
                REJECTED = "1";
        /**
         * Display words kept apart from the codes above, so a stored code has to be mapped to one
         * of these for display.
         */
        String completedString = "Completed";
        String pendingString = "Pending";
        String closedString = "Closed";
    }

    public interface SnapItCategory {
        String QUALITY = "Quality",
                SAFETY = "Safety",
                ENVIRONMENT = "Environment";
    }

    public interface SnapItPriority {
        String CRITICAL = "Critical",
                MAJOR = "Major",
                MINOR = "Minor";
    }

    /**
     * Uses the same "1" to "3" status codes as the other modules. PENDING, and COMPLETED in the
     * next statement, are display words.
     */
    public interface Prehip {
        String TITLE = "PRE HIP",
        CONDITION_SURVEY = "Condition Survey",

        INSPECTION_TEST = "Inspections/Tests",
        SAMPLE_UNIT = "Sample Unit Audit",
        DECISION_FORMS = "Decision Forms",
        NOTICES = "Notices/Letters/Others Info",
        STATUS_PENDING = "1",
        STATUS_COMPLETED = "2",
        STATUS_CLOSED = "3",
        PENDING = "Pending";
        String COMPLETED = "Completed";

        /**
         * Room and sign keys; COMMONTOILET equals the literal "CommonToilet" used in
         * surveyPhotoPaths below.
         */
        String RCCB = "RCCB",
                COMMONTOILET = "CommonToilet",
                KITCHENTOILET = "KitchenToilet",
                BALCONY = "Balcony",
                MBR = "MBR",
                MBRTOILET = "MBRToilet",
                BEDROOM2 = "Bedroom2",
                BEDROOM3 = "Bedroom3",
                KITCHEN = "Kitchen",
                LIVINGROOM = "LivingRoom",
                FLOORPLAN = "FloorPlan",
                cssSign = "SSSign",
                rtoSign = "RTOSign",
                OTHERS = "Others",
                surveyForm = "SurveyForm",
                upvcPipeSurvey = "UpvcPipeSurvey";


        /**
         * Although written as public final, an interface field is also static, so this is one
         * shared list of fourteen keys, fixed-size from Arrays.asList. Iteration follows this
         * order.
         */
        public final List<String> surveyPhotoPaths = Arrays.asList("MainEntrance", BALCONY, LIVINGROOM,
                "StoreRoom", KITCHEN, KITCHENTOILET, "CommonToilet",
                MBR, MBRTOILET,BEDROOM2, BEDROOM3, "CommonRoom",
                "OtherRooms", "CommercialRoom");
    }

    /**
     * Lowercase names are codes and uppercase names are display words, the same split as in
     * WipStatus.
     */
    public interface FeedbackStatus {
        String pending = "1", completed = "2", closed = "3",
                PENDING = "Pending", COMPLETED = "Completed", CLOSED = "Closed";
    }

    /**
     * Same three values as SnapItPriority, so constants from either group compare equal.
     */
    public interface FeedbackPriority {
        String CRITICAL = "Critical", MAJOR = "Major", MINOR = "Minor";
    }

    /**
     * There is no CLOSED display word here, unlike FeedbackStatus, so the closed code "3" has no
     * matching word in this group.
     */
    public interface HandOverStatus {
        String pending = "1", completed = "2", closed = "3",
                PENDING = "Pending", COMPLETED = "Completed";
    }

    /**
     * These indices match the positions in featureList and featureIconList: 0 pre-HIP, 1 work in
     * progress, 2 post-HIP, 3 sync.
     */
    public interface FEATURE_OPTIONS {
        public static final int post_hip_index = 2,
                work_in_progress_index = 1,
                pre_hip_index = 0,
                sync_index = 3;
    }

    public interface DASHBOARD_INDEX{
    }

}
