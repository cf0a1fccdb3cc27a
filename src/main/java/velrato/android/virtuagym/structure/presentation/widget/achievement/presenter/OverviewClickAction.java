/*
 * Forwards each emitted value to the presenter's overview click handler and ignores the value
 * itself, so tracking and navigation happen once per emission.
 */
package velrato.android.virtuagym.structure.presentation.widget.achievement.presenter;

public final class OverviewClickAction implements rx.functions.Action1 {

    final AchievementPresenter presenter;

    public OverviewClickAction(AchievementPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object value) {
        presenter.onOverviewClicked();
    }
}
