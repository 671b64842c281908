package com.cylaVan.modules;

/**
 * Values kept for the whole run: the date the dashboard stamps ("dd MMM, yyyy") for the forms'
 * headers, and the WIP activity id.
 */
public class Memory {
    public static String currentdate;
    public static String Activity_id;
}
