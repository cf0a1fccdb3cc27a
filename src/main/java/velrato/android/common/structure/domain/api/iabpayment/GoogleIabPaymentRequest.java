/*
 * Describes a PUT to the "google_iab_payment" path whose body is the InAppPurchaseRequest given at
 * construction.
 */
package velrato.android.common.structure.domain.api.iabpayment;

import velrato.android.common.structure.data.api.request.PutRequestBuilder;
import velrato.android.common.structure.domain.api.inapppurchase.InAppPurchaseRequest;

import org.json.JSONObject;

public final class GoogleIabPaymentRequest extends PutRequestBuilder {

    @Override
    protected final String getPath() {
        return "google_iab_payment";
    }

    @Override
    protected final JSONObject getJson() {
        // The stored request is returned as the body as it is, so a null passed to the constructor
        // comes back as null.
        return mRequestData;
    }

    private InAppPurchaseRequest mRequestData;

    public GoogleIabPaymentRequest(InAppPurchaseRequest requestData) {
        this.mRequestData = requestData;
    }
}
