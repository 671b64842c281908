// Stands in for com.jaredrummler:material-spinner's MaterialSpinner (the served release has no
// setRevealPopup). Only the members the app calls: a TextView that shows the picked item, opens
// the item list on a click and reports the picked item and its index.
package com.jaredrummler.materialspinner;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MaterialSpinner extends TextView {

    public interface OnItemSelectedListener<T> {
        void onItemSelected(MaterialSpinner view, int position, long id, T item);
    }

    private final List<Object> items = new ArrayList<>();
    private int selectedIndex;
    private OnItemSelectedListener listener;

    public MaterialSpinner(Context context) {
        this(context, null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setCompoundDrawablePadding(pad);
        setArrowColor(getCurrentTextColor());
    }

    public <T> void setItems(List<T> list) {
        items.clear();
        items.addAll(list);
        if (selectedIndex >= items.size()) selectedIndex = 0;
        setText(items.isEmpty() ? "" : String.valueOf(items.get(selectedIndex)));
    }

    @SafeVarargs
    public final <T> void setItems(T... list) {
        setItems(Arrays.asList(list));
    }

    public void setSelectedIndex(int position) {
        if (position < 0 || position >= items.size()) return;
        selectedIndex = position;
        setText(String.valueOf(items.get(position)));
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        listener = onItemSelectedListener;
    }

    /** A small down arrow at the end of the text, drawn in the given colour. */
    public void setArrowColor(int color) {
        int size = (int) (10 * getResources().getDisplayMetrics().density);
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(2, 0);
        path.lineTo(1, 1);
        path.close();
        ShapeDrawable arrow = new ShapeDrawable(new PathShape(path, 2, 2));
        arrow.getPaint().setColor(color);
        arrow.setBounds(0, 0, size, size / 2);
        setCompoundDrawablesRelative(null, null, arrow, null);
    }

    /** The list opens as a plain dialog list whether or not it is revealed with an animation. */
    public void setRevealPopup(boolean reveal) {
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (!isEnabled() || items.isEmpty()) return handled;
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(items.get(i));
        new AlertDialog.Builder(getContext())
                .setSingleChoiceItems(labels, selectedIndex, (dialog, which) -> {
                    dialog.dismiss();
                    setSelectedIndex(which);
                    if (listener != null) listener.onItemSelected(this, which, which, items.get(which));
                })
                .show();
        return true;
    }
}
