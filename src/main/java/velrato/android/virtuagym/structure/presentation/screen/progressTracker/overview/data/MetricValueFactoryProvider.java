package velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data;

/**
 * A single enum instance, but each a() call returns a new factory.
 */
public enum MetricValueFactoryProvider implements b.a.a_2<MetricValueFactory> {
    INSTANCE;

    @Override public MetricValueFactory a() {
        return new MetricValueFactory();
    }

    public static b.a.a_2<MetricValueFactory> getInstance() {
        return INSTANCE;
    }
}
