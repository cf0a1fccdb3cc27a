package velrato.android.common.structure.domain.sync.activitydefinition;

import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimer;
import velrato.android.common.structure.domain.sync.task.SyncTask;
import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Fields are package-private so the members injector in this package can set them. They stay null
 * until it runs, so sync() on a directly built instance has no downloaders.
 */
public final class ActivityDefinitionSync extends SyncTask {
    ActivityDefinitionsDownloader activityDefinitionsDownloader;
    UserActivityDefinitionsDownloader userActivityDefinitionsDownloader;

    public final class SyncTrigger implements Observable.OnSubscribe {
        @Override
        public final void call(Object arg) {
            Subscriber subscriber = (Subscriber)arg;
            rx.functions.Action2<Object, Object> subscriptions = rx.functions.Actions.empty();
            // The combined download reports to the outer subscriber twice over: SyncTimer handles
            // completion with this message and SyncErrorHandler handles failures.
            Observable.zip(Observable.create(activityDefinitionsDownloader), Observable.create(userActivityDefinitionsDownloader),
                    rx.functions.Actions.toFunc(subscriptions))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new SyncTimer(subscriber, "activity definition sync task finished"), new SyncErrorHandler(subscriber));
        }
    }

    @Override
    public final Observable<Long> sync() {
        return Observable.create(new SyncTrigger());
    }
}
