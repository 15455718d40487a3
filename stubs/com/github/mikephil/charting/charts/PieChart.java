// Stand-in for MPAndroidChart's PieChart, which no registry serves: a plain view that draws each
// entry as a solid slice of the chart's arc, with the members FeedResultFragment calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PieData data;
    /**
     * Starts off, whereas the library's chart draws its hole unless it is switched off.
     */
    private boolean drawHole;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private float maxAngle = 360f;
    private float rotationAngle = 270f;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** Radius of the hole in percent of the chart's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setMaxAngle(float angle) {
        maxAngle = angle;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    /** Draws at once: this stand-in does not animate. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        invalidate();
    }

    // Looks that this stand-in does not draw.
    public void setUsePercentValues(boolean enabled) {
    }

    public void setCenterText(CharSequence text) {
    }

    public void setDrawCenterText(boolean enabled) {
    }

    public void setTransparentCircleColor(int color) {
    }

    public void setTransparentCircleAlpha(int alpha) {
    }

    public void setTransparentCircleRadius(float percent) {
    }

    public void setRotationEnabled(boolean enabled) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    public void setDrawMarkers(boolean enabled) {
    }

    public void setDrawEntryLabels(boolean enabled) {
    }

    public void setEntryLabelColor(int color) {
    }

    public void setEntryLabelTextSize(float size) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            return;
        }
        float radius = Math.min(getWidth() / 2f, maxAngle <= 180f ? getHeight() : getHeight() / 2f);
        float centerY = maxAngle <= 180f ? getHeight() : getHeight() / 2f;
        RectF bounds = new RectF(getWidth() / 2f - radius, centerY - radius, getWidth() / 2f + radius, centerY + radius);
        for (PieDataSet dataSet : data.getDataSets()) {
            float total = 0f;
            for (PieEntry entry : dataSet.getEntries()) {
                total += entry.getValue();
            }
            float start = rotationAngle;
            for (int i = 0; i < dataSet.getEntries().size() && total > 0f; i++) {
                // Slices here get no slice spacing or selection shift, and no values or labels are
                // drawn, whereas the library draws these from the data set's settings.
                float sweep = maxAngle * dataSet.getEntries().get(i).getValue() / total;
                paint.setColor(dataSet.getColors().get(i % dataSet.getColors().size()));
                canvas.drawArc(bounds, start, sweep, true, paint);
                start += sweep;
            }
        }
        if (drawHole) {
            paint.setColor(holeColor);
            canvas.drawCircle(getWidth() / 2f, centerY, radius * holeRadius / 100f, paint);
        }
    }
}
