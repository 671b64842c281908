/*
 * Holds a folder setting as five public text fields and a numeric id, filled through the setters
 * or all at once through the five-argument constructor. Every text field starts as an empty string
 * and id as 0, so an object built with no arguments has no null fields.
 */
package com.cylaVan.utility.sqlite.Models;

/**
 * One picture folder setting, a row of table_folder_settings: where the files of a process,
 * user function and file type are kept.
 */
public class FolderVO {
    public String code = "";
    public String process = "";
    public String userfunction = "";
    public String fileType = "";
    public String path = "";
    public int id = 0;

    public FolderVO() {
    }

    /**
     * Leaves id at 0; setId is the one way to change it.
     */
    public FolderVO(String code, String process, String userfunction, String fileType, String path) {
        this.code = code;
        this.process = process;
        this.userfunction = userfunction;
        this.fileType = fileType;
        this.path = path;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public void setUserfunction(String userfunction) {
        this.userfunction = userfunction;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setId(int id) {
        this.id = id;
    }
}
