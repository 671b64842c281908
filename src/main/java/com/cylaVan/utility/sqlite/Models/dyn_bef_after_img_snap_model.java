package com.cylaVan.utility.sqlite.Models;

/**
 * One before/after photo pair added on the SnapIt case screen. SnapitCaseActivity keeps a list of
 * these, but reads and writes no member of it: the pairs themselves live in Snapit_image_VO rows.
 */
public class dyn_bef_after_img_snap_model {
}
