package velrato.android.common.structure.domain.api.bodymetricdefinition.service;

public final class BodyMetricDefinitionApiFactory implements b.a.a_2 {
    private final b.a_2<BodyMetricDefinitionApi> provider;

    private BodyMetricDefinitionApiFactory(b.a_2<BodyMetricDefinitionApi> provider) {
        assert provider != null;
        this.provider = provider;
    }

    /**
     * Each call builds a new BodyMetricDefinitionApi and passes it to provider before returning
     * it, so instances are never shared between calls.
     */
    @Override
    public final Object a() {
        BodyMetricDefinitionApi instance = new BodyMetricDefinitionApi();
        this.provider.a(instance);
        return instance;
    }

    public static b.a.a_2<BodyMetricDefinitionApi> create(b.a_2<BodyMetricDefinitionApi> provider) {
        return new BodyMetricDefinitionApiFactory(provider);
    }
}
