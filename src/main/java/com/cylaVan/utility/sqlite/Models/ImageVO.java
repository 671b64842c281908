/*
 * Describes one image record, filled in one of three ways. A local survey or water-test object
 * supplies the case code, date and unit location and marks the record as not yet saved or synced.
 * One of three server response items supplies all sixteen fields. Otherwise the fields are set one
 * by one through the setters. The survey and water-test constructors leave id, type, projectCode,
 * day, defectId and path at their defaults. photoName is the one field with a getter.
 */
package com.cylaVan.utility.sqlite.Models;

import com.cylaVan.services.Model.Response.LoadPreconMobileImagesResponse;
import com.cylaVan.services.Model.Response.LoadWatertestMobileImageResponseModel;
import com.cylaVan.services.Model.Response.LoadWipImagesResponseModel;

/**
 * One picture or signature to upload, a row of table_image_references. imageSaved "NO" means
 * it has not reached the server yet.
 */
public class ImageVO {
    /**
     * id stays 0 for images built from local objects; it changes only through the server-item
     * constructors or setId.
     */
    public int id = 0;
    public String type = "";
    public String projectCode = "";
    public String precinctName = "";
    public String blockName = "";
    public String unitNo = "";
    /**
     * caseId and caseDate tie the image to its record: a survey's surveyCode and surveyDate, or a
     * test's testCode and testDate.
     */
    public String caseId = "";
    public String caseDate = "";
    public String day = "";
    public String defectId = "";
    public String photoFor = "";
    public String photo = "";
    public String syncStatus = "";
    public String photoName = "";
    /**
     * imageSaved and syncStatus are plain strings. The local-object constructors set each to "NO",
     * while the server-item constructors take whatever text the server sent, null included.
     */
    public String imageSaved = "";
    public String path = "";

    public ImageVO() {
    }

    /**
     * A survey picture to upload: the case is the survey, placed where the survey's unit is.
     * Callers fill in photoFor, photo and photoName.
     */
    public ImageVO(PreHipVO survey) {
        // The survey's blockNo goes into blockName. Its floorNo and unitType are not carried over.
        this.caseId = survey.surveyCode;
        this.caseDate = survey.surveyDate;
        this.precinctName = survey.precinctName;
        this.blockName = survey.blockNo;
        this.unitNo = survey.unitNo;
        this.imageSaved = "NO";
        this.syncStatus = "NO";
    }

    /**
     * A water-test picture or signature to upload: the case is the test code.
     */
    public ImageVO(WaterTestDetailVO test) {
        // Reads the test object's public fields directly, and maps blockNo to blockName as the
        // survey constructor does.
        this.caseId = test.testCode;
        this.caseDate = test.testDate;
        this.precinctName = test.precinctName;
        this.blockName = test.blockNo;
        this.unitNo = test.unitNo;
        this.imageSaved = "NO";
        this.syncStatus = "NO";
    }

    /**
     * The three server-item constructors differ only in the item type they take. Each maps a null
     * getId to 0 (null gives 0, 7 gives 7) and stores every other value unchanged, nulls included.
     */
    public ImageVO(LoadPreconMobileImagesResponse.PreconSyncMobileToWeb item) {
        this.id = item.getId() == null ? 0 : item.getId();
        this.type = item.getType();
        this.projectCode = item.getProjectCode();
        this.precinctName = item.getPrecinctName();
        this.blockName = item.getBlockName();
        this.unitNo = item.getUnitNo();
        this.caseId = item.getCaseId();
        this.caseDate = item.getCaseDate();
        this.day = item.getDay();
        this.defectId = item.getDefectId();
        this.photoFor = item.getPhotoFor();
        this.photo = item.getPhoto();
        this.syncStatus = item.getSyncStatus();
        this.photoName = item.getPhotoName();
        this.imageSaved = item.getImageSaved();
        this.path = item.getPath();
    }

    public ImageVO(LoadWatertestMobileImageResponseModel.WatertestMobileToWeb item) {
        this.id = item.getId() == null ? 0 : item.getId();
        this.type = item.getType();
        this.projectCode = item.getProjectCode();
        this.precinctName = item.getPrecinctName();
        this.blockName = item.getBlockName();
        this.unitNo = item.getUnitNo();
        this.caseId = item.getCaseId();
        this.caseDate = item.getCaseDate();
        this.day = item.getDay();
        this.defectId = item.getDefectId();
        this.photoFor = item.getPhotoFor();
        this.photo = item.getPhoto();
        this.syncStatus = item.getSyncStatus();
        this.photoName = item.getPhotoName();
        this.imageSaved = item.getImageSaved();
        this.path = item.getPath();
    }

    public ImageVO(LoadWipImagesResponseModel.WIPMobileToWeb item) {
        this.id = item.getId() == null ? 0 : item.getId();
        this.type = item.getType();
        this.projectCode = item.getProjectCode();
        this.precinctName = item.getPrecinctName();
        this.blockName = item.getBlockName();
        this.unitNo = item.getUnitNo();
        this.caseId = item.getCaseId();
        this.caseDate = item.getCaseDate();
        this.day = item.getDay();
        this.defectId = item.getDefectId();
        this.photoFor = item.getPhotoFor();
        this.photo = item.getPhoto();
        this.syncStatus = item.getSyncStatus();
        this.photoName = item.getPhotoName();
        this.imageSaved = item.getImageSaved();
        this.path = item.getPath();
    }

    /**
     * Each setter stores its value as given, with no checks and no effect on other fields.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public void setPrecinctName(String precinctName) {
        this.precinctName = precinctName;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public void setUnitNo(String unitNo) {
        this.unitNo = unitNo;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setCaseDate(String caseDate) {
        this.caseDate = caseDate;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDefectId(String defectId) {
        this.defectId = defectId;
    }

    public void setPhotoFor(String photoFor) {
        this.photoFor = photoFor;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    public void setImageSaved(String imageSaved) {
        this.imageSaved = imageSaved;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Returns photoName as stored, which may be empty when no setter or server item has filled it.
     */
    public String getPhotoName() {
        return photoName;
    }
}
