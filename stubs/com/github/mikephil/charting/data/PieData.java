// Stand-in for MPAndroidChart's PieData, which no registry serves: the data sets a PieChart shows.
package com.github.mikephil.charting.data;

import java.util.Collections;
import java.util.List;

public class PieData {
    private final List<PieDataSet> dataSets;

    public PieData(PieDataSet dataSet) {
        this.dataSets = Collections.singletonList(dataSet);
    }

    public List<PieDataSet> getDataSets() {
        return dataSets;
    }
}
