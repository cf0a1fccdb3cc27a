/*
 * Finds local plan rows flagged as deleted and, for each one, issues a plan definition API call
 * and then a local PlanDeleteOperation. The combined result is reported to the sync subscriber.
 * call builds the query and hands the resulting list to the inner mapper. It subscribes a
 * SyncTimer for completion and a SyncErrorHandler for errors, and both wrap the same subscriber.
 * The mapper creates one chain per plan and merges them with PlanDefinitionRepository.combine.
 * Within a chain, the local delete runs only after that plan's API call emits.
 * planDefinitionSyncStore and planDefinitionApi are dereferenced directly, so members injection
 * must happen before subscription.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import velrato.android.common.structure.domain.sync.plan.store.PlanDeleteOperation;
import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.domain.api.plandefinition.repository.PlanDefinitionRepository;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.plan.PlanDao;
import velrato.android.common.structure.domain.plan.PlanRepository;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimer;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

final class DeletedPlanDefinitionSync implements Observable.OnSubscribe {
    PlanDefinitionRepository planDefinitionApi;
    PlanRepository planDefinitionSyncStore;
    PlanDao planDefinitionStore;

    public DeletedPlanDefinitionSync() {
    }

    @Override
    public void call(Object obj) {
        Subscriber subscriber = (Subscriber) obj;
        SyncTimer syncTimer = new SyncTimer<>(subscriber, "user deleted plan definitions deleted");
        SyncErrorHandler errorHandler = new SyncErrorHandler(subscriber);
        // The query selects every column of the plan table where deleted equals 1. The byte
        // argument only picks the package-visible mapper constructor. With no matching rows, the
        // mapper gets an empty list and passes an empty observable list to combine.
        this.planDefinitionSyncStore.queryPlans(new QueryBuilder().selectAll().appendClauseWithValues("FROM", new String[]{"plan"}).appendClause("WHERE", "deleted").whereEquals(Integer.valueOf(1)).build()).flatMap(new DeletedPlanDefinitionsMapper((byte) 0)).subscribe(syncTimer, (Action1) errorHandler);
    }

    private final class DeletedPlanDefinitionsMapper implements Func1 {
        private DeletedPlanDefinitionsMapper() {
        }

        DeletedPlanDefinitionsMapper(byte ignored) {
            this();
        }

        // deletes each plan definition on the server, then locally
        @Override
        public final Object call(Object obj) {
            List list = (List) obj;
            List observables = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                PlanDefinition planDefinition = (PlanDefinition) list.get(i);
                // The delete is chained with flatMap, so it runs once for each item the API call
                // emits. If that call errors or emits nothing, this chain does not delete the
                // plan's local row.
                observables.add(DeletedPlanDefinitionSync.this.planDefinitionApi.getPlanDefinition(planDefinition).flatMap(new LocalDeleteMapper(planDefinition)));
            }
            return PlanDefinitionRepository.combine(observables);
        }

        private final class LocalDeleteMapper implements Func1 {
            private PlanDefinition planDefinition;

            @Override
            public final Object call(Object obj) {
                // The API result passed in is ignored. Only the plan captured at construction
                // decides which local row is deleted.
                return new PlanDeleteOperation(planDefinition).observe();
            }

            public LocalDeleteMapper(PlanDefinition planDefinition) {
                this.planDefinition = planDefinition;
            }
        }
    }
}
