/*
 * Groups public provider and members-injector fields for the three activity sync steps. The class
 * itself neither sets nor reads them, so each one is null until assigned.
 */
package velrato.android.common.structure.domain.sync.activity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActivitySyncProviders {
  public Provider<DeletedActivitiesSync> firstSyncProvider;

  public Provider<UnsyncedActivitiesSync> secondSyncProvider;

  public Provider<UpdatedActivitiesSync> thirdSyncProvider;

  public MembersInjector<DeletedActivitiesSync> firstSyncInjector;

  public MembersInjector<UnsyncedActivitiesSync> secondSyncInjector;

  public MembersInjector<UpdatedActivitiesSync> thirdSyncInjector;
}
