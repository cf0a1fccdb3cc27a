/*
 * Refreshes the billing inventory on a worker thread. It calls queryInventory and turns each
 * checked failure into an IabResult carrying its code. It then ends the helper's asynchronous
 * operation and hands the result and the inventory to the listener on the handler's thread.
 */
package velrato.android.common.structure.data.payment.iab;

import android.os.Handler;
import android.os.RemoteException;

import org.json.JSONException;

import java.util.List;

/**
 * The inventory query that the screen runs on its own thread. It ends the helper's asynchronous
 * operation and posts the result to the listener through the handler.
 */
public final class IabHelper$2 implements Runnable {
    private final IabHelper helper;
    private final List<String> skus;
    private final IabHelper.OnInventoryListener listener;
    private final Handler handler;

    public IabHelper$2(IabHelper helper, List<String> skus, IabHelper.OnInventoryListener listener, Handler handler) {
        this.helper = helper;
        this.skus = skus;
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public void run() {
        IabResult result;
        // inventory stays null on any failure, so the listener gets null together with the error
        // result.
        IabInventory inventory = null;
        try {
            inventory = helper.queryInventory(skus);
            result = new IabResult(IabHelper.BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful.");
        } catch (RemoteException e) {
            result = new IabResult(IabHelper.IABHELPER_REMOTE_EXCEPTION, "Remote exception while refreshing inventory.");
        } catch (JSONException e) {
            result = new IabResult(IabHelper.IABHELPER_BAD_RESPONSE, "Error parsing JSON response while refreshing inventory.");
        } catch (IabHelper.IabQueryException e) {
            result = new IabResult(e.response, "Error refreshing inventory (querying owned items).");
        }
        // The flag is cleared before posting, so the listener may start the next operation; a
        // dispose requested meanwhile runs here.
        helper.flagEndAsync();
        final IabResult finalResult = result;
        final IabInventory finalInventory = inventory;
        // After such a dispose, disposed is true and the listener is not called.
        if (!helper.disposed && listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onQueryInventoryFinished(finalResult, finalInventory);
                }
            });
        }
    }
}
