/*
 * Fills an AchievementWidget with its presenter and list adapter, after running the RelativeLayout
 * injector. initView calls injectMembers through the component while the widget is being
 * constructed. That happens before the adapter is attached to the list and before
 * onAttachedToWindow uses the presenter.
 */
package velrato.android.virtuagym.structure.presentation.widget.achievement.view;

import android.widget.RelativeLayout;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.virtuagym.structure.presentation.widget.achievement.presenter.AchievementPresenter;

public final class AchievementWidgetMembersInjector implements MembersInjector<AchievementWidget> {
  private final MembersInjector<RelativeLayout> superInjector;

  private final Provider<AchievementPresenter> presenterProvider;

  private final Provider<AchievementWidgetAdapter> adapterProvider;

  private AchievementWidgetMembersInjector(MembersInjector<RelativeLayout> superInjector, Provider<AchievementPresenter> presenterProvider, Provider<AchievementWidgetAdapter> adapterProvider) {  
    assert superInjector != null;
    this.superInjector = superInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public final void injectMembers(AchievementWidget instance) {  
    // A null widget throws before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    // initView passes this field to setAdapter right after injection, so it has to be filled here;
    // a null would leave the list without an adapter.
    instance.adapter = adapterProvider.get();
  }

  public static MembersInjector<AchievementWidget> create(MembersInjector<RelativeLayout> superInjector, Provider<AchievementPresenter> presenterProvider, Provider<AchievementWidgetAdapter> adapterProvider) {  
    return new AchievementWidgetMembersInjector(superInjector, presenterProvider, adapterProvider);
  }
}
