/*
 * When subscribed, asks the activity definition service for definitions with a fresh request and
 * flatMaps the result through the injected counter function. Completion goes to a StoringSyncTimer
 * keyed ACTIVITY_DEFINITION_CLUB and failures go to a SyncErrorHandler, both wrapping the one
 * subscriber. Both fields are set by the members injector, and call() dereferences each of them,
 * so injection must come before subscription.
 */
package velrato.android.common.structure.domain.sync.club;

import velrato.android.common.structure.domain.api.activitydefinition.service.ActivityDefinitionService;
import velrato.android.common.structure.domain.api.activitydefinition.request.ActivityDefinitionRequest;
import velrato.android.common.structure.domain.activitydefinition.count.ActivityDefinitionCounterFunc;
import velrato.android.common.structure.domain.sync.StoringSyncTimer;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimestamps.SyncKey;
import rx.Observable.OnSubscribe;
import rx.Subscriber;

/**
 * Downloads the club activity definitions and passes them on to the
 * {@link ActivityDefinitionCounterFunc}.
 */
final class ClubActivityDefinitionSync implements OnSubscribe {

    /**
     * Serves directly as the flatMap function for the downloaded result.
     */
    ActivityDefinitionCounterFunc activityDefinitionStorage;

    ActivityDefinitionService activityDefinitionApi;

    public ClubActivityDefinitionSync() {
    }

    @Override
    public void call(final Object t) {
        // Cast from the untyped OnSubscribe argument; the timer and the handler both report here.
        final Subscriber<? super Integer> subscriber = (Subscriber<? super Integer>) t;
        final StoringSyncTimer timer = new StoringSyncTimer(subscriber, "club activity definitions sync task finished", SyncKey.ACTIVITY_DEFINITION_CLUB);
        final SyncErrorHandler handler = new SyncErrorHandler(subscriber);

        activityDefinitionApi.getActivityDefinitions(new ActivityDefinitionRequest())
                .flatMap(activityDefinitionStorage)
                .subscribe(timer, handler);
    }
}
