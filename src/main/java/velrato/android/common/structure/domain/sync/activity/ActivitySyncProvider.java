/*
 * Produces ActivitySync tasks: each get() creates a new instance and runs the members injector on
 * it before returning.
 */
package velrato.android.common.structure.domain.sync.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivitySyncProvider
implements Factory<ActivitySync> {
  private final MembersInjector<ActivitySync> membersInjector;

  @Override
  public ActivitySync get() {
    ActivitySync instance = new ActivitySync();
    // Required before return, because sync dereferences the step fields when subscribed.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ActivitySyncProvider(MembersInjector<ActivitySync> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ActivitySync> create(MembersInjector<ActivitySync> membersInjector) {
    return new ActivitySyncProvider(membersInjector);
  }
}
