// Stand-in for MPAndroidChart's Legend. The plain charts here draw no legend; it is only switched.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
