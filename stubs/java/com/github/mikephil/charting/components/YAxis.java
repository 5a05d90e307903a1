// Stand-in for the MPAndroidChart library (3.0.x API): a y axis's settings.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    /**
     * MPAndroidChart also has RIGHT.
     */
    public enum AxisDependency { LEFT }
}
