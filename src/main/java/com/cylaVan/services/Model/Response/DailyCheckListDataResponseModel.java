/*
 * Gson fills this tree from the reply: status and message, then a list of Permitlist categories,
 * each holding SubChecklist items that in turn hold SubChecklist1 items. Both question classes
 * carry cid, ptid, English and Chinese titles and a default_value, but they reach their children
 * under different keys: SubChecklist uses sub_checklist1 and SubChecklist1 uses sub_checklist. All
 * nested classes are static, so code can build them with new, such as new
 * DailyCheckListDataResponseModel.Permitlist().
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of permitChecklist, dailyChecklist and otherChecklist: checklist categories, each with up
 * to three levels of questions (SubChecklist, then SubChecklist1, which nests itself).
 */
public class DailyCheckListDataResponseModel {

    /**
     * Boxed, so a missing status key leaves it null, and if (getStatus()) then throws
     * NullPointerException on unboxing.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the key is absent; an empty JSON array gives an empty list instead.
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

    public List<Permitlist> getPermitlist() {
        return permitlist;
    }

    public void setPermitlist(List<Permitlist> permitlist) {
        this.permitlist = permitlist;
    }

    /**
     * One category: cid and the two titles sit beside its list of first-level questions.
     */
    public static class Permitlist {

        @SerializedName("cid")
        @Expose
        private Integer cid;
        @SerializedName("english_title")
        @Expose
        private String englishTitle;
        @SerializedName("chinese_title")
        @Expose
        private String chineseTitle;
        /**
         * Read from sub_checklist, the same key SubChecklist1 uses for its own children, but here
         * it yields SubChecklist items, which look for their children under sub_checklist1.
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

        public static class SubChecklist {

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
             * Stored as text; callers that need a number or a flag from it parse it themselves.
             */
            @SerializedName("default_value")
            @Expose
            private String default_value;
            @SerializedName("sub_checklist1")
            @Expose
            private List<SubChecklist1> subChecklist1 = null;

            /**
             * Because this class declares only this constructor, it has no no-argument
             * constructor, and code that builds an item by hand passes all six values in this
             * order.
             */
            public SubChecklist(Integer cid, Integer ptid, String englishTitle, String chineseTitle, String default_value, List<SubChecklist1> subChecklist1) {
                this.cid = cid;
                this.ptid = ptid;
                this.englishTitle = englishTitle;
                this.chineseTitle = chineseTitle;
                this.default_value = default_value;
                this.subChecklist1 = subChecklist1;
            }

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

            public String getDefault_value() {
                return default_value;
            }

            public void setDefault_value(String default_value) {
                this.default_value = default_value;
            }

            public List<SubChecklist1> getSubChecklist1() {
                return subChecklist1;
            }

            public void setSubChecklist1(List<SubChecklist1> subChecklist1) {
                this.subChecklist1 = subChecklist1;
            }
        }

        /**
         * Recursive: its sub_checklist list holds more SubChecklist1 items, so the types set no
         * depth limit, and a walk over the tree stops where a list is null or empty. For example,
         * an item whose sub_checklist holds two items, each with a null sub_checklist, adds one
         * more level of two leaves.
         */
        public static class SubChecklist1 {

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
            @SerializedName("default_value")
            @Expose
            private String default_value;
            /**
             * Same JSON key as Permitlist.subChecklist but typed as List<SubChecklist1>, so
             * nesting below this level keeps the same class.
             */
            @SerializedName("sub_checklist")
            @Expose
            private List<SubChecklist1> subChecklist = null;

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

            public String getDefault_value() {
                return default_value;
            }

            public void setDefault_value(String default_value) {
                this.default_value = default_value;
            }

            /**
             * Named getSubChecklist here, while SubChecklist exposes its children through
             * getSubChecklist1, so code walking both levels calls a different getter at each
             * level.
             */
            public List<SubChecklist1> getSubChecklist() {
                return subChecklist;
            }

            public void setSubChecklist(List<SubChecklist1> subChecklist) {
                this.subChecklist = subChecklist;
            }
        }
    }
}
