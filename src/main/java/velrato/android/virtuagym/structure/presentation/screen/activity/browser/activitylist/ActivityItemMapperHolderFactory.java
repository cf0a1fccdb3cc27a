/*
 * Supplies ActivityItemMapperHolder for dependency injection. Each get() constructs a new holder
 * and has the members injector set its mapper field before returning it, so callers receive a
 * holder with the mapper already filled in.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.activitylist;

public final class ActivityItemMapperHolderFactory implements dagger.internal.Factory<ActivityItemMapperHolder> {
  private final dagger.MembersInjector<ActivityItemMapperHolder> membersInjector;

  private ActivityItemMapperHolderFactory(dagger.MembersInjector<ActivityItemMapperHolder> membersInjector) {  
    // Checked only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ActivityItemMapperHolder get() {  
    ActivityItemMapperHolder instance = new ActivityItemMapperHolder();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static dagger.internal.Factory<ActivityItemMapperHolder> create(dagger.MembersInjector<ActivityItemMapperHolder> membersInjector) {  
      return new ActivityItemMapperHolderFactory(membersInjector);
  }
}
