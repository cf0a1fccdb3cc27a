/*
 * Holds the activity detail screen's shared state. loader and tracker come from
 * ActivityDetailPresenterMembersInjector, view is set by ActivityDetailActivity in onCreate, and
 * subscriptions collects load subscriptions that are cleared in onDestroy.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail.controller;

import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail.presenter.ActivityDetailLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail.view.ActivityDetailView;

import rx.subscriptions.CompositeSubscription;

public final class ActivityDetailPresenter {
    public ActivityDetailLoader loader;
    public ActivityDetailView view;
    public CompositeSubscription subscriptions = new CompositeSubscription();
    public AnalyticsTracker tracker;
}
