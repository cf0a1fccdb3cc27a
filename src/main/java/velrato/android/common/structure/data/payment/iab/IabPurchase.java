/*
 * Holds one purchase as the store reported it. The constructor keeps the raw JSON and the
 * signature unchanged and reads the listed fields out of that same JSON text.
 */
package velrato.android.common.structure.data.payment.iab;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase as the store reports it: the signed JSON it sent, its signature and the fields read
 * from the JSON.
 */
public final class IabPurchase {
    public final String itemType;
    public final String orderId;
    public final String packageName;
    public final String sku;
    public final long purchaseTime;
    public final int purchaseState;
    public final String developerPayload;
    public final String token;
    public final String originalJson;
    public final String signature;

    public IabPurchase(String itemType, String originalJson, String signature) throws JSONException {
        this.itemType = itemType;
        this.originalJson = originalJson;
        this.signature = signature;
        // Malformed JSON throws JSONException here, so no purchase object is returned.
        JSONObject object = new JSONObject(originalJson);
        this.orderId = object.optString("orderId");
        this.packageName = object.optString("packageName");
        this.sku = object.optString("productId");
        this.purchaseTime = object.optLong("purchaseTime");
        this.purchaseState = object.optInt("purchaseState");
        this.developerPayload = object.optString("developerPayload");
        // The token comes from "token" when that key is present, and from "purchaseToken"
        // otherwise. With org.json's opt methods, missing string keys read as "" and missing
        // numeric keys read as 0.
        this.token = object.optString("token", object.optString("purchaseToken"));
    }
}
