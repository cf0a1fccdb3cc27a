package velrato.android.common.structure.domain.api.purchase;

/**
 * Creates a PurchaseMembers and injects its members.
 */
public final class PurchaseMembersFactory implements b.a.a_2<PurchaseMembers> {
    private final b.a_2<PurchaseMembers> membersInjector;

    private PurchaseMembersFactory(b.a_2<PurchaseMembers> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final PurchaseMembers a() {
        PurchaseMembers members = new PurchaseMembers();
        membersInjector.a(members);
        return members;
    }

    public static b.a.a_2<PurchaseMembers> create(
            b.a_2<PurchaseMembers> membersInjector) {
        return new PurchaseMembersFactory(membersInjector);
    }
}
