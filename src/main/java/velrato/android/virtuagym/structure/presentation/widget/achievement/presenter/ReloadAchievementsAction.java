package velrato.android.virtuagym.structure.presentation.widget.achievement.presenter;

/**
 * Ignores the emitted value, so any emission triggers a full reload.
 */
final class ReloadAchievementsAction implements rx.b.b_2 {

    final AchievementPresenter presenter;

    ReloadAchievementsAction(AchievementPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(Object updateResult) {
        presenter.loadAchievements();
    }
}
