/*
 * An OnSubscribe that, each time it is subscribed, requests club plan definitions from the
 * repository and flatMaps the result into the injected PlanDefinitionPartitioner. Success ends in
 * a StoringSyncTimer keyed PLAN_DEFINITION_CLUB and errors end in a SyncErrorHandler, and both
 * report to the same subscriber.
 */
package velrato.android.common.structure.domain.sync.club;

import velrato.android.common.structure.domain.api.plandefinition.repository.PlanDefinitionRepository;
import velrato.android.common.structure.domain.api.plandefinition.club.ClubPlanDefinitionRequest;
import velrato.android.common.structure.domain.sync.StoringSyncTimer;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimestamps.SyncKey;
import velrato.android.common.structure.domain.sync.plandefinition.PlanDefinitionPartitioner;
import rx.Observable.OnSubscribe;
import rx.Subscriber;

final class ClubPlanDefinitionSync implements OnSubscribe {

    /**
     * Serves directly as the flatMap function for the fetched definitions.
     */
    PlanDefinitionPartitioner planSync;

    PlanDefinitionRepository planDefinitionApi;

    public ClubPlanDefinitionSync() {
    }


    /**
     * Fetches club plan definitions, parsed and mapped as the platform and user downloads do, and
     * hands the list to the partitioner.
     */
    @Override
    public void call(final Object t) {
        // Cast from the raw OnSubscribe argument; both the timer and the handler wrap it.
        final Subscriber<? super Integer> subscriber = (Subscriber<? super Integer>) t;
        final StoringSyncTimer timer = new StoringSyncTimer(subscriber, "club plan definitions sync task finished", SyncKey.PLAN_DEFINITION_CLUB);
        final SyncErrorHandler handler = new SyncErrorHandler(subscriber);

        planDefinitionApi.getPlanDefinitions(new ClubPlanDefinitionRequest())
            .flatMap(planSync)
            .subscribe(timer, handler);
    }
}
