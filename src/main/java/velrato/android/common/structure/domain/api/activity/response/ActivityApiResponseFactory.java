package velrato.android.common.structure.domain.api.activity.response;

public final class ActivityApiResponseFactory implements b.a.a_2<ActivityApiResponseClassProvider> {
  private final b.a_2<ActivityApiResponseClassProvider> activityApiResponseClassProviderMembersInjector;
  
  private ActivityApiResponseFactory(b.a_2<ActivityApiResponseClassProvider> activityApiResponseClassProviderMembersInjector) {  
    // The injector is required. With assertions off, a null still gets through and only fails once
    // a() runs.
    assert activityApiResponseClassProviderMembersInjector != null;
    this.activityApiResponseClassProviderMembersInjector = activityApiResponseClassProviderMembersInjector;
  }
  
  @Override
  public ActivityApiResponseClassProvider a() {  
    // Every call builds a fresh instance and passes it to the injector before returning it.
    ActivityApiResponseClassProvider instance = new ActivityApiResponseClassProvider();
    activityApiResponseClassProviderMembersInjector.a(instance);
    return instance;
  }

  public static b.a.a_2<ActivityApiResponseClassProvider> create(b.a_2<ActivityApiResponseClassProvider> activityApiResponseClassProviderMembersInjector) {    return new ActivityApiResponseFactory(activityApiResponseClassProviderMembersInjector);
  }
}
