/*
 * Fills PaymentSync's fields: a base injector first handles what SyncTask declares, then the two
 * fields of PaymentSync are assigned from their providers. create is the only way to build one,
 * since the constructor is private.
 */
package velrato.android.common.structure.domain.sync.payment;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.api.purchase.PurchaseMembers;
import velrato.android.common.structure.domain.stub.EmptyEntity;
import velrato.android.common.structure.domain.sync.task.SyncTask;

public final class PaymentSyncMembersInjector implements MembersInjector<PaymentSync> {
  /**
   * Handles the fields SyncTask declares, so this injector does not need to know them.
   */
  private final MembersInjector<SyncTask> paymentSyncBaseInjector;
  private final Provider<EmptyEntity> paymentUseCaseProvider;
  private final Provider<PurchaseMembers> paymentApiProvider;

  private PaymentSyncMembersInjector(MembersInjector<SyncTask> paymentSyncBaseInjector, Provider<EmptyEntity> paymentUseCaseProvider, Provider<PurchaseMembers> paymentApiProvider) {
    assert paymentSyncBaseInjector != null;
    this.paymentSyncBaseInjector = paymentSyncBaseInjector;
    assert paymentUseCaseProvider != null;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    assert paymentApiProvider != null;
    this.paymentApiProvider = paymentApiProvider;
  }

  @Override
  public void injectMembers(PaymentSync instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields come first; if that injection throws, paymentUseCase and paymentApi stay unset.
    paymentSyncBaseInjector.injectMembers(instance);
    instance.paymentUseCase = paymentUseCaseProvider.get();
    instance.paymentApi = paymentApiProvider.get();
  }

  public static MembersInjector<PaymentSync> create(MembersInjector<SyncTask> paymentSyncBaseInjector, Provider<EmptyEntity> paymentUseCaseProvider, Provider<PurchaseMembers> paymentApiProvider){
    return new PaymentSyncMembersInjector(paymentSyncBaseInjector, paymentUseCaseProvider, paymentApiProvider);
  }
}
