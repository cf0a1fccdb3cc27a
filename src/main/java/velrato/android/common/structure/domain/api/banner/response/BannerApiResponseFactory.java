/*
 * Supplies BannerApiResponseProvider instances: each get() constructs a new parser, runs the
 * members injector on it and returns it. Because the constructor is private, create is the only
 * way to build the factory.
 */
package velrato.android.common.structure.domain.api.banner.response;

/**
 * Creates a BannerApiResponseProvider and injects its members.
 */
public final class BannerApiResponseFactory implements dagger.internal.Factory<BannerApiResponseProvider> {
    private final dagger.MembersInjector<BannerApiResponseProvider> membersInjector;

    private BannerApiResponseFactory(dagger.MembersInjector<BannerApiResponseProvider> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final BannerApiResponseProvider get() {
        BannerApiResponseProvider provider = new BannerApiResponseProvider();
        // Injecting before the return means any fields the injector sets are in place when the
        // caller first uses the parser.
        membersInjector.injectMembers(provider);
        return provider;
    }

    public static dagger.internal.Factory<BannerApiResponseProvider> create(dagger.MembersInjector<BannerApiResponseProvider> membersInjector) {
        return new BannerApiResponseFactory(membersInjector);
    }
}
