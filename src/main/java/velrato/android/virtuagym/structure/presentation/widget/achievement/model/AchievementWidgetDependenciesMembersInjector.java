/*
 * Fills an AchievementWidgetDependencies with an AchievementQuery and an AchievementPlaceholder
 * taken from two Providers. create builds the injector once from those providers. Each
 * injectMembers call then asks both providers for a value again, so whether instances are shared
 * between targets depends on how the providers are scoped.
 */
package velrato.android.virtuagym.structure.presentation.widget.achievement.model;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.db.achievement.AchievementPlaceholder;
import velrato.android.common.structure.domain.db.achievement.AchievementQuery;

public final class AchievementWidgetDependenciesMembersInjector implements MembersInjector<AchievementWidgetDependencies> {
  private final Provider<AchievementQuery> loaderProvider;

  private final Provider<AchievementPlaceholder> trackerProvider;

  private AchievementWidgetDependenciesMembersInjector(Provider<AchievementQuery> loaderProvider, Provider<AchievementPlaceholder> trackerProvider) {  
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public final void injectMembers(AchievementWidgetDependencies instance) {  
    // A null target fails fast with NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.itemLoader = loaderProvider.get();
    instance.itemTracker = trackerProvider.get();
  }

  public static MembersInjector<AchievementWidgetDependencies> create(Provider<AchievementQuery> loaderProvider, Provider<AchievementPlaceholder> trackerProvider) {  
    return new AchievementWidgetDependenciesMembersInjector(loaderProvider, trackerProvider);
  }
}
