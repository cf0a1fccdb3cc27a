/*
 * Creates a new store on each get() and runs the members injector before returning it, so the
 * query, definition loader and converter fields are set. Every call yields a separate store with
 * its own empty lists.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data;

public final class MetricsStoreFactory implements dagger.internal.Factory<MetricsStore> {
    private final dagger.MembersInjector<MetricsStore> membersInjector;

    private MetricsStoreFactory(dagger.MembersInjector<MetricsStore> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override public MetricsStore get() {
        MetricsStore instance = new MetricsStore();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static dagger.internal.Factory<MetricsStore> create(dagger.MembersInjector<MetricsStore> membersInjector) {
        return new MetricsStoreFactory(membersInjector);
    }
}
