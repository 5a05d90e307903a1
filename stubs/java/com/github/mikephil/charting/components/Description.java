// Stand-in for the MPAndroidChart library (3.0.x API): the chart's description text settings.
package com.github.mikephil.charting.components;

/**
 * Never drawn here, unlike MPAndroidChart.
 */
public class Description extends ComponentBase {
}
