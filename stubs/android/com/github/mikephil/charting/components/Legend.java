// Stands in for MPAndroidChart's Legend: whether it shows, its entries and the space between them.
package com.github.mikephil.charting.components;

import java.util.List;

public class Legend {
    public enum LegendForm { SQUARE }

    boolean enabled = true;
    float xEntrySpace = 6f;
    List<LegendEntry> custom;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Only square forms are drawn. */
    public void setForm(LegendForm form) {
    }

    public void setXEntrySpace(float space) {
        xEntrySpace = space;
    }

    public void setCustom(List<LegendEntry> entries) {
        custom = entries;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public float getXEntrySpace() {
        return xEntrySpace;
    }

    public List<LegendEntry> getCustom() {
        return custom;
    }
}
