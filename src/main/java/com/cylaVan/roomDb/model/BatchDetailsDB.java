/*
 * Maps one row of the Room table BatchDetTbl to a Java object and back. When loading, Room builds
 * the object with the long constructor, then fills the generated id through setId. When writing,
 * it reads each private field through its getter. Fields with @ColumnInfo use the given snake_case
 * column name. The rest keep their field name as the column name, so renaming such a field changes
 * the table schema. Boxed Integer fields map to nullable columns, so a missing number stays null
 * instead of becoming 0.
 */
package com.cylaVan.roomDb.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One item of a procurement batch (BatchDetTbl).
 */
@Entity(tableName = "BatchDetTbl")
public class BatchDetailsDB {

    /**
     * This is the local row key, kept apart from detid. As a primitive int it is 0 until insert,
     * and Room treats 0 as unset and lets SQLite assign the next rowid. Inserting the same object
     * again while it still holds 0 therefore adds another row.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private Integer detid;
    @ColumnInfo(name = "branch_id")
    private Integer branchId;
    @ColumnInfo(name = "unit_id")
    private Integer unitId;
    /**
     * The column is named qty_pro, spelled exactly like the field, so the getter and setter keep
     * the underscore for Room to pair them with this field.
     */
    private Integer qty_pro;
    private Integer item;
    /**
     * demandQty and actualQty are separate nullable columns. The entity computes nothing from
     * them, so callers work out any difference between the two and must handle either one being
     * null.
     */
    @ColumnInfo(name = "demand_qty")
    private Integer demandQty;
    @ColumnInfo(name = "actual_qty")
    private Integer actualQty;
    private Integer status;
    /**
     * This is stored as text, not a date type, so ordering by this column sorts by string value.
     * It only follows time order when every value shares one fixed-width format such as yyyy-MM-dd
     * HH:mm:ss.
     */
    @ColumnInfo(name = "updated_at")
    private String updatedAt;
    @ColumnInfo(name = "unit_code")
    private String unitCode;
    @ColumnInfo(name = "item_code")
    private String itemCode;
    @ColumnInfo(name = "item_name")
    private String itemName;
    @ColumnInfo(name = "item_category")
    private Integer itemCategory;
    /**
     * The five file_path columns are independent slots with no list type behind them. Adding a
     * sixth needs a new field, constructor parameter, getter and setter, plus a schema migration.
     */
    @ColumnInfo(name = "file_path")
    private String filePath;
    @ColumnInfo(name = "file_path2")
    private String filePath2;
    @ColumnInfo(name = "file_path3")
    private String filePath3;
    @ColumnInfo(name = "file_path4")
    private String filePath4;
    @ColumnInfo(name = "file_path5")
    private String filePath5;
    /**
     * The five folder_path columns are numbered like the file_path columns, but nothing in the
     * entity keeps a numbered file slot and folder slot in step when one of them changes.
     */
    @ColumnInfo(name = "folder_path")
    private String folderPath;
    @ColumnInfo(name = "folder_path2")
    private String folderPath2;
    @ColumnInfo(name = "folder_path3")
    private String folderPath3;
    @ColumnInfo(name = "folder_path4")
    private String folderPath4;
    @ColumnInfo(name = "folder_path5")
    private String folderPath5;
    private String document;
    /**
     * This is held as a String, unlike the Integer quantity fields, so comparing it with demandQty
     * or actualQty needs a parse that can fail on null, empty or non-numeric text.
     */
    private String previous_qty;
    @ColumnInfo(name = "doc_folder_path")
    private String docFolderPath;
    private String remarks;
    @ColumnInfo(name = "rto_remarks")
    private String rtoRemarks;
    private String item_img;
    private String uom;
    private String supcode;
    private String supname;
    private String supmobile;
    private String file_docid;

    /**
     * Room matches each parameter to a field by its exact name, so a parameter renamed away from
     * its field stops Room's code generation from using this constructor. id is not a parameter:
     * new objects keep 0 so insert generates a key, and loaded rows get theirs through setId.
     */
    public BatchDetailsDB(Integer detid, Integer branchId, Integer unitId, Integer qty_pro, Integer item, Integer demandQty, Integer actualQty, Integer status, String updatedAt, String unitCode, String itemCode, String itemName, Integer itemCategory, String filePath, String filePath2, String filePath3, String filePath4, String filePath5, String folderPath, String folderPath2, String folderPath3, String folderPath4, String folderPath5, String document, String previous_qty, String docFolderPath, String remarks, String rtoRemarks, String item_img, String uom, String supcode, String supname, String supmobile, String file_docid) {
        this.detid = detid;
        this.branchId = branchId;
        this.unitId = unitId;
        this.qty_pro = qty_pro;
        this.item = item;
        this.demandQty = demandQty;
        this.actualQty = actualQty;
        this.status = status;
        this.updatedAt = updatedAt;
        this.unitCode = unitCode;
        this.itemCode = itemCode;
        this.itemName = itemName;
        this.itemCategory = itemCategory;
        this.filePath = filePath;
        this.filePath2 = filePath2;
        this.filePath3 = filePath3;
        this.filePath4 = filePath4;
        this.filePath5 = filePath5;
        this.folderPath = folderPath;
        this.folderPath2 = folderPath2;
        this.folderPath3 = folderPath3;
        this.folderPath4 = folderPath4;
        this.folderPath5 = folderPath5;
        this.document = document;
        this.previous_qty = previous_qty;
        this.docFolderPath = docFolderPath;
        this.remarks = remarks;
        this.rtoRemarks = rtoRemarks;
        this.item_img = item_img;
        this.uom = uom;
        this.supcode = supcode;
        this.supname = supname;
        this.supmobile = supmobile;
        this.file_docid = file_docid;
    }

    /**
     * Room cannot reach the private fields directly, so it reads and writes every column through
     * these getter and setter pairs. Each accessor name must follow its field name, underscores
     * included, for Room to find it.
     */
    public int getId() {
        return id;
    }

    /**
     * Room calls this after the constructor when loading a row. Setting a nonzero id before insert
     * makes the insert target that key instead of generating one.
     */
    public void setId(int id) {
        this.id = id;
    }

    public Integer getDetid() {
        return detid;
    }

    public void setDetid(Integer detid) {
        this.detid = detid;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public Integer getUnitId() {
        return unitId;
    }

    public void setUnitId(Integer unitId) {
        this.unitId = unitId;
    }

    public Integer getQty_pro() {
        return qty_pro;
    }

    public void setQty_pro(Integer qty_pro) {
        this.qty_pro = qty_pro;
    }

    public Integer getItem() {
        return item;
    }

    public void setItem(Integer item) {
        this.item = item;
    }

    public Integer getDemandQty() {
        return demandQty;
    }

    public void setDemandQty(Integer demandQty) {
        this.demandQty = demandQty;
    }

    public Integer getActualQty() {
        return actualQty;
    }

    public void setActualQty(Integer actualQty) {
        this.actualQty = actualQty;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Integer getItemCategory() {
        return itemCategory;
    }

    public void setItemCategory(Integer itemCategory) {
        this.itemCategory = itemCategory;
    }

    /**
     * Each file path getter returns only its own slot. No method gathers the five into a
     * collection, so code that walks all of them calls the five getters in turn and skips the null
     * ones itself.
     */
    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath2() {
        return filePath2;
    }

    public void setFilePath2(String filePath2) {
        this.filePath2 = filePath2;
    }

    public String getFilePath3() {
        return filePath3;
    }

    public void setFilePath3(String filePath3) {
        this.filePath3 = filePath3;
    }

    public String getFilePath4() {
        return filePath4;
    }

    public void setFilePath4(String filePath4) {
        this.filePath4 = filePath4;
    }

    public String getFilePath5() {
        return filePath5;
    }

    public void setFilePath5(String filePath5) {
        this.filePath5 = filePath5;
    }

    public String getFolderPath() {
        return folderPath;
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }

    public String getFolderPath2() {
        return folderPath2;
    }

    public void setFolderPath2(String folderPath2) {
        this.folderPath2 = folderPath2;
    }

    public String getFolderPath3() {
        return folderPath3;
    }

    public void setFolderPath3(String folderPath3) {
        this.folderPath3 = folderPath3;
    }

    public String getFolderPath4() {
        return folderPath4;
    }

    public void setFolderPath4(String folderPath4) {
        this.folderPath4 = folderPath4;
    }

    public String getFolderPath5() {
        return folderPath5;
    }

    public void setFolderPath5(String folderPath5) {
        this.folderPath5 = folderPath5;
    }

    public String getDocument() {
        return document;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public String getPrevious_qty() {
        return previous_qty;
    }

    public void setPrevious_qty(String previous_qty) {
        this.previous_qty = previous_qty;
    }

    public String getDocFolderPath() {
        return docFolderPath;
    }

    public void setDocFolderPath(String docFolderPath) {
        this.docFolderPath = docFolderPath;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRtoRemarks() {
        return rtoRemarks;
    }

    public void setRtoRemarks(String rtoRemarks) {
        this.rtoRemarks = rtoRemarks;
    }

    public String getItem_img() {
        return item_img;
    }

    public void setItem_img(String item_img) {
        this.item_img = item_img;
    }

    public String getUom() {
        return uom;
    }

    public void setUom(String uom) {
        this.uom = uom;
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

    public String getFile_docid() {
        return file_docid;
    }

    public void setFile_docid(String file_docid) {
        this.file_docid = file_docid;
    }
}
