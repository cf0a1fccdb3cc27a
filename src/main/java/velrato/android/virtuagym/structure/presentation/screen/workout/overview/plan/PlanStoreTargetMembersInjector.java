/*
 * Sets the package-private store field of a PlanStoreTarget from the provider, which is called
 * again for each injection. A null target raises a NullPointerException before the provider is
 * used. The class must share PlanStoreTarget's package to write that field.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.plan;

import javax.inject.Provider;
import velrato.android.common.structure.domain.UserProfile2;

import dagger.MembersInjector;

public final class PlanStoreTargetMembersInjector implements MembersInjector<PlanStoreTarget> {
  private final Provider<UserProfile2> storeProvider;

  @Override
  public final void injectMembers(PlanStoreTarget instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.store = storeProvider.get();
  }

  private PlanStoreTargetMembersInjector(Provider<UserProfile2> storeProvider) {
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  public static MembersInjector<PlanStoreTarget> create(Provider<UserProfile2> storeProvider) {
    return new PlanStoreTargetMembersInjector(storeProvider);
  }
}
