/*
 * Saves, changes, deletes and reads rows of the TemplateDailyDatas table as TemplateDailyDatasDB
 * objects through one Room database. The constructor builds three entity adapters and two reusable
 * SQL statements once, all bound to the same database, and the public methods only pick one of
 * them and bind values. Each write method opens a transaction, runs one statement, marks success
 * and ends the transaction in a finally block, so an exception before setTransactionSuccessful
 * rolls the change back. The two read methods run a pooled query and copy each cursor row, column
 * by column, into a new TemplateDailyDatasDB.
 */
package com.cylaVan.roomDb.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylaVan.roomDb.model.TemplateDailyDatasDB;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields are declared without type arguments, so calls such as insert(task) on them
 * are unchecked; the annotation silences those warnings for the whole class.
 */
@SuppressWarnings("unchecked")
public final class TemplateDailyCheckDAO_Impl implements TemplateDailyCheckDAO {
  /**
   * The one database that every adapter and statement below is built against; each transaction in
   * this class is opened and closed on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole object as a new row; created once here and reused by every insert call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTemplateDailyDatasDB;

  /**
   * Removes a row chosen only by the object's id; the other fields of the passed object play no
   * part.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTemplateDailyDatasDB;

  /**
   * Rewrites every column of the row whose id equals the object's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTemplateDailyDatasDB;

  /**
   * Reusable statement behind the eight-argument update, which changes only seven columns of one
   * row.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * Reusable statement behind deleteByID; despite the name it matches the dcid column, not id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

  /**
   * All SQL text and binding logic is fixed here, so the public methods never build SQL from
   * caller strings; every value reaches SQLite through a placeholder.
   */
  public TemplateDailyCheckDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTemplateDailyDatasDB = new EntityInsertionAdapter<TemplateDailyDatasDB>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before it is stored, so an object whose id was
        // never set does not write the literal 0; how NULL is then handled follows the id column's
        // definition. OR ABORT makes a constraint conflict throw instead of replacing the existing
        // row.
        return "INSERT OR ABORT INTO `TemplateDailyDatas`(`id`,`dcid`,`ptid`,`expiry_date`,`inspected_by`,`signature`,`area`,`inspectedby_pic`,`acknowledged`,`summaryId`,`projectid`,`checkList_id`,`status`,`filter`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateDailyDatasDB value) {
        // Placeholder numbers follow the column list above: 1 is id, 2 is dcid, and so on up to 14
        // for filter. Reordering either the list or these binds shifts values into the wrong
        // columns.
        stmt.bindLong(1, value.getId());
        // Every String field is checked for null so an absent value is stored as SQL NULL; read
        // methods then give it back as null from getString.
        if (value.getDcid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDcid());
        }
        if (value.getPtid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPtid());
        }
        if (value.getExpiry_date() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExpiry_date());
        }
        if (value.getInspected_by() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInspected_by());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSignature());
        }
        if (value.getArea() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getArea());
        }
        if (value.getInspectedby_pic() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInspectedby_pic());
        }
        if (value.getAcknowledged() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAcknowledged());
        }
        if (value.getSummaryId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSummaryId());
        }
        if (value.getProjectid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProjectid());
        }
        if (value.getCheckList_id() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCheckList_id());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatus());
        }
        if (value.getFilter() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFilter());
        }
      }
    };
    this.__deletionAdapterOfTemplateDailyDatasDB = new EntityDeletionOrUpdateAdapter<TemplateDailyDatasDB>(__db) {
      @Override
      public String createQuery() {
        // A passed object whose id matches no row deletes nothing and raises no error.
        return "DELETE FROM `TemplateDailyDatas` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateDailyDatasDB value) {
        // Only the id is bound, matching the single placeholder in the DELETE.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTemplateDailyDatasDB = new EntityDeletionOrUpdateAdapter<TemplateDailyDatasDB>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: it is set to its own value and also selects the row through the
        // final placeholder, so this update never moves a row to a new id.
        return "UPDATE OR ABORT `TemplateDailyDatas` SET `id` = ?,`dcid` = ?,`ptid` = ?,`expiry_date` = ?,`inspected_by` = ?,`signature` = ?,`area` = ?,`inspectedby_pic` = ?,`acknowledged` = ?,`summaryId` = ?,`projectid` = ?,`checkList_id` = ?,`status` = ?,`filter` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateDailyDatasDB value) {
        // Same bind order as the insert for placeholders 1 to 14.
        stmt.bindLong(1, value.getId());
        if (value.getDcid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDcid());
        }
        if (value.getPtid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPtid());
        }
        if (value.getExpiry_date() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExpiry_date());
        }
        if (value.getInspected_by() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInspected_by());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSignature());
        }
        if (value.getArea() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getArea());
        }
        if (value.getInspectedby_pic() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInspectedby_pic());
        }
        if (value.getAcknowledged() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAcknowledged());
        }
        if (value.getSummaryId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSummaryId());
        }
        if (value.getProjectid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProjectid());
        }
        if (value.getCheckList_id() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCheckList_id());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatus());
        }
        if (value.getFilter() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFilter());
        }
        // Placeholder 15 is the WHERE id; with id 7, for example, both 1 and 15 get 7, so only row
        // 7 is rewritten, and it keeps id 7.
        stmt.bindLong(15, value.getId());
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // dcid, ptid, projectid, checkList_id, status and filter are not in this SET list, so this
        // update leaves them as they were.
        final String _query = "UPDATE TemplateDailyDatas SET expiry_date = ?, inspected_by = ?,signature = ?, area = ?,inspectedby_pic = ?, acknowledged = ?,summaryId = ? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on dcid, so one call can remove many rows or none.
        final String _query = "DELETE FROM TemplateDailyDatas  WHERE dcid =?";
        return _query;
      }
    };
  }

  @Override
  public void insert(TemplateDailyDatasDB task) {
    // The transaction wraps the insert so a failed write leaves the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTemplateDailyDatasDB.insert(task);
      // Without this call endTransaction would roll the insert back even when it succeeded.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on exception, so the transaction is always closed and the connection
      // is not left inside it.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(TemplateDailyDatasDB task) {
    __db.beginTransaction();
    try {
      // handle binds the object's id and runs the DELETE inside the transaction opened above.
      __deletionAdapterOfTemplateDailyDatasDB.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(TemplateDailyDatasDB task) {
    __db.beginTransaction();
    try {
      // handle runs the full-row UPDATE; the row is matched by id alone.
      __updateAdapterOfTemplateDailyDatasDB.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Changes seven columns of the row with the given id and leaves the rest; each null argument
   * writes SQL NULL, it does not keep the old value.
   */
  @Override
  public void update(String expiry_date, String inspected_by, String signature, String area, String inspectedby_pic, String acknowledged, String summaryId, int id) {
    // acquire hands out the shared compiled statement, which must be given back with release once
    // done, as the finally block does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    __db.beginTransaction();
    try {
      // The index order has to match the placeholders in the UPDATE text: 1 to 7 are the SET
      // values and 8 is the WHERE id.
      int _argIndex = 1;
      if (expiry_date == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, expiry_date);
      }
      _argIndex = 2;
      if (inspected_by == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, inspected_by);
      }
      _argIndex = 3;
      if (signature == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, signature);
      }
      _argIndex = 4;
      if (area == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, area);
      }
      _argIndex = 5;
      if (inspectedby_pic == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, inspectedby_pic);
      }
      _argIndex = 6;
      if (acknowledged == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, acknowledged);
      }
      _argIndex = 7;
      if (summaryId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, summaryId);
      }
      _argIndex = 8;
      // The int id is widened to long, the only integer bind that SQLite statements offer.
      _stmt.bindLong(_argIndex, id);
      // Returns the number of changed rows, which is dropped here; an id with no row changes
      // nothing and throws nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, so it is not handed to another
      // caller while still in use.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  /**
   * Removes every row whose dcid equals the argument, not the row with that id.
   */
  @Override
  public void deleteByID(int dcid) {
    // Same acquire-then-release pattern as the short update, on its own shared statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The dcid is bound as a long, while the insert and full update store dcid as text.
      _stmt.bindLong(_argIndex, dcid);
      // The affected-row count is ignored, so a dcid with no rows passes silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByID.release(_stmt);
    }
  }

  /**
   * Reads every row of the table; an empty table gives an empty list, never null.
   */
  @Override
  public List<TemplateDailyDatasDB> getAll() {
    final String _sql = "SELECT * FROM TemplateDailyDatas";
    // Takes a pooled query object sized for zero arguments; it is put back to the pool by release
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop, and reused for every row; a
      // missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDcid = _cursor.getColumnIndexOrThrow("dcid");
      final int _cursorIndexOfPtid = _cursor.getColumnIndexOrThrow("ptid");
      final int _cursorIndexOfExpiryDate = _cursor.getColumnIndexOrThrow("expiry_date");
      final int _cursorIndexOfInspectedBy = _cursor.getColumnIndexOrThrow("inspected_by");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
      final int _cursorIndexOfArea = _cursor.getColumnIndexOrThrow("area");
      final int _cursorIndexOfInspectedbyPic = _cursor.getColumnIndexOrThrow("inspectedby_pic");
      final int _cursorIndexOfAcknowledged = _cursor.getColumnIndexOrThrow("acknowledged");
      final int _cursorIndexOfSummaryId = _cursor.getColumnIndexOrThrow("summaryId");
      final int _cursorIndexOfProjectid = _cursor.getColumnIndexOrThrow("projectid");
      final int _cursorIndexOfCheckListId = _cursor.getColumnIndexOrThrow("checkList_id");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfFilter = _cursor.getColumnIndexOrThrow("filter");
      // getCount sizes the list up front, so adding rows does not make it grow.
      final List<TemplateDailyDatasDB> _result = new ArrayList<TemplateDailyDatasDB>(_cursor.getCount());
      // moveToNext starts just before the first row and returns false past the last, so the loop
      // body runs once per row.
      while (_cursor.moveToNext()) {
        final TemplateDailyDatasDB _item;
        _item = new TemplateDailyDatasDB();
        final int _tmpId;
        // The id is read as int, matching setId; the other thirteen columns are read as strings.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDcid;
        // A NULL column comes back as null, mirroring the bindNull calls made on insert.
        _tmpDcid = _cursor.getString(_cursorIndexOfDcid);
        _item.setDcid(_tmpDcid);
        final String _tmpPtid;
        _tmpPtid = _cursor.getString(_cursorIndexOfPtid);
        _item.setPtid(_tmpPtid);
        final String _tmpExpiry_date;
        _tmpExpiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
        _item.setExpiry_date(_tmpExpiry_date);
        final String _tmpInspected_by;
        _tmpInspected_by = _cursor.getString(_cursorIndexOfInspectedBy);
        _item.setInspected_by(_tmpInspected_by);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        _item.setSignature(_tmpSignature);
        final String _tmpArea;
        _tmpArea = _cursor.getString(_cursorIndexOfArea);
        _item.setArea(_tmpArea);
        final String _tmpInspectedby_pic;
        _tmpInspectedby_pic = _cursor.getString(_cursorIndexOfInspectedbyPic);
        _item.setInspectedby_pic(_tmpInspectedby_pic);
        final String _tmpAcknowledged;
        _tmpAcknowledged = _cursor.getString(_cursorIndexOfAcknowledged);
        _item.setAcknowledged(_tmpAcknowledged);
        final String _tmpSummaryId;
        _tmpSummaryId = _cursor.getString(_cursorIndexOfSummaryId);
        _item.setSummaryId(_tmpSummaryId);
        final String _tmpProjectid;
        _tmpProjectid = _cursor.getString(_cursorIndexOfProjectid);
        _item.setProjectid(_tmpProjectid);
        final String _tmpCheckList_id;
        _tmpCheckList_id = _cursor.getString(_cursorIndexOfCheckListId);
        _item.setCheckList_id(_tmpCheckList_id);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpFilter;
        _tmpFilter = _cursor.getString(_cursorIndexOfFilter);
        _item.setFilter(_tmpFilter);
        _result.add(_item);
      }
      // The finally block still runs after this return, closing the cursor before the caller gets
      // the list.
      return _result;
    } finally {
      // The cursor is closed before the query object is released, on success and on exception.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same mapping as getAll, limited to rows whose dcid equals the argument; no match gives an
   * empty list.
   */
  @Override
  public List<TemplateDailyDatasDB> getData(int dcid) {
    final String _sql = "SELECT * FROM TemplateDailyDatas  WHERE dcid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single argument is bound to the first placeholder as a long before the query runs.
    _statement.bindLong(_argIndex, dcid);
    // The read is not wrapped in a transaction, unlike the writes.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDcid = _cursor.getColumnIndexOrThrow("dcid");
      final int _cursorIndexOfPtid = _cursor.getColumnIndexOrThrow("ptid");
      final int _cursorIndexOfExpiryDate = _cursor.getColumnIndexOrThrow("expiry_date");
      final int _cursorIndexOfInspectedBy = _cursor.getColumnIndexOrThrow("inspected_by");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
      final int _cursorIndexOfArea = _cursor.getColumnIndexOrThrow("area");
      final int _cursorIndexOfInspectedbyPic = _cursor.getColumnIndexOrThrow("inspectedby_pic");
      final int _cursorIndexOfAcknowledged = _cursor.getColumnIndexOrThrow("acknowledged");
      final int _cursorIndexOfSummaryId = _cursor.getColumnIndexOrThrow("summaryId");
      final int _cursorIndexOfProjectid = _cursor.getColumnIndexOrThrow("projectid");
      final int _cursorIndexOfCheckListId = _cursor.getColumnIndexOrThrow("checkList_id");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfFilter = _cursor.getColumnIndexOrThrow("filter");
      // The list gets one slot per matching row, as in getAll.
      final List<TemplateDailyDatasDB> _result = new ArrayList<TemplateDailyDatasDB>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TemplateDailyDatasDB _item;
        _item = new TemplateDailyDatasDB();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDcid;
        _tmpDcid = _cursor.getString(_cursorIndexOfDcid);
        _item.setDcid(_tmpDcid);
        final String _tmpPtid;
        _tmpPtid = _cursor.getString(_cursorIndexOfPtid);
        _item.setPtid(_tmpPtid);
        final String _tmpExpiry_date;
        _tmpExpiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
        _item.setExpiry_date(_tmpExpiry_date);
        final String _tmpInspected_by;
        _tmpInspected_by = _cursor.getString(_cursorIndexOfInspectedBy);
        _item.setInspected_by(_tmpInspected_by);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        _item.setSignature(_tmpSignature);
        final String _tmpArea;
        _tmpArea = _cursor.getString(_cursorIndexOfArea);
        _item.setArea(_tmpArea);
        final String _tmpInspectedby_pic;
        _tmpInspectedby_pic = _cursor.getString(_cursorIndexOfInspectedbyPic);
        _item.setInspectedby_pic(_tmpInspectedby_pic);
        final String _tmpAcknowledged;
        _tmpAcknowledged = _cursor.getString(_cursorIndexOfAcknowledged);
        _item.setAcknowledged(_tmpAcknowledged);
        final String _tmpSummaryId;
        _tmpSummaryId = _cursor.getString(_cursorIndexOfSummaryId);
        _item.setSummaryId(_tmpSummaryId);
        final String _tmpProjectid;
        _tmpProjectid = _cursor.getString(_cursorIndexOfProjectid);
        _item.setProjectid(_tmpProjectid);
        final String _tmpCheckList_id;
        _tmpCheckList_id = _cursor.getString(_cursorIndexOfCheckListId);
        _item.setCheckList_id(_tmpCheckList_id);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpFilter;
        _tmpFilter = _cursor.getString(_cursorIndexOfFilter);
        _item.setFilter(_tmpFilter);
        _result.add(_item);
      }
      // Rows come back in whatever order SQLite yields them, since the query has no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
