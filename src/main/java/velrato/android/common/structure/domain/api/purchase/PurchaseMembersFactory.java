/*
 * Creates PurchaseMembers for dependency injection. Every get() call builds a new instance and
 * passes it through the stored members injector, so the returned object already holds whatever
 * that injector sets.
 */
package velrato.android.common.structure.domain.api.purchase;

/**
 * Creates a PurchaseMembers and injects its members.
 */
public final class PurchaseMembersFactory implements dagger.internal.Factory<PurchaseMembers> {
    private final dagger.MembersInjector<PurchaseMembers> membersInjector;

    private PurchaseMembersFactory(dagger.MembersInjector<PurchaseMembers> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final PurchaseMembers get() {
        PurchaseMembers members = new PurchaseMembers();
        membersInjector.injectMembers(members);
        return members;
    }

    public static dagger.internal.Factory<PurchaseMembers> create(
            dagger.MembersInjector<PurchaseMembers> membersInjector) {
        return new PurchaseMembersFactory(membersInjector);
    }
}
