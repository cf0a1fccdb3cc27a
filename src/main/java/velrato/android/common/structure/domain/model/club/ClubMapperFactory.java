/*
 * Dagger factory that builds a new ClubMapper on each get() and runs the members injector on it
 * before returning it, so injected members are in place before mapList is called. The constructor
 * is private, so create is the way to obtain the factory.
 */
package velrato.android.common.structure.domain.model.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubMapperFactory implements Factory<ClubMapper> {
    private final MembersInjector<ClubMapper> membersInjector;

    private ClubMapperFactory(MembersInjector<ClubMapper> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public ClubMapper get() {
        ClubMapper instance = new ClubMapper();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ClubMapper> create(MembersInjector<ClubMapper> membersInjector) {
        return new ClubMapperFactory(membersInjector);
    }
}
