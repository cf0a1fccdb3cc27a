/*
 * Each time it is subscribed, wraps the caller's subscriber in a ClearSyncTimer under the USER
 * key. It then subscribes the timer to an inner observable that removes the preferences with the
 * profile and usersettings prefixes and logs out through LoginManager. The inner observable's only
 * signal is a single onNext(null).
 */
package velrato.android.common.structure.domain.count.cleanup.user;

import com.facebook.login.LoginManager;

import velrato.android.common.AppPreferences;
import velrato.android.common.BaseApplication;
import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.common.structure.domain.sync.profile.UserProfileSaveQuery;
import velrato.android.common.structure.domain.sync.ClearSyncTimer;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import rx.Observable;
import rx.Subscriber;

/**
 * This task is used to clear the user's preferences and log out from Facebook
 */
public final class UserCleanupTask extends CleanupTask {
    /**
     * Set by the members injector with a UserProfileSaveQuery.
     */
    UserProfileSaveQuery useCase;

    @Override
    public final void call(Subscriber<? super Long> subscriber) {
        ClearSyncTimer syncTimerCommand = new ClearSyncTimer(subscriber, "clean user",
                SyncTimestamps.SyncKey.USER);

        // Remove the profile preferences and log out from Facebook
        Observable.create(new Observable.OnSubscribe() {
            @Override
            public final void call(Object o) {
                // The raw OnSubscribe passes an untyped argument, so it is cast back to Subscriber
                // here.
                Subscriber subscriber = (Subscriber) o;
                AppPreferences prefs = BaseApplication.prefs;
                prefs.removeWithPrefix("profile.");
                prefs.removeWithPrefix("usersettings.");
                LoginManager.getInstance().logOut();
                // This is emitted only after both prefix removals and the logout have returned.
                subscriber.onNext(null);
            }
        }).subscribe(syncTimerCommand);
    }
}
