/*
 * Makes a new metric value loader on each get(). It constructs the loader, then runs the members
 * injector, which fills the inherited context as well as the loader's own fields, and returns it.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data;

public final class MetricValueLoaderFactory implements dagger.internal.Factory<MetricValueLoader> {
    private final dagger.MembersInjector<MetricValueLoader> membersInjector;

    private MetricValueLoaderFactory(dagger.MembersInjector<MetricValueLoader> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override public MetricValueLoader get() {
        MetricValueLoader instance = new MetricValueLoader();
        // Without this step every field stays null and loadMetricValue fails on its first
        // dereference.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static dagger.internal.Factory<MetricValueLoader> create(dagger.MembersInjector<MetricValueLoader> membersInjector) {
        return new MetricValueLoaderFactory(membersInjector);
    }
}
