/*
 * Requests activity definitions with a UserActivityDefinitionGetRequest and hands the response to
 * storage when an Observable built on it is subscribed. call() works like
 * ActivityDefinitionsDownloader: the service call is flat-mapped through the storage function,
 * then reported through a StoringSyncTimer or a SyncErrorHandler. ActivityDefinitionSync zips this
 * with the other downloader and subscribes both on the io scheduler.
 */
package velrato.android.common.structure.domain.sync.activitydefinition;

import velrato.android.common.structure.domain.api.activitydefinition.request.UserActivityDefinitionGetRequest;
import velrato.android.common.structure.domain.api.activitydefinition.service.ActivityDefinitionService;
import velrato.android.common.structure.domain.activitydefinition.count.ActivityDefinitionCounterFunc;
import velrato.android.common.structure.domain.sync.StoringSyncTimer;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import rx.Observable;
import rx.Subscriber;

/**
 * UserActivityDefinitionsDownloaderMembersInjector fills these fields. On an uninjected instance,
 * call() finds the service and storage null.
 */
final class UserActivityDefinitionsDownloader implements Observable.OnSubscribe {
    ActivityDefinitionService activityDefinitionService;
    ActivityDefinitionCounterFunc activityDefinitionStorage;

    @Override
    public final void call(Object arg) {
        Subscriber subscriber = (Subscriber)arg;
        // The key is ACTIVITY_DEFINITION_MINE, not ACTIVITY_DEFINITION, so this timer and the
        // other downloader's timer pass distinct keys.
        StoringSyncTimer storingSyncTimer = new StoringSyncTimer(subscriber, "user activity definitions downloaded",
                SyncTimestamps.SyncKey.ACTIVITY_DEFINITION_MINE);
        SyncErrorHandler errorHandler = new SyncErrorHandler(subscriber);
        activityDefinitionService.getActivityDefinitions(new UserActivityDefinitionGetRequest()).flatMap(activityDefinitionStorage)
                .subscribe(storingSyncTimer, errorHandler);
    }
}
