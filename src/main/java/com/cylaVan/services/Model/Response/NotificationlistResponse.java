/*
 * Holds the parsed notification list: top-level status and message plus a notification array, each
 * element of which Gson turns into a Notification with an id, a text payload and a read flag.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the user's notifications (loadNotilist). nread 0 marks one not yet read.
 */
public class NotificationlistResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the notification key is absent and an empty list for an empty array;
     * getNotification returns this same object, not a copy.
     */
    @SerializedName("notification")
    @Expose
    private List<Notification> notification = null;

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

    public List<Notification> getNotification() {
        return notification;
    }

    public void setNotification(List<Notification> notification) {
        this.notification = notification;
    }

    public class Notification {

        @SerializedName("id")
        @Expose
        private Integer id;
        /**
         * Read as a String, so a JSON object or array under data makes Gson fail the parse with
         * JsonSyntaxException instead of converting it.
         */
        @SerializedName("data")
        @Expose
        private String data;
        /**
         * Boxed, so an absent nread is null, not 0; a check such as getNread() == 0 unboxes it and
         * throws NullPointerException in that case.
         */
        @SerializedName("nread")
        @Expose
        private Integer nread;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public Integer getNread() {
            return nread;
        }

        public void setNread(Integer nread) {
            this.nread = nread;
        }
    }
}
