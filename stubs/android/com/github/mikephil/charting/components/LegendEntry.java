// Stands in for MPAndroidChart's LegendEntry: one label with its colour square.
package com.github.mikephil.charting.components;

public class LegendEntry {
    public String label;
    public int formColor;
}
