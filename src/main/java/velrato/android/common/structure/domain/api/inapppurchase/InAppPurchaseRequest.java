/*
 * Wraps store purchase data, given as a JSON string, under the "inapp_purchase_data" key.
 */
package velrato.android.common.structure.domain.api.inapppurchase;

import android.text.TextUtils;

import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.domain.api.JsonParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Representation of an in app purchase request for the api
 */
public final class InAppPurchaseRequest extends JsonParams {
    public InAppPurchaseRequest(String inAppPurchaseData) {
        // Null or empty input adds no key. Text that is not valid JSON is reported to
        // CrashReporter and also adds no key.
        if (!TextUtils.isEmpty(inAppPurchaseData)) {
            try {
                put("inapp_purchase_data", new JSONObject(inAppPurchaseData));
            } catch (JSONException e) {
                CrashReporter.logException(e);
            }
        }
    }
}
