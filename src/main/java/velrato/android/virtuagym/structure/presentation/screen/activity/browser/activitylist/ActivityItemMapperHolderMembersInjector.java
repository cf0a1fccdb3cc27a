/*
 * Sets the mapper field of an ActivityItemMapperHolder from a provider; each injection asks the
 * provider once. Instances come only from the static create method.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.activitylist;

public final class ActivityItemMapperHolderMembersInjector
    implements dagger.MembersInjector<ActivityItemMapperHolder> {
  private final javax.inject.Provider<ActivityItemMapper> mapperProvider;

  private ActivityItemMapperHolderMembersInjector(javax.inject.Provider<ActivityItemMapper> mapperProvider) {  
    // Checked only when JVM assertions are enabled; otherwise a null provider fails at its first
    // get().
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public void injectMembers(ActivityItemMapperHolder instance) {
    // A null target is rejected before the provider is asked for a mapper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mapper = mapperProvider.get();
  }

  public static dagger.MembersInjector<ActivityItemMapperHolder> create(
      javax.inject.Provider<ActivityItemMapper> mapperProvider) {  
      return new ActivityItemMapperHolderMembersInjector(mapperProvider);
  }
}
