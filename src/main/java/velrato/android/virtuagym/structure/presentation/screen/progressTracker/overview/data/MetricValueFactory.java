/*
 * Creates an enabled value that shows "-" for a metric that has a title and color but no reading.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data;

public final class MetricValueFactory {

    public static MetricValue create(String title, int color) {
        return new MetricValue(title, "-", color);
    }
}
