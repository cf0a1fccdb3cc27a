/*
 * Makes each BodyMetricSaveInteractor with its no-argument constructor and then passes it to the
 * members injector. Every get() therefore returns a new instance whose injected fields are already
 * set.
 */
package velrato.android.common.structure.domain.api.bodymetric.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricSaveInteractorFactory implements Factory<BodyMetricSaveInteractor>{
  private final MembersInjector<BodyMetricSaveInteractor> membersInjector;

  @Override
  public BodyMetricSaveInteractor get() {  
    BodyMetricSaveInteractor instance = new BodyMetricSaveInteractor();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private BodyMetricSaveInteractorFactory(MembersInjector<BodyMetricSaveInteractor> membersInjector) {  
    // The null check runs only when JVM assertions are enabled. Without them, a null injector
    // fails on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<BodyMetricSaveInteractor> create(MembersInjector<BodyMetricSaveInteractor> membersInjector) {
      return new BodyMetricSaveInteractorFactory(membersInjector);
  }
}
