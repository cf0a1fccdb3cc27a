/*
 * Dagger factory that builds a new UserMapper on each get() call and runs the given members
 * injector on it before returning it. create is the only way to obtain one, since the constructor
 * is private.
 */
package velrato.android.common.structure.domain.model.user;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserMapperFactory implements Factory {
    private final MembersInjector<UserMapper> membersInjector;

    @Override
    public final Object get() {
        UserMapper instance = new UserMapper();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private UserMapperFactory(MembersInjector<UserMapper> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<UserMapper> create(MembersInjector<UserMapper> membersInjector) {
        return new UserMapperFactory(membersInjector);
    }
}
