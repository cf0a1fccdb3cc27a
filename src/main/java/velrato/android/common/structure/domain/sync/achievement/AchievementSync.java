/*
 * Runs the achievement sync task. sync returns a deferred observable that, when subscribed,
 * concatenates the definition download with the instance download, so instances start only after
 * definitions complete. Both run on the io scheduler. Per-item values are dropped, completion is
 * reported through a SyncTimer, and failures through a SyncErrorHandler.
 */
package velrato.android.common.structure.domain.sync.achievement;

import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimer;
import velrato.android.common.structure.domain.sync.task.SyncTask;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public final class AchievementSync extends SyncTask {
    AchievementDefinitionSync definitionSync;
    AchievementInstanceSync instanceSync;
    SyncBus syncManager;

    @Override
    public final Observable<Long> sync() {
        // Observable.create defers all work until subscription, and each new subscription runs
        // both downloads again.
        return Observable.create(new AchievementSyncOnSubscribe());
    }

    private final class AchievementSyncOnSubscribe implements Observable.OnSubscribe {

        private AchievementSyncOnSubscribe() {}

        @Override
        public final void call(Object o) {
            Subscriber subscriber = (Subscriber) o;
            // The per-item results of the two downloads are not needed here, so onNext does
            // nothing.
            Action1 dummyAction = Actions.empty();
            SyncErrorHandler errorAction = new SyncErrorHandler(subscriber);
            SyncTimer endAction = new SyncTimer(subscriber, "achievement sync task finished");

            // concat subscribes to instanceSync only after definitionSync completes. An error in
            // the first step means the second never starts.
            Observable.concat(Observable.create(definitionSync), Observable.create(instanceSync))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(dummyAction, (Action1) errorAction, endAction);
        }
    }
}
