/*
 * Looks up body metric definitions in the bodymetricdef table and hands inserts to a write task.
 * findByType builds a one-row query with QueryBuilder, runs it on the database fetched from
 * AppModule.instance when the loader is constructed, and turns the first row into a definition
 * through the static mapper call. insert wraps a list in a BodyMetricDefinitionInsert and returns
 * its observable, so the write runs only on subscription according to that task. The mapper field
 * is filled by the members injector after construction.
 */
package velrato.android.common.structure.domain.bodymetricdefinition;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.Nullable;

import velrato.android.common.structure.data.db.DbEntity;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.domain.bodymetricdefinition.write.BodyMetricDefinitionInsert;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;
import velrato.android.common.structure.injection.AppModule;

import java.util.List;

import rx.Observable;

public final class BodyMetricDefinitionLoader extends DbEntity {
    BodyMetricDefinitionMapper mapper;

    /**
     * The field initializer calls AppModule.instance at construction, so that instance must
     * already exist before a loader is created.
     */
    private SQLiteDatabase database = AppModule.instance.getDatabase();

    /**
     * Retrieves a single BodyMetricDefinition type.
     *
     * @param type        Type of the body metric.
     * @return BodyMetricDefinition, null if there is no definition for the specified type.
     */
    @Nullable
    public final BodyMetricDefinition findByType(String type) throws InvalidCursorException {
        QueryBuilder query = new QueryBuilder();
        // rawQuery below receives no bind arguments, so the type value has to be carried inside
        // value.sql by whereEquals; limit(1) keeps at most one row.
        QueryBuilder.Query value = query
                .selectAll()
                .appendClauseWithValues("FROM", new String[]{"bodymetricdef"})
                .appendClause("WHERE", "type")
                .whereEquals((Object) type)
                .limit(1)
                .build();
        Cursor cursor = database.rawQuery(value.sql, null);
        try {
            // An empty result, e.g. a type with no row, gives null, which the @Nullable contract
            // promises.
            if (!cursor.moveToFirst()) {
                return null;
            }
            return BodyMetricDefinitionMapper.createFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }

    /**
     * Static, so it needs no loader instance; each call builds a new insert task for the given
     * list.
     */
    public static Observable<Integer> insert(List<BodyMetricDefinition> items) {
        return new BodyMetricDefinitionInsert(items).observe();
    }
}
