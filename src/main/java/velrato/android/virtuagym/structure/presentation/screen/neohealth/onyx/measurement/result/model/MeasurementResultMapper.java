/*
 * Converts a stored BodyMetric into a MeasurementResultItem for display. It looks up the metric's
 * definition by type, formats the value through the summary formatter and takes the highlight flag
 * from result.isValid(). A null metric, a type with no definition, or a cursor failure during the
 * lookup all give null.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model;

import android.support.annotation.Nullable;

import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoader;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.presentation.progresstracker.support.BodyMetricSummaryFormatter;

public final class MeasurementResultMapper {

    BodyMetricDefinitionLoader bodyMetricDefinitions;
    BodyMetricSummaryFormatter progressFormatter;

    @Nullable
    public final MeasurementResultItem map(BodyMetric result) {
        if (result == null) {
            return null;
        }

        try {
            // The definition feeds both the item's text fields and formatValue, so the lookup has
            // to come first.
            BodyMetricDefinition definition = bodyMetricDefinitions.findByType(result.type);
            if (definition == null) {
                return null;
            }
            return new MeasurementResultItem(
                    definition.name,
                    definition.type,
                    progressFormatter.formatValue(result, definition),
                    result.isValid());
        }
        catch (InvalidCursorException e) {
            e.printStackTrace();
            return null;
        }
    }
}
