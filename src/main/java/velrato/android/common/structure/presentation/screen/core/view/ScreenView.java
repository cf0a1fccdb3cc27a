package velrato.android.common.structure.presentation.screen.core.view;

/**
 * View of a screen, held by a ScreenHolder.
 */
public interface ScreenView {
    void showTitle(String title);
    /**
     * hideProgress is the only hide call; the other states are only shown.
     */
    void showProgress();
    void hideProgress();
    void showEmpty();
    void showContent();
    void showRetry();
}
