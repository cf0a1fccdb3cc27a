/*
 * Builds BodyMetricDefinition objects from a local database row (fromCursor, which delegates to
 * createFromCursor) and from a list of API JSON models (mapList, which calls fromJsonModel for
 * each entry). Both paths resolve the unit type code with UnitType.fromValue and the step with
 * Increment.ofStep. An unknown unit type is handled differently on each path. The cursor path
 * throws InvalidCursorException to its caller, while the JSON path logs the failure to
 * CrashReporter and skips only that entry.
 */
package velrato.android.common.structure.domain.model.bodymetricdefinition;

import android.database.Cursor;
import android.support.annotation.NonNull;

import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.data.api.jsonModel.InvalidJsonModelException;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.domain.api.bodymetricdefinition.jsonmodel.BodyMetricDefinitionJsonModel;
import velrato.android.common.ui.picker.Increment;

import java.util.ArrayList;
import java.util.List;

public final class BodyMetricDefinitionMapper implements Mappers.CursorMapper, Mappers.JsonListMapper<BodyMetricDefinitionJsonModel, BodyMetricDefinition> {
    @Override
    public final Object fromCursor(Cursor cursor) throws InvalidCursorException {
        return createFromCursor(cursor);
    }

    public static BodyMetricDefinition createFromCursor(Cursor cursor) throws InvalidCursorException {
        try {
            Increment increment = Increment.ofStep(CursorHelper.getFloat(cursor, "increment"));
            int typeValue = CursorHelper.getInt(cursor, "unit_type");
            BodyMetricDefinition.UnitType unitType = BodyMetricDefinition.UnitType.fromValue(typeValue);
            // Arguments follow the constructor order: type, name, unit type, metric unit and
            // imperial unit, then the ord column as the sort order, then max, increment and the
            // two flags.
            return new BodyMetricDefinition(CursorHelper.getString(cursor, "type"),
                    CursorHelper.getString(cursor, "name"),
                    unitType, CursorHelper.getString(cursor, "unit_metric"),
                    CursorHelper.getString(cursor, "unit_imperial"),
                    CursorHelper.getInt(cursor, "ord"),
                    CursorHelper.getInt(cursor, "max"),
                    increment,
                    CursorHelper.getBoolean(cursor, "pro_only"),
                    CursorHelper.getBoolean(cursor, "read_only")
            );
        } catch (BodyMetricDefinition.UnitType.UnsupportedUnitType e) {
            e.printStackTrace();
            // The unsupported code is wrapped so that callers of a cursor mapper only have to
            // handle InvalidCursorException.
            throw new InvalidCursorException(e);
        }
    }

    @Override
    @NonNull
    public final List<BodyMetricDefinition> mapList(List<BodyMetricDefinitionJsonModel> jsonModelList) {
        // The capacity matches the input, but the result can end up shorter: five models where one
        // has unit type 7 yield four definitions.
        List<BodyMetricDefinition> metricDefinitionList = new ArrayList<>(jsonModelList.size());
        for (int i = 0; i < jsonModelList.size(); i++) {
            try {
                metricDefinitionList.add(fromJsonModel(jsonModelList.get(i)));
            } catch (InvalidJsonModelException e) {
                CrashReporter.logException(e);
            }
        }

        return metricDefinitionList;
    }

    @NonNull
    private static BodyMetricDefinition fromJsonModel(BodyMetricDefinitionJsonModel jsonModel) throws InvalidJsonModelException {
        try {
            BodyMetricDefinition.UnitType unitType = BodyMetricDefinition.UnitType.fromValue(jsonModel.unitType);
            Increment increment = Increment.ofStep(jsonModel.increment);
            // proOnly and readOnly become true only when the JSON value is exactly 1.
            return new BodyMetricDefinition(jsonModel.type,
                    jsonModel.name,
                    unitType,
                    jsonModel.unitMetric,
                    jsonModel.unitImperial,
                    jsonModel.order,
                    jsonModel.max,
                    increment,
                    jsonModel.proOnly == 1,
                    jsonModel.readOnly == 1
            );
        } catch (BodyMetricDefinition.UnitType.UnsupportedUnitType e) {
            throw new InvalidJsonModelException(e);
        }
    }
}
