/*
 * Implements the ApplyDAO contract on a Room database for rows of the applylist table, mapping
 * each ApplyDB object to 31 columns and back. The constructor builds four reusable statement
 * holders once: an insert adapter, a delete-by-id adapter, a 29-parameter update and a delete-all
 * statement. Each write method opens a transaction, binds values by 1-based position, executes,
 * and marks the transaction successful only if no exception occurred. The two read methods run a
 * SELECT, resolve each column's cursor index once, then copy every row into a fresh ApplyDB. They
 * always close the cursor and release the pooled query.
 */
package com.cylaVan.roomDb.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylaVan.roomDb.model.ApplyDB;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields below are declared with raw types, so calls through them would otherwise
 * produce unchecked warnings.
 */
@SuppressWarnings("unchecked")
public final class ApplyDAO_Impl implements ApplyDAO {
  /**
   * Database that owns every statement here and that supplies the transactions wrapping each
   * write.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT for ApplyDB, so the SQL string and the binding code are defined once and
   * reused on every insert call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfApplyDB;

  /**
   * Holds the DELETE that matches only on id, used by delete(ApplyDB); no other field of the
   * passed object is read.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfApplyDB;

  /**
   * Reusable compiled UPDATE. It must be acquired before binding and released afterwards so the
   * next caller gets a clean statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * Reusable compiled DELETE with no WHERE clause, backing the no-argument delete().
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Everything built here needs the database passed in. No SQL runs yet, since each createQuery is
   * only called when its statement is first needed.
   */
  public ApplyDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter. createQuery gives the SQL, and bind fills its 31 placeholders from one
    // ApplyDB in exactly the column order listed in that SQL.
    this.__insertionAdapterOfApplyDB = new EntityInsertionAdapter<ApplyDB>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL rather than the literal 0, so an object whose id
        // was never set is not written with key 0. OR ABORT makes a constraint conflict fail the
        // statement with an exception instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `applylist`(`id`,`projetId`,`permit`,`pricinct`,`location`,`fromdate`,`todate`,`description`,`siteLayout`,`generalRemark`,`safetyChecklist`,`addDocs`,`sitePhotos`,`permitRemarks`,`permitChecklist`,`prermitNewset`,`dailyChecklist`,`dailyNewset`,`checklistRemarks`,`ppe`,`setPpeRemarks`,`requestedFrom`,`workforce`,`requestedFromPic`,`requestedFromSign`,`declarationRemarks`,`requestedDate`,`agreed`,`lifingData`,`json_savePermitRequestModel`,`json_SafetyRequestModel`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApplyDB value) {
        // The int fields (id, projetId, permit, pricinct, requestedFrom, agreed) are bound with
        // bindLong and have no null check, because a primitive can't be null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProjetId());
        stmt.bindLong(3, value.getPermit());
        stmt.bindLong(4, value.getPricinct());
        // Each String field follows this pattern: a null value is bound as SQL NULL, anything else
        // as text. Calling bindString with null would not store a NULL, so the check is needed.
        if (value.getLocation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocation());
        }
        if (value.getFromdate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFromdate());
        }
        if (value.getTodate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTodate());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        if (value.getSiteLayout() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSiteLayout());
        }
        if (value.getGeneralRemark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGeneralRemark());
        }
        if (value.getSafetyChecklist() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSafetyChecklist());
        }
        if (value.getAddDocs() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddDocs());
        }
        if (value.getSitePhotos() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSitePhotos());
        }
        if (value.getPermitRemarks() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPermitRemarks());
        }
        if (value.getPermitChecklist() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPermitChecklist());
        }
        // In this INSERT, position 16 is prermitNewset, 17 is dailyChecklist and 18 is
        // dailyNewset. The UPDATE below puts dailyNewset before dailyChecklist, so each
        // statement's indexes must follow its own SQL text.
        if (value.getPrermitNewset() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPrermitNewset());
        }
        if (value.getDailyChecklist() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDailyChecklist());
        }
        if (value.getDailyNewset() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDailyNewset());
        }
        if (value.getChecklistRemarks() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getChecklistRemarks());
        }
        if (value.getPpe() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPpe());
        }
        if (value.getSetPpeRemarks() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSetPpeRemarks());
        }
        // Position 22 is requestedFrom, an int, bound directly. It sits between the PPE remarks
        // and workforce, as in the column list.
        stmt.bindLong(22, value.getRequestedFrom());
        if (value.getWorkforce() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getWorkforce());
        }
        if (value.getRequestedFromPic() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getRequestedFromPic());
        }
        if (value.getRequestedFromSign() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getRequestedFromSign());
        }
        if (value.getDeclarationRemarks() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getDeclarationRemarks());
        }
        if (value.getRequestedDate() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getRequestedDate());
        }
        // Position 28 is agreed, an int, bound with no null branch. It is followed by the three
        // remaining text columns, 29 to 31.
        stmt.bindLong(28, value.getAgreed());
        if (value.getLifingData() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getLifingData());
        }
        // The two json_ columns are written only by insert; the update statement never touches
        // them.
        if (value.getJson_savePermitRequestModel() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getJson_savePermitRequestModel());
        }
        if (value.getJson_SafetyRequestModel() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getJson_SafetyRequestModel());
        }
      }
    };
    // Delete adapter. handle() binds the object's id into the single placeholder and runs the
    // statement, so two objects with the same id delete the same rows.
    this.__deletionAdapterOfApplyDB = new EntityDeletionOrUpdateAdapter<ApplyDB>(__db) {
      @Override
      public String createQuery() {
        // Only id is matched. If no row has that id, nothing is removed and no error is raised.
        return "DELETE FROM `applylist` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApplyDB value) {
        // Uses the id as it stands: an object still holding 0 matches only a row whose id is 0.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update statement. Its placeholders are filled positionally in update(), so editing this SQL
    // means renumbering every bind call there.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has 28 SET placeholders plus one for id, 29 in all. json_savePermitRequestModel and
        // json_SafetyRequestModel are not in the SET list, so an update leaves them as they were.
        final String _query = "UPDATE applylist SET projetId = ?, permit = ?, pricinct = ?,location= ? ,fromdate= ?,todate= ?,description= ?,siteLayout= ?,generalRemark= ?,safetyChecklist= ?,addDocs= ?,sitePhotos= ? ,permitRemarks= ? ,permitChecklist= ? ,prermitNewset= ? ,dailyNewset= ? ,dailyChecklist=? ,checklistRemarks= ? ,ppe= ? ,setPpeRemarks= ? , requestedFrom= ? ,workforce= ? ,requestedFromPic= ?,requestedFromSign= ?,declarationRemarks= ?,requestedDate= ?,agreed= ?,lifingData= ? WHERE id =?";
        return _query;
      }
    };
    // Delete-all statement. It is shared and acquired per call like the update statement.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so running it clears every row in applylist.
        final String _query = "DELETE FROM applylist ";
        return _query;
      }
    };
  }

  @Override
  public void insert(ApplyDB task) {
    // The write runs in a transaction so that a failure before setTransactionSuccessful is rolled
    // back by endTransaction.
    __db.beginTransaction();
    try {
      // Binds all 31 columns of the task and executes the INSERT OR ABORT. On a constraint
      // conflict it throws, skipping the next line.
      __insertionAdapterOfApplyDB.insert(task);
      // Only reached when the insert did not throw, so this marks the work to be committed.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction always ends: it commits if marked successful, otherwise it
      // rolls back and the exception propagates to the caller.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ApplyDB task) {
    __db.beginTransaction();
    try {
      // Removes rows whose id equals task.getId(). The affected count the adapter returns is
      // dropped, so callers can't tell whether anything matched.
      __deletionAdapterOfApplyDB.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(int projetId, int permit, int pricinct, String location, String fromdate,
      String todate, String description, String siteLayout, String generalRemark,
      String safetyChecklist, String addDocs, String sitePhotos, String permitRemarks,
      String permitChecklist, String prermitNewset, String dailyNewset, String dailyChecklist,
      String checklistRemarks, String ppe, String setPpeRemarks, int requestedFrom,
      String workforce, String requestedFromPic, String requestedFromSign,
      String declarationRemarks, String requestedDate, int agreed, String lifingData, int id) {
    // Takes the shared compiled UPDATE before the transaction starts. The finally block returns it
    // after the transaction has ended.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    __db.beginTransaction();
    try {
      // Placeholder positions follow the SQL: for example position 16 gets dailyNewset and 17 gets
      // dailyChecklist, which is the reverse of the parameter list's neighbouring order in the
      // INSERT.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, projetId);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, permit);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, pricinct);
      _argIndex = 4;
      // Same null handling as the insert: a null String becomes SQL NULL, and ints are bound with
      // no check.
      if (location == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, location);
      }
      _argIndex = 5;
      if (fromdate == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, fromdate);
      }
      _argIndex = 6;
      if (todate == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, todate);
      }
      _argIndex = 7;
      if (description == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, description);
      }
      _argIndex = 8;
      if (siteLayout == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, siteLayout);
      }
      _argIndex = 9;
      if (generalRemark == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, generalRemark);
      }
      _argIndex = 10;
      if (safetyChecklist == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, safetyChecklist);
      }
      _argIndex = 11;
      if (addDocs == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, addDocs);
      }
      _argIndex = 12;
      if (sitePhotos == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, sitePhotos);
      }
      _argIndex = 13;
      if (permitRemarks == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, permitRemarks);
      }
      _argIndex = 14;
      if (permitChecklist == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, permitChecklist);
      }
      _argIndex = 15;
      if (prermitNewset == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, prermitNewset);
      }
      _argIndex = 16;
      if (dailyNewset == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, dailyNewset);
      }
      _argIndex = 17;
      if (dailyChecklist == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, dailyChecklist);
      }
      _argIndex = 18;
      if (checklistRemarks == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, checklistRemarks);
      }
      _argIndex = 19;
      if (ppe == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, ppe);
      }
      _argIndex = 20;
      if (setPpeRemarks == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, setPpeRemarks);
      }
      // Position 21 is requestedFrom, an int, so it has no null branch.
      _argIndex = 21;
      _stmt.bindLong(_argIndex, requestedFrom);
      _argIndex = 22;
      if (workforce == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, workforce);
      }
      _argIndex = 23;
      if (requestedFromPic == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, requestedFromPic);
      }
      _argIndex = 24;
      if (requestedFromSign == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, requestedFromSign);
      }
      _argIndex = 25;
      if (declarationRemarks == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, declarationRemarks);
      }
      _argIndex = 26;
      if (requestedDate == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, requestedDate);
      }
      // Position 27 is agreed and 28 is lifingData. These are the last SET values before the WHERE
      // id.
      _argIndex = 27;
      _stmt.bindLong(_argIndex, agreed);
      _argIndex = 28;
      if (lifingData == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, lifingData);
      }
      // Position 29 is the WHERE id. Only rows with this id change, and if none match the update
      // silently affects zero rows.
      _argIndex = 29;
      _stmt.bindLong(_argIndex, id);
      // Runs the UPDATE. The affected-row count it returns is not used, so a missing id goes
      // unnoticed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releases the shared statement only after endTransaction, so it is returned even when
      // binding or execution threw.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void delete() {
    // Acquires the shared delete-all statement. It has no parameters, so nothing is bound before
    // execution.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of applylist. On an empty table it simply affects zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<ApplyDB> getAll() {
    // Has no ORDER BY, so rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM applylist";
    // Takes a pooled query object declared with 0 arguments. It must be released in the finally
    // block so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs on the calling thread. The returned cursor must be closed, which the finally block
    // does.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved once before the loop instead of per row.
      // getColumnIndexOrThrow throws if a column is missing from the table, so a schema without
      // any of these 31 columns fails here.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfProjetId = _cursor.getColumnIndexOrThrow("projetId");
      final int _cursorIndexOfPermit = _cursor.getColumnIndexOrThrow("permit");
      final int _cursorIndexOfPricinct = _cursor.getColumnIndexOrThrow("pricinct");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfFromdate = _cursor.getColumnIndexOrThrow("fromdate");
      final int _cursorIndexOfTodate = _cursor.getColumnIndexOrThrow("todate");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfSiteLayout = _cursor.getColumnIndexOrThrow("siteLayout");
      final int _cursorIndexOfGeneralRemark = _cursor.getColumnIndexOrThrow("generalRemark");
      final int _cursorIndexOfSafetyChecklist = _cursor.getColumnIndexOrThrow("safetyChecklist");
      final int _cursorIndexOfAddDocs = _cursor.getColumnIndexOrThrow("addDocs");
      final int _cursorIndexOfSitePhotos = _cursor.getColumnIndexOrThrow("sitePhotos");
      final int _cursorIndexOfPermitRemarks = _cursor.getColumnIndexOrThrow("permitRemarks");
      final int _cursorIndexOfPermitChecklist = _cursor.getColumnIndexOrThrow("permitChecklist");
      final int _cursorIndexOfPrermitNewset = _cursor.getColumnIndexOrThrow("prermitNewset");
      final int _cursorIndexOfDailyChecklist = _cursor.getColumnIndexOrThrow("dailyChecklist");
      final int _cursorIndexOfDailyNewset = _cursor.getColumnIndexOrThrow("dailyNewset");
      final int _cursorIndexOfChecklistRemarks = _cursor.getColumnIndexOrThrow("checklistRemarks");
      final int _cursorIndexOfPpe = _cursor.getColumnIndexOrThrow("ppe");
      final int _cursorIndexOfSetPpeRemarks = _cursor.getColumnIndexOrThrow("setPpeRemarks");
      final int _cursorIndexOfRequestedFrom = _cursor.getColumnIndexOrThrow("requestedFrom");
      final int _cursorIndexOfWorkforce = _cursor.getColumnIndexOrThrow("workforce");
      final int _cursorIndexOfRequestedFromPic = _cursor.getColumnIndexOrThrow("requestedFromPic");
      final int _cursorIndexOfRequestedFromSign = _cursor.getColumnIndexOrThrow("requestedFromSign");
      final int _cursorIndexOfDeclarationRemarks = _cursor.getColumnIndexOrThrow("declarationRemarks");
      final int _cursorIndexOfRequestedDate = _cursor.getColumnIndexOrThrow("requestedDate");
      final int _cursorIndexOfAgreed = _cursor.getColumnIndexOrThrow("agreed");
      final int _cursorIndexOfLifingData = _cursor.getColumnIndexOrThrow("lifingData");
      final int _cursorIndexOfJsonSavePermitRequestModel = _cursor.getColumnIndexOrThrow("json_savePermitRequestModel");
      final int _cursorIndexOfJsonSafetyRequestModel = _cursor.getColumnIndexOrThrow("json_SafetyRequestModel");
      // Presized to the cursor's row count. An empty table gives an empty list, never null.
      final List<ApplyDB> _result = new ArrayList<ApplyDB>(_cursor.getCount());
      // moveToNext starts before the first row, so each pass handles exactly one row and stops
      // once it returns false.
      while(_cursor.moveToNext()) {
        final ApplyDB _item;
        _item = new ApplyDB();
        final int _tmpId;
        // Int columns use getInt. A NULL stored in one reads as 0 on Android cursors, so a NULL
        // and a stored 0 look the same here.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpProjetId;
        _tmpProjetId = _cursor.getInt(_cursorIndexOfProjetId);
        _item.setProjetId(_tmpProjetId);
        final int _tmpPermit;
        _tmpPermit = _cursor.getInt(_cursorIndexOfPermit);
        _item.setPermit(_tmpPermit);
        final int _tmpPricinct;
        _tmpPricinct = _cursor.getInt(_cursorIndexOfPricinct);
        _item.setPricinct(_tmpPricinct);
        final String _tmpLocation;
        // Text columns use getString, which returns null for SQL NULL. This keeps the insert's
        // null-to-NULL mapping reversible.
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        final String _tmpFromdate;
        _tmpFromdate = _cursor.getString(_cursorIndexOfFromdate);
        _item.setFromdate(_tmpFromdate);
        final String _tmpTodate;
        _tmpTodate = _cursor.getString(_cursorIndexOfTodate);
        _item.setTodate(_tmpTodate);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpSiteLayout;
        _tmpSiteLayout = _cursor.getString(_cursorIndexOfSiteLayout);
        _item.setSiteLayout(_tmpSiteLayout);
        final String _tmpGeneralRemark;
        _tmpGeneralRemark = _cursor.getString(_cursorIndexOfGeneralRemark);
        _item.setGeneralRemark(_tmpGeneralRemark);
        final String _tmpSafetyChecklist;
        _tmpSafetyChecklist = _cursor.getString(_cursorIndexOfSafetyChecklist);
        _item.setSafetyChecklist(_tmpSafetyChecklist);
        final String _tmpAddDocs;
        _tmpAddDocs = _cursor.getString(_cursorIndexOfAddDocs);
        _item.setAddDocs(_tmpAddDocs);
        final String _tmpSitePhotos;
        _tmpSitePhotos = _cursor.getString(_cursorIndexOfSitePhotos);
        _item.setSitePhotos(_tmpSitePhotos);
        final String _tmpPermitRemarks;
        _tmpPermitRemarks = _cursor.getString(_cursorIndexOfPermitRemarks);
        _item.setPermitRemarks(_tmpPermitRemarks);
        final String _tmpPermitChecklist;
        _tmpPermitChecklist = _cursor.getString(_cursorIndexOfPermitChecklist);
        _item.setPermitChecklist(_tmpPermitChecklist);
        final String _tmpPrermitNewset;
        _tmpPrermitNewset = _cursor.getString(_cursorIndexOfPrermitNewset);
        _item.setPrermitNewset(_tmpPrermitNewset);
        final String _tmpDailyChecklist;
        _tmpDailyChecklist = _cursor.getString(_cursorIndexOfDailyChecklist);
        _item.setDailyChecklist(_tmpDailyChecklist);
        final String _tmpDailyNewset;
        _tmpDailyNewset = _cursor.getString(_cursorIndexOfDailyNewset);
        _item.setDailyNewset(_tmpDailyNewset);
        final String _tmpChecklistRemarks;
        _tmpChecklistRemarks = _cursor.getString(_cursorIndexOfChecklistRemarks);
        _item.setChecklistRemarks(_tmpChecklistRemarks);
        final String _tmpPpe;
        _tmpPpe = _cursor.getString(_cursorIndexOfPpe);
        _item.setPpe(_tmpPpe);
        final String _tmpSetPpeRemarks;
        _tmpSetPpeRemarks = _cursor.getString(_cursorIndexOfSetPpeRemarks);
        _item.setSetPpeRemarks(_tmpSetPpeRemarks);
        final int _tmpRequestedFrom;
        _tmpRequestedFrom = _cursor.getInt(_cursorIndexOfRequestedFrom);
        _item.setRequestedFrom(_tmpRequestedFrom);
        final String _tmpWorkforce;
        _tmpWorkforce = _cursor.getString(_cursorIndexOfWorkforce);
        _item.setWorkforce(_tmpWorkforce);
        final String _tmpRequestedFromPic;
        _tmpRequestedFromPic = _cursor.getString(_cursorIndexOfRequestedFromPic);
        _item.setRequestedFromPic(_tmpRequestedFromPic);
        final String _tmpRequestedFromSign;
        _tmpRequestedFromSign = _cursor.getString(_cursorIndexOfRequestedFromSign);
        _item.setRequestedFromSign(_tmpRequestedFromSign);
        final String _tmpDeclarationRemarks;
        _tmpDeclarationRemarks = _cursor.getString(_cursorIndexOfDeclarationRemarks);
        _item.setDeclarationRemarks(_tmpDeclarationRemarks);
        final String _tmpRequestedDate;
        _tmpRequestedDate = _cursor.getString(_cursorIndexOfRequestedDate);
        _item.setRequestedDate(_tmpRequestedDate);
        final int _tmpAgreed;
        _tmpAgreed = _cursor.getInt(_cursorIndexOfAgreed);
        _item.setAgreed(_tmpAgreed);
        final String _tmpLifingData;
        _tmpLifingData = _cursor.getString(_cursorIndexOfLifingData);
        _item.setLifingData(_tmpLifingData);
        final String _tmpJson_savePermitRequestModel;
        // The json_ text columns are read back even though update never writes them, so they
        // reflect the value from the last insert.
        _tmpJson_savePermitRequestModel = _cursor.getString(_cursorIndexOfJsonSavePermitRequestModel);
        _item.setJson_savePermitRequestModel(_tmpJson_savePermitRequestModel);
        final String _tmpJson_SafetyRequestModel;
        _tmpJson_SafetyRequestModel = _cursor.getString(_cursorIndexOfJsonSafetyRequestModel);
        _item.setJson_SafetyRequestModel(_tmpJson_SafetyRequestModel);
        _result.add(_item);
      }
      // Returned inside try, so the finally still runs and closes the cursor before the caller
      // gets the list.
      return _result;
    } finally {
      // Closes the cursor first, then returns the query object to its pool. Both run even if a
      // column lookup threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ApplyDB> getData(int id) {
    // Filters on id, but returns a list: callers get every matching row, or an empty list when
    // none match.
    final String _sql = "SELECT * FROM applylist  WHERE id =?";
    // Acquired with 1 argument slot to match the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the int id as a long at position 1, so getData(7) runs the query for id 7.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same column resolution as getAll. A missing column throws here, before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfProjetId = _cursor.getColumnIndexOrThrow("projetId");
      final int _cursorIndexOfPermit = _cursor.getColumnIndexOrThrow("permit");
      final int _cursorIndexOfPricinct = _cursor.getColumnIndexOrThrow("pricinct");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfFromdate = _cursor.getColumnIndexOrThrow("fromdate");
      final int _cursorIndexOfTodate = _cursor.getColumnIndexOrThrow("todate");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfSiteLayout = _cursor.getColumnIndexOrThrow("siteLayout");
      final int _cursorIndexOfGeneralRemark = _cursor.getColumnIndexOrThrow("generalRemark");
      final int _cursorIndexOfSafetyChecklist = _cursor.getColumnIndexOrThrow("safetyChecklist");
      final int _cursorIndexOfAddDocs = _cursor.getColumnIndexOrThrow("addDocs");
      final int _cursorIndexOfSitePhotos = _cursor.getColumnIndexOrThrow("sitePhotos");
      final int _cursorIndexOfPermitRemarks = _cursor.getColumnIndexOrThrow("permitRemarks");
      final int _cursorIndexOfPermitChecklist = _cursor.getColumnIndexOrThrow("permitChecklist");
      final int _cursorIndexOfPrermitNewset = _cursor.getColumnIndexOrThrow("prermitNewset");
      final int _cursorIndexOfDailyChecklist = _cursor.getColumnIndexOrThrow("dailyChecklist");
      final int _cursorIndexOfDailyNewset = _cursor.getColumnIndexOrThrow("dailyNewset");
      final int _cursorIndexOfChecklistRemarks = _cursor.getColumnIndexOrThrow("checklistRemarks");
      final int _cursorIndexOfPpe = _cursor.getColumnIndexOrThrow("ppe");
      final int _cursorIndexOfSetPpeRemarks = _cursor.getColumnIndexOrThrow("setPpeRemarks");
      final int _cursorIndexOfRequestedFrom = _cursor.getColumnIndexOrThrow("requestedFrom");
      final int _cursorIndexOfWorkforce = _cursor.getColumnIndexOrThrow("workforce");
      final int _cursorIndexOfRequestedFromPic = _cursor.getColumnIndexOrThrow("requestedFromPic");
      final int _cursorIndexOfRequestedFromSign = _cursor.getColumnIndexOrThrow("requestedFromSign");
      final int _cursorIndexOfDeclarationRemarks = _cursor.getColumnIndexOrThrow("declarationRemarks");
      final int _cursorIndexOfRequestedDate = _cursor.getColumnIndexOrThrow("requestedDate");
      final int _cursorIndexOfAgreed = _cursor.getColumnIndexOrThrow("agreed");
      final int _cursorIndexOfLifingData = _cursor.getColumnIndexOrThrow("lifingData");
      final int _cursorIndexOfJsonSavePermitRequestModel = _cursor.getColumnIndexOrThrow("json_savePermitRequestModel");
      final int _cursorIndexOfJsonSafetyRequestModel = _cursor.getColumnIndexOrThrow("json_SafetyRequestModel");
      // Zero matches yield an empty list, not null and no exception.
      final List<ApplyDB> _result = new ArrayList<ApplyDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ApplyDB _item;
        _item = new ApplyDB();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpProjetId;
        _tmpProjetId = _cursor.getInt(_cursorIndexOfProjetId);
        _item.setProjetId(_tmpProjetId);
        final int _tmpPermit;
        _tmpPermit = _cursor.getInt(_cursorIndexOfPermit);
        _item.setPermit(_tmpPermit);
        final int _tmpPricinct;
        _tmpPricinct = _cursor.getInt(_cursorIndexOfPricinct);
        _item.setPricinct(_tmpPricinct);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        final String _tmpFromdate;
        _tmpFromdate = _cursor.getString(_cursorIndexOfFromdate);
        _item.setFromdate(_tmpFromdate);
        final String _tmpTodate;
        _tmpTodate = _cursor.getString(_cursorIndexOfTodate);
        _item.setTodate(_tmpTodate);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpSiteLayout;
        _tmpSiteLayout = _cursor.getString(_cursorIndexOfSiteLayout);
        _item.setSiteLayout(_tmpSiteLayout);
        final String _tmpGeneralRemark;
        _tmpGeneralRemark = _cursor.getString(_cursorIndexOfGeneralRemark);
        _item.setGeneralRemark(_tmpGeneralRemark);
        final String _tmpSafetyChecklist;
        _tmpSafetyChecklist = _cursor.getString(_cursorIndexOfSafetyChecklist);
        _item.setSafetyChecklist(_tmpSafetyChecklist);
        final String _tmpAddDocs;
        _tmpAddDocs = _cursor.getString(_cursorIndexOfAddDocs);
        _item.setAddDocs(_tmpAddDocs);
        final String _tmpSitePhotos;
        _tmpSitePhotos = _cursor.getString(_cursorIndexOfSitePhotos);
        _item.setSitePhotos(_tmpSitePhotos);
        final String _tmpPermitRemarks;
        _tmpPermitRemarks = _cursor.getString(_cursorIndexOfPermitRemarks);
        _item.setPermitRemarks(_tmpPermitRemarks);
        final String _tmpPermitChecklist;
        _tmpPermitChecklist = _cursor.getString(_cursorIndexOfPermitChecklist);
        _item.setPermitChecklist(_tmpPermitChecklist);
        final String _tmpPrermitNewset;
        _tmpPrermitNewset = _cursor.getString(_cursorIndexOfPrermitNewset);
        _item.setPrermitNewset(_tmpPrermitNewset);
        final String _tmpDailyChecklist;
        _tmpDailyChecklist = _cursor.getString(_cursorIndexOfDailyChecklist);
        _item.setDailyChecklist(_tmpDailyChecklist);
        final String _tmpDailyNewset;
        _tmpDailyNewset = _cursor.getString(_cursorIndexOfDailyNewset);
        _item.setDailyNewset(_tmpDailyNewset);
        final String _tmpChecklistRemarks;
        _tmpChecklistRemarks = _cursor.getString(_cursorIndexOfChecklistRemarks);
        _item.setChecklistRemarks(_tmpChecklistRemarks);
        final String _tmpPpe;
        _tmpPpe = _cursor.getString(_cursorIndexOfPpe);
        _item.setPpe(_tmpPpe);
        final String _tmpSetPpeRemarks;
        _tmpSetPpeRemarks = _cursor.getString(_cursorIndexOfSetPpeRemarks);
        _item.setSetPpeRemarks(_tmpSetPpeRemarks);
        final int _tmpRequestedFrom;
        _tmpRequestedFrom = _cursor.getInt(_cursorIndexOfRequestedFrom);
        _item.setRequestedFrom(_tmpRequestedFrom);
        final String _tmpWorkforce;
        _tmpWorkforce = _cursor.getString(_cursorIndexOfWorkforce);
        _item.setWorkforce(_tmpWorkforce);
        final String _tmpRequestedFromPic;
        _tmpRequestedFromPic = _cursor.getString(_cursorIndexOfRequestedFromPic);
        _item.setRequestedFromPic(_tmpRequestedFromPic);
        final String _tmpRequestedFromSign;
        _tmpRequestedFromSign = _cursor.getString(_cursorIndexOfRequestedFromSign);
        _item.setRequestedFromSign(_tmpRequestedFromSign);
        final String _tmpDeclarationRemarks;
        _tmpDeclarationRemarks = _cursor.getString(_cursorIndexOfDeclarationRemarks);
        _item.setDeclarationRemarks(_tmpDeclarationRemarks);
        final String _tmpRequestedDate;
        _tmpRequestedDate = _cursor.getString(_cursorIndexOfRequestedDate);
        _item.setRequestedDate(_tmpRequestedDate);
        final int _tmpAgreed;
        _tmpAgreed = _cursor.getInt(_cursorIndexOfAgreed);
        _item.setAgreed(_tmpAgreed);
        final String _tmpLifingData;
        _tmpLifingData = _cursor.getString(_cursorIndexOfLifingData);
        _item.setLifingData(_tmpLifingData);
        final String _tmpJson_savePermitRequestModel;
        _tmpJson_savePermitRequestModel = _cursor.getString(_cursorIndexOfJsonSavePermitRequestModel);
        _item.setJson_savePermitRequestModel(_tmpJson_savePermitRequestModel);
        final String _tmpJson_SafetyRequestModel;
        _tmpJson_SafetyRequestModel = _cursor.getString(_cursorIndexOfJsonSafetyRequestModel);
        _item.setJson_SafetyRequestModel(_tmpJson_SafetyRequestModel);
        _result.add(_item);
      }
      // Every matching row has been copied into its own new ApplyDB. The cursor is not kept after
      // this point.
      return _result;
    } finally {
      // Closing the cursor and releasing the statement here frees both on success and on failure
      // alike.
      _cursor.close();
      _statement.release();
    }
  }
}
