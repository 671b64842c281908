/*
 * Implements the concrete AppDatabase on top of Room: it gives Room a RoomOpenHelper whose
 * delegate creates, drops and checks 27 entity tables, and it serves 27 DAO objects that are built
 * on demand. When a connection is first opened, RoomOpenHelper calls createAllTables and then
 * onCreate for a new file, or runs the migrations and then validateMigration for an older one, and
 * finally onOpen, which stores the connection in mDatabase and starts the invalidation tracker.
 * The same table list is repeated in createAllTables, dropAllTables, validateMigration,
 * createInvalidationTracker and clearAllTables, so a schema change has to touch all five, plus the
 * version and identity hash handed to RoomOpenHelper. Each DAO getter keeps one lazily created
 * instance in a volatile field, using a lock on this database object.
 */
package com.cylaVan.roomDb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.cylaVan.roomDb.dao.AddCoverReqDAO;
import com.cylaVan.roomDb.dao.AddCoverReqDAO_Impl;
import com.cylaVan.roomDb.dao.AddEndrosementSignDAO;
import com.cylaVan.roomDb.dao.AddEndrosementSignDAO_Impl;
import com.cylaVan.roomDb.dao.ApplyDAO;
import com.cylaVan.roomDb.dao.ApplyDAO_Impl;
import com.cylaVan.roomDb.dao.BatchDetailsDAO;
import com.cylaVan.roomDb.dao.BatchDetailsDAO_Impl;
import com.cylaVan.roomDb.dao.BatchListDAO;
import com.cylaVan.roomDb.dao.BatchListDAO_Impl;
import com.cylaVan.roomDb.dao.ConSubCatDAO;
import com.cylaVan.roomDb.dao.ConSubCatDAO_Impl;
import com.cylaVan.roomDb.dao.CondCheckDetDAO;
import com.cylaVan.roomDb.dao.CondCheckDetDAO_Impl;
import com.cylaVan.roomDb.dao.CondCheckSubReqDAO;
import com.cylaVan.roomDb.dao.CondCheckSubReqDAO_Impl;
import com.cylaVan.roomDb.dao.CondViewCoverDAO;
import com.cylaVan.roomDb.dao.CondViewCoverDAO_Impl;
import com.cylaVan.roomDb.dao.ConsCatDAO;
import com.cylaVan.roomDb.dao.ConsCatDAO_Impl;
import com.cylaVan.roomDb.dao.CountDAO;
import com.cylaVan.roomDb.dao.CountDAO_Impl;
import com.cylaVan.roomDb.dao.MatCatDAO;
import com.cylaVan.roomDb.dao.MatCatDAO_Impl;
import com.cylaVan.roomDb.dao.ProAnsDAO;
import com.cylaVan.roomDb.dao.ProAnsDAO_Impl;
import com.cylaVan.roomDb.dao.SafetyQuestDAO;
import com.cylaVan.roomDb.dao.SafetyQuestDAO_Impl;
import com.cylaVan.roomDb.dao.SubmittedCheckDAO;
import com.cylaVan.roomDb.dao.SubmittedCheckDAO_Impl;
import com.cylaVan.roomDb.dao.TemplateDailyCheckDAO;
import com.cylaVan.roomDb.dao.TemplateDailyCheckDAO_Impl;
import com.cylaVan.roomDb.dao.UpdateBatchDAO;
import com.cylaVan.roomDb.dao.UpdateBatchDAO_Impl;
import com.cylaVan.roomDb.dao.UpdateBatchStatusDAO;
import com.cylaVan.roomDb.dao.UpdateBatchStatusDAO_Impl;
import com.cylaVan.roomDb.dao.checkListDAO;
import com.cylaVan.roomDb.dao.checkListDAO_Impl;
import com.cylaVan.roomDb.dao.checkQuestionDAO;
import com.cylaVan.roomDb.dao.checkQuestionDAO_Impl;
import com.cylaVan.roomDb.dao.dailyChecklistTypeDAO;
import com.cylaVan.roomDb.dao.dailyChecklistTypeDAO_Impl;
import com.cylaVan.roomDb.dao.permitChecklistTypeDAO;
import com.cylaVan.roomDb.dao.permitChecklistTypeDAO_Impl;
import com.cylaVan.roomDb.dao.permitSettingsDAO;
import com.cylaVan.roomDb.dao.permitSettingsDAO_Impl;
import com.cylaVan.roomDb.dao.permitTypeDAO;
import com.cylaVan.roomDb.dao.permitTypeDAO_Impl;
import com.cylaVan.roomDb.dao.ppeDAO;
import com.cylaVan.roomDb.dao.ppeDAO_Impl;
import com.cylaVan.roomDb.dao.siteLayoutsDAO;
import com.cylaVan.roomDb.dao.siteLayoutsDAO_Impl;
import com.cylaVan.roomDb.dao.summaryDAO;
import com.cylaVan.roomDb.dao.summaryDAO_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Unchecked warnings are suppressed for the whole class. The class is final, so the table lists
 * and the DAO wiring below are fixed here and cannot be overridden.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO field starts as null and is set once by its getter. volatile lets the getter's
     * unlocked first read see an instance that another thread has fully built and stored.
     */
    private volatile AddCoverReqDAO _addCoverReqDAO;

    private volatile AddEndrosementSignDAO _addEndrosementSignDAO;

    /**
     * Set only by applyData(), not by a method named after the field.
     */
    private volatile ApplyDAO _applyDAO;

    private volatile BatchDetailsDAO _batchDetailsDAO;

    private volatile BatchListDAO _batchListDAO;

    private volatile checkListDAO _checkListDAO;

    /**
     * Set only by checkquestion().
     */
    private volatile checkQuestionDAO _checkQuestionDAO;

    private volatile ConSubCatDAO _conSubCatDAO;

    private volatile CondCheckDetDAO _condCheckDetDAO;

    private volatile CondCheckSubReqDAO _condCheckSubReqDAO;

    private volatile CondViewCoverDAO _condViewCoverDAO;

    private volatile ConsCatDAO _consCatDAO;

    private volatile CountDAO _countDAO;

    /**
     * Set only by dailycheckDao().
     */
    private volatile dailyChecklistTypeDAO _dailyChecklistTypeDAO;

    private volatile MatCatDAO _matCatDAO;

    /**
     * Set only by permitcheckDao().
     */
    private volatile permitChecklistTypeDAO _permitChecklistTypeDAO;

    /**
     * Set only by settingsDao().
     */
    private volatile permitSettingsDAO _permitSettingsDAO;

    /**
     * Set only by permitDao().
     */
    private volatile permitTypeDAO _permitTypeDAO;

    /**
     * Set only by PPEDao().
     */
    private volatile ppeDAO _ppeDAO;

    private volatile ProAnsDAO _proAnsDAO;

    /**
     * Set only by safettyQuestDao().
     */
    private volatile SafetyQuestDAO _safetyQuestDAO;

    /**
     * Set only by siteDao().
     */
    private volatile siteLayoutsDAO _siteLayoutsDAO;

    /**
     * Set only by submittedDao().
     */
    private volatile SubmittedCheckDAO _submittedCheckDAO;

    /**
     * Set only by summaryDAODao().
     */
    private volatile summaryDAO _summaryDAO;

    private volatile TemplateDailyCheckDAO _templateDailyCheckDAO;

    private volatile UpdateBatchDAO _updateBatchDAO;

    private volatile UpdateBatchStatusDAO _updateBatchStatusDAO;

    /**
     * The RoomDatabase base class calls this with the builder's configuration. It returns the
     * helper through which every later connection is opened, with RoomOpenHelper wired in as the
     * callback that runs schema creation, migration checks and open-time setup.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate carries schema version 8. The first string after it is the identity hash
        // that RoomOpenHelper expects to find stored in room_master_table, and the second is a
        // legacy hash it also accepts. The first string is the same literal that createAllTables
        // writes, so the two must change together. If they differ, opening an existing file fails
        // its integrity check.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
            // Runs on a brand-new file, and after dropAllTables. Every statement uses IF NOT
            // EXISTS, so tables that already exist keep their rows and their current shape. Column
            // names, types and NOT NULL flags here must agree with the maps in validateMigration,
            // because a migrated file is checked against those maps and not against this SQL.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // With AUTOINCREMENT, SQLite records the highest id ever used in sqlite_sequence
                // and never reuses the ids of deleted rows. The same holds for every other table
                // declared this way below.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CheckList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cid` INTEGER NOT NULL, `response` INTEGER NOT NULL, `img_remarks` TEXT, `img` TEXT, `temp_id` TEXT, `sync_status` TEXT)");
                // PermitSpinner and permitChecktype share ptid, dcno and type; only PermitSpinner
                // has shortname.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PermitSpinner` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ptid` INTEGER NOT NULL, `dcno` TEXT, `type` TEXT, `shortname` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PermitSettings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ptid` INTEGER NOT NULL, `fid` INTEGER NOT NULL, `features` TEXT, `description` TEXT, `status` INTEGER NOT NULL)");
                // PPENames and SiteLayoutImages have the same shape: an id, an sid and a status
                // that are NOT NULL INTEGER, plus three nullable TEXT columns.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PPENames` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `equipment` TEXT, `image` TEXT, `base64image` TEXT, `status` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SiteLayoutImages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `site_name` TEXT, `layout` TEXT, `base64image` TEXT, `status` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Summary` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dcid` INTEGER NOT NULL, `temp_id` TEXT, `defects` TEXT, `remarks` TEXT)");
                // Apart from id, every column here is nullable TEXT, including dcid, ptid and
                // status. Other tables such as Summary and PermitSpinner declare dcid or ptid as
                // NOT NULL INTEGER.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TemplateDailyDatas` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dcid` TEXT, `ptid` TEXT, `expiry_date` TEXT, `inspected_by` TEXT, `signature` TEXT, `area` TEXT, `inspectedby_pic` TEXT, `acknowledged` TEXT, `summaryId` TEXT, `projectid` TEXT, `checkList_id` TEXT, `status` TEXT, `filter` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `dailyChecktype` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` INTEGER NOT NULL, `daily_checklist` TEXT, `shortname` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `permitChecktype` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ptid` INTEGER NOT NULL, `dcno` TEXT, `type` TEXT)");
                // checkQuestion and safetyQuestion are declared with exactly the same eight
                // columns and flags.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `checkQuestion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cid` INTEGER NOT NULL, `ptid` INTEGER NOT NULL, `english_title` TEXT, `chinese_title` TEXT, `default_value` INTEGER NOT NULL, `status` INTEGER NOT NULL, `filter` INTEGER NOT NULL)");
                // This is the widest permit table, with 31 columns. Only id, projetId, permit,
                // pricinct, requestedFrom and agreed are NOT NULL INTEGER. The json_ columns are
                // plain TEXT, so the schema places no check on what they contain.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `applylist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `projetId` INTEGER NOT NULL, `permit` INTEGER NOT NULL, `pricinct` INTEGER NOT NULL, `location` TEXT, `fromdate` TEXT, `todate` TEXT, `description` TEXT, `siteLayout` TEXT, `generalRemark` TEXT, `safetyChecklist` TEXT, `addDocs` TEXT, `sitePhotos` TEXT, `permitRemarks` TEXT, `permitChecklist` TEXT, `prermitNewset` TEXT, `dailyChecklist` TEXT, `dailyNewset` TEXT, `checklistRemarks` TEXT, `ppe` TEXT, `setPpeRemarks` TEXT, `requestedFrom` INTEGER NOT NULL, `workforce` TEXT, `requestedFromPic` TEXT, `requestedFromSign` TEXT, `declarationRemarks` TEXT, `requestedDate` TEXT, `agreed` INTEGER NOT NULL, `lifingData` TEXT, `json_savePermitRequestModel` TEXT, `json_SafetyRequestModel` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `safetyQuestion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cid` INTEGER NOT NULL, `ptid` INTEGER NOT NULL, `english_title` TEXT, `chinese_title` TEXT, `default_value` INTEGER NOT NULL, `status` INTEGER NOT NULL, `filter` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `submittedCheck` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ptid` INTEGER NOT NULL, `status` INTEGER NOT NULL, `permitName` TEXT, `permitType` TEXT, `filter` TEXT)");
                // All eleven countlist columns are NOT NULL INTEGER, so a row cannot be inserted
                // with any counter missing.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `countlist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `applied` INTEGER NOT NULL, `needtoassess` INTEGER NOT NULL, `needtoendorse` INTEGER NOT NULL, `needtoapprove` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `approved` INTEGER NOT NULL, `assessed` INTEGER NOT NULL, `endorsed` INTEGER NOT NULL, `rejected` INTEGER NOT NULL, `revoked` INTEGER NOT NULL)");
                // Unlike the other tables, the primary key is item_id and has no AUTOINCREMENT,
                // while id is an ordinary NOT NULL column. Rows are identified by item_id, so
                // inserting an item_id that already exists collides with that row unless the
                // insert uses a replacing conflict clause.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ProcureAnswersDB` (`item_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `batch_id` INTEGER NOT NULL, `unit_id` INTEGER NOT NULL, `qty` INTEGER NOT NULL, `remarks` TEXT, `image_fullpath` TEXT, `image_fullpath2` TEXT, `image_fullpath3` TEXT, `image_fullpath4` TEXT, `image_fullpath5` TEXT, `image_folderpath` TEXT, `image_folderpath2` TEXT, `image_folderpath3` TEXT, `image_folderpath4` TEXT, `image_folderpath5` TEXT, `doc_fullpath` TEXT, `doc_folderpath` TEXT, `verified` INTEGER NOT NULL, `rto_remarks` TEXT, PRIMARY KEY(`item_id`))");
                // Here id is the key and batchid is an ordinary NOT NULL column. In UpdateBatchTbl
                // and UpdateBatchStatusTbl it is the other way round.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BatchListTbl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `batchid` INTEGER NOT NULL, `batch_code` TEXT, `precinct` INTEGER NOT NULL, `block` INTEGER NOT NULL, `css` INTEGER NOT NULL, `rto` INTEGER NOT NULL, `from_date` TEXT, `to_date` TEXT, `created_by` INTEGER NOT NULL, `created_date` TEXT, `procured_by` INTEGER NOT NULL, `procured_date` TEXT, `procured_sign` TEXT, `approved_by` INTEGER NOT NULL, `approved_date` TEXT, `approved_sign` TEXT, `rejected_remarks` TEXT, `status` INTEGER NOT NULL, `updated_at` TEXT, `precinct_code` TEXT, `precinct_name` TEXT, `block_code` TEXT, `block_name` TEXT, `street_name` TEXT, `css_name` TEXT, `rto_name` TEXT, `procured_user_name` TEXT, `approved_user_name` TEXT, `status_caption` TEXT, `unitids` TEXT, `supcode` TEXT, `supname` TEXT, `supmobile` TEXT, `brandname` TEXT, `issuance_notice` TEXT)");
                // cid and status are declared without NOT NULL, so unlike most INTEGER columns in
                // this schema they can hold NULL. validateMigration mirrors this with notNull set
                // to false for both.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MatCatTbl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cid` INTEGER, `category` TEXT, `status` INTEGER)");
                // Only id is NOT NULL. Every other column, including the quantities and unit_id,
                // may be NULL. previous_qty is TEXT, although the other quantity columns are
                // INTEGER.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BatchDetTbl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `detid` INTEGER, `branch_id` INTEGER, `unit_id` INTEGER, `qty_pro` INTEGER, `item` INTEGER, `demand_qty` INTEGER, `actual_qty` INTEGER, `status` INTEGER, `updated_at` TEXT, `unit_code` TEXT, `item_code` TEXT, `item_name` TEXT, `item_category` INTEGER, `file_path` TEXT, `file_path2` TEXT, `file_path3` TEXT, `file_path4` TEXT, `file_path5` TEXT, `folder_path` TEXT, `folder_path2` TEXT, `folder_path3` TEXT, `folder_path4` TEXT, `folder_path5` TEXT, `document` TEXT, `previous_qty` TEXT, `doc_folder_path` TEXT, `remarks` TEXT, `rto_remarks` TEXT, `item_img` TEXT, `uom` TEXT, `supcode` TEXT, `supname` TEXT, `supmobile` TEXT, `file_docid` TEXT)");
                // batchid is the only key column, so each batchid has at most one row. As an
                // INTEGER primary key it aliases SQLite's rowid, so inserting NULL there assigns a
                // fresh number instead of storing NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `UpdateBatchTbl` (`batchid` INTEGER, `request` TEXT, `SyncStatus` TEXT, PRIMARY KEY(`batchid`))");
                // Same layout and keying as UpdateBatchTbl, held in a separate table.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `UpdateBatchStatusTbl` (`batchid` INTEGER, `request` TEXT, `SyncStatus` TEXT, PRIMARY KEY(`batchid`))");
                // id is INTEGER PRIMARY KEY AUTOINCREMENT but has no NOT NULL, which is why
                // validateMigration expects notNull false for it. The condition tables that follow
                // are declared the same way.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ConCatTbl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `Name` TEXT, `roomtype` TEXT)");
                // ConditionChecklistDetailsTBL, CondViewCoverTBL, CondCheckSubReq, AddCoverReq and
                // AddEndrosementSign all have the same three columns: id, Name and Survey_Code.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ConditionChecklistDetailsTBL` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `Name` TEXT, `Survey_Code` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CondViewCoverTBL` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `Name` TEXT, `Survey_Code` TEXT)");
                // Same form as ConCatTbl, with Cat in place of roomtype.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CondSubCatTbl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `Name` TEXT, `Cat` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CondCheckSubReq` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `Name` TEXT, `Survey_Code` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AddCoverReq` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `Name` TEXT, `Survey_Code` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AddEndrosementSign` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `Name` TEXT, `Survey_Code` TEXT)");
                // room_master_table is Room's own bookkeeping table, not one of the 27 entity
                // tables. dropAllTables, clearAllTables and the invalidation tracker all leave it
                // out, so it survives a destructive reset.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE overwrites the single stored row when this runs again after
                // dropAllTables, instead of failing on the primary key. The hash literal must stay
                // identical to the first hash string passed to RoomOpenHelper.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"90c3a685b67a5048f94a37ad29a19fb9\")");
            }

            // Drops each of the 27 entity tables, in the same order they are created.
            // RoomOpenHelper uses this for a destructive reset and then calls createAllTables, so
            // every row is lost. room_master_table is not dropped; its row is overwritten when the
            // tables are recreated.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `CheckList`");
                _db.execSQL("DROP TABLE IF EXISTS `PermitSpinner`");
                _db.execSQL("DROP TABLE IF EXISTS `PermitSettings`");
                _db.execSQL("DROP TABLE IF EXISTS `PPENames`");
                _db.execSQL("DROP TABLE IF EXISTS `SiteLayoutImages`");
                _db.execSQL("DROP TABLE IF EXISTS `Summary`");
                _db.execSQL("DROP TABLE IF EXISTS `TemplateDailyDatas`");
                _db.execSQL("DROP TABLE IF EXISTS `dailyChecktype`");
                _db.execSQL("DROP TABLE IF EXISTS `permitChecktype`");
                _db.execSQL("DROP TABLE IF EXISTS `checkQuestion`");
                _db.execSQL("DROP TABLE IF EXISTS `applylist`");
                _db.execSQL("DROP TABLE IF EXISTS `safetyQuestion`");
                _db.execSQL("DROP TABLE IF EXISTS `submittedCheck`");
                _db.execSQL("DROP TABLE IF EXISTS `countlist`");
                _db.execSQL("DROP TABLE IF EXISTS `ProcureAnswersDB`");
                _db.execSQL("DROP TABLE IF EXISTS `BatchListTbl`");
                _db.execSQL("DROP TABLE IF EXISTS `MatCatTbl`");
                _db.execSQL("DROP TABLE IF EXISTS `BatchDetTbl`");
                _db.execSQL("DROP TABLE IF EXISTS `UpdateBatchTbl`");
                _db.execSQL("DROP TABLE IF EXISTS `UpdateBatchStatusTbl`");
                _db.execSQL("DROP TABLE IF EXISTS `ConCatTbl`");
                _db.execSQL("DROP TABLE IF EXISTS `ConditionChecklistDetailsTBL`");
                _db.execSQL("DROP TABLE IF EXISTS `CondViewCoverTBL`");
                _db.execSQL("DROP TABLE IF EXISTS `CondSubCatTbl`");
                _db.execSQL("DROP TABLE IF EXISTS `CondCheckSubReq`");
                _db.execSQL("DROP TABLE IF EXISTS `AddCoverReq`");
                _db.execSQL("DROP TABLE IF EXISTS `AddEndrosementSign`");
            }

            // RoomOpenHelper calls this right after createAllTables on a new file. It only
            // forwards to the callbacks registered on the builder, in registration order, so seed
            // rows can be inserted from such a callback while the fresh tables exist.
            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // mCallbacks is null when no callback was added, hence the guard. Looping by index
                // over a cached size visits each callback exactly once.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs on every open, after creation or migration has finished. The connection is
            // stored first and the tracker is initialised on it before any user callback runs, so
            // changes a callback makes happen with tracking already in place.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stores this connection in the base class field for later use by the base class.
                mDatabase = _db;
                // Sets up change tracking for the tables listed in createInvalidationTracker on
                // this connection.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Called after the migrations have run on an older file. For each table it builds the
            // expected description (columns, with no foreign keys and no indices), reads the
            // actual one with TableInfo.read, and throws IllegalStateException at the first
            // mismatch, so once one table fails the later ones are not checked. A table that a
            // migration forgot to create reads back with no columns and fails the same way.
            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // The map capacity equals the column count (7) and only sizes the map. The Column
                // arguments are name, declared type, a not-null flag and the position in the
                // primary key, where 0 means the column is not part of the key. id is NOT NULL
                // with position 1 because the CREATE statement declares it NOT NULL and as the
                // only key column.
                final HashMap<String, TableInfo.Column> _columnsCheckList = new HashMap<String, TableInfo.Column>(7);
                _columnsCheckList.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsCheckList.put("cid", new TableInfo.Column("cid", "INTEGER", true, 0));
                _columnsCheckList.put("response", new TableInfo.Column("response", "INTEGER", true, 0));
                _columnsCheckList.put("img_remarks", new TableInfo.Column("img_remarks", "TEXT", false, 0));
                _columnsCheckList.put("img", new TableInfo.Column("img", "TEXT", false, 0));
                _columnsCheckList.put("temp_id", new TableInfo.Column("temp_id", "TEXT", false, 0));
                _columnsCheckList.put("sync_status", new TableInfo.Column("sync_status", "TEXT", false, 0));
                // The expected foreign-key and index sets are empty, so a foreign key or index
                // that a migration adds to the real table makes the comparison fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeysCheckList = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCheckList = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCheckList = new TableInfo("CheckList", _columnsCheckList, _foreignKeysCheckList, _indicesCheckList);
                // Reads the live columns, foreign keys and indices of CheckList from the same
                // connection the migrations just changed.
                final TableInfo _existingCheckList = TableInfo.read(_db, "CheckList");
                // The comparison covers the table name, columns, foreign keys and indices. The
                // order in which columns were put into the map does not matter, because both sides
                // are keyed by column name.
                if (!_infoCheckList.equals(_existingCheckList)) {
                    // The message prints the expected description and then the found one.
                    // Comparing the two shows which column, type or flag the migration got wrong.
                    throw new IllegalStateException("Migration didn't properly handle CheckList(com.cylaVan.roomDb.model.CheckListDB).\n"
                            + " Expected:\n" + _infoCheckList + "\n"
                            + " Found:\n" + _existingCheckList);
                }
                // PermitSpinner expects 5 columns: id and ptid as NOT NULL INTEGER, and dcno, type
                // and shortname as nullable TEXT. permitChecktype, checked later, expects the
                // first four of these but not shortname.
                final HashMap<String, TableInfo.Column> _columnsPermitSpinner = new HashMap<String, TableInfo.Column>(5);
                _columnsPermitSpinner.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsPermitSpinner.put("ptid", new TableInfo.Column("ptid", "INTEGER", true, 0));
                _columnsPermitSpinner.put("dcno", new TableInfo.Column("dcno", "TEXT", false, 0));
                _columnsPermitSpinner.put("type", new TableInfo.Column("type", "TEXT", false, 0));
                _columnsPermitSpinner.put("shortname", new TableInfo.Column("shortname", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPermitSpinner = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPermitSpinner = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPermitSpinner = new TableInfo("PermitSpinner", _columnsPermitSpinner, _foreignKeysPermitSpinner, _indicesPermitSpinner);
                final TableInfo _existingPermitSpinner = TableInfo.read(_db, "PermitSpinner");
                if (!_infoPermitSpinner.equals(_existingPermitSpinner)) {
                    throw new IllegalStateException("Migration didn't properly handle PermitSpinner(com.cylaVan.roomDb.model.PermitTypeDB).\n"
                            + " Expected:\n" + _infoPermitSpinner + "\n"
                            + " Found:\n" + _existingPermitSpinner);
                }
                // Expects 6 columns: id, ptid, fid and status as NOT NULL INTEGER, and features
                // and description as nullable TEXT. A migration that declares status without NOT
                // NULL fails here, even if every stored value is present.
                final HashMap<String, TableInfo.Column> _columnsPermitSettings = new HashMap<String, TableInfo.Column>(6);
                _columnsPermitSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsPermitSettings.put("ptid", new TableInfo.Column("ptid", "INTEGER", true, 0));
                _columnsPermitSettings.put("fid", new TableInfo.Column("fid", "INTEGER", true, 0));
                _columnsPermitSettings.put("features", new TableInfo.Column("features", "TEXT", false, 0));
                _columnsPermitSettings.put("description", new TableInfo.Column("description", "TEXT", false, 0));
                _columnsPermitSettings.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPermitSettings = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPermitSettings = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPermitSettings = new TableInfo("PermitSettings", _columnsPermitSettings, _foreignKeysPermitSettings, _indicesPermitSettings);
                final TableInfo _existingPermitSettings = TableInfo.read(_db, "PermitSettings");
                if (!_infoPermitSettings.equals(_existingPermitSettings)) {
                    throw new IllegalStateException("Migration didn't properly handle PermitSettings(com.cylaVan.roomDb.model.PermitSettingsTypeDB).\n"
                            + " Expected:\n" + _infoPermitSettings + "\n"
                            + " Found:\n" + _existingPermitSettings);
                }
                // Expects 6 columns, with sid and status as NOT NULL INTEGER and equipment, image
                // and base64image as nullable TEXT.
                final HashMap<String, TableInfo.Column> _columnsPPENames = new HashMap<String, TableInfo.Column>(6);
                _columnsPPENames.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsPPENames.put("sid", new TableInfo.Column("sid", "INTEGER", true, 0));
                _columnsPPENames.put("equipment", new TableInfo.Column("equipment", "TEXT", false, 0));
                _columnsPPENames.put("image", new TableInfo.Column("image", "TEXT", false, 0));
                _columnsPPENames.put("base64image", new TableInfo.Column("base64image", "TEXT", false, 0));
                _columnsPPENames.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPPENames = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPPENames = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPPENames = new TableInfo("PPENames", _columnsPPENames, _foreignKeysPPENames, _indicesPPENames);
                final TableInfo _existingPPENames = TableInfo.read(_db, "PPENames");
                if (!_infoPPENames.equals(_existingPPENames)) {
                    throw new IllegalStateException("Migration didn't properly handle PPENames(com.cylaVan.roomDb.model.PPEDB).\n"
                            + " Expected:\n" + _infoPPENames + "\n"
                            + " Found:\n" + _existingPPENames);
                }
                // Checked like PPENames: id, sid and status are not null, and site_name, layout
                // and base64image are nullable TEXT.
                final HashMap<String, TableInfo.Column> _columnsSiteLayoutImages = new HashMap<String, TableInfo.Column>(6);
                _columnsSiteLayoutImages.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsSiteLayoutImages.put("sid", new TableInfo.Column("sid", "INTEGER", true, 0));
                _columnsSiteLayoutImages.put("site_name", new TableInfo.Column("site_name", "TEXT", false, 0));
                _columnsSiteLayoutImages.put("layout", new TableInfo.Column("layout", "TEXT", false, 0));
                _columnsSiteLayoutImages.put("base64image", new TableInfo.Column("base64image", "TEXT", false, 0));
                _columnsSiteLayoutImages.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSiteLayoutImages = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSiteLayoutImages = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSiteLayoutImages = new TableInfo("SiteLayoutImages", _columnsSiteLayoutImages, _foreignKeysSiteLayoutImages, _indicesSiteLayoutImages);
                final TableInfo _existingSiteLayoutImages = TableInfo.read(_db, "SiteLayoutImages");
                if (!_infoSiteLayoutImages.equals(_existingSiteLayoutImages)) {
                    throw new IllegalStateException("Migration didn't properly handle SiteLayoutImages(com.cylaVan.roomDb.model.SiteLayoutDB).\n"
                            + " Expected:\n" + _infoSiteLayoutImages + "\n"
                            + " Found:\n" + _existingSiteLayoutImages);
                }
                // Expects 5 columns. dcid is a NOT NULL INTEGER here, while the dcid checked for
                // TemplateDailyDatas is nullable TEXT; each table is held to its own declaration.
                final HashMap<String, TableInfo.Column> _columnsSummary = new HashMap<String, TableInfo.Column>(5);
                _columnsSummary.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsSummary.put("dcid", new TableInfo.Column("dcid", "INTEGER", true, 0));
                _columnsSummary.put("temp_id", new TableInfo.Column("temp_id", "TEXT", false, 0));
                _columnsSummary.put("defects", new TableInfo.Column("defects", "TEXT", false, 0));
                _columnsSummary.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSummary = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSummary = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSummary = new TableInfo("Summary", _columnsSummary, _foreignKeysSummary, _indicesSummary);
                final TableInfo _existingSummary = TableInfo.read(_db, "Summary");
                if (!_infoSummary.equals(_existingSummary)) {
                    throw new IllegalStateException("Migration didn't properly handle Summary(com.cylaVan.roomDb.model.SummaryDB).\n"
                            + " Expected:\n" + _infoSummary + "\n"
                            + " Found:\n" + _existingSummary);
                }
                // Expects 14 columns. Only id has the not-null flag and primary-key position 1;
                // the other 13 are nullable TEXT. A migration that turns any of them into INTEGER
                // fails this check even if the stored values are numeric.
                final HashMap<String, TableInfo.Column> _columnsTemplateDailyDatas = new HashMap<String, TableInfo.Column>(14);
                _columnsTemplateDailyDatas.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsTemplateDailyDatas.put("dcid", new TableInfo.Column("dcid", "TEXT", false, 0));
                _columnsTemplateDailyDatas.put("ptid", new TableInfo.Column("ptid", "TEXT", false, 0));
                _columnsTemplateDailyDatas.put("expiry_date", new TableInfo.Column("expiry_date", "TEXT", false, 0));
                _columnsTemplateDailyDatas.put("inspected_by", new TableInfo.Column("inspected_by", "TEXT", false, 0));
                _columnsTemplateDailyDatas.put("signature", new TableInfo.Column("signature", "TEXT", false, 0));
                _columnsTemplateDailyDatas.put("area", new TableInfo.Column("area", "TEXT", false, 0));
                _columnsTemplateDailyDatas.put("inspectedby_pic", new TableInfo.Column("inspectedby_pic", "TEXT", false, 0));
                _columnsTemplateDailyDatas.put("acknowledged", new TableInfo.Column("acknowledged", "TEXT", false, 0));
                _columnsTemplateDailyDatas.put("summaryId", new TableInfo.Column("summaryId", "TEXT", false, 0));
                _columnsTemplateDailyDatas.put("projectid", new TableInfo.Column("projectid", "TEXT", false, 0));
                _columnsTemplateDailyDatas.put("checkList_id", new TableInfo.Column("checkList_id", "TEXT", false, 0));
                _columnsTemplateDailyDatas.put("status", new TableInfo.Column("status", "TEXT", false, 0));
                _columnsTemplateDailyDatas.put("filter", new TableInfo.Column("filter", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateDailyDatas = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTemplateDailyDatas = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTemplateDailyDatas = new TableInfo("TemplateDailyDatas", _columnsTemplateDailyDatas, _foreignKeysTemplateDailyDatas, _indicesTemplateDailyDatas);
                final TableInfo _existingTemplateDailyDatas = TableInfo.read(_db, "TemplateDailyDatas");
                if (!_infoTemplateDailyDatas.equals(_existingTemplateDailyDatas)) {
                    throw new IllegalStateException("Migration didn't properly handle TemplateDailyDatas(com.cylaVan.roomDb.model.TemplateDailyDatasDB).\n"
                            + " Expected:\n" + _infoTemplateDailyDatas + "\n"
                            + " Found:\n" + _existingTemplateDailyDatas);
                }
                // Expects 4 columns: id and sid as NOT NULL INTEGER, and daily_checklist and
                // shortname as nullable TEXT.
                final HashMap<String, TableInfo.Column> _columnsDailyChecktype = new HashMap<String, TableInfo.Column>(4);
                _columnsDailyChecktype.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsDailyChecktype.put("sid", new TableInfo.Column("sid", "INTEGER", true, 0));
                _columnsDailyChecktype.put("daily_checklist", new TableInfo.Column("daily_checklist", "TEXT", false, 0));
                _columnsDailyChecktype.put("shortname", new TableInfo.Column("shortname", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDailyChecktype = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDailyChecktype = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDailyChecktype = new TableInfo("dailyChecktype", _columnsDailyChecktype, _foreignKeysDailyChecktype, _indicesDailyChecktype);
                final TableInfo _existingDailyChecktype = TableInfo.read(_db, "dailyChecktype");
                if (!_infoDailyChecktype.equals(_existingDailyChecktype)) {
                    throw new IllegalStateException("Migration didn't properly handle dailyChecktype(com.cylaVan.roomDb.model.DailyChecklistTypeDB).\n"
                            + " Expected:\n" + _infoDailyChecktype + "\n"
                            + " Found:\n" + _existingDailyChecktype);
                }
                // Expects 4 columns: id and ptid as NOT NULL INTEGER, and dcno and type as
                // nullable TEXT.
                final HashMap<String, TableInfo.Column> _columnsPermitChecktype = new HashMap<String, TableInfo.Column>(4);
                _columnsPermitChecktype.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsPermitChecktype.put("ptid", new TableInfo.Column("ptid", "INTEGER", true, 0));
                _columnsPermitChecktype.put("dcno", new TableInfo.Column("dcno", "TEXT", false, 0));
                _columnsPermitChecktype.put("type", new TableInfo.Column("type", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPermitChecktype = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPermitChecktype = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPermitChecktype = new TableInfo("permitChecktype", _columnsPermitChecktype, _foreignKeysPermitChecktype, _indicesPermitChecktype);
                final TableInfo _existingPermitChecktype = TableInfo.read(_db, "permitChecktype");
                if (!_infoPermitChecktype.equals(_existingPermitChecktype)) {
                    throw new IllegalStateException("Migration didn't properly handle permitChecktype(com.cylaVan.roomDb.model.PermitChecklistTypeDB).\n"
                            + " Expected:\n" + _infoPermitChecktype + "\n"
                            + " Found:\n" + _existingPermitChecktype);
                }
                // Expects 8 columns. Besides id, the columns cid, ptid, default_value, status and
                // filter are NOT NULL INTEGER, and only english_title and chinese_title are
                // nullable TEXT.
                final HashMap<String, TableInfo.Column> _columnsCheckQuestion = new HashMap<String, TableInfo.Column>(8);
                _columnsCheckQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsCheckQuestion.put("cid", new TableInfo.Column("cid", "INTEGER", true, 0));
                _columnsCheckQuestion.put("ptid", new TableInfo.Column("ptid", "INTEGER", true, 0));
                _columnsCheckQuestion.put("english_title", new TableInfo.Column("english_title", "TEXT", false, 0));
                _columnsCheckQuestion.put("chinese_title", new TableInfo.Column("chinese_title", "TEXT", false, 0));
                _columnsCheckQuestion.put("default_value", new TableInfo.Column("default_value", "INTEGER", true, 0));
                _columnsCheckQuestion.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
                _columnsCheckQuestion.put("filter", new TableInfo.Column("filter", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCheckQuestion = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCheckQuestion = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCheckQuestion = new TableInfo("checkQuestion", _columnsCheckQuestion, _foreignKeysCheckQuestion, _indicesCheckQuestion);
                final TableInfo _existingCheckQuestion = TableInfo.read(_db, "checkQuestion");
                if (!_infoCheckQuestion.equals(_existingCheckQuestion)) {
                    throw new IllegalStateException("Migration didn't properly handle checkQuestion(com.cylaVan.roomDb.model.CheckQuestionDB).\n"
                            + " Expected:\n" + _infoCheckQuestion + "\n"
                            + " Found:\n" + _existingCheckQuestion);
                }
                // Expects 31 columns. Six are NOT NULL INTEGER (id, projetId, permit, pricinct,
                // requestedFrom, agreed) and the other 25 are nullable TEXT. Columns are matched
                // by name, so each spelling here must equal the one in the CREATE statement
                // character for character.
                final HashMap<String, TableInfo.Column> _columnsApplylist = new HashMap<String, TableInfo.Column>(31);
                _columnsApplylist.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsApplylist.put("projetId", new TableInfo.Column("projetId", "INTEGER", true, 0));
                _columnsApplylist.put("permit", new TableInfo.Column("permit", "INTEGER", true, 0));
                _columnsApplylist.put("pricinct", new TableInfo.Column("pricinct", "INTEGER", true, 0));
                _columnsApplylist.put("location", new TableInfo.Column("location", "TEXT", false, 0));
                _columnsApplylist.put("fromdate", new TableInfo.Column("fromdate", "TEXT", false, 0));
                _columnsApplylist.put("todate", new TableInfo.Column("todate", "TEXT", false, 0));
                _columnsApplylist.put("description", new TableInfo.Column("description", "TEXT", false, 0));
                _columnsApplylist.put("siteLayout", new TableInfo.Column("siteLayout", "TEXT", false, 0));
                _columnsApplylist.put("generalRemark", new TableInfo.Column("generalRemark", "TEXT", false, 0));
                _columnsApplylist.put("safetyChecklist", new TableInfo.Column("safetyChecklist", "TEXT", false, 0));
                _columnsApplylist.put("addDocs", new TableInfo.Column("addDocs", "TEXT", false, 0));
                _columnsApplylist.put("sitePhotos", new TableInfo.Column("sitePhotos", "TEXT", false, 0));
                _columnsApplylist.put("permitRemarks", new TableInfo.Column("permitRemarks", "TEXT", false, 0));
                _columnsApplylist.put("permitChecklist", new TableInfo.Column("permitChecklist", "TEXT", false, 0));
                _columnsApplylist.put("prermitNewset", new TableInfo.Column("prermitNewset", "TEXT", false, 0));
                _columnsApplylist.put("dailyChecklist", new TableInfo.Column("dailyChecklist", "TEXT", false, 0));
                _columnsApplylist.put("dailyNewset", new TableInfo.Column("dailyNewset", "TEXT", false, 0));
                _columnsApplylist.put("checklistRemarks", new TableInfo.Column("checklistRemarks", "TEXT", false, 0));
                _columnsApplylist.put("ppe", new TableInfo.Column("ppe", "TEXT", false, 0));
                _columnsApplylist.put("setPpeRemarks", new TableInfo.Column("setPpeRemarks", "TEXT", false, 0));
                _columnsApplylist.put("requestedFrom", new TableInfo.Column("requestedFrom", "INTEGER", true, 0));
                _columnsApplylist.put("workforce", new TableInfo.Column("workforce", "TEXT", false, 0));
                _columnsApplylist.put("requestedFromPic", new TableInfo.Column("requestedFromPic", "TEXT", false, 0));
                _columnsApplylist.put("requestedFromSign", new TableInfo.Column("requestedFromSign", "TEXT", false, 0));
                _columnsApplylist.put("declarationRemarks", new TableInfo.Column("declarationRemarks", "TEXT", false, 0));
                _columnsApplylist.put("requestedDate", new TableInfo.Column("requestedDate", "TEXT", false, 0));
                _columnsApplylist.put("agreed", new TableInfo.Column("agreed", "INTEGER", true, 0));
                _columnsApplylist.put("lifingData", new TableInfo.Column("lifingData", "TEXT", false, 0));
                _columnsApplylist.put("json_savePermitRequestModel", new TableInfo.Column("json_savePermitRequestModel", "TEXT", false, 0));
                _columnsApplylist.put("json_SafetyRequestModel", new TableInfo.Column("json_SafetyRequestModel", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysApplylist = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesApplylist = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoApplylist = new TableInfo("applylist", _columnsApplylist, _foreignKeysApplylist, _indicesApplylist);
                final TableInfo _existingApplylist = TableInfo.read(_db, "applylist");
                if (!_infoApplylist.equals(_existingApplylist)) {
                    throw new IllegalStateException("Migration didn't properly handle applylist(com.cylaVan.roomDb.model.ApplyDB).\n"
                            + " Expected:\n" + _infoApplylist + "\n"
                            + " Found:\n" + _existingApplylist);
                }
                // Same eight columns and flags as checkQuestion. Because the two tables are
                // described separately, a migration that changes one of them must leave each map
                // matching its own table.
                final HashMap<String, TableInfo.Column> _columnsSafetyQuestion = new HashMap<String, TableInfo.Column>(8);
                _columnsSafetyQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsSafetyQuestion.put("cid", new TableInfo.Column("cid", "INTEGER", true, 0));
                _columnsSafetyQuestion.put("ptid", new TableInfo.Column("ptid", "INTEGER", true, 0));
                _columnsSafetyQuestion.put("english_title", new TableInfo.Column("english_title", "TEXT", false, 0));
                _columnsSafetyQuestion.put("chinese_title", new TableInfo.Column("chinese_title", "TEXT", false, 0));
                _columnsSafetyQuestion.put("default_value", new TableInfo.Column("default_value", "INTEGER", true, 0));
                _columnsSafetyQuestion.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
                _columnsSafetyQuestion.put("filter", new TableInfo.Column("filter", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSafetyQuestion = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSafetyQuestion = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSafetyQuestion = new TableInfo("safetyQuestion", _columnsSafetyQuestion, _foreignKeysSafetyQuestion, _indicesSafetyQuestion);
                final TableInfo _existingSafetyQuestion = TableInfo.read(_db, "safetyQuestion");
                if (!_infoSafetyQuestion.equals(_existingSafetyQuestion)) {
                    throw new IllegalStateException("Migration didn't properly handle safetyQuestion(com.cylaVan.roomDb.model.SatetyQuestDB).\n"
                            + " Expected:\n" + _infoSafetyQuestion + "\n"
                            + " Found:\n" + _existingSafetyQuestion);
                }
                // Expects 6 columns: id, ptid and status as NOT NULL INTEGER, and permitName,
                // permitType and filter as nullable TEXT. Here filter is TEXT, whereas
                // checkQuestion and safetyQuestion expect an INTEGER filter.
                final HashMap<String, TableInfo.Column> _columnsSubmittedCheck = new HashMap<String, TableInfo.Column>(6);
                _columnsSubmittedCheck.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsSubmittedCheck.put("ptid", new TableInfo.Column("ptid", "INTEGER", true, 0));
                _columnsSubmittedCheck.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
                _columnsSubmittedCheck.put("permitName", new TableInfo.Column("permitName", "TEXT", false, 0));
                _columnsSubmittedCheck.put("permitType", new TableInfo.Column("permitType", "TEXT", false, 0));
                _columnsSubmittedCheck.put("filter", new TableInfo.Column("filter", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSubmittedCheck = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSubmittedCheck = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSubmittedCheck = new TableInfo("submittedCheck", _columnsSubmittedCheck, _foreignKeysSubmittedCheck, _indicesSubmittedCheck);
                final TableInfo _existingSubmittedCheck = TableInfo.read(_db, "submittedCheck");
                if (!_infoSubmittedCheck.equals(_existingSubmittedCheck)) {
                    throw new IllegalStateException("Migration didn't properly handle submittedCheck(com.cylaVan.roomDb.model.SubmittedCheckDB).\n"
                            + " Expected:\n" + _infoSubmittedCheck + "\n"
                            + " Found:\n" + _existingSubmittedCheck);
                }
                // Every one of the 11 expected columns is NOT NULL INTEGER. A counter added by
                // ALTER TABLE must therefore carry NOT NULL, which SQLite only accepts together
                // with a non-null DEFAULT.
                final HashMap<String, TableInfo.Column> _columnsCountlist = new HashMap<String, TableInfo.Column>(11);
                _columnsCountlist.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsCountlist.put("applied", new TableInfo.Column("applied", "INTEGER", true, 0));
                _columnsCountlist.put("needtoassess", new TableInfo.Column("needtoassess", "INTEGER", true, 0));
                _columnsCountlist.put("needtoendorse", new TableInfo.Column("needtoendorse", "INTEGER", true, 0));
                _columnsCountlist.put("needtoapprove", new TableInfo.Column("needtoapprove", "INTEGER", true, 0));
                _columnsCountlist.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0));
                _columnsCountlist.put("approved", new TableInfo.Column("approved", "INTEGER", true, 0));
                _columnsCountlist.put("assessed", new TableInfo.Column("assessed", "INTEGER", true, 0));
                _columnsCountlist.put("endorsed", new TableInfo.Column("endorsed", "INTEGER", true, 0));
                _columnsCountlist.put("rejected", new TableInfo.Column("rejected", "INTEGER", true, 0));
                _columnsCountlist.put("revoked", new TableInfo.Column("revoked", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCountlist = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCountlist = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCountlist = new TableInfo("countlist", _columnsCountlist, _foreignKeysCountlist, _indicesCountlist);
                final TableInfo _existingCountlist = TableInfo.read(_db, "countlist");
                if (!_infoCountlist.equals(_existingCountlist)) {
                    throw new IllegalStateException("Migration didn't properly handle countlist(com.cylaVan.roomDb.model.CountDB).\n"
                            + " Expected:\n" + _infoCountlist + "\n"
                            + " Found:\n" + _existingCountlist);
                }
                // Expects 20 columns keyed on item_id (primary-key position 1), while id has
                // position 0 and is an ordinary NOT NULL column. id, batch_id, unit_id, qty and
                // verified are NOT NULL INTEGER, and the 14 remark, image and document path
                // columns are nullable TEXT.
                final HashMap<String, TableInfo.Column> _columnsProcureAnswersDB = new HashMap<String, TableInfo.Column>(20);
                _columnsProcureAnswersDB.put("item_id", new TableInfo.Column("item_id", "INTEGER", true, 1));
                _columnsProcureAnswersDB.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
                _columnsProcureAnswersDB.put("batch_id", new TableInfo.Column("batch_id", "INTEGER", true, 0));
                _columnsProcureAnswersDB.put("unit_id", new TableInfo.Column("unit_id", "INTEGER", true, 0));
                _columnsProcureAnswersDB.put("qty", new TableInfo.Column("qty", "INTEGER", true, 0));
                _columnsProcureAnswersDB.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0));
                _columnsProcureAnswersDB.put("image_fullpath", new TableInfo.Column("image_fullpath", "TEXT", false, 0));
                _columnsProcureAnswersDB.put("image_fullpath2", new TableInfo.Column("image_fullpath2", "TEXT", false, 0));
                _columnsProcureAnswersDB.put("image_fullpath3", new TableInfo.Column("image_fullpath3", "TEXT", false, 0));
                _columnsProcureAnswersDB.put("image_fullpath4", new TableInfo.Column("image_fullpath4", "TEXT", false, 0));
                _columnsProcureAnswersDB.put("image_fullpath5", new TableInfo.Column("image_fullpath5", "TEXT", false, 0));
                _columnsProcureAnswersDB.put("image_folderpath", new TableInfo.Column("image_folderpath", "TEXT", false, 0));
                _columnsProcureAnswersDB.put("image_folderpath2", new TableInfo.Column("image_folderpath2", "TEXT", false, 0));
                _columnsProcureAnswersDB.put("image_folderpath3", new TableInfo.Column("image_folderpath3", "TEXT", false, 0));
                _columnsProcureAnswersDB.put("image_folderpath4", new TableInfo.Column("image_folderpath4", "TEXT", false, 0));
                _columnsProcureAnswersDB.put("image_folderpath5", new TableInfo.Column("image_folderpath5", "TEXT", false, 0));
                _columnsProcureAnswersDB.put("doc_fullpath", new TableInfo.Column("doc_fullpath", "TEXT", false, 0));
                _columnsProcureAnswersDB.put("doc_folderpath", new TableInfo.Column("doc_folderpath", "TEXT", false, 0));
                _columnsProcureAnswersDB.put("verified", new TableInfo.Column("verified", "INTEGER", true, 0));
                _columnsProcureAnswersDB.put("rto_remarks", new TableInfo.Column("rto_remarks", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProcureAnswersDB = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesProcureAnswersDB = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoProcureAnswersDB = new TableInfo("ProcureAnswersDB", _columnsProcureAnswersDB, _foreignKeysProcureAnswersDB, _indicesProcureAnswersDB);
                final TableInfo _existingProcureAnswersDB = TableInfo.read(_db, "ProcureAnswersDB");
                if (!_infoProcureAnswersDB.equals(_existingProcureAnswersDB)) {
                    throw new IllegalStateException("Migration didn't properly handle ProcureAnswersDB(com.cylaVan.roomDb.model.ProcureAnswersDB).\n"
                            + " Expected:\n" + _infoProcureAnswersDB + "\n"
                            + " Found:\n" + _existingProcureAnswersDB);
                }
                // Expects 36 columns, the largest map here. Ten are NOT NULL INTEGER (id, batchid,
                // precinct, block, css, rto, created_by, procured_by, approved_by, status) and 26
                // are nullable TEXT.
                final HashMap<String, TableInfo.Column> _columnsBatchListTbl = new HashMap<String, TableInfo.Column>(36);
                _columnsBatchListTbl.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsBatchListTbl.put("batchid", new TableInfo.Column("batchid", "INTEGER", true, 0));
                _columnsBatchListTbl.put("batch_code", new TableInfo.Column("batch_code", "TEXT", false, 0));
                _columnsBatchListTbl.put("precinct", new TableInfo.Column("precinct", "INTEGER", true, 0));
                _columnsBatchListTbl.put("block", new TableInfo.Column("block", "INTEGER", true, 0));
                _columnsBatchListTbl.put("css", new TableInfo.Column("css", "INTEGER", true, 0));
                _columnsBatchListTbl.put("rto", new TableInfo.Column("rto", "INTEGER", true, 0));
                _columnsBatchListTbl.put("from_date", new TableInfo.Column("from_date", "TEXT", false, 0));
                _columnsBatchListTbl.put("to_date", new TableInfo.Column("to_date", "TEXT", false, 0));
                _columnsBatchListTbl.put("created_by", new TableInfo.Column("created_by", "INTEGER", true, 0));
                _columnsBatchListTbl.put("created_date", new TableInfo.Column("created_date", "TEXT", false, 0));
                _columnsBatchListTbl.put("procured_by", new TableInfo.Column("procured_by", "INTEGER", true, 0));
                _columnsBatchListTbl.put("procured_date", new TableInfo.Column("procured_date", "TEXT", false, 0));
                _columnsBatchListTbl.put("procured_sign", new TableInfo.Column("procured_sign", "TEXT", false, 0));
                _columnsBatchListTbl.put("approved_by", new TableInfo.Column("approved_by", "INTEGER", true, 0));
                _columnsBatchListTbl.put("approved_date", new TableInfo.Column("approved_date", "TEXT", false, 0));
                _columnsBatchListTbl.put("approved_sign", new TableInfo.Column("approved_sign", "TEXT", false, 0));
                _columnsBatchListTbl.put("rejected_remarks", new TableInfo.Column("rejected_remarks", "TEXT", false, 0));
                _columnsBatchListTbl.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
                _columnsBatchListTbl.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0));
                _columnsBatchListTbl.put("precinct_code", new TableInfo.Column("precinct_code", "TEXT", false, 0));
                _columnsBatchListTbl.put("precinct_name", new TableInfo.Column("precinct_name", "TEXT", false, 0));
                _columnsBatchListTbl.put("block_code", new TableInfo.Column("block_code", "TEXT", false, 0));
                _columnsBatchListTbl.put("block_name", new TableInfo.Column("block_name", "TEXT", false, 0));
                _columnsBatchListTbl.put("street_name", new TableInfo.Column("street_name", "TEXT", false, 0));
                _columnsBatchListTbl.put("css_name", new TableInfo.Column("css_name", "TEXT", false, 0));
                _columnsBatchListTbl.put("rto_name", new TableInfo.Column("rto_name", "TEXT", false, 0));
                _columnsBatchListTbl.put("procured_user_name", new TableInfo.Column("procured_user_name", "TEXT", false, 0));
                _columnsBatchListTbl.put("approved_user_name", new TableInfo.Column("approved_user_name", "TEXT", false, 0));
                _columnsBatchListTbl.put("status_caption", new TableInfo.Column("status_caption", "TEXT", false, 0));
                _columnsBatchListTbl.put("unitids", new TableInfo.Column("unitids", "TEXT", false, 0));
                _columnsBatchListTbl.put("supcode", new TableInfo.Column("supcode", "TEXT", false, 0));
                _columnsBatchListTbl.put("supname", new TableInfo.Column("supname", "TEXT", false, 0));
                _columnsBatchListTbl.put("supmobile", new TableInfo.Column("supmobile", "TEXT", false, 0));
                _columnsBatchListTbl.put("brandname", new TableInfo.Column("brandname", "TEXT", false, 0));
                _columnsBatchListTbl.put("issuance_notice", new TableInfo.Column("issuance_notice", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBatchListTbl = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBatchListTbl = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBatchListTbl = new TableInfo("BatchListTbl", _columnsBatchListTbl, _foreignKeysBatchListTbl, _indicesBatchListTbl);
                final TableInfo _existingBatchListTbl = TableInfo.read(_db, "BatchListTbl");
                if (!_infoBatchListTbl.equals(_existingBatchListTbl)) {
                    throw new IllegalStateException("Migration didn't properly handle BatchListTbl(com.cylaVan.roomDb.model.BatchListDB).\n"
                            + " Expected:\n" + _infoBatchListTbl + "\n"
                            + " Found:\n" + _existingBatchListTbl);
                }
                // Expects 4 columns, of which only id is not null. cid and status are INTEGER with
                // notNull false, matching their CREATE declaration without NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsMatCatTbl = new HashMap<String, TableInfo.Column>(4);
                _columnsMatCatTbl.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsMatCatTbl.put("cid", new TableInfo.Column("cid", "INTEGER", false, 0));
                _columnsMatCatTbl.put("category", new TableInfo.Column("category", "TEXT", false, 0));
                _columnsMatCatTbl.put("status", new TableInfo.Column("status", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMatCatTbl = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMatCatTbl = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMatCatTbl = new TableInfo("MatCatTbl", _columnsMatCatTbl, _foreignKeysMatCatTbl, _indicesMatCatTbl);
                final TableInfo _existingMatCatTbl = TableInfo.read(_db, "MatCatTbl");
                if (!_infoMatCatTbl.equals(_existingMatCatTbl)) {
                    throw new IllegalStateException("Migration didn't properly handle MatCatTbl(com.cylaVan.roomDb.model.MaterialCatDB).\n"
                            + " Expected:\n" + _infoMatCatTbl + "\n"
                            + " Found:\n" + _existingMatCatTbl);
                }
                // Expects 35 columns, with only id flagged not null. There are 9 nullable INTEGER
                // columns (detid, branch_id, unit_id, qty_pro, item, demand_qty, actual_qty,
                // status, item_category) and 25 nullable TEXT ones, previous_qty among them.
                final HashMap<String, TableInfo.Column> _columnsBatchDetTbl = new HashMap<String, TableInfo.Column>(35);
                _columnsBatchDetTbl.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsBatchDetTbl.put("detid", new TableInfo.Column("detid", "INTEGER", false, 0));
                _columnsBatchDetTbl.put("branch_id", new TableInfo.Column("branch_id", "INTEGER", false, 0));
                _columnsBatchDetTbl.put("unit_id", new TableInfo.Column("unit_id", "INTEGER", false, 0));
                _columnsBatchDetTbl.put("qty_pro", new TableInfo.Column("qty_pro", "INTEGER", false, 0));
                _columnsBatchDetTbl.put("item", new TableInfo.Column("item", "INTEGER", false, 0));
                _columnsBatchDetTbl.put("demand_qty", new TableInfo.Column("demand_qty", "INTEGER", false, 0));
                _columnsBatchDetTbl.put("actual_qty", new TableInfo.Column("actual_qty", "INTEGER", false, 0));
                _columnsBatchDetTbl.put("status", new TableInfo.Column("status", "INTEGER", false, 0));
                _columnsBatchDetTbl.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0));
                _columnsBatchDetTbl.put("unit_code", new TableInfo.Column("unit_code", "TEXT", false, 0));
                _columnsBatchDetTbl.put("item_code", new TableInfo.Column("item_code", "TEXT", false, 0));
                _columnsBatchDetTbl.put("item_name", new TableInfo.Column("item_name", "TEXT", false, 0));
                _columnsBatchDetTbl.put("item_category", new TableInfo.Column("item_category", "INTEGER", false, 0));
                _columnsBatchDetTbl.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0));
                _columnsBatchDetTbl.put("file_path2", new TableInfo.Column("file_path2", "TEXT", false, 0));
                _columnsBatchDetTbl.put("file_path3", new TableInfo.Column("file_path3", "TEXT", false, 0));
                _columnsBatchDetTbl.put("file_path4", new TableInfo.Column("file_path4", "TEXT", false, 0));
                _columnsBatchDetTbl.put("file_path5", new TableInfo.Column("file_path5", "TEXT", false, 0));
                _columnsBatchDetTbl.put("folder_path", new TableInfo.Column("folder_path", "TEXT", false, 0));
                _columnsBatchDetTbl.put("folder_path2", new TableInfo.Column("folder_path2", "TEXT", false, 0));
                _columnsBatchDetTbl.put("folder_path3", new TableInfo.Column("folder_path3", "TEXT", false, 0));
                _columnsBatchDetTbl.put("folder_path4", new TableInfo.Column("folder_path4", "TEXT", false, 0));
                _columnsBatchDetTbl.put("folder_path5", new TableInfo.Column("folder_path5", "TEXT", false, 0));
                _columnsBatchDetTbl.put("document", new TableInfo.Column("document", "TEXT", false, 0));
                _columnsBatchDetTbl.put("previous_qty", new TableInfo.Column("previous_qty", "TEXT", false, 0));
                _columnsBatchDetTbl.put("doc_folder_path", new TableInfo.Column("doc_folder_path", "TEXT", false, 0));
                _columnsBatchDetTbl.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0));
                _columnsBatchDetTbl.put("rto_remarks", new TableInfo.Column("rto_remarks", "TEXT", false, 0));
                _columnsBatchDetTbl.put("item_img", new TableInfo.Column("item_img", "TEXT", false, 0));
                _columnsBatchDetTbl.put("uom", new TableInfo.Column("uom", "TEXT", false, 0));
                _columnsBatchDetTbl.put("supcode", new TableInfo.Column("supcode", "TEXT", false, 0));
                _columnsBatchDetTbl.put("supname", new TableInfo.Column("supname", "TEXT", false, 0));
                _columnsBatchDetTbl.put("supmobile", new TableInfo.Column("supmobile", "TEXT", false, 0));
                _columnsBatchDetTbl.put("file_docid", new TableInfo.Column("file_docid", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBatchDetTbl = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBatchDetTbl = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBatchDetTbl = new TableInfo("BatchDetTbl", _columnsBatchDetTbl, _foreignKeysBatchDetTbl, _indicesBatchDetTbl);
                final TableInfo _existingBatchDetTbl = TableInfo.read(_db, "BatchDetTbl");
                if (!_infoBatchDetTbl.equals(_existingBatchDetTbl)) {
                    throw new IllegalStateException("Migration didn't properly handle BatchDetTbl(com.cylaVan.roomDb.model.BatchDetailsDB).\n"
                            + " Expected:\n" + _infoBatchDetTbl + "\n"
                            + " Found:\n" + _existingBatchDetTbl);
                }
                // Expects 3 columns. batchid is the primary key (position 1) but notNull is false,
                // because the CREATE statement declares the key in a table constraint and never
                // says NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsUpdateBatchTbl = new HashMap<String, TableInfo.Column>(3);
                _columnsUpdateBatchTbl.put("batchid", new TableInfo.Column("batchid", "INTEGER", false, 1));
                _columnsUpdateBatchTbl.put("request", new TableInfo.Column("request", "TEXT", false, 0));
                _columnsUpdateBatchTbl.put("SyncStatus", new TableInfo.Column("SyncStatus", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUpdateBatchTbl = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUpdateBatchTbl = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUpdateBatchTbl = new TableInfo("UpdateBatchTbl", _columnsUpdateBatchTbl, _foreignKeysUpdateBatchTbl, _indicesUpdateBatchTbl);
                final TableInfo _existingUpdateBatchTbl = TableInfo.read(_db, "UpdateBatchTbl");
                if (!_infoUpdateBatchTbl.equals(_existingUpdateBatchTbl)) {
                    throw new IllegalStateException("Migration didn't properly handle UpdateBatchTbl(com.cylaVan.roomDb.model.UpdateBatchDB).\n"
                            + " Expected:\n" + _infoUpdateBatchTbl + "\n"
                            + " Found:\n" + _existingUpdateBatchTbl);
                }
                // The same expectations as UpdateBatchTbl, checked for UpdateBatchStatusTbl.
                final HashMap<String, TableInfo.Column> _columnsUpdateBatchStatusTbl = new HashMap<String, TableInfo.Column>(3);
                _columnsUpdateBatchStatusTbl.put("batchid", new TableInfo.Column("batchid", "INTEGER", false, 1));
                _columnsUpdateBatchStatusTbl.put("request", new TableInfo.Column("request", "TEXT", false, 0));
                _columnsUpdateBatchStatusTbl.put("SyncStatus", new TableInfo.Column("SyncStatus", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUpdateBatchStatusTbl = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUpdateBatchStatusTbl = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUpdateBatchStatusTbl = new TableInfo("UpdateBatchStatusTbl", _columnsUpdateBatchStatusTbl, _foreignKeysUpdateBatchStatusTbl, _indicesUpdateBatchStatusTbl);
                final TableInfo _existingUpdateBatchStatusTbl = TableInfo.read(_db, "UpdateBatchStatusTbl");
                if (!_infoUpdateBatchStatusTbl.equals(_existingUpdateBatchStatusTbl)) {
                    throw new IllegalStateException("Migration didn't properly handle UpdateBatchStatusTbl(com.cylaVan.roomDb.model.UpdateBatchStatusDB).\n"
                            + " Expected:\n" + _infoUpdateBatchStatusTbl + "\n"
                            + " Found:\n" + _existingUpdateBatchStatusTbl);
                }
                // Expects 3 columns. id has primary-key position 1 with notNull false because its
                // declaration lacks NOT NULL; Name and roomtype are nullable TEXT.
                final HashMap<String, TableInfo.Column> _columnsConCatTbl = new HashMap<String, TableInfo.Column>(3);
                _columnsConCatTbl.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
                _columnsConCatTbl.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
                _columnsConCatTbl.put("roomtype", new TableInfo.Column("roomtype", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysConCatTbl = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesConCatTbl = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoConCatTbl = new TableInfo("ConCatTbl", _columnsConCatTbl, _foreignKeysConCatTbl, _indicesConCatTbl);
                final TableInfo _existingConCatTbl = TableInfo.read(_db, "ConCatTbl");
                if (!_infoConCatTbl.equals(_existingConCatTbl)) {
                    throw new IllegalStateException("Migration didn't properly handle ConCatTbl(com.cylaVan.roomDb.model.ConditionCatDB).\n"
                            + " Expected:\n" + _infoConCatTbl + "\n"
                            + " Found:\n" + _existingConCatTbl);
                }
                // Expects id (key position 1, notNull false), Name and Survey_Code. The same
                // three-column map is rebuilt below for CondViewCoverTBL, CondCheckSubReq,
                // AddCoverReq and AddEndrosementSign.
                final HashMap<String, TableInfo.Column> _columnsConditionChecklistDetailsTBL = new HashMap<String, TableInfo.Column>(3);
                _columnsConditionChecklistDetailsTBL.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
                _columnsConditionChecklistDetailsTBL.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
                _columnsConditionChecklistDetailsTBL.put("Survey_Code", new TableInfo.Column("Survey_Code", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysConditionChecklistDetailsTBL = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesConditionChecklistDetailsTBL = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoConditionChecklistDetailsTBL = new TableInfo("ConditionChecklistDetailsTBL", _columnsConditionChecklistDetailsTBL, _foreignKeysConditionChecklistDetailsTBL, _indicesConditionChecklistDetailsTBL);
                final TableInfo _existingConditionChecklistDetailsTBL = TableInfo.read(_db, "ConditionChecklistDetailsTBL");
                if (!_infoConditionChecklistDetailsTBL.equals(_existingConditionChecklistDetailsTBL)) {
                    throw new IllegalStateException("Migration didn't properly handle ConditionChecklistDetailsTBL(com.cylaVan.roomDb.model.ConditionChecklistDetailsDB).\n"
                            + " Expected:\n" + _infoConditionChecklistDetailsTBL + "\n"
                            + " Found:\n" + _existingConditionChecklistDetailsTBL);
                }
                // Same three columns and flags as ConditionChecklistDetailsTBL.
                final HashMap<String, TableInfo.Column> _columnsCondViewCoverTBL = new HashMap<String, TableInfo.Column>(3);
                _columnsCondViewCoverTBL.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
                _columnsCondViewCoverTBL.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
                _columnsCondViewCoverTBL.put("Survey_Code", new TableInfo.Column("Survey_Code", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCondViewCoverTBL = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCondViewCoverTBL = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCondViewCoverTBL = new TableInfo("CondViewCoverTBL", _columnsCondViewCoverTBL, _foreignKeysCondViewCoverTBL, _indicesCondViewCoverTBL);
                final TableInfo _existingCondViewCoverTBL = TableInfo.read(_db, "CondViewCoverTBL");
                if (!_infoCondViewCoverTBL.equals(_existingCondViewCoverTBL)) {
                    throw new IllegalStateException("Migration didn't properly handle CondViewCoverTBL(com.cylaVan.roomDb.model.CondViewCoverDB).\n"
                            + " Expected:\n" + _infoCondViewCoverTBL + "\n"
                            + " Found:\n" + _existingCondViewCoverTBL);
                }
                // Like ConCatTbl, but with Cat as its third nullable TEXT column.
                final HashMap<String, TableInfo.Column> _columnsCondSubCatTbl = new HashMap<String, TableInfo.Column>(3);
                _columnsCondSubCatTbl.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
                _columnsCondSubCatTbl.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
                _columnsCondSubCatTbl.put("Cat", new TableInfo.Column("Cat", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCondSubCatTbl = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCondSubCatTbl = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCondSubCatTbl = new TableInfo("CondSubCatTbl", _columnsCondSubCatTbl, _foreignKeysCondSubCatTbl, _indicesCondSubCatTbl);
                final TableInfo _existingCondSubCatTbl = TableInfo.read(_db, "CondSubCatTbl");
                if (!_infoCondSubCatTbl.equals(_existingCondSubCatTbl)) {
                    throw new IllegalStateException("Migration didn't properly handle CondSubCatTbl(com.cylaVan.roomDb.model.CondSubCatDB).\n"
                            + " Expected:\n" + _infoCondSubCatTbl + "\n"
                            + " Found:\n" + _existingCondSubCatTbl);
                }
                // Same id, Name and Survey_Code expectations as the other condition tables.
                final HashMap<String, TableInfo.Column> _columnsCondCheckSubReq = new HashMap<String, TableInfo.Column>(3);
                _columnsCondCheckSubReq.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
                _columnsCondCheckSubReq.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
                _columnsCondCheckSubReq.put("Survey_Code", new TableInfo.Column("Survey_Code", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCondCheckSubReq = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCondCheckSubReq = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCondCheckSubReq = new TableInfo("CondCheckSubReq", _columnsCondCheckSubReq, _foreignKeysCondCheckSubReq, _indicesCondCheckSubReq);
                final TableInfo _existingCondCheckSubReq = TableInfo.read(_db, "CondCheckSubReq");
                if (!_infoCondCheckSubReq.equals(_existingCondCheckSubReq)) {
                    throw new IllegalStateException("Migration didn't properly handle CondCheckSubReq(com.cylaVan.roomDb.model.CondCheckSubReqDB).\n"
                            + " Expected:\n" + _infoCondCheckSubReq + "\n"
                            + " Found:\n" + _existingCondCheckSubReq);
                }
                // Same three-column expectation, checked for AddCoverReq.
                final HashMap<String, TableInfo.Column> _columnsAddCoverReq = new HashMap<String, TableInfo.Column>(3);
                _columnsAddCoverReq.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
                _columnsAddCoverReq.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
                _columnsAddCoverReq.put("Survey_Code", new TableInfo.Column("Survey_Code", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAddCoverReq = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAddCoverReq = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAddCoverReq = new TableInfo("AddCoverReq", _columnsAddCoverReq, _foreignKeysAddCoverReq, _indicesAddCoverReq);
                final TableInfo _existingAddCoverReq = TableInfo.read(_db, "AddCoverReq");
                if (!_infoAddCoverReq.equals(_existingAddCoverReq)) {
                    throw new IllegalStateException("Migration didn't properly handle AddCoverReq(com.cylaVan.roomDb.model.AddCoverReqDB).\n"
                            + " Expected:\n" + _infoAddCoverReq + "\n"
                            + " Found:\n" + _existingAddCoverReq);
                }
                // This is the last table checked. If AddEndrosementSign also matches, the method
                // returns normally and the open continues.
                final HashMap<String, TableInfo.Column> _columnsAddEndrosementSign = new HashMap<String, TableInfo.Column>(3);
                _columnsAddEndrosementSign.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
                _columnsAddEndrosementSign.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
                _columnsAddEndrosementSign.put("Survey_Code", new TableInfo.Column("Survey_Code", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAddEndrosementSign = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAddEndrosementSign = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAddEndrosementSign = new TableInfo("AddEndrosementSign", _columnsAddEndrosementSign, _foreignKeysAddEndrosementSign, _indicesAddEndrosementSign);
                final TableInfo _existingAddEndrosementSign = TableInfo.read(_db, "AddEndrosementSign");
                if (!_infoAddEndrosementSign.equals(_existingAddEndrosementSign)) {
                    throw new IllegalStateException("Migration didn't properly handle AddEndrosementSign(com.cylaVan.roomDb.model.AddEndrosementSignDB).\n"
                            + " Expected:\n" + _infoAddEndrosementSign + "\n"
                            + " Found:\n" + _existingAddEndrosementSign);
                }
            }
        }, "90c3a685b67a5048f94a37ad29a19fb9", "f695fb36d28623da46d6b9e69933e7cc");
        // Only the context, the file name and the RoomOpenHelper callback go into the helper
        // configuration. The name comes from the builder; for the platform SQLite helper, a null
        // name means an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory taken from the configuration decides which SQLite implementation backs the
        // helper. RoomOpenHelper's create, upgrade and open steps run when this helper opens its
        // first connection.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Lists the 27 entity table names that the invalidation tracker watches. Observers of a table
     * missing from this list are never told when its rows change, so the list must match the
     * tables created above.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "CheckList","PermitSpinner","PermitSettings","PPENames","SiteLayoutImages","Summary","TemplateDailyDatas","dailyChecktype","permitChecktype","checkQuestion","applylist","safetyQuestion","submittedCheck","countlist","ProcureAnswersDB","BatchListTbl","MatCatTbl","BatchDetTbl","UpdateBatchTbl","UpdateBatchStatusTbl","ConCatTbl","ConditionChecklistDetailsTBL","CondViewCoverTBL","CondSubCatTbl","CondCheckSubReq","AddCoverReq","AddEndrosementSign");
    }

    /**
     * Deletes every row from all 27 entity tables in one transaction. Either all of them end up
     * empty or, if a DELETE throws, none is changed. The table definitions and room_master_table
     * stay in place.
     */
    @Override
    public void clearAllTables() {
        // Room's main-thread check runs first, before any connection is taken or any row deleted.
        super.assertNotMainThread();
        // Takes the writable connection, which the deletes and the cleanup in the finally block
        // both use.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction is started through the base class rather than on _db directly, so
            // the base class can do its own bookkeeping around it.
            super.beginTransaction();
            // DELETE without WHERE empties a table but does not reset the AUTOINCREMENT counters
            // kept in sqlite_sequence. Ids assigned after a clear therefore continue from the old
            // highest value; tables keyed without AUTOINCREMENT, such as ProcureAnswersDB, are not
            // covered by sqlite_sequence.
            _db.execSQL("DELETE FROM `CheckList`");
            _db.execSQL("DELETE FROM `PermitSpinner`");
            _db.execSQL("DELETE FROM `PermitSettings`");
            _db.execSQL("DELETE FROM `PPENames`");
            _db.execSQL("DELETE FROM `SiteLayoutImages`");
            _db.execSQL("DELETE FROM `Summary`");
            _db.execSQL("DELETE FROM `TemplateDailyDatas`");
            _db.execSQL("DELETE FROM `dailyChecktype`");
            _db.execSQL("DELETE FROM `permitChecktype`");
            _db.execSQL("DELETE FROM `checkQuestion`");
            _db.execSQL("DELETE FROM `applylist`");
            _db.execSQL("DELETE FROM `safetyQuestion`");
            _db.execSQL("DELETE FROM `submittedCheck`");
            _db.execSQL("DELETE FROM `countlist`");
            _db.execSQL("DELETE FROM `ProcureAnswersDB`");
            _db.execSQL("DELETE FROM `BatchListTbl`");
            _db.execSQL("DELETE FROM `MatCatTbl`");
            _db.execSQL("DELETE FROM `BatchDetTbl`");
            _db.execSQL("DELETE FROM `UpdateBatchTbl`");
            _db.execSQL("DELETE FROM `UpdateBatchStatusTbl`");
            _db.execSQL("DELETE FROM `ConCatTbl`");
            _db.execSQL("DELETE FROM `ConditionChecklistDetailsTBL`");
            _db.execSQL("DELETE FROM `CondViewCoverTBL`");
            _db.execSQL("DELETE FROM `CondSubCatTbl`");
            _db.execSQL("DELETE FROM `CondCheckSubReq`");
            _db.execSQL("DELETE FROM `AddCoverReq`");
            _db.execSQL("DELETE FROM `AddEndrosementSign`");
            // Reached only when every DELETE has succeeded; without this mark, endTransaction
            // rolls all the deletes back.
            super.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure alike. After a failure the deletes are rolled back,
            // but the checkpoint and VACUUM below still run.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside an open transaction, so it is skipped when clearAllTables
            // was called within an outer transaction that is still active. Otherwise it rebuilds
            // the file to give back the pages freed by the deletes.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Double-checked lazy creation. After the first call the unlocked read returns at once;
     * otherwise the lock on this database object ensures that racing threads build only one
     * checkListDAO_Impl. The DAO is given this database, so its queries run through the same open
     * helper and invalidation tracker.
     */
    @Override
    public checkListDAO checkListDAO() {
        // Fast path: once set, the field never changes again, so it can be read without the lock.
        if (_checkListDAO != null) {
            return _checkListDAO;
        } else {
            // The lock is on this database instance, so it is shared by every DAO getter and by
            // any other code that synchronizes on the same object.
            synchronized(this) {
                // Checked again inside the lock, because another thread may have stored an
                // instance between the first read and acquiring the lock.
                if(_checkListDAO == null) {
                    _checkListDAO = new checkListDAO_Impl(this);
                }
                // Returns from inside the lock, so the caller gets whichever instance ended up
                // stored, never a second copy.
                return _checkListDAO;
            }
        }
    }

    /**
     * Same once-only, lazy creation as checkListDAO, for summaryDAO.
     */
    @Override
    public summaryDAO summaryDAODao() {
        // The method is named summaryDAODao while the field is _summaryDAO; both the fast path and
        // the locked path return the same stored instance.
        if (_summaryDAO != null) {
            return _summaryDAO;
        } else {
            synchronized(this) {
                if(_summaryDAO == null) {
                    _summaryDAO = new summaryDAO_Impl(this);
                }
                return _summaryDAO;
            }
        }
    }

    @Override
    public TemplateDailyCheckDAO templateDailyCheckDAO() {
        // Returns the shared TemplateDailyCheckDAO and builds it under the database lock on first
        // use, so every caller works on one instance.
        if (_templateDailyCheckDAO != null) {
            return _templateDailyCheckDAO;
        } else {
            synchronized(this) {
                if(_templateDailyCheckDAO == null) {
                    _templateDailyCheckDAO = new TemplateDailyCheckDAO_Impl(this);
                }
                return _templateDailyCheckDAO;
            }
        }
    }

    @Override
    public permitTypeDAO permitDao() {
        // permitDao is the getter for _permitTypeDAO. The first call builds permitTypeDAO_Impl
        // under the lock, and every later call returns that same object.
        if (_permitTypeDAO != null) {
            return _permitTypeDAO;
        } else {
            synchronized(this) {
                if(_permitTypeDAO == null) {
                    _permitTypeDAO = new permitTypeDAO_Impl(this);
                }
                return _permitTypeDAO;
            }
        }
    }

    @Override
    public permitSettingsDAO settingsDao() {
        // settingsDao returns the single permitSettingsDAO held in _permitSettingsDAO and creates
        // it under the lock if it is still null.
        if (_permitSettingsDAO != null) {
            return _permitSettingsDAO;
        } else {
            synchronized(this) {
                if(_permitSettingsDAO == null) {
                    _permitSettingsDAO = new permitSettingsDAO_Impl(this);
                }
                return _permitSettingsDAO;
            }
        }
    }

    @Override
    public ppeDAO PPEDao() {
        // PPEDao fills _ppeDAO on first use, checking again under the lock so that concurrent
        // first calls still build one ppeDAO_Impl.
        if (_ppeDAO != null) {
            return _ppeDAO;
        } else {
            synchronized(this) {
                if(_ppeDAO == null) {
                    _ppeDAO = new ppeDAO_Impl(this);
                }
                return _ppeDAO;
            }
        }
    }

    @Override
    public siteLayoutsDAO siteDao() {
        // siteDao returns the shared siteLayoutsDAO, creating siteLayoutsDAO_Impl with this
        // database on the first call.
        if (_siteLayoutsDAO != null) {
            return _siteLayoutsDAO;
        } else {
            synchronized(this) {
                if(_siteLayoutsDAO == null) {
                    _siteLayoutsDAO = new siteLayoutsDAO_Impl(this);
                }
                return _siteLayoutsDAO;
            }
        }
    }

    @Override
    public dailyChecklistTypeDAO dailycheckDao() {
        // dailycheckDao hands out the one dailyChecklistTypeDAO stored in _dailyChecklistTypeDAO
        // and builds it lazily under the lock.
        if (_dailyChecklistTypeDAO != null) {
            return _dailyChecklistTypeDAO;
        } else {
            synchronized(this) {
                if(_dailyChecklistTypeDAO == null) {
                    _dailyChecklistTypeDAO = new dailyChecklistTypeDAO_Impl(this);
                }
                return _dailyChecklistTypeDAO;
            }
        }
    }

    @Override
    public permitChecklistTypeDAO permitcheckDao() {
        // permitcheckDao returns the shared permitChecklistTypeDAO, created once under the lock.
        if (_permitChecklistTypeDAO != null) {
            return _permitChecklistTypeDAO;
        } else {
            synchronized(this) {
                if(_permitChecklistTypeDAO == null) {
                    _permitChecklistTypeDAO = new permitChecklistTypeDAO_Impl(this);
                }
                return _permitChecklistTypeDAO;
            }
        }
    }

    @Override
    public checkQuestionDAO checkquestion() {
        // checkquestion is the getter for _checkQuestionDAO and follows the same lazy, locked
        // creation as the other DAO getters.
        if (_checkQuestionDAO != null) {
            return _checkQuestionDAO;
        } else {
            synchronized(this) {
                if(_checkQuestionDAO == null) {
                    _checkQuestionDAO = new checkQuestionDAO_Impl(this);
                }
                return _checkQuestionDAO;
            }
        }
    }

    @Override
    public ApplyDAO applyData() {
        // applyData returns the single ApplyDAO and builds ApplyDAO_Impl with this database the
        // first time it is asked for.
        if (_applyDAO != null) {
            return _applyDAO;
        } else {
            synchronized(this) {
                if(_applyDAO == null) {
                    _applyDAO = new ApplyDAO_Impl(this);
                }
                return _applyDAO;
            }
        }
    }

    @Override
    public SafetyQuestDAO safettyQuestDao() {
        // safettyQuestDao returns the shared SafetyQuestDAO held in _safetyQuestDAO and creates it
        // under the lock when it is still null.
        if (_safetyQuestDAO != null) {
            return _safetyQuestDAO;
        } else {
            synchronized(this) {
                if(_safetyQuestDAO == null) {
                    _safetyQuestDAO = new SafetyQuestDAO_Impl(this);
                }
                return _safetyQuestDAO;
            }
        }
    }

    @Override
    public SubmittedCheckDAO submittedDao() {
        // submittedDao fills _submittedCheckDAO once and returns that same instance on every later
        // call.
        if (_submittedCheckDAO != null) {
            return _submittedCheckDAO;
        } else {
            synchronized(this) {
                if(_submittedCheckDAO == null) {
                    _submittedCheckDAO = new SubmittedCheckDAO_Impl(this);
                }
                return _submittedCheckDAO;
            }
        }
    }

    @Override
    public CountDAO countDAO() {
        // Returns the single CountDAO, built under the database lock on first use.
        if (_countDAO != null) {
            return _countDAO;
        } else {
            synchronized(this) {
                if(_countDAO == null) {
                    _countDAO = new CountDAO_Impl(this);
                }
                return _countDAO;
            }
        }
    }

    @Override
    public ProAnsDAO proAnsDAO() {
        // Returns the single ProAnsDAO; the second null check inside the lock keeps concurrent
        // first calls from creating two.
        if (_proAnsDAO != null) {
            return _proAnsDAO;
        } else {
            synchronized(this) {
                if(_proAnsDAO == null) {
                    _proAnsDAO = new ProAnsDAO_Impl(this);
                }
                return _proAnsDAO;
            }
        }
    }

    @Override
    public BatchListDAO batchListDAO() {
        // Returns the single BatchListDAO, created lazily with this database as its argument.
        if (_batchListDAO != null) {
            return _batchListDAO;
        } else {
            synchronized(this) {
                if(_batchListDAO == null) {
                    _batchListDAO = new BatchListDAO_Impl(this);
                }
                return _batchListDAO;
            }
        }
    }

    @Override
    public MatCatDAO matCatDAO() {
        // Returns the shared MatCatDAO, built once under the lock.
        if (_matCatDAO != null) {
            return _matCatDAO;
        } else {
            synchronized(this) {
                if(_matCatDAO == null) {
                    _matCatDAO = new MatCatDAO_Impl(this);
                }
                return _matCatDAO;
            }
        }
    }

    @Override
    public BatchDetailsDAO batchDetailsDAO() {
        // Returns the shared BatchDetailsDAO, created on first use and reused afterwards.
        if (_batchDetailsDAO != null) {
            return _batchDetailsDAO;
        } else {
            synchronized(this) {
                if(_batchDetailsDAO == null) {
                    _batchDetailsDAO = new BatchDetailsDAO_Impl(this);
                }
                return _batchDetailsDAO;
            }
        }
    }

    @Override
    public UpdateBatchDAO updateBatchDAO() {
        // Returns the single UpdateBatchDAO stored in _updateBatchDAO, built under the lock the
        // first time.
        if (_updateBatchDAO != null) {
            return _updateBatchDAO;
        } else {
            synchronized(this) {
                if(_updateBatchDAO == null) {
                    _updateBatchDAO = new UpdateBatchDAO_Impl(this);
                }
                return _updateBatchDAO;
            }
        }
    }

    @Override
    public UpdateBatchStatusDAO updateBatchStatusDAO() {
        // Returns the single UpdateBatchStatusDAO, which is a separate object from UpdateBatchDAO
        // and lives in its own field.
        if (_updateBatchStatusDAO != null) {
            return _updateBatchStatusDAO;
        } else {
            synchronized(this) {
                if(_updateBatchStatusDAO == null) {
                    _updateBatchStatusDAO = new UpdateBatchStatusDAO_Impl(this);
                }
                return _updateBatchStatusDAO;
            }
        }
    }

    @Override
    public ConsCatDAO consCatDAO() {
        // Returns the shared ConsCatDAO, created lazily under the database lock.
        if (_consCatDAO != null) {
            return _consCatDAO;
        } else {
            synchronized(this) {
                if(_consCatDAO == null) {
                    _consCatDAO = new ConsCatDAO_Impl(this);
                }
                return _consCatDAO;
            }
        }
    }

    @Override
    public CondCheckDetDAO condCheckDetDAO() {
        // Returns the shared CondCheckDetDAO, built once and then read without locking.
        if (_condCheckDetDAO != null) {
            return _condCheckDetDAO;
        } else {
            synchronized(this) {
                if(_condCheckDetDAO == null) {
                    _condCheckDetDAO = new CondCheckDetDAO_Impl(this);
                }
                return _condCheckDetDAO;
            }
        }
    }

    @Override
    public CondViewCoverDAO condViewCoverDAO() {
        // Returns the shared CondViewCoverDAO, created on first use with this database.
        if (_condViewCoverDAO != null) {
            return _condViewCoverDAO;
        } else {
            synchronized(this) {
                if(_condViewCoverDAO == null) {
                    _condViewCoverDAO = new CondViewCoverDAO_Impl(this);
                }
                return _condViewCoverDAO;
            }
        }
    }

    @Override
    public ConSubCatDAO conSubCatDAO() {
        // Returns the shared ConSubCatDAO, using the same double-checked creation as the other
        // getters.
        if (_conSubCatDAO != null) {
            return _conSubCatDAO;
        } else {
            synchronized(this) {
                if(_conSubCatDAO == null) {
                    _conSubCatDAO = new ConSubCatDAO_Impl(this);
                }
                return _conSubCatDAO;
            }
        }
    }

    @Override
    public CondCheckSubReqDAO condCheckSubReqDAO() {
        // Returns the shared CondCheckSubReqDAO, built under the lock if the field is still null.
        if (_condCheckSubReqDAO != null) {
            return _condCheckSubReqDAO;
        } else {
            synchronized(this) {
                if(_condCheckSubReqDAO == null) {
                    _condCheckSubReqDAO = new CondCheckSubReqDAO_Impl(this);
                }
                return _condCheckSubReqDAO;
            }
        }
    }

    @Override
    public AddCoverReqDAO addCoverReqDAO() {
        // Returns the shared AddCoverReqDAO, created once and reused by every caller.
        if (_addCoverReqDAO != null) {
            return _addCoverReqDAO;
        } else {
            synchronized(this) {
                if(_addCoverReqDAO == null) {
                    _addCoverReqDAO = new AddCoverReqDAO_Impl(this);
                }
                return _addCoverReqDAO;
            }
        }
    }

    @Override
    public AddEndrosementSignDAO addEndrosementSignDAO() {
        // Returns the shared AddEndrosementSignDAO. This is the last of the 27 getters and follows
        // the same once-only creation under the lock on this database.
        if (_addEndrosementSignDAO != null) {
            return _addEndrosementSignDAO;
        } else {
            synchronized(this) {
                if(_addEndrosementSignDAO == null) {
                    _addEndrosementSignDAO = new AddEndrosementSignDAO_Impl(this);
                }
                return _addEndrosementSignDAO;
            }
        }
    }
}
