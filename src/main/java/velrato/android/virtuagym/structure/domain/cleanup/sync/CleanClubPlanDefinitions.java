/*
 * Deletes every club plan definition as a cleanup task. call queries clubPlanDefinitionsRepository
 * for plan rows that have a club id and flat-maps each emitted list through PlanDao.deletePlans. A
 * ClearSyncTimer keyed on PLAN_DEFINITION_CLUB subscribes to the result. Rows with a null clubid
 * are not matched and stay.
 */
package velrato.android.virtuagym.structure.domain.cleanup.sync;

import java.util.List;

import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.common.structure.domain.plan.PlanDao;
import velrato.android.common.structure.domain.plan.PlanRepository;
import velrato.android.common.structure.domain.sync.ClearSyncTimer;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import rx.functions.Func1;
import rx.Subscriber;

public final class CleanClubPlanDefinitions extends CleanupTask {

    PlanRepository clubPlanDefinitionsRepository;
    PlanDao planDefinitionsRepository;

    @Override
    public final void call(Subscriber<? super Long> o) {
        Subscriber subscriber = (Subscriber) o;
        ClearSyncTimer clearSyncTimer = new ClearSyncTimer(subscriber, "clean club plan definitions", SyncTimestamps.SyncKey.PLAN_DEFINITION_CLUB);

        // Selects all columns from the plan table, keeping only rows whose clubid column is not
        // null.
        QueryBuilder.Query query = new QueryBuilder()
                .selectAll()
                .appendClauseWithValues("FROM", new String[]{"plan"})
                .appendClause("WHERE", "clubid")
                .isNotNull()
                .build();

        // Subscribing here runs the query and then, per emitted list, the delete that
        // PlanDefinitionsMapper returns.
        clubPlanDefinitionsRepository.queryPlans(query)
                .flatMap(new PlanDefinitionsMapper())
                .subscribe(clearSyncTimer);
    }

    // Deletes the queried club plan definitions.
    private final class PlanDefinitionsMapper implements Func1 {

        @Override
        public final Object call(Object o) {
            // flatMap treats the returned value as an Observable, so deletePlans's result must be
            // one; the cast likewise expects each query emission to be a List.
            return PlanDao.deletePlans((List) o);
        }
    }
}
