/*
 * Stores and reads UpdateBatchDB records in the UpdateBatchTbl table of a Room database. The
 * constructor builds one statement holder per write operation. Each public write method wraps its
 * statement in a transaction that commits only if the statement returns without throwing. Insert,
 * update and the entity delete bind the columns batchid, request and SyncStatus from an
 * UpdateBatchDB. The bulk delete and the delete by id use shared statements that must be acquired
 * before and released after each use. The read methods run a SELECT and copy each cursor row into
 * a new UpdateBatchDB, closing the cursor and releasing the query in a finally block.
 */
package com.cylaVan.roomDb.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylaVan.roomDb.model.UpdateBatchDB;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class UpdateBatchDAO_Impl implements UpdateBatchDAO {
  /**
   * Database that every adapter and query here is bound to; it also provides the begin,
   * mark-successful and end transaction calls used by each write.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfUpdateBatchDB;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUpdateBatchDB;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUpdateBatchDB;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeletebyID;

  public UpdateBatchDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds parameters 1 to 3 in column order, turning a null getter result into SQL NULL instead
    // of calling a primitive bind. OR ABORT makes a constraint conflict fail the statement and
    // throw, so insert() never reaches setTransactionSuccessful for that row.
    this.__insertionAdapterOfUpdateBatchDB = new EntityInsertionAdapter<UpdateBatchDB>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `UpdateBatchTbl`(`batchid`,`request`,`SyncStatus`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UpdateBatchDB value) {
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
    // Matches on batchid alone, so the other fields of the passed entity are ignored; a batchid
    // that matches no row deletes nothing and raises no error.
    this.__deletionAdapterOfUpdateBatchDB = new EntityDeletionOrUpdateAdapter<UpdateBatchDB>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UpdateBatchTbl` WHERE `batchid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UpdateBatchDB value) {
        if (value.getBatchid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getBatchid());
        }
      }
    };
    // Binds four parameters: the new values of all three columns, then the batchid again as
    // parameter 4 for the WHERE clause. An update therefore rewrites only the row whose key equals
    // the entity's own batchid. For example, an entity with batchid 7 updates row 7, and if no row
    // 7 exists nothing changes.
    this.__updateAdapterOfUpdateBatchDB = new EntityDeletionOrUpdateAdapter<UpdateBatchDB>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `UpdateBatchTbl` SET `batchid` = ?,`request` = ?,`SyncStatus` = ? WHERE `batchid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UpdateBatchDB value) {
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
    // A shared statement is compiled once and handed out by acquire(); every caller must release()
    // it afterwards so later calls can reuse it.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UpdateBatchTbl";
        return _query;
      }
    };
    // Same SQL as the entity delete adapter, but it takes a bare int id instead of an entity.
    this.__preparedStmtOfDeletebyID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UpdateBatchTbl WHERE batchid =?";
        return _query;
      }
    };
  }

  @Override
  public void insert(UpdateBatchDB task) {
    // endTransaction in finally rolls the insert back if the adapter threw before
    // setTransactionSuccessful was reached.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUpdateBatchDB.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(UpdateBatchDB task) {
    __db.beginTransaction();
    try {
      // handle() binds and runs the single-row delete for this entity inside the surrounding
      // transaction.
      __deletionAdapterOfUpdateBatchDB.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(UpdateBatchDB task) {
    __db.beginTransaction();
    try {
      // A failed update leaves the transaction unmarked, so endTransaction discards it.
      __updateAdapterOfUpdateBatchDB.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // No WHERE clause, so every row of UpdateBatchTbl is removed.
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
      // The int id is widened to long for binding into the single placeholder at index 1.
      _stmt.bindLong(_argIndex, batchid);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletebyID.release(_stmt);
    }
  }

  @Override
  public List<UpdateBatchDB> getAll() {
    final String _sql = "SELECT * FROM UpdateBatchTbl";
    // Zero bind arguments because the SQL has no placeholders; the query object is released in
    // finally together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfBatchid = _cursor.getColumnIndexOrThrow("batchid");
      final int _cursorIndexOfRequest = _cursor.getColumnIndexOrThrow("request");
      final int _cursorIndexOfSyncStatus = _cursor.getColumnIndexOrThrow("SyncStatus");
      // Capacity is preset to the row count; an empty table yields an empty list, not null.
      final List<UpdateBatchDB> _result = new ArrayList<UpdateBatchDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UpdateBatchDB _item;
        _item = new UpdateBatchDB();
        final Integer _tmpBatchid;
        // batchid is read as a nullable Integer, so a NULL column maps to null rather than to
        // getInt's value.
        if (_cursor.isNull(_cursorIndexOfBatchid)) {
          _tmpBatchid = null;
        } else {
          _tmpBatchid = _cursor.getInt(_cursorIndexOfBatchid);
        }
        _item.setBatchid(_tmpBatchid);
        final String _tmpRequest;
        // getString gives null for a NULL column, so the text fields need no explicit null check.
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
  public List<UpdateBatchDB> getData(int batchid) {
    // Returns a list even though batchid is the key used by update and delete; the list is empty
    // when no row has the given id.
    final String _sql = "SELECT * FROM UpdateBatchTbl  WHERE batchid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, batchid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfBatchid = _cursor.getColumnIndexOrThrow("batchid");
      final int _cursorIndexOfRequest = _cursor.getColumnIndexOrThrow("request");
      final int _cursorIndexOfSyncStatus = _cursor.getColumnIndexOrThrow("SyncStatus");
      final List<UpdateBatchDB> _result = new ArrayList<UpdateBatchDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UpdateBatchDB _item;
        _item = new UpdateBatchDB();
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
  public List<UpdateBatchDB> getAllData() {
    // Runs the same query and row mapping as getAll, so both methods return the same rows in the
    // same form.
    final String _sql = "SELECT * FROM UpdateBatchTbl";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfBatchid = _cursor.getColumnIndexOrThrow("batchid");
      final int _cursorIndexOfRequest = _cursor.getColumnIndexOrThrow("request");
      final int _cursorIndexOfSyncStatus = _cursor.getColumnIndexOrThrow("SyncStatus");
      final List<UpdateBatchDB> _result = new ArrayList<UpdateBatchDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UpdateBatchDB _item;
        _item = new UpdateBatchDB();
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
