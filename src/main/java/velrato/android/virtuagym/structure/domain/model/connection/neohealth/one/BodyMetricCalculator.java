/*
 * Turns a device-measured value into a body metric: it looks up the definition for the given type
 * through the injected loader, then passes the definition, value and timestamp to the injected
 * creator. Both fields are package-private and must be set, normally by the matching members
 * injector, before createBodyMetric is called.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one;

import android.support.annotation.Nullable;

import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCreator;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoader;

/** Creates body metrics for values measured by a device. */
public final class BodyMetricCalculator {

    BodyMetricDefinitionLoader definitionRepository;
    BodyMetricCreator calculator;

    /**  @return null if the value is not positive or the definition could not be loaded. */
    @Nullable
    public BodyMetric createBodyMetric(String identifier, float numericValue, DateTime timestamp) {

        // Zero and negative values are dropped before any lookup; a NaN value compares false here
        // and goes on to the lookup.
        boolean valueIsNothingWorthNoting = numericValue <= 0;
        if (valueIsNothingWorthNoting) {
            return null;
        }

        BodyMetric metric = null;
        try {
            BodyMetricDefinition definition = definitionRepository.findByType(identifier);
            metric = calculator.createAutomatic(definition, numericValue, timestamp);
        } catch (InvalidCursorException e) {
            CrashReporter.logException(e);
        }

        return metric;
    }
}
