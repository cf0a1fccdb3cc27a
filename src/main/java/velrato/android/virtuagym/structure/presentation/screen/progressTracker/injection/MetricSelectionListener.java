/*
 * Maps a tapped list row to the body metric definition with the same name and emits that
 * definition on BodyMetricEventBus.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.injection;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data.MetricValue;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.BodyMetricEventBus;

public final class MetricSelectionListener implements rx.functions.Action1 {
    final BodyCompositionPresenter presenter;

    public MetricSelectionListener(BodyCompositionPresenter bodyCompositionPresenter) {
        presenter = bodyCompositionPresenter;
    }

    @Override
    public final void call(Object p1) {
        // The event must be a MetricValue, or the cast throws ClassCastException.
        MetricValue metricValue = (MetricValue) p1;
        BodyMetricDefinition matchingDefinition = null;
        String selectedMetric = metricValue.name;
        // The first definition whose name equals the row name exactly wins; with no match nothing
        // is emitted.
        for (BodyMetricDefinition definition : presenter.dataModel.definitions) {
            if (definition.name.equals(selectedMetric)) {
                matchingDefinition = definition;
                break;
            }
        }
        if (matchingDefinition != null) {
            BodyMetricEventBus.getInstance();
            BodyMetricEventBus.emitMetric(matchingDefinition);
        }
    }
}
