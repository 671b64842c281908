package com.cylaVan.modules.workPermit.activity;

/**
 * A site layout attached to a permit: the image (URL or marked-up copy), the site's name and the
 * layout id it was taken from (0 when only shown).
 */
public class SiteLayoutData {
    String imgUrl;
    String siteName;
    int id;

    public SiteLayoutData(String imgUrl, String siteName) {
        this(imgUrl, siteName, 0);
    }

    public SiteLayoutData(String imgUrl, String siteName, int id) {
        this.imgUrl = imgUrl;
        this.siteName = siteName;
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getSiteName() {
        return siteName;
    }

    public int getId() {
        return id;
    }
}
