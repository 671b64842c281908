/*
 * Shows one level of daily checklist questions as rows with three answer buttons, and keeps each
 * answer in the local Room table through short AsyncTasks. Binding a row with a default value, or
 * pressing yes, no or not-applicable, runs saveUpdateResponse. That method looks the question up
 * by its cid and either inserts a row or updates the response while keeping the stored image and
 * remarks. The remarks panel, opened by the edit button, runs saveUpdateRemarks instead, which
 * keeps the stored response and image and replaces only the remarks. All database work goes
 * through the context cast to DailyCheckListActivity, so the adapter must be built with that
 * activity. A static counter, shared by every instance, totals the answerable questions.
 */
package com.cylaVan.modules.workPermit.adapter;

import android.annotation.SuppressLint;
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
import com.cylaVan.modules.workPermit.activity.DailyCheckListActivity;
import com.cylaVan.roomDb.DatabaseClient;
import com.cylaVan.roomDb.model.CheckListDB;
import com.cylaVan.services.Model.Response.DailyCheckListDataResponseModel;
import com.cylaVan.utility.ImageProperties;

import java.util.ArrayList;
import java.util.List;

public class DailyCheckListSubCatAdapter extends RecyclerView.Adapter<DailyCheckListSubCatAdapter.MyViewHolder> {

    /**
     * Used for the toast and, cast to DailyCheckListActivity, for the database client and the
     * camera options; any other Context fails that cast at the first save.
     */
    Context context;
    private ArrayList<DailyCheckListDataResponseModel.Permitlist.SubChecklist> Permitlist;
    private LayoutInflater inflater;
    private ImageProperties imgProperties;
    /**
     * Written into the temp_id column of every row this adapter inserts.
     */
    String ts = "";
    /**
     * Set by onCreateViewHolder to the holder it created last; the bind code works on its own
     * parameter, not on this field.
     */
    public MyViewHolder holder;
    /**
     * Static, so it sums over every adapter built: each constructor adds its list size, and each
     * first bind of a row with sub-items takes one off; nothing here resets it. Example: adapters
     * of 4 and 3 rows, with one sub-item row bound, leave 6.
     */
    public static int DailyQuestionSizecount = 0;

    /**
     * The list is kept by reference and counted at once, before any row is bound.
     */
    public DailyCheckListSubCatAdapter(Context ctx, ArrayList<DailyCheckListDataResponseModel.Permitlist.SubChecklist> Permitlist, String ts) {
        inflater = LayoutInflater.from(ctx);
        this.context = ctx;
        this.Permitlist = Permitlist;
        this.ts = ts;
        DailyQuestionSizecount += Permitlist.size();
        Log.e("SubCatSize",""+Permitlist.size());


    }

    @Override
    public DailyCheckListSubCatAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = inflater.inflate(R.layout.subcheckdata, parent, false);
        holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // A holder belongs to one question (see getItemViewType). A rebind leaves what it shows as
        // it is: the given answer, the edit state and the remarks. It saves no default answer over
        // the given one and counts no header again.
        if (holder.subTitle.getTag() != null) return;
        // Stays disabled until the row has an answer, from its default or from a button, so the
        // remarks panel only opens for an answered question.
        holder.editBtn.setEnabled(false);

        holder.subTitle.setText(Permitlist.get(position).getEnglishTitle());
        // The question's cid rides on the title's tag: every save below reads it back with an int
        // cast, and a non-null tag marks the holder as already bound.
        holder.subTitle.setTag(Permitlist.get(position).getCid());

        // The branches test for "1", then "2", then "0", and the first match wins: a default of
        // "10" counts as response 1. Binding a row with a default value also writes it to the
        // database, and a row that already exists is updated, which shows the "Updated" toast.
        if(Permitlist.get(position).getDefault_value().isEmpty()){
            // With no default, all three buttons are tinted pink and nothing is saved.
            holder.yes.getBackground().setColorFilter(holder.yes.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
            holder.no.getBackground().setColorFilter(holder.no.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
            holder.notable.getBackground().setColorFilter(holder.notable.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
        } else if(Permitlist.get(position).getDefault_value().contains("1")){
            holder.yes.getBackground().setColorFilter(holder.yes.getContext().getResources().getColor(R.color.green), PorterDuff.Mode.MULTIPLY);
            holder.no.getBackground().setColorFilter(holder.no.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
            holder.notable.getBackground().setColorFilter(holder.notable.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
            // Response code 1 goes with the yes button and green; 2 is no and red, and 0 is
            // not-applicable and grey.
            saveUpdateResponse((int) holder.subTitle.getTag(), 1,"","","Sync");

            holder.editBtn.setEnabled(true);
        }else if(Permitlist.get(position).getDefault_value().contains("2")){
            holder.yes.getBackground().setColorFilter(holder.yes.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
            holder.no.getBackground().setColorFilter(holder.no.getContext().getResources().getColor(R.color.red), PorterDuff.Mode.MULTIPLY);
            holder.notable.getBackground().setColorFilter(holder.notable.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
            saveUpdateResponse((int) holder.subTitle.getTag(), 2,"","","Sync");
            holder.editBtn.setEnabled(true);
        }else if(Permitlist.get(position).getDefault_value().contains("0")){
            holder.yes.getBackground().setColorFilter(holder.yes.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
            holder.no.getBackground().setColorFilter(holder.no.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
            holder.notable.getBackground().setColorFilter(holder.notable.getContext().getResources().getColor(R.color.grey), PorterDuff.Mode.MULTIPLY);
            saveUpdateResponse((int) holder.subTitle.getTag(), 0,"","","Sync");

            holder.editBtn.setEnabled(true);
        }

        // Each answer button re-tints all three so only the chosen one stands out, enables edit,
        // and saves its code; pressing the same button again writes the same code again.
        holder.yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.yes.getBackground().setColorFilter(holder.yes.getContext().getResources().getColor(R.color.green), PorterDuff.Mode.MULTIPLY);
                holder.no.getBackground().setColorFilter(holder.no.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                holder.notable.getBackground().setColorFilter(holder.notable.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                holder.editBtn.setEnabled(true);
                saveUpdateResponse((int) holder.subTitle.getTag(), 1,"","","Sync");
            }
        });

        holder.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.yes.getBackground().setColorFilter(holder.yes.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                holder.no.getBackground().setColorFilter(holder.no.getContext().getResources().getColor(R.color.red), PorterDuff.Mode.MULTIPLY);
                holder.notable.getBackground().setColorFilter(holder.notable.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                holder.editBtn.setEnabled(true);
                saveUpdateResponse((int) holder.subTitle.getTag(), 2,"","","Sync");

            }
        });

        holder.notable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.yes.getBackground().setColorFilter(holder.yes.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                holder.no.getBackground().setColorFilter(holder.no.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                holder.notable.getBackground().setColorFilter(holder.notable.getContext().getResources().getColor(R.color.grey), PorterDuff.Mode.MULTIPLY);
                holder.editBtn.setEnabled(true);
                saveUpdateResponse((int) holder.subTitle.getTag(), 0,"","","Sync");

            }
        });


        holder.editBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("edit action","edit clicked");
                // Opens the remarks panel, which closes again only through submit or cancel.
                holder.imagelay.setVisibility(View.VISIBLE);
                TransitionManager.beginDelayedTransition((ViewGroup) holder.imagelay.getParent());
            }
        });

        holder.img_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DailyCheckListActivity)context).revealCameraOptions((int) holder.subTitle.getTag(), holder.img_view);
                // The activity gets the cid and this image view, so the picture it takes belongs
                // to this question; getTasks afterwards only logs the table's row count.
                getTasks();
            }
        });

        holder.btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.imagelay.setVisibility(View.GONE);
                // The 1 and the empty image are used only when no row exists yet; otherwise
                // saveUpdateRemarks keeps the stored response and image.
                saveUpdateRemarks((int) holder.subTitle.getTag(), 1,"",holder.edit_remarks.getText().toString() ,"Sync");
            }
        });


        holder.btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel does the same as submit: it hides the panel and still saves whatever
                // remarks are typed.
                holder.imagelay.setVisibility(View.GONE);
                saveUpdateRemarks((int) holder.subTitle.getTag(), 1,"",holder.edit_remarks.getText().toString() ,"Sync");
            }
        });


        // A row that has its own sub-checklist shows no answer buttons and is not counted.
        if (Permitlist.get(position).getSubChecklist1().size() != 0) {
            // Runs on the first bind of such a row only, because a rebind returns early.
            DailyQuestionSizecount--;
            holder.Ans_lay.setVisibility(View.GONE);
        }


    }


    @Override
    public int getItemCount() {
        return Permitlist.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView subTitle;
        public ImageView editBtn;
        public ImageView img_view;
        Button yes, no, notable,btn_submit,btn_cancel;

        LinearLayout imagelay,Ans_lay;

        EditText edit_remarks;


        public MyViewHolder(View itemView) {
            super(itemView);

            subTitle = (TextView) itemView.findViewById(R.id.subTitle);
            yes = (Button) itemView.findViewById(R.id.yes);
            no = (Button) itemView.findViewById(R.id.no);
            notable = (Button) itemView.findViewById(R.id.notable);

            editBtn = (ImageView) itemView.findViewById(R.id.editBtn);

            imagelay = itemView.findViewById(R.id.imagelay);
            Ans_lay = itemView.findViewById(R.id.Ans_lay);

            edit_remarks = itemView.findViewById(R.id.edit_remarks);
            btn_submit = itemView.findViewById(R.id.btn_submit);
            img_view = itemView.findViewById(R.id.img_view);
            btn_cancel = itemView.findViewById(R.id.btn_cancel);



        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is never reused for another position.
        return position;
    }

    @SuppressLint("StaticFieldLeak")
    public  void saveTask(final int cid, final int res, final String img, final String imgRem, final String syncStat) {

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


    @SuppressLint("StaticFieldLeak")
    public void updateTask(final int cid, final int res, final String img, final String imgRem, final String syncStat ) {

        class UpdateTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {

                DatabaseClient.getInstance((DailyCheckListActivity)context).getAppDatabase()
                        .checkListDAO().update(res, imgRem,img, syncStat,cid);

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                Toast.makeText(context, "Updated", Toast.LENGTH_LONG).show();

            }
        }

        UpdateTask st = new UpdateTask();
        st.execute();
    }


    @SuppressLint("StaticFieldLeak")
    private void saveUpdateResponse(final int cid, final int res, final String img, final String imgRem, final String syncStat) {
        class GetTasks extends AsyncTask<Void, Void, List<CheckListDB>> {

            @Override
            protected List<CheckListDB> doInBackground(Void... voids) {
                List<CheckListDB> taskList = DatabaseClient.getInstance((DailyCheckListActivity)context).getAppDatabase()
                        .checkListDAO()
                        .getData(cid);
                if (taskList.size() == 0)
                    insertRow(cid, res, img, imgRem, syncStat);
                return taskList;
            }

            @Override
            protected void onPostExecute(List<CheckListDB> tasks) {
                super.onPostExecute(tasks);

                Log.e("sizeAns",""+ tasks.size());

                // A missing row was already inserted by the lookup task.
                if(tasks.size() != 0){
                    // Only the first matching row is read, and its image and remarks are passed
                    // back so they survive the new response.
                    updateTask(cid,res,tasks.get(0).getImg(),tasks.get(0).getImg_remarks(), syncStat);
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
        // Every column comes from the arguments except temp_id, which is the adapter's ts.
        row.setTemp_id(ts);
        row.setImg_remarks(imgRem);
        row.setSync_status(syncStat);
        DatabaseClient.getInstance((DailyCheckListActivity) context).getAppDatabase()
                .checkListDAO()
                .insert(row);
    }

    @SuppressLint("StaticFieldLeak")
    private void saveUpdateRemarks(final int cid, final int res, final String img, final String imgRem, final String syncStat) {
        class GetTasks extends AsyncTask<Void, Void, List<CheckListDB>> {

            @Override
            protected List<CheckListDB> doInBackground(Void... voids) {
                List<CheckListDB> taskList = DatabaseClient.getInstance((DailyCheckListActivity)context).getAppDatabase()
                        .checkListDAO()
                        .getData(cid);
                return taskList;
            }

            @Override
            protected void onPostExecute(List<CheckListDB> tasks) {
                super.onPostExecute(tasks);

                Log.e("sizeAns",""+ tasks.size());

                if(tasks.size() == 0){
                    saveTask(cid,res,img,imgRem, syncStat);
                }else{
                    updateTask(cid,tasks.get(0).getResponse(),tasks.get(0).getImg(),imgRem, syncStat);
                }


            }
        }

        GetTasks gt = new GetTasks();
        gt.execute();
    }

    @SuppressLint("StaticFieldLeak")
    private void getTasks() {
        class GetTasks extends AsyncTask<Void, Void, List<CheckListDB>> {

            @Override
            protected List<CheckListDB> doInBackground(Void... voids) {
                List<CheckListDB> taskList = DatabaseClient.getInstance((DailyCheckListActivity)context).getAppDatabase()
                        .checkListDAO()
                        .getAll();
                return taskList;
            }

            @Override
            protected void onPostExecute(List<CheckListDB> tasks) {
                super.onPostExecute(tasks);

                Log.e("sizeAns2", ""+tasks.size());

            }
        }

        GetTasks gt = new GetTasks();
        gt.execute();
    }




}
