/*
 * Dagger factory that builds ActivityApiResponseClassProvider objects and runs the supplied
 * members injector on each one before returning it.
 */
package velrato.android.common.structure.domain.api.activity.response;

public final class ActivityApiResponseFactory implements dagger.internal.Factory<ActivityApiResponseClassProvider> {
  private final dagger.MembersInjector<ActivityApiResponseClassProvider> activityApiResponseClassProviderMembersInjector;
  
  private ActivityApiResponseFactory(dagger.MembersInjector<ActivityApiResponseClassProvider> activityApiResponseClassProviderMembersInjector) {  
    // The injector is required. With assertions off, a null still gets through and only fails once
    // get() runs.
    assert activityApiResponseClassProviderMembersInjector != null;
    this.activityApiResponseClassProviderMembersInjector = activityApiResponseClassProviderMembersInjector;
  }
  
  /**
   * Makes a new provider on every call, and injection finishes before the instance is returned.
   */
  @Override
  public ActivityApiResponseClassProvider get() {  
    ActivityApiResponseClassProvider instance = new ActivityApiResponseClassProvider();
    activityApiResponseClassProviderMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * The constructor is private, so create is the only way to obtain this factory.
   */
  public static dagger.internal.Factory<ActivityApiResponseClassProvider> create(dagger.MembersInjector<ActivityApiResponseClassProvider> activityApiResponseClassProviderMembersInjector) {    return new ActivityApiResponseFactory(activityApiResponseClassProviderMembersInjector);
  }
}
