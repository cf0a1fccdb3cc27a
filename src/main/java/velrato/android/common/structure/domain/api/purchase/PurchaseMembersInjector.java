/*
 * Completes a PurchaseMembers by first injecting its ApiRepository fields through the base
 * injector and then setting its membership store from the provider. The store provider is asked
 * once per injectMembers call.
 */
package velrato.android.common.structure.domain.api.purchase;

import velrato.android.common.structure.data.api.service.ApiRepository;
import velrato.android.common.structure.domain.model.membership.MembershipStore;

public final class PurchaseMembersInjector implements dagger.MembersInjector<PurchaseMembers> {
    private final dagger.MembersInjector<ApiRepository> baseMembersInjector;
    private final javax.inject.Provider<MembershipStore> purchaseModelProvider;

    private PurchaseMembersInjector(
            dagger.MembersInjector<ApiRepository> baseMembersInjector,
            javax.inject.Provider<MembershipStore> purchaseModelProvider) {
        // Both dependencies are required; with assertions disabled, a null passes here and fails
        // only when injectMembers uses it.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert purchaseModelProvider != null;
        this.purchaseModelProvider = purchaseModelProvider;
    }

    @Override
    public final void injectMembers(PurchaseMembers instance) {
        // A null target is rejected with a NullPointerException before either injector or provider
        // is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseMembersInjector.injectMembers(instance);
        // Runs after the base injection, so the ApiRepository part is set before the subclass
        // field.
        instance.purchaseModel = purchaseModelProvider.get();
    }

    public static dagger.MembersInjector<PurchaseMembers> create(
            dagger.MembersInjector<ApiRepository> baseMembersInjector,
            javax.inject.Provider<MembershipStore> purchaseModelProvider) {
        return new PurchaseMembersInjector(baseMembersInjector, purchaseModelProvider);
    }
}
