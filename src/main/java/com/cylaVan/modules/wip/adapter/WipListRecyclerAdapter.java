/*
 * Lists WipVO rows and opens a schedule screen for the tapped one. reloadAdapter replaces the
 * whole list and redraws it. onCreateViewHolder inflates one row layout into a WipUnitView, and
 * onBindViewHolder fills that holder from the WipVO at its position. A tap passes the row's
 * wipCode and isOld to SingleWIPActivity as intent extras.
 */
package com.cylaVan.modules.wip.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.R;
import com.cylaVan.modules.wip.activity.SingleWIPActivity;
import com.cylaVan.utility.sqlite.DBHelper;
import com.cylaVan.utility.sqlite.Models.WipVO;

import java.util.ArrayList;
import java.util.List;

/**
 * The WIP schedules of WipListRecyclerActivity, one row a unit, coloured as the screen's legend
 * reads (pending, completed). A tap opens the unit's schedule in SingleWIPActivity.
 */
public class WipListRecyclerAdapter extends RecyclerView.Adapter<WipListRecyclerAdapter.WipUnitView> {
    /**
     * Owned by the adapter: reloadAdapter copies the caller's items into it, so later changes to
     * the caller's list do not show until the next reload.
     */
    private final List<WipVO> wipVOList = new ArrayList<>();
    private final Context context;

    public WipListRecyclerAdapter(Context context, DBHelper dbHelper) {
        this.context = context;
    }

    /**
     * Clears and adds instead of reassigning the final list. notifyDataSetChanged redraws every
     * row because no per-item difference is worked out. An empty argument leaves no rows.
     */
    public void reloadAdapter(List<WipVO> wipVOS) {
        wipVOList.clear();
        wipVOList.addAll(wipVOS);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return wipVOList.size();
    }

    @NonNull
    @Override
    public WipUnitView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WipUnitView(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_wip_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WipUnitView holder, int position) {
        // Final, so the click listener below can capture this position's row. The listener is
        // replaced on each bind, so a recycled holder opens the row it now shows.
        final WipVO wipVO = wipVOList.get(position);
        // For example, unitNo 12 and blockNo B3 give "Unit : 12 | Block : B3". A null field is
        // printed as the text "null".
        holder.titleText.setText(String.format("Unit : %s | Block : %s", wipVO.unitNo, wipVO.blockNo));
        holder.subTitleText.setText(String.format("%s | %s Days | %s", wipVO.precinctName, wipVO.programDays, wipVO.wipCode));
        // Status "2" is a completed schedule; any other status is still scheduled.
        holder.statusView.setBackgroundColor(context.getResources().getColor("2".equals(wipVO.wipStatus) ? R.color.compClr : R.color.pendingClr));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SingleWIPActivity.class);
                intent.putExtra("wipCode", wipVO.wipCode);
                intent.putExtra("isOld", wipVO.isOld);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Finds its three views once, at creation, so each bind only sets text, colour and a listener.
     */
    static class WipUnitView extends RecyclerView.ViewHolder {
        final TextView titleText, subTitleText;
        final View statusView;

        WipUnitView(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.titleText);
            subTitleText = itemView.findViewById(R.id.subTitleText);
            statusView = itemView.findViewById(R.id.statusView);
        }
    }
}
