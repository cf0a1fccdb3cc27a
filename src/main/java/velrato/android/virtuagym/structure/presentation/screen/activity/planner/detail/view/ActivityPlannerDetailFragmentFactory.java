/*
 * Fills an ActivityPlannerDetailFragment's injected fields. It first runs the injector for the
 * Fragment supertype, then assigns the presenter and subscriptions fields from their providers.
 * Instances come only from create, and the constructor asserts that each argument is non-null when
 * assertions are enabled.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner.detail.view;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.detail.presenter.DetailPresenter;

import javax.inject.Provider;

public final class ActivityPlannerDetailFragmentFactory implements MembersInjector<ActivityPlannerDetailFragment> {
  private final MembersInjector<Fragment> membersInjector;
  private final Provider<DetailPresenter> presenterProvider;
  private final Provider<ImageLoader> subscriptionsProvider;
  private ActivityPlannerDetailFragmentFactory(MembersInjector<Fragment> membersInjector, Provider<DetailPresenter> presenterProvider, Provider<ImageLoader> subscriptionsProvider) {  assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  @Override public final void injectMembers(ActivityPlannerDetailFragment instance) {
    // A null instance fails at once with a clear message instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are filled before this class's own fields.
    membersInjector.injectMembers(instance);
    // get runs on every injection, so whether fragments share a presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
  }

  public static MembersInjector<ActivityPlannerDetailFragment> create(MembersInjector<Fragment> membersInjector, Provider<DetailPresenter> presenterProvider, Provider<ImageLoader> subscriptionsProvider) {  
    return new ActivityPlannerDetailFragmentFactory(membersInjector, presenterProvider, subscriptionsProvider);
  }
}
