/*
 * Stores and reads safety question rows in the safetyQuestion table through Room, mapping each
 * SatetyQuestDB object to the eight columns id, cid, ptid, english_title, chinese_title,
 * default_value, status and filter. The constructor builds the SQL adapters and reusable
 * statements once, all bound to the same RoomDatabase. Each write method wraps its statement in a
 * database transaction that commits only if no exception escapes. Whole-object writes go through
 * the insertion, deletion and update adapters, keyed on id. The field-wise update and the bulk
 * delete use shared statements that are acquired and released around each use. The three query
 * methods run a SELECT * and copy every cursor row into a new SatetyQuestDB, returning an empty
 * list when nothing matches.
 */
package com.cylaVan.roomDb.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylaVan.roomDb.model.SatetyQuestDB;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SafetyQuestDAO_Impl implements SafetyQuestDAO {
  // Every adapter and statement is bound to this database. It also supplies the transaction and
  // query calls that each method uses.
  private final RoomDatabase __db;

  // Writes a whole SatetyQuestDB as a new row; only insert uses it.
  private final EntityInsertionAdapter __insertionAdapterOfSatetyQuestDB;

  // Deletes by id; only delete uses it.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSatetyQuestDB;

  // Rewrites every column of the row whose id matches the object's id; used by
  // update(SatetyQuestDB).
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSatetyQuestDB;

  // Compiled once and reused by update(int, ...). It matches rows by cid rather than by id.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Reused by deleteAll to empty the table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SafetyQuestDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSatetyQuestDB = new EntityInsertionAdapter<SatetyQuestDB>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new object with id 0 gets a key chosen by SQLite
        // when id is its integer primary key. For example, id 0 becomes the next rowid, while id 7
        // is inserted as 7. OR ABORT makes a clashing id fail the statement.
        return "INSERT OR ABORT INTO `safetyQuestion`(`id`,`cid`,`ptid`,`english_title`,`chinese_title`,`default_value`,`status`,`filter`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SatetyQuestDB value) {
        // Bind positions 1 to 8 follow the column order in createQuery, so moving a column there
        // means renumbering here.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCid());
        stmt.bindLong(3, value.getPtid());
        // The titles are the only nullable fields, so a null string is bound as SQL NULL instead
        // of being passed to bindString.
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
      }
    };
    this.__deletionAdapterOfSatetyQuestDB = new EntityDeletionOrUpdateAdapter<SatetyQuestDB>(__db) {
      @Override
      public String createQuery() {
        // Only the id takes part, so the other fields of the passed object need not match the
        // stored row. An id with no row deletes nothing.
        return "DELETE FROM `safetyQuestion` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SatetyQuestDB value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSatetyQuestDB = new EntityDeletionOrUpdateAdapter<SatetyQuestDB>(__db) {
      @Override
      public String createQuery() {
        // id is both set and matched, bound at positions 1 and 9 from the same getter, so the row
        // keeps its key. An object whose id has no row updates nothing and raises no error here.
        return "UPDATE OR ABORT `safetyQuestion` SET `id` = ?,`cid` = ?,`ptid` = ?,`english_title` = ?,`chinese_title` = ?,`default_value` = ?,`status` = ?,`filter` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SatetyQuestDB value) {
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
        // Position 9 fills the WHERE clause, so it must hold the object's current id or a
        // different row is rewritten.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on cid, so every row sharing that cid is changed at once; id and cid
        // themselves are never altered.
        final String _query = "UPDATE safetyQuestion SET ptid = ?,english_title = ?,chinese_title = ?,default_value = ?, status = ?,filter = ? WHERE cid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in safetyQuestion is removed.
        final String _query = "DELETE FROM safetyQuestion ";
        return _query;
      }
    };
  }

  @Override
  public void insert(SatetyQuestDB task) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSatetyQuestDB.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(SatetyQuestDB task) {
    __db.beginTransaction();
    try {
      // handle runs the DELETE bound from the object's id. Its row count is dropped, so callers
      // can't tell whether a row was removed.
      __deletionAdapterOfSatetyQuestDB.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(SatetyQuestDB task) {
    __db.beginTransaction();
    try {
      // handle binds the full object and runs the UPDATE; the changed-row count is discarded.
      __updateAdapterOfSatetyQuestDB.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(int cid, int ptid, String english_title, String chinese_title,
      int default_value, int status, int filter) {
    // acquire hands out the shared compiled statement. It is released in the finally block, so the
    // next call can reuse it even after a failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    __db.beginTransaction();
    try {
      // Indexes follow the placeholders of the UPDATE text, with cid last at position 7 because it
      // sits in the WHERE clause.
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
      // Changes zero, one or many rows, depending on how many share the cid; the count is not
      // returned.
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
      // Running inside a transaction means the table is either cleared entirely or, on failure,
      // left as it was.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<SatetyQuestDB> getAll() {
    final String _sql = "SELECT * FROM safetyQuestion";
    // Takes a pooled query object sized for zero bound arguments. It goes back to the pool in the
    // finally block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. A missing column makes
      // getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCid = _cursor.getColumnIndexOrThrow("cid");
      final int _cursorIndexOfPtid = _cursor.getColumnIndexOrThrow("ptid");
      final int _cursorIndexOfEnglishTitle = _cursor.getColumnIndexOrThrow("english_title");
      final int _cursorIndexOfChineseTitle = _cursor.getColumnIndexOrThrow("chinese_title");
      final int _cursorIndexOfDefaultValue = _cursor.getColumnIndexOrThrow("default_value");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfFilter = _cursor.getColumnIndexOrThrow("filter");
      // Pre-sized to the cursor's row count; an empty table yields an empty list, not null.
      final List<SatetyQuestDB> _result = new ArrayList<SatetyQuestDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SatetyQuestDB _item;
        // A fresh object is built per row and filled by setters in column order, so no item is
        // shared between rows.
        _item = new SatetyQuestDB();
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

  @Override
  public List<SatetyQuestDB> getSafetyData(int ptid, int filter) {
    // Both conditions must hold. For example, ptid 3 and filter 1 returns only rows that have both
    // ptid 3 and filter 1.
    final String _sql = "SELECT * FROM safetyQuestion  WHERE ptid =? and filter=?";
    // The 2 tells the pool how many arguments will be bound: ptid at position 1 and filter at
    // position 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ptid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, filter);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Row mapping is the same as in getAll, so a change to the columns must be made in all three
      // query methods.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCid = _cursor.getColumnIndexOrThrow("cid");
      final int _cursorIndexOfPtid = _cursor.getColumnIndexOrThrow("ptid");
      final int _cursorIndexOfEnglishTitle = _cursor.getColumnIndexOrThrow("english_title");
      final int _cursorIndexOfChineseTitle = _cursor.getColumnIndexOrThrow("chinese_title");
      final int _cursorIndexOfDefaultValue = _cursor.getColumnIndexOrThrow("default_value");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfFilter = _cursor.getColumnIndexOrThrow("filter");
      final List<SatetyQuestDB> _result = new ArrayList<SatetyQuestDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SatetyQuestDB _item;
        _item = new SatetyQuestDB();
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

  @Override
  public List<SatetyQuestDB> getSafetyDataByFIlter(int filter) {
    // ptid is ignored, so rows from every ptid with this filter are returned.
    final String _sql = "SELECT * FROM safetyQuestion  WHERE filter=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, filter);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCid = _cursor.getColumnIndexOrThrow("cid");
      final int _cursorIndexOfPtid = _cursor.getColumnIndexOrThrow("ptid");
      final int _cursorIndexOfEnglishTitle = _cursor.getColumnIndexOrThrow("english_title");
      final int _cursorIndexOfChineseTitle = _cursor.getColumnIndexOrThrow("chinese_title");
      final int _cursorIndexOfDefaultValue = _cursor.getColumnIndexOrThrow("default_value");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfFilter = _cursor.getColumnIndexOrThrow("filter");
      final List<SatetyQuestDB> _result = new ArrayList<SatetyQuestDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SatetyQuestDB _item;
        _item = new SatetyQuestDB();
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
