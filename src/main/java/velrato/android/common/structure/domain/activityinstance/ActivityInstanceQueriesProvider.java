/*
 * Dagger factory for ActivityInstanceQueries. Each get() creates a fresh repository and injects
 * its base fields and activityMapper before returning it, so every caller receives a ready,
 * unshared instance.
 */
package velrato.android.common.structure.domain.activityinstance;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityInstanceQueriesProvider implements Factory {
  private final MembersInjector<ActivityInstanceQueries> membersInjector;

  @Override public final Object get() {
    ActivityInstanceQueries activityInstanceQueries = new ActivityInstanceQueries();
    membersInjector.injectMembers(activityInstanceQueries);
    return activityInstanceQueries;
  }

  private ActivityInstanceQueriesProvider(
        MembersInjector<ActivityInstanceQueries> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * This is the only public way to obtain the factory.
   */
  public static Factory<ActivityInstanceQueries> create(
        MembersInjector<ActivityInstanceQueries> membersInjector) {
    return new ActivityInstanceQueriesProvider(membersInjector);
  }
}
