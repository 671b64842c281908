/*
 * Holds one feedback case record as public string fields plus an integer key, and converts it
 * between several shapes. Records come from the no-argument or all-fields constructor, from a
 * server JSONObject, or from one of two typed response classes. Each of the last three copies
 * fields in a fixed order inside a try block, so a failure part way through leaves the remaining
 * fields at their declared defaults. toJSON builds the case payload and toJSONImg builds a
 * separate image payload. Both send SyncStatus as the constant "Synced" instead of the syncStatus
 * field.
 */
package com.cylaVan.utility.sqlite.Models;

import android.util.Log;

import com.cylaVan.services.Model.Response.FeedBackDetailVOOthersResponse;
import com.cylaVan.services.Model.Response.FeedBackDetailVOresponse;
import com.cylaVan.utility.Constants;

import java.text.ParseException;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackDetailVO {
    /**
     * Every field starts non-null: strings are empty and rating is "0.0". This lets the length()
     * checks in toJSON and toJSONImg run on a record built with the no-argument constructor.
     */
    public int id = 0;
    public String caseId = "";
    public String ImgID = "";
    public String TradeId = "";
    public String precinctValue = "";
    public String precinctName = "";
    public String blockKey = "";
    public String block = "";
    public String unitKey = "";
    public String unitNo = "";
    public String flatOwner = "";
    public String flatFile = "";
    public String ownerName = "";
    public String phoneNumber = "";
    public String categoryKey = "";
    public String category = "";
    public String subCategory = "";
    public String location = "";
    public String proComments = "";
    public String technicianComments = "";
    public String caseDate = "";
    public String completionDate = "";
    public String beforePhoto = "";
    public String afterPhoto = "";
    public String createdDate = "";
    public String feedStatus = "";
    /**
     * Rating is kept as text and copied unchanged to and from the StarRating key; nothing here
     * parses it as a number.
     */
    public String rating = "0.0";
    public String tradeType = "";
    public String residentSign = "";
    public String surveyorSign = "";
    public String rtoSign = "";
    /**
     * Only the all-fields constructor and setSyncStatus write this field. No JSON builder reads
     * it, because both payloads hard-code "Synced".
     */
    public String syncStatus = "";
    public String attendId = "";
    public String attendBy = "";
    public String rtoAssigned = "";

    /**
     * Leaves every field at its declared default; callers fill the record afterwards through
     * setters or the public fields directly.
     */
    public FeedbackDetailVO(){

    }

    /**
     * All arguments are positional Strings apart from id, so two swapped neighbours still compile.
     * Note the mapping: TradeId is third but ImgID is last, typeOfTrade fills tradeType, and
     * cSSSign fills surveyorSign.
     */
    public FeedbackDetailVO(int id, String caseID, String TradeId, String precintValue, String precintName,
                            String blockKey, String block, String unitKey, String unitNo, String flatOwner,
                            String flatFile, String ownerName, String phoneNumber, String categoryKey,
                            String category, String subCategory, String location, String pROComments,
                            String technicianComments, String caseDate, String completionDate, String beforePhoto,
                            String afterPhoto, String createdDate, String feedStatus, String rating, String typeOfTrade,
                            String resident_sign, String cSSSign, String rTOSign, String sync_status, String attendID,
                            String attendedBy, String rTOAssigned,String ImgID) {
        this.id = id;
        this.caseId = caseID;
        this.TradeId = TradeId;
        this.precinctValue = precintValue;
        this.precinctName = precintName;
        this.blockKey = blockKey;
        this.block = block;
        this.unitKey = unitKey;
        this.unitNo = unitNo;
        this.flatOwner = flatOwner;
        this.flatFile = flatFile;
        this.ownerName = ownerName;
        this.phoneNumber = phoneNumber;
        this.categoryKey = categoryKey;
        this.category = category;
        this.subCategory = subCategory;
        this.location = location;
        this.proComments = pROComments;
        this.technicianComments = technicianComments;
        this.caseDate = caseDate;
        this.completionDate = completionDate;
        this.beforePhoto = beforePhoto;
        this.afterPhoto = afterPhoto;
        this.createdDate = createdDate;
        this.feedStatus = feedStatus;
        this.rating = rating;
        this.tradeType = typeOfTrade;
        this.residentSign = resident_sign;
        this.surveyorSign = cSSSign;
        this.rtoSign = rTOSign;
        this.syncStatus = sync_status;
        this.attendId = attendID;
        this.attendBy = attendedBy;
        this.rtoAssigned = rTOAssigned;
        this.ImgID=ImgID;
    }

    /**
     * Reads each key with getString, which throws JSONException when the key is absent. The catch
     * only logs, so fields after the first missing key keep their defaults while earlier ones stay
     * filled. For example, a missing "Location" leaves location, proComments and every later field
     * at their defaults. syncStatus is never read from the object.
     */
    public FeedbackDetailVO(JSONObject response){
        try {
            // Pkey must hold whole-number text. Only JSONException is caught, so a value such as
            // "12a" throws NumberFormatException out of the constructor instead of being logged.
            id = Integer.parseInt(response.getString("Pkey"));
            // The "ID" key fills ImgID, the value toJSONImg later sends back under "ID".
            ImgID = response.getString("ID");
            caseId = response.getString("CaseID");
            TradeId = response.getString("TradeId");
            precinctValue = response.getString("PrecintValue");
            precinctName = response.getString("PrecintName");
            blockKey = response.getString("BlockKey");
            block = response.getString("Block");
            unitKey = response.getString("UnitKey");
            unitNo = response.getString("UnitNo");
            flatOwner = response.getString("FlatOwner");
            flatFile = response.getString("FlatFile");
            ownerName = response.getString("OwnerName");
            phoneNumber = response.getString("PhoneNumber");
            categoryKey = response.getString("CategoryKey");
            category = response.getString("Category");
            subCategory = response.getString("SubCategory");
            location = response.getString("Location");
            proComments = response.getString("PROComments");
            technicianComments = response.getString("TechnicianComments");
            feedStatus = response.getString("FeedStatus");
            tradeType = response.getString("TradeType");
            rating = response.getString("StarRating");
            beforePhoto = response.getString("BeforePhoto1");
            afterPhoto = response.getString("AfterPhoto1");
            residentSign = response.getString("Resident_sign");
            surveyorSign = response.getString("CSSSign");
            rtoSign = response.getString("RTOSign");
            rtoAssigned = response.getString("RTOAssigned");
            attendId = response.getString("AttendID");
            attendBy = response.getString("AttendedBy");
            caseDate = response.getString("CaseDate");
            completionDate = response.getString("CompletionDate");
            createdDate = response.getString("CreatedDate");
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(e.getMessage(), e.toString());
        }
    }
    /**
     * Maps the typed "others" response. No key is read here, so id stays 0 and toJSON will send
     * Pkey 0. ImgID, TradeId, both photos and the surveyor and RTO signatures are set to empty
     * text rather than copied.
     */
    public FeedbackDetailVO(FeedBackDetailVOOthersResponse.FeedBackDetail response){
        try {
            ImgID = "";
            caseId = response.getCaseID();
            TradeId = "";
            precinctValue = response.getPrecintValue();
            precinctName = response.getPrecintName();
            blockKey = response.getBlockKey();
            block = response.getBlock();
            unitKey = response.getUnitKey();
            unitNo = response.getUnitNo();
            // String.valueOf turns whatever getFlatOwner and getFlatFile return into text, so
            // these two fields accept a non-String getter type.
            flatOwner = String.valueOf(response.getFlatOwner());
            flatFile = String.valueOf(response.getFlatFile());
            ownerName = response.getOwnerName();
            phoneNumber = response.getPhoneNumber();
            categoryKey = response.getCategoryKey();
            category = response.getCategory();
            subCategory = response.getSubCategory();
            location = response.getLocation();
            proComments = response.getPROComments();
            technicianComments = response.getTechnicianComments();
            feedStatus = response.getFeedStatus();
            tradeType = response.getTradeType();
            rating = response.getStarRating();
            beforePhoto = "";
            afterPhoto = "";
            residentSign = response.getResidentSign();
            surveyorSign = "";
            rtoSign = "";
            rtoAssigned = response.getRTOAssigned();
            attendId = response.getAttendID();
            attendBy = response.getAttendedBy();
            caseDate = response.getCaseDate();
            completionDate = response.getCompletionDate();
            createdDate = response.getCreatedDate();
        } catch (Exception e) {
            Log.e("FeedBack Details", e.getMessage(), e);
        }
    }
    /**
     * Same mapping as the constructor above, except it also copies Pkey into id and the trade id
     * into TradeId. ImgID, both photos and the surveyor and RTO signatures are still set to empty
     * text.
     */
    public FeedbackDetailVO(FeedBackDetailVOresponse.FeedBackDetail response){
        try {
            // getPkey's value is stored as the integer key without any range check. A negative
            // value is only clamped later when toJSON writes it.
            id = response.getPkey();
            ImgID = "";
            caseId = response.getCaseID();
            TradeId = response.getTradeId();
            precinctValue = response.getPrecintValue();
            precinctName = response.getPrecintName();
            blockKey = response.getBlockKey();
            block = response.getBlock();
            unitKey = response.getUnitKey();
            unitNo = response.getUnitNo();
            // As in the other typed constructor, String.valueOf converts the getter results to
            // text whatever their declared type.
            flatOwner = String.valueOf(response.getFlatOwner());
            flatFile = String.valueOf(response.getFlatFile());
            ownerName = response.getOwnerName();
            phoneNumber = response.getPhoneNumber();
            categoryKey = response.getCategoryKey();
            category = response.getCategory();
            subCategory = response.getSubCategory();
            location = response.getLocation();
            proComments = response.getPROComments();
            technicianComments = response.getTechnicianComments();
            feedStatus = response.getFeedStatus();
            tradeType = response.getTradeType();
            rating = response.getStarRating();
            beforePhoto = "";
            afterPhoto = "";
            residentSign = response.getResidentSign();
            surveyorSign = "";
            rtoSign = "";
            rtoAssigned = response.getRTOAssigned();
            attendId = response.getAttendID();
            attendBy = response.getAttendedBy();
            caseDate = response.getCaseDate();
            completionDate = response.getCompletionDate();
            createdDate = response.getCreatedDate();
        } catch (Exception e) {
            Log.e("FeedBack Details", e.getMessage(), e);
        }
    }

    /**
     * The accessors below read and write the public fields directly with no validation; code may
     * also bypass them and assign the fields itself.
     */
    public String getImgID() {
        return ImgID;
    }

    public void setImgID(String imgID) {
        ImgID = imgID;
    }

    public String getTradeId() {
        return TradeId;
    }

    public void setTradeId(String tradeId) {
        TradeId = tradeId;
    }

    public int getId() {
        return id;
    }

    /**
     * Any int is accepted. toJSON sends a negative id as 0, and keeps zero and positive ids as
     * they are.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getPrecinctValue() {
        return precinctValue;
    }

    public void setPrecinctValue(String precinctValue) {
        this.precinctValue = precinctValue;
    }

    public String getPrecinctName() {
        return precinctName;
    }

    public void setPrecinctName(String precinctName) {
        this.precinctName = precinctName;
    }

    public String getBlockKey() {
        return blockKey;
    }

    public void setBlockKey(String blockKey) {
        this.blockKey = blockKey;
    }

    public String getBlock() {
        return block;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public String getUnitKey() {
        return unitKey;
    }

    public void setUnitKey(String unitKey) {
        this.unitKey = unitKey;
    }

    public String getUnitNo() {
        return unitNo;
    }

    public void setUnitNo(String unitNo) {
        this.unitNo = unitNo;
    }

    public String getFlatOwner() {
        return flatOwner;
    }

    public void setFlatOwner(String flatOwner) {
        this.flatOwner = flatOwner;
    }

    public String getFlatFile() {
        return flatFile;
    }

    public void setFlatFile(String flatFile) {
        this.flatFile = flatFile;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCategoryKey() {
        return categoryKey;
    }

    public void setCategoryKey(String categoryKey) {
        this.categoryKey = categoryKey;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getProComments() {
        return proComments;
    }

    public void setProComments(String proComments) {
        this.proComments = proComments;
    }

    public String getTechnicianComments() {
        return technicianComments;
    }

    public void setTechnicianComments(String technicianComments) {
        this.technicianComments = technicianComments;
    }

    public String getCaseDate() {
        return caseDate;
    }

    public void setCaseDate(String caseDate) {
        this.caseDate = caseDate;
    }

    public String getCompletionDate() {
        return completionDate;
    }

    public void setCompletionDate(String completionDate) {
        this.completionDate = completionDate;
    }

    public String getBeforePhoto() {
        return beforePhoto;
    }

    public void setBeforePhoto(String beforePhoto) {
        this.beforePhoto = beforePhoto;
    }

    public String getAfterPhoto() {
        return afterPhoto;
    }

    public void setAfterPhoto(String afterPhoto) {
        this.afterPhoto = afterPhoto;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getFeedStatus() {
        return feedStatus;
    }

    public void setFeedStatus(String feedStatus) {
        this.feedStatus = feedStatus;
    }

    public String getRating() {
        return rating;
    }

    /**
     * Any text is accepted. toJSON copies this value unchanged into StarRating.
     */
    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getResidentSign() {
        return residentSign;
    }

    public void setResidentSign(String residentSign) {
        this.residentSign = residentSign;
    }

    public String getSurveyorSign() {
        return surveyorSign;
    }

    public void setSurveyorSign(String surveyorSign) {
        this.surveyorSign = surveyorSign;
    }

    public String getRtoSign() {
        return rtoSign;
    }

    public void setRtoSign(String rtoSign) {
        this.rtoSign = rtoSign;
    }

    /**
     * Returns the locally stored flag, which neither JSON builder sends.
     */
    public String getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public String getAttendId() {
        return attendId;
    }

    public void setAttendId(String attendId) {
        this.attendId = attendId;
    }

    public String getAttendBy() {
        return attendBy;
    }

    public void setAttendBy(String attendBy) {
        this.attendBy = attendBy;
    }

    public String getRtoAssigned() {
        return rtoAssigned;
    }

    public void setRtoAssigned(String rtoAssigned) {
        this.rtoAssigned = rtoAssigned;
    }

    /**
     * Builds the case payload. ImgID, TradeId and the photos are left out because toJSONImg
     * carries them; the three signature fields appear in neither payload. Exceptions are logged
     * rather than thrown, so the returned object may hold only the keys put before a failure.
     */
    public JSONObject toJSON(){
        JSONObject response = new JSONObject();
        try {
            // Negative keys are written as 0, while zero and positive ones pass through. For
            // example, id -5 gives Pkey 0 and id 12 gives Pkey 12.
            if (id < 0) {
                response.put("Pkey", 0);
            } else {
                response.put("Pkey", id);
            }
            response.put("CaseID", caseId);
            response.put("PrecintValue", precinctValue);
            response.put("PrecintName", precinctName);
            response.put("BlockKey", blockKey);
            response.put("Block", block);
            response.put("UnitKey", unitKey);
            response.put("UnitNo", unitNo);
            response.put("FlatOwner", flatOwner);
            response.put("FlatFile", flatFile);
            response.put("OwnerName", ownerName);
            response.put("PhoneNumber", phoneNumber);
            response.put("CategoryKey", categoryKey);
            response.put("Category", category);
            response.put("SubCategory", subCategory);
            response.put("Location", location);
            response.put("PROComments", proComments);
            response.put("TechnicianComments", technicianComments);
            response.put("FeedStatus", feedStatus);
            response.put("TradeType", tradeType);
            response.put("StarRating", rating);
            // Sent as a fixed string whatever syncStatus holds.
            response.put("SyncStatus", "Synced");
            response.put("AttendID", attendId);
            response.put("AttendedBy", attendBy);
            response.put("RTOAssigned", rtoAssigned);

            // Dates are parsed only to check their format; the original strings are sent
            if (caseDate.length() > 0) {
                // If the shared Constants.ddMMyyyyHHmmss formatter cannot read caseDate, parse
                // throws ParseException and control jumps to the catch. A malformed caseDate
                // therefore also drops CompletionDate and CreatedDate, while every key put above
                // stays.
                Date dateC = Constants.ddMMyyyyHHmmss.parse(caseDate);
                // The formatted result is discarded; only the parse step affects the outcome, by
                // throwing or not.
                Constants.ddMMyyyyHHmmss.format(dateC);
                response.put("CaseDate", caseDate);
            }
            // Each date key is added only when its text is non-empty, so an empty completion date
            // leaves the key absent rather than sending empty text.
            if (completionDate.length() > 0) {
                Date dateC = Constants.ddMMyyyyHHmmss.parse(completionDate);
                Constants.ddMMyyyyHHmmss.format(dateC);
                response.put("CompletionDate", completionDate);
            }
            // The last date check. A ParseException here loses only the CreatedDate key, since
            // everything else has already been put.
            if (createdDate.length() > 0) {
                Date dateC = Constants.ddMMyyyyHHmmss.parse(createdDate);
                Constants.ddMMyyyyHHmmss.format(dateC);
                response.put("CreatedDate", createdDate);
            }

        } catch (JSONException e) {
            // The exception message is used as the log tag. The partly filled object is still
            // returned below.
            Log.e(e.getMessage(), e.toString());
        } catch (ParseException e) {
            // A date that fails to parse ends up here. Keys put before the failing date remain in
            // the response.
            Log.e(e.getMessage(), e.toString());
        }
        // Always returns a JSONObject, never null, even after either exception.
        return response;
    }
    /**
     * Builds the image payload. It shares a few location fields with toJSON but under different
     * key names: block goes out as BlockName, caseId as Case_id, and caseDate as Case_date. The
     * ProjectCode value is a fixed literal.
     */
    public JSONObject toJSONImg(){
        JSONObject response = new JSONObject();
        try {
            // ImgID is filled only by the JSONObject constructor, the all-fields constructor or
            // setImgID; records from either typed response send it as empty text.
            response.put("ID", ImgID);
            response.put("ProjectCode", "P1001");
            response.put("PrecintName", precinctName);
            response.put("BlockName", block);
            response.put("UnitNo", unitNo);
            response.put("Case_id", caseId);
            if (caseDate.length() > 0) {
                // An unreadable caseDate throws here, before Case_date and every later key. The
                // response then holds only the six keys put above: ID, ProjectCode, PrecintName,
                // BlockName, UnitNo and Case_id.
                Date dateC = Constants.ddMMyyyyHHmmss.parse(caseDate);
                Constants.ddMMyyyyHHmmss.format(dateC);
                response.put("Case_date", caseDate);
            }
            // The photos are copied as stored. Both typed-response constructors set them to empty
            // text, so only records built with the JSONObject constructor, the all-fields
            // constructor or setters carry photo values.
            response.put("BeforePhoto", beforePhoto);
            response.put("AfterPhoto", afterPhoto);
            response.put("Trade", tradeType);
            // TradeId is empty for records from the "others" response, since that constructor sets
            // it to empty text.
            response.put("TradeId", TradeId);
            // As in toJSON, the constant "Synced" is sent regardless of the syncStatus field.
            response.put("SyncStatus", "Synced");
        } catch (JSONException e) {
            Log.e(e.getMessage(), e.toString());
        } catch (ParseException e) {
            // A parse failure on caseDate lands here and is only logged, leaving the truncated
            // object described above.
            Log.e(e.getMessage(), e.toString());
        }
        // Returns the object as built so far; callers cannot tell from the return value whether
        // keys are missing.
        return response;
    }
}
