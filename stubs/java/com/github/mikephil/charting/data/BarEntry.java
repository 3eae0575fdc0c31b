// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which no registry
// serves: only a minimal bar chart of counts.
package com.github.mikephil.charting.data;

/** One bar: x is its position, y its height. */
public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
