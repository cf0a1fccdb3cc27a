package velrato.android.virtuagym.structure.presentation.screen.activity.browser.activitylist;

public final class ActivityItemLoaderFactory implements b.a.a_2<ActivityItemLoader> {
  private final b.a_2<ActivityItemLoader> membersInjector;

  private ActivityItemLoaderFactory(b.a_2<ActivityItemLoader> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ActivityItemLoader a() {  
    ActivityItemLoader instance = new ActivityItemLoader();
    membersInjector.a(instance);
    return instance;
  }

  public static b.a.a_2<ActivityItemLoader> create(
      b.a_2<ActivityItemLoader> membersInjector) {  
      return new ActivityItemLoaderFactory(membersInjector);
  }
}
