/*
 * Binds each sub-checklist item to a row with three answer buttons (Yes, No, Not Available), an
 * edit icon that opens a remarks panel, and a camera trigger, and stores answers and remarks in
 * the local Room table through checkListDAO. Answers go through saveUpdateResponse and remarks
 * through saveUpdateRemarks. Each one first looks up the row for the item's cid on a background
 * AsyncTask, then either inserts a new row stamped with ts or updates the existing row, keeping
 * the fields it was not asked to change. Because getItemViewType returns the position, every item
 * gets its own holder, and onBindViewHolder fills a holder only once, keyed by the cid stored as
 * the title's tag. The static QuestionSizecount grows by each new adapter's list size and shrinks
 * for items that only group a nested sub-checklist.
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
import com.cylaVan.modules.workPermit.activity.CheckListActivity;
import com.cylaVan.roomDb.DatabaseClient;
import com.cylaVan.roomDb.model.CheckListDB;
import com.cylaVan.services.Model.Response.DailyCheckListDataResponseModel;
import com.cylaVan.utility.ImageProperties;

import java.util.ArrayList;
import java.util.List;

public class CheckListSubCatAdapter extends RecyclerView.Adapter<CheckListSubCatAdapter.MyViewHolder> {
    /**
     * Shows the sub-checklist questions and stores the given answers and remarks in the local DB.
     */
    private LayoutInflater inflater;//To inflate the layout.
    /**
     * Every DAO call and the camera click cast this to CheckListActivity, so any other Context
     * throws ClassCastException at the first save or image tap.
     */
    Context context;
    private ArrayList<DailyCheckListDataResponseModel.Permitlist.SubChecklist> Permitlist;//Sub-checklist items to show.
    private ImageProperties imgProperties;
    String ts = ""; //Temp id stored with every saved answer
    /**
     * Static, so every adapter instance shares it. Example: adapters with 5 and 3 items, one of
     * which groups a nested list, give 5 + 3 = 8 at construction and 7 once that item has been
     * bound. Grouping items still count until they are bound.
     */
    public static int QuestionSizecount;//Number of answerable questions over all adapters
    /**
     * Reassigned by every onCreateViewHolder call, so it points to the most recently created row,
     * not to any particular item.
     */
    public MyViewHolder holder;//Last created view holder.

    public CheckListSubCatAdapter(Context ctx, ArrayList<DailyCheckListDataResponseModel.Permitlist.SubChecklist> Permitlist, String ts) {
        inflater = LayoutInflater.from(ctx);
        this.context = ctx;//expected to be the CheckListActivity.
        this.Permitlist = Permitlist;
        this.ts = ts;
        // Counts grouping items too; onBindViewHolder removes them later. Building a second
        // adapter over the same list adds its items again.
        QuestionSizecount = QuestionSizecount + Permitlist.size();//adds the number of items of this list
        Log.e("SubCatSize", Permitlist.size() + "");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.subcheckdata, parent, false);
        holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // A holder belongs to one question (see getItemViewType). A rebind leaves what it shows as
        // it is: the given answer, the edit state and the remarks. It saves no default answer over
        // the given one and counts no header again.
        if (holder.subTitle.getTag() != null) return;
        // Disabled views ignore clicks, so the remarks panel can only be opened once an answer
        // exists, either preset below or chosen by a tap.
        holder.editBtn.setEnabled(false);
        holder.subTitle.setText(Permitlist.get(position).getEnglishTitle());
        // The early return above tests this tag, and every save and the camera call read it back
        // with an (int) cast, so it must be set before anything else and must hold an Integer.
        holder.subTitle.setTag(Permitlist.get(position).getCid());//the cid is kept as tag of the title.

        // The tests use contains in the order 1, 2, 0, so a default of "12" is shown and saved as
        // Yes. A non-empty value with none of these digits, such as "3", sets no colors, saves
        // nothing and keeps the edit icon disabled.
        if (Permitlist.get(position).getDefault_value().isEmpty()) {
            //no default answer
            holder.yes.getBackground().setColorFilter(holder.yes.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
            holder.no.getBackground().setColorFilter(holder.no.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
            holder.notable.getBackground().setColorFilter(holder.notable.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
        } else if (Permitlist.get(position).getDefault_value().contains("1")) {
            //with default_value contains 1 which means "Yes" is set
            holder.yes.getBackground().setColorFilter(holder.yes.getContext().getResources().getColor(R.color.green), PorterDuff.Mode.MULTIPLY);
            holder.no.getBackground().setColorFilter(holder.no.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
            holder.notable.getBackground().setColorFilter(holder.notable.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
            // A preset answer is written to the local DB on the item's first bind. It goes through
            // the same insert-or-update path as a tap.
            saveUpdateResponse((int) holder.subTitle.getTag(), 1, "", "", "Sync");
            holder.editBtn.setEnabled(true);
        } else if (Permitlist.get(position).getDefault_value().contains("2")) {
            //with default_value contains 2 which means "No" is set
            holder.yes.getBackground().setColorFilter(holder.yes.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
            holder.no.getBackground().setColorFilter(holder.no.getContext().getResources().getColor(R.color.red), PorterDuff.Mode.MULTIPLY);
            holder.notable.getBackground().setColorFilter(holder.notable.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
            saveUpdateResponse((int) holder.subTitle.getTag(), 2, "", "", "Sync");
            holder.editBtn.setEnabled(true);
        } else if (Permitlist.get(position).getDefault_value().contains("0")) {
            //with default_value contains 0 which means "Not Available" is set
            holder.yes.getBackground().setColorFilter(holder.yes.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
            holder.no.getBackground().setColorFilter(holder.no.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
            holder.notable.getBackground().setColorFilter(holder.notable.getContext().getResources().getColor(R.color.grey), PorterDuff.Mode.MULTIPLY);
            saveUpdateResponse((int) holder.subTitle.getTag(), 0, "", "", "Sync");
            holder.editBtn.setEnabled(true);
        }

        // Each answer tap recolors all three buttons, stores code 1, 2 or 0, and enables the edit
        // icon. For an existing row, the empty image and remarks passed here are not written,
        // because saveUpdateResponse updates with the row's stored image and remarks.
        holder.yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                holder.yes.getBackground().setColorFilter(holder.yes.getContext().getResources().getColor(R.color.green), PorterDuff.Mode.MULTIPLY);
                holder.no.getBackground().setColorFilter(holder.no.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                holder.notable.getBackground().setColorFilter(holder.notable.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                saveUpdateResponse((int) holder.subTitle.getTag(), 1, "", "", "Sync");
                holder.editBtn.setEnabled(true);

            }
        });

        holder.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.yes.getBackground().setColorFilter(holder.yes.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                holder.no.getBackground().setColorFilter(holder.no.getContext().getResources().getColor(R.color.red), PorterDuff.Mode.MULTIPLY);
                holder.notable.getBackground().setColorFilter(holder.notable.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                saveUpdateResponse((int) holder.subTitle.getTag(), 2, "", "", "Sync");
                holder.editBtn.setEnabled(true);
            }
        });

        holder.notable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.yes.getBackground().setColorFilter(holder.yes.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                holder.no.getBackground().setColorFilter(holder.no.getContext().getResources().getColor(R.color.pink), PorterDuff.Mode.MULTIPLY);
                holder.notable.getBackground().setColorFilter(holder.notable.getContext().getResources().getColor(R.color.grey), PorterDuff.Mode.MULTIPLY);
                saveUpdateResponse((int) holder.subTitle.getTag(), 0, "", "", "Sync");
                holder.editBtn.setEnabled(true);
            }
        });

        holder.editBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("edit action", "edit clicked");
                holder.imagelay.setVisibility(View.VISIBLE);
                TransitionManager.beginDelayedTransition((ViewGroup) holder.imagelay.getParent());

            }
        });

        // Passes the cid and this ImageView to the activity, which handles the camera options.
        // getTasks then only logs the table's row count.
        holder.img_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((CheckListActivity) context).revealCameraOptions((int) holder.subTitle.getTag(), holder.img_view);
                getTasks();

            }
        });

        // An existing row keeps its response and image and gets the typed remarks; a missing row
        // is created with response 1.
        holder.btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.imagelay.setVisibility(View.GONE);
                saveUpdateRemarks((int) holder.subTitle.getTag(), 1, "", holder.edit_remarks.getText().toString(), "Sync");

            }
        });

        // Cancel does the same as submit: it hides the panel and still stores the typed remarks.
        holder.btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.imagelay.setVisibility(View.GONE);
                saveUpdateRemarks((int) holder.subTitle.getTag(), 1, "", holder.edit_remarks.getText().toString(), "Sync");


            }
        });

        //items with their own sub-checklist are no questions: hide the answers and uncount them
        if (Permitlist.get(position).getSubChecklist1().size() == 0) {
        } else {
            // This runs on the first bind of such an item only.
            QuestionSizecount = QuestionSizecount - 1;
            // Only the answer row is hidden; the title stays visible as a heading. A preset answer
            // on such an item has already been saved above.
            holder.Ans_lay.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return Permitlist.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView subTitle;
        Button yes, no, notable, btn_submit, btn_cancel;
        public ImageView editBtn, img_view;
        LinearLayout imagelay, Ans_lay;
        EditText edit_remarks;

        public MyViewHolder(View itemView) {
            super(itemView);
            subTitle = (TextView) itemView.findViewById(R.id.subTitle);
            yes = (Button) itemView.findViewById(R.id.yes);
            no = (Button) itemView.findViewById(R.id.no);
            notable = (Button) itemView.findViewById(R.id.notable);
            editBtn = (ImageView) itemView.findViewById(R.id.editBtn);
            imagelay = (LinearLayout) itemView.findViewById(R.id.imagelay);
            Ans_lay = (LinearLayout) itemView.findViewById(R.id.Ans_lay);
            edit_remarks = (EditText) itemView.findViewById(R.id.edit_remarks);
            btn_submit = (Button) itemView.findViewById(R.id.btn_submit);
            img_view = (ImageView) itemView.findViewById(R.id.img_view);
            btn_cancel = (Button) itemView.findViewById(R.id.btn_cancel);

        }
    }

    /**
     * Using the position as the view type means RecyclerView only binds a holder to the item it
     * was built for. Together with the tag check, this keeps each row's colors, listeners and
     * remarks tied to one question, at the cost of one holder per item with no recycling between
     * rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    //saves the data to the local DB
    public void saveTask(final int cid, final int res, final String img, final String img_remarks, final String sync_status) {

        // Inserts in doInBackground, off the main thread. It is only reached from
        // saveUpdateRemarks, after the lookup there has finished and found no row.
        class SaveTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                insertRow(cid, res, img, img_remarks, sync_status);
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

    /**
     * Overwrites response, remarks, image and sync status of the row with this cid; callers pass
     * the stored values for fields they keep. The toast appears after every update, including each
     * answer change on an existing row.
     */
    public void updateTask(int cid, int res, String img, String imgRem, String sync_stat) {

        class UpdateTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {


                // The DAO takes its arguments in a different order from this method: (res, imgRem,
                // img, sync_stat, cid).
                DatabaseClient.getInstance((CheckListActivity) context).getAppDatabase()
                        .checkListDAO()
                        .update(res, imgRem, img, sync_stat, cid);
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

    /**
     * The lookup and, when it finds nothing, the insert run in the same background call. With
     * AsyncTask's default serial executor, a later tap queued behind it therefore finds the row
     * and updates it. Example: tapping Yes on cid 7 inserts response 1; tapping No later updates
     * that row to 2 and keeps its image and remarks.
     */
    private void saveUpdateResponse(final int cid, final int res, final String img, final String img_remarks, final String sync_status) {

        class GetTasks extends AsyncTask<Void, Void, List<CheckListDB>> {

            @Override
            protected List<CheckListDB> doInBackground(Void... voids) {
                List<CheckListDB> taskList = DatabaseClient
                        .getInstance((CheckListActivity) context)
                        .getAppDatabase()
                        .checkListDAO()
                        .getData(cid);
                if (taskList.size() == 0)
                    insertRow(cid, res, img, img_remarks, sync_status);
                return taskList;
            }

            @Override
            protected void onPostExecute(List<CheckListDB> tasks) {
                super.onPostExecute(tasks);
                Log.e("sizeAns", tasks.size() + "");

                // A missing row was already inserted by the lookup task; an existing row is
                // updated in a following background task.
                if (tasks.size() != 0)
                    updateTask(cid, res, tasks.get(0).getImg(), tasks.get(0).getImg_remarks(), sync_status);

            }
        }

        GetTasks gt = new GetTasks();
        gt.execute();
    }

    /**
     * Unlike saveUpdateResponse, a missing row is not inserted during the lookup. It is queued
     * from onPostExecute as a separate saveTask, using the res passed in, which both callers set
     * to 1.
     */
    private void saveUpdateRemarks(final int cid, final int res, final String img, final String img_remarks, final String sync_status) {

        class GetTasks extends AsyncTask<Void, Void, List<CheckListDB>> {

            @Override
            protected List<CheckListDB> doInBackground(Void... voids) {
                List<CheckListDB> taskList = DatabaseClient
                        .getInstance((CheckListActivity) context)
                        .getAppDatabase()
                        .checkListDAO()
                        .getData(cid);
                return taskList;
            }

            @Override
            protected void onPostExecute(List<CheckListDB> tasks) {
                super.onPostExecute(tasks);
                Log.e("sizeAns", tasks.size() + "");

                if (tasks.size() == 0)
                    saveTask(cid, res, img, img_remarks, sync_status);
                else
                    updateTask(cid, tasks.get(0).getResponse(), tasks.get(0).getImg(), img_remarks, sync_status);


            }
        }

        GetTasks gt = new GetTasks();
        gt.execute();
    }

    //inserts a row directly; call from a background thread
    private void insertRow(int cid, int res, String img, String img_remarks, String sync_status) {
        CheckListDB task = new CheckListDB();
        task.setCid(cid);
        task.setResponse(res);
        task.setImg(img);
        // Only inserts set the temp id. updateTask does not pass one, so a row keeps the ts of the
        // adapter that created it.
        task.setTemp_id(ts);
        task.setImg_remarks(img_remarks);
        task.setSync_status(sync_status);
        DatabaseClient.getInstance((CheckListActivity) context).getAppDatabase()
                .checkListDAO()
                .insert(task);
    }

    /**
     * Reads every row in the background and only logs the count; it changes no state.
     */
    private void getTasks() {

        class GetTasks extends AsyncTask<Void, Void, List<CheckListDB>> {

            @Override
            protected List<CheckListDB> doInBackground(Void... voids) {
                List<CheckListDB> taskList = DatabaseClient
                        .getInstance((CheckListActivity) context)
                        .getAppDatabase()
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
