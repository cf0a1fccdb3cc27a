/*
 * Maps a loaded list of metric definitions to true and stores that list as the owning store's
 * definitions, which getMetricLabel later scans.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data;

import java.util.List;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

public final class MetricsStore$2 implements rx.functions.Func1<List<BodyMetricDefinition>, Boolean> {
    final MetricsStore metricsStore;

    public MetricsStore$2(MetricsStore metricsStore) {
        this.metricsStore = metricsStore;
    }

    @Override
    public final Boolean call(List<BodyMetricDefinition> definitions) {
        // Assigns the incoming list itself, so the store's old list object is replaced rather than
        // refilled.
        metricsStore.definitions = definitions;

        return true;
    }
}
