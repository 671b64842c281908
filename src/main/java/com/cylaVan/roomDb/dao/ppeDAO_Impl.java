/*
 * Stores PPEDB records in the PPENames table through Room. Insert, delete and whole-row update go
 * through adapters that match rows on id. A sid-keyed update and a table-wide delete use reusable
 * shared statements. getAll reads every row back into new PPEDB objects. Each write wraps its one
 * statement in a transaction, and a shared statement is released only after that transaction ends.
 */
package com.cylaVan.roomDb.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylaVan.roomDb.model.PPEDB;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ppeDAO_Impl implements ppeDAO {
	/**
	 * Every adapter and statement below is built on this database, and every write and read runs
	 * against it.
	 */
	private final RoomDatabase database;

	private final EntityInsertionAdapter insertionAdapter;

	private final EntityDeletionOrUpdateAdapter deletionAdapter;

	private final EntityDeletionOrUpdateAdapter updateAdapter;

	private final SharedSQLiteStatement updateStatement;

	private final SharedSQLiteStatement deleteAllStatement;

	public ppeDAO_Impl(RoomDatabase roomDatabase) {
		this.database = roomDatabase;
		this.insertionAdapter = new EntityInsertionAdapter<PPEDB>(roomDatabase) {
			@Override
			public String createQuery() {
				// nullif turns a bound id of 0 into NULL, so an entity whose id is still 0 inserts
				// without an explicit key value. OR ABORT makes a constraint clash throw, which
				// skips the success mark in insert and rolls the transaction back.
				return "INSERT OR ABORT INTO `PPENames`(`id`,`sid`,`equipment`,`image`,`base64image`,`status`) VALUES (nullif(?, 0),?,?,?,?,?)";
			}

			// Positions follow the column list in the SQL. Null text fields are sent as SQL NULL
			// through bindNull, while id, sid and status go straight to bindLong.
			public void bind(SupportSQLiteStatement supportSQLiteStatement, PPEDB ppeDB) {
				supportSQLiteStatement.bindLong(1, ppeDB.getId());
				supportSQLiteStatement.bindLong(2, ppeDB.getSid());
				if (ppeDB.getEquipment() == null) {
					supportSQLiteStatement.bindNull(3);
				} else {
					supportSQLiteStatement.bindString(3, ppeDB.getEquipment());
				}
				if (ppeDB.getImage() == null) {
					supportSQLiteStatement.bindNull(4);
				} else {
					supportSQLiteStatement.bindString(4, ppeDB.getImage());
				}
				if (ppeDB.getBase64image() == null) {
					supportSQLiteStatement.bindNull(5);
				} else {
					supportSQLiteStatement.bindString(5, ppeDB.getBase64image());
				}
				supportSQLiteStatement.bindLong(6, ppeDB.getStatus());
			}
		};
		this.deletionAdapter = new EntityDeletionOrUpdateAdapter<PPEDB>(roomDatabase) {
			@Override
			public String createQuery() {
				return "DELETE FROM `PPENames` WHERE `id` = ?";
			}

			public void bind(SupportSQLiteStatement supportSQLiteStatement, PPEDB ppeDB) {
				supportSQLiteStatement.bindLong(1, ppeDB.getId());
			}
		};
		this.updateAdapter = new EntityDeletionOrUpdateAdapter<PPEDB>(roomDatabase) {
			@Override
			public String createQuery() {
				// The same id goes to positions 1 and 7, so the row keeps its key while the other
				// five columns are overwritten. An id with no matching row changes nothing.
				return "UPDATE OR ABORT `PPENames` SET `id` = ?,`sid` = ?,`equipment` = ?,`image` = ?,`base64image` = ?,`status` = ? WHERE `id` = ?";
			}

			public void bind(SupportSQLiteStatement supportSQLiteStatement, PPEDB ppeDB) {
				supportSQLiteStatement.bindLong(1, ppeDB.getId());
				supportSQLiteStatement.bindLong(2, ppeDB.getSid());
				if (ppeDB.getEquipment() == null) {
					supportSQLiteStatement.bindNull(3);
				} else {
					supportSQLiteStatement.bindString(3, ppeDB.getEquipment());
				}
				if (ppeDB.getImage() == null) {
					supportSQLiteStatement.bindNull(4);
				} else {
					supportSQLiteStatement.bindString(4, ppeDB.getImage());
				}
				if (ppeDB.getBase64image() == null) {
					supportSQLiteStatement.bindNull(5);
				} else {
					supportSQLiteStatement.bindString(5, ppeDB.getBase64image());
				}
				supportSQLiteStatement.bindLong(6, ppeDB.getStatus());
				supportSQLiteStatement.bindLong(7, ppeDB.getId());
			}
		};
		// Rewrites the four data columns on every row that shares a sid, so several rows with one
		// sid are all changed together.
		this.updateStatement = new SharedSQLiteStatement(roomDatabase) {
			public String createQuery() {
				return "UPDATE PPENames SET equipment = ?,image = ?,base64image = ?,status = ? WHERE sid =?";
			}
		};
		this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
			public String createQuery() {
				return "DELETE FROM PPENames ";
			}
		};
	}

	@Override
	public void insert(PPEDB ppeDB) {
		// If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
		// finally block undoes the write.
		this.database.beginTransaction();
		try {
			this.insertionAdapter.insert(ppeDB);
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}
	}

	@Override
	public void delete(PPEDB ppeDB) {
		this.database.beginTransaction();
		try {
			this.deletionAdapter.handle(ppeDB);
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}
	}

	@Override
	public void update(PPEDB ppeDB) {
		this.database.beginTransaction();
		try {
			this.updateAdapter.handle(ppeDB);
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}
	}

	@Override
	public void update(int sid, String equipment, String image, String base64image, int status) {

		//method to update PPE data by sid
		SupportSQLiteStatement statement = this.updateStatement.acquire();
		// The statement is acquired before the transaction starts, so the finally block can
		// release it on every path after endTransaction.
		this.database.beginTransaction();
		try {
			// Bind order must match the SQL: equipment, image, base64image, status, then sid at
			// position 5. A null argument clears its column; for example, update(5, "Gloves",
			// null, null, 1) sets image and base64image to NULL on each row with sid 5.
			if (equipment == null) {
				statement.bindNull(1);
			} else {
				statement.bindString(1, equipment);
			}
			if (image == null) {
				statement.bindNull(2);
			} else {
				statement.bindString(2, image);
			}
			if (base64image == null) {
				statement.bindNull(3);
			} else {
				statement.bindString(3, base64image);
			}
			statement.bindLong(4, status);
			statement.bindLong(5, sid);
			// A sid that matches no rows updates nothing and inserts nothing.
			statement.executeUpdateDelete();
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
			this.updateStatement.release(statement);
		}
	}

	@Override
	public void deleteAll() {
		//method to delete all PPE data
		SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
		// Removes every row but leaves the table in place.
		this.database.beginTransaction();
		try {
			statement.executeUpdateDelete();
			this.database.setTransactionSuccessful();
		} finally {

			this.database.endTransaction();
			this.deleteAllStatement.release(statement);
		}
	}

	public List<PPEDB> getAll() {
		// The query takes zero arguments. It comes from a pool and must be released, which the
		// finally block does after closing the cursor.
		RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM PPENames", 0);
		Cursor cursor = this.database.query(roomQuery);
		try {
			// Indexes are resolved by name once before the loop, so the table's column order does
			// not matter. A missing column throws IllegalArgumentException.
			int _cursorIndexOfId = cursor.getColumnIndexOrThrow("id");
			int _cursorIndexOfSid = cursor.getColumnIndexOrThrow("sid");
			int _cursorIndexOfEquipment = cursor.getColumnIndexOrThrow("equipment");
			int _cursorIndexOfImage = cursor.getColumnIndexOrThrow("image");
			int _cursorIndexOfBase64image = cursor.getColumnIndexOrThrow("base64image");
			int _cursorIndexOfStatus = cursor.getColumnIndexOrThrow("status");
			// Sized from the row count, so an empty table gives an empty list, never null.
			List<PPEDB> arrayList = new ArrayList<>(cursor.getCount());
			while (cursor.moveToNext()) {
				PPEDB ppeDB = new PPEDB();
				ppeDB.setId(cursor.getInt(_cursorIndexOfId));
				ppeDB.setSid(cursor.getInt(_cursorIndexOfSid));
				ppeDB.setEquipment(cursor.getString(_cursorIndexOfEquipment));
				ppeDB.setImage(cursor.getString(_cursorIndexOfImage));
				ppeDB.setBase64image(cursor.getString(_cursorIndexOfBase64image));
				ppeDB.setStatus(cursor.getInt(_cursorIndexOfStatus));
				arrayList.add(ppeDB);
			}
			return arrayList;
		} finally {
			cursor.close();
			roomQuery.release();
		}
	}
}
