/*
 * Turns one BodyMetric into a BodyCompositionChartEntry for the body composition chart. It looks
 * up the metric's definition by type, converts the value with the injected UnitConverter, and
 * rounds the result through the definition's increment format. The color comes from the inherited
 * colorForMetric. Both fields are set by ChartMapperMembersInjector after construction, so
 * mapToChart needs an instance built through ChartMapperFactory.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.injection;

import android.support.annotation.NonNull;

import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoader;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data.ColorResolver;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart.BodyCompositionChartEntry;

final class ChartDataMapper extends ColorResolver {
  /**
   * Set by the members injector rather than the constructor; mapToChart asks it for the definition
   * of the metric's type.
   */
  BodyMetricDefinitionLoader metricRepository;

  UnitConverter metricDefinition;

  public ChartDataMapper() {
  }

  @NonNull
  public final BodyCompositionChartEntry mapToChart(BodyMetric metric) {
    float value;
    try {
      velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition definition = metricRepository.findByType(
              metric.type);
      String label = definition.name;
      value = metricDefinition.convertValue(metric, definition);
      // Formatting and then parsing rounds the value to the precision of the increment's format.
      // For example, a format of "%.1f" turns 72.46 into "72.5" and then 72.5f. Under a
      // decimal-comma locale "72,5" becomes "72.5" before parsing.
      float convertedValue = Float.parseFloat(String.format(definition.increment.format, value)
      // Ensure we are not using localized values from here, and parse the decimal point correctly.
              .replace(",", "."));
      // The color depends only on the metric type, through the ColorResolver superclass.
      int color = colorForMetric(metric.type);

      return new BodyCompositionChartEntry(label, convertedValue, color);
    } catch (InvalidCursorException e) {
      e.printStackTrace();
    }
    return null;
  }
}
