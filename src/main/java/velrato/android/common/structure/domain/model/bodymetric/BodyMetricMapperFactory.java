package velrato.android.common.structure.domain.model.bodymetric;

/**
 * Builds BodyMetricMapper instances; each call returns a new one.
 */
public final class BodyMetricMapperFactory implements b.a.a_2<BodyMetricMapper> {
    private final b.a_2<BodyMetricMapper> membersInjector;

    @Override
    public final BodyMetricMapper a() {
        // The instance is passed to membersInjector before it is returned.
        BodyMetricMapper bodyMetricMapper = new BodyMetricMapper();
        membersInjector.a(bodyMetricMapper);
        return bodyMetricMapper;
    }

    private BodyMetricMapperFactory(b.a_2<BodyMetricMapper> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static b.a.a_2<BodyMetricMapper> create(b.a_2<BodyMetricMapper> membersInjector) {
        return new BodyMetricMapperFactory(membersInjector);
    }
}
