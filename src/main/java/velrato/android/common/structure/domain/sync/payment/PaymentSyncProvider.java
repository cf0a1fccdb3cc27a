/*
 * Supplies PaymentSync instances: get builds a new one on each call and runs the members injector
 * on it before returning it.
 */
package velrato.android.common.structure.domain.sync.payment;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PaymentSyncProvider implements Factory<PaymentSync> {
  private final MembersInjector<PaymentSync> paymentSyncMembersInjector;

  private PaymentSyncProvider(MembersInjector<PaymentSync> paymentSyncMembersInjector) {
    assert paymentSyncMembersInjector != null;
    this.paymentSyncMembersInjector = paymentSyncMembersInjector;
  }

  @Override
  public PaymentSync get() {
    // No caching, so each get yields a separate sync task with its own injected fields.
    PaymentSync instance = new PaymentSync();
    paymentSyncMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PaymentSync> create(MembersInjector<PaymentSync> paymentSyncMembersInjector) {
    return new PaymentSyncProvider(paymentSyncMembersInjector);
  }
}
