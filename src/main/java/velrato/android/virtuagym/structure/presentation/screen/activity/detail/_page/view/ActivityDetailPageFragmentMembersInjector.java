/*
 * Fills an ActivityDetailPageFragment's presenter and imageLoader from two providers, after the
 * Fragment-level injector has handled the inherited members. Instances come only from create,
 * because the constructor is private. A null target throws NullPointerException before any
 * injection happens.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.view;

import android.support.v4.app.Fragment;

import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.presenter.ActivityDetailPagePresenter;

public final class ActivityDetailPageFragmentMembersInjector implements dagger.MembersInjector<ActivityDetailPageFragment> {
  private final dagger.MembersInjector<Fragment> membersInjector;
  private final javax.inject.Provider<ActivityDetailPagePresenter> presenterProvider;
  private final javax.inject.Provider<ImageLoader> imageLoaderProvider;

  private ActivityDetailPageFragmentMembersInjector(dagger.MembersInjector<Fragment> membersInjector, javax.inject.Provider<ActivityDetailPagePresenter> presenterProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override public void injectMembers(ActivityDetailPageFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Fragment supertype's members are handled first, then the two fields declared on the
    // fragment.
    membersInjector.injectMembers(instance);
    // The fragment reads presenter in onViewCreated, onResume and onPause, so it must be set
    // before those run.
    instance.presenter = presenterProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }

  public static dagger.MembersInjector<ActivityDetailPageFragment> create(dagger.MembersInjector<Fragment> membersInjector, javax.inject.Provider<ActivityDetailPagePresenter> presenterProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider) {  
    return new ActivityDetailPageFragmentMembersInjector(membersInjector, presenterProvider, imageLoaderProvider);
  }
}
