package velrato.android.common.structure.domain.api.banner.response;

/**
 * Creates a BannerApiResponseProvider and injects its members.
 */
public final class BannerApiResponseFactory implements b.a.a_2<BannerApiResponseProvider> {
    private final b.a_2<BannerApiResponseProvider> membersInjector;

    private BannerApiResponseFactory(b.a_2<BannerApiResponseProvider> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final BannerApiResponseProvider a() {
        BannerApiResponseProvider provider = new BannerApiResponseProvider();
        membersInjector.a(provider);
        return provider;
    }

    public static b.a.a_2<BannerApiResponseProvider> create(b.a_2<BannerApiResponseProvider> membersInjector) {
        return new BannerApiResponseFactory(membersInjector);
    }
}
