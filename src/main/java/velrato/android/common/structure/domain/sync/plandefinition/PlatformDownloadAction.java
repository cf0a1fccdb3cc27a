/*
 * Downloads the platform's plan definitions with a default PlanDefinitionRequest and passes the
 * list through the injected partitioner. Flagged plans are deleted locally and the rest are sorted
 * into the store. Completion and errors go to the subscriber through StoringSyncTimer and
 * SyncErrorHandler. Both fields must be injected before the action is subscribed.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import velrato.android.common.structure.domain.api.plandefinition.repository.PlanDefinitionRepository;
import velrato.android.common.structure.domain.api.plandefinition.request.PlanDefinitionRequest;
import velrato.android.common.structure.domain.sync.StoringSyncTimer;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

final class PlatformDownloadAction implements Observable.OnSubscribe {
    PlanDefinitionPartitioner partitioner;
    PlanDefinitionRepository planDefinitionApi;

    public PlatformDownloadAction() {
    }

    @Override
    public void call(Object obj) {
        Subscriber subscriber = (Subscriber) obj;
        // Unlike the user download path, completion goes through StoringSyncTimer, which is given
        // the SyncTimestamps.SyncKey.PLAN_DEFINITION key.
        StoringSyncTimer syncTimer = new StoringSyncTimer(subscriber, "platform plan definitions downloaded", SyncTimestamps.SyncKey.PLAN_DEFINITION);
        SyncErrorHandler errorHandler = new SyncErrorHandler(subscriber);
        this.planDefinitionApi.getPlanDefinitions(new PlanDefinitionRequest()).flatMap(this.partitioner).subscribe(syncTimer, (Action1) errorHandler);
    }
}
