/*
 * Defines the JSON body for saving a permit as a Gson-mapped object. Each exposed field takes its
 * JSON key from @SerializedName, not from its Java name. Nested static classes describe list
 * items: lifting entries with their communication modes and gear, added documents, site photos,
 * layout images and workforce entries. A separate SafetyChecklist type has its own checklist and
 * summary items. Callers fill an instance through setters and item constructors, then hand it to
 * Gson. List fields start null, and Gson leaves null fields out unless null serialization is
 * enabled; no accessor validates or converts anything.
 */
package com.cylaVan.services.Model.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Declares no constructor, so the implicit no-argument one is the only way to create an instance,
 * both for callers and for Gson when it reads a response into this type.
 */
public class SavePermitRequestModel {

    /**
     * The JSON key is fixed by the annotation, so renaming the Java field leaves the wire format
     * unchanged, while editing the annotation string changes the key the server receives.
     */
    @SerializedName("User_Code")
    @Expose
    private String User_Code;
    public String getUser_Code() {
        return User_Code;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, which is why
     * plain assignment without "this." reaches the field here.
     */
    public void setUser_Code(String user_Code) {
        User_Code = user_Code;
    }
    /**
     * Boxed Integer rather than int, so an unset flag stays null and is dropped from the JSON by
     * default instead of being sent as 0.
     */
    @SerializedName("is_closure_assessor")
    @Expose
    private Integer is_closure_assessor;

    public Integer getIs_closure_assessor() {
        return is_closure_assessor;
    }

    public void setIs_closure_assessor(Integer is_closure_assessor) {
        this.is_closure_assessor = is_closure_assessor;
    }
    @SerializedName("is_closure_approval_pm")
    @Expose
    private Integer is_closure_approval_pm;

    public Integer getIs_closure_approval_pm() {
        return is_closure_approval_pm;
    }

    public void setIs_closure_approval_pm(Integer is_closure_approval_pm) {
        this.is_closure_approval_pm = is_closure_approval_pm;
    }

    /**
     * The key must match the server's spelling character for character; Gson does no fuzzy
     * matching between keys and field names.
     */
    @SerializedName("projetId")
    @Expose
    private Integer projetId;
    @SerializedName("permit")
    @Expose
    private Integer permit;
    @SerializedName("pricinct")
    @Expose
    private Integer pricinct;
    /**
     * Starts null, so the "lifing_data" key is absent until a list is set; once set, each
     * LifingDatum becomes one JSON object in an array.
     */
    @SerializedName("lifing_data")
    @Expose
    private List<LifingDatum> lifingData = null;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("fromdate")
    @Expose
    private String fromdate;
    @SerializedName("todate")
    @Expose
    private String todate;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Typed as SitephotosNew items (id plus image), whereas the sitephotosNew field further down
     * is an untyped List<Object> under a different key.
     */
    @SerializedName("site_layout")
    @Expose
    private List<SitephotosNew> siteLayout = null;
    @SerializedName("general_remark")
    @Expose
    private String generalRemark;
    /**
     * Unlike the other fields it starts as an empty string, so the key is written as "" even if
     * the caller never sets it, and is dropped only if explicitly set to null. It holds a String,
     * not the nested SafetyChecklist type, so whatever text is set goes out as a single JSON
     * string value.
     */
    @SerializedName("safetychecklist")
    @Expose
    private String safetyChecklist = "";
    @SerializedName("add_docs")
    @Expose
    private List<AddDoc> addDocs = null;
    @SerializedName("site_photos")
    @Expose
    private List<SitePhoto> sitePhotos = null;
    @SerializedName("permit_remarks")
    @Expose
    private String permitRemarks;
    /**
     * Sent as a JSON array of numbers; an empty list is written as [] while null omits the key.
     */
    @SerializedName("permit_checklist")
    @Expose
    private List<Integer> permitChecklist = null;
    /**
     * With List<Object>, Gson writes each element according to its runtime class. When reading,
     * Gson turns JSON objects into maps and numbers into doubles, so callers reading this back
     * must not expect typed items.
     */
    @SerializedName("prermit_newset")
    @Expose
    private List<Object> prermitNewset = null;
    @SerializedName("sitephotosNew")
    @Expose
    private List<Object> sitephotosNew = null;
    @SerializedName("daily_checklist")
    @Expose
    private List<Integer> dailyChecklist = null;
    @SerializedName("daily_newset")
    @Expose
    private List<Object> dailyNewset = null;
    @SerializedName("checklist_remarks")
    @Expose
    private String checklistRemarks;
    /**
     * Same Integer-list convention as the checklists: an array of numbers, omitted while null.
     */
    @SerializedName("ppe")
    @Expose
    private List<Integer> ppe = null;
    @SerializedName("ppe_remarks")
    @Expose
    private String ppeRemarks;
    @SerializedName("requested_from")
    @Expose
    private Integer requestedFrom;

    /**
     * The field and its element type share the name workforce; this compiles because Java keeps
     * type names and variable names in separate namespaces.
     */
    @SerializedName("workforce")
    @Expose
    private List<workforce> workforce = null;

    @SerializedName("requested_from_pic")
    @Expose
    private String requestedFromPic;
    @SerializedName("requested_from_sign")
    @Expose
    private String requestedFromSign;
    @SerializedName("declaration_remarks")
    @Expose
    private String declarationRemarks;
    @SerializedName("requested_date")
    @Expose
    private String requestedDate;
    @SerializedName("agreed")
    @Expose
    private Integer agreed;

    /**
     * Uses the same item class as workforce but a separate key, so the two lists are serialized
     * independently and can hold different entries.
     */
    @SerializedName("newworkforce")
    @Expose
    private List<workforce> newworkforce = null;

    public Integer getProjetId() {
        return projetId;
    }

    public void setProjetId(Integer projetId) {
        this.projetId = projetId;
    }

    public Integer getPermit() {
        return permit;
    }

    public void setPermit(Integer permit) {
        this.permit = permit;
    }

    public Integer getPricinct() {
        return pricinct;
    }

    public void setPricinct(Integer pricinct) {
        this.pricinct = pricinct;
    }

    /**
     * Returns the stored list reference itself, so adding to or removing from the returned list
     * changes what this request will serialize.
     */
    public List<LifingDatum> getLifingData() {
        return lifingData;
    }

    public void setLifingData(List<LifingDatum> lifingData) {
        this.lifingData = lifingData;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getFromdate() {
        return fromdate;
    }

    public void setFromdate(String fromdate) {
        this.fromdate = fromdate;
    }

    public String getTodate() {
        return todate;
    }

    public void setTodate(String todate) {
        this.todate = todate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<SitephotosNew> getSiteLayout() {
        return siteLayout;
    }

    public void setSiteLayout(List<SitephotosNew> siteLayout) {
        this.siteLayout = siteLayout;
    }

    public String getGeneralRemark() {
        return generalRemark;
    }

    public void setGeneralRemark(String generalRemark) {
        this.generalRemark = generalRemark;
    }



    public String getSafetyChecklist() {
        return safetyChecklist;
    }

    public void setSafetyChecklist(String safetyChecklist) {
        this.safetyChecklist = safetyChecklist;
    }

    public List<AddDoc> getAddDocs() {
        return addDocs;
    }

    public void setAddDocs(List<AddDoc> addDocs) {
        this.addDocs = addDocs;
    }

    public List<SitePhoto> getSitePhotos() {
        return sitePhotos;
    }

    public void setSitePhotos(List<SitePhoto> sitePhotos) {
        this.sitePhotos = sitePhotos;
    }

    public String getPermitRemarks() {
        return permitRemarks;
    }

    public void setPermitRemarks(String permitRemarks) {
        this.permitRemarks = permitRemarks;
    }

    public List<Integer> getPermitChecklist() {
        return permitChecklist;
    }

    public void setPermitChecklist(List<Integer> permitChecklist) {
        this.permitChecklist = permitChecklist;
    }

    public List<Object> getPrermitNewset() {
        return prermitNewset;
    }

    public void setPrermitNewset(List<Object> prermitNewset) {
        this.prermitNewset = prermitNewset;
    }

    public List<Object> getSitephotosNew() {
        return sitephotosNew;
    }

    public void setSitephotosNew(List<Object> sitephotosNew) {
        this.sitephotosNew = sitephotosNew;
    }

    public List<Integer> getDailyChecklist() {
        return dailyChecklist;
    }

    public void setDailyChecklist(List<Integer> dailyChecklist) {
        this.dailyChecklist = dailyChecklist;
    }

    public List<Object> getDailyNewset() {
        return dailyNewset;
    }

    public void setDailyNewset(List<Object> dailyNewset) {
        this.dailyNewset = dailyNewset;
    }

    public String getChecklistRemarks() {
        return checklistRemarks;
    }

    public void setChecklistRemarks(String checklistRemarks) {
        this.checklistRemarks = checklistRemarks;
    }

    public List<Integer> getPpe() {
        return ppe;
    }

    public void setPpe(List<Integer> ppe) {
        this.ppe = ppe;
    }

    public String getPpeRemarks() {
        return ppeRemarks;
    }

    public void setPpeRemarks(String ppeRemarks) {
        this.ppeRemarks = ppeRemarks;
    }

    public Integer getRequestedFrom() {
        return requestedFrom;
    }

    public void setRequestedFrom(Integer requestedFrom) {
        this.requestedFrom = requestedFrom;
    }

    public List<workforce> getWorkforce() {
        return workforce;
    }

    public void setWorkforce(List<workforce> workforce) {
        this.workforce = workforce;
    }

    public String getRequestedFromPic() {
        return requestedFromPic;
    }

    public void setRequestedFromPic(String requestedFromPic) {
        this.requestedFromPic = requestedFromPic;
    }

    public String getRequestedFromSign() {
        return requestedFromSign;
    }

    public void setRequestedFromSign(String requestedFromSign) {
        this.requestedFromSign = requestedFromSign;
    }

    public String getDeclarationRemarks() {
        return declarationRemarks;
    }

    public void setDeclarationRemarks(String declarationRemarks) {
        this.declarationRemarks = declarationRemarks;
    }

    public String getRequestedDate() {
        return requestedDate;
    }

    public void setRequestedDate(String requestedDate) {
        this.requestedDate = requestedDate;
    }

    public Integer getAgreed() {
        return agreed;
    }

    public void setAgreed(Integer agreed) {
        this.agreed = agreed;
    }

    public List<workforce> getNewworkforce() {
        return newworkforce;
    }

    public void setNewworkforce(List<workforce> newworkforce) {
        this.newworkforce = newworkforce;
    }

    /**
     * One lifting entry in the lifing_data array. It has no explicit constructor, so it is built
     * empty and filled through setters.
     */
    public static class LifingDatum {

        @SerializedName("supervisor_incharge")
        @Expose
        private String supervisorIncharge;

        public String getTrade() {
            return trade;
        }

        public void setTrade(String trade) {
            this.trade = trade;
        }

        /**
         * Declared after its accessors; Java resolves fields regardless of declaration position,
         * so moving it does not affect the accessors.
         */
        @SerializedName("trade")
        @Expose
        private String trade;
        @SerializedName("rigger_man1")
        @Expose
        private String riggerMan1;
        @SerializedName("rigger_man2")
        @Expose
        private String riggerMan2;
        @SerializedName("name_of_crane_operator")
        @Expose
        private String nameOfCraneOperator;
        @SerializedName("is_operation_checklist")
        @Expose
        private Integer isOperationChecklist;
        @SerializedName("estimated_weight")
        @Expose
        private String estimatedWeight;
        /**
         * Each CommunicationMode is a name plus an Integer status, serialized as an object in a
         * JSON array; the list is omitted while null.
         */
        @SerializedName("communication_mode")
        @Expose
        private List<CommunicationMode> communicationMode = null;
        @SerializedName("routine_nonroutine")
        @Expose
        private Integer routineNonroutine;
        /**
         * Same name/status shape as communicationMode but a distinct class, so the two lists
         * cannot be mixed at compile time although their JSON looks identical.
         */
        @SerializedName("lifting_gear_used")
        @Expose
        private List<LiftingGearUsed> liftingGearUsed = null;
        @SerializedName("lifting_images")
        private String liftingImages;
        @SerializedName("lifting_description")
        @Expose
        private String liftingDescription;
        @SerializedName("location")
        @Expose
        private String location;
        @SerializedName("date_of_operation")
        @Expose
        private String dateOfOperation;
        @SerializedName("lift_plan_no")
        @Expose
        private String liftPlanNo;
        public String getLiftPlanNo() {
            return liftPlanNo;
        }

        public void setLiftPlanNo(String liftPlanNo) {
            this.liftPlanNo = liftPlanNo;
        }

        public String getSupervisorIncharge() {
            return supervisorIncharge;
        }

        public void setSupervisorIncharge(String supervisorIncharge) {
            this.supervisorIncharge = supervisorIncharge;
        }

        public String getDateOfOperation() {
            return dateOfOperation;
        }

        public void setDateOfOperation(String dateOfOperation) {
            this.dateOfOperation = dateOfOperation;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getLiftingDescription() {
            return liftingDescription;
        }

        public void setLiftingDescription(String liftingDescription) {
            this.liftingDescription = liftingDescription;
        }

        public String getLiftingImages() {
            return liftingImages;
        }

        public void setLiftingImages(String liftingImages) {
            this.liftingImages = liftingImages;
        }

        public Integer getRoutineNonroutine() {
            return routineNonroutine;
        }

        public void setRoutineNonroutine(Integer routineNonroutine) {
            this.routineNonroutine = routineNonroutine;
        }

        public List<LiftingGearUsed> getLiftingGearUsed() {
            return liftingGearUsed;
        }

        public void setLiftingGearUsed(List<LiftingGearUsed> liftingGearUsed) {
            this.liftingGearUsed = liftingGearUsed;
        }

        public List<CommunicationMode> getCommunicationMode() {
            return communicationMode;
        }

        public void setCommunicationMode(List<CommunicationMode> communicationMode) {
            this.communicationMode = communicationMode;
        }

        public String getEstimatedWeight() {
            return estimatedWeight;
        }

        public void setEstimatedWeight(String estimatedWeight) {
            this.estimatedWeight = estimatedWeight;
        }

        public Integer getIsOperationChecklist() {
            return isOperationChecklist;
        }

        public void setIsOperationChecklist(Integer isOperationChecklist) {
            this.isOperationChecklist = isOperationChecklist;
        }

        public String getNameOfCraneOperator() {
            return nameOfCraneOperator;
        }

        public void setNameOfCraneOperator(String nameOfCraneOperator) {
            this.nameOfCraneOperator = nameOfCraneOperator;
        }

        public String getRiggerMan1() {
            return riggerMan1;
        }

        public void setRiggerMan1(String riggerMan1) {
            this.riggerMan1 = riggerMan1;
        }

        public String getRiggerMan2() {
            return riggerMan2;
        }

        public void setRiggerMan2(String riggerMan2) {
            this.riggerMan2 = riggerMan2;
        }

        /**
         * Its only constructor takes both values, so callers must supply a name and status
         * together; there is no empty form to fill later through setters.
         */
        public static class CommunicationMode {

            @SerializedName("name")
            @Expose
            private String name;
            @SerializedName("status")
            @Expose
            private Integer status;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Integer getStatus() {
                return status;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            /**
             * Assigns the arguments as given, with no checks; a null name or status is stored and
             * later omitted from the JSON by default.
             */
            public CommunicationMode(String name, Integer status) {
                this.name = name;
                this.status = status;
            }
        }

        /**
         * Same two-field shape as CommunicationMode, kept as a separate type for the
         * lifting_gear_used list.
         */
        public static class LiftingGearUsed {

            @SerializedName("name")
            @Expose
            private String name;
            @SerializedName("status")
            @Expose
            private Integer status;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Integer getStatus() {
                return status;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public LiftingGearUsed(String name, Integer status) {
                this.name = name;
                this.status = status;
            }

        }
    }

    /**
     * A name/doc pair for the add_docs array, created only through its two-argument constructor.
     */
    public static class AddDoc {

        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("doc")
        @Expose
        private String doc;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDoc() {
            return doc;
        }

        public void setDoc(String doc) {
            this.doc = doc;
        }

        public AddDoc(String name, String doc) {
            this.name = name;
            this.doc = doc;
        }

    }

    /**
     * Identical in fields and keys to AddDoc, but a separate type so that site_photos and add_docs
     * lists stay distinct in the Java code.
     */
    public static class SitePhoto {

        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("doc")
        @Expose
        private String doc;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDoc() {
            return doc;
        }

        public void setDoc(String doc) {
            this.doc = doc;
        }

        public SitePhoto(String name, String doc) {
            this.name = name;
            this.doc = doc;
        }

    }

    /**
     * An id/image pair used as the item type of siteLayout; it must be created with both values
     * through its constructor.
     */
    public  static class SitephotosNew{
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("image")
        @Expose
        private String image;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public SitephotosNew(Integer id,String image ) {
            this.id = id;
            this.image = image;

        }

    }

    /**
     * A self-contained checklist payload with its own User_Code and projetId keys, so it can be
     * serialized on its own without the enclosing permit fields.
     */
    public static class SafetyChecklist {

        @SerializedName("User_Code")
        @Expose
        private String User_Code;
        @SerializedName("projetId")
        @Expose
        private Integer projetId;

        public String getUser_Code() {
            return User_Code;
        }

        public void setUser_Code(String user_Code) {
            User_Code = user_Code;
        }

        public Integer getProjetId() {
            return projetId;
        }

        public void setProjetId(Integer projetId) {
            this.projetId = projetId;
        }

        public Integer getDcid() {
            return dcid;
        }

        public void setDcid(Integer dcid) {
            this.dcid = dcid;
        }

        public Integer getUserid() {
            return userid;
        }
        public void setUserid(Integer userid) {
            this.userid = userid;
        }

        public Integer getArea() {
            return area;
        }
        public void setArea(Integer area) {
            this.area = area;
        }

        public Integer getInspectedby() {
            return inspectedby;
        }

        public void setInspectedby(Integer inspectedby) {
            this.inspectedby = inspectedby;
        }

        public String getInspectedbyPic() {
            return inspectedbyPic;
        }

        public void setInspectedbyPic(String inspectedbyPic) {
            this.inspectedbyPic = inspectedbyPic;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public Integer getAcknowledged() {
            return acknowledged;
        }

        public void setAcknowledged(Integer acknowledged) {
            this.acknowledged = acknowledged;
        }

        public List<Checklist> getChecklist() {
            return checklist;
        }

        public void setChecklist(List<Checklist> checklist) {
            this.checklist = checklist;
        }

        @SerializedName("dcid")
        @Expose
        private Integer dcid;

        @SerializedName("userid")
        @Expose
        private Integer userid;
        @SerializedName("area")
        @Expose
        private Integer area;

        @SerializedName("inspectedby")
        @Expose
        private Integer inspectedby;
        @SerializedName("inspectedby_pic")
        @Expose
        private String inspectedbyPic;
        @SerializedName("signature")
        @Expose
        private String signature;
        @SerializedName("acknowledged")
        @Expose
        private Integer acknowledged;
        /**
         * Refers to the nested Checklist through its fully qualified name; this is the same type
         * as the plain Checklist used by the accessors above.
         */
        @SerializedName("checklist")
        @Expose
        private List<SavePermitRequestModel.SafetyChecklist.Checklist> checklist = null;

        /**
         * Starts null like the other lists, so the "summary" key is absent until a list is
         * assigned.
         */
        @SerializedName("summary")
        @Expose
        private List<SavePermitRequestModel.SafetyChecklist.Summary> summary = null;

        public List<SavePermitRequestModel.SafetyChecklist.Summary> getSummary() {
            return summary;
        }

        public void setSummary(List<SavePermitRequestModel.SafetyChecklist.Summary> summary) {
            this.summary = summary;
        }
        /**
         * Not static, unlike every other nested class here: each Summary instance is tied to an
         * enclosing SafetyChecklist instance and must be created as outer.new Summary() rather
         * than new Summary().
         */
        public class Summary {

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

        /**
         * A single checklist answer made of an id, a response value, an image string and a remark,
         * created through the four-argument constructor.
         */
        public static class Checklist {

            @SerializedName("cid")
            @Expose
            private Integer cid;
            @SerializedName("response")
            @Expose
            private Integer response;
            @SerializedName("image")
            @Expose
            private String image;
            @SerializedName("remark")
            @Expose
            private String remark;

            public Integer getCid() {
                return cid;
            }

            public void setCid(Integer cid) {
                this.cid = cid;
            }

            public Integer getResponse() {
                return response;
            }

            public void setResponse(Integer response) {
                this.response = response;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
            /**
             * Argument order is cid, response, image, remark. Two Integers followed by two Strings
             * means that swapping cid and response, or image and remark, still compiles and
             * silently sends the wrong values.
             */
            public Checklist(Integer cid,Integer response,String image,String remark ) {

                this.cid = cid;
                this.response = response;
                this.image = image;
                this.remark = remark;
            }

        }


    }
    /**
     * A workforce entry with a name, an nric and an nricid string, all sent under keys of the same
     * spelling.
     */
    public static class workforce {

        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("nric")
        @Expose
        private String nric;
        @SerializedName("nricid")
        @Expose
        private String nricid;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNric() {
            return nric;
        }

        public void setNric(String nric) {
            this.nric = nric;
        }

        public String getNricid() {
            return nricid;
        }

        public void setNricid(String nricid) {
            this.nricid = nricid;
        }

        /**
         * Sets all three fields, so all three keys appear in the JSON when they are non-null.
         */
        public workforce(String name, String nric,String nricid) {
            this.name = name;
            this.nric = nric;
            this.nricid = nricid;
        }

        /**
         * Leaves nricid null, so by default Gson omits the "nricid" key for entries built this way
         * instead of sending an empty value.
         */
        public workforce(String name, String nric) {
            this.name = name;
            this.nric = nric;

        }

    }
}
