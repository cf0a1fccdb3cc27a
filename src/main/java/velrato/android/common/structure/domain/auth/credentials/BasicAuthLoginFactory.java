/*
 * Builds BasicAuthLogin for dagger: each get() creates a new instance and runs the members
 * injector on it, which fills authApi and userService, before returning it.
 */
package velrato.android.common.structure.domain.auth.credentials;

public final class BasicAuthLoginFactory implements dagger.internal.Factory<BasicAuthLogin> {
    private final dagger.MembersInjector<BasicAuthLogin> membersInjector;

    @Override
    public final BasicAuthLogin get() {
        BasicAuthLogin instance = new BasicAuthLogin();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private BasicAuthLoginFactory(dagger.MembersInjector<BasicAuthLogin> membersInjector) {
        // Checked only when assertions are enabled; otherwise a null injector fails at the first
        // get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<BasicAuthLogin> create(dagger.MembersInjector<BasicAuthLogin> membersInjector) {
        return new BasicAuthLoginFactory(membersInjector);
    }
}
