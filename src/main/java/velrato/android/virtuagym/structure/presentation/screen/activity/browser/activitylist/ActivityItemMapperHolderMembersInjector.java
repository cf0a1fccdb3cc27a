package velrato.android.virtuagym.structure.presentation.screen.activity.browser.activitylist;

public final class ActivityItemMapperHolderMembersInjector
    implements b.a_2<ActivityItemMapperHolder> {
  private final c.a.a_2<ActivityItemMapper> mapperProvider;

  private ActivityItemMapperHolderMembersInjector(c.a.a_2<ActivityItemMapper> mapperProvider) {  
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public void a(ActivityItemMapperHolder instance) {
    // A null instance throws at once, whether or not assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked for one mapper per injection.
    instance.mapper = mapperProvider.a();
  }

  public static b.a_2<ActivityItemMapperHolder> create(
      c.a.a_2<ActivityItemMapper> mapperProvider) {  
      return new ActivityItemMapperHolderMembersInjector(mapperProvider);
  }
}
