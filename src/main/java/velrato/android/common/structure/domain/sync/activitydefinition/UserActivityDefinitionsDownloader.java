package velrato.android.common.structure.domain.sync.activitydefinition;

import velrato.android.common.structure.domain.api.activitydefinition.request.UserActivityDefinitionGetRequest;
import velrato.android.common.structure.domain.api.activitydefinition.service.ActivityDefinitionService;
import velrato.android.common.structure.domain.activitydefinition.count.ActivityDefinitionCounterFunc;
import velrato.android.common.structure.domain.sync.StoringSyncTimer;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import rx.e_2;
import rx.f_2;

/**
 * UserActivityDefinitionsDownloaderMembersInjector fills these fields. On an uninjected instance,
 * a() finds the service and storage null.
 */
final class UserActivityDefinitionsDownloader implements e_2.a_2 {
    ActivityDefinitionService activityDefinitionService;
    ActivityDefinitionCounterFunc activityDefinitionStorage;

    @Override
    public final void a(Object arg) {
        f_2 subscriber = (f_2)arg;
        // This is keyed by ACTIVITY_DEFINITION_MINE rather than ACTIVITY_DEFINITION, so this
        // download is tracked apart from the general one.
        StoringSyncTimer storingSyncTimer = new StoringSyncTimer(subscriber, "user activity definitions downloaded",
                SyncTimestamps.SyncKey.ACTIVITY_DEFINITION_MINE);
        SyncErrorHandler errorHandler = new SyncErrorHandler(subscriber);
        // This uses the same service and storage step as the general downloader, differing only in
        // the request type.
        activityDefinitionService.getActivityDefinitions(new UserActivityDefinitionGetRequest()).a(activityDefinitionStorage)
                .a(storingSyncTimer, errorHandler);
    }
}
