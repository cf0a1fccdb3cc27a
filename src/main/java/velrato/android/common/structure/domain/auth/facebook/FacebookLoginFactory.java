package velrato.android.common.structure.domain.auth.facebook;

public final class FacebookLoginFactory implements b.a.a_2<FacebookLogin> {
    private final b.a_2<FacebookLogin> membersInjector;

    @Override
    public final FacebookLogin a() {
        FacebookLogin instance = new FacebookLogin();
        membersInjector.a(instance);
        return instance;
    }

    private FacebookLoginFactory(b.a_2<FacebookLogin> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static b.a.a_2<FacebookLogin> create(b.a_2<FacebookLogin> membersInjector) {
        return new FacebookLoginFactory(membersInjector);
    }
}
