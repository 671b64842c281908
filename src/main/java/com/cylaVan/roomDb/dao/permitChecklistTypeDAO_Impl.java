/*
 * Keeps the permitChecktype table in step with PermitChecklistTypeDB objects and reads it back.
 * The constructor builds one insert adapter, one delete adapter and one update adapter, each keyed
 * on id, plus two shared statements. Every write method runs its statement inside its own
 * transaction, which commits only if nothing threw. The field-based update matches rows by ptid
 * rather than by id. getAll copies each cursor row into a new object.
 */
package com.cylaVan.roomDb.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylaVan.roomDb.model.PermitChecklistTypeDB;

import java.util.ArrayList;
import java.util.List;

public final class permitChecklistTypeDAO_Impl implements permitChecklistTypeDAO {
  /**
   * The caller's database; every adapter and statement below is compiled against it, and every
   * transaction is opened on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPermitChecklistTypeDB;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPermitChecklistTypeDB;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPermitChecklistTypeDB;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public permitChecklistTypeDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPermitChecklistTypeDB = new EntityInsertionAdapter<PermitChecklistTypeDB>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an object with an unset id can be inserted without
        // choosing a key. OR ABORT makes a conflicting id throw instead of replacing the existing
        // row.
        return "INSERT OR ABORT INTO `permitChecktype`(`id`,`ptid`,`dcno`,`type`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PermitChecklistTypeDB value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPtid());
        // A null dcno or type is bound explicitly as SQL NULL, so a missing value is stored as
        // NULL.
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
      }
    };
    this.__deletionAdapterOfPermitChecklistTypeDB = new EntityDeletionOrUpdateAdapter<PermitChecklistTypeDB>(__db) {
      @Override
      public String createQuery() {
        // Only the object's id is used, so its other fields need not match the stored row. An id
        // that matches no row deletes nothing.
        return "DELETE FROM `permitChecktype` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PermitChecklistTypeDB value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPermitChecklistTypeDB = new EntityDeletionOrUpdateAdapter<PermitChecklistTypeDB>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: it is written back unchanged and it also selects the row, so an
        // object whose id matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `permitChecktype` SET `id` = ?,`ptid` = ?,`dcno` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PermitChecklistTypeDB value) {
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
        // The fifth position is the WHERE id, so it must come after the four SET values.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement matches on ptid, unlike the adapter update, so every row sharing that
        // ptid receives the same dcno and type.
        String _query = "UPDATE permitChecktype SET dcno = ?,type = ? WHERE ptid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM permitChecktype ";
        return _query;
      }
    };
  }

  @Override
  public void insert(PermitChecklistTypeDB task) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPermitChecklistTypeDB.insert(task);
      // This line is reached only if the insert did not throw; otherwise endTransaction rolls the
      // insert back and the exception propagates.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PermitChecklistTypeDB task) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPermitChecklistTypeDB.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(PermitChecklistTypeDB task) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPermitChecklistTypeDB.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(int ptid, String dcno, String type) {
    // The shared statement is taken before the transaction and released in finally after
    // endTransaction, so it is returned even when binding or execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    __db.beginTransaction();
    try {
      // Binding follows the SQL placeholder order, not the parameter order: update(7, "D1",
      // "Fire") binds "D1" at 1, "Fire" at 2 and 7 at 3.
      int _argIndex = 1;
      if (dcno == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, dcno);
      }
      _argIndex = 2;
      if (type == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, type);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, ptid);
      // The affected-row count is discarded, so a ptid with no rows passes silently.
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
      // This removes every row in one statement; an empty table simply leaves nothing affected.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<PermitChecklistTypeDB> getAll() {
    final String _sql = "SELECT * FROM permitChecktype";
    // The query object comes from a pool and has 0 bind arguments; release in finally returns it
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter, but a
      // renamed or missing column throws here.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPtid = _cursor.getColumnIndexOrThrow("ptid");
      final int _cursorIndexOfDcno = _cursor.getColumnIndexOrThrow("dcno");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      // The list is sized from the row count; an empty table yields an empty list, never null.
      final List<PermitChecklistTypeDB> _result = new ArrayList<PermitChecklistTypeDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PermitChecklistTypeDB _item;
        _item = new PermitChecklistTypeDB();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpPtid;
        _tmpPtid = _cursor.getInt(_cursorIndexOfPtid);
        _item.setPtid(_tmpPtid);
        final String _tmpDcno;
        // A NULL dcno or type comes back as a null String.
        _tmpDcno = _cursor.getString(_cursorIndexOfDcno);
        _item.setDcno(_tmpDcno);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
