/*
 * Connects a loaded workout entry to a detail view through two callbacks. EntrySubscriber pushes
 * each entry into the view. AddListener records an add event named after the entry the loader last
 * stored, then closes the screen with a result. Both callbacks reach the presenter's fields
 * directly, so these must be set before either runs.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner.detail.presenter;

import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.detail.model.DetailLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.detail.view.ActivityPlannerDetailView;
import rx.subscriptions.CompositeSubscription;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import rx.functions.Action1;
import velrato.android.virtuagym.structure.analytics.tracking.names.ActionEventName;
import velrato.android.virtuagym.structure.analytics.tracking.events.ActionEvent;

public final class DetailPresenter {
    public DetailLoader loader;
    /**
     * DetailPresenterMembersInjector sets this together with loader, navigation and eventBus. view
     * is not injected and must be assigned before either callback runs.
     */
    public ResourceProvider navigator;
    ActivityNavigator navigation;
    AnalyticsTracker eventBus;
    public ActivityPlannerDetailView view;
    public CompositeSubscription subscriptions = new CompositeSubscription();

    public DetailPresenter() {
    }

    public static final class EntrySubscriber implements Action1<WorkoutEntry> {
        final DetailPresenter presenter;

        public EntrySubscriber(final DetailPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void call(final WorkoutEntry workoutEntry) {
            final DetailPresenter presenter = this.presenter;
            // Both view calls receive the same entry, video first, then metadata.
            presenter.view.showVideo(workoutEntry);
            presenter.view.showMetadata(workoutEntry);
        }
    }

    public static final class AddListener implements Action1<Object> {
        final DetailPresenter presenter;

        public AddListener(final DetailPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void call(final Object o) {
            final DetailPresenter presenter = this.presenter;
            // The argument is ignored. The tracked name comes from
            // loader.activity.activityDefinition, so loadDetail must already have emitted an entry
            // whose definition is non-null, or this throws before the view is finished.
            presenter.eventBus.track(new ActionEvent(ActionEventName.ACTIVITY_ADD, presenter.loader.activity.activityDefinition.name));
            presenter.view.finishWithResult();
        }
    }
}
