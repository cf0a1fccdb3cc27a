/*
 * Writes body metric definitions into bodymetricdef as a ListCountTask: countItem maps one
 * definition to ContentValues and stores it with replace, returning 1 when a row was written and 0
 * otherwise. The constructor hands the list to the base class, then builds an application
 * component from AppModule.instance and injects itself, so the mapper is set by the time the
 * constructor returns.
 */
package velrato.android.common.structure.domain.bodymetricdefinition.write;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;
import velrato.android.common.structure.injection.AppModule;
import velrato.android.common.structure.component.ApplicationComponentImpl;

import java.util.List;

public final class BodyMetricDefinitionInsert extends ListCountTask {
    BodyMetricDefinitionMapper mapper;

    @Override
    public final int countItem(Object item) {
        // The cast assumes the base class only passes elements of the list given to the
        // constructor.
        BodyMetricDefinition definition = (BodyMetricDefinition) item;
        ContentValues contentValues = new ContentValues();
        contentValues.put("type", definition.type);
        contentValues.put("name", definition.name);
        contentValues.put("unit_type", definition.unitType.value);
        contentValues.put("unit_metric", definition.unitMetric);
        contentValues.put("unit_imperial", definition.unitImperial);
        contentValues.put("ord", definition.order);
        contentValues.put("max", Integer.valueOf(definition.max));
        contentValues.put("increment", Float.valueOf(definition.increment.value));
        // Booleans are stored as 1 or 0 in the INTEGER columns, e.g. proOnly true becomes 1.
        contentValues.put("pro_only", Integer.valueOf(definition.proOnly ? 1 : 0));
        contentValues.put("read_only", Integer.valueOf(definition.readOnly ? 1 : 0));
        // replace returns the new row ID or -1 on error, so a successful write counts 1 and a
        // failure counts 0.
        return (((this.database.replace("bodymetricdef", null, contentValues)) > 0 ? 1 : 0));
    }

    public BodyMetricDefinitionInsert(List<BodyMetricDefinition> items) {
        super(items);
        // A new component is built for every task created, with AppModule.instance as its module.
        ApplicationComponentImpl.builder()
                .appModule(AppModule.instance)
                .build()
                .inject(this);
    }
}
