// Stands in for MPAndroidChart's com.github.mikephil.charting.data.BarEntry (not served by Maven
// Central): one bar of a bar chart, its x position and its y value.
package com.github.mikephil.charting.data;

public class BarEntry {
    private final float x;
    private final float y;

    public BarEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
