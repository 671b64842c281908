/*
 * Maps the category-list reply: IsError and Message describe the call, and Category becomes a list
 * of id-and-name entries.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of LoadChecklistCategoryList: the checklist categories of one room type.
 */
public class ConditionSurveyCategoryListResponseModel {

    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * The key is the singular Category, though it holds a list; the field is null if the key is
     * missing.
     */
    @SerializedName("Category")
    @Expose
    private List<Category> category = null;

    public Boolean getIsError() {
        return isError;
    }

    public void setIsError(Boolean isError) {
        this.isError = isError;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Category> getCategory() {
        return category;
    }

    public void setCategory(List<Category> category) {
        this.category = category;
    }

    /**
     * Non-static inner class, so Java code that creates one directly needs an enclosing reply
     * instance, as in reply.new Category(). It declares no constructor of its own, so its fields
     * are set through the setters.
     */
    public class Category {

        @SerializedName("Id")
        @Expose
        private Integer id;
        @SerializedName("Name")
        @Expose
        private String name;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
