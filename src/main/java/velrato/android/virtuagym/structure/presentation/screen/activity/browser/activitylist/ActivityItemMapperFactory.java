package velrato.android.virtuagym.structure.presentation.screen.activity.browser.activitylist;

public final class ActivityItemMapperFactory implements b.a.a_2<ActivityItemMapper> {
  private final b.a_2<ActivityItemMapper> membersInjector;

  private ActivityItemMapperFactory(b.a_2<ActivityItemMapper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ActivityItemMapper a() {  
    // Each call builds a new mapper and passes it through the members injector before returning
    // it.
    ActivityItemMapper instance = new ActivityItemMapper();
    membersInjector.a(instance);
    return instance;
  }

  public static b.a.a_2<ActivityItemMapper> create(b.a_2<ActivityItemMapper> membersInjector) {  
      return new ActivityItemMapperFactory(membersInjector);
  }
}
