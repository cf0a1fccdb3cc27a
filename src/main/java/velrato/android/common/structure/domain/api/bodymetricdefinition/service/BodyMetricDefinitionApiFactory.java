/*
 * Dagger factory that builds a new BodyMetricDefinitionApi on each get call and fills its injected
 * members through the given injector before returning it.
 */
package velrato.android.common.structure.domain.api.bodymetricdefinition.service;

public final class BodyMetricDefinitionApiFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<BodyMetricDefinitionApi> provider;

    private BodyMetricDefinitionApiFactory(dagger.MembersInjector<BodyMetricDefinitionApi> provider) {
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        BodyMetricDefinitionApi instance = new BodyMetricDefinitionApi();
        // Injection finishes before the return, so callers never receive an instance with its
        // fields still unset.
        this.provider.injectMembers(instance);
        return instance;
    }

    public static dagger.internal.Factory<BodyMetricDefinitionApi> create(dagger.MembersInjector<BodyMetricDefinitionApi> provider) {
        return new BodyMetricDefinitionApiFactory(provider);
    }
}
