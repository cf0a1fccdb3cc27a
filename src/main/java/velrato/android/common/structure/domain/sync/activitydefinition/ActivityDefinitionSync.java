package velrato.android.common.structure.domain.sync.activitydefinition;

import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimer;
import velrato.android.common.structure.domain.sync.task.SyncTask;
import rx.e_2;
import rx.f_2;
import rx.schedulers.Schedulers;

/**
 * Fields are package-private so the members injector in this package can set them. They stay null
 * until it runs, so a() on a directly built instance has no downloaders.
 */
public final class ActivityDefinitionSync extends SyncTask {
    ActivityDefinitionsDownloader activityDefinitionsDownloader;
    UserActivityDefinitionsDownloader userActivityDefinitionsDownloader;

    public final class SyncTrigger implements e_2.a_2 {
        @Override
        public final void a(Object arg) {
            f_2 subscriber = (f_2)arg;
            rx.b.d_2.a_2 subscriptions = rx.b.d_2.a();
            // The combined download reports to the outer subscriber twice over: SyncTimer handles
            // completion with this message and SyncErrorHandler handles failures.
            e_2.a(e_2.a(activityDefinitionsDownloader), e_2.a(userActivityDefinitionsDownloader),
                    rx.b.d_2.a(subscriptions))
                    .b(Schedulers.io())
                    .a(Schedulers.io())
                    .a(new SyncTimer(subscriber, "activity definition sync task finished"), new SyncErrorHandler(subscriber));
        }
    }
}
