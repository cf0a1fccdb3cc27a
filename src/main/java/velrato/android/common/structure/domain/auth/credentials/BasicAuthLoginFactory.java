package velrato.android.common.structure.domain.auth.credentials;

public final class BasicAuthLoginFactory implements b.a.a_2<BasicAuthLogin> {
    private final b.a_2<BasicAuthLogin> membersInjector;

    @Override
    public final BasicAuthLogin a() {
        BasicAuthLogin instance = new BasicAuthLogin();
        membersInjector.a(instance);
        return instance;
    }

    private BasicAuthLoginFactory(b.a_2<BasicAuthLogin> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static b.a.a_2<BasicAuthLogin> create(b.a_2<BasicAuthLogin> membersInjector) {
        return new BasicAuthLoginFactory(membersInjector);
    }
}
