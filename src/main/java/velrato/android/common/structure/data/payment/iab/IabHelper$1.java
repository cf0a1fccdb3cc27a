/*
 * Completes the helper's setup once the billing service binds. It stores the service stub, asks
 * whether in-app items and then subscriptions are supported, and writes setupDone and
 * subscriptionsSupported into the shared IabHelper. The listener hears one result per connection,
 * and the result is OK only when the in-app check passed.
 */
package velrato.android.common.structure.data.payment.iab;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;

/**
 * The connection to the store's billing service. Once bound it checks that billing (and, apart
 * from that, subscriptions) is supported and reports the setup result to the listener.
 */
public final class IabHelper$1 implements ServiceConnection {
    private final IabHelper helper;
    private final IabHelper.OnSetupFinishedListener listener;

    public IabHelper$1(IabHelper helper, IabHelper.OnSetupFinishedListener listener) {
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // A helper disposed before the binding arrived keeps no service, and the listener is not
        // called.
        if (helper.disposed) {
            return;
        }
        helper.service = IInAppBillingService.Stub.asInterface(binder);
        String packageName = helper.context.getPackageName();
        try {
            int response = helper.service.isBillingSupported(IabHelper.API_VERSION, packageName, IabHelper.ITEM_TYPE_INAPP);
            // Without in-app support, setupDone stays false, so later operations fail in
            // checkSetupDone.
            if (response != IabHelper.BILLING_RESPONSE_RESULT_OK) {
                helper.subscriptionsSupported = false;
                notifySetup(new IabResult(response, "Error checking for billing v3 support."));
                return;
            }
            // Subscription support only sets a flag; an error code here still lets setup succeed.
            response = helper.service.isBillingSupported(IabHelper.API_VERSION, packageName, IabHelper.ITEM_TYPE_SUBS);
            helper.subscriptionsSupported = response == IabHelper.BILLING_RESPONSE_RESULT_OK;
            helper.setupDone = true;
        } catch (RemoteException e) {
            notifySetup(new IabResult(IabHelper.IABHELPER_REMOTE_EXCEPTION, "RemoteException while setting up in-app billing."));
            return;
        }
        notifySetup(new IabResult(IabHelper.BILLING_RESPONSE_RESULT_OK, "Setup successful."));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Only the service is cleared; setupDone keeps its value.
        helper.service = null;
    }

    private void notifySetup(IabResult result) {
        if (listener != null) {
            listener.onSetupFinished(result);
        }
    }
}
