/*
 * Holds one answer row: a question id with its question text, day, precinct, block, WIP code and
 * answer, set through one all-fields constructor and plain accessors.
 */
package com.cylaVan.utility.sqlite.Models;

public class WipAnsVO {
    /**
     * The constructor does not set this, so it stays "" until setId is called.
     */
    public String id="";
    public int qid=0;
    public String Question="";
    public String Day="";
    public String Precint="";
    public String Block="";
    public String WipCode="";
    public String Answer="";

    public WipAnsVO(int qid, String question, String day, String precint, String block, String wipCode, String answer) {
        this.qid = qid;
        this.Question = question;
        this.Day = day;
        this.Precint = precint;
        this.Block = block;
        this.WipCode = wipCode;
        this.Answer = answer;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns qid boxed as Integer, so the result is never null.
     */
    public Integer getQid() {
        return qid;
    }

    /**
     * Unboxes its argument, so passing null throws NullPointerException. A call with an int such
     * as setQid(5) picks the setQid(int) overload instead.
     */
    public void setQid(Integer qid) {
        this.qid = qid;
    }

    public String getQuestion() {
        return Question;
    }

    public void setQuestion(String question) {
        Question = question;
    }

    public String getDay() {
        return Day;
    }

    public void setDay(String day) {
        Day = day;
    }

    public String getPrecint() {
        return Precint;
    }

    public void setPrecint(String precint) {
        Precint = precint;
    }

    public String getBlock() {
        return Block;
    }

    public void setBlock(String block) {
        Block = block;
    }

    public void setQid(int qid) {
        this.qid = qid;
    }

    public String getWipCode() {
        return WipCode;
    }

    public void setWipCode(String wipCode) {
        WipCode = wipCode;
    }

    public String getAnswer() {
        return Answer;
    }

    public void setAnswer(String answer) {
        Answer = answer;
    }
}
