/*
 * On any event, ignores the value and redraws the body composition presenter from the store's
 * current data.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.injection;

public final class DataRefreshListener implements rx.functions.Action1 {
    final BodyCompositionPresenter presenter;

    public DataRefreshListener(BodyCompositionPresenter bodyCompositionPresenter) {
        presenter = bodyCompositionPresenter;
    }

    @Override
    public final void call(Object p1) {
        presenter.updateView();
    }
}
