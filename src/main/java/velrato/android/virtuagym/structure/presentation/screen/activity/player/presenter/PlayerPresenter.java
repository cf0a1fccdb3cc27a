package velrato.android.virtuagym.structure.presentation.screen.activity.player.presenter;

import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.domain.player.PlaybackEvents;
import velrato.android.virtuagym.structure.domain.player.PlaybackPresenter;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.PageRefreshSubject;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.loading.ActivityLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.view.ActivityPlayerView;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory;

/**
 * Only startTime, view and subscriptions are left alone by PlayerPresenterMembersInjector; the
 * other fields stay null until it runs, so they are null inside the constructor.
 */
public final class PlayerPresenter {
    public AnalyticsTracker dataSource;
    public DialogFactory dialogs;
    public PlaybackPresenter data;
    public TooltipManager tooltipHelper;
    public PlaybackEvents useCase;
    PageRefreshSubject pageNavigator;
    ActivityNavigator activityHolder;
    public ActivityLoader interactor;
    public ActivityPlayerView view;
    /**
     * PlayerPresenter$1 subtracts this from the current time, so it should be set before the load
     * starts; left at 0 the difference is the whole epoch time in milliseconds.
     */
    public long startTime;
    /**
     * Created in the constructor so every callback can add to it without a null check.
     */
    public rx.subscriptions.CompositeSubscription subscriptions;

    public PlayerPresenter() {
        this.subscriptions = new rx.subscriptions.CompositeSubscription();
    }
}
