package velrato.android.common.structure.domain.model.bodymetric;

import android.support.annotation.NonNull;

import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import java.util.Locale;

/**
 * The converter field must be set before either create method is used.
 */
public final class BodyMetricCreator {
  UnitConverter converter;

  /**
   * Create a manual {@link BodyMetric} object.
   */
  public final BodyMetric createManual(BodyMetricDefinition definition, float rawValue, DateTime timestamp) {
    return create(definition, rawValue, timestamp, true);
  }

  /**
   * Create an automatic {@link BodyMetric} object.
   */
  public final BodyMetric createAutomatic(BodyMetricDefinition definition, float rawValue, DateTime timestamp) {
    return create(definition, rawValue, timestamp, false);
  }

  /**
   * Create a {@link BodyMetric} object.
   * <p/>
   * The value is limited and rounded by the definition, and the timestamp is set to noon.
   */
  @NonNull
  private BodyMetric create(BodyMetricDefinition definition, float rawValue, DateTime timestamp, boolean manual) {
    // Ensure the value is never above limit set by definition.
    float limitedValue = rawValue > definition.max ? definition.max : rawValue;

    // Round the value with the increment format of the definition.
    float incrementedValue = Float.parseFloat(String.format(Locale.ENGLISH, definition.increment.format, limitedValue).replace(",", "."));

    // Every entry is moved to noon of its day, so entries on the same day share one time.
    DateTime timestampAtNoon = timestamp.atNoon();
    // The stored unit follows the current unit system. The value is the limited and rounded value,
    // so a format of "%.1f" turns 70.46 into 70.5.
    return new BodyMetric(definition.type, incrementedValue, timestampAtNoon, converter.getUnit(definition), manual);
  }
}
