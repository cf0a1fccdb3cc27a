/*
 * Reloads the presenter's achievement list whenever a sync is requested through this listener;
 * each request starts a new load subscription on the presenter.
 */
package velrato.android.virtuagym.structure.presentation.widget.achievement.presenter;

import velrato.android.common.structure.domain.sync.SyncKeyListener;

public final class AchievementSyncKeyListener extends SyncKeyListener {

    final AchievementPresenter presenter;

    public AchievementSyncKeyListener(AchievementPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSyncRequested() {
        presenter.loadAchievements();
    }

}
