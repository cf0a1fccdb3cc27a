/*
 * Drives the membership purchase screen together with its ProView. Once the view has bound
 * billing, BillingSetupListener queries the monthly and yearly SKUs on a worker thread.
 * InventoryListener then marks the presenter ready and pushes formatted prices into the view.
 * buyProduct hands the chosen SKU and a per-user payload to the view, which runs the purchase
 * flow. The view field must be set before setup finishes, because both listeners and buyProduct
 * write through it.
 */
package velrato.android.virtuagym.structure.presentation.screen.pro.presenter;

import android.os.Handler;
import android.text.TextUtils;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.data.payment.iab.IabHelper;
import velrato.android.common.structure.data.payment.iab.IabHelper$2;
import velrato.android.common.structure.data.payment.iab.IabInventory;
import velrato.android.common.structure.data.payment.iab.IabResult;
import velrato.android.common.structure.data.payment.iab.IabSkuDetails;
import velrato.android.common.structure.domain.model.membership.MembershipSku;
import velrato.android.common.structure.domain.stub.EmptyModel;
import velrato.android.common.structure.domain.sync.SyncLauncher;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.screen.pro.a.ProNavigator;
import velrato.android.virtuagym.structure.presentation.screen.pro.view.ProView;

import java.util.ArrayList;
import java.util.List;

public final class ProPresenter {

    ProNavigator navigator;
    /**
     * The activity held here is finished when the user confirms either result dialog.
     */
    public ActivityNavigator activityHolder;
    public SyncLauncher syncManager;
    public IabHelper billingHelper;

    public ProView view;
    /**
     * Set only when the inventory query succeeds. The buy buttons check it, so a failed setup or
     * query leaves purchasing inactive without any message.
     */
    public boolean ready;

    ResourceProvider resourceProvider;
    EmptyModel userStore;

    public final void buyProduct(MembershipSku sku) {
        // The payload ties the purchase to the signed-in user; for example, user id 42 gives
        // user_id-42. onIabPurchaseFinished rebuilds the same string and treats a purchase
        // carrying any other payload as a failure.
        final String developerPayload = "user_id-" + BaseApplication.prefs.getUserId();
        view.launchPurchase(sku.skuId, developerPayload);
    }

    /**
     * Starts the inventory query for both membership products once billing setup has finished.
     */
    public static final class BillingSetupListener implements IabHelper.OnSetupFinishedListener {
        final ProPresenter presenter;

        public BillingSetupListener(ProPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onSetupFinished(IabResult result) {
            if (result.isSuccess()) {
                final ProPresenter presenter = this.presenter;
                try {
                    // Both SKUs are requested in one query so that a single inventory result can
                    // fill both price labels.
                    final List<String> skuList = new ArrayList<>();
                    skuList.add(MembershipSku.MONTHLY_VIRTUAGYM_MEMBERSHIP_SKU.skuId);
                    skuList.add(MembershipSku.YEARLY_VIRTUAGYM_MEMBERSHIP_SKU.skuId);

                    final IabHelper.OnInventoryListener inventoryListener = new InventoryListener(presenter);

                    final IabHelper helper = presenter.billingHelper;
                    // Created on the thread running this callback and passed, together with the
                    // listener, to the query thread.
                    final Handler handler = new Handler();
                    helper.checkNotDisposed();
                    helper.checkSetupDone("queryInventory");
                    // The helper is marked busy before the thread starts. If it reports another
                    // async operation in progress, the exception is caught below and only logged,
                    // so ready stays false.
                    helper.flagStartAsync("refresh inventory");
                    new Thread(new IabHelper$2(helper, skuList, inventoryListener, handler)).start();
                } catch (IabHelper.IabAsyncInProgressException e) {
                    CrashReporter.logException(e);
                }

            } else {
                CrashReporter.logMessage(result.message);
            }
        }
    }

    /**
     * Marks the presenter ready and shows the monthly and yearly prices from the queried inventory.
     */
    static final class InventoryListener implements IabHelper.OnInventoryListener {
        final ProPresenter presenter;

        InventoryListener(ProPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onQueryInventoryFinished(IabResult result, IabInventory inventory) {
            if (result.isSuccess()) {
                // Set before the prices are read, so buying is enabled even when either SKU comes
                // back without details or without a price.
                presenter.ready = true;

                IabSkuDetails product = inventory.getSkuDetails(MembershipSku.MONTHLY_VIRTUAGYM_MEMBERSHIP_SKU.skuId);
                // A missing SKU or an empty price leaves that label unchanged rather than filling
                // the format string with nothing.
                String priceString = (product != null) ? product.price : null;
                if (!TextUtils.isEmpty(priceString)) {
                    String price = presenter.resourceProvider.getFormattedString(R.string.become_pro_x_per_month, priceString);
                    presenter.view.setPricePerMonth(price);
                }

                product = inventory.getSkuDetails(MembershipSku.YEARLY_VIRTUAGYM_MEMBERSHIP_SKU.skuId);
                priceString = (product != null) ? product.price : null;
                if (!TextUtils.isEmpty(priceString)) {
                    String price = presenter.resourceProvider.getFormattedString(R.string.become_pro_x_per_year, priceString);
                    presenter.view.setPricePerYear(price);
                }
            } else {
                CrashReporter.logMessage(result.message);
            }
        }
    }
}
