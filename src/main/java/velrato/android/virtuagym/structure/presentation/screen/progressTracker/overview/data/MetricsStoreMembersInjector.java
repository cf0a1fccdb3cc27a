package velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data;

import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoader;
import velrato.android.common.structure.domain.db.bodymetric.MetricListQuery;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;

public final class MetricsStoreMembersInjector implements b.a_2<MetricsStore> {
    private final c.a.a_2<MetricListQuery> loaderProvider;
    private final c.a.a_2<BodyMetricDefinitionLoader> repositoryProvider;
    private final c.a.a_2<UnitConverter> calculatorProvider;

    /**
     * Sets the three collaborators used by loadMetrics, getWeightDefinition and
     * getBodyWaterPercent. The lists are not injected; they start empty from their initializers.
     */
    @Override public void a(MetricsStore instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.metricLoader = loaderProvider.a();
        instance.definitionRepository = repositoryProvider.a();
        instance.bodyWaterCalculator = calculatorProvider.a();
    }

    /**
     * Private; obtain through create. Null providers are caught only when assertions are enabled;
     * otherwise they throw NullPointerException at injection.
     */
    private MetricsStoreMembersInjector(c.a.a_2<MetricListQuery> loaderProvider, c.a.a_2<BodyMetricDefinitionLoader> repositoryProvider, c.a.a_2<UnitConverter> calculatorProvider) {
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert calculatorProvider != null;
        this.calculatorProvider = calculatorProvider;
    }

    public static b.a_2<MetricsStore> create(c.a.a_2<MetricListQuery> loaderProvider, c.a.a_2<BodyMetricDefinitionLoader> repositoryProvider, c.a.a_2<UnitConverter> calculatorProvider) {
        return new MetricsStoreMembersInjector(loaderProvider, repositoryProvider, calculatorProvider);
    }
}
