// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which no registry
// serves: only a minimal bar chart of counts.
package com.github.mikephil.charting.data;

/** The data of a bar chart: a single data set. */
public class BarData {

    private final BarDataSet dataSet;

    public BarData(BarDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public BarDataSet getDataSet() {
        return dataSet;
    }
}
