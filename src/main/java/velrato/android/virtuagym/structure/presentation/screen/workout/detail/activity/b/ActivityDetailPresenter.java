/*
 * Holds the detail screen's collaborators: the tracker and holder are set by its injector, the
 * view by the activity in onCreate, and the subscriptions container exists from construction so
 * adding to it never meets null.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.b;

import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.a.ActivityDetailHolder;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.view.ActivityDetailView;

public final class ActivityDetailPresenter {
    public AnalyticsTracker repository;
    public ActivityDetailHolder holder;
    public ActivityDetailView view;
	public rx.subscriptions.CompositeSubscription subscriptions;

    public ActivityDetailPresenter() {

        subscriptions = new rx.subscriptions.CompositeSubscription();

    }

}
