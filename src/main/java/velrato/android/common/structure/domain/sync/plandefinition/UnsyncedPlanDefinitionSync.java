package velrato.android.common.structure.domain.sync.plandefinition;

import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.domain.api.plandefinition.repository.PlanDefinitionRepository;
import velrato.android.common.structure.domain.plan.PlanDao;
import velrato.android.common.structure.domain.plan.PlanRepository;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimer;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

final class UnsyncedPlanDefinitionSync implements Observable.OnSubscribe {
    PlanDefinitionRepository planDefinitionApi;
    PlanDao planDefinitionStore;
    PlanRepository planDefinitionSyncStore;

    public UnsyncedPlanDefinitionSync() {
    }

    @Override
    public void call(Object obj) {
        Subscriber subscriber = (Subscriber) obj;
        SyncTimer syncTimer = new SyncTimer<>(subscriber, "user unsynced plan definitions synced");
        SyncErrorHandler errorHandler = new SyncErrorHandler(subscriber);
        // Selects the plans the server does not know yet (no planid) that are still dirty = 1;
        // plans with a planid go up through PlanDefinitionUpdateSync. A new uploader is built per
        // call from the injected API and store.
        this.planDefinitionSyncStore.queryPlansSorted(new QueryBuilder().selectAll().appendClauseWithValues("FROM", new String[]{"plan"}).appendClause("WHERE", "planid").isNull().appendClause("AND", "dirty").whereEquals(Integer.valueOf(1)).build()).flatMap(new UnsyncedPlanDefinitionUploader(this.planDefinitionApi, this.planDefinitionStore)).subscribe(syncTimer, (Action1) errorHandler);
    }
}
