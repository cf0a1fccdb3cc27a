// Stand-in for the store's in-app billing service (bound with the action
// "com.android.vending.billing.InAppBillingService.BIND"), a billing service that is not rebuilt
// here. It answers unpaid: billing is supported, the account owns no purchase and the store lists
// no product, and a purchase flow ends as cancelled without payment. Only a test's own call
// (setPurchase) may give the account a purchase; its signature is the test's, so the app's
// signature check decides on it as on any other.
// A test binds it by registering onBind's binder for the service intent (the app's manifest does
// not declare it).
package com.android.vending.billing;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class InAppBillingService extends Service {

    public static final int RESULT_OK = 0;
    public static final int RESULT_USER_CANCELED = 1;
    public static final int RESULT_BILLING_UNAVAILABLE = 3;
    public static final int RESULT_DEVELOPER_ERROR = 5;
    public static final int RESULT_ITEM_ALREADY_OWNED = 7;

    /** One purchase the account owns. */
    private static final class Purchase {
        final String itemType;
        final String sku;
        final String json;
        final String signature;

        Purchase(String itemType, String sku, String json, String signature) {
            this.itemType = itemType;
            this.sku = sku;
            this.json = json;
            this.signature = signature;
        }
    }

    private static final List<Purchase> purchases = new ArrayList<>();

    /**
     * Test only: gives the account a purchase of the given item type ("inapp" or "subs").
     *
     * @param purchaseJson the purchase data as the store sends it, with at least "productId"
     * @param signature    the signature sent with it
     */
    public static void setPurchase(String itemType, String purchaseJson, String signature) {
        try {
            JSONObject data = new JSONObject(purchaseJson);
            synchronized (purchases) {
                purchases.add(new Purchase(itemType, data.getString("productId"), purchaseJson, signature));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("purchase data without productId: " + purchaseJson, e);
        }
    }

    /** Test only: the account owns nothing again. */
    public static void clearPurchases() {
        synchronized (purchases) {
            purchases.clear();
        }
    }

    private static boolean supported(int apiVersion, String type) {
        return apiVersion >= 3 && ("inapp".equals(type) || "subs".equals(type));
    }

    private static Bundle response(int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        return bundle;
    }

    private final IInAppBillingService.Stub binder = new IInAppBillingService.Stub() {
        @Override
        public int isBillingSupported(int apiVersion, String packageName, String type) {
            return supported(apiVersion, type) ? RESULT_OK : RESULT_BILLING_UNAVAILABLE;
        }

        @Override
        public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
            if (!supported(apiVersion, type) || skusBundle == null || !skusBundle.containsKey("ITEM_ID_LIST")) {
                return response(RESULT_DEVELOPER_ERROR);
            }
            Bundle bundle = response(RESULT_OK);
            // the store stand-in lists no products, so it has no details (and no prices) for any
            bundle.putStringArrayList("DETAILS_LIST", new ArrayList<String>());
            return bundle;
        }

        @Override
        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
            if (!supported(apiVersion, type)) {
                return response(RESULT_BILLING_UNAVAILABLE);
            }
            synchronized (purchases) {
                for (Purchase purchase : purchases) {
                    if (purchase.itemType.equals(type) && purchase.sku.equals(sku)) {
                        return response(RESULT_ITEM_ALREADY_OWNED);
                    }
                }
            }
            // there is no store screen to pay on: the flow ends at once, cancelled and unpaid
            return response(RESULT_USER_CANCELED);
        }

        @Override
        public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
            if (!supported(apiVersion, type)) {
                return response(RESULT_BILLING_UNAVAILABLE);
            }
            ArrayList<String> skus = new ArrayList<>();
            ArrayList<String> data = new ArrayList<>();
            ArrayList<String> signatures = new ArrayList<>();
            synchronized (purchases) {
                for (Purchase purchase : purchases) {
                    if (purchase.itemType.equals(type)) {
                        skus.add(purchase.sku);
                        data.add(purchase.json);
                        signatures.add(purchase.signature);
                    }
                }
            }
            Bundle bundle = response(RESULT_OK);
            bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
            bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
            bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
            bundle.putString("INAPP_CONTINUATION_TOKEN", null);
            return bundle;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
