/*
 * Daily variant of CheckListActivity: it uses the daily load and save calls, the daily category
 * adapter and its static question counter. It also adds a summary section. In onCreate the add
 * button inflates defect and remark rows into parent_linear_layout. summaryShown returns true, and
 * summary reads those rows back as Summary entries.
 */
package com.cylaVan.modules.workPermit.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.R;
import com.cylaVan.modules.workPermit.adapter.DailyCheckListCatAdapter;
import com.cylaVan.modules.workPermit.adapter.DailyCheckListSubCatAdapter;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.DailyCheckListDataResponseModel;
import com.cylaVan.services.Model.Response.DailytSaveDataRequestModel;
import com.cylaVan.services.Model.Response.nsavePermitChecklistResponseModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Fills one daily checklist (extras "DailyTypeId" = the daily type id and "ShortName"): the
 * permit checklist form with summary rows of defects and remarks, sent through
 * nsaveDailyChecklist.
 */
public class DailyCheckListActivity extends CheckListActivity {
    LinearLayout parentLinearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the base class's view is in place before the lookups below.
        super.onCreate(savedInstanceState);
        parentLinearLayout = findViewById(R.id.parent_linear_layout);
        findViewById(R.id.addmore2).setOnClickListener(v -> {
            // Each new row goes above the add icon, the layout's last child.
            View rowView = getLayoutInflater().inflate(R.layout.fieldactivity, null);
            // The lambda captures its own row, so each remove icon drops only the row it belongs
            // to.
            rowView.findViewById(R.id.remo).setOnClickListener(r -> parentLinearLayout.removeView(rowView));
            // Index childCount - 1 places the row just before the trailing child. With nothing
            // added yet (count 1), the first row goes to index 0.
            parentLinearLayout.addView(rowView, parentLinearLayout.getChildCount() - 1);
        });
    }

    @Override
    protected Call<DailyCheckListDataResponseModel> loadCall(ApiInterface api, String body) {
        return api.DailyListResponse(body);
    }

    @Override
    protected Call<nsavePermitChecklistResponseModel> saveCall(ApiInterface api, DailytSaveDataRequestModel model) {
        return api.DailyCheckListSaveResponse(model);
    }

    @Override
    protected RecyclerView.Adapter<?> adapter() {
        return new DailyCheckListCatAdapter(this, Permitlist, ts);
    }

    @Override
    protected void resetQuestionCount() {
        // The counter is static and shared, so resetting it keeps an earlier form's count from
        // adding to this one.
        DailyCheckListSubCatAdapter.DailyQuestionSizecount = 0;
    }

    @Override
    protected int questionCount() {
        return DailyCheckListSubCatAdapter.DailyQuestionSizecount;
    }

    @Override
    protected boolean summaryShown() {
        return true;
    }

    @Override
    protected List<DailytSaveDataRequestModel.Summary> summary() {
        List<DailytSaveDataRequestModel.Summary> rows = new ArrayList<>();
        // The bound childCount - 1 skips the trailing child, which has no defects or remarks
        // fields. For example, three added rows give a count of 4 and indices 0 to 2. With no rows
        // added, the list is empty.
        for (int i = 0; i < parentLinearLayout.getChildCount() - 1; i++) {
            View row = parentLinearLayout.getChildAt(i);
            DailytSaveDataRequestModel.Summary summary = new DailytSaveDataRequestModel.Summary();
            // Text is taken as typed, so a blank row still yields a Summary with empty strings.
            summary.setDefects(((EditText) row.findViewById(R.id.defects)).getText().toString());
            summary.setRemarks(((EditText) row.findViewById(R.id.remarks)).getText().toString());
            rows.add(summary);
        }
        return rows;
    }
}
