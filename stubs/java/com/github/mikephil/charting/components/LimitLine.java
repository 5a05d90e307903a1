// Stand-in for the MPAndroidChart library (3.0.x API): a horizontal line with a label at a y value.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class LimitLine extends ComponentBase {
    /**
     * MPAndroidChart also has LEFT_BOTTOM and RIGHT_BOTTOM.
     */
    public enum LimitLabelPosition { LEFT_TOP, RIGHT_TOP }

    private final float limit;
    private final String label;
    private float lineWidth = 2f;
    private int lineColor = Color.rgb(237, 91, 91);
    private float[] dash;
    private LimitLabelPosition labelPosition = LimitLabelPosition.RIGHT_TOP;

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    public float getLimit() { return limit; }

    public String getLabel() { return label; }

    /**
     * Stored unclamped, whereas MPAndroidChart clamps the width to 0.2..12.
     */
    public void setLineWidth(float width) { lineWidth = width; }

    public float getLineWidth() { return lineWidth; }

    public void setLineColor(int color) { lineColor = color; }

    public int getLineColor() { return lineColor; }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        dash = new float[]{lineLength, spaceLength, phase};
    }

    public void disableDashedLine() { dash = null; }

    /** {line length, space length, phase}, or null when the line is solid. */
    public float[] getDash() { return dash; }

    public void setLabelPosition(LimitLabelPosition position) { labelPosition = position; }

    public LimitLabelPosition getLabelPosition() { return labelPosition; }
}
