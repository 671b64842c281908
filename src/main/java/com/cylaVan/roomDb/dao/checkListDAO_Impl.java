/*
 * Maps rows of the CheckList table to CheckListDB objects and back, using the one RoomDatabase
 * handed to the constructor. The constructor builds the insert, delete-by-id, update-by-cid and
 * delete-all statements once. Each write method binds its values, runs in its own transaction that
 * commits only if the statement completes, and hands any shared statement back afterward. The two
 * read methods run a query, copy each cursor row column by column into a new CheckListDB, and
 * close the cursor before returning the list.
 */
package com.cylaVan.roomDb.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylaVan.roomDb.model.CheckListDB;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class checkListDAO_Impl implements checkListDAO {
  /**
   * Database that every statement, query and transaction in this class runs against; it is set
   * once in the constructor.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCheckListDB;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCheckListDB;

  /**
   * A single compiled UPDATE keyed on cid, lent out by acquire() and taken back by release()
   * inside update().
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * Compiled DELETE with no WHERE clause, used by delete() with no arguments to clear the whole
   * table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public checkListDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCheckListDB = new EntityInsertionAdapter<CheckListDB>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an object left at id 0 inserts NULL while id
        // 7 is stored as 7. OR ABORT makes a constraint clash throw and undo this statement.
        return "INSERT OR ABORT INTO `CheckList`(`id`,`cid`,`response`,`img_remarks`,`img`,`temp_id`,`sync_status`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckListDB value) {
        // Positions 1 to 7 follow the column order in the INSERT. The int fields bind directly,
        // while each String binds NULL when it is null, because bindString rejects null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCid());
        stmt.bindLong(3, value.getResponse());
        if (value.getImg_remarks() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImg_remarks());
        }
        if (value.getImg() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImg());
        }
        if (value.getTemp_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTemp_id());
        }
        if (value.getSync_status() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSync_status());
        }
      }
    };
    this.__deletionAdapterOfCheckListDB = new EntityDeletionOrUpdateAdapter<CheckListDB>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so the other fields of the passed object play no part. An id with
        // no matching row deletes nothing.
        return "DELETE FROM `CheckList` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckListDB value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keyed on cid, not id, so every row sharing that cid gets the same response, img_remarks,
        // img and sync_status; id and temp_id keep their values.
        final String _query = "UPDATE CheckList SET response = ?, img_remarks = ?, img = ?,sync_status= ? WHERE cid =?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CheckList ";
        return _query;
      }
    };
  }

  @Override
  public void insert(CheckListDB task) {
    // Commits only if insert returns. An exception skips setTransactionSuccessful, and
    // endTransaction then rolls the row back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCheckListDB.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(CheckListDB task) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfCheckListDB.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(int response, String img_remarks, String img, String sync_status,
      int cid) {
    // Borrows the shared compiled statement; the finally block below returns it even when the
    // update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // Bind positions must match the placeholder order in the SQL: 1 response, 2 img_remarks, 3
    // img, 4 sync_status, and 5 cid for the WHERE match.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, response);
    _argIndex = 2;
    if (img_remarks == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, img_remarks);
    }
    _argIndex = 3;
    if (img == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, img);
    }
    _argIndex = 4;
    if (sync_status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sync_status);
    }
    _argIndex = 5;
    _stmt.bindLong(_argIndex, cid);
    // Binding happens before the transaction begins; only the execution and its commit are inside
    // it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement goes back whether the update committed or
      // rolled back.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void delete() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<CheckListDB> getAll() {
    final String _sql = "SELECT * FROM CheckList";
    // The query takes zero bind arguments, and the pooled query object is released in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCid = _cursor.getColumnIndexOrThrow("cid");
      final int _cursorIndexOfResponse = _cursor.getColumnIndexOrThrow("response");
      final int _cursorIndexOfImgRemarks = _cursor.getColumnIndexOrThrow("img_remarks");
      final int _cursorIndexOfImg = _cursor.getColumnIndexOrThrow("img");
      final int _cursorIndexOfTempId = _cursor.getColumnIndexOrThrow("temp_id");
      final int _cursorIndexOfSyncStatus = _cursor.getColumnIndexOrThrow("sync_status");
      // The list is sized to the row count so it does not grow while filling. An empty table
      // returns an empty list, not null.
      final List<CheckListDB> _result = new ArrayList<CheckListDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CheckListDB _item;
        _item = new CheckListDB();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpCid;
        _tmpCid = _cursor.getInt(_cursorIndexOfCid);
        _item.setCid(_tmpCid);
        final int _tmpResponse;
        _tmpResponse = _cursor.getInt(_cursorIndexOfResponse);
        _item.setResponse(_tmpResponse);
        final String _tmpImg_remarks;
        _tmpImg_remarks = _cursor.getString(_cursorIndexOfImgRemarks);
        _item.setImg_remarks(_tmpImg_remarks);
        final String _tmpImg;
        _tmpImg = _cursor.getString(_cursorIndexOfImg);
        _item.setImg(_tmpImg);
        final String _tmpTemp_id;
        _tmpTemp_id = _cursor.getString(_cursorIndexOfTempId);
        _item.setTemp_id(_tmpTemp_id);
        final String _tmpSync_status;
        _tmpSync_status = _cursor.getString(_cursorIndexOfSyncStatus);
        _item.setSync_status(_tmpSync_status);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if a column lookup or a setter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CheckListDB> getData(int cid) {
    // Uses the same row mapping as getAll, limited to rows whose cid equals the argument; no match
    // gives an empty list.
    final String _sql = "SELECT * FROM CheckList  WHERE cid =?";
    // One bind argument: the cid, at position 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCid = _cursor.getColumnIndexOrThrow("cid");
      final int _cursorIndexOfResponse = _cursor.getColumnIndexOrThrow("response");
      final int _cursorIndexOfImgRemarks = _cursor.getColumnIndexOrThrow("img_remarks");
      final int _cursorIndexOfImg = _cursor.getColumnIndexOrThrow("img");
      final int _cursorIndexOfTempId = _cursor.getColumnIndexOrThrow("temp_id");
      final int _cursorIndexOfSyncStatus = _cursor.getColumnIndexOrThrow("sync_status");
      final List<CheckListDB> _result = new ArrayList<CheckListDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CheckListDB _item;
        _item = new CheckListDB();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpCid;
        _tmpCid = _cursor.getInt(_cursorIndexOfCid);
        _item.setCid(_tmpCid);
        final int _tmpResponse;
        _tmpResponse = _cursor.getInt(_cursorIndexOfResponse);
        _item.setResponse(_tmpResponse);
        final String _tmpImg_remarks;
        _tmpImg_remarks = _cursor.getString(_cursorIndexOfImgRemarks);
        _item.setImg_remarks(_tmpImg_remarks);
        final String _tmpImg;
        _tmpImg = _cursor.getString(_cursorIndexOfImg);
        _item.setImg(_tmpImg);
        final String _tmpTemp_id;
        _tmpTemp_id = _cursor.getString(_cursorIndexOfTempId);
        _item.setTemp_id(_tmpTemp_id);
        final String _tmpSync_status;
        _tmpSync_status = _cursor.getString(_cursorIndexOfSyncStatus);
        _item.setSync_status(_tmpSync_status);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
