package velrato.android.common.structure.domain.model.bodymetric;

import android.support.annotation.NonNull;

import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.units.LengthUnit;
import velrato.android.common.structure.domain.conversion.EmptyValue;
import velrato.android.common.structure.domain.conversion.KmToMiles;
import velrato.android.common.structure.domain.conversion.WeightConverter;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoader;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.unitsystem.DistanceUnit;
import velrato.android.common.structure.domain.unitsystem.UnitSystem;
import velrato.android.common.ui.picker.Increment;

/**
 * This class takes a Body Metric, and based on the unit systems and on the BodyMetricDefinition, will convert it to the correct unit.
 */
public final class UnitConverter {
  /**
   * All these fields must be set before use. A null weightSystem or lengthSystem makes the
   * matching switch throw NullPointerException.
   */
  UnitSystem lengthSystem;
  DistanceUnit weightSystem;
  KmToMiles distanceConverter;
  EmptyValue definitionStore;
  BodyMetricDefinitionLoader definitionLookup;
  WeightConverter poundConverter;

  /**
   * Get the converted value of a BodyMetric object when you don't know the BodyMetricDefinition.
   *
   * @param bodyMetric The to-be-converted metric.
   * @return The converted value.
   * @throws IllegalArgumentException If no definition is found for the type of the metric.
   */
  /** The same as {@link #getValue(BodyMetric)}. */
  public final float calculate(BodyMetric bodyMetric) {
    return getValue(bodyMetric);
  }

  public final float getValue(BodyMetric bodyMetric) {
    // The height definition is built in place, metric cm and imperial inch, range 0 to 250 with
    // step 1. Other types are looked up.
    BodyMetricDefinition definition;
    try {
      if ("height".equals(bodyMetric.type)) {
        definition = new BodyMetricDefinition(
          "height",
          "Height",
          BodyMetricDefinition.UnitType.LENGTH,
          LengthUnit.CM.label,
          LengthUnit.INCH.label,
          0,
          250,
          Increment.ofStep(1F),
          false,
          false
        );
      } else {
        definition = definitionLookup.findByType(bodyMetric.type);
      }
      // A null definition, or an InvalidCursorException from the lookup, ends in the
      // IllegalArgumentException below.
      if (definition != null) {
        return convertValue(bodyMetric, definition);
      }
    } catch (InvalidCursorException invalidCursor) {
      invalidCursor.printStackTrace();
    }
    throw new IllegalArgumentException("No valid definition for bodyMetric type : " + bodyMetric.type);
  }

  /**
   * Convert a BodyMetric value to the correct unit.
   *
   * @param bodyMetric The BodyMetric, can be Height or Weight or a custom type.
   * @param definition The definition indicating what type of value it is, and how to convert.
   * @return The converted value.
   */
  public final float convertValue(BodyMetric bodyMetric, BodyMetricDefinition definition) {
    // The sign is dropped before any conversion, so -70 is treated as 70.
    float value = Math.abs(bodyMetric.value);
    String unit = bodyMetric.unit;

    switch (definition.unitType) {
      case WEIGHT:
        switch (weightSystem) {
          case METRIC:
            // The unit match is case-sensitive. Units not listed come back unchanged. A null unit
            // throws NullPointerException here.
            switch (unit) {
              case "lbs":
                // lbs to kg
                value = Math.abs(value) * 0.45359236F;
                break;
            }
            break;
          case IMPERIAL:
            switch (unit) {
              case "kg":
                value = WeightConverter.kgToLbs(value);
                // The converted pounds are rounded with the definition's increment format. A comma
                // decimal from the default locale is turned into a dot so parsing succeeds.
                value = Float.parseFloat(String.format(definition.increment.format, value).replace(",", "."));
                break;
            }
            break;
        }
        break;
      case LENGTH:
        switch (lengthSystem) {
          case METRIC:
            switch (unit) {
              case "inch":
                // inch to cm
                value = Math.abs(value) * 2.54F;
                break;
              case "miles":
                // miles to km
                value = Math.abs(value) * 1.60934F;
                break;
            }
            break;
          case IMPERIAL:
            switch (unit) {
              case "cm":
                // cm to inch
                value = Math.abs(value) * 1.0F / 2.54F;
                break;
              case "km":
                value = KmToMiles.kmToMiles(value);
                break;
            }
            break;
        }
        break;
    }
    // Other unit types are returned with only the sign removed.
    return value;
  }

  /**
   * Get the unit of measurement, from the type, and the unit systems of that Body Metric.
   *
   * @param definition The definition indicating what type of value it is, and how to convert.
   * @return A non-null unit such as "kg".
   */
  @NonNull
  public final String getUnit(BodyMetricDefinition definition) {
    String unit = null;

    switch (definition.unitType) {
      case WEIGHT:
        switch (weightSystem) {
          case METRIC:
            unit = definition.unitMetric;
            break;
          case IMPERIAL:
            unit = definition.unitImperial;
            break;
        }
        break;
      case LENGTH:
        switch (lengthSystem) {
          case METRIC:
            unit = definition.unitMetric;
            break;
          case IMPERIAL:
            unit = definition.unitImperial;
            break;
        }
        break;
      default:
        // The default unit for any custom metric will be the unit_metric
        unit = definition.unitMetric;
    }
    // A missing unit gives an empty string, so callers never receive null.
    return unit != null ? unit : "";
  }
}
