/*
 * Uploads a stored in-app purchase during sync. sync returns an observable whose subscription
 * reads the saved purchase string from settings; with nothing saved, or with the test purchase, it
 * emits 0, while any other purchase is sent to the purchase API. A successful response clears the
 * saved data so the next sync does not send it again; otherwise it stays and is sent on a later
 * sync. Errors from the request go to SyncErrorHandler.
 */
package velrato.android.common.structure.domain.sync.payment;

import android.text.TextUtils;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.api.response.TimestampedApiResponse;
import velrato.android.common.structure.domain.api.iabpayment.GoogleIabPaymentRequest;
import velrato.android.common.structure.domain.api.inapppurchase.InAppPurchaseRequest;
import velrato.android.common.structure.domain.api.purchase.PurchaseMembers;
import velrato.android.common.structure.domain.stub.EmptyEntity;
import velrato.android.common.structure.domain.model.membership.MembershipSku;
import velrato.android.common.structure.domain.model.membership.Sku;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.task.SyncTask;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

public final class PaymentSync extends SyncTask {

    EmptyEntity paymentUseCase;
    PurchaseMembers paymentApi;

    public final class PaymentSyncSubscriber implements Observable.OnSubscribe<Long> {

        @Override
        public void call(final Subscriber<? super Long> subscriber) {
            final String paymentDataJson = BaseApplication.settings.getString("profile.prefs_profile_payment_data", null);
            // A missing or empty string means no payment; otherwise a Sku is built from the
            // string.
            final Sku payment = TextUtils.isEmpty(paymentDataJson) ? null : new Sku(paymentDataJson);
            if (payment == null) {
                emitNoPayment(subscriber);
            } else if (MembershipSku.TEST_PURCHASED.skuId.equals(payment.name)) {
                clearPaymentData();
                emitNoPayment(subscriber);
            } else {
                // Attempt to upload payment data
                Action1<TimestampedApiResponse> completeAction = new Action1<TimestampedApiResponse>() {

                    @Override
                    public void call(TimestampedApiResponse response) {
                        // An unsuccessful response leaves the data in place for the next sync; 0
                        // is emitted in both cases.
                        if (response.isSuccess()) {
                            clearPaymentData();
                        }

                        // The upload attempt has been made
                        emitNoPayment(subscriber);
                    }
                };
                // Errors are passed to SyncErrorHandler, so the complete action only sees
                // responses that arrived.
                SyncErrorHandler errorAction = new SyncErrorHandler(subscriber);
                paymentApi.purchase(new GoogleIabPaymentRequest(new InAppPurchaseRequest(payment.name)))
                    .subscribe(completeAction, errorAction);
            }
        }

        private static void emitNoPayment(Subscriber<? super Long> subscriber) {
            subscriber.onNext(0L);
        }

        private static void clearPaymentData() {
            // Clears by storing an empty string, which the empty check in call reads as no
            // payment.
            BaseApplication.settings.setString("profile.prefs_profile_payment_data", "");
        }
    }

    @Override
    public final Observable<Long> sync() {
        // Settings are read when the observable is subscribed, not when sync is called, and each
        // subscription reads them again.
        return Observable.create(new PaymentSyncSubscriber());
    }
}
