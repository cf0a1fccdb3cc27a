/*
 * Tests IabHelper against InAppBillingService, started with Robolectric, whose purchases are set
 * and cleared through static calls. Setup runs by handing the service's binder to the helper's
 * connection callback. The inventory query runs the helper's query runnable on the test thread and
 * delivers its result through the main looper. The purchase flow is driven by calling
 * handleActivityResult with intents shaped like the store's answer. Results land in this test's
 * fields through listeners, and asserts read the helper's own flags.
 */
package velrato.android.common.structure.data.payment.iab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.android.vending.billing.InAppBillingService;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 76: buying pro through the store. The store's billing service answers unpaid, and a
 * purchase only counts when its signature verifies against the app's key, so no unsigned purchase
 * makes the user pro.
 */
@RunWith(RobolectricTestRunner.class)
public class IabHelperTest {
    private static final String MONTHLY = "virtuagym.subscription.pro";
    /**
     * purchaseState 0 and the developerPayload are what the purchase-flow test later reads back
     * from the parsed purchase.
     */
    private static final String PURCHASE = "{\"orderId\":\"1\",\"productId\":\"" + MONTHLY
            + "\",\"purchaseTime\":1,\"purchaseState\":0,\"developerPayload\":\"user_id-7\",\"purchaseToken\":\"t\"}";

    private IabHelper helper;
    private IabResult setupResult;
    private IabResult inventoryResult;
    private IabInventory inventory;
    private IabResult purchaseResult;
    private IabPurchase purchase;

    @Before
    public void bindTheStore() {
        helper = new IabHelper(RuntimeEnvironment.getApplication(), "YOUR_PLAY_BILLING_PUBLIC_KEY");
        // setupService creates the service and runs its lifecycle, and onBind supplies the binder
        // the helper would otherwise receive from a bind.
        IBinder binder = Robolectric.setupService(InAppBillingService.class).onBind(new Intent());
        // Calling onServiceConnected directly runs the helper's setup on that binder, and the
        // listener keeps the result for the first test.
        new IabHelper$1(helper, result -> setupResult = result).onServiceConnected(null, binder);
    }

    @After
    public void clearStore() {
        // Purchases are held statically in the service, so clearing them keeps one test's purchase
        // out of the next.
        InAppBillingService.clearPurchases();
    }

    private void queryInventory() throws Exception {
        // Marks an async operation as started, as the helper's own query entry would. The later
        // asyncInProgress check shows the query path clears the mark.
        helper.flagStartAsync("refresh inventory");
        // run executes the query on the test thread; its listener is posted to the main-looper
        // handler rather than called inline.
        new IabHelper$2(helper, Arrays.asList(MONTHLY), (result, found) -> {
            inventoryResult = result;
            inventory = found;
        }, new Handler(Looper.getMainLooper())).run();
        // Idling the main looper delivers the posted result, so the fields are set before the
        // asserts read them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theStoreAnswersUnpaid() throws Exception {
        assertTrue(setupResult.isSuccess());
        assertTrue(helper.setupDone);
        assertTrue(helper.subscriptionsSupported);

        queryInventory();

        assertTrue(inventoryResult.isSuccess());
        assertFalse(inventory.hasPurchase(MONTHLY));
        assertNull(inventory.getSkuDetails(MONTHLY));
        assertFalse(helper.asyncInProgress);
    }

    @Test
    public void anUnsignedPurchaseIsNotOwned() throws Exception {
        // Stores a subscription purchase whose signature cannot verify against the helper's key.
        InAppBillingService.setPurchase(IabHelper.ITEM_TYPE_SUBS, PURCHASE, "not-a-signature");

        queryInventory();

        assertTrue(inventoryResult.isSuccess());
        // The query itself still succeeds, but the purchase is left out of the inventory.
        assertFalse(inventory.hasPurchase(MONTHLY));
    }

    @Test
    public void aPurchaseFlowEndsPaidOnlyWithAVerifiedSignature() throws Exception {
        // Sets the fields launchPurchaseFlow would have set, so that handleActivityResult can be
        // driven without an activity.
        helper.purchaseListener = (result, bought) -> {
            purchaseResult = result;
            purchase = bought;
        };
        helper.requestCode = 5;
        helper.purchaseItemType = IabHelper.ITEM_TYPE_SUBS;

        helper.flagStartAsync("launchPurchaseFlow");
        Intent data = new Intent().putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", PURCHASE)
                .putExtra("INAPP_DATA_SIGNATURE", "not-a-signature");
        // The matching request code makes the helper handle the result. Verification fails, yet
        // the listener still gets the parsed purchase with its payload.
        assertTrue(helper.handleActivityResult(5, Activity.RESULT_OK, data));
        assertEquals(IabHelper.IABHELPER_VERIFICATION_FAILED, purchaseResult.response);
        assertFalse(purchaseResult.isSuccess());
        assertNotNull(purchase);
        assertEquals("user_id-7", purchase.developerPayload);
        assertFalse(helper.asyncInProgress);

        helper.flagStartAsync("launchPurchaseFlow");
        // A cancelled result with an empty intent reports USER_CANCELLED and hands on no purchase.
        helper.handleActivityResult(5, Activity.RESULT_CANCELED, new Intent());
        assertEquals(IabHelper.IABHELPER_USER_CANCELLED, purchaseResult.response);
        assertNull(purchase);

        // A request code other than the stored 5 is not handled, and the helper returns false.
        assertFalse(helper.handleActivityResult(6, Activity.RESULT_OK, data));
    }
}
