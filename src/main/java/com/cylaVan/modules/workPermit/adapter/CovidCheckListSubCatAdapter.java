/*
 * Shows one row per checklist question with three answer buttons, colours the chosen button and
 * stores each answer in the local Room checklist table, keyed by the question's cid. On binding, a
 * row reads its default value, marks the matching button and saves that answer. Button clicks save
 * again through saveUpdateResponse, which looks the row up on a background task and then inserts
 * or updates it. The edit button is enabled once an answer exists and opens a remarks panel; its
 * submit and cancel buttons both store the typed remarks through saveUpdateRemarks. Every database
 * path and the image click cast the context to CovidCheckFormActivity, so the adapter must be
 * built with that activity. A static counter shared by all instances tracks how many answerable
 * questions have been added.
 */
package com.cylaVan.modules.workPermit.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.R;
import com.cylaVan.modules.workPermit.activity.CovidCheckFormActivity;
import com.cylaVan.roomDb.DatabaseClient;
import com.cylaVan.roomDb.model.CheckListDB;
import com.cylaVan.services.Model.Response.DailyCheckListDataResponseModel;
import com.cylaVan.utility.ImageProperties;

import java.util.ArrayList;
import java.util.List;

public class CovidCheckListSubCatAdapter extends RecyclerView.Adapter<CovidCheckListSubCatAdapter.MyViewHolder> {

    private LayoutInflater inflater;
    private ArrayList<DailyCheckListDataResponseModel.Permitlist.SubChecklist> Permitlist;
    Context context;
    /**
     * Temporary id written into the temp_id column of every row this adapter inserts.
     */
    String ts = "";
    /**
     * Set to the last holder created in onCreateViewHolder, so it refers to whichever row was
     * inflated most recently, not to any chosen row.
     */
    public MyViewHolder holder;
    /**
     * Static, so it is shared by every instance and never reset in this class. Each constructor
     * adds its list size, and each first bind of a header row (one with sub-items) takes one away.
     * Example: two adapters of 4 and 3 rows with one header between them give 4 + 3 − 1 = 6 once
     * all rows are bound.
     */
    public static int QuestionSizecountCovid;
    private ImageProperties imgProperties;

    public CovidCheckListSubCatAdapter(Context ctx, ArrayList<DailyCheckListDataResponseModel.Permitlist.SubChecklist> Permitlist, String ts) {

        inflater = LayoutInflater.from(ctx);
        context = ctx;
        this.Permitlist = Permitlist;
        this.ts = ts;
        // Rows are counted before they are bound, while headers are only subtracted on their first
        // bind, so the value is too high until every header has been shown.
        QuestionSizecountCovid = QuestionSizecountCovid + Permitlist.size();
        Log.e("SubCatSize", Permitlist.size() + "");

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.subcheckdata, parent, false);
        holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // A holder belongs to one question (see getItemViewType). A rebind leaves what it shows as
        // it is: the given answer, the edit state and the remarks. It saves no default answer over
        // the given one and counts no header again.
        if (holder.subTitle.getTag() != null) return;

        // Stays disabled until an answer is shown or chosen, so the remarks panel can only be
        // opened for an answered question.
        holder.editBtn.setEnabled(false);

        holder.subTitle.setText(Permitlist.get(position).getEnglishTitle());
        // The cid tag serves both as the bound marker checked above and as the key that every
        // later save reads back as an Integer.
        holder.subTitle.setTag(Permitlist.get(position).getCid());
        // Defaults are tested with contains in the order 1, 2, 0, so a value holding more than one
        // of these digits takes the first match. For example, "12" marks yes and saves response 1.
        // An empty default leaves all three buttons pink and saves nothing.
        if (Permitlist.get(position).getDefault_value().isEmpty()) {
            holder.yes.getBackground().setColorFilter(holder.yes.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
            holder.no.getBackground().setColorFilter(holder.no.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
            holder.notable.getBackground().setColorFilter(holder.notable.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
        } else if (Permitlist.get(position).getDefault_value().contains("1")) {
            holder.yes.getBackground().setColorFilter(holder.yes.getContext().getResources().getColor(R.color.green), PorterDuff.Mode.MULTIPLY);
            holder.no.getBackground().setColorFilter(holder.no.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
            holder.notable.getBackground().setColorFilter(holder.notable.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
            // This save runs on the first bind of a row with a default, through the
            // lookup-then-update path.
            saveUpdateResponse((Integer) holder.subTitle.getTag(), 1, "", "", "Sync");
            holder.editBtn.setEnabled(true);

        } else if (Permitlist.get(position).getDefault_value().contains("2")) {
            holder.yes.getBackground().setColorFilter(holder.yes.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
            holder.no.getBackground().setColorFilter(holder.no.getContext().getResources().getColor(R.color.red), PorterDuff.Mode.MULTIPLY);
            holder.notable.getBackground().setColorFilter(holder.notable.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
            saveUpdateResponse((Integer) holder.subTitle.getTag(), 2, "", "", "Sync");
            holder.editBtn.setEnabled(true);

        } else if (Permitlist.get(position).getDefault_value().contains("0")) {
            holder.yes.getBackground().setColorFilter(holder.yes.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
            holder.no.getBackground().setColorFilter(holder.no.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
            holder.notable.getBackground().setColorFilter(holder.notable.getContext().getResources().getColor(R.color.grey), PorterDuff.Mode.MULTIPLY);
            saveUpdateResponse((Integer) holder.subTitle.getTag(), 0, "", "", "Sync");
            holder.editBtn.setEnabled(true);

        }

        // Each answer button recolours all three buttons so that only the picked one stands out.
        // It then saves its code (1 for yes, 2 for no, 0 for notable) and enables editing.
        holder.yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.yes.getBackground().setColorFilter(holder.yes.getContext().getResources().getColor(R.color.green), PorterDuff.Mode.MULTIPLY);
                holder.no.getBackground().setColorFilter(holder.no.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                holder.notable.getBackground().setColorFilter(holder.notable.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                saveUpdateResponse((Integer) holder.subTitle.getTag(), 1, "", "", "Sync");
                holder.editBtn.setEnabled(true);

            }
        });

        holder.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.yes.getBackground().setColorFilter(holder.yes.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                holder.no.getBackground().setColorFilter(holder.no.getContext().getResources().getColor(R.color.red), PorterDuff.Mode.MULTIPLY);
                holder.notable.getBackground().setColorFilter(holder.notable.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                saveUpdateResponse((Integer) holder.subTitle.getTag(), 2, "", "", "Sync");
                holder.editBtn.setEnabled(true);

            }
        });

        holder.notable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.yes.getBackground().setColorFilter(holder.yes.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                holder.no.getBackground().setColorFilter(holder.no.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                holder.notable.getBackground().setColorFilter(holder.notable.getContext().getResources().getColor(R.color.grey), PorterDuff.Mode.MULTIPLY);
                saveUpdateResponse((Integer) holder.subTitle.getTag(), 0, "", "", "Sync");
                holder.editBtn.setEnabled(true);

            }
        });

        // Only reveals the remarks panel; the panel's own submit and cancel buttons hide it again.
        holder.editBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("edit action", "edit clicked");
                holder.imagelay.setVisibility(View.VISIBLE);

                TransitionManager.beginDelayedTransition((ViewGroup) holder.imagelay.getParent());
            }
        });

        // Hands the question's cid and image view to the activity; getTasks then only logs how
        // many rows the table holds.
        holder.img_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CovidCheckFormActivity) context).revealCameraOptions((Integer) holder.subTitle.getTag(), holder.img_view);
                getTasks();
            }
        });

        // Submit and cancel behave identically: both hide the panel and store whatever is in the
        // remarks box. The response 1 passed here is written only when no row exists yet, and an
        // existing row keeps its own response.
        holder.btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.imagelay.setVisibility(View.GONE);
                saveUpdateRemarks((Integer) holder.subTitle.getTag(), 1, "", holder.edit_remarks.getText().toString(), "Sync");
            }
        });

        holder.btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.imagelay.setVisibility(View.GONE);
                saveUpdateRemarks((Integer) holder.subTitle.getTag(), 1, "", holder.edit_remarks.getText().toString(), "Sync");
            }
        });

        // A row with sub-items is a header: it shows no answer buttons and is taken off the
        // question count. The early return at the top keeps this from running twice for one
        // holder.
        if (Permitlist.get(position).getSubChecklist1().size() != 0) {

            QuestionSizecountCovid = QuestionSizecountCovid - 1;
            holder.Ans_lay.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return Permitlist.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type means RecyclerView only reuses a holder for the
        // same position, which the tag check in onBindViewHolder relies on.
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView subTitle;
        Button btn_cancel, yes, no, notable, btn_submit;
        LinearLayout imagelay, Ans_lay;
        EditText edit_remarks;
        public ImageView img_view;
        public ImageView editBtn;

        public MyViewHolder(View itemView) {
            super(itemView);
            subTitle = itemView.findViewById(R.id.subTitle);
            yes = itemView.findViewById(R.id.yes);
            no = itemView.findViewById(R.id.no);
            notable = itemView.findViewById(R.id.notable);
            editBtn = itemView.findViewById(R.id.editBtn);
            imagelay = itemView.findViewById(R.id.imagelay);
            Ans_lay = itemView.findViewById(R.id.Ans_lay);
            edit_remarks = itemView.findViewById(R.id.edit_remarks);
            btn_submit = itemView.findViewById(R.id.btn_submit);
            img_view = itemView.findViewById(R.id.img_view);
            btn_cancel = itemView.findViewById(R.id.btn_cancel);
        }
    }

    /**
     * Inserts on a background task without first looking for an existing row. Its one caller,
     * saveUpdateRemarks, uses it only after finding no row for the cid.
     */
    public void saveTask(final int cid, final int res, final String img, final String imgRem, final String syncStat) {

        class SaveTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                insertRow(cid, res, img, imgRem, syncStat);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }
        SaveTask st = new SaveTask();
        st.execute();
    }


    public void updateTask(final int cid, final int res, final String img, final String imgRem, final String syncStat) {
        class UpdateTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                // Passes response, remarks, image, sync status and then cid, an order that differs
                // from this method's own parameters.
                DatabaseClient.getInstance((CovidCheckFormActivity) context).getAppDatabase()
                        .checkListDAO()
                        .update(res, imgRem, img, syncStat, cid);

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // The toast follows every completed update, including those started by default
                // answers saved during binding.
                Toast.makeText(context, "Updated", Toast.LENGTH_LONG).show();
            }
        }
        UpdateTask ut = new UpdateTask();
        ut.execute();
    }

    /**
     * Looks up the row for cid and inserts one if there is none; otherwise starts a second task
     * from the UI thread to update it. An update replaces only the response and sync status,
     * keeping the image and remarks of the first match.
     */
    private void saveUpdateResponse(final int cid, final int res, final String img, final String imgRem, final String syncStat) {

        class GetTasks extends AsyncTask<Void, Void, List<CheckListDB>> {

            @Override
            protected List<CheckListDB> doInBackground(Void... voids) {
                List<CheckListDB> taskList = DatabaseClient.getInstance((CovidCheckFormActivity) context).getAppDatabase()
                        .checkListDAO()
                        .getData(cid);
                // The insert runs inside the lookup task, off the UI thread. The list returned is
                // the one read before the insert, so it is still empty and onPostExecute starts no
                // update.
                if (taskList.size() == 0)
                    insertRow(cid, res, img, imgRem, syncStat);
                return taskList;
            }

            @Override
            protected void onPostExecute(List<CheckListDB> tasks) {
                super.onPostExecute(tasks);

                Log.e("sizeAns", tasks.size() + "");
                // A missing row was already inserted by the lookup task.
                if (tasks.size() != 0) {
                    updateTask(cid, res, tasks.get(0).getImg(), tasks.get(0).getImg_remarks(), syncStat);
                }
            }
        }

        GetTasks gt = new GetTasks();
        gt.execute();
    }

    //inserts a row directly; call from a background thread
    private void insertRow(int cid, int res, String img, String imgRem, String syncStat) {
        // The image and remarks are stored exactly as passed, which is empty for answers saved
        // from this adapter.
        CheckListDB row = new CheckListDB();
        row.setCid(cid);
        row.setResponse(res);
        row.setImg(img);
        row.setTemp_id(ts);
        row.setImg_remarks(imgRem);
        row.setSync_status(syncStat);
        DatabaseClient.getInstance((CovidCheckFormActivity) context).getAppDatabase()
                .checkListDAO()
                .insert(row);
    }

    /**
     * Looks up the row for the cid, then from the UI thread either inserts a new row through
     * saveTask or updates the first match. An update keeps the stored response and image and
     * replaces only the remarks. Example: a row answered 2 that gets new remarks stays at 2 and
     * holds the new text.
     */
    private void saveUpdateRemarks(final int cid, final int res, final String img, final String imgRem, final String syncStat) {

        class GetTasks extends AsyncTask<Void, Void, List<CheckListDB>> {

            @Override
            protected List<CheckListDB> doInBackground(Void... voids) {
                List<CheckListDB> taskList = DatabaseClient.getInstance((CovidCheckFormActivity) context).getAppDatabase()
                        .checkListDAO()
                        .getData(cid);
                return taskList;
            }

            @Override
            protected void onPostExecute(List<CheckListDB> tasks) {
                super.onPostExecute(tasks);

                Log.e("sizeAns", tasks.size() + "");
                if (tasks.size() == 0) {
                    saveTask(cid, res, img, imgRem, syncStat);
                } else {
                    updateTask(cid, tasks.get(0).getResponse(), tasks.get(0).getImg(), imgRem, syncStat);
                }
            }
        }

        GetTasks gt = new GetTasks();
        gt.execute();
    }

    /**
     * Reads every row only to log the count; the result is used for nothing else.
     */
    private void getTasks() {
        class GetTasks extends AsyncTask<Void, Void, List<CheckListDB>> {

            @Override
            protected List<CheckListDB> doInBackground(Void... voids) {
                List<CheckListDB> taskList = DatabaseClient.getInstance((CovidCheckFormActivity) context).getAppDatabase()
                        .checkListDAO()
                        .getAll();
                return taskList;
            }

            @Override
            protected void onPostExecute(List<CheckListDB> tasks) {
                super.onPostExecute(tasks);

                Log.e("sizeAns2", tasks.size() + "");
            }
        }

        GetTasks gt = new GetTasks();
        gt.execute();
    }

}
