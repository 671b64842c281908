// Stands in for MPAndroidChart's ValueFormatter: turns a value or an axis position into a label.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public abstract String getFormattedValue(float value);
}
