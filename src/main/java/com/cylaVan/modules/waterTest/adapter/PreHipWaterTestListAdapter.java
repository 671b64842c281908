/*
 * Feeds a RecyclerView of water tests. reloadAdapter replaces the held list and redraws it.
 * onCreateViewHolder inflates a row, WaterTestView looks up that row's five text views once, and
 * onBindViewHolder fills them from the WaterTestVO at that position. The status label's text and
 * colour come from the test's status code, and each bind sets a new click listener that opens
 * PreHipWaterTestActivity for that row's test. The list starts empty, so no rows show until
 * reloadAdapter is called.
 */
package com.cylaVan.modules.waterTest.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.R;
import com.cylaVan.modules.waterTest.activity.PreHipWaterTestActivity;
import com.cylaVan.modules.waterTest.activity.PreHipWaterTestListActivity;
import com.cylaVan.utility.Utility;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.WaterTestVO;

import java.util.ArrayList;
import java.util.List;

/**
 * The water tests of the list screen, one row each: unit, test code, precinct and block,
 * appointment date and status. A tap opens the test with its id and toilet type.
 */
public class PreHipWaterTestListAdapter extends RecyclerView.Adapter<PreHipWaterTestListAdapter.WaterTestView> {

    /**
     * Used to look up status strings and to start the detail screen with its slide animation.
     */
    private final PreHipWaterTestListActivity activity;
    /**
     * Owned by the adapter and changed only by reloadAdapter. getItemCount reports its size.
     */
    private final List<WaterTestVO> waterTests = new ArrayList<>();

    public PreHipWaterTestListAdapter(PreHipWaterTestListActivity activity, DBHelper dbHelper) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return waterTests.size();
    }

    @Override
    public WaterTestView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_pre_hip_water_test_view, parent, false);
        return new WaterTestView(view);
    }

    @Override
    public void onBindViewHolder(WaterTestView holder, int position) {
        final WaterTestVO waterTestVO = waterTests.get(position);
        // A unitNo of 12 is shown as #12.
        holder.unitText.setText(String.format("#%s", waterTestVO.unitNo));
        holder.caseText.setText(waterTestVO.testCode);
        // A precinct named Central with block 5 shows as Central / 5, in the view whose id is
        // txt_name.
        holder.blockText.setText(String.format("%s / %s", waterTestVO.precinctName, waterTestVO.blockNo));
        // An empty appointment date shows Date N/A instead of being passed to the date formatter.
        holder.dateText.setText(waterTestVO.appointmentDate.length() > 0
                ? Utility.formatYYmmddToddMMyyForView(waterTestVO.appointmentDate) : "Date N/A");
        // Status 2 shows as completed in green and 3 as closed in grey. Any other value, such as 1
        // or an empty string, falls to pending in red.
        switch (waterTestVO.status) {
            case "2":
                holder.statusText.setText(activity.getString(R.string.completed));
                holder.statusText.setBackgroundResource(R.drawable.status_green);
                break;
            case "3":
                holder.statusText.setText(activity.getString(R.string.closed));
                holder.statusText.setBackgroundResource(R.drawable.status_grey);
                break;
            default:
                holder.statusText.setText(activity.getString(R.string.pending));
                holder.statusText.setBackgroundResource(R.drawable.status_red);
                break;
        }
        // The listener is set again on every bind because holders are recycled. This way the
        // captured waterTestVO is always the one at this position, not one bound to the holder
        // earlier.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PreHipWaterTestActivity.class);
                // The detail screen receives the test's id as waterTestId and its toilet type as
                // TTP.
                intent.putExtra("waterTestId", waterTestVO.id);
                intent.putExtra("TTP", waterTestVO.Toilet_Type);
                activity.startActivity(intent);
                // Called right after startActivity, so the slide replaces the default transition
                // into the detail screen.
                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }
        });
    }

    public void reloadAdapter(List<WaterTestVO> list) {
        // A copy, since the screen clears and refills its own list.
        List<WaterTestVO> copy = new ArrayList<>(list);
        waterTests.clear();
        waterTests.addAll(copy);
        // Redraws every row, since the new list may differ from the old one at any position and in
        // length.
        notifyDataSetChanged();
    }

    /**
     * Holds one row's views, so binding does not search the row again on each scroll.
     */
    public static class WaterTestView extends RecyclerView.ViewHolder {
        TextView unitText, caseText, blockText, dateText, statusText;

        WaterTestView(View itemView) {
            super(itemView);
            unitText = itemView.findViewById(R.id.txt_unit);
            caseText = itemView.findViewById(R.id.txt_case);
            blockText = itemView.findViewById(R.id.txt_name);
            dateText = itemView.findViewById(R.id.txt_date);
            statusText = itemView.findViewById(R.id.txt_status);
        }
    }
}
