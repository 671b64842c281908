/*
 * Carries out the countlist operations against one RoomDatabase. An insert binds eleven integer
 * values into a prepared INSERT. A read maps each cursor row onto a new CountDB. The delete runs
 * one shared DELETE statement. Insert and delete each run in their own transaction, which is
 * marked successful only after the statement returns, so an exception rolls it back. The insertion
 * adapter and the delete statement are built once in the constructor and reused by every later
 * call.
 */
package com.cylaVan.roomDb.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylaVan.roomDb.model.CountDB;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CountDAO_Impl implements CountDAO {
  /**
   * The database that every query and transaction in this class runs against; it is passed in once
   * and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT for CountDB rows, so repeated inserts reuse one statement.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCountDB;

  /**
   * Holds the compiled DELETE, which is acquired and released around each delete call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public CountDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountDB = new EntityInsertionAdapter<CountDB>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL, so an object whose id was never set gets a key
        // from the database, while a nonzero id is stored as given. OR ABORT makes a clash with an
        // existing id fail the statement and throw.
        return "INSERT OR ABORT INTO `countlist`(`id`,`applied`,`needtoassess`,`needtoendorse`,`needtoapprove`,`completed`,`approved`,`assessed`,`endorsed`,`rejected`,`revoked`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountDB value) {
        // Positions 1 to 11 follow the column list in the INSERT text, so adding or reordering a
        // column means changing both together.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getApplied());
        stmt.bindLong(3, value.getNeedtoassess());
        stmt.bindLong(4, value.getNeedtoendorse());
        stmt.bindLong(5, value.getNeedtoapprove());
        stmt.bindLong(6, value.getCompleted());
        stmt.bindLong(7, value.getApproved());
        stmt.bindLong(8, value.getAssessed());
        stmt.bindLong(9, value.getEndorsed());
        stmt.bindLong(10, value.getRejected());
        stmt.bindLong(11, value.getRevoked());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM countlist";
        return _query;
      }
    };
  }

  @Override
  public void insert(CountDB task) {
    // setTransactionSuccessful is reached only if insert returns, so endTransaction in finally
    // commits on success and rolls back when insert throws.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCountDB.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CountDB> getAll() {
    final String _sql = "SELECT * FROM countlist";
    // The 0 is the number of bound arguments, since the query has none; release in finally returns
    // the pooled query object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name once, before the loop, so their order in the table does not
      // matter; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfApplied = _cursor.getColumnIndexOrThrow("applied");
      final int _cursorIndexOfNeedtoassess = _cursor.getColumnIndexOrThrow("needtoassess");
      final int _cursorIndexOfNeedtoendorse = _cursor.getColumnIndexOrThrow("needtoendorse");
      final int _cursorIndexOfNeedtoapprove = _cursor.getColumnIndexOrThrow("needtoapprove");
      final int _cursorIndexOfCompleted = _cursor.getColumnIndexOrThrow("completed");
      final int _cursorIndexOfApproved = _cursor.getColumnIndexOrThrow("approved");
      final int _cursorIndexOfAssessed = _cursor.getColumnIndexOrThrow("assessed");
      final int _cursorIndexOfEndorsed = _cursor.getColumnIndexOrThrow("endorsed");
      final int _cursorIndexOfRejected = _cursor.getColumnIndexOrThrow("rejected");
      final int _cursorIndexOfRevoked = _cursor.getColumnIndexOrThrow("revoked");
      // Sized from the row count; an empty table gives an empty list rather than null.
      final List<CountDB> _result = new ArrayList<CountDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CountDB _item;
        _item = new CountDB();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpApplied;
        _tmpApplied = _cursor.getInt(_cursorIndexOfApplied);
        _item.setApplied(_tmpApplied);
        final int _tmpNeedtoassess;
        _tmpNeedtoassess = _cursor.getInt(_cursorIndexOfNeedtoassess);
        _item.setNeedtoassess(_tmpNeedtoassess);
        final int _tmpNeedtoendorse;
        _tmpNeedtoendorse = _cursor.getInt(_cursorIndexOfNeedtoendorse);
        _item.setNeedtoendorse(_tmpNeedtoendorse);
        final int _tmpNeedtoapprove;
        _tmpNeedtoapprove = _cursor.getInt(_cursorIndexOfNeedtoapprove);
        _item.setNeedtoapprove(_tmpNeedtoapprove);
        final int _tmpCompleted;
        _tmpCompleted = _cursor.getInt(_cursorIndexOfCompleted);
        _item.setCompleted(_tmpCompleted);
        final int _tmpApproved;
        _tmpApproved = _cursor.getInt(_cursorIndexOfApproved);
        _item.setApproved(_tmpApproved);
        final int _tmpAssessed;
        _tmpAssessed = _cursor.getInt(_cursorIndexOfAssessed);
        _item.setAssessed(_tmpAssessed);
        final int _tmpEndorsed;
        _tmpEndorsed = _cursor.getInt(_cursorIndexOfEndorsed);
        _item.setEndorsed(_tmpEndorsed);
        final int _tmpRejected;
        _tmpRejected = _cursor.getInt(_cursorIndexOfRejected);
        _item.setRejected(_tmpRejected);
        final int _tmpRevoked;
        _tmpRevoked = _cursor.getInt(_cursorIndexOfRevoked);
        _item.setRevoked(_tmpRevoked);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query are freed even when a column lookup throws, so neither is left open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete() {
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it goes back for reuse whether the delete succeeds or throws.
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
}
