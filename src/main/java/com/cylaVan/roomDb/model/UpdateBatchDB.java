/*
 * Room entity for UpdateBatchTbl: one queued request text per batch, plus a sync status column.
 */
package com.cylaVan.roomDb.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A batch update request kept until it is sent (UpdateBatchTbl).
 */
@Entity(tableName = "UpdateBatchTbl")
public class UpdateBatchDB {

    @PrimaryKey
    private Integer batchid;
    private String request;
    /**
     * The column is named SyncStatus, so queries must use that name rather than syncStatus.
     */
    @ColumnInfo(name = "SyncStatus")
    private String syncStatus;

    public UpdateBatchDB() {
    }

    public Integer getBatchid() {
        return batchid;
    }

    public void setBatchid(Integer batchid) {
        this.batchid = batchid;
    }

    public String getRequest() {
        return request;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public String getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }
}
