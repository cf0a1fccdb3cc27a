/*
 * On any event, seeds the presenter with four fixed-color placeholder slices and four placeholder
 * list rows, one per metric, then redraws it. buildBodyMetricRows later uses those rows for
 * metrics that have no value.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.injection;

import android.graphics.Color;

import velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data.MetricValue;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data.MetricValueFactory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart.BodyCompositionChartEntry;

public final class ChartColorsListener implements rx.functions.Action1 {
    final BodyCompositionPresenter presenter;

    public ChartColorsListener(BodyCompositionPresenter bodyCompositionPresenter) {
        presenter = bodyCompositionPresenter;
    }

    @Override
    public final void call(Object p1) {
        BodyCompositionPresenter bodyCompositionPresenter = presenter;
        int fatChartColor = Color.parseColor("#EEF0F1");
        int muscleChartColor = Color.parseColor("#E9EAEB");
        int boneMassChartColor = Color.parseColor("#DCDDDE");
        int bodyWaterChartColor = Color.parseColor("#E7E8E9");
        // The four placeholder values add up to 100, so together they fill the whole ring. They
        // are appended, so each call adds four more to chartEntries.
        bodyCompositionPresenter.chartEntries.add(
                new BodyCompositionChartEntry(15.0f, fatChartColor));
        bodyCompositionPresenter.chartEntries.add(
                new BodyCompositionChartEntry(55.0f, muscleChartColor));
        bodyCompositionPresenter.chartEntries.add(
                new BodyCompositionChartEntry(5.0f, boneMassChartColor));
        bodyCompositionPresenter.chartEntries.add(
                new BodyCompositionChartEntry(25.0f, bodyWaterChartColor));
        // Each row carries the store's label for that metric type and the view's color for it.
        MetricValue fatMetricRow =
                MetricValueFactory.create(
                        bodyCompositionPresenter.dataModel.getMetricLabel("fat"),
                        bodyCompositionPresenter.view.getFatColor());
        MetricValue muscleMetricRow =
                MetricValueFactory.create(
                        bodyCompositionPresenter.dataModel.getMetricLabel("muscle_perc"),
                        bodyCompositionPresenter.view.getMuscleColor());
        MetricValue boneMassMetricRow =
                MetricValueFactory.create(
                        bodyCompositionPresenter.dataModel.getMetricLabel("bonemass_percent"),
                        bodyCompositionPresenter.view.getBoneMassColor());
        MetricValue bodyWaterMetricRow =
                MetricValueFactory.create(
                        bodyCompositionPresenter.dataModel.getMetricLabel("bodywater"),
                        bodyCompositionPresenter.view.getBodyWaterColor());
        // Keys must match the ones buildBodyMetricRows looks up, which are "muscle" and
        // "bonemass", not the metric type names.
        bodyCompositionPresenter.metricRowsByKey.put("fat", fatMetricRow);
        bodyCompositionPresenter.metricRowsByKey.put("muscle", muscleMetricRow);
        bodyCompositionPresenter.metricRowsByKey.put("bonemass", boneMassMetricRow);
        bodyCompositionPresenter.metricRowsByKey.put("bodywater", bodyWaterMetricRow);
        // Redraws last, once both the slices and the rows are in place.
        presenter.updateView();
    }
}
