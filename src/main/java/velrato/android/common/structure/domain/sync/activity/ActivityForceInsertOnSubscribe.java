/*
 * Downloads the activity list and saves every item not flagged deleted through saveAll, without
 * looking at rows already stored. ActivitySync uses it after purging local activities, so there is
 * nothing to merge with. Values from the save reach the subscriber through a StoringSyncTimer on
 * the activity sync key, and failures go through a SyncErrorHandler.
 */
package velrato.android.common.structure.domain.sync.activity;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.domain.api.activity.interactor.ActivityListInteractor;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.sync.StoringSyncTimer;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

public final class ActivityForceInsertOnSubscribe implements Observable.OnSubscribe {

    /**
     * Injected by ActivityForceInsertSyncMembersInjector and read on every subscription.
     */
    ActivityListInteractor activityApi;
    ActivityInstanceStore activityStorage;

    @Override
    public final void call(Object o) {

        Subscriber subscriber = (Subscriber) o;
        StoringSyncTimer endAction = new StoringSyncTimer(subscriber, "activities force inserted",
                SyncTimestamps.SyncKey.ACTIVITY);
        SyncErrorHandler errorAction = new SyncErrorHandler(subscriber);

        // Saving happens inside flatMap, so endAction receives the save observable's values rather
        // than the downloaded list.
        activityApi.getActivities()
                .flatMap(new ActivityForceInsertMapper())
                .subscribe(endAction, (Action1) errorAction);
    }

    private final class ActivityForceInsertMapper implements Func1 {

        @Override
        public final Object call(Object o) {
            List<Activity2> activities = (List<Activity2>) o;
            Observable activitySubscription;

            // An empty download emits a single 0, so endAction still runs once.
            if (activities.isEmpty()) {
                activitySubscription = Observable.just(0);
            } else {

                List<Activity2> activityList = new ArrayList<>();

                // Deleted items are simply skipped. For example, [a deleted, b] saves only [b]; if
                // every item is deleted, saveAll receives an empty list.
                for (int key = 0; key < activities.size(); key++) {
                    Activity2 curActivity = activities.get(key);
                    if (!curActivity.deleted) {
                        activityList.add(curActivity);
                    }
                }
                activitySubscription = activityStorage.saveAll(activityList);
            }
            return activitySubscription;
        }
    }
}
