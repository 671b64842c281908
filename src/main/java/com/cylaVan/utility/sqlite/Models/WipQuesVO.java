/*
 * Holds one question as public fields that default to 0 and "". They are set through the argument
 * constructor, which takes values in field order, or by direct assignment. getQid and getQuestion
 * are the only getters.
 */
package com.cylaVan.utility.sqlite.Models;

/**
 * One internal-works question of a day, a row of table_wip_questions.
 */
public class WipQuesVO {
    public int qid = 0;
    public String Question = "";
    public String Day = "";
    public String Precint = "";
    public String Block = "";
    public String wipCode = "";
    public String Extra2 = "";

    public WipQuesVO() {
    }

    /**
     * Arguments are stored unchanged, so nulls stay null.
     */
    public WipQuesVO(int qid, String Question, String Day, String Precint, String Block, String wipCode, String Extra2) {
        this.qid = qid;
        this.Question = Question;
        this.Day = Day;
        this.Precint = Precint;
        this.Block = Block;
        this.wipCode = wipCode;
        this.Extra2 = Extra2;
    }

    public int getQid() {
        return qid;
    }

    public String getQuestion() {
        return Question;
    }
}
