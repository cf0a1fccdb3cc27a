/*
 * Plan definition sync task. Its sync observable subscribes to the platform download action and
 * the secondarySyncAction together on the io scheduler and zips their emissions with a no-op
 * combiner. SyncSubscriber builds this chain again each time the returned observable is
 * subscribed. It reports completion through SyncTimer and failures through SyncErrorHandler, both
 * on the caller's subscriber.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimer;
import velrato.android.common.structure.domain.sync.task.SyncTask;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public final class PlanDefinitionSyncTask extends SyncTask {
    PlatformDownloadAction platformDownloadAction;
    PlanDefinitionsSync secondarySyncAction;

    public final class SyncSubscriber implements Observable.OnSubscribe {
        private SyncSubscriber() {
        }

        public SyncSubscriber(byte ignored) {
            this();
        }

        @Override
        public void call(Object obj) {
            Subscriber subscriber = (Subscriber) obj;
            rx.functions.Action2<Object, Object> emptyAction = Actions.empty();
            // zip pairs the nth emission of each source, so it finishes once either source
            // completes, and an error from either reaches the error handler. Actions.toFunc turns
            // the empty Action2 into a function that returns null for each pair.
            Observable.zip(Observable.create(PlanDefinitionSyncTask.this.platformDownloadAction), Observable.create(PlanDefinitionSyncTask.this.secondarySyncAction), Actions.toFunc(emptyAction)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new SyncTimer(subscriber, "plan definition sync task finished"), (Action1) new SyncErrorHandler(subscriber));
        }
    }

    @Override
    public final Observable<Long> sync() {
        // Each call returns a new cold observable, and no download starts until it is subscribed.
        return Observable.create(new SyncSubscriber());
    }
}
