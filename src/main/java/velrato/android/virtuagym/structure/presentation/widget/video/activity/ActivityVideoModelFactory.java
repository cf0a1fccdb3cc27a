/*
 * Factory that creates a new ActivityVideoModel on each get call and fills its @Inject fields with
 * the given members injector before handing it out. Because the constructor is private, create is
 * the only way to build the factory.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity;

public final class ActivityVideoModelFactory implements dagger.internal.Factory<ActivityVideoModel> {
  private final dagger.MembersInjector<ActivityVideoModel> membersInjector;

  @Override
  public final ActivityVideoModel get() {
    ActivityVideoModel instance = new ActivityVideoModel();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ActivityVideoModelFactory(dagger.MembersInjector<ActivityVideoModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<ActivityVideoModel> create(dagger.MembersInjector<ActivityVideoModel> membersInjector) {
    return new ActivityVideoModelFactory(membersInjector);
  }
}
