/*
 * Maps a JSON reply onto a status flag, a message and a list of equipment items. Gson fills the
 * top-level fields and builds one Sitelayout per array element by matching each @SerializedName
 * key. Callers read the list through the getter and may also build Sitelayout objects themselves
 * through its constructor.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getppelist: the personal protective equipment list.
 */
public class GetPPElistResponseModel {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The explicit null makes a missing or absent "sitelayouts" key yield null rather than an
     * empty list, so callers must test for null before iterating.
     */
    @SerializedName("sitelayouts")
    @Expose
    private List<Sitelayout> sitelayouts = null;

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

    public List<Sitelayout> getSitelayouts() {
        return sitelayouts;
    }

    public void setSitelayouts(List<Sitelayout> sitelayouts) {
        this.sitelayouts = sitelayouts;
    }

    /**
     * One PPE item. Status -1 marks an item shown from a permit (image by URL), not from the
     * stored list.
     */
    public static class Sitelayout {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("equipment")
        @Expose
        private String equipment;
        @SerializedName("image")
        @Expose
        private String image;
        /**
         * No constructor sets this field, so it is null on objects built in code until
         * setBase64image is called; Gson fills it only when the JSON carries the key.
         */
        @SerializedName("base64image")
        @Expose
        private String base64image;
        /**
         * Integer here, while the reply's top-level "status" is a Boolean, so the same key name
         * maps to two different types at two levels.
         */
        @SerializedName("status")
        @Expose
        private Integer status;

        /**
         * Being the only constructor, it means Gson finds no no-argument constructor and creates
         * instances without running it; fields then get only what the JSON holds.
         */
        public Sitelayout(Integer id, String equipment, String image, Integer status) {
            this.id = id;
            this.equipment = equipment;
            this.image = image;
            this.status = status;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getEquipment() {
            return equipment;
        }

        public void setEquipment(String equipment) {
            this.equipment = equipment;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getBase64image() {
            return base64image;
        }

        public void setBase64image(String base64image) {
            this.base64image = base64image;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }
}
