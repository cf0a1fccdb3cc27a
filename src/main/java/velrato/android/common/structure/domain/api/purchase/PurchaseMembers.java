package velrato.android.common.structure.domain.api.purchase;

import velrato.android.common.structure.data.api.service.ApiRepository;
import velrato.android.common.structure.domain.model.membership.MembershipStore;

/**
 * Holds a MembershipStore that PurchaseMembersInjector sets.
 */
public final class PurchaseMembers extends ApiRepository {

    MembershipStore purchaseModel;
}
