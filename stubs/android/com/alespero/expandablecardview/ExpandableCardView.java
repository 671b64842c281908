// Stands in for com.alespero.expandablecardview.ExpandableCardView: a card with a title row
// (TextView id "title") that shows or hides the views the layout puts inside it; a tap on the
// title toggles them.
package com.alespero.expandablecardview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ExpandableCardView extends LinearLayout {

    public interface OnExpandedListener {
        void onExpandChanged(View v, boolean isExpanded);
    }

    private final TextView title;
    private boolean expanded = true;
    private OnExpandedListener listener;

    public ExpandableCardView(Context context) {
        this(context, null);
    }

    public ExpandableCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs go only to LinearLayout; this stub reads none of the card's XML attributes, such
     * as the title the library takes from XML.
     */
    public ExpandableCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        title = new TextView(context);
        title.setId(androidx.appcompat.R.id.title);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        title.setPadding(pad, pad, pad, pad);
        title.setOnClickListener(v -> {
            if (expanded) collapse(); else expand();
        });
        addView(title);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        collapse();
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void expand() {
        show(true);
    }

    public void collapse() {
        show(false);
    }

    public void setOnExpandedListener(OnExpandedListener listener) {
        this.listener = listener;
    }

    private void show(boolean expand) {
        // Children switch visibility at once here, while the library's card animates expanding and
        // collapsing.
        for (int i = 1; i < getChildCount(); i++) getChildAt(i).setVisibility(expand ? VISIBLE : GONE);
        if (expanded == expand) return;
        expanded = expand;
        if (listener != null) listener.onExpandChanged(this, expand);
    }
}
