/*
 * Saves PermitTypeDB objects in the PermitSpinner table and reads them back, either all rows or
 * those whose type equals a given name. The constructor builds the id-keyed insert, delete and
 * update adapters, plus shared statements that rename type by ptid and that clear the table. Every
 * write wraps its single statement in a transaction that commits only when no exception occurs.
 * Both reads copy cursor rows into fresh objects through the same column-by-name lookup.
 */
package com.cylaVan.roomDb.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylaVan.roomDb.model.PermitTypeDB;

import java.util.ArrayList;
import java.util.List;

public final class permitTypeDAO_Impl implements permitTypeDAO {
  /**
   * The caller's database; adapters, shared statements and transactions all use it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPermitTypeDB;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPermitTypeDB;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPermitTypeDB;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public permitTypeDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPermitTypeDB = new EntityInsertionAdapter<PermitTypeDB>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is inserted as NULL through nullif, so new objects need no preset key. A
        // clash on id aborts the insert with an exception.
        return "INSERT OR ABORT INTO `PermitSpinner`(`id`,`ptid`,`dcno`,`type`,`shortname`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PermitTypeDB value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPtid());
        if (value.getDcno() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDcno());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        // dcno, type and shortname can each be null, and each is stored as SQL NULL when it is.
        if (value.getShortname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShortname());
        }
      }
    };
    this.__deletionAdapterOfPermitTypeDB = new EntityDeletionOrUpdateAdapter<PermitTypeDB>(__db) {
      @Override
      public String createQuery() {
        // Only the id selects the row to remove.
        return "DELETE FROM `PermitSpinner` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PermitTypeDB value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPermitTypeDB = new EntityDeletionOrUpdateAdapter<PermitTypeDB>(__db) {
      @Override
      public String createQuery() {
        // The six placeholders are five SET values followed by the WHERE id, so the id is bound at
        // both 1 and 6.
        return "UPDATE OR ABORT `PermitSpinner` SET `id` = ?,`ptid` = ?,`dcno` = ?,`type` = ?,`shortname` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PermitTypeDB value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPtid());
        if (value.getDcno() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDcno());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getShortname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShortname());
        }
        // Because the id picks the row, an object whose id matches no row updates nothing and
        // raises no error.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only type changes; dcno and shortname stay as they are, and every row with that ptid is
        // renamed.
        String _query = "UPDATE PermitSpinner SET type = ? WHERE ptid =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM PermitSpinner";
        return _query;
      }
    };
  }

  @Override
  public void insert(PermitTypeDB task) {
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // insert back.
      __insertionAdapterOfPermitTypeDB.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PermitTypeDB task) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPermitTypeDB.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(PermitTypeDB task) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPermitTypeDB.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(String perType, int ptid) {
    // The statement is released in finally after endTransaction, so it is returned even when
    // execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    __db.beginTransaction();
    try {
      // Here the parameter order matches the SQL order: update("Hot work", 4) binds "Hot work" at
      // 1 and 4 at 2.
      int _argIndex = 1;
      if (perType == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, perType);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, ptid);
      // The count of changed rows is dropped, so an unknown ptid passes silently.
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
      // This removes all rows; an empty table leaves nothing affected.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<PermitTypeDB> getAll() {
    final String _sql = "SELECT * FROM PermitSpinner";
    // A pooled query with no bind arguments, returned by release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name, so a missing column throws before any row is built.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPtid = _cursor.getColumnIndexOrThrow("ptid");
      final int _cursorIndexOfDcno = _cursor.getColumnIndexOrThrow("dcno");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfShortname = _cursor.getColumnIndexOrThrow("shortname");
      // An empty table yields an empty list.
      final List<PermitTypeDB> _result = new ArrayList<PermitTypeDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PermitTypeDB _item;
        _item = new PermitTypeDB();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpPtid;
        _tmpPtid = _cursor.getInt(_cursorIndexOfPtid);
        _item.setPtid(_tmpPtid);
        final String _tmpDcno;
        _tmpDcno = _cursor.getString(_cursorIndexOfDcno);
        _item.setDcno(_tmpDcno);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpShortname;
        // A NULL shortname comes back as null.
        _tmpShortname = _cursor.getString(_cursorIndexOfShortname);
        _item.setShortname(_tmpShortname);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PermitTypeDB> getPermitByName(String name) {
    // Every row whose type equals name is returned, since several rows can share one type.
    final String _sql = "SELECT * FROM PermitSpinner where type =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and type = NULL is never true in SQL, so the result is then an empty
    // list.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // This read runs outside any transaction, as a single query.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPtid = _cursor.getColumnIndexOrThrow("ptid");
      final int _cursorIndexOfDcno = _cursor.getColumnIndexOrThrow("dcno");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfShortname = _cursor.getColumnIndexOrThrow("shortname");
      // The list is sized from the match count; no match gives an empty list.
      final List<PermitTypeDB> _result = new ArrayList<PermitTypeDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PermitTypeDB _item;
        _item = new PermitTypeDB();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpPtid;
        _tmpPtid = _cursor.getInt(_cursorIndexOfPtid);
        _item.setPtid(_tmpPtid);
        final String _tmpDcno;
        _tmpDcno = _cursor.getString(_cursorIndexOfDcno);
        _item.setDcno(_tmpDcno);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpShortname;
        _tmpShortname = _cursor.getString(_cursorIndexOfShortname);
        _item.setShortname(_tmpShortname);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both freed even if reading fails.
      _cursor.close();
      _statement.release();
    }
  }
}
