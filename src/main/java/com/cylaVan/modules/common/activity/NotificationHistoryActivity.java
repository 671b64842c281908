/*
 * Fetches the signed-in user's notifications from the server once, when the screen is created, and
 * shows them in a list. onCreate builds the adapter over the notifications list and then calls
 * pullNotifications. That method posts a JSON body built from stored preferences, replaces the
 * list's contents in place with the reply and tells the adapter to redraw. Offline, a toast is
 * shown and no request goes out. A failed call shows a toast with the error and leaves the list as
 * it was.
 */
package com.cylaVan.modules.common.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.R;
import com.cylaVan.modules.workPermit.adapter.NotifificationHisAdapter;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.NotificationlistResponse;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Opened by the dashboard's bell: the user's notifications, unread ones in bold. A tap on one marks
 * it read (NotifificationHisAdapter). The list is asked for as the dashboard asks for its count.
 */
public class NotificationHistoryActivity extends AppCompatActivity {

    /**
     * Handed to the adapter at creation and afterwards only changed in place (clear, addAll), each
     * change followed by notifyDataSetChanged.
     */
    private final ArrayList<NotificationlistResponse.Notification> notifications = new ArrayList<>();
    private NotifificationHisAdapter adapter;
    private Utility utility;
    NetworkClass networkClass = new NetworkClass();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_history);
        utility = new Utility(this);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NotifificationHisAdapter(this, notifications);
        recyclerView.setAdapter(adapter);
        // Called only from onCreate, so the list is not refreshed while the screen stays open.
        pullNotifications();
    }

    private void pullNotifications() {
        // Returns before the progress bar is shown, so nothing has to be dismissed on this path.
        if (!NetworkClass.isNetworkAvailable(this)) {
            Toast.makeText(this, "Connect to internet", Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject body = new JSONObject();
        try {
            // Missing preferences fall back to empty strings. If put throws, the error is only
            // printed and the request still goes out with the fields added so far.
            body.put("projectId", 1)
                    .put("userid", PreferenceConnector.readString(this, "UserId_code", ""))
                    .put("User_Code", PreferenceConnector.readString(this, "U_Code", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        utility.previewProgressBar();
        networkClass.callretrofit(this).create(ApiInterface.class).loadNotilist(body.toString()).enqueue(new Callback<NotificationlistResponse>() {
            @Override
            public void onResponse(Call<NotificationlistResponse> call, Response<NotificationlistResponse> response) {
                utility.dismissProgressBar();
                // Clearing first means an unsuccessful status, a null body or a null notification
                // list all end as an empty list, which then shows the "No data available!" message
                // below.
                notifications.clear();
                if (response.isSuccessful() && response.body() != null && response.body().getNotification() != null) {
                    notifications.addAll(response.body().getNotification());
                }
                adapter.notifyDataSetChanged();
                if (notifications.isEmpty()) {
                    Utility.showErrorMessage(NotificationHistoryActivity.this, "No data available!");
                }
            }

            @Override
            public void onFailure(Call<NotificationlistResponse> call, Throwable t) {
                utility.dismissProgressBar();
                Toast.makeText(NotificationHistoryActivity.this, "Response Failure - " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
