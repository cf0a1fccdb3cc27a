package velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.view;

import android.support.v4.app.Fragment;

import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.presenter.ActivityDetailPagePresenter;

/**
 * Fills an ActivityDetailPageFragment, first as a Fragment through membersInjector, then its own
 * presenter and imageLoader fields.
 */
public final class ActivityDetailPageFragmentMembersInjector implements b.a_2<ActivityDetailPageFragment> {
  private final b.a_2<Fragment> membersInjector;
  private final c.a.a_2<ActivityDetailPagePresenter> presenterProvider;
  private final c.a.a_2<ImageLoader> imageLoaderProvider;

  private ActivityDetailPageFragmentMembersInjector(b.a_2<Fragment> membersInjector, c.a.a_2<ActivityDetailPagePresenter> presenterProvider, c.a.a_2<ImageLoader> imageLoaderProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override public void a(ActivityDetailPageFragment instance) {  
    if (instance == null) {
      // Thrown even with assertions disabled, unlike the constructor's checks.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Fragment-typed step runs first, so anything it sets exists before the fragment's own
    // fields are assigned.
    membersInjector.a(instance);
    instance.presenter = presenterProvider.a();
    instance.imageLoader = imageLoaderProvider.a();
  }

  public static b.a_2<ActivityDetailPageFragment> create(b.a_2<Fragment> membersInjector, c.a.a_2<ActivityDetailPagePresenter> presenterProvider, c.a.a_2<ImageLoader> imageLoaderProvider) {  
    return new ActivityDetailPageFragmentMembersInjector(membersInjector, presenterProvider, imageLoaderProvider);
  }
}
