package velrato.android.virtuagym.structure.presentation.screen.activity.browser.activitylist;

public final class ActivityItemMapperHolderFactory implements b.a.a_2<ActivityItemMapperHolder> {
  private final b.a_2<ActivityItemMapperHolder> membersInjector;

  private ActivityItemMapperHolderFactory(b.a_2<ActivityItemMapperHolder> membersInjector) {  
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ActivityItemMapperHolder a() {  
    // Each call builds a new holder, so its mapper comes from the injector, not from earlier
    // holders.
    ActivityItemMapperHolder instance = new ActivityItemMapperHolder();
    membersInjector.a(instance);
    return instance;
  }

  public static b.a.a_2<ActivityItemMapperHolder> create(b.a_2<ActivityItemMapperHolder> membersInjector) {  
      return new ActivityItemMapperHolderFactory(membersInjector);
  }
}
