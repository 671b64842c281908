/*
 * Stores and reads ProcureAnswersDB rows in an SQLite table of the same name through Room,
 * implementing ProAnsDAO. The constructor builds every SQL statement once against the RoomDatabase
 * held in __db: an insert adapter, a delete-by-key adapter and three reusable update or delete
 * statements. Each write method borrows one of these, binds values by 1-based parameter index and
 * runs inside its own transaction, which commits only if no exception escapes. The three read
 * methods share one pattern: bind, query, look up column indexes by name, copy every row into a
 * new object, then close and release in a finally block.
 */
package com.cylaVan.roomDb.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylaVan.roomDb.model.ProcureAnswersDB;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields are declared with raw types, so calling insert or handle with a
 * ProcureAnswersDB is an unchecked call; the annotation silences those warnings for the whole
 * class.
 */
@SuppressWarnings("unchecked")
public final class ProAnsDAO_Impl implements ProAnsDAO {
    /**
     * The single database that every adapter and statement below is built against, and whose
     * transactions wrap each write; all of them must use this same instance.
     */
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused by insert(ProcureAnswersDB); it owns the INSERT
     * text and the field-to-parameter binding for all 20 columns.
     */
    private final EntityInsertionAdapter __insertionAdapterOfProcureAnswersDB;

    /**
     * Used by delete(ProcureAnswersDB); its statement matches rows only on item_id, so every other
     * field of the passed object is ignored.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProcureAnswersDB;

    /**
     * Reusable UPDATE statement for updateCss; acquire and release calls on it must stay paired so
     * the compiled statement can be handed out again.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateCss;

    /**
     * Reusable UPDATE statement for updateRto, which writes only the rto_remarks and verified
     * columns.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateRto;

    /**
     * Reusable statement for the no-argument delete(), which empties the whole table.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    /**
     * Only builds the statement objects; no SQL runs here. Each createQuery supplies the SQL text,
     * which is compiled later when the adapter or statement is first used.
     */
    public ProAnsDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The bind method below must fill parameters in exactly the order of the column list in
        // createQuery; swapping two indexes would silently store values in the wrong columns.
        this.__insertionAdapterOfProcureAnswersDB = new EntityInsertionAdapter<ProcureAnswersDB>(__db) {
            @Override
            public String createQuery() {
                // Twenty columns and twenty placeholders, with item_id supplied by the caller
                // rather than left out. OR ABORT means a constraint violation backs out just this
                // statement and surfaces as an exception, which then rolls back the transaction
                // opened in insert.
                return "INSERT OR ABORT INTO `ProcureAnswersDB`(`item_id`,`id`,`batch_id`,`unit_id`,`qty`,`remarks`,`image_fullpath`,`image_fullpath2`,`image_fullpath3`,`image_fullpath4`,`image_fullpath5`,`image_folderpath`,`image_folderpath2`,`image_folderpath3`,`image_folderpath4`,`image_folderpath5`,`doc_fullpath`,`doc_folderpath`,`verified`,`rto_remarks`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                    ProcureAnswersDB value) {
                // The int getters are widened to long for bindLong; parameters 1 to 5 follow
                // item_id, id, batch_id, unit_id, qty in the column list.
                stmt.bindLong(1, value.getItem_id());
                stmt.bindLong(2, value.getId());
                stmt.bindLong(3, value.getBatch_id());
                stmt.bindLong(4, value.getUnit_id());
                stmt.bindLong(5, value.getQty());
                // Each String field is checked first and a null becomes SQL NULL through bindNull,
                // so bindString is only ever given a non-null value; the same check repeats for
                // every text column up to parameter 20.
                if (value.getRemarks() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getRemarks());
                }
                if (value.getImage_fullpath() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getImage_fullpath());
                }
                if (value.getImage_fullpath2() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getImage_fullpath2());
                }
                if (value.getImage_fullpath3() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getImage_fullpath3());
                }
                if (value.getImage_fullpath4() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getImage_fullpath4());
                }
                if (value.getImage_fullpath5() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getImage_fullpath5());
                }
                if (value.getImage_folderpath() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getImage_folderpath());
                }
                if (value.getImage_folderpath2() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getImage_folderpath2());
                }
                if (value.getImage_folderpath3() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getImage_folderpath3());
                }
                if (value.getImage_folderpath4() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getImage_folderpath4());
                }
                if (value.getImage_folderpath5() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getImage_folderpath5());
                }
                if (value.getDoc_fullpath() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getDoc_fullpath());
                }
                if (value.getDoc_folderpath() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getDoc_folderpath());
                }
                // verified is an int field bound as an integer at position 19, between
                // doc_folderpath (18) and rto_remarks (20).
                stmt.bindLong(19, value.getVerified());
                if (value.getRto_remarks() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getRto_remarks());
                }
            }
        };
        // The same adapter type handles both deletes and updates; here it is set up for deletes,
        // keyed by item_id.
        this.__deletionAdapterOfProcureAnswersDB = new EntityDeletionOrUpdateAdapter<ProcureAnswersDB>(__db) {
            @Override
            public String createQuery() {
                // If no row has the given item_id the statement affects nothing and no error is
                // raised.
                return "DELETE FROM `ProcureAnswersDB` WHERE `item_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                    ProcureAnswersDB value) {
                // Only the key is bound; for example a ProcureAnswersDB with item_id 7 deletes the
                // row with item_id 7 whatever its other fields hold.
                stmt.bindLong(1, value.getItem_id());
            }
        };
        // SharedSQLiteStatement keeps one compiled statement and hands it out through acquire; the
        // SQL text here is fixed and only the parameters change per call.
        this.__preparedStmtOfUpdateCss = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Fourteen SET placeholders (qty, remarks, five image paths, five image folders,
                // two doc paths) plus one WHERE placeholder, 15 in all; id, batch_id, unit_id,
                // verified and rto_remarks are left unchanged.
                final String _query = "UPDATE ProcureAnswersDB SET qty = ?,remarks = ?, image_fullpath = ?,image_fullpath2 = ?,image_fullpath3 = ?,image_fullpath4 = ?,image_fullpath5 = ?, image_folderpath = ?,image_folderpath2 = ?,image_folderpath3 = ?,image_folderpath4 = ?, image_folderpath5 = ?,doc_fullpath = ?, doc_folderpath = ? WHERE item_id =?";
                return _query;
            }
        };
        // Updates only the two columns that updateCss leaves alone, keyed by item_id.
        this.__preparedStmtOfUpdateRto = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Parameter order is rto_remarks (1), verified (2), item_id (3), and updateRto
                // binds them in that order.
                final String _query = "UPDATE ProcureAnswersDB SET rto_remarks = ?, verified = ? WHERE item_id =?";
                return _query;
            }
        };
        // Backs delete(), the overload with no parameter.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so executing this removes every row in the table.
                final String _query = "DELETE FROM ProcureAnswersDB ";
                return _query;
            }
        };
    }

    /**
     * Wraps the single insert in an explicit transaction: if the insert throws,
     * setTransactionSuccessful is skipped and endTransaction rolls the change back.
     */
    @Override
    public void insert(ProcureAnswersDB task) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfProcureAnswersDB.insert(task);
            // Must come after the insert and before endTransaction; without it endTransaction
            // discards the write.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on success and failure alike so the transaction is never left open on this
            // thread.
            __db.endTransaction();
        }
    }

    /**
     * Deletes the row whose item_id equals task's item_id; the other fields of task play no part.
     */
    @Override
    public void delete(ProcureAnswersDB task) {
        __db.beginTransaction();
        try {
            // handle binds the key and executes the DELETE; the affected-row count it returns is
            // discarded, so callers cannot tell whether a row existed.
            __deletionAdapterOfProcureAnswersDB.handle(task);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Overwrites qty, remarks and all twelve path columns of the row with item_id, taking every
     * value as given: passing null for a path sets that column to NULL rather than keeping the old
     * value.
     */
    @Override
    public void updateCss(int qty, String remarks, String image_fullpath,
            String image_fullpath2, String image_fullpath3,
            String image_fullpath4, String image_fullpath5,
            String image_folderpath, String image_folderpath2,
            String image_folderpath3, String image_folderpath4,
            String image_folderpath5, String doc_fullpath, String doc_folderpath,
            int item_id) {
        // Acquired before the transaction and released in the finally block after it ends, so the
        // shared statement is returned even when binding or execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCss.acquire();
        __db.beginTransaction();
        try {
            // SQLite parameters are 1-based and must match the placeholder order of the UPDATE
            // text: qty is 1, remarks 2, image_fullpath to image_fullpath5 are 3 to 7.
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, qty);
            _argIndex = 2;
            if (remarks == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, remarks);
            }
            _argIndex = 3;
            if (image_fullpath == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, image_fullpath);
            }
            _argIndex = 4;
            if (image_fullpath2 == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, image_fullpath2);
            }
            _argIndex = 5;
            if (image_fullpath3 == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, image_fullpath3);
            }
            _argIndex = 6;
            if (image_fullpath4 == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, image_fullpath4);
            }
            _argIndex = 7;
            if (image_fullpath5 == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, image_fullpath5);
            }
            // The five image folder paths take positions 8 to 12.
            _argIndex = 8;
            if (image_folderpath == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, image_folderpath);
            }
            _argIndex = 9;
            if (image_folderpath2 == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, image_folderpath2);
            }
            _argIndex = 10;
            if (image_folderpath3 == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, image_folderpath3);
            }
            _argIndex = 11;
            if (image_folderpath4 == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, image_folderpath4);
            }
            _argIndex = 12;
            if (image_folderpath5 == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, image_folderpath5);
            }
            // The two document paths take positions 13 and 14, the last of the SET values.
            _argIndex = 13;
            if (doc_fullpath == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, doc_fullpath);
            }
            _argIndex = 14;
            if (doc_folderpath == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, doc_folderpath);
            }
            // item_id fills the WHERE placeholder at position 15; a call with item_id 42 changes
            // only the row whose item_id is 42, or nothing if there is none.
            _argIndex = 15;
            _stmt.bindLong(_argIndex, item_id);
            // The returned count of changed rows is ignored, so an unmatched item_id passes
            // without error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Releasing after endTransaction lets the compiled statement be handed out again by
            // the next acquire.
            __preparedStmtOfUpdateCss.release(_stmt);
        }
    }

    /**
     * Sets the review fields of one row: updateRto("ok", 1, 7) runs rto_remarks = 'ok', verified =
     * 1 WHERE item_id = 7 and leaves qty, remarks and the paths untouched.
     */
    @Override
    public void updateRto(String rto_remarks, int verified, int item_id) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRto.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // A null rto_remarks clears the column to NULL instead of being passed to bindString.
            if (rto_remarks == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, rto_remarks);
            }
            _argIndex = 2;
            // verified is stored as given; any int value is accepted, since no range is checked
            // here.
            _stmt.bindLong(_argIndex, verified);
            _argIndex = 3;
            // item_id selects the row; when no row matches, nothing changes.
            _stmt.bindLong(_argIndex, item_id);
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateRto.release(_stmt);
        }
    }

    /**
     * Clears the whole table in one transaction; this overload takes no argument and is separate
     * from delete(ProcureAnswersDB), which removes a single row.
     */
    @Override
    public void delete() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
            // With no parameters to bind the statement runs as acquired, removing all rows.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    /**
     * Returns every row as a new list; an empty table yields an empty list, not null. No
     * transaction is used because the method only reads.
     */
    @Override
    public List<ProcureAnswersDB> getAll() {
        final String _sql = "SELECT * FROM ProcureAnswersDB";
        // The second argument is the number of bound parameters, zero here; the query object comes
        // from a shared pool and is returned by release in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The query runs on the calling thread and the cursor stays open until the finally block
        // closes it.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Indexes are looked up by column name once, before the loop, so the read does not
            // depend on the table's column order; a missing column makes getColumnIndexOrThrow
            // throw.
            final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("item_id");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfBatchId = _cursor.getColumnIndexOrThrow("batch_id");
            final int _cursorIndexOfUnitId = _cursor.getColumnIndexOrThrow("unit_id");
            final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("qty");
            final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
            final int _cursorIndexOfImageFullpath = _cursor.getColumnIndexOrThrow("image_fullpath");
            final int _cursorIndexOfImageFullpath2 = _cursor.getColumnIndexOrThrow("image_fullpath2");
            final int _cursorIndexOfImageFullpath3 = _cursor.getColumnIndexOrThrow("image_fullpath3");
            final int _cursorIndexOfImageFullpath4 = _cursor.getColumnIndexOrThrow("image_fullpath4");
            final int _cursorIndexOfImageFullpath5 = _cursor.getColumnIndexOrThrow("image_fullpath5");
            final int _cursorIndexOfImageFolderpath = _cursor.getColumnIndexOrThrow("image_folderpath");
            final int _cursorIndexOfImageFolderpath2 = _cursor.getColumnIndexOrThrow("image_folderpath2");
            final int _cursorIndexOfImageFolderpath3 = _cursor.getColumnIndexOrThrow("image_folderpath3");
            final int _cursorIndexOfImageFolderpath4 = _cursor.getColumnIndexOrThrow("image_folderpath4");
            final int _cursorIndexOfImageFolderpath5 = _cursor.getColumnIndexOrThrow("image_folderpath5");
            final int _cursorIndexOfDocFullpath = _cursor.getColumnIndexOrThrow("doc_fullpath");
            final int _cursorIndexOfDocFolderpath = _cursor.getColumnIndexOrThrow("doc_folderpath");
            final int _cursorIndexOfVerified = _cursor.getColumnIndexOrThrow("verified");
            final int _cursorIndexOfRtoRemarks = _cursor.getColumnIndexOrThrow("rto_remarks");
            // Sized to the row count so the list does not grow while rows are added.
            final List<ProcureAnswersDB> _result = new ArrayList<ProcureAnswersDB>(_cursor.getCount());
            // moveToNext starts before the first row, so the loop visits each row once and does
            // not run at all when the result is empty.
            while(_cursor.moveToNext()) {
                final ProcureAnswersDB _item;
                _item = new ProcureAnswersDB();
                final int _tmpItem_id;
                // Integer columns are read with getInt and text columns with getString, matching
                // the int and String setters of ProcureAnswersDB.
                _tmpItem_id = _cursor.getInt(_cursorIndexOfItemId);
                _item.setItem_id(_tmpItem_id);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpBatch_id;
                _tmpBatch_id = _cursor.getInt(_cursorIndexOfBatchId);
                _item.setBatch_id(_tmpBatch_id);
                final int _tmpUnit_id;
                _tmpUnit_id = _cursor.getInt(_cursorIndexOfUnitId);
                _item.setUnit_id(_tmpUnit_id);
                final int _tmpQty;
                _tmpQty = _cursor.getInt(_cursorIndexOfQty);
                _item.setQty(_tmpQty);
                final String _tmpRemarks;
                _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
                _item.setRemarks(_tmpRemarks);
                final String _tmpImage_fullpath;
                _tmpImage_fullpath = _cursor.getString(_cursorIndexOfImageFullpath);
                _item.setImage_fullpath(_tmpImage_fullpath);
                final String _tmpImage_fullpath2;
                _tmpImage_fullpath2 = _cursor.getString(_cursorIndexOfImageFullpath2);
                _item.setImage_fullpath2(_tmpImage_fullpath2);
                final String _tmpImage_fullpath3;
                _tmpImage_fullpath3 = _cursor.getString(_cursorIndexOfImageFullpath3);
                _item.setImage_fullpath3(_tmpImage_fullpath3);
                final String _tmpImage_fullpath4;
                _tmpImage_fullpath4 = _cursor.getString(_cursorIndexOfImageFullpath4);
                _item.setImage_fullpath4(_tmpImage_fullpath4);
                final String _tmpImage_fullpath5;
                _tmpImage_fullpath5 = _cursor.getString(_cursorIndexOfImageFullpath5);
                _item.setImage_fullpath5(_tmpImage_fullpath5);
                final String _tmpImage_folderpath;
                _tmpImage_folderpath = _cursor.getString(_cursorIndexOfImageFolderpath);
                _item.setImage_folderpath(_tmpImage_folderpath);
                final String _tmpImage_folderpath2;
                _tmpImage_folderpath2 = _cursor.getString(_cursorIndexOfImageFolderpath2);
                _item.setImage_folderpath2(_tmpImage_folderpath2);
                final String _tmpImage_folderpath3;
                _tmpImage_folderpath3 = _cursor.getString(_cursorIndexOfImageFolderpath3);
                _item.setImage_folderpath3(_tmpImage_folderpath3);
                final String _tmpImage_folderpath4;
                _tmpImage_folderpath4 = _cursor.getString(_cursorIndexOfImageFolderpath4);
                _item.setImage_folderpath4(_tmpImage_folderpath4);
                final String _tmpImage_folderpath5;
                _tmpImage_folderpath5 = _cursor.getString(_cursorIndexOfImageFolderpath5);
                _item.setImage_folderpath5(_tmpImage_folderpath5);
                final String _tmpDoc_fullpath;
                _tmpDoc_fullpath = _cursor.getString(_cursorIndexOfDocFullpath);
                _item.setDoc_fullpath(_tmpDoc_fullpath);
                final String _tmpDoc_folderpath;
                _tmpDoc_folderpath = _cursor.getString(_cursorIndexOfDocFolderpath);
                _item.setDoc_folderpath(_tmpDoc_folderpath);
                final int _tmpVerified;
                _tmpVerified = _cursor.getInt(_cursorIndexOfVerified);
                _item.setVerified(_tmpVerified);
                final String _tmpRto_remarks;
                _tmpRto_remarks = _cursor.getString(_cursorIndexOfRtoRemarks);
                _item.setRto_remarks(_tmpRto_remarks);
                // Each row becomes a separate ProcureAnswersDB, so changing a returned object does
                // not touch the database until it is written back through an update method.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and then releasing the query in finally runs even if a column
            // lookup throws, so neither is left open or held.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the rows whose item_id equals the argument, as a list; the list is empty when none
     * match, and the caller must handle that case.
     */
    @Override
    public List<ProcureAnswersDB> getData(int item_id) {
        final String _sql = "SELECT * FROM ProcureAnswersDB  WHERE item_id =?";
        // One parameter is declared here, and it must be bound before query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int is widened to long; parameter 1 is the only placeholder in the WHERE clause.
        _statement.bindLong(_argIndex, item_id);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("item_id");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfBatchId = _cursor.getColumnIndexOrThrow("batch_id");
            final int _cursorIndexOfUnitId = _cursor.getColumnIndexOrThrow("unit_id");
            final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("qty");
            final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
            final int _cursorIndexOfImageFullpath = _cursor.getColumnIndexOrThrow("image_fullpath");
            final int _cursorIndexOfImageFullpath2 = _cursor.getColumnIndexOrThrow("image_fullpath2");
            final int _cursorIndexOfImageFullpath3 = _cursor.getColumnIndexOrThrow("image_fullpath3");
            final int _cursorIndexOfImageFullpath4 = _cursor.getColumnIndexOrThrow("image_fullpath4");
            final int _cursorIndexOfImageFullpath5 = _cursor.getColumnIndexOrThrow("image_fullpath5");
            final int _cursorIndexOfImageFolderpath = _cursor.getColumnIndexOrThrow("image_folderpath");
            final int _cursorIndexOfImageFolderpath2 = _cursor.getColumnIndexOrThrow("image_folderpath2");
            final int _cursorIndexOfImageFolderpath3 = _cursor.getColumnIndexOrThrow("image_folderpath3");
            final int _cursorIndexOfImageFolderpath4 = _cursor.getColumnIndexOrThrow("image_folderpath4");
            final int _cursorIndexOfImageFolderpath5 = _cursor.getColumnIndexOrThrow("image_folderpath5");
            final int _cursorIndexOfDocFullpath = _cursor.getColumnIndexOrThrow("doc_fullpath");
            final int _cursorIndexOfDocFolderpath = _cursor.getColumnIndexOrThrow("doc_folderpath");
            final int _cursorIndexOfVerified = _cursor.getColumnIndexOrThrow("verified");
            final int _cursorIndexOfRtoRemarks = _cursor.getColumnIndexOrThrow("rto_remarks");
            // Read and copy steps are the same as in getAll; only the filtered row set differs.
            final List<ProcureAnswersDB> _result = new ArrayList<ProcureAnswersDB>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ProcureAnswersDB _item;
                _item = new ProcureAnswersDB();
                final int _tmpItem_id;
                _tmpItem_id = _cursor.getInt(_cursorIndexOfItemId);
                _item.setItem_id(_tmpItem_id);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpBatch_id;
                _tmpBatch_id = _cursor.getInt(_cursorIndexOfBatchId);
                _item.setBatch_id(_tmpBatch_id);
                final int _tmpUnit_id;
                _tmpUnit_id = _cursor.getInt(_cursorIndexOfUnitId);
                _item.setUnit_id(_tmpUnit_id);
                final int _tmpQty;
                _tmpQty = _cursor.getInt(_cursorIndexOfQty);
                _item.setQty(_tmpQty);
                final String _tmpRemarks;
                _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
                _item.setRemarks(_tmpRemarks);
                final String _tmpImage_fullpath;
                _tmpImage_fullpath = _cursor.getString(_cursorIndexOfImageFullpath);
                _item.setImage_fullpath(_tmpImage_fullpath);
                final String _tmpImage_fullpath2;
                _tmpImage_fullpath2 = _cursor.getString(_cursorIndexOfImageFullpath2);
                _item.setImage_fullpath2(_tmpImage_fullpath2);
                final String _tmpImage_fullpath3;
                _tmpImage_fullpath3 = _cursor.getString(_cursorIndexOfImageFullpath3);
                _item.setImage_fullpath3(_tmpImage_fullpath3);
                final String _tmpImage_fullpath4;
                _tmpImage_fullpath4 = _cursor.getString(_cursorIndexOfImageFullpath4);
                _item.setImage_fullpath4(_tmpImage_fullpath4);
                final String _tmpImage_fullpath5;
                _tmpImage_fullpath5 = _cursor.getString(_cursorIndexOfImageFullpath5);
                _item.setImage_fullpath5(_tmpImage_fullpath5);
                final String _tmpImage_folderpath;
                _tmpImage_folderpath = _cursor.getString(_cursorIndexOfImageFolderpath);
                _item.setImage_folderpath(_tmpImage_folderpath);
                final String _tmpImage_folderpath2;
                _tmpImage_folderpath2 = _cursor.getString(_cursorIndexOfImageFolderpath2);
                _item.setImage_folderpath2(_tmpImage_folderpath2);
                final String _tmpImage_folderpath3;
                _tmpImage_folderpath3 = _cursor.getString(_cursorIndexOfImageFolderpath3);
                _item.setImage_folderpath3(_tmpImage_folderpath3);
                final String _tmpImage_folderpath4;
                _tmpImage_folderpath4 = _cursor.getString(_cursorIndexOfImageFolderpath4);
                _item.setImage_folderpath4(_tmpImage_folderpath4);
                final String _tmpImage_folderpath5;
                _tmpImage_folderpath5 = _cursor.getString(_cursorIndexOfImageFolderpath5);
                _item.setImage_folderpath5(_tmpImage_folderpath5);
                final String _tmpDoc_fullpath;
                _tmpDoc_fullpath = _cursor.getString(_cursorIndexOfDocFullpath);
                _item.setDoc_fullpath(_tmpDoc_fullpath);
                final String _tmpDoc_folderpath;
                _tmpDoc_folderpath = _cursor.getString(_cursorIndexOfDocFolderpath);
                _item.setDoc_folderpath(_tmpDoc_folderpath);
                final int _tmpVerified;
                _tmpVerified = _cursor.getInt(_cursorIndexOfVerified);
                _item.setVerified(_tmpVerified);
                final String _tmpRto_remarks;
                _tmpRto_remarks = _cursor.getString(_cursorIndexOfRtoRemarks);
                _item.setRto_remarks(_tmpRto_remarks);
                _result.add(_item);
            }
            // Returned after the loop has read every matching row but before finally closes the
            // cursor, so the list holds only copied objects and no link to the cursor.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row sharing the given batch_id, the way to load a whole batch at once; an
     * unknown batch gives an empty list.
     */
    @Override
    public List<ProcureAnswersDB> getDatabyBatch(int batch_id) {
        // Filters on batch_id rather than item_id, so a single call may return many rows, for
        // example every answer recorded with batch_id 3.
        final String _sql = "SELECT * FROM ProcureAnswersDB  WHERE  batch_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Binds batch_id into the single placeholder before the query runs.
        _statement.bindLong(_argIndex, batch_id);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("item_id");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfBatchId = _cursor.getColumnIndexOrThrow("batch_id");
            final int _cursorIndexOfUnitId = _cursor.getColumnIndexOrThrow("unit_id");
            final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("qty");
            final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
            final int _cursorIndexOfImageFullpath = _cursor.getColumnIndexOrThrow("image_fullpath");
            final int _cursorIndexOfImageFullpath2 = _cursor.getColumnIndexOrThrow("image_fullpath2");
            final int _cursorIndexOfImageFullpath3 = _cursor.getColumnIndexOrThrow("image_fullpath3");
            final int _cursorIndexOfImageFullpath4 = _cursor.getColumnIndexOrThrow("image_fullpath4");
            final int _cursorIndexOfImageFullpath5 = _cursor.getColumnIndexOrThrow("image_fullpath5");
            final int _cursorIndexOfImageFolderpath = _cursor.getColumnIndexOrThrow("image_folderpath");
            final int _cursorIndexOfImageFolderpath2 = _cursor.getColumnIndexOrThrow("image_folderpath2");
            final int _cursorIndexOfImageFolderpath3 = _cursor.getColumnIndexOrThrow("image_folderpath3");
            final int _cursorIndexOfImageFolderpath4 = _cursor.getColumnIndexOrThrow("image_folderpath4");
            final int _cursorIndexOfImageFolderpath5 = _cursor.getColumnIndexOrThrow("image_folderpath5");
            final int _cursorIndexOfDocFullpath = _cursor.getColumnIndexOrThrow("doc_fullpath");
            final int _cursorIndexOfDocFolderpath = _cursor.getColumnIndexOrThrow("doc_folderpath");
            final int _cursorIndexOfVerified = _cursor.getColumnIndexOrThrow("verified");
            final int _cursorIndexOfRtoRemarks = _cursor.getColumnIndexOrThrow("rto_remarks");
            // The same row-to-object copy as getAll and getData follows, reading all twenty
            // columns per row.
            final List<ProcureAnswersDB> _result = new ArrayList<ProcureAnswersDB>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ProcureAnswersDB _item;
                _item = new ProcureAnswersDB();
                final int _tmpItem_id;
                _tmpItem_id = _cursor.getInt(_cursorIndexOfItemId);
                _item.setItem_id(_tmpItem_id);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpBatch_id;
                _tmpBatch_id = _cursor.getInt(_cursorIndexOfBatchId);
                _item.setBatch_id(_tmpBatch_id);
                final int _tmpUnit_id;
                _tmpUnit_id = _cursor.getInt(_cursorIndexOfUnitId);
                _item.setUnit_id(_tmpUnit_id);
                final int _tmpQty;
                _tmpQty = _cursor.getInt(_cursorIndexOfQty);
                _item.setQty(_tmpQty);
                final String _tmpRemarks;
                _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
                _item.setRemarks(_tmpRemarks);
                final String _tmpImage_fullpath;
                _tmpImage_fullpath = _cursor.getString(_cursorIndexOfImageFullpath);
                _item.setImage_fullpath(_tmpImage_fullpath);
                final String _tmpImage_fullpath2;
                _tmpImage_fullpath2 = _cursor.getString(_cursorIndexOfImageFullpath2);
                _item.setImage_fullpath2(_tmpImage_fullpath2);
                final String _tmpImage_fullpath3;
                _tmpImage_fullpath3 = _cursor.getString(_cursorIndexOfImageFullpath3);
                _item.setImage_fullpath3(_tmpImage_fullpath3);
                final String _tmpImage_fullpath4;
                _tmpImage_fullpath4 = _cursor.getString(_cursorIndexOfImageFullpath4);
                _item.setImage_fullpath4(_tmpImage_fullpath4);
                final String _tmpImage_fullpath5;
                _tmpImage_fullpath5 = _cursor.getString(_cursorIndexOfImageFullpath5);
                _item.setImage_fullpath5(_tmpImage_fullpath5);
                final String _tmpImage_folderpath;
                _tmpImage_folderpath = _cursor.getString(_cursorIndexOfImageFolderpath);
                _item.setImage_folderpath(_tmpImage_folderpath);
                final String _tmpImage_folderpath2;
                _tmpImage_folderpath2 = _cursor.getString(_cursorIndexOfImageFolderpath2);
                _item.setImage_folderpath2(_tmpImage_folderpath2);
                final String _tmpImage_folderpath3;
                _tmpImage_folderpath3 = _cursor.getString(_cursorIndexOfImageFolderpath3);
                _item.setImage_folderpath3(_tmpImage_folderpath3);
                final String _tmpImage_folderpath4;
                _tmpImage_folderpath4 = _cursor.getString(_cursorIndexOfImageFolderpath4);
                _item.setImage_folderpath4(_tmpImage_folderpath4);
                final String _tmpImage_folderpath5;
                _tmpImage_folderpath5 = _cursor.getString(_cursorIndexOfImageFolderpath5);
                _item.setImage_folderpath5(_tmpImage_folderpath5);
                final String _tmpDoc_fullpath;
                _tmpDoc_fullpath = _cursor.getString(_cursorIndexOfDocFullpath);
                _item.setDoc_fullpath(_tmpDoc_fullpath);
                final String _tmpDoc_folderpath;
                _tmpDoc_folderpath = _cursor.getString(_cursorIndexOfDocFolderpath);
                _item.setDoc_folderpath(_tmpDoc_folderpath);
                final int _tmpVerified;
                _tmpVerified = _cursor.getInt(_cursorIndexOfVerified);
                _item.setVerified(_tmpVerified);
                final String _tmpRto_remarks;
                _tmpRto_remarks = _cursor.getString(_cursorIndexOfRtoRemarks);
                _item.setRto_remarks(_tmpRto_remarks);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released, on both normal return and
            // exception.
            _cursor.close();
            _statement.release();
        }
    }
}
