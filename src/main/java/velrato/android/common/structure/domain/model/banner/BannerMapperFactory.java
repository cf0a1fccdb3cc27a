package velrato.android.common.structure.domain.model.banner;

/**
 * Builds BannerMapper instances; each call returns a new one.
 */
public final class BannerMapperFactory implements b.a.a_2<BannerMapper> {
    private final b.a_2<BannerMapper> membersInjector;

    @Override
    public final BannerMapper a() {
        // The instance is passed to membersInjector before it is returned.
        BannerMapper bannerMapper = new BannerMapper();
        membersInjector.a(bannerMapper);
        return bannerMapper;
    }

    private BannerMapperFactory(b.a_2<BannerMapper> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static b.a.a_2<BannerMapper> create(b.a_2<BannerMapper> membersInjector) {
        return new BannerMapperFactory(membersInjector);
    }
}
