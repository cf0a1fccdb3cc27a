package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.presenter;

import velrato.android.common.structure.data.units.DateTime;
import velrato.android.virtuagym.structure.analytics.tracking.events.ActionEvent;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.analytics.tracking.names.ActionEventName;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.model.PageLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.view.WorkoutDetailPageView;

import rx.functions.Action1;

/**
 * Fields are filled by injection, except view, which the fragment sets in onViewCreated before
 * loading starts.
 */
public final class PagePresenter {

	public PageLoader loader;
	ActivityNavigator metadataPresenter;
	AnalyticsTracker eventBus;

	public WorkoutDetailPageView view;

	/**
	 * The fragment adds its load subscription here in onViewCreated and calls clear() on it in
	 * onPause.
	 */
	public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

	/** Tracks the added workout and opens the schedule at the given start date. */
	public Action1<Object> onWorkoutScheduled(final DateTime startDate) {
		return new Action1<Object>() {
			@Override
			public void call(Object o) {
				// loader.workout is read when the action runs, not when it is created. The
				// fragment only reaches this after the plan is loaded.
				ActionEvent event = new ActionEvent(ActionEventName.WORKOUT_ADD, loader.workout.name);
				eventBus.track(event);
				// The event is tracked before navigating, so it is sent even though the screen
				// changes.
				metadataPresenter.openCalendar(startDate);
			}
		};
	}
}
