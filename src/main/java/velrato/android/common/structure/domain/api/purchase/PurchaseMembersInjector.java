package velrato.android.common.structure.domain.api.purchase;

import velrato.android.common.structure.data.api.service.ApiRepository;
import velrato.android.common.structure.domain.model.membership.MembershipStore;

/**
 * Fills a PurchaseMembers with the base ApiRepository members and then its MembershipStore.
 */
public final class PurchaseMembersInjector implements b.a_2<PurchaseMembers> {
    private final b.a_2<ApiRepository> baseMembersInjector;
    private final c.a.a_2<MembershipStore> purchaseModelProvider;

    private PurchaseMembersInjector(
            b.a_2<ApiRepository> baseMembersInjector,
            c.a.a_2<MembershipStore> purchaseModelProvider) {
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert purchaseModelProvider != null;
        this.purchaseModelProvider = purchaseModelProvider;
    }

    @Override
    public final void a(PurchaseMembers instance) {
        // Rejects null at once, before the base injector runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base members are injected first, so they are in place before the store is set.
        baseMembersInjector.a(instance);
        // The store is taken from the provider again on every injection.
        instance.purchaseModel = purchaseModelProvider.a();
    }

    public static b.a_2<PurchaseMembers> create(
            b.a_2<ApiRepository> baseMembersInjector,
            c.a.a_2<MembershipStore> purchaseModelProvider) {
        return new PurchaseMembersInjector(baseMembersInjector, purchaseModelProvider);
    }
}
