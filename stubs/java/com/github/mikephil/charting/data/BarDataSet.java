// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which no registry
// serves: only a minimal bar chart of counts.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

/** The bars of a chart and their colours (used in turn, repeating). The label is not drawn. */
public class BarDataSet {

    private final List<BarEntry> entries;
    private int[] colors = {Color.parseColor("#1565C0")};

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
    }

    public void setColors(int... colors) {
        if (colors != null && colors.length > 0) {
            this.colors = colors.clone();
        }
    }

    public List<BarEntry> getEntries() {
        return entries;
    }

    public int getColor(int index) {
        return colors[index % colors.length];
    }
}
