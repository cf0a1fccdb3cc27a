/*
 * Fills an AchievementWidgetAllViewHolder's color provider and presenter from Providers after the
 * RecyclerView.ViewHolder injector has run. The holder's constructor reaches injectMembers through
 * its component. Each call requests a fresh value from every provider, so whether values are
 * shared depends on how the providers are scoped.
 */
package velrato.android.virtuagym.structure.presentation.widget.achievement.view;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.virtuagym.structure.presentation.widget.achievement.AchievementEvents;

public final class AchievementWidgetAllViewHolderMembersInjector implements MembersInjector<AchievementWidgetAllViewHolder> {
  private final MembersInjector<RecyclerView.ViewHolder> superInjector;

  /**
   * Named after the field it fills, without a Provider suffix; it supplies the holder's
   * colorProvider.
   */
  private final Provider<ColorProvider> colorProvider;

  private final Provider<AchievementEvents> presenterProvider;

  private AchievementWidgetAllViewHolderMembersInjector(MembersInjector<RecyclerView.ViewHolder> superInjector, Provider<ColorProvider> colorProvider, Provider<AchievementEvents> presenterProvider) {  
    assert superInjector != null;
    this.superInjector = superInjector;
    assert colorProvider != null;
    this.colorProvider = colorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public final void injectMembers(AchievementWidgetAllViewHolder instance) {  
    // A null holder is rejected with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype's members come first, then this class's own fields.
    superInjector.injectMembers(instance);
    instance.colorProvider = colorProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<AchievementWidgetAllViewHolder> create(MembersInjector<RecyclerView.ViewHolder> superInjector, Provider<ColorProvider> colorProvider, Provider<AchievementEvents> presenterProvider) {  
    return new AchievementWidgetAllViewHolderMembersInjector(superInjector, colorProvider, presenterProvider);
  }
}
