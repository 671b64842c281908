/*
 * Decodes the dashboard menu reply. Gson maps the status pair and the "Screen_Mapping_Mobile"
 * array, and each element becomes a ScreenMappingMobile with an Integer id and text for group,
 * feature, menu, serial number, status, creator, creation date and an extra value. Callers read
 * the list through getScreenMappingMobile; this class does no filtering or ordering of its own.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the dashboard menu pull (LoadMenuDetails). Success is Message "Success"; each
 * ScreenMappingMobile becomes a MenuVO row, upserted by id. A missing "Screen_Mapping_Mobile"
 * leaves the list null.
 */
public class LoadMenuDetailsDashBoardResponce {

    /**
     * Boxed, so a reply without IsError gives null; unboxing that throws NullPointerException.
     */
    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Elements keep the reply's order; nothing here sorts by Serial_No. Sorting as text puts "10"
     * before "9", so compare as numbers.
     */
    @SerializedName("Screen_Mapping_Mobile")
    @Expose
    private List<ScreenMappingMobile> screenMappingMobile = null;

    public Boolean getIsError() {
        return isError;
    }

    public void setIsError(Boolean isError) {
        this.isError = isError;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ScreenMappingMobile> getScreenMappingMobile() {
        return screenMappingMobile;
    }

    public void setScreenMappingMobile(List<ScreenMappingMobile> screenMappingMobile) {
        this.screenMappingMobile = screenMappingMobile;
    }

    /**
     * One screen a user group may open. menuId picks the dashboard tile; extra holds the tile's
     * option flags (a "0" in it turns a feature off).
     */
    public class ScreenMappingMobile {

        /**
         * Absent Id leaves null; Gson does not check that ids are unique across elements.
         */
        @SerializedName("Id")
        @Expose
        private Integer id;
        @SerializedName("Group_Id")
        @Expose
        private String groupId;
        @SerializedName("Feature")
        @Expose
        private String feature;
        /**
         * Menu_Id is text, so "01" and "1" are different values under equals.
         */
        @SerializedName("Menu_Id")
        @Expose
        private String menuId;
        /**
         * Text; Integer.parseInt on null or "" throws NumberFormatException.
         */
        @SerializedName("Serial_No")
        @Expose
        private String serialNo;
        /**
         * Status is not interpreted here; every element is kept whatever its value.
         */
        @SerializedName("Status")
        @Expose
        private String status;
        @SerializedName("Created_By")
        @Expose
        private String createdBy;
        @SerializedName("Created_Date")
        @Expose
        private String createdDate;
        /**
         * Extra is one string, not split into flags here. A substring test such as contains("0")
         * also matches "10".
         */
        @SerializedName("Extra")
        @Expose
        private String extra;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getFeature() {
            return feature;
        }

        public void setFeature(String feature) {
            this.feature = feature;
        }

        public String getMenuId() {
            return menuId;
        }

        public void setMenuId(String menuId) {
            this.menuId = menuId;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        /**
         * Returns null when the reply had no "Extra" key, so guard before calling contains on it.
         */
        public String getExtra() {
            return extra;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }
    }

}
