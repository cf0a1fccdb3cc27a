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

import rx.b.f;
import rx.e_2;
import rx.schedulers.Schedulers;

// This class takes care of the actual syncing of data. Data-specific logic is separated into
// different Syncs that each focuses on synchronizing specific data.
public final class SyncCoordinator implements SyncStatsProvider {

    /**
     * Go by the declared type, not the field name: dataSync holds the PaymentSync, storageSync the
     * UserSync, userSync the ClubSync.
     */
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
    public e_2<Number> syncAfterAuthentication() {
        // Every entry point except syncNotifications starts from createBaseSync. Payment, user and
        // club therefore come first in each chain.
        e_2<Long> initial = createBaseSync();

        // This is the full task list plus the achievement finish. Achievements appear only here
        // and in syncAchievements.
        List<e_2<Long>> cleanupJobs = createSyncTasks();
        cleanupJobs.add(baseSync.finish());

        // challengeSync is chained last, and only in this entry point.
        return initial
                .a(new SyncListFunc(cleanupJobs))
                .a(challengeSync);
    }

    @Override
    public e_2<Number> syncToBackground() {
        e_2<Long> initial = createBaseSync();

        List<e_2<Long>> cleanupJobs = new ArrayList<>();
        // Only the activity and body metric finishes run here. The definition tasks are left out.
        cleanupJobs.add(tooltipSync.finish());
        cleanupJobs.add(socialSync.finish());

        return initial.a(new SyncListFunc(cleanupJobs));
    }

    @Override
    public e_2<Number> syncFromBackground() {
        // This is the base segment followed by the full task list, the same as syncSettings.
        return createBaseSync()
                .a(new SyncListFunc(createSyncTasks()));
    }

    @Override
    public e_2<Number> syncSettings() {
        return createBaseSync()
                .a(new SyncListFunc(createSyncTasks()));
    }

    @Override
    public e_2<Long> syncIabPayment() {
        // Only the base segment runs here, with no task list after it.
        return createBaseSync();
    }

    @Override
    public e_2<Number> syncActivities() {
        e_2<Long> initial = createBaseSync();

        List<e_2<Long>> cleanupJobs = new ArrayList<>();
        cleanupJobs.add(tooltipSync.finish());

        return initial.a(new SyncListFunc(cleanupJobs));
    }

    @Override
    public e_2<Number> syncBodymetrics() {
        e_2<Long> initial = createBaseSync();

        List<e_2<Long>> cleanupJobs = new ArrayList<>();
        cleanupJobs.add(socialSync.finish());

        return initial.a(new SyncListFunc(cleanupJobs));
    }

    @Override
    public e_2<Long> syncAchievements() {
        // The base result is not used. This step only continues with baseSync.finish().
        return createBaseSync().a(new f<Long, e_2<Long>>() {
            @Override
            public e_2<Long> a(Long baseSyncResult) {
                return baseSync.finish();
            }
        });
    }

    @Override
    public e_2<Number> syncNotifications() {
        // Simply emit a single zero
        return e_2.a(0);
    }

    /**
     * Function that can be chained onto a sync observable.
     */
    final class SyncListFunc implements f<Number, e_2<Number>> {
        private List<e_2<Long>> items;

        @Override
        public e_2<Number> a(Number context) {
            // The incoming value is ignored. The outcome depends only on the list given to the
            // constructor.
            return e_2.a(new ListSizeEmitter(items));
        }

        public SyncListFunc(List<e_2<Long>> items) {
            this.items = items;
        }
    }

    /**
     * Create a base sync structure. This is a segment containing:
     * Payments - Users - Club
     *
     * @return Base sync observable
     */
    private e_2<Long> createBaseSync() {
        // The order is fixed: payment, then user, then club. No step uses the previous step's
        // value, so position in the chain is the only link between them.
        return e_2.a(0)
                .b(Schedulers.io())
                .a(Schedulers.io())
                .a(new f<Number, e_2<Long>>() {
                    @Override
                    public e_2<Long> a(Number context) {
                        return e_2.a(dataSync.new Task((byte) 0));
                    }
                })
                .a(new f<Long, e_2<Long>>() {
                    @Override
                    public e_2<Long> a(Long paymentSyncResult) {
                        return e_2.a(storageSync.new Task());
                    }
                })
                .a(new f<Long, e_2<Long>>() {
                    @Override
                    public e_2<Long> a(Long userSyncResult) {
                        return e_2.a(userSync.new Task((byte) 0));
                    }
                });
    }

    /**
     * Create a list of all sync tasks. This is a list containing:
     * Activity definitions - Activities - Plan definitions - Body metric definitions - Body metrics
     *
     * @return List of observables that make up the sync segment.
     */
    private List<e_2<Long>> createSyncTasks() {
        // A new list is built on every call, so callers may append to it, as
        // syncAfterAuthentication does.
        List<e_2<Long>> list = new ArrayList<>();
        list.add(e_2.a(cacheSync.new Task((byte) 0)));
        list.add(tooltipSync.finish());
        list.add(e_2.a(groupSync.new Task((byte) 0)));
        // Unlike the other entries, this uses coreSync's existing task field instead of building a
        // new Task.
        list.add(e_2.a(coreSync.task));
        list.add(socialSync.finish());
        return list;
    }
}
