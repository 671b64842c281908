/*
 * Maps a reply holding an error flag, a message and a list of block records through Gson. Each
 * array element under "Block_Master" becomes one BlockMaster whose fields follow the JSON keys one
 * to one; only Id is numeric, every other value is kept as a string. Callers read the list through
 * getBlockMaster and the record values through each BlockMaster getter.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the block master pull (loadBlock). Success is Message "Success"; each BlockMaster
 * becomes a BlockVO row. A missing "Block_Master" leaves the list null.
 */
public class LoadBlockResponseModel {

    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * An empty JSON array gives an empty list, while a missing key gives null, so callers must
     * handle both.
     */
    @SerializedName("Block_Master")
    @Expose
    private List<BlockMaster> blockMaster = null;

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

    /**
     * Returns the held list itself; its elements are non-static inner objects, so creating one in
     * code needs an enclosing LoadBlockResponseModel.
     */
    public List<BlockMaster> getBlockMaster() {
        return blockMaster;
    }

    public void setBlockMaster(List<BlockMaster> blockMaster) {
        this.blockMaster = blockMaster;
    }

    /**
     * One block. The fields follow the table_blocks columns that BlockVO fills from it.
     */
    public class BlockMaster {

        /**
         * Boxed Integer: null when absent, and Gson rejects a value that cannot be read as an
         * integer with a parse error for the whole reply.
         */
        @SerializedName("Id")
        @Expose
        private Integer id;
        @SerializedName("Block_Code")
        @Expose
        private String blockCode;
        @SerializedName("Block_No")
        @Expose
        private String blockNo;
        @SerializedName("Precinct_Name")
        @Expose
        private String precinctName;
        @SerializedName("Pro_Name")
        @Expose
        private String proName;
        @SerializedName("Street_Name")
        @Expose
        private String streetName;
        /**
         * Kept as a String, so sorting or comparing it as text gives wrong order, e.g. "10" sorts
         * before "9"; parse it first for numeric use.
         */
        @SerializedName("No_Of_House")
        @Expose
        private String noOfHouse;
        /**
         * Raw string from the server; no set of allowed values is checked here.
         */
        @SerializedName("Block_Status")
        @Expose
        private String blockStatus;
        /**
         * Stored as received; this class does not interpret the layout content.
         */
        @SerializedName("Block_Layout")
        @Expose
        private String blockLayout;
        /**
         * Extra1 and Extra2 are generic string slots passed through unchanged.
         */
        @SerializedName("Extra1")
        @Expose
        private String extra1;
        @SerializedName("Extra2")
        @Expose
        private String extra2;
        @SerializedName("Created_By")
        @Expose
        private String createdBy;
        /**
         * Created_At and Modified_At are kept as raw strings; nothing here parses them, so any
         * date handling must match the server's format.
         */
        @SerializedName("Created_At")
        @Expose
        private String createdAt;
        @SerializedName("Modified_By")
        @Expose
        private String modifiedBy;
        @SerializedName("Modified_At")
        @Expose
        private String modifiedAt;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getBlockCode() {
            return blockCode;
        }

        public void setBlockCode(String blockCode) {
            this.blockCode = blockCode;
        }

        public String getBlockNo() {
            return blockNo;
        }

        public void setBlockNo(String blockNo) {
            this.blockNo = blockNo;
        }

        public String getPrecinctName() {
            return precinctName;
        }

        public void setPrecinctName(String precinctName) {
            this.precinctName = precinctName;
        }

        public String getProName() {
            return proName;
        }

        public void setProName(String proName) {
            this.proName = proName;
        }

        public String getStreetName() {
            return streetName;
        }

        public void setStreetName(String streetName) {
            this.streetName = streetName;
        }

        public String getNoOfHouse() {
            return noOfHouse;
        }

        public void setNoOfHouse(String noOfHouse) {
            this.noOfHouse = noOfHouse;
        }

        public String getBlockStatus() {
            return blockStatus;
        }

        public void setBlockStatus(String blockStatus) {
            this.blockStatus = blockStatus;
        }

        public String getBlockLayout() {
            return blockLayout;
        }

        public void setBlockLayout(String blockLayout) {
            this.blockLayout = blockLayout;
        }

        public String getExtra1() {
            return extra1;
        }

        public void setExtra1(String extra1) {
            this.extra1 = extra1;
        }

        public String getExtra2() {
            return extra2;
        }

        public void setExtra2(String extra2) {
            this.extra2 = extra2;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getModifiedBy() {
            return modifiedBy;
        }

        public void setModifiedBy(String modifiedBy) {
            this.modifiedBy = modifiedBy;
        }

        public String getModifiedAt() {
            return modifiedAt;
        }

        /**
         * Like every setter here, it stores the value as given, including null, with no checks.
         */
        public void setModifiedAt(String modifiedAt) {
            this.modifiedAt = modifiedAt;
        }
    }

}
