// Stand-in for MPAndroidChart's XAxis. The plain line chart here draws no x axis labels.
package com.github.mikephil.charting.components;

public class XAxis extends ComponentBase {
}
