/*
 * Dagger factory for ActivityDurationUpdater. Each get() creates a new updater with the
 * no-argument constructor and injects its database field before returning it, so callers never see
 * an updater without a PlanSql.
 */
package velrato.android.common.structure.domain.activityinstance;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityDurationUpdaterProvider implements Factory {
  private final MembersInjector<ActivityDurationUpdater> membersInjector;

  @Override public final Object get() {
    ActivityDurationUpdater activityDurationUpdater = new ActivityDurationUpdater();
    membersInjector.injectMembers(activityDurationUpdater);
    return activityDurationUpdater;
  }

  private ActivityDurationUpdaterProvider(
        MembersInjector<ActivityDurationUpdater> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * This is the only public way to obtain the factory.
   */
  public static Factory<ActivityDurationUpdater> create(
        MembersInjector<ActivityDurationUpdater> membersInjector) {
    return new ActivityDurationUpdaterProvider(membersInjector);
  }
}
