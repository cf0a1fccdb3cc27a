package velrato.android.virtuagym.structure.presentation.screen.progressTracker.injection;

/**
 * Re-renders the body composition view once metrics load; the payload is ignored.
 */
final class MetricsLoadedListener implements rx.b.b_2 {
    final BodyCompositionPresenter presenter;

    MetricsLoadedListener(BodyCompositionPresenter bodyCompositionPresenter) {
        presenter = bodyCompositionPresenter;
    }

    @Override
    public final void a(Object p1) {
        presenter.updateView();
    }
}
