/*
 * Downloads the activity list and reconciles it with the locally stored activity instances. Items
 * flagged deleted are gathered into one delete operation. Every other item is looked up by its
 * activity-instance id: it is saved when no stored row exists, updated when its modified time is
 * strictly later, and otherwise left alone. All delete and upsert observables go to a
 * ListSizeEmitter. Its values reach the subscriber through a StoringSyncTimer on the activity sync
 * key, and failures go through a SyncErrorHandler.
 */
package velrato.android.common.structure.domain.sync.activity;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.data.ListSizeEmitter;
import velrato.android.common.structure.domain.api.activity.interactor.ActivityListInteractor;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import velrato.android.common.structure.domain.activityinstance.write.DeleteActivityInstanceByActinstId;
import velrato.android.common.structure.domain.activityinstance.write.UpdateActivityInstanceByActinstId;
import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;
import velrato.android.common.structure.domain.sync.StoringSyncTimer;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimestamps.SyncKey;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

public final class ActivityDownloadOnSubscribe implements Observable.OnSubscribe {

    /**
     * Source of the downloaded list; getActivities is expected to emit a List of Activity2.
     */
    ActivityListInteractor activityApi;
    /**
     * Used only to save activities that have no stored row yet.
     */
    ActivityInstanceStore activityStorage;
    /**
     * Used to look up the stored row for each downloaded activity before deciding whether to
     * write.
     */
    ActivityInstanceQueries activityRecordStorage;

    @Override
    public final void call(Object o) {

        Subscriber subscriber = (Subscriber) o;
        StoringSyncTimer endAction = new StoringSyncTimer(subscriber, "activities downloaded",
                SyncKey.ACTIVITY);
        SyncErrorHandler errorAction = new SyncErrorHandler(subscriber);

        // The whole reconcile happens inside flatMap, so endAction sees the values of the
        // reconcile observable, not the raw list.
        activityApi.getActivities()
                .flatMap(new ActivityListMapper())
                .subscribe(endAction, (Action1) errorAction);
    }

    private final class ActivityListMapper implements Func1 {

        @Override
        public final Object call(Object o) {
            List<Activity2> activities = (List<Activity2>) o;
            Observable activitySubscription;

            // An empty download still emits a single null value, so endAction runs once even when
            // there is nothing to write.
            if (activities.isEmpty()) {
                activitySubscription = Observable.just(null);
            } else {

                List<Activity2> deletedList = new ArrayList<>();
                List<Activity2> activityList = new ArrayList<>();

                // Partitions the download. For example, [a deleted, b, c] gives deletedList [a]
                // and activityList [b, c], which leads to three observables: one delete and two
                // upserts.
                for (int key = 0; key < activities.size(); key++) {
                    Activity2 curActivity = activities.get(key);
                    if (curActivity.deleted) {
                        deletedList.add(curActivity);
                    } else {
                        activityList.add(curActivity);
                    }
                }

                List<Observable<Integer>> activitySubscriptions = new ArrayList<>();
                // The delete observable is always added, even when deletedList is empty.
                activitySubscriptions.add(new DeleteActivityInstanceByActinstId(deletedList).observe());
                activitySubscriptions.addAll(toUpsertObservables(activityList));
                // All collected observables are handed to ListSizeEmitter together, and its
                // emissions become the flatMap result.
                activitySubscription = Observable.create(new ListSizeEmitter(activitySubscriptions));
            }
            return activitySubscription;
        }

        /**
         * Builds one lookup-then-write observable per activity, in list order; none runs until
         * ListSizeEmitter subscribes to it.
         */
        private List<Observable<Integer>> toUpsertObservables(List<Activity2> activities){
            List<Observable<Integer>> result = new ArrayList<>();
            for(int i=0; i < activities.size(); i++) {
                Activity2 activity = activities.get(i);
                // ActivityUpsertFunc treats a null emission from this lookup as no stored row.
                Observable<Integer> subscription = activityRecordStorage.findByActivityInstanceId(activity.activityInstanceId)
                        .flatMap(new ActivityUpsertFunc(activity));

                result.add(subscription);
            }
            return result;
        }

        private final class ActivityUpsertFunc implements Func1 {

            /**
             * Holds the downloaded activity, so each lookup result is compared with its own
             * download and not with a shared variable.
             */
            private Activity2 activity;

            // stores the downloaded activity when it is new or more recently modified than the stored one
            @Override
            public final Object call(Object o){
                Activity2 dbActivity = (Activity2) o;
                // The null test comes first so dbActivity is never dereferenced when absent. The
                // comparison is strict: a download at 1500 ms over a stored 1000 ms updates, while
                // equal times of 1000 ms do not.
                boolean newer = dbActivity == null || activity.modified.toMillis() > dbActivity.modified.toMillis();
                Observable<Integer> result;

                if(newer) {
                    if (dbActivity == null) {
                        // No stored row, so this is a fresh insert rather than an update.
                        result = activityStorage.save(activity);
                    } else {
                        // Converts the whole downloaded activity to column values, which the
                        // update applies by activity-instance id.
                        ContentValues contentValues = ActivityMapper.toContentValues(activity);
                        result = new UpdateActivityInstanceByActinstId(activity,contentValues).observe();
                    }
                } else {
                    // Emits 0 so this activity still contributes one value when nothing is
                    // written.
                    result = Observable.just(0);
                }
                return result;
            }

            public ActivityUpsertFunc(Activity2 activity){
                this.activity = activity;
            }
        };
    }
}
