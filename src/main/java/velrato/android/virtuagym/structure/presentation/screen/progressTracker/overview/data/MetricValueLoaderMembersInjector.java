package velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data;

import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoader;
import velrato.android.common.structure.presentation.progresstracker.support.BodyMetricSummaryFormatter;

public final class MetricValueLoaderMembersInjector implements b.a_2<MetricValueLoader> {
    private final b.a_2<ColorResolver> superInjector;
    private final c.a.a_2<BodyMetricDefinitionLoader> repositoryProvider;
    private final c.a.a_2<BodyMetricSummaryFormatter> formatterProvider;
    private final c.a.a_2<UnitConverter> storeProvider;

    /**
     * The superclass injector runs first, then the loader's own fields. All must be set before
     * loadMetricValue, whose uncaught NullPointerException is not handled by its catch.
     */
    @Override public void a(MetricValueLoader instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        superInjector.a(instance);
        instance.definitionRepository = repositoryProvider.a();
        instance.valueFormatter = formatterProvider.a();
        instance.metricStore = storeProvider.a();
    }

    /**
     * Private; obtain through create. The null checks are asserts, so they run only when the JVM
     * enables assertions.
     */
    private MetricValueLoaderMembersInjector(b.a_2<ColorResolver> superInjector, c.a.a_2<BodyMetricDefinitionLoader> repositoryProvider, c.a.a_2<BodyMetricSummaryFormatter> formatterProvider, c.a.a_2<UnitConverter> storeProvider) {
        assert superInjector != null;
        this.superInjector = superInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert formatterProvider != null;
        this.formatterProvider = formatterProvider;
        assert storeProvider != null;
        this.storeProvider = storeProvider;
    }

    public static b.a_2<MetricValueLoader> create(b.a_2<ColorResolver> superInjector, c.a.a_2<BodyMetricDefinitionLoader> repositoryProvider, c.a.a_2<BodyMetricSummaryFormatter> formatterProvider, c.a.a_2<UnitConverter> storeProvider) {
        return new MetricValueLoaderMembersInjector(superInjector, repositoryProvider, formatterProvider, storeProvider);
    }
}
