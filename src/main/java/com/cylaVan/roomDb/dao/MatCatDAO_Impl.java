/*
 * Carries out the MatCatTbl operations against one RoomDatabase, using an insertion adapter and a
 * shared DELETE statement. Both are built once in the constructor and reused by every call. Each
 * operation runs in its own transaction, which commits only if the statement returns without
 * throwing.
 */
package com.cylaVan.roomDb.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylaVan.roomDb.model.MaterialCatDB;

@SuppressWarnings("unchecked")
public final class MatCatDAO_Impl implements MatCatDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMaterialCatDB;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public MatCatDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMaterialCatDB = new EntityInsertionAdapter<MaterialCatDB>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is bound as NULL through nullif, so the database assigns the key; OR ABORT
        // makes a duplicate id throw instead of replacing the row.
        return "INSERT OR ABORT INTO `MatCatTbl`(`id`,`cid`,`category`,`status`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaterialCatDB value) {
        stmt.bindLong(1, value.getId());
        // cid, category and status can be null; each null is bound as SQL NULL rather than
        // unboxed, which would throw NullPointerException.
        if (value.getCid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCid());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategory());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getStatus());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MatCatTbl";
        return _query;
      }
    };
  }

  @Override
  public void insert(MaterialCatDB task) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMaterialCatDB.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The statement is released after endTransaction in finally, so it returns for reuse whatever
    // the outcome.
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
