/*
 * Builds a new ActivityLoader on every get() call and has its members filled by the injector
 * before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.loading;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityLoaderFactory implements Factory<ActivityLoader> {
  private final MembersInjector<ActivityLoader> membersInjector;

  private ActivityLoaderFactory(MembersInjector<ActivityLoader> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ActivityLoader get() {  
    ActivityLoader instance = new ActivityLoader();
    // Without this step repository would stay null, and load would throw on its first call.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityLoader> create(MembersInjector<ActivityLoader> membersInjector) {  
      return new ActivityLoaderFactory(membersInjector);
  }
}
