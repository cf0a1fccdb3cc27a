/*
 * Turns a stored body metric into display text. The value is first converted for its definition,
 * then the definition's unit type picks the output: a clock string for durations, otherwise a
 * number followed by the unit name.
 */
package velrato.android.common.structure.presentation.progresstracker.support;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;

/**
* Given a body metric, formats its value using the current unit, with the number format taken
* from the definition's increment.
*/
public final class BodyMetricSummaryFormatter {
    DurationFormatter durationFormatter;
    UnitConverter bodyMetricManager;

    public final String formatValue(BodyMetric bodyMetric, BodyMetricDefinition bodyMetricDefinition) {
        String formattedValue;
        float weightConvertedToSelectedUnit = bodyMetricManager.convertValue(bodyMetric, bodyMetricDefinition);

        switch (bodyMetricDefinition.unitType) {
            case DURATION:
                formattedValue = DurationFormatter.formatAsClock(weightConvertedToSelectedUnit, DurationFormat.H_M_S_HS);
                break;
            default:
                // The increment suffix starts the pattern, so it formats the converted float, and
                // the %s after a space takes the unit name from the converter.
                formattedValue = String.format(bodyMetricDefinition.increment.suffix + " %s", weightConvertedToSelectedUnit, bodyMetricManager.getUnit(bodyMetricDefinition));
        }
        return formattedValue;
    }
}
