/*
 * Runs four plan-definition sync steps one after another on the IO scheduler and reports the
 * combined result to one subscriber. Observable.concat subscribes to each step only after the
 * previous one completes. The argument order therefore fixes the run order, and an error in any
 * step skips the rest. Emitted values are dropped, errors go to SyncErrorHandler, and completion
 * goes to StoringSyncTimer under SyncKey.PLAN_DEFINITION_MINE.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import velrato.android.common.structure.domain.sync.StoringSyncTimer;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimestamps.SyncKey;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

final class PlanDefinitionsSync implements Observable.OnSubscribe {


    /**
     * The step fields are injected by PlanDefinitionsSyncMembersInjector and must be set before
     * call() runs.
     */
    DeletedPlanDefinitionSync planDefinitionsFetch;

    UnsyncedPlanDefinitionSync planDefinitionsSaver;

    PlanDefinitionUpdateSync userPlanDefinitionSync;

    UserDownloadAction syncCounter;

    public PlanDefinitionsSync() {
    }

    @Override
    public final void call(Object object) {
        final Subscriber subscriber = (Subscriber) object;

        Observable.concat(
                Observable.create(planDefinitionsFetch),
                Observable.create(planDefinitionsSaver),
                Observable.create(userPlanDefinitionSync),
                Observable.create(syncCounter)
        ).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(
                Actions.empty(),
                new SyncErrorHandler(subscriber),
                new StoringSyncTimer(subscriber, "user plan definitions synced", SyncKey.PLAN_DEFINITION_MINE)
        );
    }
}
