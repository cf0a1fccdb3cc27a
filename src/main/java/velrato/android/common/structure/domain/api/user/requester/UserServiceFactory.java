/*
 * Builds each UserService with its no-argument constructor and fills it through the members
 * injector before handing it out.
 */
package velrato.android.common.structure.domain.api.user.requester;

/**
 * Creates a UserService and injects its members.
 */
public final class UserServiceFactory implements dagger.internal.Factory<UserService> {
    private final dagger.MembersInjector<UserService> membersInjector;

    private UserServiceFactory(dagger.MembersInjector<UserService> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final UserService get() {
        UserService instance = new UserService();
        // Injection runs before the instance is returned, so callers never get a service whose
        // parser and mapper have not been set yet.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static dagger.internal.Factory<UserService> create(dagger.MembersInjector<UserService> membersInjector) {
        return new UserServiceFactory(membersInjector);
    }
}
