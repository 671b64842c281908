/*
 * Plugs the Covid variant into the shared CheckListActivity form. It supplies its own layout, the
 * Retrofit calls that load the questions and save the answers, the category adapter, and access to
 * the static question counter kept in CovidCheckListSubCatAdapter.
 */
package com.cylaVan.modules.workPermit.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.R;
import com.cylaVan.modules.workPermit.adapter.CovidCheckListCatAdapter;
import com.cylaVan.modules.workPermit.adapter.CovidCheckListSubCatAdapter;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.DailyCheckListDataResponseModel;
import com.cylaVan.services.Model.Response.DailytSaveDataRequestModel;
import com.cylaVan.services.Model.Response.nsavePermitChecklistResponseModel;

import retrofit2.Call;

/**
 * Fills a new Covid-19 checklist (otherChecklist), sent through saveOtherChecklist. Approvers see
 * it afterwards in SubmittedCovidCheckListActivity, which shares this screen's layout.
 */
public class CovidCheckFormActivity extends CheckListActivity {

    @Override
    protected int layout() {
        return R.layout.activity_covid_check_form;
    }

    @Override
    protected Call<DailyCheckListDataResponseModel> loadCall(ApiInterface api, String body) {
        return api.otherChecklistResponse(body);
    }

    @Override
    protected Call<nsavePermitChecklistResponseModel> saveCall(ApiInterface api, DailytSaveDataRequestModel model) {
        return api.saveOtherChecklistResponse(model);
    }

    @Override
    protected RecyclerView.Adapter<?> adapter() {
        // Permitlist and ts are fields inherited from CheckListActivity and are handed to the
        // category adapter.
        return new CovidCheckListCatAdapter(this, Permitlist, ts);
    }

    @Override
    protected void resetQuestionCount() {
        // The counter is static and shared by every instance, so setting it to 0 keeps an earlier
        // form's tally out of the next questionCount.
        CovidCheckListSubCatAdapter.QuestionSizecountCovid = 0;
    }

    @Override
    protected int questionCount() {
        // This returns whatever the sub-category adapter has accumulated so far.
        return CovidCheckListSubCatAdapter.QuestionSizecountCovid;
    }
}
