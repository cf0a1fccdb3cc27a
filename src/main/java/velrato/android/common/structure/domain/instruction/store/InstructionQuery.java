/*
 * Builds a query for all instruction rows of one activity definition and returns it as an
 * Observable that maps the resulting cursor into a list of Labels using the injected mapper.
 * Nothing is read until the Observable is subscribed to.
 */
package velrato.android.common.structure.domain.instruction.store;

import android.database.Cursor;

import java.util.List;

import javax.inject.Inject;

import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.CursorQueryTask;
import velrato.android.common.structure.domain.model.label.Label;
import rx.Observable;

/**
 * Query the instructions from the table
 */
public final class InstructionQuery {

    @Inject
    InstructionMapper mapper;

    @Inject
    public InstructionQuery() {

    }

    public final Observable<List<Label>> queryInstructions(long activityDefinitionId) {
        // Selects every column from instructions where actdefid equals the given id, passed as a
        // value rather than spliced into the SQL.
        QueryBuilder.Query query = new QueryBuilder().selectAll()
                .appendClauseWithValues("FROM", new String[]{"instructions"})
                .appendClause("WHERE", "actdefid")
                .whereEquals((Object) activityDefinitionId)
                .build();

        CursorQueryTask task = new CursorQueryTask(query);

        Observable<Cursor> cursorObservable = task.observe();

        // CursorListMapper applies the mapper to each cursor row, so the list follows the cursor's
        // row order; no ORDER BY is set.
        CursorListMapper<Label> cursorListMapper = new CursorListMapper<>(mapper);

        Observable<List<Label>> instructionsObservable = cursorObservable.map(cursorListMapper);

        return instructionsObservable;
    }
}
