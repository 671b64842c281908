/*
 * Stores and reads CheckQuestionDB objects in the checkQuestion table through one RoomDatabase
 * supplied at construction. The constructor compiles the insert, delete-by-id, update-by-id,
 * update-by-cid and delete-all statements. Each write method runs one of these in its own
 * transaction, committing only when it finishes without an exception. getAll reads every row back,
 * filling one new CheckQuestionDB per row through its setters. The id-keyed writes match rows by
 * id, while the cid-keyed update changes every row that shares the cid.
 */
package com.cylaVan.roomDb.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylaVan.roomDb.model.CheckQuestionDB;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class checkQuestionDAO_Impl implements checkQuestionDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCheckQuestionDB;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCheckQuestionDB;

  /**
   * Full-row update that finds the row by the object's id. It differs from __preparedStmtOfUpdate,
   * which matches on cid.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCheckQuestionDB;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public checkQuestionDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCheckQuestionDB = new EntityInsertionAdapter<CheckQuestionDB>(__db) {
      @Override
      public String createQuery() {
        // Eight placeholders in column order. nullif maps an id of 0 to NULL, so id 0 is inserted
        // as NULL while id 12 stays 12. OR ABORT throws on a constraint clash.
        return "INSERT OR ABORT INTO `checkQuestion`(`id`,`cid`,`ptid`,`english_title`,`chinese_title`,`default_value`,`status`,`filter`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckQuestionDB value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCid());
        stmt.bindLong(3, value.getPtid());
        if (value.getEnglish_title() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEnglish_title());
        }
        if (value.getChinese_title() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChinese_title());
        }
        // default_value, status and filter are ints and bind straight as longs; only the two
        // titles need the null check.
        stmt.bindLong(6, value.getDefault_value());
        stmt.bindLong(7, value.getStatus());
        stmt.bindLong(8, value.getFilter());
      }
    };
    this.__deletionAdapterOfCheckQuestionDB = new EntityDeletionOrUpdateAdapter<CheckQuestionDB>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id alone; the other fields of the argument are not used.
        return "DELETE FROM `checkQuestion` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckQuestionDB value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCheckQuestionDB = new EntityDeletionOrUpdateAdapter<CheckQuestionDB>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is rewritten on the row whose id matches. OR ABORT throws on
        // a constraint clash, and the surrounding transaction then rolls back.
        return "UPDATE OR ABORT `checkQuestion` SET `id` = ?,`cid` = ?,`ptid` = ?,`english_title` = ?,`chinese_title` = ?,`default_value` = ?,`status` = ?,`filter` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckQuestionDB value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCid());
        stmt.bindLong(3, value.getPtid());
        if (value.getEnglish_title() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEnglish_title());
        }
        if (value.getChinese_title() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChinese_title());
        }
        stmt.bindLong(6, value.getDefault_value());
        stmt.bindLong(7, value.getStatus());
        stmt.bindLong(8, value.getFilter());
        // The id is bound twice. Position 1 sets id to the value it already has, and position 9 is
        // the WHERE match, so an object with id 4 rewrites row 4 and leaves its id at 4.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on cid, so all rows with that cid take the new values; id and cid themselves are
        // not changed.
        final String _query = "UPDATE checkQuestion SET ptid = ?,english_title = ?,chinese_title = ?,default_value = ?, status = ?,filter = ? WHERE cid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM checkQuestion ";
        return _query;
      }
    };
  }

  @Override
  public void insert(CheckQuestionDB task) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCheckQuestionDB.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(CheckQuestionDB task) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfCheckQuestionDB.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(CheckQuestionDB task) {
    __db.beginTransaction();
    try {
      // If no row has the object's id, the UPDATE changes nothing and this method raises no
      // exception.
      __updateAdapterOfCheckQuestionDB.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(int cid, int ptid, String english_title, String chinese_title,
      int default_value, int status, int filter) {
    // Shared compiled statement, released in the finally block after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // cid is the first parameter but binds last, at position 7, because it fills the WHERE
    // placeholder. The others follow the SET order: ptid, english_title, chinese_title,
    // default_value, status, filter.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, ptid);
    _argIndex = 2;
    if (english_title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, english_title);
    }
    _argIndex = 3;
    if (chinese_title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chinese_title);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, default_value);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 6;
    _stmt.bindLong(_argIndex, filter);
    _argIndex = 7;
    _stmt.bindLong(_argIndex, cid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    // Removes every row in checkQuestion, because the statement has no WHERE clause.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<CheckQuestionDB> getAll() {
    final String _sql = "SELECT * FROM checkQuestion";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs outside a transaction; the cursor and the statement are freed in the finally
    // block.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved by name once. A result without one of these columns throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCid = _cursor.getColumnIndexOrThrow("cid");
      final int _cursorIndexOfPtid = _cursor.getColumnIndexOrThrow("ptid");
      final int _cursorIndexOfEnglishTitle = _cursor.getColumnIndexOrThrow("english_title");
      final int _cursorIndexOfChineseTitle = _cursor.getColumnIndexOrThrow("chinese_title");
      final int _cursorIndexOfDefaultValue = _cursor.getColumnIndexOrThrow("default_value");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfFilter = _cursor.getColumnIndexOrThrow("filter");
      // The list capacity is set from the row count, and an empty table gives an empty list.
      final List<CheckQuestionDB> _result = new ArrayList<CheckQuestionDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CheckQuestionDB _item;
        _item = new CheckQuestionDB();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpCid;
        _tmpCid = _cursor.getInt(_cursorIndexOfCid);
        _item.setCid(_tmpCid);
        final int _tmpPtid;
        _tmpPtid = _cursor.getInt(_cursorIndexOfPtid);
        _item.setPtid(_tmpPtid);
        final String _tmpEnglish_title;
        _tmpEnglish_title = _cursor.getString(_cursorIndexOfEnglishTitle);
        _item.setEnglish_title(_tmpEnglish_title);
        final String _tmpChinese_title;
        _tmpChinese_title = _cursor.getString(_cursorIndexOfChineseTitle);
        _item.setChinese_title(_tmpChinese_title);
        final int _tmpDefault_value;
        _tmpDefault_value = _cursor.getInt(_cursorIndexOfDefaultValue);
        _item.setDefault_value(_tmpDefault_value);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpFilter;
        _tmpFilter = _cursor.getInt(_cursorIndexOfFilter);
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
