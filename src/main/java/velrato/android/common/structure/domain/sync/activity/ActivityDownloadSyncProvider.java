/*
 * Produces ActivityDownloadOnSubscribe objects: each get() creates a new one and injects the
 * interactor, store and queries before returning it.
 */
package velrato.android.common.structure.domain.sync.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityDownloadSyncProvider
implements Factory<ActivityDownloadOnSubscribe> {
  private final MembersInjector<ActivityDownloadOnSubscribe> membersInjector;

  @Override
  public ActivityDownloadOnSubscribe get() {
    ActivityDownloadOnSubscribe instance = new ActivityDownloadOnSubscribe();
    // Injection must finish first, because call uses the interactor as soon as someone subscribes.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ActivityDownloadSyncProvider(MembersInjector<ActivityDownloadOnSubscribe> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ActivityDownloadOnSubscribe> create(MembersInjector<ActivityDownloadOnSubscribe> membersInjector) {
    return new ActivityDownloadSyncProvider(membersInjector);
  }
}
