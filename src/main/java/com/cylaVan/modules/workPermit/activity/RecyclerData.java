package com.cylaVan.modules.workPermit.activity;

/**
 * One site photo of a permit: its name and the URL of the uploaded image.
 */
public class RecyclerData {
    String constructionName;
    String imageUrl;

    public RecyclerData(String constructionName, String imageUrl) {
        this.constructionName = constructionName;
        this.imageUrl = imageUrl;
    }

    public String getConstructionName() {
        return constructionName;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
