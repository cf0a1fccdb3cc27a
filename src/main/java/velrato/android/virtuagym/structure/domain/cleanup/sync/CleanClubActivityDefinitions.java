/*
 * Deletes every club-owned activity definition as a cleanup task. call builds a query for
 * definitions that carry a club id and runs it through clubActivityDefinitions. It flat-maps each
 * emitted list into an ActivityDefinitionDelete observable and subscribes a ClearSyncTimer, keyed
 * on ACTIVITY_DEFINITION_CLUB, to the combined stream. Definitions with a null club_id are left in
 * place.
 */
package velrato.android.virtuagym.structure.domain.cleanup.sync;

import java.util.List;

import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionCounter;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQuery;
import velrato.android.common.structure.domain.activitydefinition.store.ActivityDefinitionDelete;
import velrato.android.common.structure.domain.sync.ClearSyncTimer;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import rx.functions.Func1;
import rx.Subscriber;

public final class CleanClubActivityDefinitions extends CleanupTask {

    ActivityDefinitionQuery clubActivityDefinitions;
    ActivityDefinitionCounter activityDefinitions;

    @Override
    public final void call(Subscriber<? super Long> o) {
        Subscriber subscriber = (Subscriber) o;
        ClearSyncTimer clearSyncTimer = new ClearSyncTimer(subscriber, "clean club activity definitions", SyncTimestamps.SyncKey.ACTIVITY_DEFINITION_CLUB);

        // Selects all columns from the activitydef table, limited by the isNotNull call to rows
        // whose club_id is set.
        QueryBuilder.Query query = new QueryBuilder()
                .selectAll()
                .appendClauseWithValues("FROM", new String[]{"activitydef"})
                .appendClause("WHERE", "club_id")
                .isNotNull()
                .build();

        // flatMap subscribes to one delete observable per emitted list; for example, a single list
        // of 3 definitions leads to one ActivityDefinitionDelete over those 3, and its events
        // reach clearSyncTimer.
        clubActivityDefinitions.query(query)
                .flatMap(new ActivityDefinitionsMapper())
                .subscribe(clearSyncTimer);
    }

    // Deletes the queried club activity definitions.
    private final class ActivityDefinitionsMapper implements Func1 {

        @Override
        public final Object call(Object o) {
            // The cast expects each emission of the query observable to be a List; any other type
            // fails here with ClassCastException.
            List activityDefinitionsToDelete = (List) o;
            return new ActivityDefinitionDelete(activityDefinitionsToDelete)
                    .observe();
        }
    }
}
