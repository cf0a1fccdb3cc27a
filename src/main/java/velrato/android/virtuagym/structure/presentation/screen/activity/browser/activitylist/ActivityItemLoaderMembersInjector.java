package velrato.android.virtuagym.structure.presentation.screen.activity.browser.activitylist;

import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceLoader;

/**
 * Sets holder, activityRepository and dataProvider on an ActivityItemLoader.
 */
public final class ActivityItemLoaderMembersInjector implements b.a_2<ActivityItemLoader> {
  private final c.a.a_2<ActivityItemMapperHolder> holderProvider;

  private final c.a.a_2<ActivityInstanceLoader> activityRepositoryProvider;

  private final c.a.a_2<ActivityInstanceStore> dataProviderProvider;

  private ActivityItemLoaderMembersInjector(
      c.a.a_2<ActivityItemMapperHolder> holderProvider,
      c.a.a_2<ActivityInstanceLoader> activityRepositoryProvider,
      c.a.a_2<ActivityInstanceStore> dataProviderProvider) {  
    // Checked only when assertions are enabled; a null provider otherwise throws when it is first
    // used.
    assert holderProvider != null;
    this.holderProvider = holderProvider;
    assert activityRepositoryProvider != null;
    this.activityRepositoryProvider = activityRepositoryProvider;
    assert dataProviderProvider != null;
    this.dataProviderProvider = dataProviderProvider;
  }

  @Override
  public void a(ActivityItemLoader instance) {
    // A null instance throws at once, whether or not assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // loadActivities reads holder.mapper, so the holder must be injected before any query runs.
    instance.holder = holderProvider.a();
    instance.activityRepository = activityRepositoryProvider.a();
    instance.dataProvider = dataProviderProvider.a();
  }

  public static b.a_2<ActivityItemLoader> create(
      c.a.a_2<ActivityItemMapperHolder> holderProvider,
      c.a.a_2<ActivityInstanceLoader> activityRepositoryProvider,
      c.a.a_2<ActivityInstanceStore> dataProviderProvider) {  
      return new ActivityItemLoaderMembersInjector(
          holderProvider, activityRepositoryProvider, dataProviderProvider);
  }
}
