/*
 * Gson turns the full detail reply for a permit request into this tree. It holds a top-level
 * status and message, a list of PermitRequestList records, and under each record the nested types
 * for stage details, attachments, checklists, lifting plan, protective equipment and workforce.
 * Each class is a plain holder whose fields are bound to JSON keys by @SerializedName, and each
 * getter returns the stored reference rather than a copy. All nested classes are inner
 * (non-static), so Java code that builds one needs an enclosing instance, e.g. model.new
 * Document(). Absent keys leave fields null, every list included.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one submitted permit request with everything attached to it
 * (SubmittedFullResponse, "nPermitRequestdetails"). The view screen shows element 0 of
 * permit_request_list.
 */
public class SubmittedFullResponseModel {

    /**
     * A Boolean for the whole reply, separate from the String status carried by each
     * PermitRequestList; it is null when the key is missing.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null rather than empty when the key is absent, so any index access such as get(0) needs both
     * a null check and a size check first.
     */
    @SerializedName("permit_request_list")
    @Expose
    private List<PermitRequestList> permitRequestList = null;

    /**
     * Returns the boxed value; if (getStatus()) throws NullPointerException when the key was
     * missing, while Boolean.TRUE.equals(getStatus()) treats null as false.
     */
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
     * Hands back the stored list itself, so adding or removing entries through it changes this
     * model as well.
     */
    public List<PermitRequestList> getPermitRequestList() {
        return permitRequestList;
    }

    public void setPermitRequestList(List<PermitRequestList> permitRequestList) {
        this.permitRequestList = permitRequestList;
    }

    /**
     * One permit request. status is the stage as text ("0" rejected, "1" applied … "6" revoked);
     * each stage that has run carries its name, date and detail (comment, signature,
     * verifications). Verification values are 1 yes, 2 no, 0 not applicable.
     */
    public class PermitRequestList {

        /**
         * Boxed Integer; a missing "id" key leaves it null, which throws on unboxing wherever an
         * int is expected.
         */
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("permit_type")
        @Expose
        private String permitType;
        /**
         * permit_no and docno are mapped as two independent strings; nothing here links one to the
         * other or derives either.
         */
        @SerializedName("permit_no")
        @Expose
        private String permitNo;
        @SerializedName("docno")
        @Expose
        private String docno;
        @SerializedName("precinct")
        @Expose
        private String precinct;
        /**
         * Both dates arrive as plain strings with no parsing or format check here, so any date
         * arithmetic needs the caller to parse them, and the parse fails on null.
         */
        @SerializedName("from_date")
        @Expose
        private String fromDate;
        @SerializedName("to_date")
        @Expose
        private String toDate;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("location")
        @Expose
        private String location;
        /**
         * Unlike the top-level Boolean status, this one is text, so stage tests compare strings:
         * "1".equals(getStatus()) matches a stage sent as "1", while getStatus().equals(1) is
         * always false because a String never equals an Integer.
         */
        @SerializedName("status")
        @Expose
        private String status;
        /**
         * The rejection data arrives as three flat strings (rejected_from, rejecteddatetime,
         * rejectedcomments) rather than as an ActionDetail like the other stages, so it has no
         * signature or verification codes.
         */
        @SerializedName("rejected_from")
        @Expose
        private String rejectedFrom;
        @SerializedName("rejecteddatetime")
        @Expose
        private String rejecteddatetime;
        @SerializedName("rejectedcomments")
        @Expose
        private String rejectedcomments;
        /**
         * Five separate remark strings, one per key from general_remark to declaration_remarks;
         * none is merged with another or given a default here.
         */
        @SerializedName("general_remark")
        @Expose
        private String generalRemark;
        @SerializedName("permit_remarks")
        @Expose
        private String permitRemarks;
        @SerializedName("checklist_remarks")
        @Expose
        private String checklistRemarks;
        @SerializedName("ppe_remarks")
        @Expose
        private String ppeRemarks;
        @SerializedName("declaration_remarks")
        @Expose
        private String declarationRemarks;
        @SerializedName("applicant")
        @Expose
        private String applicant;
        @SerializedName("company")
        @Expose
        private String company;
        @SerializedName("designation")
        @Expose
        private String designation;
        /**
         * Signature and picture of the requester are kept as raw strings; this class neither
         * decodes nor loads them.
         */
        @SerializedName("requested_from_sign")
        @Expose
        private String requestedFromSign;
        @SerializedName("requested_from_pic")
        @Expose
        private String requestedFromPic;
        /**
         * Contains "1" when the applicant agreed to the declaration.
         */
        @SerializedName("agreed")
        @Expose
        private String agreed;
        /**
         * Each review stage uses three keys: a String value, a date string and an ActionDetail.
         * Assessment, endorse, approval and notification all follow this pattern, but the detail
         * keys differ in form: "assess_detail", "endorse_details", "approval_detail" and
         * "notified_data", so a new stage cannot copy one name and change only the prefix.
         */
        @SerializedName("assessment")
        @Expose
        private String assessment;
        @SerializedName("assess_date")
        @Expose
        private String assessDate;
        /**
         * Null when the "assess_detail" key is absent or JSON null; read its fields only after a
         * null check.
         */
        @SerializedName("assess_detail")
        @Expose
        private ActionDetail assessDetail;
        @SerializedName("endorse")
        @Expose
        private String endorse;
        @SerializedName("endorse_date")
        @Expose
        private String endorseDate;
        /**
         * The key is "endorse_details" with a trailing s, unlike assess_detail and
         * approval_detail; if the server key does not match exactly, Gson leaves this field null
         * without error.
         */
        @SerializedName("endorse_details")
        @Expose
        private ActionDetail endorseDetails;
        @SerializedName("approval")
        @Expose
        private String approval;
        @SerializedName("approval_date")
        @Expose
        private String approvalDate;
        /**
         * Comment, signature and the two verification codes of the approval stage are read from
         * here, and each of them may itself be null.
         */
        @SerializedName("approval_detail")
        @Expose
        private ActionDetail approvalDetail;
        @SerializedName("notification")
        @Expose
        private String notification;
        @SerializedName("noti_date")
        @Expose
        private String notiDate;
        /**
         * Paired with the date key "noti_date"; both names must match the server's keys exactly
         * for Gson to fill them.
         */
        @SerializedName("notified_data")
        @Expose
        private ActionDetail notifiedData;
        /**
         * 1 while the closure waits for the assessor, 2 once verified.
         */
        @SerializedName("is_closure_assessor")
        @Expose
        private Integer isClosureAssessor;
        /**
         * The closure stages use the same date-plus-ActionDetail pair as the earlier stages, but
         * their flag is an Integer rather than a String, so it is compared as a number, not as
         * text.
         */
        @SerializedName("closure_assessor_date")
        @Expose
        private String closureAssessorDate;
        /**
         * Same ActionDetail type as the earlier stages, so the closure assessor's comment,
         * signature and verification codes are read the same way.
         */
        @SerializedName("closure_assessor_detail")
        @Expose
        private ActionDetail closureAssessorDetail;
        /**
         * 1 while the closure waits for the PM's approval, 2 once approved.
         */
        @SerializedName("is_closure_approval_pm")
        @Expose
        private Integer isClosureApprovalPm;
        /**
         * Pairs with the Integer flag above it and the detail below it; each of the three is
         * filled only when its own key is present.
         */
        @SerializedName("closure_approval_pm_date")
        @Expose
        private String closureApprovalPmDate;
        @SerializedName("closure_approval_pm_detail")
        @Expose
        private ActionDetail closureApprovalPmDetail;
        /**
         * site_photos and add_docs share the Document type, so both lists hold name-and-doc pairs;
         * each stays null when its key is missing.
         */
        @SerializedName("site_photos")
        @Expose
        private List<Document> sitePhotos = null;
        @SerializedName("add_docs")
        @Expose
        private List<Document> addDocs = null;
        /**
         * Uses this model's own SiteLayout, keyed "sitename" and "image", not
         * SitelayoutResponseModel.Sitelayout, so objects of one type cannot be passed where the
         * other is expected.
         */
        @SerializedName("site_layout")
        @Expose
        private List<SiteLayout> siteLayout = null;
        /**
         * The daily and permit checklists share AttachedChecklist, so an entry carries no marker
         * of which list it came from; only the field it sits in tells them apart.
         */
        @SerializedName("daily_checklist")
        @Expose
        private List<AttachedChecklist> dailyChecklist = null;
        @SerializedName("permit_checklist")
        @Expose
        private List<AttachedChecklist> permitChecklist = null;
        /**
         * A list even for one lifting plan, so code reading a single plan must pick an element and
         * guard against both null and an empty list.
         */
        @SerializedName("lifting_data")
        @Expose
        private List<LiftingDatum> liftingData = null;
        /**
         * Each Ppe entry names one piece of equipment with an id and an image string; the
         * free-text ppeRemarks field sits outside this list.
         */
        @SerializedName("ppe")
        @Expose
        private List<Ppe> ppe = null;
        /**
         * Top level of a question tree: each SafetyChecklist section holds SubChecklist questions,
         * which can nest further.
         */
        @SerializedName("safety_checklist")
        @Expose
        private List<SafetyChecklist> safetyChecklist = null;
        /**
         * One entry per worker with name and nric; null when the key is absent.
         */
        @SerializedName("workforce")
        @Expose
        private List<Workforce> workforce = null;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getPermitType() {
            return permitType;
        }

        public void setPermitType(String permitType) {
            this.permitType = permitType;
        }

        public String getPermitNo() {
            return permitNo;
        }

        public void setPermitNo(String permitNo) {
            this.permitNo = permitNo;
        }

        public String getDocno() {
            return docno;
        }

        public void setDocno(String docno) {
            this.docno = docno;
        }

        public String getPrecinct() {
            return precinct;
        }

        public void setPrecinct(String precinct) {
            this.precinct = precinct;
        }

        public String getFromDate() {
            return fromDate;
        }

        public void setFromDate(String fromDate) {
            this.fromDate = fromDate;
        }

        public String getToDate() {
            return toDate;
        }

        public void setToDate(String toDate) {
            this.toDate = toDate;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        /**
         * Returns the stage text as received; a caller that needs a number must parse it, and
         * Integer.parseInt throws on null or on text that is not digits.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getRejectedFrom() {
            return rejectedFrom;
        }

        public void setRejectedFrom(String rejectedFrom) {
            this.rejectedFrom = rejectedFrom;
        }

        public String getRejecteddatetime() {
            return rejecteddatetime;
        }

        public void setRejecteddatetime(String rejecteddatetime) {
            this.rejecteddatetime = rejecteddatetime;
        }

        public String getRejectedcomments() {
            return rejectedcomments;
        }

        public void setRejectedcomments(String rejectedcomments) {
            this.rejectedcomments = rejectedcomments;
        }

        public String getGeneralRemark() {
            return generalRemark;
        }

        public void setGeneralRemark(String generalRemark) {
            this.generalRemark = generalRemark;
        }

        public String getPermitRemarks() {
            return permitRemarks;
        }

        public void setPermitRemarks(String permitRemarks) {
            this.permitRemarks = permitRemarks;
        }

        public String getChecklistRemarks() {
            return checklistRemarks;
        }

        public void setChecklistRemarks(String checklistRemarks) {
            this.checklistRemarks = checklistRemarks;
        }

        public String getPpeRemarks() {
            return ppeRemarks;
        }

        public void setPpeRemarks(String ppeRemarks) {
            this.ppeRemarks = ppeRemarks;
        }

        public String getDeclarationRemarks() {
            return declarationRemarks;
        }

        public void setDeclarationRemarks(String declarationRemarks) {
            this.declarationRemarks = declarationRemarks;
        }

        public String getApplicant() {
            return applicant;
        }

        public void setApplicant(String applicant) {
            this.applicant = applicant;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getDesignation() {
            return designation;
        }

        public void setDesignation(String designation) {
            this.designation = designation;
        }

        public String getRequestedFromSign() {
            return requestedFromSign;
        }

        public void setRequestedFromSign(String requestedFromSign) {
            this.requestedFromSign = requestedFromSign;
        }

        public String getRequestedFromPic() {
            return requestedFromPic;
        }

        public void setRequestedFromPic(String requestedFromPic) {
            this.requestedFromPic = requestedFromPic;
        }

        public String getAgreed() {
            return agreed;
        }

        public void setAgreed(String agreed) {
            this.agreed = agreed;
        }

        public String getAssessment() {
            return assessment;
        }

        public void setAssessment(String assessment) {
            this.assessment = assessment;
        }

        public String getAssessDate() {
            return assessDate;
        }

        public void setAssessDate(String assessDate) {
            this.assessDate = assessDate;
        }

        public ActionDetail getAssessDetail() {
            return assessDetail;
        }

        public void setAssessDetail(ActionDetail assessDetail) {
            this.assessDetail = assessDetail;
        }

        public String getEndorse() {
            return endorse;
        }

        public void setEndorse(String endorse) {
            this.endorse = endorse;
        }

        public String getEndorseDate() {
            return endorseDate;
        }

        public void setEndorseDate(String endorseDate) {
            this.endorseDate = endorseDate;
        }

        public ActionDetail getEndorseDetails() {
            return endorseDetails;
        }

        public void setEndorseDetails(ActionDetail endorseDetails) {
            this.endorseDetails = endorseDetails;
        }

        public String getApproval() {
            return approval;
        }

        public void setApproval(String approval) {
            this.approval = approval;
        }

        public String getApprovalDate() {
            return approvalDate;
        }

        public void setApprovalDate(String approvalDate) {
            this.approvalDate = approvalDate;
        }

        public ActionDetail getApprovalDetail() {
            return approvalDetail;
        }

        public void setApprovalDetail(ActionDetail approvalDetail) {
            this.approvalDetail = approvalDetail;
        }

        public String getNotification() {
            return notification;
        }

        public void setNotification(String notification) {
            this.notification = notification;
        }

        public String getNotiDate() {
            return notiDate;
        }

        public void setNotiDate(String notiDate) {
            this.notiDate = notiDate;
        }

        public ActionDetail getNotifiedData() {
            return notifiedData;
        }

        public void setNotifiedData(ActionDetail notifiedData) {
            this.notifiedData = notifiedData;
        }

        /**
         * Returns a boxed Integer; a test such as getIsClosureAssessor() == 1 unboxes it and
         * throws NullPointerException when the key was absent, while
         * Integer.valueOf(1).equals(getIsClosureAssessor()) does not.
         */
        public Integer getIsClosureAssessor() {
            return isClosureAssessor;
        }

        public void setIsClosureAssessor(Integer isClosureAssessor) {
            this.isClosureAssessor = isClosureAssessor;
        }

        public String getClosureAssessorDate() {
            return closureAssessorDate;
        }

        public void setClosureAssessorDate(String closureAssessorDate) {
            this.closureAssessorDate = closureAssessorDate;
        }

        public ActionDetail getClosureAssessorDetail() {
            return closureAssessorDetail;
        }

        public void setClosureAssessorDetail(ActionDetail closureAssessorDetail) {
            this.closureAssessorDetail = closureAssessorDetail;
        }

        /**
         * Same null rule as getIsClosureAssessor:
         * Integer.valueOf(2).equals(getIsClosureApprovalPm()) tests for 2 without unboxing a
         * missing value.
         */
        public Integer getIsClosureApprovalPm() {
            return isClosureApprovalPm;
        }

        public void setIsClosureApprovalPm(Integer isClosureApprovalPm) {
            this.isClosureApprovalPm = isClosureApprovalPm;
        }

        public String getClosureApprovalPmDate() {
            return closureApprovalPmDate;
        }

        public void setClosureApprovalPmDate(String closureApprovalPmDate) {
            this.closureApprovalPmDate = closureApprovalPmDate;
        }

        public ActionDetail getClosureApprovalPmDetail() {
            return closureApprovalPmDetail;
        }

        public void setClosureApprovalPmDetail(ActionDetail closureApprovalPmDetail) {
            this.closureApprovalPmDetail = closureApprovalPmDetail;
        }

        /**
         * Returns the live list rather than a copy, so changes made through it show up in this
         * request.
         */
        public List<Document> getSitePhotos() {
            return sitePhotos;
        }

        public void setSitePhotos(List<Document> sitePhotos) {
            this.sitePhotos = sitePhotos;
        }

        public List<Document> getAddDocs() {
            return addDocs;
        }

        public void setAddDocs(List<Document> addDocs) {
            this.addDocs = addDocs;
        }

        public List<SiteLayout> getSiteLayout() {
            return siteLayout;
        }

        public void setSiteLayout(List<SiteLayout> siteLayout) {
            this.siteLayout = siteLayout;
        }

        public List<AttachedChecklist> getDailyChecklist() {
            return dailyChecklist;
        }

        public void setDailyChecklist(List<AttachedChecklist> dailyChecklist) {
            this.dailyChecklist = dailyChecklist;
        }

        public List<AttachedChecklist> getPermitChecklist() {
            return permitChecklist;
        }

        public void setPermitChecklist(List<AttachedChecklist> permitChecklist) {
            this.permitChecklist = permitChecklist;
        }

        public List<LiftingDatum> getLiftingData() {
            return liftingData;
        }

        public void setLiftingData(List<LiftingDatum> liftingData) {
            this.liftingData = liftingData;
        }

        public List<Ppe> getPpe() {
            return ppe;
        }

        public void setPpe(List<Ppe> ppe) {
            this.ppe = ppe;
        }

        public List<SafetyChecklist> getSafetyChecklist() {
            return safetyChecklist;
        }

        public void setSafetyChecklist(List<SafetyChecklist> safetyChecklist) {
            this.safetyChecklist = safetyChecklist;
        }

        public List<Workforce> getWorkforce() {
            return workforce;
        }

        public void setWorkforce(List<Workforce> workforce) {
            this.workforce = workforce;
        }
    }

    /**
     * What one stage's officer recorded.
     */
    public class ActionDetail {

        /**
         * Kept exactly as received, with no trimming or length check here.
         */
        @SerializedName("comment")
        @Expose
        private String comment;
        /**
         * A raw string; this class neither decodes nor loads it.
         */
        @SerializedName("signature")
        @Expose
        private String signature;
        /**
         * Boxed Integer codes; a missing key gives null, which is none of the defined codes, so
         * compare with equals or check null before unboxing.
         */
        @SerializedName("att_doc_verified")
        @Expose
        private Integer attDocVerified;
        /**
         * Same coding and null rule as attDocVerified, applied to the checklist rather than the
         * attached documents.
         */
        @SerializedName("checklist_verified")
        @Expose
        private Integer checklistVerified;

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public Integer getAttDocVerified() {
            return attDocVerified;
        }

        public void setAttDocVerified(Integer attDocVerified) {
            this.attDocVerified = attDocVerified;
        }

        public Integer getChecklistVerified() {
            return checklistVerified;
        }

        public void setChecklistVerified(Integer checklistVerified) {
            this.checklistVerified = checklistVerified;
        }
    }

    /**
     * A photo or document attached to the request: its name and URL.
     */
    public class Document {

        @SerializedName("name")
        @Expose
        private String name;
        /**
         * One string per entry; the enclosing list, not this field, carries several documents.
         */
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
    }

    /**
     * A layout attached to this request, keyed "sitename" and "image".
     * SitelayoutResponseModel.Sitelayout uses "site_name", "layout" and "base64_layout" instead,
     * so the two types read different keys and are not interchangeable.
     */
    public class SiteLayout {

        @SerializedName("sitename")
        @Expose
        private String sitename;
        /**
         * One raw string carries the image here, where SitelayoutResponseModel.Sitelayout splits
         * layout and base64_layout into two fields.
         */
        @SerializedName("image")
        @Expose
        private String image;

        public String getSitename() {
            return sitename;
        }

        public void setSitename(String sitename) {
            this.sitename = sitename;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    /**
     * A daily or permit checklist submitted with the request.
     */
    public class AttachedChecklist {

        /**
         * Only the "id" and "dckno" keys are mapped; Gson skips any other keys the server sends
         * for a checklist entry.
         */
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("dckno")
        @Expose
        private String dckno;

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
    }

    /**
     * The lifting plan, when the permit is for lifting. isOperationChecklist and routineNonroutine
     * are 1 for yes/routine.
     */
    public class LiftingDatum {

        @SerializedName("trade")
        @Expose
        private String trade;
        @SerializedName("lift_plan_no")
        @Expose
        private String liftPlanNo;
        /**
         * Separate from the request's own location field; the two are mapped independently and can
         * hold different text.
         */
        @SerializedName("location")
        @Expose
        private String location;
        /**
         * The weight is a string, so any numeric use needs the caller to parse it, and the parse
         * fails on null or on text with units.
         */
        @SerializedName("estimated_weight")
        @Expose
        private String estimatedWeight;
        /**
         * One string rather than a list, even though the key is plural.
         */
        @SerializedName("lifting_images")
        @Expose
        private String liftingImages;
        /**
         * Both flags are boxed Integers, null when their key is missing, so test them with equals
         * rather than by unboxing.
         */
        @SerializedName("is_operation_checklist")
        @Expose
        private Integer isOperationChecklist;
        @SerializedName("routine_nonroutine")
        @Expose
        private Integer routineNonroutine;
        /**
         * Each Option carries its own status, so which gears count as used depends on that status,
         * not on whether an entry is in the list.
         */
        @SerializedName("lifting_gear_used")
        @Expose
        private List<Option> liftingGearUsed = null;
        /**
         * Same Option shape as liftingGearUsed, so the same status test applies to both lists.
         */
        @SerializedName("communication_mode")
        @Expose
        private List<Option> communicationMode = null;
        @SerializedName("name_of_crane_operator")
        @Expose
        private String nameOfCraneOperator;
        @SerializedName("supervisor_incharge")
        @Expose
        private String supervisorIncharge;
        /**
         * Two fixed rigger slots rather than a list; the model has no field for a third.
         */
        @SerializedName("rigger_man1")
        @Expose
        private String riggerMan1;
        @SerializedName("rigger_man2")
        @Expose
        private String riggerMan2;
        @SerializedName("lifting_description")
        @Expose
        private String liftingDescription;
        /**
         * A plain string with no date parsing, like the request's own from and to dates.
         */
        @SerializedName("date_of_operation")
        @Expose
        private String dateOfOperation;

        public String getTrade() {
            return trade;
        }

        public void setTrade(String trade) {
            this.trade = trade;
        }

        public String getLiftPlanNo() {
            return liftPlanNo;
        }

        public void setLiftPlanNo(String liftPlanNo) {
            this.liftPlanNo = liftPlanNo;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getEstimatedWeight() {
            return estimatedWeight;
        }

        public void setEstimatedWeight(String estimatedWeight) {
            this.estimatedWeight = estimatedWeight;
        }

        public String getLiftingImages() {
            return liftingImages;
        }

        public void setLiftingImages(String liftingImages) {
            this.liftingImages = liftingImages;
        }

        public Integer getIsOperationChecklist() {
            return isOperationChecklist;
        }

        public void setIsOperationChecklist(Integer isOperationChecklist) {
            this.isOperationChecklist = isOperationChecklist;
        }

        public Integer getRoutineNonroutine() {
            return routineNonroutine;
        }

        public void setRoutineNonroutine(Integer routineNonroutine) {
            this.routineNonroutine = routineNonroutine;
        }

        public List<Option> getLiftingGearUsed() {
            return liftingGearUsed;
        }

        public void setLiftingGearUsed(List<Option> liftingGearUsed) {
            this.liftingGearUsed = liftingGearUsed;
        }

        public List<Option> getCommunicationMode() {
            return communicationMode;
        }

        public void setCommunicationMode(List<Option> communicationMode) {
            this.communicationMode = communicationMode;
        }

        public String getNameOfCraneOperator() {
            return nameOfCraneOperator;
        }

        public void setNameOfCraneOperator(String nameOfCraneOperator) {
            this.nameOfCraneOperator = nameOfCraneOperator;
        }

        public String getSupervisorIncharge() {
            return supervisorIncharge;
        }

        public void setSupervisorIncharge(String supervisorIncharge) {
            this.supervisorIncharge = supervisorIncharge;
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

        public String getLiftingDescription() {
            return liftingDescription;
        }

        public void setLiftingDescription(String liftingDescription) {
            this.liftingDescription = liftingDescription;
        }

        public String getDateOfOperation() {
            return dateOfOperation;
        }

        public void setDateOfOperation(String dateOfOperation) {
            this.dateOfOperation = dateOfOperation;
        }
    }

    /**
     * A lifting gear or communication mode; status 1 when used.
     */
    public class Option {

        @SerializedName("name")
        @Expose
        private String name;
        /**
         * Boxed Integer; an entry whose status key is missing reads as null rather than as any
         * defined value.
         */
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
    }

    /**
     * One protective item from the "ppe" list, with pid, equipment name and image string, all
     * mapped directly with no defaults.
     */
    public class Ppe {

        @SerializedName("pid")
        @Expose
        private Integer pid;
        @SerializedName("equipment")
        @Expose
        private String equipment;
        @SerializedName("image")
        @Expose
        private String image;

        public Integer getPid() {
            return pid;
        }

        public void setPid(Integer pid) {
            this.pid = pid;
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
    }

    /**
     * One section of the safety checklist with the answers given.
     */
    public class SafetyChecklist {

        @SerializedName("cid")
        @Expose
        private Integer cid;
        /**
         * Both language titles arrive side by side; nothing in this class chooses between them.
         */
        @SerializedName("english_title")
        @Expose
        private String englishTitle;
        @SerializedName("chinese_title")
        @Expose
        private String chineseTitle;
        /**
         * First level of questions in this section; each SubChecklist may hold further questions
         * of its own.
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
         * One question with its answer: responsevalue "1" yes, "2" no, "0" not applicable, and the
         * photo and remark given. A question may hold questions of its own.
         */
        public class SubChecklist {

            /**
             * Uses the same "cid" key name as SafetyChecklist, but as a separate field one level
             * down, so a question's cid and its section's cid are read independently.
             */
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
             * An Integer, whereas responsevalue is a String, so comparing the two needs a
             * conversion, e.g. String.valueOf(getDefaultValue()).equals(getResponsevalue()), which
             * is true for 1 and "1".
             */
            @SerializedName("default_value")
            @Expose
            private Integer defaultValue;
            /**
             * A String, so "1".equals(getResponsevalue()) is the test for yes; null when the key
             * is absent.
             */
            @SerializedName("responsevalue")
            @Expose
            private String responsevalue;
            /**
             * The image and remark are kept as raw strings, each null when its key is missing.
             */
            @SerializedName("responseimage")
            @Expose
            private String responseimage;
            @SerializedName("responseremark")
            @Expose
            private String responseremark;
            /**
             * Same type as its parent, so a walk over the tree must recurse and stop where this
             * list is null or empty; for example, a section with two questions, one holding three
             * sub-questions, yields 2 + 3 = 5 SubChecklist objects in a depth-first walk.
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

            /**
             * Returns the live nested list; a recursive walk should treat null and an empty list
             * alike, since either ends that branch.
             */
            public List<SubChecklist> getSubChecklist() {
                return subChecklist;
            }

            public void setSubChecklist(List<SubChecklist> subChecklist) {
                this.subChecklist = subChecklist;
            }
        }
    }

    /**
     * One worker named on the request, with name and nric kept as separate raw strings.
     */
    public class Workforce {

        @SerializedName("name")
        @Expose
        private String name;
        /**
         * Kept as the string received; no format or length check happens here.
         */
        @SerializedName("nric")
        @Expose
        private String nric;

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
    }
}
