/*
 * Holds one trade entry of a feedback case as public mutable fields, built empty or from a server
 * feedback record, then adjusted with setters that assign without checks.
 */
package com.cylaVan.utility.sqlite.Models;

import com.cylaVan.services.Model.Response.FeedbackTradeResponse;

/**
 * One trade of a feedback case, a row of table_trade_feedback.
 */
public class Trade_FeedBack_VO {
    /**
     * The server-record constructor never sets this, so an object built that way keeps 0 until
     * setId or a direct assignment.
     */
    public int id = 0;
    public String pkey = "";
    public String caseId = "";
    public String catKey = "";
    public String category = "";
    public String subCategory = "";
    public String trade = "";
    public String tradeId = "";
    public String shortDescription = "";
    public String extra1 = "";
    public String extra2 = "";

    public Trade_FeedBack_VO() {
    }

    /**
     * Copies the server record. pkey is converted with toString, and a null pkey becomes an empty
     * string instead of throwing. The other values are copied as returned, so a null replaces the
     * empty default: a record with a null trade gives trade null.
     */
    public Trade_FeedBack_VO(FeedbackTradeResponse.TBLFeedBack item) {
        this.pkey = item.getPkey() == null ? "" : item.getPkey().toString();
        this.caseId = item.getCaseID();
        this.catKey = item.getCatKey();
        this.category = item.getCategory();
        this.subCategory = item.getSubCategory();
        this.trade = item.getTrade();
        this.tradeId = item.getTradeID();
        this.shortDescription = item.getShortDescription();
        this.extra1 = item.getExtra1();
        this.extra2 = item.getExtra2();
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPkey(String pkey) {
        this.pkey = pkey;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setCatKey(String catKey) {
        this.catKey = catKey;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public void setTrade(String trade) {
        this.trade = trade;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }
}
