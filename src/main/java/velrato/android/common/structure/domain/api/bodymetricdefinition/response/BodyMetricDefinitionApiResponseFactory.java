package velrato.android.common.structure.domain.api.bodymetricdefinition.response;

public final class BodyMetricDefinitionApiResponseFactory implements b.a.a_2 {
    private final b.a_2<BodyMetricDefinitionApiResponseType> provider;

    private BodyMetricDefinitionApiResponseFactory(b.a_2<BodyMetricDefinitionApiResponseType> provider) {
        assert provider != null;
        this.provider = provider;
    }

    /**
     * Each call creates a new BodyMetricDefinitionApiResponseType and passes it to provider before
     * returning it. Nothing is cached between calls.
     */
    @Override
    public final Object a() {
        BodyMetricDefinitionApiResponseType instance = new BodyMetricDefinitionApiResponseType();
        this.provider.a(instance);
        return instance;
    }

    public static b.a.a_2<BodyMetricDefinitionApiResponseType> create(b.a_2<BodyMetricDefinitionApiResponseType> provider) {
        return new BodyMetricDefinitionApiResponseFactory(provider);
    }
}
