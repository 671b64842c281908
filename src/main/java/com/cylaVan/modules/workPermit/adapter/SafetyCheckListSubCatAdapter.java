/*
 * Shows one category's checklist questions, each with Yes, No and notable buttons, an edit icon
 * that reveals a remarks panel, and a camera icon. Answers and remarks are stored in a Room
 * checklist table keyed by cid. Each save first looks the cid up in an AsyncTask, then inserts a
 * row if none exists or updates the existing row. Every database call and the camera icon cast the
 * context to ApplyActivity, so it must be one. A static counter sums the sizes of all question
 * lists adapters have been built with.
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
import com.cylaVan.modules.workPermit.activity.ApplyActivity;
import com.cylaVan.roomDb.DatabaseClient;
import com.cylaVan.roomDb.model.CheckListDB;
import com.cylaVan.services.Model.Response.SafetyCheckListResponseModel;
import com.cylaVan.utility.ImageProperties;

import java.util.ArrayList;
import java.util.List;

public class SafetyCheckListSubCatAdapter extends RecyclerView.Adapter<SafetyCheckListSubCatAdapter.MyViewHolder> {

    /**
     * Static, so it is shared by every instance; each constructor adds its list size and nothing
     * here resets it. For example, adapters built for 3 and 4 questions leave it at 7, and
     * building the 3-item one again makes it 10.
     */
    public static int SafetyQuestionSizecount = 0;
    Context context;
    private LayoutInflater inflater;
    private ArrayList<SafetyCheckListResponseModel.Permitlist.Checklist.SubChecklist> Permitlist;
    private ImageProperties imgProperties;

    /**
     * Permitlist must not be null, as its size is read here.
     */
    public SafetyCheckListSubCatAdapter(Context ctx, ArrayList<SafetyCheckListResponseModel.Permitlist.Checklist.SubChecklist> Permitlist) {
        inflater = LayoutInflater.from(ctx);
        this.context = ctx;
        this.Permitlist = Permitlist;
        SafetyQuestionSizecount += Permitlist.size();

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.subcheckdata, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


        holder.subTitle.setText(Permitlist.get(position).getEnglishTitle());

        // Yes tints itself green and the other two buttons pink, enables editing and stores
        // response 1 for this item's cid.
        holder.yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MULTIPLY blends the colour into the button's existing background rather than
                // replacing it.
                holder.yes.getBackground().setColorFilter(holder.yes.getContext().getResources().getColor(R.color.green), PorterDuff.Mode.MULTIPLY);
                holder.no.getBackground().setColorFilter(holder.no.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                holder.notable.getBackground().setColorFilter(holder.notable.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                holder.editBtn.setEnabled(true);

                saveUpdateResponse(Permitlist.get(position).getCid(), 1, "", "", "Sync");
            }

        });


        // No stores response 2 and tints itself red, the others pink.
        holder.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                holder.yes.getBackground().setColorFilter(holder.yes.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                holder.no.getBackground().setColorFilter(holder.no.getContext().getResources().getColor(R.color.red), PorterDuff.Mode.MULTIPLY);
                holder.notable.getBackground().setColorFilter(holder.notable.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                holder.editBtn.setEnabled(true);
                saveUpdateResponse(Permitlist.get(position).getCid(), 2, "", "", "Sync");
            }
        });

        // notable stores response 0 and tints itself grey, the others pink.
        holder.notable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                holder.yes.getBackground().setColorFilter(holder.yes.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                holder.no.getBackground().setColorFilter(holder.no.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                holder.notable.getBackground().setColorFilter(holder.notable.getContext().getResources().getColor(R.color.grey), PorterDuff.Mode.MULTIPLY);
                holder.editBtn.setEnabled(true);
                saveUpdateResponse(Permitlist.get(position).getCid(), 0, "", "", "Sync");
            }
        });


        // Shows the remarks panel and starts a delayed transition on the panel's parent.
        holder.editBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("edit action", "edit clicked");
                holder.imagelay.setVisibility(View.VISIBLE);
                TransitionManager.beginDelayedTransition((ViewGroup) holder.imagelay.getParent());

            }
        });
        // Marks the activity's image target as "safety" before asking it to show camera options
        // for this cid and this image view. getTasks afterwards only logs how many checklist rows
        // exist.
        holder.img_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ApplyActivity) context).image = "safety";
                ((ApplyActivity) context).revealCameraOptions(Permitlist.get(position).getCid(), holder.img_view);

                getTasks();



            }
        });
        // Hides the panel and saves the typed remarks for this cid. An existing row keeps its
        // stored response and image.
        holder.btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.imagelay.setVisibility(View.GONE);
                saveUpdateRemarks(Permitlist.get(position).getCid(), 1, "", holder.edit_remarks.getText().toString(), "Sync");

            }
        });


        // Does the same as submit: it hides the panel and saves whatever the remark field holds.
        holder.btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.imagelay.setVisibility(View.GONE);
                saveUpdateRemarks(Permitlist.get(position).getCid(), 1, "", holder.edit_remarks.getText().toString(), "Sync");

            }
        });
    }


    @Override
    public int getItemCount() {
        return Permitlist.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView subTitle;
        Button yes, no, notable;
        public ImageView editBtn, img_view;
        LinearLayout imagelay;
        EditText edit_remarks;
        Button btn_submit, btn_cancel;

        public MyViewHolder(View itemView) {
            super(itemView);

            subTitle = (TextView) itemView.findViewById(R.id.subTitle);
            yes = (Button) itemView.findViewById(R.id.yes);
            no = (Button) itemView.findViewById(R.id.no);
            notable = (Button) itemView.findViewById(R.id.notable);
            editBtn = (ImageView) itemView.findViewById(R.id.editBtn);
            imagelay = (LinearLayout) itemView.findViewById(R.id.imagelay);
            edit_remarks = (EditText) itemView.findViewById(R.id.edit_remarks);
            btn_submit = (Button) itemView.findViewById(R.id.btn_submit);
            img_view = (ImageView) itemView.findViewById(R.id.img_view);
            btn_cancel = (Button) itemView.findViewById(R.id.btn_cancel);
            // Editing stays disabled until one of the three answer buttons is tapped.
            editBtn.setEnabled(false);

        }


    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is never reused for another position.
        // The answer colours, edit state and remarks shown on a holder therefore stay with its item.
        return position;
    }

    /**
     * Inserts a new row off the main thread through insertRow; nothing runs on completion.
     */
    public void saveTask(int cid, int res, String img, String imgRem, String syncStat) {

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

        new SaveTask().execute();
    }

    /**
     * Overwrites the response, image remarks, image and sync status of the row with this cid off
     * the main thread, then shows "Updated" on the main thread. The DAO takes its arguments in a
     * different order from this method.
     */
    public void updateTask(int cid, int res, String img, String imgRem, String syncStat) {

        class UpdateTask extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient.getInstance((ApplyActivity) context).getAppDatabase()
                        .checkListDAO()
                        .update(res, imgRem, img, syncStat, cid);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                Toast.makeText(context, "Updated", Toast.LENGTH_LONG).show();
            }
        }

        new UpdateTask().execute();
    }

    /**
     * Answer save. If the cid has no row, it inserts one with the given values in the lookup step.
     * Otherwise onPostExecute starts an update with the new response but the stored image and
     * remarks, so tapping an answer never wipes an earlier remark. For example, a row with remarks
     * "ok" tapped No becomes response 2 with remarks still "ok". img and imgRem are used only on
     * the insert path.
     */
    private void saveUpdateResponse(int cid, int res, String img, String imgRem, String syncStat) {
        class GetTasks extends AsyncTask<Void, Void, List<CheckListDB>> {

            @Override
            protected List<CheckListDB> doInBackground(Void... voids) {
                List<CheckListDB> taskList = DatabaseClient
                        .getInstance((ApplyActivity) context)
                        .getAppDatabase()
                        .checkListDAO()
                        .getData(cid);

                // Inserting inside the lookup keeps the read and the write in one background step.
                if (taskList.size() == 0)
                    insertRow(cid, res, img, imgRem, syncStat);
                return taskList;
            }

            @Override
            protected void onPostExecute(List<CheckListDB> tasks) {
                super.onPostExecute(tasks);
                Log.e("sizeAns", "" + tasks.size());
                // An empty result means this cid had never been answered; the lookup task
                // already inserted its row.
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
        CheckListDB row = new CheckListDB();
        row.setCid(cid);
        row.setResponse(res);
        row.setImg(img);
        row.setImg_remarks(imgRem);
        row.setSync_status(syncStat);
        DatabaseClient.getInstance((ApplyActivity) context).getAppDatabase()
                .checkListDAO()
                .insert(row);
    }

    /**
     * Remarks save. If the cid has no row, onPostExecute starts saveTask, a second background
     * task, with the given response. Otherwise it updates with the stored response and image and
     * the new remarks. For example, a row answered Yes (1) and then submitted with "loose rail"
     * keeps response 1 and stores "loose rail".
     */
    private void saveUpdateRemarks(int cid, int res, String img, String imgRem, String syncStat) {
        class GetTasks extends AsyncTask<Void, Void, List<CheckListDB>> {

            @Override
            protected List<CheckListDB> doInBackground(Void... voids) {
                List<CheckListDB> taskList = DatabaseClient
                        .getInstance((ApplyActivity) context)
                        .getAppDatabase()
                        .checkListDAO()
                        .getData(cid);

                return taskList;
            }

            @Override
            protected void onPostExecute(List<CheckListDB> tasks) {
                super.onPostExecute(tasks);
                Log.e("sizeAns", "" + tasks.size());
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
     * Loads every checklist row in the background and only logs the count.
     */
    private void getTasks() {
        class GetTasks extends AsyncTask<Void, Void, List<CheckListDB>> {

            @Override
            protected List<CheckListDB> doInBackground(Void... voids) {
                List<CheckListDB> taskList = DatabaseClient
                        .getInstance((ApplyActivity) context)
                        .getAppDatabase()
                        .checkListDAO()
                        .getAll();
                return taskList;
            }

            @Override
            protected void onPostExecute(List<CheckListDB> tasks) {
                super.onPostExecute(tasks);
                Log.e("sizeAns2", "" + tasks.size());
            }
        }
        GetTasks gt = new GetTasks();
        gt.execute();
    }

}
