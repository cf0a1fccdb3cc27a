/*
 * Fills an AchievementWidgetItemViewHolder's presenter, image loader and indicator color from
 * Providers, after first running the injector for RecyclerView.ViewHolder. create builds the
 * injector from those four collaborators, and the holder's constructor reaches injectMembers
 * through the component it looks up from its view. Every call asks each provider again, so scoping
 * decides whether holders share instances.
 */
package velrato.android.virtuagym.structure.presentation.widget.achievement.model;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.structure.presentation.widget.achievement.AchievementEvents;

public final class ItemViewHolderMembersInjector implements MembersInjector<AchievementWidgetItemViewHolder> {
  private final MembersInjector<RecyclerView.ViewHolder> superInjector;

  private final Provider<AchievementEvents> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ColorProvider> indicatorColorProvider;

  private ItemViewHolderMembersInjector(MembersInjector<RecyclerView.ViewHolder> superInjector, Provider<AchievementEvents> presenterProvider, Provider<ImageLoader> imageLoaderProvider, Provider<ColorProvider> indicatorColorProvider) {  
    assert superInjector != null;
    this.superInjector = superInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert indicatorColorProvider != null;
    this.indicatorColorProvider = indicatorColorProvider;
  }

  @Override
  public final void injectMembers(AchievementWidgetItemViewHolder instance) {  
    // A null holder throws NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype's members are filled before this class's own fields, following the order of
    // the class hierarchy.
    superInjector.injectMembers(instance);
    // presenter is package-visible and the other two fields are public, which lets this injector
    // in the same package assign them directly.
    instance.presenter = presenterProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.indicatorColor = indicatorColorProvider.get();
  }

  public static MembersInjector<AchievementWidgetItemViewHolder> create(MembersInjector<RecyclerView.ViewHolder> superInjector, Provider<AchievementEvents> presenterProvider, Provider<ImageLoader> imageLoaderProvider, Provider<ColorProvider> indicatorColorProvider) {  
    return new ItemViewHolderMembersInjector(superInjector, presenterProvider, imageLoaderProvider, indicatorColorProvider);
  }
}
