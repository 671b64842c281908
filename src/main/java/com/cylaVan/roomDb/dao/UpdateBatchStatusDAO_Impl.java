/*
 * Stores and reads UpdateBatchStatusDB records in the UpdateBatchStatusTbl table of a Room
 * database, with the same column layout of batchid, request and SyncStatus. Insert, update and the
 * entity delete go through adapters built once in the constructor. The delete-all and delete-by-id
 * operations use shared precompiled statements that each call acquires and then releases in
 * finally. Every write runs inside its own transaction, which commits only when the statement
 * completes without an exception. The reads map each cursor row into a new entity and return a
 * list that is empty when nothing matches.
 */
package com.cylaVan.roomDb.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylaVan.roomDb.model.UpdateBatchStatusDB;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class UpdateBatchStatusDAO_Impl implements UpdateBatchStatusDAO {
  /**
   * Single database handle used for statements, queries and the transaction calls in every method.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfUpdateBatchStatusDB;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUpdateBatchStatusDB;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUpdateBatchStatusDB;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeletebyID;

  public UpdateBatchStatusDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each of the three values is bound as NULL when its getter returns null, so a partly filled
    // entity can still be inserted. With OR ABORT, a duplicate key throws instead of replacing the
    // existing row.
    this.__insertionAdapterOfUpdateBatchStatusDB = new EntityInsertionAdapter<UpdateBatchStatusDB>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `UpdateBatchStatusTbl`(`batchid`,`request`,`SyncStatus`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UpdateBatchStatusDB value) {
        if (value.getBatchid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getBatchid());
        }
        if (value.getRequest() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRequest());
        }
        if (value.getSyncStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSyncStatus());
        }
      }
    };
    // Only batchid is bound, so two entities with the same batchid delete the same row whatever
    // their other fields hold.
    this.__deletionAdapterOfUpdateBatchStatusDB = new EntityDeletionOrUpdateAdapter<UpdateBatchStatusDB>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UpdateBatchStatusTbl` WHERE `batchid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UpdateBatchStatusDB value) {
        if (value.getBatchid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getBatchid());
        }
      }
    };
    // The key is bound twice, at index 1 as the new value and at index 4 as the match. Because
    // both come from the same getter, the update never changes a row's batchid. Example: batchid
    // 3, request "r", SyncStatus "s" rewrites row 3 to those values.
    this.__updateAdapterOfUpdateBatchStatusDB = new EntityDeletionOrUpdateAdapter<UpdateBatchStatusDB>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `UpdateBatchStatusTbl` SET `batchid` = ?,`request` = ?,`SyncStatus` = ? WHERE `batchid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UpdateBatchStatusDB value) {
        if (value.getBatchid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getBatchid());
        }
        if (value.getRequest() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRequest());
        }
        if (value.getSyncStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSyncStatus());
        }
        if (value.getBatchid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getBatchid());
        }
      }
    };
    // Reused across calls; acquire() hands out the compiled statement and release() must follow
    // each use.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UpdateBatchStatusTbl";
        return _query;
      }
    };
    // Single-placeholder delete used by deletebyID; it removes at most the rows whose batchid
    // equals the argument.
    this.__preparedStmtOfDeletebyID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UpdateBatchStatusTbl WHERE batchid =?";
        return _query;
      }
    };
  }

  @Override
  public void insert(UpdateBatchStatusDB task) {
    // The transaction makes the insert all-or-nothing; without setTransactionSuccessful,
    // endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUpdateBatchStatusDB.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(UpdateBatchStatusDB task) {
    __db.beginTransaction();
    try {
      // Runs the keyed delete for one entity; a missing row is not an error.
      __deletionAdapterOfUpdateBatchStatusDB.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(UpdateBatchStatusDB task) {
    __db.beginTransaction();
    try {
      // Failure inside handle skips the success mark, so endTransaction discards the change.
      __updateAdapterOfUpdateBatchStatusDB.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The acquire, transaction and release order matters: the statement is handed back only after
    // the transaction has ended, even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Unfiltered delete that empties UpdateBatchStatusTbl.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deletebyID(int batchid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletebyID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Index 1 refers to the only ? in the query; the int is bound as a long.
      _stmt.bindLong(_argIndex, batchid);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletebyID.release(_stmt);
    }
  }

  @Override
  public List<UpdateBatchStatusDB> getAll() {
    final String _sql = "SELECT * FROM UpdateBatchStatusTbl";
    // The 0 is the number of bind arguments, matching the placeholder-free SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Name-based lookups run once per query, not per row, and throw if the result lacks a
      // column.
      final int _cursorIndexOfBatchid = _cursor.getColumnIndexOrThrow("batchid");
      final int _cursorIndexOfRequest = _cursor.getColumnIndexOrThrow("request");
      final int _cursorIndexOfSyncStatus = _cursor.getColumnIndexOrThrow("SyncStatus");
      // Sized from the cursor count; with zero rows the loop is skipped and an empty list is
      // returned.
      final List<UpdateBatchStatusDB> _result = new ArrayList<UpdateBatchStatusDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UpdateBatchStatusDB _item;
        _item = new UpdateBatchStatusDB();
        final Integer _tmpBatchid;
        // The isNull check keeps a NULL batchid as null in the entity instead of a numeric value.
        if (_cursor.isNull(_cursorIndexOfBatchid)) {
          _tmpBatchid = null;
        } else {
          _tmpBatchid = _cursor.getInt(_cursorIndexOfBatchid);
        }
        _item.setBatchid(_tmpBatchid);
        final String _tmpRequest;
        // Text columns come straight from getString, which already yields null for NULL values.
        _tmpRequest = _cursor.getString(_cursorIndexOfRequest);
        _item.setRequest(_tmpRequest);
        final String _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getString(_cursorIndexOfSyncStatus);
        _item.setSyncStatus(_tmpSyncStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UpdateBatchStatusDB> getData(int batchid) {
    // Binds the requested id into a pooled query of one argument; rows are mapped exactly as in
    // getAll.
    final String _sql = "SELECT * FROM UpdateBatchStatusTbl  WHERE batchid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, batchid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfBatchid = _cursor.getColumnIndexOrThrow("batchid");
      final int _cursorIndexOfRequest = _cursor.getColumnIndexOrThrow("request");
      final int _cursorIndexOfSyncStatus = _cursor.getColumnIndexOrThrow("SyncStatus");
      final List<UpdateBatchStatusDB> _result = new ArrayList<UpdateBatchStatusDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UpdateBatchStatusDB _item;
        _item = new UpdateBatchStatusDB();
        final Integer _tmpBatchid;
        if (_cursor.isNull(_cursorIndexOfBatchid)) {
          _tmpBatchid = null;
        } else {
          _tmpBatchid = _cursor.getInt(_cursorIndexOfBatchid);
        }
        _item.setBatchid(_tmpBatchid);
        final String _tmpRequest;
        _tmpRequest = _cursor.getString(_cursorIndexOfRequest);
        _item.setRequest(_tmpRequest);
        final String _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getString(_cursorIndexOfSyncStatus);
        _item.setSyncStatus(_tmpSyncStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UpdateBatchStatusDB> getAllData() {
    // Identical SQL and mapping to getAll, so callers get the same rows from either method.
    final String _sql = "SELECT * FROM UpdateBatchStatusTbl";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfBatchid = _cursor.getColumnIndexOrThrow("batchid");
      final int _cursorIndexOfRequest = _cursor.getColumnIndexOrThrow("request");
      final int _cursorIndexOfSyncStatus = _cursor.getColumnIndexOrThrow("SyncStatus");
      final List<UpdateBatchStatusDB> _result = new ArrayList<UpdateBatchStatusDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UpdateBatchStatusDB _item;
        _item = new UpdateBatchStatusDB();
        final Integer _tmpBatchid;
        if (_cursor.isNull(_cursorIndexOfBatchid)) {
          _tmpBatchid = null;
        } else {
          _tmpBatchid = _cursor.getInt(_cursorIndexOfBatchid);
        }
        _item.setBatchid(_tmpBatchid);
        final String _tmpRequest;
        _tmpRequest = _cursor.getString(_cursorIndexOfRequest);
        _item.setRequest(_tmpRequest);
        final String _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getString(_cursorIndexOfSyncStatus);
        _item.setSyncStatus(_tmpSyncStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
