package velrato.android.common.structure.domain.api.bodymetricdefinition.service;

import velrato.android.common.structure.data.api.service.ApiRepository;
import velrato.android.common.structure.domain.api.bodymetricdefinition.response.BodyMetricDefinitionApiResponseType;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;

public final class BodyMetricDefinitionApiMembersInjector implements b.a_2 {
    private final b.a_2<ApiRepository> baseApiMembersInjector;
    private final c.a.a_2<BodyMetricDefinitionApiResponseType> responseProvider;
    private final c.a.a_2<BodyMetricDefinitionMapper> modelProvider;

    /**
     * Base ApiRepository members are injected first, then responseType and mapper are assigned
     * from their providers.
     */
    @Override
    public final void a(Object obj) {
        BodyMetricDefinitionApi bodyMetricDefinitionApi = (BodyMetricDefinitionApi) obj;
        // A null target fails here with a clear message and is never passed on to the base
        // injector.
        if (bodyMetricDefinitionApi == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.baseApiMembersInjector.a(bodyMetricDefinitionApi);
        bodyMetricDefinitionApi.responseType = this.responseProvider.a();
        bodyMetricDefinitionApi.mapper = this.modelProvider.a();
    }

    /**
     * Null arguments are caught only when assertions are enabled; otherwise the
     * NullPointerException comes on the first injection.
     */
    private BodyMetricDefinitionApiMembersInjector(b.a_2<ApiRepository> baseApiMembersInjector, c.a.a_2<BodyMetricDefinitionApiResponseType> responseProvider, c.a.a_2<BodyMetricDefinitionMapper> modelProvider) {
        assert baseApiMembersInjector != null;
        this.baseApiMembersInjector = baseApiMembersInjector;
        assert responseProvider != null;
        this.responseProvider = responseProvider;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static b.a_2<BodyMetricDefinitionApi> create(b.a_2<ApiRepository> baseApiMembersInjector, c.a.a_2<BodyMetricDefinitionApiResponseType> responseProvider, c.a.a_2<BodyMetricDefinitionMapper> modelProvider) {
        return new BodyMetricDefinitionApiMembersInjector(baseApiMembersInjector, responseProvider, modelProvider);
    }
}
