/*
 * Renders FeedbackVO cases and, on a tap, chooses one of two paths from the stored user's group.
 * reloadAdapter replaces the internal list and redraws it. onBindViewHolder fills each row and
 * sets a listener. That listener either looks up the case's trades in the local database through
 * DBHelper, or posts the appointment key to the server and shows the reply in an edit fragment.
 * The context passed in serves as both activity launcher and fragment host, so it must be an
 * AppCompatActivity.
 */
package com.cylaVan.modules.feedback;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.R;
import com.cylaVan.modules.feedback.fragment.FbRegisFragmentAppEdit;
import com.cylaVan.services.ApiInterface;
import com.cylaVan.services.Model.Response.LoadFeedbackAppointmentInfoResponseModel;
import com.cylaVan.services.NetworkClass;
import com.cylaVan.utility.PreferenceConnector;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.FeedbackVO;
import com.cylaVan.utility.sqlite.Models.Trade_FeedBack_VO;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Rows of the feedback list, one per case. RTO and CSS users work a case trade by trade: a tap
 * opens FeedbackRecyclerViewActivity with the "feedbackTradeId" extra (the trade's pkey), after a
 * choice when the case has several trades. Other roles edit the appointment itself: a tap loads it
 * and opens FbRegisFragmentAppEdit over the list.
 */
public class FeedbackListRecyclerAdapter extends RecyclerView.Adapter<FeedbackListRecyclerAdapter.FeedbackRowView> {
    private final Context context;
    private final DBHelper dbHelper;
    private final Utility utility;
    /**
     * Owned by the adapter and filled only by reloadAdapter, so the caller's list can change
     * without affecting the rows until the next reload.
     */
    private final List<FeedbackVO> feedbackVOList = new ArrayList<>();

    public FeedbackListRecyclerAdapter(Context context, DBHelper dbHelper, Utility utility) {
        this.context = context;
        this.dbHelper = dbHelper;
        this.utility = utility;
    }

    /**
     * Copies the given items instead of keeping the reference, and notifyDataSetChanged then
     * rebinds every visible row. A null argument throws from addAll after the list has already
     * been cleared.
     */
    public void reloadAdapter(List<FeedbackVO> feedbackVOS) {
        feedbackVOList.clear();
        feedbackVOList.addAll(feedbackVOS);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return feedbackVOList.size();
    }

    @NonNull
    @Override
    public FeedbackRowView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FeedbackRowView(LayoutInflater.from(context).inflate(R.layout.recycler_feedback_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FeedbackRowView holder, int position) {
        FeedbackVO feedbackVO = feedbackVOList.get(position);
        // bloc_and_unit is a format string with two slots, filled with the block and then the unit
        // number.
        holder.titleText.setText(String.format(context.getString(R.string.bloc_and_unit), feedbackVO.block, feedbackVO.unitNo));
        holder.caseText.setText(String.format("%s | %s", feedbackVO.caseId, feedbackVO.appointmentDate));
        holder.tradeText.setText(feedbackVO.trades);
        // Status is compared as text, so only 2 and 3 get their own labels; a status of 1 or 0,
        // for example, falls to the default and shows Pending.
        switch (String.valueOf(feedbackVO.status)) {
            case "2":
                holder.statusText.setText("Completed");
                break;
            case "3":
                holder.statusText.setText("Closed");
                break;
            default:
                holder.statusText.setText("Pending");
                break;
        }
        // The user's group is read from the database when the row is tapped, not when it is bound,
        // so a change of user takes effect without a reload. The match ignores case, so rto and
        // RTO both take the trade path.
        holder.itemView.setOnClickListener(v -> {
            String group = dbHelper.getUserEntry().gName;
            if (group.equalsIgnoreCase("RTO") || group.equalsIgnoreCase("CSS")) {
                openTrade(feedbackVO);
            } else {
                openAppointment(feedbackVO);
            }
        });
    }

    /** Opens the case's trade, or lets the user choose one when the case has several. */
    private void openTrade(FeedbackVO feedbackVO) {
        // sqlEscapeString quotes and escapes the case id, so case 42 gives the clause case_id =
        // '42', and an id that contains a quote cannot break the query.
        List<Trade_FeedBack_VO> trades = dbHelper.getFeedBackTradeListByQuery(String.format("%s = %s", "case_id", DatabaseUtils.sqlEscapeString(String.valueOf(feedbackVO.caseId))));
        if (trades.isEmpty()) {
            Toast.makeText(context, "No trade found for this case!", Toast.LENGTH_SHORT).show();
        } else if (trades.size() == 1) {
            startTrade(trades.get(0));
        } else {
            // The names are built in list order, so the dialog's which index picks the same trade
            // from trades.
            CharSequence[] names = new CharSequence[trades.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = trades.get(i).trade;
            }
            new AlertDialog.Builder(context).setTitle(context.getString(R.string.trade))
                    .setItems(names, (dialog, which) -> startTrade(trades.get(which)))
                    .show();
        }
    }

    private void startTrade(Trade_FeedBack_VO trade) {
        Intent intent = new Intent(context, FeedbackRecyclerViewActivity.class);
        // The trade's pkey, not the case id, is what the activity receives.
        intent.putExtra("feedbackTradeId", trade.pkey);
        context.startActivity(intent);
    }

    /** Loads the appointment and opens its edit form (priority for Consultant PM users) over the list. */
    private void openAppointment(FeedbackVO feedbackVO) {
        // This check runs before any other work, so an offline tap shows a toast and leaves no
        // progress bar on screen.
        if (!NetworkClass.isNetworkAvailable(context)) {
            Toast.makeText(context, "Connect to internet", Toast.LENGTH_SHORT).show();
            return;
        }
        String body;
        try {
            // The user code is sent under both key spellings with the same value. Pkey carries the
            // row's id field, not caseId.
            body = new JSONObject()
                    .put("User_Code", PreferenceConnector.readString(context, "U_Code", ""))
                    .put("user_code", PreferenceConnector.readString(context, "U_Code", ""))
                    .put("Pkey", feedbackVO.id).toString();
        } catch (JSONException e) {
            // Returns before the progress bar is shown, so nothing needs dismissing on this path.
            return;
        }
        // Shown here and dismissed first in both callbacks, so every outcome of the call clears
        // it.
        utility.previewProgressBar();
        ApiInterface ai = new NetworkClass().callretrofit(context).create(ApiInterface.class);
        ai.LOAD_FEEDBACK_APPOINTMENT_INFO_RESPONSE_MODEL_CALL(body).enqueue(new Callback<LoadFeedbackAppointmentInfoResponseModel>() {
            // On success the edit form is added over android.R.id.content instead of replacing it,
            // so the list stays underneath, and its back stack entry lets Back remove the form.
            // The cast below needs the adapter's context to be an AppCompatActivity.
            @Override
            public void onResponse(Call<LoadFeedbackAppointmentInfoResponseModel> call, Response<LoadFeedbackAppointmentInfoResponseModel> response) {
                utility.dismissProgressBar();
                // A missing body, an error flag and absent details all end in the same toast, so
                // the fragment is built only from a response that has details.
                if (response.body() == null || response.body().getIsError() || response.body().getDetails() == null) {
                    Toast.makeText(context, "Unable to load the appointment", Toast.LENGTH_SHORT).show();
                    return;
                }
                ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content, new FbRegisFragmentAppEdit(response))
                        .addToBackStack(null)
                        .commit();
            }

            // Network and parsing failures land here and show the throwable's message.
            @Override
            public void onFailure(Call<LoadFeedbackAppointmentInfoResponseModel> call, Throwable t) {
                utility.dismissProgressBar();
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Caches the four text views of recycler_feedback_list_item so that rebinding reuses them.
     */
    static class FeedbackRowView extends RecyclerView.ViewHolder {
        final TextView titleText;
        final TextView caseText;
        final TextView tradeText;
        final TextView statusText;

        FeedbackRowView(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.titleText);
            caseText = itemView.findViewById(R.id.caseText);
            tradeText = itemView.findViewById(R.id.tradeText);
            statusText = itemView.findViewById(R.id.statusText);
        }
    }
}
