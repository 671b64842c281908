/*
 * Reads and writes DailyChecklistTypeDB objects in the dailyChecktype table over the RoomDatabase
 * passed to the constructor. Five statements are compiled there: insert, delete by id, full update
 * by id, an update of daily_checklist keyed on sid, and delete-all. Each write binds its values
 * and runs inside a transaction that commits only if the statement finishes. getAll maps every row
 * into a new object and returns them in a list.
 */
package com.cylaVan.roomDb.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylaVan.roomDb.model.DailyChecklistTypeDB;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class dailyChecklistTypeDAO_Impl implements dailyChecklistTypeDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDailyChecklistTypeDB;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDailyChecklistTypeDB;

  /**
   * Full-row update located by id. The shared __preparedStmtOfUpdate instead changes only
   * daily_checklist, for a given sid.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDailyChecklistTypeDB;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public dailyChecklistTypeDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDailyChecklistTypeDB = new EntityInsertionAdapter<DailyChecklistTypeDB>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, while an id of 3 is kept as 3. OR ABORT throws
        // on a constraint clash, and the transaction in insert then rolls back.
        return "INSERT OR ABORT INTO `dailyChecktype`(`id`,`sid`,`daily_checklist`,`shortname`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyChecklistTypeDB value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSid());
        // String fields bind NULL when null, since bindString does not take null; id and sid are
        // ints and bind directly.
        if (value.getDaily_checklist() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDaily_checklist());
        }
        if (value.getShortname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getShortname());
        }
      }
    };
    this.__deletionAdapterOfDailyChecklistTypeDB = new EntityDeletionOrUpdateAdapter<DailyChecklistTypeDB>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `dailyChecktype` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyChecklistTypeDB value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDailyChecklistTypeDB = new EntityDeletionOrUpdateAdapter<DailyChecklistTypeDB>(__db) {
      @Override
      public String createQuery() {
        // All four columns are set from the object on the row with the same id, so the id is bound
        // twice.
        return "UPDATE OR ABORT `dailyChecktype` SET `id` = ?,`sid` = ?,`daily_checklist` = ?,`shortname` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyChecklistTypeDB value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSid());
        if (value.getDaily_checklist() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDaily_checklist());
        }
        if (value.getShortname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getShortname());
        }
        // Position 5 is the WHERE id; it repeats the value already bound at position 1.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only daily_checklist, on every row whose sid matches; id and shortname keep
        // their values.
        final String _query = "UPDATE dailyChecktype SET daily_checklist = ? WHERE sid =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dailyChecktype ";
        return _query;
      }
    };
  }

  @Override
  public void insert(DailyChecklistTypeDB task) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfDailyChecklistTypeDB.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(DailyChecklistTypeDB task) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfDailyChecklistTypeDB.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(DailyChecklistTypeDB task) {
    __db.beginTransaction();
    try {
      __updateAdapterOfDailyChecklistTypeDB.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(int sid, String daily_checklist) {
    // Shared statement, handed back in the finally block whether or not the update succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // The placeholder order is daily_checklist then sid, the reverse of the parameter order, so
    // sid binds at position 2.
    int _argIndex = 1;
    if (daily_checklist == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, daily_checklist);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, sid);
    // Binding comes first; only the execution and its commit are wrapped in the transaction.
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
    // There is no WHERE clause, so this clears the whole table in one transaction.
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
  public List<DailyChecklistTypeDB> getAll() {
    final String _sql = "SELECT * FROM dailyChecktype";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are found once by column name; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSid = _cursor.getColumnIndexOrThrow("sid");
      final int _cursorIndexOfDailyChecklist = _cursor.getColumnIndexOrThrow("daily_checklist");
      final int _cursorIndexOfShortname = _cursor.getColumnIndexOrThrow("shortname");
      // The list is pre-sized to the row count, and an empty table returns an empty list.
      final List<DailyChecklistTypeDB> _result = new ArrayList<DailyChecklistTypeDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DailyChecklistTypeDB _item;
        _item = new DailyChecklistTypeDB();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpSid;
        _tmpSid = _cursor.getInt(_cursorIndexOfSid);
        _item.setSid(_tmpSid);
        final String _tmpDaily_checklist;
        _tmpDaily_checklist = _cursor.getString(_cursorIndexOfDailyChecklist);
        _item.setDaily_checklist(_tmpDaily_checklist);
        final String _tmpShortname;
        _tmpShortname = _cursor.getString(_cursorIndexOfShortname);
        _item.setShortname(_tmpShortname);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed and released in the finally block, so an exception during mapping does not leave
      // the cursor open.
      _cursor.close();
      _statement.release();
    }
  }
}
