package velrato.android.common.structure.domain.auth;

public final class IpLookupFactory implements b.a.a_2<IpLookup> {
    private final b.a_2<IpLookup> membersInjector;

    /**
     * Each call builds a fresh IpLookup and runs membersInjector on it before returning it, so
     * operator is already set.
     */
    @Override
    public final IpLookup a() {
        IpLookup instance = new IpLookup();
        membersInjector.a(instance);
        return instance;
    }

    private IpLookupFactory(b.a_2<IpLookup> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static b.a.a_2<IpLookup> create(b.a_2<IpLookup> membersInjector) {
        return new IpLookupFactory(membersInjector);
    }
}
