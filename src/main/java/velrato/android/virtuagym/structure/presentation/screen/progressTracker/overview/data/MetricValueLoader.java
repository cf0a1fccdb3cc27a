/*
 * Turns one stored body metric into a displayable value. It looks up the metric's definition by
 * type, formats the reading, takes the definition's name as the label and gets the color from the
 * inherited ColorResolver. Lookup or formatting failures of the two caught kinds are reported and
 * yield null.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data;

import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoader;
import velrato.android.common.structure.presentation.progresstracker.support.BodyMetricSummaryFormatter;

public final class MetricValueLoader extends ColorResolver {

    BodyMetricSummaryFormatter valueFormatter;
    BodyMetricDefinitionLoader definitionRepository;
    UnitConverter metricStore;

    public final MetricValue loadMetricValue(BodyMetric metric) {
        // Stays null if the lookup or any later step throws one of the caught exceptions, so
        // callers must handle a null return.
        MetricValue result = null;
        try {
            BodyMetricDefinition definition = definitionRepository.findByType(metric.type);

            String displayValue = valueFormatter.formatValue(metric, definition);
            String name = definition.name;
            int color = colorForMetric(metric.type);

            metricStore.convertValue(metric, definition);
            result = new MetricValue(name, displayValue, color);
        } catch (InvalidCursorException | IllegalArgumentException e) {
            CrashReporter.logException(e);
        }

        return result;
    }
}
