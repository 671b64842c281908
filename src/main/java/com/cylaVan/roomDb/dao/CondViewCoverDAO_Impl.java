/*
 * Answers CondViewCoverDAO calls with SQL on CondViewCoverTBL, all through one RoomDatabase. An
 * insert adapter and a DELETE with no condition are created once and reused, and each write is
 * committed only when its statement succeeds. getAllData looks rows up by survey code through a
 * pooled query and wraps each one in a CondViewCoverDB.
 */
package com.cylaVan.roomDb.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylaVan.roomDb.model.CondViewCoverDB;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CondViewCoverDAO_Impl implements CondViewCoverDAO {
  private final RoomDatabase __db;

  /**
   * Writes placeholders 1 to 3 as id, Name and Survey_Code. With OR ABORT, an existing key makes
   * insert throw and keeps the stored row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCondViewCoverDB;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public CondViewCoverDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCondViewCoverDB = new EntityInsertionAdapter<CondViewCoverDB>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CondViewCoverTBL`(`id`,`Name`,`Survey_Code`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CondViewCoverDB value) {
        // Null-checked before binding because bindLong takes a primitive and bindString rejects
        // null; a null field is stored as NULL.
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
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CondViewCoverTBL";
        return _query;
      }
    };
  }

  @Override
  public void insert(CondViewCoverDB task) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCondViewCoverDB.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // Removes all rows, not only those of one survey. If executeUpdateDelete throws,
    // setTransactionSuccessful is skipped and the delete is rolled back.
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
  public List<CondViewCoverDB> getAllData(String surveyCode) {
    final String _sql = "SELECT * FROM CondViewCoverTBL WHERE Survey_Code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null surveyCode matches nothing, because SQL treats Survey_Code = NULL as never true, so
    // the result is an empty list.
    if (surveyCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, surveyCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfSurveyCode = _cursor.getColumnIndexOrThrow("Survey_Code");
      final List<CondViewCoverDB> _result = new ArrayList<CondViewCoverDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CondViewCoverDB _item;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSurveyCode;
        _tmpSurveyCode = _cursor.getString(_cursorIndexOfSurveyCode);
        _item = new CondViewCoverDB(_tmpName,_tmpSurveyCode);
        final Integer _tmpId;
        // Checked with isNull so that a NULL id stays null on the entity; getInt would report it
        // as 0.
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
      // Reached on both return and exception; it closes the cursor before the query goes back to
      // Room's pool.
      _cursor.close();
      _statement.release();
    }
  }
}
