/*
 * Holds a fixed label, formatted value and color for one metric row, plus a mutable enabled flag;
 * the four-argument constructor gives the same data marked disabled.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data;

public final class MetricValue {
    /**
     * Shared placeholder with empty strings and color 0. Because enabled is mutable, changing it
     * here affects every holder of this instance.
     */
    public static final MetricValue EMPTY = new MetricValue("", "", 0);
    public final String name;
    public final String displayValue;
    public final int color;
    public boolean enabled = true;

    public MetricValue(String name, String displayValue, int color) {
        this.name = name;
        this.displayValue = displayValue;
        this.color = color;
    }

    // The byte parameter only selects this disabled variant.
    public MetricValue(String name, String displayValue, int color, byte nothing) {
        this.name = name;
        this.displayValue = displayValue;
        this.color = color;
        this.enabled = false;
    }
}
