/*
 * Builds a new BannerMembers on each get() call and fills its fields through the given members
 * injector before returning it.
 */
package velrato.android.common.structure.domain.api.banner.injection;

/**
 * Creates a BannerMembers and injects its members.
 */
public final class BannerMembersFactory implements dagger.internal.Factory<BannerMembers> {
    private final dagger.MembersInjector<BannerMembers> membersInjector;

    private BannerMembersFactory(dagger.MembersInjector<BannerMembers> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final BannerMembers get() {
        BannerMembers members = new BannerMembers();
        // Injection happens before the object is returned, so callers receive it with whatever
        // fields the injector sets already in place.
        membersInjector.injectMembers(members);
        return members;
    }

    public static dagger.internal.Factory<BannerMembers> create(
            dagger.MembersInjector<BannerMembers> membersInjector) {
        return new BannerMembersFactory(membersInjector);
    }
}
