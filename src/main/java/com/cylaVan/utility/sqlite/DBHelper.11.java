package com.cylaVan.utility.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import com.cylaVan.utility.sqlite.Models.BlockVO;
import com.cylaVan.utility.sqlite.Models.PrecinctVO;
import com.cylaVan.utility.sqlite.Models.SafetyZoneMapVO;
import com.cylaVan.utility.sqlite.Models.SupervisorBlockMapVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Local SQLite access for safety-zone maps, supervisor block maps, precincts and blocks. Each
 * method opens the database through the helper itself, so callers pass no handle. Reads map every
 * row into a new value object, finding each column by name.
 */
public class DBHelper extends SQLiteOpenHelper {

    /**
     * Returns every row of table_safety_zone_map in storage order, one SafetyZoneMapVO per row. An
     * empty table gives an empty list, never null.
     */
    public List<SafetyZoneMapVO> getSafetyZoneMap() {
        List<SafetyZoneMapVO> array_list = new ArrayList<SafetyZoneMapVO>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from table_safety_zone_map", null);
        res.moveToFirst();

        // On an empty cursor moveToFirst leaves it after the last row, so the loop body never
        // runs.
        while (res.isAfterLast() == false) {
            SafetyZoneMapVO safetyZoneMapVO = new SafetyZoneMapVO();
            // The id is read as text and parsed. A NULL or non-numeric id throws
            // NumberFormatException, which fails the whole call rather than skipping that row.
            safetyZoneMapVO.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            // Columns are looked up by name. A missing column makes getColumnIndex return -1, so
            // the read fails instead of filling the wrong field.
            safetyZoneMapVO.setSoCode(res.getString((res.getColumnIndex("soCode"))));
            safetyZoneMapVO.setGroupName(res.getString((res.getColumnIndex("groupName"))));
            safetyZoneMapVO.setSoName(res.getString((res.getColumnIndex("soName"))));
            safetyZoneMapVO.setDescription(res.getString((res.getColumnIndex("description"))));
            safetyZoneMapVO.setPrecinctNo(res.getString((res.getColumnIndex("precinctNo"))));
            safetyZoneMapVO.setPrecinctName(res.getString((res.getColumnIndex("precinctName"))));
            safetyZoneMapVO.setStatus(res.getString((res.getColumnIndex("status"))));
            safetyZoneMapVO.setExtra1(res.getString((res.getColumnIndex("extra1"))));
            safetyZoneMapVO.setExtra2(res.getString((res.getColumnIndex("extra2"))));
            safetyZoneMapVO.setExtra3(res.getString((res.getColumnIndex("extra3"))));
            safetyZoneMapVO.setExtra4(res.getString((res.getColumnIndex("extra4"))));

            array_list.add(safetyZoneMapVO);
            res.moveToNext();
        }
        return array_list;
    }

    /**
     * Row count of table_safety_zone_map. queryNumEntries returns a long, which is narrowed to int
     * here.
     */
    public int noOfSafetyOfficeZoneMap() {
        SQLiteDatabase db = this.getReadableDatabase();
        int numRows = (int) DatabaseUtils.queryNumEntries(db, "table_safety_zone_map");
        return numRows;
    }

    /**
     * Insert supervisor block map data into local database; insert errors are ignored.
     */
    public boolean insertSupervisorBlockMap (SupervisorBlockMapVO supervisorBlockMapVO) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = null;

        contentValues = new ContentValues();
        contentValues.put("ecoCode", supervisorBlockMapVO.ecoCode);
        contentValues.put("groupName", supervisorBlockMapVO.groupName);
        contentValues.put("ecoName", supervisorBlockMapVO.ecoName);
        contentValues.put("description", supervisorBlockMapVO.description);
        contentValues.put("blockNo", supervisorBlockMapVO.blockNo);
        contentValues.put("blockName", supervisorBlockMapVO.blockName);
        contentValues.put("status", supervisorBlockMapVO.status);
        contentValues.put("extra1", supervisorBlockMapVO.extra1);
        contentValues.put("extra2", supervisorBlockMapVO.extra2);
        contentValues.put("extra3", supervisorBlockMapVO.extra3);
        contentValues.put("extra4", supervisorBlockMapVO.extra4);
        // The id column is not supplied, so its value is left to the table definition.
        try {
            db.insert("table_supervisor_block_map", null, contentValues);
        } catch (SQLiteException sqLiteException) {
        }
        // true is returned on every path, so it does not show whether a row was stored.
        return true;
    }

    /**
     * Returns every row of table_supervisor_block_map in storage order. An empty table gives an
     * empty list.
     */
    public List<SupervisorBlockMapVO> getSupervisorBlockMap() {
        List<SupervisorBlockMapVO> array_list = new ArrayList<SupervisorBlockMapVO>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from table_supervisor_block_map", null);
        res.moveToFirst();

        while (res.isAfterLast() == false) {
            SupervisorBlockMapVO supervisorBlockMapVO = new SupervisorBlockMapVO();
            // Same parsing rule as the other readers: a NULL or non-numeric id aborts the whole
            // list.
            supervisorBlockMapVO.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            supervisorBlockMapVO.setEcoCode(res.getString((res.getColumnIndex("ecoCode"))));
            supervisorBlockMapVO.setGroupName(res.getString((res.getColumnIndex("groupName"))));
            supervisorBlockMapVO.setEcoName(res.getString((res.getColumnIndex("ecoName"))));
            supervisorBlockMapVO.setDescription(res.getString((res.getColumnIndex("description"))));
            supervisorBlockMapVO.setBlockNo(res.getString((res.getColumnIndex("blockNo"))));
            supervisorBlockMapVO.setBlockName(res.getString((res.getColumnIndex("blockName"))));
            supervisorBlockMapVO.setStatus(res.getString((res.getColumnIndex("status"))));
            supervisorBlockMapVO.setExtra1(res.getString((res.getColumnIndex("extra1"))));
            supervisorBlockMapVO.setExtra2(res.getString((res.getColumnIndex("extra2"))));
            supervisorBlockMapVO.setExtra3(res.getString((res.getColumnIndex("extra3"))));
            supervisorBlockMapVO.setExtra4(res.getString((res.getColumnIndex("extra4"))));

            array_list.add(supervisorBlockMapVO);
            res.moveToNext();
        }
        return array_list;
    }

    /**
     * Row count of table_supervisor_block_map, narrowed from long to int.
     */
    public int noOfSupervisorBlockMap() {
        SQLiteDatabase db = this.getReadableDatabase();
        int numRows = (int) DatabaseUtils.queryNumEntries(db, "table_supervisor_block_map");
        return numRows;
    }



    /**
     * Stores one precinct in table_precincts, including its own id. This differs from
     * insertSupervisorBlockMap, which leaves id out. Returns true whatever insert reports.
     */
    public boolean insertPrecinct (PrecinctVO precinctVO) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", Integer.valueOf(precinctVO.id));
        contentValues.put("code", precinctVO.code);
        contentValues.put("name", precinctVO.name);
        contentValues.put("description", precinctVO.description);
        contentValues.put("contractStart", precinctVO.contractStart);
        contentValues.put("contractEnd", precinctVO.contractEnd);
        contentValues.put("poolingStart", precinctVO.poolingStart);
        contentValues.put("poolingEnd", precinctVO.poolingEnd);
        contentValues.put("eOptionStart", precinctVO.eOptionStart);
        contentValues.put("eOptionEnd", precinctVO.eOptionEnd);
        contentValues.put("extendedDate", precinctVO.extendedDate);
        contentValues.put("noOfDus", precinctVO.noOfDus);
        contentValues.put("noOfRm", precinctVO.noOfRm);
        contentValues.put("status", precinctVO.status);
        contentValues.put("createdBy", precinctVO.createdBy);
        contentValues.put("createdDate", precinctVO.createdDate);
        contentValues.put("modifiedBy", precinctVO.modifiedBy);
        contentValues.put("modifiedDate", precinctVO.modifiedDate);
        contentValues.put("extra1", precinctVO.extra1);
        contentValues.put("extra2", precinctVO.extra2);
        contentValues.put("extra3", precinctVO.extra3);
        contentValues.put("extra4", precinctVO.extra4);
        db.insert("table_precincts", null, contentValues);

        return true;
    }

    /**
     * Writes only p_code, and writes it into table_precinct. That is a different table from the
     * table_precincts used by insertPrecinct. getAllPrecinct and deletePrecinct work on this same
     * single-column table.
     */
    public boolean insertPrecint(String p_code) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("p_code", p_code);
        db.insert("table_precinct", null, contentValues);
        return true;
    }

    /**
     * Counts table_precincts, not table_precinct.
     */
    public int numberOfPrecinctRows(){
        SQLiteDatabase db = this.getReadableDatabase();
        int numRows = (int) DatabaseUtils.queryNumEntries(db, "table_precincts");
        return numRows;
    }

    /**
     * Deletes from table_precinct by id and returns the number of rows removed, which is 0 when
     * none match. A null id throws NullPointerException when it is unboxed for Integer.toString.
     */
    public Integer deletePrecinct(Integer id){
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("table_precinct",
                "id = ? ",
                new String[] { Integer.toString(id) });
    }


    /**
     * Returns only the p_code values from table_precinct, in storage order. An empty table gives
     * an empty list.
     */
    public ArrayList<String>  getAllPrecinct(){
        ArrayList<String> array_list = new ArrayList<String>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res =  db.rawQuery( "select * from table_precinct", null );
        res.moveToFirst();

        while(res.isAfterLast() == false){
            array_list.add(res.getString(res.getColumnIndex("p_code")));
            res.moveToNext();
        }
        return array_list;
    }

    /**
     * Looks up table_precincts by code and returns the first matching row, or null when none
     * match. String.valueOf turns a null code into the text "null", so a null argument searches
     * for that literal rather than for NULL codes.
     */
    public PrecinctVO getPrecinct(String code) {
        SQLiteDatabase db = this.getReadableDatabase();
        // The code is bound as a parameter, so any quotes in it are matched literally.
        Cursor cursor = db.rawQuery("select * from table_precincts where code = ?", new String[] { String.valueOf(code) });
        if (cursor.moveToFirst()) {
            PrecinctVO precinctSchema = new PrecinctVO();

            precinctSchema.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("id"))));
            precinctSchema.setCode(cursor.getString((cursor.getColumnIndex("code"))));
            precinctSchema.setName(cursor.getString((cursor.getColumnIndex("name"))));
            precinctSchema.setDescription(cursor.getString((cursor.getColumnIndex("description"))));
            precinctSchema.setContractStart(cursor.getString((cursor.getColumnIndex("contractStart"))));
            precinctSchema.setContractEnd(cursor.getString((cursor.getColumnIndex("contractEnd"))));
            precinctSchema.setPoolingStart(cursor.getString(cursor.getColumnIndex("poolingStart")));
            precinctSchema.setPoolingEnd(cursor.getString((cursor.getColumnIndex("poolingEnd"))));
            precinctSchema.seteOptionStart(cursor.getString((cursor.getColumnIndex("eOptionStart"))));
            precinctSchema.seteOptionEnd(cursor.getString((cursor.getColumnIndex("eOptionEnd"))));
            precinctSchema.setExtendedDate(cursor.getString((cursor.getColumnIndex("extendedDate"))));
            precinctSchema.setNoOfDus(cursor.getString((cursor.getColumnIndex("noOfDus"))));
            precinctSchema.setNoOfRm(cursor.getString((cursor.getColumnIndex("noOfRm"))));
            precinctSchema.setStatus(cursor.getString((cursor.getColumnIndex("status"))));
            precinctSchema.setCreatedBy(cursor.getString((cursor.getColumnIndex("createdBy"))));
            precinctSchema.setCreatedDate(cursor.getString((cursor.getColumnIndex("createdDate"))));
            precinctSchema.setModifiedBy(cursor.getString((cursor.getColumnIndex("modifiedBy"))));
            precinctSchema.setModifiedDate(cursor.getString((cursor.getColumnIndex("modifiedDate"))));
            precinctSchema.setExtra1(cursor.getString((cursor.getColumnIndex("extra1"))));
            precinctSchema.setExtra2(cursor.getString((cursor.getColumnIndex("extra2"))));
            precinctSchema.setExtra3(cursor.getString((cursor.getColumnIndex("extra3"))));
            precinctSchema.setExtra4(cursor.getString((cursor.getColumnIndex("extra4"))));

            // The cursor is closed only after every field has been copied. It must not be read
            // past this point.
            if(!cursor.isClosed())
                cursor.close();

            return precinctSchema;
        } else {

            return null;
        }
    }

    /**
     * sqlWhereQuery is inserted verbatim after "where", so it must be a complete SQLite condition
     * with its literals already quoted. For example, "code = 'P1'" gives "select * from
     * table_precincts where code = 'P1'". Only the first matching row is returned, or null when
     * none match.
     */
    public PrecinctVO getPrecinctByQuery(String sqlWhereQuery) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(String.format("select * from %s where %s", "table_precincts", sqlWhereQuery), null);
        if (cursor.moveToFirst()) {
            PrecinctVO precinctSchema = new PrecinctVO();

            precinctSchema.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("id"))));
            precinctSchema.setCode(cursor.getString((cursor.getColumnIndex("code"))));
            precinctSchema.setName(cursor.getString((cursor.getColumnIndex("name"))));
            precinctSchema.setDescription(cursor.getString((cursor.getColumnIndex("description"))));
            precinctSchema.setContractStart(cursor.getString((cursor.getColumnIndex("contractStart"))));
            precinctSchema.setContractEnd(cursor.getString((cursor.getColumnIndex("contractEnd"))));
            precinctSchema.setPoolingStart(cursor.getString(cursor.getColumnIndex("poolingStart")));
            precinctSchema.setPoolingEnd(cursor.getString((cursor.getColumnIndex("poolingEnd"))));
            precinctSchema.seteOptionStart(cursor.getString((cursor.getColumnIndex("eOptionStart"))));
            precinctSchema.seteOptionEnd(cursor.getString((cursor.getColumnIndex("eOptionEnd"))));
            precinctSchema.setExtendedDate(cursor.getString((cursor.getColumnIndex("extendedDate"))));
            precinctSchema.setNoOfDus(cursor.getString((cursor.getColumnIndex("noOfDus"))));
            precinctSchema.setNoOfRm(cursor.getString((cursor.getColumnIndex("noOfRm"))));
            precinctSchema.setStatus(cursor.getString((cursor.getColumnIndex("status"))));
            precinctSchema.setCreatedBy(cursor.getString((cursor.getColumnIndex("createdBy"))));
            precinctSchema.setCreatedDate(cursor.getString((cursor.getColumnIndex("createdDate"))));
            precinctSchema.setModifiedBy(cursor.getString((cursor.getColumnIndex("modifiedBy"))));
            precinctSchema.setModifiedDate(cursor.getString((cursor.getColumnIndex("modifiedDate"))));
            precinctSchema.setExtra1(cursor.getString((cursor.getColumnIndex("extra1"))));
            precinctSchema.setExtra2(cursor.getString((cursor.getColumnIndex("extra2"))));
            precinctSchema.setExtra3(cursor.getString((cursor.getColumnIndex("extra3"))));
            precinctSchema.setExtra4(cursor.getString((cursor.getColumnIndex("extra4"))));

            if(!cursor.isClosed())
                cursor.close();

            return precinctSchema;
        } else {

            return null;
        }
    }

    /**
     * Returns all precincts ordered by extra3 ascending. SQLite puts NULL extra3 values first, and
     * rows with equal extra3 have no fixed relative order. An empty table gives an empty list.
     */
    public List<PrecinctVO> getAllPrecincts() {
        List<PrecinctVO> array_list = new ArrayList<PrecinctVO>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery(String.format("select * from %s order by extra3", "table_precincts"), null);
        res.moveToFirst();

        while (res.isAfterLast() == false) {
            PrecinctVO precinctSchema = new PrecinctVO();
            precinctSchema.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            precinctSchema.setCode(res.getString((res.getColumnIndex("code"))));
            precinctSchema.setName(res.getString((res.getColumnIndex("name"))));
            precinctSchema.setDescription(res.getString((res.getColumnIndex("description"))));
            precinctSchema.setContractStart(res.getString((res.getColumnIndex("contractStart"))));
            precinctSchema.setContractEnd(res.getString((res.getColumnIndex("contractEnd"))));
            precinctSchema.setPoolingStart(res.getString(res.getColumnIndex("poolingStart")));
            precinctSchema.setPoolingEnd(res.getString((res.getColumnIndex("poolingEnd"))));
            precinctSchema.seteOptionStart(res.getString((res.getColumnIndex("eOptionStart"))));
            precinctSchema.seteOptionEnd(res.getString((res.getColumnIndex("eOptionEnd"))));
            precinctSchema.setExtendedDate(res.getString((res.getColumnIndex("extendedDate"))));
            precinctSchema.setNoOfDus(res.getString((res.getColumnIndex("noOfDus"))));
            precinctSchema.setNoOfRm(res.getString((res.getColumnIndex("noOfRm"))));
            precinctSchema.setStatus(res.getString((res.getColumnIndex("status"))));
            precinctSchema.setCreatedBy(res.getString((res.getColumnIndex("createdBy"))));
            precinctSchema.setCreatedDate(res.getString((res.getColumnIndex("createdDate"))));
            precinctSchema.setModifiedBy(res.getString((res.getColumnIndex("modifiedBy"))));
            precinctSchema.setModifiedDate(res.getString((res.getColumnIndex("modifiedDate"))));
            precinctSchema.setExtra1(res.getString((res.getColumnIndex("extra1"))));
            precinctSchema.setExtra2(res.getString((res.getColumnIndex("extra2"))));
            precinctSchema.setExtra3(res.getString((res.getColumnIndex("extra3"))));
            precinctSchema.setExtra4(res.getString((res.getColumnIndex("extra4"))));

            array_list.add(precinctSchema);
            res.moveToNext();
        }
        return array_list;
    }


    // all precincts except the one named 'ALL'
    public List<PrecinctVO> getAllPrecinctsForSnap() {
        List<PrecinctVO> array_list = new ArrayList<PrecinctVO>();

        SQLiteDatabase db = this.getReadableDatabase();
        // A row whose name is NULL is also left out, because NULL <> 'ALL' is not true in SQL.
        // Ordering follows the same extra3 rule as getAllPrecincts.
        Cursor res = db.rawQuery(String.format("select * from %s  where `name` <> 'ALL' order by extra3", "table_precincts"), null);
        res.moveToFirst();

        while (res.isAfterLast() == false) {
            PrecinctVO precinctSchema = new PrecinctVO();
            precinctSchema.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            precinctSchema.setCode(res.getString((res.getColumnIndex("code"))));
            precinctSchema.setName(res.getString((res.getColumnIndex("name"))));
            precinctSchema.setDescription(res.getString((res.getColumnIndex("description"))));
            precinctSchema.setContractStart(res.getString((res.getColumnIndex("contractStart"))));
            precinctSchema.setContractEnd(res.getString((res.getColumnIndex("contractEnd"))));
            precinctSchema.setPoolingStart(res.getString(res.getColumnIndex("poolingStart")));
            precinctSchema.setPoolingEnd(res.getString((res.getColumnIndex("poolingEnd"))));
            precinctSchema.seteOptionStart(res.getString((res.getColumnIndex("eOptionStart"))));
            precinctSchema.seteOptionEnd(res.getString((res.getColumnIndex("eOptionEnd"))));
            precinctSchema.setExtendedDate(res.getString((res.getColumnIndex("extendedDate"))));
            precinctSchema.setNoOfDus(res.getString((res.getColumnIndex("noOfDus"))));
            precinctSchema.setNoOfRm(res.getString((res.getColumnIndex("noOfRm"))));
            precinctSchema.setStatus(res.getString((res.getColumnIndex("status"))));
            precinctSchema.setCreatedBy(res.getString((res.getColumnIndex("createdBy"))));
            precinctSchema.setCreatedDate(res.getString((res.getColumnIndex("createdDate"))));
            precinctSchema.setModifiedBy(res.getString((res.getColumnIndex("modifiedBy"))));
            precinctSchema.setModifiedDate(res.getString((res.getColumnIndex("modifiedDate"))));
            precinctSchema.setExtra1(res.getString((res.getColumnIndex("extra1"))));
            precinctSchema.setExtra2(res.getString((res.getColumnIndex("extra2"))));
            precinctSchema.setExtra3(res.getString((res.getColumnIndex("extra3"))));
            precinctSchema.setExtra4(res.getString((res.getColumnIndex("extra4"))));

            array_list.add(precinctSchema);
            res.moveToNext();
        }
        return array_list;
    }

    // delete all precincts from precincts table
    public void truncatePrecinctTable() {
        // Removes every row but keeps the table itself. table_precinct is not affected.
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from table_precincts");
    }


    /**
     * Stores one block in table_blocks with its own id. The column names written here must match
     * the ones read back in getAllBlocks, since reads look them up by name. Returns true whatever
     * insert reports.
     */
    public boolean insertBlock (BlockVO blockVO) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", Integer.valueOf(blockVO.id));
        contentValues.put("blockCode", blockVO.blockCode);
        contentValues.put("blockNo", blockVO.blockNo);
        contentValues.put("precinctName", blockVO.precinctName);
        contentValues.put("proName", blockVO.proName);
        contentValues.put("streetName", blockVO.streetName);
        contentValues.put("noOfHouse", blockVO.noOfHouse);
        contentValues.put("blockStatus", blockVO.blockStatus);
        contentValues.put("createdBy", blockVO.createdBy);
        contentValues.put("createdAt", blockVO.createdAt);
        contentValues.put("modifiedBy", blockVO.modifiedBy);
        contentValues.put("modifiedAt", blockVO.modifiedAt);
        contentValues.put("extra1", blockVO.extra1);
        contentValues.put("extra2", blockVO.extra2);
        contentValues.put("blockLayout", blockVO.blockLayout);
        db.insert("table_blocks", null, contentValues);

        return true;
    }

    /**
     * Writes block_code and precinct_name into table_block. That is a separate table from
     * table_blocks, whose columns are named blockCode and precinctName instead.
     */
    public boolean insertBlock(String block_code, String code) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("block_code", block_code);
        contentValues.put("precinct_name", code);
        db.insert("table_block", null, contentValues);
        return true;
    }

    /**
     * Counts table_blocks only, narrowed from long to int.
     */
    public int numberOfBlockRows(){
        SQLiteDatabase db = this.getReadableDatabase();
        int numRows = (int) DatabaseUtils.queryNumEntries(db, "table_blocks");
        return numRows;
    }

    /**
     * Returns the blocks whose precinctName equals the argument exactly, as a bound parameter. As
     * in getPrecinct, a null argument becomes the text "null". Returns an empty list when nothing
     * matches.
     */
    public List<BlockVO> getAllBlocks(String precinctName) {
        List<BlockVO> array_list = new ArrayList<BlockVO>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from table_blocks where precinctName = ?", new String[] { String.valueOf(precinctName) });
        res.moveToFirst();

        while (res.isAfterLast() == false) {
            BlockVO blockVO = new BlockVO();
            blockVO.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            blockVO.setBlockCode(res.getString((res.getColumnIndex("blockCode"))));
            blockVO.setBlockNo(res.getString((res.getColumnIndex("blockNo"))));
            blockVO.setPrecinctName(res.getString((res.getColumnIndex("precinctName"))));
            blockVO.setProName(res.getString((res.getColumnIndex("proName"))));
            blockVO.setStreetName(res.getString((res.getColumnIndex("streetName"))));
            blockVO.setNoOfHouse(res.getString((res.getColumnIndex("noOfHouse"))));
            blockVO.setBlockStatus(res.getString((res.getColumnIndex("blockStatus"))));
            blockVO.setCreatedBy(res.getString((res.getColumnIndex("createdBy"))));
            blockVO.setCreatedAt(res.getString((res.getColumnIndex("createdAt"))));
            blockVO.setModifiedBy(res.getString((res.getColumnIndex("modifiedBy"))));
            blockVO.setModifiedAt(res.getString((res.getColumnIndex("modifiedAt"))));
            blockVO.setExtra1(res.getString((res.getColumnIndex("extra1"))));
            blockVO.setExtra2(res.getString((res.getColumnIndex("extra2"))));
            blockVO.setBlockLayout(res.getString((res.getColumnIndex("blockLayout"))));

            array_list.add(blockVO);
            res.moveToNext();
        }
        return array_list;
    }

}
