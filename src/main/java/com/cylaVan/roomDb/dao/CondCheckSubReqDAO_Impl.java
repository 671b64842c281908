/*
 * Provides CondCheckSubReqDAO's insert, read-all and delete-by-id against the CondCheckSubReq
 * table. The constructor readies an insert adapter and a one-parameter DELETE on the given
 * RoomDatabase, and insert and deletebyID reuse them inside transactions. getAll opens a pooled
 * query each time and returns every row as a CondCheckSubReqDB.
 */
package com.cylaVan.roomDb.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylaVan.roomDb.model.CondCheckSubReqDB;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CondCheckSubReqDAO_Impl implements CondCheckSubReqDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCondCheckSubReqDB;

  /**
   * Compiled once and shared; deletebyID must acquire it before use and release it afterwards so
   * that later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletebyID;

  public CondCheckSubReqDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCondCheckSubReqDB = new EntityInsertionAdapter<CondCheckSubReqDB>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CondCheckSubReq`(`id`,`Name`,`Survey_Code`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CondCheckSubReqDB value) {
        // A null id, Name or Survey_Code is bound as NULL. Passing it on directly would fail on
        // unboxing for bindLong or be refused by bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSurvey_Code() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSurvey_Code());
        }
      }
    };
    this.__preparedStmtOfDeletebyID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CondCheckSubReq WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(CondCheckSubReqDB task) {
    // Begun before the insert, so a failed insert is rolled back by endTransaction, which runs on
    // every path.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCondCheckSubReqDB.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CondCheckSubReqDB> getAll() {
    final String _sql = "SELECT * FROM CondCheckSubReq";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfSurveyCode = _cursor.getColumnIndexOrThrow("Survey_Code");
      final List<CondCheckSubReqDB> _result = new ArrayList<CondCheckSubReqDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CondCheckSubReqDB _item;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSurveyCode;
        _tmpSurveyCode = _cursor.getString(_cursorIndexOfSurveyCode);
        // Only Name and Survey_Code are constructor arguments; the id follows through setId, and a
        // NULL id becomes null rather than getInt's 0.
        _item = new CondCheckSubReqDB(_tmpName,_tmpSurveyCode);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deletebyID(int id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletebyID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Binds the int id to the single placeholder. If no row has that id, zero rows change and
      // the call still commits.
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletebyID.release(_stmt);
    }
  }
}
