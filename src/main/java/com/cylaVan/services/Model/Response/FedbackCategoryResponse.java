/*
 * Gson reads the error flag, the message and the FeedbackCategories array, and each array item
 * becomes a FeedbackCategory that holds a single name string.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of LoadFeedbackCategory: the feedback categories.
 */
public class FedbackCategoryResponse {

    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Null when the key is absent; an empty array gives an empty list.
     */
    @SerializedName("FeedbackCategories")
    @Expose
    private List<FeedbackCategory> feedbackCategories = null;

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

    public List<FeedbackCategory> getFeedbackCategories() {
        return feedbackCategories;
    }

    public void setFeedbackCategories(List<FeedbackCategory> feedbackCategories) {
        this.feedbackCategories = feedbackCategories;
    }

    /**
     * An inner class, so outside Gson an instance needs an outer object, as in reply.new
     * FeedbackCategory().
     */
    public class FeedbackCategory {

        @SerializedName("Category")
        @Expose
        private String category;

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        /**
         * The spinners that list these items show toString(), so it gives the category name.
         */
        @Override
        public String toString() {
            // Returns null when the Category key was missing, so any view showing this text has to
            // cope with null.
            return category;
        }
    }
}
