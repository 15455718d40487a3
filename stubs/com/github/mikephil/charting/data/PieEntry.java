// Stand-in for MPAndroidChart's PieEntry, which no registry serves: one slice's value. The label is
// taken but not drawn by the stand-in chart.
package com.github.mikephil.charting.data;

public class PieEntry {
    private final float value;

    public PieEntry(float value, String label) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
