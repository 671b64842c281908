// Stands in for com.github.florent37.viewtooltip.ViewTooltip: a rounded text bubble shown in a
// popup beside a view, hidden by a tap or after a delay.
package com.github.florent37.viewtooltip;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

public class ViewTooltip {
    /** The app only shows tooltips below their view. */
    public enum Position { BOTTOM }

    private final View anchor;
    private boolean autoHide = true, clickToHide;
    private long duration = 2000;
    private int textColor = 0xFFFFFFFF, color = 0xFF1F7C82, corner = 30;
    private String text = "";

    private ViewTooltip(View view) {
        anchor = view;
    }

    public static ViewTooltip on(View view) {
        return new ViewTooltip(view);
    }

    public ViewTooltip autoHide(boolean autoHide, long duration) {
        this.autoHide = autoHide;
        this.duration = duration;
        return this;
    }

    public ViewTooltip clickToHide(boolean clickToHide) {
        this.clickToHide = clickToHide;
        return this;
    }

    public ViewTooltip textColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public ViewTooltip color(int color) {
        this.color = color;
        return this;
    }

    public ViewTooltip corner(int corner) {
        this.corner = corner;
        return this;
    }

    /**
     * The position is ignored and the bubble always drops below the view, while ViewTooltip places
     * it on the side asked for and draws an arrow.
     */
    public ViewTooltip position(Position position) {
        return this;
    }

    public ViewTooltip text(String text) {
        this.text = text;
        return this;
    }

    public void show() {
        TextView bubble = new TextView(anchor.getContext());
        bubble.setText(text);
        bubble.setTextColor(textColor);
        int pad = (int) (10 * anchor.getResources().getDisplayMetrics().density);
        bubble.setPadding(pad, pad / 2, pad, pad / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(corner);
        bubble.setBackground(background);
        final PopupWindow popup = new PopupWindow(bubble, -2, -2);
        popup.setOutsideTouchable(true);
        if (clickToHide) bubble.setOnClickListener(v -> popup.dismiss());
        popup.showAsDropDown(anchor);
        if (autoHide) anchor.postDelayed(popup::dismiss, duration);
    }
}
