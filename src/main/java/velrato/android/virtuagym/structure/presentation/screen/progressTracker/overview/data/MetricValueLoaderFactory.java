package velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data;

public final class MetricValueLoaderFactory implements b.a.a_2<MetricValueLoader> {
    private final b.a_2<MetricValueLoader> membersInjector;

    private MetricValueLoaderFactory(b.a_2<MetricValueLoader> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    /**
     * Creates a new loader per call; membersInjector fills context and the three collaborators
     * before it is returned.
     */
    @Override public MetricValueLoader a() {
        MetricValueLoader instance = new MetricValueLoader();
        membersInjector.a(instance);
        return instance;
    }

    public static b.a.a_2<MetricValueLoader> create(b.a_2<MetricValueLoader> membersInjector) {
        return new MetricValueLoaderFactory(membersInjector);
    }
}
