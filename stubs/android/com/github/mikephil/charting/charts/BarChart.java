// Stands in for MPAndroidChart's BarChart: holds the chart's data, axis labels, description and
// legend, and draws plain stacked bars with their values and labels on a Canvas.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends View {
    private BarData data;
    private final XAxis xAxis = new XAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private float visibleMax = Float.MAX_VALUE, scroll, lastTouch, phase = 1f, slot, maxScroll;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Bars run up from the bottom here, and from the left in HorizontalBarChart. */
    boolean isHorizontal() {
        return false;
    }

    public void setData(BarData data) {
        this.data = data;
        scroll = 0;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** At most this many bars show at a time; the rest are reached by dragging. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleMax = maxXRange;
        invalidate();
    }

    /** The bars grow to their values over the longer of the two durations. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(durationMillisX, durationMillisY));
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float dp = getResources().getDisplayMetrics().density, text = 11 * dp;
        paint.setTextSize(text);
        RectF plot = new RectF(getPaddingLeft() + 4 * dp, getPaddingTop() + text,
                getWidth() - getPaddingRight() - 4 * dp, getHeight() - getPaddingBottom() - text * 2);
        drawLegend(canvas, plot.left, plot.bottom + text * 1.6f, text, dp);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description.getText(), plot.right, plot.bottom + text * 1.6f - (legend.isEnabled() ? text * 1.4f : 0), paint);
        if (data == null || data.getDataSets().isEmpty()) {
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", plot.centerX(), plot.centerY(), paint);
            return;
        }
        // No value axes or grid lines are drawn, unlike MPAndroidChart's default left and right
        // YAxis.
        if (isHorizontal()) plot.left += getWidth() / 4f; else plot.bottom -= text * 1.5f;
        int count = 0;
        float max = 1f;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                count = Math.max(count, (int) e.getX() + 1);
                float sum = 0;
                // Negative values count as zero and give empty segments here, while MPAndroidChart
                // draws them below the zero line.
                for (float v : e.getYVals()) sum += Math.max(v, 0);
                max = Math.max(max, sum);
            }
        }
        float catLength = isHorizontal() ? plot.height() : plot.width();
        float valLength = isHorizontal() ? plot.width() : plot.height();
        slot = catLength / Math.max(1f, Math.min(count, visibleMax));
        maxScroll = Math.max(0f, count * slot - catLength);
        canvas.save();
        canvas.clipRect(isHorizontal() ? 0 : plot.left, plot.top, isHorizontal() ? getWidth() : plot.right, getHeight());
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                float start = e.getX() * slot - scroll, from = 0;
                float[] vals = e.getYVals();
                for (int k = 0; k < vals.length; k++) {
                    float to = from + Math.max(vals[k], 0) / max * valLength * phase;
                    // Each bar fills the middle 70% of its slot, where MPAndroidChart's default
                    // bar width is 0.85 of an x unit.
                    place(plot, start + slot * 0.15f, start + slot * 0.85f, from, to);
                    paint.setColor(set.getColor(k));
                    canvas.drawRect(bar, paint);
                    if (vals[k] > 0 && to - from > text) {
                        paint.setColor(Color.BLACK);
                        paint.setTextAlign(Paint.Align.CENTER);
                        canvas.drawText(data.getValueFormatter().getFormattedValue(vals[k]), bar.centerX(), bar.centerY() + text / 3, paint);
                    }
                    from = to;
                }
                place(plot, start, start + slot, 0, 0);
                paint.setColor(Color.DKGRAY);
                String label = xAxis.getValueFormatter().getFormattedValue(e.getX());
                if (isHorizontal()) {
                    paint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(label, plot.left - 4 * dp, bar.centerY() + text / 3, paint);
                } else {
                    paint.setTextAlign(Paint.Align.CENTER);
                    // Labels go under the bars, while MPAndroidChart's XAxis defaults to drawing
                    // them at the top.
                    canvas.drawText(label, bar.centerX(), plot.bottom + text * 1.2f, paint);
                }
            }
        }
        canvas.restore();
    }

    private void place(RectF plot, float catStart, float catEnd, float valStart, float valEnd) {
        if (isHorizontal()) bar.set(plot.left + valStart, plot.top + catStart, plot.left + valEnd, plot.top + catEnd);
        else bar.set(plot.left + catStart, plot.bottom - valEnd, plot.left + catEnd, plot.bottom - valStart);
    }

    private void drawLegend(Canvas canvas, float x, float baseline, float text, float dp) {
        if (!legend.isEnabled()) return;
        paint.setTextAlign(Paint.Align.LEFT);
        java.util.List<LegendEntry> entries = legend.getCustom();
        if (entries == null) {
            entries = new java.util.ArrayList<>();
            if (data != null) for (BarDataSet set : data.getDataSets()) {
                LegendEntry entry = new LegendEntry();
                entry.label = set.getLabel();
                entry.formColor = set.getColor(0);
                entries.add(entry);
            }
        }
        for (LegendEntry entry : entries) {
            paint.setColor(entry.formColor);
            canvas.drawRect(x, baseline - text * 0.8f, x + text * 0.8f, baseline, paint);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(entry.label, x + text, baseline, paint);
            x += text + paint.measureText(entry.label) + legend.getXEntrySpace() * dp;
        }
    }

    /**
     * Only dragging along the category axis is handled; MPAndroidChart also zooms by pinch or
     * double tap and highlights a tapped bar.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float pos = isHorizontal() ? event.getY() : event.getX();
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            scroll = Math.max(0f, Math.min(maxScroll, scroll + lastTouch - pos));
            invalidate();
        }
        lastTouch = pos;
        return maxScroll > 0 || super.onTouchEvent(event);
    }
}
