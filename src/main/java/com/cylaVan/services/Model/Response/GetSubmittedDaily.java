/*
 * Maps the checklist replies onto a status, a message and a list of Permitlist rows that Gson
 * builds by matching each @SerializedName key. Each row can carry two nested lists: Subchecklist
 * categories, each holding SubChecklist questions that can themselves nest further questions, and
 * Summary entries of defect and remark text. The same shape serves both the list reply and the
 * detail reply, so on a list reply the nested lists are simply null. Rows can also be built in
 * code through the four-argument constructor, which leaves every other field null.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getpermitchecklist, getdailychecklist and getotherchecklist: the submitted checklists.
 * A list call gives one Permitlist per submission; a call with a templateid gives that submission
 * with its answers (subchecklist) and defects (summary).
 */
public class GetSubmittedDaily {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the reply has no "permitlist" key; an empty JSON array gives an empty list
     * instead, so callers have to handle both.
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
     * One submitted checklist. The four-argument constructor builds a row for a checklist attached
     * to a permit: filter 1 for a daily and 2 for a permit checklist, view -2 for read only.
     */
    public static class Permitlist {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("dckno")
        @Expose
        private String dckno;
        @SerializedName("checklist_name")
        @Expose
        private String checklistName;
        @SerializedName("shortname")
        @Expose
        private String shortname;
        @SerializedName("area")
        @Expose
        private Integer area;
        /**
         * A String here, while the top-level "status" is a Boolean; comparisons against this field
         * must use string values.
         */
        @SerializedName("status")
        @Expose
        private String status;
        /**
         * Kept as the raw string the server sends; nothing in this class parses or checks the date
         * format.
         */
        @SerializedName("expiry_date")
        @Expose
        private String expiryDate;
        @SerializedName("modalno")
        @Expose
        private String modalno;
        @SerializedName("operatorname")
        @Expose
        private String operatorname;
        /**
         * Boxed Integer, so it is null when absent and unboxing it without a check throws
         * NullPointerException.
         */
        @SerializedName("eq_checklist")
        @Expose
        private Integer eqChecklist;
        @SerializedName("inspectedby")
        @Expose
        private String inspectedby;
        @SerializedName("inspectedby_pic")
        @Expose
        private String inspectedbyPic;
        @SerializedName("inspected_date")
        @Expose
        private String inspectedDate;
        /**
         * Both signature fields are plain strings copied as received; their content is not
         * validated here.
         */
        @SerializedName("signature")
        @Expose
        private String signature;
        @SerializedName("approved_signature")
        @Expose
        private String approvedSignature;
        @SerializedName("filter")
        @Expose
        private Integer filter;
        /**
         * Boxed like filter, so a row from the JSON without these keys has null here, unlike rows
         * from the four-argument constructor which set both.
         */
        @SerializedName("view")
        @Expose
        private Integer view;
        /**
         * The key "subchecklist" here yields Subchecklist categories, while the same key inside a
         * question yields nested SubChecklist questions; the two classes differ only in the case
         * of one letter, so check imports when editing.
         */
        @SerializedName("subchecklist")
        @Expose
        private List<Subchecklist> subchecklist = null;
        /**
         * Null when the key is missing, as on list replies that carry no detail.
         */
        @SerializedName("summary")
        @Expose
        private List<Summary> summary = null;

        /**
         * Sets only four fields; the checklist name, status, dates, signatures and both nested
         * lists stay null, so code showing such a row must tolerate nulls in all of them.
         */
        public Permitlist(Integer id, String dckno, Integer filter, Integer view) {
            this.id = id;
            this.dckno = dckno;
            this.filter = filter;
            this.view = view;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getDckno() {
            return dckno;
        }

        public void setDckno(String dckno) {
            this.dckno = dckno;
        }

        public String getChecklistName() {
            return checklistName;
        }

        public void setChecklistName(String checklistName) {
            this.checklistName = checklistName;
        }

        public String getShortname() {
            return shortname;
        }

        public void setShortname(String shortname) {
            this.shortname = shortname;
        }

        public Integer getArea() {
            return area;
        }

        public void setArea(Integer area) {
            this.area = area;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public String getModalno() {
            return modalno;
        }

        public void setModalno(String modalno) {
            this.modalno = modalno;
        }

        public String getOperatorname() {
            return operatorname;
        }

        public void setOperatorname(String operatorname) {
            this.operatorname = operatorname;
        }

        public Integer getEqChecklist() {
            return eqChecklist;
        }

        public void setEqChecklist(Integer eqChecklist) {
            this.eqChecklist = eqChecklist;
        }

        public String getInspectedby() {
            return inspectedby;
        }

        public void setInspectedby(String inspectedby) {
            this.inspectedby = inspectedby;
        }

        public String getInspectedbyPic() {
            return inspectedbyPic;
        }

        public void setInspectedbyPic(String inspectedbyPic) {
            this.inspectedbyPic = inspectedbyPic;
        }

        public String getInspectedDate() {
            return inspectedDate;
        }

        public void setInspectedDate(String inspectedDate) {
            this.inspectedDate = inspectedDate;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getApprovedSignature() {
            return approvedSignature;
        }

        public void setApprovedSignature(String approvedSignature) {
            this.approvedSignature = approvedSignature;
        }

        public Integer getFilter() {
            return filter;
        }

        public void setFilter(Integer filter) {
            this.filter = filter;
        }

        public Integer getView() {
            return view;
        }

        public void setView(Integer view) {
            this.view = view;
        }

        /**
         * Returns the held list itself, not a copy, so changes made through it change this row.
         */
        public List<Subchecklist> getSubchecklist() {
            return subchecklist;
        }

        public void setSubchecklist(List<Subchecklist> subchecklist) {
            this.subchecklist = subchecklist;
        }

        public List<Summary> getSummary() {
            return summary;
        }

        public void setSummary(List<Summary> summary) {
            this.summary = summary;
        }

        /**
         * One checklist category with its answered questions.
         */
        public static class Subchecklist {

            /**
             * Category heading; only the English title is mapped at this level, while questions
             * carry both English and Chinese titles.
             */
            @SerializedName("english_title")
            @Expose
            private String englishTitle;
            /**
             * Note the underscore: categories read their questions from "sub_checklist", whereas
             * questions read their children from "subchecklist"; renaming either key breaks the
             * mapping.
             */
            @SerializedName("sub_checklist")
            @Expose
            private List<SubChecklist> subChecklist = null;

            public String getEnglishTitle() {
                return englishTitle;
            }

            public void setEnglishTitle(String englishTitle) {
                this.englishTitle = englishTitle;
            }

            public List<SubChecklist> getSubChecklist() {
                return subChecklist;
            }

            public void setSubChecklist(List<SubChecklist> subChecklist) {
                this.subChecklist = subChecklist;
            }

            /**
             * One answered question; responsevalue is "1" yes, "2" no, "0" not applicable.
             * Questions nest through subchecklist.
             */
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
                 * Integer while responsevalue is a String, so a default of 1 and an answer of "1"
                 * are not equal under equals(); one side must be converted before comparing.
                 */
                @SerializedName("default_value")
                @Expose
                private Integer defaultValue;
                @SerializedName("responsevalue")
                @Expose
                private String responsevalue;
                @SerializedName("responseimage")
                @Expose
                private String responseimage;
                @SerializedName("responseremark")
                @Expose
                private String responseremark;
                /**
                 * Recursive: each question may hold child questions of the same type, to whatever
                 * depth the JSON nests; a leaf has null here when the key is absent or an empty
                 * list when it is [], so a walk must stop on both.
                 */
                @SerializedName("subchecklist")
                @Expose
                private List<SubChecklist> subchecklist = null;

                /**
                 * Builds a question with no children; subchecklist stays null.
                 */
                public SubChecklist(Integer cid, Integer ptid, String englishTitle, String chineseTitle, Integer defaultValue, String responsevalue, String responseimage, String responseremark) {
                    this.cid = cid;
                    this.ptid = ptid;
                    this.englishTitle = englishTitle;
                    this.chineseTitle = chineseTitle;
                    this.defaultValue = defaultValue;
                    this.responsevalue = responsevalue;
                    this.responseimage = responseimage;
                    this.responseremark = responseremark;
                }

                /**
                 * Stores the given list by reference, so later changes to that list show up in
                 * this question.
                 */
                public SubChecklist(Integer cid, Integer ptid, String englishTitle, String chineseTitle, Integer defaultValue, String responsevalue, String responseimage, String responseremark, List<SubChecklist> subchecklist) {
                    this.cid = cid;
                    this.ptid = ptid;
                    this.englishTitle = englishTitle;
                    this.chineseTitle = chineseTitle;
                    this.defaultValue = defaultValue;
                    this.responsevalue = responsevalue;
                    this.responseimage = responseimage;
                    this.responseremark = responseremark;
                    this.subchecklist = subchecklist;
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

                public Integer getDefaultValue() {
                    return defaultValue;
                }

                public void setDefaultValue(Integer defaultValue) {
                    this.defaultValue = defaultValue;
                }

                public String getResponsevalue() {
                    return responsevalue;
                }

                public void setResponsevalue(String responsevalue) {
                    this.responsevalue = responsevalue;
                }

                public String getResponseimage() {
                    return responseimage;
                }

                public void setResponseimage(String responseimage) {
                    this.responseimage = responseimage;
                }

                public String getResponseremark() {
                    return responseremark;
                }

                public void setResponseremark(String responseremark) {
                    this.responseremark = responseremark;
                }

                public List<SubChecklist> getSubchecklist() {
                    return subchecklist;
                }

                public void setSubchecklist(List<SubChecklist> subchecklist) {
                    this.subchecklist = subchecklist;
                }
            }
        }

        /**
         * Pairs a defects text with a remarks text; both are free strings and either is null when
         * its key is missing.
         */
        public static class Summary {

            @SerializedName("defects")
            @Expose
            private String defects;
            @SerializedName("remarks")
            @Expose
            private String remarks;

            public String getDefects() {
                return defects;
            }

            public void setDefects(String defects) {
                this.defects = defects;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }
        }
    }
}
