// Stand-in for the MPAndroidChart library (3.0.x API): the settings an axis keeps.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    protected boolean drawAxisLine = true;
    protected boolean drawGridLines = true;
    protected float axisMinimum = Float.NaN;
    protected float axisMaximum = Float.NaN;
    protected int labelCount = 6;
    protected boolean forceLabels;
    protected final List<LimitLine> limitLines = new ArrayList<>();
    protected IAxisValueFormatter valueFormatter;
    /** Range the chart last worked out from its data; used where no fixed minimum/maximum is set. */
    protected float dataMinimum, dataMaximum;

    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    public void setAxisMinimum(float min) { axisMinimum = min; }

    public void setAxisMaximum(float max) { axisMaximum = max; }

    /** Old name of {@link #setAxisMinimum}. */
    public void setAxisMinValue(float min) { setAxisMinimum(min); }

    /** Old name of {@link #setAxisMaximum}. */
    public void setAxisMaxValue(float max) { setAxisMaximum(max); }

    public void resetAxisMinimum() { axisMinimum = Float.NaN; }

    public void resetAxisMaximum() { axisMaximum = Float.NaN; }

    public float getAxisMinimum() { return Float.isNaN(axisMinimum) ? dataMinimum : axisMinimum; }

    public float getAxisMaximum() { return Float.isNaN(axisMaximum) ? dataMaximum : axisMaximum; }

    /** Called by the chart with the range of its data. */
    public void calculate(float dataMin, float dataMax) {
        dataMinimum = dataMin;
        dataMaximum = dataMax;
    }

    public int getLabelCount() { return labelCount; }

    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }

    /**
     * The count is kept as given, whereas MPAndroidChart clamps it to between 2 and 25.
     */
    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public void addLimitLine(LimitLine line) { limitLines.add(line); }

    public List<LimitLine> getLimitLines() { return limitLines; }

    public void setValueFormatter(IAxisValueFormatter formatter) { valueFormatter = formatter; }

    public IAxisValueFormatter getValueFormatter() { return valueFormatter; }
}
