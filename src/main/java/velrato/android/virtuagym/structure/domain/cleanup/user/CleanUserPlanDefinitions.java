/*
 * Selects plan rows where is_custom equals 1 and clubid is null through dataStore.queryPlans. Each
 * emitted list goes through flatMap to the static PlanDao.savePlans. The result is subscribed by a
 * ClearSyncTimer built from the observer, a label and the PLAN_DEFINITION_MINE sync key.
 */
package velrato.android.virtuagym.structure.domain.cleanup.user;

import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.common.structure.domain.plan.PlanDao;
import velrato.android.common.structure.domain.plan.PlanRepository;
import velrato.android.common.structure.domain.sync.ClearSyncTimer;
import velrato.android.common.structure.domain.sync.SyncTimestamps;

import java.util.List;

import rx.Subscriber;
import rx.functions.Func1;

public final class CleanUserPlanDefinitions extends CleanupTask {
    /**
     * Set by CleanUserPlanDefinitionsMembersInjector, which must run before call.
     */
    PlanDao planRepository;
    PlanRepository dataStore;

    @Override
    public final void call(Subscriber<? super Long> observer) {
        ClearSyncTimer clearTimer = new ClearSyncTimer(observer, "clean user plan definitions", SyncTimestamps.SyncKey.PLAN_DEFINITION_MINE);
        // Custom plans that belong to no club
        dataStore.queryPlans(new QueryBuilder()
                .selectAll()
                .appendClauseWithValues("FROM", new String[]{"plan"})
                .appendClause("WHERE", "is_custom")
                .whereEquals(1)
                .appendClause("AND", "clubid").isNull()
                .build()
        ).flatMap(new PlanListMapper()).subscribe(clearTimer);
    }

    /**
     * Raw Func1: the cast assumes queryPlans emits Lists, and flatMap needs savePlans to return an
     * Observable.
     */
    private final class PlanListMapper implements Func1 {
        @Override
        public final Object call(Object result) {
            return PlanDao.savePlans((List) result);
        }
    }
}
