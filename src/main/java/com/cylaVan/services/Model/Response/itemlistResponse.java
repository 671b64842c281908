/*
 * Maps the JSON reply with Gson, by the @SerializedName keys, into a status, a message and two
 * separate lists, categories and itemlist. No method here checks, converts or joins values, and
 * any key missing from the JSON leaves its field null.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of itemlist: the material categories and items.
 */
public class itemlistResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("categories")
    @Expose
    private List<Category> categories = null;
    @SerializedName("itemlist")
    @Expose
    private List<Itemlist> itemlist = null;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public List<Itemlist> getItemlist() {
        return itemlist;
    }

    public void setItemlist(List<Itemlist> itemlist) {
        this.itemlist = itemlist;
    }

    /**
     * A non-static inner class, so code that creates one needs an enclosing response, for example
     * response.new Category().
     */
    public class Category {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("category")
        @Expose
        private String category;
        /**
         * An Integer, unlike the Boolean status of the response, so the two are read and tested
         * differently.
         */
        @SerializedName("status")
        @Expose
        private Integer status;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }

    /**
     * Also non-static, so creating one in code needs an enclosing itemlistResponse instance.
     */
    public class Itemlist {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("item")
        @Expose
        private String item;
        /**
         * A number, whereas Category.category is text; no lookup between items and categories is
         * done in this class.
         */
        @SerializedName("category")
        @Expose
        private Integer category;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getItem() {
            return item;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public Integer getCategory() {
            return category;
        }

        public void setCategory(Integer category) {
            this.category = category;
        }
    }
}
