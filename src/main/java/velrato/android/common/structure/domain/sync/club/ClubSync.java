/*
 * Chains the club download, a reload of stored clubs, and the aggregated club syncs. sync()
 * returns an Observable over a new ClubSyncTask. On subscription, each item from the injected
 * download task triggers database.loadAll(), and ClubSyncResultMapper then picks between a plain 0
 * and the aggregator. The timer keyed CLUB also publishes that key on SyncBus before its inherited
 * handling.
 */
package velrato.android.common.structure.domain.sync.club;

import java.util.List;

import velrato.android.common.structure.domain.club.ClubReader;
import velrato.android.common.structure.domain.sync.StoringSyncTimer;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimestamps.SyncKey;
import velrato.android.common.structure.domain.sync.task.SyncTask;
import rx.Observable;
import rx.Observable.OnSubscribe;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Main {@link SyncTask} for club data. It runs the club download, loads the stored clubs
 * and, when there are any, runs the {@link ClubSyncAggregator}.
 */
public final class ClubSync extends SyncTask {

    ClubSyncAggregator aggregator;

    ClubReader database;

    SyncBus statusTracker;

    /**
     * Each item it emits triggers ClubSyncLoader, which ignores the value and reloads all clubs.
     */
    ClubDownloadOnSubscribe settingsTask;

    public ClubSync() {
    }

    /**
     * An inner class, so it reads the outer instance's injected fields at subscription time rather
     * than when it is created.
     */
    public final class ClubSyncTask implements OnSubscribe {
        public ClubSyncTask() {
        }

        @Override
        public void call(final Object t) {
            final Subscriber<? super Integer> subscriber = (Subscriber<? super Integer>) t;
            final StoringSyncTimer timer = new StoringSyncTimer(subscriber, "club sync task finished", SyncKey.CLUB) {
                @Override
                public void call() {

                    // The key is published before super.call(), so listeners are told of the club
                    // sync ahead of the timer's inherited completion handling.
                    SyncBus.publishSyncKey(SyncKey.CLUB);
                    super.call();
                }
            };
            final SyncErrorHandler handler = new SyncErrorHandler(subscriber);

            Observable.create((OnSubscribe) settingsTask)
                .flatMap(new ClubSyncLoader())
                .flatMap(new ClubSyncResultMapper())
                .subscribe(timer, handler);
        }

        private final class ClubSyncResultMapper implements Func1<List, Observable> {
            @Override
            public Observable call(List clubs) {
                // With no stored clubs, it emits 0 and the aggregator never runs.
                if (clubs.isEmpty()) {
                    return Observable.just(0);
                } else {
                    // Seeds the aggregator with 0L as its Long argument and merges the combined
                    // Observable it returns.
                    return Observable.just(0l).flatMap(aggregator);
                }
            }
        }

        private final class ClubSyncLoader implements Func1<Object, Observable> {
            @Override
            public Observable call(Object result) {
                return database.loadAll();
            }
        }
    }

    @Override
    public final Observable<Long> sync() {
        // A new task is made per call, but it reads its fields from this instance.
        return Observable.create(new ClubSyncTask());
    }
}
