/*
 * Builds BodyMetric objects from database cursor rows and from server JSON models, and turns a
 * list of metrics into chart points in the user's units. Cursor rows carry millisecond timestamps
 * while JSON carries seconds. Both injected fields must be set before toChartData runs;
 * parseCursor is static and needs neither.
 */
package velrato.android.common.structure.domain.model.bodymetric;

import android.database.Cursor;
import android.support.annotation.NonNull;

import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.api.bodymetric.jsonmodel.BodyMetricJsonModel;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoader;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.presentation.progresstracker.timeframe.DataPoint;
import velrato.android.common.structure.presentation.progresstracker.timeframe.SortedEntries;

import java.util.ArrayList;
import java.util.List;

public final class BodyMetricMapper extends Mappers implements Mappers.CursorMapper<BodyMetric>, Mappers.JsonListMapper<BodyMetricJsonModel, BodyMetric> {
  /**
   * Looked up again in toChartData, so the chart uses the stored definition for a type rather than
   * the caller's object.
   */
  BodyMetricDefinitionLoader definitionRepository;
  /**
   * Converts each metric value into the unit system chosen for its definition.
   */
  UnitConverter unitConverter;

  @Override
  public final BodyMetric fromCursor(Cursor cursor) {
    return parseCursor(cursor);
  }

  /**
   * Each metric becomes one DataPoint holding its converted value and its own timestamp. An empty
   * list gives an empty SortedEntries.
   */
  public final SortedEntries toChartData(List<BodyMetric> metrics, BodyMetricDefinition bodyMetricType) {
    BodyMetricDefinition bodyMetricDefinition;
    SortedEntries dataPoints = new SortedEntries();
    try {
      // Only the type of the passed definition is used; the full definition comes from the loader.
      bodyMetricDefinition = definitionRepository.findByType(bodyMetricType.type);

      for (int i = 0; i < metrics.size(); i++) {
        BodyMetric metric = metrics.get(i);
        DataPoint dataPoint = new DataPoint(unitConverter.convertValue(metric, bodyMetricDefinition), metric.timestamp);
        dataPoints.entries.add(dataPoint);
      }
    } catch (InvalidCursorException | IllegalArgumentException e) {
      CrashReporter.logException(e);
    }

    return dataPoints;
  }

  /**
   * Reads one row into a BodyMetric.
   */
  public static BodyMetric parseCursor(Cursor cursor) {
    Long metricId;
    try {
      // A missing or non-numeric metricid makes Long.valueOf throw NumberFormatException, so the
      // server id becomes null. The BodyMetric constructor also turns zero or negative ids into
      // null.
      metricId = Long.valueOf(CursorHelper.getString(cursor, "metricid"));
    } catch (NumberFormatException metricNumberFormatException) {
      metricId = null;
    }

    return new BodyMetric(
      metricId,
      CursorHelper.getLong(cursor, "_id"),
      CursorHelper.getString(cursor, "type"),
      CursorHelper.getFloat(cursor, "value"),
      DateTime.ofMillis(CursorHelper.getLong(cursor, "timestamp")),
      CursorHelper.getString(cursor, "unit"),
      DateTime.ofMillis(CursorHelper.getLong(cursor, "modified")),
      CursorHelper.getBoolean(cursor, "deleted"),
      CursorHelper.getBoolean(cursor, "manual")
    );
  }

  @NonNull
  @Override
  public final List<BodyMetric> mapList(List<BodyMetricJsonModel> entities) {
    List<BodyMetric> metrics = new ArrayList<>(entities.size());
    for (int i = 0; i < entities.size(); i++) {
      BodyMetricJsonModel objects = entities.get(i);
      // JSON timestamps are in seconds, there is no local id yet, and every server entry is marked
      // manual. Only deleted == 1 counts as deleted.
      metrics.add(new BodyMetric(
        Long.valueOf(objects.id),
        null,
        objects.type,
        objects.value,
        DateTime.ofSeconds(objects.timestamp),
        objects.unit,
        DateTime.ofSeconds(objects.timestampEdit),
        objects.deleted == 1,
        true));
    }
    return metrics;
  }
}
