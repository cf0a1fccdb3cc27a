/*
 * Drives the achievement widget: loadAchievements fetches the list off the main thread, caps it at
 * maxItems and hands it to the view, and onOverviewClicked records a screen event before opening
 * the full list. Its dependencies are filled in by the members injector after the no-argument
 * constructor runs, so neither method works before injection, and the view has to be set
 * separately. Every subscription goes into one composite that the helper actions also add to.
 */
package velrato.android.virtuagym.structure.presentation.widget.achievement.presenter;

import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.model.achievement.Achievement;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncLauncher;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.analytics.tracking.events.ScreenEvent;
import velrato.android.virtuagym.structure.analytics.tracking.names.ScreenName;
import velrato.android.virtuagym.structure.presentation.widget.achievement.AchievementEvents;
import velrato.android.virtuagym.structure.presentation.widget.achievement.model.AchievementWidgetDependencies;
import velrato.android.virtuagym.structure.presentation.widget.achievement.view.AchievementView;

import java.util.List;

import rx.schedulers.Schedulers;

public final class AchievementPresenter {

    public AchievementView view;
    AchievementWidgetDependencies model;
    public AchievementEvents events;
    AnalyticsTracker tracker;
    ColorProvider syncInteractor;
    public SyncBus syncListener;
    public SyncLauncher syncObserver;

    /**
     * Upper bound on how many achievements reach the view.
     */
    int maxItems = 10;

    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    public AchievementPresenter() {}

    public void loadAchievements() {
        // Each call adds another subscription; a sync request or a completed viewed update calls
        // this again.
        subscriptions.add(model.itemLoader.load()
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<List<Achievement>>() {
                    @Override
                    public void call(List<Achievement> achievements) {
                        // Taken before trimming, so it is the full count: 14 loaded gives 14 here,
                        // while only 10 are shown.
                        int hiddenAchievementCount = achievements.size();

                        if (achievements.size() > maxItems) {
                            achievements = achievements.subList(0, maxItems);
                        }

                        view.showAchievements(achievements, hiddenAchievementCount);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Loading failed; nothing is shown.
                    }
                }));
    }

    public void onOverviewClicked() {
        tracker.track(new ScreenEvent(ScreenName.ACHIEVEMENT_OVERVIEW));
        view.openAchievements();
    }
}
