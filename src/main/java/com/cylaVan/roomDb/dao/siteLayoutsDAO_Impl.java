/*
 * Stores SiteLayoutDB records in the SiteLayoutImages table through Room. It has the same shape as
 * the PPE store, with site_name and layout in place of equipment and image. Insert, delete and
 * full-row update match rows on id. A second update rewrites rows by sid, and deleteAll clears the
 * table. Every write runs inside its own transaction, and getAll maps every row into a fresh
 * SiteLayoutDB.
 */
package com.cylaVan.roomDb.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylaVan.roomDb.model.SiteLayoutDB;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class siteLayoutsDAO_Impl implements siteLayoutsDAO {
	/**
	 * Owns the transactions that each write method opens, and serves the cursor that getAll reads.
	 */
	private final RoomDatabase database;

	private final EntityInsertionAdapter insertionAdapter;

	private final EntityDeletionOrUpdateAdapter deletionAdapter;

	private final EntityDeletionOrUpdateAdapter updateAdapter;

	private final SharedSQLiteStatement updateStatement;

	private final SharedSQLiteStatement deleteAllStatement;

	public siteLayoutsDAO_Impl(RoomDatabase roomDatabase) {
		this.database = roomDatabase;
		this.insertionAdapter = new EntityInsertionAdapter<SiteLayoutDB>(roomDatabase) {
			@Override
			public String createQuery() {
				// An id of 0 reaches the table as NULL because of nullif, so the stored id is not
				// 0. OR ABORT turns a duplicate or other constraint violation into an exception,
				// and insert's transaction then rolls back.
				return "INSERT OR ABORT INTO `SiteLayoutImages`(`id`,`sid`,`site_name`,`layout`,`base64image`,`status`) VALUES (nullif(?, 0),?,?,?,?,?)";
			}

			// Nullable strings site_name, layout and base64image are bound with bindNull when
			// absent. The numeric fields id, sid and status use bindLong.
			public void bind(SupportSQLiteStatement supportSQLiteStatement, SiteLayoutDB siteLayoutDB) {
				supportSQLiteStatement.bindLong(1, siteLayoutDB.getId());
				supportSQLiteStatement.bindLong(2, siteLayoutDB.getSid());
				if (siteLayoutDB.getSite_name() == null) {
					supportSQLiteStatement.bindNull(3);
				} else {
					supportSQLiteStatement.bindString(3, siteLayoutDB.getSite_name());
				}
				if (siteLayoutDB.getLayout() == null) {
					supportSQLiteStatement.bindNull(4);
				} else {
					supportSQLiteStatement.bindString(4, siteLayoutDB.getLayout());
				}
				if (siteLayoutDB.getBase64image() == null) {
					supportSQLiteStatement.bindNull(5);
				} else {
					supportSQLiteStatement.bindString(5, siteLayoutDB.getBase64image());
				}
				supportSQLiteStatement.bindLong(6, siteLayoutDB.getStatus());
			}
		};
		this.deletionAdapter = new EntityDeletionOrUpdateAdapter<SiteLayoutDB>(roomDatabase) {
			@Override
			public String createQuery() {
				return "DELETE FROM `SiteLayoutImages` WHERE `id` = ?";
			}

			public void bind(SupportSQLiteStatement supportSQLiteStatement, SiteLayoutDB siteLayoutDB) {
				supportSQLiteStatement.bindLong(1, siteLayoutDB.getId());
			}
		};
		this.updateAdapter = new EntityDeletionOrUpdateAdapter<SiteLayoutDB>(roomDatabase) {
			@Override
			public String createQuery() {
				// Position 7 repeats the id from position 1, so the WHERE finds the row by its
				// current id and rewrites every column except the key.
				return "UPDATE OR ABORT `SiteLayoutImages` SET `id` = ?,`sid` = ?,`site_name` = ?,`layout` = ?,`base64image` = ?,`status` = ? WHERE `id` = ?";
			}

			public void bind(SupportSQLiteStatement supportSQLiteStatement, SiteLayoutDB siteLayoutDB) {
				supportSQLiteStatement.bindLong(1, siteLayoutDB.getId());
				supportSQLiteStatement.bindLong(2, siteLayoutDB.getSid());
				if (siteLayoutDB.getSite_name() == null) {
					supportSQLiteStatement.bindNull(3);
				} else {
					supportSQLiteStatement.bindString(3, siteLayoutDB.getSite_name());
				}
				if (siteLayoutDB.getLayout() == null) {
					supportSQLiteStatement.bindNull(4);
				} else {
					supportSQLiteStatement.bindString(4, siteLayoutDB.getLayout());
				}
				if (siteLayoutDB.getBase64image() == null) {
					supportSQLiteStatement.bindNull(5);
				} else {
					supportSQLiteStatement.bindString(5, siteLayoutDB.getBase64image());
				}
				supportSQLiteStatement.bindLong(6, siteLayoutDB.getStatus());
				supportSQLiteStatement.bindLong(7, siteLayoutDB.getId());
			}
		};
		// This statement is keyed on sid rather than id, so every layout row sharing that sid gets
		// the same four values.
		this.updateStatement = new SharedSQLiteStatement(roomDatabase) {
			public String createQuery() {
				return "UPDATE SiteLayoutImages SET site_name = ?,layout = ?,base64image = ?,status = ? WHERE sid =?";
			}
		};
		// An unconditional delete, so it empties the whole table.
		this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
			public String createQuery() {
				return "DELETE FROM SiteLayoutImages ";
			}
		};
	}

	@Override
	public void insert(SiteLayoutDB siteLayoutDB) {
		// Marking success only after the adapter returns means a failed insert leaves no partial
		// change behind.
		this.database.beginTransaction();
		try {
			this.insertionAdapter.insert(siteLayoutDB);
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}
	}

	@Override
	public void delete(SiteLayoutDB siteLayoutDB) {
		this.database.beginTransaction();
		try {
			this.deletionAdapter.handle(siteLayoutDB);
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}
	}

	@Override
	public void update(SiteLayoutDB siteLayoutDB) {
		this.database.beginTransaction();
		try {
			this.updateAdapter.handle(siteLayoutDB);
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}
	}

	@Override
	public void update(int sid, String site_name, String layout, String base64image, int status) {

		//function to update Site layout image string data
		SupportSQLiteStatement statement = this.updateStatement.acquire();
		// The statement is acquired before the transaction and released after it ends, in the
		// finally block, so it is returned to the shared holder even when execution throws.
		this.database.beginTransaction();
		try {
			// Positions 1 to 4 are site_name, layout, base64image and status, and sid goes last at
			// position 5. A null string writes NULL; for example, update(3, null, "A", null, 0)
			// clears site_name and base64image on each row with sid 3.
			if (site_name == null) {
				statement.bindNull(1);
			} else {
				statement.bindString(1, site_name);
			}
			if (layout == null) {
				statement.bindNull(2);
			} else {
				statement.bindString(2, layout);
			}
			if (base64image == null) {
				statement.bindNull(3);
			} else {
				statement.bindString(3, base64image);
			}
			statement.bindLong(4, status);
			statement.bindLong(5, sid);
			// Zero matching rows is not an error here; no row is created.
			statement.executeUpdateDelete();
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
			this.updateStatement.release(statement);
		}
	}

	@Override
	public void deleteAll() {

		//function to delete all Site layout images
		SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
		// If the delete throws, the transaction rolls back and the rows remain.
		this.database.beginTransaction();
		try {
			statement.executeUpdateDelete();
			this.database.setTransactionSuccessful();
		} finally {

			this.database.endTransaction();
			this.deleteAllStatement.release(statement);
		}
	}

	public List<SiteLayoutDB> getAll() {
		// The argument count 0 matches the query's lack of placeholders. release returns the query
		// to Room's pool after the cursor is closed.
		RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM SiteLayoutImages", 0);
		Cursor cursor = this.database.query(roomQuery);
		try {
			// Each column is looked up by name once, and the loop below reuses the index for every
			// row.
			int _cursorIndexOfId = cursor.getColumnIndexOrThrow("id");
			int _cursorIndexOfSid = cursor.getColumnIndexOrThrow("sid");
			int _cursorIndexOfSiteName = cursor.getColumnIndexOrThrow("site_name");
			int _cursorIndexOfLayout = cursor.getColumnIndexOrThrow("layout");
			int _cursorIndexOfBase64image = cursor.getColumnIndexOrThrow("base64image");
			int _cursorIndexOfStatus = cursor.getColumnIndexOrThrow("status");
			// The capacity comes from cursor.getCount(). With no rows, the loop body never runs
			// and an empty list is returned.
			List<SiteLayoutDB> arrayList = new ArrayList<>(cursor.getCount());
			while (cursor.moveToNext()) {
				SiteLayoutDB siteLayoutDB = new SiteLayoutDB();
				siteLayoutDB.setId(cursor.getInt(_cursorIndexOfId));
				siteLayoutDB.setSid(cursor.getInt(_cursorIndexOfSid));
				siteLayoutDB.setSite_name(cursor.getString(_cursorIndexOfSiteName));
				siteLayoutDB.setLayout(cursor.getString(_cursorIndexOfLayout));
				siteLayoutDB.setBase64image(cursor.getString(_cursorIndexOfBase64image));
				siteLayoutDB.setStatus(cursor.getInt(_cursorIndexOfStatus));
				arrayList.add(siteLayoutDB);
			}
			return arrayList;
		} finally {
			cursor.close();
			roomQuery.release();
		}
	}
}
