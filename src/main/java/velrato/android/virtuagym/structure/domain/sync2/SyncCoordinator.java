/*
 * Builds RxJava observable chains for each kind of sync that SyncStatsProvider asks for. Most
 * chains start with createBaseSync, which runs the payment, user and club syncs one after another
 * on the io scheduler. They then flatMap a SyncListFunc, which wraps a chosen list of sync
 * observables in a ListSizeEmitter. The public methods differ only in which observables go in that
 * list and what, if anything, follows it. The ten sync fields are package-private and are filled
 * by SyncCoordinatorFactory, so they must be set before any method here is called.
 */
package velrato.android.virtuagym.structure.domain.sync2;

import velrato.android.common.structure.data.ListSizeEmitter;
import velrato.android.common.structure.domain.sync.SyncStatsProvider;
import velrato.android.common.structure.domain.sync.achievement.AchievementSync;
import velrato.android.common.structure.domain.sync.activity.ActivitySync;
import velrato.android.common.structure.domain.sync.activitydefinition.ActivityDefinitionSync;
import velrato.android.common.structure.domain.sync.activitydefinition.video.VideoSyncTrigger;
import velrato.android.common.structure.domain.sync.bodymetric.BodymetricSyncTask;
import velrato.android.common.structure.domain.sync.bodymetricdefinition.BodyMetricDefinitionSync;
import velrato.android.common.structure.domain.sync.club.ClubSync;
import velrato.android.common.structure.domain.sync.payment.PaymentSync;
import velrato.android.common.structure.domain.sync.plandefinition.PlanDefinitionSyncTask;
import velrato.android.common.structure.domain.sync.user.UserSync;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;
import rx.Observable;
import rx.schedulers.Schedulers;

// This class takes care of the actual syncing of data. Data-specific logic is separated into
// different Syncs that each focuses on synchronizing specific data.
public final class SyncCoordinator implements SyncStatsProvider {

    PaymentSync dataSync;
    UserSync storageSync;
    ClubSync userSync;
    ActivitySync tooltipSync;
    ActivityDefinitionSync cacheSync;
    VideoSyncTrigger challengeSync;
    PlanDefinitionSyncTask groupSync;
    BodymetricSyncTask socialSync;
    BodyMetricDefinitionSync coreSync;
    AchievementSync baseSync;

    @Override
    public Observable<Number> syncAfterAuthentication() {
        Observable<Long> initial = createBaseSync();

        List<Observable<Long>> cleanupJobs = createSyncTasks();
        // createSyncTasks returns a new list on each call, so appending baseSync.sync() here gives
        // six entries without touching other callers.
        cleanupJobs.add(baseSync.sync());

        // After the list step, each emitted Number goes through challengeSync, a VideoSyncTrigger
        // used as the mapping function.
        return initial
                .flatMap(new SyncListFunc(cleanupJobs))
                .flatMap(challengeSync);
    }

    @Override
    public Observable<Number> syncToBackground() {
        Observable<Long> initial = createBaseSync();

        // Here only the activity and body metric observables follow the base sync, instead of the
        // full five-task list.
        List<Observable<Long>> cleanupJobs = new ArrayList<>();
        // sync() is called while the chain is built, before anything subscribes; SyncListFunc only
        // receives the observable it returns.
        cleanupJobs.add(tooltipSync.sync());
        cleanupJobs.add(socialSync.sync());

        return initial.flatMap(new SyncListFunc(cleanupJobs));
    }

    @Override
    public Observable<Number> syncFromBackground() {
        // This is the same chain as syncSettings: the base sync followed by all five tasks.
        return createBaseSync()
                .flatMap(new SyncListFunc(createSyncTasks()));
    }

    @Override
    public Observable<Number> syncSettings() {
        return createBaseSync()
                .flatMap(new SyncListFunc(createSyncTasks()));
    }

    @Override
    public Observable<Long> syncIabPayment() {
        // Only the payment, user and club segment runs; nothing follows it.
        return createBaseSync();
    }

    @Override
    public Observable<Number> syncActivities() {
        Observable<Long> initial = createBaseSync();

        List<Observable<Long>> cleanupJobs = new ArrayList<>();
        cleanupJobs.add(tooltipSync.sync());

        return initial.flatMap(new SyncListFunc(cleanupJobs));
    }

    @Override
    public Observable<Number> syncBodymetrics() {
        Observable<Long> initial = createBaseSync();

        List<Observable<Long>> cleanupJobs = new ArrayList<>();
        cleanupJobs.add(socialSync.sync());

        return initial.flatMap(new SyncListFunc(cleanupJobs));
    }

    @Override
    public Observable<Long> syncAchievements() {
        // The base result is not used. This step only continues with baseSync.sync().
        return createBaseSync().flatMap(new Func1<Long, Observable<Long>>() {
            @Override
            public Observable<Long> call(Long baseSyncResult) {
                return baseSync.sync();
            }
        });
    }

    /**
     * No base sync and no scheduler are involved, so the value is emitted on the subscribing
     * thread.
     */
    @Override
    public Observable<Number> syncNotifications() {
        // Simply emit a single zero
        return Observable.just(0);
    }

    /**
     * Function that can be chained onto a sync observable.
     */
    final class SyncListFunc implements Func1<Number, Observable<Number>> {
        /**
         * The list is kept by reference, not copied, and the same list is wrapped again for each
         * value the upstream emits.
         */
        private List<Observable<Long>> items;

        @Override
        public Observable<Number> call(Number context) {
            // The incoming value is ignored, and each call returns a new observable over the
            // stored list.
            return Observable.create(new ListSizeEmitter(items));
        }

        public SyncListFunc(List<Observable<Long>> items) {
            this.items = items;
        }
    }

    /**
     * Create a base sync structure. This is a segment containing:
     * Payments - Users - Club
     *
     * @return Base sync observable
     */
    private Observable<Long> createBaseSync() {
        // Subscription and delivery both use the io scheduler, so the payment step starts off the
        // caller's thread.
        return Observable.just(0)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Func1<Number, Observable<Long>>() {
                    @Override
                    public Observable<Long> call(Number context) {
                        // Each flatMap below starts its step only when the previous step emits,
                        // which fixes the order payment, user, club. A step that emits twice
                        // starts the next step twice.
                        return Observable.create(dataSync.new PaymentSyncSubscriber());
                    }
                })
                .flatMap(new Func1<Long, Observable<Long>>() {
                    @Override
                    public Observable<Long> call(Long paymentSyncResult) {
                        return Observable.create(storageSync.new UserSyncSubscriber());
                    }
                })
                .flatMap(new Func1<Long, Observable<Long>>() {
                    @Override
                    public Observable<Long> call(Long userSyncResult) {
                        // Only the club sync results reach the caller, typed as Long.
                        return Observable.create(userSync.new ClubSyncTask());
                    }
                });
    }

    /**
     * Create a list of all sync tasks. This is a list containing:
     * Activity definitions - Activities - Plan definitions - Body metric definitions - Body metrics
     *
     * @return List of observables that make up the sync segment.
     */
    private List<Observable<Long>> createSyncTasks() {
        // A new ArrayList is made on each call, so callers may append to it.
        List<Observable<Long>> list = new ArrayList<>();
        list.add(Observable.create(cacheSync.new SyncTrigger()));
        list.add(tooltipSync.sync());
        list.add(Observable.create(groupSync.new SyncSubscriber((byte) 0)));
        // This entry uses coreSync's task field directly, while the other entries build a new
        // inner instance or call sync().
        list.add(Observable.create(coreSync.task));
        list.add(socialSync.sync());
        return list;
    }
}
