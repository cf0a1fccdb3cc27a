package velrato.android.common.structure.domain.auth.facebook;

public final class FacebookLoginHelperFactory implements b.a.a_2<FacebookLoginHelper> {
    private final b.a_2<FacebookLoginHelper> membersInjector;

    @Override
    public final FacebookLoginHelper a() {
        FacebookLoginHelper instance = new FacebookLoginHelper();
        membersInjector.a(instance);
        return instance;
    }

    private FacebookLoginHelperFactory(b.a_2<FacebookLoginHelper> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static b.a.a_2<FacebookLoginHelper> create(b.a_2<FacebookLoginHelper> membersInjector) {
        return new FacebookLoginHelperFactory(membersInjector);
    }
}
