/*
 * RecyclerView adapter that lists dashboard menu entries with an icon, a title and a count badge.
 * onCreateViewHolder inflates a row, MyViewHolder looks up its three child views, and
 * onBindViewHolder fills them from the MenuModel at that position. A tap passes the entry's title
 * and isEdit value to NewDashBoard.MenuIntent. The constructor's context must therefore be a
 * NewDashBoard activity, since the click handler casts it.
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

public class DashMenu2Adapter extends RecyclerView.Adapter<DashMenu2Adapter.MyViewHolder> {
    private ArrayList<MenuModel> assessData;
    private LayoutInflater inflater;
    Context context;

    public DashMenu2Adapter(Context ctx, ArrayList<MenuModel> assessData) {

        inflater = LayoutInflater.from(ctx);
        context = ctx;
        this.assessData = assessData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false applies the parent's layout params while
        // leaving attachment to RecyclerView.
        View view = inflater.inflate(R.layout.dash2_list_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.icon.setImageDrawable(assessData.get(position).getImg());
        holder.title.setText(assessData.get(position).getTitle());
        // A count of 100, 112 or any negative value hides the badge. Every other value is shown as
        // plain text (shown again, since a recycled row may come with its badge hidden).
        if ( assessData.get(position).getCount()==100 || assessData.get(position).getCount()==112 ||
                assessData.get(position).getCount()<0) {
            holder.count.setVisibility(View.GONE);
        } else {
            holder.count.setText(assessData.get(position).getCount() + "");
            holder.count.setVisibility(View.VISIBLE);
        }
        // The listener uses the position given at this bind to pick the entry.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the context is not a NewDashBoard, this cast throws a ClassCastException on
                // tap.
                NewDashBoard dashBoard = ((NewDashBoard) context);
                dashBoard.MenuIntent(assessData.get(position).getTitle(), assessData.get(position).getIsEdit());

            }
        });
    }



    @Override
    public int getItemCount() {
        return assessData.size();
    }

    /**
     * Holds the three child views found once when the row is created, so binding does not search
     * the layout again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        TextView count;

        public MyViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            title = (TextView) itemView.findViewById(R.id.title);
            count = (TextView) itemView.findViewById(R.id.count);
        }
    }
}
