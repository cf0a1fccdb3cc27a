/*
 * Supplies ActivityItemMapper for dependency injection. Each get() constructs a new mapper and
 * runs the members injector on it before returning it, and factories come only from the static
 * create method.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.activitylist;

public final class ActivityItemMapperFactory implements dagger.internal.Factory<ActivityItemMapper> {
  private final dagger.MembersInjector<ActivityItemMapper> membersInjector;

  private ActivityItemMapperFactory(dagger.MembersInjector<ActivityItemMapper> membersInjector) {  
    // Checked only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ActivityItemMapper get() {  
    ActivityItemMapper instance = new ActivityItemMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static dagger.internal.Factory<ActivityItemMapper> create(dagger.MembersInjector<ActivityItemMapper> membersInjector) {  
      return new ActivityItemMapperFactory(membersInjector);
  }
}
