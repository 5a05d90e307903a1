// Stand-in for the MPAndroidChart library (3.0.x API): a list of entries with the look the chart draws them with.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    private final List<Entry> entries;
    private final String label;
    private int color = Color.rgb(140, 234, 255);
    private float lineWidth = 2.5f;
    private List<Integer> circleColors = Collections.singletonList(Color.rgb(140, 234, 255));
    private float circleRadius = 8f;
    private float circleHoleRadius = 4f;
    private boolean drawCircleHole = true;
    private boolean drawValues = true;
    private float valueTextSize = 17f;
    private List<Integer> valueTextColors = Collections.singletonList(Color.BLACK);
    private IValueFormatter valueFormatter;
    private boolean highlightEnabled = true;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private boolean drawFilled;
    private int fillColor = Color.rgb(140, 234, 255);
    private int fillAlpha = 85;
    private IFillFormatter fillFormatter;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<Entry>();
        this.label = label;
    }

    @Override public int getEntryCount() { return entries.size(); }

    @Override public Entry getEntryForIndex(int index) { return entries.get(index); }

    @Override public String getLabel() { return label; }

    public void setColor(int color) { this.color = color; }

    @Override public int getColor() { return color; }

    public void setLineWidth(float lineWidth) { this.lineWidth = lineWidth; }

    @Override public float getLineWidth() { return lineWidth; }

    public void setCircleColor(int color) { circleColors = Collections.singletonList(color); }

    public void setCircleColors(List<Integer> colors) { circleColors = colors; }

    @Override
    public int getCircleColor(int index) {
        return circleColors.isEmpty() ? color : circleColors.get(index % circleColors.size());
    }

    public void setCircleRadius(float radius) { circleRadius = radius; }

    @Override public float getCircleRadius() { return circleRadius; }

    public void setCircleHoleRadius(float radius) { circleHoleRadius = radius; }

    @Override public float getCircleHoleRadius() { return circleHoleRadius; }

    public void setDrawCircleHole(boolean enabled) { drawCircleHole = enabled; }

    @Override public boolean isDrawCircleHoleEnabled() { return drawCircleHole; }

    public void setDrawValues(boolean enabled) { drawValues = enabled; }

    @Override public boolean isDrawValuesEnabled() { return drawValues; }

    public void setValueTextSize(float size) { valueTextSize = size; }

    @Override public float getValueTextSize() { return valueTextSize; }

    public void setValueTextColor(int color) { valueTextColors = Collections.singletonList(color); }

    public void setValueTextColors(List<Integer> colors) { valueTextColors = colors; }

    @Override
    public int getValueTextColor(int index) {
        return valueTextColors.isEmpty() ? Color.BLACK : valueTextColors.get(index % valueTextColors.size());
    }

    public void setValueFormatter(IValueFormatter formatter) { valueFormatter = formatter; }

    @Override public IValueFormatter getValueFormatter() { return valueFormatter; }

    public void setHighlightEnabled(boolean enabled) { highlightEnabled = enabled; }

    public void setAxisDependency(YAxis.AxisDependency dependency) { axisDependency = dependency; }

    public void setDrawFilled(boolean filled) { drawFilled = filled; }

    @Override public boolean isDrawFilledEnabled() { return drawFilled; }

    public void setFillColor(int color) { fillColor = color; }

    @Override public int getFillColor() { return fillColor; }

    public void setFillAlpha(int alpha) { fillAlpha = alpha; }

    @Override public int getFillAlpha() { return fillAlpha; }

    public void setFillFormatter(IFillFormatter formatter) { fillFormatter = formatter; }

    @Override public IFillFormatter getFillFormatter() { return fillFormatter; }
}
