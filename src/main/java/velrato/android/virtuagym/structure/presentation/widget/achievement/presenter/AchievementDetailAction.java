/*
 * Handles a selected achievement for the presenter. A new achievement is marked as viewed in the
 * background and the list reloads once that finishes, while the detail view opens at once without
 * waiting.
 */
package velrato.android.virtuagym.structure.presentation.widget.achievement.presenter;

import velrato.android.common.structure.data.subscriber.ErrorLoggingAction;
import velrato.android.common.structure.domain.model.achievement.Achievement;
import velrato.android.common.structure.domain.db.achievement.operation.AchievementViewedUpdate;

import rx.schedulers.Schedulers;

public final class AchievementDetailAction implements rx.functions.Action1<Achievement> {

    final AchievementPresenter presenter;

    public AchievementDetailAction(AchievementPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Achievement achievement) {
        // Marks the achievement as viewed and reloads the list afterwards.
        if (achievement.isNew()) {
            // Tracked in the presenter's subscriptions; the update runs on io, the reload is
            // delivered on the main thread, and failures are only logged.
            presenter.subscriptions.add(new AchievementViewedUpdate(achievement).observe()
                    .subscribeOn(Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ReloadAchievementsAction(presenter), new ErrorLoggingAction()));
        }

        presenter.syncInteractor.getAccentColor();
        presenter.view.showAchievementDetail(achievement);
    }
}
