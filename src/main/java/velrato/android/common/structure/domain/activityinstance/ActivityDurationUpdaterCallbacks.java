/*
 * Holds a public provider and members injector for ActivityDurationUpdater; nothing here sets
 * them.
 */
package velrato.android.common.structure.domain.activityinstance;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActivityDurationUpdaterCallbacks {
  public Provider<ActivityDurationUpdater> provider;

  public MembersInjector<ActivityDurationUpdater> membersInjector;
}
