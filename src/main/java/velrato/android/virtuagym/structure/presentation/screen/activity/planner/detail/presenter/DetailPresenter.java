package velrato.android.virtuagym.structure.presentation.screen.activity.planner.detail.presenter;

import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.detail.model.DetailLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.detail.view.ActivityPlannerDetailView;
import rx.subscriptions.CompositeSubscription;

/**
 * loader, navigator, navigation and eventBus come from DetailPresenterMembersInjector; view does
 * not. navigator holds a ResourceProvider and navigation holds the ActivityNavigator.
 */
public final class DetailPresenter {
    public DetailLoader loader;
    public ResourceProvider navigator;
    ActivityNavigator navigation;
    AnalyticsTracker eventBus;
    public ActivityPlannerDetailView view;
    public CompositeSubscription subscriptions = new CompositeSubscription();

    public DetailPresenter() {
    }
}
