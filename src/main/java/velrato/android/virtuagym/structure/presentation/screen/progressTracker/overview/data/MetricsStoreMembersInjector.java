/*
 * Sets a store's three collaborator fields from their providers on every injection. There is no
 * parent injector, so the list fields keep their initial empty values. The providers are held from
 * create and asked again each time, so whether stores share collaborators depends on how each
 * provider scopes its instances.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data;

import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoader;
import velrato.android.common.structure.domain.db.bodymetric.MetricListQuery;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;

public final class MetricsStoreMembersInjector implements dagger.MembersInjector<MetricsStore> {
    private final javax.inject.Provider<MetricListQuery> loaderProvider;
    private final javax.inject.Provider<BodyMetricDefinitionLoader> repositoryProvider;
    private final javax.inject.Provider<UnitConverter> calculatorProvider;

    @Override public void injectMembers(MetricsStore instance) {
        // A null target is rejected with an explicit NullPointerException before any provider is
        // called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // loadMetrics needs metricLoader, getWeightDefinition needs definitionRepository and
        // getBodyWaterPercent needs bodyWaterCalculator, so all three must be set before those
        // calls.
        instance.metricLoader = loaderProvider.get();
        instance.definitionRepository = repositoryProvider.get();
        instance.bodyWaterCalculator = calculatorProvider.get();
    }

    private MetricsStoreMembersInjector(javax.inject.Provider<MetricListQuery> loaderProvider, javax.inject.Provider<BodyMetricDefinitionLoader> repositoryProvider, javax.inject.Provider<UnitConverter> calculatorProvider) {
        // These null checks are Java asserts and only run when assertions are enabled.
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert calculatorProvider != null;
        this.calculatorProvider = calculatorProvider;
    }

    public static dagger.MembersInjector<MetricsStore> create(javax.inject.Provider<MetricListQuery> loaderProvider, javax.inject.Provider<BodyMetricDefinitionLoader> repositoryProvider, javax.inject.Provider<UnitConverter> calculatorProvider) {
        return new MetricsStoreMembersInjector(loaderProvider, repositoryProvider, calculatorProvider);
    }
}
