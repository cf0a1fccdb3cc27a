/*
 * Dagger factory for ActivityInstanceStore. Each get() constructs a new store and injects it
 * through the stored members injector before returning it, so durationUpdater is already set when
 * callers use it.
 */
package velrato.android.common.structure.domain.activityinstance;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityInstanceStoreProvider implements Factory {
  private final MembersInjector<ActivityInstanceStore> membersInjector;

  @Override public final Object get() {
    ActivityInstanceStore activityInstanceStore = new ActivityInstanceStore();
    membersInjector.injectMembers(activityInstanceStore);
    return activityInstanceStore;
  }

  private ActivityInstanceStoreProvider(
        MembersInjector<ActivityInstanceStore> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * This is the only public way to obtain the factory.
   */
  public static Factory<ActivityInstanceStore> create(
        MembersInjector<ActivityInstanceStore> membersInjector) {
    return new ActivityInstanceStoreProvider(membersInjector);
  }
}
