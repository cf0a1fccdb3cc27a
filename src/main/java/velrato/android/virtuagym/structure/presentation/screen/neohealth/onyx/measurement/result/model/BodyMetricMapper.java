/*
 * Turns a metric type string and a raw float into a BodyMetric stamped with the current time. It
 * looks the type up through the definition loader and passes the definition to the creator. An
 * unknown type or a failed lookup gives null.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model;

import android.support.annotation.Nullable;

import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoader;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCreator;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

public final class BodyMetricMapper {

    BodyMetricDefinitionLoader bodyMetricDefinitions;
    BodyMetricCreator converter;

    @Nullable
    public final BodyMetric create(String type, float value) {
        BodyMetricDefinition definition;
        try {
            definition = bodyMetricDefinitions.findByType(type);
            if (definition == null) {
                return null;
            }
        }
        catch (InvalidCursorException e) {
            e.printStackTrace();
            return null;
        }
        return converter.createAutomatic(definition, value, DateTime.now());
    }
}
