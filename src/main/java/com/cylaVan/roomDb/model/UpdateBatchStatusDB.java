/*
 * Room entity for UpdateBatchStatusTbl: one queued status request text per batch, with its sync
 * state.
 */
package com.cylaVan.roomDb.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A batch status change kept until it is sent (UpdateBatchStatusTbl).
 */
@Entity(tableName = "UpdateBatchStatusTbl")
public class UpdateBatchStatusDB {

    @PrimaryKey
    private Integer batchid;
    private String request;
    /**
     * The column name is SyncStatus, not the field name, and SQL written against this table must
     * use it.
     */
    @ColumnInfo(name = "SyncStatus")
    private String syncStatus;

    public UpdateBatchStatusDB() {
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
