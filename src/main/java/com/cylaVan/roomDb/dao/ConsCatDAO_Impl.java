/*
 * Implements ConsCatDAO over ConCatTbl, where each category row carries a room type. The
 * constructor prepares an insert adapter and a table-wide DELETE once on the shared RoomDatabase,
 * and insert and delete reuse them inside transactions. getAllData selects the rows for one room
 * type through a pooled query and maps them to ConditionCatDB objects.
 */
package com.cylaVan.roomDb.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylaVan.roomDb.model.ConditionCatDB;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ConsCatDAO_Impl implements ConsCatDAO {
  private final RoomDatabase __db;

  /**
   * INSERT OR ABORT over id, Name and roomtype: a duplicate key makes insert throw and leaves the
   * existing row alone.
   */
  private final EntityInsertionAdapter __insertionAdapterOfConditionCatDB;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ConsCatDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConditionCatDB = new EntityInsertionAdapter<ConditionCatDB>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `ConCatTbl`(`id`,`Name`,`roomtype`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConditionCatDB value) {
        // Null values become SQL NULL, because a null Integer cannot be unboxed for bindLong and
        // bindString rejects null.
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
        if (value.getRoomtype() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRoomtype());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ConCatTbl";
        return _query;
      }
    };
  }

  @Override
  public void insert(ConditionCatDB task) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfConditionCatDB.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Empties ConCatTbl in full. The commit happens only if this returns, and the shared
      // statement is released after the transaction ends.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<ConditionCatDB> getAllData(String roomtype) {
    final String _sql = "SELECT * FROM ConCatTbl WHERE roomtype = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null roomtype is bound as NULL, which no row can equal in SQL, so the call returns an
    // empty list. Roomtype "A" returns only rows stored with exactly "A".
    if (roomtype == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomtype);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfRoomtype = _cursor.getColumnIndexOrThrow("roomtype");
      final List<ConditionCatDB> _result = new ArrayList<ConditionCatDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConditionCatDB _item;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpRoomtype;
        _tmpRoomtype = _cursor.getString(_cursorIndexOfRoomtype);
        // Name and roomtype are constructor arguments and the id is set afterwards. The id is null
        // when the column is NULL, instead of getInt's 0.
        _item = new ConditionCatDB(_tmpName,_tmpRoomtype);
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
      // Cleanup in finally runs even when getColumnIndexOrThrow throws for a missing column.
      _cursor.close();
      _statement.release();
    }
  }
}
