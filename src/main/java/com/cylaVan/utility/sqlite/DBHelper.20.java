package com.cylaVan.utility.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.cylaVan.utility.sqlite.Models.MenuVO;
import com.cylaVan.utility.sqlite.Models.Snapit_image_VO;
import com.cylaVan.utility.sqlite.Models.Trade_FeedBack_VO;
import com.cylaVan.utility.sqlite.Models.WipAnsVO;
import com.cylaVan.utility.sqlite.Models.WipQuesVO;

import java.util.ArrayList;
import java.util.List;

public class DBHelper extends SQLiteOpenHelper {

    public boolean insertMenu(MenuVO menuVO) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", menuVO.id);
        contentValues.put("groupId", menuVO.groupId);
        contentValues.put("feature", menuVO.feature);
        contentValues.put("menuId", menuVO.menuId);
        contentValues.put("createdBy", menuVO.createdBy);
        contentValues.put("createdDate", menuVO.createdDate);
        contentValues.put("extra", menuVO.extra);
        contentValues.put("status", menuVO.status);
        contentValues.put("serialNo", menuVO.serialNo);
        contentValues.put("syncStatus", menuVO.syncStatus);
        db.insert("table_menus", null, contentValues);
        return true;
    }

    public MenuVO getMenuByQuery(String Query) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery(String.format("select * from %s where %s", "table_menus", Query), null);
        MenuVO menuVO = null;
        if (res.moveToFirst()) {
            menuVO = new MenuVO();
            menuVO.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            menuVO.setGroupId(res.getString(res.getColumnIndex("groupId")));
            menuVO.setFeature(res.getString(res.getColumnIndex("feature")));
            menuVO.setMenuId(res.getString(res.getColumnIndex("menuId")));
            menuVO.setCreatedBy(res.getString(res.getColumnIndex("createdBy")));
            menuVO.setCreatedDate(res.getString(res.getColumnIndex("createdDate")));
            menuVO.setExtra(res.getString(res.getColumnIndex("extra")));
            menuVO.setStatus(res.getString(res.getColumnIndex("status")));
            menuVO.setSerialNo(res.getString(res.getColumnIndex("serialNo")));
            menuVO.setSyncStatus(res.getString(res.getColumnIndex("syncStatus")));
        }

        if (!res.isClosed()) {
            res.close();
        }

        return menuVO;
    }

    public List<MenuVO> getMenusByQuery(String Query) {
        List<MenuVO> menus = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery(String.format("select * from %s where %s", "table_menus", Query), null);
        res.moveToFirst();

        while (!res.isAfterLast()) {
            MenuVO menuVO = new MenuVO();
            menuVO.setId(Integer.parseInt(res.getString(res.getColumnIndex("id"))));
            menuVO.setGroupId(res.getString(res.getColumnIndex("groupId")));
            menuVO.setFeature(res.getString(res.getColumnIndex("feature")));
            menuVO.setMenuId(res.getString(res.getColumnIndex("menuId")));
            menuVO.setCreatedBy(res.getString(res.getColumnIndex("createdBy")));
            menuVO.setCreatedDate(res.getString(res.getColumnIndex("createdDate")));
            menuVO.setExtra(res.getString(res.getColumnIndex("extra")));
            menuVO.setStatus(res.getString(res.getColumnIndex("status")));
            menuVO.setSerialNo(res.getString(res.getColumnIndex("serialNo")));
            menuVO.setSyncStatus(res.getString(res.getColumnIndex("syncStatus")));
            menus.add(menuVO);
            res.moveToNext();
        }

        if (!res.isClosed()) {
            res.close();
            db.close();
        }
        return menus;
    }

    public boolean updateMenu(MenuVO menuVO) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("groupId", menuVO.groupId);
        contentValues.put("feature", menuVO.feature);
        contentValues.put("menuId", menuVO.menuId);
        contentValues.put("createdBy", menuVO.createdBy);
        contentValues.put("createdDate", menuVO.createdDate);
        contentValues.put("extra", menuVO.extra);
        contentValues.put("status", menuVO.status);
        contentValues.put("serialNo", menuVO.serialNo);
        contentValues.put("syncStatus", menuVO.syncStatus);
        db.update("table_menus", contentValues, "id = ?", new String[]{Integer.toString(menuVO.id)});
        return true;
    }

    public Boolean isMenuExist(int id) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor res = db.rawQuery(String.format("select * from %s where id= %d", "table_menus", id), null);
        if (res.moveToFirst()) {
            if (!res.isClosed()) {
                res.close();
                db.close();
            }
            return true;
        }

        if (!res.isClosed()) {
            res.close();
            db.close();
        }
        return false;
    }

    public Integer deleteMenu(Integer id) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("table_menus", "id = ? ", new String[]{Integer.toString(id)});
    }

    public void truncateMenuTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from table_menus");
    }

    public boolean insertSnapItImages(Snapit_image_VO snapitVO) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("Pkey", snapitVO.pkey);
        contentValues.put("CaseID", snapitVO.caseID);
        contentValues.put("CaseDate", snapitVO.caseDate);
        contentValues.put("PrecintName", snapitVO.precintName);
        contentValues.put("Block", snapitVO.block);
        contentValues.put("UnitNo", snapitVO.unitNo);
        contentValues.put("Snapit_Type", snapitVO.snapitType);
        contentValues.put("BeforeRemark", snapitVO.beforeRemark);
        contentValues.put("BeforePhotoName", snapitVO.beforePhotoName);
        contentValues.put("BeforePhoto", snapitVO.beforePhoto);
        contentValues.put("AfterRemark", snapitVO.afterRemark);
        contentValues.put("AfterPhotoName", snapitVO.afterPhotoName);
        contentValues.put("AfterPhoto", snapitVO.afterPhoto);
        contentValues.put("issueid", snapitVO.issueid);
        contentValues.put("SyncStatus", snapitVO.syncStatus);
        db.insert("table_image_references_snapit", null, contentValues);
        return true;
    }

    public boolean updateSnapIt_image_table(Snapit_image_VO snapitVO_image) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("CaseID", snapitVO_image.caseID);
        contentValues.put("CaseDate", snapitVO_image.caseDate);
        contentValues.put("PrecintName", snapitVO_image.precintName);
        contentValues.put("Block", snapitVO_image.block);
        contentValues.put("UnitNo", snapitVO_image.unitNo);
        contentValues.put("Snapit_Type", snapitVO_image.snapitType);
        contentValues.put("BeforeRemark", snapitVO_image.beforeRemark);
        contentValues.put("BeforePhotoName", snapitVO_image.beforePhotoName);
        contentValues.put("BeforePhoto", snapitVO_image.beforePhoto);
        contentValues.put("AfterRemark", snapitVO_image.afterRemark);
        contentValues.put("AfterPhotoName", snapitVO_image.afterPhotoName);
        contentValues.put("AfterPhoto", snapitVO_image.afterPhoto);
        contentValues.put("issueid", snapitVO_image.issueid);
        contentValues.put("SyncStatus", snapitVO_image.syncStatus);
        Log.e("data_check", snapitVO_image.pkey);
        try {

            db.update("table_image_references_snapit", contentValues, "Pkey= ? ", new String[]{snapitVO_image.pkey});
        } catch (SQLiteException  e) {
            Log.e("error", e.toString());
        }

        return true;
    }

    public boolean updateSnapIt_image_table_description(String pkey, String bef_des, String after_des) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("BeforeRemark", bef_des);
        contentValues.put("AfterRemark", after_des);
        Log.e("data_check", pkey);
        try {

            db.update("table_image_references_snapit", contentValues, "Pkey= ? ", new String[]{pkey});
        } catch (SQLiteException  e) {
            Log.e("error", e.toString());
        }

        return true;
    }

    public boolean updateSnapIt_image_table_befImage(String pkey, String bef_img) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("BeforePhoto", bef_img);
        contentValues.put("SyncStatus", "Sync");
        Log.e("data_check", pkey);
        try {

            db.update("table_image_references_snapit", contentValues, "Pkey= ? ", new String[]{pkey});
        } catch (SQLiteException  e) {
            Log.e("error", e.toString());
        }

        return true;
    }

    public boolean updateSnapIt_image_table_aftImage(String pkey, String aft_img) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("AfterPhoto", aft_img);
        contentValues.put("SyncStatus", "Sync");
        Log.e("data_check", pkey);
        try {

            db.update("table_image_references_snapit", contentValues, "Pkey= ? ", new String[]{pkey});
        } catch (SQLiteException  e) {
            Log.e("error", e.toString());
        }

        return true;
    }

    public List<Snapit_image_VO> getSnapItImageByQuery(String Query) {
        List<Snapit_image_VO> menus = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor res = db.rawQuery(String.format("select * from %s where %s", "table_image_references_snapit", Query), null);
        Log.e("count", "" + res.getCount());

        if (res.moveToFirst()) {

            do {
                Log.e("tid", res.getString(0));
                Snapit_image_VO menuVO = new Snapit_image_VO();
                menuVO.setTid(Integer.valueOf(res.getString(0)));
                menuVO.setPkey(res.getString(1));
                menuVO.setCaseID(res.getString(2));
                menuVO.setCaseDate(res.getString(3));
                menuVO.setPrecintName(res.getString(4));
                menuVO.setBlock(res.getString(5));
                menuVO.setUnitNo(res.getString(6));
                menuVO.setSnapitType(res.getString(7));
                menuVO.setBeforeRemark(res.getString(8));
                menuVO.setBeforePhotoName(res.getString(9));
                menuVO.setBeforePhoto(res.getString(10));
                menuVO.setAfterRemark(res.getString(11));
                menuVO.setAfterPhotoName(res.getString(12));
                menuVO.setAfterPhoto(res.getString(13));
                menuVO.setIssueid(res.getString(14));
                menuVO.setSyncStatus(res.getString(15));
                menus.add(menuVO);
            } while (res.moveToNext());

        }

        res.close();
        return menus;
    }

    public Snapit_image_VO getSnapItImage(String Query) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor res = db.rawQuery(String.format("select * from %s where %s", "table_image_references_snapit", Query), null);
        Snapit_image_VO menuVO = new Snapit_image_VO();

        if (res.moveToFirst()) {

            do {
                Log.e("tid", res.getString(0));
                menuVO.setTid(Integer.valueOf(res.getString(0)));
                menuVO.setPkey(res.getString(1));
                menuVO.setCaseID(res.getString(2));
                menuVO.setCaseDate(res.getString(3));
                menuVO.setPrecintName(res.getString(4));
                menuVO.setBlock(res.getString(5));
                menuVO.setUnitNo(res.getString(6));
                menuVO.setSnapitType(res.getString(7));
                menuVO.setBeforeRemark(res.getString(8));
                menuVO.setBeforePhotoName(res.getString(9));
                menuVO.setBeforePhoto(res.getString(10));
                menuVO.setAfterRemark(res.getString(11));
                menuVO.setAfterPhotoName(res.getString(12));
                menuVO.setAfterPhoto(res.getString(13));
                menuVO.setIssueid(res.getString(14));
                menuVO.setSyncStatus(res.getString(15));

            } while (res.moveToNext());
            res.close();
            return menuVO;
        }

        res.close();
        return null;
    }

    public void deleteSnapit_image_row(String Pkey) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("table_image_references_snapit", "Pkey= ? ", new String[]{Pkey});
    }

    public boolean insertTradeFeedback(Trade_FeedBack_VO tradeVO) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("pkey", tradeVO.pkey);
        contentValues.put("case_id", tradeVO.caseId);
        contentValues.put("CatKey", tradeVO.catKey);
        contentValues.put("Category", tradeVO.category);
        contentValues.put("Sub_category", tradeVO.subCategory);
        contentValues.put("Trade", tradeVO.trade);
        contentValues.put("Trade_id", tradeVO.tradeId);
        contentValues.put("Short_Description", tradeVO.shortDescription);
        contentValues.put("Extra1", tradeVO.extra1);
        contentValues.put("Extra2", tradeVO.extra2);
        db.insert("table_trade_feedback", null, contentValues);
        return true;
    }

    public void deleteTradeFeedback() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from table_trade_feedback");
    }

    public List<Trade_FeedBack_VO> getFeedBackTradeListByQuery(String Query) {

        List<Trade_FeedBack_VO> tradefeedlist = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor res = db.rawQuery(String.format("select * from %s where %s", "table_trade_feedback", Query), null);
        Trade_FeedBack_VO tradeVO;
        if (res.moveToFirst()) {

            do {
                Log.e("id", res.getString(0));
                tradeVO = new Trade_FeedBack_VO();
                tradeVO.setId(Integer.parseInt(res.getString(0)));
                tradeVO.setPkey(res.getString(1));
                tradeVO.setCaseId(res.getString(2));
                tradeVO.setCatKey(res.getString(3));
                tradeVO.setCategory(res.getString(4));
                tradeVO.setSubCategory(res.getString(5));
                tradeVO.setTrade(res.getString(6));
                tradeVO.setTradeId(res.getString(7));
                tradeVO.setShortDescription(res.getString(8));
                tradeVO.setExtra1(res.getString(9));
                tradeVO.setExtra2(res.getString(10));

                tradefeedlist.add(tradeVO);

            } while (res.moveToNext());

        }

        res.close();

        return tradefeedlist;

    }

    public Trade_FeedBack_VO getFeedBackTradeByQuery(String Query) {
        Trade_FeedBack_VO tradeVO = new Trade_FeedBack_VO();
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor res = db.rawQuery(String.format("select * from %s where %s", "table_trade_feedback", Query), null);

        if (res.moveToFirst()) {

            do {
                Log.e("id", res.getString(0));
                tradeVO.setId(Integer.parseInt(res.getString(0)));
                tradeVO.setPkey(res.getString(1));
                tradeVO.setCaseId(res.getString(2));
                tradeVO.setCatKey(res.getString(3));
                tradeVO.setCategory(res.getString(4));
                tradeVO.setSubCategory(res.getString(5));
                tradeVO.setTrade(res.getString(6));
                tradeVO.setTradeId(res.getString(7));
                tradeVO.setShortDescription(res.getString(8));
                tradeVO.setExtra1(res.getString(9));
                tradeVO.setExtra2(res.getString(10));

            } while (res.moveToNext());

        }

        res.close();

        return tradeVO;

    }

    public boolean insertWipQuestions(WipQuesVO wipQuesVO) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("qid", wipQuesVO.qid);
        contentValues.put("Question", wipQuesVO.Question);
        contentValues.put("Day", wipQuesVO.Day);
        contentValues.put("Precint", wipQuesVO.Precint);
        contentValues.put("Block", wipQuesVO.Block);
        contentValues.put("Extra1", wipQuesVO.wipCode);
        contentValues.put("Extra2", wipQuesVO.Extra2);
        db.insert("table_wip_questions", null, contentValues);
        return true;
    }

    public boolean insertWipAnswerDyn(WipAnsVO wipAnsVO) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("qid", wipAnsVO.qid);
        contentValues.put("Question", wipAnsVO.Question);
        contentValues.put("Day", wipAnsVO.Day);
        contentValues.put("Precint", wipAnsVO.Precint);
        contentValues.put("Block", wipAnsVO.Block);
        contentValues.put("WipCode", wipAnsVO.WipCode);
        contentValues.put("Answer", wipAnsVO.Answer);
        db.insert("table_wip_answers_dyn", null, contentValues);
        return true;
    }

    public boolean updateWipAnswerDyn(WipAnsVO wipAnsVO) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("qid", wipAnsVO.qid);
        contentValues.put("Question", wipAnsVO.Question);
        contentValues.put("Day", wipAnsVO.Day);
        contentValues.put("Precint", wipAnsVO.Precint);
        contentValues.put("Block", wipAnsVO.Block);
        contentValues.put("WipCode", wipAnsVO.WipCode);
        contentValues.put("Answer", wipAnsVO.Answer);
        db.update("table_wip_answers_dyn", contentValues, "qid= ? AND WipCode= ? ", new String[]{String.valueOf(wipAnsVO.qid), wipAnsVO.WipCode});
        return true;
    }

    public void deleteWipQuestion(String wipCode, String Day) {
        SQLiteDatabase db = this.getReadableDatabase();
        db.delete("table_wip_questions", "Extra1= ? AND Day=? ", new String[]{wipCode, Day});
        db.close();

    }

    public void deleteWipQuestion(String wipCode) {
        SQLiteDatabase db = this.getReadableDatabase();
        db.delete("table_wip_questions", "Extra1= ?  ", new String[]{wipCode});
        db.close();
    }

    public void deletewipAnswer(String Query) {
        SQLiteDatabase db = this.getReadableDatabase();
        db.rawQuery(String.format("delete  from %s where %s", "table_wip_answers_dyn", Query), null).close();
        db.close();
    }

    public List<WipQuesVO> getWIPQuesByQuery(String Query) {
        List<WipQuesVO> wipQuesList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery(String.format("select * from %s where %s", "table_wip_questions", Query), null);

        if (res.moveToFirst()) {
            do {
                wipQuesList.add(new WipQuesVO(res.getInt(1), res.getString(2), res.getString(3),
                        res.getString(4), res.getString(5), res.getString(6), res.getString(7)));
            } while (res.moveToNext());
        }
        res.close();
        return wipQuesList;
    }

    public List<WipAnsVO> getWipAnswerByQuery(String query) {
        List<WipAnsVO> wipAnsList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery(String.format("select * from %s where %s", "table_wip_answers_dyn", query), null);

        if (res.moveToFirst()) {
            do {
                wipAnsList.add(new WipAnsVO(res.getInt(0), res.getString(1), res.getString(2), res.getString(3), res.getString(4), res.getString(5), res.getString(6)));
            } while (res.moveToNext());
        }
        res.close();
        return wipAnsList;
    }

}
