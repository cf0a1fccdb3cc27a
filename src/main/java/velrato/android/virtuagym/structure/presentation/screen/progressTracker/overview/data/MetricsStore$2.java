package velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data;

import java.util.List;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

public final class MetricsStore$2 implements rx.b.f<List<BodyMetricDefinition>, Boolean> {
    final MetricsStore metricsStore;

    public MetricsStore$2(MetricsStore metricsStore) {
        this.metricsStore = metricsStore;
    }

    @Override
    public final Boolean a(List<BodyMetricDefinition> definitions) {
        metricsStore.definitions = definitions;

        return true;
    }
}
