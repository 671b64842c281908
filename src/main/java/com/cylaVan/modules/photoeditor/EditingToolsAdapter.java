/*
 * Shows every ToolType constant as a tappable text row, in declaration order, and forwards a tap
 * to the OnItemSelected callback given at construction. The labels come from the constant names,
 * so adding a constant adds a button without any layout change.
 */
package com.cylaVan.modules.photoeditor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cylaVan.R;

/**
 * The photo editor's tool bar: one button per {@link ToolType}; a tap tells the form which tool
 * was picked.
 */
public class EditingToolsAdapter extends RecyclerView.Adapter<EditingToolsAdapter.ViewHolder> {

    public interface OnItemSelected {
        void onToolSelected(ToolType toolType);
    }

    private final OnItemSelected mOnItemSelected;
    /**
     * values() is read once, and each position indexes it directly, so the row count equals the
     * number of constants.
     */
    private final ToolType[] mToolList = ToolType.values();

    public EditingToolsAdapter(OnItemSelected onItemSelected) {
        mOnItemSelected = onItemSelected;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_editing_tools, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ToolType toolType = mToolList[position];
        String name = toolType.name();
        // Only the first letter stays upper case: BRUSH becomes "Brush" and SAVE becomes "Save".
        holder.txtTool.setText(name.charAt(0) + name.substring(1).toLowerCase());
        holder.txtTool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each bind sets a new listener that captures that row's constant, so a recycled
                // row reports the tool it shows now.
                mOnItemSelected.onToolSelected(toolType);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mToolList.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView txtTool;

        ViewHolder(View itemView) {
            super(itemView);
            txtTool = itemView.findViewById(R.id.txtTool);
        }
    }
}
