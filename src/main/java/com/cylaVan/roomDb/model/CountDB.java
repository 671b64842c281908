/*
 * Maps one row of the Room table countlist, holding ten independent int counters besides the key.
 * Room builds it through the empty constructor and sets each counter through its setter. All
 * counters are primitive, so their columns are NOT NULL and any counter left unset is stored as 0.
 * No method sums them or checks them against each other, so a value such as completed is stored as
 * given, not derived from the others.
 */
package com.cylaVan.roomDb.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The permit counts by state shown on the permit dashboard (countlist).
 */
@Entity(tableName = "countlist")
public class CountDB {

    /**
     * This key is generated on insert while it is 0. Nothing here limits the table to one row, so
     * inserting again adds a second row of counts instead of updating the first.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int applied;
    private int needtoassess;
    private int needtoendorse;
    private int needtoapprove;
    private int completed;
    private int approved;
    private int assessed;
    private int endorsed;
    private int rejected;
    private int revoked;

    public CountDB() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getApplied() {
        return applied;
    }

    public void setApplied(int applied) {
        this.applied = applied;
    }

    public int getNeedtoassess() {
        return needtoassess;
    }

    public void setNeedtoassess(int needtoassess) {
        this.needtoassess = needtoassess;
    }

    public int getNeedtoendorse() {
        return needtoendorse;
    }

    public void setNeedtoendorse(int needtoendorse) {
        this.needtoendorse = needtoendorse;
    }

    public int getNeedtoapprove() {
        return needtoapprove;
    }

    public void setNeedtoapprove(int needtoapprove) {
        this.needtoapprove = needtoapprove;
    }

    public int getCompleted() {
        return completed;
    }

    public void setCompleted(int completed) {
        this.completed = completed;
    }

    public int getApproved() {
        return approved;
    }

    public void setApproved(int approved) {
        this.approved = approved;
    }

    public int getAssessed() {
        return assessed;
    }

    public void setAssessed(int assessed) {
        this.assessed = assessed;
    }

    public int getEndorsed() {
        return endorsed;
    }

    public void setEndorsed(int endorsed) {
        this.endorsed = endorsed;
    }

    public int getRejected() {
        return rejected;
    }

    public void setRejected(int rejected) {
        this.rejected = rejected;
    }

    public int getRevoked() {
        return revoked;
    }

    public void setRevoked(int revoked) {
        this.revoked = revoked;
    }
}
