/*
 * Sets the three injectable fields of an ActivityItemLoader from providers: the mapper holder read
 * by loadActivities, the instance loader used by updateActivityItems, and the instance store. Each
 * injection asks every provider once, in the order holder, repository, store. Instances come only
 * from the static create method, whose parameter order matches the private constructor.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.activitylist;

import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceLoader;

public final class ActivityItemLoaderMembersInjector implements dagger.MembersInjector<ActivityItemLoader> {
  private final javax.inject.Provider<ActivityItemMapperHolder> holderProvider;

  private final javax.inject.Provider<ActivityInstanceLoader> activityRepositoryProvider;

  private final javax.inject.Provider<ActivityInstanceStore> dataProviderProvider;

  private ActivityItemLoaderMembersInjector(
      javax.inject.Provider<ActivityItemMapperHolder> holderProvider,
      javax.inject.Provider<ActivityInstanceLoader> activityRepositoryProvider,
      javax.inject.Provider<ActivityInstanceStore> dataProviderProvider) {  
    // These asserts only run when JVM assertions are enabled; otherwise a null provider fails with
    // a NullPointerException on its first get().
    assert holderProvider != null;
    this.holderProvider = holderProvider;
    assert activityRepositoryProvider != null;
    this.activityRepositoryProvider = activityRepositoryProvider;
    assert dataProviderProvider != null;
    this.dataProviderProvider = dataProviderProvider;
  }

  @Override
  public void injectMembers(ActivityItemLoader instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // loadActivities reads holder.mapper, so this must be set before the loader runs a query.
    instance.holder = holderProvider.get();
    instance.activityRepository = activityRepositoryProvider.get();
    instance.dataProvider = dataProviderProvider.get();
  }

  public static dagger.MembersInjector<ActivityItemLoader> create(
      javax.inject.Provider<ActivityItemMapperHolder> holderProvider,
      javax.inject.Provider<ActivityInstanceLoader> activityRepositoryProvider,
      javax.inject.Provider<ActivityInstanceStore> dataProviderProvider) {  
      return new ActivityItemLoaderMembersInjector(
          holderProvider, activityRepositoryProvider, dataProviderProvider);
  }
}
