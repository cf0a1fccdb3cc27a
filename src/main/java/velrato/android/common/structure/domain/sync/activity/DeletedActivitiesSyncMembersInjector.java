/*
 * Fills the three package-private dependency fields of a DeletedActivitiesSync from Dagger
 * providers. create stores the providers, and each injectMembers call asks every provider for a
 * value and assigns it. Whether instances are shared across syncs therefore depends on how those
 * providers are scoped.
 */
package velrato.android.common.structure.domain.sync.activity;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.api.activity.interactor.ActivityListInteractor;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;

public final class DeletedActivitiesSyncMembersInjector
    implements MembersInjector<DeletedActivitiesSync> {
  /**
   * Its value is assigned to activityQueries, the source of the query that selects rows to sync.
   */
  private final Provider<ActivityInstanceQueries> databaseProvider;
  private final Provider<ActivityListInteractor> activityApiProvider;
  private final Provider<ActivityInstanceStore> activityRepositoryProvider;

  private DeletedActivitiesSyncMembersInjector(
      Provider<ActivityInstanceQueries> databaseProvider,
      Provider<ActivityListInteractor> activityApiProvider,
      Provider<ActivityInstanceStore> activityRepositoryProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails later when injectMembers calls get.
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert activityApiProvider != null;
    this.activityApiProvider = activityApiProvider;
    assert activityRepositoryProvider != null;
    this.activityRepositoryProvider = activityRepositoryProvider;
  }

  @Override
  public void injectMembers(DeletedActivitiesSync instance) {
    // Rejecting null up front gives an explicit message instead of a failure on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activityQueries = databaseProvider.get();
    instance.activityApi = activityApiProvider.get();
    instance.activityRepository = activityRepositoryProvider.get();
  }

  public static MembersInjector<DeletedActivitiesSync> create(
      Provider<ActivityInstanceQueries> databaseProvider,
      Provider<ActivityListInteractor> activityApiProvider,
      Provider<ActivityInstanceStore> activityRepositoryProvider) {
    return new DeletedActivitiesSyncMembersInjector(
        databaseProvider, activityApiProvider, activityRepositoryProvider);
  }
}
