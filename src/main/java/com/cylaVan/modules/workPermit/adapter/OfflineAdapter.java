/*
 * Lists permit requests saved on the device while offline, one card each, and uploads a request
 * when its SYNC label is tapped. Each row carries the stored request and safety checklist as JSON
 * strings. saveApplyRequest turns them back into request models and hands them to
 * ApplyActivity.sendSafety, whose completion callback deletes the stored row from the Room
 * database on a background thread and drops it from the displayed list. setFilter swaps the
 * displayed list, and later removals act on whichever list is current at that time.
 */
package com.cylaVan.modules.workPermit.adapter;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylaVan.R;
import com.cylaVan.modules.workPermit.activity.ApplyActivity;
import com.cylaVan.modules.workPermit.activity.OffLineActivity;
import com.cylaVan.roomDb.DatabaseClient;
import com.cylaVan.roomDb.model.ApplyDB;
import com.cylaVan.services.Model.Request.SavePermitRequestModel;
import com.cylaVan.services.Model.Response.AssessResponseModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONObject;


public class OfflineAdapter extends RecyclerView.Adapter<OfflineAdapter.MyViewHolder> {
    NetworkClass networkClass = new NetworkClass();
    /**
     * The rows on screen; setFilter replaces the list and saveApplyRequest shrinks it after an
     * upload completes.
     */
    private ArrayList<AssessResponseModel.PermitRequestList> assessData;
    private LayoutInflater inflater;
    Context context;
    JSONObject jsondata;
    int status;
    SwipeRefreshLayout refresh;
    private OfflineAdapter offlineAdapter;
    private RecyclerView recyclerView;
    public Utility utility;
    public DBHelper dbHelper;
    ArrayList<SavePermitRequestModel.SafetyChecklist>  safetyChecklists = new ArrayList<>();


    /**
     * The list is stored as given, not copied, so the caller and this adapter share it until
     * setFilter replaces it.
     */
    public OfflineAdapter(Context ctx, ArrayList<AssessResponseModel.PermitRequestList> assessData, int status) {

        this.status = status;
        inflater = LayoutInflater.from(ctx);
        utility = new Utility(ctx);
        this.context = ctx;
        this.assessData = assessData;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.activity_assess_ui_recycler, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The id is an int, so joining it to an empty string produces the text for the view.
        holder.assess_id.setText(""+assessData.get(position).getId());
        holder.Assess_header.setText(assessData.get(position).getPermitType());
        holder.access_applicant.setText(assessData.get(position).getApplicant());
        holder.asess_area.setText(assessData.get(position).getPrecinct());
        holder.asess_location.setText(assessData.get(position).getLocation());
        holder.asess_start_date.setText(assessData.get(position).getFromDate());
        holder.asess_end_date.setText(assessData.get(position).getToDate());
        holder.permitno.setText(assessData.get(position).getPermitNo());
        // Every row shows SYNC as its status, and that label is the upload button for the row.
        holder.assess_status.setText("SYNC");
        holder.assess_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               // The row is fetched from the current list when tapped, using the position this
               // holder was bound with.
               saveApplyRequest(assessData.get(position));

            }
        });

    }

    @Override
    public int getItemCount() {
        return assessData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView assess_status, Assess_header, access_applicant, asess_area, asess_location, permitno, asess_start_date, asess_end_date, assess_id, assess_Revoke;
        ImageView assess_view;

        public MyViewHolder(View itemView) {
            super(itemView);

            // get the reference of item view's
            assess_id = (TextView) itemView.findViewById(R.id.assess_id);
            Assess_header = (TextView) itemView.findViewById(R.id.Assess_header);
            access_applicant = (TextView) itemView.findViewById(R.id.access_applicant);
            asess_area = (TextView) itemView.findViewById(R.id.asess_area);
            asess_location = (TextView) itemView.findViewById(R.id.asess_location);
            assess_status = (TextView) itemView.findViewById(R.id.assess_status);
            asess_start_date = (TextView) itemView.findViewById(R.id.asess_start_date);
            asess_end_date = (TextView) itemView.findViewById(R.id.asess_end_date);
            assess_view = (ImageView) itemView.findViewById(R.id.assess_view);
            // The view icon is hidden on every offline card, so the SYNC tap is the only action a
            // row offers.
            assess_view.setVisibility(View.GONE);
            permitno = (TextView) itemView.findViewById(R.id.permitno);
            assess_Revoke = (TextView) itemView.findViewById(R.id.assess_Revoke);

        }
    }
    /**
     * Replaces the list reference and redraws every row; later uploads remove rows from the list
     * passed here.
     */
    public void setFilter(ArrayList<AssessResponseModel.PermitRequestList> newList){

        assessData=newList;
        Log.e("Filter",""+newList.size());
        notifyDataSetChanged();

    }

    /**
     * Sends a stored permit: its safety checklist first, then the request naming it, as
     * ApplyActivity does online. A row the server accepted is taken out of the offline store and
     * the list. When no network is available nothing is sent and no message is shown.
     */
    public void saveApplyRequest(final AssessResponseModel.PermitRequestList row) {
        try {
            if (NetworkClass.isNetworkAvailable(context)) {
                // A malformed stored string makes Gson throw, and the catch below reports it.
                SavePermitRequestModel savePermitRequestModel = new Gson().fromJson(row.getSaveJson(), SavePermitRequestModel.class);
                SavePermitRequestModel.SafetyChecklist safety = new Gson().fromJson(row.getSafetyJson(), SavePermitRequestModel.SafetyChecklist.class);
                Log.e("saveRequest", new Gson().toJson(savePermitRequestModel));
                // The context must be an OffLineActivity; any other context throws
                // ClassCastException, which the catch below turns into a toast. The lambda runs
                // only when sendSafety reports completion.
                ApplyActivity.sendSafety((OffLineActivity) context, safety, savePermitRequestModel, () -> {
                    // AsyncTask.execute runs the Room delete off the calling thread, and the list
                    // update below does not wait for it to finish.
                    AsyncTask.execute(() -> {
                        ApplyDB sent = new ApplyDB();
                        // Only the row's id is copied into the entity handed to delete.
                        sent.setId(row.getId());
                        DatabaseClient.getInstance(context).getAppDatabase().applyData().delete(sent);
                    });
                    // remove(Object) finds the row with equals; if the row is not in the current
                    // list, the list is left unchanged.
                    assessData.remove(row);
                    notifyDataSetChanged();
                });
            }
        } catch (Exception e) {
            // Exceptions from reading the stored JSON or starting the calls are sent to
            // Crashlytics and shown as a toast.
            FirebaseCrashlytics.getInstance().recordException(e);
            Toast.makeText(context, "Response Failure - " + e.getMessage(), Toast.LENGTH_SHORT).show();
            Log.e("ApplyCatch", e.toString());
            e.printStackTrace();
        }
    }
}
