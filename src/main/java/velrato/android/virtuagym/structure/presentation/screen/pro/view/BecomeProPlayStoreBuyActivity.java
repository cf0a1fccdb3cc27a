/*
 * Hosts the membership purchase screen and acts as both the ProView and the billing purchase
 * listener. onCreate injects dependencies, binds the presenter's view and loads the avatar. It
 * then binds the billing service so the presenter can query prices. Buy clicks reach
 * launchPurchase through the presenter once prices have loaded. The purchase result comes back
 * through onActivityResult to the helper and then to onIabPurchaseFinished, which records the
 * membership or reports the failure. Either outcome shows a dialog whose OK button closes the
 * screen, and onDestroy disposes the helper or defers that while an operation runs.
 */
package velrato.android.virtuagym.structure.presentation.screen.pro.view;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.common.AppPreferences;
import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.data.payment.iab.IabHelper;
import velrato.android.common.structure.data.payment.iab.IabHelper$1;
import velrato.android.common.structure.data.payment.iab.IabPurchase;
import velrato.android.common.structure.data.payment.iab.IabResult;
import velrato.android.common.structure.domain.model.membership.MembershipSku;
import velrato.android.common.structure.domain.model.membership.Sku;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.common.structure.presentation.b.ToolbarActivity;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.common.ui.dialog.MessageDialog;
import velrato.android.common.ui.dialog.base.SingleButtonOkDialog;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.pro.presenter.ProPresenter;

import java.util.List;

import fenterix.android.common.ui.CircularImageView;

public class BecomeProPlayStoreBuyActivity extends ToolbarActivity implements IabHelper.OnPurchaseFinishedListener, ProView {

    @InjectView(R.id.screen_root) View mRoot;
    @InjectView(R.id.profile_pic) CircularImageView mProfilePicture;
    @InjectView(R.id.price_per_month) TextView mPricePerMonth;
    @InjectView(R.id.price_per_year) TextView mPricePerYear;

    ProPresenter presenter;

    ImageLoader imageLoader;
    DialogFactory dialogFactory;
    /**
     * This helper handles purchases, activity results and disposal, while onCreate sets up the
     * presenter's own injected helper.
     */
    IabHelper billingHelper;

    public static Intent newIntent(Context context) {
        return new Intent(context, BecomeProPlayStoreBuyActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_become_pro_play_store_buy);
        // Views are bound before the padding step below, which reads mRoot.
        ButterKnife.inject(this);

        // Fills presenter, imageLoader, dialogFactory and billingHelper, which every step after
        // this relies on.
        ComponentProvider.getComponent(this).inject(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From API 19 on, the status bar height is added to the root's top padding so the
            // content starts below the status bar.
            mRoot.setPadding(mRoot.getPaddingLeft(), mRoot.getPaddingTop() + getStatusBarHeight(), mRoot.getPaddingRight(), mRoot.getPaddingBottom());
        }

        applyStatusBarStyle();

        final ProPresenter presenter = this.presenter;

        // The view must be bound before billing setup starts, because the setup and inventory
        // callbacks write prices through presenter.view.
        presenter.view = this;

        final ProView view = presenter.view;

        final String profilePicturePath = BaseApplication.prefs.getString("profile.avatar", null);
        // With no stored avatar, String.valueOf turns null into the text null at the end of the
        // path. The gender-based placeholder is also passed as the error image.
        final String profilePictureUrl = BaseApplication.instance.getStaticHostname() + "/thumb/userpic/l/" + String.valueOf(profilePicturePath);
        view.loadProfilePicture(profilePictureUrl, AppPreferences.isMale() ? R.drawable.img_profile_default_male : R.drawable.img_profile_default_female);

        // bind to the billing service; prices are queried once setup has finished
        final IabHelper helper = presenter.billingHelper;

        final IabHelper.OnSetupFinishedListener setupFinishedListener = new ProPresenter.BillingSetupListener(presenter);

        helper.checkNotDisposed();
        // A second setup on the same helper is rejected, so this block must run only once per
        // helper.
        if (helper.setupDone) {
            throw new IllegalStateException("IAB helper is already set up.");
        }
        // The setup listener is wrapped in the connection object that is handed to bindService
        // below.
        helper.serviceConnection = new IabHelper$1(helper, setupFinishedListener);
        final Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        // If no installed service answers the bind intent, setup fails at once with response 3.
        // The listener only logs that, so ready stays false and the buy buttons do nothing.
        final List<ResolveInfo> services = helper.context.getPackageManager().queryIntentServices(serviceIntent, 0);
        if (services != null && !services.isEmpty()) {
            helper.context.bindService(serviceIntent, helper.serviceConnection, Context.BIND_AUTO_CREATE);
        } else {
            setupFinishedListener.onSetupFinished(new IabResult(3, "Billing service unavailable on device."));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        final IabHelper helper = billingHelper;
        // asyncInProgress is read while holding asyncLock, which keeps the check and the dispose
        // together against other code that takes the same lock.
        synchronized (helper.asyncLock) {
            if (helper.asyncInProgress) {
                // an operation is still running, so only request the disposal
                helper.disposeRequested = true;
            }
            else {
                try {
                    helper.dispose();
                }
                catch (IabHelper.IabAsyncInProgressException ignored) {
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 5 is the one launchPurchase uses for the buy intent, so only that result
        // goes to the helper, which holds this activity as its purchaseListener.
        if (requestCode == 5) {
            billingHelper.handleActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void loadProfilePicture(String url, int placeholderResId) {
        // The same resource is shown while the image loads and if the load fails.
        imageLoader
            .load(url)
            .circleCrop()
            .placeholder(placeholderResId)
            .error(placeholderResId)
            .into(mProfilePicture);
    }

    @Override
    public void setPricePerMonth(String price) {
        mPricePerMonth.setText(price);
    }

    @Override
    public void setPricePerYear(String price) {
        mPricePerYear.setText(price);
    }

    @Override
    public void launchPurchase(String skuId, String developerPayload) {
        try {
            final IabHelper helper = billingHelper;
            helper.checkNotDisposed();
            helper.checkSetupDone("launchPurchaseFlow");
            // Every early exit after this call runs flagEndAsync first, so the helper is not left
            // marked busy, and then hands the failure to onIabPurchaseFinished.
            helper.flagStartAsync("launchPurchaseFlow");

            if ("subs".equals("subs")) {
                if (!helper.subscriptionsSupported) {
                    IabResult r = new IabResult(-1009, "Subscriptions are not available.");
                    helper.flagEndAsync();
                    onIabPurchaseFinished(r, null);
                    return;
                }
            }

            try {
                new StringBuilder("Constructing buy intent for ").append(skuId).append(", item type: ").append("subs");
                Bundle buyIntentBundle = helper.service.getBuyIntent(3, helper.context.getPackageName(), skuId, "subs",
                    developerPayload);
                // A nonzero code ends the attempt. Whether the user sees a dialog follows the
                // response rules in onIabPurchaseFinished; for example, 7 ends silently while 2
                // shows the failure dialog.
                int response = helper.getResponseCodeFromBundle(buyIntentBundle);

                if (response != 0) {
                    helper.logError("Unable to buy item, Error response: " + IabHelper.getResponseDesc(response));
                    helper.flagEndAsync();
                    IabResult result = new IabResult(response, "Unable to buy item");
                    onIabPurchaseFinished(result, null);
                    return;
                }

                PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
                new StringBuilder("Launching buy intent for ").append(skuId).append(". Request code: 5");
                // The request code, listener and item type are stored on the helper so the later
                // activity result can be matched and delivered to this activity.
                helper.requestCode = 5;
                helper.purchaseListener = this;
                helper.purchaseItemType = "subs";
                // On success the helper stays marked busy, and the outcome returns through
                // onActivityResult with the same request code 5.
                startIntentSenderForResult(pendingIntent.getIntentSender(),
                        5,
                        new Intent(),
                        Integer.valueOf(0), Integer.valueOf(0),
                        Integer.valueOf(0));
            } catch (IntentSender.SendIntentException e) {
                helper.logError("SendIntentException while launching purchase flow for sku " + skuId);
                e.printStackTrace();
                helper.flagEndAsync();

                IabResult r = new IabResult(-1004, "Failed to send intent.");
                onIabPurchaseFinished(r, null);
            } catch (RemoteException e) {
                helper.logError("RemoteException while launching purchase flow for sku " + skuId);
                e.printStackTrace();
                helper.flagEndAsync();

                IabResult r = new IabResult(-1001, "Remote exception while starting purchase flow");
                onIabPurchaseFinished(r, null);
            }
        } catch (Exception e) {
            CrashReporter.reportWithoutApiKey("Subscription", skuId);
            CrashReporter.logException(e);
        }
    }

    @Override
    public void showSignupSuccess() {
        showMessageDialog(R.string.signup_pro_success, R.string.signup_pro_success_message);
    }

    @Override
    public void showSignupFailure() {
        showMessageDialog(R.string.signup_pro_failed, R.string.signup_pro_failed_message);
    }

    @Override
    public void onIabPurchaseFinished(IabResult result, IabPurchase purchase) {
        boolean payloadCorrect = false;
        final ProPresenter presenter = this.presenter;
        // responses 1, -1005 and 7 end the flow without any feedback
        if (result.response != 1 && result.response != -1005 && result.response != 7) {
            // Responses 2 to 6 skip the payload check and fall through to the failure path. Any
            // other code, such as 0, is checked against the payload.
            if (result.response != 2 && result.response != 4 && result.response != 5 && result.response != 6 && result.response != 3) {
                if (purchase != null) {
                    final String expectedPayload = "user_id-" + BaseApplication.prefs.getUserId();
                    // Trace: with user id 42 the expected payload is user_id-42. A purchase
                    // carrying that payload succeeds, while a null purchase or any other payload
                    // falls through to the failure report.
                    payloadCorrect = purchase.developerPayload.equals(expectedPayload);
                }
                if (payloadCorrect) {
                    // The SKU is parsed from the purchase's original JSON and its name stored as
                    // payment data. The pro flag is then set and a payment sync started before the
                    // success dialog appears.
                    final Sku sku = new Sku(purchase.originalJson);
                    BaseApplication.prefs.setString("profile.prefs_profile_payment_data", sku.name);
                    BaseApplication.prefs.setBool("profile.prouser", true);
                    presenter.syncManager.startSync(SyncService.SyncAction.IAB_PAYMENT_SYNC);
                    presenter.view.showSignupSuccess();
                    return;
                }
            }

            // On the failure path, the response, the message and, when present, the purchase
            // details are sent to the crash reporter before the failure dialog is shown.
            CrashReporter.reportWithoutApiKey("Response", String.valueOf(result.response));
            CrashReporter.reportWithoutApiKey("Message", result.message);

            if (purchase != null) {
                CrashReporter.reportWithoutApiKey("DeveloperPayload", purchase.developerPayload);
                CrashReporter.reportWithoutApiKey("OriginalJson", purchase.originalJson);
                CrashReporter.reportWithoutApiKey("Sku", purchase.sku);
            }

            CrashReporter.logException(new Throwable("Billing Error!"));

            presenter.view.showSignupFailure();
        }
    }

    @OnClick(R.id.buy_month)
    public void onBuyMonthClick() {
        final ProPresenter presenter = this.presenter;
        // Clicks that arrive before the inventory query has succeeded are ignored without
        // feedback.
        if (presenter.ready) {
            presenter.buyProduct(MembershipSku.MONTHLY_VIRTUAGYM_MEMBERSHIP_SKU);
        }
    }

    @OnClick(R.id.buy_year)
    public void onBuyYearClick() {
        final ProPresenter presenter = this.presenter;
        if (presenter.ready) {
            presenter.buyProduct(MembershipSku.YEARLY_VIRTUAGYM_MEMBERSHIP_SKU);
        }
    }

    /**
     * Both result dialogs use this method. OK dismisses the dialog and finishes the activity held
     * by presenter.activityHolder, so either outcome closes the screen.
     */
    private void showMessageDialog(final int titleResId, final int messageResId) {
        final SingleButtonOkDialog.OkListener okListener = new SingleButtonOkDialog.OkListener() {
            @Override
            public void onOk(Dialog dialog) {
                dialog.dismiss();
                presenter.activityHolder.activity.finish();
            }
        };

        final MessageDialog dialog = dialogFactory.createMessageDialog(titleResId, messageResId);
        dialog.okListener = okListener;
        dialog.show();
    }

}
