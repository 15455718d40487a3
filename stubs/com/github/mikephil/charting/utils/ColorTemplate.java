// Stand-in for MPAndroidChart's ColorTemplate, which no registry serves: five palettes of slice
// colours, chosen here.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/**
 * Each palette here holds three colours of its own, whereas the library's palettes each hold five
 * other colours.
 */
public class ColorTemplate {
    public static final int[] VORDIPLOM_COLORS = {
        Color.rgb(240, 200, 120), Color.rgb(170, 220, 140), Color.rgb(140, 200, 230)};
    public static final int[] JOYFUL_COLORS = {
        Color.rgb(230, 110, 140), Color.rgb(250, 170, 90), Color.rgb(250, 230, 100)};
    public static final int[] COLORFUL_COLORS = {
        Color.rgb(190, 60, 60), Color.rgb(60, 150, 90), Color.rgb(70, 110, 190)};
    public static final int[] LIBERTY_COLORS = {
        Color.rgb(200, 230, 230), Color.rgb(120, 180, 180), Color.rgb(60, 130, 140)};
    public static final int[] PASTEL_COLORS = {
        Color.rgb(220, 180, 220), Color.rgb(180, 200, 240), Color.rgb(240, 210, 190)};
}
