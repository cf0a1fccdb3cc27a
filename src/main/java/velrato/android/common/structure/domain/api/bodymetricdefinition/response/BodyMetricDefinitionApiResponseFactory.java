/*
 * Dagger factory that creates a new BodyMetricDefinitionApiResponseType on every get call and runs
 * the supplied members injector on it before returning it, so it caches no instance.
 */
package velrato.android.common.structure.domain.api.bodymetricdefinition.response;

public final class BodyMetricDefinitionApiResponseFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<BodyMetricDefinitionApiResponseType> provider;

    private BodyMetricDefinitionApiResponseFactory(dagger.MembersInjector<BodyMetricDefinitionApiResponseType> provider) {
        // The assert only runs when assertions are enabled; if they are off, a null injector fails
        // later, inside get.
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        BodyMetricDefinitionApiResponseType instance = new BodyMetricDefinitionApiResponseType();
        this.provider.injectMembers(instance);
        return instance;
    }

    public static dagger.internal.Factory<BodyMetricDefinitionApiResponseType> create(dagger.MembersInjector<BodyMetricDefinitionApiResponseType> provider) {
        return new BodyMetricDefinitionApiResponseFactory(provider);
    }
}
