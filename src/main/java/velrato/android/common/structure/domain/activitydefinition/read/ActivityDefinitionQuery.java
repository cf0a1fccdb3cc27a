/*
 * Reads activity definitions from the activitydef table as RxJava observables. query() runs a
 * built QueryBuilder query through a CursorQueryTask and turns the cursor into a list with the
 * injected definitionMapper. getById() builds a select-all query filtered on actdefid, sends it
 * through query(), and narrows the list to one element.
 */
package velrato.android.common.structure.domain.activitydefinition.read;

import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.DatabaseRepository;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.CursorQueryTask;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionCursorMapper;

import java.util.List;

import rx.functions.Func1;

public final class ActivityDefinitionQuery extends DatabaseRepository {
    ActivityDefinitionCursorMapper definitionMapper;

    public final rx.Observable<ActivityDefinition> getById(long id) {
        // For id 42 this selects all columns FROM activitydef with a WHERE condition of actdefid
        // equal to 42, the value passed through whereEquals as a Long.
        QueryBuilder.Query query = new QueryBuilder().selectAll().appendClauseWithValues("FROM", new String[]{"activitydef"}).appendClause("WHERE", "actdefid").whereEquals(Long.valueOf(id)).build();
        // Emits the first matching definition, or null when there is none.
        return query(query).map(new Func1() {
            @Override
            public final Object call(Object obj) {
                List list = (List) obj;
                // If several rows match, only the first one the cursor yields is kept and the rest
                // are dropped.
                return list.isEmpty() ? null : (ActivityDefinition) list.get(0);
            }
        });
    }

    /** The definition with this actdefid, the id the server gave it; the same as {@link #getById(long)}. */
    public final rx.Observable<ActivityDefinition> findByRemoteId(long id) {
        return getById(id);
    }

    public final rx.Observable<List<ActivityDefinition>> query(QueryBuilder.Query query) {
        // definitionMapper is read when query() is called, so injection must have finished before
        // any query is built.
        return new CursorQueryTask(query).observe().map(new CursorListMapper(this.definitionMapper));
    }
}
