/*
 * Holds the parsed safety checklists as a three-level tree. The permitlist array gives one
 * Permitlist per type, each Permitlist's checklist array gives Checklist sections, and each
 * section's sub_checklist array gives SubChecklist questions. Each level is an inner class of the
 * one above, so in Java the question type is
 * SafetyCheckListResponseModel.Permitlist.Checklist.SubChecklist. Any of the three lists stays
 * null when its key is missing, so a walk from types down to questions needs a null check at each
 * level.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the safety checklists of each permit type (SafetyCheckListResponse). The whole
 * reply is also kept as JSON (safetyQuestion) and read back with Gson.
 */
public class SafetyCheckListResponseModel {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when permitlist is absent; an empty array gives an empty list and so no checklists at
     * all.
     */
    @SerializedName("permitlist")
    @Expose
    private List<Permitlist> permitlist = null;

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

    /**
     * Returns the tree Gson built, not a copy, so a setter called on any question, such as
     * setDefaultValue, changes it for every holder of this model.
     */
    public List<Permitlist> getPermitlist() {
        return permitlist;
    }

    public void setPermitlist(List<Permitlist> permitlist) {
        this.permitlist = permitlist;
    }

    public class Permitlist {

        /**
         * The same key ptid appears again on each SubChecklist; nothing here checks that a
         * question's ptid matches the type it sits under.
         */
        @SerializedName("ptid")
        @Expose
        private Integer ptid;
        @SerializedName("type")
        @Expose
        private String type;
        /**
         * Null for a type whose reply omits checklist, unlike an empty array.
         */
        @SerializedName("checklist")
        @Expose
        private List<Checklist> checklist = null;

        public Integer getPtid() {
            return ptid;
        }

        public void setPtid(Integer ptid) {
            this.ptid = ptid;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<Checklist> getChecklist() {
            return checklist;
        }

        public void setChecklist(List<Checklist> checklist) {
            this.checklist = checklist;
        }

        /**
         * One section of the checklist with its questions.
         */
        public class Checklist {

            /**
             * Section cid and question cid share the key name but live in different classes;
             * nothing here ties a question's cid to the cid of its section.
             */
            @SerializedName("cid")
            @Expose
            private Integer cid;
            /**
             * The two titles are separate keys and either may be null; nothing here falls back
             * from one language to the other.
             */
            @SerializedName("english_title")
            @Expose
            private String englishTitle;
            @SerializedName("chinese_title")
            @Expose
            private String chineseTitle;
            /**
             * Null for a section with no sub_checklist key, so a section can exist with no
             * questions to show.
             */
            @SerializedName("sub_checklist")
            @Expose
            private List<SubChecklist> subChecklist = null;

            public Integer getCid() {
                return cid;
            }

            public void setCid(Integer cid) {
                this.cid = cid;
            }

            public String getEnglishTitle() {
                return englishTitle;
            }

            public void setEnglishTitle(String englishTitle) {
                this.englishTitle = englishTitle;
            }

            public String getChineseTitle() {
                return chineseTitle;
            }

            public void setChineseTitle(String chineseTitle) {
                this.chineseTitle = chineseTitle;
            }

            public List<SubChecklist> getSubChecklist() {
                return subChecklist;
            }

            public void setSubChecklist(List<SubChecklist> subChecklist) {
                this.subChecklist = subChecklist;
            }

            /**
             * One question; defaultValue is the answer preselected.
             */
            public class SubChecklist {

                @SerializedName("cid")
                @Expose
                private Integer cid;
                @SerializedName("ptid")
                @Expose
                private Integer ptid;
                @SerializedName("english_title")
                @Expose
                private String englishTitle;
                @SerializedName("chinese_title")
                @Expose
                private String chineseTitle;
                /**
                 * Boxed, so a question without default_value gives null, not 0, and unboxing it to
                 * preset an answer throws NullPointerException.
                 */
                @SerializedName("default_value")
                @Expose
                private Integer defaultValue;
                /**
                 * A whole number like every Integer here; a fractional or non-numeric value makes
                 * Gson fail the whole parse with JsonSyntaxException.
                 */
                @SerializedName("status")
                @Expose
                private Integer status;

                public Integer getCid() {
                    return cid;
                }

                public void setCid(Integer cid) {
                    this.cid = cid;
                }

                public Integer getPtid() {
                    return ptid;
                }

                public void setPtid(Integer ptid) {
                    this.ptid = ptid;
                }

                public String getEnglishTitle() {
                    return englishTitle;
                }

                public void setEnglishTitle(String englishTitle) {
                    this.englishTitle = englishTitle;
                }

                public String getChineseTitle() {
                    return chineseTitle;
                }

                public void setChineseTitle(String chineseTitle) {
                    this.chineseTitle = chineseTitle;
                }

                public Integer getDefaultValue() {
                    return defaultValue;
                }

                public void setDefaultValue(Integer defaultValue) {
                    this.defaultValue = defaultValue;
                }

                public Integer getStatus() {
                    return status;
                }

                public void setStatus(Integer status) {
                    this.status = status;
                }
            }
        }
    }
}
