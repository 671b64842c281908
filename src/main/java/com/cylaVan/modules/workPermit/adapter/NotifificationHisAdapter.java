/*
 * Shows a list of notifications as one text row each, drawing unread ones (read flag 0) in bold,
 * and marks a notification read on the server when its text is tapped. Binding reads from the list
 * handed to the constructor. A tap calls updateNotification, which builds a JSON body from the
 * notification id and two stored user preferences, shows a progress bar and sends the body with
 * Retrofit. The reply's message or the failure text appears as a toast, while the row is set back
 * to normal weight at once, without waiting for the reply.
 */
package com.cylaVan.modules.workPermit.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.R;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.NotificationlistResponse;
import com.cylaVan.services.Model.Response.updateNotificationResponse;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class NotifificationHisAdapter extends RecyclerView.Adapter<NotifificationHisAdapter.MyViewHolder> {
    /**
     * Supplies the Retrofit client, which updateNotification builds again for the context on each
     * tap.
     */
    NetworkClass networkClass = new NetworkClass();
    private ArrayList<NotificationlistResponse.Notification> notifications;
    private LayoutInflater inflater;
    Context context;
    /**
     * Holds the request body; each tap overwrites it and then reads it back when the call is
     * built.
     */
    JSONObject jsondata;
    int status;
    public Utility utility;


    /**
     * The list is kept by reference, not copied, so changes the caller makes to it show after a
     * notify call.
     */
    public NotifificationHisAdapter(Context ctx, ArrayList<NotificationlistResponse.Notification> notifications )  {

        inflater = LayoutInflater.from(ctx);
        utility = new Utility(ctx);
        this.context = ctx;
        this.notifications = notifications;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.activity_noti_ui_recycler, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Only a read flag of 0 sets bold; any other value leaves the typeface untouched in this
        // method.
        if (notifications.get(position).getNread() == 0) {
            holder.msg.setTypeface(Typeface.DEFAULT_BOLD);
        }

        holder.msg.setText(notifications.get(position).getData());
        holder.msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is queued and the typeface is reset in the same tap, so the bold
                // clears whether or not the server call later succeeds.
                updateNotification(notifications.get(position).getId());
                holder.msg.setTypeface(Typeface.DEFAULT);
            }
        });
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView  msg;

        public MyViewHolder(View itemView) {
            super(itemView);

            // get the reference of item view's
            msg = (TextView) itemView.findViewById(R.id.msg);


        }
    }

    /**
     * Sends one mark-read request. For id 7 the body is
     * {"projectId":1,"notifyid":7,"User_Code":…,"userid":…}, with both codes read from preferences
     * and an empty string used when a key is unset.
     */
    private void updateNotification(int notifyid) {
        Retrofit retrofit = networkClass.callretrofit(context);
        try {
            jsondata = new JSONObject()
                    .put("projectId", 1)
                    .put("notifyid", notifyid)
                    .put("User_Code", PreferenceConnector.readString(context, "U_Code", ""))
                    .put("userid", PreferenceConnector.readString(context, "UserId_code", ""));
            Log.e("JSON", "" + jsondata.toString());
        } catch (JSONException e) {
            Log.e("Json Format Exception :", "" + e);
        }
        ApiInterface ai = retrofit.create(ApiInterface.class);
        try {
            System.out.println("==============Login=========");
            // When there is no network, no request is queued; the progress bar is dismissed and a
            // toast asks for a connection.
            if (NetworkClass.isNetworkAvailable(context)) {
                utility.previewProgressBar();
                utility.updateProgressBar("Loading....");
                Call<updateNotificationResponse> call = ai.UpdateNoti(jsondata.toString());
                // On Android, Retrofit delivers both callbacks on the main thread, so the toast
                // and progress bar calls inside them run there.
                call.enqueue(new Callback<updateNotificationResponse>() {
                    @Override
                    public void onResponse(final Call<updateNotificationResponse> call, final Response<updateNotificationResponse> response) {
                        Log.e("success_Noti", new Gson().toJson(response.body()));
                        utility.dismissProgressBar();

                        // The progress bar is closed before this check, so it also closes for
                        // error status codes, which show no toast.
                        if (response.isSuccessful()) {

                            Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(final Call<updateNotificationResponse> call, final Throwable t) {
                        utility.dismissProgressBar();
                        t.printStackTrace();
                        System.out.println("============failure=====" + t.getMessage());
                        Log.e("UserCreation Failure", "" + t.getMessage());
                        Toast.makeText(context, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                });
            } else {
                utility.dismissProgressBar();
                Toast.makeText(context, "Connect to internet", Toast.LENGTH_SHORT).show();

            }
        } catch (Exception e) {
            // Exceptions raised while setting up or queuing the call go to Crashlytics, and the
            // progress bar is closed.
            FirebaseCrashlytics.getInstance().recordException(e);
            utility.dismissProgressBar();
            Log.e("loginCatch", e.toString());
            e.printStackTrace();
        }
    }

    @Override
    public long getItemId(int position) {
        // Item ids are the positions themselves, so an id follows the slot, not the notification.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder for the same
        // position it was created for.
        return position;
    }

}
