/*
 * Supplies a new AchievementWidgetAdapter on each get call, passing it through the member injector
 * given to create before returning it.
 */
package velrato.android.virtuagym.structure.presentation.widget.achievement.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchievementWidgetAdapterProvider implements Factory<AchievementWidgetAdapter> {
  private final MembersInjector<AchievementWidgetAdapter> superInjector;

  private AchievementWidgetAdapterProvider(MembersInjector<AchievementWidgetAdapter> superInjector) {  
    assert superInjector != null;
    this.superInjector = superInjector;
  }

  @Override
  public final AchievementWidgetAdapter get() {  
    // The constructor sets an empty item list, a zero count and stable ids, so an injected adapter
    // starts out with no rows.
    AchievementWidgetAdapter instance = new AchievementWidgetAdapter();
    superInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AchievementWidgetAdapter> create(MembersInjector<AchievementWidgetAdapter> superInjector) {  
    return new AchievementWidgetAdapterProvider(superInjector);
  }
}
