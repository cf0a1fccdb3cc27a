/*
 * Fills an ActivityPlayerPageFragment's injected fields. It first runs the Fragment-level
 * injector, then takes a PlayerPagePresenter and an ImageLoader from their providers. The
 * constructor is private, so instances come only from create.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player._page.view;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.presenter.PlayerPagePresenter;

import javax.inject.Provider;

public final class ActivityPlayerPageFragmentMembersInjector implements MembersInjector<ActivityPlayerPageFragment> {
  private final MembersInjector<Fragment> parentInjector;
  private final Provider<PlayerPagePresenter> presenterProvider;
  /**
   * Despite its name, this provider supplies the fragment's ImageLoader.
   */
  private final Provider<ImageLoader> resourcesProvider;

  private ActivityPlayerPageFragmentMembersInjector(MembersInjector<Fragment> parentInjector,
      Provider<PlayerPagePresenter> presenterProvider,
      Provider<ImageLoader> resourcesProvider) {  
    // These asserts are checked only when Java assertions are enabled; otherwise a null provider
    // is accepted here and fails later on its first get().
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public void injectMembers(ActivityPlayerPageFragment instance) {
    // A null target fails here with a clear message, before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields inherited from Fragment are filled before the fragment's own fields.
    parentInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.imageLoader = resourcesProvider.get();
  }

  public static MembersInjector<ActivityPlayerPageFragment> create(MembersInjector<Fragment> parentInjector, Provider<PlayerPagePresenter> presenterProvider, Provider<ImageLoader> resourcesProvider) {  
      return new ActivityPlayerPageFragmentMembersInjector(parentInjector, presenterProvider, resourcesProvider);
  }
}
