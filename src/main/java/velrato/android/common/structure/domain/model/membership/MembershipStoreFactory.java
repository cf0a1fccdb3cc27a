/*
 * Dagger factory for MembershipStore. Each get() builds a new instance and runs the supplied
 * MembersInjector on it before returning, so callers only receive injected objects. The
 * constructor is private, so create() is the only way to get a factory, and its null check on the
 * injector is only an assert.
 */
package velrato.android.common.structure.domain.model.membership;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MembershipStoreFactory implements Factory<MembershipStore> {
    private final MembersInjector<MembershipStore> injector;
    @Override
    public MembershipStore get() {
        MembershipStore temp = new MembershipStore();
        injector.injectMembers(temp);
        return temp;
    }

    private MembershipStoreFactory(MembersInjector<MembershipStore> injector) {
        assert injector != null;
        this.injector = injector;
    }

    public static Factory<MembershipStore> create(MembersInjector<MembershipStore> injector) {
        return new MembershipStoreFactory(injector);
    }
}
