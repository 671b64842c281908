/*
 * Shows a list of MenuModel tiles as icon-and-title cells inflated from dash_header_item, and
 * sends each tap back to the hosting dashboard activity. The adapter reads the list it was given
 * by reference, so a caller that changes that list must call one of the notify methods afterwards.
 */
package com.cylaVan.modules.dashBoard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.R;
import com.cylaVan.modules.dashBoard.activity.NewDashBoard;
import com.cylaVan.modules.dashBoard.model.MenuModel;

import java.util.ArrayList;

/**
 * The header row of NewDashBoard: one tile per project screen (Project Info, Metrics, Digest and
 * the material screens). A tap hands the tile's title to NewDashBoard.MenuIntent.
 */
public class DashMenuHeaderAdapter extends RecyclerView.Adapter<DashMenuHeaderAdapter.MyViewHolder> {
    private final ArrayList<MenuModel> menus;
    private final LayoutInflater inflater;
    private final Context context;

    public DashMenuHeaderAdapter(Context ctx, ArrayList<MenuModel> menus) {
        inflater = LayoutInflater.from(ctx);
        // Kept so the click listener can cast it to NewDashBoard; a host of any other type makes a
        // tap throw ClassCastException.
        context = ctx;
        this.menus = menus;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.dash_header_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        MenuModel menu = menus.get(position);
        holder.icon.setImageDrawable(menu.getImg());
        holder.title.setText(menu.getTitle());
        // The listener captures this row's MenuModel, so a recycled holder gets a new listener on
        // each bind. isEdit is null for tiles built with the three- or four-argument constructor.
        holder.itemView.setOnClickListener(v -> ((NewDashBoard) context).MenuIntent(menu.getTitle(), menu.getIsEdit()));
    }

    @Override
    public int getItemCount() {
        return menus.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;

        MyViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
        }
    }
}
