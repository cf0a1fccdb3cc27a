/*
 * Builds FacebookLoginHelper for dagger: each get() makes a new helper with the empty constructor
 * and runs the members injector on it, which sets its activity and callback manager, before
 * returning it.
 */
package velrato.android.common.structure.domain.auth.facebook;

public final class FacebookLoginHelperFactory implements dagger.internal.Factory<FacebookLoginHelper> {
    private final dagger.MembersInjector<FacebookLoginHelper> membersInjector;

    @Override
    public final FacebookLoginHelper get() {
        FacebookLoginHelper instance = new FacebookLoginHelper();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private FacebookLoginHelperFactory(dagger.MembersInjector<FacebookLoginHelper> membersInjector) {
        assert membersInjector != null;
        // Checked only when assertions are enabled; otherwise a null injector fails at the first
        // get().
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<FacebookLoginHelper> create(dagger.MembersInjector<FacebookLoginHelper> membersInjector) {
        return new FacebookLoginHelperFactory(membersInjector);
    }
}
