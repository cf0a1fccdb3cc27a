package velrato.android.common.structure.domain.model.bodymetric;

public final class BodyMetricCreatorMembersInjector implements b.a_2<BodyMetricCreator> {
    private final c.a.a_2<UnitConverter> unitConverterProvider;

    @Override
    public final void a(BodyMetricCreator instance) {
        // A null instance throws NullPointerException instead of being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A value is fetched from the provider on each call.
        instance.converter = unitConverterProvider.a();
    }

    private BodyMetricCreatorMembersInjector(c.a.a_2<UnitConverter> unitConverterProvider) {
        // The assert only runs when assertions are enabled. Otherwise a null provider is stored
        // and fails later.
        assert unitConverterProvider != null;
        this.unitConverterProvider = unitConverterProvider;
    }

    public static b.a_2<BodyMetricCreator> create(c.a.a_2<UnitConverter> unitConverterProvider) {
        return new BodyMetricCreatorMembersInjector(unitConverterProvider);
    }
}
