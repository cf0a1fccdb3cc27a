/*
 * Runs the app's in-app billing against the store's bound billing service. Setup through
 * serviceConnection (IabHelper$1) fills setupDone and subscriptionsSupported. Inventory refreshes
 * (IabHelper$2) call queryInventory off the main thread, and a purchase flow ends when the screen
 * passes its activity result to handleActivityResult. asyncLock, asyncInProgress and
 * asyncOperation let only one asynchronous operation run; flagStartAsync opens each one and
 * flagEndAsync closes it. Purchase data counts only after verifyPurchase accepts its signature
 * against the key given at construction.
 */
package velrato.android.common.structure.data.payment.iab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's in-app billing helper. The screen binds the store's billing service through
 * serviceConnection ({@link IabHelper$1}); queries run on a worker thread ({@link IabHelper$2})
 * and the purchase flow ends in {@link #handleActivityResult}. A purchase counts only when its
 * signature verifies against the app's public key, so a purchase the store cannot sign never makes
 * the user pro. One asynchronous operation runs at a time.
 */
public class IabHelper {
    /**
     * Codes 0 to 8 are the store's responses as named in getResponseDesc; the negative IABHELPER_
     * codes are made by the helper itself, so the two ranges don't overlap.
     */
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    public static final int BILLING_RESPONSE_RESULT_ERROR = 6;
    public static final int IABHELPER_REMOTE_EXCEPTION = -1001;
    public static final int IABHELPER_BAD_RESPONSE = -1002;
    public static final int IABHELPER_VERIFICATION_FAILED = -1003;
    public static final int IABHELPER_USER_CANCELLED = -1005;
    public static final int IABHELPER_UNKNOWN_PURCHASE_RESPONSE = -1006;
    public static final int IABHELPER_MISSING_TOKEN = -1007;
    public static final int IABHELPER_UNKNOWN_ERROR = -1008;

    /**
     * Item types passed to the billing service; subscriptions are queried only when setup found
     * ITEM_TYPE_SUBS supported.
     */
    public static final String ITEM_TYPE_INAPP = "inapp";
    public static final String ITEM_TYPE_SUBS = "subs";

    /**
     * Billing API version sent with every service call, including the support checks made during
     * setup.
     */
    static final int API_VERSION = 3;
    private static final String TAG = "IabHelper";

    /**
     * dispose sets context to null, so any later call that needs the package name fails.
     */
    public Context context;
    public IInAppBillingService service;
    public ServiceConnection serviceConnection;
    /**
     * setupDone is set only after the in-app check passes in IabHelper$1; subscriptionsSupported
     * is decided in the same step.
     */
    public boolean setupDone;
    public boolean subscriptionsSupported;
    public boolean disposed;

    /**
     * asyncLock guards asyncInProgress and asyncOperation; asyncOperation names the running
     * operation for error messages and is empty when none runs.
     */
    public final Object asyncLock = new Object();
    public boolean asyncInProgress;
    /**
     * When set, the next flagEndAsync disposes the helper right after the running operation ends.
     */
    public boolean disposeRequested;
    String asyncOperation = "";

    /**
     * requestCode identifies the purchase flow's activity result, purchaseItemType becomes the
     * type of the resulting IabPurchase, and purchaseListener hears the outcome.
     */
    public int requestCode;
    public String purchaseItemType;
    public OnPurchaseFinishedListener purchaseListener;

    /**
     * Key that every purchase signature is checked against; a missing or empty key makes
     * verifyPurchase reject every purchase.
     */
    private final String signatureBase64;

    public IabHelper(Context context, String base64PublicKey) {
        this.context = context;
        this.signatureBase64 = base64PublicKey;
    }

    public interface OnSetupFinishedListener {
        void onSetupFinished(IabResult result);
    }

    public interface OnInventoryListener {
        void onQueryInventoryFinished(IabResult result, IabInventory inventory);
    }

    public interface OnPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, IabPurchase purchase);
    }

    /**
     * Thrown when an asynchronous operation is started while another one runs.
     */
    public static final class IabAsyncInProgressException extends Exception {
        public IabAsyncInProgressException(String message) {
            super(message);
        }
    }

    /**
     * handleActivityResult runs this check and checkSetupDone before it touches any state.
     */
    public final void checkNotDisposed() {
        if (disposed) {
            throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
        }
    }

    public final void checkSetupDone(String operation) {
        if (!setupDone) {
            logError("Illegal state for operation (" + operation + "): IAB helper is not set up.");
            throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
        }
    }

    /**
     * A second start before flagEndAsync throws, and its message names both the new and the
     * running operation.
     */
    public final void flagStartAsync(String operation) throws IabAsyncInProgressException {
        synchronized (asyncLock) {
            if (asyncInProgress) {
                throw new IabAsyncInProgressException("Can't start async operation (" + operation
                        + ") because another async operation (" + asyncOperation + ") is in progress.");
            }
            asyncOperation = operation;
            asyncInProgress = true;
        }
    }

    /**
     * Clears the flag, then carries out a dispose requested while the operation ran. dispose takes
     * asyncLock again, which works because Java monitors are reentrant.
     */
    public final void flagEndAsync() {
        synchronized (asyncLock) {
            asyncOperation = "";
            asyncInProgress = false;
            if (disposeRequested) {
                try {
                    dispose();
                } catch (IabAsyncInProgressException e) {
                    // Not reached: the flag was cleared just above.
                    logError(e.getMessage());
                }
            }
        }
    }

    /**
     * Unbinds the billing service and drops every reference; the helper cannot be used afterwards.
     */
    public final void dispose() throws IabAsyncInProgressException {
        // Refuses while an operation runs, because the worker would then use a service and context
        // that are about to be set to null.
        synchronized (asyncLock) {
            if (asyncInProgress) {
                throw new IabAsyncInProgressException("Can't dispose because an async operation ("
                        + asyncOperation + ") is in progress.");
            }
        }
        setupDone = false;
        // Unbinds only while a connection and a context exist, so a second dispose, after the
        // first set both to null, does not unbind again.
        if (serviceConnection != null && context != null) {
            context.unbindService(serviceConnection);
        }
        // IabHelper$1 and IabHelper$2 check disposed to drop callbacks that arrive late.
        disposed = true;
        context = null;
        serviceConnection = null;
        service = null;
        purchaseListener = null;
    }

    /**
     * Ends the purchase flow that the screen started with {@link #requestCode}.
     *
     * @return whether the result belonged to the purchase flow
     */
    public final boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Results of other activity requests return false untouched, so the screen can route them
        // elsewhere.
        if (requestCode != this.requestCode) {
            return false;
        }
        checkNotDisposed();
        checkSetupDone("handleActivityResult");
        // The async flag is cleared before any result check, so every outcome below, failures
        // included, frees the helper for the next operation.
        flagEndAsync();

        // Each early return still answers true, since the result belonged to the flow, and the
        // listener gets a null purchase.
        if (data == null) {
            logError("Null data in IAB activity result.");
            notifyPurchase(new IabResult(IABHELPER_BAD_RESPONSE, "Null data in IAB result"), null);
            return true;
        }

        // A missing RESPONSE_CODE extra reads as OK, so success then depends on resultCode and the
        // two data extras.
        int responseCode = getResponseCodeFromIntent(data);
        String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
        String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");

        // Success needs both an OK activity result and an OK response code. An OK activity result
        // with another code passes that code on, a cancel becomes IABHELPER_USER_CANCELLED, and
        // any other result code is reported as an unknown purchase response.
        if (resultCode == Activity.RESULT_OK && responseCode == BILLING_RESPONSE_RESULT_OK) {
            if (purchaseData == null || dataSignature == null) {
                logError("IAB result lacks the purchase data or its signature.");
                notifyPurchase(new IabResult(IABHELPER_UNKNOWN_ERROR, "IAB returned null purchaseData or dataSignature"), null);
                return true;
            }
            IabPurchase purchase;
            try {
                // The purchase is parsed before verification, which lets the failure message below
                // name its sku.
                purchase = new IabPurchase(purchaseItemType, purchaseData, dataSignature);
            } catch (JSONException e) {
                logError("Failed to parse purchase data.");
                notifyPurchase(new IabResult(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data."), null);
                return true;
            }
            // A bad signature still hands the parsed purchase to the listener, but with
            // IABHELPER_VERIFICATION_FAILED, so the listener must check the result before granting
            // anything.
            if (!verifyPurchase(signatureBase64, purchaseData, dataSignature)) {
                logError("Purchase signature verification FAILED for sku " + purchase.sku);
                notifyPurchase(new IabResult(IABHELPER_VERIFICATION_FAILED, "Signature verification failed for sku " + purchase.sku), purchase);
                return true;
            }
            notifyPurchase(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), purchase);
        } else if (resultCode == Activity.RESULT_OK) {
            notifyPurchase(new IabResult(responseCode, "Problem purchasing item."), null);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            notifyPurchase(new IabResult(IABHELPER_USER_CANCELLED, "User canceled."), null);
        } else {
            logError("Purchase failed. Result code: " + resultCode + ". Response: " + getResponseDesc(responseCode));
            notifyPurchase(new IabResult(IABHELPER_UNKNOWN_PURCHASE_RESPONSE, "Unknown purchase response."), null);
        }
        return true;
    }

    private void notifyPurchase(IabResult result, IabPurchase purchase) {
        if (purchaseListener != null) {
            purchaseListener.onIabPurchaseFinished(result, purchase);
        }
    }

    /**
     * Reads the verified purchases and the listed products of both item types. Runs on the
     * caller's thread and talks to the billing service, so it belongs on a worker thread.
     */
    final IabInventory queryInventory(List<String> skus) throws RemoteException, JSONException, IabQueryException {
        // Owned purchases are read before product details for each type, and subscriptions are
        // skipped when setup found them unsupported. Any query failure throws, so no partial
        // inventory is returned.
        IabInventory inventory = new IabInventory();
        queryPurchases(inventory, ITEM_TYPE_INAPP);
        querySkuDetails(ITEM_TYPE_INAPP, inventory, skus);
        if (subscriptionsSupported) {
            queryPurchases(inventory, ITEM_TYPE_SUBS);
            querySkuDetails(ITEM_TYPE_SUBS, inventory, skus);
        }
        return inventory;
    }

    /**
     * A query that the billing service answered with a response code other than OK.
     */
    static final class IabQueryException extends Exception {
        final int response;

        IabQueryException(int response) {
            super(getResponseDesc(response));
            this.response = response;
        }
    }

    /**
     * Pages through owned purchases: each bundle may carry a continuation token, and the loop asks
     * again with it until the token is null or empty.
     */
    private void queryPurchases(IabInventory inventory, String itemType) throws RemoteException, JSONException, IabQueryException {
        String continuationToken = null;
        do {
            Bundle owned = service.getPurchases(API_VERSION, context.getPackageName(), itemType, continuationToken);
            int response = getResponseCodeFromBundle(owned);
            // A non-OK code aborts the whole inventory query with that code.
            if (response != BILLING_RESPONSE_RESULT_OK) {
                throw new IabQueryException(response);
            }
            ArrayList<String> dataList = owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            ArrayList<String> signatureList = owned.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
            if (dataList == null || signatureList == null) {
                throw new IabQueryException(IABHELPER_BAD_RESPONSE);
            }
            for (int i = 0; i < dataList.size(); i++) {
                String purchaseData = dataList.get(i);
                // A data entry with no matching signature gets null, which verifyPurchase rejects,
                // so that purchase is logged and skipped.
                String signature = i < signatureList.size() ? signatureList.get(i) : null;
                if (verifyPurchase(signatureBase64, purchaseData, signature)) {
                    IabPurchase purchase = new IabPurchase(itemType, purchaseData, signature);
                    // A verified purchase without a token is still added; the missing token shows
                    // only in the log.
                    if (TextUtils.isEmpty(purchase.token)) {
                        logError("Purchase of " + purchase.sku + " has no token.");
                    }
                    inventory.addPurchase(purchase);
                } else {
                    // An unverified purchase is not counted as owned.
                    logError("Purchase signature verification FAILED; purchase not added.");
                }
            }
            continuationToken = owned.getString("INAPP_CONTINUATION_TOKEN");
        } while (!TextUtils.isEmpty(continuationToken));
    }

    private void querySkuDetails(String itemType, IabInventory inventory, List<String> skus) throws RemoteException, JSONException, IabQueryException {
        // With no skus to look up, no details are requested and the inventory holds only
        // purchases.
        if (skus == null || skus.isEmpty()) {
            return;
        }
        Bundle query = new Bundle();
        query.putStringArrayList("ITEM_ID_LIST", new ArrayList<>(skus));
        Bundle details = service.getSkuDetails(API_VERSION, context.getPackageName(), itemType, query);
        // Without DETAILS_LIST, a non-OK code is thrown as it is, while an OK or missing code
        // becomes IABHELPER_BAD_RESPONSE, so this case never ends as a success.
        if (!details.containsKey("DETAILS_LIST")) {
            int response = getResponseCodeFromBundle(details);
            throw new IabQueryException(response != BILLING_RESPONSE_RESULT_OK ? response : IABHELPER_BAD_RESPONSE);
        }
        ArrayList<String> detailsList = details.getStringArrayList("DETAILS_LIST");
        for (String json : detailsList) {
            inventory.addSkuDetails(new IabSkuDetails(itemType, json));
        }
    }

    /**
     * @return the response code in the bundle; a bundle without one means OK
     */
    public final int getResponseCodeFromBundle(Bundle bundle) {
        return responseCode(bundle.get("RESPONSE_CODE"));
    }

    final int getResponseCodeFromIntent(Intent intent) {
        return responseCode(intent.getExtras() == null ? null : intent.getExtras().get("RESPONSE_CODE"));
    }

    /**
     * null means OK, and a Long is narrowed to int, e.g. 7L becomes 7. Any other type is logged
     * and throws an unchecked exception.
     */
    private int responseCode(Object code) {
        if (code == null) {
            return BILLING_RESPONSE_RESULT_OK;
        } else if (code instanceof Integer) {
            return (Integer) code;
        } else if (code instanceof Long) {
            return (int) ((Long) code).longValue();
        }
        logError("Unexpected type for the response code: " + code.getClass().getName());
        throw new RuntimeException("Unexpected type for the response code: " + code.getClass().getName());
    }

    /**
     * @return a text for a billing response code or one of the helper's own codes
     */
    public static String getResponseDesc(int code) {
        // Unknown codes still get a text; e.g. 42 gives "42:Unknown".
        switch (code) {
            case 0: return "0:OK";
            case 1: return "1:User Canceled";
            case 2: return "2:Service Unavailable";
            case 3: return "3:Billing Unavailable";
            case 4: return "4:Item unavailable";
            case 5: return "5:Developer Error";
            case 6: return "6:Error";
            case 7: return "7:Item Already Owned";
            case 8: return "8:Item not owned";
            case -1000: return "-1000:OK";
            case -1001: return "-1001:Remote exception during initialization";
            case -1002: return "-1002:Bad response received";
            case -1003: return "-1003:Purchase signature verification failed";
            case -1004: return "-1004:Send intent failed";
            case -1005: return "-1005:User cancelled";
            case -1006: return "-1006:Unknown purchase response";
            case -1007: return "-1007:Missing token";
            case -1008: return "-1008:Unknown error";
            case -1009: return "-1009:Subscriptions not available";
            case -1010: return "-1010:Invalid consumption attempt";
            case -1011: return "-1011:Subscription update not available";
            default: return code + ":Unknown";
        }
    }

    public final void logError(String message) {
        Log.e(TAG, "In-app billing error: " + message);
    }

    /**
     * Checks the store's signature over the purchase data with the app's public key (RSA with
     * SHA-1, both in Base64). Anything missing or malformed fails the check.
     */
    static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) {
        // A missing or empty input fails the check before any key is built.
        if (TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
            return false;
        }
        try {
            // The key is read as an X.509-encoded RSA public key; a malformed key or signature
            // throws, and the catch below turns that into false.
            byte[] keyBytes = Base64.decode(base64PublicKey, Base64.DEFAULT);
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(publicKey);
            // The signature covers the UTF-8 bytes of the purchase data exactly as received, so
            // the data must not be reformatted before this check.
            verifier.update(signedData.getBytes("UTF-8"));
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (GeneralSecurityException | IllegalArgumentException | java.io.UnsupportedEncodingException e) {
            return false;
        }
    }
}
