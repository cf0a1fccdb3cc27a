/*
 * Downloads the activity definition list and hands it to storage when an Observable built on it is
 * subscribed. call() sends an ActivityDefinitionGetRequest through the injected service and
 * flat-maps the response through the storage function. It reports to the subscriber through a
 * StoringSyncTimer or, on failure, through a SyncErrorHandler. ActivityDefinitionSync zips it with
 * the user downloader.
 */
package velrato.android.common.structure.domain.sync.activitydefinition;

import velrato.android.common.structure.domain.api.activitydefinition.request.ActivityDefinitionGetRequest;
import velrato.android.common.structure.domain.api.activitydefinition.service.ActivityDefinitionService;
import velrato.android.common.structure.domain.activitydefinition.count.ActivityDefinitionCounterFunc;
import velrato.android.common.structure.domain.sync.StoringSyncTimer;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import rx.Observable;
import rx.Subscriber;

/**
 * ActivityDefinitionsDownloaderMembersInjector fills these fields. On an uninjected instance, call()
 * finds the service and storage null.
 */
final class ActivityDefinitionsDownloader implements Observable.OnSubscribe {
    ActivityDefinitionService activityDefinitionService;
    ActivityDefinitionCounterFunc activityDefinitionStorage;

    @Override
    public final void call(Object arg) {
        Subscriber subscriber = (Subscriber)arg;
        // The key is ACTIVITY_DEFINITION, where the user downloader passes
        // ACTIVITY_DEFINITION_MINE.
        StoringSyncTimer storingSyncTimer = new StoringSyncTimer(subscriber, "activity definitions downloaded",
                SyncTimestamps.SyncKey.ACTIVITY_DEFINITION);
        SyncErrorHandler errorHandler = new SyncErrorHandler(subscriber);
        activityDefinitionService.getActivityDefinitions(new ActivityDefinitionGetRequest()).flatMap(activityDefinitionStorage).subscribe(storingSyncTimer,
                errorHandler);
    }
}
