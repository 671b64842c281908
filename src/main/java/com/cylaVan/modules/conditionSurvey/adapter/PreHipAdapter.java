/*
 * Shows the stored surveys, one row each, with unit, block, code, precinct, appointment date and a
 * coloured status badge. reloadAdapter replaces the whole list. Both click handlers first write
 * the chosen survey into preferences through selectSurvey, then start the next screen with a slide
 * animation. The screen that opens therefore finds that row's survey stored as the current one.
 */
package com.cylaVan.modules.conditionSurvey.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.R;
import com.cylaVan.modules.conditionSurvey.activity.ChecklistMainListFormActivity;
import com.cylaVan.modules.conditionSurvey.activity.ConditionSurveyFormActivity;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.SurveyVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the condition survey list. Tapping a row opens its survey form; its Checklist button
 * opens the category checklist. Both first store the survey as the current one (Survey_Code,
 * P_KEY and Ut_id, the unit type the checklist categories are loaded for), which the checklist
 * and cover screens read.
 */
public class PreHipAdapter extends RecyclerView.Adapter<PreHipAdapter.SurveyView> {

    private final Activity mActivity;
    private final DBHelper dbHelper;
    /**
     * Owned by the adapter: reloadAdapter copies the caller's items in, so later changes to the
     * caller's list do not show until the next reload.
     */
    private final List<SurveyVO> surveyVOList = new ArrayList<>();

    public PreHipAdapter(Activity activity, DBHelper dbHelper) {
        this.mActivity = activity;
        this.dbHelper = dbHelper;
    }

    /**
     * Replaces the rows with the given surveys and redraws the list.
     */
    public void reloadAdapter(List<SurveyVO> list) {
        surveyVOList.clear();
        surveyVOList.addAll(list);
        // Redraws every row, because no per-item change is worked out.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return surveyVOList.size();
    }

    @NonNull
    @Override
    public SurveyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SurveyView(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_condition_survey_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SurveyView holder, int position) {
        final SurveyVO surveyVO = surveyVOList.get(position);
        holder.titleText.setText(String.format("Unit : %s | Block : %s", surveyVO.unitNo, surveyVO.blockNo));
        holder.codeText.setText(String.format("%s | %s", surveyVO.surveyCode, surveyVO.precinctName));
        // A null or empty appointment date shows the fallback text instead of being formatted.
        holder.dateText.setText(surveyVO.appointmentDate != null && surveyVO.appointmentDate.length() > 0
                ? Utility.formatYYmmddToddMMyyForView(surveyVO.appointmentDate) : "Start Date : N/A");
        // Status 1 is pending, 2 completed and 3 closed, the same values as the list's tabs.
        switch (String.valueOf(surveyVO.status)) {
            // String.valueOf lets the switch compare the status as text. Any value other than "2"
            // or "3" falls through to the red pending badge.
            case "2":
                holder.statusText.setText(mActivity.getString(R.string.completed));
                holder.statusText.setBackgroundResource(R.drawable.status_green);
                break;
            case "3":
                holder.statusText.setText(mActivity.getString(R.string.closed));
                holder.statusText.setBackgroundResource(R.drawable.status_grey);
                break;
            default:
                holder.statusText.setText(mActivity.getString(R.string.pending));
                holder.statusText.setBackgroundResource(R.drawable.status_red);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSurvey(surveyVO);
                Intent intent = new Intent(mActivity, ConditionSurveyFormActivity.class);
                // Passes the numeric row id; P_KEY holds the same id as a string.
                intent.putExtra("surveyId", surveyVO.id);
                mActivity.startActivity(intent);
                mActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }
        });
        holder.checklistButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSurvey(surveyVO);
                // The checklist screen gets no extras, so it depends only on the preferences just
                // written.
                mActivity.startActivity(new Intent(mActivity, ChecklistMainListFormActivity.class));
                mActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }
        });
    }

    /**
     * Overwrites the current-survey preferences on each tap, so the last row tapped is the current
     * one.
     */
    private void selectSurvey(SurveyVO surveyVO) {
        PreferenceConnector.writeString(mActivity, "Survey_Code", surveyVO.surveyCode);
        PreferenceConnector.writeString(mActivity, "P_KEY", String.valueOf(surveyVO.id));
        // The stored survey keeps the unit type id in unitType (SurveyVO copies UnitTypeID into both).
        PreferenceConnector.writeString(mActivity, "Ut_id", surveyVO.unitType);
    }

    static class SurveyView extends RecyclerView.ViewHolder {
        final TextView titleText, codeText, dateText, statusText;
        final Button checklistButton;

        SurveyView(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.titleText);
            codeText = itemView.findViewById(R.id.codeText);
            dateText = itemView.findViewById(R.id.dateText);
            statusText = itemView.findViewById(R.id.statusText);
            checklistButton = itemView.findViewById(R.id.checklistButton);
        }
    }
}
