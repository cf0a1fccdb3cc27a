/*
 * On any event, fades the chart out and resets the water fill, without touching the data or
 * redrawing the list.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.injection;

public final class ResetChartListener
        implements rx.functions.Action1 {
    final BodyCompositionPresenter presenter;

    public ResetChartListener(BodyCompositionPresenter bodyCompositionPresenter) {
        presenter = bodyCompositionPresenter;
    }

    @Override
    public final void call(Object p1) {
        presenter.view.fadeOutChart();
        presenter.view.resetWater();
    }
}
