/*
 * Holds a server reply with an error flag, a message and a list of questions, parsed by Gson key
 * by key, where each Question carries a numeric id, its text and a day value.
 */
package com.cylaVan.services.Model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the questions asked on each day of a WIP (LOAD_WIP_QUESTIONS_RESPONSE_MODEL_CALL).
 * Success is Message "Success"; each Question becomes a WipQuesVO row.
 */
public class LoadWIPQuestionsResponseModel {

    @SerializedName("IsError")
    @Expose
    private Boolean isError;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Stays null, not empty, when the reply has no "Questions" key, so a loop over getQuestions
     * needs a null check first.
     */
    @SerializedName("Questions")
    @Expose
    private List<Question> questions = null;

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

    public List<Question> getQuestions() {
        return questions;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    public class Question {

        @SerializedName("Qid")
        @Expose
        private Integer qid;
        @SerializedName("Question")
        @Expose
        private String question;
        /**
         * The day is kept as text; a numeric day in the JSON arrives as its digits, for example 3
         * becomes "3", with no conversion here.
         */
        @SerializedName("Day")
        @Expose
        private String day;

        /**
         * Null when "Qid" is absent; unboxing it then throws.
         */
        public Integer getQid() {
            return qid;
        }

        public void setQid(Integer qid) {
            this.qid = qid;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }
    }
}
