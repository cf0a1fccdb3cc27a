/*
 * Dagger factory that builds a new PlanStoreTarget on each get(). It constructs the holder with
 * its no-argument constructor and then lets the members injector set its store before returning
 * it, so callers do not see an empty holder.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.plan;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanStoreTargetFactory implements Factory<PlanStoreTarget> {
  private final MembersInjector<PlanStoreTarget> membersInjector;

  @Override
  public final PlanStoreTarget get() {
    PlanStoreTarget instance = new PlanStoreTarget();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private PlanStoreTargetFactory(MembersInjector<PlanStoreTarget> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<PlanStoreTarget> create(
      MembersInjector<PlanStoreTarget> membersInjector) {
    return new PlanStoreTargetFactory(membersInjector);
  }
}
