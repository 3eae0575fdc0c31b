// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which no registry
// serves: only a minimal bar chart of counts.
package com.github.mikephil.charting.highlight;

/** The selected value of a chart. */
public class Highlight {

    private final float x;

    public Highlight(float x, float y) {
        this.x = x;
    }

    public float getX() {
        return x;
    }
}
