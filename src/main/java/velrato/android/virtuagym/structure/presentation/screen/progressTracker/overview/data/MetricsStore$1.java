/*
 * A two-argument function that ignores both inputs and returns true, holding a reference to its
 * owning store.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data;

public final class MetricsStore$1 implements rx.functions.Func2<Object, Object, Boolean> {
    final MetricsStore metricsStore;

    public MetricsStore$1(MetricsStore metricsStore) {
        this.metricsStore = metricsStore;
    }

    @Override
    public final Boolean call(Object result1, Object result2) {
        return true;
    }
}
