/*
 * Binds one page per subcategory and keeps its answers in shared state. Chosen answer rows live in
 * MyApplication's list. Photo flags and remarks live in the photoremarks list passed in, and this
 * adapter adds an entry the first time it sees a subcategory. Save gathers the held answers whose
 * RDId belongs to one of this adapter's subcategories and builds one request. Without a network
 * the request is stored as JSON in the Room queue; otherwise it is posted with Retrofit. When the
 * request is stored or accepted, the category list is reopened and this activity finishes.
 */
package com.cylaVan.modules.conditionSurvey.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.MyApplication;
import com.cylaVan.R;
import com.cylaVan.modules.conditionSurvey.activity.ChecklistMainListFormActivity;
import com.cylaVan.roomDb.DatabaseClient;
import com.cylaVan.roomDb.model.CondCheckSubReqDB;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Request.ConditionSurveyAddChecklistRequestModel;
import com.cylaVan.services.Model.Response.ConditionSurveyAddCoverFormResponseModel;
import com.cylaVan.services.Model.Response.ConditionsurveyChecklistSubcategoryResponceModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pages of one opened checklist category, one subcategory a page. A page shows the subcategory's
 * single-choice answers (responses A), its multi-choice answers (responses B, Question2Adapter),
 * the photo-taken flag and the remarks. Chosen answers are held in MyApplication; Save sends the
 * answers of the whole category (the Cat_id and master_cat_id preferences that
 * ChecklistMainListAdapter writes when the row is opened), or queues them when offline, then
 * reopens the category list so its completed marks are redrawn.
 */
public class ChecklistAdapter extends RecyclerView.Adapter<ChecklistAdapter.SubcategoryView> {

    private final Activity context;
    private final List<ConditionsurveyChecklistSubcategoryResponceModel.Subcategory> subcategories;
    /**
     * Shared with the caller: entries that photoremarksFor adds stay in this list, so remarks
     * survive rebinding and reach saveCategory.
     */
    private final ArrayList<photoremarksArraylist> photoremarks;
    private final Utility utility;

    public ChecklistAdapter(Activity context, List<ConditionsurveyChecklistSubcategoryResponceModel.Subcategory> subcategories,
                            ArrayList<photoremarksArraylist> photoremarks) {
        this.context = context;
        this.subcategories = subcategories;
        this.photoremarks = photoremarks;
        this.utility = new Utility(context);
    }

    @Override
    public int getItemCount() {
        return subcategories.size();
    }

    @NonNull
    @Override
    public SubcategoryView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SubcategoryView(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_checklist_subcategory, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final SubcategoryView holder, int position) {
        final ConditionsurveyChecklistSubcategoryResponceModel.Subcategory subcategory = subcategories.get(position);
        // Ids are compared as strings throughout, because MyApplication keeps every id as a
        // string.
        final String subcategoryId = String.valueOf(subcategory.getSubcategoryId());
        final photoremarksArraylist remarks = photoremarksFor(subcategoryId);
        holder.subcategoryText.setText(subcategory.getSubcategory());

        // Single choice: checking one answer drops the other answers of this subcategory's A list.
        holder.responsesA.setOnCheckedChangeListener(null);
        // The buttons are rebuilt on every bind, because a recycled holder still shows the answers
        // of the page it held before.
        holder.responsesA.removeAllViews();
        // Read once per bind. A button starts checked when its RDId is among the held
        // Response_Ids.
        final List<String> selected = selectedIds();
        for (final ConditionsurveyChecklistSubcategoryResponceModel.ResponsesA answer : subcategory.getResponsesA()) {
            RadioButton button = new RadioButton(context);
            // A RadioGroup needs a distinct id on each button to keep only one checked, and
            // generated ids cannot clash with the layout's ids.
            button.setId(View.generateViewId());
            button.setText(answer.getResponse());
            // setChecked runs before the listener is attached, so restoring a held answer does not
            // remove it and add it again.
            button.setChecked(selected.contains(String.valueOf(answer.getRDId())));
            button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton view, boolean checked) {
                    // Unchecking is ignored, because the newly checked sibling's own callback does
                    // the replacement. Removing every A answer of this subcategory first keeps at
                    // most one of them held. Example: choosing RDId 12 after 11 removes 11 (and 12
                    // if present), then adds 12 once.
                    if (checked) {
                        for (ConditionsurveyChecklistSubcategoryResponceModel.ResponsesA other : subcategory.getResponsesA()) {
                            MyApplication.removeitem(String.valueOf(other.getRDId()));
                        }
                        // Extra, master id, photo flag and remarks stay empty here; saveCategory
                        // takes the photo flag and remarks from photoremarks instead.
                        MyApplication.addItem(new AddCheckListArraylist(String.valueOf(answer.getRId()), String.valueOf(answer.getRDId()),
                                String.valueOf(answer.getResponseType()), answer.getResponse(), "", "", subcategoryId, "", ""));
                    }
                }
            });
            holder.responsesA.addView(button);
        }
        // Multi-choice answers are handled inside Question2Adapter, and a new one is set on every
        // bind.
        holder.responsesB.setAdapter(new Question2Adapter(context, R.layout.grid_adapter_checklist, subcategory.getResponsesB()));

        // The old listener is cleared before setChecked, so restoring this page's flag cannot
        // write into the remarks entry of the page this holder showed before.
        holder.photoTaken.setOnCheckedChangeListener(null);
        // Any value other than "1", including the empty value of a new entry, shows as unchecked.
        holder.photoTaken.setChecked("1".equals(remarks.getPhoto()));
        holder.photoTaken.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean checked) {
                remarks.setPhoto(checked ? "1" : "0");
            }
        });
        // The previous watcher is removed first. Otherwise setText and later typing would also
        // write into the remarks of the page this holder showed before.
        if (holder.remarksWatcher != null) holder.remarks.removeTextChangedListener(holder.remarksWatcher);
        holder.remarks.setText(remarks.getRemarks());
        holder.remarksWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                remarks.setRemarks(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        holder.remarks.addTextChangedListener(holder.remarksWatcher);
        // Every page's Save sends the whole category, not just the page it sits on.
        holder.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCategory();
            }
        });
    }

    /**
     * Matches case-insensitively. If nothing matches, it creates an empty entry and appends it to
     * the shared list, so the caller always gets an object it can write to.
     */
    private photoremarksArraylist photoremarksFor(String subcategoryId) {
        for (photoremarksArraylist p : photoremarks) {
            if (p.getSubcategory_id().equalsIgnoreCase(subcategoryId)) return p;
        }
        photoremarksArraylist p = new photoremarksArraylist(subcategoryId, "", "");
        photoremarks.add(p);
        return p;
    }

    /**
     * Builds a new list of the held Response_Ids on each call, so later changes to MyApplication's
     * list do not alter it.
     */
    private static List<String> selectedIds() {
        List<String> ids = new ArrayList<>();
        for (AddCheckListArraylist item : MyApplication.getData()) ids.add(item.getResponse_Id());
        return ids;
    }

    /** The subcategory of this category that offers the answer RDId, or null. */
    private String subcategoryOf(String rdId) {
        // Checks responses A before B for each subcategory, in list order. The first match wins,
        // so an RDId offered by two subcategories is credited to the earlier one.
        for (ConditionsurveyChecklistSubcategoryResponceModel.Subcategory s : subcategories) {
            for (ConditionsurveyChecklistSubcategoryResponceModel.ResponsesA a : s.getResponsesA()) {
                if (String.valueOf(a.getRDId()).equals(rdId)) return String.valueOf(s.getSubcategoryId());
            }
            for (ConditionsurveyChecklistSubcategoryResponceModel.ResponsesB b : s.getResponsesB()) {
                if (String.valueOf(b.getRDId()).equals(rdId)) return String.valueOf(s.getSubcategoryId());
            }
        }
        return null;
    }

    /**
     * Sends the held answers that belong to this category, each with its subcategory's photo flag
     * and remarks. A category with no chosen answer is refused with a message.
     */
    private void saveCategory() {
        List<ConditionSurveyAddChecklistRequestModel.Responsedetail> details = new ArrayList<>();
        for (AddCheckListArraylist item : MyApplication.getData()) {
            // Held answers from other categories get null here and are skipped, so only this
            // category's answers are sent.
            String subcategoryId = subcategoryOf(item.getResponse_Id());
            if (subcategoryId == null) continue;
            // This may add an empty entry for a subcategory with no remarks yet, in which case
            // empty photo and remarks values are sent.
            photoremarksArraylist p = photoremarksFor(subcategoryId);
            details.add(new ConditionSurveyAddChecklistRequestModel.Responsedetail(item.getRId(), item.getResponse_Id(),
                    subcategoryId, item.getResponse_type(), p.getPhoto(), p.getRemarks()));
        }
        // Also reached when answers are held, but only for other categories.
        if (details.isEmpty()) {
            Toast.makeText(context, "Please choose an answer", Toast.LENGTH_SHORT).show();
            return;
        }
        final ConditionSurveyAddChecklistRequestModel request = new ConditionSurveyAddChecklistRequestModel();
        request.setUserCode(PreferenceConnector.readString(context, "U_Code", ""));
        final String surveyCode = PreferenceConnector.readString(context, "Survey_Code", "");
        request.setSurveyCode(surveyCode);
        // Integer.valueOf throws NumberFormatException when Cat_id is not a number. The default
        // "0" applies only when the preference is absent.
        request.setCategoryId(Integer.valueOf(PreferenceConnector.readString(context, "Cat_id", "0")));
        request.setChecklistMasterId(PreferenceConnector.readString(context, "master_cat_id", ""));
        request.setResponsedetails(details);

        if (!NetworkClass.isNetworkAvailable(context)) {
            // Queued for the dashboard's sync, which sends each stored request and deletes it.
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    DatabaseClient.getInstance(context).getAppDatabase().condCheckSubReqDAO()
                            .insert(new CondCheckSubReqDB(new Gson().toJson(request), surveyCode));
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    Toast.makeText(context, "Data Saved Locally", Toast.LENGTH_SHORT).show();
                    // Passes "yes" so that the reopened list keeps the answers held in
                    // MyApplication.
                    reopenCategories("yes");
                }
            }.execute();
            return;
        }
        // The dialog is dismissed in both callbacks, so every outcome closes it.
        utility.previewProgressBar();
        utility.updateProgressBar("Saving....");
        new NetworkClass().callretrofit(context).create(ApiInterface.class).CONDITION_SURVEY_ADD_CHECKLIST_REQUEST_MODEL_CALL(request)
                .enqueue(new Callback<ConditionSurveyAddCoverFormResponseModel>() {
                    @Override
                    public void onResponse(Call<ConditionSurveyAddCoverFormResponseModel> call, Response<ConditionSurveyAddCoverFormResponseModel> response) {
                        utility.dismissProgressBar();
                        // A success status with an empty body is treated as a failure.
                        if (response.isSuccessful() && response.body() != null) {
                            Toast.makeText(context, "Checklist Saved", Toast.LENGTH_SHORT).show();
                            // Passes an empty value rather than the "yes" that the offline path
                            // uses.
                            reopenCategories("");
                        } else {
                            Utility.showErrorMessage(context, "Unable to save checklist");
                        }
                    }

                    @Override
                    public void onFailure(Call<ConditionSurveyAddCoverFormResponseModel> call, Throwable t) {
                        // The screen stays open and the held answers are untouched, so Save can be
                        // pressed again.
                        utility.dismissProgressBar();
                        Toast.makeText(context, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Offline the reopened list reads the cached details again, so "clear" keeps the answers held
     * in MyApplication instead of wiping them.
     */
    private void reopenCategories(String clear) {
        Intent intent = new Intent(context, ChecklistMainListFormActivity.class);
        intent.putExtra("clear", clear);
        // Finishing after starting the list means Back does not return to these pages.
        context.startActivity(intent);
        context.finish();
    }

    static class SubcategoryView extends RecyclerView.ViewHolder {
        final TextView subcategoryText;
        final RadioGroup responsesA;
        final GridView responsesB;
        final CheckBox photoTaken;
        final EditText remarks;
        final Button save;
        /**
         * Kept on the holder so the next bind can detach it; it is null until the first bind.
         */
        TextWatcher remarksWatcher;

        SubcategoryView(View itemView) {
            super(itemView);
            subcategoryText = itemView.findViewById(R.id.subcategoryText);
            responsesA = itemView.findViewById(R.id.responsesA);
            responsesB = itemView.findViewById(R.id.responsesB);
            photoTaken = itemView.findViewById(R.id.photoTaken);
            remarks = itemView.findViewById(R.id.remarks);
            save = itemView.findViewById(R.id.save);
        }
    }
}
