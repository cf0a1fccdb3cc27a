/*
 * Turns the metrics in a MetricsStore into what the body composition view shows: chart slices, a
 * water fill and caption, a list of metric rows, a weight label, an info notice and a callout for
 * the selected slice. updateView drives every refresh, and the listener classes call it when data
 * changes or finishes loading. It draws the placeholder slices in chartEntries when there are no
 * metrics. It uses the placeholder rows in metricRowsByKey for missing types, so
 * ChartColorsListener must fill them before rows are built. visibleChartEntries keeps the last
 * drawn slices so updateSelectedLabel can index them with selectedIndex.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.injection;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.presentation.progresstracker.ProgressTrackerEvents;
import velrato.android.common.structure.presentation.progresstracker.support.BodyMetricSummaryFormatter;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.model.OnyxScale;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data.MetricValue;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data.MetricValueFactory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data.MetricValueLoader;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data.MetricsStore;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.BodyMetricEventBus;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.BodyCompositionEventBus;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.BodyCompositionView;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart.BodyCompositionChartEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Subscription;

public final class BodyCompositionPresenter {
    public BodyCompositionView view;
    public MetricsStore dataModel;
    MetricValueLoader metricRowMapper;
    ChartDataMapper chartMapper;
    BodyMetricSummaryFormatter definitionFormatter;
    MetricValueFactory dataFactory;
    OnyxScale neohealthConnection;
    /**
     * Placeholder slices that ChartColorsListener appends; they are drawn as they are when the
     * store has no composition metrics.
     */
    List<BodyCompositionChartEntry> chartEntries = new ArrayList<>();
    /**
     * Rows shown for metric types that have no value, keyed "fat", "muscle", "bonemass" and
     * "bodywater" rather than by metric type.
     */
    Map<String, MetricValue> metricRowsByKey = new HashMap<>();
    /**
     * The slices last passed to showChart; selectedIndex points into this list.
     */
    List<BodyCompositionChartEntry> visibleChartEntries = new ArrayList<>();
    public List<Subscription> subscriptions = new ArrayList<>();
    public ProgressTrackerEvents tracker = ProgressTrackerEvents.getInstance();
    /**
     * Index of the chosen slice, or null when no slice is chosen.
     */
    public Integer selectedIndex;
    private BodyMetricEventBus bodyMetricEventBus = BodyMetricEventBus.getInstance();
    private BodyCompositionEventBus bodyCompositionEventBus = BodyCompositionEventBus.getInstance();

    /**
     * Clears the store before reloading it, then redraws through MetricsLoadedListener once the
     * load emits.
     */
    public final class DataChangeListener implements rx.functions.Action1 {
        @Override
        public final void call(Object p1) {
            BodyCompositionPresenter presenter = BodyCompositionPresenter.this;
            MetricsStore metricsStore = presenter.dataModel;
            metricsStore.clearMetrics();
            metricsStore.loadMetrics().subscribe(new MetricsLoadedListener(presenter));
        }
    }

    void updateView() {
        List<BodyMetric> metrics = dataModel.compositionMetrics;
        List<BodyCompositionChartEntry> chartEntries = this.chartEntries;
        // With no composition metrics the placeholder slices are drawn unchanged and no remainder
        // slice is added.
        if (!metrics.isEmpty()) {
            ChartDataMapper chartDataMapper = chartMapper;
            chartEntries = new ArrayList<>();
            for (BodyMetric metric : metrics) {
                BodyCompositionChartEntry chartEntry = chartDataMapper.mapToChart(metric);
                // A metric the mapper returns null for gets no slice and does not count toward the
                // remainder.
                if (chartEntry != null) {
                    chartEntries.add(chartEntry);
                }
            }
            // The last slice fills the ring up to 100: mapped slices of 20, 45 and 5 give a
            // remainder slice of 30.
            chartEntries.add(createSummaryEntry(chartEntries));
        }
        visibleChartEntries = chartEntries;
        view.showChart(chartEntries);
        float waterPercent = dataModel.getBodyWaterPercent();
        view.resizeWater();
        // Zero or a negative value clears the caption, but the fill is still animated to that
        // value.
        if (waterPercent > 0) {
            view.showWaterPercentage(waterPercent);
        } else {
            view.clearWaterCaption();
        }
        view.animateWaterFill(waterPercent);
        List<MetricValue> bodyMetricRows = buildBodyMetricRows(dataModel.compositionMetricsWithWater);
        view.showList(bodyMetricRows);
        BodyMetric metric = dataModel.getWeightMetric();
        BodyMetricDefinition weightDefinition = dataModel.getWeightDefinition();
        // Stays empty when either the weight metric or its definition is missing.
        String formattedWeight = "";
        if (metric != null && weightDefinition != null) {
            formattedWeight = definitionFormatter.formatValue(metric, weightDefinition);
        }
        view.showWaterLabel(formattedWeight);
        if (neohealthConnection.isConnected()) {
            // Only the counts are compared. While neohealthConnection is connected, the notice
            // hides only when the store holds as many metrics as MetricsStore.metricKeys has
            // entries. When not connected it always hides.
            boolean allMetricKeysPresent = MetricsStore.metricKeys.length == dataModel.metrics.size();
            if (!allMetricKeysPresent) {
                view.showInfo();
            } else {
                view.hideInfo();
            }
        } else {
            view.hideInfo();
        }
        // Refreshes the callout against the newly drawn slices, so the index must still fit them.
        if (selectedIndex != null) {
            updateSelectedLabel();
        }
    }

    /**
     * Found metrics come first in the order fat, muscle, bone mass, remaining tissue, water,
     * followed by placeholders for the missing ones in the same order. With only fat and bodywater
     * present the result is fat, tissue, water, then the muscle and bonemass placeholders. indexOf
     * picks the first metric of a type, so a later duplicate is ignored.
     */
    final List<MetricValue> buildBodyMetricRows(List<BodyMetric> bodyMetrics) {
        List<MetricValue> bodyMetricRows = new ArrayList<>();
        List<MetricValue> zeroRows = new ArrayList<>();
        List<String> types = new ArrayList<>();
        for (BodyMetric bodyMetric : bodyMetrics) {
            types.add(bodyMetric.type);
        }
        if (types.contains("fat")) {
            BodyMetric fatMetric = bodyMetrics.get(types.indexOf("fat"));
            bodyMetricRows.add(metricRowMapper.loadMetricValue(fatMetric));
        } else {
            zeroRows.add(metricRowsByKey.get("fat"));
        }

        if (types.contains("muscle_perc")) {
            BodyMetric muscleMetric = bodyMetrics.get(types.indexOf("muscle_perc"));
            bodyMetricRows.add(metricRowMapper.loadMetricValue(muscleMetric));
        } else {
            zeroRows.add(metricRowsByKey.get("muscle"));
        }

        if (types.contains("bonemass_percent")) {
            BodyMetric boneMassMetric = bodyMetrics.get(types.indexOf("bonemass_percent"));
            bodyMetricRows.add(metricRowMapper.loadMetricValue(boneMassMetric));
        } else {
            zeroRows.add(metricRowsByKey.get("bonemass"));
        }

        // Built whatever types are present; its text is "-" when none of the three tissue types is
        // found.
        MetricValue networkedMetricRow = createSummaryRow(bodyMetrics, view.getTissueColor());
        // Placed among the found rows if any tissue type is present, otherwise among the
        // missing-metric rows, after the bone mass placeholder.
        if (types.contains("fat")
                || types.contains("muscle_perc")
                || types.contains("bonemass_percent")) {
            bodyMetricRows.add(networkedMetricRow);
        } else {
            String tissue = networkedMetricRow.name;
            int tissueColor = view.getTissueColor();
            String str = "-";
            MetricValue zeroTissueRow = new MetricValue(tissue, str, tissueColor);
            zeroRows.add(networkedMetricRow);
        }
        if (types.contains("bodywater")) {
            BodyMetric waterMetric = bodyMetrics.get(types.indexOf("bodywater"));
            bodyMetricRows.add(metricRowMapper.loadMetricValue(waterMetric));
        } else {
            zeroRows.add(metricRowsByKey.get("bodywater"));
        }
        // Missing-metric rows always come after every found row.
        bodyMetricRows.addAll(zeroRows);
        return bodyMetricRows;
    }

    /**
     * selectedIndex must be non-null and within visibleChartEntries. A value of 23.45 shows as
     * "23.5 %", with the decimal separator of the default locale.
     */
    public final void updateSelectedLabel() {
        BodyCompositionChartEntry entry = visibleChartEntries.get(selectedIndex);
        String name = entry.label;
        String value =
                String.format(Locale.getDefault(), "%.01f %s", Float.valueOf(entry.value), "%");
        view.setCallOutPrimaryValue(value);
        view.setCallOutSecondaryValue(name);
    }

    /**
     * Sums the given slice values and returns a tissue-labelled slice holding what is left of 100,
     * clamped at zero.
     */
    final BodyCompositionChartEntry createSummaryEntry(List<BodyCompositionChartEntry> chartEntries) {
        List<Float> percentages = new ArrayList<>();
        for (BodyCompositionChartEntry entry : chartEntries) {
            percentages.add(entry.value);
        }
        String tissue = view.getTissueLabel();
        int tissueColor = view.getTissueColor();
        float f = calculateRemainder(percentages);
        return new BodyCompositionChartEntry(tissue, f, tissueColor);
    }

    /**
     * Only fat, muscle_perc and bonemass_percent metrics count, each converted by the store's
     * bodyWaterCalculator before it is subtracted. Converted values of 18.2, 40.0 and 4.1 leave
     * 37.7 and give "37.7 %".
     */
    private MetricValue createSummaryRow(List<BodyMetric> metrics, int tissueColor) {
        String tissue = view.getTissueLabel();
        List<Float> tissuePercentages = new ArrayList<>();
        for (BodyMetric metric : metrics) {
            if (Arrays.asList("fat", "muscle_perc", "bonemass_percent").contains(metric.type)) {
                tissuePercentages.add(dataModel.bodyWaterCalculator.calculate(metric));
            }
        }
        String tissuePercentageText = "-";
        if (!tissuePercentages.isEmpty()) {
            float tissuePercentage = calculateRemainder(tissuePercentages);
            tissuePercentageText =
                    String.format(Locale.getDefault(), "%.1f %s", Float.valueOf(tissuePercentage), "%");
        }
        return new MetricValue(tissue, tissuePercentageText, tissueColor);
    }

    // What is left of 100 percent after subtracting all parts, never below zero.
    private static float calculateRemainder(List<Float> percentages) {
        // An empty list gives 100; parts of 60 and 50 give -10, which becomes 0.
        float result = 100f;
        for (float p : percentages) {
            result = result - p;
        }
        if (result < 0) {
            result = 0f;
        }
        return result;
    }
}
