/*
 * Syncs the user profile by pairing two user sources and deciding how to reconcile them. Each
 * subscription to sync() runs UserSyncSubscriber.call, which zips the first value of
 * clubApi.load() with the first value of userApi.fetchUser(). It passes the pair to
 * UserSyncMerger, flattens the observable the merger returns and reports to a StoringSyncTimer
 * keyed SyncKey.USER and a SyncErrorHandler. The merger tags crash reports with user details.
 * Then, depending on what differs between the two users, it asks CountSource for counts, passes
 * clubs no longer listed to ClubDeleter, sends fields back through the API, or just saves the new
 * user via UserProfileSaveQuery.
 */
package velrato.android.common.structure.domain.sync.user;

import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;

import velrato.android.common.AppSettings;
import velrato.android.common.structure.data.LocaleHelper;
import velrato.android.common.structure.data.subscriber.ErrorLoggingSubscriber;
import velrato.android.common.structure.domain.api.user.repository.UserApi;
import velrato.android.common.structure.domain.club2.ClubLoader;
import velrato.android.common.structure.domain.count.CountSource;
import velrato.android.common.structure.domain.club.ClubReader;
import velrato.android.common.structure.domain.club.ClubRepository;
import velrato.android.common.structure.domain.club.writers.ClubDeleter;
import velrato.android.common.structure.domain.sync.profile.UserProfileLoader;
import velrato.android.common.structure.domain.sync.profile.UserProfileSaveQuery;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.model.user.User;
import velrato.android.common.structure.domain.sync.StoringSyncTimer;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import velrato.android.common.structure.domain.sync.SyncTimestamps.SyncKey;
import velrato.android.common.structure.domain.sync.task.SyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public final class UserSync extends SyncTask {

    /**
     * Set by UserSyncMembersInjector; all of these fields are null until then and are read only
     * when the sync runs.
     */
    UserApi userApi;
    UserProfileLoader clubApi;
    UserProfileSaveQuery userDataStore;
    CountSource eventBus;
    ClubReader clubSync;
    ClubRepository clubStore;
    ClubLoader appSettingsStore;

    public UserSync() {
    }

    /**
     * A new instance is created by each sync() call; it holds no state of its own and reads the
     * outer fields when subscribed.
     */
    public final class UserSyncSubscriber implements Observable.OnSubscribe {

        /**
         * Receives the pair from zip, the first argument coming from clubApi.load() and the second
         * from userApi.fetchUser(). It returns an Observable that is flattened downstream.
         */
        final class UserSyncMerger implements Func2 {

            /**
             * Ignores whatever the upstream step emitted and saves the user captured at
             * construction, so it can sit at the end of any chain.
             */
            final class UserSaveAction implements Func1 {

                private User user;
                public UserSaveAction(User user) {
                    this.user = user;
                }

                @Override
                public final Object call(Object object) {
                    return UserProfileSaveQuery.save(user);
                }
            }

            final class ClubFilter implements Func1 {

                private List<Integer> clubIds;
                /**
                 * Read once, when the filter is constructed on choosing the club path, not when
                 * the clubs arrive.
                 */
                private long activeClubId = AppSettings.prefs.getClubId();

                /**
                 * Ignores its input and passes the captured clubs to ClubDeleter. It runs after
                 * either the settings load or a placeholder just(0).
                 */
                final class ClubListLoader implements Func1 {

                    private List<Club> clubs;

                    public ClubListLoader(List<Club> clubs) {
                        this.clubs = clubs;
                    }

                    @Override
                    public final Object call(Object object) {
                        return new ClubDeleter(clubs).observe();
                    }
                }

                public ClubFilter(List<Integer> clubIds) {
                    this.clubIds = clubIds;
                }

                @Override
                public final Object call(Object object) {
                    // Receives the clubs selected by ClubIdFilter and checks whether the active
                    // club from preferences is among them.
                    List<Club> clubs = (List<Club>) object;
                    boolean clubIdWasFound = false;
                    for (Club club : clubs) {
                        if (club.id == activeClubId) {
                            clubIdWasFound = true;
                        }
                    }

                    Observable<? extends Integer> app1Subscription;
                    if (clubIdWasFound) {
                        // The removal changes the list passed in, which is the new user's clubIds;
                        // ClubIdFilter has already run for this item. Example: old [3,5,7], new
                        // [5,9], active 7. The clubs here are 3 and 7, and 7 is not in the new
                        // list, so nothing is removed. The first new id, 5, is loaded through
                        // appSettingsStore, then clubs 3 and 7 go to ClubDeleter.
                        int index = clubIds.indexOf((int) activeClubId);

                        if (index >= 0) {
                            clubIds.remove(index);
                        }

                        // If no new club id remains, the settings load is skipped and the deletion
                        // runs straight after a placeholder emission.
                        Integer firstClubId = null;
                        if (!clubIds.isEmpty()) {
                            firstClubId = clubIds.get(0);
                        }

                        if (firstClubId != null) {
                            app1Subscription = appSettingsStore.load(firstClubId).flatMap(new ClubListLoader(clubs));
                        } else {
                            app1Subscription = Observable.just(0).flatMap(new ClubListLoader(clubs));
                        }
                    } else {
                        // The active club is not among those being removed, so only the deletion
                        // runs.
                        app1Subscription = Observable.just(0).flatMap(new ClubListLoader(clubs));
                    }
                    return app1Subscription;
                }
            }

            /**
             * From all loaded clubs, keeps those whose id is in the old list but not in the new
             * one.
             */
            final class ClubIdFilter implements Func1 {

                private List<Integer> oldClubIds;
                private List<Integer> newClubIds;
                public ClubIdFilter(List<Integer> oldClubIds, List<Integer> newClubIds) {
                    this.oldClubIds = oldClubIds;
                    this.newClubIds = newClubIds;
                }

                @Override
                public final Object call(Object object) {
                    List<Club> clubs = (List<Club>) object;
                    List<Club> clubResult = new ArrayList<>();
                    final List<Long> clubIdsToDelete = new ArrayList<>();

                    // Computes old minus new, stored as Long for the contains check below.
                    // Example: old [3,5,7] and new [5,9] give [3,7].
                    long oldClubIdsSize = oldClubIds.size();
                    for (int i = 0; i < oldClubIdsSize; i++) {
                        Integer oldClubId = oldClubIds.get(i);
                        if (!newClubIds.contains(oldClubId)) {
                            clubIdsToDelete.add((long) oldClubId);
                        }
                    }

                    // The clubs keep their loaded order; an id in the difference with no matching
                    // loaded club adds nothing.
                    for (Club club : clubs) {
                        if (clubIdsToDelete.contains(club.id)) {
                            clubResult.add(club);
                        }
                    }

                    return clubResult;
                }
            }

            @Override
            public final Object call(Object user, Object user2) {
                User oldUser = (User) user;
                User newUser = (User) user2;

                Observable<? extends Integer> result;
                if (newUser == null) {
                    // With no new user, emits 0 and saves nothing.
                    result = Observable.just(0);
                } else {
                    String userIdString = String.valueOf(newUser.userId);
                    // Crash reports are tagged with the new user's id, name, auth type, time zone,
                    // active club and premium flag before any reconciling. The email comes from
                    // preferences and is set only when non-empty.
                    Crashlytics.setUserIdentifier(userIdString);

                    String email = AppSettings.prefs.getString("profile.email");
                    if (!TextUtils.isEmpty(email)) {
                        Crashlytics.setUserEmail(email);
                    }
                    Crashlytics.setUserName(newUser.username);
                    Crashlytics.setString("AUTHTYPE", AppSettings.prefs.getAuthType());
                    Crashlytics.setString("TIMEZONE", newUser.timeZone);
                    Crashlytics.setString("LANGUAGE", newUser.timeZone);
                    Crashlytics.setLong("CLUB_ID", AppSettings.prefs.getClubId());
                    Crashlytics.setBool("IS_PRO", newUser.premium);

                    // With no previous user there is nothing to compare. Unless the check below
                    // returns early, the flow falls through to the plain save.
                    if (oldUser == null) {
                        String currentSystemLanguage = LocaleHelper.getSupportedLocale().getLanguage();
                        String userLanguage = newUser.timeZone;
                        if (!currentSystemLanguage.equals(userLanguage)) {
                            return setCountOfCleanDeletedClubs(newUser);
                        }
                    } else {
                        // A change of either unit starts a dirty count as a separate subscription.
                        // Its outcome is not part of the returned observable, and the flow
                        // continues either way.
                        boolean changedWeightUnit = oldUser.weightUnit != newUser.weightUnit;
                        boolean changedHeightUnit = oldUser.heightUnit != newUser.heightUnit;
                        if (changedWeightUnit || changedHeightUnit) {
                            eventBus.getDirtyCount().subscribe(new ErrorLoggingSubscriber());
                        }
                        // A time zone change returns early: clean count, then save, skipping the
                        // club comparison and the field merge. This comparison needs the previous
                        // user's timeZone to be non-null.
                        boolean changedTimeZone = !oldUser.timeZone.equals(newUser.timeZone);
                        if (changedTimeZone) {
                            return setCountOfCleanDeletedClubs(newUser);
                        }

                        List<Integer> oldClubsUserIds = oldUser.clubIds;
                        List<Integer> newClubsUserIds = newUser.clubIds;

                        Object[] oldClubsUserIdsArray = oldClubsUserIds.toArray(new Integer[]{oldClubsUserIds.size()});
                        Object[] newClubsUserIdsArray = newClubsUserIds.toArray(new Integer[]{newClubsUserIds.size()});
                        // Arrays.equals compares element by element, so the same ids in a
                        // different order also count as a change.
                        boolean needToSyncClubs = !Arrays.equals(oldClubsUserIdsArray, newClubsUserIdsArray);

                        if (needToSyncClubs) {
                            // These sync timestamps are cleared as soon as the change is seen,
                            // before the returned chain is subscribed, so they stay cleared even
                            // if that chain later fails.
                            SyncTimestamps.clearLastSync(SyncKey.CLUB);
                            SyncTimestamps.clearLastSync(SyncKey.CLUB_APP_SETTINGS);
                            SyncTimestamps.clearLastSync(SyncKey.BANNER);
                            SyncTimestamps.clearLastSync(SyncKey.ACTIVITY_DEFINITION_CLUB);
                            SyncTimestamps.clearLastSync(SyncKey.PLAN_DEFINITION_CLUB);
                            // Loads all clubs, keeps the ones missing from the new list, handles
                            // the active club and passes those clubs on for deletion, then saves
                            // the new user.
                            return clubSync
                                    .loadAll()
                                    .map(new ClubIdFilter(oldClubsUserIds, newClubsUserIds))
                                    .flatMap(new ClubFilter(newClubsUserIds))
                                    .flatMap(new UserSaveAction(newUser));
                        }

                        long oldTimestampLastUpdated = oldUser.lastUpdated.toMillis();
                        long newTimestampLastUpdate = newUser.lastUpdated.toMillis();

                        // If the previous user was updated later than the fetched one, its profile
                        // fields are copied onto the new user. The result is sent with
                        // userApi.saveUser and then saved through UserProfileSaveQuery. Example:
                        // old 2000 ms against new 1500 ms copies; equal values do not.
                        boolean localProfileIsNewer = oldTimestampLastUpdated > newTimestampLastUpdate;
                        if (localProfileIsNewer) {
                            newUser.heightUnit = oldUser.heightUnit;
                            newUser.markModified();
                            newUser.weightUnit = oldUser.weightUnit;
                            newUser.markModified();
                            newUser.tags = oldUser.tags;
                            newUser.markModified();
                            newUser.gender = oldUser.gender;
                            newUser.markModified();
                            newUser.city = oldUser.city;
                            newUser.markModified();
                            newUser.height = oldUser.height;
                            newUser.markModified();
                            newUser.setBirthday(oldUser.birthday);
                            newUser.country = oldUser.country;
                            newUser.markModified();

                            return userApi.saveUser(newUser).flatMap(new UserSaveAction(newUser));
                        }
                    }
                    // Reached only when no earlier branch returned: the fetched user is saved
                    // unchanged.
                    result = UserProfileSaveQuery.save(newUser);
                }

                return result;
            }

            /**
             * Clean count first, then the user save, with both subscribing and observing on the IO
             * scheduler.
             */
            private Observable<Integer> setCountOfCleanDeletedClubs(User user) {
                return eventBus
                        .getCleanCount()
                        .flatMap(new UserSaveAction(user))
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io());
            }
        }

        @Override
        public final void call(Object object) {
            final Subscriber subscriber = (Subscriber) object;

            // The timer records completion under SyncKey.USER; both handlers wrap the caller's
            // subscriber.
            StoringSyncTimer timerSubscriber = new StoringSyncTimer(subscriber, "user sync task finished", SyncKey.USER);
            SyncErrorHandler errorSubscriber = new SyncErrorHandler(subscriber);
            // zip pairs only the first value of each source, so if either completes without
            // emitting, the merger never runs.
            Observable<Integer> subscription = Observable.zip(
                    clubApi.load(),
                    userApi.fetchUser(),
                    new UserSyncMerger())
                    // the merger emits an observable, which is flattened here
                    .flatMap(new Func1() {
                        @Override
                        public Object call(Object o) {
                            // Casts the merger's result back to an Observable so flatMap can
                            // subscribe to it.
                            return (Observable) o;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io());

            subscription.subscribe(timerSubscriber, errorSubscriber);
        }
    }

    @Override
    public final Observable<Long> sync() {
        // Each subscription to the returned observable runs a new UserSyncSubscriber, so the whole
        // sync repeats for every subscriber.
        return Observable.create(new UserSyncSubscriber());
    }
}
