package com.cylaVan.modules.dashBoard.model;

import android.graphics.drawable.Drawable;

/**
 * One dashboard tile: its title (what MenuIntent matches), icon, badge count, position in the
 * sorted list and the menu row's edit flag, which is passed on as the "Edit" extra.
 */
public class MenuModel {
    private final String title;
    private final Drawable img;
    private final int count;
    private final int order;
    private final String isEdit;

    public MenuModel(String title, Drawable img, int count) {
        this(title, img, count, 0, null);
    }

    public MenuModel(String title, Drawable img, int count, int order) {
        this(title, img, count, order, null);
    }

    public MenuModel(String title, Drawable img, int count, int order, String isEdit) {
        this.title = title;
        this.img = img;
        this.count = count;
        this.order = order;
        this.isEdit = isEdit;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getImg() {
        return img;
    }

    public int getCount() {
        return count;
    }

    public int getOrder() {
        return order;
    }

    public String getIsEdit() {
        return isEdit;
    }
}
