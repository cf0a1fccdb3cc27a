/*
 * Loads the achievement list from the holder's query and hands it to the view, keeping each load's
 * subscription in one shared composite. The activity assigns view and adds its own sync and tap
 * subscriptions to that composite; the remaining fields come from member injection. Both holder
 * and view must be set before loadAchievements runs, because the load reads holder.data and the
 * result goes to view.
 */
package velrato.android.common.structure.presentation.screen.achievement.presenter;

import velrato.android.common.structure.data.subscriber.ErrorLoggingAction;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.model.achievement.Achievement;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncLauncher;
import velrato.android.common.structure.presentation.screen.achievement.AchievementEvents;
import velrato.android.common.structure.presentation.screen.achievement.model.AchievementHolder;
import velrato.android.common.structure.presentation.screen.achievement.view.AchievementView;

import java.util.List;

import rx.Subscription;
import rx.schedulers.Schedulers;

public final class AchievementPresenter {
    AchievementHolder holder;
    public AchievementEvents events;
    /**
     * Reused across pause and resume: clear, as called in onPause, unsubscribes and empties it but
     * leaves it open for later adds.
     */
    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
    public SyncBus syncSource;
    public AchievementView view;
    ColorProvider repository;
    public SyncLauncher syncController;

    /** Loads the achievements in the background and hands them to the view on the main thread. */
    public final void loadAchievements() {
        rx.subscriptions.CompositeSubscription compositeSubscription = subscriptions;
        // Every call adds a new subscription, so a sync-triggered reload made while an earlier
        // load is still pending leaves both running until the composite is cleared.
        Subscription subscription = this.holder.data.loadAchievements().subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<List<Achievement>>() {
            @Override
            public final void call(List<Achievement> achievements) {
                AchievementPresenter.this.view.showAchievements(achievements);
            }
        }, new ErrorLoggingAction());
        // Kept in the same composite as the sync and tap subscriptions the activity adds, which
        // onPause clears.
        compositeSubscription.add(subscription);
    }
}
