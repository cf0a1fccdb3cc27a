/*
 * Fills a metric value loader in two stages. The color resolver injector sets the inherited
 * context first. Then the definition loader, summary formatter and unit converter come from their
 * providers. The injector keeps all four collaborators passed to create and asks each provider
 * again on every injection.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data;

import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoader;
import velrato.android.common.structure.presentation.progresstracker.support.BodyMetricSummaryFormatter;

public final class MetricValueLoaderMembersInjector implements dagger.MembersInjector<MetricValueLoader> {
    private final dagger.MembersInjector<ColorResolver> superInjector;
    private final javax.inject.Provider<BodyMetricDefinitionLoader> repositoryProvider;
    private final javax.inject.Provider<BodyMetricSummaryFormatter> formatterProvider;
    private final javax.inject.Provider<UnitConverter> storeProvider;

    @Override public void injectMembers(MetricValueLoader instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Running the parent injector first puts the context that colorForMetric needs in place
        // together with the loader's own fields.
        superInjector.injectMembers(instance);
        // Field and provider names differ: repositoryProvider feeds definitionRepository,
        // formatterProvider feeds valueFormatter and storeProvider feeds metricStore.
        instance.definitionRepository = repositoryProvider.get();
        instance.valueFormatter = formatterProvider.get();
        instance.metricStore = storeProvider.get();
    }

    private MetricValueLoaderMembersInjector(dagger.MembersInjector<ColorResolver> superInjector, javax.inject.Provider<BodyMetricDefinitionLoader> repositoryProvider, javax.inject.Provider<BodyMetricSummaryFormatter> formatterProvider, javax.inject.Provider<UnitConverter> storeProvider) {
        // The null checks are Java asserts and only run when assertions are enabled.
        assert superInjector != null;
        this.superInjector = superInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert formatterProvider != null;
        this.formatterProvider = formatterProvider;
        assert storeProvider != null;
        this.storeProvider = storeProvider;
    }

    public static dagger.MembersInjector<MetricValueLoader> create(dagger.MembersInjector<ColorResolver> superInjector, javax.inject.Provider<BodyMetricDefinitionLoader> repositoryProvider, javax.inject.Provider<BodyMetricSummaryFormatter> formatterProvider, javax.inject.Provider<UnitConverter> storeProvider) {
        return new MetricValueLoaderMembersInjector(superInjector, repositoryProvider, formatterProvider, storeProvider);
    }
}
