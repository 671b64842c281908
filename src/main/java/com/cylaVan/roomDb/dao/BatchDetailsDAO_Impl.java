/*
 * Stores BatchDetailsDB entities in the SQLite table BatchDetTbl through Room and maps its rows
 * back into objects. The constructor wires four statement holders to the shared RoomDatabase: an
 * insert, a delete by id, a full-row update by id and a delete of every row. Each of the four
 * write methods runs its one statement inside its own transaction. The four query methods each
 * take a pooled RoomSQLiteQuery, bind any filter values, read every cursor row into a new entity,
 * and close the cursor and release the query in a finally block. Bind positions and cursor reads
 * all follow one fixed column order, so a new column has to be added to every SQL string, bind
 * method and read loop.
 */
package com.cylaVan.roomDb.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylaVan.roomDb.model.BatchDetailsDB;

import java.util.ArrayList;
import java.util.List;

/**
 * Silences unchecked and deprecation warnings for the whole class; it has no effect at runtime.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BatchDetailsDAO_Impl implements BatchDetailsDAO {
  // Database handle shared by every statement holder and query below; the write methods open their
  // transactions on it. Because SQLite transactions on Android nest, a write made while a caller
  // already holds a transaction on this database becomes permanent only when that outer
  // transaction commits.
  private final RoomDatabase __db;

  // Holder for the single-entity INSERT; its createQuery and bind below decide the SQL and how
  // each field reaches its placeholder, and insert(task) uses it once per call.
  private final EntityInsertionAdapter<BatchDetailsDB> __insertionAdapterOfBatchDetailsDB;

  // Holder for the DELETE by id; only the entity's id is consulted, and every other field of the
  // passed object is ignored.
  private final EntityDeletionOrUpdateAdapter<BatchDetailsDB> __deletionAdapterOfBatchDetailsDB;

  // Holder for the UPDATE by id, which rewrites all 35 columns of the matching row from the passed
  // entity.
  private final EntityDeletionOrUpdateAdapter<BatchDetailsDB> __updateAdapterOfBatchDetailsDB;

  // Holder for the statement that empties the table; the no-argument delete borrows its statement
  // with acquire and hands it back with release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Creates every statement holder once, up front, from the same database, so the write methods
  // only bind values and execute. Nothing is read or written here; each holder gets its SQL
  // through its own createQuery.
  public BatchDetailsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter: createQuery supplies the SQL, and bind fills its 35 placeholders from one
    // entity in column order.
    this.__insertionAdapterOfBatchDetailsDB = new EntityInsertionAdapter<BatchDetailsDB>(__db) {
      // Supplies the INSERT text that the adapter runs for every call to insert.
      @Override
      public String createQuery() {
        // The id placeholder is wrapped in nullif(?, 0), so an entity whose id is still 0 stores
        // NULL there. For an INTEGER PRIMARY KEY column, that NULL lets SQLite assign the next
        // rowid, while a nonzero id such as 42 is stored as 42. OR ABORT makes a constraint
        // conflict fail this statement with an exception instead of replacing the existing row;
        // inserting a second row with an id that already exists is one such conflict.
        return "INSERT OR ABORT INTO `BatchDetTbl`(`id`,`detid`,`branch_id`,`unit_id`,`qty_pro`,`item`,`demand_qty`,`actual_qty`,`status`,`updated_at`,`unit_code`,`item_code`,`item_name`,`item_category`,`file_path`,`file_path2`,`file_path3`,`file_path4`,`file_path5`,`folder_path`,`folder_path2`,`folder_path3`,`folder_path4`,`folder_path5`,`document`,`previous_qty`,`doc_folder_path`,`remarks`,`rto_remarks`,`item_img`,`uom`,`supcode`,`supname`,`supmobile`,`file_docid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called for each entity just before the insert executes; positions are 1-based, as SQLite
      // numbers its parameters.
      @Override
      public void bind(SupportSQLiteStatement stmt, BatchDetailsDB value) {
        // Position 1 is the id, bound without a null check; the nullif in the SQL then turns 0
        // into NULL. Positions 2 to 35 follow the INSERT column list exactly, so reordering either
        // side shifts every later value into the wrong column.
        stmt.bindLong(1, value.getId());
        // Each nullable field is tested first. A null is bound as SQL NULL, while a non-null
        // Integer is unboxed into bindLong. Without the test, unboxing a null would throw
        // NullPointerException.
        if (value.getDetid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDetid());
        }
        if (value.getBranchId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBranchId());
        }
        if (value.getUnitId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getUnitId());
        }
        if (value.getQty_pro() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getQty_pro());
        }
        if (value.getItem() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getItem());
        }
        if (value.getDemandQty() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getDemandQty());
        }
        if (value.getActualQty() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getActualQty());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getStatus());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(10);
        } else {
          // From here the text columns go through bindString; updated_at is stored as whatever
          // string the entity holds, with no date parsing or formatting.
          stmt.bindString(10, value.getUpdatedAt());
        }
        if (value.getUnitCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUnitCode());
        }
        if (value.getItemCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getItemCode());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getItemName());
        }
        if (value.getItemCategory() == null) {
          stmt.bindNull(14);
        } else {
          // item_category is the one numeric column in this run of text columns, so it goes
          // through bindLong; the read loops likewise use isNull and getInt for it.
          stmt.bindLong(14, value.getItemCategory());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(15);
        } else {
          // file_path to file_path5 and folder_path to folder_path5 fill positions 15 to 24, and
          // each slot is bound on its own. An entity may therefore carry file_path and file_path3
          // while file_path2 is stored as NULL.
          stmt.bindString(15, value.getFilePath());
        }
        if (value.getFilePath2() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFilePath2());
        }
        if (value.getFilePath3() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFilePath3());
        }
        if (value.getFilePath4() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFilePath4());
        }
        if (value.getFilePath5() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFilePath5());
        }
        if (value.getFolderPath() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFolderPath());
        }
        if (value.getFolderPath2() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFolderPath2());
        }
        if (value.getFolderPath3() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFolderPath3());
        }
        if (value.getFolderPath4() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFolderPath4());
        }
        if (value.getFolderPath5() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFolderPath5());
        }
        if (value.getDocument() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDocument());
        }
        if (value.getPrevious_qty() == null) {
          stmt.bindNull(26);
        } else {
          // previous_qty is bound as text, unlike demand_qty and actual_qty, and every read loop
          // takes it back with getString, so its type in the entity and in these calls has to
          // change together.
          stmt.bindString(26, value.getPrevious_qty());
        }
        if (value.getDocFolderPath() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDocFolderPath());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRemarks());
        }
        if (value.getRtoRemarks() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getRtoRemarks());
        }
        if (value.getItem_img() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getItem_img());
        }
        if (value.getUom() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getUom());
        }
        if (value.getSupcode() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSupcode());
        }
        if (value.getSupname() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getSupname());
        }
        if (value.getSupmobile() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSupmobile());
        }
        // Position 35, file_docid, is the final placeholder. A new column needs its bind appended
        // here and in the update bind, where the WHERE id then moves past 36.
        if (value.getFile_docid() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getFile_docid());
        }
      }
    };
    // Deletion adapter: matches a row purely by id.
    this.__deletionAdapterOfBatchDetailsDB = new EntityDeletionOrUpdateAdapter<BatchDetailsDB>(__db) {
      @Override
      public String createQuery() {
        // For an entity whose id is 0, such as one never read back from the table, this matches no
        // row unless some row actually stores id 0. In that case nothing is removed and no error
        // is raised.
        return "DELETE FROM `BatchDetTbl` WHERE `id` = ?";
      }

      // Position 1 is the only placeholder in the DELETE.
      @Override
      public void bind(SupportSQLiteStatement stmt, BatchDetailsDB value) {
        // Only the key is bound, so two entities with the same id delete the same row, whatever
        // their other fields hold.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter: writes every column of the entity over the row whose id equals the entity's
    // id.
    this.__updateAdapterOfBatchDetailsDB = new EntityDeletionOrUpdateAdapter<BatchDetailsDB>(__db) {
      @Override
      public String createQuery() {
        // The 35 SET placeholders are followed by a 36th for the WHERE clause. id appears in both
        // and both are bound from getId(), so the key is written back unchanged. Unlike the
        // insert, there is no nullif here, so an id of 0 is used literally. OR ABORT turns a
        // constraint conflict into a failed statement rather than a replaced row.
        return "UPDATE OR ABORT `BatchDetTbl` SET `id` = ?,`detid` = ?,`branch_id` = ?,`unit_id` = ?,`qty_pro` = ?,`item` = ?,`demand_qty` = ?,`actual_qty` = ?,`status` = ?,`updated_at` = ?,`unit_code` = ?,`item_code` = ?,`item_name` = ?,`item_category` = ?,`file_path` = ?,`file_path2` = ?,`file_path3` = ?,`file_path4` = ?,`file_path5` = ?,`folder_path` = ?,`folder_path2` = ?,`folder_path3` = ?,`folder_path4` = ?,`folder_path5` = ?,`document` = ?,`previous_qty` = ?,`doc_folder_path` = ?,`remarks` = ?,`rto_remarks` = ?,`item_img` = ?,`uom` = ?,`supcode` = ?,`supname` = ?,`supmobile` = ?,`file_docid` = ? WHERE `id` = ?";
      }

      // Fills all 36 placeholders for one entity just before the update executes.
      @Override
      public void bind(SupportSQLiteStatement stmt, BatchDetailsDB value) {
        // Positions 1 to 35 repeat the insert binding exactly; only position 36 is added.
        stmt.bindLong(1, value.getId());
        if (value.getDetid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDetid());
        }
        if (value.getBranchId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBranchId());
        }
        if (value.getUnitId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getUnitId());
        }
        if (value.getQty_pro() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getQty_pro());
        }
        if (value.getItem() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getItem());
        }
        if (value.getDemandQty() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getDemandQty());
        }
        if (value.getActualQty() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getActualQty());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getStatus());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUpdatedAt());
        }
        if (value.getUnitCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUnitCode());
        }
        if (value.getItemCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getItemCode());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getItemName());
        }
        if (value.getItemCategory() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getItemCategory());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFilePath());
        }
        if (value.getFilePath2() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFilePath2());
        }
        if (value.getFilePath3() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFilePath3());
        }
        if (value.getFilePath4() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFilePath4());
        }
        if (value.getFilePath5() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFilePath5());
        }
        if (value.getFolderPath() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFolderPath());
        }
        if (value.getFolderPath2() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFolderPath2());
        }
        if (value.getFolderPath3() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFolderPath3());
        }
        if (value.getFolderPath4() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFolderPath4());
        }
        if (value.getFolderPath5() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFolderPath5());
        }
        if (value.getDocument() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDocument());
        }
        if (value.getPrevious_qty() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPrevious_qty());
        }
        if (value.getDocFolderPath() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDocFolderPath());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRemarks());
        }
        if (value.getRtoRemarks() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getRtoRemarks());
        }
        if (value.getItem_img() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getItem_img());
        }
        if (value.getUom() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getUom());
        }
        if (value.getSupcode() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSupcode());
        }
        if (value.getSupname() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getSupname());
        }
        if (value.getSupmobile() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSupmobile());
        }
        if (value.getFile_docid() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getFile_docid());
        }
        // The WHERE key goes last, after all SET values. If a column is added to the SET list,
        // this index has to move up with it, or the key would land on a SET placeholder.
        stmt.bindLong(36, value.getId());
      }
    };
    // Shared statement for removing every row, created once and reused across calls to the
    // no-argument delete.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row in BatchDetTbl is removed; no other table is touched.
        final String _query = "DELETE FROM BatchDetTbl";
        return _query;
      }
    };
  }

  // Inserts one entity inside its own transaction. The new row's id is not returned, and the
  // passed object's id is not changed here, so a caller that needs the assigned id would have to
  // read the row back.
  @Override
  public void insert(BatchDetailsDB task) {
    // Opening the transaction before the insert lets endTransaction roll it back if the insert
    // throws, for example on an OR ABORT conflict.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBatchDetailsDB.insert(task);
      // Reached only when the insert returned normally; without this mark, endTransaction would
      // roll the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is closed on both paths. It commits when marked
      // successful and rolls back otherwise, and an exception from a failed insert still
      // propagates to the caller.
      __db.endTransaction();
    }
  }

  // Deletes the row whose id equals task's id, in its own transaction.
  @Override
  public void delete(BatchDetailsDB task) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, which is discarded here, so the caller cannot
      // tell whether a row was actually removed.
      __deletionAdapterOfBatchDetailsDB.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row that has task's id with every field of task, in its own transaction.
  @Override
  public void update(BatchDetailsDB task) {
    __db.beginTransaction();
    try {
      // When no row has that id, the UPDATE changes nothing and raises no exception. The
      // affected-row count from handle is discarded, so that case passes silently.
      __updateAdapterOfBatchDetailsDB.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row of BatchDetTbl in one transaction.
  @Override
  public void delete() {
    // The statement is borrowed before the transaction opens and given back only in finally, after
    // endTransaction. That way it returns to the holder for the next call even when execution
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded; on an empty table this deletes 0 rows and returns
      // normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Reads the whole table into a list. There is no ORDER BY, so row order is whatever SQLite
  // returns and cannot be relied on.
  @Override
  public List<BatchDetailsDB> getAll() {
    final String _sql = "SELECT * FROM BatchDetTbl";
    // Takes a query with 0 bound arguments from Room's pool; the finally block releases it after
    // the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs outside any transaction opened here; this method owns the cursor and closes it before
    // returning.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved by name once, before the loop, and reused for every row.
      // getColumnIndexOrThrow throws IllegalArgumentException if a name is absent, so a renamed or
      // dropped column fails here on the first call rather than yielding wrong data.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDetid = _cursor.getColumnIndexOrThrow("detid");
      final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
      final int _cursorIndexOfUnitId = _cursor.getColumnIndexOrThrow("unit_id");
      final int _cursorIndexOfQtyPro = _cursor.getColumnIndexOrThrow("qty_pro");
      final int _cursorIndexOfItem = _cursor.getColumnIndexOrThrow("item");
      final int _cursorIndexOfDemandQty = _cursor.getColumnIndexOrThrow("demand_qty");
      final int _cursorIndexOfActualQty = _cursor.getColumnIndexOrThrow("actual_qty");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
      final int _cursorIndexOfUnitCode = _cursor.getColumnIndexOrThrow("unit_code");
      final int _cursorIndexOfItemCode = _cursor.getColumnIndexOrThrow("item_code");
      final int _cursorIndexOfItemName = _cursor.getColumnIndexOrThrow("item_name");
      final int _cursorIndexOfItemCategory = _cursor.getColumnIndexOrThrow("item_category");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("file_path");
      final int _cursorIndexOfFilePath2 = _cursor.getColumnIndexOrThrow("file_path2");
      final int _cursorIndexOfFilePath3 = _cursor.getColumnIndexOrThrow("file_path3");
      final int _cursorIndexOfFilePath4 = _cursor.getColumnIndexOrThrow("file_path4");
      final int _cursorIndexOfFilePath5 = _cursor.getColumnIndexOrThrow("file_path5");
      final int _cursorIndexOfFolderPath = _cursor.getColumnIndexOrThrow("folder_path");
      final int _cursorIndexOfFolderPath2 = _cursor.getColumnIndexOrThrow("folder_path2");
      final int _cursorIndexOfFolderPath3 = _cursor.getColumnIndexOrThrow("folder_path3");
      final int _cursorIndexOfFolderPath4 = _cursor.getColumnIndexOrThrow("folder_path4");
      final int _cursorIndexOfFolderPath5 = _cursor.getColumnIndexOrThrow("folder_path5");
      final int _cursorIndexOfDocument = _cursor.getColumnIndexOrThrow("document");
      final int _cursorIndexOfPreviousQty = _cursor.getColumnIndexOrThrow("previous_qty");
      final int _cursorIndexOfDocFolderPath = _cursor.getColumnIndexOrThrow("doc_folder_path");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfRtoRemarks = _cursor.getColumnIndexOrThrow("rto_remarks");
      final int _cursorIndexOfItemImg = _cursor.getColumnIndexOrThrow("item_img");
      final int _cursorIndexOfUom = _cursor.getColumnIndexOrThrow("uom");
      final int _cursorIndexOfSupcode = _cursor.getColumnIndexOrThrow("supcode");
      final int _cursorIndexOfSupname = _cursor.getColumnIndexOrThrow("supname");
      final int _cursorIndexOfSupmobile = _cursor.getColumnIndexOrThrow("supmobile");
      final int _cursorIndexOfFileDocid = _cursor.getColumnIndexOrThrow("file_docid");
      // The list is sized in advance to the row count; an empty table gives an empty list, never
      // null.
      final List<BatchDetailsDB> _result = new ArrayList<BatchDetailsDB>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances to each row and ends
      // the loop once the rows run out.
      while(_cursor.moveToNext()) {
        final BatchDetailsDB _item;
        final Integer _tmpDetid;
        // Integer columns are checked with isNull first because getInt cannot return null. A NULL
        // detid therefore stays null in the entity instead of being read as a number such as 0.
        if (_cursor.isNull(_cursorIndexOfDetid)) {
          _tmpDetid = null;
        } else {
          _tmpDetid = _cursor.getInt(_cursorIndexOfDetid);
        }
        final Integer _tmpBranch_id;
        if (_cursor.isNull(_cursorIndexOfBranchId)) {
          _tmpBranch_id = null;
        } else {
          _tmpBranch_id = _cursor.getInt(_cursorIndexOfBranchId);
        }
        final Integer _tmpUnit_id;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnit_id = null;
        } else {
          _tmpUnit_id = _cursor.getInt(_cursorIndexOfUnitId);
        }
        final Integer _tmpQty_pro;
        if (_cursor.isNull(_cursorIndexOfQtyPro)) {
          _tmpQty_pro = null;
        } else {
          _tmpQty_pro = _cursor.getInt(_cursorIndexOfQtyPro);
        }
        final Integer _tmpItem;
        if (_cursor.isNull(_cursorIndexOfItem)) {
          _tmpItem = null;
        } else {
          _tmpItem = _cursor.getInt(_cursorIndexOfItem);
        }
        final Integer _tmpDemand_qty;
        if (_cursor.isNull(_cursorIndexOfDemandQty)) {
          _tmpDemand_qty = null;
        } else {
          _tmpDemand_qty = _cursor.getInt(_cursorIndexOfDemandQty);
        }
        final Integer _tmpActual_qty;
        if (_cursor.isNull(_cursorIndexOfActualQty)) {
          _tmpActual_qty = null;
        } else {
          _tmpActual_qty = _cursor.getInt(_cursorIndexOfActualQty);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final String _tmpUpdated_at;
        // Text columns are taken straight from getString, without a separate isNull test.
        _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        final String _tmpUnitCode;
        _tmpUnitCode = _cursor.getString(_cursorIndexOfUnitCode);
        final String _tmpItemCode;
        _tmpItemCode = _cursor.getString(_cursorIndexOfItemCode);
        final String _tmpItemName;
        _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        final Integer _tmpItemCategory;
        if (_cursor.isNull(_cursorIndexOfItemCategory)) {
          _tmpItemCategory = null;
        } else {
          _tmpItemCategory = _cursor.getInt(_cursorIndexOfItemCategory);
        }
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        final String _tmpFilePath2;
        _tmpFilePath2 = _cursor.getString(_cursorIndexOfFilePath2);
        final String _tmpFilePath3;
        _tmpFilePath3 = _cursor.getString(_cursorIndexOfFilePath3);
        final String _tmpFilePath4;
        _tmpFilePath4 = _cursor.getString(_cursorIndexOfFilePath4);
        final String _tmpFilePath5;
        _tmpFilePath5 = _cursor.getString(_cursorIndexOfFilePath5);
        final String _tmpFolderPath;
        _tmpFolderPath = _cursor.getString(_cursorIndexOfFolderPath);
        final String _tmpFolderPath2;
        _tmpFolderPath2 = _cursor.getString(_cursorIndexOfFolderPath2);
        final String _tmpFolderPath3;
        _tmpFolderPath3 = _cursor.getString(_cursorIndexOfFolderPath3);
        final String _tmpFolderPath4;
        _tmpFolderPath4 = _cursor.getString(_cursorIndexOfFolderPath4);
        final String _tmpFolderPath5;
        _tmpFolderPath5 = _cursor.getString(_cursorIndexOfFolderPath5);
        final String _tmpDocument;
        _tmpDocument = _cursor.getString(_cursorIndexOfDocument);
        final String _tmpPrevious_qty;
        // previous_qty is read as text, matching how the binds store it.
        _tmpPrevious_qty = _cursor.getString(_cursorIndexOfPreviousQty);
        final String _tmpDocFolderPath;
        _tmpDocFolderPath = _cursor.getString(_cursorIndexOfDocFolderPath);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        final String _tmpRtoRemarks;
        _tmpRtoRemarks = _cursor.getString(_cursorIndexOfRtoRemarks);
        final String _tmpItem_img;
        _tmpItem_img = _cursor.getString(_cursorIndexOfItemImg);
        final String _tmpUom;
        _tmpUom = _cursor.getString(_cursorIndexOfUom);
        final String _tmpSupcode;
        _tmpSupcode = _cursor.getString(_cursorIndexOfSupcode);
        final String _tmpSupname;
        _tmpSupname = _cursor.getString(_cursorIndexOfSupname);
        final String _tmpSupmobile;
        _tmpSupmobile = _cursor.getString(_cursorIndexOfSupmobile);
        final String _tmpFile_docid;
        _tmpFile_docid = _cursor.getString(_cursorIndexOfFileDocid);
        // The constructor is positional: 34 values in column order, with id left out. Two
        // same-typed arguments swapped here, such as unit_code and item_code, would still compile
        // and silently exchange fields. The id is applied afterwards with setId.
        _item = new BatchDetailsDB(_tmpDetid,_tmpBranch_id,_tmpUnit_id,_tmpQty_pro,_tmpItem,_tmpDemand_qty,_tmpActual_qty,_tmpStatus,_tmpUpdated_at,_tmpUnitCode,_tmpItemCode,_tmpItemName,_tmpItemCategory,_tmpFilePath,_tmpFilePath2,_tmpFilePath3,_tmpFilePath4,_tmpFilePath5,_tmpFolderPath,_tmpFolderPath2,_tmpFolderPath3,_tmpFolderPath4,_tmpFolderPath5,_tmpDocument,_tmpPrevious_qty,_tmpDocFolderPath,_tmpRemarks,_tmpRtoRemarks,_tmpItem_img,_tmpUom,_tmpSupcode,_tmpSupname,_tmpSupmobile,_tmpFile_docid);
        final int _tmpId;
        // id is read without an isNull test into a primitive. It is the value delete and update
        // match on, so entities from this list can be passed straight back to those methods.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      // Returned as soon as the loop ends; the finally block still closes the cursor and releases
      // the query.
      return _result;
    } finally {
      // Done in finally so that an exception while reading any row still closes the cursor and
      // returns the query to the pool; the cursor is closed before its query is released.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose detid equals the argument: possibly none, possibly several, since
  // nothing here makes detid unique. Rows with a NULL detid never match, because detid = ? is not
  // true for NULL.
  @Override
  public List<BatchDetailsDB> getDataBydetid(int detid) {
    final String _sql = "SELECT * FROM BatchDetTbl  WHERE detid =?";
    // Takes a pooled query sized for the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is bound as a long at index 1, the only placeholder in the SQL.
    _statement.bindLong(_argIndex, detid);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The same 35 column names as in getAll are resolved here, and each row is mapped the same
      // way; only the selection of rows differs.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDetid = _cursor.getColumnIndexOrThrow("detid");
      final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
      final int _cursorIndexOfUnitId = _cursor.getColumnIndexOrThrow("unit_id");
      final int _cursorIndexOfQtyPro = _cursor.getColumnIndexOrThrow("qty_pro");
      final int _cursorIndexOfItem = _cursor.getColumnIndexOrThrow("item");
      final int _cursorIndexOfDemandQty = _cursor.getColumnIndexOrThrow("demand_qty");
      final int _cursorIndexOfActualQty = _cursor.getColumnIndexOrThrow("actual_qty");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
      final int _cursorIndexOfUnitCode = _cursor.getColumnIndexOrThrow("unit_code");
      final int _cursorIndexOfItemCode = _cursor.getColumnIndexOrThrow("item_code");
      final int _cursorIndexOfItemName = _cursor.getColumnIndexOrThrow("item_name");
      final int _cursorIndexOfItemCategory = _cursor.getColumnIndexOrThrow("item_category");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("file_path");
      final int _cursorIndexOfFilePath2 = _cursor.getColumnIndexOrThrow("file_path2");
      final int _cursorIndexOfFilePath3 = _cursor.getColumnIndexOrThrow("file_path3");
      final int _cursorIndexOfFilePath4 = _cursor.getColumnIndexOrThrow("file_path4");
      final int _cursorIndexOfFilePath5 = _cursor.getColumnIndexOrThrow("file_path5");
      final int _cursorIndexOfFolderPath = _cursor.getColumnIndexOrThrow("folder_path");
      final int _cursorIndexOfFolderPath2 = _cursor.getColumnIndexOrThrow("folder_path2");
      final int _cursorIndexOfFolderPath3 = _cursor.getColumnIndexOrThrow("folder_path3");
      final int _cursorIndexOfFolderPath4 = _cursor.getColumnIndexOrThrow("folder_path4");
      final int _cursorIndexOfFolderPath5 = _cursor.getColumnIndexOrThrow("folder_path5");
      final int _cursorIndexOfDocument = _cursor.getColumnIndexOrThrow("document");
      final int _cursorIndexOfPreviousQty = _cursor.getColumnIndexOrThrow("previous_qty");
      final int _cursorIndexOfDocFolderPath = _cursor.getColumnIndexOrThrow("doc_folder_path");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfRtoRemarks = _cursor.getColumnIndexOrThrow("rto_remarks");
      final int _cursorIndexOfItemImg = _cursor.getColumnIndexOrThrow("item_img");
      final int _cursorIndexOfUom = _cursor.getColumnIndexOrThrow("uom");
      final int _cursorIndexOfSupcode = _cursor.getColumnIndexOrThrow("supcode");
      final int _cursorIndexOfSupname = _cursor.getColumnIndexOrThrow("supname");
      final int _cursorIndexOfSupmobile = _cursor.getColumnIndexOrThrow("supmobile");
      final int _cursorIndexOfFileDocid = _cursor.getColumnIndexOrThrow("file_docid");
      // A detid with no matching rows yields an empty list.
      final List<BatchDetailsDB> _result = new ArrayList<BatchDetailsDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BatchDetailsDB _item;
        final Integer _tmpDetid;
        if (_cursor.isNull(_cursorIndexOfDetid)) {
          _tmpDetid = null;
        } else {
          // In this method detid is never null in a result, since the filter admits only rows
          // whose detid equals the argument. For example, getDataBydetid(12) returns only entities
          // whose getDetid() is 12.
          _tmpDetid = _cursor.getInt(_cursorIndexOfDetid);
        }
        final Integer _tmpBranch_id;
        if (_cursor.isNull(_cursorIndexOfBranchId)) {
          _tmpBranch_id = null;
        } else {
          _tmpBranch_id = _cursor.getInt(_cursorIndexOfBranchId);
        }
        final Integer _tmpUnit_id;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnit_id = null;
        } else {
          _tmpUnit_id = _cursor.getInt(_cursorIndexOfUnitId);
        }
        final Integer _tmpQty_pro;
        if (_cursor.isNull(_cursorIndexOfQtyPro)) {
          _tmpQty_pro = null;
        } else {
          _tmpQty_pro = _cursor.getInt(_cursorIndexOfQtyPro);
        }
        final Integer _tmpItem;
        if (_cursor.isNull(_cursorIndexOfItem)) {
          _tmpItem = null;
        } else {
          _tmpItem = _cursor.getInt(_cursorIndexOfItem);
        }
        final Integer _tmpDemand_qty;
        if (_cursor.isNull(_cursorIndexOfDemandQty)) {
          _tmpDemand_qty = null;
        } else {
          _tmpDemand_qty = _cursor.getInt(_cursorIndexOfDemandQty);
        }
        final Integer _tmpActual_qty;
        if (_cursor.isNull(_cursorIndexOfActualQty)) {
          _tmpActual_qty = null;
        } else {
          _tmpActual_qty = _cursor.getInt(_cursorIndexOfActualQty);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final String _tmpUpdated_at;
        _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        final String _tmpUnitCode;
        _tmpUnitCode = _cursor.getString(_cursorIndexOfUnitCode);
        final String _tmpItemCode;
        _tmpItemCode = _cursor.getString(_cursorIndexOfItemCode);
        final String _tmpItemName;
        _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        final Integer _tmpItemCategory;
        if (_cursor.isNull(_cursorIndexOfItemCategory)) {
          _tmpItemCategory = null;
        } else {
          _tmpItemCategory = _cursor.getInt(_cursorIndexOfItemCategory);
        }
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        final String _tmpFilePath2;
        _tmpFilePath2 = _cursor.getString(_cursorIndexOfFilePath2);
        final String _tmpFilePath3;
        _tmpFilePath3 = _cursor.getString(_cursorIndexOfFilePath3);
        final String _tmpFilePath4;
        _tmpFilePath4 = _cursor.getString(_cursorIndexOfFilePath4);
        final String _tmpFilePath5;
        _tmpFilePath5 = _cursor.getString(_cursorIndexOfFilePath5);
        final String _tmpFolderPath;
        _tmpFolderPath = _cursor.getString(_cursorIndexOfFolderPath);
        final String _tmpFolderPath2;
        _tmpFolderPath2 = _cursor.getString(_cursorIndexOfFolderPath2);
        final String _tmpFolderPath3;
        _tmpFolderPath3 = _cursor.getString(_cursorIndexOfFolderPath3);
        final String _tmpFolderPath4;
        _tmpFolderPath4 = _cursor.getString(_cursorIndexOfFolderPath4);
        final String _tmpFolderPath5;
        _tmpFolderPath5 = _cursor.getString(_cursorIndexOfFolderPath5);
        final String _tmpDocument;
        _tmpDocument = _cursor.getString(_cursorIndexOfDocument);
        final String _tmpPrevious_qty;
        _tmpPrevious_qty = _cursor.getString(_cursorIndexOfPreviousQty);
        final String _tmpDocFolderPath;
        _tmpDocFolderPath = _cursor.getString(_cursorIndexOfDocFolderPath);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        final String _tmpRtoRemarks;
        _tmpRtoRemarks = _cursor.getString(_cursorIndexOfRtoRemarks);
        final String _tmpItem_img;
        _tmpItem_img = _cursor.getString(_cursorIndexOfItemImg);
        final String _tmpUom;
        _tmpUom = _cursor.getString(_cursorIndexOfUom);
        final String _tmpSupcode;
        _tmpSupcode = _cursor.getString(_cursorIndexOfSupcode);
        final String _tmpSupname;
        _tmpSupname = _cursor.getString(_cursorIndexOfSupname);
        final String _tmpSupmobile;
        _tmpSupmobile = _cursor.getString(_cursorIndexOfSupmobile);
        final String _tmpFile_docid;
        _tmpFile_docid = _cursor.getString(_cursorIndexOfFileDocid);
        // Any change to the BatchDetailsDB constructor's parameter list has to be made in this
        // call and in the three matching calls in the other query methods.
        _item = new BatchDetailsDB(_tmpDetid,_tmpBranch_id,_tmpUnit_id,_tmpQty_pro,_tmpItem,_tmpDemand_qty,_tmpActual_qty,_tmpStatus,_tmpUpdated_at,_tmpUnitCode,_tmpItemCode,_tmpItemName,_tmpItemCategory,_tmpFilePath,_tmpFilePath2,_tmpFilePath3,_tmpFilePath4,_tmpFilePath5,_tmpFolderPath,_tmpFolderPath2,_tmpFolderPath3,_tmpFolderPath4,_tmpFolderPath5,_tmpDocument,_tmpPrevious_qty,_tmpDocFolderPath,_tmpRemarks,_tmpRtoRemarks,_tmpItem_img,_tmpUom,_tmpSupcode,_tmpSupname,_tmpSupmobile,_tmpFile_docid);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the one-argument query, even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows matching both values at once. The first argument is compared with branch_id and
  // the second with item_category. For example, (3, 5) yields only rows with branch_id 3 and
  // item_category 5; a row with branch_id 3 and item_category 6, or with NULL in either column, is
  // left out.
  @Override
  public List<BatchDetailsDB> getDataByCatAndBatchId(int branch_id, int item_category) {
    final String _sql = "SELECT * FROM BatchDetTbl  WHERE branch_id =? AND item_category =?";
    // Two placeholders, so the pooled query is sized for 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Arguments follow placeholder order: branch_id at 1, item_category at 2. Swapping them would
    // still run and would quietly return rows for the reversed pair.
    _statement.bindLong(_argIndex, branch_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, item_category);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDetid = _cursor.getColumnIndexOrThrow("detid");
      final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
      final int _cursorIndexOfUnitId = _cursor.getColumnIndexOrThrow("unit_id");
      final int _cursorIndexOfQtyPro = _cursor.getColumnIndexOrThrow("qty_pro");
      final int _cursorIndexOfItem = _cursor.getColumnIndexOrThrow("item");
      final int _cursorIndexOfDemandQty = _cursor.getColumnIndexOrThrow("demand_qty");
      final int _cursorIndexOfActualQty = _cursor.getColumnIndexOrThrow("actual_qty");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
      final int _cursorIndexOfUnitCode = _cursor.getColumnIndexOrThrow("unit_code");
      final int _cursorIndexOfItemCode = _cursor.getColumnIndexOrThrow("item_code");
      final int _cursorIndexOfItemName = _cursor.getColumnIndexOrThrow("item_name");
      final int _cursorIndexOfItemCategory = _cursor.getColumnIndexOrThrow("item_category");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("file_path");
      final int _cursorIndexOfFilePath2 = _cursor.getColumnIndexOrThrow("file_path2");
      final int _cursorIndexOfFilePath3 = _cursor.getColumnIndexOrThrow("file_path3");
      final int _cursorIndexOfFilePath4 = _cursor.getColumnIndexOrThrow("file_path4");
      final int _cursorIndexOfFilePath5 = _cursor.getColumnIndexOrThrow("file_path5");
      final int _cursorIndexOfFolderPath = _cursor.getColumnIndexOrThrow("folder_path");
      final int _cursorIndexOfFolderPath2 = _cursor.getColumnIndexOrThrow("folder_path2");
      final int _cursorIndexOfFolderPath3 = _cursor.getColumnIndexOrThrow("folder_path3");
      final int _cursorIndexOfFolderPath4 = _cursor.getColumnIndexOrThrow("folder_path4");
      final int _cursorIndexOfFolderPath5 = _cursor.getColumnIndexOrThrow("folder_path5");
      final int _cursorIndexOfDocument = _cursor.getColumnIndexOrThrow("document");
      final int _cursorIndexOfPreviousQty = _cursor.getColumnIndexOrThrow("previous_qty");
      final int _cursorIndexOfDocFolderPath = _cursor.getColumnIndexOrThrow("doc_folder_path");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfRtoRemarks = _cursor.getColumnIndexOrThrow("rto_remarks");
      final int _cursorIndexOfItemImg = _cursor.getColumnIndexOrThrow("item_img");
      final int _cursorIndexOfUom = _cursor.getColumnIndexOrThrow("uom");
      final int _cursorIndexOfSupcode = _cursor.getColumnIndexOrThrow("supcode");
      final int _cursorIndexOfSupname = _cursor.getColumnIndexOrThrow("supname");
      final int _cursorIndexOfSupmobile = _cursor.getColumnIndexOrThrow("supmobile");
      final int _cursorIndexOfFileDocid = _cursor.getColumnIndexOrThrow("file_docid");
      // When no row meets both conditions, the result is an empty list.
      final List<BatchDetailsDB> _result = new ArrayList<BatchDetailsDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BatchDetailsDB _item;
        final Integer _tmpDetid;
        if (_cursor.isNull(_cursorIndexOfDetid)) {
          _tmpDetid = null;
        } else {
          _tmpDetid = _cursor.getInt(_cursorIndexOfDetid);
        }
        final Integer _tmpBranch_id;
        if (_cursor.isNull(_cursorIndexOfBranchId)) {
          _tmpBranch_id = null;
        } else {
          // Every result here has branch_id and item_category equal to the arguments, so for those
          // two columns the isNull checks never take the null path.
          _tmpBranch_id = _cursor.getInt(_cursorIndexOfBranchId);
        }
        final Integer _tmpUnit_id;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnit_id = null;
        } else {
          _tmpUnit_id = _cursor.getInt(_cursorIndexOfUnitId);
        }
        final Integer _tmpQty_pro;
        if (_cursor.isNull(_cursorIndexOfQtyPro)) {
          _tmpQty_pro = null;
        } else {
          _tmpQty_pro = _cursor.getInt(_cursorIndexOfQtyPro);
        }
        final Integer _tmpItem;
        if (_cursor.isNull(_cursorIndexOfItem)) {
          _tmpItem = null;
        } else {
          _tmpItem = _cursor.getInt(_cursorIndexOfItem);
        }
        final Integer _tmpDemand_qty;
        if (_cursor.isNull(_cursorIndexOfDemandQty)) {
          _tmpDemand_qty = null;
        } else {
          _tmpDemand_qty = _cursor.getInt(_cursorIndexOfDemandQty);
        }
        final Integer _tmpActual_qty;
        if (_cursor.isNull(_cursorIndexOfActualQty)) {
          _tmpActual_qty = null;
        } else {
          _tmpActual_qty = _cursor.getInt(_cursorIndexOfActualQty);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final String _tmpUpdated_at;
        _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        final String _tmpUnitCode;
        _tmpUnitCode = _cursor.getString(_cursorIndexOfUnitCode);
        final String _tmpItemCode;
        _tmpItemCode = _cursor.getString(_cursorIndexOfItemCode);
        final String _tmpItemName;
        _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        final Integer _tmpItemCategory;
        if (_cursor.isNull(_cursorIndexOfItemCategory)) {
          _tmpItemCategory = null;
        } else {
          _tmpItemCategory = _cursor.getInt(_cursorIndexOfItemCategory);
        }
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        final String _tmpFilePath2;
        _tmpFilePath2 = _cursor.getString(_cursorIndexOfFilePath2);
        final String _tmpFilePath3;
        _tmpFilePath3 = _cursor.getString(_cursorIndexOfFilePath3);
        final String _tmpFilePath4;
        _tmpFilePath4 = _cursor.getString(_cursorIndexOfFilePath4);
        final String _tmpFilePath5;
        _tmpFilePath5 = _cursor.getString(_cursorIndexOfFilePath5);
        final String _tmpFolderPath;
        _tmpFolderPath = _cursor.getString(_cursorIndexOfFolderPath);
        final String _tmpFolderPath2;
        _tmpFolderPath2 = _cursor.getString(_cursorIndexOfFolderPath2);
        final String _tmpFolderPath3;
        _tmpFolderPath3 = _cursor.getString(_cursorIndexOfFolderPath3);
        final String _tmpFolderPath4;
        _tmpFolderPath4 = _cursor.getString(_cursorIndexOfFolderPath4);
        final String _tmpFolderPath5;
        _tmpFolderPath5 = _cursor.getString(_cursorIndexOfFolderPath5);
        final String _tmpDocument;
        _tmpDocument = _cursor.getString(_cursorIndexOfDocument);
        final String _tmpPrevious_qty;
        _tmpPrevious_qty = _cursor.getString(_cursorIndexOfPreviousQty);
        final String _tmpDocFolderPath;
        _tmpDocFolderPath = _cursor.getString(_cursorIndexOfDocFolderPath);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        final String _tmpRtoRemarks;
        _tmpRtoRemarks = _cursor.getString(_cursorIndexOfRtoRemarks);
        final String _tmpItem_img;
        _tmpItem_img = _cursor.getString(_cursorIndexOfItemImg);
        final String _tmpUom;
        _tmpUom = _cursor.getString(_cursorIndexOfUom);
        final String _tmpSupcode;
        _tmpSupcode = _cursor.getString(_cursorIndexOfSupcode);
        final String _tmpSupname;
        _tmpSupname = _cursor.getString(_cursorIndexOfSupname);
        final String _tmpSupmobile;
        _tmpSupmobile = _cursor.getString(_cursorIndexOfSupmobile);
        final String _tmpFile_docid;
        _tmpFile_docid = _cursor.getString(_cursorIndexOfFileDocid);
        _item = new BatchDetailsDB(_tmpDetid,_tmpBranch_id,_tmpUnit_id,_tmpQty_pro,_tmpItem,_tmpDemand_qty,_tmpActual_qty,_tmpStatus,_tmpUpdated_at,_tmpUnitCode,_tmpItemCode,_tmpItemName,_tmpItemCategory,_tmpFilePath,_tmpFilePath2,_tmpFilePath3,_tmpFilePath4,_tmpFilePath5,_tmpFolderPath,_tmpFolderPath2,_tmpFolderPath3,_tmpFolderPath4,_tmpFolderPath5,_tmpDocument,_tmpPrevious_qty,_tmpDocFolderPath,_tmpRemarks,_tmpRtoRemarks,_tmpItem_img,_tmpUom,_tmpSupcode,_tmpSupname,_tmpSupmobile,_tmpFile_docid);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // As in the other queries, the cursor is closed and the query released even when reading a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same SELECT as getAll and builds the list the same way, so for the same table state
  // the two return equal content. The query runs afresh on each call; nothing is cached between
  // calls.
  @Override
  public List<BatchDetailsDB> getAllData() {
    final String _sql = "SELECT * FROM BatchDetTbl";
    // Takes a fresh pooled query with no arguments, separate from the one getAll uses.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are resolved by name again here, so this method fails at the same point as getAll
      // if the table no longer has one of them.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDetid = _cursor.getColumnIndexOrThrow("detid");
      final int _cursorIndexOfBranchId = _cursor.getColumnIndexOrThrow("branch_id");
      final int _cursorIndexOfUnitId = _cursor.getColumnIndexOrThrow("unit_id");
      final int _cursorIndexOfQtyPro = _cursor.getColumnIndexOrThrow("qty_pro");
      final int _cursorIndexOfItem = _cursor.getColumnIndexOrThrow("item");
      final int _cursorIndexOfDemandQty = _cursor.getColumnIndexOrThrow("demand_qty");
      final int _cursorIndexOfActualQty = _cursor.getColumnIndexOrThrow("actual_qty");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
      final int _cursorIndexOfUnitCode = _cursor.getColumnIndexOrThrow("unit_code");
      final int _cursorIndexOfItemCode = _cursor.getColumnIndexOrThrow("item_code");
      final int _cursorIndexOfItemName = _cursor.getColumnIndexOrThrow("item_name");
      final int _cursorIndexOfItemCategory = _cursor.getColumnIndexOrThrow("item_category");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("file_path");
      final int _cursorIndexOfFilePath2 = _cursor.getColumnIndexOrThrow("file_path2");
      final int _cursorIndexOfFilePath3 = _cursor.getColumnIndexOrThrow("file_path3");
      final int _cursorIndexOfFilePath4 = _cursor.getColumnIndexOrThrow("file_path4");
      final int _cursorIndexOfFilePath5 = _cursor.getColumnIndexOrThrow("file_path5");
      final int _cursorIndexOfFolderPath = _cursor.getColumnIndexOrThrow("folder_path");
      final int _cursorIndexOfFolderPath2 = _cursor.getColumnIndexOrThrow("folder_path2");
      final int _cursorIndexOfFolderPath3 = _cursor.getColumnIndexOrThrow("folder_path3");
      final int _cursorIndexOfFolderPath4 = _cursor.getColumnIndexOrThrow("folder_path4");
      final int _cursorIndexOfFolderPath5 = _cursor.getColumnIndexOrThrow("folder_path5");
      final int _cursorIndexOfDocument = _cursor.getColumnIndexOrThrow("document");
      final int _cursorIndexOfPreviousQty = _cursor.getColumnIndexOrThrow("previous_qty");
      final int _cursorIndexOfDocFolderPath = _cursor.getColumnIndexOrThrow("doc_folder_path");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfRtoRemarks = _cursor.getColumnIndexOrThrow("rto_remarks");
      final int _cursorIndexOfItemImg = _cursor.getColumnIndexOrThrow("item_img");
      final int _cursorIndexOfUom = _cursor.getColumnIndexOrThrow("uom");
      final int _cursorIndexOfSupcode = _cursor.getColumnIndexOrThrow("supcode");
      final int _cursorIndexOfSupname = _cursor.getColumnIndexOrThrow("supname");
      final int _cursorIndexOfSupmobile = _cursor.getColumnIndexOrThrow("supmobile");
      final int _cursorIndexOfFileDocid = _cursor.getColumnIndexOrThrow("file_docid");
      // Sized from this query's own row count, which can differ from an earlier getAll call if
      // rows were written in between.
      final List<BatchDetailsDB> _result = new ArrayList<BatchDetailsDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BatchDetailsDB _item;
        final Integer _tmpDetid;
        if (_cursor.isNull(_cursorIndexOfDetid)) {
          _tmpDetid = null;
        } else {
          _tmpDetid = _cursor.getInt(_cursorIndexOfDetid);
        }
        final Integer _tmpBranch_id;
        if (_cursor.isNull(_cursorIndexOfBranchId)) {
          _tmpBranch_id = null;
        } else {
          _tmpBranch_id = _cursor.getInt(_cursorIndexOfBranchId);
        }
        final Integer _tmpUnit_id;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnit_id = null;
        } else {
          _tmpUnit_id = _cursor.getInt(_cursorIndexOfUnitId);
        }
        final Integer _tmpQty_pro;
        if (_cursor.isNull(_cursorIndexOfQtyPro)) {
          _tmpQty_pro = null;
        } else {
          _tmpQty_pro = _cursor.getInt(_cursorIndexOfQtyPro);
        }
        final Integer _tmpItem;
        if (_cursor.isNull(_cursorIndexOfItem)) {
          _tmpItem = null;
        } else {
          _tmpItem = _cursor.getInt(_cursorIndexOfItem);
        }
        final Integer _tmpDemand_qty;
        if (_cursor.isNull(_cursorIndexOfDemandQty)) {
          _tmpDemand_qty = null;
        } else {
          _tmpDemand_qty = _cursor.getInt(_cursorIndexOfDemandQty);
        }
        final Integer _tmpActual_qty;
        if (_cursor.isNull(_cursorIndexOfActualQty)) {
          _tmpActual_qty = null;
        } else {
          _tmpActual_qty = _cursor.getInt(_cursorIndexOfActualQty);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final String _tmpUpdated_at;
        _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        final String _tmpUnitCode;
        _tmpUnitCode = _cursor.getString(_cursorIndexOfUnitCode);
        final String _tmpItemCode;
        _tmpItemCode = _cursor.getString(_cursorIndexOfItemCode);
        final String _tmpItemName;
        _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        final Integer _tmpItemCategory;
        if (_cursor.isNull(_cursorIndexOfItemCategory)) {
          _tmpItemCategory = null;
        } else {
          _tmpItemCategory = _cursor.getInt(_cursorIndexOfItemCategory);
        }
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        final String _tmpFilePath2;
        _tmpFilePath2 = _cursor.getString(_cursorIndexOfFilePath2);
        final String _tmpFilePath3;
        _tmpFilePath3 = _cursor.getString(_cursorIndexOfFilePath3);
        final String _tmpFilePath4;
        _tmpFilePath4 = _cursor.getString(_cursorIndexOfFilePath4);
        final String _tmpFilePath5;
        _tmpFilePath5 = _cursor.getString(_cursorIndexOfFilePath5);
        final String _tmpFolderPath;
        _tmpFolderPath = _cursor.getString(_cursorIndexOfFolderPath);
        final String _tmpFolderPath2;
        _tmpFolderPath2 = _cursor.getString(_cursorIndexOfFolderPath2);
        final String _tmpFolderPath3;
        _tmpFolderPath3 = _cursor.getString(_cursorIndexOfFolderPath3);
        final String _tmpFolderPath4;
        _tmpFolderPath4 = _cursor.getString(_cursorIndexOfFolderPath4);
        final String _tmpFolderPath5;
        _tmpFolderPath5 = _cursor.getString(_cursorIndexOfFolderPath5);
        final String _tmpDocument;
        _tmpDocument = _cursor.getString(_cursorIndexOfDocument);
        final String _tmpPrevious_qty;
        _tmpPrevious_qty = _cursor.getString(_cursorIndexOfPreviousQty);
        final String _tmpDocFolderPath;
        _tmpDocFolderPath = _cursor.getString(_cursorIndexOfDocFolderPath);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        final String _tmpRtoRemarks;
        _tmpRtoRemarks = _cursor.getString(_cursorIndexOfRtoRemarks);
        final String _tmpItem_img;
        _tmpItem_img = _cursor.getString(_cursorIndexOfItemImg);
        final String _tmpUom;
        _tmpUom = _cursor.getString(_cursorIndexOfUom);
        final String _tmpSupcode;
        _tmpSupcode = _cursor.getString(_cursorIndexOfSupcode);
        final String _tmpSupname;
        _tmpSupname = _cursor.getString(_cursorIndexOfSupname);
        final String _tmpSupmobile;
        _tmpSupmobile = _cursor.getString(_cursorIndexOfSupmobile);
        final String _tmpFile_docid;
        _tmpFile_docid = _cursor.getString(_cursorIndexOfFileDocid);
        // This positional call, together with those in getAll and the two filtered queries, must
        // track the constructor's parameter order.
        _item = new BatchDetailsDB(_tmpDetid,_tmpBranch_id,_tmpUnit_id,_tmpQty_pro,_tmpItem,_tmpDemand_qty,_tmpActual_qty,_tmpStatus,_tmpUpdated_at,_tmpUnitCode,_tmpItemCode,_tmpItemName,_tmpItemCategory,_tmpFilePath,_tmpFilePath2,_tmpFilePath3,_tmpFilePath4,_tmpFilePath5,_tmpFolderPath,_tmpFolderPath2,_tmpFolderPath3,_tmpFolderPath4,_tmpFolderPath5,_tmpDocument,_tmpPrevious_qty,_tmpDocFolderPath,_tmpRemarks,_tmpRtoRemarks,_tmpItem_img,_tmpUom,_tmpSupcode,_tmpSupname,_tmpSupmobile,_tmpFile_docid);
        final int _tmpId;
        // id is applied after construction, as in the other read loops, because the constructor
        // takes no id.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Releasing here returns the query to Room's pool; the cursor is closed first so nothing
      // still reads from it.
      _cursor.close();
      _statement.release();
    }
  }
}
