/*
 * Implements ConSubCatDAO over CondSubCatTbl with one shared RoomDatabase. The constructor builds
 * an insert adapter and a parameterless DELETE that empties the table, and both are reused; each
 * write runs inside a transaction. getAllData binds the category into a pooled SELECT and maps
 * each matching row to a CondSubCatDB.
 */
package com.cylaVan.roomDb.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylaVan.roomDb.model.CondSubCatDB;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ConSubCatDAO_Impl implements ConSubCatDAO {
  private final RoomDatabase __db;

  /**
   * Binds id, Name and Cat to the three placeholders; OR ABORT makes a key clash throw instead of
   * replacing the row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCondSubCatDB;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ConSubCatDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCondSubCatDB = new EntityInsertionAdapter<CondSubCatDB>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CondSubCatTbl`(`id`,`Name`,`Cat`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CondSubCatDB value) {
        // Each value is checked for null and bound as NULL, because bindLong cannot take an
        // unboxed null and bindString rejects null.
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
        if (value.getCat() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCat());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CondSubCatTbl";
        return _query;
      }
    };
  }

  @Override
  public void insert(CondSubCatDB task) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCondSubCatDB.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // Empties the whole table in one statement. The transaction rolls the delete back if
    // executeUpdateDelete throws, and the statement is returned after endTransaction.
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
  public List<CondSubCatDB> getAllData(String cat) {
    final String _sql = "SELECT * FROM CondSubCatTbl WHERE Cat = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null category is bound as NULL. Because Cat = NULL is never true in SQL, getAllData(null)
    // returns an empty list even if some rows have no Cat.
    if (cat == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cat);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfCat = _cursor.getColumnIndexOrThrow("Cat");
      final List<CondSubCatDB> _result = new ArrayList<CondSubCatDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CondSubCatDB _item;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpCat;
        _tmpCat = _cursor.getString(_cursorIndexOfCat);
        // The id is read after construction and set with setId; isNull guards it because getInt
        // would give 0 for NULL.
        _item = new CondSubCatDB(_tmpName,_tmpCat);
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
      // Runs on success and on exceptions alike, so the cursor never stays open and the query goes
      // back to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
