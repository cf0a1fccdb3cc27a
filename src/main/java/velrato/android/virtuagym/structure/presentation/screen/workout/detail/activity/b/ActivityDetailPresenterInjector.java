/*
 * Dagger members injector for ActivityDetailPresenter: it copies one value from each of its two
 * providers into the presenter's holder and repository fields, asking the providers again on every
 * call, and never touches view or subscriptions.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.b;

import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.a.ActivityDetailHolder;

public final class ActivityDetailPresenterInjector implements dagger.MembersInjector<ActivityDetailPresenter> {
  private final javax.inject.Provider<ActivityDetailHolder> holderProvider;
  private final javax.inject.Provider<AnalyticsTracker> repositoryProvider;

  @Override
  public final void injectMembers(ActivityDetailPresenter instance) {
    // A null presenter fails fast with a NullPointerException before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this holder is shared with other objects depends on the provider's scope, which this
    // class does not decide.
    instance.holder = holderProvider.get();
    instance.repository = repositoryProvider.get();
  }

  private ActivityDetailPresenterInjector(
      javax.inject.Provider<ActivityDetailHolder> holderProvider,
      javax.inject.Provider<AnalyticsTracker> repositoryProvider) {
    assert holderProvider != null;
    this.holderProvider = holderProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static dagger.MembersInjector<ActivityDetailPresenter> create(
      javax.inject.Provider<ActivityDetailHolder> holderProvider,
      javax.inject.Provider<AnalyticsTracker> repositoryProvider) {
    return new ActivityDetailPresenterInjector(holderProvider, repositoryProvider);
  }
}
