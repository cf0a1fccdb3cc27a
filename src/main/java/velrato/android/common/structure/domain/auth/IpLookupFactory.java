/*
 * Builds IpLookup instances for dagger: each get() creates a new IpLookup and runs the members
 * injector on it, so its operator is set before the instance is returned.
 */
package velrato.android.common.structure.domain.auth;

public final class IpLookupFactory implements dagger.internal.Factory<IpLookup> {
    private final dagger.MembersInjector<IpLookup> membersInjector;

    @Override
    public final IpLookup get() {
        IpLookup instance = new IpLookup();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private IpLookupFactory(dagger.MembersInjector<IpLookup> membersInjector) {
        // Checked only when assertions are enabled; otherwise a null injector fails at the first
        // get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<IpLookup> create(dagger.MembersInjector<IpLookup> membersInjector) {
        return new IpLookupFactory(membersInjector);
    }
}
