package velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data;

public final class MetricsStoreFactory implements b.a.a_2<MetricsStore> {
    private final b.a_2<MetricsStore> membersInjector;

    private MetricsStoreFactory(b.a_2<MetricsStore> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    /**
     * Every call yields a new store with empty lists; loaded metrics are not shared between
     * instances.
     */
    @Override public MetricsStore a() {
        MetricsStore instance = new MetricsStore();
        membersInjector.a(instance);
        return instance;
    }

    public static b.a.a_2<MetricsStore> create(b.a_2<MetricsStore> membersInjector) {
        return new MetricsStoreFactory(membersInjector);
    }
}
