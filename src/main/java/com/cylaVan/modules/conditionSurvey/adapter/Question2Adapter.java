/*
 * Shows checklist responses as tappable cells whose green or grey colour reflects whether the
 * response is held in the selection store shared through MyApplication. Each getView call rebuilds
 * a deduplicated list of stored Response_Id strings, and the cell is green when its RDId is among
 * them. A tap flips the cell: a grey cell adds a new entry to the store and turns green, and a
 * green cell removes its RDId and turns grey. Because the store is shared, selections made here
 * outlive the adapter and are seen by the next bind. A long press shows the full response text in
 * a tooltip.
 */
package com.cylaVan.modules.conditionSurvey.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cylaVan.MyApplication;
import com.cylaVan.R;
import com.cylaVan.services.Model.Response.ConditionsurveyChecklistSubcategoryResponceModel;
import com.github.florent37.viewtooltip.ViewTooltip;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class Question2Adapter extends ArrayAdapter {
    /**
     * Scratch list that each getView call refills from the shared store, so it only ever holds
     * Response_Id strings from the latest bind.
     */
    List<String> question2_green = new ArrayList<>();
    /**
     * Used only to drop duplicate ids from question2_green before the membership check.
     */
    HashSet<String> hashSet = new HashSet<>();

    public Question2Adapter(Context context, int textViewResourceId, List objects) {
        super(context, textViewResourceId, objects.size());
        // Rows are read from answers, not from the superclass's own list, so getCount and getView
        // both depend on this field.
        answers = objects;
    }

    /**
     * getItem always returns null and getItemId always returns 0, so the position into answers is
     * the only way to reach a row's data.
     */
    public int getCount() {
        return answers.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflter = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and convertView is not used, so colour and listeners
        // are set from scratch each time.
        View row = inflter.inflate(R.layout.grid_adapter_checklist, null);
        // One-element array so the anonymous click listener can change it; it holds "grey" or
        // "green" and tracks the cell's background.
        final String[] selected_value = {"grey"};
        final TextView answer_typ = (TextView) row.findViewById(R.id.answer_type);
        final ConditionsurveyChecklistSubcategoryResponceModel.ResponsesB answer = answers.get(position);
        answer_typ.setText(answer.getResponse());
        Log.e("poi2123",MyApplication.getData().toString());
        // Both collections are fields that keep values between calls, so they are emptied before
        // the rebuild; otherwise ids from earlier binds would stay in them.
        question2_green.clear();
        hashSet.clear();
        for(int i=0;i<MyApplication.getData().size();i++){
            question2_green.add(new String(MyApplication.getData().get(i).getResponse_Id()));
        }

        // Passing the list through the HashSet removes repeated ids and loses their order, which
        // does not matter because the list is only checked with contains and logged.
        hashSet.addAll(question2_green);
        question2_green.clear();
        question2_green.addAll(hashSet);
        // The integer RDId is compared as text, so an RDId of 42 matches a stored Response_Id of
        // "42".
        if (question2_green.contains(String.valueOf(answer.getRDId()))) {
            answer_typ.setBackgroundResource(R.color.darkgreen);
            selected_value[0] = "green";
        } else {
            answer_typ.setBackgroundResource(R.color.med_grey);
            selected_value[0] = "grey";
        }
        answer_typ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This decision uses the state set for this cell at bind time and does not read
                // the store again.
                if (selected_value[0].equalsIgnoreCase("grey")) {

                    // The new entry carries RId, RDId, response type and response text, "1" in the
                    // seventh slot, and empty strings everywhere else.
                    MyApplication.addItem(new AddCheckListArraylist(String.valueOf(answer.getRId()), String.valueOf(answer.getRDId()),String.valueOf(answer.getResponseType()),String.valueOf(answer.getResponse()), "", "", "1", "", ""));
                    answer_typ.setBackgroundResource(R.color.darkgreen);
                    selected_value[0] = "green";
                } else {
                    // Removal is keyed by the same RDId string that the check at bind time matches
                    // against.
                    MyApplication.removeitem(String.valueOf(answer.getRDId()));
                    answer_typ.setBackgroundResource(R.color.med_grey);
                    selected_value[0] = "grey";
                    Log.e("poi2qwe", String.valueOf(answer.getRDId()));
                    Log.e("poi2", MyApplication.getData().toString());
                    Log.e("poi2123", question2_green.toString());
                }
                Log.e("poi2", MyApplication.getData().toString());
            }
        });
        answer_typ.setOnLongClickListener(new View.OnLongClickListener() {


            @Override
            public boolean onLongClick(View view) {
                // autoHide(false, ...) keeps the tooltip open until it is tapped, because
                // clickToHide is true.
                ViewTooltip
                        .on(answer_typ)
                        .autoHide(false, 1000)
                        .clickToHide(true)
                        .textColor(Color.WHITE)
                        .color(getContext().getResources().getColor(R.color.compClr))
                        .corner(30)
                        .position(ViewTooltip.Position.BOTTOM)
                        .text(answer.getResponse())
                        .show();
                // Returning true consumes the long press, so the click handler does not also
                // toggle the cell.
                return true;
            }
        });

        return row;
    }

    /**
     * Set only in the constructor, and read by getCount and getView.
     */
    List<ConditionsurveyChecklistSubcategoryResponceModel.ResponsesB> answers;
}
