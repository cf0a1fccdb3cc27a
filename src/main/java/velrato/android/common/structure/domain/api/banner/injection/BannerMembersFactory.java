package velrato.android.common.structure.domain.api.banner.injection;

/**
 * Creates a BannerMembers and injects its members.
 */
public final class BannerMembersFactory implements b.a.a_2<BannerMembers> {
    private final b.a_2<BannerMembers> membersInjector;

    private BannerMembersFactory(b.a_2<BannerMembers> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final BannerMembers a() {
        BannerMembers members = new BannerMembers();
        membersInjector.a(members);
        return members;
    }

    public static b.a.a_2<BannerMembers> create(
            b.a_2<BannerMembers> membersInjector) {
        return new BannerMembersFactory(membersInjector);
    }
}
