/*
 * Maps one row of the Room table CondCheckSubReq, with text columns Name and Survey_Code. Room
 * builds rows through the two-argument constructor and sets the boxed id afterwards. A newly
 * constructed object has a null id, which Room treats as unset, so insert generates the key.
 */
package com.cylaVan.roomDb.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A condition checklist submission kept until it is sent (CondCheckSubReq).
 */
@Entity(tableName = "CondCheckSubReq")
public class CondCheckSubReqDB {

    @PrimaryKey(autoGenerate = true)
    private Integer id;
    private String Name;
    private String Survey_Code;

    public CondCheckSubReqDB(String Name, String Survey_Code) {
        this.Name = Name;
        this.Survey_Code = Survey_Code;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getSurvey_Code() {
        return Survey_Code;
    }

    public void setSurvey_Code(String Survey_Code) {
        this.Survey_Code = Survey_Code;
    }
}
