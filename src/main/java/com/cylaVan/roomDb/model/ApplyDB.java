/*
 * Room maps this class to the applylist table, one column per field, so that one permit
 * application can be kept on the device and read back later. Room builds each object it reads with
 * the no-argument constructor and fills it through the setters, and it reads the getters when
 * writing a row; each private field needs both accessors to be mapped. No method here checks,
 * converts or links any value.
 */
package com.cylaVan.roomDb.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One permit application kept for sending later (applylist).
 */
@Entity(tableName = "applylist")
public class ApplyDB {

    /**
     * With autoGenerate on an int key, 0 counts as unset, so inserting a new ApplyDB lets the
     * database assign the id, while a nonzero id is stored as given.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * projetId, permit and pricinct are plain ints, so they default to 0 and are never stored as
     * NULL.
     */
    private int projetId;
    private int permit;
    private int pricinct;
    private String location;
    /**
     * Both dates are free text; nothing here parses them or checks that fromdate comes before
     * todate.
     */
    private String fromdate;
    private String todate;
    private String description;
    private String siteLayout;
    private String generalRemark;
    /**
     * The checklist, document, photo and remark fields are each one string; any structure inside
     * them is up to the code that sets them.
     */
    private String safetyChecklist;
    private String addDocs;
    private String sitePhotos;
    private String permitRemarks;
    private String permitChecklist;
    private String prermitNewset;
    private String dailyChecklist;
    private String dailyNewset;
    private String checklistRemarks;
    private String ppe;
    private String setPpeRemarks;
    /**
     * requestedFrom is an int and defaults to 0 if never set.
     */
    private int requestedFrom;
    private String workforce;
    private String requestedFromPic;
    private String requestedFromSign;
    private String declarationRemarks;
    private String requestedDate;
    /**
     * agreed is an int, so any value is accepted; nothing here limits it to particular values.
     */
    private int agreed;
    private String lifingData;
    /**
     * The two json fields are ordinary text columns to Room; the class neither parses nor
     * validates their contents.
     */
    private String json_savePermitRequestModel;
    private String json_SafetyRequestModel;

    /**
     * Room calls this empty constructor when reading a row, then fills every field through its
     * setter.
     */
    public ApplyDB() {
    }

    /**
     * Returns 0 for an object whose id was neither set nor filled from a row.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProjetId() {
        return projetId;
    }

    public void setProjetId(int projetId) {
        this.projetId = projetId;
    }

    public int getPermit() {
        return permit;
    }

    public void setPermit(int permit) {
        this.permit = permit;
    }

    public int getPricinct() {
        return pricinct;
    }

    public void setPricinct(int pricinct) {
        this.pricinct = pricinct;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getFromdate() {
        return fromdate;
    }

    public void setFromdate(String fromdate) {
        this.fromdate = fromdate;
    }

    public String getTodate() {
        return todate;
    }

    public void setTodate(String todate) {
        this.todate = todate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSiteLayout() {
        return siteLayout;
    }

    public void setSiteLayout(String siteLayout) {
        this.siteLayout = siteLayout;
    }

    public String getGeneralRemark() {
        return generalRemark;
    }

    public void setGeneralRemark(String generalRemark) {
        this.generalRemark = generalRemark;
    }

    public String getSafetyChecklist() {
        return safetyChecklist;
    }

    public void setSafetyChecklist(String safetyChecklist) {
        this.safetyChecklist = safetyChecklist;
    }

    public String getAddDocs() {
        return addDocs;
    }

    public void setAddDocs(String addDocs) {
        this.addDocs = addDocs;
    }

    public String getSitePhotos() {
        return sitePhotos;
    }

    public void setSitePhotos(String sitePhotos) {
        this.sitePhotos = sitePhotos;
    }

    public String getPermitRemarks() {
        return permitRemarks;
    }

    public void setPermitRemarks(String permitRemarks) {
        this.permitRemarks = permitRemarks;
    }

    public String getPermitChecklist() {
        return permitChecklist;
    }

    public void setPermitChecklist(String permitChecklist) {
        this.permitChecklist = permitChecklist;
    }

    /**
     * Column names follow the field names as spelled, so renaming a field such as prermitNewset
     * renames its column and changes the table's schema.
     */
    public String getPrermitNewset() {
        return prermitNewset;
    }

    public void setPrermitNewset(String prermitNewset) {
        this.prermitNewset = prermitNewset;
    }

    public String getDailyChecklist() {
        return dailyChecklist;
    }

    public void setDailyChecklist(String dailyChecklist) {
        this.dailyChecklist = dailyChecklist;
    }

    public String getDailyNewset() {
        return dailyNewset;
    }

    public void setDailyNewset(String dailyNewset) {
        this.dailyNewset = dailyNewset;
    }

    public String getChecklistRemarks() {
        return checklistRemarks;
    }

    public void setChecklistRemarks(String checklistRemarks) {
        this.checklistRemarks = checklistRemarks;
    }

    public String getPpe() {
        return ppe;
    }

    public void setPpe(String ppe) {
        this.ppe = ppe;
    }

    public String getSetPpeRemarks() {
        return setPpeRemarks;
    }

    public void setSetPpeRemarks(String setPpeRemarks) {
        this.setPpeRemarks = setPpeRemarks;
    }

    public int getRequestedFrom() {
        return requestedFrom;
    }

    public void setRequestedFrom(int requestedFrom) {
        this.requestedFrom = requestedFrom;
    }

    public String getWorkforce() {
        return workforce;
    }

    public void setWorkforce(String workforce) {
        this.workforce = workforce;
    }

    public String getRequestedFromPic() {
        return requestedFromPic;
    }

    public void setRequestedFromPic(String requestedFromPic) {
        this.requestedFromPic = requestedFromPic;
    }

    /**
     * Signature and picture fields hold whatever string is set; no length limit is enforced here.
     */
    public String getRequestedFromSign() {
        return requestedFromSign;
    }

    public void setRequestedFromSign(String requestedFromSign) {
        this.requestedFromSign = requestedFromSign;
    }

    public String getDeclarationRemarks() {
        return declarationRemarks;
    }

    public void setDeclarationRemarks(String declarationRemarks) {
        this.declarationRemarks = declarationRemarks;
    }

    public String getRequestedDate() {
        return requestedDate;
    }

    public void setRequestedDate(String requestedDate) {
        this.requestedDate = requestedDate;
    }

    /**
     * Returns the stored int as is; 0 when never set.
     */
    public int getAgreed() {
        return agreed;
    }

    public void setAgreed(int agreed) {
        this.agreed = agreed;
    }

    public String getLifingData() {
        return lifingData;
    }

    public void setLifingData(String lifingData) {
        this.lifingData = lifingData;
    }

    public String getJson_savePermitRequestModel() {
        return json_savePermitRequestModel;
    }

    /**
     * Saves the string unchanged, null included, since the field is a nullable String.
     */
    public void setJson_savePermitRequestModel(String json_savePermitRequestModel) {
        this.json_savePermitRequestModel = json_savePermitRequestModel;
    }

    public String getJson_SafetyRequestModel() {
        return json_SafetyRequestModel;
    }

    /**
     * As with the field above, null or malformed text is stored unchanged and only surfaces when a
     * caller parses it.
     */
    public void setJson_SafetyRequestModel(String json_SafetyRequestModel) {
        this.json_SafetyRequestModel = json_SafetyRequestModel;
    }
}
