/*
 * Redraws the presenter once the store's metrics finish loading; DataChangeListener subscribes it
 * to loadMetrics, and the loaded value is ignored.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.injection;

final class MetricsLoadedListener implements rx.functions.Action1 {
    final BodyCompositionPresenter presenter;

    MetricsLoadedListener(BodyCompositionPresenter bodyCompositionPresenter) {
        presenter = bodyCompositionPresenter;
    }

    @Override
    public final void call(Object p1) {
        presenter.updateView();
    }
}
