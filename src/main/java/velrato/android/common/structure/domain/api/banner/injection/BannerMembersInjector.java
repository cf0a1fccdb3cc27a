package velrato.android.common.structure.domain.api.banner.injection;

import velrato.android.common.structure.data.api.service.ApiRepository;
import velrato.android.common.structure.domain.api.banner.response.BannerApiResponseProvider;
import velrato.android.common.structure.domain.model.banner.BannerMapper;

/**
 * Fills a BannerMembers with the base ApiRepository members, then its response parser and mapper.
 */
public final class BannerMembersInjector implements b.a_2<BannerMembers> {
    private final b.a_2<ApiRepository> baseMembersInjector;
    private final c.a.a_2<BannerApiResponseProvider> responseProvider;
    private final c.a.a_2<BannerMapper> modelProvider;

    private BannerMembersInjector(
            b.a_2<ApiRepository> baseMembersInjector,
            c.a.a_2<BannerApiResponseProvider> responseProvider,
            c.a.a_2<BannerMapper> modelProvider) {
        // These null checks run only when assertions are enabled.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert responseProvider != null;
        this.responseProvider = responseProvider;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public final void a(BannerMembers instance) {
        // Rejects null at once, before any member is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base members come first, then this class's own fields.
        baseMembersInjector.a(instance);
        // Both fields are taken from their providers again on every injection.
        instance.response = responseProvider.a();
        instance.model = modelProvider.a();
    }

    public static b.a_2<BannerMembers> create(
            b.a_2<ApiRepository> baseMembersInjector,
            c.a.a_2<BannerApiResponseProvider> responseProvider,
            c.a.a_2<BannerMapper> modelProvider) {
        return new BannerMembersInjector(baseMembersInjector, responseProvider, modelProvider);
    }
}
