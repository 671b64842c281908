package com.cylaVan.modules.workPermit.activity;

/**
 * One document added to a permit: its name and the URL of the uploaded file.
 */
public class RecyclerData1 {
    String constructionName1;
    String imageUrl;

    public RecyclerData1(String constructionName1, String imageUrl) {
        this.constructionName1 = constructionName1;
        this.imageUrl = imageUrl;
    }

    public String getConstructionName1() {
        return constructionName1;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
