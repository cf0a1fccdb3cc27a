package velrato.android.common.structure.domain.api.purchase;

import velrato.android.common.structure.data.api.response.TimestampedApiResponse;
import velrato.android.common.structure.data.api.service.ApiRepository;
import velrato.android.common.structure.domain.api.iabpayment.GoogleIabPaymentRequest;
import velrato.android.common.structure.domain.model.membership.MembershipStore;

import rx.Observable;

/**
 * Holds a MembershipStore that PurchaseMembersInjector sets.
 */
public final class PurchaseMembers extends ApiRepository {

    MembershipStore purchaseModel;

    /**
     * Sends a store purchase to the API; the caller reads the outcome from the response.
     */
    public final Observable<TimestampedApiResponse> purchase(GoogleIabPaymentRequest request) {
        return fetch(request);
    }
}
