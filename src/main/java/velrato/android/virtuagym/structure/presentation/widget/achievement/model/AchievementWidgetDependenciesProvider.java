/*
 * Creates AchievementWidgetDependencies on demand: each get call builds a new instance with the
 * no-argument constructor and hands it to the injector passed to create, so its fields are filled
 * before any caller sees it.
 */
package velrato.android.virtuagym.structure.presentation.widget.achievement.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchievementWidgetDependenciesProvider implements Factory<AchievementWidgetDependencies> {
  private final MembersInjector<AchievementWidgetDependencies> superInjector;

  private AchievementWidgetDependenciesProvider(MembersInjector<AchievementWidgetDependencies> superInjector) {  
    assert superInjector != null;
    this.superInjector = superInjector;
  }

  @Override
  public final AchievementWidgetDependencies get() {  
    AchievementWidgetDependencies instance = new AchievementWidgetDependencies();
    // Runs before the return so a caller never receives an instance whose dependency fields are
    // still unset.
    superInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AchievementWidgetDependencies> create(MembersInjector<AchievementWidgetDependencies> superInjector) {  
    return new AchievementWidgetDependenciesProvider(superInjector);
  }
}
