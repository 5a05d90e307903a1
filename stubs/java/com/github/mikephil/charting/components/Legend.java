// Stand-in for the MPAndroidChart library (3.0.x API): the legend's settings.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    /**
     * MPAndroidChart has more positions; this one is ignored.
     */
    public enum LegendPosition { ABOVE_CHART_LEFT }

    private LegendPosition position = LegendPosition.ABOVE_CHART_LEFT;

    public void setPosition(LegendPosition position) { this.position = position; }

    public LegendPosition getPosition() { return position; }
}
