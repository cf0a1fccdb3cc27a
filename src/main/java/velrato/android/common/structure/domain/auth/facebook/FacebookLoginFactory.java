/*
 * Builds FacebookLogin for dagger: each get() makes a new instance and runs the members injector
 * on it, which sets helper, userService and authApi, before returning it.
 */
package velrato.android.common.structure.domain.auth.facebook;

public final class FacebookLoginFactory implements dagger.internal.Factory<FacebookLogin> {
    private final dagger.MembersInjector<FacebookLogin> membersInjector;

    @Override
    public final FacebookLogin get() {
        FacebookLogin instance = new FacebookLogin();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private FacebookLoginFactory(dagger.MembersInjector<FacebookLogin> membersInjector) {
        // Checked only when assertions are enabled; otherwise a null injector fails at the first
        // get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<FacebookLogin> create(dagger.MembersInjector<FacebookLogin> membersInjector) {
        return new FacebookLoginFactory(membersInjector);
    }
}
