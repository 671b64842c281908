/*
 * Stores and reads submitted check rows in the submittedCheck table through Room, mapping each
 * SubmittedCheckDB to the columns id, ptid, status, permitName, permitType and filter. The
 * constructor builds the entity adapters and two shared statements against one RoomDatabase. Each
 * write method runs its statement inside a transaction that is committed only when no exception
 * escapes. Inserts, deletes and whole-object updates are keyed on id, the field-wise update sets
 * four columns of the row with a given id, and deleteAll clears the table. getAll and getCheckList
 * copy each cursor row into a new SubmittedCheckDB and return an empty list when no row matches.
 */
package com.cylaVan.roomDb.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylaVan.roomDb.model.SubmittedCheckDB;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubmittedCheckDAO_Impl implements SubmittedCheckDAO {
  // Shared by all adapters and statements, and the source of every transaction and query.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSubmittedCheckDB;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSubmittedCheckDB;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSubmittedCheckDB;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SubmittedCheckDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubmittedCheckDB = new EntityInsertionAdapter<SubmittedCheckDB>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new object gets a key picked by SQLite when id
        // is an integer primary key. A non-zero id that already exists aborts the insert.
        return "INSERT OR ABORT INTO `submittedCheck`(`id`,`ptid`,`status`,`permitName`,`permitType`,`filter`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmittedCheckDB value) {
        // Here filter is a String and may be null, like permitName and permitType, so positions 4
        // to 6 each bind NULL for a null value.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPtid());
        stmt.bindLong(3, value.getStatus());
        if (value.getPermitName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPermitName());
        }
        if (value.getPermitType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPermitType());
        }
        if (value.getFilter() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFilter());
        }
      }
    };
    this.__deletionAdapterOfSubmittedCheckDB = new EntityDeletionOrUpdateAdapter<SubmittedCheckDB>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone; the other fields of the object are ignored.
        return "DELETE FROM `submittedCheck` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmittedCheckDB value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSubmittedCheckDB = new EntityDeletionOrUpdateAdapter<SubmittedCheckDB>(__db) {
      @Override
      public String createQuery() {
        // id is written and matched from the same value, at positions 1 and 7, so the row keeps
        // its key. An object whose id has no row changes nothing.
        return "UPDATE OR ABORT `submittedCheck` SET `id` = ?,`ptid` = ?,`status` = ?,`permitName` = ?,`permitType` = ?,`filter` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmittedCheckDB value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPtid());
        stmt.bindLong(3, value.getStatus());
        if (value.getPermitName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPermitName());
        }
        if (value.getPermitType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPermitType());
        }
        if (value.getFilter() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFilter());
        }
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only ptid, status, permitName and filter are set, so permitType keeps its stored value.
        // The row is picked by id, which is bound last at position 5.
        final String _query = "UPDATE submittedCheck SET ptid = ?,status = ?,permitName = ?,filter = ? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of submittedCheck is deleted.
        final String _query = "DELETE FROM submittedCheck ";
        return _query;
      }
    };
  }

  @Override
  public void insert(SubmittedCheckDB task) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubmittedCheckDB.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(SubmittedCheckDB task) {
    __db.beginTransaction();
    try {
      // The deleted-row count from handle is discarded, so callers can't tell whether a row was
      // removed.
      __deletionAdapterOfSubmittedCheckDB.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(SubmittedCheckDB task) {
    __db.beginTransaction();
    try {
      __updateAdapterOfSubmittedCheckDB.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(int ptid, int status, String permitName, String filter, int id) {
    // The shared statement is acquired before the transaction and released in finally, so it is
    // returned for reuse even if binding or execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    __db.beginTransaction();
    try {
      // Bind order matches the method's parameters and the placeholders. For example, update(2, 1,
      // name, "a", 9) sets ptid 2, status 1, permitName name and filter "a" on the row with id 9.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, ptid);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, status);
      _argIndex = 3;
      if (permitName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, permitName);
      }
      _argIndex = 4;
      if (filter == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, filter);
      }
      _argIndex = 5;
      _stmt.bindLong(_argIndex, id);
      // If no row has this id, nothing changes and no error is raised; the affected-row count is
      // not returned.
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
      // Running inside a transaction means the table is either emptied entirely or left intact on
      // failure.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<SubmittedCheckDB> getAll() {
    final String _sql = "SELECT * FROM submittedCheck";
    // Pooled query with no arguments. It is returned by release in finally, after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // A column missing from the result makes getColumnIndexOrThrow throw before any row is
      // copied.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPtid = _cursor.getColumnIndexOrThrow("ptid");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfPermitName = _cursor.getColumnIndexOrThrow("permitName");
      final int _cursorIndexOfPermitType = _cursor.getColumnIndexOrThrow("permitType");
      final int _cursorIndexOfFilter = _cursor.getColumnIndexOrThrow("filter");
      // Sized to the row count; an empty table gives an empty list.
      final List<SubmittedCheckDB> _result = new ArrayList<SubmittedCheckDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubmittedCheckDB _item;
        _item = new SubmittedCheckDB();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpPtid;
        _tmpPtid = _cursor.getInt(_cursorIndexOfPtid);
        _item.setPtid(_tmpPtid);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpPermitName;
        _tmpPermitName = _cursor.getString(_cursorIndexOfPermitName);
        _item.setPermitName(_tmpPermitName);
        final String _tmpPermitType;
        _tmpPermitType = _cursor.getString(_cursorIndexOfPermitType);
        _item.setPermitType(_tmpPermitType);
        final String _tmpFilter;
        _tmpFilter = _cursor.getString(_cursorIndexOfFilter);
        _item.setFilter(_tmpFilter);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SubmittedCheckDB> getCheckList(int filter) {
    final String _sql = "SELECT * FROM submittedCheck  WHERE filter=?";
    // One argument: filter is bound as a long at position 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, filter);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Row mapping matches getAll, so a column change must be made in both query methods.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPtid = _cursor.getColumnIndexOrThrow("ptid");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfPermitName = _cursor.getColumnIndexOrThrow("permitName");
      final int _cursorIndexOfPermitType = _cursor.getColumnIndexOrThrow("permitType");
      final int _cursorIndexOfFilter = _cursor.getColumnIndexOrThrow("filter");
      final List<SubmittedCheckDB> _result = new ArrayList<SubmittedCheckDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubmittedCheckDB _item;
        _item = new SubmittedCheckDB();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpPtid;
        _tmpPtid = _cursor.getInt(_cursorIndexOfPtid);
        _item.setPtid(_tmpPtid);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpPermitName;
        _tmpPermitName = _cursor.getString(_cursorIndexOfPermitName);
        _item.setPermitName(_tmpPermitName);
        final String _tmpPermitType;
        _tmpPermitType = _cursor.getString(_cursorIndexOfPermitType);
        _item.setPermitType(_tmpPermitType);
        final String _tmpFilter;
        _tmpFilter = _cursor.getString(_cursorIndexOfFilter);
        _item.setFilter(_tmpFilter);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
