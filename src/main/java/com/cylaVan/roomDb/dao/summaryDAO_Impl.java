/*
 * Stores SummaryDB records in the Summary table through Room. Each record carries dcid, temp_id,
 * defects and remarks besides its id. Insert, delete and full update match rows on id, while a
 * partial update, a delete and the getData read select rows by dcid. SQLite table names are
 * case-insensitive, so the queries that say summary and the adapters that say Summary reach the
 * same table. Every write runs in its own transaction, and reads map every matched row into a new
 * SummaryDB.
 */
package com.cylaVan.roomDb.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylaVan.roomDb.model.SummaryDB;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class summaryDAO_Impl implements summaryDAO {
	/**
	 * Every adapter and shared statement is built on this database, and it runs the transactions
	 * and both reads.
	 */
	private final RoomDatabase database;

	private final EntityInsertionAdapter insertionAdapter;

	private final EntityDeletionOrUpdateAdapter deletionAdapter;

	private final EntityDeletionOrUpdateAdapter updateAdapter;

	private final SharedSQLiteStatement updateStatement;

	private final SharedSQLiteStatement deleteByIdStatement;

	public summaryDAO_Impl(RoomDatabase roomDatabase) {
		this.database = roomDatabase;
		this.insertionAdapter = new EntityInsertionAdapter<SummaryDB>(roomDatabase) {
			@Override
			public String createQuery() {
				// A SummaryDB whose id is 0 is inserted with a NULL id because of nullif. OR ABORT
				// makes a constraint conflict throw, and insert's transaction rolls back.
				return "INSERT OR ABORT INTO `Summary`(`id`,`dcid`,`temp_id`,`defects`,`remarks`) VALUES (nullif(?, 0),?,?,?,?)";
			}

			// Unlike the other stores, this one binds no status column. Position 2 is dcid, and
			// positions 3 to 5 are the nullable strings temp_id, defects and remarks.
			public void bind(SupportSQLiteStatement supportSQLiteStatement, SummaryDB summaryDB) {
				supportSQLiteStatement.bindLong(1, summaryDB.getId());
				supportSQLiteStatement.bindLong(2, summaryDB.getDcid());
				if (summaryDB.getTemp_id() == null) {
					supportSQLiteStatement.bindNull(3);
				} else {
					supportSQLiteStatement.bindString(3, summaryDB.getTemp_id());
				}
				if (summaryDB.getDefects() == null) {
					supportSQLiteStatement.bindNull(4);
				} else {
					supportSQLiteStatement.bindString(4, summaryDB.getDefects());
				}
				if (summaryDB.getRemarks() == null) {
					supportSQLiteStatement.bindNull(5);
				} else {
					supportSQLiteStatement.bindString(5, summaryDB.getRemarks());
				}
			}
		};
		this.deletionAdapter = new EntityDeletionOrUpdateAdapter<SummaryDB>(roomDatabase) {
			@Override
			public String createQuery() {
				return "DELETE FROM `Summary` WHERE `id` = ?";
			}

			public void bind(SupportSQLiteStatement supportSQLiteStatement, SummaryDB summaryDB) {
				supportSQLiteStatement.bindLong(1, summaryDB.getId());
			}
		};
		this.updateAdapter = new EntityDeletionOrUpdateAdapter<SummaryDB>(roomDatabase) {
			@Override
			public String createQuery() {
				// The id appears in both SET and WHERE (positions 1 and 6), so the matched row
				// keeps its key and has dcid, temp_id, defects and remarks replaced.
				return "UPDATE OR ABORT `Summary` SET `id` = ?,`dcid` = ?,`temp_id` = ?,`defects` = ?,`remarks` = ? WHERE `id` = ?";
			}

			public void bind(SupportSQLiteStatement supportSQLiteStatement, SummaryDB summaryDB) {
				supportSQLiteStatement.bindLong(1, summaryDB.getId());
				supportSQLiteStatement.bindLong(2, summaryDB.getDcid());
				if (summaryDB.getTemp_id() == null) {
					supportSQLiteStatement.bindNull(3);
				} else {
					supportSQLiteStatement.bindString(3, summaryDB.getTemp_id());
				}
				if (summaryDB.getDefects() == null) {
					supportSQLiteStatement.bindNull(4);
				} else {
					supportSQLiteStatement.bindString(4, summaryDB.getDefects());
				}
				if (summaryDB.getRemarks() == null) {
					supportSQLiteStatement.bindNull(5);
				} else {
					supportSQLiteStatement.bindString(5, summaryDB.getRemarks());
				}
				supportSQLiteStatement.bindLong(6, summaryDB.getId());
			}
		};
		// Touches only defects and remarks; id, dcid and temp_id stay as they are on each matched
		// row.
		this.updateStatement = new SharedSQLiteStatement(roomDatabase) {
			public String createQuery() {
				return "UPDATE summary SET defects = ?, remarks = ? WHERE dcid =?";
			}
		};
		// Despite the field name, this matches on dcid, not id, so it removes every summary row
		// carrying that dcid.
		this.deleteByIdStatement = new SharedSQLiteStatement(roomDatabase) {
			public String createQuery() {
				return "DELETE FROM summary  WHERE dcid =?";
			}
		};
	}

	@Override
	public void insert(SummaryDB summaryDB) {
		// A throw from the adapter skips setTransactionSuccessful, so endTransaction discards the
		// insert.
		this.database.beginTransaction();
		try {
			this.insertionAdapter.insert(summaryDB);
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}
	}

	@Override
	public void delete(SummaryDB summaryDB) {
		this.database.beginTransaction();
		try {
			this.deletionAdapter.handle(summaryDB);
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}
	}

	@Override
	public void update(SummaryDB summaryDB) {

		//method to update a summary table row by its id
		this.database.beginTransaction();
		try {
			this.updateAdapter.handle(summaryDB);
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}
	}

	@Override
	public void update(String defects, String remarks, int dcid) {
		SupportSQLiteStatement statement = this.updateStatement.acquire();
		// The statement is acquired before the transaction so the finally block can release it
		// whether or not execution succeeds.
		this.database.beginTransaction();
		try {
			// Parameter order differs from the SQL placeholders only in name: defects binds first,
			// remarks second and dcid third. A null clears the column; for example, update(null,
			// "ok", 4) sets defects to NULL and remarks to "ok" on each row with dcid 4.
			if (defects == null) {
				statement.bindNull(1);
			} else {
				statement.bindString(1, defects);
			}
			if (remarks == null) {
				statement.bindNull(2);
			} else {
				statement.bindString(2, remarks);
			}
			// A dcid with no rows updates nothing and creates no row.
			statement.bindLong(3, dcid);
			statement.executeUpdateDelete();
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
			this.updateStatement.release(statement);
		}
	}

	/**
	 * Deletes by dcid inside a transaction; a dcid with no rows deletes nothing.
	 */
	public void deleteByID(int dcid) {
		SupportSQLiteStatement statement = this.deleteByIdStatement.acquire();
		this.database.beginTransaction();
		try {
			statement.bindLong(1, dcid);
			statement.executeUpdateDelete();
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
			this.deleteByIdStatement.release(statement);
		}
	}

	public List<SummaryDB> getAll() {
		// Reads every row with zero bound arguments. The pooled query is released in the finally
		// block after the cursor is closed.
		RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM summary", 0);
		Cursor cursor = this.database.query(roomQuery);
		try {
			int _cursorIndexOfId = cursor.getColumnIndexOrThrow("id");
			int _cursorIndexOfDcid = cursor.getColumnIndexOrThrow("dcid");
			int _cursorIndexOfTempId = cursor.getColumnIndexOrThrow("temp_id");
			int _cursorIndexOfDefects = cursor.getColumnIndexOrThrow("defects");
			int _cursorIndexOfRemarks = cursor.getColumnIndexOrThrow("remarks");
			// Sized from the row count, so an empty table returns an empty list rather than null.
			List<SummaryDB> arrayList = new ArrayList<>(cursor.getCount());
			while (cursor.moveToNext()) {
				SummaryDB summaryDB = new SummaryDB();
				summaryDB.setId(cursor.getInt(_cursorIndexOfId));
				summaryDB.setDcid(cursor.getInt(_cursorIndexOfDcid));
				summaryDB.setTemp_id(cursor.getString(_cursorIndexOfTempId));
				summaryDB.setDefects(cursor.getString(_cursorIndexOfDefects));
				summaryDB.setRemarks(cursor.getString(_cursorIndexOfRemarks));
				arrayList.add(summaryDB);
			}
			return arrayList;
		} finally {
			cursor.close();
			roomQuery.release();
		}
	}

	public List<SummaryDB> getData(int dcid) {
		// The 1 reserves one argument slot for the single placeholder, which is filled on the next
		// line.
		RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM summary  WHERE dcid =?", 1);
		// Bound before the query runs; the result holds every row with this dcid, in no order that
		// the SQL sets.
		roomQuery.bindLong(1, dcid);
		Cursor cursor = this.database.query(roomQuery);
		try {
			int _cursorIndexOfId = cursor.getColumnIndexOrThrow("id");
			int _cursorIndexOfDcid = cursor.getColumnIndexOrThrow("dcid");
			int _cursorIndexOfTempId = cursor.getColumnIndexOrThrow("temp_id");
			int _cursorIndexOfDefects = cursor.getColumnIndexOrThrow("defects");
			int _cursorIndexOfRemarks = cursor.getColumnIndexOrThrow("remarks");
			// If no row has the dcid, the caller gets an empty list.
			List<SummaryDB> arrayList = new ArrayList<>(cursor.getCount());
			while (cursor.moveToNext()) {
				SummaryDB summaryDB = new SummaryDB();
				summaryDB.setId(cursor.getInt(_cursorIndexOfId));
				summaryDB.setDcid(cursor.getInt(_cursorIndexOfDcid));
				summaryDB.setTemp_id(cursor.getString(_cursorIndexOfTempId));
				summaryDB.setDefects(cursor.getString(_cursorIndexOfDefects));
				summaryDB.setRemarks(cursor.getString(_cursorIndexOfRemarks));
				arrayList.add(summaryDB);
			}
			return arrayList;
		} finally {
			cursor.close();
			roomQuery.release();
		}
	}
}
