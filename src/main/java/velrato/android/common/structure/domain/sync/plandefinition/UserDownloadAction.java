/*
 * Downloads the user's own plan definitions with a MinePlanDefinitionRequest and passes the list
 * through the injected partitioner, which deletes flagged plans locally and sorts the rest.
 * Completion is reported through a plain SyncTimer and errors through SyncErrorHandler, both on
 * the caller's subscriber.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import velrato.android.common.structure.domain.api.plandefinition.repository.PlanDefinitionRepository;
import velrato.android.common.structure.domain.api.plandefinition.mine.MinePlanDefinitionRequest;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimer;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

final class UserDownloadAction implements Observable.OnSubscribe {
    PlanDefinitionPartitioner partitioner;
    PlanDefinitionRepository planDefinitionApi;

    public UserDownloadAction() {
    }

    @Override
    public void call(Object obj) {
        Subscriber subscriber = (Subscriber) obj;
        // A plain SyncTimer is used here, without the sync key that the platform download's
        // StoringSyncTimer receives.
        SyncTimer syncTimer = new SyncTimer<>(subscriber, "user plan definitions downloaded");
        SyncErrorHandler errorHandler = new SyncErrorHandler(subscriber);
        this.planDefinitionApi.getPlanDefinitions(new MinePlanDefinitionRequest()).flatMap(this.partitioner).subscribe(syncTimer, (Action1) errorHandler);
    }
}
