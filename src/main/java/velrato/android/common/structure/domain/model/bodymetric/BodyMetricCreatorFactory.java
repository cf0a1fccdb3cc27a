package velrato.android.common.structure.domain.model.bodymetric;

/**
 * Builds BodyMetricCreator instances; each call returns a new one.
 */
public final class BodyMetricCreatorFactory implements b.a.a_2<BodyMetricCreator> {
    private final b.a_2<BodyMetricCreator> membersInjector;

    @Override
    public final BodyMetricCreator a() {
        // The instance is passed to membersInjector before it is returned.
        BodyMetricCreator bodyMetricCreator = new BodyMetricCreator();
        membersInjector.a(bodyMetricCreator);
        return bodyMetricCreator;
    }

    private BodyMetricCreatorFactory(b.a_2<BodyMetricCreator> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static b.a.a_2<BodyMetricCreator> create(b.a_2<BodyMetricCreator> membersInjector) {
        return new BodyMetricCreatorFactory(membersInjector);
    }
}
