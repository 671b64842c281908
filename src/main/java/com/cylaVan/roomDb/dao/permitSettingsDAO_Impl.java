/*
 * Stores PermitSettingsTypeDB objects in the PermitSettings table and reads them back, either all
 * at once or filtered by ptid. The constructor builds the insert, delete and update adapters keyed
 * on id, and two shared statements: one updates by ptid and one clears the table. Each write runs
 * its statement inside its own transaction, which rolls back if anything throws. The two read
 * methods run the same row-to-object copy, differing only in their WHERE clause.
 */
package com.cylaVan.roomDb.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylaVan.roomDb.model.PermitSettingsTypeDB;

import java.util.ArrayList;
import java.util.List;

public final class permitSettingsDAO_Impl implements permitSettingsDAO {
  /**
   * The caller's database, shared by all statements and transactions in this class.
   */
  private final RoomDatabase __db;

  /**
   * This adapter is built once in the constructor and reused for every insert call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPermitSettingsTypeDB;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPermitSettingsTypeDB;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPermitSettingsTypeDB;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public permitSettingsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPermitSettingsTypeDB = new EntityInsertionAdapter<PermitSettingsTypeDB>(__db) {
      @Override
      public String createQuery() {
        // Only id goes through nullif, so an id of 0 becomes NULL. A fid or status of 0 is stored
        // as 0, and a duplicate id aborts the insert with an exception.
        return "INSERT OR ABORT INTO `PermitSettings`(`id`,`ptid`,`fid`,`features`,`description`,`status`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PermitSettingsTypeDB value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPtid());
        stmt.bindLong(3, value.getFid());
        // features and description are the only nullable columns written here; the three int
        // fields are always bound as numbers.
        if (value.getFeatures() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFeatures());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        stmt.bindLong(6, value.getStatus());
      }
    };
    this.__deletionAdapterOfPermitSettingsTypeDB = new EntityDeletionOrUpdateAdapter<PermitSettingsTypeDB>(__db) {
      @Override
      public String createQuery() {
        // Deletion uses only the object's id; the other fields are ignored.
        return "DELETE FROM `PermitSettings` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PermitSettingsTypeDB value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPermitSettingsTypeDB = new EntityDeletionOrUpdateAdapter<PermitSettingsTypeDB>(__db) {
      @Override
      public String createQuery() {
        // The id is both written back unchanged and used to find the row, so an unknown id leaves
        // the table untouched without an error.
        return "UPDATE OR ABORT `PermitSettings` SET `id` = ?,`ptid` = ?,`fid` = ?,`features` = ?,`description` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PermitSettingsTypeDB value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPtid());
        stmt.bindLong(3, value.getFid());
        if (value.getFeatures() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFeatures());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        stmt.bindLong(6, value.getStatus());
        // The last placeholder is the WHERE id, so the id is bound a second time here.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row with the given ptid gets the same fid, features, description and status; the
        // id is never consulted.
        String _query = "UPDATE PermitSettings SET fid = ?,features = ?, description = ? ,status= ? WHERE ptid =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM PermitSettings ";
        return _query;
      }
    };
  }

  @Override
  public void insert(PermitSettingsTypeDB task) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPermitSettingsTypeDB.insert(task);
      // Commit is marked only after the adapter returns, so a failed insert leaves the table as it
      // was.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PermitSettingsTypeDB task) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPermitSettingsTypeDB.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(PermitSettingsTypeDB task) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPermitSettingsTypeDB.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(int ptid, int fid, String features, String description, int status) {
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it goes back to the shared slot even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    __db.beginTransaction();
    try {
      // The parameter order differs from the SQL order: update(3, 12, "A", "B", 1) binds 12, "A",
      // "B" and 1 at positions 1 to 4, and the ptid 3 last at position 5.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, fid);
      _argIndex = 2;
      if (features == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, features);
      }
      _argIndex = 3;
      if (description == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, description);
      }
      _argIndex = 4;
      _stmt.bindLong(_argIndex, status);
      _argIndex = 5;
      _stmt.bindLong(_argIndex, ptid);
      // The number of changed rows is not returned, so callers cannot tell whether any row had
      // that ptid.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // This clears the whole table; an empty table is no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<PermitSettingsTypeDB> getAll() {
    final String _sql = "SELECT * FROM PermitSettings";
    // The query comes from a pool with no bind arguments and is handed back by release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Name lookup makes the result independent of the column order of SELECT *, but a missing
      // column throws before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPtid = _cursor.getColumnIndexOrThrow("ptid");
      final int _cursorIndexOfFid = _cursor.getColumnIndexOrThrow("fid");
      final int _cursorIndexOfFeatures = _cursor.getColumnIndexOrThrow("features");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      // An empty table gives an empty list, not null.
      final List<PermitSettingsTypeDB> _result = new ArrayList<PermitSettingsTypeDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PermitSettingsTypeDB _item;
        _item = new PermitSettingsTypeDB();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpPtid;
        _tmpPtid = _cursor.getInt(_cursorIndexOfPtid);
        _item.setPtid(_tmpPtid);
        final int _tmpFid;
        _tmpFid = _cursor.getInt(_cursorIndexOfFid);
        _item.setFid(_tmpFid);
        final String _tmpFeatures;
        // NULL text columns come back as null Strings.
        _tmpFeatures = _cursor.getString(_cursorIndexOfFeatures);
        _item.setFeatures(_tmpFeatures);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on both success and failure.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PermitSettingsTypeDB> getSetting(int ptype) {
    // ptype is bound as the ptid filter. Several rows can share a ptid, so a list is returned, and
    // it is empty when none match.
    final String _sql = "SELECT * FROM PermitSettings WHERE ptid =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ptype);
    // This read runs without a transaction, as a single query.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPtid = _cursor.getColumnIndexOrThrow("ptid");
      final int _cursorIndexOfFid = _cursor.getColumnIndexOrThrow("fid");
      final int _cursorIndexOfFeatures = _cursor.getColumnIndexOrThrow("features");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      // The list is sized from the number of matching rows.
      final List<PermitSettingsTypeDB> _result = new ArrayList<PermitSettingsTypeDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PermitSettingsTypeDB _item;
        _item = new PermitSettingsTypeDB();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpPtid;
        _tmpPtid = _cursor.getInt(_cursorIndexOfPtid);
        _item.setPtid(_tmpPtid);
        final int _tmpFid;
        _tmpFid = _cursor.getInt(_cursorIndexOfFid);
        _item.setFid(_tmpFid);
        final String _tmpFeatures;
        _tmpFeatures = _cursor.getString(_cursorIndexOfFeatures);
        _item.setFeatures(_tmpFeatures);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup happens even if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
