/*
 * Stores and reads BatchListDB rows in the SQLite table BatchListTbl through Room. The constructor
 * builds five reusable statement objects on one RoomDatabase: an insert adapter and an update
 * adapter that bind all thirty-six columns, a delete adapter keyed on id, and two shared
 * statements, one that sets status by batchid and one that empties the table. Each write method
 * runs its statement inside its own transaction and commits only when execution returns normally.
 * The three read methods run a SELECT, copy each cursor row column by column into a new
 * BatchListDB, and close the cursor and release the query in finally whether mapping succeeds or
 * throws.
 */
package com.cylaVan.roomDb.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylaVan.roomDb.model.BatchListDB;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BatchListDAO. Every method works through the same __db, so all reads and writes see
 * one database, and each write is its own transaction unless the caller already holds an outer one
 * on that database.
 */
public final class BatchListDAO_Impl implements BatchListDAO {
  /**
   * Database that all five statement objects are built on and that every method opens transactions
   * or queries through.
   */
  private final RoomDatabase __db;

  /**
   * Full-row insert statement, used only by insert(task); the SQL text and the bind order below
   * have to agree column for column.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBatchListDB;

  /**
   * Delete statement keyed on id alone; fields other than id on the passed object play no part in
   * which row goes.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBatchListDB;

  /**
   * Full-row update that rewrites all thirty-six columns of the row whose id equals the object's
   * id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfBatchListDB;

  /**
   * Cached statement for updateStatus; acquire hands it out and release gives it back, so later
   * calls reuse the compiled SQL instead of compiling again.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  /**
   * Cached statement that removes every row; used by the no-argument delete().
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Only describes the statements; the SQL that each createQuery returns is compiled when a
   * statement is first acquired, so constructing this object runs nothing against the table.
   */
  public BatchListDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBatchListDB = new EntityInsertionAdapter<BatchListDB>(__db) {
      @Override
      public String createQuery() {
        // Column list order fixes the placeholder numbers used in bind. nullif(?, 0) yields NULL
        // when the bound id is 0 and the id itself otherwise, e.g. id 0 becomes NULL and id 12
        // stays 12. OR ABORT makes a constraint conflict throw and undoes just this statement's
        // changes.
        return "INSERT OR ABORT INTO `BatchListTbl`(`id`,`batchid`,`batch_code`,`precinct`,`block`,`css`,`rto`,`from_date`,`to_date`,`created_by`,`created_date`,`procured_by`,`procured_date`,`procured_sign`,`approved_by`,`approved_date`,`approved_sign`,`rejected_remarks`,`status`,`updated_at`,`precinct_code`,`precinct_name`,`block_code`,`block_name`,`street_name`,`css_name`,`rto_name`,`procured_user_name`,`approved_user_name`,`status_caption`,`unitids`,`supcode`,`supname`,`supmobile`,`brandname`,`issuance_notice`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are numbered from 1; each index here must match that column's position in
      // createQuery, so adding or moving a column means changing the column list and every later
      // index together.
      @Override
      public void bind(SupportSQLiteStatement stmt, BatchListDB value) {
        // int getters go through bindLong, which widens the value without loss.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBatchid());
        // Each String field is checked for null and bound as SQL NULL, since Android's bindString
        // does not accept a null argument; the same check repeats for every text column below.
        if (value.getBatchCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBatchCode());
        }
        // precinct, block, css and rto come from int getters, so this path can never write NULL
        // into them; an unset field is stored as whatever number the object holds.
        stmt.bindLong(4, value.getPrecinct());
        stmt.bindLong(5, value.getBlock());
        stmt.bindLong(6, value.getCss());
        stmt.bindLong(7, value.getRto());
        if (value.getFromDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFromDate());
        }
        if (value.getToDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getToDate());
        }
        // created_by, procured_by and approved_by are likewise ints and always bound as numbers.
        stmt.bindLong(10, value.getCreatedBy());
        if (value.getCreatedDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreatedDate());
        }
        stmt.bindLong(12, value.getProcuredBy());
        if (value.getProcuredDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProcuredDate());
        }
        if (value.getProcuredSign() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProcuredSign());
        }
        stmt.bindLong(15, value.getApprovedBy());
        if (value.getApprovedDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getApprovedDate());
        }
        if (value.getApprovedSign() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getApprovedSign());
        }
        if (value.getRejectedRemarks() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRejectedRemarks());
        }
        // status is the column that updateStatus later overwrites for every row of a batchid.
        stmt.bindLong(19, value.getStatus());
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUpdatedAt());
        }
        if (value.getPrecinctCode() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPrecinctCode());
        }
        if (value.getPrecinctName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPrecinctName());
        }
        if (value.getBlockCode() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBlockCode());
        }
        if (value.getBlockName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getBlockName());
        }
        if (value.getStreetName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getStreetName());
        }
        if (value.getCssName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCssName());
        }
        if (value.getRtoName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getRtoName());
        }
        if (value.getProcuredUserName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getProcuredUserName());
        }
        if (value.getApprovedUserName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getApprovedUserName());
        }
        if (value.getStatusCaption() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getStatusCaption());
        }
        // unitids is bound as a single string; whatever internal structure it has is carried as
        // plain text.
        if (value.getUnitids() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getUnitids());
        }
        if (value.getSupcode() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSupcode());
        }
        if (value.getSupname() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getSupname());
        }
        if (value.getSupmobile() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSupmobile());
        }
        if (value.getBrandname() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getBrandname());
        }
        // Index 36 is the last placeholder, matching the thirty-six columns the insert names.
        if (value.getIssuance_notice() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getIssuance_notice());
        }
      }
    };
    // Delete adapter used by delete(task).
    this.__deletionAdapterOfBatchListDB = new EntityDeletionOrUpdateAdapter<BatchListDB>(__db) {
      @Override
      public String createQuery() {
        // Removes only the row whose id equals the bound value; with no match nothing is removed
        // and no error is raised.
        return "DELETE FROM `BatchListTbl` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BatchListDB value) {
        // The single placeholder takes the object's id; no other getter is read.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter used by update(task).
    this.__updateAdapterOfBatchListDB = new EntityDeletionOrUpdateAdapter<BatchListDB>(__db) {
      @Override
      public String createQuery() {
        // Thirty-seven placeholders: thirty-six in SET and one in WHERE. id is set to the same
        // value it is matched by, so the row keeps its key. OR ABORT makes a constraint conflict
        // throw and undoes this statement.
        return "UPDATE OR ABORT `BatchListTbl` SET `id` = ?,`batchid` = ?,`batch_code` = ?,`precinct` = ?,`block` = ?,`css` = ?,`rto` = ?,`from_date` = ?,`to_date` = ?,`created_by` = ?,`created_date` = ?,`procured_by` = ?,`procured_date` = ?,`procured_sign` = ?,`approved_by` = ?,`approved_date` = ?,`approved_sign` = ?,`rejected_remarks` = ?,`status` = ?,`updated_at` = ?,`precinct_code` = ?,`precinct_name` = ?,`block_code` = ?,`block_name` = ?,`street_name` = ?,`css_name` = ?,`rto_name` = ?,`procured_user_name` = ?,`approved_user_name` = ?,`status_caption` = ?,`unitids` = ?,`supcode` = ?,`supname` = ?,`supmobile` = ?,`brandname` = ?,`issuance_notice` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BatchListDB value) {
        // Indices 1 to 36 follow the same order and null handling as the insert binding, so a
        // column change has to be repeated in both adapters.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBatchid());
        if (value.getBatchCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBatchCode());
        }
        stmt.bindLong(4, value.getPrecinct());
        stmt.bindLong(5, value.getBlock());
        stmt.bindLong(6, value.getCss());
        stmt.bindLong(7, value.getRto());
        if (value.getFromDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFromDate());
        }
        if (value.getToDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getToDate());
        }
        stmt.bindLong(10, value.getCreatedBy());
        if (value.getCreatedDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreatedDate());
        }
        stmt.bindLong(12, value.getProcuredBy());
        if (value.getProcuredDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProcuredDate());
        }
        if (value.getProcuredSign() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProcuredSign());
        }
        stmt.bindLong(15, value.getApprovedBy());
        if (value.getApprovedDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getApprovedDate());
        }
        if (value.getApprovedSign() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getApprovedSign());
        }
        if (value.getRejectedRemarks() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRejectedRemarks());
        }
        stmt.bindLong(19, value.getStatus());
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUpdatedAt());
        }
        if (value.getPrecinctCode() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPrecinctCode());
        }
        if (value.getPrecinctName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPrecinctName());
        }
        if (value.getBlockCode() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBlockCode());
        }
        if (value.getBlockName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getBlockName());
        }
        if (value.getStreetName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getStreetName());
        }
        if (value.getCssName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCssName());
        }
        if (value.getRtoName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getRtoName());
        }
        if (value.getProcuredUserName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getProcuredUserName());
        }
        if (value.getApprovedUserName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getApprovedUserName());
        }
        if (value.getStatusCaption() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getStatusCaption());
        }
        if (value.getUnitids() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getUnitids());
        }
        if (value.getSupcode() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSupcode());
        }
        if (value.getSupname() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getSupname());
        }
        if (value.getSupmobile() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSupmobile());
        }
        if (value.getBrandname() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getBrandname());
        }
        if (value.getIssuance_notice() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getIssuance_notice());
        }
        // Placeholder 37 is the WHERE id; binding the object's own id means an object whose id
        // matches no row changes nothing, and no error is raised.
        stmt.bindLong(37, value.getId());
      }
    };
    // Shared statement for updateStatus; it names columns directly and takes no entity.
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes status on every row that shares the batchid, which can be zero, one or many
        // rows.
        final String _query = "UPDATE  BatchListTbl SET status =?  WHERE batchid =?";
        return _query;
      }
    };
    // Shared statement for the no-argument delete().
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table goes.
        final String _query = "DELETE FROM BatchListTbl";
        return _query;
      }
    };
  }

  /**
   * Inserts one row through the insertion adapter inside a transaction.
   */
  @Override
  public void insert(final BatchListDB task) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls back, so a failed insert leaves the table as it was and the exception still reaches
    // the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBatchListDB.insert(task);
      // Must come after the write and before endTransaction; without it endTransaction discards
      // the change.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row with the object's id inside a transaction; other fields of task are ignored.
   */
  @Override
  public void delete(final BatchListDB task) {
    __db.beginTransaction();
    try {
      // handle binds the id and executes; it reports how many rows were removed but that count is
      // dropped here, so the caller cannot tell whether the id existed.
      __deletionAdapterOfBatchListDB.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites every column of the row with task's id inside a transaction.
   */
  @Override
  public void update(final BatchListDB task) {
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count from handle is dropped, so updating an id that is
      // not stored passes silently.
      __updateAdapterOfBatchListDB.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets status for all rows of one batchid in a single transaction.
   */
  @Override
  public void updateStatus(final int batchid, final int status) {
    // Acquired before the transaction and released in finally after endTransaction, so the
    // statement is handed back even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The SQL reads SET status = ? WHERE batchid = ?, so status takes index 1 although it is the
      // second parameter. For updateStatus(5, 2), 2 is bound to index 1 and 5 to index 2, giving
      // status 2 on every row with batchid 5.
      _stmt.bindLong(_argIndex, status);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, batchid);
      // Returns the number of rows changed, which is not used; a batchid with no rows still
      // commits with nothing changed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  /**
   * Empties BatchListTbl in one transaction, using the shared statement.
   */
  @Override
  public void delete() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // All rows are removed by one statement, so with the transaction around it either the table
      // ends empty or, on an exception, unchanged.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the cached statement can be reused by the next call.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Reads every row of BatchListTbl into a new list.
   */
  @Override
  public List<BatchListDB> getAll() {
    final String _sql = "SELECT * FROM BatchListTbl";
    // A pooled query object with zero arguments; it must be released, which the finally block
    // does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs without opening a transaction here, so it reads whatever is committed at the time of
    // the query.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column index is looked up once by name instead of assumed from SELECT *, so the
      // mapping holds whatever order the table stores its columns in; a missing column throws
      // IllegalArgumentException inside try, and the cursor is still closed.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfBatchid = _cursor.getColumnIndexOrThrow("batchid");
      final int _cursorIndexOfBatchCode = _cursor.getColumnIndexOrThrow("batch_code");
      final int _cursorIndexOfPrecinct = _cursor.getColumnIndexOrThrow("precinct");
      final int _cursorIndexOfBlock = _cursor.getColumnIndexOrThrow("block");
      final int _cursorIndexOfCss = _cursor.getColumnIndexOrThrow("css");
      final int _cursorIndexOfRto = _cursor.getColumnIndexOrThrow("rto");
      final int _cursorIndexOfFromDate = _cursor.getColumnIndexOrThrow("from_date");
      final int _cursorIndexOfToDate = _cursor.getColumnIndexOrThrow("to_date");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("created_by");
      final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("created_date");
      final int _cursorIndexOfProcuredBy = _cursor.getColumnIndexOrThrow("procured_by");
      final int _cursorIndexOfProcuredDate = _cursor.getColumnIndexOrThrow("procured_date");
      final int _cursorIndexOfProcuredSign = _cursor.getColumnIndexOrThrow("procured_sign");
      final int _cursorIndexOfApprovedBy = _cursor.getColumnIndexOrThrow("approved_by");
      final int _cursorIndexOfApprovedDate = _cursor.getColumnIndexOrThrow("approved_date");
      final int _cursorIndexOfApprovedSign = _cursor.getColumnIndexOrThrow("approved_sign");
      final int _cursorIndexOfRejectedRemarks = _cursor.getColumnIndexOrThrow("rejected_remarks");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
      final int _cursorIndexOfPrecinctCode = _cursor.getColumnIndexOrThrow("precinct_code");
      final int _cursorIndexOfPrecinctName = _cursor.getColumnIndexOrThrow("precinct_name");
      final int _cursorIndexOfBlockCode = _cursor.getColumnIndexOrThrow("block_code");
      final int _cursorIndexOfBlockName = _cursor.getColumnIndexOrThrow("block_name");
      final int _cursorIndexOfStreetName = _cursor.getColumnIndexOrThrow("street_name");
      final int _cursorIndexOfCssName = _cursor.getColumnIndexOrThrow("css_name");
      final int _cursorIndexOfRtoName = _cursor.getColumnIndexOrThrow("rto_name");
      final int _cursorIndexOfProcuredUserName = _cursor.getColumnIndexOrThrow("procured_user_name");
      final int _cursorIndexOfApprovedUserName = _cursor.getColumnIndexOrThrow("approved_user_name");
      final int _cursorIndexOfStatusCaption = _cursor.getColumnIndexOrThrow("status_caption");
      final int _cursorIndexOfUnitids = _cursor.getColumnIndexOrThrow("unitids");
      final int _cursorIndexOfSupcode = _cursor.getColumnIndexOrThrow("supcode");
      final int _cursorIndexOfSupname = _cursor.getColumnIndexOrThrow("supname");
      final int _cursorIndexOfSupmobile = _cursor.getColumnIndexOrThrow("supmobile");
      final int _cursorIndexOfBrandname = _cursor.getColumnIndexOrThrow("brandname");
      final int _cursorIndexOfIssuanceNotice = _cursor.getColumnIndexOrThrow("issuance_notice");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<BatchListDB> _result = new ArrayList<BatchListDB>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and ends the loop;
      // with no ORDER BY, rows arrive in whatever order SQLite returns them.
      while(_cursor.moveToNext()) {
        final BatchListDB _item;
        // A fresh object per row, so no two list entries share an instance.
        _item = new BatchListDB();
        // Integer columns are read with getInt and text columns with getString, mirroring the int
        // and String binds of the insert.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setBatchid(_cursor.getInt(_cursorIndexOfBatchid));
        _item.setBatchCode(_cursor.getString(_cursorIndexOfBatchCode));
        _item.setPrecinct(_cursor.getInt(_cursorIndexOfPrecinct));
        _item.setBlock(_cursor.getInt(_cursorIndexOfBlock));
        _item.setCss(_cursor.getInt(_cursorIndexOfCss));
        _item.setRto(_cursor.getInt(_cursorIndexOfRto));
        _item.setFromDate(_cursor.getString(_cursorIndexOfFromDate));
        _item.setToDate(_cursor.getString(_cursorIndexOfToDate));
        _item.setCreatedBy(_cursor.getInt(_cursorIndexOfCreatedBy));
        _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
        _item.setProcuredBy(_cursor.getInt(_cursorIndexOfProcuredBy));
        _item.setProcuredDate(_cursor.getString(_cursorIndexOfProcuredDate));
        _item.setProcuredSign(_cursor.getString(_cursorIndexOfProcuredSign));
        _item.setApprovedBy(_cursor.getInt(_cursorIndexOfApprovedBy));
        _item.setApprovedDate(_cursor.getString(_cursorIndexOfApprovedDate));
        _item.setApprovedSign(_cursor.getString(_cursorIndexOfApprovedSign));
        _item.setRejectedRemarks(_cursor.getString(_cursorIndexOfRejectedRemarks));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setUpdatedAt(_cursor.getString(_cursorIndexOfUpdatedAt));
        _item.setPrecinctCode(_cursor.getString(_cursorIndexOfPrecinctCode));
        _item.setPrecinctName(_cursor.getString(_cursorIndexOfPrecinctName));
        _item.setBlockCode(_cursor.getString(_cursorIndexOfBlockCode));
        _item.setBlockName(_cursor.getString(_cursorIndexOfBlockName));
        _item.setStreetName(_cursor.getString(_cursorIndexOfStreetName));
        _item.setCssName(_cursor.getString(_cursorIndexOfCssName));
        _item.setRtoName(_cursor.getString(_cursorIndexOfRtoName));
        _item.setProcuredUserName(_cursor.getString(_cursorIndexOfProcuredUserName));
        _item.setApprovedUserName(_cursor.getString(_cursorIndexOfApprovedUserName));
        _item.setStatusCaption(_cursor.getString(_cursorIndexOfStatusCaption));
        _item.setUnitids(_cursor.getString(_cursorIndexOfUnitids));
        _item.setSupcode(_cursor.getString(_cursorIndexOfSupcode));
        _item.setSupname(_cursor.getString(_cursorIndexOfSupname));
        _item.setSupmobile(_cursor.getString(_cursorIndexOfSupmobile));
        _item.setBrandname(_cursor.getString(_cursorIndexOfBrandname));
        _item.setIssuance_notice(_cursor.getString(_cursorIndexOfIssuanceNotice));
        _result.add(_item);
      }
      // The return value is computed before finally runs, so the cursor is closed and the query
      // released only after the list is complete.
      return _result;
    } finally {
      // Closing the cursor first, then releasing the query, frees the database resources before
      // the query object goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose batchid equals the argument; the list can hold zero, one or many
   * entries.
   */
  @Override
  public List<BatchListDB> getDataByBatchID(final int batchid) {
    final String _sql = "SELECT * FROM BatchListTbl  WHERE batchid =?";
    // One argument slot for the single placeholder in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound before query runs, since the statement is compiled with its arguments at that point.
    _statement.bindLong(_argIndex, batchid);
    // As with getAll, no transaction is opened here.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same name-based index lookup as getAll, so both reads stay correct if the table's column
      // order differs.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfBatchid = _cursor.getColumnIndexOrThrow("batchid");
      final int _cursorIndexOfBatchCode = _cursor.getColumnIndexOrThrow("batch_code");
      final int _cursorIndexOfPrecinct = _cursor.getColumnIndexOrThrow("precinct");
      final int _cursorIndexOfBlock = _cursor.getColumnIndexOrThrow("block");
      final int _cursorIndexOfCss = _cursor.getColumnIndexOrThrow("css");
      final int _cursorIndexOfRto = _cursor.getColumnIndexOrThrow("rto");
      final int _cursorIndexOfFromDate = _cursor.getColumnIndexOrThrow("from_date");
      final int _cursorIndexOfToDate = _cursor.getColumnIndexOrThrow("to_date");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("created_by");
      final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("created_date");
      final int _cursorIndexOfProcuredBy = _cursor.getColumnIndexOrThrow("procured_by");
      final int _cursorIndexOfProcuredDate = _cursor.getColumnIndexOrThrow("procured_date");
      final int _cursorIndexOfProcuredSign = _cursor.getColumnIndexOrThrow("procured_sign");
      final int _cursorIndexOfApprovedBy = _cursor.getColumnIndexOrThrow("approved_by");
      final int _cursorIndexOfApprovedDate = _cursor.getColumnIndexOrThrow("approved_date");
      final int _cursorIndexOfApprovedSign = _cursor.getColumnIndexOrThrow("approved_sign");
      final int _cursorIndexOfRejectedRemarks = _cursor.getColumnIndexOrThrow("rejected_remarks");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
      final int _cursorIndexOfPrecinctCode = _cursor.getColumnIndexOrThrow("precinct_code");
      final int _cursorIndexOfPrecinctName = _cursor.getColumnIndexOrThrow("precinct_name");
      final int _cursorIndexOfBlockCode = _cursor.getColumnIndexOrThrow("block_code");
      final int _cursorIndexOfBlockName = _cursor.getColumnIndexOrThrow("block_name");
      final int _cursorIndexOfStreetName = _cursor.getColumnIndexOrThrow("street_name");
      final int _cursorIndexOfCssName = _cursor.getColumnIndexOrThrow("css_name");
      final int _cursorIndexOfRtoName = _cursor.getColumnIndexOrThrow("rto_name");
      final int _cursorIndexOfProcuredUserName = _cursor.getColumnIndexOrThrow("procured_user_name");
      final int _cursorIndexOfApprovedUserName = _cursor.getColumnIndexOrThrow("approved_user_name");
      final int _cursorIndexOfStatusCaption = _cursor.getColumnIndexOrThrow("status_caption");
      final int _cursorIndexOfUnitids = _cursor.getColumnIndexOrThrow("unitids");
      final int _cursorIndexOfSupcode = _cursor.getColumnIndexOrThrow("supcode");
      final int _cursorIndexOfSupname = _cursor.getColumnIndexOrThrow("supname");
      final int _cursorIndexOfSupmobile = _cursor.getColumnIndexOrThrow("supmobile");
      final int _cursorIndexOfBrandname = _cursor.getColumnIndexOrThrow("brandname");
      final int _cursorIndexOfIssuanceNotice = _cursor.getColumnIndexOrThrow("issuance_notice");
      // A batchid with no rows yields an empty list, not null.
      final List<BatchListDB> _result = new ArrayList<BatchListDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BatchListDB _item;
        _item = new BatchListDB();
        // Row to object copy identical to getAll, column for column.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setBatchid(_cursor.getInt(_cursorIndexOfBatchid));
        _item.setBatchCode(_cursor.getString(_cursorIndexOfBatchCode));
        _item.setPrecinct(_cursor.getInt(_cursorIndexOfPrecinct));
        _item.setBlock(_cursor.getInt(_cursorIndexOfBlock));
        _item.setCss(_cursor.getInt(_cursorIndexOfCss));
        _item.setRto(_cursor.getInt(_cursorIndexOfRto));
        _item.setFromDate(_cursor.getString(_cursorIndexOfFromDate));
        _item.setToDate(_cursor.getString(_cursorIndexOfToDate));
        _item.setCreatedBy(_cursor.getInt(_cursorIndexOfCreatedBy));
        _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
        _item.setProcuredBy(_cursor.getInt(_cursorIndexOfProcuredBy));
        _item.setProcuredDate(_cursor.getString(_cursorIndexOfProcuredDate));
        _item.setProcuredSign(_cursor.getString(_cursorIndexOfProcuredSign));
        _item.setApprovedBy(_cursor.getInt(_cursorIndexOfApprovedBy));
        _item.setApprovedDate(_cursor.getString(_cursorIndexOfApprovedDate));
        _item.setApprovedSign(_cursor.getString(_cursorIndexOfApprovedSign));
        _item.setRejectedRemarks(_cursor.getString(_cursorIndexOfRejectedRemarks));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setUpdatedAt(_cursor.getString(_cursorIndexOfUpdatedAt));
        _item.setPrecinctCode(_cursor.getString(_cursorIndexOfPrecinctCode));
        _item.setPrecinctName(_cursor.getString(_cursorIndexOfPrecinctName));
        _item.setBlockCode(_cursor.getString(_cursorIndexOfBlockCode));
        _item.setBlockName(_cursor.getString(_cursorIndexOfBlockName));
        _item.setStreetName(_cursor.getString(_cursorIndexOfStreetName));
        _item.setCssName(_cursor.getString(_cursorIndexOfCssName));
        _item.setRtoName(_cursor.getString(_cursorIndexOfRtoName));
        _item.setProcuredUserName(_cursor.getString(_cursorIndexOfProcuredUserName));
        _item.setApprovedUserName(_cursor.getString(_cursorIndexOfApprovedUserName));
        _item.setStatusCaption(_cursor.getString(_cursorIndexOfStatusCaption));
        _item.setUnitids(_cursor.getString(_cursorIndexOfUnitids));
        _item.setSupcode(_cursor.getString(_cursorIndexOfSupcode));
        _item.setSupname(_cursor.getString(_cursorIndexOfSupname));
        _item.setSupmobile(_cursor.getString(_cursorIndexOfSupmobile));
        _item.setBrandname(_cursor.getString(_cursorIndexOfBrandname));
        _item.setIssuance_notice(_cursor.getString(_cursorIndexOfIssuanceNotice));
        _result.add(_item);
      }
      // The finally block still closes the cursor and releases the query after this return.
      return _result;
    } finally {
      // Runs also when a column lookup or a setter throws, so no cursor is left open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same SELECT as getAll with the same mapping, so both return equal lists for the same
   * table contents.
   */
  @Override
  public List<BatchListDB> getAllData() {
    final String _sql = "SELECT * FROM BatchListTbl";
    // Zero-argument pooled query, released in finally like the others.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Name-based index lookup, as in the other two reads.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfBatchid = _cursor.getColumnIndexOrThrow("batchid");
      final int _cursorIndexOfBatchCode = _cursor.getColumnIndexOrThrow("batch_code");
      final int _cursorIndexOfPrecinct = _cursor.getColumnIndexOrThrow("precinct");
      final int _cursorIndexOfBlock = _cursor.getColumnIndexOrThrow("block");
      final int _cursorIndexOfCss = _cursor.getColumnIndexOrThrow("css");
      final int _cursorIndexOfRto = _cursor.getColumnIndexOrThrow("rto");
      final int _cursorIndexOfFromDate = _cursor.getColumnIndexOrThrow("from_date");
      final int _cursorIndexOfToDate = _cursor.getColumnIndexOrThrow("to_date");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("created_by");
      final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("created_date");
      final int _cursorIndexOfProcuredBy = _cursor.getColumnIndexOrThrow("procured_by");
      final int _cursorIndexOfProcuredDate = _cursor.getColumnIndexOrThrow("procured_date");
      final int _cursorIndexOfProcuredSign = _cursor.getColumnIndexOrThrow("procured_sign");
      final int _cursorIndexOfApprovedBy = _cursor.getColumnIndexOrThrow("approved_by");
      final int _cursorIndexOfApprovedDate = _cursor.getColumnIndexOrThrow("approved_date");
      final int _cursorIndexOfApprovedSign = _cursor.getColumnIndexOrThrow("approved_sign");
      final int _cursorIndexOfRejectedRemarks = _cursor.getColumnIndexOrThrow("rejected_remarks");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
      final int _cursorIndexOfPrecinctCode = _cursor.getColumnIndexOrThrow("precinct_code");
      final int _cursorIndexOfPrecinctName = _cursor.getColumnIndexOrThrow("precinct_name");
      final int _cursorIndexOfBlockCode = _cursor.getColumnIndexOrThrow("block_code");
      final int _cursorIndexOfBlockName = _cursor.getColumnIndexOrThrow("block_name");
      final int _cursorIndexOfStreetName = _cursor.getColumnIndexOrThrow("street_name");
      final int _cursorIndexOfCssName = _cursor.getColumnIndexOrThrow("css_name");
      final int _cursorIndexOfRtoName = _cursor.getColumnIndexOrThrow("rto_name");
      final int _cursorIndexOfProcuredUserName = _cursor.getColumnIndexOrThrow("procured_user_name");
      final int _cursorIndexOfApprovedUserName = _cursor.getColumnIndexOrThrow("approved_user_name");
      final int _cursorIndexOfStatusCaption = _cursor.getColumnIndexOrThrow("status_caption");
      final int _cursorIndexOfUnitids = _cursor.getColumnIndexOrThrow("unitids");
      final int _cursorIndexOfSupcode = _cursor.getColumnIndexOrThrow("supcode");
      final int _cursorIndexOfSupname = _cursor.getColumnIndexOrThrow("supname");
      final int _cursorIndexOfSupmobile = _cursor.getColumnIndexOrThrow("supmobile");
      final int _cursorIndexOfBrandname = _cursor.getColumnIndexOrThrow("brandname");
      final int _cursorIndexOfIssuanceNotice = _cursor.getColumnIndexOrThrow("issuance_notice");
      // Empty table gives an empty list.
      final List<BatchListDB> _result = new ArrayList<BatchListDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BatchListDB _item;
        _item = new BatchListDB();
        // Each row becomes a new BatchListDB filled through the same setters in the same order as
        // the other reads.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setBatchid(_cursor.getInt(_cursorIndexOfBatchid));
        _item.setBatchCode(_cursor.getString(_cursorIndexOfBatchCode));
        _item.setPrecinct(_cursor.getInt(_cursorIndexOfPrecinct));
        _item.setBlock(_cursor.getInt(_cursorIndexOfBlock));
        _item.setCss(_cursor.getInt(_cursorIndexOfCss));
        _item.setRto(_cursor.getInt(_cursorIndexOfRto));
        _item.setFromDate(_cursor.getString(_cursorIndexOfFromDate));
        _item.setToDate(_cursor.getString(_cursorIndexOfToDate));
        _item.setCreatedBy(_cursor.getInt(_cursorIndexOfCreatedBy));
        _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
        _item.setProcuredBy(_cursor.getInt(_cursorIndexOfProcuredBy));
        _item.setProcuredDate(_cursor.getString(_cursorIndexOfProcuredDate));
        _item.setProcuredSign(_cursor.getString(_cursorIndexOfProcuredSign));
        _item.setApprovedBy(_cursor.getInt(_cursorIndexOfApprovedBy));
        _item.setApprovedDate(_cursor.getString(_cursorIndexOfApprovedDate));
        _item.setApprovedSign(_cursor.getString(_cursorIndexOfApprovedSign));
        _item.setRejectedRemarks(_cursor.getString(_cursorIndexOfRejectedRemarks));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setUpdatedAt(_cursor.getString(_cursorIndexOfUpdatedAt));
        _item.setPrecinctCode(_cursor.getString(_cursorIndexOfPrecinctCode));
        _item.setPrecinctName(_cursor.getString(_cursorIndexOfPrecinctName));
        _item.setBlockCode(_cursor.getString(_cursorIndexOfBlockCode));
        _item.setBlockName(_cursor.getString(_cursorIndexOfBlockName));
        _item.setStreetName(_cursor.getString(_cursorIndexOfStreetName));
        _item.setCssName(_cursor.getString(_cursorIndexOfCssName));
        _item.setRtoName(_cursor.getString(_cursorIndexOfRtoName));
        _item.setProcuredUserName(_cursor.getString(_cursorIndexOfProcuredUserName));
        _item.setApprovedUserName(_cursor.getString(_cursorIndexOfApprovedUserName));
        _item.setStatusCaption(_cursor.getString(_cursorIndexOfStatusCaption));
        _item.setUnitids(_cursor.getString(_cursorIndexOfUnitids));
        _item.setSupcode(_cursor.getString(_cursorIndexOfSupcode));
        _item.setSupname(_cursor.getString(_cursorIndexOfSupname));
        _item.setSupmobile(_cursor.getString(_cursorIndexOfSupmobile));
        _item.setBrandname(_cursor.getString(_cursorIndexOfBrandname));
        _item.setIssuance_notice(_cursor.getString(_cursorIndexOfIssuanceNotice));
        _result.add(_item);
      }
      // The finally block still runs after this return.
      return _result;
    } finally {
      // Cursor closed, then the pooled query released, also when an exception occurs.
      _cursor.close();
      _statement.release();
    }
  }
}
