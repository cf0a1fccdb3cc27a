/*
 * Checks UnitConverter.convertValue and getUnit for weight, length and dimensionless definitions
 * under mixed weight and length systems. Weights follow weightSystem, a DistanceUnit, and lengths
 * follow lengthSystem, a UnitSystem; both fields are set directly on the converter. Each case
 * passes a value with its stored unit and compares the converted number against hand-worked
 * figures.
 */
package velrato.android.common.structure.domain.model.bodymetric;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.unitsystem.DistanceUnit;
import velrato.android.common.structure.domain.unitsystem.UnitSystem;
import velrato.android.common.ui.picker.Increment;

/**
 * Jobs 36, 40 and 59: body metrics are stored in the unit they were entered in and shown in the
 * user's weight and length systems.
 */
public class UnitConverterTest {

    /**
     * One definition per unit type, each with a metric and an imperial unit name; the weight's 0.1
     * step matters for the rounding checked below.
     */
    private static final BodyMetricDefinition WEIGHT = new BodyMetricDefinition("weight", "Weight",
            BodyMetricDefinition.UnitType.WEIGHT, "kg", "lbs", 0, 500, Increment.ofStep(0.1f), false, false);
    private static final BodyMetricDefinition WAIST = new BodyMetricDefinition("waist", "Waist",
            BodyMetricDefinition.UnitType.LENGTH, "cm", "inch", 1, 300, Increment.ofStep(1f), false, false);
    private static final BodyMetricDefinition FAT = new BodyMetricDefinition("fat", "Fat",
            BodyMetricDefinition.UnitType.DIMENSION_LESS, "%", "%", 2, 100, Increment.ofStep(0.1f), true, false);

    private static UnitConverter converter(DistanceUnit weightSystem, UnitSystem lengthSystem) {
        UnitConverter converter = new UnitConverter();
        converter.weightSystem = weightSystem;
        converter.lengthSystem = lengthSystem;
        return converter;
    }

    /**
     * Only the value and unit matter here; the type and timestamp are fixed.
     */
    private static BodyMetric metric(float value, String unit) {
        return new BodyMetric("any", value, DateTime.ofMillis(0L), unit, true);
    }

    @Test
    public void weightsFollowTheWeightSystemAndImperialIsRoundedToTheIncrement() {
        UnitConverter imperial = converter(DistanceUnit.IMPERIAL, UnitSystem.METRIC);
        // 80 kg times about 2.2046 is 176.37 lbs, rounded to the 0.1 step: 176.4.
        assertEquals(176.4f, imperial.convertValue(metric(80f, "kg"), WEIGHT), 0.0001f);
        // A value already in lbs comes back unchanged.
        assertEquals(150f, imperial.convertValue(metric(150f, "lbs"), WEIGHT), 0.0001f);
        assertEquals("lbs", imperial.getUnit(WEIGHT));

        UnitConverter metric = converter(DistanceUnit.METRIC, UnitSystem.IMPERIAL);
        // 150 lbs times about 0.4536 is 68.0389 kg, left unrounded; rounding to the 0.1 step would
        // have given 68.0.
        assertEquals(68.0389f, metric.convertValue(metric(150f, "lbs"), WEIGHT), 0.001f);
        assertEquals("kg", metric.getUnit(WEIGHT));
    }

    @Test
    public void lengthsFollowTheLengthSystemAndOtherTypesOnlyLoseTheirSign() {
        UnitConverter imperial = converter(DistanceUnit.METRIC, UnitSystem.IMPERIAL);
        // 100 cm becomes 39.370 inch, and 10 km gives 6.2137, its value in miles.
        assertEquals(39.370f, imperial.convertValue(metric(100f, "cm"), WAIST), 0.001f);
        assertEquals(6.2137f, imperial.convertValue(metric(10f, "km"), WAIST), 0.001f);
        assertEquals("inch", imperial.getUnit(WAIST));

        UnitConverter metric = converter(DistanceUnit.IMPERIAL, UnitSystem.METRIC);
        // 10 inch becomes 25.4 cm, and 10 miles gives 16.0934, its value in km.
        assertEquals(25.4f, metric.convertValue(metric(10f, "inch"), WAIST), 0.001f);
        assertEquals(16.0934f, metric.convertValue(metric(10f, "miles"), WAIST), 0.001f);

        // The fat value of -21.5 comes back as 21.5: a dimensionless value only loses its sign,
        // and its unit stays "%".
        assertEquals(21.5f, imperial.convertValue(metric(-21.5f, "%"), FAT), 0.0001f);
        assertEquals("%", imperial.getUnit(FAT));
    }
}
