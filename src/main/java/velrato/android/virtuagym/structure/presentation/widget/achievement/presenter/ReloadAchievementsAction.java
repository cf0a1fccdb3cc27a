/*
 * Starts a fresh achievement load on the presenter each time it is called, whatever result value
 * it receives, such as after a viewed update succeeds.
 */
package velrato.android.virtuagym.structure.presentation.widget.achievement.presenter;

public final class ReloadAchievementsAction implements rx.functions.Action1 {

    final AchievementPresenter presenter;

    public ReloadAchievementsAction(AchievementPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object updateResult) {
        presenter.loadAchievements();
    }
}
