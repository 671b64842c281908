/*
 * Declares the app's Room database as an abstract RoomDatabase whose abstract methods each return
 * one DAO. Callers get a DAO only through these getters on a database instance. The implementation
 * that Room generates supplies each method.
 */
package com.cylaVan.roomDb;

import androidx.room.RoomDatabase;

import com.cylaVan.roomDb.dao.AddCoverReqDAO;
import com.cylaVan.roomDb.dao.AddEndrosementSignDAO;
import com.cylaVan.roomDb.dao.ApplyDAO;
import com.cylaVan.roomDb.dao.BatchDetailsDAO;
import com.cylaVan.roomDb.dao.BatchListDAO;
import com.cylaVan.roomDb.dao.ConSubCatDAO;
import com.cylaVan.roomDb.dao.CondCheckDetDAO;
import com.cylaVan.roomDb.dao.CondCheckSubReqDAO;
import com.cylaVan.roomDb.dao.CondViewCoverDAO;
import com.cylaVan.roomDb.dao.ConsCatDAO;
import com.cylaVan.roomDb.dao.CountDAO;
import com.cylaVan.roomDb.dao.MatCatDAO;
import com.cylaVan.roomDb.dao.ProAnsDAO;
import com.cylaVan.roomDb.dao.SafetyQuestDAO;
import com.cylaVan.roomDb.dao.SubmittedCheckDAO;
import com.cylaVan.roomDb.dao.TemplateDailyCheckDAO;
import com.cylaVan.roomDb.dao.UpdateBatchDAO;
import com.cylaVan.roomDb.dao.UpdateBatchStatusDAO;
import com.cylaVan.roomDb.dao.checkListDAO;
import com.cylaVan.roomDb.dao.checkQuestionDAO;
import com.cylaVan.roomDb.dao.dailyChecklistTypeDAO;
import com.cylaVan.roomDb.dao.permitChecklistTypeDAO;
import com.cylaVan.roomDb.dao.permitSettingsDAO;
import com.cylaVan.roomDb.dao.permitTypeDAO;
import com.cylaVan.roomDb.dao.ppeDAO;
import com.cylaVan.roomDb.dao.siteLayoutsDAO;
import com.cylaVan.roomDb.dao.summaryDAO;

/**
 * Kept abstract with no fields or logic, so all storage access goes through the returned DAOs.
 */
public abstract class AppDatabase extends RoomDatabase {

    /**
     * Getter names do not always follow their DAO types; for example, dailycheckDao returns
     * dailyChecklistTypeDAO, so look up an accessor by its return type.
     */
    public abstract CountDAO countDAO();

    public abstract dailyChecklistTypeDAO dailycheckDao();

    public abstract permitChecklistTypeDAO permitcheckDao();

    public abstract permitTypeDAO permitDao();

    public abstract siteLayoutsDAO siteDao();

    public abstract checkListDAO checkListDAO();

    public abstract checkQuestionDAO checkquestion();

    public abstract ApplyDAO applyData();

    public abstract BatchListDAO batchListDAO();

    public abstract BatchDetailsDAO batchDetailsDAO();

    public abstract UpdateBatchStatusDAO updateBatchStatusDAO();

    public abstract UpdateBatchDAO updateBatchDAO();

    public abstract ppeDAO PPEDao();

    public abstract TemplateDailyCheckDAO templateDailyCheckDAO();

    public abstract AddCoverReqDAO addCoverReqDAO();

    public abstract AddEndrosementSignDAO addEndrosementSignDAO();

    /**
     * submittedDao returns SubmittedCheckDAO, and settingsDao below returns permitSettingsDAO.
     */
    public abstract SubmittedCheckDAO submittedDao();

    public abstract permitSettingsDAO settingsDao();

    public abstract summaryDAO summaryDAODao();

    public abstract ProAnsDAO proAnsDAO();

    public abstract ConsCatDAO consCatDAO();

    public abstract ConSubCatDAO conSubCatDAO();

    public abstract  MatCatDAO matCatDAO();

    public abstract  CondCheckDetDAO condCheckDetDAO();

    public abstract CondCheckSubReqDAO condCheckSubReqDAO();

    public abstract CondViewCoverDAO condViewCoverDAO();

    /**
     * Note the spelling safettyQuestDao when calling this getter; it returns SafetyQuestDAO.
     */
    public abstract SafetyQuestDAO safettyQuestDao();

}
