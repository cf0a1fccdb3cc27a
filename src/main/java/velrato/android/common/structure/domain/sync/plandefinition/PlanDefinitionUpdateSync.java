/*
 * Uploads locally changed plan definitions, then fetches each one again and reports 1 or 0 per
 * item depending on whether that fetch succeeded. When subscribed, call() queries the plan table
 * for rows that have a plan id and are flagged dirty. It pushes the query result through
 * ClubPlanDefinitionFetch with flatMap and hands the stream to a SyncTimer and a SyncErrorHandler,
 * both wrapped around the caller's subscriber. The three fields must be injected before the first
 * subscription, because call() and the inner classes read them directly.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import velrato.android.common.structure.data.api.response.TimestampedApiResponse;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.domain.plan.PlanRepository;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimer;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

final class PlanDefinitionUpdateSync implements Observable.OnSubscribe {

    /**
     * Set by UserPlanDefinitionUpdateSyncMembersInjector; these fields stay null until that
     * injector has run.
     */
    velrato.android.common.structure.domain.api.plandefinition.repository.PlanDefinitionRepository planDefinitionsApi;
    velrato.android.common.structure.domain.plan.PlanDao planDefinitionsStore;
    PlanRepository call;

    public PlanDefinitionUpdateSync() {
    }

    @Override
    public final void call(Object object) {
        Subscriber subscriber = (Subscriber) object;
        // The timer and the error handler both wrap the caller's subscriber, so the outcome of
        // this step reaches it only through them.
        SyncTimer timerSubscriber = new SyncTimer<>(subscriber, "user updated plan definitions synced");
        Action1<Throwable> errorSubscriber = new SyncErrorHandler(subscriber);

        // Selects the plan definitions that have a plan id and are marked dirty
        call.queryPlansSorted(new QueryBuilder()
                .selectAll().appendClauseWithValues("FROM", new String[]{"plan"})
                .appendClause("WHERE", "planid").isNotNull()
                .appendClause("AND", "dirty").whereEquals(1)
                .build())
                .flatMap(new ClubPlanDefinitionFetch())
                .subscribe(timerSubscriber, errorSubscriber);
    }

    /**
     * Inner, non-static class: its constructor reads the outer instance's injected API and store.
     * It can therefore only be built after injection, which is what happens when call() creates
     * it.
     */
    final class ClubPlanDefinitionFetch extends UnsyncedPlanDefinitionUploader {
        public ClubPlanDefinitionFetch() {
            super(planDefinitionsApi, planDefinitionsStore);
        }

        @Override
        protected final Observable<Integer> uploadPlanDefinition(PlanDefinition planDefinition) {
            // Chains a second request after the base class's upload: each value the upload emits
            // triggers one PlanDefinitionSaver call for this same definition.
            return super.uploadPlanDefinition(planDefinition).flatMap(new PlanDefinitionSaver(planDefinition));
        }

        final class PlanDefinitionSaver implements Func1 {
            private PlanDefinition planDefinition;

            public PlanDefinitionSaver(PlanDefinition planDefinition) {
                this.planDefinition = planDefinition;
            }

            @Override
            public final Object call(Object object) {
                // The value emitted by the upload is ignored; only the definition captured at
                // construction is passed to getPlanDefinition.
                return planDefinitionsApi.getPlanDefinition(planDefinition).map(new Func1() {
                    @Override
                    public final Object call(Object object) {
                        TimestampedApiResponse response = (TimestampedApiResponse) object;
                        // Turns each response into a number: 1 when the response reports success,
                        // 0 otherwise.
                        return response.isSuccess() ? 1 : 0;
                    }
                });
            }
        }
    }
}
