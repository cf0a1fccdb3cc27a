/*
 * Dagger factory that builds a new ActivityItemMapper on every get() and passes it to the members
 * injector before returning it, so injected fields are set before use.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.list;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityItemMapperFactory implements Factory<ActivityItemMapper> {
  private final MembersInjector<ActivityItemMapper> membersInjector;

  @Override
  public ActivityItemMapper get() {
    ActivityItemMapper instance = new ActivityItemMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * The null check is an assert, so it runs only when assertions are enabled; create() is the only
   * way to build the factory.
   */
  private ActivityItemMapperFactory(MembersInjector<ActivityItemMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ActivityItemMapper> create(
      MembersInjector<ActivityItemMapper> membersInjector) {
    return new ActivityItemMapperFactory(membersInjector);
  }
}
