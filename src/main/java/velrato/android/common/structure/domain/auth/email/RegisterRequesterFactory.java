/*
 * Supplies RegisterRequester instances to Dagger: get() makes one with the plain constructor and
 * runs the members injector on it. The api field is therefore set before any caller can reach
 * register(), which depends on it.
 */
package velrato.android.common.structure.domain.auth.email;

public final class RegisterRequesterFactory implements dagger.internal.Factory<RegisterRequester> {
    private final dagger.MembersInjector<RegisterRequester> membersInjector;

    private RegisterRequesterFactory(dagger.MembersInjector<RegisterRequester> membersInjector) {
        this.membersInjector = membersInjector;
    }

    /** Each call builds a new RegisterRequester with its fields injected. */
    @Override
    public RegisterRequester get() {
        RegisterRequester instance = new RegisterRequester();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static dagger.internal.Factory<RegisterRequester> create(dagger.MembersInjector<RegisterRequester> membersInjector) {
        return new RegisterRequesterFactory(membersInjector);
    }
}
