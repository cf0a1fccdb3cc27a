package velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data;

/**
 * A single enum instance, but each get() call returns a new factory.
 */
public enum MetricValueFactoryProvider implements dagger.internal.Factory<MetricValueFactory> {
    INSTANCE;

    @Override public MetricValueFactory get() {
        return new MetricValueFactory();
    }

    public static dagger.internal.Factory<MetricValueFactory> getInstance() {
        return INSTANCE;
    }
}
