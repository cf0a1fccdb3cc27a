package velrato.android.virtuagym.structure.presentation.screen.activity.planner.presenter;

import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.model.PlannerLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.view.ActivityPlannerView;
import rx.subscriptions.CompositeSubscription;

/**
 * PlannerPresenterMembersInjector fills loader and eventBus; view is never set there and must be
 * assigned before PlannerPresenter$1 runs.
 */
public final class PlannerPresenter {
    public PlannerLoader loader;
    public AnalyticsTracker eventBus;
    public ActivityPlannerView view;
    public CompositeSubscription subscriptions = new CompositeSubscription();

    public PlannerPresenter() {
    }
}
