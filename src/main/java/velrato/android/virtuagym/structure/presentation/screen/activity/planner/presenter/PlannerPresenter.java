/*
 * Reacts to a loaded activity definition by putting its name in the view's title and showing or
 * hiding the instructions menu. The presenter also holds a loader, a tracker and a subscription
 * holder, and DefinitionListener reads its view.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner.presenter;

import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.model.PlannerLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.view.ActivityPlannerView;
import rx.subscriptions.CompositeSubscription;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import rx.functions.Action1;

/**
 * PlannerPresenterMembersInjector fills loader and eventBus; view is never set there and must be
 * assigned before DefinitionListener runs.
 */
public final class PlannerPresenter {
    public PlannerLoader loader;
    public AnalyticsTracker eventBus;
    public ActivityPlannerView view;
    public CompositeSubscription subscriptions = new CompositeSubscription();

    public PlannerPresenter() {
    }

    public static final class DefinitionListener implements Action1<ActivityDefinition> {
        final PlannerPresenter presenter;

        public DefinitionListener(final PlannerPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void call(final ActivityDefinition activityDefinition) {
            final PlannerPresenter presenter = this.presenter;
            presenter.view.setTitle(activityDefinition.name);
            // Exactly one of the two menu calls runs for each definition. The menu is shown when
            // hasExercises is true and hidden otherwise, so a definition without exercises turns
            // the menu off even if an earlier one turned it on.
            if (activityDefinition.hasExercises()) {
                presenter.view.showInstructionsMenu();
            } else {
                presenter.view.hideInstructionsMenu();
            }
        }
    }
}
