/*
 * Runs a full body metric sync as one observable. Local deletions are sent first, then unsynced
 * metrics are uploaded, then server data is downloaded. concat starts each step only after the
 * previous one completes, so the download runs after the local changes have been sent. Errors go
 * to a SyncErrorHandler and completion to a SyncTimer, both wrapping the outer subscriber. sync
 * maps each emitted value through a function that publishes the body metric sync key on SyncBus.
 */
package velrato.android.common.structure.domain.sync.bodymetric;

import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimer;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import velrato.android.common.structure.domain.sync.task.SyncTask;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Actions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public final class BodymetricSyncTask extends SyncTask {
    DeletedBodymetricsSender deletedBodymetricsSender;
    UnsyncedBodymetricsSender unsyncedBodymetricsSender;
    BodymetricDownloader bodymetricDownloader;
    SyncBus syncStatus;

    private final class BodymetricSyncOnSubscribe implements Observable.OnSubscribe {
        public final void call(Object obj) {
            Subscriber subscriber = (Subscriber) obj;

            // Values from the steps are dropped by Actions.empty, so the outer subscriber hears
            // only through the error handler and the timer. An error in any step ends the concat,
            // and the later steps are not started.
            Observable.concat(Observable.create(deletedBodymetricsSender), Observable.create(unsyncedBodymetricsSender), Observable.create(bodymetricDownloader)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(Actions.empty(), new SyncErrorHandler(subscriber), new SyncTimer(subscriber, "bodymetric sync task finished"));
        }
    }

    public final Observable<Long> sync() {
        // The map returns each Long unchanged and publishes the BODYMETRIC key once for every
        // value the outer subscriber receives.
        return Observable.create(new BodymetricSyncOnSubscribe()).map(new MarkBodymetricSyncedFunc());
    }

    private final class MarkBodymetricSyncedFunc implements Func1 {
        public final Object call(Object obj) {
            Long date = (Long) obj;
            SyncBus.publishSyncKey(SyncTimestamps.SyncKey.BODYMETRIC);
            return date;
        }
    }
}
