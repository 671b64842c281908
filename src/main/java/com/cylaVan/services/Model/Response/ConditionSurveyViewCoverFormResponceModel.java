/*
 * Maps the cover-details reply. IsError and Message describe the call, and SurveyChecklistCover
 * becomes a list of cover records. Each record holds the flat's location, the survey date, the
 * lessees and one other contact, the special-care and spare-tile answers, free-text requests, and
 * three signatures with names and dates. All text values, including dates and signatures, stay as
 * raw strings; only the special-care and spare-tile answers are Integer. Every field is filled
 * only from the key named in its @SerializedName, and a key missing from the JSON leaves its field
 * null.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of LoadChecklistCoverDetails: the cover form of one survey, in the keys that
 * PreconChecklistCoverDetailsUpdate and PreconChecklistCoverEndorsementsUpdate take. Success is
 * Message "Success".
 */
public class ConditionSurveyViewCoverFormResponceModel {

    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Declared as a list although it describes one survey. It is null when the key is absent and
     * empty for an empty array, so check both before reading an element.
     */
    @SerializedName("SurveyChecklistCover")
    @Expose
    private List<SurveyChecklistCover> surveyChecklistCover = null;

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

    public List<SurveyChecklistCover> getSurveyChecklistCover() {
        return surveyChecklistCover;
    }

    public void setSurveyChecklistCover(List<SurveyChecklistCover> surveyChecklistCover) {
        this.surveyChecklistCover = surveyChecklistCover;
    }

    /**
     * Non-static inner class with no declared constructor: Gson fills it from JSON, while Java
     * code that needs one must create it through an enclosing reply instance. Its fields run in
     * this order: location, flat, lessees, other contact, special-care and spare-tile answers,
     * requests, then signatures.
     */
    public class SurveyChecklistCover {

        /**
         * Precinct_Name, Block_No, Batch and Flat are all strings, so a block or flat number keeps
         * any leading zeros or letters as sent.
         */
        @SerializedName("Precinct_Name")
        @Expose
        private String precinctName;
        @SerializedName("Block_No")
        @Expose
        private String blockNo;
        @SerializedName("Batch")
        @Expose
        private String batch;
        /**
         * Survey_Date stays a raw string; no date parsing or format is applied in this class.
         */
        @SerializedName("Survey_Date")
        @Expose
        private String surveyDate;
        @SerializedName("Flat")
        @Expose
        private String flat;
        /**
         * Lessee1 has the fullest contact set: name, nric, phone, office, mobile and email, each
         * under its own key. Note the lower-case nric in Lessee1_nric, unlike the capitalised
         * suffixes of the other keys; Gson matches keys case-sensitively, so it must stay exactly
         * as written.
         */
        @SerializedName("Lessee1")
        @Expose
        private String lessee1;
        @SerializedName("Lessee1_nric")
        @Expose
        private String lessee1Nric;
        @SerializedName("Lessee1_Phone")
        @Expose
        private String lessee1Phone;
        @SerializedName("Lessee1_Office")
        @Expose
        private String lessee1Office;
        @SerializedName("Lessee1_Mobile")
        @Expose
        private String lessee1Mobile;
        @SerializedName("Lessee1_Email")
        @Expose
        private String lessee1Email;
        /**
         * Lessee2 carries only a name, a co-lessee value and a phone; there are no email, mobile
         * or nric fields for the second lessee.
         */
        @SerializedName("Lessee2")
        @Expose
        private String lessee2;
        @SerializedName("Lessee2_Co_Lessee")
        @Expose
        private String lessee2CoLessee;
        @SerializedName("Lessee2_Phone")
        @Expose
        private String lessee2Phone;
        /**
         * Other_Person, Other_Relationship and Other_Phone describe one extra contact beside the
         * lessees, all as text.
         */
        @SerializedName("Other_Person")
        @Expose
        private String otherPerson;
        @SerializedName("Other_Relationship")
        @Expose
        private String otherRelationship;
        @SerializedName("Other_Phone")
        @Expose
        private String otherPhone;
        /**
         * Require_Special_Care is an Integer and Require_Special_Care_Type the text that goes with
         * it. The class does not tie them together, so a type can be present while the number is 0
         * or null.
         */
        @SerializedName("Require_Special_Care")
        @Expose
        private Integer requireSpecialCare;
        @SerializedName("Require_Special_Care_Type")
        @Expose
        private String requireSpecialCareType;
        /**
         * Spare_Tiles_Kitchen follows the same pattern as the special-care pair: an Integer plus a
         * text type, each null when absent.
         */
        @SerializedName("Spare_Tiles_Kitchen")
        @Expose
        private Integer spareTilesKitchen;
        @SerializedName("Spare_Tiles_Kitchen_Type")
        @Expose
        private String spareTilesKitchenType;
        /**
         * Request and Others are free-text fields kept as sent.
         */
        @SerializedName("Request")
        @Expose
        private String request;
        @SerializedName("Others")
        @Expose
        private String others;
        /**
         * Lessee1_Sign holds the signature as a single string kept as sent, and Lessee1_Sign_Date
         * holds its date as text. Only the first lessee has a signature here.
         */
        @SerializedName("Lessee1_Sign")
        @Expose
        private String lessee1Sign;
        @SerializedName("Lessee1_Sign_Date")
        @Expose
        private String lessee1SignDate;
        /**
         * The contractor and consultant witnesses each have sign, name and date keys, and all six
         * are strings. Both groups use the same Sign, Name and Date suffixes, so mixing up the
         * Contractor and Consultant getters compiles but swaps the parties.
         */
        @SerializedName("Witness_Contractor_Representative_Sign")
        @Expose
        private String witnessContractorRepresentativeSign;
        @SerializedName("Witness_Contractor_Representative_Name")
        @Expose
        private String witnessContractorRepresentativeName;
        @SerializedName("Witness_Contractor_Representative_Date")
        @Expose
        private String witnessContractorRepresentativeDate;
        /**
         * The consultant witness group mirrors the contractor group above, key for key.
         */
        @SerializedName("Witness_Consultant_Representative_Sign")
        @Expose
        private String witnessConsultantRepresentativeSign;
        @SerializedName("Witness_Consultant_Representative_Name")
        @Expose
        private String witnessConsultantRepresentativeName;
        @SerializedName("Witness_Consultant_Representative_Date")
        @Expose
        private String witnessConsultantRepresentativeDate;

        public String getPrecinctName() {
            return precinctName;
        }

        public void setPrecinctName(String precinctName) {
            this.precinctName = precinctName;
        }

        public String getBlockNo() {
            return blockNo;
        }

        public void setBlockNo(String blockNo) {
            this.blockNo = blockNo;
        }

        public String getBatch() {
            return batch;
        }

        public void setBatch(String batch) {
            this.batch = batch;
        }

        public String getSurveyDate() {
            return surveyDate;
        }

        /**
         * Stores the string as given; no check is made that it is a date.
         */
        public void setSurveyDate(String surveyDate) {
            this.surveyDate = surveyDate;
        }

        public String getFlat() {
            return flat;
        }

        public void setFlat(String flat) {
            this.flat = flat;
        }

        public String getLessee1() {
            return lessee1;
        }

        public void setLessee1(String lessee1) {
            this.lessee1 = lessee1;
        }

        public String getLessee1Nric() {
            return lessee1Nric;
        }

        public void setLessee1Nric(String lessee1Nric) {
            this.lessee1Nric = lessee1Nric;
        }

        public String getLessee1Phone() {
            return lessee1Phone;
        }

        public void setLessee1Phone(String lessee1Phone) {
            this.lessee1Phone = lessee1Phone;
        }

        public String getLessee1Office() {
            return lessee1Office;
        }

        public void setLessee1Office(String lessee1Office) {
            this.lessee1Office = lessee1Office;
        }

        public String getLessee1Mobile() {
            return lessee1Mobile;
        }

        public void setLessee1Mobile(String lessee1Mobile) {
            this.lessee1Mobile = lessee1Mobile;
        }

        public String getLessee1Email() {
            return lessee1Email;
        }

        public void setLessee1Email(String lessee1Email) {
            this.lessee1Email = lessee1Email;
        }

        public String getLessee2() {
            return lessee2;
        }

        public void setLessee2(String lessee2) {
            this.lessee2 = lessee2;
        }

        public String getLessee2CoLessee() {
            return lessee2CoLessee;
        }

        public void setLessee2CoLessee(String lessee2CoLessee) {
            this.lessee2CoLessee = lessee2CoLessee;
        }

        public String getLessee2Phone() {
            return lessee2Phone;
        }

        public void setLessee2Phone(String lessee2Phone) {
            this.lessee2Phone = lessee2Phone;
        }

        public String getOtherPerson() {
            return otherPerson;
        }

        public void setOtherPerson(String otherPerson) {
            this.otherPerson = otherPerson;
        }

        public String getOtherRelationship() {
            return otherRelationship;
        }

        public void setOtherRelationship(String otherRelationship) {
            this.otherRelationship = otherRelationship;
        }

        public String getOtherPhone() {
            return otherPhone;
        }

        public void setOtherPhone(String otherPhone) {
            this.otherPhone = otherPhone;
        }

        /**
         * Returns the boxed value. Comparing it with == against another Integer compares
         * references, so use equals, or unbox after a null check.
         */
        public Integer getRequireSpecialCare() {
            return requireSpecialCare;
        }

        public void setRequireSpecialCare(Integer requireSpecialCare) {
            this.requireSpecialCare = requireSpecialCare;
        }

        public String getRequireSpecialCareType() {
            return requireSpecialCareType;
        }

        public void setRequireSpecialCareType(String requireSpecialCareType) {
            this.requireSpecialCareType = requireSpecialCareType;
        }

        public Integer getSpareTilesKitchen() {
            return spareTilesKitchen;
        }

        public void setSpareTilesKitchen(Integer spareTilesKitchen) {
            this.spareTilesKitchen = spareTilesKitchen;
        }

        public String getSpareTilesKitchenType() {
            return spareTilesKitchenType;
        }

        public void setSpareTilesKitchenType(String spareTilesKitchenType) {
            this.spareTilesKitchenType = spareTilesKitchenType;
        }

        public String getRequest() {
            return request;
        }

        public void setRequest(String request) {
            this.request = request;
        }

        public String getOthers() {
            return others;
        }

        public void setOthers(String others) {
            this.others = others;
        }

        /**
         * Returns the stored signature string unchanged; any decoding of it is left to the caller.
         */
        public String getLessee1Sign() {
            return lessee1Sign;
        }

        public void setLessee1Sign(String lessee1Sign) {
            this.lessee1Sign = lessee1Sign;
        }

        public String getLessee1SignDate() {
            return lessee1SignDate;
        }

        public void setLessee1SignDate(String lessee1SignDate) {
            this.lessee1SignDate = lessee1SignDate;
        }

        public String getWitnessContractorRepresentativeSign() {
            return witnessContractorRepresentativeSign;
        }

        public void setWitnessContractorRepresentativeSign(String witnessContractorRepresentativeSign) {
            this.witnessContractorRepresentativeSign = witnessContractorRepresentativeSign;
        }

        public String getWitnessContractorRepresentativeName() {
            return witnessContractorRepresentativeName;
        }

        public void setWitnessContractorRepresentativeName(String witnessContractorRepresentativeName) {
            this.witnessContractorRepresentativeName = witnessContractorRepresentativeName;
        }

        public String getWitnessContractorRepresentativeDate() {
            return witnessContractorRepresentativeDate;
        }

        public void setWitnessContractorRepresentativeDate(String witnessContractorRepresentativeDate) {
            this.witnessContractorRepresentativeDate = witnessContractorRepresentativeDate;
        }

        public String getWitnessConsultantRepresentativeSign() {
            return witnessConsultantRepresentativeSign;
        }

        public void setWitnessConsultantRepresentativeSign(String witnessConsultantRepresentativeSign) {
            this.witnessConsultantRepresentativeSign = witnessConsultantRepresentativeSign;
        }

        public String getWitnessConsultantRepresentativeName() {
            return witnessConsultantRepresentativeName;
        }

        public void setWitnessConsultantRepresentativeName(String witnessConsultantRepresentativeName) {
            this.witnessConsultantRepresentativeName = witnessConsultantRepresentativeName;
        }

        public String getWitnessConsultantRepresentativeDate() {
            return witnessConsultantRepresentativeDate;
        }

        public void setWitnessConsultantRepresentativeDate(String witnessConsultantRepresentativeDate) {
            this.witnessConsultantRepresentativeDate = witnessConsultantRepresentativeDate;
        }
    }
}
