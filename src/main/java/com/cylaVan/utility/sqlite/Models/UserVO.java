/*
 * Holds the signed-in user's profile as public fields with 0 or "" defaults. The argument
 * constructor or the setters fill them. getCode is the only getter, and all other values are read
 * from the fields.
 */
package com.cylaVan.utility.sqlite.Models;

/**
 * The signed-in user, kept as the single row of table_users.
 */
public class UserVO {
    public int id = 0;
    public String code = "";
    public String name = "";
    public String userID = "";
    public String mobileNo = "";
    public String email = "";
    public String gCode = "";
    public String gName = "";
    public String status = "";
    /**
     * allowTTS is not a constructor parameter, so it stays "" until setAllowTTS or a direct
     * assignment sets it.
     */
    public String allowTTS = "";

    public UserVO() {
    }

    /**
     * The login reply's user. id is always 1: insertUserEntry stores this id and getUserEntry
     * reads only row 1.
     */
    public UserVO(String code, String name, String userID, String mobileNo, String email, String status, String gCode, String gName) {
        this.code = code;
        this.name = name;
        this.userID = userID;
        this.mobileNo = mobileNo;
        this.email = email;
        this.status = status;
        this.gCode = gCode;
        this.gName = gName;
        this.id = 1;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setgCode(String gCode) {
        this.gCode = gCode;
    }

    public void setgName(String gName) {
        this.gName = gName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setAllowTTS(String allowTTS) {
        this.allowTTS = allowTTS;
    }

    public String getCode() {
        return code;
    }
}
