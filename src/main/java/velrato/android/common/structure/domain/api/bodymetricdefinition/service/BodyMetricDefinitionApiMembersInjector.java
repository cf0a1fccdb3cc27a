/*
 * Fills the injected fields of a BodyMetricDefinitionApi. It first runs the ApiRepository injector
 * for the fields the class inherits, then sets its response parser and its model mapper, each
 * taken from its own provider.
 */
package velrato.android.common.structure.domain.api.bodymetricdefinition.service;

import velrato.android.common.structure.data.api.service.ApiRepository;
import velrato.android.common.structure.domain.api.bodymetricdefinition.response.BodyMetricDefinitionApiResponseType;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;

public final class BodyMetricDefinitionApiMembersInjector implements dagger.MembersInjector {
    private final dagger.MembersInjector<ApiRepository> baseApiMembersInjector;
    private final javax.inject.Provider<BodyMetricDefinitionApiResponseType> responseProvider;
    private final javax.inject.Provider<BodyMetricDefinitionMapper> modelProvider;

    @Override
    public final void injectMembers(Object obj) {
        // The cast comes before the null check: null passes the cast and reaches the check, while
        // an object of another type throws ClassCastException instead.
        BodyMetricDefinitionApi bodyMetricDefinitionApi = (BodyMetricDefinitionApi) obj;
        if (bodyMetricDefinitionApi == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are set first, so the ApiRepository part is ready before the subclass's
        // own fields.
        this.baseApiMembersInjector.injectMembers(bodyMetricDefinitionApi);
        // get is called on every injection, so whether API instances share one parser or mapper
        // depends on how each provider is scoped.
        bodyMetricDefinitionApi.responseType = this.responseProvider.get();
        bodyMetricDefinitionApi.mapper = this.modelProvider.get();
    }

    private BodyMetricDefinitionApiMembersInjector(dagger.MembersInjector<ApiRepository> baseApiMembersInjector, javax.inject.Provider<BodyMetricDefinitionApiResponseType> responseProvider, javax.inject.Provider<BodyMetricDefinitionMapper> modelProvider) {
        assert baseApiMembersInjector != null;
        this.baseApiMembersInjector = baseApiMembersInjector;
        assert responseProvider != null;
        this.responseProvider = responseProvider;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    /**
     * The constructor is private, so this is the only way to build the injector.
     */
    public static dagger.MembersInjector<BodyMetricDefinitionApi> create(dagger.MembersInjector<ApiRepository> baseApiMembersInjector, javax.inject.Provider<BodyMetricDefinitionApiResponseType> responseProvider, javax.inject.Provider<BodyMetricDefinitionMapper> modelProvider) {
        return new BodyMetricDefinitionApiMembersInjector(baseApiMembersInjector, responseProvider, modelProvider);
    }
}
