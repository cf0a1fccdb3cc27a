/*
 * Dagger factory that builds a new BannerMapper on every get() call and runs the members injector
 * on it before returning, so callers never receive an uninjected mapper.
 */
package velrato.android.common.structure.domain.model.banner;

public final class BannerMapperFactory implements dagger.internal.Factory<BannerMapper> {
    private final dagger.MembersInjector<BannerMapper> membersInjector;

    @Override
    public final BannerMapper get() {
        BannerMapper bannerMapper = new BannerMapper();
        membersInjector.injectMembers(bannerMapper);
        return bannerMapper;
    }

    private BannerMapperFactory(dagger.MembersInjector<BannerMapper> membersInjector) {
        // The assert only runs with assertions enabled; otherwise a null injector fails later
        // inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<BannerMapper> create(dagger.MembersInjector<BannerMapper> membersInjector) {
        return new BannerMapperFactory(membersInjector);
    }
}
