/*
 * Fills a BannerMembers in three steps: the ApiRepository fields through the base injector, then
 * the response parser and the banner mapper from their providers. Each injectMembers call asks
 * each provider once. Whether those instances are shared between objects depends on how the
 * providers are bound.
 */
package velrato.android.common.structure.domain.api.banner.injection;

import velrato.android.common.structure.data.api.service.ApiRepository;
import velrato.android.common.structure.domain.api.banner.response.BannerApiResponseProvider;
import velrato.android.common.structure.domain.model.banner.BannerMapper;

public final class BannerMembersInjector implements dagger.MembersInjector<BannerMembers> {
    private final dagger.MembersInjector<ApiRepository> baseMembersInjector;
    private final javax.inject.Provider<BannerApiResponseProvider> responseProvider;
    private final javax.inject.Provider<BannerMapper> modelProvider;

    /**
     * All three arguments are required, but the assertions check them only when assertions are
     * enabled.
     */
    private BannerMembersInjector(
            dagger.MembersInjector<ApiRepository> baseMembersInjector,
            javax.inject.Provider<BannerApiResponseProvider> responseProvider,
            javax.inject.Provider<BannerMapper> modelProvider) {
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert responseProvider != null;
        this.responseProvider = responseProvider;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public final void injectMembers(BannerMembers instance) {
        // A null target fails at once with an explicit message instead of reaching the base
        // injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are set first, so the subclass fields are assigned on an object whose
        // ApiRepository part is already complete.
        baseMembersInjector.injectMembers(instance);
        instance.response = responseProvider.get();
        instance.model = modelProvider.get();
    }

    public static dagger.MembersInjector<BannerMembers> create(
            dagger.MembersInjector<ApiRepository> baseMembersInjector,
            javax.inject.Provider<BannerApiResponseProvider> responseProvider,
            javax.inject.Provider<BannerMapper> modelProvider) {
        return new BannerMembersInjector(baseMembersInjector, responseProvider, modelProvider);
    }
}
