/*
 * Maps one row of the Room table BatchListTbl. Room builds it through the empty public
 * constructor, then fills every column through the setters, so each private field needs a getter
 * and setter named after it. Numeric fields are primitive int, so their columns are NOT NULL. A
 * value never set is stored as 0 and cannot be told apart from a real 0. Fields with @ColumnInfo
 * use the snake_case column name. The rest, such as batchid, unitids and issuance_notice, keep the
 * field name.
 */
package com.cylaVan.roomDb.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One procurement batch (BatchListTbl).
 */
@Entity(tableName = "BatchListTbl")
public class BatchListDB {

    /**
     * Room generates this local key on insert while it is 0. It is distinct from batchid, which is
     * stored exactly as given.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * This value is never generated here. A batch whose batchid was never set is stored with 0.
     */
    private int batchid;
    @ColumnInfo(name = "batch_code")
    private String batchCode;
    private int precinct;
    private int block;
    private int css;
    private int rto;
    /**
     * from_date and to_date are text, so range queries on them compare strings. They only give
     * date order when every value uses one fixed-width format.
     */
    @ColumnInfo(name = "from_date")
    private String fromDate;
    @ColumnInfo(name = "to_date")
    private String toDate;
    /**
     * created, procured and approved each keep an int user id and a text date, and procured and
     * approved also keep a text sign column. The matching user names live in procured_user_name
     * and approved_user_name, and nothing here keeps names and ids consistent.
     */
    @ColumnInfo(name = "created_by")
    private int createdBy;
    @ColumnInfo(name = "created_date")
    private String createdDate;
    @ColumnInfo(name = "procured_by")
    private int procuredBy;
    @ColumnInfo(name = "procured_date")
    private String procuredDate;
    @ColumnInfo(name = "procured_sign")
    private String procuredSign;
    @ColumnInfo(name = "approved_by")
    private int approvedBy;
    @ColumnInfo(name = "approved_date")
    private String approvedDate;
    @ColumnInfo(name = "approved_sign")
    private String approvedSign;
    /**
     * This nullable text column is not tied to status in any way, so changing status through
     * setStatus leaves any earlier remarks in place.
     */
    @ColumnInfo(name = "rejected_remarks")
    private String rejectedRemarks;
    /**
     * The numeric status sits beside a separate text status_caption. Both are stored as given, and
     * neither is derived from the other.
     */
    private int status;
    @ColumnInfo(name = "updated_at")
    private String updatedAt;
    /**
     * precinct, block, css and rto hold int ids, while these columns hold codes and names as text.
     * A row carries both, and updating one side does not change the other.
     */
    @ColumnInfo(name = "precinct_code")
    private String precinctCode;
    @ColumnInfo(name = "precinct_name")
    private String precinctName;
    @ColumnInfo(name = "block_code")
    private String blockCode;
    @ColumnInfo(name = "block_name")
    private String blockName;
    @ColumnInfo(name = "street_name")
    private String streetName;
    @ColumnInfo(name = "css_name")
    private String cssName;
    @ColumnInfo(name = "rto_name")
    private String rtoName;
    @ColumnInfo(name = "procured_user_name")
    private String procuredUserName;
    @ColumnInfo(name = "approved_user_name")
    private String approvedUserName;
    @ColumnInfo(name = "status_caption")
    private String statusCaption;
    /**
     * This is stored as one text column, and the entity does no splitting or parsing of its
     * contents.
     */
    private String unitids;
    private String supcode;
    private String supname;
    private String supmobile;
    private String brandname;
    private String issuance_notice;

    public BatchListDB() {
    }

    /**
     * Removing or renaming one of these accessors stops Room from reading or writing the matching
     * column, and code generation for the entity fails.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBatchid() {
        return batchid;
    }

    public void setBatchid(int batchid) {
        this.batchid = batchid;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public int getPrecinct() {
        return precinct;
    }

    public void setPrecinct(int precinct) {
        this.precinct = precinct;
    }

    public int getBlock() {
        return block;
    }

    public void setBlock(int block) {
        this.block = block;
    }

    public int getCss() {
        return css;
    }

    public void setCss(int css) {
        this.css = css;
    }

    public int getRto() {
        return rto;
    }

    public void setRto(int rto) {
        this.rto = rto;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public int getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public int getProcuredBy() {
        return procuredBy;
    }

    public void setProcuredBy(int procuredBy) {
        this.procuredBy = procuredBy;
    }

    public String getProcuredDate() {
        return procuredDate;
    }

    public void setProcuredDate(String procuredDate) {
        this.procuredDate = procuredDate;
    }

    public String getProcuredSign() {
        return procuredSign;
    }

    public void setProcuredSign(String procuredSign) {
        this.procuredSign = procuredSign;
    }

    public int getApprovedBy() {
        return approvedBy;
    }

    public void setApprovedBy(int approvedBy) {
        this.approvedBy = approvedBy;
    }

    public String getApprovedDate() {
        return approvedDate;
    }

    public void setApprovedDate(String approvedDate) {
        this.approvedDate = approvedDate;
    }

    public String getApprovedSign() {
        return approvedSign;
    }

    public void setApprovedSign(String approvedSign) {
        this.approvedSign = approvedSign;
    }

    public String getRejectedRemarks() {
        return rejectedRemarks;
    }

    public void setRejectedRemarks(String rejectedRemarks) {
        this.rejectedRemarks = rejectedRemarks;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getPrecinctCode() {
        return precinctCode;
    }

    public void setPrecinctCode(String precinctCode) {
        this.precinctCode = precinctCode;
    }

    public String getPrecinctName() {
        return precinctName;
    }

    public void setPrecinctName(String precinctName) {
        this.precinctName = precinctName;
    }

    public String getBlockCode() {
        return blockCode;
    }

    public void setBlockCode(String blockCode) {
        this.blockCode = blockCode;
    }

    public String getBlockName() {
        return blockName;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getCssName() {
        return cssName;
    }

    public void setCssName(String cssName) {
        this.cssName = cssName;
    }

    public String getRtoName() {
        return rtoName;
    }

    public void setRtoName(String rtoName) {
        this.rtoName = rtoName;
    }

    public String getProcuredUserName() {
        return procuredUserName;
    }

    public void setProcuredUserName(String procuredUserName) {
        this.procuredUserName = procuredUserName;
    }

    public String getApprovedUserName() {
        return approvedUserName;
    }

    public void setApprovedUserName(String approvedUserName) {
        this.approvedUserName = approvedUserName;
    }

    public String getStatusCaption() {
        return statusCaption;
    }

    public void setStatusCaption(String statusCaption) {
        this.statusCaption = statusCaption;
    }

    public String getUnitids() {
        return unitids;
    }

    public void setUnitids(String unitids) {
        this.unitids = unitids;
    }

    public String getSupcode() {
        return supcode;
    }

    public void setSupcode(String supcode) {
        this.supcode = supcode;
    }

    public String getSupname() {
        return supname;
    }

    public void setSupname(String supname) {
        this.supname = supname;
    }

    public String getSupmobile() {
        return supmobile;
    }

    public void setSupmobile(String supmobile) {
        this.supmobile = supmobile;
    }

    public String getBrandname() {
        return brandname;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public String getIssuance_notice() {
        return issuance_notice;
    }

    public void setIssuance_notice(String issuance_notice) {
        this.issuance_notice = issuance_notice;
    }
}
