/*
 * Combines injected cleanup tasks into RxJava count observables. getTotalCount() wraps each task
 * in a TotalCountObservable, merges them through createSync, and after each emitted value resets
 * the sync timestamp and several session preferences. getCleanCount() only clears seven sync
 * timestamps, and getDirtyCount() combines a four-task subset. SyncInteractorInjector fills the
 * twenty task fields, and that must happen before any of these methods is called.
 */
package velrato.android.virtuagym.structure.domain.data;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.domain.count.CountSource;
import velrato.android.common.structure.domain.count.TotalCountObservable;
import velrato.android.common.structure.domain.count.TotalCountOnSubscribe;
import velrato.android.common.structure.domain.count.cleanup.club.FeatureCleanupTask;
import velrato.android.common.structure.domain.count.cleanup.club.PrimaryClubCleanupTask;
import velrato.android.common.structure.domain.count.cleanup.bodymetricdefinition.BodymetricDefinitionCleanupTask;
import velrato.android.common.structure.domain.count.cleanup.user.UserActivityCleanupTask;
import velrato.android.common.structure.domain.count.cleanup.user.UserBodymetricCleanupTask;
import velrato.android.common.structure.domain.count.cleanup.user.UserCleanupTask;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import velrato.android.virtuagym.structure.domain.cleanup.CleanActivityDefinitions;
import velrato.android.virtuagym.structure.domain.cleanup.CleanChallenges;
import velrato.android.virtuagym.structure.domain.cleanup.CleanSocialUpdates;
import velrato.android.virtuagym.structure.domain.cleanup.plan.CleanPlanDefinitions;
import velrato.android.virtuagym.structure.domain.cleanup.sync.CleanBanners;
import velrato.android.virtuagym.structure.domain.cleanup.sync.CleanClubActivityDefinitions;
import velrato.android.virtuagym.structure.domain.cleanup.sync.CleanClubPlanDefinitions;
import velrato.android.virtuagym.structure.domain.cleanup.sync.CleanCustomHomeScreenSettings;
import velrato.android.virtuagym.structure.domain.cleanup.sync.CleanGroups;
import velrato.android.virtuagym.structure.domain.cleanup.sync.CleanNavigationItems;
import velrato.android.virtuagym.structure.domain.cleanup.user.CleanUserActivityDefinitions;
import velrato.android.virtuagym.structure.domain.data.cleanup.user.CleanUserData;
import velrato.android.virtuagym.structure.domain.cleanup.user.CleanUserPlanDefinitions;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public final class SyncInteractor implements CountSource {
    /**
     * Field names do not match the task types they hold; for example clubSync is a
     * UserActivityCleanupTask. The methods below refer to fields by name, so match on the type
     * when adding or moving tasks.
     */
    UserCleanupTask userSync;
    UserActivityCleanupTask clubSync;
    UserBodymetricCleanupTask activitySync;
    CleanUserData planSync;
    /**
     * settingsSync is the CleanNeoHealthConnections task from this package, so getTotalCount also
     * turns off the Google Fit flag.
     */
    CleanNeoHealthConnections settingsSync;
    CleanUserPlanDefinitions trainerSync;
    CleanUserActivityDefinitions clubPreferencesSync;
    PrimaryClubCleanupTask bodyMetricSync;
    CleanBanners exerciseSync;
    CleanClubPlanDefinitions goalSync;
    CleanGroups workoutSync;
    CleanClubActivityDefinitions statSync;
    CleanCustomHomeScreenSettings nutritionSync;
    CleanNavigationItems messageSync;
    FeatureCleanupTask calendarSync;
    CleanSocialUpdates neoHealthSync;
    CleanChallenges googleFitSync;
    CleanActivityDefinitions legacySync;
    BodymetricDefinitionCleanupTask legacyUserSync;
    CleanPlanDefinitions legacyClubSync;

    @Override
    public final Observable<Number> getTotalCount() {
        // total ends up holding the user group followed by the legacy group, and this order is the
        // order handed to TotalCountOnSubscribe.
        List<TotalCountObservable> total = new ArrayList<>();

        List<TotalCountObservable> user = new ArrayList<>();

        // certain, backup and the two closing entries give user 7 + 8 + 2 = 17 observables.
        List<TotalCountObservable> certain = new ArrayList<>();
        certain.add(new TotalCountObservable(userSync));
        certain.add(new TotalCountObservable(clubSync));
        certain.add(new TotalCountObservable(activitySync));
        certain.add(new TotalCountObservable(planSync));
        certain.add(new TotalCountObservable(trainerSync));
        certain.add(new TotalCountObservable(clubPreferencesSync));
        certain.add(new TotalCountObservable(settingsSync));
        user.addAll(certain);

        List<TotalCountObservable> backup = new ArrayList<>();
        backup.add(new TotalCountObservable(bodyMetricSync));
        backup.add(new TotalCountObservable(calendarSync));
        backup.add(new TotalCountObservable(exerciseSync));
        backup.add(new TotalCountObservable(messageSync));
        backup.add(new TotalCountObservable(nutritionSync));
        backup.add(new TotalCountObservable(goalSync));
        backup.add(new TotalCountObservable(workoutSync));
        backup.add(new TotalCountObservable(statSync));
        user.addAll(backup);

        user.add(new TotalCountObservable(neoHealthSync));
        user.add(new TotalCountObservable(googleFitSync));
        total.addAll(user);

        // legacy adds five more, for 22 in total. goalSync and messageSync are already in backup,
        // so each of those two tasks is wrapped in two separate TotalCountObservable instances.
        List<TotalCountObservable> legacy = new ArrayList<>();
        legacy.add(new TotalCountObservable(legacySync));
        legacy.add(new TotalCountObservable(legacyUserSync));
        legacy.add(new TotalCountObservable(legacyClubSync));
        legacy.add(new TotalCountObservable(goalSync));
        legacy.add(new TotalCountObservable(messageSync));
        total.addAll(legacy);

        // map passes the count through unchanged. It runs its preference writes for every value
        // the combined observable emits, after that value is produced and before subscribers see
        // it.
        return createSync(total)
                .map(new Func1<Number, Number>() {
                    @Override
                    public final Number call(Number count) {
                        // reset the sync timestamp and session preferences once everything is cleaned
                        SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.SYNC);
                        // Sets the auth type to authtype.none and clears the error flag, the last
                        // API error text, the preload timestamp and the act-as-user switch; these
                        // key spellings must match the readers elsewhere.
                        BaseApplication.prefs.putString("profile.authtype", "authtype.none");
                        BaseApplication.prefs.putBoolean("acount_error", false);
                        BaseApplication.prefs.putString("latest_api_error", "");
                        BaseApplication.prefs.putLong("preload_timestamp", 0L);
                        BaseApplication.prefs.putBoolean("dev.act_as_user", false);
                        return count;
                    }
                });
    }

    @Override
    public final Observable<Number> getCleanCount() {
        // The work happens at subscription time, once per subscriber: seven sync timestamps are
        // cleared, then 0 is emitted.
        return Observable.create(new Observable.OnSubscribe<Number>() {
            @Override
            public final void call(Subscriber<? super Number> subscriber) {
                SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.BODYMETRIC_DEFINITION);
                SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.ACTIVITY_DEFINITION);
                SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.ACTIVITY_DEFINITION_MINE);
                SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.PLAN_DEFINITION);
                SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.PLAN_DEFINITION_CLUB);
                SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.CLUB_APP_SETTINGS);
                SyncTimestamps.clearLastSync(SyncTimestamps.SyncKey.ACTIVITY_DEFINITION_CLUB);
                // Emits an Integer 0 rather than 0L, so callers should treat the result as a
                // Number.
                subscriber.onNext(0);
            }
        });
    }

    @Override
    public final Observable<Number> getDirtyCount() {
        // Combines only four tasks, clubSync, legacyClubSync, goalSync and trainerSync, in that
        // order; unlike getTotalCount, no preferences are reset afterwards.
        List<TotalCountObservable> fromServer = new ArrayList<>();

        List<TotalCountObservable> useful = new ArrayList<>();
        useful.add(new TotalCountObservable(clubSync));
        useful.add(new TotalCountObservable(legacyClubSync));
        useful.add(new TotalCountObservable(goalSync));
        useful.add(new TotalCountObservable(trainerSync));
        fromServer.addAll(useful);

        return createSync(fromServer);
    }

    /**
     * Shared by getTotalCount and getDirtyCount. Each call builds a new observable whose work
     * starts on subscription through TotalCountOnSubscribe.
     */
    private static Observable<Number> createSync(List<TotalCountObservable> observables) {
        return Observable.create(new TotalCountOnSubscribe(observables));
    }
}
